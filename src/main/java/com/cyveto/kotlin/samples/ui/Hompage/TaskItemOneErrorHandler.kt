/*
 * Failure callback for the first step of loading a task's details. It shows errortip as a toast
 * and logs it as an error.
 */
package com.cyveto.kotlin.samples.ui.Hompage

import android.util.Log
import com.cyveto.kotlin.samples.bean.HttpResultData
import com.cyveto.kotlin.samples.utils.ToastUtil

/**
 * 功能:获取任务详情(第一步)
 * 方法:getTaskItemOne
 */
internal object TaskItemOneErrorHandler : (HttpResultData<Any>) -> Unit {

    override fun invoke(result: HttpResultData<Any>) {
        ToastUtil.show(result.errortip);
        Log.e("TAG","获取信息:${result.errortip}")
    }
}
