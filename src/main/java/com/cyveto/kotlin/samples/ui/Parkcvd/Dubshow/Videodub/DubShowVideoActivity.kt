/*
 * Shows the source video of a dubbing-show record before the user starts dubbing it. initView
 * reads the intent extras, picks the images, builds the exit dialog and sets up the player. start
 * then wires the click and playback callbacks and calls getData, whose success sets the URL and
 * starts playback. The first time the player is prepared it seeks to the first clip's start time
 * and schedules a delayed message through handle, which restarts playback in full screen.
 * Finishing or skipping the video shows the start button, which hands off to VideodubActivity.
 * Every back path opens exitDialog, and confirming it runs doWhenBack.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.Videodub

import android.app.Dialog
import android.os.Handler
import android.os.Message
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.NetworkUtils
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.DubShowVideoListBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.constant.Constant
import com.cyveto.kotlin.samples.dialog.ExitWithConfirmDialog
import com.cyveto.kotlin.samples.entity.DubShowAudioTypeEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainApi
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Hompage.HompageActivity
import com.cyveto.kotlin.samples.utils.DialogUtil
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.video.DubShowVideoPlay
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import kotlinx.android.synthetic.main.activity_dubshow_video_play.*
import org.jetbrains.anko.imageResource
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager

class DubShowVideoActivity : BaseActivity(), IView {

    /**
     * Read from the intent in initView and passed on unchanged to VideodubActivity.
     */
    var RECORD_CNOREN: String? = null
    /**
     * True when the screen was opened with a non-empty learnitems_id; doWhenBack then returns to
     * HompageActivity instead of only finishing.
     */
    var isTask: Boolean = false
    /**
     * Nothing in this class changes it from 0, so run always sends 0 and handle takes its first
     * branch.
     */
    private var msgType = 0
    internal var audioID: String? = ""
    internal val KEY_VIDEO = "VIDEO_ID"
    /**
     * Makes sure the delayed full-screen start is posted only on the first prepare, not on later
     * ones.
     */
    var isFirst = true
    /**
     * Clips from the server; only the first one's start time is used, for the seek.
     */
    private var list =  mutableListOf<DubShowVideoListBean.ListBean>()
    /**
     * Replaced in initView by a built instance that has the confirm listener, so the back paths
     * rely on initView having run.
     */
    internal var exitDialog = ExitWithConfirmDialog()
    private val mDialog: Dialog by lazy { DialogUtil.getWaitDialog(this, getString(R.string.loading)) }

    /**
     * Uses the same non-empty learnitems_id test as isTask in initView.
     */
    override fun useCustomTransition(): Boolean {
        val learnitems_id = intent.getStringExtra("learnitems_id")
        return learnitems_id != null && learnitems_id.isNotEmpty()
    }

    override fun onBackPressed() {
        exitDialog.show(supportFragmentManager, "")
    }

    override fun initView() {
        RECORD_CNOREN = intent.getStringExtra("RECORD_CNOREN")
        val learnitems_id = intent.getStringExtra("learnitems_id")
        isTask = learnitems_id != null && learnitems_id.isNotEmpty()
        audioID = intent.getStringExtra(KEY_VIDEO)
        ImageUtil.loadNotPlace(this, imv_back, Constant.com_com_btn_back)
        ImageUtil.loadNotPlace(this, iv_prompt, Constant.com_com_btn_help)

        imv_back.setSingleClickListener {
            exitDialog.show(supportFragmentManager, "")
        }

        // A course_mold of "0", which is also the default when the key is absent, picks the first
        // image; any other value picks the second.
        if (AppConstant.SP.getString("course_mold", "0") == "0") {
            imv_qvd.imageResource = R.mipmap.dsw_com_ui_kid_cvd_2
        } else {
            imv_qvd.imageResource = R.mipmap.dsw_com_ui_kid_cvdsz
        }

        exitDialog = ExitWithConfirmDialog.newBuilder()
                .build()!!
                .setOnConfirmClickListener {
                    doWhenBack()
                }
                .setOnCancelClickListener {
                }
        initVideo()
    }

    override fun start() {

        view_pause.setSingleClickListener {
            video_play.startPlayLogic()
            video_play.startWindowFullscreen(this, false, false)
            imv_cover.visibility = View.GONE
            btn_start.visibility = View.GONE
            view_pause.visibility = View.GONE
        }
        video_play.setOnCompleteListener(object : DubShowVideoPlay.OnCompleteListener{
            override fun onComplete() {
                video_play.onVideoPause()
                videoFinish()
            }

            override fun onSkip() {
                video_play.onVideoPause()
                videoFinish()
            }

            override fun onBack() {
                exitDialog.show(supportFragmentManager, "")
            }

            // Runs once the player has the stream. It hides the loading dialog, pauses, and moves
            // to the first clip's start time.
            override fun onPrepar() {
                hideLoading()
                GSYVideoManager.onPause()
                // Assumes getData has filled list with at least one clip that has a start time.
                video_play.seekTo(list.get(0).resource_starttime!!.toLong())
                if (isFirst) {
                    isFirst = false
                    handle.postDelayed(run, 1000)
                }
            }
        })
        btn_start.setSingleClickListener {
            if (!NetworkUtils.isConnected()) {
                ToastUtil.show(getString(R.string.dsw_net_disconnect))
            } else {
                    // Reuses this activity's own intent, so the extras it came with carry over
                    // along with the ones put here.
                    val intent = intent.setClass(this, VideodubActivity::class.java)
                    intent.putExtra(KEY_VIDEO, audioID)
                    intent.putExtra("RECORD_CNOREN", RECORD_CNOREN)
                    intent.putExtra("learnitems_id", intent.getStringExtra("learnitems_id"))
                    startActivity(intent)
                    // Finishes this screen, so leaving the dubbing screen does not return here.
                    finish()
            }

        }
        getData()
    }
    override fun showLoading() {
        mDialog.show()
    }

    override fun hideLoading() {
        mDialog.dismiss()
    }
    /**
     * Stops and releases every player before leaving, so no audio keeps playing after the screen
     * closes.
     */
    fun doWhenBack() {

        GSYVideoManager.onPause()
        GSYVideoManager.releaseAllVideos()

        if (isTask) {
            // The false argument keeps HompageActivity itself open and closes the activities above
            // it.
            ActivityUtils.finishToActivity(HompageActivity::class.java, false)
        } else {
            finish()
        }
    }
    /**
     * Leaves full screen and brings back the start, pause-overlay and refresh views for a replay
     * or for dubbing.
     */
    fun videoFinish() {
        video_play.onBackFullscreen()
        btn_start.setVisibility(View.VISIBLE)
        view_pause.setVisibility(View.VISIBLE)
        imv_refresh.setVisibility(View.VISIBLE)
    }

    /**
     * Sets the global decoder and player engine before getData calls setUp, so the first playback
     * already uses them.
     */
    fun initVideo() {
        //开启硬解码
        GSYVideoType.enableMediaCodec()
        //选择Exo模式
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
        video_play.setIfCurrentIsFullscreen(false)
        //旋转的时候是否自动匹配全屏和非全屏的大小
        video_play.setRotateViewAuto(false)
        //跟随系统旋转设置
        video_play.setRotateWithSystem(true)
        video_play.setThumbPlay(false)
        video_play.setIsTouchWiget(false)
        video_play.setIsTouchWigetFull(false)
        video_play.setNeedLockFull(false)
    }

    /**
     * Requests the record by audioID. On success it stores the video URL, appends the clips and
     * starts playback, and on error it shows the server's tip.
     */
    private fun getData() {
        val param = DubShowAudioTypeEntity()
        param.audiorecords_id = audioID
        MainRetrofit.getService<MainApi>().getVideoOne(param.param).getData(null, this,true,
                onSuccess = {
                    url = it.result.videoOne?.audiorecords_url!!
                    list.addAll(it.result.list!!)
                    video_play.setUp(url, true, "")
                    video_play.startPlayLogic()
                },
        onError = {
            ToastUtil.show(it.errortip)
        })
    }
    /**
     * Handles the message from run: 0 starts playback and enters full screen, 1 only enters full
     * screen, and any other value only starts playback.
     */
    val handle = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.obj){
                0 -> {
                    video_play.startPlayLogic()
                    video_play.startWindowFullscreen(this@DubShowVideoActivity,false,false)
                }
                1 -> {
                    video_play.startWindowFullscreen(baseContext,false,false)
                }
                else -> {
                    video_play.startPlayLogic()
                }
            }
        }
    }
    /**
     * Posted by onPrepar with a 1000 ms delay; it wraps msgType in a message for handle.
     */
    val run = Runnable {
        //通知handler要处理的数据
        val msg = Message.obtain()
        msg.obj = msgType
        handle.sendMessage(msg)

    }
    /**
     * Default source, replaced by the server's URL before setUp is called.
     */
    private var url = "https://dh2.v.netease.com/2017/cg/fxtpty.mp4"
    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume()
    }

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        video_play.release()
        // Removes a still-pending delayed run, so it cannot reach the player after release.
        handle.removeCallbacks(run)
    }


    override fun useAdapterScreen(): Boolean {
        return true
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_dubshow_video_play
    }

    /**
     * These view callbacks are left empty; errors from getData are shown through its onError
     * instead.
     */
    override fun showMsg(msg: String) {
    }

    override fun showDefaultMsg(msg: String) {
    }

    override fun showError(errorMsg: String) {
    }
}
