/*
 * Serializable state for one option: display strings, Int flags for animation and correctness, and
 * a selection flag.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class ChallengeLinkGameOptionBean : Serializable {
    var animation_type: Int = 0 // 题目动画类型   1-》正确   2--》错误
    var is_right: Int = 0       // 选择项里有没有正确
    var answers_optionname: String? = null  // 选项中文
    var answers_optionimg: String? = null   // 选项中文图片
    var answers_option: String? = null  // 选项英文
    var isSelected: Boolean = false     // 被选中
    /**
     * A nullable String, unlike the Int flags above.
     */
    var answers_isimg: String? = null
}
