/*
 * Runs the score screen shown after a ball-kicking round. Intent extras supply the score, a ratio
 * that sizes the target zone, and coin figures. The screen then moves through timed phases: a
 * bouncing marker over a randomly placed zone, a kick that a tap or a 5 s timeout triggers, a goal
 * or miss animation, stars revealed every 400 ms, and a one-second exit countdown that posts an
 * EventBus event and closes. A single timer field is replaced in each phase, and `isMove` makes
 * sure the kick resolves only once.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Dialog
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView

import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.event.ClgWordEventBusBean
import com.cyveto.kotlin.samples.event.UpdateHomeLoadingIndexEvent
import com.cyveto.kotlin.samples.utils.DialogUtil
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.SoundPoolUtil

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

import kotlinx.android.synthetic.main.activity_clg_ryder_settlement.*

import org.greenrobot.eventbus.EventBus

/**
 * 踢足球结算页  clg_ryder_settlement
 */
class ClgRyderSettlementActivity : BaseActivity(),IView {

    /**
     * Filled in initView in star order; setScore and the handler index it from 0 to 4.
     */
    private val listStars: MutableList<ImageView> = ArrayList()
    /**
     * Counts 400 ms reveal ticks from 0 to 10 in handler message 0.
     */
    private var startTime: Int=0 //开始第几个星星显示
    /**
     * Seconds shown on the exit label; the handler counts it down and exits once it is below 0.
     */
    private var endTime: Int=10 //关闭页面倒计时
    var score: Float= 56F
    var textbook_id: String?=null
    var unit_id:String?=null
    var isTask:Boolean=false
    var isHaveWord: Boolean=false
    private var totalPrice: String="0"
    private var playPrice: String="0"
    var timer: Timer = Timer()
    /**
     * Sizes the target zone in setImv; it falls back to 0.6 when the extra is missing.
     */
    var score_ratio: Float=1f
    var bgH: Int=0
    var bgW: Int=0
    var hkW: Int=0
    var gbLeft: Int=0
    /**
     * True only while the marker animates, so a tap and the 5 s timeout cannot both run endMove.
     */
    var isMove=false
    /**
     * Set by endMove on a hit; it decides whether the kicker's end listener plays ballIn or
     * ballOut.
     */
    var isRight=false
    var mediaPlayer: MediaPlayerHelper?=null
    var objectAnimation: ObjectAnimator?=null
    private var animationRyder: Animation?=null
    private var ballIn: Animation?=null
    private var ballOut: Animation?=null
    /**
     * The wait dialog is built on the first showLoading call and reused by hideLoading.
     */
    private val mDialog: Dialog by lazy {
        DialogUtil.getWaitDialog(this, getString(R.string.loading))
    }
    override fun attachLayoutRes(): Int =R.layout.activity_clg_ryder_settlement
    override fun useEventBus(): Boolean =true
    override fun useAdapterScreen(): Boolean =true
    /**
     * Uses the same test as isTask in initView, a non-empty learnitems_id extra.
     */
    override fun useCustomTransition(): Boolean =intent.getStringExtra("learnitems_id")?.length?:0 > 0
    override fun initView() {
        ImageUtil.loadNotPlace(this,iv_medal, AppConstant.SP.getString("medal"))
        isTask= intent.getStringExtra("learnitems_id")?.length?:0 > 0
        textbook_id=intent.getStringExtra("textbook_id")
        unit_id=intent.getStringExtra("unit_id")
        isHaveWord= intent.getBooleanExtra("isHaveWord",false)
        // The score extra is required; a missing or non-numeric value throws here.
        score = intent.getStringExtra("score")!!.toFloat()
        score_ratio =intent.getFloatExtra("score_ratio",0.6F)
        mediaPlayer = MediaPlayerHelper.getInstance(this)
        if(intent.getStringExtra("totalPrice")!=null){
            totalPrice=intent.getStringExtra("totalPrice").toString()
        }
        // Missing or empty playPrice becomes "0" because endTime later parses it with toInt.
        playPrice=intent.getStringExtra("playPrice") ?: "0"
        if(TextUtils.isEmpty(playPrice)){
            playPrice="0"
        }
        listStars.addAll(arrayListOf(
            imv_star1,
            imv_star2,
            imv_star3,
            imv_star4,
            imv_star5
        ))
        // A tap only resolves the kick while the marker is still moving.
        imv_bg.setSingleClickListener {
            if(isMove)
                endMove()
        }
        rl_time.setSingleClickListener {
            // Cancelling first stops the countdown from also running the exit branch in the
            // handler.
            timer.cancel()
            if(isTask){ //任务跳转
              EventBus.getDefault().post(UpdateHomeLoadingIndexEvent(true))
              finishAnimate()
            }else{
                var clgWordEventBusBean= ClgWordEventBusBean() // 学习 or 复习 后是否需要跳转到学习使用
                clgWordEventBusBean.isHaveWord = isHaveWord
                EventBus.getDefault().post(clgWordEventBusBean)
                finish()
            }
        }
        // In task mode the coin row never appears, matching the isTask check in endTime.
        if(isTask)
            rl_user.visibility=View.GONE
        mediaPlayer?.playRaw(R.raw.clg_com_se_rydershoot)
    }
    /**
     * setImv reads view widths, which are zero until layout has run; the one-second delay gives
     * layout time to run first.
     */
    override fun start() {
        showLoading()
        setScore()
        Handler().postDelayed(
            {
                setImv()
            }, 1000
        )
    }

    fun setImv(){
        // Zone width is 0.2 to 0.6 of the bar for ratios 0 to 1. With ratio 0.6, d is 0.44, so a
        // 500 px bar gives hkW 220 and a random gbLeft in [0, 280).
        var d =0.2f+score_ratio*0.4
        bgW = imv_gb_bg.width
        bgH = imv_gb_bg.height
        hkW =(bgW*d).toInt()
        var layoutParams:  ViewGroup.LayoutParams=imv_huakuai.getLayoutParams()
        layoutParams.width=hkW
        imv_huakuai.setLayoutParams(layoutParams)
        gbLeft=(0 until bgW-hkW).random()
        imv_huakuai.setX(gbLeft.toFloat())
        // The marker slides from 0 to bgW in 1.6 s, reverses, and repeats until endMove pauses it.
        objectAnimation=ObjectAnimator.ofFloat(imv_gb, "translationX", 0f, bgW.toFloat())
        objectAnimation?.duration=1600
        objectAnimation?.repeatCount=ValueAnimator.INFINITE
        objectAnimation?.repeatMode=ValueAnimator.REVERSE
        objectAnimation?.start()
        hideLoading()
        setAnimation()
        // A cancelled java.util.Timer cannot take new tasks, so each phase creates a fresh one.
        timer = Timer()
        isMove=true
        // Auto-stops the shot after 5 s if the user has not tapped; endMove is posted to the main
        // thread.
        timer.schedule(object :TimerTask(){
            override fun run() {
                runOnUiThread {
                    if(isMove)
                        endMove()
                }
            }
        },5000)
    }

    /**
     * Stops the bar and scores the kick by the marker's centre. With gbLeft 100 and hkW 220, a
     * centre strictly between 100 and 320 is a goal. The kicker animation then drives the rest.
     */
    fun endMove(){
        mediaPlayer?.pause()
        isMove=false
        timer.cancel()
        objectAnimation?.pause()
        var f= imv_gb.getX()+imv_gb.width/2
        if(f>gbLeft&&f<gbLeft+hkW){
           isRight=true
            imv_gb.setImageResource(R.mipmap.clg_com_bg_ryder_gb_selected)
        }
        rl_ryder.startAnimation(animationRyder)
    }

    fun setAnimation(){
         // The kicker shifts 100 px sideways in 200 ms and stays there because of fillAfter; its
         // end listener starts the ball phase.
         animationRyder = TranslateAnimation(-40f, 60f, 0f, 0f)
        animationRyder?.duration = 200
        animationRyder?.repeatCount = 0                              //动画的重复次数
        animationRyder?.setFillAfter(true);                          //设置为true，动画转化结束后被应用
        animationRyder?.setAnimationListener(object :Animation.AnimationListener{
            override fun onAnimationRepeat(p0: Animation?) {
            }
            override fun onAnimationStart(p0: Animation?) {
            }
            override fun onAnimationEnd(p0: Animation?) {
                rl_bottom.visibility=View.GONE
                imv_finger.visibility=View.GONE
                if(isRight) {
                    mediaPlayer?.playRaw(R.raw.clg_com_se_rydergoal)
                    rl_ball.startAnimation(ballIn)
                }else{
                    mediaPlayer?.playRaw(R.raw.clg_com_se_ryderfail)
                    rl_ball.startAnimation(ballOut)
                }
            }
        })
        // Ball offsets are taken once, from positions at setImv time. If the target is 200 px
        // right of the ball, ballIn moves 200 px and ballOut overshoots to 300 px.
        var itemTargetLeft:Float= imv_target.getX()
        var itemTargetTop:Float= imv_target.getY()
         ballIn= TranslateAnimation(0f, itemTargetLeft-rl_ball.getX(), 0f, itemTargetTop-rl_ball.getY())
        ballIn?.duration = 400
        ballIn?.repeatCount = 0                              //动画的重复次数
        ballIn?.setFillAfter(true);                          //设置为true，动画转化结束后被应用
        ballIn?.setAnimationListener(object :Animation.AnimationListener{
            override fun onAnimationRepeat(p0: Animation?) {
            }
            override fun onAnimationStart(p0: Animation?) {
            }
            // Only a goal hides the target and plays the celebration animations; both paths then
            // call showScore.
            override fun onAnimationEnd(p0: Animation?) {
                imv_target.visibility=View.GONE
                lottie_open.playAnimation()
                lottie_ball.playAnimation()
                showScore()
            }
        })

        ballOut= TranslateAnimation(0f, (itemTargetLeft-rl_ball.getX())*1.5f, 0f, (itemTargetTop-rl_ball.getY())*1.5f)
        ballOut?.duration = 400
        ballOut?.repeatCount = 0                              //动画的重复次数
        ballOut?.setFillAfter(true);                          //设置为true，动画转化结束后被应用
        ballOut?.setAnimationListener(object :Animation.AnimationListener{
            override fun onAnimationRepeat(p0: Animation?) {
            }
            override fun onAnimationStart(p0: Animation?) {
            }
            override fun onAnimationEnd(p0: Animation?) {
                showScore()
            }
        })
    }
    /**
     * Each 20 points lights one full star, and a remainder above 9 adds a half star at the next
     * index. A score of 56 gives lighteds 2 and half 16, so stars 0 and 1 are full and star 2 is
     * half.
     */
    fun setScore(){
        var lighteds:Int=(score/20).toInt()
        var half:Int=(score%20).toInt()
        if(lighteds!=0||half!=0){
                for (i in 0 until lighteds) {
                    listStars[i].setImageResource(R.mipmap.rvd_mp_ui_xjhx)
                }
                if(half>9){
                    listStars[lighteds].setImageResource(R.mipmap.rvd_com_ui_sch_has)
                }
            }
        // Shows the starting countdown value before the countdown timer runs.
        tv_time.text=getString(R.string.exit)+"("+endTime+"s)"
    }

    /**
     * Stops the looping animations and starts the star phase, which sends message 0 every 400 ms.
     */
    fun showScore(){
        lottie_ball.cancelAnimation()
        lottie_ryder.cancelAnimation()
        tv_diamond.text= AppConstant.SP.getString("diamond")
        timer = Timer()
        timer.schedule(object :TimerTask(){
            override fun run() {
                handle.sendEmptyMessage(0)
            }
       },0,400)
    }
    /**
     * Made on the main thread, so timer messages run their view updates there. Message 0 shows the
     * star row on tick 2, reveals stars 0 to 4 on ticks 5 to 9, and moves to the countdown at tick
     * 10, about 4 s in all.
     */
    val handle = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0 -> {
                    if (startTime < 10) {
                        if (startTime == 2) {
                            rl_stars.visibility = View.VISIBLE
                        }
                        if (startTime - 5 > -1) {
                            mediaPlayer?.playRaw(R.raw.com_com_se_star)
                            listStars[startTime - 5].visibility = View.VISIBLE
                        }
                        startTime += 1
                    } else {
                        startTime = 0
                        timer.cancel()
                        endTime()
                    }
                }
                1 -> {
                    // The label shows 10 down to 0, one per second; the tick after 0 exits, about
                    // 11 s after the countdown starts.
                    if (endTime > -1) {
                        tv_time.text = getString(R.string.exit) + "(" + endTime + "s)"
                        endTime -= 1
                    } else {
                        timer.cancel()
                        if(isTask){ //任务跳转
                            EventBus.getDefault().post(UpdateHomeLoadingIndexEvent(true))
                            finishAnimate()
                        }else{
                            var clgWordEventBusBean=ClgWordEventBusBean() // 学习 or 复习 后是否需要跳转到学习使用
                            clgWordEventBusBean.isHaveWord = isHaveWord
                            EventBus.getDefault().post(clgWordEventBusBean)
                            finish()
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the exit button and starts sending message 1 every second. Outside task mode, with
     * playPrice above 0 and a score of at least 70, the coin reward plays: totalPrice "50" and
     * playPrice "5" show "+5" and 45 coins, then 50 after 4 s.
     */
    fun endTime(){
        rl_time.visibility= View.VISIBLE
        timer= Timer()
        timer.schedule(object :TimerTask() {
            override fun run() {
                handle.sendEmptyMessage(1)
            }
        },0,1000)
        if(!isTask){
            if(playPrice.toInt()>0&&score>=70){
                rl_user.visibility=View.VISIBLE
                tv_add_gold.text="+"+playPrice
                tv_coin.text=(totalPrice.toInt()-playPrice.toInt()).toString()
                ll_gold.visibility=View.VISIBLE
                lottie_gold.playAnimation()
                var soundPoolUtil= SoundPoolUtil.getInstance(this)
                soundPoolUtil?.playSoundWithRedId(R.raw.com_com_se_gold)
                Handler().postDelayed(
                    {
                        ll_gold.visibility=View.GONE
                        tv_coin.text=totalPrice
                    }, 4000
                )
            } else{
                rl_user.visibility=View.GONE
            }
        }
    }
    /**
     * 显示对话框
     */
    override fun showLoading() {
        mDialog.show()
    }
    /**
     * 隐藏对话框
     */
    override fun hideLoading() {
        mDialog.dismiss()
    }
    override fun showDefaultMsg(msg: String) {}
    override fun showError(errorMsg: String) {}
    override fun showMsg(msg: String) {}
    /**
     * Stops the active timer and drops queued handler messages so that no tick reaches views after
     * destruction.
     */
    override fun onDestroy() {
        timer.cancel()
        handle.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
