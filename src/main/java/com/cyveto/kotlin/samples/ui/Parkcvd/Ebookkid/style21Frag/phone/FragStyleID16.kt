/*
 * Hosts a sequence of FragStyleID16Sub pages in a ViewPager2, one per entry of the game bean's
 * list, and tracks which page is current. Swiping is disabled, so the only forward move here is in
 * end(). On the last page it submits the result; on any other page it shows a congratulation
 * dialog and, after a two-unit interval, scrolls to the next page. Every page change updates
 * index, saves it through saveSmallIndex, and refreshes the step text and progress bar.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.phone

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.KidBookGameBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.dialog.EbookCongratulationDialog
import com.cyveto.kotlin.samples.dialog.StepsEndAnimalEndCallBack
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.ViewPager2FragAdapter
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base.BaseEbookGameFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.TimeCallBack

class FragStyleID16 : BaseEbookGameFragment() {
    override fun attachLayoutRes(): Int = R.layout.frag_kid_happy_id_16_layout
    override fun initView(view: View) {
        // The stored course_mold value, "0" by default, chooses which mascot image is shown; any
        // value other than "0" gets the second image.
        if ((AppConstant.SP.getString("course_mold","0"))=="0"){
            requireView().findViewById<ImageView>(R.id.iv_ip)
                .setImageResource(R.mipmap.ebk_com_ui_se_chevady)
        }else{
            requireView().findViewById<ImageView>(R.id.iv_ip)
                .setImageResource(R.mipmap.ebk_com_ui_kid_scvd)
        }
        initViewPager()
        // Runs after initViewPager so the pager already has its adapter and pages when passed in.
        scrollSmallIndex(requireView().findViewById(R.id.view_pager_2))
        setValue()
    }

    private fun initViewPager() {
        data ?: return

        data?.list?.let {
            // Clearing first keeps a repeated initView from adding a second copy of every page.
            frags.clear()
            it.forEach { listBean ->
                frags.add(
                    FragStyleID16Sub.newInstance(listBean).apply {
                        callBack = this@FragStyleID16
                        audioCallBack = this@FragStyleID16
                    })
            }
            // maxIndex is the page count used by setValue and end(); if data or its list is null,
            // it is left as it was.
            maxIndex = frags.size
            requireView().findViewById<ViewPager2>(R.id.view_pager_2).apply {
                isUserInputEnabled = false
                adapter = ViewPager2FragAdapter(this@FragStyleID16, frags)
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        index = position
                        saveSmallIndex(position)
                        setValue()
                    }
                })
            }
        }
    }

    override fun end() {
        super.end()
        // With four pages, only index 3 submits; indices 0 to 2 get the dialog below, since
        // maxIndex equals frags.size.
        if (index == frags.size - 1) {
            submitResult()
        }
        if (index < maxIndex - 1) {
            EbookCongratulationDialog(object : StepsEndAnimalEndCallBack {
                override fun onAnimationEnd() {
                    sendIntervalRange(2, object : TimeCallBack {
                        override fun timeEnd() {
                            // view? skips the page change if this fragment's view is gone by the
                            // time the interval ends.
                            view?.findViewById<ViewPager2>(R.id.view_pager_2)
                               ?. apply {
                                setCurrentItem(index + 1, true)
                            }
                        }
                    })
                }

            }).show(parentFragmentManager, "congratulationDialog")
        }
    }

    private fun setValue() {
        (index + 1).run {
            requireView().findViewById<TextView>(R.id.step_txt).text = "$this/$maxIndex"
            requireView().findViewById<ProgressBar>(R.id.progressBar).progress =  (this.toDouble() / maxIndex * 100).toInt()
        }
    }

    override fun lazyLoad() {
    }

    companion object {
        fun newInstance(openType: Int, stepsId: String, data: KidBookGameBean): FragStyleID16 {
            val fragment = FragStyleID16()
            val bundle = Bundle()
            bundle.putString("stepsId", stepsId)
            bundle.putSerializable("data", data)
            bundle.putInt("openType", openType)
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
