/*
 * Shows one picture-and-narration page of a kid's e-book game. newInstance packs a
 * KidBookGameBean.ListBean into the arguments, onCreate restores it into data, and fragmentShow
 * fills the text, image and audio when the page becomes visible. initView only wires listeners,
 * and the image they use comes from saveImg, which fragmentShow sets. The radio_btn drawable level
 * is set to 0 whenever narration starts and to 1 in standAudioEnd, and startAudio lets a parent
 * replay the narration.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.phone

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

class FragStyleID9Sub : BaseEbookGameSubFragment(), FragLifeListener.ICustomLifeListener {
    companion object {
        fun newInstance(data: KidBookGameBean.ListBean): FragStyleID9Sub {
            val fragment = FragStyleID9Sub()
            val bundle = Bundle()
            bundle.putSerializable("data", data)

            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Image URL of the current page. It stays null until fragmentShow runs, so a long press or the
     * enlarge button before then passes null.
     */
    var saveImg: String? = null

    override fun initView(view: View) {
        this.view!!.findViewById<ImageView>(R.id.radio_btn).setSingleClickListener {
            this@FragStyleID9Sub.view!!.findViewById<ImageView>(R.id.radio_btn).drawable.level = 0
            val data = data
            playAudio(data?.medias_remarkaudio)
        }
        // Returning true consumes the long press so it is not also handled as a click.
        this.view!!.findViewById<RoundedImageView>(R.id.main_img).setOnLongClickListener {
            saveImg(saveImg)
            true
        }

        this.view!!.findViewById<ImageView>(R.id.imv_big).setSingleClickListener {
            EbookShowImgDialog(saveImg).show(parentFragmentManager, "imv_big")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads back the bean stored under the same "data" key used in newInstance. With no
        // arguments, data keeps its previous value.
        arguments?.let {
            data = it.getSerializable("data") as KidBookGameBean.ListBean?
        }
    }

    override fun onRegister(): FragLifeListener.ICustomLifeListener {
        return this
    }

    override fun lazyLoad() {
    }

    override fun attachLayoutRes(): Int {
        return R.layout.frag_kid_happy_id_9_sub_layout
    }

    override fun fragmentShow() {
        // With no bean, nothing is shown or played and the exit listener is never set.
        if (data == null) return
        view!!.findViewById<TextView>(R.id.introduce_txt).text =
            data?.medias_remark
        view!!.findViewById<TextView>(R.id.introduce_txt).movementMethod =
            ScrollingMovementMethod()
        data?.let { data ->
            saveImg = data.medias_img
            ImageUtil.simpleBindImg(context, view!!.findViewById<RoundedImageView>(R.id.main_img), saveImg)
        }

        view!!.findViewById<ImageView>(R.id.radio_btn).drawable.level = 0
        playAudio(data?.medias_remarkaudio)
        // Exit posts EbookKidMovieRewardBean(2) on the default EventBus for whichever subscriber
        // handles leaving the page.
        view!!.findViewById<MyRelativeLayout>(R.id.rl_exit).setSingleClickListener {
            EventBus.getDefault().post(EbookKidMovieRewardBean(2))
        }
    }

    override fun standAudioEnd() {
        view!!.findViewById<ImageView>(R.id.radio_btn).drawable.level = 1
    }

    /**
     * 外界通知执行操作
     */
    fun startAudio() {
        view!!.findViewById<ImageView>(R.id.radio_btn).drawable.level = 0
        playAudio(data?.medias_remarkaudio)
    }
}
