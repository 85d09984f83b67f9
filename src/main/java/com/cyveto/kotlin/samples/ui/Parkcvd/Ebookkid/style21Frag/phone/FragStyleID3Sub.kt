/*
 * Displays one page of a children's e-book: its text, its image, its narration audio and an
 * "index/maxIndex" step counter. newInstance packs the position and the entry into the arguments,
 * and onCreate unpacks them before initView fills the counter. A button toggles auto-paging
 * through the host-supplied IAutoPageCallBack and swaps its icon to match the callback's state.
 * fragmentShow refreshes the icon, text, image and audio from data, and adjusts the text gravity
 * after layout.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.phone

import android.os.Bundle
import android.text.TextPaint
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

class FragStyleID3Sub : BaseEbookGameSubFragment(), FragLifeListener.ICustomLifeListener {

    /**
     * Both fields stay 0 when the argument is missing, because Bundle.getInt returns 0 for an
     * absent key.
     */
    private var index: Int = 0
    private var maxIndex: Int = 0

    /**
     * Call this before the user can tap auto_img, because the click handler dereferences
     * autoCallBack with !!.
     */
    fun setIAutoPageCallBack(autoCallBack: IAutoPageCallBack?) {
        this.autoCallBack = autoCallBack
    }

    private var autoCallBack: IAutoPageCallBack? = null
    override fun initView(view: View) {
        // This reads the fields onCreate already filled, so index 2 and maxIndex 5 display "2/5".
        requireView().findViewById<TextView>(R.id.step_value_txt).text = "$index/$maxIndex"
        val autoImg = requireView().findViewById<ImageView>(R.id.auto_img)
        autoImg.setOnClickListener(object : View.OnClickListener {
            override fun onClick(clickedView: View?) {
                val now = System.currentTimeMillis()
                // Ignore repeated clicks within one second
                if (now - autoImg.getLastClickTime() > 1000 || autoImg is Checkable) {
                    autoImg.setLastClickTime(now)
                    // The zd icon marks auto-paging as on. If the callback reports it is on, the
                    // handler turns it off and shows sd; otherwise it turns it on and shows zd.
                    if (autoCallBack!!.findAutoPageTag()) {
                        requireView().findViewById<ImageView>(R.id.auto_img).setImageResource(R.mipmap.ebk_com_btn_kid_sd)
                        autoCallBack?.autoPage(false)
                    } else {
                        autoCallBack?.autoPage(true)
                        requireView().findViewById<ImageView>(R.id.auto_img).setImageResource(R.mipmap.ebk_com_btn_kid_zd)
                    }
                }
            }
        })
        // The icon always starts as zd here; fragmentShow later replaces it according to the
        // callback's actual state.
        requireView().findViewById<ImageView>(R.id.auto_img).setImageResource(R.mipmap.ebk_com_btn_kid_zd)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            index = it.getInt("index")
            maxIndex = it.getInt("maxIndex")
            // data is inherited from the base class and stays null when no "data" argument was
            // supplied, which makes fragmentShow return early.
            data = it.getSerializable("data") as KidBookGameBean.ListBean?
        }
    }

    override fun lazyLoad() {

    }

    override fun onRegister(): FragLifeListener.ICustomLifeListener? {
        return this
    }

    override fun attachLayoutRes(): Int {
        return R.layout.frag_kid_happy_id_3_sub_layout
    }

    override fun fragmentShow() {
        if (data == null) return
        if (autoCallBack?.findAutoPageTag() == true) {
            requireView().findViewById<ImageView>(R.id.auto_img).setImageResource(R.mipmap.ebk_com_btn_kid_zd)
        } else
            requireView().findViewById<ImageView>(R.id.auto_img).setImageResource(R.mipmap.ebk_com_btn_kid_sd)
        data?.let {
            requireView().findViewById<TextView>(R.id.main_txt).text = it.medias_remark
            initAudio(
                it.medias_img,
                it.medias_remarkaudio
            )
            // The width is only meaningful after a layout pass, so the measurement waits for the
            // next global layout.
            requireView().findViewById<TextView>(R.id.main_txt).viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        val paint: TextPaint =
                            requireView().findViewById<TextView>(R.id.main_txt).paint
                        // The paint's size is set to the view's text size so that measureText
                        // matches the drawn width.
                        paint.textSize =
                            requireView().findViewById<TextView>(R.id.main_txt).textSize
                        // Center the text vertically when it is wider than the view
                        if (paint.measureText(requireView().findViewById<TextView>(R.id.main_txt).text.toString()) >
                            requireView().findViewById<TextView>(R.id.main_txt).width
                        ) {
                            requireView().findViewById<TextView>(R.id.main_txt).gravity =
                                Gravity.CENTER_VERTICAL
                        }
                        // Removing the listener makes the check run once per fragmentShow call;
                        // each call registers a fresh listener.
                        requireView().findViewById<TextView>(R.id.main_txt).viewTreeObserver.removeOnGlobalLayoutListener(
                            this
                        )
                    }

                })
        }

    }


    /**
     * Besides starting the narration through the base class's playAudio, this binds the image into
     * main_img.
     */
    private fun initAudio(medias_img: String?, medias_audio: String?) {
        ImageUtil.simpleBindImg(
            context, requireView().findViewById<RoundedImageView>(R.id.main_img),
            medias_img
        )
        playAudio(medias_audio)
    }

    companion object {

        /**
         * The bundle keys must match those read in onCreate, and data travels as a Serializable.
         */
        fun newInstance(
            index: Int,
            maxIndex: Int,
            data: KidBookGameBean.ListBean
        ) = FragStyleID3Sub().apply {
            arguments = Bundle().apply {
                putInt("index", index)
                putInt("maxIndex", maxIndex)
                putSerializable("data", data)
            }
        }
    }
}
