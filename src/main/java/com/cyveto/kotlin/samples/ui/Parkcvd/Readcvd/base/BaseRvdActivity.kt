/*
 * Shared base for the reading-step screens. initView unpacks the launch extras into fields: plate
 * ids, book JSON, the serialized task list and the step index. The rest of the class reads those
 * fields. isTask is set when a learnitems_id extra is present, and it picks which of two lazily
 * built loading dialogs the loading and progress methods drive, so initView must run before any of
 * them. goNext and setIntentData walk taskList by stepIndex and start the next step with the same
 * shared extras. The public initPopWindow overloads funnel into two private builders that inflate
 * one settings layout and wire its switches through switchCheckListener.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.base

import android.app.Dialog
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.Switch
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.RvdBookInfoBean
import com.cyveto.kotlin.samples.dialog.RvdCongratulationLastDialog
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.IRCComprehensionActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.IRCReadActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.RvdFunBookListActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.RvdListenStoryActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.RvdNewDubActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.RvdNewVoiceActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.RvdReadActivity
import com.cyveto.kotlin.samples.utils.DialogUtil
import com.cyveto.kotlin.samples.utils.PermissionHelper
import com.xuexiang.xui.widget.progress.HorizontalProgressView
import org.jetbrains.anko.textColorResource
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

abstract class BaseRvdActivity : BaseActivity(), IView {

    var plate_id: String = ""

    var plate_type: String = ""

    var picbooks_id: String = ""

    var times_id: String = ""

    /**
     * Raw book JSON from the launch intent, kept as text so setIntentData can forward it unchanged
     * to the next step.
     */
    var book_info: String? = null

    /**
     * Parsed form of book_info. It stays null when that extra is missing or empty.
     */
    var bean: RvdBookInfoBean.ListBean? = null

    /**
     * Index into taskList of the step this screen shows. setIntentData passes the target position
     * on as the next screen's stepIndex.
     */
    var stepIndex: Int = 0

    var isTask: Boolean = false

    /**
     * Ordered steps of the plan, rebuilt from the taskList extra. It stays an empty list when that
     * extra is absent or empty.
     */
    var taskList: MutableList<RvdBookInfoBean.ListBean.PlateListBean> = mutableListOf()

    override fun initView() {
        // TextUtils.isEmpty treats null as empty, so isTask becomes true only for a non-empty
        // learnitems_id.
        if (!TextUtils.isEmpty(intent.getStringExtra("learnitems_id"))) {
            isTask = true
        }
        // String interpolation turns a missing extra into the four-letter text "null" rather than
        // an empty string, and the same holds for the next three fields.
        plate_id = "${intent.getStringExtra("plate_id")}"
        plate_type = "${intent.getStringExtra("plate_type")}"
        picbooks_id = "${intent.getStringExtra("picbooks_id")}"
        times_id = "${intent.getStringExtra("times_id")}"
        book_info = intent.getStringExtra("book_info")
        if (book_info != null && book_info!!.isNotEmpty()) {
            bean = Gson().fromJson<RvdBookInfoBean.ListBean>(
                book_info,
                RvdBookInfoBean.ListBean::class.java
            )
        }
        stepIndex = intent.getIntExtra("stepIndex", 0)
        val taskListStr = intent.getStringExtra("taskList")
        if (taskListStr != null && taskListStr.isNotEmpty()) {
            // The anonymous TypeToken subclass keeps the generic element type that erasure would
            // drop, so Gson builds PlateListBean objects instead of generic maps.
            val arrayType =
                object : TypeToken<MutableList<RvdBookInfoBean.ListBean.PlateListBean>?>() {}.type
            taskList = Gson().fromJson<MutableList<RvdBookInfoBean.ListBean.PlateListBean>>(
                taskListStr,
                arrayType
            )
        }
    }

    /**
     * 任务进度条对话框
     */
    val mTaskDialog: Dialog by lazy {
        // Built on first access, which needs the activity as context. It is used in place of
        // mDialog whenever isTask is true.
        DialogUtil.getTaskWaitDialog(this, getString(R.string.loading))
    }

    /**
     * 自由等待对话框
     */
    val mDialog: Dialog by lazy {
        DialogUtil.getWaitBlueDialog(this, getString(R.string.loading))
    }

    /**
     * 初始化进度条
     */
    fun initProgress(all: Int) {
        // Resets the bar to zero while the label already reads 1/all; for example, all = 5 shows
        // 1/5. It then reveals bar, label and speed text, which finishProgress hides again.
        if (isTask) {
            mTaskDialog.findViewById<HorizontalProgressView>(R.id.progress)
                .setEndProgress(all)
            mTaskDialog.findViewById<HorizontalProgressView>(R.id.progress)
                .setProgress(0f)
            mTaskDialog.findViewById<TextView>(R.id.tv_progress).text = "1/$all"
            mTaskDialog.findViewById<HorizontalProgressView>(R.id.progress)
                .visibility = View.VISIBLE
            mTaskDialog.findViewById<TextView>(R.id.tv_progress)
                .visibility = View.VISIBLE
            mTaskDialog.findViewById<TextView>(R.id.tv_speed)
                .visibility = View.VISIBLE
        } else {
            mDialog.findViewById<HorizontalProgressView>(R.id.progress)
                .setEndProgress(all)
            mDialog.findViewById<HorizontalProgressView>(R.id.progress)
                .setProgress(0f)
            mDialog.findViewById<TextView>(R.id.tv_progress).text = "1/$all"
            mDialog.findViewById<HorizontalProgressView>(R.id.progress)
                .visibility = View.VISIBLE
            mDialog.findViewById<TextView>(R.id.tv_progress)
                .visibility = View.VISIBLE
            mDialog.findViewById<TextView>(R.id.tv_speed)
                .visibility = View.VISIBLE
        }
    }

    /**
     * The bar takes a percentage computed in float. For example, progress 3 of all 8 gives 300 / 8
     * = 37.5 on the bar and the label 3/8.
     */
    fun setProgress(progress: Int, all: Int) {
        if (isTask) {
            mTaskDialog.findViewById<HorizontalProgressView>(R.id.progress)
                .setProgress((progress * 100).toFloat() / all)
            mTaskDialog.findViewById<TextView>(R.id.tv_progress).text = "$progress/$all"
        } else {
            mDialog.findViewById<HorizontalProgressView>(R.id.progress)
                .setProgress((progress * 100).toFloat() / all)
            mDialog.findViewById<TextView>(R.id.tv_progress).text = "$progress/$all"
        }
    }

    /**
     * Called without an argument, it resets the speed text to its default.
     */
    fun setDownSpeed(speed: String = "0 kbs") {
        if (isTask) {
            mTaskDialog.findViewById<TextView>(R.id.tv_speed).text = speed
        } else {
            mDialog.findViewById<TextView>(R.id.tv_speed).text = speed
        }
    }

    /**
     * Hides only the progress widgets. The dialog itself stays as it is until hideLoading
     * dismisses it.
     */
    fun finishProgress() {
        if (isTask) {
            mTaskDialog.findViewById<HorizontalProgressView>(R.id.progress)
                .visibility = View.GONE
            mTaskDialog.findViewById<TextView>(R.id.tv_progress)
                .visibility = View.GONE
            mTaskDialog.findViewById<TextView>(R.id.tv_speed)
                .visibility = View.GONE
        } else {
            mDialog.findViewById<HorizontalProgressView>(R.id.progress)
                .visibility = View.GONE
            mDialog.findViewById<TextView>(R.id.tv_progress)
                .visibility = View.GONE
            mDialog.findViewById<TextView>(R.id.tv_speed)
                .visibility = View.GONE
        }
    }


    //语音播放动画
    var voiceLoad: GifDrawable? = null
    var gifImv: GifImageView? = null
    /**
     * On the first call voiceLoad is null, so the drawable of gifImv is taken as the GifDrawable
     * and the method calls itself once. That second call lands in the first branch, which shows
     * the view and starts the animation. With neither field set, it does nothing.
     */
    fun recordLoadStart() {
        if (voiceLoad != null) {
            gifImv?.visibility = View.VISIBLE
            voiceLoad?.start()
        } else if (gifImv != null) {
            voiceLoad = gifImv?.drawable as GifDrawable
            recordLoadStart()
        }
    }

    /**
     * Acts only after recordLoadStart has captured the drawable; before that, the view is left as
     * it is.
     */
    fun recordLoadStop() {
        if (voiceLoad != null) {
            gifImv?.visibility = View.GONE
            voiceLoad?.stop()
        }
    }

    /**
     * 设置是不是最后一步
     */
    fun goNext() {
        // A step counts as last when no later entry exists in taskList or when plate_type is "1".
        // For example, with size 3 and plate_type "0", stepIndex 1 is not last, but stepIndex 2
        // is; an empty list always yields last.
        val isLast = !(stepIndex < taskList.size - 1 && plate_type != "1")
        // The dialog receives the next step's plate_name, or an empty name when stepIndex is
        // already the final index.
        RvdCongratulationLastDialog(
            isLast,
            if (stepIndex < taskList.size - 1) taskList[stepIndex + 1].plate_name
            else ""
        )
            .setOnGoToNextListener {
                // Only a non-last step moves on. For a last step, the dialog's next action leaves
                // this screen in place.
                if (!isLast) {
                    setIntentData(stepIndex + 1)
                }
            }
            .show(supportFragmentManager, "")
    }

    fun setIntentData(position: Int) {
        // Chooses the target screen from the next step's plate_id. Every branch calls setIntent,
        // so the activity's intent property afterwards returns the intent that is about to start.
        when (taskList[position].plate_id) {
            "1" -> setIntent(Intent(this, RvdListenStoryActivity::class.java))
            "2" -> setIntent(Intent(this, RvdReadActivity::class.java))
            "3" -> {
                // setClass returns the same Intent, so this branch re-targets the current intent
                // and keeps all its earlier extras before adding is_last. Branches 1 and 2 start
                // from a fresh Intent with no extras.
                intent.apply {
                    setIntent(setClass(this@BaseRvdActivity, RvdNewVoiceActivity::class.java))
                    putExtra("is_last", true)
                }
            }
            "4" -> {
                // Books with more than one section open the book list first; a single section goes
                // straight to reading.
                if (bean?.picbooks_section?.toInt()!! > 1) {
                    setIntent(
                        intent.setClass(this, RvdFunBookListActivity::class.java)
                    )
                } else {
                    intent.apply {
                        setIntent(setClass(this@BaseRvdActivity, IRCReadActivity::class.java))
                        putExtra("is_last", true)
                    }
                }
            }
            "5" -> setIntent(
                intent.setClass(this, IRCComprehensionActivity::class.java)
            )
            "6" -> {
                intent.apply {
                    setIntent(setClass(this@BaseRvdActivity, RvdNewDubActivity::class.java))
                    putExtra("is_last", true)
                }
            }
        }
        // The extras land on whichever intent the branch above installed. For a plate_id outside
        // 1–6, no branch runs, so the current intent is reused with its component unchanged.
        intent.apply {
            /*-----------通用数据----------------*/
            putExtra("book_info", book_info) //书籍信息实体类
            putExtra("taskList", Gson().toJson(taskList)) //计划学习数据
            putExtra("plate_id", taskList[position].plate_id)
            // The next screen always receives plate_type "0", so its goNext decides isLast from
            // position alone.
            putExtra("plate_type", "0")
            putExtra("picbooks_id", picbooks_id)
            putExtra("learnitems_id", intent.getStringExtra("learnitems_id"))
            putExtra("times_id", times_id)
            // Passing position as stepIndex lets the next screen's goNext continue the chain one
            // step further.
            putExtra("stepIndex", position)
            putExtra("is_pic_book", false)    //是不是绘本
            // Step 4 goes through the record-permission request instead of starting directly.
            if (taskList[position].plate_id == "4") {
                getPermissionDialog(this)
            } else {
                startActivity(this)
            }
            /*-----------通用数据----------------*/
        }
    }

    fun getPermissionDialog(intent: Intent) {
        // The activity starts only from inside the callback given to PermissionHelper, so launch
        // timing depends on when that helper invokes it.
        PermissionHelper.requestRecordPermission(this) {
            startActivity(intent)
        }
    }


    /**
     * 页面设置弹窗
     * 传入监听接口!!!
     */
    protected fun initPopWindow(
        v: View, isAutoPage: Boolean, pageCheck: ((Boolean) -> Unit),
        mDismissListener: PopupWindow.OnDismissListener
    ) {
        // Only the page switch is shown; the record and play rows are hidden with their initial
        // state off and no-op callbacks.
        initPopWindow(v, false, false, isAutoPage, false, false, {}, {}, pageCheck, mDismissListener)
    }

    /**
     * 页面设置弹窗
     * 传入监听接口!!!
     */
    protected fun initPopWindow(
        v: View, isAutoPlay: Boolean, isAutoPage: Boolean,
        playCheck: ((Boolean) -> Unit), pageCheck: ((Boolean) -> Unit),
        mDismissListener: PopupWindow.OnDismissListener
    ) {
        // Shows play and page switches; the record row is hidden with its state off.
        initPopWindow(
            v,
            false,
            isAutoPlay,
            isAutoPage,
            false,
            true,
            {},
            playCheck,
            pageCheck,
            mDismissListener
        )
    }

    /**
     * 页面设置弹窗
     * 传入监听接口!!!
     */
    protected fun initPopWindow(
        v: View, isAutoRecord: Boolean, isAutoPlay: Boolean, isAutoPage: Boolean,
        recordCheck: ((Boolean) -> Unit), playCheck: ((Boolean) -> Unit),
        pageCheck: ((Boolean) -> Unit), mDismissListener: PopupWindow.OnDismissListener
    ) {
        // Shows all three rows, each with its own initial state and callback.
        initPopWindow(
            v,
            isAutoRecord,
            isAutoPlay,
            isAutoPage,
            true,
            true,
            recordCheck,
            playCheck,
            pageCheck,
            mDismissListener
        )
    }


    //设置集合
    private fun initPopWindow(
        v: View, isAutoRecord: Boolean, isAutoPlay: Boolean, isAutoPage: Boolean,
        needRecordCheck: Boolean, needPlayCheck: Boolean,
        recordCheck: ((Boolean) -> Unit), playCheck: ((Boolean) -> Unit),
        pageCheck: ((Boolean) -> Unit), mDismissListener: PopupWindow.OnDismissListener
    ) {
        // Each call inflates a new view and a new PopupWindow, so no switch state carries over
        // between openings.
        val popupWindow: PopupWindow
        val view = LayoutInflater.from(this).inflate(R.layout.spinner_rvd_setting_yellow, null, false)
        val llRecord = view.findViewById<LinearLayout>(com.kidcastle.kidapp.plus.R.id.ll_record)
        val llPlay = view.findViewById<LinearLayout>(com.kidcastle.kidapp.plus.R.id.ll_play)
        val switchRecord = view.findViewById<Switch>(R.id.switch_record)
        val switchPlay = view.findViewById<Switch>(R.id.switch_play)
        val switchPage = view.findViewById<Switch>(R.id.switch_page)
        val tvRecord = view.findViewById<TextView>(R.id.tv_record)
        val tvPlay = view.findViewById<TextView>(R.id.tv_play)
        val tvPage = view.findViewById<TextView>(R.id.tv_page)
        // Switches are wired before their rows are hidden, so hidden switches still receive their
        // initial state.
        switchCheckListener(switchRecord, isAutoRecord, tvRecord, recordCheck)
        switchCheckListener(switchPlay, isAutoPlay, tvPlay, playCheck)
        switchCheckListener(switchPage, isAutoPage, tvPage, pageCheck)
        if (!needRecordCheck) {
            llRecord.visibility = View.GONE
        }
        if (!needPlayCheck) {
            llPlay.visibility = View.GONE
        }
        // WRAP_CONTENT sizes the popup to the inflated layout, and the final true makes the window
        // focusable.
        popupWindow = PopupWindow(
            view,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            true
        )
        popupWindow.animationStyle = R.style.PopupAnimation
        popupWindow.setOnDismissListener(mDismissListener)
        // Anchors the popup directly below v with zero x and y offsets. mDismissListener fires
        // when it closes.
        popupWindow.showAsDropDown(v, 0, 0)
    }


    /**
     * 页面设置弹窗（翻页与配音开关）
     */
    protected fun initPopWindow(
        v: View, isNeedVoice: Boolean, isAutoPage: Boolean, isAutoVoice: Boolean,
        pageCheck: ((Boolean) -> Unit), voiceCheck: ((Boolean) -> Unit),
        mDismissListener: PopupWindow.OnDismissListener
    ) {
        // Delegates to the variant that shows only the page and voice rows.
        initPopWindowToRvd(v, isAutoPage, isAutoVoice, pageCheck, voiceCheck, mDismissListener)
    }

    private fun initPopWindowToRvd(
        v: View, isAutoPage: Boolean, isAutoVoice: Boolean,
        pageCheck: ((Boolean) -> Unit), voiceCheck: ((Boolean) -> Unit),
        mDismissListener: PopupWindow.OnDismissListener
    ) {
        val popupWindow: PopupWindow
        val view = LayoutInflater.from(this).inflate(R.layout.spinner_rvd_setting_yellow, null, false)
        val llRecord = view.findViewById<LinearLayout>(com.kidcastle.kidapp.plus.R.id.ll_record)
        val llPlay = view.findViewById<LinearLayout>(com.kidcastle.kidapp.plus.R.id.ll_play)
        val llVoice = view.findViewById<LinearLayout>(R.id.ll_voice)

        val switchRecord = view.findViewById<Switch>(R.id.switch_record)
        val switchPlay = view.findViewById<Switch>(R.id.switch_play)
        val switchPage = view.findViewById<Switch>(R.id.switch_page)
        val switchVoice = view.findViewById<Switch>(R.id.switch_voice)

        val tvRecord = view.findViewById<TextView>(R.id.tv_record)
        val tvPlay = view.findViewById<TextView>(R.id.tv_play)
        val tvPage = view.findViewById<TextView>(R.id.tv_page)
        val tvVoice = view.findViewById<TextView>(R.id.tv_voice)

        switchCheckListener(switchRecord, false, tvRecord, {})
        switchCheckListener(switchPlay, false, tvPlay, {})
        switchCheckListener(switchPage, isAutoPage, tvPage, pageCheck)
        switchCheckListener(switchVoice, isAutoVoice, tvVoice, voiceCheck)

        llRecord.visibility = View.GONE
        llPlay.visibility = View.GONE
        // The voice row is made visible explicitly, whatever the layout's default visibility.
        llVoice.visibility = View.VISIBLE
        popupWindow = PopupWindow(
            view,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            true
        )
        popupWindow.animationStyle = R.style.PopupAnimation
        popupWindow.setOnDismissListener(mDismissListener)
        popupWindow.showAsDropDown(v, 0, 0)
    }

    //单个
    private fun switchCheckListener(
        s: Switch,
        isAuto: Boolean,
        tv: TextView,
        check: ((Boolean) -> Unit)
    ) {
        // The initial state is applied before the listener is attached, so setting it here never
        // triggers check.
        s.isChecked = isAuto
        if (isAuto) {
            tv.textColorResource = R.color.text333
            s.setSwitchTextAppearance(this, R.style.SwitchTextOn)
        } else {
            tv.textColorResource = R.color.text999
            s.setSwitchTextAppearance(this, R.style.SwitchTextOff)
        }
        // Each toggle restores the matching text colour and switch style first, then reports the
        // new state to the caller.
        s.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                tv.textColorResource = R.color.text333
                s.setSwitchTextAppearance(this, R.style.SwitchTextOn)
            } else {
                tv.textColorResource = R.color.text999
                s.setSwitchTextAppearance(this, R.style.SwitchTextOff)
            }
            check(isChecked)
        }
    }

    /**
     * Always returns true, so every screen built on this base uses the adapted screen setting.
     */
    override fun useAdapterScreen(): Boolean {
        return true
    }

    override fun showLoading() {
        // Uses the same isTask choice as the progress methods, so the dialog shown here is the one
        // whose bar they update.
        if (isTask) {
            mTaskDialog.show()
        } else {
            mDialog.show()
        }
    }

    override fun hideLoading() {
        if (isTask) {
            mTaskDialog.dismiss()
        } else {
            mDialog.dismiss()
        }
    }

    /**
     * Left empty, so messages and errors from the IView contract show nothing unless a subclass
     * overrides these.
     */
    override fun showDefaultMsg(msg: String) {
    }

    override fun showError(errorMsg: String) {
    }

    override fun showMsg(msg: String) {
    }

}
