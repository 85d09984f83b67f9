/*
 * Shows a 4-column grid of class videos with pull-to-refresh and load-more. The title depends on
 * the course_mold preference. Every list request goes through getAvcClassVideoList, which builds
 * its query from the shared page counter and the stored class JSON. On success it replaces the
 * adapter contents for a refresh or appends them for load-more, then ends the matching refresh
 * animation. start creates the adapter and loads page 1, and onResume reloads page 1 once the
 * adapter exists.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Focusclass

import android.app.Dialog
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.cyveto.kotlin.samples.widgets.TitleBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class FocusclassActivity : BaseActivity(), IView {

    var adapter: LanclassListAdapter? = null
    var isSchool = false

    /**
     * The page number is 1-based and is sent as p. It is reset to 1 on refresh and on resume.
     */
    private var page = 1
    private var ivMapBg: ImageView? = null
    /**
     * The wait dialog is built the first time it is shown or dismissed, and then reused.
     */
    private val mDialog: Dialog by lazy {
        DialogUtil.getWaitDialog(this, getString(R.string.loading))
    }

    override fun initView() {
        // A missing preference falls back to "0", so it counts as the school case.
        isSchool = AppConstant.SP.getString("course_mold", "0") == "0"

        if (isSchool) {
            findViewById<TitleBar>(R.id.title_bar).setStartTitle(resources.getString(R.string.focus_class))
        } else {
            findViewById<TitleBar>(R.id.title_bar).setStartTitle(resources.getString(R.string.focus_class_pre))
        }
        findViewById<TitleBar>(R.id.title_bar).setTitleColor(R.color.Color_0E80EA);
        findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener {
            page = 1
            getAvcClassVideoList(false)
        }
        findViewById<SmartRefreshLayout>(R.id.refresh).setOnLoadMoreListener {
            // page is raised before the request, and lowered again if the request fails.
            page++
            getAvcClassVideoList(true)
        }
        ivMapBg = findViewById(R.id.iv_map_bg)
        ivMapBg?.setImageResource(R.mipmap.avc_pad_bg_jujiao)
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_lanclass
    }

    override fun showLoading() {
        mDialog.show()
    }

    override fun hideLoading() {
        mDialog.dismiss()
    }

    /**
     * The message and error callbacks are empty, so nothing passed to them reaches the user.
     */
    override fun showMsg(msg: String) {
    }

    override fun showDefaultMsg(msg: String) {
    }

    override fun showError(errorMsg: String) {
    }

    override fun start() {
        val mLinearLayoutManager = GridLayoutManager(this,4)
        mLinearLayoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // The empty placeholder spans all four columns, and every other item takes one. The
            // lookup dereferences adapter, which is assigned below before the RecyclerView can
            // request spans.
            return if (adapter!!.getItemViewType(position) == adapter!!.TYPE_EMPTY) {
                4
            } else {
                1
            }
        }
    })
        findViewById<RecyclerView>(R.id.rv_data).layoutManager = mLinearLayoutManager
         adapter = LanclassListAdapter(this)
       findViewById<RecyclerView>(R.id.rv_data).adapter = adapter

       getAvcClassVideoList(false)
    }

    override fun onResume() {
        super.onResume()
        // The null check skips reloading until start has created the adapter. After that, each
        // return to the screen reloads from page 1.
        if (adapter != null) {
            page = 1
            getAvcClassVideoList(false)
        }
    }
    /**
     * 获取班级视频列表
     */
    private fun getAvcClassVideoList(isLoadMore: Boolean) {
        val entity = AvcClassVideoEntity()
        val classString = AppConstant.SP.getString("class")
        // With no stored class, course_branch is left unset. If the stored JSON lacks
        // course_branch, the !! throws.
        if (classString.length > 0) {
            val bean: ClassInfoBean.ListBean = Gson().fromJson(classString, ClassInfoBean.ListBean::class.java)
            entity.course_branch = bean.course_branch!!
        }
        entity.media_type = "1"
        entity.num = "12"
        // For example, the second load-more after a refresh sends p = "3" with num = "12".
        entity.p = page.toString()
        MainRetrofit.getService().getAvcClassVideoList(entity.getParam())
            .getData(null, this, true, onSuccess = {
                if (it.result.list != null) {
                    if (isLoadMore) {
                        adapter?.addList(it.result.list!!)
                    } else {
                        adapter?.setList(it.result.list!!)
                    }
                }
                if (isLoadMore) {
                    findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMore()
                } else {
                    findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
                }
            }, onError = {

                        if (isLoadMore) {
                            // For example, if load-more raised page from 2 to 3 and the request
                            // failed, page returns to 2. The next load-more then asks for page 3
                            // again.
                            page--
                            findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMore()
                        } else {
                            findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
                        }
            }
            )
    }

    override fun useAdapterScreen(): Boolean {
      return true
    }
}
