/*
 * Abstract base for an ebook game screen that reads its step id, game data and open type from the
 * fragment arguments in onCreate, then drives a list of sub-fragments selected by index. Audio
 * plays through one shared MediaPlayerHelper, and its completion and progress events go to
 * whichever sub-fragment sits at frags[index], but only if that fragment implements
 * VoiceSubCallBack. Two RxJava interval timers run alongside: one counts down to
 * TimeCallBack.timeEnd, the other ticks voice progress once per second. submitResult sends the
 * answer and shows a congratulation dialog chosen by the "course_mold" preference.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base

import android.media.MediaPlayer
import android.os.Bundle

import androidx.viewpager2.widget.ViewPager2

import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.baselibs.utils.NetWorkUtil
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.KidBookGameBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.dialog.EbookCongratulationLastDialog
import com.cyveto.kotlin.samples.dialog.EbookCongratulationLastSchDialog
import com.cyveto.kotlin.samples.entity.EbookKidFlowEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.EbookHappyGameActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.EbookHappyGameSchActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.eventBus.EbookKidEventBusBean
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.CallBackModel
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.GameProgressCallBack
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.IAudioCallBack
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.IStyleCallBack
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.TimeCallBack
import com.cyveto.kotlin.samples.utils.CCUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.RxUtils
import com.cyveto.kotlin.samples.utils.ToastUtil

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

import java.util.concurrent.TimeUnit

abstract class BaseEbookGameFragment : BaseFragment(), IStyleCallBack,IAudioCallBack {
    /**
     * noticeSubFrag reads frags[index] directly, so index must point inside this list whenever an
     * audio callback or progress tick arrives.
     */
    val frags = arrayListOf<BaseEbookGameSubFragment>()
    var index = 0
    /**
     * Set in onCreate to the size of data.list, or 0 when the data or its list is absent.
     */
    var maxIndex = 0
        protected set
    protected var data: KidBookGameBean? = null
    /**
     * When true, finishing playback calls end() before the current sub-fragment is notified.
     */
    protected var needAutoEndCall = false
    var audio: MediaPlayerHelper? = null
        protected set
    protected var mCompositeDisposable: CompositeDisposable? = null
    /**
     * Holds the sendIntervalRange subscription; pauseSendTime and onDestroyView dispose it.
     */
    var timeDisposable: Disposable? = null
        protected set
    /**
     * Holds the voice-progress subscription started by sendIntervalRange2.
     */
    protected var timeDisposable2: Disposable? = null
    protected var mGameProgressCallBack: GameProgressCallBack? = null
    var learnitems_id: String = ""

    fun setGameProgressCallBack(progressCallBack: GameProgressCallBack) {
        mGameProgressCallBack = progressCallBack
    }

    protected var stepsId = ""
    /**
     * The value 2 makes submitResult return at once, so nothing is submitted.
     */
    protected var openType = 1
    var isSubmit: Boolean = false //是否正在提交答题

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCompositeDisposable = CompositeDisposable()
        arguments?.let {
            stepsId = it.getString("stepsId").toString()
            // A missing "data" argument leaves data null and maxIndex 0.
            data = it.getSerializable("data") as KidBookGameBean?
            maxIndex = data?.list?.size ?: 0
            openType = it.getInt("openType",1)
        }
    }

    override fun onDestroyView() {
        // The try block lets super.onDestroyView still run even if pausing or disposing throws.
        try {
            audio?.pause()
            mCompositeDisposable?.dispose()
            timeDisposable?.dispose()
            timeDisposable2?.dispose()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroyView()

    }

    override fun onPause() {
        audio?.pause()
        super.onPause()
    }

    /**
     * Closed while a submission is in flight and reopened by every response path, so a second tap
     * cannot submit twice.
     */
    private var canShowLastDialog = true

    /**
     * 提交答题结果
     */
    fun submitResult() {
        if (openType == 2) return
        if (!canShowLastDialog) return
        if (isSubmit) return
        isSubmit = true
        canShowLastDialog = false
        val params = EbookKidFlowEntity().apply { steps_id = stepsId }.param
        // When course_mold is "1" the host must be EbookHappyGameActivity, otherwise
        // EbookHappyGameSchActivity; any other host makes this cast throw.
        val act: IView = if (AppConstant.SP.getString("course_mold","0") == "1") activity as EbookHappyGameActivity else activity as EbookHappyGameSchActivity
        // The next ebook's data is fetched before the request goes out and passed to the dialog on
        // success.
        val bean = EbookKidDataManager.getNextEbookData(stepsId)
        var isTask:Boolean?=false
        if (AppConstant.SP.getString("course_mold","0") == "1"){
            isTask=(activity as EbookHappyGameActivity).isTask
            learnitems_id=(activity as EbookHappyGameActivity).learnitems_id
        }else{
            isTask=(activity as EbookHappyGameSchActivity).isTask
            learnitems_id=(activity as EbookHappyGameSchActivity).learnitems_id
        }

        // onSuccess, onError and onNetError all reopen canShowLastDialog and clear isSubmit,
        // so after a failed request a later call can submit again.
        MainRetrofit.service.submitAnswer(params).getData(model = null, onSuccess = {
            isSubmit = false
            var isTaskEbookStep = AppConstant.SP.getBoolean("is_task_ebook_step",false)
            val eventBusBean = if (bean == null||  isTaskEbookStep) {
                // Without a next ebook, or when is_task_ebook_step is set, the dialog gets an
                // empty bean instead.
                EbookKidEventBusBean(false, "", null)
            } else {
                bean
            }

            if (AppConstant.SP.getString("course_mold","0")=="0"){
                EbookCongratulationLastSchDialog(eventBusBean,isTask!!,learnitems_id).showNow(childFragmentManager, "congratulationLastDialog")
            }else{
                EbookCongratulationLastDialog(eventBusBean,isTask!!,learnitems_id).showNow(childFragmentManager, "congratulationLastDialog")
            }
            canShowLastDialog = true
        }, onError = {
            isSubmit = false
            canShowLastDialog = true
        }, onNetError = {
            isSubmit = false
            canShowLastDialog = true
        }, view = act)
    }

    /**
     * Empty by default; when needAutoEndCall is true, audio completion calls it.
     */
    override fun end() {
    }

    /**
     * 奖励结束
     */
    override fun rewardHideUi() {
    }

    /*
     * 音频通知当前子fragment
     */
    protected fun noticeSubFrag(type: Int, voiceUrl: String?) {
        // type is the value given to initAudio. For example, start() plays with type 1, which ends
        // in standAudioEnd. Type 6 has no branch, so it only drives progress.
        val frag = frags[index]
        if (frag is VoiceSubCallBack) {
            when (type) {
                1 -> frag.standAudioEnd()
                2 -> frag.selfAudioEnd()
                3 -> frag.voiceEnd(voiceUrl)
                4 -> frag.voiceStart()
                5 -> frag.voiceCancel()
            }
        }
    }

    protected fun noticeSubFrag(
        currentTimeStr: String,
        totalTimeStr: String,
        seekBarProgress: Int
    ) {
        val frag = frags[index]
        if (frag is VoiceSubCallBack) {
            frag.voiceProgress(currentTimeStr, totalTimeStr, seekBarProgress)
        }
    }

    /**
     * 需要计时的调用
     * step 1代表的是1秒
     */
    fun sendIntervalRange(totalCount: Long,timeCallBack: TimeCallBack?) {
        // Emits totalCount values, the first at once and then one per second, so timeEnd fires
        // about totalCount−1 seconds later; for a count of 5 that is about 4 s. A count of 0
        // completes immediately.
        Observable.intervalRange(1, totalCount, 0, 1, TimeUnit.SECONDS)
            .compose(RxUtils.rxSchedulerHelper2())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    // A new call overwrites this field without disposing the earlier timer.
                    timeDisposable = d
                }

                override fun onNext(t: Long?) {

                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                    timeCallBack?.timeEnd()
                }
            })
    }

    /**
     * 语音播放进度 单位：秒
     */
    fun sendIntervalRange2(currentTime: Int, totalTime: Int) {
        // The remaining time in whole seconds, truncated; e.g. currentTime 0 and totalTime 65000
        // give 65. Under one second this is 0, so onNext never runs and only onComplete reports
        // 100.
        val totalCount = (totalTime - currentTime) / 1000
        val totalTimeStr = CCUtil.calculateTime(totalTime)
        Observable.intervalRange(1, totalCount.toLong(), 0, 1, TimeUnit.SECONDS)
            .compose(RxUtils.rxSchedulerHelper2())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    timeDisposable2 = d
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                    // 播放结束，进度显示为总时长
                    val currentTimeStr = totalTimeStr
                    // Completion always reports the full duration and 100 percent.
                    noticeSubFrag(currentTimeStr, totalTimeStr, 100)
                }

                override fun onNext(t: Long?) {
                    val totalTimeInt = totalTime / 1000
                    // 已播放的秒数
                    val sub = t!!.minus(totalCount).plus(totalTimeInt)
                    val seekBarProgress = sub.times(100).div(totalTimeInt)
                    val currentTimeStr = CCUtil.calculateTime((sub * 1000).toInt())
                    noticeSubFrag(currentTimeStr, totalTimeStr, seekBarProgress.toInt())
                }
            })
    }

    fun pauseSendTime() {
        // Stops both timers but leaves audio playing; audioPause is the call that pauses playback.
        timeDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        timeDisposable2?.dispose()
    }

    protected fun saveSmallIndex(position: Int) {
        // Position 0 is not stored, so the callback keeps its earlier value.
        if (position == 0)
            return
        mGameProgressCallBack?.position = position
    }

    protected fun scrollSmallIndex(viewpager: ViewPager2?) {
        viewpager?: return
        // Only a saved position above 0 is restored, and without a scroll animation.
        val position = mGameProgressCallBack?.position
        position?.let {
            if (position > 0)
                viewpager.setCurrentItem(position, false)
        }
    }

    override fun start(model: CallBackModel?) {
        model?.let {
            // Only tag 0 is handled; other tags do nothing.
            when (model.callBackTag) {
                0 ->//语音
                    initAudio(model.musicUrl, 1)
            }
        }
    }

    protected fun initAudio(audioUrl: String?, type: Int) {
        // A null URL or no network shows a toast and returns before the player is touched.
        if (audioUrl == null) {
            ToastUtil.show(getString(R.string.null_audio_link))
            return
        } else if (!NetWorkUtil.isConnected()) {
            ToastUtil.show(getString(R.string.wrong_network))
            return
        }
        if (audio == null) {
            audio = MediaPlayerHelper.getInstance(context)
        }
        // The helper is created once and reused; reset drops the previous track before the new
        // path is set.
        audio?.reset()
        audio?.path = audioUrl
        // Each call replaces the listener, so completion reports the type from the most recent
        // initAudio call.
        audio?.setOnMeidaPlayerHelperListener(object : MediaPlayerHelper.OnMeidaPlayerHelperListener {
            override fun onPrepared(mp: MediaPlayer) {
                audio?.start()

                // Type 6 starts the progress ticker from the player's current position and
                // duration.
                if (type == 6) {
                    sendIntervalRange2(mp.currentPosition, mp.duration)
                }
            }

            override fun onCompletion(mp: MediaPlayer?) {
                if (needAutoEndCall) {
                    end()
                }
                noticeSubFrag(type, null)
            }
        })
    }


    override fun audioPause() {
        // Pauses only while playing; the interval timers keep running.
        if (audio?.isPlaying == true) {
            audio?.pause()
        }
    }


    /**
     * Empty by default; nothing resumes playback here.
     */
    override fun audioRestart() {
    }

}
