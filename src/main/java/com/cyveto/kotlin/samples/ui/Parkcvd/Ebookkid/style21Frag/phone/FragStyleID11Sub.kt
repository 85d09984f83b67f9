/*
 * Shows one page of a children's picture book: an image, a caption text, a reference audio clip
 * and the child's own recording. newInstance packs the page position and the ListBean into
 * arguments, and onCreate reads them back. initView binds the inherited view fields and click
 * handlers. fragmentShow then fills the page, and its layout depends on openType. When openType is
 * 2, it shows the saved recording with a score badge. Otherwise it shows the record controls and
 * plays the reference audio.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.phone

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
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
import com.makeramen.roundedimageview.RoundedImageView

import org.jetbrains.anko.find
import org.jetbrains.anko.imageResource

class FragStyleID11Sub : VoiceSubBaseFrag(), FragLifeListener.ICustomLifeListener {
    /**
     * Page position, read from arguments in onCreate and used only for the step label.
     */
    private var maxIndex = 0
    private var index = 0


    override fun initView(view: View) {
        standImg = requireView().find(R.id.radio_img)
        selfImg = requireView().find(R.id.start_img)
        voiceImg = requireView().find(R.id.voice_img)
        jsonView = requireView().find(R.id.voice_img_json)
        jsonViewGroup = requireView().find(R.id.voice_img_json_group)
        voiceImgGroup = requireView().find(R.id.voice_img_group)
        // Uses the values from onCreate, so with index 3 and maxIndex 10 the label reads "3/10".
        requireView().find<TextView>(R.id.step_value_txt).text = "${index}/${maxIndex}"
        requireView().find<ImageView>(R.id.radio_img).setSingleClickListener {
            // Taps are ignored while isVoiceTag is set. Setting isStandAudioTag to true marks the
            // reference clip as the active playback, and selfAudioClick clears it.
            if (!isVoiceTag) {
                isStandAudioTag = true
                requireView().find<ImageView>(R.id.radio_img).setImageResource(R.mipmap.ebk_com_icon_kid_sound_1)
                playAudio(data?.medias_remarkaudio)
            }
        }
        requireView().find<ImageView>(R.id.start_img).setSingleClickListener {
            selfAudioClick()
        }
        requireView().find<ImageView>(R.id.voice_img).setSingleClickListener {
            sendVoice()
        }
        // Tapping the running animation stops it and swaps its group back for the static mic group
        // before sending. This way, both mic views lead to the same sendVoice path.
        requireView().find<LottieAnimationView>(R.id.voice_img_json).setSingleClickListener {
            requireView().find<LottieAnimationView>(R.id.voice_img_json).cancelAnimation()
            requireView().find<Group>(R.id.voice_img_json_group).visibility = View.GONE
            requireView().find<Group>(R.id.voice_img_group).visibility = View.VISIBLE
            sendVoice()
        }
    }

    companion object {
        /**
         * Every value goes under a fixed key that onCreate reads back. data must be Serializable
         * to fit in the Bundle.
         */
        fun newInstance(index: Int, maxIndex: Int, data: KidBookGameBean.ListBean, openType: Int): FragStyleID11Sub {
            val frag = FragStyleID11Sub()
            val bundle = Bundle()
            bundle.putInt("index", index)
            bundle.putInt("maxIndex", maxIndex)
            bundle.putSerializable("data", data)
            bundle.putInt("openType", openType)
            frag.arguments = bundle
            return frag
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            index = bundle.getInt("index")
            maxIndex = bundle.getInt("maxIndex")
            // The cast is nullable, so a missing "data" entry leaves data null, and fragmentShow
            // then returns early.
            data = bundle.getSerializable("data") as KidBookGameBean.ListBean?
        }
    }

    override fun lazyLoad() {
    }

    /**
     * Registers this fragment itself as the custom lifecycle listener.
     */
    override fun onRegister(): FragLifeListener.ICustomLifeListener {

        return this
    }

    override fun attachLayoutRes(): Int {
        return R.layout.frag_kid_happy_id_11_sub_layout
    }

    override fun fragmentShow() {
        // Without data, the page is not filled and the views keep their layout defaults.
        if (null == data) {
            return
        }
        requireView().find<TextView>(R.id.introduce_txt).text = data?.medias_remark
        data?.let {
            ImageUtil.simpleBindImg(context, requireView().find<RoundedImageView>(R.id.main_img), it.medias_img)
        }

        // Mode 2 hides the reference and record controls and shows the type 2 group. That group's
        // sound button is set as workRadioImg and is routed to selfAudioClick.
        if (openType == 2) {
            requireView().find<ImageView>(R.id.radio_img).visibility = View.INVISIBLE
            requireView().find<Group>(R.id.voice_img_group).visibility = View.INVISIBLE
            requireView().find<ImageView>(R.id.start_img).visibility = View.INVISIBLE
            requireView().find<Group>(R.id.type_2_img_group).visibility = View.VISIBLE
            workRadioImg = requireView().find<ImageView>(R.id.radio_img_open_type_2)
            requireView().find<ImageView>(R.id.radio_img_open_type_2).setSingleClickListener {
                selfAudioClick()
            }
            // voiceLink is replaced only when the page has remark audio, otherwise it keeps its
            // earlier value.
            data?.medias_remarkaudio?.let {
                voiceLink = it
            }
            requireView().find<ImageView>(R.id.img_score).visibility = View.VISIBLE
            // Picks the badge by threshold. A score of 80 gives 80.0 > 79.9, so the first image. A
            // score of 60 gives the second image, and 59 falls through to the third.
            data?.workpages_score?.let {
                if (it.toFloat() > 79.9f) {
                    requireView().find<ImageView>(R.id.img_score).imageResource = R.mipmap.dsw_com_btn_ertonganxia_12
                } else if (it.toFloat() > 59.9f) {
                    requireView().find<ImageView>(R.id.img_score).imageResource = R.mipmap.dsw_com_btn_ertonganxia_13
                } else {
                    requireView().find<ImageView>(R.id.img_score).imageResource = R.mipmap.dsw_com_btn_ertonganxia_14
                }
            }
            playSelfAudio(voiceLink)
            // After playback starts, the icons follow whether a recording link exists: play icons
            // if there is one, the no-recording icon if not.
            if (!TextUtils.isEmpty(voiceLink)) {
                selfImg?.setImageResource(R.mipmap.ebk_com_btn_kid_play_1)
                requireView().find<ImageView>(R.id.radio_img_open_type_2).setImageResource(R.mipmap.ebk_com_icon_kid_sound_1)
            } else {
                selfImg?.setImageResource(R.mipmap.ebk_com_btn_kid_wluyin)
            }
        } else {
            requireView().find<ImageView>(R.id.radio_img).visibility = View.VISIBLE
            requireView().find<Group>(R.id.voice_img_group).visibility = View.VISIBLE
            requireView().find<ImageView>(R.id.start_img).visibility = View.VISIBLE
            requireView().find<Group>(R.id.type_2_img_group).visibility = View.GONE
            // Outside mode 2, the reference audio plays at once, and the start button shows stop
            // or no-recording depending on voiceLink.
            playAudio(data?.medias_remarkaudio)
            if (!TextUtils.isEmpty(voiceLink)) {
                selfImg?.setImageResource(R.mipmap.ebk_com_btn_kid_stop_1)
            } else {
                selfImg?.setImageResource(R.mipmap.ebk_com_btn_kid_wluyin)
            }
        }

    }

    //发送语音
    fun sendVoice() {
        // Tag 1 goes with the caption text, media id and steps_cnoren to the callBack. Nothing
        // happens if no callBack is set.
        val model = CallBackModel()
        model.callBackTag = 1
        model.voiceTxt = data?.medias_remark
        model.voiceId = data?.medias_id
        model.steps_cnoren = data?.steps_cnoren
        callBack?.start(model)
    }

    //  播放录音
    fun selfAudioClick() {
        // Ignores taps while isVoiceTag is set, matching the reference button's guard.
        if (isVoiceTag) {
            return
        }
        //  已有录音
        if (!TextUtils.isEmpty(voiceLink)) {
            isStandAudioTag = false
            // voiceSelfAudioPause acts as a toggle. When it is true, the recording plays again
            // through playSelfAudio and both buttons show the play and sound icons. When it is
            // false, playback is paused through audioCallBack and both buttons switch to the stop
            // and paused icons.
            if (voiceSelfAudioPause) {
                //恢复播放
                voiceSelfAudioPause = false
                playSelfAudio(voiceLink)
                requireView().find<ImageView>(R.id.start_img).setImageResource(R.mipmap.ebk_com_btn_kid_play_1)
                requireView().find<ImageView>(R.id.radio_img_open_type_2).setImageResource(R.mipmap.ebk_com_icon_kid_sound_1)
            } else {
                //暂停播放
                voiceSelfAudioPause = true
                audioCallBack?.audioPause()
                requireView().find<ImageView>(R.id.start_img).setImageResource(R.mipmap.ebk_com_btn_kid_stop_1)
                requireView().find<ImageView>(R.id.radio_img_open_type_2).setImageResource(R.mipmap.ebk_com_btn_kid_gbisou)
            }
        } else {
            // With no recording link, the tap only logs and changes no state.
            Log.e("TAG", "还没有配音吧: ")
        }

    }

}
