package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import com.cyveto.kotlin.samples.bean.HttpResultData
import com.cyveto.kotlin.samples.utils.ToastUtil

/**
 * Shows the server's error tip for a failed collect request; no other field of the result is read.
 */
object CollectedErrorToast : (HttpResultData<Any>) -> Unit {
  override fun invoke(it: HttpResultData<Any>) {
    ToastUtil.show(msg = it.errortip)
  }
}
