/*
 * Receives an HttpResultData and returns without reading it or changing any state.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import com.cyveto.kotlin.samples.bean.HttpResultData

internal object UploadHistoryOnError : (HttpResultData<Any>) -> Unit {
    override fun invoke(it: HttpResultData<Any>) {}
}
