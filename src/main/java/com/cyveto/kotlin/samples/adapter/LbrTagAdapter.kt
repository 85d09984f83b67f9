/*
 * Lists search tags from LbrSearchBean.ListBean in a RecyclerView, one name per row. Taps are
 * limited to one per second through a shared last-click time. An accepted tap passes the row's
 * bean to the listener set with setOnItemClickListener. With no listener set, a tap only updates
 * the stored click time.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.LbrSearchBean

/**
 * @description : 标签
 */
class LbrTagAdapter(val context: Context, val list: MutableList<LbrSearchBean.ListBean>): RecyclerView.Adapter<LbrTagAdapter.ViewHolder>(){
    private val TAG = "LbrTagAdapter"
    private var onItemClickListener : OnItemClickListener? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder{
        // The view is inflated with its parent so its layout params apply. It is not attached,
        // because RecyclerView adds it itself.
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_lbr_tag, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int){
        if(list.isNotEmpty()){
            val bean = list[position]
            // tvContent is null if the layout has no tv_content, and the safe call then skips
            // setting the text.
            viewHolder.tvContent ?.setText(bean.name)
            viewHolder.itemView.apply {
                val REPEAT_CLICK_TIME = 1000//设置1秒钟的间隔，如果一秒钟之内，重复点击无效
                // A new listener is set on every bind and holds the bean for this position. A
                // recycled holder therefore reports its current row.
                setOnClickListener(object: View.OnClickListener{
                    override fun onClick(view: View?){
                        val currentTime = System.currentTimeMillis()
                        // The same 1000 ms window and Checkable exception apply as in the
                        // recommend pager.
                        if(currentTime - getLastClickTime() > REPEAT_CLICK_TIME || this@apply is Checkable){
                            // The click time is stored even when no listener is set.
                            setLastClickTime(currentTime)
                            if(onItemClickListener!=null){
                                onItemClickListener!!.onClick(bean)
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Reads the live size of the list passed in, which is held by reference.
     */
    override fun getItemCount() = list.size

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?){
        this.onItemClickListener = onItemClickListener
    }

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        var tvContent: TextView ? = null

        init{
            // The text view is looked up once per holder, not on every bind.
            tvContent = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_content)
        }
    }

    /**
     * 设置接口
     */
    interface OnItemClickListener{
        /**
         * Receives the bean of the tapped row.
         */
        fun onClick(bean: LbrSearchBean.ListBean)
    }
}
