/*
 * Shows a single page of the kids' ebook game. newInstance packs the page number, page total and
 * one KidBookGameBean.ListBean into arguments, and onCreate reads them back. initView writes the
 * step counter and turns book_img into an auto-page toggle. fragmentShow, reached through the
 * listener that onRegister hands out, does four things: it syncs that icon with the callback's
 * state, fills the text, binds the image and starts the audio. setIAutoPageCallBack must be called
 * before book_img is tapped, because the click handler dereferences the callback with !!.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.phone

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.KidBookGameBean
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base.BaseEbookGameSubFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.IAutoPageCallBack
import com.cyveto.kotlin.samples.utils.FragLifeListener
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.makeramen.roundedimageview.RoundedImageView

class FragStyleID4Sub : BaseEbookGameSubFragment(), FragLifeListener.ICustomLifeListener {
    private var index = 0
    private var maxIndex = 0
    private var autoCallBack: IAutoPageCallBack? = null

    fun setIAutoPageCallBack(autoCallBack: IAutoPageCallBack?) {
        this.autoCallBack = autoCallBack
    }

    override fun initView(view: View) {
        requireView().findViewById<TextView>(R.id.step_value_txt).text = "$index/$maxIndex"
        val book_img = requireView().findViewById<ImageView>(R.id.book_img)
        book_img.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                // A click only counts if more than 1000 ms have passed since the last time stored
                // on this view, or if the view is Checkable. For example, taps at 0 ms and 600 ms
                // act only on the first.
                if (currentTimeMillis - book_img.getLastClickTime() > 1000 || book_img is Checkable) {
                    book_img.setLastClickTime(currentTimeMillis)
                    // The icon and the auto-page state flip together: when auto paging is on, the
                    // view shows ebk_com_btn_kid_sd and autoPage(false) is sent, otherwise it
                    // shows ebk_com_btn_kid_zd and autoPage(true).
                    if (autoCallBack!!.findAutoPageTag()) {
                        requireView().findViewById<ImageView>(R.id.book_img)
                            .setImageResource(R.mipmap.ebk_com_btn_kid_sd)
                        autoCallBack?.autoPage(false)
                    } else {
                        requireView().findViewById<ImageView>(R.id.book_img)
                            .setImageResource(R.mipmap.ebk_com_btn_kid_zd)
                        autoCallBack?.autoPage(true)
                    }
                }
            }

        })
        // This starting icon is shown whatever the callback's state; fragmentShow then replaces it
        // to match findAutoPageTag.
        requireView().findViewById<ImageView>(R.id.book_img)
            .setImageResource(R.mipmap.ebk_com_btn_kid_zd)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Bundle.getInt gives 0 for a missing key, so a page built without these keys shows
            // "0/0".
            index = requireArguments().getInt("index")
            maxIndex = requireArguments().getInt("maxIndex")
            data = requireArguments().getSerializable("data") as KidBookGameBean.ListBean?
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.frag_kid_happy_id_4_sub_layout
    }

    override fun lazyLoad() {}
    override fun onRegister(): FragLifeListener.ICustomLifeListener? {
        return this
    }

    /**
     * A page with no data returns here, so its icon, text, image and audio are left as initView
     * set them.
     */
    override fun fragmentShow() {
        if (data == null) {
            return
        }
        // A null callback compares as not true, so it shows the ebk_com_btn_kid_sd icon.
        if (autoCallBack?.findAutoPageTag() == true) {
            requireView().findViewById<ImageView>(R.id.book_img)
                .setImageResource(R.mipmap.ebk_com_btn_kid_zd)
        } else {
            requireView().findViewById<ImageView>(R.id.book_img)
                .setImageResource(R.mipmap.ebk_com_btn_kid_sd)
        }
        data?.let {
            requireView().findViewById<TextView>(R.id.main_txt).text = it.medias_remark
            initAudio(it.medias_img, it.medias_remarkaudio)
            // The check waits for a layout pass so that main_txt has a real width. The whole text
            // is measured at the current size, and if it is wider the size drops to 30 (sp for
            // TextView.setTextSize(float)). For example, a measured 800 px against a 600 px width
            // triggers the shrink.
            requireView().findViewById<TextView>(R.id.main_txt).viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val textPaint = requireView().findViewById<TextView>(R.id.main_txt).paint
                    textPaint.textSize = requireView().findViewById<TextView>(R.id.main_txt).textSize
                    if (textPaint.measureText(requireView().findViewById<TextView>(R.id.main_txt).text.toString()) >
                        requireView().findViewById<TextView>(R.id.main_txt).width
                    ) {
                        //宽度不够，需要重新设置文本大小
                        requireView().findViewById<TextView>(R.id.main_txt).textSize = 30F
                        requireView().findViewById<TextView>(R.id.main_txt).gravity =
                            Gravity.CENTER_VERTICAL
                    }
                    // The listener removes itself after its first pass, so each fragmentShow
                    // checks the size only once.
                    requireView().findViewById<TextView>(R.id.main_txt).viewTreeObserver.removeOnGlobalLayoutListener(this)

                }

            })
        }
    }


    /**
     * The image is bound to main_img before playAudio starts the remark audio.
     */
    private fun initAudio(mediasImg: String, mediasAudio: String) {
        //加载图片
        ImageUtil.simpleBindImg(context, requireView().findViewById<RoundedImageView>(R.id.main_img), mediasImg)
        playAudio(mediasAudio);
    }

    companion object {
        /**
         * The keys must match the ones onCreate reads; data is stored with putSerializable.
         */
        fun newInstance(index: Int, maxIndex: Int, data: KidBookGameBean.ListBean): FragStyleID4Sub {
            val id4Sub = FragStyleID4Sub()
            val bundle = Bundle()
            bundle.putInt("index", index)
            bundle.putInt("maxIndex", maxIndex)
            bundle.putSerializable("data", data)
            id4Sub.arguments = bundle
            return id4Sub
        }
    }
}
