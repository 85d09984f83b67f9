/*
 * Runs the reward page shown after a voice recording. The page replays the recorded clips one
 * after another, submits them, shows the returned image and score as stars, then counts down and
 * finishes the activity. setSubmitData must supply the ids and clips before fragmentShow, which
 * looks up the next step, labels the go button, submits the voice and posts a reward event. A
 * successful submit starts the countdown, and tapping any button disposes it so the activity is
 * not finished out from under the user. The audio button's drawable level tracks playback: 1 while
 * playing, 0 when paused or idle.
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
import com.cyveto.kotlin.samples.http.MainApi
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

//录音奖励页
class VoiceRewardPadFrag : BaseEbookGameSubFragment(), FragLifeListener.ICustomLifeListener {
    /**
     * Set only through setSubmitData; submitVoice does nothing unless both ids and the clip list
     * are non-null, and a null stepsId makes fragmentShow do nothing.
     */
    private var stepsId: String? = null
    private var functionId: String? = null

    //语音数据
    private var voiceList: ArrayList<EbookVoiceRequestBean>? = null

    /**
     * Holds the countdown subscription so that a button tap or onDestroyView can cancel it before
     * it finishes the activity.
     */
    private var disposable: Disposable? = null

    /**
     * Filled in by fragmentShow; goPage reads its isLast flag to choose where to go.
     */
    private var eventBean: EbookKidEventBusBean? = null

    override fun attachLayoutRes(): Int {
        return R.layout.frag_voice_reward_pad_layout
    }

    override fun initView(view: View) {
        // The star bar only displays the score, so touches on it are ignored.
        requireView().findViewById<StarRatingBar>(R.id.tart_view).isClickable = false
        requireView().findViewById<Group>(R.id.time_tip_txt_group).visibility = View.VISIBLE

        requireView().findViewById<ImageView>(R.id.audio_btn_img).setSingleClickListener {

            // Playback needs at least one clip because showAudio indexes into voiceList.
            if (voiceList.isNullOrEmpty()) {
                ToastUtil.show(getString(R.string.recording_data_empty))
            } else {
                disposable?.dispose()
                requireView().findViewById<Group>(R.id.time_tip_txt_group).visibility = View.GONE
                // The first tap starts the sequence from the current clip; later taps only pause
                // or resume the player that is already running.
                if (isInitVoiceTag) {
                    if (requireView().findViewById<ImageView>(R.id.audio_btn_img).drawable.level == 1) {
                        requireView().findViewById<ImageView>(R.id.audio_btn_img).drawable.level = 0
                        audio?.pause()
                    } else {
                        requireView().findViewById<ImageView>(R.id.audio_btn_img).drawable.level = 1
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
    }

    /**
     * Must be called before the fragment is shown, because fragmentShow and submitVoice read these
     * values.
     */
    fun setSubmitData(
        stepsId: String?,
        functionId: String?,
        voiceList: ArrayList<EbookVoiceRequestBean>?,
    ) {
        this.stepsId = stepsId
        this.functionId = functionId
        this.voiceList = voiceList
    }

    //提交语音
    private fun submitVoice() {
        if (voiceList == null) {
            return
        }

        if (functionId == null) {
            return
        }


        if (stepsId == null) {
            return
        }

        val param = EbookKidFlowEntity()
        param.steps_id = stepsId
        param.function_id = functionId
        // The whole clip list goes to the server as one JSON string in the audio field.
        param.audio = JSONObject.toJSONString(voiceList)

        val paramMap = param.getParam()

        MainRetrofit.getService<MainApi>().submitAudio(paramMap).getData(null, null, onSuccess = {
            val result = it.result
            //跟换图片
            Glide.with(requireContext()).load(result.textbook_img)
                .into(requireView().findViewById<RoundedImageView>(R.id.content_img))

            //更换星星
            result.score?.apply {
                // The score is mapped to stars by range: above 90 gives 5, 81 to 90 gives 4.5, 71
                // to 80 gives 4, 61 to 70 gives 3.5, and below 61 gives 3.
                if (this > 90) {
                    requireView().findViewById<StarRatingBar>(R.id.tart_view).setStar(5f)
                }
                if (this in (81..90)) {
                    requireView().findViewById<StarRatingBar>(R.id.tart_view).setStar(4.5f)
                }
                if (this in (71..80)) {
                    requireView().findViewById<StarRatingBar>(R.id.tart_view).setStar(4f)
                }
                if (this in (61..70)) {
                    requireView().findViewById<StarRatingBar>(R.id.tart_view).setStar(3.5f)
                }
                if (this < 61) {
                    requireView().findViewById<StarRatingBar>(R.id.tart_view).setStar(3f)
                }
            }
            sendIntervalRange()
        })
    }

    /**
     * intervalRange(1, 5, 2, 1, SECONDS) emits 1 to 5, the first after 2 s and then one each
     * second. secondsLeft is then 3, 2, 1, 0 and finally -1, which is skipped. The activity
     * finishes right after the fifth value, about 6 s after subscribing.
     */
    fun sendIntervalRange() {
        Observable.intervalRange(1, 5, 2, 1, TimeUnit.SECONDS)
            .compose(RxUtils.rxSchedulerHelper2())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    // Kept so the countdown can be cancelled.
                    disposable = d
                }

                override fun onNext(t: Long) {
                    val secondsLeft = 4 - t
                    if (secondsLeft >= 0) {
                        requireView().findViewById<TextView>(R.id.time_tip_txt)
                            .setText(
                                getString(R.string.auto_back_topic_page) + "(" + secondsLeft + ")"
                            )
                    }
                }

                // Errors are swallowed, so a failed countdown leaves the activity open.
                override fun onError(e: Throwable) {

                }

                override fun onComplete() {
                    activity?.finish()
                }
            })
    }

    ///跳转下一页
    private fun goPage() {
        // If eventBean or its isLast is null, nothing happens. On the last step the code returns
        // to the launcher activity if it is in the stack, or else finishes this activity.
        // Otherwise it posts eventBean for another component to move on.
        eventBean?.apply {
            isLast?.apply {
                if (this) {
                    if (ActivityUtils.isActivityExistsInStack(EbookKidLauncherActivity::class.java)) {
                        ActivityUtils.finishToActivity(EbookKidLauncherActivity::class.java, false)
                    } else {
                        activity?.finish()
                    }
                } else {
                    EventBus.getDefault().post(eventBean)
                }
            }
        }
    }

    private var audio: MediaPlayerHelper? = null
    /**
     * Index into voiceList of the clip being played; onCompletion advances it.
     */
    private var audioStepIndex: Int = 0

    //播放语音
    private fun showAudio() {
        //获取当前语音路径并播放
        val step: EbookVoiceRequestBean? = voiceList?.get(audioStepIndex)
        // Each clip's workpages_audio value is the path handed to the player.
        val workPagesAudio: String? = step?.workpages_audio
        initAudio(workPagesAudio)
    }

    private fun initAudio(audioUrl: String?) {
        // A new listener is set for each clip, so the callbacks always refer to the current index.
        audio = MediaPlayerHelper.getInstance(context)
        audio?.setPath(audioUrl)

        audio?.setOnMeidaPlayerHelperListener(object : MediaPlayerHelper.OnMeidaPlayerHelperListener {
            //准备播放
            override fun onPrepared(mp: MediaPlayer) {
                // Playback starts only once the player reports it is prepared.
                audio?.start()
            }

            //播放完毕
            override fun onCompletion(mp: MediaPlayer) {
                //当前语音播完了 播放下一条
                audioStepIndex++
                if (audioStepIndex < voiceList!!.size) {
                    // Clips play in order. With 3 clips the index goes 0, 1, 2; after the third it
                    // reaches 3, which equals the size and triggers the reset below.
                    showAudio();
                } else {
                    //恢复
                    isInitVoiceTag = false
                    audioStepIndex = 0
                    requireView().findViewById<ImageView>(R.id.audio_btn_img).drawable.level = 0

                }
            }
        })
    }

    override fun onDestroyView() {
        disposable?.dispose()

        // The player is released along with the view, so no completion callback runs after
        // requireView stops being valid.
        audio?.destroyFrag()
        super.onDestroyView()
    }


    /**
     * True from the first play tap until the last clip finishes.
     */
    var isInitVoiceTag: Boolean = false

    override fun lazyLoad() {
    }

    /**
     * Returns this fragment as its own listener, which is how fragmentShow gets called.
     */
    override fun onRegister(): FragLifeListener.ICustomLifeListener {

        return this
    }

    override fun fragmentShow() {
        stepsId?.run {
            eventBean = EbookKidDataManager.getNextEbookData(this)
            // No next step was found, so the page stays unlabelled and nothing is submitted.
            if (eventBean == null) {
                //播放到头了
                return
            }

            // On the last step the button leads back home; otherwise it names the next page.
            if (eventBean!!.isLast) {
                val btnTxt = getString(R.string.ebook_kid_back_home)
                requireView().findViewById<TextView>(R.id.go_txt).setText(btnTxt)
            } else {
                requireView().findViewById<TextView>(R.id.go_txt).setText("去${eventBean?.nextName}")
            }


            // Runs the submit, whose success handler sets the stars and starts the countdown.
            submitVoice()

            submitResult(this)

            val rewardBean = EbookKidRewardEventBusBean()
            // Code 1 is the value this page sends in its reward event.
            rewardBean.code = 1
            EventBus.getDefault().post(rewardBean)
        }
    }

}
