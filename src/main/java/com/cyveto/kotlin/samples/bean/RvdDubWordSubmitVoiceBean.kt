/*
 * Same shape as the page-level bean, but keyed by words_id and Serializable.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class RvdDubWordSubmitVoiceBean : Serializable {
    var words_id: String? = null
    var workpages_audio: String? = null
    var words_score: String? = null
    var time: Int = 0
}
