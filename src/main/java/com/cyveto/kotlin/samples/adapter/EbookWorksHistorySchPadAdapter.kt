/*
 * Shows a pad-layout history list of ebook works in a RecyclerView, binding each row through data
 * binding to an image, title, week, time, and either a star rating or a no-score label. Row,
 * delete and share taps all go to the one HistoryItemClickListener with the tapped bean and an
 * action code. The adapter reads dataList directly, so the caller owns the list and must notify
 * the adapter after changing it.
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
import com.cyveto.kotlin.samples.databinding.ItemEbookWorkTypeSch3PadBinding
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.workTools.HistoryItemClickListener
import com.cyveto.kotlin.samples.utils.ImageUtil
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * A null dataList is treated as an empty list; context is used for the image load in
 * onBindViewHolder.
 */
class EbookWorksHistorySchPadAdapter(val dataList: MutableList<EbookWorksInfoBean.ListBean.InfoBean>?,private  val context: Context,val callBack: HistoryItemClickListener) : RecyclerView.Adapter<EbookWorksHistorySchPadAdapter.HistoryAdapter>() {

    /**
     * Wires the click handlers once, when the holder is created; each handler reads
     * bindingAdapterPosition at tap time, so a recycled holder reports the item it currently
     * shows.
     */
    inner class HistoryAdapter(view: View) : RecyclerView.ViewHolder(view) {
        val bind :ItemEbookWorkTypeSch3PadBinding? = DataBindingUtil.bind(view)
        init {
            bind?.rootLayout?.setSingleClickListener {
                // The guard skips taps while the holder has no valid position (-1, as during
                // removal) or the list has shrunk below it; a whole-row tap sends action code 1.
                if (dataList != null && bindingAdapterPosition >=0 && bindingAdapterPosition < dataList!!.size ){
                    callBack.historyWorks(dataList!![bindingAdapterPosition],1)

                }
            }
            // The delete icon sends action code 2 under the same guard, and the share icon below
            // sends 3.
            bind?.deleteImg?.setSingleClickListener {
                if (dataList != null && bindingAdapterPosition >=0 && bindingAdapterPosition < dataList!!.size ){
                    callBack.historyWorks(dataList!![bindingAdapterPosition],2)

                }
            }
            bind?.shareImg?.setSingleClickListener {
                if (dataList != null && bindingAdapterPosition >=0 && bindingAdapterPosition < dataList!!.size ){
                    callBack.historyWorks(dataList!![bindingAdapterPosition],3)

                }
            }
            // The rating bar only displays the score, so it must not take taps.
            bind?.ratingbar?.setClickable(false)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryAdapter {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.item_ebook_work_type_sch_3_pad, parent, false)
        return HistoryAdapter(inflate)
    }


    override fun onBindViewHolder(holder: HistoryAdapter, position: Int) {
        val bean = dataList?.get(position)
        bean?.let { it ->
            holder.bind?.let {
                ImageUtil.loadPlace(context, it.mainImg, bean.category_img)
                it.titleTxt.text = bean.textbookcate_name
                it.weekTxt.text = bean.week_name
                it.timeTxt.text = bean.work_createtime
                // When function_id is "12", the stars are hidden with INVISIBLE, which keeps their
                // space in the layout, and the no-score label is shown instead.
                if (bean.function_id == "12") {
                    it.ratingbarGroup.visibility = View.INVISIBLE
                    it.noScoreTxtGroup.visibility = View.VISIBLE
                }else {
                    it.ratingbarGroup.visibility = View.VISIBLE
                    it.noScoreTxtGroup.visibility = View.GONE
                    // A null score clears the stars and returns before any score star is set.
                    if (bean.work_score == null) {
                        it.ratingbar.setStar(0f)
                        return
                    }
                    // Maps the score to half-star steps: above 90 gives 5, 81 to 90 gives 4.5, 71
                    // to 80 gives 4, 61 to 70 gives 3.5, and below 61 gives 3; the ranges do not
                    // overlap, so a score of 85 runs only the 4.5 branch.
                    bean.work_score?.let { it1 ->
                        if (it1 > 90) {
                            it.ratingbar.setStar(5.0f)
                        }
                        if ( (81..90).contains(it1)) {
                            it.ratingbar.setStar(4.5f)
                        }
                        if ((71..80).contains(it1)) {
                            it.ratingbar.setStar(4.0f)
                        }
                        if ((61..70).contains(it1)) {
                            it.ratingbar.setStar(3.5f)
                        }
                        if (it1 < 61) {
                            it.ratingbar.setStar(3.0f)
                        }
                    }


                }



            }
        }


    }



    override fun getItemCount(): Int {
        // A null list yields zero rows.
        return dataList?.size ?: 0
    }
    /**
     * 作品时间 yyyy/MM/dd HH:mm
     * 输出 yyyy年MM月dd日 HH:mm
     */
    private fun convertTimestampToDateTime(timestamp: String?): String {
        var targetDateTimeString = ""
        // Null or empty input returns an empty string; otherwise the input must match yyyy/MM/dd
        // HH:mm, or parse throws ParseException, and both formats use the device default locale.
        if (timestamp != null && timestamp.isNotEmpty()) {
            val originalFormat = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault())
            val date = originalFormat.parse(timestamp)

            val targetFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.getDefault())
            targetDateTimeString = targetFormat.format(date)
        }
        return targetDateTimeString
    }




}
