/*
 * Runs a reading-comprehension quiz for one picture book: it fetches the questions, downloads
 * every audio file they reference as one Aria group task, then shows one question fragment per
 * page in a ViewPager2 with a star progress row below. start() registers the player and page
 * callbacks and then calls getData(). A non-empty result fills list and goes to downLoad(), which
 * either starts the group download or calls setData() at once. setData() builds the pages; the
 * isDownFinishShowData flag lets it run only once, whether the group completes or stops. Graded
 * answers collect in readStrList, and submitReadAction() posts them before recordingAction() logs
 * the session. The shared mediaPlayer and voiceLottie are paused and hidden before any new clip
 * plays.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.media.MediaPlayer
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.arialyy.annotations.DownloadGroup
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.task.DownloadGroupTask
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.Gson
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.IRCComprehensionFragmentAdapter
import com.cyveto.kotlin.samples.adapter.RvdStarAdapter
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.RvdPicBooksReadInfoBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.db.FileDaoUtils
import com.cyveto.kotlin.samples.dialog.ExitWithConfirmDialog
import com.cyveto.kotlin.samples.entity.RvdBookInfoEntity
import com.cyveto.kotlin.samples.entity.RvdNewRecordEntity
import com.cyveto.kotlin.samples.entity.RvdReadActionEntity
import com.cyveto.kotlin.samples.entity.RvdReadStrEntity
import com.cyveto.kotlin.samples.event.UpdateRvdBookDataEvent
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.base.BaseRvdActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.fragment.IRCJudgmentFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.fragment.IRCSelectFragment
import com.cyveto.kotlin.samples.utils.CenterLayoutManager
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.NetUtils
import com.cyveto.kotlin.samples.utils.TextFormatUtils
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.widgets.RvdDialog
import com.cyveto.kotlin.samples.widgets.RvdNetDisConnectView
import com.cyveto.kotlin.samples.widgets.TitleBar
import com.rongshine.yg.business.other.FileUtil
import kotlinx.android.synthetic.main.activity_rvd_comprehension.*
import org.greenrobot.eventbus.EventBus

/**
 * 阅读理解
 */
class IRCComprehensionActivity : BaseRvdActivity(), IView {

    /**
     * Index i here matches index i in list, because setData adds one fragment per question in
     * order. currPage indexes both lists, so they must stay the same length.
     */
    private var fragmentList = mutableListOf<BaseFragment>() //题目fragment集合
    private var list = mutableListOf<RvdPicBooksReadInfoBean.ListBean.DataBean>()//图书信息集合
    /**
     * Holds at most one entry per exercises_id, because the complete handler removes any earlier
     * entry before adding. Its size therefore counts the answered questions and is compared with
     * list.size to decide when the finish button appears.
     */
    private var readStrList = mutableListOf<RvdReadStrEntity>()//提交信息
    private var exertestId: String = ""//习题id
    private var pagerAdapter: IRCComprehensionFragmentAdapter? = null//习题adapter
    private var exitDialog = ExitWithConfirmDialog()//退出dialog
    private var centerLayoutManager: CenterLayoutManager? = null

    //答案列表
    private val answerList = mutableListOf<Int>()

    private var dialog: RvdDialog? = null
    /**
     * Star position the row last scrolled to. centerIn uses it as the start point of the next
     * smooth scroll.
     */
    private var indexPosition = 0

    private var starAdapter: RvdStarAdapter? = null

    /**
     * Both flags are read from shared preferences in initView, defaulting to true, and are written
     * back when changed in the settings popup.
     */
    private var isAutoPage = false//是否自动跳转
    var isAutoVoice = false//是否播放声音

    private val downList = mutableListOf<String>()//下载集合
    private var fileUrl = "" //下载文件路径
    var downNum = 0//下载成功个数
    /**
     * One-shot guard so that setData builds the pages only once, whether taskComplete or
     * onTaskStop fires first.
     */
    var isDownFinishShowData = true //下载完成显示当前页面
    /**
     * True only while the group download runs. It gates the stop/resume handling in showError and
     * the finishProgress call in setData.
     */
    var isDownLoading = false
    /**
     * Once set by onTaskStop, later sub-task completions no longer advance the progress count.
     */
    var isDownStop = false

    private val subList = mutableListOf<DownloadEntity>()

    /**
     * Set in initView. recordingAction sends the time elapsed since then in whole seconds.
     */
    private var startTime: Long = 0

    var fileDao: FileDaoUtils? = null

    private var mediaPlayer: MediaPlayerHelper? = null //播放器
    /**
     * Set by setData when any question has audio. It decides which settings popup onPrompt opens.
     */
    var isHaveVoice = false //是否有声音
    private var currPage = 0
    override fun attachLayoutRes(): Int {
        // Pads get the tablet layout; every other device gets the phone layout.
        return if (App.isPad()) R.layout.activity_rvd_comprehension else R.layout.activity_rvd_comprehension_phone
    }
    var connectView: RvdNetDisConnectView? = null
     var voiceLottie: LottieAnimationView? = null

    override fun onBackPressed() {
        exit()
    }

    override fun initView() {
        super.initView()
        NetUtils().setNetListener(this)
        // The disconnect view's back button closes the screen at once, without the exit
        // confirmation dialog.
        connectView = findViewById(R.id.rvd_com_disconnect)
        connectView?.setOnButtonClickListener(object : RvdNetDisConnectView.OnButtonClickListener {
            override fun onBackClick() {
                finishActivity()
            }

            override fun onFreshClick() {
            }
        })
        if(isTask){
            connectView?.setTaskBg()
        }
        mediaPlayer = MediaPlayerHelper.getInstance(this)
        title_bar.setPromptImg(R.mipmap.rvd_com_ui_shezhi_yellow)
        title_bar!!.showSettingText()
        title_bar!!.showPrompt()
        isAutoPage = AppConstant.SP.getBoolean("is_auto_page", true)
        isAutoVoice = AppConstant.SP.getBoolean("is_auto_voice", true)

        // Both listeners return true and so consume every touch. The user cannot scroll the star
        // row; only centerIn moves it.
        rl_stars.setOnTouchListener { _, _ ->
            true
        }
        rv_stars.setOnTouchListener { _, _ ->
            true
        }

        title_bar.setOnItemClickListener(object : TitleBar.OnItemClickListener{
            override fun onBack() {
                exit()
            }

            override fun onPrompt() {
                // When the quiz has audio, the popup offers both auto-page and auto-voice.
                // Changing auto-voice calls onReset on every fragment. Any playing clip is paused
                // and its animation hidden before the popup opens.
                if (isHaveVoice) {
                    if (mediaPlayer!!.isPlaying) {
                        mediaPlayer?.pause()
                        if (voiceLottie != null) {
                            voiceLottie?.cancelAnimation()
                            voiceLottie?.setVisibility(View.GONE)
                        }
                    }
                    initPopWindow(title_bar.getPrompt(), true, isAutoPage, isAutoVoice, {value ->
                        isAutoPage = value
                        AppConstant.SP.put("is_auto_page", isAutoPage)
                    },{value ->
                        isAutoVoice = value
                        AppConstant.SP.put("is_auto_voice", isAutoVoice)
                        allFragmentReset()
                    },{
                    })
                } else {
                    // Quizzes without audio get a popup with only the auto-page toggle.
                    initPopWindow(title_bar.getPrompt(), isAutoPage, {value ->
                        isAutoPage = value
                        AppConstant.SP.put("is_auto_page", isAutoPage)
                    },{
                    })

                }
            }

        })

        startTime = System.currentTimeMillis()

        // Confirming exit destroys the player before closing the screen. Cancel does nothing
        // beyond dismissing the dialog.
        exitDialog = ExitWithConfirmDialog.newBuilder()
            .build()!!
            .setOnConfirmClickListener {
                mediaPlayer?.destroy()
                finishActivity()
            }
            .setOnCancelClickListener {
            }

        // The click listener makes view_main clickable. While it is visible during the
        // auto-advance delay, it takes taps instead of passing them to the page beneath.
        view_main.setSingleClickListener {

        }

        centerLayoutManager = CenterLayoutManager(this, CenterLayoutManager.HORIZONTAL,
            false)
        rv_stars.layoutManager = centerLayoutManager
        //星星进度
        starAdapter = RvdStarAdapter(this)
        rv_stars.adapter = starAdapter
        (rv_stars.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        imv_finish.setSingleClickListener {
            submitReadAction()
        }

        //点击完成按钮，显示答案
        iv_complete.setSingleClickListener {
            // Hides the button at once so the same page cannot be graded twice; onPageSelected
            // keeps it hidden once the answer is shown.
            setCompleteBtnStatus(false)
            if (mediaPlayer?.isPlaying!!) {
                mediaPlayer?.pause()
                if (voiceLottie != null) {
                    voiceLottie?.cancelAnimation()
                    voiceLottie?.setVisibility(View.GONE)
                }
            }
            fragmentList[currPage].onShowAnswer()
            // Star index is the question index plus 2, because initStarLists pads two entries
            // before the first question. 1 marks a right answer and 0 a wrong one. With 3
            // questions, question 1 maps to star 3 of 7.
            starAdapter?.updateItem(currPage + 2, if (fragmentList[currPage].getRightStatus()) 1 else 0)
            var strEntity: RvdReadStrEntity? = null
            // Finds and drops any earlier result for this exercises_id so that a regraded question
            // replaces its entry instead of adding a duplicate.
            for (e in readStrList) {
                if (list[currPage].exercises_id!! == e.exercises_id) {
                    strEntity = e
                    break
                }
            }
            if (strEntity != null)
                readStrList.remove(strEntity)
            val entity = RvdReadStrEntity()
            entity.answers = list[currPage].answer
            entity.exercises_id = list[currPage].exercises_id!!
            entity.is_right = if (fragmentList[currPage].getRightStatus()) "1" else "0"
            readStrList.add(entity)
            //答对后1.5秒跳转下一页
            if (isAutoPage && fragmentList[currPage].getRightStatus()) {
                view_main.visibility = View.VISIBLE
                Handler().postDelayed({
                    view_main.visibility = View.GONE
                    // When every question has a result, the finish button appears instead of a
                    // page move. Otherwise the page advances by one, clamped to the last index.
                    // For example, with 5 questions, currPage 4 stays at 4.
                    if (readStrList.size == list.size)
                        imv_finish.visibility = View.VISIBLE
                    else {
                        currPage += 1
                        if (currPage > list.size - 1)
                            currPage = list.size - 1
                        vp_question.setCurrentItem(currPage, true)
                    }
                }, 1500)
            } else {
                if (readStrList.size == list.size)
                    imv_finish.visibility = View.VISIBLE
            }
        }
    }


    /**
     * Every path that closes the screen goes through here, so the network view is removed and Aria
     * is unregistered before finish().
     */
    fun finishActivity() {
        NetUtils().removeView()
        Aria.download(this).unRegister();
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun allFragmentReset() {
        for (f in fragmentList)
            f.onReset()
    }

    fun haveVoice() {
        isHaveVoice = true
    }

    /**
     * Plays only when auto-voice is on and the URL is non-empty. The URL is mapped to a local file
     * path, so downloaded audio is used. The listener set in start() begins playback in
     * onPrepared.
     */
    fun playMedia(url: String, lottie: LottieAnimationView? = null) {
        if (isAutoVoice) {
            if (!TextUtils.isEmpty(url)) {
                if (isAutoVoice) {
                    if (mediaPlayer!!.isPlaying) {
                        mediaPlayer?.pause()
                        if (voiceLottie != null) {
                            voiceLottie?.cancelAnimation()
                            voiceLottie?.setVisibility(View.GONE)
                        }
                    }
                    // The passed animation becomes voiceLottie, so the next pause or completion
                    // can stop and hide it.
                    if (lottie != null) {
                        lottie.playAnimation()
                        lottie.setVisibility(View.VISIBLE)
                        voiceLottie = lottie
                    }
                    mediaPlayer?.setPath(TextFormatUtils.getUrlToLocal(this, url))
                }
            }
        }
    }

    /**
     * Plays a raw resource. Unlike the URL overload, it ignores isAutoVoice.
     */
    fun playMedia(url: Int) {
        if (mediaPlayer!!.isPlaying) {
            mediaPlayer?.pause()
            if (voiceLottie != null) {
                voiceLottie?.cancelAnimation()
                voiceLottie?.setVisibility(View.GONE)
            }
        }
        mediaPlayer?.playRaw(url)
    }

    /**
     * Shared by the system back button and the title bar's back item. Playback is paused while the
     * confirmation dialog is shown.
     */
    fun exit() {
        if (mediaPlayer!!.isPlaying) {
            mediaPlayer?.pause()
        }
        exitDialog.show(supportFragmentManager, "")
    }


    override fun start() {
        mediaPlayer?.setOnMeidaPlayerHelperListener(object :
            MediaPlayerHelper.OnMeidaPlayerHelperListener {
            override fun onPrepared(mp: MediaPlayer?) {
                mp?.start()
            }

            // Clearing voiceLottie after playback ends stops later pause paths from touching an
            // animation that is already finished.
            override fun onCompletion(mp: MediaPlayer?) {
                //播放结束停止动画
                if (voiceLottie != null) {
                    voiceLottie?.cancelAnimation()
                    voiceLottie?.setVisibility(View.GONE)
                    voiceLottie = null
                }
            }
        })

        vp_question.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (mediaPlayer!!.isPlaying) {
                    mediaPlayer?.pause()
                    if (voiceLottie != null) {
                        voiceLottie?.cancelAnimation()
                        voiceLottie?.setVisibility(View.GONE)
                    }
                }
                // Keeps currPage, the page number and the star row in step with the pager before
                // the complete button state is chosen.
                currPage = position
                tv_page_num.setText("${position + 1}")
                centerIn(position)
                // The complete button is visible only when the page's answer is not yet shown and
                // the fragment reports it complete.
                if (fragmentList[currPage].getShowAnswerStatus()) { //已完成
                    setCompleteBtnStatus(false)
                } else {
                    if (fragmentList[currPage].getCompleteStatus()) {
                        setCompleteBtnStatus(true)
                    } else {
                        setCompleteBtnStatus(false)
                    }
                }

            }
        })
        getData()
    }

    fun setCompleteBtnStatus(canClick: Boolean) {
        if (canClick) {
            iv_complete.visibility = View.VISIBLE
        } else {
            iv_complete.visibility = View.GONE
        }
    }

    /**
     * 显示新手引导提示
     */
    private fun guide() {
        NewbieGuide.with(this) //传入activity
            .setLabel("rvd_comprehension")//设置引导层标示区分多个引导层
            .addGuidePage(
                GuidePage.newInstance()
                    .addHighLight(
                        iv_bg,
                        HighLight.Shape.ROUND_RECTANGLE,
                        resources.getDimensionPixelOffset(R.dimen.dp_24),
                        0,
                        null
                    )
                    .setLayoutRes(
                        R.layout.view_guide_rvd_comprehension_1,
                        com.kidcastle.kidapp.plus.R.id.tv_close
                    )//设置引导页布局，第一个参数为layout文件，第二个参数为跳转图标的id
                    .setEverywhereCancelable(false)//是否点击任意区域跳转
            )
            .show()
    }

    /**
     * 星星进度滑动居中
     */
    private fun centerIn(position: Int) {
        // Scrolls from the last stored star to this question's star, offset by 2 for the leading
        // padding, then stores the new position.
        centerLayoutManager?.smoothScrollToPosition(rv_stars, RecyclerView.State(), indexPosition, position + 2)

        if (indexPosition != position + 2) {
            indexPosition = position + 2
        }
    }

    /**
     * 获取网络数据
     */
    private fun getData() {
        showLoading()
        val entity = RvdBookInfoEntity()
        entity.picbooks_id = intent.getStringExtra("picbooks_id").toString()
        entity.times_id = intent.getStringExtra("times_id").toString()
        // The request combines intent extras with the plate_id, times_id and plate_type members.
        // The second times_id assignment replaces the intent value.
        entity.plate_id = plate_id
        entity.times_id = times_id
        entity.type = plate_type
        // Three callbacks handle success, a business error and a network failure. Both failure
        // paths hide the loading view. On success, loading is hidden later by setData.
        MainRetrofit.service.getPicBookQuestion(entity.param).getData(null, null, false, {
            exertestId = it.result.list?.exertest_id.toString()
            it.result.list?.mediasList?.let { it1 ->
                if (it1 != null && it1.isNotEmpty()) {
                    list.clear()
                    list.addAll(it1)
                    downLoad()
                }
            }
        }, {
            Log.e("TAG", "获取信息:" + it.errortip)
            hideLoading()
            ToastUtil.show(it.errortip)
        }, {
            hideLoading()
            ToastUtil.show(getString(R.string.wrong_network))
        })
    }


    /**
     * 下载文件
     */
    fun downLoad() {
        // Registering lets the annotated DownloadGroup callbacks below receive events.
        // finishActivity unregisters.
        Aria.download(this) // 注册组任务
            .register()

        fileUrl = FileUtil.getLocalFileUrl(this)

        // Collects each distinct non-empty audio URL from the questions and their answers. The
        // answer list of every question must be non-null.
        for (i in 0 until list.size) {
            if (!TextUtils.isEmpty(list[i].exercises_audio)) {
                if (!downList.contains(list[i].exercises_audio!!))
                    downList.add(list[i].exercises_audio!!)
            }
            for (an in list[i].answer!!) {
                if (!TextUtils.isEmpty(an.exeranswers_audio)) {
                    if (!downList.contains(an.exeranswers_audio!!))
                        downList.add(an.exeranswers_audio!!)
                }
            }
        }
        // With no audio to fetch, the pages are built at once. Otherwise the progress count is
        // reset and the group is created with unknown file sizes.
        if (downList != null && downList.size > 0) {
            isDownLoading = true
            initProgress(downList.size)
            downNum = 0
            isDownFinishShowData = true
            Aria.download(this)
                .loadGroup(downList) // 设置一组下载地址
                .setDirPath(fileUrl) // 设置文件保存路径
                .unknownSize() // 文件大小未知
                .ignoreCheckPermissions() // 忽略权限检查
                .ignoreFilePathOccupy()
                .create()

        } else {
            setData()
        }

    }

    // 任务组完成时回调
    @DownloadGroup.onTaskComplete
    protected fun taskComplete(task: DownloadGroupTask) {
        // Builds the pages only if onTaskStop has not already done so.
        if (isDownFinishShowData) {
            isDownFinishShowData = false
            setData()
        }
    }

    // 子任务完成回调
    @DownloadGroup.onSubTaskComplete
    fun onSubTaskComplete(groupTask: DownloadGroupTask?, subEntity: DownloadEntity?) {
        // Counts finished files for the progress display. With 4 files, the third completion shows
        // 3 of 4.
        if (isDownStop) {
        } else {
            downNum++
            setProgress(downNum, downList.size)
        }
    }

    // 子任务进度更新回调
    @DownloadGroup.onSubTaskRunning
    protected fun running(task: DownloadGroupTask, subEntity: DownloadEntity?) {
        // The sub-entity must be non-null here for its speed text to be read.
        setDownSpeed(subEntity?.convertSpeed!!)
    }

    // 组任务停止触发的方法
    @DownloadGroup.onTaskStop
    fun onTaskStop(groupTask: DownloadGroupTask?) {
        // A stop while online is a download failure: an error is shown and the pages are built
        // with whatever arrived. A stop while offline is left alone, so showError can resume the
        // group later.
        if (NetworkUtils.isConnected()) {
            isDownStop = true
            ToastUtil.show(getString(R.string.down_file_error))

            if (isDownFinishShowData) {
                isDownFinishShowData = false
                setData()
            }
        }
    }

    /**
     * 填充数据
     */
    fun setData() {
        // Type "0" builds a single-choice page and any other type a judgment page. Audio on a
        // single-choice question or any of its answers marks the quiz as having voice; judgment
        // pages check only the question audio.
        initStarLists(list)
        for (i in list.indices) {
            if (list[i].exercises_type == "0") { //单选题
                fragmentList.add(IRCSelectFragment().getInstance(i))
                if (!isHaveVoice) {
                    if (!TextUtils.isEmpty(list[i].exercises_audio)) {
                        haveVoice()
                    } else {
                        for (a in list[i].answer!!) {
                            if (!TextUtils.isEmpty(a.exeranswers_audio)) {
                                haveVoice()
                            }
                        }
                    }
                }
            } else { //判断题
                fragmentList.add(IRCJudgmentFragment().getInstance(i))
                if (!isHaveVoice) {
                    if (!TextUtils.isEmpty(list[i].exercises_audio)) {
                        haveVoice()
                    }
                }
            }
        }
        pagerAdapter = IRCComprehensionFragmentAdapter(this as BaseActivity, fragmentList)
        vp_question.adapter = pagerAdapter
        vp_question.setPageTransformer(CompositePageTransformer())
        // Child 0 is the pager's inner RecyclerView. Its overscroll glow is disabled.
        vp_question.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER;
        // Ends the progress display only if a download was started. The no-audio path skips it.
        if (isDownLoading) {
            isDownLoading = false
            finishProgress()
        }
        hideLoading()
    }

    /**
     * Returns the question at index i, which must be within list.
     */
    fun getCurrData(i: Int): RvdPicBooksReadInfoBean.ListBean.DataBean {
        return list[i]
    }

    /**
     * Sends every graded answer as JSON. On success, it posts UpdateRvdBookDataEvent(0) and then
     * logs a completed session. On failure, it only shows the error text.
     */
    private fun submitReadAction() {
        val entity = RvdReadActionEntity()
        entity.exertest_id = exertestId
        entity.times_id = intent.getStringExtra("times_id").toString()
        entity.readStr = Gson().toJson(readStrList)
        entity.type = plate_type
        entity.plate_id = plate_id
        MainRetrofit.service.submitRvdReadAction(entity.param).getData(
            null, this, true,
            {
                //刷新上一页列表
                val data = UpdateRvdBookDataEvent(0)
                EventBus.getDefault().post(data)
                recordingAction("1")
            },
            {
                ToastUtil.show(it.errortip)
                return@getData
            })
    }

    /**
     * 埋点
     */
    private fun recordingAction(isComplete: String) {
        val entity = RvdNewRecordEntity()
        entity.picbooks_id = intent.getStringExtra("picbooks_id").toString()
        entity.times_id = intent.getStringExtra("times_id").toString()
        entity.readinglog_type = "1"
        entity.readinglog_iscomplete = isComplete
        // Duration in whole seconds. For example, 95,400 ms elapsed gives "95".
        entity.readinglog_duration = "${(System.currentTimeMillis() - startTime) / 1000}"
        entity.type = plate_type
        entity.plate_id = plate_id
        MainRetrofit.service.recordingRvdAction(entity.param).getData(
            null, null, true,
            {
                // goNext runs only if the log request succeeds. The failure callback does nothing.
                goNext()
            },
            {

            })
    }

    /**
     * 初始化下方星星显示
     */
    private fun initStarLists(questionList: MutableList<RvdPicBooksReadInfoBean.ListBean.DataBean>) {
        // Builds the question count plus 4 stars, all -1 (unanswered), giving two padding stars on
        // each side. For example, 3 questions give 7 stars, with questions at positions 2 to 4.
        val list = mutableListOf<Int>()
        for (i in 0 until (questionList.size + 4)) {
            list.add(-1)
        }
        starAdapter?.setList(list)
        // Keeping every page offscreen-loaded retains each fragment's graded state while the user
        // pages back and forth.
        vp_question.offscreenPageLimit = questionList.size
        tv_page_num.text = "1"
        tv_page_size.text = "/${questionList.size}"
    }


    override fun showDefaultMsg(msg: String) {
    }

    /**
     * Ignored once the activity is no longer alive, and acts only while downloading. "0" shows the
     * disconnect view and stops all tasks. Any other message shows loading, resumes the tasks and
     * hides the view.
     */
    override fun showError(errorMsg: String) {
        if (!ActivityUtils.isActivityAlive(this)) {
            return
        }
        if (isDownLoading) {
            if (errorMsg.equals("0")) {
                connectView?.setVisibility(View.VISIBLE)
                hideLoading()
                Aria.download(this).stopAllTask() // 停止所有任务
            } else {
                showLoading()
                // 恢复所有任务
                Aria.download(this).resumeAllTask()
                connectView?.connectSuccess()
                connectView?.setVisibility(View.GONE)
            }
        }
    }

    override fun showMsg(msg: String) {
    }

    override fun useAdapterScreen(): Boolean {
        return true
    }
}
