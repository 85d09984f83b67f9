/*
 * Shows one page of a kid ebook game inside a parent pager, with text, image and spoken audio
 * taken from a serialized KidBookGameBean.ListBean. newInstance packs index, maxIndex and data
 * into the arguments, onCreate unpacks them, and initView writes the step counter. The content
 * itself is filled only in fragmentShow, which runs because onRegister hands this fragment to the
 * base class as its life listener.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.pad

import android.os.Bundle
import android.text.TextPaint
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.KidBookGameBean
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base.BaseEbookGameSubFragment
import com.cyveto.kotlin.samples.utils.FragLifeListener
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.makeramen.roundedimageview.RoundedImageView

class FragPadStyleID4Sub : BaseEbookGameSubFragment(), FragLifeListener.ICustomLifeListener {
    private var index = 0
    private var maxIndex = 0

    companion object {
        /**
         * Values go through arguments rather than constructor parameters so they survive the
         * system recreating the fragment.
         */
        fun newInstance(index: Int, maxIndex: Int, data: KidBookGameBean.ListBean): FragPadStyleID4Sub {
            val fragment = FragPadStyleID4Sub()
            val bundle = Bundle()
            bundle.putInt("index", index)
            bundle.putInt("maxIndex", maxIndex)
            bundle.putSerializable("data", data)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView(view: View) {
        // Depends on onCreate having already read index and maxIndex; the counter shows index
        // unchanged, so newInstance(3, 8, ...) displays "3/8".
        requireView().findViewById<TextView>(R.id.step_value_txt).text = "${index}/${maxIndex}"
    }

    override fun attachLayoutRes(): Int {
        return R.layout.frag_kid_happy_id_4_sub_pad_layout
    }

    override fun lazyLoad() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            index = it.getInt("index")
            maxIndex = it.getInt("maxIndex")
            data = it.getSerializable("data") as KidBookGameBean.ListBean?
        }
    }

    override fun onRegister(): FragLifeListener.ICustomLifeListener? {
        return this
    }

    override fun fragmentShow() {
        if (data == null) {
            return
        }
        data?.run {
            requireView().findViewById<TextView>(R.id.main_txt).text = medias_remark
            initAudio(medias_img, medias_remarkaudio)
        }
        // Shrinks the text once laid out if it does not fit the view's width
        requireView().findViewById<TextView>(R.id.main_txt).viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val paint: TextPaint = requireView().findViewById<TextView>(R.id.main_txt).paint
                    // Copies the view's current size into its paint before measuring, so the
                    // measured width matches the drawn text; text measuring 900 px in a 600 px
                    // wide view drops to 30 sp and is centred vertically, while text that fits
                    // keeps its size.
                    paint.textSize = requireView().findViewById<TextView>(R.id.main_txt).textSize
                    val textWidth = paint.measureText(requireView().findViewById<TextView>(R.id.main_txt).text.toString())
                    if (textWidth > requireView().findViewById<TextView>(R.id.main_txt).width) {
                        requireView().findViewById<TextView>(R.id.main_txt).textSize = 30f
                        requireView().findViewById<TextView>(R.id.main_txt).gravity = Gravity.CENTER_VERTICAL
                    }
                    // Removing the listener after the first pass stops the check from rerunning on
                    // later layouts, including the one the size change itself triggers.
                    requireView().findViewById<TextView>(R.id.main_txt).viewTreeObserver.removeOnGlobalLayoutListener(this)
                }

            })
    }

    private fun initAudio(medias_img: String?, medias_remarkaudio: String?) {
        ImageUtil.simpleBindImg(context, requireView().findViewById<RoundedImageView>(R.id.main_img), medias_img)
        playAudio(medias_remarkaudio)
    }
}
