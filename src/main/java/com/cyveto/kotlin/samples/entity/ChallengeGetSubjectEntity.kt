/*
 * Nullable examine_branch field, sent with session values from BaseEntity.getParam.
 */
package com.cyveto.kotlin.samples.entity

class ChallengeGetSubjectEntity: BaseEntity() {
    var examine_branch: String? = null
}
