package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import com.cyveto.kotlin.samples.bean.HttpResultData
import com.cyveto.kotlin.samples.bean.RvdBooksPageBean
import com.cyveto.kotlin.samples.utils.ToastUtil

/**
 * 页面数据请求失败时提示错误信息
 */
private val GetDataErrorHandler: (HttpResultData<RvdBooksPageBean>) -> Unit = {

    ToastUtil.show(it.errortip)

}
