/*
 * Runs one read-aloud challenge question: it loads the question, plays its prompt audio, records
 * the user's reading through the oral evaluation SDK and reports a pass or fail to the host
 * activity. initView reads the subject, current number and total from the arguments; lazyLoad
 * wires the buttons and then asks for record permission, whose callback fetches the question and
 * fills questionBean, which setData renders and playAudio voices. All audio goes through the host
 * activity's shared mediaPlayer, whose listener onPlayMedia installs. Tapping record calls
 * startRecord to open an SDK session in _oe; the SDK callbacks hop to the UI thread and update
 * isRecord, voiceUrl, yzsData and currScore. Stopping, by a tap or by the progress ring running
 * out, calls _oe.stop() and then sendIntervalRange, a short timer that cancels the session if no
 * result arrives. The finish button compares currScore with the question's pass mark and hands the
 * outcome to homeActivity.setYzsData.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Dub

import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ThreadUtils
import com.github.fastshape.MyImageView
import com.github.fastshape.MyRelativeLayout
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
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
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ClgRyderHomeActivity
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
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.textColorResource
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

class DubRyderFragment : BaseFragment() {

    /**
     * Timer started by sendIntervalRange and stored in its onSubscribe; stopDispose disposes it,
     * and so do onStop, onError, onCancel and onDestroyView.
     */
    var timeDisposable: Disposable? = null
    /**
     * True from the shared player's onPrepared until onCompletion; onResume pauses the player
     * while it is set, and tapping the restart animation clears it.
     */
    var isPlay: Boolean = false
    /**
     * Subject item from the arguments; only its question_id is read, to request the full question.
     */
    private var bean: ChallengeSubjectBean.ListBean? = null
    /**
     * Both numbers come from the arguments and are shown through CommonUtils.getStringByNum in
     * lazyLoad.
     */
    private var currNum: Int = 0
    private var allTimes: Int = 0

    private var scoreBean: DubSubmitVoiceBean? = null
    /**
     * Set true only in the SDK's onStart callback and false in onError, onStop and onCancel; the
     * record tap and the progress-finish listener use it to choose between stopping and starting.
     */
    var isRecord: Boolean = false
    /**
     * Current SDK session; onStop and onCancel set it back to null, and it is cancelled on view
     * destruction, on resume while the wave animation runs, on finish and when the wait timer
     * completes.
     */
    var _oe: IOralEvalSDK? = null
    /**
     * Bundle keys shared by getInstance and initView; getInstance reads them from the instance it
     * is called on and initView from the new fragment, so both sides must keep the same values.
     */
    val KEY_Fragment: String = "key_data"
    var KEY_NUM: String = "curr_num"
    var KEY_ALL: String = "all_num"
    /**
     * Host activity, cast in initView; the cast throws if the fragment sits in any other activity,
     * and its mediaPlayer is shared with the rest of the challenge.
     */
    internal var homeActivity: ClgRyderHomeActivity? = null

    //录音进度时长(毫秒)
    var audioLength = 30 * 1000

    //录音文本
    private var recordTxt: String = ""
    /**
     * One-shot gate for playAudio, set in onPlayMedia. If onPlayMedia runs before the question
     * arrives, playAudio does nothing and the flag stays true, so the playAudio call in the
     * request's success callback plays the audio instead.
     */
    private var isPlayAudio: Boolean = false

    //当前亮分
    var currScore: Float = 0f
    /**
     * GifDrawable taken lazily from gifImv by recordLoadStart and cached here.
     */
    var voiceLoad: GifDrawable? = null
    var gifImv: GifImageView? = null

    //语评结果
    private var voiceBean: DubShowVoiceBean? = null
    /**
     * Null until getChallengeQuestion succeeds; setData, setCfg, onStop and the finish tap use !!
     * on its fields, so they require a loaded question.
     */
    var questionBean: ChallengeQusetionInfoBean.ListBean? = null
    /**
     * Recorded voice URL from the SDK's onStop; a null value becomes the text "null", which is not
     * empty, so the restart button's empty check lets it through.
     */
    internal var voiceUrl: String = ""
    /**
     * True until the first completion on the shared player; that completion, normally the end of
     * the tip audio, queues the question audio when question_playback is "1".
     */
    var isFirst = true
    var isRestart = false
    //语评返回jsonStr
    var yzsData = ""

    /**
     * 显示录音加载动画
     */
    fun recordLoadStart() {
        // With a cached drawable it shows and starts the GIF. Otherwise it casts gifImv's drawable
        // to GifDrawable, caches it and calls itself once more; a null gifImv leaves nothing to
        // do, and a drawable that is not a GIF makes the cast throw.
        if (voiceLoad != null) {
            gifImv?.visibility = View.VISIBLE
            voiceLoad?.start()
        } else if (gifImv != null) {
            voiceLoad = gifImv?.drawable as GifDrawable
            recordLoadStart()
        }
    }

    /**
     * Acts only after recordLoadStart has cached the drawable, so an early call does nothing.
     */
    fun recordLoadStop() {
        if (voiceLoad != null) {
            gifImv?.visibility = View.GONE
            voiceLoad?.stop()
        }
    }

    /**
     * Outcome of the last finish tap, passed to the host activity.
     */
    var isRight = false

    /**
     * An instance method rather than a factory on a companion, so callers need an existing
     * fragment to build a new one. The numbers go in through putSerializable as boxed Integers,
     * which is why initView can read them back with getInt.
     */
    fun getInstance(
        curr: Int,
        all: Int,
        i: ChallengeSubjectBean.ListBean
    ): DubRyderFragment {
        val bundle = Bundle()
        bundle.putSerializable(KEY_Fragment, i)
        bundle.putSerializable(KEY_NUM, curr)
        bundle.putSerializable(KEY_ALL, all)
        val fragment = DubRyderFragment()
        fragment.arguments = bundle
        return fragment
    }

    /**
     * Picks the pad or the phone layout; both must contain every view id this fragment looks up.
     */
    override fun attachLayoutRes(): Int {
        return if (App.isPad()) R.layout.fragment_clg_dub_pic
        else
            R.layout.fragment_clg_dub_pic_phone
    }

    override fun initView(view: View) {
        // Throws if the arguments are missing or hold no subject bean, because the cast and the !!
        // below are not null-tolerant.
        bean = arguments?.get(KEY_Fragment) as ChallengeSubjectBean.ListBean
        homeActivity = (activity as ClgRyderHomeActivity)
        currNum = arguments?.getInt(KEY_NUM)!!
        allTimes = arguments?.getInt(KEY_ALL)!!
        
        this.requireView().findViewById<ImageView>(R.id.imv_icon).imageResource =
            R.mipmap.clg_com_ui_rader
        this.requireView().findViewById<ImageView>(R.id.imv_icon).visibility = View.VISIBLE
    }

    /**
     * Cancels an evaluation that is still running (the wave animation marks it), pauses playback
     * and hides the replay animation, so coming back never resumes a stale recording or playback.
     */
    override fun onResume() {
        super.onResume()
        if (this.requireView().findViewById<LottieAnimationView>(R.id.lottie_bo).isAnimating) {
            _oe?.cancel()
        }
        if (isPlay) {
            isPlay = false
            homeActivity?.mediaPlayer?.pause()
        }

        if (this.requireView().findViewById<LottieAnimationView>(R.id.lottie_restart).isAnimating) {
            this.requireView().findViewById<LottieAnimationView>(R.id.lottie_restart)
                .cancelAnimation()
            this.requireView().findViewById<LottieAnimationView>(R.id.lottie_restart).visibility =
                View.GONE
        }
    }

    /**
     * Disposes the timer and cancels the session before the view goes away; the SDK callbacks also
     * return early when view is null.
     */
    override fun onDestroyView() {
        stopDispose()
        _oe?.cancel()
        super.onDestroyView()
    }

    /**
     * Wires every control and only then asks for permission, so the question request starts after
     * all handlers exist. Each listener ignores taps within 1000 ms of the last accepted one: taps
     * at 0 ms and 800 ms count once, a third at 1200 ms counts again.
     */
    override fun lazyLoad() {
        this.requireView().findViewById<TextView>(R.id.tv_curr).text =
            CommonUtils.getStringByNum(currNum, true)
        this.requireView().findViewById<TextView>(R.id.tv_total).text =
            CommonUtils.getStringByNum(allTimes, false)

        val recordPlayView = requireView().findViewById<MyRelativeLayout>(R.id.imv_challenge_play)
        recordPlayView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - recordPlayView!!.getLastClickTime() > 1000L || recordPlayView is Checkable) {
                    recordPlayView.setLastClickTime(currentTimeMillis)
                    // isPlaying!! throws when the host activity or its mediaPlayer is null.
                    if (homeActivity?.mediaPlayer?.isPlaying!!) {
                        homeActivity?.mediaPlayer?.pause()
                    }
                    // Replays the question audio; the listener installed in onPlayMedia starts it
                    // once prepared.
                    homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                }
            }
        })

        val tvTitle = requireView().findViewById<TextView>(R.id.tv_title)
        tvTitle.textColorResource = R.color.white
        gifImv = requireView().findViewById<GifImageView>(R.id.imv_clg_dub_load)

        val recordView = requireView().findViewById<ImageView>(R.id.imv_record)
        recordView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - recordView!!.getLastClickTime() > 1000L || recordView is Checkable) {
                    recordView.setLastClickTime(currentTimeMillis)
                    // Checks the network before either branch, since both evaluating and stopping
                    // need it.
                    if (!NetworkUtils.isConnected()) {
                        ToastUtil.show(getString(R.string.net_disconnect))
                        return
                    }
                    // While recording, the tap stops the session and starts the wait for a result;
                    // otherwise it starts the progress ring and a new recording, but only once the
                    // question has loaded.
                    if (isRecord) {
                        recordLoadStart()
                        _oe!!.stop()
                        sendIntervalRange()
                    } else if (questionBean != null) {
                        this@DubRyderFragment.requireView()
                            .findViewById<CircleProgressView>(R.id.progress_pic)
                            .startProgressAnimation()
                        startRecord()
                    }
                }
            }
        })

        val restartView = requireView().findViewById<Button>(R.id.imv_restart)
        restartView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - restartView!!.getLastClickTime() > 1000L || restartView is Checkable) {
                    restartView.setLastClickTime(currentTimeMillis)
                    // Plays back the user's own recording; onCompletion hides the replay animation
                    // when it ends.
                    if (!TextUtils.isEmpty(voiceUrl)) {
                        if (homeActivity?.mediaPlayer?.isPlaying!!) {
                            homeActivity?.mediaPlayer?.pause()
                        }
                        this@DubRyderFragment.requireView()
                            .findViewById<LottieAnimationView>(R.id.lottie_restart).visibility =
                            View.VISIBLE
                        this@DubRyderFragment.requireView()
                            .findViewById<LottieAnimationView>(R.id.lottie_restart).playAnimation()
                        homeActivity?.mediaPlayer?.setPath(voiceUrl)
                    }
                }
            }
        })

        val restartAnimView =
            requireView().findViewById<LottieAnimationView>(R.id.lottie_restart)
        restartAnimView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - restartAnimView!!.getLastClickTime() > 1000L || restartAnimView is Checkable) {
                    restartAnimView.setLastClickTime(currentTimeMillis)

                    // Tapping the replay animation stops playback and hides the animation.
                    homeActivity?.mediaPlayer?.pause()
                    isPlay = false
                    this@DubRyderFragment.requireView()
                        .findViewById<LottieAnimationView>(R.id.lottie_restart).clearAnimation()
                    this@DubRyderFragment.requireView()
                        .findViewById<LottieAnimationView>(R.id.lottie_restart).visibility =
                        View.GONE
                }
            }
        })


        val finishView = requireView().findViewById<LottieAnimationView>(R.id.lottie_finish)
        finishView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - finishView!!.getLastClickTime() > 1000L || finishView is Checkable) {
                    finishView.setLastClickTime(currentTimeMillis)
                    val finishAnim = this@DubRyderFragment.requireView()
                        .findViewById<LottieAnimationView>(R.id.lottie_finish)
                    // Both controls are disabled first, so a second finish or a new recording
                    // cannot start while the result is handed off.
                    finishAnim.isEnabled = false
                    this@DubRyderFragment.requireView().findViewById<ImageView>(R.id.imv_record).isEnabled =
                        false
                    // A running wave animation means a session is still open, so it is cancelled
                    // before scoring.
                    if (this@DubRyderFragment.requireView()
                            .findViewById<LottieAnimationView>(R.id.lottie_bo).isAnimating
                    ) {
                        this@DubRyderFragment.requireView()
                            .findViewById<LottieAnimationView>(R.id.lottie_bo).cancelAnimation()
                        this@DubRyderFragment.requireView()
                            .findViewById<LottieAnimationView>(R.id.lottie_bo).visibility =
                            View.GONE
                        //语评结束
                        _oe?.cancel()
                    }
                    if (this@DubRyderFragment.requireView()
                            .findViewById<LottieAnimationView>(R.id.lottie_restart).isAnimating
                    ) {
                        homeActivity?.mediaPlayer?.pause()
                        this@DubRyderFragment.requireView()
                            .findViewById<LottieAnimationView>(R.id.lottie_restart).cancelAnimation()
                        this@DubRyderFragment.requireView()
                            .findViewById<LottieAnimationView>(R.id.lottie_restart).visibility =
                            View.GONE
                    }
                    //得分超过合格分即为答对
                    isRight = currScore > questionBean?.question_correct!!.toFloat()
                    homeActivity?.setYzsData(isRight, "", "", 0, yzsData, voiceUrl)
                }
            }
        })
        // The ring lasts audioLength, 30000 ms; when it finishes during a recording it takes the
        // same stop path as a second tap on record.
        this.requireView().findViewById<CircleProgressView>(R.id.progress_pic)
            .setProgressDuration(audioLength)
        this@DubRyderFragment.requireView().findViewById<CircleProgressView>(R.id.progress_pic)
            .setProgressViewUpdateListener(object : CircleProgressView.CircleProgressUpdateListener {
                override fun onCircleProgressFinished(view: View) {
                    if (isRecord) {
                        recordLoadStart()
                        _oe!!.stop()
                        sendIntervalRange()
                    }
                }

                override fun onCircleProgressStart(view: View) {

                }

                override fun onCircleProgressUpdate(view: View, progress: Float) {

                }

            })
        // The question is fetched only from inside the permission callback.
        getPermission()
    }

    /**
     * Replaces the shared player's listener with this fragment's, so its animations and chained
     * audio apply to every track set on that player while this listener is installed.
     */
    override fun onPlayMedia() {
        super.onPlayMedia()
        homeActivity?.mediaPlayer?.setOnMeidaPlayerHelperListener(object :
            MediaPlayerHelper.OnMeidaPlayerHelperListener {
            override fun onPrepared(mp: MediaPlayer?) {
                // The player is started here rather than by setPath, and the audio animation shows
                // for as long as it plays.
                mp?.start()
                this@DubRyderFragment.requireView().findViewById<LottieAnimationView>(R.id.lottie_audio).visibility =
                    View.VISIBLE
                this@DubRyderFragment.requireView().findViewById<LottieAnimationView>(R.id.lottie_audio)
                    .playAnimation()
                isPlay = true
            }

            override fun onCompletion(mp: MediaPlayer?) {
                isPlay = false
                if (this@DubRyderFragment.requireView().findViewById<LottieAnimationView>(R.id.lottie_audio).isAnimating) {
                    this@DubRyderFragment.requireView()
                        .findViewById<LottieAnimationView>(R.id.lottie_audio).visibility =
                        View.GONE
                    this@DubRyderFragment.requireView()
                        .findViewById<LottieAnimationView>(R.id.lottie_audio).cancelAnimation()
                }

                if (this@DubRyderFragment.requireView().findViewById<LottieAnimationView>(R.id.lottie_restart).isAnimating) {
                    this@DubRyderFragment.requireView()
                        .findViewById<LottieAnimationView>(R.id.lottie_restart).visibility =
                        View.GONE
                    this@DubRyderFragment.requireView()
                        .findViewById<LottieAnimationView>(R.id.lottie_restart).cancelAnimation()
                }

                // Chains the question audio once, after the first track ends, which is the tip
                // audio when playAudio set one.
                if (isFirst) {
                    isFirst = false
                    if (questionBean?.question_playback.equals("1")) {
                        homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                    }
                }
            }
        })
        isPlayAudio = true
        playAudio()
    }

    /**
     * Plays the tip audio when there is one and leaves the question audio to the first completion;
     * without a tip it clears isFirst and plays the question audio at once when question_playback
     * is "1". It runs only while isPlayAudio is set and the question has loaded, then clears the
     * flag.
     */
    fun playAudio() {
        if (isPlayAudio && questionBean != null) {
            if (!TextUtils.isEmpty(questionBean!!.tips_audiourl))
                homeActivity?.mediaPlayer?.setPath(questionBean!!.tips_audiourl)
            else {
                isFirst = false
                if (questionBean?.question_playback.equals("1")) {
                    homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                }
            }
            isPlayAudio = false
        }
    }

    /**
     * homeActivity!! throws if initView has not run.
     */
    fun getPermission() {
        PermissionHelper.requestRecordPermission(activity = homeActivity!!,
            calback = ({
                getChallengeQuestion()
            }))
    }

    /**
     * getChallengeQuestion
     * 获取挑战题目
     * params [question_id(习题id)]
     */
    fun getChallengeQuestion() {
        // Sends the subject's question_id. On success it stores the question, renders it and tries
        // playAudio; on error it disables recording and finishing, so the user cannot proceed
        // without a question.
        val entity = ChallengeQuestionEntity()
        entity.question_id = bean?.question_id
        MainRetrofit.service.getChallengeQuestion(entity.param)
            .getData(
                model = null,
                view = null,
                onSuccess = {
                    questionBean = it.result.list
                    setData()
                    playAudio()
                },
                onError = {
                    requireView().findViewById<ImageView>(R.id.imv_record).isEnabled = false
                    requireView().findViewById<LottieAnimationView>(R.id.lottie_finish).isEnabled = false
                },
                isShowLoading = false
            )
    }

    /**
     * Hides the text when it is empty or question_isdisplaytext is "0", toggles the play button on
     * has_audio == 1 and the picture on has_img == 1. It also stores question_content in
     * recordTxt, which startRecord needs as the reference text, so it must run before any
     * recording.
     */
    fun setData() {
        if (TextUtils.isEmpty(questionBean?.question_content!!)) {
            this.requireView().findViewById<TextView>(R.id.tv_content).visibility = View.GONE
        } else {
            this.requireView().findViewById<TextView>(R.id.tv_content)?.text =
                TextFormatUtils.getTextReplace(questionBean?.question_content!!)
        }
        if (questionBean?.question_isdisplaytext.equals("0")) {
            this.requireView().findViewById<TextView>(R.id.tv_content).visibility = View.GONE
        }
        val tvTitle = requireView().findViewById<TextView>(R.id.tv_title)
        tvTitle.text = questionBean?.question_title

        //语音
        if (questionBean?.has_audio == 1) {
            requireView().findViewById<MyRelativeLayout>(R.id.imv_challenge_play).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<MyRelativeLayout>(R.id.imv_challenge_play).visibility =
                View.GONE
        }
        //图片
        if (questionBean?.has_img == 1) {
            requireView().findViewById<MyImageView>(R.id.imv_pic).visibility = View.VISIBLE
            ImageUtil.loadNotPlace(
                requireContext(),
                requireView().findViewById<MyImageView>(R.id.imv_pic),
                questionBean?.question_titleimg
            )
        } else {
            requireView().findViewById<MyImageView>(R.id.imv_pic).visibility = View.GONE
        }
        recordTxt = questionBean?.question_content!!
    }

    /**
     * Prepares the UI before opening the session: it shows the loader, pauses playback, hides the
     * replay animation, plays the start sound, shows the wave animation, swaps the record icon to
     * pause and disables replay. The loader stays until the SDK's onStart.
     */
    fun startRecord() {
        recordLoadStart()
        if (homeActivity?.mediaPlayer != null) {
            if (homeActivity?.mediaPlayer?.isPlaying == true) {
                homeActivity?.mediaPlayer?.pause()
            }
        }
        this.requireView().findViewById<LottieAnimationView>(R.id.lottie_restart).visibility =
            View.GONE
        this@DubRyderFragment.requireView()
            .findViewById<LottieAnimationView>(R.id.lottie_restart).clearAnimation()
        homeActivity?.mediaPlayer?.setPath(Constant.dsw_record_start)
        this@DubRyderFragment.requireView()
            .findViewById<LottieAnimationView>(R.id.lottie_bo).playAnimation()
        this@DubRyderFragment.requireView().findViewById<LottieAnimationView>(R.id.lottie_bo).visibility =
            View.VISIBLE
        this@DubRyderFragment.requireView().findViewById<ImageView>(R.id.imv_record).imageResource =
            R.mipmap.dsw_mp_ani_zanting
        this@DubRyderFragment.requireView().findViewById<Button>(R.id.imv_restart).isEnabled =
            false

        // The reference text the SDK scores against is recordTxt, set by setData.
        val config = OralEvalSDKFactory.StartConfig(recordTxt)
        //设置语评配置参数
        setCfg(config)
        _oe = OralEvalSDKFactory.start(
            homeActivity as Context?,
            config,
            object : IOralEvalSDK.ICallback {
                override fun onAsyncResult(p0: IOralEvalSDK?, p1: String?) {
                }

                override fun onAudioData(p0: IOralEvalSDK?, p1: ByteArray?, p2: Int, p3: Int) {
                }

                override fun onError(
                    p0: IOralEvalSDK?,
                    p1: SDKError?,
                    p2: IOralEvalSDK.OfflineSDKError?
                ) { //语评错误回调
                    // SDK callbacks are posted to the UI thread, and a destroyed view ends the
                    // work. An error sets currScore to 0, resets the ring, icon and animations and
                    // enables replay, but leaves _oe set.
                    ThreadUtils.runOnUiThread {
                        if (view == null) return@runOnUiThread
                        isRecord = false
                        this@DubRyderFragment.requireView()
                            .findViewById<LottieAnimationView>(R.id.lottie_finish).visibility =
                            View.VISIBLE
                        this@DubRyderFragment.requireView()
                            .findViewById<ImageView>(R.id.imv_finish).visibility = View.GONE
                        //录音结束音效
                        homeActivity?.mediaPlayer?.setPath(Constant.dsw_record_end)
                        currScore = 0f
                        this@DubRyderFragment.requireView()
                            .findViewById<CircleProgressView>(R.id.progress_pic)
                            .stopProgressAnimation()
                        this@DubRyderFragment.requireView()
                            .findViewById<CircleProgressView>(R.id.progress_pic).setProgress(0f)
                        this@DubRyderFragment.requireView().findViewById<Button>(R.id.imv_restart).isEnabled =
                            true
                        this@DubRyderFragment.requireView()
                            .findViewById<LottieAnimationView>(R.id.lottie_bo).cancelAnimation()
                        this@DubRyderFragment.requireView()
                            .findViewById<LottieAnimationView>(R.id.lottie_bo).visibility =
                            View.GONE
                        this@DubRyderFragment.requireView()
                            .findViewById<ImageView>(R.id.imv_record).imageResource =
                            R.mipmap.dsw_mp_btn_luyin_0
                        stopDispose()
                        recordLoadStop()
                    }
                }

                override fun onOpusData(p0: IOralEvalSDK?, p1: ByteArray?, p2: Int, p3: Int) {
                }

                // isRecord turns true only here, once the SDK reports the session has started.
                override fun onStart(p0: IOralEvalSDK?, p1: Int) { //语评开始回调
                    ThreadUtils.runOnUiThread {
                        isRecord = true
                        recordLoadStop()
                    }
                }

                override fun onStartOralEval() {
                }

                override fun onStop(
                    p0: IOralEvalSDK?,
                    p1: String?,
                    p2: Boolean,
                    p3: String?,
                    p4: IOralEvalSDK.EndReason?
                ) {//语评结束回调
                    // p3 carries the recording URL and p1 the result JSON, which the finish tap
                    // forwards. Disposing the timer below keeps the fallback from cancelling a
                    // session that has already answered.
                    ThreadUtils.runOnUiThread {
                        if (view == null) return@runOnUiThread
                        recordLoadStop()
                        //语音url
                        this@DubRyderFragment.voiceUrl = p3.toString()
                        isRecord = false
                        //yzsData(jsonStr)
                        this@DubRyderFragment.yzsData = p1!!
                        //录音结束音效
                        homeActivity?.mediaPlayer?.setPath(Constant.dsw_record_end)
                        this@DubRyderFragment.requireView()
                            .findViewById<CircleProgressView>(R.id.progress_pic)
                            .stopProgressAnimation()
                        this@DubRyderFragment.requireView()
                            .findViewById<CircleProgressView>(R.id.progress_pic).setProgress(0f)
                        this@DubRyderFragment.requireView().findViewById<Button>(R.id.imv_restart).isEnabled =
                            true
                        this@DubRyderFragment.requireView()
                            .findViewById<LottieAnimationView>(R.id.lottie_bo).cancelAnimation()
                        this@DubRyderFragment.requireView()
                            .findViewById<LottieAnimationView>(R.id.lottie_bo).visibility =
                            View.GONE

                        voiceBean =
                            DubShowVoiceBean.parse(JsonMapUtils.formatResult(p1))
                        this@DubRyderFragment.currScore = voiceBean?.score!!
                        // Encoding "2" always yields 100; for example, a parsed score of 40 still
                        // becomes 100, so the finish tap passes whenever the pass mark is below
                        // 100. Any other encoding uses the parsed score.
                        currScore =
                            if (questionBean?.question_encoding!! == "2") 100f else voiceBean?.score!!
                        if (questionBean?.question_isdisplaytext.equals("1")) { //是否显示题目 1显示 0不显示
                            // Non-"2" questions get per-word colouring from the parsed result
                            // through StringColorUtil; encoding "2" turns the whole text one
                            // colour.
                            if (questionBean?.question_encoding!! != "2") {
                                this@DubRyderFragment.requireView().findViewById<TextView>(R.id.tv_content)
                                    ?.setText(
                                        StringColorUtil(homeActivity as Context?).setColorByVoice(
                                            voiceBean,
                                            R.color.Color_61B12D,
                                            R.color.Color_8B533,
                                            R.color.RedF20544
                                        ).result
                                    )
                            } else {
                                this@DubRyderFragment.requireView().findViewById<TextView>(R.id.tv_content)
                                    ?.textColorResource = R.color.Color_61B12D
                            }
                        }

                        this@DubRyderFragment.requireView()
                            .findViewById<ImageView>(R.id.imv_record).imageResource =
                            R.mipmap.dsw_mp_btn_luyin_0
                        this@DubRyderFragment.requireView()
                            .findViewById<LottieAnimationView>(R.id.lottie_finish).visibility =
                            View.VISIBLE
                        this@DubRyderFragment.requireView()
                            .findViewById<ImageView>(R.id.imv_finish).visibility = View.GONE
                        // Shows the finish control and restores the record icon and replay, then
                        // clears _oe so the next tap starts a new session.
                        requireView().findViewById<Button>(R.id.imv_restart).alpha = 1f
                        stopDispose()
                        _oe = null
                    }
                }

                override fun onVolume(p0: IOralEvalSDK?, p1: Int) {
                }

                // Resets the same UI as onError but keeps currScore and plays no end sound; the
                // timer path sets currScore to 0 itself before cancelling.
                override fun onCancel() {
                    ThreadUtils.runOnUiThread {
                        if (view == null) return@runOnUiThread
                        recordLoadStop()
                        isRecord = false
                        this@DubRyderFragment.requireView()
                            .findViewById<CircleProgressView>(R.id.progress_pic)
                            .stopProgressAnimation()
                        this@DubRyderFragment.requireView()
                            .findViewById<CircleProgressView>(R.id.progress_pic).setProgress(0f)
                        this@DubRyderFragment.requireView().findViewById<Button>(R.id.imv_restart).isEnabled =
                            true
                        this@DubRyderFragment.requireView()
                            .findViewById<LottieAnimationView>(R.id.lottie_bo).cancelAnimation()
                        this@DubRyderFragment.requireView()
                            .findViewById<LottieAnimationView>(R.id.lottie_bo).visibility =
                            View.GONE
                        this@DubRyderFragment.requireView()
                            .findViewById<ImageView>(R.id.imv_record).imageResource =
                            R.mipmap.dsw_mp_btn_luyin_0
                        stopDispose()
                        _oe = null
                    }
                }
            })
    }

    /**
     * Safe to call repeatedly; it does nothing when no timer exists or the timer is already
     * disposed.
     */
    fun stopDispose() {
        if (timeDisposable != null && !timeDisposable!!.isDisposed)
            timeDisposable!!.dispose()
    }

    /**
     * 停止录音后等待语评结果，计时结束仍未返回则取消语评
     */
    fun sendIntervalRange() {
        // Clears any earlier timer, so repeated stops never stack two fallbacks.
        stopDispose()
        // Emits 0 to 4, the first at once and then one per second, so it completes about 4 seconds
        // after the stop unless onStop disposes it first.
        Observable.intervalRange(0, 5, 0, 1, TimeUnit.SECONDS)
            .compose(RxUtils.rxSchedulerHelper2())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    timeDisposable = d
                }

                override fun onNext(t: Long) {
                }

                // No result arrived in time, so the score becomes 0, the finish control shows and
                // the session is cancelled, which leads to onCancel.
                override fun onComplete() {
                    this@DubRyderFragment.requireView()
                        .findViewById<LottieAnimationView>(R.id.lottie_finish).visibility =
                        View.VISIBLE
                    this@DubRyderFragment.requireView()
                        .findViewById<ImageView>(R.id.imv_finish).visibility = View.GONE
                    //录音结束音效
                    homeActivity?.mediaPlayer?.setPath(Constant.dsw_record_end)
                    currScore = 0f
                    _oe?.cancel()
                }

                override fun onError(e: Throwable) {
                }
            })
    }

    /**
     * Turns off retry, applies a score adjustment, picks the evaluation mode from the question's
     * encoding and reference text through CommonUtils.cfgMode, and sets a 5000 ms connect timeout;
     * it reads question_encoding with !!, so the question must already be loaded.
     */
    private fun setCfg(cfg: OralEvalSDKFactory.StartConfig) {
        cfg.setReTry(false)
        cfg.setScoreAdjuest(1.9f)
        cfg.setOralEvalMode(CommonUtils.cfgMode(questionBean?.question_encoding!!, recordTxt))
        cfg.setConnectTimeout(5000)
        cfg.setAppKey("YOUR_APP_KEY")
    }
}
