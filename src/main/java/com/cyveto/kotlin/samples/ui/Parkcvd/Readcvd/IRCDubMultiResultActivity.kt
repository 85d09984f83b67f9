/*
 * Shows a results screen for a multi-page dubbing session, with page count, word count, duration
 * and a cover image taken from the launching intent's extras. initView fills the views, using
 * defaults when an extra is missing. Durations under 60 seconds show in seconds; longer ones show
 * in whole minutes by integer division, so 125 shows as 2. A "my work" row closes this screen and
 * forwards the same intent to PkcWorkActivity.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.util.Log
import android.view.View
import android.widget.TextView
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.ui.Parkcvd.PkcWorkActivity
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout
import com.cyveto.kotlin.samples.widgets.TitleBar
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

class IRCDubMultiResultActivity : BaseActivity() {
    /**
     * Counts are kept as display strings, so the "0" defaults are what appear when the intent
     * lacks the extra.
     */
    private var pages_num: String = "0"
    private var picbooks_count: String = "0"
    private var picbooks_imgurl: String = ""
    private var isTask: Boolean = false
    private var dub_time: Int = 0

    override fun initView() {
        if (intent.getStringExtra("pages_num") != null) {
            pages_num = intent.getStringExtra("pages_num").toString()
        }
        if (intent.getStringExtra("picbooks_count") != null) {
            picbooks_count = intent.getStringExtra("picbooks_count").toString()
        }
        if (intent.getStringExtra("picbooks_imgurl") != null) {
            picbooks_imgurl = intent.getStringExtra("picbooks_imgurl").toString()
        }
        // Falls back to not-a-task and zero seconds when these extras are absent.
        isTask = intent.getBooleanExtra("isTask", false)
        dub_time = intent.getIntExtra("dub_time", 0)
        //标题
        val title = AppConstant.SP.getString("rvd_picbooks_title")
        Log.i("TAG", "标题：$title")
        findViewById<TitleBar>(R.id.title_bar).setTitleColor(R.color.BrownBF)
        findViewById<TitleBar>(R.id.title_bar).setStartTitle(title)
        //页数
        findViewById<TextView>(R.id.tv_pages_num).setText(pages_num + " " + getString(R.string.pages))
        //字
        findViewById<TextView>(R.id.tv_word_num).setText(picbooks_count + getString(R.string.a))
        //时长
        findViewById<TextView>(R.id.tv_time_num).setText(if (dub_time < 60) dub_time.toString() + getString(R.string.seconds) else (dub_time / 60).toString() + getString(R.string.minute))
        ImageUtil.loadNotPlace(this, findViewById<QMUIRadiusImageView>(R.id.iv_book_pic), picbooks_imgurl)
        // Task launches hide the work row, so its click handler below cannot be reached from the
        // screen.
        if (isTask) {
            findViewById<MyRelativeLayout>(R.id.rl_my_work).visibility = View.GONE
        }
        findViewById<MyRelativeLayout>(R.id.rl_my_work).setSingleClickListener {
            //WorkActivity
            finish()
            // Reuses the incoming intent, so every extra received here is passed on along with
            // pkc_work_type 2.
            intent.setClass(this@IRCDubMultiResultActivity, PkcWorkActivity::class.java)
            intent.putExtra("pkc_work_type", 2)
            startActivity(intent)
        }
    }

    override fun attachLayoutRes(): Int = R.layout.activity_irc_dub_multi_result

    /**
     * Nothing happens here; all setup is in initView.
     */
    override fun start() {

    }
}
