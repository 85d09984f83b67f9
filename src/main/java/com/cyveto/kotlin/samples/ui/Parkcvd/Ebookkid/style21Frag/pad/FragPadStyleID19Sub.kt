/*
 * Shows one drawing step item: the remark text and audio, plus a drawing view fed from the item's
 * parsed resource data. newInstance stores the item in the arguments, onCreate reads it back into
 * data, and fragmentShow then fills the views. The drawing view reports progress back through
 * optionData, which updates the step counter, and standAudioEnd resets the audio button's drawable
 * level. setPaintCallBack must run before fragmentShow, because the callback is handed to the
 * drawing view only at that point.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.pad

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.KidBookGameBean
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base.BaseEbookGameSubFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.DrawOptionCallBack
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.IPaintCallBack
import com.cyveto.kotlin.samples.utils.FragLifeListener
import kotlinx.android.synthetic.main.frag_kid_happy_id_19_sub_pad_layout.*

class FragPadStyleID19Sub : BaseEbookGameSubFragment() ,FragLifeListener.ICustomLifeListener , DrawOptionCallBack {
    companion object {
        fun newInstance(data:KidBookGameBean.ListBean) : FragPadStyleID19Sub{
            val frag = FragPadStyleID19Sub()
            val bundle = Bundle()
            bundle.putSerializable("data",data)
            frag.arguments = bundle
            return frag
        }
    }
    override fun lazyLoad() {
    }
    // Stays null until setPaintCallBack is called; whatever value it holds when fragmentShow runs
    // is the one main_img receives.
    private var painCallBac: IPaintCallBack? = null

    fun setPaintCallBack(painCallBac: IPaintCallBack) {
        this.painCallBac = painCallBac
    }

    override fun initView(view: View) {
        requireView().findViewById<ImageView>(R.id.radio_btn).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View) {
                val current = System.currentTimeMillis()
                // ignore repeated clicks within one second
                if (current - v.getLastClickTime() > 1000 || v is Checkable) {
                    v.setLastClickTime(current)
                    (v as ImageView).drawable.level = 0
                    playAudio(data?.medias_remarkaudio)
                }
            }

        })
    }

    override fun attachLayoutRes(): Int = R.layout.frag_kid_happy_id_19_sub_pad_layout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Restores the item from the same "data" key that newInstance wrote.
            data = it.getSerializable("data") as KidBookGameBean.ListBean?
        }
    }

    override fun onRegister(): FragLifeListener.ICustomLifeListener {
        return this
    }
    override fun fragmentShow() {
        // Nothing is filled in without an item, and no audio plays.
        if (data == null) {
            return
        }
        introduce_txt.text = data?.medias_remark
        // Makes the remark text scrollable inside its fixed-height view.
        introduce_txt.movementMethod = ScrollingMovementMethod()
        data?.run {
            val bean =
                    parserEbookDrawDataBean(medias_resource)
            if (null == bean) {
                // run is inline, so this return leaves fragmentShow itself and the remark audio
                // below is skipped when parsing fails.
                return
            }
            val urls = bean.bkg_images
            // Only the first background image is used; a null or empty list passes a null image on.
            val img = urls?.getOrNull(0)
            val steps = bean.steps
            main_img.setImgView(img, steps, painCallBac)
            main_img.setStyleCallBack(callBack)
            // Lets the drawing view call optionData as the user moves through the steps.
            main_img.drawOptionCallBack = this@FragPadStyleID19Sub
            // Starts the counter at zero done; with no steps it reads "0/0".
            setSteps(0,steps?.size?:0)
        }


        playAudio(data?.medias_remarkaudio)

    }

    override fun standAudioEnd() {
        radio_btn.drawable.level = 1

    }

    // Called back by main_img; for example, index 2 of 5 shows "2/5".
    override fun optionData(index: Int, total: Int) {
        setSteps(index,total)
    }
    private fun setSteps(currentCount:Int,totalCount:Int){
        option_value_txt.text = "$currentCount/$totalCount"

    }
}
