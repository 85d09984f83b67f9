/*
 * Plain mutable holder in which every field is an Int starting at 0, so a new entry has no
 * questions left.
 */
package com.cyveto.kotlin.samples.bean

/**
 * One insect of the top bar in the ginny challenge: its kind, how many questions are still left
 * for it, and its picture with and without questions left.
 */
class ClgGinnyTopBean {
    var type: Int = 0
    var num: Int = 0
    var picNormal: Int = 0
    var picNo: Int = 0
}
