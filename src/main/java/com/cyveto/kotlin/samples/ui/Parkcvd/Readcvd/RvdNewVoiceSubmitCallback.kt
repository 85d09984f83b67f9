/*
 * Invoking this callback only shows the result's errortip text as a toast; it reads no other
 * field.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import com.cyveto.kotlin.samples.bean.HttpResultData
import com.cyveto.kotlin.samples.bean.RvdSubmitResultBean
import com.cyveto.kotlin.samples.utils.ToastUtil

internal object RvdNewVoiceSubmitCallback : Function1<HttpResultData<RvdSubmitResultBean>,Unit>
{
    override fun invoke(p1: HttpResultData<RvdSubmitResultBean>) {

        ToastUtil.show(p1.errortip)

    }
}
