/*
 * Binds unit entries into a list of named tiles and marks one selected index with a check image.
 * currNum holds the selection and starts at -1, so nothing is marked until setSelected stores an
 * index and rebinds every row. A tap only reports the item and its position through the callback;
 * the caller must call setSelected itself for the mark to move. setOnItemClick returns the adapter
 * so it can be chained after construction.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.ChallengeSelectBean
import org.jetbrains.anko.backgroundResource

class ChallengeSelectUnitAdapter constructor(var context: Context?, var dataList: MutableList<ChallengeSelectBean.ListBean.UnitsBean>) : RecyclerView.Adapter<ChallengeSelectUnitAdapter.MyViewHolder>() {

    /**
     * 点击事件
     */
    private var onItemClick: ((data:ChallengeSelectBean.ListBean.UnitsBean,position:Int) -> Unit)? = null

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imvSelected: ImageView? = itemView.findViewById(R.id.imv_selected)
        var tvName:TextView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_name)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_challenge_select_unit, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The background is reapplied on every bind because row views are recycled.
        holder.tvName?.backgroundResource = R.mipmap.clg_com_ui_diban
       // The check image is shown only on the row whose position equals currNum, so -1 leaves
       // every row unmarked.
       if(position == currNum){
           holder.imvSelected?.visibility = View.VISIBLE
       }else{
           holder.imvSelected?.visibility = View.GONE
       }
       holder.tvName?.text = dataList[position].unit_name

       // The listener is replaced on each bind, so it reports the position of the current binding.
       holder.itemView.setSingleClickListener {
           onItemClick?.invoke(dataList[position],position)
       }
    }
    private var currNum = -1
    //选择的位置
    fun setSelected(position:Int){
        currNum = position
        notifyDataSetChanged()
    }

    private var isOnlyUnit = true//默认元素单元
    fun  isOnlyUnit (boolean: Boolean){
        isOnlyUnit = boolean
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
    /**
     * 添加点击事件
     * 闭包对外回调控制
     */
    fun setOnItemClick(click: (data:ChallengeSelectBean.ListBean.UnitsBean,position:Int) ->Unit):ChallengeSelectUnitAdapter{
        this.onItemClick = click
        return this
    }
}
