/*
 * A paged adapter in which each page shows a picture, a cover Lottie animation and an
 * AmpPointVideo player set up through a shared GSYVideoOptionBuilder. Tapping the cover plays its
 * animation, and when that animation ends the video starts. Tapping the picture starts the video
 * at once and suppresses the right-answer animation. When playback finishes on its own, the page
 * position is recorded in watchList and the listener is told. A later onComplete callback either
 * plays the right animation or restores the cover. The canClick and needShowRightLottie flags, the
 * click timestamp and watchList are shared by all pages, and setCurrentPosition must be kept up to
 * date or taps are ignored.
 */
package com.cyveto.kotlin.samples.adapter

import android.animation.Animator
import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.AmpPointpicStepsBean
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.TextFormatUtils
import com.cyveto.kotlin.samples.video.AmpPointVideo
import com.cyveto.kotlin.samples.widgets.AmpAnimationRectView
import com.cyveto.kotlin.samples.widgets.BaseBannerAdapter
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import kotlin.math.abs

/**
 * Binds AmpPointpicStepsBean.ListBean.MediasBean items to ViewHolder pages; context is stored by
 * the init block at the end of the class.
 */
class AmpPicLongAdapter(context: Context) :
    BaseBannerAdapter<AmpPointpicStepsBean.ListBean.MediasBean, AmpPicLongAdapter.ViewHolder>() {
    var context: Context
    private var gsyVideoOptionBuilder: GSYVideoOptionBuilder? = null
    var TAG = "AmpPicLongAdapter"
    /**
     * Time of the last accepted or rejected blank tap, shared by the normal and fullscreen
     * blank-click handlers.
     */
    private var mLastClickTime: Long = 0
    private val MULTI_CLICK_INTERVAL = 500L // 多次点击的时间间隔阈值
    /**
     * Positions whose video reached onAutoComplete; each position is added at most once, so its
     * size counts distinct watched pages.
     */
    private val watchList: MutableList<Int> = ArrayList()
    private var onClickItemListener: OnClickItemListener? = null
    private var viewHolder: ViewHolder? = null
    /**
     * Set to true by a cover tap and to false by a picture tap; onComplete reads it to decide
     * whether the right animation and sound play.
     */
    var needShowRightLottie = true
    /**
     * Cleared when any page starts playback and set again only in onComplete, so a second page
     * cannot start until the first completes.
     */
    var canClick = true
    fun getGsyVideoOptionBuilder(): GSYVideoOptionBuilder? {
        return gsyVideoOptionBuilder
    }

    fun setGsyVideoOptionBuilder(gsyVideoOptionBuilder: GSYVideoOptionBuilder?) {
        this.gsyVideoOptionBuilder = gsyVideoOptionBuilder
    }

    override fun onBind(
        holder: ViewHolder,
        data: AmpPointpicStepsBean.ListBean.MediasBean,
        position: Int,
        pageSize: Int,
    ) {
        viewHolder = holder
        // Limits the animated text to 5 lines on a pad and 4 lines otherwise.
        if (App.isPad()) {
            holder.tvAniContent?.setMaxLines(5);
        } else {
            holder.tvAniContent?.setMaxLines(4);
        }
        // medias_bigimg and, below, medias_audio are force-unwrapped, so a null value throws
        // during binding.
        ImageUtil.loadNotPlace(context, holder.ivPic, TextFormatUtils.getUrlToLocal(context,data.medias_bigimg!!))
        // With non-empty text, the static content block starts invisible and tvContent is filled;
        // the animated text appears only after a tap, through setContent.
        if (data.medias_text!=null && data.medias_text!!.length>0){
            holder.rlContent?.visibility = View.INVISIBLE
            holder.tvContent?.setText(data.medias_text)
        }
        // The right animation hides itself when it ends, so the view is visible only while it
        // plays.
        holder.lottieRight?.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                holder.lottieRight?.visibility = View.GONE
            }


            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        //全屏
        GSYVideoType.setShowType(-4)
        // Uses the builder created by the most recent createViewHolder call; with the safe calls,
        // nothing is configured if it is null.
        gsyVideoOptionBuilder
            ?.setIsTouchWiget(false)
            ?.setIsTouchWigetFull(false)
            ?.setUrl(TextFormatUtils.getUrlToLocal(context,data.medias_audio!!))
            ?.setCacheWithPlay(false)
            ?.setRotateViewAuto(true)
            ?.setLockLand(true)
            ?.setPlayTag(TAG)
            ?.setShowFullAnimation(true)
            ?.setNeedLockFull(false)
            ?.setPlayPosition(position)
            ?.setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onClickBlank(url: String?, vararg objects: Any) {
                    // For example, if the last tap was at 1000 ms and a new one comes at 1300 ms,
                    // the gap is 300, which is under 500, so the tap is dropped and the timestamp
                    // moves to 1300. Steady rapid tapping therefore keeps being ignored.
                    val now = System.currentTimeMillis()
                    if (abs(now - mLastClickTime) < MULTI_CLICK_INTERVAL) {
                        mLastClickTime = now
                        return
                    }
                    mLastClickTime = now
                    holder.videoPlay?.startWindowFullscreen(context, false, false)
                }

                override fun onClickBlankFullscreen(url: String?, vararg objects: Any) {
                    val now = System.currentTimeMillis()
                    if (abs(now - mLastClickTime) < MULTI_CLICK_INTERVAL) {
                        mLastClickTime = now
                        return
                    }
                    mLastClickTime = now
                    holder.videoPlay?.onBackFullscreen()
                }

                // Re-enables clicks and dismisses the animated text, then chooses the ending by
                // whether this position is in watchList.
                override fun onComplete(url: String?, vararg objects: Any) {
                    super.onComplete(url, *objects)
                    Log.i("TAG", "非正常结束")
                    canClick = true
                    if (data.medias_text!=null && data.medias_text!!.length>0){
                        holder.aniContent?.dismiss()
                    }
                    // A page that finished on its own was added to watchList earlier, so it gets
                    // the right animation if a cover tap started it. Any other page gets its cover
                    // reset to frame 0 and shown again, and its content block is hidden.
                    if (watchList.contains(position)) {
                        if( needShowRightLottie){
                            onClickItemListener?.onPlayRightSound()
                            holder.lottieRight?.visibility = View.VISIBLE
                            holder.lottieRight?.playAnimation()
                        }
                    } else {
                        holder.lottieCover?.progress = 0F
                        holder.lottieCover?.visibility = View.VISIBLE
                        holder.rlContent?.visibility = View.GONE
                    }
                }

                // The listener receives watchList before this position is added, then receives the
                // new size once it has been added.
                override fun onAutoComplete(url: String?, vararg objects: Any) {
                    super.onAutoComplete(url, *objects)
                    Log.i("TAG", "正常结束")
                    onClickItemListener?.onAutoComplete(watchList, position)
                    if (!watchList.contains(position)) {
                        watchList.add(position)
                    }
                    onClickItemListener?.afterWatchSize(watchList.size)
                    if (holder.videoPlay?.isIfCurrentIsFullscreen() == true) {
                        holder.videoPlay?.onBackFullscreen()
                    }
                    // Leaves fullscreen first if it is active, then releases all players managed
                    // by GSYVideoManager.
                    GSYVideoManager.releaseAllVideos()
                }
            })?.build(holder.videoPlay as StandardGSYVideoPlayer?)
        // Clearing old listeners stops rebinds from stacking several end handlers, each of which
        // would call startPlayLogic.
        holder.lottieCover?.removeAllAnimatorListeners()
        holder.lottieCover?.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // The end of the cover animation is what starts playback on the cover-tap path.
            override fun onAnimationEnd(animation: Animator) {
                holder.lottieCover?.visibility = View.GONE
                holder.videoPlay?.startPlayLogic()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
        // The rect animation view toggles the animated text between VISIBLE and INVISIBLE.
        holder.aniContent?.setAnimationButtonListener(object :
            AmpAnimationRectView.AnimationButtonListener{
            override fun showText() {
                holder.tvAniContent?.visibility = View.VISIBLE
            }

            override fun dismissText() {
                holder.tvAniContent?.visibility = View.INVISIBLE
            }

            override fun animationFinish() {

            }

        })
        // Runs only on the current page and only when canClick is set; it takes canClick, marks
        // the right animation as wanted and plays the cover, which then starts the video.
        holder.lottieCover?.setSingleClickListener(1000) {
            if (currentPosition == position) {
                if(canClick){
                    canClick = false
                    needShowRightLottie = true
                    holder.lottieCover?.playAnimation()
                    if (data.medias_text!=null && data.medias_text!!.length>0){
                        setContent(holder.tvAniContent,holder.aniContent,data.medias_text)
                    }
                }
            }
        }
        // Same guard as the cover tap, but it starts the video directly and turns off the right
        // animation for this run.
        holder.ivPic?.setSingleClickListener(1000) {
            if (currentPosition == position) {
                    if(canClick){
                        canClick = false
                        needShowRightLottie = false
                        holder.videoPlay?.startPlayLogic()
                        if (data.medias_text!=null && data.medias_text!!.length>0){
                            setContent(holder.tvAniContent,holder.aniContent,data.medias_text)
                        }

                    }
            }
        }
    }

    /**
     * Page index reported by the host; it starts at 0, so only the first page accepts taps until
     * it is updated.
     */
    private var currentPosition = 0

    /**
     * 设置当前的page
     * @param position
     */
    fun setCurrentPosition(position: Int) {
        currentPosition = position
    }

    fun setOnItemClickListener(onClickItemListener: OnClickItemListener?) {
        this.onClickItemListener = onClickItemListener
    }

    interface OnClickItemListener {
        fun onAutoComplete(watchList: MutableList<Int>, position: Int)
        fun onPlayRightSound()
        fun afterWatchSize(size: Int)
    }

    /**
     * Sets the text, then waits one layout pass so the TextView has its measured size. It
     * reapplies aniContent's own layout params and starts the rect animation on a later post.
     */
    fun setContent(tvAniContent:TextView?,aniContent:AmpAnimationRectView?,content:String?){
        tvAniContent?.setText(content.toString())
        tvAniContent?.post {
            Log.i("TAG", "tv_ani_content-width:" + tvAniContent?.getWidth() + ",height:" + tvAniContent?.getHeight())
            // The cast needs aniContent to sit in a ConstraintLayout; otherwise it throws.
            aniContent?.setLayoutParams(aniContent?.getLayoutParams() as ConstraintLayout.LayoutParams)
            aniContent?.post { aniContent?.start() }
        }
    }

    /**
     * Each new holder replaces the shared builder, so all bound pages configure whichever builder
     * was created last.
     */
    override fun createViewHolder(parent: ViewGroup, itemView: View, viewType: Int): ViewHolder {
        gsyVideoOptionBuilder = GSYVideoOptionBuilder()
        return ViewHolder(itemView)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_amp_pic_long
    }

    /**
     * Looks up all child views once; a missing id leaves its field null, and the safe calls in
     * onBind then skip it.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var videoPlay: AmpPointVideo? = null
        var ivPic: ImageView? = null
        var lottieCover: LottieAnimationView? = null
        var lottieRight: LottieAnimationView? = null
        var tvContent: TextView? = null
        var rlContent: RelativeLayout? = null
        var aniContent: AmpAnimationRectView? = null
        var tvAniContent: TextView? = null

        init {
            videoPlay = itemView.findViewById(R.id.video_play)
            ivPic = itemView.findViewById(R.id.iv_pic)
            lottieCover = itemView.findViewById(R.id.lottie_cover)
            lottieRight = itemView.findViewById(R.id.lottie_right)
            tvContent = itemView.findViewById(R.id.tv_content)
            rlContent = itemView.findViewById(R.id.rl_content)
            aniContent = itemView.findViewById(R.id.ani_content)
            tvAniContent = itemView.findViewById(R.id.tv_ani_content)
        }
    }

    init {
        this.context = context
    }
}
