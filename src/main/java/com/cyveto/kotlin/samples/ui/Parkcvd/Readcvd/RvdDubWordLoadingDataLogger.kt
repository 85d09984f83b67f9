/*
 * A function object that logs the errortip of a word-info HTTP result at error level under the tag
 * TAG.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.util.Log
import com.cyveto.kotlin.samples.bean.HttpResultData
import com.cyveto.kotlin.samples.bean.RvdPicBooksWordInfoBean

object RvdDubWordLoadingDataLogger :(HttpResultData<RvdPicBooksWordInfoBean>) -> Unit{

    override fun invoke(it:HttpResultData<RvdPicBooksWordInfoBean>) {
        Log.e("TAG", "获取信息:"+it.errortip.toString())
    }
}
