/*
 * Shows one step of the exercise: a scrolling description, a replay button for the remark audio,
 * and an EbookDrawCircleView loaded with a background image and a list of step marks. newInstance
 * stores the step's ListBean under "data", and onCreate reads it back. When the host shows this
 * page, fragmentShow fills the views and starts the audio. The draw view then reports progress
 * through optionData, which rewrites the "current/total" label.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.phone

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.EbookDrawDataBean
import com.cyveto.kotlin.samples.bean.KidBookGameBean
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base.BaseEbookGameSubFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.DrawOptionCallBack
import com.cyveto.kotlin.samples.utils.FragLifeListener
import com.cyveto.kotlin.samples.widgets.EbookDrawCircleView

class FragStyleID14Sub : BaseEbookGameSubFragment(),FragLifeListener.ICustomLifeListener, DrawOptionCallBack {

    override fun initView(view: View) {
        requireView().findViewById<ImageView>(R.id.radio_btn).setSingleClickListener {
            // Level 0 is set when the audio is replayed, and standAudioEnd sets level 1 again.
            requireView().findViewById<ImageView>(R.id.radio_btn).drawable.level = 0
            playAudio(data?.medias_remarkaudio)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // This reads the same "data" key that newInstance writes.
            data = it.getSerializable("data") as KidBookGameBean.ListBean?
        }
    }

    /**
     * Returning this registers the fragment so that fragmentShow and standAudioEnd are called on
     * it.
     */
    override fun onRegister(): FragLifeListener.ICustomLifeListener {
        return this
    }

    override fun fragmentShow() {
        if (null == this.data) {
            return
        }

        requireView().findViewById<TextView>(R.id.introduce_txt).apply {
            text = data?.medias_remark
            movementMethod = ScrollingMovementMethod()
        }
        data?.also {
            // If parsing yields null, the method returns after the text is set, so the image and
            // counter are left untouched.
            val drawImgList: EbookDrawDataBean = parserEbookDrawDataBean(it.medias_resource)?:return
            // Only the first background image is used; a null or empty list leaves the path null.
            val bgImgPath = drawImgList.bkg_images?.getOrNull(0)
            val coordinateList = drawImgList.steps
            //加载背景图到主位置
            requireView().findViewById<EbookDrawCircleView>(R.id.main_img).apply {
                setImgView(bgImgPath)
                setMarkData(coordinateList)
                // Registering here lets the view call optionData as marks are completed.
                drawOptionCallBack = this@FragStyleID14Sub
                setStyleCallBack(callBack)
            }
            // The counter starts at zero. Three steps give "0/3", and a null step list gives
            // "0/0".
            setSteps(0, coordinateList?.size ?: 0)
            //音频播放
            playAudio(it.medias_remarkaudio)
        }

    }

    override fun standAudioEnd() {
        requireView().findViewById<ImageView>(R.id.radio_btn).drawable.level = 1
    }

    /**
     * This forwards the draw view's progress straight to the label.
     */
    override fun optionData(index: Int, total: Int) {
        setSteps(index, total)
    }

    private fun setSteps(currentCount: Int, totalCount: Int) {
        requireView().findViewById<TextView>(R.id.option_value_txt).text = "$currentCount/$totalCount"
    }

    companion object {

        /**
         *
         * @param data 数据包
         */
        fun newInstance(data: KidBookGameBean.ListBean): FragStyleID14Sub {
            val fragment = FragStyleID14Sub()
            val bundle = Bundle()
            bundle.putSerializable("data", data)
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun attachLayoutRes(): Int {
        return R.layout.frag_kid_happy_id_14_sub_layout
    }

    override fun lazyLoad() {
    }

}
