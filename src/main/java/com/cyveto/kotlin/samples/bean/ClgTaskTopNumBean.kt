/*
 * Mutable Serializable strip entry. A new one is visible, not current, unanswered and not right,
 * and its ids start empty rather than null, so they can be compared without null checks.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

/**
 * One number of the question strip of a lesson task: which question it stands for and how it was
 * answered. Hidden placeholders (isShow false) pad both ends so the ends can be centred.
 */
class ClgTaskTopNumBean : Serializable {
    var num: Int = 0                // 题目下标
    var text: String? = null        // 显示的题号
    var question_id: String = ""
    var category_id: String = ""
    var isShow: Boolean = true      // 占位项不显示
    var isCurrent: Boolean = false  // 当前所在题目
    var haveAnswer: Boolean = false // 已作答
    var isRight: Boolean = false    // 答对
}
