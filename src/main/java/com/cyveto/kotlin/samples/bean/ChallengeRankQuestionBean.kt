/*
 * Holds one pairing entry: its question and answer text, colour, status and selection flag.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

/**
 * 配对答案
 */
class ChallengeRankQuestionBean : Serializable {
    var qusetion: String? = null
    var answer: String? = null
    var color: Int? = 0
    var status: Int? = 0
    var isSelect: Boolean? = false
}
