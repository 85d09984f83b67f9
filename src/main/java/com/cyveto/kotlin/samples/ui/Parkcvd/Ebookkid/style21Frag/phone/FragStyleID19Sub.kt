/*
 * Shows one drawing-step item: onCreate reads the KidBookGameBean.ListBean that newInstance stored
 * under "data", and fragmentShow later fills the remark text, sets up the EbookDrawColorView and
 * plays the remark audio. The draw view gets this fragment as its DrawOptionCallBack, so its
 * optionData calls update an "index/total" counter. The play button's drawable level goes to 0 on
 * click and back to 1 in standAudioEnd. setPaintCallBack has to run before fragmentShow, because
 * the painter is only handed over in setImgView.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.phone

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.KidBookGameBean
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base.BaseEbookGameSubFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.DrawOptionCallBack
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.IPaintCallBack
import com.cyveto.kotlin.samples.utils.FragLifeListener.ICustomLifeListener
import com.cyveto.kotlin.samples.widgets.EbookDrawColorView

class FragStyleID19Sub :
    BaseEbookGameSubFragment(), ICustomLifeListener, DrawOptionCallBack {

    /**
     * Stays null unless setPaintCallBack is called; a call made after fragmentShow does not reach
     * the view that is already set up.
     */
    private var painCallBac : IPaintCallBack ?= null

    fun setPaintCallBack(painCallBac: IPaintCallBack){
        this.painCallBac = painCallBac
    }

    override fun onRegister(): ICustomLifeListener {
        return this
    }

    companion object {
        fun newInstance(data: KidBookGameBean.ListBean): FragStyleID19Sub {
            val fragment = FragStyleID19Sub()
            val bundle = Bundle()
            bundle.putSerializable("data", data)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView(view: View) {
        //点击播放
        requireView().findViewById<ImageView>(R.id.radio_btn).setSingleClickListener {
            // Level 0 holds while the remark audio plays; standAudioEnd sets level 1 again.
            requireView().findViewById<ImageView>(R.id.radio_btn).drawable.level = 0
            // 播放人物对话
            playAudio(data?.medias_remarkaudio)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // With no arguments, data keeps whatever value it had; the nullable cast also accepts
            // a stored null.
            data = it.getSerializable("data") as KidBookGameBean.ListBean?
        }
    }

    override fun lazyLoad() {

    }

    override fun fragmentShow() {
        // 显示
        data ?: return
        requireView().findViewById<TextView>(R.id.introduce_txt).text =
            data?.medias_remark
        // Lets remark text longer than the TextView scroll inside it.
        requireView().findViewById<TextView>(R.id.introduce_txt).movementMethod =
                ScrollingMovementMethod()
        data?.let {
            // This return leaves fragmentShow itself, not only the let block, so an unparsable
            // resource also skips the autoplay below.
            val designBean = parserEbookDrawDataBean(it.medias_resource) ?: return
            // Only the first background image is used; a null or empty list gives null.
            val bkg = designBean.bkg_images?.getOrNull(0)
            val images = designBean.steps
            requireView().findViewById<EbookDrawColorView>(R.id.main_img)
                .setImgView(bkg, images, painCallBac)
            requireView().findViewById<EbookDrawColorView>(R.id.main_img)
                .setStyleCallBack(callBack)
            requireView().findViewById<EbookDrawColorView>(R.id.main_img)
                .drawOptionCallBack = this
            // The counter starts at "0/N", where N is the step count, or 0 when steps is null; for
            // example, 5 steps gives "0/5".
            setSteps(0, images?.size ?: 0)
        }
        // 之后自动播放
        playAudio(data?.medias_remarkaudio)
    }

    override fun standAudioEnd() {
        // 把按钮设置为可点击状态
        requireView().findViewById<ImageView>(R.id.radio_btn).drawable.level = 1
    }

    /**
     * The draw view calls this because it was given this fragment as drawOptionCallBack; for
     * example, (2, 5) shows "2/5".
     */
    override fun optionData(index: Int, total: Int) {
        setSteps(index, total)
    }

    private fun setSteps(option: Int, value: Int) {
        requireView().findViewById<TextView>(R.id.option_value_txt).text = "$option/$value"
    }

    override fun attachLayoutRes(): Int {
        return R.layout.frag_kid_happy_id_19_sub_layout
    }
}
