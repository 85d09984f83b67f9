/*
 * Holds a serializable, nullable list of past answer records.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class ClgHistoryAnswersBean : Serializable {
    var list: List<ListBean>? = null

    class ListBean : Serializable{
        var category_id: String? = null
        var examine_id: String? = null
        var is_right: String? = null
        var question_analysis: String? = null
        var question_id: String? = null
        /**
         * These two fields start as empty strings, while the earlier fields start null.
         */
        var answers: String? = ""
        var answers_url: String? = ""
    }
}
