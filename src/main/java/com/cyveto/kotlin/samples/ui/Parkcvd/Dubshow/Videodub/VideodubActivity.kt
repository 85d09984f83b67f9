/*
 * Runs a sentence-by-sentence dubbing exercise. It fetches the sentence list and silent video,
 * downloads every distinct sentence audio as one Aria group, then builds one ViewPager2 page and
 * one star-strip entry per sentence. For each sentence the learner hears the original, records
 * through the oral evaluation SDK, and onStop turns the result into a score that showScoreLottie
 * grades. Star, countdown and auto-advance animations are chained through listener callbacks and
 * the shared Handler, with mutable fields such as currPage, tryNum, isAllFinish, isSettle,
 * actionType and playAudioType carrying state between them. Once every sentence has a result,
 * submitAudio posts the stored scores and either returns to the home flow or opens the
 * pre-settlement screen.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.Videodub

import android.animation.Animator
import android.media.MediaPlayer
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.airbnb.lottie.LottieAnimationView
import com.alibaba.fastjson.JSONObject
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.task.DownloadGroupTask
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.NetworkUtils
import com.github.fastshape.MyRelativeLayout
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.DubShowVideoFragmentAdapter
import com.cyveto.kotlin.samples.adapter.DubVoiceStarAdapter
import com.cyveto.kotlin.samples.bean.DubSetDataBean
import com.cyveto.kotlin.samples.bean.DubShowVideoListBean
import com.cyveto.kotlin.samples.bean.DubShowVoiceBean
import com.cyveto.kotlin.samples.bean.DubSubmitVoiceBean
import com.cyveto.kotlin.samples.bean.DubTopStarBean
import com.cyveto.kotlin.samples.bean.SettlementBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.constant.Constant
import com.cyveto.kotlin.samples.dialog.ExitWithConfirmDialog
import com.cyveto.kotlin.samples.entity.DubShowAudioTypeEntity
import com.cyveto.kotlin.samples.entity.DunShowSubmitAudioEntity
import com.cyveto.kotlin.samples.event.IntEvent
import com.cyveto.kotlin.samples.event.UpdateHomeLoadingIndexEvent
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Hompage.HompageActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.BaseDubActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.DubPreSettleActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.fragment.DubShowVideoFragment
import com.cyveto.kotlin.samples.utils.CenterLayoutManager
import com.cyveto.kotlin.samples.utils.CommonUtils
import com.cyveto.kotlin.samples.utils.DubDataSettingUtils
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.JsonMapUtils
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.NetUtils
import com.cyveto.kotlin.samples.utils.RxUtils
import com.cyveto.kotlin.samples.utils.SoundPoolUtil
import com.cyveto.kotlin.samples.utils.TextFormatUtils
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.widgets.RvdNetDisConnectView
import com.cyveto.kotlin.samples.widgets.TitleBar
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.rongshine.yg.business.other.FileUtil
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.altemex.edu.oraleval.sdk.sep15.IOralEvalSDK
import com.altemex.edu.oraleval.sdk.sep15.OralEvalSDKFactory
import com.altemex.edu.oraleval.sdk.sep15.SDKError

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_dubshow_video.*

import org.greenrobot.eventbus.EventBus

import pl.droidsonroids.gif.GifImageView

/**
 * 配音秀
 */
class VideodubActivity : BaseDubActivity(), IOralEvalSDK.ICallback {
    /**
     * True only when the "learnitems_id" extra is a non-empty string: "abc" gives 3 > 0, while a
     * missing extra gives 0 > 0, which is false. initView uses the same test to set isTask.
     */
    override fun useCustomTransition(): Boolean {
        return intent.getStringExtra("learnitems_id")?.length ?: 0 > 0
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_dubshow_video
    }

    override fun haveOnCreateTransition(): Boolean {
        return false
    }

    /**
     * setPause and onPause set it to remember what they interrupted, and onResume consumes it by
     * replaying the matching button click and then resetting it to 0.
     */
    var actionType = 0 // 1 播放  2  录音 3 重试
    private var adapter: DubShowVideoFragmentAdapter? = null
    val list = arrayListOf<DubShowVideoListBean.ListBean>() // 句子列表
    /**
     * Assigned in startRecord from OralEvalSDKFactory.start and set back to null in onError,
     * onStop and onCancel; other methods call cancel() on it before playing audio or switching
     * pages.
     */
    var _oe: IOralEvalSDK? = null
    var audioLength: Long = 0
    /**
     * Directory under external storage created in initView; updateFile and the audio and opus
     * write callbacks use it as their target.
     */
    private var files: File? = null
    var mediaPlayer: MediaPlayerHelper? = null
    private var recordTxt = ""
    /**
     * Set true in onStart and false in onError, onStop and onCancel; setPager2 cancels _oe a
     * second time while it is true.
     */
    var isRecord = false
    /**
     * Points at the voiceList entry of the current page (set in onPageSelected), so onStop and
     * onPrepared write straight into the object that submitAudio later serializes.
     */
    var scoreBean: DubSubmitVoiceBean? = null
    var centerLayoutManager: CenterLayoutManager? = null
    private var topAdapter: DubVoiceStarAdapter? = null
    /**
     * Shared by the recording progress started in onStart and by the two settlement countdowns;
     * each of them replaces it with a new Timer before scheduling.
     */
    var timer = Timer()
    /**
     * One entry per sentence, in list order, created by setData with only resource_id filled and
     * sent as a JSON array by submitAudio.
     */
    private var voiceList = mutableListOf<DubSubmitVoiceBean>()
    /**
     * One fragment per sentence; an index here is the same as the page index and the list index.
     */
    private var fragmentList = mutableListOf<DubShowVideoFragment>()
    private var audioID: String? = ""
    private val KEY_VIDEO = "VIDEO_ID"
    /**
     * Score of the latest attempt; onError and the stop timeout force it to 0, and showScoreLottie
     * compares it against the two thresholds.
     */
    var currScore = 0f
    var totals = 0
    private var currFragment: DubShowVideoFragment? = null
    private var isAllFinish = false // 是否全部配音完成
    private var cnoren = "1"
    /**
     * Created once with the activity; setScore schedules the star reveal on it, and message 7
     * cancels it after the fifth star.
     */
    private var timeStars = Timer()
    private var starsCount = 0
    private var listStars = mutableListOf<ImageView>()
    /**
     * Star strip model: two placeholder entries, one entry per sentence, then two more
     * placeholders, so the sentence at page p is topList[p + 2]; a sentence entry's type is 0
     * until graded, then 1, 2 or 3.
     */
    private var topList = mutableListOf<DubTopStarBean>()
    var tryNum = 0 // 当前题失败次数
    /**
     * True while the score animation or a star flight is playing; the title bar back button is
     * ignored meanwhile.
     */
    var isSettle = false // 分数结算中
    private var exitDialog = ExitWithConfirmDialog() // 退出dialog
    var currPage = 0
    var indexPosition = 0
    /**
     * setNext replaces it with a new Timer each time; the cancel() calls elsewhere stop the
     * next-page countdown.
     */
    var cuntDownTimer = Timer()
    /**
     * Ticks counted down by setNext every 100 ms, so 30 ticks make three seconds; setNext resets
     * it to 30.
     */
    var cuntDownTime = 30
    /**
     * Number of finished sub-downloads, passed to setProgress.
     */
    var downNum = 0 // 已下载个数
    private var isDevStudent = false
    private var imvListen: ImageView? = null
    var rotate: RotateAnimation? = null

    private var animation: Animation? = null
    private var anUp: Animation? = null
    private var anDown: Animation? = null
    private var anStay: Animation? = null
    private var anProgress: Animation? = null
    private var animationDown: Animation? = null

    var isTask = false // true 是任务
    /**
     * Chosen in initView from the stored course_mold; decides which animation lists and which
     * listen image are used.
     */
    private var isSchool = true
    var isShowStar = false// 控制是否显示达标星星
    var isGoodJob = false// 是否最后一次
    private var isRetry = false
    /**
     * showScoreLottie reads indexes 0, 1 and 3 of lottieList, which initView fills from this list
     * or from schoolLottieList.
     */
    private val kidLottieList = arrayListOf<String>(
        "com_com_ani_kid_score_excellent.json",
        "com_com_ani_kid_score_great.json",
        "com_com_ani_kid_score_tryagain.json",
        "com_com_ani_kid_score_goodjob.json"
    )
    private val schoolLottieList = arrayListOf<String>(
        "com_com_ani_score_excellent.json",
        "com_com_ani_score_great.json",
        "com_com_ani_score_tryagain.json",
        "com_com_ani_score_goodjob.json",
    )
    /**
     * The retry animation lists line up with againRawList by index, so the random index picked in
     * showScoreLottie plays a matching animation and sound; all three lists must keep five entries
     * because the index is drawn from 0..4.
     */
    private val againKidList = mutableListOf<String>(
        "com_com_ani_kid_dontgiveup.json",
        "com_com_ani_kid_keeptrying.json",
        "com_com_ani_kid_nicetry.json",
        "com_com_ani_kid_youcaodo_it.json",
        "com_com_ani_kid_score_tryagain.json"
    )
    private val againSchoolLottieList = mutableListOf<String>(
        "com_com_ani_sch_dontgiveup.json",
        "com_com_ani_sch_keeptrying.json",
        "com_com_ani_sch_nicetry.json",
        "com_com_ani_sch_youcaodo_it.json",
        "com_com_ani_score_tryagain.json",
    )
    /**
     * Filled in initView from againSchoolLottieList or againKidList.
     */
    private var againLottieList = mutableListOf<String>()
    private val againRawList = mutableListOf<Int>(
        R.raw.com_com_se_dontgiveup,
        R.raw.com_com_se_keeptrying,
        R.raw.com_com_se_nicetrying,
        R.raw.com_com_se_youcando_it,
        R.raw.com_com_se_tryagain,
    )
    /**
     * Random index 0..4 drawn for each retry in showScoreLottie.
     */
    var againRandom = 0
    /**
     * Passed to DubDataSettingUtils in start and in showScoreLottie; its k value also bounds the
     * retries.
     */
    private var setDataBean: DubSetDataBean = DubSetDataBean() // 全局设置数据
    private var voiceUrl = ""
    private var voiceBean: DubShowVoiceBean? = null
    var connectView: RvdNetDisConnectView? = null
    private var lottieList = mutableListOf<String>() // 分数对应的lottie

    /**
     * Id returned by create() for the group download started in downLoadFile.
     */
    var downTaskId: Long = 0 // 下载任务id
    private var downList = mutableListOf<String>() // 下载文件路径list

    /**
     * Local directory from FileUtil.getLocalFileUrl that the group download writes into.
     */
    private var fileUrl = ""

    /**
     * Assigned to viewpager.isUserInputEnabled in setData; while false, pages change only through
     * the arrows, the star strip and the countdown.
     */
    private var isScorll = false // 是否允许滑动

    var isDownStop = false // 是否下载停止

    var isDownLoading = false // 是否下载中 true 显示 loading

    var isDownFinishShowData = true // 下载完成后是否赋值 true 可以赋值  false 不再赋值

    /**
     *  type 消息类型
     */
    var msgType = 0
    override fun onAsyncResult(p0: IOralEvalSDK?, p1: String?) {
    }

    override fun onStartOralEval() {

    }

    private var is_first = true
    /**
     * Hides the next-page countdown controls and cancels its timer before pausing, so the
     * countdown cannot turn the page while the exit dialog is open; the dialog's cancel handler
     * calls onResume to replay what setPause interrupted.
     */
    override fun onBackPressed() {
        if (cuntDownTimer != null) {
            findViewById<ImageView>(
                R.id.imv_right
            ).visibility = View.GONE
            findViewById<ProgressBar>(
                R.id.right_progress
            ).visibility = View.GONE
            findViewById<MyRelativeLayout>(
                R.id.rl_right_progress
            ).visibility = View.GONE
            findViewById<ImageView>(
                R.id.imv_right_icon
            ).visibility = View.GONE
            findViewById<ImageView>(
                R.id.imv_right_progress
            ).clearAnimation()
            cuntDownTimer.cancel()
        }
        setPause()
        exitDialog.show(supportFragmentManager, "")
    }

    override fun initView() {
        super.initView()
        isDub = true
        // Only a starting value: setData and onPageSelected replace cnoren with each sentence's
        // audiorecords_scoretype.
        cnoren = intent.getStringExtra("RECORD_CNOREN").toString()
        ImageUtil.loadNotPlace(this, iv_medal, AppConstant.SP.getString("medal"))
        isDevStudent = AppConstant.SP.getString("is_devstudent") == "1"
        // A missing course_mold defaults to "0", which selects the school assets below.
        isSchool = AppConstant.SP.getString("course_mold", "0") == "0"
        listStars.addAll(
            arrayListOf(
                imv_sett_star1,
                imv_sett_star2,
                imv_sett_star3,
                imv_sett_star4,
                imv_sett_star5
            )
        )
        isTask = intent.getStringExtra("learnitems_id")?.length ?: 0 > 0
        // Sent as audiorecords_id both when fetching the sentences and when submitting.
        audioID = intent.getStringExtra(KEY_VIDEO)
        title_bar.setPromptImg(R.mipmap.rvd_com_ui_shezhi_yellow)
        title_bar.showSettingText()
        title_bar.showPrompt()
        // The view_video_click overlay is shown only while auto-paging is on.
        view_video_click.visibility = if (!isAutoPage) View.GONE else View.VISIBLE
        title_bar.setOnItemClickListener(object : TitleBar.OnItemClickListener {
            override fun onBack() {
                // Back is refused while a score or star animation is settling; otherwise it does
                // the same as onBackPressed.
                if (isSettle) return
                if (cuntDownTimer != null) {
                    findViewById<ImageView>(
                        R.id.imv_right
                    ).visibility = View.GONE
                    findViewById<ProgressBar>(
                        R.id.right_progress
                    ).visibility = View.GONE
                    findViewById<MyRelativeLayout>(
                        R.id.rl_right_progress
                    ).visibility = View.GONE
                    findViewById<ImageView>(
                        R.id.imv_right_icon
                    ).visibility = View.GONE
                    findViewById<ImageView>(
                        R.id.imv_right_progress
                    ).clearAnimation()
                    cuntDownTimer.cancel()
                }
                setPause()
                exitDialog.show(supportFragmentManager, "")
            }

            override fun onPrompt() {
                setPause()
                if (cuntDownTimer != null) {
                    cuntDownTimer.cancel()
                }
                // Opens the settings popup; the three lambdas write the toggles back into
                // isAutoRecord, isAutoPlay and isAutoPage, and the last callback calls onResume so
                // the action paused above is replayed.
                initPopWindow(
                    title_bar.getPrompt(),
                    isAutoRecord,
                    isAutoPlay,
                    isAutoPage,
                    { isAutoRecord = it },
                    { isAutoPlay = it },
                    { isAutoPage = it }
                ) { onResume() }
            }
        })
        // The school or kid choice picks the score animations, the retry animations and which
        // listen image startRecordUi later shows.
        if (isSchool) {
            lottieList.addAll(schoolLottieList)
            imvListen = findViewById<ImageView>(
                R.id.imv_listen
            )
            imv_wait.setImageResource(R.mipmap.dsw_com_ui_kid_cvd_head)
            againLottieList.addAll(againSchoolLottieList)
        } else {
            lottieList.addAll(kidLottieList)
            imvListen = findViewById<ImageView>(
                R.id.imv_listen_kid
            )
            imv_wait.setImageResource(R.mipmap.dsw_com_ui_kid_cvd_head)
            againLottieList.addAll(againKidList)
        }
        // Replaces the default dialog with one that has handlers: confirm leaves through
        // finishActivity; cancel restores the right arrow unless on the last page and resumes
        // through onResume.
        exitDialog = ExitWithConfirmDialog.newBuilder()
            .build()!!
            .setOnConfirmClickListener {
                finishActivity()
            }
            .setOnCancelClickListener {
                if (currPage < list.size - 1) imv_right.visibility = View.VISIBLE
                onResume()
            }
        // Works as a toggle: while the original is playing, a tap pauses it and re-enables
        // recording; otherwise playAudio starts it again.
        imv_play.setSingleClickListener {
            if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                mediaPlayer!!.pause()
                lottie_play.cancelAnimation()
                lottie_play.visibility = View.GONE
                imv_record.isEnabled = true
                return@setSingleClickListener
            }
            playAudio()
        }
        // One helper plays the original audio and the record start and end cues; each use selects
        // its sound by assigning the helper's path.
        mediaPlayer = MediaPlayerHelper.getInstance(this)
        video_play.setIfCurrentIsFullscreen(false)
        video_play.setRotateViewAuto(false)
        video_play.setRotateWithSystem(true)
        video_play.setThumbPlay(false)
        video_play.setIsTouchWiget(false)
        video_play.setIsTouchWigetFull(false)
        video_play.setNeedLockFull(true)
        // Only on the first completion is_first is cleared, playback pauses and the video seeks to
        // the first sentence's start time; later completions do nothing here.
        video_play.setCompleteListener {
            if (is_first) {
                is_first = false
                GSYVideoManager.onPause()
                video_play.seekTo(list[0].resource_starttime!!.toLong())
            }
        }
        // Created when missing so updateFile and the audio callbacks have a directory to write
        // into.
        files = File(Environment.getExternalStorageDirectory().toString() + "/yunzhisheng/")
        if (!files!!.exists()) {
            files!!.mkdirs()
        }
        rl_net_disconnect.setSingleClickListener {

        }
        // Tapping the restart animation while audio plays pauses it and re-enables recording;
        // otherwise the tap does nothing.
        lottie_restart.setSingleClickListener {
            if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                mediaPlayer!!.pause()
                lottie_restart.visibility = View.GONE
                imv_record.isEnabled = true
                return@setSingleClickListener
            }

        }
        // Paired with NetUtils().removeView() in finishActivity and onDestroy.
        NetUtils().setNetListener(this)
    }

    fun getPermission() {
        // Wires the disconnect view's back button to finishActivity before loading data; its
        // refresh button does nothing.
        connectView = findViewById(R.id.dub_video_disconnect)
        if (connectView != null) {
            connectView!!.setOnButtonClickListener(object : RvdNetDisConnectView.OnButtonClickListener {
                override fun onBackClick() {
                    finishActivity()
                }

                override fun onFreshClick() {
                }
            })
        }
        getData()
    }

    /**
     * Releases what this screen holds (download registration, _oe, countdown, player and the
     * pending run) before leaving. Exceptions during release are printed and do not stop the exit.
     * A task finishes the activities above HompageActivity and leaves that one open; otherwise
     * only this activity finishes.
     */
    fun finishActivity() {
        NetUtils().removeView()
        Aria.download(this).unRegister()
        try {
            if (_oe != null) {
                _oe!!.cancel()
            }
            cuntDownTimer.cancel()
            if (mediaPlayer != null) {
                mediaPlayer?.pause()
                mediaPlayer?.destroy()
            }
            handle.removeCallbacks(run)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (isTask) {
            ActivityUtils.finishToActivity(HompageActivity::class.java, false)
        } else {
            finish()
        }
    }


    override fun start() {
        getPermission()
        DubDataSettingUtils.getDubSet(setDataBean, 1, this, false)
        mediaPlayer?.setOnMeidaPlayerHelperListener(object :
            MediaPlayerHelper.OnMeidaPlayerHelperListener {
            // The original sentence audio is the non-cue path played with playAudioType 0; its
            // prepared duration is stored in scoreBean.time, so the submitted data carries the
            // sentence length.
            override fun onPrepared(p0: MediaPlayer?) {
                mediaPlayer?.start()
                if (mediaPlayer?.path != Constant.dsw_record_start
                    && mediaPlayer?.path != Constant.dsw_record_end
                ) {
                    if (playAudioType == 0 && scoreBean != null) {
                        scoreBean!!.time = p0?.duration!!
                    }
                }
            }

            override fun onCompletion(p0: MediaPlayer?) {

                // Completion of a cue: the end cue triggers grading through showScoreLottie, and
                // the start cue ends here.
                if (mediaPlayer?.path == Constant.dsw_record_start ||
                    mediaPlayer?.path == Constant.dsw_record_end
                ) { // 录音提示音
                    if (mediaPlayer?.path == Constant.dsw_record_end) showScoreLottie()
                    return
                }
                // Any other completion stops the playback animation and re-enables both buttons;
                // if the restart animation was running, the video is paused and rewound to the
                // current sentence's start.
                if (lottie_play.isAnimating) {
                    lottie_play.cancelAnimation()
                    lottie_play.visibility = View.GONE
                }
                imv_record.isEnabled = true
                imv_restart.isEnabled = true
                if (lottie_restart.isAnimating) {
                    lottie_restart.cancelAnimation()
                    lottie_restart.visibility = View.GONE
                    video_play.onVideoPause()
                    video_play.seekTo(list[currPage].resource_starttime!!.toLong())
                }
                // While the exit dialog is open, auto-record and grading are skipped.
                if (exitDialog != null && exitDialog.isShowing()) {
                    return
                }

                // After the original (type 0), recording starts automatically unless all sentences
                // are done; after a recording playback (type 1), the score animation runs.
                if (playAudioType == 0) { // 播放原音
                    if (!isAllFinish) {
                        if (isAutoRecord) {
                            startRecord()
                        }
                    }
                } else if (playAudioType == 1) { // 播放录音

                    showScoreLottie()
                    imv_restart.isEnabled = true
                }
            }
        })
        gifImv = findViewById<GifImageView>(R.id.imv_video_load)
        // The record button toggles: a second press stops the recording and has it scored.
        imv_record.setOnClickListener(VideodubRecordClickListener(imv_record, 1000, this))
        imv_restart.setSingleClickListener {
            playAudio()
        }

        viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // ViewPager2 also calls this for setCurrentItem, so setPager and star clicks land
            // here. It points scoreBean, recordTxt and cnoren at the new sentence, seeks the
            // video, resets tryNum, moves the strip highlight with the +2 offset and recentres the
            // strip.
            override fun onPageSelected(position: Int) {
                currPage = position
                tv_curr_num.text = (currPage + 1).toString()
                scoreBean = voiceList[position]
                recordTxt = list[position].resource_content!!
                cnoren = list[position].audiorecords_scoretype!!
                video_play.seekTo(list[position].resource_starttime!!.toLong())
                currFragment = fragmentList[currPage]
                topAdapter?.currNum = position + 2
                topAdapter?.notifyDataSetChanged()
                tryNum = 0
                setPager2()
                centerIn(position)
            }
        })
        // setArrow hides the left arrow on page 0 and the right arrow on the last page, which
        // keeps these decrements and increments within the list.
        imv_left.setSingleClickListener(100) {
            currPage--
            setPager()
        }
        rl_right_progress.setSingleClickListener(100) {
            // Reacts only once cuntDownTime is below 16, that is during the last 1.5 s while the
            // progress image is moving; it then cancels the countdown and advances as message 4
            // does, unless all sentences are done or this is the last page.
            if (cuntDownTime < 16) {
                cuntDownTimer.cancel()
                findViewById<ImageView>(
                    R.id.imv_right
                ).visibility = View.GONE
                findViewById<ProgressBar>(
                    R.id.right_progress
                ).visibility = View.GONE
                findViewById<MyRelativeLayout>(
                    R.id.rl_right_progress
                ).visibility = View.GONE
                findViewById<ImageView>(
                    R.id.imv_right_icon
                ).visibility = View.GONE
                findViewById<ImageView>(
                    R.id.imv_right_progress
                ).clearAnimation()
                if (isAllFinish || currPage == list.size - 1) {
                    return@setSingleClickListener
                }
                currPage++
                setPager()
            }
        }
        imv_right.setSingleClickListener(100) {
            currPage++
            setPager()
        }
        lottie_score.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
                // isSettle stays true until the star flight or the end branch below clears it.
                isSettle = true
                if (!isRetry && isShowStar) {
                    centerIn(currPage)
                }
            }

            // The end of the score animation decides what follows. An attempt that is not a retry
            // and has isShowStar set flies a star into the strip. Otherwise, a score under 79.9 on
            // an unfinished, non-final attempt replays the original when auto-play is on. Anything
            // else moves on when auto-paging is on.
            override fun onAnimationEnd(p0: Animator) {
                lottie_score.visibility = View.GONE
                imv_record.isEnabled = true
                imv_restart.isEnabled = true
                if (!isRetry && isShowStar) {
                    imv_stars.clearAnimation()
                    imv_stars.visibility = View.VISIBLE
                    starsAnimation()
                } else {
                    isSettle = false
                    if (currScore < 79.9f && !isAllFinish && !isGoodJob) {
                        if (isAutoPlay) {
                            playAudio()
                        }
                    } else if (isAutoPage) {
                        setNext()
                    }
                }
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }
        })
        // Submission works only after every sentence has a result.
        imv_finish.setSingleClickListener {
            if (isAllFinish) {
                submitAudio()
            }
        }
        // Restart stays disabled until the first playback completes.
        imv_restart.isEnabled = false
        initAnimation()
    }

    /**
     * A lighter exit than finishActivity: it only pauses the player and cancels _oe before leaving
     * in the same way; the settlement close button uses it.
     */
    fun doWhenBack() {
        mediaPlayer?.pause()
        _oe?.cancel()
        if (isTask) {
            ActivityUtils.finishToActivity(HompageActivity::class.java, false)
        } else {
            finish()
        }
    }

    // 初始化动画
    fun initAnimation() {
        // anUp, anDown and anStay are built once and reused; anProgress is rebuilt on every call.
        if (anUp == null) {
            // Moves rl_stars up by three times its own height over 500 ms and holds it there.
            anUp =
                TranslateAnimation(
                    Animation.RELATIVE_TO_SELF,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    -3f
                )
            anUp?.repeatCount = 0
            anUp?.duration = 500
            anUp?.fillAfter = true
            anUp?.repeatMode = Animation.REVERSE
            anUp?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(p0: Animation?) {
                }

                // After the strip leaves, settling ends and isAllFinish becomes false if any shown
                // sentence entry is still type 0. On the last page the current entry is marked as
                // timed. Then setArrow readies submission when all are done, or setNext starts the
                // countdown.
                override fun onAnimationEnd(p0: Animation?) {
                    isSettle = false
                    rl_stars.visibility = View.INVISIBLE
                    isAllFinish = true
                    topList.forEach {
                        if (it.isShow && it.type == 0) {
                            isAllFinish = false
                            return@forEach
                        }
                    }
                    if (currPage == list.size - 1) {
                        topList[currPage + 2].isTime = true
                    }
                    if (isAllFinish) {
                        setArrow()
                    } else if (isAutoPage) {
                        setNext()
                    }
                }

                override fun onAnimationRepeat(p0: Animation?) {
                }
            })
        }

        if (anDown == null) {
            // Slides rl_stars in from three heights above its place; when it ends, the star flight
            // starts.
            anDown =
                TranslateAnimation(
                    Animation.RELATIVE_TO_SELF,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    -3f,
                    Animation.RELATIVE_TO_SELF,
                    0f
                )
            anDown?.repeatCount = 0
            anDown?.duration = 500
            anDown?.fillAfter = true
            anDown?.repeatMode = Animation.REVERSE
            anDown?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(p0: Animation?) {
                }

                override fun onAnimationEnd(p0: Animation?) {
                    starsAnimation()
                }

                override fun onAnimationRepeat(p0: Animation?) {

                }
            })
        }

        if (anStay == null) {
            // A zero-distance translation that acts as a 1.5 s pause before anUp.
            anStay =
                TranslateAnimation(
                    Animation.RELATIVE_TO_SELF,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    0f
                )
            anStay?.repeatCount = 0
            anStay?.duration = 1500
            anStay?.fillAfter = true
            anStay?.repeatMode = Animation.REVERSE
            anStay?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(p0: Animation?) {

                }

                override fun onAnimationEnd(p0: Animation?) {
                    rl_stars.startAnimation(anUp)
                }

                override fun onAnimationRepeat(p0: Animation?) {

                }
            })
        }

        // Slides the progress image right by 1.3 times the parent width over 1500 ms, which
        // matches the 15 remaining countdown ticks of 100 ms after setNext starts it at 15.
        anProgress =
            TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_PARENT,
                1.3f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f
            )
        anProgress?.repeatCount = 0
        anProgress?.duration = 1500
        anProgress?.fillAfter = true
        anProgress?.repeatMode = Animation.REVERSE
    }

    // 星星动画
    fun starsAnimation() {
        // Moves imv_stars by the vertical gap between rl_stars' top and its own top over 600 ms;
        // for example tops of 120 and 600 give -480, an upward flight, and fillAfter false returns
        // it to place afterwards.
        imv_stars.clearAnimation()
        imv_stars.visibility = View.VISIBLE
        animation = TranslateAnimation(
            0f,
            0f,
            0f,
            (rl_stars.top
                    - imv_stars.top).toFloat()
        )
        animation?.duration = 600
        animation?.repeatCount = 0
        animation?.fillAfter = false
        animation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
            }

            // Same finishing rule as anUp's end: the strip is refreshed to show the new badge,
            // then either submission mode or the next countdown begins.
            override fun onAnimationEnd(p0: Animation?) {
                topAdapter?.notifyDataSetChanged()
                imv_stars.visibility = View.GONE
                isAllFinish = true
                isSettle = false
                topList.forEach {
                    if (it.isShow && it.type == 0) {
                        isAllFinish = false
                        return@forEach
                    }
                }
                if (currPage == list.size - 1) {
                    topList[currPage + 2].isTime = true
                }
                if (isAllFinish) {
                    setArrow()
                } else if (isAutoPage) {
                    setNext()
                }
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }

        })
        imv_stars.startAnimation(animation)
    }

    /**
     * Starts the auto-advance countdown of 30 ticks at 100 ms, after first clearing isGoodJob and
     * returning when everything is finished. Ticks from 29 down to 15 only wait; at 15 the
     * progress image starts; each tick below 15 posts message 5 to fill the bar. When the count is
     * 0, it posts message 4 once and drops to -1, so no later tick posts again.
     */
    private fun setNext() {
        isGoodJob = false
        if (isAllFinish) return
        if (currPage < list.size - 1) {
            // The countdown button appears only if there is a next page.
            findViewById<MyRelativeLayout>(
                R.id.rl_right_progress
            ).visibility = View.VISIBLE
            findViewById<ImageView>(
                R.id.imv_right_icon
            ).visibility = View.VISIBLE
        }
        cuntDownTime = 30
        topList[currPage + 2].isTime = true
        // A new Timer is needed because a cancelled java.util.Timer cannot schedule again.
        cuntDownTimer = Timer()
        cuntDownTimer.schedule(object : TimerTask() {
            override fun run() {
                if (cuntDownTime > 0) {
                    cuntDownTime--
                    if (cuntDownTime == 15) {
                        // The TimerTask runs on the timer thread, so the animation start is posted
                        // to handle.
                        handle.post {
                            findViewById<ImageView>(
                                R.id.imv_right_progress
                            ).startAnimation(anProgress)
                        }
                    }
                    if (cuntDownTime < 15) {
                        val message =
                            Message()
                        message.obj = 5
                        handle.sendMessage(message)
                    }
                } else if (cuntDownTime == 0) {
                    cuntDownTime--
                    val message = Message()
                    message.obj = 4
                    handle.sendMessage(message)
                }
            }
        }, 0, 100)
    }

    // 星星列表前有两个占位项，下标需偏移 2
    private fun centerIn(position: Int) {
        // For example page 3 scrolls the strip to adapter item 5; indexPosition stores the same
        // offset value.
        if (centerLayoutManager != null) {
            centerLayoutManager?.smoothScrollToPosition(rv_stars, RecyclerView.State(), 0, position + 2)
        }
        if (indexPosition != position + 2) {
            indexPosition = position + 2
        }
    }

    var allTime = 0
    var curTime = 0

    /**
     * Task-mode closing countdown: shows the close button and counts curTime down from 9 once a
     * second through message 6; when curTime reaches 1, doWhenFinish runs on the timer thread,
     * about 8 seconds after the start.
     */
    fun showTimeBtn() {
        ll_btn_close.visibility = View.VISIBLE
        timer = Timer()
        curTime = 9
        timer.schedule(object : TimerTask() {
            override fun run() {
                if (curTime > 1) {
                    val message =
                        Message()
                    message.obj = 6
                    handle.sendMessage(message)
                    curTime--
                } else {
                    doWhenFinish()
                }
            }
        }, 0, 1000)
    }

    /**
     * Created with the activity on the main thread, so its messages run there. msg.obj carries an
     * Int code: 0 data ready, 1 stop recording, 3 recording progress, 4 countdown over, 5
     * countdown bar, 6 settlement seconds, 7 next star.
     */
    val handle: Handler =
        object : Handler() {
            override fun handleMessage(msg: Message) {
                when (msg.obj) {
                    // Comes from run 1 s after setData while msgType is still 0; with auto-play
                    // on, it starts the video and the first sentence's audio.
                    0 -> {
                        hideLoading()
                        if (isAutoPlay) {
                            video_play.startPlayLogic()
                            playAudio()
                        }
                    }
                    1 -> {
                        // Stops _oe and starts the timeout in sendIntervalRange, which grades the
                        // attempt as 0 if onStop does not dispose it first.
                        _oe?.let {
                            recordLoadStart()
                            it.stop()
                            sendIntervalRange()
                        }
                    }
                    3 -> {
                        // For example a curTime of 12000 with allTime 30000 gives 40.
                        val bfb: Float =
                            curTime.toFloat() * 100 / allTime
                        progress_video.setProgress(bfb)
                    }
                    // Same hide steps as the back handlers, then advances one page unless
                    // everything is done or this is the last page.
                    4 -> {
                        findViewById<ImageView>(
                            R.id.imv_right
                        ).visibility = View.GONE
                        findViewById<ProgressBar>(
                            R.id.right_progress
                        ).visibility = View.GONE
                        findViewById<MyRelativeLayout>(
                            R.id.rl_right_progress
                        ).visibility = View.GONE
                        findViewById<ImageView>(
                            R.id.imv_right_icon
                        ).visibility = View.GONE
                        findViewById<ImageView>(
                            R.id.imv_right_progress
                        ).clearAnimation()
                        cuntDownTimer.cancel()
                        if (isAllFinish || currPage == list.size - 1) {
                            return
                        }
                        currPage++
                        setPager()
                    }
                    5 -> {
                        // For example a cuntDownTime of 6 gives (15 - 6) * 100 / 15 = 60 with
                        // integer division.
                        findViewById<ProgressBar>(
                            R.id.right_progress
                        ).progress = (15 - cuntDownTime) * 100 / 15
                    }
                    6 -> {
                        tv_settlement_time.text = " ( $curTime ) "
                    }
                    7 -> {
                        // Sent every 200 ms by setScore's timer. It reveals listStars[0] to [4]
                        // one at a time with a sound. On the sixth message (starsCount 5) it stops
                        // the timer and then either starts the task countdown or shows the diamond
                        // reward; when that reward animation ends, the non-task countdown starts.
                        if (starsCount > 4) {
                            timeStars.cancel()
                            if (isTask) {
                                showTimeBtn()
                            } else {
                                ll_diamond.visibility = View.VISIBLE
                                tv_add_diamond.visibility = View.VISIBLE
                                rl_submit_page.visibility = View.VISIBLE
                                rl_close_time.visibility = View.GONE
                                lottie_diamond.visibility = View.VISIBLE
                                lottie_diamond.playAnimation()
                            }
                        } else {
                            listStars[starsCount].visibility = View.VISIBLE
                            SoundPoolUtil.getInstance(this@VideodubActivity)
                                ?.playSoundWithRedId(R.raw.com_com_se_star)
                            starsCount++
                        }
                    }
                }

            }
        }

    /**
     * Posts whatever code msgType holds when it runs, so the same runnable yields message 0 after
     * setData and message 1 once startRecord has set msgType to 1.
     */
    val run = Runnable {
        val message = Message.obtain()
        message.obj = msgType
        handle.sendMessage(message)
    }

    /**
     * setCurrentItem fires onPageSelected, which does the per-page reset; false skips the scroll
     * animation. With auto-play on, the new sentence's audio then starts.
     */
    fun setPager() {
        setArrow()
        viewpager.setCurrentItem(currPage, false)
        if (isAutoPlay) {
            playAudio()
        }
    }

    /**
     * On a page change it stops audio and evaluation, re-enables both buttons and shows the badge
     * the sentence has already earned.
     */
    fun setPager2() {
        setArrow()
        mediaPlayer?.pause()
        _oe?.cancel()
        imv_record.isEnabled = true
        imv_restart.isEnabled = true
        if (isRecord) {
            _oe!!.cancel()
        }
        if (isAllFinish) {
            imv_finish.visibility = View.VISIBLE
        }
        setRestartBg(topList[currPage + 2].type)
    }

    /**
     * Grades currScore against two thresholds from DubDataSettingUtils.getScore, the first with
     * true and the second with false, both given tryNum. Above the first, the sentence becomes
     * type 1; above the second, it becomes type 2 only if it was 0 or 3, so a badge set here is
     * never lowered. Below both, it is a retry while tryNum < setDataBean.k - 1; otherwise it is
     * the last attempt, and the sentence becomes type 3 only if it was still ungraded.
     */
    fun showScoreLottie() {
        isRetry = false
        if (currScore > DubDataSettingUtils.getScore(true, setDataBean, tryNum)) {
            topList[currPage + 2].type = (1)
            topList[currPage + 2].score = (currScore)
            tryNum = 0
            findViewById<LottieAnimationView>(R.id.lottie_score).setAnimation(lottieList[0])
            SoundPoolUtil.getInstance(this)?.playSoundWithRedId(R.raw.com_com_se_excellent)
            topList[currPage + 2].type = (1)
            setRestartBg(1)
        } else if (currScore > DubDataSettingUtils.getScore(false, setDataBean, tryNum)) {
            if (topList[currPage + 2].type == 3 || topList[currPage + 2].type == 0
            ) {
                topList[currPage + 2].type = (2)
                topList[currPage + 2].score = (currScore)
                setRestartBg(2)
            }
            tryNum = 0
            findViewById<LottieAnimationView>(R.id.lottie_score).setAnimation(lottieList[1])
            SoundPoolUtil.getInstance(this)?.playSoundWithRedId(R.raw.com_com_se_great)
        } else if (tryNum.toFloat() < setDataBean.k!! - 1) {
            tryNum++
            if (topList[currPage + 2].type != 0) { // 非未做
                tryNum = 0
            }
            isRetry = true
            // (0..4).random() covers the five entries of againLottieList and againRawList.
            againRandom = (0..4).random()
            findViewById<LottieAnimationView>(
                R.id.lottie_score
            ).setAnimation(againLottieList[againRandom])
            SoundPoolUtil.getInstance(this)?.playSoundWithRedId(againRawList[againRandom])
        } else {
            if (topList[currPage + 2].type == 0) {
                topList[currPage + 2].type = (3)
                topList[currPage + 2].score = currScore
                setRestartBg(3)
            }
            tryNum = 0
            isGoodJob = true // 最后一次
            findViewById<LottieAnimationView>(R.id.lottie_score).setAnimation(lottieList[3])
            SoundPoolUtil.getInstance(this)?.playSoundWithRedId(R.raw.com_com_se_goodjob)
        }
        lottie_score.visibility = View.VISIBLE
        lottie_score.playAnimation()
    }

    /**
     * Types 1, 2 and 3 each show their own badge image above the restart button; 0 or any other
     * value hides it.
     */
    fun setRestartBg(type: Int) {
        if (type == 1) {
            imv_restart_top.visibility = View.VISIBLE
            imv_restart_top.setImageResource(R.mipmap.com_pad_ui_record_jin)
        } else if (type == 2) {
            imv_restart_top.visibility = View.VISIBLE
            imv_restart_top.setImageResource(R.mipmap.com_pad_ui_record_yin)
        } else if (type == 3) {
            imv_restart_top.visibility = View.VISIBLE
            imv_restart_top.setImageResource(R.mipmap.com_pad_ui_record_tong)
        } else {
            imv_restart_top.visibility = View.GONE
        }
    }

    fun setArrow() {
        // If audio is playing, it is paused and the restart button is restored. The arrows follow
        // the page: a single sentence hides both arrows and the countdown; page 0 of several shows
        // only the right one; the last page shows only the left one and hides the countdown; other
        // pages show both.
        if (mediaPlayer!!.isPlaying) {
            mediaPlayer?.pause()
            imv_record.isEnabled = true
            findViewById<LottieAnimationView>(
                R.id.lottie_restart
            ).cancelAnimation()
            findViewById<LottieAnimationView>(
                R.id.lottie_restart
            ).visibility = View.GONE
            imv_restart.visibility = View.VISIBLE
        }
        if (currPage == 0 && list?.size == 1) {
            imv_left.visibility = View.GONE
            imv_right.visibility = View.GONE
            findViewById<ProgressBar>(
                R.id.right_progress
            ).visibility = View.GONE
            findViewById<MyRelativeLayout>(
                R.id.rl_right_progress
            ).visibility = View.GONE
            findViewById<ImageView>(
                R.id.imv_right_icon
            ).visibility = View.GONE
            imv_restart.isEnabled = true
            imv_record.isEnabled = true
        } else if (currPage == 0 && list?.size!! > 1) {
            imv_left.visibility = View.GONE
            imv_right.visibility = View.VISIBLE
        } else if (currPage == list?.size!! - 1) {
            imv_left.visibility = View.VISIBLE
            imv_right.visibility = View.GONE
            findViewById<ProgressBar>(
                R.id.right_progress
            ).visibility = View.GONE
            findViewById<MyRelativeLayout>(
                R.id.rl_right_progress
            ).visibility = View.GONE
            findViewById<ImageView>(
                R.id.imv_right_icon
            ).visibility = View.GONE
            imv_restart.isEnabled = true
            imv_record.isEnabled = true
        } else {
            imv_left.visibility = View.VISIBLE
            imv_right.visibility = View.VISIBLE
        }
        if (isAllFinish) {
            imv_finish.visibility = View.VISIBLE
        }
    }

    fun playAudio() {
        // Stops any playback and evaluation, then sets playAudioType 0 so that onCompletion may
        // auto-record. It assigns the path from TextFormatUtils.getUrlToLocal for the current
        // ViewPager item's audio URL. Restart stays disabled until onCompletion.
        if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
            mediaPlayer!!.pause()
            findViewById<LottieAnimationView>(
                R.id.lottie_restart
            ).visibility = View.GONE
        }
        _oe?.cancel()
        playAudioType = 0
        lottie_play.visibility = View.VISIBLE
        lottie_play.playAnimation()
        if (mediaPlayer != null) {
            mediaPlayer!!.path = TextFormatUtils.getUrlToLocal(
                this,
                list[viewpager.currentItem].resource_audiourl!!
            )
        }
        imv_restart.isEnabled = false
    }

    private fun getData() {
        // Requests the sentences for audioID. On success, list is replaced, the player gets the
        // silent video URL and downloads begin; the failure lambda is empty.
        showLoading()
        val dubShowAudioTypeEntity = DubShowAudioTypeEntity()
        dubShowAudioTypeEntity.audiorecords_id = audioID // 配音ID
        MainRetrofit.service.getVideoOne(dubShowAudioTypeEntity.param).getData(null, this, false, {

            list.clear()
            list.addAll(it.result.list!!)
            video_play.setUp(it.result.videoOne?.audiorecords_silenturl, true, "")
            downLoadFile()

        }, { })
    }

    fun downLoadFile() {
        // Collects each distinct non-empty audio URL (URLs A, B, A give two downloads) and fetches
        // them as one group into fileUrl. With nothing to fetch, setData runs at once; otherwise
        // taskComplete or onTaskStop calls it a single time, guarded by isDownFinishShowData.
        Aria.download(this)
            .register()
        fileUrl = FileUtil.getLocalFileUrl(this)

        for (i in list.indices) {
            if (!TextUtils.isEmpty(list[i].resource_audiourl) && !downList.contains(list[i].resource_audiourl!!))
                downList.add(list[i].resource_audiourl!!)
        }
        if (downList.size > 0) {
            initProgress(downList.size)
            isDownLoading = true
            downNum = 0
            isDownFinishShowData = true
            downTaskId = Aria.download(this)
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

    fun setData() {
        // Builds the pages and the star strip from list, so it needs list filled first. With three
        // sentences, topList holds 7 entries: placeholders at 0 and 1, sentence entries at 2 to 4,
        // and placeholders at 5 and 6.
        isDownLoading = false
        rl_net_disconnect.visibility = View.GONE
        currPage = 0
        topList.clear()
        for (i in 0..1) {
            topList.add(DubTopStarBean().apply {
                this.num = i
                this.isShow = false // 空布局固定没有
            })
        }
        for (i in list.indices) {
            voiceList.add(DubSubmitVoiceBean().apply {
                this.resource_id = list[i].resource_id // 试读句子id
            })// 句子分数
            topList.add(DubTopStarBean().apply {
                this.num = i
                this.type = 0 // 未做
            }) // 上层分数
            // Sentences with more than two lines keep only their first two, e.g. "a\nb\nc" becomes
            // "a\nb"; one or two lines stay unchanged.
            if (list[i].resource_content!!.contains("\n")) {
                val str = list[i].resource_content!!.split("\n")
                if (str.size > 2) {
                    list[i].resource_content = str[0] + "\n" + str[1]
                }
            }
            fragmentList.add(DubShowVideoFragment().getInstance(i)) // 视频每页数据
        }
        for (i in 0..1) {
            topList.add(DubTopStarBean().apply {
                this.num = i
                this.isShow = false // 空布局固定没有
            })
        }
        adapter = DubShowVideoFragmentAdapter(this, fragmentList)
        totals = list.size
        tv_all_num.text = totals.toString()
        // A limit equal to the sentence count lets ViewPager2 keep every page created.
        viewpager.offscreenPageLimit = totals
        viewpager.adapter = adapter
        viewpager.isUserInputEnabled = isScorll // 禁止滑动
        recordTxt = list[0].resource_content!!
        cnoren = list[0].audiorecords_scoretype!!
        currFragment = fragmentList[currPage]
        centerLayoutManager = CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rv_stars.layoutManager = centerLayoutManager
        topAdapter = DubVoiceStarAdapter(this, topList)
        rv_stars.adapter = topAdapter
        // Strip positions are offset by two, so adapter position 4 selects page 2.
        topAdapter?.setOnStarClickListener {
            viewpager.currentItem = it - 2
            if (isAutoPlay) {
                playAudio()
            }
        }
        view_video_click.setOnTouchListener { v, event ->
            false
        }
        hideLoading()
        finishProgress()
        setArrow()
        // Delayed by 1 s; with msgType still 0 this produces message 0, which starts auto-play.
        handle.postDelayed(run, 1000)
    }

    /**
     * 统一提交
     */
    internal fun submitAudio() {
        // Sends every sentence's stored score and audio URL as one JSON array. On success a task
        // notifies the home screen and plays finishAnimate; otherwise the current intent is
        // retargeted to DubPreSettleActivity with score and price extras, and this activity
        // finishes.
        val dunShowSubmitAudioEntity = DunShowSubmitAudioEntity()
        dunShowSubmitAudioEntity.audiorecords_id = audioID
        dunShowSubmitAudioEntity.audio = JSONObject.toJSONString(voiceList)
        dunShowSubmitAudioEntity.work_type = "0"
        if (isTask) {
            dunShowSubmitAudioEntity.learnitems_id =
                intent.getStringExtra("learnitems_id").toString()
        }
        MainRetrofit.service.dubShowSubmitAudio(dunShowSubmitAudioEntity.param).getData(null, this, true, {
            if (isTask) {
                EventBus.getDefault().post(UpdateHomeLoadingIndexEvent(true))
                finishAnimate()
            } else {
                intent = intent.setClass(this, DubPreSettleActivity::class.java)
                intent.putExtra("score", it.result.list?.score)
                intent.putExtra("learnitems_id", intent.getStringExtra("learnitems_id"))
                intent.putExtra("totalPrice", it.result.list?.totalPrice)
                intent.putExtra("playPrice", it.result.list?.playprice)
                startActivity(intent)
                finish()
            }
        }, { })
    }

    /**
     * Settlement overlay: the dialog drops in, then a star flies once per sentence, each run
     * advancing currPage and recentring the strip. With three sentences, currPage goes 0→1→2→3 at
     * the three run starts; after the third run the index is past the last page, so setScore shows
     * the result.
     */
    fun showSettlement(bean: SettlementBean.ListBean) {
        currPage = 0
        centerIn(0)
        rl_settlement.visibility = View.VISIBLE
        tv_add_gold.text = "+ " + bean.playprice
        tv_gold_num.text = bean.totalPrice
        tv_add_gold.visibility = View.GONE
        // For example a totalPrice of "50" and a playprice of "10" give a coin of 40.
        val coin = Integer.parseInt(bean.totalPrice!!) - Integer.parseInt(
            bean.playprice!!
        )
        tv_add_diamond.text = "+ " + bean.playprice
        tv_add_diamond.visibility = View.GONE
        // A playclass of 1 uses the gem animation for the reward and any other value the gold one;
        // the floor image below switches on playclass 0 instead.
        if (bean.playclass != 1) {
            tv_diamond.text = coin.toString()
            lottie_diamond.setAnimation("com_com_ani_gold.json")
        } else {
            tv_diamond.text = coin.toString()
            lottie_diamond.setAnimation("com_com_ani_gem.json")
        }
        ll_diamond.visibility = View.GONE
        // Starts 3000 px above its place and falls in over 600 ms; when it ends, the close button
        // is enabled and the star loop begins.
        animationDown = TranslateAnimation(0f, 0f, -3000f, 0f)
        animationDown?.duration = 600
        animationDown?.repeatCount = 0
        animationDown?.fillAfter = false
        ll_btn_close.isEnabled = false
        ll_btn_close.visibility = View.GONE
        animationDown?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
            }

            override fun onAnimationEnd(p0: Animation?) {
                ll_btn_close.isEnabled = true
                imv_stars.startAnimation(animation)
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }

        })
        // The reverse of starsAnimation's flight, over 200 ms, restarted from its own end until
        // currPage passes the last index.
        animation = TranslateAnimation(
            0f,
            0f,
            (rl_stars.top
                    - imv_stars.top).toFloat(),
            0f
        )
        animation?.duration = 200
        animation?.repeatCount = 0
        animation?.fillAfter = false
        animation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
                if (currPage >= 0 && currPage <= list.size - 1) {
                    currPage++
                    centerIn(currPage)
                }
            }

            override fun onAnimationEnd(p0: Animation?) {
                if (currPage >= 0 && currPage <= list.size - 1) {
                    imv_stars.startAnimation(animation)
                } else {
                    setScore(bean.score!!.toFloat())
                }
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }

        })
        findViewById<RelativeLayout>(
            R.id.rl_settlement_dialog
        ).startAnimation(animationDown)
        rl_settlement.setSingleClickListener {

        }
        if (bean.playclass != 0) {
            imv_gold_type.setImageResource(R.mipmap.hmp_dia_floor)
            lottie_gold.setAnimation("com_com_ani_gem.json")
        } else {
            imv_gold_type.setImageResource(R.mipmap.hmp_glod_floor)
            lottie_gold.setAnimation("com_com_ani_gold.json")
        }
        lottie_diamond.repeatCount = 0
        // After the reward animation, the close button appears and the total becomes totalPrice
        // plus playprice (50 + 10 gives 60). The same 9-second countdown as in showTimeBtn then
        // ends in doWhenFinish.
        lottie_diamond.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(p0: Animator) {
                ll_diamond.visibility = View.GONE
                ll_btn_close.visibility = View.VISIBLE
                tv_coin.text = bean.totalPrice
                lottie_gold.visibility = View.GONE
                tv_add_gold.visibility = View.GONE
                tv_gold_num.text = (Integer.parseInt(bean.totalPrice!!)
                        + Integer.parseInt(bean.playprice!!)).toString()
                timer = Timer()
                curTime = 9
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        if (curTime > 1) {
                            val message =
                                Message()
                            message.obj = 6
                            handle.sendMessage(message)
                            curTime--
                        } else {
                            doWhenFinish()
                        }
                    }
                }, 0, 1000)
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationStart(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }
        })
        ll_btn_close.setSingleClickListener {
            doWhenBack()
        }
    }

    /**
     * Each 20 points is one full star and any remainder adds a half star: 73 gives 3 full stars
     * and a half at listStars[3], 100 gives 5 full stars and no half, and 0 changes nothing. The
     * reveal timer then posts message 7 every 200 ms.
     */
    fun setScore(score: Float) {
        val stars =
            (score / 20).toInt()
        val harfStars =
            (score % 20).toInt()
        if (stars != 0 || harfStars != 0) {
            for (i in 0 until stars) {
                listStars.get(i).setImageResource(R.mipmap.dsw_com_icon_sch_jstar)
            }
            if (harfStars > 0) {
                listStars[stars].setImageResource(R.mipmap.dsw_com_icon_sch_bstar)
            }
        }
        timeStars.schedule(object : TimerTask() {
            override fun run() {
                val message =
                    Message()
                message.obj = 7
                handle.sendMessage(message)
            }
        }, 0, 200)
    }

    /**
     * Returns the sentence at index i; an index outside list throws.
     */
    fun getData(i: Int): DubShowVideoListBean.ListBean {
        return list[i]
    }

    /**
     * 中断其他音频
     */
    fun setPause() {
        // Records what was interrupted so onResume can repeat it: 1 when the original's animation
        // was running, 3 when the restart animation was. A live _oe gives 2, and because it is
        // checked last it overrides the others.
        if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
            mediaPlayer!!.pause()
            if (lottie_play.isAnimating) {
                actionType = 1
                lottie_play.cancelAnimation()
                lottie_play.visibility = View.GONE
                imv_record.isEnabled = true
            } else if (lottie_restart.isAnimating) {
                actionType = 3
                lottie_restart.cancelAnimation()
                lottie_restart.visibility = View.GONE
            }
        }
        _oe?.let {
            it.cancel()
            actionType = 2
        }
    }

    /**
     * Same as setPause, but any playback without the play animation counts as 3, and the video is
     * paused too.
     */
    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
        if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
            mediaPlayer!!.pause()
            if (lottie_play.isAnimating) {
                actionType = 1
                lottie_play.cancelAnimation()
                lottie_play.visibility = View.GONE
                imv_record.isEnabled = true
            } else {
                actionType = 3
                lottie_restart.cancelAnimation()
                lottie_restart.visibility = View.GONE
            }
        }
        _oe?.let {
            it.cancel()
            actionType = 2
        }
    }

    /**
     * Resets the record icon and replays the saved action by clicking the matching button; it is
     * also called directly after the exit dialog, the settings popup and a reconnection.
     */
    public override fun onResume() {
        super.onResume()
        imv_record.setImageResource(R.mipmap.dsw_mp_btn_luyin_0)
        if (actionType == 1) {
            imv_play.performClick()
        } else if (actionType == 2) {
            imv_record.performClick()
        } else if (actionType == 3) {
            imv_restart.performClick()
        }
        actionType = 0
    }

    /**
     * Reached from a timer thread, so the task path switches to the UI thread for finishAnimate;
     * the non-task path posts IntEvent(1) and finishes.
     */
    fun doWhenFinish() {
        timer.cancel()
        if (isTask) {
            EventBus.getDefault().post(UpdateHomeLoadingIndexEvent(true))
            runOnUiThread { finishAnimate() }
        } else {
            EventBus.getDefault().post(IntEvent(1))
            finish()
        }
    }

    /**
     * Decides in onCompletion whether to auto-record or show the score; playAudio resets it to 0.
     */
    var playAudioType = 0 //0 播放原音  1 播放录音

    /**
     * Repeats finishActivity's release steps, also stops the shared timer and releases all GSY
     * videos; exceptions are printed.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            NetUtils().removeView()
            Aria.download(this).unRegister()
            if (_oe != null) _oe!!.cancel()
            cuntDownTimer?.cancel()
            handle.removeCallbacks(run)
            timer.cancel()
            GSYVideoManager.releaseAllVideos()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun showError(errorMsg: String) {
        // Ignored once the activity is gone. When errorMsg is "0", the countdown stops, the
        // disconnect view shows, and either the running download is stopped or playback is paused.
        // Any other value resumes downloads, hides the view and calls onResume.
        if (!ActivityUtils.isActivityAlive(this)) {
            return
        }
        if (errorMsg == "0") {
            cuntDownTimer?.cancel()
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

    fun startRecord() {
        // Sets msgType to 1 so that the next run post stops the recording, plays the start cue,
        // and switches the UI to listening. It then starts _oe with recordTxt and the scoring
        // settings that setDubCfg applies for cnoren.
        msgType = 1
        recordLoadStart()
        if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
            mediaPlayer!!.pause()
        }
        lottie_restart.visibility = View.GONE
        lottie_restart.clearAnimation()
        mediaPlayer?.path = (Constant.dsw_record_start)
        startRecordUi()
        imv_restart.isEnabled = false
        val config: OralEvalSDKFactory.StartConfig =
            OralEvalSDKFactory.StartConfig(recordTxt)
        setDubCfg(config, cnoren, recordTxt)
        _oe = OralEvalSDKFactory.start(this, config, this)
    }

    fun updateFile(fileName: String?, data: String) {
        // Writes data as bytes to fileName inside files, creating the file when needed and
        // replacing earlier content; errors are printed and the stream is closed in finally.
        val myCaptureFile: File = File(files, fileName)
        if (!myCaptureFile.exists()) {
            try {
                FileUtils.createOrExistsFile(myCaptureFile)
            } catch (e: IOException) {
                e.printStackTrace();
            }
        }
        var outputStream: OutputStream? = null
        try {
            outputStream = FileOutputStream(myCaptureFile)
            outputStream.write(data.toByteArray())
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        } finally {
            try {
                outputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    override fun onStart(p0: IOralEvalSDK?, p1: Int) {
        // Runs on the UI thread because it touches views; it shows the progress bar for a 30 000
        // ms window with curTime starting at 0.
        runOnUiThread {
            isRecord = true
            progress_video.visibility = View.VISIBLE
            allTime = (30 * 1000)
            curTime = 0
            timer = Timer()
            recordLoadStop()
            // At the end of the 30 s the timer posts msgType (1), which stops the recording.
            timer.schedule(VideodubActivityOnStartTimerTask(this), 0, 100)
        }
    }

    fun startRecordUi() {
        imv_wait.visibility = View.GONE
        imvListen?.visibility = View.VISIBLE
        lottie_bo.playAnimation()
        lottie_bo.visibility = View.VISIBLE
        imv_record.setImageResource(R.mipmap.dsw_mp_ani_zanting)
    }

    override fun onError(p0: IOralEvalSDK?, p1: SDKError?, p2: IOralEvalSDK.OfflineSDKError?) {
        // A failed attempt is graded as 0: state is cleared, and assigning the end cue as path
        // leads through onCompletion to showScoreLottie with currScore 0.
        runOnUiThread {
            _oe = null
            isRecord = false
            imv_restart.isEnabled = true
            timer.cancel()
            progress_video.visibility = View.GONE
            imv_wait.visibility = View.VISIBLE
            imvListen?.visibility = View.GONE
            lottie_bo.cancelAnimation()
            lottie_bo.visibility = View.GONE
            stopDispose()
            mediaPlayer?.path = Constant.dsw_record_end
            timer.cancel()
            isShowStar = true
            currScore = 0f
            if (tryNum == setDataBean.k!!.toInt() - 1) {
                isShowStar = true
            }
            recordLoadStop()
        }
    }

    override fun onStop(
        p0: IOralEvalSDK?,
        p1: String?,
        p2: Boolean,
        p3: String?,
        p4: IOralEvalSDK.EndReason?
    ) {
        // On a result, p3 becomes the recorded audio URL and p1 is parsed into voiceBean. When
        // cnoren is "1", any positive score counts as 100, so 12.5 becomes 100.
        runOnUiThread {
            recordLoadStop()
            _oe = null
            mediaPlayer?.path = Constant.dsw_record_end
            imv_wait.visibility = View.VISIBLE
            imvListen?.visibility = View.GONE
            handle.removeCallbacks(run)
            findViewById<QMUIRadiusImageView>(
                R.id.imv_sound
            ).clearAnimation()
            lottie_bo.cancelAnimation()
            lottie_bo.visibility = View.GONE
            voiceUrl = p3!!

            voiceBean = DubShowVoiceBean.parse(JsonMapUtils.formatResult(p1))
            isShowStar = true
            currScore = voiceBean?.score!!
            if (cnoren == "1") {
                if (currScore > 0) {
                    currScore = 100f
                }
            }
            // The stored score and audio are replaced unless the previous workpages_score is at
            // least the new raw score; that comparison uses the raw score while currScore is what
            // gets stored, so a stored 100 from cnoren "1" is kept against any later raw score up
            // to 100. A kept result on a finished exercise shows no star.
            if (!TextUtils.isEmpty(scoreBean?.workpages_score)
                && !(voiceBean?.score!!.toDouble() > scoreBean?.workpages_score!!.toDouble())
            ) {
                if (isAllFinish) {
                    isShowStar = false
                }
            } else {
                scoreBean?.workpages_score = currScore.toString()
                scoreBean?.workpages_audio = voiceUrl
            }
            // On the attempt where tryNum equals k - 1, the star is shown in any case.
            if (tryNum == setDataBean.k!!.toInt() - 1) {
                isShowStar = true
            }
            // isDevStudent shows a toast with the sentence and the raw score.
            if (isDevStudent) {
                ToastUtil.showToDub(this, recordTxt, voiceBean?.score!!)
            }
            if (currFragment != null) {
                currFragment!!.setScoreData(
                    voiceBean!!
                )
            }
            hideLoading()
            imv_record.setImageResource(R.mipmap.dsw_mp_btn_luyin_0)
            isRecord = false
            imv_restart.isEnabled = false
            timer.cancel()
            progress_video.visibility = View.GONE
            stopDispose()
        }
    }

    var timeDisposable: Disposable? = null;
    /**
     * Ends a pending timeout from sendIntervalRange; onStop, onError and onCancel call it.
     */
    fun stopDispose() {
        if (timeDisposable != null && timeDisposable?.isDisposed == false) {
            timeDisposable?.dispose()
        }
    }

    fun sendIntervalRange() {
        // Emits 0 to 4 one second apart, starting at once, so onComplete runs about 4 s after
        // message 1. It then cancels _oe and grades the attempt as 0 through the end cue.
        stopDispose()
        Observable.intervalRange(0L, 5L, 0L, 1L, TimeUnit.SECONDS)
            .compose(RxUtils.rxSchedulerHelper2())
            .subscribe(object : Observer<Long> {
                override fun onComplete() {
                    _oe?.cancel()
                    mediaPlayer?.path = Constant.dsw_record_end
                    timer.cancel()
                    isShowStar = true
                    currScore = 0f
                    if (tryNum == setDataBean.k!!.toInt() - 1) {
                        isShowStar = true
                    }
                }

                override fun onError(e: Throwable) {

                }

                override fun onSubscribe(d: Disposable) {
                    timeDisposable = d
                }

                override fun onNext(t: Long) {

                }
            })
    }

    override fun onVolume(p0: IOralEvalSDK?, p1: Int) {
        runOnUiThread {
        }
    }

    override fun onAudioData(p0: IOralEvalSDK?, p1: ByteArray?, p2: Int, p3: Int) {
        // Adds each chunk's size to audioLength and passes the chunk with files to
        // writeRecordAudio.
        audioLength += p1?.size!!
        writeRecordAudio(files, p1, p2, p3)
    }

    override fun onOpusData(p0: IOralEvalSDK?, p1: ByteArray?, p2: Int, p3: Int) {
        writeRecordOpus(files, p1, p2, p3)
    }

    override fun onCancel() {
        // Resets the listening UI without grading; no cue path is assigned, so no score animation
        // follows.
        runOnUiThread {
            lottie_bo.cancelAnimation()
            lottie_bo.visibility = View.GONE
            findViewById<QMUIRadiusImageView>(
                R.id.imv_sound
            ).clearAnimation()
            timer.cancel()
            progress_video.visibility = View.GONE
            imv_wait.visibility = View.VISIBLE
            imvListen?.visibility = View.GONE
            imv_record.setImageResource(R.mipmap.dsw_mp_btn_luyin_0)
            _oe = null
            isRecord = false
            stopDispose()
            recordLoadStop()
        }
    }

    /**
     * 执行中
     * */
    fun running(task: DownloadGroupTask?, subEntity: DownloadEntity?) {
        //子任务下载速度
        val speed = subEntity?.convertSpeed
        // The sub-entity's convertSpeed is passed to setDownSpeed.
        setDownSpeed(speed!!)
    }

    /**
     * 完成了全部任务
     * */
    fun taskComplete(task: DownloadGroupTask?) {
        Log.e("MyTag", "完成了全部任务")
        // 资源下载完成
        downNum = downList.size
        // Sets the count to the total so the bar ends full even after onSubTaskComplete stopped
        // counting because isDownStop was set.
        setProgress(downNum, downList.size)
        // isDownFinishShowData makes sure setData runs once, whichever of this and onTaskStop
        // comes first.
        if (isDownFinishShowData) {
            isDownFinishShowData = false
            setData()
        }
    }

    fun onSubTaskComplete(groupTask: DownloadGroupTask?, subEntity: DownloadEntity?) {
        // Counting stops once onTaskStop has set isDownStop.
        if (!isDownStop) {
            downNum++
            setProgress(downNum, downList.size)
        }
    }

    fun onTaskStop(groupTask: DownloadGroupTask?) {
        // Only while connected is a stop treated as a failed download: the user sees a toast and
        // the exercise opens through setData; while offline, showError stops and resumes the tasks
        // instead.
        if (NetworkUtils.isConnected()) {
            isDownStop = true
            ToastUtil.show(getString(R.string.down_file_error))
            if (isDownFinishShowData) {
                isDownFinishShowData = false
                setData()
            }
        }
    }
}
