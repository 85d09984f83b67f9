/*
 * Error callback for failed BlhAudioMediaBean list responses; it only shows the response's
 * errortip as a toast.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import com.cyveto.kotlin.samples.bean.BlhAudioMediaBean
import com.cyveto.kotlin.samples.bean.HttpResultData
import com.cyveto.kotlin.samples.utils.ToastUtil

internal object DataListErrorHandler : Function1<HttpResultData<BlhAudioMediaBean>, Unit> {
    override fun invoke(it: HttpResultData<BlhAudioMediaBean>) {
        ToastUtil.show(it.errortip)
    }
}
