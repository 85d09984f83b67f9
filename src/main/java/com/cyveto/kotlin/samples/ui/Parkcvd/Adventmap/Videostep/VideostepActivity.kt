/*
 * Plays the video for one adventure-map step. start() asks the server for the step's media using
 * the steps_id extra, and the success callback passes the video address to init, which sets up and
 * starts the player. When playback completes, ampSubmit from the base activity finishes the step.
 * The system back key and the player's own back button both pause the video before showing
 * exitDialog, and pausing the activity also pauses playback. Only init creates orientationUtils,
 * and onDestroy releases it.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.Videostep

import android.app.Dialog
import android.util.Log
import android.view.View
import com.google.gson.Gson
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.AmpVideoStepBean
import com.cyveto.kotlin.samples.entity.AmpMapStepsEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.AmpBaseActivity
import com.cyveto.kotlin.samples.utils.DialogUtil
import com.cyveto.kotlin.samples.video.VideoPreviewPlay
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import kotlinx.android.synthetic.main.activity_video_step.*

/**
 * 探险地图视频环节
 */
class VideostepActivity : AmpBaseActivity(), IView {


    // Never changes from false in the shown code, so init turns off swipe adjustment in both
    // normal and fullscreen modes.
    private var isFirst: Boolean = false
    // Built on first use; showLoading and hideLoading share this one wait dialog.
    private val mDialog: Dialog by lazy {
        DialogUtil.getWaitDialog(this, getString(R.string.loading))
    }
    private var orientationUtils: OrientationUtils? = null

    override fun attachLayoutRes() = R.layout.activity_video_step

    override fun showDefaultMsg(msg: String) {
    }

    override fun showError(errorMsg: String) {
    }

    override fun showMsg(msg: String) {
    }

    override fun initView() {
        super.initView()
        //设置当前界面点击返回的方式
        exit {
            video_play.onVideoResume()
        }
    }

    override fun onBackPressed() {
        video_play.onVideoPause()
        exitDialog?.show(supportFragmentManager, "")
    }


    override fun start() {
        super.start()
        
        getMapsStepsMedias()
    }

    // Runs only from the media request's success callback, so the address is always known here.
    // setUp loads the address first, the view options follow, and startPlayLogic starts playback
    // last.
    fun init(url: String) {
        //设置播放地址
        video_play.setUp(
            url,
            true,
            "null"
        )
        //增加title
        video_play.titleTextView.setText("")
        //设置返回按键功能
        video_play.backButton.setOnClickListener {
            video_play.onVideoPause()
            exitDialog?.show(supportFragmentManager, "")
        }
        //隐藏全屏图标
        video_play.fullscreenButton.visibility = View.GONE
        //外部辅助的旋转，帮助全屏
        orientationUtils = OrientationUtils(this, video_play)
        video_play.setIsFinish(false)
        //设置是否可滑动调节
        video_play.setIsTouchWiget(isFirst)
        video_play.setIsTouchWigetFull(isFirst)
        video_play.setIfCurrentIsFullscreen(false)
        video_play.startPlayLogic()
        video_play.setCompleteListener(object : VideoPreviewPlay.OnCompleteListener {
            // Reaching the end of the video is what completes the step; the other two callbacks do
            // nothing.
            override fun onComplete() {
                //完成当前节点
                ampSubmit()
                
            }

            override fun onChangeUrl() {

            }

            override fun onPause() {

            }
        })
    }


    override fun onPause() {
        super.onPause()
        video_play.onVideoPause()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stays null if the media request never succeeded, because only init assigns it.
        if (orientationUtils != null) orientationUtils!!.releaseListener()

    }

    /**
     * 根据steps_id获取视频环节的播放地址
     */
    private fun getMapsStepsMedias() {
        val entity = AmpMapStepsEntity()
        // The string template turns a missing extra into the text "null" rather than a null value.
        entity.steps_id = "${intent.getStringExtra("steps_id")}"
        val call = MainRetrofit.getService().getMapsStepsMedias(entity.param)
        call.getData(null, this, true, {
            // Serialising the untyped result and parsing it again turns it into AmpVideoStepBean.
            val datas = Gson().fromJson(Gson().toJson(it.result), AmpVideoStepBean::class.java)

            init(datas.list?.steps_video!!)

        }, {
            // Failures are only logged, so the player is never set up.
            Log.e("TAG", "获取信息:${it.errortip}")


        })
    }


    override fun showLoading() {
        mDialog.show()
    }

    override fun hideLoading() {
        mDialog.dismiss()

    }

}
