/*
 * Shows one picture page with three audio controls: a reference-audio player, a recorder with a
 * circular progress ring, and a player for the user's own recording held in voiceLink. Click
 * handlers flip boolean flags (voiceStartTag, voiceAudioPause, compareAudioStartTag,
 * compareAudioPause) together with the inherited isVoiceTag, start playback through inherited play
 * methods, and pause or resume it through audioCallBack. The completion callbacks selfAudioEnd,
 * voiceEnd and voiceProgress clear those flags and restore icons. onReset uses type to stop
 * whatever is running on one call and resume it on the next. When openType is 2, fragmentShow
 * switches to a read-only history layout driven by a seek bar.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.pad

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ThreadUtils
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.KidBookGameBean
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base.VoiceBaseFrag
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base.VoiceSubBaseFrag
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.CallBackModel
import com.cyveto.kotlin.samples.utils.FragLifeListener
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.makeramen.roundedimageview.RoundedImageView
import com.xuexiang.xui.widget.progress.CircleProgressView

import java.util.Timer
import java.util.TimerTask

import pl.droidsonroids.gif.GifImageView

class FragPadStyleID12Sub : VoiceSubBaseFrag(), FragLifeListener.ICustomLifeListener{

    /**
     * Filled from the arguments in onCreate, which newInstance must have set; initView shows them
     * as "index/maxIndex" in step_value_txt.
     */
    private  var index = 0
    private  var maxIndex = 0
    var curTime = 0
    /**
     * startProgress creates a new Timer for each recording; it is cancelled when recording stops,
     * when onReset interrupts recording, or by the task itself once curTime reaches allTime.
     */
    var timer: Timer? = null
    /**
     * Limit for the progress ring, counted in milliseconds: each 100 ms tick adds 100 to curTime,
     * so 599*1000 = 599000 is reached after 5990 ticks, about 599 seconds.
     */
    var allTime: Int = 599*1000
    /**
     * Only onReset changes this. A call while it is 0 records what it interrupted (2 recording, 3
     * own playback, 1 reference playback), and the next call resumes that activity and sets it
     * back to 0.
     */
    var type = 0//0 默认状态  1暂停状态 2语音录制暂停 3语音播放暂停
    /**
     * Meaningful only while voiceStartTag is true; start_img toggles it to pause or restart the
     * own-recording playback through audioCallBack.
     */
    var voiceAudioPause = false

    /**
     * compareAudioStartTag stays true for a whole reference-audio session, whether playing or
     * paused; compareAudioPause tells those two states apart. voiceEnd, selfAudioEnd,
     * voiceProgress at 100 and the start_img handler clear the session.
     */
    var compareAudioPause = false
    var compareAudioStartTag = false

    /**
     * True from the moment own-recording playback starts (start_img or onReset resume) until
     * selfAudioEnd, voiceEnd, selfAudioClick or onReset clears it.
     */
    var voiceStartTag = false


    /**
     * Every handler bound here looks its views up again with requireView, so it must only run
     * while the fragment's view exists.
     */
    override fun initView(view: View) {
        standSingleInnerImg = requireView().findViewById<View>(R.id.radio_img_inner) as ImageView
        selfImg = requireView().findViewById<View>(R.id.start_img) as ImageView
        voiceImg = requireView().findViewById<View>(R.id.voice_img) as ImageView
        jsonView = requireView().findViewById<View>(R.id.voice_img_json) as LottieAnimationView
        jsonViewGroup = requireView().findViewById<View>(R.id.voice_img_json_group) as Group
        voiceImgGroup = requireView().findViewById<View>(R.id.voice_img_group) as Group
        voiceImg?.setImageResource(R.mipmap.ebk_com_ui_record)

        val stepsValue = requireView().findViewById<View>(R.id.step_value_txt) as TextView
        stepsValue.text = "$index/$maxIndex"

        val radioLayout = requireView().findViewById<View>(R.id.radio_layout) as LinearLayout
        // Plays the reference audio (medias_remarkaudio) through selfAudioClick(true), which
        // toggles pause and resume on later clicks.
        radioLayout.setSingleClickListener {
            selfAudioClick(true)
        }
        val startImgView = requireView().findViewById<View>(R.id.start_img) as ImageView
        startImgView.setSingleClickListener {
            // The own-playback button is ignored while recording. With an empty voiceLink it only
            // logs and returns, so nothing plays before a recording exists.
            if (!isVoiceTag) {
                if (TextUtils.isEmpty(voiceLink)) {
                    Log.e("TAG", "还没有配音吧: ")
                    return@setSingleClickListener
                }
                // Clears any reference-audio session flags and resets its icons, so only the
                // own-playback controls show as active.
                if (compareAudioStartTag) {
                    compareAudioStartTag = false
                    compareAudioPause = false
                    requireView().findViewById<ImageView>(R.id.seek_bar_head_img)?.setImageResource(R.mipmap.ebk_com_btn_kid_stop_1)
                    requireView().findViewById<ImageView>(R.id.radio_img_inner).drawable.level = 0
                    val selfImg = requireView().findViewById<ImageView>(R.id.start_img)
                    selfImg?.setImageResource(R.mipmap.ebk_pad_star)
                }
                isStandAudioTag = false
                // If playback already started, this click toggles pause and restart through
                // audioCallBack. Otherwise playSelfAudio starts voiceLink from the beginning.
                if (voiceStartTag) {//播放中,判断
                    if (voiceAudioPause) {
                        voiceAudioPause = false
                        audioCallBack?.audioRestart()
                        requireView().findViewById<LottieAnimationView>(R.id.lottie_replay).visibility = View.VISIBLE
                        requireView().findViewById<LottieAnimationView>(R.id.lottie_replay).playAnimation()
                    } else {
                        voiceAudioPause = true
                        audioCallBack?.audioPause()
                        requireView().findViewById<ImageView>(R.id.start_img)?.setImageResource(R.mipmap.ebk_pad_star)
                        requireView().findViewById<LottieAnimationView>(R.id.lottie_replay).visibility = View.GONE
                        requireView().findViewById<LottieAnimationView>(R.id.lottie_replay).cancelAnimation()
                    }
                } else {//播放
                    voiceStartTag = true
                    voiceAudioPause = false
                    playSelfAudio(voiceLink)
                    requireView().findViewById<LottieAnimationView>(R.id.lottie_replay).visibility = View.VISIBLE
                    requireView().findViewById<LottieAnimationView>(R.id.lottie_replay).playAnimation()
                }
            }
        }
        val imvLoadPad = requireView().findViewById<GifImageView>(R.id.imv_sub_load_pad)
        (parentFragment as VoiceBaseFrag).setLoadGif(imvLoadPad)

        val voiceImgView = requireView().findViewById<View>(R.id.voice_img) as ImageView
        // Both branches call sendVoice with the same CallBackModel (callBackTag 1), so the
        // receiver decides from its own state whether to start or stop recording. Only the stop
        // branch asks the parent to show loading via recordLoadStart.
        voiceImgView.setSingleClickListener {
            if (isVoiceTag) {//停止此时录音
                requireView().findViewById<LottieAnimationView>(R.id.voice_img_json).cancelAnimation()
                requireView().findViewById<Group>(R.id.voice_img_json_group).visibility = View.GONE
                requireView().findViewById<Group>(R.id.voice_img_group).visibility = View.VISIBLE
                requireView().findViewById<CircleProgressView>(R.id.progress_pic).visibility = View.GONE
                timer?.cancel()
                sendVoice()
                val voiceImgView = requireView().findViewById<View>(R.id.voice_img) as ImageView
                voiceImgView.setImageResource(R.mipmap.ebk_com_ui_record)
                (parentFragment as VoiceBaseFrag).recordLoadStart()
            } else {
                startProgress()
                sendVoice()
                val voiceImgView = requireView().findViewById<View>(R.id.voice_img) as ImageView
                voiceImgView.setImageResource(R.mipmap.ebk_com_ui_recording)
            }
        }
        val voiceImgJsonView = requireView().findViewById<View>(R.id.voice_img_json) as LottieAnimationView
        // The recording animation also acts as a stop button. It does the same cleanup as the stop
        // branch above but does not call recordLoadStart.
        voiceImgJsonView.setSingleClickListener {
            requireView().findViewById<LottieAnimationView>(R.id.voice_img_json).cancelAnimation()
            requireView().findViewById<Group>(R.id.voice_img_json_group).visibility = View.GONE
            requireView().findViewById<Group>(R.id.voice_img_group).visibility = View.VISIBLE
            requireView().findViewById<CircleProgressView>(R.id.progress_pic).visibility = View.GONE
            timer?.cancel()
            val voiceImgView = requireView().findViewById<View>(R.id.voice_img) as ImageView
            voiceImgView.setImageResource(R.mipmap.ebk_com_ui_record)
            sendVoice()

        }

    }

    /**
     * Missing keys give 0 for index and maxIndex and null for data, and fragmentShow then returns
     * without doing anything.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            index = getInt("index")
            maxIndex = getInt("maxIndex")
            data = getSerializable("data") as KidBookGameBean.ListBean?
        }
    }

    companion object {
        /**
         * Packs the page parameters into arguments so onCreate can read them back. data goes in
         * with putSerializable, so ListBean must be Serializable.
         */
        fun newInstance(
            index: Int,
            maxIndex: Int,
            data: KidBookGameBean.ListBean,
            openType: Int
        ): FragPadStyleID12Sub {
            val fragment = FragPadStyleID12Sub()
            val args = Bundle()
            args.putInt("index", index)
            args.putInt("maxIndex", maxIndex)
            args.putSerializable("data", data)
            args.putInt("openType", openType)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onRegister() = this
    /**
     * History mode (openType 2) hides the recording and playback controls, shows the seek bar, and
     * takes voiceLink from work_audio. Any other value shows the live controls and loads
     * medias_img instead.
     */
    override fun fragmentShow() {
        if (data == null) return

        if (openType == 2) {//历史页面
            requireView().findViewById<View>(R.id.radio_layout).visibility = View.INVISIBLE
            requireView().findViewById<View>(R.id.voice_img_group).visibility = View.INVISIBLE
            requireView().findViewById<View>(R.id.start_img).visibility = View.INVISIBLE
            requireView().findViewById<View>(R.id.imv_sound).visibility = View.INVISIBLE
            requireView().findViewById<View>(R.id.history_seek_bar_layout).visibility = View.VISIBLE

            imgAdapterWithHeight(
                requireContext(),
                data?.work_img, requireView().findViewById(R.id.main_img),
                80, 168,
            )
            // One point is converted to pixels and truncated before being multiplied by 23. For
            // example, 2.6 px becomes 2, which gives a 46 px corner radius.
            val radius =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, 1f, resources.displayMetrics)
                    .toInt()
            requireView().findViewById<RoundedImageView>(R.id.main_img).cornerRadius =
                radius.toFloat() * 23
            requireView().findViewById<ImageView>(R.id.seek_bar_head_img).setSingleClickListener {
                selfAudioClick(false)
            }
            // Returning true consumes every touch, so the user cannot drag the bar; only
            // voiceProgress moves it.
            requireView().findViewById<SeekBar>(R.id.seek_bar_view).setOnTouchListener { _, _ -> true }
            data?.let {
                it.work_audio?.let { body ->
                    voiceLink = body
                }
            }
        } else {
            requireView().findViewById<View>(R.id.radio_layout)?.visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.voice_img_group).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.start_img).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.history_seek_bar_layout).visibility = View.GONE //隐藏历史
            data?.let {
                ImageUtil.simpleBindImg(context, requireView().findViewById(R.id.main_img), it.medias_img)
            }
            // The play icon shows whether a recording exists; the start_img handler performs the
            // same voiceLink check before playing.
            if (!TextUtils.isEmpty(voiceLink)) {
                requireView().findViewById<ImageView>(R.id.start_img)?.setImageResource(R.mipmap.ebk_pad_star)
            } else {
                requireView().findViewById<ImageView>(R.id.start_img)?.setImageResource(R.mipmap.ebk_pad_invisible)
            }
        }
    }

    override fun attachLayoutRes() = R.layout.frag_kid_happy_id_12_sub_pad_layout

    /**
     * 录制异步的完成
     */
    fun sendVoice() {
        // callBackTag 1 marks a recording request. voiceTxt falls back to a fixed label when
        // medias_remark is null or empty, and steps_cnoren defaults to "1". If callBack is null,
        // nothing is sent.
        val callBackModel = CallBackModel()
        callBackModel.callBackTag = 1
        if (data?.medias_remark.isNullOrEmpty()) {
            callBackModel.voiceTxt = "独立配音"
        } else {
            callBackModel.voiceTxt = data?.medias_remark
        }
        callBackModel.voiceId = data?.medias_id
        callBackModel.musicUrl = data?.medias_qpyaudio
        callBackModel.steps_cnoren= data?.steps_cnoren?:"1"

        callBack?.start(callBackModel)
    }

    /**
     * The task runs on the Timer's background thread every 100 ms, starting at once, and posts the
     * ring update to the UI thread. At 30 s, curTime is 30000, so progress = 30000*100/599000 ≈
     * 5.0.
     */
    fun startProgress() {
        requireView().findViewById<CircleProgressView>(R.id.progress_pic).visibility = View.VISIBLE
        allTime = 599*1000
        curTime = 0
        timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                if (curTime < allTime) {
                    curTime += 1 * 1 * 100
                    ThreadUtils.runOnUiThread {
                        // A tick can arrive after the view is gone, so the view is checked before
                        // requireView is called; the try/catch covers failures during the update.
                        if (view?.findViewById<CircleProgressView>(R.id.progress_pic) != null) {
                            try {
                                requireView().findViewById<CircleProgressView>(R.id.progress_pic).progress =
                                    curTime.toFloat() * 100 / allTime
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    timer?.cancel()
                }
            }
        }, 0, 100L)
    }

    /**
     * Own playback finished. The replay animation is hidden only if this fragment had started it,
     * and both playback flags are cleared so the next click starts fresh.
     */
    override fun selfAudioEnd() {
        super.selfAudioEnd()
        if (voiceStartTag) {
            requireView().findViewById<LottieAnimationView>(R.id.lottie_replay).visibility = View.GONE
            requireView().findViewById<LottieAnimationView>(R.id.lottie_replay).cancelAnimation()
        }
        voiceStartTag = false

        compareAudioStartTag = false
        requireView().findViewById<ImageView>(R.id.start_img)?.setImageResource(R.mipmap.ebk_pad_star)
    }

    /**
     * Shows the record button group again when the inherited recording start fires.
     */
    override fun voiceStart() {
        super.voiceStart()
        voiceImgGroup?.visibility = View.VISIBLE
    }

    override fun onReset() {
        super.onReset()

        // With type 0, the checks run in order: recording first, then own playback, then a
        // reference session. The first active one is stopped or paused and recorded in type; if
        // none is active, type stays 0.
        when (type) {
            0 -> {
                if (isVoiceTag) {//录音中
                    type = 2
                    isVoiceTag = false
                    requireView().findViewById<LottieAnimationView>(R.id.voice_img_json).cancelAnimation()
                    requireView().findViewById<Group>(R.id.voice_img_json_group).visibility = View.GONE
                    requireView().findViewById<Group>(R.id.voice_img_group).visibility = View.VISIBLE
                    requireView().findViewById<CircleProgressView>(R.id.progress_pic).visibility = View.GONE
                    timer?.cancel()
                } else {
                    if (voiceStartTag) {
                        voiceStartTag = false
                        requireView().findViewById<ImageView>(R.id.radio_img_inner).drawable.level = 0
                        type = 3
                    } else {
                        if (compareAudioStartTag) {//播放暂停
                            type = 1
                            compareAudioStartTag = true
                            compareAudioPause = true
                            requireView().findViewById<ImageView>(R.id.start_img)?.setImageResource(R.mipmap.ebk_pad_star)
                            requireView().findViewById<LottieAnimationView>(R.id.lottie_replay).visibility = View.GONE
                            requireView().findViewById<LottieAnimationView>(R.id.lottie_replay).cancelAnimation()
                        }
                    }
                }
            }
            // Resumes the paused reference audio: with both compare flags set by the earlier call,
            // selfAudioClick takes its restart branch.
            1 -> {
                type = 0
                selfAudioClick(true)
                compareAudioStartTag = true
            }
            // Replays the record button's click, which takes its start or stop branch according to
            // isVoiceTag.
            2 -> {
                type = 0
                requireView().findViewById<ImageView>(R.id.voice_img)?.performClick()
            }
            // Own playback is restarted from the beginning with playSelfAudio, not resumed.
            3 -> {
                type = 0
                playSelfAudio(voiceLink)
                voiceStartTag = true
                requireView().findViewById<LottieAnimationView>(R.id.lottie_replay).visibility = View.VISIBLE
                requireView().findViewById<LottieAnimationView>(R.id.lottie_replay).playAnimation()
            }
        }
    }

    /**
     * Same cleanup as selfAudioEnd, but it also runs the inherited voiceEnd with the finished
     * recording's url.
     */
    override fun voiceEnd(url: String?) {
        super.voiceEnd(url)
        compareAudioStartTag = false
        if (voiceStartTag) {
            requireView().findViewById<LottieAnimationView>(R.id.lottie_replay).visibility = View.GONE
            requireView().findViewById<LottieAnimationView>(R.id.lottie_replay).cancelAnimation()
        }
        voiceStartTag = false

        requireView().findViewById<ImageView>(R.id.start_img)?.setImageResource(R.mipmap.ebk_pad_star)
    }
    /**
     * *********************************** 单行播放**********************************
     */
    fun selfAudioClick(tag: Boolean) {
        if (isVoiceTag) {//在录音中
            return
        }
        if (voiceStartTag) {
            voiceStartTag = false
            requireView().findViewById<ImageView>(R.id.start_img)?.setImageResource(R.mipmap.ebk_pad_star)
            requireView().findViewById<LottieAnimationView>(R.id.lottie_replay).visibility = View.GONE
            requireView().findViewById<LottieAnimationView>(R.id.lottie_replay).cancelAnimation()
        }
        isStandAudioTag = true
        if (compareAudioStartTag) {
            if (compareAudioPause) {
                compareAudioPause = false
                audioCallBack?.audioRestart()
                requireView().findViewById<ImageView>(R.id.radio_img_inner).drawable.level = 1
                requireView().findViewById<ImageView>(R.id.seek_bar_head_img)?.setImageResource(R.mipmap.ebk_com_btn_kid_play_1)
            } else {
                compareAudioPause = true
                audioCallBack?.audioPause()
                requireView().findViewById<ImageView>(R.id.seek_bar_head_img)?.setImageResource(R.mipmap.ebk_com_btn_kid_stop_1)
                requireView().findViewById<ImageView>(R.id.radio_img_inner).drawable.level = 0
            }
        } else {
            compareAudioStartTag = true
            compareAudioPause = false
            requireView().findViewById<ImageView>(R.id.seek_bar_head_img)?.setImageResource(R.mipmap.ebk_com_btn_kid_play_1)
            requireView().findViewById<ImageView>(R.id.radio_img_inner).drawable.level = 1
            if (tag) {
                playAudio(data?.medias_remarkaudio)
            } else {
                playSelfAudioForTime(voiceLink)
            }
        }
    }

    /**
     * ratio is a 0–100 percentage that moves the seek bar directly. At 100, the session ends and
     * the bar and time text are reset to the start, so the next click begins a new session.
     */
    override fun voiceProgress(currentTimeStr: String, totalTimeStr: String, ratio: Int) {
        requireView().findViewById<TextView>(R.id.time_txt).text = "$currentTimeStr/$totalTimeStr"
        requireView().findViewById<SeekBar>(R.id.seek_bar_view).setProgress(ratio, true)
        if (ratio == 100) {//结束
            compareAudioStartTag = false
            requireView().findViewById<ImageView>(R.id.seek_bar_head_img)?.setImageResource(R.mipmap.ebk_com_btn_kid_stop_1)
            requireView().findViewById<TextView>(R.id.time_txt).text = "00:00/$totalTimeStr"
            requireView().findViewById<SeekBar>(R.id.seek_bar_view).setProgress(0, true)
        }
    }

    override fun lazyLoad() {
    }
}
