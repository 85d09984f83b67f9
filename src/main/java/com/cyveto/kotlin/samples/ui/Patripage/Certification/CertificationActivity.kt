/*
 * Makes the user pass a small check before an action goes ahead: six numbers are shown and the
 * user must press and hold the one odd number (or the one even number) while a one-second progress
 * bar slides across. initView reads the caller's flags and wires the views and close buttons.
 * start fills the number buttons from the values and text views that initView prepares. setClick's
 * touch handler starts or cancels leftToRight's animation, and the two share isCancel and
 * isFinish. Only an uninterrupted animation finishes the check, and the intent flags then decide
 * which event is posted or which screen opens.
 */
package com.cyveto.kotlin.samples.ui.Patripage.Certification

import android.content.Intent
import android.util.Log
import android.view.MotionEvent
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.event.BlhSleepEvent
import com.cyveto.kotlin.samples.event.LogoutEvent
import com.cyveto.kotlin.samples.ui.Patripage.Center.CenterActivity

import kotlin.random.Random

import org.greenrobot.eventbus.EventBus

class CertificationActivity : BaseActivity() {
    /**
     * The six numbers in display order; list[i] is shown on tvList[i].
     */
    private var list = mutableListOf<Int>()
    private var tvList = mutableListOf<TextView>()
    private var isOdd = false
    private var title: String? = null

    /**
     * Five entries are drawn from one of these pools as wrong answers, and the correct answer
     * comes from the other pool.
     */
    private var oddList = mutableListOf(191, 999, 769, 123, 409, 525, 911, 151, 337, 259)
    private var evenList = mutableListOf(358, 198, 226, 668, 780, 576, 922, 480, 520, 134)

    private var equity: Boolean = false// 是否是权益
    private var isLogout: Boolean = false// 是否是退出登录
    private var isBlhSleep: Boolean = false// 是否是波粒花睡眠

    private var isFinish = false// 是否完成长按
    private var isCancel = false// 是否取消长按
    override fun attachLayoutRes(): Int {
        return if (App.isPad()) R.layout.activity_certification else R.layout.activity_certification_phone
    }

    /**
     * Set in start to the one number that passes the check; stays -1 until then.
     */
    private var correct = -1

    override fun initView() {
        equity = intent.getBooleanExtra("equity", false)
        isLogout = getIntent().getBooleanExtra("logout", false)
        isBlhSleep = getIntent().getBooleanExtra("is_blh_sleep", false)
        // 儿童模式背景
        if (AppConstant.SP.getString("course_mold", "0") == "0") {
            // Background follows the stored course_mold value: "0" gets one block image and any
            // other value gets the kid image.
            findViewById<ConstraintLayout>(R.id.rl_content).setBackgroundResource(R.mipmap.pte_com_ui_block_1)
        } else {
            findViewById<ConstraintLayout>(R.id.rl_content).setBackgroundResource(R.mipmap.pte_com_ui_block_kid2)
        }
        // Roughly even chance of asking for an odd or an even number.
        isOdd = Random.nextInt(2) == 0
        tvList.add(findViewById<TextView>(R.id.tv1))
        tvList.add(findViewById<TextView>(R.id.tv2))
        tvList.add(findViewById<TextView>(R.id.tv3))
        tvList.add(findViewById<TextView>(R.id.tv4))
        tvList.add(findViewById<TextView>(R.id.tv5))
        tvList.add(findViewById<TextView>(R.id.tv6))

        // A do-nothing click listener makes taps on the content area count as handled, so they
        // don't act as taps on views beneath it.
        findViewById<ConstraintLayout>(R.id.rl_content).setOnClickListener {  }
        findViewById<RelativeLayout>(R.id.rl_page).setSingleClickListener {
            // Closing without passing posts BlhSleepEvent(0), as a wrong answer does.
            EventBus.getDefault().post(BlhSleepEvent(0))
            finish()
        }
        findViewById<ImageView>(R.id.imv_close).setSingleClickListener {
            EventBus.getDefault().post(BlhSleepEvent(0))
            finish()
        }
    }

    override fun start() {
        // When isOdd is true the five distractors are even numbers, and each is removed from its
        // pool after it is picked, so no value repeats.
        for (i in 0 until 5) {
            if (isOdd) {
                val random = Random.nextInt(evenList.size)
                list.add(evenList[random])
                evenList.removeAt(random)
            } else {
                val random = Random.nextInt(oddList.size)
                list.add(oddList[random])
                oddList.removeAt(random)
            }
        }
        if (isOdd) {
            // Example: with five distractors [358, 922, 134, 520, 198], correct = oddList[3] =
            // 123, and inserting it at index 2 gives [358, 922, 123, 134, 520, 198].
            correct = oddList[Random.nextInt(9)]
            list.add(Random.nextInt(5), correct)
        } else {
            correct = evenList[Random.nextInt(9)]
            list.add(Random.nextInt(5), correct)
        }
        for (i in 0 until 6) {
            // After the insert, list has exactly six entries to match the six text views.
            setClick(tvList[i], list[i])
        }
        title = if (isOdd) getString(R.string.certification_odd_num) else getString(R.string.certification_even_num)
        findViewById<TextView>(R.id.tv_question).text = title
    }

    /**
     * 从左向右进度条动画
     */
    private fun leftToRight() {
        val animationSet = AnimationSet(true)
        // Moves the view horizontally from 0 to iv_progress's current width, so that width must
        // already be measured.
        val translateAnimation = TranslateAnimation(
            Animation.ABSOLUTE,
            0f,
            Animation.ABSOLUTE,
            findViewById<ImageView>(R.id.iv_progress).width.toFloat(),
            Animation.ABSOLUTE,
            0f,
            Animation.ABSOLUTE,
            0f
        )
        translateAnimation.duration = 1000
        translateAnimation.repeatCount = 0
        translateAnimation.interpolator = LinearInterpolator()
        animationSet.addAnimation(translateAnimation)
        // fillAfter keeps both views at the end position after the animation finishes.
        animationSet.fillAfter = true
        animationSet.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // Clears any cancel left over from an earlier hold.
                isCancel = false
            }

            override fun onAnimationEnd(animation: Animation) {
                // A hold released before the second is up sets isCancel, so this end does nothing.
                if (!isCancel) {
                    Log.i("TAG", "完成家长锁")
                    isFinish = true
                    // Sleep takes priority over logout. With neither flag set, CenterActivity
                    // opens and receives the equity flag.
                    if (isBlhSleep) {
                        finish()
                        EventBus.getDefault().post(BlhSleepEvent(1))
                    } else if (isLogout) {
                        EventBus.getDefault().post(LogoutEvent())
                        finish()
                    } else {
                        val intent = Intent()
                        intent.setClass(this@CertificationActivity, CenterActivity::class.java)
                        intent.putExtra("equity", equity)
                        startActivity(intent)
                        finish()
                    }
                }
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        findViewById<ImageView>(R.id.iv_progress).startAnimation(animationSet)
        // The same animation set drives both the bar and its avatar, so they move together.
        findViewById<ImageView>(R.id.iv_progress_avatar).startAnimation(animationSet)
    }

    private fun setClick(tv: TextView?, t: Int) {
        tv?.text = t.toString()
        tv?.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    tv.setBackgroundResource(R.mipmap.pte_com_btn_back_true)
                    tv.setTextColor(resources.getColor(R.color.Color_A45B00))
                    if (t == correct) {
                        // Posting to the bar's queue runs the animation after layout, when the
                        // width used above is known.
                        findViewById<ImageView>(R.id.iv_progress).post {
                            leftToRight()
                        }
                        // Returning true keeps the later up and cancel events coming to this
                        // listener. A wrong number instead posts BlhSleepEvent(0) and closes at
                        // once.
                        return@setOnTouchListener true
                    } else {
                        EventBus.getDefault().post(BlhSleepEvent(0))
                        finish()
                    }
                }
                // 手指松开、或者手指移出按钮区域
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (!isFinish) {
                        // isCancel is set before the animations are cleared, so any end callback
                        // that clearing triggers sees the hold as cancelled.
                        isCancel = true
                        tv.setBackgroundResource(R.mipmap.pte_com_btn_back)
                        tv.setTextColor(resources.getColor(R.color.Blue3C97FF))
                        findViewById<ImageView>(R.id.iv_progress).clearAnimation()
                        findViewById<ImageView>(R.id.iv_progress_avatar).clearAnimation()
                    }
                }
            }
            // Every event other than a correct press returns false.
            false
        }
    }
}
