/*
 * Logs the errortip of a failed media-class list response at error level under tag TAG; nothing is
 * shown to the user.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import android.util.Log
import com.cyveto.kotlin.samples.bean.BlhMediaClassListBean
import com.cyveto.kotlin.samples.bean.HttpResultData

internal object MediaClassErrorLog : (HttpResultData<BlhMediaClassListBean>) -> Unit {
    override fun invoke(response: HttpResultData<BlhMediaClassListBean>) {
        Log.e("TAG", "获取信息:${response.errortip}")
    }
}
