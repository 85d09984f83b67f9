/*
 * Shows a paged list of challenge records in a vertical RecyclerView inside a layout that only
 * allows load-more. start() fetches the first page and replaces the adapter contents; each
 * load-more gesture advances page and appends the next page. Requests go through getData, whose
 * success and error callbacks either fill the adapter or swap the list for the ll_none
 * placeholder. The IView display callbacks are left empty here.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge

import android.app.Dialog
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.ClgRecordAdapter
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.entity.ClgRecordEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.utils.DialogUtil
import kotlinx.android.synthetic.main.activity_challenge_record.*

class ChallengeRecordActivity : BaseActivity(), IView {
    var adapter: ClgRecordAdapter? = null

    // One-based page index sent with every request; since pull-to-refresh is disabled, nothing
    // resets it to 1 after the first load.
    private var page = 1

    override fun attachLayoutRes(): Int {
        return R.layout.activity_challenge_record
    }

    override fun initView() {
        rv_record.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        adapter = ClgRecordAdapter(this)
        rv_record.adapter = adapter

        refresh.setEnableLoadMore(true)
        // With refresh off, the first page is loaded only once, from start().
        refresh.setEnableRefresh(false)
        // page is bumped before the request and rolled back on error so the next load-more asks for
        // that page again; an empty result does not roll it back.
        refresh.setOnLoadMoreListener {
            page++
            getExamHistory(true)
        }
    }

    override fun start() {
        getExamHistory(false)
    }

    fun getExamHistory(isLoadMore: Boolean) {
        // Both paging fields are sent as strings: the first load sends p="1", num="10", and the
        // second load-more sends p="3".
        var record = ClgRecordEntity().apply {
            p = page.toString()
            num = "10"
        }
        MainRetrofit.service.getExamHistory(record.param)
            .getData(model = null, view = this@ChallengeRecordActivity, isShowLoading = true, onSuccess = {
                if (!it.result.list.isNullOrEmpty()) {
                    if (isLoadMore) {
                        // The !! holds because isNullOrEmpty above has just returned false for
                        // this list.
                        adapter?.addList(it.result.list!!)
                        refresh.finishLoadMore()
                    } else {
                        // The first load replaces whatever the adapter holds instead of appending.
                        adapter?.setList(it.result.list!!)
                    }
                } else {
                    // An empty later page only stops the footer, so rows already shown stay
                    // visible.
                    if (isLoadMore) {
                        refresh.finishLoadMore()
                    } else {
                        // No records at all: show the empty placeholder instead of the list
                        refresh.visibility = View.GONE
                        ll_none.visibility = View.VISIBLE
                    }
                }
            }, onError = {
                Log.e("TAG", "获取信息:" + it.errortip)
                if (isLoadMore) {
                    page--
                    refresh.finishLoadMore()
                } else {
                    // A failed first load shows the same placeholder as an empty result.
                    refresh.visibility = View.GONE
                    ll_none.visibility = View.VISIBLE
                }
            })
    }


    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun showMsg(msg: String) {

    }

    override fun showDefaultMsg(msg: String) {

    }

    override fun showError(errorMsg: String) {

    }

    override fun useAdapterScreen(): Boolean {
        return true
    }

    // Built on first access with the loading text as its message.
    private val mDialog: Dialog by lazy {
        val tip = getString(R.string.loading)
        DialogUtil.getWaitDialog(this, tip)
    }
}
