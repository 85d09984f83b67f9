/*
 * Feeds a RecyclerView of media classes. Each row shows a name, a video or audio label, a cover
 * image and a nested horizontal row of title strings. An empty list yields a single placeholder
 * row from a separate layout, chosen by getItemCount and getItemViewType together. Binding builds
 * a fresh BlhMorePartTypeAdapter per row, then waits for the first layout pass to decide whether
 * the more controls appear. Taps go to the OnSelectorListener given through setOnSelectedClick,
 * and do nothing while none is set.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.BlhMediaClassListBean
import com.cyveto.kotlin.samples.utils.ImageUtil

import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.textColorResource

class BlhMorePartAdapter(val context: Context) :
        RecyclerView.Adapter<BlhMorePartAdapter.ViewHolder>() {
    private val TAG = "BlhMorePartAdapter"

    /**
     * View type codes: 0 marks the placeholder row and 1 marks a class row, matching what
     * getItemViewType returns.
     */
    var TYPE_EMPTY: Int = 0
        private set
    val TYPE_LIST = 1

    private var list: List<BlhMediaClassListBean.ListBean> = mutableListOf()
    private var onSelectorListener: OnSelectorListener? = null

    /**
     * Pad and phone use different row layouts, picked by App.isPad on each creation, while the
     * placeholder layout is the same on both.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            TYPE_EMPTY -> {
                var view =
                        LayoutInflater.from(viewGroup.context)
                                .inflate(R.layout.empty_content, viewGroup, false)
                ViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(viewGroup.context)
                        .inflate(if (App.isPad()) R.layout.item_blh_more_part else R.layout.item_blh_more_part_phone, viewGroup, false)
                ViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // With an empty list the only row is the placeholder at position 0, so nothing is bound
        // for it.
        var isEmpty = list.isEmpty()
        if (!isEmpty) {
            var bean = list[position]
            bean?.run {
                viewHolder?.tvClassName?.text = class_name
                var view = viewHolder?.rvBlhMorePartType
                // Only class_mode "1" gets the video styling, and any other value, including null,
                // is styled and labelled as audio.
                if (bean.class_mode == "1") {
                    viewHolder?.type?.backgroundResource = R.drawable.bg_blh_media_type_video
                    viewHolder?.tvClassMode?.textColorResource = R.color.Color_389E0D
                    viewHolder?.tvClassMode?.text = context.getString(R.string.video)
                } else {
                    viewHolder?.type?.backgroundResource = R.drawable.bg_blh_media_type_audio
                    viewHolder?.tvClassMode?.textColorResource = R.color.Blue0D
                    viewHolder?.tvClassMode?.text = context.getString(R.string.audio)
                }

                ImageUtil.loadNotPlace(context, viewHolder?.ivClassPic, class_coverimg)

                // A new layout manager and nested adapter are attached on every bind, so a
                // recycled holder never shows the previous row's titles. A null or empty
                // class_title leaves the nested list empty.
                view?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                var adapter = BlhMorePartTypeAdapter(context)
                view?.adapter = adapter
                view?.itemAnimator = null
                // The more controls start hidden and become visible only through the layout
                // listener below.
                viewHolder?.llMore?.visibility = View.GONE
                viewHolder?.tvMore?.visibility = View.GONE

                class_title?.run {
                    if (this.isNotEmpty()) {
                        adapter.setList(this)

                        if (this.size > 0) {
                            // Once laid out, show the "more" entry only when the title row fills the parent width
                            view?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                                // Runs after the row is measured. If the nested row is as wide as
                                // the parent, for example 720px against 720px, the titles fill the
                                // row and more is shown; at 500px against 720px it stays hidden.
                                // The listener then removes itself, so the check happens once per
                                // bind.
                                override fun onGlobalLayout() {
                                    if (viewHolder?.rvBlhMorePartType?.width!! >= viewHolder?.llParent?.width!!) {
                                        viewHolder?.llMore?.visibility = View.VISIBLE
                                        viewHolder?.tvMore?.visibility = View.VISIBLE
                                    } else {
                                        viewHolder?.rvBlhMorePartType?.visibility = View.VISIBLE
                                        viewHolder?.llMore?.visibility = View.GONE
                                        viewHolder?.tvMore?.visibility = View.GONE
                                    }
                                    viewHolder?.rvBlhMorePartType?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                                }
                            })
                        }
                    }
                }

                // Both more controls pass the whole class_title list to showMore.
                viewHolder?.tvMore?.setSingleClickListener { onSelectorListener?.showMore(class_title!!) }

                viewHolder?.llMore?.setSingleClickListener {
                    onSelectorListener?.showMore(class_title!!)
                }

                viewHolder?.itemView?.setSingleClickListener {
                    // Only class_mode "0" opens the audio page, and every other mode opens the
                    // video page, with class_id as the argument.
                    if (bean!!.class_mode == "0") {
                        onSelectorListener?.toAudioMorePage(bean!!.class_id!!)
                    } else {
                        onSelectorListener?.toVideoMorePage(bean!!.class_id!!)
                    }
                }
            }
        }
    }

    /**
     * Fields are nullable because the placeholder layout is also wrapped in this holder, and
     * findViewById returns null for ids its layout does not contain.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivClassPic: ImageView?
        var rlStudy: RelativeLayout?
        var rvBlhMorePartType: RecyclerView?
        var tvClassName: TextView?
        var tvClassMode: TextView?
        var type: RelativeLayout?
        var llMore: LinearLayout?
        var tvMore: TextView?
        var llParent: LinearLayout?

        init {
            rlStudy = itemView.findViewById(R.id.rl_study)
            ivClassPic = itemView.findViewById(R.id.iv_class_pic)
            tvClassName = itemView.findViewById(R.id.tv_class_name)
            rvBlhMorePartType = itemView.findViewById(R.id.rv_blh_more_part_type)
            tvClassMode = itemView.findViewById(R.id.tv_class_mode)
            type = itemView.findViewById(R.id.type)
            llMore = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.ll_more)
            tvMore = itemView.findViewById(R.id.tv_type_title)
            llParent = itemView.findViewById(R.id.ll_parent)
        }
    }

    interface OnSelectorListener {
        fun toAudioMorePage(rClassId: String)

        fun toVideoMorePage(rClassId: String)

        fun showMore(list: List<String>)
    }

    /**
     * An empty list still reports one item, so the placeholder row is shown.
     */
    override fun getItemCount(): Int {
        return if (list.isEmpty()) {
            1
        } else {
            list!!.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (list.isEmpty()) {
            TYPE_EMPTY
        } else {
            TYPE_LIST
        }
    }

    /**
     * Replaces the list reference without copying it and redraws every row.
     */
    fun setList(list: List<BlhMediaClassListBean.ListBean>) {
        this.list = list
        notifyDataSetChanged()
    }


    fun setOnSelectedClick(onSelectedClick: OnSelectorListener?) {
        this.onSelectorListener = onSelectedClick
    }
}
