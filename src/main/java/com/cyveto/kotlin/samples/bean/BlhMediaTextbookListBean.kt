/*
 * Parses JSON into a list of textbooks with their cover images, name, level, star, sort, language,
 * labels and card or channel time fields, all kept as strings.
 */
package com.cyveto.kotlin.samples.bean

import com.google.gson.Gson
import java.io.Serializable

class BlhMediaTextbookListBean : Serializable {

    var list: List<ListBean>? = null

    companion object {
        /**
         * Builds a new Gson on each call and maps JSON keys onto the fields of the same name; a
         * key with no matching field is ignored.
         */
        fun parse(jsonStr: String?): BlhMediaTextbookListBean {
            return Gson().fromJson(jsonStr, BlhMediaTextbookListBean::class.java)
        }
    }

    class ListBean : Serializable {
        var carditem_invalidtime: String? = null
        var validityTime: String? = null
        var textbook_coverminimg: String? = null
        var textbook_tcoverminimg: String? = null
        var textbook_tcovermaximg: String? = null
        var textbook_covermaximg: String? = null
        var textbook_cnname: String? = null
        var textbook_id: String? = null
        var textbook_level: String? = null
        var textbook_star: String? = null
        var textbook_sort: String? = null
        var textbook_language: String? = null
        var carditem_bindingtime: String? = null
        var channel_starttime: String? = null
        var channel_finaltime: String? = null
        var textbook_label: List<String>? = null
    }
}
