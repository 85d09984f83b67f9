/*
 * Reports a failed response by showing a toast holding its errortip text.
 */
package com.cyveto.kotlin.samples.ui.Hompage

import com.cyveto.kotlin.samples.bean.HttpResultData
import com.cyveto.kotlin.samples.utils.ToastUtil

object ChildHeadImgErrorCallback : (HttpResultData<Any>) -> Unit {

    override fun invoke(it: HttpResultData<Any>) {
        ToastUtil.show("获取报错:${it.errortip}")
    }

}
