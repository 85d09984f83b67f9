/*
 * Callback object for a medal card detail result: when invoked with the HttpResultData, it shows
 * the result's errortip text through ToastUtil, and one shared instance serves every caller.
 */
package com.cyveto.kotlin.samples.ui.Farmcvd.Medal

import com.cyveto.kotlin.samples.bean.HttpResultData
import com.cyveto.kotlin.samples.bean.MedalCardDetailBean
import com.cyveto.kotlin.samples.utils.ToastUtil

internal object ShowDetailErrorToast : (HttpResultData<MedalCardDetailBean>) -> Unit {
    override fun invoke(it: HttpResultData<MedalCardDetailBean>) {
        ToastUtil.show(it.errortip)
    }
}
