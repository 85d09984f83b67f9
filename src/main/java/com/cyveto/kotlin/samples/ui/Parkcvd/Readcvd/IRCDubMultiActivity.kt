/*
 * Runs a multi-page dubbing exercise: for each page fetched from the server it plays the sample
 * audio, records the learner with an oral-evaluation SDK, scores the take and awards a star in a
 * horizontal strip. Control moves through a chain of callbacks: permission grant → getData →
 * setData → playAudio, whose completion calls startRecord. The SDK's onStop keeps the best score
 * in the page's submit bean and plays an end cue, and that cue's completion runs showScoreLottie.
 * When the score animation ends, it either replays the sample for another try or runs the star
 * animations and then setNext's countdown to the next page. After the last page the arrows allow
 * free browsing, and the finish button submits every page's best take, marks the work complete and
 * opens the settlement screen.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.Manifest
import android.animation.Animator
import android.app.Dialog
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson.JSONObject
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.DubVoiceStarAdapter
import com.cyveto.kotlin.samples.adapter.RvdDubMultiFragmentAdapter
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.DubSetDataBean
import com.cyveto.kotlin.samples.bean.DubShowVoiceBean
import com.cyveto.kotlin.samples.bean.DubTopStarBean
import com.cyveto.kotlin.samples.bean.HttpResultData
import com.cyveto.kotlin.samples.bean.RvdBooksPageBean
import com.cyveto.kotlin.samples.bean.RvdDubMultiSubmitVoiceBean
import com.cyveto.kotlin.samples.bean.RvdSubmitResultBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.constant.Constant
import com.cyveto.kotlin.samples.dialog.ExitWithConfirmDialog
import com.cyveto.kotlin.samples.entity.RvdComprehensionEntity
import com.cyveto.kotlin.samples.entity.RvdRecordEntity
import com.cyveto.kotlin.samples.entity.RvdSoundActionEntity
import com.cyveto.kotlin.samples.entity.RvdWorkEntity
import com.cyveto.kotlin.samples.event.UpdateRvdBookDataEvent
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.base.BaseRvVoiceActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.fragment.RvdNewDubMultiFragment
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
import com.altemex.edu.oraleval.sdk.sep15.IOralEvalSDK
import com.altemex.edu.oraleval.sdk.sep15.OralEvalSDKFactory
import com.altemex.edu.oraleval.sdk.sep15.SDKError
import com.altemex.edu.oraleval.sdk.sep15.utils.OralEvalEnum
import kotlinx.android.synthetic.main.activity_irc_dub_multi.*
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Timer
import java.util.TimerTask

/**
 * Acts as the SDK callback itself, so recording events arrive here, mostly off the main thread;
 * each UI change is wrapped in runOnUiThread or sent through handle.
 */
class IRCDubMultiActivity:BaseRvVoiceActivity(), IView, IOralEvalSDK.ICallback{
    override fun attachLayoutRes(): Int {
        return R.layout.activity_irc_dub_multi
    }

    /**
     * Holds what setPause interrupted (1 sample playback, 2 recording, 3 replay of own take), so
     * that onResume can restart it with a simulated click; 0 means nothing to restart.
     */
    var actionType: Int = 0
    /**
     * Page data from the server; its index matches fragmentList, voiceList and the ViewPager
     * position, and equals topList index minus two.
     */
    private val list: MutableList<RvdBooksPageBean.ListBeanX.ListBean> = ArrayList()
    /**
     * Holds one fragment per page, built in setData, so fragmentList[i] shows list[i].
     */
    private val fragmentList: MutableList<RvdNewDubMultiFragment> = ArrayList<RvdNewDubMultiFragment>()
    private var currFragment: RvdNewDubMultiFragment? = null
    private var adapter: RvdDubMultiFragmentAdapter?=null
    private var topAdapter: DubVoiceStarAdapter? = null
    /**
     * Points at voiceList[currPage], not at a copy, so best score, audio URL and duration written
     * through it are what submitAudio later serialises.
     */
    var scoreBean: RvdDubMultiSubmitVoiceBean? = null
    /**
     * 0 when the page's sample is playing and 1 when the learner's own best take is replayed;
     * onCompletion uses it to choose between auto-recording and showing the score.
     */
    var playAudioType: Int = 0
    /**
     * Zero-based page index; arrows and the countdown change it before setPager, and
     * onPageSelected syncs it with the pager.
     */
    var currPage: Int = 0
    /**
     * Raw SDK audio is appended to this file under files by onAudioData; the stream stays open
     * across callbacks until onStop or onCancel closes it.
     */
    private val audioName = "/testAudio.mp3"
    private val opusName = "/testOpus"
    private var audioFileOut: FileOutputStream? = null
    private var opusFileOut: FileOutputStream? = null
    /**
     * True from the SDK's onStart until onStop, onError or onCancel; the record button reads it to
     * decide between starting and stopping.
     */
    var isRecord: Boolean = false
    /**
     * Adds the full buffer size of each audio chunk, not the len slice that is written.
     */
    var audioLength: Long = 0
    var _oe: IOralEvalSDK? = null
    private var files: File?=null
    private var recordTxt = ""
    private var voiceUrl = ""
    private var voiceBean: DubShowVoiceBean? = null
    /**
     * True while the score animation and the star sequence run; doWhenBack ignores back presses
     * during that time.
     */
    var isSettle: Boolean = false
    var isShowStar: Boolean = false  //判断是否显示星星
    var totals: Int = 0
    /**
     * Score of the latest take, which may be lower than the best score kept in scoreBean.
     */
    var currScore: Float = 0f
    /**
     * Failed attempts on the current page, compared against setDataBean.k; it resets on page
     * change and on any passing score.
     */
    var tryNum: Int = 0
    /**
     * Set when attempts run out; it stops the score animation's end handler from replaying the
     * sample again.
     */
    var isGoodJob: Boolean=false
    /**
     * Recording window in milliseconds, and curTime is the elapsed part; handle turns their ratio
     * into progress_pic's percentage.
     */
    var allTime: Int = 0
    var curTime: Int = 0
    /**
     * Set once the last page has its star; after that the countdown is off, the arrows stay
     * visible and the finish button shows.
     */
    private var isAllFinish: Boolean = false
    private var isVertical: Boolean = false
    private var isMyWork: Boolean = false
    /**
     * Built in setData with one submit bean per page, carrying pages_id. The list is appended to
     * and never cleared, and it is sent as JSON by submitAudio.
     */
    private var voiceList:MutableList<RvdDubMultiSubmitVoiceBean> = ArrayList()
    /**
     * Star strip entries: two hidden padding entries, then one per page, then two more, so page i
     * is topList[i + 2] (5 pages give 9 entries). Its type is 0 for no star, 1 full, 2 half, 3
     * empty.
     */
    private var topList:MutableList<DubTopStarBean> = ArrayList()
    private var exitDialog: ExitWithConfirmDialog = ExitWithConfirmDialog()
    var rotate: RotateAnimation?=null
    var centerLayoutManager: CenterLayoutManager?=null
    private var anUp: Animation?=null
    private var anDown: Animation?=null
    private var anProgress: Animation?=null
    private var anStay:Animation?=null
    var mediaPlayer: MediaPlayerHelper?=null
    /**
     * Auto-advance countdown; setNext replaces it with a fresh Timer each time, because a
     * cancelled Timer cannot schedule again.
     */
    var cuntDownTimer:Timer= Timer()
    /**
     * Ticks of 100 ms left in the countdown, so 60 gives 6 seconds; the timer task lowers it to -1
     * after reaching 0 so the advance fires only once.
     */
    var cuntDownTime:Int=60
    var againRandom:Int=0
    /**
     * Records that back interrupted a running countdown, so that cancelling the exit dialog
     * restarts it with setNext.
     */
    private var isCountDownPaused:Boolean=false
    /**
     * Set when a take fails but attempts remain; it skips the star sequence after the score
     * animation.
     */
    private var isRetry:Boolean=false
    private var animation: Animation?=null
    private var isDevStudent:Boolean=false
    var indexPosition:Int=0
    private var isSchool:Boolean=true
    /**
     * Index order matters: 0 excellent, 1 great, 2 try again, 3 good job, matching the lookups in
     * showScoreLottie; schoolLottieList follows the same order.
     */
    private val kidLottieList:ArrayList<String> = arrayListOf(
        "com_com_ani_kid_score_excellent.json",
        "com_com_ani_kid_score_great.json",
        "com_com_ani_kid_score_tryagain.json",
        "com_com_ani_kid_score_goodjob.json"
    )
    private val schoolLottieList:ArrayList<String> = arrayListOf(
        "com_com_ani_score_excellent.json",
        "com_com_ani_score_great.json",
        "com_com_ani_score_tryagain.json",
        "com_com_ani_score_goodjob.json"
    )
    private var lottieList:MutableList<String> = ArrayList()
    /**
     * The five encouragement animations, whose index matches againRawList; showScoreLottie picks
     * one random index for both, so animation and sound stay paired.
     */
    private val againKidList:MutableList<String> = mutableListOf(
        "com_com_ani_kid_dontgiveup.json",
        "com_com_ani_kid_keeptrying.json",
        "com_com_ani_kid_nicetry.json",
        "com_com_ani_kid_youcaodo_it.json",
        "com_com_ani_kid_score_tryagain.json"
    )
    private val againSchoolLottieList:MutableList<String> = mutableListOf(
        "com_com_ani_sch_dontgiveup.json",
        "com_com_ani_sch_keeptrying.json",
        "com_com_ani_sch_nicetry.json",
        "com_com_ani_sch_youcaodo_it.json",
        "com_com_ani_score_tryagain.json"
    )
    private var againLottieList:MutableList<String> = ArrayList()
    /**
     * Encouragement sounds in the same order as againKidList and againSchoolLottieList.
     */
    private val againRawList:MutableList<Int> = mutableListOf(
        R.raw.com_com_se_dontgiveup,
        R.raw.com_com_se_keeptrying,
        R.raw.com_com_se_nicetrying,
        R.raw.com_com_se_youcando_it,
        R.raw.com_com_se_tryagain
    )
    /**
     * Time the screen opened; onDestroy and completeWork report the elapsed seconds, and a
     * successful report sets it back to 0.
     */
    private var startTime: Long = 0
    var timer: Timer = Timer()
    private var setDataBean:DubSetDataBean= DubSetDataBean()
    /**
     * Extra seconds added to the sample's length to get the recording window; the value comes from
     * the page list response.
     */
    private var course_addaudiotime:Int=1
    /**
     * Indexed like the star type: 0 full (type 1), 1 half (type 2), 2 empty (type 3), 3 the
     * default for pages not yet finished.
     */
    private val restartImgList:MutableList<Int> = mutableListOf(
        R.mipmap.rvd_com_ui_dmanxing,
        R.mipmap.rvd_com_ui_dbanxing,
        R.mipmap.rvd_com_ui_dkongxing,
        R.mipmap.rvd_com_ui_dmoren
    ) //重录按钮的图片

    private var guideCaseQueue: MyGuideCaseQueue?=null

    /**
     * Routes the system back key to the same exit-confirmation flow as the title bar's back
     * button.
     */
    override fun onBackPressed() {
        doWhenBack()
    }


    /**
     * Sets up visuals and flags that do not depend on server data; start() later loads pages and
     * wires listeners.
     */
    override fun initView() {
        super.initView()
        if (App.isPad()) {
            iv_bg.setImageResource(R.mipmap.rvd_pad_bg_orange_01)
        } else {
            iv_bg.setImageResource(R.mipmap.rvd_mp_bg_orange_01)
        }
        isMyWork = intent.getBooleanExtra("is_my_work", false)
        title_bar.showPrompt()
        startTime = System.currentTimeMillis()
        title_bar.setOnItemClickListener(object : TitleBar.OnItemClickListener {
            override fun onBack() {
                doWhenBack()
            }

            // Calls onPause to stop and remember current activity, plays the help clip and
            // spotlights the record button; when the guide completes, onResume restarts what was
            // interrupted.
            override fun onPrompt() {
                onPause()
                mediaPlayer?.let {
                    it.playRaw(R.raw.help_com_dub_dsw_gameinfo_01)
                }
                var recordGuide =
                    MyGuideCaseView.Builder(this@IRCDubMultiActivity)
                        .focusOn(imv_record)
                        .picture(R.mipmap.clg_com_kid_finger)
                        .pictureGravity(Gravity.TOP)
                        .fitWindowsAuto()
                        .build()

                guideCaseQueue= MyGuideCaseQueue()
                guideCaseQueue?.add(recordGuide)
                guideCaseQueue?.setCompleteListener {
                    mediaPlayer?.let {
                        it.pause()
                    }
                    onResume()
                }
                guideCaseQueue?.show()

            }
        })
        // When "1", onStop also shows the raw score in a toast.
        isDevStudent= AppConstant.SP.getString("is_devstudent") == "1"
        // course_mold "0" selects the school animation set; any other value selects the kid set.
        // Both fill lottieList and againLottieList in the same index order.
        isSchool = AppConstant.SP.getString("course_mold","0") == "0"

        if(isSchool){
            lottieList.addAll(schoolLottieList)
            imv_listen_pic.setImageResource(R.mipmap.dsw_com_ui_kid_cvd_02)
            imv_wait_pic.setImageResource(R.mipmap.dsw_com_ui_kid_cvd_head)
            againLottieList.addAll(againSchoolLottieList)
        }else{
            lottieList.addAll(kidLottieList)
            imv_listen_pic.setImageResource(R.mipmap.dsw_com_ui_kid_cvdbs)
            imv_wait_pic.setImageResource(R.mipmap.dsw_com_ui_kid_cvd_head)
            againLottieList.addAll(againKidList)
        }

        // Confirming releases the player, cancels any SDK session and closes the screen.
        // Cancelling resumes the interrupted action and, if back had stopped the countdown, starts
        // it again.
        exitDialog = ExitWithConfirmDialog.newBuilder()
                .build()!!
                .setOnConfirmClickListener {
                    mediaPlayer?.destroy()
                    _oe?.cancel()
                    finish()
                }
                .setOnCancelClickListener {
                    // Called directly to replay the action that setPause stored in actionType when
                    // the dialog opened.
                    onResume()
                    if (isCountDownPaused) {
                        isCountDownPaused = false
                        setNext()
                    }
                }
        mediaPlayer = MediaPlayerHelper.getInstance(this)
        // Directory on external storage that receives the raw and opus recordings; it is created
        // if missing.
        files = File(Environment.getExternalStorageDirectory().toString() + "/yunzhisheng/")
            if (!files!!.exists()) {
                files!!.mkdirs()
            }

            // Full turn around the view's centre, repeating without end at constant speed.
            rotate = RotateAnimation((0f), (360f), Animation.RELATIVE_TO_SELF, (0.5f), Animation.RELATIVE_TO_SELF, (0.5f))
            rotate?.interpolator = LinearInterpolator()
            rotate?.repeatCount = Animation.INFINITE //设置重复次数
            rotate?.setStartOffset(0)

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
     * Acts only on the message "0", which is shown as the network-disconnected toast. It cancels
     * any recording, stops a playing sample, pauses everything and shows the disconnect image
     * until it is tapped.
     */
    override fun showError(errorMsg: String) {
        if (errorMsg == "0") {
            ToastUtil.show(getString(R.string.net_disconnect))
            _oe?.cancel()
            if (mediaPlayer!=null) {
                if (mediaPlayer!!.isPlaying()) {
                    mediaPlayer!!.pause()
                    lottie_play.cancelAnimation()
                    lottie_play.visibility = View.GONE
                    imv_record.isEnabled = true
                }
            }
            setPause()
            rl_net_disconnect_pic.visibility = View.VISIBLE
        }
    }

    /**
     * Requests permissions, which leads to getData, and loads dubbing settings into setDataBean
     * before wiring player callbacks and click listeners.
     */
    override fun start() {
        getPermission()
        DubDataSettingUtils.getDubSet(setDataBean,3,this,true)

        mediaPlayer?.setOnMeidaPlayerHelperListener(object : MediaPlayerHelper.OnMeidaPlayerHelperListener {
                    // Starts the prepared clip. For anything but the two record cue sounds it
                    // stores the clip's length in scoreBean.time, which startProgress uses to size
                    // the recording window; a replayed own take overwrites it too.
                    override fun onPrepared(mp: MediaPlayer?) {
                        mp?.start()
                        if(mediaPlayer?.path != Constant.dsw_record_start &&mediaPlayer?.path!= Constant.dsw_record_end){
                            scoreBean?.time=mp?.duration!!
                            Log.e("MyTag", "总时长"+scoreBean?.time)
                        }
                    }

                    // Drives the exercise after each clip. Finishing the sample auto-starts
                    // recording, finishing a replay shows the score again, and finishing the
                    // record-end cue shows the score for the new take.
                    override fun onCompletion(mp: MediaPlayer?) {
                        if(mediaPlayer?.path != Constant.dsw_record_start &&mediaPlayer?.path!= Constant.dsw_record_end){
                            if(lottie_play.isAnimating){
                                lottie_play.cancelAnimation()
                                lottie_play.visibility=View.GONE
                            }
                            imv_record.isEnabled = true
                            imv_restart.isEnabled=true
                            if(lottie_restart.isAnimating){
                                lottie_restart.cancelAnimation()
                                lottie_restart.visibility=View.GONE
                            }
                            // Stops the chain here while the exit dialog is open, so nothing
                            // starts recording behind it.
                            if(exitDialog!=null&&exitDialog.isShow){
                                return
                            }
                            // Auto-records only while the page has no score or its best is below
                            // 59.9, so a page that has passed can be re-listened to without
                            // starting a take.
                            if(playAudioType==0&&!isAllFinish){
                                if(TextUtils.isEmpty(scoreBean?.workpages_score)||(scoreBean?.workpages_score?.toFloat()!!<59.9f)){
                                    startRecord()
                                }
                            }else if(playAudioType==1){
                                showScoreLottie()
                                imv_restart.isEnabled=true
                            }
                        }else{
                            // The start cue's completion is ignored; only the end cue, set in
                            // onStop, leads to scoring.
                            if((mediaPlayer?.path ?: null) == Constant.dsw_record_end){
                                showScoreLottie()
                            }
                        }
                    }
                })
        imv_play.setSingleClickListener {
            playAudio()
        }

        // One button toggles: it starts a take when idle; otherwise it stops the SDK, whose onStop
        // then delivers the result.
        imv_record.setSingleClickListener {
            if (!isRecord) {
                startRecord()
            } else {
                isRecord = false
                imv_record.isEnabled = true
                imv_restart.isEnabled=true
                _oe?.stop()
            }
        }
        lottie_restart.setSingleClickListener {
            mediaPlayer?.pause()
            lottie_restart.cancelAnimation()
            lottie_restart.visibility = View.GONE
        }

        // Replays the learner's best take for this page, if there is one; playAudioType 1 makes
        // its completion show the score animation again.
        imv_restart.setSingleClickListener {
            if (!TextUtils.isEmpty(scoreBean?.workpages_audio)) {
                playAudioType = 1
                lottie_restart.visibility = View.VISIBLE
                lottie_restart.playAnimation()
                mediaPlayer?.path = scoreBean?.workpages_audio
            }
        }


        // 监听翻页
        viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Keeps page-bound state in step with the pager: the page number, the submit bean, the
            // sentence to evaluate, the retry counter and the star strip position.
            override fun onPageSelected(position: Int) {
                currPage = position
                tv_curr_num.text=(position+1).toString()
                scoreBean = voiceList[position]
                recordTxt = list[position].pages_sentence!!
                fragmentList[currPage]
                if (isAllFinish) {
                    setArrow()
                }
                tryNum = 0
                centerIn(position)

            }
        })

        // The 1500 ms guard limits rapid taps; setPager clamps the index once all pages are
        // finished, the only time these arrows are shown.
        imv_left.setSingleClickListener(1500) {
            currPage--
            setPager()
        }

        // Lets the learner skip the rest of the countdown and go straight to the next page.
        rl_right_progress.setSingleClickListener(1500) {
            goNextPage()
        }
        imv_right.setSingleClickListener(1500) {
            currPage++
            setPager()
        }


        // The score animation is the branch point after each take, and isSettle blocks back while
        // it plays.
        lottie_score.addAnimatorListener(object :Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {
                isSettle=true
            }

            override fun onAnimationEnd(animation: Animator) {
                lottie_score.visibility=View.GONE

                imv_record.isEnabled=true
                imv_restart.isEnabled=true
                // A star sequence runs only for a take that earned a new best or was the last
                // attempt, and not for a take awarded a retry.
                if(!isRetry&&isShowStar){
                    rl_stars.visibility=View.VISIBLE
                    rl_stars.startAnimation(anDown)
                }else{
                    isSettle=false
                    // A failing score with attempts left replays the sample, whose completion
                    // records again. Otherwise the countdown to the next page starts, which
                    // setNext skips once everything is finished.
                    if(currScore<59.9f && !isAllFinish&&!isGoodJob){
                        playAudio()
                    }else{
                        setNext()
                    }
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })

        imv_finish.setSingleClickListener {
            submitAudio()
        }

        rl_net_disconnect_pic.setSingleClickListener {
            rl_net_disconnect_pic.visibility = View.GONE
        }
        // Builds the star and progress animations before any score or countdown can refer to them.
        initAnimation()

        NetUtils().setNetListener(this)
        imv_restart.isEnabled=false

    }

    /**
     * Stops the countdown first, so its timer cannot advance the page a second time after this
     * manual advance.
     */
    internal fun goNextPage(){
        if (cuntDownTimer != null) {
            cuntDownTimer.cancel()
            imv_right_progress.clearAnimation()
        }
        currPage++
        setPager()
    }


    /**
     * The star sequence chains anDown → starsAnimation → anStay → anUp through their listeners;
     * anProgress is rebuilt on each call.
     */
    fun initAnimation() {
        if(anUp==null){
            // Slides the star panel from its place up by three times its own height over 500 ms,
            // and fillAfter keeps it hidden there.
            anUp = TranslateAnimation(Animation.RELATIVE_TO_SELF, (0f), Animation.RELATIVE_TO_SELF, (0f),
                Animation.RELATIVE_TO_SELF, (0f), Animation.RELATIVE_TO_SELF, -3f)
            anUp?.repeatCount = 0 //设置重复次数
            anUp?.duration = 500
            anUp?.fillAfter = true
            anUp?.repeatMode = Animation.REVERSE
            anUp?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {
                }

                // Ends the star sequence. On the last page it marks everything finished and shows
                // the arrows; on earlier pages it starts the countdown unless this page's
                // countdown has already run.
                override fun onAnimationEnd(animation: Animation?) {
                    isSettle=false
                    rl_stars.visibility=View.INVISIBLE
                    if(currPage==list.size-1&&!isAllFinish){
                        isAllFinish=true
                        topList[currPage+2].isTime=true
                        setArrow()
                    }else if(currPage<list.size-1&&!isAllFinish&&!topList[currPage+2].isTime){
                        setNext()
                    }
                    imv_left.isEnabled=true
                    imv_right.isEnabled=true
                }

                override fun onAnimationStart(animation: Animation?) {
                }
            })
        }
        if(anDown==null){
            // The reverse of anUp: drops the star panel from three heights above into place in 500
            // ms.
            anDown = TranslateAnimation(Animation.RELATIVE_TO_SELF, (0f), Animation.RELATIVE_TO_SELF, (0f),
                Animation.RELATIVE_TO_SELF, -3f, Animation.RELATIVE_TO_SELF, 0f)
            anDown?.repeatCount = 0 //设置重复次数
            anDown?.duration = 500
            anDown?.fillAfter = true
            anDown?.repeatMode = Animation.REVERSE
            anDown?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {

                        starsAnimation()

                }

                override fun onAnimationStart(animation: Animation?) {
                }
            })
        }
        if(anStay==null){
            // A zero-distance move that only holds the panel on screen for 1.5 s before anUp
            // removes it.
            anStay = TranslateAnimation(Animation.RELATIVE_TO_SELF, (0f), Animation.RELATIVE_TO_SELF, (0f),
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f)
            anStay?.repeatCount = 0 //设置重复次数
            anStay?.duration = 1500
            anStay?.fillAfter = true
            anStay?.repeatMode = Animation.REVERSE
            anStay?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    rl_stars.startAnimation(anUp)
                }

                override fun onAnimationStart(animation: Animation?) {
                }
            })
        }
        // Moves the progress marker right by 1.3 times its parent's width over 3 s, the same 30
        // ticks of 100 ms that remain when setNext starts it at a count of 30.
        anProgress = TranslateAnimation(Animation.RELATIVE_TO_SELF, (0f), Animation.RELATIVE_TO_PARENT, (1.3f),
            Animation.RELATIVE_TO_SELF, (0f), Animation.RELATIVE_TO_SELF, 0f)
        anProgress?.repeatCount = 0 //设置重复次数
        anProgress?.duration = 3000
        anProgress?.fillAfter = true
        anProgress?.repeatMode = Animation.REVERSE

    }

    /**
     * Drops the single star image from its own position to the top of rl_stars in 600 ms, then
     * refreshes the strip to show the new star type and holds the panel with anStay.
     */
    fun starsAnimation(){
        imv_stars.clearAnimation()
        imv_stars.visibility= View.VISIBLE
         animation = TranslateAnimation(
                0f,
                0f,
                0f,
                (
                        (rl_stars.top
                                - imv_stars.top)).toFloat()
            )
        animation!!.duration = 600
        animation?.repeatCount = 0 //设置重复次数
        animation?.fillAfter = false
        animation?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    topAdapter?.notifyDataSetChanged()
                    imv_stars.visibility=View.GONE
                    rl_stars.startAnimation(anStay)
                }

                override fun onAnimationStart(animation: Animation?) {
                }
            })
        imv_stars.startAnimation(animation)

    }

    /**
     * Starts the 6-second auto-advance for the current page unless all pages are finished. It
     * hides the arrows, marks the page's strip entry as timed and ticks every 100 ms.
     */
    private fun setNext() {
        isGoodJob=false
        if (isAllFinish) {
            return
        }
        imv_left.visibility = View.GONE
        imv_right.visibility = View.GONE
        if(currPage< list.size -1) {
            rl_right_progress.visibility = View.VISIBLE
        }
        imv_right_icon.visibility=View.VISIBLE
        cuntDownTime=60
        // isTime stops anUp's end handler from starting a second countdown for the same page.
        topList[currPage+2].isTime=true
        cuntDownTimer = Timer()
        right_progress.setProgress(0)
        // TimerTask runs off the main thread, so view work is posted to handle, the animation start
        // at tick 30 too.
        cuntDownTimer.schedule(object : TimerTask() {
            override fun run() {
                if (cuntDownTime > 0) {
                    cuntDownTime = cuntDownTime - 1
                    if (cuntDownTime == 30) {
                        handle.post { imv_right_progress.startAnimation(anProgress) }
                    }
                    if (cuntDownTime < 30) {
                        val message = Message()
                        message.obj = 5
                        handle.sendMessage(message)
                    }
                } else if (cuntDownTime == 0) {
                    cuntDownTime = cuntDownTime - 1
                    val message = Message()
                    message.obj = 4
                    handle.sendMessage(message)
                }
            }
        }, 0, 100)

    }

    /**
     * Entries are offset by two padding items, so page 0 centres strip entry 2. indexPosition
     * keeps the previous target as the scroll's starting point.
     */
    private fun centerIn(position: Int) {
        centerLayoutManager?.smoothScrollToPosition(rv_stars, RecyclerView.State(), indexPosition, position + 2)
        if (indexPosition != position + 2) {
            indexPosition = position + 2
        }
    }

/**
 * Picks Chinese or US English online evaluation from whether the page sentence is Chinese, with
 * retries off and a fixed score adjustment.
 */
private fun setCfg(cfg: OralEvalSDKFactory.StartConfig) {
        cfg.setReTry(false)
        cfg.setScoreAdjuest(1.9f)
        cfg.setOralEvalMode(if (CommonUtils.isChinese(recordTxt)) OralEvalEnum.OnlineCH else OralEvalEnum.OnlineUS)
        cfg.appKey = "YOUR_APP_KEY"
    }


    /**
     * Ignores back while the score or star sequence runs. Otherwise it pauses everything, notes
     * whether a countdown was running so the dialog's cancel can restart it, hides the countdown
     * UI and asks for confirmation.
     */
    fun doWhenBack() {
        if(isSettle){
            return
        } else{
            setPause()
            if (cuntDownTimer != null) {
                // The right icon is visible only while a setNext countdown is active, so this is
                // true only if one was interrupted.
                isCountDownPaused = imv_right_icon.visibility == View.VISIBLE && !isAllFinish
                imv_right.visibility = View.GONE
                right_progress.visibility = View.GONE
                imv_right_icon.visibility = View.GONE
                rl_right_progress.visibility = View.GONE
                cuntDownTimer.cancel()
                imv_right_progress.clearAnimation()
            }
            exitDialog.show(supportFragmentManager, "")
        }

    }

    /**
     * Cancels the recording progress timer before closing.
     */
    fun doWhenFinish() {
        timer.cancel()
        finish()
    }

    /**
     * Reports an unfinished session if startTime is still positive. The whole cleanup is wrapped
     * in try so a failure in one step does not stop the others.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            _oe?.cancel()
            if (cuntDownTimer != null) {
                cuntDownTimer.cancel()
                imv_right_progress.clearAnimation()
            }
            if (startTime > 0) {
                val endTime: Long = System.currentTimeMillis()
                // Whole seconds, rounded down: 95 800 ms gives 95.
                val duration: Long = (endTime - startTime)/1000
                recordingAction("0", duration)
            }
            // Removes any pending run posts so they cannot reach handle after the screen is gone.
            handle.removeCallbacks(run)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stops playback and recording and records in actionType what to restart. A running sample
     * animation means 1, a running replay animation 3. A live SDK session sets 2, overriding the
     * earlier value.
     */
    fun setPause() {
        if (mediaPlayer != null) {
            mediaPlayer!!.pause()
            if(lottie_play.isAnimating){
                actionType=1
                lottie_play.cancelAnimation()
                lottie_play.visibility=View.GONE
                imv_record.isEnabled=true
            }else if(lottie_restart.isAnimating){
                actionType=3
                lottie_restart.cancelAnimation()
                lottie_restart.visibility=View.GONE
            }
        }
        if (_oe != null) {
            _oe!!.cancel()
            actionType=2
        }

    }

    /**
     * Leaving the screen stops audio and recording through setPause, which also records what
     * onResume should restart.
     */
    override fun onPause() {
        super.onPause()
        setPause()
    }

    /**
     * Resets the mic icon and replays the interrupted action with a simulated click, then clears
     * actionType so it happens only once.
     */
    public override fun onResume() {
        super.onResume()
        imv_record.setImageResource(R.mipmap.rvd_com_ui_maikefeng)
        when(actionType){
            1-> imv_play.performClick()
            2->{
                imv_record.performClick()
            }
            3->{
                imv_restart.performClick()
            }
        }
        actionType = 0
    }

    /**
     * Fetches the page list for the picbooks_id extra; on success it replaces list and builds the
     * exercise with setData.
     */
    private fun getData() {
        val entity = RvdComprehensionEntity()
        entity.picbooks_id = intent.getStringExtra("picbooks_id").toString()
        MainRetrofit.service.getRvdPicbooksPageList(entity.param).getData(null, null, false,
            { result: HttpResultData<RvdBooksPageBean> ->
                list.clear()
                // Seconds added after the sample's length before a recording is stopped
                // automatically.
                course_addaudiotime=result.result.list?.course_addaudiotime!!.toInt()
                list.addAll(result.result.list?.list!!)
                // readclass "0" means vertical layout, exposed through getTypeSetting.
                isVertical =
                    result.result.list?.picbooks_readclass == "0"
                setData()
            }, { })
    }
        /**
         * Builds the parallel structures for every page (a submit bean, a strip entry and a
         * fragment) with two padding strip entries on each side, installs the adapters and plays
         * page 0's sample.
         */
        fun setData(){
            currPage = 0
            topList.clear()
            for (i in 0..1) {
                val entity = DubTopStarBean()
                entity.num=i
                entity.isShow = false
                topList.add(entity)
            }
            for (i in list.indices) {
                val scoreBean = RvdDubMultiSubmitVoiceBean()
                scoreBean.pages_id = list[i].pages_id
                voiceList.add(scoreBean)
                val entity = DubTopStarBean()
                entity.num=i
                entity.type=0
                topList.add(entity)
                val fragment = RvdNewDubMultiFragment().getInstance(i,list.size)
                fragmentList.add(fragment)
            }
            for (i in 0..1) {
                val entity = DubTopStarBean()
                entity.num=i
                entity.type=0
                entity.isShow = false
                topList.add(entity)
            }
            adapter = RvdDubMultiFragmentAdapter(this, fragmentList.toMutableList())
            totals=list.size
            tv_all_num.text=totals.toString()
            viewpager.adapter = adapter
            // Swiping is disabled, so pages change only through setPager and the arrow and
            // countdown paths.
            viewpager.isUserInputEnabled = false
            val sentence = list[0].pages_sentence
            recordTxt = sentence!!
            currFragment = fragmentList[currPage]
            centerLayoutManager= CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL,false)
            rv_stars.layoutManager = centerLayoutManager
            rv_stars.setEnabled(false)
            topAdapter = DubVoiceStarAdapter(this, topList)
            rv_stars.adapter = topAdapter

            // Consumes every touch, so touches never reach the views beneath view_click.
            view_click.setOnTouchListener(View.OnTouchListener { v, event -> true })

            playAudio()
        }

        /**
         * Gives callers the page bean at index i from list.
         */
        fun getImageUrl(i: Int):RvdBooksPageBean.ListBeanX.ListBean {
            return list.get(i)
    }

        /**
         * Reports whether the book uses the vertical layout, as set from the server response in
         * getData.
         */
        fun getTypeSetting(): Boolean {
            return isVertical
    }


        /**
         * Stops any playback or recording in progress and plays the current pager item's sample.
         * The restart button stays disabled until the sample's completion callback enables it.
         */
        fun playAudio() {
        if (mediaPlayer != null) {
            if (mediaPlayer!!.isPlaying) {
                mediaPlayer!!.pause()
                lottie_restart.visibility = View.GONE
            }
        }
        if (_oe != null) {
            _oe!!.cancel()
        }
        playAudioType = 0
        lottie_play.visibility = View.VISIBLE
        lottie_play.playAnimation()
        mediaPlayer?.let {
            // Setting path hands the clip to the helper, and the onPrepared callback set up in
            // start() begins playback.
            it.path = list.get(viewpager.currentItem).pages_audiourl
        }
        imv_restart.isEnabled = false
    }


    /**
     * Moves to currPage. Before all pages are finished it clears the countdown and plays the new
     * page's sample, which leads to recording. After that it only browses: it clamps the index and
     * stops any audio or recording. It then sets the restart button image from the page's star
     * type.
     */
    fun setPager() {
            if(!isAllFinish){
                right_progress.visibility = View.GONE
                imv_right.visibility = View.GONE
                imv_right_icon.visibility = View.GONE
                rl_right_progress.visibility = View.GONE
                imv_right_progress.clearAnimation()
                    viewpager.setCurrentItem(currPage, false)
                    currFragment = fragmentList[currPage]
                    playAudioType = 0
                    playAudio()
            }else{
                // An out-of-range index is clamped but the pager is not moved, so an extra arrow
                // tap past either end does nothing.
                if(currPage>=list.size){
                    currPage = list.size -1
                }else if(currPage<0){
                    currPage=0
                }else {
                    viewpager.setCurrentItem(currPage, false)
                    currFragment = fragmentList[currPage]
                    imv_record.isEnabled=true
                    imv_restart.isEnabled=true
                    if(mediaPlayer!!.isPlaying){
                        mediaPlayer!!.pause()
                        lottie_play.cancelAnimation()
                        lottie_play.visibility=View.GONE
                        imv_record.isEnabled=true
                        lottie_restart.cancelAnimation()
                        lottie_restart.visibility=View.GONE
                    }
                    if(isRecord){
                        _oe!!.cancel()
                    }
                }
            }
            if(isAllFinish){
                imv_finish.visibility=View.VISIBLE
            // Star type 1 gives the full-star image, 2 the half star, and anything else the empty
            // star.
            when(topList[currPage+2].type){
                1->{
                    imv_restart.setBackgroundResource(restartImgList[0])
                }
                2->{
                    imv_restart.setBackgroundResource(restartImgList[1])
                }
                else->{
                    imv_restart.setBackgroundResource(restartImgList[2])
                }

            }
        }else{
            imv_restart.setBackgroundResource(restartImgList[3])
        }

    }

    /**
     * Grades currScore against two thresholds from DubDataSettingUtils, which depend on tryNum. It
     * sets the page's star type and restart image, picks the matching animation and sound, and
     * plays it; the animation's end handler continues the flow.
     */
    fun showScoreLottie() {
        isRetry=false
        // Passing the first threshold always sets a full star, replacing any earlier star on the
        // page.
        if (currScore > DubDataSettingUtils.getScore(true, setDataBean,tryNum)) {
            tryNum = 0
            imv_stars.setImageResource(R.mipmap.dsw_com_ui_fmanxing)
            topList[currPage+2].type=1
            topList[currPage+2].score = currScore
            lottie_score.setAnimation(lottieList[0])
            SoundPoolUtil.getInstance(this)?.playSoundWithRedId(R.raw.com_com_se_excellent)
            imv_restart.setBackgroundResource(restartImgList[0])
        } else if (currScore > DubDataSettingUtils.getScore(false, setDataBean,tryNum)) {
            tryNum = 0
            // A half star replaces only an empty or missing star, so a full star is never
            // downgraded.
            if(topList[currPage+2].type==3||topList[currPage+2].type==0) {
                topList[currPage + 2].type = 2
            topList[currPage+2].score = currScore
                imv_restart.setBackgroundResource(restartImgList[1])
            }
            imv_stars.setImageResource(R.mipmap.dsw_com_ui_fbanxing)
            lottie_score.setAnimation(lottieList[1])
            SoundPoolUtil.getInstance(this)?.playSoundWithRedId(R.raw.com_com_se_great)
        } else {
            // With k = 3, the first two failures raise tryNum to 1 and 2 and retry, and the third
            // reaches the else branch. A page that already has a star keeps tryNum at 0, so its
            // failures always retry.
            if (tryNum < setDataBean.k!!-1){
                tryNum++
                if(topList[currPage+2].type!=0){
                    tryNum=0
                }
                isRetry = true
                // One random index in 0..4 selects both the animation and its paired sound.
                againRandom = (0..4).random()
                lottie_score.setAnimation(againLottieList[againRandom])
                SoundPoolUtil.getInstance(this)?.playSoundWithRedId(againRawList[againRandom])
            }else {
                tryNum = 0
                imv_stars.setImageResource(R.mipmap.dsw_com_ui_fkongxing)
                // Out of attempts: an empty star is awarded only if the page has none, and
                // isGoodJob stops the sample from replaying afterwards.
                if(topList[currPage+2].type==0){

                    topList[currPage+2].type=3
                    topList[currPage+2].score = currScore
                    imv_restart.setBackgroundResource(restartImgList[2])
                }
                isGoodJob=true

                lottie_score.setAnimation(lottieList[3])
                SoundPoolUtil.getInstance(this)?.playSoundWithRedId(R.raw.com_com_se_goodjob)
            }
        }
        lottie_score.visibility=View.VISIBLE
        lottie_score.playAnimation()
    }

    /**
     * Shows only the arrows that lead to an existing page: none for a single page, right only on
     * the first page, left only on the last page, and both in between.
     */
    fun setArrow(){
        if(currPage==0&&list.size==1){
            imv_left.visibility = View.GONE
            imv_right.visibility = View.GONE
            right_progress.visibility = View.GONE
            imv_right_icon.visibility = View.GONE
            rl_right_progress.visibility = View.GONE
            imv_restart.isEnabled=true
            imv_record.isEnabled=true
        }else if(currPage==0&&list.size>1){
            imv_left.visibility = View.GONE
            imv_right.visibility=View.VISIBLE
        }else {
            if(currPage==list.size-1){
                imv_left.visibility = View.VISIBLE
                imv_right.visibility = View.GONE
                right_progress.visibility = View.GONE
                imv_right_icon.visibility = View.GONE
                rl_right_progress.visibility = View.GONE
                imv_restart.isEnabled=true
                imv_record.isEnabled=true
            }else{
                imv_left.visibility = View.VISIBLE
                imv_right.visibility = View.VISIBLE
            }
        }
        if(isAllFinish){
            imv_finish.visibility=View.VISIBLE
        }
    }


        /**
         * Plays the start cue, shows the listening state and opens an SDK session for the page
         * sentence. The session's onStart begins the timed window, and its onStop or onCancel ends
         * it.
         */
        fun startRecord() {
        // msgType 1 makes the window timer's final message tell handle to stop the SDK.
        msgType = 1
        if (mediaPlayer != null && mediaPlayer!!.isPlaying)
            mediaPlayer!!.pause()
        lottie_restart.visibility = View.GONE
        lottie_restart.clearAnimation()
        mediaPlayer?.let {
            it.path = Constant.dsw_record_start
        }
        lottie_bo.playAnimation()
        lottie_bo.visibility = View.VISIBLE
        imv_record.setImageResource(R.mipmap.rvd_mp_ani_zanting)
        imv_wait_pic.visibility = View.GONE
        imv_listen_pic.visibility = View.VISIBLE
        imv_restart.isEnabled = false
        val cfg = OralEvalSDKFactory.StartConfig(recordTxt)
        setCfg(cfg)
        // The activity is passed as the callback, so results come back through onStart, onStop,
        // onError and the data callbacks.
        _oe = OralEvalSDKFactory.start(this, cfg,this)
    }

    override fun onAsyncResult(oe: IOralEvalSDK?, result: String?) {
    }

    /**
     * Value sent by the window timer and by run when time is up; handle treats 1 as stop
     * recording.
     */
    private var msgType: Int = 0
        /**
         * Loading starts only after microphone and storage permissions are all granted; if any is
         * refused, nothing is loaded.
         */
        fun getPermission() {

            rxPermissions
            .request(
                    Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).subscribe {
                if (it) {
                    getData()
                }
            }
    }

        override fun onStartOralEval() {
    }

         private val mDialog: Dialog by lazy {
             DialogUtil.getWaitDialog(this, getString(R.string.loading))
         }

        /**
         * Created while the activity is built, so its messages run on the main thread. Timer tasks
         * use it for every UI change, keyed on msg.obj.
         */
        val handle = object :Handler(){
            override fun handleMessage(msg: Message) {
                // Message 0 dismisses the loading dialog and requests permissions again.
                if (msg.obj ==0) {
                        mDialog.dismiss()
                    getPermission()
                } else if (msg.obj ==1) {
                    if (_oe != null) {
                        _oe!!.stop()
                    }
                }else if(msg.obj==3){
                        // Percentage of the recording window used, for example 2600 of 5200 ms
                        // gives 50.
                        progress_pic.progress= curTime.toFloat() *100 / allTime;
                }else if(msg.obj==4){
                    imv_right.visibility = View.GONE
                    right_progress.visibility = View.GONE
                    imv_right_icon.visibility = View.GONE
                    rl_right_progress.visibility = View.GONE
                    imv_right_progress.clearAnimation()
                    cuntDownTimer.cancel()
                    if(!isAllFinish) {
                        currPage++
                        setPager()
                    }
                }else if(msg.obj==5){
                    // Fills during the countdown's last 30 ticks: at 15 ticks left the bar shows
                    // (30 - 15) * 100 / 30 = 50.
                    right_progress.progress=(30-cuntDownTime)*100/30
                }
            }
        }
        /**
         * Sends the current msgType to handle; onStop and onDestroy remove it from the queue.
         */
        val run = Runnable {
            val msg = Message.obtain()
            msg.obj = msgType
            handle.sendMessage(msg)
        }

        override fun onVolume(oe: IOralEvalSDK?, volume: Int) {
            runOnUiThread {}
        }

        /**
         * The session is live, so the record button now acts as stop and the timed window begins.
         */
        override fun onStart(oe: IOralEvalSDK?, code: Int) {
            runOnUiThread {
                isRecord = true
                startProgress()
            }
        }

        /**
         * Starts a 100 ms timer that fills progress_pic and, once the window has passed, sends
         * msgType to stop the take, so a learner who never taps stop is cut off automatically.
         */
        fun startProgress(){
                progress_pic.visibility = View.VISIBLE
                // Sample length in ms plus the extra seconds: a 4200 ms sample with 1 extra second
                // gives 5200 ms, or 52 ticks.
                allTime = (scoreBean?.time!!.toFloat() + course_addaudiotime * 1000).toInt()
                curTime = 0
                timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        if (curTime >= allTime) {
                            val msg = Message()
                            msg.obj = msgType
                            handle.sendMessage(msg)
                            timer.cancel()
                        } else {
                            val msg = Message()
                            curTime += 100 //curTime每隔一百毫秒增加100
                            msg.obj = 3
                            handle.sendMessage(msg)
                        }
                    }
                }, 0, 100)
        }



    /**
     * Closes the recording files, then on the main thread resets the recording UI, plays the end
     * cue (whose completion shows the score) and keeps this take if it beats the page's best or
     * the page has none.
     */
    override fun onStop(
            oe: IOralEvalSDK?,
            result: String?,
            vadTimeout: Boolean,
            fullUploadAudioUrl: String?,
            endReason: IOralEvalSDK.EndReason?
    ) {
            oe?.log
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
            // The SDK calls this off the main thread, so view and field updates are moved onto it.
            runOnUiThread {
                _oe = null
                mediaPlayer?.let {
                    it.path = Constant.dsw_record_end
                }
                timer.cancel()
                progress_pic.visibility = View.GONE
                handle.removeCallbacks(run)
                imv_progress.clearAnimation()
                imv_sound.clearAnimation()
                lottie_bo.cancelAnimation()
                lottie_bo.visibility = View.GONE
                imv_wait_pic.visibility = View.VISIBLE
                imv_listen_pic.visibility = View.GONE
                val file = File(files, audioName)
                if (file.exists()) {
                    file.length()
                }
                voiceUrl = fullUploadAudioUrl!!
                // The raw result is formatted and parsed; its score becomes currScore whether or
                // not it is a new best.
                voiceBean = DubShowVoiceBean.parse(JsonMapUtils.formatResult(result))
                isShowStar = true
                currScore = voiceBean?.score!!
                // For example, a stored "62.5" and a new 70 replaces score and audio and shows a
                // star; a new 55 keeps the old best and shows no star.
                if(!TextUtils.isEmpty(scoreBean?.workpages_score)&&voiceBean?.score!!> scoreBean?.workpages_score!!.toDouble()){
                    scoreBean?.workpages_score = voiceBean?.score.toString()
                    scoreBean?.workpages_audio = voiceUrl
                }else if(TextUtils.isEmpty(scoreBean?.workpages_score)) {
                    scoreBean?.workpages_score = voiceBean?.score.toString()
                    scoreBean?.workpages_audio = voiceUrl
                }else{
                        isShowStar = false
                }
                // The last allowed attempt always shows the star sequence, even without a new
                // best.
                if(tryNum==setDataBean.k!!.toInt()-1){
                    isShowStar=true
                }
                if (isDevStudent) {
                    ToastUtil.showToDub(this, recordTxt, voiceBean?.score!!)
                }
                imv_record.setImageResource(R.mipmap.rvd_com_ui_maikefeng)
                imv_restart.isEnabled=false
                imv_restart.isEnabled = true
                isRecord = false

            }
        }

        /**
         * Appends each raw chunk to the audio file, opening it on the first chunk; I/O errors are
         * printed and the chunk is dropped.
         */
        override fun onAudioData(oe: IOralEvalSDK?, audioData: ByteArray?, start: Int, len: Int) {
            audioLength += audioData?.size!!.toLong()
            try {
                if (audioFileOut == null) {
                    audioFileOut = FileOutputStream(File(files, audioName))
                }
                audioFileOut!!.write(audioData, start, len)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        /**
         * Same as onAudioData but for the opus stream, with its own lazily opened file.
         */
        override fun onOpusData(oe: IOralEvalSDK?, audioData: ByteArray?, start: Int, len: Int) {
            try {
                if (opusFileOut == null) {
                    opusFileOut = FileOutputStream(File(files, opusName))
                }
                opusFileOut!!.write(audioData, start, len)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        /**
         * Resets the recording state and UI on the main thread so the learner can record again.
         */
        override fun onError(
            oe: IOralEvalSDK?,
            error: SDKError,
            offlineError: IOralEvalSDK.OfflineSDKError?
        ) {
            runOnUiThread {
                _oe = null
                isRecord = false
                imv_restart.isEnabled = true
                timer.cancel()
                progress_pic.visibility = View.GONE
                imv_wait_pic.visibility = View.VISIBLE
                imv_listen_pic.visibility = View.GONE
            }
        }
        /**
         * Reached after cancel() from pause, back, page change or network loss. It resets the
         * recording UI and closes both files, but stores no score and plays no end cue.
         */
        override fun onCancel() {
            runOnUiThread {
                _oe = null
                imv_sound.clearAnimation()
                lottie_bo.cancelAnimation()
                lottie_bo.visibility = View.GONE
                timer.cancel()
                progress_pic.visibility = View.GONE
                imv_wait_pic.visibility = View.VISIBLE
                imv_listen_pic.visibility = View.GONE
                imv_record.setImageResource(R.mipmap.rvd_com_ui_maikefeng)
                isRecord = false
                imv_restart.isEnabled = true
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
    /**
     * Reports reading time for this book and session; isComplete is "0" from onDestroy and "1"
     * after completion. Success clears startTime so onDestroy does not report again.
     */
    private fun recordingAction(isComplete:String,duration:Long) {
        val entity = RvdRecordEntity()
        entity.picbooks_id = intent.getStringExtra("picbooks_id").toString()
        entity.times_id = intent.getStringExtra("times_id").toString()
        entity.readinglog_type = "0"
        entity.readinglog_iscomplete = isComplete
        entity.readinglog_duration = duration.toString()

        MainRetrofit.service.recordingRvdAction(entity.param).getData(null, null, true,
            { _: HttpResultData<Any> ->
                startTime = 0
            }, { })
    }

    /**
     * Sends every page's best score, audio URL and duration as a JSON array, then completes the
     * work with the returned work record.
     */
    internal fun submitAudio() {
        val entity = RvdSoundActionEntity()
        entity.picbooks_id = intent.getStringExtra("picbooks_id").toString()
        entity.soundStr = JSONObject.toJSONString(voiceList)
        entity.work_type = "0"
        entity.times_id = intent.getStringExtra("times_id").toString()
        MainRetrofit.service.submitRvdSoundAction(entity.param).getData(null, this, true,
            { result: HttpResultData<RvdSubmitResultBean> ->
                completeWork(result.result.list!!)
            }, { })
    }

    /**
     * Marks the work complete, reports the finished session, notifies listeners through EventBus
     * and opens the settlement screen in place of this one.
     */
    private fun completeWork(resultBean: RvdSubmitResultBean.ListBean) {
        val entity = RvdWorkEntity()
        entity.work_id = resultBean.work_id.toString()
        MainRetrofit.service.completeRvdWork(entity.param).getData(null, this, true,
            { _: HttpResultData<Any> ->
                val endTime: Long = System.currentTimeMillis()
                val duration: Long = (endTime - startTime)/1000
                recordingAction("1", duration)
                mediaPlayer?.destroy()
                EventBus.getDefault().post(UpdateRvdBookDataEvent(0))
                // setClass changes the activity's own intent, so its existing extras such as
                // picbooks_id and times_id go along with the new ones.
                intent = intent.setClass(this@IRCDubMultiActivity, RvdSettleActivity::class.java)
                intent.putExtra("picbooks_imgurl", resultBean.picbooks_imgurl)
                intent.putExtra("work_id", resultBean.work_id.toString())
                intent.putExtra("score", resultBean.score.toString())
                intent.putExtra("is_my_work", isMyWork)
                Log.i(
                    "TAG",
                    "跳转前work_id：" + resultBean.work_id + ",score:" + resultBean.score
                )
                bindDataIntent(intent, 3)
                startActivity(intent)
                finish()
            }, { })
    }

}
