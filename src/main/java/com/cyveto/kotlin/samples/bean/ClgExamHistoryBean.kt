/*
 * Holds a serializable exam history: a list of exam records plus one course-level course_scoreway
 * string that sits beside the list rather than in each record.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class ClgExamHistoryBean : Serializable {

    var list: MutableList<ListBean>? = null

    var course_scoreway: String? = null

    class ListBean : Serializable {
        var examine_name: String? = null
        var examine_branch: String? = null
        var examine_score: String? = null
        var examine_stuscore: String? = null
        var examine_aiscore: String? = null
        var examine_createtime: String? = null
        var ability_id: String? = null
        var ability_schoolname: String? = null
        var ability_schoolminimg: String? = null
        var ability_kidname: String? = null
        var ability_kidminimg: String? = null
        var student_img: String? = null
        /**
         * An integer starting at zero, unlike the nullable strings around it.
         */
        var has_analysis: Int = 0
        var ability_nickname: String? = null
        var ability_img: String? = null
        /**
         * Defaults to the string "0" rather than null, so it reads non-null until something
         * overwrites it.
         */
        var testpaper_id: String? = "0"
    }
}
