/*
 * Adapts a list of class entries into rows, with a pad or phone row layout picked by App.isPad().
 * Rows track two separate selections: currentClass shows the status icon, and currentChooseClass
 * gives the highlighted background and white text. setSelected and setChoose replace one of them
 * and call notifyDataSetChanged, which rebinds every row. A row click reaches the onItemClick
 * callback only after a one-second check on that row's view.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.ClassInfoBean

import org.jetbrains.anko.imageResource

class HomeClassListAdapter(var context: Context?, var dataList:List<ClassInfoBean.ListBean>,
                           var currentClass: ClassInfoBean.ListBean?
): RecyclerView.Adapter<HomeClassListAdapter.MyViewHolder>() {


    /**
     * Receives the tapped row's bean, and stays null until setOnItemClick is called, so clicks do
     * nothing before that.
     */
    private var onItemClick: ((data: ClassInfoBean.ListBean) -> Unit)? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context).inflate(if (App.isPad()) R.layout.item_home_class else R.layout.item_home_class_phone, parent, false)
        return MyViewHolder(view)
    }

    /**
     * Kept apart from currentClass, so the row marked as current and the row drawn as chosen can
     * differ.
     */
    private var currentChooseClass: ClassInfoBean.ListBean? = null

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        // With currentClass null the left side is null, so only a row whose own class_id is null
        // would show the icon.
        holder.ivStatus?.visibility = if (currentClass?.class_id == dataList[position].class_id) View.VISIBLE else View.GONE
        if (App.LAN_IS_DL) holder.ivStatus?.imageResource = R.mipmap.hmp_com_ui_chengsedangqian
        else holder.ivStatus?.imageResource = R.mipmap.hmp_com_dangqian_tw
        // Elvis binds tighter than ==, so this compares the chosen class_id (or null) with the
        // row's class_id.
        if (currentChooseClass?.class_id?:null == dataList[position].class_id){
            holder.llClass?.setBackgroundResource(R.mipmap.hmp_com_ui_zisexuanzhong)
            // context is nullable but forced here, so binding throws NullPointerException if it
            // was set to null.
            holder.tvClass?.setTextColor(context!!.getColor(R.color.white))
            holder.tvWeek?.setTextColor(context!!.getColor(R.color.white))
        }else{
            holder.llClass?.setBackgroundResource(R.mipmap.hmp_com_ui_huangsexuanzhong)
            holder.tvClass?.setTextColor(context!!.getColor(R.color.BrownC7))
            holder.tvWeek?.setTextColor(context!!.getColor(R.color.BrownC7))
        }
        // Only isComplete == 1 hides the unfinished marker, and every other value shows it.
        if (dataList[position].isComplete == 1){
            holder.rlHasUndone?.visibility = View.GONE
        }else{
            holder.rlHasUndone?.visibility = View.VISIBLE
        }
        holder.tvWeek?.setText(dataList[position].times_name)
        holder.tvClass?.setText(dataList[position].class_enname)
        holder.itemView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                val itemView = holder.itemView
                val currentTime = System.currentTimeMillis()
                // A click counts when more than 1000 ms have passed since the time stored on this
                // view, or always for a Checkable view. With an accepted click at 5000 ms, one at
                // 5800 is dropped because 800 is not over 1000.
                if (currentTime - itemView.getLastClickTime() > 1000 || itemView is Checkable) {
                    itemView.setLastClickTime(currentTime)
                   // Uses the position captured at bind time, so the list must be rebound after
                   // dataList changes for the index to stay right.
                   onItemClick?.invoke(dataList[position])
                }
            }
        })

    }

    fun setSelected(_currentClass: ClassInfoBean.ListBean?){
        this.currentClass = _currentClass
        notifyDataSetChanged()
    }

    fun setChoose(_currentChooseClass: ClassInfoBean.ListBean?){
        this.currentChooseClass = _currentChooseClass
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {

        return dataList.size
    }

    /**
     * Returns the adapter so the call can be chained after construction.
     */
    fun setOnItemClick(click: ((data: ClassInfoBean.ListBean) -> Unit)): HomeClassListAdapter {
        onItemClick = click
        return this@HomeClassListAdapter
    }

    /**
     * Every lookup is nullable, so binding goes through ?. and a layout without one of these ids
     * leaves that part unchanged.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivStatus: ImageView? = itemView.findViewById(R.id.iv_status)
        var tvClass: TextView? = itemView.findViewById(R.id.tv_class)
        var tvWeek: TextView? = itemView.findViewById(R.id.tv_week)
        var viewGap: View? = itemView.findViewById(R.id.view_gap)
        var llClass: LinearLayout? = itemView.findViewById(R.id.ll_class)
        var rlHasUndone: RelativeLayout? = itemView.findViewById(R.id.rl_has_undone)
    }
}
