/*
 * Hosts a style-18 game as a ViewPager2 with one FragStyleID18Sub per list item, and tracks the
 * current page in index and the page count in maxIndex. Swiping is disabled, so the pages only
 * move forward through end(). Each sub-page calls end() through its callBack. On the last page,
 * end() submits the result. On any other page, it shows a congratulation dialog and then advances
 * after a delay. Every page change updates index, saves it with saveSmallIndex and refreshes the
 * "n/max" label and the progress bar.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.phone

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.KidBookGameBean
import com.cyveto.kotlin.samples.dialog.EbookCongratulationDialog
import com.cyveto.kotlin.samples.dialog.StepsEndAnimalEndCallBack
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.ViewPager2FragAdapter
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base.BaseEbookGameFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.TimeCallBack

/**
 *StyleID:18 (划一划)
 */
class FragStyleID18 : BaseEbookGameFragment() {

    companion object {
        /**
         * Packs openType, stepsId and the whole game bean into the arguments bundle under fixed
         * string keys.
         */
        fun newInstance(openType: Int, stepsId: String, data: KidBookGameBean): FragStyleID18 {
            val fragment = FragStyleID18()
            val bundle = Bundle()
            bundle.putString("stepsId", stepsId)
            bundle.putSerializable("data", data)
            bundle.putInt("openType", openType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView(view: View) {
        // initViewPager must run first, because scrollSmallIndex needs the adapter and setValue
        // needs maxIndex.
        initViewPager()
        scrollSmallIndex(requireView().findViewById(R.id.view_pager_2))
        setValue()
    }

    override fun lazyLoad() {
    }

    private fun initViewPager() {
        data?.apply {
            data?.list?.apply {
                // Clearing first stops the pages from doubling if initView runs again.
                frags.clear()
                this.forEach {
                    val s = FragStyleID18Sub.newInstance(it)
                    // Each sub-page reports its end and its audio events back to this parent.
                    s.callBack = this@FragStyleID18
                    s.audioCallBack = this@FragStyleID18
                    frags.add(s)
                }
                // maxIndex is the page count, so 5 list items give 5.
                maxIndex = frags.size
                // Swiping is off, so only the delayed setCurrentItem in end() changes the page.
                requireView().findViewById<ViewPager2>(R.id.view_pager_2).isUserInputEnabled = false
                requireView().findViewById<ViewPager2>(R.id.view_pager_2).adapter =
                    ViewPager2FragAdapter(
                        this@FragStyleID18,
                        frags
                    )

                requireView().findViewById<ViewPager2>(R.id.view_pager_2)
                    .registerOnPageChangeCallback(object :
                        ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                            // Keeps index in step with the visible page before it is saved and
                            // shown.
                            index = position
                            saveSmallIndex(position)
                            setValue()
                        }
                    })
            }
        }
    }

    /**
     * 当前游戏结束
     */
    override fun end() {
        super.end()
        if (index == frags.size - 1) {
            //当前大图已完成,需要提交数据
            submitResult()
        }

        // Because maxIndex equals frags.size, this is the opposite of the check above. With 3
        // pages, pages 0 and 1 advance, and page 2 only submits.
        if (index < maxIndex - 1) {
            val congratulationDialog = EbookCongratulationDialog(object : StepsEndAnimalEndCallBack {
                override fun onAnimationEnd() {
                    // The page only moves once the dialog animation ends and sendIntervalRange(2,
                    // ...) then fires.
                    sendIntervalRange(2, object : TimeCallBack {
                        override fun timeEnd() {
                            // The safe calls skip the page change if the view was destroyed during
                            // the delay.
                            view?.findViewById<ViewPager2>(R.id.view_pager_2)?.apply {
                                // index is read when the timer fires, not when end() was called.
                                setCurrentItem(index + 1, true)
                            }
                        }
                    })
                }
            })
            congratulationDialog.show(parentFragmentManager, "congratulationDialog")
        }
    }

    private fun setValue() {
        val s = (index + 1).toString() + "/" + maxIndex
        requireView().findViewById<TextView>(R.id.step_txt).text = s
        requireView().findViewById<ProgressBar>(R.id.progressBar).progress =
            ((index + 1).toDouble() / maxIndex * 100).toInt()
    }

    override fun attachLayoutRes() = R.layout.frag_kid_happy_id_18_layout
}
