/*
 * Holds summary counts in baseInfo and a list of lesson entries, both under one list object; every
 * class implements Serializable.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class RvdHomeBean : Serializable {

    var list: ListBean? = null

    class ListBean : Serializable {
        var baseInfo: BaseInfoBean? = null

        var lessonInfo: List<LessonInfoBean>? = null

        /**
         * Defaults differ by field. comNum, uncomNum and readinglog_duration are Ints that start
         * at 0, and openNum and wordsNum are strings that start at "0". All the rest start at
         * null, so an unset openNum reads "0" but an unset booksNum reads null.
         */
        class BaseInfoBean : Serializable {
            var booksNum: String? = null
            var comNum: Int = 0
            var uncomNum: Int = 0
            var openNum: String? = "0"
            var wordsNum: String? = "0"
            var allNum: String? = null
            var times: String? = null
            var ratio: String? = null
            var readinglog_duration: Int = 0
        }

        class LessonInfoBean : Serializable {
            var times_id: String? = null
            var picbooks_id: String? = null
            var picbooks_title: String? = null
            var picbooks_imgurl: String? = null
            var isComplete: String? = null
            var times_name: String? = null
            var is_locking: String? = null
        }
    }
}
