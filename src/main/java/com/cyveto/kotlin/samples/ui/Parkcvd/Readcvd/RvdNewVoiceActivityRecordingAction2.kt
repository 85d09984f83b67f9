/*
 * Singleton callback for an untyped HTTP result that only logs its errortip at error level.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.util.Log
import com.cyveto.kotlin.samples.bean.HttpResultData

private object RvdNewVoiceActivityRecordingAction2 : (HttpResultData<Any>) -> Unit {
    override fun invoke(it: HttpResultData<Any>) {
        Log.e("TAG","获取信息:${it.errortip}")
    }

}
