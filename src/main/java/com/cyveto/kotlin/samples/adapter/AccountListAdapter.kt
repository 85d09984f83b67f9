/*
 * Binds a list of ChildInfoBean.ListBean students to item_account_info rows and reports account
 * switches through lambdas registered with the chained setters. setList replaces the whole list
 * and redraws every row. Each bind marks position 0 as the default account. It also compares the
 * row's student_id with the student JSON stored under "student" in AppConstant.SP to choose
 * between the current badge and the switch button. Switch-button, head-text and row taps are
 * throttled to one second before a callback runs.
 */
package com.cyveto.kotlin.samples.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.baselibs.widget.OnNoDoubleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.ChildInfoBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.utils.ImageUtil
import org.jetbrains.anko.matchParent

/**
 * @description:账号适配器
 */
class AccountListAdapter(var context: Context?) : RecyclerView.Adapter<AccountListAdapter.MyViewHolder>() {
    /**
     * Called with the tapped student when the switch button or a row other than the first is
     * clicked; while null, those taps do nothing.
     */
    private var onChangeAccountClick: ((ChildInfoBean.ListBean) -> Unit)? = null
    /**
     * Invoked from taps on tv_change_head, which onBindViewHolder sets to GONE in both position
     * branches.
     */
    private var onChangeImageViewClick: ((ChildInfoBean.ListBean) -> Unit)? = null
    private var list: List<ChildInfoBean.ListBean> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        //加载item 布局
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_account_info, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        if (list.isNotEmpty()) {
            val bean = list[position]
            holder.tv_name?.text = bean.student_cnname
            holder.tv_age?.text = bean.school_cnname
            holder.tv_school?.text = bean.class_cnname
            ImageUtil.loadNotPlace(context, holder.imv_head, bean.student_img)
            // A student_sex equal to "女" selects the pte_com_ui_small_giry icon, and any other
            // value, including null, gets the boy icon.
            if (bean.student_sex == "女") {
                holder.imv_gender?.setImageResource(R.mipmap.pte_com_ui_small_giry)
            } else {
                holder.imv_gender?.setImageResource(R.mipmap.pte_com_ui_small_boy)
            }

            //当前第一个为默认账号
            if (position == 0) {
                holder.tv_change_head?.visibility = View.GONE
                holder.imv_first?.visibility = View.VISIBLE
                holder.view_kong?.visibility = View.VISIBLE

            } else {
                holder.tv_change_head?.visibility = View.GONE
                holder.imv_first?.visibility = View.GONE
                holder.view_kong?.visibility = View.GONE
            }


            val string = AppConstant.SP.getString("student")
            // An empty stored string means no student has been chosen yet, so every row shows the
            // switch button.
            if (string.isNotEmpty()) {
                val fromJson = Gson().fromJson(string, ChildInfoBean.ListBean::class.java)
                // Only the row whose student_id equals the stored student's shows btn_current, and
                // all other rows offer btn_change_account.
                if (fromJson.student_id == bean.student_id) {
                    holder.btn_current?.visibility = View.VISIBLE
                    holder.btn_change_account?.visibility = View.GONE
                } else {
                    holder.btn_current?.visibility = View.GONE
                    holder.btn_change_account?.visibility = View.VISIBLE
                }
            } else {
                //第一次默认选择
                holder.btn_current?.visibility = View.GONE
                holder.btn_change_account?.visibility = View.VISIBLE
            }
            // With a single account, the row stretches to the parent's width and hides the
            // view_kong spacer that position 0 would otherwise show.
            if(list.size==1){
                val layoutParams=holder.itemView.layoutParams
                layoutParams.width=matchParent
                holder.itemView.layoutParams=layoutParams
                holder.view_kong?.visibility = View.GONE
            }

            // Each bind attaches new listeners, replacing those from the row's previous binding,
            // and the default constructor throttles them to 1000 ms.
            holder.btn_change_account?.setOnClickListener(object :OnNoDoubleClickListener(){
                override fun onNoDoubleClick(v: View?) {
                    onChangeAccountClick?.invoke(list[position])

                }
            })

            holder.tv_change_head?.setOnClickListener(object :OnNoDoubleClickListener(){
                override fun onNoDoubleClick(v: View?) {
                    onChangeImageViewClick?.invoke(list[position])
                }
            })

            // The last-click time is kept per view through the getLastClickTime and
            // setLastClickTime extensions, and Checkable views skip the one-second check.
            holder.itemView.setOnClickListener { view ->
                val currentTime = System.currentTimeMillis()
                //防止快速点击，造成多次点击
                if(currentTime - view.getLastClickTime() > 1000 || view is Checkable) {
                    view.setLastClickTime(currentTime)
                    // A tap on the first row, the default account, still updates the click time
                    // but triggers no callback.
                    if(position!=0){
                        onChangeAccountClick?.invoke(list[position])
                    }

                }
            }

        }
    }

    /**
     * Looks up each row view once, and an id missing from the layout leaves its field null, which
     * the bind code handles with safe calls.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tv_name:TextView? = itemView.findViewById<TextView>(com.kidcastle.kidapp.plus.R.id.tv_name)
        var tv_age: TextView? = itemView.findViewById<TextView>(R.id.tv_age)
        var btn_change_account: Button? = itemView.findViewById<Button>(R.id.btn_change_account)
        var btn_current: Button? = itemView.findViewById<Button>(R.id.btn_current)
        var imv_head: ImageView? = itemView.findViewById<ImageView>(R.id.imv_head)
        var view_first: View? = itemView.findViewById<View>(R.id.view_first)
        var tv_change_head: TextView? =  itemView.findViewById<TextView>(R.id.tv_change_head)
        var imv_gender: ImageView? =itemView.findViewById<ImageView>(com.kidcastle.kidapp.plus.R.id.imv_gender)
        var imv_first: ImageView? =itemView.findViewById<ImageView>(R.id.imv_first)
        var view_kong: View? = itemView.findViewById<View>(R.id.view_kong)
        var tv_school: TextView? =itemView.findViewById<TextView>(com.kidcastle.kidapp.plus.R.id.tv_school)
    }

    /**
     * Replaces the list reference and refreshes every row, so getItemCount and the binds read the
     * new list from then on.
     */
    fun setList(list: List<ChildInfoBean.ListBean>) {
        this.list = list
        notifyDataSetChanged()
    }

    /**
     * Returns this so that both setters can be chained after construction.
     */
    fun setOnChangeAccountClick(click: ((ChildInfoBean.ListBean) -> Unit)): AccountListAdapter {
        this.onChangeAccountClick = click
        return this
    }
    fun setOnChangeImageViewClick(click: ((ChildInfoBean.ListBean) -> Unit)): AccountListAdapter {
        this.onChangeImageViewClick = click
        return this
    }
}
