/*
 * Downloads every distinct audio and cover URL of a task as one group while a progress dialog
 * shows the count, then fills the list and plays items one by one through audioVideo. The download
 * callbacks drive the dialog and hand off to setData at most once per round, guarded by
 * isDownFinishShowData. playNum is the shared index that list taps, the next and previous buttons
 * and the completion listener all move; startPlay turns it into currBean, which collecting and
 * history uploads read. numList gathers finished indices, and once it covers the list the star
 * animations appear and a star tap submits the task with the elapsed time. Network changes
 * reported through showError pause or resume either the downloads or playback.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.media.MediaPlayer
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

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
import com.cyveto.kotlin.samples.adapter.BlhTaskAudioListAdapter
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.AmpSubmitBean
import com.cyveto.kotlin.samples.bean.HttpResultData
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
import com.cyveto.kotlin.samples.video.AudioTaskVideo
import com.cyveto.kotlin.samples.widgets.CancelCollectDialog
import com.cyveto.kotlin.samples.widgets.RvdNetDisConnectView
import com.cyveto.kotlin.samples.widgets.TitleBar
import com.rongshine.yg.business.other.FileUtil
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.xuexiang.xui.widget.progress.HorizontalProgressView

import kotlinx.android.synthetic.main.activity_blh_task_audio.*

import org.greenrobot.eventbus.EventBus

class BlhTaskAudioActivity : BaseActivity(), IView {
    var adapter: BlhTaskAudioListAdapter? = null

    var connectView: RvdNetDisConnectView? = null
    /**
     * Item currently loaded into the player; null until the first startPlay, and collected and
     * uploadHistory dereference it.
     */
    private var currBean: TaskItemOneBean.ListBean.MediasArrayBean? = null
    /**
     * Count of finished sub-downloads; reset to 0 in downFile and incremented before display, so
     * the first completion shows 1/N.
     */
    var downNum: Int = 0
    /**
     * True from group creation until setData; showError uses it to decide whether a network change
     * targets the downloads or playback.
     */
    var isDownLoading: Boolean = false
    /**
     * Set only in onTaskStop; once true, sub-download completions stop updating the progress
     * dialog.
     */
    var isDownStop: Boolean = false
    private var ivMapBg: ImageView? = null
    private var listBean: TaskItemOneBean.ListBean? = null
    private var mediaPlayer: MediaPlayerHelper? = null
    /**
     * Index into audioList of the item to play; the next, previous and completion handlers wrap it
     * at both ends.
     */
    var playNum: Int = 0
    /**
     * Position to seek to once the player is prepared; onPrepared consumes it and resets it to 0.
     */
    private var playTime: Long = 0
    var stopAnimator: ObjectAnimator? = null
    var typeMoveAnimator: ObjectAnimator? = null
    var typeSet: AnimatorSet? = null
    private var timesId: String? = ""
    private var learnitemsId: String? = ""
    private var weekNum: String? = ""
    var audioList: MutableList<TaskItemOneBean.ListBean.MediasArrayBean> =
        ArrayList<TaskItemOneBean.ListBean.MediasArrayBean>()
    /**
     * Indices whose playback completed, kept free of duplicates by the contains check in
     * onComplete; the adapter receives this same list.
     */
    private var numList: MutableList<Int> = ArrayList<Int>()
    private var collectEntity: BlhCollectedEntity = BlhCollectedEntity()
    /**
     * Distinct URLs queued for download, in order of first appearance.
     */
    private var downList: MutableList<String> = ArrayList<String>()
    private var fileUrl: String = ""
    /**
     * One-shot guard so setData runs once per download round, whether the group completes or is
     * stopped.
     */
    var isDownFinishShowData: Boolean = true
    /**
     * Set in initView; submitTask reports whole seconds elapsed since then.
     */
    var submitStartTime: Long = 0
    private var exitDialog: ExitWithConfirmDialog = ExitWithConfirmDialog()

    /**
     * Built on first use; initProgress, setProgress and setDownSpeed look up its progress, count
     * and speed views by id.
     */
    private val mDialog: Dialog by lazy {
        DialogUtil.getTaskWaitDialog(this, getString(R.string.loading))
    }

    /**
     * Only three callbacks act: preparation start uploads status "0", auto completion uploads "1",
     * and onPrepared applies a pending seek.
     */
    private val audioAllCallBack: VideoAllCallBack = object : VideoAllCallBack {
        override fun onAutoComplete(url: String?, vararg objects: Any?) {
            uploadHistory("1")
        }

        override fun onClickBlank(url: String?, vararg objects: Any?) {
        }

        override fun onClickBlankFullscreen(url: String?, vararg objects: Any?) {
        }

        override fun onClickResume(url: String?, vararg objects: Any?) {
        }

        override fun onClickResumeFullscreen(url: String?, vararg objects: Any?) {
        }

        override fun onClickSeekbar(url: String?, vararg objects: Any?) {
        }

        override fun onClickSeekbarFullscreen(url: String?, vararg objects: Any?) {
        }

        override fun onClickStartError(url: String?, vararg objects: Any?) {
        }

        override fun onClickStop(url: String?, vararg objects: Any?) {
        }

        override fun onClickStopFullscreen(url: String?, vararg objects: Any?) {
        }

        override fun onComplete(url: String?, vararg objects: Any?) {
        }

        override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
        }

        override fun onEnterSmallWidget(url: String?, vararg objects: Any?) {
        }

        override fun onPlayError(url: String?, vararg objects: Any?) {
        }

        override fun onQuitSmallWidget(url: String?, vararg objects: Any?) {
        }

        override fun onTouchScreenSeekLight(url: String?, vararg objects: Any?) {
        }

        override fun onTouchScreenSeekPosition(url: String?, vararg objects: Any?) {
        }

        override fun onTouchScreenSeekVolume(url: String?, vararg objects: Any?) {
        }

        override fun onClickStartIcon(url: String?, vararg objects: Any?) {
            Log.e("MyTag", "onClickStartIcon")
        }

        override fun onClickStartThumb(url: String?, vararg objects: Any?) {
            Log.e("MyTag", "onClickStartThumb")
        }

        override fun onPrepared(url: String?, vararg objects: Any?) {
            // A stored position is applied once, then cleared so later items start from the
            // beginning.
            if (playTime > 0) {
                Log.e("MyTag", "进度" + playTime)
                audioVideo.seekTo(playTime)
                playTime = 0
            }
        }

        override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
            Log.e("MyTag", "退出全屏")
        }

        override fun onStartPrepared(url: String?, vararg objects: Any?) {
            Log.e("MyTag", "onStartPrepared")
            // uploadHistory reads currBean with !!, which holds here because startPlay sets
            // currBean before startPlayLogic.
            uploadHistory("0")
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_blh_task_audio
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun useAdapterScreen(): Boolean {
        return true
    }

    override fun useCustomTransition(): Boolean {
        return true
    }

    override fun initView() {
        mediaPlayer = MediaPlayerHelper.getInstance(this)
        submitStartTime = System.currentTimeMillis()
        timesId = intent.getStringExtra("times_id")
        learnitemsId = intent.getStringExtra("learnitems_id")
        weekNum = intent.getStringExtra("week_num")
        // The cast is non-null, so a missing extra throws; a null mediasArray also throws at the
        // !! below.
        listBean = intent.getSerializableExtra("data_bean") as TaskItemOneBean.ListBean
        if (listBean?.mediasArray!!.isNotEmpty()) {
            audioList.addAll(listBean?.mediasArray!!)
        }
        // Confirm pauses playback and returns to the home activity; cancel resumes what doWhenBack
        // paused.
        exitDialog = ExitWithConfirmDialog.newBuilder().build()!!.setOnConfirmClickListener {
            audioVideo?.onVideoPause()
            ActivityUtils.finishToActivity(
                HompageActivity::class.java,
                false
            )
        }.setOnCancelClickListener {
            audioVideo?.onVideoResume()
        }
        // learnitemsId is appended to the title with !!, so the activity needs the learnitems_id
        // extra.
        title_bar.setStartTitle(getString(R.string.rvd_home_title_tasks) + learnitemsId!!)
        title_bar.setTitleColor(R.color.Blue0D)
        title_bar.setOnItemClickListener(object : TitleBar.OnItemClickListener {
            override fun onBack() {
                doWhenBack()
            }

            override fun onPrompt() {}
        })

        connectView = findViewById<RvdNetDisConnectView>(R.id.blh_audio_disconnect)

        connectView?.setOnButtonClickListener(object : RvdNetDisConnectView.OnButtonClickListener {
            override fun onBackClick() {
                finish()
            }

            override fun onFreshClick() {
            }
        })
        connectView?.setTaskBg()
        initAnimation()
        initVideo()
    }

    fun initAnimation() {
        // Distance scales with screen height, e.g. a height of 1536 gives 280 × 1536 / 768 = 560
        // px of upward travel.
        val width = 280.toFloat() * ScreenUtils.getScreenHeight() / 768
        this.typeMoveAnimator = ObjectAnimator.ofFloat(
            this.ll_toast as View,
            "translationY",
            *floatArrayOf(0.0f, -width)
        )
        typeMoveAnimator?.duration = 1000L
        typeMoveAnimator?.repeatCount = 0
        // Holds the toast at the raised position for 300 ms, so it stays visible briefly before
        // the set's end listener hides it.
        val obj = ObjectAnimator.ofFloat(ll_toast as View, "translationY", *floatArrayOf(-width, -width))
        this.stopAnimator = obj
        this.stopAnimator?.duration = 300L
        stopAnimator?.repeatCount = 0
        // Each start replays from translation 0, because typeMoveAnimator always animates from 0
        // to -width.
        typeSet = AnimatorSet().apply {
            playSequentially(typeMoveAnimator, stopAnimator)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    ll_toast.visibility = View.GONE
                }
            })
        }
        // Sound-effect player: it starts as soon as a path finishes preparing, and isAllFinish is
        // where a path is set.
        mediaPlayer?.setOnMeidaPlayerHelperListener(object : MediaPlayerHelper.OnMeidaPlayerHelperListener {
            override fun onCompletion(mp: MediaPlayer) {
            }

            override fun onPrepared(mp: MediaPlayer) {
                mediaPlayer?.start()
            }
        })
    }

    fun doWhenBack() {
        // Pausing before the dialog appears lets the cancel listener resume the same playback.
        audioVideo?.onVideoPause()
        exitDialog.show(supportFragmentManager, "")
    }

    override fun start() {
        // Clicks within one second of the previous one are ignored
        lottie_star.setOnClickListener( { view: View ->
            val currentTime = System.currentTimeMillis()
            // lastClickTime is stored per view, and Checkable views bypass the one-second
            // throttle.
            if (currentTime - view.lastClickTime > 1000L || view is Checkable) {
                view.lastClickTime = currentTime
                submitTask()
            }
        })

        lottie_star_in.addAnimatorListener(object : Animator.AnimatorListener{
            // When the entry star animation ends it is swapped for lottie_star, which is what the
            // submit click listener is attached to.
            override fun onAnimationEnd(animation: Animator) {
                lottie_star_in.visibility = View.GONE
                lottie_star.playAnimation()
                lottie_star.visibility = View.VISIBLE
            }
            override fun onAnimationCancel(animation: Animator) {
            }
            override fun onAnimationRepeat(animation: Animator) {
            }
            override fun onAnimationStart(animation: Animator) {
            }

        } )

        // Tapping the counter slides the toast up with typeSet, using the same one-second
        // throttle.
        ll_num.setOnClickListener { view: View ->
            val currentTime = System.currentTimeMillis()
            if (currentTime - view.lastClickTime > 1000L || view is Checkable) {
                view.lastClickTime = currentTime
                ll_toast.visibility = View.VISIBLE
                typeSet?.start()
            }
        }
        NetUtils().setNetListener(this)
        // Downloading starts here; playback waits until setData runs from a download callback or
        // directly.
        downFile()
    }

    /**
     * Collects each non-empty item_url and item_coverimg once; with nothing to fetch it skips
     * straight to setData.
     */
    fun downFile() {
        showLoading()
        Aria.download(this).register()
        fileUrl = FileUtil.getLocalFileUrl(this)
        // Example: two items that share one cover image give three entries, two audio URLs and one
        // cover URL.
        for (i in 0 until audioList.size) {
            if (!TextUtils.isEmpty(audioList.get(i).item_url)) {
                val url: String = audioList.get(i).item_url!!
                if (!downList.contains(url)) {
                    downList.add(url)
                }
            }
            if (!TextUtils.isEmpty(audioList.get(i).item_coverimg)) {
                val cUrl: String = audioList.get(i).item_coverimg!!
                if (!downList.contains(cUrl)) {
                    downList.add(cUrl)
                }
            }
        }
        if (downList.size > 0) {
            isDownLoading = true
            downNum = 0
            isDownFinishShowData = true
            // The progress views are prepared before the group is created, so early sub-task
            // callbacks find them ready.
            initProgress(downList.size)
            // All URLs are fetched as one group into the local directory from FileUtil; the
            // chained options are Aria settings applied to the whole group.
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
     * Hides the dialog and builds the adapter over the same audioList and numList instances, so
     * entries later added to numList appear once the adapter is notified.
     */
    fun setData() {
        hideLoading()
        isDownLoading = false
        adapter = BlhTaskAudioListAdapter(this, audioList, numList)
        rv_data_list.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rv_data_list.adapter = adapter
        adapter?.setOnSelectedListener { position: Int ->
            run {
                adapter?.setSelected(position)
                // Tapping the item that is already current only reselects it and does not restart
                // playback.
                if (playNum != position) {
                    playNum = position
                    startPlay()
                }
            }
        }
        // Starts with the item at playNum, which is 0 unless it was changed earlier.
        startPlay()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the players and unregisters Aria so no download callbacks reach a destroyed
        // activity.
        GSYVideoManager.onPause()
        GSYVideoManager.releaseAllVideos()
        NetUtils().removeView()
        Aria.download(this).unRegister()
    }

    @DownloadGroup.onSubTaskRunning
    protected fun running(task: DownloadGroupTask, subEntity: DownloadEntity?) {
        // The !! throws if the sub-task entity is null.
        val speed: String = subEntity?.convertSpeed!!
        setDownSpeed(speed)
    }

    fun setDownSpeed(speed: String? = "0 kbs") {
        (mDialog.findViewById(R.id.tv_speed) as TextView).setText(speed)
    }

    /**
     * The count label starts at "1/all" while the bar starts at 0.
     */
    fun initProgress(all: Int) {
        (this.mDialog.findViewById(R.id.progress) as HorizontalProgressView).setEndProgress(all.toFloat())
        (this.mDialog.findViewById(R.id.progress) as HorizontalProgressView).setProgress(0f)
        (this.mDialog.findViewById(R.id.tv_progress) as TextView).setText("1/$all")
        (this.mDialog.findViewById(R.id.progress) as HorizontalProgressView).visibility = View.VISIBLE
        (this.mDialog.findViewById(R.id.tv_progress) as TextView).visibility = View.VISIBLE
        (this.mDialog.findViewById(R.id.tv_speed) as TextView).visibility = View.VISIBLE
    }

    /**
     * Example: progress 3 of 12 passes 3 × 100 / 12 = 25.0 to the bar and shows "3/12"; all is
     * downList.size, which is non-zero whenever a group was created.
     */
    fun setProgress(progress: Int, all: Int) {
        (this.mDialog.findViewById(R.id.progress) as HorizontalProgressView)
            .setProgress(progress * 100 / all.toFloat())
        (this.mDialog.findViewById(R.id.tv_progress) as TextView).setText("$progress/$all")
    }

    /**
     * Runs when the whole group finishes; the guard keeps a preceding stop from triggering a
     * second setData.
     */
    @DownloadGroup.onTaskComplete
    protected fun taskComplete(task: DownloadGroupTask) {
        if (isDownFinishShowData) {
            isDownFinishShowData = false
            setData()
        }
    }

    @DownloadGroup.onSubTaskComplete
    fun onSubTaskComplete(task: DownloadGroupTask?, subEntity: DownloadEntity?) {
        if (!isDownStop) {
            setProgress(++downNum, downList.size)
        }
    }

    @DownloadGroup.onTaskStop
    fun onTaskStop(task: DownloadGroupTask?) {
        // Stops reported while offline are ignored here, since showError itself stops and resumes
        // tasks; a stop while connected counts as a failure and shows the list with whatever was
        // fetched.
        if (NetworkUtils.isConnected()) {
            isDownStop = true
            ToastUtil.show(getString(R.string.down_file_error))
            if (isDownFinishShowData) {
                isDownFinishShowData = false
                setData()
            }
        }
    }

    fun initVideo() {
        // The counter starts at 0 of the item count and changes only in isAllFinish.
        tv_num.setText("0/" + audioList.size)
        val titleTextView = audioVideo.getTitleTextView()
        titleTextView.text = ""

        val fullscreenButton = audioVideo.getFullscreenButton()
        fullscreenButton.visibility = View.GONE

        audioVideo.setIfCurrentIsFullscreen(false)
        audioVideo.setRotateViewAuto(false)
        audioVideo.setRotateWithSystem(true)
        audioVideo.setLockLand(false)
        audioVideo.setThumbPlay(false)
        audioVideo.setIsTouchWiget(false)
        // Touch on the player is enabled only when can_drag equals "0".
        audioVideo.setIsCanTouch(listBean?.can_drag == "0")
        audioVideo.setVideoAllCallBack(audioAllCallBack)
        val nextImv = audioVideo.nextImv
        if (nextImv != null) {
            nextImv.setOnClickListener { view: View? ->
                val currentTime = System.currentTimeMillis()
                if (currentTime - nextImv.lastClickTime > 1000L || nextImv is Checkable) {
                    nextImv.lastClickTime = currentTime
                    // Next wraps around: with 5 items, index 4 becomes 5, which resets to 0 and
                    // scrolls the list to the top.
                    playNum++
                    if (playNum == audioList.size) {
                        playNum = 0
                        rv_data_list.scrollToPosition(playNum)
                    }
                    adapter?.setSelected(playNum)
                    startPlay()
                }
            }
        }
        val lastImv = audioVideo.lastImv
        if (lastImv != null) {
            lastImv.setOnClickListener { view: View? ->
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastImv.lastClickTime > 1000L || lastImv is Checkable) {
                    lastImv.lastClickTime = currentTime
                    // Previous wraps around: index 0 becomes -1, which resets to the last index.
                    playNum--
                    if (playNum < 0) {
                        playNum = audioList.size - 1
                        rv_data_list.scrollToPosition(playNum)
                    }
                    adapter?.setSelected(playNum)
                    startPlay()
                }
            }
        }
        val imvExpand = audioVideo.imvExpand
        if (imvExpand != null) {
            imvExpand.setOnClickListener { view: View? ->
                val currentTime = System.currentTimeMillis()
                if (currentTime - imvExpand.lastClickTime > 1000L || imvExpand is Checkable) {
                    imvExpand.lastClickTime = currentTime
                    // The list and its two companion views are shown or hidden together.
                    if (ll_list.visibility == View.VISIBLE) {
                        view_split.visibility = View.GONE
                        view_back.visibility = View.GONE
                        ll_list.visibility = View.GONE
                    } else {
                        ll_list.visibility = View.VISIBLE
                        view_split.visibility = View.VISIBLE
                        view_back.visibility = View.VISIBLE
                    }
                }
            }
        }
        audioVideo.setOnCollectListener(object : AudioTaskVideo.OnCollectionListener {
            override fun onCollectClick() {
                // An item already marked "1" asks for confirmation first; either path ends in
                // collected, which toggles the state.
                if (currBean?.is_collect == "1") {
                    val dialog: CancelCollectDialog? = CancelCollectDialog.newBuilder().build()
                    dialog?.setOnConfirmClickListener {
                        collected()
                    }?.setOnCancelClickListener {

                    }?.show(supportFragmentManager, "")


                } else {
                    collected()
                }
            }
        })
        audioVideo.setOnCompleteListener(object : AudioTaskVideo.OnCompleteListener {
            override fun onChangeUrl() {}
            override fun onComplete() {
                // Only the first completion of an index is recorded and triggers isAllFinish;
                // later completions just advance.
                if (!numList.contains(playNum)) {
                    numList.add(playNum)
                    isAllFinish()
                }
                // Auto-advance wraps: with 3 items, index 2 becomes 3, which is past the last
                // index, so it resets to 0.
                playNum += 1
                if (playNum > audioList.size - 1) {
                    playNum = 0
                    rv_data_list.scrollToPosition(playNum)
                }
                startPlay()
            }

            override fun onPause() {
            }
        })

        lottie_open.addAnimatorListener(object : Animator.AnimatorListener{
            override fun onAnimationEnd(animation: Animator) {
                lottie_open.visibility = View.GONE
                // Once every index has completed, the counter and static star give way to the star
                // entry animation, and the adapter redraws with the full numList.
                if (numList.size == audioList.size) {
                    ll_num.visibility = View.GONE
                    imv_star.visibility = View.GONE
                    lottie_star_in.visibility = View.VISIBLE
                    adapter?.notifyDataSetChanged()
                    lottie_star_in.playAnimation()
                }
            }
            override fun onAnimationCancel(animation: Animator) {
            }
            override fun onAnimationRepeat(animation: Animator) {
            }
            override fun onAnimationStart(animation: Animator) {
            }

        })
    }

    /**
     * Submits the learnitems_id with whole elapsed seconds, e.g. 125400 ms gives "125"; success
     * posts a home refresh event and calls finishAnimate, and failure shows the server tip.
     */
    fun submitTask() {
        val submitVirtual: TksSubmitEntity = TksSubmitEntity()
        submitVirtual.learnitems_id = learnitemsId!!
        submitVirtual.duringtime = ((System.currentTimeMillis() - submitStartTime) / 1000).toString()
        MainRetrofit.service.submitTask(submitVirtual.param).getData(null, null, true
            , { data: HttpResultData<AmpSubmitBean> ->
                EventBus.getDefault().post(UpdateHomeLoadingIndexEvent(true))
                finishAnimate()
            }
            , { data: HttpResultData<AmpSubmitBean> ->
                ToastUtil.show(data.errortip)
            })
    }

    /**
     * Runs after each newly completed item: updates the counter, plays the open animation and
     * loads the sound effect, which the helper listener starts once prepared.
     */
    fun isAllFinish() {
        tv_num.setText("" + numList.size + "/" + audioList.size)
        lottie_open.visibility = View.VISIBLE
        lottie_open.playAnimation()
        mediaPlayer?.setPath("https://media.example/appdev/Common/com_com_se_right.mp3")
    }

    fun startPlay() {
        // Both guards return without playing; the second covers an index equal to the size, which
        // every caller wraps before calling.
        if (audioList.isEmpty()) {
            return
        }
        if (playNum == audioList.size) {
            return
        }
        currBean = audioList.get(playNum)
        audioVideo.setPlayBean(currBean!!)
        // The collect icon is updated only when the item carries a collect state.
        currBean?.is_collect?.let {
            audioVideo.setCollected(it)
        }
        adapter?.setSelected(playNum)
        audioVideo.startPlayLogic()
    }

    /**
     * Nothing happens without a current item, and the local state flips only after server success:
     * "0" becomes "1", and any other value becomes "0".
     */
    fun collected() {
        if (currBean != null) {
            collectEntity.apiproductbranch = "BLH2018"
            collectEntity.item_id = currBean?.item_id!!
            // child_id is copied from the entity's own studentId.
            collectEntity.child_id = collectEntity.studentId
            MainRetrofit.service.blhCollection(collectEntity.param).getData(null, this, true
                , { data: HttpResultData<Any> ->
                    if (currBean?.is_collect == "0") {
                        currBean?.is_collect = "1"
                    } else {
                        currBean?.is_collect = "0"
                    }
                    audioVideo.setCollected(currBean?.is_collect!!)
                    ToastUtil.show(data.errortip)
                }
                , { data: HttpResultData<Any> ->
                    ToastUtil.show(data.errortip)
                })
        }
    }

    /**
     * Status "0" is sent when preparation starts and "1" on auto completion; playtime is the
     * duration in whole seconds, and both results are ignored.
     */
    fun uploadHistory(finish: String) {
        val uploadHistory: BlhUploadHistoryEntity = BlhUploadHistoryEntity()
        uploadHistory.medialog_playtime = (audioVideo.getDuration() / 1000).toString()
        uploadHistory.item_id = currBean?.item_id!!
        uploadHistory.medialog_status = finish
        uploadHistory.medialog_from = "1"
        MainRetrofit.service.blhUploadHistory(uploadHistory.param).getData(null, null, true
            , { data: HttpResultData<Any> ->
            }
            , { data: HttpResultData<Any> ->
            })
    }

    override fun showLoading() {
        mDialog.show()
    }

    override fun hideLoading() {
        mDialog.dismiss()
    }

    override fun showError(errorMsg: String) {
        // Returns early when the activity is no longer alive, so views are not touched after it
        // finishes.
        if (!ActivityUtils.isActivityAlive(this)) {
            return
        }
        // "0" is treated as a lost connection: shows the disconnect view and stops downloads or
        // pauses playback; any other message resumes whichever one was active and hides the view.
        if (errorMsg == "0") {
            connectView?.visibility = View.VISIBLE
            if (isDownLoading == true) {
                hideLoading()
                Aria.download(this).stopAllTask()
            } else {
                audioVideo.onVideoPause()
            }
        } else {
            if (isDownLoading == true) {
                showLoading()
                Aria.download(this).resumeAllTask()
            } else {
                audioVideo.onVideoResume()
            }
            connectView?.connectSuccess()
            connectView?.visibility = View.GONE
        }
    }

    override fun showDefaultMsg(msg: String) {
    }

    override fun showMsg(msg: String) {
    }
}
