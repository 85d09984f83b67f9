/*
 * Plays the video named by the "url" intent extra in a VideoPreviewPlay view and reports the
 * finished viewing to the server through MainApi. A non-empty "learnitems_id" extra puts the
 * screen in task mode. In task mode, completion submits the elapsed seconds and posts
 * UpdateHomeLoadingIndexEvent. Otherwise it sends "media_id" and opens AmpWinSettleActivity with
 * the returned prices. Back presses pause playback and show an ExitWithConfirmDialog that initView
 * builds through exit(). Paths that leave after completion or through that dialog also call
 * GSYVideoManager.releaseAllVideos and release the orientation listener.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.Button
import com.blankj.utilcode.util.ActivityUtils
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.dialog.ExitWithConfirmDialog
import com.cyveto.kotlin.samples.entity.AvdMediaEntity
import com.cyveto.kotlin.samples.entity.TksSubmitEntity
import com.cyveto.kotlin.samples.event.UpdateHomeLoadingIndexEvent
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainApi
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Hompage.HompageActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.AmpWinSettleActivity
import com.cyveto.kotlin.samples.video.VideoPreviewPlay
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import org.greenrobot.eventbus.EventBus

/**
 * 广告视频播放
 */
class AvdVideoActivity : BaseActivity(){

    private val url =
        "http://v3.cztv.com/cztv/vod/2018/06/28/7c45987529ea410dad7c088ba3b53dac/h264_1500k_mp4.mp4"

    private val url2 =
        "https://dh2.v.netease.com/2017/cg/fxtpty.mp4"

    private val url3 =
        "https://media.example/appdev/TestVideo/testvideo.m3u8?Expires=1666750900&OSSAccessKeyId=YOUR_ACCESS_KEY_ID&Signature=YOUR_SIGNATURE"
    /**
     * Read from the intent in initView and forwarded to AmpWinSettleActivity in non-task mode.
     */
    var learnitemsId: String? = null
    /**
     * Wall-clock milliseconds taken when initView runs. submitTask measures the viewing time from
     * here.
     */
    var startTime: Long = 0
    /**
     * True when learnitems_id is non-empty. It chooses submitTask or addVideoGoldAction,
     * finishAnimate or finish, and where the dialog's confirm button returns to.
     */
    var isTask: Boolean = false
    /**
     * Stays null until exit() runs in initView, so doWhenShowDialog shows nothing before then.
     */
    var exitDialog: ExitWithConfirmDialog? = null
    var isFinish: Boolean = false
    private var orientationUtils: OrientationUtils? = null
    /**
     * Stays false in this class, so both touch-widget setters in init receive false.
     */
    private var isFirst: Boolean = false
    private var btn: Button? = null
    var videoPlayer : VideoPreviewPlay ? =null

    override fun attachLayoutRes(): Int {
        return R.layout.activity_avd_video
    }




    /**
     * super is not called, so Back never closes the screen by itself. Leaving is decided in the
     * exit dialog.
     */
    override fun onBackPressed() {
        videoPlayer?.onVideoPause()
        doWhenShowDialog()
        return
    }

    /**
     * Uses the same non-empty test as isTask, so the custom transition applies only in task mode,
     * which closes with finishAnimate.
     */
    override fun useCustomTransition(): Boolean {
        val learnitemsExtra = intent.getStringExtra("learnitems_id")
        return learnitemsExtra != null && learnitemsExtra.length > 0
    }

    override fun start() {

    }

    override fun initView() {



        learnitemsId = intent.getStringExtra("learnitems_id")
        isTask = learnitemsId != null && learnitemsId!!.length > 0
        learnitemsId = intent.getStringExtra("learnitems_id")
        isFinish = intent.getBooleanExtra("can_drag", false)//根据页面传参，控制进度条是否可拖动


        startTime = java.lang.Long.valueOf(System.currentTimeMillis())

        // init creates videoPlayer, so it must run before the back-button listener below is
        // attached.
        init()



        // The cancel callback is empty, so cancelling only runs whatever the dialog does itself.
        exit { }

        // Registered after init, so this listener replaces the plain finish() listener set there.
        videoPlayer?.backButton?.setOnClickListener {

            videoPlayer?.onVideoPause()
            doWhenShowDialog()
        }


    }

    fun doWhenShowDialog() {
        exitDialog?.show(supportFragmentManager, "")
    }

    /**
     * Closes in the way that matches the mode, then frees the player and the orientation listener.
     */
    private fun doWhenFinish() {
        if (isTask) {
            EventBus.getDefault().post(UpdateHomeLoadingIndexEvent(true))
            finishAnimate()
        } else {
            finish()
        }
        GSYVideoManager.releaseAllVideos()
        if (orientationUtils != null) orientationUtils!!.releaseListener()
    }

    /**
     * 初始化视频
     */

    fun init() {
        // This local url hides the url field, so the played address always comes from the intent
        // extra.
        var  url= intent.getStringExtra("url")
        videoPlayer =  findViewById<VideoPreviewPlay>(com.kidcastle.kidapp.plus.R.id.video_play)
        videoPlayer?.setUp(
            url,
            true, "null"
        )


        videoPlayer?.titleTextView?.setText("")
        videoPlayer?.backButton?.setOnClickListener{
            finish()
        }
        videoPlayer?.fullscreenButton?.visibility = View.GONE

        //设置旋转
        orientationUtils = OrientationUtils(this, videoPlayer)
        //是否可以滑动调整
        videoPlayer?.setIsFinish(isFinish)
        videoPlayer?.setIsTouchWiget(isFirst)
        videoPlayer?.setIsTouchWigetFull(isFirst)
        videoPlayer?.setIfCurrentIsFullscreen(false)

        videoPlayer?.startPlayLogic()
        // If the view lookup failed, no completion listener is set and nothing is reported.
        if (videoPlayer == null) return
        videoPlayer!!.setCompleteListener(object : VideoPreviewPlay.OnCompleteListener {
            override fun onComplete() {
                // Completion picks the server call by mode. Both success callbacks end in
                // showSubmitLottie.
                if (isTask) {
                    submitTask()
                } else {
                    addVideoGoldAction()
                }
            }

            override fun onPause() {

            }

            override fun onChangeUrl() {

            }
        })

    }



    /**
     * 退出弹窗
     * @param cancelClick () -> Unit
     */
    fun exit(cancelClick: () -> Unit) {
        // On confirm, task mode uses finishToActivity with false to finish the activities above
        // HompageActivity while keeping it. Otherwise only this screen finishes.
        exitDialog = ExitWithConfirmDialog.newBuilder()
            .build()
            ?.setOnConfirmClickListener {
                if (isTask) {
                    ActivityUtils.finishToActivity(HompageActivity::class.java, false)
                } else {
                    finish()
                }
                GSYVideoManager.releaseAllVideos()
                if (orientationUtils != null) orientationUtils!!.releaseListener()
            }
            ?.setOnCancelClickListener {
                cancelClick()
            }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()

       // 必须执行，视屏暂停
        videoPlayer!!.onVideoPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }



    /**
     * Sends the "media_id" extra. A failure closes the screen without the settle page.
     */
    fun addVideoGoldAction() {
        val param = AvdMediaEntity()
        param.media_id = intent.getStringExtra("media_id").toString()
        MainRetrofit.getService<MainApi>().addVideoGoldAction(param.param)
            .getData(null, null, onSuccess = {

                showSubmitLottie(it.result.list?.playprice, it.result.list?.totalPrice)

            }, onError = {
                finish()
                GSYVideoManager.releaseAllVideos()
                if (orientationUtils != null) orientationUtils!!.releaseListener()
            }
            )
    }

    /**
     * The duration is sent in whole seconds, truncated. For example, 95400 ms elapsed becomes
     * "95".
     */
    fun submitTask() {
        Log.i("TAG", (System.currentTimeMillis() - startTime).toString() + "")
        val param = TksSubmitEntity()
        val t = java.lang.Long.valueOf(System.currentTimeMillis() - startTime)
        param.learnitems_id = intent.getStringExtra("learnitems_id").toString()+""
        param.duringtime = (t / 1000)
            .toString()
        MainRetrofit.getService<MainApi>().submitTask(param.param)
            .getData(null, null, onSuccess = {
                showSubmitLottie(it.result.list?.playprice,
                    it.result.list?.totalPrice)
            }, onError = {
                Log.e("TAG", "获取信息:" + it.errortip)
                EventBus.getDefault().post(UpdateHomeLoadingIndexEvent(false))
                finishAnimate()

                GSYVideoManager.releaseAllVideos()
                if (orientationUtils != null) orientationUtils!!.releaseListener()
            }
            )
    }


    /**
     * In task mode the prices are not used: it posts the event and closes. Otherwise it passes
     * them as "goldPrice" and "totalGoldPrice" to the settle screen.
     */
    fun showSubmitLottie(playPrice: String?, totalPrice: String?) {
        if (isTask) {
            EventBus.getDefault().post(UpdateHomeLoadingIndexEvent(true))
            finishAnimate()
        } else {
            var intent = Intent(this, AmpWinSettleActivity::class.java)
            intent.putExtra("goldPrice", playPrice)
            intent.putExtra("totalGoldPrice", totalPrice)
            intent.putExtra("learnitems_id", learnitemsId)
            startActivity(intent)
            finish()
        }
        GSYVideoManager.releaseAllVideos()
        if (orientationUtils != null) orientationUtils!!.releaseListener()

    }

}
