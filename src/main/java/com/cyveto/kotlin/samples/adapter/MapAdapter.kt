/*
 * Binds a list of map entries into a RecyclerView, each row showing a title, a completion
 * percentage with a proportional progress bar, and a cover image. The row layout is picked per
 * holder from App.isPad(). Each bind then reads the stored "course_mold" value to choose between
 * two looks: a taller row with the progress block and the map cover, or a shorter row that hides
 * progress and shows a textbook cover or a fallback image. The index given at construction marks
 * one row with the ivQvd image, and a row click passes that row's bean and position to the
 * listener set through setOnItemClickListener.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.AmpTextbookBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.utils.ImageUtil

/**
 * The list and selectedIndex are fixed for the adapter's life, so showing another selection or
 * another list takes a new instance.
 */
class MapAdapter(
    private val context: Context,
    private val maps: List<AmpTextbookBean.ListBean.MapsListBean>,
    private val selectedIndex: Int
) : RecyclerView.Adapter<MapAdapter.ViewHolder>() {
    private val TAG: String = "MapAdapter"

    /**
     * Callback for a row click; it receives the bound bean and the position it was bound at.
     */
    interface OnItemClickListener {
        fun onItemClick(course: AmpTextbookBean.ListBean.MapsListBean, index: Int)
    }

    private var onItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The choice depends only on the device type, so every row of one adapter inflates the
        // same layout.
        val layout = if (App.isPad())
            R.layout.item_map_dropdown
        else
            R.layout.item_map_dropdown_phone
        val inflater = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return ViewHolder(inflater)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (maps.isNotEmpty()) {
            val course = maps[position]
            // True when the stored "course_mold" value is "0" or missing, because "0" is the
            // default; any other value takes the else branch.
            val mold = AppConstant.SP.getString("course_mold", "0") == "0"
            if (mold) {
                // The mode decides which image ivQvd holds, but whether it shows is set further
                // down from selectedIndex.
                holder.ivQvd?.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        context.resources,
                        R.mipmap.amp_com_ui_cvdyw,
                        null
                    )
                )
                holder.rlProgress?.visibility = View.VISIBLE
                holder.rlPic?.visibility = View.VISIBLE
                holder.ivPreTextbook?.visibility = View.GONE

                ImageUtil.loadNotPlace(
                    context,
                    holder.ivPic,
                    course.maps_coverimg
                )
                // Row height is set on every bind so that a recycled holder from the other mode
                // does not keep its old height: dp_136 here, dp_116 in the else branch.
                val layoutParams = holder.llDropdownItem?.layoutParams
                layoutParams?.height = context.resources.getDimensionPixelOffset(R.dimen.dp_136)
                holder.llDropdownItem?.layoutParams = layoutParams
            } else {
                val layoutParams = holder.llDropdownItem?.layoutParams
                layoutParams?.height = context.resources.getDimensionPixelOffset(R.dimen.dp_116)
                holder.llDropdownItem?.layoutParams = layoutParams

                holder.rlProgress?.visibility = View.GONE
                holder.ivQvd?.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        context.resources,
                        R.mipmap.amp_com_ui_kid_cvdbs,
                        null
                    )
                )
                // INVISIBLE rather than GONE keeps the picture area's space in the row while the
                // textbook cover is shown.
                holder.rlPic?.visibility = View.INVISIBLE
                holder.ivPreTextbook?.visibility = View.VISIBLE
                // With no textbook cover URL, a fixed fallback image is shown instead of loading
                // anything.
                if (course.textbook_mapcoverimg.isNullOrEmpty()) {
                    holder.ivPreTextbook?.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            context.resources,
                            R.mipmap.amp_com_icon_kid_mf,
                            null
                        )
                    )
                } else
                    ImageUtil.loadNotPlace(
                        context,
                        holder.ivPreTextbook,
                        course.textbook_mapcoverimg
                    )
            }
            if (selectedIndex == position) holder.ivQvd?.visibility = View.VISIBLE
            else holder.ivQvd?.visibility = View.INVISIBLE

            holder.tvName?.text = course.maps_title
            // Integer percent, truncated toward zero: 7 of 9 steps gives 700 / 9 = 77%. Both
            // counts must be non-null and numeric, or this throws; a map without steps shows 0%.
            val allStepNum = course.allStepNum!!.toInt()
            holder.tvProgress?.text =
                "${(if (allStepNum == 0) 0 else course.comStepNum!!.toInt() * 100 / allStepNum)}%"

            val params = holder.llProgress?.layoutParams
            // Bar width is the completed fraction of the dp_45 width, truncated to whole pixels:
            // if dp_45 resolves to 90 px, 7 of 9 steps gives 70 px.
            params!!.width = (course.comStepNum!!.toInt() * 1.0 / course.allStepNum!!.toInt() * context.resources.getDimensionPixelOffset(
                R.dimen.dp_45
            )).toInt()
            holder.llProgress?.layoutParams = params

            // The listener gets the position captured when this row was bound.
            holder.itemView.setSingleClickListener {
                onItemClickListener?.onItemClick(course, position)
            }
        }
    }

    override fun getItemCount(): Int {
        return if (maps.isEmpty()) 0 else maps.size
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.onItemClickListener = listener
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivPic: ImageView? = itemView.findViewById(R.id.iv_pic)
        var ivQvd: ImageView? = itemView.findViewById(R.id.iv_qvd)
        var tvName: TextView? = itemView.findViewById(R.id.tv_name)
        var tvProgress: TextView? = itemView.findViewById(R.id.tv_progress)
        var llProgress: LinearLayout? = itemView.findViewById(R.id.ll_progress)
        var rlProgress: RelativeLayout? = itemView.findViewById(R.id.rl_progress)
        var rlPic: RelativeLayout? = itemView.findViewById(R.id.rl_pic)
        var ivPreTextbook: ImageView? = itemView.findViewById(R.id.iv_pre_textbook)
        var llDropdownItem: RelativeLayout? = itemView.findViewById(R.id.ll_dropdown_item)
    }
}
