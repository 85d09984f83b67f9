/*
 * Plays the media items of one task, counts the ones watched to the end, and shows a submit
 * control once all of them have finished. initView reads the intent extras and builds the exit
 * dialog, toast animation and sound helper. start wires the player and click listeners, then calls
 * downFile, which downloads each distinct cover image as one Aria group behind a progress dialog;
 * the group's completion or stop then calls setData, which builds the list and starts playback
 * through startPlayVideo. Each natural completion adds playNum to numList and moves to the next
 * item, wrapping to 0. When numList reaches the size of videoList, view_click appears and submits
 * the task. Play position is reported to the server on pause, on URL change and on
 * auto-completion, while showError pauses or resumes the download or the player.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.media.MediaPlayer
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.arialyy.annotations.DownloadGroup
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.task.DownloadGroupTask
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ScreenUtils
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.BlhTaskVideoListAdapter
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.TaskItemOneBean
import com.cyveto.kotlin.samples.dialog.ExitWithConfirmDialog
import com.cyveto.kotlin.samples.entity.BlhCollectedEntity
import com.cyveto.kotlin.samples.entity.BlhUploadHistoryEntity
import com.cyveto.kotlin.samples.entity.TksSubmitEntity
import com.cyveto.kotlin.samples.event.UpdateHomeLoadingIndexEvent
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Hompage.HompageActivity
import com.cyveto.kotlin.samples.utils.DialogUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.NetUtils
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.video.BlhTaskVideoPlay
import com.cyveto.kotlin.samples.video.VideoPreviewPlay
import com.cyveto.kotlin.samples.widgets.BlhDlanRelativeLayout
import com.cyveto.kotlin.samples.widgets.CancelCollectDialog
import com.cyveto.kotlin.samples.widgets.RvdNetDisConnectView
import com.cyveto.kotlin.samples.widgets.TitleBar
import com.rongshine.yg.business.other.FileUtil
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.xuexiang.xui.widget.progress.HorizontalProgressView

import kotlinx.android.synthetic.main.activity_blh_task_video.*

import org.greenrobot.eventbus.EventBus

class BlhTaskVideoActivity : BaseActivity(),IView {

    private var timesId:String? = ""
    private var learnitemsId:String? = ""
    private var weekNum:String? = ""
    private var listBean: TaskItemOneBean.ListBean? = null
    /**
     * Filled from listBean.mediasArray in initView; playNum indexes into it and startPlayVideo
     * keeps that index in range.
     */
    private lateinit var videoList: MutableList<TaskItemOneBean.ListBean.MediasArrayBean>
    /**
     * Indexes of items played to the end, each added at most once; when its size equals
     * videoList's size, the submit control is revealed.
     */
    private lateinit var numList:MutableList<Int>
    private var mediaPlayer: MediaPlayerHelper? = null
    var typeMoveAnimator:ObjectAnimator? = null
    var stopAnimator:ObjectAnimator? = null
    var typeSet:AnimatorSet? = null
    /**
     * Set in initView; submitTask sends the whole seconds elapsed since this time.
     */
    var submitStartTime:Long = 0
    private var adapter: BlhTaskVideoListAdapter? = null
    private var ivMapBg: ImageView? = null
    private var isFirst = true
    /**
     * Index of the item now playing; it advances on completion and is reset to 0 whenever it
     * passes the last index.
     */
    private var playNum = 0
    /**
     * Count of finished cover downloads; it feeds the "done/total" progress text.
     */
    var downNum = 0
    /**
     * Distinct, non-empty cover image URLs collected by downFile; its size is the progress total.
     */
    private lateinit var downList: MutableList<String>
    private lateinit var fileUrl: String
    /**
     * True from the start of the group download until setData; showError uses it to choose between
     * acting on the downloads and acting on the player.
     */
    var isDownLoading = false
    var isDownFinishShowData = true//避免重复调接口setData
    private var exitDialog: ExitWithConfirmDialog = ExitWithConfirmDialog()
    /**
     * Set when the group stops while the network is up; after that, sub-task completions no longer
     * move the progress bar.
     */
    var isDownStop = false
    /**
     * Records whether doWhenBack paused a playing video, so the exit dialog's cancel path resumes
     * only in that case.
     */
    var isPlaying = false
    private  var isCast = false//是否是投屏播放
    /**
     * Item chosen by the last startPlayVideo; collecting, casting and history upload all act on
     * it.
     */
    private  var currBean: TaskItemOneBean.ListBean.MediasArrayBean? = null
    /**
     * Built on first use, so every findViewById call in the progress helpers uses this same dialog
     * instance.
     */
    private val mDialog: Dialog by lazy { DialogUtil.getTaskWaitDialog(this, getString(R.string.loading)) }

    override fun useAdapterScreen(): Boolean = true
    override fun showDefaultMsg(msg: String) {
    }

    override fun useCustomTransition(): Boolean = true

    override fun attachLayoutRes(): Int {
        return R.layout.activity_blh_task_video
    }

    override fun initView() {
        submitStartTime = System.currentTimeMillis()
        videoList = mutableListOf()
        numList = mutableListOf()
        downList = mutableListOf()
        timesId = intent.getStringExtra("times_id")
        learnitemsId = intent.getStringExtra("learnitems_id")
        weekNum = intent.getStringExtra("week_num")
        // The unchecked cast throws if the extra is missing or of another type, and the `!!` below
        // throws if mediasArray is null.
        listBean = intent.getSerializableExtra("data_bean") as TaskItemOneBean.ListBean
        if (listBean?.mediasArray!!.isNotEmpty()) {
            videoList.addAll(listBean?.mediasArray!!)
        }

        // Confirm leaves for HompageActivity; cancel resumes playback only when doWhenBack had
        // paused a playing video.
        exitDialog = ExitWithConfirmDialog.newBuilder()
            .build()!!
            .setOnConfirmClickListener { ActivityUtils.finishToActivity(HompageActivity::class.java,false) }
            .setOnCancelClickListener {
                if(isPlaying) {
                    video_play?.onVideoResume()
                }
            }

        // `!!` throws if the learnitems_id extra was not supplied.
        title_bar.setStartTitle(getString(R.string.rvd_home_title_tasks)+learnitemsId!!)
        title_bar.setTitleColor(R.color.Blue0D)
        title_bar.setOnItemClickListener(object: TitleBar.OnItemClickListener {
            override fun onBack() {
                doWhenBack()
            }

            override fun onPrompt() {

            }
        })
        // connectView is assigned here and later shown or hidden by showError.
        connectView = findViewById(R.id.blh_video_disconnect)
        connectView?.setOnButtonClickListener(object : RvdNetDisConnectView.OnButtonClickListener{
            override fun onBackClick() {
                finish()
            }
            override fun onFreshClick() {
            }
        })
        connectView?.setTaskBg()
        initAnimation()
    }
    /**
     * Pauses the player before showing the exit dialog and keeps isPlaying for the dialog's cancel
     * callback.
     */
    fun doWhenBack(){
        if(video_play.isInPlayingState()) {
            isPlaying = true
            video_play?.onVideoPause()
        } else {
            isPlaying = false
        }
        exitDialog.show(supportFragmentManager,"")
    }
    var connectView: RvdNetDisConnectView? = null
    fun initAnimation(){
        // Scales a 280-unit rise against a 768-unit reference height; for example, a 1536 px
        // screen gives 280*1536/768 = 560 px.
        var height = 280* ScreenUtils.getScreenHeight()/768.toFloat()
        typeMoveAnimator = ObjectAnimator.ofFloat(ll_toast,"translationY",0f,-height)
        typeMoveAnimator?.duration = 1000
        typeMoveAnimator?.repeatCount = 0
        // Holds the toast at the raised position for 300 ms, so it stays visible briefly before
        // the set ends and hides it.
        stopAnimator = ObjectAnimator.ofFloat(ll_toast,"translationY",-height,-height)
        stopAnimator?.duration = 300
        stopAnimator?.repeatCount = 0

        typeSet = AnimatorSet()
        typeSet?.playSequentially(typeMoveAnimator,stopAnimator)
        typeSet?.addListener(object: AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator ) {
                super.onAnimationEnd(animation)
                ll_toast.visibility = View.GONE
            }
        })
        // The sound helper starts as soon as a clip is prepared, so a setPath call in isAllFinish
        // is enough to play the sound.
        mediaPlayer = MediaPlayerHelper.getInstance(this)
        mediaPlayer?.setOnMeidaPlayerHelperListener(object : MediaPlayerHelper.OnMeidaPlayerHelperListener{
            override fun onPrepared(mp: MediaPlayer?) {
                mediaPlayer?.start()
            }

            override fun onCompletion(mp: MediaPlayer?) {

            }

        })
        // lottie_open plays after every newly finished item, but only when all items are finished
        // does its end swap in the star animation and show view_click.
        lottie_open.addAnimatorListener(object : Animator.AnimatorListener{
            override fun onAnimationRepeat(animation: Animator) {
            }
            override fun onAnimationEnd(animation: Animator) {
                lottie_open.visibility = View.GONE
                if(numList.size == videoList.size) {
                    ll_num.visibility = View.GONE
                    imv_star.visibility = View.GONE
                    lottie_star_in.visibility = View.VISIBLE
                    view_click.visibility = View.VISIBLE
                    adapter?.notifyDataSetChanged()
                    lottie_star_in.playAnimation()
                }
            }
            override fun onAnimationCancel(animation: Animator) {
            }
            override fun onAnimationStart(animation: Animator) {
            }
        })

    }

    /**
     * initVideo runs before downFile, so the player listeners exist before setData starts the
     * first item.
     */
    override fun start() {
        initVideo()

        view_click.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val currentTime = System.currentTimeMillis()
                //防止快速点击
                if (currentTime - view_click.lastClickTime > 1000 || view_click is Checkable) {
                    view_click.lastClickTime = currentTime
                    submitTask()
                }
            }
        })
        // The entry star animation hands over to lottie_star once it ends.
        lottie_star_in.addAnimatorListener(object : Animator.AnimatorListener{
            override fun onAnimationRepeat(animation: Animator) {
            }
            override fun onAnimationEnd(animation: Animator) {
                lottie_star_in.visibility = View.GONE
                lottie_star.playAnimation()
                lottie_star.visibility = View.VISIBLE
            }
            override fun onAnimationCancel(animation: Animator) {
            }
            override fun onAnimationStart(animation: Animator) {
            }
        })
        // Tapping the counter plays the rise-and-hold toast animation; the same 1000 ms guard as
        // view_click applies.
        ll_num.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val currentTime = System.currentTimeMillis()
                //防止快速点击
                if (currentTime - ll_num.lastClickTime > 1000 || ll_num is Checkable) {
                    ll_num.lastClickTime = currentTime
                    ll_toast.visibility = View.VISIBLE
                    typeSet?.start()
                }
            }
        })
        // The listener registered here is removed in onDestroy.
        NetUtils().setNetListener(this)
        downFile()
    }

    /**
     * Registers with Aria before creating the group, so the annotated callbacks below are
     * delivered to this activity.
     */
    fun downFile() {
        showLoading()
        Aria.download(this).register()
        fileUrl = FileUtil.getLocalFileUrl(this)
        for(ii in 0 until videoList.size) {
            if (!TextUtils.isEmpty(videoList[ii].item_coverimg)) {
                val downUrl = videoList[ii].item_coverimg!!
                // Duplicate cover URLs are skipped; for example, three items sharing one image
                // yield a single download.
                if (!downList.contains(downUrl)) {
                    downList.add(downUrl)
                }
            }
        }
        // With no covers to fetch, the list is shown at once without the progress dialog.
        if (downList.size > 0) {
            isDownLoading = true
            downNum = 0
            isDownFinishShowData = true
            initProgress(downList.size)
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
     * Shows the speed of the running sub-task; `!!` throws if no sub-entity is passed.
     */
    @DownloadGroup.onSubTaskRunning
    protected fun running(task: DownloadGroupTask, subEntity: DownloadEntity?) {
        val downSpeed = subEntity?.convertSpeed
        setDownSpeed(downSpeed!!)
    }
    fun setDownSpeed(speed: String = "0 kbs"){
        mDialog.findViewById<TextView>(R.id.tv_speed).setText(speed)
    }
    /**
     * Shows the label as "1/n" before anything has finished, and reveals the progress bar, label
     * and speed text.
     */
    fun initProgress(all : Int){
        mDialog.findViewById<HorizontalProgressView>(R.id.progress).setEndProgress(all)
        mDialog.findViewById<HorizontalProgressView>(R.id.progress).setProgress(0f)
        mDialog.findViewById<TextView>(R.id.tv_progress).setText("1/${all}")
        mDialog.findViewById<HorizontalProgressView>(R.id.progress).setVisibility(View.VISIBLE)
        mDialog.findViewById<TextView>(R.id.tv_progress).setVisibility(View.VISIBLE)
        mDialog.findViewById<TextView>(R.id.tv_speed).setVisibility(View.VISIBLE)
    }
    /**
     * Converts a count to a percentage; for example, 3 of 4 finished gives 75f and "3/4".
     */
    fun setProgress(progress: Int, all : Int){
        mDialog.findViewById<HorizontalProgressView>(R.id.progress).setProgress(progress*100f/all)
        mDialog.findViewById<TextView>(R.id.tv_progress).setText("${progress}/${all}")
    }
    /**
     * Either this callback or onTaskStop, whichever comes first, calls setData; the flag stops the
     * other from building the list again.
     */
    @DownloadGroup.onTaskComplete
    protected fun taskComplete(task: DownloadGroupTask) {
        if (isDownFinishShowData){
            isDownFinishShowData = false
            setData()
        }
    }
    /**
     * The pre-increment makes the first finished file show "1/n".
     */
    @DownloadGroup.onSubTaskComplete
    fun onSubTaskComplete(
        groupTask: DownloadGroupTask?,
        subEntity: DownloadEntity?
    ) {
        if (!isDownStop) {
            setProgress(++downNum, downList.size)
        }
    }
    /**
     * A stop counts as a failure only while the network is connected; the list is then shown
     * without the remaining covers. A stop while offline is left for showError to resume.
     */
    @DownloadGroup.onTaskStop
    fun onTaskStop(groupTask: DownloadGroupTask?) {
        if (NetworkUtils.isConnected()) {
            isDownStop = true
            ToastUtil.show(
                getString(R.string.down_file_error)
            )
            if (isDownFinishShowData){
                isDownFinishShowData = false
                setData()
            }
        }
    }
    /**
     * Ends the download phase, binds videoList and numList to the list, and starts playback.
     * Selecting the row that is already playing is ignored.
     */
    fun setData(){
        isDownLoading = false
        hideLoading()
        adapter = BlhTaskVideoListAdapter(this, videoList,numList)
        rv_list.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rv_list.adapter = adapter
        adapter?.setOnSelectedListener { position ->
            if (playNum != position) {
                playNum = position
                startPlayVideo()
            }
        }
        startPlayVideo()
    }

    /**
     * Audio items keep playing while the activity is paused; the cast throws if the current player
     * is not a BlhTaskVideoPlay.
     */
    override fun onPause() {
        super.onPause()
        if (video_play!= null) {
            val curPlay = video_play.getCurrentPlayer()
            if(!(curPlay as BlhTaskVideoPlay).isAudio) {
                video_play.onVideoPause()
            }
        }
    }

    /**
     * Resumes automatically only when the player is in fullscreen.
     */
    override fun onResume() {
        super.onResume()
        if (video_play != null && video_play.isIfCurrentIsFullscreen()) {
            video_play.onVideoResume()
        }
    }

    /**
     * Removes the network listener, releases every player and unregisters the download callbacks.
     */
    override fun onDestroy() {
        super.onDestroy()
        NetUtils().removeView()
        GSYVideoManager.onPause()
        GSYVideoManager.releaseAllVideos()
        Aria.download(this).unRegister()
    }
    /**
     * The last blank-tap time is shared by both blank-click handlers below.
     */
    private var mLastClickTime = 0L
    private val MULTI_CLICK_INTERVAL = 500L
    fun initVideo(){
        tv_num.setText("0/${videoList.size}")
        video_play.setCompleteListener(object : VideoPreviewPlay.OnCompleteListener{
            // Records each index once, then advances with wraparound; for example, with 3 items,
            // playNum 2 becomes 3 and is reset to 0.
            override fun onComplete() {
                if (!numList.contains(playNum)) {
                    numList.add(playNum)
                    isAllFinish()
                }
                playNum++
                if(playNum>videoList.size-1){
                    playNum = 0
                }
                startPlayVideo()
            }

            // Both URL changes and pauses report progress with status "0"; only onAutoComplete
            // sends "1".
            override fun onChangeUrl() {
                uploadHistory("0")
            }

            override fun onPause() {
                uploadHistory("0")
            }
        })
        video_play.getTitleTextView().setText("")
        video_play.getFullscreenButton().setVisibility(View.GONE)
        video_play.setIfCurrentIsFullscreen(false)
        video_play.setRotateViewAuto(false)
        video_play.setRotateWithSystem(true)
        video_play.setThumbPlay(false)
        video_play.setIsTouchWiget(false)
        video_play.setIsTouchWigetFull(false)
        // Passes true exactly when can_drag equals "0".
        video_play.setIsFinish("0"==listBean?.can_drag)
        video_play.setNeedLockFull(true)
        video_play.setVideoAllCallBack(videoAllCallBack)
        rl_dlan.setVideo(video_play)
        rl_dlan.setDlanPlayListener(object : BlhDlanRelativeLayout.OnDlanChangeListener{
            override fun onPlay() {
                isCast = true
                video_play.setDlan(true)
                video_play.dismissCastList()
                rl_dlan.setVisibility(View.GONE)
            }

            // A completed cast advances playNum without adding it to numList; startPlayVideo wraps
            // an index that passes the end.
            override fun onComplete() {
                playNum++
                startPlayVideo()
            }

            // Ends casting, hides the device panel and resumes local playback.
            override fun onStop() {
                isCast = false
                video_play.setDlan(false)
                rl_dlan.setVisibility(View.GONE)
                video_play.onVideoResume()
            }

            override fun onChangeDevice() {
                rl_dlan.setVisibility(View.VISIBLE)
                video_play.startCastList()
            }

            override fun onDismiss() {
                rl_dlan.setVisibility(View.GONE)
                video_play.dismissCastList()
            }

        })
        // Pauses local playback, opens the device list and starts discovery with the current
        // item's URL.
        video_play.setOnSetClickListener(object : BlhTaskVideoPlay.OnSetClickListener{
            override fun onPlayCastListener() {
                if(isCast) {
                    ToastUtil.show(R.string.casting_click)
                }
                rl_dlan.setVisibility(View.VISIBLE)
                video_play.onVideoPause()
                video_play.startCastList()
                rl_dlan.setUrl(currBean?.item_url)
                rl_dlan.startBrowse()
            }

            // An item already collected ("1") needs confirmation in a dialog before toggling; any
            // other value toggles at once.
            override fun onCollectListener() {
                if(currBean?.is_collect == "1") {
                    CancelCollectDialog.newBuilder()
                        .build()
                        ?.setOnConfirmClickListener {
                            collected()
                        }
                        ?.setOnCancelClickListener {

                        }?.show(supportFragmentManager,"")
                } else {
                    collected()
                }
            }
        })
    }
    private val videoAllCallBack = object : VideoAllCallBack{
        override fun onStartPrepared(url: String?, vararg objects: Any?) {

        }

        override fun onPrepared(url: String?, vararg objects: Any?) {

        }

        override fun onClickStartIcon(url: String?, vararg objects: Any?) {

        }

        override fun onClickStartThumb(url: String?, vararg objects: Any?) {

        }

        override fun onClickBlank(url: String?, vararg objects: Any?) {
            val currentTime = System.currentTimeMillis()
            //防止快速点击
            if (Math.abs(currentTime-mLastClickTime) < MULTI_CLICK_INTERVAL) {
                mLastClickTime = currentTime
                return
            } else {
                mLastClickTime = currentTime
            }
        }

        // Exits fullscreen unless the previous blank tap was under 500 ms ago. Ignored taps also
        // reset the timer, so taps at 0, 300 and 700 ms are all ignored after the first.
        override fun onClickBlankFullscreen(url: String?, vararg objects: Any?) {
            //防抖，防止播放器频繁隐藏显示
            val currentTime = System.currentTimeMillis()
            if (Math.abs(currentTime-mLastClickTime) < MULTI_CLICK_INTERVAL) {
                mLastClickTime = currentTime
                return
            } else {
                mLastClickTime = currentTime
            }
            video_play.onBackFullscreen()
        }

        override fun onClickSeekbar(url: String?, vararg objects: Any?) {

        }

        override fun onClickSeekbarFullscreen(url: String?, vararg objects: Any?) {

        }

        // Reports the position with status "1" when playback reaches the end on its own.
        override fun onAutoComplete(url: String?, vararg objects: Any?) {
            uploadHistory("1")
        }

        override fun onComplete(url: String?, vararg objects: Any?) {

        }

        // Waits 300 ms before showing the lock on the fullscreen player; the cast throws if that
        // player is not a BlhTaskVideoPlay.
        override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
            Handler().postDelayed({
                (video_play.fullWindowPlayer as BlhTaskVideoPlay).setLockVisible()
            },300)
        }

        override fun onQuitFullscreen(url: String?, vararg objects: Any?) {

        }

        override fun onEnterSmallWidget(url: String?, vararg objects: Any?) {

        }

        override fun onQuitSmallWidget(url: String?, vararg objects: Any?) {

        }

        override fun onTouchScreenSeekVolume(url: String?, vararg objects: Any?) {

        }

        override fun onTouchScreenSeekPosition(url: String?, vararg objects: Any?) {

        }

        override fun onTouchScreenSeekLight(url: String?, vararg objects: Any?) {

        }

        override fun onPlayError(url: String?, vararg objects: Any?) {

        }

        override fun onClickStartError(url: String?, vararg objects: Any?) {

        }

        override fun onClickStop(url: String?, vararg objects: Any?) {
        }

        override fun onClickStopFullscreen(url: String?, vararg objects: Any?) {
        }

        override fun onClickResume(url: String?, vararg objects: Any?) {
        }

        override fun onClickResumeFullscreen(url: String?, vararg objects: Any?) {
        }
    }
    /**
     * Runs on each newly finished item, not only the last: it updates the counter, plays
     * lottie_open and loads the chime that the helper starts once prepared.
     */
    fun isAllFinish(){
        tv_num.setText("${numList.size}/${videoList.size}")
        lottie_open.visibility = View.VISIBLE
        lottie_open.playAnimation()
        mediaPlayer?.setPath("https://oss.media.example/appdev/Common/com_com_se_right.mp3")
    }
    /**
     * Wraps an index past the end to 0. A negative index leaves fullscreen and resets to 0 without
     * playing. An item with no URL is set as currBean but not played.
     */
    private fun startPlayVideo() {
        if (videoList.isEmpty()){
            return
        }
        if(playNum>videoList.size-1){
            playNum = 0
        }
        if (playNum < 0) {
            video_play.onBackFullscreen()
            playNum = 0
            return
        }
        currBean = videoList[playNum]
        if (TextUtils.isEmpty(currBean?.item_url)) {
            return
        }
        // Pauses the shared manager before resetting, while the fullscreen copy is still active.
        if (video_play.isIfCurrentIsFullscreen()) {
            GSYVideoManager.onPause()
        }
        currBean = videoList[playNum]
        video_play.onVideoReset()
        video_play.setUp(currBean, true, "")
        // Any value other than "0", null included, shows the item as collected.
        video_play.changeCollectUI(currBean?.is_collect!="0")
        adapter?.setSelected(playNum)
        // While casting, the new URL goes to the cast device and local playback is not started.
        if(isCast) {
            rl_dlan.changeUrl(currBean?.item_url)
        } else {
            video_play.startPlayLogic()
            // In fullscreen, the separate full-window player is set up and started with the same
            // URL.
            if (video_play.isIfCurrentIsFullscreen()) {

                video_play.getFullWindowPlayer().setUp(
                    currBean?.item_url, true,
                    ""
                  )
                video_play.getFullWindowPlayer().startPlayLogic()
            }
        }

    }
    /**
     * Flips is_collect only after the server succeeds: "0" becomes "1" and any other value becomes
     * "0". `!!` throws when there is no current item.
     */
    internal fun collected() {
        MainRetrofit.service.blhCollection(BlhCollectedEntity().apply { item_id = currBean?.item_id!!
        }.param).getData(null, this, true, {
            if(currBean?.is_collect == "0") {
                currBean?.is_collect = "1"
            } else {
                currBean?.is_collect ="0"
            }
            video_play.changeCollectUI(currBean?.is_collect!="0")
            ToastUtil.show(it.errortip)
        },{ ToastUtil.show(it.errortip) })
    }
    /**
     * Skips positions under one second; for example, 999 ms is skipped and 12345 ms is sent as
     * "12.345".
     */
    private fun uploadHistory(finish:String){
        if ((video_play.getCurrentPositionWhenPlaying() / 1000) < 1) return
        MainRetrofit.service.blhUploadHistory(BlhUploadHistoryEntity().apply {
            medialog_playtime = ((video_play.getCurrentPositionWhenPlaying() / 1000.0)).toString()
            item_id = currBean?.item_id!!
            medialog_status = finish
            medialog_from = "1"
        }.param).getData(null, null, true, {  },{ })

    }
    /**
     * Sends the whole seconds since initView; for example, 95400 ms becomes "95". On success it
     * notifies the home screen through EventBus and closes.
     */
    fun submitTask(){
        MainRetrofit.service.submitTask(TksSubmitEntity().apply {
            learnitems_id = learnitemsId!!
            duringtime = ((System.currentTimeMillis()-submitStartTime)/1000).toString()
        }.param).getData(null, null, true, {
            EventBus.getDefault().post(UpdateHomeLoadingIndexEvent(true))
            this.finishAnimate()
        },{ ToastUtil.show(it.errortip) })
    }
    override fun showLoading() {
        mDialog.show()
    }
    override fun hideLoading() {
        mDialog.dismiss()
    }

    /**
     * Ignores messages once the activity is no longer alive.
     */
    override fun showError(errorMsg: String) {
        if(!ActivityUtils.isActivityAlive(this)){
            return
        }
        // With "0", shows the disconnect view and then stops the downloads (hiding the dialog) or
        // pauses the player. Any other value resumes whichever was active and hides the view.
        if (errorMsg=="0"){
            connectView?.setVisibility(View.VISIBLE)
            if (isDownLoading) {
                hideLoading()
                Aria.download(this).stopAllTask()
            } else {
                GSYVideoManager.onPause()
            }
        }else{
            if (isDownLoading) {
                showLoading()
                Aria.download(this).resumeAllTask()
            } else {
                GSYVideoManager.onResume()
            }
            connectView?.connectSuccess()
            connectView?.setVisibility(View.GONE)
        }
    }

    override fun showMsg(msg: String) {

    }
    override fun useEventBus(): Boolean = true
}
