/*
 * Shows one page of a picture book (image, sentence and a page counter) inside
 * RvdDubMultiActivity. getInstance puts the page index and page total into the arguments, initView
 * reads them and fetches the page data and the layout mode from the activity, and lazyLoad fills
 * the views. Vertical and horizontal versions live in the same layout, and only one of them is
 * made visible. setScoreData splits the words of a scoring result into two lists.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.fragment

import android.os.Bundle
import android.view.View
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.DubShowVoiceBean
import com.cyveto.kotlin.samples.bean.RvdBooksPageBean
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.RvdDubMultiActivity
import com.cyveto.kotlin.samples.utils.ImageUtil
import kotlinx.android.synthetic.main.item_rvd_work.*

class RvdDubMultiFragment : BaseFragment() {
    private val KEY_INDEX = "KEY_INDEX"
    private val KEY_TOTAL = "KEY_TOTAL"
    private var parentActivity: RvdDubMultiActivity? = null
    private var currentPageNum: Int = 0
    private var totalPageCount: Int = 0
    private var bean: RvdBooksPageBean.ListBeanX.ListBean? = null
    private var isVertical: Boolean = false

    fun getInstance(index: Int, total: Int): RvdDubMultiFragment {
        val bundle = Bundle()
        bundle.putInt(KEY_INDEX, index)
        bundle.putInt(KEY_TOTAL, total)
        val fragment = RvdDubMultiFragment()
        fragment.arguments = bundle
        return fragment
    }

    override fun initView(view: View) {
        parentActivity = activity as RvdDubMultiActivity
        currentPageNum = arguments?.get(KEY_INDEX) as Int
        totalPageCount = arguments?.get(KEY_TOTAL) as Int
        bean = parentActivity?.getCurrData(currentPageNum)
        // A null activity or any result other than true selects the horizontal layout.
        isVertical = parentActivity?.getTypeSetting() == true
    }

    override fun lazyLoad() {
        if (isVertical) {
            ll_vertical.visibility = View.VISIBLE
            rl_horizontal.visibility = View.GONE
            ImageUtil.loadNotPlace(context, iv_pic, bean?.pages_imageurl)
            // The index is 0-based, so the first of 12 pages shows "1" and " / 12".
            tv_page_num.text = "${currentPageNum + 1}"
            tv_page_size.text = " / $totalPageCount"
            tv_content.text = bean?.pages_sentence
        } else {
            ll_vertical.visibility = View.GONE
            rl_horizontal.visibility = View.VISIBLE
            ImageUtil.loadNotPlace(context, iv_pic_horizontal, bean?.pages_imageurl)
            tv_page_num_horizontal.text = "${currentPageNum + 1}"
            tv_page_size_horizontal.text = " / $totalPageCount"
            tv_content_horizontal.text = bean?.pages_sentence
        }

    }

    fun setScoreData(bean: DubShowVoiceBean) {
        // Sorts the words of the first line by their type
        val keyList: MutableList<String> = arrayListOf()
        val valueList: MutableList<String> = arrayListOf()
        // Throws if lines is null or empty, or if the first line has no words.
        for (i in 0 until bean.lines!![0].words!!.size) {
            // Words of type 2 go into keyList, and every other type goes into valueList, in their
            // original order.
            if (bean.lines!![0].words!![i].type == 2) {
                keyList.add(bean.lines!![0].words!![i].text!!)
            } else {
                valueList.add(bean.lines!![0].words!![i].text!!)
            }
        }

    }

    override fun attachLayoutRes(): Int {
        return R.layout.item_rvd_work
    }

    fun playVideo() {
    }
}
