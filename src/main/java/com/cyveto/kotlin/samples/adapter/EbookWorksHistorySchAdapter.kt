/*
 * Shows ebook work history entries in a RecyclerView and reports taps on them to a
 * HistoryItemClickListener. onCreateViewHolder inflates one row layout, and each new holder binds
 * it and installs its click listeners once, when it is created. onBindViewHolder then fills the
 * row's image, texts and star rating from the entry at that position. A click reads the holder's
 * current bindingAdapterPosition, looks up the entry in the shared dataList and passes it to
 * historyWorks with an action code.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.EbookWorksInfoBean
import com.cyveto.kotlin.samples.databinding.ItemEbookWorkTypeSch3Binding
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.workTools.HistoryItemClickListener
import com.cyveto.kotlin.samples.utils.ImageUtil

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The holder's listeners index into dataList when a click happens, so the list has to keep
 * matching the positions the adapter has reported.
 */
class EbookWorksHistorySchAdapter(internal val dataList:List<EbookWorksInfoBean.ListBean.InfoBean>?,
                                  private val context: Context, internal val callBack: HistoryItemClickListener)
    : RecyclerView.Adapter<EbookWorksHistorySchAdapter.HistoryAdapter>() {

    inner class HistoryAdapter(root: View) : RecyclerView.ViewHolder(root) {
        /**
         * bind is null when the root view carries no data binding; every later use goes through
         * ?., so such a row gets no listeners and no content.
         */
        val bind = DataBindingUtil.bind<ItemEbookWorkTypeSch3Binding>(root)

        init {
            // The row root sends action code 1, the delete image sends 2 and the share image sends
            // 3; all three use the same throttle and bounds check.
            bind?.rootLayout?.run {
                setOnClickListener {
                    val currentTime = System.currentTimeMillis() // 获取当前时间戳
                    // 检查点击速度，忽略频繁点击，排除Checkable视图（即你自己定义的checkable按钮）
                    if (currentTime - this.lastClickTime > 1000 || this is Checkable) {
                        this.lastClickTime = currentTime // 更新上次点击时间
                        // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) while the holder
                        // is not bound to a position, for example during removal, so this check
                        // drops those clicks instead of indexing out of range.
                        if (dataList != null && bindingAdapterPosition >= 0 && bindingAdapterPosition < dataList.size) {
                            callBack.historyWorks(dataList[bindingAdapterPosition], 1)
                        }
                    }
                }
            }
            bind?.deleteImg?.run {
                setOnClickListener {
                    val currentTime = System.currentTimeMillis() // 获取当前时间戳
                    // 检查点击速度，忽略频繁点击，排除Checkable视图（即你自己定义的checkable按钮）
                    if (currentTime - this.lastClickTime > 1000 || this is Checkable) {
                        this.lastClickTime = currentTime // 更新上次点击时间
                        if (dataList != null && bindingAdapterPosition >= 0 && bindingAdapterPosition < dataList.size) {
                            callBack.historyWorks(dataList[bindingAdapterPosition], 2)
                        }
                    }
                }
            }
            bind?.shareImg?.run {
                setOnClickListener {
                    val currentTime = System.currentTimeMillis() // 获取当前时间戳
                    // 检查点击速度，忽略频繁点击，排除Checkable视图（即你自己定义的checkable按钮）
                    if (currentTime - this.lastClickTime > 1000 || this is Checkable) {
                        this.lastClickTime = currentTime // 更新上次点击时间
                        if (dataList != null && bindingAdapterPosition >= 0 && bindingAdapterPosition < dataList.size) {
                            callBack.historyWorks(dataList[bindingAdapterPosition], 3)
                        }
                    }
                }
            }

            // Turns off clicks on the rating bar, which only displays the stars set in
            // onBindViewHolder.
            bind?.ratingbar?.setClickable(false)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryAdapter {
        val inflater = LayoutInflater.from(parent.context)
        val rootView = inflater.inflate(R.layout.item_ebook_work_type_sch_3, parent, false)
        return HistoryAdapter(rootView)
    }

    override fun onBindViewHolder(holder: HistoryAdapter, position: Int) {
        // A null list or a missing binding returns early and leaves the holder's views as they
        // were.
        val item = dataList?.get(position) ?: return
        val rootBind = holder.bind ?: return
        ImageUtil.loadPlace(context,rootBind.mainImg, item.category_img)
        rootBind.titleTxt.text = item.textbookcate_name
        rootBind.weekTxt.text = item.week_name
        rootBind.timeTxt.text = item.work_createtime
        // Items with function_id "12" hide the rating group and show the no-score text instead;
        // the other branch hides noScoreTxtGroup again, so a reused holder does not keep it.
        if (item.function_id == "12") {
            rootBind.ratingbarGroup.visibility = View.INVISIBLE
            rootBind.noScoreTxtGroup.visibility = View.VISIBLE
        } else {
            rootBind.ratingbarGroup.visibility = View.VISIBLE
            rootBind.noScoreTxtGroup.visibility = View.GONE
            // A null score clears the stars, so a recycled holder does not keep the stars of the
            // item it showed before.
            val score = item.work_score ?: run {
                rootBind.ratingbar.setStar(0f)
                return
            }
            // Map the score to a star rating
            if (score > 90) {
                rootBind.ratingbar.setStar(5f)
            }
            if (score in 81..90) {
                rootBind.ratingbar.setStar(4.5f)
            }
            if (score in 71..80) {
                rootBind.ratingbar.setStar(4.0f)
            }
            if (score in 61..70) {
                rootBind.ratingbar.setStar(3.5f)
            }
            if (score < 61) {
                rootBind.ratingbar.setStar(3.0f)
            }
        }
    }
    /**
     * Rewrites a "yyyy/MM/dd HH:mm" string as the same fields with 年, 月 and 日 markers, using the
     * default locale. Null or empty input gives an empty string, and text that does not match the
     * pattern makes parse throw ParseException.
     */
    private fun convertTimestampToDateTime(timestamp: String?): String {
        if (timestamp.isNullOrEmpty()) return ""
        val inputFormat = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault())
        val date = inputFormat.parse(timestamp)
        val outputFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.getDefault())
        return outputFormat.format(date)
    }
    /**
     * The count follows dataList, so a null list shows no rows and onBindViewHolder is never
     * called.
     */
    override fun getItemCount(): Int = dataList?.size ?: 0
}
