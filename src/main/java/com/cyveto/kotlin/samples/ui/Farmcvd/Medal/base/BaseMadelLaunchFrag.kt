/*
 * Base fragment for the medal screens. It wires the title bar's back and help actions, builds a
 * two-step guide over the medal list and medal box images, and plays character animations.
 * Subclasses must assign titleBar, madelListImg and madelBoxImg before initView runs, because the
 * listener is attached and setGuideData captures the image references at that point. initView
 * shows the guide once without clearing, and the help button replays it with clear set to true.
 */
package com.cyveto.kotlin.samples.ui.Farmcvd.Medal.base

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.GudieItemBean
import com.cyveto.kotlin.samples.utils.GuideUtils
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.widgets.TitleBar

abstract class BaseMadelLaunchFrag : BaseFragment() {
    protected var madelListImg: ImageView? = null
    protected var madelBoxImg: ImageView? = null
    protected var titleBar: TitleBar? = null

    /**
     * Filled from the fragment arguments in onCreate; stays null when there are no arguments or
     * the key is absent.
     */
    var coin: String? = null
        protected set
    var drill: String? = null
        protected set

    /**
     * Starts true. playAnimalData sets it false when a clip starts and back to true only when the
     * one-shot clip ends, so callers can read it to tell whether a clip is still running.
     */
    var clickAnimalTag: Boolean = true
        protected set

    /**
     * Rebuilt by setGuideData and handed to GuideUtils by guide().
     */
    private val guideList: MutableList<GudieItemBean> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            coin = it.getString("coin")
            drill = it.getString("drill")
        }
    }

    override fun initView(view: View) {
        titleBar?.showPrompt()
        titleBar?.setOnItemClickListener(object :TitleBar.OnItemClickListener{
            override fun onBack() {
                (context as Activity).finish()
            }
            override fun onPrompt() {
               guide(clear = true)
            }
        })
        setGuideData()
        //第一次加载引导
        guide(clear = false)
    }


    /**
     * Plays the one-shot clip for type 1, 2 or 3, then loops the matching idle clip. For any other
     * type no clip is set and starTag stays false, so the end listener does nothing and
     * clickAnimalTag stays false after this call.
     */
    protected fun playAnimalData(type: Int, lottie: LottieAnimationView) {
        if (lottie.isAnimating) {
            lottie.cancelAnimation()
        }
        var starTag = false
        // A repeat count of 0 plays the clip once, so onAnimationEnd fires and triggers the switch
        // to the idle loop.
        lottie.repeatCount = 0
        when (type) {
            1 -> {
                lottie.setAnimation("fmc_com_ani_kid_cvdstyle2_1.json")
                starTag = true
            }
            2 -> {
                lottie.setAnimation("fmc_com_ani_kid_cvdstyle1_1.json")
                starTag = true
            }
            3 -> {
                lottie.setAnimation("fmc_com_ani_sch_cvdstyle3_1.json")
                starTag = true
            }
        }

        lottie.addAnimatorListener(object : AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // After the one-shot animation, switch to the looping idle animation
                if (starTag) {
                    clickAnimalTag = true
                    // Cleared so this listener switches to the idle clip only once; the idle clip
                    // then repeats forever via INFINITE.
                    starTag = false
                    lottie.repeatCount = LottieDrawable.INFINITE
                    when (type) {
                        1 -> {
                            lottie.setAnimation("fmc_com_ani_kid_cvdstyle2_0.json")
                            lottie.playAnimation()
                        }
                        2 -> {
                            lottie.setAnimation("fmc_com_ani_kid_cvdstyle1_0.json")
                            lottie.playAnimation()
                        }
                        3 -> {
                            lottie.setAnimation("fmc_com_ani_kid_cvdstyle3_0.json")
                            lottie.playAnimation()
                        }
                    }
                }

            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        lottie.playAnimation()
        // Set after playAnimation, so it stays false until the listener above resets it at the end
        // of the one-shot clip.
        clickAnimalTag = false
    }


    /**
     * Clears the list first, so repeated calls replace both steps instead of appending. Both steps
     * share the same layout, click handling and 24dp corner radius. App.LAN_IS_DL chooses between
     * the two audio variants.
     */
    fun setGuideData(){
        guideList.clear()
        GudieItemBean().let {
            it.need_guide_view = madelListImg
            it.meida_raw = if (App.LAN_IS_DL) R.raw.help_com_dub_pmc_01 else R.raw.help_com_dub_pmc_01_tw
            it.round = resources.getDimensionPixelOffset(R.dimen.dp_24)
            it.use_click = true
            it.view = R.layout.view_guide_medal
            it.text = getString(R.string.guide_com_dub_pmc_01)
            guideList.add(it)
        }

        GudieItemBean().let {
            it.need_guide_view = madelBoxImg
            it.meida_raw = if (App.LAN_IS_DL) R.raw.help_com_dub_pmc_02 else R.raw.help_com_dub_pmc_02_tw
            it.round = resources.getDimensionPixelOffset(R.dimen.dp_24)
            it.use_click = true
            it.view = R.layout.view_guide_medal
            it.text = getString(R.string.guide_com_dub_pmc_02)
            guideList.add(it)
        }
    }

    /**
     * clear is false on first load and true from the help button. context is cast to Activity, so
     * the fragment must be attached to an Activity when this runs.
     */
    private fun guide(clear: Boolean) {
        GuideUtils.setGuideList(context as Activity,MediaPlayerHelper.getInstance(context), clear, "勋章柜", guideList)
    }

}
