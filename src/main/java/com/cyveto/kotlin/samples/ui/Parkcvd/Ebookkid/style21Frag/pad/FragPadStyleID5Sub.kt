/*
 * Shows one choose-the-picture question from a single list item, with two or three tappable image
 * options, a tip line, an answer counter and a replayable spoken prompt. newInstance stores the
 * item in the arguments under "data", and the inherited data property is read from then on.
 * initView runs first: it hands views to inherited fields and wires taps to checkResult and
 * playAudio. fragmentShow then fills text and images and starts the prompt audio. standAudioEnd,
 * reached through the listener that onRegister returns, switches the start icon back when audio
 * stops.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.pad

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.KidBookGameBean
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base.ChooseSubBaseFrag
import com.cyveto.kotlin.samples.utils.CommonUtils
import com.cyveto.kotlin.samples.utils.FragLifeListener
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.UiUtils
import com.makeramen.roundedimageview.RoundedImageView
import org.jetbrains.anko.setTextColorResource

class FragPadStyleID5Sub : ChooseSubBaseFrag(), FragLifeListener.ICustomLifeListener {

    companion object {
        /**
         * The list item must be Serializable because it travels through the Bundle under the key
         * "data".
         */
        fun newInstance(data: KidBookGameBean.ListBean): FragPadStyleID5Sub {
            val bundle = Bundle()
            bundle.putSerializable("data", data)
            val fragment = FragPadStyleID5Sub()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun attachLayoutRes(): Int = R.layout.frag_kid_happy_id_5_sub_pad_layout

    override fun lazyLoad() {

    }

    override fun initView(view: View) {
        // The inherited start icon, the three outer images, the three wx views and the inner
        // layouts are all set here, before any tap can reach checkResult or playAudio.
        startImg = requireView().findViewById(R.id.start_img)
        setResource(requireView().findViewById(R.id.out_img_1)
            ,requireView().findViewById(R.id.out_img_2)
            ,requireView().findViewById(R.id.out_img_3)
            ,requireView().findViewById(R.id.wx_1)
            ,requireView().findViewById(R.id.wx_2)
            ,requireView().findViewById(R.id.wx_3)
        )

        img1InnerLayout = requireView().findViewById(R.id.img_1_inner_layout)
        img2InnerLayout = requireView().findViewById(R.id.img_2_inner_layout)
        img3InnerLayout = requireView().findViewById(R.id.img_3_inner_layout)

        var start: ImageView = requireView().findViewById(R.id.start_img)
        start.setSingleClickListener {
            // Level 0 marks the prompt as playing, and standAudioEnd sets level 1 again when the
            // audio ends.
            requireView().findViewById<ImageView>(R.id.start_img).drawable.level = 0
            playAudio(data?.medias_remarkaudio)
        }

        val img1: RoundedImageView = requireView().findViewById(R.id.img_index_1)
        img1.setSingleClickListener {
            // Option indexes are zero-based: 0, 1 and 2 match img_index_1 to img_index_3.
            checkResult(0)
        }
        val img2: RoundedImageView = requireView().findViewById(R.id.img_index_2)
        img2.setSingleClickListener {
            checkResult(1)
        }
        val img3: RoundedImageView = requireView().findViewById(R.id.img_index_3)
        img3.setSingleClickListener {
            checkResult(2)
        }
        val screenWidth = UiUtils.getScreenWidth(context)
        var params: ConstraintLayout.LayoutParams =
            requireView().findViewById<LinearLayout>(R.id.tip_layout).layoutParams as ConstraintLayout.LayoutParams
        // The tip box may grow to at most 85% of the screen width, so a 1280 px wide screen gives
        // a limit of 1088 px.
        params.matchConstraintMaxWidth = (screenWidth * 0.85).toInt()
        requireView().findViewById<LinearLayout>(R.id.tip_layout).layoutParams = params

        // The third option shows only when there are three or more options. When option is null,
        // its visibility is left as the layout set it.
        data?.option?.size?.let {
            if (it > 2) {
                requireView().findViewById<ConstraintLayout>(R.id.img_3_layout).visibility =
                    View.VISIBLE
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.img_3_layout).visibility =
                    View.GONE
            }
        }
    }

    override fun fragmentShow() {
        // Without data there is nothing to show, and the audio is not started.
        if (data == null) {
            return
        }
        requireView().findViewById<TextView>(R.id.title_txt).text = data?.medias_remark
        var answer = data?.medias_answer
        requireView().findViewById<TextView>(R.id.tv_tip).text = data?.medias_introduc
        if (!CommonUtils.isSchool()) {
            requireView().findViewById<TextView>(R.id.tv_tip).setTextColorResource(R.color.Color_F0854C)
        }
        if (!answer.isNullOrEmpty()) {
            // The answer holds one or more parts split by "|". For example, "a|b" gives two parts,
            // the counter reads "0/2" and totalOptionCount becomes 2.
            val split: List<String> = answer.split("|")
            if (split.size > 1) {
                requireView().findViewById<TextView>(R.id.option_value_txt).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.option_value_txt).text =
                    "0/" + split.size
                totalOptionCount = split.size
                optionProgressView = requireView().findViewById(R.id.option_value_txt)
            } else {
                requireView().findViewById<TextView>(R.id.option_value_txt).visibility = View.GONE
            }
        }
        data?.run {
            val optionA = medias_optionA
            val optionB = medias_optionB
            val optionC = medias_optionC
            // All three images are bound even when the third option's layout is hidden.
            ImageUtil.simpleBindImg(context,requireView().findViewById(R.id.img_index_1), optionA)
            ImageUtil.simpleBindImg(context,requireView().findViewById(R.id.img_index_2), optionB)
            ImageUtil.simpleBindImg(context,requireView().findViewById(R.id.img_index_3), optionC)
            playAudio(medias_remarkaudio)
        }

    }

    /**
     * Registers this fragment so that it receives lifecycle callbacks such as standAudioEnd.
     */
    override fun onRegister(): FragLifeListener.ICustomLifeListener = this

    override fun standAudioEnd() {
        // requireView throws once the view is gone, so audio that ends after the view is torn down
        // only logs the error.
        try {
            requireView().findViewById<ImageView>(R.id.start_img).drawable.level = 1
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
