/*
 * Holds a nested, serializable tree of picture-book page data: one ListBean with a read-class
 * string and a mutable list of pages, each page carrying only nullable strings.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

/**
 * 强化作业
 */
class RvdWorkOneBean : Serializable {
    var list: ListBean? = null

    class ListBean : Serializable {
        var picbooks_readclass: String? = null
        var pagesList: MutableList<PagesListBean>? = null

        class PagesListBean : Serializable {
            var pages_id: String? = null
            var pages_audiourl: String? = null
            var pages_type: String? = null
            var pages_sentence: String? = null
            var pages_imageurl: String? = null
        }
    }
}
