/*
 * Shows pre-training dubbing assignments in two grids, one for today and one for earlier work. The
 * screen opens in a load-failure state. Tapping its refresh button switches to the no-data panel,
 * and tapping that panel fills the lists, notifies both adapters and reveals the scroll view. The
 * column count is read in start, so initView has to set it first. A separate request method sends
 * a student-works query through the Retrofit service and toasts the error tip when it fails.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.DubPreWorkListTodayAdapter
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.BlhWeekListBean
import com.cyveto.kotlin.samples.bean.ClassInfoBean
import com.cyveto.kotlin.samples.bean.DubShowMyWorkListBean
import com.cyveto.kotlin.samples.bean.HttpResultData
import com.cyveto.kotlin.samples.entity.BlhWeekListEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.utils.NetUtils
import com.cyveto.kotlin.samples.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_dubshow_work_list_pre.*

/**
 * 配音秀-预训练作业列表界面
 */
class DubPreWorkListActivity : BaseActivity(), IView {
    // getData appends to these lists in place and then calls notifyDataSetChanged on the adapters.
    private val list = ArrayList<ClassInfoBean.ListBean>()
    private val list2 = ArrayList<ClassInfoBean.ListBean>()
    var adapter = DubPreWorkListTodayAdapter(this, list)
    var adapter2 = DubPreWorkListTodayAdapter(this, list)

    override fun attachLayoutRes(): Int {
        return R.layout.activity_dubshow_work_list_pre
    }

    // Grid span count is six columns by default and becomes four when App.isPad() is true.
    private var count = 6
    private var weekBean= BlhWeekListBean()

    override fun initView() {
        title_bar.setStartTitle(getString(R.string.dubshow_work_list))
        title_bar.setTitleColor(R.color.Blue0E80EA)

        if(App.isPad()) count = 4

        NetUtils().setNetListener(this)
    }

    override fun start() {
        //新增今日作业RecyclerView
        rv_today.layoutManager = GridLayoutManager(this, count)
        // Clearing the item animator lets the bulk notifyDataSetChanged refresh draw without
        // change animations.
        rv_today.itemAnimator = null
        rv_today.adapter = adapter
        //新增以往作业RecyclerView
        rv_earlier.layoutManager = GridLayoutManager(this, count)
        rv_earlier.itemAnimator = null
        rv_earlier.adapter = adapter2

        // Content stays hidden at first, and only getData makes scroll_view visible.
        rl_load_fail.visibility = View.VISIBLE
        rl_no_data.visibility = View.GONE
        scroll_view.visibility = View.GONE

        //沒有数据 无课程情况
        rl_no_data.setSingleClickListener {
            //获取数据
            getData()
        }

        //加载失败,点击刷新
        btn_load_fresh.setSingleClickListener {
            // This button does not fetch anything; it only moves to the no-data panel, and
            // clicking that panel calls getData.
            rl_load_fail.visibility = View.GONE
            rl_no_data.visibility = View.VISIBLE

        }

    }


    fun getData(){
        // Each call appends fourteen new beans, adding the same instance to both lists, so
        // repeated calls keep growing them: 14, then 28, and so on.
        for (i in 1..14){
            val bean = ClassInfoBean.ListBean()
            list.add(bean)
            list2.add(bean)
        }
        adapter.notifyDataSetChanged()
        adapter2.notifyDataSetChanged()

        rl_no_data.visibility = View.GONE
        scroll_view.visibility = View.VISIBLE
    }


    /**
     * 获取查询学生练习配音作业作品列表
     */
    private fun getStuWorks() {
        this.let {
            val dubParam = BlhWeekListEntity()
            dubParam.child_id = dubParam.studentId
            dubParam.member_id = "61128"
            // The first callback discards the response, and the second shows its errortip as a
            // toast.
            MainRetrofit.service.getStuWorks(dubParam.param).getData(
                null, null, true,
                { it1: HttpResultData<DubShowMyWorkListBean> -> },
                { it: HttpResultData<DubShowMyWorkListBean> ->
                    ToastUtil.show(it.errortip)
                })
        }
    }

    // These view callbacks are empty, so error, message and loading notifications cause no visible
    // change.
    override fun showError(errorMsg: String) {
    }

    override fun showDefaultMsg(msg: String) {
    }

    override fun showMsg(msg: String) {
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun useAdapterScreen(): Boolean {
        return true
    }
}
