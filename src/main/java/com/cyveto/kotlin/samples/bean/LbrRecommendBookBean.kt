/*
 * Wraps a list of recommended book entries that reuses LbrCateBookBean.ListBean.BooksListBean, so
 * that type must also be Serializable for this bean to serialize.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class LbrRecommendBookBean : Serializable {

    var list: MutableList<LbrCateBookBean.ListBean.BooksListBean>? = null

    class ListBean : Serializable {
        /**
         * readbooks_id : -7
         * readbooks_title : 盼盼借耳朵
         * isCollection : 0
         * isComplete : 0
         */

        var readbooks_id: String? = null
        var readbooks_title: String? = null
        var readbooks_coverimg: String? = null
        /**
         * Both flags are held as strings, with 0 in the sample.
         */
        var isCollection: String? = null
        var isComplete: String? = null
    }
}
