/*
 * Runs a step-by-step kid ebook game screen. It builds one FragStyleID15Sub per item of data.list
 * and hosts them in a ViewPager2 that the user cannot swipe. It keeps a step counter and progress
 * bar in line with the selected page, and lets the child pick one of seven paint swatches.
 * paintIndex and lastPaintImg are shared state: each swatch tap sets paintIndex, enlarges the new
 * swatch and shrinks the one before. When end() runs on the last page, the result is submitted; on
 * an earlier page, a congratulation dialog plays and then the pager advances.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.phone

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.KidBookGameBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.dialog.EbookCongratulationDialog
import com.cyveto.kotlin.samples.dialog.StepsEndAnimalEndCallBack
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.ViewPager2FragAdapter
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base.BaseEbookGameFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.IPaintCallBack
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.TimeCallBack

class FragStyleID15() : BaseEbookGameFragment(), IPaintCallBack {
    /**
     * Swatch currently shown at 1.4x, so choosePainBig knows which one to shrink when another is
     * picked; null until initView sets it.
     */
    private var lastPaintImg: ImageView? = null

    /**
     * Starts at 5 to match paint_5, which initView enlarges first; taps set it to 1..7 for
     * paint_1..paint_7.
     */
    override var paintIndex: Int = 5


    override fun attachLayoutRes(): Int {
        return R.layout.frag_kid_happy_id_15_layout
    }


    override fun initView(view: View) {
        // A missing course_mold falls back to "0" and so gets the first image; any other stored
        // value gets the second.
        if (AppConstant.SP.getString("course_mold", "0") == "0") {
            requireView().findViewById<ImageView>(R.id.iv_ip).setImageResource(R.mipmap.ebk_com_ui_se_chevady)
        } else {
            requireView().findViewById<ImageView>(R.id.iv_ip).setImageResource(R.mipmap.ebk_com_ui_kid_scvd)
        }
        initViewPager()
        scrollSmallIndex(requireView().findViewById<ViewPager2>(R.id.view_pager_2))
        setValue()
        // lastPaintImg is still null here, so only the enlarge runs and no swatch is shrunk.
        choosePainBig(requireView().findViewById<ImageView>(R.id.paint_5))
        lastPaintImg = requireView().findViewById<ImageView>(R.id.paint_5)
        // In each swatch handler, choosePainBig must run before lastPaintImg is reassigned,
        // because it compares against the old swatch to shrink it. Tapping the swatch already
        // chosen replays its enlarge only.
        requireView().findViewById<ImageView>(R.id.paint_1).setSingleClickListener {
            paintIndex = 1
            choosePainBig(requireView().findViewById<ImageView>(R.id.paint_1))
            lastPaintImg = requireView().findViewById<ImageView>(R.id.paint_1)
        }


        requireView().findViewById<ImageView>(R.id.paint_2).setSingleClickListener {
            paintIndex = 2
            choosePainBig(requireView().findViewById<ImageView>(R.id.paint_2))
            lastPaintImg = requireView().findViewById<ImageView>(R.id.paint_2)
        }
        requireView().findViewById<ImageView>(R.id.paint_3).setSingleClickListener {
            paintIndex = 3
            choosePainBig(requireView().findViewById<ImageView>(R.id.paint_3))
            lastPaintImg = requireView().findViewById<ImageView>(R.id.paint_3)
        }
        requireView().findViewById<ImageView>(R.id.paint_4).setSingleClickListener {
            paintIndex = 4
            choosePainBig(requireView().findViewById<ImageView>(R.id.paint_4))
            lastPaintImg = requireView().findViewById<ImageView>(R.id.paint_4)
        }
        requireView().findViewById<ImageView>(R.id.paint_5).setSingleClickListener {
            paintIndex = 5
            choosePainBig(requireView().findViewById<ImageView>(R.id.paint_5))
            lastPaintImg = requireView().findViewById<ImageView>(R.id.paint_5)
        }
        requireView().findViewById<ImageView>(R.id.paint_6).setSingleClickListener {
            paintIndex = 6
            choosePainBig(requireView().findViewById<ImageView>(R.id.paint_6))
            lastPaintImg = requireView().findViewById<ImageView>(R.id.paint_6)
        }
        requireView().findViewById<ImageView>(R.id.paint_7).setSingleClickListener {
            paintIndex = 7
            choosePainBig(requireView().findViewById<ImageView>(R.id.paint_7))
            lastPaintImg = requireView().findViewById<ImageView>(R.id.paint_7)
        }

    }


    private fun initViewPager() {
        if (data == null) return
        data?.list?.let {
            frags.clear()
            for (bean in it) {
                val frag = FragStyleID15Sub.newInstance(bean)
                // The page sends its end, paint and audio events back to this fragment, so end()
                // below runs when a page is finished.
                frag.callBack = this
                frag.setPaintCallBack(this)
                frag.audioCallBack = this
                frags.add(frag)
            }
            // The page count becomes the step total, e.g. 4 beans give maxIndex 4.
            maxIndex = frags.size
            // With swiping off, pages change only through setCurrentItem in end().
            requireView().findViewById<ViewPager2>(R.id.view_pager_2).setUserInputEnabled(false)
            requireView().findViewById<ViewPager2>(R.id.view_pager_2).setAdapter(ViewPager2FragAdapter(this, frags))

            requireView().findViewById<ViewPager2>(R.id.view_pager_2).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // index is set before setValue so the counter shows the newly selected page.
                    index = position
                    saveSmallIndex(position)
                    setValue()
                }
            })

        }
    }

    override fun end() {
        super.end()
        // With 4 pages, index 3 submits and indexes 0 to 2 show the dialog. While maxIndex equals
        // frags.size, as initViewPager sets it, only one branch runs.
        if (index == frags.size - 1) {
            submitResult()
        }
        if (index < maxIndex - 1) {
            val dialog = EbookCongratulationDialog(object : StepsEndAnimalEndCallBack {
                override fun onAnimationEnd() {
                    // The pager advances only in timeEnd, which is reached after the dialog
                    // animation ends and the interval callback fires.
                    sendIntervalRange(2, object : TimeCallBack {
                        override fun timeEnd() {
                            // The safe call skips the page change if the fragment's view is
                            // already gone when the timer ends.
                            view?.findViewById<ViewPager2>(R.id.view_pager_2)?.setCurrentItem(index + 1, true)
                        }
                    })
                }

            })

            dialog.show(parentFragmentManager, "congratulationDialog")
        }

    }

    private fun setValue() {

        // For index 1 and maxIndex 4 this shows "2/4", and the progress is 2.0 / 4 * 100 = 50.
        requireView().findViewById<TextView>(R.id.step_txt).text = "${index + 1}/${maxIndex}"
        requireView().findViewById<ProgressBar>(R.id.progressBar).progress = ((index + 1).toDouble() / maxIndex * 100).toInt()

    }


    // Enlarges the chosen paint and shrinks the previously chosen one back
    fun choosePainBig(view: ImageView) {
        val animationSet = AnimationSet(true);
        // Scales from 1 to 1.4 around the view's centre (pivot 0.5 of its own size), and fillAfter
        // keeps it enlarged after the 500 ms.
        val scaleAnim = ScaleAnimation(1f, 1.4f,
                1f, 1.4f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnim.duration = 500
        scaleAnim.fillAfter = true
        animationSet.addAnimation(scaleAnim);
        animationSet.fillAfter = true
        // Stops any running animation on this swatch so the new enlarge starts from normal size.
        view.clearAnimation()
        view.startAnimation(animationSet)
        if (view != lastPaintImg) {
            lastPaintImg?.let { choosePainReply(it) }
        }
    }


    /**
     * Reverse of choosePainBig, scaling 1.4 back to 1 around the centre; it is called only from
     * there, for the swatch chosen before.
     */
    private fun choosePainReply(view: ImageView) {
        val animationSet = AnimationSet(true);
        val scaleAnim = ScaleAnimation(1.4f, 1f,
                1.4f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnim.duration = 500
        scaleAnim.fillAfter = true
        animationSet.addAnimation(scaleAnim);
        animationSet.fillAfter = true
        view.startAnimation(animationSet)

    }

    override fun lazyLoad() {

    }


    override fun paintEnd() {

    }

    companion object {
        /**
         * Packs stepsId, data and openType into the arguments bundle under those keys; data goes
         * in through putSerializable.
         */
        fun newInstance(openType: Int, stepsId: String, data: KidBookGameBean): FragStyleID15 {
            val fragment = FragStyleID15()
            val bundle = Bundle()
            bundle.putString("stepsId", stepsId)
            bundle.putSerializable("data", data)
            bundle.putInt("openType", openType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
