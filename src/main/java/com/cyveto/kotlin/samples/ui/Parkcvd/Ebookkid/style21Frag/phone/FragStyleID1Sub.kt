/*
 * Plays one item either as a video or as an image with audio, using the serialized ListBean that
 * onCreate reads from arguments. fragmentShow first requires a network connection, then picks
 * video when medias_video is non-empty and image plus audio otherwise. The page finishes through
 * callBack?.end(), either when the video completes or when an EbookKidMovieRewardBean with code 2
 * arrives over EventBus on the main thread. onPause pauses both the video view and the audio.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.phone

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.cyveto.kotlin.baselibs.utils.NetWorkUtil
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.KidBookGameBean
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base.BaseEbookGameSubFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.eventBus.EbookKidMovieRewardBean
import com.cyveto.kotlin.samples.utils.FragLifeListener.ICustomLifeListener
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.video.EbookKidVideoPlay

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FragStyleID1Sub :
    BaseEbookGameSubFragment(), ICustomLifeListener {

    override fun onRegister(): ICustomLifeListener {
        return this
    }

    companion object {
        fun newInstance(data: KidBookGameBean.ListBean): FragStyleID1Sub {
            val fragment = FragStyleID1Sub()
            val bundle = Bundle()
            bundle.putSerializable("data", data)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView(view: View) {

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            data = it.getSerializable("data") as KidBookGameBean.ListBean?
        }
    }

    override fun lazyLoad() {

    }

    override fun fragmentShow() {
        data ?: return
        // When offline, it shows the network-error toast, pauses any audio and returns before any
        // media is set up.
        if (!NetWorkUtil.isConnected()) {
            ToastUtil.show(getString(R.string.ebook_kid_net_error))
            audioCallBack?.audioPause()
            return
        }

        data?.let {
            // A null or "" medias_video falls back to the image-and-audio path, so orEmpty below
            // never changes a value that reached it.
            if (it.medias_video.isNullOrEmpty().not()) {
                initMovie(it.medias_video.orEmpty())
            } else {
                initAudio(data?.medias_img, data?.medias_audio)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses the video view whichever path fragmentShow took, then the audio.
        requireView().findViewById<EbookKidVideoPlay>(R.id.video_play).onVideoPause()
        audioCallBack?.audioPause()
    }

    private fun initMovie(mediaUrl: String) {
        // The video view becomes visible only on this path; the image path reveals main_img
        // instead.
        requireView().findViewById<EbookKidVideoPlay>(R.id.video_play).visibility = View.VISIBLE
        // Keeps the player in the media field for other code to use.
        media = requireView().findViewById<EbookKidVideoPlay>(R.id.video_play)
        requireView().findViewById<EbookKidVideoPlay>(R.id.video_play).setUp(mediaUrl, true, "")

        requireView().findViewById<EbookKidVideoPlay>(R.id.video_play)
            .setIfCurrentIsFullscreen(true)
        requireView().findViewById<EbookKidVideoPlay>(R.id.video_play).setRotateViewAuto(false)
        requireView().findViewById<EbookKidVideoPlay>(R.id.video_play).setRotateWithSystem(true)
        requireView().findViewById<EbookKidVideoPlay>(R.id.video_play).setThumbPlay(false)
        requireView().findViewById<EbookKidVideoPlay>(R.id.video_play).setNeedLockFull(true)
        // Paired with stopGame, which onMessageEvent calls when a code-2 reward event arrives.
        startGame()
        requireView().findViewById<EbookKidVideoPlay>(R.id.video_play)
            .setOnCompleteListener(object : EbookKidVideoPlay.OnCompleteListener {
                override fun onPrepar() {
                }

                override fun onSkip() {
                }

                // Only completion ends the page; the prepare and skip callbacks do nothing.
                override fun onComplete() {
                    callBack?.end()
                }
            })
    }

    private fun initAudio(mediasImg: String?, mediasAudio: String?) {
        requireView().findViewById<ImageView>(R.id.main_img).visibility = View.VISIBLE
        // setBitmapSize loads medias_img into main_img before the audio starts.
        setBitmapSize(mediasImg, requireView().findViewById<ImageView>(R.id.main_img), requireContext())
        // 播放音乐
        playAudio(mediasAudio)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EbookKidMovieRewardBean) {
        // Any code other than 2 is ignored; code 2 stops the game started in initMovie and ends
        // the page.
        if (event.code == 2) {
            stopGame()
            callBack?.end()
        }
    }

    /**
     * Returning true opts this fragment in to EventBus delivery, which onMessageEvent depends on.
     */
    override fun useEventBus(): Boolean {
        return true
    }


    /**
     * This layout must contain both video_play and main_img, since both paths look them up by id.
     */
    override fun attachLayoutRes(): Int {
        return R.layout.frag_kid_happy_id_1_sub_layout
    }
}
