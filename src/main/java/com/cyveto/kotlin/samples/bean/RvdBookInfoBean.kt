/*
 * Holds one book's descriptive fields, such as title, summaries, author and counts, together with
 * two plate lists, all inside a single object under list. Every class implements Serializable, so
 * the whole tree can be written by Java serialization.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class RvdBookInfoBean : Serializable {

    var list: ListBean? = null

    class ListBean : Serializable {
        var picbooks_title: String? = null
        var picbooks_lsvar: String? = null
        var picbooks_topic: String? = null
        var picbooks_section: String? = null
        var picbooks_readclass: String? = null
        var picbooks_cnsummary: String? = null
        var picbooks_ensummary: String? = null
        var picbooks_auimgurl: String? = null
        var picbooks_author: String? = null
        var picbooks_illustrator: String? = null
        var picbooks_duration: String? = null
        var picbooks_count: String? = null
        var wordsNum: String? = null
        var readsNum: String? = null

        var perplateList: List<PerplateListBean>? = null

        var plateList: List<PlateListBean>? = null

        class PerplateListBean : Serializable {
            var plate_id: String? = null
            var plate_name: String? = null
        }

        /**
         * Unlike PerplateListBean, plate_name defaults to an empty string instead of null and
         * isCom is an Int starting at 0, so an unset entry gives a usable name.
         */
        class PlateListBean : Serializable {
            var plate_id: String? = null
            var plate_name: String = ""
            var isCom: Int = 0
        }
    }
}
