/*
 * Plays the single audio work passed in the "work_audio" intent extra and shows details of the
 * picture book named by "picbooks_id". initView hands the path and a listener to MediaPlayerHelper
 * without starting playback; the helper's onPrepared callback starts it, and completion rewinds to
 * zero and restores the play icon. start fetches book details through MainRetrofit and launches a
 * one-second Timer whose task moves to the UI thread to sync the time labels and seek bar with the
 * player. The click handler, seek listener and timer task all share the nullable player field, and
 * onDestroy releases the player and cancels the timer and task.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.media.MediaPlayer
import android.util.Log
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.RvdPicBooksOneInfoBean
import com.cyveto.kotlin.samples.entity.RvdBookEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.TimeUtil
import com.cyveto.kotlin.samples.widgets.TitleBar
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

import java.util.Timer
import java.util.TimerTask

/**
 * 播放单个作品音频
 */
class RvdMySingleVoiceActivity : BaseActivity() {
    /**
     * Read from the main thread and from the Timer thread, so every use goes through a null check
     * or a safe call.
     */
    private var mediaPlayer: MediaPlayerHelper? = null
    private var mTimer: Timer? = null
    private var mTimerTask: TimerTask? = null

    override fun initView() {
        mediaPlayer = MediaPlayerHelper.getInstance(this)
        mediaPlayer?.setPathOnly(intent.getStringExtra("work_audio").toString())
        mediaPlayer?.setOnMeidaPlayerHelperListener(object : MediaPlayerHelper.OnMeidaPlayerHelperListener {
            override fun onPrepared(mp: MediaPlayer) {
                mediaPlayer?.start()
            }

            // Rewinding to 0 while keeping the loaded media means the next tap sees a positive
            // duration and takes the resume branch instead of reloading the path.
            override fun onCompletion(mp: MediaPlayer) {
                findViewById<ImageView>(R.id.iv_play).setImageDrawable(ResourcesCompat.getDrawable(resources, R.mipmap.rvd_com_sch_btn_play, null))
                mediaPlayer?.seekTo(0)
            }
        })
        findViewById<ImageView>(R.id.iv_play).setOnClickListener {
            // Three cases: a playing player is paused; a stopped player with duration above 0
            // already has media loaded and resumes; otherwise, for example a tap before
            // preparation when duration is still 0, the path is set again through setPath and the
            // icon changes to pause.
            if (mediaPlayer != null && mediaPlayer?.isPlaying == true) {
                mediaPlayer?.pause()
                findViewById<ImageView>(R.id.iv_play).setImageDrawable(ResourcesCompat.getDrawable(resources, R.mipmap.rvd_com_sch_btn_play, null))
            } else {
                if (mediaPlayer != null && mediaPlayer!!.duration > 0) {
                    mediaPlayer?.resume()
                    findViewById<ImageView>(R.id.iv_play).setImageDrawable(ResourcesCompat.getDrawable(resources, R.mipmap.rvd_com_sch_btn_pause, null))
                } else {
                    mediaPlayer?.setPath(intent.getStringExtra("work_audio").toString())
                    findViewById<ImageView>(R.id.iv_play).setImageDrawable(ResourcesCompat.getDrawable(resources, R.mipmap.rvd_com_sch_btn_pause, null))
                }
            }
        }
        findViewById<SeekBar>(R.id.progress).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The timer task also sets progress every second, so without the fromUser check
                // each automatic update would seek the player back to its own position.
                if (mediaPlayer != null && fromUser) {
                    // Progress counts milliseconds, because the timer task sets the bar's max to
                    // the duration, so a bar at 30000 of 95000 seeks to 30 seconds.
                    mediaPlayer?.seekTo(findViewById<SeekBar>(R.id.progress).progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}

        })
    }

    override fun start() {
        findViewById<TitleBar>(R.id.title_bar).setTitleColor(R.color.BrownBF)
        getPicBooksOneInfo()
        getDuration()
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_rvd_my_single_voice

    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.destroy()
        // Cancelling the timer and task and clearing the fields stops the background thread from
        // posting view updates after the activity is gone.
        if (mTimer != null) {
            mTimer?.cancel()
            mTimer = null
        }
        if (mTimerTask != null) {
            mTimerTask?.cancel()
            mTimerTask = null
        }
    }

    /**
     * 获取音频的播放时长
     */
    fun getDuration() {
        if (mTimer == null) {
            mTimer = Timer()
        }
        if (mTimerTask == null) {
            mTimerTask = object : TimerTask() {
                override fun run() {
                    // Runs on the Timer thread; the checks happen there, and only the view updates
                    // are posted to the main thread.
                    if (mediaPlayer != null && mediaPlayer!!.duration >= 0 && mediaPlayer!!.currentPosition >= 0) {
                        runOnUiThread {
                            findViewById<TextView>(R.id.tv_duration_current).text = TimeUtil.getMillToMMss(mediaPlayer!!.currentPosition)
                            findViewById<TextView>(R.id.tv_duration_total).text = TimeUtil.getMillToMMss(mediaPlayer!!.duration)
                            // The max is reset on every tick, so a duration that changes once the
                            // media is prepared is picked up within a second.
                            findViewById<SeekBar>(R.id.progress).max = mediaPlayer!!.duration
                            findViewById<SeekBar>(R.id.progress).progress = mediaPlayer!!.currentPosition
                        }
                    }
                }
            }
        }
        // Zero delay with a 1000 ms period gives one update at once and then one each second.
        mTimer!!.schedule(mTimerTask!!, 0L, 1000L)

    }

    /**
     * 获取绘本详情
     */
    private fun getPicBooksOneInfo() {
        val bookEntity = RvdBookEntity()
        bookEntity.picbooks_id = intent.getStringExtra("picbooks_id").toString()
        // onSuccess fills the title, text fields and cover image from the returned list bean;
        // onError only logs the error tip, so the views keep their layout defaults.
        MainRetrofit.service.getRvdPicBooksOneInfo(bookEntity.param).getData(
            null,
            null,
            false,
            onSuccess = { bean ->
                val bookInfoBean: RvdPicBooksOneInfoBean.ListBean =
                    bean.result.list!!

                findViewById<TitleBar>(R.id.title_bar).setStartTitle(bookInfoBean.picbooks_title)
                findViewById<TextView>(R.id.tv_summary).text = bookInfoBean.picbooks_ensummary
                findViewById<TextView>(R.id.tv_author).text = bookInfoBean.picbooks_author
                findViewById<TextView>(R.id.tv_illustrator).text = bookInfoBean.picbooks_illustrator
                findViewById<TextView>(R.id.tv_duration).text = bookInfoBean.picbooks_duration + " min"
                findViewById<TextView>(R.id.tv_word_count).text = bookInfoBean.picbooks_count
                findViewById<TextView>(R.id.tv_lansi_count).text = bookInfoBean.picbooks_lsvar + " L"
                ImageUtil.loadNotPlace(this, findViewById<QMUIRadiusImageView>(R.id.iv_book_pic), bookInfoBean.picbooks_auimgurl)
            },
            onError = {
                Log.e("TAG", "获取信息:" + it.errortip)
            })
    }

}
