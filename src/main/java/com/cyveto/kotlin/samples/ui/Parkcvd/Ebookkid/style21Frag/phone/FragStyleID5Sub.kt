/*
 * Shows one question page of a picture-book choice game: a title, a tip, two or three image
 * options and a start button that replays the narration. initView hands the views to the base
 * class and wires debounced clicks. fragmentShow is the show callback of the listener that
 * onRegister returns as this; it fills the text, the answer counter and the option images from the
 * "data" argument, then starts narration. A start click sets the button drawable to level 0, and
 * standAudioEnd sets it back to level 1 once the audio ends.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.phone

import android.os.Bundle
import android.view.View
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.KidBookGameBean
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base.ChooseSubBaseFrag
import com.cyveto.kotlin.samples.utils.CommonUtils
import com.cyveto.kotlin.samples.utils.FragLifeListener
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.UiUtils
import kotlinx.android.synthetic.main.frag_kid_happy_id_5_sub_layout.*
import org.jetbrains.anko.setTextColorResource

/**
 * 绘本样式21的碎片
 */
class FragStyleID5Sub : ChooseSubBaseFrag(), FragLifeListener.ICustomLifeListener {

    companion object {
        /**
         * Packs the question item into the arguments under "data", so it is kept if the fragment
         * is recreated; putSerializable needs the item to be Serializable.
         */
        fun newInstance(data: KidBookGameBean.ListBean): FragStyleID5Sub {
            val frag = FragStyleID5Sub()
            val args = Bundle()
            args.putSerializable("data", data)
            frag.arguments = args
            return frag
        }
    }

    override fun attachLayoutRes(): Int = R.layout.frag_kid_happy_id_5_sub_layout

    override fun lazyLoad() {

    }

    override fun initView(view: View) {
        // Hands the views to the base class fields before any click listener below can fire.
        startImg = start_img
        setResource(out_img_1,
            out_img_2,
            out_img_3,
            wx_1,
            wx_2,
            wx_3
        )
        img1InnerLayout = img_1_inner_layout
        img2InnerLayout = img_2_inner_layout
        img3InnerLayout = img_3_inner_layout

        start_img.setOnClickListener {
            //防抖设置
            val currentTimeMillis = System.currentTimeMillis()
            // A click counts only if more than 1000 ms have passed since the last accepted one:
            // with the last at 4500, a click at 5000 (500 ms) is dropped and one at 6200 (1700 ms)
            // is taken and stored. A Checkable view skips this check.
            if (currentTimeMillis - start_img.getLastClickTime() > 1000 || start_img is Checkable) {
                start_img.setLastClickTime(currentTimeMillis)
                start_img.drawable.level = 0
                playAudio(data?.medias_remarkaudio)
            }
        }

        img_index_1.setOnClickListener {
            //防抖设置
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - img_index_1.getLastClickTime() > 1000 || img_index_1 is Checkable) {
                img_index_1.setLastClickTime(currentTimeMillis)
                // Indexes 0 to 2 match options A to C, which fragmentShow binds to these three
                // slots.
                checkResult(0)
            }
        }

        img_index_2.setOnClickListener {
            //防抖设置
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - img_index_2.getLastClickTime() > 1000 || img_index_2 is Checkable) {
                img_index_2.setLastClickTime(currentTimeMillis)
                checkResult(1)
            }
        }

        img_index_3.setOnClickListener {
            //防抖设置
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - img_index_3.getLastClickTime() > 1000 || img_index_3 is Checkable) {
                img_index_3.setLastClickTime(currentTimeMillis)
                checkResult(2)
            }
        }

        val baseWidth = UiUtils.getScreenWidth(context)
        val layoutParams = tip_layout.layoutParams as ConstraintLayout.LayoutParams
        // Caps the tip at 85% of screen width: on a 1080 px screen that is 918 px.
        layoutParams.matchConstraintMaxWidth = (baseWidth * 0.85).toInt()
        tip_layout.layoutParams = layoutParams

        // When option is null, the third slot keeps its layout visibility. Otherwise a size of 3
        // shows it and a size of 2 hides it.
        data?.option?.size?.let {
            if (it > 2) {
                img_3_layout.visibility = View.VISIBLE
            } else {
                img_3_layout.visibility = View.GONE
            }
        }
    }

    override fun onRegister(): FragLifeListener.ICustomLifeListener? = this

    override fun fragmentShow() {
        data ?: return
        title_txt.text = data?.medias_remark
        tv_tip.text = data?.medias_introduc
        //非学校模式时修改提示文字颜色
        if (!CommonUtils.isSchool()) {
            tv_tip.setTextColorResource(R.color.Color_F0854C)
        }

        data?.let {
            val medias_answer = it.medias_answer
            if (medias_answer.isNullOrEmpty()) return@let
            // Several correct answers are joined by "|": "a|b" gives 2, which shows "0/2" and
            // passes the count and the text view to the base class. A single answer hides the
            // counter. A null or empty answer leaves the counter's visibility as it was.
            val true_values_arr = medias_answer.split("|")
            if (true_values_arr.size > 1) {
                option_value_txt.visibility = View.VISIBLE
                option_value_txt.text = "0/${true_values_arr.size}"
                totalOptionCount = true_values_arr.size
                optionProgressView = option_value_txt
            } else {
                option_value_txt.visibility = View.GONE
            }
        }

        data?.let {
            val medias_optionA = it.medias_optionA
            val medias_optionB = it.medias_optionB
            val medias_optionC = it.medias_optionC
            // All three images are bound even when the third slot is hidden.
            ImageUtil.simpleBindImg(context, img_index_1, medias_optionA)
            ImageUtil.simpleBindImg(context, img_index_2, medias_optionB)
            ImageUtil.simpleBindImg(context, img_index_3, medias_optionC)
            //播放朗读介绍
            playAudio(it.medias_remarkaudio)
        }
    }

    override fun standAudioEnd() {
        //将开始按钮图片切换到level 1
        try {
            // Runs after playback, when the view or its drawable may be gone, so a failure is only
            // logged.
            start_img.drawable.level = 1
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
