/*
 * Shows a lesson's tasks as markers on a sideways-scrolling map, with an avatar standing at the
 * first unfinished task, and opens each task's screen in turn. initView reads preferences and the
 * serialized task list from the launching intent and adds one background panel per ten tasks.
 * createUI then places one marker per task from getCoordinateList and either waits for taps
 * (dev-student mode) or opens the current task by itself. getAllTypeData loads a task's detail
 * through getTaskItemOne and routes by task type to a screen, reusing or replacing the activity's
 * own intent in several branches. When an UpdateHomeLoadingIndexEvent arrives, onMessageEvent
 * marks the task, moves the avatar and opens the next task, or goes to HighFiveActivity once every
 * entry in list is complete.
 */
package com.cyveto.kotlin.samples.ui.Hompage.HomeLoading

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.blankj.utilcode.util.ScreenUtils
import com.google.gson.Gson
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.ChildInfoBean
import com.cyveto.kotlin.samples.bean.ClassInfoBean
import com.cyveto.kotlin.samples.bean.HomeLoadingCoordinateBean
import com.cyveto.kotlin.samples.bean.TaskItemOneBean
import com.cyveto.kotlin.samples.bean.TksCateBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.entity.TaskItemOneEntity
import com.cyveto.kotlin.samples.entity.TksTestPaperEntity
import com.cyveto.kotlin.samples.event.UpdateHomeLoadingIndexEvent
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Auvidcvd.AvdVideoActivity
import com.cyveto.kotlin.samples.ui.Auvidcvd.AvdWebActivity
import com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui.BlhTaskAudioActivity
import com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui.BlhTaskVideoActivity
import com.cyveto.kotlin.samples.ui.Hompage.HighFive.HighFiveActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.Choicestep.ChoiceTextstepActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.Choicestep.ChoicestepActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.Gamestep.GamestepActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.Litttrainstep.LitttrainstepActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.Pointpicstep.PointpicstepActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.Pointpicstep.PointpicstepLongActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.Pointvideostep.PointvideostepActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.Roleplaystep.RoleplayVideoActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.Videostep.VideostepActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.Wordlesstep.WordlesstepActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ClgLessonTaskRyderActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ClgLessonTasksActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.DubSingle.DubSingleActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.Picdub.PicdubActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.Videodub.DubShowVideoActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.EbookChooseStyleUtil
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.EbookKidLauncherActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.EbookKidTypeHomeChooseActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.EbookSchLauncherActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.EbookSchTypeHomeChooseActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.RvdBookHomeActivity
import com.cyveto.kotlin.samples.ui.Taskstu.Offline.OfflineActivity
import com.cyveto.kotlin.samples.utils.BezierUtil
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.PermissionHelper
import com.cyveto.kotlin.samples.utils.ScrollUtil
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.widgets.HomeLoadingBgItem
import com.cyveto.kotlin.samples.widgets.HomeLoadingItem
import kotlinx.android.synthetic.main.activity_home_loading.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeLoadingActivity : BaseActivity() {

    /**
     * Pixel width of one background panel, set in initView to twice the app screen height, for
     * example 1080 gives 2160. Each panel holds ten task positions, and their x fractions are
     * multiplied by this value.
     */
    private var allWidth: Int = 0

    /**
     * Read from the "is_all" extra and used here only when forwarding it to HighFiveActivity after
     * every task is done.
     */
    private var isAll = false

    /**
     * True when the "is_devstudent" preference is "1". In that mode the title bar shows, the
     * avatar is hidden, marker titles are numbered and tasks open only on tap; otherwise tasks
     * open automatically.
     */
    internal var isDevStudent = false

    /**
     * Task list from the "list" extra. Index i pairs with coordinate i and with marker child i of
     * rl_map_bg, and each entry's isComplete string ("0" means not done) drives getCurrentIndex
     * and getIsFinish.
     */
    internal var list: MutableList<TksCateBean.ListBean.TaskListBean> = java.util.ArrayList()

    /**
     * Index of the task last opened through getAllTypeData; onMessageEvent uses it to mark that
     * marker and list entry, and -1 means there is nothing to mark.
     */
    private var taskIndex: Int = -1    // 记录当前点击的下表

    /**
     * Only forwarded to HighFiveActivity; stays "" when the "times_id" extra is missing or empty.
     */
    private var timesId: String = ""    // 课程id

    /**
     * Stays an empty bean when the "student" preference is empty, so the avatar image load then
     * gets that bean's default student_img.
     */
    private var student: ChildInfoBean.ListBean = ChildInfoBean.ListBean() //当前选中孩子信息

    /**
     * True when the "course_mold" preference is "0" or absent, since "0" is the default; chooses
     * between the school and kid screens for e-books and challenges.
     */
    private var isSchool = false    // 是否是学校版试听课程

    override fun useEventBus(): Boolean {
        return true
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_home_loading
    }

    /**
     * The list extra must be read before createUI, because getCoordinateList sizes its result by
     * list and createUI indexes list by marker position.
     */
    override fun initView() {
        AppConstant.SP.put("open_protect_eyes", true)
        isDevStudent = AppConstant.SP.getString("is_devstudent") == "1"
        if (isDevStudent) {
            title_bar.visibility = View.VISIBLE
            rl_user.visibility = View.GONE
        }
        isSchool = AppConstant.SP.getString("course_mold", "0") == "0"
        val times_id = intent.getStringExtra("times_id")
        if (times_id != null && times_id.isNotEmpty()) {
            timesId = times_id.toString()
        }
        isAll = intent.getBooleanExtra("is_all", false)
        val studentStr = AppConstant.SP.getString("student")
        if (studentStr.isNotEmpty()) {
            student = Gson().fromJson(studentStr, ChildInfoBean.ListBean::class.java)
        }
        // Loads the chosen student's picture into the avatar even in dev-student mode, where the
        // avatar view is hidden.
        ImageUtil.loadNotPlace(this, iv_user, student.student_img)
        allWidth = ScreenUtils.getAppScreenHeight() * 2
        val bundle = intent.getSerializableExtra("list")
        list = bundle as MutableList<TksCateBean.ListBean.TaskListBean>
        var i = 0
        // One panel per started group of ten tasks: 23 tasks give ceil(2.3) = 3 panels, 10 tasks
        // give 1 and an empty list gives none.
        val loopMax = Math.ceil(list.size / 10.0).toInt()
        while (i < loopMax) {
            val homeLoadingBgItem = HomeLoadingBgItem(this)
            homeLoadingBgItem.layoutParams = LinearLayout.LayoutParams(allWidth, ScreenUtils.getAppScreenHeight())
            ll_map_bg.addView(homeLoadingBgItem)
            i++
        }
        createUI()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Sizes the map from the last task's position, adds one marker per task, places the avatar,
     * highlights the current task and, outside dev-student mode, opens that task automatically.
     */
    private fun createUI() {
        val coordinateList = getCoordinateList()
        val layoutParams = ll_map_bg.layoutParams
        // Map width is the last task's x inside its panel plus every panel before it plus dp_79 of
        // padding. For 12 tasks with allWidth 2160: the last index 11 uses position 1 (x about
        // 0.1117, about 241 px), ceil(1.2) - 1 = 1 earlier panel adds 2160, so about 2401 px plus
        // dp_79.
        val width: Double = coordinateList[coordinateList.size - 1].x * allWidth + (Math.ceil(coordinateList.size / 10.0) - 1) * allWidth + resources.getDimensionPixelOffset(R.dimen.dp_79)
        // Keeps the map at least as wide as the screen when there are only a few tasks.
        if (width < ScreenUtils.getScreenWidth()) {
            layoutParams.width = ScreenUtils.getScreenWidth()
        } else {
            layoutParams.width = width.toInt()
        }
        ll_map_bg.layoutParams = layoutParams
        for (i in coordinateList.indices) {
            val bean = coordinateList[i]
            val item = HomeLoadingItem(this)
            val imgParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Integer division i / 10 picks the panel, then the fraction places the marker inside
            // it. Task 13 with allWidth 2160: 1 * 2160 + 0.3714 * 2160 ≈ 2962 px.
            imgParams.leftMargin = (i / 10 * allWidth + bean.x * allWidth).toInt()
            // y is a fraction of the app screen height, for example 0.3515625 * 1080 ≈ 379 px.
            imgParams.topMargin = (bean.y * ScreenUtils.getAppScreenHeight()).toInt()
            item.layoutParams = imgParams
            val bean1 = list[i]
            // Any value other than "0", null included, shows the marker as finished, matching how
            // getCurrentIndex treats entries.
            if (bean1.isComplete != "0") {
                item.setFinishStatus()
            }
            item.setTypeImg(bean1.modetype_imgurl)
            // Titles are numbered from 1 and shown only in dev-student mode.
            if (isDevStudent) item.setName("${i + 1}.${bean1.taskitems_title}")
            // Taps open a task only in dev-student mode; other students get tasks opened for them
            // automatically.
            item.setSingleClickListener {
                if (isDevStudent) {
                    getAllTypeData(bean1, i)
                }
            }
            rl_map_bg.addView(item)
        }
        // 定位用户位置
        initUserPosition()
        // 判断任务完成与否
        (rl_map_bg.getChildAt(getCurrentIndex()) as? HomeLoadingItem)?.setTypeView()
        // When the first task is not done and the map overflows the screen, the overflow (map
        // width minus screen width, for example 3000 - 1920 = 1080) goes to
        // ScrollUtil.horizontalScrollTo, and the current task opens when that animation ends.
        // Otherwise the task opens after a 2.5 second wait.
        if (!isDevStudent) {
            if (list[0].isComplete == "0" && (ll_map_bg.layoutParams.width - ScreenUtils.getScreenWidth()) > 0) {
                scroll_view.post { ScrollUtil.horizontalScrollTo(scroll_view, ll_map_bg.layoutParams.width - ScreenUtils.getScreenWidth(), 0, object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // getCurrentIndex returns list.size once everything is complete, so this
                        // guard keeps list from being indexed past its end.
                        if (getCurrentIndex() < list.size) {
                            getAllTypeData(list[getCurrentIndex()], getCurrentIndex())
                        }
                    }
                }) }
            } else {
                // The wait runs on a plain thread so the UI thread is not blocked; the task is
                // then opened through runOnUiThread, and an interruption is only logged, so no
                // task opens.
                object : Thread() {
                    override fun run() {
                        super.run()
                        try {
                            if (getCurrentIndex() < list.size) {
                                sleep(2500)
                                runOnUiThread { getAllTypeData(list[getCurrentIndex()], getCurrentIndex()) }
                            }
                        } catch (e: InterruptedException) {
                            e.printStackTrace()
                            Log.e("MyTag", "homeload报错:$e")
                        }
                    }
                }.start()
            }
        }
    }

    /**
     * Places the avatar with the same formula as the markers, shifted dp_4 right and dp_58 up.
     * When all tasks are complete getOrNull returns null and the avatar keeps its layout position.
     */
    private fun initUserPosition() {
        val coordinateList = getCoordinateList()
        val bean = coordinateList.getOrNull(getCurrentIndex()) ?: return
        val userParams = rl_user.layoutParams as RelativeLayout.LayoutParams
        userParams.leftMargin = (
                getCurrentIndex() / 10 * allWidth + bean.x * allWidth + resources.getDimensionPixelOffset(R.dimen.dp_4)
                ).toInt()
        userParams.topMargin = (
                bean.y * ScreenUtils.getAppScreenHeight() - resources.getDimensionPixelOffset(R.dimen.dp_58)
                ).toInt()
        rl_user.layoutParams = userParams
    }

    /**
     * Returns the first index whose isComplete is "0". If none is and the list is not empty it
     * returns list.size: ["1","0"] gives 1, ["1","1"] gives 2. An empty list gives 0.
     */
    internal fun getCurrentIndex(): Int {
        for (index in list.indices) {
            if (list[index].isComplete == "0") return index
            if (list[index].isComplete != "0" && index == list.size - 1) return list.size
        }
        return 0
    }

    /**
     * True when no entry is "0", which also holds for an empty list.
     */
    private fun getIsFinish(): Boolean {
        for (index in list.indices) {
            if (list[index].isComplete == "0") return false
        }
        return true
    }

    /**
     * Records the index first so that a later UpdateHomeLoadingIndexEvent marks the right marker,
     * then routes by taskitems_tasktype. Each known branch loads the task detail through
     * getTaskItemOne before opening a screen; an unknown type opens nothing but still sets
     * taskIndex.
     */
    internal fun getAllTypeData(taskBean: TksCateBean.ListBean.TaskListBean, i: Int) {
        taskIndex = i
        when (taskBean.taskitems_tasktype) {
            "0" -> {//视频任务
                // Prefers the in-app player for media_url and falls back to a web page for
                // media_outurl; if both are empty nothing opens.
                getTaskItemOne(taskBean) {
                    if (!it.list?.medias?.media_url.isNullOrEmpty()) {
                        val intent = Intent(this, AvdVideoActivity::class.java)
                        intent.putExtra("url", it.list?.medias?.media_url)
                        intent.putExtra("media_id",it.list?.medias?.media_id)
                        intent.putExtra("learnitems_id",it.list?.learnitems_id)
                        // can_drag is sent as true exactly when the field equals "0".
                        intent.putExtra("can_drag",it.list?.medias?.can_drag == "0")
                        startActivity(intent, true)
                    } else {
                        if (!it.list?.medias?.media_outurl.isNullOrEmpty()) {
                            val intent = Intent(this@HomeLoadingActivity, AvdWebActivity::class.java)
                            intent.putExtra("url", it.list?.medias?.media_outurl)
                            intent.putExtra("media_id",it.list?.medias?.media_id)
                            intent.putExtra("learnitems_id",it.list?.learnitems_id)
                            startActivity(intent, true)
                        }
                    }
                }
            }
            "1" -> {//地图任务
                getTaskItemOne(taskBean) {
                    goToMapStepsPage(it.list?.learnitems_id, it.list?.medias?.steps_category, it.list?.medias?.steps_id, it.list?.medias?.games_url, it.list?.taskitems_id, i, it.list?.medias?.playtype_branch, it.list?.medias?.is_need_return)
                }
            }
            "2" -> {//挑战任务
                getTaskItemOne(taskBean) {
                    // Challenge tasks need a second request; getTestpaperBranch builds the intent
                    // and starts it only through the record-permission request.
                    getTestpaperBranch(it.list?.medias?.testpaper_id,it.list?.learnitems_id)
                }
            }
            "3", "5" -> {//线下任务
                // Types "3" and "5" share the same offline screen and extras.
                getTaskItemOne(taskBean) {
                    val intent = Intent(this, OfflineActivity::class.java)
                    intent.putExtra("content", it.list?.learnitems_content)
                    intent.putExtra("img", it.list?.taskitems_url)
                    intent.putExtra("taskType", "offline")
                    intent.putExtra("learnitems_id", it.list?.learnitems_id)
                    startActivity(intent, true)
                }
            }
            "4" -> {//图书馆阅读
                getTaskItemOne(taskBean) {
                    val intent = Intent(this, OfflineActivity::class.java)
                    intent.putExtra("content", "图书馆阅读任务")
                    intent.putExtra("content", it.list?.learnitems_content)
                    intent.putExtra("img", it.list?.taskitems_url)
                    intent.putExtra("taskType", "offline")
                    intent.putExtra("learnitems_id", it.list?.learnitems_id)
                    startActivity(intent, true)
                }
            }
            "6" -> {//配音秀任务
                // Each sub-type retargets the activity's own intent with setClass, so extras from
                // the launching intent, such as "list" and "times_id", travel along with the new
                // ones. An unmatched audiorecords_type opens nothing. Sub-types "1" and "5" both
                // send RECORD_TYPE "1".
                getTaskItemOne(taskBean) {
                    when(it.list?.medias?.audiorecords_type){
                        "0"-> {// 视频配音
                            intent = intent.setClass(this, DubShowVideoActivity::class.java)
                            intent.putExtra("VIDEO_ID", it.list?.medias?.audiorecords_id)
                            intent.putExtra("learnitems_id", it.list?.learnitems_id)
                            startActivity(intent, true)
                        }
                        "1"->{// 配音秀
                            intent = intent.setClass(this, PicdubActivity::class.java)
                            intent.putExtra("RECORD_ID", it.list?.medias?.audiorecords_id)
                            intent.putExtra("RECORD_TYPE", "1")
                            intent.putExtra("learnitems_id", it.list?.learnitems_id)
                            startActivity(intent, true)
                        }
                        "2"->{// 宝宝配音
                            intent = intent.setClass(this, PicdubActivity::class.java)
                            intent.putExtra("RECORD_ID", it.list?.medias?.audiorecords_id)
                            intent.putExtra("RECORD_TYPE", "2")
                            intent.putExtra("learnitems_id", it.list?.learnitems_id)
                            startActivity(intent, true)
                        }
                        "3"->{// 绘本配音
                            intent = intent.setClass(this, PicdubActivity::class.java)
                            intent.putExtra("RECORD_ID", it.list?.medias?.audiorecords_id)
                            intent.putExtra("RECORD_TYPE", "3")
                            intent.putExtra("learnitems_id", it.list?.learnitems_id)
                            startActivity(intent, true)
                        }
                        "4"->{// 单条配音
                            intent = intent.setClass(this, DubSingleActivity::class.java)
                            intent.putExtra("RECORD_ID", it.list?.medias?.audiorecords_id)
                            intent.putExtra("learnitems_id", it.list?.learnitems_id)
                            startActivity(intent, true)
                        }
                        "5"->{// 回音老师
                            intent = intent.setClass(this, PicdubActivity::class.java)
                            intent.putExtra("RECORD_ID", it.list?.medias?.audiorecords_id)
                            intent.putExtra("RECORD_TYPE", "1")
                            intent.putExtra("learnitems_id", it.list?.learnitems_id)
                            startActivity(intent, true)
                        }
                    }
                }
            }
            "8" -> {//巴乐绘阅读
                getTaskItemOne(taskBean) {
                    val intent = Intent(this, RvdBookHomeActivity::class.java)
                    intent.putExtra("picbooks_id", it.list?.medias?.picbooks_id)
                    intent.putExtra("times_id", it.list?.times_id)
                    intent.putExtra("learnitems_id", it.list?.learnitems_id)
                    intent.putExtra("week_num", it.list?.times_name)
                    startActivity(intent, true)
                }
            }
            "9" -> {    // 电子课本
                // The lambda parameter shadows the outer taskBean. is_all 0 picks the type-choice
                // screens and any other value picks the launchers, each in a school or kid version
                // by isSchool(), again retargeting the activity's own intent.
                getTaskItemOne(taskBean) { taskBean ->
                    intent.setClass(
                        this, when (taskBean.list?.medias?.is_all) {
                            0 -> {
                                if (isSchool()) EbookSchTypeHomeChooseActivity::class.java
                                else EbookKidTypeHomeChooseActivity::class.java
                            }
                            else -> {
                                if (isSchool()) EbookSchLauncherActivity::class.java
                                else EbookKidLauncherActivity::class.java
                            }
                        }
                    )
                    intent.putExtra("learnitems_id", taskBean.list?.learnitems_id)
                    intent.putExtra("is_all", taskBean.list?.medias?.is_all)
                    intent.putExtra("times_id", taskBean.list?.times_id)
                    intent.putExtra("is_steps", taskBean.list?.medias?.is_steps)
                    intent.putExtra("textbookcate_id", taskBean.list?.medias?.textbookcate_id)
                    intent.putExtra("textbookcate_name", taskBean.list?.medias?.textbookcate_name)
                    intent.putExtra("titleName", taskBean.list?.medias?.textbookcate_name)
                    // A non-empty function_id other than "0" sets the is_task_ebook_step
                    // preference and hands off to EbookChooseStyleUtil, so the intent prepared
                    // above is not started.
                    if (!TextUtils.isEmpty(taskBean.list?.medias?.function_id) && taskBean.list?.medias?.function_id != "0") {
                        AppConstant.SP.put("is_task_ebook_step", true)
                        if (isSchool()) EbookChooseStyleUtil.startSchActivity(
                            this,
                            taskBean.list?.medias?.function_id,
                            taskBean.list?.medias?.steps_id,
                            1,
                            taskBean.list?.learnitems_id
                        )
                        else EbookChooseStyleUtil.startActivity(
                            this,
                            taskBean.list?.medias?.function_id,
                            taskBean.list?.medias?.steps_id,
                            1,
                            taskBean.list?.learnitems_id
                        )
                    } else {
                        startActivity(intent)
                    }
                }
            }
            "10" -> {// 巴乐绘跟读、视听说
                getTaskItemOne(taskBean) {
                    // class_mode "0" selects the audio screen and anything else the video screen.
                    // The activity's intent property is replaced here, so later users of intent,
                    // such as getPermission, see this new one.
                    if (it.list?.class_mode == "0") {
                        intent = Intent(this@HomeLoadingActivity, BlhTaskAudioActivity::class.java)
                    } else {
                        intent = Intent(this@HomeLoadingActivity, BlhTaskVideoActivity::class.java)
                    }
                    intent.putExtra("times_id", it.list?.times_id)
                    intent.putExtra("learnitems_id", it.list?.learnitems_id)
                    intent.putExtra("week_num", it.list?.times_name)
                    intent.putExtra("data_bean", it.list)
                    startActivity(intent, true)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Routes by steps_category to a step screen, each given steps_id and learnitems_id. Category
     * "1" splits further on playtype_branch ("A04", "A02", else), "5" and "13" both open
     * VideostepActivity with is_complete false, and "7" or any unlisted category opens nothing.
     */
    private fun goToMapStepsPage(
        learnitems_id: String?,
        steps_category: String?,
        steps_id: String?,
        games_url: String?,
        taskitem_id: String?,
        i: Int,
        playtype_branch: String?,
        is_need_return: String?
    ) {
        Log.i("TAG", "地图类型：${steps_category},点图发声类型：$playtype_branch")
        when(steps_category){
            "1"->{
                if (playtype_branch == "A04") {//闪卡
                    var intent = Intent(this, LitttrainstepActivity::class.java)
                    intent.putExtra("steps_id",steps_id)
                    intent.putExtra("learnitems_id",learnitems_id)
                    startActivity(intent,true)
                }else if (playtype_branch == "A02") {//身体节奏(长图)
                    var intent = Intent(this, PointpicstepLongActivity::class.java)
                    intent.putExtra("steps_id",steps_id)
                    intent.putExtra("learnitems_id",learnitems_id)
                    startActivity(intent,true)
                }else {//点读
                    var intent = Intent(this, PointpicstepActivity::class.java)
                    intent.putExtra("steps_id",steps_id)
                    intent.putExtra("learnitems_id",learnitems_id)
                    startActivity(intent,true)
                }
            }
            "2"->{//角色扮演
                var intent = Intent(this, RoleplayVideoActivity::class.java)
                intent.putExtra("steps_id",steps_id)
                intent.putExtra("learnitems_id",learnitems_id)
                startActivity(intent,true)
            }
            "3","10"->{//看图选择
                var intent = Intent(this, ChoicestepActivity::class.java)
                intent.putExtra("steps_id",steps_id)
                intent.putExtra("learnitems_id",learnitems_id)
                startActivity(intent,true)
            }
            "4"->{//看文选择
                var intent = Intent(this, ChoiceTextstepActivity::class.java)
                intent.putExtra("steps_id",steps_id)
                intent.putExtra("learnitems_id",learnitems_id)
                startActivity(intent,true)
            }
            "5"->{//任务视频
                var intent = Intent(this, VideostepActivity::class.java)
                intent.putExtra("steps_id",steps_id)
                intent.putExtra("learnitems_id",learnitems_id)
                intent.putExtra("is_complete",false)
                startActivity(intent,true)
            }
            "6"->{//游戏
                var intent = Intent(this, GamestepActivity::class.java)
                intent.putExtra("steps_id",steps_id)
                intent.putExtra("learnitems_id",learnitems_id)
                startActivity(intent,true)
            }
            "7"->{//家校环境交互

            }
            "8"->{//外部游戏

                // Values for the external game's query string; student_id and class_id stay empty
                // when their preferences are empty.
                var member_id = AppConstant.SP.getString("member_id")
                var token = AppConstant.SP.getString("token")
                var studentStr = AppConstant.SP.getString("student")
                var classStr = AppConstant.SP.getString("class")
                var student_id = ""
                var class_id = ""
                if (studentStr.isNotEmpty()){
                    var student = Gson().fromJson(studentStr, ChildInfoBean.ListBean::class.java)
                    student_id = student.student_id.toString()
                }
                if (classStr.isNotEmpty()){
                    var classBean = Gson().fromJson(classStr, ClassInfoBean.ListBean::class.java)
                    class_id = classBean.class_id.toString()
                }
                var intent = Intent(this, GamestepActivity::class.java)
                intent.putExtra("is_task",true)
                intent.putExtra("learnitems_id",learnitems_id)
                intent.putExtra("is_need_return",is_need_return)
                // The query string begins with "?" and is appended directly to games_url.
                intent.putExtra("game_url",games_url +
                        "?member_id=$member_id&token=$token" +
                        "&student_id=$student_id&class_id=$class_id" +
                        "&steps_id=$steps_id" +
                        "&from=taskcenter" +
                        "&fromport=napp" +
                        "&fromserve=pro" +
                        "&taskitem_id=$learnitems_id" +
                        "&learnitems_id=$learnitems_id")
                startActivity(intent,true)
            }
            "9"->{//拼读
                var intent = Intent(this, WordlesstepActivity::class.java)
                intent.putExtra("steps_id",steps_id)
                intent.putExtra("learnitems_id",learnitems_id)
                startActivity(intent,true)
            }
            "11"->{//长点读
                var intent = Intent(this, PointvideostepActivity::class.java)
                intent.putExtra("steps_id",steps_id)
                intent.putExtra("learnitems_id",learnitems_id)
                intent.putExtra("is_task",true)
                startActivity(intent,true)
            }
            "13"->{//任务视频新手引导
                var intent = Intent(this, VideostepActivity::class.java)
                intent.putExtra("steps_id",steps_id)
                intent.putExtra("learnitems_id",learnitems_id)
                intent.putExtra("is_complete",false)
                startActivity(intent,true)
            }
        }
    }

    /**
     * Requests one task's detail by learnitems_id. The success result is turned back into JSON and
     * parsed as TaskItemOneBean so callers get a typed bean. On failure the error tip is shown and
     * this activity finishes, so the map closes.
     */
    private fun getTaskItemOne(taskBean: TksCateBean.ListBean.TaskListBean, onSuccess: (it: TaskItemOneBean) -> Unit) {
        val taskItemOneEntity = TaskItemOneEntity()
        taskItemOneEntity.learnitems_id = taskBean.learnitems_id.toString()
        MainRetrofit.service.getTaskItemOne(taskItemOneEntity.getParam()).getData(null, null, true, {
            val s = Gson().toJson(it.result)
            val taskItemBean = Gson().fromJson(s, TaskItemOneBean::class.java)
            onSuccess(taskItemBean)
        }, {
            ToastUtil.show(it.errortip)
            finish()
            Log.e("TAG","获取信息:"+it.errortip)
        })
    }

    // 获取题目列表数据
    private fun getTestpaperBranch(testPaperId: String?, learnitemsId: String?) {
        // On success it targets the activity's own intent: school mode opens
        // ClgLessonTasksActivity with school extras, role id "3" opens ClgLessonTaskRyderActivity
        // and everything else opens ClgLessonTasksActivity. Shared extras are then added and
        // getPermission starts the screen; failure shows the tip and finishes the activity.
        val entity = TksTestPaperEntity()
        entity.testpaper_id = testPaperId.toString()
        MainRetrofit.service.getTestpaperBranch(entity.getParam()).getData(null, null, true, {
            // 跳转页面
            if (isSchool()) {
                intent = intent.setClass(this, ClgLessonTasksActivity::class.java)
                // 是否是校园版线上课程模式
                intent.putExtra("sch_abilities", it.result.list?.abilities)
                // Sends only the first formula group, and only when there is one.
                it.result.list?.formulaGroup?.firstOrNull()?.let { group -> intent.putExtra("type_data", group) }
                intent.putExtra("is_school", true)
            } else if (it.result.list?.testpaper_roleids == "3") {
                intent = intent.setClass(this, ClgLessonTaskRyderActivity::class.java)
            } else {
                intent = intent.setClass(this, ClgLessonTasksActivity::class.java)
            }
            intent.putExtra("role_id", it.result.list?.testpaper_roleids)
            intent.putExtra("examine_branch", it.result.list?.examine_branch)
            intent.putExtra("examine_data", it.result.list?.abilities)
            // Reads the "course_mold" preference again instead of isSchool, so a value set through
            // setSchool does not change this step; when both agree, type_data receives the same
            // first group again.
            if (AppConstant.SP.getString("course_mold", "0") == "0") {
                if (it.result.list?.formulaGroup != null && it.result.list?.formulaGroup!!.size > 0)
                    intent.putExtra("type_data", it.result.list?.formulaGroup!![0])
            }
            intent.putExtra("learnitems_id", learnitemsId)
            // 获取录音权限
            getPermission()
        }, {
            ToastUtil.show(it.errortip)
            finish()
            Log.e("TAG","获取信息:"+it.errortip)
        })
    }

    /**
     * Starts whatever intent currently holds, so callers must finish setting it up before calling;
     * the start is passed as the callback of the record-permission request.
     */
    fun getPermission() {
        PermissionHelper.requestRecordPermission(this) { startActivity(intent) }
    }

    /**
     * Ten fixed positions, x as a fraction of one panel's width (allWidth) and y as a fraction of
     * the app screen height. The returned list has exactly list.size entries, and task i uses
     * position i % 10, so task 13 uses position 3 on the second panel.
     */
    private fun getCoordinateList(): List<HomeLoadingCoordinateBean>{
        val initList = mutableListOf<HomeLoadingCoordinateBean>()
        val list = mutableListOf<HomeLoadingCoordinateBean>()
        val bean1 = HomeLoadingCoordinateBean()
        bean1.x = 0.0225846925972396
        bean1.y = 0.29427
        initList.add(bean1)
        val bean2 = HomeLoadingCoordinateBean()
        bean2.x = 0.1116687578419072
        bean2.y = 0.5572916666666667
        initList.add(bean2)
        val bean3 = HomeLoadingCoordinateBean()
        bean3.x = 0.2409033877038896
        bean3.y = 0.4166666666666667
        initList.add(bean3)
        val bean4 = HomeLoadingCoordinateBean()
        bean4.x = 0.3713927227101631
        bean4.y = 0.3515625
        initList.add(bean4)
        val bean5 = HomeLoadingCoordinateBean()
        bean5.x = 0.4429109159347553
        bean5.y = 0.5703125
        initList.add(bean5)
        val bean6 = HomeLoadingCoordinateBean()
        bean6.x = 0.5169385194479297
        bean6.y = 0.3515625
        initList.add(bean6)
        val bean7 = HomeLoadingCoordinateBean()
        bean7.x = 0.6549560853199498
        bean7.y = 0.265625
        initList.add(bean7)
        val bean8 = HomeLoadingCoordinateBean()
        bean8.x = 0.6863237139272271
        bean8.y = 0.5572916666666667
        initList.add(bean8)
        val bean9 = HomeLoadingCoordinateBean()
        bean9.x = 0.8030112923462986
        bean9.y = 0.3151041666666667
        initList.add(bean9)
        val bean10 = HomeLoadingCoordinateBean()
        bean10.x = 0.8971141781681305
        bean10.y = 0.453125
        initList.add(bean10)
        // one coordinate per task, repeating the ten map positions
        for (i in this.list.indices) {
            list.add(initList[i % 10])
        }
        return list
    }

    /**
     * Back presses do nothing here; this class closes itself through finish(), such as after a
     * failed request or once every task is done.
     */
    override fun onBackPressed() {
    }

    /**
     * EventBus 事件处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpdateHomeLoadingIndexEvent) {
        Log.i("TAG", "是否完成：${event.isSuccess}")
        if (!event.isSuccess) taskIndex = -1
        if (taskIndex != -1) {
            (rl_map_bg.getChildAt(taskIndex) as HomeLoadingItem).setFinishStatus()
        }
        scroll_view.scrollTo((rl_map_bg.getChildAt(getCurrentIndex()).x - resources.getDimensionPixelOffset(R.dimen.dp_10)).toInt(), 0)    // 滚动到指定位置
        if (taskIndex != -1) list[taskIndex].isComplete = "1"

        // With every task complete, moves on to HighFiveActivity with times_id and is_all, and
        // closes the map.
        if (getIsFinish()) { // 全部完成去击掌页
            val intent = Intent(this, HighFiveActivity::class.java)
            intent.putExtra("times_id", timesId)
            intent.putExtra("is_all", isAll)
            startActivity(intent)
            finish()
        } else { // 判断课程模式
            (rl_map_bg.getChildAt(getCurrentIndex()) as HomeLoadingItem).setTypeView()
            // 人物运动模式
            val coordinateList = getCoordinateList()
            // Target uses the same formula as initUserPosition, passed to BezierUtil.move as
            // offsets from the avatar's current x and y. For index 4 with allWidth 2160: 0.4429 *
            // 2160 + dp_4 ≈ 957 px plus dp_4.
            val bean = coordinateList[getCurrentIndex()]
            BezierUtil.move(rl_user, rl_user.x, (getCurrentIndex() / 10 * allWidth + bean.x * allWidth + resources.getDimensionPixelOffset(R.dimen.dp_4) - rl_user.x).toFloat(), rl_user.y, (bean.y * ScreenUtils.getAppScreenHeight() - resources.getDimensionPixelOffset(R.dimen.dp_58) - rl_user.y).toFloat(), object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // After the move, students outside dev-student mode get the next task opened
                    // automatically.
                    if (!isDevStudent && getCurrentIndex() < list.size) {
                        getAllTypeData(list[getCurrentIndex()], getCurrentIndex())
                    }
                }
            })
        }
    }

    /**
     * Left empty; this screen is set up from initView instead.
     */
    override fun start() {

    }

    fun isSchool(): Boolean {
        return isSchool
    }

    /**
     * Changes the routing of e-book and challenge screens but not the "course_mold" preference
     * read again in getTestpaperBranch.
     */
    fun setSchool(school: Boolean) {
        isSchool = school
    }

    companion object {
        private const val TAG = "HomeLoadingActivity"
    }

}
