/*
 * Mutable account record; every field starts as an empty string, zero or false.
 */
package com.cyveto.kotlin.samples.bean

class AccountInfoBean {
    var name: String = ""
    var age: String = ""
    var classAdd: String = ""
    var gender: Int = 0
    var isCurrent: Boolean = false
    var headImg: String = ""
}
