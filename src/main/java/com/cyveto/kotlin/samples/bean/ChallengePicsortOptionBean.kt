package com.cyveto.kotlin.samples.bean

import java.io.Serializable

/**
 * Serializable option data: four nullable strings that start null, and an option_select flag that
 * starts false.
 */
class ChallengePicsortOptionBean : Serializable {
    var answers_optionname: String? = null
    var answers_optionimg: String? = null
    var answers_option: String? = null
    var option_select: Boolean = false
    var answers_isimg:String? = null
}
