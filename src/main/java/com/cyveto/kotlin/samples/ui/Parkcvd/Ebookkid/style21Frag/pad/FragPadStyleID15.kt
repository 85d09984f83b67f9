/*
 * Runs a paged exercise. It builds one FragPadStyleID15Sub page for each entry of data.list inside
 * a ViewPager2 that the user cannot swipe, shows a step counter and a progress bar, and offers
 * seven paint buttons that set paintIndex. Each page is given this fragment as its callback, paint
 * callback and audio callback. When end() runs, the last page submits the result. Any earlier page
 * instead shows a congratulation dialog, waits two seconds, then moves the pager forward. Each
 * page change saves the position and refreshes the counter.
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
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.KidBookGameBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.dialog.EbookCongratulationDialog
import com.cyveto.kotlin.samples.dialog.StepsEndAnimalEndCallBack
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.ViewPager2FragAdapter
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base.BaseEbookGameFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.IPaintCallBack
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.TimeCallBack

class FragPadStyleID15 : BaseEbookGameFragment(), IPaintCallBack {
    // <editor-fold defaultstate="collapsed" desc="===========外部参数==========">
    //data.list是每个小章节数据集合

    // </editor-fold>

    override var paintIndex = 5
    /**
     * Holds the button that is currently enlarged, so choosePainBig can shrink the previous one.
     * Each handler calls choosePainBig before reassigning this field, so the old value is still
     * available to shrink.
     */
    private var lastPaintImg: ImageView? = null
    override fun attachLayoutRes(): Int = R.layout.frag_kid_happy_id_15_pad_layout

    override fun lazyLoad() {
    }

    override fun initView(view: View) {
        // Uses "0" when the preference is missing. Any other stored value selects the second
        // image.
        if (AppConstant.SP.getString("course_mold", "0") == "0"){
            requireView().findViewById<ImageView>(R.id.iv_ip).setImageResource(R.mipmap.ebk_com_ui_se_chevady)
        }else{
            requireView().findViewById<ImageView>(R.id.iv_ip).setImageResource(R.mipmap.ebk_com_ui_kid_scvd)
        }


        // setValue divides by maxIndex, which initViewPager assigns. So the pager must be built
        // before the counter is drawn.
        initViewPager()
        scrollSmallIndex(requireView().findViewById(R.id.view_pager_2))
        setValue()
        // lastPaintImg is still null on this first call, so nothing gets shrunk.
        choosePainBig(requireView().findViewById(R.id.paint_5))
        lastPaintImg = requireView().findViewById(R.id.paint_5)

        // Every handler drops taps that come within 1000 ms of the last accepted tap. Tapping the
        // button that is already selected only replays its enlarge animation, because
        // choosePainBig skips the shrink when the view equals lastPaintImg.
        requireView().findViewById<ImageView>(R.id.paint_1).click(1000L) {
            paintIndex = 1
            choosePainBig(requireView().findViewById(R.id.paint_1))
            lastPaintImg = requireView().findViewById(R.id.paint_1)
        }
        requireView().findViewById<ImageView>(R.id.paint_2).click(1000L) {
            paintIndex = 2
            choosePainBig(requireView().findViewById(R.id.paint_2))
            lastPaintImg = requireView().findViewById(R.id.paint_2)
        }
        requireView().findViewById<ImageView>(R.id.paint_3).click(1000L) {
            paintIndex = 3
            choosePainBig(requireView().findViewById(R.id.paint_3))
            lastPaintImg = requireView().findViewById(R.id.paint_3)
        }
        requireView().findViewById<ImageView>(R.id.paint_4).click(1000L) {
            paintIndex = 4
            choosePainBig(requireView().findViewById(R.id.paint_4))
            lastPaintImg = requireView().findViewById(R.id.paint_4)
        }
        requireView().findViewById<ImageView>(R.id.paint_5).click(1000L) {
            paintIndex = 5
            choosePainBig(requireView().findViewById(R.id.paint_5))
            lastPaintImg = requireView().findViewById(R.id.paint_5)
        }
        requireView().findViewById<ImageView>(R.id.paint_6).click(1000L) {
            paintIndex = 6
            choosePainBig(requireView().findViewById(R.id.paint_6))
            lastPaintImg = requireView().findViewById(R.id.paint_6)
        }
        requireView().findViewById<ImageView>(R.id.paint_7).click(1000L) {
            paintIndex = 7
            choosePainBig(requireView().findViewById(R.id.paint_7))
            lastPaintImg = requireView().findViewById(R.id.paint_7)
        }
    }

    /**
     * 点击防抖: 距上次点击超过time毫秒才响应, Checkable的View总是响应
     */
    private inline fun <T : View> T.click(time: Long, crossinline block: (T) -> Unit) {
        setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Example: if the last accepted tap was at 10000 and a new tap comes at 10800, the gap
            // of 800 is not above 1000, so the tap is ignored. Checkable views skip this check.
            if (currentTimeMillis - lastClickTime > time || this is Checkable) {
                lastClickTime = currentTimeMillis
                block(this)
            }
        }
    }

    // <editor-fold defaultstate="collapsed" desc="=======ViewPager2的操作==========">
    /**
     * ViewPager2的一些操作
     */
    private fun initViewPager() {
        // When data or its list is null, frags, maxIndex and the pager adapter are left as they
        // were.
        if (data == null) return
        data?.list?.let {
            // Clearing the list keeps pages from being added twice if initView runs again.
            frags.clear()
            for (d in it) {
                val frag = FragPadStyleID15Sub.newInstance(d)
                frag.callBack = this
                frag.setPaintCallBack(this)
                frag.audioCallBack = this
                frags.add(frag)
            }
            maxIndex = frags.size
            // With swiping off, pages change only through setCurrentItem in end().
            requireView().findViewById<ViewPager2>(R.id.view_pager_2).isUserInputEnabled = false
            requireView().findViewById<ViewPager2>(R.id.view_pager_2).adapter =
                ViewPager2FragAdapter(this, frags)
            requireView().findViewById<ViewPager2>(R.id.view_pager_2)
                .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // index is set first because saveSmallIndex and setValue run after it, and
                        // setValue reads index.
                        index = position
                        //==保存小步骤数==
                        saveSmallIndex(position)
                        //==设置UI显示==
                        setValue()
                    }
                })
        }
    }

    override fun end() {
        super.end()
        // Example: with 3 pages, only index 2 submits.
        if (index == frags.size - 1) {
            submitResult()
        }
        // Once initViewPager has set maxIndex to frags.size, this branch and the one above exclude
        // each other. The last page submits, and every other page shows the dialog.
        if (index < maxIndex - 1) {
            //==显示赞美弹窗==
            EbookCongratulationDialog(object : StepsEndAnimalEndCallBack {
                //==动画结束后等待2秒再翻页==
                override fun onAnimationEnd() {
                    sendIntervalRange(2, object : TimeCallBack {
                        override fun timeEnd() {
                            //==查找ViewPager对象==
                            val viewPager = view?.findViewById<ViewPager2>(R.id.view_pager_2)
                            // index is read at fire time, so it advances from whatever page is
                            // current then.
                            viewPager?.setCurrentItem(index + 1, true) // 切换到下一个小步骤
                        }
                    })
                }
            }).show(parentFragmentManager, "congratulationDialog")
        }
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="=======UI操作==========">
    private fun setValue() {
        // Example: index 1 and maxIndex 4 give "2/4".
        requireView().findViewById<TextView>(R.id.step_txt).text = "${index + 1}/${maxIndex}"
        // The cast to Int truncates. With 3 pages, index 0 gives 33 and the last page gives 100.
        val percentage = (((index + 1).toDouble() / maxIndex) * 100).toInt()

        requireView().findViewById<ProgressBar>(R.id.progressBar).progress = percentage
    }

    /**
     * 按钮点击放大效果
     */
    fun choosePainBig(view: ImageView) {
        // Scales from 1 to 1.4 around the view's center over 500 ms. fillAfter keeps the button
        // enlarged after the animation ends.
        val animationSet = AnimationSet(true)
        val scaleAnimation =
            ScaleAnimation(
                1F,
                1.4F,
                1F,
                1.4F,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
        scaleAnimation.duration = 500
        scaleAnimation.fillAfter = true
        animationSet.addAnimation(scaleAnimation)
        animationSet.fillAfter = true

        // Clearing first restarts the grow from size 1, even if an earlier animation is still
        // running.
        view.clearAnimation()
        view.startAnimation(animationSet)

        // Shrinks the previously chosen button only when a different one was picked.
        if (view != lastPaintImg && lastPaintImg != null) {
            choosePainReply(lastPaintImg!!)
        }
    }

    /**
     * 按钮恢复原大小效果
     */
    private fun choosePainReply(view: ImageView) {
        // Mirrors choosePainBig: goes from 1.4 back to 1 in 500 ms and stays at normal size.
        val animationSet = AnimationSet(true)
        val scaleAnimation =
            ScaleAnimation(
                1.4F,
                1F,
                1.4F,
                1F,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
        scaleAnimation.duration = 500
        scaleAnimation.fillAfter = true
        animationSet.addAnimation(scaleAnimation)
        animationSet.fillAfter = true
        view.startAnimation(animationSet)
    }
    // </editor-fold>

    // ===================画笔==========================

    override fun paintEnd() {
    }

    companion object {
        /**
         * 获取实例
         */
        fun newInstance(
            openType: Int,
            stepsId: String,
            data: KidBookGameBean
        ): FragPadStyleID15 {
            val fragment = FragPadStyleID15()
            val args = Bundle()
            // The data object is passed to putSerializable, so KidBookGameBean has to be
            // Serializable for this call to compile.
            args.putString("stepsId", stepsId)
            args.putSerializable("data", data)
            args.putInt("openType", openType)
            fragment.arguments = args
            return fragment
        }
    }
}
