/*
 * A fragment page that shows one item of a kid's ebook exercise and controls its audio: the item's
 * remark audio, the child's own recording at voiceLink, and recording requests sent to a callback.
 * onCreate reads the arguments, initView finds the views and sets the click handlers, and
 * fragmentShow switches the layout between a history view (openType 2) with a read-only seek bar
 * and an editing view with record and play buttons. Two pairs of flags track playback: start and
 * pause for the own-recording button, and start and pause for the comparison button. selfAudioEnd,
 * voiceEnd and voiceProgress clear the start flags when playback finishes, so the next tap starts
 * playback again instead of toggling pause.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.phone

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.airbnb.lottie.LottieAnimationView
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.KidBookGameBean
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base.VoiceBaseFrag
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base.VoiceSubBaseFrag
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.CallBackModel
import com.cyveto.kotlin.samples.utils.FragLifeListener
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.makeramen.roundedimageview.RoundedImageView
import pl.droidsonroids.gif.GifImageView

class FragStyleID12Sub : VoiceSubBaseFrag(), FragLifeListener.ICustomLifeListener {
    /**
     * Filled from arguments in onCreate and used only for the step text. getInt returns 0 for a
     * missing key, so a fragment created without newInstance shows "0/0".
     */
    private var index = 0
    private var maxIndex = 0
    override fun initView(view: View) {
        // Fills the view fields inherited from VoiceSubBaseFrag with this layout's views.
        // fragmentShow later uses selfImg to pick the start button icon.
        standSingleInnerImg = requireView().findViewById(R.id.radio_img_inner)
        selfImg = requireView().findViewById(R.id.start_img)
        voiceImg = requireView().findViewById(R.id.voice_img)
        jsonView = requireView().findViewById(R.id.voice_img_json)
        jsonViewGroup = requireView().findViewById(R.id.voice_img_json_group)
        voiceImgGroup = requireView().findViewById(R.id.voice_img_group)
        val stepTxt = requireView().findViewById<TextView>(R.id.step_value_txt)
        // Set once when the view is created. For example, index 2 and maxIndex 5 show "2/5".
        stepTxt.text = "$index/$maxIndex"
        val radioImg = requireView().findViewById<LinearLayout>(R.id.radio_layout)
        // In the editing view this layout starts the comparison playback of the item's remark
        // audio (tag true).
        radioImg.setSingleClickListener {
            selfAudioClick(true)
        }
        val startImg = requireView().findViewById<ImageView>(R.id.start_img)
        startImg.setSingleClickListener {
            // No action while isVoiceTag is set. With no recording, the tap only logs. The first
            // tap starts voiceLink and later taps alternate pause and restart through
            // audioCallBack. While playing, the button shows play_1; while paused, it shows
            // stop_1.
            if (isVoiceTag) {
                return@setSingleClickListener
            }
            if (TextUtils.isEmpty(voiceLink)) {
                Log.e("TAG", "还没有配音吧: ")
                return@setSingleClickListener
            }
            isStandAudioTag = false
            if (voiceStartTag) {
                if (voiceAudioPause) {
                    voiceAudioPause = false
                    audioCallBack?.audioRestart()
                    val playBtn = requireView().findViewById<ImageView>(R.id.start_img)
                    playBtn.setImageResource(R.mipmap.ebk_com_btn_kid_play_1)
                } else {
                    voiceAudioPause = true
                    audioCallBack?.audioPause()
                    val playBtn = requireView().findViewById<ImageView>(R.id.start_img)
                    playBtn.setImageResource(R.mipmap.ebk_com_btn_kid_stop_1)
                }
            } else {
                voiceStartTag = true
                voiceAudioPause = false
                playSelfAudio(voiceLink)
                val playBtn = requireView().findViewById<ImageView>(R.id.start_img)
                playBtn.setImageResource(R.mipmap.ebk_com_btn_kid_play_1)
            }
        }
        // The cast throws if this fragment is not hosted inside a VoiceBaseFrag.
        val parentFrag = parentFragment as VoiceBaseFrag
        parentFrag.setLoadGif(requireView().findViewById<GifImageView>(R.id.imv_sub_load_phone))
        val voiceImg = requireView().findViewById<ImageView>(R.id.voice_img)
        voiceImg.setSingleClickListener {
            sendVoice()
        }
        val voiceJson = requireView().findViewById<LottieAnimationView>(R.id.voice_img_json)
        // Stops the animation, replaces the animated group with the static voice button group and
        // tells the parent that a recording load has started. It then sends the same request as a
        // tap on the static voice button.
        voiceJson.setSingleClickListener {
            val playBtn = requireView().findViewById<LottieAnimationView>(R.id.voice_img_json)
            playBtn.cancelAnimation()
            val jsonGroup = requireView().findViewById<Group>(R.id.voice_img_json_group)
            jsonGroup.visibility = View.GONE
            val voiceGroup = requireView().findViewById<Group>(R.id.voice_img_group)
            voiceGroup.visibility = View.VISIBLE
            val parentFrag = parentFragment as VoiceBaseFrag
            parentFrag.recordLoadStart()
            sendVoice()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, these fields keep their defaults. openType is not read here, although
        // newInstance stores it.
        arguments?.let {
            index = it.getInt("index")
            maxIndex = it.getInt("maxIndex")
            data = it.getSerializable("data") as KidBookGameBean.ListBean?
        }
    }

    override fun onRegister(): FragLifeListener.ICustomLifeListener {
        return this
    }

    /**
     * Nothing is loaded lazily; content is bound in fragmentShow.
     */
    override fun lazyLoad() {

    }

    override fun attachLayoutRes(): Int {
        return R.layout.frag_kid_happy_id_12_sub_layout
    }


    companion object {
        /**
         * Packs all four values into the argument Bundle. The Bundle is the only way index,
         * maxIndex and data reach onCreate.
         */
        fun newInstance(index: Int, maxIndex: Int, data: KidBookGameBean.ListBean, openType: Int): FragStyleID12Sub {
            val videoFragment = FragStyleID12Sub()
            val args = Bundle()
            args.putInt("index", index)
            args.putInt("maxIndex", maxIndex)
            args.putSerializable("data", data)
            args.putInt("openType", openType)
            videoFragment.arguments = args
            return videoFragment
        }
    }

    override fun fragmentShow() {
        // Shows nothing until data has been set from the arguments.
        if (data == null) {
            return
        }
        if (openType == 2) {
            val showWord = requireView().findViewById<ImageView>(R.id.radio_img_inner)
            showWord.visibility = View.INVISIBLE
            val voiceGroup = requireView().findViewById<Group>(R.id.voice_img_group)
            voiceGroup.visibility = View.INVISIBLE
            val playBtn = requireView().findViewById<ImageView>(R.id.start_img)
            playBtn.visibility = View.INVISIBLE
            val seekBarGroup = requireView().findViewById<LinearLayout>(R.id.history_seek_bar_layout)
            seekBarGroup.visibility = View.VISIBLE
            // The pixels per dp, truncated to an Int. At density 3.0 it gives 3, so the margins
            // become 99, 453 and 1197 px. At 2.75 it gives 2, which makes every margin smaller
            // than the exact dp value.
            val density = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, resources.displayMetrics).toInt()
            val layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
            layoutParams.topMargin = density * 33
            layoutParams.bottomMargin = density * 151
            layoutParams.leftMargin = density * 399
            // The right margin copies the left one, so the image stays horizontally centred
            // between the constraints to both sides of the parent.
            layoutParams.rightMargin = layoutParams.leftMargin
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            val mainImg = requireView().findViewById<RoundedImageView>(R.id.main_img)
            mainImg.cornerRadius = (density * 49).toFloat()
            mainImg.layoutParams = layoutParams
            val radioImg = requireView().findViewById<ImageView>(R.id.seek_bar_head_img)
            // In the history view the seek bar's head icon plays voiceLink with timing (tag
            // false). The timed playback reports to voiceProgress, which moves the bar.
            radioImg.setSingleClickListener {
                selfAudioClick(false)
            }
            val seekBar = requireView().findViewById<SeekBar>(R.id.seek_bar_view)
            // The seek bar only shows progress; touches are swallowed
            seekBar.setOnTouchListener { _, _ -> true }
            data?.let {
                ImageUtil.simpleBindImg(
                    context,
                    requireView().findViewById(R.id.main_img),
                    it.work_img
                )
            }
            // voiceLink is replaced only when work_audio is non-null. Otherwise it keeps its
            // previous value.
            data?.let { it.work_audio?.let {
                voiceLink = it
            } }
        } else {
            val showWord = requireView().findViewById<ImageView>(R.id.radio_img_inner)
            showWord.visibility = View.VISIBLE
            val voiceGroup = requireView().findViewById<Group>(R.id.voice_img_group)
            voiceGroup.visibility = View.VISIBLE
            val playBtn = requireView().findViewById<ImageView>(R.id.start_img)
            playBtn.visibility = View.VISIBLE
            val seekBarGroup = requireView().findViewById<LinearLayout>(R.id.history_seek_bar_layout)
            seekBarGroup.visibility = View.GONE
            val radioImg = requireView().findViewById<LinearLayout>(R.id.radio_layout)
            radioImg.visibility = View.VISIBLE
            data?.let {
                ImageUtil.loadNotPlace(
                    context,
                    requireView().findViewById(R.id.main_img),
                    it.medias_img
                )
            }
            // The start button shows stop_1 when a recording exists and wluyin when none does. The
            // click handler uses the same emptiness test.
            if (!TextUtils.isEmpty(voiceLink)) {
                selfImg?.setImageResource(R.mipmap.ebk_com_btn_kid_stop_1)
            } else {
                selfImg?.setImageResource(R.mipmap.ebk_com_btn_kid_wluyin)
            }
        }
    }

    /**
     * Builds the request that callBack.start receives, marked with callBackTag 1. When
     * medias_remark is null or empty, a fixed label is used instead. steps_cnoren falls back to
     * "1" when the item has none.
     */
    private fun sendVoice() {
        val callBackModel = CallBackModel()
        callBackModel.callBackTag = 1
        val voiceTxt = data?.medias_remark
        if (voiceTxt.isNullOrEmpty()) {
            callBackModel.voiceTxt = "独立配音"
        } else {
            callBackModel.voiceTxt = data?.medias_remark
        }
        callBackModel.voiceId = data?.medias_id
        callBackModel.musicUrl = data?.medias_qpyaudio
        callBackModel.steps_cnoren = data?.steps_cnoren ?: "1"
        callBack?.start(callBackModel)
    }

    /**
     * Clears both start flags, so the next tap on either button starts fresh playback rather than
     * pausing.
     */
    override fun selfAudioEnd() {
        super.selfAudioEnd()
        voiceStartTag = false
        compareAudioStartTag = false
    }

    /**
     * Same reset as selfAudioEnd, for the end of voice playback.
     */
    override fun voiceEnd(url: String?) {
        super.voiceEnd(url)
        voiceStartTag = false
        compareAudioStartTag = false
    }


    /*------------------------------------------------------独立配音------------------------------------------------------*/

    var voiceAudioPause = false
    /**
     * Together with voiceAudioPause, this flag tracks the start button's state. It is true between
     * the first tap and the end callbacks, and voiceAudioPause only matters while it is true.
     */
    var voiceStartTag = false

    /*------------------------------------------------------对比播放------------------------------------------------------*/

    private var compareAudioPause = false
    /**
     * Set by selfAudioClick. It is cleared by the end callbacks and by voiceProgress when the
     * ratio reaches 100.
     */
    private var compareAudioStartTag = false
    /**
     * tag selects the source: true plays the item's medias_remarkaudio, false plays voiceLink with
     * timing. Setting isStandAudioTag to true marks this as comparison playback, in contrast to
     * the start button. The inner image's drawable level is 1 while playing and 0 while paused,
     * and the head icon changes to match.
     */
    private fun selfAudioClick(tag: Boolean) {
        if (isVoiceTag) {
            return
        }
        isStandAudioTag = true
        if (compareAudioStartTag) {
            if (compareAudioPause) {
                compareAudioPause = false
                audioCallBack?.audioRestart()
                val showWord = requireView().findViewById<ImageView>(R.id.radio_img_inner)
                (showWord.drawable).level = 1//录音的图片显示
                val radioImg = requireView().findViewById<ImageView>(R.id.seek_bar_head_img)
                radioImg.setImageResource(R.mipmap.ebk_com_btn_kid_play_1)
            } else {
                compareAudioPause = true
                audioCallBack?.audioPause()
                val radioImg = requireView().findViewById<ImageView>(R.id.seek_bar_head_img)
                radioImg.setImageResource(R.mipmap.ebk_com_btn_kid_stop_1)
                val showWord = requireView().findViewById<ImageView>(R.id.radio_img_inner)
                (showWord.drawable).level = 0//录音的图片显示
            }
        } else {
            compareAudioStartTag = true
            compareAudioPause = false
            val radioImg = requireView().findViewById<ImageView>(R.id.seek_bar_head_img)
            radioImg.setImageResource(R.mipmap.ebk_com_btn_kid_play_1)
            val showWord = requireView().findViewById<ImageView>(R.id.radio_img_inner)
            (showWord.drawable).level = 1//录音的图片显示
            if (tag) {
                playAudio(data?.medias_remarkaudio)
            } else {
                playSelfAudioForTime(voiceLink)
            }
        }
    }

    /**
     * Joins the current and total time strings with a slash and moves the seek bar to ratio. A
     * ratio of exactly 100 counts as the end: the start flag clears and the head icon returns to
     * stop_1. compareAudioPause is left as it is, but the next start sets it to false.
     */
    override fun voiceProgress(currentTimeStr: String, totalTimeStr: String, ratio: Int) {
        val timeText = requireView().findViewById<TextView>(R.id.time_txt)
        timeText.text = "$currentTimeStr/$totalTimeStr"
        val progress = requireView().findViewById<SeekBar>(R.id.seek_bar_view)
        progress.setProgress(ratio, true)
        if (ratio == 100) {
            compareAudioStartTag = false
            val radioImg = requireView().findViewById<ImageView>(R.id.seek_bar_head_img)
            radioImg.setImageResource(R.mipmap.ebk_com_btn_kid_stop_1)
        }
    }
}
