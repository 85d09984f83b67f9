/*
 * Holds a list of card groups, each with an id, a name, an image and an audio field.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class MedalCardGroupBean :Serializable{


    /**
     * flashcardgroup_id : -1
     * flashcardgroup_cnname : 阿拉伯
     * flashcardgroup_audio : 1
     */

    var list: List<ListBean>? = null

    class ListBean :Serializable{
        /**
         * These fields start as empty strings rather than null but stay nullable, so readers still
         * need null checks.
         */
        var flashcardgroup_id: String? = ""
        var flashcardgroup_cnname: String? = ""
        var flashcardgroup_img: String? = ""
        var flashcardgroup_audio: String? = ""
    }
}
