/*
 * Runs one timed challenge session: it loads a question list, builds one answer fragment per
 * question into a ViewPager2 that cannot be swiped, plays an intro, and then drives everything
 * from a 100 ms Timer whose ticks are posted to a main-thread handler. Two modes share the code,
 * chosen by the course_mold preference: a school mode, where an AI opponent's progress, score and
 * combo are simulated on each tick, and a kid mode, with a plane progress bar and guide overlays
 * shown the first time a category appears. When a fragment reports an answer through setNext, or
 * through setYzsData for dubbing, a chain of score animation, star animation and an optional
 * answer display ends in nextStep. nextStep either moves to the next page or calls setFinish,
 * which posts the collected answers and scores and opens a settlement dialog or a settlement
 * activity. All time values are counted in ticks, c_time per second, and after any cancel the
 * timer must be replaced rather than rescheduled.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge

import android.animation.Animator
import android.content.Intent
import android.media.MediaPlayer
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.EditText
import android.widget.ImageView

import androidx.core.content.res.ResourcesCompat
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.Gson
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.config.LanguageType
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.ClgBaseGameFragmentAdapter
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.ChallengeAIBean
import com.cyveto.kotlin.samples.bean.ChallengeSelectBean
import com.cyveto.kotlin.samples.bean.ChallengeSubjectBean
import com.cyveto.kotlin.samples.bean.ChallengeSubmitItemBean
import com.cyveto.kotlin.samples.bean.ChildInfoBean
import com.cyveto.kotlin.samples.bean.ClassInfoBean
import com.cyveto.kotlin.samples.bean.ClgTaskTitleBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.dialog.ChallengeSchoolSettleDialog
import com.cyveto.kotlin.samples.dialog.ExitWithConfirmDialog
import com.cyveto.kotlin.samples.entity.BaseEntity
import com.cyveto.kotlin.samples.entity.ChallengeGetSubjectEntity
import com.cyveto.kotlin.samples.entity.ChallengeSubmitEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Hompage.HompageActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Drag.DragFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Dub.DubFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Fillhipone.FillhiponeFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Fillhiptwo.FillhiptwoFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Judge.JudgeFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Linkgame.LinkgameFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Multiple.MultipleFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Picchoice.PicchoiceFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Picsort.PicsortFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Ranking.RankingFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Readex.ReadexFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Wordchoice.WordchoiceFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Wordsort.WordsortFragment
import com.cyveto.kotlin.samples.utils.ChallengeUtils
import com.cyveto.kotlin.samples.utils.CommonUtils
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.SoundPoolUtil
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.widgets.ClgTimeUpView
import com.cyveto.kotlin.samples.widgets.TitleBar
import com.shuyu.gsyvideoplayer.utils.CommonUtil

import java.io.Serializable
import java.lang.reflect.Method
import java.util.Timer
import java.util.TimerTask

import kotlinx.android.synthetic.main.activity_challenge_game_home.*

class ChallengeGameHomeActivity : BaseClgGameActivity() {

    // Index of the question on screen; onPageSelected sets it, and nextStep advances it before the
    // pager moves.
    private var currNum = 0
    // Formula group passed as the "type_data" extra; school-mode scoring and AI setup dereference
    // it with !!, so school mode needs it in the intent.
    private var typeData: ChallengeSelectBean.ListBean.FormulaGroupBean? = null
    private var fragmentList = mutableListOf<BaseFragment>()
    // The adapter keeps the same fragmentList instance, so fragments added in setData only reach
    // the pager when notifyDataSetChanged runs at the end of the intro.
    private val pagerAdapter = ClgBaseGameFragmentAdapter(this, fragmentList)
    // Count of consecutive correct answers; any wrong answer resets it to 0. It picks the school
    // combo animation and decides whether the combo badge shows.
    var comb: Int = 0
    // These hold count_Time readings in ticks, not wall-clock times; start_time minus end_time is
    // the time spent on one question.
    private var start_time = 0 //开始时间
    private var end_time = 0 //结束时间
    // Measured in ticks, so 45 means 4.5 seconds at c_time 10; user_all_time is the running sum
    // over all questions.
    var user_time = 0 //答题时间
    var user_all_time = 0 //答题总时间

    var currUserScore = 0 //本题用户的得分
    var allUserScore = 0 //用户的总得分
    var isWrong = false //是否错题集
    // Questions in play order after mode filtering; currNum indexes both this list and
    // fragmentList.
    private var list = mutableListOf<ChallengeSubjectBean.ListBean>()

    // Ticks left on the AI's countdown for the current question; setAIData refills it and the
    // handler turns it into the AI progress bar.
    var aiAnswerTime: Int = 0
    // Ticks left while the correct answer is on screen; setWait sets it to 25, and the handler
    // counts it down only while showWait is true.
    var waitTime: Int = 0
    var showWait = false
    var isAi: Boolean = false
    // Time-up overlay created in initView and laid on top of cl_cvd_main; its finish button
    // submits through setFinish.
    private var clg_timeup: ClgTimeUpView? = null
    var rightAnimation: Animation? = null
    var wrongAnimation: Animation? = null
    // setNext indexes this by combo tier: 0 for more than nine correct in a row, 1 for five to
    // nine, 2 for one to four, 3 for a miss.
    private val schoolScoreList =
        arrayListOf(
            "clg_com_ani_sch_combo_0.json",
            "clg_com_ani_sch_combo_1.json",
            "clg_com_ani_sch_combo_2.json",
            "clg_com_ani_sch_combo_3.json"
        )
    private val kidScoreList = arrayListOf(
        "clg_com_ani_kid_combo_0.json",
        "clg_com_ani_kid_combo_1.json",
        "clg_com_ani_kid_combo_2.json",
        "clg_com_ani_kid_combo_3.json"
    )
    // Matches kidRightRawList index for index, so one random index picks an animation and its
    // voice clip together.
    private val kidRightScoreList = arrayListOf(
        "clg_com_ani_kidright_0.json",
        "clg_com_ani_kidright_1.json",
        "clg_com_ani_kidright_2.json",
        "clg_com_ani_kidright_3.json"
    )
    // Three entries, matching kidLoseRawList and the (0..2) range used in setNext.
    private val kidLoseScoreList = arrayListOf(
        "clg_com_ani_kidlose_0.json",
        "clg_com_ani_kidlose_1.json",
        "clg_com_ani_kidlose_2.json"
    )
    private val kidRightRawList = mutableListOf(R.raw.com_com_dub_wonderful, R.raw.com_com_dub_awesome, R.raw.com_com_dub_fantastic, R.raw.com_com_dub_incredible)
    private val kidLoseRawList = mutableListOf(R.raw.com_com_dub_keeptrying, R.raw.com_com_dub_dontgiveup, R.raw.com_com_dub_goodtry)
    // Kid-mode categories that still need a guide overlay; setData adds each at most once, and
    // setGuidePlay removes it the first time its guide shows.
    private var listGuide = mutableListOf<String>()
    // Position i in every guide list serves one category, as mapped in setGuidePlay: 0 for "14", 1
    // for "17", 2 for "18", 3 for "19", 4 for "20", 5 for "24".
    var guidePicList: MutableList<Int> = mutableListOf(
        R.mipmap.clg_mp_ui_ryder_jx_paixu,
        R.mipmap.clg_mp_ui_ryder_jx_lianxian,
        R.mipmap.clg_mp_ui_ryder_jx_panduan,
        R.mipmap.clg_mp_ui_ryder_jx_duoxuan,
        R.mipmap.clg_mp_ui_ryder_jx_tuozhuai,
        R.mipmap.clg_mp_ui_cvd_jx_dub
    )
    var guidePicPadList: MutableList<Int> = mutableListOf(
        R.mipmap.clg_pad_ui_ryder_jx_paixu,
        R.mipmap.clg_pad_ui_ryder_jx_lianxian,
        R.mipmap.clg_pad_ui_ryder_jx_panduan,
        R.mipmap.clg_pad_ui_ryder_jx_duoxuan,
        R.mipmap.clg_pad_ui_ryder_jx_tuozhuai,
        R.mipmap.clg_pad_ui_cvd_jx_dub
    )

    // Positions 0 and 4 play the same clip.
    var guideAudio = mutableListOf(
        R.raw.clg_com_se_guide06,
        R.raw.clg_com_se_guide07,
        R.raw.clg_com_se_guide05,
        R.raw.clg_com_se_guide08,
        R.raw.clg_com_se_guide06,
        R.raw.clg_com_se_guide09
    )
    // Outside school mode, when App.LAN_IS_DL is false, initView copies these _tw lists into the
    // active lists, so they must keep the same category order.
    var guideTwPicList = mutableListOf(
        R.mipmap.clg_mp_ui_ryder_jx_paixu_tw,
        R.mipmap.clg_mp_ui_ryder_jx_lianxian_tw,
        R.mipmap.clg_mp_ui_ryder_jx_panduan_tw,
        R.mipmap.clg_mp_ui_ryder_jx_duoxuan_tw,
        R.mipmap.clg_mp_ui_ryder_jx_tuozhuai_tw,
        R.mipmap.clg_mp_ui_cvd_jx_dub_tw
    )
    var guideTwPicPadList = mutableListOf(
        R.mipmap.clg_pad_ui_ryder_jx_paixu_tw,
        R.mipmap.clg_pad_ui_ryder_jx_lianxian_tw,
        R.mipmap.clg_pad_ui_ryder_jx_panduan_tw,
        R.mipmap.clg_pad_ui_ryder_jx_duoxuan_tw,
        R.mipmap.clg_pad_ui_ryder_jx_tuozhuai_tw,
        R.mipmap.clg_pad_ui_cvd_jx_dub_tw
    )
    var guideTwAudio = mutableListOf(
        R.raw.clg_com_se_guide06_tw,
        R.raw.clg_com_se_guide07_tw,
        R.raw.clg_com_se_guide05_tw,
        R.raw.clg_com_se_guide08_tw,
        R.raw.clg_com_se_guide06_tw,
        R.raw.clg_com_se_guide09_tw
    )

    // Branch id sent when questions are loaded and sent again with the submitted answers.
    private var examine_branch: String? = ""
    var unit_id: String? = null
    var textbook_id: String? = null
    // Remaining session time in ticks; 600 at c_time 10 is one minute. getChallengeSubject
    // overwrites it before the timer starts.
    private var count_Time = 600
    // Ticks per second, matching the 100 ms timer period; displays convert with count_Time * 1000
    // / c_time, so 600 ticks show as 60000 ms.
    private var c_time = 10
    // The handler is created while the activity is constructed on the main thread, so the empty
    // messages sent from the Timer thread are handled there and may update views. Each what=0
    // message is one tick.
    val handle: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 0) {
                // While time remains, a tick updates the display for the current mode and then
                // decrements; the showWait countdown runs in this same branch.
                if (count_Time > 0) {
                    if (isSchool) {
                        if (aiAnswerTime > 0) {
                            // AI progress is the elapsed share of its whole countdown: with 40
                            // total ticks and 10 left, (40 - 10) * 100 / 40 gives 75.
                            aiAnswerTime--
                            progress_ai.progress = ((AIData.aiAnswerTime + AIData.aiAddTime - aiAnswerTime).toFloat()*100)/(AIData.aiAnswerTime + AIData.aiAddTime).toFloat()
                        }
                        tv_school_alarm.text =
                            CommonUtil.stringForTime(count_Time * 1000 / c_time)
                        // Elapsed ticks on this question equal the AI's answer time on exactly one
                        // tick, because start_time is reset on every page change, so the AI scores
                        // once per question here.
                        if(start_time - count_Time == AIData.aiAnswerTime){
                            progress_ai.progress = 100f
                            ChallengeUtils.setAiScore(AIData, typeData!!)
                            tv_top_ai_score.text = AIData.aiAllScore.toString()
                            if(AIData.aiIsRight){
                                ToastUtil.showClgTopRight("+${AIData.aiCurrScore}分")
                            }
                            // From a streak of 2 upwards, the combo count replaces the right/wrong
                            // icon.
                            if(AIData.aiCombo > 1){
                                ll_top_ai_combo.visibility = View.VISIBLE
                                imv_top_school_ai_status.visibility = View.GONE
                                tv_school_ai_combo_num.text = AIData.aiCombo.toString()
                            }else{
                                imv_top_school_ai_status.visibility = View.VISIBLE
                                ll_top_ai_combo.visibility = View.GONE
                                if(AIData.aiIsRight){
                                    imv_top_school_ai_status.setImageResource(R.mipmap.clg_com_icon_rect)
                                }else{
                                    imv_top_school_ai_status.setImageResource(R.mipmap.clg_com_icon_rong)
                                }
                            }
                        }
                        // nextStep sets isShowEnd when the last school question is reached. After
                        // more than 10 ticks (about one second) of the tip, the overlay hides and
                        // the pager moves to the page currNum already points at.
                        if(isShowEnd && showTime - count_Time > 10){
                            clg_timeup?.visibility = View.GONE
                            rl_time_out.visibility = View.GONE
                            isShowEnd = false
                            fragmentList[currNum].onPlayMedia()
                            viewpager.setCurrentItem(currNum, true)
                        }
                    } else {
                        tv_count_time.text =
                            CommonUtil.stringForTime(count_Time * 1000 / c_time)
                        // Kid progress catches up one percent per tick toward currNum * 100 /
                        // list.size. At index 3 of 10 the target is 30, so the bar climbs one step
                        // per tick until it reaches 30, and each step animates the plane.
                        if (currNum * 100 / list.size > progress2.progress) {
                            progress2.progress += 1
                            setProgress()
                        }
                    }
                    // The decrement comes after the display, so the last value shown before
                    // time-up is one tick.
                    count_Time--
                    if(showWait){
                        // After 25 ticks (2.5 s) of answer display the flow continues; isWait is
                        // cleared so the next star animation goes straight to nextStep.
                        if(waitTime > 0){
                            waitTime--
                        }else{
                            nextStep()
                            isWait = false
                            showWait = false
                        }
                    }
                } else {
                    // Reaching exactly zero shows the time-up overlay once, and its button submits
                    // the session; any other non-positive reading only stops the timer.
                    if (count_Time == 0) {
                        if (clg_timeup?.visibility == View.GONE) {
                            clg_timeup?.visibility = View.VISIBLE
                            clg_timeup?.playAnimation()
                        }
                        timer.cancel()
                    } else {
                        timer.cancel()
                    }
                }
            }
        }
    }
    // These hold the setYzsData arguments until lottie_dub_score ends and hands them to setNext.
    var isRight = false
    var answer = ""
    var imageUrl = ""
    var otherTime = 0
    var isDl = true
    // A cancelled java.util.Timer cannot be scheduled again, so pausing and resuming swaps in a
    // new instance.
    var timer = Timer()
    // Set when the intro animation ends; the exit dialog's cancel path restarts ticking only after
    // this is true.
    private var introEnded = false
    var aiBean = ChallengeSelectBean.ListBean.AbilitiesBean()
    private var startFloat: Float = 0f
    private var student = ChildInfoBean.ListBean()
    // Placeholder instance; initView replaces it with a built dialog that has confirm and cancel
    // listeners.
    private var exitDialog = ExitWithConfirmDialog()
    // One record per answered question, in answer order; setFinish serialises the list to JSON.
    var answerList = mutableListOf<ChallengeSubmitItemBean>()
    var currRight: Boolean = false
    // Dubbing result carried from setYzsData into the next answer record, then cleared by setNext.
    var yzsBackJson: String? = ""
    var yzsBackUrl: String? = ""

    var isTaskWrong = false
    var wrongBean: ClgTaskTitleBean? = null
    // Wall-clock start in milliseconds; setFinish reports the exam time from it, independent of
    // the tick counter.
    var submitStartTime = 0L

    // Stops the ticks and the audio before showing the exit dialog; ticking resumes only through
    // the dialog's cancel listener, which creates a new Timer.
    override fun onBackPressed() {
        timer.cancel()
        mediaPlayer?.pause()
        exitDialog.show(supportFragmentManager, "")
        // For a dubbing question (category "24" builds a DubFragment), the fragment's onResume is
        // called again after the dialog is shown.
        if (currNum < list.size && list[currNum].category_id == "24") {
            fragmentList[currNum].onResume()
        }
    }

    override fun showLoading() {
        mDialog.show()
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_challenge_game_home
    }

    // True only when the learnitems_id extra is present and not empty.
    override fun useCustomTransition() =
        intent.getStringExtra("learnitems_id")?.let { it.isNotEmpty() } ?: false

    override fun initView() {
        submitStartTime = System.currentTimeMillis()
        isTaskWrong = intent.getBooleanExtra("is_task_wrong", false)
        textbook_id = intent.getStringExtra("textbook_id")
        unit_id = intent.getStringExtra("unit_id")

        if(App.isPad()){
            iv_bg.setImageDrawable(ResourcesCompat.getDrawable(getResources(),R.mipmap.clg_pad_bg_lsindx1, null))
            titleBar.setTitleSize(20F)
        }else{
            iv_bg.setImageDrawable(ResourcesCompat.getDrawable(getResources(),R.mipmap.clg_com_bg_lsindx1, null))
            titleBar.setTitleSize(14F)
        }
        // isDl is true only when the stored language equals the Chinese language value; a missing
        // preference gives null and therefore false.
        isDl = AppConstant.SP.getString("language", null) == LanguageType.CHINESE.language
        // A non-empty learnitems_id marks task mode, which changes exit navigation and adds
        // learnitems_id to the submission.
        isTask = intent.getStringExtra("learnitems_id")?.isNotEmpty() ?: false
        isWrong = intent.getBooleanExtra("is_wrong", false)
        examine_branch = intent.getStringExtra("examine_branch")
        if (intent.getSerializableExtra("examine_data") != null) {
            aiBean = intent.getSerializableExtra("examine_data") as ChallengeSelectBean.ListBean.AbilitiesBean
        }
        mediaPlayer = MediaPlayerHelper.getInstance(this)
        // A course_mold of "0", or no stored value, selects school mode.
        isSchool = AppConstant.SP.getString("course_mold","0")=="0"
        // 初始化学校人机状态
        if (isSchool) {
            rl_school_top.visibility = View.VISIBLE
            rl_progress.visibility = View.GONE
            tv_count_time.visibility = View.GONE
            lottie_time.visibility = View.GONE
            if(intent.getSerializableExtra("type_data")!=null) {
                typeData =
                    intent.getSerializableExtra("type_data") as ChallengeSelectBean.ListBean.FormulaGroupBean
            }
            ImageUtil.loadNotPlace(this, imv_ai_avatar, aiBean.ability_schoolminimg)
            tv_ai_name.text = aiBean.ability_schoolname
            tv_ai_hit.text = getString(R.string.beat_him) + ": " + aiBean.victorynum
            ImageUtil.loadNotPlace(this, imv_top_ai_avatar, aiBean.ability_schoolminimg)
            tv_top_ai_name.text = aiBean.ability_schoolname
            var studentString = AppConstant.SP.getString("student")
            // The student JSON is parsed only if something is stored; otherwise the default empty
            // bean stays in place.
            if (studentString.isNotEmpty()) {
                student =
                    Gson().fromJson(studentString, ChildInfoBean.ListBean::class.java)
            }
            // The avatar URL is loaded only when it is non-empty and contains "http"; otherwise
            // both avatar views show the bundled default image.
            if (student.student_img != null && student.student_img!!.isNotEmpty() && student.student_img!!.contains(
                    "http"
                )
            ) {
                ImageUtil.loadNotPlace(this, imv_user_avatar, student.student_img)
                ImageUtil.loadNotPlace(this, imv_top_user_avatar, student.student_img)
            } else {
                imv_user_avatar.setImageDrawable(ResourcesCompat.getDrawable(getResources(),R.mipmap.hmp_pad_ui_touxiang, null))
                imv_top_user_avatar.setImageDrawable(ResourcesCompat.getDrawable(getResources(),R.mipmap.hmp_pad_ui_touxiang, null))
            }
            // The English name is shown when present, and the Chinese name otherwise.
            if (!student.student_enname.isNullOrEmpty()) {
                tv_user_name.text = student.student_enname
                tv_top_user_name.text = student.student_enname
            } else {
                tv_user_name.text = student?.student_cnname
                tv_top_user_name.text = student?.student_cnname
            }
        }else if(!App.LAN_IS_DL){
            // The lists are swapped in place with clear and addAll, so setGuidePlay reads the _tw
            // resources at the same indices.
            guideAudio.clear()
            guideAudio.addAll(guideTwAudio)
            guidePicList.clear()
            guidePicList.addAll(guideTwPicList)
            guidePicPadList.clear()
            guidePicPadList.addAll(guideTwPicPadList)
        }
        // The time-up view is created once and starts hidden; the handler shows it when count_Time
        // reaches 0.
        clg_timeup = ClgTimeUpView(this)
        clg_timeup?.setPic(if (isSchool) R.mipmap.clg_com_ui_dltiming_school_cvd else R.mipmap.clg_com_ui_dltiming_kid_cvd)
        clg_timeup?.visibility = View.GONE
        clg_timeup?.setOnFinishClick {
            clg_timeup?.visibility = View.GONE
            setFinish()
        }
        cl_cvd_main.addView(clg_timeup)
        viewpager.adapter = pagerAdapter
        titleBar.setOnItemClickListener(object : TitleBar.OnItemClickListener {
            override fun onBack() {
                timer.cancel()
                mediaPlayer?.pause()
                exitDialog.show(this@ChallengeGameHomeActivity.supportFragmentManager, "")
                if (currNum < list.size && list[currNum].category_id == "24") {
                    fragmentList[currNum].onResume()
                }
            }

            override fun onPrompt() {

            }
        })
        mediaPlayer?.setOnMeidaPlayerHelperListener(object : MediaPlayerHelper.OnMeidaPlayerHelperListener {
            override fun onPrepared(mp: MediaPlayer?) {
            }

            override fun onCompletion(mp: MediaPlayer?) {
            }
        })
        // On each page, school mode clears the AI status icon and reloads AI data. start_time =
        // count_Time marks the question start used for user_time and for the AI answer check.
        viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                titleBar.setTitleColor(R.color.Color_0FB9EA)
                titleBar.setStartTitle(getString(R.string.question_number)+"${list[position].question_id}")
                if(isSchool){
                    //设置AI答题进度
                    progress_ai.progress = (position * 100 / list.size).toFloat()
                    imv_top_school_ai_status.visibility = View.GONE
                    setAIData()
                }
                currNum = position
                start_time = count_Time
            }
        })
        // Swiping is disabled; pages change only through setCurrentItem in nextStep and in the
        // handler.
        viewpager.isUserInputEnabled = false
        // Second step of the answer chain: when the score animation ends, the overlays hide and
        // bottomStars sends the star on its flight.
        lottie_score.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {

            }

            override fun onAnimationEnd(p0: Animator) {
                lottie_score.visibility = View.GONE
                ll_comb.visibility = View.GONE
                view_gray.visibility = View.GONE
                bottomStars()
            }

            override fun onAnimationCancel(p0: Animator) {

            }

            override fun onAnimationRepeat(p0: Animator) {

            }

        })
        // Confirm ends the session without submitting anything; in wrong-task mode it simply
        // finishes.
        exitDialog = ExitWithConfirmDialog.newBuilder().build()!!
            .setOnConfirmClickListener {
                //结束试卷
                imv_plane.clearAnimation()
                imv_vs.clearAnimation()
                mediaPlayer?.pause()
                timer.cancel()
                if (isTaskWrong) {
                    finish()
                } else {
                    doWhenBack()
                }
            }.setOnCancelClickListener {

                // A new Timer is created because the old one was cancelled when the dialog opened.
                // It is only resumed if time remains and the intro has ended.
                if (count_Time > 0) {
                    timer = Timer()
                    if (introEnded) {
                        timer.schedule(object : TimerTask() {
                            override fun run() {
                                handle.sendEmptyMessage(0)
                            }
                        }, 0, 100)
                    }
                }
            }
        // The reset button lets the current fragment restart its answer; it hides again after use
        // and on every setNext.
        iv_clg_reset.setSingleClickListener {
            fragmentList[currNum].onReset()
            findViewById<ImageView>(R.id.iv_clg_reset)?.visibility = View.GONE
        }
        // Tapping the guide overlay hides it and starts the question's own media, which
        // setGuidePlay skipped while the guide was showing.
        layout_guide.setSingleClickListener {
            layout_guide.visibility = View.GONE
            fragmentList[currNum].onPlayMedia()
        }
        // Returning true consumes every touch, so the gray layer blocks the question while
        // animations run.
        view_gray.setOnTouchListener { _, _ ->
            true
        }
        // Dubbing path: when the dub score animation ends, the stashed result goes to setNext with
        // isDubClass true, which then clears the yzs fields.
        lottie_dub_score.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {

            }

            override fun onAnimationEnd(p0: Animator) {
                lottie_dub_score.visibility = View.GONE
                view_gray.visibility = View.GONE
                setNext(isRight, answer, imageUrl, otherTime, true)
            }

            override fun onAnimationCancel(p0: Animator) {

            }

            override fun onAnimationRepeat(p0: Animator) {

            }

        })
    }

    override fun setResetVisible() {
        super.setResetVisible()
        findViewById<ImageView>(R.id.iv_clg_reset)?.visibility = View.VISIBLE
    }

    // In task mode, activities are finished back to HompageActivity; otherwise only this activity
    // closes. The media helper is destroyed first in both cases.
    fun doWhenBack() {
        mediaPlayer?.destroy()
        if (isTask) {
            ActivityUtils.finishToActivity(HompageActivity::class.java, false)
        } else {
            finish()
        }
    }

    private var animation1: TranslateAnimation? = null
    // Moves rl_plane from its last position to progress * 0.75 of the parent width, so progress 40
    // targets 0.3. startFloat stores that target so the next call starts from it. With end true,
    // the session is submitted once the move finishes.
    fun setProgress(end: Boolean? = false) {
        animation1 = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, startFloat,
            Animation.RELATIVE_TO_PARENT, progress2.progress * 0.75f / 100,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f
        )
        animation1!!.repeatCount = 0
        animation1!!.duration = 100
        animation1!!.fillAfter = true
        animation1!!.repeatMode = Animation.REVERSE //设定反方向执行
        startFloat = progress2.progress * 0.75f / 100
        if (end == true) {
            animation1?.let {
                it.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(p0: Animation) {
                    }

                    override fun onAnimationEnd(p0: Animation) {
                        setFinish()
                    }

                    override fun onAnimationRepeat(p0: Animation) {
                    }
                })
            }
        }

        rl_plane.startAnimation(animation1) //开始动画
    }

    override fun onDestroy() {
        super.onDestroy()
        timer.cancel()
    }

    // Plays excellent or try-again feedback for a dubbing result and stores the arguments. setNext
    // is deferred until lottie_dub_score ends, and the overlay blocks input meanwhile.
    override fun setYzsData(
        isRight: Boolean,
        answer: String,
        imageUrl: String,
        otherTime: Int,
        backJson: String,
        yzsUrl: String
    ) {
        super.setYzsData(isRight, answer, imageUrl, otherTime, backJson, yzsUrl)
        yzsBackJson = backJson
        yzsBackUrl = yzsUrl
        if (isRight) {
            lottie_dub_score.setAnimation(if(isSchool) "com_com_ani_score_excellent.json" else "com_com_ani_kid_score_excellent.json")
            mediaPlayer?.playRaw(R.raw.com_com_se_excellent)
        } else {
            if (isSchool) {
                lottie_dub_score.setAnimation(R.raw.clg_com_ui_dub_tryagain_shaoer)
            } else {
                lottie_dub_score.setAnimation("com_com_ani_kid_score_good.json")
            }
            mediaPlayer?.playRaw(R.raw.com_com_se_goodjob)
        }
        this.isRight = isRight
        this.answer = answer
        this.imageUrl = imageUrl
        this.otherTime = otherTime
        view_gray.visibility = View.VISIBLE
        lottie_dub_score.visibility = View.VISIBLE
        lottie_dub_score.playAnimation()
    }

    // First step for every answered question: it records the answer, updates the combo, starts the
    // score animation and, in school mode, updates the scores and the AI timing.
    override fun setNext(
        isRight: Boolean,
        answer: String,
        imageUrl: String,
        otherTime: Int,
        isDubClass: Boolean
    ) {
        super.setNext(isRight, answer, imageUrl, otherTime, isDubClass)
        mediaPlayer?.pause()
        iv_clg_reset.visibility = View.GONE
        end_time = count_Time
        currRight = isRight
        // Each record pairs the answer with the question and category ids of list[currNum]; the
        // yzs fields carry dubbing data only if setYzsData ran first.
        val item = ChallengeSubmitItemBean()
        item.question_id = list[currNum].question_id
        item.category_id = list[currNum].category_id
        item.img = imageUrl
        item.answers = answer
        item.yzsBackJson = yzsBackJson
        item.yzsBackUrl = yzsBackUrl
        answerList.add(item)
        if (isRight) {
            SoundPoolUtil.getInstance(this)?.playSoundWithRedId(R.raw.com_com_se_right)
        }
        comb = if (isRight) {
            comb + 1
        } else {
            0
        }
        // Clearing these after the record is added keeps a dubbing result from attaching to a
        // later answer that is not dubbing.
        if (isDubClass) {
            yzsBackJson = ""
            yzsBackUrl = ""
        }
        if (isSchool) {
            // Combo tiers: comb 12 uses index 0, comb 5 uses index 1, comb 1 uses index 2, and
            // comb 0 (a miss) uses index 3.
            when {
                comb > 9 -> {
                    lottie_score.setAnimation(schoolScoreList[0])
                    mediaPlayer?.playRaw(R.raw.com_com_se_excellent)
                }
                comb > 4 -> {
                    lottie_score.setAnimation(schoolScoreList[1])
                    mediaPlayer?.playRaw(R.raw.com_com_se_great)
                }
                comb > 0 -> {
                    lottie_score.setAnimation(schoolScoreList[2])
                    mediaPlayer?.playRaw(R.raw.com_com_se_goodjob)
                }
                comb == 0 -> {
                    lottie_score.setAnimation(schoolScoreList[3])
                    mediaPlayer?.playRaw(R.raw.com_com_se_ohno)
                }
            }
        } else {
            if (isRight) {
                // One random index selects both the animation and the voice; the ranges match the
                // list sizes of 4 and 3.
                val random = (0..3).random()
                lottie_score.setAnimation(kidRightScoreList[random])
                mediaPlayer?.playRaw(kidRightRawList[random])
            } else {
                val random = (0..2).random()
                lottie_score.setAnimation(kidLoseScoreList[random])
                mediaPlayer?.playRaw(kidLoseRawList[random])
            }
        }
        view_gray.visibility = View.VISIBLE
        lottie_score.visibility = View.VISIBLE
        lottie_score.playAnimation()
        // The badge shows only from the second consecutive correct answer.
        if (comb > 1) {
            ll_comb.visibility = View.VISIBLE
            comb_num.text = CommonUtils.getStringByNum(comb, false)
        }
        // Ticks spent on the question: selected at count 580 and answered at 535 gives 45 ticks,
        // or 4.5 s.
        user_time = start_time - end_time
        if(isSchool){
            currUserScore = ChallengeUtils.getUserScore(isRight, user_time, otherTime, typeData!!, comb)
            // The last question's score counts double.
            if(currNum == list.size - 1){
                currUserScore *= 2
            }
            allUserScore += currUserScore
            // If the AI would answer more than 15 ticks after the user, its answer time is pulled
            // in to user_time + 1 and its countdown is marked finished: user 40 and AI 60 becomes
            // AI 41.
            if(AIData.aiAnswerTime > user_time && AIData.aiAnswerTime - user_time > 15){
                AIData.aiAnswerTime = user_time + 1
                aiAnswerTime = 0
                progress_ai.progress = 100f
            }
        }
        user_all_time += user_time
    }

    // Hides the keyboard through the window's input mode, then calls each of two EditText setters
    // by reflection with false. Each lookup has its own try block, so a method that is not found
    // does not skip the other.
    override fun disableShowInput(editText: EditText) {
        super.disableShowInput(editText)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        val cls: Class<*> = EditText::class.java
        var setShowSoftInputOnFocus: Method
        try {
            setShowSoftInputOnFocus =
                cls.getMethod("setSoftInputShownOnFocus", Boolean::class.javaPrimitiveType)
            setShowSoftInputOnFocus.isAccessible = true
            setShowSoftInputOnFocus.invoke(editText, false)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        try {
            setShowSoftInputOnFocus =
                cls.getMethod("setShowSoftInputOnFocus", Boolean::class.javaPrimitiveType)
            setShowSoftInputOnFocus.isAccessible = true
            setShowSoftInputOnFocus.invoke(editText, false)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    var classcode_branch = ""
    // Reads the saved class JSON for class_branch, which setFinish submits, and then loads the
    // questions. The stored class must carry class_branch, because it is asserted non-null.
    override fun start() {
        var class_string = AppConstant.SP.getString("class")
        classcode_branch =
            Gson().fromJson(class_string, ClassInfoBean.ListBean::class.java).class_branch!!
        getChallengeSubject()
    }

    // Plays the intro for the current mode. Kid mode moves imv_plane from -1 to 5 of its own
    // widths over 1800 ms; school mode moves imv_vs up from -5 of its own heights to 0 over 2800
    // ms. Only the started animation's listener fires, so the timer is scheduled once.
    fun intoAnimation() {
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, -1f,
            Animation.RELATIVE_TO_SELF, 5f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f
        )
        animation.repeatCount = 0
        animation.duration = 1800
        animation.fillAfter = true
        animation.repeatMode = Animation.REVERSE //设定反方向执行
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation) {
            }

            // When the intro ends, the pages are revealed, the guide or question media starts, and
            // the 100 ms ticks begin.
            override fun onAnimationEnd(p0: Animation) {
                layout_through.visibility = View.GONE
                introEnded = true
                pagerAdapter.notifyDataSetChanged()
                setGuidePlay()
                // schedule throws if the timer was already cancelled, as when the exit dialog
                // opened during the intro. The exception is caught here, and because introEnded is
                // already true, cancelling the dialog later schedules a fresh Timer.
                try {
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            handle.sendEmptyMessage(0)
                        }
                    }, 0, 100)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onAnimationRepeat(p0: Animation) {
            }
        })
        val animation1 = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, -5f,
            Animation.RELATIVE_TO_SELF, 0f
        )
        animation1.repeatCount = 0
        animation1.duration = 2800
        animation1.fillAfter = true
        animation1.repeatMode = Animation.REVERSE //设定反方向执行
        animation1.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation) {
            }

            override fun onAnimationEnd(p0: Animation) {
                layout_school.visibility = View.GONE
                introEnded = true
                pagerAdapter.notifyDataSetChanged()
                setGuidePlay()
                try {
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            handle.sendEmptyMessage(0)
                        }
                    }, 0, 100)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onAnimationRepeat(p0: Animation) {
            }
        })
        if (isSchool) {
            layout_school.visibility = View.VISIBLE
            mediaPlayer?.playRaw(R.raw.com_com_se_guitar)
            imv_vs.startAnimation(animation1) //开始动画
        } else {
            layout_through.visibility = View.VISIBLE
            mediaPlayer?.playRaw(R.raw.com_com_se_plane)
            imv_plane.startAnimation(animation) //开始动画
        }
    }

    // In wrong-task mode, the list is built from the ClgTaskTitleBean extra with only category and
    // question ids and gets 12000 ticks (1200 s). Otherwise the server supplies the questions, and
    // test_time is in minutes: "5" gives 5 * 60 * 10 = 3000 ticks. With an empty list or a failed
    // request, setData is not called and no intro plays.
    fun getChallengeSubject() {
        if(isTaskWrong){
            list.clear()
            wrongBean = intent.getSerializableExtra("list_bean") as ClgTaskTitleBean
            wrongBean?.list!!.forEach {
                var bean = ChallengeSubjectBean.ListBean()
                bean.category_id = it.category_id
                bean.question_id = it.question_id
                list.add(bean)
            }
            if (list.isNotEmpty()) {
                count_Time = c_time * 1200
                setData()
            }

        }else{
            var entity = ChallengeGetSubjectEntity()
            entity.examine_branch = examine_branch
            MainRetrofit.service
                .getChallengeSubjects(entity.getParam())
                .getData(null, null, false, {
                    list.clear()
                    list.addAll(it.result.list!!)
                    if (list.isNotEmpty()) {
                        count_Time = it.result.test_time!!.toInt() * 60 * c_time
                        setData()
                    }
                }, { })
        }
    }

    var all_size = 0

    private var listData = mutableListOf<ChallengeSubjectBean.ListBean>()
    // Kid mode keeps only these categories; each has a fragment branch in setData, and all except
    // "11" have guide resources.
    var listContent = mutableListOf("11", "14", "17", "18", "19", "20", "24")
    // Filters the list for the current mode, builds the fragments in list order and gives each its
    // index and the total. It then plays the intro, or opens settlement directly when no fragment
    // was built.
    fun setData() {
        setScoreAnimation()
        if (!isSchool) {
            listData.clear()
            list.map {
                if (listContent.contains(it.category_id)) {
                    listData.add(it)
                }
            }
            list.clear()
            list.addAll(listData)
        }else{
            listData.clear()
            list.map {
                if (it.category_id != "23") {
                    listData.add(it)
                }
            }
            list.clear()
            list.addAll(listData)
        }
        // all_size is taken after filtering, so every fragment gets the filtered total.
        all_size=list.size
        for (i in list.indices) {
            when (list[i].category_id) {
                "11" -> {
                    if (!listGuide.contains("11")) {
                        listGuide.add("11")
                    }
                    fragmentList.add(
                        PicchoiceFragment().getInstance(
                            i,
                            all_size,
                            list[i]
                        )
                    )
                }
                "12" -> fragmentList.add(
                    WordchoiceFragment().getInstance(
                        i,
                        all_size,
                        list[i]
                    )
                )
                "13" -> fragmentList.add(
                    WordsortFragment().getInstance(
                        i,
                        all_size,
                        list[i]
                    )
                )
                "14" -> {
                    if (!listGuide.contains("14")) {
                        listGuide.add("14")
                    }
                    fragmentList.add(
                        PicsortFragment().getInstance(
                            i,
                            all_size,
                            list[i]
                        )
                    )
                }
                "15" -> fragmentList.add(
                    FillhiponeFragment().getInstance(
                        i,
                        all_size,
                        list[i]
                    )
                )
                "16" -> fragmentList.add(
                    FillhiptwoFragment().getInstance(
                        i,
                        all_size,
                        list[i]
                    )
                )
                "17" -> {
                    if (!listGuide.contains("17")) {
                        listGuide.add("17")
                    }
                    fragmentList.add(
                        LinkgameFragment().getInstance(
                            i,
                            all_size,
                            list[i]
                        )
                    )
                }
                "18" -> {
                    if (!listGuide.contains("18")) {
                        listGuide.add("18")
                    }
                    fragmentList.add(
                        JudgeFragment().getInstance(
                            i,
                            all_size,
                            list[i]
                        )
                    )
                }
                "19" -> {
                    if (!listGuide.contains("19")) {
                        listGuide.add("19")
                    }
                    fragmentList.add(
                        MultipleFragment().getInstance(
                            i,
                            all_size,
                            list[i]
                        )
                    )
                }
                "20" -> {
                    if (!listGuide.contains("20")) {
                        listGuide.add("20")
                    }
                    fragmentList.add(
                        DragFragment().getInstance(
                            i,
                            all_size,
                            list[i]
                        )
                    )
                }
                "21" -> fragmentList.add(
                    RankingFragment().getInstance(
                        i,
                        all_size,
                        list[i]
                    )
                )
                "22" -> fragmentList.add(
                    ReadexFragment().getInstance(
                        i,
                        all_size,
                        list[i]
                    )
                )
                "24" -> {
                    if (!listGuide.contains("24")) {
                        listGuide.add("24")
                    }
                    fragmentList.add(
                        DubFragment().getInstance(
                            i,
                            all_size,
                            list[i]
                        )
                    )
                }
            }
        }
        start_time = 18
        if(fragmentList.size > 0){
            intoAnimation()
            if(isSchool) {
                ll_top_ai_combo.visibility = View.GONE
                // Initial AI bar: with four questions, (0 + 1) * 100 / 4 gives 25.
                progress_ai.progress = ((currNum + 1)*100 / list.size).toFloat()
                tv_school_alarm.text = CommonUtil.stringForTime(count_Time * 1000 / c_time)
                setAIData()
            }
        }else{
            // With no playable question, the session goes straight to the settlement activity with
            // score "100" and prices "0".
            mediaPlayer?.destroy()
            //跳转结果页面
            intent = Intent(this, ChallengeSettlementActivity::class.java)
            intent.putExtra("score", "100")
            intent.putExtra("totalPrice", "0")
            intent.putExtra("playPrice", "0")
            startActivity(intent)
            finish()
        }
    }

    // School mode always starts the question media. In kid mode, the first occurrence of a guided
    // category shows its picture and audio by index and removes the category, so each guide shows
    // once per session.
    fun setGuidePlay() {
        if(fragmentList.size == 0){
            return
        }
        if (isSchool) {
            fragmentList[currNum].onPlayMedia()
        }else{
            if (listGuide.size>0 && listGuide.contains(list[currNum].category_id)) {
                // "11" stays in listGuide but maps to null here, so it plays its media directly
                // every time.
                var i: Int? = when (list[currNum].category_id) {
                    "14" -> 0
                    "17" -> 1
                    "18" -> 2
                    "19" -> 3
                    "20" -> 4
                    "24" -> 5
                    else -> {
                        null
                    }
                }
                    if (i!=null) {
                        listGuide.remove(list[currNum].category_id)
                        lottie_guide.playAnimation()
                        imv_cvd_guide.setImageResource(if(App.isPad()) guidePicPadList[i] else guidePicList[i])
                        layout_guide.visibility = View.VISIBLE
                        mediaPlayer?.playRaw(guideAudio[i])
                    } else {
                        fragmentList[currNum].onPlayMedia()
                    }
            } else {
                fragmentList[currNum].onPlayMedia()
            }
        }
    }

    // Per-session AI state shared by setAIData, the handler's tick logic, setNext and the
    // submission.
    var AIData = ChallengeAIBean()
    var aiS_time = 2

    // Posted to progress_ai's message queue, so it runs after the current work finishes.
    // ChallengeUtils.setAiData fills AIData from typeData and c_time, and the countdown starts
    // from the answer time plus the added time.
    fun setAIData() {
        progress_ai.post {
            ChallengeUtils.setAiData(AIData, typeData!!, c_time)
            aiAnswerTime = AIData.aiAnswerTime + AIData.aiAddTime
            Log.e("MyTag", "an:${aiAnswerTime}       ${AIData.aiAnswerTime + AIData.aiAddTime}")
            progress_ai.progress = 0f
        }
    }

    // Submits the session, except in wrong-task mode, which only closes the activity.
    fun setFinish() {
        if(isTaskWrong){
            finish()
            return
        }
        if(mediaPlayer!=null){
            mediaPlayer?.pause()
        }
        var record = ChallengeSubmitEntity() //提交答案的参数
        record.answer_list = JSONObject.toJSONString(answerList).trim().toString()
        record.examine_branch = examine_branch
        record.question_num = list.size.toString()
        // Wall-clock seconds since initView: 95400 ms becomes "95".
        record.examine_examtime = ((System.currentTimeMillis() - submitStartTime) / 1000).toString()
        record.examine_aiscore = AIData.aiAllScore.toString()
        record.examine_stuscore = allUserScore.toString()
        record.classcode_branch = classcode_branch
        if (isTask) {
            record.learnitems_id = intent.getStringExtra("learnitems_id").toString()
        }
        // textbook_id and unit_id are sent together when textbook_id is non-empty, and unit_id is
        // then asserted non-null.
        if (!TextUtils.isEmpty(textbook_id)) {
            record.textbook_id = textbook_id!!
            record.unit_id = unit_id!!
        }
        Log.i("TAG", "测评的时长：${record.examine_examtime},${user_all_time/c_time}")
        MainRetrofit.service
            .getChallengeScore(record.getParam())
            .getData(null, null, true, {
                // On success the timer stops. School mode opens a dialog whose prices default to
                // "0" when missing or empty; play again restarts with this activity's intent, so
                // the same extras are used.
                timer.cancel()
                if (isSchool) {
                    var totalPrice = "0"
                    if(!it.result.list!!.totalPrice.isNullOrEmpty()){
                        totalPrice = it.result.list!!.totalPrice!!
                    }
                    var examine_playprice = "0"
                    if(!it.result.list!!.examine_playprice.isNullOrEmpty()){
                        examine_playprice = it.result.list!!.examine_playprice!!
                    }
                    ChallengeSchoolSettleDialog.newBuilder().setData(student, aiBean, allUserScore, AIData.aiAllScore, isTask, totalPrice, examine_playprice).setIsWrong(isWrong).build()
                        ?.setOnConfirmClickListener { doWhenBack() }
                        ?.setOnCancelClickListener { doWhenBack() }
                        ?.setOnPlayAgainListener {
                            startActivity(intent)
                            finish()
                        }
                        ?.setOnPlayWrongListener { getWrongQuestionBranch() }
                        ?.show(supportFragmentManager, "")
                } else {
                    // Kid mode opens the settlement activity with the score, the prices and
                    // isHaveWord, which is true only when UnitWords is non-empty.
                    SoundPoolUtil.getInstance(this)?.onStop()
                    mediaPlayer?.destroy()
                    //跳转结果页面
                    intent = Intent(this, ChallengeSettlementActivity::class.java)
                    intent.putExtra("score", it.result.list!!.examine_score)
                    intent.putExtra("learnitems_id", record.learnitems_id)
                    intent.putExtra("totalPrice", it.result.list!!.totalPrice)
                    intent.putExtra("playPrice", it.result.list!!.examine_playprice)
                    if (it.result.list!!.UnitWords != null && it.result.list!!.UnitWords!!.isNotEmpty()
                    ) intent.putExtra("isHaveWord", true)
                    else intent.putExtra("isHaveWord", false)
                    startActivity(intent)
                    finish()
                }
            }, { })
    }

    // Starts a new instance in wrong-question mode with the returned branch, the abilities and, in
    // school mode, the first formula group; this activity stays open.
    private fun getWrongQuestionBranch() {
        var entity = BaseEntity()
        MainRetrofit.service
            .getWrongQuestionBranch(entity.getParam())
            .getData(null, this, true, {
                intent = Intent(this, ChallengeGameHomeActivity::class.java)
                intent.putExtra("is_wrong", true)
                intent.putExtra("examine_branch", it.result.list?.examine_branch!!)
                intent.putExtra("examine_data", it.result.list?.abilities as Serializable?)
                if (AppConstant.SP.getString("course_mold", "0") == "0"){
                    intent.putExtra("type_data", it.result.list?.formulaGroup!![0])
                }
                startActivity(intent)
            }, { })
    }

    // The tip for the final school question is showing, and showTime is the count_Time at which it
    // appeared; the handler uses both.
    private var isShowEnd = false
    private var showTime = 0

    // Builds the two star flights that bottomStars uses; both end in nextStep, or in setWait when
    // isWait is set.
    fun setScoreAnimation() {
        findViewById<View>(R.id.v_stars).viewTreeObserver.addOnGlobalLayoutListener {
            // The right-answer path is computed inside a global layout listener because view
            // positions are known only after layout. The listener stays registered, so each layout
            // pass rebuilds it from the current positions: v_stars.left minus view_star.left
            // across, and v_stars.bottom minus view_star.top down, in pixels.
            rightAnimation = TranslateAnimation(
                Animation.ABSOLUTE,
                0f,
                Animation.ABSOLUTE,
                (findViewById<View>(R.id.v_stars).left - findViewById<View>(R.id.view_star).left).toFloat(),
                Animation.ABSOLUTE,
                0f,
                Animation.ABSOLUTE,
                (findViewById<View>(R.id.v_stars).bottom - findViewById<View>(R.id.view_star).top).toFloat()
            )
            rightAnimation?.duration = 1000
            rightAnimation?.repeatCount = 0
            rightAnimation?.fillAfter = false
            rightAnimation?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(p0: Animation) {
                    findViewById<View>(R.id.view_gray).visibility = View.VISIBLE
                }

                override fun onAnimationRepeat(p0: Animation) {}
                override fun onAnimationEnd(p0: Animation) {
                    findViewById<ImageView>(R.id.imv_stars).visibility = View.INVISIBLE
                    findViewById<View>(R.id.view_gray).visibility = View.GONE
                    if (!isWait) {
                        nextStep()
                    } else {
                        setWait()
                    }
                }
            })
        }
        // The wrong-answer flight is a fixed vertical pixel path from 1000 to -500, with no
        // horizontal move. It plays forward and then reversed once, about 2000 ms in all.
        wrongAnimation = TranslateAnimation(
            Animation.ABSOLUTE,
            0f,
            Animation.ABSOLUTE,
            0f,
            Animation.ABSOLUTE,
            1000f,
            Animation.ABSOLUTE,
            -500f
        )
        wrongAnimation?.duration = 1000 //移动的时间
        wrongAnimation?.repeatCount = 1
        wrongAnimation?.fillAfter = false
        wrongAnimation?.repeatMode = Animation.REVERSE
        wrongAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation) {
                findViewById<View>(R.id.view_gray).visibility = View.VISIBLE
            }

            override fun onAnimationRepeat(p0: Animation) {}
            override fun onAnimationEnd(p0: Animation) {
                findViewById<ImageView>(R.id.imv_stars).visibility = View.INVISIBLE
                findViewById<View>(R.id.view_gray).visibility = View.GONE
                if (!isWait) { //直接进入下一步
                    nextStep()
                } else { //显示答案并等待
                    setWait()
                }
            }
        })
    }

    // Third step: clears any running star animation and picks the flight from currRight, which
    // setNext sets.
    fun bottomStars() {
        imv_stars.clearAnimation()
        imv_stars.visibility = View.VISIBLE
        if (currRight) {
            mediaPlayer?.playRaw(R.raw.com_com_se_gem)
            imv_stars.startAnimation(rightAnimation) //开始动画
        } else {
            mediaPlayer?.playRaw(R.raw.com_com_se_warn)
            imv_stars.startAnimation(wrongAnimation) //开始动画
        }
        iv_clg_reset.visibility = View.GONE
    }

    // After the last question, kid mode fills progress to 100 and submits when the plane arrives,
    // while school mode submits at once. Otherwise currNum advances. The final school question
    // first shows the tip, and the handler changes the page after more than 10 ticks; in every
    // other case the page changes now and the guide or media starts 500 ms later.
    fun nextStep() {
        if (currNum == list.size - 1) {
            if (!isSchool) {
                progress2.progress = 100
                setProgress(true)
            } else {
                setFinish()
            }
        } else {
            if(++currNum == list.size - 1 && isSchool){
                rl_time_out.visibility = View.VISIBLE
                imv_tip.setImageResource(if(App.LAN_IS_DL) R.mipmap.clg_com_ui_zhytjf else R.mipmap.clg_com_ui_zhytjf_tw)
                isShowEnd = true
                showTime = count_Time
            }else{
                viewpager.setCurrentItem(currNum, true)
                android.os.Handler().postDelayed({setGuidePlay()}, 500)
            }
        }
    }

    // The fragment reveals the answer, and the handler counts 25 ticks (2.5 s) before calling
    // nextStep.
    fun setWait() {
        showWait = true
        fragmentList[currNum].onShowAnswer()
        waitTime = 25
    }

}
