/*
 * Ties a question id to three adapter references, one per adapter type, any of which may stay
 * null.
 */
package com.cyveto.kotlin.samples.bean

import com.cyveto.kotlin.samples.adapter.ClgReadexJudgeAdapter
import com.cyveto.kotlin.samples.adapter.ClgReadexPicChoiceAdapter
import com.cyveto.kotlin.samples.adapter.ClgReadexWordChoiceAdapter
import java.io.Serializable

class ClgReadexQuestionListBean : Serializable {
    var picChoiceAdapter: ClgReadexPicChoiceAdapter? = null
    var wordChoiceAdapter: ClgReadexWordChoiceAdapter? = null
    var judgeAdapter: ClgReadexJudgeAdapter? = null
    var question_id: String? = ""

    /**
     * Prints each adapter through its own toString, so the output depends on those classes.
     */
    override fun toString(): String {
        return "ClgReadexQuestionListBean(picChoiceAdapter=$picChoiceAdapter, wordChoiceAdapter=$wordChoiceAdapter, judgeAdapter=$judgeAdapter, question_id=$question_id)"
    }
}
