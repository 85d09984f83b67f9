/*
 * Logs errortip with tag TAG at error level; the result's data is not used.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.util.Log
import com.cyveto.kotlin.samples.bean.HttpResultData

internal object RecordingActionCallback : (HttpResultData<Any>) -> Unit {
    override fun invoke(it: HttpResultData<Any>) {
        Log.e("TAG", "获取信息:" + it.errortip)
    }
}
