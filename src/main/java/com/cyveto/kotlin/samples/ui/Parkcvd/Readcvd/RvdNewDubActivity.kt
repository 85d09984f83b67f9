/*
 * Runs a page-by-page read-aloud and dubbing exercise for a picture book or one of its sections.
 * Page data is fetched from the server, and its audio and images are downloaded as one Aria group;
 * setData then either restores saved progress from the local database or builds fresh per-page
 * records. For each page the activity plays the model audio while a 100 ms Timer highlights words
 * through the main-thread Handler, records the reader through the oral evaluation SDK callbacks,
 * and grades the score into a star strip with Lottie and view animations. The per-page lists share
 * the same page index, and the star strip list is offset by two. Results are saved locally after
 * each star flight and submitted with a reading log at the end.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.animation.Animator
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
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.airbnb.lottie.LottieAnimationView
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
import com.cyveto.kotlin.samples.bean.RvdDubMultiSubmitVoiceBean
import com.cyveto.kotlin.samples.bean.RvdNewBookInfoBean
import com.cyveto.kotlin.samples.bean.RvdPicBookBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.constant.Constant
import com.cyveto.kotlin.samples.db.FileDaoUtils
import com.cyveto.kotlin.samples.db.RecordVoiceDaoUtils
import com.cyveto.kotlin.samples.db.RecordVoiceData
import com.cyveto.kotlin.samples.db.YzsVoiceDaoUtils
import com.cyveto.kotlin.samples.db.YzsVoiceData
import com.cyveto.kotlin.samples.dialog.ExitWithConfirmDialog
import com.cyveto.kotlin.samples.dialog.RvdCongratulationLastDialog
import com.cyveto.kotlin.samples.entity.RvdBookInfoEntity
import com.cyveto.kotlin.samples.entity.RvdNewRecordEntity
import com.cyveto.kotlin.samples.entity.RvdSoundActionEntity
import com.cyveto.kotlin.samples.event.CloseRvdNewReadListPageEvent
import com.cyveto.kotlin.samples.event.UpdateRvdBookDataEvent
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.base.BaseRvdActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.fragment.RvdNewDubFragment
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
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout
import com.cyveto.kotlin.samples.widgets.RvdDialog
import com.cyveto.kotlin.samples.widgets.RvdNetDisConnectView
import com.cyveto.kotlin.samples.widgets.TitleBar
import com.rongshine.yg.business.other.FileUtil
import com.altemex.edu.oraleval.sdk.sep15.IOralEvalSDK
import com.altemex.edu.oraleval.sdk.sep15.OralEvalSDKFactory
import com.altemex.edu.oraleval.sdk.sep15.SDKError
import com.altemex.edu.oraleval.sdk.sep15.utils.OralEvalEnum
import com.xuexiang.xui.widget.progress.CircleProgressView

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

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.backgroundResource

import pl.droidsonroids.gif.GifImageView

/**
 * Implements the evaluation SDK callback, so the SDK session started in startRecord reports back
 * into onStart, onStop, onError, onCancel and the audio data methods on this instance. The
 * callbacks that touch views wrap their work in runOnUiThread.
 */
class RvdNewDubActivity :
    BaseRvdActivity(),
    IOralEvalSDK.ICallback {
    /**
     * Becomes true once any page receives a graded result in showScoreLottie, or when a saved
     * record is restored in setData.
     */
    var isHaveAnswer = false

    /**
     * Holds the session returned by OralEvalSDKFactory.start. onStop, onError and onCancel set it
     * back to null, so a non-null value means a recording session may still be running, and every
     * stop or cancel path checks it first.
     */
    internal var _oe: IOralEvalSDK? = null
    /**
     * Remembers what setPause or onPause interrupted: 1 for model audio, 2 for a recording, 3 for
     * a replay of the reader's own recording. onResume clicks the matching button again and then
     * resets the value to 0.
     */
    var actionType = 0

    private var adapter: RvdDubMultiFragmentAdapter? = null
    /**
     * Random index from 0 to 4, picked in the retry branch of showScoreLottie. The same index
     * selects both the retry animation and its paired sound, so the two lists must stay the same
     * length and order.
     */
    var againRandom = 0
    /**
     * Recording limit in milliseconds, set to record_time * 1000 by startProgress and used as the
     * denominator of the progress ring.
     */
    var allTime = 0
    private var anDown: Animation? = null
    private var anProgress: Animation? = null
    private var anStay: Animation? = null
    private var anUp: Animation? = null
    private var animation: Animation? = null
    /**
     * Opened on the first chunk delivered to onAudioData and reused after that, so later
     * recordings append to the same stream.
     */
    private var audioFileOut: FileOutputStream? = null
    /**
     * Running total of the raw audio bytes received in onAudioData across every recording in this
     * activity.
     */
    var audioLength: Long = 0
    /**
     * Start of the current highlight window, in the same millisecond scale as voice_time. It is
     * loaded from the current detail of pages_analysis and compared with voice_time on each tick.
     */
    var beginTime = 0
    var centerLayoutManager: CenterLayoutManager? = null
    var connectView: RvdNetDisConnectView? = null
    /**
     * Page-turn countdown timer created by setNext. It is cancelled on pause, on back, on the
     * settings prompt and on disconnect, so an interrupted countdown never turns the page.
     */
    var cuntDownTimer: Timer? = null
    /**
     * Milliseconds recorded so far. The progress timer advances it in steps of 100 until it
     * reaches allTime.
     */
    var curTime = 0
    private var currFragment: RvdNewDubFragment? = null
    /**
     * Score of the latest attempt. onError and the stop watchdog set it to 0, so a failed attempt
     * is graded like a very low score.
     */
    var currScore = 0f
    /**
     * Number of downloaded files shown in the progress display. It is counted up per sub-task and
     * forced to the full count when the group completes.
     */
    var downNum = 0
    var downTaskId: Long = 0
    var endTime = 0
    var fileDao: FileDaoUtils? = null
    private var files: File? = null
    private var finishDialog: RvdDialog? = null
    private var guideCaseQueue: MyGuideCaseQueue? = null
    /**
     * Star strip position of the current page, always the page index plus 2.
     */
    var indexPosition = 0
    /**
     * Set once, at the end of a star flight when every page has been recorded. Afterwards setNext
     * returns early and the handler no longer turns pages automatically.
     */
    private var isAllFinish = false
    var isAutoPage = false
    var isAutoPlay = false
    var isAutoRecord = false
    private var isDevStudent = false
    /**
     * True while the group download runs. showError uses it to stop or resume the Aria tasks
     * instead of pausing playback, and setData clears it when it closes the progress display.
     */
    var isDownLoading = false
    /**
     * Set by onTaskStop so that sub-tasks finishing after the stop no longer advance downNum.
     */
    var isDownStop = false
    /**
     * Set when the final grading band is reached, so the end of the score animation moves on
     * instead of replaying the model audio for a low score. setNext clears it.
     */
    var isGoodJob = false
    var isHome = false
    private var isLast = false
    private var isPicBookList = false
    /**
     * True from the SDK's onStart until onStop, onError or onCancel. The record button reads it to
     * decide between stopping and starting.
     */
    var isRecord = false
    /**
     * When the intent sets this, setData skips restoring a saved record and takes the fresh path.
     * That path builds a new record flagged for replacement, so the old one is deleted on the
     * first save.
     */
    var isRestartByRecord = false
    /**
     * True while the score animation or the star flight is running. doWhenBack ignores the back
     * action during that time.
     */
    var isSettle = false
    /**
     * Decides whether the end of the score animation flies a star into the strip. onStop clears it
     * when the new score does not beat the stored best, except on the last allowed try.
     */
    var isShowStar = false
    private var isRetry = false
    var mediaPlayer: MediaPlayerHelper? = null
    /**
     * Message code sent to handle by run and by the progress timer when time runs out. startRecord
     * sets it to 1, which makes both paths stop the recording.
     */
    private var msgType = 0
    private var opusFileOut: FileOutputStream? = null
    /**
     * Page to jump to after setData when a restored record resumes past the first page.
     */
    private var page = 0
    /**
     * 0 while the model audio plays, 1 while the reader's own recording is replayed. onCompletion
     * uses it to choose between auto-recording and showing the score again.
     */
    var playAudioType = 0
    /**
     * Local progress record for this book and plate. It is either loaded in setData or built by
     * setDbData, and it is written back after each star flight.
     */
    var recordDbData: RecordVoiceData? = null
    var rotate: RotateAnimation? = null
    /**
     * Points at the voiceList entry of the current page, not a copy, so any write to its score or
     * audio fields changes what is submitted and saved.
     */
    var scoreBean: RvdDubMultiSubmitVoiceBean? = null
    /**
     * Time the activity was opened, in milliseconds. A non-zero value means the reading log has
     * not been sent yet. recordingAction resets it to 0 once the server accepts the log.
     */
    private var startTime: Long = 0
    /**
     * Character offset that TextFormatUtils returns for the end of the current highlight. It
     * becomes word_index on the next tick.
     */
    var start_index = 0
    /**
     * Handle of the five-second stop watchdog from sendIntervalRange. stopDispose disposes it when
     * a result or cancel arrives first.
     */
    var timeDisposable: Disposable? = null
    private var topAdapter: DubVoiceStarAdapter? = null
    /**
     * Page count, set from list.size in setData. Comparing recordedPages.size with it is how every
     * handler decides that the exercise is complete.
     */
    var totals = 0
    /**
     * Failed attempts on the current page. showScoreLottie passes it to
     * DubDataSettingUtils.getScore and compares it with k minus 1. Page changes and any passing
     * band reset it to 0.
     */
    var tryNum = 0
    private var voiceBean: DubShowVoiceBean? = null
    /**
     * Index of the current detail inside the pages_analysis group selected by words_list. It is -1
     * briefly after a group change and incremented on the same tick.
     */
    var voice_num = 0
    /**
     * Milliseconds played in the current analysis group. Each handler tick adds 100, and it resets
     * to 0 whenever words_list moves to the next group.
     */
    var voice_time = 0
    /**
     * Character offset where the previous highlight ended. It is passed to setWordRed as the start
     * of the next red span.
     */
    var word_index = 0
    /**
     * Index of the current group in pages_analysis for the page being played.
     */
    var words_list = 0

    var yzsData: YzsVoiceData? = null
    /**
     * Pages of the current book or section. Its index is shared with fragmentList, voiceList,
     * voiceBeanList and idList, and topList uses it offset by 2.
     */
    var list: MutableList<RvdNewBookInfoBean.ListBean> = mutableListOf<RvdNewBookInfoBean.ListBean>()
    /**
     * One fragment per page, in list order. The ViewPager adapter is built from a copy of this
     * list.
     */
    private var fragmentList: MutableList<RvdNewDubFragment> = mutableListOf()
    /**
     * -1 until setData picks a starting page. After that, onPageSelected keeps it equal to the
     * selected ViewPager item.
     */
    var currPage = -1
    /**
     * File name inside the files folder that receives raw audio from onAudioData. opusName serves
     * the same purpose for onOpusData.
     */
    private val audioName: String = "/testAudio.mp3"
    private val opusName: String = "/testOpus"
    /**
     * Sentence of the current page. It is the reference text for the SDK and decides whether
     * Chinese or US English scoring is used.
     */
    private var recordTxt: String = ""
    private var voiceUrl: String = ""
    /**
     * One submit entry per page, holding pages_id plus the best score and audio URL. It is
     * serialised to JSON for submitAudio and for the local record.
     */
    private var voiceList: MutableList<RvdDubMultiSubmitVoiceBean> = mutableListOf()

    /**
     * Star strip model with two hidden padding entries before and after the pages, so page i lives
     * at index i + 2. For 3 pages the list holds 7 entries: page 0 is at index 2, the last page is
     * at 4, and indexes 5 and 6 are padding.
     */
    private var topList: MutableList<DubTopStarBean> = mutableListOf()

    /**
     * Confirm dialog for leaving. It is replaced in initView by a version with its listeners
     * attached.
     */
    private var exitDialog: ExitWithConfirmDialog = ExitWithConfirmDialog()

    /**
     * 自动翻页倒计时
     */
    var cuntDownTime: Int = 10

    /**
     * True when the shared preference course_mold equals "0". It selects the school animation sets
     * instead of the kid sets.
     */
    private var isSchool: Boolean = true

    /**
     * Lottie动效
     */
    private var kidLottieList: ArrayList<String> =
        arrayListOf(
            "com_com_ani_kid_score_excellent.json",
            "com_com_ani_kid_score_great.json",
            "com_com_ani_kid_score_tryagain.json",
            "com_com_ani_kid_score_goodjob.json"
        )

    /**
     * 学校动效
     */
    private var schoolLottieList: ArrayList<String> =
        arrayListOf(
            "com_com_ani_score_excellent.json",
            "com_com_ani_score_great.json",
            "com_com_ani_score_tryagain.json",
            "com_com_ani_score_goodjob.json"
        )

    /**
     * 当前使用的评分动效
     */
    private var lottieList: MutableList<String> = mutableListOf<String>()

    private var course_addaudiotime = 1

    /**
     * 录音时长
     */
    private var record_time: Int = 30
    /**
     * Section number as a string. It is matched against pages_paragraph when loading the book list
     * and parsed as an Int in recordingAction.
     */
    var picbooks_section: String = "0"

    /**
     * 绘本数据
     */
    private var dataList: MutableList<RvdPicBookBean.ListBean> = mutableListOf()

    /**
     * 重试动画-课外
     */
    private var againKidList: MutableList<String> =
        mutableListOf(
            "com_com_ani_kid_dontgiveup.json",
            "com_com_ani_kid_keeptrying.json",
            "com_com_ani_kid_nicetry.json",
            "com_com_ani_kid_youcaodo_it.json",
            "com_com_ani_kid_score_tryagain.json"
        )

    /**
     * 重试动画-学校
     */
    private var againSchoolLottieList: MutableList<String> =
        mutableListOf(
            "com_com_ani_sch_dontgiveup.json",
            "com_com_ani_sch_keeptrying.json",
            "com_com_ani_sch_nicetry.json",
            "com_com_ani_sch_youcaodo_it.json",
            "com_com_ani_score_tryagain.json"
        )

    /**
     * 打开后绑定的Lottie变量
     */
    private var againLottieList: MutableList<String> = mutableListOf<String>()

    /**
     * 语音提示
     */
    private var againRawList: MutableList<Int> =
        mutableListOf(
            R.raw.com_com_se_dontgiveup,
            R.raw.com_com_se_keeptrying,
            R.raw.com_com_se_nicetrying,
            R.raw.com_com_se_youcando_it,
            R.raw.com_com_se_tryagain
        )

    /**
     * 规则数据
     */
    private var setDataBean: DubSetDataBean = DubSetDataBean()

    private var restartImgList = mutableListOf<Int>(
        R.mipmap.rvd_com_ui_dmanxing,
        R.mipmap.rvd_com_ui_dbanxing,
        R.mipmap.rvd_com_ui_dkongxing,
        R.mipmap.rvd_com_ui_dmoren,
    )

    private var starsImgList = mutableListOf<Int>(
        R.mipmap.dsw_com_ui_fmanxing,
        R.mipmap.dsw_com_ui_fbanxing,
        R.mipmap.dsw_com_ui_fkongxing
    )

    /**
     * 每页的评测结果数据
     */
    private var voiceBeanList: MutableList<DubShowVoiceBean> = mutableListOf()

    /**
     * Student read from shared preferences as JSON. Its student_id is written into the local
     * record.
     */
    private var student: ChildInfoBean.ListBean = ChildInfoBean.ListBean()

    /**
     * Class read from shared preferences. Its class_id is written into the local record.
     */
    private var currentClass: ClassInfoBean.ListBean = ClassInfoBean.ListBean()

    /**
     * 数据库相关
     */
    private val recordUtils: RecordVoiceDaoUtils = RecordVoiceDaoUtils(this)
    /**
     * Stores one row per page holding the raw evaluation result. Row ids are kept in idList in
     * page order.
     */
    val yzsUtils: YzsVoiceDaoUtils = YzsVoiceDaoUtils(this)
    /**
     * Row ids of the per-page evaluation rows. Index i belongs to page i, and the list is saved as
     * JSON in the record's yzsData field.
     */
    var idList: MutableList<Long> = mutableListOf<Long>()
    /**
     * Row objects matching idList. They are deleted together with the record once the exercise has
     * been submitted as complete.
     */
    var yzsList: MutableList<YzsVoiceData> = mutableListOf()

    /**
     * 需要下载的图片和音频地址集合
     */
    private var downList: MutableList<String> = mutableListOf()

    // 本地的文件夹路径
    private var fileUrl = ""
    /**
     * One-shot guard so that setData runs only once, whether the download group completes or
     * stops. downLoad sets it back to true before starting a group.
     */
    var isDownFinishShowData = true

    // 用于记录下载的组合任务
    private var subList: MutableList<DownloadEntity> = mutableListOf<DownloadEntity>()

    /**
     * Word-highlight timer. startTime replaces it with a new instance each time, because a
     * cancelled java.util.Timer cannot take new tasks.
     */
    var wordDownTimer = Timer()

    /**
     * Threshold pair copied into standList when a page is scored for the first time. lowList below
     * is copied instead once the page has been recorded before.
     */
    var firstList: MutableList<Float> = mutableListOf(79.9f, 59.9f)

    var lowList: MutableList<Float> = mutableListOf(59.9f, 9.9f)

    var standList: MutableList<Float> = mutableListOf()

    /**
     * 首次录音过的所有的页面
     */
    var recordedPages: MutableList<Int> = mutableListOf<Int>()

    /**
     * Sends the current msgType to handle as a fresh Message. The record button posts it while a
     * recording runs, and the cleanup paths and onStop remove pending posts.
     */
    val run =
        Runnable {
            val message = Message.obtain()
            message.obj = msgType
            handle.sendMessage(message)
        }

    /**
     * Created without a Looper argument while the activity is constructed on the main thread, so
     * messages sent from Timer threads are handled on the main thread. The codes carried in obj
     * are 0 (reload), 1 (stop recording), 3 (progress), 4 (turn page) and 5 (highlight tick).
     */
    val handle: Handler =
        object : Handler() {
            override fun handleMessage(msg: Message) {
                // Code 0 dismisses the loading dialog and reloads the page data.
                if (msg.obj == 0) {
                    mDialog.dismiss()
                    getPermission()
                } else if (msg.obj == 1) {
                    // Code 1 stops the session so the SDK delivers its result through onStop.
                    // sendIntervalRange arms a watchdog in case that result never arrives.
                    if (_oe != null) {
                        recordLoadStart()
                        _oe!!.stop()
                        sendIntervalRange()
                    }
                } else if (msg.obj == 3) {
                    // Code 3 redraws the ring as a percentage. For example, curTime 1500 with
                    // allTime 30000 gives 1500 * 100 / 30000 = 5.
                    findViewById<CircleProgressView>(R.id.progress_pic).progress =
                        (curTime * 100).toFloat() / allTime
                } else if (msg.obj == 4) {
                    // Code 4 is the end of the setNext countdown. It cancels the timer before
                    // moving so no second tick can fire.
                    if (cuntDownTimer != null) {
                        cuntDownTimer!!.cancel()
                    }

                    // Moves forward only while the exercise is unfinished and the current page is
                    // not the last. setCurrentItem without smooth scroll triggers onPageSelected,
                    // which does the page setup.
                    if ((!isAllFinish) && (currPage != list.size - 1)) {
                        currPage++
                        findViewById<ViewPager2>(R.id.viewpager).setCurrentItem(currPage, false)
                    }
                } else if (msg.obj == 5) {
                    // Code 5 arrives every 100 ms from the timer created in startTime and advances
                    // the playback clock for highlighting.
                    voice_time += 100

                    if (currPage < list.size) {
                        // Highlights only pages that have analysis data, and only while voice_time
                        // is inside the current detail's begin and end window.
                        if ((list[currPage].pages_analysis!=null) && (list[currPage].pages_analysis!!.isNotEmpty()) && beginTime <= voice_time && voice_time <= endTime) {
                            // 逐字标红
                            start_index = TextFormatUtils.getLengthByBean(list[currPage], words_list, voice_num, word_index)

                            // Colours the span from the previous end (word_index) to the new end
                            // (start_index) in the sentence with bracketed text removed. Bracketed
                            // text is removed here so the offsets match the displayed text.
                            currFragment?.setWordRed(removeTextInBrackets(list[currPage].pages_sentence!!), word_index, start_index)

                            word_index = start_index

                            // When the last detail of a group is reached and more groups follow,
                            // moves to the next group. voice_num is set to -1 so the block below
                            // increments it to 0 and loads that detail's window; voice_time
                            // restarts at 0 for the new group.
                            if ((words_list != list[currPage].pages_analysis!!.size - 1) && (voice_num == list[currPage].pages_analysis!!.get(words_list)?.details!!.size - 1)) {
                                words_list++
                                voice_time = 0
                                voice_num = -1
                            }

                            // Loads the window of the next detail in the current group. When no
                            // detail is left, the highlight timer stops.
                            if (voice_num < list[currPage].pages_analysis!!.get(words_list)?.details!!.size - 1) {
                                voice_num++
                                beginTime = list[currPage].pages_analysis!!.get(words_list)?.details!!.get(voice_num)!!.beginTime!!
                                endTime = list[currPage].pages_analysis!!.get(words_list)?.details!!.get(voice_num)!!.endTime!!
                            } else {
                                wordDownTimer.cancel()
                            }
                        }
                    }
                }
            }
        }

    /**
     * Recording progress timer. startProgress replaces it on each recording, and it is cancelled
     * on stop, error and cancel.
     */
    var timer: Timer = Timer()

    /**
     * Pads and phones use separate layouts. Both must contain every view id looked up in this
     * class.
     */
    override fun attachLayoutRes(): Int = if (App.isPad) R.layout.activity_rvd_new_dub else R.layout.activity_rvd_new_dub_phone

    /**
     * Reads intent flags and saved preferences, wires the title bar, arrows and dialogs, and
     * prepares the media player and storage folder. start() runs afterwards and loads data.
     */
    override fun initView() {
        super.initView()

        isHome = intent.getBooleanExtra("is_home", false)

        // An empty preference string leaves the default bean in place. A non-empty string must be
        // valid JSON, or Gson throws here.
        var studentData = AppConstant.SP.getString("student")
        if (studentData.isNotEmpty()) {
            student = Gson().fromJson<ChildInfoBean.ListBean>(studentData, ChildInfoBean.ListBean::class.java)!!
        }

        var classData = AppConstant.SP.getString("class")
        if (classData.isNotEmpty()) {
            currentClass = Gson().fromJson<ClassInfoBean.ListBean>(classData, ClassInfoBean.ListBean::class.java)!!
        }

        connectView = findViewById(R.id.rvd_disconnect)
        // The disconnect overlay's back button leaves the activity through the same cleanup as
        // every other exit.
        connectView?.setOnButtonClickListener(
            object : RvdNetDisConnectView.OnButtonClickListener {
                override fun onBackClick() {
                    finishActivity()
                }

                override fun onFreshClick() {
                }
            }
        )

        isRestartByRecord = intent.getBooleanExtra("is_need_restart", false)

        if (isTask) {
            connectView?.setTaskBg()
        }

        if (App.isPad) {
            findViewById<ImageView>(R.id.iv_bg).setImageResource(R.mipmap.rvd_pad_bg_orange_01)
        } else {
            findViewById<ImageView>(R.id.iv_bg).setImageResource(R.mipmap.rvd_mp_bg_orange_01)
        }

        // The replay button starts disabled in start() and shows no score badge until a page has
        // been graded.
        findViewById<Button>(R.id.imv_restart).backgroundResource = R.mipmap.ebook_com_ui_play
        findViewById<ImageView>(R.id.imv_stars).setImageResource(R.mipmap.com_pad_ui_yinfu_fei)

        isLast = intent.getBooleanExtra("is_last", false)
        // A missing extra becomes the text "null", because toString is called on the nullable
        // String.
        picbooks_section = (intent.getStringExtra("picbooks_section") as String?).toString()
        isPicBookList = intent.getBooleanExtra("is_pic_book", false)

        // Starts the reading-time clock. recordingAction reports the elapsed seconds, and a
        // non-zero value means that report is still due.
        startTime = System.currentTimeMillis()

        // Dialog for a finished exercise, whose confirm button closes the activity through
        // finishActivity.
        finishDialog =
            RvdDialog.newBuilder()
                .setInquireTitle(getString(R.string.warm_prompt))
                .setInquireContent(getString(R.string.exercise_complete))
                .setCancelText_2(getString(R.string.confirm))
                .showExit(true)
                .setConfirmText_2(getString(R.string.continue_title))
                .build()!!
                .setOnCancelClickListener {
                }
                .setOnConfirmClickListener {
                    finishActivity()
                }

        // The three automation switches all default to true. The settings popup can change them,
        // and they are read each time playback, recording or scoring finishes.
        isAutoPlay = AppConstant.SP.getBoolean("is_auto_play", true)
        isAutoRecord = AppConstant.SP.getBoolean("is_auto_record", true)
        isAutoPage = AppConstant.SP.getBoolean("is_auto_page", true)

        // view_click consumes touches once setData attaches its listener. It is shown only when
        // automatic page turning is on.
        findViewById<View>(R.id.view_click).visibility = if (!isAutoPage) View.GONE else View.VISIBLE
        findViewById<TitleBar>(R.id.title_bar).setPromptImg(R.mipmap.rvd_com_ui_shezhi_yellow)
        findViewById<TitleBar>(R.id.title_bar).showSettingText()
        findViewById<TitleBar>(R.id.title_bar).showPrompt()

        findViewById<TitleBar>(R.id.title_bar).setOnItemClickListener(
            object : TitleBar.OnItemClickListener {
                override fun onBack() {
                    doWhenBack()
                }

                // Opening settings pauses whatever is playing or recording, recording it in
                // actionType, and cancels both timers. The three lambdas write back the new switch
                // values, and closing the popup calls onResume to restart the interrupted action.
                override fun onPrompt() {
                    setPause()
                    if (cuntDownTimer != null) {
                        cuntDownTimer!!.cancel()
                    }

                    if (wordDownTimer != null) {
                        wordDownTimer.cancel()
                    }

                    initPopWindow(findViewById<TitleBar>(R.id.title_bar).getPrompt(), isAutoRecord,
                        isAutoPlay, isAutoPage, { isAutoRecord = it },
                        { isAutoPlay = it },
                        { isAutoPage = it }
                    ) {
                        onResume()
                    }
                }
            }
        )

        // The arrows only change the ViewPager item. The page setup itself happens in
        // onPageSelected.
        findViewById<ImageView>(R.id.imv_rvd_left).setSingleClickListener {
            if (currPage > 0) {
                findViewById<ViewPager2>(R.id.viewpager).currentItem = currPage - 1
            }
        }

        findViewById<ImageView>(R.id.imv_rvd_right).setSingleClickListener {
            if (currPage < list.size - 1) {
                findViewById<ViewPager2>(R.id.viewpager).currentItem = currPage + 1
            }
        }

        // When the preference is "1", onStop also shows a toast with the sentence and its score.
        isDevStudent = AppConstant.SP.getString("is_devstudent") == "1"

        isSchool = AppConstant.SP.getString("course_mold", "0") == "0"

        // Fills the active animation lists. showScoreLottie uses index 0 for the top band, 1 for
        // the second band and 3 for the final band, and the retry lists are indexed by
        // againRandom.
        if (isSchool) {
            lottieList.addAll(schoolLottieList)

            againLottieList.addAll(againSchoolLottieList)
        } else {
            lottieList.addAll(kidLottieList)

            againLottieList.addAll(againKidList)
        }

        // Confirming exit destroys the player and cancels any recording before closing. Cancelling
        // calls onResume, so the action paused by doWhenBack restarts.
        exitDialog =
            ExitWithConfirmDialog.newBuilder()
                .build()!!
                .setOnConfirmClickListener {
                    mediaPlayer?.destroy()

                    if (_oe != null) {
                        _oe?.cancel()
                    }

                    finishActivity()
                }
                .setOnCancelClickListener {
                    onResume()
                }

        // A single player serves the model audio, replays of the reader's recording and the record
        // start and end cues. The listener in start() tells them apart by the current path.
        mediaPlayer = MediaPlayerHelper.getInstance(this)

        // Folder for the raw and opus audio written by the SDK callbacks. It is created if
        // missing.
        files = File(Environment.getExternalStorageDirectory().toString() + "/yunzhisheng/")

        if (!files!!.exists()) {
            files!!.mkdirs()
        }

        rotate = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            interpolator = LinearInterpolator()
        }

        rotate?.repeatCount = Animation.INFINITE
        rotate?.startOffset = 0
    }

    /**
     * Only reloads the page data. Handler message 0 calls it as well.
     */
    fun getPermission() {
        getData()
    }

    /**
     * Loads data first, so list and fragmentList are filled by setData before the paging callbacks
     * registered below can run. The scoring rules are read into setDataBean through
     * DubDataSettingUtils.getDubSet.
     */
    override fun start() {
        getPermission()

        DubDataSettingUtils.getDubSet(setDataBean, 3, this, false)

        mediaPlayer?.setOnMeidaPlayerHelperListener(
            object : MediaPlayerHelper.OnMeidaPlayerHelperListener {
                // Playback starts as soon as a file is prepared. The cue paths return early so
                // they neither overwrite the page duration nor start highlighting.
                override fun onPrepared(mp: MediaPlayer?) {
                    mp?.start()

                    if ((mediaPlayer?.path == Constant.dsw_record_start) || (mediaPlayer?.path == Constant.dsw_record_end)) {
                        return
                    }
                    if (scoreBean != null) {
                        // Stores the duration reported by MediaPlayer, in milliseconds, on the
                        // page's submit entry. This also happens when the reader's own recording
                        // is replayed.
                        scoreBean!!.time = mp?.duration!!
                    }

                    Log.e("MyTag", "总时长" + scoreBean?.time)

                    // Word highlighting starts only while the model-audio animation is running,
                    // which playAudio turns on; a replay does not start it.
                    if (findViewById<LottieAnimationView>(R.id.lottie_play).isAnimating) {
                        startTime(true)
                    }
                }

                override fun onCompletion(mp: MediaPlayer?) {
                    if (mediaPlayer?.path == Constant.dsw_record_start) {
                        return
                    }
                    // The end cue is played by onStop, onError and the stop watchdog. Its
                    // completion is the single point where a recording result gets graded.
                    if (mediaPlayer?.path == Constant.dsw_record_end) {
                        showScoreLottie()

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

                    // Stops here while the exit dialog is open, so auto-record does not start
                    // behind it.
                    if (exitDialog != null && exitDialog.isShow) {
                        return
                    }

                    // After the model audio, recording starts automatically if enabled and the
                    // exercise is not finished. After a replay of the reader's recording, the
                    // score animation is shown again.
                    if (playAudioType == 0 && !isAllFinish) {
                        if (isAutoRecord) {
                            startRecord()
                        }
                    } else if (playAudioType == 1) {
                        showScoreLottie()
                        findViewById<Button>(R.id.imv_restart).isEnabled = true
                    }

                    if (wordDownTimer != null) {
                        // Lets the fragment reset its text display before the highlight timer is
                        // cancelled.
                        currFragment?.setReplay()

                        wordDownTimer.cancel()
                    }
                }
            }
        )
        // view_main takes taps without acting on them. onStop shows it, and the animation handlers
        // hide it, so input is blocked while a result is graded.
        findViewById<View>(R.id.view_main).setSingleClickListener {
        }

        findViewById<ImageView>(R.id.imv_play).setSingleClickListener {
            playAudio()
        }

        gifImv = findViewById<GifImageView>(R.id.imv_rvd_dub_load)

        // One button both starts and stops. Stopping goes through run and handle, the same path as
        // the recording time limit.
        findViewById<ImageView>(R.id.imv_record).setSingleClickListener {
            if (isRecord) {
                handle.post(run)
            } else {
                startRecord()
            }
        }

        // Tapping the replay animation stops the replay and lets the reader record again.
        findViewById<LottieAnimationView>(R.id.lottie_restart).setSingleClickListener {
            mediaPlayer?.pause()
            findViewById<LottieAnimationView>(R.id.lottie_restart).cancelAnimation()
            findViewById<LottieAnimationView>(R.id.lottie_restart).visibility = View.GONE
            findViewById<ImageView>(R.id.imv_record).isEnabled = true
        }

        // Replays the best recording of this page. workpages_audio is filled only by onStop when a
        // new best score arrives.
        findViewById<Button>(R.id.imv_restart).setSingleClickListener {
            // 回放自己的录音
            if (!TextUtils.isEmpty(scoreBean?.workpages_audio)) {
                playAudioType = 1
                findViewById<ImageView>(R.id.imv_record).isEnabled = false
                findViewById<LottieAnimationView>(R.id.lottie_restart).visibility = View.VISIBLE
                findViewById<LottieAnimationView>(R.id.lottie_restart).playAnimation()
                mediaPlayer?.setPath(scoreBean?.workpages_audio)
            }
        }

        findViewById<ViewPager2>(R.id.viewpager).registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                // Resets controls through setPager, then points scoreBean, recordTxt and
                // currFragment at the new page and re-centres the star strip. Every per-page list
                // must already hold an entry for this position.
                override fun onPageSelected(position: Int) {
                    currPage = position

                    findViewById<LottieAnimationView>(R.id.lottie_restart).visibility = View.GONE

                    // Stops any audio left over from the previous page before the new one is set
                    // up.
                    if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                        mediaPlayer?.pause()
                    }

                    findViewById<TextView>(R.id.tv_curr).text = CommonUtils.getStringByNum(currPage, true) + "/" + CommonUtils.getStringByNum(totals, false)

                    setPager()

                    scoreBean = voiceList[currPage]

                    recordTxt = list[position].pages_sentence!!

                    currFragment = fragmentList[currPage]
                    // The adapter marks the current star by strip index, which is the page index
                    // plus 2.
                    topAdapter?.currNum = position + 2

                    topAdapter?.notifyDataSetChanged()

                    /**
                     * 展示已有评分
                     */
                    if (!currFragment!!.isShowYzs && topList[currPage + 2].type > 0) {
                        // Shows the saved result again for a page that already has a grade.
                        currFragment?.setScoreData(voiceBeanList[currPage])
                    }

                    // Each page starts with a fresh retry count.
                    tryNum = 0

                    if (isAllFinish && recordedPages.size == totals) {
                        setArrow()
                    }

                    centerIn(position)

                    /**
                     * 自动播放
                     */
                    if (isAutoPlay) {
                        // With auto-play on, every page change starts that page's model audio.
                        playAudio()
                    }
                }
            }
        )

        findViewById<LottieAnimationView>(R.id.lottie_score)
            .addAnimatorListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {
                        // Blocks the back action until the star flight or the reset at the end of
                        // this animation clears it.
                        isSettle = true
                        if (!isRetry && isShowStar) {
                            if (!isAutoPage) {
                                centerIn(currPage)
                            }
                        }
                    }

                    override fun onAnimationEnd(animator: Animator) {
                        findViewById<LottieAnimationView>(R.id.lottie_score).visibility = View.GONE

                        findViewById<ImageView>(R.id.imv_record).isEnabled = true
                        findViewById<Button>(R.id.imv_restart).isEnabled = true

                        // A first or improved result flies a star into the strip. Otherwise the
                        // overlay is removed and the flow continues directly.
                        if (!isRetry && isShowStar) {
                            findViewById<MyRelativeLayout>(R.id.rl_stars).visibility = View.VISIBLE

                            starsAnimation()
                        } else {
                            findViewById<View>(R.id.view_main).visibility = View.GONE

                            isSettle = false

                            // A score below 59.9 replays the model audio so the reader can try
                            // again, unless the exercise is finished or the final band was
                            // reached; any other case moves to the next page.
                            if (currScore < 59.9f && (!isAllFinish) && (!isGoodJob)) {
                                if (isAutoPlay) {
                                    playAudio()
                                }
                            } else {
                                if (isAutoPage) {
                                    setNext()
                                }
                            }
                        }
                    }

                    override fun onAnimationCancel(animator: Animator) {
                    }

                    override fun onAnimationRepeat(animator: Animator) {
                    }
                }
            )

        findViewById<ImageView>(R.id.imv_finish).setSingleClickListener {
            submitAudio()
        }

        findViewById<RelativeLayout>(R.id.rl_net_disconnect_pic).setSingleClickListener {
            if (NetworkUtils.isConnected()) {
                showError("1")
            }
        }

        initAnimation()

        NetUtils().setNetListener(this)

        findViewById<Button>(R.id.imv_restart).isEnabled = false
    }

    /**
     * Builds the star-strip animations once: anStay holds for 1.5 s and then starts anUp, and
     * anDown ends by calling starsAnimation. anProgress is rebuilt on every call.
     */
    fun initAnimation() {
        if (anUp == null) {
            // Slides rl_stars upward by three times its own height over 500 ms. fillAfter keeps it
            // there once the animation ends.
            anUp = TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                -3.0f
            ).apply {
                repeatCount = 0
            }
            anUp?.duration = 500
            anUp?.fillAfter = true
            anUp?.repeatMode = Animation.REVERSE
            anUp?.setAnimationListener(
                object : Animation.AnimationListener {
                    override fun onAnimationStart(anim: Animation) = Unit

                    // Ends the star-strip sequence the same way the star flight does, marking
                    // completion or starting the next-page countdown, but without saving the
                    // record.
                    override fun onAnimationEnd(anim: Animation) {
                        isSettle = false

                        findViewById<MyRelativeLayout>(R.id.rl_stars).visibility = View.INVISIBLE

                        findViewById<View>(R.id.view_main).visibility = View.GONE

                        if (recordedPages.size == totals && !isAllFinish) {
                            isAllFinish = true
                            topList[currPage + 2].isTime = true
                            setArrow()
                        } else if (currPage < list.size - 1 && (!isAllFinish) && (!topList[currPage + 2].isTime) && isAutoPage) {
                            setNext()
                        }
                    }

                    override fun onAnimationRepeat(anim: Animation) {
                    }
                }
            )
        }

        if (anDown == null) {
            // Slides rl_stars back down from three heights above to its own position, then starts
            // the star flight.
            anDown = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -3.0f, Animation.RELATIVE_TO_SELF, 0.0f).apply {
                repeatCount = 0
            }
            anDown?.duration = 500
            anDown?.fillAfter = true
            anDown?.repeatMode = Animation.REVERSE
            anDown?.setAnimationListener(
                object : Animation.AnimationListener {
                    override fun onAnimationStart(anim: Animation) = Unit

                    override fun onAnimationEnd(anim: Animation) {
                        starsAnimation()
                    }

                    override fun onAnimationRepeat(anim: Animation) {
                    }
                }
            )
        }

        if (anStay == null) {
            // A zero-distance move lasting 1500 ms, used only as a pause before anUp.
            anStay = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f).apply {
                repeatCount = 0
            }
            anStay?.duration = 1500
            anStay?.fillAfter = true
            anStay?.repeatMode = Animation.REVERSE
            anStay?.setAnimationListener(
                object : Animation.AnimationListener {
                    override fun onAnimationStart(anim: Animation) = Unit

                    override fun onAnimationEnd(anim: Animation) {
                        findViewById<MyRelativeLayout>(R.id.rl_stars).startAnimation(anUp)
                    }

                    override fun onAnimationRepeat(anim: Animation) {
                    }
                }
            )
        }

        // Slides a view sideways by 1.3 times its parent's width over 3 seconds.
        anProgress = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_PARENT, 1.3f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f).apply {
            repeatCount = 0
        }

        anProgress?.duration = 3000
        anProgress?.fillAfter = true
        anProgress?.repeatMode = Animation.REVERSE
    }

    /**
     * Flies imv_stars vertically onto the star strip, then saves progress and decides between
     * finishing and advancing. For example, with rl_stars.top at 40 and imv_stars.top at 300, the
     * star moves up by 260 pixels in 600 ms.
     */
    fun starsAnimation() {
        findViewById<ImageView>(R.id.imv_stars).clearAnimation()

        findViewById<ImageView>(R.id.imv_stars).visibility = View.VISIBLE

        animation = TranslateAnimation(
            0f,
            0f,
            0f,
            (findViewById<MyRelativeLayout>(R.id.rl_stars).top - findViewById<ImageView>(R.id.imv_stars).top).toFloat()
        ).apply {
            duration = 600
        }

        animation?.repeatCount = 0
        animation?.fillAfter = false
        animation?.setAnimationListener(
            object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                    // Refreshes the strip so the new grade shows, then writes the star and submit
                    // lists into the record.
                    topAdapter?.notifyDataSetChanged()

                    recordDbData?.topData = JSONObject.toJSONString(topList)

                    recordDbData?.voiceData = JSONObject.toJSONString(voiceList)

                    // Only the first save after a fresh setData is flagged. It removes any older
                    // record for the same plate together with its evaluation rows, then inserts;
                    // every later save updates the same record.
                    if (recordDbData?.isNeedDelete!!) {
                        recordDbData?.isNeedDelete = false
                        /**
                         * 去掉已有数据
                         */
                        val recordDb = recordUtils.queryItemByPlateId(plate_id)
                        // 同一板块已有记录时删除原有数据
                        if (recordDb != null && recordDb.id!! > 0) {
                            var gson = Gson()

                            val yzsList: MutableList<Long> = mutableListOf()
                            yzsList.addAll(gson.fromJson<MutableList<Long>>(recordDb.yzsData, object : TypeToken<MutableList<Long>>() {}.type))

                            yzsUtils.deleteListIdData(yzsList)

                            recordUtils.deleteData(recordDb)
                        }
                        recordUtils.insert(recordDbData)
                    } else {
                        recordUtils.updateData(recordDbData)
                    }

                    findViewById<ImageView>(R.id.imv_stars).visibility = View.GONE

                    isSettle = false

                    findViewById<View>(R.id.view_main).visibility = View.GONE

                    // When every page is recorded, the exercise is marked finished once and the
                    // finish button appears; otherwise the next-page countdown starts if automatic
                    // paging is on and none is running for this page.
                    if (recordedPages.size == totals && !isAllFinish) {
                        isAllFinish = true
                        topList[currPage + 2].isTime = true
                        setArrow()
                    } else if (currPage < list.size - 1 && (!isAllFinish) && (!topList[currPage + 2].isTime) && isAutoPage) {
                        setNext()
                    }
                }

                override fun onAnimationRepeat(animation: Animation) {
                }
            }
        )
        findViewById<ImageView>(R.id.imv_stars).startAnimation(animation)
    }

    /**
     * Starts the page-turn countdown. With cuntDownTime 5 and a 600 ms period, ticks at 0 to 2400
     * ms count it down to 0, and the tick at 3000 ms sends message 4 to turn the page.
     */
    private fun setNext() {
        isGoodJob = false
        if (isAllFinish) return
        cuntDownTime = 5
        // Marks this page's strip entry so the other completion handlers do not start a second
        // countdown for it.
        topList[currPage + 2].isTime = true
        cuntDownTimer = Timer()
        cuntDownTimer?.schedule(
            object : TimerTask() {
                override fun run() {
                    when {
                        cuntDownTime > 0 -> cuntDownTime--
                        else -> {
                            cuntDownTimer?.cancel()
                            handle.sendMessage(Message().apply { obj = 4 })
                        }
                    }
                }
            },
            0,
            600
        )
    }

    /**
     * Scrolls the star strip so the page's star is centred, using the strip index position + 2.
     */
    private fun centerIn(position: Int) {
        if (centerLayoutManager != null) {
            centerLayoutManager!!.smoothScrollToPosition(findViewById<RecyclerView>(R.id.rv_stars), RecyclerView.State(), 0, position + 2)
        }

        if (indexPosition != position + 2) {
            indexPosition = position + 2
        }
    }

    /**
     * Reports reading time and completion state, where "1" means complete and "0" means left
     * early. Success clears startTime so the log is not sent twice.
     */
    private fun recordingAction(isComplete: String) {
        var ordinRecord =
            RvdNewRecordEntity().apply {
                this.picbooks_id = intent.getStringExtra("picbooks_id").toString()
                this.times_id = intent.getStringExtra("times_id").toString()
                this.readinglog_type = "1"
                this.readinglog_iscomplete = isComplete
                // Whole seconds since startTime. For example, 95 400 ms elapsed gives "95".
                this.readinglog_duration = ((System.currentTimeMillis() - startTime) / 1000).toString()
                this.type = plate_type
                this.plate_id = this@RvdNewDubActivity.plate_id
                this.pages_paragraph = picbooks_section
            }

        MainRetrofit.service.recordingRvdAction(ordinRecord.param)
            .getData(
                null,
                null,
                true,
                { _ ->
                    startTime = 0

                    // A completed exercise no longer needs its local progress, so the evaluation
                    // rows and the record are deleted before leaving.
                    if (isComplete == "1") {
                        yzsUtils.deleteListData(yzsList)
                        recordUtils.deleteData(recordDbData)

                        if (isHome) {
                            finishActivity()
                        } else {
                            var isNeedLast = false

                            // Checks whether any section in the book has a higher paragraph number
                            // than the current one. For example, with sections 0, 1 and 2 and
                            // current section "1", the 2 matches and the dialog offers "Part2".
                            for (data in dataList) {
                                if (data.pages_paragraph!!.toInt() > picbooks_section.toInt()) {
                                    isNeedLast = true

                                    break
                                }
                            }

                            if (isNeedLast) {
                                var lastDialog = RvdCongratulationLastDialog(false, "Part" + (picbooks_section.toInt() + 1))

                                lastDialog.setOnGoToNextListener {
                                    goNext()
                                }

                                lastDialog.show(supportFragmentManager, "")
                            } else {
                                // With no later section, the listeners of these events are told to
                                // refresh book data and close the section list before moving on.
                                EventBus.getDefault().post(UpdateRvdBookDataEvent(0))

                                EventBus.getDefault().post(CloseRvdNewReadListPageEvent())

                                goNext()
                            }
                        }
                    }
                },
                { }
            )
    }

    /**
     * Sends every page's best score and audio in one request. Only a successful response leads to
     * the completion log.
     */
    internal fun submitAudio() {
        var entity =
            RvdSoundActionEntity().apply {
                this.picbooks_id = intent.getStringExtra("picbooks_id").toString()
                this.soundStr = JSONObject.toJSONString(voiceList)
                this.work_type = "0"
                this.times_id = intent.getStringExtra("times_id").toString()
                this.type = plate_type
                this.plate_id = this@RvdNewDubActivity.plate_id
            }

        MainRetrofit.service.submitRvdSoundAction(entity.param)
            .getData(
                null,
                this,
                true,
                { response ->
                    recordingAction("1")
                },
                { }
            )
    }

    /**
     * Back is ignored during grading. Otherwise playback and recording are paused and the
     * countdown is cancelled before the exit dialog opens.
     */
    fun doWhenBack() {
        if (!isSettle) {
            setPause()
            if (cuntDownTimer != null) {
                cuntDownTimer!!.cancel()
            }
            exitDialog.show(supportFragmentManager, "")
        }
    }

    /**
     * Cancels the progress timer, then leaves through the shared cleanup.
     */
    fun doWhenFinish() {
        timer.cancel()

        finishActivity()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cleanup errors are only printed, so destruction always completes.
        try {
            NetUtils().removeView()

            Aria.download(this).unRegister()

            if (_oe != null) {
                _oe!!.cancel()
            }

            if (cuntDownTimer != null) {
                cuntDownTimer!!.cancel()
            }

            wordDownTimer.cancel()

            // A non-zero startTime means no log was sent yet, so leaving is reported as
            // incomplete.
            if (startTime > 0) {
                recordingAction("0")
            }

            if (mediaPlayer != null) {
                mediaPlayer!!.pause()
                mediaPlayer!!.destroy()
            }

            handle.removeCallbacks(run)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 释放录音、计时和播放资源后关闭页面
     */
    fun finishActivity() {
        NetUtils().removeView()

        Aria.download(this).unRegister()

        try {
            if (_oe != null) {
                _oe!!.cancel()
            }

            if (cuntDownTimer != null) {
                cuntDownTimer!!.cancel()
            }

            wordDownTimer.cancel()

            // Reset right away so that onDestroy, which checks the same value, does not send a
            // second incomplete log.
            if (startTime > 0) {
                recordingAction("0")
                startTime = 0
            }

            if (mediaPlayer != null) {
                mediaPlayer!!.pause()
                mediaPlayer!!.destroy()
            }

            handle.removeCallbacks(run)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        finish()
    }

    /**
     * Records what was interrupted in actionType for onResume. A running recording is checked
     * last, so it overrides a playback value.
     */
    fun setPause() {
        if (mediaPlayer != null) {
            mediaPlayer?.pause()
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
     * Performs the same pause as setPause whenever the activity leaves the foreground.
     */
    override fun onPause() {
        super.onPause()

        if (mediaPlayer != null) {
            mediaPlayer?.pause()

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
     * Restores the record button image, then clicks the button for whatever action was
     * interrupted, so the normal click handlers restart it.
     */
    public override fun onResume() {
        super.onResume()

        findViewById<ImageView>(R.id.imv_record).setImageResource(R.mipmap.rvd_com_btn_sch_luz_1)
        when (actionType) {
            1 -> {
                findViewById<ImageView>(R.id.imv_play).performClick()
            }

            2 -> {
                findViewById<ImageView>(R.id.imv_record).performClick()
            }

            3 -> {
                findViewById<Button>(R.id.imv_restart).performClick()
            }
        }

        actionType = 0
    }

    /**
     * The book-list mode loads all sections and keeps only the pages of picbooks_section. The
     * plate mode loads one page list directly; both continue in downLoad.
     */
    private fun getData() {
        showLoading()

        var entity =
            RvdBookInfoEntity().apply {
                picbooks_id = this@RvdNewDubActivity.picbooks_id
                plate_id = this@RvdNewDubActivity.plate_id
                times_id = this@RvdNewDubActivity.times_id
                type = plate_type
            }

        if (isPicBookList) {
            MainRetrofit.service.getPicBookInfo(entity.param)
                .getData(
                    null,
                    this,
                    false,
                    {
                        if (it.result.list!!.isNotEmpty()) {
                            list.clear()
                            dataList.clear()
                            dataList.addAll(it.result.list!!)
                            // Only the section whose pages_paragraph equals picbooks_section
                            // supplies pages and starts the download.
                            for (bean in dataList) {
                                if (picbooks_section == bean.pages_paragraph) {
                                    list.addAll(bean.medias!!)
                                    downLoad()
                                }
                            }
                        }
                    },
                    { }
                )
        } else {
            MainRetrofit.service.getPicPlateInfo(entity.param)
                .getData(
                    null,
                    this,
                    false,
                    {
                        if (it.result.list!!.isNotEmpty()) {
                            list.clear()
                            list.addAll(it.result.list!!)
                            downLoad()
                        }
                    },
                    { }
                )
        }
    }

    /**
     * 下载图片和音频
     */
    fun downLoad() {
        // Registers this activity with Aria so the group callbacks arrive; finishActivity and
        // onDestroy unregister it.
        Aria.download(this).register()

        fileUrl = FileUtil.getLocalFileUrl(this)

        // Collects unique audio and image URLs. Two pages sharing the same image produce a single
        // download entry.
        for (i in 0 until list.size) {
            if (!TextUtils.isEmpty(list[i].pages_audiourl)) {
                if (!downList.contains(list[i].pages_audiourl!!)) {
                    downList.add(list[i].pages_audiourl!!)
                }
            }

            if (!TextUtils.isEmpty(list[i].pages_imageurl)) {
                if (!downList.contains(list[i].pages_imageurl!!)) {
                    downList.add(list[i].pages_imageurl!!)
                }
            }
        }

        // With nothing to download, pages are built at once; otherwise setData waits for
        // taskComplete or onTaskStop.
        if (downList.size > 0) {
            initProgress(downList.size)
            isDownLoading = true
            downNum = 0
            isDownFinishShowData = true
            downTaskId = Aria.download(this).loadGroup(downList).setDirPath(fileUrl).unknownSize().ignoreCheckPermissions().ignoreFilePathOccupy().create()
        } else {
            setData()
        }
    }

    /**
     * Builds per-page state by restoring a saved record or creating fresh entries, then attaches
     * the pager and star strip. Pages must already be in list, and page 0 is read, so an empty
     * list cannot reach this method.
     */
    fun setData() {
        currPage = -1

        topList.clear()

        var gson = Gson()

        if (isPicBookList) {
            // In book-list mode records are also keyed by section, so each section keeps its own
            // progress.
            recordDbData = recordUtils.queryItemByBookId(picbooks_id, plate_id, picbooks_section)
        } else {
            recordDbData = recordUtils.queryItemByBookId(picbooks_id, plate_id)
        }

        // A saved record is checked before it is used. The per-page evaluation rows are removed by
        // plate id together with it.
        if (recordDbData != null && recordDbData?.id!! > -1) {
            voiceList.clear()

            voiceList.addAll(gson.fromJson<MutableList<RvdDubMultiSubmitVoiceBean>>(recordDbData?.voiceData, object : TypeToken<MutableList<RvdDubMultiSubmitVoiceBean>>() {}.type))

            /**
             * 录制数量不等于页面数量。或者跳转需要重制的情况
             * 清除原有数据
             */
            if (voiceList.size != list.size || recordDbData?.isNeedDelete!! ) {
                yzsUtils.deleteAllIdData(recordDbData?.plateId)

                recordUtils.deleteData(recordDbData)

                voiceList.clear()

                recordDbData = null
            }
        }

        // Restores stars, row ids and evaluation results in page order, unless a restart was
        // requested.
        if (recordDbData != null && recordDbData?.id!! > -1 && (!isRestartByRecord)) {
            isHaveAnswer = true

            topList.addAll(gson.fromJson<MutableList<DubTopStarBean>>(recordDbData?.topData, object : TypeToken<MutableList<DubTopStarBean>>() {}.type))

            idList.addAll(gson.fromJson<MutableList<Long>>(recordDbData?.yzsData, object : TypeToken<MutableList<Long>>() {}.type))

            // Rebuilds voiceBeanList from the stored rows, so index i again holds page i's result.
            for (i in 0 until idList.size) {
                var yzsData = yzsUtils.queryItemById(idList[i])

                yzsList.add(yzsData)

                voiceBean = DubShowVoiceBean.parse(JsonMapUtils.formatResult(yzsData.voiceData))
                voiceBeanList.add(voiceBean!!)
            }

            // The four padding entries are hidden again after loading, whatever their saved state.
            topList[0].isShow = false
            topList[1].isShow = false
            topList[topList.size - 2].isShow = false
            topList[topList.size - 1].isShow = false

            // The first visible page still at type 0 (never graded) becomes the resume page. Every
            // graded page is counted as already recorded in recordedPages.
            for (i in 0 until list.size) {
                fragmentList.add(RvdNewDubFragment().getInstance(i, list.size))
                if (topList[i + 2].isShow && topList[i + 2].type == 0 && currPage == -1) {
                    currPage = i
                } else if (topList[i + 2].isShow && topList[i + 2].type > 0 && (!recordedPages.contains(i))) {
                    recordedPages.add(i)
                }
            }

            // When every page has a grade, the view opens on the last page with the finish button
            // visible.
            if (recordedPages.size == list.size) {
                currPage = list.size - 1

                findViewById<ImageView>(R.id.imv_finish).visibility = View.VISIBLE
            }
        } else {
            // Fresh start: one submit entry, one empty evaluation row, one star entry and one
            // fragment per page, plus two hidden star entries on each side.
            currPage = 0

            voiceList.clear()

            for (i in 0 until 2) {
                topList.add(DubTopStarBean().apply { this.num = i;this.isShow = false })
            }

            for (i in list.indices) {
                voiceList.add(RvdDubMultiSubmitVoiceBean().apply { this.pages_id = list[i].pages_id })

                val showVoiceBean = DubShowVoiceBean()

                var yzsData = YzsVoiceData()

                yzsData.bookId = picbooks_id
                yzsData.plateId = plate_id
                yzsData.voiceData = JSONObject.toJSONString(showVoiceBean)

                yzsUtils.insert(yzsData)

                yzsList.add(yzsData)

                // Takes the id the row carries after insert; later updates in onStop look rows up
                // by this id.
                idList.add(yzsData.id!!)
                voiceBeanList.add(showVoiceBean)

                topList.add(DubTopStarBean().apply { this.num = i;this.type = 0 })

                fragmentList.add(RvdNewDubFragment().getInstance(i, list.size))
            }

            for (i in 0 until 2) {
                topList.add(DubTopStarBean().apply { this.num = i;this.type = 0;this.isShow = false })
            }

            // Builds the record in memory only. It is first saved at the end of a star flight.
            setDbData()
        }

        // The adapter gets a copy of the list, while currFragment is taken from fragmentList; both
        // hold the same fragment objects.
        adapter = RvdDubMultiFragmentAdapter(this, fragmentList.toMutableList())

        totals = list.size

        findViewById<TextView>(R.id.tv_curr).text = "01/" + CommonUtils.getStringByNum(totals, false)

        // A limit equal to the page count keeps every page fragment created, so the fragments held
        // in fragmentList stay alive.
        findViewById<ViewPager2>(R.id.viewpager).offscreenPageLimit = totals
        findViewById<ViewPager2>(R.id.viewpager).adapter = adapter

        recordTxt = list[0].pages_sentence!!
        currFragment = fragmentList[currPage]

        centerLayoutManager = CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rv_stars).layoutManager = centerLayoutManager
        // The strip ignores direct touch. Star clicks come through the adapter listener, whose
        // strip index is turned back into a page index by subtracting 2.
        findViewById<RecyclerView>(R.id.rv_stars).isEnabled = false

        topAdapter = DubVoiceStarAdapter(this, topList)
        findViewById<RecyclerView>(R.id.rv_stars).adapter = topAdapter
        topAdapter?.setOnStarClickListener {
            findViewById<ViewPager2>(R.id.viewpager).currentItem = it - 2
        }

        findViewById<View>(R.id.view_click).setOnTouchListener { _, _ -> true }

        // Starts at the first page's fragment. When a later page is resumed, the delayed jump
        // below triggers onPageSelected, which replaces it.
        currFragment = fragmentList[0]

        if (currPage > 0) {
            page = currPage
        }

        // After 500 ms either jumps to the resume page, whose selection callback may auto-play, or
        // auto-plays page 0 directly, then closes the download progress and loading views.
        Handler().postDelayed(
            {
                if (page > 0) {
                    findViewById<ViewPager2>(R.id.viewpager).currentItem = page
                } else if (isAutoPlay) {
                    playAudio()
                }

                if (isDownLoading) {
                    isDownLoading = false

                    finishProgress()
                }

                hideLoading()
            },
            500
        )
    }

    /**
     * Builds a new in-memory record from the current lists and identity fields. isNeedDelete makes
     * the first save replace any record for the same plate.
     */
    fun setDbData() {
        recordDbData = RecordVoiceData()

        recordDbData!!.plateType = plate_type

        recordDbData?.studentId = student.student_id
        recordDbData?.classId = currentClass.class_id
        recordDbData?.bookId = picbooks_id
        recordDbData?.plateId = plate_id
        // Plate "4" is saved with type 2, every other plate with type 3.
        recordDbData?.type = if (plate_id == "4") 2 else 3

        recordDbData?.topData = JSONObject.toJSONString(topList)

        recordDbData?.voiceData = JSONObject.toJSONString(voiceList)

        recordDbData?.yzsData = JSONObject.toJSONString(idList)

        recordDbData?.stepIndex = stepIndex

        recordDbData?.bookInfo = book_info

        recordDbData?.taskList = Gson().toJson(taskList)

        recordDbData?.bookName = bean?.picbooks_title

        recordDbData?.picbooksSection = picbooks_section

        recordDbData?.timesId = times_id

        recordDbData?.isNeedDelete = true

        recordDbData?.createTime = startTime
    }

    /**
     * Fills the progress bar, then builds the pages unless onTaskStop already did.
     */
    internal fun taskComplete(task: DownloadGroupTask) {
        Log.e("MyTag", "完成了全部任务")
        downNum = downList.size

        setProgress(downNum, downList.size)
        if (isDownFinishShowData) {
            isDownFinishShowData = false
            setData()
        }
    }

    internal fun running(
        task: DownloadGroupTask,
        subEntity: DownloadEntity?
    ) {
        // Passes the speed text of the running sub-entity to the progress view.
        setDownSpeed(subEntity?.convertSpeed!!)
    }

    fun onSubTaskComplete(
        groupTask: DownloadGroupTask?,
        subEntity: DownloadEntity?
    ) {
        // Counts finished files for the progress display until a stop has been reported.
        if (!isDownStop) {
            downNum++

            setProgress(downNum, downList.size)
        }
    }

    /**
     * A stop while the network is still connected is treated as a download failure. The user is
     * told, and the exercise continues with whatever was fetched.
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
     * Returns the page bean at index i of list.
     */
    fun getImageUrl(i: Int): RvdNewBookInfoBean.ListBean = list[i]

    /**
     * Stops any playback and recording, then plays the model audio for the pager's current item
     * from its local download path. The replay button stays disabled until playback completes.
     */
    fun playAudio() {
        if (mediaPlayer != null) {
            if (mediaPlayer!!.isPlaying) {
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
        mediaPlayer?.setPath(
            TextFormatUtils.getUrlToLocal(this, list[findViewById<ViewPager2>(R.id.viewpager).currentItem].pages_audiourl!!)
        )

        findViewById<Button>(R.id.imv_restart).isEnabled = false
    }

    /**
     * 根据时间节点处理
     */
    fun startTime(is_restart: Boolean) {
        // When restarting, resets the highlight cursor to the first detail of the first group. The
        // window is loaded only if that group has details, otherwise the previous window stays.
        if (is_restart) {
            if (currPage > list.size - 1) {
                currPage = list.size - 1
            }
            voice_time = 0

            voice_num = 0
            word_index = 0
            words_list = 0

            if (list[currPage].pages_analysis!=null && list[currPage].pages_analysis!!.isNotEmpty() && list[currPage].pages_analysis!!.get(words_list)?.details!=null && list[currPage].pages_analysis!!.get(words_list)?.details!!.isNotEmpty()) {
                beginTime = list[currPage].pages_analysis!!.get(words_list)?.details!!.get(voice_num)!!.beginTime!!
                endTime = list[currPage].pages_analysis!!.get(words_list)?.details!!.get(voice_num)!!.endTime!!
            }
        }

        // Swaps in a new timer that sends message 5 every 100 ms, starting immediately.
        wordDownTimer.cancel()

        wordDownTimer = Timer()
        wordDownTimer.schedule(
            object : TimerTask() {
                override fun run() {
                    handle.sendMessage(Message().apply { obj = 5 })
                }
            },
            0,
            100
        )
    }

    /**
     * Resets controls for a newly selected page: arrows, replay button, playback, highlighting and
     * recording, then shows the badge for the page's grade.
     */
    fun setPager() {
        setArrow()

        findViewById<Button>(R.id.imv_restart).visibility = View.GONE
        findViewById<ImageView>(R.id.imv_restart_top).visibility = View.GONE

        if (mediaPlayer != null) {
            mediaPlayer!!.pause()
        }

        wordDownTimer.cancel()

        if (_oe != null) {
            _oe!!.cancel()
        }

        findViewById<ImageView>(R.id.imv_record).isEnabled = true
        findViewById<Button>(R.id.imv_restart).isEnabled = true

        // Assumes mediaPlayer was set in initView. Any playback still running also has its
        // animations stopped.
        if (mediaPlayer!!.isPlaying) {
            if (mediaPlayer != null) {
                mediaPlayer!!.pause()
            }
            findViewById<LottieAnimationView>(R.id.lottie_play).cancelAnimation()
            findViewById<LottieAnimationView>(R.id.lottie_play).visibility = View.GONE
            findViewById<ImageView>(R.id.imv_record).isEnabled = true
            findViewById<LottieAnimationView>(R.id.lottie_restart).cancelAnimation()
            findViewById<LottieAnimationView>(R.id.lottie_restart).visibility = View.GONE
        }

        if (isRecord) {
            _oe!!.cancel()
        }

        if (isAllFinish && recordedPages.size == totals) {
            findViewById<ImageView>(R.id.imv_finish).visibility = View.VISIBLE
        }

        setRestartBg(topList[currPage + 2].type)
    }

    /**
     * Grade 1, 2 or 3 shows the replay button with its badge image. Any other value hides only the
     * badge; the button's visibility is left as it is.
     */
    fun setRestartBg(type: Int) {
        when (type) {
            1 -> {
                findViewById<Button>(R.id.imv_restart).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.imv_restart_top).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.imv_restart_top).setImageResource(R.mipmap.com_pad_ui_record_jin)
            }
            2 -> {
                findViewById<Button>(R.id.imv_restart).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.imv_restart_top).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.imv_restart_top).setImageResource(R.mipmap.com_pad_ui_record_yin)
            }
            3 -> {
                findViewById<Button>(R.id.imv_restart).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.imv_restart_top).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.imv_restart_top).setImageResource(R.mipmap.com_pad_ui_record_tong_gray)
            }
            else -> {
                    findViewById<ImageView>(R.id.imv_restart_top).visibility = View.GONE
            }
        }
    }

    /**
     * 根据分数展示对应的评分动效
     */
    fun showScoreLottie() {
        // isRetry marks a retry result. While it is set, the end of the score animation skips the
        // star flight and either replays the model audio or moves on.
        isRetry = false

        // Already-recorded pages copy lowList, a first attempt copies firstList.
        standList.clear()
        if (recordedPages.contains(currPage)) {
            standList.addAll(lowList)
        } else {
            standList.addAll(firstList)
        }

        when {
            // Bands are checked from the top. For example, if getScore returns 80 and 60, a score
            // of 85 gives grade 1 and 70 gives grade 2, while 40 falls into the retry branch or
            // the final branch.
            currScore > DubDataSettingUtils.getScore(true, setDataBean, tryNum) -> {
                tryNum = 0

                topList[currPage + 2].type = 1

                topList[currPage + 2].score = currScore

                findViewById<LottieAnimationView>(R.id.lottie_score).setAnimation(lottieList[0])

                SoundPoolUtil.getInstance(this)?.playSoundWithRedId(R.raw.com_com_se_excellent)
                findViewById<Button>(R.id.imv_restart).visibility = View.VISIBLE
                setRestartBg(1)

                if (!isHaveAnswer) {
                    isHaveAnswer = true
                }
            }

            // The second band only raises a page that is ungraded or in the final band; a page
            // already at grade 1 keeps it, though the animation still plays.
            currScore > DubDataSettingUtils.getScore(false, setDataBean, tryNum) -> {
                tryNum = 0
                if (topList[currPage + 2].type == 3 || topList[currPage + 2].type == 0) {
                    topList[currPage + 2].type = 2

                    topList[currPage + 2].score = currScore
                    findViewById<Button>(R.id.imv_restart).visibility = View.VISIBLE
                    setRestartBg(2)

                    if (!isHaveAnswer) {
                        isHaveAnswer = true
                    }
                }
                findViewById<LottieAnimationView>(R.id.lottie_score).setAnimation(lottieList[1])

                SoundPoolUtil.getInstance(this)?.playSoundWithRedId(R.raw.com_com_se_great)
            }

            // Retries while tryNum is below k minus 1. For example, with k equal to 3, the first
            // two failures retry and the third reaches the final branch. A page that already has a
            // grade resets the count, so it keeps getting retries.
            tryNum < (setDataBean.k!! - 1) -> {
                tryNum++

                if (topList[currPage + 2].type != 0) {
                    tryNum = 0
                }

                isRetry = true

                // An upper bound of 5 gives 0 to 4, which matches the five retry animations and
                // the five sounds.
                againRandom = Random.nextInt(0, 5)
                findViewById<LottieAnimationView>(R.id.lottie_score).setAnimation(againLottieList[againRandom])
                SoundPoolUtil.getInstance(this)?.playSoundWithRedId(againRawList[againRandom])
            }

            else -> {
                // The final branch gives grade 3 only to an ungraded page and sets isGoodJob, so
                // the end of the animation advances instead of replaying.
                tryNum = 0

                if (topList[currPage + 2].type == 0) {
                    topList[currPage + 2].type = 3
                    topList[currPage + 2].score = currScore
                    findViewById<Button>(R.id.imv_restart).visibility = View.VISIBLE
                    setRestartBg(3)
                }

                isGoodJob = true

                if (!isHaveAnswer) {
                    isHaveAnswer = true
                }

                findViewById<LottieAnimationView>(R.id.lottie_score).setAnimation(lottieList[3])
                SoundPoolUtil.getInstance(this)?.playSoundWithRedId(R.raw.com_com_se_goodjob)
            }
        }

        /**
         * 首次录音判断
         */
        if (!recordedPages.contains(currPage)) {
            // Counts the page as recorded at least once. When recordedPages reaches totals, the
            // animation callbacks treat the session as complete.
            recordedPages.add(currPage)
        }

        // Plays the chosen animation. Its listener in start() then decides between the star
        // flight, a replay and advancing.
        findViewById<LottieAnimationView>(R.id.lottie_score).visibility = View.VISIBLE

        findViewById<LottieAnimationView>(R.id.lottie_score).playAnimation()
    }

    /**
     * Enables replay and record on the last page, or on a single page, and shows the finish button
     * once every page is recorded. The first page of a longer book changes nothing.
     */
    fun setArrow() {
        if (currPage == 0 && list.size == 1) {
            findViewById<Button>(R.id.imv_restart).isEnabled = true
            findViewById<ImageView>(R.id.imv_record).isEnabled = true
        } else if (currPage == 0 && list.size > 1) {
        } else if (currPage == list.size - 1) {
            findViewById<Button>(R.id.imv_restart).isEnabled = true
            findViewById<ImageView>(R.id.imv_record).isEnabled = true
        }

        if (isAllFinish && recordedPages.size == totals) {
            findViewById<ImageView>(R.id.imv_finish).visibility = View.VISIBLE
        }
    }

    /**
     * Accessors for the SDK session; the stop watchdog reads it through get_oe.
     */
    fun get_oe(): IOralEvalSDK? = _oe

    fun set_oe(sdk: IOralEvalSDK?) {
        this._oe = sdk
    }

    /**
     * Plays the start cue, switches the record button to its stop image and starts an evaluation
     * session on the current sentence. msgType 1 makes a later stop click or time-out stop this
     * session.
     */
    fun startRecord() {
        recordLoadStart()

        // 关闭逐字逻辑
        wordDownTimer.cancel()
        currFragment?.setReplay()

        msgType = 1

        if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
            mediaPlayer?.pause()
        }
        findViewById<LottieAnimationView>(R.id.lottie_restart).visibility = View.GONE
        findViewById<LottieAnimationView>(R.id.lottie_restart).clearAnimation()

        // The start cue's completion is ignored in the player listener, so it does not trigger
        // auto-recording or scoring.
        mediaPlayer?.setPath(Constant.dsw_record_start)

        findViewById<LottieAnimationView>(R.id.lottie_bo).playAnimation()
        findViewById<LottieAnimationView>(R.id.lottie_bo).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.imv_record).setImageResource(R.mipmap.rvd_com_btn_sch_ztn_1)
        findViewById<Button>(R.id.imv_restart).isEnabled = false
        // The session starts right after the cue is set, without waiting for the cue to finish.
        val cfg = OralEvalSDKFactory.StartConfig(recordTxt)
        setCfg(cfg)

        _oe = OralEvalSDKFactory.start(this, cfg, this)
    }

    /**
     * Configures the evaluation session: SDK retries off, score adjustment 1.9, a 5000 ms connect
     * timeout, and the language chosen from the sentence.
     */
    private fun setCfg(cfg: OralEvalSDKFactory.StartConfig) {
        cfg.reTry = false
        cfg.scoreAdjuest = 1.9f
        cfg.connectTimeout = 5000

        // Sentences that CommonUtils.isChinese accepts are scored in Chinese mode; all others in
        // US English mode.
        cfg.oralEvalMode = if (CommonUtils.isChinese(recordTxt)) OralEvalEnum.OnlineCH else OralEvalEnum.OnlineUS

        cfg.appKey = "YOUR_APP_KEY"
    }

    /**
     * "0" reports a lost connection: timers are cancelled, the disconnect overlay appears, and
     * downloads are stopped or playback is paused. Any other value reports a restored connection:
     * downloads resume, the overlay hides and onResume restarts the paused action.
     */
    override fun showError(errorMsg: String) {
        if (!ActivityUtils.isActivityAlive(this)) {
            return
        }
        if (errorMsg == "0") {
            if (cuntDownTimer != null) {
                cuntDownTimer!!.cancel()
            }

            wordDownTimer.cancel()

            connectView?.visibility = View.VISIBLE

            if (isDownLoading) {
                hideLoading()

                Aria.download(this).stopAllTask()
            } else {
                setPause()
            }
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
     * 去掉[]内文字
     *
     * @param input 原句
     */
    fun removeTextInBrackets(input: String): String =
        input
            .replace(Regex("\\[.*?]"), "")

    /**
     * Ticks every 100 ms. With record_time 30, allTime is 30000, so 300 ticks update the ring and
     * the next tick sends msgType to stop the recording.
     */
    fun startProgress() {
        findViewById<CircleProgressView>(R.id.progress_pic).visibility = View.VISIBLE
        allTime = record_time * 1000
        curTime = 0
        timer = Timer()
        timer.schedule(
            (
                object : TimerTask() {
                    override fun run() {
                        if (curTime < allTime) {
                            curTime += 100
                            val message = Message()
                            message.obj = 3
                            handle.sendMessage(message)
                        } else {
                            // Time is up, so the stop message goes through the same handler path
                            // as a manual stop.
                            val message = Message()
                            message.obj = msgType
                            handle.sendMessage(message)
                            timer.cancel()
                        }
                    }
                }
            ),
            0,
            100
        )
    }

    /**
     * Marks the session as recording and starts the time-limit ring once the SDK reports it has
     * begun.
     */
    override fun onStart(
        sdk: IOralEvalSDK?,
        status: Int
    ) {
        runOnUiThread {
            isRecord = true
            startProgress()
            recordLoadStop()
        }
    }

    /**
     * A failed session resets the recording UI and plays the end cue, whose completion grades the
     * attempt with a score of 0.
     */
    override fun onError(
        sdk: IOralEvalSDK?,
        error: SDKError?,
        offlineError: IOralEvalSDK.OfflineSDKError?
    ) {
        runOnUiThread {
            _oe = null
            recordLoadStop()
            findViewById<LottieAnimationView>(R.id.lottie_bo).cancelAnimation()
            findViewById<LottieAnimationView>(R.id.lottie_bo).visibility = View.GONE
            timer.cancel()
            findViewById<CircleProgressView>(R.id.progress_pic).visibility = View.GONE
            findViewById<ImageView>(R.id.imv_record).setImageResource(R.mipmap.rvd_com_btn_sch_luz_1)
            isRecord = false
            findViewById<Button>(R.id.imv_restart).isEnabled = true
            stopDispose()
            mediaPlayer?.setPath(Constant.dsw_record_end)
            timer.cancel()

            isShowStar = true

            currScore = 0f
            if (tryNum == setDataBean.k!!.toInt() - 1) {
                isShowStar = true
            }
        }
    }

    override fun onVolume(
        sdk: IOralEvalSDK?,
        status: Int
    ) {
        runOnUiThread { }
    }

    override fun onAsyncResult(
        sdk: IOralEvalSDK?,
        audioUrl: String?
    ) {
    }

    /**
     * Appends each raw audio chunk to the file, whose stream opens on first use. Write errors are
     * only printed.
     */
    override fun onAudioData(
        sdk: IOralEvalSDK?,
        data: ByteArray?,
        offset: Int,
        length: Int
    ) {
        audioLength += data?.size!!
        try {
            if (audioFileOut == null) {
                audioFileOut = FileOutputStream(File(files, audioName))
            }
            audioFileOut!!.write(data, offset, length)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Appends encoded opus chunks to a second file in the same folder, in the same way.
     */
    override fun onOpusData(
        sdk: IOralEvalSDK?,
        audioUrl: ByteArray?,
        offset: Int,
        length: Int
    ) {
        try {
            if (opusFileOut == null) {
                opusFileOut = FileOutputStream(File(files, opusName))
            }
            opusFileOut!!.write(audioUrl, offset, length)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Receives the final result: stores it per page in memory and in the page's evaluation row,
     * keeps the best score and audio in the submit entry, and plays the end cue that leads to
     * grading.
     */
    override fun onStop(
        sdk: IOralEvalSDK?,
        resultMsg: String?,
        isSuccess: Boolean,
        url: String?,
        endReason: IOralEvalSDK.EndReason?
    ) {
        runOnUiThread {
            _oe = null
            recordLoadStop()
            mediaPlayer?.setPath(Constant.dsw_record_end)
            timer.cancel()
            findViewById<CircleProgressView>(R.id.progress_pic).visibility = View.GONE
            // 结束时停止定时任务和头像动画
            handle.removeCallbacks(run)
            findViewById<ImageView>(R.id.imv_progress).clearAnimation()
            // 取消录音波纹动画
            findViewById<LottieAnimationView>(R.id.lottie_bo).cancelAnimation()
            findViewById<LottieAnimationView>(R.id.lottie_bo).visibility = View.GONE
            voiceUrl = url ?: ""

            // The formatted result is parsed for display and scoring, and the same text is saved
            // in the row indexed by idList[currPage].
            voiceBean = DubShowVoiceBean.parse(JsonMapUtils.formatResult(resultMsg))
            voiceBeanList[currPage] = voiceBean!!

            yzsData = yzsUtils.queryItemById(idList[currPage])

            yzsData?.voiceData = JsonMapUtils.formatResult(resultMsg)
            yzsUtils.updateData(yzsData)

            isShowStar = true

            currScore = voiceBean?.score!!

            // Replaces the stored best only when none exists or the new score is higher. For
            // example, a stored "72.5" and a new 68 keep 72.5 and skip the star, while a new 80
            // replaces it.
            if (scoreBean?.workpages_score.isNullOrEmpty() || voiceBean?.score!! > scoreBean?.workpages_score!!.toDouble()) {
                scoreBean?.workpages_score = voiceBean?.score.toString()
                scoreBean?.workpages_audio = voiceUrl
            } else {
                isShowStar = false
            }

            // On the last allowed try the star is shown even when the score did not improve.
            if (tryNum == setDataBean.k!!.toInt() - 1) {
                isShowStar = true
            }

            if (isDevStudent) {
                ToastUtil.showToDub(this, recordTxt, voiceBean?.score!!)
            }

            if (currFragment != null) {
                currFragment?.setScoreData(voiceBean!!)
            }

            findViewById<ImageView>(R.id.imv_record).setImageResource(R.mipmap.rvd_com_btn_sch_luz_1)
            findViewById<Button>(R.id.imv_restart).isEnabled = false
            isRecord = false
            findViewById<Button>(R.id.imv_restart).isEnabled = true
            // The overlay blocks input until the score animation or the star flight finishes.
            findViewById<View>(R.id.view_main).visibility = View.VISIBLE
            stopDispose()
        }
    }

    /**
     * A cancelled session resets the recording UI without the end cue, so nothing is graded.
     */
    override fun onCancel() {
        runOnUiThread {
            _oe = null

            recordLoadStop()
            findViewById<LottieAnimationView>(R.id.lottie_bo).cancelAnimation()
            findViewById<LottieAnimationView>(R.id.lottie_bo).visibility = View.GONE
            timer.cancel()
            findViewById<CircleProgressView>(R.id.progress_pic).visibility = View.GONE
            findViewById<ImageView>(R.id.imv_record).setImageResource(R.mipmap.rvd_com_btn_sch_luz_1)
            isRecord = false
            findViewById<Button>(R.id.imv_restart).isEnabled = true
            stopDispose()
        }
    }

    override fun onStartOralEval() {
    }

    /**
     * Disposes the stop watchdog if it is still active.
     */
    fun stopDispose() {
        if (timeDisposable != null && (!timeDisposable!!.isDisposed)) {
            timeDisposable!!.dispose()
        }
    }

    /**
     * Watchdog for a stop request. The interval emits at 0, 1, 2, 3 and 4 seconds and completes
     * right after the fifth value; onStop, onError and onCancel dispose it first.
     */
    fun sendIntervalRange() {
        stopDispose()

        var maxRecordTime: Long = 5
        Observable.intervalRange(0, maxRecordTime, 0, 1, TimeUnit.SECONDS)
            .compose(RxUtils.rxSchedulerHelper2())
            .subscribe(
                object : Observer<Any> {
                    override fun onSubscribe(disposable: Disposable) {
                        timeDisposable = disposable
                    }

                    override fun onNext(aLong: Any) {
                    }

                    override fun onError(e: Throwable) {}

                    // If the result never arrived, the session is cancelled and the end cue grades
                    // the attempt with a score of 0.
                    override fun onComplete() {
                        if (get_oe() != null) {
                            get_oe()!!.cancel()
                        }

                        mediaPlayer?.setPath(Constant.dsw_record_end)
                        timer.cancel()

                        isShowStar = true

                        currScore = 0f
                        if (tryNum == setDataBean.k!!.toInt() - 1) {
                            isShowStar = true
                        }
                    }
                }
            )
    }

}
