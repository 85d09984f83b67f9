/*
 * Shows one entry of the game: its remark text in a scrollable view, its image, and a button that
 * plays the entry's remark audio. The entry is packed into the arguments by newInstance, read back
 * in onCreate, and drawn in fragmentShow. onRegister returns this fragment as its own
 * ICustomLifeListener. The button drawable uses level 0 when audio is started and level 1 after
 * standAudioEnd. The exit area posts EbookKidMovieRewardBean(2), which the hosting FragStyleID8
 * handles.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.phone

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View

import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.KidBookGameBean
import com.cyveto.kotlin.samples.dialog.EbookShowImgDialog
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base.BaseEbookGameSubFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.eventBus.EbookKidMovieRewardBean
import com.cyveto.kotlin.samples.utils.FragLifeListener
import com.cyveto.kotlin.samples.utils.ImageUtil

import kotlinx.android.synthetic.main.frag_kid_happy_id_8_sub_layout.*

import org.greenrobot.eventbus.EventBus

class FragStyleID8Sub : BaseEbookGameSubFragment(), FragLifeListener.ICustomLifeListener  {


    override fun initView(view: View) {
        // Tapping the button sets level 0 again and replays the same remark audio.
        radio_btn.setSingleClickListener {
            radio_btn.drawable.level = 0
            playAudio(data?.medias_remarkaudio)
        }


        // saveImg stays null until fragmentShow has run, so a long press before then passes null.
        main_img.setOnLongClickListener {
            saveImg(saveImg)
            true
        }
        imv_big.setSingleClickListener {
            EbookShowImgDialog(saveImg).show(parentFragmentManager, "imv_big")
        }

    }
    /**
     * Holds the URL of the image currently shown. Both the long-press save and the enlarge dialog
     * read it.
     */
    private var saveImg: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // The key and type match what newInstance stores.
            data = getSerializable("data") as KidBookGameBean.ListBean?
        }
    }

    override fun onRegister(): FragLifeListener.ICustomLifeListener {
        return this
    }

    override fun fragmentShow() {
        // With no entry, nothing is bound: no text, no image, no audio and no exit listener.
        data ?: return
        introduce_txt.text = data?.medias_remark
        // Lets long remark text scroll inside the TextView.
        introduce_txt.movementMethod = ScrollingMovementMethod()
        data?.let {
            saveImg=it.medias_img
            ImageUtil.simpleBindImg(context,main_img,it.medias_img)
        }
        radio_btn.drawable.level = 0
        playAudio(data?.medias_remarkaudio)

            // The exit listener is set again each time the page is shown, replacing the previous
            // one.
            rl_exit.setSingleClickListener {
                var event=EbookKidMovieRewardBean(2)
                EventBus.getDefault().post(event)
            }


    }

    override fun standAudioEnd() {
        // Level 1 marks the idle state once the remark audio has finished.
        radio_btn.drawable.level = 1
    }

    /**
     * Called by the parent's onReset to replay the current page's audio from the start state.
     */
    fun startAudio() {
        radio_btn.drawable.level = 0
        playAudio(data?.medias_remarkaudio)
    }

    override fun attachLayoutRes(): Int {
        return R.layout.frag_kid_happy_id_8_sub_layout
    }

    override fun lazyLoad() {

    }

    companion object {
        fun  newInstance(data: KidBookGameBean.ListBean): FragStyleID8Sub =
            FragStyleID8Sub().apply {
                arguments = Bundle().also {
                    it.putSerializable("data", data)
                }
            }
    }



}
