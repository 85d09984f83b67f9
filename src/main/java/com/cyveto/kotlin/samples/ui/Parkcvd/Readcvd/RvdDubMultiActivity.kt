/*
 * Runs a picture-book dubbing screen: once audio and storage permissions are granted it loads the
 * book's pages, builds one fragment per page in a ViewPager2 and plays each page's reference
 * audio. The learner records the page sentence through an oral-evaluation SDK. Its callbacks
 * arrive here, play an end cue, keep the best score and audio URL per page in voiceList and fill a
 * star strip whose entries sit two places after the page index. Shared fields such as currPage,
 * scoreBean, recordTxt and the media player's current path tie the click handlers, the player
 * listener, the SDK callbacks and the Handler together. Submitting requires every page to be
 * dubbed, then completes the work, shows a summary and logs the reading time counted by a
 * one-second timer.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.animation.Animator
import android.annotation.SuppressLint
import android.app.Dialog
import android.media.MediaPlayer
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation

import androidx.fragment.app.Fragment
import com.cyveto.kotlin.baselibs.base.BaseFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.FileUtils
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.FollowVoiceStartAdapter
import com.cyveto.kotlin.samples.adapter.RvdDubMultiFragmentAdapter
import com.cyveto.kotlin.samples.bean.DubShowVoiceBean
import com.cyveto.kotlin.samples.bean.FollowVoiceStarBean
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
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.fragment.RvdDubMultiFragment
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
import com.cyveto.kotlin.samples.widgets.RvdExitDialog
import com.cyveto.kotlin.samples.widgets.TitleBar
import com.altemex.edu.oraleval.sdk.sep15.IOralEvalSDK
import com.altemex.edu.oraleval.sdk.sep15.OralEvalSDKFactory
import com.altemex.edu.oraleval.sdk.sep15.SDKError
import com.altemex.edu.oraleval.sdk.sep15.utils.OralEvalEnum
import kotlinx.android.synthetic.main.activity_rvd_dub_multi.*

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.Timer
import java.util.TimerTask

/**
 * Also acts as the SDK callback; UI work in those callbacks goes through runOnUiThread, and timer
 * threads reach the UI through the handle Handler.
 */
class RvdDubMultiActivity : BaseRvVoiceActivity(), IOralEvalSDK.ICallback, IView {

    /**
     * RxPermissions emits a single boolean that is true only when all three permissions are
     * granted; only then are pages loaded, so a refusal leaves the screen without data.
     */
    fun getPermission() {
        rxPermissions.request(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.READ_EXTERNAL_STORAGE
                ,android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe{
                if(it){
                    this.loadingData()
                }
            }
    }

    private var fragmentAdapter: RvdDubMultiFragmentAdapter? = null

    /**
     * Created in bindData; until then centerIn skips scrolling the star strip.
     */
    var centerLayoutManager: CenterLayoutManager? = null

    /**
     * Seconds of reading, incremented on the durationRecord timer thread; reported by
     * recordingAction and shown in the summary.
     */
    private var time = 0
    private var mTimer: Timer? = null
    private var mTimerTask: TimerTask? = null
    /**
     * Sentence of the current page, passed to the SDK as reference text and used by setCfg to pick
     * the language mode.
     */
    private var recordTxt = ""
    private var voiceBean: DubShowVoiceBean? = null
    /**
     * Score of the latest evaluation, set in onStop even when it does not beat the stored best;
     * showScoreLottie and the score animation listener branch on it.
     */
    var currScore = 0f
    internal var topStarAdapter: FollowVoiceStartAdapter? = null
    /**
     * One submit bean per page, index-aligned with dataList; each holds the best score and its
     * audio URL, and submitAudio requires both on every entry.
     */
    private var voiceList: MutableList<RvdDubMultiSubmitVoiceBean> = ArrayList()
    /**
     * Holds the page stars plus four hidden placeholders, two in front and two behind, so page i's
     * star is at index i + 2.
     */
    private val topStarBeans= ArrayList<FollowVoiceStarBean>()
    internal var dataList: MutableList<RvdBooksPageBean.ListBeanX.ListBean> = ArrayList()
    internal var mediaPlayer: MediaPlayerHelper? = null
    var _oe: IOralEvalSDK? = null
    /**
     * File names under files; each new recording overwrites the same two files.
     */
    private val audioName = "/testAudio.mp3"
    private val opusName = "/testOpus"
    /**
     * Opened lazily by onAudioData/onOpusData and closed and nulled in onStop or onCancel.
     */
    private var audioFileOut: FileOutputStream? = null
    private var opusFileOut: FileOutputStream? = null
    private var animation: Animation? = null
    private var animationDown: Animation? = null
    var rotate: RotateAnimation? = null
    internal var currPage = 0
    private var files: File? = null
    /**
     * Set in showScoreLottie when the score is not above 0, so the score animation skips the
     * flying star.
     */
    private var isRetry: Boolean = false
    private var isVertical: Boolean = false
    private var voiceUrl = ""
    var isRecord : Boolean = false
    private var isRewardPage : Boolean = false
    /**
     * 0 while the page's reference audio plays (set by playAudio), 1 while the learner's stored
     * recording replays; onCompletion shows the score again only for 1.
     */
    internal var playAudioType : Int = 0
    var curTime = 0
    var allTime = 0         //录音进度总时长，毫秒
    private var msgType = 0      //进度结束时发送给handle的消息类型

    private var exitDialog: ExitWithConfirmDialog = ExitWithConfirmDialog()
    /**
     * java.util.Timer cannot schedule again after cancel, so setNext replaces it with a new
     * instance.
     */
    var cuntDownTimer = Timer()
    /**
     * Handler branch 5 turns it into a percentage as (5 - cuntDownTime) * 100 / 5; for example 3
     * gives 40.
     */
    var cuntDownTime = 10
    var audioLength : Long = 0
    var isShowStar = false    //是否展示星星
    internal var isAllFinish : Boolean = false
    /**
     * voiceList entry of the current page; reassigned on every page change so onStop writes scores
     * into the right page.
     */
    internal var scoreBean : RvdDubMultiSubmitVoiceBean? = null
    /**
     * onResume maps 1 to replaying the reference audio, 2 to recording and 3 to replaying the
     * learner's recording.
     */
    var actionType = 0     //被中断时记录的操作，恢复时重新执行
    var isGoodJob :Boolean = false
    /**
     * Star-strip index last scrolled to, always the page index plus 2.
     */
    var indexPosition = 0

    private val mDialog: Dialog by lazy {
        DialogUtil.getWaitDialog(this, getString(R.string.loading))
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside dataList.
     */
    fun getCurrData(position: Int): RvdBooksPageBean.ListBeanX.ListBean {
        return dataList[position]
    }

    /**
     * True when the loaded book reported picbooks_readclass "0".
     */
    fun getTypeSetting(): Boolean{
        return isVertical
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_rvd_dub_multi
    }

    override fun useAdapterScreen(): Boolean {
        return true
    }

    /**
     * Sets up the exit dialog, the title bar back handling, the shared media player, the recording
     * directory and a spinning animation.
     */
    override fun initView() {
        super.initView()
        ImageUtil.loadNotPlace(this, iv_medal, AppConstant.SP.getString("medal"))
        // Confirm stops playback and evaluation before finishing; cancel calls onResume, which
        // replays the action recorded in actionType.
        exitDialog = ExitWithConfirmDialog.newBuilder().build()!!
            .setOnConfirmClickListener {
                mediaPlayer?.pause()
                if (_oe != null) {
                    _oe?.cancel()
                }
                finish()
            }
            .setOnCancelClickListener {
                onResume()
            }
        title_bar.setOnItemClickListener(object : TitleBar.OnItemClickListener {
            // setPause runs first so actionType records what to resume. On the reward page back
            // exits at once; otherwise the dialog's cancel button finishes and its confirm button
            // continues through onResume.
            override fun onBack() {
                setPause()
                imv_right.visibility = View.GONE
                right_progress.visibility = View.GONE
                cuntDownTimer.cancel()
                if (isRewardPage) {
                    finish()
                } else {
                    val dialog = RvdExitDialog.newBuilder()
                        .setInquireTitle(getString(R.string.warm_prompt))
                        .setInquireContent(getString(R.string.rvd_back_diaog_title))
                        .setConfirmText_2(getString(R.string.continue_title))
                        .build()
                    dialog?.setOnCancelClickListener {
                        finish()
                    }?.setOnConfirmClickListener {
                        onResume()
                    }?.show(supportFragmentManager, "")
                }
            }

            override fun onPrompt() {

            }
        })
        // Single helper instance; its current path is what the listener in start() compares
        // against the record cues.
        mediaPlayer = MediaPlayerHelper.getInstance(this)
        // Directory for the raw and opus recordings and the title, result and log text files;
        // created when absent.
        files = File(Environment.getExternalStorageDirectory().toString() + "/yunzhisheng/")
        if (!files!!.exists()) {
            files!!.mkdirs()
        }
        // Full turn around the view's own centre, linear speed, repeated forever.
        rotate = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF,
            0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotate!!.interpolator = LinearInterpolator()
        rotate?.repeatCount = Animation.INFINITE
        rotate?.startOffset = 0
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun start() {

        durationRecord()

        getPermission()

        mediaPlayer?.setOnMeidaPlayerHelperListener(object : MediaPlayerHelper.OnMeidaPlayerHelperListener {
            // Playback starts as soon as preparation ends. For anything other than the two record
            // cues the duration is stored in scoreBean.time, which startProgress uses as the
            // recording window.
            override fun onPrepared(mp: MediaPlayer?) {
                mediaPlayer?.start()
                if (mediaPlayer?.getPath() != Constant.dsw_record_start
                    && mediaPlayer?.getPath() != Constant.dsw_record_end) {
                    scoreBean?.time = mp?.duration!!
                    Log.e("MyTag", "总时长" + scoreBean?.time)
                }
            }

            override fun onCompletion(mp: MediaPlayer?) {
                // The end cue triggers the score animation; the start cue is ignored; any other
                // audio stops the play and replay animations and re-enables replay.
                if (mediaPlayer?.getPath() == Constant.dsw_record_end) {
                    showScoreLottie()
                } else if (mediaPlayer?.getPath() != Constant.dsw_record_start) {
                    if(lottie_play.isAnimating){
                        lottie_play.cancelAnimation()
                        lottie_play.visibility = View.GONE
                        imv_restart.isEnabled = true
                    }
                    if(lottie_restart.isAnimating){
                        lottie_restart.cancelAnimation()
                        lottie_restart.visibility = View.GONE
                    }
                    // While the exit dialog is showing, the score is not replayed.
                    if(exitDialog.isShow){
                        return
                    }

                    if(playAudioType == 1){
                        showScoreLottie()
                        imv_restart.isEnabled = true
                    }
                }

            }
        })

        imv_play.setSingleClickListener {
            playAudio()
        }

        imv_record.setSingleClickListener {
            // While recording, stop asks the SDK to finish; the result arrives in onStop.
            if (isRecord) {
                _oe?.stop()
            } else {
                startRecord()
            }
        }

        lottie_restart.setSingleClickListener {
            mediaPlayer?.pause()
            lottie_restart.cancelAnimation()
            lottie_restart.visibility = View.GONE
            imv_restart.isEnabled = true
        }

        // Replays the learner's stored best recording for this page, if any; playAudioType 1 makes
        // its completion show the score again.
        imv_restart.setSingleClickListener {
            val audio = scoreBean?.workpages_audio
            if (!audio.isNullOrEmpty()) {
                playAudioType = 1
                lottie_restart.visibility = View.VISIBLE
                lottie_restart.playAnimation()
                mediaPlayer?.setPath(audio)
            }
        }
        val bookId = intent.getStringExtra("learnitems_id")
        // A non-empty learnitems_id extra hides the my-work entry.
        if (!bookId.isNullOrEmpty()){
            rl_my_work.visibility = View.GONE
        }
        rl_my_work.setSingleClickListener {
            submitAudio()
        }
        //滑动页面切换方法
        viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Keeps currPage, scoreBean and recordTxt in step with the visible page; startRecord
            // relies on recordTxt being current. A null pages_sentence throws here.
            override fun onPageSelected(position: Int) {
                currPage = position
                scoreBean = voiceList[position]
                recordTxt = dataList[position].pages_sentence!!
                setArrow()
                centerIn(position)
            }
        })
        //左右箭头操作
        imv_left.setSingleClickListener {
            // setPager clamps the index, so pressing left on page 0 leaves it at 0.
            currPage -= 1
            setPager()
        }

        right_progress.setSingleClickListener {
            goNextPage()
        }

        imv_right.setSingleClickListener {
            goNextPage()
        }
        //分数点击事件
        lottie_score.setOnClickListener {

        }
        // Drives what follows a score: the score overlay hides, a star may fly into the strip, and
        // then either the reference audio plays again or the countdown state resets.
        lottie_score.addAnimatorListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animator: Animator) {

            }
            override fun onAnimationEnd(animator: Animator) {
                lottie_score_bg_view.visibility = View.GONE
                lottie_score.visibility = View.GONE
                // A star flies only for a stored new best (isShowStar) that was not a retry.
                if (!isRetry && isShowStar){
                    imv_stars.clearAnimation()
                    imv_stars.visibility = View.VISIBLE
                    // Moves the star vertically by the gap between the strip row's top and the
                    // star's top, ending at the strip.
                    animation = TranslateAnimation(0f, 0f,
                        0f, (rl_stars.top - imv_stars.top).toFloat())
                    animation?.duration = 600
                    animation?.repeatCount = 0
                    animation?.fillAfter = false
                    animation?.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(p0: Animation?) {

                        }

                        override fun onAnimationEnd(p0: Animation?) {
                            imv_stars.visibility = View.GONE
                            topStarAdapter?.notifyDataSetChanged()
                            // A score below 79, with the book unfinished and no good-job flag,
                            // replays the reference so the learner can try again; otherwise
                            // setNext resets the countdown state.
                            if (currScore < 79 && !isAllFinish && !isGoodJob){
                                playAudio()
                            }else{
                                setNext()
                            }
                        }

                        override fun onAnimationRepeat(p0: Animation?) {

                        }
                    })
                    imv_stars.startAnimation(animation)
                }else{
                    if (currScore < 79 && !isAllFinish && !isGoodJob){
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

        lottie_finish.setSingleClickListener {
            submitAudio()
        }

        rl_net_disconnect_pic.setSingleClickListener {
            rl_net_disconnect_pic.visibility = View.GONE
        }

        NetUtils().setNetListener(this)

    }

    /**
     * 跳转时需要将页面跟按钮恢复，暂停播放或者停止录音
     */
    internal fun goNextPage() {
        // Cancels the countdown before moving, then setPager clamps, switches and starts the new
        // page's audio.
        cuntDownTimer.cancel()
        currPage += 1
        setPager()
    }

    /**
     * Fetches the page list for picbooks_id. An empty or missing list, or a failed request,
     * changes nothing. offscreenPageLimit equals the page count so every page fragment stays
     * alive.
     */
    private fun loadingData() {
        val intent = this.intent
        val entity = RvdComprehensionEntity()
        entity.picbooks_id = intent.getStringExtra("picbooks_id").toString()
        MainRetrofit.service.getRvdPicbooksPageList(entity.getParam()).getData(null,
            null, false, {
                if (!it.result.list?.list.isNullOrEmpty()) {
                    dataList.clear()
                    dataList.addAll(it.result.list?.list!!)
                    if (dataList.size > 0) {
                        viewpager.offscreenPageLimit = dataList.size
                    }
                    isVertical = it.result.list?.picbooks_readclass == "0"
                    bindData()
                }
            }, {
            })
    }

    /**
     * Clears the good-job flag and restores a fresh countdown of 10 with a new Timer and an empty
     * progress bar.
     */
    private fun setNext(){
        isGoodJob = false
        cuntDownTime = 10
        cuntDownTimer = Timer()
        right_progress.progress = 0
    }

    /**
     * Scrolls the strip from the previous index to position + 2, skipping the two leading
     * placeholders; page 0 maps to item 2, page 3 to item 5.
     */
    private fun centerIn(position: Int){
        if(centerLayoutManager != null){
            centerLayoutManager!!.smoothScrollToPosition(
                rv_stars, RecyclerView.State(),indexPosition,position + 2
            )
        }
        if(indexPosition != position + 2){
            indexPosition = position + 2
        }
    }


    /**
     * Checks every page for both a score and an audio URL; the first gap shows a toast and stops.
     * Otherwise the whole voiceList is sent as JSON with work_type "0", and the returned result
     * goes to completeWork.
     */
    internal fun submitAudio() {
        var allPagesDubbed = true
        for (bean in voiceList) {
            if (bean.workpages_score ==null || bean.workpages_audio == null) {
                allPagesDubbed = false
                break
            }
        }
        if (!allPagesDubbed) {
            ToastUtil.show(getString(R.string.please_compelte_dub))
            return
        }
        val intent = this.intent
        val entity = RvdSoundActionEntity()
        entity.picbooks_id = intent.getStringExtra("picbooks_id").toString()
        entity.soundStr = JSONObject.toJSONString(voiceList)
        entity.work_type = "0"
        entity.times_id = intent.getStringExtra("times_id").toString()
        MainRetrofit.service.submitRvdSoundAction(entity.getParam()).getData(null,
            this@RvdDubMultiActivity, true, {
                this@RvdDubMultiActivity.completeWork(it.result.list!!)
            }, {
            })
    }

    /**
     * 提交作业完成
     */
    private fun completeWork(resultBean: RvdSubmitResultBean.ListBean) {
        // On success it swaps the content for a summary and marks the reward page. Time is shown
        // as seconds under 60, else whole minutes by integer division: 45 shows 45 seconds, 135
        // shows 2 minutes. A failure still marks the reward page so back exits directly.
        val entity = RvdWorkEntity()
        entity.work_id = resultBean.work_id.toString()
        MainRetrofit.service.completeRvdWork(entity.getParam()).getData(
            null,
            this@RvdDubMultiActivity,
            true,
            {

                ll_content.visibility = View.GONE
                tv_pages_num.text = "${resultBean.pagesNum} ${getString(R.string.pages)}"
                tv_word_num.text =
                    "${resultBean.picbooks_count} ${getString(R.string.a)}"
                tv_time_num.text = if (time < 60) {
                    "$time${getString(R.string.seconds)}"
                } else {
                    "${time / 60}${getString(R.string.minute)}"
                }

                ImageUtil.loadNotPlace(this, iv_book_pic, resultBean.picbooks_imgurl)

                ll_result.visibility = View.VISIBLE

                isRewardPage = true
                // Logs a completed reading, which on success also stops the reading clock.
                recordingAction("1")

            },
            {
                ToastUtil.show(it.errortip)
                isRewardPage = true
            }
        )
    }

    /**
     * 记录动作
     */
    private fun recordingAction(isComplete: String) {


        // Posts a reading log with the elapsed seconds. On success it stops the clock and zeroes
        // time, so onDestroy, which logs only when time is non-zero, does not send a second log.
        val entity = RvdRecordEntity()
        entity.picbooks_id = intent.getStringExtra("picbooks_id").toString()
        entity.times_id = intent.getStringExtra("times_id").toString()
        entity.readinglog_type = "0"
        entity.readinglog_iscomplete = isComplete
        entity.readinglog_duration = this.time.toString()
        MainRetrofit.service.recordingRvdAction(entity.getParam()).getData(null,
            null, true, {
                cancelRecord()
                time = 0
            }, {
            })
    }

    /**
     * Creates the timer and task only when absent and ticks every second from now. A TimerTask can
     * be scheduled only once, so calling this again before cancelRecord throws
     * IllegalStateException.
     */
    fun durationRecord() {
        if (mTimer == null) {
            mTimer = Timer()
        }
        if (mTimerTask == null) {
            mTimerTask = object : TimerTask() {
                override fun run() {
                    time++
                    Log.i("TAG", "已阅读" +  time + " 秒")
                }
            }
        }
        mTimer!!.schedule(mTimerTask, 0, 1000)
    }


    /**
     * Nulls both fields after cancelling so durationRecord could build fresh ones.
     */
    fun cancelRecord(){
        if (mTimer != null) {
            mTimer!!.cancel()
            mTimer = null
        }
        if (mTimerTask != null) {
            mTimerTask!!.cancel()
            mTimerTask = null
        }
    }

    /**
     * Resets the strip to page 0 and drops the settlement panel in from 3000 px above. The star
     * animation then replays once per page, advancing the strip each time, before the rating and
     * the coin animation run.
     */
    fun showSettlement(bean: SettlementBean.ListBean){

        //设置星星位置
        currPage = 0
        centerIn(currPage)

        rl_settlement.visibility = View.VISIBLE
        tv_add_gold.text = bean.playprice.toString()
        tv_gold_num.text = bean.totalPrice
        tv_add_gold.visibility = View.GONE
        // Its end enables the close button and starts the first star flight.
        animationDown = TranslateAnimation(0f, 0f,-3000f , 0f)
        animationDown?.duration = 600
        animationDown?.repeatCount = 0
        animationDown?.fillAfter = false
        ll_btn_close.setEnabled(false)
        animationDown?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {

            }

            override fun onAnimationEnd(p0: Animation?) {
                ll_btn_close.setEnabled(true)
                imv_stars.startAnimation(animation)
            }

            override fun onAnimationRepeat(p0: Animation?) {

            }
        })

        // Reverse of the score flight: from the strip row back to the star's own position.
        animation = TranslateAnimation(0f, 0f,
                (rl_stars.top - imv_stars.top).toFloat(), 0f)

        animation?.duration = 600
        animation?.repeatCount = 0
        animation?.fillAfter = false
        animation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
                // 切换当前页面为下一页
                if(currPage >= 0 && currPage <= dataList.size - 1){
                    currPage += 1
                    centerIn(currPage)
                }
            }

            override fun onAnimationEnd(p0: Animation?) {
                if(currPage >= 0 && currPage <= dataList.size - 1){
                    imv_stars.startAnimation(animation)
                }else{
                    // 根据分数确定星星个数
                    ratingbar.setStar(bean.score!!.toFloat() / 20)
                    tv_add_gold.visibility = View.VISIBLE
                    lottie_gold.playAnimation()
                }

            }

            override fun onAnimationRepeat(p0: Animation?) {

            }
        })
        rl_settlement_dialog.startAnimation(animationDown)
        rl_settlement.setSingleClickListener {

        }

        // playclass 0 selects the gold artwork and animation; any other value selects the gem set.
        if(bean.playclass == 0){
            imv_gold_type.setImageResource(R.mipmap.hmp_glod_floor)
            lottie_gold.setAnimation("com_com_ani_gold.json")
        }else{
            imv_gold_type.setImageResource(R.mipmap.hmp_dia_floor)
            lottie_gold.setAnimation("com_com_ani_gem.json")
        }
        lottie_gold.addAnimatorListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {

            }
            override fun onAnimationEnd(animation: Animator) {
                lottie_gold.visibility = View.GONE
                tv_add_gold.visibility = View.GONE
                // Shows the total after adding the reward; both values must parse as integers or
                // toInt throws.
                tv_gold_num.text = (bean.totalPrice!!.toInt() + bean.playprice!!.toInt()).toString()

                // Counts curTime down from 11 once a second, sending branch 6 to refresh the
                // label; on the tick that finds 0 it cancels and finishes. This reuses the shared
                // timer field that startProgress also replaces.
                timer = Timer()
                curTime = 11
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        if (curTime > 0) {
                            curTime -= 1
                            val msg = Message()
                            msg.obj = 6
                            handle.sendMessage(msg)
                        } else {
                            timer.cancel()
                            runOnUiThread { finish() }
                        }
                    }
                },0,1000)
            }
            override fun onAnimationCancel(animation: Animator) {

            }
            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        // Stops the settlement countdown so its finish call does not run after this one.
        ll_btn_close.setSingleClickListener {
            timer.cancel()
            finish()
        }

    }

    /**
     * Releases the player, cancels evaluation and timers and removes pending run messages, then
     * logs an incomplete reading if any seconds were counted. Exceptions are printed and not
     * rethrown.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            mediaPlayer?.destroy()
            if(_oe != null){
                _oe!!.cancel()
            }
            cuntDownTimer.cancel()
            handle.removeCallbacks(run)

            this.cancelRecord()
            // 记录产生过事件才回传
            if (time != 0){
                recordingAction("0")
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Records the action to resume: 1 while the reference animation plays, otherwise 3 whenever a
     * player exists, and 2 whenever an SDK session exists, since that check runs last.
     */
    fun setPause(){
        if(mediaPlayer != null){
            mediaPlayer?.pause()
            if(lottie_play.isAnimating){
                actionType = 1
                lottie_play.cancelAnimation()
                lottie_play.visibility = View.GONE
            }else{
                actionType = 3
                lottie_restart.cancelAnimation()
                lottie_restart.visibility = View.GONE
            }
        }
        if(_oe != null){
            _oe?.cancel()
            actionType = 2
        }
    }

    /**
     * Same interruption bookkeeping as setPause, run on every pause of the activity.
     */
    override fun onPause() {
        super.onPause()

        if(mediaPlayer != null){
            mediaPlayer?.pause()
            if(lottie_play.isAnimating){
                actionType = 1
                lottie_play.cancelAnimation()
                lottie_play.visibility = View.GONE
            }else{
                actionType = 3
                lottie_restart.cancelAnimation()
                lottie_restart.visibility = View.GONE
            }
        }
        if(_oe != null){
            _oe?.cancel()
            actionType = 2
        }
    }

    /**
     * Resets the record icon, then repeats the interrupted action by clicking its button, and
     * clears actionType so a later resume does nothing.
     */
    public override fun onResume() {
        super.onResume()

        imv_record.setImageResource(R.mipmap.rvd_com_btn_luyin)

        when(actionType){
            1 -> imv_play.performClick()
            2 -> imv_record.performClick()
            3 -> imv_restart.performClick()
        }

        actionType = 0
    }

    /**
     * 设置viewpage的fragement
     */
    @SuppressLint("ClickableViewAccessibility")
    fun bindData() {
        currPage = 0
        topStarBeans.clear()

        val viewPages = mutableListOf<BaseFragment>()
        for (i in dataList.indices) {
            val bean = RvdDubMultiSubmitVoiceBean()
            bean.pages_id = dataList[i].pages_id
            voiceList.add(bean)

            var starBean = FollowVoiceStarBean()
            starBean.isShow = true
            topStarBeans.add(starBean)

            viewPages.add(RvdDubMultiFragment().getInstance(i,dataList.size))
        }

        fragmentAdapter = RvdDubMultiFragmentAdapter(this@RvdDubMultiActivity, viewPages.toMutableList())
        viewpager.adapter = fragmentAdapter
        viewpager.isUserInputEnabled = false
        recordTxt = dataList[0].pages_sentence!!

        centerLayoutManager = CenterLayoutManager(this@RvdDubMultiActivity, RecyclerView.HORIZONTAL, false)
        rv_stars.layoutManager = centerLayoutManager

        for (i in 0..3) {
            val starBean = FollowVoiceStarBean()
            starBean.isShow = false
            if(i < 2){
                topStarBeans.add(0,starBean)
            }else{
                topStarBeans.add(starBean)
            }
        }
        topStarAdapter = FollowVoiceStartAdapter(this@RvdDubMultiActivity, topStarBeans)
        rv_stars.adapter = topStarAdapter

        // 拦截该区域的触摸事件
        view_rvd_multi_click.setOnTouchListener { _, _ -> true }

        playAudio()

    }

    /**
     * Stops any playback and any running evaluation, then plays the reference audio of the pager's
     * current item. Replay stays disabled until the player listener re-enables it on completion.
     */
    fun playAudio(){
        if(mediaPlayer != null){
            if(mediaPlayer!!.isPlaying()){
                mediaPlayer?.pause()
                lottie_restart.visibility = View.GONE
            }
        }
        if(_oe != null){
            _oe?.cancel()
        }
        playAudioType = 0

        lottie_play.visibility = View.VISIBLE
        lottie_play.playAnimation()

        mediaPlayer?.setPath((dataList[viewpager.currentItem].pages_audiourl))
        imv_restart.isEnabled = false
    }


    /**
     * An out-of-range currPage is only clamped, with no page switch or playback: 5 on a 5-page
     * book becomes 4 and returns. An in-range value switches without animation, stops audio and
     * any recording, then plays the new page.
     */
    fun setPager(){
        if(currPage >= dataList.size){
            currPage = dataList.size - 1
        }else if(currPage < 0){
            currPage = 0
        }else{
            viewpager.setCurrentItem(currPage,false)
            imv_restart.isEnabled = true
            // Throws if mediaPlayer is null; initView sets it before any page exists.
            if(mediaPlayer!!.isPlaying()){
                mediaPlayer?.pause()
                lottie_play.cancelAnimation()
                lottie_play.visibility = View.GONE
                lottie_restart.cancelAnimation()
                lottie_restart.visibility = View.GONE
            }
            if(isRecord){
                _oe!!.cancel()
            }

            playAudio()
        }
    }

    /**
     * Scores in (0, 90) give a silver star of type 2, 90 and above a gold star of type 1, and 0 or
     * less the try-again animation without a star. For example 85 on page 1 marks topStarBeans[3]
     * silver. The score animation's end listener decides what follows.
     */
    fun showScoreLottie(){
        isGoodJob = false

        isRetry = false
        val bean: FollowVoiceStarBean
        if (currScore > 0 && currScore < 90) {
            bean = topStarBeans[currPage + 2]
            bean.type = 2
            bean.scoreValue = currScore.toInt()
            imv_stars.setImageResource(R.mipmap.dsw_com_ui_ms_silver)
            lottie_score.setAnimation("com_com_ani_kid_score_great.json")
            SoundPoolUtil.getInstance(this@RvdDubMultiActivity)?.playSoundWithRedId(R.raw.com_com_se_great)
        } else if (currScore >= 90) {
            imv_stars.setImageResource(R.mipmap.dsw_com_ui_ms_gold)
            lottie_score.setAnimation("com_com_ani_kid_score_excellent.json")
            SoundPoolUtil.getInstance(this@RvdDubMultiActivity)?.playSoundWithRedId(R.raw.com_com_se_excellent)
            bean = topStarBeans[currPage + 2]
            bean.type = 1
            bean.scoreValue = currScore.toInt()
        } else {
            isRetry = true
            lottie_score.setAnimation("com_com_ani_kid_score_tryagain.json")
            SoundPoolUtil.getInstance(this@RvdDubMultiActivity)?.playSoundWithRedId(R.raw.com_com_se_tryagain)
        }
        lottie_score_bg_view.visibility = View.VISIBLE
        lottie_score.visibility = View.VISIBLE
        lottie_score.playAnimation()
    }

    fun startRecord() {

        // With msgType 1, startProgress ends by sending branch 1, which stops the SDK when the
        // recording window runs out.
        msgType = 1

        if(mediaPlayer?.isPlaying() == true){
            mediaPlayer?.pause()
            lottie_play.cancelAnimation()
            lottie_play.visibility = View.GONE
        }

        lottie_restart.visibility = View.GONE
        lottie_restart.clearAnimation()

        // Plays the start cue; the player listener ignores its completion.
        mediaPlayer?.setPath(Constant.dsw_record_start)
        imv_restart.isEnabled = false

        // The SDK session is started with the current page sentence; its events come back through
        // the callbacks below.
        val config = OralEvalSDKFactory.StartConfig(recordTxt)
        setCfg(config)
        _oe = OralEvalSDKFactory.start(this@RvdDubMultiActivity, config, this@RvdDubMultiActivity)

        // Creates the recording files when absent and stores the sentence in title.txt, only when
        // external storage is mounted.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            val audioFile = File(files, audioName)
            if (!audioFile.exists()) {
                try {
                    FileUtils.createOrExistsFile(audioFile)
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }
            val opusFile = File(files, opusName)
            if (!opusFile.exists()) {
                try {
                    FileUtils.createOrExistsFile(opusFile)
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }

            updateFile("title.txt", recordTxt)
        }

    }

    /**
     * Creates the file if needed and replaces its contents with the string's UTF-8 bytes; the
     * stream is closed in finally, and errors are only printed.
     */
    fun updateFile(fileName: String, data: String) {
        val file = File(files, fileName)
        if (!file.exists()) {
            try {
                FileUtils.createOrExistsFile(file)
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
        var outputStream: OutputStream? = null
        try {
            outputStream = FileOutputStream(file)
            outputStream.write(data.toByteArray())
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                outputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }

    }

    /**
     * Disables retry, sets the score adjustment to 1.9 and uses the online Chinese mode when
     * CommonUtils.isChinese says the sentence is Chinese, else the online US mode.
     */
    private fun setCfg(cfg: OralEvalSDKFactory.StartConfig) {
        cfg.setReTry(false)
        cfg.setScoreAdjuest(1.9f)
        if (CommonUtils.isChinese(recordTxt)) {
            cfg.setOralEvalMode(OralEvalEnum.OnlineCH)
        } else {
            cfg.setOralEvalMode(OralEvalEnum.OnlineUS)
        }
        cfg.setAppKey("YOUR_APP_KEY")
    }

    override fun showLoading() {
        mDialog.show()
    }

    override fun hideLoading() {
        mDialog.dismiss()
    }

    /**
     * Only the message "0" is handled, as a lost network: toast, cancel evaluation, stop playback,
     * then record the interrupted action for onResume. Other messages are ignored.
     */
    override fun showError(errorMsg: String) {

        if (errorMsg == "0") {
            ToastUtil.show(getString(R.string.net_disconnect))
            _oe?.cancel()
            if(mediaPlayer != null){
                if(mediaPlayer!!.isPlaying()){
                    mediaPlayer!!.pause()
                    lottie_play.cancelAnimation()
                    lottie_play.visibility = View.GONE
                }
            }
            this.setPause()
            rl_net_disconnect_pic.visibility = View.GONE
        }

    }

    override fun showMsg(msg: String) {

    }

    override fun showDefaultMsg(msg: String) {

    }

    /**
     * Created on the main thread, so messages from timer threads are handled there. Branch 0
     * dismisses loading and requests permissions; 1 stops the SDK; 3 sets record progress, e.g.
     * 1500 of 3000 ms gives 50; 4 hides the arrow and advances unless finished; 5 updates the
     * countdown bar; 6 shows the settlement seconds.
     */
    @SuppressLint("HandlerLeak")
    val handle: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.obj == 0) {
                mDialog.dismiss()
                //加载数据请求麦克风权限
                getPermission()
            } else if (msg.obj == 1) {
                if(_oe != null){
                    _oe!!.stop()
                }

            }else if (msg.obj == 3){
                progress_pic.progress = curTime.toFloat() * 100 / allTime

            }else if(msg.obj == 4){
                imv_right.visibility = View.GONE
                right_progress.visibility = View.GONE
                cuntDownTimer.cancel()

                if(!isAllFinish){
                    currPage += 1
                    setPager()
                }

            }else if(msg.obj == 5){
                right_progress.progress = (5 - cuntDownTime) * 100 / 5
            }else if(msg.obj == 6){
                tv_settlement_time.text = " ( " + curTime + " ) "
            }
        }
    }

    /**
     * Sends the current msgType to the handler when run.
     */
    val run = Runnable{
        val msg = Message.obtain()

        msg.obj =  msgType
        handle.sendMessage(msg)
    }

    override fun onStart(sdk: IOralEvalSDK?, value: Int) {

        // Marks recording active, swaps to the pause icon and starts the progress ring sized from
        // the reference duration.
        runOnUiThread {
            isRecord = true

            imv_record.setImageResource(R.mipmap.rvd_mp_ani_zanting)
            startProgress()
            imv_wait_pic.visibility = View.GONE
            imv_listen_pic.visibility = View.VISIBLE
        }

    }

    override fun onAsyncResult(sdk: IOralEvalSDK?, result: String?) {

    }

    override fun onStartOralEval() {

    }

    override fun onError(sdk: IOralEvalSDK?, error: SDKError?, offlineError: IOralEvalSDK.OfflineSDKError?) {
        // Clears the session so later cancel calls skip it, re-enables replay and stops the
        // progress timer.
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

    override fun onStop(sdk: IOralEvalSDK?, result: String?, ok: Boolean, voiceUrl: String?, reason: IOralEvalSDK.EndReason?) {
        val log = sdk?.log

        // Closes the recording streams on the callback's thread before any UI work, so the next
        // recording opens fresh streams.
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
            // Playing the end cue makes the player listener show the score once it finishes.
            mediaPlayer?.setPath(Constant.dsw_record_end)
            timer.cancel()
            progress_pic.visibility = View.GONE
            handle.removeCallbacks(run)
            imv_progress.clearAnimation()
            imv_sound.clearAnimation()
            imv_wait_pic.visibility = View.VISIBLE
            imv_listen_pic.visibility = View.GONE
            // Throws if the SDK passes a null result or log.
            updateFile("result.txt", result!!)
            updateFile("log.txt", log!!)
            val file = File(files, audioName)
            if (file.exists()) {
                file.length()
            }
            this@RvdDubMultiActivity.voiceUrl = voiceUrl!!
            val result1 = JsonMapUtils.formatResult(result)
            voiceBean = DubShowVoiceBean.parse(result1)
            isShowStar = true
            currScore = voiceBean?.score!!
            // Keeps the best attempt per page: with a stored "70", a new 82 replaces score and
            // audio URL, while a new 65 keeps 70 and clears isShowStar so no star flies.
            if (scoreBean?.workpages_score.isNullOrEmpty()
                || voiceBean?.score!! > scoreBean?.workpages_score!!.toDouble()) {
                scoreBean?.workpages_score = voiceBean?.score.toString()
                scoreBean?.workpages_audio = this@RvdDubMultiActivity.voiceUrl

            } else {
                isShowStar = false
                imv_record.setImageResource(R.mipmap.rvd_com_btn_luyin)
                isRecord = false
                imv_restart.isEnabled = true
                return@runOnUiThread
            }

            imv_record.setImageResource(R.mipmap.rvd_com_btn_luyin)
            isRecord = false
            imv_restart.isEnabled = true

        }
    }

    /**
     * 设置箭头的显示
     */
    fun setArrow(){
        if(currPage == 0 && dataList.size == 1){
            imv_left.visibility = View.GONE
            imv_right.visibility = View.GONE
            lottie_finish.visibility = View.VISIBLE
            lottie_finish.pauseAnimation()
            imv_restart.isEnabled = true
        }else if(currPage == 0 && dataList.size > 1){
            imv_left.visibility = View.GONE
            imv_right.visibility = View.VISIBLE
            lottie_finish.visibility = View.GONE
            lottie_finish.pauseAnimation()
        }else if(currPage == dataList.size - 1){
            imv_left.visibility = View.VISIBLE
            imv_right.visibility = View.GONE
            lottie_finish.visibility = View.VISIBLE
            lottie_finish.playAnimation()
            imv_restart.isEnabled = true
        }else{
            imv_left.visibility = View.VISIBLE
            imv_right.visibility = View.VISIBLE
            lottie_finish.visibility = View.GONE
            lottie_finish.pauseAnimation()
        }



    }

    /**
     * Each positive volume reading resizes the sound icon around its centre, using
     * VoiceWorldUtils' bounds; duration 0 with fillAfter makes the new size apply at once and
     * stay.
     */
    override fun onVolume(sdk: IOralEvalSDK?, volume: Int) {
        runOnUiThread(Runnable {
            if (volume > 0) {
                VoiceWorldUtils.setDbCount(volume)

                val iZoomAnimation = ScaleAnimation(
                    VoiceWorldUtils.getStart(), VoiceWorldUtils.getToAnim(),
                    VoiceWorldUtils.getStart(), VoiceWorldUtils.getToAnim(), Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
                )
                iZoomAnimation.duration = 0
                iZoomAnimation.fillAfter = true
                imv_sound.startAnimation(iZoomAnimation)
            }
        })
    }

    /**
     * Opens the raw file on the first chunk and writes bytes[offset, offset + len). audioLength
     * grows by the whole buffer size, not by len.
     */
    override fun onAudioData(sdk: IOralEvalSDK?, bytes: ByteArray?, offset: Int, len: Int) {

        audioLength += bytes!!.size.toLong()
        try {
            if (audioFileOut == null) {
                audioFileOut = FileOutputStream(File(files, audioName))
            }
            audioFileOut!!.write(bytes, offset, len)
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    /**
     * Same lazy-open pattern for the opus stream, which is closed in onStop or onCancel.
     */
    override fun onOpusData(sdk: IOralEvalSDK?, bytes: ByteArray?, offset: Int, len: Int) {
        try {
            if (opusFileOut == null) {
                opusFileOut = FileOutputStream(File(files, opusName))
            }
            opusFileOut!!.write(bytes, offset, len)
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    /**
     * The recording window is the reference duration plus 2000 ms, counted in 100 ms ticks. A 3000
     * ms page gives allTime 5000: 50 ticks update the ring, then msgType is sent and the timer
     * cancels. Throws if onPrepared has not stored scoreBean.time.
     */
    fun startProgress(){
        progress_pic.visibility = View.VISIBLE
        // 默认转圈圈时间时长
        val timeLong = 2000
        allTime = (scoreBean?.time!!  + timeLong).toFloat().toInt()
        curTime = 0
        timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                if(curTime < allTime){
                    val msg = Message()
                    curTime += 100
                    msg.obj = 3
                    handle.sendMessage(msg)
                }else{
                    val msg = Message()
                    msg.obj = msgType
                    handle.sendMessage(msg)
                    timer.cancel()
                }
            }
        }, 0, 100)
    }

    /**
     * Shared by startProgress and the settlement countdown; each start replaces it, and onStop,
     * onError and onCancel cancel whichever is current.
     */
    var timer = Timer()

    /**
     * Restores the idle record UI, clears the session and closes both recording streams without
     * parsing a result.
     */
    override fun onCancel() {

        runOnUiThread {

            _oe = null
            imv_sound.clearAnimation()
            timer.cancel()
            progress_pic.visibility = View.GONE
            imv_wait_pic.visibility = View.VISIBLE
            imv_listen_pic.visibility = View.GONE

            imv_record.setImageResource(R.mipmap.rvd_com_btn_luyin)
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
}
