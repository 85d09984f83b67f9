/*
 * Reports the result of one submission: book title, counts, work id, score and evaluation.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class RvdSubmitResultBean : Serializable {

    var list: ListBean? = null

    class ListBean : Serializable {
        var pagesNum: String? = null
        var picbooks_title: String? = null
        var picbooks_countNum: String? = null
        var wordNum: String? = null
        var work_id: Int = 0
        var picbooks_count: String? = null
        var picbooks_imgurl: String? = null
        /**
         * Typed Any?, so readers must check its runtime type before use.
         */
        var maxScore: Any? = null
        var score: Int = 0
        var evaluate: String? = null
    }
}
