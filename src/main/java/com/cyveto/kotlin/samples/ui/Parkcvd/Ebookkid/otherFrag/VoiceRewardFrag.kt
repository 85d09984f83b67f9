/*
 * Shows the reward screen after a voice exercise. When the fragment becomes visible, it submits
 * the step result and the recorded voice list, rates the returned score with stars, and runs a
 * countdown that finishes the activity. setSubmitData must run first: fragmentShow does nothing
 * while stepsId is null, and submitVoice needs all three values. The play button walks voiceList
 * in order through MediaPlayerHelper, with audioStepIndex and isInitVoiceTag as shared playback
 * state. Any button press disposes the countdown so the activity stays open, and the go button
 * either posts the next item's event or returns to EbookKidLauncherActivity.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.otherFrag

import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.EbookVoiceRequestBean
import com.cyveto.kotlin.samples.entity.EbookKidFlowEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.EbookKidLauncherActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base.BaseEbookGameSubFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base.EbookKidDataManager
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.eventBus.EbookKidEventBusBean
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.eventBus.EbookKidRewardEventBusBean
import com.cyveto.kotlin.samples.utils.FragLifeListener
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.RxUtils
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.widgets.StarRatingBar
import com.makeramen.roundedimageview.RoundedImageView

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus

/**
 * onRegister hands this fragment to FragLifeListener, and fragmentShow is the callback that starts
 * the submit flow.
 */
class VoiceRewardFrag : BaseEbookGameSubFragment(), FragLifeListener.ICustomLifeListener {

    private var stepsId: String? = null
    private var functionId: String? = null
    /**
     * The recorded pages, uploaded as one JSON string in submitVoice and read by index during
     * playback.
     */
    var voiceList: ArrayList<EbookVoiceRequestBean>? = null
    /**
     * Holds only the countdown subscription; the click handlers and onDestroyView dispose it.
     */
    var disposable: Disposable? = null
    var audio: MediaPlayerHelper? = null
    /**
     * The next item found in fragmentShow; while it is null the go button does nothing.
     */
    private var eventBean: EbookKidEventBusBean? = null

    /**
     * Index in voiceList of the track now playing; it resets to 0 after the last track finishes.
     */
    private var audioStepIndex = 0

    /**
     * Keeps references to the caller's objects, so later changes to the same list are seen here.
     */
    fun setSubmitData(stepsId: String?, functionId: String?, voiceList: ArrayList<EbookVoiceRequestBean>?) {
        this.stepsId = stepsId
        this.functionId = functionId
        this.voiceList = voiceList
    }

    override fun attachLayoutRes(): Int {
        return R.layout.frag_voice_reward_layout
    }

    override fun initView(view: View) {
        // The star bar only displays the score, so touches are turned off.
        requireView().findViewById<StarRatingBar>(R.id.tart_view).isClickable = false
        // The countdown tip starts visible, and the first play press hides it.
        requireView().findViewById<Group>(R.id.time_tip_txt_group).visibility = View.VISIBLE
        val audioBtnView = requireView().findViewById<ImageView>(R.id.audio_btn_img)
        audioBtnView.setSingleClickListener {
            if (voiceList.isNullOrEmpty()) {
                ToastUtil.show(getString(R.string.recording_data_empty))
                return@setSingleClickListener
            }
            // Cancels the auto-finish countdown so the activity stays open while the user listens.
            disposable?.dispose()
            requireView().findViewById<Group>(R.id.time_tip_txt_group).visibility = View.GONE
            // Drawable level 1 marks playing and 0 marks paused, so once playback has begun the
            // level picks pause or resume.
            if (isInitVoiceTag) {
                if (requireView().findViewById<ImageView>(R.id.audio_btn_img).drawable.level == 1) {
                    requireView().findViewById<ImageView>(R.id.audio_btn_img).drawable.level = 0
                    audio?.pause()
                } else {
                    requireView().findViewById<ImageView>(R.id.audio_btn_img).drawable.level = 1
                    audio?.resume()
                }
            } else {
                // Runs on the first press, and again after the whole list has finished; playback
                // starts at audioStepIndex.
                isInitVoiceTag = true
                requireView().findViewById<ImageView>(R.id.audio_btn_img).drawable.level = 1
                showAudio()
            }
        }
        val shareView = requireView().findViewById<TextView>(R.id.share_txt)
        shareView.setSingleClickListener {
            // Sharing only shows a toast, but it still stops the countdown.
            disposable?.dispose()
            ToastUtil.show(getString(R.string.share_friend))
        }
        val goView = requireView().findViewById<TextView>(R.id.go_txt)
        goView.setSingleClickListener {
            disposable?.dispose()
            goPage()
        }
    }


    override fun lazyLoad() {}


    /**
     * Returns quietly if setSubmitData left any value null.
     */
    private fun submitVoice() {
        if (voiceList == null) return
        if (functionId == null) return
        if (stepsId == null) return
        val request: EbookKidFlowEntity = EbookKidFlowEntity().apply {
            steps_id = stepsId
            function_id = functionId
            audio = JSONObject.toJSONString(voiceList)
        }
        MainRetrofit.service.submitAudio(
            request.param
        ).getData(null, null, false, {


            Glide.with(requireContext()).load(it.result.textbook_img)
                .into(requireView().findViewById<RoundedImageView>(R.id.content_img))

            // Scores 91 and above give 5 stars, 81..90 give 4.5, and below 61 gives 3.
            val range90 = 81..90;
            val range80 = 71..80;
            val range70 = 61..70;
            // The ranges do not overlap, so only one setStar applies; a score of 75 falls in
            // range80 and gives 4 stars, and 65 gives 3.5.
            it.result.score?.let {
                if (it > 90) {
                    requireView().findViewById<StarRatingBar>(R.id.tart_view).setStar(5f)
                }
                if (it in (range90)) {
                    requireView().findViewById<StarRatingBar>(R.id.tart_view).setStar(4.5f)
                }
                if (it in (range80)) {
                    requireView().findViewById<StarRatingBar>(R.id.tart_view).setStar(4f)
                }
                if (it in (range70)) {
                    requireView().findViewById<StarRatingBar>(R.id.tart_view).setStar(3.5f)
                }
                if (it < 61) {
                    requireView().findViewById<StarRatingBar>(R.id.tart_view).setStar(3f)
                }

            }

            // The countdown starts only inside the success callback, after the stars are set.
            sendIntervalRange()

        })

    }

    fun sendIntervalRange() {
        // Emits 1 to 5, one per second after a 2 second delay, so values arrive at 2, 3, 4, 5 and
        // 6 seconds, and then it completes.
        Observable.intervalRange(
            1,
            5, 2, 1, TimeUnit.SECONDS
        ).compose(RxUtils.rxSchedulerHelper2()).subscribe(object : Observer<Long>{

            override fun onSubscribe(d: Disposable) {
                // Kept so the buttons and onDestroyView can cancel the countdown.
                disposable=d
            }

            override fun onNext(t: Long) {
                // t = 1 gives 3 and t = 4 gives 0, so the tip reads (3), (2), (1), (0); t = 5
                // gives -1 and is skipped, just before onComplete.
                val i=5-t-1
                if (i>=0){
                    requireView().findViewById<TextView>(R.id.time_tip_txt).text=getString(R.string.auto_back_topic_page)+"($i)"
                }
            }

            override fun onError(e: Throwable) {
            }

            override fun onComplete() {
                // Closes the whole activity when the countdown runs out without being cancelled.
                activity?.finish()
            }
        })
    }

    override fun onRegister() = this

    override fun fragmentShow() {
        // Without stepsId, nothing is submitted or posted.
        stepsId?.let {
            eventBean=EbookKidDataManager.getNextEbookData(it)
            if (eventBean==null){
                return
            }
            if (eventBean?.isLast == true) {
                requireView().findViewById<TextView>(R.id.go_txt).text =
                    getString(R.string.ebook_kid_go_home)
            } else {
                requireView().findViewById<TextView>(R.id.go_txt).text =
                    "去" + eventBean?.nextName + ""
            }
            // Both submissions are made on each show, and the reward event with code 1 is posted
            // right after the calls.
            submitResult(it)
            submitVoice()
            val rewardEventBean = EbookKidRewardEventBusBean()
            rewardEventBean.code = 1
            EventBus.getDefault().post(rewardEventBean)
        }
    }

    override fun onDestroyView() {
        // Stops the countdown and the audio before the view goes away, because their callbacks
        // look up views with requireView.
        disposable?.dispose()
        audio?.destroyFrag()
        super.onDestroyView()
    }

    /**
     * Does nothing if fragmentShow found no next item.
     */
    internal fun goPage() {
        eventBean?.let {
            if (it.isLast) {
                // Returns to the launcher and keeps it open, since the flag is false; if the
                // launcher is not in the stack, nothing happens.
                if (ActivityUtils.isActivityExistsInStack(EbookKidLauncherActivity::class.java)) {
                    ActivityUtils.finishToActivity(EbookKidLauncherActivity::class.java, false)
                }
            } else {
                // Hands the next item to subscribers of EbookKidEventBusBean.
                EventBus.getDefault().post(eventBean)
            }
        }
    }


    /**
     * True once playback has started, so the button pauses and resumes instead of restarting.
     */
    var isInitVoiceTag = false

    fun showAudio() {
        // get throws if audioStepIndex is past the end; the click handler lets no empty list in.
        val currentDataBean = voiceList?.get(audioStepIndex)
        initAudio(currentDataBean?.workpages_audio)
    }

    private fun initAudio(audioUrl: String?) {
        // Called for every track, so the path and listener are set again for each one.
        audio = MediaPlayerHelper.getInstance(context)
        audio?.setPath(audioUrl)
        audio?.setOnMeidaPlayerHelperListener(object : MediaPlayerHelper.OnMeidaPlayerHelperListener {
            override fun onPrepared(mp: MediaPlayer?) {
                // Playback starts only once the source is prepared.
                audio?.start()
            }

            override fun onCompletion(mp: MediaPlayer?) {
                // Advances to the next page and plays it. After the last page, the state resets so
                // the next press starts from the first track, and the button shows the paused
                // level.
                audioStepIndex++
                if (audioStepIndex < voiceList!!.size) {
                    showAudio()
                } else {
                    isInitVoiceTag = false
                    audioStepIndex=0
                    requireView().findViewById<ImageView>(R.id.audio_btn_img).drawable.level =
                        0
                }
            }

        })
    }

}
