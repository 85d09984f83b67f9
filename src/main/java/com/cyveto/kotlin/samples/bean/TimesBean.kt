/*
 * Holds a serializable list of time-period entries, each with nullable id, name, status, sort and
 * release strings.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

/**
 * 时间段集合实体类
 */
class TimesBean : Serializable {

    var list: List<ListBean>? = null

    class ListBean : Serializable {
        var times_id: String? = null
        var times_name: String? = null
        var status: String? = null
        var times_sort: String? = null
        var isRelease: String? = null
    }
}
