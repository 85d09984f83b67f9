/*
 * Shows one line-drawing item inside the pager of FragPadStyleID16. The item has an intro text, a
 * replayable narration and an EbookDrawLineView configured from the parsed resource plus the
 * item's direction and line-count fields. newInstance serializes the item into the arguments and
 * onCreate reads it back. fragmentShow then configures the view and plays the narration. The view
 * reports progress through optionData, which rewrites the counter text, and its end events go
 * through callBack, which the host sets to itself.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.pad

import android.os.Bundle
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import android.text.method.ScrollingMovementMethod
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.KidBookGameBean
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base.BaseEbookGameSubFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.DrawOptionCallBack
import com.cyveto.kotlin.samples.utils.FragLifeListener
import com.cyveto.kotlin.samples.widgets.EbookDrawLineView

class FragPadStyleID16Sub : BaseEbookGameSubFragment(), FragLifeListener.ICustomLifeListener,
    DrawOptionCallBack {

    override fun initView(view: View) {
        val radioBtn = requireView().findViewById<ImageView>(R.id.radio_btn)

        val clickListener = object : View.OnClickListener {
            override fun onClick(v: View?) {
                // A tap within 1000 ms of the last accepted one is ignored unless the button is
                // Checkable; for example, taps at 3000 and 3500 give 500, so the second is
                // dropped.
                val ct = System.currentTimeMillis()
                //1秒内防止重复点击
                if (ct - radioBtn.getLastClickTime() > 1000 || radioBtn is Checkable) {
                    radioBtn.setLastClickTime(ct)
                    val drawable = radioBtn.drawable
                    // Level 0 marks playback as running until standAudioEnd sets the level back to
                    // 1.
                    drawable.level = 0
                    playAudio(data?.medias_remarkaudio)
                }
            }
        }
        radioBtn.setOnClickListener(clickListener)
    }

    override fun lazyLoad() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads back the item newInstance stored under "data"; a missing entry casts to null.
        arguments?.let { bundle ->
            data = bundle.getSerializable("data") as KidBookGameBean.ListBean?
        }
    }

    override fun onRegister(): FragLifeListener.ICustomLifeListener {
        return this
    }

    override fun fragmentShow() {
        // Without data, the view is left unconfigured and no narration plays.
        if (data == null) {
            return
        }
        requireView().findViewById<TextView>(R.id.introduce_txt).text = data?.medias_remark
        requireView().findViewById<TextView>(R.id.introduce_txt).movementMethod =
            ScrollingMovementMethod()
        data?.let {
            var resource = it.medias_resource
            // A failed parse returns from fragmentShow rather than only from the lambda, so the
            // narration is skipped while the intro text stays set.
            val bean = parserEbookDrawDataBean(resource) ?: return
            // This is null when the image list is null or empty, and it is passed on unchanged to
            // setImgView.
            var bkgImgUrl = bean.getBkg_images()?.getOrNull(0)
            var steps = bean.getSteps()
            // The option callback is attached first, before the image, direction, line count and
            // marks are given to the view.
            requireView().findViewById<EbookDrawLineView>(R.id.main_img).drawOptionCallBack = this
            requireView().findViewById<EbookDrawLineView>(R.id.main_img).setImgView(bkgImgUrl)
            requireView().findViewById<EbookDrawLineView>(R.id.main_img)
                .setTopBottomOptionTag(it.medias_direction)
            requireView().findViewById<EbookDrawLineView>(R.id.main_img).maxLineCount =
                it.medias_linenum

            // The counter is not reset here, so it shows its layout text until the view first
            // calls optionData.
            requireView().findViewById<EbookDrawLineView>(R.id.main_img).setMarkData(steps)
            requireView().findViewById<EbookDrawLineView>(R.id.main_img).setStyleCallBack(callBack)

        }
        playAudio(data?.medias_remarkaudio)
    }

    override fun standAudioEnd() {
        requireView().findViewById<ImageView>(R.id.radio_btn).drawable.level = 1
    }


    override fun attachLayoutRes(): Int {
        return R.layout.frag_kid_happy_id_16_sub_pad_layout
    }


    /**
     * For example, (1, 3) writes "1/3".
     */
    override fun optionData(passOption: Int, optionCount: Int) {
        setSteps(passOption, optionCount)
    }

    private fun setSteps(passOption: Int, optionCount: Int) {
        requireView().findViewById<TextView>(R.id.option_value_txt).text =
            "$passOption/$optionCount"
    }

    companion object {
        fun newInstance(data: KidBookGameBean.ListBean): FragPadStyleID16Sub {
            val fragment = FragPadStyleID16Sub().apply {
                arguments = Bundle().apply {
                    putSerializable("data", data)
                }
            }
            return fragment
        }
    }

}
