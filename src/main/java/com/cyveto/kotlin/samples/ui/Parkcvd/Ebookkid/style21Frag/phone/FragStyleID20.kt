/*
 * Shows a kid e-book line-drawing game as a series of FragStyleID20Sub pages, one per entry in the
 * game data's list, inside a ViewPager2 that the user cannot swipe. Each page reports back to this
 * fragment through callBack and audioCallBack. When end() runs, the last page submits the result.
 * Any earlier page shows a congratulation dialog whose animation end, after sendIntervalRange,
 * moves the pager to the next page. Each page change stores index, saves it with saveSmallIndex
 * and refreshes the step counter and progress bar, so index, maxIndex and frags are the state
 * shared by all of these steps.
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

/**
 * 描述：电子书 绘画-连连看
 */
class FragStyleID20 : BaseEbookGameFragment() {
    companion object {
        fun newInstance(
            openType: Int,
            stepsId: String,
            data: KidBookGameBean
        ) = FragStyleID20().apply {
            arguments = Bundle().apply {
                putString("stepsId", stepsId)
                putSerializable("data", data)
                putInt("openType", openType)
            }

        }

    }

    override fun attachLayoutRes(): Int = R.layout.frag_kid_happy_id_20_layout

    override fun initView(view: View) {
        // A missing "course_mold" key reads as "0", so it gets the first image.
        if (AppConstant.SP.getString("course_mold", "0") == "0") {
            requireView().findViewById<ImageView>(R.id.iv_ip).setImageResource(R.mipmap.ebk_com_ui_se_chevady)
        } else {
            requireView().findViewById<ImageView>(R.id.iv_ip).setImageResource(R.mipmap.ebk_com_ui_kid_scvd)
        }
        // initViewPager must run before setValue, because it sets maxIndex, which the counter and
        // progress divide by.
        initViewPager()
        scrollSmallIndex(requireView().findViewById(R.id.view_pager_2))
        setValue()
    }

    private fun initViewPager() {
        if (data == null) {
            return
        }
        val list = data?.list
        if (list != null) {
            frags.clear()
            for (bean in list) {
                val frag = FragStyleID20Sub.newInstance(bean)
                // Each page gets this fragment as its callbacks, so the drawing view's completion
                // comes back here.
                frag.callBack = this
                frag.audioCallBack = this
                frags.add(frag)
            }
            // maxIndex equals frags.size from here on, so the two checks in end() never both pass
            // on the same page.
            maxIndex = frags.size
            // With swiping off, pages change only through setCurrentItem in end().
            requireView().findViewById<ViewPager2>(R.id.view_pager_2).isUserInputEnabled = false
            requireView().findViewById<ViewPager2>(R.id.view_pager_2).adapter =
                ViewPager2FragAdapter(this, frags)
            requireView().findViewById<ViewPager2>(R.id.view_pager_2).registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    index = position
                    saveSmallIndex(position)
                    setValue()
                }
            })
        }
    }

    override fun lazyLoad() {

    }

    override fun end() {
        super.end()
        // With 3 pages, index 2 submits, while index 0 or 1 shows the dialog and advances.
        if (index == frags.size - 1) {
            submitResult()
        }
        if (index < maxIndex - 1) {
            val congratulationDialog = EbookCongratulationDialog(object : StepsEndAnimalEndCallBack {
                override fun onAnimationEnd() {
                    sendIntervalRange(2, object : TimeCallBack {
                        override fun timeEnd() {
                            // The nullable view is used because the timer can fire after the view
                            // is gone, and the safe call then skips the page change.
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
        val str = "${index + 1}/${maxIndex}"
        requireView().findViewById<TextView>(R.id.step_txt).text = str
        // For index 1 of 4 pages this gives "2/4" and (2 × 1.0 / 4 × 100) = 50. On the last page
        // it is 100.
        val value = ((index + 1) * 1.0 / maxIndex * 100).toInt()
        requireView().findViewById<ProgressBar>(R.id.progressBar).progress = value
    }
}
