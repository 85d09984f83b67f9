/*
 * Holds two mutable flags: status defaults to false and isShow defaults to true.
 */
package com.cyveto.kotlin.samples.event

class BlhAudioControlEvent(var status: Boolean = false, var isShow: Boolean = true)
