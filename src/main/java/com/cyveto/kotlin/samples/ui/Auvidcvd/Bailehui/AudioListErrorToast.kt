/*
 * Shows the errortip of a failed audio-list HttpResultData response in a toast; the singleton
 * object itself serves as the callback function.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import com.cyveto.kotlin.samples.bean.BlhAudioMediaBean
import com.cyveto.kotlin.samples.bean.HttpResultData
import com.cyveto.kotlin.samples.utils.ToastUtil

internal object AudioListErrorToast : (HttpResultData<BlhAudioMediaBean>) -> Unit {
    override fun invoke(response: HttpResultData<BlhAudioMediaBean>) {
        ToastUtil.show(response.errortip)
    }
}
