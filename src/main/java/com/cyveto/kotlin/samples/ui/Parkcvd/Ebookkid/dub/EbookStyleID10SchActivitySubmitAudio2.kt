/*
 * Callback for an audio-submission response that shows the response's errortip as a toast.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.dub

import com.cyveto.kotlin.samples.bean.EbookVoiceSubmitResponseBean
import com.cyveto.kotlin.samples.bean.HttpResultData
import com.cyveto.kotlin.samples.utils.ToastUtil

object EbookStyleID10SchActivitySubmitAudio2 : Function1<HttpResultData<EbookVoiceSubmitResponseBean>, Unit>{
    /**
     * Toasts errortip without checking any success field.
     */
    override fun invoke(it: HttpResultData<EbookVoiceSubmitResponseBean>) {
        ToastUtil.show(it.errortip)
    }
}
