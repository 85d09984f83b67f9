/*
 * Binds the content rows of the searched works list, where each view_type_2 row holds one date's
 * works in a nested grid with its own adapter. The layout is the same on pad and phone. isPad only
 * picks the adapter class, and the callback is passed on to that adapter.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.workTools

import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.cyveto.kotlin.samples.adapter.EbookWorksHistorySchAdapter
import com.cyveto.kotlin.samples.adapter.EbookWorksHistorySchPadAdapter
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.EbookWorksInfoBean
import com.cyveto.kotlin.samples.utils.rv.RViewHolder
import com.cyveto.kotlin.samples.utils.rv.RViewItem
import com.kidcastle.kidapp.plus.R

/**
 * 搜索的作品 内容布局
 */
class WorksSchViewHolder_2(
    private val isPad: Boolean,
    private val context: Context,
    private val callBack: HistoryItemClickListener
) : RViewItem<WorksBean> {

    override fun itemLayout(): Int {
        return com.cyveto.kotlin.samples.R.layout.item_ebook_work_type_sch_2
    }

    override fun isItemView(entity: WorksBean, position: Int): Boolean {
        return entity.currentViewType == WorksBean.view_type_2
    }

    /**
     * Each bind replaces the nested layout manager and adapter, so recycled rows show the new
     * entity's list.
     */
    override fun convert(holder: RViewHolder?, entity: WorksBean, position: Int) {
        holder?.rootView?.let {
            val body_rv = it.findViewById<RecyclerView>(R.id.body_rv)
            initRV(body_rv, entity.info)
        }
    }

    private fun initRV(rv: RecyclerView, list: MutableList<EbookWorksInfoBean.ListBean.InfoBean>?) {
        Log.i(
            "TAG",
            "屏幕宽度：" + ScreenUtils.getAppScreenWidth() + "," + ScreenUtils.getAppScreenHeight()
        )
        // Width-to-height ratio of the screen. A 1080x2400 portrait screen gives 0.45, below 2.0,
        // so a non-pad device gets two columns. A ratio of 2.0 or more, or App.isPad, gives three.
        val bigScale = ScreenUtils.getAppScreenWidth() * 1.0 / ScreenUtils.getAppScreenHeight()
        rv.layoutManager = if (!App.isPad && bigScale < 2.0) {
            GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
        } else {
            GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
        }
        rv.itemAnimator = null // 去除动效
        rv.overScrollMode = RecyclerView.OVER_SCROLL_NEVER // 去除滚动阴影

        // The adapter follows the constructor's isPad, while the column count above follows
        // App.isPad.
        if (isPad) {
            rv.adapter = EbookWorksHistorySchPadAdapter(list, context, callBack)
        } else {
            rv.adapter = EbookWorksHistorySchAdapter(list, context, callBack)
        }
    }

    override fun openClick(): Boolean {
        return false
    }
}
