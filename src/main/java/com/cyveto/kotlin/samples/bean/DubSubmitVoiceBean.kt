/*
 * Carries a dub recording submission: time as an Int, plus score, audio and ids.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class DubSubmitVoiceBean : Serializable {
    var time = 0//录音时间
    var workpages_score: String? = null
    var workpages_audio: String? = null//录音
    var resource_id: String? = null
    var medias_id: String? = null
}
