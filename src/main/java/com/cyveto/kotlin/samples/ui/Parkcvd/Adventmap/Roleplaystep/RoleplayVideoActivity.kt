/*
 * Plays a role-play step's lesson video in this activity and hands the user on to the role-play
 * screen. start() fetches the step's media list: the first entry supplies the video address, and
 * the big images of the remaining entries are downloaded as one Aria group. When that group
 * completes, or stops while the network is connected, setData() loads the video and starts
 * playback once. When the video is first prepared, a Handler posts a one-second delayed message
 * that restarts playback in fullscreen. Finishing or skipping the video reveals the start button,
 * and every exit route goes through doWhenBack().
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.Roleplaystep

import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.arialyy.annotations.DownloadGroup
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.task.DownloadGroupTask
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.Gson
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.AmpRoleplayStepsBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.dialog.ExitWithConfirmDialog
import com.cyveto.kotlin.samples.entity.AmpMapStepsEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Hompage.HompageActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.AmpBaseActivity
import com.cyveto.kotlin.samples.utils.TextFormatUtils
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.video.DubShowVideoPlay
import com.cyveto.kotlin.samples.widgets.RvdNetDisConnectView
import com.cyveto.kotlin.samples.widgets.TitleBar
import com.rongshine.yg.business.other.FileUtil
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import kotlinx.android.synthetic.main.activity_roleplay_video.*
import org.jetbrains.anko.imageResource
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager

/**
 * The isFirst flag keeps the delayed fullscreen start to the first prepare. The list field is not
 * read by the methods shown here.
 */
class RoleplayVideoActivity : AmpBaseActivity() {
    private var msgType = 0
    var isFirst = true
    private var list: MutableList<AmpRoleplayStepsBean.ListBean.MediasBean> = ArrayList()
    private var url = ""
    private var medias: MutableList<AmpRoleplayStepsBean.ListBean.MediasBean> = ArrayList()
    private var downList: MutableList<String> = ArrayList()

    /**
     * Returns true only when the launching intent carries a non-empty learnitems_id, the same test
     * initView uses to set isTask.
     */
    override fun useCustomTransition(): Boolean {
        val isTask = intent.getStringExtra("learnitems_id")
        return isTask != null && isTask.isNotEmpty()
    }

    /**
     * The system back key does not close the activity directly; it shows the confirm dialog, whose
     * confirm action runs doWhenBack().
     */
    override fun onBackPressed() {
        exitDialog?.show(supportFragmentManager,"")
    }

    override fun initView() {
        super.initView()
        val drawableBottom = ResourcesCompat.getDrawable(resources,R.mipmap.amp_com_bg_purindex,null)  //pad/pod上的处理
        if (App.isPad()) {
            iv_bg.setImageDrawable(drawableBottom)
        } else {
            iv_bg.setImageDrawable(drawableBottom)
        }

        // isTask decides in doWhenBack whether exiting unwinds to HompageActivity or only finishes
        // this screen.
        val learnItemsId = intent.getStringExtra("learnitems_id")
        isTask = learnItemsId != null && learnItemsId.isNotEmpty()

        title_bar.setOnItemClickListener(object :TitleBar.OnItemClickListener{
            override fun onBack() {
                exitDialog?.show(supportFragmentManager,"")
            }
            override fun onPrompt() {}
        })

        // The default "0" selects the first image when course_mold has never been stored.
        if (AppConstant.SP.getString("course_mold", "0")=="0"){
            imv_qvd.imageResource = R.mipmap.dsw_com_ui_kid_cvd_2
        }else{
            imv_qvd.imageResource = R.mipmap.dsw_com_ui_kid_cvdsz
        }
        // The cancel listener is empty, so cancelling only dismisses the dialog and playback
        // continues.
        exitDialog = ExitWithConfirmDialog.newBuilder()
            .build()!!.setOnConfirmClickListener {
                doWhenBack()
            }.setOnCancelClickListener {

            }

        // The disconnect view's back button exits the same way as the dialog; its refresh button
        // does nothing.
        connectView = findViewById<RvdNetDisConnectView>(R.id.roleplay_video_disconnect)
        connectView?.setOnButtonClickListener(object : RvdNetDisConnectView.OnButtonClickListener{
            override fun onBackClick() {
               doWhenBack()
            }
            override fun onFreshClick() {
            }
        })

        // The player factory and the video_play flags must be set before start() calls setUp
        // through the download path.
        initVideo()
    }

    override fun start() {
        // Tapping the paused overlay restarts playback in fullscreen and hides the cover, start
        // button and overlay, which videoFinish made visible.
        view_pause.setSingleClickListener {
            video_play.startPlayLogic()
            video_play.startWindowFullscreen(this, false, false)
            imv_cover.visibility = View.GONE
            btn_start.visibility = View.GONE
            view_pause.visibility = View.GONE
        }

        video_play.setOnCompleteListener(object : DubShowVideoPlay.OnCompleteListener {
            override fun onComplete() {
                video_play.onVideoPause()
                videoFinish()
            }

            override fun onSkip() {
                video_play.onVideoPause()
                videoFinish()
            }

            override fun onBack() {
              exitDialog?.show(supportFragmentManager,"")
            }

            // Each prepare hides the loading view and pauses the manager. Only the first prepare
            // posts run, which starts playback and fullscreen one second later.
            override fun onPrepar() {
                hideLoading()
                GSYVideoManager.onPause()
                video_play.seekTo(100)
                if (isFirst) {
                    isFirst = false
                    handle.postDelayed(run, 1000)
                }
            }
        })

        btn_start.setSingleClickListener{
            if (!NetworkUtils.isConnected()){
                ToastUtil.show(getString(R.string.dsw_net_disconnect))
            } else{
                // 跳转到角色扮演
                val intent = intent.setClass(this, RoleplaystepActivity::class.java)
                intent.putExtra("steps_id",intent.getStringExtra("steps_id"))
                intent.putExtra("learnitems_id",intent.getStringExtra("learnitems_id"))
                startActivity(intent)
                // This screen finishes so that back from the role-play screen does not return to
                // the video.
                finish()
            }
        }

        getMapsStepsMedias()

    }


    /**
     * 用户主动退出方式
     * */
    fun doWhenBack(){
        // Playback is paused and every player released before leaving, so no audio continues after
        // the exit.
        GSYVideoManager.onPause()
        GSYVideoManager.releaseAllVideos()
        if (isTask){
            ActivityUtils.finishToActivity(HompageActivity::class.java,false)
        } else{
            finish()
        }
    }

    /**
     * Wraps msgType in a Message. msgType starts at 0, so handleMessage takes the
     * play-and-fullscreen branch.
     */
    val run = Runnable {
        val message = Message.obtain()
        message.obj = msgType
        handle.sendMessage(message)
    }
    val handle: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // msg.obj holds a boxed Int, so these comparisons use equality against 0 and 1. Any
            // other value only restarts playback.
            if (msg.obj == 0) {
                video_play.startPlayLogic()
                video_play.startWindowFullscreen(this@RoleplayVideoActivity, false, false)
            } else if (msg.obj == 1) {
                video_play.startWindowFullscreen(baseContext, false, false)
            } else {
                video_play.startPlayLogic()
            }
        }
    }

    /**
     * Leaves fullscreen and shows the start button, pause overlay and refresh icon, the controls
     * that start() and the view_pause listener act on.
     */
    fun videoFinish() {
        video_play.onBackFullscreen()
        btn_start.visibility = View.VISIBLE
        view_pause.visibility = View.VISIBLE
        imv_refresh.visibility = View.VISIBLE
    }

    //初始化播放器设置
    fun initVideo() {
        // Selects MediaCodec decoding and the Exo2 player backend for GSY players, then disables
        // auto-rotation, touch gestures and lock for this view.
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

    /**
     * The loading view shown here is hidden by setData, or by onPrepar once the video prepares.
     */
    private fun getMapsStepsMedias(){
        showLoading()
        val entity = AmpMapStepsEntity()
        entity.steps_id  = intent.getStringExtra("steps_id").toString()
        MainRetrofit.service
            .getMapsStepsMedias(entity.param)
            .getData(null, this, false, {
                // The result is reserialized to JSON and parsed as AmpRoleplayStepsBean. The list
                // must hold at least one media entry, or indexing [0] throws.
                val bean = Gson().fromJson(Gson().toJson(it.result), AmpRoleplayStepsBean::class.java)
                url = bean.list?.medias!![0].medias_audio!!
                //先清空
                medias.clear()
                //第一个为课程视频
                medias.addAll(bean.list?.medias!!)
                // For media [video, imgA, imgB], url takes video's medias_audio, and medias
                // becomes [imgA, imgB] for download.
                medias.removeAt(0)
                downLoad()
            },{
                Log.e("TAG", "获取信息:" + it.errortip)
            })
    }


    /**-----------------------对媒体图片进行下载-----------------------*/
    fun downLoad() {
        val path = FileUtil.getLocalFileUrl(this)
        downList.clear()
        for (mediasBean in medias) {
            downList.add(mediasBean.medias_bigimg!!)
        }
        if (downList.isNotEmpty()) {
            initProgress(downList.size)
            // isDownFinishShowData is armed here so that whichever of taskComplete or onTaskStop
            // fires first calls setData, and only once.
            isDownLoading = true
            downNum = 0
            isDownFinishShowData = true
            Aria.download(this)
                .loadGroup(downList)
                .setDirPath(path)
                .unknownSize()
                .ignoreCheckPermissions()
                .ignoreFilePathOccupy()
                .create()
        } else {
            setData()
        }
    }

    /**
     * Closes the progress and loading views, then loads the video through getUrlToLocal and starts
     * it. Preparing it then triggers onPrepar.
     */
    fun setData() {
        finishProgress()
        hideLoading()
        video_play.setUp(
                TextFormatUtils.getUrlToLocal(this, url),
                true,
                ""
            )
            video_play.startPlayLogic()

    }


    /**
     * Forces the count to the full list size so the progress reads complete, for example 2 of 2,
     * even if some sub-completions were not counted.
     */
    @DownloadGroup.onTaskComplete
    protected fun taskComplete(task: DownloadGroupTask) {
        downNum = downList.size
        setProgress(downNum, downList.size)
        if (isDownFinishShowData) {
            isDownFinishShowData = false
            setData()
        }
    }


    @DownloadGroup.onSubTaskRunning
    protected fun running(task: DownloadGroupTask, subEntity: DownloadEntity?) {
        // The speed is asserted non-null, so a missing sub-entity throws here.
        setDownSpeed(subEntity?.convertSpeed!!)
    }


    @DownloadGroup.onSubTaskComplete
    fun onSubTaskComplete(groupTask: DownloadGroupTask?, subEntity: DownloadEntity?) {
        // Once a stop has set isDownStop, later sub-completions no longer advance the progress.
        if (!isDownStop) {
            downNum++
            setProgress(downNum, downList.size)
        }
    }

    @DownloadGroup.onTaskStop
    fun onTaskStop(groupTask: DownloadGroupTask?) {
        // The stop is handled only while connected; it marks the download stopped, reports an
        // error and still shows the video if that has not happened yet.
        if (NetworkUtils.isConnected()) {
            isDownStop = true
            ToastUtil.show(getString(R.string.down_file_error))
            if (isDownFinishShowData) {
                isDownFinishShowData = false
                setData()
            }
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_roleplay_video
    }

    /**
     * These calls keep the shared GSY player in step with the activity's foreground state.
     */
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
        // Removing run drops a still-pending delayed start, so it cannot touch the player after it
        // has been released.
        handle.removeCallbacks(run)
        GSYVideoManager.releaseAllVideos()

    }

    override fun useAdapterScreen(): Boolean {
        return true
    }


}
