/*
 * Holds the click filter and the callbacks of ClgRyderHomeActivity. ClgRyderClickListener stores
 * the last accepted click time on the view itself through getLastClickTime and setLastClickTime,
 * so every listener on one view shares it, and it passes accepted clicks on to onSingleClick. The
 * guide and reset listeners work on host.fragmentList[host.currNum], the page now shown. The timer
 * tasks only post to host.handle.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge

import android.media.MediaPlayer
import android.view.View
import android.widget.Checkable
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import java.util.TimerTask

/**
 * The Ryder challenge's click and timer pieces (ClgRyderHomeActivity). Clicks closer together than
 * time ms are dropped.
 */
abstract class ClgRyderClickListener(private val clickedView: View, private val time: Long) : View.OnClickListener {
    override fun onClick(v: View?) {
        val lastClickTime = System.currentTimeMillis()
        // Checkable views skip the time check, so every toggle goes through. Example with time
        // 1000: of clicks at 0 and 600 ms only the first passes; a click at 1200 ms passes because
        // 1200 - 0 > 1000.
        if (lastClickTime - clickedView.getLastClickTime() > time || clickedView is Checkable) {
            // Only accepted clicks reset the clock, so a rejected tap at 600 ms does not push the
            // next accepted click further back.
            clickedView.setLastClickTime(lastClickTime)
            onSingleClick()
        }
    }

    /**
     * Called only for clicks that pass the filter in onClick.
     */
    abstract fun onSingleClick()
}

/**
 * Closes the guide (shown in layout_guide_pad on phone and pad), stops its audio and plays the
 * current question's own media.
 */
class GuidePadClickListener(private val clickedView: View, time: Long, private val host: ClgRyderHomeActivity) :
    ClgRyderClickListener(clickedView, time) {
    override fun onSingleClick() {
        clickedView.visibility = View.GONE
        // The guide audio is paused before the question plays so the two do not overlap.
        host.mediaPlayer?.pause()
        host.fragmentList[host.currNum].onPlayMedia()
    }
}

/**
 * The same for layout_guide.
 */
class GuideClickListener(private val clickedView: View, time: Long, private val host: ClgRyderHomeActivity) :
    ClgRyderClickListener(clickedView, time) {
    override fun onSingleClick() {
        clickedView.visibility = View.GONE
        host.mediaPlayer?.pause()
        host.fragmentList[host.currNum].onPlayMedia()
    }
}

/**
 * Clears the current question's answer.
 */
class IconResetClickListener(clickedView: View, time: Long, private val host: ClgRyderHomeActivity) :
    ClgRyderClickListener(clickedView, time) {
    override fun onSingleClick() {
        host.fragmentList[host.currNum].onReset()
    }
}

/**
 * The screen's own player listener: the guide audio just plays; each question sets its own
 * listener when it plays.
 */
class PlayerHelperListener : MediaPlayerHelper.OnMeidaPlayerHelperListener {
    override fun onPrepared(mp: MediaPlayer?) {
        mp?.start()
    }
}

/**
 * One countdown tick (100 ms) for the screen's handler, after the exit dialog is cancelled.
 */
class CountdownTask(private val host: ClgRyderHomeActivity) : TimerTask() {
    override fun run() {
        host.handle.sendEmptyMessage(0)
    }
}

/**
 * One countdown tick (100 ms), once the entry animation has ended.
 */
class AnimationCountdownTask(private val host: ClgRyderHomeActivity) : TimerTask() {
    override fun run() {
        host.handle.sendEmptyMessage(0)
    }
}
