/*
 * Shows one picture-book page inside an IRCReadActivity. getInstance packs the page index and page
 * count into the arguments. initView reads them back and asks the host activity for the page bean
 * and the layout flag. lazyLoad then fills either the vertical or the horizontal view group with
 * the picture, the page counter and the sentence. setScoreData later recolors the sentence in the
 * group that lazyLoad chose, so both depend on initView having run first.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.fragment

import android.os.Bundle
import android.view.View

import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.DubShowVoiceBean
import com.cyveto.kotlin.samples.bean.RvdBooksPageBean
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.IRCReadActivity
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.StringColorUtil
import kotlinx.android.synthetic.main.item_rvd_work.*

class RvdNewReadFragment : BaseFragment() {

    private val KEY_INDEX = "KEY_INDEX"
    private val KEY_TOTAL = "KEY_TOTAL"

    private var totalPageCount = 0
    private var currentPageNum = 0
    private var parentActivity : IRCReadActivity ?=null
    private var isVertical : Boolean = false//是否为垂直格式

    private var bean: RvdBooksPageBean.ListBeanX.ListBean?=null

    // Called on any instance to build a new fragment. The index is zero-based, and both values
    // travel in the arguments bundle so they are kept when the fragment is re-created.
    fun getInstance(index: Int,total:Int): RvdNewReadFragment {
        val bundle = Bundle()
        bundle.putInt(KEY_INDEX, index)
        bundle.putInt(KEY_TOTAL, total)
        val fragment = RvdNewReadFragment()
        fragment.arguments = bundle
        return fragment
    }

    override fun attachLayoutRes(): Int {
        return R.layout.item_rvd_work
    }

    override fun initView(view: View) {
        parentActivity = activity as IRCReadActivity
        // The casts assume getInstance built the arguments; a missing key makes the cast to Int
        // fail.
        currentPageNum = arguments?.get(KEY_INDEX) as Int
        totalPageCount = arguments?.get(KEY_TOTAL) as Int
        bean = parentActivity?.getImageUrl(currentPageNum)
        // A null answer from the host falls back to the horizontal layout.
        isVertical = parentActivity?.getTypeSetting() ?: false
    }

    override fun lazyLoad() {
        if (isVertical){
            ll_vertical.visibility = View.VISIBLE
            rl_horizontal.visibility = View.GONE
            ImageUtil.loadNotPlace(context,iv_pic,bean?.pages_imageurl)
            // The stored index is zero-based, so index 0 of a 12-page book displays "1" and " /
            // 12".
            tv_page_num.text = "" + (currentPageNum + 1)
            tv_page_size.text = " / $totalPageCount"
            // Line breaks are stripped from the sentence; a null sentence throws here through !!.
            tv_content.text = bean?.pages_sentence!!.replace("\n","")
        }else{
            ll_vertical.visibility = View.GONE
            rl_horizontal.visibility = View.VISIBLE
            ImageUtil.loadNotPlace(context,iv_pic_horizontal,bean?.pages_imageurl)
            tv_page_num_horizontal.text = "" + (currentPageNum + 1)
            tv_page_size_horizontal.text = " / $totalPageCount"
            tv_content_horizontal.text = bean?.pages_sentence!!.replace("\n","")
        }

    }

    //语音评分后将句子变色
    fun setScoreData(bean : DubShowVoiceBean){
        // Only the text view of the group that lazyLoad made visible is updated.
        if (isVertical){
            tv_content.text = StringColorUtil(activity)
                    .setColorByVoice(bean, R.color.Color_61B12D, R.color.Color_8B533, R.color.RedF20544).result
        }else{
            tv_content_horizontal.text = StringColorUtil(activity)
                    .setColorByVoice(bean, R.color.Color_61B12D, R.color.Color_8B533, R.color.RedF20544).result
        }
    }

    fun playVideo(){}
}
