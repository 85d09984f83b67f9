/*
 * Singleton error callback for TimesBean requests that shows the response's errortip in a toast
 * and keeps no state.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import com.cyveto.kotlin.samples.bean.HttpResultData
import com.cyveto.kotlin.samples.bean.TimesBean
import com.cyveto.kotlin.samples.utils.ToastUtil

object GetTimesListErrorToast : (HttpResultData<TimesBean>) -> Unit {
  override fun invoke(it: HttpResultData<TimesBean>) {
    ToastUtil.show(it.errortip)
  }
}
