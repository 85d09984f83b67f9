/*
 * Models one picture book's details as a single nullable ListBean whose text fields all default to
 * an empty string instead of null.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class RvdPicBooksOneInfoBean : Serializable{

    var list: ListBean? = null

    class ListBean : Serializable {
        var picbooks_title: String = ""
        var picbooks_auimgurl: String = ""
        var picbooks_author: String = ""
        var picbooks_illustrator: String = ""
        /**
         * Counts and durations are strings, so arithmetic needs parsing first.
         */
        var picbooks_count: String = ""
        var picbooks_lsvar: String = ""
        var picbooks_duration: String = ""
        var picbooks_readclass: String = ""
        var picbooks_cnsummary: String = ""
        var picbooks_ensummary: String = ""
        var readsNum: String = ""
        var wordsNum: String = ""
        var picbooks_section: String = ""
    }
}
