/*
 * Shows one page of question type 6: a main picture, up to three option pictures and a tip, all
 * filled from a serialized KidBookGameBean.ListBean stored under the "data" argument. initView
 * finds the views, passes the option views to the base class through setResource and the
 * img_*_inner_layout fields, and wires the taps. The picture taps call checkResult with indexes 0
 * to 2, and the main picture opens a zoom dialog. fragmentShow fills in text and images and plays
 * the remark audio. Because onRegister returns this fragment, it acts as its own custom life
 * listener.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.phone

import android.os.Bundle
import android.text.TextUtils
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
import org.jetbrains.anko.setTextColorResource

/**
 * 类型id: 6
 */
class FragStyleID6Sub : ChooseSubBaseFrag(), FragLifeListener.ICustomLifeListener {
    /**
     * Gates the zoom dialog on the main picture; it starts true, and while it is false taps on
     * img_index_1 do nothing.
     */
    var canShow = true

    companion object {
        /**
         * 新建分页
         * @param data 当前的数据
         */
        fun newInstance(data: KidBookGameBean.ListBean): FragStyleID6Sub {
            val args = Bundle()
            val fragment = FragStyleID6Sub()
            // The "data" key must match the key the base class reads the bean back from.
            args.putSerializable("data", data)
            fragment.arguments = args
            return fragment
        }
    }

    // Looks a view up in this page's layout, as the calls below expect of a fragment.
    private fun <T : View> findViewById(id: Int): T = requireView().findViewById(id)

    override fun initView(view: View) {
        startImg = findViewById(R.id.start_img)
        // The order matters: each outer image pairs with the wx view of the same number, in option
        // order 2, 3, 4.
        setResource(findViewById(R.id.out_img_2), findViewById(R.id.out_img_3), findViewById(R.id.out_img_4),
                findViewById(R.id.wx_2), findViewById(R.id.wx_3), findViewById(R.id.wx_4))
        img1InnerLayout = findViewById(R.id.img_2_inner_layout)
        img2InnerLayout = findViewById(R.id.img_3_inner_layout)
        img3InnerLayout = findViewById(R.id.img_4_inner_layout)

        findViewById<ImageView>(R.id.start_img)!!.setSingleClickListener {
            // Level 0 is set on each tap, and standAudioEnd sets level 1 again when the audio
            // finishes.
            it.drawable.level = 0
            playAudio(data?.medias_remarkaudio)
        }
        findViewById<RoundedImageView>(R.id.img_index_2)!!.setSingleClickListener {
            // Option index 0 is the second picture on the page, so img_index_2 to img_index_4 map
            // to 0 to 2.
            checkResult(0)
        }
        findViewById<RoundedImageView>(R.id.img_index_3)!!.setSingleClickListener {
            checkResult(1)
        }
        findViewById<RoundedImageView>(R.id.img_index_4)!!.setSingleClickListener {
            checkResult(2)
        }
        findViewById<RoundedImageView>(R.id.img_index_1)!!.setSingleClickListener {
            if (canShow) {
                // imgDialogPath is only set in fragmentShow, so a tap before that point passes
                // whatever value the base class holds.
                val dialog = EbookShowImgDialog(imgDialogPath)
                dialog.show(parentFragmentManager, "img_index_1")
            }
        }
        val screenWidth = UiUtils.getScreenWidth(context);
        val tipLayoutParams = findViewById<LinearLayout>(R.id.tip_layout).layoutParams as ConstraintLayout.LayoutParams
        // This caps the tip width at 85% of the screen; on a 1080 px wide screen the cap is 918
        // px.
        tipLayoutParams.matchConstraintMaxWidth = (screenWidth * 0.85).toInt()
        findViewById<LinearLayout>(R.id.tip_layout).layoutParams = tipLayoutParams
    }

    override fun onRegister(): FragLifeListener.ICustomLifeListener {
        return this
    }

    override fun fragmentShow() {
        // With no bean, nothing is bound and no audio plays.
        if (data == null) {
            return
        }
        findViewById<TextView>(R.id.introduce_txt)!!.text =
                data?.medias_remark
        findViewById<TextView>(R.id.tv_tip).text = data?.medias_introduc
        if (!CommonUtils.isSchool()) {
            findViewById<TextView>(R.id.tv_tip).setTextColorResource(R.color.Color_F0854C)
        }
        val options = data?.medias_answer
        if (!options.isNullOrEmpty()) {
            // For example, "A|C" splits into 2 parts, so the counter shows "0/2" and
            // totalOptionCount becomes 2.
            val split = options.split("|")
            if (split.size > 1) {
                findViewById<TextView>(R.id.option_value_txt).visibility = View.VISIBLE
                findViewById<TextView>(R.id.option_value_txt).text = "0/${split.size}"
                totalOptionCount = split.size
                optionProgressView = findViewById(R.id.option_value_txt)
            } else {
                findViewById<TextView>(R.id.option_value_txt).visibility = View.GONE
            }
        }
        data?.let {
            val imgA = it.medias_optionA
            val imgB = it.medias_optionB
            val imgMiddle = it.medias_img
            val imgC = it.medias_optionC
            ImageUtil.simpleBindImg(
                    context,
                    findViewById<RoundedImageView>(R.id.img_index_1),
                    imgMiddle)
            ImageUtil.simpleBindImg(
                    context,
                    findViewById<RoundedImageView>(R.id.img_index_2),
                    imgA)
            ImageUtil.simpleBindImg(
                    context,
                    findViewById<RoundedImageView>(R.id.img_index_3),
                    imgB)
            // The fourth picture is optional; when its path is empty, both its layout and its wx
            // view are hidden.
            if (TextUtils.isEmpty(imgC)) {
                findViewById<ConstraintLayout>(R.id.img_4_inner_layout).visibility = View.GONE
                findViewById<ImageView>(R.id.wx_4).visibility = View.GONE
            } else {
                ImageUtil.simpleBindImg(
                        context,
                        findViewById<RoundedImageView>(R.id.img_index_4),
                        imgC)
            }
            imgDialogPath = data?.medias_img ?: ""

            // The remark audio starts each time the page is shown, and start_img replays the same
            // audio on tap.
            playAudio(it.medias_remarkaudio)
        }

    }

    override fun standAudioEnd() {
        findViewById<ImageView>(R.id.start_img)!!.drawable.level = 1
    }

    override fun attachLayoutRes() = R.layout.frag_kid_happy_id_6_sub_layout

    override fun lazyLoad() {
    }
}
