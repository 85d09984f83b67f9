/*
 * Pairs a page id with its audio, score text and Int time.
 */
package com.cyveto.kotlin.samples.bean

class RvdDubMultiSubmitVoiceBean {
    var pages_id: String? = null
    var workpages_audio: String? = null
    var workpages_score: String? = null
    var time: Int = 0
}
