/*
 * Shows the errortip of an HttpResultData<RvdSubmitResultBean> as a toast; as a Function1 object,
 * it can be passed wherever a result callback is expected.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import com.cyveto.kotlin.samples.bean.HttpResultData
import com.cyveto.kotlin.samples.bean.RvdSubmitResultBean
import com.cyveto.kotlin.samples.utils.ToastUtil

object SubmitAudioResultHandler : Function1<HttpResultData<RvdSubmitResultBean>, Unit> {
    override fun invoke(result: HttpResultData<RvdSubmitResultBean>) {
        ToastUtil.show(result.errortip)
    }
}
