/*
 * Implements a function type, so it can be passed as the callback for a settlement HTTP result.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.Picdub

import com.cyveto.kotlin.samples.bean.HttpResultData
import com.cyveto.kotlin.samples.bean.SettlementBean
import com.cyveto.kotlin.samples.utils.ToastUtil

internal object SubmitAudioResultHandler : (HttpResultData<SettlementBean>) -> Unit {
    override fun invoke(it: HttpResultData<SettlementBean>) {
        // No status check comes first, so errortip is toasted for every result passed in.
        ToastUtil.show(it.errortip)
    }
}
