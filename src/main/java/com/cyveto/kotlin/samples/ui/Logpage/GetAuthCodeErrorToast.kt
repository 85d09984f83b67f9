/*
 * Shows the errortip of an auth-code HttpResultData as a toast, whatever its payload.
 */
package com.cyveto.kotlin.samples.ui.Logpage

import com.cyveto.kotlin.samples.bean.HttpResultData
import com.cyveto.kotlin.samples.utils.ToastUtil

object GetAuthCodeErrorToast:(HttpResultData<Any>)->Unit{
    override fun invoke(it: HttpResultData<Any>) {
        ToastUtil.show(it.errortip)
    }

}
