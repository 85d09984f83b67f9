/*
 * Submit-failure callback that shows the response's errortip as a toast and does nothing else.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import com.cyveto.kotlin.samples.bean.HttpResultData
import com.cyveto.kotlin.samples.utils.ToastUtil

object RvdDubWordSubmitErrorHandler : (HttpResultData<Any>) -> Unit {
    override fun invoke(it: HttpResultData<Any>) {
        ToastUtil.show(it.errortip)
    }
}
