/*
 * Lists course videos, or a single placeholder row when there is no data. getItemCount and
 * getItemViewType both test for an empty list, so an empty list gives one TYPE_EMPTY row and a
 * non-empty list gives one TYPE_LIST row per bean, inflated from a pad or phone layout. Each list
 * row shows a cover, a name and a status icon. A tap opens the video screen when media_url is set,
 * otherwise the web screen for media_outurl, otherwise a toast. setList replaces the data and
 * addList appends to it.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.AvcClassVideoBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.ui.Auvidcvd.AvdVideoActivity
import com.cyveto.kotlin.samples.ui.Auvidcvd.AvdWebActivity
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout

import org.jetbrains.anko.imageResource

/**
 * 课程视频列表适配器
 */
class LanclassListAdapter(
    var mContext: Context
) : RecyclerView.Adapter<LanclassListAdapter.ViewHolder>() {
    /**
     * Only this class can change TYPE_EMPTY. getItemViewType returns either value and
     * onCreateViewHolder compares against it.
     */
    var TYPE_EMPTY = 0    // 空数据布局，img
        private set
    val TYPE_LIST = 1     // 正常列表
    private var list: MutableList<AvcClassVideoBean.ListBean> = ArrayList()

    /**
     * Both branches build the same ViewHolder. Fields whose ids the inflated layout lacks are left
     * null, because findViewById returns null when nothing matches.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == TYPE_EMPTY) {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.empty_book,
                parent,
                false
            )
            ViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(
                if (App.isPad()) R.layout.item_lanclass_list
                else R.layout.item_lanclass_list_phone, parent, false
            )
            ViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With an empty list, position 0 is the placeholder, so the else branch binds only
        // imvEmpty.
        if (list.size > 0) {
            val bean = list[position]
            ImageUtil.loadNotPlace(mContext, holder.imv, bean.media_coverimg)
            holder.tvContent?.text = bean.media_name
            // The icon is hidden only when islookend is exactly "0"; any other value, null
            // included, shows it.
            holder.imvStatus?.visibility = if (bean.islookend == "0") {
                View.GONE
            } else {
                View.VISIBLE
            }
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    //如果两次点击间的时间小于1秒，不执行点击事件
                    val currentClickTime = System.currentTimeMillis()//当前系统时间（自1970年1月1日 0:00:00 GMT以来的毫秒数）
                    val lastClickTime = holder.itemView.getLastClickTime()
                    // The tap goes on only if more than 1000 ms have passed since the last
                    // recorded click on this view, or if the view is Checkable. For example, a
                    // last click at 5000 and a tap at 5800 differ by 800, so the tap is dropped
                    // and the stored time stays 5000.
                    if (!(currentClickTime - lastClickTime > 1000 || holder.itemView is Checkable)) {
                        return
                    }
                    holder.itemView.setLastClickTime(currentClickTime)

                    // media_url wins over media_outurl. Both are sent under the same "url" extra
                    // along with media_id, so only the target activity differs. A null or empty
                    // value falls through to the next branch.
                    if (bean.media_url!=null && bean.media_url!!.length>0) {
                        val intent = Intent(mContext, AvdVideoActivity::class.java)
                        intent.putExtra("url", bean.media_url)
                        intent.putExtra("media_id", bean.media_id)
                        mContext.startActivity(intent)
                    } else if (bean.media_outurl!=null && bean.media_outurl!!.length>0) {
                        val intent = Intent(mContext, AvdWebActivity::class.java)
                        intent.putExtra("url", bean.media_outurl)
                        intent.putExtra("media_id", bean.media_id)
                        mContext.startActivity(intent)
                    }else{
                        ToastUtil.show(
                            mContext.getString(R.string.resource_exception)
                        )
                    }
                }
            })
        } else {
            // A missing course_mold counts as "0" and picks the first image; any other stored
            // value picks the second.
            if (AppConstant.SP.getString("course_mold", "0") == "0") {
                holder.imvEmpty?.imageResource =
                    R.mipmap.avc_pad_ui_sch_zanwuneirong
            } else {
                holder.imvEmpty?.imageResource =
                    R.mipmap.avc_pad_ui_kid_zanwuneirong
            }
        }
    }

    override fun getItemCount(): Int {
        /**
         * 没有数据时显示1条空布局
         */
        return if (list.isEmpty()) 1 else list.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (list.isEmpty()) {
            TYPE_EMPTY
        } else {
            TYPE_LIST
        }

    }

    class ViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rlBg: MyRelativeLayout? = itemView.findViewById(R.id.rl_item_lanclass)
        var imv: ImageView? = itemView.findViewById(R.id.imv_bg)
        var tvContent: TextView? = itemView.findViewById(R.id.tv_content)
        var imvEmpty: ImageView? = itemView.findViewById(R.id.imv_empty)
        var imvStatus: ImageView? = itemView.findViewById(R.id.imv_status)
    }

    /**
     * notifyDataSetChanged covers a switch in either direction between the placeholder row and
     * real rows.
     */
    fun setList(list: MutableList<AvcClassVideoBean.ListBean>) {
        this.list = list
        notifyDataSetChanged()
    }

    /**
     * Appends in place to the list currently held. If that is the list passed to setList, the
     * caller's list grows too. Adding 5 items to 10 notifies positions 10 to 14 and leaves rows 0
     * to 9 as they are.
     */
    fun addList(list: List<AvcClassVideoBean.ListBean>) {
        val start = this.list.size
        this.list.addAll(list)
        // Items added to an empty list replace its placeholder row.
        if (start == 0) notifyDataSetChanged() else notifyItemRangeInserted(start, list.size)
    }
}
