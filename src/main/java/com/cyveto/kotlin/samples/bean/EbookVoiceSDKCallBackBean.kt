/*
 * Holds a voice callback score as a Double, null until set.
 */
package com.cyveto.kotlin.samples.bean

class EbookVoiceSDKCallBackBean {
    var score: Double? = null
}
