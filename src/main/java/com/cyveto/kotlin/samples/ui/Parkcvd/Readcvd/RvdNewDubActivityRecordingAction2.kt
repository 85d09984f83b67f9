/*
 * Handles a response of any payload type by only logging its errortip at error level.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.util.Log
import com.cyveto.kotlin.samples.bean.HttpResultData

internal object RvdNewDubActivityRecordingAction2 : (HttpResultData<Any>) -> Unit{
    override fun invoke(it: HttpResultData<Any>) {
        Log.e("TAG", "获取信息:" + it.errortip)
    }
}
