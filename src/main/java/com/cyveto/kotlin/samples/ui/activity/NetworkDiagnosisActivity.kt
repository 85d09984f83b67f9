/*
 * Runs a timed diagnosis screen. start() fills a feedback entity and the views with storage and
 * microphone permission state, device model, OS version and RAM. The start button calls
 * startTest(), which resets the views, starts an Aria download of a test image and schedules the
 * stepping runnable run. run then reveals the network, permission and device results one step at a
 * time before re-enabling the button. Download speed reaches max_speed through running(), via the
 * listener proxy, and through the sampling pair task and handler. submitFeedback() posts the
 * filled entity when the feedback dialog is confirmed.
 */
package com.cyveto.kotlin.samples.ui.activity

import android.Manifest
import android.app.ActivityManager
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.TrafficStats
import android.os.Build
import android.os.Handler
import android.os.Message
import android.view.View

import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.PermissionUtils
import com.bumptech.glide.Glide
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.constant.Constant
import com.cyveto.kotlin.samples.dialog.DeviceFeedbackDialog
import com.cyveto.kotlin.samples.entity.FeedbackSubmitEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.utils.DialogUtil
import com.cyveto.kotlin.samples.utils.GlideCacheUtil
import com.cyveto.kotlin.samples.utils.HarmonyUtils
import com.cyveto.kotlin.samples.utils.TextFormatUtils
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.widgets.TitleBar
import com.rongshine.yg.business.other.FileUtil

import kotlinx.android.synthetic.main.activity_network_diagnosis.*

import org.jetbrains.anko.imageResource
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource

class NetworkDiagnosisActivity : BaseActivity(), IView {
    override fun attachLayoutRes(): Int {
        BarUtils.setStatusBarVisibility(this, false)
        return R.layout.activity_network_diagnosis
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the sampling task, its pending message and the stepping `run`.
        handler.removeCallbacks(task)
        handler.removeMessages(100)
        handler.removeCallbacks(run)
        // Undoes the register() done in downLoadFile, so Aria stops calling running() and
        // taskComplete() on this destroyed activity.
        Aria.download(this).unRegister()
    }

    override fun initView() {
        // The stored course_mold value picks one of two image pairs, and a missing value counts as
        // "0".
        if (AppConstant.SP.getString("course_mold", "0") == "0") {
            imv_man_cvd.imageResource = R.mipmap.pte_com_ui_seqwd
            imv_woman_cvd.imageResource = R.mipmap.pte_com_ui_sedm
        } else {
            imv_man_cvd.imageResource = R.mipmap.pte_com_ui_xqqwd
            imv_woman_cvd.imageResource = R.mipmap.pte_com_ui_xqdm
        }
        // Shows the versionName read by packageCode.
        tv_version.text = "ver ${packageCode(this)}"

        title_bar.setCenterTitle(getString(R.string.start_diagnosis_txt))
        title_bar.setTitleColor(R.color.text666)

        title_bar.setOnItemClickListener(object : TitleBar.OnItemClickListener {
            override fun onPrompt() {
            }

            override fun onBack() {
                finish()
            }
        })

        rl_help.setSingleClickListener {
            intent = Intent(this, DeviceWarningHelpActivity::class.java)
            startActivity(intent)
        }

        rl_feedback.setSingleClickListener {
            // Confirming copies the dialog's two values into entity, which already holds the
            // device data from start() and the speed from setSpeedText(), and then posts it.
            DeviceFeedbackDialog.newBuilder().build()?.let { builder ->
                builder.setOnConfirmListener { location, status ->
                    entity.fucmodule_branch = location
                    entity.describe = status
                    submitFeedback()
                }?.setOnCancelListener { }?.show(supportFragmentManager, "")
            }
        }

        tv_start.setSingleClickListener {
            startTest()
        }
    }

    fun startTest() {
        // time 4 drives run's countdown. run first fires after 5 s and then every 2 s, so results
        // appear at about 5, 7 and 9 s and the button returns at about 11 s.
        time = 4
        handler.postDelayed(run, 5000)
        tv_net_title.textResource = R.string.diagnosis_loading
        tv_aut_title.textResource = R.string.wait_diagnosis
        tv_dev_title.textResource = R.string.wait_diagnosis
        tv_net_result.visibility = View.GONE
        ll_aut.visibility = View.GONE
        ll_device.visibility = View.GONE
        rl_help.visibility = View.GONE
        rl_feedback.visibility = View.GONE
        //禁止点击
        tv_start.isEnabled = false
        tv_start.textColorResource = R.color.text666
        cl_tip.visibility = View.GONE
        downLoadFile()
        // Cleared on every start so the reported peak belongs to this test only.
        max_speed = 0
    }

    /**
     * Message 100 folds the latest speed into max_speed and schedules task in 500 ms. task calls
     * showNetSpeed, which sends message 100 again, so once started the pair keeps sampling every
     * 500 ms until task is removed.
     */
    val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                100 -> {
                    if (max_speed < speed) {
                        max_speed = speed
                    }
                    postDelayed(task, 500)
                }
            }
        }
    }

    private var checkList = mutableListOf<String>()
    var entity = FeedbackSubmitEntity()
    private var fileUrl = ""
    var speed: Long = 0
    private var max_speed: Long = 0
    var lastTotalRxBytes: Long = 0
    var lastTimeStamp: Long = 0
    var task = Runnable {
        showNetSpeed()
    }

    fun downLoadFile() {
        Aria.download(this).register()
        fileUrl = FileUtil.getLocalFileUrl(this) + "web.png"
        // Baseline for the next showNetSpeed difference, taken before the download is created.
        lastTotalRxBytes = totalRxBytes
        Aria.download(this)
                .load(Constant.down_test_pic)
                .setFilePath(fileUrl)
                .ignoreCheckPermissions()
                .ignoreFilePathOccupy()
                .create()
    }

    protected fun running(task: DownloadTask?) {
        // The !! makes a null task, entity or speed throw here. The reported speed is divided by
        // 1000 before it is compared with max_speed.
        speed = task?.downloadEntity?.speed!! / 1000
        if (max_speed < speed) {
            max_speed = speed
        }
    }

    /**
     * Completion changes nothing, because only the countdown in run ends the test.
     */
    fun taskComplete(task: DownloadTask?) {

    }

    override fun start() {
        // 清除图片缓存
        GlideCacheUtil.getInstance().clearImageAllCache(this)

        checkList = resources.getStringArray(R.array.start_diagnosis).toMutableList()

        // First time baseline for showNetSpeed's elapsed-milliseconds division.
        lastTimeStamp = System.currentTimeMillis()

        // Throws if no mobile value is stored, because of the !!.
        entity.member_mobile = AppConstant.SP.getString("mobile")!!

        //获取存储权限
        fileOpen = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) PermissionUtils.isGranted(
                Manifest.permission.READ_MEDIA_IMAGES) else PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // From Android 13 (TIRAMISU) the image-read permission is checked instead of write
        // storage. isstorage records "1" when granted and "0" when not.
        if (fileOpen) {
            entity.isstorage = "1"
            tv_aut_file.append(getString(R.string.open))
        } else {
            tv_aut_file.append(getString(R.string.unopened))
            entity.isstorage = "0"
            tv_aut_file.textColorResource = R.color.Red
        }


        //获取麦克风的权限
        if (PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO)) {
            tv_aut_audio.append(getString(R.string.open))
            entity.ismike = "1"
        } else {
            entity.ismike = "0"
            tv_aut_audio.append(getString(R.string.unopened))
            tv_aut_audio.textColorResource = R.color.Red
        }

        // Stored as "manufacturer model" and appended to the device-type text.
        entity.equipmenttype = "${DeviceUtils.getManufacturer()} ${DeviceUtils.getModel()}"
        tv_dev_type.append(entity.equipmenttype)

        // On HarmonyOS the screen shows only the Harmony version, while entity stores both
        // versions joined by "|".
        if (HarmonyUtils.isHarmonyOs()) {
            tv_dev_version.append("HarmonyOS ${HarmonyUtils.getHarmonyVersion()}")
            entity.systemversion =
                    "HarmonyOS ${HarmonyUtils.getHarmonyVersion()}|Android ${DeviceUtils.getSDKVersionName()}"
        } else {
            entity.systemversion = "Android ${DeviceUtils.getSDKVersionName()}"
            tv_dev_version.append(entity.systemversion)
        }

        // 版本名可能是 "8.1.0" 这种形式，只取主版本号比较
        val majorVersion = DeviceUtils.getSDKVersionName().substringBefore('.').toIntOrNull()
        // For example, "8.1.0" gives 8 and turns the text red, and "11" gives 11 and leaves it
        // unchanged. A non-numeric name gives null and also leaves the colour unchanged.
        if (majorVersion != null && majorVersion < 9) {
            tv_dev_version.textColorResource = R.color.Red
        }

        val am = this.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val mi = ActivityManager.MemoryInfo()
        am.getMemoryInfo(mi)
        // 获取总内存，按1000来算
        val ramSize = mi.totalMem.toFloat() / 1000 / 1000 / 1000
        tv_dev_ram.append("${String.format("%.1f", ramSize)}G")
        entity.memory = "${String.format("%.1f", ramSize)}G"
        // ramSize is in decimal gigabytes. For example, totalMem 5,800,000,000 gives 5.8, shown as
        // "5.8G" and coloured red because it is below 6.
        if (ramSize < 6f) {
            tv_dev_ram.textColorResource = R.color.Red
        }
    }

    /**
     * Counts time down once per call. Each value from 3 to 1 reveals one result section, and 0
     * ends the test.
     */
    private val run: Runnable = object : Runnable {
        override fun run() {
            time--
            if (time <= 0) {
                // Clamps time and stops both the sampling task and this runnable before showing
                // the help, feedback and tip views.
                time = 0
                handler.removeCallbacks(task)
                handler.removeCallbacks(this)

                rl_help.visibility = View.VISIBLE
                rl_feedback.visibility = View.VISIBLE
                //显示弹窗
                cl_tip.visibility = View.VISIBLE
                //恢复点击
                tv_start.isEnabled = true
                tv_start.textColorResource = R.color.Color_0D8AFF
            } else {
                // Step 3 shows the peak speed, step 2 reveals the permission results and step 1
                // reveals the device results. Each step starts the next section's loading text.
                when (time) {
                    3 -> {
                        setSpeedText()
                        tv_net_title.textResource = R.string.test_net_title
                        tv_aut_title.textResource = R.string.diagnosis_loading
                    }
                    2 -> {
                        // Drops any image Glide is showing in imv_test.
                        Glide.with(this@NetworkDiagnosisActivity).clear(imv_test)
                        ll_aut.visibility = View.VISIBLE
                        tv_aut_title.textResource = R.string.test_aut_title
                        tv_dev_title.textResource = R.string.diagnosis_loading
                    }
                    1 -> {
                        // 清除图片缓存
                        GlideCacheUtil.getInstance().clearImageAllCache(this@NetworkDiagnosisActivity)
                        ll_device.visibility = View.VISIBLE
                        tv_dev_title.textResource = R.string.test_dev_title
                    }
                }
                // Reschedules itself, so the steps are 2 s apart.
                handler.postDelayed(this, 2000)
            }
        }
    }

    /**
     * Set to 4 by startTest and decremented only by run.
     */
    private var time = 0

    /**
     * Built on the first showLoading call, then reused by show and dismiss.
     */
    private val mDialog: Dialog by lazy {
        DialogUtil.getWaitDialog(this, getString(R.string.loading))
    }

    var fileOpen = false

    fun showNetSpeed() {
        val totalRxBytes = totalRxBytes
        val nowTimeStamp = System.currentTimeMillis()
        // Speed is kilobytes received per second. For example, 2048 more KiB over 500 ms gives
        // 2048 * 1000 / 500 = 4096.
        speed = (totalRxBytes - lastTotalRxBytes) * 1000 / (nowTimeStamp - lastTimeStamp)
        lastTimeStamp = nowTimeStamp
        lastTotalRxBytes = totalRxBytes
        // Triggers the handler, which records the peak and schedules the next sample.
        handler.sendEmptyMessage(100)
    }

    val totalRxBytes: Long
        get() = TrafficStats.getTotalRxBytes() / 1024

    fun setSpeedText() {
        // Peaks under 4000, in max_speed's units, are shown in red. The same formatted text goes
        // into entity.speed for feedback.
        if (max_speed < 4000L) {
            tv_net_result.textColorResource = R.color.xui_config_color_red
        } else {
            tv_net_result.textColorResource = R.color.text666
        }
        tv_net_result.text = getString(R.string.max_down_speed) + TextFormatUtils.getNetSpeed(max_speed)
        entity.speed = TextFormatUtils.getNetSpeed(max_speed)
        tv_net_result.visibility = View.VISIBLE
    }

    override fun useAdapterScreen(): Boolean {
        return true
    }

    override fun showLoading() {
        mDialog.show()
    }

    override fun hideLoading() {
        mDialog.dismiss()
    }

    override fun showDefaultMsg(msg: String) {
    }

    override fun showError(errorMsg: String) {
    }

    override fun showMsg(msg: String) {

    }

    fun submitFeedback() {
        // Sends entity.param built from the collected fields and toasts the response's errortip on
        // success.
        MainRetrofit.getService().recordBackInfo(entity.param).getData(null, this, true, {
            ToastUtil.show(it.errortip)
        }, { })
    }

    /**
     * Left empty, so the system back action does not close this screen. The title bar's back item
     * calls finish() instead.
     */
    override fun onBackPressed() {

    }

    /**
     * 返回versionName
     */
    fun packageCode(context: Context): String {
        // Returns the package versionName. If the package lookup throws NameNotFoundException, the
        // initial empty name is kept.
        val manager = context.packageManager
        var name = ""
        try {
            val info = manager.getPackageInfo(context.packageName, 0)
            name = info.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return name
    }
}
