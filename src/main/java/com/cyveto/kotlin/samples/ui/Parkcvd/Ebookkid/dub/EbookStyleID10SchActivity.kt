/*
 * Runs one read-aloud exercise: it loads a list of sentence pages and shows each page in a
 * ViewPager2 fragment. For each page it plays the model audio, records the child through the
 * speech-evaluation SDK, and turns the returned score into a badge, an animation and a sound.
 * Control passes along a chain of callbacks: a record tap starts the SDK, then onStop (or onError,
 * or a five-second fallback) stores the score and plays the end cue; that cue's completion calls
 * showScoreLottie, and the end of the score animation either flies a star into the badge strip or
 * moves on. voiceList holds one submission bean per page at the page index, while topList holds
 * the badge strip with two placeholders on each side, so page p sits at topList[p + 2]. isSettle
 * is set while scoring animations run and blocks paging and back; submitResult posts the answer
 * and then the recordings, after which a congratulation dialog or the reward screen appears.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.dub

import android.animation.Animator
import android.media.MediaPlayer
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.TranslateAnimation

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.cyveto.kotlin.baselibs.mvp.IView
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
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.EbookSchLauncherActivity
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
import com.cyveto.kotlin.samples.widgets.TitleBar
import com.altemex.edu.oraleval.sdk.sep15.IOralEvalSDK
import com.altemex.edu.oraleval.sdk.sep15.OralEvalSDKFactory
import com.altemex.edu.oraleval.sdk.sep15.SDKError

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.fragment_ebook_style_10_sch.*

import org.greenrobot.eventbus.EventBus

/**
 * The class implements the SDK callback interface itself, so every session started in startRecord
 * reports back to the overrides below; those overrides wrap their UI work in runOnUiThread so that
 * views are only touched on the main thread.
 */
class EbookStyleID10SchActivity : BaseDubActivity(), IOralEvalSDK.ICallback{
    private var adapter : EBookFragmentAdapter?=null
    private var functionId : String =""
    var stepsId : String =""
    /**
     * This is the submission bean of the page on screen and the same object as
     * voiceList[currPage], so writing its score or audio here updates the list that submitAudio
     * sends.
     */
    var scoreBean: DubSubmitVoiceBean?=null
    var mediaPlayer : MediaPlayerHelper?=null
    private var currFragment : EbookStyle10SchFragment?=null
    private var eventBean : EbookKidEventBusBean?=null
    //语音评测SDK
    var _oe: IOralEvalSDK? = null
    private var audioID: String? = ""
    var audio_type: String? = ""
    /**
     * Page data from the server; its order defines the page indices shared with voiceList and
     * fragmentList, and with topList after an offset of two.
     */
    private var list: MutableList<KidBookGameBean.ListBean> = ArrayList()
    private var fragmentList = mutableListOf<EbookStyle10SchFragment>()
    var totals : Int = 0
    /**
     * onAudioData and onOpusData append the raw and Opus audio of each take to these files inside
     * the files directory.
     */
    private val audioName = "/testAudio.mp3"//录音
    private val opusName = "/testOpus"
    /**
     * Reference text of the current page; it is passed to the SDK as the text to read, and setCfg
     * also uses it to pick the evaluation mode.
     */
    private var recordTxt : String =""
    /**
     * Recording progress in milliseconds: startProgress sets allTime to 30000 and adds 100 to
     * curTime on each tick.
     */
    var allTime : Int = 0
    var curTime : Int = 0
    private var files: File? = null
    private var voiceUrl = ""
    /**
     * Set true in onStart and false in onStop, onError and onCancel; the record button reads it to
     * decide between starting and stopping a take.
     */
    var isRecord = false
    private var voiceBean: DubShowVoiceBean? = null
    var is_chinese = false
    /**
     * Controls whether the score animation ends with a star flying into the badge strip; onStop
     * clears it when the new score is not higher than the stored one.
     */
    var isShowStar =false
    var indexPosition : Int =0
    private var audioFileOut: FileOutputStream? = null
    private var opusFileOut: FileOutputStream? = null
    /**
     * Recomputed after each star or settle animation: it becomes true once no visible topList
     * entry still has type 0.
     */
    private var isAllFinish= false
    /**
     * Running byte count of raw audio received from the SDK, summed over all takes; nothing in
     * this class resets it.
     */
    var audioLength: Long = 0
    var voiceList = mutableListOf<DubSubmitVoiceBean>()
    private var topList  = mutableListOf<DubTopStarBean>()
    private var topAdapter : DubVoiceStarAdapter?=null
    /**
     * Tells the playback completion handler why the page audio was played: 0 means the prompt from
     * playAudio, which may lead into an automatic recording, and 1 means the free-listen button,
     * which leads into showScoreLottie.
     */
    var playAudioType =0
    /**
     * True while the score animation is an encouragement clip for a low score that still allows a
     * retry; it suppresses both the star flight and the re-centering of the strip.
     */
    private var isRetry =false
    var centerLayoutManager : CenterLayoutManager?=null
    var rotate : RotateAnimation?=null
    /**
     * True from the start of the score animation until the settle or star animation ends; while it
     * is set, back presses and all page buttons do nothing.
     */
    var isSettle = false
    private var starsCount = 0
    var currScore =0f
    /**
     * initView replaces this with a built dialog that has confirm and cancel handlers; the
     * instance created here only keeps the field non-null.
     */
    private var exitDialog = ExitWithConfirmDialog()
    /**
     * Records which activity setPause or onPause interrupted, so onResume can restart it: 1 means
     * prompt or free-listen playback, 2 a recording, 3 model audio replay, and 0 nothing.
     */
    var actionType =0
    private var isDevStudent =false
    /**
     * Count of consecutive low-scoring takes on the current page; it is compared with
     * setDataBean.k to decide when to stop asking for retries.
     */
    var tryNum =0
    var isTask =false
    /**
     * Countdown before automatic page turning; setNext replaces it with a new Timer each time,
     * because a cancelled Timer cannot be scheduled again.
     */
    var cuntDownTimer = Timer()
    /**
     * Countdown in 100 ms ticks, so 30 means three seconds; see setNext.
     */
    var cuntDownTime =30
     /**
      * Index of the page on screen; the arrows change it first and then call setPager, and
      * onPageSelected writes it back from the ViewPager2.
      */
     var currPage =0
    private var anUp : Animation?=null
    private var anProgress : Animation?=null
    private var anDown : Animation?=null
    private var anStay : Animation?=null
    /**
     * Score animation files that showScoreLottie picks by index: 0 for the top band, 1 for the
     * middle band, and 3 when retries run out. initView copies either this list or the school list
     * into lottieList.
     */
    private var kidLottieList = arrayListOf("com_com_ani_kid_score_excellent.json",
        "com_com_ani_kid_score_great.json",
        "com_com_ani_kid_score_tryagain.json",
        "com_com_ani_kid_score_goodjob.json")
    private var schoolLottieList = arrayListOf("com_com_ani_score_excellent.json",
        "com_com_ani_score_great.json",
        "com_com_ani_score_tryagain.json",
        "com_com_ani_score_goodjob.json")
    private var lottieList = mutableListOf<String>()
    /**
     * Encouragement animations for low-score retries; index i here matches index i in
     * againRawList, so each clip plays with its own sound.
     */
    private var againKidList = mutableListOf("com_com_ani_kid_dontgiveup.json",
        "com_com_ani_kid_keeptrying.json",
        "com_com_ani_kid_nicetry.json",
        "com_com_ani_kid_youcaodo_it.json",
        "com_com_ani_kid_score_tryagain.json")
    private var againSchoolLottieList =mutableListOf("com_com_ani_sch_dontgiveup.json",
        "com_com_ani_sch_keeptrying.json",
        "com_com_ani_sch_nicetry.json",
        "com_com_ani_sch_youcaodo_it.json",
        "com_com_ani_score_tryagain.json")
    private var isSchool =true
    private var againLottieList = mutableListOf<String>()//继续加油提示
    var againRandom =0
    private var againRawList = mutableListOf(R.raw.com_com_se_dontgiveup,
        R.raw.com_com_se_keeptrying,
        R.raw.com_com_se_nicetrying,
        R.raw.com_com_se_youcando_it,
        R.raw.com_com_se_tryagain)
    var disposable: Disposable? = null
    /**
     * Dub settings that DubDataSettingUtils.getDubSet fills in start; their thresholds and their k
     * field drive the scoring rules in showScoreLottie and onStop.
     */
    private var setDataBean = DubSetDataBean()
    private var timeStars = Timer()
    /**
     * Set when the retries on a page run out, so the settle step moves on even though the score
     * stayed low; setNext clears it.
     */
    var isGoodJob =false
    private var restartImgList  = mutableListOf(R.mipmap.rvd_com_ui_dmanxing,
        R.mipmap.rvd_com_ui_dbanxing,
        R.mipmap.rvd_com_ui_dkongxing,
        R.mipmap.ebk_com_sch_ui_dmoren)
    /**
     * The custom transition is used only when the activity was opened with a non-empty
     * learnitems_id, which is the same test that sets isTask.
     */
    override fun useCustomTransition(): Boolean {
        return (intent.getStringExtra("learnitems_id")?.length ?: 0) > 0
    }

    /**
     * Sends the hardware back key through doWhenBack, so back is ignored during scoring animations
     * and otherwise asks for confirmation.
     */
    override fun onBackPressed() {//手机端点击back
        doWhenBack()
    }


    override fun initView() {
        super.initView()
        if(App.isPad())layout_bg.setImageResource(R.mipmap.ebk_pad_bg_se_0) else layout_bg.setImageResource(R.mipmap.ebk_mp_bg_se_0)
        imv_restart.setBackgroundResource(R.mipmap.rvd_com_ui_play)
        // Calling toString on a missing extra gives the text "null", not an empty string.
        functionId = intent.getStringExtra("functionId").toString()
        stepsId = intent.getStringExtra("stepsId").toString()
        // view_click is a full-screen cover that swallows every touch (see setData); it is shown
        // only when pages turn automatically.
        view_click.visibility = if(isAutoPage) View.VISIBLE else View.GONE
        ImageUtil.loadNotPlace(this,iv_medal,AppConstant.SP.getString("medal"))
        title_bar.setPromptImg(R.mipmap.rvd_com_ui_shezhi_yellow)
        title_bar.showSettingText()
        title_bar.showPrompt()
        title_bar.setOnItemClickListener(object :TitleBar.OnItemClickListener{
            override fun onBack() {
                doWhenBack()
            }

            override fun onPrompt() {//提示
                setPause()
                if(cuntDownTimer!=null)cuntDownTimer.cancel()
                // The settings popup toggles auto-record, auto-play and auto-page, and the
                // callbacks re-enable the matching button or show the touch cover. The last
                // callback calls onResume, which restarts whatever setPause interrupted just
                // above.
                initPopWindow(title_bar.getPrompt(),isAutoRecord,isAutoPlay,isAutoPage,
                    { isAuto: Boolean -> if (!isAuto) imv_record.isEnabled = true },
                    { isAuto: Boolean -> if (isAuto) imv_restart.isEnabled = true },
                    { isAuto: Boolean -> view_click.visibility = if (isAuto) View.VISIBLE else View.GONE },
                    fun(){
                        this@EbookStyleID10SchActivity.onResume()
                    }
                )
            }

        })
        lottie_diamond.repeatCount =0
        // Developer students get a toast with the recognised text and score after each take, shown
        // in onStop.
        isDevStudent = AppConstant.SP.getString("is_devstudent")=="1"
        // A course_mold of "0" selects the school assets; any other value selects the kid assets.
        isSchool = AppConstant.SP.getString("course_mold", "0").equals("0")
        if(isSchool) {
            lottieList.addAll(schoolLottieList)//true:school
            imv_listen_pic.setImageResource(R.mipmap.ebk_com_ui_sch_cvd_02)
            imv_wait_pic.setImageResource(R.mipmap.dsw_com_ui_kid_cvd_head)
            againLottieList.addAll(againSchoolLottieList)
        } else {
            lottieList.addAll(kidLottieList)
            imv_listen_pic.setImageResource(R.mipmap.dsw_com_ui_kid_cvdbs)
            imv_wait_pic.setImageResource(R.mipmap.dsw_com_ui_kid_cvd_head)
            againLottieList.addAll(againKidList)
        }
        isTask = (intent.getStringExtra("learnitems_id")?.length ?: 0) > 0
        audioID = intent.getStringExtra("RECORD_ID")
        audio_type = intent.getStringExtra("RECORD_TYPE")
        // Confirming the exit stops playback and any live session, then either returns to the home
        // activity in task mode or just closes this screen. Cancelling calls onResume to restart
        // whatever doWhenBack paused.
        exitDialog = ExitWithConfirmDialog.newBuilder().build()!!.setOnConfirmClickListener{
            if(mediaPlayer!=null)mediaPlayer?.pause()
            if(_oe!=null) { _oe?.cancel() }
            if(isTask){
                ActivityUtils.finishToActivity(HompageActivity::class.java, false)
            }else finish()
        }.setOnCancelClickListener {
            this.onResume()
        }
        mediaPlayer = MediaPlayerHelper.getInstance(this)
        // Directory for the raw and Opus recordings; it is created on the first run if it is
        // missing.
        files = File(Environment.getExternalStorageDirectory().toString() + "/yunzhisheng/")
        if (!files!!.exists()) { files!!.mkdirs() }
        // Spins endlessly and at a steady speed around the view's centre.
        rotate = RotateAnimation(0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f).also { it.interpolator = LinearInterpolator() }
        rotate?.repeatCount = -1
        rotate?.startOffset = 0
    }

    /**
     * Despite its name, this only loads the page data; handler message 0 also uses it as the
     * reload path.
     */
    fun getPermission(){
        getData()
    }

    /**
     * Loads the pages and dub settings and wires every control. The media player listener set here
     * decides what happens after prompt playback and after the end-of-recording cue.
     */
    override fun start() {
        getPermission()
        DubDataSettingUtils.getDubSet(setDataBean,2,this as IView,true)
        mediaPlayer?.setOnMeidaPlayerHelperListener(object: MediaPlayerHelper.OnMeidaPlayerHelperListener {
            // Only page audio writes its duration into the current page's bean; the record start
            // and end cues are skipped by comparing the player's path.
            override fun onPrepared(mp: MediaPlayer?) {
                mp?.start()
                if(mediaPlayer?.path!=Constant.dsw_record_start&&mediaPlayer?.path!=Constant.dsw_record_end){
                    if(scoreBean!=null)scoreBean?.time=mp?.duration!!
                    Log.e("MyTag","总时长"+scoreBean?.time)
                }

            }

            // For page audio, this stops the playing animations and re-enables both buttons, then
            // chains onward unless the exit dialog is open. For the end cue, its completion is
            // what triggers the score animation; the start cue's completion does nothing here.
            override fun onCompletion(mp: MediaPlayer?) {
                if(mediaPlayer?.path!=Constant.dsw_record_start&&mediaPlayer?.path!=Constant.dsw_record_end){
                    if(lottie_play.isAnimating){
                        lottie_play.cancelAnimation()
                        lottie_play.visibility=View.GONE
                    }
                    imv_record.isEnabled =true
                    imv_restart.isEnabled =true
                    if(lottie_restart.isAnimating){
                        lottie_restart.cancelAnimation()
                        lottie_restart.visibility=View.GONE
                        imv_restart.visibility=View.VISIBLE
                    }
                    if(exitDialog.isShowing()) return//防误触
                    // After the prompt finishes, a recording starts automatically when auto-record
                    // is on, unless every page is already done.
                    if(playAudioType ==0 && !isAllFinish){//再次录音模拟点击

                        if(isAutoRecord)startRecord()
                    } else if (playAudioType ==1){//免费试听
                        showScoreLottie()
                        imv_restart.isEnabled =true
                    }
                } else {
                    if(mediaPlayer?.path== Constant.dsw_record_end) showScoreLottie()
                }
            }

        })
        imv_play.setSingleClickListener {//免费试听
            if (!isSettle) {
                playAudioType = 1
                lottie_play.visibility = View.VISIBLE
                lottie_play.playAnimation()
                mediaPlayer?.setPath(list[currPage].medias_remarkaudio)
            }
        }
        gifImv = imv_load
        // A tap during recording stops the session, and the score then arrives through onStop.
        // Without a live session, the tap only clears the flag.
        imv_record.setSingleClickListener {
            if (!isSettle) {
                if (isRecord) {
                    if (_oe != null) {
                        imv_record.setImageResource(R.mipmap.ebk_com_sch_ui_maikefeng)
                        isRecord = false
                        recordLoadStart()// loading start
                        _oe!!.stop()
                    } else isRecord = false
                } else {
                    startRecord()
                }
            }
        }
        // During recording, the animated restart view also stops the take, and onVoiceSend adds a
        // five-second fallback score. Otherwise it pauses playback and shows the loading dialog,
        // and one second later handler message 0 reloads the page data.
        lottie_restart.setSingleClickListener {
            if (isRecord) {
                if (_oe != null) {
                    recordLoadStart()// loading start
                    _oe!!.stop()
                    onVoiceSend()
                } else isRecord = false
            } else {
                msgType =1
                if (mediaPlayer!!.isPlaying) {
                    mediaPlayer!!.pause()
                    lottie_restart.cancelAnimation()
                    lottie_restart.visibility = View.GONE
                    imv_record.isEnabled = true
                }
                mDialog.show()
                handle.postDelayed(fun() {
                    handle.sendMessage(Message().also { it.obj=0 })
                }, 1000)

            }
        }
        // Toggles replay of the current page's model audio; both buttons stay disabled until the
        // playback completes.
        imv_restart.setSingleClickListener {
            if (mediaPlayer!!.isPlaying) {
                mediaPlayer!!.pause()
                imv_record.isEnabled = true
                lottie_restart.cancelAnimation()
                lottie_restart.visibility = View.GONE
                imv_restart.visibility = View.VISIBLE
            } else {
                lottie_restart.visibility = View.VISIBLE
                lottie_restart.playAnimation()
                imv_record.isEnabled = false
                imv_restart.isEnabled = false
                imv_restart.visibility = View.GONE
                mediaPlayer?.setPath(list[viewpager.currentItem].medias_remarkaudio!!)
            }
        }
        // This is the single place where page state is switched; it runs for arrow taps (through
        // setPager), swipes, star taps and automatic turns.
        viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currPage = position
                tv_curr_num.text = (position + 1).toString()
                // Points scoreBean at this page's entry, so that onStop updates the right page's
                // best score.
                scoreBean = voiceList[position]//获取列表分数实例
                recordTxt = list[position].medias_remark!!
                currFragment = fragmentList[currPage]
                // The adapter counts its current item in topList indices, hence the offset for the
                // two leading placeholders.
                topAdapter?.currNum = currPage+2
                topAdapter?.notifyDataSetChanged()
                setPager2()
                // Retries are counted per page, so a new page starts with none.
                tryNum =0
                centerIn(position)
                if (isAutoPlay) playAudio()
            }
        })
        // The arrows first move currPage and then call setPager; the page callback then repeats
        // the per-page setup.
        imv_left.setSingleClickListener {
            if (!isSettle) {//切页时，全部动画停止
                currPage--
                setPager()
            }
        }
        rl_right_progress.setSingleClickListener {
            if (!isSettle) {//切页时，全部动画停止
                goNextPage()
            }
        }
        imv_right.setSingleClickListener {
            if (!isSettle) {//切页时，全部动画停止
                currPage++
                setPager()
            }
        }
        lottie_score.addAnimatorListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(p0: Animator) {
                // Blocks paging and back for the whole settle sequence; the flag is cleared in
                // onAnimationEnd or at the end of the star animation.
                isSettle = true
                if(!isRetry&&isShowStar&&!isAutoPage)centerIn(currPage)
            }

            override fun onAnimationEnd(p0: Animator) {
                lottie_score.visibility=View.GONE
                imv_record.isEnabled =true
                imv_restart.isEnabled =true
                // isRetry means an encouragement clip is playing, so no star flies in; isShowStar
                // is cleared in onStop when the new score does not beat the stored one.
                if(!isRetry&&isShowStar){
                    rl_stars.visibility=View.VISIBLE
                    starsAnimation()//开启星星动画
                } else {
                    isSettle = false//结算动画
                    // A score of at least 59.9, a finished book or exhausted retries move on to
                    // the next page when auto-paging is on; a lower score replays the prompt when
                    // auto-play is on.
                    if(!(currScore<59.9f)|| isAllFinish||isGoodJob){
                        if(isAutoPage)setNext()//下一页
                    }else{
                        if(this@EbookStyleID10SchActivity.isAutoPlay) playAudio()//自动播放音频
                    }
                }
            }

            override fun onAnimationCancel(p0: Animator) {

            }

            override fun onAnimationRepeat(p0: Animator) {

            }

        })
        imv_finish.setSingleClickListener {
            doWhenFinish()//退出
        }
        // The disconnect overlay hides when tapped, and network listening is registered again.
        rl_net_disconnect_pic.setSingleClickListener {
            rl_net_disconnect_pic.visibility=View.GONE
            NetUtils().setNetListener(this@EbookStyleID10SchActivity)
        }
        initAnimation()
        NetUtils().setNetListener(this)//网络监听
        // Model audio replay stays disabled until a playback completion or the page setup enables
        // it.
        imv_restart.isEnabled =false
    }

    /**
     * Used by the countdown progress area: it stops the countdown and its slide animation before
     * turning the page, so handler message 4 cannot turn the page a second time.
     */
    internal fun goNextPage() {
        cuntDownTimer.cancel()
        imv_right_progress.clearAnimation()
        currPage++
        setPager()
    }

    /**
     * Builds the star and countdown animations. anStay holds the stars for 1.5 s and then starts
     * anUp, which lifts rl_stars by three times its own height in 0.5 s. anDown drops the stars
     * from that height and then hands over to starsAnimation.
     */
    fun initAnimation() {
        if (anUp == null) {
            anUp = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -3.0f
            )
            anUp?.repeatCount = 0
            anUp?.duration = 500
            anUp?.fillAfter = true
            anUp?.repeatMode = Animation.REVERSE//2
            anUp?.setAnimationListener(object :Animation.AnimationListener{
                override fun onAnimationStart(p0: Animation?) {

                }

                // anUp ends with the same completion rule as starsAnimation and also re-enables
                // both arrows.
                override fun onAnimationEnd(p0: Animation?) {//控制上浮动画和切页列表动画
                    isSettle  = false//判断动画
                    rl_stars.visibility = View.INVISIBLE
                    isAllFinish =true
                    for (i in topList){
                        if(i.isShow&&i.type==0) { isAllFinish =false;break }
                    }
                    if(currPage==list.size-1)topList[currPage+2].isTime =true
                    if(isAllFinish)setArrow() else {
                        if(isAutoPage)setNext()
                    }
                    imv_left.isEnabled=true
                    imv_right.isEnabled=true
                }

                override fun onAnimationRepeat(p0: Animation?) {

                }

            })
        }
        if (anDown == null) {
            anDown = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, -3.0f, Animation.RELATIVE_TO_SELF, 0.0f)
            anDown?.repeatCount = 0
            anDown?.duration = 500
            anDown?.fillAfter = true
            anDown?.repeatMode = Animation.REVERSE//2
            anDown?.setAnimationListener(object :Animation.AnimationListener{
                override fun onAnimationStart(p0: Animation?) {

                }

                override fun onAnimationEnd(p0: Animation?) {//星星掉落动画
                    starsAnimation()
                }

                override fun onAnimationRepeat(p0: Animation?) {

                }

            })
        }

        if (anStay == null) {
            anStay = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f)
            anStay?.repeatCount = 0
            anStay?.duration = 1500
            anStay?.fillAfter = true
            anStay?.repeatMode = Animation.REVERSE//2
            anStay?.setAnimationListener(object :Animation.AnimationListener{
                override fun onAnimationStart(p0: Animation?) {

                }

                override fun onAnimationEnd(p0: Animation?) {
                    rl_stars.startAnimation(anUp)//总动画
                }

                override fun onAnimationRepeat(p0: Animation?) {

                }

            })
        }
        // Slides the countdown image right by 1.3 times the parent width over 1.5 s. setNext
        // starts it when 15 ticks remain, which is 1.5 s, so the slide ends as the page turns.
        anProgress = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_PARENT, 1.3f
            , Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f
        )
        anProgress?.repeatCount = 0
        anProgress?.duration = 1500
        anProgress?.fillAfter = true
        anProgress?.repeatMode = Animation.REVERSE//2
    }

    private var animation: Animation? = null
    /**
     * Moves imv_stars by the vertical difference between the top positions of rl_stars and
     * imv_stars over 0.6 s. It then clears isSettle and decides whether the book is finished.
     */
    fun starsAnimation() {
        imv_stars.clearAnimation()
        imv_stars.visibility = View.VISIBLE
        animation = TranslateAnimation(
            0f, 0f, 0f, ((rl_stars.top
                    - imv_stars.top).let { it.toFloat() })
        )
        animation?.duration = 600
        animation?.repeatCount = 0
        animation?.fillAfter = false
        animation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {//评级星星动画，判断动画
                // Refreshes the strip so the badge stored by showScoreLottie appears once the star
                // has landed.
                topAdapter?.notifyDataSetChanged()
                imv_stars.visibility = View.GONE
                isSettle  = false//判断动画
                // Recomputed from scratch: true unless some visible badge entry is still unscored
                // (type 0). The placeholders are created hidden, so they never block it.
                isAllFinish =true
                for (i in topList){
                    if(i.isShow&&i.type==0) { isAllFinish =false;break }
                }
                if(currPage==list.size-1)topList[currPage+2].isTime =true
                if(isAllFinish){
                    setArrow()
                } else {
                    if(isAutoPage)setNext()//下一页
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        imv_stars.startAnimation(animation)
    }

    /**
     * Starts the three-second auto-turn countdown: a Timer ticks every 100 ms and counts down from
     * 30. At 15 the slide animation starts, below 15 message 5 updates the progress bar, and at 0
     * the value drops to -1 and message 4 turns the page; later ticks do nothing.
     */
    private fun setNext(){
        isGoodJob = false
        // Once every page is done there is nothing to count down to, and the finish button takes
        // over.
        if(isAllFinish) return
        if (currPage<list.size-1) {
            // The countdown control is shown only when a next page exists; on the last page the
            // timer still runs, but message 4 does not turn the page.
            rl_right_progress.visibility=View.VISIBLE
            imv_right_icon.visibility=View.VISIBLE
        }
        cuntDownTime =30
        topList[currPage+2].isTime =true
        cuntDownTimer = Timer()
        right_progress.progress =0
        cuntDownTimer.schedule(object : TimerTask() {
            override fun run() {
//                    当前时间大于0就会一直循环
                if(cuntDownTime>0) {
                    cuntDownTime--
                    if(cuntDownTime==15) handle.post { imv_right_progress.startAnimation(anProgress) }

                    // Message 5 is sent only during the last 15 ticks, which is where the progress
                    // bar fills.
                    if (cuntDownTime<15)
                        Message().also {
                            it.obj=5
                            handle.sendMessage(it)
                        }
                } else if(cuntDownTime==0) {
                    cuntDownTime--
                    Message().also {
                        it.obj=4
                        handle.sendMessage(it)
                    }
                }
            }
        }, 0, 100)
    }

    /**
     * Scrolls the badge strip to the page's entry, which sits two positions later because of the
     * leading placeholders; indexPosition keeps that strip index.
     */
    private  fun centerIn(position:Int){
        centerLayoutManager?.smoothScrollToPosition(rv_stars, RecyclerView.State(), 0, position+2)
        if (indexPosition!=position+2)  indexPosition=(position+2)
    }

    /**
     * Sends every page's best score and audio URL as a JSON array, together with the step and
     * function ids. In task mode, the next step decides the ending: with no next step and no
     * is_task_ebook_step flag, the task status is checked; otherwise a congratulation dialog
     * appears, in the school or kid variant chosen by course_mold. Outside task mode, the reward
     * screen shows the server's score and textbook image.
     */
    private fun submitAudio() {
        val param = EbookKidFlowEntity()
        param.apply {
            this.steps_id = stepsId
            this.function_id = functionId
            this.audio = JSONObject.toJSONString(this@EbookStyleID10SchActivity.voiceList)
        }
        MainRetrofit.service.submitAudio(param.param)
            .getData(null,this,true,{
                if (isTask) {
                    val lastTag = AppConstant.SP.getBoolean("is_task_ebook_step", false)
                    var eventBean = EbookKidDataManager.getNextEbookData(stepsId)
                    if (eventBean == null && !lastTag) {
                        checkStuTaskStatus()
                    } else {
                        // When the flag is set and there is no next step, the dialog gets a bean
                        // built from false, an empty string and null.
                        if (eventBean == null && lastTag) eventBean = EbookKidEventBusBean(false,"",null)
                        if(AppConstant.SP.getString("course_mold", "0").equals("0")){//判断k12
                            val congDialog = EbookCongratulationLastSchDialog(eventBean, isTask , intent.getStringExtra("learnitems_id")!!)
                            congDialog.showNow(supportFragmentManager, "congratulationLastDialog")
                        }else{
                            val congDialog = EbookCongratulationLastDialog(eventBean, isTask , intent.getStringExtra("learnitems_id")!!)
                            congDialog.showNow(supportFragmentManager, "congratulationLastDialog")
                        }
                    }
                }else {
                    showReward(it.result.score!!, it.result.textbook_img!!)
                }
            },{ })
    }

    /**
     * A status of 1 counts as completed and finishes with the home refresh event. Any other
     * status, a missing list or a request error returns to the home activity; a request error
     * first shows a network toast.
     */
    private fun checkStuTaskStatus() {
        val param = TksCheckStatusEntity()
        param.learnitems_id = intent.getStringExtra("learnitems_id")!!
        MainRetrofit.service.checkStuTaskStatus(param.param)
            .getData(null, this, true, {
                val bean = it.result.list
                if (bean != null && bean.status == 1) doWhenFinish(true) else doWhenFinish(false)
            }, {
                Log.e("TAG", "获取信息:${it.errortip}")
                ToastUtil.show(getString(R.string.wrong_network))
                doWhenFinish(false)
            })
    }

    private fun doWhenFinish(isSuccess: Boolean) {
        if (isSuccess) {
            EventBus.getDefault().post(UpdateHomeLoadingIndexEvent(true))
            finishAnimate()
        } else ActivityUtils.finishToActivity(HompageActivity::class.java, false)
    }

    /**
     * Posts the step's answer, and submitAudio runs only from that request's success callback.
     */
    fun submitResult(stepsId: String?) {
        val param = EbookKidFlowEntity()
        param.apply { this.steps_id = stepsId }
        MainRetrofit.service.submitAnswer(param.param)
            .getData(null, null, false, {
                submitAudio()
            }, null, null)
    }

    /**
     * Ignored during settle animations; otherwise it pauses everything and stops the countdown
     * before the confirm dialog appears.
     */
    fun doWhenBack() {//防误触
        if(isSettle)return
        setPause()
        cuntDownTimer.cancel()
        imv_right_progress.clearAnimation()
        exitDialog.show(supportFragmentManager,"")
    }

    /**
     * Recording progress timer; startProgress replaces it for each take, and several stop paths
     * cancel it.
     */
    var timer = Timer()

    /**
     * Stops the recording timer. In task mode it then tells the home screen to refresh and
     * finishes with the animation; otherwise it posts IntEvent(1) and closes.
     */
    fun doWhenFinish() {
        timer.cancel()
        if(isTask){
            EventBus.getDefault().post(UpdateHomeLoadingIndexEvent(true))
            runOnUiThread { finishAnimate() }
        } else {
            EventBus.getDefault().post(IntEvent(1))
            finish()
        }
    }

    /**
     * Main-thread dispatcher for timer callbacks, which run on Timer threads and so cannot touch
     * views. The message code travels in msg.obj as a boxed Int: 0 reloads data, 1 stops
     * recording, 3 updates recording progress, 4 handles an expired countdown, and 5 updates
     * countdown progress.
     */
    val handle: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if(msg.obj==0) {
                mDialog.dismiss()
                getPermission()
            }
            else if(msg.obj==1){
                if(_oe!=null){
                    recordLoadStart()
                    _oe?.stop()
                    onVoiceSend()
                }
            } else if(msg.obj==3){
                // Progress as a percentage of the 30-second limit; for example, a curTime of 7500
                // gives 7500 * 100 / 30000 = 25.
                progress_pic.setProgress((curTime.toFloat()*100)/allTime)
            } else if(msg.obj==4){//倒计时结束自动翻页
                imv_right.visibility=View.GONE
                right_progress.visibility=View.GONE
                imv_right_icon.visibility=View.GONE
                rl_right_progress.visibility=View.GONE
                imv_right_progress.clearAnimation()
                cuntDownTimer.cancel()
                // Turns the page only if pages remain; on the last page, or after the book is
                // finished, the countdown just disappears.
                if(!isAllFinish && currPage!=list.size-1){
                    currPage++
                    setPager()
                }
            } else if(msg.obj==5){//倒计时进度
                // The bar fills over the last 15 ticks; with cuntDownTime at 9, integer division
                // gives (15 - 9) * 100 / 15 = 40.
                right_progress.progress= ((15-cuntDownTime)*100)/15
            }else if(msg.obj==6){

            }else if(msg.obj==7){
            }
        }
    }
    /**
     * Sends msgType through the handler; onStop and onDestroy remove it from the queue.
     */
    val run = Runnable {
        Message.obtain().also {
            it.obj=msgType
            handle.sendMessage(it)
        }
    }
    private var msgType =0
    /**
     * Cancels the live session, the countdown and the queued runnable; the try block means an
     * exception during this cleanup is only printed.
     */
    override fun onDestroy() {
        super.onDestroy()
        try{
            _oe?.cancel()
            cuntDownTimer.cancel()
            imv_right_progress.clearAnimation()
            handle.removeCallbacks(run)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Stops playback and recording and records in actionType what was interrupted. A running
     * lottie_play marks prompt or free-listen playback (1), and a running lottie_restart marks
     * model replay (3); a live session is checked last and overrides both with 2.
     */
    fun setPause(){
        if(mediaPlayer!=null){
            mediaPlayer?.pause()
            if(lottie_play.isAnimating){
                actionType=1
                lottie_play.cancelAnimation()
                lottie_play.visibility=View.GONE
                imv_record.isEnabled =true
            }else
                if(lottie_restart.isAnimating){
                    actionType=3
                    lottie_restart.cancelAnimation()
                    lottie_restart.visibility=View.GONE
                    imv_restart.visibility=View.VISIBLE
                }
        }

         if(_oe!=null){
            _oe?.cancel()
            actionType=2
        }
    }

    /**
     * Does the same bookkeeping as setPause when the activity leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        if(mediaPlayer!=null){
            mediaPlayer?.pause()
            if(lottie_play.isAnimating){
                actionType=1
                lottie_play.cancelAnimation()
                lottie_play.visibility=View.GONE
                imv_record.isEnabled =true
            }else if(lottie_restart.isAnimating){
                // As in setPause, this branch is taken only while the restart animation runs.
                actionType=3
                lottie_restart.cancelAnimation()
                lottie_restart.visibility=View.GONE
                imv_restart.visibility=View.VISIBLE
            }
        }
        if(_oe!=null){
            _oe?.cancel()
            actionType=2
        }

    }

    /**
     * Restarts what setPause or onPause interrupted and then clears actionType, so the restart
     * happens only once. Playback resumes where it paused, with its animation and with the
     * countdown stopped; an interrupted recording starts a new take through a tap on the record
     * button made in code.
     */
    public override fun onResume() {
        super.onResume()
        imv_record.setImageResource(R.mipmap.ebk_com_sch_ui_maikefeng)
        when(actionType){
            0->{

            }
            1->{//免费试听
                cuntDownTimer.cancel()
                right_progress.progress =0
                imv_right_progress.clearAnimation()
                lottie_play.visibility=View.VISIBLE
                lottie_play.playAnimation()
                mediaPlayer?.resume()
            }
            2->{//继续录音
                 imv_record.performClick()
            }
            3->{
                 cuntDownTimer.cancel()
                 right_progress.progress =0
                 imv_right_progress.clearAnimation()
                lottie_restart.visibility=View.VISIBLE
                lottie_restart.playAnimation()
                imv_restart.visibility=View.INVISIBLE
                mediaPlayer?.resume()
            }
        }
        actionType=0
    }

    /**
     * Fetches the page list for functionId and stepsId, then rebuilds all page state through
     * setData.
     */
    private fun getData() {
        val param = EbookKidFlowEntity()
        param.apply{
            this.function_id = functionId
            this.steps_id = stepsId
        }
        MainRetrofit.service.getGameInfo(param.param)
            .getData(null, null, false, {
                list.clear()
                list.addAll(it.result.list!!)
                setData()
            }, null, null)
    }

    /**
     * Rebuilds the pages from list and resets to page 0. topList gets two hidden placeholders, one
     * type-0 entry per page, and then two more hidden entries, so three pages give seven entries
     * and page 1 sits at index 3.
     */
    fun setData() {
        currPage = 0
        topList.clear()
        voiceList.clear()
        fragmentList.clear()
        for(i in 0..1){
            val bean = DubTopStarBean()
            bean.setNum(i)//begin
            bean.isShow = false
            topList.add(bean)
        }
        // Each submission bean starts empty apart from its ids, so a page without a take has no
        // workpages_score, and its first take always becomes its best.
        for (i in list.indices) {
            val bean = DubSubmitVoiceBean()
            bean.resource_id = list[i].medias_id
            bean.medias_id = list[i].medias_id
            voiceList.add(bean)
            val bean1 = DubTopStarBean()
            bean1.setNum(i)
            bean1.setType(0)
            topList.add(bean1)
            // Texts longer than two lines are cut to the first two, so "a\nb\nc" becomes "a\nb";
            // this also changes the text the SDK evaluates.
            if(list[i].medias_remark!!.contains("\n")) {
                val split = list[i].medias_remark!!.split("\n")
                if(split.size>2)list[i].medias_remark = "${split[0]}\n${split[1]}"
            }
            fragmentList.add(EbookStyle10SchFragment().getInstance(i))
        }
        for(i in 0..1){
            val bean = DubTopStarBean()
            bean.setNum(i)//begin
            bean.setType(0)
            bean.isShow = false
            topList.add(bean)
        }
        adapter = EBookFragmentAdapter(this, fragmentList.toMutableList())
        totals = list.size//pageCount
        tv_all_num.text = totals.toString()
        // Keeps every page fragment created and retained while paging.
        viewpager.offscreenPageLimit = totals
        viewpager.adapter = adapter
        viewpager.isUserInputEnabled = true
        recordTxt = list[currPage].medias_remark!!
        currFragment = fragmentList[currPage]
        centerLayoutManager= CenterLayoutManager(this, RecyclerView.HORIZONTAL,  false)
        rv_stars.layoutManager=centerLayoutManager
        rv_stars.isEnabled=false
        topAdapter = DubVoiceStarAdapter(this,topList)
        rv_stars.adapter = topAdapter
        // A star tap maps the strip index back to a page by subtracting the two placeholders.
        topAdapter?.setOnStarClickListener {
            viewpager.currentItem = it-2
        }
        // view_click consumes every touch, so while it is visible in auto-page mode the pages
        // cannot be swiped or tapped.
        view_click.setOnTouchListener{_, _ ->  true}
        if(isAutoPlay)playAudio()
    }

    /**
     * Returns the page bean at index i, or null before the data has loaded; an index outside the
     * list throws.
     */
    fun getImageUrl(i:Int):KidBookGameBean.ListBean?{
        if(list.isEmpty())return null
        return list[i]
    }

    /**
     * Plays the current page's prompt. Any playing audio and any live session are stopped first;
     * playAudioType 0 lets the completion handler consider an automatic recording, and replay
     * stays disabled until completion.
     */
    fun playAudio() {
        if(mediaPlayer!=null && mediaPlayer!!.isPlaying){
            mediaPlayer?.pause()
            lottie_restart.visibility=View.GONE
            imv_restart.visibility=View.VISIBLE
        }
        if(_oe!=null){
            _oe?.cancel()
        }
        playAudioType=0
        lottie_play.visibility=View.VISIBLE
        lottie_play.playAnimation()
        mediaPlayer?.setPath(list[viewpager.currentItem].medias_remarkaudio)
        imv_restart.isEnabled =false
    }

    /**
     * Jumps to the page without animation; onPageSelected then runs the per-page setup, but only
     * when the item actually changes.
     */
    fun setPager(){
        setArrow()
        viewpager.setCurrentItem(currPage, false)
    }

    /**
     * Per-page reset: stops audio and any session, re-enables both buttons, and shows the badge
     * already earned on this page.
     */
    fun setPager2(){
        setArrow()
        mediaPlayer?.pause()
        if(_oe!=null){
            _oe?.cancel()
        }
        imv_record.isEnabled =true
        imv_restart.isEnabled =true
        if (isRecord) {
            _oe!!.cancel()
        }
        if(isAllFinish) imv_finish.visibility=View.VISIBLE
        setRestartBg(topList[currPage+2].type)
    }

    /**
     * Shows a badge over the replay button by stored type: 1, 2 and 3 each show their own image,
     * and 0 or any other value hides it.
     */
    fun setRestartBg(type:Int){
        when(type){
            1->{
                imv_restart_top.visibility=View.VISIBLE
                imv_restart_top.setImageResource(R.mipmap.com_pad_ui_record_jin)
            }
            2->{
                imv_restart_top.visibility=View.VISIBLE
                imv_restart_top.setImageResource(R.mipmap.com_pad_ui_record_yin)
            }
            3->{
                imv_restart_top.visibility=View.VISIBLE
                imv_restart_top.setImageResource(R.mipmap.com_pad_ui_record_tong)

            }
            else->{
                imv_restart_top.visibility=View.GONE
            }
        }
    }

    /**
     * Turns currScore into a badge, an animation and a sound, using two thresholds from
     * DubDataSettingUtils.getScore; the call with true gives the higher threshold. Above the
     * higher threshold, the page always gets type 1 with the new score. Above the lower one, it
     * gets type 2 only if it had no badge or type 3, so an existing 1 or 2 is kept. Otherwise the
     * take counts as a retry until tryNum reaches k - 1: with k = 3, the first two low takes play
     * encouragement, and the third gives type 3 (if the page is unscored) and the good-job path.
     */
    fun showScoreLottie(){
        isRetry =false
        if(currScore> DubDataSettingUtils.getScore(true,setDataBean,tryNum)){
            tryNum=0
            topList[currPage+2]?.apply {
                this.setType(1)
                this.setScore(currScore)
            }
            lottie_score.setAnimation(lottieList[0])
            SoundPoolUtil.getInstance(this)?.playSoundWithRedId(R.raw.com_com_se_excellent)
            setRestartBg(1)
        }else if(currScore> DubDataSettingUtils.getScore(false,setDataBean,tryNum)){
            tryNum=0
            if(topList[currPage+2].type==3||topList[currPage+2].type==0){
                topList[currPage+2]?.apply {
                    this.setType(2)
                    this.setScore(currScore)
                }
                setRestartBg(2)
            }
            lottie_score.setAnimation(lottieList[1])
            SoundPoolUtil.getInstance(this)?.playSoundWithRedId(R.raw.com_com_se_great)
        } else{
            if(tryNum<setDataBean.k!!-1){
                // On a page that already has a badge, the next line holds tryNum at 0, so low
                // retakes there keep getting encouragement and never reach the good-job ending.
                tryNum++
                if(topList[currPage+2]!!.type!=0)tryNum =0
                isRetry =true
                // One random index picks both the animation and the sound; the range 0..4 matches
                // the five entries in each list.
                againRandom=(0..4).random()
                lottie_score.setAnimation(againLottieList[againRandom])
                SoundPoolUtil.getInstance(this)?.playSoundWithRedId(againRawList[againRandom])
            }else{
                tryNum=0
                if(topList[currPage+2]!!.type==0){
                    topList[currPage+2]?.apply {
                        this.setType(3)
                        this.setScore(currScore)
                    }
                    setRestartBg(3)
                }

                // Lets the settle step move on despite the low score.
                isGoodJob =true
                lottie_score.setAnimation(lottieList[3])//goodjob
                SoundPoolUtil.getInstance(this)?.playSoundWithRedId(R.raw.com_com_se_goodjob)
            }
        }
        lottie_score.visibility=View.VISIBLE
        lottie_score.playAnimation()
    }

    /**
     * Stops model replay and sets the arrows by position: no arrows for a single page, no left
     * arrow on the first page, and no right arrow or countdown on the last. On a single page or
     * the last page, both buttons are also re-enabled.
     */
    fun setArrow(){
        if(mediaPlayer!!.isPlaying){
            mediaPlayer?.pause()
            imv_record.isEnabled =true
            lottie_restart.cancelAnimation()
            lottie_restart.visibility=View.GONE
            imv_restart.visibility=View.VISIBLE
        }
        if (currPage == 0 && list.size==1) {
            imv_left.visibility = View.GONE
            imv_right.visibility = View.GONE
            right_progress.visibility=View.GONE
            imv_right_icon.visibility=View.GONE
            rl_right_progress.visibility=View.GONE
            imv_restart.isEnabled =true
            imv_record.isEnabled =true
        } else if (currPage == 0 && list.size> 1) {
            imv_left.visibility = View.GONE
            imv_right.visibility = View.VISIBLE
        } else if (currPage == list.size - 1) {
            imv_left.visibility = View.VISIBLE
            imv_right.visibility = View.GONE
            right_progress.visibility=View.GONE
            imv_right_icon.visibility=View.GONE
            rl_right_progress.visibility=View.GONE
            imv_restart.isEnabled =true
            imv_record.isEnabled =true
        } else {
            imv_left.visibility = View.VISIBLE
            imv_right.visibility = View.VISIBLE
        }
        if(isAllFinish) imv_finish.visibility=View.VISIBLE
    }

    override fun onAsyncResult(p0: IOralEvalSDK?, p1: String?) {

    }

    override fun onStartOralEval() {

    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_ebook_style_10_sch
    }

    /**
     * Starts a take: it shows loading, pauses playback, plays the start cue and opens an SDK
     * session with the page text. _oe stays set until onStop, onError or onCancel clears it, and
     * msgType 1 makes the 30-second timer's final message stop the take.
     */
    fun startRecord(){
        recordLoadStart()//开启loading
        msgType =1
        if(mediaPlayer!=null&&mediaPlayer!!.isPlaying){
            mediaPlayer?.pause()
        }

        imv_restart.visibility = View.VISIBLE
        lottie_restart.visibility = View.GONE
        lottie_restart.clearAnimation()
        mediaPlayer?.setPath(Constant.dsw_record_start)
        imv_restart.isEnabled =false
        val cfg = OralEvalSDKFactory.StartConfig(recordTxt)
        setCfg(cfg)
        //开启语评
        _oe = OralEvalSDKFactory.start(this, cfg, this)

    }

    /**
     * Turns off automatic SDK retry and sets a five-second connect timeout; the mode depends on
     * the page's steps_cnoren value and its text.
     */
    private fun setCfg(cfg: OralEvalSDKFactory.StartConfig) {
        cfg.setReTry(false)
        cfg.setOralEvalMode(CommonUtils.cfgMode(list[currPage].steps_cnoren!!, recordTxt))
        cfg.setConnectTimeout(5000)
        cfg.setAppKey("YOUR_APP_KEY")
    }

    /**
     * Code "0" is treated as a lost connection: playback and recording stop, setPause sets
     * actionType for a later resume, and an overlay is shown until it is tapped.
     */
    override fun showError(code: String) {
        if(code=="0"){
            ToastUtil.show(getString(R.string.net_disconnect))
            _oe?.cancel()
            if(mediaPlayer!=null)   {
                if(mediaPlayer!!.isPlaying){
                    mediaPlayer!!.pause()
                    lottie_play.cancelAnimation()
                    lottie_play.visibility=View.GONE
                    imv_record.isEnabled =true
                }
            }
            setPause()
            rl_net_disconnect_pic.visibility=View.VISIBLE
        }
    }

    /**
     * Enforces the recording limit: each 100 ms tick adds 100 ms and posts message 3 until curTime
     * reaches 30000, which takes 300 ticks. The next tick posts msgType (1 after startRecord) and
     * cancels the timer, so a take ends after about 30 seconds.
     */
    fun startProgress(){
        progress_pic.visibility=View.VISIBLE
        allTime =30*1000
        curTime =0
        timer = Timer()
        timer.schedule(object :
            TimerTask() {
            override fun run() {
                if (curTime < allTime) {
                    Message().also {
                        curTime += 100
                        it.obj = 3
                        handle.sendMessage(it)
                    }
                } else {
                    Message().also {
                        it.obj = msgType//停止录音
                        handle.sendMessage(it)
                    }
                    timer.cancel()
                }
            }
        }, 0L, 100)
    }

    /**
     * Fallback for when a stop produces no result: intervalRange emits five values one second
     * apart, starting at once, so onComplete runs about four seconds later. Unless onStop, onError
     * or onCancel disposes it first, the take is cancelled and scored 0, and the end cue leads
     * into showScoreLottie.
     */
    fun onVoiceSend() {
        stopDispose()
        Observable.intervalRange(
            0, 5,
            0, 1, TimeUnit.SECONDS
        )
            .compose(RxUtils.rxSchedulerHelper2())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    timeDisposable = d
                }

                override fun onNext(aLong: Long) { }

                override fun onError(e: Throwable) { }

                override fun onComplete() {
                    _oe?.cancel()
                    mediaPlayer?.setPath(Constant.dsw_record_end)
                    timer.cancel()
                    isShowStar = true
                    currScore =0f
                    if(tryNum== setDataBean.k?.toInt()!!-1) isShowStar = true
                }
            })
    }


    /**
     * The session is live: the UI switches to recording, the 30-second progress timer starts and
     * the loading view is dropped.
     */
    override fun onStart(oe: IOralEvalSDK?, errId: Int) {
        runOnUiThread {
            isRecord = true
            lottie_bo.playAnimation()
            lottie_bo.visibility=View.VISIBLE
            imv_record.setImageResource(R.mipmap.dsw_mp_ani_zanting)
            this.startProgress()
            imv_wait_pic.visibility=View.GONE
            imv_listen_pic.visibility=View.VISIBLE
            recordLoadStop()
        }
    }

    override fun onVolume(oe: IOralEvalSDK?, volume: Int) {
        runOnUiThread {
        }
    }

    /**
     * Appends each raw chunk to the take file, which is opened on the first chunk and kept open
     * for later ones; audioLength grows by the whole buffer size, not by length.
     */
    override fun onAudioData(oe: IOralEvalSDK?, audioData: ByteArray?, offset: Int, length: Int) {
        audioLength += audioData!!.size.toLong()
        try {
            if (audioFileOut == null) {
                audioFileOut = FileOutputStream(File(files, audioName))
            }
            audioFileOut!!.write(audioData, offset, length)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Does the same for encoded Opus data, which goes to its own file.
     */
    override fun onOpusData(oe: IOralEvalSDK?, p1: ByteArray?, p2: Int, p3: Int) {
        try {
            if (opusFileOut == null) {
                opusFileOut = FileOutputStream(File(files, opusName))
            }
            opusFileOut!!.write(p1, p2, p3)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Resets the recording UI as onCancel does, then plays the end cue with a score of 0, so a
     * failed take still goes through showScoreLottie as a low score.
     */
    override fun onError(oe: IOralEvalSDK?, errId: SDKError?, extInfo: IOralEvalSDK.OfflineSDKError?) {
        runOnUiThread {
            _oe = null
            recordLoadStop()
            imv_sound.clearAnimation()
            lottie_bo.cancelAnimation()
            lottie_bo.visibility=View.GONE
            timer.cancel()
            progress_pic.visibility=View.GONE
            imv_wait_pic.visibility=View.VISIBLE
            imv_listen_pic.visibility=View.GONE
            imv_record.setImageResource(R.mipmap.ebk_com_sch_ui_maikefeng)
            isRecord = false
            imv_restart.isEnabled =true
            stopDispose()
            mediaPlayer?.setPath(Constant.dsw_record_end)
            timer.cancel()
            isShowStar = true
            currScore =0f
            if(tryNum== setDataBean.k?.toInt()!!-1) isShowStar = true
        }
    }

    /**
     * Disposes the onVoiceSend fallback if it is still pending.
     */
    fun stopDispose(){
        if (timeDisposable != null && !timeDisposable?.isDisposed!!) timeDisposable?.dispose()
    }

    var timeDisposable : Disposable?=null

    /**
     * Resets the recording UI without playing the end cue, so a cancelled take is never scored.
     */
    override fun onCancel() {
        runOnUiThread {
            recordLoadStop()//loading stop
            _oe = null
            imv_sound.clearAnimation()
            lottie_bo.cancelAnimation()
            lottie_bo.visibility=View.GONE
            timer.cancel()
            progress_pic.visibility=View.GONE
            imv_wait_pic.visibility=View.VISIBLE
            imv_listen_pic.visibility=View.GONE
            imv_record.setImageResource(R.mipmap.ebk_com_sch_ui_maikefeng)
            isRecord = false
            imv_restart.isEnabled =true
            stopDispose()
        }
    }

    /**
     * Delivers the final result of a take. The end cue plays at once and its completion runs
     * showScoreLottie, so currScore and isShowStar must be set here before that. The best score
     * per page is kept: the new result is stored only if none is stored yet or it is higher;
     * otherwise no star flies, except on the last allowed try, when tryNum equals k - 1.
     */
    override fun onStop(oe: IOralEvalSDK?, result: String?, isLast: Boolean, url: String?, reason: IOralEvalSDK.EndReason?) {
        runOnUiThread{
            _oe = null
            recordLoadStop()//loading stop
            mediaPlayer?.setPath(Constant.dsw_record_end)
            timer.cancel()
            progress_pic.visibility=View.GONE
            handle.removeCallbacks(run)
            imv_progress.clearAnimation()
            imv_sound.clearAnimation()
            lottie_bo.cancelAnimation()
            lottie_bo.visibility=View.GONE
            imv_wait_pic.visibility=View.VISIBLE
            imv_listen_pic.visibility=View.GONE
            voiceUrl = url ?: ""
            voiceBean = DubShowVoiceBean.parse(JsonMapUtils.formatResult(result))
            isShowStar = true
            currScore = voiceBean?.score!!
            // Clamps currPage to the last page before it is used as an index into list.
            if(currPage>list.size-1) currPage =list.size-1
            // When steps_cnoren is "0", any positive score counts as 100 and zero stays 0, so 37
            // becomes 100; otherwise the page fragment receives the detailed result to display.
            if(list[currPage].steps_cnoren== "0") currScore = if(currScore >0) 100f else 0f
            else currFragment?.setScoreData(recordTxt,voiceBean!!)
            // Compares the raw SDK score with the stored string, which may hold the 100 or 0 value
            // set above.
            if(scoreBean?.workpages_score.isNullOrEmpty() || voiceBean?.score!!.toDouble() >scoreBean?.workpages_score!!.toDouble()){
                scoreBean?.workpages_score = currScore.toString()
                scoreBean?.workpages_audio =voiceUrl
            }else isShowStar = false
            if(tryNum== setDataBean.k?.toInt()!!-1) isShowStar = true
            if (isDevStudent) ToastUtil.showToDub(this, recordTxt, currScore)
            imv_record.setImageResource(R.mipmap.ebk_com_sch_ui_maikefeng)
            imv_restart.isEnabled =false
            isRecord = false
            imv_restart.isEnabled =true
            stopDispose()
        }
    }

    //全部完成后的奖励页

    fun showReward( score: Int,img_url :String) {
        // Shows the reward screen: the student photo and name from the stored JSON, back buttons
        // that stop the countdown and close, playback of all takes, the next-step label, and a
        // star rating from the server score.
        layout_finish.visibility = View.VISIBLE
        AppConstant.SP.getString("student").also {
            if (it.isNotEmpty()) {
                val listBean = Gson().fromJson(it, ChildInfoBean.ListBean::class.java)
                ImageUtil.loadNotPlace(this, head_img, listBean.student_img)
                name_reward_txt.text = listBean.student_cnname + getString(R.string.too_good)
            }
        }
        tart_view.isClickable=false
        time_tip_txt_group.visibility = View.VISIBLE
        if(App.isPad()){
            imv_back.visibility=View.VISIBLE
            imv_back_phone.visibility=View.GONE
        } else {
            imv_back.visibility=View.GONE
            imv_back_phone.visibility=View.VISIBLE
        }
        imv_back.setSingleClickListener {//退出学习
            disposable?.dispose()
            finish()
        }
        imv_back_phone.setSingleClickListener {//退出学习
            disposable?.dispose()
            finish()
        }
        SoundPoolUtil.getInstance(this)?.playSoundWithRedId(R.raw.com_com_se_yeah)
        audio_btn_img.setSingleClickListener {//audio开启
            showAudio()
        }
        // Toggles playback of all takes in turn; pausing resets to the first take, and the
        // drawable level shows the state.
        audio_btn_img.setSingleClickListener {//audio暂停
            if (isInitVoiceTag) {
                audio?.pause()
                isInitVoiceTag = false
                audioStepIndex = 0
                audio_btn_img.drawable.level = 0
            } else {
                isInitVoiceTag = true
                audio_btn_img.drawable.level = 1
                showAudio()
            }
        }
        share_txt.setSingleClickListener {
            disposable?.dispose()
        }
        val eventBean = EbookKidDataManager.getNextEbookData(stepsId)
        // On the last step the label reads as going home; otherwise it names the next step.
        if (eventBean != null && eventBean.isLast) go_txt.text = getString(R.string.ebook_kid_go_home) else {
            val strTxt = "去${eventBean?.nextName ?: ""}"
            go_txt.text = strTxt
        }
    //点击去
       go_txt.setSingleClickListener {
           disposable?.dispose()
           goPage()
       }
       Glide.with(this).load(img_url).into(content_img)
        // Scores above 74 give 5 stars and lower ones give 3, so 80 gives 5 and 70 gives 3.
        if(score.toString().isNotEmpty()){
            if(score>89) tart_view.setStar(5f)
            if(score in 75..89) tart_view.setStar(5f)
            if(score<75) tart_view.setStar(3f)
        }
      sendIntervalRange()
    }

    /**
     * Nine-second automatic exit: the values 1 to 9 arrive one second apart, starting at once, and
     * the label shows 9 minus the value, so it counts from 8 down to 0. The screen closes on
     * completion; the back, share and go buttons dispose the countdown first.
     */
    fun sendIntervalRange(){
        Observable.intervalRange(1, 9, 0, 1, TimeUnit.SECONDS)
            .compose(RxUtils.rxSchedulerHelper2())
            .subscribe(object :Observer<Long>{
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                override fun onNext(aLong: Long) {
                    val times = 9 - aLong
                    if (times >= 0) time_tip_txt.text =
                        getString(R.string.auto_back_topic_page) + "(" + times + ")"
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                    finish()
                }

            })

    }

    var last = true

    /**
     * On the last step this returns to the launcher activity; otherwise it opens the next step's
     * activity with that step's function and step ids and closes this one.
     */
    internal fun goPage() {
        val eventBean = EbookKidDataManager.getNextEbookData(stepsId)
        if (eventBean != null && eventBean.isLast) ActivityUtils.finishToActivity(EbookSchLauncherActivity::class.java, false) else {
            EbookChooseStyleUtil.startSchActivity(
                this,
                eventBean?.nextBean?.function_id,
                eventBean?.nextBean?.steps_id,
                1
            )
            finish()
        }
    }

    var audio: MediaPlayerHelper? = null
    private var audioStepIndex = 0

    /**
     * Plays the saved recording of the take at audioStepIndex; the completion callback in
     * initAudio advances the index and calls back here until every page has played.
     */
    internal fun showAudio() {
        val audioUrl = voiceList[audioStepIndex].workpages_audio
        initAudio(audioUrl)
    }

    var isInitVoiceTag = false
    /**
     * Registers a listener that starts playback once the audio is prepared and steps through
     * voiceList on each completion, resetting the index and the toggle after the last take.
     */
    private fun initAudio(audioUrl: String?) {//phoneAudio
        audio = MediaPlayerHelper.getInstance(this)
        audio?.setPath(audioUrl)
        audio?.setOnMeidaPlayerHelperListener(object : MediaPlayerHelper.OnMeidaPlayerHelperListener {
            override fun onPrepared(mp: MediaPlayer?) {
                audio?.start()
            }

            override fun onCompletion(mp: MediaPlayer?) {
                audioStepIndex++
                if (audioStepIndex < voiceList.size) showAudio() else {
                    isInitVoiceTag = false
                    audioStepIndex = 0
                    audio_btn_img.drawable.level = 0
                }
            }
        })
    }

}
