/*
 * Turns a submit-audio HTTP result into user feedback by showing its errortip as a toast, whatever
 * the outcome.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import com.cyveto.kotlin.samples.bean.HttpResultData
import com.cyveto.kotlin.samples.bean.RvdSubmitResultBean
import com.cyveto.kotlin.samples.utils.ToastUtil

internal object RvdNewDubSubmitAudioCallback:(HttpResultData<RvdSubmitResultBean>) ->Unit{
    override fun invoke(it: HttpResultData<RvdSubmitResultBean>) {
       ToastUtil.show(it.errortip)
    }

}
