/*
 * Holds one serializable answer record with its correctness flag and a position.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class ClgReadexAnswerListBean : Serializable {
    var question_id: String? = ""
    var category_id: String? = ""
    var answers: String? = ""
    var question_correct: String? = ""
    var isRight: Boolean = false
    /**
     * Starts at -1 and is left out of toString, so two beans differing only here print the same.
     */
    var position = -1

    override fun toString(): String {
        return "ClgReadexAnswerListBean(question_id=$question_id, category_id=$category_id, answers=$answers, question_correct=$question_correct, isRight=$isRight)"
    }


}
