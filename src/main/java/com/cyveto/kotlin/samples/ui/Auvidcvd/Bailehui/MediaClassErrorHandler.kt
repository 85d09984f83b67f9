/*
 * Error callback that logs the errortip of a failed BlhMediaClassListBean response under the tag
 * "TAG"; no toast is shown.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import android.util.Log
import com.cyveto.kotlin.samples.bean.BlhMediaClassListBean
import com.cyveto.kotlin.samples.bean.HttpResultData

internal object MediaClassErrorHandler : Function1<HttpResultData<BlhMediaClassListBean>, Unit> {
    override fun invoke(it: HttpResultData<BlhMediaClassListBean>) {
        Log.e("TAG", "获取信息:" + it.errortip)
    }
}
