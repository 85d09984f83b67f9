/*
 * Three nullable id fields, serialized with the session values by getMapByBean.
 */
package com.cyveto.kotlin.samples.entity

class ChallengeGroupBranchEntity: BaseEntity() {
    var textbook_id: String? = null
    var unitgroup_id: String? = null
    var ability_id: String? = null
}
