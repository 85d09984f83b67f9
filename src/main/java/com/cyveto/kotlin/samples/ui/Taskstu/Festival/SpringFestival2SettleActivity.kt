/*
 * Shows the spring festival settlement screen: a two-frame background loop, a chain of Lottie
 * animations, then a reward tally and an exit countdown before the activity closes. initView reads
 * the reward figures from the Intent and starts a 100 ms Timer. That Timer's ticks reach the
 * handle Handler as message 0, and after 110 ticks showExit is posted, which starts a 1 s
 * countdown Timer feeding the same Handler as message 1. start wires each Lottie's end callback to
 * play the next one. Skip, countdown tap, countdown expiry and onRestart all end through
 * doWhenFinish, which stops both timers and the player and may post a ShowFestivalMedalEvent.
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
import com.cyveto.kotlin.samples.constant.AppConstant.SP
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

/**
 * initView and start are BaseActivity overrides: initView handles data and timers, start handles
 * the animation chain.
 */
class SpringFestival2SettleActivity : BaseActivity() {

    /**
     * Drives the 100 ms tick (message 0) started in initView; it runs on its own background
     * thread, so it only sends messages to handle and never touches views.
     */
    var timer = Timer()
    /**
     * Countdown timer; showExit replaces it with a new instance, and doWhenFinish cancels it
     * together with timer.
     */
    var endTimer = Timer()
    /**
     * Which of the two background frames is visible; flipped on every fifth tick.
     */
    var isBg1 = true
    /**
     * Count of 100 ms ticks since initView reset it; tick 110, about 11 s, leads to the exit panel
     * one second later.
     */
    var start_time = 0
    /**
     * When true, showExit hides the reward panel entirely.
     */
    var isTask = false                        //是否是任务
    private var mediaPlayer: MediaPlayerHelper? = null
    private var stepsId: String? = null
    private var logId: String? = null
    private var is_school = false
    /**
     * Reward figures are held as decimal strings and parsed with toInt in showExit, which throws
     * NumberFormatException on anything non-numeric; "0" means nothing earned.
     */
    private var goldPrice = "0"
    private var totalGoldPrice = "0"
    private var diamondPrice = "0"
    private var totalDiamondPrice = "0"
    /**
     * Passed to ShowFestivalMedalEvent by doWhenFinish.
     */
    private var medalImg = ""
    /**
     * doWhenFinish posts the medal event only when this is exactly "0".
     */
    private var isComplete = "0"
    /**
     * Duration in ms that setAnimationDate gives a translate animation.
     */
    private var anTime: Long = 3000
    private var anCvd: Animation? = null
    private var anLena: Animation? = null
    private var anRyder: Animation? = null
    /**
     * Set true when the score or spring Lottie ends, and reset to false at tick 110.
     */
    private var showPerfect = false
    override fun initView() {
        stepsId = intent.getStringExtra("steps_id")
        logId = intent.getStringExtra("log_id")
        ImageUtil.loadNotPlace(this@SpringFestival2SettleActivity, iv_medal, SP.getString("medal"))
        // Pad and phone get different background, lantern and Lottie assets; App.LAN_IS_DL picks
        // between two Lottie JSON files for each.
        if (App.isPad()) {
            imv_bg_1.setImageResource(R.mipmap.com_pad_bg_end_spring_0)
            imv_bg_2.setImageResource(R.mipmap.com_pad_bg_end_spring_1)
            imv_denglong.setImageResource(R.mipmap.com_pad_bg_end_spring_denglong)
            lottie_spring.setAnimation(if (App.LAN_IS_DL) "com_com_spring_festival_end02.json" else "com_com_spring_festival_end_sch_tw.json")
        } else {
            imv_bg_1.setImageResource(R.mipmap.com_mp_bg_end_spring_0)
            imv_bg_2.setImageResource(R.mipmap.com_mp_bg_end_spring_1)
            imv_denglong.setImageResource(R.mipmap.com_mp_bg_end_spring_denglong)
            lottie_spring.setAnimation(if (App.LAN_IS_DL) "com_mp_spring_festival_end02.json" else "com_mp_spring_festival_end_sch_tw.json")
        }

        title_bar.visibility = View.GONE
        title_bar.setOnItemClickListener(object : TitleBar.OnItemClickListener {
            override fun onBack() {
                if (mediaPlayer?.isPlaying!!) {
                    mediaPlayer?.pause()
                }
                timer.cancel()
                finish()
            }

            override fun onPrompt() {

            }
        })
        mediaPlayer = MediaPlayerHelper.getInstance(this@SpringFestival2SettleActivity)

        // String extras keep the defaults above when absent; diamondPrice is read as an Int extra
        // defaulting to 0 and then turned into a string.
        if(intent.getStringExtra("goldPrice")!=null)
            goldPrice = intent.getStringExtra("goldPrice").toString()
        if(intent.getStringExtra("totalGoldPrice")!=null)
            totalGoldPrice = intent.getStringExtra("totalGoldPrice").toString()
        diamondPrice = intent.getIntExtra("diamondPrice",0).toString()
        if(intent.getStringExtra("totalDiamondPrice")!=null)
            totalDiamondPrice = intent.getStringExtra("totalDiamondPrice").toString()
        else{
            // Without the extra, the total diamond count comes from SP under key "diamond",
            // default "0".
            totalDiamondPrice = SP.getString("diamond","0")
        }
        if(intent.getStringExtra("medalImg")!=null)
            medalImg = intent.getStringExtra("medalImg").toString()
        if(intent.getStringExtra("isComplete")!=null)
            isComplete = intent.getStringExtra("isComplete").toString()

        Log.i("TAG","goldPrice:$goldPrice,totalGoldPrice:$totalGoldPrice,diamondPrice:$diamondPrice,totalDiamondPrice:$totalDiamondPrice")

        // The first tick fires at once (delay 0) and then every 100 ms, so 110 ticks take about 11
        // s.
        start_time = 0
        timer.schedule(object : TimerTask() {
            override fun run() {
                handle.sendEmptyMessage(0)
            }
        }, 0, 100)

        // Tapping the countdown or the skip icon ends the screen early through the same cleanup
        // path.
        rl_time.setSingleClickListener {
            doWhenFinish()
        }

        iv_skip.setSingleClickListener {
            doWhenFinish()
        }
    }

    /**
     * Seconds left on the exit countdown. Message 1 shows 8 down to 0 over nine ticks; the tenth,
     * with endTime at -1, calls doWhenFinish, about 9 s after showExit.
     */
    private var endTime = 8
    //开启一个handler 异步取更新界面
    val handle = object : Handler() {
        // Built with the no-argument Handler constructor while the activity is constructed on the
        // main thread, so messages sent from Timer threads are handled on the main thread, where
        // views may be changed.
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0 -> {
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
                    // The equality matches once only, since the counter keeps rising. showExit
                    // follows 1 s later unless the activity is already finishing, for example
                    // after an early skip.
                    if (start_time == 110) {
                        Log.e("MyTag", start_time.toString())
                        showPerfect = false
                        Handler().postDelayed(
                            {
                                if (!isFinishing) showExit()
                            }, 1000
                        )
                    }
                }
                1 -> {
                    if (endTime > -1) {
                        tv_time.text = getString(R.string.exit) + "(" + endTime + "s)"
                        endTime--
                    } else {
                        doWhenFinish()
                    }

                }
            }
        }
    }

    /**
     * Destroys the player rather than pausing it and cancels both timers. Cancelling stops new
     * ticks, but messages already queued to handle can still be delivered.
     */
    fun doWhenFinish(){
        mediaPlayer?.destroy()
        timer.cancel()
        endTimer.cancel()
        if(isComplete == "0") {
            EventBus.getDefault().post(ShowFestivalMedalEvent(medalImg))
        }
        finish()
    }



    /**
     * 获得勋章弹窗
     */
    fun showMedal(madelImg: String, isFestival: Boolean) {
        // On dismiss, non-festival medals play the fireworks sound and enable eye protection after
        // 6 s, while festival medals enable it at once; in both cases the same listener calls
        // finish(). The safe calls cover a null result from build.
        val dialog = ShowMedalDialog.newBuilder().setMadelImg_2(madelImg).build()
        val t = dialog?.setOnDismissListener {
            //                播放烟花音效和显示护眼模式
            if (!isFestival) {
                MediaPlayerHelper.getInstance(this@SpringFestival2SettleActivity).playRaw(R.raw.com_com_bgm_fireworks)
                Handler().postDelayed(
                        {
                            SP.put("open_protect_eyes", true)
                            this.onShowProtectEyes()
                        }, 6000
                )
            } else {
                SP.put("open_protect_eyes", true)
                this.onShowProtectEyes()
            }
            finish()
        }
        t?.show(supportFragmentManager, "")
    }

    override fun start() {
        // initAnimation runs before the listeners are attached; it starts the spring Lottie and
        // the music and builds anCvd, whose end starts the chain below.
        initAnimation()
        // Chain order: anCvd ends → ryder → cvd → lena → score plus stars → second score. Each of
        // the first three steps plays the right-answer sound.
        lottie_mid_cvd.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                lottie_mid_lena.playAnimation()
                lottie_mid_lena_bg.playAnimation()
                SoundPoolUtil.getInstance(this@SpringFestival2SettleActivity)?.playSoundWithRedId(R.raw.com_com_se_right)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {
            }

        })

        lottie_mid_lena.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // Lena finishing starts the score Lottie and reveals the star row.
                lottie_show_score.playAnimation()
                cl_star.visibility = View.VISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }

        })
        lottie_mid_ryder.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // Ryder finishing starts the cvd pair, the foreground and its _bg view together.
                lottie_mid_cvd.playAnimation()
                lottie_mid_cvd_bg.playAnimation()
                SoundPoolUtil.getInstance(this@SpringFestival2SettleActivity)?.playSoundWithRedId(R.raw.com_com_se_right)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {
            }

        })
        lottie_show_score.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // The first score view is hidden rather than removed, so the second takes its
                // place without shifting the layout.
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
        lottie_spring.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // The spring Lottie ending also sets showPerfect, independent of the score chain.
                showPerfect = true
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {
            }

        })
    }

    /**
     * 初始化动画
     */
    private fun initAnimation() {
        // RELATIVE_TO_SELF with toY -1.61 moves the view up by 1.61 times its own height while X
        // stays fixed; a 200 px tall view rises about 322 px.
        anCvd = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.61f
        ).apply {
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(p0: Animation?) {

                }

                // When this translate ends, the three sliding Lotties are removed and the middle
                // chain begins with ryder and its background.
                override fun onAnimationEnd(p0: Animation?) {
                    setLottieGone(lottie_cvd)
                    setLottieGone(lottie_lena)
                    setLottieGone(lottie_ryder)
                    lottie_mid_ryder.playAnimation()
                    lottie_mid_ryder_bg.playAnimation()
                    SoundPoolUtil.getInstance(this@SpringFestival2SettleActivity)?.playSoundWithRedId(R.raw.com_com_se_right)
                }

                override fun onAnimationRepeat(p0: Animation?) {

                }
            })
        }
        // Lena rises 1.6752 and ryder 1.05 of their own heights; neither has a listener, so only
        // anCvd's end moves the chain on.
        anLena = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, -1.6752f
        )
        anRyder = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, -1.05f
        )
        // The three sliding Lotties start hidden and stopped, while the spring Lottie and the
        // ending music start at once.
        lottie_cvd.visibility = View.INVISIBLE
        lottie_cvd.cancelAnimation()
        lottie_lena.visibility = View.INVISIBLE
        lottie_lena.cancelAnimation()
        lottie_ryder.visibility = View.INVISIBLE
        lottie_ryder.cancelAnimation()
        lottie_spring.playAnimation()
        mediaPlayer?.playRaw(R.raw.com_com_se_endingbgm_chunjie)

    }

    /**
     * Sets up a translate for one run of anTime ms (3000) that holds its end position; with
     * repeatCount 0, the REVERSE mode never takes effect.
     */
    fun setAnimationDate(an: Animation) {
        an.repeatCount = 0
        an.duration = anTime
        an.fillAfter = true
        an.repeatMode = TranslateAnimation.REVERSE
    }

    /**
     * clearAnimation drops any View translate still attached, cancelAnimation stops Lottie
     * playback, and GONE removes the view from layout.
     */
    fun setLottieGone(lottie: LottieAnimationView) {
        lottie.clearAnimation()
        lottie.cancelAnimation()
        lottie.visibility = View.GONE
    }

    /**
     * Replaces the skip icon with the countdown and starts a new 1 s Timer that sends message 1,
     * the first at delay 0.
     */
    fun showExit(){
        iv_skip.visibility = View.GONE
        rl_time.visibility = View.VISIBLE
        endTimer = Timer()
        endTimer.schedule(object : TimerTask() {
            override fun run() {
                handle.sendEmptyMessage(1)
            }
        }, 0, 1000)

        // Reward panel: task runs show nothing; otherwise gold is animated first, then diamonds.
        if(isTask == true){
            rl_user.visibility = View.GONE
        }else if(goldPrice.toInt()>0){
            rl_user.visibility = View.VISIBLE
            tv_add_gold.text = "+"+goldPrice
            // Counters start at the pre-reward value: a total of 150 with 30 gold earned shows
            // 120, then jumps to 150 after 3 s.
            tv_coin.text = (totalGoldPrice.toInt() - goldPrice.toInt()).toString()
            tv_diamond.text = (totalDiamondPrice.toInt() - diamondPrice.toInt()).toString()
            ll_gold.visibility = View.VISIBLE
            lottie_gold.playAnimation()
            SoundPoolUtil.getInstance(this)?.playSoundUnfinished(R.raw.com_com_se_gold)
            Handler().postDelayed({
                ll_gold.visibility = View.GONE
                tv_coin.text = totalGoldPrice
                // Diamonds, if any, animate only after the gold step, so gold plus diamonds take
                // about 6 s.
                if(diamondPrice.toInt() > 0) {
                    tv_add_diamond.text = "+"+diamondPrice
                    ll_diamond.visibility = View.VISIBLE
                    lottie_diamond.playAnimation()
                    SoundPoolUtil.getInstance(this)?.playSoundUnfinished(R.raw.com_com_se_gem)
                    Handler().postDelayed({
                        ll_diamond.visibility = View.GONE
                        tv_diamond.text = totalDiamondPrice
                    },3000)
                }
            },3000)
        }else if(diamondPrice.toInt() > 0){
            rl_user.visibility = View.VISIBLE
            tv_add_diamond.text = "+"+diamondPrice
            tv_coin.text = (totalGoldPrice.toInt() - goldPrice.toInt()).toString()
            tv_diamond.text = (totalDiamondPrice.toInt() - diamondPrice.toInt()).toString()
            ll_diamond.visibility = View.VISIBLE
            lottie_diamond.playAnimation()
            SoundPoolUtil.getInstance(this)?.playSoundUnfinished(R.raw.com_com_se_gem)
            Handler().postDelayed({
                ll_diamond.visibility = View.GONE
                tv_diamond.text = totalDiamondPrice
            },3000)
        }else{
            rl_user.visibility = View.GONE
        }
    }

    /**
     * Coming back to this activity after it was stopped ends it instead of replaying the screen.
     */
    override fun onRestart() {
        super.onRestart()
        doWhenFinish()
    }

    override fun onPause() {
        // Music pauses whenever the activity leaves the foreground; onRestart then finishes the
        // activity instead of resuming.
        super.onPause()
        if (mediaPlayer!!.isPlaying) {
            mediaPlayer?.pause()
        }
    }

    /**
     * Left empty so the back key does nothing; the screen is left through skip, the countdown or
     * the hidden title bar.
     */
    override fun onBackPressed() {
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_amp_spring_festival_settle
    }

    override fun haveOnCreateTransition(): Boolean {
        return false
    }

}
