/*
 * Parses JSON with a fresh Gson on each call into a week number and a list of named entries; week
 * reads 0 when the key is missing.
 */
package com.cyveto.kotlin.samples.bean

import com.google.gson.Gson
import java.io.Serializable

class BlhWeekListBean : Serializable {

    var week: Int = 0
    var list: List<ListBean>? = null

    companion object {
        fun parse(jsonStr: String?): BlhWeekListBean {
            return Gson().fromJson(jsonStr, BlhWeekListBean::class.java)
        }
    }

    class ListBean : Serializable {

        var item_weeknums: String? = null
        var name: String? = null
    }
}
