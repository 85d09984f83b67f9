/*
 * Carries a single mutable isHaveWord flag that defaults to false.
 */
package com.cyveto.kotlin.samples.event

class ClgWordEventBusBean {
    var isHaveWord: Boolean = false
}
