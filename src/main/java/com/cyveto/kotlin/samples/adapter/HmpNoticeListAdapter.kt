/*
 * Lists notices and keeps one row selected through the private position field: that row is drawn
 * fully opaque and the others at half alpha. A tap selects its row, rebinds every row through
 * notifyDataSetChanged, then passes the row index to the confirm callback. setNum changes the
 * selection from outside the same way but does not call the callback. Rows whose edition_class is
 * "99" show the warning block in place of the edition_name text, and unread rows show either
 * imv_dian or imv_gantan.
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

import androidx.recyclerview.widget.RecyclerView

import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.HmpNoticeBean

class HmpNoticeListAdapter(
     val context: Context,
     val list: MutableList<HmpNoticeBean.ListBean>,
     val index :Int
) : RecyclerView.Adapter<HmpNoticeListAdapter.ViewHolder>() {
    private var onConfirmClickListener: ((Int) -> Unit)? = null

    /**
     * Index of the selected row; starting at 0 means the first row is selected until a tap or
     * setNum changes it.
     */
    private var position = 0
    private val TAG = "HmpNoticeListAdapter"
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(if (App.isPad()) R.layout.item_hmp_notice_list else R.layout.item_hmp_notice_list_phone, viewGroup, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
        if (list.isNotEmpty()) {
            val bean = list[i]
            if (bean.edition_class == "99") {
                viewHolder.ll_warning?.visibility = View.VISIBLE
                viewHolder.tv_normal?.visibility = View.GONE
            } else {
                viewHolder.ll_warning?.visibility = View.GONE
                viewHolder.tv_normal?.visibility = View.VISIBLE
                viewHolder.tv_normal?.text = bean.edition_name
            }
            // With position 2, row 2 is drawn at alpha 1.0 and rows 0, 1 and 3 at 0.5.
            if (position==i) {
                viewHolder.rl_content?.alpha = 1.0f
            } else {
                viewHolder.rl_content?.alpha = 0.5f
            }
            // Row 0, the selected row and read rows never show a marker; otherwise
            // edition_isstrength "1" picks imv_gantan and any other value picks imv_dian, e.g.
            // unread row 3 with "1" while row 1 is selected shows imv_gantan only.
            if ( bean.isread=="1"||position == i||i==0) {
                viewHolder.imv_dian?.visibility = View.GONE
                viewHolder.imv_gantan?.visibility = View.GONE
            }else{
                if (bean.edition_isstrength=="1") {
                    viewHolder.imv_dian?.visibility = View.GONE
                    viewHolder.imv_gantan?.visibility = View.VISIBLE
                } else {
                    viewHolder.imv_dian?.visibility = View.VISIBLE
                    viewHolder.imv_gantan?.visibility = View.GONE
                }
            }
        }

        // Inside apply the receiver is the itemView, so the adapter's field and notify method are
        // reached through this@HmpNoticeListAdapter; the listener captures i from this bind.
        viewHolder.itemView.apply {
            setSingleClickListener {
                // The selection is stored before notifying, so the rebind already sees the new row
                // when it recomputes alpha and markers, and the callback runs last.
                this@HmpNoticeListAdapter.position=i
                this@HmpNoticeListAdapter.notifyDataSetChanged()
                onConfirmClickListener?.invoke(i)
            }
        }

    }

    /**
     * Only one callback is held, and a new call replaces it; unlike the other adapters, this
     * setter does not return the adapter.
     */
    fun setOnConfirmClickListener(click: ((Int) -> Unit)) {
        onConfirmClickListener = click
    }

    override fun getItemCount(): Int = list.size
    /**
     * Selects a row from code without calling the confirm callback.
     */
    fun setNum(num:Int){
        this.position = num
        notifyDataSetChanged()
    }
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ll_warning: LinearLayout? = null
        var tv_normal: TextView? = null
        var rl_content: RelativeLayout? = null
        var imv_dian: ImageView? = null
        var imv_gantan: ImageView? = null

        /**
         * The views are found once per holder, and the nullable casts leave a field null when its
         * id is absent from the inflated layout.
         */
        init {
            ll_warning = itemView.findViewById<View>(R.id.ll_warning) as LinearLayout?
            tv_normal = itemView.findViewById<View>(R.id.tv_normal) as TextView?
            rl_content = itemView.findViewById<View>(com.kidcastle.kidapp.plus.R.id.rl_content) as RelativeLayout?
            imv_dian = itemView.findViewById<View>(R.id.imv_dian) as ImageView?
            imv_gantan = itemView.findViewById<View>(R.id.imv_gantan) as ImageView?
        }
    }

}
