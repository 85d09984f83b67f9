/*
 * Callback for submitting a dub that shows the response's errortip as a toast, whatever the
 * result.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.Videodub

import com.cyveto.kotlin.samples.bean.HttpResultData
import com.cyveto.kotlin.samples.bean.SettlementBean
import com.cyveto.kotlin.samples.utils.ToastUtil

/**
 * 提交配音回调
 */
 object SubmitAudioCallback : (HttpResultData<SettlementBean>) -> Unit {
    override fun invoke(it: HttpResultData<SettlementBean>) {
        ToastUtil.show(it.errortip)
    }
}
