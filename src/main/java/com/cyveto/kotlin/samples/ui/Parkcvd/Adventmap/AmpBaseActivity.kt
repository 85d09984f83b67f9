/*
 * Base screen for a step that runs either inside a lesson task (when the "learnitems_id" extra is
 * non-empty) or on its own. The isTask flag, set in initView, decides which loading dialog is
 * used, how the screen is left, and which event is posted on the bus. initView must run first,
 * because it registers for download callbacks, records startTime and reads the intent extras.
 * Network changes reach showError, which pauses or resumes every download task. The progress
 * helpers update whichever dialog isTask selects, and ampSubmit posts the step log and then
 * leaves.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap

import android.app.Dialog
import android.content.Intent
import android.media.MediaPlayer
import android.util.Log
import android.view.View
import android.widget.TextView
import com.arialyy.aria.core.Aria
import com.blankj.utilcode.util.ActivityUtils
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.dialog.ExitWithConfirmDialog
import com.cyveto.kotlin.samples.entity.AmpSubmitEntity
import com.cyveto.kotlin.samples.event.UpdateAmpSmallBgEvent
import com.cyveto.kotlin.samples.event.UpdateHomeLoadingIndexEvent
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Hompage.HompageActivity
import com.cyveto.kotlin.samples.utils.DialogUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.NetUtils
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.widgets.AmpCloseCountDown
import com.cyveto.kotlin.samples.widgets.RvdNetDisConnectView
import com.cyveto.kotlin.samples.widgets.TitleBar
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.xuexiang.xui.widget.progress.HorizontalProgressView
import org.greenrobot.eventbus.EventBus

open class AmpBaseActivity : BaseActivity(), IView {

    /**
     * Stays null until exit() builds it; until then, Back and the title bar's back button do
     * nothing.
     */
    var exitDialog: ExitWithConfirmDialog? = null

    /**
     * Obtained in initView and started as soon as it is prepared; it is destroyed when the screen
     * is left through the confirm dialog or doWhenFinish.
     */
    private var ampBaseMediaPlayer: MediaPlayerHelper? = null

    var ampCloseCountDown: AmpCloseCountDown? = null

    var connectView: RvdNetDisConnectView? = null
    /**
     * Nothing here sets this true; finishProgress clears it. While it is true, showError stops and
     * resumes all Aria tasks to follow the connection state.
     */
    var isDownLoading = false

    var isDownStop = false

    var isDownFinishShowData = true

    var downNum = 0

    /**
     * Lazy, so the dialog is built on first use; only the standalone (non-task) mode uses it.
     */
    val mDownDialog: Dialog by lazy {

        DialogUtil.getWaitBlueDialog(this, getString(R.string.loading))
    }

    /**
     * Task-mode counterpart of mDownDialog, also built lazily.
     */
    val mTaskDialog: Dialog by lazy {

        DialogUtil.getTaskWaitDialog(this, getString(R.string.loading))
    }

    /**
     * 是否是课时任务
     */
    var isTask = false

    var learnitemsId: String? = null

    var stepsId: String? = null

    /**
     * Set in initView; saveStepsLog reports the seconds elapsed since then.
     */
    var startTime: Long = 0

    /**
     * Back goes to the exit confirmation instead of the default finish.
     */
    override fun onBackPressed() {

        doWhenShowDialog()
    }

    override fun initView() {

        // Registers this activity for Aria download callbacks; onDestroy unregisters it.
        Aria.download(this).register()

        NetUtils().setNetListener(this)

        startTime = System.currentTimeMillis()

        ampBaseMediaPlayer = MediaPlayerHelper.getInstance(this)

        ampBaseMediaPlayer?.setOnMeidaPlayerHelperListener(object : MediaPlayerHelper.OnMeidaPlayerHelperListener {

            @Override
            override fun onPrepared(mp: MediaPlayer) {

                ampBaseMediaPlayer?.start()
            }

            @Override
            override fun onCompletion(mp: MediaPlayer) {

            }
        })

        // True only when the extra is present and non-empty; useCustomTransition applies the same
        // test.
        isTask = !intent.getStringExtra("learnitems_id").isNullOrEmpty()

        learnitemsId = intent.getStringExtra("learnitems_id")

        stepsId = intent.getStringExtra("steps_id")

        Log.i("TAG", "是否是课时任务" + isTask)

        val titleBar = findViewById<TitleBar>(R.id.title_bar)

        titleBar?.setOnItemClickListener(object : TitleBar.OnItemClickListener {

            @Override
            override fun onBack() {
                doWhenShowDialog()
            }

            @Override
            override fun onPrompt() {
            }
        })
    }

    open fun doWhenShowDialog() {

        exitDialog?.show(supportFragmentManager, "")
    }

    /**
     * In task mode, tells the home screen to advance its loading index and finishes with
     * animation. Otherwise it posts the step and log ids so the small background can update, then
     * finishes. In both cases it releases the media player and all videos.
     */
    private fun doWhenFinish() {

        if (isTask) {
            EventBus.getDefault().post(UpdateHomeLoadingIndexEvent(true))
            finishAnimate()
        } else {

            EventBus.getDefault().post(UpdateAmpSmallBgEvent(intent.getStringExtra("steps_id"), intent.getStringExtra("log_id")))
            finish()
        }

        ampBaseMediaPlayer?.destroy()
        GSYVideoManager.releaseAllVideos()
    }

    /**
     * Builds the confirm dialog that doWhenShowDialog shows. Because build() is nullable and the
     * calls are chained with ?., exitDialog can end up null. On confirm, task mode closes
     * activities down to HompageActivity (false keeps HompageActivity itself); otherwise only this
     * screen finishes.
     */
    fun exit(cancelClick: () -> Unit) {

        exitDialog = ExitWithConfirmDialog.newBuilder().build()?.setOnConfirmClickListener {

            if (isTask) {

                ActivityUtils.finishToActivity(HompageActivity::class.java, false)
            } else {

                finish()
            }
            ampBaseMediaPlayer?.destroy()
            GSYVideoManager.releaseAllVideos()

        }?.setOnCancelClickListener {

            cancelClick()
        }
    }

    /**
     * Undoes the network listener and the Aria registration done in initView.
     */
    override fun onDestroy() {
        super.onDestroy()

        NetUtils().removeView()

        Aria.download(this).unRegister()
    }

    /**
     * Builds the log entry. operatetime is whole seconds: a start at 10000 ms and a submit at
     * 75500 ms give 65500 / 1000 = 65 under Long division. mClass is "1" with learnitems_id in
     * task mode, and "0" otherwise.
     */
    fun saveStepsLog() {

        val ampSubmitEntity = AmpSubmitEntity()

        ampSubmitEntity.steps_id = intent.getStringExtra("steps_id").toString()

        ampSubmitEntity.issucceed = "1"

        ampSubmitEntity.operatetime = ((System.currentTimeMillis() - startTime) / 1000).toString()

        if (isTask) {

            ampSubmitEntity.learnitems_id = intent.getStringExtra("learnitems_id").toString()

            ampSubmitEntity.mClass = "1"

        } else {

            ampSubmitEntity.mClass = "0"
        }

        // On success, task mode posts the index event and finishes with animation. Standalone mode
        // opens AmpWinSettleActivity with the returned gold values and both ids, then finishes. On
        // error, only a toast is shown and the screen stays open.
        MainRetrofit.service
                .saveStepsLog(ampSubmitEntity.getParam())
                .getData(null, null, true, onSuccess = {

                    if (isTask) {
                        EventBus.getDefault().post(UpdateHomeLoadingIndexEvent(true))
                        finishAnimate()
                    } else {

                        startActivity(Intent(this@AmpBaseActivity, AmpWinSettleActivity::class.java).apply {
                            putExtra("goldPrice", it.result.list?.playprice)
                            putExtra("totalGoldPrice", it.result.list?.totalPrice)
                            putExtra("steps_id", stepsId)
                            putExtra("learnitems_id", learnitemsId)
                        })

                        finish()
                    }

                }, onError = {
                    Log.e("TAG", "获取信息:" + it.errortip)

                    ToastUtil.show(it.errortip)
                })

    }


    fun ampSubmit() {

        saveStepsLog()
    }

    /**
     * Picks the task or standalone dialog, matching the branch in hideLoading and the progress
     * helpers.
     */
    override fun showLoading() {

        if (isTask) {

            mTaskDialog.show()
        } else {

            mDownDialog.show()
        }
    }

    override fun hideLoading() {

        if (isTask) {

            mTaskDialog.dismiss()
        } else {

            mDownDialog.dismiss()
        }
    }

    /**
     * Ignored once the activity is no longer alive. "0" is treated as a lost connection: the
     * disconnect view is shown, and if a download is running the dialog is hidden and all tasks
     * stop. Any other value restores the dialog, resumes the tasks and hides the view.
     */
    override fun showError(errorMsg: String) {

        if (ActivityUtils.isActivityAlive(this)) {

            if (errorMsg == "0") {

                connectView?.setVisibility(View.VISIBLE)

                if (isDownLoading) {
                    hideLoading()

                    Aria.download(this).stopAllTask()
                }
            } else {
                if (isDownLoading) {
                    showLoading()
                    Aria.download(this).resumeAllTask()
                }

                connectView?.connectSuccess()
                connectView?.setVisibility(View.GONE)
            }
        }
    }

    override fun showDefaultMsg(msg: String) {

    }

    override fun showMsg(msg: String) {

    }

    override fun start() {

    }

    override fun attachLayoutRes(): Int {

        return R.layout.activity_amp_base
    }

    /**
     * Task-mode screens use the custom transition, with the same test as isTask.
     */
    override fun useCustomTransition(): Boolean {

        return !intent.getStringExtra("learnitems_id").isNullOrEmpty()
    }

    /**
     * Sets the bar's end value to all, resets it to 0, writes "0/all", and reveals the bar, count
     * and speed views.
     */
    fun initProgress(all: Int) {

        if (isTask) {

            mTaskDialog.findViewById<HorizontalProgressView>(R.id.progress).apply {
                setEndProgress(all)
                setProgress(0f)
            }

            mTaskDialog.findViewById<TextView>(R.id.tv_progress).text = "0/$all"

            mTaskDialog.findViewById<HorizontalProgressView>(R.id.progress).visibility = View.VISIBLE
            mTaskDialog.findViewById<TextView>(R.id.tv_progress).visibility = View.VISIBLE
            mTaskDialog.findViewById<TextView>(R.id.tv_speed).visibility = View.VISIBLE
        } else {

            mDownDialog.findViewById<HorizontalProgressView>(R.id.progress).apply {
                setEndProgress(all)
                setProgress(0f)
            }

            mDownDialog.findViewById<TextView>(R.id.tv_progress).text = "0/$all"

            mDownDialog.findViewById<HorizontalProgressView>(R.id.progress).visibility = View.VISIBLE
            mDownDialog.findViewById<TextView>(R.id.tv_progress).visibility = View.VISIBLE
            mDownDialog.findViewById<TextView>(R.id.tv_speed).visibility = View.VISIBLE
        }

    }

    /**
     * Shows a percentage plus a count, e.g. 3 of 12 gives 3*100f/12 = 25f and "3/12". Because this
     * is float division, all = 0 yields a non-finite value rather than an exception.
     */
    fun setProgress(progress: Int, all: Int) {

        if (isTask) {

            mTaskDialog.findViewById<HorizontalProgressView>(R.id.progress).setProgress(progress * 100f / all)
            mTaskDialog.findViewById<TextView>(R.id.tv_progress).text = "$progress/$all"
        } else {

            mDownDialog.findViewById<HorizontalProgressView>(R.id.progress).setProgress(progress * 100f / all)
            mDownDialog.findViewById<TextView>(R.id.tv_progress).text = "$progress/$all"
        }
    }

    /**
     * With no argument, the label is reset to "0 kbs".
     */
    fun setDownSpeed(speed: String = "0 kbs") {

        if (isTask) {

            mTaskDialog.findViewById<TextView>(R.id.tv_speed).text = speed
        } else {

            mDownDialog.findViewById<TextView>(R.id.tv_speed).text = speed
        }
    }

    /**
     * Clears isDownLoading so showError stops pausing and resuming tasks. It hides the three
     * progress views but leaves the dialog itself showing.
     */
    fun finishProgress() {

        isDownLoading = false

        if (isTask) {

            mTaskDialog.findViewById<HorizontalProgressView>(R.id.progress).visibility = View.GONE
            mTaskDialog.findViewById<TextView>(R.id.tv_progress).visibility = View.GONE
            mTaskDialog.findViewById<TextView>(R.id.tv_speed).visibility = View.GONE
        } else {

            mDownDialog.findViewById<HorizontalProgressView>(R.id.progress).visibility = View.GONE
            mDownDialog.findViewById<TextView>(R.id.tv_progress).visibility = View.GONE
            mDownDialog.findViewById<TextView>(R.id.tv_speed).visibility = View.GONE
        }
    }
}
