/*
 * Shows one page of the picture book: its image, its "n/total" label and its remark audio. The
 * parent fragment creates it with its 1-based number and the page total, and it reads them back in
 * onCreate before the view is built. It returns itself from onRegister as the FragLifeListener
 * lifecycle listener, and in fragmentShow it binds the image and plays the audio.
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
import org.jetbrains.anko.find

/**
 *  绘本阅读 / Type 21
 */
class FragStyleID21Sub: BaseEbookGameSubFragment(), FragLifeListener.ICustomLifeListener{
    /**
     * 1-based page number from the parent, 0 when the arguments lack it.
     */
    private var index = 0
    private var maxIndex = 0

    override fun initView(view: View) {
        // With index 3 and maxIndex 5, the label reads "3/5".
        getView()!!.find<TextView>(R.id.step_value_txt).text = "$index" + "/" + "$maxIndex"
    }

    override fun lazyLoad() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments are read in onCreate, so index, maxIndex and data are set before initView
        // uses them.
        arguments?.let {
            index = it.getInt("index")
            maxIndex = it.getInt("maxIndex")
            data = it.getSerializable("data") as KidBookGameBean.ListBean?
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.frag_kid_happy_id_21_sub_layout
    }

    override fun onRegister(): FragLifeListener.ICustomLifeListener {
        return this
    }

    override fun fragmentShow() {
        // Without page data, nothing is bound and no audio plays.
        if(data == null){
            return
        }
        data?.let {
            ImageUtil.simpleBindImg(
                context,
                view!!.find<RoundedImageView>(R.id.main_img),
                it.medias_img
            )
            // The remark audio starts after the page image is bound.
            playAudio(data?.medias_remarkaudio)

        }

    }

    companion object{
        fun newInstance(index: Int, maxIndex: Int, data: KidBookGameBean.ListBean): FragStyleID21Sub{
            val f = FragStyleID21Sub()
            val bundle = Bundle()
            bundle.putInt("index",index)
            bundle.putInt("maxIndex",maxIndex)
            bundle.putSerializable("data", data)
            f.arguments = bundle
            return f
        }
    }
}
