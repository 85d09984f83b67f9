/*
 * Customises a GSY standard video player for inline playback with no visible controls, a start
 * button icon that follows the play state, and playback events sent to an OnCompleteListener. The
 * base class drives the player through onAutoCompletion and the changeUiTo* methods, and these
 * overrides pass events on to the listener. startWindowFullscreen gives the new full-screen
 * instance the same listener and sets its full-screen flag. Every changeUiTo* override reads
 * mIfCurrentIsFullscreen to decide which views stay hidden. clearFullscreenLayout resets that flag
 * on both players before returning to the inline view.
 */
package com.cyveto.kotlin.samples.video

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import com.cyveto.kotlin.samples.R
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import moe.codeest.enviews.ENPlayView

class EbookKidVideoPlay : StandardGSYVideoPlayer {

    private var isPlaye=false

    /**
     * Used only by the ImageView branch of updateStartImage: pause while playing, play for every
     * state except playing and error.
     */
    private val resourcesVideoPlay = R.mipmap.video_icon_play
    private val resourcesVideoPause = R.mipmap.video_icon_pause

    // 完成代理
    private var onCompleteListener: OnCompleteListener? = null

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)

    override fun init(context: Context) {
        super.init(context)
        GSYVideoType.setShowType(4)
    }

    fun setOnCompleteListener(onCompleteListener: OnCompleteListener?) {
        this.onCompleteListener = onCompleteListener
    }

    /**
     * 自动播放完成
     */
    override fun onAutoCompletion() {

        // Base completion handling runs first, then the listener is told; this path covers
        // playback that reached its end by itself.
        super.onAutoCompletion()
        onCompleteListener?.onComplete()

    }

    /**
     * 可扩展配置播放器
     */
    override fun startWindowFullscreen(
        context: Context,
        actionBar: Boolean,
        statusBar: Boolean
    ): GSYBaseVideoPlayer {

        // The cast expects the base class to build the full-screen player as an EbookKidVideoPlay.
        // The copy gets the full-screen flag, so its changeUiTo* overrides leave its controls
        // visible. It also gets this listener, so completion in full screen still reaches the
        // caller.
        val play=super.startWindowFullscreen(context, actionBar, statusBar) as EbookKidVideoPlay
        play.mIfCurrentIsFullscreen=true
        play.isPlaye=true
        play.onCompleteListener=onCompleteListener

        return play
    }

    fun setPlay(){

    }

    override fun resolveNormalVideoShow(
        oldF: View?,
        vp: ViewGroup?,
        gsyVideoPlayer: GSYVideoPlayer?
    ) {
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer)


    }

    override fun updateStartImage() {

        // An ENPlayView animates between states over 500 ms, an ImageView gets a static icon, and
        // any other button type is left unchanged.
        when (mStartButton) {
            is ENPlayView -> {
                val enPlayView = mStartButton as ENPlayView
                enPlayView.setDuration(500)
                when (mCurrentState) {
                    GSYVideoView.CURRENT_STATE_PLAYING -> enPlayView.play()
                    GSYVideoView.CURRENT_STATE_ERROR -> enPlayView.pause()
                    else -> enPlayView.pause()
                }
            }
            is ImageView -> {
                val imageView = mStartButton as ImageView
                when (mCurrentState) {
                    GSYVideoView.CURRENT_STATE_PLAYING -> {
                        imageView.setImageResource(resourcesVideoPause)
                    }
                    GSYVideoView.CURRENT_STATE_ERROR -> {
                        imageView.setImageResource(R.drawable.video_click_error_selector)
                    }
                    else -> imageView.setImageResource(resourcesVideoPlay)
                }
            }
        }
    }

    /**
     * Does nothing until the full-screen animation has ended. It then clears the full-screen flag
     * here and on the player found under fullId in the activity content view. backToNormal is
     * posted to the inner handler, so it runs as a later message and not inside this call.
     */
    override fun clearFullscreenLayout() {
        if (!mFullAnimEnd) {
            return
        }
        mIfCurrentIsFullscreen = false
        val viewGroup = getViewGroup()
        val fullView = viewGroup.findViewById<View>(fullId)

        if (fullView != null) {
            (fullView as EbookKidVideoPlay).setIfCurrentIsFullscreen(false)

        }


        mInnerHandler.postDelayed({
            backToNormal()
        }, 0)

    }

    private fun getViewGroup(): ViewGroup {
        // Walks from the view's context to its Activity and returns the root content container,
        // where the full-screen player is looked up.
        return CommonUtil.scanForActivity(context).findViewById<View>(Window.ID_ANDROID_CONTENT) as ViewGroup
    }

    override fun onBackFullscreen() {

        clearFullscreenLayout()

    }

    override fun changeUiToNormal() {
        // Each changeUiTo* override lets the base class set visibility first and then hides views
        // on top of it. Inline, no controls show at all; in full screen, the states other than
        // normal hide only the top container.
        super.changeUiToNormal()

        if (!mIfCurrentIsFullscreen) {
            setViewShowState(mLoadingProgressBar, View.GONE)
            setViewShowState(mStartButton, View.GONE)
            setViewShowState(mBottomContainer, View.GONE)
            setViewShowState(mTopContainer, View.GONE)
        }
    }

    override fun changeUiToPreparingShow() {
        super.changeUiToPreparingShow()

        // The start button is hidden here in both modes, so even full screen shows none while
        // preparing.
        setViewShowState(mTopContainer, View.GONE)
        setViewShowState(mStartButton, View.GONE)
        if (!mIfCurrentIsFullscreen) {
            setViewShowState(mLoadingProgressBar, View.GONE)
            setViewShowState(mStartButton, View.GONE)
            setViewShowState(mBottomContainer, View.GONE)
        }
    }

    override fun changeUiToPauseShow() {
        super.changeUiToPauseShow()

        setViewShowState(mTopContainer, View.GONE)

        if (!mIfCurrentIsFullscreen) {
            setViewShowState(mLoadingProgressBar, View.GONE)
            setViewShowState(mStartButton, View.GONE)
            setViewShowState(mBottomContainer, View.GONE)
        }
    }

    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()

        setViewShowState(mTopContainer, View.GONE)

        if (!mIfCurrentIsFullscreen) {
            setViewShowState(mLoadingProgressBar, View.GONE)
            setViewShowState(mStartButton, View.GONE)
            setViewShowState(mBottomContainer, View.GONE)
            setViewShowState(mTopContainer, View.GONE)

            // Fires each time the inline player switches to the playing UI; nothing is sent for
            // this state in full screen.
            onCompleteListener?.onPrepar()
        }
    }

    override fun changeUiToCompleteShow() {
        super.changeUiToCompleteShow()

        setViewShowState(mTopContainer, View.GONE)

        if (!mIfCurrentIsFullscreen) {
            setViewShowState(mLoadingProgressBar, View.GONE)
            setViewShowState(mStartButton, View.GONE)
            setViewShowState(mBottomContainer, View.GONE)
            setViewShowState(mTopContainer, View.GONE)
        }
    }

    override fun changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear()
        setViewShowState(mTopContainer, View.GONE)
        if (!mIfCurrentIsFullscreen) {
            setViewShowState(mLoadingProgressBar, View.GONE)
            setViewShowState(mStartButton, View.GONE)
            setViewShowState(mBottomContainer, View.GONE)
            setViewShowState(mTopContainer, View.GONE)
        }
    }

    override fun changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow()
        setViewShowState(mTopContainer, View.GONE)
        if (!mIfCurrentIsFullscreen) {
            setViewShowState(mLoadingProgressBar, View.GONE)
            setViewShowState(mStartButton, View.GONE)
            setViewShowState(mBottomContainer, View.GONE)
            setViewShowState(mTopContainer, View.GONE)
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.video_ebook_kid_full_play

    }

    /**
     * 完成事件控制
     */
    interface OnCompleteListener {
        /**
         * Called after automatic completion, from the inline or the full-screen player.
         */
        fun onComplete()

        fun onPrepar()

        fun onSkip()
    }

}
