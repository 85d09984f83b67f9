/*
 * Groups a set of exercises. ListBean carries an integer exertest_id and a list of DataBean items.
 * Each DataBean holds its own list of AnswerBean options.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class RvdPicBooksReadInfoBean : Serializable {

    var list: ListBean? = null

    class ListBean : Serializable {

        /**
         * Defaults to 0 rather than null when never assigned.
         */
        var exertest_id: Int = 0
        var mediasList: List<DataBean>? = null

        class DataBean : Serializable {

            var exercises_id: String? = null
            var exeranswers_id: String? = null
            var exercises_type: String? = null
            /**
             * Kept as a String, like the answers' sort values.
             */
            var exercises_correct: String? = null
            var exercises_title: String? = null
            var exercises_audio: String? = null
            var answer: List<AnswerBean>? = null

            class AnswerBean : Serializable {

                var exeranswers_optionname: String? = null
                var exeranswers_option: String? = null
                var exeranswers_sort: String? = null
                var exeranswers_audio: String? = null
            }
        }
    }
}
