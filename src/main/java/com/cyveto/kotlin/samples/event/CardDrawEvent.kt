/*
 * Carries a single mutable isUpdate flag that defaults to false.
 */
package com.cyveto.kotlin.samples.event

class CardDrawEvent {
    var isUpdate = false
}
