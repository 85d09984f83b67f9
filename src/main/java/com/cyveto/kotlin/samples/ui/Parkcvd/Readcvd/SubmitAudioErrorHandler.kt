/*
 * Shows the error tip carried by a submit-result response as a toast message to the user.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import com.cyveto.kotlin.samples.bean.HttpResultData
import com.cyveto.kotlin.samples.bean.RvdSubmitResultBean
import com.cyveto.kotlin.samples.utils.ToastUtil

private val SubmitAudioErrorHandler: (HttpResultData<RvdSubmitResultBean>) -> Unit = {

    ToastUtil.show(it.errortip)



}
