/*
 * Shows a picture book's cover and a three-column grid of numbered sections, then opens
 * IRCReadActivity for the tapped section. start reads the section count from the
 * "picbooks_section" extra, fills listNum and refreshes the adapter that initView built over that
 * same list. The isStart flag allows one tap at a time and is cleared in onResume. When the book
 * is opened as a lesson task, the eye-protection prompt and the sleep screen are skipped. A
 * CloseRvdNewReadListPageEvent closes the screen.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.content.Intent
import android.util.Log

import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.ActivityUtils
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.RvdReadPagerAdapter
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.event.CloseRvdNewReadListPageEvent
import com.cyveto.kotlin.samples.event.OverTimeEvent
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.base.BaseRvVoiceActivity
import com.cyveto.kotlin.samples.ui.activity.BlhSleepActivity
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.widgets.TitleBar

import java.util.Timer
import java.util.TimerTask

import kotlinx.android.synthetic.main.activity_rvd_qhb_list.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RvdNewReadListActivity : BaseRvVoiceActivity() {

    private var adapter: RvdReadPagerAdapter? = null
    /**
     * Set by the first tap and cleared only in onResume, so further taps are ignored until the
     * user returns to this screen.
     */
    private var isStart = false
    private var isTask = false

    override fun attachLayoutRes(): Int {
        return if (App.isPad()) {
            R.layout.activity_rvd_qhb_list_pad
        } else {
            R.layout.activity_rvd_qhb_list
        }
    }
    override fun onResume() {
        super.onResume()
        // In task mode the eye-protection prompt is not shown.
        if (!isTask){
            onShowProtectEyes()
        }
        isStart = false
    }
    private var img_url = ""

    override fun useAdapterScreen(): Boolean {
        return true
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun initView() {
        super.initView()
        val learnitms_id= intent.getStringExtra("learnitems_id")
        // Task mode is on only when a non-empty "learnitems_id" extra was passed.
        isTask = if (learnitms_id!=null&&learnitms_id.length>0) true else false
        title_bar.setOnItemClickListener(object : TitleBar.OnItemClickListener {
            override fun onBack() {
                finish()
            }

            override fun onPrompt() {

            }
        })
        adapter =
            RvdReadPagerAdapter(
                this, listNum
            )
        // The click handler reuses this screen's own intent, so its incoming extras go along to
        // IRCReadActivity. "picbooks_section" is overwritten with the tapped number. For example,
        // with "5" sections, tapping index 4 sends "5" with is_last true.
        adapter!!.setOnItemClick {
            if (!isStart){
                isStart = true
                adapter?.setSelected(it)
                intent = intent.setClass(this,IRCReadActivity::class.java)
                bindDataIntent(intent,1)
                intent.putExtra("picbooks_section",listNum[it].toString())
                if(it==listNum.size-1){
                    intent.putExtra("is_last",true)
                }else{
                    intent.putExtra("is_last",false)
                }
                // startActivity runs on the Timer's own thread after SLEEP_TIME milliseconds.
                Timer().schedule(object : TimerTask() {
                    override fun run() {
                        startActivity(intent)
                    }
                },
                    SLEEP_TIME
                )
            }


        }
        rv_num.layoutManager = GridLayoutManager(this,3)
        rv_num.adapter = adapter
    }

    override fun onMessageEvent(event: OverTimeEvent) {
        // Reacts only while this class, matched by simple name, is the top activity.
        if (ActivityUtils.getTopActivity().javaClass.simpleName == this.javaClass.simpleName) {
            if (isTask) Log.i("TAG", "当前是课时任务状态，不能触发护眼")else {
                // Resets the remaining eye-protection time to the full configured time and clears
                // the open flag before showing the sleep screen.
                AppConstant.SP.put("protect_eyes_remain_time", AppConstant.SP.getInt("protect_eyes_time"))
                AppConstant.SP.put("open_protect_eyes", false)
                startActivity(Intent(this,BlhSleepActivity::class.java))
            }

        }
    }

    override fun start() {
        title_bar.setTitleColor(R.color.BrownBF)
        img_url = intent.getStringExtra("image_url")!!
        num = intent.getStringExtra("picbooks_section")!!
        title_bar.setStartTitle(intent.getStringExtra("picbooks_title")!!)
        ImageUtil.loadNotPlace(this, iv_book_pic, img_url)
        // The slice covers the whole string, so this is just num.toInt(), which throws on
        // non-numeric text. "3" gives [1, 2, 3], while "1" leaves the grid empty.
        if (num.slice(IntRange(0, num.length - 1)).toInt() > 1) {
            for (i in 1..num.slice(IntRange(0, num.length - 1)).toInt()) {
                listNum.add(i)
            }
        }
        // Scrollbars stay visible once there are 7 or more sections.
        scroll_view.setScrollbarFadingEnabled(
            if (num.slice(IntRange(0, num.length - 1)).toInt() >=7) false
            else true
        )
        adapter?.notifyDataSetChanged()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CloseRvdNewReadListPageEvent) {
        finish()
    }
    /**
     * Default value, overwritten in start.
     */
    private var num = "2"
    private val listNum = mutableListOf<Int>()
    private var SLEEP_TIME=500L
}
