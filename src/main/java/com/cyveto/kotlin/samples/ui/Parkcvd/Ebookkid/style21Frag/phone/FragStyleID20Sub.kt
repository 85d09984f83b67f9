/*
 * Runs one page of the line-drawing game. onCreate reads a ListBean from the arguments.
 * fragmentShow fills the remark text, parses medias_resource with parserEbookDrawDataBean, and
 * sets up EbookDrawLineView with the background image, line limit, direction, step marks and the
 * parent's callback, then plays the remark audio. The view reports progress through optionData,
 * which writes "current/total". The radio button replays the audio and sets its drawable level to
 * 0, and standAudioEnd sets it back to 1.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.phone

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.KidBookGameBean
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base.BaseEbookGameSubFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.DrawOptionCallBack
import com.cyveto.kotlin.samples.utils.FragLifeListener
import com.cyveto.kotlin.samples.widgets.EbookDrawLineView

/***
 *
 *  描述: 闯关子fragment
 */
class FragStyleID20Sub : BaseEbookGameSubFragment(),
    FragLifeListener.ICustomLifeListener, DrawOptionCallBack {

    companion object {
        fun newInstance(data: KidBookGameBean.ListBean): FragStyleID20Sub {
            return FragStyleID20Sub().apply {
                arguments = Bundle().apply {
                    putSerializable("data", data)
                }
            }
        }
    }

    override fun attachLayoutRes(): Int = R.layout.frag_kid_happy_id_20_sub_layout

    override fun initView(view: View) {
        val radioBtn = requireView().findViewById<ImageView>(R.id.radio_btn)
        //限制1秒内不能连续点击
        radioBtn.setSingleClickListener {
            // Level 0 marks the audio as playing, and standAudioEnd restores level 1 when it
            // finishes.
            requireView().findViewById<ImageView>(R.id.radio_btn).drawable.level = 0
            playAudio(data?.medias_remarkaudio)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The nullable cast leaves data null when the key is absent, and fragmentShow then
            // returns early.
            data = it.getSerializable("data") as KidBookGameBean.ListBean?
        }
    }

    override fun onRegister(): FragLifeListener.ICustomLifeListener {
        return this
    }

    override fun fragmentShow() {
        if (data == null) {
            return
        }
        requireView().findViewById<TextView>(R.id.introduce_txt).text = data?.medias_remark
        // Makes a long remark scroll inside the TextView.
        requireView().findViewById<TextView>(R.id.introduce_txt).movementMethod = ScrollingMovementMethod()
        data?.let { data ->
            val parData = parserEbookDrawDataBean(data.medias_resource)
            if (parData == null) {
                // Because let is inline, this returns from fragmentShow itself, so no audio plays
                // when parsing fails.
                return
            }
            // Yields null when bkg_images is null or empty, and that null is passed to setImgView.
            val imgUrl = parData.bkg_images?.getOrNull(0)
            val stepsList = parData.steps
            // Routes the view's progress reports into optionData.
            requireView().findViewById<EbookDrawLineView>(R.id.main_img).drawOptionCallBack = this
            requireView().findViewById<EbookDrawLineView>(R.id.main_img).setImgView(imgUrl)
            requireView().findViewById<EbookDrawLineView>(R.id.main_img).maxLineCount = data.medias_linenum
            requireView().findViewById<EbookDrawLineView>(R.id.main_img).setTopBottomOptionTag(data.medias_direction)
            requireView().findViewById<EbookDrawLineView>(R.id.main_img).setMarkData(stepsList)
            // callBack was assigned by FragStyleID20.initViewPager, so the view reports completion
            // straight to the parent pager fragment.
            requireView().findViewById<EbookDrawLineView>(R.id.main_img).setStyleCallBack(callBack)
        }
        playAudio(data?.medias_remarkaudio)
    }

    override fun lazyLoad() {
    }

    override fun standAudioEnd() {
        requireView().findViewById<ImageView>(R.id.radio_btn).drawable.level = 1
    }

    override fun optionData(index: Int, total: Int) {
       setSteps(index,total)
    }

    /**
     * For example, optionData(2, 5) shows "2/5".
     */
    private fun setSteps(currentCount: Int, totalCount: Int) {
        requireView().findViewById<TextView>(R.id.option_value_txt).text =
            "${currentCount}/$totalCount"
    }
}
