/*
 * Holds a serializable list of child records, each made only of nullable string fields covering
 * identity, image, names, branch, sex, birthday, age, two flags, class and school.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class ChildInfoBean : Serializable {

    /**
     * Stays null until assigned, so readers must handle a missing list.
     */
    var list: List<ListBean>? = null

    class ListBean : Serializable{

        var student_id: String? = null
        var student_img: String? = null
        var student_cnname: String? = null
        var student_enname: String? = null
        var student_branch: String? = null
        var student_sex: String? = null
        var student_birthday: String? = null
        var student_age: String? = null
        var is_devstudent: String? = null
        var is_logstudent: String? = null
        var class_cnname: String? = null
        var school_cnname: String? = null
    }
}
