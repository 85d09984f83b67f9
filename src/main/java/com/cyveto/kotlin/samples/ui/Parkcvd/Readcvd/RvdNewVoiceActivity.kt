/*
 * Runs a page-by-page read-aloud exercise for a picture book. It fetches the sentence pages,
 * downloads their audio and images as one Aria group, then builds a RvdVoiceFragment per page
 * inside a ViewPager2 next to a star strip. On each page the model audio plays through the shared
 * MediaPlayerHelper, and the learner is then recorded through an IOralEvalSDK session whose onStop
 * result is graded by showScoreLottie. The score lottie and star animations then persist progress
 * to a RecordVoiceData row and may auto-advance. Per-page state is kept in index-aligned lists
 * (list, voiceList, voiceBeanList, idList, fragmentList), with topList offset by two, so a later
 * visit resumes at the first unscored page. Submitting posts every page result, then logs
 * completion and deletes the local rows; setData must have run before any page callback, since
 * they all index those lists by currPage.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.animation.Animator
import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.TranslateAnimation

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.fastjson.JSONObject
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.task.DownloadGroupTask
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.DubVoiceStarAdapter
import com.cyveto.kotlin.samples.adapter.RvdDubMultiFragmentAdapter
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.ChildInfoBean
import com.cyveto.kotlin.samples.bean.ClassInfoBean
import com.cyveto.kotlin.samples.bean.DubSetDataBean
import com.cyveto.kotlin.samples.bean.DubShowVoiceBean
import com.cyveto.kotlin.samples.bean.DubTopStarBean
import com.cyveto.kotlin.samples.bean.RvdBookVoiceBean
import com.cyveto.kotlin.samples.bean.RvdDubMultiSubmitVoiceBean
import com.cyveto.kotlin.samples.bean.RvdPicBookBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.constant.Constant
import com.cyveto.kotlin.samples.db.FileDaoUtils
import com.cyveto.kotlin.samples.db.RecordVoiceDaoUtils
import com.cyveto.kotlin.samples.db.RecordVoiceData
import com.cyveto.kotlin.samples.db.YzsVoiceDaoUtils
import com.cyveto.kotlin.samples.db.YzsVoiceData
import com.cyveto.kotlin.samples.dialog.ExitWithConfirmDialog
import com.cyveto.kotlin.samples.entity.RvdBookInfoEntity
import com.cyveto.kotlin.samples.entity.RvdNewRecordEntity
import com.cyveto.kotlin.samples.entity.RvdSoundActionEntity
import com.cyveto.kotlin.samples.event.CloseRvdNewReadListPageEvent
import com.cyveto.kotlin.samples.event.UpdateRvdBookDataEvent
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.base.BaseRvdActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.fragment.RvdVoiceFragment
import com.cyveto.kotlin.samples.utils.CenterLayoutManager
import com.cyveto.kotlin.samples.utils.CommonUtils
import com.cyveto.kotlin.samples.utils.DubDataSettingUtils
import com.cyveto.kotlin.samples.utils.JsonMapUtils
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.NetUtils
import com.cyveto.kotlin.samples.utils.RxUtils
import com.cyveto.kotlin.samples.utils.SoundPoolUtil
import com.cyveto.kotlin.samples.utils.TextFormatUtils
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.widgets.MyGuideCaseQueue
import com.cyveto.kotlin.samples.widgets.RvdDialog
import com.cyveto.kotlin.samples.widgets.RvdNetDisConnectView
import com.cyveto.kotlin.samples.widgets.TitleBar
import com.rongshine.yg.business.other.FileUtil
import com.altemex.edu.oraleval.sdk.sep15.IOralEvalSDK
import com.altemex.edu.oraleval.sdk.sep15.OralEvalSDKFactory
import com.altemex.edu.oraleval.sdk.sep15.SDKError
import com.altemex.edu.oraleval.sdk.sep15.utils.OralEvalEnum

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

import kotlin.random.Random

import kotlinx.android.synthetic.main.activity_rvd_voice.*

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.imageResource

import pl.droidsonroids.gif.GifImageView

/**
 * Implements IOralEvalSDK.ICallback so the session created in startRecord reports start, stop,
 * error, cancel and raw audio back here. Most of these callbacks wrap their UI work in
 * runOnUiThread; onAudioData and onOpusData write files directly on the calling thread.
 */
class RvdNewVoiceActivity : BaseRvdActivity(), IOralEvalSDK.ICallback {
    /**
     * Current evaluation session. startRecord sets it and onStop, onError and onCancel reset it to
     * null, so a non-null value means a session may still be running. playAudio, setPager and
     * setPause cancel it before touching the player.
     */
    internal var _oe: IOralEvalSDK? = null
    internal var mediaPlayer: MediaPlayerHelper? = null
    /**
     * Pages returned by getPicBookWordInfo. Index i here matches fragmentList, voiceList,
     * voiceBeanList and idList, while the same page sits at topList[i + 2].
     */
    internal var list: MutableList<RvdBookVoiceBean.ListBean> = mutableListOf()
    private var adapter: RvdDubMultiFragmentAdapter? = null
    private var fragmentList: MutableList<RvdVoiceFragment> = mutableListOf()
    internal var currFragment: RvdVoiceFragment? = null
    private val audioName = "/testAudio.mp3"
    private val opusName = "/testOpus"
    private var recordTxt = ""
    private var voiceUrl: String = ""
    /**
     * One submit bean per page. Each keeps the best score seen so far and that attempt's audio
     * URL; the list is serialised into the local record after each star animation and into
     * soundStr on submit.
     */
    private var voiceList: MutableList<RvdDubMultiSubmitVoiceBean> = mutableListOf()
    private var audioFileOut: FileOutputStream? = null
    private var opusFileOut: FileOutputStream? = null
    private var startTime: Long = 0
    /**
     * Set to voiceList[position] in onPageSelected, so writes through it in onStop and onPrepared
     * land in the list element itself.
     */
    internal var scoreBean: RvdDubMultiSubmitVoiceBean? = null
    var yzsData: YzsVoiceData? = null
    var isShowStar = false
    var currScore = 0f
    private var files: File? = null
    var audioLength: Long = 0
    /**
     * Read in onCompletion: 0 chains from model audio into recording, and 1 shows the score
     * lottie. playAudio resets it to 0.
     */
    internal var playAudioType = 0
    var downNum = 0
    internal var currPage = 0
    var timeDisposable: Disposable? = null
    internal var isAutoPage = false
    var isDownStop = false
    var isDownLoading = false
    var indexPosition = 0
    var recordDbData: RecordVoiceData? = null
    private var isRetry = false
    var isHaveAnswer = false
    /**
     * True while the score lottie or star animations run. The record, replay, arrow and back
     * handlers return early while it is set, so taps cannot interleave with the result sequence;
     * anUp's end, starsAnimation's end and the non-star branch of the lottie listener clear it.
     */
    internal var isSettle = false
    var connectView: RvdNetDisConnectView? = null
    internal var isAutoPlay = false
    internal var isAutoRecord = false
    /**
     * Star strip model: two hidden padding entries, then one entry per page, then two more hidden
     * entries, so page i is topList[i + 2]. type holds the grade (0 unscored, 1 to 3 after
     * showScoreLottie) and isTime marks a page whose auto-advance was already started or that
     * finished the run.
     */
    private var topList: MutableList<DubTopStarBean> = mutableListOf()
    private var topAdapter: DubVoiceStarAdapter? = null
    var totals = 0
    private var anDown: Animation? = null
    private var anUp: Animation? = null
    private var anStay: Animation? = null
    private var anProgress: Animation? = null
    private var animation: Animation? = null
    /**
     * Set once every page has a result. It stops further auto-advance and auto-recording after
     * model audio, and lets setArrow and setPager show the finish button.
     */
    private var isAllFinish = false
    var allTime = 0//录音总的时间
    var curTime = 0//当前进度时间
    var rotate: RotateAnimation? = null//转圈
    private var voiceBean: DubShowVoiceBean? = null//返回的数据
    var isGoodJob = false
    var isRecord = false
    var centerLayoutManager: CenterLayoutManager? = null
    /**
     * Written by setPause and onPause and consumed once in onResume, which resets it to 0.
     */
    var actionType = 0//恢复时要重做的动作：0 无 1 播放 2 录音 3 重播按钮
    /**
     * Code sent to the handler by run and at the end of startProgress. startRecord sets it to 1,
     * so when the record time runs out the handler's case 1 stops the session.
     */
    private var msgType = 0
    private var isDevStudent = false
    private var exitDialog = ExitWithConfirmDialog()
    var cuntDownTimer: Timer? = null
    /**
     * Tick counter for the auto-advance timer. setNext resets it to 5; with a 600 ms period
     * starting at once, ticks at 0, 600, 1200, 1800 and 2400 ms count it down to 0 and the tick at
     * 3000 ms posts message 4.
     */
    var cuntDownTime = 10
    private var isSchool = true
    /**
     * School animation set, copied into lottieList in initView when course_mold is "0" (the
     * default); kidLottieList is used otherwise.
     */
    private var schoolLottieList = arrayListOf(
        "com_com_ani_score_excellent.json", "com_com_ani_score_great.json",
        "com_com_ani_score_tryagain.json", "com_com_ani_score_goodjob.json"
    )
    private var kidLottieList = mutableListOf(
        "com_com_ani_kid_score_excellent.json", "com_com_ani_kid_score_great.json",
        "com_com_ani_kid_score_tryagain.json", "com_com_ani_kid_score_goodjob.json"
    )
    private var againKidList = mutableListOf(
        "com_com_ani_kid_dontgiveup.json", "com_com_ani_kid_keeptrying.json",
        "com_com_ani_kid_nicetry.json",
        "com_com_ani_kid_youcaodo_it.json", "com_com_ani_kid_score_tryagain.json"
    )
    private var againSchoolLottieList = mutableListOf(
        "com_com_ani_sch_dontgiveup.json", "com_com_ani_sch_keeptrying.json",
        "com_com_ani_sch_nicetry.json",
        "com_com_ani_sch_youcaodo_it.json", "com_com_ani_score_tryagain.json"
    )
    /**
     * showScoreLottie picks index 0 for the top score band, 1 for the second band and 3 once
     * retries run out.
     */
    private var lottieList = mutableListOf<String>()
    private var againLottieList = mutableListOf<String>()
    /**
     * Sound effects aligned index by index with againLottieList, so the single random index drawn
     * in showScoreLottie selects a matching animation and sound. Both lists have five entries,
     * matching the 0..4 range.
     */
    private var againRawList = mutableListOf(
        R.raw.com_com_se_dontgiveup,
        R.raw.com_com_se_keeptrying,
        R.raw.com_com_se_nicetrying,
        R.raw.com_com_se_youcando_it,
        R.raw.com_com_se_tryagain
    )
    var againRandom = 0
    private var course_addaudiotime = 1
    private var record_time = 10 //录音时间
    private var isLast: Boolean = false
    private var picbooks_section = ""//书的部分
    private var page = 0
    var tryNum = 1//录音几次
    /**
     * showScoreLottie copies one of these into standList: firstList for a page with no result yet,
     * lowList for a page already in recordedPages. The thresholds it actually compares against
     * come from DubDataSettingUtils.getScore.
     */
    var firstList = mutableListOf(79.9F, 59.9F)
    var lowList = mutableListOf(59.9F, 9.9F)
    var standList = mutableListOf<Float>()
    /**
     * Indices of pages with at least one graded attempt, each stored once. Its size reaching
     * totals is what switches the run into the all-finished state.
     */
    var recordedPages = mutableListOf<Int>()
    private var finishDialog: RvdDialog? = null
    /**
     * DAO for per-page raw evaluation results. Each page owns one row, whose id is kept in idList
     * at the page's index; onStop overwrites that row's voiceData.
     */
    val yzsUtils = YzsVoiceDaoUtils(this)
    private val recordUtils = RecordVoiceDaoUtils(this)
    var idList = mutableListOf<Long>()
    var yzsList = mutableListOf<YzsVoiceData>()
    private var dataList = mutableListOf<RvdPicBookBean.ListBean>()
    private var setDataBean = DubSetDataBean()
    private var restartImgList = mutableListOf(
        R.mipmap.rvd_com_ui_dmanxing,
        R.mipmap.rvd_com_ui_dbanxing,
        R.mipmap.rvd_com_ui_dkongxing,
        R.mipmap.rvd_com_ui_dmoren
    )
    private var starsImgList =
        mutableListOf(
            R.mipmap.dsw_com_ui_fmanxing,
            R.mipmap.dsw_com_ui_fbanxing,
            R.mipmap.dsw_com_ui_fkongxing
        )
    private var voiceBeanList: MutableList<DubShowVoiceBean> = mutableListOf()
    private var student: ChildInfoBean.ListBean = ChildInfoBean.ListBean()
    private var currentClass: ClassInfoBean.ListBean = ClassInfoBean.ListBean()
    private var downList = mutableListOf<String>()
    private var fileUrl = ""
    /**
     * One-shot guard so setData runs once per download, whichever of taskComplete or onTaskStop
     * arrives first.
     */
    var isDownFinishShowData = true
    private var subList = mutableListOf<DownloadEntity>()
    var fileDao: FileDaoUtils? = null
    private var guideCaseQueue: MyGuideCaseQueue? = null
    var isRestartByRecord = false
    var isHome = false


    /**
     * Pads and phones use separate layouts. Both must declare the view ids used below, because the
     * synthetic view properties are imported from activity_rvd_voice.
     */
    override fun attachLayoutRes(): Int {
        return if (App.isPad()) R.layout.activity_rvd_voice
        else R.layout.activity_rvd_voice_phone
    }

    /**
     * Prepares everything that does not depend on page data. It reads the stored student and class
     * JSON, keeping the default beans when a string is empty, builds the finish and exit dialogs,
     * and loads the three auto switches. It also configures the title bar, picks school or kid
     * animation lists, and creates the recording directory. Network requests and page building
     * start later, in start().
     */
    override fun initView() {
        super.initView()
        isHome = intent.getBooleanExtra("is_home", false)
        var strStudent = AppConstant.SP.getString("student")
        if (strStudent.isNotEmpty()) student =
            Gson().fromJson(strStudent, ChildInfoBean.ListBean::class.java)
        var strClassInfo = AppConstant.SP.getString("class")
        if (strClassInfo.isNotEmpty()) currentClass =
            Gson().fromJson(strClassInfo, ClassInfoBean.ListBean::class.java)
        connectView = findViewById<RvdNetDisConnectView>(R.id.rvd_disconnect)
        connectView?.apply {
            setOnButtonClickListener(object : RvdNetDisConnectView.OnButtonClickListener {
                override fun onBackClick() {
                    finishActivity()
                }

                override fun onFreshClick() {

                }
            })
        }
        if (isTask)connectView?.setTaskBg()

        isRestartByRecord = intent.getBooleanExtra("is_need_restart", false)
        if (App.isPad())iv_bg.setImageResource(R.mipmap.rvd_pad_bg_orange_01)
        else iv_bg.setImageResource(R.mipmap.rvd_mp_bg_orange_01)
        imv_restart.backgroundResource = R.mipmap.ebook_com_ui_play
        isLast = intent.getBooleanExtra("is_last", false)
        // The cast-then-toString turns a missing extra into the text "null" rather than throwing.
        picbooks_section = (intent.getStringExtra("picbooks_section") as String?).toString()
        // Session start in ms. recordingAction reports the seconds elapsed since this value and
        // then sets it to 0, which is how finishActivity knows not to send a second incomplete
        // log.
        startTime = System.currentTimeMillis()
        // Cancel deletes the local result rows and returns to ReadcvdActivity; confirm only
        // finishes this activity.
        finishDialog = RvdDialog.newBuilder().setInquireTitle(getString(R.string.warm_prompt))
            .setInquireContent(getString(R.string.exercise_complete))
            .setCancelText_2(getString(R.string.confirm))
            .showExit(true)
            .setConfirmText_2(getString(R.string.continue_title))
            .build()!!
            .setOnCancelClickListener {
                yzsUtils?.deleteListData(yzsList)
                recordUtils?.deleteData(recordDbData)
                ActivityUtils.finishToActivity(ReadcvdActivity::class.java, false)
            }
            .setOnConfirmClickListener {
                finishActivity()
            }
        // All three switches default to true when never saved; the settings pop-up writes them
        // back through the lambdas below.
        isAutoPlay = AppConstant.SP.getBoolean("is_auto_play", true)
        isAutoRecord = AppConstant.SP.getBoolean("is_auto_record", true)
        isAutoPage = AppConstant.SP.getBoolean("is_auto_page", true)
        // view_click is only visible in auto-page mode, and setData makes it consume every touch.
        view_click.visibility = if (!isAutoPage) View.GONE else View.VISIBLE
        title_bar.setPromptImg(R.mipmap.rvd_com_ui_shezhi_yellow)
        title_bar.showSettingText()
        title_bar.showPrompt()
        title_bar.setOnItemClickListener(object : TitleBar.OnItemClickListener {
            override fun onBack() {
                doWhenBack()
            }

            override fun onPrompt() {
                setPause()
                cuntDownTimer?.cancel()
                // Playback and the auto-advance countdown are stopped before the pop-up opens. The
                // closing block calls onResume, which replays whatever setPause recorded in
                // actionType.
                initPopWindow(
                    title_bar.getPrompt(),
                    isAutoRecord,
                    isAutoPlay,
                    isAutoPage,
                    { isAutoRecord = it },
                    { isAutoPlay = it },
                    { isAutoPage = it }
                ) {
                    onResume()
                }
            }
        })
        // When "1", onStop also shows the sentence and its score in a toast.
        isDevStudent = AppConstant.SP.getString("is_devstudent") == "1"
        isSchool = AppConstant.SP.getString("course_mold", "0") == "0"

        if (isSchool) {
            lottieList.addAll(schoolLottieList)
            againLottieList.addAll(againSchoolLottieList)
        } else {
            lottieList.addAll(kidLottieList)
            againLottieList.addAll(againKidList)
        }
        // Confirm pauses and destroys the player and cancels any session before finishing. Cancel
        // calls onResume so the action paused by doWhenBack is redone.
        exitDialog = ExitWithConfirmDialog.newBuilder()
            .build()!!
            .setOnConfirmClickListener {
                if (mediaPlayer != null) {
                    mediaPlayer?.pause()
                    mediaPlayer?.destroy()
                }
                if (_oe != null) {
                    _oe?.cancel()
                }
                finishActivity()
            }
            .setOnCancelClickListener {
                onResume()
            }
        mediaPlayer = MediaPlayerHelper.getInstance(this)
        // Directory that onAudioData and onOpusData write the raw recording into; it is created
        // when missing.
        files = File(Environment.getExternalStorageDirectory().toString() + "/yunzhisheng/")
        if (!files!!.exists()) files!!.mkdirs()

        // Endless linear spin around the view centre; a repeatCount of -1 repeats it indefinitely.
        rotate = RotateAnimation(
            0F, 360F,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotate?.interpolator = LinearInterpolator()
        rotate?.repeatCount = -1
        rotate?.startOffset = 0 // 动画的开始时间
    }

    fun getPermission() {
        getData()
    }

    /**
     * Requests page data, then loads the dub settings into setDataBean, whose k value and
     * thresholds drive grading. After that it wires the player callbacks, all buttons, the page
     * callback and the score lottie listener. Record and replay stay disabled until a page is
     * selected.
     */
    override fun start() {
        getPermission()
        DubDataSettingUtils.getDubSet(setDataBean, 3, this, false)

        mediaPlayer?.setOnMeidaPlayerHelperListener(object : MediaPlayerHelper.OnMeidaPlayerHelperListener {
            override fun onPrepared(mp: MediaPlayer?) {
                mp?.start()
                // The record-start and record-end cues go through the same player as page audio,
                // so both callbacks compare the path to tell cues from page audio. Only page audio
                // writes its duration into scoreBean.time.
                if (mediaPlayer?.getPath() != Constant.dsw_record_start && mediaPlayer?.getPath() != Constant.dsw_record_end)
                    scoreBean?.time = mp?.duration!!
            }

            // When page audio ends, the buttons are re-enabled and, unless the exit dialog is
            // showing, type 0 chains straight into recording when auto-record is on. When the
            // record-end cue ends instead, the score lottie starts, so grading appears only after
            // that cue has played.
            override fun onCompletion(mp: MediaPlayer?) {
                if (mediaPlayer?.getPath() != Constant.dsw_record_start && mediaPlayer?.getPath() != Constant.dsw_record_end) {
                    currFragment?.stopPlayLottie()
                    imv_record.isEnabled = true
                    imv_restart.isEnabled = true
                    if (lottie_restart.isAnimating) {
                        lottie_restart.cancelAnimation()
                        lottie_restart.visibility = View.GONE
                    }

                    // While the exit dialog is open no recording starts; cancelling the dialog
                    // goes through onResume instead.
                    if (exitDialog.isShow) return

                    if (playAudioType == 0 && !isAllFinish) {
                        if (isAutoRecord) startRecord()
                    } else if (playAudioType == 1) {
                        showScoreLottie()
                        imv_restart.isEnabled = true
                    }
                    cuntDownTimer?.cancel()
                } else if (mediaPlayer?.getPath() == Constant.dsw_record_end) {
                    showScoreLottie()
                }
            }
        })

        // 拦截点击，防止穿透到下方
        view_main.setSingleClickListener {
        }
        gifImv = findViewById<GifImageView>(R.id.imv_rvd_voice_load)
        // Acts as a toggle: it starts a session when idle, otherwise stops the running one. It
        // then arms the watchdog in sendIntervalRange in case no result arrives.
        imv_record.setSingleClickListener {
            if (isSettle) return@setSingleClickListener
            cuntDownTimer?.cancel()
            if (!isRecord) {
                startRecord()
            } else {
                try {
                    _oe!!.stop()
                    sendIntervalRange()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        lottie_restart.setSingleClickListener {
            if (isSettle) return@setSingleClickListener
            playClick()
        }
        imv_restart.setSingleClickListener {
            if (isSettle) return@setSingleClickListener
            cuntDownTimer?.cancel()
            playAudio()
        }
        imv_rvd_left.setSingleClickListener {
            // Arrows are blocked during download because the pages and adapters only exist after
            // setData.
            if (isSettle || isDownLoading) return@setSingleClickListener
            viewpager.setCurrentItem(currPage - 1, false)
        }
        imv_rvd_right.setSingleClickListener {
            if (isSettle || isDownLoading) return@setSingleClickListener
            viewpager.setCurrentItem(currPage + 1, false)
        }// 监听fragment的切换
        // Every page change first runs setPager while currFragment still points at the old page,
        // so the stop calls reach the fragment being left. It then moves scoreBean, recordTxt and
        // currFragment to the new page and restores a saved score on the fragment. Finally it
        // resets tryNum, recentres the stars and autoplays if enabled.
        viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            @SuppressLint("SetTextI18n", "CheckResult")
            override fun onPageSelected(position: Int) {
                currPage = position
                lottie_restart.visibility = View.GONE
                if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                    mediaPlayer?.pause()
                }
                tv_curr.text =
                    "${CommonUtils.getStringByNum(position, true)}/${CommonUtils.getStringByNum(totals, false)}"
                setPager()
                // The star adapter uses padded indices, so the page at position 1 is star 3.
                topAdapter?.currNum = position + 2
                topAdapter?.notifyDataSetChanged()
                scoreBean = voiceList[position]
                recordTxt = list[position].words_sentence!!
                currFragment = fragmentList[currPage]
                // Restores a saved result only when the fragment is not already showing one and
                // the page has a grade above 0; isShowYzs is unwrapped with !!, so it must be set
                // on each fragment.
                if (!currFragment?.isShowYzs!! && topList[currPage + 2].type > 0) currFragment?.setScoreData(
                    voiceBeanList[currPage]
                )

                if (isAllFinish && recordedPages.size == totals) setArrow()

                // Retry counting in showScoreLottie starts over on every page visit.
                tryNum = 0
                centerIn(position)
                if (isAutoPlay) playAudio()
            }
        })// 监听播放动画
        // Locks input on start. On end, a new best result that is not a retry hands over to
        // starsAnimation, which saves progress and unlocks. Otherwise it unlocks here and either
        // replays the model audio after a low score or auto-advances.
        lottie_score.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                isSettle = true
                if (!isRetry && isShowStar && !isAutoPage) centerIn(currPage)
            }

            override fun onAnimationEnd(animation: Animator) {
                lottie_score.visibility = View.GONE
                imv_record.isEnabled = true
                imv_restart.isEnabled = true
                if (!isRetry && isShowStar) {//播放星星动画
                    rl_stars.visibility = View.VISIBLE
                    starsAnimation()
                } else {
                    view_main.visibility = View.GONE
                    isSettle = false
                    // Example: a score of 45 after a retry with auto-play on replays the model
                    // audio for another try. Once retries are used up, isGoodJob is set and
                    // auto-page mode moves on via setNext instead.
                    if (currScore < 59.9F && !isAllFinish && !isGoodJob) {
                        if (isAutoPlay) playAudio()
                    } else if (isAutoPage) {
                        setNext()
                    }
                }
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        imv_finish.setSingleClickListener {
            submitAudio()
        }
        rl_net_disconnect_pic.setSingleClickListener {
            finishActivity()
        }
        initAnimation()
        NetUtils().setNetListener(this)
        imv_restart.isEnabled = false
    }

    fun playClick() {
        if (isSettle) return
        cuntDownTimer?.cancel()
        playAudio()
    }

    @SuppressLint("SetTextI18n")
    fun initAnimation() {
        if (anUp == null) {
            anUp = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -3.0f
            )
            anUp!!.setRepeatCount(0)
            anUp!!.setDuration(500)
            anUp!!.fillAfter = true
            anUp!!.repeatMode = Animation.REVERSE
            anUp!!.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    isSettle = false
                    rl_stars.visibility = View.INVISIBLE
                    view_main.visibility = View.GONE//点击监听结束
                    // Completion check: when every page has a result, the current star is marked
                    // and setArrow reveals the finish button. Otherwise the next page is queued,
                    // but only in auto-page mode and only if this page has not queued one already.
                    if (recordedPages.size == totals && !isAllFinish) {
                        isAllFinish = true
                        topList[currPage + 2].isTime = true
                        setArrow()
                    } else if (currPage < list.size - 1 && !isAllFinish && !topList[currPage + 2].isTime && isAutoPage) setNext()
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
        }
        if (anDown == null) {
            anDown = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -3.0f,
                Animation.RELATIVE_TO_SELF, 0.0f
            )
            anDown!!.setRepeatCount(0)
            anDown!!.setDuration(500)
            anDown!!.fillAfter = true
            anDown!!.repeatMode = Animation.REVERSE
            anDown!!.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    starsAnimation()
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
        }
        if (anStay == null) {
            anStay = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f
            )
            anStay!!.setRepeatCount(0)
            anStay!!.setDuration(1500)
            anStay!!.fillAfter = true
            anStay!!.repeatMode = Animation.REVERSE
            anStay!!.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    rl_stars.startAnimation(anUp) //星星动画开始
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
        }
        // Slides horizontally by 1.3 times the parent width over 3 s and keeps the end position
        // through fillAfter.
        anProgress = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_PARENT, 1.3f,
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f
        )
        anProgress!!.setRepeatCount(0)
        anProgress!!.setDuration(3000)
        anProgress!!.fillAfter = true
        anProgress!!.repeatMode = Animation.REVERSE
    }

    /**
     * Drops imv_stars onto the strip over 600 ms, then saves progress. It serialises topList and
     * voiceList into recordDbData and either inserts it (the first save of a fresh run) or updates
     * the stored row. Afterwards it unlocks input and applies the completion check.
     */
    fun starsAnimation() {
        imv_stars.clearAnimation()
        imv_stars.visibility = View.VISIBLE
        // The offset is the gap between the two views' tops; for example, rl_stars.top 400 and
        // imv_stars.top 100 gives a 300 px move.
        animation = TranslateAnimation(
            0F, 0F,
            0F, (rl_stars.top - imv_stars.top).toFloat()
        )
        animation!!.duration = 600
        animation!!.repeatCount = 0
        animation!!.fillAfter = false
        animation!!.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun onAnimationEnd(animation: Animation?) {
                topAdapter?.notifyDataSetChanged()
                recordDbData?.topData = JSONObject.toJSONString(topList)
                recordDbData?.voiceData = JSONObject.toJSONString(voiceList)
                // A record built by setDbData carries isNeedDelete true. Before its first insert,
                // any older row for the same plate_id is removed together with its result rows,
                // whose ids are stored as a JSON list in yzsData. Clearing the flag makes later
                // saves plain updates.
                if (recordDbData?.isNeedDelete!!) {
                    recordDbData?.isNeedDelete = false
                    val data = recordUtils?.queryItemByPlateId(plate_id)
                    if (data != null && data.id > 0) {
                        val gson = Gson()
                        val mutableListOf = mutableListOf<Long>()
                        mutableListOf.addAll(
                            gson.fromJson(data.yzsData, object : TypeToken<MutableList<Long>>() {}.type)
                        )
                        yzsUtils!!.deleteListIdData(mutableListOf)
                        recordUtils?.deleteData(data)
                    }
                    recordUtils?.insert(recordDbData)
                } else recordUtils?.updateData(recordDbData)

                imv_stars.visibility = View.GONE
                isSettle = false
                view_main.visibility = View.GONE//点击监听结束
                if (recordedPages.size == totals && !isAllFinish) {
                    isAllFinish = true
                    topList[currPage + 2].isTime = true
                    setArrow()
                } else if (currPage < list.size - 1 && !isAllFinish && !topList[currPage + 2].isTime && isAutoPage) setNext()
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        imv_stars.startAnimation(animation)
    }

    /**
     * Marks the current star as already auto-advancing and starts a 600 ms timer. The TimerTask
     * runs on the timer thread, so it only posts message 4 and the handler turns the page on the
     * main thread. Once all pages are finished it only clears isGoodJob.
     */
    private fun setNext() {
        isGoodJob = false
        if (isAllFinish) return
        cuntDownTime = 5
        topList[currPage + 2].isTime = true

        cuntDownTimer = Timer()
        cuntDownTimer!!.schedule(object : TimerTask() {
            override fun run() {
                if (cuntDownTime > 0) cuntDownTime--
                else {
                    cuntDownTimer?.cancel()
                    val msg = Message()
                    msg.obj = 4
                    handle.sendMessage(msg)
                }
            }
        }, 0, 600)
    }

    /**
     * Smoothly scrolls the star strip so the page's star, at adapter index position + 2, is
     * centred, and records that index in indexPosition.
     */
    private fun centerIn(position: Int) {
        if (centerLayoutManager != null)
            centerLayoutManager!!.smoothScrollToPosition(
                rv_stars,
                RecyclerView.State(),
                0,
                position + 2
            )
        if (indexPosition != position + 2) indexPosition = position + 2
    }


    /**
     * Posts a reading log with the elapsed whole seconds and "1" for complete or "0" for
     * abandoned; for example, a start 65 400 ms ago sends "65". On success startTime is cleared.
     * When opened from home the activity just finishes; otherwise a completed run posts the
     * refresh and close events and calls goNext.
     */
    private fun recordingAction(isComplete: String) {
        var entity = RvdNewRecordEntity()
        entity.picbooks_id = intent.getStringExtra("picbooks_id").toString()
        entity.times_id = intent.getStringExtra("times_id").toString()
        entity.readinglog_type = "1"
        entity.readinglog_iscomplete = isComplete
        entity.readinglog_duration =
            ((System.currentTimeMillis() - startTime) / 1000).toString()
        entity.type = plate_type
        entity.plate_id = plate_id
        MainRetrofit.service.recordingRvdAction(entity.param).getData(
            null,
            null,
            false,
            {
                startTime = 0
                if (isHome) finishActivity()
                else if (isComplete == "1") {
                    EventBus.getDefault().post(UpdateRvdBookDataEvent(0))
                    EventBus.getDefault().post(CloseRvdNewReadListPageEvent())
                    goNext()
                }
            },
            {}
        )
    }

    /**
     * Sends every page result as one JSON string. The local result rows are deleted and the
     * completion log is sent only in the success callback, so after a failed request the stored
     * progress stays in place.
     */
    internal fun submitAudio() {
        var entity = RvdSoundActionEntity()
        entity.picbooks_id = intent.getStringExtra("picbooks_id").toString()
        entity.soundStr = JSONObject.toJSONString(voiceList)
        entity.work_type = "0"
        entity.times_id = intent.getStringExtra("times_id").toString()
        entity.type = plate_type
        entity.plate_id = plate_id

        MainRetrofit.service.submitRvdSoundAction(entity.param)
            .getData(null, this, true, {
                yzsUtils!!.deleteListData(yzsList)
                recordUtils?.deleteData(recordDbData)
                recordingAction("1")
            }, {})
    }

    /**
     * Main-thread receiver for work posted from timer threads; obj carries an Int code. 1 stops an
     * active session when the record time ends, 3 updates the progress bar, and 4 turns to the
     * next page.
     */
    @SuppressLint("HandlerLeak")
    val handle: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.obj) {
                0 -> {}
                1 -> {
                    if (_oe != null) {
                        recordLoadStart()
                        _oe!!.stop()
                        sendIntervalRange()
                    }
                }
                3 -> {
                    // curTime and allTime are in ms; for example, 2500 of 10000 sets the progress
                    // to 25.
                    progress_pic.progress = curTime * 100 / allTime.toFloat()
                }
                4 -> {
                    if (cuntDownTimer != null) {
                        cuntDownTimer?.cancel()
                    }
                    // Stops at the last page. Setting the pager item fires onPageSelected, which
                    // assigns currPage again and handles the new page.
                    if (!isAllFinish && currPage != list.size - 1) {
                        currPage += 1
                        viewpager.setCurrentItem(currPage, false)
                    }
                }
            }
        }
    }

    /**
     * Ignored while a result animation is running; otherwise it pauses work and shows the exit
     * confirmation.
     */
    fun doWhenBack() {
        if (isSettle) return
        setPause()
        cuntDownTimer?.cancel()
        exitDialog.show(supportFragmentManager, "")
    }

    /**
     * Cancels the recording progress timer before finishing.
     */
    fun doWhenFinish() {
        timer.cancel()
        finishActivity()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Tears down in order: the network listener, download callbacks, the session, the countdown,
     * an abandoned-run log while startTime is still set, the player, and pending handler work.
     * Exceptions are only printed, so finish() is still reached.
     */
    fun finishActivity() {
        NetUtils().removeView()
        Aria.download(this).unRegister()
        try {
            _oe?.cancel()
            cuntDownTimer?.cancel()
            if (startTime > 0) recordingAction("0")

            if (mediaPlayer != null) {
                mediaPlayer?.pause()
                mediaPlayer?.destroy()
            }
            handle.removeCallbacks(run)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        finish()
    }

    /**
     * Pauses the player and the session and records what onResume should redo. It stores 1 when
     * the page's model-audio lottie was playing and 3 when the replay lottie was animating. A live
     * session is checked last, so 2 wins over either.
     */
    fun setPause() {
        if (mediaPlayer != null) {
            mediaPlayer?.pause()
            if (currFragment?.isPlayLottie()!!) {
                actionType = 1
                imv_record.isEnabled = true
            } else if (lottie_restart.isAnimating) {
                actionType = 3
                lottie_restart.cancelAnimation()
                lottie_restart.visibility = View.GONE
            }
        }
        if (_oe != null) {
            _oe?.cancel()
            actionType = 2
        }
    }

    /**
     * Applies the same pause-and-remember logic as setPause whenever the activity leaves the
     * foreground.
     */
    override fun onPause() {
        super.onPause()
        if (mediaPlayer != null) {
            mediaPlayer?.pause()
            if (currFragment?.isPlayLottie()!!) {
                actionType = 1
                imv_record.isEnabled = true
            } else if (lottie_restart.isAnimating) {
                actionType = 3
                lottie_restart.cancelAnimation()
                lottie_restart.visibility = View.GONE
            }
        }
        if (_oe != null) {
            _oe?.cancel()
            actionType = 2
        }
    }

    /**
     * Resets the record button image, redoes the remembered action by replaying the page audio or
     * simulating a record or replay tap, and then clears actionType so the action runs only once.
     */
    public override fun onResume() {
        super.onResume()
        imv_record.setImageResource(R.mipmap.rvd_com_btn_sch_luz_1)
        when (actionType) {
            1 -> {
                currFragment?.clickPlay()
            }
            2 -> imv_record.performClick()
            3 -> imv_restart.performClick()
        }
        actionType = 0
    }


    /**
     * Loads the page list for this book, plate and times id. Only a non-empty list replaces list
     * and starts downloading; with an empty result nothing further runs and no pages are built.
     */
    private fun getData() {
        Log.e("MyTag", "请求数据")
        showLoading()
        var entity = RvdBookInfoEntity()
        entity.picbooks_id = picbooks_id
        entity.plate_id = plate_id
        entity.times_id = times_id
        entity.type = plate_type

        MainRetrofit.service.getPicBookWordInfo(entity.param).getData(
            null,
            null,
            false,
            {
                if (it.result.list!!.isNotEmpty()) {
                    this.list.clear()
                    this.list.addAll(it.result.list!!)
                    downLoad()
                }
            },
            {}
        )

    }

    /**
     * Collects each distinct non-empty audio and image URL across the pages and downloads them as
     * one group into the local file directory. For example, three pages with their own audio
     * sharing one image yield four entries. With nothing to download the pages are built at once.
     */
    fun downLoad() {
        Aria.download(this).register()
        fileUrl = FileUtil.getLocalFileUrl(this)
        for (i in 0 until list.size) {
            if (!list[i].words_audiourl.isNullOrEmpty() && !downList.contains(list[i].words_audiourl!!)) {
                downList.add(list[i].words_audiourl!!)
            }
            if (!list[i].words_imageurl.isNullOrEmpty() && !downList.contains(list[i].words_imageurl!!)) {
                downList.add(list[i].words_imageurl!!)
            }
        }

        if (downList.size > 0) {
            isDownLoading = true
            downNum = 0
            isDownFinishShowData = true
            initProgress(downList.size)
            Aria.download(this).loadGroup(downList).setDirPath(fileUrl)
                .unknownSize().ignoreCheckPermissions()
                .ignoreFilePathOccupy()
                .create()
        } else setData()
    }

    internal fun running(task: DownloadGroupTask, subEntity: DownloadEntity?) {
        // Passes the current sub-task's speed text to the progress display; a null sub-entity
        // makes the !! throw.
        val progress = subEntity?.convertSpeed // 当前子任务的下载速度
        setDownSpeed(progress!!)
    }

    internal fun taskComplete(task: DownloadGroupTask) {
        Log.e("MyTag", "完成了全部任务")
        if (isDownFinishShowData) {
            isDownFinishShowData = false
            setData()
        }
    }

    /**
     * Counts finished files for the progress display; counting stops once a stop has been treated
     * as a failure.
     */
    fun onSubTaskComplete(groupTask: DownloadGroupTask?, subEntity: DownloadEntity?) {
        if (!isDownStop) {
            downNum++
            setProgress(downNum, downList.size)
        }
    }

    /**
     * A stop is treated as a failure only while the network is connected: a toast is shown and the
     * pages are built from what was downloaded. A stop during disconnection is left to showError,
     * which resumes the group when connectivity returns.
     */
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
     * Builds the pages either from a stored record or from scratch; currPage starts at -1 so the
     * resume scan below can detect its first match. A stored row is discarded when its page count
     * differs or it is still flagged isNeedDelete, and it is bypassed when is_need_restart was
     * passed. A fresh run creates one submit bean, one empty result row, one star and one fragment
     * per page. It then pads topList with two hidden stars at each end and prepares an unsaved
     * record via setDbData.
     */
    fun setData() {
        recordDbData = recordUtils?.queryItemByBookId(picbooks_id, plate_id)
        var gs = Gson()
        currPage = -1
        topList.clear()
        isHaveAnswer = false
        // An id above -1 is taken as a row that exists in the database.
        if (recordDbData != null && recordDbData?.id!! > -1) {
            voiceList.clear()
            voiceList.addAll(
                gs.fromJson(
                    recordDbData?.voiceData, object : TypeToken<MutableList<RvdDubMultiSubmitVoiceBean>>() {}.type
                )
            )
            // A stored record is discarded when its page count differs from the current page
            // list or when isNeedDelete is set.
            if (voiceList.size != list.size || recordDbData?.isNeedDelete!!) {
                yzsUtils.deleteAllIdData(recordDbData?.plateId)
                recordUtils.deleteData(recordDbData)
                voiceList.clear()
                recordDbData = null
            }
        }
        if (recordDbData != null && recordDbData?.id!! > -1 && !isRestartByRecord) {
            isHaveAnswer = true
            idList.clear()
            topList.clear()
            topList.addAll(
                gs.fromJson(
                    recordDbData?.topData,
                    object : TypeToken<MutableList<DubTopStarBean>>() {}.type
                )
            )
            idList.addAll(
                gs.fromJson(
                    recordDbData?.yzsData,
                    object : TypeToken<MutableList<Long>>() {}.type
                )
            )
            for (i in 0 until this.idList.size) {
                var yzs = yzsUtils.queryItemById(this.idList[i])
                if (yzs != null) {
                    yzsList.add(yzs)
                    voiceBean = DubShowVoiceBean.parse(JsonMapUtils.formatResult(yzs.voiceData))
                    if (voiceBean != null) voiceBeanList.add(voiceBean!!)
                }
            }
            // The four padding stars are hidden again because topData is restored exactly as it
            // was stored.
            topList[0].isShow = false
            topList[1].isShow = false
            topList[topList.size - 2].isShow = false
            topList[topList.size - 1].isShow = false
            for (i in 0 until list.size) {
                fragmentList.add(RvdVoiceFragment().getInstance(i, list.size))
                // On resume, the first page that is shown but still unscored (type 0) becomes the
                // starting page. Pages that already have a score are collected into recordedPages so
                // that completion can be counted.
                if (topList[i + 2].isShow && topList[i + 2].type == 0 && currPage == -1) {
                    currPage = i
                } else if (topList[i + 2].isShow && topList[i + 2].type > 0 && !recordedPages.contains(
                        i
                    )
                ) {
                    recordedPages.add(i)
                }
            }
            // With every page already scored, the run opens on the last page with the finish
            // button showing; for example, four scored pages give currPage 3.
            if (recordedPages.size == list.size) {
                currPage = list.size - 1
                imv_finish.visibility = View.VISIBLE
            }
        } else {
            currPage = 0
            voiceList.clear()
            for (i in 0 until 2) {
                val bean = DubTopStarBean()
                bean.num = i
                bean.isShow = false
                topList.add(bean)
            }

            for (i in 0 until list.size) {
                val bean = RvdDubMultiSubmitVoiceBean()
                bean.pages_id = list[i].words_id
                voiceList.add(bean)

                val voiceBean = DubShowVoiceBean()
                val data = YzsVoiceData()
                data.bookId = picbooks_id
                data.plateId = plate_id
                data.voiceData = JSONObject.toJSONString(voiceBean)
                yzsUtils.insert(data)
                yzsList.add(data)
                idList.add(data.id)
                voiceBeanList.add(voiceBean)

                val topStarBean = DubTopStarBean()
                topStarBean.num = i
                topStarBean.type = 0
                topList.add(topStarBean)
                fragmentList.add(RvdVoiceFragment().getInstance(i, list.size))
            }
            for (i in 0 until 2) {
                val bean = DubTopStarBean()
                bean.num = i
                bean.type = 0
                bean.isShow = false
                topList.add(bean)
            }
            setDbData()
        }
        adapter = RvdDubMultiFragmentAdapter(this, fragmentList.toMutableList())
        totals = list.size
        tv_curr.text = "01/" + CommonUtils.getStringByNum(totals, false)
        // Keeps every page fragment created, not just the neighbours of the visible one.
        viewpager.offscreenPageLimit = totals
        viewpager.adapter = adapter
        centerLayoutManager = CenterLayoutManager(this, RecyclerView.HORIZONTAL, false)
        rv_stars.layoutManager = centerLayoutManager
        rv_stars.isEnabled = false
        topAdapter = DubVoiceStarAdapter(this, topList)
        rv_stars.adapter = topAdapter
        // Star taps carry the padded index, so 2 is subtracted to get the page position.
        topAdapter?.setOnStarClickListener {
            viewpager.setCurrentItem(it - 2)
        }

        view_click.setOnTouchListener { _, _ -> true }
        recordTxt = list[currPage].words_sentence!!
        currFragment = fragmentList[currPage]

        // The jump to a resumed page and the hiding of the loading and progress UI are delayed 500
        // ms, after the pager has its adapter. A fresh run leaves page at 0, so no jump happens.
        if (currPage > 0) page = currPage
        Handler().postDelayed({
            if (page > 0) viewpager.setCurrentItem(page)
            if (isDownLoading) {
                isDownLoading = false
                finishProgress()
            }
            hideLoading()
        }, 500)
    }

    /**
     * Fills an unsaved RecordVoiceData with the identifiers, book info and serialised lists.
     * isNeedDelete true makes the first starsAnimation delete older rows for this plate and insert
     * this one.
     */
    fun setDbData() {
        recordDbData = RecordVoiceData()
        recordDbData?.studentId = student.student_id
        recordDbData?.classId = currentClass.class_id
        recordDbData?.plateType = plate_type
        recordDbData?.bookId = picbooks_id
        recordDbData?.plateId = plate_id
        recordDbData?.type = 1
        recordDbData?.topData = JSONObject.toJSONString(topList)
        recordDbData?.voiceData = JSONObject.toJSONString(voiceList)
        recordDbData?.yzsData = JSONObject.toJSONString(idList)
        recordDbData?.stepIndex = stepIndex
        recordDbData?.bookInfo = book_info
        recordDbData?.taskList = Gson().toJson(taskList)
        recordDbData?.bookName = bean?.picbooks_title
        recordDbData?.timesId = times_id
        recordDbData?.isNeedDelete = true
        recordDbData?.createTime = startTime
    }

    fun getImageUrl(i: Int): RvdBookVoiceBean.ListBean {
        return list[i]
    }

    /**
     * Pauses any current playback and cancels any session, then points the player at the local
     * copy of the current page's audio; playback itself starts in onPrepared. Replay stays
     * disabled until completion, and the page lottie starts after 100 ms. The page index comes
     * from viewpager.currentItem.
     */
    fun playAudio() {
        if (mediaPlayer != null) {
            if (mediaPlayer!!.isPlaying) {
                mediaPlayer?.pause()
                lottie_restart.visibility = View.GONE
            }
        }

        _oe?.cancel()
        playAudioType = 0
        mediaPlayer?.setPath(
            TextFormatUtils.getUrlToLocal(
                this,
                list[viewpager.currentItem].words_audiourl!!
            )
        )
        imv_restart.isEnabled = false
        Handler().postDelayed({
            currFragment?.startPlayLottie()
        }, 100)
    }

    /**
     * Resets controls for a page change: hides the replay buttons, pauses the player, cancels the
     * session and re-enables both buttons. It then shows the finish button when all pages are done
     * and the replay badge for the current page's grade.
     */
    fun setPager() {
        setArrow()
        imv_restart.visibility = View.GONE
        imv_restart_top.visibility = View.GONE
        mediaPlayer?.pause()
        _oe?.cancel()
        imv_record.isEnabled = true
        imv_restart.isEnabled = true

        if (mediaPlayer!!.isPlaying) {
            mediaPlayer?.pause()
            currFragment?.stopPlayLottie()
            imv_record.isEnabled = true
            lottie_restart.cancelAnimation()
            lottie_restart.visibility = View.GONE
        }
        if (isRecord) _oe!!.cancel()

        if (isAllFinish) if (recordedPages.size == totals) imv_finish.visibility = View.VISIBLE
        setRestartBg(topList[currPage + 2].type)
    }

    /**
     * Grades 1, 2 and 3 each show the replay button with their own badge image; 0 or any other
     * value hides only the badge.
     */
    fun setRestartBg(type: Int) {
        when (type) {
            1 -> {
                imv_restart.visibility = View.VISIBLE
                imv_restart_top.visibility = View.VISIBLE
                imv_restart_top.imageResource = R.mipmap.com_pad_ui_record_jin
            }
            2 -> {
                imv_restart.visibility = View.VISIBLE
                imv_restart_top.visibility = View.VISIBLE
                imv_restart_top.imageResource = R.mipmap.com_pad_ui_record_yin
            }
            3 -> {
                imv_restart.visibility = View.VISIBLE
                imv_restart_top.visibility = View.VISIBLE
                imv_restart_top.imageResource = R.mipmap.com_pad_ui_record_tong_gray
            }
            else -> {
                imv_restart_top.visibility = View.GONE
            }
        }
    }

    /**
     * Grades currScore for the current page. Above the first getScore threshold the page gets
     * grade 1; above the second it gets grade 2 only if it had 0 or 3, so a grade 1 is not lowered
     * here. Below both, while tryNum < k - 1 the attempt counts as a retry with random
     * encouragement. Otherwise an unscored page gets grade 3 and isGoodJob is set. For example,
     * with k = 3 on a new page, two low scores are retries and the third gives grade 3.
     */
    fun showScoreLottie() {
        isRetry = false
        standList.clear()
        if (recordedPages.contains(currPage)) standList.addAll(lowList)
        else standList.addAll(firstList)
        if (currScore > DubDataSettingUtils.getScore(true, setDataBean, tryNum)) {
            tryNum = 0
            topList[currPage + 2].type = 1
            topList[currPage + 2].score = currScore
            lottie_score.setAnimation(lottieList[0])
            SoundPoolUtil.getInstance(this)?.playSoundWithRedId(R.raw.com_com_se_excellent)
            imv_restart.visibility = View.VISIBLE
            if (!isHaveAnswer) isHaveAnswer = true
            setRestartBg(1)
        } else if (currScore > DubDataSettingUtils.getScore(
                false,
                setDataBean,
                tryNum
            )
        ) {
            tryNum = 0
            if (topList[currPage + 2].type == 3 || topList[currPage + 2].type == 0) {
                topList[currPage + 2].type = 2
                topList[currPage + 2].score = currScore
                imv_restart.visibility = View.VISIBLE
                setRestartBg(2)
                if (!isHaveAnswer) isHaveAnswer = true
            }
            lottie_score.setAnimation(lottieList[1])
            SoundPoolUtil.getInstance(this)?.playSoundWithRedId(R.raw.com_com_se_great)
        } else if (tryNum < setDataBean!!.k!! - 1) {
            tryNum++
            if (topList[currPage + 2].type != 0) tryNum = 0
            isRetry = true
            // The range is inclusive, giving five possible indices, one per entry in the
            // encouragement lists.
            againRandom = (0..4).random(Random)
            lottie_score.setAnimation(againLottieList[againRandom])
            SoundPoolUtil.getInstance(this)?.playSoundWithRedId(againRawList[againRandom])
        } else {
            tryNum = 0
            if (topList[currPage + 2].type == 0) {
                topList[currPage + 2].type = 3
                topList[currPage + 2].score = currScore
                imv_restart.visibility = View.VISIBLE
                setRestartBg(3)
                if (!isHaveAnswer) isHaveAnswer = true
            }
            isGoodJob = true
            lottie_score.setAnimation(lottieList[3])
            SoundPoolUtil.getInstance(this)?.playSoundWithRedId(R.raw.com_com_se_goodjob)
        }
        // Any graded attempt, retries included, counts the page as recorded, and the lottie
        // listener then carries the flow on.
        if (!recordedPages.contains(currPage)) recordedPages.add(currPage)
        lottie_score.visibility = View.VISIBLE
        lottie_score.playAnimation()
    }


    /**
     * Re-enables record and replay only for a single-page book or on the last page; other pages
     * keep their current state. It also shows the finish button once every page has a result.
     */
    fun setArrow() {
        if (currPage == 0 && list.size == 1) {
            imv_restart.isEnabled = true
            imv_record.isEnabled = true
        } else if (currPage == 0 && list.size > 1) {

        } else if (currPage == list.size - 1) {
            imv_restart.isEnabled = true
            imv_record.isEnabled = true
        }
        if (isAllFinish) if (recordedPages.size == totals) imv_finish.visibility = View.VISIBLE
    }

    fun get_oe(): IOralEvalSDK? {
        return _oe
    }

    fun set_oe(_oe: IOralEvalSDK?) {
        this._oe = _oe
    }

    /**
     * Plays the record-start cue through the shared player, whose completion is not graded, and
     * shows the recording animation and the stop image. It then starts a new session for the
     * current sentence with this activity as the callback. The time limit only begins once onStart
     * arrives.
     */
    fun startRecord() {
        recordLoadStart()
        currFragment?.setReplay()
        msgType = 1

        if (mediaPlayer != null && mediaPlayer!!.isPlaying) mediaPlayer?.pause()

        //点击录音 播放动画 关闭重播按钮
        lottie_restart.visibility = View.GONE
        lottie_restart.clearAnimation()
        mediaPlayer?.setPath(Constant.dsw_record_start)
        lottie_bo.playAnimation()
        lottie_bo.visibility = View.VISIBLE
        imv_record.setImageResource(R.mipmap.rvd_com_btn_sch_ztn_1)
        imv_restart.isEnabled = false
        val cfg: OralEvalSDKFactory.StartConfig = OralEvalSDKFactory.StartConfig(recordTxt)
        setCfg(cfg)
        _oe = OralEvalSDKFactory.start(
            this@RvdNewVoiceActivity,
            cfg,
            this@RvdNewVoiceActivity
        )
    }

    /**
     * Allows a single attempt, applies a 1.9 score adjustment and a 5 s connect timeout. The mode
     * is OnlineCH when CommonUtils.isChinese judges the sentence Chinese, and OnlineUS otherwise.
     */
    private fun setCfg(cfg: OralEvalSDKFactory.StartConfig) {
        cfg.setReTry(false)
        cfg.setScoreAdjuest(1.9f)
        cfg.setConnectTimeout(5000)
        cfg.setOralEvalMode(if (CommonUtils.isChinese(recordTxt)) OralEvalEnum.OnlineCH
        else OralEvalEnum.OnlineUS)
        cfg.setAppKey("YOUR_APP_KEY")
    }

    /**
     * Network status callback, ignored once the activity is dead. "0" shows the disconnect view,
     * cancels the countdown and either stops downloads or pauses playback and recording. Any other
     * value resumes downloads, hides the view and replays the paused action through onResume.
     */
    override fun showError(errorMsg: String) {
        if (!ActivityUtils.isActivityAlive(this)) return
        if (errorMsg == "0") {
            cuntDownTimer?.cancel()
            connectView?.visibility = View.VISIBLE
            if (isDownLoading) {
                hideLoading()
                Aria.download(this).stopAllTask()
            } else setPause()
        } else {
            if (isDownLoading) {
                showLoading()
                Aria.download(this).resumeAllTask()
            }
            connectView?.connectSuccess()
            connectView?.visibility = View.GONE
            onResume()
        }
    }

    /**
     * Sends the current msgType to the handler.
     */
    val run: Runnable = Runnable {
        val msg = Message.obtain()
        msg.obj = msgType
        handle.sendMessage(msg)
    }
    /**
     * Recording progress timer. startProgress replaces it, and onStop, onError, onCancel, the
     * watchdog and doWhenFinish cancel it.
     */
    var timer = Timer()

    /**
     * Ticks every 100 ms on a timer thread. Each tick adds 100 ms and posts 3 to move the bar.
     * With record_time 10 the limit is 10000 ms, so the 101st tick posts msgType, which after
     * startRecord is 1 and stops the session.
     */
    fun startProgress() {
        progress_pic.visibility = View.VISIBLE
        allTime = record_time * 1000
        curTime = 0
        timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                if (curTime < allTime) {
                    val msg = Message()
                    curTime += 100
                    msg.obj = 3
                    handle.sendMessage(msg)
                } else {
                    val msg = Message()
                    msg.obj = msgType
                    handle.sendMessage(msg)
                    timer.cancel()
                }
            }
        }, 0, 100)
    }

    override fun onVolume(p0: IOralEvalSDK?, p1: Int) {
        runOnUiThread {
        }
    }

    /**
     * Marks recording as live, starts the time limit and hides the loading indicator.
     */
    override fun onStart(p0: IOralEvalSDK?, p1: Int) {
        runOnUiThread {
            isRecord = true
            startProgress()
            recordLoadStop()
        }
    }

    /**
     * Handles the final result. It clears the session, points the player at the record-end cue
     * (whose completion triggers showScoreLottie) and stops the timers, animations and watchdog.
     * It parses the result into voiceBeanList and the page's result row. scoreBean keeps only the
     * best attempt: for example, with a best of 70, a new 65 shows no star and an 82 replaces
     * score and audio URL.
     */
    override fun onStop(
        p0: IOralEvalSDK?,
        result: String?,
        success: Boolean,
        url: String?,
        reason: IOralEvalSDK.EndReason?
    ) {
        runOnUiThread {
            _oe = null
            recordLoadStop()
            mediaPlayer?.setPath(Constant.dsw_record_end)
            timer.cancel()
            progress_pic.visibility = View.GONE
            handle.removeCallbacks(run)
            imv_progress.clearAnimation()
            lottie_bo.cancelAnimation()
            lottie_bo.visibility = View.GONE
            voiceUrl = url ?: ""
            voiceBean = DubShowVoiceBean.parse(JsonMapUtils.formatResult(result))
            voiceBeanList[currPage] = voiceBean!!
            yzsData = yzsUtils.queryItemById(idList[currPage])
            yzsData?.voiceData = JsonMapUtils.formatResult(result)
            yzsUtils.updateData(yzsData)

            isShowStar = true
            currScore = voiceBean?.score!!
            // workpages_score is held as text, so it is parsed as a Double; an empty value means
            // there was no earlier attempt.
            if (TextUtils.isEmpty(scoreBean?.workpages_score) || voiceBean?.score!!.toDouble() > scoreBean?.workpages_score!!.toDouble()
            ) {
                scoreBean?.workpages_score = voiceBean?.score.toString()
                scoreBean?.workpages_audio = voiceUrl
            } else isShowStar = false

            // On the last allowed try the star animation plays even without an improvement.
            if (tryNum == setDataBean.k!!.toInt() - 1) isShowStar = true
            if (isDevStudent) ToastUtil.showToDub(this, recordTxt, voiceBean?.score!!)

            currFragment?.setScoreData(voiceBean!!)
            imv_record.setImageResource(R.mipmap.rvd_com_btn_sch_luz_1)
            imv_restart.isEnabled = false
            isRecord = false
            imv_restart.isEnabled = true
            view_main.visibility = View.VISIBLE
            stopDispose()
        }
    }

    /**
     * Cancels the watchdog from sendIntervalRange if it is still running.
     */
    fun stopDispose() {
        if (timeDisposable != null) {
            if (!timeDisposable!!.isDisposed)
                timeDisposable?.dispose()
        }
    }

    /**
     * Watchdog after a manual stop. It emits 0 to 4 one second apart with no initial delay, so it
     * completes after about 4 s unless onStop, onError or onCancel disposes it first. On
     * completion it cancels the session, points the player at the end cue and grades the attempt
     * as a zero score.
     */
    fun sendIntervalRange() {
        stopDispose()
        Observable
            .intervalRange(0L, 5L, 0L, 1L, TimeUnit.SECONDS)
            .compose(RxUtils.rxSchedulerHelper2())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    timeDisposable = d
                }

                override fun onNext(t: Long) {

                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {
                    get_oe()?.cancel()
                    mediaPlayer?.setPath(Constant.dsw_record_end)
                    timer.cancel()
                    isShowStar = true
                    currScore = 0f
                    if (tryNum == setDataBean.k!!.toInt() - 1) isShowStar = true
                }
            })
    }

    /**
     * Resets the recording UI and then points the player at the record-end cue with currScore 0.
     * The failed attempt is therefore graded as zero once the cue finishes.
     */
    override fun onError(p0: IOralEvalSDK?, p1: SDKError?, p2: IOralEvalSDK.OfflineSDKError?) {
        runOnUiThread {
            _oe = null
            isRecord = false
            lottie_bo.cancelAnimation()
            lottie_bo.visibility = View.GONE
            timer.cancel()
            progress_pic.visibility = View.GONE
            imv_record.setImageResource(R.mipmap.rvd_com_btn_sch_luz_1)
            imv_restart.isEnabled = true
            stopDispose()
            mediaPlayer?.setPath(Constant.dsw_record_end)
            timer.cancel()
            isShowStar = true
            currScore = 0f
            if (tryNum == setDataBean.k!!.toInt() - 1) isShowStar = true
            recordLoadStop()
        }
    }

    /**
     * Appends each raw audio chunk to testAudio.mp3 in the recording directory, opening the stream
     * on the first chunk; audioLength adds the full buffer size. Write errors are only printed.
     */
    override fun onAudioData(p0: IOralEvalSDK?, bytes: ByteArray?, offset: Int, len: Int) {
        audioLength += bytes?.size!!
        try {
            if (audioFileOut == null) {
                audioFileOut =
                    FileOutputStream(File(files, audioName))
            }
            audioFileOut!!.write(bytes, offset, len)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Writes the Opus stream to its own file in the same directory, opening it on first use in the
     * same way.
     */
    override fun onOpusData(p0: IOralEvalSDK?, bytes: ByteArray?, offset: Int, len: Int) {
        try {
            if (opusFileOut == null) {
                opusFileOut =
                    FileOutputStream(File(files, opusName))
            }
            opusFileOut!!.write(bytes, offset, len)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Handles a cancelled session after a page change, pause or back press. It resets the
     * recording UI without grading, because the end cue is not set here.
     */
    override fun onCancel() {
        runOnUiThread {
            _oe = null
            recordLoadStop()
            lottie_bo.cancelAnimation()
            lottie_bo.visibility = View.GONE
            timer.cancel()
            progress_pic.visibility = View.GONE
            imv_record.setImageResource(R.mipmap.rvd_com_btn_sch_luz_1)
            isRecord = false
            imv_restart.isEnabled = true
            stopDispose()
        }
    }

    override fun onStartOralEval() {}
    override fun onAsyncResult(p0: IOralEvalSDK?, p1: String?) {}
}
