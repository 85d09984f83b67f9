/*
 * Error callback for BlhAudioMediaBean video-list responses; like the audio-list callback, it
 * passes errortip to ToastUtil.show and does nothing else.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import com.cyveto.kotlin.samples.bean.BlhAudioMediaBean
import com.cyveto.kotlin.samples.bean.HttpResultData
import com.cyveto.kotlin.samples.utils.ToastUtil

internal object BlhAudioActivityGetVideoListError : Function1<HttpResultData<BlhAudioMediaBean>,
    Unit> {
  override fun invoke(it: HttpResultData<BlhAudioMediaBean>) {
    ToastUtil.show(it.errortip)
  }
}
