package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import com.cyveto.kotlin.samples.bean.HttpResultData
import com.cyveto.kotlin.samples.bean.RvdSubmitResultBean
import com.cyveto.kotlin.samples.utils.ToastUtil

/**
 * Result callback for an audio submit: it only shows the server's errortip as a toast.
 */
internal object SubmitAudioResultHandler : (HttpResultData<RvdSubmitResultBean>) -> Unit {
    override fun invoke(result: HttpResultData<RvdSubmitResultBean>) {
        ToastUtil.show(result.errortip)
    }

}
