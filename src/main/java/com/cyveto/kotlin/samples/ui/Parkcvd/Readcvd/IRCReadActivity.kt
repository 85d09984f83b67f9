/*
 * Runs a read-aloud exercise over the pages of a picture book: it loads the page list, plays each
 * page's audio, records the learner through IOralEvalSDK and turns the score into stars. Callbacks
 * drive the flow. MediaPlayerHelper's onCompletion starts recording, and the SDK's onStop stores
 * the score and queues an end prompt sound. When that sound finishes, showScoreLottie runs, and
 * the end of its animation either replays the page or drops stars and starts a countdown to the
 * next page. Timer threads post Message objects to handle instead of touching views. Flags such as
 * isRecord, isSettle and isAllFinish decide which taps are honoured.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.Manifest
import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaPlayer
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.airbnb.lottie.LottieAnimationView
import com.alibaba.fastjson.JSONObject
import com.github.fastshape.MyRelativeLayout
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.DubVoiceStarAdapter
import com.cyveto.kotlin.samples.adapter.RvdDubMultiFragmentAdapter
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.DubSetDataBean
import com.cyveto.kotlin.samples.bean.DubShowVoiceBean
import com.cyveto.kotlin.samples.bean.DubTopStarBean
import com.cyveto.kotlin.samples.bean.RvdBooksPageBean
import com.cyveto.kotlin.samples.bean.RvdDubMultiSubmitVoiceBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.constant.Constant
import com.cyveto.kotlin.samples.dialog.ExitWithConfirmDialog
import com.cyveto.kotlin.samples.entity.RvdComprehensionEntity
import com.cyveto.kotlin.samples.entity.RvdRecordEntity
import com.cyveto.kotlin.samples.entity.RvdSoundActionEntity
import com.cyveto.kotlin.samples.event.CloseRvdNewReadListPageEvent
import com.cyveto.kotlin.samples.event.UpdateRvdBookDataEvent
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.http.MainApi
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.base.BaseRvVoiceActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.fragment.RvdNewReadFragment
import com.cyveto.kotlin.samples.utils.CenterLayoutManager
import com.cyveto.kotlin.samples.utils.CommonUtils
import com.cyveto.kotlin.samples.utils.DialogUtil
import com.cyveto.kotlin.samples.utils.DubDataSettingUtils
import com.cyveto.kotlin.samples.utils.JsonMapUtils
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.NetUtils
import com.cyveto.kotlin.samples.utils.SoundPoolUtil
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.widgets.MyGuideCaseQueue
import com.cyveto.kotlin.samples.widgets.MyGuideCaseView
import com.cyveto.kotlin.samples.widgets.RvdDialog
import com.cyveto.kotlin.samples.widgets.TitleBar
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.altemex.edu.oraleval.sdk.sep15.IOralEvalSDK
import com.altemex.edu.oraleval.sdk.sep15.OralEvalSDKFactory
import com.altemex.edu.oraleval.sdk.sep15.SDKError
import com.altemex.edu.oraleval.sdk.sep15.utils.OralEvalEnum
import com.xuexiang.xui.widget.progress.CircleProgressView

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Timer
import java.util.TimerTask

import org.greenrobot.eventbus.EventBus

/**
 * Every IOralEvalSDK callback arrives on this activity; the callbacks that change views wrap that
 * work in runOnUiThread because they are not assumed to run on the main thread.
 */
class IRCReadActivity : BaseRvVoiceActivity(), IView, IOralEvalSDK.ICallback {

    /**
     * Created in setData; while it is still null, centerIn's scroll call does nothing, so star
     * centering only starts once page data has arrived.
     */
    var centerLayoutManager: CenterLayoutManager?=null
    /**
     * Star-row position that centerIn last scrolled to, kept as the start point for the next
     * smooth scroll; it holds a page index plus two because of the padding entries in topList.
     */
    var indexPosition: Int = 0
    internal var mediaPlayer: MediaPlayerHelper? = null
    /**
     * When run, sends the current msgType to handle; onStop and onDestroy remove it from handle's
     * queue.
     */
    val run = Runnable {
        val message = Message.obtain()
        message.obj = msgType
        handle.sendMessage(message)
    }
    private var adapter: RvdDubMultiFragmentAdapter?=null
    var rotate: RotateAnimation?=null
    /**
     * Index of the page being shown; the arrow, continue and countdown paths change it before
     * calling setPager, and only the review-mode branch of setPager clamps it back into range.
     */
    internal var currPage: Int = 0
    /**
     * Counts down in 100 ms timer ticks, so the starting value of 60 gives six seconds before the
     * page advances by itself.
     */
    var cuntDownTime: Int = 60
    var cuntDownTimer: Timer? = null
    /**
     * 0 means the current playback is the page audio, after which onCompletion may start a
     * recording; 1 means onCompletion should go straight to the score animation.
     */
    internal var playAudioType: Int = 0
    /**
     * True from the SDK's onStart until onStop, onError or onCancel; while it is set, a tap on the
     * record button stops the evaluation instead of starting a new one.
     */
    var isRecord = false
    /**
     * Remembers what onPause or setPause interrupted: 1 for page audio, 2 for an evaluation, 3 for
     * lottie_restart playback. onResume replays the matching click once and then resets it to 0.
     */
    var actionType: Int = 0
    private var opusFileOut: FileOutputStream? = null
    var _oe: IOralEvalSDK? = null    // 评测
    private var audioFileOut: FileOutputStream? = null
    /**
     * Becomes true when the last page's star animation ends. After that, no countdown runs, the
     * arrows browse freely and the finish button is shown.
     */
    private var isAllFinish: Boolean=false
    /**
     * Set by doWhenBack when the countdown was on screen; the exit dialog's cancel handler reads
     * it to restart the countdown through setNext.
     */
    private var isCountDownPaused: Boolean=false
    private val audioName = "/testAudio.mp3"
    private val opusName = "/testOpus"
    private var files: File?=null
    private var recordTxt: String = ""
    var audioLength: Long = 0
    /**
     * Entry of voiceList for the current page, reassigned in onPageSelected. onPrepared writes the
     * page audio duration into it, and onStop writes the best score and its audio URL.
     */
    internal var scoreBean: RvdDubMultiSubmitVoiceBean?=null
    internal var isLast: Boolean = false
    /**
     * Decided in onStop: true when the new score beats the stored one or when the last allowed try
     * was used. The score animation's end then runs the star drop instead of moving on directly.
     */
    var isShowStar = false
    private var animation: Animation?=null
    private var voiceBean: DubShowVoiceBean?=null
    /**
     * Set by showScoreLottie when the learner gets another try; it suppresses the star drop so the
     * flow returns to playAudio.
     */
    private var isRetry = false
    private var isDevStudent = false
    private var voiceUrl: String=""
    /**
     * One entry per page in page order, filled in setData; submitAudio serializes the whole list.
     */
    private var voiceList=ArrayList<RvdDubMultiSubmitVoiceBean>()
    /**
     * Star-row data with two placeholder entries before and after the pages, so page n lives at
     * index n+2. For example, with 3 pages the list holds 7 entries and page 0 sits at index 2.
     */
    private var topList = ArrayList<DubTopStarBean>()
    /**
     * Failed attempts on the current page; it is reset when the page changes and whenever a score
     * clears one of the thresholds in showScoreLottie.
     */
    var tryNum = 0
    private var exitDialog: ExitWithConfirmDialog = ExitWithConfirmDialog()
    private val mDialog by lazy {
        DialogUtil.getWaitDialog(this, getString(R.string.loading))
    }
    private var currFragment: RvdNewReadFragment?=null
    private var list: MutableList<RvdBooksPageBean.ListBeanX.ListBean> = ArrayList()
    private var fragmentList = ArrayList<RvdNewReadFragment>()
    var totals = 0
    var currScore: Float = 0f
    private var topAdapter: DubVoiceStarAdapter?=null
    private var anUp: Animation? = null   // 下滑上
    private var anDown: Animation? = null  // 上滑下
    private var anStay: Animation? = null  // 上滑下之后停顿
    private var anProgress: Animation? = null  // 向right动画
    var allTime: Int = 0
    var curTime: Int = 0
    internal lateinit var finishDialog: RvdDialog
    private var isSchool: Boolean = true
    /**
     * Copied into lottieList in initView according to course type; showScoreLottie uses index 0
     * for the top score band, index 1 for the middle band and index 3 when attempts run out.
     */
    private var kidLottieList = arrayListOf(
        "com_com_ani_kid_score_excellent.json",
        "com_com_ani_kid_score_great.json",
        "com_com_ani_kid_score_tryagain.json",
        "com_com_ani_kid_score_goodjob.json",
    )
    private var schoolLottieList = arrayListOf(
        "com_com_ani_score_excellent.json",
        "com_com_ani_score_great.json",
        "com_com_ani_score_tryagain.json",
        "com_com_ani_score_goodjob.json",
    )


    private var lottieList = mutableListOf<String>()
    /**
     * Encouragement animations shown before a retry. showScoreLottie picks one random index from 0
     * to 4 and uses it for both this list (or its school twin) and againRawList, so all three must
     * keep five entries in matching order.
     */
    private var againKidList= mutableListOf<String>(
        "com_com_ani_kid_dontgiveup.json",
        "com_com_ani_kid_keeptrying.json",
        "com_com_ani_kid_nicetry.json",
        "com_com_ani_kid_youcaodo_it.json",
        "com_com_ani_kid_score_tryagain.json",
    )
    private var againSchoolLottieList= mutableListOf<String>(
        "com_com_ani_sch_dontgiveup.json",
        "com_com_ani_sch_keeptrying.json",
        "com_com_ani_sch_nicetry.json",
        "com_com_ani_sch_youcaodo_it.json",
        "com_com_ani_score_tryagain.json",
    )
    private var againLottieList= mutableListOf<String>()
    /**
     * Sound for each encouragement animation, at the same index as the animation it accompanies.
     */
    private var againRawList= mutableListOf<Int>(
        R.raw.com_com_se_dontgiveup,
        R.raw.com_com_se_keeptrying,
        R.raw.com_com_se_nicetrying,
        R.raw.com_com_se_youcando_it,
        R.raw.com_com_se_tryagain,
    )
    /**
     * Filled by DubDataSettingUtils.getDubSet in start; its k value and score thresholds drive
     * showScoreLottie and the last-try check in onStop.
     */
    private var setDataBean: DubSetDataBean=DubSetDataBean()
    /**
     * Extra seconds of recording time added to the page audio length in startProgress; the server
     * response in getData overwrites the default of 1.
     */
    private var course_addaudiotime=1
    /**
     * startRecord sets it to 1, and handle's case for 1 stops the evaluation.
     */
    private var msgType: Int = 0    // 录音计时结束后发给 handle 的消息类型
    /**
     * Restart button backgrounds. Indices 0, 1 and 2 match star types 1, 2 and the empty star, and
     * setPager uses index 3 while pages are still unfinished.
     */
    private var restartImgList= mutableListOf<Int>(
        R.mipmap.rvd_com_ui_dmanxing,
        R.mipmap.rvd_com_ui_dbanxing,
        R.mipmap.rvd_com_ui_dkongxing,
        R.mipmap.rvd_com_ui_dmoren,
    )
    /**
     * True when the server's picbooks_readclass is "0"; read through getTypeSetting.
     */
    private var isVertical: Boolean = false
    private var guideCaseQueue: MyGuideCaseQueue?=null
    /**
     * True from the start of the score animation until the star bar has risen again, or until the
     * score animation ends when no stars drop. Back, arrows, continue and restart ignore taps
     * while it is set.
     */
    internal var isSettle=false
    /**
     * Time in milliseconds when the screen opened. A successful report sets it back to zero, so
     * onDestroy does not report the session a second time.
     */
    private var startTime = 0L
    /**
     * Set when attempts on a page run out; it makes the score animation's end call setNext instead
     * of replaying the page.
     */
    var isGoodJob = false

    /**
     * System back goes through doWhenBack, so it pauses everything and opens the exit dialog
     * instead of closing the screen at once.
     */
    override fun onBackPressed() {
        doWhenBack()
    }

    override fun initView() {
        super.initView()
        if (App.isPad()){
            findViewById<ImageView>(R.id.iv_bg).setImageResource(R.mipmap.rvd_pad_bg_orange_01)
        }else{
            findViewById<ImageView>(R.id.iv_bg).setImageResource(R.mipmap.rvd_mp_bg_orange_01)
        }
        // Read but not otherwise used in the shown code paths of this screen.
        isLast = intent.getBooleanExtra("is_last", false)
        startTime = System.currentTimeMillis()
        // Confirming this dialog finishes the activity; its cancel callback is empty.
        finishDialog = RvdDialog.newBuilder()
            .setInquireTitle(getString(R.string.warm_prompt))
            .setInquireContent(getString(R.string.exercise_complete))
            .setCancelText_2(getString(R.string.confirm))
            .showExit(true)
            .setConfirmText_2(getString(R.string.continue_title))
            .build()!!
            .setOnCancelClickListener { }
            .setOnConfirmClickListener {
                finish() //继续
            }
        findViewById<TitleBar>(R.id.title_bar).showPrompt()

        /**
         * 操作图文指引
         */
        findViewById<TitleBar>(R.id.title_bar).setOnItemClickListener(object : TitleBar.OnItemClickListener{
            override fun onBack() {
                doWhenBack()
            }

            // Pauses playback and evaluation the same way the lifecycle would, then plays the help
            // audio and highlights the record button. When the guide closes, the audio is paused
            // and onResume replays whatever actionType recorded.
            override fun onPrompt() {
                onPause()
                mediaPlayer?.playRaw(R.raw.help_com_dub_dsw_gameinfo_01)
                val case2 = MyGuideCaseView.Builder(this@IRCReadActivity)
                    .focusOn(findViewById<ImageView>(R.id.imv_record))
                    .picture(R.mipmap.clg_com_kid_finger)
                    .pictureGravity(Gravity.TOP)
                    .fitWindowsAuto()
                    .build()
                guideCaseQueue = MyGuideCaseQueue()
                guideCaseQueue?.add(case2)
                guideCaseQueue?.setCompleteListener {
                    mediaPlayer?.pause()
                    onResume()
                }
                guideCaseQueue?.show()
            }
        })
        // A value of "1" makes onStop show the raw score in a toast.
        isDevStudent = AppConstant.SP.getString("is_devstudent") == "1"

        // 课程类型
        isSchool = AppConstant.SP.getString("course_mold","0")=="0"
        if ( isSchool ){
            lottieList.addAll(schoolLottieList)
            findViewById<ImageView>(R.id.imv_listen_pic).setImageResource(R.mipmap.dsw_com_ui_kid_cvd_02)
            findViewById<ImageView>(R.id.imv_wait_pic).setImageResource(R.mipmap.dsw_com_ui_kid_cvd_head)
            againLottieList.addAll(againSchoolLottieList)
        }else{
            lottieList.addAll(kidLottieList)
            findViewById<ImageView>(R.id.imv_listen_pic).setImageResource(R.mipmap.dsw_com_ui_kid_cvdbs)
            findViewById<ImageView>(R.id.imv_wait_pic).setImageResource(R.mipmap.dsw_com_ui_kid_cvd_head)
            againLottieList.addAll(againKidList)
        }
        // 退出弹窗

        exitDialog = ExitWithConfirmDialog.newBuilder().build()!!.setOnConfirmClickListener {
            mediaPlayer?.destroy()
            _oe?.cancel()
            finish() //继续
        }.setOnCancelClickListener {
            onResume()
            if (isCountDownPaused) {
                isCountDownPaused = false
                setNext()
            }
        }

        // The listener that reacts to prepare and completion events is installed later, in start.
        mediaPlayer = MediaPlayerHelper.getInstance(this)
        // Directory that onAudioData and onOpusData write the recorded streams into; it is created
        // here when absent.
        files = File(Environment.getExternalStorageDirectory().toString() + "/yunzhisheng/")

        if (!files!!.exists()) {
            files!!.mkdirs()
        }
        // Full turn around the view's centre, repeated without end at constant speed.
        rotate = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotate!!.interpolator = LinearInterpolator()
        rotate?.repeatCount = Animation.INFINITE
        rotate?.startOffset = 0
    }

    /**
     * 获取权限
     */
    @SuppressLint("CheckResult")
    fun getPermission() {
        // The request yields one boolean. getData runs only when it is true, so a denial leaves
        // the page list unloaded and nothing plays.
        rxPermissions
            .request(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .subscribe { granted ->
                if (granted) {
                    getData()
                }
            }
    }

    override fun start() {

        // The permission result leads to getData and then setData, whose playAudio starts the
        // page-audio, record and score loop that the listener below continues.
        getPermission()
        DubDataSettingUtils.getDubSet(setDataBean,3,this,true)
        mediaPlayer?.setOnMeidaPlayerHelperListener(object :
            MediaPlayerHelper.OnMeidaPlayerHelperListener {
            override fun onPrepared(mp: MediaPlayer?) {
                mp?.start()
                // The start and end prompt sounds must not overwrite the page duration. For page
                // audio, the duration in milliseconds is stored in scoreBean.time, where
                // startProgress uses it to size the recording window.
                if (mediaPlayer?.path == Constant.dsw_record_start || mediaPlayer?.path == Constant.dsw_record_end) {

                } else {
                    scoreBean?.time = mp?.duration!!
                    Log.e("MyTag", "总时长${scoreBean?.time}")
                }
            }

            override fun onCompletion(mp: MediaPlayer?) {
                // The start prompt ends while the evaluation is already running, so it needs
                // nothing. The end prompt follows onStop, so its completion is the moment to show
                // the score animation.
                if (mediaPlayer?.path == Constant.dsw_record_start || mediaPlayer?.path == Constant.dsw_record_end) {
                    if (mediaPlayer?.path == Constant.dsw_record_end) {
                        showScoreLottie()
                    }
                    return
                }
                if (findViewById<LottieAnimationView>(R.id.lottie_play).isAnimating) {
                    findViewById<LottieAnimationView>(R.id.lottie_play).cancelAnimation()
                    findViewById<LottieAnimationView>(R.id.lottie_play).visibility = View.GONE
                }
                findViewById<ImageView>(R.id.imv_record).isEnabled = true
                findViewById<Button>(R.id.imv_restart).isEnabled = true
                if (findViewById<LottieAnimationView>(R.id.lottie_restart).isAnimating) {
                    findViewById<LottieAnimationView>(R.id.lottie_restart).cancelAnimation()
                    findViewById<LottieAnimationView>(R.id.lottie_restart).visibility = View.GONE
                }
                // With the exit dialog open, the automatic recording below is skipped so nothing
                // starts behind the dialog.
                if (exitDialog.isShow){
                    return
                }
                // After page audio, recording starts by itself only when the page has no stored
                // score or a score under 59.9. A stored "72.5" skips it, while "40" records again.
                if (playAudioType == 0 && !isAllFinish) {
                    if (scoreBean?.workpages_score.isNullOrEmpty() || scoreBean?.workpages_score?.toFloat()!! < 59.9f) {
                        startRecord()
                    }
                } else if (playAudioType == 1) {
                    showScoreLottie()
                    findViewById<Button>(R.id.imv_restart).isEnabled = true
                }
            }

        })
        // 音频播放
        findViewById<ImageView>(R.id.imv_play).setSingleClickListener {
            // 播放结束
            if (findViewById<LottieAnimationView>(R.id.lottie_play).isAnimating) {
                findViewById<LottieAnimationView>(R.id.lottie_play).cancelAnimation()
                findViewById<LottieAnimationView>(R.id.lottie_play).visibility = View.GONE
            } else {
                // A tap during page-audio playback only stops the animation. Otherwise it resets
                // the score, cancels any evaluation, and replays the current item's audio;
                // assigning path is what leads to onPrepared and onCompletion above.
                currScore = 0f
                playAudioType = 0
                setPause()
                findViewById<ImageView>(R.id.imv_progress).clearAnimation()
                findViewById<QMUIRadiusImageView>(R.id.imv_sound).clearAnimation()
                findViewById<CircleProgressView>(R.id.progress_pic).visibility = View.GONE
                findViewById<ImageView>(R.id.imv_listen_pic).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.imv_wait_pic).visibility = View.GONE
                if (_oe != null) {
                    _oe!!.cancel()
                    _oe = null
                }
                findViewById<LottieAnimationView>(R.id.lottie_play).visibility = View.VISIBLE
                findViewById<LottieAnimationView>(R.id.lottie_play).playAnimation()
                mediaPlayer?.path = list[findViewById<ViewPager2>(R.id.viewpager).currentItem].pages_audiourl
                findViewById<Button>(R.id.imv_restart).isEnabled = false
            }
        }
        findViewById<ImageView>(R.id.imv_record).setSingleClickListener {
            isRetry = false
            // 处于开始播放提示or结束播放提示
            if (mediaPlayer?.path == Constant.dsw_record_start || mediaPlayer?.path == Constant.dsw_record_end) {
                return@setSingleClickListener
            }
            // When not already recording, onPause cancels page audio and any pending evaluation
            // before a new recording begins, and it sets actionType as a side effect.
            if (!isRecord) {
                onPause()
            }
            // 处于播放录音
            if (findViewById<LottieAnimationView>(R.id.lottie_restart).isAnimating) {
                return@setSingleClickListener
            }

            findViewById<LottieAnimationView>(R.id.lottie_bo).visibility = View.GONE
            if (isRecord) { // 该操作表示录音中
                // Second tap while recording: stop() ends the capture, and the result then arrives
                // in onStop.
                isRecord = false
                findViewById<Button>(R.id.imv_restart).isEnabled = true
                findViewById<ImageView>(R.id.imv_progress).clearAnimation()
                findViewById<QMUIRadiusImageView>(R.id.imv_sound).clearAnimation()
                findViewById<LottieAnimationView>(R.id.lottie_bo).cancelAnimation()
                findViewById<LottieAnimationView>(R.id.lottie_bo).visibility = View.GONE
                findViewById<CircleProgressView>(R.id.progress_pic).visibility = View.GONE
                findViewById<ImageView>(R.id.imv_listen_pic).visibility = View.GONE
                findViewById<ImageView>(R.id.imv_wait_pic).visibility = View.VISIBLE
                _oe!!.stop()

                return@setSingleClickListener
            }
            findViewById<Button>(R.id.imv_restart).isEnabled = false
            // A page with an empty sentence cannot be evaluated, so recording is refused. The
            // modulo keeps the index inside list even if currPage runs past the end.
            if (list[currPage % list.size].pages_sentence.isNullOrEmpty()) {
                findViewById<ImageView>(R.id.imv_progress).visibility = View.GONE
                return@setSingleClickListener
            }
            if (findViewById<LottieAnimationView>(R.id.lottie_play)
                    .isAnimating || mediaPlayer?.path == Constant.dsw_record_start || mediaPlayer?.path == Constant.dsw_record_end
            ) {
                return@setSingleClickListener
            }
            startRecord()
        }
        findViewById<LottieAnimationView>(R.id.lottie_restart).setSingleClickListener {
            // Stops the recording playback and jumps to the score animation; playAudioType 1 tells
            // onCompletion not to start a new recording.
            findViewById<LottieAnimationView>(R.id.lottie_play).visibility = View.GONE
            findViewById<LottieAnimationView>(R.id.lottie_restart).cancelAnimation()
            findViewById<LottieAnimationView>(R.id.lottie_restart).visibility = View.GONE
            if (mediaPlayer?.isPlaying!!) {
                mediaPlayer?.pause()
            }
            playAudioType = 1
            showScoreLottie()
        }
        // 重新答题
        findViewById<Button>(R.id.imv_restart).setSingleClickListener {
            // Restart is honoured only when the screen is idle: no animation running, the right
            // arrow hidden, no dialog, not settling, and the waiting picture shown, which is only
            // true outside a recording.
            if (findViewById<LottieAnimationView>(R.id.lottie_score).isAnimating
                || findViewById<LottieAnimationView>(R.id.lottie_bo).isAnimating
                || findViewById<LottieAnimationView>(R.id.lottie_play).isAnimating
                || findViewById<ImageView>(R.id.imv_right).visibility == View.VISIBLE
                || exitDialog.isShow
                || findViewById<ImageView>(R.id.imv_wait_pic).visibility != View.VISIBLE
                || isSettle
            ) {
                return@setSingleClickListener
            }
            onPause()
            findViewById<ImageView>(R.id.imv_progress).clearAnimation()
            findViewById<QMUIRadiusImageView>(R.id.imv_sound).clearAnimation()
            _oe?.cancel()
            _oe = null
            findViewById<LottieAnimationView>(R.id.lottie_play).visibility = View.GONE
            // The score is cleared and setPager replays the page audio, whose completion then
            // starts a fresh recording because the stored score decides nothing here.
            currScore = 0f
            if (findViewById<LottieAnimationView>(R.id.lottie_restart).isAnimating) {
                findViewById<LottieAnimationView>(R.id.lottie_restart).cancelAnimation()
                findViewById<LottieAnimationView>(R.id.lottie_restart).visibility = View.GONE
            }
            playAudioType = 0
            findViewById<RelativeLayout>(R.id.rl_net_disconnect_pic).visibility = View.GONE
            setPager()
        }
        findViewById<ViewPager2>(R.id.viewpager)
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // list and voiceList are both indexed by position, so they must hold the same
                    // number of entries. The attempt count restarts for the new page, and the star
                    // row scrolls to its entry.
                    currPage = position
                    findViewById<TextView>(R.id.tv_curr_num).text = (position + 1).toString()
                    scoreBean = voiceList[position]
                    recordTxt = list[position].pages_sentence!!
                    fragmentList[currPage]
                    // In review mode the arrows must be recomputed for the new position.
                    if (isAllFinish) {
                        setArrow()
                    }
                    tryNum = 0
                    centerIn( position )
                }
            })
        // 翻页向左
        findViewById<ImageView>(R.id.imv_left).setSingleClickListener(1500) {
            // The 1500 ms argument debounces repeated taps. The visibility test blocks paging
            // while the progress ring shows an evaluation in progress.
            if ( isSettle || (findViewById<ImageView>(R.id.imv_wait_pic).visibility!=View.VISIBLE && findViewById<CircleProgressView>(R.id.progress_pic).visibility == View.VISIBLE) || (exitDialog.isShow)){
                return@setSingleClickListener
            }
            // Blocks paging when the score animation was stopped part way, neither playing nor on
            // its last frame, while a score exists for the current attempt.
            if (findViewById<LottieAnimationView>(R.id.lottie_score).frame!=findViewById<LottieAnimationView>(R.id.lottie_score).composition?.endFrame?.toInt() && !findViewById<LottieAnimationView>(R.id.lottie_score).isAnimating && currScore>0f){
                return@setSingleClickListener
            }
            // This can reach -1; only in review mode does setPager clamp it back to 0.
            currPage--
            isGoodJob = false
            setPager()
            findViewById<ImageView>(R.id.imv_progress).clearAnimation()

            // 左按钮显示时，右按钮显示
            if (findViewById<ImageView>(R.id.imv_left).visibility == View.VISIBLE) {
                findViewById<ImageView>(R.id.imv_right).visibility = View.VISIBLE
            }
        }
        // 继续
        findViewById<MyRelativeLayout>(R.id.rl_right_progress).setSingleClickListener(1500) {
            // The continue button skips the rest of the countdown and moves to the next page.
            if (isSettle){
                return@setSingleClickListener
            }
            currPage++
            setPager()
            findViewById<ImageView>(R.id.imv_progress).clearAnimation()  // 录音进度
        }
        // 翻页向右
        findViewById<ImageView>(R.id.imv_right).setSingleClickListener(1500) {
            if (isSettle || (findViewById<ImageView>(R.id.imv_wait_pic).visibility!=View.VISIBLE && findViewById<CircleProgressView>(R.id.progress_pic).visibility == View.VISIBLE) ||(exitDialog.isShow)){
                return@setSingleClickListener
            }
            // Unlike the left arrow, this check blocks paging while the score animation is still
            // playing too, not only when it was stopped part way.
            if (findViewById<LottieAnimationView>(R.id.lottie_score).frame!=findViewById<LottieAnimationView>(R.id.lottie_score).composition?.endFrame?.toInt() && currScore>0f){
                return@setSingleClickListener
            }
            // The countdown is cancelled first so its final message 4 cannot advance the page a
            // second time.
            if (cuntDownTimer != null) {
                cuntDownTimer!!.cancel()
                findViewById<ImageView>(R.id.imv_right_progress).clearAnimation()
            }
            currPage++
            setPager()
        }
        // 结算动画停止后
        findViewById<LottieAnimationView>(R.id.lottie_score).addAnimatorListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animator: Animator) {
                // Marks the screen as settling so navigation and restart ignore taps until the
                // sequence ends.
                isSettle = true
            }

            override fun onAnimationEnd(animator: Animator) {
                findViewById<LottieAnimationView>(R.id.lottie_score).visibility = View.GONE
                findViewById<ImageView>(R.id.imv_record).isEnabled = true
                findViewById<Button>(R.id.imv_restart).isEnabled = true
                // Stars earned on a non-retry attempt start the anDown, starsAnimation, anStay and
                // anUp chain, and anUp's end clears isSettle. Otherwise isSettle clears here.
                if ( !isRetry && isShowStar ){
                    findViewById<com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout>(R.id.rl_stars).visibility = View.VISIBLE
                    findViewById<com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout>(R.id.rl_stars).startAnimation(anDown)
                }else{
                    isSettle = false
                    // Example: a score of 45 on an unfinished page, with tries left, replays the
                    // page audio, which leads to another recording; a passing score or exhausted
                    // tries go to setNext.
                    if ( currScore<59.9f && !isAllFinish && !isGoodJob){
                        playAudio()
                    }else{
                        setNext()
                    }
                }
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }
        })

        findViewById<ImageView>(R.id.imv_finish).setSingleClickListener {
            // Disabled until submitAudio answers; its failure callbacks re-enable it, and success
            // leaves the screen.
            findViewById<ImageView>(R.id.imv_finish).isEnabled = false
            submitAudio()
        }
        // 断网重连
        findViewById<RelativeLayout>(R.id.rl_net_disconnect_pic).setSingleClickListener {
            // Reconnect is honoured only when no animation runs and the right arrow is hidden. It
            // then restarts the current page from its audio.
            if ( findViewById<LottieAnimationView>(R.id.lottie_score).isAnimating || findViewById<LottieAnimationView>(R.id.lottie_bo).isAnimating || findViewById<LottieAnimationView>(
                    R.id.lottie_play).isAnimating || findViewById<ImageView>(R.id.imv_right).visibility == View.VISIBLE){
                return@setSingleClickListener
            }
            findViewById<RelativeLayout>(R.id.rl_net_disconnect_pic).visibility = View.GONE
            findViewById<Button>(R.id.imv_restart).isEnabled = true
            playAudioType = 0

            setPager()
        }
        // Builds anDown, anStay and anUp before any score animation can end and start them.
        initAnimation()
        NetUtils().setNetListener(this)
        findViewById<Button>(R.id.imv_restart).isEnabled = false
    }

    private fun setCfg(cfg: OralEvalSDKFactory.StartConfig) {
        // Retry is off and the score adjustment is fixed. The language mode follows recordTxt, so
        // recordTxt must hold the current page's sentence before startRecord builds the config.
        cfg.setReTry(false)
        cfg.setScoreAdjuest(1.9f)
        cfg.setOralEvalMode(
            if (CommonUtils.isChinese(
                    recordTxt
                )
            ) OralEvalEnum.OnlineCH else OralEvalEnum.OnlineUS
        )
        cfg.setAppKey("YOUR_APP_KEY")
    }


    /**
     * Same move as the right arrow but without its guards: it cancels the countdown so the timer's
     * own advance cannot also fire, then shows the next page.
     */
    internal fun goNextPage() {
        if (cuntDownTimer != null) {
            cuntDownTimer!!.cancel()
            findViewById<ImageView>(R.id.imv_right_progress).clearAnimation()
        }
        currPage += 1
        setPager()
    }

    /**
     * anUp, anDown and anStay are created only on the first call, while anProgress is rebuilt each
     * time.
     */
    fun initAnimation() {
        // 终点
        if ( anUp==null ){
            // Moves the star bar from its place up by three of its own heights in 500 ms and, with
            // fillAfter, leaves it there.
            anUp = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -3f
            )
            anUp!!.repeatCount = 0
            anUp!!.duration = 500
            anUp!!.fillAfter = true
            anUp!!.repeatMode = Animation.REVERSE
            anUp!!.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {

                }

                // Last of the star chain. On the last unfinished page it switches to review mode
                // and shows arrows. On an earlier page it starts the countdown only if the page's
                // entry is not yet marked, so a second setNext cannot start a second timer.
                override fun onAnimationEnd(animation: Animation?) {
                    isSettle = false
                    findViewById<com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout>(R.id.rl_stars).visibility = View.INVISIBLE
                    if (currPage == list.size-1 && !isAllFinish){
                        isAllFinish = true
                        // topList is offset by two, so this entry is the current page's star.
                        topList[currPage+2].isTime = true
                        setArrow()
                    }else if (currPage<list.size-1 && !isAllFinish && !topList[currPage+2].isTime){
                        setNext()
                    }
                    findViewById<ImageView>(R.id.imv_left).isEnabled = true
                    findViewById<ImageView>(R.id.imv_right).isEnabled = true
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }

            })

        }
        // 起点-终点
        if ( anDown==null ){
            // Reverse of anUp: the bar drops from three heights above back into place in 500 ms,
            // and its end starts the falling star.
            anDown = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -3f,
                Animation.RELATIVE_TO_SELF, 0.0f
            )
            anDown!!.repeatCount = 0
            anDown!!.duration = 500
            anDown!!.fillAfter = true
            anDown!!.repeatMode = Animation.REVERSE
            anDown!!.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    // 星星动画
                    starsAnimation()
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }

            })

        }
        // 休息时间
        if ( anStay==null ){
            // Zero-distance move used only as a 1500 ms pause before anUp lifts the bar away.
            anStay = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f
            )
            anStay!!.repeatCount = 0
            anStay!!.duration = 1500
            anStay!!.fillAfter = true
            anStay!!.repeatMode = Animation.REVERSE
            anStay!!.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    // 终点
                    findViewById<com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout>(R.id.rl_stars).startAnimation(anUp)
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }

            })

        }
        // 剩余时间
        anProgress = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_PARENT, 1.3f,
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f
        )
        // Slides the countdown marker by 1.3 times the parent's width over 3000 ms, matching the
        // last 30 ticks of 100 ms in setNext.
        anProgress!!.repeatCount = 0
        anProgress?.duration = 3000
        anProgress?.fillAfter = true
        anProgress?.repeatMode = Animation.REVERSE
    }

    // 星星动画
    fun starsAnimation(){
        // Cancels any earlier fall so the star restarts from its own position.
        findViewById<ImageView>(R.id.imv_stars).clearAnimation()

        findViewById<ImageView>(R.id.imv_stars).visibility = View.VISIBLE
        // The star falls by rl_stars.top minus imv_stars.top pixels. If the bar top is 120 and the
        // star top is 480, the delta is -360, so the star moves 360 px upward onto the bar.
        animation = TranslateAnimation(
            Animation.ABSOLUTE, 0f,
            Animation.ABSOLUTE, 0f,
            Animation.ABSOLUTE, 0F,
            Animation.ABSOLUTE, (findViewById<com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout>(
                R.id.rl_stars
            ).top - findViewById<ImageView>(R.id.imv_stars).top).toFloat()
        )
        animation?.duration = 600  //设置动画持续时间
        animation?.repeatCount = 0 //设置重复次数
        animation?.fillAfter = false
        animation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                // Refreshing the star row here makes the star type set in showScoreLottie appear
                // just as the falling star reaches it.
                topAdapter?.notifyDataSetChanged()
                findViewById<ImageView>(R.id.imv_stars).visibility = View.GONE
                findViewById<com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout>(R.id.rl_stars).startAnimation(anStay)
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

        })
        findViewById<ImageView>(R.id.imv_stars).startAnimation(animation)
    }


    // 答对下一题
    private fun setNext( ) {
        // 最后一段直接进入全部完成图标
        isGoodJob = false
        // In review mode no countdown runs.
        if(isAllFinish){ return }
        if (!isAllFinish){
            findViewById<ImageView>(R.id.imv_left).visibility = View.GONE
        }
        findViewById<ImageView>(R.id.imv_right).visibility = View.GONE
        // The continue button appears only when another page follows.
        if (currPage < list.size-1){
            findViewById<MyRelativeLayout>(R.id.rl_right_progress).visibility = View.VISIBLE
        }
        findViewById<ImageView>(R.id.imv_right_icon).visibility = View.VISIBLE
        // Sixty ticks of 100 ms give six seconds.
        cuntDownTime = 60
        // Marks the page's entry so anUp's end does not start this countdown again.
        topList[currPage+2].isTime = true

        cuntDownTimer = Timer()
        findViewById<ProgressBar>(R.id.right_progress).progress = 0
        cuntDownTimer?.schedule(object : TimerTask() {
            override fun run() {
                // This runs on a Timer thread, so the UI changes, the startAnimation call at the
                // halfway tick too, are sent to handle, which runs them on the main thread.
                if (cuntDownTime > 0) { // 继续倒计时
                    cuntDownTime--
                    if (cuntDownTime==30){
                        handle.post { findViewById<ImageView>(R.id.imv_right_progress).startAnimation(anProgress) }
                    }
                    // 少于50%
                    if ( cuntDownTime<30 ){
                        val message = Message()
                        message.obj = 5
                        handle.sendMessage(message)
                    }
                } else {
                    // 结束
                    val message = Message()
                    // Once the count reaches zero, each further tick sends 4 until the handler
                    // cancels the timer.
                    message.obj = 4
                    handle.sendMessage(message)
                }

            }
        },0,100)
    }

    private fun centerIn(position: Int) {
        // Scrolls the star row from the previous centred entry to the current page's entry, which
        // sits two places later because of the padding.
        centerLayoutManager?.smoothScrollToPosition(
            findViewById<RecyclerView>(R.id.rv_stars),
            RecyclerView.State(),
            indexPosition,
            position + 2
        )
        if (indexPosition != position + 2) {
            indexPosition = position + 2
        }
    }

    /**
     * Created as a field while the activity is constructed on the main thread, so Handler() binds
     * to the main looper and these branches can touch views. Each message carries an Int code in
     * obj.
     */
    val handle = object : Handler() {
        override fun handleMessage(msg: Message) {
            // Code 0 closes the waiting dialog and asks for permissions again.
            if (msg.obj == 0) {//权限判断
                mDialog.dismiss()
                getPermission()
            } else if (msg.obj == 1) {// 录音时间限制
                if (_oe != null) {
                    _oe?.stop()
                }
            } else if (msg.obj == 3) {// 播放进度
                // Code 3 updates the recording ring. Example: curTime 2600 with allTime 5200 gives
                // 50.
                findViewById<CircleProgressView>(R.id.progress_pic).progress = curTime.toFloat() * 100 / allTime
            } else if (msg.obj == 4) {
                findViewById<ImageView>(R.id.imv_right).visibility = View.GONE
                findViewById<ProgressBar>(R.id.right_progress).visibility = View.GONE
                findViewById<ImageView>(R.id.imv_right_icon).visibility = View.GONE
                findViewById<MyRelativeLayout>(R.id.rl_right_progress).visibility = View.GONE
                findViewById<ImageView>(R.id.imv_right_progress).clearAnimation()
                cuntDownTimer?.cancel()
                if ( !isAllFinish ){
                    currPage++
                    setPager()
                }

            } else if (msg.obj==5){
                // Code 5 fills the countdown bar over its last 30 ticks.
                findViewById<ProgressBar>(R.id.right_progress).progress = (30-cuntDownTime)*100/30
            }
        }
    }
    /**
     * Progress timer for the current recording. startProgress replaces it each time, and onStop,
     * onError, onCancel and doWhenFinish cancel whichever one is current.
     */
    var timer: Timer = Timer()


    fun doWhenBack() {
        // Back is ignored while the score or star sequence runs.
        if ( isSettle ){
            return
        }
        setPause()
        if (cuntDownTimer != null) {
            // Saved before the countdown views are hidden, because the test reads whether the
            // countdown icon was on screen.
            isCountDownPaused = findViewById<ImageView>(R.id.imv_right_icon).visibility == View.VISIBLE && !isAllFinish
            findViewById<ImageView>(R.id.imv_right).visibility = View.GONE
            findViewById<ProgressBar>(R.id.right_progress).visibility = View.GONE
            findViewById<ImageView>(R.id.imv_right_icon).visibility = View.GONE
            findViewById<MyRelativeLayout>(R.id.rl_right_progress).visibility = View.GONE
            cuntDownTimer?.cancel()
            findViewById<ImageView>(R.id.imv_right_progress).clearAnimation()

        }
        exitDialog.show(supportFragmentManager, "")
    }

    /**
     * Stops the recording progress timer before closing so it cannot post to handle afterwards.
     */
    fun doWhenFinish() {
        timer.cancel()
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Each step is inside one try, so a failure is printed and the rest of the teardown is
            // skipped rather than crashing.
            if (_oe != null) {
                _oe?.cancel()
            }
            if (cuntDownTimer != null) {
                cuntDownTimer?.cancel()
                findViewById<ImageView>(R.id.imv_right_progress).clearAnimation()
            }
            // A zero start time means the completed session was already reported; otherwise an
            // incomplete session is reported with "0".
            if (startTime > 0) {
                recordingAction("0")
            }
            handle.removeCallbacks(run)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same work as onPause without the lifecycle call, used before showing the exit dialog and
     * before replaying audio.
     */
    fun setPause() {
        // 音频播放
        mediaPlayer?.let {
            it.pause()
            if (findViewById<LottieAnimationView>(R.id.lottie_play).isAnimating) {
                actionType = 1
                findViewById<LottieAnimationView>(R.id.lottie_play).cancelAnimation()
                findViewById<LottieAnimationView>(R.id.lottie_play).visibility = View.GONE
                findViewById<ImageView>(R.id.imv_record).isEnabled = true
            } else if (findViewById<LottieAnimationView>(R.id.lottie_restart).isAnimating) {
                actionType = 3
                findViewById<LottieAnimationView>(R.id.lottie_restart).cancelAnimation()
                findViewById<LottieAnimationView>(R.id.lottie_restart).visibility = View.GONE
            }

        }

        // This runs after the media branch, so an active evaluation wins and actionType ends as 2.
        if (_oe != null) {
            _oe!!.cancel()
            actionType = 2
        }

    }

    /**
     * Whatever is interrupted here is noted in actionType so onResume can restart it.
     */
    override fun onPause() {
        super.onPause()
        // 音频播放
        mediaPlayer?.let {
            it.pause()
            if (findViewById<LottieAnimationView>(R.id.lottie_play).isAnimating) {
                actionType = 1
                findViewById<LottieAnimationView>(R.id.lottie_play).cancelAnimation()
                findViewById<LottieAnimationView>(R.id.lottie_play).visibility = View.GONE
                findViewById<ImageView>(R.id.imv_record).isEnabled = true
            } else if (findViewById<LottieAnimationView>(R.id.lottie_restart).isAnimating) {
                actionType = 3
                findViewById<LottieAnimationView>(R.id.lottie_restart).cancelAnimation()
                findViewById<LottieAnimationView>(R.id.lottie_restart).visibility = View.GONE
            }

        }

        if (_oe != null) {
            _oe!!.cancel()
            actionType = 2
        }
    }

    /**
     * Resets the microphone icon, then simulates the click that restarts the interrupted action,
     * and clears actionType so it is replayed only once.
     */
    public override fun onResume() {
        super.onResume()
        findViewById<ImageView>(R.id.imv_record).setImageResource(R.mipmap.rvd_com_ui_maikefeng)
        when (actionType) {
            1 -> findViewById<ImageView>(R.id.imv_play).performClick()
            2 -> findViewById<ImageView>(R.id.imv_record).performClick()
            3 -> findViewById<Button>(R.id.imv_restart).performClick()
            else->{}
        }
        actionType = 0
    }
    // 提交答题记录
    private fun recordingAction(isComplete:String){
        // Duration is reported in whole seconds. Example: 95400 ms since startTime gives "95".
        var params = RvdRecordEntity()
        params.picbooks_id = intent.getStringExtra("picbooks_id").toString()
        params.times_id = intent.getStringExtra("times_id").toString()
        params.readinglog_type = "1"
        params.readinglog_iscomplete = isComplete
        params.readinglog_duration = ((System.currentTimeMillis() - startTime) / 1000).toString()
        MainRetrofit.getService<MainApi>().recordingRvdAction(params.param)
            .getData(null, null, true, {
                // Reset on success so the call from onDestroy does not report again.
                startTime = 0L
                // Only a completed session ("1") leaves for the settle screen; the "0" report from
                // onDestroy has nothing more to do.
                if (isComplete=="1"){
                    mediaPlayer?.destroy()
                    EventBus.getDefault().post(UpdateRvdBookDataEvent(0))  // 刷新书籍
                    EventBus.getDefault().post(CloseRvdNewReadListPageEvent())  // 关闭页面
                    // The incoming intent is retargeted, so its picbooks_id and times_id extras
                    // travel on to RvdSettleActivity together with a score of "100".
                    setIntent(intent.setClass(this, RvdSettleActivity::class.java))
                    intent.putExtra("score", "100")
                    bindDataIntent(intent,1)
                    startActivity(intent)
                    finish()
                }
            },{
            })

    }
    // 提交答题数据
    internal fun submitAudio(){
        // Sends every page's best score and audio URL as one JSON string.
        val params = RvdSoundActionEntity()
        params.picbooks_id = intent.getStringExtra("picbooks_id").toString()
        params.soundStr = JSONObject.toJSONString(voiceList)
        params.work_type = "0"
        params.times_id = intent.getStringExtra("times_id").toString()
        MainRetrofit.getService<MainApi>().submitRvdSoundAction(params.param)
            .getData(null, this, true, {
                // Only after the answers are stored is the session reported complete, which then
                // opens the settle screen.
                recordingAction("1")
            },{
                findViewById<ImageView>(R.id.imv_finish).isEnabled = true
            },{
                findViewById<ImageView>(R.id.imv_finish).isEnabled = true
            })
    }


    private fun getData() {
        val params = RvdComprehensionEntity()
        params.picbooks_id = intent.getStringExtra("picbooks_id").toString()
        // The section extra, when present, is passed to the server as pageNum.
        if (!TextUtils.isEmpty(intent.getStringExtra("picbooks_section"))) {
            val section = intent.getStringExtra("picbooks_section")!!
            params.pageNum = section
        }

        MainRetrofit.getService<MainApi>().getRvdPicbooksPageList(params.param)
            .getData(null, null, false, {
                // An empty page list leaves the screen as it is; a null list throws here.
                if (it.result.list?.list!!.isNotEmpty()) {
                    list.clear()
                    course_addaudiotime = it.result.list?.course_addaudiotime!!.toInt()
                    list.addAll(it.result.list?.list!!)
                    // The server's picbooks_readclass "0" means vertical layout.
                    isVertical = it.result.list?.picbooks_readclass == "0"
                    setData()
                }
            },{
            })
    }

    fun setData() {
        // Starts at the first page and rebuilds the star row: two placeholders, one entry per
        // page, then two more placeholders.
        currPage = 0
        topList.clear()

        for (t in 0..1) {
            topList.add(DubTopStarBean().apply {
                num = t
                isShow = false
            })
        }
        for (i in list.indices) {
            voiceList.add(RvdDubMultiSubmitVoiceBean().apply {
                pages_id = list[i].pages_id
            })
            topList.add(DubTopStarBean().apply {
                num = i
                type = 0
            })
            // One fragment per page, given its index and the page count.
            fragmentList.add(RvdNewReadFragment().getInstance(i,list.size))
        }
        for (t in 0..1) {
            topList.add(DubTopStarBean().apply {
                num = t
                type = 0
                isShow = false
            })
        }
        adapter = RvdDubMultiFragmentAdapter(this, fragmentList.toMutableList())
        totals = list.size
        findViewById<TextView>(R.id.tv_all_num).text = (totals).toString()
        findViewById<ViewPager2>(R.id.viewpager).adapter = adapter
        // Swiping is off, so every page change goes through setPager or setCurrentItem in code.
        findViewById<ViewPager2>(R.id.viewpager).setUserInputEnabled(false)
        recordTxt = list[0].pages_sentence!!
        currFragment = fragmentList[currPage]
        centerLayoutManager = CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rv_stars).layoutManager = centerLayoutManager
        findViewById<RecyclerView>(R.id.rv_stars).isEnabled = false
        topAdapter = DubVoiceStarAdapter(this, topList)
        findViewById<RecyclerView>(R.id.rv_stars).adapter = topAdapter
        // The listener returns true, so this view consumes every touch that reaches it.
        findViewById<View>(R.id.view_click).setOnTouchListener { v, event ->
            true
        }
        // Starts the first page's audio, whose completion begins the record and score loop.
        playAudio()
    }

    fun getImageUrl(i: Int): RvdBooksPageBean.ListBeanX.ListBean {
        // Returns the page bean at index i; an index outside list throws.
        return list[i]
    }

    // 竖版横版
    fun getTypeSetting( ): Boolean{
        return isVertical
    }
    fun playAudio() {
        // Stops any current playback and evaluation before the page audio starts, so two streams
        // never overlap.
        if (mediaPlayer != null) {
            if (mediaPlayer?.isPlaying!!) {
                mediaPlayer?.pause()
                findViewById<LottieAnimationView>(R.id.lottie_restart).visibility = View.GONE
            }
        }
        if (_oe != null) {
            _oe!!.cancel()
        }
        playAudioType = 0
        findViewById<LottieAnimationView>(R.id.lottie_play).visibility = View.VISIBLE
        findViewById<LottieAnimationView>(R.id.lottie_play).playAnimation()
        // Assigning the path starts playback through the listener set in start.
        mediaPlayer?.path = list[findViewById<ViewPager2>(R.id.viewpager).currentItem].pages_audiourl
        findViewById<Button>(R.id.imv_restart).isEnabled =  false
    }
    fun setPager() {
        // Before review mode, each page change hides the countdown controls, shows the page
        // without scrolling animation and replays its audio.
        if (!isAllFinish) {
            findViewById<ProgressBar>(R.id.right_progress).visibility = View.GONE
            findViewById<ImageView>(R.id.imv_right).visibility = View.GONE
            findViewById<ImageView>(R.id.imv_right_icon).visibility = View.GONE
            findViewById<MyRelativeLayout>(R.id.rl_right_progress).visibility = View.GONE
            findViewById<ImageView>(R.id.imv_right_progress).clearAnimation()
            findViewById<ViewPager2>(R.id.viewpager).setCurrentItem(currPage, false)
            currFragment = fragmentList[currPage]
            playAudioType = 0
            playAudio()
        } else {
            // Out-of-range indices are clamped and the function returns without moving. Example:
            // with 3 pages, 3 becomes 2 and the shown page stays the same.
            if (currPage >= list.size) {
                currPage = list.size-1
            } else if (currPage < 0) {
                currPage = 0
            } else {
                findViewById<ViewPager2>(R.id.viewpager).setCurrentItem(currPage, false)
                currFragment = fragmentList[currPage]
                findViewById<ImageView>(R.id.imv_record).isEnabled = true
                findViewById<Button>(R.id.imv_restart).isEnabled = true
                // In review mode, moving to a page stops any playback and cancels an evaluation in
                // progress instead of starting new audio.
                if (mediaPlayer!!.isPlaying) {
                    // 音频播放
                    mediaPlayer?.let {
                        it.pause()
                        findViewById<LottieAnimationView>(R.id.lottie_play).cancelAnimation()
                        findViewById<LottieAnimationView>(R.id.lottie_play).visibility = View.GONE
                        findViewById<ImageView>(R.id.imv_record).isEnabled = true

                        findViewById<LottieAnimationView>(R.id.lottie_restart).cancelAnimation()
                        findViewById<LottieAnimationView>(R.id.lottie_restart).visibility = View.GONE

                    }

                }
                // 关闭录音流程
                if (isRecord) {
                    _oe!!.cancel()
                }
            }
        }

        if (isAllFinish) {
            findViewById<ImageView>(R.id.imv_finish).visibility = View.VISIBLE
            // The restart button shows the current page's star: full for type 1, half for type 2,
            // empty otherwise.
            when(topList[currPage+2].type){
                1->{
                    findViewById<Button>(R.id.imv_restart).setBackgroundResource(restartImgList[0])
                }
                2->{
                    findViewById<Button>(R.id.imv_restart).setBackgroundResource(restartImgList[1])
                }
                else->{
                    findViewById<Button>(R.id.imv_restart).setBackgroundResource(restartImgList[2])
                }
            }
        }else{
            findViewById<Button>(R.id.imv_restart).setBackgroundResource(restartImgList[3])
        }
    }
    // 结算动画
    fun showScoreLottie() {
        // Three score bands plus a retry band pick the animation, the sound and the page's star
        // type. The animation's end listener in start continues the flow.
        isRetry = false
        // Thresholds come from DubDataSettingUtils with the attempt count, so they may change
        // between attempts.
        if (currScore > DubDataSettingUtils.getScore(true,setDataBean,tryNum)) {
            tryNum = 0
            findViewById<ImageView>(R.id.imv_stars).setImageResource(R.mipmap.dsw_com_ui_fmanxing)
            topList[currPage+2].apply {
                type = 1
                score = currScore
            }
            findViewById<LottieAnimationView>(R.id.lottie_score).setAnimation(lottieList[0])
            SoundPoolUtil.getInstance(this)?.playSoundWithRedId(R.raw.com_com_se_excellent)
            findViewById<Button>(R.id.imv_restart).setBackgroundResource(restartImgList[0])
        } else if (currScore > DubDataSettingUtils.getScore(false,setDataBean,tryNum)) {
            tryNum = 0
            // A middle score only upgrades a page with no star (0) or an empty one (3), so an
            // earlier full star is kept.
            if (topList[currPage+2].type==3 || topList[currPage+2].type==0){
                topList[currPage+2].apply {
                    type = 2
                    score = currScore
                }
                findViewById<Button>(R.id.imv_restart).setBackgroundResource(restartImgList[1])
            }
            findViewById<ImageView>(R.id.imv_stars).setImageResource(R.mipmap.dsw_com_ui_fbanxing)
            findViewById<LottieAnimationView>(R.id.lottie_score).setAnimation(lottieList[1])
            SoundPoolUtil.getInstance(this)?.playSoundWithRedId(R.raw.com_com_se_great)
        } else if (tryNum.toFloat() < setDataBean.k!!-1 ) {
            tryNum++
            if (topList[currPage+2].type!=0){
                tryNum = 0
            }
            isRetry = true
            // One random index picks both the encouragement animation and its matching sound.
            againRandom = (0..4).random()
            findViewById<LottieAnimationView>(R.id.lottie_score).setAnimation(againLottieList[againRandom])
            SoundPoolUtil.getInstance(this)?.playSoundWithRedId(againRawList[againRandom])
        }else{
            // Tries are used up: the page gets an empty star if it had none, and isGoodJob moves
            // on to the next page when the animation ends.
            tryNum = 0
            findViewById<ImageView>(R.id.imv_stars).setImageResource(R.mipmap.dsw_com_ui_fkongxing)
            if ( topList[currPage+2].type==0 ){
                topList[currPage+2].apply {
                    type = 3
                    score = currScore
                }
                findViewById<Button>(R.id.imv_restart).setBackgroundResource(restartImgList[2])
            }
            // 切换下一页
            isGoodJob = true
            findViewById<LottieAnimationView>(R.id.lottie_score).setAnimation(lottieList[3])
            SoundPoolUtil.getInstance(this)?.playSoundWithRedId(R.raw.com_com_se_goodjob)

        }
        findViewById<LottieAnimationView>(R.id.lottie_score).visibility = View.VISIBLE
        findViewById<LottieAnimationView>(R.id.lottie_score).playAnimation()
    }

    var againRandom = 0
    fun setArrow() {
        // Review-mode arrows: a single page shows none, the first page only the right arrow, the
        // last only the left, and pages in between both.
        if (currPage == 0 && list.size == 1) {
            findViewById<ImageView>(R.id.imv_left).visibility = View.GONE
            findViewById<ImageView>(R.id.imv_right).visibility = View.GONE
            findViewById<ProgressBar>(R.id.right_progress).visibility = View.GONE
            findViewById<ImageView>(R.id.imv_right_icon).visibility = View.GONE
            findViewById<MyRelativeLayout>(R.id.rl_right_progress).visibility = View.GONE
            findViewById<Button>(R.id.imv_restart).isEnabled = true
            findViewById<ImageView>(R.id.imv_record).isEnabled = true
        } else if (currPage == 0 && list.size > 1) {
            findViewById<ImageView>(R.id.imv_left).visibility = View.GONE
            findViewById<ImageView>(R.id.imv_right).visibility = View.VISIBLE
        } else if (currPage == list.size - 1) {
            findViewById<ImageView>(R.id.imv_left).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.imv_right).visibility = View.GONE
            findViewById<ProgressBar>(R.id.right_progress).visibility = View.GONE
            findViewById<ImageView>(R.id.imv_right_icon).visibility = View.GONE
            findViewById<MyRelativeLayout>(R.id.rl_right_progress).visibility = View.GONE
            findViewById<Button>(R.id.imv_restart).isEnabled = true
            findViewById<ImageView>(R.id.imv_record).isEnabled = true
        } else {
            findViewById<ImageView>(R.id.imv_left).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.imv_right).visibility = View.VISIBLE
        }
        if (isAllFinish) {
            findViewById<ImageView>(R.id.imv_finish).visibility = View.VISIBLE
        }
    }
    fun startRecord(){
        // When the recording window ends, startProgress sends this code to handle, which stops the
        // evaluation.
        msgType = 1
        if (mediaPlayer != null && mediaPlayer?.isPlaying!!) {
            mediaPlayer?.pause()
        }
        findViewById<LottieAnimationView>(R.id.lottie_restart).visibility = View.GONE
        findViewById<LottieAnimationView>(R.id.lottie_restart).clearAnimation()
        // Plays the start prompt while the evaluation starts in parallel; onCompletion ignores the
        // end of this sound.
        mediaPlayer?.path = Constant.dsw_record_start
        findViewById<LottieAnimationView>(R.id.lottie_bo).playAnimation()
        findViewById<LottieAnimationView>(R.id.lottie_bo).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.imv_record).setImageResource(R.mipmap.rvd_mp_ani_zanting)
        findViewById<ImageView>(R.id.imv_wait_pic).visibility = View.GONE
        findViewById<ImageView>(R.id.imv_listen_pic).visibility = View.VISIBLE
        findViewById<Button>(R.id.imv_restart).isEnabled = false
        // Evaluates the current page's sentence with the options from setCfg, reporting back to
        // this activity.
        val config = OralEvalSDKFactory.StartConfig(recordTxt).apply {
            setCfg(this)
        }
        _oe = OralEvalSDKFactory.start(this, config, this)
    }

    fun startProgress(){
        findViewById<CircleProgressView>(R.id.progress_pic).visibility = View.VISIBLE
        // The window is the page audio length plus the extra seconds. Example: 4200 ms with 1
        // extra second gives 5200 ms, which is 52 ticks of 100 ms.
        allTime = (scoreBean?.time!!.toFloat() + course_addaudiotime*1000).toInt()
        curTime = 0
        timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                //倒计时
                if (curTime < allTime) {
                    val message = Message()
                    curTime = curTime + 100
                    message.obj = 3
                    handle.sendMessage(message)
                } else {
                    // Once the window is used up, it sends msgType so the evaluation stops, then
                    // cancels itself.
                    val message = Message()
                    message.obj = msgType
                    handle.sendMessage(message)
                    timer.cancel()
                }
            }
        }, 0, 100)
    }

    override fun onStart(p0: IOralEvalSDK?, p1: Int) {
        runOnUiThread {
            // The evaluation has started: taps on the record button now stop it, and the progress
            // ring begins.
            isRecord = true
            startProgress()
        }
    }
    override fun onError(p0: IOralEvalSDK?, p1: SDKError?, p2: IOralEvalSDK.OfflineSDKError?) {
        runOnUiThread {
            // Clears the evaluation and restores the waiting state so the learner can restart; no
            // score is recorded.
            _oe = null
            isRecord =  false
            findViewById<Button>(R.id.imv_restart).isEnabled = true
            timer.cancel()
            findViewById<CircleProgressView>(R.id.progress_pic).visibility = View.GONE
            findViewById<ImageView>(R.id.imv_wait_pic).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.imv_listen_pic).visibility = View.GONE
        }
    }

    override fun onVolume(p0: IOralEvalSDK?, p1: Int) {
        runOnUiThread {
        }
    }

    override fun onAsyncResult(p0: IOralEvalSDK?, p1: String?) {
    }
    override fun onStop(sdk: IOralEvalSDK?, rereco: String?, confidence: Boolean, url: String?, reason: IOralEvalSDK.EndReason?) {
        if (sdk != null) {
            sdk.log
        }
        // The output files are closed first and their fields nulled, so the next recording opens
        // fresh streams.
        audioFileOut?.also {
            try {
                it.close()
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                audioFileOut = null
            }
        }
        opusFileOut?.also {
            try {
                it.close()
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                opusFileOut = null
            }
        }
        runOnUiThread {
            _oe = null
            // Plays the end prompt; its completion in the listener triggers showScoreLottie.
            mediaPlayer?.path = Constant.dsw_record_end

            timer.cancel()
            findViewById<CircleProgressView>(R.id.progress_pic).visibility = View.GONE
            handle.removeCallbacks(run)
            findViewById<ImageView>(R.id.imv_progress).clearAnimation()
            findViewById<QMUIRadiusImageView>(R.id.imv_sound).clearAnimation()
            findViewById<LottieAnimationView>(R.id.lottie_bo).cancelAnimation()
            findViewById<LottieAnimationView>(R.id.lottie_bo).visibility = View.GONE
            findViewById<ImageView>(R.id.imv_wait_pic).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.imv_listen_pic).visibility = View.GONE

            val file = File(files, audioName)
            if (file.exists()) {
                file.length()
            }
            voiceUrl = url ?: ""
            // The SDK's result string is reformatted and parsed; its score becomes currScore,
            // which the score animation judges.
            voiceBean = DubShowVoiceBean.parse(JsonMapUtils.formatResult(rereco))
            isShowStar = true
            currScore = voiceBean?.score!!
            // The page keeps only its best attempt. Example: stored "60" and new 72 store 72 with
            // the new URL, while a new 50 keeps 60 and shows no stars.
            if (scoreBean?.workpages_score.isNullOrEmpty() || voiceBean?.score!!.toDouble() > scoreBean?.workpages_score!!.toDouble()) {
                scoreBean?.workpages_score = voiceBean?.score.toString()
                scoreBean?.workpages_audio = voiceUrl
            } else {
                isShowStar = false
            }
            // 最后一次尝试也出星
            if (tryNum == setDataBean.k!!.toInt()-1) {
                isShowStar = true
            }
            // 显示分数
            if (isDevStudent) {
                ToastUtil.showToDub(this, recordTxt, voiceBean?.score!!)
            }
            findViewById<ImageView>(R.id.imv_record).setImageResource(R.mipmap.rvd_com_ui_maikefeng)
            findViewById<Button>(R.id.imv_restart).isEnabled = false
            // Recording is over, so the record button starts a new evaluation on the next tap.
            isRecord = false
            findViewById<Button>(R.id.imv_restart).isEnabled = true
        }
    }


    override fun showDefaultMsg(msg: String) {
    }

    override fun showMsg(msg: String) {
    }

    override fun onStartOralEval() {
    }

    override fun onAudioData(p0: IOralEvalSDK?, p1: ByteArray?, p2: Int, p3: Int) {
        // Adds the whole buffer's size, then writes only the given range to the file, opening it
        // on the first chunk.
        audioLength += p1!!.size.toLong()
        try {
            if (audioFileOut == null) {
                audioFileOut = FileOutputStream(File(files, audioName))
            }
            audioFileOut!!.write(p1, p2, p3)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun onOpusData(p0: IOralEvalSDK?, p1: ByteArray?, p2: Int, p3: Int) {
        try {
            // Opened on the first chunk and closed in onStop or onCancel.
            if (opusFileOut == null) {
                opusFileOut = FileOutputStream(File(files, opusName))
            }
            opusFileOut!!.write(p1!!, p2, p3)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun onCancel() {
        // Resets recording views and closes both output files on the main thread; no score is
        // stored.
        runOnUiThread {
            _oe = null
            findViewById<QMUIRadiusImageView>(R.id.imv_sound).clearAnimation()

            findViewById<LottieAnimationView>(R.id.lottie_bo).cancelAnimation()
            findViewById<LottieAnimationView>(R.id.lottie_bo).visibility = View.GONE
            timer.cancel()
            findViewById<CircleProgressView>(R.id.progress_pic).visibility = View.GONE
            findViewById<ImageView>(R.id.imv_wait_pic).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.imv_listen_pic).visibility = View.GONE
            findViewById<ImageView>(R.id.imv_record).setImageResource(R.mipmap.rvd_com_ui_maikefeng)
            isRecord = false
            findViewById<Button>(R.id.imv_restart).isEnabled = true
            // 关闭录音文件
            audioFileOut?.also {
                try {
                    it.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                } finally {
                    audioFileOut = null
                }
            }
            opusFileOut?.also {
                try {
                    it.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                } finally {
                    opusFileOut = null
                }
            }
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_irc_read
    }


    override fun showLoading() {
        mDialog.show()
    }

    override fun hideLoading() {
        mDialog.dismiss()
    }

    /**
     * Code "0" is treated as a lost connection: it shows a message, stops playback and evaluation,
     * and shows the reconnect overlay, whose tap restarts the page.
     */
    override fun showError(errorMsg: String) {
        when(errorMsg){
            "0"->{
                ToastUtil.show(getString(R.string.net_disconnect))
                _oe?.cancel()
                mediaPlayer?.let {
                    if ( it.isPlaying ){
                        it.pause()
                        findViewById<LottieAnimationView>(R.id.lottie_play).cancelAnimation()
                        findViewById<LottieAnimationView>(R.id.lottie_play).visibility = View.GONE
                        findViewById<ImageView>(R.id.imv_record).isEnabled = true
                    }
                }
                setPause()
                findViewById<RelativeLayout>(R.id.rl_net_disconnect_pic).visibility = View.VISIBLE

            }
        }
    }

}
