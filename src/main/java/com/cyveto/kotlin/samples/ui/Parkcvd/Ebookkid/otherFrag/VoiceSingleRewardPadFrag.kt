/*
 * Shows the screen that follows a single voice-recording step: it plays back the recorded clips,
 * uploads the first recording, marks the step finished and offers a button to the next step.
 * setSubmitData must run before fragmentShow, because stepsId, functionId and voiceList decide
 * whether anything is uploaded or reported. fragmentShow loads the next-step event, submits the
 * voice and the step result, then posts a reward event. A successful upload starts a nine-second
 * countdown that finishes the activity. Tapping the audio, share or go button cancels that
 * countdown through the shared disposable.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.otherFrag

import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.EbookVoiceRequestBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.entity.EbookKidFlowEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.EbookKidLauncherActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.EbookSchLauncherActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base.BaseEbookGameSubFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base.EbookKidDataManager
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.eventBus.EbookKidEventBusBean
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.eventBus.EbookKidRewardEventBusBean
import com.cyveto.kotlin.samples.utils.FragLifeListener
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.RxUtils
import com.cyveto.kotlin.samples.utils.SoundPoolUtil
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.makeramen.roundedimageview.RoundedImageView
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.io.IOException
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus

/**
 * 语音 单录音
 */
class VoiceSingleRewardPadFrag : BaseEbookGameSubFragment(), FragLifeListener.ICustomLifeListener {
    private var stepsId: String? = null
    private var functionId: String? = null
    var voiceList: ArrayList<EbookVoiceRequestBean>? = null
    /**
     * Position in voiceList of the clip now playing; onCompletion moves it forward and sets it
     * back to 0 after the last clip.
     */
    private var audioStepIndex = 0
    private var audio: MediaPlayerHelper? = null
    /**
     * Becomes true on the first play tap so later taps pause or resume instead of restarting; it
     * is cleared when the whole sequence has finished.
     */
    var isInitVoiceTag = false
    /**
     * Holds the countdown subscription so the buttons and onDestroyView can cancel it.
     */
    var disposable: Disposable? = null
    /**
     * Filled only by fragmentShow; while it is null, goPage does nothing.
     */
    private var eventBean: EbookKidEventBusBean? = null
    override fun attachLayoutRes(): Int = R.layout.frag_voice_single_reward_pad_layout

    override fun initView(view: View) {
        // A course_mold of "0", which is also the value when the key is unset, picks the first
        // background and shows the light image; any other value picks the other background and
        // hides it. goPage uses the same key to choose a launcher.
        if (AppConstant.SP.getString("course_mold", "0") == "0") {
            requireView().findViewById<ConstraintLayout>(R.id.cl_bg).setBackgroundResource(R.mipmap.ebk_pad_bg_se_0)
            requireView().findViewById<ImageView>(R.id.iv_light).visibility = View.VISIBLE
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.cl_bg).setBackgroundResource(R.mipmap.ebk_com_bg_kid_index)
            requireView().findViewById<ImageView>(R.id.iv_light).visibility = View.GONE
        }
        // The countdown label starts out visible and is hidden once the user taps the audio
        // button.
        requireView().findViewById<Group>(R.id.time_tip_txt_group).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.audio_btn_img).setSingleClickListener {
            if (voiceList.isNullOrEmpty()) {
                ToastUtil.show(getString(R.string.recording_data_empty))
            } else {
                // Listening cancels the auto-finish countdown, so the activity is not closed
                // during playback.
                disposable?.dispose()
                requireView().findViewById<Group>(R.id.time_tip_txt_group).visibility = View.GONE
                if (isInitVoiceTag) {
                    // The icon's drawable level doubles as the play state: 1 means playing and 0
                    // means paused or idle.
                    if (requireView().findViewById<ImageView>(R.id.audio_btn_img).drawable.level == 1) {
                        requireView().findViewById<ImageView>(R.id.audio_btn_img).drawable.level = 0
                        audio?.pause()
                    } else {
                        requireView().findViewById<ImageView>(R.id.audio_btn_img).drawable.level = 1
                        audio?.resume()
                    }
                } else {
                    // First tap of a run, so playback starts from audioStepIndex, which is 0 at
                    // this point.
                    isInitVoiceTag = true
                    requireView().findViewById<ImageView>(R.id.audio_btn_img).drawable.level = 1
                    showAudio()
                }
            }
        }
        requireView().findViewById<TextView>(R.id.share_txt).setSingleClickListener {
            disposable?.dispose()
            ToastUtil.show(getString(R.string.share_friend))
        }
        requireView().findViewById<TextView>(R.id.go_txt).setSingleClickListener {
            disposable?.dispose()
            goPage()
        }
        SoundPoolUtil.getInstance(requireActivity())
            ?.playSoundWithRedId(R.raw.com_com_se_yeah)
    }

    /**
     * Only stores the inputs; submitVoice and fragmentShow read them later.
     */
    fun setSubmitData(
        stepsId: String?,
        functionId: String?,
        voiceList: ArrayList<EbookVoiceRequestBean>?
    ) {
        this.stepsId = stepsId
        this.functionId = functionId
        this.voiceList = voiceList
    }

    private fun submitVoice() {
        // Only the first recording is uploaded, and missing inputs skip the upload without any
        // message.
        if (voiceList == null || voiceList!!.size == 0) return
        if (functionId == null) return
        if (stepsId == null) return
        val item = EbookKidFlowEntity()
        item.steps_id = stepsId
        item.function_id = functionId
        // The duration is read in milliseconds by preparing the file on the calling thread; a
        // 3.2-second clip gives "3200", and an unreadable path gives "0".
        item.work_audiotime = getAudioVoiceTime(voiceList!![0].workpages_audio).toString()
        item.workpages_audio = voiceList!![0].workpages_audio
        val data = item.getParam()
        // On success this loads textbook_img into content_img, starts the countdown and hides the
        // covering view; null is passed for the other two handlers.
        MainRetrofit.service.submitAudio(data).getData(null, null, onSuccess = {
            Glide.with(requireContext()).load(it.result.textbook_img)
                .into(requireView().findViewById<RoundedImageView>(R.id.content_img))
            sendIntervalRange()
            requireView().findViewById<View>(R.id.hide_pad_view)?.visibility = View.GONE
        })
    }

    //倒计时
    fun sendIntervalRange() {
        // Emits 1 through 9 once per second, with the first value at once, so downTime runs from 8
        // down to 0 and the label shows (8) through (0) before onComplete.
        Observable.intervalRange(1, 9, 0, 1, TimeUnit.SECONDS)
            .compose(RxUtils.rxSchedulerHelper2<Long>())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                override fun onNext(t: Long) {
                    val downTime = 9 - t
                    if (downTime >= 0) {
                        requireView().findViewById<TextView>(R.id.time_tip_txt).text =
                            "${getString(R.string.auto_back_topic_page)}($downTime)"
                    }
                }

                // Errors are ignored, so the activity then stays open.
                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                    // When the countdown ends without being cancelled, the hosting activity
                    // closes.
                    activity?.finish()
                }
            })
    }


    /**
     * 去看看，下一关
     *
     */
    fun goPage() {
        if (eventBean != null) {
            // On the last step the code returns to the launcher that matches course_mold; false
            // keeps that launcher itself open. If the launcher is not in the stack, only the
            // current activity finishes.
            if (eventBean!!.isLast) {
                //判断是学生端，还是幼儿端
                if (AppConstant.SP.getString("course_mold", "0") == "0") {
                    if (ActivityUtils.isActivityExistsInStack(EbookSchLauncherActivity::class.java)) {
                        ActivityUtils.finishToActivity(EbookSchLauncherActivity::class.java, false)
                    } else {
                        activity?.finish()
                    }
                } else {
                    if (ActivityUtils.isActivityExistsInStack(EbookKidLauncherActivity::class.java)) {
                        ActivityUtils.finishToActivity(EbookKidLauncherActivity::class.java, false)
                    } else {
                        activity?.finish()
                    }
                }
            } else {
                // When this is not the last step, the next-step event is posted for whoever moves
                // the flow on.
                EventBus.getDefault().post(eventBean)
            }
        }
    }

    fun showAudio() {
        // A null voiceList yields a null path here.
        val info = voiceList?.get(audioStepIndex)
        val url = info?.workpages_audio
        initAudio(url)
    }

    private fun initAudio(audioUrl: String?) {
        // The helper comes from getInstance, and each call sets a new path and replaces the
        // listener; playback starts in onPrepared.
        audio = MediaPlayerHelper.getInstance(context)
        audio?.setPath(audioUrl)
        audio?.setOnMeidaPlayerHelperListener(object :
            MediaPlayerHelper.OnMeidaPlayerHelperListener {
            override fun onPrepared(mp: MediaPlayer?) {
                audio?.start()
            }

            override fun onCompletion(mp: MediaPlayer?) {
                // With two clips, the first completion sets the index to 1 and plays the second;
                // the next completion makes it 2, equal to the size, so the state and icon are
                // reset and the next tap starts over.
                audioStepIndex++
                if (audioStepIndex < voiceList!!.size) {
                    showAudio()
                } else {
                    isInitVoiceTag = false
                    audioStepIndex = 0
                    requireView().findViewById<ImageView>(R.id.audio_btn_img).drawable.level = 0
                }
            }
        })
    }

    override fun lazyLoad() {
    }

    override fun onDestroyView() {
        // Cancelling the countdown and destroying the audio before super keeps their callbacks
        // from touching the destroyed view.
        disposable?.dispose()
        audio?.destroyFrag()
        super.onDestroyView()
    }

    /**
     * Returns itself as the listener whose fragmentShow is called.
     */
    override fun onRegister(): FragLifeListener.ICustomLifeListener = this

    override fun fragmentShow() {
        //载入是否还有下一步
        if (stepsId != null) {
            // Returns early when no next-step data exists, so nothing is uploaded, no result is
            // submitted and no reward is posted.
            eventBean = EbookKidDataManager.getNextEbookData(stepsId!!)
            if (eventBean == null) return
            eventBean = eventBean
            // On the last step the button reads "go home"; otherwise it shows "去" followed by the
            // next step's name.
            if (eventBean!!.isLast) {//是结束，变文字
                requireView().findViewById<TextView>(R.id.go_txt)
                    .text = getString(R.string.ebook_kid_go_home)
            } else {
                requireView().findViewById<TextView>(R.id.go_txt)
                    .text = "去${eventBean?.nextName}"
            }

            //提交语音
            submitVoice()

            //完成步骤
            submitResult(stepsId!!)

            // The reward event with code 1 is posted right after the upload and result requests
            // start, without waiting for them.
            val eventBusBean = EbookKidRewardEventBusBean()
            eventBusBean.code = 1
            EventBus.getDefault().post(eventBusBean)
        }
    }

    /**
     * Returns the clip length in milliseconds, or 0 for a null or empty path or on an IOException;
     * only IOException is caught, and prepare blocks the calling thread.
     */
    fun getAudioVoiceTime(filePath: String?): Long {
        if (filePath.isNullOrEmpty()) return 0
        val mediaPlayer = MediaPlayer()
        // 获取时间长度
        var mediaTime = 0L
        try {
            mediaPlayer.setDataSource(filePath)
            mediaPlayer.prepare()
            mediaTime = mediaPlayer.duration.toLong()
            mediaPlayer.stop()
        } catch (e: IOException) {
        }
        // The player is reset and released whether or not preparing succeeded.
        mediaPlayer.reset()
        mediaPlayer.release()
        return mediaTime
    }

}
