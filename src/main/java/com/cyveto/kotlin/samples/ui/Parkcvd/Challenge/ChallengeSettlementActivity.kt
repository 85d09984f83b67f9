/*
 * Shows the result screen after a challenge round: star rating from the score, an animated plane,
 * optional coin reward, then a countdown that closes the page automatically. Two java.util.Timer
 * instances run in turn, and both post messages to one Handler: message 0 reveals the stars, and
 * message 1 drives the exit countdown. initView reads the intent and preferences, and start()
 * begins the first timer. When the star sequence ends, endTime() starts the second. Task mode (a
 * non-empty learnitems_id) changes which event is posted, how the page closes and which panels are
 * shown.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge

import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView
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
import kotlinx.android.synthetic.main.activity_challenge_settlement.*
import org.greenrobot.eventbus.EventBus
import java.util.Timer
import java.util.TimerTask

/**
 * 控件名称：命题闯关结算页面
 */
class ChallengeSettlementActivity : BaseActivity() {
    var isHaveWord=false//是否是有字
    var isTask=false//是否是任务模式跳转
    var is_school=false//是否是学校模式

    /**
     * Counts 400 ms star ticks: ticks 0–4 only pause about two seconds, and ticks 5–9 reveal star
     * indexes 0–4.
     */
    private var startTime = 0
    /**
     * Overwritten from the required "score" extra in initView; each 20 points equals one star.
     */
    private var score = 75f
    private var listStars = mutableListOf<ImageView>()
    private var totalPrice = "0"//总金币
    private var playPrice = "0"//本次闯关获得的金币
    /**
     * Replaced in endTime() because a cancelled Timer cannot schedule new tasks.
     */
    var timer = Timer()
    /**
     * Seconds shown in the exit countdown, decremented once per message 1.
     */
    private var endTime = 10
    /**
     * Built on the main thread with the no-argument constructor, so timer-thread messages are
     * handled on the main looper, where views may be changed.
     */
    val handle: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0 -> {
                    if (startTime < 10) {
                        // Only reveals visibility; setScore has already chosen each star's image.
                        if ((startTime-5) > -1) listStars[startTime - 5].visibility = View.VISIBLE
                        startTime++
                    } else {
                        // After ten ticks the star timer stops and the exit countdown starts.
                        startTime = 0
                        timer.cancel()
                        endTime()
                    }
                }
                1 -> {

                    // The label shows 10s down to 0s, and the page closes on the following tick,
                    // about 11 seconds after the countdown begins.
                    if (endTime > -1) {
                        findViewById<TextView>(R.id.tv_time).text = getString(R.string.exit) + "(" + endTime + "s)"
                        endTime -= 1
                    } else {
                        // Same exit as the rl_time click: task mode asks the home page to update
                        // and animates out; otherwise it reports isHaveWord to subscribers.
                        timer?.cancel()
                        if (isTask){
                            EventBus.getDefault().post(UpdateHomeLoadingIndexEvent(true))
                            finishAnimate()
                        }else{
                            val bean = ClgWordEventBusBean()
                            bean.isHaveWord = isHaveWord
                            EventBus.getDefault().post(bean)
                            finish()
                        }
                    }

                }
            }

        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_challenge_settlement
    }

    override fun initView() {
        isHaveWord = intent.getBooleanExtra("isHaveWord",false)
        Log.i("TAG","跳转后："+intent.getStringExtra("learnitems_id"))
        ImageUtil.loadNotPlace(this, iv_medal, AppConstant.SP.getString("medal"))
        tv_diamond.text = AppConstant.SP.getString("diamond")
        // True when course_mold is "0" or missing, because the default is "0".
        is_school = AppConstant.SP.getString("course_mold","0")=="0"
        val learnItemsId = intent.getStringExtra("learnitems_id")
        // Also decides useCustomTransition, which applies the same non-empty check.
        isTask = learnItemsId!=null&&learnItemsId.length>0
        // Throws if the "score" extra is absent or not numeric.
        score = intent.getStringExtra("score")!!.toFloat()
        if (intent.getStringExtra("totalPrice") != null) {
            totalPrice = intent.getStringExtra("totalPrice").toString()
        }
        // A missing playPrice becomes empty and is then replaced with "0" below.
        playPrice = intent.getStringExtra("playPrice") ?: ""
        if (TextUtils.isEmpty(playPrice)) playPrice = "0"
        // The list order is the reveal order and the fill order used by setScore.
        listStars.addAll(mutableListOf(imv_star1, imv_star2, imv_star3, imv_star4, imv_star5))
        titleBar.setOnItemClickListener(object : TitleBar.OnItemClickListener {
            override fun onPrompt() {

            }

            override fun onBack() {
                doWhenBack()
            }
        })

        ll_once_more.setSingleClickListener {
        }
        ll_review_record.setSingleClickListener {
        }
        // Skips the rest of the countdown and takes the same exit as message 1.
        rl_time.setSingleClickListener {
            if (timer != null) {
                timer.cancel()
            }
            if (isTask){
                EventBus.getDefault().post(UpdateHomeLoadingIndexEvent(true))

                finishAnimate()
            }else{
                val bean = ClgWordEventBusBean()
                bean.isHaveWord = isHaveWord
                EventBus.getDefault().post(bean)
                finish()
            }
        }
        // In task mode the record button and the coin panel stay hidden.
        if (isTask){
            ll_review_record.visibility = View.GONE
            rl_user.visibility = View.GONE
        }
        ll_review_record.setSingleClickListener {
            if (timer != null) {
                timer.cancel()
            }
            intent = Intent(this@ChallengeSettlementActivity,ChallengeRecordActivity::class.java)
            startActivity(intent)
        }
        setScore()
    }

    fun doWhenBack(){
        if (isTask){
            // With false, HompageActivity stays open while every activity above it is finished.
            ActivityUtils.finishToActivity(HompageActivity::class.java, false)
        }else{
            finish()
        }
        SoundPoolUtil.getInstance(this)?.onStop()
    }
    fun setScore() {
        // Example: score 75 gives 3 whole stars (75/20) and remainder 15, which is above 9, so
        // star index 3 shows a half star.
        val whole = (score / 20).toInt()//整颗信心之星
        val half = (score % 20).toInt()//半颗信心之星
        if (whole != 0 || half != 0) {
            for (i in 0..(whole - 1)) {
                listStars[i].setImageResource(R.mipmap.rvd_mp_ui_xjhx)
            }
            // A remainder of 10–19 adds a half star; 0–9 adds nothing.
            if (half > 9) {
                listStars[whole].setImageResource(R.mipmap.rvd_com_ui_sch_has)
            }
        }
    }

    override fun start() {
        SoundPoolUtil.getInstance(this)?.playSoundWithRedId(R.raw.com_com_se_win)
        findViewById<TextView>(R.id.tv_time).text = getString(R.string.exit) + "(" + endTime + "s)"
        // Slides the plane horizontally from one of its own widths left to five widths right over
        // 4 seconds, and fillAfter keeps it at the end position.
        val animation = TranslateAnimation(Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 5f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f)
        animation.repeatCount = 0; // 动画的重复次数
        animation.duration =  4000;//设置动画的过渡时间
        animation.fillAfter = true;//设置动画播放完成后，控件停留在动画结束的位置上
        animation.repeatMode = Animation.REVERSE;
        val imageView = findViewById<ImageView>(R.id.imv_plane)
        imageView.startAnimation(animation)

            // Ticks immediately and then every 400 ms; the handler stops this timer after ten
            // ticks.
            timer.schedule(object : TimerTask() {
                override fun run() {
                    handle.sendEmptyMessage(0)

                }
            }, 0, 400)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops further messages from reaching the handler after the page is destroyed.
        if (timer != null) {
            timer.cancel()
        }
    }


    fun endTime() {
        rl_time.visibility = View.VISIBLE
        timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                handle.sendEmptyMessage(1)

            }
        }, 0, 1000)
        if (!isTask) {
            // The reward is shown only outside task mode, with a positive playPrice and a score of
            // at least 70.
            if(playPrice.toInt()>0&&score>=70){
                rl_user.visibility = View.VISIBLE
                tv_add_gold.text = "+" + playPrice
                // Shows the balance before this round first. For example, totalPrice 120 and
                // playPrice 20 show 100, then 120 after four seconds.
                tv_coin.text = (totalPrice.toInt() - playPrice.toInt()).toString()
                ll_gold.visibility = View.VISIBLE
                lottie_gold.playAnimation()
                SoundPoolUtil.getInstance(this)?.playSoundWithRedId(R.raw.com_com_se_gold)
                val handler = Handler()
                handler.postDelayed(Runnable {
                    ll_gold.visibility = View.GONE
                    tv_coin.text = totalPrice
                }, 4000)
            }else{
                rl_user.visibility = View.GONE
            }
        }

    }

    override fun haveOnCreateTransition(): Boolean {
        return false
    }
    override fun useCustomTransition(): Boolean {
        // Returns true in the same task-mode case as isTask.
        val id=intent.getStringExtra("learnitems_id")
        return  id!=null&&id.length>0
    }

    override fun onBackPressed() {
        doWhenBack()
    }


}
