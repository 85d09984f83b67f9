/*
 * Stateless error callback for HttpResultData<DubShowPicListBean> results that shows the result's
 * errortip as a toast.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.Picdub

import com.cyveto.kotlin.samples.bean.DubShowPicListBean
import com.cyveto.kotlin.samples.bean.HttpResultData
import com.cyveto.kotlin.samples.utils.ToastUtil

internal object PicdubActivityGetDataErrorHandler : (HttpResultData<DubShowPicListBean>)->Unit {
    override fun invoke(it: HttpResultData<DubShowPicListBean>) {
        ToastUtil.show(it.errortip)
    }

}
