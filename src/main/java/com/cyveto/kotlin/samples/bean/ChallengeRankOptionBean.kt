/*
 * Pairs one option's text with an Int colour that starts at 0.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

/**
 * 编码实虚题选项
 *
 */
class ChallengeRankOptionBean : Serializable {
    var color: Int? = 0
    var option: String? = null
}
