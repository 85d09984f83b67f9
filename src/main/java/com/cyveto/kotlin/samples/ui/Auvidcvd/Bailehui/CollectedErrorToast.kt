/*
 * Callback object that shows the errortip of an HttpResultData<Any> response in a toast.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import com.cyveto.kotlin.samples.bean.HttpResultData
import com.cyveto.kotlin.samples.utils.ToastUtil

internal object CollectedErrorToast : (HttpResultData<Any>) -> Unit {
    override fun invoke(response: HttpResultData<Any>) {
        ToastUtil.show(response.errortip)
    }
}
