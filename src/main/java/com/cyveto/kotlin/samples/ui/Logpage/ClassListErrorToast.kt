/*
 * Shows the errortip text of a class-info HttpResultData as a toast, wherever a function taking
 * that result is expected.
 */
package com.cyveto.kotlin.samples.ui.Logpage

import com.cyveto.kotlin.samples.bean.ClassInfoBean
import com.cyveto.kotlin.samples.bean.HttpResultData
import com.cyveto.kotlin.samples.utils.ToastUtil

object ClassListErrorToast:(HttpResultData<ClassInfoBean>)->Unit{
    override fun invoke(it: HttpResultData<ClassInfoBean>) {
        ToastUtil.show(it.errortip)
    }

}
