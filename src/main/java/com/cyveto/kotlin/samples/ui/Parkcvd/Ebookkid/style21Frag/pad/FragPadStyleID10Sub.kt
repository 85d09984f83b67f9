/*
 * Shows one pad-layout page of a kid's book voice exercise. newInstance packs the page number,
 * page count, list item and open type into arguments, and onCreate reads the first three back.
 * initView caches views into inherited fields and wires the clicks. Because onRegister returns
 * this, fragmentShow is the hook that fills the text and image and picks a layout from openType: a
 * review layout with a score badge and the saved recording, or the practice layout with the sample
 * audio and a record button. Playback goes through the inherited playAudio, playSelfAudio and
 * audioCallBack, and recording requests go out through callBack.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.pad

import android.os.Bundle
import android.text.TextPaint
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.airbnb.lottie.LottieAnimationView
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.KidBookGameBean
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base.VoiceSubBaseFrag
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.CallBackModel
import com.cyveto.kotlin.samples.utils.FragLifeListener
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.TextFormatUtils
import com.makeramen.roundedimageview.RoundedImageView

import org.jetbrains.anko.imageResource

class FragPadStyleID10Sub : VoiceSubBaseFrag(),
    FragLifeListener.ICustomLifeListener {

    /**
     * Both come only from arguments and are shown only as progress text, so index 3 and maxIndex 8
     * display as "3/8".
     */
    private var index = 0
    private var maxIndex = 0

    companion object {
        /**
         * The Bundle keys here must match the ones onCreate reads, or those fields stay at their
         * defaults.
         */
        fun newInstance(
            index: Int,
            maxIndex: Int,
            data: KidBookGameBean.ListBean,
            openType: Int
        ): FragPadStyleID10Sub {
            val args = Bundle()
            args.putInt("index", index)
            args.putInt("maxIndex", maxIndex)
            args.putSerializable("data", data)
            args.putInt("openType", openType)
            val fragment = FragPadStyleID10Sub()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Every lookup uses getView()!!, so this throws if the fragment has no view when it is called.
     */
    override fun initView(view: View) {
        standImg =
            getView()!!.findViewById(R.id.radio_img)
        selfImg =
            getView()!!.findViewById(R.id.start_img)
        voiceImg =
            getView()!!.findViewById(R.id.voice_img)
        jsonView =
            getView()!!.findViewById(R.id.voice_img_json)
        jsonViewGroup =
            getView()!!.findViewById(R.id.voice_img_json_group)
        voiceImgGroup =
            getView()!!.findViewById(R.id.voice_img_group)
        // The fragment lifecycle runs onCreate before the view exists, so index and maxIndex are
        // already filled in here.
        getView()!!.findViewById<TextView>(R.id.step_value_txt).text = "$index/$maxIndex"
        // Taps are ignored while isVoiceTag is set. Otherwise the tap marks the playback as the
        // sample audio, switches to the sound icon and plays the remark audio.
        getView()!!.findViewById<ImageView>(R.id.radio_img).setSingleClickListener {
            if (isVoiceTag) {
                return@setSingleClickListener
            }
            isStandAudioTag = true
            getView()!!.findViewById<ImageView>(R.id.radio_img)
                .setImageResource(R.mipmap.ebk_com_icon_kid_sound_1)
            playAudio(data?.medias_remarkaudio)
        }
        getView()!!.findViewById<ImageView>(R.id.start_img).setSingleClickListener {
            selfAudioClick()
        }
        getView()!!.findViewById<ImageView>(R.id.voice_img).setSingleClickListener {
            sendVoice()
        }
        // Tapping the running animation stops it and shows the static voice button group again. It
        // then sends the same request as the static button.
        getView()!!.findViewById<LottieAnimationView>(R.id.voice_img_json).setSingleClickListener {
            getView()!!.findViewById<LottieAnimationView>(R.id.voice_img_json).cancelAnimation()
            getView()!!.findViewById<Group>(R.id.voice_img_json_group).visibility = View.GONE
            getView()!!.findViewById<Group>(R.id.voice_img_group).visibility = View.VISIBLE
            sendVoice()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            index = requireArguments().getInt("index")
            maxIndex = requireArguments().getInt("maxIndex")
            // The cast allows null, so a missing "data" entry leaves data null, and fragmentShow
            // then returns early.
            data = requireArguments().getSerializable("data") as KidBookGameBean.ListBean?
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.frag_kid_happy_id_10_sub_pad_layout
    }

    override fun onRegister(): FragLifeListener.ICustomLifeListener? {
        return this
    }

    override fun fragmentShow() {
        if (data == null) {
            return
        }
        // The !! means a null remark throws a NullPointerException here, even when data itself is
        // present.
        getView()!!.findViewById<TextView>(R.id.introduce_txt).text =
            TextFormatUtils.getTextReplace(data?.medias_remark!!)
        // The text width is only known after layout, so the check runs in a global layout
        // listener. The listener removes itself, so it runs only once.
        getView()!!.findViewById<TextView>(R.id.introduce_txt).viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val textPaint: TextPaint = getView()!!.findViewById<TextView>(R.id.introduce_txt).paint
                    textPaint.textSize = getView()!!.findViewById<TextView>(R.id.introduce_txt).textSize
                    val textWidth = textPaint.measureText(
                        getView()!!.findViewById<TextView>(R.id.introduce_txt).text
                            .toString()
                    )
                    // Text that overflows one line is centered vertically
                    if (textWidth > getView()!!.findViewById<TextView>(R.id.introduce_txt).width) {
                        getView()!!.findViewById<TextView>(R.id.introduce_txt).gravity =
                            Gravity.CENTER_VERTICAL
                    }
                    getView()!!.findViewById<TextView>(R.id.introduce_txt).viewTreeObserver
                        .removeOnGlobalLayoutListener(this)
                }
            })
        ImageUtil.simpleBindImg(
            context,
            getView()!!.findViewById<RoundedImageView>(R.id.main_img),
            data?.medias_img
        )
        // openType 2 hides the recording controls and shows the review group with the score badge.
        if (openType == 2) {
            getView()!!.findViewById<ImageView>(R.id.radio_img).visibility = View.INVISIBLE
            getView()!!.findViewById<Group>(R.id.voice_img_group).visibility = View.INVISIBLE
            getView()!!.findViewById<ImageView>(R.id.start_img).visibility = View.INVISIBLE
            getView()!!.findViewById<Group>(R.id.type_2_img_group).visibility = View.VISIBLE
            getView()!!.findViewById<ImageView>(R.id.img_score).visibility = View.VISIBLE
            data?.workpages_score?.let {
                // The thresholds are strict, so a score of 79.95 gets the first badge, 79.9 gets
                // the second, and 59.9 or below gets the third.
                if (it.toFloat() > 79.9f) {
                    getView()!!.findViewById<ImageView>(R.id.img_score)
                        .imageResource = R.mipmap.dsw_com_btn_ertonganxia_12
                } else if (it.toFloat() > 59.9f) {
                    getView()!!.findViewById<ImageView>(R.id.img_score)
                        .imageResource = R.mipmap.dsw_com_btn_ertonganxia_13
                } else {
                    getView()!!.findViewById<ImageView>(R.id.img_score)
                        .imageResource = R.mipmap.dsw_com_btn_ertonganxia_14
                }
            }
            workRadioImg = getView()!!.findViewById(R.id.radio_img_open_type_2)
            getView()!!.findViewById<ImageView>(R.id.radio_img_open_type_2).setSingleClickListener {
                selfAudioClick()
            }
            // If the item has no remark audio, voiceLink keeps whatever value it already held.
            data?.medias_remarkaudio?.let {
                voiceLink = it
            }

            // Review mode starts the saved recording at once and sets both play icons. With an
            // empty link, only start_img changes, to the no-recording icon.
            playSelfAudio(voiceLink)
            if (!TextUtils.isEmpty(voiceLink)) {
                selfImg?.setImageResource(R.mipmap.ebk_com_btn_kid_play_1)
                getView()!!.findViewById<ImageView>(R.id.radio_img_open_type_2)
                    .setImageResource(R.mipmap.ebk_com_icon_kid_sound_1)
            } else {
                selfImg?.setImageResource(R.mipmap.ebk_com_btn_kid_wluyin)
            }

        } else {
            getView()!!.findViewById<ImageView>(R.id.radio_img).visibility = View.VISIBLE
            getView()!!.findViewById<Group>(R.id.voice_img_group).visibility = View.VISIBLE
            getView()!!.findViewById<ImageView>(R.id.start_img).visibility = View.VISIBLE
            getView()!!.findViewById<Group>(R.id.type_2_img_group).visibility = View.GONE
            // Practice mode plays the sample remark audio as soon as the page is shown.
            playAudio(data?.medias_remarkaudio)
            if (!TextUtils.isEmpty(voiceLink)) {
                selfImg?.setImageResource(R.mipmap.ebk_com_btn_kid_stop_1)
            } else {
                selfImg?.setImageResource(R.mipmap.ebk_com_btn_kid_wluyin)
            }
        }
    }

    /**
     * Sends the remark text, media id and steps_cnoren with callBackTag 1. What happens next
     * depends on the callBack set by the base class; nothing is recorded here.
     */
    private fun sendVoice() {
        val callBackModel = CallBackModel()
        callBackModel.callBackTag = 1
        callBackModel.voiceTxt = data?.medias_remark
        callBackModel.voiceId = data?.medias_id
        callBackModel.steps_cnoren = data?.steps_cnoren
        callBack?.start(callBackModel)
    }

    /**
     * Toggles playback of the saved recording. It does nothing while isVoiceTag is set, and it
     * only logs when voiceLink is empty.
     */
    private fun selfAudioClick() {
        if (isVoiceTag) {
            return
        }
        if (TextUtils.isEmpty(voiceLink)) {
            Log.e("TAG", "还没有配音吧: ")
            return
        }
        // This is the opposite of the radio_img click and marks the current playback as the saved
        // recording.
        isStandAudioTag = false
        // When voiceSelfAudioPause is true, playback restarts through playSelfAudio with the
        // playing icons. Otherwise the flag is set and playback pauses through audioCallBack, with
        // the stop and paused icons.
        if (voiceSelfAudioPause) {
            voiceSelfAudioPause = false
            playSelfAudio(voiceLink)
            getView()!!.findViewById<ImageView>(R.id.start_img)
                .setImageResource(R.mipmap.ebk_com_btn_kid_play_1)
            getView()!!.findViewById<ImageView>(R.id.radio_img_open_type_2)
                .setImageResource(R.mipmap.ebk_com_icon_kid_sound_1)
        } else {
            voiceSelfAudioPause = true
            audioCallBack?.audioPause()
            getView()!!.findViewById<ImageView>(R.id.start_img)
                .setImageResource(R.mipmap.ebk_com_btn_kid_stop_1)
            getView()!!.findViewById<ImageView>(R.id.radio_img_open_type_2)
                .setImageResource(R.mipmap.ebk_com_btn_kid_gbisou)
        }
    }

    /**
     * All page content is filled in fragmentShow, so lazyLoad has nothing to load.
     */
    override fun lazyLoad() {
    }
}
