/*
 * Runs one spoken dubbing challenge question. It loads the question for the subject passed in its
 * arguments, shows the question's text, image and audio prompt, records the learner through the
 * oral evaluation SDK and scores the recording. initView reads the arguments. lazyLoad wires the
 * buttons and the progress ring, then asks for record permission; when permission is granted, the
 * question is fetched and setData fills the view. Recording goes from startRecord to the SDK
 * callbacks, which update isRecord, voiceUrl, yzsData and currScore on the UI thread. All sounds
 * go through the host activity's mediaPlayer, and the finish button hands the result to the
 * activity through setYzsData.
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
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.BaseClgGameActivity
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
import org.jetbrains.anko.textColorResource
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

class DubFragment : BaseFragment() {
    /**
     * Uses the tablet layout when App.isPad() is true and the phone layout otherwise; both layouts
     * must contain every view id looked up in this class.
     */
    override fun attachLayoutRes(): Int =
        if (App.isPad()) R.layout.fragment_clg_dub_pic else R.layout.fragment_clg_dub_pic_phone

    /**
     * getInstance writes the arguments under these three keys and initView reads them back, so
     * both must use the same key strings.
     */
    val KEY_Fragment = "key_data"
    var KEY_NUM = "curr_num"
    var KEY_ALL = "all_num"
    /**
     * The subject entry taken from the arguments; only its question_id is used here, to request
     * the full question.
     */
    private var bean: ChallengeSubjectBean.ListBean? = null
    /**
     * Host activity, cast in initView. It owns the mediaPlayer used for every prompt, sound effect
     * and playback here, and it receives the result through setYzsData.
     */
    @JvmField
    var homeActivity: BaseClgGameActivity? = null


    //当前题目
    var questionBean: ChallengeQusetionInfoBean.ListBean? = null

    /**
     * Subscription of the countdown started by sendIntervalRange; stopDispose disposes it.
     */
    var timeDisposable: Disposable? = null
    /**
     * Score of the latest attempt. It is set in onStop (100 when question_encoding is "2"), set to
     * 0 by onError or when the countdown completes, and compared with question_correct when the
     * learner finishes.
     */
    var currScore = 0f

    /**
     * Duration given to the progress ring. When the ring finishes while a recording is running,
     * the recording is stopped just as a manual tap would stop it.
     */
    var audioLength: Int = 30000
    private var voiceBean: DubShowVoiceBean? = null
    private var scoreBean: DubSubmitVoiceBean? = null


    /** 当前题号 */
    private var currNum = 0

    /** 总数 */
    private var allTimes = 0
    /**
     * Reference text for the evaluation. setData copies it from question_content, and startRecord
     * passes it to StartConfig and to cfgMode.
     */
    private var recordTxt = ""
    /**
     * The running evaluation session. startRecord sets it, and onStop, onCancel and onDestroyView
     * set it back to null.
     */
    var _oe: IOralEvalSDK? = null
    /**
     * Address of the last recording, taken from onStop. The restart button plays it back only when
     * it is non-empty.
     */
    @JvmField
    var voiceUrl: String = ""
    var isRight: Boolean = false
    /**
     * Stays true until the tips audio first completes. At that point the question audio is played
     * once if question_playback is "1". playAudio clears this flag directly when there is no tips
     * audio.
     */
    var isFirst = true
    /**
     * Raw result string from onStop; it is passed unchanged to setYzsData.
     */
    var yzsData = ""
    /**
     * Loading animation, taken lazily from gifImv's drawable by recordLoadStart.
     */
    var voiceLoad: GifDrawable? = null
    /**
     * True from the SDK's onStart until onStop, onCancel or onError. It decides whether the record
     * button starts a recording or stops one.
     */
    var isRecord = false
    var isRestart = false
    var gifImv: GifImageView? = null
    /**
     * True while a prepared clip is playing. onPrepared sets it; completion and pauses clear it.
     */
    var isPlay = false
    /**
     * The non-null cast throws if the subject entry is missing. The !! on the two numbers throws
     * only when there are no arguments at all.
     */
    override fun initView(view: View) {
        bean =
            (arguments?.get(KEY_Fragment)) as ChallengeSubjectBean.ListBean
        homeActivity = (activity as BaseClgGameActivity?)!!
        currNum = arguments?.getInt(KEY_NUM)!!
        allTimes = arguments?.getInt(KEY_ALL)!!
    }

    override fun lazyLoad() {
        requireView().findViewById<TextView>(R.id.tv_curr).text =
            CommonUtils.getStringByNum(currNum, true)
        requireView().findViewById<TextView>(R.id.tv_total).text =
            CommonUtils.getStringByNum(allTimes, false)
        if (homeActivity?.isSchool == true) {
            requireView().findViewById<ImageView>(R.id.imv_icon)
                .setImageResource(R.mipmap.ebk_com_ui_se_chevady)
        } else {
            requireView().findViewById<ImageView>(R.id.imv_icon)
                .setImageResource(R.mipmap.ebk_com_ui_kid_scvd)
        }
        requireView().findViewById<ImageView>(R.id.imv_icon).visibility = View.VISIBLE
        // Pauses any clip that is playing, then gives the question audio to the shared player; the
        // onPrepared listener set in onPlayMedia starts it.
        requireView().findViewById<MyRelativeLayout>(R.id.imv_challenge_play).setSingleClickListener {
            if (homeActivity?.mediaPlayer?.isPlaying!!) {
                homeActivity?.mediaPlayer?.pause()
            }
            homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
        }
        // Looked up through the fragment's nullable view, so gifImv can stay null; recordLoadStart
        // and recordLoadStop then do nothing.
        gifImv = view?.findViewById<GifImageView>(R.id.imv_clg_dub_load)
        // When offline, a tap only shows a toast. While recording, a tap stops the session.
        // Otherwise, once the question has loaded, a tap starts the ring and a new recording.
        requireView().findViewById<ImageView>(R.id.imv_record).setSingleClickListener {
            if (!NetworkUtils.isConnected()) {
                ToastUtil.show(getString(R.string.net_disconnect))
            } else {
                if (isRecord) {
                    // Shows the loader while the SDK scores the stopped audio. The countdown then
                    // gives the SDK a limited time before the attempt is treated as failed.
                    recordLoadStart()
                    _oe!!.stop()
                    sendIntervalRange()
                } else if (questionBean != null) {
                    requireView().findViewById<CircleProgressView>(R.id.progress_pic)
                        .startProgressAnimation()
                    startRecord()
                }
            }
        }
        // Plays back the learner's own recording. lottie_restart is shown as a playing indicator,
        // and tapping it pauses playback.
        requireView().findViewById<Button>(R.id.imv_restart).setSingleClickListener {
            if (!TextUtils.isEmpty(voiceUrl)) {
                if (homeActivity?.mediaPlayer?.isPlaying!!) {
                    homeActivity?.mediaPlayer?.pause()
                }
                requireView().findViewById<LottieAnimationView>(R.id.lottie_restart).visibility =
                    View.VISIBLE
                requireView().findViewById<LottieAnimationView>(R.id.lottie_restart)
                    .playAnimation()
                homeActivity?.mediaPlayer?.setPath(voiceUrl)

            }
        }
        requireView().findViewById<LottieAnimationView>(R.id.lottie_restart).setSingleClickListener {
            homeActivity?.mediaPlayer?.pause()
            isPlay = false;
            requireView().findViewById<LottieAnimationView>(R.id.lottie_restart).clearAnimation()
            requireView().findViewById<LottieAnimationView>(R.id.lottie_restart).visibility =
                View.GONE
        }
        // Disables finish and record first, so the result cannot be sent twice. It then cancels
        // any recording or playback still running and reports the result.
        requireView().findViewById<LottieAnimationView>(R.id.lottie_finish).setSingleClickListener {
            requireView().findViewById<LottieAnimationView>(R.id.lottie_finish).isEnabled = false
            requireView().findViewById<ImageView>(R.id.imv_record).isEnabled = false
            if (requireView().findViewById<LottieAnimationView>(R.id.lottie_bo).isAnimating) {
                requireView().findViewById<LottieAnimationView>(R.id.lottie_bo).cancelAnimation()
                requireView().findViewById<LottieAnimationView>(R.id.lottie_bo).visibility =
                    View.GONE
                _oe?.cancel()
            }
            if (requireView().findViewById<LottieAnimationView>(R.id.lottie_restart).isAnimating) {
                homeActivity?.mediaPlayer?.pause()
                requireView().findViewById<LottieAnimationView>(R.id.lottie_restart)
                    .cancelAnimation()
                requireView().findViewById<LottieAnimationView>(R.id.lottie_restart).visibility =
                    View.GONE
            }
            // The comparison is strict. With question_correct "60", a score of 60 gives false and
            // 60.5 gives true. A question_correct value that is not numeric makes toFloat throw.
            isRight = (currScore) > questionBean?.question_correct!!.toFloat()
            homeActivity?.setYzsData(isRight, "", "", 0, yzsData, voiceUrl)
        }

        requireView().findViewById<CircleProgressView>(R.id.progress_pic)
            .setProgressDuration(audioLength)
        requireView().findViewById<CircleProgressView>(R.id.progress_pic)
            .setProgressViewUpdateListener(
                object : CircleProgressView.CircleProgressUpdateListener {
                    override fun onCircleProgressStart(circleProgressView: View?) {
                        //进度开始
                    }

                    override fun onCircleProgressUpdate(circleProgressView: View?, progress: Float) {
                        //进度每更新一次调用一次
                    }

                    // Reaching the end of the ring stops a running recording in the same three
                    // steps as a manual tap: loader, stop, countdown.
                    override fun onCircleProgressFinished(circleProgressView: View?) {
                        //进度结束
                        if (isRecord) {
                            recordLoadStart()
                            _oe!!.stop()
                            sendIntervalRange()
                        }

                    }
                }
            )
        // Called last, so every listener is in place before the question can arrive and call
        // setData.
        getPermission()

    }


    /**
     * Silences anything this page started, then registers this page's prepared and completion
     * listener on the shared player. It also marks the tips audio as wanted, so it plays now or
     * once setData runs.
     */
    override fun onPlayMedia() {
        super.onPlayMedia()
        // requireView throws when the view is gone, so the view lookups are guarded here.
        try {
            if (requireView().findViewById<LottieAnimationView>(R.id.lottie_bo).isAnimating) {
                _oe?.cancel()
            }
            if (isPlay) {
                isPlay = false
                homeActivity?.mediaPlayer?.pause()
            }
            if (requireView().findViewById<LottieAnimationView>(R.id.lottie_restart).isAnimating) {
                requireView().findViewById<LottieAnimationView>(R.id.lottie_restart)
                    .cancelAnimation()

                requireView().findViewById<LottieAnimationView>(R.id.lottie_restart).visibility =
                    View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace();
        }


        homeActivity?.mediaPlayer?.setOnMeidaPlayerHelperListener(object :
            MediaPlayerHelper.OnMeidaPlayerHelperListener {
            // Runs for every clip on the shared player, the record start and end sounds included.
            // It hides whichever indicator is animating. Example: the tips audio ends with isFirst
            // true and question_playback "1", so the question audio is queued next, once only.
            override fun onCompletion(mp: MediaPlayer?) {
                isPlay = false
                if (requireView().findViewById<LottieAnimationView>(R.id.lottie_audio).isAnimating) {
                    requireView().findViewById<LottieAnimationView>(R.id.lottie_audio).visibility =
                        View.GONE
                    requireView().findViewById<LottieAnimationView>(R.id.lottie_audio)
                        .cancelAnimation()
                }
                if (requireView().findViewById<LottieAnimationView>(R.id.lottie_restart).isAnimating) {
                    requireView().findViewById<LottieAnimationView>(R.id.lottie_restart).visibility =
                        View.GONE
                    requireView().findViewById<LottieAnimationView>(R.id.lottie_restart)
                        .cancelAnimation()
                }
                if (isFirst) {
                    isFirst = false
                    if (questionBean?.question_playback.equals("1")) {
                        homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                    }
                }
            }

            // Starts playback as soon as the clip is ready and shows the audio indicator for it.
            override fun onPrepared(mp: MediaPlayer?) {
                mp?.start()
                requireView().findViewById<LottieAnimationView>(R.id.lottie_audio).visibility =
                    View.VISIBLE
                requireView().findViewById<LottieAnimationView>(R.id.lottie_audio).playAnimation()
                isPlay = true
            }
        })
        // onPlayMedia and setData can run in either order. This flag lets whichever one finds the
        // question loaded trigger playAudio. playAudio clears the flag, so the tips audio plays
        // only once.
        isPlayAudio = true;
        playAudio()
    }

    private var isPlayAudio: Boolean = false

    /**
     * Plays the tips audio when there is one. Otherwise it skips the isFirst step and plays the
     * question audio directly when question_playback is "1".
     */
    fun playAudio() {
        if (isPlayAudio && questionBean != null) {
            if (!TextUtils.isEmpty(questionBean?.tips_audiourl)) {
                homeActivity?.mediaPlayer?.setPath(questionBean?.tips_audiourl)
            } else {
                isFirst = false
                if (questionBean?.question_playback.equals("1")) {
                    homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                }
            }
            isPlayAudio = false
        }


    }

    /**
     * The question is requested only from the permission-granted callback. If permission is not
     * granted, the page keeps its empty layout.
     */
    fun getPermission() {
        homeActivity!!.let {
            PermissionHelper.requestRecordPermission(it) {
                getChallengeQuestion()
            }
        }

    }

    /**
     * Builds the request from the subject's question_id. On success it stores the question and
     * renders it; the failure callback is empty, so an error leaves the page unchanged.
     */
    fun getChallengeQuestion() {
        val entity = ChallengeQuestionEntity()
        entity.question_id = bean?.question_id
        MainRetrofit.getService<MainApi>().getChallengeQuestion(entity.param)
            .getData(
                null,
                null,
                false,
                { it ->
                    this@DubFragment.questionBean = it.result.list
                    setData()
                },
                { }
            )
    }

    /**
     * The content text is hidden when it is empty or when question_isdisplaytext is "0". A null
     * question_content throws because of the !!.
     */
    fun setData() {
        //显示内容
        if (TextUtils.isEmpty(questionBean?.question_content!!)) {
            requireView().findViewById<TextView>(R.id.tv_content).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.tv_content).text =
                TextFormatUtils.getTextReplace(questionBean?.question_content!!)
        }
        if (questionBean?.question_isdisplaytext.equals("0")) {
            requireView().findViewById<TextView>(R.id.tv_content).visibility = View.GONE
        }

        requireView().findViewById<TextView>(R.id.tv_title).text =
            TextFormatUtils.getClgTipText(questionBean!!)
        // The replay button and the image each appear only when has_audio or has_img equals 1.
        if (questionBean != null && questionBean!!.has_audio == 1) {
            requireView().findViewById<MyRelativeLayout>(R.id.imv_challenge_play).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<MyRelativeLayout>(R.id.imv_challenge_play).visibility =
                View.GONE
        }
        if (questionBean != null && questionBean!!.has_img == 1) {
            requireView().findViewById<MyImageView>(R.id.imv_pic).visibility = View.VISIBLE
            ImageUtil.loadNotPlace(
                requireContext(),
                requireView().findViewById<ImageView>(R.id.imv_pic),
                questionBean?.question_titleimg
            )
        } else {
            requireView().findViewById<MyImageView>(R.id.imv_pic).visibility = View.GONE
        }
        // Sets recordTxt before any recording can start, because the record button requires
        // questionBean to be non-null.
        recordTxt = questionBean!!.question_content!!
        if (isPlayAudio) {
            playAudio()
        }
    }


    /**
     * Order matters here: show the loader, pause any prompt, play the start sound, show the
     * recording animation and pause icon, and disable restart. The configuration and the SDK
     * session are created last. isRecord becomes true only later, in onStart.
     */
    fun startRecord() {
        recordLoadStart()
        if (homeActivity?.mediaPlayer != null && homeActivity?.mediaPlayer?.isPlaying == true) {
            homeActivity?.mediaPlayer?.pause()
        }

        requireView().findViewById<LottieAnimationView>(R.id.lottie_restart).visibility = View.GONE
        requireView().findViewById<LottieAnimationView>(R.id.lottie_restart).clearAnimation()

        //播放麦克风声音
        homeActivity?.mediaPlayer?.setPath(Constant.dsw_record_start)

        requireView().findViewById<LottieAnimationView>(R.id.lottie_bo).playAnimation()

        requireView().findViewById<LottieAnimationView>(R.id.lottie_bo).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.imv_record)
            .setImageResource(R.mipmap.dsw_mp_ani_zanting)
        requireView().findViewById<Button>(R.id.imv_restart).isEnabled = false
        val cfg: OralEvalSDKFactory.StartConfig = OralEvalSDKFactory.StartConfig(recordTxt)
        //设置打分模式
        setCfg(cfg)
        // The SDK calls these methods off the UI thread, so each one posts its work through
        // ThreadUtils.runOnUiThread before touching fields or views.
        _oe = OralEvalSDKFactory.start(homeActivity, cfg, object : IOralEvalSDK.ICallback {
            override fun onStart(p0: IOralEvalSDK?, p1: Int) {
                //录音启动回调
                ThreadUtils.runOnUiThread {
                    isRecord = true
                    recordLoadStop()

                }
            }

            override fun onStartOralEval() {
            }

            override fun onVolume(p0: IOralEvalSDK?, p1: Int) {
            }

            // Fields are updated before the view check, so voiceUrl and isRecord are correct even
            // if the view is gone. Only the view work is skipped in that case.
            override fun onStop(
                p0: IOralEvalSDK?,
                result: String?,
                p2: Boolean,
                audioUrl: String?,
                reason: IOralEvalSDK.EndReason?
            ) {
                //录音停止
                ThreadUtils.runOnUiThread {
                    recordLoadStop()
                    voiceUrl = audioUrl.toString()
                    isRecord = false
                    if (view == null) return@runOnUiThread
                    yzsData = result!!
                    homeActivity?.mediaPlayer?.setPath(Constant.dsw_record_end)
                    requireView().findViewById<CircleProgressView>(R.id.progress_pic)
                        .stopProgressAnimation()
                    requireView().findViewById<CircleProgressView>(R.id.progress_pic).setProgress(0f)
                    requireView().findViewById<Button>(R.id.imv_restart).isEnabled = true
                    requireView().findViewById<LottieAnimationView>(R.id.lottie_bo).cancelAnimation()
                    requireView().findViewById<LottieAnimationView>(R.id.lottie_bo).visibility =
                        View.GONE
                    // The parsed result drives both the score and the per-word colouring.
                    voiceBean = DubShowVoiceBean.parse(JsonMapUtils.formatResult(result))

                    // Example: when question_encoding is "2", currScore is 100 whatever the SDK
                    // returns. Otherwise it is the parsed score; a null score throws because of
                    // the !!.
                    currScore =
                        if (questionBean?.question_encoding!!.equals("2")) 100f else voiceBean?.score!!


                    // Runs only when the text is displayed. The content is coloured per word in
                    // green, another colour or red based on the voice result, or shown all green
                    // for encoding "2".
                    if (questionBean?.question_isdisplaytext.equals("1")) {
                        if (!questionBean?.question_encoding!!.equals("2")) {
                            if (requireView().findViewById<TextView>(R.id.tv_content) != null)
                                requireView().findViewById<TextView>(R.id.tv_content).text =
                                    StringColorUtil(homeActivity).setColorByVoice(
                                        voiceBean,
                                        R.color.Color_61B12D,
                                        R.color.Color_8B533,
                                        R.color.RedF20544
                                    ).result
                        } else {
                            requireView().findViewById<TextView>(R.id.tv_content)
                                ?.textColorResource = R.color.Color_61B12D
                        }
                    }
                    requireView().findViewById<ImageView>(R.id.imv_record)
                        .setImageResource(R.mipmap.dsw_mp_btn_luyin_0)
                    requireView().findViewById<Button>(R.id.imv_restart).alpha = 1F
                    requireView().findViewById<LottieAnimationView>(R.id.lottie_finish).visibility =
                        View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.imv_finish).visibility = View.GONE
                    // Disposing the countdown here stops its onComplete from later zeroing this
                    // score and cancelling the session.
                    stopDispose()
                    _oe = null
                }

            }

            // Resets the recording controls but leaves voiceUrl, yzsData and currScore from any
            // earlier attempt in place, and does not show the finish button.
            override fun onCancel() {
                //录音取消
                ThreadUtils.runOnUiThread {
                    isRecord = false
                    recordLoadStop()
                    if (view == null) return@runOnUiThread
                    requireView().findViewById<CircleProgressView>(R.id.progress_pic)
                        .stopProgressAnimation()
                    requireView().findViewById<CircleProgressView>(R.id.progress_pic).setProgress(0f)
                    requireView().findViewById<Button>(R.id.imv_restart).isEnabled = true
                    requireView().findViewById<LottieAnimationView>(R.id.lottie_bo).cancelAnimation()
                    requireView().findViewById<LottieAnimationView>(R.id.lottie_bo).visibility =
                        View.GONE
                    requireView().findViewById<ImageView>(R.id.imv_record)
                        .setImageResource(R.mipmap.dsw_mp_btn_luyin_0)
                    stopDispose()
                    _oe = null
                }

            }

            // Treats the attempt as scored 0. It re-enables restart, shows the finish button and
            // plays the end sound, just as the countdown does when it completes.
            override fun onError(
                p0: IOralEvalSDK?,
                error: SDKError?,
                p2: IOralEvalSDK.OfflineSDKError?
            ) {
                //录音停止错误
                ThreadUtils.runOnUiThread {
                    isRecord = false
                    if (view == null) return@runOnUiThread
                    requireView().findViewById<Button>(R.id.imv_restart).isEnabled = true
                    requireView().findViewById<CircleProgressView>(R.id.progress_pic)
                        .clearAnimation()
                    requireView().findViewById<LottieAnimationView>(R.id.lottie_bo).cancelAnimation()
                    requireView().findViewById<LottieAnimationView>(R.id.lottie_bo).visibility =
                        View.GONE
                    requireView().findViewById<ImageView>(R.id.imv_record)
                        .setImageResource(R.mipmap.dsw_mp_btn_luyin_0)
                    requireView().findViewById<Button>(R.id.imv_restart).alpha = 1F
                    requireView().findViewById<LottieAnimationView>(R.id.lottie_finish).visibility =
                        View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.imv_finish).visibility = View.GONE
                    recordLoadStop()
                    stopDispose()
                    homeActivity?.mediaPlayer?.setPath(Constant.dsw_record_end)
                    currScore = 0f
                }

            }

            override fun onAudioData(oralEvalSDK: IOralEvalSDK?, bytes: ByteArray?, i: Int, i1: Int) {
                //录音发送数据监听
            }

            override fun onOpusData(
                oralEvalSDK: IOralEvalSDK?,
                data: ByteArray?,
                offset: Int,
                length: Int
            ) {
                //录音opus模式回调
            }

            override fun onAsyncResult(oralEvalSDK: IOralEvalSDK?, json: String?) {
                //录音分析服务异步返回数据监听
            }

        })

    }


    /**
     * Stops the countdown and the session before the view is destroyed. The callbacks return early
     * once view is null, and the countdown's onComplete calls requireView.
     */
    override fun onDestroyView() {
        stopDispose()
        _oe?.cancel()
        _oe = null
        super.onDestroyView()
    }

    /**
     * Disposes only a live subscription, so calling it repeatedly or before any countdown has
     * started does nothing.
     */
    fun stopDispose() {
        if (timeDisposable != null && !timeDisposable?.isDisposed!!) {
            timeDisposable?.dispose()
        }

    }

    /**
     * intervalRange(0, 5, 0, 1 s) emits 0 to 4 at 0, 1, 2, 3 and 4 seconds, so onComplete runs
     * about four seconds after the stop. A result arriving in onStop before then disposes the
     * countdown.
     */
    fun sendIntervalRange() {
        stopDispose()
        Observable.intervalRange(
            0L,
            5L,
            0L,
            1,
            TimeUnit.SECONDS
        )
            .compose(RxUtils.rxSchedulerHelper2())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    timeDisposable = d
                }

                override fun onNext(t: Long) {

                }

                override fun onError(e: Throwable) {

                }

                // Reached only when no onStop or onError has disposed the countdown. The attempt
                // is then treated as scored 0 and the pending session is cancelled.
                override fun onComplete() {
                    homeActivity?.mediaPlayer?.setPath(Constant.dsw_record_end)
                    currScore = 0f
                    requireView().findViewById<LottieAnimationView>(R.id.lottie_finish).visibility =
                        View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.imv_finish).visibility = View.GONE
                    _oe?.cancel()
                }

            })

    }

    /**
     * 设置打分模式
     * @param cfg
     */
    private fun setCfg(cfg: OralEvalSDKFactory.StartConfig) {
        // Needs the question loaded: question_encoding is read with !!, and recordTxt must already
        // hold the content. Retries are turned off, and the score adjustment is fixed at 1.9.
        cfg.setReTry(false)

        cfg.setScoreAdjuest(1.9f)

        // 设置打分模式参数
        cfg.setOralEvalMode(CommonUtils.cfgMode(questionBean?.question_encoding!!, recordTxt))

        cfg.setConnectTimeout(5000)
        cfg.setAppKey("YOUR_APP_KEY")
    }


    /**
     * On the first call it takes the GifDrawable from gifImv and calls itself once to start it. If
     * gifImv is null it does nothing, and a drawable of any other type makes the cast throw.
     */
    fun recordLoadStart() {
        if (voiceLoad != null) {
            gifImv?.visibility = View.VISIBLE
            voiceLoad?.start()
        } else {
            if (gifImv != null) {
                voiceLoad = gifImv!!.drawable as GifDrawable
                recordLoadStart()
            }
        }
    }

    /**
     * Does nothing until recordLoadStart has captured the drawable.
     */
    fun recordLoadStop() {
        if (voiceLoad != null) {
            gifImv?.visibility = View.GONE
            voiceLoad?.stop()
        }
    }

    /**
     * Builds a new fragment from an existing instance, because the keys are instance fields. The
     * two numbers are stored as serializable values and read back with getInt.
     */
    fun getInstance(curr: Int, all: Int, i: ChallengeSubjectBean.ListBean): DubFragment {
        val bundle = Bundle()
        bundle.putSerializable(KEY_Fragment, i)
        bundle.putSerializable(KEY_NUM, curr)
        bundle.putSerializable(KEY_ALL, all)
        val fragment = DubFragment()
        fragment.arguments = bundle
        return fragment
    }
}
