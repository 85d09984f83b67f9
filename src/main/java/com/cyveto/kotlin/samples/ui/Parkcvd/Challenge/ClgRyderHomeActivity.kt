/*
 * Runs one timed challenge round. It loads questions either from the server or from a
 * wrong-question bundle in the intent, keeps the seven supported category ids, and builds one
 * fragment per question into a ViewPager2 that cannot be swiped. Control runs from start() to
 * setData(), which builds the fragments, then to intoAnimation(), which reveals them. Each
 * question then goes through setGuidePlay(), an answer reported via setNext() or setYzsData(), and
 * nextStep(), until setFinish() submits everything and opens the settlement screen. A Timer-fed
 * Handler counts count_Time down one tick at a time; it drives the clock text and the pause after
 * each answer, and shows the time-up view at zero. currNum indexes list, fragmentList and the
 * pager together, so all three must keep the same order.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge

import android.animation.Animator
import android.app.Dialog
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.EditText

import androidx.core.content.res.ResourcesCompat
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.Gson
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.config.LanguageType
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.ChallengeGameFragmentAdapter
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.ChallengeSelectBean
import com.cyveto.kotlin.samples.bean.ChallengeSubjectBean
import com.cyveto.kotlin.samples.bean.ChallengeSubmitItemBean
import com.cyveto.kotlin.samples.bean.ClassInfoBean
import com.cyveto.kotlin.samples.bean.ClgTaskTitleBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.dialog.ExitWithConfirmDialog
import com.cyveto.kotlin.samples.entity.ChallengeGetSubjectEntity
import com.cyveto.kotlin.samples.entity.ChallengeSubmitEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Hompage.HompageActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Drag.DragRyderFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Dub.DubRyderFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Fillhiptwo.FillhiptwoRyderFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Fillpic.FillPicRyderFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Judge.JudgeRyderFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Linkgame.LinkgameRyderFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Picchoice.PicchoiceRyderFragment
import com.cyveto.kotlin.samples.utils.DialogUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.SoundPoolUtil
import com.cyveto.kotlin.samples.widgets.ClgTimeUpView
import com.cyveto.kotlin.samples.widgets.TitleBar
import com.shuyu.gsyvideoplayer.utils.CommonUtil

import java.util.Timer

import kotlinx.android.synthetic.main.activity_clg_game_home_ryder.*

import org.jetbrains.anko.imageResource
import org.jetbrains.anko.textColorResource

/**
 * 描述： 飞行员 首页
 */
class ClgRyderHomeActivity : BaseActivity(), IView {

    /**
     * Returns true only when the intent carries a non-empty learnitems_id extra. This is the same
     * test initView uses for isTask; a missing or empty extra gives false.
     */
    override fun useCustomTransition(): Boolean {
        getIntent().getStringExtra("learnitems_id")?.let {
            if (it.isNotEmpty()) {
                return true
            }
        }
        return false
    }

    /**
     * Index of the current question. It is used at once for list, fragmentList and the pager page,
     * so those must hold matching entries at every index.
     */
    internal var currNum = 0

    /**
     * Time-up overlay built in initView. It is shown when the countdown reaches zero, when
     * submission fails, and when school mode reaches the last question; its finish click always
     * hides it and calls setFinish.
     */
    private var clg_timeup: ClgTimeUpView? = null
    private var isShowEnd = false
    var currUserScore = 0
    var allUserScore = 0
    /**
     * user_time is the number of ticks spent on the last answered question (start_time minus
     * end_time). user_all_time sums these and is divided by c_time when submitted.
     */
    var user_time = 0
    var user_all_time = 0
    var currRight = false
    /**
     * Incremented once per correct answer in setNext. setFinish divides it by all_size to get
     * score_ratio.
     */
    var rightNum = 0
    var wrongBean: ClgTaskTitleBean? = null
    var isTaskWrong = false
    private var animation1: TranslateAnimation? = null
    /**
     * count_Time as it stood when the current page was selected; end_time holds count_Time at the
     * moment the answer arrived.
     */
    private var start_time = 0
    private var end_time = 0
    var comb = 0

    internal var fragmentList = mutableListOf<BaseFragment>()
    /**
     * Shares the fragmentList instance, so fragments added in setData only appear as pages after
     * notifyDataSetChanged runs in intoAnimation.
     */
    private var pagerAdapter: ChallengeGameFragmentAdapter = ChallengeGameFragmentAdapter(this, fragmentList)
    /**
     * Questions being played, in page order; setData replaces its contents with the filtered copy
     * gathered in listData.
     */
    private var list: MutableList<ChallengeSubjectBean.ListBean> = ArrayList()
    private var listData: MutableList<ChallengeSubjectBean.ListBean> = ArrayList()
    private var examine_branch: String? = ""
    /**
     * Remaining time in ticks, where c_time ticks make one second on the clock, so 600 would show
     * as 60000 ms. It is overwritten once questions are loaded.
     */
    private var count_Time = 600
    /**
     * X offset where the next progress-ball translation starts, so each animation continues from
     * where the last one stopped.
     */
    private var startFloat = 0f
    /**
     * Ticks per second. It converts count_Time for display (×1000/c_time ms), scales test_time
     * into ticks, and turns user_all_time into the submitted exam time.
     */
    private var c_time = 10
    /**
     * 3000 ticks, which is 300 seconds at c_time = 10. Once count_Time falls below it, the clock
     * text turns red; is_red makes this happen only once.
     */
    private var red_time = 10 * 300
    /**
     * A java.util.Timer cannot be scheduled again after cancel(), so every restart in this class
     * first creates a new Timer.
     */
    var timer: Timer = Timer()
    /**
     * Saved by setYzsData so that the delayed setNext call, made after the dub score animation,
     * gets the same value.
     */
    var otherTime = 0
    var rightAnimation: Animation? = null
    var wrongAnimation: Animation? = null

    var aiBean: ChallengeSelectBean.ListBean.AbilitiesBean = ChallengeSelectBean.ListBean.AbilitiesBean()
    var isDl: Boolean = true
    var mediaPlayer: MediaPlayerHelper? = null
    /**
     * Replaced in initView by a builder-made dialog that carries the confirm and cancel listeners;
     * the back paths show that instance.
     */
    private var exitDialog = ExitWithConfirmDialog()
    var textbook_id: String? = null
    var unit_id: String? = null
    /**
     * Set when onPause or onResume pauses playing audio, so that the next onResume knows to resume
     * it and clear the flag.
     */
    private var isRestart = false
    /**
     * The guide lists are parallel. setGuidePlay picks one index per category and reads the same
     * slot from the picture, pad picture and audio lists. initView copies the _tw variants into
     * the first three when App.LAN_IS_DL is false, so each list must keep seven entries in
     * matching order.
     */
    var guidePicList = mutableListOf(
        R.mipmap.clg_mp_ui_ryder_jx1,
        R.mipmap.clg_mp_ui_ryder_jx2,
        R.mipmap.clg_mp_ui_ryder_jx3,
        R.mipmap.clg_mp_ui_ryder_jx4,
        R.mipmap.clg_mp_ui_ryder_jx5,
        R.mipmap.clg_mp_ui_ryder_jx6,
        R.mipmap.clg_mp_ui_ryder_jx7
    )
    var guidePicPadList = mutableListOf(
        R.mipmap.clg_pad_ui_ryder_jx1,
        R.mipmap.clg_pad_ui_ryder_jx2,
        R.mipmap.clg_pad_ui_ryder_jx3,
        R.mipmap.clg_pad_ui_ryder_jx4,
        R.mipmap.clg_pad_ui_ryder_jx5,
        R.mipmap.clg_pad_ui_ryder_jx6,
        R.mipmap.clg_pad_ui_ryder_jx7
    )
    var guideAudio = mutableListOf(
        R.raw.clg_com_se_guide06,
        R.raw.clg_com_se_guide02,
        R.raw.clg_com_se_guide05,
        R.raw.clg_com_se_guide01,
        R.raw.clg_com_se_guide04,
        R.raw.clg_com_se_guide03,
        R.raw.clg_com_se_guide09
    )
    var guideTwAudio = mutableListOf(
        R.raw.clg_com_se_guide06_tw,
        R.raw.clg_com_se_guide02_tw,
        R.raw.clg_com_se_guide05_tw,
        R.raw.clg_com_se_guide01_tw,
        R.raw.clg_com_se_guide04_tw,
        R.raw.clg_com_se_guide03_tw,
        R.raw.clg_com_se_guide09_tw
    )
    var guideTwPicList = mutableListOf(
        R.mipmap.clg_mp_ui_ryder_jx1_tw,
        R.mipmap.clg_mp_ui_ryder_jx2_tw,
        R.mipmap.clg_mp_ui_ryder_jx3_tw,
        R.mipmap.clg_mp_ui_ryder_jx4_tw,
        R.mipmap.clg_mp_ui_ryder_jx5_tw,
        R.mipmap.clg_mp_ui_ryder_jx6_tw,
        R.mipmap.clg_mp_ui_ryder_jx7_tw
    )
    var guideTwPicPadList = mutableListOf(
        R.mipmap.clg_pad_ui_ryder_jx1_tw,
        R.mipmap.clg_pad_ui_ryder_jx2_tw,
        R.mipmap.clg_pad_ui_ryder_jx3_tw,
        R.mipmap.clg_pad_ui_ryder_jx4_tw,
        R.mipmap.clg_pad_ui_ryder_jx5_tw,
        R.mipmap.clg_pad_ui_ryder_jx6_tw,
        R.mipmap.clg_pad_ui_ryder_jx7_tw
    )

    /**
     * Filled in initView from the intent extra and sent with the submission only for homework
     * rounds.
     */
    var learnitems_id: String? = ""

    /**
     * 是否是作业
     */
    var isTask = false

    /**
     * When true, setData builds a FillPicRyderFragment for every question, whatever its category.
     */
    private var isTest = false

    private var showTime = 0
    /**
     * Ticks left in the pause after an answer; setWait sets it and the handler counts it down.
     */
    var waitTime = 0
    var isSchool = false
    /**
     * Set when a back action pauses audio that was playing. It is cleared again when the current
     * question is category 24.
     */
    var playAudio = false

    /**
     * While showWait is true, each handler tick also counts down waitTime and ends with nextStep.
     */
    var showWait = false
    var isWait = false
    var isRight = false

    /**
     * Lazily built, so the loading dialog only exists once showLoading has run.
     */
    private val mDialog: Dialog by lazy {
        DialogUtil.getWaitDialog(this, getString(R.string.loading))
    }

    var audioUrl = ""

    var tipsUrl = ""

    var audioFirst = true

    /**
     * One entry per answered question, appended in setNext in answer order and serialised with
     * fastjson in setFinish.
     */
    var answerList: MutableList<ChallengeSubmitItemBean> = ArrayList()

    /**
     * Set by setYzsData and copied into the next answer bean. setNext clears it after a dub
     * answer, so a later answer does not carry it over.
     */
    var yzsBackJson: String? = ""

    var yzsBackUrl: String? = ""

    var answer = ""
    var imageUrl = ""

    /**
     * Files the cross animation is drawn from; setScoreLottie never picks the same file twice in a
     * row.
     */
    var ryderList = mutableListOf(
        "clg_com_ani_RyderAttack_0.json",
        "clg_com_ani_RyderAttack_1.json",
        "clg_com_ani_RyderAttack_2.json"
    )

    /**
     * Pool for the next pick. After each pick it holds every ryderList entry except the one just
     * used.
     */
    var setList = mutableListOf<String>()

    /**
     * Set in start() from the stored class info and sent with the score submission.
     */
    var classcode_branch = ""

    /**
     * Category ids whose guide has not been shown yet. setData adds each id once, in first-seen
     * order, and setGuidePlay removes an id when it shows that guide.
     */
    private var listGuide = mutableListOf<String>()

    /**
     * True when the current question opened with a guide. setNext then plays the cross animation
     * instead of the tick-driven wait.
     */
    var showCorssLottie = false

    override fun initView() {
        // Swaps in the _tw guide pictures and audio before any guide can be shown, so setGuidePlay
        // needs no language check.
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
        // Kotlin's toString() on a null String? gives the text "null". The value is only submitted
        // when isTask holds, and that needs a non-empty extra.
        learnitems_id = (intent.getStringExtra("learnitems_id") as String?).toString()
        isTaskWrong = intent.getBooleanExtra("is_task_wrong", false)
        // The overlay's finish click hides it and calls setFinish, whether it opened on time-up,
        // on the last question in school mode, or on a failed submission.
        clg_timeup = ClgTimeUpView(this).apply {
            setPic(R.mipmap.clg_com_ui_dltiming_ryder)
        }
        clg_timeup?.visibility = View.GONE
        clg_timeup?.setOnFinishClick {
            clg_timeup?.visibility = View.GONE
            setFinish()
        }
        cl_main.addView(clg_timeup)

        if (App.isPad()) {
            iv_bg.setImageDrawable(ResourcesCompat.getDrawable(resources, R.mipmap.clg_com_bg_rader, null))
            titleBar.setTitleSize(20F)
        } else {
            iv_bg.setImageDrawable(ResourcesCompat.getDrawable(resources, R.mipmap.clg_com_bg_rader, null))
            titleBar.setTitleSize(14F)
        }

        // isDl is true only when the stored language equals LanguageType.CHINESE; a missing entry
        // gives false.
        isDl = (AppConstant.SP.getString("language", null) == LanguageType.CHINESE.language)
        isTask = intent?.getStringExtra("learnitems_id")?.isNotEmpty() ?: false
        examine_branch = intent.getStringExtra("examine_branch")

        if (intent.getSerializableExtra("examine_data") != null) {
            aiBean = intent?.getSerializableExtra("examine_data") as ChallengeSelectBean.ListBean.AbilitiesBean
        }
        textbook_id = intent?.getStringExtra("textbook_id")
        unit_id = intent?.getStringExtra("unit_id")

        mediaPlayer = MediaPlayerHelper.getInstance(this)
        // School mode when course_mold is "0" or absent. It changes the end of the round in
        // nextStep and stops SoundPool in onDestroy.
        isSchool = AppConstant.SP.getString("course_mold", "0") == "0"

        // The adapter is attached while fragmentList is still empty; pages fill in later, after
        // setData and intoAnimation.
        viewpager.adapter = pagerAdapter
        // The title bar back button does the same as onBackPressed: stop the clock, pause audio
        // and ask for confirmation.
        titleBar.setOnItemClickListener(object : TitleBar.OnItemClickListener {
            override fun onBack() {
                timer.cancel()
                if (mediaPlayer?.isPlaying!!) {
                    playAudio = true
                }
                mediaPlayer?.pause()
                exitDialog.show(supportFragmentManager, "")
                // For the dub question (category 24, built as DubRyderFragment), playAudio is
                // cleared and that fragment's onResume is called directly.
                if (list.getOrNull(currNum)?.category_id == "24") {
                    playAudio = false
                    fragmentList[currNum].onResume()
                }
            }

            override fun onPrompt() {
            }
        })
        mediaPlayer?.setOnMeidaPlayerHelperListener(PlayerHelperListener())
        viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Runs on each page change. It titles the page with its question_id, restarts the
                // per-question time from count_Time and sets progress, e.g. position 3 of 10
                // questions gives 30.
                titleBar.setStartTitle("${getString(R.string.question_number)}${list[position].question_id}")
                currNum = position
                start_time = count_Time
                progress2.progress = position * 100 / list.size
                setBallProgress()
            }
        })
        // Swiping is disabled, so pages move only through setCurrentItem in nextStep.
        viewpager.isUserInputEnabled = false
        // When the cross animation ends, the overlays are hidden and audio is paused before
        // nextStep advances.
        lottie_cross.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                layout_through.visibility = View.GONE
                lottie_cross.visibility = View.GONE
                view_gray.visibility = View.GONE
                mediaPlayer?.pause()
                nextStep()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        lottie_score.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                view_gray.visibility = View.GONE
                lottie_score.visibility = View.GONE
                nextStep()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        // Confirming exit stops animation, audio and clock. A wrong-question review just closes;
        // other rounds go through doWhenBack.
        exitDialog = ExitWithConfirmDialog.newBuilder().build()!!.setOnConfirmClickListener {
            lottie_ryder.clearAnimation()
            mediaPlayer?.pause()
            timer.cancel()
            if (isTaskWrong) {
                finish()
            } else {
                doWhenBack()
            }
        }.setOnCancelClickListener {
            // Cancelling resumes the countdown with a fresh Timer at a 100 ms period, but only if
            // time remains.
            if (count_Time > 0) {
                timer = Timer()
                timer.schedule(CountdownTask(this), 0, 100)
            }
        }
        iv_clg_reset.setOnClickListener(IconResetClickListener(iv_clg_reset, 1000, this))
        layout_guide_pad.setOnClickListener(GuidePadClickListener(layout_guide_pad, 1000, this))
        layout_guide.setOnClickListener(GuideClickListener(layout_guide, 1000, this))
        // The gray overlay consumes every touch, so the question cannot be answered again while
        // score or cross animations play.
        view_gray.setOnTouchListener { _: View, _: MotionEvent ->
            true
        }
        // When the dub score animation ends, the answer saved by setYzsData is recorded through
        // setNext with isDubClass = true.
        lottie_dub_score.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                view_gray.visibility = View.GONE
                lottie_dub_score.visibility = View.GONE
                setNext(isRight, answer, imageUrl, otherTime, true)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
    }

    /**
     * super is not called, so back never closes the activity directly; it always stops the clock
     * and shows the exit dialog.
     */
    override fun onBackPressed() {
        timer.cancel()
        if (mediaPlayer?.isPlaying!!) {
            playAudio = true
        }
        mediaPlayer?.pause()
        exitDialog.show(supportFragmentManager, "")
        if (list.getOrNull(currNum)?.category_id == "24") {
            playAudio = false
            fragmentList[currNum].onResume()
        }
    }

    override fun onResume() {
        super.onResume()
        // If audio is still playing on resume and no pause is recorded, it is paused and flagged.
        // Otherwise a recorded pause is cleared and playback resumes.
        if (mediaPlayer?.isPlaying == true && !isRestart) {
            isRestart = true
            mediaPlayer?.pause()
        } else {
            if (mediaPlayer != null && isRestart) {
                isRestart = false
                mediaPlayer?.resume()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses playing audio when leaving and sets isRestart, so the next onResume resumes it.
        if (mediaPlayer?.isPlaying == true && !isRestart) {
            isRestart = true
            mediaPlayer?.pause()
        }
    }

    override fun useAdapterScreen(): Boolean {
        return true
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_clg_game_home_ryder
    }

    override fun showLoading() {
        mDialog.show()
    }

    override fun hideLoading() {
        mDialog.dismiss()
    }

    override fun showDefaultMsg(msg: String) {
    }

    override fun showError(errorMsg: String) {
    }

    override fun showMsg(msg: String) {
    }

    override fun start() {
        // The stored "class" JSON must parse and have a class_branch before the subjects are
        // fetched, since setFinish sends this value.
        classcode_branch = Gson().fromJson(AppConstant.SP.getString("class"), ClassInfoBean.ListBean::class.java).class_branch!!
        getChallengeSubject()
    }

    /**
     * 入场动画
     */
    fun intoAnimation() {
        // Each call adds another listener to lottie_ryder; setData calls this once per load.
        lottie_ryder.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                layout_through.visibility = View.GONE
                lottie_ryder.visibility = View.GONE
                // Only now do the fragments built in setData become pages; then the first guide or
                // question media starts.
                pagerAdapter.notifyDataSetChanged()
                setGuidePlay()
                try {
                    // The old timer is cancelled and replaced, because a cancelled Timer cannot
                    // take a new task.
                    timer.cancel()
                    timer = Timer()
                    timer.schedule(AnimationCountdownTask(this@ClgRyderHomeActivity), 0, 100)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }
        })
        layout_through.visibility = View.VISIBLE
        lottie_ryder.playAnimation()
        SoundPoolUtil.getInstance(this)?.playSoundWithRedId(R.raw.clg_com_se_ryderopen)
    }

    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * creates the activity. Message 0 is one tick.
     */
    val handle: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0 -> {
                    if (count_Time > 0) {
                        // Example: with count_Time 3000 and c_time 10, the clock is given 300000
                        // ms.
                        tv_count_time.text = CommonUtil.stringForTime(count_Time * 1000 / c_time)
                        // Turns the clock red on the first tick below red_time; is_red blocks
                        // repeats.
                        if (red_time > count_Time && is_red) {
                            is_red = false
                            tv_count_time.textColorResource = R.color.RedFF6C66
                        }
                        count_Time--
                        if (showWait) {
                            // waitTime starts at 35, so onShowAnswer runs on the tenth tick after
                            // setWait and nextStep follows when it reaches zero. The wait only
                            // advances while count_Time > 0.
                            if (waitTime > 0) {
                                waitTime--
                                if (waitTime == 25) { //1秒钟后显示正确答案
                                    fragmentList[currNum].onShowAnswer()
                                }
                            } else {
                                nextStep()
                                isWait = false
                                showWait = false
                            }
                        }
                    } else if (count_Time == 0) {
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

    fun getChallengeSubject() {
        if (isTaskWrong) {
            list.clear()
            // Wrong-question review rebuilds beans from the intent bundle with only category_id
            // and question_id filled.
            wrongBean = intent.getSerializableExtra("list_bean") as ClgTaskTitleBean
            for (bean in wrongBean?.list!!) {
                val resultBean = ChallengeSubjectBean.ListBean().apply {
                    category_id = bean.category_id
                    question_id = bean.question_id
                }
                list.add(resultBean)
            }
            if (list.size > 0) {
                // 1200 × 10 = 12000 ticks, shown on the clock as 1200000 ms.
                count_Time = c_time * 1200 //固定20分钟
                setData()
            }
        } else {
            val entity = ChallengeGetSubjectEntity().apply {
                this.examine_branch = this@ClgRyderHomeActivity.examine_branch
            }
            // A normal round asks the server for questions for this examine_branch; errors are
            // ignored.
            MainRetrofit.getService().getChallengeSubjects(entity.getParam()).getData(null, null, false, onSuccess = {
                list.clear()
                list.addAll(it.result.list!!)
                if (list.size > 0) {
                    // test_time is in minutes, e.g. "5" gives 10 × 5 × 60 = 3000 ticks.
                    count_Time = c_time * it.result.test_time!!.toInt() * 60
                    setData()
                } else { //未匹配到题目
                    // With no questions, the round skips straight to settlement with score "100"
                    // and zero prices.
                    mediaPlayer?.destroy()
                    intent = Intent(this@ClgRyderHomeActivity, ClgRyderSettlementActivity::class.java)
                    intent.putExtra("score", "100")
                    intent.putExtra("totalPrice", "0")
                    intent.putExtra("playPrice", "0")
                    startActivity(intent)
                    finish()
                }
            }, onError = {})
        }
    }

    /**
     * setData keeps only these category ids. Each has a fragment branch there and a guide index in
     * setGuidePlay.
     */
    var listContent = mutableListOf(
        "11", //单选
        "16", //填空
        "17", //连线
        "18", //判断
        "20",//拖拽
        "23", //看图填词
        "24"
    )
    var is_red = true

    fun setData() {

        // Filtering keeps server order. listData is not cleared here, so each call appends to what
        // earlier calls gathered.
        for (l in list) {
            if (listContent.contains(l.category_id)) {
                listData.add(l)
            }
        }
        list.clear()
        list.addAll(listData)

        all_size = list.size
        // One fragment per question, built in list order, so fragmentList[i] matches list[i]; each
        // id also enters listGuide once.
        for (i in list.indices) {
            if (isTest) {
                if (!listGuide.contains("23")) {
                    listGuide.add("23")
                }
                fragmentList.add(
                    FillPicRyderFragment().getInstance(
                        i,
                        all_size, list[i]
                    )
                )
            } else {
                when (list[i].category_id) {
                    "11" -> {
                        if (!listGuide.contains("11")) {
                            listGuide.add("11")
                        }
                        fragmentList.add(
                            PicchoiceRyderFragment().getInstance(
                                i,
                                all_size, list[i]
                            )
                        )
                    }
                    "16" -> {
                        if (!listGuide.contains("16")) {
                            listGuide.add("16")
                        }
                        fragmentList.add(
                            FillhiptwoRyderFragment().getInstance(
                                i,
                                all_size, list[i]
                            )
                        )
                    }
                    "17" -> {
                        if (!listGuide.contains("17")) {
                            listGuide.add("17")
                        }
                        fragmentList.add(
                            LinkgameRyderFragment().getInstance(
                                i,
                                all_size, list[i]
                            )
                        )
                    }
                    "18" -> {
                        if (!listGuide.contains("18")) {
                            listGuide.add("18")
                        }
                        fragmentList.add(
                            JudgeRyderFragment().getInstance(
                                i,
                                all_size, list[i]
                            )
                        )
                    }
                    "20" -> {
                        if (!listGuide.contains("20")) {
                            listGuide.add("20")
                        }
                        fragmentList.add(
                            DragRyderFragment().getInstance(
                                i,
                                all_size, list[i]
                            )
                        )
                    }
                    "23" -> {
                        if (!listGuide.contains("23")) {
                            listGuide.add("23")
                        }
                        fragmentList.add(
                            FillPicRyderFragment().getInstance(
                                i,
                                all_size, list[i]
                            )
                        )
                    }
                    "24" -> {
                        if (!listGuide.contains("24")) {
                            listGuide.add("24")
                        }
                        fragmentList.add(DubRyderFragment().getInstance(i, all_size, list[i]))
                    }
                    else -> {
                        val cid = list[i].category_id
                        if (!listGuide.contains(cid)) {
                            listGuide.add(cid!!)
                        }
                    }
                }
            }
        }
        if (list.size > 0) {
            // A placeholder start_time for the entry animation; onPageSelected later replaces it
            // with count_Time.
            start_time = 18 //飞行员入场动画
            intoAnimation()
        } else {
            // If filtering left nothing, the round goes to settlement with a full score_ratio and
            // no words.
            mediaPlayer?.destroy()
            intent = Intent(this, ClgRyderSettlementActivity::class.java)
            intent.putExtra("score", "100")
            intent.putExtra("totalPrice", "0")
            intent.putExtra("playPrice", "0")
            intent.putExtra("score_ratio", 1F)
            intent.putExtra("isHaveWord", false)
            startActivity(intent)
            finish()
        }
    }

    fun setFinish() {
        // A wrong-question review submits nothing and just closes.
        if (isTaskWrong) {
            finish()
        } else {
            mediaPlayer?.pause()
            var element = ChallengeSubmitEntity().apply {
                this.answer_list = JSONObject.toJSONString(answerList).trim()
                this.examine_branch = this@ClgRyderHomeActivity.examine_branch
                this.question_num = list.size.toString()
                // Example: 1500 ticks in total are submitted as "150".
                this.examine_examtime = (user_all_time / c_time).toString()
                this.examine_aiscore = ""
                this.examine_stuscore = allUserScore.toString()
                this.classcode_branch = this@ClgRyderHomeActivity.classcode_branch
            }

            // When a textbook_id is present, unit_id is required too, because of the !! on it.
            if (!TextUtils.isEmpty(textbook_id)) {
                element.textbook_id = textbook_id!!
                element.unit_id = unit_id!!
            }

            // learnitems_id is sent only for homework rounds.
            if (isTask) { //作业传
                element.learnitems_id = learnitems_id
            }
            // On success the clock and player stop and settlement opens with the server score and
            // prices, score_ratio = rightNum / all_size (7 of 10 gives 0.7), and isHaveWord true
            // only for a non-empty UnitWords. On error the time-up view reappears, and its finish
            // click calls setFinish again.
            MainRetrofit.getService().getChallengeScore(element.getParam()).getData(
                null,
                null,
                true,
                onSuccess = {
                    timer.cancel()
                    mediaPlayer?.destroy()
                    intent = Intent(this, ClgRyderSettlementActivity::class.java)
                    intent.putExtra("score", it.result.list!!.examine_score)
                    intent.putExtra("learnitems_id", element.learnitems_id)
                    intent.putExtra("score_ratio", rightNum / all_size.toFloat())
                    intent.putExtra("totalPrice", it.result.list!!.totalPrice)
                    intent.putExtra("playPrice", it.result.list!!.examine_playprice)

                    if(it.result.list!!.UnitWords!=null&&it.result.list!!.UnitWords!!.isNotEmpty()){
                        intent.putExtra("isHaveWord", true)
                    }else{
                        intent.putExtra("isHaveWord", false)
                    }
                    startActivity(intent)
                    finish()
                },
                onError = {
                    clg_timeup?.visibility = View.VISIBLE
                    clg_timeup?.playAnimation()
                }
            )
        }
    }

    /**
     * 正确错误之后需要延迟进入下一题
     */
    fun nextStep() {
        // Hides the reset icon first so it never carries over to the next question.
        iv_clg_reset.visibility = View.GONE
        // The last index of either list ends the round, which also covers a fragmentList shorter
        // than list.
        if (currNum == list.size - 1 || currNum == fragmentList.size - 1) {
            setFinish()
        } else {
            // In school mode, reaching the last question shows the time-up view without moving the
            // pager and records the remaining time in showTime.
            currNum++
            if (currNum == list.size - 1 && isSchool) {
                clg_timeup?.visibility = View.VISIBLE
                clg_timeup?.playAnimation()
                isShowEnd = true
                showTime = count_Time
            } else {
                // The guide check waits 500 ms so the page animation can start first.
                viewpager.setCurrentItem(currNum, true)
                Handler().postDelayed(Runnable { setGuidePlay() }, 500)
            }
        }
    }

    fun setWait() {
        // Hands advancing to the handler: 35 ticks, with the answer shown at 25.
        showWait = true
        waitTime = 35
    }

    var all_size = 0

    fun setBallProgress() {
        // Animates the ball from startFloat to the progress point, e.g. 30% of a 600 px bar is 180
        // px.
        animation1 = TranslateAnimation(
            startFloat,
            progress2.progress / 100f * progress2.width, 0f, 0f
        )
        animation1?.repeatCount = 0 // 不循环
        animation1?.duration = 100
        animation1?.fillAfter = true //保持在动画后的状态
        animation1?.repeatMode = Animation.REVERSE //动画反方向执行

        //下次动画从当前位置开始
        startFloat = progress2.progress / 100f * progress2.width
        imv_top_ball.startAnimation(animation1)
    }

    fun setGuidePlay() {
        // A guide shows only the first time each category appears. Otherwise the current
        // fragment's media starts at once.
        if (listGuide.size > 0) {
            if (listGuide.contains(list[currNum].category_id)) {
                var index = 0
                // Maps the category to its slot in the parallel guide lists; ids outside the seven
                // return with nothing played.
                when (list[currNum].category_id) {
                    "20" -> {
                        index = 0
                    }
                    "11" -> {
                        index = 1
                    }
                    "18" -> {
                        index = 2
                    }
                    "17" -> {
                        index = 3
                    }
                    "23" -> {
                        index = 4
                    }
                    "16" -> {
                        index = 5
                    }
                    "24" -> {
                        index = 6
                    }
                    else -> {
                        return
                    }
                }
                // Removing the id makes later questions of this category skip the guide.
                listGuide.remove(list[currNum].category_id!!)
                if (App.isPad()) {
                    lottie_guide_pad.playAnimation()
                    imv_ryder_guide.imageResource = guidePicPadList[index]
                    layout_guide_pad.visibility = View.VISIBLE
                    lottie_guide_pad.playAnimation()
                } else {
                    lottie_guide_pad.playAnimation()
                    imv_ryder_guide.imageResource = guidePicList[index]
                    layout_guide_pad.visibility = View.VISIBLE
                }
                // Marks that a guide was shown, so setNext plays the cross animation for this
                // question.
                showCorssLottie = true
                mediaPlayer?.playRaw(guideAudio[index])
            } else {
                showCorssLottie = false
                fragmentList[currNum].onPlayMedia()
            }
        } else {
            showCorssLottie = false
            fragmentList[currNum].onPlayMedia()
        }
    }

    fun setResetVisible() {
        iv_clg_reset.visibility = View.VISIBLE
    }

    fun setResetGone() {
        iv_clg_reset.visibility = View.GONE
    }

    fun setAudioVisible(has_audio: Int) {
        // 1 shows the play control; any other value hides it.
        if (has_audio == 1) {
            rl_play.visibility = View.VISIBLE
        } else {
            rl_play.visibility = View.GONE

        }
    }

    fun playAudio(url: String) {
        // Remembers the URL in audioUrl and passes it to the helper through setPath.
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
     * 作业返回首页，非作业直接关闭
     */
    fun doWhenBack() {
        // A homework round returns to HompageActivity, closing the activities above it; false
        // keeps HompageActivity open. Other rounds just finish.
        mediaPlayer?.destroy()
        if (isTask) {
            ActivityUtils.finishToActivity(HompageActivity::class.java, false)
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // SoundPool is stopped only in school mode. The timer and player are always released.
        if (isSchool) {
            SoundPoolUtil.getInstance(this)?.onStop()
        }
        timer.cancel()
        mediaPlayer?.destroy()
    }

    fun setYzsData(
        isRight: Boolean, answer: String, imageUrl: String = "", otherTime: Int, backJson: String, yzsUrl: String
    ) {
        // Stores the dub result for the setNext call made when lottie_dub_score ends. Meanwhile
        // the gray overlay blocks input and the animation and sound follow isRight.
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
        lottie_dub_score.playAnimation()
        view_gray.visibility = View.VISIBLE
    }

    fun setNext(
        isRight: Boolean,
        answer: String,
        imageUrl: String = "",
        otherTime: Int,
        isDubClass: Boolean = false
    ) {
        // Audio stops and the reset icon hides before the answer is recorded.
        mediaPlayer?.pause()
        iv_clg_reset.visibility = View.GONE

        end_time = count_Time
        currRight = isRight

        // The answer bean uses the current question's ids, so currNum must not move before this
        // point.
        var answerBean = ChallengeSubmitItemBean().apply {
            this.question_id = list[currNum].question_id
            this.category_id = list[currNum].category_id
            this.img = imageUrl
            this.answers = answer
            this.yzsBackJson = this@ClgRyderHomeActivity.yzsBackJson
            this.yzsBackUrl = this@ClgRyderHomeActivity.yzsBackUrl
        }
        answerList.add(answerBean)

        // Category 11 gets no right/wrong sound here.
        if (list[currNum].category_id != "11") {
            if (isRight) {
                mediaPlayer?.playRaw(R.raw.com_com_se_right)
            } else {
                mediaPlayer?.playRaw(R.raw.com_com_se_ohno)
            }
        }

        if (isRight) {
            rightNum++
        }

        // A dub answer clears the stored speech-scoring fields after they are copied, so later
        // answers do not repeat them.
        if (isDubClass) {
            yzsBackJson = ""
            yzsBackUrl = ""
        }

        // After a guided question, the answer shows at 1 s and the cross animation plays at 3 s;
        // its end calls nextStep. Otherwise the tick-driven wait advances.
        if (showCorssLottie) {
            setScoreLottie()
            Handler().postDelayed(Runnable {
                //1秒钟后显示正确答案
                fragmentList[currNum].onShowAnswer()
            }, 1000)
            Handler().postDelayed(Runnable {
                showCorssLottie = false
                view_gray.visibility = View.VISIBLE
                layout_through.visibility = View.VISIBLE
                lottie_cross.visibility = View.VISIBLE
                lottie_cross.playAnimation()
                mediaPlayer?.playRaw(R.raw.clg_com_se_rydermid)
            }, 3000)
        } else {
            setWait()
        }

        // Example: selected at 2800 and answered at 2650 gives 150 ticks added to the total.
        user_time = start_time - end_time
        user_all_time += user_time //用来计算总时间
    }

    fun setScoreLottie() {
        // Only the first call finds setList empty; after that it always holds two candidates.
        if (setList.size == 0) {
            setList.addAll(ryderList)
        }
        // Example: if file _1 is chosen, the pool becomes [_0, _2] for the next call.
        val index = (0..(setList.size - 1)).random()
        var json = setList[index]
        lottie_cross.setAnimation(json)
        setList.clear()
        setList.addAll(ryderList)
        setList.remove(json)
    }

    fun isShowCross(): Boolean {
        // Only the values 2 and 6 out of 0..9 give true, a 2 in 10 chance.
        return when ((0..9).random()) {
            2 -> {
                true
            }
            6 -> {
                true
            }
            else -> {
                false
            }
        }
    }

    /**
    * 禁用键盘弹出
    */
    fun disableShowInput(editText: EditText) {
        // The window keeps the soft keyboard hidden, and both reflective calls turn off showing it
        // on focus for this EditText.
        this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        // Each reflective attempt has its own try, so a failed first lookup does not stop the
        // second.
        try {
            val method: java.lang.reflect.Method = EditText::class.java.getMethod(
                "setSoftInputShownOnFocus",
                Boolean::class.javaPrimitiveType
            )
            method.isAccessible = true
            method.invoke(editText, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            val method: java.lang.reflect.Method =
                EditText::class.java.getMethod("setShowSoftInputOnFocus", Boolean::class.java)
            method.isAccessible = true
            method.invoke(editText, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
