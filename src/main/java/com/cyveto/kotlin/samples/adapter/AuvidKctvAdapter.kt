/*
 * Shows class videos, or a single placeholder row when there are none. getItemCount and
 * getItemViewType both treat an empty list as one TYPE_EMPTY row. For that row, onCreateViewHolder
 * inflates the empty layout and onBindViewHolder picks its image from the course_mold preference.
 * With items, each row shows a cover, a name, week text and a finished mark. A tap opens the video
 * screen for media_url, otherwise the web screen for media_outurl, otherwise a toast. Both setList
 * and addList must notify in a way that accounts for the placeholder row appearing or
 * disappearing.
 */
package com.cyveto.kotlin.samples.adapter

import android.annotation.SuppressLint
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
import com.cyveto.kotlin.samples.bean.AvcClassVideoBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.ui.Auvidcvd.AvdVideoActivity
import com.cyveto.kotlin.samples.ui.Auvidcvd.AvdWebActivity
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.ToastUtil
import org.jetbrains.anko.imageResource

class AuvidKctvAdapter(mContext: Context) :
    RecyclerView.Adapter<AuvidKctvAdapter.ViewHolder>() {
    var mContext: Context = mContext

    /**
     * The setter is private and nothing here assigns it, so it stays 0 and differs from
     * TYPE_LIST's 1; both values serve as view types.
     */
    var TYPE_EMPTY: Int = 0
        private set
    val TYPE_LIST = 1

    /**
     * setList stores the caller's list by reference, so a later addList appends into that same
     * list.
     */
    private var list: MutableList<AvcClassVideoBean.ListBean> = mutableListOf()

    /**
     * One holder serves both layouts; a lookup for an id that the inflated layout lacks gives
     * null, and the ?. calls in binding then skip it.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imv: ImageView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_bg)
        var tvContent: TextView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_content)
        var imvEmpty=itemView.findViewById<ImageView?>(com.kidcastle.kidapp.plus.R.id.imv_empty)
        var tvWeek: TextView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_week)
        var imvStatus: ImageView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_status)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder: ViewHolder
        // viewType is TYPE_EMPTY only while the list is empty; see getItemViewType.
        if (viewType == TYPE_EMPTY) {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.empty_book, parent, false)
            holder = ViewHolder(view)
        } else {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_auvid_kctv_list, parent, false)
            holder = ViewHolder(view)
        }
        return holder
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: MutableList<AvcClassVideoBean.ListBean>) {
        this.list = list
        notifyDataSetChanged()
    }

    fun addList(list: List<AvcClassVideoBean.ListBean>) {
        // The old size is where the new items start; for example, 8 existing items plus 4 new ones
        // notify an insert of 4 items at position 8.
        val start = this.list.size
        this.list.addAll(list)
        // Items added to an empty list replace its placeholder row.
        if (start == 0) notifyDataSetChanged() else notifyItemRangeInserted(start, list.size)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With items, the position indexes list; with none, position 0 is the placeholder and the
        // else branch runs.
        if (list.size > 0) {
            val bean = list[position]
            ImageUtil.loadNotPlace(mContext, holder.imv, bean.media_coverimg)
            holder.tvContent?.text = bean.media_name
            holder.tvWeek?.text = bean.times_name
            // An islookend value of "0" hides the finished mark, and any other value, including
            // null, shows it.
            holder.imvStatus?.visibility = if (bean.islookend == "0") View.GONE else View.VISIBLE
            holder.itemView.setOnClickListener( object :View.OnClickListener{
                override fun onClick(view: View) {
                    val nowTime=System.currentTimeMillis()
                    // A second tap on the same view within 1000 ms is ignored, using the last
                    // click time read and written through the view extensions; Checkable views
                    // bypass this check.
                    if (nowTime - view.getLastClickTime() > 1000 || view is Checkable) {
                        view.setLastClickTime(nowTime)
                        // A non-empty media_url wins and opens AvdVideoActivity; otherwise a
                        // non-empty media_outurl opens AvdWebActivity. Both pass url and media_id
                        // extras, and with neither URL a toast shows the resource exception
                        // message.
                        if(!bean.media_url.isNullOrEmpty()){
                            val intent = Intent(mContext, AvdVideoActivity::class.java)
                            intent.putExtra("url", bean.media_url)
                            intent.putExtra("media_id", bean.media_id)
                            mContext.startActivity(intent)
                        }else{
                            if (!bean.media_outurl.isNullOrEmpty()) {
                                val intent = Intent(mContext, AvdWebActivity::class.java)
                                intent.putExtra("url", bean.media_outurl)
                                intent.putExtra("media_id", bean.media_id)
                                mContext.startActivity(intent)
                            } else ToastUtil.show(mContext.getString(R.string.resource_exception))
                        }
                    }
                }

            })
        } else {
            // course_mold defaults to "0"; "0" selects one empty-state image and any other value
            // selects the other.
            if(AppConstant.SP.getString("course_mold","0")=="0"){
                holder.imvEmpty?.imageResource = R.mipmap.avc_pad_ui_sch_zanwuneirong
            }else{
                holder.imvEmpty?.imageResource = R.mipmap.avc_pad_ui_kid_zanwuneirong
            }
        }
    }

    override fun getItemCount(): Int {
        // Never returns 0, since an empty list still yields one placeholder row.
        return if (list.isEmpty()) 1 else list.size
    }

    /**
     * Ignores position, because the adapter shows either only the placeholder or only items.
     */
    override fun getItemViewType(position: Int): Int {
        return if (list.isEmpty()) {
            TYPE_EMPTY
        } else {
            TYPE_LIST
        }
    }
}
