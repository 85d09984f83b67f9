/*
 * Back callback that pauses the activity's media player and cancels the object from get_oe() when
 * each one exists, then always finishes the activity.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

/**
 * 返回回调：暂停播放、取消评测并关闭页面
 */
internal class RvdNewDubMultiOnBackFinish(private val activity: RvdNewDubMultiActivity) : () -> Unit {
    override fun invoke() {
        if (activity.mediaPlayer != null) {
            activity.mediaPlayer!!.pause()
        }
        if (activity.get_oe() != null) {
            activity.get_oe()?.cancel()
        }
        activity.finish()
    }
}
