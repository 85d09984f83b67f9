/*
 * Voice request whose score starts as "0"; isEmpty is true when the recording is null or empty.
 */
package com.cyveto.kotlin.samples.bean

import android.text.TextUtils

class EbookVoiceRequestBean {
    var workpages_audio //录音
            : String? = null
    var workpages_score: String? = "0"
    var medias_id: String? = null
    fun isEmpty(): Boolean {
        return TextUtils.isEmpty(workpages_audio)
    }
}
