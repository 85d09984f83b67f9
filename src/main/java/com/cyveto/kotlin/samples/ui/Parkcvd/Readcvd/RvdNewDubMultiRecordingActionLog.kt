/*
 * Callback for an HTTP result with any payload; it only logs the result's errortip at error level.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.util.Log
import com.cyveto.kotlin.samples.bean.HttpResultData

/**
 * 请求回调：打印错误提示
 */
internal object RvdNewDubMultiRecordingActionLog : (HttpResultData<Any?>) -> Unit {
    override fun invoke(datas: HttpResultData<Any?>) {
        Log.e("TAG", "获取信息:" + datas.errortip)
    }
}
