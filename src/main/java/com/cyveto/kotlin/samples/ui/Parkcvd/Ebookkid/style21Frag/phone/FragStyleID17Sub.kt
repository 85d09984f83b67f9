/*
 * Shows one page of a style-17 book item, either as a video or as an image with audio, depending
 * on the item's data. The item arrives through the "data" argument that newInstance packs and
 * onCreate reads back. fragmentShow picks the branch: an empty video URL shows the image and plays
 * audio, and any other value sets up EbookKidVideoPlay and calls startGame. The page ends by
 * calling callBack?.end() in two ways: when the video completes, or when an EventBus event with
 * code 2 arrives. onPause pauses the player.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.phone

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.KidBookGameBean
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base.BaseEbookGameSubFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.eventBus.EbookKidMovieRewardBean
import com.cyveto.kotlin.samples.utils.FragLifeListener
import com.cyveto.kotlin.samples.video.EbookKidVideoPlay
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * StyleID:17 (图片或视频)
 */
class FragStyleID17Sub : BaseEbookGameSubFragment(), FragLifeListener.ICustomLifeListener {

    companion object {
        /**
         * Stores the item as a Serializable under the "data" key, which onCreate reads back, so
         * the two keys must stay the same.
         */
        fun newInstance(data: KidBookGameBean.ListBean): FragStyleID17Sub {
            val fragment = FragStyleID17Sub()
            val bundle = Bundle()
            bundle.putSerializable("data", data)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // The nullable cast leaves data null when the argument is missing, and fragmentShow
            // then does nothing.
            data = getSerializable("data") as KidBookGameBean.ListBean?
        }
    }

    override fun initView(view: View) {

    }

    override fun lazyLoad() {
    }

    /**
     * Supplies this fragment as its own ICustomLifeListener, whose fragmentShow below chooses what
     * to show.
     */
    override fun onRegister(): FragLifeListener.ICustomLifeListener {
        return this
    }

    override fun fragmentShow() {
        data?.apply {
            // TextUtils.isEmpty treats null and "" alike, so either one takes the image-and-audio
            // path.
            if (TextUtils.isEmpty(data?.medias_video)) {
                //图文播放
                initAudio(data?.medias_img, data?.medias_audio)
            } else {

                //视频播放
                val url = data?.medias_video ?: ""
                initMovie(url)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses the player on every pause, whichever branch fragmentShow took.
        requireView().findViewById<EbookKidVideoPlay>(R.id.video_play).onVideoPause();
    }

    /**
     * Returning true opts this fragment into EventBus, and onMessageEvent below relies on that.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    private fun initMovie(mediaUrl: String) {

        requireView().findViewById<EbookKidVideoPlay>(R.id.video_play).visibility = View.VISIBLE
        // Keeps the player in the inherited media field.
        media = requireView().findViewById(R.id.video_play)
        requireView().findViewById<EbookKidVideoPlay>(R.id.video_play).setUp(mediaUrl, true, "")
        requireView().findViewById<EbookKidVideoPlay>(R.id.video_play).isIfCurrentIsFullscreen =
                true
        requireView().findViewById<EbookKidVideoPlay>(R.id.video_play).isRotateViewAuto = false
        requireView().findViewById<EbookKidVideoPlay>(R.id.video_play).setRotateWithSystem(true)
        requireView().findViewById<EbookKidVideoPlay>(R.id.video_play).setThumbPlay(false)
        // startGame runs after the player is configured and before the completion listener is set.
        startGame()
        requireView().findViewById<EbookKidVideoPlay>(R.id.video_play).setOnCompleteListener(object :
            EbookKidVideoPlay.OnCompleteListener {
            override fun onComplete() {
                // Only completion ends the page; skip and prepare events are ignored.
                callBack?.end()
            }

            override fun onSkip() {
            }

            override fun onPrepar() {
            }
        })
    }

    private fun initAudio(medias_img: String?, medias_audio: String?) {
        requireView().findViewById<ImageView>(R.id.main_img).visibility = View.VISIBLE
        // Loads the image into main_img through setBitmapSize before the audio starts.
        setBitmapSize(medias_img, requireView().findViewById(R.id.main_img), requireContext())
        playAudio(data?.medias_audio)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EbookKidMovieRewardBean) {
        // Code 2 stops the game and ends the page, just as video completion does.
        if (event.code == 2) {
            stopGame()
            callBack?.end()

        }
    }

    override fun attachLayoutRes() = R.layout.frag_kid_happy_id_17_sub_layout
}
