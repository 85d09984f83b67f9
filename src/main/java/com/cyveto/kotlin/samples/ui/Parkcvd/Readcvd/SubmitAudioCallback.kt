/*
 * Shows the errortip of a submit result as a toast; the RvdSubmitResultBean payload is not read.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import com.cyveto.kotlin.samples.bean.HttpResultData
import com.cyveto.kotlin.samples.bean.RvdSubmitResultBean
import com.cyveto.kotlin.samples.utils.ToastUtil

internal object SubmitAudioCallback : (HttpResultData<RvdSubmitResultBean>) -> Unit {
    override fun invoke(it: HttpResultData<RvdSubmitResultBean>) {
        ToastUtil.show(it.errortip)
    }
}
