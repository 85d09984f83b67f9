/*
 * Handles a tap on the question's audio control: after a debounce check it clears the host's
 * isFirst flag, pauses the host activity's media player if it is playing, and gives the player the
 * question's audio path.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Fillhiptwo

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout

import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime

/**
 * Plays the audio of the current question.
 */
class FillhiptwoAudioClickListener(
    private val clickedView: View, private val time: Long,
    private val host: FillhiptwoFragment?
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val lastClickTime = System.currentTimeMillis()
        // A tap counts only if more than time ms have passed since the last accepted tap on this
        // view, or if the view is Checkable.
        if (lastClickTime - clickedView.getLastClickTime() > time || clickedView is Checkable) {
            clickedView.setLastClickTime(lastClickTime)
            //防抖动set
            clickedView as RelativeLayout
            if (host!!.isFirst) {
                host.isFirst = false

            }

            if (host.homeActivity?.mediaPlayer?.isPlaying!!) {
                host.homeActivity?.mediaPlayer?.pause()
            }
            host.homeActivity?.mediaPlayer?.setPath(host.questionBean?.question_audio)

        }
    }
}
