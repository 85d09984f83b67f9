/*
 * Shows a list of saved audio or video items on a collection screen, with a single placeholder row
 * when the list is empty. The host activity supplies items through setList and addList, switches
 * selection mode with setEditStatus, and hears back through OnItemRemoveListener. In selection
 * mode a tap adds the row's item to selectedList or takes it out, and setSelectedAll,
 * deleteSelectedList and getSelectedItemIdList all read that list. Outside selection mode a tap
 * opens the video or audio player activity with the row index and the item. After rows are
 * removed, the listener gets a page of ten and an offset to reload from, so that later addList
 * calls can top the list back up.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.content.Intent
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.BlhAudioMediaBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui.BlhAudioCollectActivity
import com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui.BlhCollectActivity
import com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui.BlhVideoCollectActivity

import java.io.Serializable

/**
 * Row taps outside selection mode cast context to BlhCollectActivity, so it has to be that
 * activity or the cast throws; isVideo picks which player activity opens.
 */
class BlhCollectAdapter(private val context: Context, private val isVideo:Boolean):
    RecyclerView.Adapter<BlhCollectAdapter.ViewHolder>() {

    private val TAG = "BlhCollectAdapter"

    /**
     * These are the view types from getItemViewType: 0 for the lone placeholder row shown while
     * list is empty, and 1 for item rows.
     */
    var TYPE_EMPTY = 0
        private set
    val TYPE_LIST = 1

    var isEdit: Boolean = false

    /**
     * The items shown, in row order. setList replaces it, addList appends to it, and the delete
     * methods shrink it.
     */
    private var list = mutableListOf<BlhAudioMediaBean.ListBean>()

    /**
     * Holds the items picked in selection mode. Membership is checked with contains, so it relies
     * on ListBean equality.
     */
    private val selectedList = mutableListOf<BlhAudioMediaBean.ListBean>()

    var onItemRemoveListener: OnItemRemoveListener? = null

    /**
     * Here i is the view type from getItemViewType, not a position. Item rows use the tablet
     * layout when App.isPad() is true and the phone layout otherwise.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        return if (i == TYPE_EMPTY) {
            val view = LayoutInflater.from(viewGroup.context).inflate(
                R.layout.empty_blh_collect,
                viewGroup, false
            )
            ViewHolder(view)
        } else {
            val view = LayoutInflater.from(viewGroup.context).inflate(
                if(App.isPad()) R.layout.item_blh_collect else R.layout.item_blh_collect_phone,
                viewGroup, false
            )
            ViewHolder(view)
        }
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
        // An empty list means this is the placeholder row at position 0, so list[i] must not be
        // read.
        if (list.isNotEmpty()) {
           val bean = list[i]
            viewHolder.tvTitle?.text = bean.item_title

            // The check mark is visible only in selection mode, and its image shows whether the
            // item is in selectedList.
            if (isEdit) {
                viewHolder.ivSelected?.visibility = View.VISIBLE
            } else {
                viewHolder.ivSelected?.visibility = View.GONE
            }
            if (selectedList.contains(list[i])) {
                viewHolder.ivSelected?.setImageDrawable(
                    ResourcesCompat.getDrawable(context.resources, R.mipmap.blh_pad_ui_duigou, null))
            } else {
                viewHolder.ivSelected?.setImageDrawable(
                    ResourcesCompat.getDrawable(context.resources, R.mipmap.blh_pad_ui_weixuanduigou, null))
            }

            // The listener keeps the index i from bind time. In selection mode it toggles the
            // item's membership, redraws only this row, and then lets the host update its
            // select-all state.
            viewHolder.itemView.setOnClickListener {
                if (isEdit) {
                    if (selectedList.contains(list[i])) {
                        selectedList.remove(list[i])
                    } else {
                        selectedList.add(list[i])
                    }
                    notifyItemChanged(i)
                    onItemRemoveListener?.changeSelectedAll()
                } else {
                    // Both branches pass the row index as play_num and the bean itself, and take
                    // the is_pre_school and is_open flags from the host activity.
                    if(isVideo){
                        val intent = Intent(context, BlhVideoCollectActivity::class.java)
                        intent.putExtra("play_num", i)
                        intent.putExtra("bean",bean as Serializable)
                        intent.putExtra("is_pre_school",(context as BlhCollectActivity).is_pre_school)
                        intent.putExtra("is_open",(context).is_open)
                        context.startActivity(intent)
                    }else {
                        val intent = Intent(context, BlhAudioCollectActivity::class.java)
                        intent.putExtra("play_num", i)
                        intent.putExtra("bean",bean as Serializable)
                        intent.putExtra("is_open",(context as BlhCollectActivity).is_open)
                        intent.putExtra("is_pre_school",context.is_pre_school)
                        context.startActivity(intent)
                    }
                }
            }

            // The collect icon removes a single item, and only outside selection mode. It sends a
            // one-entry list of item_id maps, shaped like the one getSelectedItemIdList builds,
            // together with the row index.
            viewHolder.ivCollect?.setSingleClickListener {
                if (!isEdit) {
                    val list: MutableList<Map<String, Any>> = ArrayList()
                    val map = ArrayMap<String, Any>()
                    map["item_id"] = bean.item_id.toString()
                    list.add(map)
                    onItemRemoveListener?.onRemoveOne(list,i)
                }
            }

        } else {
            // The placeholder image follows the stored course_mold preference, which is read as
            // "0" when it is unset.
            if (AppConstant.SP.getString("course_mold", "0") == "0") {
                viewHolder.imvEmpty?.setImageResource(R.mipmap.avc_pad_ui_sch_zanwuneirong)
            }else{
                viewHolder.imvEmpty?.setImageResource(R.mipmap.avc_pad_ui_kid_zanwuneirong)
            }
        }
    }

    /**
     * Leaving selection mode drops all picks. Every item row is then redrawn so its check mark
     * shows or hides.
     */
    fun setEditStatus(isEdit: Boolean) {
        this.isEdit = isEdit
        if (!isEdit) {
            selectedList.clear()
        }
        notifyItemRangeChanged(0, list.size)
    }

    /**
     * Works as a toggle: if not everything is picked, the missing items are added; if the counts
     * already match, the selection is cleared. For example, 3 of 10 picked adds the other 7, while
     * 10 of 10 picked clears all.
     */
    fun setSelectedAll() {
        if (selectedList.size != list.size) {
            for (i in 0 until list.size) {
                if (!selectedList.contains(list[i])) {
                    selectedList.add(list[i])
                }
            }
        } else {
            selectedList.clear()
        }
        notifyItemRangeChanged(0, list.size)
    }

    /**
     * This compares sizes only, so an empty list with no picks counts as all selected.
     */
    fun isSelectedAll(): Boolean {
        return selectedList.size == list.size
    }

    fun isSelectedNo(): Boolean {
        return selectedList.isEmpty()
    }

    /**
     * Walks backwards so that removeAt does not shift indexes still to be checked. The page and
     * startIndex then tell the host where to refetch in pages of 10. For example, 23 remaining
     * items give page 3 and startIndex 3, meaning the first 3 entries of page 3 are already held.
     */
    fun deleteSelectedList() {
        if (selectedList.isNotEmpty()) {
            for (i in list.size-1 downTo 0) {
                if (selectedList.contains(list[i])) {
                    list.removeAt(i)
                    notifyItemRemoved(i)
                }
            }
            // With every row gone, the empty-state row takes their place.
            if (list.isEmpty()) notifyItemInserted(0)
            selectedList.clear()
            notifyItemRangeChanged(0,list.size)
            val page = list.size/ 10 + 1
            val startIndex = list.size % 10
            onItemRemoveListener?.addList(page, startIndex)
        }
    }
    /**
     * Does the same as deleteSelectedList for one row, and i must be a valid index in list. For
     * example, 20 items left give page 3 and startIndex 0.
     */
    fun deleteOneItem(i: Int) {
        list.removeAt(i)
        notifyItemRemoved(i)
        if (list.isEmpty()) notifyItemInserted(0)
        notifyItemRangeChanged(0,list.size)
        val page = list.size/ 10 + 1
        val startIndex = list.size % 10
        onItemRemoveListener?.addList(page, startIndex)
    }

    /**
     * The given list object is kept as it is, and addList and the delete methods later change it
     * in place.
     */
    fun setList(list: List<BlhAudioMediaBean.ListBean>) {
        this.list = list as MutableList<BlhAudioMediaBean.ListBean>
        notifyDataSetChanged()
    }

    /**
     * Clears the picks but stays in selection mode.
     */
    fun clearSelected(){
        selectedList.clear()
        notifyItemRangeChanged(0, list.size)
    }

    fun addList(list: List<BlhAudioMediaBean.ListBean>, startIndex: Int) {
        // Entries before startIndex are skipped because they are already in this.list; a
        // startIndex at or past list.size adds nothing. The first entry added to an empty list
        // takes the empty-state row's place.
        for (i in startIndex until list.size) {
            this.list.add(list[i])
            if (this.list.size == 1) notifyItemChanged(0) else notifyItemInserted(this.list.size - 1)
        }
    }

    /**
     * Builds the item_id payload for the host, with IDs sent as strings. Picks that are no longer
     * in list are skipped.
     */
    fun getSelectedItemIdList(): List<Map<String, Any>> {
        val list = mutableListOf<Map<String, Any>>()
        if(selectedList.isNotEmpty()){
            for (i in 0 until selectedList.size){
                if(this.list.contains(selectedList[i])){
                    val map = ArrayMap<String, Any>()
                    map["item_id"] = selectedList[i].item_id.toString()
                    list.add(map)
                }
            }
        }
        return list
    }

    /**
     * There is always at least one row, because the placeholder stands in when list is empty.
     */
    override fun getItemCount(): Int {
        return if (list.isEmpty()) 1 else list.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (list.isEmpty()) TYPE_EMPTY else TYPE_LIST
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivSelected: ImageView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.iv_selected)
        var ivCollect: ImageView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.iv_collect)
        var ivPlay: ImageView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.iv_play)
        var tvTitle: TextView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_title)
        var imvEmpty: ImageView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_empty)
    }


    /**
     * onRemoveOne receives a one-item payload and its row. addList asks for data from a page and
     * an offset after removals. changeSelectedAll reports a change of selection in selection mode.
     */
    interface OnItemRemoveListener {
        fun onRemoveOne(items: List<Map<String, Any>>, index: Int)
        fun addList(page: Int, startIndex: Int)
        fun changeSelectedAll()
    }
}
