/*
 * Models a nested, serializable response: a top-level list of ListBean groups plus worknum and
 * thumbs, where each group holds times_name, times_sort and a list of ResourseBean items.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class DubShowErHomeBean : Serializable {
    class ListBean : Serializable {
        var resourse: List<ResourseBean>? = null
        var times_name: String? = null
        var times_sort: String? = null

        class ResourseBean : Serializable {
            var audiorecords_cnoren: String? = null
            var score: String? = null
            var times_name: String? = null
            var covering_url: String? = null
            var times_sort: String? = null
            var audiorecords_id: String? = null
            /**
             * These two are typed Any? rather than String, so any value type fits here and a
             * reader must check the runtime type before use.
             */
            var textbookcate_id: Any? = null
            var textbookcate_name: Any? = null
            var audiorecords_name: String? = null
            var audiorecords_type: String? = null
            var audiorecords_class: String? = null
            var isComplete: String? = null
            /**
             * This is a non-null Int defaulting to 0, unlike the nullable String fields around it.
             */
            var status = 0
        }
    }
    var list: List<ListBean>? = null
    var worknum: String? = null
    var thumbs:String? =null
}
