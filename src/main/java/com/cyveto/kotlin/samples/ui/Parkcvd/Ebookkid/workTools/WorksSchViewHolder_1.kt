/*
 * Binds the date heading rows of the searched works list, choosing a pad or phone layout and
 * claiming only rows whose currentViewType is view_type_1.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.workTools

import android.widget.TextView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.utils.rv.RViewHolder
import com.cyveto.kotlin.samples.utils.rv.RViewItem
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 搜索的作品 日期布局
 */
class WorksSchViewHolder_1(private val isPad: Boolean) : RViewItem<WorksBean> {
    override fun itemLayout(): Int {
        return if (isPad) {
            R.layout.item_ebook_work_type_sch_1_pad
        } else {
            R.layout.item_ebook_work_type_sch_1
        }
    }

    override fun isItemView(entity: WorksBean, position: Int): Boolean {
        return entity.currentViewType == WorksBean.view_type_1
    }

    /**
     * Parses date as yyyy-MM-dd and shows 今天 when it is the current day. Any other day is shown as
     * two-digit month and day with 月 and 日. A null or unparsable date leaves date_txt untouched.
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
     * Compares both dates as yyyy-MM-dd strings in the default time zone, so any time of day on
     * the current calendar day matches.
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
