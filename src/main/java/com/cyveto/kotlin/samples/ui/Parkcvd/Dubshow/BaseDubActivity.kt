/*
 * Base screen for dubbing activities. It reads the auto-record, auto-play and auto-page
 * preferences, shows a drop-down popup of switches that report each change through callbacks,
 * configures the oral-eval SDK, and appends the SDK's recorded audio to files. Loading goes
 * through one of three lazily built wait dialogs, picked by isDub and is_task. The progress
 * helpers write into the task or download dialog that is_task selects, so initProgress must run
 * before setProgress, and gifImv must be set before recordLoadStart can show anything.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow

import android.app.Dialog
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.Switch
import android.widget.TextView
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.utils.CommonUtils
import com.cyveto.kotlin.samples.utils.DialogUtil
import com.altemex.edu.oraleval.sdk.sep15.OralEvalSDKFactory
import com.xuexiang.xui.widget.progress.HorizontalProgressView
import org.jetbrains.anko.setTextColorResource
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

abstract class BaseDubActivity : BaseActivity(), IView {
    /**
     * Null until recordLoadStart first finds gifImv; after that the same drawable is reused on
     * every later start and stop.
     */
    var voiceLoad: GifDrawable? = null
    /**
     * A value of 0 picks the spinner_rvd_setting layout for the popup; any other value picks the
     * yellow variant.
     */
    var dialogType: Int = 0

    var gifImv: GifImageView? = null

    /**
     * On the first call the drawable is cached and the method calls itself once, which then takes
     * the first branch; if gifImv is null, nothing happens at all.
     */
    fun recordLoadStart() {
        if (voiceLoad != null) {
            gifImv?.visibility = View.VISIBLE
            voiceLoad?.start()
        } else {
            gifImv?.run {
                // Take the GIF from the image view on first use, then start it
                voiceLoad = gifImv?.drawable as GifDrawable
                recordLoadStart()
            }
        }
    }

    /**
     * Does nothing until recordLoadStart has cached the drawable, so a stop before any start
     * leaves the view as it is.
     */
    fun recordLoadStop() {
        if (voiceLoad != null) {
            gifImv?.visibility = View.GONE
            voiceLoad?.stop()
        }

    }

    /**
     * Spinner配置实时刷新栏
     */
    var isAutoRecord = false
    var isAutoPlay = false
    var isAutoPage = false

    /**
     * Together with is_task, this chooses which wait dialog showLoading and hideLoading use.
     */
    var isDub = false

    override fun initView() {
        // Any non-empty learnitems_id extra switches the screen into task mode; nothing here sets
        // it back to false.
        if (!TextUtils.isEmpty(intent.getStringExtra("learnitems_id"))) {
            is_task = true
        }
        // Missing keys default to true, so every auto option starts on until a value has been
        // saved.
        isAutoPlay = AppConstant.SP.getBoolean("is_auto_play", true)
        isAutoRecord = AppConstant.SP.getBoolean("is_auto_record", true)
        isAutoPage = AppConstant.SP.getBoolean("is_auto_page", true)
    }

    override fun useAdapterScreen(): Boolean {
        return true
    }


    /**
     * Page-only variant: the record and play rows are hidden, and their switches still get bound
     * with false and no-op callbacks.
     */
    protected fun initPopWindow(
        v: View?, isAutoPage: Boolean,
        pageCheck: ((isAuto: Boolean) -> Unit), mDismissListener: PopupWindow.OnDismissListener
    ) {
        initPopWindow(
            v, false, false, isAutoPage, false, false, {}, {}, pageCheck,
            mDismissListener
        )
    }

    /**
     * Play-and-page variant: only the record row is hidden, and its switch gets false and a no-op
     * callback.
     */
    protected fun initPopWindow(
        v: View?, isAutoPlay: Boolean,
        isAutoPage: Boolean,
        playCheck: ((isAuto: Boolean) -> Unit),
        pageCheck: ((isAuto: Boolean) -> Unit),
        mDismissListener: PopupWindow.OnDismissListener
    ) {
        initPopWindow(
            v, false, isAutoPlay, isAutoPage, false, true, {}, playCheck,
            pageCheck, mDismissListener
        )
    }

    /**
     * Full variant showing all three rows with the caller's states and callbacks.
     */
    protected fun initPopWindow(
        v: View?,
        isAutoRecord: Boolean,
        isAutoPlay: Boolean,
        isAutoPage: Boolean,
        recordCheck: ((isAuto: Boolean) -> Unit),
        playCheck: ((isAuto: Boolean) -> Unit),
        pageCheck: ((isAuto: Boolean) -> Unit),
        mDismissListener: PopupWindow.OnDismissListener
    ) {
        initPopWindow(
            v, isAutoRecord, isAutoPlay, isAutoPage, true,
            true, recordCheck, playCheck, pageCheck, mDismissListener
        )

    }

    private fun initPopWindow(
        v: View?, isAutoRecord: Boolean,
        isAutoPlay: Boolean, isAutoPage: Boolean, needRecordCheck: Boolean, needPlayCheck: Boolean,
        recordCheck: ((isAuto: Boolean) -> Unit),
        playCheck: ((isAuto: Boolean) -> Unit),
        pageCheck: ((isAuto: Boolean) -> Unit),
        mDismissListener: PopupWindow.OnDismissListener
    ) {
        // Inflated without a parent because the PopupWindow becomes the view's only holder.
        val view = LayoutInflater.from(this).inflate(
            if (dialogType == 0) R.layout.spinner_rvd_setting else R.layout.spinner_rvd_setting_yellow,
            null,
            false
        )
        val rll = view.findViewById<LinearLayout>(com.kidcastle.kidapp.plus.R.id.ll_record)
        val pll = view.findViewById<LinearLayout>(com.kidcastle.kidapp.plus.R.id.ll_play)
        val sr = view.findViewById<Switch>(R.id.switch_record)
        val sp = view.findViewById<Switch>(R.id.switch_play)
        val sc = view.findViewById<Switch>(R.id.switch_page)

        val tr = view.findViewById<TextView>(R.id.tv_record)
        val tp = view.findViewById<TextView>(R.id.tv_play)
        val tc = view.findViewById<TextView>(R.id.tv_page)
        switchCheckListener(sr, isAutoRecord, tr, recordCheck)

        switchCheckListener(sp, isAutoPlay, tp, playCheck)
        switchCheckListener(sc, isAutoPage, tc, pageCheck)

        // The hidden rows keep their bound switches; only their visibility changes.
        if (!needRecordCheck) {
            rll.visibility = View.GONE
        }

        if (!needPlayCheck) {
            pll.visibility = View.GONE
        }

        // Sized to its content, with the last argument making the popup focusable.
        val window = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,true)
        window.animationStyle = R.style.PopupAnimation
        window.setOnDismissListener(mDismissListener)
        // Anchored directly below v with no offset; mDismissListener runs when the popup closes.
        window.showAsDropDown(v, 0, 0)
    }

    private fun switchCheckListener(
        s: Switch,
        isAuto: Boolean,
        tv: TextView,
        check: ((isAuto: Boolean) -> Unit)
    ) {
        // The state is set before the listener is attached, so applying the starting value does
        // not fire check.
        s.isChecked = isAuto
        if (isAuto) {

            tv.setTextColorResource(R.color.text333)
            s.setSwitchTextAppearance(this, R.style.SwitchTextOn)
        } else {
            tv.setTextColorResource(R.color.text999)
            s.setSwitchTextAppearance(this, R.style.SwitchTextOff)
        }
        // The label colour and switch text style are updated first, then the callback receives the
        // new state.
        s.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                tv.setTextColorResource(R.color.text333)
                s.setSwitchTextAppearance(this, R.style.SwitchTextOn)
            } else {
            tv.apply { setTextColorResource(R.color.text999) }
                s.setSwitchTextAppearance(this, R.style.SwitchTextOff)

            }
            check.invoke(isChecked)
        }
    }

    /**
     * The oral-eval settings of the dub screens: no retry, scores raised by 1.9, a 5 s connect
     * timeout, and the evaluation mode from the line's score type (cnoren) and its text.
     */
    protected fun setDubCfg(cfg: OralEvalSDKFactory.StartConfig, cnoren: String, text: String) {
        cfg.setReTry(false)
        cfg.setScoreAdjuest(1.9f)
        cfg.setOralEvalMode(CommonUtils.cfgMode(cnoren, text, true))
        cfg.setConnectTimeout(5 * 1000)
        cfg.setAppKey("YOUR_APP_KEY")
    }

    /**
     * Opened lazily by the write methods below and reused for every later chunk.
     */
    private var recordAudioOut: FileOutputStream? = null
    private var recordOpusOut: FileOutputStream? = null

    /**
     * Writes the SDK's recording (onAudioData) into dir: the file is opened on the first chunk and
     * every later recording of the screen appends to that same stream.
     */
    protected fun writeRecordAudio(dir: File?, data: ByteArray?, offset: Int, length: Int) {
        // If opening throws, the stream stays null and the next chunk tries again; with a null
        // dir, File uses the child string alone as the path.
        try {
            if (recordAudioOut == null) {
                recordAudioOut = FileOutputStream(File(dir, "/testAudio.mp3")) // 录音保存地址
            }
            recordAudioOut!!.write(data, offset, length)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /** The same for the SDK's opus copy of the recording (onOpusData). */
    protected fun writeRecordOpus(dir: File?, data: ByteArray?, offset: Int, length: Int) {
        try {
            // Same lazy open and retry-on-failure rule as the audio stream, with its own file
            // name.
            if (recordOpusOut == null) {
                recordOpusOut = FileOutputStream(File(dir, "/testOpus"))
            }
            recordOpusOut!!.write(data, offset, length)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun showDefaultMsg(msg: String) {
    }

    override fun showError(errorMsg: String) {

    }


    override fun showMsg(msg: String) {
    }

    /**
     * Each dialog is built on its first access and bound to this activity.
     */
    val recordDialog: Dialog by lazy {
        DialogUtil.getRecordDialog(this)
    }


    ///普通等待dialog
    val mDialog: Dialog by lazy {
        DialogUtil.getWaitDialog(this, getString(R.string.loading))
    }

    //下载等待dialog
    val mDownDialog: Dialog by lazy {
        DialogUtil.getWaitBlueDialog(this, getString(R.string.loading))
    }
    val mTaskDialog: Dialog by lazy {
        DialogUtil.getTaskWaitDialog(this, getString(R.string.loading))
    }
    var is_task = false


    override fun showLoading() {

        // Dub in task mode uses mTaskDialog, dub otherwise uses mDownDialog, and non-dub screens
        // use mDialog.
        if (isDub) {
            if (is_task) {
                mTaskDialog.show()
            } else {
                mDownDialog.show()
            }

        } else {
            mDialog.show()
        }

    }

    override fun hideLoading() {


        // Mirrors showLoading, so isDub and is_task must not change between the two calls, or a
        // different dialog is dismissed than the one shown.
        if (isDub) {
            if (is_task) {
                mTaskDialog.dismiss()
            } else {
                mDownDialog.dismiss()
            }

        } else {
            mDialog.dismiss()
        }
    }

    fun initProgress(all: Int) {
        // The dialog is chosen by is_task alone, not isDub, so it matches the one showLoading
        // shows only on dub screens.
        if (is_task) {
            mTaskDialog.findViewById<HorizontalProgressView>(R.id.progress).setEndProgress(all)
            mTaskDialog.findViewById<HorizontalProgressView>(R.id.progress).progress = 0f

            // The counter text starts at 1 while the bar starts at 0.
            mTaskDialog.findViewById<TextView>(R.id.tv_progress).text = "1/$all"
            mTaskDialog.findViewById<HorizontalProgressView>(R.id.progress).visibility = View.VISIBLE
            mTaskDialog.findViewById<TextView>(R.id.tv_progress).visibility = View.VISIBLE
            mTaskDialog.findViewById<TextView>(R.id.tv_speed).visibility = View.VISIBLE
        } else {
            mDownDialog.findViewById<HorizontalProgressView>(R.id.progress).setEndProgress(all)
            mDownDialog.findViewById<HorizontalProgressView>(R.id.progress).progress = 0f

            mDownDialog.findViewById<TextView>(R.id.tv_progress).text = "1/$all"
            mDownDialog.findViewById<HorizontalProgressView>(R.id.progress).visibility = View.VISIBLE
            mDownDialog.findViewById<TextView>(R.id.tv_progress).visibility = View.VISIBLE
            mDownDialog.findViewById<TextView>(R.id.tv_speed).visibility = View.VISIBLE
        }


    }

    /**
     * The bar gets a percentage; for example, progress 3 of all 12 gives 300 / 12 = 25.0. The
     * multiplication is done in Int before the conversion to float.
     */
    fun setProgress(progress: Int, all: Int) {
        if (is_task) {
            mTaskDialog.findViewById<HorizontalProgressView>(R.id.progress)
                .setProgress((progress * 100).toFloat() / all)
            mTaskDialog.findViewById<TextView>(R.id.tv_progress).text = "$progress/$all"
        } else {
            mDownDialog.findViewById<HorizontalProgressView>(R.id.progress)
                .setProgress((progress * 100).toFloat() / all)
            mDownDialog.findViewById<TextView>(R.id.tv_progress).text = "$progress/$all"
        }
    }

    /**
     * The default applies only when the argument is omitted; passing null explicitly sets null as
     * the text.
     */
    fun setDownSpeed(speed: String? = "0 kbs") {
        if (is_task) {
            mTaskDialog.findViewById<TextView>(R.id.tv_speed).text = speed
        } else {
            mDownDialog.findViewById<TextView>(R.id.tv_speed).text = speed
        }
    }

    /**
     * Only the progress views are hidden and the dialog itself stays up; hideLoading is what
     * dismisses it.
     */
    fun finishProgress() {
        if (is_task) {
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
