/*
 * A page fragment for one item of a kid's e-book exercise. It shows the item's picture and step
 * counter, plays the item's reference audio, and lets the child start a voice recording or play
 * back their own recording. newInstance packs the arguments and onCreate unpacks them before any
 * view work. initView then binds the views and click handlers, and fragmentShow sets the layout
 * for the open type each time the page is shown. Playback and recording state is kept in fields
 * shared with the VoiceSubBaseFrag base class.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.pad

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.airbnb.lottie.LottieAnimationView
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.KidBookGameBean
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base.VoiceSubBaseFrag
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.CallBackModel
import com.cyveto.kotlin.samples.utils.FragLifeListener
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.makeramen.roundedimageview.RoundedImageView
import org.jetbrains.anko.imageResource

class FragPadStyleID13Sub:VoiceSubBaseFrag(), FragLifeListener.ICustomLifeListener {
    
    /**
     * Page position and page total shown as the step text; both are filled from the arguments in
     * onCreate, so they stay 0 until then.
     */
    private var index: Int = 0
    private var maxIndex: Int = 0
    
    companion object {
        /**
         * The values are stored in a Bundle under fixed keys, so they come back after the fragment
         * is recreated; onCreate must read the same key strings.
         */
        fun newInstance(index: Int, maxIndex: Int, data: KidBookGameBean.ListBean, openType: Int): FragPadStyleID13Sub {
            val fragment = FragPadStyleID13Sub()
            val bundle = Bundle()
            bundle.putInt("index", index)
            bundle.putInt("maxIndex", maxIndex)
            bundle.putSerializable("data", data)
            bundle.putInt("openType", openType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView(view: View) {
        // Stores the views in base-class fields so that the base playback code can change their
        // icons and visibility.
        requireView().let { root->

            standImg = root.findViewById(R.id.radio_img)
            selfImg = root.findViewById(R.id.start_img)
            voiceImg = root.findViewById(R.id.voice_img)
            jsonView = root.findViewById(R.id.voice_img_json)
            jsonViewGroup = root.findViewById(R.id.voice_img_json_group)
            voiceImgGroup = root.findViewById(R.id.voice_img_group)

            //步数显示
            root.findViewById<TextView>(R.id.step_value_txt).text = "$index/$maxIndex"

            //页面图标
            root.findViewById<ImageView>(R.id.radio_img).setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // Debounce: a click counts only if more than 1000 ms have passed since the last
                // accepted click on the same view. For example, with the last click at 5000, a
                // click at 5800 is ignored and one at 6100 is accepted; Checkable views skip the
                // check.
                if(currentTimeMillis - it.getLastClickTime() >1000 || it is Checkable){
                    it.setLastClickTime(currentTimeMillis)
                    // While isVoiceTag is set, the reference audio is not played; isStandAudioTag
                    // marks that the audio now playing is the reference track and not the child's
                    // recording.
                    if(!isVoiceTag){
                        isStandAudioTag = true
                        root.findViewById<ImageView>(R.id.radio_img).setImageResource(R.mipmap.ebk_com_icon_kid_sound_1)
                        playAudio(data?.medias_remarkaudio)
                    }
                }
            }
            //页面重新配音
            root.findViewById<ImageView>(R.id.start_img).setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - it.getLastClickTime() > 1000 || it is Checkable) {
                    it.setLastClickTime(currentTimeMillis)
                    selfAudioClick()
                }
            }
            root.findViewById<ImageView>(R.id.voice_img).setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if(currentTimeMillis - it.getLastClickTime() >1000 || it is Checkable){
                    it.setLastClickTime(currentTimeMillis)
                    //开始配音
                    sendVoice()
                }
            }
            //改变一开始的gif图的状态
            root.findViewById<LottieAnimationView>(R.id.voice_img_json).setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - it.getLastClickTime() > 1000 || it is Checkable) {
                    it.setLastClickTime(currentTimeMillis)
                    //开始配音
                    root.findViewById<LottieAnimationView>(R.id.voice_img_json).cancelAnimation()
                    root.findViewById<Group>(R.id.voice_img_json_group).visibility = View.GONE
                    root.findViewById<Group>(R.id.voice_img_group).visibility = View.VISIBLE
                    sendVoice()

                }
            }
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.frag_kid_happy_id_13_sub_pad_layout
    }

    override fun lazyLoad() {

    }

    //bundle 接管
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the values written by newInstance; data may be null when the Serializable is
        // missing.
        arguments?.let {
            index = it.getInt("index")
            maxIndex = it.getInt("maxIndex")
            data = it.getSerializable("data") as KidBookGameBean.ListBean?
        }
    }

    //生命周期回调 分发
    override fun onRegister(): FragLifeListener.ICustomLifeListener {
        // Returning itself lets FragLifeListener call fragmentShow on this fragment.
        return this
    }

    override fun fragmentShow() {
        // Without data there is nothing to bind, so the visibility changes below are skipped and
        // the layout keeps its defaults.
        if (data == null) {
            return
        }
        // Open type 2 hides the recording controls and shows the score and playback group instead;
        // any other open type shows the recording controls and hides that group.
        data?.let { ImageUtil.simpleBindImg(context, requireView().findViewById<RoundedImageView>(R.id.main_img), it.medias_img) }
        //打开方式 --> 禁止重新配音，显示评分
        if(openType == 2){  //打开方式
            //隐藏
            requireView().findViewById<ImageView>(R.id.radio_img).visibility = View.INVISIBLE
            requireView().findViewById<Group>(R.id.voice_img_group).visibility = View.INVISIBLE
            requireView().findViewById<ImageView>(R.id.start_img).visibility = View.INVISIBLE
            requireView().findViewById<Group>(R.id.type_2_img_group).visibility = View.VISIBLE

            // Stored in the base field so that playback code outside this method can update this
            // button.
            workRadioImg = requireView().findViewById(R.id.radio_img_open_type_2)
            requireView().findViewById<ImageView>(R.id.radio_img_open_type_2).setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - it.getLastClickTime() > 1000 || it is Checkable) {
                    it.setLastClickTime(currentTimeMillis)
                    selfAudioClick()
                }
            }

            //分数显示
            requireView().findViewById<ImageView>(R.id.img_score).visibility = View.VISIBLE
            data?.workpages_score?.apply {
                // The score picks one of three badges with strict comparisons: 85 gets the _12
                // image, 79.9 and 60 get _13, and 59.9 or below gets _14.
                when{
                    toFloat() > 79.9f ->{ //优等
                        requireView().findViewById<ImageView>(R.id.img_score).imageResource = R.mipmap.dsw_com_btn_ertonganxia_12
                    }
                    toFloat() > 59.9f ->{ //良等
                        requireView().findViewById<ImageView>(R.id.img_score).imageResource = R.mipmap.dsw_com_btn_ertonganxia_13
                    }
                    else ->{ //差等
                        requireView().findViewById<ImageView>(R.id.img_score).imageResource = R.mipmap.dsw_com_btn_ertonganxia_14
                    }
                }
            }

            //如果有播放音频，播放
            data?.medias_remarkaudio?.apply {
                // When the remark audio is null, voiceLink keeps its earlier value, so the icons
                // below follow that earlier link.
                voiceLink = this
            }
            playSelfAudio(voiceLink)
            if (!TextUtils.isEmpty(voiceLink)) {
                selfImg?.setImageResource(R.mipmap.ebk_com_btn_kid_play_1)
                //状态改变
                requireView().findViewById<ImageView>(R.id.radio_img_open_type_2).setImageResource(R.mipmap.ebk_com_icon_kid_sound_1)
            }else{
                selfImg?.setImageResource(R.mipmap.ebk_com_btn_kid_wluyin)
            }

        }else{ //其他打开方式
            //显示
            requireView().findViewById<ImageView>(R.id.radio_img).visibility = View.VISIBLE
            // In this mode the reference audio starts playing right away and the start button
            // shows a stop icon only when a recording link exists.
            requireView().findViewById<Group>(R.id.voice_img_group).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.start_img).visibility = View.VISIBLE
            requireView().findViewById<Group>(R.id.type_2_img_group).visibility = View.GONE
            //播放同步音
            playAudio(data?.medias_remarkaudio)
            //按是否有配音改变状态
            if (!TextUtils.isEmpty(voiceLink)) {
                selfImg?.setImageResource(R.mipmap.ebk_com_btn_kid_stop_1)
            }else{
                selfImg?.setImageResource(R.mipmap.ebk_com_btn_kid_wluyin)
            }
        }

    }

    fun sendVoice(){
        // callBackTag 1 tells the parent that recording should start, using this item's text, id
        // and step data. Nothing happens if no callBack is set.
        val model = CallBackModel()
        model.callBackTag = 1
        model.voiceTxt = data?.medias_remark
        model.voiceId = data?.medias_id
        model.steps_cnoren = data?.steps_cnoren
        callBack?.start(model)
    }

    fun selfAudioClick(){
        //有配音，播放音频--否则提醒录音
        if(isVoiceTag){
            return
        }
        if (!TextUtils.isEmpty(voiceLink)) {
            isStandAudioTag = false
            // voiceSelfAudioPause acts as a toggle. When true, the recording is played again and
            // both buttons show the playing icon. When false, playback is paused through
            // audioCallBack and the icons switch to their stopped state.
            if (voiceSelfAudioPause) { //标志
                voiceSelfAudioPause = false
                playSelfAudio(voiceLink)
                //状态改变
                requireView().findViewById<ImageView>(R.id.start_img).setImageResource(R.mipmap.ebk_com_btn_kid_play_1)
                requireView().findViewById<ImageView>(R.id.radio_img_open_type_2).setImageResource(R.mipmap.ebk_com_icon_kid_sound_1)
            } else {
                voiceSelfAudioPause = true
                audioCallBack?.audioPause()
                //状态切换
                requireView().findViewById<ImageView>(R.id.start_img).setImageResource(R.mipmap.ebk_com_btn_kid_stop_1)
                requireView().findViewById<ImageView>(R.id.radio_img_open_type_2).setImageResource(R.mipmap.ebk_com_btn_kid_gbisou)
            }
        } else {
            // With no recording link, the tap only writes a log entry and no icon changes.
            Log.e("TAG", "还没有配音吧: ")
        }
    }
}
