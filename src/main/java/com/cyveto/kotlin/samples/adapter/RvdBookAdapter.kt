/*
 * Binds lesson book entries into a list and opens RvdBookHomeActivity for the unlocked ones. Each
 * bind fixes the row height, shows or hides the lock overlay from is_locking, and fills the title,
 * times name and cover image. It then attaches a click handler that builds the Intent from the
 * same bean.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.content.Intent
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
import com.cyveto.kotlin.samples.bean.RvdHomeBean
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.RvdBookHomeActivity
import com.cyveto.kotlin.samples.utils.ImageUtil

class RvdBookAdapter(context: Context, list: List<RvdHomeBean.ListBean.LessonInfoBean>) : RecyclerView.Adapter<RvdBookAdapter.ViewHolder>() {
    private val TAG = "RvdBookAdapter"
    val context: Context
    val list: List<RvdHomeBean.ListBean.LessonInfoBean>

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.item_rvd_book, viewGroup, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
        var linesLp = viewHolder.llItem?.layoutParams
        // The height is set on every bind to the sum of the dp_89 and dp_49 dimensions in pixels,
        // so a recycled row always gets the same height. If llItem is missing, layoutParams is
        // null and nothing changes.
        linesLp?.height = context.resources.getDimensionPixelOffset(R.dimen.dp_89)+context.resources.getDimensionPixelOffset(R.dimen.dp_49)
        viewHolder.llItem?.layoutParams = linesLp
        val bean = list[i]
        if (bean.is_locking == "1") {//1锁定不能点击
            viewHolder.rlIsLock?.visibility = View.VISIBLE
        } else {
            viewHolder.rlIsLock?.visibility = View.GONE
        }
        viewHolder.tvBookName?.setText(bean.picbooks_title)
        viewHolder.tvTimesName?.setText(bean.times_name)
        ImageUtil.loadNotPlace(context, viewHolder.ivBookPic, bean.picbooks_imgurl)
        viewHolder.llItem?.setSingleClickListener {
            // Only the exact string "0" opens the book. "1" shows the overlay, and any other value
            // hides the overlay but still ignores the tap.
            if (bean.is_locking == "0") {
                var intent = Intent(context, RvdBookHomeActivity::class.java)
                intent.putExtra("picbooks_id", bean.picbooks_id)
                intent.putExtra("times_id", bean.times_id)
                // The times name is sent under the week_num key, alongside the book and times ids
                // taken from the same bean.
                intent.putExtra("week_num", bean.times_name)
                context.startActivity(intent)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var llItem = itemView.findViewById<LinearLayout?>(com.kidcastle.kidapp.plus.R.id.ll_item)
        var tvBookName = itemView.findViewById<TextView?>(com.kidcastle.kidapp.plus.R.id.tv_book_name)
        var ivBookPic = itemView.findViewById<ImageView?>(com.kidcastle.kidapp.plus.R.id.iv_book_pic)
        var tvTimesName = itemView.findViewById<TextView?>(com.kidcastle.kidapp.plus.R.id.tv_times_name)
        var rlIsLock = itemView.findViewById<RelativeLayout?>(R.id.rl_is_lock)
    }

    init {
        this.context = context
        this.list = list
    }
}
