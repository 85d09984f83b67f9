/*
 * Shows a picture book one page at a time, reading each page's audio aloud and highlighting the
 * words in time with it. Start-up fetches the page list, downloads every distinct image and audio
 * URL as one group, and only then builds one fragment per page in the ViewPager2. A 50 ms timer
 * sends messages to the handler, which walks each page's word timings and tells the current
 * fragment which range of characters to mark. Paging, play, replay, back and finish all stop that
 * timer and the player first, then reload the page audio; onPrepared restarts playback and the
 * timer. Reading time is counted in seconds and reported as complete or incomplete.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.media.MediaPlayer
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.arialyy.annotations.Download
import com.arialyy.annotations.DownloadGroup
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.task.DownloadGroupTask
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.NetworkUtils
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.RvdDubMultiFragmentAdapter
import com.cyveto.kotlin.samples.bean.RvdNewBookInfoBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.db.FileDaoUtils
import com.cyveto.kotlin.samples.dialog.ExitWithConfirmDialog
import com.cyveto.kotlin.samples.entity.RvdBookInfoEntity
import com.cyveto.kotlin.samples.entity.RvdNewRecordEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.base.BaseRvdActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.fragment.RvdReadFragment
import com.cyveto.kotlin.samples.utils.CommonUtils
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.NetUtils
import com.cyveto.kotlin.samples.utils.TextFormatUtils
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.widgets.RvdNetDisConnectView
import com.cyveto.kotlin.samples.widgets.TitleBar
import com.rongshine.yg.business.other.FileUtil
import com.xuexiang.xui.widget.progress.HorizontalProgressView
import java.io.File
import java.util.Timer
import java.util.TimerTask

/**
 * 绘本阅读界面
 */
class RvdReadActivity : BaseRvdActivity() {
    private var needPlay = false //返回时是否正在播放，取消退出后据此恢复播放
    /**
     * Set in onPause and cleared in onResume, so audio resumes after the activity returns only if
     * it was playing when it left.
     */
    private var playingBeforePause = false
    var isFinish: Boolean = false //是否正在退出

    var startTouchX = 0f
    var slideCriticalValue = 100f

    /**
     * Seconds of reading counted by durationRecord; reset to 0 once a report succeeds, so
     * finishActivity sends no second report.
     */
    private var time: Int = 0
    private var mTimer: Timer? = null
    private var mTimerTask: TimerTask? = null

    /**
     * Holds one fragment per entry of listData, in the same order, so a pager position also
     * indexes this list.
     */
    private val fragmentList: MutableList<RvdReadFragment> = mutableListOf()
    private var fragmentAdapter: RvdDubMultiFragmentAdapter? = null
    var currFragment: RvdReadFragment? = null
    var listData = mutableListOf<RvdNewBookInfoBean.ListBean>()
    var mediaPlayer: MediaPlayerHelper? = null
    var connectView: RvdNetDisConnectView? = null
    private var exitDialog = ExitWithConfirmDialog()
    /**
     * True only from audio completion until the next page change or prepare; the delayed
     * auto-advance checks it, so a page change or replay made in the 1500 ms gap cancels the
     * advance.
     */
    private var is_page = false

    /**
     * The duration timer starts before the page request, so time spent loading and downloading
     * also counts as reading time.
     */
    override fun start() {
        NetUtils().setNetListener(this)
        durationRecord()
        getPicbooksPageList()
    }

    override fun initView() {
        super.initView()

        connectView = findViewById(R.id.rvd_read_disconnect) //断网连接
        connectView?.setOnButtonClickListener(object : RvdNetDisConnectView.OnButtonClickListener {
            override fun onBackClick() {
                finishActivity()
            }

            override fun onFreshClick() {

            }
        })
        //如果是task界面
        if (isTask) {
            connectView?.setTaskBg()
        }

        findViewById<TitleBar>(R.id.title_bar).setPromptImg(R.mipmap.rvd_com_ui_shezhi_yellow)
        findViewById<TitleBar>(R.id.title_bar).showSettingText()
        findViewById<TitleBar>(R.id.title_bar).showPrompt()
        // Both settings default to on and are read back from shared preferences; the popup
        // callbacks below write each change straight back.
        isAutoPlay = AppConstant.SP.getBoolean("is_auto_play", true)
        isAutoPage = AppConstant.SP.getBoolean("is_auto_page", true)
        findViewById<TitleBar>(R.id.title_bar).setOnItemClickListener(object :
            TitleBar.OnItemClickListener {
            override fun onBack() {
                doWhenBack()
            }

            override fun onPrompt() {
                initPopWindow(findViewById<TitleBar>(R.id.title_bar).getPrompt(),
                    isAutoPlay,
                    isAutoPage,
                    { isPlay -> isAutoPlay = isPlay; AppConstant.SP.put("is_auto_play", isAutoPlay) },
                    { isPage -> isAutoPage = isPage; AppConstant.SP.put("is_auto_page", isAutoPage) },
                    { })

            }
        })

        // Confirm sets isFinish and frees the player before finishing. Cancel clears isFinish and,
        // if auto-play is on or audio was playing at back press, reloads the current page audio
        // from the start instead of resuming mid-page.
        exitDialog = ExitWithConfirmDialog.newBuilder().build()!!.setOnConfirmClickListener {
            isFinish = true
            mediaPlayer?.pause()
            mediaPlayer?.destroy()
            finishActivity()
        }.setOnCancelClickListener {
            isFinish = false
            if (isAutoPlay || needPlay) {
                currFragment?.setReplay()
                mediaPlayer?.pause()
                mediaPlayer?.setPath(TextFormatUtils.getUrlToLocal(this, listData[cur_num].pages_audiourl!!))
                startTime(true)
            }
        }

        mediaPlayer = MediaPlayerHelper.getInstance(this)

        findViewById<ViewPager2>(R.id.vp_book).isUserInputEnabled = true
        //设置切换动画
        val mCompositePageTransformer = CompositePageTransformer()
        findViewById<ViewPager2>(R.id.vp_book).setPageTransformer(mCompositePageTransformer)

        // onPrepared is the one place playback actually starts, so every path that loads audio
        // with setPath ends up here and restarts the word timer from the first word.
        mediaPlayer?.setOnMeidaPlayerHelperListener(object :
            MediaPlayerHelper.OnMeidaPlayerHelperListener {
            override fun onPrepared(mp: MediaPlayer?) {
                //准备完成后播放音频
                mediaPlayer?.start()
                findViewById<ImageView>(R.id.iv_play).setImageResource(R.mipmap.rvd_com_btn_sch_zanting)
                findViewById<HorizontalProgressView>(R.id.progress_listen).setProgress(0f)
                startTime(true)
                is_page = false
            }

            // isFinish is true while the exit dialog is open, so a track ending behind the dialog
            // does not flip the play icon or page forward.
            override fun onCompletion(mp: MediaPlayer?) {
                if (isFinish) {
                    return
                }
                is_page = true
                // Drops any tick already queued by the timer so no highlight step runs after the
                // audio has ended.
                handle.removeMessages(1)
                mediaPlayer?.seekTo(0)
                findViewById<HorizontalProgressView>(R.id.progress_listen).setProgress(100f)
                findViewById<ImageView>(R.id.iv_play).setImageResource(R.mipmap.rvd_com_btn_sch_bofang)
                //最后一页显示完成按钮
                if (cur_num == listData.size - 1) {
                    findViewById<ImageView>(R.id.imv_finish).visibility = View.VISIBLE
                }
                // Auto-advance is skipped on the last page; there the finish button is shown
                // instead.
                if (isAutoPage && cur_num < listData.size - 1 && !isFinish) {
                    Handler().postDelayed({
                        if (is_page && cur_num < listData.size - 1 && !isFinish) {
                            findViewById<ViewPager2>(R.id.vp_book).apply {
                                currentItem += 1
                            }
                        }
                    }, 1500)
                }
                if (cuntDownTimer != null) {
                    cuntDownTimer.cancel()
                    currFragment?.setReplay()
                }
            }
        })

        // Reports the book as complete ("1") before goNext, so the duration sent is the full
        // reading time.
        findViewById<ImageView>(R.id.imv_finish).setOnClickListener {
            var curClickTime = System.currentTimeMillis()
            // A click less than 1000 ms after the last accepted one is ignored unless the view is
            // Checkable. For example, clicks at 0 ms and 600 ms run once, and a third at 1200 ms
            // runs again.
            if ((curClickTime - findViewById<ImageView>(R.id.imv_finish).getLastClickTime()) > 1000L || findViewById<ImageView>(
                    R.id.imv_finish
                ) is Checkable
            ) {
                findViewById<ImageView>(R.id.imv_finish).setLastClickTime(curClickTime)
                mediaPlayer?.pause()
                //上报任务模式记录
                recordingAction("1")
                goNext()
            }
        }

        // Pausing cancels the timer but keeps the word state, so a later resume continues
        // highlighting from the same word.
        findViewById<ImageView>(R.id.iv_play).setOnClickListener {
            if (mediaPlayer != null) {
                if (mediaPlayer!!.isPlaying) { //播放中->暂停
                    findViewById<ImageView>(R.id.iv_play).setImageResource(R.mipmap.rvd_com_btn_sch_bofang)
                    mediaPlayer?.pause()
                    cuntDownTimer.cancel()
                } else { //暂停->播放
                    // Position above 0 means paused mid-track, so resume continues with
                    // startTime(false). At 0 the track either never started or was rewound, so it
                    // is loaded again from the start.
                    if (mediaPlayer!!.currentPosition > 0) { //播放
                        findViewById<ImageView>(R.id.iv_play).setImageResource(R.mipmap.rvd_com_btn_sch_zanting)
                        mediaPlayer?.resume()
                        startTime(false)
                    } else { //重新播放
                        currFragment?.setReplay()
                        mediaPlayer?.pause()
                        mediaPlayer?.setPath(TextFormatUtils.getUrlToLocal(this, listData[cur_num].pages_audiourl!!))
                        startTime(true)
                    }
                }
            }

        }

        findViewById<ImageView>(R.id.iv_replay).setOnClickListener {
            var curClickTime = System.currentTimeMillis()
            if ((curClickTime - findViewById<ImageView>(R.id.iv_replay).getLastClickTime()) > 1000L || findViewById<ImageView>(
                    R.id.iv_replay
                ) is Checkable
            ) {
                findViewById<ImageView>(R.id.iv_replay).setLastClickTime(curClickTime)
                currFragment?.setReplay()
                mediaPlayer?.pause()
                mediaPlayer?.setPath(TextFormatUtils.getUrlToLocal(this, listData[cur_num].pages_audiourl!!))
                startTime(true)
            }
        }

        findViewById<ViewPager2>(R.id.vp_book).registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Every page change stops the timer and rewinds the player first, so audio and
            // highlighting from the old page cannot carry over to the new one.
            override fun onPageSelected(position: Int) {
                cuntDownTimer.cancel()
                is_page = false
                findViewById<ImageView>(R.id.iv_play).setImageResource(R.mipmap.rvd_com_btn_sch_bofang)
                mediaPlayer?.pause()
                mediaPlayer?.seekTo(0)
                cur_num = position
                // getStringByNum adds one to the raw position, so the first page shows 01, as in
                // setData.
                findViewById<TextView>(R.id.tv_curr).text =
                    CommonUtils.getStringByNum(position, true) + " / " + CommonUtils.getStringByNum(
                        listData.size, false
                    )
                currFragment = fragmentList[position]

                // With auto-play off the new page stays silent until the play button is pressed.
                if (isAutoPlay && mediaPlayer != null) {
                    mediaPlayer?.setPath(TextFormatUtils.getUrlToLocal(this@RvdReadActivity, listData[position].pages_audiourl!!))
                }
            }

        })
    }


    /**
     * Records whether audio was playing before pausing it, so the dialog's cancel handler can
     * decide whether to restart. isFinish is set before the dialog opens so completion callbacks
     * are ignored while it is shown.
     */
    fun doWhenBack() {
        needPlay =mediaPlayer != null && mediaPlayer!!.isPlaying()
        mediaPlayer?.pause()
        cuntDownTimer.cancel()
        isFinish = true
        exitDialog.show(supportFragmentManager, "")
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_rvd_read_pad
    }

    var start_index = 0//开始汉字的位置

    var voice_time = 0//音频开始播放的时间
    var voice_num = 0//监听第n个音频
    var word_index = 0 //当前拆分汉字位置
    var words_list = 0 //第N个词集合
    var fileDao: FileDaoUtils? = null
    var beginTime = 0
    var endTime = 0

    /**
     * java.util.Timer cannot be scheduled again after cancel, so startTime replaces this field
     * with a new Timer each time.
     */
    var cuntDownTimer = Timer()
    /**
     * Created on the main thread, so the timer thread's ticks are handled there and can update the
     * fragment's views.
     */
    val handle: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            try {
                if (msg.what == 1) {
                    // voice_time is the elapsed milliseconds within the current word set, advanced
                    // by the 50 ms tick period.
                    voice_time += 50

                    // A word is highlighted on the first tick whose time falls in its [beginTime,
                    // endTime] window. With times 100 to 400, ticks at 50 do nothing and the tick
                    // at 100 marks it, then moves on to the next word.
                    if (listData[cur_num].pages_analysis != null && listData[cur_num].pages_analysis!!.isNotEmpty() && beginTime <= voice_time && voice_time <= endTime) {
                        // getLengthByBean gives the end offset for the current word, and the
                        // fragment marks from the previous end (word_index) to it; the
                        // bracket-stripped sentence is passed so offsets count only visible text.
                        start_index = TextFormatUtils.getLengthByBean(
                            listData[cur_num],
                            words_list,
                            voice_num,
                            word_index
                        )

                        currFragment?.setScoreData(
                            removeTextInBrackets(listData[cur_num].pages_sentence!!),
                            start = word_index,
                            end = start_index
                        )
                        word_index = start_index

                        // At the last word of a set that is not the final set, the code moves to
                        // the next set and resets voice_time to 0, so each set's times count from
                        // that reset. voice_num is set to -1 so the increment below lands on word
                        // 0.
                        if (words_list != listData[cur_num].pages_analysis!!.size - 1 && voice_num == listData[cur_num].pages_analysis!![
                                words_list
                            ]?.details!!.size - 1
                        ) { //当前词集结束
                            words_list++
                            voice_time = 0
                            voice_num = -1
                        }
                        // Loads the window of the next word. When the last word of the last set
                        // has been marked, the timer stops.
                        if (voice_num < listData[cur_num].pages_analysis!![words_list]?.details!!.size - 1) {
                            voice_num++
                            beginTime =
                                listData[cur_num].pages_analysis!![words_list]?.details!![voice_num]?.beginTime!!
                            endTime =
                                listData[cur_num].pages_analysis!![words_list]?.details!![voice_num]?.endTime!!
                        } else {
                            cuntDownTimer.cancel()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    var cur_num = 0

    /**
     * The lazy match removes each bracketed span on its own: "a[x]b[y]c" becomes "abc", and the
     * text between two bracket pairs is kept.
     */
    fun removeTextInBrackets(input: String): String {
        val regex = "\\[.*?]" // 正则表达式匹配 [] 及其内容

        // 使用正则表达式替换匹配到的内容为空字符串
        val result = input.replace(Regex(regex), "")

        // 返回删除[]及其内容后的字符串
        return result
    }

    /**
     * is_restart rewinds highlighting to the first word of the first set and loads its window.
     * With false, the word counters are kept and only the timer is restarted.
     */
    fun startTime(is_restart:Boolean) {
        if (is_restart){
            voice_time = 0
            voice_num = 0
            word_index = 0 //当前拆分汉字位置
            words_list = 0 //第N个词集合
            if (listData[cur_num].pages_analysis != null && listData[cur_num].pages_analysis!!.isNotEmpty()){
                beginTime = listData[cur_num].pages_analysis!![0]?.details!![voice_num]?.beginTime!!
                endTime = listData[cur_num].pages_analysis!![0]?.details!![voice_num]?.endTime!!
            }
        }
        // Cancelling before replacing prevents two timers ticking at once, which would move
        // voice_time 100 ms per 50 ms of real time.
        cuntDownTimer.cancel()
        cuntDownTimer = Timer()
        cuntDownTimer.schedule(object : TimerTask() {
            override fun run() {
                handle.sendEmptyMessage(1)
            }
        }, 0, 50)
    }

    override fun onPause() {
        super.onPause()
        playingBeforePause = mediaPlayer?.isPlaying == true
        mediaPlayer?.pause()
    }

    override fun onResume() {
        super.onResume()
        // Resume only audio that was playing at pause, and only after page data is loaded.
        if (listData.size > 0 && playingBeforePause) {
            playingBeforePause = false
            mediaPlayer?.resume()
        }
    }


    /**
     * Stops the download, player and both timers before finishing. An incomplete read ("0") is
     * reported only if seconds were counted and not already cleared by a successful report.
     */
    fun finishActivity() {
        NetUtils().removeView()
        Aria.download(this).unRegister()
        mediaPlayer?.pause()
        mediaPlayer?.destroy()
        cuntDownTimer.cancel()
        cancelRecord()
        if (time != 0) {
            recordingAction("0")
        }
        finish()
    }

    /**
     * Only start calls this. The single timer adds one second per tick, starting at once.
     */
    fun durationRecord() {
        if (mTimer == null) mTimer = Timer()
        if (mTimerTask == null) {
            mTimerTask = object : TimerTask() {
                override fun run() {
                    time++
                    Log.i("TAG", "已阅读" + time + " 秒")
                }
            }
        }
        mTimer!!.schedule(mTimerTask, 0, 1000)
    }

    /**
     * Nulls both fields so a later durationRecord would build a fresh timer and task.
     */
    fun cancelRecord() {
        // 定时器回收
        if (mTimer != null) {
            mTimer!!.cancel()
            mTimer = null
        }
        if (mTimerTask != null) {
            mTimerTask!!.cancel()
            mTimerTask = null
        }
    }

    var isAutoPlay = true
    var isAutoPage = true

    /**
     * Loads audio only when auto-play is on and the player is stopped at position 0, so it never
     * interrupts a track that is playing or paused mid-way.
     */
    fun autoPlay() {
        if (isAutoPlay) {
            if (mediaPlayer != null) {
                if (!mediaPlayer!!.isPlaying && mediaPlayer!!.currentPosition == 0) {
                    mediaPlayer!!.setPath(TextFormatUtils.getUrlToLocal(this, listData[cur_num].pages_audiourl!!))
                }
            }
        }
    }

    /**
     * Builds the request from the book, plate, times and type values held by the base activity. An
     * empty result list leaves the screen loading; the failure callback does nothing.
     */
    private fun getPicbooksPageList() {
        showLoading()
        val param = RvdBookInfoEntity()
        param.picbooks_id = picbooks_id
        param.plate_id = plate_id
        param.times_id = times_id
        param.type = plate_type
        MainRetrofit.getService().getPicPlateInfo(param.getParam()).getData(null, null, false, {
            if (it.result.list!!.isNotEmpty()) {
                listData.addAll(it.result.list!!)
                downLoad()
            }
        }, {

        })
    }

    var isDownLoading = false
    var isDownStop = false
    private var downList = mutableListOf<String>()
    private var fileUrl = ""
    private var subList = mutableListOf<DownloadEntity>()//下载的文件集合
    var downNum = 0

    /**
     * The directory is created if missing; a failure is only logged and the download is still
     * started.
     */
    fun downLoad() {
        Aria.download(this).register()
        fileUrl =  FileUtil.getLocalFileUrl(this)
        val file = File(fileUrl)
        if (!file.exists()) { // 如果文件路径不存在
            // 创建文件路径
            val mkdirs = file.mkdirs()
            if (!mkdirs) { // 创建失败
                Log.e("MyTag", "创建失败")
            }
        }

        // Collects each non-empty image and audio URL once. For example, two pages sharing one
        // audio file add that URL a single time.
        for (i in listData.indices){
            if (!TextUtils.isEmpty(listData[i].pages_imageurl) && !downList.contains(listData[i].pages_imageurl!!)){
                downList.add(listData[i].pages_imageurl!!)
            }
            if (!TextUtils.isEmpty(listData[i].pages_audiourl) && !downList.contains(listData[i].pages_audiourl!!)){
                downList.add(listData[i].pages_audiourl!!)
            }
        }

        // With no files to fetch, pages are built at once; otherwise setData waits for the group
        // download callbacks.
        if (downList.size > 0){
            isDownLoading = true
            initProgress(downList.size)
            downNum = 0
            // Armed before each download so that whichever of taskComplete or onTaskStop fires
            // first builds the pages, and the other does not build them twice.
            isDownFinishShowData = true
            Aria.download(this)
                .loadGroup(downList) // 设置下载地址
                .setDirPath(fileUrl)
                .unknownSize() // 设置未知文件尺寸
                .ignoreCheckPermissions()
                .ignoreFilePathOccupy()
                .create() // 启动下载
        }
        else {
            setData()
        }
    }

    var isDownFinishShowData: Boolean = true
    @DownloadGroup.onTaskComplete
    protected fun taskComplete(task: DownloadGroupTask) {
        if (isDownFinishShowData){
            isDownFinishShowData = false
            setData()
        }
    }
    /**
     * After a stop, later sub-task completions no longer move the progress bar.
     */
    @DownloadGroup.onSubTaskComplete
    fun onSubTaskComplete(groupTask: DownloadGroupTask?,subEntity: DownloadEntity?) {
        if (!isDownStop){
            downNum++
            setProgress(downNum,downList.size)
        }
    }
    @DownloadGroup.onSubTaskRunning
    protected fun running(task: DownloadGroupTask, subEntity: DownloadEntity?) {
        setDownSpeed(subEntity?.convertSpeed!!)
    }
    /**
     * A stop while the network is still connected is treated as a failed download: a toast is
     * shown and the pages are built with whatever files are present. A stop while disconnected is
     * left alone.
     */
    @DownloadGroup.onTaskStop
    fun onTaskStop(groupTask: DownloadGroupTask?) {
        if (NetworkUtils.isConnected()){
            isDownStop = true
            ToastUtil.show(getString(R.string.down_file_error))
            if (isDownFinishShowData){
                isDownFinishShowData = false
                setData()
            }
        }
    }
    //下载成功后操作
    fun setData() {
        // Runs after downloads, so the first page's audio is set up before the pager exists and
        // fragment 0 becomes the current fragment.
        autoPlay()
        findViewById<TextView>(R.id.tv_curr).text =
            CommonUtils.getStringByNum(0, true) + " / " + CommonUtils.getStringByNum(
                listData.size, false
            )

        //设置Fragment数据
        for (i in listData.indices) {
            val curFragment = RvdReadFragment().getInstance(i)
            fragmentList.add(curFragment)
        }
        // The adapter receives a copy of the list but the same fragment objects, so currFragment
        // and fragmentList still point at what the pager shows.
        fragmentAdapter = RvdDubMultiFragmentAdapter(this, fragmentList.toMutableList())
        findViewById<ViewPager2>(R.id.vp_book).adapter = fragmentAdapter
        currFragment = fragmentList[0]

        if (isDownLoading) {
            isDownLoading = false
            finishProgress()
        }
        hideLoading()
    }

    /**
     * Gives page data by index; the index must lie within listData.
     */
    fun getListData(index: Int): RvdNewBookInfoBean.ListBean {
        return listData[index]
    }


    var count = 0
    var end_type = 0

    //上报任务模式记录
    fun recordingAction(isComplete: String) {
        // Book and times ids come from the launching intent, and a missing extra becomes the text
        // "null". The duration sent is the count of seconds in time.
        val param = RvdNewRecordEntity()
        param.picbooks_id = "" + intent.getStringExtra("picbooks_id")
        param.times_id = "" + intent.getStringExtra("times_id")
        param.readinglog_type = "1"
        param.readinglog_iscomplete = isComplete
        param.readinglog_duration = "" + time
        param.type = plate_type
        param.plate_id = plate_id

        // On success, counting stops and time is cleared, so a later finishActivity skips the
        // incomplete report.
        MainRetrofit.getService().recordingRvdAction(param.getParam()).getData(null, null, true, {
            cancelRecord()
            time = 0
        }, {
            Log.e("TAG", "获取信息:" + it.errortip)
        })
    }


    //错误异常处理
    override fun showError(errorMsg: String) {
        // Does nothing once the activity is dead, and outside a running download it does nothing
        // either.
        if (!ActivityUtils.isActivityAlive(this)) {
            return
        } else {
            if (isDownLoading) {
                // The value "0" shows the disconnect view and pauses all downloads. Any other
                // value hides the view and resumes them, and onTaskStop ignores a stop made while
                // offline.
                if (errorMsg == "0") {
                    connectView?.visibility = View.VISIBLE
                    hideLoading()
                    Aria.download(this).stopAllTask()
                } else {
                    showLoading()
                    Aria.download(this).resumeAllTask()
                    connectView?.connectSuccess()
                    connectView?.visibility = View.GONE
                }
            }
        }
    }


}
