/*
 * Shows one page of a step as either a video or an image with audio, using the list item passed in
 * through the "data" argument. When the page is shown, `fragmentShow` picks the path: a non-empty
 * `medias_video` goes to `initMovie`, and anything else goes to `initAudio`. The page ends,
 * through `callBack?.end()`, in one of two ways: the video completes, or an
 * `EbookKidMovieRewardBean` with code 2 arrives on the main thread.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.pad

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.KidBookGameBean
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base.BaseEbookGameSubFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.eventBus.EbookKidMovieRewardBean
import com.cyveto.kotlin.samples.utils.FragLifeListener
import com.cyveto.kotlin.samples.video.EbookKidVideoPlay
import com.makeramen.roundedimageview.RoundedImageView
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager

class FragPadStyleID17Sub : BaseEbookGameSubFragment(),
    FragLifeListener.ICustomLifeListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Reads back the item that `newInstance` stored under "data". The nullable cast leaves
            // `data` null when the key is missing.
            data = it.getSerializable("data") as KidBookGameBean.ListBean?
        }
    }

    override fun lazyLoad() {
    }

    override fun onRegister(): FragLifeListener.ICustomLifeListener {
        return this
    }

    override fun attachLayoutRes(): Int {
        return R.layout.frag_kid_happy_id_17_sub_pad_layout
    }

    override fun initView(view: View) {
    }

    override fun fragmentShow() {
        // With no item, neither video nor image is set up.
        data ?: return
        data?.let {
            val mediasVideo = it.medias_video
            // `TextUtils.isEmpty` treats both null and "" as empty, so either one falls through to
            // the image-and-audio branch.
            if (!TextUtils.isEmpty(mediasVideo)) {
                initMovie(mediasVideo!!)
            } else {
                initAudio(data?.medias_img, data?.medias_audio)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<EbookKidVideoPlay>(R.id.video_play).onVideoPause()
    }

    private fun initMovie(path: String) {
        requireView().findViewById<EbookKidVideoPlay>(R.id.video_play).visibility = View.VISIBLE
        media = requireView().findViewById<EbookKidVideoPlay>(R.id.video_play)
        // These set global player options before `setUp`: MediaCodec decoding, and the Exo2 player
        // manager for players created afterwards.
        GSYVideoType.enableMediaCodec()
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)

        requireView().findViewById<EbookKidVideoPlay>(R.id.video_play).setIfCurrentIsFullscreen(true)
        requireView().findViewById<EbookKidVideoPlay>(R.id.video_play).setRotateWithSystem(true)

        // Prepares the player for `path` with caching enabled and an empty title.
        requireView().findViewById<EbookKidVideoPlay>(R.id.video_play).setUp(path,true,"")
        startGame()

        requireView().findViewById<EbookKidVideoPlay>(R.id.video_play).setOnCompleteListener(object :
            EbookKidVideoPlay.OnCompleteListener {
            override fun onPrepar() {
            }

            // When playback finishes, the step is reported as ended. If `callBack` is null,
            // completion does nothing.
            override fun onComplete() {
                callBack?.end()
            }

            override fun onSkip() {
            }

        })
    }

    private fun initAudio(imgPath : String? , audioPath : String?) {
        requireView().findViewById<RoundedImageView>(R.id.main_img).visibility = View.VISIBLE
        setPadImgBitmap(imgPath, requireView().findViewById<RoundedImageView>(R.id.main_img))
        // The image comes from `imgPath`, while the audio is read again from `data` rather than
        // from `audioPath`.
        playAudio(data?.medias_audio)
    }

    companion object {
        /**
         * Pairs with `onCreate`: the item is stored under the same "data" key that `onCreate`
         * reads.
         */
        fun newInstance(data: KidBookGameBean.ListBean): FragPadStyleID17Sub {
            val args = Bundle()
            args.putSerializable("data", data)
            val fragment = FragPadStyleID17Sub()
            fragment.arguments = args
            return fragment
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EbookKidMovieRewardBean) {
        // Only code 2 is handled. It stops the game and ends the step, so a video page can be
        // finished without waiting for playback to complete.
        if (event.code == 2) {
            stopGame()
            callBack?.end()
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

}
