/*
 * Runs a single-voice dubbing screen. It fetches one dubbing record by the RECORD_ID extra and
 * downloads its original audio, image and resource_qpyaudio track as one Aria group into a local
 * folder. It then shows the image once the group completes, or stops while still online.
 * actionType is the shared state that the three buttons, the player's completion listener,
 * pauseAll and the SDK callbacks read and write to keep original playback (1), recording (2) and
 * user playback (3) apart. Recording starts the evaluation SDK while resource_qpyaudio plays.
 * onStart switches to state 2 and starts a 100 ms timer, and onStop, onError or onCancel reset it.
 * A stored recording URL containing "http" allows submission, which posts voiceList and forwards
 * the returned score and prices to DubPreSettleActivity.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.DubSingle

import android.media.MediaPlayer
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.alibaba.fastjson.JSONObject
import com.arialyy.annotations.DownloadGroup
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.task.DownloadGroupTask
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.NetworkUtils
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.DubShowPicListBean
import com.cyveto.kotlin.samples.bean.DubSubmitVoiceBean
import com.cyveto.kotlin.samples.dialog.ExitWithConfirmDialog
import com.cyveto.kotlin.samples.entity.DubShowAudioTypeEntity
import com.cyveto.kotlin.samples.entity.DunShowSubmitAudioEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Hompage.HompageActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.DubPreSettleActivity
import com.cyveto.kotlin.samples.utils.DialogUtil
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.NetUtils
import com.cyveto.kotlin.samples.utils.TextFormatUtils
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.widgets.RvdNetDisConnectView
import com.cyveto.kotlin.samples.widgets.TitleBar
import com.rongshine.yg.business.other.FileUtil
import com.altemex.edu.oraleval.sdk.sep15.IOralEvalSDK
import com.altemex.edu.oraleval.sdk.sep15.IOralEvalSDK.EndReason
import com.altemex.edu.oraleval.sdk.sep15.IOralEvalSDK.OfflineSDKError
import com.altemex.edu.oraleval.sdk.sep15.OralEvalSDKFactory
import com.altemex.edu.oraleval.sdk.sep15.OralEvalSDKFactory.StartConfig
import com.altemex.edu.oraleval.sdk.sep15.SDKError
import com.xuexiang.xui.widget.progress.HorizontalProgressView
import java.util.Timer
import java.util.TimerTask
import kotlinx.android.synthetic.main.activity_dub_single.*
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

/**
 * 配音秀单人配音页面
 */
class DubSingleActivity : BaseActivity(),IView, IOralEvalSDK.ICallback {
    /**
     * Set by OralEvalSDKFactory.start in startRecord and set back to null in onStop, onError and
     * onCancel, so a null value means no session is open and the optional-chained stop and cancel
     * calls do nothing.
     */
    private var oralEvalSdk: IOralEvalSDK? = null //语音测评实例
    /**
     * State 2 makes both play buttons refuse with a toast; the completion listener resets only
     * states 1 and 3.
     */
    private var actionType = 0 //0默认，无音频播放或录制；1原文播放，2录制，3用户播放
    private var mediaPlayer: MediaPlayerHelper? = null //本地音频播放实例
    var connectView: RvdNetDisConnectView? = null //断网自定义页面
    private var dubBean: DubShowPicListBean.ListBean? = null
    /**
     * A new Timer is created on every startProgress call because a cancelled Timer cannot be
     * scheduled again; pauseAll, onDestroy and each SDK end callback cancel it.
     */
    private var timer:Timer?=null
    /**
     * Milliseconds elapsed in the current recording, advanced by 100 on each timer tick.
     */
    private var curTime = 0
    /**
     * Recording cap in milliseconds: 59900*10 = 599000, so the timer runs 5990 ticks (9 min 59 s)
     * before it stops the SDK itself.
     */
    private var allTime = 59900*10
    var voiceLoad: GifDrawable? = null // 加载动画
    var gifImv: GifImageView? = null
    /**
     * Last recording URL from onStop; while empty, the user-playback tap starts nothing, and the
     * complete button submits only if the URL contains "http".
     */
    private var audioUrl = ""
    /**
     * Taken from the RECORD_ID extra and used both to fetch the record and to submit the
     * recording.
     */
    private var audioID: String? = ""
    private val PERMISSIONS_STORAGE = arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE","android.permission.RECORD_AUDIO")
    private val REQUEST_PERMISSION_CODE = 1
    /**
     * Holds at most one entry, because onStop clears the list before adding the new recording;
     * submitAudio serializes it with fastjson.
     */
    private val voiceList = mutableListOf<DubSubmitVoiceBean>()
    /**
     * Replaced in initView by a built dialog with confirm and cancel listeners; back presses show
     * that instance.
     */
    private var exitDialog = ExitWithConfirmDialog()
    /**
     * URLs queued for the group download; its size is the denominator of the progress count.
     */
    private val downList: MutableList<String> = ArrayList()
    private var fileUrl: String = ""
    /**
     * One-shot guard: whichever of taskComplete or onTaskStop runs first clears it and calls
     * setData, so the image loads once per download.
     */
    var isDownFinishShowData = true
    var downNum = 0//下载成功数量
    var downTaskId: Long = 0
    /**
     * Set to true when the group download starts; showError reads it to decide whether a network
     * change stops or resumes downloads.
     */
    var isDownLoading = false
    /**
     * Set by onTaskStop while online; after that, onSubTaskComplete stops counting files.
     */
    var isDownStop: Boolean = false
    /**
     * True when a learnitems_id extra is present. It selects the task-style dialogs and the return
     * to HompageActivity on exit, and it adds learnitems_id to the submission.
     */
    var isTask = false
    override fun attachLayoutRes(): Int {
        return R.layout.activity_dub_single
    }

    override fun useAdapterScreen(): Boolean {
        return true
    }

    override fun useCustomTransition(): Boolean {
        // Applies the same learnitems_id test as isTask, but reads the intent directly.
        val learnitemsId = intent.getStringExtra("learnitems_id")
        return !learnitemsId.isNullOrEmpty()
    }

    /**
     * super is not called, so the system back key never finishes the screen directly; it goes
     * through the same pause-and-confirm dialog as the title bar.
     */
    override fun onBackPressed() {
        doWhenBack()
    }

    override fun initView() {
        val learnitemsId = intent.getStringExtra("learnitems_id")
        isTask = !learnitemsId.isNullOrEmpty()
        audioID = intent.getStringExtra("RECORD_ID")
        // Confirm pauses playback and cancels any evaluation. In task mode it then returns to
        // HompageActivity, keeping that activity; otherwise it just finishes. Cancel calls
        // onResume.
        exitDialog=ExitWithConfirmDialog.newBuilder().build()?.setOnConfirmClickListener{
            mediaPlayer?.pause()
            oralEvalSdk?.cancel()
            if(isTask){
                ActivityUtils.finishToActivity(HompageActivity::class.java,false)
            }else{
                finish()
            }
        }?.setOnCancelClickListener{ onResume() }!!
        title_bar.setOnItemClickListener(object : TitleBar.OnItemClickListener {
            override fun onBack() {
               doWhenBack()
            }
            override fun onPrompt() {
            }
        })
        // onPrepared starts playback, so setPath alone is enough to begin playing any source.
        mediaPlayer = MediaPlayerHelper.getInstance(this)
        mediaPlayer?.setOnMeidaPlayerHelperListener(object : MediaPlayerHelper.OnMeidaPlayerHelperListener {
            override fun onPrepared(mp: MediaPlayer?) {
                mediaPlayer?.start()
            }
            override fun onCompletion(mp: MediaPlayer?) {
                if (actionType == 1) {
                    actionType = 0
                    setSinglePlayIcon(false)
                } else if (actionType == 3) {
                    actionType = 0
                    setUserPlayLottie(false)
                }
            }
        })
        rl_play_original.setOnClickListener {
            val now = System.currentTimeMillis()
            // Taps closer than 1000 ms to the last accepted tap are dropped unless the view is
            // Checkable; the time is kept in the view's lastClickTime extension.
            if (now - rl_play_original.lastClickTime > 1000||rl_play_original is Checkable) {
                rl_play_original.lastClickTime = now
            if (actionType == 2) {
                ToastUtil.show(getString(R.string.dubing))
            } else {
                // Coming from state 3, the user-playback animation stops first. The tap then
                // toggles: in state 1 it pauses, and in any other state it plays the original
                // track.
                if (actionType == 3) {
                    setUserPlayLottie(false)
                }
                if (actionType == 1) {
                    actionType = 0
                    setSinglePlayIcon(false)
                    mediaPlayer?.pause()
                } else {
                    actionType = 1
                    setSinglePlayIcon(true)
                    // getUrlToLocal maps the remote resource URL for the player; the !! throws if
                    // no record was loaded.
                    mediaPlayer?.setPath(TextFormatUtils.getUrlToLocal(this,
                        dubBean?.resource_audiourl!!
                    ))
                }
            }}
        }
        gifImv = findViewById(R.id.imv_dub_single_load)
        imv_record.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - imv_record.lastClickTime > 1000||imv_record is Checkable) {
            imv_record.lastClickTime = now
            // A connection is required. In state 2 the tap ends the session: the loading GIF shows
            // until onStop arrives and resets the button and progress UI.
            if(!NetworkUtils.isConnected()){
                ToastUtil.show(getString(R.string.net_disconnect))
            }else if (actionType == 2) {
                mediaPlayer?.pause()
                recordLoadStart()
                oralEvalSdk?.stop()
                actionType = 0
                progress_pic.visibility = View.GONE
                imv_record.setImageResource(R.mipmap.dsw_mp_btn_luyin_0)
            } else {
                startRecord()
            }}
        }
        iv_play_user.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - iv_play_user.lastClickTime > 1000||iv_play_user is Checkable) {
            iv_play_user.lastClickTime = now
            // Mirrors the original-track toggle for the recording in audioUrl, and switches the
            // player from the original to the recording when state 1 was active.
            if (actionType == 2) {
                ToastUtil.show(getString(R.string.dubing))
            } else {
                if (actionType == 1) {
                    setSinglePlayIcon(false)
                }
                if (actionType == 3) {
                    setUserPlayLottie(false)
                    mediaPlayer?.pause()
                    actionType = 0
                } else {
                    if (audioUrl.isNotEmpty()) {
                        setUserPlayLottie(true)
                        actionType = 3
                        mediaPlayer?.setPath(audioUrl)
                    }
                }
            }}
        }

        iv_complete.setOnClickListener {
            // Only a remote URL counts as finished dubbing. pauseAll runs before the request so
            // nothing plays while it is pending.
            if(audioUrl.contains("http")){
                pauseAll()
                submitAudio()
            }else{
                ToastUtil.show(getString(R.string.please_complete_dub))
            }
        }
    }

    private fun doWhenBack(){
        // Everything is paused before the exit dialog shows; the dialog's cancel listener calls
        // onResume afterwards.
        pauseAll()
        exitDialog.show(supportFragmentManager, "")
    }
    override fun start() {
        // Registers this activity as the network listener; network changes arrive through
        // showError.
        NetUtils().setNetListener(this)
        connectView = findViewById(R.id.dub_single_disconnect)
        if (connectView != null) {
            connectView!!.setOnButtonClickListener(object :
                RvdNetDisConnectView.OnButtonClickListener {
                override fun onFreshClick() {
                }

                override fun onBackClick() {
                    // This back button tears down through finishActivity instead of the exit
                    // dialog.
                    finishActivity()
                }
            })
        }
        getData()
    }

    /**
     * Full teardown: unregisters Aria, cancels evaluation, then pauses and destroys the player.
     * Any exception is only printed, so finish() still runs.
     */
    fun finishActivity() {
        NetUtils().removeView()
        Aria.download(this).unRegister()
        try {
            oralEvalSdk?.cancel()
            if (mediaPlayer != null) {
                mediaPlayer?.pause()
                mediaPlayer?.destroy()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        finish()
    }

    override fun onPause() {
        super.onPause()
        pauseAll()
    }

    /**
     * Called from onPause, the back path and submit. It stops playback and the progress timer and
     * resets the icon of the active state. A live recording is stopped, not cancelled, so onStop
     * can still deliver its audio. actionType always ends at 0.
     */
    fun pauseAll(){
        try {
            mediaPlayer?.pause()
            timer?.cancel()
            if (actionType == 1) {
                setSinglePlayIcon(false)
            } else if (actionType == 2) {
                mediaPlayer?.pause()
                recordLoadStart()
                oralEvalSdk?.stop()
            } else if (actionType == 3) {
                setUserPlayLottie(false)
            }
            actionType = 0
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Releases the SDK session, timer, Aria registration and player after the super call. The try
     * block keeps an exception from escaping onDestroy but skips the releases after it.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            oralEvalSdk?.cancel()
            timer?.cancel()
            Aria.download(this).unRegister()
            mediaPlayer?.destroy()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Shows the loading GIF. On first use voiceLoad is null, so the method takes the
     * GifImageView's drawable and calls itself once more; the cast throws if that drawable is not
     * a GifDrawable. Without gifImv it does nothing.
     */
    fun recordLoadStart(){
        if(voiceLoad!=null){
            gifImv?.visibility = View.VISIBLE
            voiceLoad?.start()
        }else if(gifImv!=null){
            voiceLoad= gifImv?.drawable as GifDrawable
            recordLoadStart()
        }
    }

    /**
     * Does nothing until recordLoadStart has cached voiceLoad.
     */
    fun recordLoadStop(){
        if(voiceLoad!=null){
            gifImv?.visibility = View.GONE
            voiceLoad?.stop()
        }
    }

    /**
     * Only the first list item is used. An empty list only hides the loader, without downloading
     * or showing anything.
     */
    private fun getData() {
        showLoading()
        val service = MainRetrofit.service
        val params = DubShowAudioTypeEntity()
        params.audiorecords_id = this.audioID
        service.getAudioOne(params.param).getData(null, this, false, {
            if (!it.result.list.isNullOrEmpty()) {
                dubBean = it.result.list!![0]
                downLoadFile()
            } else hideLoading()
        }, {
            hideLoading()
            ToastUtil.show(it.errortip)
        })

    }

    fun downLoadFile(){
        Aria.download(this).register()
        fileUrl = FileUtil.getLocalFileUrl(this)
        if (!TextUtils.isEmpty(dubBean?.resource_audiourl!!)) {
            downList.add(dubBean?.resource_audiourl!!)
        }
        if (!TextUtils.isEmpty(dubBean?.resource_imgurl!!)) {
            downList.add(dubBean?.resource_imgurl!!)
        }
        if (!TextUtils.isEmpty(dubBean?.resource_qpyaudio!!)) {
            downList.add(dubBean?.resource_qpyaudio!!)
        }
        if (downList.size > 0) {
            initProgress(downList.size)
            isDownLoading = true
            downNum = 0
            isDownFinishShowData = true
            // The builder skips Aria's size, permission and path-occupied checks; create() starts
            // the group and returns its id.
            downTaskId = Aria.download(this)
                .loadGroup(downList)
                .setDirPath(fileUrl)
                .unknownSize()
                .ignoreCheckPermissions()
                .ignoreFilePathOccupy()
                .create()
        }else{
            setData()
        }
    }

    /**
     * Hides the progress widgets and loader, then loads resource_imgurl through getUrlToLocal,
     * without a placeholder image.
     */
    fun setData(){
        finishProgress()
        hideLoading()
        ImageUtil.loadNotPlace(this,
            iv_dub_pic,
            TextFormatUtils.getUrlToLocal(
                this,
                dubBean?.resource_imgurl!!
            )
        )
    }

    /**
     * Posts voiceList as a JSON string with work_type "4". On success it retargets this activity's
     * own intent to DubPreSettleActivity, so existing extras such as RECORD_ID travel with score,
     * totalPrice and playPrice, and then it finishes. A failure only shows a toast.
     */
    private fun submitAudio(){
        val entity = DunShowSubmitAudioEntity()
        entity.audiorecords_id=audioID
        entity.audio = JSONObject.toJSONString(voiceList)
        entity.work_type="4"
        if(isTask){
            entity.learnitems_id=intent.getStringExtra("learnitems_id").toString()
        }
        Log.e("MyTag","配音数据:"+entity.audio)
        val service = MainRetrofit.service
        service.dubShowSubmitAudio(entity.param).getData(null, this, true, {
            setIntent(intent.setClass(this,DubPreSettleActivity::class.java))
            intent.putExtra("score",it.result.list?.score)
            intent.putExtra("learnitems_id",intent.getStringExtra("learnitems_id"))
            intent.putExtra("totalPrice",it.result.list?.totalPrice)
            intent.putExtra("playPrice",it.result.list?.playprice)
            startActivity(intent)
            finish()
        }, {
            ToastUtil.show(it.errortip)
        })
    }

    /**
     * Stops any playback and resets its icon, then plays the resource_qpyaudio track and opens an
     * evaluation session. actionType keeps its old value until onStart sets it to 2; the loading
     * GIF covers that gap.
     */
    fun startRecord() {
        recordLoadStart()
        //检查mediaplayer音频播放状态
        if (mediaPlayer != null&&mediaPlayer!!.isPlaying) {
            mediaPlayer!!.pause()
        }
        //检查是否处于播放或暂停中的音频播放状态
        if (actionType == 1) {
            setSinglePlayIcon(false)
        }
        if (actionType == 3) {
            setUserPlayLottie(false)
        }

        mediaPlayer?.setPath(TextFormatUtils.getUrlToLocal(this, dubBean?.resource_qpyaudio!!))
        lottie_bo.playAnimation()
        lottie_bo.visibility=View.VISIBLE
        imv_record.setImageResource(R.mipmap.dsw_mp_ani_zanting)
        val cfg = StartConfig("1")
        setCfg(cfg)
        // This activity receives the session's callbacks as ICallback; each one it handles posts
        // its work to the UI thread.
        oralEvalSdk = OralEvalSDKFactory.start(this, cfg, this)
    }

    //设置测评参数，详见IOralEvalSDK类相关API的介绍
    private fun setCfg(cfg: StartConfig) {
        cfg.isReTry = false
        cfg.isMp3Audio = true
        // 1.9.toFloat() passes 1.9f as the score adjustment.
        cfg.scoreAdjuest=1.9.toFloat()
        cfg.appKey = "YOUR_APP_KEY"
    }

    /**
     * Ticks every 100 ms from time 0 on the Timer thread and posts UI work with runOnUiThread. The
     * bar shows percent as curTime*100/allTime; for example, 299500 ms gives 50. At the cap it
     * pauses the player and stops the SDK, like a manual stop, and onStop then resets the UI.
     */
    fun startProgress() {
        progress_pic.visibility = View.VISIBLE
        curTime = 0
        timer= Timer()
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                if (curTime < allTime) {
                    curTime += 100
                    runOnUiThread { progress_pic.progress = (curTime.toFloat() * 100 / allTime) }
                } else {
                    mediaPlayer?.pause()
                    runOnUiThread { recordLoadStart() }
                    oralEvalSdk?.stop()
                    timer?.cancel()
                }
            }
        }, 0, 100) //每间隔100ms在执行这个方法
    }

    /**
     * Shows the pause image while the original track plays and the play image otherwise.
     */
    fun setSinglePlayIcon(turnOn: Boolean) {
        //播放原音
        if (turnOn) {
            iv_singleplay.setImageDrawable(ResourcesCompat.getDrawable(getResources(),
                R.mipmap.dsw_com_icon_singlepause,
                null))
        } else {
            iv_singleplay.setImageDrawable(ResourcesCompat.getDrawable(getResources(),
                R.mipmap.dsw_com_icon_singleplay,
                null));
        }
    }

    /**
     * The Lottie animation is visible only during user playback.
     */
    fun setUserPlayLottie(turnOn: Boolean) {
        if (turnOn) {
            lottie_restart.visibility = View.VISIBLE;
            lottie_restart.playAnimation();
        } else {
            lottie_restart.cancelAnimation();
            lottie_restart.visibility = View.GONE;
        }
    }

    /**
     * Raw audio, volume and start notifications are not used on this screen.
     */
    override fun onOpusData(sdk: IOralEvalSDK?, bytes: ByteArray?, i: Int, i1: Int) {
    }

    override fun onStartOralEval() {
    }

    /**
     * The state becomes recording and the timer starts only once the SDK confirms the session; the
     * GIF from startRecord is hidden here.
     */
    override fun onStart(sdk: IOralEvalSDK?,sessionId: Int) {
        runOnUiThread{
            actionType = 2
            startProgress()
            recordLoadStop()
        }
    }
    override fun onAudioData(p0: IOralEvalSDK?, p1: ByteArray?, p2: Int, p3: Int) {
    }

    override fun onVolume(p0: IOralEvalSDK?, p1: Int) {
    }
    /**
     * Drops the session, timer and recording visuals and pauses the background track. Any earlier
     * recording and voiceList stay as they were.
     */
    override fun onError(sdk: IOralEvalSDK?, error: SDKError?, offlineError: OfflineSDKError?) {
        runOnUiThread{
            oralEvalSdk = null
            timer?.cancel()
            actionType = 0
            progress_pic.visibility = View.GONE
            lottie_bo.cancelAnimation()
            lottie_bo.visibility = View.GONE
            imv_record.setImageResource(R.mipmap.dsw_mp_btn_luyin_0)
            mediaPlayer?.pause()
            recordLoadStop()
        }

    }

    /**
     * Runs on both a manual stop and the timer stop. A non-null audioUrl is stored for user
     * playback and replaces the entry in voiceList, so a redo submits the latest recording.
     * The parameter shadows the field, so this.audioUrl is needed.
     */
    override fun onStop(sdk: IOralEvalSDK?, s: String?, b: Boolean, audioUrl: String?, endReason: EndReason?) {
            // Unlike onError and onCancel, this block does not pause the player; the record tap,
            // pauseAll and the timer each pause it before calling stop().
            runOnUiThread {
                recordLoadStop()
                oralEvalSdk = null
                timer?.cancel()
                actionType = 0
                progress_pic.visibility = View.GONE
                lottie_bo.cancelAnimation()
                lottie_bo.visibility = View.GONE
                imv_record.setImageResource(R.mipmap.dsw_mp_btn_luyin_0)
                if (audioUrl != null) {
                    Log.i("TAG", "录制音频：$audioUrl")
                    this.audioUrl = audioUrl
                    iv_play_user.setImageResource(R.mipmap.dsw_com_btn_ertonganxia_12)
                    val bean = DubSubmitVoiceBean()
                    bean.resource_id = dubBean?.resource_id
                    // The per-item score is fixed at "100"; the score shown later comes from the
                    // submit response.
                    bean.workpages_score = "100"
                    bean.workpages_audio = audioUrl
                    voiceList.clear()
                    voiceList.add(bean)
                    iv_complete.visibility = View.VISIBLE
                }
            }
    }

    /**
     * Performs the same reset as onError.
     */
    override fun onCancel() {
        runOnUiThread{
            oralEvalSdk = null
            timer?.cancel()
            actionType = 0
            progress_pic.visibility = View.GONE
            lottie_bo.cancelAnimation()
            lottie_bo.visibility = View.GONE
            imv_record.setImageResource(R.mipmap.dsw_mp_btn_luyin_0)
            mediaPlayer?.pause()
            recordLoadStop()
        }
    }

    /**
     * Created on first use. isTask decides which of the two dialogs every loading and progress
     * method uses.
     */
    val mDownDialog by lazy {
        DialogUtil.getWaitBlueDialog(this, getString(R.string.loading))
    }

    val mTaskDialog by lazy {
        DialogUtil.getTaskWaitDialog(this, getString(R.string.loading))
    }

    override fun showLoading() {
        if(isTask){
            mTaskDialog.show()
        }else{
            mDownDialog.show()
        }
    }

    override fun hideLoading() {
        if(isTask){
            mTaskDialog.dismiss()
        }else{
            mDownDialog.dismiss()
        }
    }

    override fun showError(errorMsg: String) {
        // Ignored once the activity is finishing or destroyed.
        if(!ActivityUtils.isActivityAlive(this)) return
        // "0" is treated as a disconnect and any other value as reconnected. Offline, a running
        // download group stops; otherwise playback pauses and evaluation is cancelled. Back
        // online, the group resumes with the loader, the disconnect view hides and onResume is
        // called directly.
        if(errorMsg=="0"){//断网
            connectView?.visibility = View.VISIBLE
            if(isDownLoading){
                hideLoading()
                Aria.download(this).stopAllTask()

            }else{
                mediaPlayer?.pause()
                oralEvalSdk?.cancel()
            }
        }else{//联网
            if(isDownLoading){
                showLoading()
                Aria.download(this).resumeAllTask()
            }
            connectView?.connectSuccess()
            connectView?.visibility = View.GONE
            onResume()
        }
    }

    override fun showMsg(msg: String) {
    }

    override fun showDefaultMsg(msg: String) {
    }
    override fun onAsyncResult(p0: IOralEvalSDK?, p1: String?) {
    }

    /**
     * Prepares the bar, count text and speed text of the dialog that isTask selects; the count
     * text starts at 1/all.
     */
    fun initProgress(all: Int) {
        if (isTask) {
            mTaskDialog.findViewById<HorizontalProgressView>(R.id.progress).setEndProgress(all)
            mTaskDialog.findViewById<HorizontalProgressView>(R.id.progress).progress = 0f
            mTaskDialog.findViewById<TextView>(R.id.tv_progress).text = "1/$all"
            mTaskDialog.findViewById<HorizontalProgressView>(R.id.progress).visibility = View.VISIBLE
            mTaskDialog.findViewById<TextView>(R.id.tv_progress).visibility = View.VISIBLE
            mTaskDialog.findViewById<TextView>(R.id.tv_speed).visibility = View.VISIBLE
        } else {
            mDownDialog.findViewById<HorizontalProgressView>(R.id.progress).setEndProgress(all)
            mDownDialog.findViewById<HorizontalProgressView>(R.id.progress).progress = 0f
            mDownDialog.findViewById<TextView>(R.id.tv_progress).text = "1/$all"
            mDownDialog.findViewById<HorizontalProgressView>(R.id.progress).visibility = View.VISIBLE
            mDownDialog.findViewById<TextView>(R.id.tv_progress).visibility = View.VISIBLE
            mDownDialog.findViewById<TextView>(R.id.tv_speed).visibility = View.VISIBLE
        }
    }

    /**
     * Sets the bar to percent of finished files; for example, 2 of 3 gives 66.67 and the text 2/3.
     */
    fun setProgress(progress: Int, all: Int) {
        if (isTask) {
            mTaskDialog.findViewById<HorizontalProgressView>(R.id.progress)
                .setProgress((progress * 100).toFloat() / all)
            mTaskDialog.findViewById<TextView>(R.id.tv_progress).text = "$progress/$all"
        } else {
            mDownDialog.findViewById<HorizontalProgressView>(R.id.progress)
                .setProgress((progress * 100).toFloat() / all)
            mDownDialog.findViewById<TextView>(R.id.tv_progress).text = "$progress/$all"
        }
    }

    /**
     * Called with each running sub-task's speed string; the default shows "0 kbs".
     */
    fun setDownSpeed(speed: String = "0 kbs") {
        if (isTask) {
            mTaskDialog.findViewById<TextView>(R.id.tv_speed).text = speed
        } else {
            mDownDialog.findViewById<TextView>(R.id.tv_speed).text = speed
        }
    }

    /**
     * Hides the three progress widgets so the dialog reverts to a plain loader.
     */
    fun finishProgress() {
        if (isTask) {
            mTaskDialog.findViewById<HorizontalProgressView>(R.id.progress).visibility = View.GONE
            mTaskDialog.findViewById<TextView>(R.id.tv_progress).visibility = View.GONE
            mTaskDialog.findViewById<TextView>(R.id.tv_speed).visibility = View.GONE
        } else {
            mDownDialog.findViewById<HorizontalProgressView>(R.id.progress).visibility = View.GONE
            mDownDialog.findViewById<TextView>(R.id.tv_progress).visibility = View.GONE
            mDownDialog.findViewById<TextView>(R.id.tv_speed).visibility = View.GONE
        }
    }

    // 任务完成时调用
    @DownloadGroup.onTaskComplete
    fun taskComplete(task: DownloadGroupTask?) {
        // Fires when the whole group is done. It sets the count to the full list size however many
        // sub-task callbacks arrived, then shows the data unless onTaskStop already has.
        Log.e("MyTag", "完成了全部任务")

            downNum = downList.size
            setProgress(downNum, downList.size)
            if(isDownFinishShowData){
                isDownFinishShowData=false
                setData()
            }
    }

    // 任务运行中调用
    @DownloadGroup.onSubTaskRunning
    fun running(task: DownloadGroupTask?, subEntity: DownloadEntity?) {
        // The !! throws if Aria passes a null sub-entity or speed.
        setDownSpeed(subEntity?.convertSpeed!!)
    }

    // 子任务完成的回调。这里可以获取已完成子任务的信息
    @DownloadGroup.onSubTaskComplete
    fun onSubTaskComplete(groupTask: DownloadGroupTask?, subEntity: DownloadEntity?) {
        // Counts each finished file, for example the second of three shows 2/3. Counting stops
        // once an online stop has been seen.
        if (!isDownStop) {
            downNum += 1
            setProgress(downNum, downList.size)
        }
    }

    @DownloadGroup.onTaskStop
    fun onTaskStop(groupTask: DownloadGroupTask?) {
        // Only a stop while online counts as a failed download: it marks isDownStop, shows a toast
        // and shows the data if that has not happened yet. A stop while offline, as from
        // showError's stopAllTask, is left for resumeAllTask on reconnect.
        if (NetworkUtils.isConnected()) {
            isDownStop = true
            ToastUtil.show(getString(R.string.down_file_error))
            if(isDownFinishShowData){
                isDownFinishShowData=false
                setData()
            }
        }
    }

}
