/*
 * Shows the errortip of a child-info HttpResultData as a toast, wherever a function taking that
 * result is expected.
 */
package com.cyveto.kotlin.samples.ui.Logpage

import com.cyveto.kotlin.samples.bean.ChildInfoBean
import com.cyveto.kotlin.samples.bean.HttpResultData
import com.cyveto.kotlin.samples.utils.ToastUtil

object MemberStuListErrorToast:(HttpResultData<ChildInfoBean>)->Unit{
    override fun invoke(it: HttpResultData<ChildInfoBean>) {
        ToastUtil.show(it.errortip)
    }

}
