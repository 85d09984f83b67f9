/*
 * Failure callback for marking an edition as read. It only shows the server's errortip as a toast.
 */
package com.cyveto.kotlin.samples.ui.Hompage

import com.cyveto.kotlin.samples.bean.HttpResultData
import com.cyveto.kotlin.samples.utils.ToastUtil

/**
 * 功能:设置版本已读失败时提示
 * 方法:setEditionRead
 */
internal object EditionReadErrorHandler : (HttpResultData<Any>) -> Unit {

    override fun invoke(result: HttpResultData<Any>) {
        ToastUtil.show(result.errortip)

    }
}
