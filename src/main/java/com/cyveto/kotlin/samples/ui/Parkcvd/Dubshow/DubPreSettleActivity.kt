/*
 * Runs the results screen shown after dubbing. Three character animations slide up, a chain of
 * Lottie clips ends on a score display, stars appear one at a time, and a countdown closes the
 * screen. A Timer thread sends message 0 to the main-thread Handler every 100 ms. The Handler
 * flips the two backgrounds and, once showScore is set, reveals stars. showExit then starts a
 * second Timer that sends message 1 each second for the countdown. Animation end listeners hand
 * control from each clip to the next, and doWhenFinish is the shared exit that stops both timers
 * and clears the Handler.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow

import android.animation.Animator
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.event.IntEvent
import com.cyveto.kotlin.samples.event.UpdateHomeLoadingIndexEvent
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.SoundPoolUtil
import com.cyveto.kotlin.samples.widgets.TitleBar
import kotlinx.android.synthetic.main.activity_dub_pre_settle.*
import org.greenrobot.eventbus.EventBus
import java.util.Timer
import java.util.TimerTask

class DubPreSettleActivity : BaseActivity() {
    override fun attachLayoutRes(): Int {
        return R.layout.activity_dub_pre_settle
    }

    /**
     * Uses the same test as isTask: a non-empty learnitems_id extra selects the custom transition.
     */
    override fun useCustomTransition(): Boolean {
        val learnitemsId = intent.getStringExtra("learnitems_id")
        return learnitemsId != null && learnitemsId!!.isNotEmpty()
    }

    private var mediaPlayer: MediaPlayerHelper? = null
    /**
     * Set in initView from the learnitems_id extra. It routes doWhenFinish to the
     * event-and-finishAnimate path and skips the coin reward in showExit.
     */
    var isTask = false
    override fun haveOnCreateTransition(): Boolean {
        return false
    }


    override fun initView() {
        // Phones get a different pair of alternating background images; on a pad the layout's own
        // images stay.
        if (!App.isPad()) {
            imv_bg_1.setImageResource(R.mipmap.com_mp_bg_endblue_0)
            imv_bg_2.setImageResource(R.mipmap.com_mp_bg_endblue_1)
        }

        //学校板
        is_school = AppConstant.SP.getString("course_mold", "0") == "0"
        // A course_mold of "0", which is also the value used when the preference is unset, selects
        // school mode. School mode swaps every Lottie clip for its school variant and later makes
        // doWhenFinish post IntEvent(1).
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
        // The title bar is hidden, but if its back item runs, it pauses sound, stops the tick
        // timer and finishes without going through doWhenFinish, so no event is posted.
        title_bar.setOnItemClickListener(object : TitleBar.OnItemClickListener {
            override fun onBack() {
                if (mediaPlayer?.isPlaying()!!) {
                    mediaPlayer?.pause()
                }
                timer.cancel()
                finish()
            }

            override fun onPrompt() {
            }
        })

        mediaPlayer = MediaPlayerHelper.getInstance(this)
        val learnitemsId = intent.getStringExtra("learnitems_id")
        isTask = learnitemsId != null && learnitemsId!!.isNotEmpty()
        // The score extra is required and must parse as a float. It drives setScore and the
        // 70-point reward threshold in showExit.
        score = intent.getStringExtra("score")!!.toFloat()!!

        // Without this extra, totalPrice keeps its default "0".
        if (intent.getStringExtra("totalPrice") != null) {
            totalPrice = intent.getStringExtra("totalPrice").toString()
        }
        playPrice = intent.getStringExtra("playPrice") ?: ""

        // A missing or empty playPrice becomes "0" so the integer parse in showExit has a number.
        if (TextUtils.isEmpty(playPrice)) {
            playPrice = "0"
        }
        // Without the extra, the stored diamond preference is shown, with "0" when it is unset.
        if (intent.getStringExtra("totalDiamondPrice") != null) {
            totalDiamondPrice = intent.getStringExtra("totalDiamondPrice").toString()
        } else {
            totalDiamondPrice = AppConstant.SP!!.getString("diamond", "0")
        }
        tv_diamond.setText(totalDiamondPrice)
        ImageUtil.loadNotPlace(
            this,
            iv_medal,
            AppConstant.SP!!.getString("medal")
        )
        // Resets the tick counter that paces both the background flips and the star reveals.
        start_time = 0
        // The TimerTask runs on the Timer's own thread, so it only sends message 0 and the Handler
        // touches views on the main thread. The first tick is immediate, then one follows every
        // 100 ms.
        timer?.schedule(object : TimerTask() {
            override fun run() {
                handle.sendEmptyMessage(0)
            }
        }, 0, 100)
        // Tapping the countdown area or the skip button ends the screen early.
        rl_time.setSingleClickListener {
            doWhenFinish()
        }
        iv_skip.setSingleClickListener {
            doWhenFinish()
        }


    }

    private var is_school = false
    /**
     * Stops sound and both timers, then drops queued Handler work, including the delayed showExit
     * runnable, so no tick or countdown fires after exit. Task launches post
     * UpdateHomeLoadingIndexEvent(true) and run finishAnimate on the UI thread; other launches
     * post IntEvent(1) only in school mode, then finish.
     */
    fun doWhenFinish() {
        mediaPlayer?.destroy()
        timer?.cancel()
        endTimer?.cancel()
        handle.removeCallbacksAndMessages(null)
        if (isTask) {
            EventBus.getDefault().post(UpdateHomeLoadingIndexEvent(true))
            runOnUiThread { finishAnimate() }
        } else {
            if (is_school) {
                EventBus.getDefault().post(
                    IntEvent(
                        1
                    )
                )
            }
            finish()
        }
    }

    var start_time = 0
    /**
     * listStars must be filled before setScore, which indexes it by position. The clips then play
     * in order: the three slides, mid_ryder, mid_cvd, mid_lena, show_score and the score loop.
     * Each clip is started by the previous one's end listener.
     */
    override fun start() {
        listStars.addAll(
            arrayListOf(
                imv_sett_star1,
                imv_sett_star2,
                imv_sett_star3,
                imv_sett_star4,
                imv_sett_star5
            )
        )
        setScore(score)
        initAnimation()
        lottie_mid_cvd.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(p0: Animator) {
            }

            // mid_cvd finishing starts mid_lena with its background and the right-answer sound.
            override fun onAnimationEnd(p0: Animator) {
                lottie_mid_lena.playAnimation()
                lottie_mid_lena_bg.playAnimation()
                SoundPoolUtil.getInstance(this@DubPreSettleActivity)
                    ?.playSoundWithRedId(R.raw.com_com_se_right)
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationStart(p0: Animator) {
            }

        })

        lottie_mid_lena.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(p0: Animator) {
            }

            // The star row is shown here, but each star is switched visible later by the tick.
            override fun onAnimationEnd(p0: Animator) {
                lottie_show_score.playAnimation()
                cl_star.visibility = View.VISIBLE
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationStart(p0: Animator) {
            }
        })

        lottie_mid_ryder.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(p0: Animator) {
            }

            // mid_ryder finishing starts mid_cvd with its background and the right-answer sound.
            override fun onAnimationEnd(p0: Animator) {
                lottie_mid_cvd.playAnimation()
                lottie_mid_cvd_bg.playAnimation()
                SoundPoolUtil.getInstance(this@DubPreSettleActivity)
                    ?.playSoundWithRedId(R.raw.com_com_se_right)
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationStart(p0: Animator) {
            }

        })

        lottie_show_score.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(p0: Animator) {
            }

            // Swaps the one-shot score clip for the looping one and sets showScore, which lets the
            // tick start revealing stars.
            override fun onAnimationEnd(p0: Animator) {
                lottie_show_score.setVisibility(View.INVISIBLE)
                lottie_show_score2.setVisibility(View.VISIBLE)
                lottie_show_score2.playAnimation()
                showScore = true
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationStart(p0: Animator) {
            }

        })
    }


    /**
     * Holds the five star views in order, filled in start.
     */
    private val listStars = arrayListOf<ImageView>()
    private val starData = arrayListOf<Int>()
    private var showScore = false
    private var score = 75f
    private var starsCount = 0
    /**
     * The 100 ms tick source; endTimer is replaced by a fresh Timer in showExit.
     */
    var timer: Timer = Timer()
    var endTimer: Timer = Timer()
    private var totalPrice = "0"
    private var playPrice = "0"
    private var totalDiamondPrice = "0"

    /**
     * Tracks which background is showing; it starts true, so the first flip shows imv_bg_2.
     */
    var isBg1 = true

    // what 0: 100 ms tick for background swap and stars; what 1: 1 s exit countdown
    val handle = object : Handler() {
        // Message 0 is the 100 ms tick: every 5 ticks (500 ms) the visible background flips.
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0 -> {
                    start_time++
                    if (start_time % 5 == 0) {
                        isBg1 = !isBg1
                        if (isBg1) {
                            imv_bg_1.setVisibility(View.VISIBLE)
                            imv_bg_2.setVisibility(View.GONE)
                        } else {
                            imv_bg_2.setVisibility(View.VISIBLE)
                            imv_bg_1.setVisibility(View.GONE)
                        }
                    }

                    if (showScore) {

                        // Each 400 ms check reveals listStars[starsCount] while starsCount is 0 to
                        // 4. On the sixth check starsCount is 5, so showScore clears to stop
                        // further checks, the perfect label and sound appear, and showExit runs 2
                        // s later. All five stars are revealed whatever the score.
                        if (start_time % 4 == 0) {
                            if (starsCount > 4) {
                                showScore = false
                                tv_prefect.setVisibility(View.VISIBLE)
                                SoundPoolUtil.getInstance(this@DubPreSettleActivity)
                                    ?.playSoundWithRedId(R.raw.com_com_se_perfect)
                                postDelayed({
                                    showExit()

                                }, 2000)
                            } else {
                                if (null != mediaPlayer) {
                                    mediaPlayer?.playRaw(R.raw.com_com_se_star)
                                }
                                listStars[starsCount].setVisibility(View.VISIBLE)
                                starsCount++
                            }

                        }
                    }
                }
                1 -> {
                    // endTime counts down from 8 to 0, showing the exit label with the seconds
                    // left. The next message finds -1 and calls doWhenFinish, about 9 s after
                    // showExit.
                    if (endTime > -1) {
                        tv_time.setText(
                            "${getString(R.string.exit)}(${endTime}s)"
                        )
                        endTime--
                    } else {
                        doWhenFinish()
                    }
                }
            }


        }
    }

    private var endTime = 8
    /**
     * Duration in ms shared by all three slide animations.
     */
    private var anTime = 3000L


    /**
     * 设置星星等级
     *
     * @param score 分数
     */
    fun setScore(score: Float) {
        // Each 20 points fills one star and any leftover of at least one point half-fills the
        // next. For example, 75 gives number 3 and remainder 15, so stars 0 to 2 are full and star
        // 3 is half. 100 fills all five, and 80.5 gives 4 full stars because the remainder
        // truncates to 0.
        val perLevelGrade = 20
        val number = (score / perLevelGrade).toInt()
        val remainder = (score % perLevelGrade).toInt()
        // A score below 1 leaves every star with its layout image.
        if (number != 0 || remainder != 0) {
            for (i in 0 until number) {
                listStars[i].setImageResource(R.mipmap.dsw_com_icon_sch_jstar)
            }
            if (remainder > 0) {
                listStars[number].setImageResource(R.mipmap.dsw_com_icon_sch_bstar)
            }
        }

    }

    private var anCvd: Animation? = null
    private var anLena: Animation? = null
    private var anRyder: Animation? = null

    /**
     * 初始化动画
     */
    private fun initAnimation() {

        // Moves lottie_cvd up by 1.61 times its own height. Only this animation has a listener;
        // since all three share the same duration, its end stands for all three finishing.
        anCvd = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            -1.61f
        )
        (anCvd as TranslateAnimation).setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                // Hides the three sliding clips and starts the chain at mid_ryder.
                setLottieGone(lottie_cvd)
                setLottieGone(lottie_lena)
                setLottieGone(lottie_ryder)
                lottie_mid_ryder.playAnimation()
                lottie_mid_ryder_bg.playAnimation()
                SoundPoolUtil.getInstance(this@DubPreSettleActivity)
                    ?.playSoundWithRedId(R.raw.com_com_se_right)
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

        })
        setAnimationDate(anCvd as TranslateAnimation)
        lottie_cvd.startAnimation(anCvd)
        // lottie_lena rises by 1.6752 times its own height.
        anLena = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            -1.6752f
        )
        setAnimationDate(anLena as TranslateAnimation)
        lottie_lena.startAnimation(anLena)

        // lottie_ryder rises by 1.05 times its own height.
        anRyder = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            -1.05f
        )
        setAnimationDate(anRyder as TranslateAnimation)
        lottie_ryder.startAnimation(anRyder)

        // Background music starts together with the slides.
        mediaPlayer?.playRaw(R.raw.com_com_se_endingbgm)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling both timers and clearing the Handler stops ticks and countdown messages from
        // reaching a destroyed screen.
        timer.cancel()
        endTimer.cancel()
        handle.removeCallbacksAndMessages(null)
        mediaPlayer?.destroy()
    }

    fun setAnimationDate(an: Animation) {
        // With repeat count 0 the slide runs once for anTime ms, and fillAfter keeps each
        // character at its raised end position.
        an.setRepeatCount(0)
        an.setDuration(anTime)
        an.setFillAfter(true)
        an.setRepeatMode(Animation.REVERSE)
    }

    fun setLottieGone(lottie: LottieAnimationView) {
        // clearAnimation removes the view's TranslateAnimation and cancelAnimation stops the
        // Lottie playback before the view is hidden.
        lottie.clearAnimation()
        lottie.cancelAnimation()
        lottie.setVisibility(View.GONE)
    }


    fun showExit() {
        iv_skip.setVisibility(View.GONE)
        rl_time.setVisibility(View.VISIBLE)
        // The first countdown message is sent at once, so the label with 8 seconds appears
        // immediately.
        endTimer = Timer()
        endTimer.schedule(object : TimerTask() {
            override fun run() {
                handle.sendEmptyMessage(1)
            }
        }, 0, 1000)
        if (!isTask) {
            // Outside tasks, a positive playPrice with a score of at least 70 shows the coin
            // reward. Both price strings must hold integer text. For example, totalPrice "120" and
            // playPrice "20" show "+20" and a coin count of 100.
            if (playPrice!!.toInt() > 0 && score >= 70) {
                rl_user.setVisibility(View.VISIBLE)
                tv_add_gold.setText("+" + playPrice)

                tv_coin.setText((totalPrice!!.toInt() - playPrice!!.toInt()).toString())
                ll_gold.visibility = View.VISIBLE
                lottie_gold.playAnimation()
                SoundPoolUtil.getInstance(this)?.playSoundUnfinished(R.raw.com_com_se_gold)
                // After 3 s the gold animation hides and the coin count jumps to the full total,
                // 120 in that example.
                Handler().postDelayed({
                    ll_gold.setVisibility(View.GONE)
                    tv_coin.setText(totalPrice)
                }, 3000)
            } else {
                rl_user.setVisibility(View.GONE)
            }


        }
    }

    override fun onRestart() {
        super.onRestart()
        // Returning to this screen after it was stopped ends it at once through doWhenFinish.
        doWhenFinish()
    }

    override fun onPause() {
        super.onPause()
        // Only pauses playback; nothing resumes it, since a restart ends the screen.
        if (mediaPlayer!!.isPlaying()) {
            mediaPlayer?.pause()
        }
    }

    override fun onBackPressed() {
        // back is disabled on this screen
    }
}
