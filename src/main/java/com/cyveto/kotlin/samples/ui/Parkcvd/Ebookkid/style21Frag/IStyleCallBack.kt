/*
 * Three callbacks; start may receive a null CallBackModel, while end and rewardHideUi take
 * nothing.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag

interface IStyleCallBack {
    fun start(callBackModel: CallBackModel?)
    fun end()
    fun rewardHideUi()
}
