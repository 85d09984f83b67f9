/*
 * Logs a response's error tip at error level under the tag TAG.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.util.Log
import com.cyveto.kotlin.samples.bean.HttpResultData

private val RecordingActionErrorHandler:(HttpResultData<Any>)->Unit={
    Log.e("TAG", "获取信息:" + it.errortip)


}
