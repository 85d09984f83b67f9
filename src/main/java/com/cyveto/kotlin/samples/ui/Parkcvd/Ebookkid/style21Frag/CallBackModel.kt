/*
 * Mutable holder of four nullable strings and an integer tag that defaults to zero.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag

class CallBackModel {
    var voiceId: String? = null
    var steps_cnoren: String? = null
    var voiceTxt: String? = null
    var musicUrl: String? = null
    var callBackTag = 0
}
