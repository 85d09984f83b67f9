/*
 * Shows one word-by-word read-along item: the host IRCDubWordActivity supplies the item for the
 * index stored in the arguments, and the fragment shows its image and sentence. lazyLoad and
 * setScoreData read num and wordActivity, which initView sets, so initView must run before them.
 * setScoreData later replaces the plain sentence with a scored, coloured version.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.DubShowVoiceBean
import com.cyveto.kotlin.samples.bean.RvdPicBooksWordInfoBean
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.IRCDubWordActivity
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.StringColorUtil
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

/**
 *  [description]  逐字跟读
 */

class RvdDubWordFragment : BaseFragment() {

    val KEY_Fragment = "key_data"

    private var wordActivity: IRCDubWordActivity? = null
    private var num: Int = 0
    private var bean: RvdPicBooksWordInfoBean.ListBean? = null

    /**
     * Builds a new fragment that carries the index under KEY_Fragment. initView reads the index
     * back and casts it to Int, so a fragment made without this method fails there.
     */
    fun getInstance(num: Int): RvdDubWordFragment {
        var fragment = RvdDubWordFragment()
        var bundle = Bundle()
        bundle.putInt(KEY_Fragment, num!!)
        fragment.arguments = bundle
        return fragment
    }

    @SuppressLint("CutPasteId", "NotifyDataSetChanged")
    override fun initView(view: View) {
        wordActivity = activity as IRCDubWordActivity
        this.num = arguments?.get(KEY_Fragment) as Int
        bean = wordActivity?.getImageUrl(num)

        ImageUtil.loadNotPlace(activity, requireView().findViewById<QMUIRadiusImageView>(R.id.imv_content), bean?.words_imageurl)

        // Newlines are removed so the sentence reads as one line, e.g. "good\nmorning" becomes
        // "goodmorning". A null item or sentence throws here.
        requireView().findViewById<TextView>(R.id.tv_word)!!.text = bean?.words_sentence!!.replace("\n", "")

    }

    override fun lazyLoad() {
        // The stored index is zero-based, so index 0 shows as "1" next to "/" and the host's
        // total.
        requireView().findViewById<TextView>(R.id.tv_current)!!.text = (num + 1).toString()
        requireView().findViewById<TextView>(R.id.tv_total)!!.text = "/" + wordActivity?.totals.toString()
    }


    fun setScoreData(bean: DubShowVoiceBean) {

        requireView().findViewById<TextView>(R.id.tv_word)?.let {
            // The whole text is replaced by the coloured result, built from the score bean and
            // three colour resources passed in this order.
            it.text = StringColorUtil(wordActivity).setColorByVoice(
                bean,
                R.color.Color_61B12D,
                R.color.Color_8B533,
                R.color.RedF20544
            ).result
        }


    }


    override fun attachLayoutRes(): Int {
        return R.layout.fragment_rvd_dub_word
    }
}
