/*
 * Shows a failure settlement screen: it plays one of two pairs of fail Lottie animations, chosen
 * by course mode, slides a cloud down, then swaps two background images and counts down to close
 * itself. Two Timers post messages to the one Handler: `timer` sends what=0 every 100 ms once the
 * cloud lands, and `endTimer` sends what=1 every second from one second after initView. Both
 * timers are cancelled before finish, either when the countdown ends or when the exit button is
 * clicked.
 */
package com.cyveto.kotlin.samples.ui.Taskstu.Festival

import android.animation.Animator
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.Checkable
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.constant.AppConstant
import kotlinx.android.synthetic.main.activity_festival_lose_settle.*
import java.util.Timer
import java.util.TimerTask

class FestivalLoseSettleActivity : BaseActivity() {
    private var showScore = false

    //结算读秒
   private var endTime = 8
    var isBg1 = true
    /**
     * Message 0 counts 100 ms ticks and swaps imv_bg_1 and imv_bg_2 on every fifth tick, so every
     * 500 ms. Message 1 drives the exit countdown.
     */
    val handle: Handler = object : Handler() {
        public override fun handleMessage(msg: Message) {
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
                    // With endTime starting at 8, the label shows 8s down to 0s over nine ticks.
                    // The tenth tick sees -1, cancels both timers and finishes.
                    if (endTime > -1) {
                        tv_exit.text = getString(R.string.exit) + "(" + endTime + "s)"
                        endTime--
                    } else {
                        if (endTimer != null) {
                            endTimer!!.cancel()
                        }
                        timer.cancel()
                        finish()
                    }
                }
            }

        }
    }
    /**
     * Counts background ticks; only its value modulo 5 is used.
     */
    var start_time=0

    override fun initView() {
        // Course mode "0", which is also the default when the key is absent, selects the shaoer
        // animations; any other value selects the xueqian ones.
        if (AppConstant.SP.getString("course_mold", "0") == "0") {
            lottie_show_score.setAnimation("com_com_ani_dub_shaoer_fail.json")
            lottie_show_score2.setAnimation("com_com_ani_dub_shaoer_fail2.json")
        } else {
            lottie_show_score.setAnimation("com_com_ani_dub_xueqian_fail.json")
            lottie_show_score2.setAnimation("com_com_ani_dub_xueqian_fail2.json")
        }
        if (App.isPad()) {
            iv_bg.setImageResource(R.mipmap.com_pad_bg_endrain)
        } else {
            iv_bg.setImageResource(R.mipmap.com_mp_bg_endrain)
        }
        tv_exit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                // A click is accepted only when more than 1000 ms have passed since the last
                // accepted click, or when tv_exit is Checkable.
                if (
                    currentTimeMillis - tv_exit.lastClickTime > 1000 ||
                    tv_exit is Checkable
                ) {
                    tv_exit.lastClickTime = currentTimeMillis
                    timer.cancel()
                    endTimer.cancel()
                    finish()
                }

            }

        })
        //延时开始倒计时
        Handler().postDelayed({
            showExit()
        }, 1000)
        lottie_show_score.playAnimation()
        lottie_show_score.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            // When the first animation finishes, it is hidden and the second animation plays in
            // its place.
            override fun onAnimationEnd(animation: Animator) {
                lottie_show_score.visibility = View.INVISIBLE
                lottie_show_score2.visibility = View.VISIBLE
                lottie_show_score2.playAnimation()
                showScore = true
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_festival_lose_settle
    }

    /**
     * showExit replaces this instance; the first one lets the exit button cancel endTimer even
     * before showExit has run.
     */
    var endTimer = Timer()

    override fun start() {
        // Posting waits for layout, so iv_cloud.height is known when the slide distance is
        // computed.
        iv_cloud.post {
            cloudDown()
        }

    }

    private fun cloudDown() {
        val set = AnimationSet(true)
        // The cloud starts one full view height above its place and slides down in 500 ms;
        // fillAfter keeps it at the end position.
        val animation = TranslateAnimation(0f, 0f, -iv_cloud.height.toFloat(), 0f)
        animation.duration = 500
        animation.repeatCount = 0//动画的反复次数
        set.addAnimation(animation)
        set.fillAfter = true
        set.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                // Background swapping starts only once the cloud has landed, with no initial
                // delay.
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        handle.sendEmptyMessage(0)
                    }
                }, 0, 100)
            }

            override fun onAnimationStart(animation: Animation?) {

            }

        })
        iv_cloud.startAnimation(set)
    }


   var timer =Timer()

    fun showExit() {
        iv_try_again.visibility = View.VISIBLE
        rl_exit.visibility = View.VISIBLE
        // The first tick fires at once, so the label shows 8s as soon as the exit row appears.
        endTimer = Timer()
        endTimer.schedule(object : TimerTask() {
            override fun run() {
                handle.sendEmptyMessage(1)
            }
        }, 0, 1000)

    }

    /**
     * Left empty so back does nothing; the screen closes only via the exit button or the
     * countdown.
     */
    override fun onBackPressed() {
    }
}
