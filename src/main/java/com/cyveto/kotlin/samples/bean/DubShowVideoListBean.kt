/*
 * Serializable model pairing one VideoOneBean, which holds audiorecords_url,
 * audiorecords_silenturl and audiorecords_id, with a list of ListBean entries carrying resource
 * audio, text, sort and start time.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class DubShowVideoListBean : Serializable {
    var videoOne: VideoOneBean? = null
    var list: List<ListBean>? = null

    class VideoOneBean : Serializable{
        var audiorecords_url:String? = null
        var audiorecords_silenturl:String? = null
        var audiorecords_id:String? = null
    }
    class ListBean : Serializable {
        var resource_audiourl: String? = null
        var resource_content: String? = null
        var resource_id: String? = null
        var resource_sort: String? = null
        var resource_starttime: String? = null
        /**
         * This is inferred as a non-null String starting at "0", so it never reads as null.
         */
        var audiorecords_scoretype="0"
    }
}
