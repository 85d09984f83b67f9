/*
 * Runs a paged painting step: it fills a ViewPager2 that cannot be swiped with one
 * FragPadStyleID19Sub per entry of data.list, shows an "n/total" counter and a progress bar, and
 * lets the child pick one of seven paint buttons. The fragment registers itself as each page's
 * callBack, paint callback and audio callback, so pages report back into it. end() submits the
 * result on the last page. On any other page it shows a congratulation dialog, waits, then moves
 * forward one page. The page-change listener then updates index and the header, and the chosen
 * paint lives in paintIndex, shown by enlarging its button and shrinking the previous one.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.pad

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.Checkable
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.KidBookGameBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.dialog.EbookCongratulationDialog
import com.cyveto.kotlin.samples.dialog.StepsEndAnimalEndCallBack
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.ViewPager2FragAdapter
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base.BaseEbookGameFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.IPaintCallBack
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.TimeCallBack

class FragPadStyleID19 : BaseEbookGameFragment(), IPaintCallBack {

    /**
     * Button currently drawn enlarged; choosePainBig reads it to decide which button to shrink, so
     * it must only be updated after that call.
     */
    private var lastPaintImg: ImageView? = null
    /**
     * Starts at 5 to match paint_5, which initView enlarges first.
     */
    override var paintIndex: Int = 5

    companion object {
        /**
         * Puts the step id, the game bean and the open type into the fragment arguments, which
         * Android keeps when it recreates the fragment.
         */
        fun newInstance(openType: Int, stepsId: String, data: KidBookGameBean): FragPadStyleID19 {
            val frag = FragPadStyleID19()
            val bundle = Bundle()
            bundle.putString("stepsId", stepsId)
            bundle.putSerializable("data", data)
            bundle.putInt("openType", openType)
            frag.arguments = bundle
            return frag
        }

    }

    override fun attachLayoutRes(): Int = R.layout.frag_kid_happy_id_19_pad_layout

    override fun lazyLoad() {
    }

    override fun initView(view: View) {
        // A missing key reads as "0"; every other stored value selects the second image.
        val courseMold = AppConstant.SP.getString("course_mold", "0")
        if (courseMold == "0") {
            requireView().findViewById<ImageView>(R.id.iv_ip)
                .setImageResource(R.mipmap.ebk_com_ui_se_chevady)
        } else {
            requireView().findViewById<ImageView>(R.id.iv_ip)
                .setImageResource(R.mipmap.ebk_com_ui_kid_scvd)
        }
        // initViewPager sets maxIndex, which setValue divides by, so it has to run before
        // setValue.
        initViewPager()
        scrollSmallIndex(requireView().findViewById(R.id.view_pager_2))
        setValue()

        // lastPaintImg is still null here, so only paint_5 grows and nothing is shrunk; the field
        // is filled in right after.
        choosePainBig(requireView().findViewById(R.id.paint_5))
        lastPaintImg = requireView().findViewById(R.id.paint_5)

        // Each paint button ignores repeated clicks within 1000 ms
        val paint1 = requireView().findViewById<ImageView>(R.id.paint_1)
        paint1.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val currentTime = System.currentTimeMillis()
                    val tag = getLastClickTime(paint1)
                    // With the last accepted click at 4000 ms and a new one at 4600 ms, 600 is not
                    // above 1000, so the tap does nothing; the time is stored only for accepted
                    // taps, so rejected ones do not extend the wait.
                    if (currentTime - tag > 1000 || paint1 is Checkable) {
                        setLastClickTime(paint1, currentTime)
                        paintIndex = 1
                        // choosePainBig compares against the old lastPaintImg to shrink it, so the
                        // field is assigned after the call, not before.
                        choosePainBig(requireView().findViewById(R.id.paint_1))
                        lastPaintImg = requireView().findViewById(R.id.paint_1)
                    }
                }
            })
        val paint2 = requireView().findViewById<ImageView>(R.id.paint_2)
        // Buttons 2 to 7 repeat the paint_1 handler, each writing its own number into paintIndex.
        paint2.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val currentTime = System.currentTimeMillis()
                    val tag = getLastClickTime(paint2)
                    if (currentTime - tag > 1000 || paint2 is Checkable) {
                        setLastClickTime(paint2, currentTime)
                        paintIndex = 2
                        choosePainBig(requireView().findViewById(R.id.paint_2))
                        lastPaintImg = requireView().findViewById(R.id.paint_2)
                    }
                }
            })
        val paint3 = requireView().findViewById<ImageView>(R.id.paint_3)
        paint3.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val currentTime = System.currentTimeMillis()
                    val tag = getLastClickTime(paint3)
                    if (currentTime - tag > 1000 || paint3 is Checkable) {
                        setLastClickTime(paint3, currentTime)
                        paintIndex = 3
                        choosePainBig(requireView().findViewById(R.id.paint_3))
                        lastPaintImg = requireView().findViewById(R.id.paint_3)
                    }
                }
            })
        val paint4 = requireView().findViewById<ImageView>(R.id.paint_4)
        paint4.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val currentTime = System.currentTimeMillis()
                    val tag = getLastClickTime(paint4)
                    if (currentTime - tag > 1000 || paint4 is Checkable) {
                        setLastClickTime(paint4, currentTime)
                        paintIndex = 4
                        choosePainBig(requireView().findViewById(R.id.paint_4))
                        lastPaintImg = requireView().findViewById(R.id.paint_4)
                    }
                }
            })
        val paint5 = requireView().findViewById<ImageView>(R.id.paint_5)
        paint5.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val currentTime = System.currentTimeMillis()
                    val tag = getLastClickTime(paint5)
                    if (currentTime - tag > 1000 || paint5 is Checkable) {
                        setLastClickTime(paint5, currentTime)
                        // Tapping the button that is already chosen passes iv equal to
                        // lastPaintImg, so it only replays the grow animation from 1.0 and nothing
                        // is shrunk.
                        paintIndex = 5
                        choosePainBig(requireView().findViewById(R.id.paint_5))
                        lastPaintImg = requireView().findViewById(R.id.paint_5)
                    }
                }
            })
        val paint6 = requireView().findViewById<ImageView>(R.id.paint_6)
        paint6.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val currentTime = System.currentTimeMillis()
                    val tag = getLastClickTime(paint6)
                    if (currentTime - tag > 1000 || paint6 is Checkable) {
                        setLastClickTime(paint6, currentTime)
                        paintIndex = 6
                        choosePainBig(requireView().findViewById(R.id.paint_6))
                        lastPaintImg = requireView().findViewById(R.id.paint_6)
                    }
                }
            })
        val paint7 = requireView().findViewById<ImageView>(R.id.paint_7)
        paint7.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val currentTime = System.currentTimeMillis()
                    val tag = getLastClickTime(paint7)
                    if (currentTime - tag > 1000 || paint7 is Checkable) {
                        setLastClickTime(paint7, currentTime)
                        paintIndex = 7
                        choosePainBig(requireView().findViewById(R.id.paint_7))
                        lastPaintImg = requireView().findViewById(R.id.paint_7)
                    }
                }
            })
    }

    private fun initViewPager() {
        // Without data the pager gets no adapter and maxIndex keeps whatever value it already
        // held.
        if (data == null) return
        val beans = data?.list
        beans?.let {
            // Cleared first so that a repeated call does not append a second set of pages.
            frags.clear()

            for (s in beans) {
                val frag = FragPadStyleID19Sub.newInstance(s)
                frag.callBack = this
                frag.setPaintCallBack(this)
                frag.audioCallBack = this
                frags.add(frag)
            }
            // maxIndex equals the page count, so the last page has index maxIndex - 1.
            maxIndex = frags.size
            // With swiping off, pages change only through setCurrentItem in end().
            requireView().findViewById<ViewPager2>(R.id.view_pager_2).isUserInputEnabled = false
            requireView().findViewById<ViewPager2>(R.id.view_pager_2).adapter =
                ViewPager2FragAdapter(this, frags)
            requireView().findViewById<ViewPager2>(R.id.view_pager_2)
                .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // index is updated before saving and redrawing because setValue and end()
                        // both read it.
                        index = position
                        saveSmallIndex(position)
                        setValue()
                    }
                })
        }
    }

    override fun end() {
        super.end()
        // With maxIndex equal to frags.size, the two checks exclude each other: the last page
        // submits and shows no dialog, earlier pages only show the dialog.
        if (index == frags.size - 1) {
            submitResult()
        }

        if (index < maxIndex - 1) {
            val congratulationDialog = EbookCongratulationDialog(object : StepsEndAnimalEndCallBack {
                override fun onAnimationEnd() {
                    // The page moves only after the dialog animation has ended and
                    // sendIntervalRange(2, …) has reported timeEnd.
                    sendIntervalRange(2, object : TimeCallBack {
                        override fun timeEnd() {
                            // view? instead of requireView: the callback fires later, and if the
                            // fragment's view is gone by then the move is skipped instead of
                            // throwing.
                            view?.findViewById<ViewPager2>(R.id.view_pager_2)
                                ?.setCurrentItem(index + 1, true)
                        }
                    })
                }
            })
            congratulationDialog.show(parentFragmentManager, "congratulationDialog")

        }
    }

    private fun setValue() {
        // Shadows the field with a 1-based page number. For example, index 2 with maxIndex 5 gives
        // "3/5" and progress (3.0 / 5 * 100).toInt() = 60, and the last page always shows 100.
        val index = index + 1
        val topStr = "$index/${maxIndex}"
        requireView().findViewById<TextView>(R.id.step_txt).text = topStr
        // Dividing as Double keeps 3/5 from truncating to 0 before it is scaled.
        val progress = (index.toDouble() / maxIndex * 100).toInt()
        requireView().findViewById<ProgressBar>(R.id.progressBar).progress = progress
    }


    override fun paintEnd() {
    }

    //变大
    fun choosePainBig(iv: ImageView) {
        // Grows the button from 1.0 to 1.4 about its centre over 500 ms; fillAfter on both the
        // animation and the set keeps it enlarged afterwards.
        val animationSet = AnimationSet(true)
        val animation = ScaleAnimation(
            1.0f, 1.4f, 1.0f, 1.4f, Animation.RELATIVE_TO_SELF,
            0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        animation.duration = 500
        animation.fillAfter = true
        animationSet.addAnimation(animation)
        animationSet.fillAfter = true
        // Cancels any animation still running on this button so the new one starts from 1.0.
        iv.clearAnimation()
        iv.startAnimation(animationSet)

        // Shrinks the previously chosen button, read from lastPaintImg before the caller
        // overwrites it.
        if (iv != lastPaintImg && lastPaintImg != null) {
            choosePainReply(lastPaintImg!!)
        }
    }

    //恢复
    private fun choosePainReply(iv: ImageView) {
        // Reverse of choosePainBig, from 1.4 back to 1.0 in 500 ms and held with fillAfter;
        // starting it replaces the held enlargement.
        val animationSet = AnimationSet(true)
        val animation = ScaleAnimation(
            1.4f, 1.0f, 1.4f, 1.0f, Animation.RELATIVE_TO_SELF,
            0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        animation.duration = 500
        animation.fillAfter = true
        animationSet.addAnimation(animation)
        animationSet.fillAfter = true
        iv.startAnimation(animationSet)
    }
}
