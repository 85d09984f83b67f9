/*
 * Function-object error callback that passes the failed response's errortip to ToastUtil.show and
 * does nothing else.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import com.cyveto.kotlin.samples.bean.HttpResultData
import com.cyveto.kotlin.samples.utils.ToastUtil

internal object BlhAudioActivityCollectedError : Function1<HttpResultData<Any?>, Unit> {
  override fun invoke(it: HttpResultData<Any?>) {
    ToastUtil.show(it.errortip)
  }
}
