/*
 * Error callback that shows the response's errortip as a toast and does nothing else.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import com.cyveto.kotlin.samples.bean.HttpResultData
import com.cyveto.kotlin.samples.utils.ToastUtil

internal object CollectedErrorHandler : Function1<HttpResultData<Any>, Unit> {
    override fun invoke(it: HttpResultData<Any>) {
        ToastUtil.show(it.errortip)
    }
}
