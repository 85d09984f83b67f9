/*
 * A paged painting game that builds one FragStyleID19Sub page per item in data.list and shows them
 * in a ViewPager2 where swiping is turned off. It registers itself as each page's callback, paint
 * callback and audio callback, and follows the selected page to update the step label and progress
 * bar. Seven paint swatches work as a picker: a tap sets paintIndex and grows that swatch while
 * the one chosen before shrinks back. When a page reports end, the last page submits the result
 * and any earlier page shows a congratulation dialog, then moves to the next page after a delay.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.phone

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.ImageView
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
import kotlinx.android.synthetic.main.frag_kid_happy_id_19_layout.*

class FragStyleID19 : BaseEbookGameFragment(), IPaintCallBack{
    // Starts at 5 to match paint_5, the swatch initView enlarges first.
    override var paintIndex = 5
    // The swatch that is currently enlarged; choosePainBig compares the tapped view with it to
    // decide which swatch to shrink.
    private var lastPaintImg: ImageView? = null

    override fun attachLayoutRes(): Int {
        return R.layout.frag_kid_happy_id_19_layout
    }

    override fun initView(view: View) {
        // A missing "course_mold" value reads as "0" and picks the first image; any other value
        // picks the second.
        if(AppConstant.SP.getString("course_mold","0") == "0")
            iv_ip.setImageResource(R.mipmap.ebk_com_ui_se_chevady)
        else
            iv_ip.setImageResource(R.mipmap.ebk_com_ui_kid_scvd)

        initViewPager()
        scrollSmallIndex(view_pager_2)

        // Runs after initViewPager so maxIndex is already set to the page count when the label and
        // progress bar are filled in.
        setValue()

        // lastPaintImg is still null here, so nothing is shrunk on this first call.
        choosePainBig(paint_5)
        lastPaintImg = paint_5

        // Each handler calls choosePainBig before it updates lastPaintImg, so the old swatch can
        // still be found and scaled back.
        paint_1.setSingleClickListener {
            paintIndex = 1
            choosePainBig(paint_1)
            lastPaintImg = paint_1
        }
        paint_2.setSingleClickListener {
            paintIndex = 2
            choosePainBig(paint_2)
            lastPaintImg = paint_2
        }
        paint_3.setSingleClickListener {
            paintIndex = 3
            choosePainBig(paint_3)
            lastPaintImg = paint_3
        }
        paint_4.setSingleClickListener {
            paintIndex = 4
            choosePainBig(paint_4)
            lastPaintImg = paint_4
        }
        paint_5.setSingleClickListener {
            paintIndex = 5
            choosePainBig(paint_5)
            lastPaintImg = paint_5
        }
        paint_6.setSingleClickListener {
            paintIndex = 6
            choosePainBig(paint_6)
            lastPaintImg = paint_6
        }
        paint_7.setSingleClickListener {
            paintIndex = 7
            choosePainBig(paint_7)
            lastPaintImg = paint_7
        }
    }

    companion object {
        fun newInstance(
            openType: Int,
            stepsId: String,
            data: KidBookGameBean
        ): FragStyleID19 {
            // The page keys "stepsId", "data" and "openType" are stored as arguments so the
            // fragment can be rebuilt from its Bundle.
            val fragment = FragStyleID19()
            val args = Bundle()
            args.putString("stepsId", stepsId)
            args.putSerializable("data", data)
            args.putInt("openType", openType)
            fragment.arguments = args
            return fragment
        }
    }

    private fun initViewPager() {
        data?.run {
            list?.run {
                frags.clear()
                this.forEach {
                    val frag = FragStyleID19Sub.newInstance(it)
                    frag.callBack = this@FragStyleID19
                    frag.setPaintCallBack(this@FragStyleID19)
                    frag.audioCallBack = this@FragStyleID19

                    frags.add(frag)
                }
                maxIndex = frags.size
                // Swiping is disabled, so pages change only through setCurrentItem in end().
                view_pager_2.isUserInputEnabled = false
                view_pager_2.adapter = ViewPager2FragAdapter(this@FragStyleID19, frags)
                view_pager_2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)

                        // end() reads index, so it must follow the page that is really shown.
                        index = position
                        saveSmallIndex(position)
                        setValue()
                    }
                })
            }
        }
    }

    override fun lazyLoad() {
    }

    override fun end() {
        super.end()

        // With maxIndex equal to frags.size, the two checks never both hold. For 3 pages, index 2
        // submits, while index 0 or 1 shows the dialog and then moves to page 1 or 2.
        if(index == frags.size -1)
            submitResult()

        if(index < maxIndex -1){
            EbookCongratulationDialog(object : StepsEndAnimalEndCallBack {
                override fun onAnimationEnd() {
                    sendIntervalRange(2,object : TimeCallBack {
                        override fun timeEnd() {
                            // The safe call skips the move if the pager view is gone when the
                            // delay ends.
                            view_pager_2?.run { setCurrentItem(index + 1 ,true) }
                        }
                    })
                }
            }).show(parentFragmentManager,"congratulationDialog")
        }
    }


    private fun setValue(){
        (index+1).run {
            // Example: index 0 with maxIndex 4 gives "1/4" and progress (1.0 / 4 * 100) = 25.
            step_txt.text = "${this}/$maxIndex"
            progressBar.progress = (this.toDouble() / maxIndex * 100).toInt()
        }
    }


    override fun paintEnd() {
    }

    // clearAnimation makes a repeated tap start again from full size. fillAfter keeps the swatch
    // at 1.4x, scaled about its centre. Tapping the swatch that is already chosen shrinks nothing.
    fun choosePainBig(view : ImageView){
        val animationSet = AnimationSet(true)
        val animation = ScaleAnimation(1.0f, 1.4f, 1.0f, 1.4f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        animation.duration = 500
        animation.fillAfter = true

        animationSet.addAnimation(animation)
        animationSet.fillAfter = true
        view.clearAnimation()
        view.startAnimation(animationSet)

        if(view != lastPaintImg){
            lastPaintImg ?.run { choosePainReply(this) }
        }
    }

    // This is the reverse of choosePainBig: it scales from 1.4x back to 1.0x over 500 ms and keeps
    // the final size.
    private fun choosePainReply(view : ImageView){
        val animationSet = AnimationSet(true)
        val animation = ScaleAnimation(1.4f, 1.0f, 1.4f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        animation.duration = 500
        animation.fillAfter = true

        animationSet.addAnimation(animation)
        animationSet.fillAfter = true

        view.startAnimation(animationSet)
    }


}
