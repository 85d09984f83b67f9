/*
 * Shows one page of a multi-sentence read-along, supplied by the host IRCDubMultiActivity, in
 * either a vertical or a horizontal arrangement held in one layout. initView captures the page
 * index, the total, the page bean and the orientation flag. lazyLoad then shows the matching
 * container and fills in its image, a one-based page counter and the sentence. Later, setScoreData
 * and setLottieTypeface rewrite only the text view of that arrangement, so they depend on the flag
 * set in initView.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.fastshape.MyImageView
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.DubShowVoiceBean
import com.cyveto.kotlin.samples.bean.RvdBooksPageBean
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.IRCDubMultiActivity
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.StringColorUtil
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

/**
 *  [description]  多句跟读
 */

class RvdNewDubMultiFragment : BaseFragment() {

    private var parentActivity: IRCDubMultiActivity? = null

    private var currentPageNum: Int = 0//当前page数
    private var totalPageCount: Int = 0//总page数

    private var bean: RvdBooksPageBean.ListBeanX.ListBean? = null
    private var isVertical = false

    private val KEY_INDEX = "KEY_INDEX"//当前第几页
    private val KEY_TOTAL = "KEY_TOTAL"//总共多少页

    /**
     * Stores the zero-based page index and the page total. initView casts both back to Int, so
     * both must be present.
     */
    fun getInstance(index: Int, total: Int): RvdNewDubMultiFragment {
        var fragment = RvdNewDubMultiFragment()
        var bundle = Bundle()
        bundle.putInt(KEY_INDEX, index)
        bundle.putInt(KEY_TOTAL, total)
        fragment.arguments = bundle
        return fragment
    }

    @SuppressLint("CutPasteId", "NotifyDataSetChanged")
    override fun initView(view: View) {
        parentActivity = activity as IRCDubMultiActivity
        currentPageNum = arguments?.get(KEY_INDEX) as Int
        totalPageCount = arguments?.get(KEY_TOTAL) as Int
        bean = parentActivity?.getImageUrl(currentPageNum)
        // Orientation is fixed here from the host, and a missing host or a null answer counts as
        // horizontal. lazyLoad, setLottieTypeface and setScoreData all branch on this flag, so
        // each writes only to the text view of the visible arrangement.
        isVertical = parentActivity?.getTypeSetting() == true
    }

    override fun lazyLoad() {
        // Both arrangements live in the same layout. One is shown and the other set to GONE, so
        // the unused views stay in the hierarchy but take no space.
        if (isVertical) {
            requireView().findViewById<ConstraintLayout>(R.id.ll_vertical).visibility =View.VISIBLE//竖屏布局
            requireView().findViewById<RelativeLayout>(R.id.rl_horizontal).visibility =View.GONE//横屏布局
            //竖屏
            ImageUtil.loadNotPlace(
                context,
                requireView().findViewById<QMUIRadiusImageView>(R.id.iv_pic),
                bean?.pages_imageurl
            )

            // The index is zero-based, so page index 2 of 5 shows "3" and " / 5".
            requireView().findViewById<TextView>(R.id.tv_page_num).text = "" + (currentPageNum + 1)
            requireView().findViewById<TextView>(R.id.tv_page_size).text = " / " + totalPageCount
            // The vertical view keeps the sentence's line breaks, while the horizontal one strips
            // them.
            requireView().findViewById<TextView>(R.id.tv_content).text = bean?.pages_sentence

        } else {
            requireView().findViewById<ConstraintLayout>(R.id.ll_vertical).visibility =View.GONE//竖屏布局
            requireView().findViewById<RelativeLayout>(R.id.rl_horizontal).visibility =View.VISIBLE//横屏布局
            //横屏
            ImageUtil.loadNotPlace(
                context,
                requireView().findViewById<MyImageView>(R.id.iv_pic_horizontal),
                bean?.pages_imageurl
            )

            requireView().findViewById<TextView>(R.id.tv_page_num_horizontal).text = "" + (currentPageNum + 1)
            requireView().findViewById<TextView>(R.id.tv_page_size_horizontal).text = " / " + totalPageCount


            //去掉换行
            requireView().findViewById<TextView>(R.id.tv_content_horizontal).text = bean?.pages_sentence!!.replace("\n", "")

        }
    }

    fun playVideo(){}

    /** The highlighting state of the sentence lines; 0 is none. */
    var onLineStates = 0

    /** Shows the page's sentence again without the colours of the last score. */
    fun setLottieTypeface() {
        if (isVertical) requireView().findViewById<TextView>(R.id.tv_content).text = bean?.pages_sentence
        else requireView().findViewById<TextView>(R.id.tv_content_horizontal).text = bean?.pages_sentence?.replace("\n", "")
    }

    fun setScoreData(bean: DubShowVoiceBean) {

        if (isVertical) {
            // The scored, coloured text goes to the same view that lazyLoad filled, chosen by
            // isVertical. setLottieTypeface puts back the plain text afterwards.
            requireView().findViewById<TextView>(R.id.tv_content).let {
                it.text = StringColorUtil(activity).setColorByVoice(
                    bean,
                    R.color.Color_61B12D,
                    R.color.Color_8B533,
                    R.color.RedF20544
                ).result
            }
        } else {
            requireView().findViewById<TextView>(R.id.tv_content_horizontal).let {
                it.text = StringColorUtil(activity).setColorByVoice(
                    bean,
                    R.color.Color_61B12D,
                    R.color.Color_8B533,
                    R.color.RedF20544
                ).result
            }
        }

    }


    /**
     * One layout serves both orientations, and lazyLoad picks which container to show.
     */
    override fun attachLayoutRes(): Int {
        return R.layout.item_rvd_work
    }

}
