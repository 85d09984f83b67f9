/*
 * Shows one banner page of up to six picture slots for a list of media beans and reports taps on
 * the first three slots to a registered listener. The banner base class builds a ViewHolder per
 * page, then onBind passes the page's media list to initUI. initUI wires the click handlers and
 * picks which slots are visible from the list size. Taps are handled only when the page's bound
 * position equals the value last given to setCurrentPosition, so that call is needed before any
 * tap reaches the listener.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.AmpPointpicStepsBean
import com.cyveto.kotlin.samples.widgets.BaseBannerAdapter
import com.cyveto.kotlin.samples.widgets.TksPicChoiceItem
import java.util.ArrayList

class AmpPicAdapter (
        context: Context
) : BaseBannerAdapter<List<AmpPointpicStepsBean.ListBean.MediasBean>, AmpPicAdapter.ViewHolder>() {

    var context: Context = context
    var TAG: String = "AmpPicAdapter"

    /**
     * Read inside each click handler at tap time, so a listener set after binding still receives
     * taps; while it is null, taps are dropped.
     */
    private var onClickItemListener : OnClickItemListener? = null

    interface OnClickItemListener {
        fun onClickPic(view: TksPicChoiceItem, bean: AmpPointpicStepsBean.ListBean.MediasBean, num:Int)
    }

    fun setOnItemClickListener(onClickItemListener: OnClickItemListener?) {
        this.onClickItemListener = onClickItemListener
    }

    /**
     * Compared inside the click handlers when a tap happens, not when the page is bound, so
     * updating it changes which page reacts without rebinding any page.
     */
    private var currentPosition: Int = 0

    fun setCurrentPosition(position: Int) {
        currentPosition = position
    }

    private var numList: MutableList<Int> = ArrayList()

    override fun createViewHolder(parent: ViewGroup, itemView: View, viewType: Int): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun onBind(holder: ViewHolder, data: List<AmpPointpicStepsBean.ListBean.MediasBean>, position: Int, pageSize: Int) {
        initUI(holder, data, position)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_amp_pic
    }

    /**
     * Only slots 1 to 3 get click handlers; slots 4 to 6 are shown or hidden but never report
     * taps.
     */
    fun initUI(holder: ViewHolder, data: List<AmpPointpicStepsBean.ListBean.MediasBean>, position: Int) {

        // Clicks only react on the page that is currently shown
        holder.tpc1?.setSingleClickListener {
            // The list-size check keeps data[0] from being read on an empty list, and rotation is
            // set to 0 before the slot is handed to the listener.
            if (data.size > 0 && currentPosition == position) {
                holder.tpc1?.rotation = 0f
                onClickItemListener?.onClickPic(holder.tpc1!!, data[0],0)
            }
        }
        // With one item this middle slot is the only one visible, so it reports data[0] with index
        // 0. Otherwise it reports data[1] with index 1, as in a three-item list.
        holder.tpc2?.setSingleClickListener {
            if (currentPosition == position) {
                onClickItemListener?.onClickPic(holder.tpc2!!,  data[if (data.size == 1) 0 else 1], if (data.size == 1) 0 else 1)
            }
        }
        // With two items only slots 1 and 3 are visible, so this slot shows the second item and
        // reports data[1] with index 1. With three or more items it reports data[2] with index 2.
        holder.tpc3?.setSingleClickListener {
            if (data.size > 0 && currentPosition == position) {

                holder.tpc3?.rotation = 0f
                onClickItemListener?.onClickPic(holder.tpc3!!, data[if (data.size == 2) 1 else 2], if (data.size == 2) 1 else 2)
            }
        }

        // Slots 1 to 3 use GONE, which frees their space in the layout, while slots 4 to 6 use
        // INVISIBLE, which keeps their space. Sizes outside 1 to 6 match no branch and leave every
        // slot as it was, which on a reused holder is the previous page's state.
        when (data.size) {
            1 -> {
                holder.tpc1?.visibility = View.GONE
                holder.tpc2?.visibility = View.VISIBLE
                holder.tpc3?.visibility = View.GONE
                holder.tpc4?.visibility = View.INVISIBLE
                holder.tpc5?.visibility = View.INVISIBLE
                holder.tpc6?.visibility = View.INVISIBLE
            }
            2 -> {
                holder.tpc1?.visibility = View.VISIBLE
                holder.tpc2?.visibility = View.GONE
                holder.tpc3?.visibility = View.VISIBLE
                holder.tpc4?.visibility = View.INVISIBLE
                holder.tpc5?.visibility = View.INVISIBLE
                holder.tpc6?.visibility = View.INVISIBLE
            }
            3 -> {
                holder.tpc1?.visibility = View.VISIBLE
                holder.tpc2?.visibility = View.VISIBLE
                holder.tpc3?.visibility = View.VISIBLE
                holder.tpc4?.visibility = View.INVISIBLE
                holder.tpc5?.visibility = View.INVISIBLE
                holder.tpc6?.visibility = View.INVISIBLE
            }
            4 -> {
                holder.tpc1?.visibility = View.VISIBLE
                holder.tpc2?.visibility = View.VISIBLE
                holder.tpc3?.visibility = View.VISIBLE
                holder.tpc4?.visibility = View.VISIBLE
                holder.tpc5?.visibility = View.INVISIBLE
                holder.tpc6?.visibility = View.INVISIBLE
            }
            5 -> {
                holder.tpc1?.visibility = View.VISIBLE
                holder.tpc2?.visibility = View.VISIBLE
                holder.tpc3?.visibility = View.VISIBLE
                holder.tpc4?.visibility = View.VISIBLE
                holder.tpc5?.visibility = View.VISIBLE
                holder.tpc6?.visibility = View.INVISIBLE
            }
            6 -> {
                holder.tpc1?.visibility = View.VISIBLE
                holder.tpc2?.visibility = View.VISIBLE
                holder.tpc3?.visibility = View.VISIBLE
                holder.tpc4?.visibility = View.VISIBLE
                holder.tpc5?.visibility = View.VISIBLE
                holder.tpc6?.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Looks up all six slots once, when the holder is created; the nullable cast means a missing
     * id gives null, and every use goes through a safe call.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var tpc1 = itemView.findViewById(R.id.tpc_1) as TksPicChoiceItem?
        var tpc2 = itemView.findViewById(R.id.tpc_2) as TksPicChoiceItem?
        var tpc3 = itemView.findViewById(R.id.tpc_3) as TksPicChoiceItem?
        var tpc4 = itemView.findViewById(R.id.tpc_4) as TksPicChoiceItem?
        var tpc5 = itemView.findViewById(R.id.tpc_5) as TksPicChoiceItem?
        var tpc6 = itemView.findViewById(R.id.tpc_6) as TksPicChoiceItem?
    }

}
