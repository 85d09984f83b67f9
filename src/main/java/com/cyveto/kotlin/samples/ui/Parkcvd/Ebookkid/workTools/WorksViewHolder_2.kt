/*
 * Renders a WorksBean row of view type 2 as a grid nested inside the row. isItemView picks which
 * entries this row handles. convert then finds body_rv in the inflated row and passes the entry's
 * info list to initRV. initRV sets the column count and the adapter. Clicks are not handled at the
 * row level, because openClick returns false; instead callBack goes to the nested adapter, which
 * reports item clicks. Every bind builds a new layout manager and adapter for the inner list.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.workTools

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.cyveto.kotlin.samples.adapter.EbookWorksHistoryAdapter
import com.cyveto.kotlin.samples.adapter.EbookWorksHistoryPadAdapter
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.EbookWorksInfoBean
import com.cyveto.kotlin.samples.utils.rv.RViewHolder
import com.cyveto.kotlin.samples.utils.rv.RViewItem
import com.kidcastle.kidapp.plus.R

class WorksViewHolder_2(private val isPad: Boolean, private val context: Context, private val callBack: HistoryItemClickListener) :
        RViewItem<WorksBean> {


    override fun isItemView(entity: WorksBean, position: Int): Boolean {
        // Matches only entries whose view type is exactly view_type_2; other types fall through to
        // other row types.
        return entity.currentViewType == WorksBean.view_type_2
    }

    override fun convert(holder: RViewHolder?, entity: WorksBean, position: Int) {
        // A null holder or rootView makes the bind do nothing.
        holder?.rootView?.let { view->
            val rv = view.findViewById<RecyclerView>(R.id.body_rv)
            // A null info list becomes an empty list, so the inner grid shows no items instead of
            // failing.
            initRV(rv, entity.info ?: mutableListOf())
        }
    }

    private fun initRV(rv: RecyclerView, list: List<EbookWorksInfoBean.ListBean.InfoBean>) {
        // Width divided by height gives the aspect ratio. For example, 2400/1080 ≈ 2.22, which
        // gives 3 columns, and 1920/1080 ≈ 1.78, which gives 2 columns.
        val scale = (1.0 * (ScreenUtils.getAppScreenWidth()) / (ScreenUtils.getAppScreenHeight()))
        // Column count comes from App.isPad() or the aspect ratio, not from the isPad constructor
        // flag. A wide phone can therefore get 3 columns while still using the phone adapter.
        rv.layoutManager = if (App.isPad() || scale >= 2.0) {
            GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
        } else {
            GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
        }
        // Null turns off item change animations on the inner grid.
        rv.itemAnimator = null
        rv.overScrollMode = View.OVER_SCROLL_NEVER
        // The adapter variant is picked by the isPad flag passed in at construction.
        if (isPad){
            rv.adapter = EbookWorksHistoryPadAdapter(list, context, callBack)
        }else{
            rv.adapter = EbookWorksHistoryAdapter(list, context, callBack)
        }
    }


    override fun itemLayout(): Int {
        return com.cyveto.kotlin.samples.R.layout.item_ebook_work_type_2
    }

    override fun openClick(): Boolean {
        return false
    }
}
