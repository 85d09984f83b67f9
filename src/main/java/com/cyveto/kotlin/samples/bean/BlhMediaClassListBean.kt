/*
 * Holds a list of media classes; toString on the outer bean prints each nested ListBean through
 * its own toString, so one log line shows every field of every class.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class BlhMediaClassListBean : Serializable {

    var list: List<ListBean>? = null

    override fun toString(): String {
        return "MediaClassListBean(list=$list)"
    }

    class ListBean : Serializable {

        override fun toString(): String {
            return "ListBean(class_id=$class_id, class_name=$class_name, class_content=$class_content, class_showname=$class_showname, class_coverimg=$class_coverimg, class_mode=$class_mode, class_pic=$class_pic, class_title=$class_title)"
        }

        /**
         * class_id is the only non-null field and starts empty, so it never prints as null.
         */
        var class_id: String = ""
        var class_name: String? = null
        var class_content: String? = null
        var class_showname: String? = null
        var class_coverimg: String? = null
        var class_mode: String? = null
        var class_pic: String? = null
        var class_title: List<String>? = null
    }
}
