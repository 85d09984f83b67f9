/*
 * Shows one line-drawing page of an e-book game. It reads a KidBookGameBean.ListBean from its
 * arguments, fills the scrolling remark text, and configures an EbookDrawLineView with the first
 * background image, the maximum line count, the direction tag and the parsed steps as mark data.
 * The view reports progress through optionData, which writes the "current/total" counter; unlike
 * the coloring page, the counter is not reset when the page is shown. Remark audio plays on show
 * and on each tap of the audio button.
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

class FragStyleID16Sub : BaseEbookGameSubFragment(), FragLifeListener.ICustomLifeListener,
    DrawOptionCallBack {

    override fun attachLayoutRes(): Int {
        return R.layout.frag_kid_happy_id_16_sub_layout
    }

    override fun initView(view: View) {
        // Sets the button drawable to level 0 and replays the remark audio; standAudioEnd sets it
        // back to level 1.
        requireView().findViewById<ImageView>(R.id.radio_btn).setSingleClickListener {
            requireView().findViewById<ImageView>(R.id.radio_btn).run {
                drawable.level = 0
            }
            playAudio(data?.medias_remarkaudio)
        }
    }

    override fun lazyLoad() {

    }

    companion object {
        /**
         * The key "data" must match the one read in onCreate.
         */
        fun newInstance(data: KidBookGameBean.ListBean): FragStyleID16Sub {
            val fragment = FragStyleID16Sub()
            val bundle = Bundle()
            bundle.putSerializable("data", data)
            fragment.setArguments(bundle)
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            // Missing arguments leave data null, and fragmentShow then does nothing.
            this.data = bundle.getSerializable("data") as KidBookGameBean.ListBean?
        }
    }

    override fun onRegister(): FragLifeListener.ICustomLifeListener? {
        return this
    }

    override fun fragmentShow() {
        data ?: return
        data?.run {
            requireView().findViewById<TextView>(R.id.introduce_txt).text = medias_remark
            requireView().findViewById<TextView>(R.id.introduce_txt).movementMethod =
                ScrollingMovementMethod()
            // without drawing data the intro audio is not played either
            (parserEbookDrawDataBean(medias_resource) ?: return).run {
                // Only the first background image is used; an empty list gives null.
                val imgPath = bkg_images?.getOrNull(0)
                val strokesBean = steps
                // Routes the view's progress into optionData, the only place option_value_txt is
                // updated in this class.
                requireView().findViewById<EbookDrawLineView>(R.id.main_img).drawOptionCallBack = this@FragStyleID16Sub
                requireView().findViewById<EbookDrawLineView>(R.id.main_img).setImgView(imgPath)

                // medias_linenum and medias_direction are passed exactly as stored in the bean,
                // with no checks here.
                requireView().findViewById<EbookDrawLineView>(R.id.main_img).maxLineCount = medias_linenum
                requireView().findViewById<EbookDrawLineView>(R.id.main_img).setTopBottomOptionTag(medias_direction)

                // steps may be null here; it is passed through without a check.
                requireView().findViewById<EbookDrawLineView>(R.id.main_img).setMarkData(strokesBean)

                requireView().findViewById<EbookDrawLineView>(R.id.main_img).setStyleCallBack(callBack)
            }
        }
        playAudio(data?.medias_remarkaudio)
    }


    override fun standAudioEnd() {
        requireView().findViewById<ImageView>(R.id.radio_btn).run {
            drawable.level = 1
        }
    }

    /**
     * For example, index 1 and total 3 show "1/3".
     */
    override fun optionData(index: Int, total: Int) {
        setSteps(index,total)
    }

    private fun setSteps(currentCount: Int, totalCount: Int) {
        requireView().findViewById<TextView>(R.id.option_value_txt).text = "$currentCount/$totalCount"
    }


}
