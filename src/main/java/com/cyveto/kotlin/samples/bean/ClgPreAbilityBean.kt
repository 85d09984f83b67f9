/*
 * Holds a wrong-answer count and two strings, all non-null with defaults.
 */
package com.cyveto.kotlin.samples.bean

class ClgPreAbilityBean {

    var wrongNum: Int = 0
    var num: String = ""
    var pic: String = ""
}
