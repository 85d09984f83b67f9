/*
 * Shows one of the user's own dub works: on start it fetches the work by the ID passed in the
 * intent, loads its picture, and lets the user play either the original audio or their recorded
 * dub through one shared MediaPlayerHelper. actionType is the state shared by both play buttons,
 * the completion callback and onPause: 1 means the original is playing, 3 means the dub is
 * playing, 0 means idle. Playback begins only when the helper reports prepared after setPath.
 * Leaving through the system back key or the title bar destroys the player before finishing.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.DubSingle

import android.app.Dialog
import android.media.MediaPlayer
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.DubShowMyWorkInfoBean
import com.cyveto.kotlin.samples.entity.DubShowMyWorkInfoEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.utils.DialogUtil
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.widgets.TitleBar
import kotlinx.android.synthetic.main.activity_dub_single_works.*

/**
 * Description: 配音秀单个自己配音作品
 */
class DubSingleWorksActivity : BaseActivity(), IView {
    // Only 0, 1 and 3 are ever assigned here.
    var actionType: Int = 0//0,未操作，1单个播放，3用户录音循环重听
    private var audioID: String? = ""//需要查询的作品ID
    // Stays null until getData succeeds, so a tap before then passes a null path to setPath.
    var dubBean: DubShowMyWorkInfoBean.ListBean.InfoBean? = null
    /**音频处理*/
    var mediaPlayer: MediaPlayerHelper? = null
    /**loading动画*/
    private val mDialog: Dialog by lazy { DialogUtil.getWaitDialog(this, getString(R.string.loading)) }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_dub_single_works
    }

    override fun onBackPressed() {
        doWhenBack()
    }

    override fun initView() {
        // titleBar初始化
        title_bar.setOnItemClickListener(object : TitleBar.OnItemClickListener {
            override fun onPrompt() {

            }
            override fun onBack() {
                doWhenBack()
            }
        })
        audioID = intent.getStringExtra("RECORD_ID")
        mediaPlayer = MediaPlayerHelper.getInstance(this)
        // Starting inside onPrepared means each setPath call begins playback as soon as
        // preparation finishes; onCompletion resets only the mode that just finished and its own
        // button.
        mediaPlayer?.setOnMeidaPlayerHelperListener(object : MediaPlayerHelper.OnMeidaPlayerHelperListener {
            override fun onPrepared(mp: MediaPlayer?) {
                mediaPlayer?.start()
            }

            override fun onCompletion(mediaPlayer: MediaPlayer?) {
                if (actionType == 1) {
                    actionType = 0
                    setSinglePlayIcon(false)
                } else if (actionType == 3) {
                    actionType = 0
                    setUserPlayLottie(false)
                }
            }

        })
        //播放原音
        rl_play_original.setSingleClickListener {
            // If the dub was playing, it is paused and its button restored first; actionType is
            // still 3, so the else branch below switches to the original. Example: actionType 3 →
            // pause, animation off, actionType becomes 1, original path set.
            if (actionType == 3) {
                mediaPlayer?.pause()
                setUserPlayLottie(false)
            }

            if (actionType == 1) {
                actionType = 0
                setSinglePlayIcon(false)
                mediaPlayer?.pause()

            } else {
                actionType = 1
                setSinglePlayIcon(true)
                mediaPlayer?.setPath(dubBean?.resource_audiourl)

            }
        }
        //播放用户循环播放
        iv_play_user.setSingleClickListener {
            // Mirrors the original button: a tap while the original plays (1) resets its icon,
            // then the else branch starts the dub with actionType 3; a tap while 3 pauses and
            // returns to 0.
            if (actionType == 1) {
                setSinglePlayIcon(false)
                mediaPlayer?.pause()
            }
            if (actionType == 3) {
                mediaPlayer?.pause()
                actionType = 0
                setUserPlayLottie(false)
            } else {
                setUserPlayLottie(true)
                actionType = 3
                mediaPlayer?.setPath(dubBean?.workpages_audio)
            }
        }
    }

    override fun start() {
        getData()
    }

    override fun onPause() {
        super.onPause()
        // Returns state and both buttons to idle, so the next tap after coming back starts
        // playback rather than pausing.
        try {
            mediaPlayer?.pause()
            actionType = 0
            setSinglePlayIcon(false)
            setUserPlayLottie(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // The player is destroyed here, not just paused as in onPause.
    private fun doWhenBack() {
        mediaPlayer?.destroy()
        finish()
    }

    private fun getData() {
        val mParam = DubShowMyWorkInfoEntity()
        mParam.work_id = audioID
        val params = mParam.param
        val mainservice = MainRetrofit.service
        val observable = mainservice.getMyWorksOneInfo(params)
        observable.getData(null, this, true,
                {
                    // Only the first pageList entry is used; a missing or empty list shows a toast
                    // and closes the screen.
                    if (it.result.list?.pageList != null && it.result.list?.pageList?.isNotEmpty() == true) {
                        dubBean = it.result.list?.pageList!![0]
                        ImageUtil.loadNotPlace(this, iv_dub_pic, dubBean?.resource_imgurl)
                    } else {
                        ToastUtil.show(getString(R.string.no_dub_data))
                        finish()
                    }
                },
                {
                    // On failure the screen stays open with only a toast and no work data.
                    ToastUtil.show(it.errortip)
                }
        )
    }

    /**
     * 设置单个播放按钮显示内容
     */
    fun setSinglePlayIcon(turnOn: Boolean) {
        if (turnOn) {
            iv_singleplay.setImageDrawable(ResourcesCompat.getDrawable(resources, R.mipmap.dsw_com_icon_singlepause, null))

        } else {
            iv_singleplay.setImageDrawable(ResourcesCompat.getDrawable(resources, R.mipmap.dsw_com_icon_singleplay, null))
        }
    }

    /**
     * 设置用户循环播放显示内容
     */
    fun setUserPlayLottie(turnOn: Boolean) {
        if (turnOn) {
            // INVISIBLE keeps the button's layout space while the animation shows in its place; on
            // stop the animation is cancelled and removed from layout with GONE.
            iv_play_user.visibility = View.INVISIBLE
            lottie_restart.visibility = View.VISIBLE
            lottie_restart.playAnimation()
        } else {
            iv_play_user.visibility = View.VISIBLE
            lottie_restart.cancelAnimation()
            lottie_restart.visibility = View.GONE
        }
    }

    override fun showError(errorMsg: String) {

    }

    override fun showDefaultMsg(msg: String) {

    }

    override fun showMsg(msg: String) {

    }

    override fun showLoading() {
        // The wait dialog is built lazily on the first call here.
        mDialog.show()
    }

    override fun hideLoading() {
        mDialog.dismiss()
    }
}
