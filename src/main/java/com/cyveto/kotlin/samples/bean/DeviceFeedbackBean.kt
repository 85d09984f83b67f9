/*
 * Plain holder; is_select starts false, so a new choice is not picked.
 */
package com.cyveto.kotlin.samples.bean

/**
 * One choice of the device feedback dialog (where the problem was seen, or what it was), and
 * whether the user has picked it.
 */
class DeviceFeedbackBean {
    var id: Int = 0
    var content: String? = null
    var is_select: Boolean = false
}
