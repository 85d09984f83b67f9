/*
 * Shows one question of a challenge, plays its tips and question audio through the host activity's
 * shared media player, records the learner's answer with the oral-evaluation SDK and passes the
 * score to the host. initView reads the arguments, and lazyLoad wires the buttons and asks for
 * record permission. Once permission is granted, the question is fetched, setData fills the views
 * and playAudio may start the prompt. The record button alternates between startRecord and a stop
 * that arms a short timeout, and the SDK callbacks hop to the UI thread to reset the controls.
 * isRecord, _oe, isFirst and timeDisposable carry the session state between those callbacks.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Dub

import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ThreadUtils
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
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ClgLessonTaskRyderActivity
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

import java.io.Serializable
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.fragment_clg_dub_pic.*

import org.jetbrains.anko.textColorResource

import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

/**
 * One fragment per question, hosted by ClgLessonTaskRyderActivity, whose mediaPlayer is shared by
 * every sound played here.
 */
class DubTaskRyderFragment : BaseFragment() {
    /**
     * Argument keys written by getInstance and read back in initView.
     */
    val KEY_Fragment = "key_data"
    var KEY_NUM = "curr_num"
    var KEY_ALL = "all_num"
    private var bean: ChallengeSubjectBean.ListBean? = null
    var _oe: IOralEvalSDK? = null
    /**
     * Maximum recording length in milliseconds, used as the progress ring duration; when the ring
     * finishes, recording stops as if the user had tapped stop.
     */
    var audioLength: Int = 30 * 1000
    private var recordTxt = ""
    private var voiceBean: DubShowVoiceBean? = null
    private var scoreBean: DubSubmitVoiceBean? = null
    var isRecord = false
    var voiceUrl = ""
    var currScore = 0f
    var isRight = false
    var isRestart = false
    /**
     * Stays true until the tips audio has finished or a recording starts; it decides whether tips
     * audio plays first and whether finishing it chains into the question audio.
     */
    var isFirst=true
    var yzsData: String = ""
    var questionBean: ChallengeQusetionInfoBean.ListBean? = null

    /**
     * Both layouts are reached through the same synthetic ids imported from fragment_clg_dub_pic,
     * so each layout needs every id used below.
     */
    override fun attachLayoutRes(): Int {
        if (App.isPad()) {
            return R.layout.fragment_clg_dub_pic
        } else {
            return R.layout.fragment_clg_dub_pic_phone
        }

    }

    private var isPlayAudio = false
    /**
     * Builds a new fragment whose arguments carry the position, the total and the question; the
     * question must be Serializable for the cast to succeed.
     */
    fun getInstance(curr: Int, all: Int, i: ChallengeSubjectBean.ListBean): DubTaskRyderFragment {
        val arguments = Bundle()
        arguments.putSerializable(KEY_Fragment, i as Serializable)
        arguments.putSerializable(KEY_NUM, curr)
        arguments.putSerializable(KEY_ALL, all)
        val fragment = DubTaskRyderFragment()

        fragment.arguments = arguments
        return fragment
    }

    /**
     * Requires arguments made by getInstance and a ClgLessonTaskRyderActivity host, since the
     * casts and non-null assertions throw otherwise.
     */
    override fun initView(view: View) {
        bean = arguments?.get(KEY_Fragment) as ChallengeSubjectBean.ListBean
        homeActivity = activity as ClgLessonTaskRyderActivity
        currNum = arguments?.getInt(KEY_NUM)!!
        allTimes = arguments?.getInt(KEY_ALL)!!
    }

    private var currNum = 0
    private var allTimes = 0

    var isPlay = false
    var homeActivity: ClgLessonTaskRyderActivity? = null
    /**
     * A running lottie_bo animation means a recording is live; cancelling the session lets
     * onCancel reset the record controls.
     */
    override fun onPause() {
        super.onPause()
        if (lottie_bo.isAnimating) {
            _oe?.cancel()
        }
        if (lottie_restart.isAnimating) {
            lottie_restart.cancelAnimation()
            lottie_restart.visibility = View.GONE
        }
    }

    override fun lazyLoad() {
        // The total passed in the arguments is replaced by the host's current count.
        allTimes = homeActivity!!.allNum
        tv_curr!!.setText(CommonUtils.getStringByNum(currNum, true))
        tv_total!!.setText(CommonUtils.getStringByNum(allTimes, false))
        tv_curr.textColorResource = R.color.Color_FF9125
        tv_title.textColorResource = R.color.white
        // Pauses whatever is playing and loads the question audio; the listener set in onPlayMedia
        // starts it once prepared.
        imv_challenge_play.setSingleClickListener {
            var mediaPlayer = homeActivity?.mediaPlayer
            if (mediaPlayer?.isPlaying!!) {
                homeActivity?.mediaPlayer?.pause()

            }
            homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
        }

        // Must be looked up before recordLoadStart runs, because that method only works when
        // gifImv is set.
        gifImv = view?.findViewById<GifImageView>(R.id.imv_clg_dub_load)
        // With isRecord true, a tap stops the session and arms the timeout; otherwise it starts a
        // recording only once the question has loaded.
        imv_record.setSingleClickListener {
            if (!NetworkUtils.isConnected()) {
                ToastUtil.show(getString(R.string.net_disconnect))
            } else {
                if (isRecord) {
                    recordLoadStart()
                    _oe!!.stop()
                    sendIntervalRange()
                } else if (questionBean != null) {
                    progress_pic.startProgressAnimation()
                    startRecord()
                }
            }
        }
        // voiceUrl stays empty until the first onStop, so replay does nothing before a recording
        // has finished.
        imv_restart.setSingleClickListener {
            if (!TextUtils.isEmpty(voiceUrl)) {
                if (homeActivity?.mediaPlayer?.isPlaying!!) {
                    homeActivity?.mediaPlayer?.pause()
                }
                lottie_restart.visibility = View.VISIBLE
                lottie_restart.playAnimation()
                homeActivity?.mediaPlayer?.setPath(voiceUrl)
            }
        }
        // Tapping the replay animation stops playback and hides the animation.
        lottie_restart.setSingleClickListener {
            homeActivity?.mediaPlayer?.pause()
            isPlay = false
            lottie_finish.setEnabled(false)
            lottie_restart.clearAnimation()
            lottie_restart.visibility = View.GONE
        }
        imv_finish.visibility = View.GONE

        // When the ring reaches audioLength it runs the same stop path as the record button, but
        // only if a session is live.
        progress_pic!!.setProgressDuration(audioLength)
        progress_pic!!.setProgressViewUpdateListener(object : CircleProgressView.CircleProgressUpdateListener {
            override fun onCircleProgressStart(view: View?) {

            }

            override fun onCircleProgressFinished(view: View?) {
                if (isRecord) {
                    recordLoadStart()
                    _oe!!.stop()
                    sendIntervalRange()
                }
            }

            override fun onCircleProgressUpdate(view: View?, progress: Float) {

            }
        })
        // The permission grant is what triggers the question fetch, so without it nothing loads.
        getPermission()
        (imv_restart).setAlpha(0.5f)
    }

    /**
     * Called when this page should speak. It first cancels any recording or replay, then installs
     * the player callbacks, and it sets isPlayAudio so playAudio can run now or later. For
     * example, if the question has not arrived yet, playAudio does nothing and keeps the flag, and
     * getChallengeQuestion calls it again after setData.
     */
    override fun onPlayMedia() {
        //播放语音
        super.onPlayMedia()
        try {
            if (lottie_bo.isAnimating) {
                _oe?.cancel()

            }
            if (isPlay) {
                isPlay = false
                homeActivity?.mediaPlayer?.pause()
            }
            if (lottie_restart.isAnimating) {
                lottie_restart.cancelAnimation()
                lottie_restart.visibility = View.GONE
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        homeActivity?.mediaPlayer?.setOnMeidaPlayerHelperListener(object : MediaPlayerHelper.OnMeidaPlayerHelperListener {
            // Any path loaded through setPath on the shared player is started here, with the
            // speaking animation.
            override fun onPrepared(mp: MediaPlayer?) {
                mp?.start()
                lottie_audio.visibility = View.VISIBLE
                lottie_audio.playAnimation()
                isPlay = true
            }

            override fun onCompletion(mp: MediaPlayer?) {
                isPlay = false
                if (lottie_audio.isAnimating) {
                    lottie_audio.visibility = View.GONE
                    lottie_audio.cancelAnimation()
                }
                if (lottie_restart.isAnimating) {
                    lottie_restart.visibility = View.GONE
                    lottie_restart.cancelAnimation()
                }
                // Runs once, after the first clip ends, which is usually the tips audio: the
                // question audio follows only when question_playback is "1".
                if (isFirst){
                    isFirst=false
                    if (questionBean?.question_playback.equals("1")){
                        //可以回放
                        homeActivity?.mediaPlayer?.setPath( questionBean?.question_audio)
                    }
                }

            }

        })
        isPlayAudio = true
        playAudio()
    }

    /**
     * 播放问题语音
     */
    fun playAudio() {
        // isPlayAudio is cleared only when a question is present, so the request waits for the
        // fetch.
        if (isPlayAudio) {
            if (questionBean != null) {
                // Tips audio plays first when isFirst is set and a tips URL exists; otherwise the
                // question audio plays directly, if playback is allowed.
                if (isFirst&&!TextUtils.isEmpty(questionBean?.tips_audiourl)) {

                    homeActivity?.mediaPlayer?.setPath(questionBean?.tips_audiourl)
                } else {
                    isFirst=false
                    if (questionBean?.question_playback.equals("1")){
                        //可以回放
                        homeActivity?.mediaPlayer?.setPath( questionBean?.question_audio)
                    }
                }
                isPlayAudio = false
            }
        }
    }


    fun getPermission() {
        PermissionHelper.requestRecordPermission(homeActivity!! as FragmentActivity) {
            getChallengeQuestion()
        }
    }

    /**
     * Fetches the full question for bean.question_id; on success it fills the views and plays any
     * pending audio, and failures are ignored.
     */
    fun getChallengeQuestion() {
        val entity = ChallengeQuestionEntity()
        entity.question_id = bean?.question_id
        MainRetrofit.service.getChallengeQuestion(entity.param).getData(null, null, false, {
            questionBean = it.result!!.list
            setData()
            playAudio()
        }, { })
    }

    fun setData() {
        // question_content must be non-null or this throws; the text is hidden when it is empty or
        // when question_isdisplaytext is "0".
        val questionContent = questionBean?.question_content!!
        if (TextUtils.isEmpty(questionContent )) {
            tv_content.visibility = View.GONE
        } else {
            tv_content.text = TextFormatUtils.getTextReplace(questionContent)
        }
        if (questionBean?.question_isdisplaytext.equals("0")) {
            tv_content.visibility = View.GONE
        }
        tv_title.text = questionBean?.question_title
        if (questionBean?.has_audio==1) {
            imv_challenge_play.visibility = View.VISIBLE
        } else {
            imv_challenge_play.visibility = View.GONE
        }
        if (questionBean?.has_img==1) {
            imv_pic.visibility = View.VISIBLE
            ImageUtil.loadNotPlace(requireContext(), imv_pic, questionBean?.question_titleimg)
        } else {
            imv_pic.visibility = View.GONE
        }
        // The reference text handed to the SDK in startRecord.
        recordTxt = questionBean?.question_content!!
    }

    /**
     * Clearing isFirst stops the tips-to-question chaining, and the start sound replaces any
     * playback. isRecord becomes true only in onStart.
     */
    fun startRecord() {
        recordLoadStart()
        isFirst=false
        if (homeActivity?.mediaPlayer!=null&&homeActivity?.mediaPlayer?.isPlaying!!){
            homeActivity?.mediaPlayer?.pause()
        }
        lottie_restart.visibility = View.GONE
        lottie_restart.clearAnimation()
        homeActivity?.mediaPlayer?.setPath(Constant.dsw_record_start)
        lottie_bo.playAnimation()
        lottie_bo.visibility = View.VISIBLE
        imv_record.setImageResource(R.mipmap.dsw_mp_ani_zanting)
        imv_restart.setEnabled(false)
        // The config carries recordTxt as the text the speech is compared against.
        val config = OralEvalSDKFactory.StartConfig(recordTxt)

        setCfg(config)
        // All callbacks switch to the UI thread before touching views or the session fields.
        _oe = OralEvalSDKFactory.start(homeActivity as Context?, config, object : IOralEvalSDK.ICallback {
            override fun onStart(sdk: IOralEvalSDK, status: Int) {
                ThreadUtils.runOnUiThread {
                    isRecord = true
                    recordLoadStop()

                }
            }

            override fun onAsyncResult(sdk: IOralEvalSDK, result: String?) {
            }

            // An error resets the controls like a cancel, plays the end sound and zeroes the score
            // without reporting to the host.
            override fun onError(sdk: IOralEvalSDK, error: SDKError, offlineError: IOralEvalSDK.OfflineSDKError) {
                ThreadUtils.runOnUiThread {
                    isRecord = false
                    progress_pic.stopProgressAnimation()
                    progress_pic.setProgress(0f)
                    imv_restart.setEnabled(true)
                    lottie_bo.cancelAnimation()
                    lottie_bo.visibility = View.GONE
                    imv_record.setImageResource(R.mipmap.dsw_mp_btn_luyin_0)
                    _oe = null
                    stopDispose()
                    homeActivity?.mediaPlayer?.setPath(Constant.dsw_record_end)
                    currScore = 0f
                    recordLoadStop()
                }
            }

            override fun onAudioData(sdk: IOralEvalSDK, data: ByteArray, offset: Int, size: Int) {
            }

            override fun onStartOralEval() {
            }

            // A normal end: it stores the recording URL and raw result, restores the controls and
            // computes the score before reporting.
            override fun onStop(sdk: IOralEvalSDK, yzsResult: String, success: Boolean, url: String?, endReason: IOralEvalSDK.EndReason?) {
                ThreadUtils.runOnUiThread {
                    recordLoadStop()
                    voiceUrl = url.toString()
                    isRecord = false
                    yzsData = yzsResult
                    homeActivity?.mediaPlayer?.setPath(Constant.dsw_record_end)

                    progress_pic.stopProgressAnimation()
                    progress_pic.setProgress(0f)
                    imv_restart.setEnabled(true)
                    lottie_bo.cancelAnimation()
                    lottie_bo.visibility = View.GONE
                    // Parses the formatted SDK result; the score must be non-null or the assertion
                    // throws.
                    voiceBean = DubShowVoiceBean.parse(JsonMapUtils.formatResult(yzsResult))
                    currScore = voiceBean?.score!!

                    // Questions with encoding "2" always count as full marks, 100, whatever the
                    // parsed score.
                    if (questionBean?.question_encoding!!.equals("2")) {
                        currScore = 100f
                    } else {
                        currScore = voiceBean?.score!!
                    }
                    if (questionBean?.question_isdisplaytext.equals("1")) {
                        if (!questionBean?.question_encoding!!.equals("2")) {
                            // Words are coloured from the parsed result using three colours;
                            // encoding "2" questions turn wholly green instead.
                            tv_content?.setText(StringColorUtil(homeActivity as Context?).setColorByVoice(voiceBean, R.color.Color_61B12D, R.color.Color_8B533, R.color.RedF20544).result)
                        } else {
                            tv_content?.textColorResource = R.color.Color_61B12D
                        }
                    }
                    imv_restart.setAlpha(1f)
                    imv_record.setImageResource(R.mipmap.dsw_mp_btn_luyin_0)

                    // The pass test is strict: with question_correct "60", a score of 60 fails and
                    // 60.5 passes; the threshold must parse as a float.
                    isRight = currScore > questionBean?.question_correct!!.toFloat()
                    // Hands the verdict, the raw result, the recording URL and this page's number
                    // to the host.
                    homeActivity?.setNext(isRight, "", "", yzsData, voiceUrl, currNum)
                    // Disposing the timer here keeps sendIntervalRange's onComplete from
                    // cancelling a session that already ended.
                    stopDispose()
                    _oe = null

                }
            }

            override fun onVolume(sdk: IOralEvalSDK, volume: Int) {
            }

            // A cancel resets the controls but plays no end sound and leaves currScore unchanged.
            override fun onCancel() {
                ThreadUtils.runOnUiThread {
                    isRecord = false
                    progress_pic.stopProgressAnimation()
                    progress_pic.setProgress(0f)
                    imv_restart.setEnabled(true)
                    lottie_bo.cancelAnimation()
                    lottie_bo.visibility = View.GONE
                    imv_record.setImageResource(R.mipmap.dsw_mp_btn_luyin_0)
                    _oe = null
                    stopDispose()
                    recordLoadStop()
                }
            }

            override fun onOpusData(sdk: IOralEvalSDK, data: ByteArray, offset: Int, size: Int) {
            }
        })
    }

    var timeDisposable: Disposable? = null

    /**
     * Disposes the pending timeout only if one exists and is still live.
     */
    fun stopDispose() {
        if (timeDisposable != null) {
            if (!timeDisposable?.isDisposed!!) {
                timeDisposable?.dispose()
            }
        }
    }

    /**
     * Emits 0 to 4 at one-second steps, with the first at once, so onComplete fires about four
     * seconds after stop. It fires only if no SDK callback disposed the timer first, and then
     * cancels the session and zeroes the score.
     */
    fun sendIntervalRange() {
        stopDispose()
        Observable.intervalRange(0L, 5L, 0L, 1L, TimeUnit.SECONDS)
            .compose(RxUtils.rxSchedulerHelper2())
            .subscribe(object : Observer<Long> {
                override fun onNext(t: Long) {
                }

                override fun onSubscribe(d: Disposable) {
                    timeDisposable = d
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                    homeActivity?.mediaPlayer?.setPath(Constant.dsw_record_end)
                    currScore = 0f
                    _oe?.cancel()
                }
            })

    }


    /**
     * Turns off retries, sets the score adjustment and a 5000 ms connect timeout, and picks the
     * evaluation mode from question_encoding and the reference text; question_encoding must be
     * non-null.
     */
    private fun setCfg(cfg: OralEvalSDKFactory.StartConfig) {
        cfg.setReTry(false)
        cfg.setScoreAdjuest(1.9f)
        cfg.setOralEvalMode(CommonUtils.cfgMode(questionBean?.question_encoding!!, recordTxt))
        //设置SDK连接超时时间(单位:ms)
        cfg.setConnectTimeout(5000)
        cfg.setAppKey("YOUR_APP_KEY")
    }

    var gifImv: GifImageView? = null
    var voiceLoad: GifDrawable? = null
    /**
     * Shows the loading GIF. On the first call it caches the view's drawable, which must be a
     * GifDrawable, then calls itself once to start it; with no gifImv nothing happens.
     */
    fun recordLoadStart() {
        if (voiceLoad != null) {
            gifImv?.visibility = View.VISIBLE
            voiceLoad?.start()
        } else if (gifImv != null) {
            voiceLoad = gifImv?.drawable as GifDrawable
            recordLoadStart()
        }
    }

    /**
     * Hides and stops the GIF only once recordLoadStart has cached the drawable.
     */
    fun recordLoadStop() {
        if (voiceLoad != null) {
            gifImv?.visibility = View.GONE
            voiceLoad?.stop()
        }
    }
}
