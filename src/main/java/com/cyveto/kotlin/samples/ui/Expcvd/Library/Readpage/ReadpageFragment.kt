/*
 * Shows one page of a book: the page index comes from the fragment arguments, and the book data
 * comes from the hosting ReadpageActivity. The page's text lines are joined into one string and
 * shown in a pad or phone TextView, and the page's image is then loaded.
 */
package com.cyveto.kotlin.samples.ui.Expcvd.Library.Readpage

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.LbrBookContentBean
import com.cyveto.kotlin.samples.utils.ImageUtil

class ReadpageFragment : BaseFragment() {
    /**
     * Indexed as page, then group, then line; filled from bean.txtarr in initView.
     */
    private var contentList: List<List<List<String>>> = ArrayList()
    private var parentActivity: ReadpageActivity? = null
    private var currentPageNum: Int = 0
    private var bean: LbrBookContentBean.ListBean? = null

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_lbr_read
    }

    private val KEY_INDEX = "KEY_INDEX"

    /**
     * Stores the page index under KEY_INDEX in the arguments, which initView reads back.
     */
    fun getInstance(index: Int): ReadpageFragment {
        val bundle = Bundle()
        bundle.putInt(KEY_INDEX, index)
        val fragment = ReadpageFragment()
        fragment.arguments = bundle
        return fragment
    }

    override fun initView(view: View) {
        // The host must be a ReadpageActivity, or this cast throws.
        parentActivity = activity as ReadpageActivity
        currentPageNum = arguments?.get(KEY_INDEX) as Int
        bean = parentActivity?.getListData()
        // Throws if the activity returned no bean or txtarr is null.
        contentList = bean?.txtarr!!

        if (contentList.isNotEmpty()) {
            // An out-of-range index leaves the text unset, but the image is still loaded below.
            if (currentPageNum < contentList.size) {
                // Join all lines of the current page, one per line
                var s = ""
                // For example, the page [["a","b"],["c"]] gives "a\nb\nc\n".
                for (list1 in contentList[currentPageNum]) {
                    for (s1 in list1) {
                        s += s1
                        s += "\n"
                    }
                }
                val tv = requireView().findViewById<TextView>(R.id.tv_bottom_content)
                // The bold typeface is set on the phone view even on pads.
                tv?.typeface = Typeface.DEFAULT_BOLD
                if (App.isPad()) {
                    val tv = requireView().findViewById<TextView>(R.id.tv_pad_content)
                    tv?.text = s
                } else {
                    val tv = requireView().findViewById<TextView>(R.id.tv_bottom_content)
                    tv?.text = s
                }
            }
        }

        // imgurl is indexed by the same page number, so it needs an entry for each page.
        ImageUtil.loadNotPlace(
            context,
            requireView().findViewById<ImageView>(R.id.imv_pic),
            bean?.imgurl!![currentPageNum]
        )

    }

    override fun lazyLoad() {
    }
}
