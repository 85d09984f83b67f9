/*
 * Shows one row per ability: its name, plus a nested five-column grid built from that bean's own
 * list. Each bind creates a fresh ClgTaskAbilityQuestionAdapter for the grid, copies isSettle into
 * it and forwards the grid's item taps to the listener set by setOnConfirmClickListener. isSettle
 * is read only while binding, so it must be set before rows are bound or refreshed.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.ClgTaskTitleListBean
import com.cyveto.kotlin.samples.bean.ClgTaskTopNumBean

class ClgTaskQuestionAdapter(val context : Context, val list: MutableList<ClgTaskTitleListBean>):
    RecyclerView.Adapter<ClgTaskQuestionAdapter.ViewHolder>(){
    /**
     * When true, both dots turn green and only row 0 shows view_k; when false, neither is touched,
     * so a recycled row keeps what an earlier settled bind set.
     */
    var isSettle = false
    private val TAG : String = "ClgTaskQuestionAdapter"
    private var onConfirmClickListener : ((position: Int) -> Unit) ? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_clg_task_ability_list, viewGroup, false)
        return ViewHolder(view)
    }

    class ViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView){
        var  rvData : RecyclerView?= null
        var  tvNum : TextView ?= null
        var  imvLeft : ImageView?= null
        var  imvRight : ImageView?= null
        var viewK : View?= null
        init {
            rvData = itemView.findViewById(R.id.rv_data)
            tvNum = itemView.findViewById(R.id.tv_title)
            imvLeft = itemView.findViewById(R.id.imv_left)
            imvRight = itemView.findViewById(R.id.imv_right)
            viewK = itemView.findViewById(R.id.view_k)
        }
    }
    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
        val bean = list.get(i)

        viewHolder.tvNum?.text = bean.abilityBean?.ability_name
        //按钮状态
        if (isSettle) {
            viewHolder.viewK?.visibility = if (i == 0) View.VISIBLE else View.GONE
            viewHolder.imvLeft?.setImageResource(R.mipmap.clg_com_ui_task_top_dian_green)
            viewHolder.imvRight?.setImageResource(R.mipmap.clg_com_ui_task_top_dian_green)
        }
        //当前列表数据
        viewHolder.rvData?.layoutManager = GridLayoutManager(context, 5)
        // Every bean's list must be non-null, since a null throws here.
        val cellList: List<ClgTaskTopNumBean> = bean.list!!
        // A new inner adapter and layout manager are made on each bind, so the grid's scroll
        // position is not kept across rebinds.
        val adapter = ClgTaskAbilityQuestionAdapter(context, cellList)
        adapter.isSettle = isSettle
        viewHolder.rvData?.adapter = adapter
        // The listener receives the position inside the inner grid; the outer row index i is not
        // passed.
        adapter.setOnItemClickListener { position ->
            onConfirmClickListener?.invoke(position)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Returns the adapter for chaining; selectAbilityId receives the inner grid position.
     */
    fun setOnConfirmClickListener(click: (selectAbilityId: Int) -> Unit): ClgTaskQuestionAdapter {
        onConfirmClickListener = click
        return this
    }
}
