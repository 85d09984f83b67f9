/*
 * Plays one video from the video_url extra and offers replay or skip when it ends. initView reads
 * the URL and wires the controls. start then configures the GSY player with media codec and the
 * Exo2 backend and begins playback, so url must already be set. On completion the player pauses at
 * zero, and a gray overlay with a replay button appears. onDestroy pauses and releases all GSY
 * videos.
 */
package com.cyveto.kotlin.samples.ui.Farmcvd.Medal

import android.app.Dialog
import android.view.View
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.MedalCardGroupBean
import com.cyveto.kotlin.samples.utils.DialogUtil
import com.cyveto.kotlin.samples.video.MedalCardVideoPlay
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import kotlinx.android.synthetic.main.activity_medal_card_video_play.*
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager

class MedalCardVideoActivity : BaseActivity(), IView {
    private var url: String=""
    private var cardBean: MedalCardGroupBean? = null
    private var coin: String=""
    private var drill: String=""

    override fun start() {
        initVideo()
    }
    override fun initView() {
        // The !! throws if the extra is absent, so callers must always supply video_url.
        url = intent.getStringExtra("video_url")!!
        // Returning true consumes every touch on the overlay, so taps never reach the player
        // beneath it.
        view_gray.setOnTouchListener { _, _ -> true }
        // Replay hides the overlay and button first, then restarts playback through
        // startPlayLogic.
        imv_replay.setSingleClickListener {
            view_gray.visibility = View.GONE
            imv_replay.visibility = View.GONE
            video_play.startPlayLogic()
        }
        // Skip pauses playback through the shared manager, then closes the screen.
        imv_skip.setSingleClickListener {
            GSYVideoManager.onPause()
            finish()
        }

        video_play.setOnCompleteListener(object : MedalCardVideoPlay.OnCompleteListener {
            override fun onComplete() {
                // The player pauses and rewinds to zero before the overlay and replay button are
                // shown.
                video_play.onVideoPause()
                video_play.seekTo(0)
                view_gray.visibility = View.VISIBLE
                imv_replay.visibility = View.VISIBLE
            }
        })
    }

    fun initVideo() {
        GSYVideoType.enableMediaCodec()
        // The backend is set globally through PlayerFactory, so it also applies to GSY players
        // created later.
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
        video_play.setIfCurrentIsFullscreen(false)
        video_play.setRotateViewAuto(false)
        video_play.setRotateWithSystem(true)
        video_play.setThumbPlay(false)

        video_play.setIsTouchWiget(false)
        video_play.setIsTouchWigetFull(false)
        video_play.setNeedLockFull(false)
        // This sets the player up with caching enabled and an empty title.
        video_play.setUp(url, true, "")
        video_play.startPlayLogic()
    }

    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.onPause()
        GSYVideoManager.releaseAllVideos()
    }

    override fun showDefaultMsg(msg: String) {

    }

    override fun showError(errorMsg: String) {

    }

    override fun showLoading() {
        mDialog.show()
    }

    override fun showMsg(msg: String) {
    }

    override fun hideLoading() {
        mDialog.dismiss()
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_medal_card_video_play
    }


    private val mDialog: Dialog by lazy {
        DialogUtil.getWaitDialog(this, getString(R.string.loading))
    }



}
