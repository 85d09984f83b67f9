/*
 * Shows one step's image and drives its audio: it plays a reference recording, replays the user's
 * own recording held in voiceLink and starts or stops a new recording, handing the audio work to
 * the parent VoiceBaseFrag and the inherited callBack and audioCallBack. onCreate reads the
 * newInstance arguments, initView wires the buttons, and fragmentShow chooses the recording layout
 * or, when openType is 2, a history layout with a seek bar. Four boolean flags plus the inherited
 * isVoiceTag and isStandAudioTag track which playback or recording is active. When something is
 * active, onReset stops it on one call and restarts it on the next.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.xuexiang.xui.widget.progress.CircleProgressView
import java.util.Timer
import java.util.TimerTask
import org.jetbrains.anko.imageResource

class FragPadStyleID12SchSub : VoiceSubBaseFrag(), FragLifeListener.ICustomLifeListener {
    /*
        timer用来记录录音读秒逻辑
     */
    internal var timer: Timer? = null
    /**
     * Position of this step and the step count, shown as "index/maxIndex" in step_value_txt; both
     * stay 0 when arguments or their keys are absent.
     */
    private var index = 0
    private var maxIndex = 0

    override fun initView(view: View) {
        standSingleInnerImg = requireView().findViewById(R.id.radio_img_inner)
        selfImg = requireView().findViewById(R.id.start_img)
        voiceImg = requireView().findViewById(R.id.voice_img)
        jsonView = requireView().findViewById(R.id.voice_img_json)
        jsonViewGroup = requireView().findViewById(R.id.voice_img_json_group)
        voiceImgGroup = requireView().findViewById(R.id.voice_img_group)
        voiceImg?.imageResource = R.mipmap.dsw_mp_btn_luyin_0
        // Uses index and maxIndex from onCreate, which the fragment lifecycle runs before the view
        // exists; e.g. index 2 and maxIndex 5 show "2/5".
        requireView().findViewById<TextView>(R.id.step_value_txt).text = "$index/$maxIndex"
        // The radio row plays the reference audio (medias_remarkaudio) through
        // selfAudioClick(true), or pauses and resumes it once it has started.
        requireView().findViewById<LinearLayout>(R.id.radio_layout).setSingleClickListener {
            selfAudioClick(true)
        }
        // Start button replays the user's own recording; it does nothing while recording is active
        // (isVoiceTag) and only logs when voiceLink is empty.
        requireView().findViewById<ImageView>(R.id.start_img).setSingleClickListener {
            if (!isVoiceTag) {
                if (TextUtils.isEmpty(voiceLink)) {
                    Log.e("TAG", "还没有配音吧: ")
                } else {
                    // Reference playback that is flagged as started is marked stopped, and its
                    // icons and drawable level go back to idle before own playback is handled.
                    if (compareAudioStartTag) {
                        compareAudioStartTag = false
                        compareAudioPause = false
                        requireView().findViewById<ImageView>(R.id.seek_bar_head_img)
                            .setImageResource(R.mipmap.ebk_com_btn_kid_stop_1)
                        requireView().findViewById<ImageView>(R.id.radio_img_inner).drawable.level = 0
                        requireView().findViewById<ImageView>(R.id.start_img)?.setImageResource(R.mipmap.dsw_com_btn_ertonganxia_11)
                    }
                    // isStandAudioTag is false for own playback here and is set back to true by
                    // selfAudioClick for reference playback.
                    isStandAudioTag = false
                    // Once playback has started, each further click toggles audioCallBack between
                    // audioPause and audioRestart and hides or shows lottie_replay to match;
                    // voiceAudioPause records the current state.
                    if (voiceStartTag) {
                        if (voiceAudioPause) {
                            voiceAudioPause = false
                            audioCallBack?.audioRestart()
                            requireView().findViewById<LottieAnimationView>(R.id.lottie_replay).visibility =
                                View.VISIBLE
                            requireView().findViewById<LottieAnimationView>(R.id.lottie_replay)
                                .playAnimation()
                        } else {
                            voiceAudioPause = true
                            audioCallBack?.audioPause()
                            requireView().findViewById<ImageView>(R.id.start_img)
                                .setImageResource(R.mipmap.dsw_com_btn_ertonganxia_11)
                            requireView().findViewById<LottieAnimationView>(R.id.lottie_replay).visibility =
                                View.GONE
                            requireView().findViewById<LottieAnimationView>(R.id.lottie_replay)
                                .cancelAnimation()
                        }
                    } else {
                        // The first click starts playSelfAudio(voiceLink); selfAudioEnd and
                        // voiceEnd clear voiceStartTag again.
                        voiceStartTag = true
                        voiceAudioPause = false
                        playSelfAudio(voiceLink)
                        requireView().findViewById<LottieAnimationView>(R.id.lottie_replay).visibility =
                            View.VISIBLE
                        requireView().findViewById<LottieAnimationView>(R.id.lottie_replay)
                            .playAnimation()
                    }
                }
            }
        }
        (parentFragment as VoiceBaseFrag).setLoadGif(requireView().findViewById(R.id.imv_sub_load_sch_pad))
        //需要录音的PAD版
        requireView().findViewById<ImageView>(R.id.voice_img).setSingleClickListener {
            //点击录音
            if (isVoiceTag) {
                (requireView()
                    .findViewById<LottieAnimationView>(R.id.voice_img_json).cancelAnimation()
                )
                requireView().findViewById<Group>(R.id.voice_img_json_group).visibility = View.GONE
                requireView().findViewById<Group>(R.id.voice_img_group).visibility = View.VISIBLE
                requireView().findViewById<CircleProgressView>(R.id.progress_pic).visibility =
                    View.GONE
                // Stops the countdown started by startProgress so the ring no longer advances.
                timer?.cancel()
                sendVoice()
                val voiceImageView = requireView()
                    .findViewById<android.widget.ImageView>(R.id.voice_img)
                // Restores the idle mic icon; recordLoadStart on the parent is called only on this
                // stop path, not from the animated view below.
                voiceImageView.imageResource = R.mipmap.dsw_mp_btn_luyin_0
                (parentFragment as VoiceBaseFrag).recordLoadStart()
            } else {
                //点击开始录音
                startProgress()
                // On the start path the ring is reset and started before sendVoice, and the mic
                // then shows the pause icon.
                sendVoice()
                val voiceImageView = requireView().findViewById<android.widget.ImageView>(R.id.voice_img)
                voiceImageView.imageResource = R.mipmap.dsw_mp_ani_zanting
            }
        }

        // Tapping the animated mic stops recording like the mic button's stop branch, except that
        // sendVoice comes after the icon reset and recordLoadStart is not called.
        requireView().findViewById<LottieAnimationView>(R.id.voice_img_json).setSingleClickListener {
            //点击录音
            requireView().findViewById<LottieAnimationView>(R.id.voice_img_json).cancelAnimation()
            requireView().findViewById<Group>(R.id.voice_img_json_group).visibility = View.GONE
            requireView().findViewById<Group>(R.id.voice_img_group).visibility = View.VISIBLE
            requireView().findViewById<CircleProgressView>(R.id.progress_pic).visibility =
                View.GONE
            timer?.cancel()
            val voiceImageView = requireView().findViewById<android.widget.ImageView>(R.id.voice_img)
            voiceImageView.imageResource = R.mipmap.dsw_mp_btn_luyin_0
            sendVoice()
        }
    }

    /**
     * A missing data entry leaves data null, which makes fragmentShow return early.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            index = it.getInt("index")
            maxIndex = it.getInt("maxIndex")
            data = it.getSerializable("data") as KidBookGameBean.ListBean?
        }
    }

    override fun onRegister(): FragLifeListener.ICustomLifeListener {
        return this
    }

    override fun lazyLoad() {
    }

    /**
     * Configures the layout each time the fragment is shown; it reads data and openType, so data
     * must already be filled by onCreate.
     */
    override fun fragmentShow() {
        if (data == null) return
        // openType 2 is the history layout: recording controls are hidden, the seek bar row is
        // shown and the saved work audio is played from the seek bar head button.
        if (openType == 2) {
            requireView().findViewById<LinearLayout>(R.id.radio_layout).visibility =
                View.INVISIBLE
            requireView().findViewById<Group>(R.id.voice_img_group).visibility =
                View.INVISIBLE
            requireView().findViewById<ImageView>(R.id.start_img).visibility = View.INVISIBLE
            requireView().findViewById<QMUIRadiusImageView>(R.id.imv_sound).visibility =
                View.INVISIBLE
            requireView().findViewById<LinearLayout>(R.id.history_seek_bar_layout).visibility =
                View.VISIBLE
            imgAdapterWithHeight(
                requireContext(),
                data?.work_img,
                requireView().findViewById(R.id.main_img),
                80,
                168
            )
            // Pixels in one typographic point for this screen, truncated to Int; e.g. if a point
            // maps to 2.8 px, dis is 2 and the corner radius becomes 46 px.
            val dis = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_PT,
                1f, resources.displayMetrics
            ).toInt()
            requireView().findViewById<RoundedImageView>(R.id.main_img).cornerRadius = 23f * dis
            requireView().findViewById<ImageView>(R.id.seek_bar_head_img).setSingleClickListener {
                selfAudioClick(false)
            }
            // The listener returns true and so consumes every touch; the user cannot drag the bar,
            // and only voiceProgress moves it.
            requireView().findViewById<SeekBar>(R.id.seek_bar_view)
                .setOnTouchListener { view, motionEvent -> true }
            // A null work_audio keeps any earlier voiceLink; the seek bar head click reads
            // voiceLink at click time, after this assignment.
            data?.work_audio?.let { voiceLink = it }
        } else {
            requireView().findViewById<LinearLayout>(R.id.radio_layout).visibility =
                View.VISIBLE
            requireView().findViewById<Group>(R.id.voice_img_group).visibility =
                View.VISIBLE
            requireView().findViewById<ImageView>(R.id.start_img).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.history_seek_bar_layout).visibility =
                View.GONE
            // In the recording layout the image comes from medias_img instead of work_img.
            data?.let {
                ImageUtil.simpleBindImg(
                    context,
                    requireView().findViewById<RoundedImageView>(R.id.main_img),
                    it.medias_img
                )
            }
            // The start button's icon shows whether a recording exists: one image when voiceLink
            // is non-empty, another when it is empty.
            if (!TextUtils.isEmpty(voiceLink)) {
                requireView().findViewById<ImageView>(R.id.start_img)
                    ?.setImageResource(R.mipmap.dsw_com_btn_ertonganxia_11)
            } else {
                requireView().findViewById<ImageView>(R.id.start_img)
                    ?.setImageResource(R.mipmap.dsw_pad_btn_ertonganxia_1h)
            }
        }
    }

    /**
     * The start and stop paths of recording both send this same callBackTag 1 model; nothing is
     * sent when callBack is null.
     */
    internal fun sendVoice() {
        val callBackModel = CallBackModel()
        callBackModel.callBackTag = 1
    // isNullOrEmpty is also true when data is null, so a missing remark falls back to the fixed
    // label.
    if (data?.medias_remark.isNullOrEmpty()) {
            callBackModel.voiceTxt = "独立配音"
        } else {
            callBackModel.voiceTxt = data?.medias_remark
        }
        callBackModel.voiceId = data?.medias_id
        callBackModel.musicUrl = data?.medias_qpyaudio ?: null
        // steps_cnoren defaults to "1" when data or the field is null.
        callBackModel.steps_cnoren =  data?.steps_cnoren ?: "1"
        callBack?.start(callBackModel)
    }

    /**
     * Runs when own playback finishes: both start flags are cleared and the start button and
     * animation return to idle.
     */
    override fun selfAudioEnd() {
        super.selfAudioEnd()
        if (voiceStartTag) {
            requireView().findViewById<LottieAnimationView>(R.id.lottie_replay).visibility =
                View.GONE
            requireView().findViewById<LottieAnimationView>(R.id.lottie_replay)
                .cancelAnimation()
        }
        voiceStartTag = false
        compareAudioStartTag = false
        val imgView = requireView().findViewById<ImageView>(R.id.start_img)
        imgView?.setImageResource(R.mipmap.dsw_com_btn_ertonganxia_11)
    }

    /**
     * voiceImgGroup is null until initView assigns it, so the let skips the call before then.
     */
    override fun voiceStart() {
        super.voiceStart()
        voiceImgGroup?.let {
            it.visibility = View.VISIBLE
        }
    }

    /**
     * True from the first start-button click until own playback ends or is stopped; while true,
     * further clicks pause and resume instead of starting again.
     */
    internal var voiceStartTag = false
    /**
     * Read only while voiceStartTag is true; true means own playback is paused.
     */
    internal var voiceAudioPause = false
    /**
     * Set by selfAudioClick when reference or history playback starts; cleared by voiceProgress at
     * 100, selfAudioEnd, voiceEnd and the start button.
     */
    internal var compareAudioStartTag = false
    /**
     * True when that playback is paused; selfAudioClick toggles it.
     */
    internal var compareAudioPause = false

    /**
     * Holds what onReset stopped: 0 nothing pending, 1 reference playback, 2 recording, 3 own
     * playback.
     */
    var type = 0
    override fun onReset() {
        super.onReset()
        // With type 0, the first active item in the order recording, own playback, reference
        // playback is stopped and its code stored; if none is active, type stays 0. Any other
        // value resumes that item and resets type to 0.
        when (type) {
            0 -> {
                if (isVoiceTag) {
                    type = 2
                    isVoiceTag = false
                    requireView().findViewById<LottieAnimationView>(R.id.voice_img_json).cancelAnimation()
                    requireView().findViewById<Group>(R.id.voice_img_json_group).visibility =
                        View.GONE
                    requireView().findViewById<Group>(R.id.voice_img_group).visibility = View.VISIBLE
                    requireView().findViewById<CircleProgressView>(R.id.progress_pic).visibility =
                        View.GONE
                    timer?.cancel()
                } else if (voiceStartTag) {
                    // Own playback is only flagged stopped here; case 3 later calls playSelfAudio
                    // again rather than audioRestart.
                    voiceStartTag = false
                    requireView().findViewById<ImageView>(R.id.radio_img_inner).drawable.level = 0
                    type = 3
                } else if (compareAudioStartTag) {
                    // Marks reference playback as paused, so selfAudioClick(true) in case 1 takes
                    // its paused branch and calls audioRestart.
                    type = 1
                    compareAudioStartTag = true
                    compareAudioPause = true
                    requireView().findViewById<ImageView>(R.id.start_img)
                        .setImageResource(R.mipmap.dsw_com_btn_ertonganxia_11)
                    requireView().findViewById<LottieAnimationView>(R.id.lottie_replay)
                        .visibility = View.GONE
                    requireView().findViewById<LottieAnimationView>(R.id.lottie_replay)
                        .cancelAnimation()
                }
            }
            1 -> {
                type = 0
                selfAudioClick(true)
                // selfAudioClick's paused branch already leaves this flag true.
                compareAudioStartTag = true
            }
            2 -> {
                type = 0
                val imageView = requireView().findViewById<ImageView>(R.id.voice_img)
                // isVoiceTag was set false in the type 0 step, so this click takes the mic
                // handler's start branch and records again with a fresh countdown.
                imageView.performClick()
            }
            3 -> {
                type = 0
                playSelfAudio(voiceLink)
                voiceStartTag = true
                requireView().findViewById<LottieAnimationView>(R.id.lottie_replay)
                    .visibility = View.VISIBLE
                requireView().findViewById<LottieAnimationView>(R.id.lottie_replay)
                    .playAnimation()
            }
        }
    }

    /**
     * Clears both start flags and resets the start button icon; lottie_replay is hidden only if
     * own playback was flagged.
     */
    override fun voiceEnd(url: String?) {
        super.voiceEnd(url)
        compareAudioStartTag = false
        if (voiceStartTag) {
            requireView().findViewById<LottieAnimationView>(R.id.lottie_replay).visibility =
                View.GONE
            requireView().findViewById<LottieAnimationView>(R.id.lottie_replay)
                .cancelAnimation()
        }
        voiceStartTag = false
        requireView().findViewById<ImageView>(R.id.start_img)
            ?.setImageResource(R.mipmap.dsw_com_btn_ertonganxia_11)
    }

    /**
     * Plays or toggles the compare audio: tag true plays medias_remarkaudio, tag false plays
     * voiceLink through playSelfAudioForTime; the call is ignored during recording.
     */
    internal fun selfAudioClick(tag: Boolean) {
        if (isVoiceTag) {
            return
        }
        // Own playback flags are cleared and its animation hidden before the compare audio takes
        // over.
        if (voiceStartTag) {
            voiceStartTag = false
            requireView().findViewById<ImageView>(R.id.start_img)
                .setImageResource(R.mipmap.dsw_com_btn_ertonganxia_11)
            requireView().findViewById<LottieAnimationView>(R.id.lottie_replay).visibility =
                View.GONE
            requireView().findViewById<LottieAnimationView>(R.id.lottie_replay)
                .cancelAnimation()
        }
        isStandAudioTag = true
        // A started compare audio toggles between audioPause and audioRestart; tag is used only
        // when starting.
        if (compareAudioStartTag) {
            if (compareAudioPause) {
                compareAudioPause = false
                audioCallBack?.audioRestart()
                requireView().findViewById<ImageView>(R.id.radio_img_inner).drawable.level = 1
                requireView().findViewById<ImageView>(R.id.seek_bar_head_img)
                    .setImageResource(R.mipmap.ebk_com_btn_kid_play_1)
            } else {
                compareAudioPause = true
                audioCallBack?.audioPause()
                requireView().findViewById<ImageView>(R.id.seek_bar_head_img)
                    .setImageResource(R.mipmap.ebk_com_btn_kid_stop_1)
                requireView().findViewById<ImageView>(R.id.radio_img_inner).drawable.level = 0
            }
        } else {
            compareAudioStartTag = true
            compareAudioPause = false
            requireView().findViewById<ImageView>(R.id.seek_bar_head_img)
                .setImageResource(R.mipmap.ebk_com_btn_kid_play_1)
            // Level 1 on the radio inner drawable goes with the play icon on the seek bar head,
            // and level 0 goes with the stop icon.
            requireView().findViewById<ImageView>(R.id.radio_img_inner).drawable.level = 1
            if (tag) {
                playAudio(data?.medias_remarkaudio)
            } else {
                playSelfAudioForTime(voiceLink)
            }
        }
    }

    /*
    声音进度
     */
    override fun voiceProgress(currentTimeStr: String, totalTimeStr: String, ratio: Int) {
        // ratio is set straight on the seek bar and treated as finished at 100; e.g. "00:12/00:30"
        // with ratio 40 puts the bar at 40.
        requireView().findViewById<TextView>(R.id.time_txt).text =
            "$currentTimeStr/$totalTimeStr"
        requireView().findViewById<SeekBar>(R.id.seek_bar_view).setProgress(ratio, true)
        // At 100 the compare flag clears so the next click starts anew, and the text and bar
        // return to the start.
        if (ratio == 100) {
            compareAudioStartTag = false
            requireView().findViewById<ImageView>(R.id.seek_bar_head_img)
                .setImageResource(R.mipmap.ebk_com_btn_kid_stop_1)
            requireView().findViewById<TextView>(R.id.time_txt).text =
                "00:00/$totalTimeStr"
            requireView().findViewById<SeekBar>(R.id.seek_bar_view).setProgress(0, true)
        }
    }

    /**
     * The Timer adds 100 to curTime every 100 ms on a background thread, so curTime counts
     * milliseconds, and the ring shows curTime as a percentage of allTime; e.g. after 59,900 ms it
     * shows 59900*100/599000 = 10.
     */
    fun startProgress() {
        requireView().findViewById<CircleProgressView>(R.id.progress_pic).visibility =
            View.VISIBLE
        // 599000 ms is just under ten minutes of ring.
        allTime = 599000
        curTime = 0
        // The new Timer is stored in timer, which the stop paths and onReset cancel.
        timer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    // Once curTime reaches allTime the task cancels its own timer; the ring stops
                    // at 100, but recording is not stopped here.
                    if (curTime < allTime) {
                        curTime += 100
                        ThreadUtils.runOnUiThread({
                            // The update runs later on the UI thread, so the view is checked again
                            // and any exception is caught in case the fragment's view is gone by
                            // then.
                            if (view?.findViewById<CircleProgressView>(R.id.progress_pic) != null) {
                                try {
                                    requireView().findViewById<CircleProgressView>(R.id.progress_pic)
                                        .setProgress(curTime.toFloat() * 100 / allTime)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        })
                    } else {
                        timer?.cancel()
                    }
                }
            }, 0L, 100L)
        }
    }

    //进度条总时间
    var allTime = 599000

    //当前进度条读秒
    var curTime = 0

    override fun attachLayoutRes(): Int {
        return R.layout.frag_sch_happy_id_12_sub_pad_layout
    }

    companion object {

        /**
         * Arguments go in a Bundle so they come back when the fragment is recreated; data must be
         * Serializable for putSerializable.
         */
        fun newInstance(
            index: Int,
            maxIndex: Int,
            data: KidBookGameBean.ListBean,
            openType: Int
        ): FragPadStyleID12SchSub {
            val fragSub = FragPadStyleID12SchSub()
            val args = Bundle()
            args.putInt("index", index)
            args.putInt("maxIndex", maxIndex)
            args.putSerializable("data", data)
            // openType is stored with the rest, but onCreate in this class reads only index,
            // maxIndex and data.
            args.putInt("openType", openType)
            fragSub.arguments = args
            return fragSub
        }
    }
}
