/*
 * Shows one page of a voice exercise inside RvdNewVoiceActivity. initView reads the page index
 * from the arguments, takes the page bean from the host, and loads the word picture and sentence
 * right away, while lazyLoad does nothing. The play button only calls back into the host's
 * playClick. The host can drive the fragment through clickPlay, the bubble methods, setScoreData,
 * setWordRed and setReplay. The bubble methods share the lottiePlay view found in initView, so
 * they need initView to have run first.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.fragment

import android.os.Bundle
import android.view.View

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.DubShowVoiceBean
import com.cyveto.kotlin.samples.bean.RvdBookVoiceBean
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.RvdNewVoiceActivity
import com.cyveto.kotlin.samples.utils.StringColorUtil
import com.cyveto.kotlin.samples.utils.TextFormatUtils
import kotlinx.android.synthetic.main.fragment_rvd_voice.*

/**
 * 新绘本读书
 */
class RvdVoiceFragment : BaseFragment() {

    private val KEY_INDEX = "KEY_INDEX"
    private val KEY_TOTAL = "KEY_TOTAL"

    private var totalPageCount = 0
    private var currentPageNum = 0
    // Becomes true after the first setScoreData call; this fragment never sets it back to false.
    var isShowYzs = false
    private var parentActivity: RvdNewVoiceActivity? = null

    private var lottiePlay: LottieAnimationView? = null

    private var bean: RvdBookVoiceBean.ListBean? = null
    fun getInstance(index: Int, total: Int): RvdVoiceFragment {
        val bundle = Bundle()
        bundle.putInt(KEY_INDEX, index)
        bundle.putInt(KEY_TOTAL, total)
        val fragment = RvdVoiceFragment()
        fragment.arguments = bundle
        return fragment
    }

    // Tablets get fragment_rvd_voice and other devices get fragment_rvd_voice_phone. Every view
    // accessed below must exist in both layouts.
    override fun attachLayoutRes(): Int = if (App.isPad()) R.layout.fragment_rvd_voice else R.layout.fragment_rvd_voice_phone

    override fun initView(view: View) {
        parentActivity = activity as RvdNewVoiceActivity
        currentPageNum = arguments?.get(KEY_INDEX) as Int
        totalPageCount = arguments?.get(KEY_TOTAL) as Int
        bean = parentActivity?.getImageUrl(currentPageNum)
        lottiePlay = view.findViewById(com.kidcastle.kidapp.plus.R.id.lottie_play)

        // The picture and sentence load here rather than in lazyLoad, so they appear as soon as
        // the view exists. A null bean, URL or sentence throws at !!.
        Glide.with(this)
                .load(TextFormatUtils.getUrlToLocal(requireContext(), bean?.words_imageurl!!))
                .into(imv_pic)

        tv_bottom_content.text = TextFormatUtils.getTextReplace(bean?.words_sentence!!)

        // A click only forwards to the host's playClick; clickPlay triggers the same path from
        // code.
        imv_play.setSingleClickListener {
            parentActivity!!.playClick()
        }
    }

    //关闭气泡
    fun stopPlayLottie() {
        // Hides the bubble only while it is animating, so an idle bubble keeps its visibility.
        // lottiePlay must be non-null here.
        if (lottiePlay!!.isAnimating) {
            lottiePlay?.cancelAnimation()
            lottiePlay?.visibility = View.GONE
        }
    }

    //开启气泡
    fun startPlayLottie() {
        lottiePlay?.visibility = View.VISIBLE
        lottiePlay?.playAnimation()
    }

    //是否正在播放气泡
    fun isPlayLottie(): Boolean {
        // Also acts as a stop: a running bubble is cancelled and hidden and the call returns true,
        // while an idle one is left untouched and the call returns false.
        if (lottiePlay!!.isAnimating) {
            lottiePlay?.cancelAnimation()
            lottiePlay?.visibility = View.GONE
            return true
        }
        return false
    }

    fun clickPlay() {
        imv_play.performClick()
    }

    fun playVideo() {}

    override fun lazyLoad() {}

    //语音评分后将句子变色
    fun setScoreData(bean: DubShowVoiceBean) {
        tv_bottom_content.text = StringColorUtil(activity)
                .setColorByVoice(bean, R.color.Color_61B12D, R.color.Color_8B533, R.color.RedF20544).result
        if (!isShowYzs) {
            isShowYzs = true
        }
    }

    //读完一句，句子标亮
    fun setWordRed(txt: String, start: Int, end: Int) {
        // Checks the range end against the text length. With a 10-character txt, an end of 10 is
        // colored, while an end of 11 leaves the text unchanged.
        if (txt.length > end - 1) {
            tv_bottom_content.text = StringColorUtil(activity)
                    .fillColorByIndex(txt, start, end, R.color.Red)
                    .result
        }
    }

    //恢复单词的展示
    fun setReplay() {
        // Restores the cleaned sentence from the bean, which drops any coloring from setScoreData
        // or setWordRed.
        tv_bottom_content.text = TextFormatUtils.getTextReplace(bean?.words_sentence!!)
    }
}
