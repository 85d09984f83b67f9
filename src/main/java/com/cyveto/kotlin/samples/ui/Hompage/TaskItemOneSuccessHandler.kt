/*
 * Success callback for the first step of loading a task's details. It converts the untyped result
 * into a TaskItemOneBean and passes it to onSuccess.
 */
package com.cyveto.kotlin.samples.ui.Hompage

import com.google.gson.Gson
import com.cyveto.kotlin.samples.bean.HttpResultData
import com.cyveto.kotlin.samples.bean.TaskItemOneBean

/**
 * 功能:获取任务详情(第一步)
 * 方法:getTaskItemOne
 */
internal class TaskItemOneSuccessHandler(private val onSuccess: (TaskItemOneBean) -> Unit)
    : (HttpResultData<Any>) -> Unit {
    override fun invoke(result: HttpResultData<Any>) {
        // The result is typed as Any, so it is serialized back to JSON and parsed as
        // TaskItemOneBean to obtain a typed object.
        val bean = Gson().fromJson(Gson().toJson(result.result),TaskItemOneBean::class.java)
        onSuccess(bean)
    }
}
