/*
 * Nullable course_branch field, sent with BaseEntity's stored session parameters.
 */
package com.cyveto.kotlin.samples.entity

class ChallengeHomeEntity: BaseEntity() {
    var course_branch: String? = null
}
