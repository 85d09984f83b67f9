/*
 * Serializable model with the same outer fields as DubShowErHomeBean, but its list holds flat
 * ListBean items directly instead of grouping resources under times entries.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class DubShowHomeBean : Serializable {
    var list: List<ListBean>? = null
    var worknum: String? = null
    var thumbs: String? = null

    class ListBean : Serializable {
        var audiorecords_cnoren: String? = null
        var score: String? = null
        var times_name: String? = null
        var covering_url: String? = null
        var times_sort: String? = null
        var audiorecords_id: String? = null
        var textbookcate_id: String? = null
        var textbookcate_name: String? = null
        var audiorecords_name: String? = null
        var audiorecords_type: String? = null
        /**
         * This is a nullable String here, while the same-named field in DubShowErHomeBean is an
         * Int defaulting to 0.
         */
        var status:String? = null
    }
}
