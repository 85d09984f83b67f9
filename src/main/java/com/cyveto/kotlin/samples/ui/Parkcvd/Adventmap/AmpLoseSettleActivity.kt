/*
 * Shows a failure result screen. It plays one of two pairs of Lottie animations, chosen by the
 * stored course_mold, one after the other. It slides a cloud down, then swaps two background
 * images, shows exit controls with a countdown that leaves on its own, and animates any gold or
 * diamond reward. Two Timers post messages 0 and 1 to one main-thread Handler. doWhenFinish
 * cancels both timers, then either returns to HompageActivity or posts UpdateAmpSmallBgEvent and
 * finishes.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap

import android.animation.Animator
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.Checkable

import com.blankj.utilcode.util.ActivityUtils
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.event.UpdateAmpSmallBgEvent
import com.cyveto.kotlin.samples.ui.Hompage.HompageActivity
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.SoundPoolUtil

import java.util.Timer
import java.util.TimerTask

import kotlinx.android.synthetic.main.activity_festival_lose_settle.*

import org.greenrobot.eventbus.EventBus

/**有使用json+lottie方式的地方
 */
class AmpLoseSettleActivity : BaseActivity() {
    /**
     * True only when the intent carries a non-empty learnitems_id. It picks the exit route in
     * doWhenFinish and hides the reward row in showExit.
     */
    var isTask: Boolean = false
    /**
     * Set true once the second score animation starts playing.
     */
    private var showScore: Boolean = false
    /**
     * Counts background ticks, one every 100 ms. Every fifth tick flips isBg1, so the two
     * backgrounds swap about every 500 ms.
     */
    var start_time = 0

    private var logId: String? = null
    private var stepsId: String? = null
    /**
     * timer drives the background swapping. endTimer drives the exit countdown and is replaced by
     * a new Timer in showExit.
     */
    var timer = Timer()
    var endTimer = Timer()
    /**
     * Countdown value. With a 1000 ms period the label reads 8s through 0s over ten ticks, then
     * the tick at -1 calls doWhenFinish, about 9 s after showExit runs.
     */
    private var endTime = 8
    var isBg1 = true

    /**
     * Amounts are kept as strings and parsed with toInt in showExit. The default "0" keeps the
     * reward branches off when no extra is passed.
     */
    private var totalGoldPrice = "0"//总金币
    private var goldPrice = "0"//金币
    private var totalDiamondPrice = "0"//总钻石
    private var diamondPrice = "0"//钻石

    override fun attachLayoutRes(): Int {
        return R.layout.activity_festival_lose_settle
    }

    override fun haveOnCreateTransition(): Boolean {
        return false
    }

    /**
     * Uses the same non-empty learnitems_id test as isTask, so only task launches get the custom
     * transition.
     */
    override fun useCustomTransition(): Boolean {
        val learnitemsId = intent.getStringExtra("learnitems_id")
        return !(learnitemsId == null || learnitemsId.isEmpty())
    }

    override fun initView() {
        //获取奖章
        ImageUtil.loadNotPlace(this, iv_medal, AppConstant.SP.getString("medal"))

        val learnitemsId = intent.getStringExtra("learnitems_id")
        isTask = !(learnitemsId == null || learnitemsId.isEmpty())
        stepsId = intent.getStringExtra("steps_id")
        logId = intent.getStringExtra("log_id")
        Log.i("TAG", "失败结算时learnitems_id："  + intent.getStringExtra("learnitems_id"))
        // Any course_mold other than the default "0" selects the second pair of animation files.
        if (AppConstant.SP.getString("course_mold", "0")=="0"){
            lottie_show_score.setAnimation("com_com_ani_dub_shaoer_fail.json")
            lottie_show_score2.setAnimation("com_com_ani_dub_shaoer_fail2.json")
        }else{
            lottie_show_score.setAnimation("com_com_ani_dub_xueqian_fail.json")
            lottie_show_score2.setAnimation("com_com_ani_dub_xueqian_fail2.json")
        }

        //设置背景
        if (App.isPad()) {
            iv_bg.setImageResource(R.mipmap.com_pad_bg_endrain)
        } else {
            iv_bg.setImageResource(R.mipmap.com_mp_bg_endrain)
        }

        //接收金币钻石
        if (intent.getStringExtra("goldPrice") != null) {
            goldPrice = intent.getStringExtra("goldPrice").toString()
        }
        if (intent.getStringExtra("totalGoldPrice") != null) {
            totalGoldPrice = intent.getStringExtra("totalGoldPrice").toString()
        }
        // The diamond gain is read as an Int extra, unlike the string extras. The diamond total
        // falls back to the stored "diamond" value.
        diamondPrice = intent.getIntExtra("diamondPrice", 0).toString()
        totalDiamondPrice = if (intent.getStringExtra("totalDiamondPrice") != null) {
            intent.getStringExtra("totalDiamondPrice").toString()
        } else {
            AppConstant.SP.getString("diamond", "0")
        }

        //退出
        tv_exit.setOnClickListener(object :  View.OnClickListener {
            override fun onClick(v: View) {
                val currentTimeMillis = System.currentTimeMillis()
                // Clicks within 1000 ms of the last accepted one are ignored, unless tv_exit is
                // Checkable, in which case every click goes through.
                if (currentTimeMillis - tv_exit.lastClickTime > 1000 || tv_exit is Checkable) {
                    tv_exit.lastClickTime = currentTimeMillis
                    doWhenFinish()
                }
            }
        })

        //一秒后显示退出按钮
        Handler().postDelayed({
            showExit()
        }, 1000)

        //开始 lottie动画
        lottie_show_score.playAnimation()
        // Chains the animations: when the first finishes it is hidden and the second is shown and
        // played.
        lottie_show_score.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {

            }
            override fun onAnimationEnd(p0: Animator) {
                lottie_show_score.visibility = View.INVISIBLE
                lottie_show_score2.visibility = View.VISIBLE
                lottie_show_score2.playAnimation()
                showScore = true
            }
            override fun onAnimationCancel(p0: Animator) {

            }
            override fun onAnimationRepeat(p0: Animator) {

            }
        })
    }

    override fun start() {
        // Posting waits until iv_cloud has been laid out. Without it the height would be 0 and
        // cloudDown would start the slide with no offset.
        iv_cloud.post {
            cloudDown()
        }
    }

    private fun cloudDown() {
        var animationSet = AnimationSet(true)
        val translateAnimation = TranslateAnimation(
            0F, 0F, 0F - iv_cloud.height,
            0F
        )
        translateAnimation!!.duration = 500
        translateAnimation!!.repeatCount = 0 //不重复
        animationSet!!.addAnimation(translateAnimation)
        animationSet!!.fillAfter = true //true：图片停在动画结束位置
        animationSet!!.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                // Background swapping begins only after the cloud lands. The first tick is
                // immediate, then one every 100 ms.
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        // TimerTask.run executes on the timer's own thread. Sending a message
                        // hands the view changes to the handler's looper thread.
                        getHandle().sendEmptyMessage(0)
                    }

                }, 0, 100)
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })
        iv_cloud!!.startAnimation(animationSet)
    }

    /**
     * The Handler is built with the looper of the thread that constructs the activity. Message 0
     * is a background tick and message 1 is a countdown tick.
     */
    private val handle = object : Handler() {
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
                }
                1 -> {
                    if (endTime > -1) {
                        tv_exit.text = getString(R.string.exit) + "(" + endTime + "s)"
                        endTime--
                    } else {
                        doWhenFinish()
                    }
                }
            }
        }
    }

    fun getHandle(): Handler {
        return handle
    }

    /**
     * 停止计时器并退出
     */
    fun doWhenFinish() {
        // Both timers are cancelled so no new ticks are scheduled after leaving.
        timer.cancel()
        endTimer.cancel()
        // Task launches finish back to HompageActivity and leave it open. Other launches post the
        // event with stepsId and logId, which may be null, and close only this screen.
        if (isTask) {
            ActivityUtils.finishToActivity(HompageActivity::class.java, false)
        } else {
            EventBus.getDefault().post(UpdateAmpSmallBgEvent(stepsId, logId))
            finish()
        }
    }

    //显示退出
    fun showExit() {
        iv_try_again.visibility = View.VISIBLE
        rl_exit.visibility = View.VISIBLE
        // Creates a fresh Timer on each call.
        endTimer = Timer()
        endTimer.schedule(object : TimerTask() {
            override fun run() {
                getHandle().sendEmptyMessage(1)
            }

        }, 0, 1000)

        //设置金币钻石,任务不需要显示
        if (isTask) {
            rl_user.visibility = View.GONE
        } else if (goldPrice.toInt() > 0) {
            rl_user.visibility = View.VISIBLE
            tv_add_gold.text = "+" + goldPrice
            tv_coin.text = (totalGoldPrice.toInt() - goldPrice.toInt()).toString()
            tv_diamond.text = (totalDiamondPrice.toInt() - diamondPrice.toInt()).toString()
            ll_gold.visibility = View.VISIBLE
            lottie_gold.playAnimation()
            SoundPoolUtil.getInstance(this)?.playSoundUnfinished(R.raw.com_com_se_gold)
            Handler().postDelayed({
                ll_gold.visibility = View.GONE
                tv_coin.text = totalGoldPrice
                if (diamondPrice.toInt() > 0){
                    tv_add_diamond.text = "+" + diamondPrice
                    ll_diamond.visibility = View.VISIBLE
                    lottie_diamond.playAnimation()
                    SoundPoolUtil.getInstance(this)?.playSoundUnfinished(R.raw.com_com_se_gem)
                    Handler().postDelayed({
                        ll_diamond.visibility = View.GONE
                        tv_diamond.text = totalDiamondPrice
                    }, 3000)
                }
            }, 3000)
        } else if (diamondPrice.toInt() > 0){
            rl_user.visibility = View.VISIBLE
            tv_add_diamond.text = "+" + diamondPrice
            tv_coin.text = (totalGoldPrice.toInt() - goldPrice.toInt()).toString()
            tv_diamond.text = (totalDiamondPrice.toInt() - diamondPrice.toInt()).toString()
            ll_diamond.visibility = View.VISIBLE
            lottie_diamond.playAnimation()
            SoundPoolUtil.getInstance(this)?.playSoundUnfinished(R.raw.com_com_se_gem)
            Handler().postDelayed({
                ll_diamond.visibility = View.GONE
                tv_diamond.text = totalDiamondPrice
            }, 3000)
        }else{
            rl_user.visibility = View.GONE
        }
    }

    /**
     * The empty override swallows back presses, so only the exit button or the countdown leaves
     * this screen.
     */
    override fun onBackPressed() {

    }
}
