/*
 * A single dubbing challenge question: once record permission is granted it loads the question,
 * shows its text, image and audio button, and lets the user record a reading that an oral
 * evaluation SDK scores. initView reads the arguments and lazyLoad wires the views, then
 * getPermission leads to getChallengeQuestion, which calls setData and playAudio. Pressing record,
 * or the progress ring running out, stops the SDK and starts a timeout; SDK callbacks reset the UI
 * on the main thread, and onStop scores the reading and reports it to the host through setNext.
 * The host activity's mediaPlayer is shared for cues, question audio and playback, and the boolean
 * flags decide which audio plays next.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Dub

import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ThreadUtils
import com.github.fastshape.MyImageView
import com.github.fastshape.MyRelativeLayout
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.ChallengeQusetionInfoBean
import com.cyveto.kotlin.samples.bean.ChallengeSubjectBean
import com.cyveto.kotlin.samples.bean.DubShowVoiceBean
import com.cyveto.kotlin.samples.bean.DubSubmitVoiceBean
import com.cyveto.kotlin.samples.constant.Constant
import com.cyveto.kotlin.samples.entity.ChallengeQuestionEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainApi
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ClgLessonTasksActivity
import com.cyveto.kotlin.samples.utils.CommonUtils
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.JsonMapUtils
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.PermissionHelper
import com.cyveto.kotlin.samples.utils.RxUtils
import com.cyveto.kotlin.samples.utils.StringColorUtil
import com.cyveto.kotlin.samples.utils.TextFormatUtils
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.altemex.edu.oraleval.sdk.sep15.IOralEvalSDK
import com.altemex.edu.oraleval.sdk.sep15.OralEvalSDKFactory
import com.altemex.edu.oraleval.sdk.sep15.SDKError
import com.xuexiang.xui.widget.progress.CircleProgressView

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

import java.util.concurrent.TimeUnit

import org.jetbrains.anko.setTextColorResource

import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

/**
 * 配音
 */
class DubTaskFragment : BaseFragment() {
    /**
     * Host activity set by the cast in initView; supplies the shared mediaPlayer, allNum, roleId
     * and setNext.
     */
    private var homeActivity: ClgLessonTasksActivity? = null

    /**
     * Argument keys used to write the Bundle in getInstance and read it back in initView.
     */
    val KEY_Fragment: String = "key_data"
    var KEY_NUM = "curr_num"
    var KEY_ALL = "all_num"
    /**
     * Subject item passed in through the arguments; only its question_id is used, to request the
     * question.
     */
    private var bean: ChallengeSubjectBean.ListBean? = null
    /**
     * Position shown in tv_curr and passed to setNext with the result.
     */
    private var currNum: Int = 0
    /**
     * Read from the arguments, then replaced in lazyLoad by the host's allNum before it is shown.
     */
    private var allTimes: Int = 0

    /**
     * 音频波形长度
     */
    var audioLength = 30 * 1000
    /**
     * Local file path of the last finished recording; while empty, the restart button does
     * nothing.
     */
    private var voiceUrl = ""
    /**
     * Question content, used as the reference text of the evaluation and to pick its mode in
     * setCfg.
     */
    private var recordTxt = ""
    /**
     * True from the SDK's onStart until onStop, onCancel or onError; the record button stops when
     * true and starts when false.
     */
    var isRecord = false
    /**
     * Set when the shared player has prepared and started, cleared on completion or when the
     * playback animation is tapped.
     */
    var isPlay = false
    /**
     * Pending request to play audio: onPlayMedia sets it and playAudio consumes it only once
     * questionBean exists, so the first audio plays whichever of onPlayMedia and the network load
     * finishes last.
     */
    private var isPlayAudio = false
    var isRight = false
    var isRestart = false
    /**
     * True until the tips audio has been requested or a recording starts; while true, finishing
     * the tips audio chains into the question audio.
     */
    var isFirst = true

    /**
     * Subscription of the result timeout started by sendIntervalRange.
     */
    var timeDisposable: Disposable? = null
    /**
     * Active evaluation session; set by OralEvalSDKFactory.start and cleared to null in onCancel
     * and onStop.
     */
    var _oe: IOralEvalSDK? = null
    private var voiceBean: DubShowVoiceBean? = null
    private var scoreBean: DubSubmitVoiceBean? = null
    var currScore = 0f//当前得分
    /**
     * Loaded by getChallengeQuestion; null until that request succeeds, and the record button
     * ignores taps until then.
     */
    var questionBean: ChallengeQusetionInfoBean.ListBean? = null

    var gifImv: GifImageView? = null
    var voiceLoad: GifDrawable? = null
    /**
     * On the first call it caches the drawable of gifImv, which must be a GifDrawable, then calls
     * itself once to show and start it; if gifImv is null nothing happens.
     */
    fun recordLoadStart() {
        if (voiceLoad != null) {
            gifImv?.visibility = View.VISIBLE
            voiceLoad?.start()
        } else {
            gifImv?.apply {
                voiceLoad = drawable as GifDrawable
                recordLoadStart()
            }
        }
    }

    /**
     * Does nothing until recordLoadStart has cached the drawable.
     */
    fun recordLoadStop() {
        if (voiceLoad != null) {
            gifImv?.visibility = View.GONE
            voiceLoad?.stop()
        }
    }

    /**
     * Builds a new fragment whose arguments hold the subject item, its position and the total.
     */
    fun getInstance(curr: Int, all: Int, i: ChallengeSubjectBean.ListBean) = DubTaskFragment().apply {
        arguments = Bundle().apply {
            putSerializable(KEY_Fragment, i)
            putSerializable(KEY_NUM, curr)
            putSerializable(KEY_ALL, all)
        }
    }

    override fun attachLayoutRes(): Int {
        // Pads and phones get different layouts, so every view id used below must exist in both.
        return if (App.isPad()) R.layout.fragment_clg_dub_pic else R.layout.fragment_clg_dub_pic_phone
    }

    override fun initView(view: View) {
        // The arguments must hold all three keys, because the casts and !! throw otherwise.
        bean = arguments?.get(KEY_Fragment) as ChallengeSubjectBean.ListBean
        homeActivity = activity as ClgLessonTasksActivity
        currNum = arguments?.getInt(KEY_NUM)!!
        allTimes = arguments?.getInt(KEY_ALL)!!
    }

    /**
     * Leaving the screen cancels an evaluation in progress (lottie_bo runs only while recording)
     * and hides the playback animation.
     */
    override fun onPause() {
        super.onPause()
        if (view?.findViewById<LottieAnimationView>(R.id.lottie_bo)!!.isAnimating) {
            _oe?.cancel()
        }
        if (view?.findViewById<LottieAnimationView>(R.id.lottie_restart)!!.isAnimating) {
            view?.findViewById<LottieAnimationView>(R.id.lottie_restart)!!.cancelAnimation()
            view?.findViewById<LottieAnimationView>(R.id.lottie_restart)!!.visibility = View.GONE
        }
    }

    override fun lazyLoad() {
        // The host's total wins over the value passed in the arguments.
        allTimes = homeActivity?.allNum!!
        view?.findViewById<TextView>(R.id.tv_curr)!!.text = CommonUtils.getStringByNum(currNum, true)
        view?.findViewById<TextView>(R.id.tv_total)!!.text = CommonUtils.getStringByNum(allTimes, false)
        view?.findViewById<TextView>(R.id.tv_curr)!!.setTextColorResource(R.color.Color_FF9125)
        if (homeActivity?.roleId == "2") {
            view?.findViewById<TextView>(R.id.tv_title)!!.setTextColorResource(R.color.white)
        }
        // Replays the question audio, pausing whatever the shared player was playing first.
        view?.findViewById<MyRelativeLayout>(R.id.imv_challenge_play)!!.setSingleClickListener {
            if (homeActivity?.mediaPlayer?.isPlaying!!) {
                homeActivity?.mediaPlayer?.pause()
            }
            homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
        }
        gifImv = view?.findViewById(R.id.imv_clg_dub_load)

        // Record toggle, which needs a network connection because the evaluation is scored online.
        view?.findViewById<ImageView>(R.id.imv_record)!!.setSingleClickListener {
            if (!NetworkUtils.isConnected()) {
                ToastUtil.show(getString(R.string.net_disconnect))
                return@setSingleClickListener
            }
            // While recording, this shows the loading gif, stops capture and starts the timeout
            // that waits for the score.
            if (isRecord) {
                recordLoadStart()
                _oe!!.stop()
                sendIntervalRange()
            } else {
                if (questionBean == null) return@setSingleClickListener
                view?.findViewById<CircleProgressView>(R.id.progress_pic)!!.startProgressAnimation()
                startRecord()
            }
        }
        // Plays back the user's last recording and shows the animation that marks playback.
        view?.findViewById<Button>(R.id.imv_restart)!!.setSingleClickListener {
            if (!TextUtils.isEmpty(voiceUrl)) {
                if (homeActivity?.mediaPlayer?.isPlaying!!) {
                    homeActivity?.mediaPlayer?.pause()
                }
                view?.findViewById<LottieAnimationView>(R.id.lottie_restart)!!.visibility = View.VISIBLE
                view?.findViewById<LottieAnimationView>(R.id.lottie_restart)!!.playAnimation()
                homeActivity?.mediaPlayer?.setPath(voiceUrl)
            }
        }
        // Tapping the playback animation stops playback and hides it.
        view?.findViewById<LottieAnimationView>(R.id.lottie_restart)!!.setSingleClickListener {
            homeActivity?.mediaPlayer?.pause()
            isPlay = false
            view?.findViewById<LottieAnimationView>(R.id.lottie_finish)!!.isEnabled = false
            view?.findViewById<LottieAnimationView>(R.id.lottie_restart)!!.clearAnimation()
            view?.findViewById<LottieAnimationView>(R.id.lottie_restart)!!.visibility = View.GONE
        }
        view?.findViewById<ImageView>(R.id.imv_finish)!!.visibility = View.GONE

        // The ring runs for audioLength (30 * 1000); if it finishes while still recording, it
        // stops exactly as a second tap would.
        view?.findViewById<CircleProgressView>(R.id.progress_pic)!!.setProgressDuration(audioLength)
        view?.findViewById<CircleProgressView>(R.id.progress_pic)!!.setProgressViewUpdateListener(object : CircleProgressView.CircleProgressUpdateListener {
            override fun onCircleProgressStart(view: View) {}//开始更新
            override fun onCircleProgressUpdate(view: View, progress: Float) {}//更新中
            override fun onCircleProgressFinished(view: View) {
                if (isRecord) {
                    recordLoadStart()
                    _oe!!.stop()
                    sendIntervalRange()
                }
            }//结束更新
        })
        // Question loading starts only from the permission callback.
        getPermission()

        // Dimmed until the first scored recording sets the alpha back to 1 in onStop.
        view?.findViewById<Button>(R.id.imv_restart)!!.alpha = 0.5f
    }

    /**
     * Cancels any recording and playback, hides animations, installs this fragment's listener on
     * the shared player, then asks for the opening audio.
     */
    override fun onPlayMedia() {
        super.onPlayMedia()
        try {
            if (view?.findViewById<LottieAnimationView>(R.id.lottie_bo)!!.isAnimating) {
                _oe?.cancel()
            }
            if (isPlay) {
                isPlay = false
                homeActivity?.mediaPlayer?.pause()
            }
            if (view?.findViewById<LottieAnimationView>(R.id.lottie_restart)!!.isAnimating) {
                view?.findViewById<LottieAnimationView>(R.id.lottie_restart)!!.cancelAnimation()
                view?.findViewById<LottieAnimationView>(R.id.lottie_restart)!!.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The listener replaces any earlier one on the shared player, so only this fragment reacts
        // to prepare and completion from here on.
        homeActivity?.mediaPlayer?.setOnMeidaPlayerHelperListener(object : MediaPlayerHelper.OnMeidaPlayerHelperListener {
            override fun onPrepared(mp: MediaPlayer?) {
                mp?.start()
                view?.findViewById<LottieAnimationView>(R.id.lottie_audio)!!.visibility = View.VISIBLE
                view?.findViewById<LottieAnimationView>(R.id.lottie_audio)!!.playAnimation()
                isPlay = true
            }

            override fun onCompletion(mp: MediaPlayer?) {
                isPlay = false
                if (view?.findViewById<LottieAnimationView>(R.id.lottie_audio)!!.isAnimating) {
                    view?.findViewById<LottieAnimationView>(R.id.lottie_audio)!!.visibility = View.GONE
                    view?.findViewById<LottieAnimationView>(R.id.lottie_audio)!!.cancelAnimation()
                }
                if (view?.findViewById<LottieAnimationView>(R.id.lottie_restart)!!.isAnimating) {
                    view?.findViewById<LottieAnimationView>(R.id.lottie_restart)!!.visibility = View.GONE
                    view?.findViewById<LottieAnimationView>(R.id.lottie_restart)!!.cancelAnimation()
                }
                // After the first clip (the tips audio) completes, the question audio follows when
                // question_playback is "1".
                if (isFirst) {
                    isFirst = false
                    if (questionBean?.question_playback == "1") {
                        homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                    }
                }
            }
        })

        isPlayAudio = true
        playAudio()
    }

    /**
     * With tips_audiourl set and isFirst true, the tips play first and onCompletion chains the
     * question audio; without tips, isFirst is cleared and the question audio plays only when
     * question_playback is "1".
     */
    fun playAudio() {
        if (isPlayAudio && questionBean != null) {
            if (isFirst && !TextUtils.isEmpty(questionBean?.tips_audiourl)) {
                homeActivity?.mediaPlayer?.setPath(questionBean?.tips_audiourl)
            } else {
                isFirst = false
                if (questionBean?.question_playback == "1") {
                    homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                }
            }

            // Cleared so a later call, such as the one after the question loads, does not replay.
            isPlayAudio = false
        }
    }

    fun getPermission() {
        PermissionHelper.requestRecordPermission(homeActivity!!) {
            getChallengeQuestion()
        }
    }

    /**
     * On success it stores the question, fills the views and tries the pending audio; failures are
     * ignored.
     */
    fun getChallengeQuestion() {
        var entity = ChallengeQuestionEntity()
        entity.question_id = bean?.question_id
        MainRetrofit.getService<MainApi>()
            .getChallengeQuestion(entity.getParam())
            .getData(null, null, false, {
                questionBean = it.result.list
                setData()
                playAudio()
            }, {})
    }

    /**
     * The content is hidden when empty or when question_isdisplaytext is "0"; has_audio and
     * has_img equal to 1 show the play button and the image.
     */
    fun setData() {
        if (TextUtils.isEmpty(questionBean!!.question_content)) view?.findViewById<TextView>(R.id.tv_content)!!.visibility = View.GONE
        else view?.findViewById<TextView>(R.id.tv_content)!!.text = TextFormatUtils.getTextReplace(questionBean!!.question_content)
        if (questionBean?.question_isdisplaytext == "0") view?.findViewById<TextView>(R.id.tv_content)!!.visibility = View.GONE
        view?.findViewById<TextView>(R.id.tv_title)!!.text = questionBean?.question_title
        if (questionBean != null && questionBean!!.has_audio == 1) {
            view?.findViewById<MyRelativeLayout>(R.id.imv_challenge_play)!!.visibility = View.VISIBLE
        } else {
            view?.findViewById<MyRelativeLayout>(R.id.imv_challenge_play)!!.visibility = View.GONE
        }
        if (questionBean != null && questionBean!!.has_img == 1) {
            view?.findViewById<MyImageView>(R.id.imv_pic)!!.visibility = View.VISIBLE
            ImageUtil.loadNotPlace(requireContext(), view?.findViewById<MyImageView>(R.id.imv_pic)!!, questionBean?.question_titleimg)
        } else {
            view?.findViewById<MyImageView>(R.id.imv_pic)!!.visibility = View.GONE
        }
        // Kept as the reference text for the evaluation started in startRecord.
        recordTxt = questionBean!!.question_content
    }

    /**
     * Raw result string from the SDK, passed unparsed to setNext.
     */
    var yzsData = ""
    /**
     * Pauses audio, plays the start cue, switches the UI to recording, then starts the SDK session
     * with the question text.
     */
    fun startRecord() {
        recordLoadStart()
        // Starting a recording ends the tips-to-question chain, so completing the cue does not
        // trigger the question audio.
        isFirst = false
        if (homeActivity?.mediaPlayer != null && homeActivity?.mediaPlayer?.isPlaying == true) {
            homeActivity?.mediaPlayer?.pause()
        }
        view?.findViewById<LottieAnimationView>(R.id.lottie_restart)!!.visibility = View.GONE
        view?.findViewById<LottieAnimationView>(R.id.lottie_restart)!!.clearAnimation()
        homeActivity?.mediaPlayer?.setPath(Constant.dsw_record_start)
        view?.findViewById<LottieAnimationView>(R.id.lottie_bo)!!.playAnimation()
        view?.findViewById<LottieAnimationView>(R.id.lottie_bo)!!.visibility = View.VISIBLE
        view?.findViewById<ImageView>(R.id.imv_record)!!.setImageResource(R.mipmap.dsw_mp_ani_zanting)
        // Playback of an old recording is disabled until this session ends.
        view?.findViewById<Button>(R.id.imv_restart)!!.isEnabled = false
        var cfg = OralEvalSDKFactory.StartConfig(recordTxt)
        setCfg(cfg)
        _oe = OralEvalSDKFactory.start(homeActivity, cfg, object : IOralEvalSDK.ICallback {
            override fun onStartOralEval() {}

            //****评测开始
            override fun onStart(_oe: IOralEvalSDK?, status: Int) {
                // SDK callbacks are posted to the main thread before they touch the views or the
                // flags.
                ThreadUtils.runOnUiThread {
                    isRecord = true
                    recordLoadStop()
                }
            }

            //****音量反馈
            override fun onVolume(_oe: IOralEvalSDK?, volume: Int) {}

            //****音频返回
            override fun onAudioData(_oe: IOralEvalSDK?, audioData: ByteArray?, offset: Int, dataLen: Int) {}

            //****Opus流返回
            override fun onOpusData(_oe: IOralEvalSDK?, opusData: ByteArray?, offset: Int, dataLen: Int) {}

            //****异步返回
            override fun onAsyncResult(_oe: IOralEvalSDK?, result: String?) {}
            // Reached after cancel() from the timeout, onPause or onPlayMedia; it resets the UI
            // without a score and drops the session.
            override fun onCancel() {
                ThreadUtils.runOnUiThread {
                    recordLoadStop()
                    isRecord = false
                    view?.findViewById<CircleProgressView>(R.id.progress_pic)!!.stopProgressAnimation()
                    view?.findViewById<CircleProgressView>(R.id.progress_pic)!!.setProgress(0f)
                    view?.findViewById<Button>(R.id.imv_restart)!!.isEnabled = true
                    view?.findViewById<LottieAnimationView>(R.id.lottie_bo)!!.cancelAnimation()
                    view?.findViewById<LottieAnimationView>(R.id.lottie_bo)!!.visibility = View.GONE
                    view?.findViewById<ImageView>(R.id.imv_record)!!.setImageResource(R.mipmap.dsw_mp_btn_luyin_0)
                    stopDispose()
                    this@DubTaskFragment._oe = null
                }
            }

            // Resets the UI like onCancel, plays the end cue and zeroes the score; no result goes
            // to the host.
            override fun onError(_oe: IOralEvalSDK?, error: SDKError?, offlineError: IOralEvalSDK.OfflineSDKError?) {
                ThreadUtils.runOnUiThread {
                    isRecord = false
                    view?.findViewById<CircleProgressView>(R.id.progress_pic)!!.stopProgressAnimation()
                    view?.findViewById<CircleProgressView>(R.id.progress_pic)!!.setProgress(0f)
                    view?.findViewById<Button>(R.id.imv_restart)!!.isEnabled = true
                    view?.findViewById<LottieAnimationView>(R.id.lottie_bo)!!.cancelAnimation()
                    view?.findViewById<LottieAnimationView>(R.id.lottie_bo)!!.visibility = View.GONE
                    view?.findViewById<ImageView>(R.id.imv_record)!!.setImageResource(R.mipmap.dsw_mp_btn_luyin_0)
                    stopDispose()
                    homeActivity?.mediaPlayer?.setPath(Constant.dsw_record_end)
                    currScore = 0f
                    recordLoadStop()
                }
            }

            // Final result: stores the recording path and raw result, resets the recording UI,
            // scores the reading and reports it.
            override fun onStop(_oe: IOralEvalSDK?, result: String?, notUploaded: Boolean, filePath: String?, reason: IOralEvalSDK.EndReason?) {
                ThreadUtils.runOnUiThread {
                    recordLoadStop()
                    voiceUrl = filePath.toString()
                    isRecord = false
                    yzsData = result!!
                    homeActivity?.mediaPlayer?.setPath(Constant.dsw_record_end)
                    view?.findViewById<CircleProgressView>(R.id.progress_pic)!!.stopProgressAnimation()
                    view?.findViewById<CircleProgressView>(R.id.progress_pic)!!.setProgress(0f)
                    view?.findViewById<Button>(R.id.imv_restart)!!.isEnabled = true
                    view?.findViewById<LottieAnimationView>(R.id.lottie_bo)!!.cancelAnimation()
                    view?.findViewById<LottieAnimationView>(R.id.lottie_bo)!!.visibility = View.GONE
                    voiceBean = DubShowVoiceBean.parse(JsonMapUtils.formatResult(result))
                    // The parsed score is replaced in the next statement by 100 whenever
                    // question_encoding is "2".
                    currScore = voiceBean?.score!!
                    //设置得分
                    currScore = if (questionBean!!.question_encoding == "2") 100f else voiceBean?.score!!
                    // When the text is shown, its words are colored from the per-word evaluation
                    // in voiceBean, or shown all in one color for encoding "2".
                    if (questionBean?.question_isdisplaytext == "1") {
                        if (questionBean!!.question_encoding != "2") {
                            view!!.findViewById<TextView>(R.id.tv_content)?.text = StringColorUtil(homeActivity)
                                .setColorByVoice(voiceBean, R.color.Color_61B12D, R.color.Color_8B533, R.color.RedF20544).result
                        } else {
                            view!!.findViewById<TextView>(R.id.tv_content)?.setTextColorResource(R.color.Color_61B12D)
                        }
                    }
                    view?.findViewById<Button>(R.id.imv_restart)!!.alpha = 1f
                    view?.findViewById<ImageView>(R.id.imv_record)!!.setImageResource(R.mipmap.dsw_mp_btn_luyin_0)
                    // Strictly greater: with question_correct "60", a score of 60 is wrong and
                    // 60.5 is right.
                    isRight = currScore > questionBean!!.question_correct.toFloat()
                    // Hands the verdict, raw result, recording path and position to the host.
                    homeActivity?.setNext(isRight, "", "", yzsData, voiceUrl, currNum)
                    // Disposing the timeout here keeps its onComplete from cancelling a session
                    // that has already finished.
                    stopDispose()
                    this@DubTaskFragment._oe = null
                }

            }
        })
    }

    /**
     * Safe to call when no timeout is running.
     */
    fun stopDispose() {
        if (timeDisposable != null && !timeDisposable!!.isDisposed) {
            timeDisposable!!.dispose()
        }
    }

    //停止录音后等待评测结果，超时则取消评测
    fun sendIntervalRange() {
        // Disposing any earlier timer first keeps a single timeout alive.
        stopDispose()
        // Emits 0 through 4 at one-second steps starting at once, so onComplete runs about 4
        // seconds after the stop unless stopDispose runs first.
        Observable.intervalRange(0, 5, 0, 1, TimeUnit.SECONDS)
                .compose(RxUtils.rxSchedulerHelper2())
                .subscribe(object : Observer<Long> {
                    override fun onSubscribe(d: Disposable) {
                        timeDisposable = d
                    }

                    override fun onNext(aLong: Long) {
                    }

                    override fun onError(e: Throwable) {

                    }

                    // No result arrived in time: it plays the end cue, zeroes the score and
                    // cancels the session, and the SDK's onCancel then resets the UI.
                    override fun onComplete() {
                        homeActivity?.mediaPlayer?.setPath(Constant.dsw_record_end)
                        currScore = 0f
                        _oe?.cancel()
                    }
                })
    }

    /**
     * Sets up the session before start: no retry, a score adjustment of 1.9, a mode chosen by
     * CommonUtils.cfgMode from the encoding and text, a connect timeout of 5000 and the app key;
     * questionBean must be loaded.
     */
    private fun setCfg(cfg: OralEvalSDKFactory.StartConfig) {

        cfg.setReTry(false)  //禁止断网重试
        cfg.setScoreAdjuest(1.9f)
        cfg.setOralEvalMode(CommonUtils.cfgMode(questionBean!!.question_encoding, recordTxt))
        cfg.setConnectTimeout(5000)
        cfg.setAppKey("YOUR_APP_KEY")
    }


}
