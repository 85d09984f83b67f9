/*
 * Describes a ranking list, one ListBean per student entry with work, score and school details.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class RvdRankBean : Serializable {
    var list: List<ListBean>? = null

    class ListBean : Serializable {
        var student_id: String? = null
        var work_id: String? = null
        var student_img: String? = null
        var student_cnname: String? = null
        var student_enname: String? = null
        var student_sex: String? = null
        var work_score: String? = null
        var work_thumbs: String? = null
        var course_branch: String? = null
        var school_cnname: String? = null
        /**
         * A String, kept apart from the Int rank below, which defaults to 0.
         */
        var rank1: String? = null
        var rank: Int = 0
    }
}
