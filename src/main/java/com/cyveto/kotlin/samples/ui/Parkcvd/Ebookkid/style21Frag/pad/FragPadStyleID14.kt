/*
 * Runs a paged picture game: it builds one FragPadStyleID14Sub page per item in data.list, puts
 * them in a ViewPager2 the user cannot swipe, and shows a "step/total" label and a progress bar.
 * Each page reports back to this fragment through callBack and audioCallBack. When end() is
 * called, the last page submits the result. Any other page shows a congratulation dialog, waits,
 * and then moves the pager forward, which in turn updates index, the saved position and the
 * progress display.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.pad

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.KidBookGameBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.dialog.EbookCongratulationDialog
import com.cyveto.kotlin.samples.dialog.StepsEndAnimalEndCallBack
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.ViewPager2FragAdapter
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base.BaseEbookGameFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.TimeCallBack
import kotlinx.android.synthetic.main.frag_kid_happy_id_14_pad_layout.*

class FragPadStyleID14 : BaseEbookGameFragment() {

    override fun attachLayoutRes(): Int {
        return R.layout.frag_kid_happy_id_14_pad_layout
    }

    override fun initView(view: View) {
        // A missing key reads as "0". Any other stored value, null included, selects the first
        // image.
        val courseMold: String? = AppConstant.SP.getString("course_mold", "0")
        if (courseMold != "0") {
            iv_ip.setImageResource(R.mipmap.ebk_com_ui_kid_scvd)
        } else {
            iv_ip.setImageResource(R.mipmap.ebk_com_ui_se_chevady)
        }
        // initViewPager must run first, because it sets maxIndex, which setValue divides by.
        initViewPager()
        scrollSmallIndex(view_pager_2)
        setValue()
    }

    private fun initViewPager() {
        // With no data the pager gets no adapter and maxIndex keeps its previous value.
        if (data == null) return
        val list = data?.list ?: return
        frags.clear()
        for (item in list) {
            val subFrag = FragPadStyleID14Sub.newInstance(item)
            subFrag.callBack = this
            subFrag.audioCallBack = this
            frags.add(subFrag)
        }
        maxIndex = frags.size
        // Swiping is off, so pages change only through setCurrentItem in end() or through
        // scrollSmallIndex.
        view_pager_2.isUserInputEnabled = false
        view_pager_2.adapter = ViewPager2FragAdapter(this, frags)
        view_pager_2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                index = position
                saveSmallIndex(position)
                setValue()
            }
        })
    }

    override fun lazyLoad() {}

    override fun end() {
        super.end()
        if (index == frags.size - 1) {
            submitResult()
        }
        // Since maxIndex equals frags.size, this branch and the submit branch never both run.
        if (index < maxIndex - 1) {
            val congratulationDialog = EbookCongratulationDialog(object : StepsEndAnimalEndCallBack {
                override fun onAnimationEnd() {
                    sendIntervalRange(2, object : TimeCallBack {
                        override fun timeEnd() {
                            // The safe call skips the page change if the view is gone by the time
                            // the wait ends.
                            view_pager_2?.setCurrentItem(index + 1, true)
                        }
                    })
                }
            })
            congratulationDialog.show(parentFragmentManager, "congratulationDialog")
        }
    }

    private fun setValue() {
        val step1 = index + 1
        val txt = "${step1}/${maxIndex}"
        step_txt.text = txt
        // Integer truncation: for index 1 of 3, step1 is 2 and 2/3*100 = 66.67, so the bar shows
        // 66.
        val nProgress = (step1.toDouble() / maxIndex.toDouble() * 100.0).toInt()
        progressBar.progress = nProgress
    }

    companion object {
        fun newInstance(openType: Int, stepsId: String, data: KidBookGameBean): FragPadStyleID14 {
            val frag = FragPadStyleID14()
            val bundle = Bundle()
            // The arguments are stored under the keys "stepsId", "data" and "openType".
            bundle.putString("stepsId", stepsId)
            bundle.putSerializable("data", data)
            bundle.putInt("openType", openType)
            frag.arguments = bundle
            return frag
        }
    }
}
