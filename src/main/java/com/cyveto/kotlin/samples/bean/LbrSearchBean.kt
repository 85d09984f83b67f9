/*
 * Serializable holder; the list and every tag field start null until the reply fills them.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

/**
 * 图书馆 搜索条件: each tag is shown by name and, when picked, sent as the request parameter
 * key=value along with the keyword.
 */
class LbrSearchBean : Serializable {

    var list: List<ListBean>? = null

    class ListBean : Serializable {
        var name: String? = null
        var key: String? = null
        var value: String? = null
    }
}
