/*
 * A singleton that can be called as a function of one HttpResultData; for any result it is given,
 * it only shows that result's errortip in a toast.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.dub

import com.cyveto.kotlin.samples.bean.EbookVoiceSubmitResponseBean
import com.cyveto.kotlin.samples.bean.HttpResultData
import com.cyveto.kotlin.samples.utils.ToastUtil

internal object SubmitAudioResultHandler : (HttpResultData<EbookVoiceSubmitResponseBean>) -> Unit {
    override fun invoke(it: HttpResultData<EbookVoiceSubmitResponseBean>) {
        ToastUtil.show(it.errortip)
    }
}
