/*
 * Serializable model of one work's details: a single ListBean carrying work ids, the
 * audiorecords_url and audiorecords_silenturl strings, and a pageList of InfoBean page entries.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class DubShowMyWorkInfoBean:Serializable {
    /**
     * This holds one ListBean object, not a collection.
     */
    var list: ListBean? = null

    class ListBean :Serializable{

        var work_id: String? = null
        var audiorecords_id: String? = null
        var work_type: String? = null
        var audiorecords_url: String? = null
        var audiorecords_silenturl: String? = null
        var pageList: List<InfoBean>? = null

        class InfoBean:Serializable {
            /**
             * This is the only non-null field in InfoBean: it starts as an empty string, so
             * reading it needs no null check, while every other field here may be null.
             */
            var workpages_audio: String = ""
            var resource_audiourl: String? = null
            var resource_imgurl: String? = null
            var workpages_score: String? = null
            var resource_sort: String? = null
            var resource_starttime: String? = null
            var resource_content: String? = null
        }
    }
}
