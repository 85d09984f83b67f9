package com.cyveto.kotlin.samples.bean

import java.io.Serializable

/**
 * Serializable holder of two nullable option strings and two Boolean flags that start false.
 */
class ChallengePicsortAnswerBean : Serializable {

    var answers_optionname: String? = null
    var answers_optionimg: String? = null
    var answer_select: Boolean = false
    var is_Drag: Boolean = false
}
