/*
 * Callback that takes an HTTP result and only writes its errortip to the error log under "TAG";
 * the payload itself is never read.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.util.Log
import com.cyveto.kotlin.samples.bean.HttpResultData
import com.cyveto.kotlin.samples.bean.RvdBooksPageBean

/**
 * 请求回调：打印错误提示
 */
internal object RvdNewDubMultiLoadingDataLog : (HttpResultData<RvdBooksPageBean?>) -> Unit {
    override fun invoke(datas: HttpResultData<RvdBooksPageBean?>) {
        Log.e("TAG", "获取信息:" + datas.errortip)
    }
}
