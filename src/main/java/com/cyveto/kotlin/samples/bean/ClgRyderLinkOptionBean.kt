/*
 * Describes one link option with nullable strings and two booleans that start false.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class ClgRyderLinkOptionBean : Serializable{

    var answers_optionname: String? = null
    var answers_optionimg: String? = null
    var answers: String? = null
    var answer_select = false
    var is_Drag = false
    /**
     * A non-null string that defaults to "-1".
     */
    var isRight: String = "-1"
    var answers_option: String? = null
    var answers_isimg: String? = null

}
