/*
 * Callback object for an upload-history HttpResultData<Any> response; its invoke takes no action
 * on the response.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import com.cyveto.kotlin.samples.bean.HttpResultData

internal object UploadHistoryCallback1 : (HttpResultData<Any>) -> Unit {
    override fun invoke(response: HttpResultData<Any>) {

    }
}
