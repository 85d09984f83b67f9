/*
 * Binds banner pages that each show a still image, a cover animation and a video player for one
 * media item. Tapping the cover plays its animation and then starts the video, while tapping the
 * image starts the video directly; only the page equal to currentPosition reacts. A natural end
 * records the position in watchList, reports the count to the listener and releases all players.
 * Any other completion shows the image and the lottieRight animation for positions already in
 * watchList, or resets the cover otherwise. Blank-area taps toggle fullscreen, debounced by a
 * timestamp shared by every page.
 */
package com.cyveto.kotlin.samples.adapter

import android.animation.Animator
import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.AmpPointpicStepsBean.ListBean.MediasBean
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.video.AmpPointVideo
import com.cyveto.kotlin.samples.widgets.BaseBannerAdapter
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import kotlin.math.abs

class AmpVideoAdapter(var context: Context) :
    BaseBannerAdapter<MediasBean, AmpVideoAdapter.ViewHolder>() {
    var TAG = "AmpVideoAdapter"

    /**
     * Page the host marks via setCurrentPosition, starting at 0; taps on any other page are
     * ignored.
     */
    private var currentPosition = 0
    private var onClickItemListener: OnClickItemListener? = null

    var gsyVideoOptionBuilder: GSYVideoOptionBuilder? = null
    /**
     * Shared by the callbacks of every bound page, so taps on different pages count toward the
     * same debounce window.
     */
    private var mLastClickTime: Long = 0
    private val MULTI_CLICK_INTERVAL = 500L

    /**
     * Positions whose video reached its natural end, each stored once; its size is the count
     * passed to onAutoComplete.
     */
    private var watchList: MutableList<Int> = mutableListOf()

    override fun onBind(holder: ViewHolder, data: MediasBean, position: Int, pageSize: Int) {
        ImageUtil.loadNotPlace(context, holder.ivPic, data.medias_bigimg)
        // Hides the lottieRight animation once it finishes, so it stays visible only while it
        // plays.
        holder.lottieRight?.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {
                holder.lottieRight?.visibility = View.GONE
            }

            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })

        GSYVideoType.setShowType(-4)
        // One builder is shared by all holders, so it is reconfigured with this item's URL and
        // position on each bind before build applies it to this holder's player; it stays null
        // until createViewHolder has run.
        gsyVideoOptionBuilder?.setIsTouchWiget(false)?.setIsTouchWigetFull(false)
            ?.setUrl(data.medias_audio)
            ?.setCacheWithPlay(false)
            ?.setRotateViewAuto(true)
            ?.setLockLand(true)
            ?.setPlayTag(TAG)
            ?.setShowFullAnimation(true)
            ?.setNeedLockFull(false)?.setPlayPosition(position)
            ?.setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onClickBlank(url: String?, vararg objects: Any) {
                    // ignore repeated taps within MULTI_CLICK_INTERVAL
                    val currentTimeMillis = System.currentTimeMillis()
                    // For example, taps at 1000 ms and 1300 ms differ by 300, which is under 500,
                    // so the second is dropped but the timestamp moves to 1300; tapping steadily
                    // less than 500 ms apart keeps every later tap dropped.
                    if (abs(currentTimeMillis - mLastClickTime) < MULTI_CLICK_INTERVAL) {
                        mLastClickTime = currentTimeMillis
                        return
                    }
                    mLastClickTime = currentTimeMillis
                    holder.videoPlay?.startWindowFullscreen(context, false, false)
                }

                override fun onClickBlankFullscreen(url: String?, vararg objects: Any) {
                    val currentTimeMillis = System.currentTimeMillis()
                    if (abs(currentTimeMillis - mLastClickTime) < MULTI_CLICK_INTERVAL) {
                        mLastClickTime = currentTimeMillis
                        return
                    }
                    mLastClickTime = currentTimeMillis

                    holder.videoPlay?.onBackFullscreen()

                }

                override fun onComplete(url: String?, vararg objects: Any) {
                    super.onComplete(url, *objects)
                    Log.i("TAG", "非正常结束")
                    holder.videoPlay?.visibility = View.GONE


                    // A watched position shows the image and plays the lottieRight animation. An
                    // unwatched one rewinds the cover to frame 0 and shows it, so the user can
                    // start again.
                    if (watchList.contains(position)) {
                        holder.ivPic?.visibility = View.VISIBLE
                        onClickItemListener?.onPlayRightSound()
                        holder.lottieRight?.visibility = View.VISIBLE
                        holder.lottieRight?.playAnimation()
                    } else {
                        holder.lottieCover?.progress = 0f
                        holder.lottieCover?.visibility = View.VISIBLE
                    }
                }

                override fun onAutoComplete(url: String?, vararg objects: Any) {
                    super.onAutoComplete(url, *objects)
                    Log.i("TAG", "正常结束")
                    // The guard keeps duplicates out, so the reported size counts distinct
                    // positions and replays do not inflate it.
                    if (!watchList.contains(position)) {
                        watchList.add(position)
                    }

                    onClickItemListener?.onAutoComplete(watchList.size)

                    holder.videoPlay?.visibility = View.GONE

                    // Leaves fullscreen before the release below, so the player is not left in
                    // fullscreen once stopped.
                    if (holder.videoPlay?.isIfCurrentIsFullscreen == true) {
                        holder.videoPlay?.onBackFullscreen()
                    }

                    // Releases every player, not only this page's.
                    GSYVideoManager.releaseAllVideos()
                }
            })?.build(holder.videoPlay)

        holder.videoPlay?.titleTextView?.visibility = View.GONE
        holder.videoPlay?.backButton?.visibility = View.GONE

        // Holders are rebound as pages recycle, so old listeners are cleared; otherwise each bind
        // would add another one that starts playback when the animation ends.
        holder.lottieCover?.removeAllAnimatorListeners()
        holder.lottieCover?.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {
                holder.lottieCover?.visibility = View.GONE
                holder.videoPlay?.visibility = View.VISIBLE
                holder.videoPlay?.startPlayLogic()
            }

            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })

        // Only plays the cover animation; playback starts from the end listener above.
        holder.lottieCover?.setSingleClickListener {
            if (currentPosition == position) {
                holder.lottieCover?.playAnimation()
            }
        }
        // Starts the video at once, skipping the cover animation.
        holder.ivPic?.setSingleClickListener {
            if (currentPosition == position) {
                holder.ivPic?.visibility = View.GONE
                holder.videoPlay?.visibility = View.VISIBLE
                holder.videoPlay?.startPlayLogic()
            }
        }

    }

    fun setCurrentPosition(position: Int) {
        currentPosition = position
    }

    fun setOnItemClickListener(onClickItemListener: OnClickItemListener?) {
        this.onClickItemListener = onClickItemListener
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.item_amp_video


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivPic: ImageView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.iv_pic)
        var lottieCover: LottieAnimationView? = itemView.findViewById(R.id.lottie_cover)
        var videoPlay: AmpPointVideo? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.video_play)
        var lottieRight: LottieAnimationView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.lottie_right)

    }

    override fun createViewHolder(parent: ViewGroup, itemView: View, viewType: Int): ViewHolder {
        // Replaces the shared builder each time a holder is created; every later bind configures
        // the newest one.
        gsyVideoOptionBuilder = GSYVideoOptionBuilder()
        return ViewHolder(itemView)
    }

    /**
     * Host callbacks: onAutoComplete receives the number of distinct positions watched to the end,
     * and onPlayRightSound is fired when a watched page completes other than naturally.
     */
    interface OnClickItemListener {
        fun onAutoComplete(watchSize: Int);
        fun onPlayRightSound();
    }

}
