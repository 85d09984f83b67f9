/*
 * Handles the end of the stars animation on an RvdDubMultiActivity. It hides the stars image and
 * refreshes topStarAdapter, then either turns the page or marks the run finished.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import android.view.animation.Animation
import android.widget.ImageView

import com.cyveto.kotlin.samples.R

class StarsAnimationListener(private val activity: RvdDubMultiActivity) : Animation.AnimationListener {
    override fun onAnimationRepeat(p0: Animation?) {
    }

    override fun onAnimationEnd(p0: Animation?) {
        activity.findViewById<ImageView>(R.id.imv_stars).visibility = View.GONE
        activity.topStarAdapter?.notifyDataSetChanged()
        // The last page index is dataList.size - 1; with 5 pages, pages 0 to 3 go on to the next
        // page.
        if (activity.currPage < activity.dataList.size - 1) {
            //当前页不是最后一页时，翻到下一页
            activity.goNextPage()
        }
        //如果当前页就是最后一页
        if (activity.currPage == activity.dataList.size - 1 && !activity.isAllFinish) {
            // The isAllFinish flag makes setArrow run only once on the last page.
            activity.isAllFinish = true
            activity.setArrow()
        }

    }

    override fun onAnimationStart(p0: Animation?) {
    }
}
