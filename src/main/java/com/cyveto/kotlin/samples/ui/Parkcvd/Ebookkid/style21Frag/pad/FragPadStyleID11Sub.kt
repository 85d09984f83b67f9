/*
 * A kid e-book page that shows one item's image and text, plays its remark audio, toggles playback
 * of a self audio and starts a voice answer through a callback. newInstance packs index, maxIndex,
 * data and openType into the arguments, and onCreate reads the first three back. initView hands
 * the views to base-class slots, and fragmentShow fills the content. When openType is 2,
 * fragmentShow hides the normal controls, picks a score icon and plays the self audio at once;
 * otherwise it plays the remark audio. The click handlers share isVoiceTag, isStandAudioTag and
 * voiceSelfAudioPause with the base class.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.pad

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View

import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.KidBookGameBean
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base.VoiceSubBaseFrag
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.CallBackModel
import com.cyveto.kotlin.samples.utils.FragLifeListener
import com.cyveto.kotlin.samples.utils.ImageUtil

import kotlinx.android.synthetic.main.frag_kid_happy_id_11_sub_pad_layout.*

import org.jetbrains.anko.imageResource

/**
 * 描述	      icon点读
 */
class FragPadStyleID11Sub : VoiceSubBaseFrag(), FragLifeListener.ICustomLifeListener {
    /**
     * Shown as the "index/maxIndex" progress text; both stay 0 when no arguments were set.
     */
    private var index = 0
    private var maxIndex = 0

    override fun attachLayoutRes(): Int {
        return R.layout.frag_kid_happy_id_11_sub_pad_layout
    }

    override fun lazyLoad() {
    }

    override fun initView(view: View) {
        // Binds the layout views into VoiceSubBaseFrag fields so the base class can update them
        // during playback and voice input.
        standImg = radio_img
        selfImg = start_img
        voiceImg = voice_img
        jsonView=voice_img_json
        jsonViewGroup=voice_img_json_group
        voiceImgGroup=voice_img_group

        // For example, index 2 and maxIndex 5 display "2/5".
        step_value_txt.text = "$index/$maxIndex"
        // Does nothing while isVoiceTag is set; otherwise marks the remark audio as the current
        // source before playing it.
        radio_img.setSingleClickListener {
            //开始播放内容
            if (!isVoiceTag) {
                isStandAudioTag = true
                radio_img.setImageResource(R.mipmap.ebk_com_icon_kid_sound_1)
                playAudio(this.data?.medias_remarkaudio)
            }
        }
        start_img.setSingleClickListener {
            selfAudioClick()
        }
        voice_img.setSingleClickListener {
            //点击麦克风，回答问题
            sendVoice()
        }
        // Stops the animation and swaps back to the static microphone group before sending, so the
        // two groups are never both visible.
        voice_img_json.setSingleClickListener {
            voice_img_json.cancelAnimation()
            voice_img_json_group.visibility = View.GONE
            voice_img_group.visibility = View.VISIBLE
            sendVoice()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            index = it.getInt("index")
            maxIndex = it.getInt("maxIndex")
            // getInt yields 0 for a missing key, and data stays null if "data" is absent.
            data = it.getSerializable("data") as KidBookGameBean.ListBean?
        }
    }

    override fun onRegister(): FragLifeListener.ICustomLifeListener {
        return this
    }

    override fun fragmentShow() {
        // With no data, nothing is bound and the views keep their layout defaults.
        if (data == null) return
        introduce_txt.setText(data?.medias_remark)
        data?.let { ImageUtil.simpleBindImg(context,main_img,it.medias_img) }
        if (openType == 2) {
            radio_img.visibility = View.INVISIBLE
            voice_img_group.visibility = View.INVISIBLE
            start_img.visibility = View.INVISIBLE
            type_2_img_group.visibility = View.VISIBLE
            workRadioImg = radio_img_open_type_2
            img_score.visibility = View.VISIBLE
            data?.workpages_score?.let {
                // Score thresholds: 85 gives icon 12, 65 gives icon 13, and 59.9 or below gives
                // icon 14.
                when {
                    it.toFloat() > 79.9f -> {
                        img_score.imageResource = R.mipmap.dsw_com_btn_ertonganxia_12
                    }
                    it.toFloat() > 59.9f -> {
                        img_score.imageResource = R.mipmap.dsw_com_btn_ertonganxia_13
                    }
                    else -> {
                        img_score.imageResource = R.mipmap.dsw_com_btn_ertonganxia_14
                    }
                }
            }

            radio_img_open_type_2.setSingleClickListener {
                selfAudioClick()
            }
            // A null remark audio leaves the previous voiceLink in place.
            this.data?.medias_remarkaudio?.let { this.voiceLink = it }
            // Self audio starts as soon as the page is shown, so the icons below start in their
            // playing state.
            playSelfAudio(voiceLink)
            if (!TextUtils.isEmpty(this.voiceLink)) {
                selfImg?.setImageResource(R.mipmap.ebk_com_btn_kid_play_1)
                radio_img_open_type_2.setImageResource(R.mipmap.ebk_com_icon_kid_sound_1)
            } else {
                selfImg?.setImageResource(R.mipmap.ebk_com_btn_kid_wluyin)
            }
        } else {
            radio_img.visibility = View.VISIBLE
            voice_img_group.visibility = View.VISIBLE
            start_img.visibility = View.VISIBLE
            type_2_img_group.visibility = View.GONE
            playAudio(this.data?.medias_remarkaudio)
            // voiceLink is not assigned in this branch, so the icon reflects whatever value the
            // base class already holds.
            if (!TextUtils.isEmpty(this.voiceLink)) {
                selfImg?.setImageResource(R.mipmap.ebk_com_btn_kid_stop_1)
            } else {
                selfImg?.setImageResource(R.mipmap.ebk_com_btn_kid_wluyin)
            }
        }
    }


    /**
     * Builds a request with callBackTag 1 from the current item; nothing happens if callBack is
     * null.
     */
    fun sendVoice() {
        val model = CallBackModel()
        model.callBackTag = 1
        model.voiceTxt = data?.medias_remark
        model.voiceId = data?.medias_id
        model.steps_cnoren = data?.steps_cnoren
        callBack?.start(model)
    }

    /**
     * Toggles self-audio playback: when paused it resumes and shows play icons, otherwise it
     * pauses through audioCallBack and shows stop icons. It is ignored while isVoiceTag is set and
     * only logs when voiceLink is empty.
     */
    fun selfAudioClick() {
        if (isVoiceTag) {
            return
        }
        if (!TextUtils.isEmpty(this.voiceLink)) {
            isStandAudioTag = false
            if (voiceSelfAudioPause) {
                voiceSelfAudioPause = false
                playSelfAudio(voiceLink)
                start_img.setImageResource(R.mipmap.ebk_com_btn_kid_play_1)
                radio_img_open_type_2.setImageResource(R.mipmap.ebk_com_icon_kid_sound_1)
            } else {
                voiceSelfAudioPause = true
                audioCallBack?.audioPause()
                start_img.setImageResource(R.mipmap.ebk_com_btn_kid_stop_1)
                radio_img_open_type_2.setImageResource(R.mipmap.ebk_com_btn_kid_gbisou)
            }
        } else {
            Log.e("TAG", "还没有配音吧: ")
        }
    }

    companion object {
        /**
         * Factory that stores every value in the arguments so they survive fragment recreation.
         */
        fun newInstance(
            index: Int,
            maxIndex: Int,
            data: KidBookGameBean.ListBean,
            openType: Int
        ): FragPadStyleID11Sub {

            val args = Bundle()
            val fragment = FragPadStyleID11Sub()
            args.putInt("index", index)
            args.putInt("maxIndex", maxIndex)
            args.putSerializable("data", data)
            args.putInt("openType", openType)
            fragment.arguments = args
            return fragment
        }
    }
}
