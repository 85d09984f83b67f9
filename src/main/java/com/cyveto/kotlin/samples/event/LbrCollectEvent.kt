/*
 * Declares a class with no members, so only its type tells its instances apart.
 */
package com.cyveto.kotlin.samples.event

class LbrCollectEvent
