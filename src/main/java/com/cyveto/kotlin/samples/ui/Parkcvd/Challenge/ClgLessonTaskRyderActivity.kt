/*
 * Runs a timed quiz: it loads a question list, keeps only the supported categories, and shows each
 * question as a fragment page in a ViewPager2 that only moves when code calls centerIn. The
 * question index is shared by list, fragmentList and answerList, and is offset by two in topList,
 * which drives the numbered strip at the top. Fragments report answers through setNext, which
 * recounts progress and slides the finish and end controls in or out. A Timer-driven Handler
 * counts the time down, and setFinish posts answerList and opens the settle screen with the score.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge

import android.animation.Animator
import android.app.Dialog
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.EditText

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.gson.Gson
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.ChallengeGameFragmentAdapter
import com.cyveto.kotlin.samples.adapter.ClgTaskTopAdapter
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.ChallengeScoreBean
import com.cyveto.kotlin.samples.bean.ChallengeSubjectBean
import com.cyveto.kotlin.samples.bean.ChallengeSubmitItemBean
import com.cyveto.kotlin.samples.bean.ClassInfoBean
import com.cyveto.kotlin.samples.bean.ClgTaskTitleBean
import com.cyveto.kotlin.samples.bean.ClgTaskTitleListBean
import com.cyveto.kotlin.samples.bean.ClgTaskTopNumBean
import com.cyveto.kotlin.samples.bean.HttpResultData
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.dialog.ClgTaskChangeTitleDialog
import com.cyveto.kotlin.samples.dialog.ExitWithConfirmDialog
import com.cyveto.kotlin.samples.entity.ChallengeGetSubjectEntity
import com.cyveto.kotlin.samples.entity.ChallengeSubmitEntity
import com.cyveto.kotlin.samples.entity.TksTestPaperEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Hompage.HompageActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Drag.DragTaskRyderFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Dub.DubTaskRyderFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Fillhiptwo.FillhiptwoTaskFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Fillpic.FillPicTaskFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Judge.JudgeTaskRyderFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Linkgame.LinkgameTasRyderkFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Picchoice.PicchoiceTaskFragment
import com.cyveto.kotlin.samples.utils.CenterLayoutManager
import com.cyveto.kotlin.samples.utils.DialogUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.widgets.ClgTimeUpView
import com.cyveto.kotlin.samples.widgets.TitleBar
import com.shuyu.gsyvideoplayer.utils.CommonUtil

import java.lang.reflect.Method
import java.util.Timer

import kotlinx.android.synthetic.main.activity_clg_task.*

import org.jetbrains.anko.imageResource
import org.jetbrains.anko.textColorResource

/**
 * The intro animation, questions loaded by start(), and the countdown started when the intro ends
 * are independent steps; a page is shown only after centerIn runs.
 */
class ClgLessonTaskRyderActivity : BaseActivity(), IView {
    var learnitems_id: String? = ""
    var examine_branch: String? = "3390 "
    var mediaPlayer: MediaPlayerHelper? = null
    var topAdapter: ClgTaskTopAdapter? = null
    /**
     * The wait dialog is created lazily on the first showLoading and reused afterwards.
     */
    private val mDialog: Dialog by lazy { DialogUtil.getWaitDialog(this, getString(R.string.loading)) }
    var centerLayoutManager: CenterLayoutManager? = null
    /**
     * pagerAdapter keeps a reference to this list, so fragments must be added to it in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    internal var fragmentList: MutableList<BaseFragment> = ArrayList()
    private val pagerAdapter = ChallengeGameFragmentAdapter(this, fragmentList)
    /**
     * After setData, index i here matches fragmentList[i], answerList[i] and topList[i + 2].
     */
    internal var list: MutableList<ChallengeSubjectBean.ListBean> = ArrayList()
    private val listData: MutableList<ChallengeSubjectBean.ListBean> = ArrayList()
    private val abilityList: MutableList<ChallengeSubjectBean.AbilityListBean> = ArrayList()
    /**
     * Holds two hidden padding entries at each end around one entry per question.
     */
    private var topList: MutableList<ClgTaskTopNumBean> = ArrayList()
    private val topTitleList: MutableList<ClgTaskTitleListBean> = ArrayList()
    private var exitDialog: ExitWithConfirmDialog = ExitWithConfirmDialog()
    private var clg_timeup: ClgTimeUpView? = null
    /**
     * count_Time is in tenths of a second, because c_time is 10 and each tick subtracts 5.
     * red_time of 3000 therefore turns the clock red once fewer than 300 seconds are left.
     */
    private var count_Time:Int = 600
    private var c_time:Int = 10
    private var red_time:Int = 10 * 300
    var is_red:Boolean = true
    /**
     * Categories whose guide has not yet been shown; setGuidePlay removes each one after showing
     * it, so each guide plays once per session.
     */
    private var listGuide: MutableList<String> = ArrayList()
    var timer: Timer = Timer()
    var titleBean: ClgTaskTitleListBean? = null
    var taskDialog: ClgTaskChangeTitleDialog = ClgTaskChangeTitleDialog()
    var answerBean: ChallengeSubmitItemBean? = null
    /**
     * currNum is the page index, and indexPosition is the same index shifted by the two padding
     * entries of topList.
     */
    var currNum:Int = 0
    var indexPosition: Int = 0
    var allNum: Int = 0
    var finishAnswerNum: Int = 0
    var rightNum: Int = 0
    /**
     * Set by setNext to the num of the first unanswered entry whose isShow is true, or -1 if there
     * is none.
     */
    var firstNum: Int = -1
    var isFinishLoad: Boolean = false
    var leftMoveAnimator: Animation? = null
    var rightMoveAnimator: Animation? = null
    var isShowFinishBtn: Boolean = false
    var isShowEndTv: Boolean = false
    var isSchool: Boolean = false
    var isWait:Boolean = false
    /**
     * Guide pictures and audio share one index order, with 20→0, 11→1, 18→2, 17→3, 23→4, 16→5 and
     * 24→6, as mapped in setGuidePlay.
     */
    var guidePicList:MutableList<Int> = mutableListOf(R.mipmap.clg_mp_ui_ryder_jx1,R.mipmap.clg_mp_ui_ryder_jx2,R.mipmap.clg_mp_ui_ryder_jx3,R.mipmap.clg_mp_ui_ryder_jx4,R.mipmap.clg_mp_ui_ryder_jx5,R.mipmap.clg_mp_ui_ryder_jx6,R.mipmap.clg_mp_ui_ryder_jx7)
    var guidePicPadList:MutableList<Int> = mutableListOf(R.mipmap.clg_pad_ui_ryder_jx1,R.mipmap.clg_pad_ui_ryder_jx2,R.mipmap.clg_pad_ui_ryder_jx3,R.mipmap.clg_pad_ui_ryder_jx4,R.mipmap.clg_pad_ui_ryder_jx5,R.mipmap.clg_pad_ui_ryder_jx6,R.mipmap.clg_pad_ui_ryder_jx7)
    var guideAudio:MutableList<Int> = mutableListOf(R.raw.clg_com_se_guide06,R.raw.clg_com_se_guide02,R.raw.clg_com_se_guide05,R.raw.clg_com_se_guide01,R.raw.clg_com_se_guide04,R.raw.clg_com_se_guide03,R.raw.clg_com_se_guide09)
    var guideTwAudio:MutableList<Int> = mutableListOf(R.raw.clg_com_se_guide06_tw,R.raw.clg_com_se_guide02_tw,R.raw.clg_com_se_guide05_tw,R.raw.clg_com_se_guide01_tw,R.raw.clg_com_se_guide04_tw,R.raw.clg_com_se_guide03_tw,R.raw.clg_com_se_guide09_tw)
    var guideTwPicList:MutableList<Int> = mutableListOf(R.mipmap.clg_mp_ui_ryder_jx1_tw,R.mipmap.clg_mp_ui_ryder_jx2_tw,R.mipmap.clg_mp_ui_ryder_jx3_tw,R.mipmap.clg_mp_ui_ryder_jx4_tw,R.mipmap.clg_mp_ui_ryder_jx5_tw,R.mipmap.clg_mp_ui_ryder_jx6_tw,R.mipmap.clg_mp_ui_ryder_jx7_tw)
    var guideTwPicPadList:MutableList<Int> = mutableListOf(R.mipmap.clg_pad_ui_ryder_jx1_tw,R.mipmap.clg_pad_ui_ryder_jx2_tw,R.mipmap.clg_pad_ui_ryder_jx3_tw,R.mipmap.clg_pad_ui_ryder_jx4_tw,R.mipmap.clg_pad_ui_ryder_jx5_tw,R.mipmap.clg_pad_ui_ryder_jx6_tw,R.mipmap.clg_pad_ui_ryder_jx7_tw)
    /**
     * One submit item per question, filled in setTopData and updated by setNext; fastjson
     * serializes the whole list in setFinish.
     */
    var answerList: MutableList<ChallengeSubmitItemBean> = ArrayList()
    var isWrong: Boolean = false
    var wrongBean: ClgTaskTitleBean? = null
    var classcode_branch = ""
    var submitStartTime: Long = 0
    /**
     * Only questions of these categories are kept by setData; each one has a matching fragment
     * type.
     */
    var listContent:List<String> = mutableListOf("11","16","17","18","20","23","24")
    /**
     * Categories whose page shows the reset button when selected.
     */
    var listResetNum:List<String> = mutableListOf("16","17","23")
    var roleId: String? = "0"
    override fun attachLayoutRes(): Int {
        return R.layout.activity_clg_task
    }



    override fun useAdapterScreen(): Boolean {
        return true
    }

    override fun initView() {
        // The _tw resource lists follow the same index order, so copying them in place keeps the
        // guide mapping in setGuidePlay valid.
        if(!App.LAN_IS_DL){
            guideAudio.clear()
            guideAudio.addAll(guideTwAudio)
            guidePicList.clear()
            guidePicList.addAll(guideTwPicList)
            guidePicPadList.clear()
            guidePicPadList.addAll(guideTwPicPadList)
        }
        // Start of the attempt; setFinish sends the elapsed whole seconds since this moment as
        // examine_examtime.
        submitStartTime = System.currentTimeMillis()
        examine_branch = intent.getStringExtra("examine_branch")
        learnitems_id = (intent.getStringExtra("learnitems_id") as String?).toString()

        var classinfo_str = AppConstant.SP.getString("class")
        // The class info saved in preferences must parse and carry a non-null class_branch, or the
        // !! throws during setup.
        var beanClassinfo = Gson().fromJson(classinfo_str, ClassInfoBean.ListBean::class.java)
        classcode_branch = beanClassinfo.class_branch!!
        isWrong = intent.getBooleanExtra("is_wrong",false)
        mediaPlayer = MediaPlayerHelper.getInstance(this)
        clg_timeup = ClgTimeUpView(this)
        clg_timeup?.setPic(R.mipmap.clg_com_ui_dltiming_ryder)
        clg_timeup?.visibility = View.GONE
        // When the time-up view is tapped, it hides itself and submits the answers.
        clg_timeup?.setOnFinishClick {
            clg_timeup?.visibility = View.GONE
            setFinish()
        }
        imv_finish2.setOnClickListener(SingleClickListener(imv_finish2, 1000,this))
        tv_end.setOnClickListener(SingleClickListener(tv_end, 1000,this))
        roleId = intent.getStringExtra("role_id")
        roleId = "3"
        cl_main.addView(clg_timeup)
       titleBar.setTitleColor(R.color.white)
        if(App.isPad())
        {
            iv_bg.setImageDrawable(ResourcesCompat.getDrawable(resources, R.mipmap.clg_com_bg_rader, null))
            titleBar.setTitleSize(20f)
        }else{
            iv_bg.setImageDrawable(ResourcesCompat.getDrawable(resources, R.mipmap.clg_com_bg_rader, null))
            titleBar.setTitleSize(14f)
        }

        isSchool = AppConstant.SP.getString("course_mold", "0") == "0"

        // The top strip is filled later by setTopData; the adapter shares topList by reference.
        topAdapter = ClgTaskTopAdapter(this, topList)
        centerLayoutManager = CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rv_top.layoutManager = centerLayoutManager
        rv_top.isEnabled = false;
        rv_top.adapter = topAdapter

        // Swiping is turned off so pages change only through centerIn, which also updates the
        // strip, the arrows and the guide.
        viewpager.isUserInputEnabled = false
        viewpager.setPageTransformer(null)
        viewpager.adapter = pagerAdapter
        // Keeps the title, currNum and the reset button in step with the selected page.
        viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                titleBar.setStartTitle(getString(R.string.question_number)+list.get(position).question_id)
                currNum = position
                if(listResetNum.contains(list.get(currNum).category_id)){
                    setResetVisible()
                }else{
                    iv_clg_reset.visibility = View.GONE
                }
            }
        })
        initAnimation()
        // Confirming stops audio and the clock, then closes only this screen in wrong-question
        // mode or returns to the home activity otherwise. Cancelling schedules a fresh Timer,
        // because a cancelled java.util.Timer cannot be reused.
        exitDialog = ExitWithConfirmDialog.newBuilder().build()!!
            .setOnConfirmClickListener {
                mediaPlayer?.pause()
                timer.cancel()
                if (isWrong) {
                    finish()
                } else {
                    doWhenBack()
                }
            }.setOnCancelClickListener {
                if (count_Time > 0) {
                    timer = Timer()
                    timer.schedule(CountdownTimerTask(this), 0, 500)
                }
            }


        // The title-bar back button does the same as onBackPressed: stop the clock, remember
        // whether audio was playing, pause, and ask to confirm.
        titleBar.setOnItemClickListener(object : TitleBar.OnItemClickListener {
            override fun onBack() {
                timer.cancel()
                if (mediaPlayer?.isPlaying!!)
                    playAudio = true
                mediaPlayer?.pause()
                exitDialog.show(supportFragmentManager, "")
                // The range check keeps this from indexing past fragmentList before the questions
                // have loaded.
                if (currNum < fragmentList.size && list.get(currNum).category_id == "24")
                    fragmentList[currNum].onResume()
            }

            override fun onPrompt() {
            }
        })
        mediaPlayer?.setOnMeidaPlayerHelperListener(MediaPlayerListener())
        layout_guide_pad.setOnClickListener(SingleClickListener(layout_guide_pad, 1000,this))
        layout_guide.setOnClickListener(SingleClickListener(layout_guide, 1000,this))
        iv_clg_reset.setOnClickListener(SingleClickListener(iv_clg_reset, 1000,this))
    }

    var playAudio: Boolean = false
    /**
     * The clock is cancelled before the dialog shows, so no time is lost while the dialog is open;
     * the dialog's cancel action restarts it.
     */
    override fun onBackPressed() {
        timer.cancel()
        if (mediaPlayer?.isPlaying!!)
            playAudio = true
        mediaPlayer?.pause()
        exitDialog.show(supportFragmentManager, "")
        if (currNum < fragmentList.size && list.get(currNum).category_id == "24")
            fragmentList[currNum].onResume()

    }

    /**
     * Releases the player and finishes activities on the stack until HompageActivity, keeping that
     * one open.
     */
    fun doWhenBack()
    {
        mediaPlayer?.destroy()
        ActivityUtils.finishToActivity(HompageActivity::class.java, false)
    }


    /**
     * Loading starts together with the intro animation; if the questions are not ready when the
     * intro ends, setGuidePlay returns early because fragmentList is empty.
     */
    override fun start() {
        topAdapter?.setOnClickListener { p ->
            currNum = p
            centerIn(currNum)
        }
        imv_left.setOnClickListener(SingleClickListener(imv_left, 100,this))
        imv_right.setOnClickListener(SingleClickListener(imv_right, 100,this))
        intoAnimation()
        getChallengeSubject()
    }

    /**
     * Looks up examine_branch for a test paper, then loads its questions; on failure it shows the
     * tip and closes the screen.
     */
    private fun getTestpaperBranch(testPaperId: String) {
        val challengeGetSubjectEntity = TksTestPaperEntity()
        challengeGetSubjectEntity.testpaper_id = testPaperId
        MainRetrofit.service.getTestpaperBranch(challengeGetSubjectEntity.param).getData(
            null,
            null,
            true,
            {
                examine_branch = it.result.list?.examine_branch
                getChallengeSubject()
            },
            {
                ToastUtil.show(it.errortip)
                finish()
            })
    }

    // The questions could not be loaded: the server's tip is shown.
    private val GetChallengeSubjectErrorHandler: (HttpResultData<ChallengeSubjectBean>) -> Unit = {
        ToastUtil.show(it.errortip)
    }

    // The answers were not taken: the tip is shown and the loading dialog closes, so that the
    // child can hand them in again.
    private val SetFinishErrorHandler: (HttpResultData<ChallengeScoreBean>) -> Unit = {
        hideLoading()
        ToastUtil.show(it.errortip)
    }

    /**
     * In wrong-question mode the questions come from the "list_bean" extra and carry only category
     * and question ids, abilityList stays empty, and the clock is 10 × 1200 = 12000 tenths, which
     * is 1200 seconds.
     */
    fun getChallengeSubject() {
        if (isWrong) {
            list.clear()
            // The cast throws if the extra is missing or is of another type.
            wrongBean = (intent.getSerializableExtra("list_bean")) as ClgTaskTitleBean
            for (item in wrongBean?.list!!) {
                var xbean = ChallengeSubjectBean.ListBean()
                xbean.category_id = item.category_id
                xbean.question_id = item.question_id
                list.add(xbean)
            }
            if (list.size > 0) {
                count_Time = c_time * 1200
                setData()
            }
        } else {
            val challengeGetSubjectEntity = ChallengeGetSubjectEntity()
            challengeGetSubjectEntity.examine_branch = examine_branch
            MainRetrofit.service.getChallengeSubjects(challengeGetSubjectEntity.param).getData(
                null,
                null,
                false,
                {
                    list.clear()
                    list.addAll(it.result.list!!)
                    abilityList.clear()
                    abilityList.addAll(it.result.abilityArray!!)
                    if (list.size > 0) {
                        // test_time is in minutes; for "10" this gives 10 × 60 × 10 = 6000 tenths,
                        // shown as 10:00.
                        count_Time = it.result.test_time!!.toInt() * 60 * c_time
                        setData()
                    }

                },
                GetChallengeSubjectErrorHandler
            )
        }
    }

    /**
     * Filters the questions, builds the top strip and answer slots, then creates one fragment per
     * question with its index, the total and its bean.
     */
    fun setData(){
        for (i in list) {
            if (listContent.contains(i.category_id)) {
                listData.add(i)
            }
        }
        list.clear()
        list.addAll(listData)
        allNum = list.size
        // Must run after the filter so the strip and answerList use the filtered indexes.
        setTopData()
        // Keeps every page alive, so fragments hold their answer state while other pages are
        // shown.
        viewpager.offscreenPageLimit = allNum
        // Each category is added to listGuide only once, however many questions share it.
        for (i in list.indices) {
            if (list.get(i).category_id == "20") {
                if (!listGuide.contains("20"))
                    listGuide.add("20")
                fragmentList.add(
                    DragTaskRyderFragment().getInstance(
                        i,
                        allNum,
                        list.get(i)
                    )
                )
            } else if (list.get(i).category_id == "23") {
                if (!listGuide.contains("23"))
                    listGuide.add("23")
                fragmentList.add(FillPicTaskFragment().getInstance(i,allNum,list.get(i)))
            } else if (list.get(i).category_id == "24") {
                if (!listGuide.contains("24"))
                    listGuide.add("24")
                fragmentList.add(DubTaskRyderFragment().getInstance(i,allNum,list.get(i)))
            } else if (list.get(i).category_id == "16") {
                if (!listGuide.contains("16"))
                    listGuide.add("16")
                fragmentList.add(FillhiptwoTaskFragment().getInstance(i,allNum,list.get(i)))
            }else if (list.get(i).category_id == "17") {
                if (!listGuide.contains("17"))
                    listGuide.add("17")
                fragmentList.add(LinkgameTasRyderkFragment().getInstance(i,allNum,list.get(i)))
            }else if (list.get(i).category_id == "18") {
                if (!listGuide.contains("18"))
                    listGuide.add("18")
                fragmentList.add(JudgeTaskRyderFragment().getInstance(i,allNum,list.get(i)))
            }else if (list.get(i).category_id == "11") {
                if (!listGuide.contains("11"))
                    listGuide.add("11")
                fragmentList.add(PicchoiceTaskFragment().getInstance(i, allNum, list.get(i)))
            } else if (!listGuide.contains(list.get(i).category_id))
                listGuide.add(list.get(i).category_id!!)
        }
        // With no supported question, a toast says there are no questions and the screen closes.
        if (fragmentList.size == 0) {
            ToastUtil.show("暂无题目")
            finish()
        }
        // The adapter reads fragmentList directly, so it is notified after every fragment has been
        // added.
        pagerAdapter.notifyDataSetChanged()
    }

    /**
     * Two padding entries with isShow false go before and after the questions, so the first and
     * last numbers can be centred in the strip; for 5 questions topList has 9 entries.
     */
    fun setTopData() {
        topList.clear()
        // Padding entries get num 0 and 1 and no question_id, so they never match an ability's
        // question ids.
        for (i in 0 until 2) {
            var clgTaskTopNumBean = ClgTaskTopNumBean()
            clgTaskTopNumBean.num = i
            clgTaskTopNumBean.isShow = false
            topList.add(clgTaskTopNumBean)
        }
        for (i in 0 until list.size) {
            var clgTaskTopNumBean = ClgTaskTopNumBean()
            clgTaskTopNumBean.num = i
            clgTaskTopNumBean.text = (i + 1).toString()
            clgTaskTopNumBean.question_id = list.get(i).question_id!!
            clgTaskTopNumBean.category_id = list.get(i).category_id!!
            topList.add(clgTaskTopNumBean)

            // One submit item is created per question in the same order, and later filled by
            // setNext.
            var answerBean = ChallengeSubmitItemBean()
            answerBean.question_id = list.get(i).question_id!!
            answerBean.category_id = list.get(i).category_id
            answerList.add(answerBean)
        }
        for (i in 0 until 2) {
            var clgTaskTopNumBean = ClgTaskTopNumBean()
            clgTaskTopNumBean.num = i
            clgTaskTopNumBean.isShow = false
            topList.add(clgTaskTopNumBean)
        }
    }

    /**
     * Groups the strip entries by ability through question_idarr and opens a dialog to jump to one
     * of them.
     */
    fun setTopTitleList() {
        topTitleList.clear()
        for (i in abilityList) {
            titleBean = ClgTaskTitleListBean()
            titleBean!!.abilityBean = i
            var list1: MutableList<ClgTaskTopNumBean> = ArrayList()
            for (a in i.question_idarr!!) {
                for (b in topList) {
                    if (a == b.question_id) {
                        // The beans are the same objects held in topList, so isCurrent is also
                        // changed on the strip entries.
                        b.isCurrent = list.get(currNum).question_id == b.question_id
                        list1.add(b)
                    }
                }
            }
            titleBean?.list = list1
            topTitleList.add(titleBean!!)
        }

        // Choosing an entry in the dialog returns a question index, which is passed to centerIn.
        ClgTaskChangeTitleDialog.newBuilder().setData(topTitleList).build()
            ?.setOnConfirmClickListener {
                currNum = it
                centerIn(currNum)
            }?.show(supportFragmentManager, "")
    }


    /**
     * Moves every view to a question index: pauses audio, centres the strip, switches the page,
     * sets the arrows, then plays the guide or the page's media.
     */
    internal fun centerIn(position: Int) {
        if(mediaPlayer?.isPlaying == true)
            mediaPlayer?.pause()
        if (centerLayoutManager != null)
            // Scrolls from the previous strip index to position + 2; question 0 is strip entry 2.
            centerLayoutManager!!.smoothScrollToPosition(rv_top, RecyclerView.State(), indexPosition, position + 2)
        if (indexPosition != position + 2)
            indexPosition = position + 2
        topAdapter?.currnum = indexPosition
        topAdapter?.notifyDataSetChanged()
        viewpager.currentItem = position
        // Arrows follow the position: none for a single question, only right on the first, only
        // left on the last, and both in between.
        if (list.size == 1) {
            imv_right.visibility = View.GONE
            imv_left.visibility = View.GONE
        } else if (position == 0) {
            imv_right.visibility = View.VISIBLE
            imv_left.visibility = View.GONE
        } else if (position == list.size - 1) {
            imv_right.visibility = View.GONE
            imv_left.visibility = View.VISIBLE
        } else {
            imv_right.visibility = View.VISIBLE
            imv_left.visibility = View.VISIBLE
        }
        // Runs last so audio paused above does not cut off the guide or the page's media.
        setGuidePlay()
    }
    fun setResetVisible(){
        iv_clg_reset.visibility = View.VISIBLE
    }

    /**
     * Called by question fragments with the answer. curr picks the answerList slot when it is not
     * -1; by default the slot for currNum is used. The strip entry is always the one at currNum +
     * 2.
     */
    fun setNext(isRight: Boolean, answer: String,imageUrl:String? = "",yzsBackJson:String? = "",yzsBackUrl:String? = "",curr:Int? = -1) {
        // A null curr passes the first test and then throws at curr!!.
        answerBean = if(curr == null || curr != -1)
            answerList[curr!!]
        else
            answerList[currNum]
        answerBean?.answers = answer
        answerBean?.img = imageUrl
        answerBean?.yzsBackUrl = yzsBackUrl
        answerBean?.yzsBackJson = yzsBackJson.toString()

        topList[currNum + 2].isRight = isRight
        // An entry counts as answered if either the answer text or yzsBackUrl is non-empty.
        topList[currNum + 2].haveAnswer = !(android.text.TextUtils.isEmpty(
            answer
        ) && android.text.TextUtils.isEmpty(yzsBackUrl))
        // Counters are rebuilt from the whole strip each time, so answering the same question
        // twice is not counted twice.
        rightNum = 0
        finishAnswerNum = 0
        firstNum = -1
        for (item in topList) {
            if (item.haveAnswer) {
                finishAnswerNum++
                if (item.isRight)
                    rightNum++
            } else {
                // Padding entries have isShow false and are skipped here.
                if (firstNum == -1 && item.isShow)
                    firstNum = item.num
            }
        }
        playAnimation()
    }
    var animationType = -1
    var aType = -1

    /**
     * Chooses one of six slide transitions for the finish image (imv_finish2) and the end text
     * (tv_end), from how many questions are answered and which control is showing.
     */
    fun playAnimation(){
        animationType = -1
        // isShowFinishBtn changes only while on the last question, so its value stays as it was
        // while other pages are answered.
        if (currNum == allNum - 1)
            isShowFinishBtn = !(android.text.TextUtils.isEmpty(answerBean?.answers) && android.text.TextUtils.isEmpty(answerBean?.yzsBackUrl))
        // With everything answered, the finish image must show: nothing happens if it already
        // shows; type 3 swaps tv_end out for it; type 0 slides it in.
        if (finishAnswerNum == allNum) {
            if(imv_finish2.visibility == View.VISIBLE)
                return
            if(tv_end.visibility == View.VISIBLE)
                animationType = 3
            else
                animationType = 0
            isShowEndTv = false
        }else{
            // With some questions open, tv_end shows if the last question is answered; type 2
            // swaps the finish image out for it, and type 1 slides it in.
            isShowEndTv = isShowFinishBtn
            if(isShowEndTv){
                if(tv_end.visibility == View.VISIBLE)
                    return
                else
                {
                    if(imv_finish2.visibility == View.VISIBLE)
                        animationType = 2
                    else
                        animationType = 1
                }

            }else
            {
                // Neither control should show: type 5 slides tv_end out and type 4 slides the
                // finish image out. If neither is visible, the type stays -1 and nothing runs.
                if(tv_end.visibility == View.VISIBLE)
                    animationType = 5
                else if(imv_finish2.visibility == View.VISIBLE)
                    animationType = 4
            }
        }
        Log.e("MyTag", "animationType："+animationType)
        // Types 2 to 5 finish their work in the rightMoveAnimator listener, which reads
        // animationType when the slide ends.
        when(animationType)
        {
            0 ->{
                imv_finish2.clearAnimation()
                imv_finish2.startAnimation(leftMoveAnimator)
                imv_finish2.visibility = View.VISIBLE
            }
            1 ->{
                tv_end.clearAnimation()
                tv_end.startAnimation(leftMoveAnimator)
                tv_end.visibility = View.VISIBLE
            }
            2 ->{
                imv_finish2.clearAnimation()
                imv_finish2.startAnimation(rightMoveAnimator)
                imv_finish2.visibility = View.VISIBLE
            }
            3 ->{
                tv_end.clearAnimation()
                tv_end.visibility = View.VISIBLE
                tv_end.startAnimation(rightMoveAnimator)
            }
            4 ->{
                imv_finish2.clearAnimation()
                imv_finish2.startAnimation(rightMoveAnimator)
                imv_finish2.visibility = View.VISIBLE
            }
            5 ->{
                tv_end.clearAnimation()
                tv_end.startAnimation(rightMoveAnimator)
                tv_end.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Two shared slides lasting 500 ms: leftMoveAnimator enters from the right screen edge, and
     * rightMoveAnimator leaves toward it.
     */
    fun initAnimation(){
        // Starts one screen width to the right and ends at the view's layout position.
        leftMoveAnimator = TranslateAnimation(ScreenUtils.getScreenWidth().toFloat(), 0f, 0f, 0f)
        leftMoveAnimator?.setDuration(500)
        leftMoveAnimator?.setRepeatCount(0)
        leftMoveAnimator?.setFillAfter(false)
        leftMoveAnimator?.setAnimationListener(LeftMoveAnimationListener())

        // fillAfter keeps the view off screen until the listener sets it to GONE.
        rightMoveAnimator = TranslateAnimation(0f,ScreenUtils.getScreenWidth().toFloat(), 0f, 0f)
        rightMoveAnimator?.setDuration(500)
        rightMoveAnimator?.setRepeatCount(0)
        rightMoveAnimator?.setFillAfter(true)
        // For types 2 and 3, the end listener hides the view that left and slides the other one
        // in, so the two controls are never both visible.
        rightMoveAnimator?.setAnimationListener(object :Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation) {
                if(animationType == 2)
                    imv_finish2.visibility = View.VISIBLE
                else if(animationType == 3)
                    tv_end.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {
                if(animationType == 2){
                    imv_finish2.visibility = View.GONE
                    tv_end.startAnimation(leftMoveAnimator)
                    tv_end.visibility = View.VISIBLE
                }else if(animationType == 3){
                    tv_end.visibility = View.GONE
                    imv_finish2.startAnimation(leftMoveAnimator)
                    imv_finish2.visibility = View.VISIBLE
                }else if(animationType == 4){
                    imv_finish2.visibility = View.GONE
                }else if(animationType == 5){
                    tv_end.visibility = View.GONE
                }
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

        })
    }

    /**
     * Stops the clock thread and releases the player.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer.cancel()
        mediaPlayer?.destroy()
    }

    /**
     * Hides the soft keyboard for the window and, by reflection, turns off show-on-focus for the
     * EditText.
     */
    fun disableShowInput(editText: EditText) {
        this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        try {
            val cls = EditText::class.java
            val method: Method
            method = cls.getMethod("setSoftInputShownOnFocus", Boolean::class.javaPrimitiveType)
            method.isAccessible = true
            method.invoke(editText, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Each method name is tried in its own try block, so if getMethod throws for one name, the
        // other call is still made.
        try {
            val cls = EditText::class.java
            val method: Method
            method =
                cls.getMethod("setShowSoftInputOnFocus", Boolean::class.javaPrimitiveType)
            method.isAccessible = true
            method.invoke(editText, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Plays the intro Lottie animation with the ready-go sound; when the animation ends, the
     * overlay hides, the first page is shown and the countdown starts.
     */
    fun intoAnimation() {
        lottie_ryder.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                layout_through.visibility = View.GONE
                lottie_ryder.visibility = View.GONE
                centerIn(currNum)
                // Any Timer already running is cancelled and a new one is scheduled, so only one
                // clock ticks. An error while scheduling is only printed.
                try {
                    timer.cancel()
                    timer = Timer()
                    timer.schedule(ScheduledCountdownTask(this@ClgLessonTaskRyderActivity), 0, 500)
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        // The overlay is visible during the intro and hidden by the end listener.
        layout_through.visibility = View.VISIBLE
        lottie_ryder.playAnimation()
        mediaPlayer?.playRaw(R.raw.clg_com_se_readygo)
    }
    /**
     * Shows a category's guide picture and audio the first time it comes up; otherwise it asks the
     * current fragment to play its own media.
     */
    fun setGuidePlay(){
        if(fragmentList.size == 0)
            return
        // Categories already shown were removed from listGuide, so a second question of type 18
        // goes straight to onPlayMedia.
        if(listGuide.size > 0 && listGuide.contains(list.get(currNum).category_id)){
            var position:Int? = null
            if(list.get(currNum).category_id == "23")
                position = 4
            else if(list.get(currNum).category_id == "24")
                position = 6
            else if(list.get(currNum).category_id == "20")
                position = 0
            else if(list.get(currNum).category_id == "16")
                position = 5
            else if(list.get(currNum).category_id == "18")
                position = 2
            else if(list.get(currNum).category_id == "11")
                position = 1
            else if(list.get(currNum).category_id == "17")
                position = 3
            // Removing the category first makes the guide show only once, even if this page is
            // centred again.
            if(position != null){
                listGuide.remove(list.get(currNum).category_id)
                if(App.isPad()){
                    lottie_guide_pad.playAnimation()
                    imv_ryder_guide.imageResource = guidePicPadList[position]
                    layout_guide_pad.visibility = View.VISIBLE
                    lottie_guide_pad.playAnimation()
                }else{
                    lottie_guide_pad.playAnimation()
                    imv_ryder_guide.imageResource = guidePicList[position]
                    layout_guide_pad.visibility = View.VISIBLE
                }
                // Guide audio uses the same index as the picture, so category 24 plays
                // guideAudio[6].
                mediaPlayer?.playRaw(guideAudio[position])
            }else
                fragmentList[currNum].onPlayMedia()
        }else
        {
            fragmentList[currNum].onPlayMedia()
        }
    }

    /**
     * Submits every answer and opens the settle screen. In wrong-question mode it closes without
     * submitting.
     */
    fun setFinish() {
        // The time-up view also calls this, so in wrong-question mode running out of time just
        // closes the screen.
        if(isWrong){
           finish()
            return
        }
        showLoading()
        // Rebuilds the ability groups the same way as setTopTitleList, and also updates isCurrent
        // on the shared strip entries.
        topTitleList.clear()
        for (i in abilityList) {
            titleBean = ClgTaskTitleListBean()
            titleBean!!.abilityBean = i
            var list1: MutableList<ClgTaskTopNumBean> = ArrayList()
            for (a in i.question_idarr!!) {
                for (b in topList) {
                    if (a == b.question_id) {
                        b.isCurrent = list.get(currNum).question_id == b.question_id
                        list1.add(b)
                    }
                }
            }
            titleBean?.list = list1
            topTitleList.add(titleBean!!)
        }
        // The two padding entries at each end are removed from a copy, so taskBean.list holds
        // exactly one entry per question and topList keeps its padding if the request fails.
        var taskBean = ClgTaskTitleBean()
        val submitTopList = topList.toMutableList()
        submitTopList.removeAt(submitTopList.size - 1)
        submitTopList.removeAt(submitTopList.size - 1)
        submitTopList.removeAt(0)
        submitTopList.removeAt(0)
        taskBean.list = submitTopList
        mediaPlayer?.pause()
        val challengeScoreEntity = ChallengeSubmitEntity()
        // answerList is sent whole in question order, and unanswered items are sent with empty
        // fields.
        val string = JSONObject.toJSONString(answerList)
        challengeScoreEntity.answer_list = string.trim().toString()
        challengeScoreEntity.examine_branch = examine_branch
        challengeScoreEntity.question_num = list.size.toString()
        // Whole seconds since initView; for example, 95400 ms gives "95".
        challengeScoreEntity.examine_examtime =
            ((System.currentTimeMillis() - submitStartTime) / 1000).toString()
        challengeScoreEntity.examine_aiscore = ""
        challengeScoreEntity.examine_stuscore = "0"
        challengeScoreEntity.classcode_branch = classcode_branch
        challengeScoreEntity.learnitems_id = learnitems_id

        MainRetrofit.service.getChallengeScore(challengeScoreEntity.param).getData(
            null,
            null,
            true,
            {

                // Stops the clock and player before leaving, so neither keeps running after
                // finish.
                timer.cancel()
                hideLoading()
                mediaPlayer?.destroy()
                intent = Intent(this, ClgTaskRyderSettleActivity::class.java)

                intent.putExtra("score", it.result.list!!.examine_score)
                intent.putExtra("role_id", roleId)
                intent.putExtra("learnitems_id", challengeScoreEntity.learnitems_id)
                intent.putExtra("list_bean", taskBean)
                intent.putExtra("examine_branch", examine_branch)
                intent.putExtra("totalPrice",it.result.list!!.totalPrice)
                intent.putExtra("playPrice",it.result.list!!.examine_playprice)
                startActivity(intent)
                finish()
            },
            SetFinishErrorHandler
        )
    }

    /**
     * A Handler with no Looper argument binds to the thread that creates it, here the main thread,
     * so view updates are allowed. Each message with what 0 is one half-second tick.
     */
    val handle = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0 -> {
                    // Each tick takes off 5 tenths; 6000 reaches 0 after 1200 ticks of 500 ms,
                    // which is 600 seconds.
                    if (count_Time > 0) {
                        // is_red makes the colour change happen only once.
                        if(is_red && red_time > count_Time)
                        {
                            is_red = false
                            tv_count_time.textColorResource = R.color.RedFF6C66
                        }
                        // Converts tenths to milliseconds for the formatter; 3000 tenths give
                        // 300000 ms, shown as 05:00.
                        tv_count_time.text =  CommonUtil.stringForTime( count_Time* 1000 / c_time )
                        count_Time-=5
                    }else
                    {
                        // The visibility check makes the time-up view and its animation start only
                        // once, even if another tick arrives before the cancel takes effect.
                        if(clg_timeup?.visibility == View.GONE)
                        {
                            clg_timeup?.visibility = View.VISIBLE
                            clg_timeup?.playAnimation()
                        }
                        timer.cancel()
                    }
                }
            }
        }
    }

    /**
     * setFinish uses this wait dialog, and the submit success and error paths dismiss it.
     */
    override fun showLoading() {
        mDialog.show()
    }

    override fun hideLoading() {
        mDialog.dismiss()
    }

    override fun showMsg(msg: String) {
    }

    override fun showDefaultMsg(msg: String) {
    }

    override fun showError(errorMsg: String) {
    }

    override fun useCustomTransition(): Boolean {
        return true
    }
}
