/*
 * Runs one picture dub set. getData loads the pages, downLoadFile fetches their audio and pictures
 * as one Aria group, and setData builds list, voiceList, fragmentList and topList index for index.
 * Each page goes through these steps: play the original, record through the oral evaluation SDK,
 * play the end cue, play the score animation, fly an optional star, then optionally count down to
 * the next page. Timers and SDK callbacks reach the views through handle or runOnUiThread. The
 * single mediaPlayer's path decides what its listener does, and setPause stores whatever it
 * interrupted so that onResume can replay it.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.Picdub

import android.animation.Animator
import android.media.MediaPlayer
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.fastjson.JSONObject
import com.arialyy.annotations.DownloadGroup
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.task.DownloadGroupTask
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.NetworkUtils
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.DubShowPicFragmentAdapter
import com.cyveto.kotlin.samples.adapter.DubVoiceStarAdapter
import com.cyveto.kotlin.samples.bean.DubSetDataBean
import com.cyveto.kotlin.samples.bean.DubShowPicListBean
import com.cyveto.kotlin.samples.bean.DubShowVoiceBean
import com.cyveto.kotlin.samples.bean.DubSubmitVoiceBean
import com.cyveto.kotlin.samples.bean.DubTopStarBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.constant.Constant
import com.cyveto.kotlin.samples.dialog.ExitWithConfirmDialog
import com.cyveto.kotlin.samples.entity.DubShowAudioTypeEntity
import com.cyveto.kotlin.samples.entity.DunShowSubmitAudioEntity
import com.cyveto.kotlin.samples.event.IntEvent
import com.cyveto.kotlin.samples.event.UpdateHomeLoadingIndexEvent
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Hompage.HompageActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.BaseDubActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.DubPreSettleActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.fragment.DubShowPicFragment
import com.cyveto.kotlin.samples.utils.CenterLayoutManager
import com.cyveto.kotlin.samples.utils.DubDataSettingUtils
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
import com.altemex.edu.oraleval.sdk.sep15.IOralEvalSDK
import com.altemex.edu.oraleval.sdk.sep15.OralEvalSDKFactory
import com.altemex.edu.oraleval.sdk.sep15.SDKError

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

import java.io.File
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_dubshow_pic.*

import org.greenrobot.eventbus.EventBus

/**
 * 图片配音：每页一张图和一句话，听原音、录音、评分、重配，全部配完后统一提交。
 * RECORD_ID is the dub, RECORD_TYPE its picture kind (audio_type, read by DubShowPicFragment),
 * a non-empty "learnitems_id" makes it a class task.
 */
class PicdubActivity : BaseDubActivity(), IOralEvalSDK.ICallback {
    override fun useCustomTransition(): Boolean {
        // Same test as isTask in initView; a missing extra counts as length 0.
        return intent.getStringExtra("learnitems_id")?.length ?: 0 > 0
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_dubshow_pic
    }

    override fun haveOnCreateTransition(): Boolean {
        return false
    }

    var actionType = 0 // 1 播放原音  2 录音  3 播放录音
    private var adapter: DubShowPicFragmentAdapter? = null

    /**
     * Pages in order. voiceList, fragmentList and the pager are built from it index for index.
     */
    private val list = arrayListOf<DubShowPicListBean.ListBean>() // 图片列表
    /**
     * The running evaluation. onStop, onError and onCancel set it back to null, so a non-null
     * value means a recording is running or its result is still awaited.
     */
    var _oe: IOralEvalSDK? = null
    /**
     * Byte count of all audio chunks received in onAudioData.
     */
    var audioLength: Long = 0
    /**
     * Directory passed to writeRecordAudio and writeRecordOpus; initView creates it.
     */
    private var files: File? = null
    /**
     * One shared player for the original audio, played-back recordings and the two record cues.
     * Assigning path starts playback, and the listener set in start branches on path.
     */
    var mediaPlayer: MediaPlayerHelper? = null
    /**
     * The current page's text, cut to two lines in setData; it is both the evaluation reference
     * and the text of the developer toast.
     */
    private var recordTxt = ""
    /**
     * True from the SDK's onStart until onStop, onError or onCancel.
     */
    var isRecord = false

    /**
     * The current page's entry of voiceList: its best score and recording so far.
     */
    var scoreBean: DubSubmitVoiceBean? = null
    /**
     * Built in setData; until then it is null, so centerIn scrolls nothing before the pages exist.
     */
    var centerLayoutManager: CenterLayoutManager? = null
    private var topAdapter: DubVoiceStarAdapter? = null
    /**
     * Ticks the recording progress. onStart replaces it for each recording, and stop, error,
     * cancel, doWhenFinish and onDestroy cancel it.
     */
    var timer = Timer()
    /**
     * One submission entry per page: resource_id, best score, recording path and the original
     * audio's length. submitAudio sends all of them.
     */
    private var voiceList = mutableListOf<DubSubmitVoiceBean>()
    private var fragmentList = mutableListOf<DubShowPicFragment>()
    /**
     * Sent as audiorecords_id both when loading and when submitting.
     */
    private var audioID: String? = ""
    var audio_type: String? = "" // 1 图片配音 2 图注 3 标注图 5 句子点读
    /**
     * Score of the latest try. onStop lifts any positive score to 100 when cnoren is "1", and
     * errors and timeouts set it to 0.
     */
    var currScore = 0f
    var totals = 0
    /**
     * The current page's fragment; onStop passes it the parsed result.
     */
    private var currFragment: DubShowPicFragment? = null
    /**
     * Set only at the end of the star animation, once no page is still undone. It stops auto
     * recording, the countdown and the low-score replay.
     */
    private var isAllFinish = false // 是否全部配音完成
    /**
     * The current page's score type. It is passed to setDubCfg, and "1" turns any positive score
     * into 100 in onStop.
     */
    private var cnoren = "1"

    /**
     * Two blank entries before the pages and two after, so page i lives at topList[i + 2].
     */
    private var topList = mutableListOf<DubTopStarBean>()
    /**
     * Reset to 0 on a pass, on the last try and whenever the page already has a medal, so it only
     * grows on an undone page.
     */
    var tryNum = 0 // 当前页失败次数
    var isSettle = false // 分数结算中
    private var exitDialog = ExitWithConfirmDialog() // 退出dialog
    /**
     * Page index. onPageSelected sets it, and message 4 and goNextPage advance it before setPager
     * moves the pager.
     */
    var currPage = 0
    /**
     * Strip index that centerIn last scrolled to, which is page + 2.
     */
    var indexPosition = 0
    private var cuntDownTimer: Timer? = null

    /**
     * Counted in 100 ms ticks by setNext: 30 is three seconds before the move to the next page.
     */
    var cuntDownTime = 30
    /**
     * Counts finished sub-downloads for the progress bar; taskComplete sets it to the full count.
     */
    var downNum = 0 // 已下载个数
    /**
     * With is_devstudent "1", every score is also shown in a toast together with the text.
     */
    private var isDevStudent = false
    /**
     * Either imv_listen_pic or imv_listen_pic_kid, chosen by isSchool in initView and shown while
     * recording.
     */
    private var imvListen: ImageView? = null
    private var animation: Animation? = null
    private var anProgress: Animation? = null

    var isTask = false // true 是任务
    /**
     * course_mold "0", which is also the default, selects the school animations; any other value
     * selects the kid ones.
     */
    private var isSchool = true
    /**
     * onStop sets it for every try. Only an unimproved try after all pages are done clears it, and
     * the last allowed try sets it again.
     */
    var isShowStar = false // 控制是否显示达标星星
    /**
     * Set by the last-try branch of showScoreLottie, where it blocks the low-score replay; setNext
     * clears it.
     */
    var isGoodJob = false // 是否最后一次
    /**
     * True when the last score fell into the retry branch; no star flies then.
     */
    private var isRetry = false
    /**
     * showScoreLottie plays index 0 for the top tier, 1 for the second tier and 3 for the last
     * try. initView copies this list or the school list into lottieList.
     */
    private val kidLottieList = arrayListOf(
        "com_com_ani_kid_score_excellent.json",
        "com_com_ani_kid_score_great.json",
        "com_com_ani_kid_score_tryagain.json",
        "com_com_ani_kid_score_goodjob.json"
    )
    private val schoolLottieList = arrayListOf(
        "com_com_ani_score_excellent.json",
        "com_com_ani_score_great.json",
        "com_com_ani_score_tryagain.json",
        "com_com_ani_score_goodjob.json",
    )

    /**
     * Same order and length as againRawList: one random index picks the animation and its sound.
     */
    private val againKidList = mutableListOf(
        "com_com_ani_kid_dontgiveup.json",
        "com_com_ani_kid_keeptrying.json",
        "com_com_ani_kid_nicetry.json",
        "com_com_ani_kid_youcaodo_it.json",
        "com_com_ani_kid_score_tryagain.json"
    )
    private val againSchoolLottieList = mutableListOf(
        "com_com_ani_sch_dontgiveup.json",
        "com_com_ani_sch_keeptrying.json",
        "com_com_ani_sch_nicetry.json",
        "com_com_ani_sch_youcaodo_it.json",
        "com_com_ani_score_tryagain.json",
    )
    /**
     * Filled in initView from the school or the kid list and indexed by againRandom.
     */
    private var againLottieList = mutableListOf<String>()
    private val againRawList = mutableListOf(
        R.raw.com_com_se_dontgiveup,
        R.raw.com_com_se_keeptrying,
        R.raw.com_com_se_nicetrying,
        R.raw.com_com_se_youcando_it,
        R.raw.com_com_se_tryagain,
    )
    /**
     * Ranges over 0 to 4, which covers all five entries of againLottieList and againRawList.
     */
    var againRandom = 0
    /**
     * Filled by DubDataSettingUtils.getDubSet in start with the pass thresholds and k, the number
     * of tries per page.
     */
    private var setDataBean: DubSetDataBean = DubSetDataBean() // 全局设置数据
    /**
     * Recording path of the latest try; it is kept on scoreBean only when the try beats the stored
     * score.
     */
    private var voiceUrl = ""
    /**
     * The latest parsed result; its raw score is compared with the stored one.
     */
    private var voiceBean: DubShowVoiceBean? = null
    /**
     * dub_pic_disconnect, set in getPermission; showError shows it and hides it.
     */
    var connectView: RvdNetDisConnectView? = null
    private var lottieList = mutableListOf<String>() // 分数对应的lottie

    /**
     * Returned by Aria's create for the group.
     */
    var downTaskId: Long = 0 // 下载任务id
    /**
     * The distinct audio and picture URLs of all pages, in the order first seen.
     */
    private var downList = mutableListOf<String>() // 下载文件路径list
    /**
     * Download directory from FileUtil.getLocalFileUrl.
     */
    private var fileUrl = ""
    /**
     * Once an online stop sets it, later sub-task completions no longer move the progress.
     */
    var isDownStop = false // 是否下载停止
    /**
     * Cleared in setData. showError uses it to choose between stopping the downloads and pausing
     * playback.
     */
    var isDownLoading = false // 是否下载中 true 显示 loading

    /**
     * Lets setData run only once, whether downloading ends by taskComplete or onTaskStop.
     */
    var isDownFinishShowData = true

    /**
     *  type 消息类型, posted by run and at the end of the recording time
     */
    private var msgType = 0

    /**
     * 0 播放原音  2 播放录音 (PicdubActivityStartSubmitClick)
     */
    var playAudioType = 0
    /**
     * Recording limit and elapsed time in ms, both set in onStart. Message 3 turns them into a
     * percent; for example, 15000 of 30000 gives 50.
     */
    var allTime = 0
    var curTime = 0

    /**
     * The page-change countdown of setNext; null before the first one.
     */
    fun getCuntDownTimer(): Timer? {
        return cuntDownTimer
    }

    /**
     * The SDK's async result and start events need no action here.
     */
    override fun onAsyncResult(p0: IOralEvalSDK?, p1: String?) {
    }

    override fun onStartOralEval() {
    }

    override fun onBackPressed() {
        // Back always asks first, while the title bar's back is ignored as long as isSettle is
        // set.
        showExitDialog()
    }

    /**
     * Stops the auto-next countdown and what is playing (kept in actionType for onResume), then
     * asks whether to leave.
     */
    private fun showExitDialog() {
        hideCountDown()
        setPause()
        exitDialog.show(supportFragmentManager, "")
    }

    /**
     * Hides the next arrow and the countdown controls and cancels the countdown timer. The exit
     * dialog's cancel shows the arrow again unless the last page is open.
     */
    private fun hideCountDown() {
        imv_right.visibility = View.GONE
        findViewById<ProgressBar>(R.id.right_progress).visibility = View.GONE
        rl_right_progress.visibility = View.GONE
        imv_right_icon.visibility = View.GONE
        imv_right_progress.clearAnimation()
        cuntDownTimer?.cancel()
    }

    override fun initView() {
        super.initView()
        isDub = true
        // Replaced by each page's audiorecords_scoretype in setData and on every page change.
        cnoren = intent.getStringExtra("RECORD_CNOREN").toString()
        isDevStudent = AppConstant.SP.getString("is_devstudent") == "1"
        isSchool = AppConstant.SP.getString("course_mold", "0") == "0"
        // A non-empty learnitems_id marks a class task: leaving returns to HompageActivity, and
        // submitAudio sends the id.
        isTask = intent.getStringExtra("learnitems_id")?.length ?: 0 > 0
        audioID = intent.getStringExtra("RECORD_ID")
        audio_type = intent.getStringExtra("RECORD_TYPE")
        title_bar.setPromptImg(R.mipmap.rvd_com_ui_shezhi_yellow)
        title_bar.showSettingText()
        title_bar.showPrompt()
        view_click.visibility = if (isAutoPage) View.VISIBLE else View.GONE
        title_bar.setOnItemClickListener(object : TitleBar.OnItemClickListener {
            override fun onBack() {
                // Ignored while a score or star animation settles.
                if (isSettle) return
                showExitDialog()
            }

            override fun onPrompt() {
                setPause()
                cuntDownTimer?.cancel()
                // Closing the settings window resumes what setPause interrupted.
                initPopWindow(
                    title_bar.getPrompt(),
                    isAutoRecord,
                    isAutoPlay,
                    isAutoPage,
                    PicdubActivityOnPromptAutoRecord(this@PicdubActivity),
                    PicdubActivityOnPromptAutoPlay(this@PicdubActivity),
                    PicdubActivityOnPromptAutoPage(this@PicdubActivity)
                ) { onResume() }
            }
        })
        // School and kid courses use different score animations, different retry animations and a
        // different listen icon during recording.
        if (isSchool) {
            lottieList.addAll(schoolLottieList)
            imvListen = imv_listen_pic
            againLottieList.addAll(againSchoolLottieList)
        } else {
            lottieList.addAll(kidLottieList)
            imvListen = imv_listen_pic_kid
            againLottieList.addAll(againKidList)
        }
        imv_wait_pic.setImageResource(R.mipmap.dsw_com_ui_kid_cvd_head)
        // Confirm leaves through finishActivity. Cancel undoes showExitDialog: it shows the next
        // arrow again, except on the last page, and replays the interrupted action through
        // onResume.
        exitDialog = ExitWithConfirmDialog.newBuilder()
            .build()
            .setOnConfirmClickListener {
                finishActivity()
            }
            .setOnCancelClickListener {
                if (currPage < list.size - 1) imv_right.visibility = View.VISIBLE
                onResume()
            }
        mediaPlayer = MediaPlayerHelper.getInstance(this)
        // Recorded audio and opus output from the evaluation SDK are written here.
        files = File(Environment.getExternalStorageDirectory().toString() + "/yunzhisheng/")
        // mkdirs also creates any missing parent directory.
        if (!files!!.exists()) {
            files!!.mkdirs()
        }
        rl_net_disconnect_pic.setOnClickListener(PicdubActivityStartNetRetryClick(rl_net_disconnect_pic, 1000, this))
        lottie_restart.setOnClickListener(PicdubActivityStartRestartClick(lottie_restart, 1000, this))
        // Network changes arrive in showError: "0" lost, anything else back.
        NetUtils().setNetListener(this)
    }

    fun getPermission() {
        // connectView must be set before showError can show it. Until then a lost network only
        // pauses the screen.
        connectView = dub_pic_disconnect
        connectView?.setOnButtonClickListener(object : RvdNetDisConnectView.OnButtonClickListener {
            override fun onBackClick() {
                finishActivity()
            }

            override fun onFreshClick() {
            }
        })
        getData()
    }

    /**
     * Called by the exit dialog's confirm and by the disconnect view's back button.
     */
    fun finishActivity() {
        // Timers, the recorder and pending messages are released before leaving.
        NetUtils().removeView()
        // Undoes the register call in downLoadFile.
        Aria.download(this).unRegister()
        // Each release tolerates null. An exception here is printed, and leaving still goes ahead.
        try {
            _oe?.cancel()
            cuntDownTimer?.cancel()
            if (mediaPlayer != null) {
                mediaPlayer?.pause()
                mediaPlayer?.destroy()
            }
            handle.removeCallbacks(run)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A class task returns to HompageActivity and closes every activity above it; otherwise
        // only this screen closes.
        if (isTask) {
            ActivityUtils.finishToActivity(HompageActivity::class.java, false)
        } else {
            finish()
        }
    }

    /**
     * Starts loading first through getPermission, then wires the player listener, the buttons, the
     * page callback and the score animation. The data arrives asynchronously, so all of these are
     * in place before setData runs.
     */
    override fun start() {
        getPermission()
        // Loads the pass thresholds and the try limit k used by showScoreLottie.
        DubDataSettingUtils.getDubSet(setDataBean, 1, this, false)
        mediaPlayer?.setOnMeidaPlayerHelperListener(object : MediaPlayerHelper.OnMeidaPlayerHelperListener {
            // Setting mediaPlayer.path plays it: playback starts as soon as it is prepared.
            override fun onPrepared(mp: MediaPlayer?) {
                mediaPlayer?.start()
                // The record cues are skipped so their length never overwrites the page's audio
                // length.
                if (mediaPlayer?.path != Constant.dsw_record_start
                    && mediaPlayer?.path != Constant.dsw_record_end
                ) {
                    // playAudioType 0 means the original audio, so scoreBean.time receives its
                    // duration in ms; a played-back recording leaves time unchanged.
                    if (playAudioType == 0 && scoreBean != null) {
                        scoreBean!!.time = mp?.duration!!
                    }
                }
            }

            override fun onCompletion(mp: MediaPlayer?) {
                // The record cues leave the buttons alone; the score shows once the end cue is over.
                if (mediaPlayer?.path == Constant.dsw_record_start ||
                    mediaPlayer?.path == Constant.dsw_record_end
                ) { // 录音提示音
                    if (mediaPlayer?.path == Constant.dsw_record_end) showScoreLottie()
                    return
                }
                if (lottie_play.isAnimating) {
                    lottie_play.cancelAnimation()
                    lottie_play.visibility = View.GONE
                }
                // Both buttons are enabled again whenever playback other than a cue ends.
                imv_record.isEnabled = true
                imv_restart.isEnabled = true
                if (lottie_restart.isAnimating) {
                    lottie_restart.cancelAnimation()
                    lottie_restart.visibility = View.GONE
                }
                // No recording starts while the exit dialog is open.
                if (exitDialog.isShowing()) {
                    return
                }
                // After the original audio, recording starts by itself if the child chose so.
                if (playAudioType == 0 && !isAllFinish && isAutoRecord) { // 播放原音
                    startRecord()
                }
            }
        })
        gifImv = imv_load
        // The actions filter clicks at 1000 ms, the paging buttons at 100 ms.
        imv_play.setOnClickListener(PicdubActivityStartPlayAudioClick(imv_play, 1000, this))
        imv_record.setOnClickListener(PicdubActivityStartRecordClick(imv_record, 1000, this))
        imv_restart.setOnClickListener(PicdubActivityStartSubmitClick(imv_restart, 1000, this))
        imv_left.setOnClickListener(PicdubActivityStartPrevPageClick(imv_left, 100, this))
        imv_right.setOnClickListener(PicdubActivityStartGoNextClick(imv_right, 100, this))
        rl_right_progress.setOnClickListener(PicdubActivityStartNextPageClick(rl_right_progress, 100, this))
        imv_finish.setOnClickListener(PicdubActivityStartFinishClick(imv_finish, 1000, this))

        // Every page change comes through here: it resyncs the page's text, score slot and star.
        viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currPage = position
                tv_curr_num.text = (currPage + 1).toString()
                scoreBean = voiceList[position]
                recordTxt = list[position].resource_content!!
                cnoren = list[position].audiorecords_scoretype
                currFragment = fragmentList[currPage]
                // Highlights the current page in the strip.
                topAdapter?.currNum = position + 2
                topAdapter?.notifyDataSetChanged()
                // A new page starts with a fresh attempt count.
                tryNum = 0
                setPager2()
                centerIn(position)
            }
        })
        // Its start and end callbacks carry the flow on after each score.
        lottie_score.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
                // isSettle holds until the star flight or the no-star branch is over.
                isSettle = true
                // showScoreLottie sets isRetry and isShowStar before playAnimation, so they
                // already describe this try here.
                if (!isRetry && isShowStar) {
                    centerIn(currPage)
                }
            }

            override fun onAnimationEnd(p0: Animator) {
                lottie_score.visibility = View.GONE
                imv_record.isEnabled = true
                imv_restart.isEnabled = true
                // A pass, or the last allowed try, flies a star into the strip.
                if (!isRetry && isShowStar) {
                    imv_stars.clearAnimation()
                    imv_stars.visibility = View.VISIBLE
                    starsAnimation()
                } else {
                    isSettle = false
                    // A low score that is not the last try replays the original for another go.
                    if (currScore < 79.9f && !isAllFinish && !isGoodJob) {
                        if (isAutoPlay) {
                            playAudio()
                        }
                    } else if (isAutoPage) {
                        // A pass, a last try or a finished set moves on when auto paging is on;
                        // setNext returns at once if all pages are done.
                        setNext()
                    }
                }
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }
        })
        imv_restart.isEnabled = false
        initAnimation()
    }

    // 初始化动画
    fun initAnimation() {
        // Slides the countdown indicator across over the last 1.5 s of the countdown.
        anProgress = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_PARENT, 1.3f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f
        )
        // fillAfter keeps the indicator at its end point until hideCountDown or goNextPage clears
        // it.
        anProgress?.repeatCount = 0
        anProgress?.duration = 1500
        anProgress?.fillAfter = true
        anProgress?.repeatMode = Animation.REVERSE
    }

    // 星星动画
    fun starsAnimation() {
        imv_stars.clearAnimation()
        imv_stars.visibility = View.VISIBLE
        // Moves the star from imv_stars up to the strip.
        animation = TranslateAnimation(0f, 0f, 0f, (rl_stars.top - imv_stars.top).toFloat())
        animation?.duration = 600
        animation?.repeatCount = 0
        // With fillAfter false the star springs back to its place, hidden, ready for the next
        // flight.
        animation?.fillAfter = false
        animation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
            }

            // Runs when the star reaches the strip: it refreshes the strip to show the new medal
            // and ends the settling.
            override fun onAnimationEnd(p0: Animation?) {
                topAdapter?.notifyDataSetChanged()
                imv_stars.visibility = View.GONE
                isSettle = false
                // All done once no page entry is still type 0 (not done); blanks never count.
                isAllFinish = topList.none { it.isShow && it.type == 0 }
                // The last page has no countdown, so its strip entry is marked here instead of in
                // setNext.
                if (currPage == list.size - 1) {
                    topList[currPage + 2].isTime = true
                }
                // Once all pages are done, setArrow shows the finish button; otherwise auto paging
                // starts the countdown.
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
     * Starts the three-second auto-next countdown unless all pages are done. It runs 31 ticks of
     * 100 ms. Down to 16 the ticks only count. Reaching 15 starts the indicator slide. From 14
     * down to 0 each tick posts message 5 with the bar percent. The tick that finds 0 posts
     * message 4 once, because cuntDownTime then drops to -1 and matches no branch.
     */
    private fun setNext() {
        isGoodJob = false
        if (isAllFinish) return
        if (currPage < list.size - 1) {
            // The last page shows no countdown controls; the timer still runs, and message 4 then
            // returns without paging.
            rl_right_progress.visibility = View.VISIBLE
            imv_right_icon.visibility = View.VISIBLE
        }
        cuntDownTime = 30
        topList[currPage + 2].isTime = true
        // A cancelled Timer cannot be scheduled again, so each countdown gets a new one.
        cuntDownTimer = Timer()
        cuntDownTimer?.schedule(object : TimerTask() {
            override fun run() {
                // Ticks every 100 ms off the main thread; view work goes through handle.
                if (cuntDownTime > 0) {
                    cuntDownTime--
                    if (cuntDownTime == 15) {
                        imv_right_progress.post { imv_right_progress.startAnimation(anProgress) }
                    }
                    if (cuntDownTime < 15) {
                        val message = Message()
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
        centerLayoutManager?.smoothScrollToPosition(rv_stars, RecyclerView.State(), 0, position + 2)
        if (indexPosition != position + 2) {
            indexPosition = position + 2
        }
    }

    /**
     * Created while the activity is built on the main thread, so handleMessage runs on the main
     * thread.
     */
    val handle: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // Timer callbacks post here, keyed by Int codes in msg.obj.
            when (msg.obj) {
                // 0 is the delayed first start that setData posts through run.
                0 -> {
                    hideLoading()
                    if (isAutoPlay) {
                        playAudio()
                    }
                }
                // Skipped entirely when the try has already ended and _oe was cleared.
                1 -> {
                    // The recording time is up: stop, and wait at most 5 s for the result.
                    _oe?.let {
                        recordLoadStart()
                        it.stop()
                        sendIntervalRange()
                    }
                }
                // Example: curTime 12000 of allTime 30000 gives 40.
                3 -> {
                    // Recording progress in percent.
                    progress_pic.progress = curTime.toFloat() * 100 / allTime
                }
                4 -> {
                    hideCountDown()
                    // No page follows the last one or a finished set.
                    if (isAllFinish || currPage == list.size - 1) {
                        return
                    }
                    // setPager moves the pager, and onPageSelected then resyncs the page state.
                    currPage++
                    setPager()
                }
                5 -> {
                    // Integer maths: at cuntDownTime 9 the bar shows (15 - 9) * 100 / 15 = 40, and
                    // at 0 it shows 100.
                    findViewById<ProgressBar>(R.id.right_progress).progress = (15 - cuntDownTime) * 100 / 15
                }
            }
        }
    }

    /**
     * Posts msgType as it is when the run executes.
     */
    val run = Runnable {
        // Message.obtain takes a message from the pool instead of allocating one.
        val message = Message.obtain()
        message.obj = msgType
        handle.sendMessage(message)
    }

    /**
     * Moves the pager to currPage without animation, and onPageSelected then updates the page
     * state. With auto-play, the new page's audio starts.
     */
    fun setPager() {
        setArrow()
        viewpager.setCurrentItem(currPage, false)
        if (isAutoPlay) {
            playAudio()
        }
    }

    /**
     * Cuts the countdown short and moves to the next page at once.
     */
    internal fun goNextPage() {
        cuntDownTimer?.cancel()
        imv_right_progress.clearAnimation()
        currPage++
        setPager()
    }

    /**
     * Runs from onPageSelected: stops the previous page's playback and any running recording, and
     * enables both buttons again.
     */
    fun setPager2() {
        setArrow()
        mediaPlayer?.pause()
        _oe?.cancel()
        imv_record.isEnabled = true
        imv_restart.isEnabled = true
        if (isAllFinish) {
            imv_finish.visibility = View.VISIBLE
        }
        // The medal the new page has already earned.
        setRestartBg(topList[currPage + 2].type)
    }

    /**
     * Chooses the animation, sound and medal for currScore at this try and plays them;
     * lottie_score's listener continues from the animation's start and end. Example with k = 3 and
     * a score under both thresholds on an undone page: the first two tries go to the retry branch,
     * testing tryNum 0 and then 1; the third finds tryNum 2, which is not below k - 1 = 2, and
     * takes the last-try branch.
     */
    fun showScoreLottie() {
        // Cleared first; only the retry branch sets it again.
        isRetry = false
        // Tiers from best to worst; the thresholds fall with tryNum. A better tier always
        // overwrites, a lower one only fills an entry that is empty or holds the lowest medal.
        if (currScore > DubDataSettingUtils.getScore(true, setDataBean, tryNum)) {
            topList[currPage + 2].type = 1
            topList[currPage + 2].score = currScore
            tryNum = 0
            lottie_score.setAnimation(lottieList[0])
            SoundPoolUtil.getInstance(this)?.playSoundWithRedId(R.raw.com_com_se_excellent)
            setRestartBg(1)
        } else if (currScore > DubDataSettingUtils.getScore(false, setDataBean, tryNum)) {
            // Example: a page that already holds type 1 and now scores in this tier keeps type 1
            // and its score.
            if (topList[currPage + 2].type == 3 || topList[currPage + 2].type == 0) {
                topList[currPage + 2].type = 2
                topList[currPage + 2].score = currScore
                setRestartBg(2)
            }
            tryNum = 0
            lottie_score.setAnimation(lottieList[1])
            SoundPoolUtil.getInstance(this)?.playSoundWithRedId(R.raw.com_com_se_great)
        } else if (tryNum.toFloat() < setDataBean.k!! - 1) {
            tryNum++
            if (topList[currPage + 2].type != 0) { // 非未做
                // A page that already has a medal keeps tryNum at 0, so while k is above 1 its low
                // scores keep going to the retry branch.
                tryNum = 0
            }
            isRetry = true
            // (0..4) includes both ends, matching the five retry animations and sounds.
            againRandom = (0..4).random()
            lottie_score.setAnimation(againLottieList[againRandom])
            SoundPoolUtil.getInstance(this)?.playSoundWithRedId(againRawList[againRandom])
        } else {
            // The last try gives the lowest medal only to a page that has none yet.
            if (topList[currPage + 2].type == 0) {
                topList[currPage + 2].type = 3
                topList[currPage + 2].score = currScore
                setRestartBg(3)
            }
            tryNum = 0
            isGoodJob = true // 最后一次
            lottie_score.setAnimation(lottieList[3])
            SoundPoolUtil.getInstance(this)?.playSoundWithRedId(R.raw.com_com_se_goodjob)
        }
        lottie_score.visibility = View.VISIBLE
        lottie_score.playAnimation()
    }

    /**
     * Shows the medal image for strip type 1, 2 or 3; 0 or any other value hides it.
     */
    fun setRestartBg(type: Int) {
        when (type) {
            1 -> {
                imv_restart_top.visibility = View.VISIBLE
                imv_restart_top.setImageResource(R.mipmap.com_pad_ui_record_jin)
            }
            2 -> {
                imv_restart_top.visibility = View.VISIBLE
                imv_restart_top.setImageResource(R.mipmap.com_pad_ui_record_yin)
            }
            3 -> {
                imv_restart_top.visibility = View.VISIBLE
                imv_restart_top.setImageResource(R.mipmap.com_pad_ui_record_tong)
            }
            else -> imv_restart_top.visibility = View.GONE
        }
    }

    /**
     * Stops any playback and frees the record button, then sets the arrows for currPage and
     * list.size. Example with three pages, on page 2 (the last): the left arrow shows, and the
     * right arrow and the countdown controls hide.
     */
    fun setArrow() {
        if (mediaPlayer!!.isPlaying) {
            mediaPlayer?.pause()
            imv_record.isEnabled = true
            lottie_restart.cancelAnimation()
            lottie_restart.visibility = View.GONE
        }
        // A single page has no neighbours, so every arrow and countdown control is hidden.
        if (currPage == 0 && list.size == 1) {
            imv_left.visibility = View.GONE
            imv_right.visibility = View.GONE
            findViewById<ProgressBar>(R.id.right_progress).visibility = View.GONE
            rl_right_progress.visibility = View.GONE
            imv_right_icon.visibility = View.GONE
            imv_restart.isEnabled = true
            imv_record.isEnabled = true
        } else if (currPage == 0 && list.size > 1) {
            imv_left.visibility = View.GONE
            imv_right.visibility = View.VISIBLE
        } else if (currPage == list.size - 1) {
            imv_left.visibility = View.VISIBLE
            imv_right.visibility = View.GONE
            findViewById<ProgressBar>(R.id.right_progress).visibility = View.GONE
            rl_right_progress.visibility = View.GONE
            imv_right_icon.visibility = View.GONE
            imv_restart.isEnabled = true
            imv_record.isEnabled = true
        } else {
            imv_left.visibility = View.VISIBLE
            imv_right.visibility = View.VISIBLE
        }
        // The finish button appears once isAllFinish is set.
        if (isAllFinish) {
            imv_finish.visibility = View.VISIBLE
        }
    }

    /**
     * Plays the current page's original audio, stopping any playback and recording first.
     */
    fun playAudio() {
        if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
            mediaPlayer!!.pause()
            lottie_restart.visibility = View.GONE
        }
        _oe?.cancel()
        // Original audio: its completion may start recording, onPrepared keeps its length.
        playAudioType = 0
        lottie_play.visibility = View.VISIBLE
        lottie_play.playAnimation()
        mediaPlayer?.path = TextFormatUtils.getUrlToLocal(this, list[viewpager.currentItem].resource_audiourl!!)
        // Enabled again in onCompletion.
        imv_restart.isEnabled = false
    }

    /**
     * Fetches the set's pages for RECORD_ID. On success their files are downloaded; on failure
     * loading is hidden and the error goes to PicdubActivityGetDataErrorHandler.
     */
    private fun getData() {
        showLoading()
        val dubShowAudioTypeEntity = DubShowAudioTypeEntity()
        dubShowAudioTypeEntity.audiorecords_id = audioID // 配音ID
        MainRetrofit.service.getAudioOne(dubShowAudioTypeEntity.param).getData(null, this, false, {
            list.clear()
            list.addAll(it.result.list!!)
            downLoadFile()
        }, {
            hideLoading()
            PicdubActivityGetDataErrorHandler(it)
        })
    }

    /**
     * Registers this screen with Aria so the annotated methods below receive the group's events.
     * It then downloads every distinct file as one group, or builds the pages at once when there
     * are none. Example: two pages that share one audio and each have a picture give three URLs.
     */
    fun downLoadFile() {
        Aria.download(this).register()
        fileUrl = FileUtil.getLocalFileUrl(this)
        // Each page's audio and picture, once each; the pages read them back by file name.
        for (bean in list) {
            for (url in arrayOf(bean.resource_audiourl, bean.resource_imgurl)) {
                // Empty or null URLs are skipped, and contains keeps each URL once.
                if (!TextUtils.isEmpty(url) && !downList.contains(url!!)) downList.add(url)
            }
        }
        if (downList.size > 0) {
            initProgress(downList.size)
            isDownLoading = true
            downNum = 0
            isDownFinishShowData = true
            // The id goes into downTaskId; progress and the end of the group reach this activity
            // through the annotated methods.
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

    /**
     * Builds the pages once the files are there: resets currPage and the parallel lists, then
     * fills them. Example with three pages: topList holds blank, blank, page 0, page 1, page 2,
     * blank, blank, seven entries in all, and page 1 sits at topList[3].
     */
    fun setData() {
        // Downloading is over, whichever way this was reached.
        isDownLoading = false
        rl_net_disconnect_pic.visibility = View.GONE
        currPage = 0
        topList.clear()
        voiceList.clear()
        fragmentList.clear()
        // Two leading blanks with isShow false; the page entries start at type 0, meaning not
        // done.
        for (i in 0..1) {
            topList.add(DubTopStarBean().apply {
                num = i
                isShow = false // 空布局固定没有
            })
        }
        for (i in list.indices) {
            voiceList.add(DubSubmitVoiceBean().apply {
                resource_id = list[i].resource_id
            })
            topList.add(DubTopStarBean().apply {
                num = i
                type = 0 // 未做
            })
            // The shown and scored text keeps at most its first two lines.
            if (list[i].resource_content!!.contains("\n")) {
                val str = list[i].resource_content!!.split("\n")
                // Example: "a\nb\nc" becomes "a\nb"; text with two lines or fewer stays as it is.
                if (str.size > 2) {
                    list[i].resource_content = str[0] + "\n" + str[1]
                }
            }
            fragmentList.add(DubShowPicFragment().getInstance(i))
        }
        for (i in 0..1) {
            topList.add(DubTopStarBean().apply {
                num = i
                isShow = false
            })
        }
        adapter = DubShowPicFragmentAdapter(this, fragmentList)
        totals = list.size
        tv_all_num.text = totals.toString()
        // Keeps every page alive, so currFragment stays valid when pages are revisited.
        viewpager.offscreenPageLimit = totals
        viewpager.adapter = adapter
        viewpager.isUserInputEnabled = false // 禁止滑动
        // Sets page 0's state here: the same fields that onPageSelected sets on later page
        // changes.
        scoreBean = voiceList[0]
        recordTxt = list[0].resource_content!!
        cnoren = list[0].audiorecords_scoretype
        currFragment = fragmentList[currPage]
        tv_curr_num.text = "1"
        centerLayoutManager = CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rv_stars.layoutManager = centerLayoutManager
        topAdapter = DubVoiceStarAdapter(this, topList)
        // 2 is page 0's index in the strip.
        topAdapter?.currNum = 2
        rv_stars.adapter = topAdapter
        topAdapter?.onStarClickListener = object : DubVoiceStarAdapter.OnStarClickListener {
            override fun click(position: Int) {
                // Strip index minus the two leading blanks is the page.
                viewpager.currentItem = position - 2
                if (isAutoPlay) {
                    playAudio()
                }
            }
        }
        // While auto paging is on the overlay keeps taps off the picture.
        view_click.setOnTouchListener { _, _ -> true }
        hideLoading()
        finishProgress()
        setArrow()
        // msgType is 0: one second later the loading is hidden and, with auto-play, page 1 plays.
        handle.postDelayed(run, 1000)
    }

    /**
     * Page data by index, or null while list is empty.
     */
    fun getImageUrl(i: Int): DubShowPicListBean.ListBean? {
        return if (list.isNotEmpty()) list[i] else null
    }

    /**
     * 统一提交
     */
    internal fun submitAudio() {
        // Sends every page's entry at once. A class task then posts UpdateHomeLoadingIndexEvent
        // and plays the exit animation; otherwise the server's score and prices go to
        // DubPreSettleActivity.
        val dunShowSubmitAudioEntity = DunShowSubmitAudioEntity()
        dunShowSubmitAudioEntity.audiorecords_id = audioID
        // One entry per page, in order, with its best score and recording.
        dunShowSubmitAudioEntity.audio = JSONObject.toJSONString(voiceList)
        dunShowSubmitAudioEntity.work_type = audio_type
        // learnitems_id is sent only with a class task.
        if (isTask) {
            dunShowSubmitAudioEntity.learnitems_id = intent.getStringExtra("learnitems_id").toString()
        }
        MainRetrofit.service.dubShowSubmitAudio(dunShowSubmitAudioEntity.param).getData(null, this, true, {
            if (isTask) {
                EventBus.getDefault().post(UpdateHomeLoadingIndexEvent(true))
                finishAnimate()
            } else {
                // The screen's own intent is reused with its class changed, so all incoming extras
                // travel along with the result extras.
                intent = intent.setClass(this, DubPreSettleActivity::class.java)
                intent.putExtra("score", it.result.list?.score)
                intent.putExtra("learnitems_id", intent.getStringExtra("learnitems_id"))
                intent.putExtra("totalPrice", it.result.list?.totalPrice)
                intent.putExtra("playPrice", it.result.list?.playprice)
                startActivity(intent)
                finish()
            }
        }, SubmitAudioResultHandler)
    }

    /**
     * 中断其他音频; actionType keeps what was interrupted for onResume.
     */
    fun setPause() {
        // The running animation tells which audio was playing: lottie_play means the original,
        // lottie_restart a recording.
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
        // Checked last, so an active recording wins over playback in actionType.
        _oe?.let {
            it.cancel()
            actionType = 2
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen interrupts the same way the exit dialog does, and onResume replays it
        // on return.
        setPause()
    }

    /**
     * Public: PicdubActivityStartNetRetryClick reruns it once the network is back.
     */
    public override fun onResume() {
        super.onResume()
        // Sets the record button back to its idle image before any replay.
        imv_record.setImageResource(R.mipmap.dsw_mp_btn_luyin_0)
        // Replays what setPause interrupted, once.
        when (actionType) {
            // performClick goes through the same listeners as a tap.
            1 -> imv_play.performClick()
            2 -> imv_record.performClick()
            3 -> imv_restart.performClick()
        }
        // Cleared so that a later resume does not replay the same action again.
        actionType = 0
    }

    /**
     * Ends the screen after cancelling the recording timer. A class task posts
     * UpdateHomeLoadingIndexEvent and animates out on the main thread; otherwise IntEvent(1) is
     * posted and the screen closes.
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

    override fun onDestroy() {
        super.onDestroy()
        // Releases the same things as finishActivity, plus the recording timer, for exits that do
        // not pass through finishActivity.
        try {
            NetUtils().removeView()
            Aria.download(this).unRegister()
            _oe?.cancel()
            cuntDownTimer?.cancel()
            handle.removeCallbacks(run)
            timer.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun showError(errorMsg: String) {
        // Network events can arrive after the activity is gone.
        if (!ActivityUtils.isActivityAlive(this)) {
            return
        }
        // "0": the network is lost. Downloads stop and resume on reconnect; otherwise playback
        // is paused and onResume restores it.
        if (errorMsg == "0") {
            // The countdown is dropped, not paused; onResume does not restart it.
            cuntDownTimer?.cancel()
            connectView?.visibility = View.VISIBLE
            if (isDownLoading) {
                hideLoading()
                // When onTaskStop sees this stop while offline, it returns without building pages,
                // so resumeAllTask can still finish the group.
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
            // Replays whatever setPause stored when the network dropped.
            onResume()
        }
    }

    /**
     * Plays the start cue and starts the SDK on the current page's text and score type. The SDK
     * then reports through onStart, onStop, onError or onCancel, each of which moves to the main
     * thread with runOnUiThread.
     */
    fun startRecord() {
        // Posted when the recording time is up, to stop it through message 1.
        msgType = 1
        recordLoadStart()
        if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
            mediaPlayer!!.pause()
        }
        lottie_restart.visibility = View.GONE
        lottie_restart.clearAnimation()
        // The start cue's completion returns early, so the buttons keep their state during
        // recording.
        mediaPlayer?.path = Constant.dsw_record_start
        startRecordUi()
        // Enabled again by onError, or when the score animation ends.
        imv_restart.isEnabled = false
        val config = OralEvalSDKFactory.StartConfig(recordTxt)
        setDubCfg(config, cnoren, recordTxt)
        // _oe is kept so that stop, cancel and the 5 s guard can reach this try.
        _oe = OralEvalSDKFactory.start(this, config, this)
    }

    /**
     * SDK start callback: on the main thread it shows the progress bar and starts a 100 ms ticker
     * that ends the recording at 30 s.
     */
    override fun onStart(p0: IOralEvalSDK?, p1: Int) {
        runOnUiThread {
            isRecord = true
            progress_pic.visibility = View.VISIBLE
            // 30 s at most, in 100 ms steps; then msgType stops the recording.
            allTime = 30 * 1000
            curTime = 0
            timer = Timer()
            // Loading ends once the SDK reports that the recording has started.
            recordLoadStop()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    val message = Message()
                    // Example: 300 ticks raise curTime to 30000 while posting message 3; the next
                    // tick posts msgType, which is 1, and cancels the timer.
                    if (curTime < allTime) {
                        curTime += 100
                        message.obj = 3
                    } else {
                        message.obj = msgType
                        timer.cancel()
                    }
                    handle.sendMessage(message)
                }
            }, 0, 100)
        }
    }

    fun startRecordUi() {
        imv_wait_pic.visibility = View.GONE
        imvListen?.visibility = View.VISIBLE
        lottie_bo.playAnimation()
        lottie_bo.visibility = View.VISIBLE
        imv_record.setImageResource(R.mipmap.dsw_mp_ani_zanting)
    }

    /**
     * A failed try is treated as a zero score. The UI goes back to idle, the 5 s guard is disposed
     * and the end cue plays.
     */
    override fun onError(p0: IOralEvalSDK?, p1: SDKError?, p2: IOralEvalSDK.OfflineSDKError?) {
        runOnUiThread {
            isRecord = false
            _oe = null
            imv_restart.isEnabled = true
            timer.cancel()
            progress_pic.visibility = View.GONE
            imv_wait_pic.visibility = View.VISIBLE
            imvListen?.visibility = View.GONE
            lottie_bo.cancelAnimation()
            lottie_bo.visibility = View.GONE
            imv_record.setImageResource(R.mipmap.dsw_mp_btn_luyin_0)
            stopDispose()
            // The end cue's completion shows the score, here 0.
            mediaPlayer?.path = Constant.dsw_record_end
            isShowStar = true
            currScore = 0f
            recordLoadStop()
        }
    }

    /**
     * Handles a finished evaluation: plays the end cue, parses the result, keeps the page's best
     * try in scoreBean and passes the result on to the page.
     */
    override fun onStop(
        p0: IOralEvalSDK?,
        p1: String?,
        p2: Boolean,
        p3: String?,
        p4: IOralEvalSDK.EndReason?
    ) {
        runOnUiThread {
            recordLoadStop()
            _oe = null
            // The end cue's completion is what runs showScoreLottie, using the currScore set
            // below.
            mediaPlayer?.path = Constant.dsw_record_end
            imv_wait_pic.visibility = View.VISIBLE
            imvListen?.visibility = View.GONE
            // Drops a pending run so that no stale msgType is posted.
            handle.removeCallbacks(run)
            findViewById<QMUIRadiusImageView>(R.id.imv_sound).clearAnimation()
            lottie_bo.cancelAnimation()
            lottie_bo.visibility = View.GONE
            // p3 is the recording's address, p1 the result JSON.
            voiceUrl = p3!!
            voiceBean = DubShowVoiceBean.parse(JsonMapUtils.formatResult(p1))
            isShowStar = true
            currScore = voiceBean?.score!!
            // Score type "1": any positive score counts as full marks.
            if (cnoren == "1") {
                if (currScore > 0) {
                    currScore = 100f
                }
            }
            // The best try per page is kept; a lower retry on a finished set gets no star.
            if (!TextUtils.isEmpty(scoreBean?.workpages_score)
                && !(voiceBean?.score!!.toDouble() > scoreBean?.workpages_score!!.toDouble())
            ) {
                // Example: with "85.0" stored and a new score of 80, the stored try stays, and
                // once all pages are done this try shows no star.
                if (isAllFinish) {
                    isShowStar = false
                }
            } else {
                scoreBean?.workpages_score = currScore.toString()
                scoreBean?.workpages_audio = voiceUrl
            }
            // Example with k = 3: tryNum 2 is the last try, and it flies a star whatever its
            // score, because no branch of showScoreLottie sets isRetry then.
            if (tryNum == setDataBean.k!!.toInt() - 1) {
                isShowStar = true
            }
            // Developer students see the raw score, before the score-type adjustment.
            if (isDevStudent) {
                ToastUtil.showToDub(this, recordTxt, voiceBean?.score!!)
            }
            currFragment?.setScoreData(voiceBean!!)
            hideLoading()
            imv_record.setImageResource(R.mipmap.dsw_mp_btn_luyin_0)
            isRecord = false
            // Kept off until the score animation ends.
            imv_restart.isEnabled = false
            timer.cancel()
            progress_pic.visibility = View.GONE
            // A normal stop cancels the 5 s guard of sendIntervalRange.
            stopDispose()
        }
    }

    var timeDisposable: Disposable? = null
    /**
     * Disposes the timeout guard while it is still live; a second call finds it disposed and does
     * nothing.
     */
    fun stopDispose() {
        if (timeDisposable != null && timeDisposable?.isDisposed == false) {
            timeDisposable?.dispose()
        }
    }

    /**
     * Waits up to 5 s for the result after stop; if none comes, the try is cancelled and scored 0.
     */
    fun sendIntervalRange() {
        stopDispose()
        // intervalRange emits 0 to 4 one second apart and then completes; only onComplete acts.
        Observable.intervalRange(0L, 5L, 0L, 1L, TimeUnit.SECONDS)
            .compose(RxUtils.rxSchedulerHelper2())
            .subscribe(object : Observer<Long> {
                override fun onComplete() {
                    // No result came in time: the try is cancelled, and the end cue's completion
                    // scores it 0.
                    _oe?.cancel()
                    mediaPlayer?.path = Constant.dsw_record_end
                    timer.cancel()
                    isShowStar = true
                    currScore = 0f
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

    /**
     * Volume levels are not shown.
     */
    override fun onVolume(p0: IOralEvalSDK?, p1: Int) {
    }

    override fun onAudioData(p0: IOralEvalSDK?, p1: ByteArray?, p2: Int, p3: Int) {
        // Each chunk is also written into files for the recording.
        audioLength += p1?.size!!
        writeRecordAudio(files, p1, p2, p3)
    }

    /**
     * Opus chunks go into files through writeRecordOpus; their size is not added to audioLength.
     */
    override fun onOpusData(p0: IOralEvalSDK?, p1: ByteArray?, p2: Int, p3: Int) {
        writeRecordOpus(files, p1, p2, p3)
    }

    /**
     * The SDK's cancel callback resets the recording UI without any score or cue.
     */
    override fun onCancel() {
        runOnUiThread {
            lottie_bo.cancelAnimation()
            lottie_bo.visibility = View.GONE
            findViewById<QMUIRadiusImageView>(R.id.imv_sound).clearAnimation()
            timer.cancel()
            progress_pic.visibility = View.GONE
            imv_wait_pic.visibility = View.VISIBLE
            imvListen?.visibility = View.GONE
            imv_record.setImageResource(R.mipmap.dsw_mp_btn_luyin_0)
            _oe = null
            isRecord = false
            stopDispose()
            recordLoadStop()
        }
    }

    /**
     * 执行中 (PicdubActivity$$DGSubListenerProxy)
     */
    @DownloadGroup.onSubTaskRunning
    fun running(task: DownloadGroupTask?, subEntity: DownloadEntity?) {
        //子任务下载速度
        setDownSpeed(subEntity?.convertSpeed)
    }

    /**
     * 完成了全部任务: every file is local now; the pages are built once.
     */
    @DownloadGroup.onTaskComplete
    fun taskComplete(task: DownloadGroupTask) {
        Log.e("MyTag", "完成了全部任务")
        // Shows the bar full, however many sub-task completions were counted.
        downNum = downList.size
        setProgress(downNum, downList.size)
        if (isDownFinishShowData) {
            isDownFinishShowData = false
            setData()
        }
    }

    /**
     * Each finished file moves the progress by one; for example, the second one makes it 2 of 6.
     */
    @DownloadGroup.onSubTaskComplete
    fun onSubTaskComplete(groupTask: DownloadGroupTask, subEntity: DownloadEntity) {
        // After an online stop the count stays frozen.
        if (!isDownStop) {
            downNum++
            setProgress(downNum, downList.size)
        }
    }

    /**
     * A stop while online is a failure: the pages are built with what is there (the rest is read
     * from the server). An offline stop comes from showError and resumes on reconnect.
     */
    @DownloadGroup.onTaskStop
    fun onTaskStop(groupTask: DownloadGroupTask) {
        // Offline, the stop came from stopAllTask in showError. Nothing is built, and the flag
        // stays set for the resumed group.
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
