/*
 * Holds a serializable, nullable list of word cards, each with an id, name, image and audio URLs,
 * a sort value and notes as nullable strings.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class ClgRyderWordCardBean : Serializable {

    var list: List<ListBean>? = null

    class ListBean : Serializable{

        var words_id: String? = null
        var words_name: String? = null
        var words_imgurl: String? = null
        var words_audiourl: String? = null
        var words_sort: String? = null
        var words_notes: String? = null
    }
}
