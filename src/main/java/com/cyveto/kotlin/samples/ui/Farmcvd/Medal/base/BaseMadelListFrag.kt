/*
 * Shows a mirror image wearing the child's current medal beside a scrollable list of medals in two
 * tabs, and animates putting a medal on or taking it off. Two medal lists arrive in the fragment
 * arguments. loadingMadelData picks the tab's list and finds the worn medal, then binds the
 * mirror. A tap on an item goes through madelItemClick to itemClick and then
 * startInstallFlyingAnima, enlarging the mirror first if it is small; the pick-off button goes
 * through pickOff. The canClick flag blocks every tap while any of these animations runs. A Timer
 * ticks the shared time counter once a second and shrinks the mirror when it reaches 0.
 */
package com.cyveto.kotlin.samples.ui.Farmcvd.Medal.base

import android.animation.Animator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.GrowMadelAdapter
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.ChildInfoBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.entity.GrowMadelFlowEntity
import com.cyveto.kotlin.samples.entity.GrowMadelListData
import com.cyveto.kotlin.samples.entity.GrowMadelListResponse
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Farmcvd.Medal.tools.IMadelItemCallBack
import com.cyveto.kotlin.samples.utils.SoundPoolUtil

import java.util.Timer
import java.util.TimerTask

/**
 * Implements IMadelItemCallBack so the adapter built in initRV can report taps to madelItemClick.
 * Subclasses assign the protected view fields and call initRV before loadingMadelData. Most views
 * are used through safe calls and are skipped when unset, but madelImgUser and madelImgPlaceholder
 * are dereferenced with !! in the animation code, so they must be set before the first tap.
 */
abstract class BaseMadelListFrag : BaseFragment(), IMadelItemCallBack {

    /**
     * Only read from the arguments here; nothing else in this class uses coin or drill.
     */
    protected var coin: String? = null
    protected var drill: String? = null
    /**
     * List for tab position 0; festivalData below is the list for position 1.
     */
    private var data: GrowMadelListResponse? = null
    private var festivalData: GrowMadelListResponse? = null
    protected var rlLeftImg: RelativeLayout? = null
    protected var leftImg: ImageView? = null
    protected var flMoveContent: FrameLayout? = null
    protected var madelListRv: RecyclerView? = null
    protected var emptyLayout: LinearLayout? = null
    protected var tvTask: TextView? = null
    protected var tvFestival: TextView? = null
    private var manager: GridLayoutManager? = null
    protected var adapter: GrowMadelAdapter? = null
    protected var mmRecyclerView: RecyclerView? = null
    protected var madelTipGroup: Group? = null
    protected var tipImg: ImageView? = null
    protected var titleImg: ImageView? = null
    protected var installMadelLottieView: LottieAnimationView? = null
    protected var madelImgPlaceholder: ImageView? = null
    protected var madelImgUser: ImageView? = null
    // 动画结束后正方体的XY
    protected var toxScan = 0f
    protected var toyScan = 0f
    protected var installMadelLightImg: ImageView? = null

    protected var rlPickOff: RelativeLayout? = null
    /**
     * The medal being worn, or null; it decides between the pick-off icon and the tip group, and
     * its medal_id is sent when taking it off.
     */
    protected var defaultMadelInfo: GrowMadelListData? = null
    protected var moveScrollImg: ImageView? = null

    private var mTimer: Timer? = null
    private var mTimerTask: TimerTask? = null

    /**
     * True from the start of the enlarge animation until the shrink animation ends, so a second
     * tap skips enlarging.
     */
    private var isBig = false
    /**
     * Selects drawable level 0 when true and level 1 otherwise on the mirror image.
     */
    protected var isMan = true
    protected var isChild = true
    /**
     * Only when true does the pick-off button run the take-off animation; it is also read by
     * copyImageView to decide whether the old medal must be removed first.
     */
    private var canPickOff = false
    /**
     * Factor from list scroll offset to moveScrollImg translation; recomputed by checkScrollRatio
     * each time a non-empty list is bound.
     */
    protected var madelMoveRatio = 1.0
    /**
     * Shared tap gate for the item list, the pick-off button and the tabs, mirrored into the
     * adapter through setCanClick. Each animation start sets it false and its end sets it true.
     */
    private var canClick = true

    // 切换数据时 记录
    private var isFestival = 0

    /**
     * Both list arguments are cast without a null check, so a fragment built with arguments must
     * carry both "data" and "festivalData".
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            coin = requireArguments().getString("coin")
            drill = requireArguments().getString("drill")
            data = requireArguments().getSerializable("data") as GrowMadelListResponse
            festivalData = requireArguments().getSerializable("festivalData") as GrowMadelListResponse
        }
    }

    /**
     * 加载勋章数据
     */
    protected fun loadingMadelData(position: Int) {
        // Cleared first so that a tab switch looks for the worn medal again rather than keeping
        // the old one.
        defaultMadelInfo = null
        isFestival = position
        // 传入的数据
        var listData = if (position == 0) {
            data?.list
        } else {
            festivalData?.list
        }

        // data 和 festivalData 都遍历一遍，找出佩戴中的勋章
        if (data?.list?.isNotEmpty() == true) {
            val defaultMadel = data?.list?.firstOrNull { it.medallog_isdefault == "1" }
            if (defaultMadel != null) {
                defaultMadelInfo = defaultMadel
                madelTipGroup?.visibility = View.GONE
            }
        }
        if (festivalData?.list?.isNotEmpty() == true) {
            val defaultMadel = festivalData?.list?.firstOrNull { it.medallog_isdefault == "1" }
            if (defaultMadel != null) {
                defaultMadelInfo = defaultMadel
                madelTipGroup?.visibility = View.GONE
            }
        }

        // An empty or null list hides the RecyclerView and shows emptyLayout instead.
        if (listData?.isNotEmpty() == true) {
            emptyLayout?.visibility = View.GONE
            madelListRv?.visibility = View.VISIBLE
            // The second argument tells the adapter whether the festival list is being bound.
            adapter?.bindData(listData, position == 1)
            // Run after bindData because the ratio depends on the adapter's scroll height for the
            // new list.
            checkScrollRatio()
        } else {
            madelListRv?.visibility = View.GONE
            emptyLayout?.visibility = View.VISIBLE
        }

        // The tip and title images are replaced only when the flag is false; otherwise the images
        // already in the layout stay.
        if (!App.LAN_IS_DL) {
            tipImg?.setImageResource(R.mipmap.fmc_com_ui_yunduo_tw)
            titleImg?.setImageResource(R.mipmap.fmc_mp_bg_jlindex_tw)
        }
        // 通用
        bindLeftView()
    }

    /**
     * Chooses the mirror drawable from isChild and its level from isMan in both branches. Then it
     * either shows the worn medal and enables pick-off, or shows the tip group and disables
     * pick-off.
     */
    private fun bindLeftView() {
        if (isChild) {
            leftImg?.setImageResource(R.drawable.img_level_grow_madel_mirror_img_2)
        } else {
            leftImg?.setImageResource(R.drawable.img_level_grow_madel_mirror_img_1)
        }

        // 有戴上的勋章
        if (defaultMadelInfo != null) {
            if (isMan) {
                leftImg?.drawable?.level = 0
            } else {
                leftImg?.drawable?.level = 1
            }
            rlPickOff?.setBackgroundResource(R.mipmap.fmc_com_icon_zx_1)
            canPickOff = true
            // Restores full opacity before loading the worn medal's main image into the mirror.
            madelImgUser?.apply {
                alpha = 1.0f
                Glide.with(this@BaseMadelListFrag)
                    .load(defaultMadelInfo!!.medal_mainimg)
                    .into(this)
            }
        } else {
            // Nothing is worn, so the tip is shown again even if an earlier branch in
            // loadingMadelData hid it.
            madelTipGroup?.visibility = View.VISIBLE
            rlPickOff?.setBackgroundResource(R.mipmap.fmc_com_icon_zx_0)
            canPickOff = false
            if (isMan) {
                leftImg?.drawable?.level = 0
            } else {
                leftImg?.drawable?.level = 1
            }
        }
    }

    /**
     * 提交戴上的勋章
     */
    protected fun loadingMadelSure(madelId: String?) {
        val entity = GrowMadelFlowEntity()
        entity.medal_id = madelId
        MainRetrofit.service.postMadelSure(entity.param)
            .getData(null, null, false, {})
    }

    /**
     * 提交摘下的勋章
     */
    protected fun loadingMadelCancel(madelId: String?) {
        val entity = GrowMadelFlowEntity()
        entity.medal_id = madelId
        MainRetrofit.service.postMadelCancel(entity.param)
            .getData(null, null, false, {
                adapter?.cancelHideItem()
                adapter?.cancelMadelLight()
                defaultMadelInfo = null
            })
    }

    /**
     * Reads layout-independent settings before wiring clicks. A course_mold of "0", which is also
     * the default when unset, selects the child mirror.
     */
    override fun initView(view: View) {
        isChild = AppConstant.SP.getString("course_mold", "0") == "0"
        // 性别
        AppConstant.SP.getString("student").let {
            if (it.isNotEmpty()) {
                // The stored student JSON is parsed into ChildInfoBean.ListBean; a parse failure
                // is swallowed and isMan keeps its default of true.
                try {
                    val bean = Gson().fromJson(it, ChildInfoBean.ListBean::class.java)
                    // Any value other than the literal "男" makes isMan false.
                    isMan = bean.student_sex.equals("男")
                } catch (e: Exception) {
                }
            }
        }

        // 点击摘下勋章
        rlPickOff?.setSingleClickListener {
            if (canClick) {
                if (canPickOff) {
                    // Restarts the 8-second countdown so the mirror stays enlarged while the
                    // take-off plays.
                    time = 8
                    // 摘下
                    Log.i("TAG", "摘下")
                    // When the mirror is small, it is enlarged first and the take-off runs from
                    // the end callback of that animation.
                    if (isBig) {
                        pickOff(true)
                    } else {
                        leftImgSmallToBig {
                            pickOff(true)
                        }
                    }
                } else {
                    // 没有佩戴勋章
                    Log.i("TAG", "没有佩戴勋章")
                }
            }
        }

        // Starts the one-second ticker; it is created only once because both Timer and TimerTask
        // are reused while non-null.
        getBigToSmallTimerTask()

        // Switching tabs highlights the chosen label and rebinds the list; it is ignored while an
        // animation holds canClick false.
        tvTask?.setSingleClickListener {
            if (canClick) {
                tvTask?.setTextColor(requireContext().getColor(R.color.white))
                tvFestival?.setTextColor(requireContext().getColor(R.color.white_80))
                loadingMadelData(0)
            }
        }
        tvFestival?.setSingleClickListener {
            if (canClick) {
                tvTask?.setTextColor(requireContext().getColor(R.color.white_80))
                tvFestival?.setTextColor(requireContext().getColor(R.color.white))
                loadingMadelData(1)
            }
        }
    }

    /**
     * Stops the ticker so the TimerTask no longer posts shrink animations after the fragment is
     * gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelTimer()
    }

    /**
     * Reused buffer that receives the tapped item's screen coordinates.
     */
    var itemLocation = IntArray(2)

    /**
     * Sets up a single-column vertical grid, turns off over-scroll and builds the adapter with
     * this fragment as its item callback.
     */
    protected fun initRV(mRecyclerView: RecyclerView?) {
        mmRecyclerView = mRecyclerView
        manager = GridLayoutManager(context, 1, RecyclerView.VERTICAL, false)
        mRecyclerView?.layoutManager = manager
        mRecyclerView?.overScrollMode = View.OVER_SCROLL_NEVER
        adapter = GrowMadelAdapter(requireContext(),this)
        mRecyclerView?.adapter = adapter
        mRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Moves moveScrollImg in step with the list. For example, an offset of 200 px with
                // a ratio of 0.4 gives a translation of 80 px.
                var verticalOffset = recyclerView.computeVerticalScrollOffset()
                moveScrollImg?.translationY = verticalOffset.toFloat() * madelMoveRatio.toFloat()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
    }

    /**
     * Posted so the RecyclerView has been laid out and its height is known. The ratio is view
     * height over the adapter's scroll height; for example, 800 / 2000 gives 0.4.
     */
    private fun checkScrollRatio() {
        mmRecyclerView?.post {
            val scrollHeight = adapter!!.getScrollHeight()
            madelMoveRatio = mmRecyclerView!!.height.toDouble() / scrollHeight
            moveScrollImg?.translationY = madelMoveRatio.toFloat()
        }
    }

    // 倒计时秒数，到 0 时镜子变小，-1 表示停止
    private var time = -1
    /**
     * Ignores taps while blocked or when the view or image path is missing. It then blocks further
     * taps, restarts the countdown, plays the click sound and makes a flying copy at the item's
     * screen position. The flight starts at once if the mirror is large, or after the enlarge
     * animation.
     */
    override fun madelItemClick(imageView: ImageView?, path: String?, madel: GrowMadelListData?) {
        if (!canClick) {
            return
        }
        if (imageView == null) return
        if (path == null) return
        canClick = false
        adapter?.setCanClick(false)
        time = 8
        // 点击下时播放
        SoundPoolUtil.getInstance(requireContext())
            ?.playSoundWithRedId(R.raw.com_com_se_click)
        // 动画：item copy移动到占位图
        imageView.getLocationOnScreen(itemLocation)
        // 复制飞行的勋章
        var flyingImg = copyImageView(itemLocation[0], itemLocation[1], path, imageView)
        madelTipGroup?.visibility = View.GONE
        if (isBig) {
            itemClick(flyingImg, madel)
        } else {
            leftImgSmallToBig {
                canClick = false
                adapter?.setCanClick(false)
                itemClick(flyingImg, madel)
            }
        }
    }

    /**
     * Records the tapped medal as worn and clears the default flag in the other tab's list only.
     * The placeholder position is captured now; the flight and the put-on request start 600 ms
     * later.
     */
    private fun itemClick(flyingImg: ImageView, madel: GrowMadelListData?) {
        defaultMadelInfo = madel
        if (isFestival == 1) {
            if (data?.list?.isNotEmpty() == true) {
                for (item in data?.list!!) {
                    item.medallog_isdefault = "0"
                }
            }
        } else {
            if (festivalData?.list?.isNotEmpty() == true) {
                for (item in festivalData?.list!!) {
                    item.medallog_isdefault = "0"
                }
            }
        }
        val loc = IntArray(2)
        madelImgPlaceholder?.getLocationOnScreen(loc)
        val x = loc[0]
        val y = loc[1]
        Handler(Looper.getMainLooper()).postDelayed({
            startInstallFlyingAnima(x, y, flyingImg)
            // 提交戴上的勋章
            loadingMadelSure(madel?.medal_id)
        }, 600)
    }

    /**
     * Screen coordinates are used directly as margins of a copy sized like the tapped item, which
     * is added to flMoveContent.
     */
    private fun copyImageView(x: Int, y: Int, path: String, itemImg: ImageView): ImageView {
        // 原视图的宽和高
        val layoutParams = FrameLayout.LayoutParams(itemImg.width, itemImg.height)
        // 原视图的距离顶部高度
        layoutParams.topMargin = y
        // 原视图的距离左边宽度
        layoutParams.leftMargin = x
        // 复制的的视图
        val imageView = ImageView(context)
        Glide.with(this)
            .load(path)
            .into(imageView)
        // When a medal is already worn, it is faded off after 1000 ms and the new image is loaded
        // 600 ms after that, 1600 ms in total. Otherwise the mirror image is hidden and loaded at
        // once so it appears when the flight ends.
        madelImgUser?.let { userImg ->
            Log.i("TAG", "能不能摘：$canPickOff")
            // 播放效果：如果已经戴上，就摘下，再戴上
            if (canPickOff) {
                Handler(Looper.getMainLooper()).postDelayed({
                    pickOff(false)
                    Handler(Looper.getMainLooper()).postDelayed({
                        Glide.with(this)
                            .load(path)
                            .into(userImg)
                    }, 600)
                }, 1000)
            } else {
                this.madelImgUser?.clearAnimation()
                this.madelImgUser?.visibility = View.INVISIBLE
                Glide.with(this)
                    .load(path)
                    .into(userImg)
            }
        }
        imageView.layoutParams = layoutParams

        flMoveContent?.addView(imageView)
        return imageView
    }


    /**
     * 镜子变大
     */
    private fun leftImgSmallToBig(callback: () -> Unit) {
        isBig = true
        val set = AnimationSet(true)
        val scaleAnimation = ScaleAnimation(
            1.0f,
            2.5f,
            1.0f,
            2.5f,
            (madelImgUser!!.left + madelImgUser!!.width / 2).toFloat(),
            (madelImgUser!!.top + madelImgUser!!.height / 2 + 30).toFloat()
        )
        scaleAnimation.duration = 1000
        scaleAnimation.repeatCount = 0

        val translateAnimation = TranslateAnimation(
            0.0f, 0.0f,
            0.0f,
            if (App.isPad()) -400f else -310f
        )
        translateAnimation.duration = 1000
        translateAnimation.repeatCount = 0

        set.addAnimation(scaleAnimation)
        set.addAnimation(translateAnimation)
        set.fillAfter = true
        set.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                canClick = false
                adapter?.setCanClick(false)
            }

            // Clicks are re-enabled before the callback runs, so the callback can block them
            // again.
            override fun onAnimationEnd(animation: Animation?) {
                canClick = true
                adapter?.setCanClick(true)
                callback()
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }

        })
        rlLeftImg?.startAnimation(set)
    }

    /**
     * 镜子变小
     */
    private fun leftImgBigToSmall() {
        val set = AnimationSet(true)
        val scaleAnimation = ScaleAnimation(
            2.5f,
            1.0f,
            2.5f,
            1.0f,
            (madelImgUser!!.left + madelImgUser!!.width / 2).toFloat(),
            (madelImgUser!!.top + madelImgUser!!.height / 2 + 30).toFloat()
        )
        scaleAnimation.duration = 1000
        scaleAnimation.repeatCount = 0

        val translateAnimation = TranslateAnimation(
            0.0f, 0.0f,
            if (App.isPad()) -400f else -310f,
            0.0f
        )
        translateAnimation.duration = 1000
        translateAnimation.repeatCount = 0

        set.addAnimation(scaleAnimation)
        set.addAnimation(translateAnimation)
        set.fillAfter = true
        set.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                canClick = false
                adapter?.setCanClick(false)
            }

            override fun onAnimationEnd(animation: Animation?) {
                isBig = false
                canClick = true
                adapter?.setCanClick(true)
                if (defaultMadelInfo != null) {
                    madelTipGroup?.visibility = View.GONE
                } else {
                    madelTipGroup?.visibility = View.VISIBLE
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }

        })
        rlLeftImg?.startAnimation(set)
    }

    /**
     * 摘下勋章动画
     * @param isPickOffOnly 是否只卸下勋章，不戴上
     */
    private fun pickOff(isPickOffOnly: Boolean) {
        if (isFestival == 1) {
            if (data?.list?.isNotEmpty() == true) {
                for (item in data?.list!!) {
                    item.medallog_isdefault = "0"
                }
            }
        } else {
            if (festivalData?.list?.isNotEmpty() == true) {
                for (item in festivalData?.list!!) {
                    item.medallog_isdefault = "0"
                }
            }
        }
        // 实现 戴在身上的收起来
        val set = AnimationSet(true)
        // 实现透明度渐变 由1.0到0.0
        val alphaAnimation = AlphaAnimation(1.0F, 0.0F)
        alphaAnimation.duration = 500
        alphaAnimation.repeatCount = 0
        // 位置偏移动画
        val translateAnimation =
            TranslateAnimation(0.0f, 0.0f, 0.0f, 50f)
        translateAnimation.duration = 500
        translateAnimation.repeatCount = 0

        set.addAnimation(alphaAnimation)
        set.addAnimation(translateAnimation)
        set.fillAfter = true
        set.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                canClick = false
                adapter?.setCanClick(false)
            }

            override fun onAnimationEnd(animation: Animation?) {
                // A take-off alone sends the cancel request with the still-set defaultMadelInfo,
                // switches the button to the empty icon and re-enables taps.
                if (isPickOffOnly) {
                    // 提交摘下勋章的请求
                    loadingMadelCancel(defaultMadelInfo?.medal_id)
                    rlPickOff?.setBackgroundResource(R.mipmap.fmc_com_icon_zx_0)
                    canPickOff = false
                    canClick = true
                    adapter?.setCanClick(true)
                } else {
                    // 清除摘下勋章动画
                    madelImgUser?.clearAnimation()
                    madelImgUser?.visibility = View.INVISIBLE
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })
        madelImgUser?.startAnimation(set)
    }

    /**
     * 开始戴勋章的动画
     */
    private fun startInstallFlyingAnima(x: Int, y: Int, flyingImg: ImageView) {
        val loc = IntArray(2)
        flyingImg.getLocationOnScreen(loc)
        val startX = loc[0]
        val startY = loc[1]
        // ScaleAnimation实现放大，缩小
        val toXScale: Double
        val toYScale: Double
        toXScale = madelImgPlaceholder!!.width / flyingImg.width.toDouble()
        toYScale = madelImgPlaceholder!!.height / flyingImg.height.toDouble()
        // xy 记录下原方块最后面的大小
        toxScan = (flyingImg.width.toFloat() / madelImgPlaceholder!!.width.toFloat())
        toyScan = (flyingImg.height.toFloat() / madelImgPlaceholder!!.height.toFloat())
        // 添加一个动画集合
        val animationSet = AnimationSet(true)
        // 添加放大动画
        val scaleAnimation = ScaleAnimation(
            1.0f, toXScale.toFloat(), 1.0f, toYScale.toFloat()
        )
        //设置动画执行时间。
        scaleAnimation.duration = 1000
        //重复次数 -1无限次循环   0代表只执行一次
        scaleAnimation.repeatCount = 0
        //是否停留在动画结束时的状态。
        scaleAnimation.fillAfter = false

        // 平移动画来实现效果
        val translateAnimation = TranslateAnimation(
            0.0f, (x - startX).toFloat(), 0.0f, (y - startY).toFloat()
        )
        //相比较于初始位置距离。
        //动画执行时间
        translateAnimation.duration = 1000
        // 重复次数 -1无限次循环  0代表只执行一次
        translateAnimation.repeatCount = 0
        // 停留在动画结束时的状态
        translateAnimation.fillAfter = false
        // The end listener sits on the translation, which shares the set's duration. On end the
        // real mirror image is shown, the sound plays, and the Lottie view runs with a 3-second
        // light rotation. When the Lottie animation ends, the light is hidden, pick-off is enabled
        // and taps are allowed again.
        translateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                canClick = false
                adapter?.setCanClick(false)
            }

            override fun onAnimationEnd(animation: Animation?) {
                madelImgUser?.clearAnimation()
                madelImgUser?.visibility = View.VISIBLE

                // 播放戴上勋章音效
                SoundPoolUtil.getInstance(requireContext())
                    ?.playSoundWithRedId(R.raw.com_com_se_gem)

                installMadelLottieView?.visibility = View.VISIBLE
                installMadelLightImg?.visibility = View.VISIBLE
                //光效动画
                val ra = RotateAnimation(
                    0f, 360f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                )
                ra.duration = 3000
                installMadelLottieView?.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        installMadelLightImg?.startAnimation(ra)
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        installMadelLottieView?.visibility = View.GONE
                        installMadelLightImg?.visibility = View.GONE
                        installMadelLightImg?.clearAnimation()
                        adapter?.cancelHideItem()
                        madelTipGroup?.visibility = View.GONE
                        rlPickOff?.setBackgroundResource(R.mipmap.fmc_com_icon_zx_1)
                        canPickOff = true
                        canClick = true
                        adapter?.setCanClick(true)
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
                installMadelLottieView?.playAnimation()
                // Removal is posted to a later main-thread message instead of detaching the
                // animating copy inside its own end callback; this also clears any other views in
                // flMoveContent.
                Handler(Looper.getMainLooper()).post {
                    flMoveContent?.removeAllViews()
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }

        })
        animationSet.addAnimation(scaleAnimation)
        animationSet.addAnimation(translateAnimation)
        flyingImg.startAnimation(animationSet)
    }

    /**
     * 定时器 定时恢复
     */
    private fun getBigToSmallTimerTask() {
        if (mTimer == null) {
            mTimer = Timer()
        }
        if (mTimerTask == null) {
            mTimerTask = object : TimerTask() {
                override fun run() {
                    if (time > -1) {
                        time -= 1
                        if (time == 0) {
                            // Posted to the main thread, since the animation code touches views.
                            Handler(Looper.getMainLooper()).post {
                                leftImgBigToSmall()
                            }
                        }
                        Log.i("TAG", "定时器" + time)
                    }
                }
            }
            if (mTimer != null) {
                mTimer!!.schedule(mTimerTask!!, 0, 1000)
            }
        }
    }

    /**
     * 取消定时器
     */
    private fun cancelTimer() {
        if (mTimer != null) {
            mTimer!!.cancel()
            mTimer = null
        }
        if (mTimerTask != null) {
            mTimerTask!!.cancel()
            mTimerTask = null
        }
    }

}
