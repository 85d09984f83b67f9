/*
 * Shows the errortip of a failed audio-submit result as a toast, usable directly as a function
 * value.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import com.cyveto.kotlin.samples.bean.HttpResultData
import com.cyveto.kotlin.samples.utils.ToastUtil

internal object SubmitAudioErrorCallback : (HttpResultData<Any>) -> Unit {
    /**
     * 网络请求错误
     */
    override fun invoke(it: HttpResultData<Any>) {
        ToastUtil.show(it.errortip)
    }
}
