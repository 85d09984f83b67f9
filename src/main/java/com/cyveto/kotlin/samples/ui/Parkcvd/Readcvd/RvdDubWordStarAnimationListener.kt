/*
 * Runs when the star animation ends: hides the star image, refreshes the top star list, then
 * advances a page or, on the last page, marks the whole exercise finished.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import com.cyveto.kotlin.samples.R

class RvdDubWordStarAnimationListener(private val activity: RvdDubWordActivity) : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        activity.findViewById<ImageView>(R.id.imv_stars).visibility = View.GONE
        activity.topStarAdapter?.notifyDataSetChanged()
        //下一页
        if (activity.currPage + 1 < activity.dataList.size) {
            // Advances only while a later page exists; with 3 pages, indices 0 and 1 advance,
            // index 2 does not.
            activity.goNextPage()
        }
        //最后一页
        if (activity.currPage == activity.dataList.size - 1) {
            // The flag lets setArrow run once, even if the animation ends again on the last page.
            if (!activity.isAllFinish) {
                activity.isAllFinish = true
                activity.setArrow()
            }
        }
    }

    override fun onAnimationStart(animation: Animation?) {
    }

}
