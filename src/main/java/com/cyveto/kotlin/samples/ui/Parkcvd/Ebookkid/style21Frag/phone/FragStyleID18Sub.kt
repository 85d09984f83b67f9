/*
 * Runs one style-18 drawing page: it shows an intro text, parses medias_resource into a background
 * image and a list of steps, and hands them to EbookDrawCircleView. The view reports progress
 * through DrawOptionCallBack.optionData, which sets the "done/total" counter. It reports its end
 * through the parent's callBack, which is passed straight to it. A replay button plays the remark
 * audio again, at most once per second. Its drawable level is 0 while the audio replays, and
 * standAudioEnd sets it back to 1.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.phone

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
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base.BaseEbookGameSubFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.DrawOptionCallBack
import com.cyveto.kotlin.samples.utils.FragLifeListener
import com.cyveto.kotlin.samples.widgets.EbookDrawCircleView

/**
 *StyleID:18 (划一划)
 */
class FragStyleID18Sub : BaseEbookGameSubFragment(), FragLifeListener.ICustomLifeListener,
    DrawOptionCallBack {

    companion object {
        fun newInstance(data: KidBookGameBean.ListBean): FragStyleID18Sub {
            val fragment = FragStyleID18Sub()
            val bundle = Bundle()
            bundle.putSerializable("data", data)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // A missing argument leaves data null, and fragmentShow then does nothing.
            data = getSerializable("data") as KidBookGameBean.ListBean?

        }
    }

    override fun initView(view: View) {
        // A missing key defaults to "0", which picks ebk_com_ui_se_chevady; any other stored value
        // picks ebk_com_ui_kid_scvd.
        if ("0" == AppConstant.SP.getString("course_mold", "0")) {
            requireView().findViewById<ImageView>(R.id.iv_ip)
                .setImageResource(R.mipmap.ebk_com_ui_se_chevady)
        } else {
            requireView().findViewById<ImageView>(R.id.iv_ip)
                .setImageResource(R.mipmap.ebk_com_ui_kid_scvd)
        }

        //重听按钮
        val radioBtn = requireView().findViewById<ImageView>(R.id.radio_btn)
        radioBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val nowTime = System.currentTimeMillis()
                // A click counts only if more than 1000 ms have passed since the last recorded
                // one. Clicks at 0 and 600 ms play once, and a third click at 1200 ms plays again.
                if (nowTime - getLastClickTime(radioBtn) > 1000 || radioBtn is Checkable) {
                    setLastClickTime(radioBtn, nowTime)
                    // Level 0 marks the button as playing until standAudioEnd sets level 1.
                    requireView().findViewById<ImageView>(R.id.radio_btn).drawable.setLevel(0)
                    playAudio(data?.medias_remarkaudio)
                }
            }
        })
    }

    override fun lazyLoad() {
    }

    override fun onRegister(): FragLifeListener.ICustomLifeListener {
        return this
    }

    override fun fragmentShow() {
        data?.apply {
            requireView().findViewById<TextView>(R.id.introduce_txt).text = data?.medias_remark
            requireView().findViewById<TextView>(R.id.introduce_txt).movementMethod =
                ScrollingMovementMethod()
            // This return leaves fragmentShow, not just the apply block. A failed parse keeps the
            // intro text but sets no drawing, no counter and no audio.
            val bean = parserEbookDrawDataBean(data?.medias_resource) ?: return

            // Only the first background image is used; a null or empty list yields null.
            val bkg_images = bean.bkg_images?.getOrNull(0)

            // The steps become the view's marks, and their count is the counter total.
            val views = bean.steps

            requireView().findViewById<EbookDrawCircleView>(R.id.main_img)
                .setImgView(bkg_images)

            requireView().findViewById<EbookDrawCircleView>(R.id.main_img).setMarkData(views)
            // The view gets the parent's callBack directly, not a callback that goes through this
            // fragment.
            requireView().findViewById<EbookDrawCircleView>(R.id.main_img).setStyleCallBack(
                callBack
            )
            requireView().findViewById<EbookDrawCircleView>(R.id.main_img)
                .drawOptionCallBack = this@FragStyleID18Sub

            // The counter starts at "0/n", and null steps show "0/0".
            setSteps(0, views?.size ?: 0)

            // The remark audio starts only after the drawing view is fully configured.
            playAudio(data?.medias_remarkaudio)
        }
    }

    override fun standAudioEnd() {
        requireView().findViewById<ImageView>(R.id.radio_btn).drawable.setLevel(1)
    }

    /**
     * Called by the drawing view as steps are done; optionData(2, 5) shows "2/5".
     */
    override fun optionData(option: Int, size: Int) {
        setSteps(option, size)
    }

    private fun setSteps(option: Int, size: Int) {
        val s = "$option/$size"
        requireView().findViewById<TextView>(R.id.option_value_txt).text = s
    }

    override fun attachLayoutRes() = R.layout.frag_kid_happy_id_18_sub_layout
}
