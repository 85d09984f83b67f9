/*
 * Shows one colouring item of the e-book game. The item has an intro text, a narration that the
 * button replays, and an EbookDrawColorView built from the background and steps parsed from the
 * item's resource. newInstance serializes the item into the arguments and onCreate reads it back.
 * fragmentShow then fills the view, sets the counter to zero over the step count and plays the
 * narration. The view later calls optionData to move the counter forward. setPaintCallBack must be
 * called before fragmentShow runs, or the view receives a null paint callback.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.pad

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.KidBookGameBean
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base.BaseEbookGameSubFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.DrawOptionCallBack
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.IPaintCallBack
import com.cyveto.kotlin.samples.utils.FragLifeListener
import com.cyveto.kotlin.samples.widgets.EbookDrawColorView

class FragPadStyleID15Sub : BaseEbookGameSubFragment(), FragLifeListener.ICustomLifeListener,
    DrawOptionCallBack {

    override fun initView(view: View) {
        val radioBtn = requireView().findViewById<ImageView>(R.id.radio_btn)

        val clickListener = object : View.OnClickListener {
            override fun onClick(v: View?) {
                // A click is accepted when more than 1000 ms have passed since the last accepted
                // one, or when the button is Checkable. For example, with the last accepted click
                // at 5000 and this one at 5800 the gap is 800, so the click is dropped.
                val ct = System.currentTimeMillis()
                //1秒内防止重复点击
                if (ct - radioBtn.getLastClickTime() > 1000 || radioBtn is Checkable) {
                    radioBtn.setLastClickTime(ct)
                    val drawable = radioBtn.drawable
                    // Level 0 is set when playback starts here, and standAudioEnd sets it back to
                    // 1 once the base reports that the audio has ended.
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
        // The key must match the one newInstance writes; without arguments, data keeps whatever
        // value it already had.
        arguments?.let { bundle ->
            data = bundle.getSerializable("data") as KidBookGameBean.ListBean?
        }
    }

    /**
     * The callback reaches the draw view only when fragmentShow runs, so one set after that point
     * is not passed to the current view.
     */
    private var painCallBac: IPaintCallBack? = null
    fun setPaintCallBack(painCallBac: IPaintCallBack) {
        this.painCallBac = painCallBac
    }


    override fun onRegister(): FragLifeListener.ICustomLifeListener {
        return this
    }

    override fun fragmentShow() {
        // Without data, nothing is filled in and no narration plays.
        if (data == null) {
            return
        }
        requireView().findViewById<TextView>(R.id.introduce_txt).text = data?.medias_remark
        requireView().findViewById<TextView>(R.id.introduce_txt).movementMethod =
            ScrollingMovementMethod()
        data?.let {
            var resource = it.medias_resource
            // Because let is inline, this return leaves fragmentShow itself. A resource that fails
            // to parse therefore also skips the narration below, while the intro text set above
            // stays.
            val bean = parserEbookDrawDataBean(resource) ?: return
            // Only the first background image is used; a null or empty list gives a null url.
            var bkgImgUrl = bean.getBkg_images()?.getOrNull(0)
            var steps = bean.getSteps()
            requireView().findViewById<EbookDrawColorView>(R.id.main_img)
                .setImgView(bkgImgUrl, steps, painCallBac)
            requireView().findViewById<EbookDrawColorView>(R.id.main_img)
                .setStyleCallBack(callBack)
            requireView().findViewById<EbookDrawColorView>(R.id.main_img).drawOptionCallBack = this

            // Starts the counter at zero passed. For example, 4 steps show "0/4" and a null step
            // list shows "0/0".
            setSteps(0, steps?.size ?: 0)
        }
        playAudio(data?.medias_remarkaudio)
    }

    override fun standAudioEnd() {
        requireView().findViewById<ImageView>(R.id.radio_btn).drawable.level = 1
    }


    override fun attachLayoutRes(): Int {
        return R.layout.frag_kid_happy_id_15_sub_pad_layout
    }


    /**
     * The draw view calls this through DrawOptionCallBack as options are passed; for example, (2,
     * 4) writes "2/4".
     */
    override fun optionData(passOption: Int, optionCount: Int) {
        setSteps(passOption, optionCount)
    }

    private fun setSteps(passOption: Int, optionCount: Int) {
        requireView().findViewById<TextView>(R.id.option_value_txt).text =
            "$passOption/$optionCount"
    }

    companion object {
        fun newInstance(data: KidBookGameBean.ListBean) =
            FragPadStyleID15Sub().apply {
                arguments = Bundle().apply {
                    putSerializable("data", data)
                }
            }
    }
}
