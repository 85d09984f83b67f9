/*
 * Shows one page of the game: a scrollable remark text with its audio, and a main_img picture
 * built from medias_resource. main_img receives the first background image, the step marks and the
 * callbacks, and it reports progress back through optionData, which updates the "num/total"
 * counter. radio_btn replays the remark audio. Its drawable level is 0 while the audio plays and
 * returns to 1 in standAudioEnd.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.pad

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.KidBookGameBean
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base.BaseEbookGameSubFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.DrawOptionCallBack
import com.cyveto.kotlin.samples.utils.FragLifeListener
import kotlinx.android.synthetic.main.frag_kid_happy_id_14_sub_pad_layout.*

class FragPadStyleID14Sub : BaseEbookGameSubFragment(), FragLifeListener.ICustomLifeListener,
    DrawOptionCallBack {

    override fun attachLayoutRes(): Int {
        return R.layout.frag_kid_happy_id_14_sub_pad_layout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Reads the same "data" key that newInstance writes. Without arguments, data stays
            // unset and fragmentShow returns early.
            data = arguments?.getSerializable("data") as KidBookGameBean.ListBean?
        }
    }

    override fun lazyLoad() {}

    override fun onRegister(): FragLifeListener.ICustomLifeListener {
        return this
    }

    override fun initView(view: View) {
        radio_btn.setSingleClickListener {
            // Level 0 marks the audio as playing. standAudioEnd switches it back to 1.
            radio_btn.drawable.level = 0
            playAudio(data?.medias_remarkaudio)
        }
    }

    override fun fragmentShow() {
        if (data == null) return
        // The remark text is set before parsing, so it still shows even when the resource fails to
        // parse and the block returns early.
        introduce_txt.text = data?.medias_remark
        introduce_txt.movementMethod = ScrollingMovementMethod()

        data?.let {
            val parserEbookDrawDataBean =
                parserEbookDrawDataBean(it.medias_resource) ?: return
            // Only the first background image is used. An empty or null list gives null here.
            val backgroundImage = parserEbookDrawDataBean.bkg_images?.firstOrNull()
            val steps = parserEbookDrawDataBean.steps
            main_img.setImgView(backgroundImage)
            main_img.setMarkData(steps)
            main_img.setStyleCallBack(callBack)
            main_img.drawOptionCallBack = this

            // Every show resets the counter to 0 of the step count. With no steps it reads "0/0".
            setSteps(0, steps?.size ?: 0)
            // The remark audio starts on its own each time the page is shown, not only when
            // radio_btn is tapped.
            playAudio(it.medias_remarkaudio)
        }
    }

    override fun standAudioEnd() {
        radio_btn.drawable.level = 1
    }

    // main_img calls this through DrawOptionCallBack as marks are completed.
    override fun optionData(num: Int, stepsTotal: Int) {
        setSteps(num, stepsTotal)
    }

    private fun setSteps(num: Int, stepsTotal: Int) {
        option_value_txt.text = "${num}/${stepsTotal}"
    }

    companion object {
        fun newInstance(data: KidBookGameBean.ListBean): FragPadStyleID14Sub {
            val frag = FragPadStyleID14Sub()
            val bundle = Bundle()
            bundle.putSerializable("data", data)
            frag.arguments = bundle
            return frag
        }
    }
}
