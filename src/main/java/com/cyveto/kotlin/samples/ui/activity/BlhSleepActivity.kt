/*
 * A rest screen that counts down a break while two voice clips alternate, then reopens the screen
 * that started it. initView picks the break length and sets up the audio listener. The run
 * Runnable ticks once a second on handle; onResume posts it and onPause removes it, so the
 * countdown only runs while the screen is visible. When the countdown reaches zero, or a
 * BlhSleepEvent with status 1 arrives, audio stops and BlhMorePartActivity, BlhMoreActivity or
 * BlhCollectActivity is opened, chosen by the intent flags in that order. The back key is
 * swallowed, so the lock button leading to CertificationActivity is the only manual way out.
 */
package com.cyveto.kotlin.samples.ui.activity

import android.content.Intent
import android.media.MediaPlayer
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.KeyEvent
import android.view.animation.AnimationUtils
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.event.BlhSleepEvent
import com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui.BlhCollectActivity
import com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui.BlhMoreActivity
import com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui.BlhMorePartActivity
import com.cyveto.kotlin.samples.ui.Patripage.Certification.CertificationActivity
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 休息互动页面
 */
class BlhSleepActivity : BaseActivity() {
    // 是否学前
    private var isPreSchool: Boolean = false
    private var mediaPlayer: MediaPlayerHelper? = null
    private var isNext: Boolean = false
    private var setTime: Int = 0
    /**
     * Eye-protection settings in seconds; a match at index i picks setTimeList[i] as the break
     * length.
     */
    private var kidTwTime: MutableList<Int> = mutableListOf(600,1200,1800)
    private var setTimeList: MutableList<Int> = mutableListOf(180,300,600)
    private var isBlhMorePart: Boolean = false
    private var isBlhMore: Boolean = false
    private var isBlhCollect: Boolean = false
    /**
     * Break seconds left; stays 180 unless initView changes it.
     */
    private var time: Int = 180

    override fun attachLayoutRes(): Int {
        return if (App.isPad()) {
            R.layout.activity_blh_video_xiuxi
        } else {
            R.layout.activity_blh_video_xiuxi_phone
        }
    }
    override fun start() {
        val animation = AnimationUtils.loadAnimation(this, R.anim.ani_alpha_1_to_0)
        animation.fillAfter = true
        // After one second iv_day plays the animation; fillAfter keeps the view in the animation's
        // last state once it ends.
        Handler().postDelayed(
            {
                // 加载效果
                val view = findViewById<ImageView>(R.id.iv_day)
                view.post {
                    view.startAnimation(animation)
                }
            },
            1000
        )
    }
    override fun initView() {
        isBlhMorePart = intent.getBooleanExtra("is_blh_more_part", false)
        isBlhMore = intent.getBooleanExtra("is_blh_more", false)
        isBlhCollect = intent.getBooleanExtra("is_blh_collect", false)
        isPreSchool = AppConstant.SP.getString("course_mold","0") == "1"
        setTime = AppConstant.SP.getInt("protect_eyes_time")
        if (!App.LAN_IS_DL) {
            if (isPreSchool) {
                var kidTimeIndex: Int = -1
                // Example: protect_eyes_time 1200 matches index 1, so time becomes 300; a value
                // not in the list leaves the index at -1 and time stays 180.
                for (ww in 0..(kidTwTime.size - 1)) {
                    if (kidTwTime[ww] * 1 == setTime) {
                        kidTimeIndex = ww
                    }
                }
                if (kidTimeIndex > -1 && kidTimeIndex < setTimeList.size) {
                    time = setTimeList[kidTimeIndex]
                }
            } else {
                // Outside preschool, the break is a fixed 300 s whatever the setting.
                time = 300
            }
        }
        findViewById<ImageView>(R.id.imv_lock).setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - it.getLastClickTime() > 1000 || it is Checkable) {
                it.setLastClickTime(currentTimeMillis)
                it as ImageView
                // The countdown stops while the unlock screen is shown; onResume posts it again on
                // return.
                handle.removeCallbacks(run)
                val intent = Intent(this,CertificationActivity::class.java)
                intent.putExtra("is_blh_sleep",true)
                startActivity(intent)
            }
        }
        mediaPlayer = MediaPlayerHelper.getInstance(this)
        mediaPlayer?.setOnMeidaPlayerHelperListener(object :
            MediaPlayerHelper.OnMeidaPlayerHelperListener {
            override fun onPrepared(mp: MediaPlayer?) {
                mp?.start()
            }

            override fun onCompletion(mp: MediaPlayer?) {
                // Each completion flips isNext, so the two clips alternate: 01, 02, 01, and so on.
                isNext = !isNext
                if (isNext) {
                    mediaPlayer?.setRawPath(R.raw.blh_com_dub_sleep_02)
                } else {
                    mediaPlayer?.setRawPath(R.raw.blh_com_dub_sleep_01)
                }
            }
        })
        mediaPlayer?.setRawPath(R.raw.blh_com_dub_sleep_01)
    }
     /**
      * Each tick takes one second off, handles zero, updates the label and posts itself again one
      * second later. Because onResume posts it at once, a 180 s break shows 179 s on the first
      * frame.
      */
     val run = object : Runnable {
        override fun run() {
            time -= 1
            if (time == 0) {
                mediaPlayer?.pause()
                mediaPlayer?.destroy()
                if (isBlhMorePart) {
                    val intent = Intent(applicationContext,BlhMorePartActivity::class.java)
                    intent.putExtra("is_pre_school",isPreSchool)
                    startActivity(intent)
                } else if (isBlhMore){
                    val intent = Intent(applicationContext,BlhMoreActivity::class.java)
                    intent.putExtra("is_pre_school",isPreSchool)
                    startActivity(intent)
                } else if (isBlhCollect) {
                    val intent = Intent(applicationContext,BlhCollectActivity::class.java)
                    startActivity(intent)
                }
                mediaPlayer?.destroy()
                finish()
            }
            // stringForTime takes milliseconds, hence the factor of 1000.
            findViewById<TextView>(R.id.tv_time)?.text = CommonUtil.stringForTime(time * 1000)
            handle.postDelayed(this, 1000)
        }
    }
    /**
     * handleMessage only redraws the label; the countdown itself runs through the posted run
     * Runnable.
     */
    val handle = object : Handler() {
        override fun handleMessage(msg: Message) {
            findViewById<TextView>(R.id.tv_time)?.text = CommonUtil.stringForTime(time * 1000)
        }
    }
    override fun onResume() {
        super.onResume()
        Log.i("TAG","onResume")
        mediaPlayer?.resume()
        // Posting without a delay means every resume takes a second off straight away.
        handle.post(run)
    }
    override fun onPause() {
        super.onPause()
        Log.i("TAG","onPause")
        mediaPlayer?.pause()
        // Removing the callback freezes the remaining time while the screen is not in front.
        handle.removeCallbacks(run)
    }
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // Consuming KEYCODE_BACK here stops the key from reaching onBackPressed, so back never
        // leaves this screen.
        if (event?.keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    override fun useEventBus() = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BlhSleepEvent) {
        // Status 1 gives the same exit as the countdown reaching zero, but first switches the lock
        // icon to its unlocked image; other statuses are ignored.
        if (event.status == 1) {
            findViewById<ImageView>(R.id.imv_lock).setImageResource(R.mipmap.com_com_ui_xiuxijiesuo)
            mediaPlayer?.pause()
            mediaPlayer?.destroy()
            if (isBlhMorePart) {
                val intent = Intent(applicationContext,BlhMorePartActivity::class.java)
                intent.putExtra("is_pre_school",isPreSchool)
                startActivity(intent)
            } else if (isBlhMore){
                val intent = Intent(applicationContext,BlhMoreActivity::class.java)
                intent.putExtra("is_pre_school",isPreSchool)
                startActivity(intent)
            } else if (isBlhCollect) {
                val intent = Intent(applicationContext,BlhCollectActivity::class.java)
                startActivity(intent)
            }
            mediaPlayer?.destroy()
            finish()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.pause()
        handle.removeCallbacks(run)
        // Both preferences are set to true whenever this screen is destroyed, however it ended.
        AppConstant.SP.put("open_protect_eyes",true)
        AppConstant.SP.put("open_audio_timer",true)
    }
}
