/*
 * Receives recording progress and end events and the end of standard or recorded audio; start and
 * cancel default to no-ops.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base

interface VoiceSubCallBack {
    fun voiceStart() {}
    fun voiceProgress(currentTimeStr: String, totalTimeStr: String, ratio: Int)
    fun voiceEnd(url: String?)
    fun voiceCancel() {}
    /**
     * 标准音频结束的时候 调用
     */
    fun standAudioEnd()

    /**
     * 作品录音结束的时候调用
     */
    fun selfAudioEnd()
}
