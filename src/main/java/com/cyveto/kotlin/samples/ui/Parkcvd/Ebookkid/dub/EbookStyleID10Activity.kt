/*
 * Runs one picture-book dubbing exercise. It fetches the pages for the functionId and stepsId
 * extras, builds one EbookStyle10Fragment per page in a ViewPager2, and shows a strip of score
 * stars that is kept centred on the current page. For each page it plays the model audio, records
 * the child through IOralEvalSDK and shows a score animation. The usual path is playAudio, then
 * the MediaPlayerHelper completion, then startRecord, then the SDK callbacks, then the record-end
 * cue, then showScoreLottie, and finally the stars, a retry or the auto-advance countdown. Flags
 * such as currPage, tryNum, currScore, isShowStar, isRetry, isSettle and isAllFinish are shared by
 * these callbacks and choose each branch. Once pages are finished, imv_finish submits the answer
 * and the recordings, then shows a congratulation dialog in task mode or a reward panel otherwise.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.dub

import android.animation.Animator
import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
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
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.github.fastshape.MyRelativeLayout
import com.google.gson.Gson
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.DubVoiceStarAdapter
import com.cyveto.kotlin.samples.adapter.EBookFragmentAdapter
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.ChildInfoBean
import com.cyveto.kotlin.samples.bean.DubSetDataBean
import com.cyveto.kotlin.samples.bean.DubShowVoiceBean
import com.cyveto.kotlin.samples.bean.DubSubmitVoiceBean
import com.cyveto.kotlin.samples.bean.DubTopStarBean
import com.cyveto.kotlin.samples.bean.KidBookGameBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.constant.Constant
import com.cyveto.kotlin.samples.dialog.EbookCongratulationLastDialog
import com.cyveto.kotlin.samples.dialog.EbookCongratulationLastSchDialog
import com.cyveto.kotlin.samples.dialog.ExitWithConfirmDialog
import com.cyveto.kotlin.samples.entity.EbookKidFlowEntity
import com.cyveto.kotlin.samples.entity.TksCheckStatusEntity
import com.cyveto.kotlin.samples.event.IntEvent
import com.cyveto.kotlin.samples.event.UpdateHomeLoadingIndexEvent
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Hompage.HompageActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.BaseDubActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.EbookChooseStyleUtil
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.EbookKidLauncherActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base.EbookKidDataManager
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.eventBus.EbookKidEventBusBean
import com.cyveto.kotlin.samples.utils.CenterLayoutManager
import com.cyveto.kotlin.samples.utils.CommonUtils
import com.cyveto.kotlin.samples.utils.DubDataSettingUtils
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.JsonMapUtils
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.NetUtils
import com.cyveto.kotlin.samples.utils.RxUtils
import com.cyveto.kotlin.samples.utils.SoundPoolUtil
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.widgets.StarRatingBar
import com.cyveto.kotlin.samples.widgets.TitleBar
import com.makeramen.roundedimageview.RoundedImageView
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.altemex.edu.oraleval.sdk.sep15.IOralEvalSDK
import com.altemex.edu.oraleval.sdk.sep15.OralEvalSDKFactory
import com.altemex.edu.oraleval.sdk.sep15.SDKError
import com.xuexiang.xui.widget.progress.CircleProgressView
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import kotlin.random.Random

@Suppress("NAME_SHADOWING")
class EbookStyleID10Activity : BaseDubActivity(), IOralEvalSDK.ICallback {
    override fun attachLayoutRes() = R.layout.fragment_ebook_style_10

    /**
     * A custom transition is used only when a non-empty learnitems_id extra is present, which is
     * the same test initView uses to set isTask.
     */
    override fun useCustomTransition(): Boolean {
        val stringExtra = intent.getStringExtra("learnitems_id")
        return !stringExtra.isNullOrEmpty()
    }

    /**
     * The system back key never finishes the activity directly. doWhenBack ignores it while a
     * score is settling; otherwise it pauses and asks for confirmation.
     */
    override fun onBackPressed() {
        doWhenBack()
    }

    override fun initView() {
        super.initView()
        functionId = intent.getStringExtra("functionId").toString()
        findViewById<Button>(R.id.imv_restart).setBackgroundResource(R.mipmap.ebook_com_ui_play)
        stepsId = intent.getStringExtra("stepsId").toString()
        ImageUtil.loadNotPlace(this@EbookStyleID10Activity, findViewById(R.id.iv_medal), AppConstant.SP.getString("medal"))
        findViewById<TitleBar>(R.id.title_bar).setPromptImg(R.mipmap.rvd_com_ui_shezhi_yellow)
        findViewById<TitleBar>(R.id.title_bar).showSettingText()
        findViewById<TitleBar>(R.id.title_bar).setSettingTextColor(R.color.Color_FFA309)
        findViewById<TitleBar>(R.id.title_bar).showPrompt()
        dialogType = 1
        // view_click is shown only in auto-page mode. setData gives it a touch listener that
        // consumes every touch, so taps never reach the views beneath it.
        findViewById<View>(R.id.view_click).visibility = if (isAutoPage) View.VISIBLE else View.GONE
        // The title-bar back button and the system back key share doWhenBack, so both obey the
        // same isSettle guard.
        findViewById<TitleBar>(R.id.title_bar).setOnItemClickListener(object : TitleBar.OnItemClickListener {
            override fun onBack() {
                doWhenBack()
            }

            // Opening settings first pauses playback, recording and the countdown. The popup's
            // three callbacks write the auto-record, auto-play and auto-page flags, and its
            // closing callback calls onResume so the action saved in actionType restarts.
            override fun onPrompt() {
                setPause()
                if (cuntDownTimer != null) {
                    cuntDownTimer?.cancel()
                }

                initPopWindow(findViewById<TitleBar>(R.id.title_bar).getPrompt(), isAutoRecord, isAutoPlay, isAutoPage, {
                    isAutoRecord = it
                }, {
                    isAutoPlay = it
                }, {
                    isAutoPage = it
                }) { onResume() }
            }
        })

        // A repeatCount of 0 makes the diamond animation play once.
        findViewById<LottieAnimationView>(R.id.lottie_diamond).repeatCount = 0
        isDevStudent = AppConstant.SP.getString("is_devstudent") == "1"
        // A course_mold of "0" means school mode, and so does a missing value, because "0" is the
        // default. It chooses the school or kid animations and the listening picture.
        isSchool = AppConstant.SP.getString("course_mold", "0") == "0"

        // lottieList needs four entries and againLottieList needs five. showScoreLottie reads
        // lottieList[0], [1] and [3], and reads againLottieList at Random.nextInt(5).
        if (isSchool) {
            lottieList.addAll(schoolLottieList)
            imv_listent = findViewById(R.id.imv_listen_pic)
            findViewById<ImageView>(R.id.imv_wait_pic).setImageResource(R.mipmap.dsw_com_ui_kid_cvd_head)
            againLottieList.addAll(againSchoolLottieList)
        } else {
            lottieList.addAll(kidLottieList)
            imv_listent = findViewById(R.id.imv_listen_pic_kid)
            findViewById<ImageView>(R.id.imv_wait_pic).setImageResource(R.mipmap.dsw_com_ui_kid_cvd_head)
            againLottieList.addAll(againKidList)
        }

        val stringExtra = intent.getStringExtra("learnitems_id")
        // isTask decides the exit and submit paths. In task mode they return to HompageActivity
        // and show a congratulation dialog; otherwise they finish and show the reward panel.
        isTask = !stringExtra.isNullOrEmpty()
        if (isTask) {
            learnitems_id = intent.getStringExtra("learnitems_id").toString()
        }
        audioID = intent.getStringExtra("RECORD_ID")
        audio_type = intent.getStringExtra("RECORD_TYPE")
        // Confirming exit pauses the player and cancels any running evaluation before leaving.
        // Cancelling the dialog calls onResume, which restarts whatever doWhenBack paused.
        exitDialog = ExitWithConfirmDialog.newBuilder().build()!!
                .setOnConfirmClickListener {
                    mediaPlayer?.pause()
                    if (_oe != null) {
                        _oe?.cancel()
                    }
                    if (isTask) {
                        ActivityUtils.finishToActivity(HompageActivity::class.java, false)
                    } else {
                        finish()
                    }
                }
                .setOnCancelClickListener {
                    onResume()
                }

        // This one player handles both the model audio and the record start/end cues. The
        // listeners in start tell them apart by comparing path with the two cue constants.
        mediaPlayer = MediaPlayerHelper.getInstance(this)

        // onAudioData and onOpusData write the raw recording streams into this folder; it is
        // created here if missing.
        files = File(Environment.getExternalStorageDirectory().toString() + "/yunzhisheng/")
        if (!files!!.exists()) {
            files!!.mkdirs()
        }

        // rotate spins forever (repeatCount -1) around its own centre at constant speed, because
        // the interpolator is linear.
        rotate = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotate?.interpolator = LinearInterpolator()
        rotate?.repeatCount = -1
        rotate?.startOffset = 0
    }

    /**
     * actionType remembers what setPause or onPause interrupted: 1 is model audio, 2 is recording,
     * 3 is replay of the stored recording. onResume restarts that action and sets actionType back
     * to 0.
     */
    var actionType = 0
    /**
     * Recording progress is kept in milliseconds. startProgress adds 100 to curTime per tick until
     * it reaches allTime, 30000.
     */
    var allTime = 0
    var curTime = 0
    private var files: File? = null
    /**
     * indexPosition is the star-strip index of the current page, which is the page index plus 2
     * because of the two leading placeholders.
     */
    var indexPosition = 0
    /**
     * onStop sets this when an attempt beats the page's stored best or is the last allowed try;
     * onError and the onVoiceSend fallback also set it. Once the score animation starts, this
     * decides whether the stars fly in.
     */
    var isShowStar = false
    var isRecord = false
    /**
     * againRandom is an index from 0 to 4. It selects both the encouragement animation in
     * againLottieList and the matching sound in againRawList.
     */
    var againRandom = 0
    /**
     * isGoodJob is set when the last allowed try fails. The score animation's end then skips the
     * auto replay and goes to the auto-advance path.
     */
    var isGoodJob = false
    /**
     * currScore holds the score of the latest attempt. It is 0 after an error or the timeout
     * fallback, and only 0 or 100 on pages whose steps_cnoren is "0".
     */
    var currScore = 0f
    var rotate: RotateAnimation? = null
    /**
     * audioLength is the running byte count of recorded audio, added to in onAudioData.
     */
    var audioLength: Long = 0
    /**
     * tryNum counts failed attempts on the current page. It resets on page change and on any
     * passing score, and is compared against setDataBean.k.
     */
    var tryNum = 0
    private val audioName = "/testAudio.mp3"
    private var audioFileOut: FileOutputStream? = null
    private val opusName = "/testOpus"
    private var opusFileOut: FileOutputStream? = null
    /**
     * _oe is the live evaluation session, or null when idle. onStop, onError and onCancel each set
     * it back to null.
     */
    var _oe: IOralEvalSDK? = null
    private var voiceBean: DubShowVoiceBean? = null
    private var voiceUrl = ""
    private var recordTxt = ""
    private var imv_listent: ImageView? = null
    private var audioID: String? = ""
    var audio_type: String? = ""
    /**
     * list holds the pages from the server. Index i here matches fragmentList[i] and voiceList[i],
     * and topList[i + 2].
     */
    private var list = mutableListOf<KidBookGameBean.ListBean>()
    internal var mediaPlayer: MediaPlayerHelper? = null
    /**
     * scoreBean is the voiceList entry for the current page. It holds the best score, that
     * attempt's audio URL and the model audio's duration.
     */
    internal var scoreBean: DubSubmitVoiceBean? = null
    /**
     * isSettle is true from the start of the score animation until the stars or retry handling
     * finishes. doWhenBack does nothing while it is true.
     */
    internal var isSettle = false
    var isTask = false
    var learnitems_id = ""
    var is_chinese = false

    /**
     * audio is a second player used only on the reward panel, to play every page's best recording
     * in order.
     */
    internal var audio: MediaPlayerHelper? = null
    private var audioStepIndex = 0
    /**
     * isInitVoiceTag is the on/off state of the reward panel's play-all button.
     */
    internal var isInitVoiceTag = false
    /**
     * disposable holds the reward panel's auto-close countdown started by sendIntervalRange.
     */
    internal var disposable: Disposable? = null

    /**
     * Returns the page bean at position, or null before any data has arrived. Once data is loaded,
     * position must be a valid page index.
     */
    fun getImageUrl(position: Int): KidBookGameBean.ListBean? {
        return if (list.isNotEmpty()) list[position]
        else null
    }

    /**
     * Wires every listener once the views exist. It requests the page data, hands setDataBean to
     * DubDataSettingUtils, and sets up the player, pager, score-animation and button handlers.
     */
    override fun start() {
        getPermission()
        // setDataBean is passed in here; its k value (allowed tries) is later read by
        // showScoreLottie and the SDK callbacks, and the bean is also passed to getScore for the
        // score thresholds.
        DubDataSettingUtils.getDubSet(setDataBean, 2, this@EbookStyleID10Activity, true)
        mediaPlayer?.setOnMeidaPlayerHelperListener(object : MediaPlayerHelper.OnMeidaPlayerHelperListener {
            // Playback starts as soon as the player is prepared. For model audio only, not the
            // record cues, the track duration in milliseconds is copied into scoreBean.time.
            override fun onPrepared(mp: MediaPlayer?) {
                mp?.start()
                if (mediaPlayer?.path != Constant.dsw_record_start && mediaPlayer?.path != Constant.dsw_record_end) {
                    if (scoreBean != null) {
                        scoreBean!!.time = mp?.duration!!
                    }
                    Log.e("MyTag", "总时长" + if (scoreBean != null) (scoreBean!!.time) else null)
                }
            }

            override fun onCompletion(mp: MediaPlayer?) {
                // Finishing the record-start cue does nothing. Finishing the record-end cue is
                // what triggers the score animation, so onStop, onError and the fallback all reach
                // showScoreLottie through this path.
                if (mediaPlayer?.path == Constant.dsw_record_start || mediaPlayer?.path == Constant.dsw_record_end) {
                    if (mediaPlayer?.path == Constant.dsw_record_end) {
                        showScoreLottie()
                    }
                    return
                }
                // From here on, model audio or a replay has just ended, so the playing animations
                // stop and record and replay become available again.
                if (findViewById<LottieAnimationView>(R.id.lottie_play).isAnimating()) {
                    findViewById<LottieAnimationView>(R.id.lottie_play).cancelAnimation()
                    findViewById<LottieAnimationView>(R.id.lottie_play).visibility = View.GONE
                }
                findViewById<ImageView>(R.id.imv_record).isEnabled = true
                findViewById<Button>(R.id.imv_restart).isEnabled = true

                if (findViewById<LottieAnimationView>(R.id.lottie_restart).isAnimating()) {
                    findViewById<LottieAnimationView>(R.id.lottie_restart).cancelAnimation()
                    findViewById<LottieAnimationView>(R.id.lottie_restart).visibility = View.GONE
                    findViewById<Button>(R.id.imv_restart).visibility = View.VISIBLE
                }

                // While the exit dialog is open, auto-record must not start a session behind it.
                if (exitDialog.isShowing()) {
                    return
                }

                // A playAudioType of 0 means model audio ended, so in auto-record mode the next
                // attempt begins. A value of 1 means the stored recording finished replaying, so
                // the score animation for currScore runs again.
                if (playAudioType == 0 && !isAllFinish) {
                    if (isAutoRecord) {
                        startRecord()
                    }
                } else if (playAudioType == 1) {
                    showScoreLottie()
                    findViewById<Button>(R.id.imv_restart).isEnabled = true
                }
            }
        })

        findViewById<ImageView>(R.id.imv_play).setSingleClickListener {
            playAudio()
        }
        gifImv = findViewById(R.id.imv_load)

        // The record button is a toggle. During recording it stops the SDK and starts
        // onVoiceSend's fallback in case no result arrives; otherwise it starts a new attempt.
        findViewById<ImageView>(R.id.imv_record).setSingleClickListener {
            if (isRecord) {
                recordLoadStart()
                _oe?.stop()
                onVoiceSend()
            } else {
                startRecord()
            }
        }
        // Tapping the replay animation stops the replay and puts the plain replay button back.
        findViewById<LottieAnimationView>(R.id.lottie_restart).setSingleClickListener {
            mediaPlayer?.pause()
            this@EbookStyleID10Activity.findViewById<LottieAnimationView>(R.id.lottie_restart).cancelAnimation()
            this@EbookStyleID10Activity.findViewById<LottieAnimationView>(R.id.lottie_restart).visibility = View.GONE
            this@EbookStyleID10Activity.findViewById<Button>(R.id.imv_restart).visibility = View.VISIBLE
        }
        // Replays the page's best recording. Setting path is how this class starts any playback,
        // and the onPrepared listener then calls start. playAudioType 1 routes the completion to
        // showScoreLottie.
        findViewById<Button>(R.id.imv_restart).setSingleClickListener {
            playAudioType = 1
            this@EbookStyleID10Activity.findViewById<Button>(R.id.imv_restart).visibility = View.INVISIBLE
            this@EbookStyleID10Activity.findViewById<LottieAnimationView>(R.id.lottie_restart).visibility = View.VISIBLE
            this@EbookStyleID10Activity.findViewById<LottieAnimationView>(R.id.lottie_restart).playAnimation()
            mediaPlayer?.path = scoreBean?.workpages_audio
        }
        // This runs for swipes, star taps and setCurrentItem alike. It moves scoreBean, recordTxt
        // and currFragment to the new page, highlights star page + 2, resets tryNum, and stops the
        // old page's audio and evaluation through setPager2.
        findViewById<ViewPager2>(R.id.viewpager).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currPage = position
                findViewById<TextView>(R.id.tv_curr_num).text = (position + 1).toString()
                scoreBean = voiceList[position]
                recordTxt = list[position].medias_remark!!
                currFragment = fragmentList[currPage]
                topAdapter?.currNum = currPage + 2
                topAdapter?.notifyDataSetChanged()
                setPager2()
                tryNum = 0
                centerIn(position)
                if (isAutoPlay) {
                    playAudio()
                }
            }
        })
        // Going back cancels the countdown and its arrow animation first. currPage is lowered
        // before setPager, and onPageSelected then writes the same value back.
        findViewById<ImageView>(R.id.imv_left).setSingleClickListener {
            cuntDownTimer.cancel()
            this@EbookStyleID10Activity.findViewById<ImageView>(R.id.imv_right_progress).clearAnimation()
            currPage--
            setPager()
        }
        // The countdown area and the right arrow both advance through goNextPage.
        findViewById<MyRelativeLayout>(R.id.rl_right_progress).setSingleClickListener {
            goNextPage()
        }
        findViewById<ImageView>(R.id.imv_right).setSingleClickListener {
            goNextPage()
        }
        findViewById<LottieAnimationView>(R.id.lottie_score).addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
                // From here until the stars or retry handling ends, back presses are ignored.
                isSettle = true
                // A retry (isRetry) never moves the strip or shows stars; only a settled, shown
                // star does.
                if (!isRetry && isShowStar) {
                    if (!isAutoPage) {
                        centerIn(currPage)
                    }
                }
            }

            // After a new best or a last-try result, the stars fly in and starsAnimation decides
            // what follows. Otherwise a score under 59.9 (when the page is not finished and no
            // good job was given) replays the model audio in auto-play mode, and anything else
            // starts the countdown in auto-page mode.
            override fun onAnimationEnd(p0: Animator) {
                findViewById<LottieAnimationView>(R.id.lottie_score).visibility = View.GONE
                findViewById<ImageView>(R.id.imv_record).isEnabled = true
                findViewById<Button>(R.id.imv_restart).isEnabled = true
                if (!isRetry && isShowStar) {
                    findViewById<com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout>(R.id.rl_stars).visibility = View.VISIBLE
                    starsAnimation()
                } else {
                    isSettle = false
                    // For example, a retry scoring 45 with auto-play on plays the page again. A
                    // score of 80 that did not beat the stored best goes to setNext when auto-page
                    // is on.
                    if (currScore < 59.9f && !isAllFinish && !isGoodJob) {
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

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }
        })

        // The finish button submits the step answer; on success submitResult then submits every
        // page's recording.
        findViewById<ImageView>(R.id.imv_finish).setSingleClickListener {
            submitResult(stepsId)
        }
        // Tapping the offline picture only hides it; the paused activity stays paused.
        findViewById<RelativeLayout>(R.id.rl_net_disconnect_pic).setSingleClickListener {
            this@EbookStyleID10Activity.findViewById<RelativeLayout>(R.id.rl_net_disconnect_pic).visibility = View.GONE
        }
        initAnimation()
        // showError handles the message "0" by pausing everything and showing the offline picture.
        NetUtils().setNetListener(this@EbookStyleID10Activity)
        // Replay starts disabled. Completion of the model audio and the recording callbacks enable
        // it.
        findViewById<Button>(R.id.imv_restart).isEnabled = false
    }

    /**
     * timer drives recording progress. startProgress makes a new Timer for each attempt, because a
     * cancelled java.util.Timer cannot schedule again.
     */
    var timer: Timer = Timer()
    /**
     * msgType is the message code sent when recording time runs out. startRecord sets it to 1, so
     * a timeout stops the recording.
     */
    private var msgType = 0

    /**
     * Only loads the page data. Message 0 on handle calls it again after dismissing mDialog.
     */
    fun getPermission() {
        getData()
    }

    /**
     * The timer threads send their work to the main thread through this handler. The code travels
     * in msg.obj, not msg.what: 0 reloads data, 1 stops recording, 3 updates recording progress, 4
     * ends the countdown and 5 updates the countdown bar.
     */
    @SuppressLint("HandlerLeak")
    val handle: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.obj) {
                0 -> {
                    mDialog!!.dismiss()
                    getPermission()
                }
                1 -> {
                    // This is the timeout path. It runs only while a session exists, and mirrors a
                    // manual tap on the record button.
                    if (_oe != null) {
                        recordLoadStart()
                        _oe?.stop()
                        onVoiceSend()
                    }
                }
                3 -> {
                    // For example, curTime 15000 of allTime 30000 gives progress 50.
                    findViewById<CircleProgressView>(R.id.progress_pic).progress = curTime.toFloat() * 100 / allTime
                }
                // The countdown reached zero. The next-page controls are hidden, then the pager
                // moves on unless everything is finished or this is already the last page.
                4 -> {
                    findViewById<ImageView>(R.id.imv_right).visibility = View.GONE
                    findViewById<ProgressBar>(R.id.right_progress).visibility = View.GONE
                    findViewById<ImageView>(R.id.imv_right_icon).visibility = View.GONE
                    findViewById<MyRelativeLayout>(R.id.rl_right_progress).visibility = View.GONE
                    findViewById<ImageView>(R.id.imv_right_progress).clearAnimation()
                    cuntDownTimer.cancel()
                    if (!isAllFinish && currPage != list.size - 1) {
                        currPage++
                        setPager()
                    }
                }
                5 -> {
                    // The bar fills over the final 15 ticks. For example, cuntDownTime 10 gives
                    // (15 - 10) * 100 / 15, which is 33 in integer division.
                    findViewById<ProgressBar>(R.id.right_progress).progress = (15 - cuntDownTime) * 100 / 15
                }
                6 -> {
                }
                7 -> {
                }
            }
        }
    }

    /**
     * The order matters: showScoreLottie uses index 0 for the top band, 1 for the second band and
     * 3 for a failed last try. The school list keeps the same order.
     */
    private var kidLottieList = arrayListOf("com_com_ani_kid_score_excellent.json", "com_com_ani_kid_score_great.json", "com_com_ani_kid_score_tryagain.json", "com_com_ani_kid_score_goodjob.json")
    private var schoolLottieList = arrayListOf("com_com_ani_score_excellent.json", "com_com_ani_score_great.json", "com_com_ani_score_tryagain.json", "com_com_ani_score_goodjob.json")
    private var lottieList = mutableListOf<String>()

    /**
     * There are five encouragement animations per mode, and entry i must match the sound at
     * againRawList[i]; the school list follows the same order.
     */
    private var againKidList = mutableListOf("com_com_ani_kid_dontgiveup.json", "com_com_ani_kid_keeptrying.json", "com_com_ani_kid_nicetry.json", "com_com_ani_kid_youcaodo_it.json", "com_com_ani_kid_score_tryagain.json")
    private var againSchoolLottieList = mutableListOf("com_com_ani_sch_dontgiveup.json", "com_com_ani_sch_keeptrying.json", "com_com_ani_sch_nicetry.json", "com_com_ani_sch_youcaodo_it.json", "com_com_ani_score_tryagain.json")
    private var againLottieList = mutableListOf<String>()
    /**
     * These sounds are picked by the same againRandom index as the encouragement animation.
     */
    private var againRawList = mutableListOf(R.raw.com_com_se_dontgiveup, R.raw.com_com_se_keeptrying, R.raw.com_com_se_nicetrying, R.raw.com_com_se_youcando_it, R.raw.com_com_se_tryagain)

    /**
     * The SDK reports that recording is live. On the main thread, the loading indicator is
     * replaced by the 30-second progress circle.
     */
    override fun onStart(sdk: IOralEvalSDK?, result: Int) {
        runOnUiThread {
            isRecord = true
            recordLoadStop()
            startProgress()
        }
    }

    private var setDataBean = DubSetDataBean()
    var last = true

    /**
     * A failed evaluation resets the recording UI and counts the attempt as score 0. Setting path
     * to the record-end cue plays it, and its completion calls showScoreLottie, so a failure still
     * ends in the normal score animation.
     */
    override fun onError(sdk: IOralEvalSDK?, error: SDKError?, offlineError: IOralEvalSDK.OfflineSDKError?) {
        runOnUiThread {
            _oe = null
            recordLoadStop()
            findViewById<QMUIRadiusImageView>(R.id.imv_sound).clearAnimation()
            findViewById<LottieAnimationView>(R.id.lottie_bo).cancelAnimation()
            findViewById<LottieAnimationView>(R.id.lottie_bo).visibility = View.GONE
            timer.cancel() //关闭定时器
            findViewById<CircleProgressView>(R.id.progress_pic).visibility = View.GONE
            findViewById<ImageView>(R.id.imv_wait_pic).visibility = View.VISIBLE
            imv_listent?.visibility = View.GONE
            findViewById<ImageView>(R.id.imv_record).setImageResource(R.mipmap.ebk_com_kid_ui_maikefeng)
            isRecord = false
            findViewById<Button>(R.id.imv_restart).isEnabled = true
            stopDispose()
            mediaPlayer?.path = Constant.dsw_record_end
            timer.cancel() //关闭定时器
            isShowStar = true
            val setK = setDataBean.k
            currScore = 0f
            // k is the number of allowed tries. On try index k - 1, the last one, the stars are
            // shown whatever the score; for example k = 3 and tryNum = 2.
            if (tryNum == setK!!.toInt() - 1) {
                isShowStar = true
            }
        }
    }

    /**
     * The SDK delivered a result. The record-end cue is queued first; by the time it completes and
     * showScoreLottie runs, this block has already set currScore, isShowStar and the page's best
     * score.
     */
    override fun onStop(sdk: IOralEvalSDK?, json: String?, bStopFlag: Boolean, audioURL: String?, endReason: IOralEvalSDK.EndReason?) {
        runOnUiThread {
            recordLoadStop()
            _oe = null
            mediaPlayer?.path = Constant.dsw_record_end
            timer.cancel() //关闭定时器
            findViewById<CircleProgressView>(R.id.progress_pic).visibility = View.GONE

            handle.removeCallbacks(run)
            findViewById<ImageView>(R.id.imv_progress).clearAnimation()
            findViewById<QMUIRadiusImageView>(R.id.imv_sound).clearAnimation()
            findViewById<LottieAnimationView>(R.id.lottie_bo).cancelAnimation()
            findViewById<LottieAnimationView>(R.id.lottie_bo).visibility = View.GONE
            findViewById<ImageView>(R.id.imv_wait_pic).visibility = View.VISIBLE
            imv_listent?.visibility = View.GONE
            voiceUrl = audioURL!!
            voiceBean = DubShowVoiceBean.parse(JsonMapUtils.formatResult(json))
            isShowStar = true
            currScore = voiceBean?.score!!
            // On pages whose steps_cnoren is "0", scoring is pass or fail: any positive score
            // becomes 100 and anything else becomes 0. On other pages the result goes to the
            // current fragment together with recordTxt.
            if (list[currPage].steps_cnoren == "0") {
                currScore = if (currScore > 0) {
                    100f
                } else {
                    0f
                }
            } else {
                currFragment?.setScoreData(recordTxt, voiceBean!!)
            }
            // The stored best is compared with the raw SDK score. For example, a stored "70.0" and
            // a new 82 save currScore and this audio URL. A lower or equal score clears
            // isShowStar, so no stars fly in.
            if (TextUtils.isEmpty(scoreBean?.workpages_score) || voiceBean?.score!! > scoreBean?.workpages_score!!.toDouble()) {
                scoreBean?.workpages_score = currScore.toString()
                scoreBean?.workpages_audio = voiceUrl
            } else {
                isShowStar = false
            }
            val setK = setDataBean.k
            if (tryNum == setK!!.toInt() - 1) {
                isShowStar = true
            }

            // For dev students, a toast shows the scored text and currScore.
            if (isDevStudent) ToastUtil.showToDub(this, recordTxt, currScore)

            findViewById<ImageView>(R.id.imv_record).setImageResource(R.mipmap.ebk_com_kid_ui_maikefeng)
            findViewById<Button>(R.id.imv_restart).isEnabled = false
            isRecord = false

            // Replay is enabled again once the result is in, so the new best recording can be
            // played.
            findViewById<Button>(R.id.imv_restart).isEnabled = true
            stopDispose()
        }
    }

    /**
     * Cancels the countdown and its arrow animation, then advances. onPageSelected confirms the
     * new currPage.
     */
    internal fun goNextPage() {
        if (cuntDownTimer != null) {
            cuntDownTimer?.cancel()
            findViewById<ImageView>(R.id.imv_right_progress).clearAnimation()
        }
        currPage++
        setPager()
    }

    var timeDisposable: Disposable? = null
    /**
     * Disposing cancels the onVoiceSend fallback. Every terminal SDK callback calls this, so the
     * fallback fires only when no result, error or cancel arrives.
     */
    fun stopDispose() {
        if (timeDisposable != null && !timeDisposable!!.isDisposed) {
            timeDisposable?.dispose()
        }
    }

    /**
     * This is the fallback after a manual or timed stop. intervalRange(0, 5, 0, 1 s) emits at 0 to
     * 4 seconds and then completes. If nothing has disposed it by then, the session is cancelled,
     * scored 0 and sent to the record-end cue.
     */
    fun onVoiceSend() {
        stopDispose()
        Observable.intervalRange(0, 5, 0, 1, TimeUnit.SECONDS)
                .compose(RxUtils.rxSchedulerHelper2())
                .subscribe(object : Observer<Long> {
                    override fun onSubscribe(d: Disposable) {
                        timeDisposable = d
                    }

                    override fun onNext(t: Long) {}
                    override fun onError(e: Throwable) {}
                    override fun onComplete() {
                        _oe?.cancel()
                        mediaPlayer?.path = Constant.dsw_record_end
                        timer.cancel() //关闭定时器
                        isShowStar = true
                        val setK = setDataBean.k
                        currScore = 0f
                        if (tryNum == setK!!.toInt() - 1) {
                            isShowStar = true
                        }
                    }
                })
    }

    override fun onVolume(sdk: IOralEvalSDK?, volume: Int) {
        runOnUiThread {
        }
    }

    override fun onAsyncResult(sdk: IOralEvalSDK?, json: String?) {}
    /**
     * Appends each chunk to testAudio.mp3 in files. The stream is opened on the first chunk and
     * reused for later ones, and IOExceptions are printed instead of thrown.
     */
    override fun onAudioData(
        sdk: IOralEvalSDK?,
        data: ByteArray?,
        offset: Int,
        len: Int
    ) {
        // 记录音频长度
        audioLength += data!!.size.toLong()

        // 记录音频文件
        try {
            if (audioFileOut == null) {
                audioFileOut = FileOutputStream(File(files, audioName))
            }
            audioFileOut!!.write(data, offset, len)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Same as onAudioData, but for the opus stream in testOpus. No byte count is kept.
     */
    override fun onOpusData(sdk: IOralEvalSDK?, data: ByteArray?, offset: Int, len: Int) {
        // 记录音频文件
        try {
            if (opusFileOut == null) {
                opusFileOut = FileOutputStream(File(files, opusName))
            }
            opusFileOut!!.write(data, offset, len)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * A cancel (from pausing, a page change, exit or the fallback) resets the recording UI. Unlike
     * onError and onStop it sets no score and plays no cue, so no score animation follows.
     */
    override fun onCancel() {
        runOnUiThread {
            recordLoadStop()
            _oe = null

            findViewById<QMUIRadiusImageView>(R.id.imv_sound).clearAnimation()
            findViewById<LottieAnimationView>(R.id.lottie_bo).cancelAnimation()
            findViewById<LottieAnimationView>(R.id.lottie_bo).visibility = View.GONE
            timer.cancel() //关闭定时器
            findViewById<CircleProgressView>(R.id.progress_pic).visibility = View.GONE
            findViewById<ImageView>(R.id.imv_wait_pic).visibility = View.VISIBLE
            imv_listent?.visibility = View.GONE
            findViewById<ImageView>(R.id.imv_record).setImageResource(R.mipmap.ebk_com_kid_ui_maikefeng)
            isRecord = false
            findViewById<Button>(R.id.imv_restart).isEnabled = true
            stopDispose()
        }
    }

    override fun onStartOralEval() {}

    /**
     * Does nothing while isSettle is true. Otherwise it pauses everything (a recording is
     * cancelled, not kept) and shows the exit dialog.
     */
    fun doWhenBack() {
        if (isSettle) return

        setPause()
        if (cuntDownTimer != null) {
            cuntDownTimer?.cancel()
            findViewById<ImageView>(R.id.imv_right_progress).clearAnimation()
        }
        exitDialog.show(supportFragmentManager, "")
    }

    /**
     * Task mode tells the home screen through UpdateHomeLoadingIndexEvent and then animates out on
     * the UI thread. Otherwise it posts IntEvent(1) and finishes.
     */
    fun doWhenFinish() {
        timer.cancel()
        if (isTask) {
            EventBus.getDefault().post(UpdateHomeLoadingIndexEvent(true))
            this@EbookStyleID10Activity.runOnUiThread{
                finishAnimate()
            }
        } else {
            EventBus.getDefault().post(IntEvent(1))
            finish()
        }
    }

    /**
     * isAllFinish is recomputed after the stars animation. It is true when no topList entry has
     * isShow set with type 0, and it stops the countdown's page advance and reveals imv_finish.
     */
    private var isAllFinish = false
    var centerLayoutManager: CenterLayoutManager? = null

    /**
     * Saves in actionType what was interrupted, so onResume can restart it. A running session is
     * cancelled and overrides any audio state with 2, because it is checked last.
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
                findViewById<Button>(R.id.imv_restart).visibility = View.VISIBLE
                findViewById<LottieAnimationView>(R.id.lottie_restart).cancelAnimation()
                findViewById<LottieAnimationView>(R.id.lottie_restart).visibility = View.GONE
            }
        }
        if (_oe != null) {
            _oe?.cancel()
            actionType = 2
        }
    }

    /**
     * Runs the same steps as setPause on every lifecycle pause, so leaving the app cancels a
     * running recording.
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
                findViewById<Button>(R.id.imv_restart).visibility = View.VISIBLE
                findViewById<LottieAnimationView>(R.id.lottie_restart).cancelAnimation()
                findViewById<LottieAnimationView>(R.id.lottie_restart).visibility = View.GONE
            }
        }
        if (_oe != null) {
            _oe?.cancel()
            actionType = 2
        }
    }

    /**
     * Besides the lifecycle, this is called directly by the exit dialog's cancel and the settings
     * popup. Case 1 restarts model audio, 2 clicks record to begin another attempt, and 3 resumes
     * the replay.
     */
    public override fun onResume() {
        super.onResume()
        findViewById<ImageView>(R.id.imv_record).setImageResource(R.mipmap.ebk_com_kid_ui_maikefeng)
        when (actionType) {
            1 -> {
                if (cuntDownTimer != null) {
                    cuntDownTimer?.cancel()
                    findViewById<ProgressBar>(R.id.right_progress).progress = 0
                    findViewById<ImageView>(R.id.imv_right_progress).clearAnimation()
                }
                findViewById<LottieAnimationView>(R.id.lottie_play).visibility = View.VISIBLE
                findViewById<LottieAnimationView>(R.id.lottie_play).playAnimation()
                if (mediaPlayer != null) {
                    mediaPlayer?.resume()
                }
            }
            2 -> {
                findViewById<ImageView>(R.id.imv_record).performClick()
            }
            3 -> {
                if (cuntDownTimer != null) {
                    cuntDownTimer?.cancel()
                    findViewById<ProgressBar>(R.id.right_progress).progress = 0
                    findViewById<ImageView>(R.id.imv_right_progress).clearAnimation()
                }
                findViewById<Button>(R.id.imv_restart).visibility = View.INVISIBLE
                findViewById<LottieAnimationView>(R.id.lottie_restart).visibility = View.VISIBLE
                findViewById<LottieAnimationView>(R.id.lottie_restart).playAnimation()
                if (mediaPlayer != null) {
                    mediaPlayer?.resume()
                }
            }
        }
        // Cleared so a later resume does not repeat the same action.
        actionType = 0
    }


    private var fragmentList = mutableListOf<EbookStyle10Fragment>()
    private var adapter: EBookFragmentAdapter? = null
    var totals = 0

    private var topAdapter: DubVoiceStarAdapter? = null
    private var functionId = ""
    internal var stepsId = ""
    /**
     * Requests the pages for functionId and stepsId. On success it replaces list and builds the
     * pager, stars and voice beans in setData.
     */
    private fun getData() {
        val ebookKidFlowEntity = EbookKidFlowEntity().apply {
            function_id = functionId
            steps_id = stepsId
        }
        MainRetrofit.service.getGameInfo(ebookKidFlowEntity.param).getData(null, null,
                onSuccess = {
                    list.clear()
                    list.addAll(it.result.list!!)
                    setData()
                })
    }

    internal var currPage = 0
    private var currFragment: EbookStyle10Fragment? = null
    /**
     * Holds one DubSubmitVoiceBean per page. submitAudio sends the whole list as JSON, and the
     * reward panel plays each entry's workpages_audio.
     */
    internal var voiceList = mutableListOf<DubSubmitVoiceBean>()
    /**
     * The star strip has two placeholders, then one entry per page, then two more, so page p sits
     * at p + 2. type 0 means unscored, 1 top band, 2 second band, and 3 means all tries were used.
     */
    private var topList = mutableListOf<DubTopStarBean>()
    /**
     * Builds every page-indexed structure from list in one pass, so the indices stay aligned, then
     * sets up the pager and star strip. If auto-play is on, the first page's audio starts.
     */
    fun setData() {
        currPage = 0
        topList.clear()
        // Two placeholder stars on each side keep the current page's star centred in the strip
        for (i in 0..1) {
            val bean = DubTopStarBean()
            bean.num = i
            bean.isShow = false
            topList.add(bean)
        }
        for (i in list.indices) {
            val bean = DubSubmitVoiceBean()
            bean.resource_id = list[i].medias_id
            bean.medias_id = list[i].medias_id
            voiceList.add(bean)

            val star = DubTopStarBean()
            star.num = i
            star.type = 0
            topList.add(star)

            // Remarks of three or more lines are cut to their first two lines; for example
            // "a\nb\nc" becomes "a\nb". This text is what recordTxt and the SDK score against.
            val medias_remark = list[i].medias_remark
            if (medias_remark!!.contains("\n")) {
                val split: List<String> = medias_remark.split("\n")
                if (split.size > 1 + 1) {
                    list[i].medias_remark = split[0] + '\n' + split[1]
                }
            }


            fragmentList.add(EbookStyle10Fragment().getInstance(i))
        }
        for (i in 0..1) {
            val bean = DubTopStarBean()
            bean.num = i
            bean.type = 0
            bean.isShow = false
            topList.add(bean)
        }
        adapter = EBookFragmentAdapter(this@EbookStyleID10Activity, fragmentList.toMutableList())
        totals = list.size
        findViewById<TextView>(R.id.tv_all_num).text = totals.toString()
        // Setting the limit to the page count keeps every page fragment created, so currFragment
        // can take score data on any page.
        findViewById<ViewPager2>(R.id.viewpager).offscreenPageLimit = totals
        findViewById<ViewPager2>(R.id.viewpager).adapter = adapter
        findViewById<ViewPager2>(R.id.viewpager).isUserInputEnabled = true
        // This assumes at least one page; list[0] is read directly.
        recordTxt = list[0].medias_remark!!
        currFragment = fragmentList[currPage]
        centerLayoutManager = CenterLayoutManager(this@EbookStyleID10Activity, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rv_stars).layoutManager = centerLayoutManager
        findViewById<RecyclerView>(R.id.rv_stars).isEnabled = false
        topAdapter = DubVoiceStarAdapter(this@EbookStyleID10Activity, topList)
        topAdapter?.typeGray = true
        findViewById<RecyclerView>(R.id.rv_stars).adapter = topAdapter
        // Subtracting the two leading placeholders turns a star index into a page index.
        topAdapter?.setOnStarClickListener { position: Int ->
            findViewById<ViewPager2>(R.id.viewpager).currentItem = position - 2
        }

        findViewById<View>(R.id.view_click).setOnTouchListener { v: View?, event: MotionEvent? -> true }
        if (isAutoPlay) {
            playAudio()
        }
    }

    /**
     * Stops any replay or session, then plays the current page's model audio. playAudioType 0
     * makes the completion start recording when auto-record is on. The page is read from
     * viewpager.currentItem, not currPage.
     */
    fun playAudio() {
        if (mediaPlayer != null) {
            if (mediaPlayer!!.isPlaying) {
                mediaPlayer?.pause()
                findViewById<LottieAnimationView>(R.id.lottie_restart).visibility = View.GONE
                findViewById<Button>(R.id.imv_restart).visibility = View.VISIBLE
            }
        }
        if (_oe != null) {
            _oe?.cancel()
        }

        playAudioType = 0
        findViewById<LottieAnimationView>(R.id.lottie_play).visibility = View.VISIBLE
        findViewById<LottieAnimationView>(R.id.lottie_play).playAnimation()
        if (mediaPlayer != null) {
            mediaPlayer?.path = list[findViewById<ViewPager2>(R.id.viewpager).currentItem].medias_remarkaudio
        }
        findViewById<Button>(R.id.imv_restart).isEnabled = false
    }

    /**
     * playAudioType is 0 for model audio and 1 for replay of the stored recording; the completion
     * listener reads it.
     */
    internal var playAudioType = 0
    private var animation: Animation? = null
    /**
     * Starts the auto-advance countdown of 30 ticks at 100 ms, about 3 seconds. The arrow
     * animation starts at 15, the bar fills over the last 15 ticks, and at 0 message 4 moves to
     * the next page. The extra step to -1 makes that message fire once.
     */
    private fun setNext() {
        isGoodJob = false
        if (isAllFinish) {
            return
        }
        // The next-page progress area appears only before the last page.
        if (currPage < list.size - 1) {
            findViewById<MyRelativeLayout>(R.id.rl_right_progress).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.imv_right_icon).visibility = View.VISIBLE
        }
        cuntDownTime = 30
        topList[currPage + 2].setTime(true)
        // A fresh Timer is needed because cancelled Timers cannot schedule again.
        cuntDownTimer = Timer()
        findViewById<ProgressBar>(R.id.right_progress).progress = 0
        cuntDownTimer.schedule(object : TimerTask() {
            override fun run() {
                if (cuntDownTime > 0) {
                    cuntDownTime--
                    if (cuntDownTime == 15) {
                        // Posted to the UI thread, exactly once when the count passes 15.
                        handle.post {
                            findViewById<ImageView>(R.id.imv_right_progress).startAnimation(anProgress)
                        }
                    }
                    if (cuntDownTime < 15) {
                        val msg = Message()
                        msg.obj = 5
                        handle.sendMessage(msg)
                    }
                } else if (cuntDownTime == 0) {
                    cuntDownTime--
                    val msg = Message()
                    msg.obj = 4
                    handle.sendMessage(msg)
                }
            }
        }, 0, 100)
    }

    /**
     * Smooth-scrolls the strip to star position + 2 and remembers it as indexPosition.
     */
    private fun centerIn(position: Int) {
        centerLayoutManager?.smoothScrollToPosition(findViewById<RecyclerView>(R.id.rv_stars), RecyclerView.State(), 0, position + 2)
        if (indexPosition != position + 2) {
            indexPosition = position + 2
        }
    }

    /**
     * Sends msgType to handle when run. onStop and onDestroy remove it from the handler's queue.
     */
    val run = Runnable {
        val msg = Message.obtain()
        msg.obj = msgType
        handle.sendMessage(msg)
    }

    /**
     * Every 100 ms the timer adds 100 to curTime and posts progress. At 30000 (30 seconds) it
     * sends msgType, which is 1 from startRecord and stops the recording, then cancels itself.
     */
    fun startProgress() {
        findViewById<CircleProgressView>(R.id.progress_pic).visibility = View.VISIBLE
        allTime = 30000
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

    private var anUp: Animation? = null
    private var anDown: Animation? = null
    private var anStay: Animation? = null
    private var anProgress: Animation? = null
    /**
     * anUp runs for 0.5 seconds and lifts rl_stars by three times its height; its end repeats
     * starsAnimation's finish logic. anStay holds for 1.5 seconds and then starts anUp, and
     * anDown's end calls starsAnimation. The first three are built once, but anProgress is rebuilt
     * on every call.
     */
    fun initAnimation() {
        if (anUp == null) {
            anUp = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                    0.0f, Animation.RELATIVE_TO_SELF, -3.0f)
            anUp!!.repeatCount = 0
            anUp!!.duration = 500
            anUp!!.fillAfter = true
            anUp!!.repeatMode = Animation.REVERSE
            anUp!!.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(p0: Animation?) {

                }

                // Hides the stars and recomputes isAllFinish. It then shows the finish controls
                // or, in auto-page mode, starts the countdown, and re-enables both arrows.
                override fun onAnimationEnd(p0: Animation?) {
                    isSettle = false
                    findViewById<com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout>(R.id.rl_stars).visibility = View.INVISIBLE
                    isAllFinish = true
                    for (it in topList) {
                        if (it.isShow && it.type == 0) {
                            isAllFinish = false
                            break
                        }
                    }
                    if (currPage == list.size - 1) {
                        topList[currPage + 2].setTime(true)
                    }
                    if (isAllFinish) {
                        setArrow()
                    } else if (isAutoPage) {
                        setNext()
                    }
                    findViewById<ImageView>(R.id.imv_left).isEnabled = true
                    findViewById<ImageView>(R.id.imv_right).isEnabled = true
                }

                override fun onAnimationRepeat(p0: Animation?) {

                }
            })
        }
        if (anDown == null) {
            anDown = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                    -3.0f, Animation.RELATIVE_TO_SELF, 0.0f)
            anDown!!.repeatCount = 0
            anDown!!.duration = 500
            anDown!!.fillAfter = true
            anDown!!.repeatMode = Animation.REVERSE
            anDown!!.setAnimationListener(object : Animation.AnimationListener {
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
            anStay = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                    0.0f, Animation.RELATIVE_TO_SELF, 0.0f)
            anStay!!.repeatCount = 0
            anStay!!.duration = 1500
            anStay!!.fillAfter = true
            anStay!!.repeatMode = Animation.REVERSE
            anStay!!.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(p0: Animation?) {
                }

                override fun onAnimationEnd(p0: Animation?) {
                    findViewById<com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout>(R.id.rl_stars).startAnimation(anUp)
                }

                override fun onAnimationRepeat(p0: Animation?) {
                }

            })
        }
        // Countdown indicator slides across its parent
        anProgress = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_PARENT, 1.3f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 0.0f)
        anProgress!!.repeatCount = 0
        anProgress!!.duration = 1500
        anProgress!!.fillAfter = true
        anProgress!!.repeatMode = Animation.REVERSE
    }

    /**
     * Moves imv_stars down by the gap between its top and rl_stars' top over 600 ms. At the end
     * the strip refreshes to show the new star, isSettle clears, and the finish-or-countdown
     * decision runs.
     */
    fun starsAnimation() {
        findViewById<ImageView>(R.id.imv_stars).clearAnimation()
        findViewById<ImageView>(R.id.imv_stars).visibility = View.VISIBLE
        animation = TranslateAnimation(0F, 0F, 0F, findViewById<com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout>(R.id.rl_stars).top - findViewById<ImageView>(R.id.imv_stars).top.toFloat())
        animation!!.duration = 600
        animation!!.repeatCount = 0
        animation!!.fillAfter = false
        animation!!.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
            }

            override fun onAnimationEnd(p0: Animation?) {
                topAdapter?.notifyDataSetChanged()
                findViewById<ImageView>(R.id.imv_stars).visibility = View.GONE
                isSettle = false
                // Starts as true and turns false at the first entry with isShow set and type 0.
                isAllFinish = true
                for (it in topList) {
                    if (it.isShow && it.type == 0) {
                        isAllFinish = false
                        break
                    }
                }
                if (currPage == list.size - 1) {
                    topList[currPage + 2].setTime(true)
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
        findViewById<ImageView>(R.id.imv_stars).startAnimation(animation)
    }

    private var restartImgList = mutableListOf(R.mipmap.ebk_com_kid_ui_dmanxing, R.mipmap.ebk_com_kid_ui_dbanxing, R.mipmap.ebk_com_kid_ui_dkongxing, R.mipmap.ebk_com_kid_ui_dmoren)

    /**
     * Plays the record-start cue, switches the UI to recording and starts an SDK session on
     * recordTxt with this activity as callback. The 30-second progress begins only when onStart
     * arrives.
     */
    fun startRecord() {
        recordLoadStart()
        msgType = 1

        if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
            mediaPlayer?.pause()
        }
        findViewById<LottieAnimationView>(R.id.lottie_restart).visibility = View.GONE
        findViewById<LottieAnimationView>(R.id.lottie_restart).clearAnimation()
        findViewById<Button>(R.id.imv_restart).visibility = View.VISIBLE

        if (mediaPlayer != null) {
            mediaPlayer?.path = Constant.dsw_record_start
        }
        findViewById<LottieAnimationView>(R.id.lottie_bo).playAnimation()
        findViewById<LottieAnimationView>(R.id.lottie_bo).visibility = View.VISIBLE

        findViewById<ImageView>(R.id.imv_record).setImageResource(R.mipmap.ebk_com_ui_recording)
        findViewById<ImageView>(R.id.imv_wait_pic).visibility = View.INVISIBLE
        imv_listent?.visibility = View.VISIBLE
        findViewById<Button>(R.id.imv_restart).isEnabled = false

        val cfg = OralEvalSDKFactory.StartConfig(recordTxt)
        setCfg(cfg)

        // _oe stays non-null until onStop, onError or onCancel. The record button and setPause use
        // it to tell whether a session is live.
        _oe = OralEvalSDKFactory.start(this, cfg, this)
    }

    /**
     * The oral mode comes from the page's steps_cnoren and text via CommonUtils.cfgMode. Retry is
     * off, the score adjustment is 1.9 and the connect timeout is 5000 ms.
     */
    private fun setCfg(cfg: OralEvalSDKFactory.StartConfig) {

        cfg.setReTry(false)

        //        根据题目来设置oral模式
        val string = list[currPage].steps_cnoren
        val model = CommonUtils.cfgMode(string!!, recordTxt)
        cfg.setOralEvalMode(model)

        cfg.setScoreAdjuest(1.9f)

        cfg.setConnectTimeout(5000)
        cfg.setAppKey("YOUR_APP_KEY")
    }

    /**
     * Cancels the session, the countdown and any queued run. Exceptions are printed rather than
     * thrown.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            _oe?.cancel()
            if (cuntDownTimer != null) {
                cuntDownTimer?.cancel()
                findViewById<ImageView>(R.id.imv_right_progress).clearAnimation()
            }
            handle.removeCallbacks(run)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Jumps without smooth scrolling. onPageSelected then updates the page state.
     */
    fun setPager() {
        setArrow()
        findViewById<ViewPager2>(R.id.viewpager).setCurrentItem(currPage, false)
    }

    /**
     * Called from onPageSelected. It stops audio and evaluation so nothing from the old page
     * carries over, re-enables the buttons, and shows the medal for the new page's star type.
     */
    fun setPager2() {
        setArrow()
        if (mediaPlayer != null) {
            mediaPlayer?.pause()
        }
        if (_oe != null) {
            _oe?.cancel()
        }
        findViewById<ImageView>(R.id.imv_record).isEnabled = true
        findViewById<Button>(R.id.imv_restart).isEnabled = true
        if (isRecord) {
            _oe!!.cancel()
        }
        if (isAllFinish) {
            findViewById<ImageView>(R.id.imv_finish).visibility = View.VISIBLE
        }
        setRestartBg(topList[currPage + 2].type)
    }

    private var isRetry = false
    /**
     * Chooses the band from DubDataSettingUtils.getScore thresholds (the true variant first, then
     * the false one) given tryNum. A top-band score always sets type 1. A second-band score
     * upgrades only type 0 or 3 to 2. Below both, a retry is given while tries remain; otherwise
     * an unscored page gets type 3 and a good job.
     */
    fun showScoreLottie() {
        // Keeps currPage within list so the topList index below stays valid.
        if (currPage > list.size - 1) {
            currPage = list.size - 1
        }
        isRetry = false
        if (currScore > DubDataSettingUtils.getScore(true, setDataBean, tryNum)) {
            tryNum = 0
            topList[currPage + 2].type = 1
            topList[currPage + 2].score = currScore
            findViewById<LottieAnimationView>(R.id.lottie_score).setAnimation(lottieList[0])
            SoundPoolUtil.getInstance(this@EbookStyleID10Activity)?.playSoundWithRedId(R.raw.com_com_se_excellent)
            setRestartBg(1)
        } else if (currScore > DubDataSettingUtils.getScore(false, setDataBean, tryNum)) {
            tryNum = 0
            if (topList[currPage + 2].type == 3 || topList[currPage + 2].type == 0) {
                topList[currPage + 2].type = 2
                topList[currPage + 2].score = currScore
                setRestartBg(2)
            }
            findViewById<LottieAnimationView>(R.id.lottie_score).setAnimation(lottieList[1])
            SoundPoolUtil.getInstance(this@EbookStyleID10Activity)?.playSoundWithRedId(R.raw.com_com_se_great)
        } else {
            // With k = 3, the first and second failures retry (tryNum becomes 1, then 2) and the
            // third gives good job. On a page that already has a type, tryNum resets to 0, so
            // failures keep retrying.
            if (tryNum < setDataBean.k!! - 1) {
                tryNum++
                if (topList[currPage + 2].type != 0) {
                    tryNum = 0
                }
                isRetry = true
                againRandom = Random.nextInt(5)
                findViewById<LottieAnimationView>(R.id.lottie_score).setAnimation(againLottieList[againRandom])
                SoundPoolUtil.getInstance(this@EbookStyleID10Activity)?.playSoundWithRedId(againRawList[againRandom])
            } else {
                tryNum = 0
                if (topList[currPage + 2].type == 0) {
                    topList[currPage + 2].type = 3
                    topList[currPage + 2].score = currScore
                    setRestartBg(3)
                }
                isGoodJob = true
                findViewById<LottieAnimationView>(R.id.lottie_score).setAnimation(lottieList[3])
                SoundPoolUtil.getInstance(this@EbookStyleID10Activity)?.playSoundWithRedId(R.raw.com_com_se_goodjob)
            }
        }
        findViewById<LottieAnimationView>(R.id.lottie_score).visibility = View.VISIBLE
        findViewById<LottieAnimationView>(R.id.lottie_score).playAnimation()
    }

    private var exitDialog = ExitWithConfirmDialog()
    /**
     * Pauses any replay, then sets the arrows by position. A single page hides both arrows and all
     * next controls; the first page hides left; the last page hides right and the countdown;
     * middle pages show both. imv_finish appears once isAllFinish is set.
     */
    fun setArrow() {
        val isPlaying = mediaPlayer!!.isPlaying
        if (isPlaying) {
            mediaPlayer?.pause()
            findViewById<ImageView>(R.id.imv_record).isEnabled = true
            findViewById<LottieAnimationView>(R.id.lottie_restart).cancelAnimation()
            findViewById<LottieAnimationView>(R.id.lottie_restart).visibility = View.GONE
            findViewById<Button>(R.id.imv_restart).visibility = View.VISIBLE
        }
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

    /**
     * Maps a star type to the medal image above the replay button: 1, 2 and 3 each have their own
     * image, and any other value (such as 0) hides it.
     */
    fun setRestartBg(type: Int) {
        when (type) {
            1 -> {
                findViewById<ImageView>(R.id.imv_restart_top).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.imv_restart_top).setImageResource(R.mipmap.com_pad_ui_record_jin)
            }
            2 -> {
                findViewById<ImageView>(R.id.imv_restart_top).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.imv_restart_top).setImageResource(R.mipmap.com_pad_ui_record_yin)
            }
            3 -> {
                findViewById<ImageView>(R.id.imv_restart_top).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.imv_restart_top).setImageResource(R.mipmap.com_pad_ui_record_tong)
            }
            else -> {
                findViewById<ImageView>(R.id.imv_restart_top).visibility = View.GONE
            }
        }
    }

    /**
     * Only the message "0" is handled. It shows a toast, cancels the session, stops model audio,
     * saves the paused action through setPause and shows the offline picture; other messages are
     * ignored.
     */
    override fun showError(errorMsg: String) {
        if (errorMsg == "0") {
            ToastUtil.show(getString(R.string.net_disconnect))
            if (_oe != null) {
                _oe?.cancel()
            }
            if (mediaPlayer != null) {
                if (mediaPlayer!!.isPlaying) {
                    mediaPlayer?.pause()
                    findViewById<LottieAnimationView>(R.id.lottie_play).cancelAnimation()
                    findViewById<LottieAnimationView>(R.id.lottie_play).visibility = View.GONE
                    findViewById<ImageView>(R.id.imv_record).isEnabled = true
                }
            }
            setPause()
            findViewById<RelativeLayout>(R.id.rl_net_disconnect_pic).visibility = View.VISIBLE
        }
    }

    /**
     * setNext recreates this timer; navigation, pausing, back and the settings prompt cancel it.
     */
    var cuntDownTimer = Timer()
    /**
     * cuntDownTime counts 100 ms ticks; setNext sets it to 30, it goes down to 0, then -1 once
     * message 4 is sent.
     */
    var cuntDownTime = 30
    private var isSchool = true

    private var isDevStudent: Boolean = false

    /**
     * Shows the reward panel with the student's photo and name from the stored JSON, the book
     * image, a star rating from score and the next-step label, then starts the auto-close
     * countdown. A score above 89 or in 75..89 gives 5 stars; below 75 gives 3.
     */
    fun showReward(score: Int, img_url: String) {
        findViewById<View>(R.id.layout_finish).visibility = View.VISIBLE
        val userInfo = AppConstant.SP.getString("student")
        if (userInfo.isNotEmpty()) {
            val personBean = Gson().fromJson(userInfo, ChildInfoBean.ListBean::class.java)
            ImageUtil.loadNotPlace(this, findViewById<QMUIRadiusImageView>(R.id.head_img), personBean.student_img)
            findViewById<TextView>(R.id.name_reward_txt).text = personBean.student_cnname.toString() + getString(R.string.too_good)
        }
        findViewById<StarRatingBar>(R.id.tart_view).setClickable(false)
        findViewById<Group>(R.id.time_tip_txt_group).visibility = View.VISIBLE
        if (App.isPad()) {
            findViewById<ImageView>(R.id.imv_back).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.imv_back_phone).visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.imv_back).visibility = View.GONE
            findViewById<ImageView>(R.id.imv_back_phone).visibility = View.VISIBLE
        }

        findViewById<ImageView>(R.id.imv_back).setSingleClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.imv_back_phone).setSingleClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.audio_btn_img).setSingleClickListener {
            showAudio()
        }
        findViewById<ImageView>(R.id.audio_btn_img).setSingleClickListener {
            // The button toggles playback of every page's best recording in page order. Drawable
            // level 1 marks it playing and 0 stopped, and stopping also resets audioStepIndex.
            if (isInitVoiceTag) {
                isInitVoiceTag = false
                audio?.pause()
                audioStepIndex = 0
                this@EbookStyleID10Activity.findViewById<ImageView>(R.id.audio_btn_img).drawable.level = 0
            } else {
                isInitVoiceTag = true
                this@EbookStyleID10Activity.findViewById<ImageView>(R.id.audio_btn_img).drawable.level = 1
                showAudio()
            }
        }
        findViewById<TextView>(R.id.share_txt).setSingleClickListener {
        }
        val ebookKidEventBusBean = EbookKidDataManager.getNextEbookData(stepsId)

        // The last item offers a way home; otherwise the label names the next step.
        if (ebookKidEventBusBean != null && ebookKidEventBusBean.isLast) {
            findViewById<TextView>(R.id.go_txt).text = getString(R.string.ebook_kid_go_home)
        } else {
            findViewById<TextView>(R.id.go_txt).text = "去${ebookKidEventBusBean?.nextName}"
        }

        findViewById<TextView>(R.id.go_txt).setSingleClickListener {
            goPage()
        }
        Glide.with(this)
                .load(img_url)
                .into(findViewById<RoundedImageView>(R.id.content_img))

        if (!TextUtils.isEmpty(score.toString())) {
            if (score > 89) {
                findViewById<StarRatingBar>(R.id.tart_view).setStar(5f)
            }
            if (score in 75..89) {
                findViewById<StarRatingBar>(R.id.tart_view).setStar(5f)
            }
            if (score < 75) {
                findViewById<StarRatingBar>(R.id.tart_view).setStar(3f)
            }
        }
        sendIntervalRange()
    }

    /**
     * intervalRange(1, 9, 0, 1 s) emits 1 to 9 once a second, so the label counts from 8 down to
     * 0. It then completes and finishes the activity about 8 seconds later.
     */
    fun sendIntervalRange() {
        Observable.intervalRange(1, 9, 0, 1, TimeUnit.SECONDS)
                .compose(RxUtils.rxSchedulerHelper2())
                .subscribe(object : Observer<Long> {
                    override fun onSubscribe(d: Disposable) {
                        disposable = d
                    }

                    override fun onNext(t: Long) {
                        val secondsLeft = 9 - t
                        if (secondsLeft >= 0)
                            findViewById<TextView>(R.id.time_tip_txt).text = getString(R.string.auto_back_topic_page) + "(" + secondsLeft + ")"
                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onComplete() {
                        finish()
                    }
                })
    }

    /**
     * The last item returns to EbookKidLauncherActivity. Otherwise the next step's screen opens
     * through EbookChooseStyleUtil and this activity finishes.
     */
    internal fun goPage() {
        val ebookKidEventBusBean = EbookKidDataManager.getNextEbookData(stepsId)

        if (ebookKidEventBusBean != null && ebookKidEventBusBean.isLast) {
            ActivityUtils.finishToActivity(EbookKidLauncherActivity::class.java, false)
        } else {
            EbookChooseStyleUtil.startActivity(this, ebookKidEventBusBean?.nextBean?.function_id, ebookKidEventBusBean?.nextBean?.steps_id, 1)
            finish()
        }
    }

    /**
     * Plays the recording of the page at audioStepIndex; initAudio's completion calls this again
     * for the next page.
     */
    internal fun showAudio() {
        initAudio(voiceList[audioStepIndex].workpages_audio)
    }

    /**
     * Each completion moves audioStepIndex on and plays the next recording. After the last one the
     * toggle and its icon reset.
     */
    private fun initAudio(audioUrl: String?) {
        audio = MediaPlayerHelper.getInstance(this)
        audio?.path = audioUrl
        audio?.setOnMeidaPlayerHelperListener(object : MediaPlayerHelper.OnMeidaPlayerHelperListener {
            override fun onPrepared(mp: MediaPlayer?) {
                audio?.start()
            }

            override fun onCompletion(mp: MediaPlayer?) {
                audioStepIndex++
                if (audioStepIndex < voiceList.size) {
                    showAudio()
                } else {
                    isInitVoiceTag = false
                    audioStepIndex = 0
                    findViewById<ImageView>(R.id.audio_btn_img).drawable.level = 0
                }
            }
        })
    }

    /**
     * Asks the server whether the learning item is complete. Status 1 leads to finishAnimate; any
     * other status, a missing list or a failed request returns to HompageActivity.
     */
    private fun checkStuTaskStatus() {
        //检查任务学习状态是否完成
        val checkStuTask = TksCheckStatusEntity()
        checkStuTask.learnitems_id = intent.getStringExtra("learnitems_id")!!
        MainRetrofit.service.checkStuTaskStatus(checkStuTask.param).getData(null, this@EbookStyleID10Activity, true, {
            if (it.result.list != null) {
                if (it.result.list!!.status == 1) {
                    doWhenFinish(true)
                } else {
                    doWhenFinish(false)
                }
            } else {
                doWhenFinish(false)
            }
        }, {
            Log.e("TAG", "获取信息:" + it.errortip)
            ToastUtil.show(getString(R.string.wrong_network))
            doWhenFinish(false)
        })
    }

    /**
     * Success notifies the home screen and animates out. Anything else returns to HompageActivity
     * without finishing it.
     */
    private fun doWhenFinish(isSuccess: Boolean) {
        if (isSuccess) {
            EventBus.getDefault().post(UpdateHomeLoadingIndexEvent(true))
            finishAnimate()
        } else {
            ActivityUtils.finishToActivity(HompageActivity::class.java, false)
        }
    }

    /**
     * Sends every page's best score and audio as JSON. In task mode with no next step and no
     * is_task_ebook_step flag, it checks the task status. Otherwise it shows the school or kid
     * congratulation dialog, using an empty next-step bean when there is none. Outside task mode
     * the reward panel shows the returned score and book image.
     */
    private fun submitAudio() {
        val entity = EbookKidFlowEntity().apply {
            steps_id = stepsId
            function_id = functionId
            audio = JSONObject.toJSONString(voiceList)
        }
        MainRetrofit.service.submitAudio(entity.param).getData(null, this@EbookStyleID10Activity, true,
                {
                    if (isTask) {
                        val isTaskDone = AppConstant.SP.getBoolean("is_task_ebook_step", false)
                        var nextEbookData = EbookKidDataManager.getNextEbookData(stepsId)
                        if (nextEbookData == null && !isTaskDone) {
                            checkStuTaskStatus()
                        } else {
                            if (nextEbookData == null && isTaskDone) {
                                nextEbookData = EbookKidEventBusBean(false, "", null)
                            }
                            if (AppConstant.SP.getString("course_mold", "0") == "0") {
                                EbookCongratulationLastSchDialog(nextEbookData, isTask, learnitems_id).showNow(supportFragmentManager, "congratulationLastDialog")
                            } else {
                                EbookCongratulationLastDialog(nextEbookData, isTask, learnitems_id).showNow(supportFragmentManager, "congratulationLastDialog")
                            }

                        }

                    } else {
                        showReward(it.result.score!!, it.result.textbook_img!!)
                    }
                },
                { })
    }

    /**
     * Submits the step first and only on success submits the audio. The stepsId parameter shadows
     * the field of the same name.
     */
    fun submitResult(stepsId: String) {
        val entity = EbookKidFlowEntity().apply {
            steps_id = stepsId
        }
        MainRetrofit.service.submitAnswer(entity.param).getData(null, null,
                onSuccess = {
                    submitAudio()
                })
    }
}
