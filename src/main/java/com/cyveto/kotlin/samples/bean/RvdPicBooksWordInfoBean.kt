/*
 * Holds word entries for reading practice. Each entry nests word-analysis sentences, and each
 * sentence nests per-word timing details, all Serializable down the chain.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class RvdPicBooksWordInfoBean : Serializable {

    /**
     * Declared as MutableList, so entries can be added or removed through it once set.
     */
    var list: MutableList<ListBean>? = null

    class ListBean : Serializable {
        var picbooks_id: String? = null
        var words_imageurl: String? = null
        var words_sentence: String? = null
        var words_cnsentence: String? = null
        var words_id: String? = null
        /**
         * Empty string by default, not null, unlike its sibling fields.
         */
        var words_audiourl: String = ""
        var words_taskId: String? = null
        var words_sort: String? = null
        var words_analysisbak: Any? = null
        var words_analysis: List<WordsAnalysisBean>? = null

        class WordsAnalysisBean : Serializable {

            var sentence_id: Int = 0
            /**
             * Sentence times are strings, while word times in DetailsBean are Ints.
             */
            var begin_time: String? = null
            var end_time: String? = null
            var text: String? = null
            var details: List<DetailsBean>? = null

            class DetailsBean : Serializable {

                var word: String? = null
                var beginTime: Int = 0
                var endTime: Int = 0
                var silenceTime: Int = 0
            }
        }
    }
}
