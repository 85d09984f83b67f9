/*
 * Shows a student's dubbing works in two grids, one for today's works and one for earlier ones,
 * filled from the server when the screen starts and again whenever a placeholder or retry button
 * is tapped. initView reads the "course_mold" preference and passes it to both adapters, sets the
 * column count, and picks a placeholder based on current connectivity. start then wires up the
 * grids and click handlers and calls getStuWorks. Tapping a work opens a DubWorkSelectDialog,
 * whose two actions open either the finished work's viewer or, after a record-permission request,
 * the matching recording screen.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.NetworkUtils
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.DubWorkListTodayAdapter
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.DubShowWorkBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.dialog.DubWorkSelectDialog
import com.cyveto.kotlin.samples.entity.BaseEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.DubSingle.DubSingleActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.DubSingle.DubSingleWorksActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.Picdub.PicdubActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.Picdub.WorksPicdubActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.Videodub.DubShowVideoActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.Videodub.WorksVideodubActivity
import com.cyveto.kotlin.samples.utils.DialogUtil
import com.cyveto.kotlin.samples.utils.NetUtils
import com.cyveto.kotlin.samples.utils.PermissionHelper
import com.cyveto.kotlin.samples.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_dub_work_list.*

class DubWorkListActivity : BaseActivity(), IView {

    // Backing list for the today grid; adapter holds this same instance, so getStuWorks clears and
    // refills it in place rather than replacing it.
    private val list = mutableListOf<DubShowWorkBean>()
    // Backing list for the earlier grid, shared with adapter2 in the same way as list.
    private val list2 = mutableListOf<DubShowWorkBean>()
    // Set in initView; it is true only when the stored "course_mold" is exactly "0", and a missing
    // key also defaults to "0", so it is true.
    var is_school = false  //是否是课内课  默认为false

    // Both adapters are built during field initialisation with the lists above; their is_school
    // flag is copied from is_school later, in initView.
    var adapter = DubWorkListTodayAdapter(this, list)
    var adapter2 = DubWorkListTodayAdapter(this, list2)

    // Column count for both grids: 5 on a phone, 4 on a pad; initView must set it before start
    // builds the GridLayoutManagers.
    private var count = 5
    var dialog: DubWorkSelectDialog? = null

    override fun useAdapterScreen(): Boolean {
        return true
    }

    // Created on first use by showLoading or hideLoading.
    private val mDialog by lazy { DialogUtil.getWaitDialog(this, getString(R.string.loading)) }

    // The code below refers to the same view ids whichever layout is inflated.
    override fun attachLayoutRes() = if (App.isPad()) R.layout.activity_dub_work_list
    else R.layout.activity_dub_work_list_phone

    override fun initView() {
        title_bar.setStartTitle(getString(R.string.dubshow_work_list))
        title_bar.setTitleColor(R.color.Blue0E80EA)
        is_school = AppConstant.SP.getString("course_mold", "0").equals("0")  //是否为课内课  当前状态课内课就传递 true

        adapter.is_school = is_school
        adapter2.is_school = is_school
        if (App.isPad()) {
            count = 4
        }

        // Until the first response arrives, the scroll view stays hidden: online shows the
        // tappable no-data view, offline shows the load-fail view.
        if (NetworkUtils.isConnected()) {
            rl_load_fail.visibility = View.GONE
            rl_no_data.visibility = View.VISIBLE
            scroll_view.visibility = View.GONE
        } else {
            rl_load_fail.visibility = View.VISIBLE
            rl_no_data.visibility = View.GONE
            scroll_view.visibility = View.GONE
        }

        // Only a value of "1" swaps the placeholder images; any other value keeps the images set
        // in the layout.
        if (AppConstant.SP.getString("course_mold", "0").equals("1")) {
            imv_net_fail.setImageResource(R.mipmap.dsw_mp_ui_xqjzsb)
            imv_no_work.setImageResource(R.mipmap.dsw_mp_ui_xqkqy)
        }

        //网络监听
        NetUtils().setNetListener(this)
    }


    override fun start() {
        // Both grids use count columns; the item animator is removed so full notifyDataSetChanged
        // refreshes redraw without animation.
        rv_today.layoutManager = GridLayoutManager(this, count)
        rv_today.itemAnimator = null
        rv_today.adapter = adapter

        rv_earlier.layoutManager = GridLayoutManager(this, count)
        rv_earlier.itemAnimator = null
        rv_earlier.adapter = adapter2

        // Items in both grids lead to the same dialog flow.
        adapter.setOnItemClick {
            setDialog(it)

        }
        adapter2.setOnItemClick {
            setDialog(it)
        }

        // Both the no-data view and the reload button refetch the whole list.
        rl_no_data.setSingleClickListener {
            getStuWorks()
        }

        btn_load_fresh.setSingleClickListener {
            getStuWorks()
        }

        getStuWorks()
    }

    fun setDialog(it: DubShowWorkBean) {
        // If build() returns null, the chained listeners are skipped, dialog stays null, and
        // nothing is shown.
        dialog = DubWorkSelectDialog.newBuilder().setData(it).build()?.setOnLookBackListenerListener {

            // Look-back path, keyed by work_id: "0" opens the video viewer with VIDEO_ID; "1", "2"
            // and "3" open the picture viewer with the same RECORD_TYPE; "4" opens the single
            // viewer; "5" reuses RECORD_TYPE "1"; other types do nothing. The activity's own
            // intent is retargeted, so extras from earlier launches remain unless they are
            // overwritten.
            when (it.work_type) {
                "0" -> {
                    intent = intent.setClass(this, WorksVideodubActivity::class.java)
                    intent.putExtra("VIDEO_ID", it.work_id)
                    startActivity(intent)
                }
                "1" -> {
                    intent = intent.setClass(this, WorksPicdubActivity::class.java)

                    intent.putExtra("RECORD_ID", it.work_id)
                    intent.putExtra("RECORD_TYPE", "1")

                    startActivity(intent)
                }
                "2" -> {
                    intent = intent.setClass(this, WorksPicdubActivity::class.java)

                    intent.putExtra("RECORD_ID", it.work_id)
                    intent.putExtra("RECORD_TYPE", "2")

                    startActivity(intent)
                }
                "3" -> {
                    intent = intent.setClass(this, WorksPicdubActivity::class.java)

                    intent.putExtra("RECORD_ID", it.work_id)
                    intent.putExtra("RECORD_TYPE", "3")

                    startActivity(intent)
                }

                "4" -> {
                    intent = intent.setClass(this, DubSingleWorksActivity::class.java)

                    intent.putExtra("RECORD_ID", it.work_id)
                    startActivity(intent)
                }
                "5" -> {
                    intent = intent.setClass(this, WorksPicdubActivity::class.java)

                    intent.putExtra("RECORD_ID", it.work_id)
                    intent.putExtra("RECORD_TYPE", "1")

                    startActivity(intent)
                }

                else -> {
                }
            }
        }?.setOnOnceListener {
            // The once action does not launch anything directly; it goes through the permission
            // request first.
            getPermission(it)
        }
        dialog?.show(supportFragmentManager, "")
    }

    // Same work_type mapping as the look-back path, but it opens the recording screens and passes
    // audiorecords_id instead of work_id. Launching happens only inside the callback given to
    // requestRecordPermission.
    fun getPermission(bean: DubShowWorkBean) {
        PermissionHelper.requestRecordPermission(this) {
            // Again the activity's intent is reused, so a "0" launch still carries any RECORD_TYPE
            // set by an earlier tap.
            when (bean.work_type) {
                "0" -> {
                    intent = intent.setClass(this, DubShowVideoActivity::class.java)
                    intent.putExtra("VIDEO_ID", bean.audiorecords_id)
                    startActivity(intent)
                }
                "1" -> {
                    intent = intent.setClass(this, PicdubActivity::class.java)

                    intent.putExtra("RECORD_ID", bean.audiorecords_id)
                    intent.putExtra("RECORD_TYPE", "1")

                    startActivity(intent)
                }
                "2" -> {
                    intent = intent.setClass(this, PicdubActivity::class.java)

                    intent.putExtra("RECORD_ID", bean.audiorecords_id)
                    intent.putExtra("RECORD_TYPE", "2")

                    startActivity(intent)
                }
                "3" -> {
                    intent = intent.setClass(this, PicdubActivity::class.java)

                    intent.putExtra("RECORD_ID", bean.audiorecords_id)
                    intent.putExtra("RECORD_TYPE", "3")

                    startActivity(intent)
                }

                "4" -> {
                    intent = intent.setClass(this, DubSingleActivity::class.java)
                    intent.putExtra("RECORD_ID", bean.audiorecords_id)
                    startActivity(intent)
                }
                "5" -> {
                    intent = intent.setClass(this, PicdubActivity::class.java)

                    intent.putExtra("RECORD_ID", bean.audiorecords_id)
                    intent.putExtra("RECORD_TYPE", "1")

                    startActivity(intent)
                }

                else -> {
                }
            }
        }
    }

    /**
     * 获取学生的配音作品
     */
    internal fun getStuWorks() {
        // The request sends only BaseEntity's default parameters.
        val params = BaseEntity().param
        // On error the message's errortip is toasted and only the load-fail view is left visible.
        MainRetrofit.service.getStuWorks(params).getData(model = null, onSuccess = {
            if (!TextUtils.isEmpty("${it.result.list}")) {

                // A null section hides both its grid and its header; a non-null but empty section
                // still shows the header above an empty grid.
                if (it.result.list?.today == null) {
                    rv_today.visibility = View.GONE
                    rl_today.visibility = View.GONE
                } else {
                    rv_today.visibility = View.VISIBLE
                    rl_today.visibility = View.VISIBLE
                    list.clear()
                    list.addAll(it.result.list?.today!!)
                    adapter.notifyDataSetChanged()
                }

                if (it.result.list?.before == null) {
                    rv_earlier.visibility = View.GONE
                    rl_earlier.visibility = View.GONE
                } else {
                    rv_earlier.visibility = View.VISIBLE
                    rl_earlier.visibility = View.VISIBLE
                    list2.clear()
                    list2.addAll(it.result.list?.before!!)
                    adapter2.notifyDataSetChanged()
                }

                // Any successful response first shows the scroll view; the check below reverts to
                // no-data only when both sections are null. Example: today null and before holding
                // 3 works leaves just the earlier header and grid visible.
                rl_load_fail.visibility = View.GONE
                rl_no_data.visibility = View.GONE
                scroll_view.visibility = View.VISIBLE

                if (it.result.list?.today == null && it.result.list?.before == null) {
                    rl_no_data.visibility = View.VISIBLE
                    scroll_view.visibility = View.GONE
                }
            }
        }, onError = {
            ToastUtil.show(it.errortip)
            rl_no_data.visibility = View.GONE
            scroll_view.visibility = View.GONE
            rl_load_fail.visibility = View.VISIBLE
        }, isShowLoading = true, view = this)
    }

    // Shows the shared wait dialog.
    override fun showLoading() {
        mDialog.show()
    }

    // Dismisses the same lazily created dialog shown by showLoading.
    override fun hideLoading() {
        mDialog.dismiss()
    }

    override fun showError(errorMsg: String) {
        if ("0" == errorMsg) {
        } else {
        }
    }

    override fun showMsg(msg: String) {
    }

    override fun showDefaultMsg(msg: String) {
    }
}
