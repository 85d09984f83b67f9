/*
 * Serializable model holding a nullable list of ListBean entries, each with resource audio, image
 * and text strings, ids and a sort value.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class DubShowPicListBean : Serializable{
        var list: List<ListBean>? = null
        get() = field
    class ListBean : Serializable{
        var resource_audiourl: String? = null
        var resource_imgurl: String? = null
        var resource_id: String? = null
        var audiorecords_id: String? = null
        var resource_content: String? = null
        var resource_sort: String? = null
        var resource_qpyaudio:String? = null
        /**
         * The type is inferred from the initializer as a non-null String starting at "0".
         */
        var audiorecords_scoretype="0"
    }

}
