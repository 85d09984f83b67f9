/*
 * Shows a picture book's home screen: each resume fetches the book from the server, then fills the
 * header, the summary and two plate lists (task plates in a column, other plates in a 3-column
 * grid). Header labels switch between English literals and Chinese string resources, and the
 * choice is saved under "rvd_is_en". Tapping a plate reuses this activity's own intent, picks the
 * target screen from plate_id and adds the book JSON and ids. Plates 3, 4 and 6 may first show a
 * tip dialog with a sound for a saved recording, then ask for record permission before starting.
 * Back closes at once, or, when launched with a non-empty "learnitems_id", first asks the server
 * for the task status.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.annotation.SuppressLint
import android.content.Intent
import android.media.MediaPlayer
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.Gson
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.RvdBookOtherListAdapter
import com.cyveto.kotlin.samples.adapter.RvdBookTaskListAdapter
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.ReadStepInfoData
import com.cyveto.kotlin.samples.bean.RvdBookInfoBean
import com.cyveto.kotlin.samples.constant.AppConstant.SP
import com.cyveto.kotlin.samples.db.RecordVoiceDaoUtils
import com.cyveto.kotlin.samples.db.RecordVoiceData
import com.cyveto.kotlin.samples.db.YzsVoiceDaoUtils
import com.cyveto.kotlin.samples.dialog.RvdRecordTipDialog
import com.cyveto.kotlin.samples.entity.RvdComprehensionEntity
import com.cyveto.kotlin.samples.entity.TksCheckStatusEntity
import com.cyveto.kotlin.samples.event.OverTimeEvent
import com.cyveto.kotlin.samples.event.UpdateHomeLoadingIndexEvent
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Hompage.HompageActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.PkcWorkActivity
import com.cyveto.kotlin.samples.ui.activity.BlhSleepActivity
import com.cyveto.kotlin.samples.utils.DialogUtil
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.PermissionHelper
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.widgets.TitleBar

import kotlinx.android.synthetic.main.activity_rvd_book_home.*

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.textColorResource

class RvdBookHomeActivity: BaseActivity(), IView {
    /**
     * Shared player from MediaPlayerHelper.getInstance; it plays the tip sound for the record
     * dialog and is paused in onPause and when that dialog closes.
     */
    private var mediaPlayer: MediaPlayerHelper? = null
    private var otherAdapter: RvdBookOtherListAdapter? = null
    private var taskAdapter: RvdBookTaskListAdapter? = null
    /**
     * Book loaded by getBookData; null until the first successful response, so anything that reads
     * it before then gets null texts.
     */
    private var bean: RvdBookInfoBean.ListBean? = null
    private var lanType = 0
    private val taskList: MutableList<RvdBookInfoBean.ListBean.PlateListBean> = mutableListOf()
    private val otherList: MutableList<RvdBookInfoBean.ListBean.PerplateListBean> = mutableListOf()
    private var is_task = true
    /**
     * Exposed as a plain Java field; it is filled from the "picbooks_id" extra in initView and
     * compared against a saved record's bookId before the tip dialog is shown.
     */
    @JvmField
    var picbooks_id = ""
    private var times_id = ""
    private var week_num = ""
    var learnitems_id: String? = ""
    var recordBean: RecordVoiceData?=null

    val yzsUtils=YzsVoiceDaoUtils(this)
    /**
     * Replaced by a newly built dialog each time a saved recording is found; the player listener
     * reads this field, so its callbacks reach the newest dialog.
     */
    var tipsDialog= RvdRecordTipDialog()

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        mediaPlayer = MediaPlayerHelper.getInstance(this)
        if (App.isPad()){
            imv_bg.setImageResource(R.mipmap.rvd_pad_bg_orange_01)
        }else{
            imv_bg.setImageResource(R.mipmap.rvd_mp_bg_orange_01)
        }
        // Task mode means the launch intent carried a non-empty "learnitems_id"; it decides how
        // back works and whether the eye-protection event is ignored.
        isTask = (!intent.getStringExtra("learnitems_id").isNullOrEmpty()) == true
        if (isTask) {
            learnitems_id = intent.getStringExtra("learnitems_id")
        }
        Log.e("MyTag", "课时任务:$isTask")
        title_bar.setOnItemClickListener(object : TitleBar.OnItemClickListener {
            override fun onBack() {
                if (isTask) {
                    checkStuTaskStatus()
                } else {
                    finish()
                }
            }

            override fun onPrompt() {
            }

        })
        rl_my_work.setSingleClickListener {
            // The activity's own intent is retargeted, so every launch extra goes along with
            // "pkc_work_type"; the same intent object is reused by later taps.
            intent.setClass(this, PkcWorkActivity::class.java)
            intent.putExtra("pkc_work_type", 2)
            startActivity(intent)
        }
        // A missing extra becomes the text "null" here, because toString on a null String? returns
        // that text.
        picbooks_id = intent.getStringExtra("picbooks_id").toString()
        times_id = intent.getStringExtra("times_id").toString()
        week_num = intent.getStringExtra("week_num").toString()
        tv_week.text = week_num
        taskAdapter = RvdBookTaskListAdapter(this, taskList)
        rv_task.layoutManager = LinearLayoutManager(this)
        rv_task.adapter = taskAdapter

        rv_other.layoutManager = GridLayoutManager(this, 3)
        otherAdapter = RvdBookOtherListAdapter(this, otherList)
        rv_other.adapter = otherAdapter
        taskAdapter?.setOnItemClickListener(object : RvdBookTaskListAdapter.OnItemClickListener {
            override fun onClickListener(position: Int) {
                setIntentData(true, position)
            }
        })
        otherAdapter?.setOnItemClickListener(object : RvdBookOtherListAdapter.OnItemClickListener {
            override fun onClickListener(position: Int) {
                setIntentData(false, position)
            }
        })
        ll_new_words.setSingleClickListener {
            val intent = intent.setClass(this, IRCNewWordActivity::class.java)
            intent.putExtra("picbooks_id", picbooks_id)
            startActivity(intent)
        }
        // Labels are applied before the book arrives, so the summary stays empty until setData
        // runs after the response.
        rvdIsEn = SP.getBoolean("rvd_is_en", true)
        setBookContent(rvdIsEn)
        tv_lan_en.setSingleClickListener {
            setBookContent(true)
        }
        tv_lan_cn.setSingleClickListener {
            setBookContent(false)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setBookContent(is_en: Boolean) {
        if (is_en) {
            tv_lan_en.isEnabled = false
            tv_lan_cn.isEnabled = true
            tv_lan_en.textColorResource = R.color.white
            tv_lan_cn.textColorResource = R.color.Color_EE7853
            tv_book_content.text = bean?.picbooks_ensummary
            tv_topic.text = enList[0]
            tv_read.text = enList[1]
            tv_lexile.text = enList[2]
            tv_words.text = enList[3]
            tv_new_words.text = enList[4]
            tv_task.text = enList[5]
            tv_other.text = enList[6]
        } else {
            tv_lan_en.isEnabled = true
            tv_lan_cn.isEnabled = false
            tv_lan_cn.textColorResource = R.color.white
            tv_lan_en.textColorResource = R.color.Color_EE7853
            if (TextUtils.isEmpty(bean?.picbooks_cnsummary)) {
                tv_book_content.text = bean?.picbooks_ensummary
            } else {
                tv_book_content.text = bean?.picbooks_cnsummary
            }
            tv_topic.text = getString(cnList[0])
            tv_read.text = getString(cnList[1])
            tv_lexile.text = getString(cnList[2])
            tv_words.text = getString(cnList[3])
            tv_new_words.text = getString(cnList[4])
            tv_task.text = getString(cnList[5])
            tv_other.text = getString(cnList[6])
        }
        rvdIsEn = is_en
        SP.put("rvd_is_en", is_en)

    }

    /**
     * Resource ids, resolved with getString when Chinese is chosen; same order as enList.
     */
    private val cnList: MutableList<Int> = mutableListOf(
        R.string.rvd_home_title_topic,
        R.string.rvd_home_title_read,
        R.string.rvd_home_title_lexile,
        R.string.rvd_home_title_words,
        R.string.rvd_home_title_new_word,
        R.string.rvd_home_title_tasks,
        R.string.rvd_home_title_more
    )
    private val enList: MutableList<String> = mutableListOf(
        "Topic：",
        "reading：",
        "Lexile：",
        "Words：",
        "New Words",
        "Tasks：",
        "More："
    )
    /**
     * Overwritten from the saved preference in initView before any label is set.
     */
    private var rvdIsEn = true

    override fun attachLayoutRes(): Int {
        return if (App.isPad()){
            R.layout.activity_rvd_book_home
        }else{
            R.layout.activity_rvd_book_home_phone
        }

    }

    override fun onBackPressed() {
        if (isTask) {
            checkStuTaskStatus()
        } else {
            finish()
        }
    }

    /**
     * A custom transition is used only in task mode, the same check that sets isTask.
     */
    override fun useCustomTransition(): Boolean {
        if (!intent.getStringExtra("learnitems_id").isNullOrEmpty()) {
            return true
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes both plate lists after the user returns from a plate
        // screen.
        getBookData()

    }

    private fun getBookData() {
        val entity = RvdComprehensionEntity()
        entity.picbooks_id = picbooks_id
        entity.times_id = times_id
        MainRetrofit.getService().getPicPlateList(entity.getParam()).getData(
            model = null,
            view = this,
            isShowLoading = true,
            onSuccess = {
                bean = it.result.list
                if (bean != null) {
                    // setData needs the book, so a response without a list leaves the screen as it
                    // was.
                    setData()
                }
            },
            onError = {
                Log.e("TAG", "获取信息:" + (it.errortip ))
            }
        )
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    fun setData() {
        tv_book_name.text = bean?.picbooks_title
        ImageUtil.loadNotPlace(this, imv_book_pic, bean?.picbooks_auimgurl)
        tv_topic_content.text = bean?.picbooks_topic
        tv_read_data.text = "${bean?.picbooks_duration}" + "min"
        tv_lexil_data.text = "${bean?.picbooks_lsvar}" + "L"
        tv_words_data.text = bean?.picbooks_count
        tv_book_content.text = if (rvdIsEn) {
            bean?.picbooks_ensummary
        } else {
            bean?.picbooks_cnsummary
        }
        taskList.clear()
        taskList.addAll(bean?.plateList!!)
        taskAdapter?.notifyDataSetChanged()
        otherList.clear()
        otherList.addAll(bean?.perplateList!!)
        otherAdapter?.notifyDataSetChanged()
        tv_task.visibility = if (taskList.size == 0) {
            View.GONE
        } else {
            View.VISIBLE
        }
        tv_other.visibility = if (otherList.size == 0) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    private fun checkStuTaskStatus() {
        val entity = TksCheckStatusEntity()
        entity.learnitems_id = learnitems_id!!
        // Runs only in task mode, where learnitems_id was filled from the intent. Status 1
        // finishes with an update event; any other status or a request error goes back to the home
        // page.
        MainRetrofit.getService().checkStuTaskStatus(entity.getParam()).getData(
            model = null,
            view = null,
            isShowLoading = true,
            onSuccess = {
                val status = it.result.list
                if (status?.status == 1) {
                    doWhenFinish(true)
                } else {
                    doWhenFinish(false)
                }
            },
            onError = {
                Log.e("TAG", "获取信息:" + (it.errortip ))
                ToastUtil.show(getString(R.string.wrong_network))
                doWhenFinish(false)
            }
        )
    }

    /**
     * On success, listeners of UpdateHomeLoadingIndexEvent are notified before this screen closes
     * with its animation. Otherwise every activity above HompageActivity is finished, and the home
     * page itself stays open.
     */
    private fun doWhenFinish(isSuccess: Boolean) {
        if (isSuccess) {
            EventBus.getDefault().post(UpdateHomeLoadingIndexEvent(true))
            finishAnimate()
        } else {
            ActivityUtils.finishToActivity(HompageActivity::class.java, false)
        }
    }

    /**
     * 部分不需要录音权限
     */
    var isNeedDialog=false
    /**
     * Builds the launch intent for the tapped plate: position indexes taskList when is_task is
     * true, otherList otherwise, and plate_id chooses the screen. Recording plates (3, plate 4
     * with one section, and 6) set isNeedDialog and go through the saved-record check and
     * permission request; all others start at once.
     */
    fun setIntentData(is_task: Boolean, position: Int) {
        isNeedDialog=false
        // The intent is shared between taps, so a restart flag left by an earlier dialog choice is
        // cleared before this plate is handled.
        intent.removeExtra("is_need_restart")
        var plate_id: String? = null
        plate_id = if (is_task) {
            taskList[position].plate_id
        } else {
            otherList[position].plate_id
        }
        when (plate_id) {
            "1" -> {
                intent.setClass(this, RvdListenStoryActivity::class.java)
            }
            "2" -> {
                intent.setClass(this, RvdReadActivity::class.java)
            }
            "3" -> {
                intent.setClass(this, RvdNewVoiceActivity::class.java)
                intent.putExtra("is_last", true)
                isNeedDialog=true
            }
            "4" -> {
                val section = bean?.picbooks_section
                // Example: a section of "3" opens the section list, while "1" opens dubbing
                // directly. A section that is not a number throws here.
                if (section?.toInt()!! > 1) {
                    intent.setClass(this, RvdFunBookListActivity::class.java)
                } else {
                    intent.setClass(this, RvdNewDubActivity::class.java)
                    // The one part, as the section list passes the part it opens.
                    intent.putExtra("picbooks_section", section)
                    intent.putExtra("is_last", true)
                    isNeedDialog=true
                }
            }
            "5" -> {
                intent.setClass(this, IRCComprehensionActivity::class.java)
            }
            "6" -> {
                intent.setClass(this, RvdNewDubActivity::class.java)
                intent.putExtra("is_last", true)
                isNeedDialog=true
            }
        }
        intent.putExtra("book_info", Gson().toJson(bean))
        intent.putExtra("taskList", Gson().toJson(taskList))
        intent.putExtra("plate_id", plate_id)
        // "0" marks a task plate and "1" another plate, matching which list position was read
        // from.
        intent.putExtra("plate_type", if (is_task) "0" else "1")
        bindDataIntent(intent, position)
        when (plate_id) {
            "3", "4", "6" -> {
                if (isNeedDialog){
                    // The lookup is by plate only, so the saved record must also match this book,
                    // have a positive id and not be marked for deletion before the dialog is
                    // offered.
                    recordBean=recordUtils.queryItemByPlateId(plate_id)
                    if (recordBean !=null&&recordBean?.id!!>0
                        &&recordBean?.bookId==picbooks_id&&!recordBean?.isNeedDelete!!) {
                        //弹窗
                        tipsDialog = RvdRecordTipDialog.newBuilder().setData(recordBean!!).build()!!
                            .setOnRestartClickListener{
                                // Restart adds the flag to the same intent, then both choices go
                                // through the record permission request.
                                intent.putExtra("is_need_restart",true)
                                getPermissionDialog(intent)
                            }
                            .setOnStartClickListener{
                                getPermissionDialog(intent)
                            }
                            .setOnSoundClickListener{
                                mediaPlayer?.setRawPath(R.raw.rvd_com_se_data2)
                            }
                            .setOnCloseClickListener{
                                mediaPlayer?.pause()
                            }
                        // When the raw sound is prepared it starts and the dialog shows its
                        // playing state; on completion the dialog stops that state.
                        mediaPlayer?.setOnMeidaPlayerHelperListener(object : MediaPlayerHelper.OnMeidaPlayerHelperListener{
                            override fun onPrepared(mp: MediaPlayer?) {
                                mp?.start()
                                tipsDialog.setVoicePlay()
                            }
                            override fun onCompletion(mp: MediaPlayer?) {
                                tipsDialog.stopVoice()
                            }
                        })
                        // The tip sound starts as the dialog opens; pressing the sound button
                        // plays it again.
                        mediaPlayer?.setRawPath(R.raw.rvd_com_se_data2)
                        tipsDialog.show(supportFragmentManager,"")
                    }else{
                        getPermissionDialog(intent)
                    }
                }else{
                    getPermissionDialog(intent)
                }

            }
            else -> {
                startActivity(intent)
            }
        }

    }

    /**
     * The shared player is paused whenever this screen leaves the foreground, so a tip sound does
     * not keep playing.
     */
    override fun onPause() {
        super.onPause()
        if (mediaPlayer != null) {
            if (mediaPlayer != null) {
                mediaPlayer!!.pause()
            }
        }
    }

    /**
     * stepIndex is the tapped position in whichever list it came from, not an index across both
     * lists.
     */
    private fun bindDataIntent(intent: Intent, position: Int) {
        intent.putExtra("picbooks_id", picbooks_id)
        intent.putExtra("times_id", times_id)
        intent.putExtra("learnitems_id", learnitems_id)
        intent.putExtra("stepIndex", position)
    }

    /**
     * Created on first showLoading, after the activity exists, and reused for every later request.
     */
    private val mDialog by lazy {
        DialogUtil.getWaitDialog(this, getString(R.string.loading))
    }

    override fun showLoading() {
        mDialog.show()
    }

    override fun hideLoading() {
        mDialog.dismiss()
    }

    override fun useAdapterScreen(): Boolean {
        return true
    }

    override fun start() {
    }

    override fun showError(errorMsg: String) {
    }

    override fun showDefaultMsg(msg: String) {
    }

    override fun showMsg(msg: String) {
    }
    fun getPermissionDialog(intent: Intent) {
        // The target screen starts only from the permission callback, so it does not open without
        // record permission.
        PermissionHelper.requestRecordPermission(this) {
            startActivity(intent)
        }
    }

    /**
     * Built when the activity object is created, so it is ready by the time a plate is tapped in
     * setIntentData.
     */
    private val recordUtils = RecordVoiceDaoUtils(this)
    val stepList = ArrayList<ReadStepInfoData>()

    /**
     * Reacts only when the top activity has this class's simple name. In task mode the event is
     * just logged; otherwise the remaining eye-protection time is reset to the configured time,
     * the flag is turned off and the sleep screen opens.
     */
    override fun onMessageEvent(event: OverTimeEvent) {
        if (ActivityUtils.getTopActivity().javaClass.simpleName == javaClass.simpleName) {
            if (isTask) {
                Log.i("TAG", "当前是课时任务状态，不能触发护眼")
            } else {
                SP.put("protect_eyes_remain_time", SP.getInt("protect_eyes_time"))
                SP.put("open_protect_eyes", false)
                startActivity(Intent(this, BlhSleepActivity::class.java))
            }
        }
    }
    /**
     * Set once in initView from the launch extra and read by back handling and the eye-protection
     * event.
     */
    private var isTask=false
}
