/*
 * Plays a story's audio alongside a cycling slideshow of its pictures, after first fetching the
 * story data and downloading its cover, page images and first audio file as one Aria download
 * group. getBookInfo fetches the data and calls downLoad; the group's complete or stop callback
 * then runs setData once, which starts playback and chains two fade animations to swap pictures
 * while audio plays. getDuration starts two timers: one refreshes the progress bar through the
 * main-thread handler, the other counts seconds played. recordingAction reports that count to the
 * server, and cancelRecord stops both timers on pause, exit or a successful report.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.media.MediaPlayer
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.SeekBar
import com.arialyy.annotations.DownloadGroup
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.task.DownloadGroupTask
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.NetworkUtils
import com.bumptech.glide.Glide
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.RvdNewBookStoryBean
import com.cyveto.kotlin.samples.db.FileDaoUtils
import com.cyveto.kotlin.samples.dialog.ExitWithConfirmDialog
import com.cyveto.kotlin.samples.entity.RvdBookInfoEntity
import com.cyveto.kotlin.samples.entity.RvdNewRecordEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.base.BaseRvdActivity
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.NetUtils
import com.cyveto.kotlin.samples.utils.TextFormatUtils
import com.cyveto.kotlin.samples.utils.TimeUtil
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.widgets.RvdNetDisConnectView
import com.cyveto.kotlin.samples.widgets.TitleBar
import com.rongshine.yg.business.other.FileUtil
import kotlinx.android.synthetic.main.activity_rvd_listen_story.*
import org.jetbrains.anko.imageResource
import java.io.File
import java.util.Timer
import java.util.TimerTask

class RvdListenStoryActivity : BaseRvdActivity() {
    /**
     * Replaced in initView by a dialog built with confirm and cancel listeners; this initial
     * instance has none.
     */
    private var exitDialog: ExitWithConfirmDialog = ExitWithConfirmDialog()
    var mediaPlayer: MediaPlayerHelper? = null
    /**
     * These four timer fields are created lazily by getDuration and nulled by cancelRecord, so
     * getDuration can restart them after a pause.
     */
    private var mTimer: Timer? = null
    private var mDurationTimer: Timer? = null
    private var mTimerTask: TimerTask? = null
    private var mDurationTimerTask: TimerTask? = null
    /**
     * Set by autoPlay once the story has audio entries; onResume resumes the player only when this
     * is true.
     */
    private var isStart: Boolean = false
    /**
     * Cover URL first, then each non-empty page image URL; the slideshow index walks this list,
     * while downList holds its de-duplicated copy.
     */
    private val imgList: MutableList<String?> = ArrayList()
    /**
     * Index into imgList of the picture on screen; it wraps to 0 after the last entry.
     */
    private var currentImgIndex: Int = 0
    /**
     * Seconds spent playing, raised once per second by the duration timer and sent as the reading
     * duration.
     */
    private var time: Int = 0
    var listData: RvdNewBookStoryBean.ListBean? = null
    var anim1: Animation? = null
    /**
     * URLs handed to the download group: unique non-empty image URLs, plus the first audio URL
     * when there is one.
     */
    private val downList: MutableList<String> = ArrayList()
    var isDownLoading: Boolean = false
    /**
     * Count of finished sub-downloads, passed with downList.size to setProgress.
     */
    var downNum: Int = 0
    /**
     * Local folder path from FileUtil, used as the download directory.
     */
    private var fileUrl = ""
    var fileDao: FileDaoUtils? = null
    var connectView: RvdNetDisConnectView? = null

    /**
     * Runs on the thread that created the activity, so the timer thread can post message 1 here to
     * update views it may not touch itself.
     */
    val handle: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                    if (mediaPlayer != null) {
                        tv_cur_time.text = "${TimeUtil.getMillToMMss(mediaPlayer!!.currentPosition)}/${TimeUtil.getMillToMMss(mediaPlayer!!.duration)}"
                        progress_listen.max = mediaPlayer!!.duration
                        progress_listen.progress = mediaPlayer!!.currentPosition
                        // getDuration disables the seek bar; it is enabled again only after
                        // playback has moved past position 0.
                        if (progress_listen.progress > 0) {
                            progress_listen.isEnabled = true
                            progress_listen.isClickable = true
                            progress_listen.isSelected = true
                            progress_listen.isFocusable = true
                        }
                    }
                }
            }
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_rvd_listen_story
    }

    override fun initView() {
        super.initView()
        connectView = findViewById(R.id.rvd_story_disconnect)
        connectView?.setOnButtonClickListener(object : RvdNetDisConnectView.OnButtonClickListener {
            override fun onBackClick() {
                finishActivity()
            }

            override fun onFreshClick() {

            }
        })
        if (isTask) {
            connectView?.setTaskBg()
        }
        title_bar.setOnItemClickListener(object : TitleBar.OnItemClickListener {
            // Pauses audio before asking for confirmation so nothing plays while the dialog is
            // open.
            override fun onBack() {
                if (mediaPlayer != null && mediaPlayer != null) {
                    mediaPlayer!!.pause()
                }
                exitDialog.show(supportFragmentManager, "")
            }
            override fun onPrompt() {

            }
        })
        // Confirm destroys the player and leaves; cancel calls onResume, which resumes the audio
        // paused in onBack.
        exitDialog = ExitWithConfirmDialog.newBuilder().build()!!.setOnConfirmClickListener {
            mediaPlayer?.destroy()
            finishActivity()
        }.setOnCancelClickListener {
            onResume()
        }
        mediaPlayer = null
        anim1 = AnimationUtils.loadAnimation(this, R.anim.ani_alpha_1_to_0_delay_10)
        // Set to null first, then replaced by the helper's instance; every later use still checks
        // it for null.
        mediaPlayer = MediaPlayerHelper.getInstance(this)
        if (mediaPlayer != null) {
            mediaPlayer!!.setOnMeidaPlayerHelperListener(object :
                MediaPlayerHelper.OnMeidaPlayerHelperListener {
                // Playback starts here, after the path set in autoPlay has been prepared, and the
                // icon switches to the pause image.
                override fun onPrepared(mp: MediaPlayer?) {
                    if (mediaPlayer != null) {
                        mediaPlayer!!.start()
                    }
                    iv_play.imageResource = R.mipmap.rvd_com_btn_sch_zanting
                    progress_listen.progress = 0
                }

                // Rewinds to 0 so a later play tap takes the start branch, and shows the finish
                // button.
                override fun onCompletion(mp: MediaPlayer?) {
                    iv_play.imageResource = R.mipmap.rvd_com_btn_sch_bofang
                    if (mediaPlayer != null) {
                        mediaPlayer!!.seekTo(0)
                    }
                    imv_finish.visibility = View.VISIBLE
                }
            })
        }
        // Pauses, reports the story as completed ("1") with the seconds counted so far, then calls
        // goNext.
        imv_finish.setSingleClickListener {
            if (mediaPlayer != null) {
                mediaPlayer!!.pause()
            }
            recordingAction("1")
            goNext()
        }
        // Restarts from 0 whatever the current state, and restarts the fade chain that drives the
        // slideshow.
        iv_replay.setSingleClickListener {
            if (listData?.audioList!!.isNotEmpty() && !TextUtils.isEmpty(
                    listData?.audioList!![0].audio_url
                )
            ) {
                if (mediaPlayer != null) {
                    mediaPlayer!!.seekTo(0)
                }
                if (mediaPlayer != null) {
                    mediaPlayer!!.start()
                }
                iv_play.imageResource = R.mipmap.rvd_com_btn_sch_zanting
                iv_book_pic.clearAnimation()
                iv_book_pic.startAnimation(anim1)
            }
        }
        // Toggles playback; pausing clears the picture animation, which stops the slideshow
        // because the chain restarts itself only from onAnimationEnd.
        iv_play.setSingleClickListener {
            if (listData?.audioList!!.isNotEmpty() && !TextUtils.isEmpty(
                    listData?.audioList!![0].audio_url
                )
            ) {
                if (mediaPlayer != null) {
                    if (listData?.audioList!!.isNotEmpty()) {
                        if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                            if (mediaPlayer != null) {
                                mediaPlayer!!.pause()
                            }
                            iv_play.imageResource = R.mipmap.rvd_com_btn_sch_bofang
                            iv_book_pic.clearAnimation()
                            iv_book_pic.invalidate()
                        } else {
                            // A position above 0 means paused mid-story, so resume; at 0 the
                            // player is rewound and started.
                            if (mediaPlayer!!.currentPosition > 0) {
                                if (mediaPlayer != null) {
                                    mediaPlayer!!.resume()
                                }
                                iv_play.imageResource = R.mipmap.rvd_com_btn_sch_zanting
                                iv_book_pic.clearAnimation()
                                iv_book_pic.startAnimation(anim1)
                            } else {
                                if (mediaPlayer != null) {
                                    mediaPlayer!!.seekTo(0)
                                }
                                if (mediaPlayer != null) {
                                    mediaPlayer!!.start()
                                }
                                iv_play.imageResource = R.mipmap.rvd_com_btn_sch_zanting
                                iv_book_pic.clearAnimation()
                                iv_book_pic.startAnimation(anim1)
                            }
                        }
                    }
                }
            }
        }
        progress_listen.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                // Seeks only on user drags; handler updates set progress with fromUser false, so
                // they do not seek.
                if (mediaPlayer != null && fromUser) {
                    if (mediaPlayer != null) {
                        mediaPlayer!!.seekTo(progress_listen.progress)
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })
    }

    /**
     * Registers this activity for network changes, which arrive through showError, then loads the
     * story.
     */
    override fun start() {
        NetUtils().setNetListener(this)
        getBookInfo()
    }

    /**
     * Stops the progress and duration timers with the pause; onResume rebuilds them through
     * getDuration.
     */
    override fun onPause() {
        super.onPause()
        if (mediaPlayer != null) {
            mediaPlayer!!.pause()
            cancelRecord()
        }
    }

    /**
     * Skipped before the data has loaded and audio has started, so a resume during loading plays
     * nothing.
     */
    override fun onResume() {
        super.onResume()
        if (mediaPlayer != null && isStart && listData != null) {
            mediaPlayer!!.resume()
            getDuration()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finishActivity()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Stops the network listener, download callbacks, player, timers and pending handler updates
     * before finishing; any exception is printed so finish still runs.
     */
    fun finishActivity() {
        try {
            NetUtils().removeView()
            Aria.download(this).unRegister()
            if (mediaPlayer != null) {
                mediaPlayer!!.pause()
                mediaPlayer?.destroy()
            }
            cancelRecord()
            handle.removeMessages(1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        finish()
    }

    /**
     * Each timer and task is cancelled and nulled so getDuration's null checks create fresh ones.
     */
    fun cancelRecord() {
        if (mTimer != null) {
            mTimer!!.cancel()
            mTimer = null
        }
        if (mTimerTask != null) {
            mTimerTask!!.cancel()
            mTimerTask = null
        }
        if (mDurationTimer != null) {
            mDurationTimer!!.cancel()
            mDurationTimer = null
        }
        if (mDurationTimerTask != null) {
            mDurationTimerTask!!.cancel()
            mDurationTimerTask = null
        }
    }

    /**
     * On success with a non-null list, stores it and starts the downloads; on failure it only logs
     * the error tip.
     */
    fun getBookInfo() {
        showLoading()
        val info = RvdBookInfoEntity()
        info.picbooks_id = picbooks_id
        info.plate_id = plate_id
        info.times_id = times_id
        info.type = plate_type
        MainRetrofit.service.getStoryInfo(info.param).getData(
            null,
            this, false,
            {
                if (it.result.list != null) {
                    listData = it.result.list!!
                    downLoad()
                }
            },
            {
                Log.e("TAG", "获取信息:" + it.errortip)
            })
    }

    /**
     * Registers for Aria group callbacks, gathers the files to fetch and starts them; with nothing
     * to fetch it goes straight to setData.
     */
    fun downLoad() {
        Aria.download(this).register()
        fileUrl = FileUtil.getLocalFileUrl(this)
        // Added even when null; the copy into downList below skips empty entries.
        imgList.add(bean?.picbooks_auimgurl)
        if (listData?.pagesList?.isNotEmpty() == true) {
            for (page in listData?.pagesList!!) {
                if (page.pages_imageurl?.isNotEmpty() == true) {
                    imgList.add(page.pages_imageurl)
                }
            }
        }
        val file = File(fileUrl)
        if (!file.exists() && !file.mkdirs()) {
            Log.e("MyTag", "创建失败")
        }
        downList.clear()
        // For example imgList [cover, a, a, ""] gives downList [cover, a]: the empty entry is
        // skipped and the repeat is not added twice.
        for (i in imgList.indices) {
            if (!TextUtils.isEmpty(imgList[i])) {
                if (!downList.contains(imgList[i]!!)) {
                    downList.add(imgList[i]!!)
                }
            }
        }
        // Only the first audio entry is downloaded and played.
        if (listData?.audioList!!.isNotEmpty() && !TextUtils.isEmpty(
                listData?.audioList!![0].audio_url
            )
        ) {
            downList.add(listData?.audioList!![0].audio_url!!)
        }
        // Resets the counter and the show-once flag before creating the group, so the first
        // complete or stop callback runs setData.
        if (downList.size > 0) {
            isDownLoading = true
            initProgress(downList.size)
            downNum = 0
            isDownFinishShowData = true
            Aria.download(this)
                .loadGroup(downList)
                .setDirPath(fileUrl)
                .unknownSize()
                .ignoreCheckPermissions()
                .ignoreFilePathOccupy()
                .create()
        } else {
            setData()
        }
    }

    /**
     * Guard making sure setData runs once, whichever of taskComplete or onTaskStop fires first.
     */
    var isDownFinishShowData: Boolean = true

    /**
     * Whole group finished; display the story if onTaskStop has not already done so.
     */
    @DownloadGroup.onTaskComplete
    protected fun taskComplete(task: DownloadGroupTask) {
        if (isDownFinishShowData) {
            isDownFinishShowData = false
            setData()
        }
    }

    private val subList: MutableList<DownloadEntity> = ArrayList()

    @DownloadGroup.onSubTaskRunning
    protected fun running(task: DownloadGroupTask, subEntity: DownloadEntity?) {
        // Forwards the running sub-task's formatted speed to setDownSpeed.
        val speed = subEntity?.convertSpeed!!
        setDownSpeed(speed)

    }

    /**
     * Counts a finished file toward progress unless the group has been stopped, so the count stops
     * rising after a stop.
     */
    @DownloadGroup.onSubTaskComplete
    fun onSubTaskComplete(groupTask: DownloadGroupTask?, subEntity: DownloadEntity?) {
        if (!isDownStop) {
            downNum++
            setProgress(downNum, downList.size)
        }
    }

    /**
     * Set in onTaskStop while the network is connected; it blocks further progress counting.
     */
    var isDownStop: Boolean = false

    /**
     * A stop while the network is still up is treated as a download failure: show a toast and
     * display the story with whatever files exist. A stop while offline does nothing here, leaving
     * showError to handle it.
     */
    @DownloadGroup.onTaskStop
    fun onTaskStop(groupTask: DownloadGroupTask?) {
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
     * Starts audio, fills title and summary, shows the current picture, wires the fade chain, ends
     * the progress UI if a download ran, then starts the timers.
     */
    fun setData() {
        autoPlay()
        tv_content.text = bean?.picbooks_ensummary
        tv_book_title.text = bean?.picbooks_title
        val anim2 = AnimationUtils.loadAnimation(this, R.anim.ani_alpha_0_to_1)
        Glide.with(this)
            .load(TextFormatUtils.getUrlToLocal(this, imgList[currentImgIndex]!!))
            .into(iv_book_pic)
        if (anim1 != null) {
            anim1!!.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {

                }

                // Advances the picture only while audio plays; when paused the chain ends here
                // until play or replay starts anim1 again.
                override fun onAnimationEnd(animation: Animation?) {
                    if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                        // With three images, index 2 wraps to 0, so the pictures cycle 0, 1, 2, 0.
                        if (currentImgIndex < imgList.size - 1) {
                            currentImgIndex++
                        } else {
                            currentImgIndex = 0
                        }
                        Glide.with(this@RvdListenStoryActivity)
                            .load(
                                TextFormatUtils.getUrlToLocal(
                                    this@RvdListenStoryActivity,
                                    imgList[currentImgIndex]!!
                                )
                            )
                            .into(iv_book_pic)
                        iv_book_pic.startAnimation(anim2)
                    }
                }

                override fun onAnimationRepeat(animation: Animation?) {

                }
            })
        }
        // When the fade-in ends the fade-out starts again, which makes the two animations loop.
        anim2.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                iv_book_pic.startAnimation(anim1)
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })
        // Only closes the progress UI when downLoad started a download; the empty-list path skips
        // it.
        if (isDownLoading) {
            isDownLoading = false
            finishProgress()
        }
        hideLoading()
        getDuration()

    }

    /**
     * Acts only on an idle player at position 0, so a second call after playback has begun changes
     * nothing.
     */
    fun autoPlay() {
        if (mediaPlayer != null && !mediaPlayer!!.isPlaying) {
            if (mediaPlayer!!.currentPosition == 0) {
                if (listData?.audioList!!.isNotEmpty()) {
                    isStart = true
                    if (listData?.audioList!!.isNotEmpty() && !TextUtils.isEmpty(
                            listData?.audioList!![0].audio_url
                        )
                    ) {
                        if (mediaPlayer != null) {
                            mediaPlayer!!.setPath(TextFormatUtils.getUrlToLocal(this,
                                listData?.audioList!![0].audio_url!!
                            ))
                        }
                    }
                    iv_book_pic.startAnimation(anim1)
                }
            }
        }
    }

    /**
     * The seek bar stays disabled until the handler sees progress above 0. Existing timers are
     * reused, so repeated calls do not stack tasks.
     */
    fun getDuration() {
        progress_listen.isEnabled = false
        progress_listen.isClickable = false
        progress_listen.isSelected = false
        progress_listen.isFocusable = false
        if (mTimer == null) {
            mTimer = Timer()
        }
        if (mTimerTask == null) {
            mTimerTask = object : TimerTask() {
                override fun run() {
                    if (mediaPlayer != null) {
                        if (mediaPlayer!!.isPlaying) {
                            if (mediaPlayer?.duration != null && mediaPlayer?.currentPosition != null) {
                                if (mediaPlayer!!.duration >= 0 && mediaPlayer!!.currentPosition >= 0) {
                                    handle.sendEmptyMessage(1)
                                }
                            }
                        }
                    }
                }
            }
            // Every 100 ms while playing, posts message 1 so the handler refreshes the time text
            // and progress bar.
            mTimer!!.schedule(mTimerTask, 0, 100)
        }
        if (mDurationTimer == null) {
            mDurationTimer = Timer()
        }
        if (mDurationTimerTask == null) {
            mDurationTimerTask = object : TimerTask() {
                override fun run() {
                    if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                        time++
                    }
                }
            }
            // Starts after 1 s and adds one second to time for each tick in which the player is
            // playing.
            mDurationTimer!!.schedule(mDurationTimerTask, 1000, 1000)
        }
    }

    /**
     * Sends the seconds counted in time as the reading duration; on success both timers stop and
     * the count resets to 0.
     */
    fun recordingAction(isComplete: String) {
        val info = RvdNewRecordEntity()
        info.picbooks_id = intent.getStringExtra("picbooks_id").toString()
        info.times_id = intent.getStringExtra("times_id").toString()
        info.readinglog_type = "1"
        info.readinglog_iscomplete = isComplete
        info.readinglog_duration = time.toString()
        info.type = plate_type
        info.plate_id = plate_id
        MainRetrofit.service.recordingRvdAction(info.param).getData(
            null,
            null, true,
            {
                cancelRecord()
                time = 0
            },
            {
                Log.e("TAG", "获取信息:" + it.errortip)
            })
    }


    /**
     * Ignored once the activity is no longer alive, and acted on only while a download is in
     * progress.
     */
    override fun showError(errorMsg: String) {
        if (!ActivityUtils.isActivityAlive(this)) {
            return
        }
        if (isDownLoading) {
            // "0" means the connection is lost: show the disconnect view and stop the downloads;
            // any other value resumes them and hides the view.
            if (errorMsg == "0") {
                if (connectView != null) {
                    connectView?.visibility = View.VISIBLE
                }
                hideLoading()
                Aria.download(this).stopAllTask()
            } else {
                showLoading()
                Aria.download(this).resumeAllTask()
                if (connectView != null) {
                    connectView?.connectSuccess()
                }
                if (connectView != null) {
                    connectView?.visibility = View.GONE
                }
                // Calls onResume so audio paused during the outage can restart once the connection
                // returns.
                onResume()
            }
        }
    }
}
