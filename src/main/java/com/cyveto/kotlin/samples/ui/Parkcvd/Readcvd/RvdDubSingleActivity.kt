/*
 * Runs one picture-book dubbing screen: it loads the book's details, records the user's reading
 * through the oral-evaluation SDK, lets them replay it and submits the recording. Taps on the
 * record button start or stop an SDK session. The SDK callbacks onStart, onStop, onError and
 * onCancel then update the shared state: `_oe`, `isRecord`, the second counter `time` and
 * `audioUrl`. The timer and the progress bar follow the same callbacks. `audioUrl` and `time` from
 * the last finished recording are what the submit button sends. When the app goes to the
 * background, a running recording is stopped and `needRecord` is set, so that a new one starts
 * when the app returns to the foreground.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.Manifest
import android.app.Activity
import android.media.MediaPlayer
import android.util.Log
import android.view.View
import android.widget.Checkable

import androidx.core.content.res.ResourcesCompat

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.Utils
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.constant.Constant
import com.cyveto.kotlin.samples.entity.RvdBookEntity
import com.cyveto.kotlin.samples.entity.RvdSoundActionEntity
import com.cyveto.kotlin.samples.event.UpdateRvdBookDataEvent
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.PkcWorkActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.base.BaseRvGameActivity
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.NetUtils
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.widgets.RvdDialog
import com.cyveto.kotlin.samples.widgets.RvdExitDialog
import com.cyveto.kotlin.samples.widgets.TitleBar
import com.altemex.edu.oraleval.sdk.sep15.IOralEvalSDK
import com.altemex.edu.oraleval.sdk.sep15.OralEvalSDKFactory
import com.altemex.edu.oraleval.sdk.sep15.SDKError

import java.util.Timer
import java.util.TimerTask

import kotlinx.android.synthetic.main.activity_rvd_dub_single.*
import org.greenrobot.eventbus.EventBus

class RvdDubSingleActivity : BaseRvGameActivity(), IView, IOralEvalSDK.ICallback {
    /**
     * Created by durationRecord and cleared together with mTimerTask by cancelTimer; `time` counts
     * whole seconds of the current recording and is later sent as the recording's duration.
     */
    private var mTimer: Timer? = null
    private var time = 0
    private var mTimerTask: TimerTask? = null
    private var mediaPlayer: MediaPlayerHelper? = null
    /**
     * Non-null from startRecord until onStop, onError or onCancel clears it; the record button
     * only opens a new session while this is null.
     */
    private var _oe: IOralEvalSDK? = null
    /**
     * Emptied in onStart and filled from onStop's URL argument, so it holds only the output of the
     * latest finished recording.
     */
    private var audioUrl = ""
    private var listener: Utils.OnAppStatusChangedListener? = null
    override fun attachLayoutRes(): Int {
        return R.layout.activity_rvd_dub_single
    }

    private val PERMISSIONS_STORAGE = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.RECORD_AUDIO
    )
    private val REQUEST_PERMISSION_CODE = 1

    /**
     * 加载框
     */
    private val mDialog: RvdDialog? by lazy {
        RvdDialog.newBuilder()
            .setInquireTitle(getString(R.string.warm_prompt))
            .setInquireContent(getString(R.string.work_in_progress))
            .setCancelAble_2(true)
            .hideConfirm(true)
            .build()
    }

    override fun onBackPressed() {
        exit()
    }

    override fun initView() {
        super.initView()
        title_bar.setOnItemClickListener(object : TitleBar.OnItemClickListener {
            override fun onBack() {
                exit()
            }

            override fun onPrompt() {

            }
        })
        mediaPlayer = MediaPlayerHelper.getInstance(this)
        mediaPlayer?.setOnMeidaPlayerHelperListener(object :
            MediaPlayerHelper.OnMeidaPlayerHelperListener {

            // Every prepared source is started here. The record start and end cue sounds skip the
            // animation swap, so only real playback shows the playing animation.
            override fun onPrepared(mp: MediaPlayer) {
                mediaPlayer?.start()
                if (mediaPlayer?.path != Constant.dsw_record_start && mediaPlayer?.path != Constant.dsw_record_end) {
                    lottie_play.visibility = View.VISIBLE
                    iv_replay.visibility = View.GONE
                }
            }

            // Cue sounds return early, so the replay button comes back only after other audio
            // finishes.
            override fun onCompletion(mp: MediaPlayer) {
                if (mediaPlayer?.path == Constant.dsw_record_start || mediaPlayer?.path == Constant.dsw_record_end) {
                    return
                }
                /**播放完成监听*/
                lottie_play.visibility = View.GONE
                iv_replay.visibility = View.VISIBLE
            }

        })
        // Connectivity is checked before anything else. While recording, stop() ends the session
        // and the result arrives in onStop. Between startRecord and onStart, `_oe` is set but
        // isRecord is still false, so a second tap does nothing instead of opening another
        // session.
        iv_record.setOnClickListener {
            if (!NetworkUtils.isConnected()) {
                ToastUtil.show(getString(R.string.net_disconnect))
                return@setOnClickListener
            }
            if (isRecord) {
                _oe!!.stop()
            } else if (_oe == null) {
                startRecord()
            }
        }
        // Does nothing during recording or before any recording has produced a URL.
        iv_replay.setOnClickListener {
            if (!isRecord) {
                if (audioUrl.isNotEmpty()) {
                    mediaPlayer?.path = audioUrl
                }
            }
        }
        rl_submit.setOnClickListener {
            val currTime = System.currentTimeMillis()
            // A tap counts only if more than 1000 ms have passed since the last counted tap; taps
            // at 0 ms and 800 ms keep just the first.
            if (currTime - rl_submit.getLastClickTime() > 1000 || rl_submit is Checkable) {
                rl_submit.setLastClickTime(currTime)
                if (isRecord) {
                    return@setOnClickListener
                }
                // Only a URL containing "http" is submitted, so an empty or non-remote path is
                // silently ignored.
                if (!audioUrl.contains("http")) {
                    return@setOnClickListener
                }
                submitSoundAction()
            }
        }
        // When a learnitems_id extra is present, the entry to the user's work list is hidden.
        val intent = intent.getStringExtra("learnitems_id")

        if (!intent.isNullOrEmpty()) {
            rl_my_work.visibility = View.GONE
        }
        rl_my_work.setOnClickListener {
            val currTime = System.currentTimeMillis()
            if (currTime - rl_my_work.getLastClickTime() > 1000 || rl_my_work is Checkable) {
                rl_my_work.setLastClickTime(currTime)
                // Reuses this screen's own intent, with all its extras, retargeted to
                // PkcWorkActivity and tagged with pkc_work_type 2.
                finish()
                this@RvdDubSingleActivity.intent.setClass(
                    this@RvdDubSingleActivity,
                    PkcWorkActivity::class.java
                )
                this@RvdDubSingleActivity.intent.putExtra("pkc_work_type", 2)
                startActivity(this@RvdDubSingleActivity.intent)
            }
        }
        // Paired with NetUtils().removeView() in onDestroy.
        NetUtils().setNetListener(this)
        listener =
            object : Utils.OnAppStatusChangedListener {
                // Restarts recording only if onBackground interrupted one; the flag is cleared
                // first so it fires once.
                override fun onForeground(activity: Activity?) {
                    if (needRecord) {
                        needRecord = false
                        startRecord()
                    }
                }

                // Stops the live session; the next session is started in onForeground.
                override fun onBackground(activity: Activity?) {
                    if (isRecord) {
                        _oe!!.stop()
                        needRecord = true
                    }
                }
            }
        // Unregistered in onDestroy.
        listener?.let { AppUtils.registerAppStatusChangedListener(it) }
    }

    /**
     * Both the back key and the title bar's back item end up here; only the dialog's cancel action
     * finishes the activity.
     */
    fun exit() {
        val exitDialog = RvdExitDialog.newBuilder()
            .setInquireTitle(getString(R.string.warm_prompt))
            .setInquireContent(getString(R.string.rvd_back_diaog_title))
            .setConfirmText_2(getString(R.string.continue_title))
            .build()
        exitDialog
            ?.setOnCancelClickListener {
                finish()
            }
            ?.show(supportFragmentManager, "")

    }

    override fun start() {
        title_bar.setTitleColor(R.color.BrownBF)
        getPicBooksOneInfo()

    }

    /**
     * Reacts only when errorMsg is exactly "0". During recording, it cancels and drops the session
     * and resets the record UI the same way onCancel does.
     */
    override fun showError(errorMsg: String) {
        if (!"0".equals(errorMsg))
            return
        if (isRecord) {
            ToastUtil.show(getString(R.string.net_disconnect))
            _oe?.cancel()
            _oe = null
            cancelTimer()
            isRecord = false
            iv_record.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.mipmap.rvd_com_btn_sch_luz,
                    null
                )
            )
            progress.visibility = View.GONE
        }
    }

    override fun showLoading() {
        mDialog?.show(supportFragmentManager, "")
    }

    override fun showDefaultMsg(msg: String) {

    }

    override fun showMsg(msg: String) {

    }

    override fun hideLoading() {
        mDialog?.dismiss()
    }

    /**
     * All teardown steps share one try block, so an exception from any step is printed and the
     * steps after it are skipped.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            mediaPlayer?.destroy()
            NetUtils().removeView()
            AppUtils.unregisterAppStatusChangedListener(listener!!)
            cancelTimer()
            _oe?.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Resets `time` to 0 and ticks every 1000 ms, starting at once, on the timer's own thread, so
     * UI work is posted with runOnUiThread. The progress is time*100/600; for example, tick 300
     * gives 50. At tick 590 a warning toast appears, and at 599 the session is stopped, so a
     * recording lasts about 600 seconds at most.
     */
    fun durationRecord() {
        time = 0
        if (mTimer == null) {
            mTimer = Timer()
        }
        if (mTimerTask == null) {
            mTimerTask = object : TimerTask() {
                override fun run() {
                    time++
                    runOnUiThread {
                        progress.progress = (time.toFloat() * 100 / 600)
                    }
                    Log.i("TAG", getString(R.string.already_dub) + time + " " + getString(R.string.seconds))
                    if (time == 590) {
                        runOnUiThread {
                            ToastUtil.show(getString(R.string.record_stop_soon))
                        }
                    }
                    if (time >= 599) {    //设置定时器停止录音
                        _oe!!.stop()
                        cancelTimer()
                    }
                }
            }
        }
        mTimer!!.schedule(mTimerTask, 0, 1000)
    }

    /**
     * Can be called repeatedly. It nulls both fields because a cancelled java.util.Timer cannot
     * schedule again, so the next durationRecord needs fresh objects.
     */
    fun cancelTimer() {
        if (mTimer != null) {
            mTimer?.cancel()
            mTimer = null
        }
        if (mTimerTask != null) {
            mTimerTask?.cancel()
            mTimerTask = null
        }
    }

    /**
     * True only between a background interruption and the foreground restart.
     */
    var needRecord = false
    /**
     * 录音按钮
     */
    var isRecord = false
    /**
     * Pauses any playback and shows the replay button, plays the start cue, then opens the SDK
     * session with this activity as its callback. isRecord stays false until the SDK calls
     * onStart.
     */
    fun startRecord() {
        if (mediaPlayer?.isPlaying == true) {
            lottie_play.visibility = View.GONE
            iv_replay.visibility = View.VISIBLE
            mediaPlayer?.pause()
        }
        mediaPlayer?.path = Constant.dsw_record_start
        val cfg = OralEvalSDKFactory.StartConfig("1")
        setCfg(cfg)
        _oe = OralEvalSDKFactory.start(this, cfg, this)
    }

    /**
     * Turns off retrying and requests mp3 output before the session starts.
     */
    private fun setCfg(cfg: OralEvalSDKFactory.StartConfig) {

        cfg.setReTry(false)
        cfg.setMp3Audio(true)//输出录音文件格式（mp3格式 / wav格式）
        cfg.scoreAdjuest = 1.9f
        val key = "YOUR_APP_KEY"
        cfg.appKey = key
    }

    /**
     * 绘本数据
     */
    private fun getPicBooksOneInfo() {
        val rvdBook = RvdBookEntity()
        // Appending "" turns a missing extra into the text "null" rather than null.
        rvdBook.picbooks_id = intent.getStringExtra("picbooks_id") + ""
        // Fills the title bar, text fields and cover image from the response; a failure is only
        // logged.
        MainRetrofit.service.getRvdPicBooksOneInfo(rvdBook.getParam()).getData(
            null,
            null,
            false,
            onSuccess = {
                val list = it.result.list!!
                title_bar.setStartTitle(list.picbooks_title)
                tv_summary.text = list.picbooks_ensummary
                tv_author.text = list.picbooks_author
                tv_illustrator.text = list.picbooks_illustrator
                tv_duration.text = list.picbooks_duration + " min"
                tv_word_count.text = list.picbooks_count
                tv_lansi_count.text = list.picbooks_lsvar.toString() + " L"
                ImageUtil.loadNotPlace(this, iv_book_pic, list.picbooks_auimgurl)
            },
            onError = {
                Log.e(
                    "TAG", "获取信息:" + it.errortip
                )
            }
        )
    }

    /**
     * 配音保存接口
     * work_audio :录音文件地址  mp3格式
     * work_audiotime :录音时长（秒）
     */
    fun submitSoundAction() {
        // Sends the latest recording's URL and its duration in seconds from `time`.
        val soundAction = RvdSoundActionEntity()
        soundAction.picbooks_id = "" + intent.getStringExtra("picbooks_id")
        soundAction.times_id = "" + intent.getStringExtra("times_id")
        soundAction.work_type = ("" + 1)
        soundAction.work_audio = ("" + audioUrl)
        soundAction.work_audiotime = ("" + time)
        // On success, the content panel is replaced by the result panel. Durations under 60 are
        // shown in seconds, longer ones in whole minutes; for example, 125 shows as 2.
        // UpdateRvdBookDataEvent(0) is then posted on the EventBus.
        MainRetrofit.service.submitRvdSoundAction(soundAction.getParam()).getData(
            null,
            this,
            true,
            onSuccess = {
                ToastUtil.show(it.errortip)
                ll_content.visibility = View.GONE
                val list = it.result.list
                tv_page_num.text = "${list?.pagesNum} ${getString(R.string.pages)}"
                tv_word_num.text = "${list?.picbooks_count} ${getString(R.string.a)}"
                tv_time_num.text = "${if (time < 60) {
                    "$time${getString(R.string.seconds)}"
                } else {
                    "${time/60}${getString(R.string.minute)}"
                }}"
                ImageUtil.loadNotPlace(this, iv_book_pic_result, list?.picbooks_imgurl)
                EventBus.getDefault().post(UpdateRvdBookDataEvent(0))
                ll_result.visibility = View.VISIBLE
            },
            onError = {
                ToastUtil.show(it.errortip)
            }
        )
    }

    override fun onAsyncResult(p0: IOralEvalSDK?, p1: String?) {

    }

    /**
     * Resets to the idle record state. Because onStart already emptied audioUrl, a recording that
     * fails cannot be submitted.
     */
    override fun onError(p0: IOralEvalSDK?, p1: SDKError?, offline: IOralEvalSDK.OfflineSDKError?) {
        runOnUiThread {
            Log.i("TAG", "onError")
            _oe = null
            cancelTimer()
            isRecord = false
            iv_record.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.mipmap.rvd_com_btn_sch_luz,
                    null
                )
            )
            progress.visibility = View.GONE
        }
    }

    /**
     * Only this callback sets isRecord to true. It shows the progress bar, switches the record and
     * replay icons, clears the previous URL, greys out the submit button and starts counting
     * seconds.
     */
    override fun onStart(p0: IOralEvalSDK?, p1: Int) {
        Log.i("TAG", "onStart")
        runOnUiThread {
            isRecord = true
            iv_record.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.mipmap.rvd_com_btn_sch_ztn,
                    null
                )
            )
            progress.visibility = View.VISIBLE
            audioUrl = ""
            iv_replay.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.mipmap.rvd_com_btn_stop,
                    null
                )
            )
            rl_submit.background =
                ResourcesCompat.getDrawable(resources, R.drawable.bg_rvd_single_submit_off_icon, null)
            durationRecord()
        }
    }

    /**
     * p2 is the recording's URL. Only when it is non-null are audioUrl, the play icon and the
     * active submit background set; the end cue plays either way, and the record state is reset.
     */
    override fun onStop(
        p0: IOralEvalSDK?,
        p1: String?,
        offline: Boolean,
        p2: String?,
        p3: IOralEvalSDK.EndReason?
    ) {
        Log.i("TAG", "onStop(), offline=$offline, stoptype:$p3")
        Log.i("TAG", "result:$p1")
        Log.i("TAG", "url:$p2")
        runOnUiThread {
            _oe = null
            mediaPlayer?.path = Constant.dsw_record_end
            if (p2 != null) {
                audioUrl = p2
                iv_replay.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.mipmap.rvd_com_btn_play,
                        null
                    )
                )
                rl_submit.background =
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.bg_rvd_single_submit_on_icon,
                        null
                    )
            }
            cancelTimer()
            isRecord = false
            iv_record.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.mipmap.rvd_com_btn_sch_luz,
                    null
                )
            )
            progress.visibility = View.GONE
        }
    }

    override fun onAudioData(p0: IOralEvalSDK?, p1: ByteArray?, p2: Int, p3: Int) {

    }

    override fun onVolume(p0: IOralEvalSDK?, p1: Int) {

    }

    /**
     * Resets to idle like onError, leaving audioUrl empty if onStart had run.
     */
    override fun onCancel() {
        runOnUiThread {
            Log.i("TAG", "onCancel")
            _oe = null
            cancelTimer()
            isRecord = false
            iv_record.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.mipmap.rvd_com_btn_sch_luz,
                    null
                )
            )
            progress.visibility = View.GONE
        }
    }

    override fun onOpusData(p0: IOralEvalSDK?, p1: ByteArray?, p2: Int, p3: Int) {

    }

    override fun onStartOralEval() {

    }
}
