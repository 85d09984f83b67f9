/*
 * list stays null until it is filled, so num must be read through a null check.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

/**
 * 挑战卷 错题数量
 */
class ClgWrongNumBean : Serializable {

    var list: ListBean? = null

    class ListBean : Serializable {
        var num: Int = 0
    }
}
