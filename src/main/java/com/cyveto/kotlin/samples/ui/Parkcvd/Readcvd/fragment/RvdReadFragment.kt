/*
 * Shows one book page inside RvdReadActivity. The page index comes from the arguments and the page
 * bean from the host activity, and lazyLoad then puts the page picture and the cleaned sentence on
 * screen. setScoreData paints a character range of a given text red, and setReplay undoes this by
 * rebuilding the plain sentence from the bean.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.fragment

import android.os.Bundle
import android.view.View

import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.RvdNewBookInfoBean
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.RvdReadActivity
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.StringColorUtil
import com.cyveto.kotlin.samples.utils.TextFormatUtils
import kotlinx.android.synthetic.main.fragment_rvd_read.*

/**
 * 新绘本读书
 */
class RvdReadFragment : BaseFragment() {

    private val KEY_INDEX = "KEY_INDEX"

    private var currentPageNum = 0
    private var parentActivity: RvdReadActivity? = null

    private var bean: RvdNewBookInfoBean.ListBean? = null
    // Builds a new fragment whose zero-based page index is kept in the arguments bundle.
    fun getInstance(index: Int): RvdReadFragment {
        val bundle = Bundle()
        bundle.putInt(KEY_INDEX, index)
        val fragment = RvdReadFragment()
        fragment.arguments = bundle
        return fragment
    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_rvd_read
    }

    override fun initView(view: View) {
        parentActivity = activity as RvdReadActivity
        currentPageNum = arguments?.get(KEY_INDEX) as Int
        bean = parentActivity?.getListData(currentPageNum)
    }

    override fun lazyLoad() {
        ImageUtil.loadNotPlace(
                context, imv_pic,
                TextFormatUtils.getUrlToLocal(requireContext(), bean?.pages_imageurl!!)
        )

        tv_bottom_content.text = TextFormatUtils.getTextReplace(bean?.pages_sentence!!.replace("\n", ""))
    }

    fun setScoreData(txt: String, start: Int, end: Int) {
        try {
            // txt is passed through getTextReplace before the start..end range is colored. Any
            // exception is caught and ignored, which leaves the earlier text in place.
            tv_bottom_content.text = StringColorUtil(activity)
                    .fillColorByIndex(TextFormatUtils.getTextReplace(txt), start, end, R.color.Red)
                    .result
        } catch (e: Exception) {
        }

    }

    //恢复单词的展示
    fun setReplay() {
        // The safe call skips the update while the view is unavailable, but the bean's sentence
        // must still be non-null.
        tv_bottom_content?.apply {
            this.text = TextFormatUtils.getTextReplace(bean?.pages_sentence!!.replace("\n", ""))
        }
    }
}
