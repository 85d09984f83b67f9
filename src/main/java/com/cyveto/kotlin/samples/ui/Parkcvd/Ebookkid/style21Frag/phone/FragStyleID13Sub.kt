/*
 * Shows one page of an ebook item: its image, an "index/maxIndex" step counter, and buttons for a
 * reference audio, the child's own recording and a read-along start. onCreate reads the page
 * position and item bean from the arguments. initView then binds views into inherited fields and
 * wires the taps. fragmentShow, reached through the listener that onRegister returns, fills the
 * page and picks one of two control layouts by openType. selfAudioClick toggles the own recording
 * using the inherited voiceSelfAudioPause flag, and sendVoice hands the item's text and ids to
 * callBack.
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

import org.jetbrains.anko.imageResource

class FragStyleID13Sub : VoiceSubBaseFrag() ,FragLifeListener.ICustomLifeListener{


    /**
     * Both are shown as "index/maxIndex" in step_value_txt and stay 0 until onCreate reads the
     * arguments.
     */
    private var index = 0
    private var maxIndex = 0

    companion object {
        /**
         * The Bundle keys here must match the ones onCreate reads back; the bean travels as a
         * Serializable.
         */
        fun newInstance(index: Int, maxIndex: Int, data: KidBookGameBean.ListBean, openType : Int): FragStyleID13Sub {
            val fragment = FragStyleID13Sub()
            val bundle = Bundle()
            bundle.putInt("index", index)
            bundle.putInt("maxIndex", maxIndex)
            bundle.putSerializable("data", data)
            bundle.putInt("openType", openType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun attachLayoutRes(): Int =
            R.layout.frag_kid_happy_id_13_sub_layout

    /**
     * Every lookup goes through requireView(), so this must run after the fragment view exists.
     * The inherited fields assigned here are used later by fragmentShow and the click handlers.
     */
    override fun initView(view: View) {
        standImg = requireView().findViewById(R.id.radio_img)
        selfImg = requireView().findViewById(R.id.start_img)
        voiceImg = requireView().findViewById(R.id.voice_img)
        jsonView = requireView().findViewById(R.id.voice_img_json)
        jsonViewGroup = requireView().findViewById(R.id.voice_img_json_group)
        voiceImgGroup = requireView().findViewById(R.id.voice_img_group)
        requireView().findViewById<TextView>(R.id.step_value_txt).text = "$index/$maxIndex"
        requireView().findViewById<ImageView>(R.id.radio_img)
                .setSingleClickListener {
                    // The reference audio starts only while isVoiceTag is false. isStandAudioTag
                    // is set to true here, while selfAudioClick sets it to false.
                    if (!isVoiceTag) {
                        isStandAudioTag = true
                        requireView().findViewById<ImageView>(R.id.radio_img)
                                .setImageResource(R.mipmap.ebk_com_icon_kid_sound_1)
                        playAudio(data?.medias_remarkaudio)
                    }
                }
        requireView().findViewById<ImageView>(R.id.start_img)
                .setSingleClickListener {
                    selfAudioClick()
                }
        requireView().findViewById<ImageView>(R.id.voice_img)
                .setSingleClickListener {
                    sendVoice()
                }
        // A tap stops the animation, hides its group and shows the static voice group, then starts
        // the read-along exactly as voice_img does.
        requireView().findViewById<LottieAnimationView>(R.id.voice_img_json)
                .setSingleClickListener {
                    requireView().findViewById<LottieAnimationView>(R.id.voice_img_json).cancelAnimation()
                    requireView().findViewById<Group>(R.id.voice_img_json_group).visibility = View.GONE
                    requireView().findViewById<Group>(R.id.voice_img_group).visibility = View.VISIBLE
                    sendVoice()
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            index = getInt("index")
            maxIndex = getInt("maxIndex")
            // The cast is nullable, so a missing "data" entry leaves data null and fragmentShow
            // returns without touching the views.
            data = getSerializable("data") as KidBookGameBean.ListBean?
        }
    }

    override fun lazyLoad() {
    }

    /**
     * Returning this makes this fragment the one whose fragmentShow is called.
     */
    override fun onRegister(): FragLifeListener.ICustomLifeListener =
            this

    override fun fragmentShow() {
        if (data == null) return
        data?.let { bean ->
            ImageUtil.simpleBindImg(context, requireView().findViewById<RoundedImageView>(R.id.main_img), bean.medias_img)
        }
        // With openType 2, the reference and record controls are hidden and type_2_img_group is
        // shown. Taps go to radio_img_open_type_2, voiceLink is taken from medias_remarkaudio, a
        // score badge is chosen, and that audio is played right away.
        if (openType == 2) {
            requireView().findViewById<ImageView>(R.id.radio_img).visibility = View.INVISIBLE
            requireView().findViewById<Group>(R.id.voice_img_group).visibility = View.INVISIBLE
            requireView().findViewById<ImageView>(R.id.start_img).visibility = View.INVISIBLE
            requireView().findViewById<Group>(R.id.type_2_img_group).visibility = View.VISIBLE
            workRadioImg = requireView().findViewById(R.id.radio_img_open_type_2)
            requireView().findViewById<ImageView>(R.id.radio_img_open_type_2)
                    .setSingleClickListener {
                        selfAudioClick()
                    }
            data?.medias_remarkaudio?.let {
                voiceLink = it
            }
            requireView().findViewById<ImageView>(R.id.img_score).visibility = View.VISIBLE
            data?.workpages_score?.let {
                // The comparisons are strict, so a score of 80 gets _12, 60 gets _13, and 59.9
                // falls through to _14.
                if (it.toFloat() > 79.9.toFloat()) {
                    requireView().findViewById<ImageView>(R.id.img_score).imageResource = R.mipmap.dsw_com_btn_ertonganxia_12
                } else if (it.toFloat() > 59.9.toFloat()) {
                    requireView().findViewById<ImageView>(R.id.img_score).imageResource = R.mipmap.dsw_com_btn_ertonganxia_13
                } else {
                    requireView().findViewById<ImageView>(R.id.img_score).imageResource = R.mipmap.dsw_com_btn_ertonganxia_14
                }
            }
            playSelfAudio(voiceLink)
            // With a link, both buttons show the playing icons to match the playback just started;
            // with an empty link, selfImg shows the no-recording icon.
            if (!TextUtils.isEmpty(voiceLink)) {
                selfImg?.setImageResource(R.mipmap.ebk_com_btn_kid_play_1)
                requireView().findViewById<ImageView>(R.id.radio_img_open_type_2)
                        .setImageResource(R.mipmap.ebk_com_icon_kid_sound_1)
            } else {
                selfImg?.setImageResource(R.mipmap.ebk_com_btn_kid_wluyin)
            }

        } else {
            requireView().findViewById<ImageView>(R.id.radio_img).visibility = View.VISIBLE
            requireView().findViewById<Group>(R.id.voice_img_group).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.start_img).visibility = View.VISIBLE
            requireView().findViewById<Group>(R.id.type_2_img_group).visibility = View.GONE
            // For any other openType, all record controls are visible and the reference audio
            // plays when the page is shown. selfImg shows the stop icon if voiceLink already holds
            // a recording.
            playAudio(data?.medias_remarkaudio)
            if (!TextUtils.isEmpty(voiceLink)) {
                selfImg?.setImageResource(R.mipmap.ebk_com_btn_kid_stop_1)
            } else {
                selfImg?.setImageResource(R.mipmap.ebk_com_btn_kid_wluyin)
            }
        }
    }

    /**
     * 跟读
     */
    private fun sendVoice() {
        // The model is tagged 1 and carries the remark text, media id and steps_cnoren. Nothing is
        // sent when callBack is null.
        CallBackModel().apply {
            callBackTag = 1
            voiceTxt = data?.medias_remark
            voiceId = data?.medias_id
            steps_cnoren = data?.steps_cnoren
        }.let {
            callBack?.start(it)
        }
    }

    //自己样片点击事件
    private fun selfAudioClick() {
        // Taps are ignored while isVoiceTag is set, which is the same guard as on the reference
        // audio button.
        if (isVoiceTag) {
            return
        }
        if (!TextUtils.isEmpty(voiceLink)) {
            isStandAudioTag = false
            // voiceSelfAudioPause being true means paused. A tap resumes with playSelfAudio and
            // shows the play icons; otherwise it pauses through audioCallBack and shows the stop
            // and gbisou icons. Both start_img and radio_img_open_type_2 are updated in either
            // layout.
            if (voiceSelfAudioPause) {
                voiceSelfAudioPause = false
                playSelfAudio(voiceLink)
                requireView().findViewById<ImageView>(R.id.start_img)
                        .setImageResource(R.mipmap.ebk_com_btn_kid_play_1)
                requireView().findViewById<ImageView>(R.id.radio_img_open_type_2)
                        .setImageResource(R.mipmap.ebk_com_icon_kid_sound_1)
            } else {
                voiceSelfAudioPause = true
                audioCallBack?.audioPause()
                requireView().findViewById<ImageView>(R.id.start_img)
                        .setImageResource(R.mipmap.ebk_com_btn_kid_stop_1)
                requireView().findViewById<ImageView>(R.id.radio_img_open_type_2)
                        .setImageResource(R.mipmap.ebk_com_btn_kid_gbisou)
            }
        } else {
            // Without a recording link, only a log line is written and no flag or icon changes.
            Log.e("TAG", "还没有配音吧: ")
        }
    }

}
