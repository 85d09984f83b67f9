/*
 * Shows the errortip of a failed picture-book word-info result as a toast; the object is usable
 * directly as a function value.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import com.cyveto.kotlin.samples.bean.HttpResultData
import com.cyveto.kotlin.samples.bean.RvdPicBooksWordInfoBean
import com.cyveto.kotlin.samples.utils.ToastUtil

internal object GetDataErrorCallback : (HttpResultData<RvdPicBooksWordInfoBean>) -> Unit {
    /**
     * 网络请求错误
     */
    override fun invoke(it: HttpResultData<RvdPicBooksWordInfoBean>) {
        ToastUtil.show(it.errortip)
    }
}
