/*
 * Shows collectible cards in a RecyclerView and flips the chosen one from its back to its face.
 * When selectedNum equals the position being bound, that position is recorded in turned and two
 * chained 300 ms rotations around the Y axis run. The front image, the back image and the status
 * overlay are revealed while the card is edge-on. Other positions are reset to no rotation and
 * show their face only if turned already holds them, so recycled holders do not keep another
 * card's state. Clicks report the bound position to the listener.
 */
package com.cyveto.kotlin.samples.adapter

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.CardInfoBean
import com.cyveto.kotlin.samples.utils.ImageUtil

class MedalCardInfoAdapter(
    val context: Context,
    val list: List<CardInfoBean>
) :
    RecyclerView.Adapter<MedalCardInfoAdapter.ViewHolder>() {

    private val TAG: String = "MedalCardInfoAdapter"

    private var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onClickListener(position: Int)
    }

    /**
     * -1 matches no position, so no card flips until a valid index is assigned.
     */
    var selectedNum = -1

    /** Positions whose card has been turned face up. */
    private val turned = mutableSetOf<Int>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context).inflate(R.layout.item_medal_card_draw_info_pad, parent, false)
        return ViewHolder(inflater)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A lone card gets a width of 310/768 of the screen height, computed in integer math, so a
        // 1536 px tall screen gives 620 px. The layout params object is changed in place and not
        // reassigned.
        if(list.size == 1){
            val param = holder.clMain?.layoutParams
            param?.width = (ScreenUtils.getScreenHeight()*310/768)
        }
        val info = list[position]
        //加载前端图
        ImageUtil.loadNotPlace(context, holder.imvPic, info.flashcard_frontimg)
        //加载后端图
        ImageUtil.loadNotPlace(context, holder.imvBg, info.flashcard_backimg)

        // This branch runs on each bind while selectedNum equals the position, so every rebind of
        // that position replays the flip.
        if (selectedNum == position) {
            // The position is recorded before animating so that later binds of it show the face
            // without flipping.
            turned.add(position)
            val animator: ObjectAnimator = ObjectAnimator.ofFloat(holder.itemView, "rotationY", -180f, -90f)
            animator.duration = 300
            val animator2: ObjectAnimator = ObjectAnimator.ofFloat(holder.itemView, "rotationY", -90f, 0f)
            animator2.duration = 300
            // The face views become visible only when the first half ends, with the view edge-on
            // at -90 degrees, and then the second rotation brings the card to 0.
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    holder.imvPic?.visibility = View.VISIBLE
                    holder.imvBg?.visibility = View.VISIBLE
                    // Status "0" adds the imvNot overlay on top of the revealed face.
                    if (info.status == "0") {
                        holder.imvNot?.visibility = View.VISIBLE
                    } else {
                        holder.imvNot?.visibility = View.GONE
                    }
                    animator2.start()
                }
                override fun onAnimationCancel(animation: Animator) {
                }
            })
            animator.start()
        } else {
            // A recycled holder may still show another card's face, overlay or turn: a card not
            // turning now shows its own face if it was turned before, else its back.
            holder.itemView.rotationY = 0f
            val face = if (position in turned) View.VISIBLE else View.GONE
            holder.imvPic?.visibility = face
            holder.imvBg?.visibility = face
            holder.imvNot?.visibility = if (face == View.VISIBLE && info.status == "0") View.VISIBLE else View.GONE
        }
        // The click reports the position captured at bind time.
        holder.itemView.setSingleClickListener {
            onItemClickListener?.onClickListener(position)
        }
    }


    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imvBg: ImageView? = itemView.findViewById(R.id.imv_bg)
        var imvPic: ImageView? = itemView.findViewById(R.id.imv_pic)
        var imvNot: ImageView? = itemView.findViewById(R.id.imv_not)
        var clMain: ConstraintLayout? = itemView.findViewById(R.id.cl_main)
    }
}
