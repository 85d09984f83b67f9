/*
 * Error callback for the page-data request: it logs the result's errortip under tag "TAG" and
 * takes no other action, so the user sees nothing.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.util.Log
import com.cyveto.kotlin.samples.bean.HttpResultData
import com.cyveto.kotlin.samples.bean.RvdBooksPageBean

/**
 * 描述: 获取页面数据,错误暂无响应
 */
object LoadingDataErrorLogger : (HttpResultData<RvdBooksPageBean>) -> Unit {
    override fun invoke(result: HttpResultData<RvdBooksPageBean>) {
        Log.e("TAG", "获取信息:" + result.errortip)
    }
}
