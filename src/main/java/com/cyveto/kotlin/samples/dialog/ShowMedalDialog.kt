/*
 * Shows a full-screen medal reward dialog that plays a chained sequence of Lottie, GIF and view
 * animations, then flies the new medal onto the existing one and dismisses itself. initView fills
 * the counters from AppConstant.SP and the MEDAL argument, scrolls the background to its bottom
 * and zooms cl_page to 2x around lottie_light_1. A tap on lottie_guanghuan starts the chain:
 * light_1_2 ends, the page zooms back, lottie_fire_up starts and triggers scrollToTop. Its end
 * starts the three fire GIFs one after another, the last fades in lottie_box, and a tap on the box
 * shows the medal and later calls moveAnimator, which ends with onDismissListener and dismiss().
 */
package com.cyveto.kotlin.samples.dialog

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.Checkable
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ScreenUtils
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.baselibs.utils.CommonUtil
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.widgets.MyScrollView
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

/**
 * Create instances through newInstance or Builder.build, because initView reads the medal image
 * from arguments under MEDAL. Without them that image is null.
 */
class ShowMedalDialog : DialogFragment() {

    private var onConfirmClickListener: (() -> Unit)? = null
    /**
     * Called from the end of moveAnimator's animation, before the dialog dismisses itself.
     */
    private var onDismissListener: (() -> Unit)? = null

    /**
     * Both setters return this so they can be chained. Builder.build returns a nullable dialog, so
     * callers chain them with ?.
     */
    fun setOnConfirmClickListener(click: () -> Unit): ShowMedalDialog {
        onConfirmClickListener = click
        return this
    }

    fun setOnDismissListener(click: () -> Unit): ShowMedalDialog {
        onDismissListener = click
        return this
    }

    /**
     * Runs each time the dialog starts, so the full-screen and sticky immersive flags are applied
     * again after the app returns from the background. MATCH_PARENT makes the root fill the
     * screen, and the scroll offsets in initView depend on that.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        if (window != null) {
            CommonUtil.immersionFull(window)
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN) // 去掉Activity上面的状态栏，将此窗口设置为全屏
            window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                        or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            )
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    /**
     * requestWindowFeature must run before the dialog's content view is set, and DialogFragment
     * sets it only after onCreateView returns. Together with the key listener and
     * setCanceledOnTouchOutside(false), the dialog can close only through moveAnimator.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        //移除头部
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        //设置window背景
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //触摸dialog以外的地方不取消dialog
        dialog?.setCanceledOnTouchOutside(false)
        // Only the back key is consumed. Every other key returns false and gets its normal
        // handling.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            // Returning 'true' for the back key consumes it so the dialog is not closed.
            keyCode == KeyEvent.KEYCODE_BACK
        }
        // 加载布局，绑定初始化
        val root = inflater.inflate(
                if (App.isPad()) R.layout.dialog_show_medal else R.layout.dialog_show_medal_phone, container, false)
        initView(root)
        return root
    }

    /**
     * 初始化绑定控件
     */
    private fun initView(root: View) {
        // These values come from shared preferences as strings. Diamond and gold are shown as text
        // as they are, and medal is handed to ImageUtil as the image to load into iv_medal.
        val diamond = AppConstant.SP.getString("diamond")
        val gold = AppConstant.SP.getString("gold")
        val medal = AppConstant.SP.getString("medal")

        // The medal to award is the one passed to newInstance. The stored medal is the one the new
        // medal later flies onto.
        val medalShow = arguments?.getString(MEDAL)

        root.findViewById<TextView>(R.id.tv_diamond).text = diamond
        root.findViewById<TextView>(R.id.tv_coin).text = gold

        ImageUtil.loadNotPlace(context, root.findViewById(R.id.iv_medal), medal)
        ImageUtil.loadNotPlace(context, root.findViewById(R.id.iv_medal_show), medalShow)

        // Each fire GIF is stopped, rewound to frame 0 and limited to one loop. Its animation
        // listener then fires after a single pass, and the GIF waits until code starts it.
        root.findViewById<GifImageView>(R.id.iv_fire_1).drawable.let {
            (it as GifDrawable).stop()
            it.loopCount = 1
            it.seekTo(0)
            it.setSpeed(1f)
        }
        root.findViewById<GifImageView>(R.id.iv_fire_2).drawable.let {
            (it as GifDrawable).stop()
            it.loopCount = 1
            it.seekTo(0)
            it.setSpeed(1f)
        }
        root.findViewById<GifImageView>(R.id.iv_fire_3).drawable.let {
            (it as GifDrawable).stop()
            it.loopCount = 1
            it.seekTo(0)
            it.setSpeed(1f)
        }


        (root.findViewById<GifImageView>(R.id.iv_fire_1).drawable as GifDrawable).addAnimationListener {
            MediaPlayerHelper.getInstance(context).playRaw(R.raw.hmp_com_se_baozha)
            root.findViewById<GifImageView>(R.id.iv_fire_1).visibility = View.GONE
            (root.findViewById<GifImageView>(R.id.iv_fire_2).drawable as GifDrawable).start()
        }
        (root.findViewById<GifImageView>(R.id.iv_fire_2).drawable as GifDrawable).addAnimationListener {
            MediaPlayerHelper.getInstance(context).playRaw(R.raw.hmp_com_se_baozha)
            root.findViewById<GifImageView>(R.id.iv_fire_2).visibility = View.GONE
            (root.findViewById<GifImageView>(R.id.iv_fire_3).drawable as GifDrawable).start()
        }

        (root.findViewById<GifImageView>(R.id.iv_fire_3).drawable as GifDrawable).addAnimationListener {
            root.findViewById<GifImageView>(R.id.iv_fire_3).visibility = View.GONE

            val animator = ObjectAnimator.ofFloat(root.findViewById<LottieAnimationView>(R.id.lottie_box), "alpha", 0.0f, 1.0f)
            animator.duration = 1000
            animator.start()
        }

        //背景不可滑动
        root.findViewById<MyScrollView>(R.id.scroll_view).setScroll(false)

        //根据控件的滑动进行位移动画
        root.findViewById<ImageView>(R.id.iv_bg).post {
            // Scrolls to the bottom of the background. For example, if iv_bg is 3000 px tall on a
            // 1920 px screen, the scroll lands at y = 1080.
            root.findViewById<MyScrollView>(R.id.scroll_view).scrollTo(0, root.findViewById<ImageView>(R.id.iv_bg).height - ScreenUtils.getScreenHeight())

            // The default "0" picks the first asset set, and any other stored value picks the
            // second. All three animations are assigned before light_1 plays.
            if (AppConstant.SP.getString("course_mold", "0") == "0") {
                root.findViewById<LottieAnimationView>(R.id.lottie_light_1).setAnimation("hmp_com_ani_se_light_0.json")
                root.findViewById<LottieAnimationView>(R.id.lottie_light_1_2).setAnimation("hmp_com_ani_se_light_1.json")
                root.findViewById<LottieAnimationView>(R.id.lottie_light_2).setAnimation("hmp_com_ani_se_light_1.json")
            } else {
                root.findViewById<LottieAnimationView>(R.id.lottie_light_1).setAnimation("hmp_com_ani_xq_light_0.json")
                root.findViewById<LottieAnimationView>(R.id.lottie_light_1_2).setAnimation("hmp_com_ani_xq_light_1.json")
                root.findViewById<LottieAnimationView>(R.id.lottie_light_2).setAnimation("hmp_com_ani_xq_light_1.json")
            }
            root.findViewById<LottieAnimationView>(R.id.lottie_light_1).playAnimation()

            // The pivot is the bottom centre of lottie_light_1, computed from its left and top in
            // its parent's coordinates. For example, left 400, width 200, top 900 and height 300
            // give a pivot of (500, 1200).
            val width = root.findViewById<LottieAnimationView>(R.id.lottie_light_1).width
            val height = root.findViewById<LottieAnimationView>(R.id.lottie_light_1).height
            val x = root.findViewById<LottieAnimationView>(R.id.lottie_light_1).left + width / 2
            val y = root.findViewById<LottieAnimationView>(R.id.lottie_light_1).top + height

            root.findViewById<ConstraintLayout>(R.id.cl_page).pivotX = x.toFloat()
            root.findViewById<ConstraintLayout>(R.id.cl_page).pivotY = y.toFloat()
            // With a duration of 0 the 2x zoom happens at once, so the page opens magnified around
            // the light.
            root.findViewById<ConstraintLayout>(R.id.cl_page).animate().scaleX(2f).scaleY(2f).setDuration(0).start()

            // Reached after a tap on lottie_guanghuan plays light_1_2.
            root.findViewById<LottieAnimationView>(R.id.lottie_light_1_2).addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Zooms back to 1x over 1000 ms around the same pivot. Only after that does
                    // light_2 appear, held on its last frame by progress = 1, and lottie_fire_up
                    // play.
                    root.findViewById<ConstraintLayout>(R.id.cl_page).animate()
                            .scaleX(1f)
                            .scaleY(1f).setDuration(1000)
                            .withEndAction(Runnable {
                                root.findViewById<LottieAnimationView>(R.id.lottie_light_1_2).visibility = View.GONE
                                root.findViewById<LottieAnimationView>(R.id.lottie_light_2).visibility = View.VISIBLE
                                root.findViewById<LottieAnimationView>(R.id.lottie_light_2).progress=1f
                                MediaPlayerHelper.getInstance(context).playRaw(R.raw.hmp_com_se_fashe)
                                // 开始动画
                                root.findViewById<LottieAnimationView>(R.id.lottie_fire_up).playAnimation()
                            })
                            .start()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }

            })

            root.findViewById<LottieAnimationView>(R.id.lottie_fire_up).addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                // Starting lottie_fire_up scrolls the page back to the top and shakes the moon.
                // fillAfter keeps the moon at the shake's final transform instead of snapping
                // back.
                override fun onAnimationStart(animation: Animator) {
                    scrollToTop(root)

                    val moon_shake = AnimationUtils.loadAnimation(context, R.anim.moon_shake)
                    moon_shake.fillAfter = true
                    root.findViewById<ImageView>(R.id.iv_moon).startAnimation(moon_shake)
                }

            })


            //宝箱点击
            val lottieBox = root.findViewById<LottieAnimationView>(R.id.lottie_box)
            lottieBox.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    //两次点击按钮之间的点击间隔不能少于1000毫秒
                    val curClickTime = System.currentTimeMillis()
                    // Taps closer than 1000 ms to the last time stored on this view with
                    // setLastClickTime are ignored.
                    if (curClickTime - lottieBox.getLastClickTime() > 1000 || lottieBox is Checkable) {
                        lottieBox.setLastClickTime(curClickTime)

                        // 隐藏宝箱,显示奖盘
                        if (root.findViewById<LottieAnimationView>(R.id.lottie_box).alpha == 1f) {
                            root.findViewById<LottieAnimationView>(R.id.lottie_box).visibility = View.GONE
                            root.findViewById<RelativeLayout>(R.id.rl_submit_page).visibility = View.VISIBLE
                            root.findViewById<ImageView>(R.id.iv_medal_show).visibility = View.VISIBLE
                            // 特效
                            root.findViewById<LottieAnimationView>(R.id.lottie_medalShine).visibility = View.VISIBLE
                            MediaPlayerHelper.getInstance(context).playRaw(R.raw.fmc_com_se_happy)
                            //延时后隐藏特效并移动徽章
                            Handler().postDelayed(object : Runnable {
                                override fun run() {
                                    root.findViewById<LottieAnimationView>(R.id.lottie_medalShine).visibility = View.GONE
                                    moveAnimator(root)//动画效果
                                }
                            }, 2000 * 2.toLong())
                        }
                    }
                }

            })

            //点击实现光幕
            val lottieGuanghuan = root.findViewById<LottieAnimationView>(R.id.lottie_guanghuan)
            lottieGuanghuan.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    //两次点击按钮之间的点击间隔不能少于1000毫秒
                    val curClickTime: Long = System.currentTimeMillis()
                    // Same 1000 ms tap spacing as the box.
                    if (curClickTime - lottieGuanghuan.getLastClickTime() > 1000 || lottieGuanghuan is Checkable) {
                        lottieGuanghuan.setLastClickTime(curClickTime)
                        MediaPlayerHelper.getInstance(context).playRaw(R.raw.hmp_com_se_yinran)

                        // Hides the first light and this tap target, then plays light_1_2. The end
                        // listener added in post continues the sequence from there.
                        root.findViewById<LottieAnimationView>(R.id.lottie_light_1).visibility = View.GONE
                        root.findViewById<LottieAnimationView>(R.id.lottie_guanghuan).visibility = View.GONE
                        root.findViewById<LottieAnimationView>(R.id.lottie_light_1_2).visibility = View.VISIBLE
                        root.findViewById<LottieAnimationView>(R.id.lottie_light_1_2).playAnimation()
                    }
                }

            })

        }

    }

    /**
     * Animates the scroll from its maximum offset to 0 over 1000 ms. For example, content 3000 px
     * tall in a 1920 px view animates y from 1080 down to 0. When it ends, the first fire GIF
     * starts, which begins the GIF chain set up in initView.
     */
    fun scrollToTop(root: View) {
        val animator = ValueAnimator.ofInt(
            root.findViewById<MyScrollView>(R.id.scroll_view).getChildAt(0).measuredHeight - root.findViewById<MyScrollView>(R.id.scroll_view).height,
            0
        )
        animator.duration = 1000
        animator.addUpdateListener { valueAnimator ->
            val scrollValue = valueAnimator.animatedValue as Int
            root.findViewById<MyScrollView>(R.id.scroll_view).scrollTo(0, scrollValue)
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                MediaPlayerHelper.getInstance(context).playRaw(R.raw.hmp_com_se_baozha)
                // 礼花
                (root.findViewById<GifImageView>(R.id.iv_fire_1).drawable as GifDrawable).start()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        animator.start()
    }

    //移动动画效果
    fun moveAnimator(root: View) {
        try {
            // The offset from iv_medal to iv_medal_show is taken from the views' current x and y.
            // These already include any translation, so this must run before iv_medal_show is
            // moved. Both deltas are negated when animating, so the medal travels onto iv_medal.
            val toX = (root.findViewById<ImageView>(R.id.iv_medal_show).x - root.findViewById<ImageView>(R.id.iv_medal).x)
            val toY = (root.findViewById<ImageView>(R.id.iv_medal_show).y - root.findViewById<ImageView>(R.id.iv_medal).y)


            // Translation and a shrink to 40% of full size play together over 2000 ms, so the
            // medal shrinks as it moves.
            val animatorSet = AnimatorSet()
            val animatorx = ObjectAnimator.ofFloat(root.findViewById<ImageView>(R.id.iv_medal_show), "translationX", 0f, -toX)
            val animatory = ObjectAnimator.ofFloat(root.findViewById<ImageView>(R.id.iv_medal_show), "translationY", 0f, -toY)
            val animatorscaleX = ObjectAnimator.ofFloat(root.findViewById<ImageView>(R.id.iv_medal_show), "scaleX", 1f, 0.4f)
            val animatorscaleY = ObjectAnimator.ofFloat(root.findViewById<ImageView>(R.id.iv_medal_show), "scaleY", 1f, 0.4f)
            animatorSet.playTogether(animatorx, animatory, animatorscaleX, animatorscaleY)
            animatorSet.duration = 2000

            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    try {
                        // The dismiss callback runs before dismiss(). Any exception from either is
                        // dropped, so the animation end itself never throws.
                        onDismissListener?.invoke()
                        if (dialog != null) {
                            dismiss()
                        }
                    } catch (e: Exception) {
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
            animatorSet.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Argument keys shared by newInstance and initView.
     */
    companion object {
        val ISFESTIVAL = "isFestival"
        val MEDAL = "medal"

        /**
         * Copies the builder's medal image under MEDAL and its festival flag under ISFESTIVAL into
         * a new dialog's arguments.
         */
        fun newInstance(builder: Builder): ShowMedalDialog {
            val arg = Bundle()
            val dialog = ShowMedalDialog()

            arg.putString(MEDAL, builder.madelImg)
            arg.putBoolean(ISFESTIVAL, builder.isFestival)
            dialog.arguments = arg

            return dialog
        }

        fun newBuilder(): Builder {
            return Builder()
        }
    }


    /**
     * build caches the first dialog it creates. Later calls return that same instance, and setter
     * changes made after the first build do not reach it.
     */
    class Builder {
        private var mShowMedalDialog: ShowMedalDialog? = null
        var madelImg: String = "" // 徽章图片
        var isFestival: Boolean = false // 是否节日

        fun setMadelImg_2(madelImg: String): Builder {
            this.madelImg = madelImg
            return this
        }

        fun setIsFestival(isFestival: Boolean): Builder {
            this.isFestival = isFestival
            return this
        }

        // 获取对话框对象
        fun build(): ShowMedalDialog? {
            // 判断是否有值，防止多次创建
            if (mShowMedalDialog == null) {
                mShowMedalDialog = newInstance(this)
            }
            return mShowMedalDialog
        }
    }

}
