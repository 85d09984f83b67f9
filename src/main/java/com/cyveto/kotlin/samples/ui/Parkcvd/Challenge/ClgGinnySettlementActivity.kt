/*
 * Runs a challenge result screen: it turns a 0–100 score into five star images, reveals them one
 * by one, then counts down to an automatic exit and, outside task mode, animates the coins earned.
 * initView reads intent extras and stored values and calls setScore to fill stars. start plays
 * music and starts a 400 ms Timer that posts messages to handle on the main thread. Message 2
 * burns the winTime delay, message 0 reveals stars and then calls endTime, which swaps in a new 1
 * s Timer that posts message 1 for the countdown. The countdown ending, the exit button and back
 * all post an EventBus event or unwind to the home screen.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ActivityUtils
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.event.ClgWordEventBusBean
import com.cyveto.kotlin.samples.event.UpdateHomeLoadingIndexEvent
import com.cyveto.kotlin.samples.ui.Hompage.HompageActivity
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.SoundPoolUtil
import com.cyveto.kotlin.samples.widgets.TitleBar
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

class ClgGinnySettlementActivity : BaseActivity() {
    override fun useCustomTransition(): Boolean {
        // Elvis binds tighter than >, so this is (length or 0) > 0, which is true only for a
        // non-empty learnitems_id, the same test initView uses for isTask.
        return intent.getStringExtra("learnitems_id")?.length ?: 0 > 0
    }

    override fun onBackPressed() {
        doWhenBack()
    }

    var isHaveWord = false
    var isTask = false
    var is_exit = false
    var is_school: Boolean = false
    /**
     * Tick counter for message 0: values 0–4 are a pause, 5–9 reveal one star each, and 10 ends
     * the star phase.
     */
    private var startTime: Int = 0

    var t: Int = 0
    private var score: Float = 75f
    private val listStars = ArrayList<ImageView>()
    private var totalPrice:String = "0" //总金币
    private var playPrice:String = "0" //本次获取金币
    private val stars = arrayListOf<Int>()
    /**
     * Number of 400 ms ticks (6, about 2.4 s) that go to message 2 before the star phase begins.
     */
    var winTime = 6
    /**
     * Reassigned in endTime because a cancelled Timer cannot schedule new tasks.
     */
    var timer: Timer = Timer()
    /**
     * Seconds shown on the exit button; the countdown shows 8 down to 0, and the tick after 0
     * closes the screen.
     */
    private var endTime = 8//心跳退出按钮时间
    @SuppressLint("HandlerLeak")
    val handle: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // 0 reveals stars, 1 runs the exit countdown, 2 counts down the opening delay.
            when (msg.what) {
                0 -> {
                    if (startTime < 10) {
                        // Maps startTime 5..9 to star indexes 0..4; lower values give a negative t
                        // and show nothing.
                        t = startTime - 5
                        if (t > -1) {
                            SoundPoolUtil.getInstance(this@ClgGinnySettlementActivity)
                                ?.playSoundWithRedId(R.raw.com_com_se_star)
                            // stars is filled by setScore during initView, so it must have run
                            // before start begins posting ticks.
                            listStars[t].setImageResource(stars[t])
                        }
                        startTime += 1
                    } else {
                        startTime = 0
                        timer.cancel()
                        endTime()
                    }
                }
                1 -> {
                    if (endTime > -1) {
                        findViewById<TextView>(R.id.tv_time).text = getString(R.string.exit)+"(${endTime}s)"
                        endTime -= 1
                    } else {
                        // When the countdown expires, this takes the same exit path as tapping
                        // rl_time.
                        timer?.cancel()
                        if (isTask) {
                            EventBus.getDefault().post(UpdateHomeLoadingIndexEvent(true))
                            finishAnimate()
                        } else {
                            var bean = ClgWordEventBusBean()
                            bean.isHaveWord = isHaveWord
                            EventBus.getDefault().post(bean)
                            finish()
                        }
                    }

                }
                2 -> {

                    winTime--
                }
            }
        }
    }

    override fun attachLayoutRes(): Int {

        return R.layout.activity_clg_ginny_settlement

    }

    override fun initView() {
        ImageUtil.loadNotPlace(this,findViewById(R.id.iv_medal), AppConstant.SP.getString("medal"))
        (findViewById<TextView>(R.id.tv_diamond)).text = AppConstant.SP.getString("diamond")
        is_school = AppConstant.SP.getString("course_mold","0") == "0"

        val learnitems_id = intent.getStringExtra("learnitems_id") //有值即为任务闯关
        isTask = learnitems_id?.length ?: 0 > 0
        isHaveWord = intent.getBooleanExtra("isHaveWord",false)
        val scoreS = intent.getStringExtra("score") //传过来的0~100的数
        // A missing score extra throws here because of !!, and non-numeric text throws in toFloat.
        this.score = scoreS!!.toFloat()

        // totalPrice keeps "0" when the extra is absent; playPrice falls back to "0" for both null
        // and empty.
        if (intent.getStringExtra("totalPrice") != null) totalPrice = intent.getStringExtra("totalPrice").toString()
        this.playPrice = intent.getStringExtra("playPrice") ?: "0"
        if (TextUtils.isEmpty(playPrice)) playPrice = "0"

        listStars.addAll(arrayListOf(
            findViewById(R.id.imv_star1), findViewById(R.id.imv_star2),
            findViewById(R.id.imv_star3), findViewById(R.id.imv_star4),
            findViewById(R.id.imv_star5)
        ))

        findViewById<TitleBar>(R.id.titleBar).visibility = View.GONE
        findViewById<TitleBar>(R.id.titleBar).setOnItemClickListener(object:TitleBar.OnItemClickListener{
            override fun onBack() {
                doWhenBack()
            }

            override fun onPrompt() {
            }

        })

        val ll_once_more = findViewById<LinearLayout>(R.id.ll_once_more) //重新挑战
        ll_once_more.setSingleClickListener {

        }

        findViewById<LinearLayout>(R.id.ll_review_record).setSingleClickListener {

        }

        //退出
        findViewById<RelativeLayout>(R.id.rl_time).setSingleClickListener {
            // Setting is_exit stops endTime from starting sounds later, including the one delayed
            // by 1500 ms.
            is_exit = true
            SoundPoolUtil.getInstance(this@ClgGinnySettlementActivity)?.onStop()
            timer?.cancel()
            if (isTask) {
                EventBus.getDefault().post(UpdateHomeLoadingIndexEvent(true))
                finishAnimate()
            } else {
                var bean = ClgWordEventBusBean()
                bean.isHaveWord = isHaveWord
                EventBus.getDefault().post(bean)

                finish()

            }
        }

        if (isTask) {
            //任务闯关不要回顾和用户信息
            findViewById<LinearLayout>(R.id.ll_review_record).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rl_user).visibility = View.GONE
        }
        findViewById<LinearLayout>(R.id.ll_review_record).setSingleClickListener {
            // Cancels the active timer so the countdown cannot close this screen while the record
            // screen is open.
            timer?.cancel()
            intent = Intent(this@ClgGinnySettlementActivity, ChallengeRecordActivity::class.java)
            startActivity(intent)
        }

        setScore()
    }

    /**
     *  返回
     */
    fun doWhenBack() {

        if (isTask) {
            // With false, HompageActivity stays open and the activities above it are finished.
            ActivityUtils.finishToActivity(HompageActivity::class.java,false)
        } else {
            finish()
        }
        SoundPoolUtil.getInstance(this)?.onStop()

    }

    /**
     * 展示得分几颗星
     */
    fun setScore() {
        // 0~20 一颗星。。。。。。80~100五颗星
        val scoreI = this.score.toInt()
        // Example: a score of 75 gives value 3 full stars and modsScore 15, which adds a half star
        // at index 3.
        val value = scoreI / 20
        val modsScore = (scoreI % 20)

        for (i in 0..4) {
            stars.add(R.mipmap.dsw_com_icon_sch_wstar)
        }
        // Only a score below 1 leaves all five stars empty; a score of 5 also falls through, but
        // its loop below is empty.
        if (value == 0 && modsScore == 0) return


        // When value is 0, the range 0..-1 is empty and no full star is set.
        for (i in 0..(value-1)) {
            stars[i] = R.mipmap.rvd_mp_ui_xjhx
        }

        // 当多余得分大于9，则+1
        if (modsScore > 9) {
            stars[value] = R.mipmap.rvd_com_ui_sch_has
        }
    }

    override fun haveOnCreateTransition(): Boolean {
        return false
    }

    override fun start() {

        // Shows the starting count before the countdown timer exists, so the button text is
        // correct from the first frame.
        findViewById<TextView>(R.id.tv_time).text = getString(R.string.exit)+"(${endTime}s)"
        SoundPoolUtil.getInstance(this)?.playSoundWithRedId(R.raw.com_com_se_endingbgm1)

        val timerTask = object : TimerTask() {
            override fun run() {
                // This check runs on the Timer thread, while winTime is decremented on the main
                // thread by message 2.
                if (winTime > 0) {
                    handle.sendEmptyMessage(2)
                } else
                    handle.sendEmptyMessage(0)
            }

        }
        // Runs immediately, then every 400 ms, until the handler cancels it at the end of the star
        // phase.
        timer.schedule(timerTask, 0, 400)
    }

    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
    }

    //心跳
    fun endTime() {
        //心跳
        findViewById<RelativeLayout>(R.id.rl_time).visibility = View.VISIBLE
        // Starts a fresh Timer that ticks once per second for the exit countdown.
        timer = Timer()
        val ti = object : TimerTask() {
            override fun run() {
                handle.sendEmptyMessage(1)
            }

        }
        timer.schedule(ti, 0, 1000)

        //任务闯关不显示金币
        if (!isTask) {
            // playPrice must be integer text here; a value of 0 or less skips the coin animation
            // and hides rl_user.
            if (playPrice.toInt() > 0) {
                findViewById<RelativeLayout>(R.id.rl_user).visibility = View.VISIBLE

                findViewById<TextView>(R.id.tv_add_gold).text = "+"+playPrice
                // Shows the balance before this reward; for example, totalPrice 120 and playPrice
                // 20 show 100 and "+20", and after 1.5 s the text becomes 120.
                findViewById<TextView>(R.id.tv_coin).text = (totalPrice.toInt() - playPrice.toInt()).toString()
                findViewById<LinearLayout>(R.id.ll_gold).visibility = View.VISIBLE
                findViewById<LottieAnimationView>(R.id.lottie_gold).playAnimation()

                if(!is_exit) SoundPoolUtil.getInstance(this)?.playSoundWithRedId(R.raw.com_com_se_gold)

                // Hides the gold overlay after 1500 ms and plays the ending music unless exit was
                // already tapped.
                Handler().postDelayed({
                    if(!is_exit) SoundPoolUtil.getInstance(this)?.playSoundWithRedId(R.raw.com_com_se_endingbgm2)

                    findViewById<LinearLayout>(R.id.ll_gold).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_coin).text = totalPrice
                },1500)

            } else {
                if(!is_exit) SoundPoolUtil.getInstance(this)?.playSoundWithRedId(R.raw.com_com_se_endingbgm2)

                findViewById<RelativeLayout>(R.id.rl_user).visibility = View.GONE
            }
        }else{
            if(!is_exit) SoundPoolUtil.getInstance(this)?.playSoundWithRedId(R.raw.com_com_se_endingbgm2)
        }
    }

}
