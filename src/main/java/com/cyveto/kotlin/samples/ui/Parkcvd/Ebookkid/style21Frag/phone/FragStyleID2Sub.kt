/*
 * Shows one page of a kid e-book game. newInstance packs the position, page count and a serialized
 * list item into the arguments, and onCreate reads them back into index, maxIndex and data.
 * initView needs those fields and writes "index/maxIndex" into the step label. The fragment
 * registers itself as its own custom life listener, and fragmentShow then fills the remark text
 * and hands the image and remark audio to initAudio.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.phone

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.KidBookGameBean
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base.BaseEbookGameSubFragment
import com.cyveto.kotlin.samples.utils.FragLifeListener
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.makeramen.roundedimageview.RoundedImageView

class FragStyleID2Sub : BaseEbookGameSubFragment(), FragLifeListener.ICustomLifeListener {
    override fun onRegister(): FragLifeListener.ICustomLifeListener {
        return this
    }

    override fun fragmentShow() {
        // Without an item from the arguments, nothing is filled or played.
        if (data == null) {
            return
        }
        data?.let {
            view!!.findViewById<TextView>(R.id.mark_name).text = it.medias_remark
            initAudio(it.medias_img, it.medias_remarkaudio)
        }
    }

    /**
     * Both stay 0 when the arguments lack their keys, because getInt returns 0 for a missing key.
     */
    private var index = 0
    private var maxIndex = 0
    override fun attachLayoutRes(): Int {
        return R.layout.frag_kid_happy_id_2_sub_layout
    }

    override fun lazyLoad() {

    }

    override fun initView(view: View) {
        // With index 2 and maxIndex 5, the label reads "2/5".
        this.view!!.findViewById<TextView>(R.id.step_value_txt).text = "$index/$maxIndex"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            index = it.getInt("index")
            maxIndex = it.getInt("maxIndex")
            data = it.getSerializable("data") as KidBookGameBean.ListBean?
        }
    }

    private fun initAudio(medias_img: String, medias_audio: String) {
        ImageUtil.simpleBindImg(
            context, view!!.findViewById<RoundedImageView>(
                R.id.main_img
            ), medias_img
        )
        playAudio(medias_audio)
    }


    companion object {
        /**
         * The keys written here must match the ones onCreate reads.
         */
        fun newInstance(
            index: Int, maxIndex: Int, data: KidBookGameBean.ListBean
        ): FragStyleID2Sub {
            val args = Bundle()
            val fragment = FragStyleID2Sub()
            args.putSerializable("data", data)
            args.putInt("index", index)
            args.putInt("maxIndex", maxIndex)
            fragment.arguments = args
            return fragment
        }
    }

}
