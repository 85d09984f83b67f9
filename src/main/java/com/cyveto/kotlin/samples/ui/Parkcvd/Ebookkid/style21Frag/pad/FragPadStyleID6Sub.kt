/*
 * Drives one pad-layout picture-choice page: `newInstance` stores a `KidBookGameBean.ListBean`
 * under the "data" argument key, and the page's content comes from `data`. `initView` passes the
 * option views to the base class and wires taps, with option taps going to `checkResult`.
 * `fragmentShow` fills the texts and images and starts the remark audio. `standAudioEnd` restores
 * the start icon when that audio finishes.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.pad

import android.os.Bundle
import android.text.TextUtils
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

import kotlinx.android.synthetic.main.frag_kid_happy_id_6_sub_pad_layout.view.*

import org.jetbrains.anko.textColorResource

class FragPadStyleID6Sub : ChooseSubBaseFrag() , FragLifeListener.ICustomLifeListener {
    override fun attachLayoutRes(): Int = R.layout.frag_kid_happy_id_6_sub_pad_layout

    companion object {
        /**
         * `putSerializable` requires the bean to be `Serializable`.
         */
        fun newInstance(data: KidBookGameBean.ListBean): FragPadStyleID6Sub {
            val fragment = FragPadStyleID6Sub()
            val bundle = Bundle()
            bundle.putSerializable("data", data)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun lazyLoad() {
    }

    override fun initView(view: View) {
        // The three outer images and three wx views are passed in slot order 2, 3, 4, matching the
        // inner layouts and the indices given to `checkResult` below.
        startImg = requireView().start_img
        setResource(
            requireView().out_img_2,
            requireView().out_img_3,
            requireView().out_img_4,
            requireView().wx_2,
            requireView().wx_3,
            requireView().wx_4
        )
        img1InnerLayout = requireView().img_2_inner_layout
        img2InnerLayout = requireView().img_3_inner_layout
        img3InnerLayout = requireView().img_4_inner_layout

       // Level 0 marks the icon as playing; `standAudioEnd` sets it back to 1.
       requireView().start_img.setSingleClickListener {
          requireView().start_img.drawable.level = 0
          playAudio(data?.medias_remarkaudio)
       }

        // Indices 0, 1 and 2 correspond to `img_index_2`, `img_index_3` and `img_index_4`, which
        // show `medias_optionA`, `medias_optionB` and `medias_optionC`.
        requireView().img_index_2.setSingleClickListener {
            checkResult(0)
        }
        requireView().img_index_3.setSingleClickListener {
            checkResult(1)
        }
        requireView().img_index_4.setSingleClickListener {
            checkResult(2)
        }

        // `img_index_1` holds the question picture (`medias_img`), which opens enlarged in a
        // dialog.
        requireView().img_index_1.setSingleClickListener {
            if (canShow) {
                EbookShowImgDialog(imgDialogPath).show(parentFragmentManager,"img_index_1")
            }
        }

        // limit the tip width to 85% of the screen
        val screenWidth = UiUtils.getScreenWidth(context)
        val layoutParams = requireView().tip_layout.layoutParams as ConstraintLayout.LayoutParams
        // For example, a 1080 px wide screen gives a maximum tip width of 918 px.
        layoutParams.matchConstraintMaxWidth = (screenWidth * 0.85).toInt()
        requireView().tip_layout.layoutParams = layoutParams
    }

    /**
     * Gates the enlarged-picture dialog opened from `img_index_1`.
     */
    var canShow = true

    override fun onRegister(): FragLifeListener.ICustomLifeListener {
        return this
    }

    override fun fragmentShow() {
        // Without a bean, the page keeps whatever the layout already shows.
        if (data == null) return
        requireView().title_txt.text = data?.medias_remark
         var answer = data?.medias_answer
        requireView().tv_tip_6.text = data?.medias_introduc
        if (!CommonUtils.isSchool()){
            requireView().tv_tip_6.textColorResource = R.color.Color_F0854C
        }
        if (!answer.isNullOrEmpty()) {
            // For example, "a|b|c" gives three parts, so the counter reads "0/3" and
            // `totalOptionCount` is 3. A single answer hides the counter. A null or empty answer
            // leaves the counter's visibility untouched.
            val split = answer.split("|")
            if (split.size > 1) {
                requireView().option_value_txt.visibility = View.VISIBLE
                requireView().option_value_txt.text = "0/${split.size}"
                totalOptionCount = split.size
                optionProgressView = requireView().option_value_txt
            } else {
                requireView().option_value_txt.visibility = View.GONE
            }
        }

        data?.let {
            val optionA = it.medias_optionA
            val optionB = it.medias_optionB
            // The field names and the slots differ: `medias_img` fills slot 1, and
            // `medias_optionC` fills slot 4.
            val optionC = it.medias_img
            val optionD = it.medias_optionC
            ImageUtil.simpleBindImg(context, requireView().img_index_1, optionC)
            ImageUtil.simpleBindImg(context, requireView().img_index_2, optionA)
            ImageUtil.simpleBindImg(context, requireView().img_index_3, optionB)
            // With no fourth option, its slot and its wx view are hidden, leaving three choices.
            if (TextUtils.isEmpty(optionD)) {
                requireView().img_4_inner_layout.visibility = View.GONE
                requireView().wx_4.visibility = View.GONE
            } else {
                ImageUtil.simpleBindImg(context, requireView().img_index_4, optionD)
            }
            // Falls back to an empty path when `medias_img` is null.
            imgDialogPath = data?.medias_img ?: ""
            playAudio(it.medias_remarkaudio)
        }
    }

    override fun standAudioEnd() {
         requireView().start_img.drawable.level = 1
    }
}
