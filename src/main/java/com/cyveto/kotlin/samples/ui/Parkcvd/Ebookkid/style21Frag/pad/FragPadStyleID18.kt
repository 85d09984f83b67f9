/*
 * Hosts a sequence of `FragPadStyleID18Sub` pages in a `ViewPager2`, one page per entry in
 * `data.list`, and shows progress as "n/total" text plus a percentage bar. Swiping is turned off,
 * so the only way to reach another page is `end()`. Each sub page reports to this fragment through
 * `callBack`. On the last page, `end()` submits the result. On an earlier page, it shows a
 * congratulation dialog, waits through `sendIntervalRange`, and then moves to `index + 1`. `index`
 * is updated by the pager's page-change callback, so `setValue`, `end()` and the saved index all
 * read the page currently selected.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.pad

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

class FragPadStyleID18 : BaseEbookGameFragment() {

    override fun lazyLoad() {
    }

    override fun attachLayoutRes(): Int {
        return R.layout.frag_kid_happy_id_18_pad_layout
    }

    override fun initView(view: View) {
        // `initViewPager` must run first, so the adapter is attached and `maxIndex` is set before
        // `scrollSmallIndex` and `setValue` use them.
        initViewPager()
        scrollSmallIndex(requireView().findViewById<ViewPager2>(R.id.view_pager_2))
        setValue()
    }

    private fun initViewPager() {
        data ?: return
        data?.let {
            val list = it.list
            list?.let {
                // The list is cleared before rebuilding, so calling this again does not add
                // duplicate pages.
                frags.clear()
                for (i in list.indices) {
                    val fragment = FragPadStyleID18Sub.newInstance(list[i])
                    // Each page reports its end and audio events back to this fragment.
                    fragment.callBack = this
                    fragment.audioCallBack = this
                    frags.add(fragment)
                }
                // `maxIndex` is the page count. For example, 4 pages give steps "1/4" through
                // "4/4".
                maxIndex = frags.size

                // With swiping blocked, pages change only through `setCurrentItem` in `end()`.
                requireView().findViewById<ViewPager2>(R.id.view_pager_2).isUserInputEnabled = false
                requireView().findViewById<ViewPager2>(R.id.view_pager_2).adapter =
                    ViewPager2FragAdapter(this, frags)
                requireView().findViewById<ViewPager2>(R.id.view_pager_2).registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // Keeps `index` in step with the visible page, saves it, and refreshes the
                        // step text and bar.
                        this@FragPadStyleID18.index = position
                        saveSmallIndex(position)
                        setValue()
                    }
                })
            }
        }
    }

    override fun end() {
        super.end()
        // This check and the one below are mutually exclusive, since `maxIndex` equals
        // `frags.size`. The last page submits, and any earlier page advances.
        if (index == frags.size - 1) {
            submitResult()
        }

        if (index < maxIndex - 1) {
            EbookCongratulationDialog(object : StepsEndAnimalEndCallBack {
                override fun onAnimationEnd() {
                    sendIntervalRange(2L, object : TimeCallBack{
                        override fun timeEnd() {
                            val next = index + 1
                            // `view?` means that if the fragment has lost its view by the time the
                            // delay ends, the page change is skipped instead of throwing.
                            view?.findViewById<ViewPager2>(R.id.view_pager_2)?.setCurrentItem(next, true)
                        }

                    })
                }
            }).show(parentFragmentManager, "congratulationDialog")
        }
    }

    private fun setValue() {
        val step = "${index + 1}/${maxIndex}"
        requireView().findViewById<TextView>(R.id.step_txt).text = step
        // For example, with `index` 1 and `maxIndex` 4, the result is (2 / 4.0 * 100).toInt() =
        // 50.
        val progress = ((index + 1).toDouble() / maxIndex.toDouble() * 100).toInt()
        requireView().findViewById<ProgressBar>(R.id.progressBar).progress = progress
    }

    companion object {
        /**
         * The arguments are stored under "stepsId", "data" and "openType".
         */
        fun newInstance(openType: Int, stepsId: String, data: KidBookGameBean): FragPadStyleID18 {
            val args = Bundle()
            args.putString("stepsId", stepsId)
            args.putSerializable("data", data)
            args.putInt("openType", openType)
            val fragment = FragPadStyleID18()
            fragment.arguments = args
            return fragment
        }
    }
}
