/*
 * Shows the student's works in two three-column grids, one for today and one for history, filled
 * from one network request when the screen starts and again whenever a GetRvdWorkEvent arrives. A
 * delete tap in either grid opens a confirm dialog, and confirming sends the delete request. On
 * success the item is removed from both adapters. showLoading and hideLoading share one lazily
 * created wait dialog.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.app.Dialog
import android.util.Log
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.RvdMyWorkAdapter
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.entity.BaseEntity
import com.cyveto.kotlin.samples.entity.RvdWorkEntity
import com.cyveto.kotlin.samples.event.GetRvdWorkEvent
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.utils.DialogUtil
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.widgets.RvdDialog
import com.cyveto.kotlin.samples.widgets.TitleBar
import kotlinx.android.synthetic.main.activity_rvd_my_works.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 描述：我的作品
 */
class RvdMyWorksActivity : BaseActivity(),IView {
    /**
     * Both adapters are created in initView and get the same delete handler, so a work is handled
     * alike whichever grid it sits in.
     */
    private var todayAdapter: RvdMyWorkAdapter? =null
    private var historyAdapter: RvdMyWorkAdapter? =null
    private var isTask = false
    /**
     * The dialog is built on first use, so a hideLoading before any showLoading still creates it
     * just to dismiss it.
     */
    private val mDialog: Dialog by lazy{
        DialogUtil.getWaitDialog(this,getString(R.string.loading))
    }

    override fun attachLayoutRes(): Int {
        // Tablets get the pad layout, and phones get the phone layout plus the orange background
        // set in initView.
        return if (App.isPad()) R.layout.activity_rvd_my_works else R.layout.activity_rvd_my_works_phone
    }

    override fun onBackPressed() {
        doWhenBack()
    }

    override fun initView() {
        isTask = intent.getBooleanExtra("is_task", false)

        if(!App.isPad()){
            iv_bg.setImageDrawable(ResourcesCompat.getDrawable(resources, R.mipmap.rvd_mp_bg_orange_01, null))
        }

        //返回
        title_bar.setStartTitle(getString(R.string.dubshow_my_work))
        title_bar.setTitleColor(R.color.BrownBF)
        title_bar.setOnItemClickListener(object : TitleBar.OnItemClickListener{
            override fun onPrompt() { }

            // The title-bar back button and the system back press both go through doWhenBack,
            // which only finishes the activity.
            override fun onBack() {
                doWhenBack()
            }
        })

        rv_today_book.layoutManager = GridLayoutManager(this,3)
        todayAdapter = RvdMyWorkAdapter(this)
        rv_today_book.adapter = todayAdapter
        // Nested scrolling is off so the grids move with the surrounding content instead of
        // scrolling on their own.
        rv_today_book.isNestedScrollingEnabled = false
        (rv_today_book.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        rv_history_book.layoutManager = GridLayoutManager(this,3)
        historyAdapter = RvdMyWorkAdapter(this)
        rv_history_book.adapter = historyAdapter
        rv_history_book.isNestedScrollingEnabled = false
        (rv_history_book.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        todayAdapter?.setOnItemClickListener (object: RvdMyWorkAdapter.OnItemClickListener{
            override fun onClickDelete(workId: String) {
                deleteDialog( workId)
            }
        }  )

        historyAdapter?.setOnItemClickListener (object: RvdMyWorkAdapter.OnItemClickListener{
            override fun onClickDelete(workId: String) {
                deleteDialog( workId)
            }
        }  )

    }

    override fun start() {
        getStuWorks()
    }

    private fun doWhenBack() {
        finish()

    }

    /**删除作品弹窗*/
    private fun deleteDialog(workId:String) {
        // The variable is declared before it is assigned so the confirm lambda can capture it and
        // dismiss the dialog it belongs to.
        var dialog: RvdDialog? = null
        dialog = RvdDialog.newBuilder()
            .setInquireTitle(getString(R.string.warm_prompt))
            .setInquireContent(getString(R.string.ebook_kid_delete_content_txt))
            .build()
            ?.setOnConfirmClickListener {
                dialog?.dismiss()
                deleteWork(workId)
            }?.setOnCancelClickListener {

            }
        dialog?.show(supportFragmentManager, "")
    }

    /**获取学生的作品列表*/
    private fun getStuWorks() {
        val param = BaseEntity()
        MainRetrofit.service.getRvdStuWorks(param.getParam()).getData(null, this , true,
            { data ->
                val today = data.result.list?.today
                val history = data.result.list?.history

                // A section is made visible only when its list has items; otherwise it keeps
                // whatever visibility it already had.
                if (!today.isNullOrEmpty()) {
                    todayAdapter?.setList(today)
                    rl_today.visibility = View.VISIBLE
                }
                if (!history.isNullOrEmpty()) {
                    historyAdapter?.setList(history)
                    rl_history.visibility = View.VISIBLE
                }
                // The empty view appears only when both lists are non-null and empty. For example,
                // today = [] with history = null shows neither a section nor the empty view.
                if (today != null && today.isEmpty() && history != null && history.isEmpty()) {
                    scroll_content.visibility = View.GONE
                    ll_empty.visibility = View.VISIBLE
                }
            },
            {
                Log.e("TAG", "获取信息:${it.errortip}")
                // Any request failure hides the content and shows the empty view, even if earlier
                // data was on screen.
                scroll_content.visibility = View.GONE
                ll_empty.visibility = View.VISIBLE
            })
    }

    /**删除作品*/
    fun deleteWork(workId:String) {
        val param = RvdWorkEntity()
        param.work_id = workId
        MainRetrofit.service.delRvdWorkOneAction(param.getParam()).getData(null, this , true,
            {

                //更新列表
                todayAdapter?.deleteOneItem(workId)
                if (todayAdapter?.itemCount ==0)   rl_today.visibility = View.GONE
                historyAdapter?.deleteOneItem(workId)
                if (historyAdapter?.itemCount ==0)   rl_history.visibility = View.GONE
            },
            {
                ToastUtil.show(it.errortip)
            })
    }

    override fun showLoading() {
        mDialog.show()
    }
    override fun hideLoading() {
        mDialog.dismiss()
    }


    override fun showDefaultMsg(msg: String)  {  }
    override fun showError(errorMsg: String)  {  }
    override fun showMsg(msg: String) {

    }



    override fun useEventBus(): Boolean {
        return true
    }
    /**
     * Runs on the main thread because the reload touches views. Each event refetches the list and
     * resets both adapters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: GetRvdWorkEvent) {
        getStuWorks()
    }

}
