/*
 * Shows the end-of-round result screen. Three character Lottie views slide upward, then a chain of
 * animation-end listeners plays the middle animations one after another, reveals the score with
 * stars, and finally shows the result text and an exit countdown that closes the screen. A 100 ms
 * Timer sends message 0 to the main-thread handler, which swaps two backgrounds and watches the
 * showScore flag; a second 1 s Timer sends message 1 to drive the countdown. initView reads the
 * intent extras and wires the buttons, and start() builds the star list and launches the
 * animations. Every way out finishes this activity, after posting a rank event, opening the rank
 * list or moving to the next step where that applies.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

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
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.event.GetRvdRankEvent
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.base.BaseRvGameActivity
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.SoundPoolUtil
import com.cyveto.kotlin.samples.widgets.TitleBar
import java.util.Timer
import java.util.TimerTask
import kotlinx.android.synthetic.main.activity_rvd_settle.*
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.imageResource

/**
 * Uses the inherited currentStepPosition, nextStepIndex and currentStepName to pick labels and
 * texts, and the inherited bindDataIntent and goNextStepActivity to leave the screen.
 */
class RvdSettleActivity : BaseRvGameActivity() {

    private var mediaPlayer: MediaPlayerHelper? = null
    private var workId: String? = null
    private var picbooksId: String? = null
    private var timesId: String? = null
    private var isMyWork = false
    private var anCvd: Animation? = null
    private var anLena: Animation? = null
    private var anRyder: Animation? = null
    /**
     * Duration in milliseconds of each opening slide; the whole animation chain starts only when
     * the first slide ends, so changing this shifts everything after it.
     */
    private var anTime: Long = 3000
    /**
     * Ticks every 100 ms from initView until cancelled and keeps running after the score is shown,
     * so onDestroy and the exit paths cancel it.
     */
    var timer: Timer = Timer()
    /**
     * Replaced by a freshly scheduled Timer in showExit; until then, cancel calls act on this idle
     * instance.
     */
    var endTimer: Timer = Timer()
    /**
     * True while imv_bg_1 is the visible background; flipped on every fifth tick.
     */
    var isBg1 = true
    /**
     * Count of 100 ms ticks since initView reset it; drives both the background swap and the
     * moment the result appears.
     */
    var start_time = 0
    private val listStars = mutableListOf<ImageView>()
    private val starData = mutableListOf<Int>()

    /**
     * Set when the score reveal animation ends and cleared once the result is shown, so the result
     * block runs once.
     */
    private var showScore = false

    /**
     * Default used when no score extra arrives; the stars use it directly and the rank event uses
     * it in whole points, so 75.9 becomes 75.
     */
    private var score = 75F

    /**
     * Total and correct question counts, shown only when currentStepPosition is 2.
     */
    private var totalPrice = "0"
    private var playPrice = "0"

    private var picbooks_imgurl = ""

    private var is_school = false

    private var totalDiamondPrice = "0"

    /**
     * Countdown seconds shown on the exit button; each message 1 shows the value and then
     * decrements it, so the label runs from 8s to 0s and the screen finishes on the next tick,
     * about nine seconds after showExit.
     */
    private var endTime = 8

    /**
     * Built during activity construction on the main thread, so Timer threads can send messages
     * here while the view changes run on the UI thread.
     */
    val handle = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0 -> {
                    start_time++
                    if(start_time % 5 == 0){
                        isBg1 = !isBg1
                        if(isBg1){
                            findViewById<ImageView>(R.id.imv_bg_1).visibility = View.VISIBLE
                            findViewById<ImageView>(R.id.imv_bg_2).visibility = View.GONE
                        }else{
                            findViewById<ImageView>(R.id.imv_bg_2).visibility = View.VISIBLE
                            findViewById<ImageView>(R.id.imv_bg_1).visibility = View.GONE
                        }
                    }

                    if(showScore){
                        // Waits for the next tick divisible by 4, so the result appears within
                        // four ticks of showScore being set; clearing showScore stops the sound
                        // and the delayed showExit from repeating.
                        if(start_time % 4 == 0){
                            findViewById<TextView>(R.id.tv_result).visibility = View.VISIBLE
                            showScore = false
                            findViewById<ImageView>(R.id.tv_prefect).visibility = View.VISIBLE
                            SoundPoolUtil.getInstance(this@RvdSettleActivity)?.playSoundWithRedId(R.raw.com_com_se_perfect)
                            // The exit countdown starts 2 s after the result and the perfect image
                            // appear.
                            Handler().postDelayed({
                                showExit()
                            }, 2000)
                        }
                    }


                }
                1 -> {
                    // endTime runs from 8 to 0 while it is shown; when it reaches -1, the
                    // countdown timer stops and the screen closes.
                    if(endTime > -1){
                        findViewById<TextView>(R.id.tv_exit).text = getString(R.string.exit) + "(" + endTime + "s)"
                        endTime--
                    }else{
                        if(endTimer != null){
                            endTimer.cancel()
                        }
                        finish()
                    }

                }
            }
        }
    }

    override fun initView() {
        super.initView()
        mediaPlayer = MediaPlayerHelper.getInstance(this@RvdSettleActivity)
        isMyWork = intent.getBooleanExtra("is_my_work", false)
        workId = intent.getStringExtra("work_id")
        Log.i("TAG", "结算页work_id：" + workId)
        picbooksId = intent.getStringExtra("picbooks_id")
        timesId = intent.getStringExtra("times_id")
        // Extras arrive as strings: score is parsed to a Float and the others are copied as they
        // are, while a missing extra leaves the field at its default.
        if (intent.getStringExtra("score") != null) {
            score = intent.getStringExtra("score")!!.toFloat()
        }
        if (intent.getStringExtra("totalPrice") != null) {
            totalPrice = intent.getStringExtra("totalPrice").toString()
        }

        if (intent.getStringExtra("playPrice") != null) {
            playPrice = intent.getStringExtra("playPrice").toString()
        }

        if (intent.getStringExtra("picbooks_imgurl") != null) {
            picbooks_imgurl = intent.getStringExtra("picbooks_imgurl").toString()
        }

        // currentStepPosition 3 takes precedence over nextStepIndex; nextStepIndex 3 also hides
        // the rl_fun block, and any other combination leaves tv_next unchanged.
        if (currentStepPosition == 3) {
            tv_next.setText(getString(R.string.good_work))
        } else if (nextStepIndex == 1) {
            tv_next.setText(getString(R.string.fun_picture_book))
        } else if (nextStepIndex == 2) {
            tv_next.setText(getString(R.string.fun_understand))
        }else if(nextStepIndex == 3){
            tv_next.setText(getString(R.string.rvd_fun_recording))
            rl_fun.visibility = View.GONE
        }

        // A missing course_mold reads as "0", so the school variant is the default and replaces
        // all eight Lottie animations; any other value keeps the animations the views already had.
        val courseMold = AppConstant.SP.getString("course_mold","0")
        is_school  = (courseMold == "0")
        if(is_school){
            lottie_cvd.setAnimation("com_com_schend_open_cvd.json")
            lottie_lena.setAnimation("com_com_schend_open_alex.json")
            lottie_ryder.setAnimation("com_com_schend_open_kojo.json")
            lottie_mid_cvd.setAnimation("com_com_schend_mid_cvd.json")
            lottie_mid_lena.setAnimation("com_com_schend_mid_alex.json")
            lottie_mid_ryder.setAnimation("com_com_schend_mid_kojo.json")
            lottie_show_score.setAnimation("com_com_schend_last_showup.json")
            lottie_show_score2.setAnimation("com_com_schend_last_loop.json")
        }

        // Picks the result text by step; positions outside 0 to 3 leave tv_result unchanged.
        if (currentStepPosition == 0) {
            tv_result.text = getString(R.string.you_finished_preview)
        } else if (currentStepPosition == 1) {
            tv_result.text = getString(R.string.you_already_complete) + currentStepName + getString(R.string.le)
        } else if (currentStepPosition == 2) {
            tv_result.text = "共 " + totalPrice + " 题，答对 " + playPrice + " 题"
        } else if (currentStepPosition == 3) {
            tv_result.text = getString(R.string.you_already_complete) + currentStepName + getString(R.string.le)
        }


        // Exit posts the rank event only for the user's own work, carrying the score truncated to
        // an Int.
        tv_exit.setSingleClickListener {
            mediaPlayer?.destroy()
            if (isMyWork) {
                EventBus.getDefault().post(GetRvdRankEvent(score.toInt()))
            }
            finish()
        }

        // On the last step, the user's own work only posts the rank event; otherwise the current
        // intent keeps all its extras, is retargeted to RvdRankListActivity and gets the image
        // url, work id and Int score before bindDataIntent with 4. Earlier steps go to the next
        // step activity instead.
        tv_next.setSingleClickListener {
            mediaPlayer?.destroy()
            if (currentStepPosition == 3) {
                if(isMyWork){
                    EventBus.getDefault().post(GetRvdRankEvent(score.toInt()))
                }else{
                    intent = intent.setClass(this@RvdSettleActivity, RvdRankListActivity::class.java)
                    intent.putExtra("picbooks_imgurl", picbooks_imgurl)
                    intent.putExtra("work_id", workId)
                    intent.putExtra("work_score", score.toInt())
                    bindDataIntent(intent, 4)
                    startActivity(intent)
                }
            }else{
                goNextStepActivity()
            }
            finish()//跳走以后，结算页不需要停留
        }

        // Behaves exactly like tv_next, so a change to one should be mirrored in the other.
        iv_skip.setSingleClickListener {
            mediaPlayer?.destroy()
            if (currentStepPosition == 3) {
                if(isMyWork){
                    EventBus.getDefault().post(GetRvdRankEvent(score.toInt()))
                }else{
                    intent = intent.setClass(this@RvdSettleActivity, RvdRankListActivity::class.java)
                    intent.putExtra("picbooks_imgurl", picbooks_imgurl)
                    intent.putExtra("work_id", workId)
                    intent.putExtra("work_score", score.toInt())
                    bindDataIntent(intent, 4)
                    startActivity(intent)
                }
            }else{
                goNextStepActivity()
            }
            finish()//跳走以后，结算页不需要停留
        }

        // Phones get their own pair of background images; on a pad the views keep theirs.
        if(!App.isPad()){
            imv_bg_1.imageResource = R.mipmap.rvd_mp_ui_accbg1
            imv_bg_2.imageResource = R.mipmap.rvd_mp_ui_accbg2
        }

        // The title bar is hidden, but its back handler still pauses the music, stops the tick
        // timer and closes the screen.
        title_bar.visibility = View.GONE
        title_bar.setOnItemClickListener(object : TitleBar.OnItemClickListener{
            override fun onBack() {
                if(mediaPlayer?.isPlaying()!!){
                    mediaPlayer?.pause()
                }
                timer.cancel()
                finish()
            }

            override fun onPrompt() {

            }

        })
        // Reset before scheduling so the tick count, and with it the 500 ms swaps and the
        // four-tick result check, starts from zero.
        start_time = 0
        // First tick fires at once and then every 100 ms; the TimerTask runs off the UI thread, so
        // it only sends message 0 to handle.
        timer.schedule(object : TimerTask() {
            override fun run() {
                handle.sendEmptyMessage(0)
            }

        }, 0, 100)

        // Stops both timers and closes without releasing the media player or posting the rank
        // event, unlike tv_exit.
        rl_exit.setSingleClickListener {
            timer.cancel()
            endTimer.cancel()
            finish()
        }
    }

    /**
     * Collects the star views, starts the opening slides and registers end listeners that chain
     * the middle animations in the order ryder, cvd, lena, followed by the score reveal.
     */
    override fun start() {
        // Index i holds star i+1, which setScore relies on.
        listStars.addAll(
            arrayListOf(
                findViewById(R.id.imv_sett_star1),
                findViewById(R.id.imv_sett_star2),
                findViewById(R.id.imv_sett_star3),
                findViewById(R.id.imv_sett_star4),
                findViewById(R.id.imv_sett_star5)
            )
        )


        // The slides start before the listeners below are added; that order works because the
        // first middle animation plays only when the 3000 ms slide ends.
        initAnimation()


        lottie_mid_cvd.addAnimatorListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {

            }

            // When cvd's middle animation ends, lena's plays next with the same sound.
            override fun onAnimationEnd(animation: Animator) {
                lottie_mid_lena.playAnimation()
                lottie_mid_lena_bg.playAnimation()
                SoundPoolUtil.getInstance(this@RvdSettleActivity)?.playSoundWithRedId(R.raw.com_com_se_right)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })

        lottie_mid_lena.addAnimatorListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {

            }

            // Lena's is the last middle animation, so its end triggers the score reveal and fills
            // the stars at the same moment.
            override fun onAnimationEnd(animation: Animator) {
                lottie_show_score.playAnimation()
                setScore(score)
                cl_star.visibility = View.VISIBLE


            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })

        lottie_mid_ryder.addAnimatorListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {

            }

            // Ryder's middle animation ending hands over to cvd's.
            override fun onAnimationEnd(animation: Animator) {
                lottie_mid_cvd.playAnimation()
                lottie_mid_cvd_bg.playAnimation()
                SoundPoolUtil.getInstance(this@RvdSettleActivity)?.playSoundWithRedId(R.raw.com_com_se_right)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })

        lottie_show_score.addAnimatorListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {

            }

            // The one-shot reveal gives way to the looping one, and showScore lets the next
            // matching tick show the result.
            override fun onAnimationEnd(animation: Animator) {
                lottie_show_score.visibility = View.INVISIBLE
                lottie_show_score2.visibility = View.VISIBLE
                lottie_show_score2.playAnimation()
                showScore = true
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })



    }

    /**
     * Each 20 points is a full star and any remainder adds one half star: 75 gives full 3 and half
     * 15, so stars 1 to 3 are full and star 4 is half; 100 gives five full stars; 0 changes
     * nothing.
     */
    fun setScore(score: Float) {
        val full = (score / 20).toInt()
        val half = (score % 20).toInt()
        if (full == 0 && half == 0) {

        } else {
            for (string in 0 until full) {
                listStars[string].imageResource = R.mipmap.dsw_com_icon_sch_jstar
            }

            if (half > 0) {
                listStars[full].imageResource = R.mipmap.dsw_com_icon_sch_bstar
            }

        }
    }

    /**
     * Three upward slides run together for anTime ms, each moving its view by a multiple of its
     * own height, and fillAfter holds them at the end position.
     */
    private fun initAnimation() {
        anCvd = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,// 操作类型： 相对于自身
            0f,// 起始坐标 X轴
            Animation.RELATIVE_TO_SELF,
            0f,// 结束坐标 X轴
            Animation.RELATIVE_TO_SELF,
            0f,// 起始坐标 Y轴
            Animation.RELATIVE_TO_SELF,
            -1.61f// 结束坐标 Y轴
        ).apply {

            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(p0: Animation?) {

                }

                // Only anCvd has a listener, so cvd's slide ending stands for all three: it hides
                // every opening view and starts the middle chain with ryder.
                override fun onAnimationEnd(p0: Animation?) {
                    setLottieGone(findViewById(R.id.lottie_cvd))
                    setLottieGone(findViewById(R.id.lottie_lena))
                    setLottieGone(findViewById(R.id.lottie_ryder))

                    lottie_mid_ryder.playAnimation()
                    lottie_mid_ryder_bg.playAnimation()
                    SoundPoolUtil.getInstance(this@RvdSettleActivity)?.playSoundWithRedId(R.raw.com_com_se_right)

                }

                override fun onAnimationRepeat(p0: Animation?) {

                }

            })
        }
        setAnimationDate(anCvd!!)
        findViewById<LottieAnimationView>(R.id.lottie_cvd).startAnimation(anCvd)


        anLena = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,// 操作类型： 相对于自身
            0f,// 起始坐标 X轴
            Animation.RELATIVE_TO_SELF,
            0f,// 结束坐标 X轴
            Animation.RELATIVE_TO_SELF,
            0f,// 起始坐标 Y轴
            Animation.RELATIVE_TO_SELF,
            -1.6752f// 结束坐标 Y轴
        )
        setAnimationDate(anLena!!)
        findViewById<LottieAnimationView>(R.id.lottie_lena).startAnimation(anLena)

        anRyder = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,// 操作类型： 相对于自身
            0f,// 起始坐标 X轴
            Animation.RELATIVE_TO_SELF,
            0f,// 结束坐标 X轴
            Animation.RELATIVE_TO_SELF,
            0f,// 起始坐标 Y轴
            Animation.RELATIVE_TO_SELF,
            -1.05f// 结束坐标 Y轴
        )
        setAnimationDate(anRyder!!)
        findViewById<LottieAnimationView>(R.id.lottie_ryder).startAnimation(anRyder)

        // The ending music starts at the same time as the slides.
        mediaPlayer?.playRaw(R.raw.com_com_se_endingbgm)
    }

    /**
     * Stopping both timers and clearing handle's queue keeps ticks already sent from touching
     * views after destruction.
     */
    override fun onDestroy() {
        timer.cancel()
        endTimer.cancel()
        handle.removeCallbacksAndMessages(null)
        super.onDestroy()


    }

    /**
     * Shared settings for the three slides: a single run, anTime long, held at the end position.
     */
    fun setAnimationDate(an: Animation){
        an.repeatCount = 0;
        an.duration = anTime;
        an.fillAfter = true;
        an.repeatMode = Animation.REVERSE;
    }

    /**
     * Clears the slide view animation and stops Lottie playback before hiding, so the hidden view
     * no longer runs either.
     */
    fun setLottieGone(lottie: LottieAnimationView){
        lottie.clearAnimation()
        lottie.cancelAnimation()
        lottie.visibility = View.GONE
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_rvd_settle
    }

    /**
     * Back is swallowed; the screen closes only through its buttons, the countdown or onRestart.
     */
    override fun onBackPressed() {

    }

    /**
     * Reveals the return area and counts down once per second from endTime, with the first tick
     * firing at once.
     */
    fun showExit(){
        ll_return.visibility = View.VISIBLE
        endTimer = Timer()
        endTimer.schedule(object : TimerTask(){
            override fun run() {
                handle.sendEmptyMessage(1)
            }

        }, 0, 1000)
    }


    /**
     * Coming back to this screen after it was stopped closes it, posting the rank event first for
     * the user's own work.
     */
    override fun onRestart() {
        super.onRestart()
        mediaPlayer?.destroy()
        if(isMyWork){
            EventBus.getDefault().post(GetRvdRankEvent(score.toInt()))
        }
       finish()
    }

    /**
     * Pauses the music whenever the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        if(mediaPlayer!!.isPlaying()){
            mediaPlayer?.let {
                it.pause()
            }
        }
    }
}
