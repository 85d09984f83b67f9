/*
 * Holds one book's content as a single object, not a list, despite the field name.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class LbrBookContentBean : Serializable{


        var list: ListBean? = null


    class ListBean : Serializable{

        /**
         * Non-null and 0 when absent.
         */
        var allpage = 0
        var imgurl: MutableList<String>? = null
        var mp3url: MutableList<String>? = null
        var txtarr: List<List<List<String>>>? = null
    }
}
