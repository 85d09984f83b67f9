/*
 * Keeps a sub-page's recording and playback images in step with voice events. Recording starts in
 * voiceStart, which hides the record-button group, shows the ripple group and starts the ripple
 * animation. voiceEnd stores the returned recording link and clears the recording flag. Playback
 * of the recording, or of timed audio, is requested through callBack with a CallBackModel whose
 * callBackTag tells the two kinds apart. The end handlers reset the button images. openType, read
 * from the arguments in onCreate, decides whether the end of the recorded audio posts an auto
 * page-turn event.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.eventBus.WorksAutoPageEvent
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.CallBackModel

import org.greenrobot.eventbus.EventBus

/**
 * 封装片段页 语音片段的播放部分
 */
abstract class VoiceSubBaseFrag : BaseEbookGameSubFragment() {
    /**
     * Defaults to 1 when there are no arguments; only the value 2 changes behaviour, in
     * selfAudioEnd.
     */
    protected var openType: Int = 1

    //录音状态
    var isVoiceTag: Boolean = false
        protected set


    //获取录音的地址
    var voiceLink: String = ""

    //录音的按钮区域
    protected var voiceImgGroup: androidx.constraintlayout.widget.Group? = null

    //录音框区域
    protected var jsonViewGroup: androidx.constraintlayout.widget.Group? = null


    //录音图片
    protected var voiceImg: ImageView? = null

    //波纹动画
    protected var jsonView: com.airbnb.lottie.LottieAnimationView? = null

    //正在录音的那个点
    protected var workRadioImg: ImageView? = null


    //正在播放提供素材的后的播放状态
    protected var selfImg: ImageView? = null

    //原文播放重新播放 图片
    protected var standImg: ImageView? = null

    //一句一读 单项按钮的
    protected var standSingleInnerImg: ImageView? = null

    //是否是 原文、还是录音文件
    var isStandAudioTag: Boolean = true

    var voiceSelfAudioPause = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            // getInt returns 0 when the key is absent, so an arguments bundle without openType
            // replaces the default 1 with 0.
            openType = args.getInt("openType")
        }
    }


    //录音结束
    override fun voiceEnd(url: String?) {
        if (url == null) {
            return
        }
        // Without selfImg the link is not stored and isVoiceTag stays true.
        if (selfImg == null) {
            return
        }

        voiceLink = url

        //停止 录音波动的图片
        selfImg?.setImageResource(R.mipmap.ebk_com_btn_kid_stop_1)
        isVoiceTag = false
    }


    fun playSelfAudio(url: String?) {
        //通过回调播放录音
        val callBackModel = CallBackModel()
        callBackModel.callBackTag = 2
        callBackModel.musicUrl = url
        callBack?.start(callBackModel)
    }

    //播放一段时间后自动结束的音频
    protected fun playSelfAudioForTime(url: String?) {
        val callBackModel = CallBackModel()
        callBackModel.callBackTag = 6
        callBackModel.musicUrl = url
        callBack?.start(callBackModel)
    }


    override fun selfAudioEnd() {
        if (selfImg == null) {
            return
        }
        selfImg?.setImageResource(R.mipmap.ebk_com_btn_kid_stop_1)
        workRadioImg?.setImageResource(R.mipmap.ebk_com_btn_kid_gbisou)
        voiceSelfAudioPause = true
        if (openType == 2) {
            //自动翻页
            EventBus.getDefault().post(WorksAutoPageEvent(200))
        }
    }

    //标准音频结束后的状态
    override fun standAudioEnd() {
        //原文播放结束之后，此处等待状态的
        standImg?.setImageResource(R.mipmap.ebk_com_btn_kid_gbisou)
        workRadioImg?.setImageResource(R.mipmap.ebk_com_btn_kid_gbisou)
        // Resets the drawable level of the single-sentence button to 0.
        standSingleInnerImg?.drawable?.level = 0
    }

    //展示录音初始状态
    override fun voiceStart() {
        // All three views must exist; otherwise nothing changes, not even isVoiceTag.
        voiceImgGroup ?: return
        jsonView ?: return
        jsonViewGroup ?: return
        isVoiceTag = true
        if (isStandAudioTag) {
            standImg?.setImageResource(R.mipmap.ebk_com_btn_kid_gbisou)
            standSingleInnerImg?.drawable?.level = 0
        } else {
            if (!TextUtils.isEmpty(voiceLink)) {
                //重新 播放录音图片
                selfImg?.setImageResource(R.mipmap.ebk_com_btn_kid_stop_1)
            }

        }
        voiceImgGroup?.visibility = View.INVISIBLE
        jsonViewGroup?.visibility = View.VISIBLE
        // Starts the ripple only when it is not already running, so repeated starts do not restart
        // it.
        if (jsonView?.isAnimating == true) {
        } else {
            jsonView?.playAnimation()
        }

    }
}
