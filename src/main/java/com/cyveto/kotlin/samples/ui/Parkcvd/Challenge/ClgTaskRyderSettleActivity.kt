/*
 * Shows the result screen after a challenge run: it turns the score into one to five star
 * animations, lists every question in a five-column grid, and plays a voice clip that depends on
 * the score. initView reads the intent extras and splits the questions, and setScore picks the
 * star animations and clip. start wires the buttons and begins a 400 ms timer whose ticks go
 * through the main-thread handler to reveal the stars one by one. When the stars finish, endTime
 * replaces the timer with a one-second countdown that closes the page at zero. startTime is shared
 * by the handler, the click listeners and the media callback, so retry, detail and voice actions
 * wait until the star sequence is over.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge

import android.annotation.SuppressLint
import android.content.Intent
import android.media.MediaPlayer
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.airbnb.lottie.LottieAnimationView
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.ClgTaskAbilityQuestionAdapter
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.ChallengeSelectBean
import com.cyveto.kotlin.samples.bean.ClgTaskTitleBean
import com.cyveto.kotlin.samples.bean.ClgTaskTopNumBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.entity.BaseEntity
import com.cyveto.kotlin.samples.event.UpdateHomeLoadingIndexEvent
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper

import kotlinx.android.synthetic.main.activity_clg_task_settle_ryder.*

import org.greenrobot.eventbus.EventBus

import java.util.Timer
import java.util.TimerTask

/**
 * 副本结算页面
 */
class ClgTaskRyderSettleActivity : BaseActivity() {
    override fun useCustomTransition(): Boolean {

        // Yields true only when the extra exists and is non-empty; a missing extra gives null, and
        // null == true is false.
        return if (intent.getStringExtra("learnitems_id")?.isNotEmpty() == true) {
            true
        } else {
            false
        }

    }

    var bean: ClgTaskTitleBean? = null
    var isSchool = false
    var mediaPlayer: MediaPlayerHelper? = null
    /**
     * Tick counter for the star sequence; it is non-zero only while the sequence runs, so the
     * listeners use it as a busy flag.
     */
    private var startTime = 0
    private var score = 75F
    private val listStars = ArrayList<LottieAnimationView>()
    var topTitleList = mutableListOf<ClgTaskTopNumBean>()
    private var examine_branch: String = ""
    var role_id: String? = "1"
    var schAbilities: ChallengeSelectBean.ListBean.AbilitiesBean? =
        ChallengeSelectBean.ListBean.AbilitiesBean()
    var typeData: ChallengeSelectBean.ListBean.FormulaGroupBean? =
        ChallengeSelectBean.ListBean.FormulaGroupBean()
    var timer = Timer()
    /**
     * Seconds left on the exit countdown, shown and then decremented once per second.
     */
    private var endTime = 100
    private var adapter: ClgTaskAbilityQuestionAdapter? = null
    /**
     * Raw resource id of the voice clip played after the stars, chosen in setScore.
     */
    var scoreUrl: Int = 0


    @SuppressLint("SetTextI18n")
    override fun initView() {
        // The three extras are required: a missing one throws at !!, and a non-numeric score
        // throws NumberFormatException.
        score = intent.getStringExtra("score")?.toFloat()!!
        examine_branch = intent.getStringExtra("examine_branch")?.toString()!!
        role_id = intent.getStringExtra("role_id")?.toString()!!

        // A missing "course_mold" defaults to "0", so school mode is the default.
        isSchool = AppConstant.SP.getString("course_mold", "0") == "0"
        if (isSchool) {
            if (intent.getSerializableExtra("type_data") != null) {
                typeData = intent.getSerializableExtra("type_data") as ChallengeSelectBean.ListBean.FormulaGroupBean
            }
            schAbilities = intent.getSerializableExtra("sch_abilities")
                    as ChallengeSelectBean.ListBean.AbilitiesBean
            lottie_icon.setAnimation(R.raw.tks_com_ani_domei_end)

        } else {
            if (role_id == "3") {
                lottie_icon.setAnimation("clg_com_ani_RyderEnd.json");
            } else if (role_id == "2") {
                lottie_icon.setAnimation(R.raw.clg_com_ani_task_ginny_settle);
            } else {
                lottie_icon.setAnimation(R.raw.clg_com_ani_task_cvd_settle);
            }


        }
        bean = intent.getSerializableExtra("list_bean") as ClgTaskTitleBean
        if (bean != null) {
            // topTitleList is a separate list holding every question, so clearing bean's list
            // below leaves the grid data intact.
            topTitleList.clear()
            topTitleList.addAll(bean?.list!!)
        }
        var list = bean?.list
        // list is the same object as bean.list, so after clearing it bean carries only questions
        // that are unanswered or answered wrongly; that reduced bean is what the retry screens
        // receive.
        list?.clear()
        topTitleList.forEach { it ->
            if (!it.haveAnswer || !it.isRight) {
                if (list != null) {
                    list.add(it)
                }
            }
        }
        bean?.list = list
        Log.e("MyTag", "size:" + bean?.list?.size)

        mediaPlayer = MediaPlayerHelper.getInstance(this)
        mediaPlayer?.setOnMeidaPlayerHelperListener(object :
            MediaPlayerHelper.OnMeidaPlayerHelperListener {
            override fun onPrepared(mp: MediaPlayer?) {
                mp?.start()
            }

            override fun onCompletion(mp: MediaPlayer?) {
                // Ignores completions while the star sequence is still running.
                if (startTime != 0) {
                    return
                }

                // The path is compared as the string form of a raw resource id: the star sound.
                if (mediaPlayer?.path == R.raw.com_com_se_star.toString()) {
                    mediaPlayer?.playRaw(scoreUrl)

                }
            }
        })
        listStars.addAll(
            arrayListOf(
                imv_star1,
                imv_star2,
                imv_star3,
                imv_star4,
                imv_star5
            )
        )
        // Overwritten with the plain label in start; the countdown text reappears once endTime
        // starts sending ticks.
        tv_time.text = "${getString(R.string.exit)}(${endTime}s)"

        setScore()
    }

    override fun start() {

        tv_view_details.setSingleClickListener {
        }

        tv_do_wrong_again.setSingleClickListener {
            // Retry is refused while the stars are still animating, and also when setScore hid the
            // button for a five-star score.
            if (startTime != 0) {
                return@setSingleClickListener
            }
            if (tv_do_wrong_again.visibility != View.VISIBLE) {
                return@setSingleClickListener
            }
            if (timer != null) {
                timer.cancel()
            }
            if (isSchool) {
                // School mode goes straight back into the game with the wrong-question bean and
                // the ability and formula data; other modes go through ability selection and pass
                // role_id.
                intent = Intent(this, ChallengeGameHomeActivity::class.java)
                intent.putExtra("list_bean", bean)
                intent.putExtra("is_task_wrong", true)
                intent.putExtra("examine_data", schAbilities)
                intent.putExtra("type_data", typeData)
                startActivity(intent)
            } else {
                intent = Intent(this, ClgPreAbilitySelectActivity::class.java)
                intent.putExtra("list_bean", bean)
                intent.putExtra("role_id", role_id)
                intent.putExtra("is_task_wrong", true)
                startActivity(intent)
            }
        }
        rl_time.setSingleClickListener {
            if (timer != null) {
                timer.cancel()
            }
            EventBus.getDefault().post(UpdateHomeLoadingIndexEvent(true))
            finishAnimate()
        }
        // Five columns, matching the star row; the adapter gets the full question list, not only
        // the wrong ones.
        rv_list.layoutManager = GridLayoutManager(this, 5)
        adapter = ClgTaskAbilityQuestionAdapter(this, topTitleList)
        adapter?.setOnItemClickListener { it ->

            if (startTime != 0) {
                return@setOnItemClickListener
            }

            intent = Intent(this, ChallengeRecordDetailsActivity::class.java)
            intent.putExtra("select_num", it)
            intent.putExtra("examine_branch", examine_branch)
            intent.putExtra("examine_score", score.toString())
            startActivity(intent)
        }

        adapter?.isSettle = true
        rv_list.adapter = adapter


        // No initial delay, and a 400 ms period; the TimerTask runs on a background thread, so it
        // only posts message 0 and the handler does the UI work.
        timer.schedule(object : TimerTask() {
            override fun run() {
                handle.sendEmptyMessage(0)
            }
        }, 0, 400)
        tv_time.text = getString(R.string.exit)

    }

    private fun getWrongQuestionBranch() {

        val para = BaseEntity()
        // On success it opens the game in wrong-question mode with the branch from the response,
        // adding the first formula group when course_mold is "0", and closes this page; failures
        // are only logged.
        MainRetrofit.getService().getWrongQuestionBranch(para.param).getData(
            null, null,
            onSuccess = {
                intent = Intent(this, ChallengeGameHomeActivity::class.java)
                intent.putExtra("list_bean", bean)
                intent.putExtra("is_task_wrong", true)
                intent.putExtra("is_wrong", true)
                intent.putExtra("examine_branch", it.result.list?.examine_branch!!)
                intent.putExtra("examine_data", schAbilities)
                if (AppConstant.SP.getString("course_mold", "0") == "0") {
                    intent.putExtra("type_data", it.result.list?.formulaGroup!![0])
                }
                startActivity(intent)
                finish()
            },
            onError = {
                Log.e("TAG", "获取信息:" + it.errortip)
            }
        )

    }

    /**
     * Created during construction on the main thread, so the no-argument Handler binds to the main
     * looper and handleMessage may touch views.
     */
    val handle: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0 ->
                    if (startTime < 10) {
                        // Ticks 0–4 only wait, about two seconds; ticks 5–9 reveal stars at
                        // indices 0–4 with the star sound, so the fifth star appears about 3.6 s
                        // after start.
                        if (startTime - 5 > -1) {
                            mediaPlayer?.setRawPath(R.raw.com_com_se_star)
                            listStars[startTime - 5].playAnimation()
                            listStars[startTime - 5].visibility = View.VISIBLE
                        }
                        startTime++
                    } else {
                        // Resetting to 0 ends the busy state; the completion of the last star
                        // sound then plays scoreUrl.
                        startTime = 0
                        timer.cancel()
                        endTime()
                    }
                1 -> {
                    // Shows 100 down to 0, decrementing after each display, and finishes when the
                    // value reaches -1, about 101 seconds in.
                    if (endTime > -1) {
                        tv_time.text = "${getString(R.string.exit)}(${endTime}s)"
                        endTime--
                    } else {
                        if (timer != null) {
                            timer.cancel()
                        }
                        this@ClgTaskRyderSettleActivity.finish()
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun setScore() {
        // Example: score 75 gives star = 3 and num = 15, so stars 0–2 get the full animation and
        // star 3 gets the partial one because num > 9. A score of 100 gives 5 and 0.
        var star = (score / 20).toInt()
        var num = (score % 20).toInt()
        scoreUrl = R.raw.tks_com_dub_clgend2

        if (star == 5) {
            tv_do_wrong_again.visibility = View.INVISIBLE
            scoreUrl = R.raw.tks_com_dub_clgend1

        }
        // A score of 0 leaves every star with its layout animation and keeps the default clip.
        if (star != 0 || num != 0) {
            for (i in 0 until star) {
                listStars[i].setAnimation(R.raw.clg_com_ui_task_xjmx)
            }
            if (num > 9) {
                listStars[star].setAnimation(R.raw.clg_com_ui_task_xjbx)
            }
        }
    }

    fun endTime() {
        rl_time.visibility = View.VISIBLE
        // A cancelled java.util.Timer cannot be scheduled again, so a new Timer replaces it before
        // the countdown is scheduled.
        timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                handle.sendEmptyMessage(1)
            }
        }, 0, 1000)
    }


    override fun onBackPressed() {//禁止返回
    }

    override fun haveOnCreateTransition(): Boolean {
        return true
    }

    override fun attachLayoutRes(): Int = R.layout.activity_clg_task_settle_ryder

    override fun useEventBus(): Boolean {
        return true
    }


}
