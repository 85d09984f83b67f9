/*
 * Error callback for recording requests: it logs errortip at error level under tag "TAG" and does
 * nothing else.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.util.Log
import com.cyveto.kotlin.samples.bean.HttpResultData

/**
 * 描述: 录音操作请求失败,仅打印错误信息
 */
object RecordingActionErrorLogger : (HttpResultData<Any>) -> Unit {
    override fun invoke(result: HttpResultData<Any>) {
        Log.e("TAG", "获取信息:" + result.errortip)
    }
}
