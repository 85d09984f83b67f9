/*
 * Holds a list of pages, each with paragraph text and media entries.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class RvdPicBookBean : Serializable {

    var list: List<ListBean>? = null

    class ListBean : Serializable {

        var medias: List<RvdNewBookInfoBean.ListBean>? = null

        var pages_paragraph: String? = null
        /**
         * Starts at "0", not null.
         */
        var isCom: String? = "0"

    }
}
