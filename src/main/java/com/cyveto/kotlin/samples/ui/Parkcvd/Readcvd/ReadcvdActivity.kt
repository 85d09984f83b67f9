/*
 * A screen that shows reading statistics and a bookshelf of lessons from the server, and lets the
 * user resume or restart dubbing records kept in a local database. start() loads the home data
 * once with isFirst set to true, which fills the grid and the shelf strips, and then shows a
 * two-page guide. onResume refreshes only the statistics, then reloads the records and purges
 * expired ones. The record button opens a list dialog over dbList, and picking an entry opens a
 * tip dialog. From there, setIntentData chooses the target screen from the record type and copies
 * the record's fields into extras.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.app.Dialog
import android.content.Intent
import android.media.MediaPlayer
import android.os.Handler
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.RvdBookAdapter
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.HttpResultData
import com.cyveto.kotlin.samples.bean.RvdHomeBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.db.RecordVoiceDaoUtils
import com.cyveto.kotlin.samples.db.RecordVoiceData
import com.cyveto.kotlin.samples.db.YzsVoiceDaoUtils
import com.cyveto.kotlin.samples.db.YzsVoiceData
import com.cyveto.kotlin.samples.dialog.RvdRecordListDialog
import com.cyveto.kotlin.samples.dialog.RvdRecordTipDialog
import com.cyveto.kotlin.samples.entity.BaseEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.utils.CommonUtils
import com.cyveto.kotlin.samples.utils.DialogUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.PermissionHelper
import com.cyveto.kotlin.samples.widgets.TitleBar
import kotlinx.android.synthetic.main.activity_read_cvd.*

/**
 * 阅读记录学习
 */
class ReadcvdActivity : BaseActivity(), IView {

    // Shared player helper that plays the one-time sound for the record tip; onPause pauses it.
    private var mediaPlayer: MediaPlayerHelper? = null

    private var rvdHomeBean: RvdHomeBean.ListBean? = null
    // The same list instance is handed to RvdBookAdapter and mutated in place, so
    // notifyDataSetChanged is enough to redraw the grid.
    private var list = mutableListOf<RvdHomeBean.ListBean.LessonInfoBean>()
    private var adapter: RvdBookAdapter? = null
    private val recordUtils = RecordVoiceDaoUtils(this)
    var yzsData: YzsVoiceData? = null
    // Replaced by getRecordList after expired records are purged, and read when the record list
    // dialog is built.
    var dbList: List<RecordVoiceData> = mutableListOf()//配音数据

    var recordDialog: RvdRecordListDialog = RvdRecordListDialog()
    var tipsDialog: RvdRecordTipDialog = RvdRecordTipDialog()
    // Scratch lists that showTioDialog rebuilds for the record it is about to show; the restart
    // action deletes the rows held in yzsList.
    var yzsList = mutableListOf<YzsVoiceData>()//配音列表
    var idList = mutableListOf<Long>()//配音id列表
    val yzsUtils = YzsVoiceDaoUtils(this)
    val gson = Gson()

    // Remaining fade-in/fade-out cycles for startLight; reset to 2 before each run.
    var lightNum = 2

    override fun attachLayoutRes(): Int {
        return R.layout.activity_read_cvd
    }

    override fun useAdapterScreen(): Boolean {
        return true
    }

    override fun showDefaultMsg(msg: String) {

    }

    override fun showMsg(msg: String) {
    }

    override fun showError(errorMsg: String) {
    }


    override fun initView() {
        mediaPlayer = MediaPlayerHelper.getInstance(this)

        if (App.isPad()) {
            iv_bg.setImageResource(R.mipmap.rvd_pad_bg_orange_01)
        } else {
            iv_bg.setImageResource(R.mipmap.rvd_mp_bg_orange_01)
        }
        title_bar.setStartTitle(getString(R.string.xiaoqi_read))
        title_bar.setTitleColor(R.color.BrownBF)
        title_bar.setOnItemClickListener(object : TitleBar.OnItemClickListener {
            override fun onBack() {
                finish()
            }

            override fun onPrompt() {

            }
        })
        rl_my_work.setSingleClickListener {
            startActivity(Intent(this, RvdMyWorksActivity::class.java))
        }
        // Closing the tip also stores false, so getRecordList will not show it again.
        imv_record_close.setSingleClickListener {
            cl_record_tip.visibility = View.GONE
            AppConstant.SP.put("is_show_rvd_record", false)
        }
        ll_record.setSingleClickListener {
            //录音历史列表
            PermissionHelper.requestRecordPermission(this) {
                // The dialog is rebuilt on every tap from the current dbList, and only after the
                // record permission is granted; the chosen record is passed to showTioDialog.
                recordDialog = RvdRecordListDialog.newBuilder().setData(dbList).build()
                    .setOnConfirmClickListener { showTioDialog(it) }
                recordDialog.show(supportFragmentManager, "")
            }

        }

        // 3 columns on a pad and 4 on a phone; addBookcase divides by the same numbers to count
        // shelves, so the two must stay in step.
        rv_book.layoutManager = GridLayoutManager(this, if (App.isPad()) 3 else 4)
        adapter = RvdBookAdapter(this, list)
        rv_book.adapter = adapter
    }

    // Parses bean.yzsData as a JSON array of Long ids and loads each linked voice row; an id whose
    // query returns null is skipped. Restart deletes those voice rows and the record itself before
    // launching, so the task begins fresh, while start launches with the saved data kept.
    fun showTioDialog(bean: RecordVoiceData) {
        // Cleared first so that opening several records in turn does not pile up ids and rows.
        idList.clear()
        yzsList.clear()
        idList.addAll(gson.fromJson<MutableList<Long>>(bean.yzsData, object : TypeToken<MutableList<Long>>() {}.type))

        idList.forEach {
            val data = yzsUtils.queryItemById(it)
            data?.apply {
                yzsList.add(this)
            }
        }
        tipsDialog = RvdRecordTipDialog.newBuilder().setData(bean).build()!!
            .setOnRestartClickListener {
                yzsUtils.deleteListData(yzsList)
                recordUtils.deleteData(bean)

                setIntentData(bean)

            }
            .setOnStartClickListener {
                setIntentData(bean)
            }
        tipsDialog.show(supportFragmentManager, "")
    }

    // Retargets this activity's own intent with setClass and setIntent, then adds extras. Type 1
    // goes to RvdNewVoiceActivity. Type 2 goes to RvdNewDubActivity with the picture-book section
    // and the flag set to true. Type 3 goes to RvdNewDubActivity with the flag set to false. Any
    // other type leaves the intent's component as it was.
    fun setIntentData(bean: RecordVoiceData) {
        when (bean.type) {
            1 -> //配音
                setIntent(intent.setClass(this, RvdNewVoiceActivity::class.java))
            2 -> {
                //绘本
                setIntent(intent.setClass(this, RvdNewDubActivity::class.java))
                intent.putExtra("picbooks_section", bean.picbooksSection)
                intent.putExtra("is_pic_book", true)
            }
            3 -> {
                //非绘本
                setIntent(intent.setClass(this, RvdNewDubActivity::class.java))
                intent.putExtra("is_pic_book", false)
            }
        }
        intent.putExtra("book_info", bean.bookInfo)
        intent.putExtra("taskList", bean.taskList)
        intent.putExtra("plate_id", bean.plateId)
        intent.putExtra("plate_type", bean.plateType)
        intent.putExtra("picbooks_id", bean.bookId)
        intent.putExtra("times_id", bean.timesId)
        intent.putExtra("learnitems_id", intent.getStringExtra("learnitems_id"))
        intent.putExtra("is_home", true)
        intent.putExtra("stepIndex", bean.stepIndex)
        // The target screen records audio, so it is started only once the record permission is
        // granted.
        PermissionHelper.requestRecordPermission(this) {

            startActivity(intent)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    // First load with isFirst set to true builds the book grid; the guide is requested alongside
    // it.
    override fun start() {
        getHomePageInfo(true)
        guide()
    }

    override fun onResume() {
        super.onResume()
        // Passing false refreshes the statistics without rebuilding the grid or the shelves.
        getHomePageInfo(false)
        getRecordList()
    }

    // Deletes each expired record together with its voice rows, keyed by plateId, and then queries
    // again so that dbList holds only the surviving records. The record button is visible only
    // when at least one record remains.
    fun getRecordList() {
        dbList = recordUtils.queryAll()
        //删除配音记录过期的缓存数据
        dbList.forEach {
            if (it.isNeedDelete) {
                yzsUtils.deleteAllIdData(it.plateId)
                recordUtils.deleteData(it)
            }
        }
        dbList = recordUtils.queryAll()
        if (dbList.size > 0) {
            //有数据则显示
            ll_record.visibility = View.VISIBLE
            // The tip appears only while this preference is true, and it is set to false at once,
            // so it shows a single time.
            if (AppConstant.SP.getBoolean("is_show_rvd_record")) {
                cl_record_tip.visibility = View.VISIBLE
                AppConstant.SP.put("is_show_rvd_record", false)

                // Playback starts from onPrepared, which the helper reports once the raw sound is
                // ready.
                mediaPlayer?.setOnMeidaPlayerHelperListener(object : MediaPlayerHelper.OnMeidaPlayerHelperListener {
                    override fun onPrepared(mp: MediaPlayer?) {
                        mp?.start()
                    }

                    override fun onCompletion(mp: MediaPlayer?) {
                    }
                })
                mediaPlayer?.setRawPath(R.raw.rvd_com_se_data1)
                //延迟播放动画+语音
                Handler().postDelayed({
                    view_light.visibility = View.VISIBLE
                    lightNum = 2
                    startLight()
                }, 500)

            } else {
                cl_record_tip.visibility = View.GONE
            }
        } else {
            ll_record.visibility = View.GONE
            cl_record_tip.visibility = View.GONE

        }
    }

    override fun onPause() {
        super.onPause()
        mediaPlayer?.apply {
            this.pause()
        }
    }

    // Each cycle fades alpha to 1 over 500 ms and back to 0 over 500 ms, then decrements lightNum
    // and recurses. With lightNum at 2 this gives two blinks, about 2 seconds in all, before the
    // view is hidden.
    fun startLight() {
        view_light.animate().alpha(1f).setDuration(500).withEndAction {
            view_light.animate().alpha(0f).setDuration(500).withEndAction {
                lightNum--
                if (lightNum == 0) {
                    view_light.visibility = View.GONE
                } else {
                    startLight()
                }
            }.start()
        }.start()
    }

    // Created on first use and shared by showLoading and hideLoading.
    private val mDialog: Dialog by lazy {
        DialogUtil.getWaitDialog(this, getString(R.string.loading))
    }

    // The label identifies this guide to the library. Its two pages highlight the works button and
    // then the book area, and each page closes only through its tv_close view, because taps
    // elsewhere are ignored.
    private fun guide() {
        NewbieGuide.with(this)
            .setLabel("read_cvd")
            .addGuidePage(
                GuidePage.newInstance()
                    .addHighLight(rl_my_work, HighLight.Shape.ROUND_RECTANGLE, resources.getDimensionPixelOffset(R.dimen.dp_24), 0, null)
                    .setLayoutRes(R.layout.view_guide_read_cvd_1, R.id.tv_close)
                    .setEverywhereCancelable(false)
            )
            .addGuidePage(
                GuidePage.newInstance()
                    .addHighLight(rl_book, HighLight.Shape.ROUND_RECTANGLE, resources.getDimensionPixelOffset(R.dimen.dp_16), 0, null)
                    .setLayoutRes(R.layout.view_guide_read_cvd_2, R.id.tv_close)
                    .setEverywhereCancelable(false)
            )
            .show()
    }

    /**
     * App主页面信息
     */
    private fun getHomePageInfo(isFirst: Boolean) {
        // The request parameters come from BaseEntity.getParam; the failure callback below does
        // nothing.
        val entity = BaseEntity()
        MainRetrofit.service.getRvdHomePageInfo(entity.getParam()).getData(
            null,
            this,
            true,
            { it: HttpResultData<RvdHomeBean> ->

                rvdHomeBean = it.result.list

                tv_duration.text =
                    CommonUtils.rvdStringToInt(rvdHomeBean?.baseInfo?.readinglog_duration.toString())
                tv_times.text = CommonUtils.rvdStringToInt(rvdHomeBean?.baseInfo?.wordsNum.toString())
                tv_books_num.text = CommonUtils.rvdStringToInt(rvdHomeBean?.baseInfo?.openNum.toString())
                tv_ratio.text = rvdHomeBean?.baseInfo?.ratio.toString()
                // The bar's maximum is allNum parsed from a string, and its current value is
                // comNum.
                progress.setMax(Integer.parseInt(rvdHomeBean?.baseInfo?.allNum!!))
                progress.progress = rvdHomeBean?.baseInfo?.comNum!!
                // Only the first load touches the list, so returning to the screen keeps the grid
                // that was built on creation.
                if (isFirst) {
                    list.clear()
                    // A null or empty lessonInfo shows the empty view; the list stays cleared, so
                    // addBookcase then adds no shelves.
                    if (rvdHomeBean?.lessonInfo == null || rvdHomeBean?.lessonInfo?.isEmpty() == true) {
                        //书柜无书时显示
                        list.clear()
                        rl_empty.visibility = View.VISIBLE
                        sv_book.visibility = View.GONE
                    } else {
                        //书柜有书时添加数据显示
                        list.addAll(rvdHomeBean?.lessonInfo!!)
                        rl_empty.visibility = View.GONE
                        sv_book.visibility = View.VISIBLE
                    }
                    addBookcase()
                    adapter?.notifyDataSetChanged()
                }
            },
            { }
        )
    }

    /**
     * 添加书架
     */
    private fun addBookcase() {

        // Old strips are removed first, so a rebuild does not stack new shelves on top of earlier
        // ones.
        ll_book_bg.removeAllViews()
        // There is one shelf per row of books (3 on a pad, 4 on a phone), rounded up. For example,
        // 7 books on a pad give ceil(7 / 3) = 3 shelves, and 0 books give 0, so the loop adds nothing.
        val shelfSize =
            Math.ceil(
                list.size.toDouble().div(if (App.isPad()) 3 else 4)
            ).toInt()

        // When shelfSize is 0, the range 1..0 is empty and no strip is added.
        for (i in 1..shelfSize) {
            // Each strip is 49dp tall with an 89dp top margin and uses the pad shelf image on both
            // device types.
            val shelfStrip = LinearLayout(this).apply {
                layoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        resources.getDimensionPixelOffset(R.dimen.dp_49)
                    ).apply {
                        topMargin = resources.getDimensionPixelOffset(R.dimen.dp_89)
                    }

                background = ResourcesCompat.getDrawable(
                    resources,
                    R.mipmap.rvd_pad_ui_sj,
                    null
                )
            }
            ll_book_bg.addView(shelfStrip)
        }
    }

    override fun showLoading() {
        mDialog.show()
    }

    override fun hideLoading() {
        mDialog.dismiss()
    }

}
