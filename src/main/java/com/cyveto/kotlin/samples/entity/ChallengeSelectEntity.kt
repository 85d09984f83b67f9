/*
 * Holds four nullable string ids, all null until a caller assigns them.
 */
package com.cyveto.kotlin.samples.entity

class ChallengeSelectEntity : BaseEntity() {
    var course_branch: String? = null
    var textbook_id: String? = null
    var unit_id: String? = null
    var unitgroup_id: String? = null
}
