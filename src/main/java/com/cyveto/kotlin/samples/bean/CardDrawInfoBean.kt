/*
 * Holds card draw info as strings that start empty rather than null.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class CardDrawInfoBean : Serializable {
    var date: String? = ""
    var cardrule_issupporttask: String? = ""
    var cardrule_pergold: String? = ""
    var freenum: String? = ""
}
