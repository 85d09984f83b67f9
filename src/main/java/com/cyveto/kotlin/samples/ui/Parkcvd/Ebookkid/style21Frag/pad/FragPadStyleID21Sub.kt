/*
 * Shows one step: a "current/total" counter, the step's image and its remark audio. onCreate reads
 * the 1-based position, the total and the list entry from the arguments before initView uses them.
 * fragmentShow runs through the custom lifecycle listener that this fragment registers as itself.
 * It binds the image and starts the audio whenever the page is shown.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.pad

import android.os.Bundle
import android.view.View
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.KidBookGameBean
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base.BaseEbookGameSubFragment
import com.cyveto.kotlin.samples.utils.FragLifeListener
import com.cyveto.kotlin.samples.utils.ImageUtil
import kotlinx.android.synthetic.main.frag_kid_happy_id_21_sub_pad_layout.*

/** pad端 sub */
class FragPadStyleID21Sub: BaseEbookGameSubFragment(), FragLifeListener.ICustomLifeListener {
    // 1-based position set by the parent, with 0 only when no arguments are present.
    private var index = 0
    private var maxIndex = 0
    companion object{
        fun newInstance(index: Int, maxIndex: Int, data: KidBookGameBean.ListBean): FragPadStyleID21Sub {
            val args = Bundle()
            val fragment = FragPadStyleID21Sub()
            args.putInt("index", index)
            args.putInt("maxIndex", maxIndex)
            args.putSerializable("data", data)
            fragment.arguments = args
            
            return fragment
        }
    }
    override fun initView(view: View) {
        // For example, index 2 of 5 shows "2/5".
        step_value_txt.text=index.toString()+"/"+maxIndex
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        if (null != arguments) {

            index = arguments.getInt("index")
            maxIndex = arguments.getInt("maxIndex")
            data = arguments.getSerializable("data") as KidBookGameBean.ListBean
        }

    }

    // Returns itself, so its own fragmentShow receives the show callback.
    override fun onRegister(): FragLifeListener.ICustomLifeListener {
        return this
    }

    // Returns without binding when no entry was passed; otherwise it loads the image, then plays
    // the remark audio.
    override fun fragmentShow() {
        if (null==data) {
            return
        }
        data?.let {
            ImageUtil.simpleBindImg(context, main_img, it.medias_img)
            playAudio(data?.medias_remarkaudio)
        }
    }

    override fun attachLayoutRes(): Int =   R.layout.frag_kid_happy_id_21_sub_pad_layout

    override fun lazyLoad() {

    }
}
