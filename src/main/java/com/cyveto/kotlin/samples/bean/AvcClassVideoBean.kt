/*
 * Holds a mutable list of media records, each Serializable so the list can travel through Java
 * serialization.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class AvcClassVideoBean : Serializable {

    var list: MutableList<ListBean>? = null

    class ListBean : Serializable {

        var hour_id: String? = null
        var media_branch: String? = null
        var media_id: String? = null
        var media_createtime: String? = null
        var media_name: String? = null
        var media_sort: String? = null
        var media_type: String? = null
        var media_url: String? = null
        var media_outurl: String? = null
        var media_gold: String? = null
        var media_coverimg: String? = null
        var media_html_url: String? = null
        var times_name: String? = null
        var course_branch: String? = null
        /**
         * Inferred as a non-null String, unlike the nullable fields above, so Kotlin code reads it
         * without a null check.
         */
        var islookend = "0"//0为未看完，1为已看完
    }
}
