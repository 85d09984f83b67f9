/*
 * Shows the reward screen that follows a voice-recording step. When the fragment is shown, it
 * looks up the next step and submits the first recording with its measured length. When that
 * succeeds, it loads the returned image and starts a countdown that finishes the activity.
 * setSubmitData must run before the fragment is shown, because fragmentShow and submitVoice return
 * early without the step id, function id or recordings. The audio button plays the recordings one
 * after another through one MediaPlayerHelper. Any button tap cancels the countdown so the page
 * stays open.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.otherFrag

import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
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
import io.reactivex.rxjava3.disposables.Disposable
import java.io.IOException
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus

class VoiceSingleRewardFrag : BaseEbookGameSubFragment(),
    FragLifeListener.ICustomLifeListener {
    private var stepsId: String?=null
    private var functionId: String?=null
    private var voiceList: ArrayList<EbookVoiceRequestBean>? = null


    /**
     * Stores the values that fragmentShow and submitVoice check; if stepsId is still null when the
     * fragment is shown, nothing is submitted and the go button keeps its layout text.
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

    private var eventBean: EbookKidEventBusBean? = null

    override fun attachLayoutRes(): Int {
        return R.layout.frag_voice_single_reward_layout
    }


    override fun lazyLoad() {

    }

    override fun initView(view: View) {
        // The countdown hint is visible from the start and is hidden once the user starts
        // playback.
        requireView().findViewById<Group>(R.id.time_tip_txt_group).visibility = View.VISIBLE

        requireView().findViewById<ImageView>(R.id.audio_btn_img).setSingleClickListener {
            if (voiceList.isNullOrEmpty()) {
                ToastUtil.show(getString(R.string.recording_data_empty))
            } else {
                // Cancelling the countdown here keeps the activity from finishing in the middle of
                // playback.
                disposable?.dispose()
                requireView().findViewById<Group>(R.id.time_tip_txt_group).visibility =
                    View.GONE
                // After the first start, the drawable level doubles as the play state: level 1
                // means playing, so a tap pauses and sets 0, otherwise it resumes and sets 1.
                if (isInitVoiceTag) {
                    if (requireView().findViewById<ImageView>(R.id.audio_btn_img)
                            .drawable.level == 1
                    ) {
                        requireView().findViewById<ImageView>(R.id.audio_btn_img)
                            .drawable.level = 0
                        audio?.pause()
                    } else {
                        requireView().findViewById<ImageView>(R.id.audio_btn_img)
                            .drawable.level = 1
                        audio?.resume()
                    }
                } else {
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
        // Plays a short sound from raw resources whenever the view is set up.
        val soundp = SoundPoolUtil.getInstance(requireActivity())
        soundp?.playSoundWithRedId(R.raw.com_com_se_yeah)
    }

    /**
     * Submits nothing unless recordings, functionId and stepsId are all present.
     */
    private fun submitVoice() {
        if (voiceList.isNullOrEmpty()) {
            return
        }
        if (functionId == null) {
            return
        }
        if (stepsId == null) {
            return
        }
        // Only the first recording is sent, and its length is given in milliseconds as a string,
        // for example "4500", or "0" if the path is empty or cannot be loaded.
        val decode = EbookKidFlowEntity().apply {
            steps_id = stepsId
            function_id = functionId
            work_audiotime = getAudioVoiceTime(voiceList!![0].workpages_audio).toString()
            workpages_audio = voiceList!![0].workpages_audio
        }
        val param = decode.param
        // On success, the textbook image is shown, the countdown starts, and the hide_phone_view
        // overlay is hidden if the layout has one.
        MainRetrofit.service.submitAudio(param).getData(null, null,
            onSuccess = {
                Glide.with(requireContext()).load(it.result.textbook_img)
                    .into(requireView().findViewById<RoundedImageView>(R.id.content_img))
                sendIntervalRange()
                if (requireView().findViewById<View>(R.id.hide_phone_view)!=null){
                    requireView().findViewById<View>(R.id.hide_phone_view).visibility = View.GONE
                }
            })
    }

    /**
     * Holds the countdown subscription so that button taps and onDestroyView can cancel the
     * pending finish.
     */
    private var disposable: Disposable? = null

    // Counts down and closes the page when finished
    fun sendIntervalRange() {
        // The first tick arrives at once and the ninth about eight seconds later; onComplete
        // follows right after it.
        Observable.intervalRange(1, 9, 0, 1, TimeUnit.SECONDS)
            .compose(RxUtils.rxSchedulerHelper2())
            .subscribe(object : io.reactivex.rxjava3.core.Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                override fun onNext(t: Long) {
                    // t runs from 1 to 9, so secondsLeft runs from 8 down to 0 and the check never skips a
                    // tick with these bounds.
                    val secondsLeft = (9 - t)
                    if (secondsLeft >= 0L) {
                        requireView().findViewById<TextView>(R.id.time_tip_txt).text =
                            "${getString(R.string.auto_back_topic_page)}($secondsLeft)"
                    }
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {
                    // The activity is finished only if the fragment is still attached.
                    activity?.finish()
                }
            })
    }

    /**
     * Does nothing if fragmentShow found no next-step data. On the last step it returns to a
     * launcher activity, otherwise it posts the next-step bean on EventBus.
     */
    fun goPage() {
        eventBean?.let {
            if (it.isLast) {
                // A "course_mold" value of "0", which is also the default, selects
                // EbookSchLauncherActivity; any other value selects EbookKidLauncherActivity.
                if (AppConstant.SP.getString("course_mold", "0").equals("0")) {
                    if (ActivityUtils.isActivityExistsInStack(EbookSchLauncherActivity::class.java)) {
                        // Finishes every activity above the launcher but keeps the launcher open;
                        // if the launcher is not in the stack, only this activity is closed.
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
                EventBus.getDefault().post(eventBean)
            }
        }
    }


    /**
     * Shared by the button handler, initAudio and onDestroyView; it stays null until the first
     * play tap.
     */
    var audio: MediaPlayerHelper? = null
    /**
     * The recording currently playing, which is reset to 0 after the last one finishes.
     */
    private var audioStepIndex = 0
    /**
     * True from the first play tap until the last recording completes, so taps in that span pause
     * or resume instead of restarting.
     */
    var isInitVoiceTag = false

    fun showAudio() {
        initAudio(voiceList?.get(audioStepIndex)?.workpages_audio)
    }

    private fun initAudio(audioUrl: String?) {
        // Each recording sets a new path and a new listener, and playback begins only once the
        // player reports that it is prepared.
        audio = MediaPlayerHelper.getInstance(context)
        audio?.setPath(audioUrl)
        audio?.setOnMeidaPlayerHelperListener(object : MediaPlayerHelper.OnMeidaPlayerHelperListener {
            override fun onPrepared(mp: MediaPlayer?) {
                audio?.start()
            }

            override fun onCompletion(mp: MediaPlayer?) {
                // Playback moves through the list in order. With 3 recordings, indices 0, 1 and 2
                // play; then the index reaches 3, playback resets and the button goes back to
                // level 0, so the next tap starts again from the first recording.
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

    override fun onDestroyView() {
        // Stops the countdown and audio before the view goes away, because their callbacks call
        // requireView, which would throw without a view.
        disposable?.dispose()
        audio?.destroyFrag()
        super.onDestroyView()
    }

    /**
     * Hands this fragment to FragLifeListener as the receiver of its custom lifecycle callbacks
     * such as fragmentShow.
     */
    override fun onRegister(): FragLifeListener.ICustomLifeListener? {
        return this
    }

    override fun fragmentShow() {
        if (stepsId == null) {
            return
        }
        // With no next step found, the screen submits nothing and keeps the default button text.
        eventBean = EbookKidDataManager.getNextEbookData(stepsId!!)
        if (eventBean == null) {
            return
        }
        eventBean?.let {
            if (it.isLast) {
                requireView().findViewById<TextView>(R.id.go_txt).text = getString(R.string.ebook_kid_go_home)
            } else {
                // Otherwise the button text is a fixed prefix followed by the next step's name.
                requireView().findViewById<TextView>(R.id.go_txt).text = "去${eventBean?.nextName}"
            }
            // The voice, the step result and a reward event with code 1 are sent each time this
            // runs with a next-step bean.
            submitVoice()
            submitResult(stepsId!!)

            val bean = EbookKidRewardEventBusBean().apply {
                code = 1
            }
            EventBus.getDefault().post(bean)
        }
    }

    /**
     * Finds the length in milliseconds by preparing a throwaway MediaPlayer on the path; it
     * returns 0 for a null or empty path or an IOException.
     */
    fun getAudioVoiceTime(filePath: String?): Long {
        var second: Long = 0
        if (!filePath.isNullOrEmpty()) {
            val mediaPlayer = MediaPlayer()
            try {
                mediaPlayer.setDataSource(filePath)
                mediaPlayer.prepare()
                second = mediaPlayer.duration.toLong()
                mediaPlayer.stop()
            } catch (e: IOException) {
                second = 0
            }
            // Reset and release run after both success and IOException, which frees the temporary
            // player.
            mediaPlayer.reset()
            mediaPlayer.release()
        }
        return second
    }
}
