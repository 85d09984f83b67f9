/*
 * A RecyclerView adapter that shows a list of map entries as cards, inflating a tablet or phone
 * layout according to App.isPad(). Each card is tinted with one of four colors picked from its
 * position, shows its title, cover image and a completion percentage, and gets outer margins that
 * depend on whether it is first, last or in between. Clicking a card starts AmpMapActivity with
 * the entry's maps_id and its position. setList swaps in a new list and triggers a full rebind.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.AmpTextbookBean
import com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.AmpMapActivity
import com.cyveto.kotlin.samples.utils.ImageUtil

class AmpHomeAdapter(var context: Context) :
    RecyclerView.Adapter<AmpHomeAdapter.MyViewHolder>() {
    /**
     * Starts empty and is only ever replaced as a whole by setList.
     */
    private var list: List<AmpTextbookBean.ListBean.MapsListBean> = ArrayList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val root = LayoutInflater.from(context)
            .inflate(if (App.isPad()) R.layout.item_amp_home else R.layout.item_amp_home_phone, parent, false)
        return MyViewHolder(root)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        if (list.isNotEmpty()) {
            // rlItem is expected to be the item's root view, because only the root carries
            // RecyclerView.LayoutParams.
            val params: RecyclerView.LayoutParams =
                holder.rlItem?.layoutParams as RecyclerView.LayoutParams
            // First and last items get a wider outer margin
            val leftRight=if (App.isPad()) R.dimen.dp_7 else R.dimen.dp_15
            val leftRight2=if (App.isPad()) R.dimen.dp_25 else R.dimen.dp_55
            // The first-item branch is tested first, so a single-item list gets a wide left margin
            // and a narrow right one.
            if (position==0){
                params.leftMargin=context.resources.getDimensionPixelOffset(leftRight2)
                params.rightMargin=context.resources.getDimensionPixelOffset(leftRight)
            }else if (position==list.size-1){
                params.leftMargin=context.resources.getDimensionPixelOffset(leftRight)
                params.rightMargin=context.resources.getDimensionPixelOffset(leftRight2)
            }else{
                params.leftMargin=context.resources.getDimensionPixelOffset(leftRight)
                params.rightMargin=context.resources.getDimensionPixelOffset(leftRight)
            }
            holder.rlItem?.layoutParams = params
            // The top band, the bottom band and the percentage text share one color, so a card
            // reads as a single hue.
            holder.rlTop?.setBackgroundColor(getColor(position))
            holder.rlBottom?.setBackgroundColor(getColor(position))
            holder.tvNum?.setTextColor(getColor(position))
            val bean = list[position]
            holder.tvTitle?.text = bean.maps_title
            val allStepNum = bean.allStepNum!!.toInt()
            // Integer math truncates, so 2 of 3 steps gives 200 / 3 = 66%. A total of zero shows
            // 0% and avoids dividing by zero.
            holder.tvNum?.text =
                (if (allStepNum == 0) 0 else bean.comStepNum!!.toInt() * 100 / allStepNum).toString() + "%"
            ImageUtil.loadNotPlace(context, holder.ivCover, bean.maps_coverimg)
            // The position passed as an extra is the one captured at bind time.
            holder.itemView.setSingleClickListener {
                val intent=Intent(context, AmpMapActivity::class.java)
                intent.putExtra("maps_id",bean.maps_id)
                intent.putExtra("position",position)
                context.startActivity(intent)
            }
        }
    }

    private fun getColor(position:Int):Int{
        // Colors repeat every four items. For example, position 5 gives 5 % 4 = 1, which is
        // yellow.
        val numIndex = position % 4
        return when(numIndex){
            0->ResourcesCompat.getColor(context.resources, R.color.Blue7EA6F1, null)
            1->ResourcesCompat.getColor(context.resources, R.color.YellowFFA91C, null)
            2->ResourcesCompat.getColor(context.resources, R.color.Green4CC0AF, null)
            else->ResourcesCompat.getColor(context.resources, R.color.RedFF6C66, null)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Rebinding every item also recomputes the end margins when the last position changes.
     */
    fun setList(list: List<AmpTextbookBean.ListBean.MapsListBean>) {
        this.list = list
        notifyDataSetChanged()
    }

    /**
     * Views are looked up once per holder. Both item layouts must define all six ids, or the
     * matching field is null.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivCover: ImageView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.iv_cover)
        var rlItem: RelativeLayout? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.rl_item)
        var rlTop: RelativeLayout? = itemView.findViewById(R.id.rl_top)
        var rlBottom: RelativeLayout? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.rl_bottom)
        var tvTitle: TextView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_title)
        var tvNum: TextView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_num)
    }
}
