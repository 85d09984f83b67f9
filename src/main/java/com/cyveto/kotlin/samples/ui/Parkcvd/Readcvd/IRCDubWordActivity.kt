/*
 * Runs a word-by-word pronunciation exercise: it fetches the words of one picture book, shows each
 * in a page of a swipe-locked ViewPager2, plays the model audio, records the learner through the
 * oral evaluation SDK and grades each attempt with a full, half or empty star. Control passes
 * through callbacks in a fixed order: playAudio, the player's completion, startRecord, the SDK's
 * onStart, the startProgress timer, handle stopping the SDK, onStop, the end cue, showScoreLottie
 * and then the score animation. From there the flow either retries the word or runs the star
 * animations and setNext's countdown to the next page. The best score and audio URL of each word
 * are kept in voiceList, while topList holds the star row with two hidden entries at each end, so
 * word i is always at topList[i + 2]. Once the last word has been graded, isAllFinish switches the
 * screen to free navigation with arrows and a finish button that submits voiceList.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.Manifest
import android.animation.Animator
import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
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

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.airbnb.lottie.LottieAnimationView
import com.alibaba.fastjson.JSONObject
import com.github.fastshape.MyRelativeLayout
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.DubVoiceStarAdapter
import com.cyveto.kotlin.samples.adapter.RvdDubWordFragmentAdapter
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.DubSetDataBean
import com.cyveto.kotlin.samples.bean.DubShowVoiceBean
import com.cyveto.kotlin.samples.bean.DubTopStarBean
import com.cyveto.kotlin.samples.bean.RvdDubWordSubmitVoiceBean
import com.cyveto.kotlin.samples.bean.RvdPicBooksWordInfoBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.constant.Constant
import com.cyveto.kotlin.samples.dialog.ExitWithConfirmDialog
import com.cyveto.kotlin.samples.entity.RvdBookEntity
import com.cyveto.kotlin.samples.entity.RvdDubWordSubmitEntity
import com.cyveto.kotlin.samples.event.UpdateRvdBookDataEvent
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.base.BaseRvVoiceActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.fragment.RvdDubWordFragment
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
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

import org.greenrobot.eventbus.EventBus

/**
 * The activity is both the view for the loading and error callbacks and the callback receiver for
 * every evaluation session it starts in startRecord.
 */
class IRCDubWordActivity : BaseRvVoiceActivity(),IView, IOralEvalSDK.ICallback {
    /**
     * Message code that the recording progress timer sends to handle when it runs out. startRecord
     * always sets it to 1 before a session, so an expired timer leads handle to call stop on the
     * SDK.
     */
    private var msgType: Int =0
    private var anUp: Animation?= null
    private var anStay: Animation?= null
    private var anDown: Animation?= null
    /**
     * True from the start of the score animation until the star animations end. While it is set,
     * doWhenBack ignores back presses, so the exit dialog cannot interrupt the chain.
     */
    var isSettle: Boolean= false

    /**
     * Index of the shown word in list, voiceList and fragmentList; topList uses currPage + 2 for
     * the same word.
     */
    var currPage:Int = 0
    private var list:MutableList<RvdPicBooksWordInfoBean.ListBean> = ArrayList()
    private var fragmentList:MutableList<RvdDubWordFragment> = ArrayList()
    private var adapter:RvdDubWordFragmentAdapter?= null
    var totals:Int = 0
    /**
     * topList index that the star row was last centred on; it starts at 0 and centerIn moves it to
     * position + 2.
     */
    var indexPosition:Int = 0

    var centerLayoutManager: CenterLayoutManager?=null
    private var currFragment: RvdDubWordFragment?= null
    var mediaPlayer: MediaPlayerHelper?= null
    
    /**
     * Directory for the raw audio and opus files that onAudioData and onOpusData write during a
     * recording.
     */
    private var files: File?= null
    private var audioFileOut: FileOutputStream?= null
    private val audioName = "/testAudio.mp3"
    private var opusFileOut: FileOutputStream?= null
    private val opusName = "/testOpus"
    var audioLength: Long= 0
    private var recordTxt:String = ""
    /**
     * Decides whether the star fly-in runs after the score animation. onStop sets it only when the
     * attempt beats the stored score, or when it is the last allowed try.
     */
    var isShowStar:Boolean = false
    /**
     * Score of the latest attempt, read by showScoreLottie and by the score animation's end
     * handler to choose between replaying and moving on.
     */
    var currScore:Float = 0f
    private var voiceUrl:String = ""
    private var voiceBean:DubShowVoiceBean?= null
    /**
     * Entry of voiceList for the shown page. onPrepared writes the word audio's duration into it,
     * and onStop writes the best score and recording URL.
     */
    var scoreBean:RvdDubWordSubmitVoiceBean?= null
    /**
     * One submit entry per word, in the same order as list; submitAudio serialises the whole list
     * as JSON.
     */
    private var voiceList:MutableList<RvdDubWordSubmitVoiceBean> = ArrayList()
    /**
     * 0 means the word audio was started by playAudio, so its completion may start recording; 1
     * means it was replayed from lottie_restart, so its completion shows the score animation
     * again.
     */
    var playAudioType = 0
    /**
     * Length of the recording window and elapsed time in milliseconds, both advanced by
     * startProgress in steps of 100.
     */
    var allTime:Int = 0
    var curTime:Int = 0
    /**
     * Progress timer of the current recording; startProgress replaces it each session because a
     * cancelled java.util.Timer cannot be scheduled again.
     */
    var timer:Timer = Timer()
    /**
     * Star row data: two hidden entries, one entry per word, then two more hidden entries. A type
     * of 0 means not yet graded, 1 a full star, 2 a half star and 3 an empty star.
     */
    private var topList = mutableListOf<DubTopStarBean>()
    private var topAdapter: DubVoiceStarAdapter?= null
    var rotate:RotateAnimation?= null
    private var exitDialog: ExitWithConfirmDialog = ExitWithConfirmDialog()
    /**
     * True between the SDK's onStart and its onStop, onError or onCancel; the restart button and
     * setPager cancel the session only while it is set.
     */
    var isRecord:Boolean= false
    // Play and record do nothing while the device has no network.
    private val isNetworkAvailable: Boolean
        get() = com.blankj.utilcode.util.NetworkUtils.isConnected()
    /**
     * Auto-advance timer started by setNext; it is cancelled by every manual page change, by back
     * presses and on destroy.
     */
    var cuntDownTimer:Timer = Timer()
    /**
     * Ticks left before auto-advancing, one per 100 ms, so the starting value of 60 gives about
     * six seconds.
     */
    var cuntDownTime:Int = 60
    private var isDevStudent:Boolean = false
    /**
     * Set once the last word's star animation ends. From then on setNext does nothing, nothing
     * starts recording automatically, and the arrows and finish button are shown.
     */
    private var isAllFinish = false
    /**
     * Remembers that the countdown was running when the exit dialog opened, so that cancelling the
     * dialog restarts it through setNext.
     */
    private var isCountDownPaused = false
    private var animation: Animation?= null
    private var isSchool = true
    private var guideCaseQueue: MyGuideCaseQueue?=null
    /**
     * Set by showScoreLottie when the learner gets another try. The score animation's end handler
     * then skips the stars and replays the word.
     */
    private var isRetry = false

    /**
     * What was interrupted by a pause: 1 playback, 2 recording, 3 a replay from lottie_restart.
     * onResume clicks the matching button to restart it and then resets the value to 0.
     */
    var actionType = 0

    /**
     * System back goes through the same path as the title bar's back button, so both honour
     * isSettle and show the exit dialog.
     */
    override fun onBackPressed() {
        doWhenBack()
    }

    override fun initView() {
        super.initView()
        if(App.isPad()){
            findViewById<ImageView>(R.id.iv_bg).setImageResource(R.mipmap.rvd_pad_bg_orange_01)
        }else{
            findViewById<ImageView>(R.id.iv_bg).setImageResource(R.mipmap.rvd_mp_bg_orange_01)
        }
        findViewById<TitleBar>(R.id.title_bar).showPrompt()
        findViewById<TitleBar>(R.id.title_bar).setOnItemClickListener(object :TitleBar.OnItemClickListener{
            override fun onBack() {
                doWhenBack()
            }

            override fun onPrompt() {
                // onPause is called directly so that playback or recording stops and actionType
                // records what to resume. The guide's completion listener calls onResume to
                // restart it.
                onPause()
                mediaPlayer?.playRaw(R.raw.help_com_dub_dsw_gameinfo_01)
                var caseView  = MyGuideCaseView.Builder(this@IRCDubWordActivity)
                    .focusOn(findViewById<ImageView>(R.id.imv_record))
                    .picture(R.mipmap.clg_com_kid_finger).pictureGravity(Gravity.TOP)
                    .fitWindowsAuto().build()
                guideCaseQueue = MyGuideCaseQueue()
                guideCaseQueue?.add(caseView)
                guideCaseQueue?.setCompleteListener {
                    mediaPlayer?.pause()
                    onResume()
                }
                guideCaseQueue?.show()
            }
        })

        // Developer students also get a toast showing the recognised text and score after each
        // attempt, in onStop.
        isDevStudent = AppConstant.SP.getString("is_devstudent") == "1"
        // A course_mold of "0", or a missing value, selects the school animation sets; any other
        // value selects the kid sets. Both fill lottieList and againLottieList in the same index
        // order.
        isSchool = AppConstant.SP.getString("course_mold", "0") == "0"
        if(isSchool){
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
        // Confirming the dialog releases the player, cancels any running evaluation and closes the
        // screen without submitting anything.
        exitDialog = ExitWithConfirmDialog.newBuilder().build()!!.setOnConfirmClickListener {
            mediaPlayer?.destroy()
            _oe?.let {
                it.cancel()
            }
            finish()
        }.setOnCancelClickListener {
            // onResume replays whatever doWhenBack paused. The countdown cannot resume where it
            // stopped, so setNext restarts it from 60.
            onResume()
            if (isCountDownPaused) {
                isCountDownPaused = false
                setNext()
            }
        }

        mediaPlayer = MediaPlayerHelper.getInstance(this)
        // Created on first use so that FileOutputStream can open files inside it in onAudioData
        // and onOpusData.
        files = File(Environment.getExternalStorageDirectory().toString() + "/yunzhisheng/")
        files?.let {
            if (!it.exists()) {
                it.mkdirs()
            }
        }
        // Spins a view around its own centre with a constant speed, forever.
        rotate = RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF,
            0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotate?.interpolator = LinearInterpolator()
        rotate?.repeatCount = -1 //重复次数设置为无限次
        rotate?.startOffset = 0
    }
    /**
     * Only a full grant of the microphone and storage permissions loads the word list; if any is
     * refused, getData never runs and the pager stays empty.
     */
    fun getPermission() {
        rxPermissions.request(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe { it ->
            if (it) {
                getData()
            }
        }
    }

    /**
     * getPermission leads to getData and setData, which starts the first word. The listeners below
     * are registered in the meantime, since those network calls return later.
     */
    override fun start() {
        getPermission()
        // Fills setDataBean, whose k and score thresholds are read by showScoreLottie and onStop.
        DubDataSettingUtils.getDubSet(setDataBean, 3, this, true)

        mediaPlayer?.setOnMeidaPlayerHelperListener(object :MediaPlayerHelper.OnMeidaPlayerHelperListener{
            // The helper starts playback itself here. Only the word audio stores its duration in
            // scoreBean, because startProgress sizes the recording window from it; the start and
            // end cue sounds are left out.
            override fun onPrepared(mp: MediaPlayer?) {
                mp?.start()
                if(mediaPlayer?.path != Constant.dsw_record_start && mediaPlayer?.path != Constant.dsw_record_end){
                    scoreBean?.time = mp!!.duration
                    Log.e("MyTag", "总时长${scoreBean?.time}")
                }
            }

            override fun onCompletion(mp: MediaPlayer?) {
                // Cue sounds end here without touching the buttons. The end cue, which onStop
                // plays, is what triggers the grading animation.
                if(mediaPlayer?.path == Constant.dsw_record_start || mediaPlayer?.path == Constant.dsw_record_end){
                    if(mediaPlayer?.path == Constant.dsw_record_end){
                        showScoreLottie()
                    }
                    return
                }
                if(findViewById<LottieAnimationView>(R.id.lottie_play).isAnimating){
                    findViewById<LottieAnimationView>(R.id.lottie_play).cancelAnimation()
                    findViewById<LottieAnimationView>(R.id.lottie_play).visibility = View.GONE
                }
                findViewById<ImageView>(R.id.imv_record).isEnabled = true

                findViewById<Button>(R.id.imv_restart).isEnabled = true

                if (findViewById<LottieAnimationView>(R.id.lottie_restart).isAnimating) {
                    findViewById<LottieAnimationView>(R.id.lottie_restart).cancelAnimation()
                    findViewById<LottieAnimationView>(R.id.lottie_restart).visibility = View.GONE
                }

                // With the exit dialog open, the buttons are still re-enabled, but nothing is
                // started automatically.
                if (exitDialog.isShow) {
                    return
                }
                // A replay from lottie_restart ends by showing the score animation for the current
                // score again.
                if (playAudioType == 1) {
                    showScoreLottie()
                    findViewById<Button>(R.id.imv_restart).isEnabled = true

                } else if (playAudioType == 0) {
                    // After the model audio, recording starts automatically unless the exercise is
                    // finished or the word already has a stored score of 59.9 or more. For
                    // example, a stored "72" skips recording, while a stored "40" or no score
                    // records again.
                    if (!isAllFinish) {
                        if (!TextUtils.isEmpty(scoreBean?.words_score)) {
                            val score = scoreBean?.words_score?.toFloat()
                            if (score!! < 59.9f) {
                                startRecord()
                            }
                        } else {
                            startRecord()
                        }
                    }
                }
            }
        })

        findViewById<ImageView>(R.id.imv_play).setSingleClickListener {
            if (!isNetworkAvailable) {
                return@setSingleClickListener
            }

            if (exitDialog.isShow) {
                return@setSingleClickListener
            }

            playAudio()
        }

        // Tapping the microphone stops any playing audio and starts a new evaluation of the
        // current word.
        findViewById<ImageView>(R.id.imv_record).setSingleClickListener {
            if (!isNetworkAvailable) {
                return@setSingleClickListener
            }

            if (exitDialog.isShow) {
                return@setSingleClickListener
            }
            if (mediaPlayer!!.isPlaying) {
                mediaPlayer?.pause()
                findViewById<LottieAnimationView>(R.id.lottie_play).cancelAnimation()
                findViewById<LottieAnimationView>(R.id.lottie_play).visibility = View.GONE
                findViewById<LottieAnimationView>(R.id.lottie_restart).cancelAnimation()
                findViewById<LottieAnimationView>(R.id.lottie_restart).visibility = View.GONE
            }
            msgType = 1
            startRecord()
        }

        // Replays the current word's model audio. Any running evaluation is cancelled before the
        // dialog check, so a session ends even if the dialog is open.
        findViewById<LottieAnimationView>(R.id.lottie_restart).setSingleClickListener {
            if (!isNetworkAvailable) {
                return@setSingleClickListener
            }
            if (_oe != null) {
                _oe?.cancel()
            }
            if (exitDialog.isShow) {
                return@setSingleClickListener
            }
            playAudioType = 1
            findViewById<LottieAnimationView>(R.id.lottie_restart).visibility = View.VISIBLE
            findViewById<LottieAnimationView>(R.id.lottie_restart).playAnimation()
            mediaPlayer?.setPath(list?.get(findViewById<ViewPager2>(R.id.viewpager).currentItem)!!.words_audiourl!!)
            findViewById<Button>(R.id.imv_restart)?.isEnabled = false
        }

        // Starts a fresh recording of the current word with tryNum reset, so the retry counting in
        // showScoreLottie starts again from zero.
        findViewById<Button>(R.id.imv_restart).setSingleClickListener {
            if (!isNetworkAvailable) {
                return@setSingleClickListener
            }

            if (exitDialog.isShow) {
                return@setSingleClickListener
            }
            if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                mediaPlayer?.pause()
                findViewById<LottieAnimationView>(R.id.lottie_play).cancelAnimation()
                findViewById<LottieAnimationView>(R.id.lottie_play).visibility = View.GONE
                findViewById<LottieAnimationView>(R.id.lottie_restart).cancelAnimation()
                findViewById<LottieAnimationView>(R.id.lottie_restart).visibility = View.GONE
            }
            if (isRecord) {
                _oe?.cancel()
            }
            if (list.size > 0) {
                msgType = 2
                findViewById<LottieAnimationView>(R.id.lottie_score).visibility = View.GONE
                tryNum = 0
                startRecord()
            }
        }

        // Only setPager changes pages, since user swiping is turned off in setData. This callback
        // points the shared per-word state at the new page.
        findViewById<ViewPager2>(R.id.viewpager).registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currPage = position
                findViewById<TextView>(R.id.tv_curr_num).text = (position + 1).toString()
                // From here on, onPrepared and onStop write into this word's entry in voiceList,
                // and startRecord evaluates against this word's sentence.
                scoreBean = voiceList[position]
                recordTxt = list[position].words_sentence!!
                fragmentList[currPage]
                tryNum = 0
                if (isAllFinish) {
                    setArrow()
                }
                centerIn(position)
            }
        })

        // Going back cancels the countdown and its animation first, so the old timer cannot
        // advance a page after the move.
        findViewById<ImageView>(R.id.imv_left).setSingleClickListener(1500) {
            val cuntDownTimer = cuntDownTimer
            cuntDownTimer.cancel()
            findViewById<ImageView>(R.id.imv_right_progress)?.clearAnimation()
            currPage--
            setPager()
            centerIn(currPage)
        }

        // Tapping the countdown area skips the rest of the wait and moves on straight away.
        findViewById<MyRelativeLayout>(R.id.rl_right_progress).setSingleClickListener(1500) {
            val cuntDownTimer = cuntDownTimer
            cuntDownTimer.cancel()
            findViewById<ImageView>(R.id.imv_right_progress)?.clearAnimation()
            currPage++
            setPager()
        }

        // Plain forward arrow, used after isAllFinish, when no countdown is running.
        findViewById<ImageView>(R.id.imv_right).setSingleClickListener(1500) {
            currPage++
            setPager()
        }

        // Fires each time showScoreLottie plays the grading animation.
        findViewById<LottieAnimationView>(R.id.lottie_score).addAnimatorListener(object :
            Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                isSettle = true
            }

            override fun onAnimationEnd(animator: Animator) {
                findViewById<LottieAnimationView>(R.id.lottie_score).visibility = View.GONE
                findViewById<ImageView>(R.id.imv_record).isEnabled = true
                findViewById<Button>(R.id.imv_restart).isEnabled = true
                // isRetry means a retry prompt was shown, so the star fly-in is skipped. Otherwise
                // the chain runs anDown, then starsAnimation, then anStay, then anUp, and anUp's
                // end moves on to the next word.
                if(!isRetry && isShowStar){
                    findViewById<com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout>(R.id.rl_stars).visibility = View.VISIBLE
                    findViewById<com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout>(R.id.rl_stars).startAnimation(anDown)
                }else{
                    // With no star to fly in, a score below 59.9 replays the word so that it is
                    // recorded again, unless the exercise is finished or the learner has used up
                    // the tries. Any other outcome starts the countdown to the next word.
                    isSettle = false
                    if (currScore < 59.9f && !isAllFinish && !isGoodJob) {
                        playAudio()
                    } else {
                        setNext()
                    }
                }
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {

            }
        })

        // Submitting is possible at any time the button is visible, which setPager and setArrow
        // allow only after isAllFinish.
        findViewById<ImageView>(R.id.imv_finish).setSingleClickListener {
            submitAudio()
        }

        // Dismissing the network-lost picture only restores the idle pictures; the learner has to
        // tap play or record again.
        findViewById<RelativeLayout>(R.id.rl_net_disconnect_pic).setSingleClickListener {
            findViewById<RelativeLayout>(R.id.rl_net_disconnect_pic).visibility = View.GONE
            findViewById<ImageView>(R.id.imv_listen_pic).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.imv_wait_pic).visibility = View.GONE
        }
        initAnimation()
        NetUtils().setNetListener(this)
        // The restart button stays disabled until the first word's audio ends or a recording
        // finishes.
        findViewById<Button>(R.id.imv_restart).isEnabled = false
    }

    /**
     * Same page advance as the countdown button, for callers outside this class.
     */
    internal fun goNextPage(){
        cuntDownTimer.cancel()
        findViewById<ImageView>(R.id.imv_right_progress)!!.clearAnimation()
        currPage++
        setPager()
    }

    /**
     * Each star animation is created only once, so repeated calls keep the listeners already
     * attached. anProgress, however, is rebuilt on every call.
     */
    fun initAnimation(){
        if(anUp == null){
            // Slides the star panel up from its resting place by three times its own height over
            // 500 ms, and keeps it there.
            anUp = TranslateAnimation(Animation.RELATIVE_TO_SELF,0f,Animation.RELATIVE_TO_SELF,0f,Animation.RELATIVE_TO_SELF,0f,Animation.RELATIVE_TO_SELF,-3f).apply {
                repeatCount=0
            }
            anUp?.duration = 500
            anUp?.fillAfter = true
            anUp?.repeatMode = Animation.REVERSE
            anUp?.setAnimationListener(object :Animation.AnimationListener{
                override fun onAnimationStart(anim: Animation?) {
                }

                // Last step of the star chain. On the last word it ends the exercise; on any other
                // word it starts the countdown, unless one was already started for this word.
                override fun onAnimationEnd(anim: Animation?) {
                    isSettle = false
                    findViewById<com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout>(R.id.rl_stars).visibility = View.INVISIBLE
                    // For example, with five words, currPage 4 is the last page; that word's star
                    // is marked as timed and the arrows appear instead of a countdown.
                    if(currPage == list.size-1 && !isAllFinish){
                        isAllFinish = true
                        topList[currPage+2].isTime = true
                        setArrow()
                    }else{
                        // Checking isTime keeps setNext from running twice for a word that already
                        // started its countdown.
                        if(currPage < list.size-1 && !isAllFinish && !topList[currPage+2].isTime){
                            setNext()
                        }
                    }
                    findViewById<ImageView>(R.id.imv_left).isEnabled = true
                    findViewById<ImageView>(R.id.imv_right).isEnabled = true

                }

                override fun onAnimationRepeat(anim: Animation?) {
                }
            })
        }

        if(anDown == null){
            // Drops the star panel from three heights above into place over 500 ms; its end starts
            // the flying star.
            anDown = TranslateAnimation(Animation.RELATIVE_TO_SELF,0f,Animation.RELATIVE_TO_SELF,0f,Animation.RELATIVE_TO_SELF,-3f,Animation.RELATIVE_TO_SELF,0f).apply {
                repeatCount=0
            }
            anDown?.duration = 500
            anDown?.fillAfter = true
            anDown?.repeatMode = Animation.REVERSE
            anDown?.setAnimationListener(object :Animation.AnimationListener{
                override fun onAnimationStart(anim: Animation?) {

                }

                override fun onAnimationEnd(anim: Animation?) {
                    starsAnimation()
                }

                override fun onAnimationRepeat(anim: Animation?) {

                }
            })
        }

        if(anStay == null){
            // A translation of zero length that holds the panel in place for 1500 ms before anUp
            // lifts it away.
            anStay = TranslateAnimation(Animation.RELATIVE_TO_SELF,0f,Animation.RELATIVE_TO_SELF,0f,Animation.RELATIVE_TO_SELF,0f,Animation.RELATIVE_TO_SELF,0f).apply {
                repeatCount=0
            }
            anStay?.duration = 1500
            anStay?.fillAfter = true
            anStay?.repeatMode = Animation.REVERSE
            anStay?.setAnimationListener(object :Animation.AnimationListener{
                override fun onAnimationStart(anim: Animation?) {

                }

                override fun onAnimationEnd(anim: Animation?) {
                    findViewById<com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout>(R.id.rl_stars).startAnimation(anUp)
                }

                override fun onAnimationRepeat(anim: Animation?) {

                }
            })

        }

        // Moves the countdown image right by 1.3 times its parent's width over 3000 ms, which
        // matches the last 30 ticks of setNext's 100 ms countdown.
        anProgress = TranslateAnimation(Animation.RELATIVE_TO_SELF,0f, Animation.RELATIVE_TO_PARENT,1.3f,Animation.RELATIVE_TO_SELF,0f,Animation.RELATIVE_TO_SELF,0f).apply {
            repeatCount=0
        }
        anProgress?.duration = 3000
        anProgress?.fillAfter = true
        anProgress?.repeatMode = Animation.REVERSE

    }

    /**
     * Second step of the star chain. The star picture chosen in showScoreLottie flies down to the
     * star row, and only then is the row refreshed to show the new grade.
     */
    fun starsAnimation(){
        findViewById<ImageView>(R.id.imv_stars)?.clearAnimation()
        findViewById<ImageView>(R.id.imv_stars).visibility = View.VISIBLE
        // The distance in pixels is the gap between the tops of the two views; for example, tops
        // at 400 and 120 give a move of 280 px.
        animation = TranslateAnimation(0f,0f,0f, (findViewById<com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout>(R.id.rl_stars).top -findViewById<ImageView>(R.id.imv_stars).top).toFloat())
            .also {
                it.duration = 600
            }
        animation?.repeatCount = 0
        animation?.fillAfter = false
        animation?.setAnimationListener(object :Animation.AnimationListener{
            override fun onAnimationStart(anim: Animation?) {
            }

            // Refreshing the adapter here, rather than in showScoreLottie, makes the new star
            // appear in the row exactly when the flying copy arrives.
            override fun onAnimationEnd(anim: Animation?) {
                topAdapter?.notifyDataSetChanged()
                findViewById<ImageView>(R.id.imv_stars).visibility = View.GONE
                findViewById<com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout>(R.id.rl_stars).startAnimation(anStay)
            }

            override fun onAnimationRepeat(anim: Animation?) {

            }
        })
        findViewById<ImageView>(R.id.imv_stars).startAnimation(animation)
    }

    /**
     * Dubbing settings filled in start; k is the number of attempts allowed per word.
     */
    private var setDataBean: DubSetDataBean = DubSetDataBean()

    /**
     * Starts the auto-advance countdown for the current word: the arrows are hidden, the skip
     * control is shown except on the last word, and the word is marked as timed.
     */
    private fun setNext(){
        // Clearing isGoodJob first means a word that used up its tries does not block the
        // automatic replay of the next word.
        isGoodJob = false
        if(isAllFinish){
            return
        }
        findViewById<ImageView>(R.id.imv_left).visibility = View.GONE
        findViewById<ImageView>(R.id.imv_right).visibility = View.GONE
        if(currPage < list.size-1) {
            findViewById<MyRelativeLayout>(R.id.rl_right_progress).visibility = View.VISIBLE
        }
        findViewById<ImageView>(R.id.imv_right_icon).visibility = View.VISIBLE
        cuntDownTime = 60
        topList[currPage+2].isTime = true
        // A fresh Timer is needed because earlier ones were cancelled, and a cancelled Timer
        // throws if it is scheduled again.
        cuntDownTimer = Timer()
        findViewById<ProgressBar>(R.id.right_progress).setProgress(0)
        // Ticks every 100 ms from time 0. The 30th tick lowers the count to 30 and starts
        // anProgress, every later decrement reports progress through message 5, and the tick after
        // the count reaches 0 sends message 4 once and sets the count to -1, which stops all
        // further messages.
        cuntDownTimer.schedule(object : TimerTask() {
            override fun run() {
                if(cuntDownTime > 0){
                    cuntDownTime--
                    if(cuntDownTime == 30){
                        handle.post { findViewById<ImageView>(R.id.imv_right_progress)?.startAnimation(anProgress) }
                    }
                    if(cuntDownTime<30){
                        val message = Message()
                        message.obj = 5
                        handle.sendMessage(message)
                    }
                }else if(cuntDownTime == 0){
                    cuntDownTime--
                    val message = Message()
                    message.obj = 4
                    handle.sendMessage(message)
                }
            }
        }, 0, 100)
    }

    /**
     * Scrolls the star row from the last centred entry to the word's entry, which is offset by the
     * two leading placeholders; for example, page 3 centres entry 5.
     */
    private fun centerIn(position:Int){
        if(centerLayoutManager != null){
            centerLayoutManager?.smoothScrollToPosition(findViewById<RecyclerView>(R.id.rv_stars), RecyclerView.State(),indexPosition,position+2)
        }
        if(indexPosition != position+2){
            indexPosition = position+2
        }
    }

    /**
     * Sends every word's best score and recording URL, together with the book and times ids from
     * the intent, then opens the settle screen. The error callback is empty, so a failed submit
     * leaves the learner on this page.
     */
    internal fun submitAudio(){

        var entity = RvdDubWordSubmitEntity()
        entity.picbooks_id = intent.getStringExtra("picbooks_id").toString()
        entity.times_id = intent.getStringExtra("times_id").toString()
        // fastjson serialises the whole voiceList, including words that never received a score.
        entity.wordsStr = JSONObject.toJSONString(voiceList)

        MainRetrofit.service.submitWordsAction(entity.param)
            .getData(null,this,true,{

                mediaPlayer?.destroy()
                EventBus.getDefault().post(UpdateRvdBookDataEvent(0))
                // The incoming intent is reused, so its extras, including picbooks_id and
                // times_id, reach the settle screen along with score "100".
                intent = intent.setClass(this, RvdSettleActivity::class.java)
                intent.putExtra("score","100")
                bindDataIntent(intent,0)
                startActivity(intent)
                finish()
            },{ })
    }

    /**
     * Stops playback, recording and the countdown before showing the exit dialog; the dialog's
     * cancel listener undoes this.
     */
    fun doWhenBack(){
        if(isSettle){
            return
        }
        setPause()
        if (cuntDownTimer != null) {
            // Counts as paused only while the countdown icon is visible and the exercise is
            // unfinished, because setNext does nothing once isAllFinish is set.
            isCountDownPaused = findViewById<ImageView>(R.id.imv_right_icon).visibility == View.VISIBLE && !isAllFinish
            findViewById<ImageView>(R.id.imv_right).visibility = View.GONE
            findViewById<ProgressBar>(R.id.right_progress).visibility = View.GONE
            findViewById<ImageView>(R.id.imv_right_icon).visibility = View.GONE
            findViewById<MyRelativeLayout>(R.id.rl_right_progress).visibility = View.GONE
            cuntDownTimer.cancel()
            findViewById<ImageView>(R.id.imv_right_progress)!!.clearAnimation()
        }
        exitDialog.show(supportFragmentManager,"")
    }

    /**
     * Stops the recording progress timer before closing.
     */
    fun doWhenFinish(){
        timer.cancel()
        finish()
    }

    override fun showLoading() {
        mDialog.show()
    }

    override fun hideLoading() {
        mDialog.dismiss()
    }

    override fun showDefaultMsg(msg: String) {

    }

    override fun showMsg(msg: String) {

    }

    /**
     * The error text "0" is treated as a lost network. Recording and playback are stopped, and the
     * disconnect picture is shown until it is tapped; any other error text is ignored.
     */
    override fun showError(errorMsg: String) {
        if(errorMsg == "0"){
            ToastUtil.show(getString(R.string.net_disconnect))
            _oe?.cancel()
            if(mediaPlayer != null && mediaPlayer!!.isPlaying){
                mediaPlayer!!.pause()
                findViewById<LottieAnimationView>(R.id.lottie_play).cancelAnimation()
                findViewById<LottieAnimationView>(R.id.lottie_play).visibility = View.GONE
                findViewById<ImageView>(R.id.imv_record).isEnabled = true
            }
            setPause()
            findViewById<RelativeLayout>(R.id.rl_net_disconnect_pic).visibility = View.VISIBLE
        }
    }

    /**
     * Cleanup steps run inside one try block, so an exception is printed and the rest of the
     * teardown is skipped instead of crashing.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            if (_oe != null) {
                _oe!!.cancel()
            }
            if (cuntDownTimer != null) {
                cuntDownTimer.cancel()
                findViewById<ImageView>(R.id.imv_right_progress)?.clearAnimation()
            }

            // Removes any pending post of run from handle's queue.
            handle.removeCallbacks(run)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Same steps as onPause, without the lifecycle call, so it can be used while the activity
     * stays resumed.
     */
    fun setPause(){
        if (mediaPlayer != null) {
            mediaPlayer!!.pause()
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

        // A live evaluation overrides any earlier actionType, so resuming records again rather
        // than replaying audio.
        if (_oe != null) {
            _oe!!.cancel()
            actionType = 2
        }
    }

    /**
     * Pausing also runs when the guide overlay opens, which calls this method directly; actionType
     * records what to restart.
     */
    override fun onPause() {
        super.onPause()
        if (mediaPlayer != null) {
            mediaPlayer!!.pause()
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
     * Every resume resets the microphone icon. If something was interrupted, the matching button
     * is clicked again; code 3 clicks imv_restart, which starts a recording.
     */
    public override fun onResume() {
        super.onResume()
        findViewById<ImageView>(R.id.imv_record).setImageResource(R.mipmap.rvd_com_ui_maikefeng)
        when (actionType) {
            0 -> return
            1 -> findViewById<ImageView>(R.id.imv_play).performClick()
            2 -> findViewById<ImageView>(R.id.imv_record).performClick()
            3 -> findViewById<Button>(R.id.imv_restart).performClick()
        }
        actionType = 0
    }

    /**
     * Replaces list with the book's words and builds the screen from them. The error callback is
     * empty, so a failed load leaves the page empty.
     */
    private fun getData(){

        var entity = RvdBookEntity()
        entity.picbooks_id = intent.getStringExtra("picbooks_id").toString()
        MainRetrofit.service.getRvdPicBooksWordInfo(entity.param)
                        .getData(null,null,false,{
                            list.clear()
                            list.addAll(it.result.list!!)
                            setData()
                        },{ })
    }

    /**
     * Builds the pages, the submit entries and the star row from list, then starts the first word.
     * An empty list makes list[0] throw.
     */
    fun setData(){
        currPage = 0
        topList.clear()

        // two hidden placeholder stars on each side of the real ones
        for (it in 0 until 2) {
            val stars = DubTopStarBean()
            stars.num = (it)
            stars.isShow = false
            topList.add(stars)
        }

        // For example, three words give a topList of seven entries, with the words at indices 2, 3
        // and 4, and three entries in voiceList with matching words_id.
        for(i in list.indices){

            var scoreBean = RvdDubWordSubmitVoiceBean()
            scoreBean.words_id = list[i].words_id
            voiceList.add(scoreBean)

            val stars = DubTopStarBean()
            stars.num = (i)
            stars.type = 0
            topList.add(stars)
            fragmentList.add(RvdDubWordFragment().getInstance(i))
        }

        for (it in 0 until 2) {
            val stars = DubTopStarBean()
            stars.num = (it)
            stars.type = 0
            stars.isShow = false
            topList.add(stars)
        }

        adapter = RvdDubWordFragmentAdapter(this,fragmentList)
        totals = list.size
        findViewById<TextView>(R.id.tv_all_num).text = totals.toString()
        findViewById<ViewPager2>(R.id.viewpager).adapter = adapter
        // Swiping is off, so only setPager can change pages, keeping currPage and the timers in
        // step.
        findViewById<ViewPager2>(R.id.viewpager).isUserInputEnabled = false
        recordTxt = list[0].words_sentence!!
        currFragment = fragmentList?.get(currPage)
        centerLayoutManager = CenterLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        findViewById<RecyclerView>(R.id.rv_stars).layoutManager = centerLayoutManager
        findViewById<RecyclerView>(R.id.rv_stars).isEnabled = false
        topAdapter = DubVoiceStarAdapter(this, topList)
        findViewById<RecyclerView>(R.id.rv_stars).adapter = topAdapter
        // The listener returns true for every touch, so view_click consumes each touch that
        // reaches it.
        findViewById<View>(R.id.view_click).setOnTouchListener(object :View.OnTouchListener{
            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(p0: View?, p1: MotionEvent?): Boolean {
                return true
            }

        })

        // Starts the word audio, whose completion begins the record-and-grade cycle.
        playAudio()
    }

    /**
     * Returns the word entry at i and throws when i is outside list.
     */
    fun getImageUrl(i: Int): RvdPicBooksWordInfoBean.ListBean {
        return list?.get(i)!!
    }

    /**
     * Stops any playback and running evaluation, then plays the current page's word audio. Because
     * playAudioType is set to 0, the completion handler may start recording afterwards.
     */
    fun playAudio() {
        if (mediaPlayer != null) {
            if (mediaPlayer!!.isPlaying) {
                mediaPlayer!!.pause()
                findViewById<LottieAnimationView>(R.id.lottie_restart).visibility = View.GONE
            }
        }
        if (_oe != null) {
            _oe!!.cancel()
        }

        playAudioType = 0
        findViewById<LottieAnimationView>(R.id.lottie_play).visibility = View.VISIBLE
        findViewById<LottieAnimationView>(R.id.lottie_play).playAnimation()
        mediaPlayer?.setPath(list[findViewById<ViewPager2>(R.id.viewpager).currentItem].words_audiourl)
        findViewById<Button>(R.id.imv_restart).isEnabled = false
    }

    /**
     * Moves to currPage. Before the exercise is finished, it also clears the countdown and plays
     * the word; afterwards, it only stops any playback or recording and lets the learner choose.
     */
    fun setPager(){
        if(!isAllFinish){
            findViewById<ProgressBar>(R.id.right_progress).visibility = View.GONE
            findViewById<ImageView>(R.id.imv_right).visibility = View.GONE
            findViewById<ImageView>(R.id.imv_right_icon).visibility = View.GONE
            findViewById<MyRelativeLayout>(R.id.rl_right_progress).visibility = View.GONE
            findViewById<ImageView>(R.id.imv_right_progress)?.clearAnimation()
            findViewById<ViewPager2>(R.id.viewpager).setCurrentItem(currPage,false)
            currFragment = fragmentList?.get(currPage)
            playAudioType = 0
            playAudio()
        } else{
            // After finishing, an index beyond either end is pulled back without moving the pager;
            // for example, with five words a currPage of 5 becomes 4.
            if (currPage >= list.size) {
                currPage = list.size - 1
            } else if (currPage < 0) {
                currPage = 0
            } else {
                findViewById<ViewPager2>(R.id.viewpager).setCurrentItem(currPage,false)
                currFragment = fragmentList?.get(currPage)
                findViewById<ImageView>(R.id.imv_record).isEnabled = true
                findViewById<Button>(R.id.imv_restart).isEnabled = true
                if (mediaPlayer!!.isPlaying) {
                    mediaPlayer?.pause()
                    findViewById<LottieAnimationView>(R.id.lottie_play).cancelAnimation()
                    findViewById<LottieAnimationView>(R.id.lottie_play).visibility = View.GONE
                    findViewById<ImageView>(R.id.imv_record).isEnabled = true

                    findViewById<LottieAnimationView>(R.id.lottie_restart).cancelAnimation()
                    findViewById<LottieAnimationView>(R.id.lottie_restart).visibility = View.GONE
                }
                if (isRecord) {
                    _oe!!.cancel()
                }
            }
        }
        // After finishing, the restart button shows the grade of the shown word: full, half or
        // empty star, with empty used for any other type as well.
        if (isAllFinish) {
            findViewById<ImageView>(R.id.imv_finish).visibility = View.VISIBLE
            when (topList[currPage + 2].type) {
                1 -> findViewById<Button>(R.id.imv_restart).setBackgroundResource(restartImgList[0])
                2 -> findViewById<Button>(R.id.imv_restart).setBackgroundResource(restartImgList[1])
                else -> findViewById<Button>(R.id.imv_restart).setBackgroundResource(restartImgList[2])
            }
        } else {
            findViewById<Button>(R.id.imv_restart).setBackgroundResource(restartImgList[3])
        }
    }

    /**
     * Set when the last allowed try fails, so that the score animation's end moves on instead of
     * replaying the word.
     */
    var isGoodJob = false
    /**
     * Number of failed attempts on the current word. It is reset by page changes, by the restart
     * button and by any attempt that earns a star.
     */
    var tryNum:Int = 0
    var againRandom:Int = 0

    /**
     * Grades currScore against the thresholds from DubDataSettingUtils, with the full-star limit
     * checked before the half-star limit. It then picks the star picture, animation and sound and
     * starts lottie_score, whose listener decides what happens next.
     */
    fun showScoreLottie(){

        isRetry = false

        // A full star always replaces the word's previous grade, since no grade is higher.
        if(currScore > DubDataSettingUtils.getScore(true,setDataBean,tryNum)){
            tryNum = 0
            findViewById<ImageView>(R.id.imv_stars).setImageResource(R.mipmap.dsw_com_ui_fmanxing)
            topList[currPage+2].type = 1
            topList[currPage+2].score = currScore
            findViewById<LottieAnimationView>(R.id.lottie_score).setAnimation(lottieList[0])
            SoundPoolUtil.getInstance(this)?.playSoundWithRedId((R.raw.com_com_se_excellent))
            findViewById<Button>(R.id.imv_restart).setBackgroundResource(restartImgList[0])
        }else if(currScore > DubDataSettingUtils.getScore(false,setDataBean,tryNum)){
            tryNum = 0
            // A half star replaces only an empty star or no grade, so a word never drops from a
            // full star.
            if(topList[currPage+2].type == 3 || topList[currPage+2].type == 0){
                topList[currPage+2].type = 2
                topList[currPage+2].score = currScore
                findViewById<Button>(R.id.imv_restart).setBackgroundResource(restartImgList[1])
            }
            findViewById<ImageView>(R.id.imv_stars).setImageResource(R.mipmap.dsw_com_ui_fbanxing)
            findViewById<LottieAnimationView>(R.id.lottie_score).setAnimation(lottieList[1])
            SoundPoolUtil.getInstance(this)?.playSoundWithRedId((R.raw.com_com_se_great))
        }else{
            // Another try is given while tryNum is below k - 1. For example, with k = 3 the first
            // two failures retry, and the third sets an empty star and isGoodJob.
            if(tryNum < setDataBean.k!!-1){
                tryNum++
                if(topList[currPage+2].type != 0){
                    tryNum = 0
                }
                isRetry = true
                // Picks one of five encouragements; the animation and sound lists both have five
                // entries in matching order.
                againRandom = (0..4).random()
                findViewById<LottieAnimationView>(R.id.lottie_score).setAnimation(againLottieList[againRandom])
                SoundPoolUtil.getInstance(this)?.playSoundWithRedId(againRawList[againRandom])
            }else{
                tryNum = 0
                findViewById<ImageView>(R.id.imv_stars).setImageResource(R.mipmap.dsw_com_ui_fkongxing)
                // An empty star is stored only for a word that had no grade, keeping any better
                // star it already had.
                if (topList[currPage + 2].type == 0) {
                    topList[currPage + 2].type = 3
                    topList[currPage + 2].score = currScore
                    findViewById<Button>(R.id.imv_restart).setBackgroundResource(restartImgList[2])
                }
                isGoodJob = true
                findViewById<LottieAnimationView>(R.id.lottie_score).setAnimation(lottieList[3])
                SoundPoolUtil.getInstance(this)?.playSoundWithRedId((R.raw.com_com_se_goodjob))
            }
        }
        findViewById<LottieAnimationView>(R.id.lottie_score).visibility = View.VISIBLE
        findViewById<LottieAnimationView>(R.id.lottie_score).playAnimation()
    }

    /**
     * Shows the arrows the finished exercise allows on the shown page: no left arrow on the first
     * page, no right arrow on the last, and neither when there is only one word.
     */
    fun setArrow(){
        if(currPage == 0 && list.size == 1){
            findViewById<ImageView>(R.id.imv_left).visibility = View.GONE
            findViewById<ImageView>(R.id.imv_right).visibility = View.GONE
            findViewById<ProgressBar>(R.id.right_progress).visibility = View.GONE
            findViewById<ImageView>(R.id.imv_right_icon).visibility = View.GONE
            findViewById<MyRelativeLayout>(R.id.rl_right_progress).visibility = View.GONE
            findViewById<Button>(R.id.imv_restart).isEnabled = true
            findViewById<ImageView>(R.id.imv_record).isEnabled = true
        }else if(currPage == 0 && list.size > 1){
            findViewById<ImageView>(R.id.imv_left).visibility = View.GONE
            findViewById<ImageView>(R.id.imv_right).visibility = View.VISIBLE
        }else if(currPage == list.size-1){
            findViewById<ImageView>(R.id.imv_left).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.imv_right).visibility = View.GONE
            findViewById<ProgressBar>(R.id.right_progress).visibility = View.GONE
            findViewById<ImageView>(R.id.imv_right_icon).visibility = View.GONE
            findViewById<MyRelativeLayout>(R.id.rl_right_progress).visibility = View.GONE
            findViewById<Button>(R.id.imv_restart).isEnabled = true
            findViewById<ImageView>(R.id.imv_record).isEnabled = true
        }else{
            findViewById<ImageView>(R.id.imv_left).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.imv_right).visibility = View.VISIBLE
        }
        if(isAllFinish){
            findViewById<ImageView>(R.id.imv_finish).visibility = View.VISIBLE
        }
    }

    /**
     * Score animations in the order showScoreLottie reads them: excellent, great, try again, good
     * job.
     */
    private var kidLottieList = arrayListOf<String>(
        "com_com_ani_kid_score_excellent.json",
        "com_com_ani_kid_score_great.json",
        "com_com_ani_kid_score_tryagain.json",
        "com_com_ani_kid_score_goodjob.json")

    private var schoolLottieList = arrayListOf<String>(
        "com_com_ani_score_excellent.json",
        "com_com_ani_score_great.json",
        "com_com_ani_score_tryagain.json",
        "com_com_ani_score_goodjob.json")

    /**
     * Filled in initView from the kid or school set. Index 2 is never read here, since retries use
     * againLottieList.
     */
    private var lottieList = mutableListOf<String>()

    private var againKidList = mutableListOf<String>(
        "com_com_ani_kid_dontgiveup.json",
        "com_com_ani_kid_keeptrying.json",
        "com_com_ani_kid_nicetry.json",
        "com_com_ani_kid_youcaodo_it.json",
        "com_com_ani_kid_score_tryagain.json"
    )

    private var againSchoolLottieList = mutableListOf<String>(
        "com_com_ani_sch_dontgiveup.json",
        "com_com_ani_sch_keeptrying.json",
        "com_com_ani_sch_nicetry.json",
        "com_com_ani_sch_youcaodo_it.json",
        "com_com_ani_score_tryagain.json"
    )

    /**
     * Retry animations, filled in initView from the kid or school set and indexed by againRandom
     * together with againRawList.
     */
    private var againLottieList = mutableListOf<String>()

    private var againRawList = mutableListOf<Int>(R.raw.com_com_se_dontgiveup, R.raw.com_com_se_keeptrying, R.raw.com_com_se_nicetrying
        , R.raw.com_com_se_youcando_it,R.raw.com_com_se_tryagain)

    /**
     * Restart button backgrounds: full star, half star, empty star, and the default used before
     * the exercise is finished.
     */
    private var restartImgList = mutableListOf<Int>(R.mipmap.rvd_com_ui_dmanxing, R.mipmap.rvd_com_ui_dbanxing, R.mipmap.rvd_com_ui_dkongxing
        , R.mipmap.rvd_com_ui_dmoren)



    /**
     * The running evaluation session. It is set in startRecord and cleared by onStop, onError and
     * onCancel, so a non-null value means a session may still be live.
     */
    var _oe: IOralEvalSDK? = null

    override fun onAsyncResult(sdk: IOralEvalSDK?, result: String?) {
    }



    /**
     * Created on first use, so the activity is available to build the dialog.
     */
    private val mDialog by lazy {
        DialogUtil.getWaitDialog(this, getString(R.string.loading))
    }



    /**
     * Sends the current msgType to handle. handle.removeCallbacks drops it if it was posted and
     * has not run yet.
     */
    private val run = Runnable {
        val message = Message.obtain()
        message.obj = msgType
        handle.sendMessage(message)
    }

    // 0: dismiss loading and request permissions, 1: stop evaluation, 3: recording progress,
    // 4: countdown finished, 5: countdown progress
    private val handle = @SuppressLint("HandlerLeak")
    /**
     * Built while the activity is created on the main thread, so it runs on the main Looper. Timer
     * threads send their messages here because they must not touch views themselves.
     */
    object : Handler() {
        override fun handleMessage(msg: Message) {
            if(msg.obj == 0){
                mDialog.dismiss()
                getPermission()
            }else if(msg.obj == 1){
                if (_oe != null) {
                    _oe!!.stop()
                }
            }else if(msg.obj == 3){
                // Elapsed share of the recording window in percent; for example, 2500 of 5000 ms
                // shows 50.
                findViewById<CircleProgressView>(R.id.progress_pic).setProgress(curTime.toFloat() * 100 / allTime)
            }else if(msg.obj == 4){
                findViewById<ImageView>(R.id.imv_right).visibility = View.GONE
                findViewById<ProgressBar>(R.id.right_progress).visibility = View.GONE
                findViewById<ImageView>(R.id.imv_right_icon).visibility = View.GONE
                findViewById<MyRelativeLayout>(R.id.rl_right_progress).visibility = View.GONE
                findViewById<ImageView>(R.id.imv_right_progress)!!.clearAnimation()
                cuntDownTimer.cancel()
                // The countdown moves on only before the exercise ends; after that, pages change
                // only by the arrows.
                if(!isAllFinish){
                    currPage++
                    setPager()
                }
            }else if(msg.obj == 5){
                // Fills the bar over the last 30 ticks; for example, 15 ticks left gives (30 - 15)
                // * 100 / 30 = 50.
                findViewById<ProgressBar>(R.id.right_progress).setProgress((30-cuntDownTime)*100/30)
            }
        }
    }

    /**
     * Prepares an evaluation of recordTxt with the SDK's own retry turned off and a score
     * adjustment of 1.9.
     */
    private fun setCfg(cfg: OralEvalSDKFactory.StartConfig) {
        cfg.setReTry(false)
        cfg.setScoreAdjuest(1.9f)
        // Text that CommonUtils reports as Chinese is evaluated in online Chinese mode; all other
        // text uses online US English.
        cfg.setOralEvalMode(if (CommonUtils.isChinese(recordTxt)) OralEvalEnum.OnlineCH else OralEvalEnum.OnlineUS)
        cfg.setAppKey("YOUR_APP_KEY")
        cfg.setScoreAdjuest(1.9f)
    }



    private var anProgress: Animation?= null
    /**
     * Exposes run and handle so that other classes can post to the same queue.
     */
    fun getRun(): Runnable  {
        return run
    }

    fun getHandle(): Handler  {
        return handle
    }

    /**
     * Opens a recording window three seconds longer than the word audio and reports its progress
     * every 100 ms. When the window ends, it sends msgType so that handle stops the session.
     */
    fun startProgress(){
        findViewById<CircleProgressView>(R.id.progress_pic)?.visibility = View.VISIBLE
        // scoreBean.time comes from onPrepared. For example, a 2000 ms word gives a 5000 ms window
        // of 50 ticks, and a word never played leaves time null, which throws.
        allTime = (scoreBean?.time!!.toFloat() + 3000).toInt()
        curTime = 0
        timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                if(curTime < allTime){
                    val message = Message()
                    curTime += 100
                    message.obj = 3
                    handle.sendMessage(message)
                }else{
                    val message = Message()
                    message.obj = msgType
                    handle.sendMessage(message)
                    timer.cancel()
                }
            }
        }, 0, 100)
    }

    /**
     * Starts an evaluation of the current sentence. The start cue plays and the listening picture
     * shows while the SDK opens; the restart button stays disabled until onStop, onError or
     * onCancel.
     */
    fun startRecord() {
        msgType = 1
        if(mediaPlayer != null && mediaPlayer!!.isPlaying){
            mediaPlayer?.pause()
        }
        findViewById<LottieAnimationView>(R.id.lottie_restart).visibility = View.GONE
        findViewById<LottieAnimationView>(R.id.lottie_restart).clearAnimation()

        // This cue path is ignored by onPrepared's duration capture, and its end does not trigger
        // grading.
        mediaPlayer?.setPath(Constant.dsw_record_start)
        findViewById<LottieAnimationView>(R.id.lottie_bo).playAnimation()
        findViewById<LottieAnimationView>(R.id.lottie_bo).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.imv_record).setImageResource(R.mipmap.rvd_mp_ani_zanting)
        findViewById<ImageView>(R.id.imv_wait_pic).visibility = View.GONE
        findViewById<ImageView>(R.id.imv_listen_pic).visibility = View.VISIBLE
        findViewById<Button>(R.id.imv_restart).isEnabled = false
        val config = OralEvalSDKFactory.StartConfig(recordTxt)
        setCfg(config)
        // Callbacks for this session, onStart through onStop or onCancel, arrive on this activity.
        _oe = OralEvalSDKFactory.start(this, config, this)
    }



    /**
     * Recording is confirmed, so the progress timer starts from here rather than from startRecord.
     */
    override fun onStart(sdk: IOralEvalSDK?, code: Int) {
        runOnUiThread {
            isRecord = true
            startProgress()
        }
    }

    override fun onStartOralEval() {
    }

    /**
     * A failed session resets the screen to idle without storing a score or triggering grading, so
     * the learner must tap record or restart.
     */
    override fun onError(sdk: IOralEvalSDK?, error: SDKError?, offlineError: IOralEvalSDK.OfflineSDKError?) {
        runOnUiThread {
            _oe = null
            isRecord = false
            findViewById<Button>(R.id.imv_restart).isEnabled = true
            timer.cancel()
            findViewById<CircleProgressView>(R.id.progress_pic)?.visibility = View.GONE
            findViewById<ImageView>(R.id.imv_wait_pic).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.imv_listen_pic).visibility = View.GONE
        }
    }

    /**
     * The recording streams are closed first so that the next session's onAudioData opens a new
     * file. The UI part then stores the result and plays the end cue, whose completion starts
     * showScoreLottie.
     */
    override fun onStop(iOralEvalSDK: IOralEvalSDK?, result: String?, success: Boolean, url: String?, reason: IOralEvalSDK.EndReason?) {
        iOralEvalSDK?.log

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
            // Grading waits for this cue: onCompletion calls showScoreLottie when this path ends.
            mediaPlayer?.setPath(Constant.dsw_record_end)
            timer.cancel()
            findViewById<CircleProgressView>(R.id.progress_pic)?.visibility = View.GONE
            handle.removeCallbacks(run)
            findViewById<ImageView>(R.id.imv_progress).clearAnimation()
            findViewById<QMUIRadiusImageView>(R.id.imv_sound)?.clearAnimation()
            findViewById<LottieAnimationView>(R.id.lottie_bo).cancelAnimation()
            findViewById<LottieAnimationView>(R.id.lottie_bo).visibility = View.GONE
            findViewById<ImageView>(R.id.imv_wait_pic).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.imv_listen_pic).visibility = View.GONE

            voiceUrl = url ?: ""

            voiceBean = DubShowVoiceBean.parse(JsonMapUtils.formatResult(result))
            isShowStar = true
            currScore = voiceBean?.score!!
            // Only a first score or a better one replaces the stored entry. For example, a stored
            // "70" is kept when 65 comes in, and the star animation is then skipped.
            if (TextUtils.isEmpty(scoreBean?.words_score) || voiceBean?.score!!.toDouble()>scoreBean?.words_score!!.toDouble()){
                scoreBean?.words_score = voiceBean?.score.toString()
                scoreBean?.workpages_audio = voiceUrl
            }else{
                isShowStar = false
            }

            // The last allowed try always shows the star animation, even if it did not beat the
            // stored score. tryNum has not been increased by showScoreLottie yet at this point.
            if(tryNum == setDataBean.k!!.toInt()-1){
                isShowStar = true
            }

            if(isDevStudent){
                ToastUtil.showToDub(this, recordTxt, voiceBean?.score!!)
            }
            findViewById<ImageView>(R.id.imv_record).setImageResource(R.mipmap.rvd_com_ui_maikefeng)
            findViewById<Button>(R.id.imv_restart).isEnabled = false

            isRecord = false
            findViewById<Button>(R.id.imv_restart).isEnabled = true
        }
    }

    override fun onVolume(sdk: IOralEvalSDK?, volume: Int) {
        runOnUiThread {

        }
    }

    /**
     * The first chunk of a session opens the file, which replaces any earlier recording of the
     * same name; later chunks are appended until onStop or onCancel closes the stream.
     */
    override fun onAudioData(sdk: IOralEvalSDK?, bytes: ByteArray?, offset: Int, len: Int) {
        audioLength += bytes!!.size.toLong();
        try {
            if (null == audioFileOut) {
                audioFileOut = FileOutputStream(File(files,
                    audioName))
            }
            audioFileOut!!.write(bytes, offset, len)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Writes the opus stream the same way as the raw audio, into its own file in the same
     * directory.
     */
    override fun onOpusData(sdk: IOralEvalSDK?, bytes: ByteArray?, offset: Int, len: Int) {
        try {
            if (null == opusFileOut) {
                opusFileOut = FileOutputStream(File(files,
                    opusName))
            }
            opusFileOut!!.write(bytes, offset, len)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * A cancelled session returns the screen to idle and closes both recording files. No score is
     * stored and grading is not triggered.
     */
    override fun onCancel() {
        runOnUiThread {
            _oe = null
            findViewById<QMUIRadiusImageView>(R.id.imv_sound)?.clearAnimation()
            findViewById<LottieAnimationView>(R.id.lottie_bo).cancelAnimation()
            findViewById<LottieAnimationView>(R.id.lottie_bo).visibility = View.GONE
            timer.cancel()
            findViewById<CircleProgressView>(R.id.progress_pic)?.visibility = View.GONE
            findViewById<ImageView>(R.id.imv_wait_pic).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.imv_listen_pic).visibility = View.GONE
            findViewById<ImageView>(R.id.imv_record).setImageResource(R.mipmap.rvd_com_ui_maikefeng)
            isRecord = false
            findViewById<Button>(R.id.imv_restart).isEnabled = true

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


    override fun attachLayoutRes(): Int {
        return R.layout.activity_irc_dub_word
    }



}
