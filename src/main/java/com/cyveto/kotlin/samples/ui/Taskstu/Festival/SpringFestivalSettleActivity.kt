/*
 * Runs the spring-festival settlement screen: a chain of Lottie animations with sound, alternating
 * background images, then a reward panel and an exit countdown before the activity closes. A 100
 * ms Timer posts message 0 to the main-thread handler, which flips the backgrounds every 5 ticks
 * and, at tick 110, schedules showExit one second later. showExit starts a one-second Timer
 * posting message 1, which counts endTime down on the exit label and then calls doWhenFinish.
 * doWhenFinish is also reached from the skip and countdown views and from onRestart; it releases
 * the media player, cancels both timers, may post a medal event, and finishes. initView reads the
 * reward strings from Intent extras, and showExit turns them into numbers.
 */
package com.cyveto.kotlin.samples.ui.Taskstu.Festival

import android.animation.Animator
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.dialog.ShowMedalDialog
import com.cyveto.kotlin.samples.event.ShowFestivalMedalEvent
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.SoundPoolUtil
import com.cyveto.kotlin.samples.widgets.TitleBar

import java.util.Timer
import java.util.TimerTask

import kotlinx.android.synthetic.main.activity_amp_spring_festival_settle.*
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.imageResource

class SpringFestivalSettleActivity : BaseActivity() {

    var isTask = false
    /**
     * Drives the 100 ms ticks; it is cancelled in onBack and doWhenFinish.
     */
    var timer = Timer()
    /**
     * Starts out unscheduled and is replaced in showExit. Cancelling a Timer that was never
     * scheduled is valid, so doWhenFinish may cancel it before showExit runs.
     */
    var endTimer = Timer()
    private var logId: String? = null
    /**
     * anCvd, anLena and anRyder are built in initAnimation. Only anCvd gets a listener; when it
     * ends, it hides the three side Lotties and starts lottie_mid_ryder.
     */
    private var anCvd: Animation? = null
    private var anLena: Animation? = null
    private var anRyder: Animation? = null
    /**
     * Duration in milliseconds that setAnimationDate applies to an animation.
     */
    private var anTime: Long = 3000
    private var mediaPlayer: MediaPlayerHelper? = null
    private var is_school = false
    private var stepsId: String? = null

    //背景切换
    var isBg1 = true

    //总的金币
    private var totalGoldPrice = "0"

    //新加的金币
    private var goldPrice = "0"

    //总的钻石
    private var totalDiamondPrice = "0"

    //新加的钻石
    private var diamondPrice = "0"

    //奖章图片
    private var medalImg = ""
    /**
     * "0" makes doWhenFinish post ShowFestivalMedalEvent; any other string skips the event.
     */
    private var isComplete = "0"

    //计时(每100ms加一)
    var start_time = 0

    //退出倒计时
    private var endTime = 8

    /**
     * Handler() with no looper argument binds to the looper of the creating thread. This field is
     * created with the activity on the main thread, so the Timer threads can post here and the
     * views are only touched on the UI thread.
     */
    val handle: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0 -> {
                    start_time++
                    if (start_time % 5 == 0) {
                        // Runs on every 5th tick (500 ms). For example, ticks 5, 10 and 15 show
                        // bg_2, bg_1 and bg_2, because exactly one image stays visible.
                        isBg1 = !isBg1
                        if (isBg1) {
                            imv_bg_1.visibility = View.VISIBLE
                            imv_bg_2.visibility = View.GONE
                        } else {
                            imv_bg_2.visibility = View.VISIBLE
                            imv_bg_1.visibility = View.GONE
                        }
                    }
                    // 110 ticks × 100 ms is about 11 s. The counter keeps rising and this is an
                    // equality test, so the branch runs only once.
                    if (start_time == 110) {
                        Log.e("MyTag", start_time.toString())
                        showPerfect = false
                        // The isFinishing check keeps the countdown from starting if the screen
                        // was closed during this one-second delay.
                        Handler().postDelayed({
                            if (!isFinishing) showExit()
                        }, 1000)
                    }
                }
                1 -> {
                    // endTime starts at 8, so the label shows 8 down to 0 over nine ticks. The
                    // tenth tick sees -1 and finishes, about 9 s after showExit.
                    if (endTime > -1) {
                        tv_time.text = getString(R.string.exit) + "(" + endTime + "s)"
                        endTime--
                    } else {
                        doWhenFinish()
                    }
                }
                else -> {
                }
            }
        }
    }
    /**
     * Set to true when lottie_show_score or lottie_spring ends, and cleared at tick 110.
     */
    private var showPerfect = false

    override fun attachLayoutRes(): Int {
        return R.layout.activity_amp_spring_festival_settle
    }

    override fun initView() {
        stepsId = intent.getStringExtra("steps_id")
        logId = intent.getStringExtra("log_id")
        // The medal shown in the layout comes from the stored "medal" preference, not from the
        // medalImg extra.
        ImageUtil.loadNotPlace(this, iv_medal, AppConstant.SP.getString("medal"))
        // Pads and phones get different background and lantern images. App.LAN_IS_DL chooses
        // between the two spring animation files.
        if (App.isPad()) {
            imv_bg_1.imageResource = R.mipmap.com_pad_bg_end_spring_0
            imv_bg_2.imageResource = R.mipmap.com_pad_bg_end_spring_1
            imv_denglong.imageResource = R.mipmap.com_pad_bg_end_spring_denglong
            lottie_spring.setAnimation(
                if (App.LAN_IS_DL) "com_com_spring_festival_end.json" else "com_com_spring_festival_end_kid_tw.json"
            )
        } else {
            imv_bg_1.imageResource = R.mipmap.com_mp_bg_end_spring_0
            imv_bg_2.imageResource = R.mipmap.com_mp_bg_end_spring_1
            imv_denglong.imageResource = R.mipmap.com_mp_bg_end_spring_denglong
            lottie_spring.setAnimation(
                if (App.LAN_IS_DL) "com_mp_spring_festival_end.json" else "com_mp_spring_festival_end_kid_tw.json"
            )
        }
        // The title bar is hidden, but its listener is still wired. onBack pauses any playing
        // audio and stops the tick timer before finishing.
        title_bar.visibility = View.GONE
        title_bar.setOnItemClickListener(object : TitleBar.OnItemClickListener {
            override fun onBack() {
                if (mediaPlayer?.isPlaying!!) {
                    if (mediaPlayer != null) {
                        mediaPlayer!!.pause()
                    }
                }
                timer.cancel()
                finish()
            }

            override fun onPrompt() {
            }
        })
        mediaPlayer = MediaPlayerHelper.getInstance(this)
        // Each string extra replaces its "0" or empty default only when present.
        if (intent.getStringExtra("goldPrice") != null) {
            goldPrice = intent.getStringExtra("goldPrice").toString()
        }
        if (intent.getStringExtra("totalGoldPrice") != null) {
            totalGoldPrice = intent.getStringExtra("totalGoldPrice").toString()
        }
        // The diamond amount arrives as an Int extra, defaults to 0, and is stored as a string
        // like the other amounts.
        diamondPrice = intent.getIntExtra("diamondPrice", 0).toString()
        if (intent.getStringExtra("totalDiamondPrice") != null) {
            totalDiamondPrice = intent.getStringExtra("totalDiamondPrice").toString()
        } else {
            // Without the extra, the total diamond count falls back to the stored "diamond"
            // preference, defaulting to "0".
            totalDiamondPrice = AppConstant.SP.getString("diamond", "0")
        }
        if (intent.getStringExtra("medalImg") != null) {
            medalImg = intent.getStringExtra("medalImg").toString()
        }
        if (intent.getStringExtra("isComplete") != null) {
            isComplete = intent.getStringExtra("isComplete").toString()
        }
        Log.i(
            "TAG",
            "goldPrice:$goldPrice,totalGoldPrice:$totalGoldPrice,diamondPrice:$diamondPrice,totalDiamondPrice:$totalDiamondPrice"
        )
        // The counter is reset before the first tick. The task runs on the Timer's own thread, so
        // it only sends message 0 and leaves UI work to handle.
        start_time = 0
        timer.schedule(object : TimerTask() {
            override fun run() {
                handle.sendEmptyMessage(0)
            }
        }, 0, 100)
        // Both the countdown area and the skip icon end the screen at once, with the same cleanup
        // as the countdown.
        rl_time.setSingleClickListener {
            doWhenFinish()
        }
        iv_skip.setSingleClickListener {
            doWhenFinish()
        }
    }

    /**
     * This is the single exit path used by the countdown, the click handlers and onRestart. The
     * player is destroyed, not paused, so audio cannot resume after closing.
     */
    fun doWhenFinish() {
        if (mediaPlayer != null) {
            mediaPlayer!!.destroy()
        }
        timer.cancel()
        endTimer.cancel()
        // With isComplete "0", the medal image is handed off through EventBus before the activity
        // finishes.
        if (isComplete == "0") {
            // 未完成才抛出去
            EventBus.getDefault().post(ShowFestivalMedalEvent(medalImg))
        }
        finish()
    }

    /**
     * 展示奖章
     */
    fun showMedal(madelImg: String, isFestival: Boolean) {
        // build() may return null, in which case no dialog is shown. On dismiss, a non-festival
        // case plays the fireworks music and waits 6 s before setting open_protect_eyes and
        // calling onShowProtectEyes; the festival case does both at once. finish() runs right away
        // in both branches, so the delayed block fires after finish was requested.
        ShowMedalDialog.newBuilder()
            .setMadelImg_2(madelImg)
            .build()
            ?.setOnDismissListener {
                if (!isFestival) {
                    MediaPlayerHelper.getInstance(this@SpringFestivalSettleActivity)
                        .playRaw(R.raw.com_com_bgm_fireworks)
                    Handler().postDelayed({
                        AppConstant.SP.put("open_protect_eyes", true)
                        onShowProtectEyes()
                    }, 6000)
                } else {
                    AppConstant.SP.put("open_protect_eyes", true)
                    onShowProtectEyes()
                }
                finish()
            }?.show(supportFragmentManager, "")
    }

    /**
     * Wires the animation chain: anCvd end → mid_ryder → mid_cvd → mid_lena → show_score →
     * show_score2. The right-answer sound plays at each of the first three steps. lottie_spring
     * plays alongside, started in initAnimation.
     */
    override fun start() {
        initAnimation()
        lottie_mid_cvd.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // Each step starts the next figure together with its background Lottie.
                lottie_mid_lena.playAnimation()
                lottie_mid_lena_bg.playAnimation()
                val soundPoolUtils = SoundPoolUtil.getInstance(this@SpringFestivalSettleActivity)
                if (soundPoolUtils != null) {
                    soundPoolUtils.playSoundWithRedId(R.raw.com_com_se_right)
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })
        lottie_mid_lena.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                lottie_show_score.playAnimation()
                // The star group appears as the score animation starts.
                cl_star.visibility = View.VISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })
        lottie_mid_ryder.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                lottie_mid_cvd.playAnimation()
                lottie_mid_cvd_bg.playAnimation()
                val soundPoolUtils = SoundPoolUtil.getInstance(this@SpringFestivalSettleActivity)
                if (soundPoolUtils != null) {
                    soundPoolUtils.playSoundWithRedId(R.raw.com_com_se_right)
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })
        lottie_show_score.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // The first score view is hidden but keeps its space, and the second one continues
                // the sequence in its place.
                lottie_show_score.visibility = View.INVISIBLE
                lottie_show_score2.visibility = View.VISIBLE
                lottie_show_score2.playAnimation()
                showPerfect = true
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })
        lottie_spring.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                showPerfect = true
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })
    }

    /**
     * 动画
     */
    private fun initAnimation() {
        // Both y values are fractions of the view's own height, so the view moves from 0 up to
        // -1.61 heights. For example, a 100 px view moves 161 px up. No duration is set here;
        // setAnimationDate sets it.
        anCvd = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            -1.61f
        )
        anCvd!!.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                setLottieGone(lottie_cvd)
                setLottieGone(lottie_lena)
                setLottieGone(lottie_ryder)
                lottie_mid_ryder.playAnimation()
                lottie_mid_ryder_bg.playAnimation()
                val soundPoolUtils = SoundPoolUtil.getInstance(this@SpringFestivalSettleActivity)
                if (soundPoolUtils != null) {
                    soundPoolUtils.playSoundWithRedId(R.raw.com_com_se_right)
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationStart(animation: Animation) {}
        }
        )
        anLena = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            -1.6752f
        )
        anRyder = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            -1.05f
        )
        // The three side Lotties start hidden and stopped, so only lottie_spring and the music run
        // at the beginning.
        lottie_cvd.visibility = View.INVISIBLE
        lottie_cvd.cancelAnimation()
        lottie_lena.visibility = View.INVISIBLE
        lottie_lena.cancelAnimation()
        lottie_ryder.visibility = View.INVISIBLE
        lottie_ryder.cancelAnimation()
        lottie_spring.playAnimation()
        if (mediaPlayer != null) {
            mediaPlayer!!.playRaw(R.raw.com_com_se_endingbgm_chunjie)
        }
    }

    /**
     * Duration comes from anTime (3000 ms). fillAfter keeps the view at the end position. With
     * repeatCount 0, the animation plays once, so REVERSE never takes effect.
     */
    fun setAnimationDate(an: Animation) {
        an.repeatCount = 0
        an.duration = anTime
        an.fillAfter = true
        an.repeatMode = Animation.REVERSE
    }

    fun setLottieGone(lottie: LottieAnimationView) {
        // clearAnimation removes any view Animation, such as a TranslateAnimation, while
        // cancelAnimation stops the Lottie playback itself. Both are needed before hiding the
        // view.
        lottie.clearAnimation()
        lottie.cancelAnimation()
        lottie.visibility = View.GONE
    }

    /**
     * Swaps the skip icon for the countdown, then shows any reward unless isTask is true.
     */
    fun showExit() {
        iv_skip.visibility = View.GONE
        rl_time.visibility = View.VISIBLE
        // A new Timer is created because a cancelled Timer cannot schedule again.
        endTimer = Timer()
        endTimer.schedule(object : TimerTask() {
            override fun run() {
                handle.sendEmptyMessage(1)
            }
        }, 0, 1000)
        if (isTask) {
            rl_user.visibility = View.GONE
        } else {
            // The amounts must be integer strings, or toInt throws. Gold is shown first, and
            // diamonds follow 3 s later.
            if (goldPrice.toInt() > 0) {
                rl_user.visibility = View.VISIBLE
                tv_add_gold.text = "+$goldPrice"
                // Shows the totals before this reward, then raises them to the real totals after 3
                // s. For example, a total of 120 with 20 new gold shows 100, then 120.
                tv_coin.text = (totalGoldPrice.toInt() - goldPrice.toInt()).toString()
                tv_diamond.text = (totalDiamondPrice.toInt() - diamondPrice.toInt()).toString()
                ll_gold.visibility = View.VISIBLE
                lottie_gold.playAnimation()
                val soundPoolUtils = SoundPoolUtil.getInstance(this@SpringFestivalSettleActivity)
                if (soundPoolUtils != null) {
                    soundPoolUtils.playSoundUnfinished(R.raw.com_com_se_gold)
                }
                // After the gold panel closes, the diamond panel, if any, runs for another 3 s, so
                // the full sequence takes about 6 s.
                Handler().postDelayed({
                    ll_gold.visibility = View.GONE
                    tv_coin.text = totalGoldPrice
                    if (diamondPrice.toInt() > 0) {
                        tv_add_diamond.text = "+$diamondPrice"
                        ll_diamond.visibility = View.VISIBLE
                        lottie_diamond.playAnimation()
                        val soundPoolUtils =
                            SoundPoolUtil.getInstance(this@SpringFestivalSettleActivity)
                        if (soundPoolUtils != null) {
                            soundPoolUtils.playSoundUnfinished(R.raw.com_com_se_gem)
                        }
                        Handler().postDelayed({
                            ll_diamond.visibility = View.GONE
                            tv_diamond.text = totalDiamondPrice
                        }, 3000)
                    }
                }, 3000)
            } else if (diamondPrice.toInt() > 0) {
                rl_user.visibility = View.VISIBLE
                tv_add_diamond.text = "+$diamondPrice"
                tv_coin.text = (totalGoldPrice.toInt() - goldPrice.toInt()).toString()
                tv_diamond.text = (totalDiamondPrice.toInt() - diamondPrice.toInt()).toString()
                ll_diamond.visibility = View.VISIBLE
                lottie_diamond.playAnimation()
                val soundPoolUtils = SoundPoolUtil.getInstance(this@SpringFestivalSettleActivity)
                if (soundPoolUtils != null) {
                    soundPoolUtils.playSoundUnfinished(R.raw.com_com_se_gem)
                }
                Handler().postDelayed({
                    ll_diamond.visibility = View.GONE
                    tv_diamond.text = totalDiamondPrice
                }, 3000)
            } else {
                rl_user.visibility = View.GONE
            }
        }
    }

    /**
     * Coming back to this screen after it was stopped closes it at once through the normal
     * cleanup.
     */
    override fun onRestart() {
        super.onRestart()
        doWhenFinish()
    }

    /**
     * The empty body swallows the back key, so this screen closes only through doWhenFinish or the
     * hidden title bar.
     */
    override fun onBackPressed() {
    }

    override fun onPause() {
        super.onPause()
        // Pauses the shared player while the activity is not in front. mediaPlayer is assigned in
        // initView.
        if (mediaPlayer!!.isPlaying) {
            if (mediaPlayer != null) {
                mediaPlayer!!.pause()
            }
        }
    }

    override fun haveOnCreateTransition(): Boolean {
        return false
    }
}
