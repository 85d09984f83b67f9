/*
 * Shows an end-of-session settlement screen: a chain of Lottie and view animations, then a reward
 * panel and an exit countdown before the screen closes. initView reads the reward figures from the
 * intent and starts a 100 ms timer whose messages go to handle. start() launches three rising
 * animations. When they end, the mid animations play in the order ryder, cvd, lena, followed by
 * the score animations. When the score loop starts it sets showPerfect, which a later tick turns
 * into the perfect banner and, two seconds after that, showExit. showExit runs a one-second
 * countdown that ends in doWhenFinish, which stops the timers and the player, may post a
 * ShowFestivalMedalEvent, and finishes.
 */
package com.cyveto.kotlin.samples.ui.Taskstu.Festival

import android.animation.Animator
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

import com.airbnb.lottie.LottieAnimationView
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.event.ShowFestivalMedalEvent
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.SoundPoolUtil
import com.cyveto.kotlin.samples.widgets.TitleBar

import java.util.Timer
import java.util.TimerTask

import kotlinx.android.synthetic.main.activity_festival_win_settle.*
import org.greenrobot.eventbus.EventBus

class FestivalWinSettleActivity : BaseActivity() {

    /**
     * True when the stored "course_mold" is "0" or missing; only then does initView replace the
     * Lottie asset files.
     */
    private var is_school: Boolean = false
    private var mediaPlayer: MediaPlayerHelper? = null
    /**
     * Set when the score animation ends and cleared by the first tick that acts on it, so the
     * perfect banner and showExit each run once.
     */
    private var showPerfect = false

    /**
     * Duration in ms that setAnimationDate gives to all three rising animations.
     */
    private var anTime: Long = 3000
    /**
     * Number of 100 ms ticks from timer. The background swaps every 5 ticks (500 ms), and
     * showPerfect is checked on multiples of 4.
     */
    var start_time: Int = 0
    /**
     * timer posts message 0 every 100 ms. showExit replaces endTimer with one that posts message 1
     * every second.
     */
    var timer = Timer()
    var endTimer = Timer()

    /**
     * Records which of the two background images is visible; it is flipped on every fifth tick.
     */
    var isBg1 = true

    /**
     * Reward figures are kept as strings from the intent, default to "0", and are parsed with
     * toInt() only in showExit.
     */
    private var totalGoldPrice = "0"
    private var goldPrice = "0"

    private var totalDiamondPrice = "0"
    private var diamondPrice = "0"

    /**
     * Passed into ShowFestivalMedalEvent by doWhenFinish.
     */
    private var medalImg = ""
    /**
     * "0" makes doWhenFinish post the medal event; any other value skips it.
     */
    private var isComplete = "0"

    /**
     * Seconds shown in the exit label. It displays 8 down to 0, and the next tick, at -1, calls
     * doWhenFinish, so the countdown lasts about nine seconds.
     */
    private var endTime: Int = 8

    /**
     * Built in initAnimation; only anCvd has a listener, so its end alone drives the next step of
     * the chain.
     */
    private var anCvd: Animation? = null
    private var anLena: Animation? = null
    private var anRyder: Animation? = null

    override fun attachLayoutRes(): Int = R.layout.activity_festival_win_settle

    override fun initView() {
        // The medal picture comes from the shared-preferences key "medal", not from the intent's
        // medalImg.
        ImageUtil.loadNotPlace(
            this@FestivalWinSettleActivity,
            iv_medal,
            AppConstant.SP.getString("medal")
        )

        // Both background images are replaced only when App.isPad() is false.
        if (!App.isPad()) {
            imv_bg_1.setImageResource(R.mipmap.com_mp_bg_endblue_0)
            imv_bg_2.setImageResource(R.mipmap.com_mp_bg_endblue_1)
        }

        is_school = AppConstant.SP.getString("course_mold", "0") == "0"
        if (is_school) {
            lottie_cvd.setAnimation("com_com_schend_open_cvd.json")
            lottie_lena.setAnimation("com_com_schend_open_alex.json")
            lottie_ryder.setAnimation("com_com_schend_open_kojo.json")

            lottie_mid_cvd.setAnimation("com_com_schend_mid_cvd.json")
            lottie_mid_lena.setAnimation("com_com_schend_mid_alex.json")
            lottie_mid_ryder.setAnimation("com_com_schend_mid_kojo.json")

            lottie_show_score.setAnimation("com_com_schend_last_showup.json")
            lottie_show_score2.setAnimation("com_com_schend_last_loop.json")
        }
        title_bar.setVisibility(View.GONE)
        // Back from the title bar pauses playback and cancels the tick timer before finishing;
        // unlike doWhenFinish, it never posts the medal event.
        title_bar.setOnItemClickListener(object : TitleBar.OnItemClickListener {
            override fun onBack() {
                if (mediaPlayer!!.isPlaying) {
                    mediaPlayer?.pause()
                }
                timer.cancel()
                finish()
            }

            override fun onPrompt() {
            }

        })
        mediaPlayer = MediaPlayerHelper.getInstance(this@FestivalWinSettleActivity)
        // Each string extra is copied only when present, so absent keys keep the field defaults.
        if (intent.getStringExtra("goldPrice") != null) {
            goldPrice = intent.getStringExtra("goldPrice")!!
        }
        if (intent.getStringExtra("totalGoldPrice") != null) {
            totalGoldPrice = intent.getStringExtra("totalGoldPrice")!!
        }

        // diamondPrice is read as an Int extra with default 0 and then stored as a string like the
        // others.
        diamondPrice = intent.getIntExtra("diamondPrice", 0).toString()
        if (intent.getStringExtra("totalDiamondPrice") != null) {
            totalDiamondPrice = intent.getStringExtra("totalDiamondPrice")!!
        }

        if (intent.getStringExtra("medalImg") != null) {
            medalImg = intent.getStringExtra("medalImg")!!
        }

        if (intent.getStringExtra("isComplete") != null) {
            isComplete = intent.getStringExtra("isComplete")!!
        }

        Log.i(
            "TAG",
            "goldPrice:" + goldPrice + ",totalGoldPrice:" + totalGoldPrice
                    + ",diamondPrice:" + diamondPrice + ",totalDiamondPrice:" + totalDiamondPrice
        )
        // The count is reset before scheduling. The first task runs at once and then every 100 ms
        // on the Timer thread, which only posts to handle so that view changes happen on the
        // thread that created handle.
        start_time = 0
        //开始定时
        timer.schedule(object : TimerTask() {
            override fun run() {
                handle.sendEmptyMessage(0)
            }
        }, 0, 100)

        // The countdown box and the skip button both end the screen early through doWhenFinish.
        rl_time.setSingleClickListener {
            doWhenFinish()
        }

        iv_skip.setSingleClickListener {
            doWhenFinish()
        }
    }

    /**
     * Shared exit path for clicks, the end of the countdown and onRestart. Timer.cancel may be
     * called again on an already cancelled timer, so reaching this more than once does not throw
     * from the cancels.
     */
    fun doWhenFinish() {
        mediaPlayer?.destroy()
        timer.cancel()
        endTimer.cancel()

        if (isComplete == "0") {
            EventBus.getDefault().post(ShowFestivalMedalEvent(medalImg))
        }
        finish()
    }


    /**
     * Receives the timer messages: what 0 is the 100 ms tick for the background and the perfect
     * check, and what 1 is the one-second exit countdown.
     */
    val handle: Handler = object : Handler() {
        //这儿定义handler类
        override fun handleMessage(msg: Message) {
            //复写这个函数，为主线程与子线程建立通信机制。子线程的Message会调用这个方法传递到这儿来
            when (msg.what) {
                0 -> {
                    // Example: the first toggle at tick 5 shows imv_bg_2, and tick 10 shows
                    // imv_bg_1 again.
                    start_time++
                    if (start_time % 5 == 0) {
                        isBg1 = !isBg1
                        if (isBg1) {
                            imv_bg_1.visibility = View.VISIBLE
                            imv_bg_2.visibility = View.GONE
                        } else {
                            imv_bg_2.visibility = View.VISIBLE
                            imv_bg_1.visibility = View.GONE
                        }
                    }
                    // Because this waits for a multiple of 4, the banner can lag the score loop by
                    // up to 300 ms. For example, a flag set at tick 37 is acted on at tick 40.
                    if (showPerfect && start_time % 4 == 0) {
                        showPerfect = false
                        tv_prefect.visibility = View.VISIBLE
                        SoundPoolUtil.getInstance(this@FestivalWinSettleActivity)?.playSoundWithRedId(
                            R.raw.com_com_se_perfect
                        )
                        // The exit panel appears two seconds after the banner unless the activity
                        // is already finishing, for example after skip was pressed.
                        Handler().postDelayed({
                            if (!isFinishing) {
                                showExit()
                            }
                        }, 2000)
                    }
                }
                1 -> {
                    if (endTime > -1) {
                        tv_time.text = getString(R.string.exit)+"("+ endTime+"s)"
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
     * initAnimation starts the rising animations and the music first, and the listeners below then
     * link the mid and score animations into a chain.
     */
    override fun start() {
        initAnimation()

        // Ending the cvd mid animation plays the lena mid animation and its background.
        lottie_mid_cvd.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                lottie_mid_lena.playAnimation()
                lottie_mid_lena_bg.playAnimation()
                SoundPoolUtil.getInstance(this@FestivalWinSettleActivity)?.playSoundWithRedId(R.raw.com_com_se_right)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }

        })

        // Ending the lena mid animation starts the score animation and shows the star group.
        lottie_mid_lena.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                lottie_show_score.playAnimation()
                cl_star.visibility = View.VISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }

        })

        // Ending the ryder mid animation plays the cvd mid animation; initAnimation started ryder
        // first.
        lottie_mid_ryder.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                lottie_mid_cvd.playAnimation()
                lottie_mid_cvd_bg.playAnimation()
                SoundPoolUtil.getInstance(this@FestivalWinSettleActivity)?.playSoundWithRedId(R.raw.com_com_se_right)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })

        // Swaps the one-shot score animation for its loop and arms showPerfect for the next tick
        // on a multiple of 4.
        lottie_show_score.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                lottie_show_score.visibility = View.INVISIBLE
                lottie_show_score2.visibility = View.VISIBLE
                lottie_show_score2.playAnimation()

                showPerfect = true
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }

        })

    }


    /**
     * Each TranslateAnimation moves its view from its place upward by a fraction of its own height
     * (1.61, 1.6752 and 1.05 heights). All three share anTime, so the listener on anCvd hides the
     * three views and starts the ryder mid animation.
     */
    private fun initAnimation() {
        anCvd = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0.toFloat(),
            Animation.RELATIVE_TO_SELF,
            0.toFloat(),
            Animation.RELATIVE_TO_SELF,
            0.toFloat(),
            Animation.RELATIVE_TO_SELF,
            -1.61f
        )
        anCvd!!.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                setLottieGone(lottie_cvd)
                setLottieGone(lottie_lena)
                setLottieGone(lottie_ryder)
                lottie_mid_ryder.playAnimation()
                lottie_mid_ryder_bg.playAnimation()
                SoundPoolUtil.getInstance(this@FestivalWinSettleActivity)?.playSoundWithRedId(R.raw.com_com_se_right)
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })
        setAnimationDate(anCvd!!)
        lottie_cvd.startAnimation(anCvd)

        anLena = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0.toFloat(),
            Animation.RELATIVE_TO_SELF,
            0.toFloat(),
            Animation.RELATIVE_TO_SELF,
            0.toFloat(),
            Animation.RELATIVE_TO_SELF,
            -1.6752f
        )
        setAnimationDate(anLena!!)
        lottie_lena.startAnimation(anLena)


        anRyder = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0.toFloat(),
            Animation.RELATIVE_TO_SELF,
            0.toFloat(),
            Animation.RELATIVE_TO_SELF,
            0.toFloat(),
            Animation.RELATIVE_TO_SELF,
            -1.05f
        )
        setAnimationDate(anRyder!!)
        lottie_ryder.startAnimation(anRyder)

        mediaPlayer?.playRaw(R.raw.com_com_se_endingbgm)

    }

    /**
     * With repeatCount 0 each animation runs once, so repeatMode matters only if repeatCount is
     * raised; fillAfter keeps the view at the end position.
     */
    fun setAnimationDate(an: Animation) {
        an.run {
            repeatCount = 0
            duration = anTime
            fillAfter = true//启用fillAfter后fillBefore将失去作用，动画结束后保持终止状态
            repeatMode = Animation.REVERSE//循环模式，设置Animation.REVERSE为反向向循环
        }
    }

    /**
     * Clears the view's translate animation and cancels Lottie playback before hiding, so neither
     * keeps running on the gone view.
     */
    fun setLottieGone(lottie: LottieAnimationView) {
        lottie.clearAnimation()
        lottie.cancelAnimation()
        lottie.visibility = View.GONE
    }

    /**
     * Swaps the skip button for the countdown and starts endTimer, whose first tick is immediate.
     * The reward panel then runs alongside the nine-second countdown.
     */
    fun showExit() {
        iv_skip.visibility = View.GONE
        rl_time.visibility = View.VISIBLE
        endTimer = Timer()
        endTimer.schedule(object : TimerTask() {
            override fun run() {
                handle.sendEmptyMessage(1)
            }
        }, 0, 1000)

        // Balances first show the total minus what was earned, then the total. Example:
        // totalGoldPrice "120" and goldPrice "20" show 100 and "+20", then 120 after 3 s. Any
        // diamond step then starts at 3 s and settles at 6 s.
        if (goldPrice.toInt() > 0) {
            rl_user.visibility = View.VISIBLE
            tv_add_gold.text = "+" + goldPrice
            tv_coin.text = (totalGoldPrice.toInt()-goldPrice.toInt()).toString()
            tv_diamond.text = (totalDiamondPrice.toInt()-diamondPrice.toInt()).toString()
            ll_gold.visibility = View.VISIBLE
            lottie_gold.playAnimation()
            SoundPoolUtil.getInstance(this@FestivalWinSettleActivity)?.playSoundUnfinished(R.raw.com_com_se_gold)
            Handler().postDelayed({
                ll_gold.visibility = View.GONE
                tv_coin.text = totalGoldPrice
                if (diamondPrice.toInt()>0){
                    tv_add_diamond.text = "+" + diamondPrice
                    ll_diamond.visibility = View.VISIBLE
                    lottie_diamond.playAnimation()
                    SoundPoolUtil.getInstance(this@FestivalWinSettleActivity)?.playSoundUnfinished(R.raw.com_com_se_gem)
                    Handler().postDelayed({
                        ll_diamond.visibility = View.GONE
                        tv_diamond.text = totalDiamondPrice
                    },3000)
                }
            },3000)
        } else if (diamondPrice.toInt() > 0) {
            rl_user.visibility = View.VISIBLE
            tv_add_diamond.text = "+" + diamondPrice
            tv_coin.text = (totalGoldPrice.toInt()-goldPrice.toInt()).toString()
            tv_diamond.text = (totalDiamondPrice.toInt()-diamondPrice.toInt()).toString()
            ll_diamond.visibility = View.VISIBLE
            lottie_diamond.playAnimation()
            SoundPoolUtil.getInstance(this@FestivalWinSettleActivity)?.playSoundUnfinished(R.raw.com_com_se_gem)
            Handler().postDelayed({
                ll_diamond.visibility = View.GONE
                tv_diamond.text = totalDiamondPrice
            },3000)
        } else {
            // With no gold and no diamonds, the user balance panel stays hidden.
            rl_user.visibility = View.GONE
        }
    }


    //拦截返回方法
    override fun onBackPressed() {
    }

    /**
     * Coming back after the activity was stopped closes it through doWhenFinish, so the medal
     * event can still be posted.
     */
    override fun onRestart() {
        super.onRestart()
        doWhenFinish()
    }

    /**
     * Only playback pauses here; timer and endTimer keep posting to handle.
     */
    override fun onPause() {
        super.onPause()
        //停止音频播放
        if (this.mediaPlayer!!.isPlaying) {
            mediaPlayer?.pause()
        }
    }
}
