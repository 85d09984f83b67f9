/*
 * A pad-layout ebook game sub-page that shows one KidBookGameBean.ListBean as a scrollable remark
 * text, a rounded image and a replayable remark audio. newInstance stores the bean in the
 * arguments, onCreate reads it back, and fragmentShow binds it to the views and starts the audio.
 * The radio button's drawable level is set to 0 before each playAudio call and to 1 in
 * standAudioEnd.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.pad

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.github.fastshape.MyRelativeLayout
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.KidBookGameBean
import com.cyveto.kotlin.samples.dialog.EbookShowImgDialog
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base.BaseEbookGameSubFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.eventBus.EbookKidMovieRewardBean
import com.cyveto.kotlin.samples.utils.FragLifeListener
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.makeramen.roundedimageview.RoundedImageView
import org.greenrobot.eventbus.EventBus

class FragPadStyleID9Sub : BaseEbookGameSubFragment(), FragLifeListener.ICustomLifeListener {


    /**
     * Image address taken from data in fragmentShow; it stays null until then, so an earlier
     * long-press or enlarge tap passes null.
     */
    private var saveImg: String? = null
    /**
     * 懒加载
     */
    override fun lazyLoad() {

    }

    override fun initView(view: View) {
        // Each tap resets the icon level and replays the remark audio from the current data.
        requireView().findViewById<ImageView>(R.id.radio_btn).setSingleClickListener {
            requireView().findViewById<ImageView>(R.id.radio_btn).drawable.level = 0;
            playAudio(data?.medias_remarkaudio)
        }
        requireView().findViewById<RoundedImageView>(R.id.main_img).setOnLongClickListener {
            saveImg(saveImg)
            true
        }

        requireView().findViewById<ImageView>(R.id.imv_big).setSingleClickListener {
            EbookShowImgDialog(saveImg).show(parentFragmentManager, "imv_big")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // The key must match the one newInstance uses; if there are no arguments, data is left
            // unchanged.
            data = getSerializable("data") as KidBookGameBean.ListBean?
        }
    }

    override fun onRegister(): FragLifeListener.ICustomLifeListener = this

    /**
     *
     * 数据赋值
     */
    override fun fragmentShow() {
        // Without data, no view is bound and no audio starts.
        if (data == null) return
        requireView().findViewById<TextView>(R.id.introduce_txt).text = data?.medias_remark
        // Lets a long remark scroll inside the TextView instead of being cut off.
        requireView().findViewById<TextView>(R.id.introduce_txt).movementMethod =
            ScrollingMovementMethod()

        data?.let {
            saveImg = it.medias_img
            ImageUtil.simpleBindImg(context,requireView().findViewById<RoundedImageView>(R.id.main_img), saveImg)
        }

        requireView().findViewById<ImageView>(R.id.radio_btn).drawable.level = 0;
        playAudio(data?.medias_remarkaudio)

        // Re-set on every fragmentShow, replacing the earlier listener, so one tap posts only one
        // event.
        requireView().findViewById<MyRelativeLayout>(R.id.rl_exit).setSingleClickListener {
            EventBus.getDefault().post(EbookKidMovieRewardBean(2))
        }


    }


    override fun standAudioEnd() {
        requireView().findViewById<ImageView>(R.id.radio_btn).drawable.level = 1;
    }


    /**
     * Does the same as a radio button tap, for callers outside this page.
     */
    fun startAudio(){
        requireView().findViewById<ImageView>(R.id.radio_btn).drawable.level = 0;
        playAudio(data?.medias_remarkaudio)
    }


    override fun attachLayoutRes(): Int = R.layout.frag_kid_happy_id_9_sub_pad_layout


    /**
     * 伴生对象
     */
    companion object {
        fun newInstance(
            data: KidBookGameBean.ListBean
        ): FragPadStyleID9Sub {
            val subFrag = FragPadStyleID9Sub()
            val args = Bundle()
            // Stored under "data" so that onCreate can read the bean back after the fragment is
            // recreated.
            args.putSerializable("data", data)
            subFrag.arguments = args
            return subFrag
        }

    }
}
