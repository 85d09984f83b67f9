/*
 * Plays the animated result sequence that follows a finished map stage, then shows earned gold and
 * diamonds with a countdown before closing. initView reads the intent and preferences, picks
 * assets, and starts a 100 ms timer whose messages reach the handle handler. start() wires a chain
 * of Lottie listeners: the opening slide ends, then mid_ryder, mid_cvd, mid_lena and the score
 * animation play in turn, and the last one sets showPerfect. The handler then shows the perfect
 * badge and, 2 s later, calls showExit, which starts a 1 s countdown timer. Every exit path goes
 * through doWhenFinish, which stops timers, media and pending handler messages before posting an
 * event and closing.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap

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
import com.cyveto.kotlin.samples.event.UpdateAmpSmallBgEvent
import com.cyveto.kotlin.samples.event.UpdateHomeLoadingIndexEvent
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.SoundPoolUtil
import com.cyveto.kotlin.samples.widgets.TitleBar

import java.util.Timer
import java.util.TimerTask

import org.greenrobot.eventbus.EventBus

/**
 * @Title: 结算页
 * @Package: com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap
 *
 */

class AmpWinSettleActivity : BaseActivity() {

    /**
     * True when the stored course_mold is "0"; only then are the school Lottie files assigned.
     */
    private var is_school: Boolean = false
    private var anCvd:Animation? =null
    private var anLena:Animation? =null
    private var anRyder:Animation? =null
    /**
     * Set when a non-empty learnitems_id extra is present; it chooses the event and the closing
     * call in doWhenFinish and hides the reward panel in showExit.
     */
    var isTask : Boolean = false
    private var stepsId:String? =null
    private var logId:String? =null
    private var mediaPlayer: MediaPlayerHelper? = null
    /**
     * Counts 100 ms ticks from timer; its remainders drive the background swap and the moment the
     * perfect badge appears.
     */
    var start_time = 0
    /**
     * Armed by the end of lottie_show_score and cleared on the first later tick that is a multiple
     * of 4, so the badge and showExit fire once.
     */
    private var showPerfect : Boolean = false
    /**
     * Feeds message 0 every 100 ms from initView until doWhenFinish or onBack cancels it.
     */
    var timer = Timer()
    /**
     * Replaced with a new Timer in showExit; this first instance is only ever cancelled.
     */
    var endTimer = Timer()
    /**
     * Tracks which of the two background images is visible.
     */
    var isBg1 = true

    /**
     * Amounts arrive as strings and showExit parses them with toInt, so they must hold whole
     * numbers; "0" is the default when the extra is missing.
     */
    private var totalGoldPrice:String  = "0"
    private var goldPrice :String  = "0"

    /**
     * diamondPrice comes from an int extra, while the total comes from a string extra or, failing
     * that, the stored "diamond" value.
     */
    private var totalDiamondPrice:String  = "0"
    private var diamondPrice  :String  = "0"

    private var medalImg  :String  = ""

    /**
     * Seconds shown in the exit countdown; message 1 shows 8 down to 0, and the tick after 0
     * closes the page.
     */
    private var endTime : Int = 8

    /**
     * Runs on the main thread and turns timer ticks into view changes, since TimerTask runs on a
     * background thread.
     */
    val handle: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0 -> {
                    // Ticks come every 100 ms, so every 5th tick swaps the backgrounds twice a
                    // second.
                    start_time ++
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
                    // After showPerfect is set, waits for the next tick that is a multiple of 4,
                    // so up to 400 ms passes before the badge appears.
                    if(showPerfect){
                        if(start_time % 4 == 0){
                            showPerfect = false
                            findViewById<ImageView>(R.id.tv_prefect).visibility = View.VISIBLE
                            SoundPoolUtil.getInstance(this@AmpWinSettleActivity)?.playSoundWithRedId(R.raw.com_com_se_perfect)
                            // This is the handler's own postDelayed, so the
                            // removeCallbacksAndMessages call in doWhenFinish drops it if the page
                            // closes within those 2 s.
                            postDelayed({
                                showExit()
                            }, 2000)
                        }
                    }
                }
                // Sent every second by endTimer; each tick writes the label and then decrements,
                // so the label reads 8s on the first tick and the ninth tick closes the page.
                1 ->{
                    if(endTime > -1){
                        findViewById<TextView>(R.id.tv_time).text = getString(R.string.exit) + "(" + endTime + "s)"
                        endTime--
                    }else{
                        doWhenFinish()
                    }

                }
            }
        }
    }


    /**
     * Uses the same test as isTask: a non-null, non-empty learnitems_id means true.
     */
    override fun useCustomTransition() : Boolean{
        val learnitemsId = intent.getStringExtra("learnitems_id")
        if(learnitemsId != null && learnitemsId.isNotEmpty()){
            return true
        }else{
            return false
        }
    }


    override fun haveOnCreateTransition() = false

    override fun attachLayoutRes(): Int {
        return R.layout.activity_festival_win_settle
    }

    /**
     * Reads all launch data and starts the tick timer; start() is expected to run afterwards so
     * the animation chain can raise showPerfect.
     */
    override fun initView(){
        val learnitemsId = intent.getStringExtra("learnitems_id")
        isTask = learnitemsId != null && learnitemsId.isNotEmpty()
        stepsId = intent.getStringExtra("steps_id")
        logId = intent.getStringExtra("log_id")

        // The medal picture comes from the stored "medal" preference, not from the medalImg extra.
        ImageUtil.loadNotPlace(this, findViewById<ImageView>(R.id.iv_medal), AppConstant.SP.getString("medal"))
        if(!App.isPad()) {
            findViewById<ImageView>(R.id.imv_bg_1)!!.setImageResource(R.mipmap.com_mp_bg_endblue_0)
            findViewById<ImageView>(R.id.imv_bg_2)!!.setImageResource(R.mipmap.com_mp_bg_endblue_1)
        }
        // A missing course_mold counts as "0", so the school assets are the default.
        is_school = AppConstant.SP.getString("course_mold", "0") == "0"
        if(is_school){
            findViewById<LottieAnimationView>(R.id.lottie_cvd).setAnimation("com_com_schend_open_cvd.json")
            findViewById<LottieAnimationView>(R.id.lottie_lena).setAnimation("com_com_schend_open_alex.json")
            findViewById<LottieAnimationView>(R.id.lottie_ryder).setAnimation("com_com_schend_open_kojo.json")

            findViewById<LottieAnimationView>(R.id.lottie_mid_cvd).setAnimation("com_com_schend_mid_cvd.json")
            findViewById<LottieAnimationView>(R.id.lottie_mid_lena).setAnimation("com_com_schend_mid_alex.json")
            findViewById<LottieAnimationView>(R.id.lottie_mid_ryder).setAnimation("com_com_schend_mid_kojo.json")

            findViewById<LottieAnimationView>(R.id.lottie_show_score).setAnimation("com_com_schend_last_showup.json")
            findViewById<LottieAnimationView>(R.id.lottie_show_score2).setAnimation("com_com_schend_last_loop.json")
        }

        findViewById<TitleBar>(R.id.title_bar).visibility = View.GONE
        findViewById<TitleBar>(R.id.title_bar).setOnItemClickListener(object : TitleBar.OnItemClickListener {
            override fun onPrompt() {
            }
            override fun onBack() {
                if(mediaPlayer?.isPlaying!!){
                    mediaPlayer?.pause()
                }
                timer.cancel()
                finish()
            }
        })

        mediaPlayer = MediaPlayerHelper.getInstance(this)

        if(intent.getStringExtra("goldPrice") != null) {
            goldPrice = intent.getStringExtra("goldPrice").toString()
        }
        if(intent.getStringExtra("totalGoldPrice") != null) {
            totalGoldPrice = intent.getStringExtra("totalGoldPrice").toString()
        }
        // Unlike the other amounts, this one is an int extra and becomes "0" when absent.
        diamondPrice = intent.getIntExtra("diamondPrice",0).toString()
        if(intent.getStringExtra("totalDiamondPrice") != null) {
            totalDiamondPrice = intent.getStringExtra("totalDiamondPrice").toString()
        }else{
            // With no total in the intent, the stored diamond balance is used.
            totalDiamondPrice = AppConstant.SP.getString("diamond", "0")
        }
        if(intent.getStringExtra("medalImg") != null) {
            medalImg = intent.getStringExtra("medalImg").toString()
        }

        Log.i("TAG", "goldPrice:" + goldPrice + ",totalGoldPrice:" + totalGoldPrice + ",diamondPrice:" + diamondPrice
            + ",totalDiamondPrice:" + totalDiamondPrice
        )

        start_time = 0
        // Starts at once and repeats every 100 ms; start_time is reset first so the tick
        // arithmetic begins from zero.
        timer.schedule(object : TimerTask() {
            override fun run() {
                handle.sendEmptyMessage(0)
            }
        }, 0, 100)

        // Tapping the countdown area or the skip icon both close through doWhenFinish, so timers
        // and audio are stopped either way.
        findViewById<RelativeLayout>(R.id.rl_time).setSingleClickListener{
            doWhenFinish()
        }
        findViewById<ImageView>(R.id.iv_skip).setSingleClickListener{
            doWhenFinish()
        }
    }

    /**
     * The single exit path: it stops both timers and pending handle messages so no tick can touch
     * views after closing, then notifies other screens through EventBus.
     */
    fun doWhenFinish(){
        if(mediaPlayer != null){
            mediaPlayer?.destroy()
        }
        timer.cancel()
        endTimer.cancel()
        handle.removeCallbacksAndMessages(null)
        Log.i("TAG", "地图结算：" + isTask)
        // Task runs post a home-loading update and leave through finishAnimate; map runs post the
        // steps_id and log_id so the map can refresh, then finish.
        if(isTask){
            EventBus.getDefault().post(UpdateHomeLoadingIndexEvent(true))
            finishAnimate()
        }else{
            EventBus.getDefault().post(UpdateAmpSmallBgEvent(stepsId,logId))
            finish()
        }
    }

    /**
     * Each listener starts the next stage when its own animation ends, giving the order opening
     * slide, mid_ryder, mid_cvd, mid_lena, score, score loop.
     */
    override fun start() {
        initAnimation()
        findViewById<LottieAnimationView>(R.id.lottie_mid_cvd).addAnimatorListener( object : Animator.AnimatorListener{
            override fun onAnimationStart(p0: Animator) {
            }
            override fun onAnimationEnd(p0: Animator) {
                findViewById<LottieAnimationView>(R.id.lottie_mid_lena).playAnimation()
                findViewById<LottieAnimationView>(R.id.lottie_mid_lena_bg).playAnimation()
                SoundPoolUtil.getInstance(this@AmpWinSettleActivity)?.playSoundWithRedId(R.raw.com_com_se_right)
            }
            override fun onAnimationCancel(p0: Animator) {
            }
            override fun onAnimationRepeat(p0: Animator) {
            }
        })

        findViewById<LottieAnimationView>(R.id.lottie_mid_lena).addAnimatorListener( object : Animator.AnimatorListener{
            override fun onAnimationStart(p0: Animator) {
            }
            override fun onAnimationEnd(p0: Animator) {
                findViewById<LottieAnimationView>(R.id.lottie_show_score).playAnimation()
                findViewById<ConstraintLayout>(R.id.cl_star).visibility = View.VISIBLE
            }
            override fun onAnimationCancel(p0: Animator) {
            }
            override fun onAnimationRepeat(p0: Animator) {
            }
        })

        findViewById<LottieAnimationView>(R.id.lottie_mid_ryder).addAnimatorListener( object : Animator.AnimatorListener{
            override fun onAnimationStart(p0: Animator) {
            }
            override fun onAnimationEnd(p0: Animator) {
                findViewById<LottieAnimationView>(R.id.lottie_mid_cvd).playAnimation()
                findViewById<LottieAnimationView>(R.id.lottie_mid_cvd_bg).playAnimation()
                SoundPoolUtil.getInstance(this@AmpWinSettleActivity)?.playSoundWithRedId(R.raw.com_com_se_right)
            }

            override fun onAnimationCancel(p0: Animator) {
            }
            override fun onAnimationRepeat(p0: Animator) {

            }
        })

        findViewById<LottieAnimationView>(R.id.lottie_show_score).addAnimatorListener( object : Animator.AnimatorListener{
            override fun onAnimationStart(p0: Animator) {

            }
            override fun onAnimationEnd(p0: Animator) {
                findViewById<LottieAnimationView>(R.id.lottie_show_score).visibility = View.INVISIBLE
                findViewById<LottieAnimationView>(R.id.lottie_show_score2).visibility = View.VISIBLE
                findViewById<LottieAnimationView>(R.id.lottie_show_score2).playAnimation()
                // Hands over from Lottie callbacks to the tick handler, which shows the perfect
                // badge and schedules showExit.
                showPerfect= true

            }
            override fun onAnimationCancel(p0: Animator) {
            }
            override fun onAnimationRepeat(p0: Animator) {
            }
        })
    }

    /**
     * Duration shared by the three opening slides through setAnimationDate.
     */
    private var anTime:Long = 3000

     /**
      * Slides the three opening characters upward over anTime and starts the ending music. Offsets
      * are fractions of each view's own height; for example, -1.61 lifts lottie_cvd by 1.61 times
      * its height.
      */
     private fun initAnimation(){
         anCvd = TranslateAnimation(
             Animation.RELATIVE_TO_SELF, 0.0f,Animation.RELATIVE_TO_SELF, 0.0f,
             Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.61f
         )
         // Only anCvd has a listener; all three slides share the same duration and start together,
         // so its end stands for all of them.
         anCvd!!.setAnimationListener(object : Animation.AnimationListener {
             override fun onAnimationStart(animation: Animation?) {

             }
             override fun onAnimationEnd(animation: Animation?) {
                 setLottieGone(findViewById<LottieAnimationView>(R.id.lottie_cvd))
                 setLottieGone(findViewById<LottieAnimationView>(R.id.lottie_lena))
                 setLottieGone(findViewById<LottieAnimationView>(R.id.lottie_ryder))
                 findViewById<LottieAnimationView>(R.id.lottie_mid_ryder).playAnimation()
                 findViewById<LottieAnimationView>(R.id.lottie_mid_ryder_bg).playAnimation()
                 SoundPoolUtil.getInstance(this@AmpWinSettleActivity)?.playSoundWithRedId(R.raw.com_com_se_right)

             }

             override fun onAnimationRepeat(animation: Animation?) {
             }
         })
         setAnimationDate(anCvd!!)
         findViewById<LottieAnimationView>(R.id.lottie_cvd).startAnimation(anCvd)


         anLena = TranslateAnimation(
             Animation.RELATIVE_TO_SELF, 0.0f,Animation.RELATIVE_TO_SELF, 0.0f,
             Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.6752f
         )
         setAnimationDate(anLena!!)
         findViewById<LottieAnimationView>(R.id.lottie_lena).startAnimation(anLena)

         anRyder = TranslateAnimation(
             Animation.RELATIVE_TO_SELF, 0.0f,Animation.RELATIVE_TO_SELF, 0.0f,
             Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.05f
         )

         setAnimationDate(anRyder!!)
         findViewById<LottieAnimationView>(R.id.lottie_ryder).startAnimation(anRyder)

         mediaPlayer?.playRaw(R.raw.com_com_se_endingbgm)
     }

    /**
     * With fillAfter set, each view stays at its raised position until setLottieGone hides it.
     */
    fun setAnimationDate(an: Animation){
        an.repeatCount = 0//不重复
        an.duration = anTime//设置执行一次的时间
        an.fillAfter=true//结束后停留在最后位置
        an.repeatMode = Animation.REVERSE//反向
    }

    /**
     * clearAnimation drops the held translate, cancelAnimation stops Lottie playback, and GONE
     * frees the space for the mid animations.
     */
    fun setLottieGone(lottie: LottieAnimationView){
        lottie.clearAnimation()
        lottie.cancelAnimation()
        lottie.visibility = View.GONE
    }

    /**
     * Swaps the skip icon for the countdown and, for non-task runs, animates the rewards. Counters
     * first show the balance before the reward and switch to the total when its animation ends.
     */
    fun showExit(){
        findViewById<ImageView>(R.id.iv_skip).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.rl_time).visibility = View.VISIBLE

        // A fresh Timer is needed here because the earlier endTimer may already have been
        // cancelled.
        endTimer = Timer()
        endTimer.schedule(object : TimerTask() {
            override fun run() {
                handle.sendEmptyMessage(1)
            }
        }, 0, 1000)

        if(isTask){
            findViewById<RelativeLayout>(R.id.rl_user).visibility = View.GONE
        }else if(goldPrice.toInt() > 0){
            findViewById<RelativeLayout>(R.id.rl_user).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_add_gold).text = "+" + goldPrice
            // Subtracting the reward gives the balance before this stage; with diamondPrice "0"
            // the diamond count simply shows the total.
            findViewById<TextView>(R.id.tv_coin).text = (totalGoldPrice.toInt() - goldPrice.toInt()).toString()
            findViewById<TextView>(R.id.tv_diamond).text = (totalDiamondPrice.toInt() - diamondPrice.toInt()).toString()
            findViewById<LinearLayout>(R.id.ll_gold).visibility = View.VISIBLE
            findViewById<LottieAnimationView>(R.id.lottie_gold).playAnimation()
            SoundPoolUtil.getInstance(this)?.playSoundUnfinished(R.raw.com_com_se_gold)
            // Runs on a new Handler rather than handle, so doWhenFinish does not remove these
            // delayed steps.
            Handler().postDelayed({
                findViewById<LinearLayout>(R.id.ll_gold).visibility = View.GONE
                findViewById<TextView>(R.id.tv_coin).text = totalGoldPrice
                if(diamondPrice.toInt() > 0){
                    findViewById<TextView>(R.id.tv_add_diamond).text = "+" + diamondPrice
                    findViewById<LinearLayout>(R.id.ll_diamond).visibility = View.VISIBLE
                    findViewById<LottieAnimationView>(R.id.lottie_diamond).playAnimation()
                    SoundPoolUtil.getInstance(this)?.playSoundUnfinished(R.raw.com_com_se_gem)
                    Handler().postDelayed({
                        findViewById<LinearLayout>(R.id.ll_diamond).visibility = View.GONE
                        findViewById<TextView>(R.id.tv_diamond).text = totalDiamondPrice
                    }, 3000)
                }
            }, 3000)
        }else if(diamondPrice.toInt() > 0){
            // Diamond-only case: same before/after display as the gold path, with a single 3 s
            // step.
            findViewById<RelativeLayout>(R.id.rl_user).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_add_diamond).text = "+" + diamondPrice
            findViewById<TextView>(R.id.tv_coin).text = (totalGoldPrice.toInt() - goldPrice.toInt()).toString()
            findViewById<TextView>(R.id.tv_diamond).text = (totalDiamondPrice.toInt() - diamondPrice.toInt()).toString()
            findViewById<LinearLayout>(R.id.ll_diamond).visibility = View.VISIBLE
            findViewById<LottieAnimationView>(R.id.lottie_diamond).playAnimation()
            SoundPoolUtil.getInstance(this)?.playSoundUnfinished(R.raw.com_com_se_gem)
            Handler().postDelayed({
                findViewById<LinearLayout>(R.id.ll_diamond).visibility = View.GONE
                findViewById<TextView>(R.id.tv_diamond).text = totalDiamondPrice
            }, 3000)
        }else{
            // With no task and no reward, the balance panel stays hidden.
            findViewById<RelativeLayout>(R.id.rl_user).visibility = View.GONE
        }
    }



    /**
     * Coming back to this page after it was stopped closes it instead of replaying the sequence.
     */
    override fun onRestart() {
        super.onRestart()
        doWhenFinish()
    }

    /**
     * Pauses the ending music when the page leaves the foreground; it is not resumed in this
     * class.
     */
    override fun onPause() {
        super.onPause()
        if(mediaPlayer!!.isPlaying){
            mediaPlayer?.pause()
        }
    }

    /**
     * The system back key does nothing here, so the page closes only through the skip icon, the
     * countdown, or onRestart.
     */
    override fun onBackPressed() {

    }

}
