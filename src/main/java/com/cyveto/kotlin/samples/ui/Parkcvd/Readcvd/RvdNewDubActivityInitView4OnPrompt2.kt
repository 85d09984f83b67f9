/*
 * Sets the activity's isAutoPlay to the chosen flag, then writes that value to AppConstant.SP
 * under is_auto_play.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import com.cyveto.kotlin.samples.constant.AppConstant

/**
 * 提示弹框回调：保存自动播放设置
 */
internal class RvdNewDubActivityInitView4OnPrompt2 constructor(private val activity: RvdNewDubActivity)  : (Boolean) -> Unit {
    override fun invoke(v: Boolean) {
        activity.isAutoPlay = v
        AppConstant.SP.put("is_auto_play", activity.isAutoPlay)
    }

}
