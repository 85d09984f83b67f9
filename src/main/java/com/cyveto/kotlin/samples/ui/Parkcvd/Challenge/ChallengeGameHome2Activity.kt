/*
 * Runs a timed quiz session. It loads the question list, either from the server or, when redoing
 * task mistakes, from an intent extra, and keeps only the supported categories. It then builds one
 * pager fragment per question, plays an intro animation and starts a 100 ms Timer whose ticks the
 * main-thread handle turns into a countdown. Fragments report each answer through setNext, or
 * through setYzsData for dubbing, which records the answer in answerList, plays a score animation
 * and ends in nextStep; nextStep either pages forward or calls setFinish to submit and open the
 * settlement screen. list, fragmentList, currNum and count_Time are shared by all of these steps,
 * and back presses, the exit dialog and background/foreground events cancel and recreate the Timer
 * around pausing audio.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge

import android.animation.Animator
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.EditText

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2

import com.airbnb.lottie.RenderMode
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.config.LanguageType
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.ChallengeGameFragmentAdapter
import com.cyveto.kotlin.samples.adapter.ClgGinnyTopInsectAdapter
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.ChallengeSelectBean
import com.cyveto.kotlin.samples.bean.ChallengeSubjectBean
import com.cyveto.kotlin.samples.bean.ChallengeSubmitItemBean
import com.cyveto.kotlin.samples.bean.ClassInfoBean
import com.cyveto.kotlin.samples.bean.ClgGinnyTopBean
import com.cyveto.kotlin.samples.bean.ClgTaskTitleBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.dialog.ExitWithConfirmDialog
import com.cyveto.kotlin.samples.entity.ChallengeGetSubjectEntity
import com.cyveto.kotlin.samples.entity.ChallengeSubmitEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Hompage.HompageActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Drag.Drag2Fragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Dub.DubGinnyFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Judge.Judge2Fragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Linkgame.Linkgame2Fragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Multiple.Multiple2Fragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Picchoice.Picchoice2Fragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Picsort.Picsort2Fragment
import com.cyveto.kotlin.samples.utils.DialogUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.SoundPoolUtil
import com.cyveto.kotlin.samples.widgets.ClgTimeUpView
import com.cyveto.kotlin.samples.widgets.TitleBar
import com.shuyu.gsyvideoplayer.utils.CommonUtil

import java.util.Timer
import java.util.TimerTask

import kotlinx.android.synthetic.main.activity_challenge_game_home_ginny.*

import org.jetbrains.anko.textColorResource

/**
 * 挑战赛 首页
 */
class ChallengeGameHome2Activity : BaseActivity(), IView,
        Utils.OnAppStatusChangedListener {
    /**
     * This class only reads this value: setFinish sends it as examine_stuscore.
     */
    var allUserScore = 0
    /**
     * Holds one fragment per kept question, at the same index as list. setData fills it, and
     * pagerAdapter holds this same list object; the adapter is notified when the intro animation
     * ends.
     */
    private val fragmentList = mutableListOf<BaseFragment>()
    private val pagerAdapter =
            ChallengeGameFragmentAdapter(this, fragmentList)
    /**
     * Index into list and fragmentList, and, taken modulo 5, into listTop. Both onPageSelected and
     * nextStep change it.
     */
    private var currNum = 0  //当前题数
    /**
     * Holds count_Time, in ticks, at the moment the current page was selected; setNext subtracts
     * end_time from it to get the time spent on one question.
     */
    private var start_time = 0      //开始时间
    var otherTime = 0    //额外时间
    private var end_time = 0    //结束时间    start-end=时间差
    /**
     * Time spent on one question, in ticks. For example, start_time 3000 and end_time 2850 give
     * 150 ticks, which is 15 s at c_time 10.
     */
    var user_time = 0    //时间差   start-end=时间差
    /**
     * Running total of user_time in ticks; setFinish divides it by c_time to send whole seconds.
     */
    var user_all_time = 0
    /**
     * Number of questions kept by setData. It sets the bead counts in setTopData and is passed to
     * every fragment factory.
     */
    var all_size = 0
    var comb = 0
    var currUserScore = 0
    private var showTime = 0
    private var startFloat = 0f
    /**
     * The working question list. setData replaces its contents with only the categories in
     * listContent, so list indices match fragmentList indices.
     */
    private var list = mutableListOf<ChallengeSubjectBean.ListBean>()
    private var listData = mutableListOf<ChallengeSubjectBean.ListBean>()
    private var examine_branch: String? = ""
    /**
     * Remaining time in 100 ms ticks. The handle counts it down once per tick, and
     * getChallengeSubject overwrites this starting value before the clock runs.
     */
    private var count_Time: Int = 600
    /**
     * Ticks per second; it converts between ticks, seconds and milliseconds everywhere in this
     * class.
     */
    private var c_time: Int = 10
    /**
     * Once count_Time falls below this value the countdown text turns red: 3000 ticks is 300 s.
     */
    private var red_time: Int = 10 * 300

    /**
     * 100毫秒计时器
     */
    var timer = Timer()
    var aiBean = ChallengeSelectBean.ListBean.AbilitiesBean()
    /**
     * Replaced in initView by a dialog carrying the confirm and cancel listeners; this first
     * instance only keeps the property non-null.
     */
    private var exitDialog = ExitWithConfirmDialog()
    private var isShowEnd = false            //是否显示时间到
    var isDl = true                // true 大陆   false台湾
    var mediaPlayer: MediaPlayerHelper? = null
    private var animation1: TranslateAnimation? = null
    private var clg_timeup: ClgTimeUpView? = null

    var isSchool = false  //是否是在校模式
    var isTask = false
    var isTaskWrong = false
    var textbook_id: String? = null
    var unit_id: String? = null

    /**
     * 记录是否为后台暂停
     */
    var playAudio = false

    /**
     * 记录是否为后台
     */
    var isBack = false

    /**
     * 标记 是否已重启
     */
    private var isRestart = false

    /**
     * 记录是否有弹窗/其他UI显示遮拦答案
     */
    var showWait = false

    /**
     * 记录等待时间
     */
    var waitTime = 0

    /**
     * Indexed by the position that showGuide receives. initView swaps in the _tw images when the
     * language is not mainland Chinese.
     */
    var guidePicList = mutableListOf(
            R.mipmap.clg_mp_ui_gimmy_jx1,
            R.mipmap.clg_mp_ui_gimmy_jx2,
            R.mipmap.clg_mp_ui_gimmy_jx3,
            R.mipmap.clg_mp_ui_gimmy_jx4,
            R.mipmap.clg_mp_ui_gimmy_jx5,
            R.mipmap.clg_mp_ui_gimmy_jx6
    )

    var guidePicPadList = mutableListOf(
            R.mipmap.clg_pad_ui_gimmy_jx1,
            R.mipmap.clg_pad_ui_gimmy_jx2,
            R.mipmap.clg_pad_ui_gimmy_jx3,
            R.mipmap.clg_pad_ui_gimmy_jx4,
            R.mipmap.clg_pad_ui_gimmy_jx5,
            R.mipmap.clg_pad_ui_gimmy_jx6
    )

    /**
     * Guide audio, indexed by the same positions as the guide pictures.
     */
    var guideAudio = mutableListOf(
            R.raw.clg_com_se_guide06,
            R.raw.clg_com_se_guide05,
            R.raw.clg_com_se_guide07,
            R.raw.clg_com_se_guide08,
            R.raw.clg_com_se_guide06,
            R.raw.clg_com_se_guide09
    )

    var guideTwPicList = mutableListOf(
            R.mipmap.clg_mp_ui_gimmy_jx1_tw,
            R.mipmap.clg_mp_ui_gimmy_jx2_tw,
            R.mipmap.clg_mp_ui_gimmy_jx3_tw,
            R.mipmap.clg_mp_ui_gimmy_jx4_tw,
            R.mipmap.clg_mp_ui_gimmy_jx5_tw,
            R.mipmap.clg_mp_ui_gimmy_jx6_tw

    )

    var guideTwPicPadList = mutableListOf(
            R.mipmap.clg_pad_ui_gimmy_jx1_tw,
            R.mipmap.clg_pad_ui_gimmy_jx2_tw,
            R.mipmap.clg_pad_ui_gimmy_jx3_tw,
            R.mipmap.clg_pad_ui_gimmy_jx4_tw,
            R.mipmap.clg_pad_ui_gimmy_jx5_tw,
            R.mipmap.clg_pad_ui_gimmy_jx6_tw
    )

    var guideTwAudio = mutableListOf(
            R.raw.clg_com_se_guide06_tw,
            R.raw.clg_com_se_guide05_tw,
            R.raw.clg_com_se_guide07_tw,
            R.raw.clg_com_se_guide08,
            R.raw.clg_com_se_guide06_tw,
            R.raw.clg_com_se_guide09_tw
    )

    /**
     * Indexed by a bead type (0 to 4) taken from listTop, so each question's score animation
     * matches its top bead.
     */
    private var kcLottieRightList = mutableListOf(
            "clg_com_ani_ginny_bug4_right.json",
            "clg_com_ani_ginny_bug0_right.json",
            "clg_com_ani_ginny_bug1_right.json",
            "clg_com_ani_ginny_bug2_right.json",
            "clg_com_ani_ginny_bug3_right.json"
    )

    private var kcLottieWrongList = mutableListOf(
            "clg_com_ani_ginny_bug4_wrong.json",
            "clg_com_ani_ginny_bug0_wrong.json",
            "clg_com_ani_ginny_bug1_wrong.json",
            "clg_com_ani_ginny_bug2_wrong.json",
            "clg_com_ani_ginny_bug3_wrong.json"
    )

    var learnitems_id: String? = ""

    /**
     * Created on first use by showLoading or hideLoading, so getString runs only after the
     * activity is set up.
     */
    private val mDialog: Dialog by lazy {
        DialogUtil.getWaitDialog(this, getString(R.string.loading))
    }

    var audioUrl = ""
    var tipsUrl = ""

    var audioFirst = true

    /**
     * One item is appended per setNext call; setFinish serializes the whole list as answer_list.
     */
    var answerList = mutableListOf<ChallengeSubmitItemBean>()
    /**
     * Filled by setYzsData and copied into the next answer item. setNext clears it after a dubbing
     * answer, so later items do not carry it.
     */
    var yzsBackJson: String? = ""
    var yzsBackUrl: String? = ""

    var isRight = false
    var answer = ""
    var imageUrl = ""
    var classcode_branch = ""

    /**
     * The only category ids setData keeps. Each one has its own fragment branch in setData.
     */
    var listContent = mutableListOf<String>("11", "14", "17", "18", "19", "20", "24")

    /**
     * Categories whose guide has not been shown yet. setData adds them and showGuide removes each
     * one the first time it plays.
     */
    private var listGuide = mutableListOf<String>()

    /**
     * Top bead entries, at most five. The question at currNum uses entry currNum % 5, and each
     * entry's num counts the questions left for that bead.
     */
    private var listTop = mutableListOf<ClgGinnyTopBean>()
    private val topAdapter = ClgGinnyTopInsectAdapter(this, listTop)
    /**
     * Bead pictures indexed by type, used as picNormal; listInsectPic2 supplies picNo at the same
     * type index.
     */
    private var listInsectPic = mutableListOf(
            R.mipmap.clg_com_kid_cz1,
            R.mipmap.clg_com_kid_hd1,
            R.mipmap.clg_com_kid_kc1,
            R.mipmap.clg_com_kid_mf1,
            R.mipmap.clg_com_kid_pc1
    )

    private var listInsectPic2 = mutableListOf(
            R.mipmap.clg_com_kid_cz0,
            R.mipmap.clg_com_kid_hd0,
            R.mipmap.clg_com_kid_kc0,
            R.mipmap.clg_com_kid_mf0,
            R.mipmap.clg_com_kid_pc0
    )

    /**
     * Makes the countdown turn red only once, however many ticks pass under red_time.
     */
    var is_red = true

    /**
     * The no-argument Handler binds to the thread that creates the activity, which is the main
     * thread. The Timer thread therefore only posts messages, and every view change happens here.
     */
    val handle = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0 -> {
                    // Each tick converts ticks to milliseconds for display. For example, 600 ticks
                    // gives 600 * 1000 / 10 = 60000 ms.
                    if (count_Time > 0) {

                        tv_count_time.text =
                                CommonUtil.stringForTime(count_Time * 1000 / c_time)

                        if (red_time > count_Time && is_red) {
                            is_red = false
                            tv_count_time.textColorResource = R.color.RedFF6C66
                        }

                        count_Time--
                        if (showWait) {
                            if (waitTime > 0) {
                                waitTime--
                                if (waitTime == 20) {
                                    fragmentList[currNum].onShowAnswer()
                                }
                            } else {
                                lottie_score.visibility = View.VISIBLE
                                lottie_score.playAnimation()

                                view_gray.visibility = View.VISIBLE
                                isWait = false
                                showWait = false
                            }
                        }
                    } else if (count_Time == 0) {
                        // When time runs out, the time-up view is shown only if it is still
                        // hidden, and then the clock stops. Its finish click calls setFinish.
                        when {
                            clg_timeup != null -> {
                                if (clg_timeup!!.visibility == View.GONE) {
                                    clg_timeup!!.visibility = View.VISIBLE
                                    clg_timeup!!.playAnimation()
                                }
                            }
                        }
                        timer.cancel()
                    } else {
                        // A negative count only occurs if a tick arrives after zero; the clock is
                        // stopped again.
                        timer.cancel()
                    }
                }
            }
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_challenge_game_home_ginny
    }

    override fun useAdapterScreen(): Boolean {
        return true
    }

    /**
     * Task 跳进来的他为有动画效果过度
     */
    override fun useCustomTransition(): Boolean {
        // Returns true only when the learnitems_id extra is present and non-empty, which is the
        // same test initView uses for isTask.
        return intent.getStringExtra("learnitems_id")?.let {
            if (it.isNotEmpty()) {
                return true
            }
            return false
        } ?: false
    }

    override fun onBackPressed() {
        // Stops the clock and remembers whether audio was playing, so onForeground can resume it.
        // The exit dialog's cancel listener restarts the clock.
        timer.cancel()
        if (mediaPlayer?.isPlaying()!!) {
            playAudio = true
        }
        mediaPlayer?.pause()
        exitDialog.show(supportFragmentManager, "")
        // For the dubbing category (24), the audio-resume flag is dropped and the fragment's
        // onResume is called directly.
        if (list.getOrNull(currNum)?.category_id == "24") {
            playAudio = false
            fragmentList[currNum].onResume()
        }
    }

    override fun initView() {
        // When the app language is not mainland Chinese, the guide images and audio are swapped in
        // place. showGuide then indexes the same lists without knowing about language.
        if (!App.LAN_IS_DL) {
            guideAudio.clear()
            guideAudio.addAll(guideTwAudio)
            guidePicList.clear()
            guidePicList.addAll(guideTwPicList)
            guidePicPadList.clear()
            guidePicPadList.addAll(guideTwPicPadList)
        }

        layout_through.visibility = View.VISIBLE
        titleBar.setTitleColor(R.color.white)

        // Calling toString on a null extra produces the text "null". setFinish sends this field
        // only when isTask is true, which needs a non-empty extra.
        learnitems_id = (intent.getStringExtra("learnitems_id") as String?).toString()
        isTaskWrong = intent.getBooleanExtra("is_task_wrong", false)

        // 带选择教材跳入 所穿参数
        textbook_id = intent.getStringExtra("textbook_id")
        unit_id = intent.getStringExtra("unit_id")

        // The time-up view is built in code and added hidden to the root layout. The handle shows
        // it at zero, and nextStep shows it in school mode.
        clg_timeup = ClgTimeUpView(this).apply {
            this.setPic(R.mipmap.clg_com_ui_dltiming_ginny)
        }
        // 倒计时结束弹窗
        clg_timeup?.visibility = View.GONE
        cl_ginny_main.addView(clg_timeup)
        clg_timeup?.setOnFinishClick {
            clg_timeup?.visibility = View.GONE
            setFinish()
        }

        // pad适配
        if (App.isPad()) {
            iv_bg.setImageDrawable(ResourcesCompat.getDrawable(resources, R.mipmap.clg_pad_bg_kid_bj, null))
            titleBar.setTitleSize(20F)
        } else {
            iv_bg.setImageDrawable(ResourcesCompat.getDrawable(resources, R.mipmap.clg_mp_bg_kid_bj, null))
            titleBar.setTitleSize(14F)
        }

        // True only when the stored language equals the Chinese LanguageType value; a missing key
        // gives false.
        isDl = (AppConstant.SP.getString(
                "language",
                null
        ) == LanguageType.CHINESE.language)
        // Task mode means the learnitems_id extra is non-empty. It decides whether doWhenBack
        // returns to HompageActivity and whether learnitems_id is submitted.
        isTask = intent.getStringExtra("learnitems_id")?.let {
            if (it.isNotEmpty()) {
                return@let true
            }
            return@let false
        } ?: false

        examine_branch = intent.getStringExtra("examine_branch")
        if (intent.getSerializableExtra("examine_data") != null) {
            aiBean =
                    intent.getSerializableExtra("examine_data") as ChallengeSelectBean.ListBean.AbilitiesBean
        }

        MediaPlayerHelper.getInstance(this).also {
            mediaPlayer = it
        }

        // A missing course_mold key defaults to "0", so school mode is the default.
        isSchool =
                AppConstant.SP.getString(
                        "course_mold",
                        "0"
                ) == "0"  // 0 在校   非0 课外

        viewpager.adapter = pagerAdapter

        titleBar.setOnItemClickListener(object : TitleBar.OnItemClickListener {
            // Does the same as onBackPressed: stops the clock, records and pauses audio, and shows
            // the exit dialog.
            override fun onBack() {
                timer.cancel()
                if (mediaPlayer?.isPlaying()!!) {
                    playAudio = true
                }
                mediaPlayer?.pause()
                exitDialog.show(
                        supportFragmentManager,
                        ""
                )
                if (list.getOrNull(currNum)?.category_id == "24") {
                    playAudio = false
                    fragmentList[currNum].onResume()
                }
            }

            override fun onPrompt() {
            }
        })

        mediaPlayer?.setOnMeidaPlayerHelperListener(object : MediaPlayerHelper.OnMeidaPlayerHelperListener {
            override fun onMeidaPlayerHelperListener(state: MediaPlayerHelper.CallBackState?, vararg args: Any?) {
            }
        })

        viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Each page shows its question_id in the title and resets start_time, so the time
                // for each question is measured from when its page is displayed.
                titleBar.setStartTitle("${getString(R.string.question_number)}${list[position].question_id}")
                currNum = position
                start_time = count_Time
            }
        })
        //屏蔽滑动
        view_all.setOnTouchListener { _, _ ->
            return@setOnTouchListener true
        }
        // Swiping is disabled, so the pager moves only through setCurrentItem in nextStep.
        viewpager.isUserInputEnabled = false

        lottie_score.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            // Runs after the right or wrong score animation. Both branches start a translate
            // animation whose end listener hides the overlays and calls nextStep.
            override fun onAnimationEnd(animation: Animator) {
                ll_comb.visibility = View.GONE
                if (currRight) {
                    // A correct answer takes one from the bead used by this question. For example,
                    // question 7 uses bead 2, and its num drops from 2 to 1; aniPosition tells the
                    // adapter which item to animate.
                    val bean = listTop[currNum % 5]
                    bean.num = bean.num - 1
                    topAdapter.aniPosition = currNum % 5
                    mediaPlayer?.playRaw(R.raw.com_com_se_gem)

                    topAdapter.notifyDataSetChanged()
                    // anRight does not move the view; it only delays for 1 s. anKc in the other
                    // branch slides the view sideways by its own width over 2.8 s.
                    lottie_score_kc.startAnimation(anRight)
                } else {
                    mediaPlayer?.playRaw(R.raw.com_com_se_warn)
                    lottie_score_kc.startAnimation(anKc)
                }
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {
            }
        })


        // Confirming leaves the session: task-mistake mode just finishes, and any other mode goes
        // through doWhenBack. The animations, audio and clock are stopped first.
        exitDialog = ExitWithConfirmDialog.newBuilder().build()!!.setOnConfirmClickListener {
            lottie_ginny.clearAnimation()
            lottie_kc.clearAnimation()
            lottie_run.clearAnimation()

            mediaPlayer?.pause()
            timer.cancel()
            if (isTaskWrong) {
                finish()
            } else {
                doWhenBack()
            }

        }.setOnCancelClickListener {
            // Cancelling resumes the countdown if time remains. A java.util.Timer cannot be reused
            // after cancel, so a new one is created.
            if (count_Time > 0) {
                timer.cancel()
                timer = Timer()
                timer.schedule(
                        object : TimerTask() {
                            override fun run() {
                                handle.sendEmptyMessage(0)
                            }
                        },
                        0,
                        100
                )
            }
        }

        iv_clg_reset.setSingleClickListener {
            // Asks the current question's fragment to reset its own answer state.
            fragmentList[currNum].onReset()
        }

        // The top beads are laid out in one horizontal row.
        val createChat = LinearLayoutManager(this)
        createChat.orientation = LinearLayoutManager.HORIZONTAL // 设置排列方式
        rv_top.layoutManager = createChat
        rv_top.adapter = topAdapter

        setKcAnimation()
        layout_guide_pad.setSingleClickListener {
            // Closing the guide stops the guide audio and then lets the question fragment start
            // its own media.
            layout_guide.visibility = View.GONE
            mediaPlayer?.pause()
            fragmentList[currNum].onPlayMedia()
        }
        layout_guide.setSingleClickListener {
            layout_guide.visibility = View.GONE
            mediaPlayer?.pause()
            fragmentList[currNum].onPlayMedia()
        }

        // 拦截事件
        view_gray.setOnTouchListener { _, _ -> true }

        lottie_dub_score.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            // Dubbing answers reach setNext only after their own score animation. The values saved
            // by setYzsData are passed on, and isDubClass clears the stored evaluation data.
            override fun onAnimationEnd(animation: Animator) {
                lottie_dub_score.visibility = View.GONE
                view_gray.visibility = View.GONE
                setNext(isRight, answer, imageUrl, otherTime, true)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
    }

    /**
     * view_all swallows all touches, so showing it blocks input on the question underneath.
     */
    fun picWait(isShow: Boolean) {
        view_all.visibility = if (isShow)
            View.VISIBLE
        else
            View.GONE

    }

    fun setGuidePlay() {
        // The guide plays only the first time a category appears. The categories map to guide
        // positions 14→0, 18→1, 17→2, 19→3, 20→4 and 24→5; any other case goes straight to the
        // fragment's media.
        if (list[currNum].category_id in listGuide) {
            val category_id = list[currNum].category_id
            when (category_id) {
                "14" -> {
                    showGuide(0)
                }
                "18" -> {
                    showGuide(1)
                }
                "17" -> {
                    showGuide(2)
                }
                "19" -> {
                    showGuide(3)
                }
                "20" -> {
                    showGuide(4)
                }
                "24" -> {
                    showGuide(5)
                }
                else -> {
                    fragmentList[currNum].onPlayMedia()
                }
            }
        } else {
            fragmentList[currNum].onPlayMedia()
        }
    }

    // 每种题型的引导只显示一次
    private fun showGuide(position: Int) {
        // setGuidePlay checks listGuide before calling this, so removing the category sends later
        // questions of the same category straight to onPlayMedia. The guide stays visible until
        // layout_guide is clicked.
        listGuide.remove(list[currNum].category_id)
        lottie_guide.playAnimation()
        imv_ginny_guide.setImageResource(if (App.isPad()) guidePicPadList[position] else guidePicList[position])
        layout_guide.visibility = View.VISIBLE
        mediaPlayer?.playRaw(guideAudio[position])
    }

    fun setResetVisible() {
        // setNext and nextStep hide the reset button again, so it is visible for one question at
        // most.
        iv_clg_reset.visibility = View.VISIBLE
    }


    var anKc: TranslateAnimation? = null
    var anRight: TranslateAnimation? = null
    /**
     * Builds the two reusable animations that the lottie_score listener starts on lottie_score_kc.
     * Both end by clearing the overlays and calling nextStep, so this must run before any answer
     * arrives.
     */
    fun setKcAnimation() {
        // Moves the view from its own position to one full width of itself to the right, with no
        // vertical movement; fillAfter keeps it at the end position.
        anKc = TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF,
                0.0f,
                TranslateAnimation.RELATIVE_TO_SELF,
                1.0f,
                TranslateAnimation.RELATIVE_TO_SELF,
                0f,
                TranslateAnimation.RELATIVE_TO_SELF,
                0f
        )
        anKc?.repeatCount = 0 //0就一次，循环就写INFINITE
        anKc?.duration = 2800 //1000ms为1s 动画播放时间
        anKc?.setFillAfter(true) //设为true表示动画终止时停留在结束位置
        anKc?.repeatMode = Animation.REVERSE
        anKc?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                lottie_score.visibility = View.GONE
                lottie_score_kc.clearAnimation()
                lottie_score_kc.cancelAnimation()
                lottie_score_kc.visibility = View.GONE

                view_gray.visibility = View.GONE
                nextStep()
            }
        })


        // Zero-distance translation: it only serves as a 1 s pause before nextStep.
        anRight = TranslateAnimation(0f, 0f, 0f, 0f)
        anRight?.duration = 1000 //1000ms为1s 动画播放时间
        anRight?.repeatCount = 0 //0就一次，循环就写INFINITE

        anRight?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                lottie_score.visibility = View.GONE
                lottie_score_kc.clearAnimation()
                lottie_score_kc.cancelAnimation()
                lottie_score_kc.visibility = View.GONE

                view_gray.visibility = View.GONE
                nextStep()
            }
        })

    }


    fun setAudioVisible(has_audio: Int) {
        // A value of 1 shows the play control; any other value hides it.
        if (has_audio == 1) {
            rl_play.visibility = View.VISIBLE
        } else {
            rl_play.visibility = View.GONE
        }
    }

    fun playAudio(url: String) {
        // Only records the URL and hands it to the player; this method does not start playback.
        audioUrl = url
        mediaPlayer?.setPath(url)
    }

    fun playTipAudio(tipUrl: String) {
        tipsUrl = tipUrl
        mediaPlayer?.setPath(tipUrl)
    }

    fun isAudioFirst(first: Boolean) {
        audioFirst = first
    }

    /**
     * 作业 通过时 点击 返回
     */
    fun doWhenBack() {
        // In task mode, blankj's finishToActivity closes every activity above HompageActivity and
        // keeps HompageActivity itself. Otherwise only this screen closes.
        if (isTask) {
            ActivityUtils.finishToActivity(
                    HompageActivity::class.java,
                    false
            )
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The SoundPool stop runs only in school mode. The clock is cancelled in every mode, so no
        // ticks reach a destroyed activity.
        if (isSchool) {
            SoundPoolUtil.getInstance(this)?.onStop()
        }
        timer.cancel()
        AppUtils.unregisterAppStatusChangedListener(this)
    }

    /**
     * Entry point for dubbing results. It stores the answer data and plays the excellent or good
     * animation and sound; the lottie_dub_score end listener then forwards the stored values to
     * setNext.
     */
    fun setYzsData(
        isRight: Boolean,
        answer: String,
        imageUrl: String = "",
        otherTime: Int,
        backJson: String,
        yzsUrl: String
    ) {
        yzsBackJson = backJson
        yzsBackUrl = yzsUrl
        this.isRight = isRight
        this.answer = answer
        this.imageUrl = imageUrl
        this.otherTime = otherTime
        if (isRight) {
            lottie_dub_score.setAnimation("com_com_ani_kid_score_excellent.json")
            mediaPlayer?.playRaw(R.raw.com_com_se_excellent)
        } else {
            lottie_dub_score.setAnimation("com_com_ani_kid_score_good.json")
            mediaPlayer?.playRaw(R.raw.com_com_se_goodjob)
        }
        lottie_dub_score.visibility = View.VISIBLE
        view_gray.visibility = View.VISIBLE
        lottie_dub_score.playAnimation()
    }

    override fun showLoading() {
        mDialog.show()
    }

    override fun hideLoading() {
        mDialog.dismiss()
    }

    override fun showMsg(msg: String) {

    }

    override fun showError(errorMsg: String) {

    }

    override fun showDefaultMsg(msg: String) {

    }

    /**
     * Keeps the soft keyboard hidden for this field. It tries two EditText method names by
     * reflection, each in its own try, so a missing method is only printed and the other is still
     * tried.
     */
    fun disableShowInput(editText: EditText) {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        val cls = EditText::class.java
        try {
            val method = cls.getMethod("setSoftInputShownOnFocus", Boolean::class.java)
            method.isAccessible = true
            method.invoke(editText, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val method = cls.getMethod("setShowSoftInputOnFocus", Boolean::class.java)
            method.isAccessible = true
            method.invoke(editText, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun start() {
        val classJson = AppConstant.SP.getString("class")
        // Reads the stored class JSON. The !! throws if the parsed object has no class_branch,
        // which setFinish later sends as classcode_branch.
        classcode_branch = Gson().fromJson(classJson, ClassInfoBean.ListBean::class.java).class_branch!!
        // Every lottie view is switched to software rendering before the questions load and the
        // animations start.
        lottie_score_kc.setRenderMode(RenderMode.SOFTWARE)
        lottie_score.setRenderMode(RenderMode.SOFTWARE)
        lottie_run.setRenderMode(RenderMode.SOFTWARE)
        lottie_ginny.setRenderMode(RenderMode.SOFTWARE)
        lottie_kc.setRenderMode(RenderMode.SOFTWARE)
        getChallengeSubject()
    }

    /**
     * Plays the intro. lottie_ginny runs a 3 s stationary animation, then lottie_run slides 0.9 of
     * the parent width over 6 s. At the same time lottie_kc makes the same 6 s slide, and its end
     * starts the session.
     */
    fun intoAnimation() {
        val kcAnimation = TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_PARENT,
                0f,
                TranslateAnimation.RELATIVE_TO_PARENT,
                0.9f,
                TranslateAnimation.RELATIVE_TO_SELF,
                0f,
                TranslateAnimation.RELATIVE_TO_SELF,
                0f
        )
        kcAnimation.repeatCount = 0
        kcAnimation.duration = 6000
        kcAnimation.setFillAfter(true)
        kcAnimation.repeatMode = Animation.REVERSE
        kcAnimation.interpolator = LinearInterpolator()
        kcAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                lottie_run.cancelAnimation()
                lottie_kc.cancelAnimation()
                // Only after the intro are the pages shown, the first guide or media started and
                // the clock begun, so intro time is not counted.
                layout_through.visibility = View.GONE
                pagerAdapter.notifyDataSetChanged()
                setGuidePlay()
                // Any Timer already running is cancelled and a new one is scheduled, so only one
                // clock ticks. An error while scheduling is only printed.
                try {
                    timer.cancel()
                    timer = Timer()
                    timer.schedule(
                            object : TimerTask() {
                                override fun run() {
                                    handle.sendEmptyMessage(0)
                                }
                            },
                            0,
                            100
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        // Zero-distance translation used as a 3 s timer before swapping to the running animation.
        val ginnyAnimation = TranslateAnimation(0f, 0f, 0f, 0f)
        ginnyAnimation.repeatCount = 0
        ginnyAnimation.duration = 3000
        ginnyAnimation.setFillAfter(false)
        ginnyAnimation.repeatMode = Animation.REVERSE

        val runAnimation = TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF,
                0f,
                TranslateAnimation.RELATIVE_TO_PARENT,
                0.9f,
                TranslateAnimation.RELATIVE_TO_SELF,
                0f,
                TranslateAnimation.RELATIVE_TO_SELF,
                0f
        )
        runAnimation.repeatCount = 0
        runAnimation.duration = 6000
        runAnimation.setFillAfter(true)
        runAnimation.repeatMode = Animation.REVERSE
        runAnimation.interpolator = LinearInterpolator()

        ginnyAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                lottie_ginny.visibility = View.GONE
                lottie_ginny.cancelAnimation()
                lottie_run.visibility = View.VISIBLE
                lottie_run.playAnimation()
                lottie_run.startAnimation(runAnimation)
            }
        })

        SoundPoolUtil.getInstance(this)?.playSoundWithRedId(R.raw.clg_com_se_ginny_run)
        lottie_kc.startAnimation(kcAnimation)
        lottie_ginny.playAnimation()
        lottie_ginny.startAnimation(ginnyAnimation)
    }

    fun getChallengeSubject() {
        // In task-mistake mode the questions come from the list_bean extra, carrying only
        // category_id and question_id, and no request is made. The limit is 1200 s.
        if (isTaskWrong) {
            list.clear()
            wrongBean = intent.getSerializableExtra("list_bean") as ClgTaskTitleBean
            for (topNumBean in wrongBean?.list!!) {
                val listBean = ChallengeSubjectBean.ListBean()
                listBean.category_id = topNumBean.category_id
                listBean.question_id = topNumBean.question_id
                list.add(listBean)
            }
            if (list.size > 0) {
                // 10 * 1200 = 12000 ticks, which is 1200 s.
                count_Time = c_time * 1200
                setData()
            }
            return
        }
        val entity = ChallengeGetSubjectEntity()
        entity.examine_branch = examine_branch
        MainRetrofit.service.getChallengeSubjects(entity.param)
                .getData(null, null, false, {
                    list.clear()
                    list.addAll(it.result.list!!)
                    if (list.size > 0) {
                        // test_time is in minutes. For example, "5" gives 5 * 60 * 10 = 3000
                        // ticks, or 300 s.
                        count_Time = it.result.test_time!!.toInt() * 60 * c_time
                        setData()
                    } else {
                        // An empty question list skips the session and opens settlement with a
                        // fixed score of "100" and prices of "0".
                        intent = Intent(
                                this,
                                ClgGinnySettlementActivity::class.java
                        )
                        intent.putExtra("score", "100")
                        intent.putExtra("totalPrice", "0")
                        intent.putExtra("playPrice", "0")
                        startActivity(intent)
                        finish()
                    }
                }, {
                })
    }

    fun setData() {
        // Only categories in listContent are kept. For example, the ids 11, 12 and 24 keep 11 and
        // 24, so a later index into list always has a matching fragment.
        list.forEach {
            if (it.category_id in listContent) {
                listData.add(it)
            }
        }

        list.clear()
        list.addAll(listData)

        all_size = list.size
        setTopData()
        (0 until list.size).forEach {
            when (list[it].category_id) {
                "11" -> {
                    fragmentList.add(Picchoice2Fragment().getInstance(it, all_size, list[it]))
                }
                "14" -> {
                    if (!listGuide.contains("14")) {
                        listGuide.add("14")
                    }
                    fragmentList.add(Picsort2Fragment().getInstance(it, all_size, list[it]))

                }
                "17" -> {
                    if (!listGuide.contains("17")) {
                        listGuide.add("17")
                    }
                    fragmentList.add(Linkgame2Fragment().getInstance(it, all_size, list[it]))
                }
                "18" -> {
                    if (!listGuide.contains("18")) {
                        listGuide.add("18")
                    }
                    fragmentList.add(Judge2Fragment().getInstance(it, all_size, list[it]))
                }
                "19" -> {
                    if (!listGuide.contains("19")) {
                        listGuide.add("19")
                    }
                    fragmentList.add(Multiple2Fragment().getInstance(it, all_size, list[it]))
                }
                "20" -> {
                    if (!listGuide.contains("20")) {
                        listGuide.add("20")
                    }
                    fragmentList.add(Drag2Fragment().getInstance(it, all_size, list[it]))
                }

                "24" -> {
                    if (!listGuide.contains("24")) {
                        listGuide.add("24")
                    }
                    fragmentList.add(DubGinnyFragment().getInstance(it, all_size, list[it]))
                }
                else -> {
                    if (list[it].category_id !in listGuide) {
                        listGuide.add(list[it].category_id!!)
                    }
                }
            }
        }
        // A non-empty list starts the intro; an empty one, after filtering, goes to settlement
        // with the same fixed values that getChallengeSubject uses.
        if (list.size>0) {
            start_time = 18
            intoAnimation()
        } else {
            intent = Intent(
                    this,
                    ClgGinnySettlementActivity::class.java
            )

            intent.putExtra(
                    "score",
                    "100"
            )
            intent.putExtra(
                    "totalPrice",
                    "0"
            )
            intent.putExtra(
                    "playPrice",
                    "0"
            )
            startActivity(intent)
            finish()
        }
    }

    // 最多5个顶部昆虫，类型随机且不重复
    fun setTopData() {
        // Builds at most five beads, one per question up to five, each with a distinct random
        // type.
        listTop.clear()
        val typeList = mutableListOf(0, 1, 2, 3, 4)
        for (i in 0 until all_size) {
            if (i > 4) {
                break
            }
            val bean = ClgGinnyTopBean()
            // Picks a random remaining type and removes it, so no two beads share a type.
            val random = (0 until typeList.size).random()
            val type = typeList[random]
            bean.type = type
            // Spreads all_size over the beads so that the counts add up to it. For example, 12
            // questions give 12 / 5 = 2 each, plus one more for the first 12 % 5 = 2 beads: 3, 3,
            // 2, 2, 2.
            if (all_size % 5 > i) {
                bean.num = all_size / 5 + 1
            } else {
                bean.num = all_size / 5
            }
            bean.picNormal = listInsectPic[type]
            bean.picNo = listInsectPic2[type]
            typeList.removeAt(random)
            listTop.add(bean)
        }
        topAdapter.notifyDataSetChanged()
    }

    var rightAnimation: Animation? = null
    var wrongAnimation: Animation? = null

    var currRight = false
    var wrongBean: ClgTaskTitleBean? = null
    var isWait = false

    /**
     * Called by the question fragments when an answer is given. It records the answer, plays
     * feedback and starts the score animation, whose listeners eventually call nextStep. currNum
     * must still point at the answered question.
     */
    fun setNext(
        isRight: Boolean,
        answer: String,
        imageUrl: String = "",
        otherTime: Int,
        isDubClass: Boolean = false
    ) {
        mediaPlayer?.pause()
        iv_clg_reset.visibility = View.GONE
        end_time = count_Time
        currRight = isRight
        val bean = ChallengeSubmitItemBean()
        bean.question_id = list[currNum].question_id
        bean.category_id = list[currNum].category_id
        bean.img = imageUrl
        bean.answers = answer
        bean.yzsBackJson = yzsBackJson
        bean.yzsBackUrl = yzsBackUrl
        answerList.add(bean)
        // Category 11 plays no right or wrong sound here.
        if (list[currNum].category_id != "11") {
            if (isRight) {
                mediaPlayer?.playRaw(R.raw.com_com_se_right)
            } else {
                mediaPlayer?.playRaw(R.raw.com_com_se_ohno)
            }
        }
        // Dubbing data belongs to one answer only; it is cleared once the answer has been added to
        // answerList.
        if (isDubClass) {
            yzsBackJson = ""
            yzsBackUrl = ""
        }
        // The score animation matches the type of this question's bead, listTop[currNum % 5].
        if (isRight) {
            lottie_score.setAnimation(kcLottieRightList[listTop[currNum % 5].type])
        } else {
            lottie_score.setAnimation(kcLottieWrongList[listTop[currNum % 5].type])
        }
        // In wait mode the animation is deferred: the handle shows the answer after 1.5 s and
        // starts this animation after 3.5 s.
        if (!isWait) {
            view_gray.visibility = View.VISIBLE
            lottie_score.visibility = View.VISIBLE
            lottie_score.playAnimation()
        } else {
            setWait()
        }
        // Time per question in ticks, from when the page was selected to this answer, added to the
        // running total.
        user_time = start_time - end_time
        user_all_time += user_time
    }

    fun setFinish() {
        // Task-mistake mode closes without submitting. Otherwise all answers, the question count,
        // the elapsed seconds and the score are posted, and settlement opens on success.
        if (isTaskWrong) {
            finish()
        } else {
            mediaPlayer?.pause()
            val submitEntity = ChallengeSubmitEntity()
            // fastjson serializes answerList, one entry per answered question, in answer order.
            submitEntity.answer_list = JSONObject.toJSONString(answerList).trim().toString()
            submitEntity.examine_branch = examine_branch
            submitEntity.question_num = "${list.size}"
            // Converts ticks to seconds with integer division. For example, 1234 ticks gives 123
            // s.
            submitEntity.examine_examtime = "${user_all_time / c_time}"
            submitEntity.examine_aiscore = ""
            submitEntity.examine_stuscore = allUserScore.toString()
            submitEntity.classcode_branch = classcode_branch
            if (isTask) {
                submitEntity.learnitems_id = learnitems_id
            }
            // unit_id is read with !!, so it must be present whenever textbook_id is non-empty.
            if (!TextUtils.isEmpty(textbook_id)) {
                submitEntity.textbook_id = textbook_id!!
                submitEntity.unit_id = unit_id!!
            }


            MainRetrofit.service.getChallengeScore(submitEntity.param)
                    .getData(null, null, true, {
                        // The clock stops only when the submit succeeds. The error callback does
                        // nothing, so a failed submit leaves the user on this screen.
                        timer.cancel()
                        intent = Intent(
                                this,
                                ClgGinnySettlementActivity::class.java
                        )
                        val listBean = it.result.list!!
                        intent.putExtra(
                                "score",
                                listBean.examine_score
                        )
                        intent.putExtra(
                                "totalPrice",
                                listBean.totalPrice
                        )
                        intent.putExtra(
                                "playPrice",
                                listBean.examine_playprice
                        )
                        intent.putExtra(
                                "learnitems_id",
                                submitEntity.learnitems_id
                        )
                        // The settlement screen is told whether the result includes any unit
                        // words; a null list counts as none.
                        if ((listBean.UnitWords?.size ?: 0) > 0) {
                            intent.putExtra("isHaveWord", true)
                        } else {
                            intent.putExtra("isHaveWord", false)
                        }
                        startActivity(intent)
                        finish()
                    }, {
                    })

        }
    }

    fun nextStep() {
        iv_clg_reset.visibility = View.GONE

        // The session finishes when the answered index is the last in either list.
        if (currNum == list.size - 1 ||
                currNum == fragmentList.size - 1
        ) {
            setFinish()
        } else {
            currNum++

            if (currNum == list.size - 1 && isSchool) {
                clg_timeup?.visibility = View.VISIBLE
                clg_timeup?.playAnimation()
                isShowEnd = true
                showTime = count_Time
            } else {
                viewpager.setCurrentItem(currNum, true)
                // The guide or the next question's media starts 500 ms after the page change
                // begins.
                Handler().postDelayed(
                        {
                            setGuidePlay()
                        },
                        500
                )
            }
        }
    }

    fun setWait() {
        // 35 ticks is 3.5 s; the handle counts it down only while showWait is true.
        showWait = true
        waitTime = 35
    }

    override fun onResume() {
        super.onResume()
        // onPause pauses playing audio and sets isRestart; the next onResume resumes it and clears
        // the flag. If audio is playing when isRestart is clear, onResume pauses it and sets the
        // flag.
        if (mediaPlayer?.isPlaying() == true && !isRestart) {
            isRestart = true
            mediaPlayer?.pause()
        } else if (mediaPlayer != null && isRestart) {
            isRestart = false
            mediaPlayer?.resume()
        }
    }

    override fun onPause() {
        super.onPause()
        if (mediaPlayer?.isPlaying() == true && !isRestart) {
            isRestart = true
            mediaPlayer?.pause()
        }
    }


    override fun onForeground(activity: Activity?) {

        // After returning from the background, the countdown continues on a fresh Timer if time
        // remains, because onBackground cancelled the old one.
        if (isBack && count_Time > 0
        ) {
            timer.cancel()
            timer = Timer()
            timer.schedule(
                    object : TimerTask() {
                        override fun run() {
                            handle.sendEmptyMessage(0)
                        }
                    },
                    0,
                    100
            )

        }
        // Only audio that a back press found playing is restarted here.
        if (isBack && playAudio) {
            playAudio = false
            mediaPlayer?.start()
        }
        isBack = false
    }

    override fun onBackground(activity: Activity?) {
        // The clock and audio are stopped only on the first background event; isBack then makes
        // onForeground restart them.
        if (!isBack) {
            timer.cancel()
            mediaPlayer?.pause()
        }
        isBack = true
    }

}
