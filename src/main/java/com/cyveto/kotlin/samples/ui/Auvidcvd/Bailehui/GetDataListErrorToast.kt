/*
 * Singleton callback for a failed BlhAudioMediaBean request: it shows the result's errortip text
 * in a toast and does nothing else.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import com.cyveto.kotlin.samples.bean.BlhAudioMediaBean
import com.cyveto.kotlin.samples.bean.HttpResultData
import com.cyveto.kotlin.samples.utils.ToastUtil

object GetDataListErrorToast : (HttpResultData<BlhAudioMediaBean>) -> Unit {
  override fun invoke(it: HttpResultData<BlhAudioMediaBean>) {
    ToastUtil.show(it.errortip)
  }
}
