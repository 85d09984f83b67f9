/*
 * Stateless error callback for the notice request that shows the response's errortip as a toast
 * and does nothing more.
 */
package com.cyveto.kotlin.samples.ui.Hompage

import com.cyveto.kotlin.samples.bean.HmpNoticeBean
import com.cyveto.kotlin.samples.bean.HttpResultData
import com.cyveto.kotlin.samples.utils.ToastUtil

internal object ShowNoticeErrorLambda : Function1<HttpResultData<HmpNoticeBean>, Unit> {
    override fun invoke(it: HttpResultData<HmpNoticeBean>) {
        ToastUtil.show(it.errortip)
    }
}
