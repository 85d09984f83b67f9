/*
 * Plays audio from a track list inside a GSYVideoPlayer subclass that draws no video surface and
 * shows a spinning cover, a pointer, previous/next icons and a collect button instead. init finds
 * the views, wires the clicks and builds the animations, so it must run before any method that
 * dereferences those views with !!. setPlayBean loads a track and records it in currBean. Pause
 * and completion then report play time through uploadHistory and notify OnCompleteListener.
 * updateStartImage keeps the start icon, isPlaying and the cover animations in step with the
 * player state.
 */
package com.cyveto.kotlin.samples.video

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.TaskItemOneBean
import com.cyveto.kotlin.samples.entity.BlhUploadHistoryEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.TextFormatUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView

import moe.codeest.enviews.ENPlayView

/**
 * 带封面和收藏的视频
 */
class AudioTaskVideo : StandardGSYVideoPlayer {

    private var onCollectListener: OnCollectionListener? = null
    private var onCompleteListener: OnCompleteListener? = null
    private var imvCollect: ImageView? = null
    var imvCoverPointer: ImageView? = null
    /**
     * Set only by the ImageView branch of updateStartImage: true in the playing state, false in
     * any state except playing and error.
     */
    var isPlaying = false
    var lastImv: ImageView? = null
    var nextImv: ImageView? = null
    private var pointerAnim: Animation? = null
    private var rotateAnim: ObjectAnimator? = null

    var imvCover: ImageView? = null
    var imvExpand: ImageView? = null
    private var rl_music: RelativeLayout? = null
    /**
     * Returned by the progress bar's touch listener, so true consumes touches and stops seeking,
     * and false lets the bar handle them.
     */
    var isCanTouch = false
    /**
     * One instance is reused for every upload, so each call overwrites the fields the previous
     * call set.
     */
    private var upload = BlhUploadHistoryEntity()
    var mCoverImage: ImageView? = null
    var mDefaultRes = 0

    private val resources_video_play = R.mipmap.blh_pad_ui_bofangjian

    private val resources_video_pause = R.mipmap.blh_pad_ui_zhengzaibofangjian
    private var mCoverOriginUrl: String? = null
    /**
     * Starts as an empty bean whose item_id fails the emptiness check in uploadHistory, so nothing
     * is uploaded until setPlayBean supplies a track.
     */
    private var currBean: TaskItemOneBean.ListBean.MediasArrayBean? =
        TaskItemOneBean.ListBean.MediasArrayBean()

    constructor(context: Context, fullFlag: Boolean?) : super(context, fullFlag) {}

    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

    fun setOnCollectListener(onCollectListener: OnCollectionListener?) {
        this.onCollectListener = onCollectListener
    }

    fun setOnCompleteListener(onCompleteListener: OnCompleteListener?) {
        this.onCompleteListener = onCompleteListener
    }

    override fun init(context: Context) {
        super.init(context)
        mCoverImage = findViewById(R.id.thumbImage)
        imvCoverPointer = findViewById(R.id.imv_cover_pointer)
        imvCover = findViewById(com.kidcastle.kidapp.plus.R.id.imv_cover)
        lastImv = findViewById(com.kidcastle.kidapp.plus.R.id.imv_left)
        lastImv!!.setImageResource(R.mipmap.dsw_pad_ui_shangyishou01)

        nextImv = findViewById(com.kidcastle.kidapp.plus.R.id.imv_right)
        imvExpand = findViewById(R.id.imv_expand)
        imvExpand?.visibility = View.GONE
        imvCollect = findViewById(R.id.imv_like)
        rl_music = findViewById(R.id.rl_music)
        // State -1 is accepted together with normal and error, so the thumb layout is shown before
        // the player has entered any state.
        if (mThumbImageViewLayout != null && (mCurrentState == -1 || mCurrentState == GSYVideoView.CURRENT_STATE_NORMAL || mCurrentState == GSYVideoView.CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.visibility = View.VISIBLE
        }
        // Must follow the findViewById calls because setClick dereferences imvCollect with !!, and
        // setRotateAnim targets imvCover.
        setClick()
        setRotateAnim()
    }

    fun setClick() {
        imvCollect!!.setOnClickListener {
            onCollectListener?.onCollectClick()
        }
        // The empty listeners make these views clickable, so taps on them are consumed there and
        // do not reach the player's own touch handling.
        imvCoverPointer?.setSingleClickListener { }
        imvCover?.setSingleClickListener { }
        rl_music?.setSingleClickListener { }
        mProgressBar.setOnTouchListener { v, event ->
            isCanTouch
        }
    }

    fun setIsCanTouch(isCanTouch: Boolean) {
        this.isCanTouch = isCanTouch
        if (isCanTouch) {
            // Only the true case changes the thumb; passing false leaves whichever drawable was
            // last set.
            mProgressBar.setThumb(context.getDrawable(R.drawable.thumb_audio_no))
        }
    }

    fun setCollected(isCollected: String) {
        // Only the exact string "1" selects the first resource; "0", empty or any other value
        // selects the second.
        imvCollect!!.setImageResource(if (isCollected == "1") R.mipmap.blh_pad_ui_dianliangxihuan else R.mipmap.dsw_pad_ui_xihuan)
    }

    fun setCoverImage(url: String?) {
        // A null url throws here because of the !!.
        ImageUtil.loadNotPlace(mContext, imvCover, TextFormatUtils.getUrlToLocal(mContext, url!!))
    }

    //上一首下一首是否显示
    fun setNextVisible(currentPlayIndex: Int, allSize: Int) {
        // Example: index 0 of size 3 takes this branch, index 2 of size 3 the next one, index 3 of
        // size 3 the third, and index 0 of size 0 the fourth. A negative index matches no branch
        // and leaves the icons unchanged.
        if (currentPlayIndex == 0 && currentPlayIndex != allSize) {
            lastImv!!.setImageResource(R.mipmap.dsw_pad_ui_shangyishou)
            nextImv!!.setImageResource(R.mipmap.dsw_pad_ui_xiayishou)
        } else if (currentPlayIndex > 0 && currentPlayIndex != allSize) {
            lastImv!!.setImageResource(R.mipmap.dsw_pad_ui_shangyishou01)
            nextImv!!.setImageResource(R.mipmap.dsw_pad_ui_xiayishou)
        } else if (currentPlayIndex > 0 && currentPlayIndex == allSize) {
            lastImv!!.setImageResource(R.mipmap.dsw_pad_ui_shangyishou01)
            nextImv!!.setImageResource(R.mipmap.dsw_pad_ui_xiayishou01)
        } else if (currentPlayIndex == 0 && currentPlayIndex == allSize) {
            lastImv!!.setImageResource(R.mipmap.dsw_pad_ui_shangyishou)
            nextImv!!.setImageResource(R.mipmap.dsw_pad_ui_xiayishou01)
        }
        // Runs after the chain and overrides it whenever the size is zero or negative.
        if (allSize < 1) {
            lastImv!!.setImageResource(R.mipmap.dsw_pad_ui_shangyishou)
            nextImv!!.setImageResource(R.mipmap.dsw_pad_ui_xiayishou01)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.audio_task_layout_cover
    }

    /**
     * Left empty so a double tap neither pauses nor resumes playback.
     */
    override fun touchDoubleUp(e: MotionEvent) {
        //不触发暂停和播放
    }

    /**
     * 当视频播放到结尾时的回调
     */
    override fun onAutoCompletion() {
        super.onAutoCompletion()
        onCompleteListener?.onComplete()
    }

    /**
     * 切换视频播放地址
     */
    override fun onCompletion() {
        // Reports before super runs, so the position is read before the base class handles
        // completion.
        uploadHistory("0")
        super.onCompletion()
        onCompleteListener?.let { listener ->
            if (listener != null) {
                listener.onChangeUrl()
            }
        }
    }

    override fun onVideoPause() {
        super.onVideoPause()
        // Uploads with status "0" after the base class has paused.
        uploadHistory("0")
        onCompleteListener?.let {
            onCompleteListener?.onPause()
        }
    }

    interface OnCollectionListener {
        fun onCollectClick()
    }

    interface OnCompleteListener {
        fun onComplete()
        fun onChangeUrl()
        fun onPause()
    }

    /**
     * 图片旋转动画
     */
    fun setRotateAnim() {
        // One turn of 0 to 360 degrees every 10000 ms at a linear rate, which is 36 degrees per
        // second.
        rotateAnim = ObjectAnimator.ofFloat(imvCover, "rotation", 0f, 360f)
        rotateAnim?.duration = 10000
        rotateAnim?.repeatCount = ObjectAnimator.INFINITE //动画无限次播放
        rotateAnim?.repeatMode = ValueAnimator.RESTART //无限重复方式
        rotateAnim?.interpolator = LinearInterpolator() // 匀速播放
        // The pointer uses a view animation from resources, while the cover uses the property
        // animator built above; startPlayAnim and stopPlayAnim drive both.
        pointerAnim = AnimationUtils.loadAnimation(mContext, R.anim.audio_rotate)
        pointerAnim?.fillAfter = true //动画保持最后状态
    }

    fun loadCoverImage(url: String?, res: Int) {
        // Both values are kept so startWindowFullscreen can load the same cover into the
        // fullscreen copy.
        mCoverOriginUrl = url
        mDefaultRes = res
        // Glide's frame option is in microseconds, so 1000000 takes the frame at one second when
        // the url is a video; res is used for both the placeholder and the error image.
        Glide.with(context.applicationContext)
            .setDefaultRequestOptions(
                RequestOptions()
                    .frame(1000000)
                    .centerCrop()
                    .error(res)
                    .placeholder(res)
            )
            .load(url)
            .into(mCoverImage!!)
    }

    override fun updateStartImage() {
        if (mStartButton is ENPlayView) {
            val enPlayView = mStartButton as ENPlayView
            // An ENPlayView start button is hidden but still animated to match the state.
            enPlayView.visibility = View.GONE
            enPlayView.setDuration(500)
            when (mCurrentState) {
                GSYVideoView.CURRENT_STATE_PLAYING -> enPlayView.play()
                GSYVideoView.CURRENT_STATE_ERROR -> enPlayView.pause()
                else -> enPlayView.pause()
            }
        } else if (mStartButton is ImageView) {
            val imageView = mStartButton as ImageView
            when (mCurrentState) {
                GSYVideoView.CURRENT_STATE_PLAYING -> {
                    isPlaying = true
                    startPlayAnim()
                    imageView.setImageResource(resources_video_pause)
                }
                // The error state changes only the icon, so isPlaying and the animations keep
                // their previous values.
                GSYVideoView.CURRENT_STATE_ERROR -> imageView.setImageResource(R.drawable.video_click_error_selector)
                else -> {
                    stopPlayAnim()
                    isPlaying = false
                    imageView.setImageResource(resources_video_play)
                }
            }
        }
    }

    fun startPlayAnim() {
        // Throws if init has not run, because both the pointer view and rotateAnim are
        // dereferenced with !!.
        imvCoverPointer!!.startAnimation(pointerAnim)
        rotateAnim!!.start()
    }

    fun stopPlayAnim() {
        imvCoverPointer!!.clearAnimation()
        // Rotation is paused only when the player is not in the playing state, so the cover keeps
        // its current angle when stopped.
        if (rotateAnim != null && mCurrentState != CURRENT_STATE_PLAYING)
            rotateAnim!!.pause()
    }

    override fun startWindowFullscreen(
        context: Context,
        actionBar: Boolean,
        statusBar: Boolean
    ): GSYBaseVideoPlayer {
        // The cast holds because the base class builds the fullscreen player from this class.
        val player = super.startWindowFullscreen(context, actionBar, statusBar) as AudioTaskVideo
        player.loadCoverImage(mCoverOriginUrl, mDefaultRes)
        return player
    }

    /**
     * 退出全屏
     */
    override fun clearFullscreenLayout() {
        // Does nothing until the fullscreen enter animation has finished.
        if (!mFullAnimEnd) {
            return
        }
        var delay = 0
        mIfCurrentIsFullscreen = false
        if (mOrientationUtils != null) {
            // backToProtVideo returns how long to wait before restoring the normal layout.
            delay = mOrientationUtils.backToProtVideo()
            mOrientationUtils.setEnable(false)
            if (mOrientationUtils != null) {
                mOrientationUtils.releaseListener()
                mOrientationUtils = null
            }
        }

        // With the fullscreen animation disabled, the layout is restored at once whatever delay
        // orientation handling asked for.
        if (!mShowFullAnimation) {
            delay = 0
        }

        if (delay == 0) {
            backToNormal()
        } else {
            postDelayed({ backToNormal() }, delay.toLong())
        }
    }

    /**
     * Left empty, so no rendering surface is added and only the cover and controls are visible.
     */
    override fun addTextureView() {
        //不添加渲染视图
    }

    override fun hideAllWidget() {
        super.hideAllWidget()
        // The start button stays visible even when the base class hides every widget.
        setViewShowState(mStartButton, View.VISIBLE)
    }

    override fun changeUiToNormal() {
        super.changeUiToNormal()
        // Every changeUiTo override below repeats this pair, so the cover layout and start button
        // stay visible in every UI state the base class sets.
        setViewShowState(mThumbImageViewLayout, View.VISIBLE)
        setViewShowState(mStartButton, View.VISIBLE)
    }

    override fun changeUiToPreparingShow() {
        super.changeUiToPreparingShow()
        setViewShowState(mThumbImageViewLayout, View.VISIBLE)
        setViewShowState(mStartButton, View.VISIBLE)
    }

    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        setViewShowState(mThumbImageViewLayout, View.VISIBLE)
        setViewShowState(mStartButton, View.VISIBLE)
    }

    override fun changeUiToPauseShow() {
        super.changeUiToPauseShow()
        setViewShowState(mThumbImageViewLayout, View.VISIBLE)
        setViewShowState(mStartButton, View.VISIBLE)
    }

    override fun changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow()
        setViewShowState(mThumbImageViewLayout, View.VISIBLE)
        setViewShowState(mStartButton, View.VISIBLE)
    }

    override fun changeUiToCompleteShow() {
        super.changeUiToCompleteShow()
        setViewShowState(mThumbImageViewLayout, View.VISIBLE)
        setViewShowState(mStartButton, View.VISIBLE)
    }

    override fun changeUiToError() {
        super.changeUiToError()
        setViewShowState(mThumbImageViewLayout, View.VISIBLE)
        setViewShowState(mStartButton, View.VISIBLE)
    }

    override fun changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear()
        setViewShowState(mThumbImageViewLayout, View.VISIBLE)
        setViewShowState(mStartButton, View.VISIBLE)
    }

    override fun changeUiToPlayingClear() {
        super.changeUiToPlayingClear()
        setViewShowState(mThumbImageViewLayout, View.VISIBLE)
        setViewShowState(mStartButton, View.VISIBLE)
    }

    override fun changeUiToPauseClear() {
        super.changeUiToPauseClear()
        setViewShowState(mThumbImageViewLayout, View.VISIBLE)
        setViewShowState(mStartButton, View.VISIBLE)
    }

    override fun changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear()
        setViewShowState(mThumbImageViewLayout, View.VISIBLE)
        setViewShowState(mStartButton, View.VISIBLE)
    }

    override fun changeUiToClear() {
        super.changeUiToClear()
        setViewShowState(mThumbImageViewLayout, View.VISIBLE)
        setViewShowState(mStartButton, View.VISIBLE)
    }

    override fun changeUiToCompleteClear() {
        super.changeUiToCompleteClear()
        setViewShowState(mThumbImageViewLayout, View.VISIBLE)
        setViewShowState(mStartButton, View.VISIBLE)
    }

    fun setPlayBean(currBean: TaskItemOneBean.ListBean.MediasArrayBean) {
        this.currBean = currBean
        // Throws if item_url is null. The true argument and empty title are passed to the base
        // setUp, and currBean is stored first so later uploads use this track.
        setUp(TextFormatUtils.getUrlToLocal(mContext, currBean.item_url!!), true, "")
        setCoverImage(currBean.item_coverimg)
    }

    fun uploadHistory(status: String) {
        // Integer division means at least 1000 ms must have played: 999 ms gives 0 and nothing is
        // sent.
        if (upload != null && currBean != null && !TextUtils.isEmpty(currBean?.item_id) && currentPositionWhenPlaying / 1000 >= 1) {
            // Status "1" sends the whole duration in whole seconds; otherwise the position in
            // fractional seconds is sent, so 2500 ms gives "2.5".
            upload.medialog_playtime = if ("1" == status)
                (duration / 1000).toString()
            else
                ((currentPositionWhenPlaying / 1000.0).toString())
            upload.item_id = currBean?.item_id!!
            // child_id is copied from studentId on the same reused entity.
            upload.child_id = upload.studentId
            upload.medialog_status = status
            upload.medialog_from = "1"
            // Both callbacks are empty, so the result and any failure of the upload are ignored.
            MainRetrofit.service.blhUploadHistory(upload.param).getData(
                null, null, true, {

                }, {

                })
        }
    }

    fun isFinish(): String {
        Log.e("MyTag", "进度:" + mProgressBar.progress)
        // Returns "1" only when the progress is above 99, and "0" otherwise.
        return if (mProgressBar.progress > 99) {
            "1"
        } else {
            "0"
        }
    }
}
