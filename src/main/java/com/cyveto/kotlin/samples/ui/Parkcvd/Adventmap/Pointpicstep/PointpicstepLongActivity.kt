/*
 * Shows one step as a banner pager of media items, once the files those items need are saved
 * locally. getMapsStepsMedias fetches the step. downLoad then queues every item's big image and
 * audio as one Aria group. The proxy classes route the download callbacks back here, and these
 * drive the progress count and finally setData. Adapter callbacks count watched items and play a
 * star animation. When the count reaches the list size, the two finish animations play in
 * sequence, and a click on the second one submits.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.Pointpicstep

import android.animation.Animator
import android.media.MediaPlayer
import android.util.Log
import android.view.View

import androidx.viewpager2.widget.ViewPager2

import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.task.DownloadGroupTask
import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.Gson
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.AmpPicLongAdapter
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.AmpPointpicStepsBean
import com.cyveto.kotlin.samples.entity.AmpMapStepsEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.AmpBaseActivity
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.widgets.BannerViewPager
import com.cyveto.kotlin.samples.widgets.RvdNetDisConnectView
import com.rongshine.yg.business.other.FileUtil
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import kotlinx.android.synthetic.main.activity_pointpicstep_long.*

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager

/**
 * 点步骤 音频->图片 长框
 */
class PointpicstepLongActivity : AmpBaseActivity(), IView {
    /**
     * Becomes true once the user has clicked the final animation and ampSubmit has been called.
     */
    var isRight: Boolean = false
    private var isRightOne: Boolean = true
    private var mediaPlayer: MediaPlayerHelper? = null
    private var pointpicStepsBean: AmpPointpicStepsBean? = null
    //下载 图片和音频 的路径集合
    private val downList = mutableListOf<String>()
    private var fileUrl = ""

    /**
     * Holds the items given to the pager; setData appends to it.
     */
    var list = mutableListOf<AmpPointpicStepsBean.ListBean.MediasBean>()
    private var adapter: AmpPicLongAdapter? = null
    private lateinit var vpVideo: BannerViewPager<AmpPointpicStepsBean.ListBean.MediasBean>


    override fun attachLayoutRes(): Int = R.layout.activity_pointpicstep_long

    override fun initView() {
        super.initView()

        mediaPlayer = MediaPlayerHelper.getInstance(this)
        // Playback starts in onPrepared and not directly after setPath, so audio begins only once
        // the player is ready.
        mediaPlayer?.setOnMeidaPlayerHelperListener(object : MediaPlayerHelper.OnMeidaPlayerHelperListener {
            override fun onPrepared(mp: MediaPlayer) {
                mediaPlayer?.start()
            }

            override fun onCompletion(mp: MediaPlayer) {
                if (isRight) {
                }
            }
        })

        exit {  }
        // Sets the video decoding mode and the Exo2 player manager before the adapter creates any
        // players.
        GSYVideoType.enableMediaCodec()
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
        adapter = AmpPicLongAdapter(this)
        /** banner 设置 */
        vpVideo = findViewById(R.id.vp_video)
        vpVideo.lifecycleRegistry = lifecycle
        // The neighbouring pages show a wider edge on tablets: 180 against 120.
        vpVideo.setRevealWidth(if (App.isPad()) 180 else 120)
        vpVideo.setAdapter(adapter)

        /** vp banner */
        vpVideo.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                adapter?.setCurrentPosition(position)
                // A video whose tag matches the adapter, playing at a page other than the one just
                // selected, is released. For example, if the video on page 2 is playing and the
                // user swipes to page 3, all videos are released. A value below zero means nothing
                // is playing.
                val playPosition: Int = GSYVideoManager.instance().playPosition

                //非当前播放的，滑动置空
                if (playPosition >= 0) {
                    if (GSYVideoManager.instance().playTag == adapter?.TAG) {
                        if (position != playPosition) {
                            GSYVideoManager.releaseAllVideos()
                        }
                    }
                }
            }
        })

        connectView = findViewById(R.id.point_long_disconnect)
        connectView?.setOnButtonClickListener(object : RvdNetDisConnectView.OnButtonClickListener {
            override fun onFreshClick() {

            }

            override fun onBackClick() {
                finish()
            }

        })

        adapter?.setOnItemClickListener(object : AmpPicLongAdapter.OnClickItemListener {
            override fun onPlayRightSound() {
                mediaPlayer?.setPath("https://oss.media-host.example/appdev/Common/com_com_se_right.mp3")
            }

            override fun onAutoComplete(watchList: MutableList<Int>, position: Int) {
                // The star animation plays only the first time a given position finishes, meaning
                // while it is not yet in watchList.
                if (!watchList.contains(position)) {
                    iv_star.visibility = View.GONE
                    lottie_star.visibility = View.VISIBLE
                    lottie_star.playAnimation()
                }

            }

            override fun afterWatchSize(watchSize: Int) {
                tv_num.text = watchSize.toString()
                when (watchSize) {
                    // When the watched count reaches the adapter's list size, the finish animation
                    // plays. Hiding rl_num keeps this from running again on later calls.
                    adapter?.listSize -> {
                        //播放最后动画
                        if (rl_num.visibility == View.VISIBLE) {
                            rl_num.visibility = View.GONE
                            lottie_finish1.visibility = View.VISIBLE
                            lottie_finish1.playAnimation()
                        }
                    }
                    else -> {
                    }
                }

            }
        })

        //结束星星动画动画1
        lottie_finish1.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {

            }

            // Finishing the first animation hands over to the second one, which waits for the
            // user's click.
            override fun onAnimationEnd(animator: Animator) {
                lottie_finish1.visibility = View.GONE
                lottie_finish2.visibility = View.VISIBLE
                lottie_finish2.playAnimation()
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationStart(animator: Animator) {

            }

        })

        // Pauses the audio before ampSubmit and then sets isRight.
        lottie_finish2.setSingleClickListener {
            mediaPlayer?.pause()
            ampSubmit()
            isRight = true
        }

    }

    override fun doWhenShowDialog() {
        //关闭视频
        GSYVideoManager.releaseAllVideos()
        super.doWhenShowDialog()
    }

    override fun start() {
        super.start()
        //获取数据 进行下载
        getMapsStepsMedias()

    }

    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
    }

    private fun getMapsStepsMedias() {
        showLoading()
        val ampMapStepsEntity = AmpMapStepsEntity().apply {
            // getStringExtra can return null. Calling toString on null gives the text "null", so a
            // missing extra sends that text as the step id.
            steps_id = intent.getStringExtra("steps_id").toString()
        }
        MainRetrofit.service.getMapsStepsMedias(ampMapStepsEntity.param).getData(
                model = null, view = this,
                isShowLoading = false,
                onSuccess = {
                    pointpicStepsBean = Gson().fromJson(Gson().toJson(it.result), AmpPointpicStepsBean::class.java)
                    downLoad()
                },
                onError = {
                    Log.e("TAG", "获取信息:${it.errortip}")
                },
        )
    }

    fun downLoad() {
        // Clearing the list first keeps a repeated call from queuing the same files twice.
        downList.clear()
        fileUrl = FileUtil.getLocalFileUrl(this)
        pointpicStepsBean?.list?.medias?.forEach {
            downList.add(it.medias_bigimg!!)
            downList.add(it.medias_audio!!)
        }
        // With no files to fetch, the pager is filled straight away and no download starts.
        if (downList.size > 0) {
            initProgress(downList.size)
            isDownLoading = true
            downNum = 0
            // This flag allows only one setData call, whether it comes from taskComplete or from
            // onTaskStop, whichever happens first.
            isDownFinishShowData = true
            // Every URL becomes one group saved under fileUrl. The group's events reach
            // taskComplete, onTaskStop, running and onSubTaskComplete through the proxy classes.
            Aria.download(this)
                    .loadGroup(downList)
                    .setDirPath(fileUrl)
                    .unknownSize()
                    .ignoreCheckPermissions()
                    .ignoreFilePathOccupy()
                    .create()
        } else {
            setData()
        }
    }

    fun setData() {
        finishProgress()
        hideLoading()
        pointpicStepsBean?.list?.medias?.let { list.addAll(it) }
        // Keeps every page alive. With 4 items, all 4 pages stay created.
        vpVideo.offscreenPageLimit = list.size
        vpVideo.create(list)
        // Appears next to tv_num as the total, for example "/4" after "2".
        tv_size.text = "/${adapter?.listSize}"
    }

    protected fun taskComplete(task: DownloadGroupTask){
        Log.e("MyTag", "完成了全部任务")
        // Sets the progress to full no matter how many sub-task events were counted. With 3 items
        // this gives 6 of 6.
        downNum = downList.size
        setProgress(downNum, downList.size)
        if (isDownFinishShowData) {
            isDownFinishShowData = false
            setData()
        }

    }

    protected fun running(task: DownloadGroupTask, subEntity: DownloadEntity?){
        // Shows the transfer speed of the file currently running in the group.
        val downSpeed:String? = subEntity?.convertSpeed
        setDownSpeed(downSpeed!!) }
    /**
     * 子任务执行完成后会回调这个方法
     */
    fun onSubTaskComplete(groupTask: DownloadGroupTask?, subEntity: DownloadEntity?) {
        // After a stop, later sub-task completions no longer move the progress.
        if (!isDownStop) {
            downNum = downNum + 1
            setProgress(downNum, downList.size)
        }
    }

    fun onTaskStop(groupTask: DownloadGroupTask?) {
        // Acts only while the network is connected. It then marks the download as stopped, tells
        // the user, and fills the pager with whatever is available, if setData has not run yet.
        if(NetworkUtils.isConnected()) {
            isDownStop = true
            ToastUtil.show(getString(R.string.down_file_error))
            if (isDownFinishShowData) {
                isDownFinishShowData = false
                setData()
            }
        }
    }


}
