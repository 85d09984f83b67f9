/*
 * Shows a student's dub works in two grids, today and earlier, filled by one server request when
 * the fragment lazily loads. initView captures the host activity, lazyLoad wires the two adapters
 * to the two backing lists and then calls getStuWorks, which fills the lists and switches between
 * the no-data, load-fail and scroll views. Tapping a work opens a selection dialog whose two
 * actions either open the finished work for viewing or request record permission and open a
 * dubbing screen. Both actions choose the target activity from work_type compared as the strings
 * "0" to "5".
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Work

import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.DubWorkListTodayAdapter
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.DubShowWorkBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.dialog.DubWorkSelectDialog
import com.cyveto.kotlin.samples.entity.BaseEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.DubSingle.DubSingleActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.Picdub.PicdubActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.Videodub.DubShowVideoActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.PkcWorkActivity
import com.cyveto.kotlin.samples.utils.PermissionHelper
import com.cyveto.kotlin.samples.utils.ToastUtil

import kotlinx.android.synthetic.main.fragment_pkc_dub_work.*

import java.util.ArrayList

class DubWorkFragment : BaseFragment() {
    fun getInstance(): DubWorkFragment {
        return DubWorkFragment()
    }

    /**
     * Set in initView by a cast, so the fragment must be hosted by PkcWorkActivity or the cast
     * throws.
     */
    var parentActivity: PkcWorkActivity? = null
    /**
     * Backs the today grid and list2 backs the earlier grid; getStuWorks clears and refills them
     * in place before notifying the adapters.
     */
    private val list: MutableList<DubShowWorkBean> = ArrayList()
    private val list2: MutableList<DubShowWorkBean> = ArrayList()
    var adapter: DubWorkListTodayAdapter? = null
    var adapter2: DubWorkListTodayAdapter? = null
    /**
     * Grid column count, 5 by default and 4 on a pad.
     */
    private var count = 5
    override fun initView(view: View) {
        parentActivity = activity as PkcWorkActivity
    }

    override fun lazyLoad() {
        // Needs initView to have run, since both adapters and the column layouts take
        // parentActivity.
        adapter = DubWorkListTodayAdapter(parentActivity, list)
        adapter2 = DubWorkListTodayAdapter(parentActivity, list2)
        // A null host or null flag gives false.
        adapter?.is_school = parentActivity?.is_school == true
        adapter2?.is_school = parentActivity?.is_school == true
        //判断如果是pad则设置4列显示
        if (App.isPad()) {
            count=4
        }
        rv_today.layoutManager = GridLayoutManager(parentActivity, count)
        // With no item animator, notifyDataSetChanged redraws the grid without change animations.
        rv_today.setItemAnimator(null)
        rv_today.adapter = adapter
        rv_earlier.layoutManager = GridLayoutManager(parentActivity, count)
        rv_earlier.setItemAnimator(null)
        rv_earlier.adapter = adapter2
        adapter?.setOnItemClick {
            setDialog(it)
        }
        adapter2?.setOnItemClick {
            setDialog(it)
        }
        //缺省图适配
        if (AppConstant.SP.getString("course_mold", "0") == "1") {
            imv_net_fail.setImageResource(R.mipmap.dsw_mp_ui_xqjzsb)
            imv_no_work.setImageResource(R.mipmap.dsw_mp_ui_xqkqy)
        }
        // Called last so both adapters exist before any data arrives.
        getStuWorks()
    }

    var dialog: DubWorkSelectDialog? = null
    fun setDialog(it: DubShowWorkBean) {
        var intent: Intent? = parentActivity?.intent
        // setClass changes and returns the host activity's own Intent, so its launch extras travel
        // along with the ones added below.
        dialog = DubWorkSelectDialog.newBuilder().setData(it).build()?.setOnLookBackListenerListener {
            // "0" opens DubVideoWorkActivity, "4" opens DubSingleWorkActivity, and "1", "2", "3"
            // and "5" open DubWorkVoiceActivity; any other value leaves the class the host intent
            // already had.
            when (it.work_type) {
                0.toString() -> {
                    intent = intent?.setClass(requireContext(), DubVideoWorkActivity::class.java)
                }
                1.toString() -> {
                    intent = intent?.setClass(requireContext(), DubWorkVoiceActivity::class.java)
                }
                2.toString() -> {
                    intent = intent?.setClass(requireContext(), DubWorkVoiceActivity::class.java)
                }
                3.toString() -> {
                    intent = intent?.setClass(requireContext(), DubWorkVoiceActivity::class.java)
                }
                4.toString() -> {
                    intent = intent?.setClass(requireContext(), DubSingleWorkActivity::class.java)
                }
                5.toString() -> {
                    intent = intent?.setClass(requireContext(), DubWorkVoiceActivity::class.java)
                }
            }
            // work_id is sent under both RECORD_ID and VIDEO_ID, so the video and voice screens
            // each find it under their own key.
            intent?.putExtra("RECORD_TYPE", it.work_type)
            intent?.putExtra("RECORD_ID", it.work_id)
            intent?.putExtra("VIDEO_ID", it.work_id)
            intent?.putExtra("work_score", it.work_score)
            intent?.putExtra("picbooks_imgurl", it.covering_url)
            intent?.putExtra("times_name", it.times_name)
            intent?.putExtra("book_name", it.audiorecords_name)
            parentActivity?.startActivity(intent)
        }?.setOnOnceListener {
            getPermission(it)
        }
        dialog?.show(parentFragmentManager, "")
    }

    //获取录音权限
    fun getPermission(bean: DubShowWorkBean) {
        // The block runs only after the record permission is granted, and the `!!` throws if no
        // host activity is set.
        PermissionHelper.requestRecordPermission(parentActivity!!, {
            var intent = parentActivity?.intent
            // This mapping uses audiorecords_id, the source material, not work_id: "1", "2" and
            // "3" pass their own type as RECORD_TYPE, while "5" reuses RECORD_TYPE "1" on
            // PicdubActivity.
            when (bean.work_type) {
                0.toString() -> {
                    intent = intent?.setClass(requireContext(), DubShowVideoActivity::class.java)
                    intent?.putExtra("VIDEO_ID", bean.audiorecords_id)
                }
                1.toString() -> {
                    intent = intent?.setClass(requireContext(), PicdubActivity::class.java)
                    intent?.putExtra("RECORD_ID", bean.audiorecords_id)
                    intent?.putExtra("RECORD_TYPE", "1")
                }
                2.toString() -> {
                    intent = intent?.setClass(requireContext(), PicdubActivity::class.java)
                    intent?.putExtra("RECORD_ID", bean.audiorecords_id)
                    intent?.putExtra("RECORD_TYPE", "2")
                }
                3.toString() -> {
                    intent = intent?.setClass(requireContext(), PicdubActivity::class.java)
                    intent?.putExtra("RECORD_ID", bean.audiorecords_id)
                    intent?.putExtra("RECORD_TYPE", "3")
                }
                4.toString() -> {
                    intent = intent?.setClass(requireContext(), DubSingleActivity::class.java)
                    intent?.putExtra("RECORD_ID", bean.audiorecords_id)
                }
                5.toString() -> {
                    intent = intent?.setClass(requireContext(), PicdubActivity::class.java)
                    intent?.putExtra("RECORD_ID", bean.audiorecords_id)
                    intent?.putExtra("RECORD_TYPE", "1")
                }
            }
            parentActivity?.startActivity(intent)
        })
    }

    private fun getStuWorks() {
        //默认数据
        rl_no_data.visibility = View.VISIBLE
        scroll_view.visibility = View.GONE

        val entity = BaseEntity()
        MainRetrofit.service.getStuWorks(entity.param).getData(null, parentActivity, true, onSuccess = {
            if (!TextUtils.isEmpty(it.result.list.toString())) {
                // A null today section hides its grid and header and leaves the list's earlier
                // items untouched; a non-null empty list keeps the header over an empty grid.
                if (it.result.list?.today == null) {
                    rv_today.visibility = View.GONE
                    rl_today.visibility = View.GONE
                } else {
                    list.clear()
                    list.addAll(it.result.list?.today!!)
                    adapter?.notifyDataSetChanged()
                }
                if (it.result.list?.before == null) {
                    rv_earlier.visibility = View.GONE
                    rl_earlier.visibility = View.GONE
                } else {
                    list2.clear()
                    list2.addAll(it.result.list?.before!!)
                    adapter2?.notifyDataSetChanged()
                }
                // A success always clears the load-fail view, even after an earlier error.
                rl_load_fail.visibility = View.GONE
                rl_no_data.visibility = View.GONE
                scroll_view.visibility = View.VISIBLE
                //如果今天和之前任务都没有则显示无任务视图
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
        })
    }

    /**
     * Layout whose views the synthetic imports bind to, such as rv_today and rl_no_data.
     */
    override fun attachLayoutRes(): Int = R.layout.fragment_pkc_dub_work
}
