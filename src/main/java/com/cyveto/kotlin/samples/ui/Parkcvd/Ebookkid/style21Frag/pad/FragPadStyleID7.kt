/*
 * Runs a step-by-step game screen in which each item of the passed data list becomes its own
 * sub-fragment page inside a ViewPager2 that the user cannot swipe. When a page reports completion
 * through end(), the last page submits the result, and any earlier page shows a congratulation
 * dialog whose animation end starts a two-unit timer before the pager moves forward. The
 * page-change callback keeps index, the saved position and the step counter and progress bar in
 * sync. newInstance packs the arguments the base class reads.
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
import kotlinx.android.synthetic.main.frag_kid_happy_id_7_pad_layout.*

class FragPadStyleID7 : BaseEbookGameFragment() {
    override fun attachLayoutRes(): Int {
        return R.layout.frag_kid_happy_id_7_pad_layout
    }

    override fun initView(view: View) {
        initViewPager()
        scrollSmallIndex(view_pager_2)
        setValue()
    }

    private fun initViewPager() {
        // With no data, no pages are built, so frags stays empty and maxIndex keeps its previous
        // value.
        if (data == null) {
            return
        }
        data?.list?.let {
            frags.clear()
            for (bean in it) {
                val gameFragment = FragPadStyleID7Sub.newInstance(bean)
                // Each sub page reports completion and audio events back to this fragment.
                gameFragment.callBack = this
                gameFragment.audioCallBack = this
                frags.add(gameFragment)
            }
            // maxIndex is the page count, the divisor used by setValue.
            maxIndex = frags.size
            // Swiping is off, so pages only change through the timed setCurrentItem after a
            // finished step.
            view_pager_2.isUserInputEnabled=false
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
    }

    override fun end() {
        super.end()
        (frags[index] as FragPadStyleID7Sub).canShow = false

        // With 5 pages, index 4 submits here, and the check below lets only indexes 0 to 3 show
        // the dialog.
        if (index == frags.size - 1) {
            submitResult()
        }

        if (index < maxIndex - 1) {
            val congratulationDialog = EbookCongratulationDialog(object : StepsEndAnimalEndCallBack {
                override fun onAnimationEnd() {
                    sendIntervalRange(
                        2,
                        object : TimeCallBack {
                            override fun timeEnd() {
                                // Safe call, since the view may already be destroyed when the
                                // timer ends.
                                view_pager_2?.setCurrentItem(index + 1,true)
                            }
                        }
                    )
                }
            })
            congratulationDialog.setSoundTag(true)
            congratulationDialog.setOnDismissListener(object : EbookCongratulationDialog.OnDismissListener {
                // Turns canShow back on for the page at the current index once the dialog closes.
                override fun onDismiss() {
                    (frags[index] as FragPadStyleID7Sub).canShow=true
                }
            })
            congratulationDialog.show(parentFragmentManager, "congratulationDialog")
        }
    }

    private fun setValue() {
        val txt = "${index + 1}/$maxIndex"
        step_txt.text = txt
        // For index 2 and maxIndex 5, (3 / 5) × 100 gives 60.
        val i = ((index + 1) * 1.0 / maxIndex * 100).toInt()
        progressBar.progress = i
    }
    companion object {
        /**
         * Stores stepsId, data and openType in the arguments bundle under those keys.
         */
        fun newInstance(
            openType: Int,
            stepsId: String,
            data: KidBookGameBean
        ): FragPadStyleID7 {
            val gameFragment = FragPadStyleID7()
            val bundle = Bundle()
            bundle.putString("stepsId", stepsId)
            bundle.putSerializable("data", data)
            bundle.putInt("openType", openType)
            gameFragment.arguments = bundle
            return gameFragment
        }
    }

    override fun audioPause() {
        audio?.pause()
    }

    override fun audioRestart() {
    }

    override fun lazyLoad() {
    }
}
