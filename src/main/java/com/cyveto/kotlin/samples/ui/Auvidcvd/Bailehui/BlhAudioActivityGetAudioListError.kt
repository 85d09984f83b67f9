/*
 * Error callback for BlhAudioMediaBean audio-list responses; it only passes errortip to
 * ToastUtil.show and leaves the activity's state unchanged.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import com.cyveto.kotlin.samples.bean.BlhAudioMediaBean
import com.cyveto.kotlin.samples.bean.HttpResultData
import com.cyveto.kotlin.samples.utils.ToastUtil

internal object BlhAudioActivityGetAudioListError : Function1<HttpResultData<BlhAudioMediaBean>,
    Unit> {
  override fun invoke(it: HttpResultData<BlhAudioMediaBean>) {
    ToastUtil.show(it.errortip)
  }
}
