/*
 * Holds a nullable question id that starts null, and is_analysis, which starts at "0".
 */
package com.cyveto.kotlin.samples.entity

class ChallengeQuestionEntity : BaseEntity() {
    var question_id: String? = null
    var is_analysis: String? = "0"
}
