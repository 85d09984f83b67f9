/*
 * Singleton callback for an RvdBookVoiceBean HTTP result that only logs the result's errortip at
 * error level.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.util.Log
import com.cyveto.kotlin.samples.bean.HttpResultData
import com.cyveto.kotlin.samples.bean.RvdBookVoiceBean

private object RvdNewVoiceActivityGetData2 : (HttpResultData<RvdBookVoiceBean>) -> Unit {
    override fun invoke(it: HttpResultData<RvdBookVoiceBean>) {
        Log.e("TAG","获取信息:${it.errortip}")
    }

}
