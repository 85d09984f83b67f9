/*
 * Same no-op handler, but the out projection accepts HttpResultData of any Any subtype.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import com.cyveto.kotlin.samples.bean.HttpResultData

//上传历史记录的结果不做处理
object  BlhAudioUploadHistoryCallbackTwo : (HttpResultData<out Any>) -> Unit {
    override fun invoke(it: HttpResultData<out Any>) {
    }
}
