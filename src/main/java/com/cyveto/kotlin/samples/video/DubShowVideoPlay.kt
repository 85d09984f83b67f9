/*
 * Extends the GSY standard player with its own windowed and fullscreen layouts, plus back, prompt
 * and skip buttons. An OnCompleteListener hears about back, skip, automatic completion and the
 * start of playback. In windowed mode each UI-state hook hides the library's controls and these
 * buttons, leaving only the video; in fullscreen the library's controls stay, minus the top bar.
 * Entering fullscreen builds a second instance through the library and copies the listener onto
 * it. Leaving fullscreen runs through clearFullscreenLayout, which clears both instances'
 * fullscreen flags before posting backToNormal.
 */
package com.cyveto.kotlin.samples.video

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.constant.Constant
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer
import moe.codeest.enviews.ENPlayView

/**
 * 自定义播放
 */
class DubShowVideoPlay : StandardGSYVideoPlayer{

    private var isPlaye=false
    /**
     * This is set on the windowed player and copied onto the fullscreen one, so both report to the
     * same host.
     */
    private var onCompleteListener:OnCompleteListener?=null

    fun setOnCompleteListener(onCompleteListener: OnCompleteListener?) {
        this.onCompleteListener = onCompleteListener
    }

    private var imvBack:ImageView?=null
    private var imvPrompt:ImageView?=null
    private var imvSkip:ImageView?=null

    /**
     * These are the icons for the start button when it is an ImageView: pause while playing, play
     * otherwise.
     */
    private val resources_video_play = R.mipmap.video_icon_play
    private val resources_video_pause =  R.mipmap.video_icon_pause


    constructor(context: Context, fullFlag: Boolean?) : super(context, fullFlag)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)



    fun setPlay(){

    }

    /**
     * onSkip is sent both by the skip button and by automatic completion, so the host sees the two
     * alike; onPrepar comes only from the windowed playing state.
     */
    interface  OnCompleteListener{
        fun onComplete()
        fun onSkip()
        fun onBack()
        fun onPrepar()
    }

    override fun getLayoutId(): Int {
        return if (mIfCurrentIsFullscreen) {
            R.layout.video_dubshow_full_play
        } else {
            R.layout.video_dubshow_small_play
        }
    }

    override fun init(context: Context) {
        // Base setup runs first so the layout from getLayoutId is in place before the button
        // lookups below.
        super.init(context)

        imvBack=findViewById<ImageView>(com.kidcastle.kidapp.plus.R.id.imv_back)
        imvPrompt=findViewById<ImageView>(R.id.imv_prompt)
        imvSkip=findViewById<ImageView>(com.kidcastle.kidapp.plus.R.id.imv_skip)

        // The prompt button starts hidden here, and the state hooks below also hide it in windowed
        // mode.
        imvPrompt?.visibility = View.GONE

        ImageUtil.loadNotPlace(context,imvBack,Constant.com_com_btn_back)

        ImageUtil.loadNotPlace(context,imvPrompt, Constant.com_com_btn_help)

        imvSkip?.setOnClickListener(object : View.OnClickListener {

            override fun onClick(view: View) {
                val currentTimeMillis = System.currentTimeMillis()
                // Taps are throttled per view through the last-click time stored on it. A tap at
                // 5000 ms is accepted; one at 5800 ms gives 800, which is not over 1000, and is
                // ignored; one at 6100 ms gives 1100 and passes. Checkable views skip the
                // throttle.
                if (currentTimeMillis - view.getLastClickTime() > 1000 || view is Checkable) {
                    view.setLastClickTime(currentTimeMillis)
                    onCompleteListener?.onSkip()
                }
            }
        })

        imvBack?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - view.getLastClickTime() > 1000 || view is Checkable) {
                    view.setLastClickTime(currentTimeMillis)
                    // Playback is paused before the host is told, so it stops even if the host
                    // does nothing with onBack.
                    onVideoPause()
                    onCompleteListener?.onBack()
                }
            }
        })
    }

    override fun onAutoCompletion() {
        super.onAutoCompletion()
        // The natural end of the video is reported as onSkip, after the base handling.
        onCompleteListener?.onSkip()
    }

    override fun startWindowFullscreen(
        context: Context,
        actionBar: Boolean,
        statusBar: Boolean
    ): GSYBaseVideoPlayer {
        // The library creates a new player for fullscreen, and the cast relies on it being this
        // class. The copy gets the fullscreen flag, the listener, and a reference to this player's
        // skip button in place of the one from its own layout.
        val dubShowVideoPlay =
            super.startWindowFullscreen(context, actionBar, statusBar) as DubShowVideoPlay
        dubShowVideoPlay.mIfCurrentIsFullscreen = true
        dubShowVideoPlay.isPlaye = true
        dubShowVideoPlay.imvSkip = this.imvSkip
        dubShowVideoPlay.onCompleteListener = onCompleteListener
        return dubShowVideoPlay
    }

    override fun resolveNormalVideoShow(
        oldF: View?,
        vp: ViewGroup?,
        gsyVideoPlayer: GSYVideoPlayer?
    ) {
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer)
    }

    /**
     * 更新开始播放按钮的资源
     */
    override fun updateStartImage() {
        // An ENPlayView animates over 500 ms; it plays only in the playing state and is paused in
        // error and in every other state.
        if (mStartButton is ENPlayView) {
            val enPlayView: ENPlayView = mStartButton as ENPlayView
            enPlayView.setDuration(500)
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                enPlayView.play()
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                enPlayView.pause()
            } else {
                enPlayView.pause()
            }
        } else if (mStartButton is ImageView) {
            val imageView: ImageView = mStartButton as ImageView
            // An ImageView shows the pause icon while playing, an error selector on error, and the
            // play icon otherwise.
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(resources_video_pause)
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.video_click_error_selector)
            } else {
                imageView.setImageResource(resources_video_play)
            }
        }
    }


    // 替换从全屏后的内容
    override fun clearFullscreenLayout() {
        // Exit is ignored until the fullscreen animation has finished.
        if (!mFullAnimEnd) {
            return
        }
        val vp = getViewGroup()
        // This finds the fullscreen copy by fullId in the Activity's content root; when it is
        // present, its flag is cleared so its own state hooks take the windowed branch.
        val fullView =vp.findViewById<View>(fullId)

        val gsyVideoPlayer =fullView as DubShowVideoPlay?
        if (gsyVideoPlayer != null) {
            gsyVideoPlayer.setIfCurrentIsFullscreen(false)
        }
        mIfCurrentIsFullscreen = false
        // A zero delay still posts backToNormal to the handler's queue, so it runs after this call
        // returns.
        mInnerHandler.postDelayed({ backToNormal() }, 0)
    }

    /**
     * 获取当前 Activity 的内容根布局
     */
    private fun getViewGroup(): ViewGroup {
        // Resolves the Activity behind this view's context and returns its content root, which is
        // where clearFullscreenLayout looks for the fullscreen player.
        return CommonUtil.scanForActivity(context).findViewById<View>(android.R.id.content) as ViewGroup
    }


    override fun onBackFullscreen() {
        // Back from fullscreen takes the same guarded exit path.
        clearFullscreenLayout()
    }

    /****************************************************** UI显示统一 需要注意 */
    override fun changeUiToNormal() {
        // Windowed mode hides every control and button; fullscreen keeps what the base class
        // showed.
        super.changeUiToNormal()

        if(!mIfCurrentIsFullscreen){
            setViewShowState(mLoadingProgressBar, View.GONE)
            setViewShowState(mStartButton, View.GONE)
            setViewShowState(mBottomContainer, View.GONE)
            setViewShowState(mTopContainer, View.GONE)
            setViewShowState(imvBack, View.GONE)
            setViewShowState(imvPrompt, View.GONE)
            setViewShowState(imvSkip, View.GONE)
        }
    }

    override fun changeUiToPreparingShow() {
        // The top bar and start button are hidden in both modes while preparing.
        super.changeUiToPreparingShow()

        setViewShowState(mTopContainer, View.GONE)
        setViewShowState(mStartButton, View.GONE)

        if(!mIfCurrentIsFullscreen){
            setViewShowState(mLoadingProgressBar, View.GONE)
            setViewShowState(mStartButton, View.GONE)
            setViewShowState(mBottomContainer, View.GONE)
            setViewShowState(imvBack, View.GONE)
            setViewShowState(imvPrompt, View.GONE)
            setViewShowState(imvSkip, View.GONE)
        }
    }

    override fun changeUiToPauseShow() {
        super.changeUiToPauseShow()

        // The top bar stays hidden in both modes; the rest is hidden only in windowed mode.
        setViewShowState(mTopContainer, View.GONE)

        if(!mIfCurrentIsFullscreen){
            setViewShowState(mLoadingProgressBar, View.GONE)
            setViewShowState(mStartButton, View.GONE)
            setViewShowState(mBottomContainer, View.GONE)
            setViewShowState(imvBack, View.GONE)
            setViewShowState(imvPrompt, View.GONE)
            setViewShowState(imvSkip, View.GONE)
        }
    }

    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()

        setViewShowState(mTopContainer, View.GONE)

        if(!mIfCurrentIsFullscreen){
            setViewShowState(mLoadingProgressBar, View.GONE)
            setViewShowState(mStartButton, View.GONE)
            setViewShowState(mBottomContainer, View.GONE)
            setViewShowState(mTopContainer, View.GONE)
            setViewShowState(imvBack, View.GONE)
            setViewShowState(imvPrompt, View.GONE)
            setViewShowState(imvSkip, View.GONE)
            // onPrepar fires every time this hook runs in windowed mode, not only on the first
            // start.
            onCompleteListener?.onPrepar()
        }
    }

    override fun changeUiToCompleteShow() {
        super.changeUiToCompleteShow()

        setViewShowState(mTopContainer, View.GONE)

        if(!mIfCurrentIsFullscreen){
            setViewShowState(mLoadingProgressBar, View.GONE)
            setViewShowState(mStartButton, View.GONE)
            setViewShowState(mBottomContainer, View.GONE)
            setViewShowState(mTopContainer, View.GONE)
            setViewShowState(imvBack, View.GONE)
            setViewShowState(imvPrompt, View.GONE)
            setViewShowState(imvSkip, View.GONE)
        }
    }

    override fun changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear()

        setViewShowState(mTopContainer, View.GONE)

        if(!mIfCurrentIsFullscreen){
            setViewShowState(mLoadingProgressBar, View.GONE)
            setViewShowState(mStartButton, View.GONE)
            setViewShowState(mBottomContainer, View.GONE)
            setViewShowState(mTopContainer, View.GONE)
            setViewShowState(imvBack, View.GONE)
            setViewShowState(imvPrompt, View.GONE)
            setViewShowState(imvSkip, View.GONE)
        }
    }

    override fun changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow()

        setViewShowState(mTopContainer, View.GONE)

        if(!mIfCurrentIsFullscreen){
            setViewShowState(mLoadingProgressBar, View.GONE)
            setViewShowState(mStartButton, View.GONE)
            setViewShowState(mBottomContainer, View.GONE)
            setViewShowState(mTopContainer, View.GONE)
            setViewShowState(imvBack, View.GONE)
            setViewShowState(imvPrompt, View.GONE)
            setViewShowState(imvSkip, View.GONE)
        }
    }

}
