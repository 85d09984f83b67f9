/*
 * Runs a page-by-page dubbing exercise. It loads a picture book's pages, plays each page's demo
 * audio, records the learner reading the page sentence through the oral evaluation SDK, scores the
 * reading, and at the end submits the best recording of every page. Page state lives in three
 * parallel lists indexed by currPage (dataList, voiceList and fragmentList), while topStarBeans
 * has two hidden entries at each end, so page p sits at index p + 2. Sounds start when
 * mediaPlayer.path is assigned. The player's completion callback and the score Lottie's end
 * listener then decide whether to replay the demo, fly a star or start the auto-advance countdown.
 * The countdown and progress Timer tasks post integer codes to handle, which updates views on the
 * main thread; finishing posts all pages, completes the work, shows the result panel and reports
 * the reading time in seconds.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.Manifest
import android.animation.Animator
import android.app.Dialog
import android.content.Intent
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
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.airbnb.lottie.LottieAnimationView
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.FileUtils
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.FollowVoiceStartAdapter
import com.cyveto.kotlin.samples.adapter.RvdDubMultiFragmentAdapter
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.DubShowVoiceBean
import com.cyveto.kotlin.samples.bean.FollowVoiceStarBean
import com.cyveto.kotlin.samples.bean.HttpResultData
import com.cyveto.kotlin.samples.bean.RvdBooksPageBean
import com.cyveto.kotlin.samples.bean.RvdDubMultiSubmitVoiceBean
import com.cyveto.kotlin.samples.bean.RvdSubmitResultBean
import com.cyveto.kotlin.samples.bean.SettlementBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.constant.Constant
import com.cyveto.kotlin.samples.dialog.ExitWithConfirmDialog
import com.cyveto.kotlin.samples.entity.RvdComprehensionEntity
import com.cyveto.kotlin.samples.entity.RvdRecordEntity
import com.cyveto.kotlin.samples.entity.RvdSoundActionEntity
import com.cyveto.kotlin.samples.entity.RvdWorkEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.base.BaseRvVoiceActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.fragment.RvdNewDubMultiFragment
import com.cyveto.kotlin.samples.utils.CenterLayoutManager
import com.cyveto.kotlin.samples.utils.CommonUtils
import com.cyveto.kotlin.samples.utils.DialogUtil
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.JsonMapUtils
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.NetUtils
import com.cyveto.kotlin.samples.utils.SoundPoolUtil
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.utils.VoiceWorldUtils
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyLinearLayout
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout
import com.cyveto.kotlin.samples.widgets.RvdExitDialog
import com.cyveto.kotlin.samples.widgets.StarRatingBar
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
import java.io.OutputStream
import java.util.Timer
import java.util.TimerTask

/**
 * 配音
 */
class RvdNewDubMultiActivity : BaseRvVoiceActivity(), IOralEvalSDK.ICallback, IView {

    /**
     * Index of the page on screen, shared by dataList, voiceList and fragmentList and offset by 2
     * into topStarBeans. setPager clamps it to 0..dataList.size - 1, but showSettlement reuses it
     * as a step counter that can reach dataList.size.
     */
    internal var currPage = 0
    /**
     * Score of the latest evaluation, read by showScoreLottie and the score Lottie's end listener
     * to choose silver, gold or retry.
     */
    var currScore = 0f
    /**
     * Sentence sent to the evaluator and saved to title.txt; it follows the selected page's
     * pages_sentence.
     */
    private var recordTxt = ""

    var rotate: RotateAnimation? = null
    /**
     * True from the SDK's onStart until onStop, onError or onCancel; the record button stops the
     * session when this is true and starts one when it is false.
     */
    var isRecord = false
    /**
     * One submission bean per page, created in bindData with the page id; onStop fills in score
     * and audio, and submitAudio serializes the whole list.
     */
    private val voiceList = ArrayList<RvdDubMultiSubmitVoiceBean>()
    /**
     * Star strip entries: one visible bean per page, plus two hidden padding beans before and two
     * after, all added in bindData.
     */
    private val topStarBeans: MutableList<FollowVoiceStarBean> = mutableListOf()
    /**
     * The voiceList entry of the current page, swapped in onPageSelected; it holds the best score
     * and audio URL so far.
     */
    internal var scoreBean: RvdDubMultiSubmitVoiceBean? = null
    private val dataList = ArrayList<RvdBooksPageBean.ListBeanX.ListBean>()
    private var fragmentAdapter: RvdDubMultiFragmentAdapter? = null
    var centerLayoutManager: CenterLayoutManager? = null
    private var topStarAdapter: FollowVoiceStartAdapter? = null
    /**
     * Seconds spent on this screen, counted by durationRecord's timer; recordingAction reports it
     * and resets it to 0 after a successful report.
     */
    private var time = 0
    /**
     * Running evaluation session, or null when idle; every SDK end callback clears it.
     */
    @JvmField var _oe: IOralEvalSDK? = null
    fun get_oe(): IOralEvalSDK? = _oe

    /**
     * Name appended to files for the raw audio written by onAudioData.
     */
    private val audioName = "/testAudio.mp3"

    private val opusName = "/testOpus"

    /**
     * Working folder on external storage, created in initView; it holds the audio, opus, title,
     * result and log files.
     */
    private var files: File? = null
    /**
     * Opened on the first data chunk and closed and nulled in onStop or onCancel, so each
     * recording starts a fresh, truncated file.
     */
    private var audioFileOut: FileOutputStream? = null
    private var opusFileOut: FileOutputStream? = null
    var audioLength: Long = 0 // 当前录音总长度
    private var voiceBean: DubShowVoiceBean? = null

    internal var mediaPlayer: MediaPlayerHelper? = null
    /**
     * Audio URL returned by the SDK for the latest recording; it is copied into scoreBean only
     * when the score improves.
     */
    private var voiceUrl = ""
    /**
     * Confirm dialog: confirming stops playback and evaluation and closes the screen, while
     * cancelling re-runs onResume to resume the interrupted action.
     */
    private var exitDialog = ExitWithConfirmDialog()
    /**
     * Cleared before each stop, score display and countdown; while it is false, a score below 59
     * replays the demo instead of counting down.
     */
    var isGoodJob = false
    var indexPosition = 0
    /**
     * Auto-advance countdown, started by setNext and cancelled on back, on manual recording stop,
     * on page advance, when it ends and on destroy.
     */
    var cuntDownTimer: Timer = Timer()
    /**
     * Ticks left in the countdown, reset to 10 by setNext and decremented once per 600 ms tick.
     */
    var cuntDownTime = 10
    /**
     * Set by onPause or setPause to the action that was cut off; onResume replays it by clicking
     * the matching button and then resets it to 0.
     */
    var actionType = 0// 1 播放 2 录音 3 重听
    /**
     * True once the result panel is shown or completing the work fails; back then closes the
     * screen without asking.
     */
    private var isRewardPage = false
    /**
     * Decides in onCompletion whether the end of a non-prompt sound shows the score again.
     */
    internal var playAudioType = 0// 1 结果音频 0 示范音频

    private var animationDown: Animation? = null
    private var animation: Animation? = null
    var isShowStar = false
    private var isRetry = false
    /**
     * Star strip animations built once by initAnimation and chained: anDown, then starsAnimation,
     * then anStay, then anUp.
     */
    private lateinit var anUp: Animation
    private lateinit var anDown: Animation
    private lateinit var anStay: Animation
    /**
     * Fragment of the current page, set in bindData and setPager; it receives the score in onStop.
     */
    private var currFragment: RvdNewDubMultiFragment? = null
    var fragmentList = mutableListOf<RvdNewDubMultiFragment>()
    private var isVertical = false
    private var isAllFinish = false
    /**
     * Reading-time timer and task from durationRecord; cancelRecord cancels and nulls both.
     */
    private var mTimer: Timer? = null
    private var mTimerTask: TimerTask? = null

    /**
     * Picks the tablet layout when App.isPad() returns true and the phone layout otherwise; both
     * must contain every view id looked up in this class.
     */
    override fun attachLayoutRes(): Int {
        return if(App.isPad()){
            R.layout.activity_rvd_dub_multi_new
        } else {
            R.layout.activity_rvd_read_new
        }
}

    /**
     * Wait dialog created on first use; the IView loading callbacks show and hide it, and message
     * 0 dismisses it.
     */
    private val mDialog: Dialog by lazy { DialogUtil.getWaitDialog(this, this.getString(R.string.loading)) }
    /**
     * Asks for microphone and storage access. Page data loads only when the combined result is
     * granted, so a denial leaves the screen without pages.
     */
    fun getPermission() {
        rxPermissions
            .request(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe { granted ->
                if (granted) {
                    loadingData()
                }
            }
    }

    override fun initView() {

        super.initView()
        // Medal image URL read from app preferences under the key "medal".
        ImageUtil.loadNotPlace(this, findViewById(R.id.iv_medal), AppConstant.SP.getString("medal"))
        // Built here so its listeners can reach the activity; confirming cancels any running
        // evaluation before closing.
        exitDialog = ExitWithConfirmDialog.newBuilder().build()!!.setOnConfirmClickListener {
            mediaPlayer?.pause()
            if (null != _oe) _oe?.cancel()
            finish()
        }.setOnCancelClickListener {
                onResume()
            }
        findViewById<TitleBar>(R.id.title_bar).setOnItemClickListener(object : TitleBar.OnItemClickListener {
            override fun onBack() {
                // Pausing first records in actionType what was interrupted, so cancelling the exit
                // dialog can resume it through onResume.
                setPause()
                findViewById<ImageView>(R.id.imv_right).visibility = View.GONE
                findViewById<ProgressBar>(R.id.right_progress).visibility = View.GONE
                cuntDownTimer.cancel()
                // On the result panel nothing is left to save, so back closes directly; otherwise
                // a confirmation dialog asks first.
                if (isRewardPage) {
                    finish()
                } else {
                    val mVersionDialog = RvdExitDialog
                        .newBuilder()
                        .setInquireTitle(this@RvdNewDubMultiActivity.getString(R.string.warm_prompt))
                        .setInquireContent(this@RvdNewDubMultiActivity.getString(R.string.rvd_back_diaog_title))
                        .setConfirmText_2(this@RvdNewDubMultiActivity.getString(R.string.continue_title))
                        .build()
                        ?.setOnCancelClickListener {
                            onResume()
                        }
                        ?.setOnConfirmClickListener {
                            finish()
                        }
                    mVersionDialog?.show(supportFragmentManager, "")
                }
            }

            override fun onPrompt() {

            }
        })
        mediaPlayer = MediaPlayerHelper.getInstance(this)

        // The working folder is created up front so that startRecord and updateFile can create
        // files inside it.
        files = File(Environment.getExternalStorageDirectory().toString() + "/yunzhisheng/")
        if (!files!!.exists()) {
            files!!.mkdirs()
        }
        // Endless linear spin around the view's centre, kept in rotate.
        rotate = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotate?.interpolator = LinearInterpolator()
        rotate?.repeatCount = Animation.INFINITE
        rotate?.startOffset = 0

    }

    override fun start() {
        // Starts the reading-time counter before the permission request, so time counts even while
        // the permission dialog waits.
        durationRecord()
        // 申请权限
        getPermission()
        // Assigning mediaPlayer.path is how this class starts every sound. onPrepared then starts
        // playback and, for sounds other than the record start and end prompts, stores the
        // duration in the current submission bean.
        mediaPlayer?.setOnMeidaPlayerHelperListener(object : MediaPlayerHelper.OnMeidaPlayerHelperListener {
            override fun onPrepared(mediaPlayer: MediaPlayer?) {
                this@RvdNewDubMultiActivity.mediaPlayer?.start()
                if (this@RvdNewDubMultiActivity.mediaPlayer?.path != Constant.dsw_record_start) {
                    if (this@RvdNewDubMultiActivity.mediaPlayer?.path != Constant.dsw_record_end) {

                        scoreBean?.time = mediaPlayer?.duration!!
                        Log.e("MyTag", "总时长" + scoreBean?.time)
                    }
                }
            }

            // Prompt sounds and page audio end differently. For page or recorded audio, the play
            // and replay animations stop, and only a replay of the recording (playAudioType 1)
            // shows the score again. The end of the record end prompt starts the score animation,
            // and the end of the record start prompt does nothing.
            override fun onCompletion(mediaPlayer: MediaPlayer?) {
                if (this@RvdNewDubMultiActivity.mediaPlayer?.path != Constant.dsw_record_start) {
                    if (this@RvdNewDubMultiActivity.mediaPlayer?.path != Constant.dsw_record_end) {
                        if (findViewById<LottieAnimationView>(R.id.lottie_play).isAnimating) {
                            findViewById<LottieAnimationView>(R.id.lottie_play).cancelAnimation()
                            findViewById<LottieAnimationView>(R.id.lottie_play).visibility = View.GONE
                            findViewById<ImageView>(R.id.imv_restart).isEnabled = true
                        }

                        if (findViewById<LottieAnimationView>(R.id.lottie_restart).isAnimating) {
                            findViewById<LottieAnimationView>(R.id.lottie_restart).cancelAnimation()
                            findViewById<LottieAnimationView>(R.id.lottie_restart).visibility = View.GONE
                        }
                        // While the exit dialog is up, the score is not shown over it.
                        if (exitDialog.isShow) return
                        if (playAudioType == 0 && !isAllFinish) { } else {
                            if (playAudioType == 1) {
                                showScoreLottie()
                                findViewById<ImageView>(R.id.imv_restart).isEnabled = true
                            }
                        }
                        return
                    }
                }
                if (this@RvdNewDubMultiActivity.mediaPlayer?.path == Constant.dsw_record_end) {
                    showScoreLottie()
                }
            }
        })
        // Resets each character group's index and highlight state on the current page before the
        // demo plays again.
        findViewById<View>(R.id.imv_play).setSingleClickListener {
            currFragment?.setLottieTypeface()
            for (i in dataList[currPage].hzli!!.indices) {
                dataList[currPage].hzli!![i].indexs = i
                dataList[currPage].hzli!![i].innterType = 0
                dataList[currPage].hzli!![i].oneHzli!!.forEach { it.innerType = 0 }
            }
            playAudioType = 0
            playAudio()
        }

        findViewById<View>(R.id.imv_record).setSingleClickListener {
            indexPosition = 0
            currFragment?.onLineStates = 0
            // Toggles recording: if a session is running it is stopped, otherwise a new one
            // starts.
            if (isRecord) {
                isGoodJob = false
                // Stopping makes the SDK deliver onStop with the result; the replay animation and
                // the countdown bar are reset here.
                _oe!!.stop()
                findViewById<ImageView>(R.id.imv_record).setImageResource(R.mipmap.rvd_com_btn_luyin)
                findViewById<LottieAnimationView>(R.id.lottie_restart).visibility = View.VISIBLE
                findViewById<LottieAnimationView>(R.id.lottie_restart).playAnimation()
                cuntDownTimer.cancel()
                findViewById<ProgressBar>(R.id.right_progress).progress = 0
            } else {
                startRecord()
                // playAudioType 1 marks later replays on this page as replays of the learner's
                // recording, so their completion shows the score.
                playAudioType = 1
            }
        }
        // Replays the saved best recording of this page, after clearing the highlight state the
        // same way the play button does.
        findViewById<View>(R.id.lottie_restart).setSingleClickListener {
            currFragment?.setLottieTypeface()
            for (i in dataList[currPage].hzli!!.indices) {
                dataList[currPage].hzli!![i].indexs = i
                dataList[currPage].hzli!![i].innterType = 0
                dataList[currPage].hzli!![i].oneHzli!!.forEach { it.innerType = 0 }
            }
            playAudioType = 1
            mediaPlayer?.path = scoreBean?.workpages_audio
        }
        findViewById<View>(R.id.imv_restart).setSingleClickListener {
            // 重听
            playAudioType = 1
            mediaPlayer?.path = scoreBean?.workpages_audio
        }
        val learn_id = intent.getStringExtra("learnitems_id")
        // Without a learnitems_id extra, the my-works entry is hidden.
        if (learn_id == null || learn_id.length <= 0) {
            findViewById<MyRelativeLayout>(R.id.rl_my_work).visibility = View.GONE
        }
        findViewById<View>(R.id.rl_my_work).setSingleClickListener {
            startActivity(Intent(this@RvdNewDubMultiActivity, RvdMyWorksActivity::class.java).putExtra("itemData", dataList[currPage]).putExtra("learnitems_id", intent.getStringExtra("learnitems_id")))
        }
        // Keeps currPage, scoreBean and recordTxt in step with the pager. Swiping is disabled in
        // bindData, so pages change only through setPager.
        findViewById<ViewPager2>(R.id.viewpager).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currPage = position
                scoreBean = voiceList[position]
                recordTxt = dataList[position].pages_sentence!!
                setArrow()
                centerIn(position)
            }
        })
        findViewById<View>(R.id.imv_left).setSingleClickListener {
            // setPager clamps the index, so pressing left on page 0 leaves the pager where it is.
            currPage--
            setPager()
        }
        findViewById<View>(R.id.right_progress).setSingleClickListener {
            setNext()
        }
        findViewById<View>(R.id.imv_right).setSingleClickListener {
            setNext()
        }
        // Empty listener so that taps on the score animation do not reach the views under it.
        findViewById<LottieAnimationView>(R.id.lottie_score).setOnClickListener { }
        findViewById<LottieAnimationView>(R.id.lottie_score).addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
            override fun onAnimationCancel(animator: Animator) {}
            // Decides what follows a score. A non-retry score that was saved as the page's best
            // flies a star into the strip and locks the arrows until anUp ends. Otherwise, a score
            // below 59 replays the demo and any other score starts the auto-advance countdown.
            override fun onAnimationEnd(animator: Animator) {
                findViewById<View>(R.id.lottie_score_bg_view).visibility = View.GONE
                findViewById<LottieAnimationView>(R.id.lottie_score).visibility = View.GONE
                if (!isRetry && isShowStar) {
                    findViewById<RelativeLayout>(R.id.rl_stars).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.imv_left).isEnabled = false
                    findViewById<ImageView>(R.id.imv_right).isEnabled = false
                    findViewById<RelativeLayout>(R.id.rl_stars).startAnimation(anDown)
                } else {
                    if (currScore < 59 && !isAllFinish && !isGoodJob) {
                        playAudio()
                    } else {
                        setNext()
                    }
                }
            }
        })
        // Finishing submits all pages; submitAudio refuses while any page lacks a score or audio.
        findViewById<View>(R.id.lottie_finish).setSingleClickListener {
            submitAudio()
        }
        // Tapping the disconnect picture resumes the interrupted action.
        findViewById<View>(R.id.rl_net_disconnect_pic).setSingleClickListener {
            onResume()
        }
        initAnimation()
        NetUtils().setNetListener(this)
    }

    fun goNextPage(){
        // Cancels a pending countdown before advancing, so the countdown cannot turn the page a
        // second time.
        cuntDownTimer.cancel()
        currPage++
        setPager()
    }

    fun initAnimation() {
        // Each animation is built once, guarded by isInitialized, so repeated calls keep the same
        // instances and listeners.
        if (!::anUp.isInitialized) {
            // Slides rl_stars from its place to three of its own heights above, over 500 ms.
            anUp = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,  //fromXDelta X轴移动开始的位置
                Animation.RELATIVE_TO_SELF, 0f,  //toXDelta X轴移动结束的位置
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -3f
            )
            anUp.repeatCount = 0
            anUp.duration = 500
            anUp.fillAfter = true
            anUp.repeatMode = Animation.REVERSE
            anUp.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                }
                override fun onAnimationRepeat(animation: Animation) {}
                // Hides the strip, advances unless this is the last page, refreshes the arrows on
                // the last page, and unlocks the arrows that were locked when the strip came down.
                override fun onAnimationEnd(animation: Animation) {
                    findViewById<RelativeLayout>(R.id.rl_stars).visibility = View.INVISIBLE
                    if(currPage + 1 < dataList.size) goNextPage()
                    if (currPage == dataList.size - 1) setArrow()
                    findViewById<ImageView>(R.id.imv_left).isEnabled = true
                    findViewById<ImageView>(R.id.imv_right).isEnabled = true
                }
            })
        }

        if (!::anDown.isInitialized) {
            anDown = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,  //fromXDelta X轴移动开始的位置
                Animation.RELATIVE_TO_SELF, 0.0f,  //toXDelta X轴移动结束的位置
                Animation.RELATIVE_TO_SELF, -3.0f,  //fromYDelta Y轴移动开始的位置，-3.0f 为自身高度的3倍上方
                Animation.RELATIVE_TO_SELF, 0.0f
            ) //toYDelta Y轴移动结束的位置
            anDown.repeatCount = 0
            anDown.duration = 500
            anDown.fillAfter = true
            anDown.repeatMode = Animation.REVERSE
            anDown.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    // Once the strip is down, the star image flies into it.
                    starsAnimation()
                }
            })
        }

        if (!::anStay.isInitialized) {
            // Zero-distance translation that simply holds the strip in view for 1500 ms before
            // anUp starts.
            anStay = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,  //fromXDelta X轴移动开始的位置
                Animation.RELATIVE_TO_SELF, 0.0f,  //toXDelta X轴移动结束的位置
                Animation.RELATIVE_TO_SELF, 0f,  //fromYDelta Y轴移动开始的位置
                Animation.RELATIVE_TO_SELF, 0f
            ) //toYDelta Y轴移动结束的位置
            anStay.repeatCount = 0
            anStay.duration = 1500
            anStay.fillAfter = true
            anStay.repeatMode = Animation.REVERSE
            anStay.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    findViewById<RelativeLayout>(R.id.rl_stars).startAnimation(anUp)
                }
            })
        }
    }

    fun starsAnimation() {
        // Moves imv_stars vertically by the gap between the tops of rl_stars and imv_stars over
        // 600 ms. It then refreshes the strip so the bean typed in showScoreLottie appears, and
        // holds the strip with anStay.
        findViewById<ImageView>(R.id.imv_stars).clearAnimation()
        findViewById<ImageView>(R.id.imv_stars).visibility = View.VISIBLE
        animation = TranslateAnimation(
            0f,  //fromXDelta X轴移动开始的位置
            0f,  //toXDelta X轴移动结束的位置
            0f,  //fromYDelta Y轴移动开始的位置
            (findViewById<RelativeLayout>(R.id.rl_stars).top - findViewById<ImageView>(R.id.imv_stars).top).toFloat()
        ) //toYDelta Y轴移动结束的位置
        animation?.setDuration(600)
        animation?.setRepeatCount(0)
        animation?.setFillAfter(false)
        animation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                findViewById<ImageView>(R.id.imv_stars).visibility = View.GONE
                topStarAdapter?.notifyDataSetChanged()
                findViewById<RelativeLayout>(R.id.rl_stars).startAnimation(anStay)
            }
        })
        findViewById<ImageView>(R.id.imv_stars).startAnimation(animation)
    }

    private fun loadingData() {
        //加载数据
        val requestBean = RvdComprehensionEntity()
        // Requests the page list for the picbooks_id extra. An empty or missing list leaves
        // dataList and the screen untouched, and the error callback does nothing.
        requestBean.picbooks_id = intent.getStringExtra("picbooks_id").toString()
        MainRetrofit.getService()
            .getRvdPicbooksPageList(requestBean.param)
            .getData(null, null, false, { result: HttpResultData<RvdBooksPageBean> ->
                    if (result.result.list?.list?.isNotEmpty() == true) {
                        dataList.clear()
                        dataList.addAll(result.result.list!!.list!!)
                        if(dataList.size > 0) {
                            // Keeps every page's fragment alive while setPager jumps between
                            // pages.
                            findViewById<ViewPager2>(R.id.viewpager).offscreenPageLimit = dataList.size
                        }
                        isVertical = result.result.list?.picbooks_readclass == "0" // 0是竖屏
                        bindData()
                    }
                }, { })
    }

    private fun setNext() {
        // Starts the auto-advance countdown shown on right_progress, and clears isGoodJob for the
        // next score.
        isGoodJob = false
        // With 10 ticks and a 600 ms period, the first tick runs at once and the page-turning tick
        // arrives at 6000 ms.
        cuntDownTime = 10
        // A cancelled java.util.Timer cannot be scheduled again, so every countdown uses a new
        // instance: each tick moves the bar, and the tick after 0 turns the page.
        cuntDownTimer = Timer()
        cuntDownTimer.schedule(object : TimerTask() {
            override fun run() {
                if (cuntDownTime > 0) {
                    cuntDownTime--
                    handle.sendMessage(Message().apply { obj = 5 })
                } else {
                    cuntDownTimer.cancel()
                    handle.sendMessage(Message().apply { obj = 4 })
                }
            }
        }, 0, 600)
        findViewById<ProgressBar>(R.id.right_progress).progress = 0
    }

    private fun centerIn(position: Int) {
        // Scrolls the star strip to position + 2, where the + 2 skips the two hidden leading
        // beans; for page 0 of three pages the target is index 2 of seven entries. indexPosition
        // remembers that target for the next call.
        centerLayoutManager?.smoothScrollToPosition(findViewById(R.id.rv_stars), RecyclerView.State(), indexPosition, position + 2)
        if (indexPosition != position + 2) {
            indexPosition = position + 2
        }
    }

    fun submitAudio() {
        // Requires every page to have both a score and an audio URL; for example, one empty page
        // among five shows the toast and sends nothing. Otherwise it posts voiceList as a JSON
        // array with work_type "0" and hands the returned work to completeWork.
        var allPagesDubbed = true
        for (bean in voiceList) {
            if (TextUtils.isEmpty(bean.workpages_score) || TextUtils.isEmpty(bean.workpages_audio)) {
                allPagesDubbed = false
                break
            }
        }
        if (!allPagesDubbed) {
            ToastUtil.show(this.getString(R.string.please_compelte_dub))
            return
        }

        //加载数据
        val requestBean = RvdSoundActionEntity()
        requestBean.picbooks_id = intent.getStringExtra("picbooks_id").toString()
        requestBean.soundStr = JSONObject.toJSONString(voiceList)
        requestBean.work_type = "0"
        requestBean.times_id = intent.getStringExtra("times_id").toString()
        MainRetrofit.getService()
            .submitRvdSoundAction(requestBean.param)
            .getData(null, this, true, { result: HttpResultData<RvdSubmitResultBean> ->
                    completeWork(result.result.list!!)
                },
                { })
    }

    private fun completeWork(resultBean: RvdSubmitResultBean.ListBean) {
        //加载数据
        val requestBean = RvdWorkEntity()
        // Marks the submitted work complete, then swaps the page content for the result panel,
        // filled from the submit response, and reports the session as finished. On error it only
        // shows a toast, but back then closes without asking.
        requestBean.work_id = resultBean.work_id.toString()
        MainRetrofit.getService()
            .completeRvdWork(requestBean.param)
            .getData(null, this, true, { result: HttpResultData<Any> ->
                findViewById<ConstraintLayout>(R.id.ll_content).visibility = View.GONE
                findViewById<TextView>(R.id.tv_pages_num).text = "${resultBean.pagesNum} ${this.getString(R.string.pages)}"
                findViewById<TextView>(R.id.tv_word_num).text = "${resultBean.picbooks_count} ${this.getString(R.string.a)}"
                // Under a minute the label shows seconds, otherwise whole minutes with the
                // remainder dropped: 45 gives 45 plus the seconds label, and 125 gives 2 plus the
                // minute label.
                findViewById<TextView>(R.id.tv_time_num).text = StringBuilder().let {
                    if (time < 60) {
                        it.append(time)
                        it.append(this.getString(R.string.seconds))
                    } else {
                        it.append(time / 60)
                        it.append(this.getString(R.string.minute))
                    }
                }.toString()
                ImageUtil.loadNotPlace(this, findViewById(R.id.iv_book_pic), resultBean.picbooks_imgurl)
                findViewById<MyRelativeLayout>(R.id.ll_result).visibility = View.VISIBLE
                isRewardPage = true
                recordingAction("1")
            }, { errorData: HttpResultData<Any> ->
                ToastUtil.show(errorData.errortip)
                isRewardPage = true
            })
    }

    private fun recordingAction(isComplete: String) {
        //加载数据
        val requestBean = RvdRecordEntity()
        requestBean.picbooks_id = intent.getStringExtra("picbooks_id").toString()
        requestBean.times_id = intent.getStringExtra("times_id").toString()
        requestBean.readinglog_type = "0" // 练习类型
        requestBean.readinglog_iscomplete = isComplete
        requestBean.readinglog_duration = "$time"
        MainRetrofit.getService()
            .recordingRvdAction(requestBean.param)
            .getData(null, null, true, { result: HttpResultData<Any> ->
                cancelRecord()
                time = 0
            }, { })
    }

    fun durationRecord() {
        // Schedules a task that adds one to time every second, starting now, on the Timer's own
        // thread. The Timer and task are created only when null, so the same task can be scheduled
        // again only after cancelRecord has cleared it; java.util.Timer rejects a task scheduled
        // twice.
        if (mTimer == null) {
            mTimer = Timer()
        }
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

    fun cancelRecord() {
        // Both fields are nulled because a cancelled Timer or TimerTask cannot be scheduled again;
        // a later durationRecord builds fresh ones.
        if (mTimer != null) {
            mTimer!!.cancel()
            mTimer = null
        }
        if (mTimerTask != null) {
            mTimerTask!!.cancel()
            mTimerTask = null
        }
    }

    fun showSettlement(bean : SettlementBean.ListBean) {
        // Shows the settlement panel. The dialog drops in from 3000 px above, the star image then
        // flies once per page, and then the rating and reward animation play, followed by a
        // countdown that closes the screen. From here currPage is reused as a step counter and may
        // end at dataList.size.
        currPage = 0
        centerIn(currPage)
        findViewById<RelativeLayout>(R.id.rl_settlement).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_add_gold).text = "${bean.playprice}"
        findViewById<TextView>(R.id.tv_gold_num).text = bean.totalPrice
        findViewById<TextView>(R.id.tv_add_gold).visibility = View.GONE
        animationDown = TranslateAnimation(
            0f,  //fromXDelta X轴移动开始的位置
            0f,  //toXDelta X轴移动结束的位置
            -3000f,  //fromYDelta Y轴移动开始的位置
            0f
        ) //toYDelta Y轴移动结束的位置
        animationDown!!.setDuration(600)
        animationDown!!.setRepeatCount(0)
        animationDown!!.setFillAfter(false)
        findViewById<MyLinearLayout>(R.id.ll_btn_close).isEnabled = false
        animationDown!!.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                findViewById<MyLinearLayout>(R.id.ll_btn_close).isEnabled = true
                findViewById<ImageView>(R.id.imv_stars).startAnimation(this@RvdNewDubMultiActivity.animation)
            }
        })
        animation = TranslateAnimation(
            0f,  //fromXDelta X轴移动开始的位置
            0f,  //toXDelta X轴移动结束的位置
            (findViewById<RelativeLayout>(R.id.rl_stars).top - findViewById<ImageView>(R.id.imv_stars).top).toFloat(), 0f
        ) //toYDelta Y轴移动结束的位置
        animation?.setDuration(600)
        animation?.setRepeatCount(0)
        animation?.setFillAfter(false)
        animation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // Each flight advances the counter and scrolls the strip. With three pages,
                // flights start at counter values 0, 1 and 2, leaving it at 3, so the third end
                // falls to the else branch.
                if (currPage >= 0 && currPage <= dataList.size - 1) {
                    currPage++
                    centerIn(currPage)
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                if (currPage >= 0 && currPage <= dataList.size - 1) {
                    findViewById<ImageView>(R.id.imv_stars).startAnimation(this@RvdNewDubMultiActivity.animation)
                } else {
                    // The score is divided by 20 for the bar, so 80 shows 4 stars.
                    findViewById<StarRatingBar>(R.id.ratingbar).setStar(bean.score?.toFloat()!! / 20)
                        findViewById<TextView>(R.id.tv_add_gold).visibility = View.VISIBLE
                        findViewById<LottieAnimationView>(R.id.lottie_gold).playAnimation()
                }
            }
        })
        findViewById<RelativeLayout>(R.id.rl_settlement_dialog).startAnimation(animationDown)
        // Empty listener so that taps on the panel background do not reach the page beneath.
        findViewById<RelativeLayout>(R.id.rl_settlement).setSingleClickListener {
        }

        // playclass 0 uses the gold icon and animation; any other value uses the gem set.
        if (bean.playclass == 0) {
            findViewById<ImageView>(R.id.imv_gold_type).setImageResource(R.mipmap.hmp_glod_floor)
            findViewById<LottieAnimationView>(R.id.lottie_gold).setAnimation("com_com_ani_gold.json")
        } else {
            findViewById<ImageView>(R.id.imv_gold_type).setImageResource(R.mipmap.hmp_dia_floor)
            findViewById<LottieAnimationView>(R.id.lottie_gold).setAnimation("com_com_ani_gem.json")
        }

        findViewById<LottieAnimationView>(R.id.lottie_gold).addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {
                findViewById<LottieAnimationView>(R.id.lottie_gold).visibility = View.GONE
                findViewById<TextView>(R.id.tv_add_gold).visibility = View.GONE
                // After the animation, the displayed total becomes totalPrice plus playprice; for
                // example, 120 and 10 give 130.
                findViewById<TextView>(R.id.tv_gold_num).text = "${bean.totalPrice?.toInt()!! + bean.playprice?.toInt()!!}"
                // Reuses the timer and curTime fields shared with startProgress. The first tick
                // runs at once: curTime goes 10, 9, … 0, each value shown through message 6, and
                // at 0 the screen closes, about 10 s after the first tick.
                timer = Timer()
                curTime = 11
                // 结算倒计时
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        curTime--
                        val message = Message()
                        message.obj = 6
                        handle.sendMessage(message)
                        if (curTime <= 0) {
                            timer.cancel()
                            finish()
                        }
                    }
                }, 0, 1000)
            }

            override fun onAnimationCancel(animator: Animator) {}
        })

        findViewById<MyLinearLayout>(R.id.ll_btn_close).setSingleClickListener {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player and cancels the evaluation, the countdown and the reading timer,
        // then reports unfinished reading time with "0". Time is 0 after a successful completion
        // report, so that case sends nothing; any error during cleanup is only printed.
        try {
            mediaPlayer?.destroy()
            _oe?.cancel()
            cuntDownTimer.cancel()
            handle.removeCallbacks(run)
            cancelRecord()
            if(time != 0) recordingAction("0")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setPause() {
        // Pauses whatever is running and records it in actionType: 1 if the demo animation was
        // playing, 3 otherwise, then 2 if an evaluation session exists, so a recording outranks
        // playback.
        if (mediaPlayer != null) {
            mediaPlayer!!.pause()
            if (findViewById<LottieAnimationView>(R.id.lottie_play).isAnimating) {
                actionType = 1
                findViewById<LottieAnimationView>(R.id.lottie_play).cancelAnimation()
                findViewById<LottieAnimationView>(R.id.lottie_play).visibility = View.GONE
            } else {
                actionType = 3
                findViewById<LottieAnimationView>(R.id.lottie_restart).cancelAnimation()
                findViewById<LottieAnimationView>(R.id.lottie_restart).visibility = View.GONE
            }
        }
        if (null != _oe) {
            _oe!!.cancel()
            actionType = 2
        }
    }

    override fun onPause() {
        super.onPause()

        // Same steps as setPause, run when the activity leaves the foreground so that onResume can
        // replay the interrupted action.
        if (mediaPlayer != null) {
            mediaPlayer!!.pause()
            if (findViewById<LottieAnimationView>(R.id.lottie_play).isAnimating) {
                actionType = 1
                findViewById<LottieAnimationView>(R.id.lottie_play).cancelAnimation()
                findViewById<LottieAnimationView>(R.id.lottie_play).visibility = View.GONE
            } else {
                actionType = 3
                findViewById<LottieAnimationView>(R.id.lottie_restart).cancelAnimation()
                findViewById<LottieAnimationView>(R.id.lottie_restart).visibility = View.GONE
            }
        }
        if (null != _oe) {
            _oe!!.cancel()
            actionType = 2
        }
    }

    public override fun onResume() {
        super.onResume()
        // Resets the record icon, then replays the interrupted action by clicking its button: 1
        // plays the demo, 2 records, 3 replays the recording. actionType is cleared afterwards so
        // the action runs once.
        findViewById<ImageView>(R.id.imv_record).setImageResource(R.mipmap.rvd_com_btn_luyin)
        when (actionType) {
            1 -> findViewById<ImageView>(R.id.imv_play).performClick()
            2 -> findViewById<ImageView>(R.id.imv_record).performClick()
            3 -> findViewById<ImageView>(R.id.imv_restart).performClick()
        }
        actionType = 0
    }

    fun bindData() {
        // Builds per-page state from dataList: one submission bean, one star bean and one fragment
        // per page. It then pads the star list with two hidden beans at each end, so three pages
        // give seven star beans with page 0 at index 2.
        currPage = 0
        topStarBeans.clear()
        for (i in dataList.indices) {
            val bean = RvdDubMultiSubmitVoiceBean()
            bean.pages_id = dataList[i].pages_id
            voiceList.add(bean)
            val starBean = FollowVoiceStarBean()
            starBean.isShow = true
            topStarBeans.add(starBean)
            fragmentList.add(RvdNewDubMultiFragment().getInstance(i,dataList.size))
        }
        // Requires a non-empty dataList; loadingData calls here only after a non-empty response.
        currFragment = fragmentList[currPage]
        fragmentAdapter = RvdDubMultiFragmentAdapter(this@RvdNewDubMultiActivity, fragmentList.toMutableList())
        findViewById<ViewPager2>(R.id.viewpager).adapter = fragmentAdapter
        // 禁止滑动
        findViewById<ViewPager2>(R.id.viewpager).isUserInputEnabled = false

        // 初始化录音用到的
        recordTxt = dataList[0].pages_sentence!!
        centerLayoutManager = CenterLayoutManager(this@RvdNewDubMultiActivity, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rv_stars).layoutManager = centerLayoutManager
        for (i in 0..3) {
            val bean = FollowVoiceStarBean()
            bean.isShow = false
            if (i < 2) {
                topStarBeans.add(0, bean)
            } else {
                topStarBeans.add(bean)
            }
        }
        topStarAdapter = FollowVoiceStartAdapter(this, topStarBeans)
        findViewById<RecyclerView>(R.id.rv_stars).adapter = topStarAdapter
        findViewById<View>(R.id.view_rvd_multi_click).setOnTouchListener { _, _ ->
            false
        }
        // Starts the first page's demo straight away.
        playAudio()
    }

    fun getCurrData(i: Int): RvdBooksPageBean.ListBeanX.ListBean{
        // Page data by index; an index outside dataList throws IndexOutOfBoundsException.
        return dataList[i]
    }
    fun getTypeSetting(): Boolean{
        // True when the response's picbooks_readclass was "0".
        return isVertical
    }

    fun playAudio() {
        // Stops any playing sound and any evaluation, then plays the demo audio of the pager's
        // current item with playAudioType 0. Replay stays disabled until onCompletion re-enables
        // it.
        if (mediaPlayer != null) {
            if (mediaPlayer!!.isPlaying) {
                mediaPlayer!!.pause()
                findViewById<LottieAnimationView>(R.id.lottie_restart).visibility = View.GONE
            }
        }
        if (null != _oe) _oe?.cancel()
        playAudioType = 0
        findViewById<LottieAnimationView>(R.id.lottie_play).visibility = View.VISIBLE
        findViewById<LottieAnimationView>(R.id.lottie_play).playAnimation()
        mediaPlayer?.path = dataList[findViewById<ViewPager2>(R.id.viewpager).currentItem].pages_audiourl
        findViewById<ImageView>(R.id.imv_restart).isEnabled = false
    }

    fun setPager() {
        // Clamps currPage into 0..dataList.size - 1. When clamping was needed nothing else
        // happens; for example, currPage 5 with five pages becomes 4 and the pager stays put.
        // Otherwise it shows the page, stops playback and any running evaluation, and plays the
        // new page's demo.
        if (currPage >= dataList.size) {
            currPage = dataList.size - 1
        } else if (currPage < 0) {
            currPage = 0
        } else {
            findViewById<ViewPager2>(R.id.viewpager).setCurrentItem(currPage,false)
            findViewById<ImageView>(R.id.imv_restart).isEnabled = true
            if (! mediaPlayer!!.isPlaying) { } else {
                mediaPlayer!!.pause()
                findViewById<LottieAnimationView>(R.id.lottie_play).cancelAnimation()
                findViewById<LottieAnimationView>(R.id.lottie_play).visibility = View.GONE
                findViewById<LottieAnimationView>(R.id.lottie_restart).cancelAnimation()
                findViewById<LottieAnimationView>(R.id.lottie_restart).visibility = View.GONE
            }
            if (isRecord) {
                _oe!!.cancel()
            }
            playAudio()
        }
        // Runs in every branch, so currFragment follows the clamped index.
        currFragment = fragmentList[currPage]
    }

    fun showScoreLottie() {
        // Picks the score feedback from currScore: above 59 and up to 79 gives silver and star
        // type 2, above 79 gives gold and type 1, and 59 or below sets isRetry with no star. For
        // example, 79 is silver and 79.5 is gold; the star bean at currPage + 2 keeps the score
        // for the strip.
        isGoodJob = false
        isRetry = false
        if (currScore > 59 && currScore <= 79) {
            val bean = topStarBeans[currPage + 2]
            bean.type = 2
            bean.scoreValue = currScore.toInt()
            findViewById<ImageView>(R.id.imv_stars).setImageResource(R.mipmap.dsw_com_ui_ms_silver)
            findViewById<LottieAnimationView>(R.id.lottie_score).setAnimation("com_com_ani_kid_score_great.json")
            SoundPoolUtil.getInstance(this)?.playSoundWithRedId(R.raw.com_com_se_great)
        } else if (currScore > 79) {
            findViewById<ImageView>(R.id.imv_stars).setImageResource(R.mipmap.dsw_com_ui_ms_gold)
            findViewById<LottieAnimationView>(R.id.lottie_score).setAnimation("com_com_ani_kid_score_excellent.json")
            SoundPoolUtil.getInstance(this)?.playSoundWithRedId(R.raw.com_com_se_excellent)
            val bean = topStarBeans[currPage + 2]
            bean.type = 1
            bean.scoreValue = currScore.toInt()
        } else {
            isRetry = true
            findViewById<LottieAnimationView>(R.id.lottie_score).setAnimation("com_com_ani_kid_score_tryagain.json")
            SoundPoolUtil.getInstance(this)?.playSoundWithRedId(R.raw.com_com_se_tryagain)
        }
        findViewById<View>(R.id.lottie_score_bg_view).visibility = View.VISIBLE
        findViewById<LottieAnimationView>(R.id.lottie_score).visibility = View.VISIBLE
        findViewById<LottieAnimationView>(R.id.lottie_score).playAnimation()
    }

    fun setArrow() {
        // Sets the arrows and the finish button for four cases: a single page, the first of
        // several pages, the last page, or a middle page. On the last page the finish animation
        // plays, and on a single page it is shown paused.
        if ((currPage == 0) && (dataList.size == 1)) {
            findViewById<ImageView>(R.id.imv_left).visibility = View.GONE
            findViewById<ImageView>(R.id.imv_right).visibility = View.GONE
            findViewById<LottieAnimationView>(R.id.lottie_finish).visibility = View.VISIBLE
            findViewById<LottieAnimationView>(R.id.lottie_finish).pauseAnimation()
            findViewById<ImageView>(R.id.imv_restart).isEnabled = true
        } else if ((currPage == 0) && (dataList.size > 1)) {
            findViewById<ImageView>(R.id.imv_left).visibility = View.GONE
            findViewById<ImageView>(R.id.imv_right).visibility = View.VISIBLE
            findViewById<LottieAnimationView>(R.id.lottie_finish).visibility = View.GONE
            findViewById<LottieAnimationView>(R.id.lottie_finish).pauseAnimation()
        } else if (currPage == dataList.size - 1) {
            findViewById<ImageView>(R.id.imv_left).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.imv_right).visibility = View.GONE
            findViewById<LottieAnimationView>(R.id.lottie_finish).visibility = View.VISIBLE
            findViewById<LottieAnimationView>(R.id.lottie_finish).playAnimation()
            findViewById<ImageView>(R.id.imv_restart).isEnabled = true
        } else {
            findViewById<ImageView>(R.id.imv_left).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.imv_right).visibility = View.VISIBLE
            findViewById<LottieAnimationView>(R.id.lottie_finish).visibility = View.GONE
            findViewById<LottieAnimationView>(R.id.lottie_finish).pauseAnimation()
        }
        // 当可见
        if (findViewById<LottieAnimationView>(R.id.lottie_finish).visibility == View.VISIBLE) {
            if(voiceList.any{ TextUtils.isEmpty(it.workpages_audio) }) findViewById<LottieAnimationView>(R.id.lottie_finish).visibility = View.GONE
        }
    }

    fun startRecord() {
        // msgType 1 makes startProgress stop the session once 60 s have passed. The method pauses
        // the demo, plays the record start prompt and opens an evaluation session for recordTxt
        // with this activity as the callback.
        msgType = 1
        if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
            mediaPlayer!!.pause()
            findViewById<LottieAnimationView>(R.id.lottie_play).cancelAnimation()
            findViewById<LottieAnimationView>(R.id.lottie_play).visibility = View.GONE
        }
        findViewById<LottieAnimationView>(R.id.lottie_restart).visibility = View.GONE
        findViewById<LottieAnimationView>(R.id.lottie_restart).clearAnimation()
        mediaPlayer?.path = Constant.dsw_record_start
        findViewById<ImageView>(R.id.imv_restart).isEnabled = false


        // 开始录音
        val cfg: OralEvalSDKFactory.StartConfig = OralEvalSDKFactory.StartConfig(recordTxt)
        setCfg(cfg)
        _oe = OralEvalSDKFactory.start(this, cfg, this)
        // With external storage mounted, it makes sure the audio and opus files exist and writes
        // the sentence to title.txt.
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            var file = File(files, audioName)
            if (!file.exists()) {
                try {
                    FileUtils.createOrExistsFile(file)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            file = File(files, opusName)
            if (!file.exists()) {
                try {
                    FileUtils.createOrExistsFile(file)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            //  保存评测文本
            updateFile("title.txt", recordTxt)
        }
    }

    /*
    保存文件
     */
    fun updateFile(fileName: String?, data: String) {
        // Writes data as UTF-8 into files/fileName, replacing any earlier contents. Creation and
        // write errors are printed, and the stream is closed in finally either way.
        val file = File(files, fileName)
        if (!file.exists()) {
            try {
                FileUtils.createOrExistsFile(file)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        var os: OutputStream? = null
        try {
            os = FileOutputStream(file)
            val content = data
            val bytes = content.toByteArray(Charsets.UTF_8)
            os.write(bytes)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                os?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    private fun setCfg(cfg: OralEvalSDKFactory.StartConfig) {
        // Configures the session: retry is off, a fixed score adjustment is set, and the mode is
        // online Chinese when CommonUtils.isChinese accepts recordTxt, online US English
        // otherwise.
        cfg.setReTry(false)
        cfg.setScoreAdjuest(1.9f)
        cfg.setOralEvalMode(if (CommonUtils.isChinese(recordTxt)) OralEvalEnum.OnlineCH else OralEvalEnum.OnlineUS)
        cfg.setAppKey("YOUR_APP_KEY")
    }

    override fun showMsg(msg: String) {
    }

    override fun showDefaultMsg(msg: String) {
    }

    override fun showLoading() {
        mDialog.show()
    }

    override fun hideLoading() {
        mDialog.dismiss()
    }

    override fun showError(errorMsg: String) {
        // Only the message "0" is handled, as a lost connection: the learner is told, evaluation
        // and playback stop, and setPause records what to resume.
        if (errorMsg.equals("0")) {
            ToastUtil.show(this.getString(R.string.net_disconnect))
            if (null != _oe) {
                _oe?.cancel()
            }
            if (mediaPlayer != null) {
                if (mediaPlayer!!.isPlaying) {
                    mediaPlayer!!.pause()
                    findViewById<LottieAnimationView>(R.id.lottie_play).cancelAnimation()
                    findViewById<LottieAnimationView>(R.id.lottie_play).visibility = View.GONE
                }
            }
            setPause()
            findViewById<RelativeLayout>(R.id.rl_net_disconnect_pic).visibility = View.GONE
        }
    }

    /**
     * Shared by startProgress (recording progress in ms) and the settlement countdown (seconds);
     * each replaces timer with a new instance.
     */
    var timer = Timer()
    /**
     * Code posted when the recording timer runs out; startRecord sets it to 1, which handle maps
     * to stopping the session.
     */
    private var msgType = 0
    var curTime = 0
    var allTime = 0

    fun startProgress() {
        // Fills the circular progress over 60 000 ms in steps of 100 ms; after 300 ticks, for
        // example, curTime is 30 000 and message 3 shows 50. On reaching allTime it posts msgType
        // and cancels itself.
        findViewById<CircleProgressView>(R.id.progress_pic).visibility = View.VISIBLE
        allTime = 60000
        curTime = 0
        timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                if (curTime < allTime) {
                    val message = Message()
                    curTime += 100

                    // 每隔100毫秒刷新一次进度
                    message.obj = 3
                    handle.sendMessage(message)
                } else {
                    val message = Message()
                    message.obj = msgType
                    handle.sendMessage(message)
                    timer.cancel()
                }
            }
        }, 0, 100)
    }

    /**
     * Posts msgType to handle; onStop and onDestroy remove it.
     */
    val run = label@ Runnable {
        val msg = Message.obtain()
        msg.obj = msgType
        handle.sendMessage(msg)
    }

    /**
     * Main-thread handler keyed by msg.obj: 0 dismisses the wait dialog and asks for permissions
     * again, 1 stops the session, 3 shows recording progress, 4 ends the countdown, 5 moves the
     * countdown bar and 6 shows the settlement seconds. Other codes are ignored.
     */
    val handle: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.obj) {
                0 -> {
                    mDialog.dismiss()
                    getPermission()
                }
                1 -> if (null != _oe) {
                    _oe!!.stop()
                }
                3 -> findViewById<CircleProgressView>(R.id.progress_pic).setProgress(curTime.toFloat() * 100 / allTime)
                4 -> {
                    // At the end of the countdown, the arrow and the bar are hidden and the pager
                    // advances one page.
                    findViewById<ImageView>(R.id.imv_right).visibility = View.GONE
                    findViewById<ProgressBar>(R.id.right_progress).visibility = View.GONE
                    cuntDownTimer.cancel()
                    if(isAllFinish) return
                    currPage++
                    setPager()
                }
                // The bar is derived from cuntDownTime, which setNext decrements before posting.
                5 -> findViewById<ProgressBar>(R.id.right_progress).progress = (5 - cuntDownTime) * 100/5
                6 -> findViewById<TextView>(R.id.tv_settlement_time).text = " ( $curTime ) "
            }
        }
    }

    override fun onStart(sdk: IOralEvalSDK?, recordId: Int) {
        // Views are touched inside runOnUiThread, which runs at once on the main thread and posts
        // otherwise. The session is marked active, the pause icon shows and the 60 s limit starts.
        runOnUiThread {
            isRecord = true
            findViewById<ImageView>(R.id.imv_record).setImageResource(R.mipmap.rvd_mp_ani_zanting)
            startProgress()
            findViewById<ImageView>(R.id.imv_wait_pic).visibility = View.GONE
            findViewById<ImageView>(R.id.imv_listen_pic).visibility = View.VISIBLE
        }
    }

    override fun onError(sdk: IOralEvalSDK?, error: SDKError?, offlineError: IOralEvalSDK.OfflineSDKError?) {
        // Clears the session and restores the idle UI; no score is recorded and the stored page
        // result stays as it was.
        runOnUiThread {
            _oe = null
            isRecord = false
            findViewById<ImageView>(R.id.imv_restart).isEnabled = true
            timer.cancel()
            findViewById<CircleProgressView>(R.id.progress_pic).visibility = View.GONE
            findViewById<ImageView>(R.id.imv_wait_pic).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.imv_listen_pic).visibility = View.GONE
        }
    }

    override fun onStop(sdk: IOralEvalSDK?, result: String?, ok: Boolean, fileUrl: String?, reason: IOralEvalSDK.EndReason?) {
        // Closes the data streams first. Then, on the main thread, it plays the end prompt, whose
        // completion shows the score, writes the result and log files, keeps the file URL and
        // parses the score. result, log and fileUrl must be non-null; the !! assertions throw
        // otherwise.
        val log = sdk?.getLog()

        if (audioFileOut != null) {
            try {
                audioFileOut!!.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            audioFileOut = null
        }
        if (opusFileOut != null) {
            try {
                opusFileOut!!.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            opusFileOut = null
        }
        runOnUiThread {
            _oe = null
             mediaPlayer?.path = Constant.dsw_record_end

            timer.cancel()

            findViewById<CircleProgressView>(R.id.progress_pic).visibility = View.GONE

            handle.removeCallbacks(run)
            findViewById<ImageView>(R.id.imv_progress).clearAnimation()
            findViewById<QMUIRadiusImageView>(R.id.imv_sound).clearAnimation()

            findViewById<ImageView>(R.id.imv_wait_pic).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.imv_listen_pic).visibility = View.GONE

            // 结果
            updateFile("result.txt", result!!)
            // log
            updateFile("log.txt", log!!)
            voiceUrl = fileUrl!!
            // 解析分数结果
            voiceBean = DubShowVoiceBean.parse(JsonMapUtils.formatResult(result))
            isShowStar = true
            currScore = voiceBean?.score!!
            // 当前页面分数保存过且本次未超过时，不覆盖已保存的分数和音频
            if (!TextUtils.isEmpty(scoreBean?.workpages_score)
                && !(voiceBean?.score!! > scoreBean?.workpages_score!!.toDouble())) {
                // For a saved score of 80, a new 75 or 80 keeps the saved score and audio and
                // hides the star, while 85 replaces both.
                isShowStar = false
            } else {
                scoreBean?.workpages_score = voiceBean?.score.toString()
                scoreBean?.workpages_audio = voiceUrl
            }
            // The fragment receives every parsed result, including ones that did not beat the
            // saved score.
            currFragment?.setScoreData(voiceBean!!)

            findViewById<ImageView>(R.id.imv_record).setImageResource(R.mipmap.rvd_com_btn_luyin)

            isRecord = false
            findViewById<ImageView>(R.id.imv_restart).isEnabled = true
        }
    }

    override fun onAsyncResult(sdk: IOralEvalSDK?, result: String?) {
    }

    override fun onStartOralEval() {
    }

    override fun onVolume(sdk: IOralEvalSDK?, volume: Int) {
        runOnUiThread {
            // Only positive volumes rescale imv_sound; duration 0 makes the size jump straight to
            // the level VoiceWorldUtils derives.
            if (volume > 0) {
                VoiceWorldUtils.setDbCount(volume) // 设置当前录音音量大小
                val scale: Animation = ScaleAnimation(
                    VoiceWorldUtils.getStart(), VoiceWorldUtils.getToAnim(),
                    VoiceWorldUtils.getStart(), VoiceWorldUtils.getToAnim(),
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                    0.5f
                )

                scale.duration = 0 // 动画时间
                scale.fillAfter = true // 保持动画生效后的效果
                findViewById<QMUIRadiusImageView>(R.id.imv_sound).startAnimation(scale) // 执行动画
            }
        }
    }

    override fun onAudioData(sdk: IOralEvalSDK?, data: ByteArray?, offset: Int, size: Int) {
        // Appends each raw chunk to the audio file, opening the file on the first chunk.
        audioLength += data!!.size.toLong() // 更新当前录音总长度
        try {
            if (audioFileOut == null) {
                audioFileOut = FileOutputStream(File(files, audioName))
            }
            audioFileOut!!.write(data, offset, size)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun onOpusData(sdk: IOralEvalSDK?, data: ByteArray?, offset: Int, size: Int) {
        try {
            // Appends each opus chunk the same way, opening its file on first use.
            if (opusFileOut == null) {
                opusFileOut = FileOutputStream(File(files, opusName))
            }
            opusFileOut!!.write(data!!, offset, size)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun useAdapterScreen(): Boolean {
        return true
    }

    override fun onCancel() {
        // Ends like onError but also closes the streams, so the next recording starts new files.
        runOnUiThread {
            _oe = null

            findViewById<QMUIRadiusImageView>(R.id.imv_sound).clearAnimation()
            timer.cancel()
            findViewById<CircleProgressView>(R.id.progress_pic).visibility = View.GONE
            findViewById<ImageView>(R.id.imv_wait_pic).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.imv_listen_pic).visibility = View.GONE
            findViewById<ImageView>(R.id.imv_record).setImageResource(R.mipmap.rvd_com_btn_luyin)
            isRecord = false
            findViewById<ImageView>(R.id.imv_restart).isEnabled = true
            if (audioFileOut != null) {
                try {
                    audioFileOut!!.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                audioFileOut = null
            }
            if (opusFileOut != null) {
                try {
                    opusFileOut!!.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                opusFileOut = null
            }
        }
    }

}
