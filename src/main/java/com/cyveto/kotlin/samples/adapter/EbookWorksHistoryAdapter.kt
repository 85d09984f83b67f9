/*
 * Lists works as cards, each showing a cover image, title, week and creation time, with either a
 * star rating or a no-score notice. Each holder wires its click listeners once, when it is
 * created. At click time it looks up the item by its current bindingAdapterPosition, so the
 * listeners stay correct after the holder is rebound to another row. Clicks reach
 * HistoryItemClickListener.historyWorks with an action code: 1 for the card, 2 for delete, 3 for
 * share.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.EbookWorksInfoBean
import com.cyveto.kotlin.samples.databinding.ItemEbookWorkType3Binding
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.workTools.HistoryItemClickListener
import com.cyveto.kotlin.samples.utils.ImageUtil

import java.text.SimpleDateFormat
import java.util.Locale

/**
 *    Description: 作品列表适配器
 */
class EbookWorksHistoryAdapter(
    private val dataList: List<EbookWorksInfoBean.ListBean.InfoBean>?, private val context: Context, private val callBack: HistoryItemClickListener
) : RecyclerView.Adapter<EbookWorksHistoryAdapter.HistoryAdapter>() {

    /**
     * This is the row view holder, not an adapter. It is inner so that its listeners can read
     * dataList and callBack.
     */
    inner class HistoryAdapter(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Null when the inflated view has no data binding; in that case no listeners are set and
         * binding skips the row.
         */
        val bind: ItemEbookWorkType3Binding? = DataBindingUtil.bind(view)

        init {
            bind?.rootLayout?.setSingleClickListener {
                // The range check drops clicks while the holder has no adapter position (-1) or
                // when the position is past the end of the list.
                if (!dataList.isNullOrEmpty() && bindingAdapterPosition >= 0 && bindingAdapterPosition < dataList.size) {
                    callBack.historyWorks(dataList[bindingAdapterPosition], 1)
                }
            }
            bind?.deleteImg?.setSingleClickListener {
                if (!dataList.isNullOrEmpty() && bindingAdapterPosition >= 0 && bindingAdapterPosition < dataList.size) {
                    callBack.historyWorks(dataList[bindingAdapterPosition], 2)
                }
            }
            bind?.shareImg?.setSingleClickListener {
                if (!dataList.isNullOrEmpty() && bindingAdapterPosition >= 0 && bindingAdapterPosition < dataList.size) {
                    callBack.historyWorks(dataList[bindingAdapterPosition], 3)
                }
            }

            // The stars are for display only; their value comes from work_score in
            // onBindViewHolder.
            bind?.ratingbar?.isClickable = false

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryAdapter {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_ebook_work_type_3, parent, false)
        return HistoryAdapter(view)
    }

    override fun onBindViewHolder(holder: HistoryAdapter, position: Int) {
        // Null items are skipped, so the holder keeps showing whatever it held last.
        val it = dataList?.get(position)
        if (it != null) {
            holder.bind?.let { bind ->
                ImageUtil.loadPlace(context, bind.mainImg, it.category_img)
                bind.titleTxt.text = it.textbookcate_name
                bind.weekTxt.text = it.week_name
                bind.timeTxt.text = it.work_createtime
                if (it.function_id == "12") {//不支持作品评分的作品
                    bind.ratingbarGroup.visibility = View.INVISIBLE
                    bind.noScoreTxtGroup.visibility = View.VISIBLE
                } else {
                    // The no-score group is hidden here, as the holder may have been showing a
                    // function 12 item.
                    bind.ratingbarGroup.visibility = View.VISIBLE
                    bind.noScoreTxtGroup.visibility = View.GONE

                    // With no score the stars are cleared and the method returns early.
                    if (it.work_score == null) {
                        bind.ratingbar.setStar(0f)
                        return
                    }
                    // Scores map to half-star steps: above 90 gives 5, above 80 up to 90 gives
                    // 4.5, and so on down to 60 or below, which gives 3. For example, 85 gives 4.5
                    // and 60 gives 3.
                    it.work_score?.let {set->
                        if (set > 90 ) bind.ratingbar.setStar(5f)
                        if (80 < set && set <= 90 ) bind.ratingbar.setStar(4.5f)
                        if (70 < set && set <= 80 ) bind.ratingbar.setStar(4f)
                        if (60 < set && set <= 70 ) bind.ratingbar.setStar(3.5f)
                        if (set <= 60 ) bind.ratingbar.setStar(3f)
                    }
                }
            }
        }
    }

    /**
     * Reformats a "yyyy/MM/dd HH:mm" string into the 年月日 style in the device locale. Null or empty
     * input gives an empty string, and text that does not match the input pattern makes parse
     * throw a ParseException.
     */
    private fun convertTimestampToDateTime(timestamp: String?): String {
        val formattedDateTime: String
        if (!timestamp.isNullOrEmpty()) {
            val inputFormat = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault())
            val date = inputFormat.parse(timestamp)
            val outputFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.getDefault())
             formattedDateTime = outputFormat.format(date)
        } else {
             formattedDateTime = ""
        }
        return formattedDateTime
    }

    /**
     * A null list shows no rows.
     */
    override fun getItemCount(): Int = dataList?.size ?: 0

}
