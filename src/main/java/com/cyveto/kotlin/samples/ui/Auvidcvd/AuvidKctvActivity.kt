/*
 * Lists a class's preview videos in a four-column grid. start() sets up the grid and adapter and
 * loads page 1. The refresh layout's two listeners either reload from page 1 or fetch the next
 * page through getPreviewList. Each request is built from the class stored as JSON in
 * AppConstant.SP and goes through MainRetrofit. Replies replace or extend the adapter's list and
 * close the matching refresh or load-more indicator.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd

import android.app.Dialog
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.AuvidKctvAdapter
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.ClassInfoBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.entity.AvcClassVideoEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.utils.DialogUtil
import com.cyveto.kotlin.samples.widgets.TitleBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 预习片: the class's preview clips (media_type "2"), a grid with pull to refresh and paged load
 * more, 12 items per page; a tap opens the clip (AuvidKctvAdapter).
 */
class AuvidKctvActivity : BaseActivity(), IView {

    var adapter: AuvidKctvAdapter? = null
    /**
     * The page last requested, starting at 1 and sent as the p parameter.
     */
    private var page = 1
    /**
     * Created on the first showLoading, then reused for every request.
     */
    private val mDialog: Dialog by lazy {
        DialogUtil.getWaitDialog(this, getString(R.string.loading))
    }

    override fun attachLayoutRes(): Int = R.layout.activity_auvid_kctv

    override fun useAdapterScreen(): Boolean = true

    override fun initView() {
        findViewById<TitleBar>(R.id.title_bar).setStartTitle(resources.getString(R.string.preview_class))
        findViewById<TitleBar>(R.id.title_bar).setTitleColor(R.color.Color_0E80EA)
        findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener {
            page = 1
            getPreviewList(false)
        }
        findViewById<SmartRefreshLayout>(R.id.refresh).setOnLoadMoreListener {
            // The page moves forward before the request, and getPreviewList's error path moves it
            // back, so the next load more asks for the same page.
            page++
            getPreviewList(true)
        }
        findViewById<ImageView>(R.id.iv_map_bg).setImageResource(R.mipmap.avc_pad_bg_jujiao)
    }

    override fun start() {
        val manager = GridLayoutManager(this, 4)
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // The empty-state item spans all 4 columns; every real item takes one.
            override fun getSpanSize(position: Int): Int =
                if (adapter!!.getItemViewType(position) == adapter!!.TYPE_EMPTY) 4 else 1
        }
        findViewById<RecyclerView>(R.id.rv_data).layoutManager = manager
        adapter = AuvidKctvAdapter(this)
        findViewById<RecyclerView>(R.id.rv_data).adapter = adapter
        getPreviewList(false)
    }

    private fun getPreviewList(isLoadMore: Boolean) {
        val entity = AvcClassVideoEntity()
        val classString = AppConstant.SP.getString("class")
        // With no stored class, course_branch keeps the entity's default.
        if (classString.isNotEmpty()) {
            val bean = Gson().fromJson(classString, ClassInfoBean.ListBean::class.java)
            entity.course_branch = bean.course_branch!!
        }
        entity.media_type = "2"
        entity.num = "12"
        entity.p = page.toString()
        MainRetrofit.getService().getAvcClassVideoList(entity.getParam())
            .getData(null, this, true, onSuccess = {
                val list = it.result.list
                if (list != null) {
                    // A load-more page is appended and a refresh replaces the list. A null list
                    // leaves the adapter as it is but still closes the indicator.
                    if (isLoadMore) adapter?.addList(list) else adapter?.setList(list.toMutableList())
                }
                finishLoading(isLoadMore)
            }, onError = {
                if (isLoadMore) page--
                finishLoading(isLoadMore)
            })
    }

    private fun finishLoading(isLoadMore: Boolean) {
        if (isLoadMore) findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMore()
        else findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
    }

    override fun showLoading() {
        mDialog.show()
    }

    override fun hideLoading() {
        mDialog.dismiss()
    }

    /**
     * Messages and errors are not shown on this screen; a failed load only closes the indicator.
     */
    override fun showMsg(msg: String) {}

    override fun showDefaultMsg(msg: String) {}

    override fun showError(errorMsg: String) {}
}
