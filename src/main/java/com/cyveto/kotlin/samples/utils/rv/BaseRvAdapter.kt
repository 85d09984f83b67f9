/*
 * Adapts a caller-owned list to a RecyclerView, handing view-type choice, layout and binding to an
 * RViewItemManager that is filled through addItemStyles. onCreateViewHolder inflates the chosen
 * style's layout. Only for styles whose openClick() is true, it then calls the InitItemListener
 * and attaches click and long-click handlers. Those handlers look up the item at the holder's
 * current position and pass it to the ItemListener. With no styles registered, getItemViewType
 * falls back to the default from super.
 */
package com.cyveto.kotlin.samples.utils.rv

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * 通用的 RecyclerView.Adapter，支持多种条目样式
 */
class BaseRvAdapter<T>(private val dataList:MutableList<T>?,context: Context?) : RecyclerView.Adapter<RViewHolder>(){

    private  val itemStyle= RViewItemManager<T>()

    /**
     * Every row's click handler shares this field, so the throttle spans the whole adapter: a
     * click on row 1 at 1000 ms and on row 2 at 1005 ms gives 5 < 10, and the second click is
     * dropped.
     */
    private var lastClickTime: Long = 0 //最后被点击的时间
    private var mOnItemClickListener: ItemListener<T>?=null
    private var initItemListener: InitItemListener?=null

    companion object{
        private const val QUICK_EVENT_TIME_SPAN: Long = 10 //快速点击间隔
    }

    fun setmOnItemClickListener(mOnItemClickListener: ItemListener<T>?){
        this.mOnItemClickListener = mOnItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RViewHolder{
        val itemView=itemStyle.getRViewItem(viewType)
        val holder=RViewHolder.createViewHolder(parent.context,parent,itemView.itemLayout())

        if (itemView.openClick()){
            // initItem runs before setListener, so any click or long-click listener it sets on
            // convertView is replaced by the ones attached below.
            initItemListener?.let {
                it.initItem(holder)
            }
        }

        if (itemView.openClick()) {
            setListener(holder)
        }
        return holder
    }

    private fun setListener(holder: RViewHolder) {
        holder.convertView.setOnClickListener { view ->
            if (mOnItemClickListener != null) {
                val adapterPosition = holder.adapterPosition
                val m = System.currentTimeMillis() - lastClickTime
                if (m < QUICK_EVENT_TIME_SPAN) {
                    Log.e("NetEase >>> ", "点击阻塞，防止误点: $m")
                    return@setOnClickListener
                }
                // The timestamp advances once the throttle is passed, even if the position check
                // below then rejects the click.
                lastClickTime =System.currentTimeMillis()
                if(dataList!=null && adapterPosition<dataList.size &&adapterPosition>-1){
                    val t=dataList[adapterPosition]
                    mOnItemClickListener!!.onItemClick(view, t, adapterPosition)
                }
            }
        }
        holder.convertView.setOnLongClickListener { view ->
            if (mOnItemClickListener != null) {
                val adapterPosition = holder.adapterPosition
                // Like the click path, a stale or -1 position or a null list is ignored silently.
                if(dataList!=null && adapterPosition<dataList.size &&adapterPosition>-1){
                    mOnItemClickListener!!.onItemLongClick(view, dataList[adapterPosition], adapterPosition)
                }
            }
            // Returning false leaves the long press unconsumed, so the view can still deliver a
            // normal click when it is released.
            false
        }
    }


    override fun onBindViewHolder(holder: RViewHolder, position: Int) {
        convert(holder, dataList!![position])
    }

    override fun getItemCount(): Int {
       return dataList!!.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (hasMultiStyle()){
            itemStyle.getItemViewType(dataList!![position], position)
        }else{
            return super.getItemViewType(position)
        }
    }

    /**
     * 添加一种item样式
     */
    fun addItemStyles(item: RViewItem<T>){
        itemStyle.addStyles(item)
    }

    private fun hasMultiStyle(): Boolean {
        return itemStyle.getItemViewStylesCount() > 0
    }

    private fun convert(holder: RViewHolder, entity: T) {
         holder.apply {
            itemStyle.convert(this, entity, adapterPosition)
        }
    }

    fun setInitItemListener(initItemListener: InitItemListener?){
        this.initItemListener = initItemListener
    }

    /**
     * 清除所有数据
     */
    fun clearListData() {
        if (dataList != null) {
            dataList.clear()
            // This clears the caller's own list in place, because the adapter keeps the reference
            // it was given.
            notifyDataSetChanged()
        }
    }
}
