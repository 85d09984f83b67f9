/*
 * Holds ten string fields that all start as empty strings; the first eight are nullable.
 */
package com.cyveto.kotlin.samples.entity

class ChallengeSubmitEntity : BaseEntity() {
    var examine_branch: String? = ""
    var answer_list: String? = ""
    var question_num: String? = ""
    var examine_examtime: String? = ""
    var classcode_branch: String? = ""
    var examine_stuscore: String? = ""
    var examine_aiscore: String? = ""
    var learnitems_id: String? = ""
    /**
     * textbook_id and unit_id are non-null, so code that assigns null to them will not compile.
     */
    var textbook_id: String = ""
    var unit_id: String = ""
}
