/*
 * Holds the click, timer, player and animation callbacks of ClgLessonTaskRyderActivity, and each
 * one works on that activity's shared state. currNum picks the current question in fragmentList,
 * mediaPlayer carries the guide audio and handle receives the countdown ticks. SingleClickListener
 * takes its time-based click filter from ClgRyderClickListener and acts by view id. Both timer
 * tasks only post an empty message, so the countdown logic runs on the handler's thread and not on
 * the timer's.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge

import android.media.MediaPlayer
import android.view.View
import android.view.animation.Animation
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import java.util.TimerTask

/**
 * The lesson task screen's buttons (ClgLessonTaskRyderActivity), one click per time ms: finish and
 * end hand the answers in, the guide closes and plays the question, reset clears the answer, left
 * and right move through the questions.
 */
class SingleClickListener(private val clickedView: View, time: Long, private val host: ClgLessonTaskRyderActivity) :
    ClgRyderClickListener(clickedView, time) {
    override fun onSingleClick() {
        // Ids that are not listed here are ignored, so the listener does nothing on any other
        // view.
        when (clickedView.id) {
            R.id.imv_finish2, R.id.tv_end -> host.setFinish()
            R.id.layout_guide_pad, R.id.layout_guide -> {
                clickedView.visibility = View.GONE
                host.mediaPlayer?.pause()
                // The guide audio is paused first so the question's media does not play over it.
                host.fragmentList[host.currNum].onPlayMedia()
            }
            R.id.iv_clg_reset -> host.fragmentList[host.currNum].onReset()
            R.id.imv_left -> host.centerIn(host.currNum - 1)
            R.id.imv_right -> host.centerIn(host.currNum + 1)
        }
    }
}

/**
 * One countdown tick (500 ms) for the screen's handler, after the exit dialog is cancelled.
 */
class CountdownTimerTask(private val host: ClgLessonTaskRyderActivity) : TimerTask() {
    override fun run() {
        // sendEmptyMessage carries only what = 0, with no obj.
        host.handle.sendEmptyMessage(0)
    }
}

/**
 * One countdown tick (500 ms), once the entry animation has ended.
 */
class ScheduledCountdownTask(private val host: ClgLessonTaskRyderActivity) : TimerTask() {
    override fun run() {
        host.handle.sendEmptyMessage(0)
    }
}

/**
 * The screen's own player listener: the guide audio just plays; each question sets its own
 * listener when it plays.
 */
class MediaPlayerListener : MediaPlayerHelper.OnMeidaPlayerHelperListener {
    override fun onPrepared(mp: MediaPlayer?) {
        mp?.start()
    }
}

/**
 * The slide-in of the finish and end buttons needs nothing when it starts or ends.
 */
class LeftMoveAnimationListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
