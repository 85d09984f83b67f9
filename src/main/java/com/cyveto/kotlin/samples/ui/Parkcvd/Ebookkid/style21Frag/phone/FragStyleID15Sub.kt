/*
 * Shows one coloring page of an e-book game. It reads a KidBookGameBean.ListBean from its
 * arguments, fills the scrolling remark text, parses medias_resource into drawing data, and hands
 * the first background image and the stroke steps to an EbookDrawColorView. The draw view reports
 * progress back through optionData, which rewrites the "current/total" counter. Remark audio plays
 * when the page is shown and on each tap of the audio button.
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
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.IPaintCallBack
import com.cyveto.kotlin.samples.utils.FragLifeListener
import com.cyveto.kotlin.samples.widgets.EbookDrawColorView

class FragStyleID15Sub : BaseEbookGameSubFragment(), FragLifeListener.ICustomLifeListener, DrawOptionCallBack {

    /**
     * Set from outside through setPaintCallBack. fragmentShow passes whatever value this holds at
     * that moment to setImgView, so a callback set after the page is shown does not reach the
     * view.
     */
    private var painCallBac: IPaintCallBack? = null

    override fun attachLayoutRes(): Int {
        return R.layout.frag_kid_happy_id_15_sub_layout
    }

    override fun initView(view: View) {
        // Tapping sets the button drawable to level 0 and replays the remark audio; standAudioEnd
        // puts the level back to 1 once playback ends.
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
         * Stores the bean under the key "data"; onCreate reads the same key back, so both must
         * stay in step.
         */
        fun newInstance(data: KidBookGameBean.ListBean): FragStyleID15Sub {
            val fragment = FragStyleID15Sub()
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
            // A missing entry yields null, which makes fragmentShow return before touching any
            // view.
            this.data = bundle.getSerializable("data") as KidBookGameBean.ListBean?
        }
    }

    fun setPaintCallBack(painCallBac: IPaintCallBack) {
        this.painCallBac = painCallBac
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
                // Only the first background image is used; a null or empty list gives null.
                val imgPath = bkg_images?.getOrNull(0)
                val strokesBean = steps
                // Resets the counter to zero out of the stroke count, e.g. five steps give "0/5"
                // and null steps give "0/0".
                setSteps(0, strokesBean?.size ?: 0)
                requireView().findViewById<EbookDrawColorView>(R.id.main_img).setImgView(imgPath, strokesBean, painCallBac)
                requireView().findViewById<EbookDrawColorView>(R.id.main_img).setStyleCallBack(callBack)
                requireView().findViewById<EbookDrawColorView>(R.id.main_img).drawOptionCallBack = this@FragStyleID15Sub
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
     * Called by the draw view with its progress, e.g. index 2 and total 5 show "2/5".
     */
    override fun optionData(index: Int, total: Int) {
        setSteps(index, total)
    }

    private fun setSteps(currentCount: Int, totalCount: Int) {
        requireView().findViewById<TextView>(R.id.option_value_txt).text = "$currentCount/$totalCount"
    }
}
