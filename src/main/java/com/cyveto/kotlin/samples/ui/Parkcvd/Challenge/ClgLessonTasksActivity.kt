/*
 * Runs a timed challenge session: it loads a list of questions, from the server or from an intent
 * extra in wrong-answer mode, and keeps only the category ids the current mode accepts. It builds
 * one question fragment per remaining question, hosted in a ViewPager2, alongside a horizontal
 * number bar whose list has two hidden placeholders at each end. After the intro animation, a
 * java.util.Timer posts to a main-thread Handler every 500 ms to run a countdown. Fragments report
 * answers through setNext, which updates answerList and the bar and decides whether the finish
 * controls slide in or out. setFinish serializes answerList, submits it and opens the settlement
 * screen.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge

import android.animation.Animator
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.EditText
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
import com.cyveto.kotlin.samples.bean.ChallengeSelectBean
import com.cyveto.kotlin.samples.bean.ChallengeSubjectBean
import com.cyveto.kotlin.samples.bean.ChallengeSubmitItemBean
import com.cyveto.kotlin.samples.bean.ClassInfoBean
import com.cyveto.kotlin.samples.bean.ClgTaskTitleBean
import com.cyveto.kotlin.samples.bean.ClgTaskTitleListBean
import com.cyveto.kotlin.samples.bean.ClgTaskTopNumBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.dialog.ClgTaskChangeTitleDialog
import com.cyveto.kotlin.samples.dialog.ExitWithConfirmDialog
import com.cyveto.kotlin.samples.entity.ChallengeGetSubjectEntity
import com.cyveto.kotlin.samples.entity.ChallengeSubmitEntity
import com.cyveto.kotlin.samples.entity.TksTestPaperEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Hompage.HompageActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Drag.DragTaskFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Dub.DubTaskFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Fillhipone.FillhiponeTaskFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Fillhiptwo.FillhiptwoTaskSchFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Judge.JudgeTaskFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Linkgame.LinkgameTaskFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Multiple.MultipleTaskFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Picchoice.PicchoiceTask2Fragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Picsort.PicsortTaskFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Ranking.RankingTaskFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Readex.ReadexTaskFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Wordchoice.WordchoiceTaskFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Wordsort.WordsortTaskFragment
import com.cyveto.kotlin.samples.utils.CenterLayoutManager
import com.cyveto.kotlin.samples.utils.DialogUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.widgets.ClgTimeUpView
import com.cyveto.kotlin.samples.widgets.TitleBar
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import kotlinx.android.synthetic.main.activity_clg_task.*
import org.jetbrains.anko.textColorResource
import java.lang.reflect.Method
import java.util.Timer
import java.util.TimerTask

class ClgLessonTasksActivity : BaseActivity(),IView {
    var learnitems_id: String? = ""
    var examine_branch: String? = "3390 "
    /**
     * Index into topList of the highlighted number, always the question position plus 2 because of
     * the two leading placeholders; for example, question 0 sits at 2.
     */
    var indexPosition:Int = 0
    var centerLayoutManager:CenterLayoutManager?=null
    var topAdapter:ClgTaskTopAdapter?=null
    /**
     * Position of the shown question in list, fragmentList and answerList, which all share one
     * order; written by centerIn and by the page-change callback.
     */
    var currNum:Int = 0
    var mediaPlayer: MediaPlayerHelper? = null
    /**
     * Number of questions left after category filtering, set once in setData; playAnimation
     * compares finishAnswerNum and currNum against it.
     */
    var allNum:Int = 0
    var isWait:Boolean = false
    var isSchool:Boolean = false
    /**
     * Only filled from the intent in school mode; setFinish passes it, with schAbilities, on to
     * the settlement screen.
     */
    var typeData: ChallengeSelectBean.ListBean.FormulaGroupBean? = ChallengeSelectBean.ListBean.FormulaGroupBean()
    var schAbilities: ChallengeSelectBean.ListBean.AbilitiesBean? = ChallengeSelectBean.ListBean.AbilitiesBean()
    /**
     * A cancelled java.util.Timer cannot be scheduled again, so every restart below cancels this
     * one and assigns a new Timer before calling schedule.
     */
    var timer:Timer =Timer()
    /**
     * Set to true when back is pressed while audio is playing, just before the audio is paused.
     */
    var playAudio:Boolean = false
    var isFinishLoad:Boolean = false
    var taskDialog: ClgTaskChangeTitleDialog = ClgTaskChangeTitleDialog()
    /**
     * finishAnswerNum, rightNum and firstNum are all reset and recounted over topList on each
     * setNext call, so they never drift from the per-question flags.
     */
    var finishAnswerNum:Int = 0
    var rightNum:Int = 0
    var isShowEndTv = false
    var isShowFinishBtn = false
    /**
     * topList num of the first shown question with no answer, or -1 when every shown question has
     * one.
     */
    var firstNum = -1
    /**
     * Filled by setRoleData from one of the role and language lists below; setGuidePlay reads it
     * by the same index as guideAudio.
     */
    var guidePicList:MutableList<Int> = mutableListOf()
    var guideAudio:MutableList<Int> = mutableListOf()
    /**
     * Each picture list holds six entries in the same slot order as setGuidePlay's index: 0 for
     * category 14, 1 for 18, 2 for 17, 3 for 19, 4 for 20, 5 for 24.
     */
    var guideCvdPicList:MutableList<Int> = mutableListOf(
        R.mipmap.clg_mp_ui_ryder_jx_paixu,
        R.mipmap.clg_mp_ui_ryder_jx_panduan,
        R.mipmap.clg_mp_ui_ryder_jx_lianxian,
        R.mipmap.clg_mp_ui_ryder_jx_duoxuan,
        R.mipmap.clg_mp_ui_ryder_jx_tuozhuai,
        R.mipmap.clg_mp_ui_cvd_jx_dub
    )
    var guideCvdPicPadList:MutableList<Int> = mutableListOf(
        R.mipmap.clg_pad_ui_ryder_jx_paixu,
        R.mipmap.clg_pad_ui_ryder_jx_panduan,
        R.mipmap.clg_pad_ui_ryder_jx_lianxian,
        R.mipmap.clg_pad_ui_ryder_jx_duoxuan,
        R.mipmap.clg_pad_ui_ryder_jx_tuozhuai,
        R.mipmap.clg_pad_ui_cvd_jx_dub
    )
    /**
     * Audio lists run parallel to the picture lists, so slot n of guideAudio plays while slot n of
     * guidePicList is shown.
     */
    var guideCvdAudio:MutableList<Int> = mutableListOf(
        R.raw.clg_com_se_guide06,
        R.raw.clg_com_se_guide05,  //判断
        R.raw.clg_com_se_guide07,
        R.raw.clg_com_se_guide08,
        R.raw.clg_com_se_guide06,
        R.raw.clg_com_se_guide09
    )
    var guideGinnyPicList:MutableList<Int> = mutableListOf(
        R.mipmap.clg_mp_ui_gimmy_jx1,
        R.mipmap.clg_mp_ui_gimmy_jx2,
        R.mipmap.clg_mp_ui_gimmy_jx3,
        R.mipmap.clg_mp_ui_gimmy_jx4,
        R.mipmap.clg_mp_ui_gimmy_jx5,
        R.mipmap.clg_mp_ui_gimmy_jx6
    )
    var guideGinnyPicPadList:MutableList<Int> = mutableListOf(
        R.mipmap.clg_pad_ui_gimmy_jx1,
        R.mipmap.clg_pad_ui_gimmy_jx2,
        R.mipmap.clg_pad_ui_gimmy_jx3,
        R.mipmap.clg_pad_ui_gimmy_jx4,
        R.mipmap.clg_pad_ui_gimmy_jx5,
        R.mipmap.clg_pad_ui_gimmy_jx6
    )
    var guideGinnyAudio:MutableList<Int> = mutableListOf(
        R.raw.clg_com_se_guide06,
        R.raw.clg_com_se_guide05,  //判断
        R.raw.clg_com_se_guide07,
        R.raw.clg_com_se_guide08,
        R.raw.clg_com_se_guide06,
        R.raw.clg_com_se_guide09
    )
    /**
     * The _tw lists are chosen by setRoleData when App.LAN_IS_DL is false; the plain lists are
     * chosen when it is true.
     */
    var guideCvdTwPicList:MutableList<Int> = mutableListOf(
        R.mipmap.clg_mp_ui_ryder_jx_paixu_tw,
        R.mipmap.clg_mp_ui_ryder_jx_panduan_tw,
        R.mipmap.clg_mp_ui_ryder_jx_lianxian_tw,
        R.mipmap.clg_mp_ui_ryder_jx_duoxuan_tw,
        R.mipmap.clg_mp_ui_ryder_jx_tuozhuai_tw,
        R.mipmap.clg_mp_ui_cvd_jx_dub_tw
    )
    var guideCvdTwPicPadList:MutableList<Int> = mutableListOf(
        R.mipmap.clg_pad_ui_ryder_jx_paixu_tw,
        R.mipmap.clg_pad_ui_ryder_jx_panduan_tw,
        R.mipmap.clg_pad_ui_ryder_jx_lianxian_tw,
        R.mipmap.clg_pad_ui_ryder_jx_duoxuan_tw,
        R.mipmap.clg_pad_ui_ryder_jx_tuozhuai_tw,
        R.mipmap.clg_pad_ui_cvd_jx_dub_tw
    )
    var guideCvdTwAudio:MutableList<Int> = mutableListOf(
        R.raw.clg_com_se_guide06_tw,
        R.raw.clg_com_se_guide05_tw,  //判断
        R.raw.clg_com_se_guide07_tw,
        R.raw.clg_com_se_guide08_tw,
        R.raw.clg_com_se_guide06_tw,
        R.raw.clg_com_se_guide09_tw
    )
    var guideGinnyTwPicList:MutableList<Int> = mutableListOf(
        R.mipmap.clg_mp_ui_gimmy_jx1_tw,
        R.mipmap.clg_mp_ui_gimmy_jx2_tw,
        R.mipmap.clg_mp_ui_gimmy_jx3_tw,
        R.mipmap.clg_mp_ui_gimmy_jx4_tw,
        R.mipmap.clg_mp_ui_gimmy_jx5_tw,
        R.mipmap.clg_mp_ui_gimmy_jx6_tw
    )
    var guideGinnyTwPicPadList:MutableList<Int> = mutableListOf(
        R.mipmap.clg_pad_ui_gimmy_jx1_tw,
        R.mipmap.clg_pad_ui_gimmy_jx2_tw,
        R.mipmap.clg_pad_ui_gimmy_jx3_tw,
        R.mipmap.clg_pad_ui_gimmy_jx4_tw,
        R.mipmap.clg_pad_ui_gimmy_jx5_tw,
        R.mipmap.clg_pad_ui_gimmy_jx6_tw
    )
    var guideGinnyTwAudio:MutableList<Int> = mutableListOf(
        R.raw.clg_com_se_guide06_tw,
        R.raw.clg_com_se_guide05_tw,  //判断
        R.raw.clg_com_se_guide07_tw,
        R.raw.clg_com_se_guide08,
        R.raw.clg_com_se_guide06_tw,
        R.raw.clg_com_se_guide09_tw
    )
    /**
     * One submit item per question, appended in setTopData in list order; setNext fills answers
     * into it and setFinish serializes the whole list as answer_list.
     */
    var answerList : MutableList<ChallengeSubmitItemBean> = mutableListOf()
    var answerBean : ChallengeSubmitItemBean? = null
    private var clg_timeup : ClgTimeUpView? = null
    var classcode_branch: String= ""
    var listContent: MutableList<String>  = mutableListOf()//显示类型
    /**
     * Category ids accepted outside school mode, for both roles; questions of any other category
     * are dropped in setData.
     */
    var listGinnyContent: MutableList<String>  = mutableListOf(
        "11","14","17","18","19","20","24"
    )
    /**
     * Category ids accepted in school mode.
     */
    var listSchContent: MutableList<String>  = mutableListOf(
        "11","12","13","14","15","16","17","18","19","20","21","22","24"
    )
    var listResetNum: MutableList<String> = mutableListOf(
        "14","17","19","20"
    )
    var roleId : String? = "0"

    /**
     * Created lazily on the first showLoading call, so the wait dialog is not built unless a
     * submit happens.
     */
    private val mDialog by lazy {
        DialogUtil.getWaitDialog(this, getString(R.string.loading))
    }
    /**
     * Wrong-answer mode, taken from "is_wrong": questions come from the "list_bean" extra, nothing
     * is submitted and exit just finishes.
     */
    var isWrong = false
    var wrongBean:ClgTaskTitleBean ?= null
    /**
     * Start of the session, used by setFinish to report the elapsed exam time in whole seconds.
     */
    var submitStartTime = 0L
    override fun useCustomTransition(): Boolean {
        return true
    }
    override fun useAdapterScreen(): Boolean {
        return true
    }
    /**
     * Cancels the countdown timer so it stops posting to handle after the activity is gone, and
     * releases the media player.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer.cancel()
        mediaPlayer?.destroy()
    }

    override fun initView() {
        submitStartTime = System.currentTimeMillis()
        // Each intent value below is read before setRoleData and the adapters are set up, since
        // they choose the artwork, role and question source.
        examine_branch = this.intent.getStringExtra("examine_branch")
        learnitems_id = this.intent.getStringExtra("learnitems_id")+""
        isWrong = this.intent.getBooleanExtra("is_wrong",false)
        // The saved class entry is parsed with Gson; if it has no class_branch, the !! below
        // throws and startup stops.
        val classInfoStr = AppConstant.SP.getString("class")
        val class_branch = Gson().fromJson(classInfoStr, ClassInfoBean.ListBean::class.java).class_branch
        classcode_branch = class_branch!!
        mediaPlayer = MediaPlayerHelper.getInstance(this)
        clg_timeup = ClgTimeUpView(this)
        clg_timeup?.setPic(R.mipmap.clg_com_ui_dltiming_ryder)
        clg_timeup?.visibility = View.GONE
        clg_timeup?.setOnFinishClick {
            clg_timeup?.visibility = View.GONE
            setFinish()
        }
        imv_finish2.setSingleClickListener {
            setFinish()
        }
        tv_end.setSingleClickListener {
            setFinish()
        }
        roleId = this.intent.getStringExtra("role_id")
        isSchool = this.intent.getBooleanExtra("is_school",false)
        // The two serializable extras are read only in school mode and only when present, so
        // otherwise the default empty beans stay.
        if(isSchool){
            if(this.intent.getSerializableExtra("type_data")!=null){
                typeData = this.intent.getSerializableExtra("type_data") as ChallengeSelectBean.ListBean.FormulaGroupBean
            }
            if(this.intent.getSerializableExtra("sch_abilities")!=null){
                schAbilities = this.intent.getSerializableExtra("sch_abilities") as ChallengeSelectBean.ListBean.AbilitiesBean
            }
        }
        // Must run after isSchool and roleId are set, because it picks the category filter, the
        // guide lists and the artwork from them.
        setRoleData()
        cl_main.addView(clg_timeup)
        titleBar.setTitleColor(R.color.white)
        if(App.isPad()){
            titleBar.setTitleSize(20f)
        }else{
            titleBar.setTitleSize(14f)
        }
        // The adapter shares topList itself, so later edits to topList followed by
        // notifyDataSetChanged show up in the bar.
        topAdapter = ClgTaskTopAdapter(this, topList)
        topAdapter?.role_id = roleId!!
        centerLayoutManager = CenterLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        rv_top.layoutManager = centerLayoutManager
        // Touch scrolling is disabled on both the bar and the pager, so the question only changes
        // through centerIn, which keeps currNum, the bar and the page in step.
        rv_top.setEnabled(false)
        rv_top.adapter = topAdapter
        viewpager.setUserInputEnabled(false)
        viewpager.setPageTransformer(null)
        viewpager.adapter = pagerAdapter
        viewpager.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The title shows the question_id of the newly selected page, not its position;
                // the reset button is hidden again on every page change.
                titleBar.setStartTitle(getString(R.string.question_number) + list[position].question_id)
                currNum = position
                iv_clg_reset.visibility = View.GONE

            }
        })
        initAnimation()
        // Confirming stops audio and the timer, then either finishes (wrong-answer mode) or
        // returns to HompageActivity.
        exitDialog = ExitWithConfirmDialog.newBuilder()
            .build()!!
            .setOnConfirmClickListener {
                mediaPlayer?.pause()
                timer.cancel()
                if(isWrong){
                    finish()
                }else{
                    doWhenBack()
                }
            }.setOnCancelClickListener {
                // Cancel resumes the countdown with a new Timer and an immediate first tick, but
                // only while time is left; after time-up the timer stays stopped.
                if(count_Time >0){
                    timer.cancel()
                    timer = Timer()
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            handle.sendEmptyMessage(0)
                        }
                    }, 0, 500)
                }
            }
        titleBar.setOnItemClickListener(object : TitleBar.OnItemClickListener {
            // Same steps as onBackPressed: the countdown and audio are paused while the confirm
            // dialog is up.
            override fun onBack() {
                timer.cancel()
                if(mediaPlayer?.isPlaying!!){
                    playAudio = true
                }
                mediaPlayer?.pause()
                exitDialog.show(supportFragmentManager, "")
                // For a category 24 question, the fragment's onResume is called directly after the
                // dialog is shown; the bounds check covers the time before any fragment exists.
                if(currNum < fragmentList.size && list[currNum].category_id.equals("24")){
                    fragmentList[currNum].onResume()
                }
            }
            override fun onPrompt() {}
        })
        mediaPlayer?.setOnMeidaPlayerHelperListener { _, _ -> }
        // Tapping either guide layout starts the current question's own media through its
        // fragment.
        layout_guide_pad.setSingleClickListener {
            fragmentList[currNum].onPlayMedia()
        }
        layout_guide.setSingleClickListener {
            fragmentList[currNum].onPlayMedia()
        }
        iv_clg_reset.setSingleClickListener {
            //清空数据
            fragmentList[currNum].onReset()
        }
    }
    /**
     * Picks the category filter, the countdown picture, the background and the intro and guide
     * animations for school mode or for the role. Guide lists are filled only outside school mode;
     * they stay empty in school mode, which is why setGuidePlay skips them when isSchool is true.
     */
    fun setRoleData(){
        listContent.clear()
        if(isSchool){
            listContent.addAll(listSchContent)
            clg_timeup?.setPic(R.mipmap.clg_com_ui_dltiming_sck_duomei)
            iv_bg.setImageResource(if (!App.isPad()) R.mipmap.clg_com_bg_lsindx1 else R.mipmap.clg_pad_bg_lsindx1)
            lottie_ryder.setAnimation(if(App.isPad()) R.raw.tks_com_ani_domeistart else R.raw.tks_mp_ani_domei_start)
            lottie_guide_pad.setAnimation("clg_com_ani_ginny_guide.json")
        }else{
            listContent.addAll(listGinnyContent)
            // roleId "2" gets its own artwork set; any other value, including null, takes the else
            // branch.
            if(roleId.equals("2")){//ginny
                clg_timeup?.setPic(R.mipmap.clg_com_ui_dltiming_ginny)
                iv_bg.setImageResource(if (!App.isPad()) R.mipmap.clg_mp_bg_kid_bj else R.mipmap.clg_pad_bg_kid_bj)
                lottie_ryder.setAnimation(R.raw.clg_com_ani_task_ginny_start)
                lottie_guide_pad.setAnimation("clg_com_ani_ginny_guide.json")
                // addAll appends, so this assumes setRoleData runs once per activity; a second
                // call would double the guide lists.
                if(!App.LAN_IS_DL){
                    guideAudio.addAll(guideGinnyTwAudio)
                    guidePicList.addAll(if (App.isPad()) guideGinnyTwPicPadList else guideGinnyTwPicList)
                }else{
                    guideAudio.addAll(guideGinnyAudio)
                    guidePicList.addAll(if (App.isPad()) guideGinnyPicPadList else guideGinnyPicList)
                }

            }else{//cvd
                clg_timeup?.setPic(if(isSchool) R.mipmap.clg_com_ui_dltiming_school_cvd else R.mipmap.clg_com_ui_dltiming_kid_cvd)
                iv_bg.setImageResource(if (!App.isPad()) R.mipmap.clg_com_bg_lsindx1 else R.mipmap.clg_pad_bg_lsindx1)
                lottie_ryder.setAnimation(R.raw.clg_com_ani_task_cvd_start)
                lottie_guide_pad.setAnimation("clg_com_ani_CvdGuide.json")
                if(!App.LAN_IS_DL){
                    guideAudio.addAll(guideCvdTwAudio)
                    guidePicList.addAll(if (App.isPad()) guideCvdTwPicPadList else guideCvdTwPicList)
                }else{
                    guideAudio.addAll(guideCvdAudio)
                    guidePicList.addAll(if (App.isPad()) guideCvdPicPadList else guideCvdPicList)
                }
            }
        }
    }
    /**
     * Pauses the countdown and audio and shows the confirm dialog instead of leaving right away;
     * the dialog's buttons decide whether to leave or resume.
     */
    override fun onBackPressed() {
        timer.cancel()
        if(mediaPlayer?.isPlaying!!){
            playAudio = true
        }
        mediaPlayer?.pause()
        exitDialog.show(supportFragmentManager, "")
        if (currNum < fragmentList.size && list[currNum].category_id.equals("24")) {
            fragmentList[currNum].onResume()
        }
    }
    /**
     * Releases audio, then finishes activities above HompageActivity, leaving it open.
     */
    fun doWhenBack(){
        mediaPlayer?.destroy()
        ActivityUtils.finishToActivity(HompageActivity::class.java, false)
    }
    /**
     * Arrows move one question at a time through centerIn; the arrows themselves are hidden at the
     * ends, so they never ask for a position outside the list.
     */
    override fun start() {
        topAdapter?.setOnClickListener{
            currNum = it
            centerIn(currNum)
        }
        imv_left.setSingleClickListener(100) {
            centerIn(currNum-1)
        }
        imv_right.setSingleClickListener(100) {
            centerIn(currNum+1)
        }
        // The intro animation and the question request run side by side; the countdown only starts
        // when the animation ends.
        intoAnimation()
        getChallengeSubject()
    }
    /**
     * Looks up examine_branch for a test paper and then loads the questions with it; on error it
     * shows the message and closes the screen.
     */
    private fun getTestpaperBranch(testPaperId:String){
        val entity = TksTestPaperEntity()
        entity.testpaper_id = testPaperId
        MainRetrofit.service.getTestpaperBranch(entity.param).getData(
            null,
            null,
            true,
            {
                val bean = it.result.list
                examine_branch = bean?.examine_branch
                getChallengeSubject()
            },
            {
                ToastUtil.show(it.errortip)
                finish()
            }
        )
    }
    /**
     * Fills list, plus abilityList in server mode, then calls setData only if at least one
     * question arrived; with none, the screen stays without pages.
     */
    fun getChallengeSubject(){
        if(isWrong){
            list.clear()
            wrongBean = this.intent.getSerializableExtra("list_bean") as ClgTaskTitleBean
            // Only category_id and question_id are copied from each saved entry; the fragments get
            // nothing else from the wrong-answer bean.
            for (wrongData in wrongBean?.list!!){
                val listBeanData = ChallengeSubjectBean.ListBean()
                listBeanData.category_id = wrongData.category_id
                listBeanData.question_id = wrongData.question_id
                list.add(listBeanData)
            }
            if(list.size >0){
                // The countdown is in tenths of a second (c_time is 10 per second), so 20 minutes
                // is 20*60*10 = 12000.
                count_Time = 20*60*c_time
                setData()
            }
            return
        }
        val entity = ChallengeGetSubjectEntity()
        entity.examine_branch = examine_branch
        MainRetrofit.service.getChallengeSubjects(entity.param).getData(
            null,
            null,
            false,
            {
                val bean = it.result
                list.clear()
                list.addAll(bean.list!!)
                abilityList.clear()
                abilityList.addAll(bean.abilityArray!!)
                if(list.size >0){
                    // test_time is in minutes, converted to tenths of a second; for example, "15"
                    // gives 15*60*10 = 9000, shown as 15:00.
                    count_Time = bean.test_time!!.toInt()*60*c_time
                    setData()
                }
            },
            {
                ToastUtil.show(it.errortip)
                finish()
            }
        )

    }
    /**
     * Filters list to accepted categories, rebuilds the bar and answerList, then creates one
     * fragment per question, each given its index, the total and its bean.
     */
    fun setData(){
        for (item in list ){
            // listData is never cleared here, so this assumes setData runs once per activity.
            if(listContent.contains(item.category_id)){
                listData.add(item)
            }
        }
        list.clear()
        list.addAll(listData)
        allNum = list.size
        setTopData()
        // Keeps every question page alive, so a fragment's answer state survives moving to other
        // questions.
        viewpager.offscreenPageLimit = allNum
        // Categories 11, 14, 17, 18, 19, 20 and 24 are added to listGuide once each, so
        // setGuidePlay can show a first-time guide for that category.
        for ((index,value)in list.withIndex()){
            when(value.category_id){
                "11"->{
                    if(!listGuide.contains("11")){
                        listGuide.add("11")
                    }
                    fragmentList.add(PicchoiceTask2Fragment().getInstance(index,allNum,value))
                }
                "12"->{
                    fragmentList.add(WordchoiceTaskFragment().getInstance(index,allNum,value))
                }
                "13"->{
                    fragmentList.add(WordsortTaskFragment().getInstance(index,allNum,value))
                }
                "14"->{
                    if(!listGuide.contains("14")){
                        listGuide.add("14")
                    }
                    fragmentList.add(PicsortTaskFragment().getInstance(index,allNum,value))
                }
                "15"->{
                    fragmentList.add(FillhiponeTaskFragment().getInstance(index,allNum,value))
                }
                "16"->{
                    fragmentList.add(FillhiptwoTaskSchFragment().getInstance(index,allNum,value))
                }
                "17"->{
                    if(!listGuide.contains("17")){
                        listGuide.add("17")
                    }
                    fragmentList.add(LinkgameTaskFragment().getInstance(index,allNum,value))
                }
                "18"->{
                    if(!listGuide.contains("18")){
                        listGuide.add("18")
                    }
                    fragmentList.add(JudgeTaskFragment().getInstance(index,allNum,value))
                }
                "19"->{
                    if(!listGuide.contains("19")){
                        listGuide.add("19")
                    }
                    fragmentList.add(MultipleTaskFragment().getInstance(index,allNum,value))
                }
                "20"->{
                    if(!listGuide.contains("20")){
                        listGuide.add("20")
                    }
                    fragmentList.add(DragTaskFragment().getInstance(index,allNum,value))
                }
                "21"->{
                    fragmentList.add(RankingTaskFragment().getInstance(index,allNum,value))
                }
                "22"->{
                    fragmentList.add(ReadexTaskFragment().getInstance(index,allNum,value))
                }
                "24"->{
                    if(!listGuide.contains("24")){
                        listGuide.add("24")
                    }
                    fragmentList.add(DubTaskFragment().getInstance(index,allNum,value))
                }
                else->{
                    if(!listGuide.contains(value.category_id)){
                        listGuide.add(value.category_id!!)
                    }
                }
            }
        }
        // Finishes when no question survived the filter, for example when every question has a
        // category outside listContent.
        if(fragmentList.size ==0){
            ToastUtil.show("暂无题目")
            finish()
        }
        pagerAdapter.notifyDataSetChanged()
    }
    /**
     * Builds topList as two hidden placeholders, then one numbered bean per question, then two
     * more hidden placeholders, so the first and last real numbers can still scroll to the centre.
     * With 3 questions, topList has 7 entries and real numbers sit at 2 to 4.
     */
    fun setTopData(){
        topList.clear()
        //添加一段空数据，方便居中对齐
        for(index in 0 until 2){
            val bean = ClgTaskTopNumBean()
            bean.num = index
            bean.isShow=false
            topList.add(bean)
        }
        for(item in 0 until list.size){
            val bean = ClgTaskTopNumBean()
            bean.num = item
            bean.text = "${item+1}"
            bean.question_id = list[item].question_id!!
            bean.category_id = list[item].category_id!!
            topList.add(bean)
            // answerList gets its items here, one per question, in the same order as list.
            val answerBean = ChallengeSubmitItemBean()
            answerBean.question_id = list[item].question_id!!
            answerBean.category_id = list[item].category_id
            answerList.add(answerBean)
        }
        //添加一段空数据，方便居中对齐
        for(index in 0 until 2){
            val bean = ClgTaskTopNumBean()
            bean.num = index
            bean.isShow=false
            topList.add(bean)
        }
    }
    /**
     * Groups the bar beans by ability: for each question id of an ability, it collects the topList
     * bean with that id and marks whether it is the current question. It then opens the title
     * dialog, whose confirm jumps to the chosen position.
     */
    fun setTopTitleList(){
        topTitleList.clear()
        for(bean in abilityList){
            titleBean= ClgTaskTitleListBean()
            titleBean?.abilityBean = bean
            val tempList:MutableList<ClgTaskTopNumBean> = mutableListOf()
            // Placeholders have no question_id set in setTopData, so only real question beans can
            // match here.
            for(questionId in bean.question_idarr!!){
                for(topBean in topList ){
                    if(questionId.equals(topBean.question_id)){
                        topBean.isCurrent = list[currNum].question_id.equals(topBean.question_id)
                        tempList.add(topBean)
                    }
                }
            }
            titleBean?.list = tempList
            topTitleList.add(titleBean!!)
        }
        val dialog = ClgTaskChangeTitleDialog.newBuilder().setData(topTitleList).build()
        dialog?.setOnConfirmClickListener {
            currNum = it
            centerIn(currNum)
        }?.show(supportFragmentManager,"")
    }
    /**
     * Moves to question position: stops audio, scrolls the bar so topList index position+2 is
     * centred, highlights it, switches the pager, sets the arrows for the ends, then starts the
     * guide or the question media.
     */
    fun centerIn(position:Int){
        // Audio is reset as well as paused so the previous question's sound does not carry into
        // the next one.
        mediaPlayer?.pause()
        mediaPlayer?.reset()
        centerLayoutManager?.smoothScrollToPosition(rv_top,RecyclerView.State(),indexPosition,position+2)
        val tempPurse = position+2
        if(indexPosition != tempPurse){
            indexPosition = tempPurse
        }
        topAdapter?.currnum = indexPosition
        topAdapter?.notifyDataSetChanged()
        viewpager.currentItem = position
        currNum = position
        // With one question both arrows hide; otherwise the left arrow hides at 0 and the right
        // one at the last position.
        if(list.size ==1){
            imv_right.visibility = View.GONE
            imv_left.visibility = View.GONE
        }else{
            if(position ==0){
                imv_left.visibility = View.GONE
                imv_right.visibility = View.VISIBLE
            }else if(position == list.size-1){
                imv_left.visibility = View.VISIBLE
                imv_right.visibility = View.GONE
            }else{
                imv_right.visibility = View.VISIBLE
                imv_left.visibility = View.VISIBLE
            }
        }
        setGuidePlay()
    }
    /**
     * Called from outside this file to show the reset button; onPageSelected hides it again on
     * every page change.
     */
    fun setResetVisible(){
        iv_clg_reset.visibility = View.VISIBLE
    }
    /**
     * Records a fragment's answer: it writes into answerList at curr (or at currNum when curr is
     * -1), sets the bar flags at currNum+2, then recounts answered, right and first-unanswered
     * over all of topList and runs playAnimation.
     */
    fun setNext(isRight: Boolean,answer:String,imageUrl:String?="", yzsBackJson:String? = "",
                yzsBackUrl:String?="",curr:Int? = -1){
        answerBean = if(curr==-1){
            answerList[currNum]
        }else{
            answerList[curr!!]
        }
        answerBean?.answers = answer
        answerBean?.img = imageUrl
        answerBean?.yzsBackUrl = yzsBackUrl
        answerBean?.yzsBackJson = yzsBackJson.toString()
        topList[currNum+2].isRight=isRight
        // A question counts as answered when either the text answer or yzsBackUrl is non-empty;
        // 'or' here is Kotlin's non-short-circuit Boolean infix.
        topList[currNum+2].haveAnswer=TextUtils.isEmpty(answer).not() or TextUtils.isEmpty(yzsBackUrl).not()
        rightNum = 0
        finishAnswerNum = 0
        firstNum = -1
        // Hidden placeholders are skipped for firstNum because their isShow is false.
        for( item in topList ){
            if(item.haveAnswer){
                finishAnswerNum++
                if(item.isRight){
                    rightNum++
                }
            }else{
                if(firstNum==-1&&item.isShow){
                    firstNum = item.num
                }
            }
        }
        playAnimation()
    }
    var animationType = -1
    var aType = -1
    /**
     * Chooses between the finish image (imv_finish2) and the end text (tv_end): 0 slides the image
     * in; 1 slides the text in; 2 slides the image out, then the text in; 3 slides the text out,
     * then the image in; 4 and 5 only slide the image or the text out; -1 does nothing.
     */
    fun playAnimation(){
        animationType = -1
        // The end text is offered once the last question has an answer; isShowFinishBtn is only
        // recomputed while on that last question.
        if(currNum==allNum-1){
            isShowFinishBtn = TextUtils.isEmpty(answerBean?.answers).not() or TextUtils.isEmpty(answerBean?.yzsBackUrl).not()
        }
        // All answered: the finish image replaces the end text (3) or comes in alone (0); nothing
        // happens if it already shows.
        if(finishAnswerNum==allNum){//全部完成
            if(imv_finish2.visibility==View.VISIBLE){
                return
            }
            animationType = if(tv_end.visibility==View.VISIBLE){
                3
            }else{
                0
            }
            isShowEndTv = false
        }else{
            //全部未完成
            isShowEndTv = isShowFinishBtn
            // Not all answered but the last one is: the end text replaces the image (2) or comes
            // in alone (1); otherwise a visible image or text is slid out (4 or 5).
            if(isShowEndTv){//显示完成按钮
                if(tv_end.visibility==View.VISIBLE){
                    return
                }
                animationType = if(imv_finish2.visibility==View.VISIBLE){
                    2
                }else{
                    1
                }
            }else{
                //隐藏完成按钮
                if(tv_end.visibility==View.VISIBLE){
                    animationType = 5
                }else if(imv_finish2.visibility==View.VISIBLE){
                    animationType = 4
                }
            }
        }
        // The listener on rightMoveAnimator reads the same animationType after the slide ends,
        // which is how types 2 and 3 chain the second slide.
        when(animationType){
            0->{
                imv_finish2.clearAnimation()
                imv_finish2.startAnimation(leftMoveAnimator)
                imv_finish2.visibility = View.VISIBLE
            }
            1->{
                tv_end.clearAnimation()
                tv_end.startAnimation(leftMoveAnimator)
                tv_end.visibility = View.VISIBLE
            }
            2->{
                imv_finish2.clearAnimation()
                imv_finish2.startAnimation(rightMoveAnimator)
                imv_finish2.visibility = View.VISIBLE
            }
            3->{
                tv_end.clearAnimation()
                tv_end.visibility = View.VISIBLE
                tv_end.startAnimation(rightMoveAnimator)
            }
            4->{
                imv_finish2.clearAnimation()
                imv_finish2.startAnimation(rightMoveAnimator)
                imv_finish2.visibility = View.VISIBLE
            }
            5->{
                tv_end.clearAnimation()
                tv_end.startAnimation(rightMoveAnimator)
                tv_end.visibility = View.VISIBLE
            }
        }

    }
    var rightMoveAnimator : Animation? = null
    var leftMoveAnimator : Animation? = null
    /**
     * Builds two 500 ms horizontal slides one screen width long: leftMoveAnimator enters from the
     * right edge to the view's place, rightMoveAnimator leaves to the right.
     */
    fun initAnimation(){
        val screenW = ScreenUtils.getScreenWidth().toFloat()
        leftMoveAnimator = TranslateAnimation(screenW, 0f, 0f, 0f).apply {
            duration = 500
        }
        leftMoveAnimator?.repeatCount = 0
        // fillAfter is false for the slide-in, so the view rests at its layout position; it is
        // true for the slide-out, so the view stays off screen until the listener hides it.
        leftMoveAnimator?.fillAfter = false
        leftMoveAnimator?.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        rightMoveAnimator = TranslateAnimation(0f, screenW, 0f, 0f).apply {
            duration = 500
        }
        rightMoveAnimator?.repeatCount = 0
        rightMoveAnimator?.fillAfter = true
        rightMoveAnimator?.setAnimationListener(object : Animation.AnimationListener{
            // For types 2 and 3 the view that slides out is made visible first, so the slide can
            // be seen.
            override fun onAnimationStart(animation: Animation?) {
                if(animationType==2){
                    imv_finish2.visibility = View.VISIBLE
                }else if(animationType==3){
                    tv_end.visibility = View.VISIBLE
                }
            }

            // When the slide-out ends, the view is set to GONE; for 2 and 3 the other control then
            // slides in, so the two controls take turns and are not left showing together.
            override fun onAnimationEnd(animation: Animation?) {
                if(animationType==2){
                    imv_finish2.visibility = View.GONE
                    tv_end.startAnimation(leftMoveAnimator)
                    tv_end.visibility = View.VISIBLE
                }else if(animationType==3){
                    tv_end.visibility = View.GONE
                    imv_finish2.startAnimation(leftMoveAnimator)
                    imv_finish2.visibility = View.VISIBLE
                }else if(animationType==4){
                    imv_finish2.visibility = View.GONE
                }else if(animationType==5){
                    tv_end.visibility = View.GONE
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

        })
    }

    /**
     * Always hides the soft keyboard for the window, then asks the EditText by reflection not to
     * show the keyboard on focus. Each method name is tried in its own try block, so a missing
     * method only prints a stack trace and the other is still tried.
     */
    fun disableShowInput(editText: EditText) {
        this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        var cls: Class<*>
        try {
            cls = EditText::class.java
            val method: Method = cls.getMethod("setSoftInputShownOnFocus",
                Boolean::class.javaPrimitiveType)
            method.isAccessible = true
            method.invoke(editText, false)
        } catch (e: Exception) {
            e.printStackTrace();
        }
        try {
            cls = EditText::class.java
            val method: Method = cls.getMethod("setShowSoftInputOnFocus",
                Boolean::class.javaPrimitiveType)
            method.isAccessible = true
            method.invoke(editText, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Shows the intro overlay with its Lottie animation and a start sound; when the animation ends
     * it hides the overlay, shows the current question and starts the countdown.
     */
    fun intoAnimation(){
        lottie_ryder.addAnimatorListener(object : Animator.AnimatorListener{
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                layout_through.visibility = View.GONE
                lottie_ryder.visibility = View.GONE
                // currNum is still 0 here on a fresh start, so the session opens on the first
                // question.
                centerIn(currNum)
                try {
                    timer.cancel()
                    // Ticks every 500 ms starting at once; each tick posts message 0 to handle,
                    // because the TimerTask runs on the timer's own thread and the views must be
                    // changed on the main thread.
                    timer = Timer()
                    //500毫秒
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            handle.sendEmptyMessage(0)
                        }
                    },0,500)
                }catch (e: Exception){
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
        mediaPlayer?.playRaw(R.raw.clg_com_se_readygo)
    }
    /**
     * Plays a one-time guide the first time a category with a guide is shown, otherwise the
     * question's own media. School mode always skips the guide, which keeps it from reading the
     * guide lists that stay empty there.
     */
    fun setGuidePlay(){
        if(fragmentList.size == 0){
            return
        }else{
            if(isSchool||listGuide.size<=0||!listGuide.contains(list[currNum].category_id)){
                fragmentList[currNum].onPlayMedia()
            }else{
                // Category 11 is kept in listGuide but has no slot here, so it falls through to
                // the question media every time.
                var index:Int? = null
                index = when(list[currNum].category_id){
                    "14"->{
                        0
                    }
                    "17"->{
                        2
                    }
                    "18"->{
                        1
                    }
                    "19"->{
                        3
                    }
                    "20"->{
                        4
                    }
                    "24"->{
                        5
                    }
                    else->{
                        null
                    }
                }
                if(index != null){
                    // Removing the category means later questions of the same category go straight
                    // to their own media.
                    listGuide.remove(list[currNum].category_id!!)
                    lottie_guide_pad.playAnimation()
                    imv_ryder_guide.setImageResource(guidePicList[index])
                    layout_guide_pad.visibility = View.VISIBLE
                    mediaPlayer?.playRaw(guideAudio[index])
                }else{
                    fragmentList[currNum].onPlayMedia()
                }
            }
        }
    }
    /**
     * Lets the countdown text turn red only once.
     */
    var is_red = true
    //倒计时刷新，时间到时弹出提示
    val handle: Handler = object : Handler() {
        // Handles message 0 from the timer: it shows the remaining time and takes 5 off it (0.5 s
        // in tenths). When time is up, it shows the time-up view once and stops the timer.
        override fun handleMessage(msg: Message) {
            if (msg.what == 0) {
                if (count_Time > 0) {
                    // red_time 3000 means 300 s, so the text turns red once fewer than five
                    // minutes are left.
                    if (is_red && red_time > count_Time) {
                        is_red = false
                        tv_count_time.textColorResource = R.color.RedFF6C66
                    }
                    // count_Time*1000/c_time turns tenths into milliseconds; for example, 9000
                    // gives 900000 ms, shown as 15:00.
                    tv_count_time.text = CommonUtil.stringForTime(count_Time * 1000 / c_time)
                    count_Time -= 5
                } else {
                    // The visibility check keeps the time-up animation from restarting if another
                    // tick arrives before the timer stops.
                    if (clg_timeup?.visibility == View.GONE) {
                        clg_timeup?.visibility = View.VISIBLE
                        clg_timeup?.playAnimation()
                    }
                    timer.cancel()
                }
            }
        }
    }

    /**
     * Submits the session, except in wrong-answer mode, where it only finishes. It rebuilds the
     * per-ability groups the same way as setTopTitleList, builds a title bean from the real
     * questions, posts answerList and, on success, opens the settlement screen.
     */
    fun setFinish(){
        if(isWrong){
            finish()
            return
        }
        // The loading dialog stays up until the submit returns; both callbacks hide it.
        showLoading()
        topTitleList.clear()
        for(bean in abilityList){
        titleBean= ClgTaskTitleListBean()
        titleBean?.abilityBean = bean
        val tempList:MutableList<ClgTaskTopNumBean> = mutableListOf()
        for(questionId in bean.question_idarr!!){
            for(topBean in topList ){
                if(questionId.equals(topBean.question_id)){
                    topBean.isCurrent = list[currNum].question_id.equals(topBean.question_id)
                    tempList.add(topBean)
                }
            }
        }
        titleBean?.list = tempList
        topTitleList.add(titleBean!!)
    }
        // tBean goes to the settlement screen as "list_bean", and ClgTaskTitleBean is read back
        // from that same extra name in getChallengeSubject's wrong-answer mode.
        val tBean = ClgTaskTitleBean()
        // Removes the two placeholder beans at each end so the list passed on holds only real
        // questions. The removals work on a copy, so topList keeps its placeholders when the
        // request fails.
        val submitTopList = topList.toMutableList()
        submitTopList.removeAt(submitTopList.size - 1)
        submitTopList.removeAt(submitTopList.size - 1)
        submitTopList.removeAt(0)
        submitTopList.removeAt(0)
        tBean.list = submitTopList
        mediaPlayer?.pause()
        val entity = ChallengeSubmitEntity()
        // Every question has an item here, answered or not, in question order; unanswered items
        // only have their ids set.
        val data = JSONObject.toJSONString(answerList)
        entity.answer_list = data.trim()
        entity.examine_branch = examine_branch
        entity.question_num = "${list.size}"
        // Elapsed time is measured from initView, so it includes the intro animation and any time
        // the exit dialog was open.
        entity.examine_examtime = "${(System.currentTimeMillis() - submitStartTime) / 1000}"
        entity.examine_aiscore = ""
        entity.examine_stuscore = "0"
        entity.classcode_branch = classcode_branch
        entity.learnitems_id = learnitems_id
        MainRetrofit.service.getChallengeScore(entity.param).getData(
            null,
            null,
            true,
            {
                // On success the countdown and audio are stopped before moving on, so nothing
                // keeps ticking or playing under the settlement screen.
                timer.cancel()
                hideLoading()
                mediaPlayer?.destroy()
                // This replaces the activity's own intent property, which is safe here because the
                // activity finishes right after startActivity.
                intent = Intent(this,ClgTaskRyderSettleActivity::class.java)
                intent.putExtra("score", it.result.list!!.examine_score)
                intent.putExtra("role_id",roleId)
                intent.putExtra("learnitems_id",entity.learnitems_id)
                intent.putExtra("list_bean",tBean)
                intent.putExtra("examine_branch",examine_branch)
                if(isSchool){
                    intent.putExtra("sch_abilities",schAbilities)
                    intent.putExtra("type_data",typeData)
                }
                intent.putExtra("totalPrice",it.result.list!!.totalPrice)
                intent.putExtra("playPrice",it.result.list!!.examine_playprice)
                startActivity(intent)
                finish()
            },
            {
                hideLoading()
            })
    }
    override fun attachLayoutRes(): Int {
        return  R.layout.activity_clg_task
    }

    override fun showLoading() {
        mDialog.show()
    }

    override fun hideLoading() {
        mDialog.dismiss()
    }

    override fun showError(errorMsg: String) {

    }

    override fun showMsg(msg: String) {

    }

    override fun showDefaultMsg(msg: String) {

    }
    /**
     * fragmentList, list and answerList share one index per question; pagerAdapter holds
     * fragmentList itself, so setData fills it and then notifies.
     */
    private var fragmentList : MutableList<BaseFragment> = mutableListOf()
    private var pagerAdapter: ChallengeGameFragmentAdapter = ChallengeGameFragmentAdapter(this,fragmentList)
    private var list : MutableList<ChallengeSubjectBean.ListBean> = mutableListOf()
    /**
     * Collects the filtered questions in setData before they are copied back into list.
     */
    private var listData : MutableList<ChallengeSubjectBean.ListBean> = mutableListOf()
    /**
     * Ability groups from the server, each listing its question ids; empty in wrong-answer mode.
     */
    private var abilityList : MutableList<ChallengeSubjectBean.AbilityListBean> = mutableListOf()
    private var topTitleList : MutableList<ClgTaskTitleListBean> = mutableListOf()
    private var exitDialog: ExitWithConfirmDialog = ExitWithConfirmDialog()//返回确认框
    /**
     * Remaining time in tenths of a second; 600 (one minute) until the loaded questions set it,
     * and it drops by 5 every 500 ms tick.
     */
    private var count_Time = 10 * 60//剩余时间

    /**
     * Countdown units per second: 10, so one countdown unit is a tenth of a second.
     */
    private var c_time = 10
    /**
     * Threshold in tenths of a second: 3000 is 300 s.
     */
    private var red_time = 10 * 300//剩余时间低于此值时开始转红色
    /**
     * Bar entries: two hidden placeholders, the real questions, then two more hidden placeholders,
     * so question i is at i+2.
     */
    private var topList:MutableList<ClgTaskTopNumBean> = mutableListOf()
    var titleBean: ClgTaskTitleListBean? = null

    /**
     * Categories whose first-time guide has not yet been shown; setData adds to it and
     * setGuidePlay removes from it.
     */
    private var listGuide: MutableList<String>  = mutableListOf()

}
