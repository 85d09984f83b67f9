/*
 * Logs the errortip of a failed textbook list response at error level under tag TAG; nothing is
 * shown to the user.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import android.util.Log
import com.cyveto.kotlin.samples.bean.BlhMediaTextbookListBean
import com.cyveto.kotlin.samples.bean.HttpResultData

internal object MediaTextbookErrorLog : (HttpResultData<BlhMediaTextbookListBean>) -> Unit {
    override fun invoke(response: HttpResultData<BlhMediaTextbookListBean>) {
        Log.e("TAG", "获取信息:${response.errortip}")
    }
}
