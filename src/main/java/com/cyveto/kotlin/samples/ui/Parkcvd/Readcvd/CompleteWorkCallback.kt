/*
 * Shows the result's errortip as a toast and ignores any data the result carries.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import com.cyveto.kotlin.samples.bean.HttpResultData
import com.cyveto.kotlin.samples.utils.ToastUtil

internal object CompleteWorkCallback : (HttpResultData<Any>) -> Unit {
    override fun invoke(it: HttpResultData<Any>) {
        ToastUtil.show(it.errortip)
    }
}
