/*
 * Binds the date heading rows of the full works list. It uses the same logic as the search variant
 * but its own pad and phone layouts, and claims only view_type_1 rows.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.workTools

import android.widget.TextView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.utils.rv.RViewHolder
import com.cyveto.kotlin.samples.utils.rv.RViewItem
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 作品 日期布局
 */
class WorksViewHolder_1(private val isPad: Boolean) : RViewItem<WorksBean> {
    override fun itemLayout(): Int {
        return if (isPad) {
            R.layout.item_ebook_work_type_1_pad
        } else {
            R.layout.item_ebook_work_type_1
        }
    }

    override fun isItemView(entity: WorksBean, position: Int): Boolean {
        return entity.currentViewType == WorksBean.view_type_1
    }

    /**
     * A yyyy-MM-dd date equal to the current day shows 今天, and any other day is shown in MM月dd日
     * form. Null or unparsable dates skip the update.
     */
    override fun convert(holder: RViewHolder?, entity: WorksBean, position: Int) {
        holder?.rootView?.let {
            val date_txt = it.findViewById<TextView>(R.id.date_txt)
            entity.date?.let {
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                try {
                    val f = sdf.parse(it)
                    if (isNow(f)) {
                        date_txt.text = "今天"
                    } else {
                        val sdf2 = SimpleDateFormat("MM月dd日")
                        date_txt.text = sdf2.format(f)
                    }
                } catch (_: Exception) {
                }
            }
        }
    }

    /**
     * Formatting both sides to day precision drops the time, so a parsed midnight still equals now
     * on the same day.
     */
    fun isNow(date: Date): Boolean {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val todayTxt = sdf.format(Date())
        val dateTxt = sdf.format(date)
        return dateTxt == todayTxt
    }

    override fun openClick(): Boolean {
        return false
    }
}
