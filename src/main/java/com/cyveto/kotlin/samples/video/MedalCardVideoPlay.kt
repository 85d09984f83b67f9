/*
 * Customises a GSY standard video player with its own layout and play and pause icons, and tells
 * an OnCompleteListener when the player shows its completed UI. updateStartImage maps the current
 * state to an icon. setOnCompleteListener stores the single listener that changeUiToCompleteShow
 * calls.
 */
package com.cyveto.kotlin.samples.video

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.cyveto.kotlin.samples.R
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import moe.codeest.enviews.ENPlayView

class MedalCardVideoPlay : StandardGSYVideoPlayer {

    private val resourcesVideoPlay = R.mipmap.medal_com_video_play
    private val resourcesVideoPause = R.mipmap.medal_com_video_pause

    // 完成代理
    private var onCompleteListener: OnCompleteListener? = null

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)

    override fun updateStartImage() {

        when (mStartButton) {
            is ENPlayView -> {
                val enPlayView = mStartButton as ENPlayView
                // ENPlayView animates over 500 ms; an ImageView shows pause while playing, an
                // error selector on error and the play icon in every other state.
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

    fun setOnCompleteListener(onCompleteListener: OnCompleteListener?) {
        this.onCompleteListener = onCompleteListener
    }


    override fun changeUiToCompleteShow() {
        // The event comes from the switch to the completion UI, after the base class has set
        // visibility; with no listener set nothing happens.
        super.changeUiToCompleteShow()
        if (onCompleteListener != null) {
            onCompleteListener?.onComplete()
        }

    }

    override fun getLayoutId(): Int {
        // Layout the base player inflates for this card player.
        return R.layout.video_medal_card
    }

    /**
     * 完成事件控制
     */
    interface OnCompleteListener {
        fun onComplete()
    }

}
