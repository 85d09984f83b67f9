/*
 * Shows one question page of a picture-choice exercise in the pad layout: a large image, up to
 * three answer images, a tip text and a remark audio. initView hands the views to the base class
 * and wires the taps, so it must run before fragmentShow uses them. fragmentShow fills the texts,
 * counts the "|"-separated answers for the progress label, binds the images and plays the audio.
 * Taps on answer images go to checkResult with a zero-based index, and the play button's drawable
 * level switches between 0 and 1 around audio playback.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.pad

import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.KidBookGameBean
import com.cyveto.kotlin.samples.dialog.EbookShowImgDialog
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base.ChooseSubBaseFrag
import com.cyveto.kotlin.samples.utils.CommonUtils
import com.cyveto.kotlin.samples.utils.FragLifeListener
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.UiUtils

import kotlinx.android.synthetic.main.frag_kid_happy_id_7_sub_pad_layout.*

import org.jetbrains.anko.textColorResource

/**
 * Description:21 主题 7 -- pad 版本
 */
class FragPadStyleID7Sub : ChooseSubBaseFrag(), FragLifeListener.ICustomLifeListener {

    /**
     * Checked before opening the enlarged-image dialog; while false, taps on the large image do
     * nothing.
     */
    var canShow = true

    companion object {
        /**
         * Stores the bean under the "data" key of the fragment arguments.
         */
        fun newInstance(data: KidBookGameBean.ListBean): FragPadStyleID7Sub {
            val frag = FragPadStyleID7Sub()
            val args = Bundle()
            args.putSerializable("data", data)
            frag.arguments = args
            return frag
        }
    }

    override fun initView(view: View) {
        //找到需要随教材样式变化的播放 view 和特效 view
        startImg = start_img
        // Passes the three outer images and the three wx views to the base class in slot order 1
        // to 3.
        setResource(out_img_1, out_img_2,  out_img_3 , wx_1, wx_2,  wx_3)
        img1InnerLayout = img_1_inner_layout
        img2InnerLayout = img_2_inner_layout
        img3InnerLayout = img_3_inner_layout

        start_img.setSingleClickListener {
            // Level 0 is set when the remark audio is replayed; standAudioEnd restores level 1.
            start_img.drawable.level = 0
            playAudio(data?.medias_remarkaudio)
        }
        //处理答案的点击
        img_index_1.setSingleClickListener { checkResult(0) }
        img_index_2.setSingleClickListener { checkResult(1) }
        img_index_3.setSingleClickListener { checkResult(2) }
        //图片放大
        img_index_0.setSingleClickListener {
            if (canShow) {
                EbookShowImgDialog(imgDialogPath)
                    .show(parentFragmentManager, "img_index_1")
            }
        }

        //tip 的最大宽度为屏幕宽度的85%
        val maxWidth = UiUtils.getScreenWidth(context) * 0.85
        // For example, on a 1200 px wide screen the tip is capped at 1020 px.
        val layoutParams = tip_layout.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.matchConstraintMaxWidth = maxWidth.toInt()
        tip_layout.layoutParams = layoutParams
    }

    /**
     * Registers this fragment as its own custom lifecycle listener.
     */
    override fun onRegister(): FragLifeListener.ICustomLifeListener? {
        return this
    }

    override fun fragmentShow() {
        // Without data, no view on the page is filled.
        if (data == null) return
        title_txt.text = data?.medias_remark
        val answer: String? = data?.medias_answer
        tv_tip_7.text = data?.medias_introduc
        // Outside school mode, the tip text uses the Color_F0854C resource.
        if(!CommonUtils.isSchool()){
            tv_tip_7.textColorResource = R.color.Color_F0854C
        }
        if (!answer.isNullOrEmpty()) {
            val answerArr = answer.split("|")
            // For example, "a|b|c" splits into three parts, so the label shows "0/3" and
            // totalOptionCount is 3. A single answer hides the label and leaves the count unset.
            if (answerArr.size>1){
                option_value_txt.visibility = View.VISIBLE
                option_value_txt.text = "0/" + answerArr.size
                totalOptionCount = answerArr.size
                optionProgressView = option_value_txt
            }else{
                option_value_txt.visibility = View.GONE
            }

        }

        //加载大图
        ImageUtil.simpleBindImg(context , img_index_0 ,data?. medias_img)
        //暂存大图地址
        imgDialogPath = data?.medias_img ?: ""


        data?.option?.apply {

            //加载小图
            if (size >= 3) {
                // With more than three options, only the first three are shown.
                img_3_layout.visibility = View.VISIBLE
                //3 个选项
                val ansData1 = get(0)
                val ansData2 = get(1)
                val ansData3 = get(2)
                ImageUtil.simpleBindImg(context ,img_index_1 ,ansData1.exeranswers_option)
                ImageUtil.simpleBindImg(context ,img_index_2 ,ansData2.exeranswers_option)
                ImageUtil.simpleBindImg(context ,img_index_3 ,ansData3.exeranswers_option)
            } else {
                // With fewer than three options the third slot is hidden, and a missing option
                // leaves its image unbound.
                img_3_layout.visibility = View.GONE
                //2 个选项
                val ansData1 = getOrNull(0)
                val ansData2 = getOrNull(1)
                if (ansData1 != null) ImageUtil.simpleBindImg(context ,img_index_1 ,ansData1.exeranswers_option)
                if (ansData2 != null) ImageUtil.simpleBindImg(context ,img_index_2 ,ansData2.exeranswers_option)
            }
        }
        // The remark audio starts each time the page is shown, without a tap.
        playAudio(data?.medias_remarkaudio)

    }

    override fun standAudioEnd() {
        // Returns the play button to its idle drawable level once the audio has finished.
        start_img.drawable.level = 1
    }

    override fun attachLayoutRes(): Int = R.layout.frag_kid_happy_id_7_sub_pad_layout

    /**
     * Nothing is loaded lazily, because all content is filled in fragmentShow.
     */
    override fun lazyLoad() = Unit
}
