/*
 * Hosts a run of line-drawing items. Each entry of data.list becomes one FragPadStyleID16Sub page
 * in a ViewPager2 that the user cannot swipe, with a step label and a progress bar above it. Each
 * sub page reports back through callBack and audioCallBack, both set to this fragment. When end is
 * called, the last page submits the result, and any earlier page shows a congratulation dialog and
 * then moves on one page once sendIntervalRange(2, ...) reports its end. Every page change updates
 * index, passes it to saveSmallIndex and redraws the counter.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.pad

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

/**
 *@Description:样式16的主界面
 */
class FragPadStyleID16 : BaseEbookGameFragment() {

    override fun lazyLoad() {
    }

    override fun initView(view: View) {
        //1.填充父类 父布局
        var course_mold: String = AppConstant.SP.getString("course_mold", "0")
        if (course_mold.equals("0")) {
            requireView().findViewById<ImageView>(R.id.iv_ip)
                .setImageResource(R.mipmap.ebk_com_ui_se_chevady)
        } else {
            requireView().findViewById<ImageView>(R.id.iv_ip)
                .setImageResource(R.mipmap.ebk_com_ui_kid_scvd)
        }


        //填充子fragment
        initViewPager()

        //将第一个小题的索引给到父fragment
        scrollSmallIndex(requireView().findViewById(R.id.view_pager_2))

        // setValue runs here and after every page change, so the label and the bar follow index
        // over maxIndex.
        setValue()
    }

    private fun initViewPager() {
        // With no data or a null list, the pager gets no adapter, and frags and maxIndex keep
        // their previous contents.
        if (data == null) {
            return
        }
        data?.let {
            val dataList = it.list
            dataList?.let { steps ->
                frags.clear()
                steps.forEach { step ->
                    val fragPadStyleID16Sub =
                        FragPadStyleID16Sub.newInstance(
                            step
                        )

                    // Wiring every sub page to this fragment is what routes its end and audio
                    // events back here.
                    fragPadStyleID16Sub.callBack = this
                    fragPadStyleID16Sub.audioCallBack = this
                    frags.add(fragPadStyleID16Sub)
                }
                // maxIndex equals the page count and is the denominator in setValue.
                maxIndex = frags.size

                // Swiping is off, so pages change only through the setCurrentItem call in end.
                requireView().findViewById<ViewPager2>(R.id.view_pager_2).isUserInputEnabled = false
                requireView().findViewById<ViewPager2>(R.id.view_pager_2).adapter =
                    ViewPager2FragAdapter(this, frags)
                requireView().findViewById<ViewPager2>(R.id.view_pager_2)
                    .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                            // index follows the page shown and is the value that end and setValue
                            // read.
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

        // Since maxIndex equals frags.size, both checks never hold at once: the last page only
        // submits and an earlier page only shows the dialog. For example, with 3 pages, index 2
        // submits while index 0 or 1 advances.
        if (index == frags.size - 1) {
            submitResult()
        }
        if (index < maxIndex - 1) {
            val dialog: EbookCongratulationDialog = EbookCongratulationDialog(object :
                StepsEndAnimalEndCallBack {
                override fun onAnimationEnd() {
                    sendIntervalRange(2, object : TimeCallBack {
                        override fun timeEnd() {
                            // The view is looked up only when the timer ends, so nothing happens
                            // if it is gone by then; index is also read at that moment.
                            view?.findViewById<ViewPager2>(R.id.view_pager_2)
                                ?.let { it.setCurrentItem(index + 1, true) }
                        }

                    })

                }
            })
            dialog.show(parentFragmentManager, "congratulationDialog")
        }
    }


    private fun setValue() {
        // For example, index 1 of 4 pages shows "2/4" and sets progress to (2 / 4) * 100 = 50.
        val str = "${index + 1}/$maxIndex"
        requireView().findViewById<TextView>(R.id.step_txt).text = str
        val progress = (((index + 1).toDouble() / maxIndex) * 100).toInt()
        requireView().findViewById<ProgressBar>(R.id.progressBar).progress = progress
    }

    override fun attachLayoutRes(): Int {
        return R.layout.frag_kid_happy_id_16_pad_layout
    }

    companion object {
        fun newInstance(
            openType: Int,
            stepsId: String,
            data: KidBookGameBean
        ): FragPadStyleID16 {
            // This only fills the bundle; this class itself reads none of these keys back.
            val fragment = FragPadStyleID16().apply {
                arguments = Bundle().apply {
                    putString("stepsId", stepsId)
                    putSerializable("data", data)
                    putInt("openType", openType)
                }
            }
            return fragment
        }
    }
}
