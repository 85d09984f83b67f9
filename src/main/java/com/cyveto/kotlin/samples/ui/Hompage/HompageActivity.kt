/*
 * Runs the home screen: it fills the header from the student and class JSON held in
 * AppConstant.SP, loads weeks, task categories, coins, festival tasks and the permission tree from
 * MainRetrofit, and toggles entry views to match. onResume calls initUI each time, so every return
 * to this screen fetches again. Three flags (hasYouxia, hasScrollList, hasFestival) are set by
 * separate network callbacks, and guide(false) runs whenever a callback finds all three true. Task
 * launches store their Intent in the activity's own intent property, and getPermission later
 * starts whatever that property holds. EventBus events re-enter the flow to show medals,
 * auto-start the next task list or rebuild the entry buttons.
 */
package com.cyveto.kotlin.samples.ui.Hompage

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ServiceUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.ClassTaskHomeAdapter
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.AppVersionBean
import com.cyveto.kotlin.samples.bean.ChildInfoBean
import com.cyveto.kotlin.samples.bean.ClassInfoBean
import com.cyveto.kotlin.samples.bean.FestivalBean
import com.cyveto.kotlin.samples.bean.GudieItemBean
import com.cyveto.kotlin.samples.bean.HmpNoticeBean
import com.cyveto.kotlin.samples.bean.StudentItemInfoBean
import com.cyveto.kotlin.samples.bean.TaskItemOneBean
import com.cyveto.kotlin.samples.bean.TimesBean
import com.cyveto.kotlin.samples.bean.TksCateBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.db.RecordVoiceDaoUtils
import com.cyveto.kotlin.samples.db.YzsVoiceDaoUtils
import com.cyveto.kotlin.samples.dialog.AppNewDialog
import com.cyveto.kotlin.samples.dialog.HmpNoticeDialog
import com.cyveto.kotlin.samples.dialog.HomeChangeWeekDialog
import com.cyveto.kotlin.samples.dialog.HomeClassHistoryTaskDialog
import com.cyveto.kotlin.samples.dialog.HomeHistoryTaskDialog
import com.cyveto.kotlin.samples.dialog.ShowMedalDialog
import com.cyveto.kotlin.samples.entity.AppVersionEntity
import com.cyveto.kotlin.samples.entity.BaseEntity
import com.cyveto.kotlin.samples.entity.ClassListEntity
import com.cyveto.kotlin.samples.entity.EditionReadEntity
import com.cyveto.kotlin.samples.entity.TaskItemOneEntity
import com.cyveto.kotlin.samples.entity.TksCateEntity
import com.cyveto.kotlin.samples.entity.UpdateAvatarEntity
import com.cyveto.kotlin.samples.event.GetPowerTreeEvent
import com.cyveto.kotlin.samples.event.OverTimeEvent
import com.cyveto.kotlin.samples.event.ShowFestivalMedalEvent
import com.cyveto.kotlin.samples.event.ShowHomeMedalEvent
import com.cyveto.kotlin.samples.event.UpdatePowerTreeEvent
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.service.ProtectEyesService
import com.cyveto.kotlin.samples.ui.Hompage.HomeLoading.HomeLoadingActivity
import com.cyveto.kotlin.samples.ui.activity.BlhSleepActivity
import com.cyveto.kotlin.samples.ui.activity.DeviceWarningHelpActivity
import com.cyveto.kotlin.samples.utils.GuideUtils
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.LanImageUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.PermissionHelper
import com.cyveto.kotlin.samples.utils.ToastUtil

import java.io.Serializable

import kotlinx.android.synthetic.main.activity_hompage.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.imageResource

/**
 * Home activity that ties the student's weekly task list, entry buttons, notices, update prompts
 * and medal dialogs to server responses.
 */
class HompageActivity : BaseActivity() {

    /**
     * Picks the pad layout or the phone layout from App.isPad(); both layouts are expected to have
     * every synthetic view used below.
     */
    override fun attachLayoutRes(): Int = if (App.isPad()) R.layout.activity_hompage else R.layout.activity_hompage_phone

    /**
     * Loading gates for the guide; none of them is reset to false, so after all three are set, any
     * later callback that sets one again runs guide(false) again.
     */
    private var hasYouxia = false
    private var hasScrollList = false
    private var hasFestival = false

    /**
     * Back closes the whole app through AppUtils.exitApp instead of returning to an earlier
     * activity.
     */
    override fun onBackPressed() {
        AppUtils.exitApp()
    }

    override fun initView() {
        //加载入口图片
        LanImageUtil.setLanImg(imv_equity, this, LanImageUtil.com_com_icon_sch_duihuan)
        // Each entry image is picked by LanImageUtil from the given key for this activity.
        LanImageUtil.setLanImg(imv_parent, this, LanImageUtil.pte_com_icon_sch_jzzx)
        LanImageUtil.setLanImg(imv_dengpao, this, LanImageUtil.com_com_btn_help2)
        LanImageUtil.setLanImg(imv_xiaoqishiting, this, LanImageUtil.hmp_pad_ui_xiaoqishiting)
        LanImageUtil.setLanImg(imv_tushuguan, this, LanImageUtil.hmp_pad_ui_tushuguan)
        LanImageUtil.setLanImg(imv_xiaoqipark, this, LanImageUtil.hmp_pad_ui_xiaoqileyuan)

        // Same language switch as getLottieString: the DL build gets one park animation and the
        // other build gets the "_tw" asset.
        lottie_xiaoqipark.setAnimation(if (App.LAN_IS_DL) "hmp_com_ani_parkcvd.json" else "pkc_com_ani_kid_xiaoqileyuan_tw.json")

        // Both flags are put back to true each time initView runs.
        AppConstant.SP.put("open_protect_eyes", true)
        AppConstant.SP.put("open_audio_timer", true)

        // "is_background" starts false here and is then kept in step by
        // onAppStatusChangedListener.
        AppConstant.SP.put("is_background", false)
        // ProtectEyesService is started with a custom action and is stopped again in onDestroy.
        val service = Intent(this, ProtectEyesService::class.java)
        service.action = "com.cyveto..action.ACTION_TIME_START"
        ServiceUtils.startService(service)

        onShowProtectEyes()

        // A tapped category hands over its task list; an empty or null list does nothing.
        adapter = ClassTaskHomeAdapter(this)
        adapter?.setOnItemClick {
            it?.let {
                if (it.isNotEmpty()) {
                    recordPointAction("App-Taskstu")
                    // Replaces the activity's own intent property; getPermission starts this
                    // Intent only after the record permission is granted.
                    intent = Intent(this, HomeLoadingActivity::class.java)
                    intent.putExtra("list", it as Serializable)
                    // getCurrentWeek also rewrites tv_week and currentTimes as a side effect, not
                    // only returning the id.
                    intent.putExtra("times_id", getCurrentWeek())

                    getPermission()
                }
            }
        }
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        rv_data.layoutManager = manager
        (rv_data.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        rv_data.adapter = adapter

        // Puts the app's foreground or background state into "is_background"; it is registered
        // below and unregistered in onDestroy.
        onAppStatusChangedListener = object : Utils.OnAppStatusChangedListener {
            override fun onForeground(activity: Activity?) {
                AppConstant.SP.put("is_background", false)
            }

            override fun onBackground(activity: Activity?) {
                AppConstant.SP.put("is_background", true)
            }
        }

        // The builder results are forced non-null; every callback gets an index into listNotice,
        // so that list must hold the item shown in the dialog.
        noticeDialog = HmpNoticeDialog.newBuilder().build()!!
            .setOnConfirmClickListener { setEditionRead(it) }
            ?.setOnCancelClickListener {
                // Closing the notice dialog refreshes the coin, diamond and medal header.
                getStudentMedalCoin()
            }
            ?.setOnUpdateListener {
                // Opens the notice's edition_url with ACTION_VIEW, again through the activity's
                // intent property.
                var url: String
                url = "${listNotice[it].edition_url}"
                Log.e("Mytag", "url:" + url)

                // 创建Intent意图
                intent = Intent(Intent.ACTION_VIEW)
                // 设置Uri路径为意图的数据信息
                intent.data = Uri.parse(listNotice[it].edition_url)
                // 开启意图
                startActivity(intent)
            }
            ?.setOnHelpListener {
                // Help opens DeviceWarningHelpActivity directly, with no permission step.
                intent = Intent(this, DeviceWarningHelpActivity::class.java)
                startActivity(intent)
            }!!

        // Both notice views fetch the notice list; getNotice only passes it to
        // noticeDialog.setList.
        lottie_notice.setSingleClickListener {
            getNotice()
        }
        imv_notice.setSingleClickListener {
            getNotice()
        }

        // The notice icon starts hidden; getAppVersion or showLocalInfo may show it later with the
        // update icon and a new click handler.
        imv_notice.visibility = View.INVISIBLE
        lottie_notice.visibility = View.GONE

        // The listener must be registered after it is built above, because of the !! here.
        AppUtils.registerAppStatusChangedListener(onAppStatusChangedListener!!)

        // May show the update dialog at once, or rebuild it from the saved copy.
        getAppVersion()
    }

    /**
     * Created in initView; the safe calls cover use before that point.
     */
    var adapter: ClassTaskHomeAdapter? = null
    private var onAppStatusChangedListener: Utils.OnAppStatusChangedListener? = null

    /**
     * Empty beans until initUI replaces them from the "student" and "class" JSON.
     */
    private var student = ChildInfoBean.ListBean()
    private var currentClass = ClassInfoBean.ListBean()
    var weekDialog: HomeChangeWeekDialog? = null
    var festivalList: List<FestivalBean.ListBean>? = null
    /**
     * Rebuilt on every class-list request made with isFirst false.
     */
    private var changeDialog = HomeClassHistoryTaskDialog()
    /**
     * The classes from the last getClassList success; the class chosen in the dialog is looked up
     * here by class_id.
     */
    private var listChange: List<ClassInfoBean.ListBean> = ArrayList()
    /**
     * Weeks from getTimesList in server order; getCurrentWeek indexes into it, so it must not be
     * empty when that runs.
     */
    private val listWeek = ArrayList<TimesBean.ListBean>()
    private var currentTimes: TimesBean.ListBean? = null
    /**
     * Lets the fireworks sound in checkStuWeekTaskStatus play at most once for each activity
     * instance.
     */
    private var isFirst = true
    /**
     * True when course_mold is "0" or unset, because "0" is also the default value.
     */
    private var isSchool = true

    //公告
    var noticeDialog = HmpNoticeDialog()

    //版本更新
    var appDialog: AppNewDialog? = AppNewDialog()

    /**
     * Set by getStudentMedalCoin from the medal-coin response.
     */
    private var ishaveread = 0
    private val listNotice = ArrayList<HmpNoticeBean.ListBean>()

    /**
     * Week id found by the last getTimesList; checkStuWeekTaskStatus plays the background
     * animation only for this id.
     */
    var nowWeekId: String = ""

    /**
     * Local voice tables that switchStuClass clears after a class change.
     */
    private val recordUtils = RecordVoiceDaoUtils(this)
    val yzsUtils = YzsVoiceDaoUtils(this)

    /**
     * Rebuilt from scratch by each guide call.
     */
    var guideList = mutableListOf<GudieItemBean>()

    /**
     * Runs on every onResume, so the header, weeks, tasks, coins and festival banner are fetched
     * again each time the screen returns.
     */
    fun initUI() {
        // The leaf overlay plays its dismiss animation only when no media is playing; otherwise it
        // is hidden at once.
        if(!MediaPlayerHelper.getInstance(this).isPlaying){
            view_leaf.visibility = View.VISIBLE
            view_leaf.dismissLeaf({
                view_leaf.visibility = View.GONE
            }, 1000)
        }else{
            view_leaf.visibility = View.GONE
        }
        val studentJson = AppConstant.SP.getString("student")
        if (studentJson.isNotEmpty()) {
            // Gson fills the bean from the saved JSON; an empty string keeps the current bean.
            student = Gson().fromJson(studentJson, ChildInfoBean.ListBean::class.java)
        }
        val classJson = AppConstant.SP.getString("class")
        if (classJson.isNotEmpty()) {
            currentClass = Gson().fromJson(classJson, ClassInfoBean.ListBean::class.java)
            // Copies the class's course_mold to its own key, which the course checks below and
            // elsewhere read.
            AppConstant.SP.put("course_mold", currentClass.course_mold)
        }

        // Example: no saved class and no saved course_mold give "0", so isSchool is true and the
        // first mascot image is used.
        isSchool = AppConstant.SP.getString("course_mold", "0") == "0"
        tv_class.text = currentClass.class_enname

        if (AppConstant.SP.getString("course_mold", "0") == "0") {
            iv_ip.setImageResource(R.mipmap.hmp_com_ui_daoqwd)
        }else {
            iv_ip.setImageResource(R.mipmap.hmp_com_ui_kid_daoqwd)
        }

        tv_enname.text = student.student_enname
        tv_cnname.text = student.student_cnname
        // Only a value containing "http" is loaded remotely; null, empty or any other value such
        // as a bare file name falls back to the default avatar.
        var headimg = student.student_img
        if(headimg == null || headimg.isEmpty()){
            imv_avatar.setImageDrawable(ResourcesCompat.getDrawable(resources, R.mipmap.hmp_pad_ui_touxiang, null))
        }else{
            if(headimg.contains("http")){
                ImageUtil.loadNotPlace(this, imv_avatar, student.student_img)
            }else{
                imv_avatar.setImageDrawable(ResourcesCompat.getDrawable(resources, R.mipmap.hmp_pad_ui_touxiang, null))
            }
        }
        // With isFirst true this only updates the undone marker and never opens the class dialog.
        getClassList(true)

        getTimesList()

        getStudentMedalCoin()

        // 获取节日任务
        getStuftvtaskList()

    }

    /**
     * Binds each entry view to its own listener class, built from the view, 1000 and this
     * activity, then starts the permission-tree load.
     */
    override fun start() {
        // Puts the permission panel into its loading state before the request returns.
        getStudentItemInfo()

        madel_launch_entrance_layout.setOnClickListener(MedalClickListener(madel_launch_entrance_layout, 1000, this))

        rl_festival.setOnClickListener(FestivalClickListener(rl_festival, 1000, this))

        imv_xiaoqishiting.setOnClickListener(AuvidcvdClickListener(imv_xiaoqishiting, 1000, this))

        lottie_xiaoqipark.setOnClickListener(PkcHomeLottieClickListener(lottie_xiaoqipark, 1000, this))

        imv_xiaoqipark.setOnClickListener(PkcHomeClickListener(imv_xiaoqipark, 1000, this))

        imv_tushuguan.setOnClickListener(LibraryClickListener(imv_tushuguan, 1000, this))

        imv_parent.setOnClickListener(CertificationClickListener(imv_parent, 1000, this))

        imv_equity.setOnClickListener(EquityCertificationClickListener(imv_equity, 1000, this))

        cl_left_top.setOnClickListener(SelectAvatarClickListener(cl_left_top, 1000, this))
        cl_class.setOnClickListener(ClassListClickListener(cl_class, 1000, this))

        rl_quanxuan_fault.setOnClickListener(StudentItemClickListener(rl_quanxuan_fault, 1000, this))

        imv_dengpao.setOnClickListener(GuideClickListener(imv_dengpao, 1000, this))

        rl_start.setOnClickListener(HomeLoadingClickListener(rl_start, 1000, this))

        // Both labels are hidden and are not shown again anywhere here.
        tv_time.visibility = View.GONE
        tv_version.visibility = View.GONE

    }

    /**
     * Example: "hmp_a" gives "hmp_a.json" in the DL build and "hmp_a_tw.json" otherwise.
     */
    private fun getLottieString(dlString: String): String{
        return if (App.LAN_IS_DL){
            dlString+".json"
        }else{
            dlString+"_tw.json"
        }
    }

    override fun onResume() {
        super.onResume()
        // Everything in initUI runs again here, not only on first creation.
        initUI()
    }

    override fun onPause() {
        super.onPause()
        // The leaf overlay is already showing when the screen returns, so initUI can dismiss or
        // hide it.
        view_leaf.visibility = View.VISIBLE
        // Media is stopped on pause, so guide audio or fireworks do not carry over to the next
        // screen.
        MediaPlayerHelper.getInstance(this).destroy()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the listener registered in initView.
        if (onAppStatusChangedListener != null) AppUtils.unregisterAppStatusChangedListener(
            onAppStatusChangedListener!!
        )
        // Stops the service started in initView.
        stopService(Intent(this, ProtectEyesService::class.java))
    }

    /**
     * Acts only when this activity is on top, matched by simple class name.
     */
    override fun onMessageEvent(event: OverTimeEvent) {
        if (ActivityUtils.getTopActivity().javaClass.simpleName == this.javaClass.simpleName) {
            // Resets the remaining time from "protect_eyes_time" and turns off "open_protect_eyes"
            // before opening the sleep screen.
            AppConstant.SP.put("protect_eyes_remain_time", AppConstant.SP.getInt("protect_eyes_time"))
            AppConstant.SP.put("open_protect_eyes", false)
            startActivity(Intent(this, BlhSleepActivity::class.java))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ShowHomeMedalEvent) {
        // The "all" flow moves on to the next unfinished task list; otherwise the week status is
        // checked with isTask true, which may show the week medal.
        if (event.isALl) {
            getStuTaskCate(event.timesId, true)
        } else {
            checkStuWeekTaskStatus(true, event.timesId)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ShowFestivalMedalEvent) {
        // An empty image shows nothing; the festival flag skips the fireworks and the delayed step
        // in showMadel.
        if (event.medalImg.isNotEmpty()) {
            showMadel(event.medalImg, true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: GetPowerTreeEvent) {
        // Fetches the permission tree again, which ends by posting UpdatePowerTreeEvent.
        getStudentItemInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpdatePowerTreeEvent) {
        // Empty JSON skips all visibility rules but still shows ll_youxia and the ready state
        // below.
        val powerTreeJson = AppConstant.SP.getString("power_tree")
        if (powerTreeJson.isNotEmpty()) {
            val powerTreeList: List<StudentItemInfoBean.ListBean.PowerTreeBean> = Gson().fromJson(
                powerTreeJson,
                object : TypeToken<List<StudentItemInfoBean.ListBean.PowerTreeBean>>() {}.type
            )
            // A branch counts as off only when it is present with status 0; a missing branch gives
            // null, which is not 0, so its entry stays visible.
            if (powerTreeList.firstOrNull { it.fucmodule_branch == "Library" }?.status == 0) {
                imv_tushuguan.visibility = View.GONE
            }else{imv_tushuguan.visibility = View.VISIBLE}
            // rl_xiaoqipark is replaced by imv_equity only when Adventmap, Challenge and Dubshow
            // are all 0 and the course-specific branch is 0 as well. Example: Adventmap 0 but
            // Challenge 1 keeps the park visible.
            if (powerTreeList.firstOrNull { it.fucmodule_branch == "Adventmap" }?.status == 0) {
                if (powerTreeList.firstOrNull { it.fucmodule_branch == "Challenge" }?.status == 0) {
                    if (powerTreeList.firstOrNull { it.fucmodule_branch == "Dubshow" }?.status == 0) {
                        // Course "0" decides on Readcvd; any other course_mold decides on
                        // Ebookkid.
                        if (AppConstant.SP.getString(
                                "course_mold",
                                "0"
                            ) == "0"
                        ) {
                            if (powerTreeList.firstOrNull { it.fucmodule_branch == "Readcvd" }?.status == 0) {
                                rl_xiaoqipark.visibility = View.GONE
                                imv_equity.visibility = View.VISIBLE
                            } else {
                                rl_xiaoqipark.visibility = View.VISIBLE
                                imv_equity.visibility = View.GONE
                            }
                        } else {
                            if (powerTreeList.firstOrNull { it.fucmodule_branch == "Ebookkid" }?.status == 0) {
                                rl_xiaoqipark.visibility = View.GONE
                                imv_equity.visibility = View.VISIBLE
                            } else {
                                rl_xiaoqipark.visibility = View.VISIBLE
                                imv_equity.visibility = View.GONE
                            }
                        }
                    } else {
                        rl_xiaoqipark.visibility = View.VISIBLE
                        imv_equity.visibility = View.GONE
                    }
                } else {
                    rl_xiaoqipark.visibility = View.VISIBLE
                    imv_equity.visibility = View.GONE
                }
            } else {
                rl_xiaoqipark.visibility = View.VISIBLE
                imv_equity.visibility = View.GONE
            }
            // imv_xiaoqishiting is hidden only when Bailehui, Lanclass and Focusclass are all 0;
            // any other mix keeps it.
            if (powerTreeList.firstOrNull { it.fucmodule_branch == "Bailehui" }?.status == 0) {
                if (powerTreeList.firstOrNull { it.fucmodule_branch == "Lanclass" }?.status == 0) {
                    if (powerTreeList.firstOrNull { it.fucmodule_branch == "Focusclass" }?.status == 0) {
                        imv_xiaoqishiting.visibility = View.GONE
                    } else {
                        imv_xiaoqishiting.visibility = View.VISIBLE
                    }
                } else {
                    imv_xiaoqishiting.visibility = View.VISIBLE
                }
            } else {
                imv_xiaoqishiting.visibility = View.VISIBLE
            }
        }
        // The panel leaves its loading state whatever the tree held.
        ll_youxia.visibility = View.VISIBLE
        rl_quanxian.visibility = View.GONE
        rl_quanxuan_ing.visibility = View.VISIBLE
        rl_quanxuan_fault.visibility = View.GONE

        hasYouxia = true

        // Only the other two flags are tested, because hasYouxia was just set.
        if (hasScrollList && hasFestival) guide(false)
    }

    /**
     * Shows the festival banner from the first entry of the list; success and error both set
     * hasFestival so the guide is not held back.
     */
    private fun getStuftvtaskList(){
        val param = BaseEntity()
        val service = MainRetrofit.service
        service.getStuftvtaskList(param.param).getData(
            null, null,
            onSuccess = { result ->
                if(!result.result.list.isNullOrEmpty()){
                    rl_festival.visibility = View.VISIBLE
                    val dif = result.result.list!![0].dif        // 相差时间
                    val ftvtask_thumbnailurl = result.result.list!![0].ftvtask_thumbnailurl

                    // Example: dif 1 gives the last-day text with " 1 天"; dif 3 gives the
                    // remaining text, then " 3 天".
                    tv_festival.text = if (dif == 1) getString(R.string.last_day) + " 1 天" else getString(R.string.residue) + " " + dif + " 天"
                    ImageUtil.loadNotPlace(this, iv_festival, ftvtask_thumbnailurl)

                    // Keeps the whole list, not only the first entry shown in the banner.
                    festivalList = result.result.list
                }else {
                    rl_festival.visibility = View.GONE
                }

                hasFestival = true

                if (hasScrollList && hasYouxia && hasFestival) guide(false)
            },
            onError = { ex ->
                Log.i("TAG", ex.errortip)
                rl_festival.visibility = View.GONE
                hasFestival = true
                if (hasScrollList && hasYouxia && hasFestival) guide(false)
            }
        )
    }

    /**
     * Null or empty input shows a toast and returns; nothing is sent.
     */
    fun updateChildHeadImg(studentImg: String?) {
        if (studentImg == null || studentImg.isEmpty()) {
            return ToastUtil.show("该头像不可用")
        }
        // On success the local student is updated, written back to "student" and reloaded into the
        // avatar, then the permission tree is fetched again.
        val param = UpdateAvatarEntity()
        param.student_img = studentImg
        val service = MainRetrofit.service
        service.updateChildHeadimg(param.param)
            .getData(null, null, onSuccess = {
                ToastUtil.show(getString(R.string.change_success))
                this.student.student_img = studentImg
                AppConstant.SP.put("student", Gson().toJson(student))
                ImageUtil.loadNotPlace(this, imv_avatar, student.student_img)
                getStudentItemInfo()
            }, onError = {
            })
    }

    /**
     * The parameter isFirst shadows the field of the same name: false opens the class dialog, true
     * only updates rl_has_undone.
     */
    fun getClassList(isFirst: Boolean) {
        val param = ClassListEntity()
        param.isNeedTimesInfo = "1"
        val service = MainRetrofit.service
        service.getStudentClassList(param.param)
            .getData(null, null, onSuccess = {
                it.result.list?.let {
                    // listChange is replaced only when the response list is non-null; a null list
                    // just hides the marker.
                    listChange = it
                    // The marker shows when any class has isComplete 0.
                    if (it.any { it.isComplete == 0 }) {
                        rl_has_undone.visibility = View.VISIBLE
                    } else {
                        rl_has_undone.visibility = View.GONE
                    }
                    if (!isFirst) {
                        changeDialog = HomeClassHistoryTaskDialog.newBuilder()
                            .setCurrentClass_2(currentClass).setData(listChange.toMutableList()).build()!!
                            .setOnConfirmClickListener { classId ->
                                currentClass =
                                    listChange.first { it.class_id == classId.class_id }
                                tv_class.text = currentClass.class_enname
                                // Saves the class and its course_mold, so the next initUI and all
                                // course checks use the new class.
                                AppConstant.SP.put(
                                    "class",
                                    Gson().toJson(currentClass)
                                )
                                AppConstant.SP.put(
                                    "course_mold",
                                    currentClass.course_mold
                                )
                                isSchool =
                                    AppConstant.SP.getString(
                                        "course_mold",
                                        "0"
                                    ) == "0"
                                // Clears local voice data on the server's confirmation, then loads
                                // that class's weeks.
                                switchStuClass()
                                getTimesList()
                            }.setOnChooseTaskListener(HandleTaskHistoryLambda(this))
                        changeDialog.show(supportFragmentManager, "")
                    }
                } ?: run { rl_has_undone.visibility = View.GONE }
            }, onError = {
                rl_has_undone.visibility = View.GONE
            })
    }

    /**
     * Replaces listWeek; the !! needs the response list to be non-null.
     */
    private fun getTimesList() {
        val param = BaseEntity()
        val service = MainRetrofit.service
        service.getTimesList(param.param)
            .getData(null, null, onSuccess = {
                listWeek.clear()
                listWeek.addAll(it.result.list!!)
                if (listWeek.isNotEmpty()) {
                    // Stored so checkStuWeekTaskStatus can tell whether a status belongs to the
                    // current week.
                    nowWeekId = getCurrentWeek()
                    if (nowWeekId.isNotEmpty()) {
                        // Both requests use the same week: one fills the list, the other sets the
                        // background and start button.
                        getStuTaskCate(nowWeekId, false)
                        checkStuWeekTaskStatus(false, nowWeekId)
                    } else {
                        // With no week id the list is emptied and counted as loaded, so the guide
                        // can still run.
                        adapter?.setList(ArrayList())
                        hasScrollList = true
                        if (hasScrollList && hasYouxia && hasFestival) guide(false)
                    }
                }
            }, onError = {
                ToastUtil.show(it.errortip)
                rl_start.visibility = View.GONE
                adapter?.setList(ArrayList())
                hasScrollList = true
                if (hasScrollList && hasYouxia && hasFestival) guide(false)
            })
    }

    /**
     * Fills the task list for a week; isAll true means the "do all" flow, which goes on to the
     * next unfinished list.
     */
    private fun getStuTaskCate(timesId: String, isAll: Boolean) {
        val param = TksCateEntity()
        param.times_id = timesId
        val service = MainRetrofit.service
        service.getStuTaskCate(param.param)
            .getData(null, null, onSuccess = {
                if (it.result.is_right == 1) {
                    rl_no_task.visibility = View.VISIBLE
                    scroll_task_list.visibility = View.VISIBLE
                }
                if (it.result.list?.isNotEmpty() == true) {
                    scroll_task_list.visibility = View.VISIBLE
                    rl_no_task.visibility = View.GONE
                    adapter?.setList(it.result.list!!)
                    if (isAll) {
                        if (!adapter?.getList().isNullOrEmpty()) {
                            // Auto-launch for the "do all" flow. Type "9" tasks load their item
                            // first, then open the list in HomeLoadingActivity. Other tasks go
                            // through HomeLoadingActivity after the record permission is granted. When
                            // nothing is left, the week status is checked to show a medal.
                            findFirstTaskList(adapter?.getList()!!).let {
                                if (it.isNotEmpty()) {
                                    if (it.first().taskitems_tasktype == "9") {
                                        getTaskItemOne(it.first(), OpenTaskListLambda(this, it))
                                    } else {
                                        intent = Intent(this, HomeLoadingActivity::class.java)
                                        intent.putExtra("list", it as Serializable)
                                        intent.putExtra("times_id", getCurrentWeek())
                                        intent.putExtra("is_all", true)

                                        getPermission()
                                    }
                                } else {
                                    checkStuWeekTaskStatus(true, timesId)
                                }
                            }
                        } else {
                            // With nothing to run, "open_protect_eyes" is turned back on before
                            // onShowProtectEyes.
                            AppConstant.SP.put("open_protect_eyes", true)
                            onShowProtectEyes()
                        }
                    }
                }
                if (it.result.is_right == 0) {
                    rl_no_task.visibility = View.GONE
                    scroll_task_list.visibility = View.GONE
                }

                hasScrollList = true
                if (hasScrollList && hasYouxia && hasFestival) guide(false)
            }, onError = {
                Log.i("TAG", it.errortip)
                if (it.result.is_right == 1) {
                    rl_no_task.visibility = View.VISIBLE
                    scroll_task_list.visibility = View.VISIBLE
                }
                adapter?.setList(ArrayList())
                if (isAll) {
                    AppConstant.SP.put("open_protect_eyes", true)
                    onShowProtectEyes()
                }
                rl_start.visibility = View.GONE
                scroll_task_list.visibility = View.GONE
                rl_no_task.visibility = View.VISIBLE
                if (it.result.is_right == 0) {
                    rl_no_task.visibility = View.GONE
                    scroll_task_list.visibility = View.GONE
                }
                hasScrollList = true
                if (hasScrollList && hasYouxia && hasFestival) guide(false)
            })
    }

    /**
     * Sends learnitems_id as a string and passes the caller's onSuccess to
     * TaskItemOneSuccessHandler.
     */
    fun getTaskItemOne(taskBean: TksCateBean.ListBean.TaskListBean, onSuccess: (TaskItemOneBean) -> Unit) {
        val param = TaskItemOneEntity()
        param.learnitems_id = taskBean.learnitems_id.toString()
        val service = MainRetrofit.service
        service.getTaskItemOne(param.param).getData(null, null, onSuccess = TaskItemOneSuccessHandler(onSuccess),
            onError = TaskItemOneErrorHandler)
    }

    /**
     * Both handlers get isFirst and this activity.
     */
    private fun getStuUndoneTaskList(isFirst: Boolean) {
        val param = BaseEntity()
        val service = MainRetrofit.service
        service.getStuUndoneTaskList(param.param)
            .getData(null, null, onSuccess = ShowUndoneTasksLambda(this, isFirst),
                onError = StuUndoneTaskListHandler(isFirst, this))
    }

    /**
     * Same marker rule as getClassList: shown when any entry has isComplete 0. With isFirst false
     * a non-empty list also opens the history dialog.
     */
    private fun getStuTaskHistoryList(isFirst: Boolean) {
        val param = BaseEntity()
        val service = MainRetrofit.service
        service.getStuTaskHistoryList(param.param)
            .getData(null, null, onSuccess = {
                val list = it.result.list
                val isNotComplete = it.result.list?.any { it.isComplete == 0 } == true
                if (!list.isNullOrEmpty()) {
                    if (isNotComplete) {
                        rl_has_undone.visibility = View.VISIBLE
                    } else {
                        rl_has_undone.visibility = View.GONE
                    }
                    if (!isFirst) {
                        // setComplete gets isNotComplete, the same value that drives
                        // rl_has_undone.
                        HomeHistoryTaskDialog.newBuilder().setData(list).setComplete(isNotComplete)
                            .build()?.setOnConfirmClickListener(HandleTaskHistoryLambda(this))
                            ?.show(supportFragmentManager, "")
                    }
                } else {
                    rl_has_undone.visibility = View.GONE
                }
            }, onError = {
                rl_has_undone.visibility = View.GONE
            })
    }

    /**
     * Fills the coin and diamond labels and copies diamond, gold and medal image into
     * AppConstant.SP.
     */
    private fun getStudentMedalCoin() {
        val param = BaseEntity()
        val service = MainRetrofit.service
        service.getStudentMedalCoin(param.param)
            .getData(null, null, onSuccess = { it ->
                tv_diamond.text = it.result.list?.allDrill.toString()
                tv_coin.text = it.result.list?.allCoin.toString()
                ishaveread = it.result.list?.ishaveread!!
                AppConstant.SP.put("diamond", "${it.result.list?.allDrill}")
                AppConstant.SP.put("gold", "${it.result.list?.allCoin}")
                AppConstant.SP.put("medal", it.result.list?.medal_mainimg)

                ImageUtil.loadNotPlace(this, iv_medal, it.result.list?.medal_mainimg,R.mipmap.fmc_mer_floor)
            }, onError = { })
    }

    /**
     * Confirms the class switch to the server, then clears both local voice tables if the record
     * table has any rows.
     */
    fun switchStuClass() {
        val param = BaseEntity()
        val service = MainRetrofit.service
        service.switchStuClass(param.param)
            .getData(null, null, onSuccess = {
                val list = recordUtils.queryAll()
                if (list != null && list.size > 0) {
                    recordUtils.deleteAll()
                    yzsUtils.deleteAll()
                    ToastUtil.show(getString(R.string.clear_cache_success))
                }
            }, onError = {
            })
    }

    fun getStudentItemInfo() {
        // Loading state: ll_youxia hidden, spinner shown; onMessageEvent(UpdatePowerTreeEvent) or
        // the error handler ends it.
        ll_youxia.visibility = View.GONE
        rl_quanxian.visibility = View.VISIBLE
        rl_quanxuan_ing.visibility = View.VISIBLE
        rl_quanxuan_fault.visibility = View.GONE

        val param = BaseEntity()
        val service = MainRetrofit.service
        // Success stores the tree and posts UpdatePowerTreeEvent, which runs on the main thread
        // through its @Subscribe handler.
        service.getStudentItemInfo(param.param).getData(null, null, onSuccess = {
            val listBean = it.result.list
            // No power tree is stored as "", which the readers skip, not as the JSON "null".
            AppConstant.SP.put("power_tree", listBean?.power_tree?.let { Gson().toJson(it) } ?: "")//权限数据
            EventBus.getDefault().post(UpdatePowerTreeEvent())
        }, onError = {
            rl_quanxuan_ing.visibility = View.GONE
            rl_quanxuan_fault.visibility = View.VISIBLE

            hasYouxia = true
            if (hasScrollList && hasYouxia && hasFestival) guide(false)
        })
    }

    /**
     * isTask true comes from a finished task and may show the week medal; false is the routine
     * check from getTimesList.
     */
    private fun checkStuWeekTaskStatus(isTask: Boolean, timesId: String) {
        val param = TksCateEntity()
        param.times_id = timesId
        val service = MainRetrofit.service
        service.checkStuWeekTaskStatus(param.param)
            .getData(null, null, onSuccess = {
                val list = it.result.list
                if (list != null && list.isallsuccess == 1) {
                    // The background animation runs only for the week set by getTimesList, not for
                    // an older week passed in from an event.
                    if (nowWeekId == timesId){
                        // Fades imv_bg_ye from 0 to 1 over 500 ms; at the end imv_bg is hidden,
                        // its alpha restored and the fire animation shown.
                        imv_bg_ye.alpha = 0f
                        imv_bg.visibility = View.VISIBLE
                        imv_bg_ye.visibility = View.VISIBLE
                        imv_bg_ye.animate().alpha(1f).setDuration(500).withEndAction {
                            imv_bg.visibility = View.GONE
                            imv_bg.alpha = 1f
                            lottie_fire.visibility = View.VISIBLE
                        }.start()
                    }

                    // A non-empty medal image opens the medal dialog; without one, eye protection
                    // is turned back on straight away.
                    if (isTask) {
                        val medal_mainimg = list.medal_mainimg
                        if (medal_mainimg != null && medal_mainimg.isNotEmpty()) {
                            showMadel(medal_mainimg, false)
                        } else {
                            AppConstant.SP.put("open_protect_eyes", true)
                            onShowProtectEyes()
                        }
                    } else if (isFirst) {
                        MediaPlayerHelper.getInstance(this)
                            .playRaw(R.raw.com_com_bgm_fireworks)
                        isFirst = false
                    }
                } else {

                    // Not all done: plain background, no fire, and eye protection turned back on.
                    imv_bg.visibility = View.VISIBLE
                    imv_bg_ye.visibility = View.GONE
                    lottie_fire.visibility = View.GONE

                    AppConstant.SP.put("open_protect_eyes", true)
                    onShowProtectEyes()
                }
                if (list != null && list.issnowuccess == 1) {
                    lottie_xiaoqipark.visibility = View.VISIBLE
                    imv_xiaoqipark.visibility = View.GONE
                    rl_start.clearAnimation()
                    if (AppConstant.SP.getString("course_mold", "0") == "0")
                        rl_start.visibility = View.GONE
                    else {
                        Log.i("TAG", "隐藏start")
                        rl_start.visibility = View.GONE
                    }
                } else {
                    lottie_xiaoqipark.visibility = View.GONE
                    imv_xiaoqipark.visibility = View.VISIBLE
                    if (AppConstant.SP.getString("course_mold", "0") == "0") {
                        // Course "0" only: rl_start pulses from 1.0 to 1.2 around its centre, 2000
                        // ms each way, reversing with no end (repeatCount -1).
                        val animation = ScaleAnimation(
                            1.0f, 1.2f, 1.0f,
                            1.2f, Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f
                        )
                        animation.repeatCount = -1
                        animation.repeatMode = Animation.REVERSE
                        animation.duration = 2000
                        rl_start.startAnimation(animation)
                        rl_start.visibility = View.VISIBLE
                    } else {
                        rl_start.clearAnimation()
                        rl_start.visibility = View.GONE
                    }
                }
            }, onError = {
                ToastUtil.show(it.errortip)
                AppConstant.SP.put("open_protect_eyes", true)
                onShowProtectEyes()
            })
    }

    /**
     * Does nothing once the activity is finishing; otherwise stops current media before showing
     * the medal.
     */
    private fun showMadel(madelImg: String, isFestival: Boolean) {
        if (isFinishing) return
        MediaPlayerHelper.getInstance(this).destroy()
        ShowMedalDialog.newBuilder().setMadelImg_2(madelImg).build()?.setOnDismissListener {
            view_leaf.visibility = View.VISIBLE
            view_leaf.dismissLeaf({
                view_leaf.visibility = View.GONE
            }, 1000)
            // Week medals play fireworks and wait 6000 ms before eye protection is turned back on;
            // festival medals do it at once.
            if (!isFestival) {
                MediaPlayerHelper.getInstance(this)
                    .playRaw(R.raw.com_com_bgm_fireworks)
                Handler().postDelayed({
                    AppConstant.SP.put(
                        "open_protect_eyes",
                        true
                    )
                    onShowProtectEyes()
                }, 6000)
            } else {
                AppConstant.SP.put("open_protect_eyes", true)
                onShowProtectEyes()
            }
        }?.show(supportFragmentManager, "")
    }

    /**
     * Scans listWeek from the end. The last week wins if its status is "1"; otherwise the first
     * "0" found whose previous week is "1" gives that previous week; if neither matches, index 0
     * is used. It also sets tv_week and currentTimes.
     */
    fun getCurrentWeek(): String {
        currentTimes = null
        tv_week.text = ""
        for (i in listWeek.size - 1 downTo 0) {
            // Example: statuses ["1","1","0","0"]: i=3 fails both tests, i=2 is "0" after a "1",
            // so index 1 is returned.
            if (listWeek[i].status == "1" && i == listWeek.size - 1) {
                tv_week.text = listWeek[i].times_name
                currentTimes = listWeek[i]
                return currentTimes?.times_id.toString()
            }
            if (listWeek[i].status == "0" && i > 0 && listWeek[i - 1].status == "1") {
                tv_week.text = listWeek[i - 1].times_name
                currentTimes = listWeek[i - 1]
                return currentTimes?.times_id.toString()
            }
        }
        // Example: ["0","0"] matches nothing, so the first week is used; listWeek must not be
        // empty here.
        tv_week.text = listWeek[0].times_name
        currentTimes = listWeek[0]
        return currentTimes?.times_id.toString()
    }

    fun getAppVersion() {
        // "is_get_version" defaults to true; after one request it is false, so later calls rebuild
        // the dialog from "app_version" until true is put back.
        if (!AppConstant.SP.getBoolean("is_get_version", true)) {
            showLocalInfo()
            return
        }
        AppConstant.SP.put("is_get_version", false)
        val param = AppVersionEntity()
        param.edition_number = AppUtils.getAppVersionName()
        param.edition_type = "1"
        val service = MainRetrofit.service
        service.getAppNewEdition(param.param)
            .getData(null, null, onSuccess = {
                (it.result.list as AppVersionBean.ListBean).let {
                    // The saved copy is what showLocalInfo reads on later launches.
                    AppConstant.SP.put("is_need_update", true)
                    AppConstant.SP.put("app_version", Gson().toJson(it))
                    appDialog = AppNewDialog.newBuilder()
                        .setInquireTitle(getString(R.string.app_updata))
                        .setInquireContent(it.edition_explain!!).setIsMust(it.edition_ismust!!)
                        .setNewVersion_2(it.edition_number!!)
                        .build()?.setOnConfirmClickListener {
                            // Confirm opens edition_url with ACTION_VIEW.
                            intent = Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse(it.edition_url)
                            startActivity(intent)
                        }?.setOnCancelClickListener{

                        }!!
                    // The notice icon becomes the update icon and its click now shows appDialog,
                    // replacing the notice click set in initView.
                    imv_notice.imageResource = R.mipmap.hmp_com_top_update
                    imv_notice.visibility = View.VISIBLE
                    imv_notice.setSingleClickListener {
                        appDialog?.show(supportFragmentManager, "")
                    }
                    // A new version from the server is shown at once; showLocalInfo only prepares
                    // the dialog and icon.
                    appDialog?.show(supportFragmentManager, "")
                }
            }, onError = {
            })
    }

    /**
     * Rebuilds the update dialog from the saved JSON without showing it; nothing happens when no
     * copy was saved.
     */
    fun showLocalInfo(){
        val appVersionJson = AppConstant.SP.getString("app_version")
        if (appVersionJson.isNotEmpty()) {
            val it  = Gson().fromJson(appVersionJson, AppVersionBean.ListBean::class.java)
            appDialog = AppNewDialog.newBuilder()
                .setInquireTitle(getString(R.string.app_updata))
                .setInquireContent(it.edition_explain!!).setIsMust(it.edition_ismust!!)
                .setNewVersion_2(it.edition_number!!)
                .build()?.setOnConfirmClickListener {
                    intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(it.edition_url)
                    startActivity(intent)
                }?.setOnCancelClickListener{

                }!!
            imv_notice.imageResource = R.mipmap.hmp_com_top_update
            imv_notice.visibility = View.VISIBLE
            imv_notice.setSingleClickListener {
                appDialog?.show(supportFragmentManager, "")
            }
        }
    }

    /**
     * Replaces listNotice with the server list; the !! needs a non-null result and list.
     */
    fun getNotice(){
        val param = AppVersionEntity()
        param.edition_number = AppUtils.getAppVersionName()
        param.edition_type = "1"
        val service = MainRetrofit.service
        service.getStuAllEdition(param.param)
            .getData(null, null, onSuccess = {
                listNotice.clear()
                val list = it.result?.list!!
                if (list.isNotEmpty()) listNotice.addAll(it.result?.list!!)
                noticeDialog.setList(listNotice)
            }, onError = {
            })
    }

    fun setEditionRead(num: Int){
        val param = EditionReadEntity()
        // num indexes listNotice, so the notice must still be in the list from the last getNotice.
        param.edition_id = listNotice[num].edition_id
        val service = MainRetrofit.service
        service.addStuEditionRead(param.param)
            .getData(null, null, onSuccess = {
            }, onError = {
            })
    }

    /**
     * Returns the tasks of the first category with comNum below allNum and a non-empty taskList;
     * unfinished categories with no tasks are skipped.
     */
    fun findFirstTaskList(list: List<TksCateBean.ListBean>): List<TksCateBean.ListBean.TaskListBean> {
        list.forEach {
            // Example: [{comNum 2, allNum 2}, {comNum 0, allNum 3, taskList [a,b]}] returns [a,b];
            // when nothing qualifies, an empty list tells getStuTaskCate the week is done.
            if (it.comNum < it.allNum) {
                if (!it.taskList.isNullOrEmpty()) return it.taskList!!
            }
        }
        return ArrayList()
    }

    /**
     * Starts the activity's current intent property, so callers must set it before calling.
     */
    fun getPermission() {
        PermissionHelper.requestRecordPermission(this) {
            startActivity(intent)
        }
    }

    /**
     * Builds the guide only from views visible now, which is why callers wait until the task list,
     * the permission tree and the festival banner have all settled.
     */
    fun guide(isAlways: Boolean){
        guideList.clear()
        // Step order: task list, ll_youxia, medal entrance, class selector; each step uses the
        // same layout, dp_10 rounding and click flag.
        if (scroll_task_list.visibility == View.VISIBLE) {
            val item = GudieItemBean()
            item.need_guide_view = scroll_task_list
            item.meida_raw = if (App.LAN_IS_DL) R.raw.help_com_dub_hmp_01 else R.raw.help_com_dub_hmp_01_tw
            item.round = resources.getDimensionPixelOffset(R.dimen.dp_10)
            item.use_click = true
            item.view = R.layout.view_guide_pkc_home_map
            item.text =  getString(R.string.guide_com_dub_hmp_01)
            guideList.add(item)
        }
        // ll_youxia is added only when at least one of its three entry views is visible.
        if(ll_youxia.visibility == View.VISIBLE){
            if(rl_xiaoqipark.visibility == View.VISIBLE || imv_xiaoqishiting.visibility == View.VISIBLE
                || imv_tushuguan.visibility == View.VISIBLE){
                val item = GudieItemBean()
                item.need_guide_view = ll_youxia
                item.meida_raw = if (App.LAN_IS_DL) R.raw.help_com_dub_hmp_03 else R.raw.help_com_dub_hmp_03_tw
                item.round = resources.getDimensionPixelOffset(R.dimen.dp_10)
                item.use_click = true
                item.view = R.layout.view_guide_pkc_home_map
                item.text =  getString(R.string.guide_com_dub_hmp_03)
                guideList.add(item)
            }
        }
        if (madel_launch_entrance_layout.visibility == View.VISIBLE) {
            val item = GudieItemBean()
            item.need_guide_view = madel_launch_entrance_layout
            item.meida_raw = if (App.LAN_IS_DL) R.raw.help_com_dub_hmp_04 else R.raw.help_com_dub_hmp_04_tw
            item.round = resources.getDimensionPixelOffset(R.dimen.dp_10)
            item.use_click = true
            item.view = R.layout.view_guide_pkc_home_map
            item.text =  getString(R.string.guide_com_dub_hmp_04)
            guideList.add(item)
        }
        if (cl_class.visibility == View.VISIBLE) {
            val item = GudieItemBean()
            item.need_guide_view = cl_class
            // The DL build uses the "_06" audio, the other build the "_02_tw" audio, while the
            // text is always guide_com_dub_hmp_06.
            item.meida_raw = if (App.LAN_IS_DL) R.raw.help_com_dub_hmp_06 else R.raw.help_com_dub_hmp_02_tw
            item.round = resources.getDimensionPixelOffset(R.dimen.dp_10)
            item.use_click = true
            item.view = R.layout.view_guide_pkc_home_map
            item.text =  getString(R.string.guide_com_dub_hmp_06)
            guideList.add(item)
        }

        // Starts 400 ms later under the "home" key; when GuideUtils calls back, onShowProtectEyes
        // runs.
        Handler().postDelayed({
            GuideUtils.setGuideList(this, MediaPlayerHelper.getInstance(this), isAlways, "home", guideList) {
                onShowProtectEyes()
            }
        },400)
    }

}
