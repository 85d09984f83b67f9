/*
 * Shows a list of history work entries in a RecyclerView, using a pad item layout.
 * onCreateViewHolder inflates the layout, and each HistoryAdapter holder binds it and attaches its
 * click handlers once. onBindViewHolder fills the image, text fields and the rating or no-score
 * area from the entry at that position. A click on the row, the delete image or the share image
 * passes the current entry to callBack.historyWorks with action code 1, 2 or 3. A null dataList
 * gives zero items.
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
import com.cyveto.kotlin.samples.databinding.ItemEbookWorkType3PadBinding
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.workTools.HistoryItemClickListener
import com.cyveto.kotlin.samples.utils.ImageUtil

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * dataList is read both when binding and inside the holders' click handlers, so both must see the
 * same list and positions.
 */
class EbookWorksHistoryPadAdapter(
    val dataList: List<EbookWorksInfoBean.ListBean.InfoBean>?,
    private val context: Context,
    val callBack: HistoryItemClickListener
) : RecyclerView.Adapter<EbookWorksHistoryPadAdapter.HistoryAdapter>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryAdapter {
        val holder = HistoryAdapter(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_ebook_work_type_3_pad,
                parent,
                false
            )
        )
        return holder
    }

    override fun onBindViewHolder(holder: HistoryAdapter, position: Int) {
        // position comes from RecyclerView, which keeps it below getItemCount, so the lookup stays
        // in range while the list is non-null.
        val item = this.dataList?.get(position)
        val itemBinding = holder.bind

        if (item != null) {
            // bind is null when the inflated view has no data binding; the row is then left as
            // inflated.
            itemBinding?.let { binding ->
                ImageUtil.loadPlace(
                    this@EbookWorksHistoryPadAdapter.context,
                    binding.mainImg,
                    item.category_img
                )
                binding.titleTxt.text = item.textbookcate_name
                binding.weekTxt.text = item.week_name
                binding.timeTxt.text = item.work_createtime
                // Items with function_id "12" show the no-score group instead of stars, and the
                // early return skips the star mapping. Because holders are recycled, every other
                // path sets ratingbarGroup back to VISIBLE and hides noScoreTxtGroup again.
                if (item.function_id == "12") {
                    binding.ratingbarGroup.visibility = View.INVISIBLE
                    binding.noScoreTxtGroup.visibility = View.VISIBLE
                    return
                }
                binding.ratingbarGroup.visibility = View.VISIBLE
                binding.noScoreTxtGroup.visibility = View.GONE

                // A null score clears the rating bar so a recycled holder shows no earlier stars.
                val score = item.work_score ?: run {
                    binding.ratingbar.setStar(0f)
                    return
                }
                // Map the score onto the star rating
                when {
                    score > 90 -> binding.ratingbar.setStar(5f)
                    score in 81..90 -> binding.ratingbar.setStar(4.5f)
                    score in 71..80 -> binding.ratingbar.setStar(4f)
                    score in 61..70 -> binding.ratingbar.setStar(3.5f)
                    score < 61 -> binding.ratingbar.setStar(3f)

                    else -> {
                    }
                }

            }

        }
    }

    /**
     * Parses text in the "yyyy/MM/dd HH:mm" pattern and reformats it with year, month and day
     * markers. A null or empty input returns an empty string. Text that does not match the pattern
     * makes parse throw a ParseException.
     */
    private fun convertTimestampToDateTime(timestamp: String?): String {
        var formattedDate = ""
        if (timestamp != null) {
            if (timestamp.length > 0) {
                val inputFormat = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault())
                val date = inputFormat.parse(timestamp)

                val outputFormat =
                    SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.getDefault())
                formattedDate = outputFormat.format(date)
            }

        }

        return formattedDate
    }


    override fun getItemCount(): Int {
        // A null list reports zero items, so onBindViewHolder is never called for it.
        return this.dataList?.size ?: 0


    }

    /**
     * The holder is inner so its click handlers can read the adapter's dataList and callBack.
     */
    inner class HistoryAdapter(view: View) : RecyclerView.ViewHolder(view) {
        val bind = DataBindingUtil.bind<ItemEbookWorkType3PadBinding>(view)

        init {
            // bindingAdapterPosition is NO_POSITION (-1) while the holder is unbound or its item
            // is being removed. The range check skips such clicks instead of indexing out of
            // bounds. Action code 1 marks a row click.
            bind?.rootLayout?.setSingleClickListener {
                dataList?.let {
                    if (bindingAdapterPosition >= 0 && bindingAdapterPosition < it.size) {
                        callBack.historyWorks(
                            it[bindingAdapterPosition],
                            1
                        )
                    }
                }
            }

            // Action code 2 marks the delete image.
            bind?.deleteImg?.setSingleClickListener {
                dataList?.let {
                    if (bindingAdapterPosition >= 0 && bindingAdapterPosition < it.size) {
                        callBack.historyWorks(
                            it[bindingAdapterPosition],
                            2
                        )
                    }
                }
            }

            // Action code 3 marks the share image.
            bind?.shareImg?.setSingleClickListener {
                dataList?.let {
                    if (bindingAdapterPosition >= 0 && bindingAdapterPosition < it.size) {
                        callBack.historyWorks(
                            it[bindingAdapterPosition],
                            3
                        )
                    }
                }
            }


            // Making the rating bar not clickable keeps it display-only, so stars set in
            // onBindViewHolder are not changed by touch.
            bind?.ratingbar?.setClickable(false)
        }
    }
}
