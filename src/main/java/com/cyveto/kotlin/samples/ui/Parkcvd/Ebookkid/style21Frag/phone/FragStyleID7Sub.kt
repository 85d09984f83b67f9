/*
 * A picture-choice exercise screen. newInstance packs one exercise bean into the fragment
 * arguments. initView wires the start button, the question image and three option images to
 * inherited audio, answer-check and dialog logic. Each time fragmentShow runs, it fills the prompt
 * texts, the answer counter, the question image and up to three option images, then plays the
 * remark audio. onRegister hands this fragment to the custom life listener. standAudioEnd sets the
 * start icon's drawable level back to 1.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.phone

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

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
import com.makeramen.roundedimageview.RoundedImageView

import org.jetbrains.anko.textColorResource

class FragStyleID7Sub : ChooseSubBaseFrag(), FragLifeListener.ICustomLifeListener {
    companion object {
        /**
         * The bean goes into the arguments under the key "data" through putSerializable, so it
         * must be Serializable to survive fragment recreation.
         */
        fun newInstance(data: KidBookGameBean.ListBean): FragStyleID7Sub {
            val frag = FragStyleID7Sub()
            Bundle().apply {
                putSerializable("data", data)
                frag.arguments = this
            }
            return frag
        }
    }

    override fun initView(view: View) {
        // startImg and the three outer/wx image pairs are handed to inherited state here, before
        // any click listener below can run checkResult.
        startImg = requireView().findViewById(R.id.start_img)
        setResource(
            requireView().findViewById<ImageView>(R.id.out_img_1),
            requireView().findViewById<ImageView>(R.id.out_img_2),
            requireView().findViewById<ImageView>(R.id.out_img_3),
            requireView().findViewById<ImageView>(R.id.wx_1),
            requireView().findViewById<ImageView>(R.id.wx_2),
            requireView().findViewById<ImageView>(R.id.wx_3)
        )
        img1InnerLayout = requireView().findViewById(R.id.img_1_inner_layout)
        img2InnerLayout = requireView().findViewById(R.id.img_2_inner_layout)
        img3InnerLayout = requireView().findViewById(R.id.img_3_inner_layout)
        // Tapping start switches the icon's drawable to level 0 and replays the remark audio;
        // standAudioEnd later switches it back to level 1.
        requireView().findViewById<ImageView>(R.id.start_img).run {
            setSingleClickListener {
                val start = this@FragStyleID7Sub.requireView().findViewById<ImageView>(R.id.start_img)
                start.drawable.level = 0
                playAudio(data?.medias_remarkaudio)
            }
        }
        // The indexes 0, 1 and 2 passed to checkResult match option positions 0, 1 and 2, which
        // fragmentShow binds to img_index_1, img_index_2 and img_index_3.
        requireView().findViewById<RoundedImageView>(R.id.img_index_1).run {
            setSingleClickListener {
                checkResult(0)
            }
        }
        requireView().findViewById<RoundedImageView>(R.id.img_index_2).run {
            setSingleClickListener {
                checkResult(1)
            }
        }
        requireView().findViewById<RoundedImageView>(R.id.img_index_3).run {
            setSingleClickListener {
                checkResult(2)
            }
        }
        // The question image opens the enlarged-image dialog only while canShow is true, using the
        // path that fragmentShow stores in imgDialogPath. That path is an empty string when the
        // bean has no image.
        requireView().findViewById<RoundedImageView>(R.id.img_index_0).run {
            setSingleClickListener {
                if (canShow) {
                    val dialog = EbookShowImgDialog(imgDialogPath)
                    dialog.show(parentFragmentManager, "img_index_1")
                }
            }
        }
        // Limit the tip layout to 85% of the screen width
        val screenWidth = UiUtils.getScreenWidth(context);
        // matchConstraintMaxWidth caps the width only when the view is sized by its constraints.
        // For example, a screen 1080 px wide gives a cap of 918 px.
        val params = requireView().findViewById<LinearLayout>(R.id.tip_layout).layoutParams as ConstraintLayout.LayoutParams
        params.matchConstraintMaxWidth = (screenWidth * 0.85).toInt()
        requireView().findViewById<LinearLayout>(R.id.tip_layout).layoutParams = params
    }

    override fun onRegister(): FragLifeListener.ICustomLifeListener {
        return this
    }

    override fun lazyLoad() {

    }

    /**
     * Restores level 1 on the start icon, the counterpart of the level 0 set when the icon is
     * tapped.
     */
    override fun standAudioEnd() {
        requireView().findViewById<ImageView>(R.id.start_img).apply {
            drawable.setLevel(1)
        }
    }

    /**
     * Gates the enlarged-image dialog on the question image.
     */
    var canShow = true

    override fun attachLayoutRes(): Int {
        return R.layout.frag_kid_happy_id_7_sub_layout
    }

    override fun fragmentShow() {
        // Without a bean, the screen keeps its layout defaults and no audio plays.
        if (data == null) return

        requireView().findViewById<TextView>(R.id.introduce_txt).text = data?.medias_remark
        requireView().findViewById<TextView>(R.id.tv_tip).apply {
            text = data?.medias_introduc
        }
        // Outside school mode the tip text turns orange; otherwise it keeps the colour from the
        // layout.
        if (!CommonUtils.isSchool()) {
            requireView().findViewById<TextView>(R.id.tv_tip).textColorResource = R.color.Color_F0854C
        }

        // The counter appears only when medias_answer splits on "|" into more than one part. For
        // example, "a|b|c" gives 3 parts, so the counter shows "0/3" and totalOptionCount becomes
        // 3. A single answer hides the counter. A null or empty answer leaves its visibility as
        // the layout set it.
        if (!data?.medias_answer.isNullOrEmpty()) {
            val optionSize = data?.medias_answer?.split("|")
            if (optionSize!=null&&optionSize.size>1) {
                requireView().findViewById<TextView>(R.id.option_value_txt).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.option_value_txt).text = "0/${optionSize.size}"
                totalOptionCount = optionSize.size
                optionProgressView = requireView().findViewById<TextView>(R.id.option_value_txt)
            } else {
                requireView().findViewById<TextView>(R.id.option_value_txt).visibility = View.GONE
            }

        }

        requireView().findViewById<RoundedImageView>(R.id.img_index_0).run {
            ImageUtil.loadNotPlace(this@FragStyleID7Sub.context, this, data?.medias_img)
        }

        imgDialogPath = data?.medias_img ?: ""

        // A null option list binds nothing. With three or more options, the third slot is shown
        // and only the first three are bound. With fewer, the third slot is hidden and whichever
        // of the first two exist are bound.
        data?.let {
            val option = it.option ?: return@let
            when {
                option.size >= 3 -> {
                    requireView().findViewById<ConstraintLayout>(R.id.img_3_layout).visibility = View.VISIBLE
                    val bean_1 = option[0]
                    val bean_2 = option[1]
                    val bean_3 = option[2]
                    ImageUtil.simpleBindImg(context,requireView().findViewById<RoundedImageView>(R.id.img_index_1),bean_1.exeranswers_option)
                    ImageUtil.simpleBindImg(context,requireView().findViewById<RoundedImageView>(R.id.img_index_2),bean_2.exeranswers_option)
                    ImageUtil.simpleBindImg(context,requireView().findViewById<RoundedImageView>(R.id.img_index_3),bean_3.exeranswers_option)
                }
                else -> {
                    requireView().findViewById<ConstraintLayout>(R.id.img_3_layout).visibility = View.GONE
                    val bean_1 = option.getOrNull(0)
                    val bean_2 = option.getOrNull(1)
                    if (bean_1 != null) ImageUtil.simpleBindImg(context,requireView().findViewById<RoundedImageView>(R.id.img_index_1),bean_1.exeranswers_option)
                    if (bean_2 != null) ImageUtil.simpleBindImg(context,requireView().findViewById<RoundedImageView>(R.id.img_index_2),bean_2.exeranswers_option)
                }
            }
        }
        // The remark audio replays on every call to fragmentShow, not only on the first one.
        playAudio(data?.medias_remarkaudio)
    }

}
