/*
 * Holds a serializable list of textbooks whose fields default to empty strings and 0 instead of
 * null.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class KidBookListBean : Serializable {

    /**
     * Only the list itself is nullable.
     */
    var list: MutableList<ListBean>? = null

    class ListBean : Serializable {
        var textbook_id: String = ""
        var textbook_name: String = ""
        var textbook_sort: String = ""
        var textbookcate_id: String = ""
        var textbook_img: String = ""
        var issucceed: Int = 0
    }
}
