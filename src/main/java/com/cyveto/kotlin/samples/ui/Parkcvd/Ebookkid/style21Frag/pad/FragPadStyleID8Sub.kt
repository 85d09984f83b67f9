/*
 * Shows one page: its remark text, which scrolls, and its image, and it plays the remark audio.
 * Content is filled in fragmentShow, which runs through the FragLifeListener this page returns
 * from onRegister, not in initView. The radio_btn drawable level tracks playback: 0 while audio
 * plays and 1 once standAudioEnd fires. Every click handler ignores a repeat within 1000 ms unless
 * the view is Checkable. The exit button posts EbookKidMovieRewardBean(2), which the host handles
 * by pausing the audio and submitting.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.pad

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView

import com.github.fastshape.MyRelativeLayout
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.KidBookGameBean
import com.cyveto.kotlin.samples.dialog.EbookShowImgDialog
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base.BaseEbookGameSubFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.eventBus.EbookKidMovieRewardBean
import com.cyveto.kotlin.samples.utils.FragLifeListener
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.makeramen.roundedimageview.RoundedImageView

import org.greenrobot.eventbus.EventBus

class FragPadStyleID8Sub : BaseEbookGameSubFragment(),
    FragLifeListener.ICustomLifeListener {

    /**
     * Holds medias_img from the last fragmentShow. It stays null until the page is first shown, so
     * a long press or the big-image button before then passes null.
     */
    var saveImg:String ?=null

    companion object {

        fun newInstance(kidBean: KidBookGameBean.ListBean): FragPadStyleID8Sub {
            val fragment = FragPadStyleID8Sub()
            val args = Bundle()
            args.putSerializable("data", kidBean)
            fragment.arguments = args
            return fragment
        }
    }


    override fun attachLayoutRes(): Int {
        return R.layout.frag_kid_happy_id_8_sub_pad_layout
    }

    override fun initView(view: View) {
        requireView().findViewById<ImageView>(R.id.radio_btn).setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                val btn= p0 as ImageView
                val aftertime=System.currentTimeMillis()
                // Example: a click 800 ms after the last accepted one is dropped, while one at
                // 1200 ms goes through and resets the stored time.
                if (aftertime - btn.getLastClickTime() > 1000 || btn is Checkable) {
                    btn.setLastClickTime(aftertime)
                    // Level 0 switches the button back to its playing state before playback
                    // restarts.
                    requireView().findViewById<ImageView>(R.id.radio_btn).drawable.level = 0
                    playAudio(data?.medias_remarkaudio)
                }
            }
        })
        // Returning true consumes the long press, so no ordinary click follows it.
        requireView().findViewById<RoundedImageView>(R.id.main_img).setOnLongClickListener {
            saveImg(saveImg)
            true
        }
        val btn =  requireView().findViewById<ImageView>(R.id.imv_big)
        btn.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                val view= p0 as ImageView
                val aftertime=System.currentTimeMillis()
                if (aftertime - view.getLastClickTime() > 1000 || view is Checkable) {
                    view.setLastClickTime(aftertime)
                    val dialog = EbookShowImgDialog(saveImg)
                    dialog.show(parentFragmentManager, "imv_big")
                }
            }
        })

    }

    /**
     * data is read from the arguments here, so it is set before initView and fragmentShow use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            data = it.getSerializable("data") as KidBookGameBean.ListBean?
        }

    }

    override fun onRegister(): FragLifeListener.ICustomLifeListener {
        return this
    }

    override fun lazyLoad() {

    }

    /**
     * Runs every time the page is shown, so the text and image are set again and the audio
     * restarts from the top on each visit.
     */
    override fun fragmentShow() {
        if (data == null) {
            return
        }
        requireView().findViewById<TextView>(R.id.introduce_txt).text = data?.medias_remark

        // Lets remark text longer than the view scroll inside the TextView.
        requireView().findViewById<TextView>(R.id.introduce_txt).movementMethod = ScrollingMovementMethod()

        if (data!=null){
            saveImg = data?.medias_img
            // The same image is bound to main_img twice, first by setPadImgBitmap and then by
            // ImageUtil.simpleBindImg.
            setPadImgBitmap(saveImg,requireView().findViewById<RoundedImageView>(R.id.main_img) as ImageView,2)
            ImageUtil.simpleBindImg(context, requireView().findViewById<RoundedImageView>(R.id.main_img) as ImageView,saveImg)
        }
        //设置播放状态
        requireView().findViewById<ImageView>(R.id.radio_btn).drawable.level = 0
        playAudio(data?.medias_remarkaudio)
        val btn =  requireView().findViewById<MyRelativeLayout>(R.id.rl_exit)
        // The listener is replaced on each show, so repeated visits do not stack handlers.
        btn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                val view = p0 as MyRelativeLayout
                val aftertime = System.currentTimeMillis()
                if (aftertime - view.getLastClickTime() > 1000 || view is Checkable) {
                    view.setLastClickTime(aftertime)
                    // Code 2 is the value both pad hosts treat as pause-and-submit.
                    EventBus.getDefault().post(EbookKidMovieRewardBean(2))
                }
            }
        })
    }

    /**
     * 0x03 音频播放结束监听
     */
    override fun standAudioEnd() {
        // Level 1 marks playback as finished and shows the idle state of the button.
        requireView().findViewById<ImageView>(R.id.radio_btn).drawable.level = 1
    }



    /**
     * The host calls this from onReset to replay the current page. It behaves like the radio
     * button but skips the click debounce.
     */
    fun startAudio() {
        requireView().findViewById<ImageView>(R.id.radio_btn).drawable.level = 0
        playAudio(data?.medias_remarkaudio)
    }
}
