/*
 * Result callback for the history upload that discards the HttpResultData<Any> it receives.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import com.cyveto.kotlin.samples.bean.HttpResultData

//上传历史记录的结果不做处理
object BlhAudioUploadHistoryCallbackOne : (HttpResultData<Any>) -> Unit {
    override fun invoke(it: HttpResultData<Any>) {
    }
}
