/*
 * Holds a list of class records; only the nested record type is serializable, not this outer
 * holder.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class ClassInfoBean {


    var list: MutableList<ListBean>? = null

    class ListBean : Serializable{
        var class_id: String? = null
        var class_cnname: String? = null
        var class_enname: String? = null
        var class_branch: String? = null
        var school_cnname: String? = null
        var course_branch: String? = null
        var course_mold: String? = null
        var times_name: String? = null
        var times_id: String? = null
        /**
         * The only non-string field, an integer that starts at zero, while every other field
         * starts null.
         */
        var isComplete: Int = 0
        var class_stdate: String? = null
        var class_enddate: String? = null
    }
}
