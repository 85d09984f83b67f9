/*
 * Shows a paged four-column grid of class videos of one media type, fetched from the network.
 * initView reads the media type from the intent and wires pull-to-refresh and load-more to
 * getAvcClassVideoList. start sets up the grid and adapter and fires the first load, and onResume
 * reloads page one once the adapter exists. Each request sends the saved class branch, the media
 * type, a page size and pageIndex, and the result replaces or extends the adapter's list.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Lanclass

import android.text.TextUtils
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.LanclassListAdapter
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.ClassInfoBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.entity.AvcClassVideoEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.utils.DialogUtil
import kotlinx.android.synthetic.main.activity_lanclass.*

class LanclassActivity:BaseActivity(), IView {
    private var ivMapBg: ImageView? = null
    // The page counter starts at 1: refresh resets it to 1, load-more increments it, and a failed
    // load-more undoes the increment.
    private var pageIndex = 1
    private var mediaType = "0"
    private val mDialog by lazy { DialogUtil.getWaitDialog(this, getString(R.string.loading)) }
    var adapter: LanclassListAdapter? = null
    override fun attachLayoutRes(): Int = R.layout.activity_lanclass
    override fun useAdapterScreen() = true
    override fun initView() {
        val media_type = intent.getStringExtra("media_type")!!
        mediaType = media_type
        // An empty extra falls back to media type "0".
        if (TextUtils.isEmpty(mediaType)) {
            mediaType = "0"
        }
        title_bar.setStartTitle(resources.getString(R.string.lan_class))
        title_bar.setTitleColor(R.color.Color_0E80EA)
        refresh.setOnRefreshListener {
            pageIndex = 1
            getAvcClassVideoList(isLoadMore = false)
        }
        refresh.setOnLoadMoreListener {
            pageIndex++
            getAvcClassVideoList(isLoadMore = true)
        }
        ivMapBg = findViewById(R.id.iv_map_bg)
        ivMapBg?.setImageResource(R.mipmap.avc_pad_bg_hudong)
    }
    override fun start() {
        getAvcClassVideoList(isLoadMore = false)
        val manager = GridLayoutManager(this, 4)
        // Empty-state item spans the whole row
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                if (adapter!!.getItemViewType(position) == adapter!!.TYPE_EMPTY) {
                    return 4
                }
                return 1
            }
        }
        rv_data.layoutManager = manager
        adapter = LanclassListAdapter(this)
        rv_data.adapter = adapter
    }
    override fun onResume() {
        super.onResume()
        // Reloads page one only after start has created the adapter.
        if (adapter!=null) {
            pageIndex = 1
            getAvcClassVideoList(false)
        }
    }
    private fun getAvcClassVideoList(isLoadMore: Boolean) {
        val avcClassVideoEntity = AvcClassVideoEntity()
        // When saved class JSON exists, its course_branch is sent; otherwise course_branch keeps
        // the entity's default.
        val data: String = AppConstant.SP.getString("class")
        if (data.length >0) {
            val userList = Gson().fromJson(data, ClassInfoBean.ListBean::class.java)
            avcClassVideoEntity.course_branch = userList.course_branch!!
        }
        avcClassVideoEntity.media_type = mediaType
        // Page size is 12, and p is the page number, so the third load-more after a refresh sends
        // p="4".
        avcClassVideoEntity.num = "12"
        avcClassVideoEntity.p = pageIndex.toString()
        MainRetrofit.getService().getAvcClassVideoList(avcClassVideoEntity.param)
            .getData(null, this, true, {
                // A null list leaves the adapter unchanged, but the refresh or load-more indicator
                // is still finished.
                if (it.result.list != null) {
                    if (isLoadMore) adapter?.addList(it.result.list!!) else adapter?.setList(
                        it.result.list!!
                    )
                }
               if (isLoadMore) refresh.finishLoadMore() else refresh.finishRefresh()
            },{
                // Rolling back lets the next load-more retry the same page; for example, a failed
                // p=3 returns pageIndex to 2.
                if (isLoadMore) {
                    pageIndex--
                    refresh.finishLoadMore()
                } else refresh.finishRefresh()
            })
    }
    override fun showLoading() {
        // The wait dialog is created on first use and reused by hideLoading.
        mDialog.show()
    }
    override fun hideLoading() {
        mDialog.dismiss()
    }
    override fun showMsg(msg: String) {

    }
    override fun showDefaultMsg(msg: String) {

    }
    override fun showError(errorMsg: String) {

    }
}
