/*
 * Holds a list of word entries, each with an id, image and audio URLs and two sentence strings;
 * list stays null until assigned.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class RvdBookVoiceBean : Serializable {

    var list: List<ListBean>? = null

    class ListBean : Serializable {

        var words_id: String? = null
        var words_imageurl: String? = null
        var words_audiourl: String? = null
        var words_sentence: String? = null
        var words_cnsentence: String? = null
    }
}
