/*
 * Holds three nullable ids, null by default, and a non-null question_roleid that starts at "0".
 */
package com.cyveto.kotlin.samples.entity

class ChallengeUnitBranchEntity : BaseEntity() {
    var textbook_id: String? = null
    var unit_id: String? = null
    var ability_id: String? = null
    var question_roleid: String = "0"
}
