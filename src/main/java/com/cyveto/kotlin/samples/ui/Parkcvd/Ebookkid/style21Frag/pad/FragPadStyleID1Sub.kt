/*
 * Plays one item either as a video or as a rounded image with audio, picking video whenever the
 * item has a non-empty video address. newInstance stores the item in the arguments, onCreate
 * restores it into data, and fragmentShow checks the network before loading anything. The item
 * ends when the video completes or when a reward event with code 2 arrives on the event bus, and
 * in both cases callBack.end is called. onPause pauses both the audio and the video player,
 * whichever one is in use.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.pad

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.cyveto.kotlin.baselibs.utils.NetWorkUtil
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.KidBookGameBean
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base.BaseEbookGameSubFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.eventBus.EbookKidMovieRewardBean
import com.cyveto.kotlin.samples.utils.FragLifeListener
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.video.EbookKidVideoPlay
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import kotlinx.android.synthetic.main.frag_kid_happy_id_1_sub_pad_layout.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager

class FragPadStyleID1Sub : BaseEbookGameSubFragment(), FragLifeListener.ICustomLifeListener {
    override fun lazyLoad() {
    }

    companion object {
        fun newInstance(data: KidBookGameBean.ListBean): FragPadStyleID1Sub {
            val frag = FragPadStyleID1Sub()
            val bundle = Bundle()
            bundle.putSerializable("data", data)
            frag.arguments = bundle
            return frag
        }
    }

    override fun initView(view: View) {

    }

    override fun attachLayoutRes(): Int = R.layout.frag_kid_happy_id_1_sub_pad_layout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            data = it.getSerializable("data") as KidBookGameBean.ListBean?
        }
    }

    /**
     * Makes the base class register this fragment with the event bus, which onMessageEvent depends
     * on.
     */
    override fun useEventBus(): Boolean = true
    override fun onRegister(): FragLifeListener.ICustomLifeListener {
        return this
    }

    override fun fragmentShow() {
        if (null == data) {
            return
        }

        // When offline, a toast is shown, any running audio is paused and no media is loaded.
        if (!NetWorkUtil.isConnected()) {
            val displayText = getString(R.string.ebook_kid_net_error)
            ToastUtil.show(displayText)
            audioCallBack?.audioPause()
            return
        }
        data?.let {
            // TextUtils.isEmpty is true for both null and "", so the image-and-audio path also
            // covers an item with no video field.
            if (!TextUtils.isEmpty(it.medias_video)) {
                initMovie(it.medias_video!!)
            } else {
                initAudio(data?.medias_img, data?.medias_audio)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        audioCallBack?.audioPause()
        // Called even when only the image path ran; the video view is part of the layout in both
        // cases.
        video_play.onVideoPause()
    }

    private fun initMovie(mediaUrl: String) {
        video_play.visibility = (View.VISIBLE)
        // Stores the player in the base class's media field.
        media = video_play
        GSYVideoType.enableMediaCodec()
        // The player factory setting is process-wide, so it is set before setUp builds the player
        // for this address.
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
        video_play.setIfCurrentIsFullscreen(true)
        video_play.setRotateWithSystem(true)
        video_play.setUp(mediaUrl, true, "")
        // The game starts before the completion listener is attached below.
        startGame()
        video_play
                .setOnCompleteListener(object : EbookKidVideoPlay.OnCompleteListener {
                    override fun onComplete() {
                        // Finishing the video ends the item through the same callback the reward
                        // event uses.
                        callBack?.end()
                    }

                    override fun onSkip() {
                    }

                    override fun onPrepar() {
                    }

                })
    }

    fun initVideo() {
        GSYVideoType.enableMediaCodec()
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
        video_play.setIfCurrentIsFullscreen(false)
        video_play.setRotateViewAuto(false)
        video_play.setRotateWithSystem(true)
        video_play.setThumbPlay(false)
        video_play.setIsTouchWiget(false)
        video_play.setIsTouchWigetFull(false)
        video_play.setNeedLockFull(false)
    }

    private fun initAudio(medias_img: String?, medias_audio: String?) {
        main_img.visibility = (View.VISIBLE)

        val options =
                RequestOptions()
                        .transform(RoundedCorners(48))
        Glide.with(requireContext())
                .load(medias_img)
                .placeholder(ImageUtil.ERROR_IMG)
                .apply(options)
                .dontAnimate()
                .into(main_img)
        playAudio(medias_audio)
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the game and view calls below run
     * there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EbookKidMovieRewardBean) {
        when (event.code) {
            // Code 2 stops the game and ends the item; every other code is ignored.
            2 -> {
                stopGame()
                callBack?.end()
            }
            else -> {
            }
        }
    }
}
