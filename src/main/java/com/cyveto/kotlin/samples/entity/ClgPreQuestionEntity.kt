/*
 * Holds question_roleid as a non-null string that defaults to "0".
 */
package com.cyveto.kotlin.samples.entity

class ClgPreQuestionEntity : BaseEntity() {
    var question_roleid: String = "0"
}
