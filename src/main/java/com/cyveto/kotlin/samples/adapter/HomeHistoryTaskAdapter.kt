/*
 * Adapts task history entries into rows, with a pad or phone layout chosen by App.isPad(). Each
 * row's isComplete picks one of three looks: 1 shows the completed label and main medal, 0 shows
 * the unfinished block and shadow medal, and any other value swaps in the no-task container.
 * Clicks on a row pass a one-second check on that row's view, and only rows with isComplete 0
 * forward their bean to the callback set by setOnConfirmClickListener. The constructor context
 * supplies colors and image loading, while inflation uses the parent's context.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.TaskHistoryBean
import com.cyveto.kotlin.samples.utils.ImageUtil

class HomeHistoryTaskAdapter(val context: Context, val list: MutableList<TaskHistoryBean.ListBean>) :
        RecyclerView.Adapter<HomeHistoryTaskAdapter.ViewHolder>() {


    /**
     * Stays null until setOnConfirmClickListener is called, and a null callback makes accepted
     * clicks do nothing.
     */
    private var onConfirmClickListener: ((data: TaskHistoryBean.ListBean) -> Unit)? = null

    private val TAG = "HomeHistoryTaskAdapter"

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {

        val view = LayoutInflater.from(viewGroup.context)
            .inflate(if (App.isPad()) R.layout.item_home_history_task else R.layout.item_home_history_task_phone, viewGroup, false)
        return ViewHolder(view)
    }


    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        if (list.isNotEmpty()){
            // The click listener below captures this bean, so it acts on the item bound here until
            // the row is bound again.
            val bean = list[position]
            viewHolder.tvWeek?.text = bean.times_sort
            viewHolder.tvWeekNo?.text = bean.times_sort
            // Both branches set visibility, colors and medal for the task container, because
            // recycled holders would otherwise keep the look of an earlier row.
            if (bean.isComplete == 0 || bean.isComplete == 1){
                viewHolder.rlHasTask?.visibility = View.VISIBLE
                viewHolder.rlNoTask?.visibility = View.GONE
                // The completed state takes the main medal image and green-tinted colors, and the
                // unfinished state takes the shadow image and orange-tinted colors.
                if (bean.isComplete == 1){
                    viewHolder.tvComplete?.visibility = View.VISIBLE
                    viewHolder.rlNotComplete?.visibility = View.GONE
                    ImageUtil.loadNotPlace(context, viewHolder.ivMedal, bean.medal_mainimg)
                    viewHolder.tvWeek?.setTextColor(ResourcesCompat.getColor(context.resources, R.color.Color_CCEFDE, null))
                    viewHolder.rlHasTask?.setBackgroundColor(ResourcesCompat.getColor(context.resources, R.color.Color_00B15A_0D, null))
                } else {
                    viewHolder.tvComplete?.visibility = View.GONE
                    viewHolder.rlNotComplete?.visibility = View.VISIBLE
                    ImageUtil.loadNotPlace(context, viewHolder.ivMedal, bean.medal_shadowimg)
                    viewHolder.tvWeek?.setTextColor(ResourcesCompat.getColor(context.resources, R.color.Color_FF5400_C4, null))
                    viewHolder.rlHasTask?.setBackgroundColor(ResourcesCompat.getColor(context.resources, R.color.Color_FFF9F4, null))
                }
            } else {
                // A value other than 0 or 1 hides the task container and leaves its colors and
                // medal as they were.
                viewHolder.rlHasTask?.visibility = View.GONE
                viewHolder.rlNoTask?.visibility = View.VISIBLE
            }
            viewHolder.itemView.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    val itemView = viewHolder.itemView
                    val currentTime = System.currentTimeMillis()
                    // A click counts when more than 1000 ms have passed since the time stored on
                    // this view, or always for a Checkable view, so a second tap 600 ms after an
                    // accepted one is dropped.
                    if (currentTime - itemView.getLastClickTime() > 1000 || itemView is Checkable) {
                        itemView.setLastClickTime(currentTime)
                        // Completed and no-task rows still record the click time, but they never
                        // reach the callback.
                        if (bean.isComplete == 0){
                            onConfirmClickListener?.invoke(bean)
                        }
                    }

                }
            })
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Returns the adapter so the setter can be chained after construction.
     */
    fun setOnConfirmClickListener(click: ((data: TaskHistoryBean.ListBean) -> Unit)): HomeHistoryTaskAdapter {
        onConfirmClickListener = click
        return this@HomeHistoryTaskAdapter
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var tvWeek: TextView? = view.findViewById(R.id.tv_week)
        var tvWeekNo: TextView? = view.findViewById(R.id.tv_week_no)
        var ivMedal: ImageView? = view.findViewById(R.id.iv_medal)
        var rlNotComplete: RelativeLayout? = view.findViewById(R.id.rl_not_complete)
        var tvComplete: TextView? = view.findViewById(R.id.tv_complete)
        var rlHasTask: RelativeLayout? = view.findViewById(R.id.rl_has_task)
        var rlNoTask: RelativeLayout? = view.findViewById(R.id.rl_no_task)
    }
}
