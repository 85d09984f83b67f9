/*
 * Holds a list of pages, each with image, audio, duration and sentence strings and a list of timed
 * analysis segments, all Serializable.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class RvdNewBookInfoBean : Serializable {

    var list: List<ListBean>? = null

    class ListBean : Serializable {
        var pages_id: String? = null
        var pages_imageurl: String? = null
        var pages_audiourl: String? = null
        var pages_duration: String? = null
        var pages_sentence: String? = null

        var pages_analysis: List<PagesAnalysisBean>? = null

        /**
         * begin_time is an Int defaulting to 0 but end_time is a nullable String, so the two ends
         * of a segment are read differently. Each word's beginTime, endTime and silenceTime
         * default to 0.
         */
        class PagesAnalysisBean : Serializable {
            var sentence_id: String? = null
            var text: String? = null
            var end_time: String? = null
            var begin_time: Int = 0

            var details: List<DetailsBean>? = null

            class DetailsBean : Serializable {
                var silenceTime: Int = 0
                var word: String? = null
                var endTime: Int = 0
                var beginTime: Int = 0
            }
        }
    }
}
