/*
 * Shows one drawing page. It displays a scrollable remark text, parses `medias_resource` into a
 * background image and marking steps, and hands both to an `EbookDrawCircleView`. The view reports
 * progress back through `optionData`, which updates an "done/total" counter starting at "0/N". The
 * remark audio plays when the page is shown, and the radio button replays it. While audio plays,
 * the button's drawable level is 0, and `standAudioEnd` sets it back to 1 afterwards. The choice
 * between the two header images depends on the `course_mold` preference.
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
import com.cyveto.kotlin.samples.bean.EbookDrawDataBean
import com.cyveto.kotlin.samples.bean.KidBookGameBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base.BaseEbookGameSubFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.DrawOptionCallBack
import com.cyveto.kotlin.samples.utils.FragLifeListener
import com.cyveto.kotlin.samples.widgets.EbookDrawCircleView

class FragPadStyleID18Sub : BaseEbookGameSubFragment(),
    FragLifeListener.ICustomLifeListener, DrawOptionCallBack {

    override fun initView(view: View) {
        // A missing preference counts as "0". Any value other than "0" selects the second image.
        if(AppConstant.SP.getString("course_mold", "0") == "0"){
            requireView().findViewById<ImageView>(R.id.iv_ip).setImageResource(R.mipmap.ebk_com_ui_se_chevady)
        } else {
            requireView().findViewById<ImageView>(R.id.iv_ip).setImageResource(R.mipmap.ebk_com_ui_kid_scvd)
        }

        val radioBtn: ImageView = requireView().findViewById<ImageView>(R.id.radio_btn)
        radioBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // ignore repeated clicks within 1000 ms
                val currentTimeMillis: Long = System.currentTimeMillis()
                // For example, a click 500 ms after the previous one is ignored, while a click
                // 1200 ms after it is handled. Views that are `Checkable` pass on every click.
                if (currentTimeMillis - v.getLastClickTime() > 1000 || v is Checkable) {
                    v.setLastClickTime(currentTimeMillis)
                    // Level 0 marks playing. `standAudioEnd` restores level 1 when the audio
                    // finishes.
                    requireView().findViewById<ImageView>(R.id.radio_btn).drawable.level = 0
                    playAudio(data?.medias_remarkaudio)
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Reads back the item that `newInstance` stored under "data". It stays null if the key
            // is missing.
            data = it.getSerializable("data") as KidBookGameBean.ListBean?
        }
    }

    override fun lazyLoad() {
    }

    override fun onRegister(): FragLifeListener.ICustomLifeListener {
        return this
    }

    override fun attachLayoutRes(): Int {
        return R.layout.frag_kid_happy_id_18_sub_pad_layout
    }

    override fun fragmentShow() {
        data ?: return
        requireView().findViewById<TextView>(R.id.introduce_txt).text = data?.medias_remark
        // Lets remark text longer than the view scroll inside the `TextView`.
        requireView().findViewById<TextView>(R.id.introduce_txt).movementMethod = ScrollingMovementMethod()

        data?.let {
            val ebookDrawDataBean: EbookDrawDataBean =
                parserEbookDrawDataBean(it.medias_resource) ?: return
            val bkg_images = ebookDrawDataBean.bkg_images
            // Only the first background image is used; a null or empty list gives null.
            val bg = bkg_images?.getOrNull(0)
            val steps = ebookDrawDataBean.steps
            requireView().findViewById<EbookDrawCircleView>(R.id.main_img).setImgView(bg)
            requireView().findViewById<EbookDrawCircleView>(R.id.main_img).setMarkData(steps)
            // The drawing view receives the same `callBack` as this page, so it can report the
            // step's end directly.
            requireView().findViewById<EbookDrawCircleView>(R.id.main_img).setStyleCallBack(callBack)
            // Registers this page so that `optionData` receives the view's progress counts.
            requireView().findViewById<EbookDrawCircleView>(R.id.main_img).drawOptionCallBack = this
            // Starts the counter at zero of the step count. For example, 3 steps show "0/3", and
            // null steps show "0/0".
            setSteps(0, steps?.size ?: 0)
            playAudio(it.medias_remarkaudio)
        }
    }

    companion object {
        fun newInstance(data: KidBookGameBean.ListBean): FragPadStyleID18Sub {
            val args = Bundle()
            args.putSerializable("data", data)
            val fragment = FragPadStyleID18Sub()
            fragment.arguments = args
            return fragment
        }
    }

    override fun standAudioEnd() {
        // `findViewById` returns null if the layout lacks this id. The level is only changed when
        // the button exists.
        if (requireView().findViewById<ImageView>(R.id.radio_btn) != null) {
            requireView().findViewById<ImageView>(R.id.radio_btn).drawable.setLevel(1)
        }
    }

    override fun optionData(optionCount: Int, optionToComCount: Int) {
        // For example, `optionData(2, 3)` shows "2/3".
        setSteps(optionCount, optionToComCount)
    }

    private fun setSteps(optionCount: Int, optionToComCount: Int) {
        requireView().findViewById<TextView>(R.id.option_value_txt).text = "$optionCount/$optionToComCount"
    }
}
