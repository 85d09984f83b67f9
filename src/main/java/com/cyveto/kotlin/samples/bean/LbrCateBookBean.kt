/*
 * Holds book categories, each with its own list of books, all Serializable. One book field is
 * mapped through both Gson and Moshi annotations, so either parser can fill it.
 */
package com.cyveto.kotlin.samples.bean

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import java.io.Serializable

class LbrCateBookBean : Serializable{

    /**
     * The setter is private, so other code can only read this list; it gets filled by this class
     * or by a parser that writes fields directly.
     */
    var list: MutableList<ListBean>? = null
        private set
    class ListBean : Serializable{

        var list_name: String? = null
        var readbooks_class: String? = null
        /**
         * Books in this category; readbooks_class and list_name also appear on each book.
         */
        var booksList: MutableList<BooksListBean>? = null
        var list_url: String? = null

        class BooksListBean : Serializable{

            var readbooks_id: String? = null
            var readbooks_title: String? = null
            var readbooks_coverimg: String? = null
            var isCollection: String? = null
            var readbooks_class: String? = null
            var isRead: String? = null
            var readbooks_remark: String? = null
            var readbooks_stoptime: String? = null
            var list_name: String? = null

            /**
             * The server returns this odd SQL-expression key; the Gson and Moshi names must match
             * it exactly or row_num stays null.
             */
            @SerializedName("@rownum:=@rownum+1")
            @Json(name = "@rownum:=@rownum+1")
            var row_num: String? = null

            /**
             * These flags are nullable strings, not Booleans.
             */
            var isComplete: String? = null
            var isInvalid: String? = null
            var num: String? = null
        }
    }
}
