/*
 * Function object that takes a video-list HTTP result and shows its errortip text as a toast; no
 * other field of the result is read.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.Videodub

import com.cyveto.kotlin.samples.bean.DubShowVideoListBean
import com.cyveto.kotlin.samples.bean.HttpResultData
import com.cyveto.kotlin.samples.utils.ToastUtil

private object VideodubActivityGetData2 : (HttpResultData<DubShowVideoListBean>) -> Unit {
    override fun invoke(it: HttpResultData<DubShowVideoListBean>) {
        ToastUtil.show(it.errortip)
    }
}
