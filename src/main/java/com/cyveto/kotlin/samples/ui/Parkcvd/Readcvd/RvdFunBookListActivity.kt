/*
 * Shows the paragraph sections of one picture book and opens the dubbing screen for the section
 * the user taps. Each resume fetches the section list from the server into a list shared with the
 * adapter. A tap reuses the activity's own intent, adds the book context, and then checks the
 * stored recording for this plate. A saved recording for the same book and section opens a tip
 * dialog with restart, continue and sound choices. Otherwise the dubbing screen opens, either at
 * once or after a short delay, and `isStart` blocks repeated taps until the next resume.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.content.Intent
import android.media.MediaPlayer
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.Gson
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.RvdFunBookListAdapter
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.RvdPicBookBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.db.RecordVoiceDaoUtils
import com.cyveto.kotlin.samples.db.RecordVoiceData
import com.cyveto.kotlin.samples.db.YzsVoiceDaoUtils
import com.cyveto.kotlin.samples.dialog.RvdRecordTipDialog
import com.cyveto.kotlin.samples.entity.RvdBookInfoEntity
import com.cyveto.kotlin.samples.event.CloseRvdNewReadListPageEvent
import com.cyveto.kotlin.samples.event.OverTimeEvent
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.base.BaseRvdActivity
import com.cyveto.kotlin.samples.ui.activity.BlhSleepActivity
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.widgets.TitleBar
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RvdFunBookListActivity : BaseRvdActivity() {
    var mediaPlayer: MediaPlayerHelper? = null
    /**
     * Set on the first tap and cleared in onResume or when the tip dialog opens, so one tap
     * launches at most one screen.
     */
    private var isStart = false //是否点击题目了
    var recordBean: RecordVoiceData? = null
    var adapter: RvdFunBookListAdapter? = null

    /**
     * Delay in milliseconds before the dubbing screen opens when no recording is stored for this
     * plate.
     */
    private var SLEEP_TIME: Long = 500
    /**
     * The adapter gets this same list, so getData changes it in place and then notifies the
     * adapter.
     */
    private val listNum = mutableListOf<RvdPicBookBean.ListBean>()
    private val recordUtils = RecordVoiceDaoUtils(this)
    val yzsUtils = YzsVoiceDaoUtils(this)
    var tipsDialog = RvdRecordTipDialog()

    override fun attachLayoutRes(): Int = R.layout.activity_fun_book_list

    override fun onResume() {
        super.onResume()
        getData()
        mediaPlayer = MediaPlayerHelper.getInstance(this)

        if (!isTask) {
            onShowProtectEyes()
        }
        // Cleared on every resume so taps work again after coming back from the dubbing screen.
        isStart = false

    }


    override fun initView() {
        super.initView()

        mediaPlayer = MediaPlayerHelper.getInstance(this)

        if (App.isPad) {
            findViewById<ImageView>(R.id.imv_bg).setImageResource(R.mipmap.rvd_pad_bg_orange_01)
        }else{
            findViewById<ImageView>(R.id.imv_bg).setImageResource(R.mipmap.rvd_mp_bg_orange_01)
        }

        findViewById<TitleBar>(R.id.title_bar).setOnItemClickListener(object :
            TitleBar.OnItemClickListener {
            override fun onPrompt() {

            }

            override fun onBack() {
                finish()
            }

        })

        adapter = RvdFunBookListAdapter(this, listNum)
        // `it` is the tapped position, used as an index into listNum.
        adapter?.setOnItemClick {
            if (!isStart) {
                isStart = true
                adapter?.setSelected(it)
                // setClass retargets the intent this activity was started with, so any extras it
                // arrived with go along with the ones added below; the same object is reused on
                // every tap.
                intent =
                    intent.setClass(this, RvdNewDubActivity::class.java)
                intent.putExtra(
                    "picbooks_section",
                    listNum[it].pages_paragraph
                )
                intent.putExtra("is_last", true)
                intent.putExtra(
                    "picbooks_id",
                    picbooks_id
                )
                intent.putExtra("times_id", times_id)
                intent.putExtra("plate_id", plate_id)
                intent.putExtra("plate_type", plate_type)
                intent.putExtra("is_pic_book", true)
                intent.putExtra("stepIndex", stepIndex)
                intent.putExtra("book_info", Gson().toJson(bean))
                intent.putExtra("taskList", Gson().toJson(taskList))
                // 根据plate_Id判断录音
                recordBean = recordUtils.queryItemByPlateId(plate_id)
                // There are three outcomes: a record for this book and section shows the dialog; a
                // record for other content opens the dubbing screen at once; no record opens it
                // after SLEEP_TIME.
                if (recordBean != null && recordBean?.id!! > 0) {
                    if (recordBean?.bookId == picbooks_id && recordBean?.picbooksSection == listNum[it].pages_paragraph) {
                        tipsDialog = RvdRecordTipDialog.newBuilder()
                            .setData(recordBean!!)
                            .build()!!
                            .setOnRestartClickListener {
                                //去删除数据
                                recordUtils.deleteData(recordBean!!)
                                // Restart also clears everything yzsUtils holds under this
                                // plate_id, so dubbing begins without earlier data.
                                yzsUtils.deleteAllIdData(plate_id)
                                startActivity(intent)
                            }
                            .setOnStartClickListener {
                                startActivity(intent)
                            }
                            .setOnSoundClickListener {
                                mediaPlayer?.setRawPath(R.raw.rvd_com_se_data2)
                            }
                            .setOnCloseClickListener {
                                mediaPlayer?.pause()
                            }
                        // The listener is set before the clip is loaded, so the prepare callback
                        // starts playback and marks the dialog as playing, and completion stops
                        // its voice indicator.
                        mediaPlayer?.setOnMeidaPlayerHelperListener(object :
                            MediaPlayerHelper.OnMeidaPlayerHelperListener {
                            override fun onPrepared(mp: MediaPlayer?) {
                                mp?.start()
                                tipsDialog.setVoicePlay()
                            }

                            override fun onCompletion(mp: MediaPlayer?) {
                                tipsDialog.stopVoice()
                            }

                        })
                        mediaPlayer?.setRawPath(R.raw.rvd_com_se_data2)
                        // Cleared here because the dialog appears instead of a new screen;
                        // otherwise later taps would be ignored until the next resume.
                        isStart = false
                        tipsDialog.show(supportFragmentManager, "")
                        return@setOnItemClick
                    }
                    // A record for a different book or section is kept, and the dubbing screen
                    // opens immediately.
                    startActivity(intent)
                    return@setOnItemClick
                }
                // Each tap without a stored record creates a new Timer, and its task calls
                // startActivity from the timer's thread once 500 ms have passed.
                val timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        startActivity(intent)
                    }
                }, SLEEP_TIME)
            }
        }
        findViewById<RecyclerView>(R.id.rv_num).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_num).adapter = adapter
    }

    override fun onPause() {
        super.onPause()
        mediaPlayer?.pause()
        // The helper is dropped on pause and set again in onResume, so playback calls after a
        // pause do nothing until the screen resumes.
        mediaPlayer = null
    }

    override fun start() {
        // The cover, author and illustrator come from the book info held by the base class; a null
        // bean sets the text views to empty.
        ImageUtil.loadNotPlace(
            this,
            findViewById<QMUIRadiusImageView>(R.id.imv_book_pic),
            bean?.picbooks_auimgurl
        )
        findViewById<TextView>(R.id.tv_author).text = bean?.picbooks_author
        findViewById<TextView>(R.id.tv_illustrator).text = bean?.picbooks_illustrator

    }

    fun getData() {
        val entity =
            RvdBookInfoEntity()
        // These fields come from the base class's page context, and entity.param is the body sent
        // with the request.
        entity.picbooks_id = picbooks_id
        entity.plate_id = plate_id
        entity.times_id = times_id
        entity.type = plate_type

        val service = MainRetrofit.service
        // On success the list is replaced only when the result is non-empty, so an empty response
        // leaves the earlier items on screen; a failure only logs errortip.
        service.getPicBookInfo(entity.param).getData(null, this, true, {
            val list = it.result.list!!
            if (list.isNotEmpty()) {
                listNum.clear()
                listNum.addAll(list)
                adapter?.notifyDataSetChanged()
            }
        }, {
            Log.e("TAG", "获取信息:" + it.errortip)
        })
    }

    /**
     * 关闭当前页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CloseRvdNewReadListPageEvent) {
        // Any CloseRvdNewReadListPageEvent posted while this page is subscribed finishes it.
        finish()
    }

    /**
     * 定时器超时事件
     */
    override fun onMessageEvent(event: OverTimeEvent) {
        // Only the instance whose class name matches the top activity reacts, so a copy of this
        // page in the background ignores the event.
        if (ActivityUtils.getTopActivity()::class.java.simpleName != this::class.java.simpleName) {
            return
        }
        if (isTask) {
            Log.i("TAG", "当前是课时任务状态，不能触发护眼")
        } else {
            // Copies the configured eye-protection time into the remaining time to restart the
            // countdown, and turns the open flag off before the sleep screen is shown.
            AppConstant.SP.put(
                "protect_eyes_remain_time",
                AppConstant.SP.getInt("protect_eyes_time")
            )
            AppConstant.SP.put("open_protect_eyes", false)
            startActivity(Intent(this, BlhSleepActivity::class.java))
        }
    }
}
