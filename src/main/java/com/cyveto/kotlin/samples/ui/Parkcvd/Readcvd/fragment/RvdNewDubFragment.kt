/*
 * Shows one page of the read-along book: the host RvdNewDubActivity supplies the page for the
 * index in the arguments, and initView loads that page's image and sentence. Later calls from
 * outside rewrite the same bottom text view. setScoreData colours it from a score, setWordRed
 * marks a character range in red, and setReplay puts back the plain sentence. Each of these reads
 * the view or the page bean, so they are only usable after initView.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.DubShowVoiceBean
import com.cyveto.kotlin.samples.bean.RvdNewBookInfoBean
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.RvdNewDubActivity
import com.cyveto.kotlin.samples.utils.StringColorUtil
import com.cyveto.kotlin.samples.utils.TextFormatUtils

/**
 *  [description]  新跟读
 */

class RvdNewDubFragment : BaseFragment() {


    private var parentActivity: RvdNewDubActivity? = null

    private val KEY_INDEX = "KEY_INDEX"//当前第几页
    private val KEY_TOTAL = "KEY_TOTAL"//总共多少页

    private var currentPageNum: Int = 0//当前page数
    private var totalPageCount: Int = 0//总page数

    private var bean: RvdNewBookInfoBean.ListBean? = null
    var isShowYzs: Boolean = false

    /**
     * The index and total are stored under separate keys. initView casts both back to Int, so a
     * fragment created without them fails there.
     */
    fun getInstance(index: Int, total: Int): RvdNewDubFragment {
        var fragment = RvdNewDubFragment()
        var bundle = Bundle()
        bundle.putInt(KEY_INDEX, index)
        bundle.putInt(KEY_TOTAL, total)
        fragment.arguments = bundle
        return fragment
    }

    override fun attachLayoutRes(): Int {
        // Tablets get the larger layout. Both layouts must contain imv_pic and tv_bottom_content,
        // which initView and the other methods look up.
        return if (App.isPad()) {
            R.layout.fragment_rvd_read
        } else {
            R.layout.fragment_rvd_read_phone
        }
    }

    override fun initView(view: View) {
        parentActivity = activity as RvdNewDubActivity
        currentPageNum = arguments?.get(KEY_INDEX) as Int
        totalPageCount = arguments?.get(KEY_TOTAL) as Int
        bean = parentActivity?.getImageUrl(currentPageNum)
        // The page image URL is first passed through getUrlToLocal, and Glide then loads the
        // result. A null bean or URL throws before loading.
        Glide.with(this).load(
            TextFormatUtils.getUrlToLocal(
                requireContext(),
                bean?.pages_imageurl!!
            )
        ).into(
            requireView().findViewById<ImageView>(R.id.imv_pic)
        )
        requireView().findViewById<TextView>(R.id.tv_bottom_content).text =
            TextFormatUtils.getTextReplace(bean?.pages_sentence!!)
    }

    override fun lazyLoad() {

    }

    fun setScoreData(bean: DubShowVoiceBean) {

        requireView().findViewById<TextView>(R.id.tv_bottom_content).text =
            StringColorUtil(activity).setColorByVoice(
                bean,
                R.color.Color_61B12D,
                R.color.Color_8B533,
                R.color.RedF20544
            ).result

        // Once any score has been shown, the flag stays true, because nothing in this class resets
        // it.
        if (!isShowYzs) {
            isShowYzs = true
        }
    }

    fun setWordRed(txt: String,start:Int,end:Int) {
        try {
            // Colouring only runs when end fits within the text: for a 10-character text, end 10
            // passes and end 11 is skipped. Any exception from colouring is caught, which leaves
            // the text as it was.
            if (txt.length > end - 1) {
                removeTextInBrackets(txt)
                requireView().findViewById<TextView>(R.id.tv_bottom_content).text =
                    StringColorUtil(activity).fillColorByIndex(
                        txt,
                        start,
                        end,
                        R.color.Red
                    ).result
            }
        } catch (e: Exception) {
        }


    }
    fun setReplay(){
        // Restores the page's sentence with bracketed parts and newlines removed, e.g. "I [a]
        // go\n" becomes "I  go".
        requireView().findViewById<TextView>(R.id.tv_bottom_content).text =  removeTextInBrackets(bean?.pages_sentence!!).replace("\n", "")
    }
    /**
     * The lazy pattern removes each bracket pair separately, so "a[b]c[d]e" becomes "ace". A pair
     * split by a newline is kept, because the dot does not match line breaks.
     */
    fun removeTextInBrackets(input: String): String {
        // 使用正则表达式来匹配方括号内的内容
        val regex = Regex("\\[.*?]")

        // 替换方括号内容为空字符串
        return regex.replace(input, "")
    }
    fun playVideo() {

    }
}
