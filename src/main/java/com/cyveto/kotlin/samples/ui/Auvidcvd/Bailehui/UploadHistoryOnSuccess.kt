/*
 * Receives an HttpResultData and returns at once, leaving every value untouched.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import com.cyveto.kotlin.samples.bean.HttpResultData

internal object UploadHistoryOnSuccess : (HttpResultData<Any>) -> Unit {
    override fun invoke(it: HttpResultData<Any>) {}
}
