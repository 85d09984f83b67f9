/*
 * Hosts a step-by-step kid ebook game as a ViewPager2 with one FragPadStyleID5Sub page per entry
 * in data.list. Each page reports back through callBack and audioCallBack, and finishing a page
 * calls end(). On the last page end() submits the result; on any other page it shows a
 * congratulation dialog and then advances the pager. Each page change stores the new index, saves
 * it through saveSmallIndex and refreshes the step text and progress bar in setValue.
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

class FragPadStyleID5 : BaseEbookGameFragment() {
    companion object {
        fun newInstance(openType: Int, stepsId: String, data: KidBookGameBean): FragPadStyleID5 {
            val fragment = FragPadStyleID5()
            val bundle = Bundle()
            bundle.putString("stepsId", stepsId)
            bundle.putSerializable("data", data)
            bundle.putInt("openType", openType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.frag_kid_happy_id_5_pad_layout
    }

    override fun initView(view: View) {
        initViewPager()
        // Runs after initViewPager so the pager already has its adapter and pages when the saved
        // position is applied.
        scrollSmallIndex(requireView().findViewById<ViewPager2?>(R.id.view_pager_2))
        setValue()
    }

    override fun lazyLoad() {
    }

    private fun initViewPager() {
        if (null == data) {
            return
        }
        val list = data?.list
        list?.run {
            // Clearing first keeps frags at one page per bean if the view is built again.
            frags.clear()
            for (bean in this) {
                val frag = FragPadStyleID5Sub.newInstance(bean)
                    .apply {
                        callBack = this@FragPadStyleID5
                        audioCallBack = this@FragPadStyleID5
                    }
                frags.add(frag)
            }
            maxIndex = frags.size
            // Swiping is turned off, so pages change only through setCurrentItem in end().
            requireView().findViewById<ViewPager2>(R.id.view_pager_2).isUserInputEnabled = false
            requireView().findViewById<ViewPager2>(R.id.view_pager_2).adapter = ViewPager2FragAdapter(this@FragPadStyleID5, frags)
            requireView().findViewById<ViewPager2>(R.id.view_pager_2)
                .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        index = position
                        saveSmallIndex(position)
                        setValue()
                    }
                })
        }
    }

    override fun end() {
        super.end()
        // Because initViewPager sets maxIndex to frags.size, the last page submits the result and
        // every earlier page takes the dialog branch below.
        if (index == frags.size - 1) {
            submitResult()
        }
        if (index < maxIndex - 1) {
            val congratulationDialog = EbookCongratulationDialog(object : StepsEndAnimalEndCallBack {
                override fun onAnimationEnd() {
                    // After the dialog's animation ends, sendIntervalRange delays the move, and
                    // the next page is then reached with a smooth scroll.
                    sendIntervalRange(2, object : TimeCallBack {
                        override fun timeEnd() {
                            // Uses view? rather than requireView() because the fragment's view can
                            // be gone by the time the delayed callback fires, in which case the
                            // page is not changed.
                            view?.findViewById<ViewPager2?>(R.id.view_pager_2)?.run {
                                setCurrentItem(index + 1, true)
                            }
                        }
                    })
                }
            })
            congratulationDialog.setSoundTag(true)
            congratulationDialog.show(parentFragmentManager, "congratulationDialog")
        }
    }

    private fun setValue() {
        requireView().findViewById<TextView>(R.id.step_txt).text = "${index + 1}/${maxIndex}"
        // Adding 1.0 makes the sum a Double, so the ratio is not cut by integer division: page
        // index 1 of 4 gives (1 + 1.0) / 4.0 * 100 = 50.
        requireView().findViewById<ProgressBar>(R.id.progressBar).progress = ((index + 1.toDouble()) / (maxIndex.toDouble()) * 100).toInt()

    }

    override fun audioPause() {
        audio?.pause()
    }

    override fun audioRestart() {

    }
}
