/*
 * A function object that takes an HttpResultData result and does nothing with it.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import com.cyveto.kotlin.samples.bean.HttpResultData

internal object BlhVideoMoreActivityUploadHistory1 : (HttpResultData<Any>) -> Unit {
  override fun invoke(it: HttpResultData<Any>) {
  }
}
