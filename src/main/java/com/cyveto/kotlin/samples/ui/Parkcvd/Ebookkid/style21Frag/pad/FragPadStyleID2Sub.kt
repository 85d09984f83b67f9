/*
 * Shows one step of a picture-and-audio sequence. The arguments built by newInstance are read back
 * in onCreate, and initView writes the step counter. Each time fragmentShow runs, it fills the
 * remark text, binds the main image and hands the remark audio to the base class's playAudio.
 * onRegister returns the fragment itself as its custom life listener.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.pad

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.KidBookGameBean
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base.BaseEbookGameSubFragment
import com.cyveto.kotlin.samples.utils.FragLifeListener
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.makeramen.roundedimageview.RoundedImageView

class FragPadStyleID2Sub : BaseEbookGameSubFragment(), FragLifeListener.ICustomLifeListener {

    private var index = 0

    private var maxIndex = 0

    companion object {
        fun newInstance(index: Int, maxIndex: Int, data: KidBookGameBean.ListBean) =
            FragPadStyleID2Sub().apply {
                arguments = Bundle().apply {
                    putSerializable("data", data)
                    putInt("index", index)
                    putInt("maxIndex", maxIndex)
                }
            }
    }

    override fun initView(view: View) {
        // index and maxIndex are already filled by onCreate, which runs before the view exists;
        // for index 2 and maxIndex 5 the label reads "2/5".
        requireView().findViewById<TextView>(R.id.step_value_txt)?.text = "$index/$maxIndex"
    }

    override fun lazyLoad() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            index = it.getInt("index")
            maxIndex = it.getInt("maxIndex")
            // The nullable cast keeps a missing "data" entry as null, and fragmentShow then
            // returns without touching the view.
            data = it.getSerializable("data") as KidBookGameBean.ListBean?
        }
    }

    override fun onRegister(): FragLifeListener.ICustomLifeListener {
        return this
    }

    override fun fragmentShow() {
        if (data==null) return
        data?.let {
            requireView().findViewById<TextView>(R.id.mark_name)?.text = it.medias_remark
            initAudio(it.medias_img, it.medias_remarkaudio)
        }
    }


    private fun initAudio(imageUrl: String?, audioUrl: String?) {
        ImageUtil.simpleBindImg(context, requireView().findViewById<RoundedImageView>(R.id.main_img), imageUrl)
        playAudio(audioUrl)
    }

    override fun attachLayoutRes(): Int = R.layout.frag_kid_happy_id_2_sub_pad_layout

}
