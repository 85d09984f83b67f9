/*
 * Shows one picture-dubbing question, records the learner reading it through an oral evaluation
 * SDK, and reports the scored result to the hosting ChallengeGameHome2Activity. getInstance packs
 * the question and counters into arguments, and initView reads them back. lazyLoad wires the
 * buttons and asks for record permission, which fetches the question detail that setData draws.
 * onPlayMedia and setData each call playAudio, so the prompt plays once both are ready. The record
 * button starts the SDK, whose callbacks set voiceUrl, yzsData and currScore on the UI thread; the
 * finish button compares currScore with the question's pass mark. All sound goes through the
 * activity's shared mediaPlayer.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Dub

import android.content.Context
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
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ChallengeGameHome2Activity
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
import com.altemex.edu.oraleval.sdk.sep15.IOralEvalSDK.EndReason
import com.altemex.edu.oraleval.sdk.sep15.IOralEvalSDK.OfflineSDKError
import com.altemex.edu.oraleval.sdk.sep15.OralEvalSDKFactory
import com.altemex.edu.oraleval.sdk.sep15.OralEvalSDKFactory.StartConfig
import com.altemex.edu.oraleval.sdk.sep15.SDKError
import com.xuexiang.xui.widget.progress.CircleProgressView
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.textColorResource
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

/**
 * 说明:  英文配音看图配音 1  页面
 */
class DubGinnyFragment : BaseFragment() {

    /**
     * Summary of the question passed in through arguments; only its question_id is used, to fetch
     * the full detail.
     */
    private var bean: ChallengeSubjectBean.ListBean? = null
    /**
     * Full question detail from the server, null until getChallengeQuestion succeeds; recording
     * and prompt playback wait for it.
     */
    var questionBean: ChallengeQusetionInfoBean.ListBean? = null
    var isRight: Boolean = false;//是否答对
    val KEY_Fragment = "key_data"
    var KEY_NUM = "curr_num"
    var KEY_ALL = "all_num"
    private var allTimes: Int = 0
    private var currNum: Int = 0
    var homeActivity: ChallengeGameHome2Activity? = null
    var isPlay: Boolean = false//动画播放
    /**
     * Handle of the post-stop timeout from sendIntervalRange; onStop disposes it so the timeout's
     * cancel never fires after a real result.
     */
    var timeDisposable: Disposable? = null
    /**
     * Loading GIF taken lazily from gifImv the first time recordLoadStart runs.
     */
    var voiceLoad: GifDrawable? = null
    var gifImv: GifImageView? = null
    var isRecord: Boolean = false//是否正在录音

    var isRestart: Boolean = false
    /**
     * Score of the latest attempt; onError and the timeout reset it to 0, and encoding "2" forces
     * it to 100.
     */
    var currScore: Float = 0f
    /**
     * Recording limit in milliseconds (30000 ms is 30 s), used as the progress ring duration; when
     * the ring finishes, recording is stopped.
     */
    var audioLength: Int = 30000
    var _oe: IOralEvalSDK? = null
    private var voiceBean: DubShowVoiceBean? = null
    private var recordTxt: String = ""
    /**
     * Audio URL of the learner's last recording from the SDK's onStop, replayed by the restart
     * button and passed on at submit.
     */
    var voiceUrl: String = ""
    /**
     * Stays true until the first prompt completes, so onCompletion chains the question audio only
     * once after the tips audio.
     */
    var isFirst: Boolean = true//是否是第一次进入
    private var isPlayAudio: Boolean = false//是否播放
    /**
     * Raw result string from the SDK's onStop, handed unparsed to the activity on submit.
     */
    var yzsData: String = ""
    private var scoreBean: DubSubmitVoiceBean? = null

    /**
     * Builds a new fragment rather than configuring this one; the key fields hold the same strings
     * in every instance, so initView on the new instance finds the values.
     */
    fun getInstance(
        curr: Int,
        all: Int,
        bean: ChallengeSubjectBean.ListBean
    ): DubGinnyFragment {
        // The Int counters go in through putSerializable as boxed values, and getInt in initView
        // reads them back from the same keys.
        val args = Bundle()
        args.putSerializable(KEY_Fragment, bean)
        args.putSerializable(KEY_NUM, curr)
        args.putSerializable(KEY_ALL, all)
        val fragment = DubGinnyFragment()
        fragment.arguments = args
        return fragment

    }

    /**
     * Tablets and phones get different layouts that share the same view ids.
     */
    override fun attachLayoutRes(): Int =
        if (App.isPad()) R.layout.fragment_clg_dub_pic else R.layout.fragment_clg_dub_pic_phone

    override fun initView(view: View) {
        // Casts the arguments without null checks, so creating this fragment other than through
        // getInstance, or in another activity, fails here.
        bean = arguments?.get(KEY_Fragment) as ChallengeSubjectBean.ListBean
        homeActivity = activity as ChallengeGameHome2Activity
        currNum = arguments?.getInt(KEY_NUM)!!
        allTimes = arguments?.getInt(KEY_ALL)!!
    }

    /**
     * Coming back to the screen halts any work still running: an active recording (wave animation
     * running) is cancelled, prompt audio is paused, and the playback animation is hidden.
     */
    override fun onResume() {
        super.onResume()
        if (view!!.findViewById<LottieAnimationView>(R.id.lottie_bo).isAnimating()) {
            _oe?.cancel()
        }
        if (isPlay) {
            isPlay = false
            homeActivity?.mediaPlayer?.pause()
        }
        if (view!!.findViewById<LottieAnimationView>(R.id.lottie_restart).isAnimating()) {
            view!!.findViewById<LottieAnimationView>(R.id.lottie_restart).cancelAnimation()
            view!!.findViewById<LottieAnimationView>(R.id.lottie_restart).visibility = View.GONE
        }
    }

    /**
     * The timer and SDK session are stopped before the view goes away, because their callbacks
     * touch the view.
     */
    override fun onDestroyView() {
        stopDispose()
        _oe?.cancel()
        super.onDestroyView()
    }

    /**
     * Runs when the page is first shown: it fills the question counter, wires every control, and
     * ends by requesting permission, which starts the question fetch.
     */
    override fun lazyLoad() {
        view!!.findViewById<ImageView>(R.id.imv_icon).visibility = View.VISIBLE
        view!!.findViewById<TextView>(R.id.tv_curr).text = CommonUtils.getStringByNum(
            currNum, true
        )
        view!!.findViewById<TextView>(R.id.tv_total).text = CommonUtils.getStringByNum(
            allTimes, false
        )
        view!!.findViewById<MyRelativeLayout>(R.id.imv_challenge_play)
            .setSingleClickListener {
                // Stops whatever the shared player is doing, then replays the question audio from
                // the start.
                if (homeActivity?.mediaPlayer?.isPlaying!!) {
                    homeActivity?.mediaPlayer?.pause()
                }
                homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
            }
        view!!.findViewById<TextView>(R.id.tv_title).textColorResource = R.color.white
        gifImv = view?.findViewById<GifImageView>(R.id.imv_clg_dub_load)

        // The record button toggles: during recording it stops the SDK, arms the timeout and shows
        // the loading GIF while scoring runs; otherwise it starts recording, but only once the
        // question is loaded.
        view!!.findViewById<ImageView>(R.id.imv_record).setSingleClickListener {
            if (!NetworkUtils.isConnected()) {
                ToastUtil.show(getString(R.string.net_disconnect))
            } else {
                if (isRecord) {
                    _oe!!.stop()
                    sendIntervalRange()
                    recordLoadStart()
                } else if (questionBean != null) {
                    view!!.findViewById<CircleProgressView>(R.id.progress_pic)
                        .startProgressAnimation()
                    startRecord()
                }
            }
        }
        // Replays the learner's own recording with the playback animation; it does nothing before
        // the first recording returns a URL.
        view!!.findViewById<Button>(R.id.imv_restart).setSingleClickListener {
            if (!TextUtils.isEmpty(voiceUrl)) {
                if (homeActivity?.mediaPlayer?.isPlaying!!) {
                    homeActivity?.mediaPlayer?.pause()
                }
                view!!.findViewById<LottieAnimationView>(R.id.lottie_restart).visibility =
                    View.VISIBLE
                view!!.findViewById<LottieAnimationView>(R.id.lottie_restart).playAnimation()
                homeActivity?.mediaPlayer?.setPath(voiceUrl)
            }
        }

        // Tapping the playback animation stops the replay and hides it.
        view!!.findViewById<LottieAnimationView>(R.id.lottie_restart).setSingleClickListener {
            homeActivity?.mediaPlayer?.pause()
            isPlay = false
            view!!.findViewById<LottieAnimationView>(R.id.lottie_restart).clearAnimation()
            view!!.findViewById<LottieAnimationView>(R.id.lottie_restart).visibility = View.GONE
        }
        //完成录制
        view!!.findViewById<LottieAnimationView>(R.id.lottie_finish).setSingleClickListener {
            // Both buttons are disabled first so the answer can be submitted only once and no new
            // recording can start.
            view!!.findViewById<LottieAnimationView>(R.id.lottie_finish).isEnabled = false
            view!!.findViewById<ImageView>(R.id.imv_record).isEnabled = false
            if (view!!.findViewById<LottieAnimationView>(R.id.lottie_bo).isAnimating) {
                view!!.findViewById<LottieAnimationView>(R.id.lottie_bo).cancelAnimation()
                view!!.findViewById<LottieAnimationView>(R.id.lottie_bo).visibility = View.GONE
                _oe?.cancel()
            }
            if (view!!.findViewById<LottieAnimationView>(R.id.lottie_restart).isAnimating) {
                homeActivity?.mediaPlayer?.pause()
                view!!.findViewById<LottieAnimationView>(R.id.lottie_restart).cancelAnimation()
                view!!.findViewById<LottieAnimationView>(R.id.lottie_restart).visibility = View.GONE
            }
            // Passing needs a score strictly above question_correct: with question_correct "60", a
            // score of 60 gives false and 60.5 gives true.
            isRight = currScore > questionBean?.question_correct!!.toFloat()
            homeActivity?.setYzsData(
                isRight, "", "", 0, yzsData, voiceUrl
            )
        }

        // The ring runs for audioLength; when it finishes while still recording, it stops the SDK
        // the same way as a manual stop.
        view!!.findViewById<CircleProgressView>(R.id.progress_pic)
            .setProgressDuration(audioLength)
        view!!.findViewById<CircleProgressView>(R.id.progress_pic)
            .setProgressViewUpdateListener(object :
                CircleProgressView.CircleProgressUpdateListener {
                override fun onCircleProgressUpdate(mCircleView: View, progress: Float) {
                }

                override fun onCircleProgressFinished(mCircleView: View) {
                    // 停止录音
                    if (isRecord) {
                        _oe!!.stop()
                        recordLoadStart()
                        sendIntervalRange()
                    }
                }

                override fun onCircleProgressStart(mCircleView: View) {
                }
            })
        //权限判断
        getPermission()
    }

    /**
     * Installs the shared player's listener for this page, then marks the prompt as wanted and
     * tries to play it.
     */
    override fun onPlayMedia() {
        super.onPlayMedia()
        homeActivity?.mediaPlayer?.setOnMeidaPlayerHelperListener(object :
            MediaPlayerHelper.OnMeidaPlayerHelperListener {
            //音频准备好，直接调用播放，开始播放动画
            override fun onPrepared(mp: MediaPlayer?) {
                mp?.start()
                view!!.findViewById<LottieAnimationView>(R.id.lottie_audio).visibility = View.VISIBLE
                view!!.findViewById<LottieAnimationView>(R.id.lottie_audio).playAnimation()
                isPlay = true
            }

            override fun onCompletion(mp: MediaPlayer?) {
                isPlay = false
                //停止动画
                if (view!!.findViewById<LottieAnimationView>(R.id.lottie_audio).isAnimating) {
                    view!!.findViewById<LottieAnimationView>(R.id.lottie_audio).visibility =
                        View.GONE
                    view!!.findViewById<LottieAnimationView>(R.id.lottie_audio).cancelAnimation()
                }
                if (view!!.findViewById<LottieAnimationView>(R.id.lottie_restart).isAnimating) {
                    view!!.findViewById<LottieAnimationView>(R.id.lottie_restart).visibility =
                        View.GONE
                    view!!.findViewById<LottieAnimationView>(R.id.lottie_restart).cancelAnimation()
                }
                // After the first prompt (the tips audio) ends, the question audio follows once if
                // question_playback is "1".
                if (isFirst) {
                    isFirst = false//是否是第一次进入
                    if (questionBean?.question_playback == "1") {
                        homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                    }
                }
            }
        })
        isPlayAudio = true//是否播放
        playAudio()
    }

    /**
     * Plays only when onPlayMedia has asked and the question has loaded; if the question is still
     * missing, isPlayAudio stays true and setData's call plays it later.
     */
    fun playAudio() {
        if (isPlayAudio) {
            if (questionBean != null) {
                // The tips audio plays first and onCompletion chains the question audio. Without
                // tips, isFirst is cleared so no later completion replays the question.
                if (!TextUtils.isEmpty(questionBean!!.tips_audiourl)) {
                    homeActivity?.mediaPlayer?.setPath(questionBean?.tips_audiourl)
                } else {
                    isFirst = false
                    if (questionBean?.question_playback == "1") {
                        homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                    }
                }
                isPlayAudio = false
            }
        }
    }

    /**
     * The question is fetched only after record permission is granted, so denying it leaves the
     * page empty and the record button inactive.
     */
    fun getPermission() {
        PermissionHelper.requestRecordPermission(
            homeActivity!!,
            { getChallengeQuestion() })
    }


    /**
     * 获取题目详情
     */
    fun getChallengeQuestion() {
        // Only the question id is sent. On success the detail is stored and drawn; a failure is
        // ignored and questionBean stays null.
        val param = ChallengeQuestionEntity().apply {
            question_id = bean?.question_id
        }.param
        MainRetrofit.service.getChallengeQuestion(param)
            .getData(null, null, false, {
                questionBean = it.result.list
                setData()
            }, {})
    }

    /**
     * 设置题目详情
     */
    fun setData() {
        // Called first so a prompt requested before the data arrived now plays.
        playAudio()
        questionBean.apply {
            // The content text, which is also the reference text for scoring, is hidden when empty
            // or when question_isdisplaytext is "0".
            if (TextUtils.isEmpty(this?.question_content!!)) {
                view!!.findViewById<TextView>(R.id.tv_content).visibility = View.GONE
            } else {
                view!!.findViewById<TextView>(R.id.tv_content).text =
                    TextFormatUtils.getTextReplace(this?.question_content!!)
            }
            if (this?.question_isdisplaytext == "0") {
                view!!.findViewById<TextView>(R.id.tv_content).visibility = View.GONE
            }
            view!!.findViewById<TextView>(R.id.tv_title).text = this?.question_title
            // The play button appears only when has_audio is 1 and the picture only when has_img
            // is 1.
            if (this?.has_audio == 1) {
                view!!.findViewById<MyRelativeLayout>(R.id.imv_challenge_play).visibility =
                    View.VISIBLE
            } else {
                view!!.findViewById<MyRelativeLayout>(R.id.imv_challenge_play).visibility = View.GONE
            }
            if (this?.has_img == 1) {
                view!!.findViewById<MyImageView>(R.id.imv_pic).visibility = View.VISIBLE
                ImageUtil.loadNotPlace(
                    requireContext(),
                    view!!.findViewById<MyImageView>(R.id.imv_pic),
                    this.question_titleimg
                )
            } else {
                view!!.findViewById<MyImageView>(R.id.imv_pic).visibility = View.GONE
            }
            // Saved as the text the SDK scores the recording against.
            recordTxt = this?.question_content!!
        }
    }

    //开始录音
    fun startRecord() {
        // The loading GIF shows until the SDK's onStart reports that recording has begun.
        recordLoadStart()
        var mp = homeActivity?.mediaPlayer;
        if (mp != null && mp.isPlaying) {
            mp.pause()
        }
        view!!.findViewById<LottieAnimationView>(R.id.lottie_restart).visibility = View.GONE
        view!!.findViewById<LottieAnimationView>(R.id.lottie_restart).clearAnimation()

        // Plays the start sound, which also replaces any prompt or replay on the shared player.
        homeActivity?.mediaPlayer?.setPath(Constant.dsw_record_start)
        view!!.findViewById<LottieAnimationView>(R.id.lottie_bo).playAnimation()
        view!!.findViewById<LottieAnimationView>(R.id.lottie_bo).visibility = View.VISIBLE
        view!!.findViewById<ImageView>(R.id.imv_record).imageResource = R.mipmap.dsw_mp_ani_zanting
        // Replay is disabled during recording and enabled again by onStop, onError or onCancel.
        view!!.findViewById<Button>(R.id.imv_restart).setEnabled(false)

        //录音开始
        val cfg = StartConfig(recordTxt)
        setCfg(cfg)
        // Each SDK callback may come off the main thread, so each one that changes state posts to
        // the UI thread. The checks for a null view skip UI work after the view is destroyed.
        _oe = OralEvalSDKFactory.start(homeActivity, cfg, object : IOralEvalSDK.ICallback {
            override fun onStart(oe: IOralEvalSDK?, status: Int) {
                ThreadUtils.runOnUiThread(Runnable {
                    // isRecord turns true only here, so the record button acts as stop only after
                    // the SDK confirms it started.
                    isRecord = true
                    recordLoadStop()
                })
            }

            override fun onStartOralEval() {}
            override fun onOpusData(oe: IOralEvalSDK?, buffer: ByteArray?, status: Int, offset: Int) {}
            override fun onError(oe: IOralEvalSDK?, error: SDKError?, handle: OfflineSDKError?) {
                ThreadUtils.runOnUiThread(Runnable {
                    // An error ends the attempt with score 0 but still shows the finish button, so
                    // the learner can submit a failed answer.
                    isRecord = false
                    if (view == null) return@Runnable
                    view!!.findViewById<CircleProgressView>(R.id.progress_pic)
                        .stopProgressAnimation()
                    view!!.findViewById<CircleProgressView>(R.id.progress_pic).progress = 0f
                    view!!.findViewById<Button>(R.id.imv_restart).setEnabled(true)
                    view!!.findViewById<LottieAnimationView>(R.id.lottie_bo).cancelAnimation()
                    view!!.findViewById<LottieAnimationView>(R.id.lottie_bo).visibility = View.GONE
                    view!!.findViewById<ImageView>(R.id.imv_record).imageResource =
                        R.mipmap.dsw_mp_btn_luyin_0
                    stopDispose()
                    view!!.findViewById<LottieAnimationView>(R.id.lottie_finish).visibility =
                        View.VISIBLE
                    view!!.findViewById<ImageView>(R.id.imv_finish).visibility = View.GONE
                    homeActivity?.mediaPlayer?.setPath(Constant.dsw_record_end)
                    currScore = 0f
                    recordLoadStop()
                })
            }

            override fun onStop(
                oe: IOralEvalSDK?,
                result: String?,
                audioLength: Boolean,
                audioUrl: String?,
                reason: EndReason?
            ) {
                ThreadUtils.runOnUiThread(Runnable {
                    recordLoadStop()
                    // voiceUrl and isRecord are set before the view check, so they stay current
                    // even after the view is gone.
                    voiceUrl = audioUrl.toString()
                    isRecord = false
                    if (view == null) return@Runnable
                    yzsData = result!!
                    homeActivity?.mediaPlayer?.setPath(Constant.dsw_record_end)
                    view!!.findViewById<CircleProgressView>(R.id.progress_pic)
                        .stopProgressAnimation()
                    view!!.findViewById<CircleProgressView>(R.id.progress_pic).progress = 0f
                    view!!.findViewById<Button>(R.id.imv_restart).setEnabled(true)
                    view!!.findViewById<LottieAnimationView>(R.id.lottie_bo).cancelAnimation()
                    view!!.findViewById<LottieAnimationView>(R.id.lottie_bo).visibility = View.GONE

                    // The raw result is formatted and parsed; its score becomes currScore unless
                    // encoding "2" forces 100.
                    voiceBean = DubShowVoiceBean.parse(JsonMapUtils.formatResult(result))

                    currScore = voiceBean?.score!!
                    if (questionBean?.question_encoding!! == "2") {
                        currScore = 100.0f
                    }
                    // When content is shown, encoding "2" turns the whole text green; otherwise
                    // StringColorUtil colours it per word from the parsed result with three
                    // colours.
                    if (questionBean?.question_isdisplaytext == "1") {
                        if (questionBean?.question_encoding!! == "2") {
                            view!!.findViewById<TextView>(R.id.tv_content)
                                ?.textColorResource = R.color.Color_61B12D

                        } else {
                            view!!.findViewById<TextView>(R.id.tv_content)
                                ?.setText(
                                    StringColorUtil(homeActivity as Context)
                                        .setColorByVoice(
                                            voiceBean,
                                            R.color.Color_61B12D,
                                            R.color.Color_8B533,
                                            R.color.RedF20544
                                        ).result
                                )
                        }
                    }
                    view!!.findViewById<ImageView>(R.id.imv_record).imageResource =
                        R.mipmap.dsw_mp_btn_luyin_0
                    view!!.findViewById<LottieAnimationView>(R.id.lottie_finish).visibility =
                        View.VISIBLE
                    view!!.findViewById<ImageView>(R.id.imv_finish).visibility = View.GONE
                    view!!.findViewById<Button>(R.id.imv_restart)
                        .alpha = 1f
                    // A real result ends the post-stop timeout so its cancel cannot wipe this
                    // score.
                    timeDisposable?.dispose()
                    _oe = null
                })
            }

            override fun onAudioData(
                oe: IOralEvalSDK?,
                data: ByteArray?,
                index: Int,
                da: Int
            ) {
            }

            // Cancel resets the controls like an error, but leaves the finish button and score
            // untouched.
            override fun onCancel() {
                ThreadUtils.runOnUiThread(Runnable {
                    isRecord = false
                    if (view == null) return@Runnable
                    recordLoadStop()
                    view!!.findViewById<CircleProgressView>(R.id.progress_pic)
                        .stopProgressAnimation()
                    view!!.findViewById<CircleProgressView>(R.id.progress_pic).progress = 0f
                    view!!.findViewById<Button>(R.id.imv_restart).setEnabled(true)
                    view!!.findViewById<LottieAnimationView>(R.id.lottie_bo).cancelAnimation()
                    view!!.findViewById<LottieAnimationView>(R.id.lottie_bo).visibility = View.GONE
                    view!!.findViewById<ImageView>(R.id.imv_record).imageResource =
                        R.mipmap.dsw_mp_btn_luyin_0
                    stopDispose()
                    _oe = null
                })
            }

            override fun onVolume(oe: IOralEvalSDK?, volume: Int) {}
            override fun onAsyncResult(oe: IOralEvalSDK?, result: String) {}
        })
    }

    //取消计时
    fun stopDispose() {
        // Safe to call repeatedly; it disposes only a live subscription.
        timeDisposable?.let {
            if (!it.isDisposed) it.dispose()
        }
    }

    //    设置回调录音五秒后自动暂停
    fun sendIntervalRange() {
        //先调用dispose方法
        stopDispose()
        // Emits 0 to 4, the first at once and then one per second, so onComplete runs about 4 s
        // after subscribing. If onStop has not arrived by then, the attempt is cancelled with
        // score 0.
        Observable.intervalRange(0, 5, 0, 1, TimeUnit.SECONDS)
            .compose(RxUtils.rxSchedulerHelper2())
            .subscribe(object : Observer<Long> {
                // The handle is kept so stopDispose and onStop can end the timer early.
                override fun onSubscribe(d: Disposable) {
                    timeDisposable = d
                }

                override fun onNext(aLong: Long) {
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                    homeActivity?.mediaPlayer?.setPath(Constant.dsw_record_end)
                    view!!.findViewById<LottieAnimationView>(R.id.lottie_finish).visibility =
                        View.VISIBLE
                    view!!.findViewById<ImageView>(R.id.imv_finish).visibility = View.GONE
                    currScore = 0f
                    _oe?.cancel()
                }
            })
    }

    /**
     * On the first call it takes the GIF from gifImv's drawable and recurses once to show and
     * start it; with no gifImv it does nothing.
     */
    fun recordLoadStart() {
        if (voiceLoad != null) {
            gifImv?.visibility = View.VISIBLE
            voiceLoad?.start()
        } else {
            gifImv?.let {
                voiceLoad = it.drawable as GifDrawable
                recordLoadStart()
            }
        }
    }

    /**
     * Does nothing until recordLoadStart has taken the GIF.
     */
    fun recordLoadStop() {
        if (voiceLoad != null) {
            gifImv?.visibility = View.GONE
            voiceLoad?.stop()
        }

    }


    /**
     * 设置cfg
     */
    private fun setCfg(cfg: StartConfig) {
        // Retry is off and the connect timeout is 5000 ms (5 s). The evaluation mode comes from
        // CommonUtils.cfgMode using the question encoding and the reference text.
        cfg.setReTry(false)
        cfg.setScoreAdjuest(1.9f)
        cfg.setOralEvalMode(CommonUtils.cfgMode(questionBean?.question_encoding!!, recordTxt))
        cfg.setConnectTimeout(5000)
        cfg.setAppKey("YOUR_APP_KEY")
    }

}
