/*
 * Provides a row of seven tappable task-type tiles where at most one is shown as selected. The
 * two-argument constructor inflates the layout and gives every tile a click handler. A tap on an
 * unselected tile records its number in type and passes it to initType. initType dispatches to the
 * matching selectTypeN method, which restyles all seven tiles and then reports the number to the
 * optional listener. The listener is settable only after construction, so the tile 1 selection
 * made during inflation is drawn but never reported.
 */
package com.cyveto.kotlin.samples.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.cyveto.kotlin.samples.R

/**
 * The selection lives in two places: the type field and the tile visuals. The type field is read
 * only by the click guards. The tile visuals are rewritten in full on each selection, so no
 * earlier styling carries over.
 */
class ClassTaskTypeView:LinearLayout {
  private val TAG:String = "ClassTaskTypeView"
  /**
   * Remains null until setSelectTypeListener is called, and every selectTypeN call uses a safe
   * call on it, so selections made with no listener only change the visuals.
   */
  private var onItemClickListener: OnItemClickListener? = null
  /**
   * Holds the number (1 to 7) of the last tile chosen by a tap and is updated before the restyle
   * runs. It starts at 0, which matches no tile, and is not changed by the initType(1) call in
   * init.
   */
  private var type = 0;

  /**
   * Calls only the superclass and never runs init, so a view built this way has no inflated
   * children and no click handlers.
   */
  constructor(context: Context?) : super(context)

  /**
   * This is the constructor used when the view is created from XML with attributes. It is the only
   * one that inflates the tiles, wires their clicks and draws tile 1 as selected.
   */
  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    init(context)
  }

  /**
   * Like the one-argument constructor, this only forwards to LinearLayout and skips init, so the
   * tile ids looked up elsewhere are absent from its view tree.
   */
  constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
    context,
    attrs,
    defStyleAttr
  )

  /**
   * Must run before any selectTypeN call, because those methods look up the tile and label ids in
   * the hierarchy inflated here.
   */
  private fun init(context: Context) {
    // Passing this with attachToRoot true adds the inflated tiles as children of this
    // LinearLayout, which is why the unqualified findViewById calls below and in selectTypeN can
    // find them.
    LayoutInflater.from(context).inflate(R.layout.view_class_task_type, this, true)
    // Each of the seven handlers follows the same pattern: compare with type, store the new
    // number, restyle. For example, with type 3, a tap on tile 5 sets type to 5 and runs
    // selectType5, and a second tap on tile 5 then does nothing.
    findViewById<LinearLayout>(R.id.ll_task_type_1).setOnClickListener {
      // The guard makes a repeated tap on the current tile a no-op, so the listener is not called
      // twice in a row for the same number.
      if (type != 1) {
        type = 1
        initType(type)
      }
    }
    findViewById<LinearLayout>(R.id.ll_task_type_2).setOnClickListener {
      if (type != 2) {
        type = 2
        initType(type)
      }
    }

    // The handlers for tiles 3 to 7 repeat the tile 1 and 2 logic with their own number. A new
    // tile therefore needs both a handler here and a matching branch in initType.
    findViewById<LinearLayout>(R.id.ll_task_type_3).setOnClickListener {
      if (type != 3) {
        type = 3
        initType(type)
      }
    }
    findViewById<LinearLayout>(R.id.ll_task_type_4).setOnClickListener {
      if (type != 4) {
        type = 4
        initType(type)
      }
    }
    findViewById<LinearLayout>(R.id.ll_task_type_5).setOnClickListener {
      if (type != 5) {
        type = 5
        initType(type)
      }
    }
    findViewById<LinearLayout>(R.id.ll_task_type_6).setOnClickListener {
      if (type != 6) {
        type = 6
        initType(type)
      }
    }
    findViewById<LinearLayout>(R.id.ll_task_type_7).setOnClickListener {
      if (type != 7) {
        type = 7
        initType(type)
      }
    }
    // Draws tile 1 as selected when the view is inflated. Because this runs inside the
    // constructor, onItemClickListener is still null and no onSelected(1) is delivered.
    initType(1)
  }


  /**
   * This is the callback contract for outside code. It is passed a number from 1 to 7, matching
   * the tile that was just styled as selected.
   */
  interface OnItemClickListener {
    /**
     * Called only after all seven tiles have been restyled, so an implementation reading the view
     * sees the new selection already drawn.
     */
    fun onSelected(type: Int)
  }

  /**
   * Each of the selectTypeN methods writes the background and text colour of all seven tiles, not
   * just the changed pair. The order is backgrounds first, then labels, then the callback. The
   * chosen tile gets tks_com_btn_type_1 with Blue0D text, and every other tile gets
   * tks_com_btn_type_0 with white text.
   */
  private fun selectType1() {
    findViewById<LinearLayout>(R.id.ll_task_type_1).background = ResourcesCompat.getDrawable(resources, R.mipmap.tks_com_btn_type_1, null)
    findViewById<LinearLayout>(R.id.ll_task_type_2).background = ResourcesCompat.getDrawable(resources, R.mipmap.tks_com_btn_type_0, null)
    findViewById<LinearLayout>(R.id.ll_task_type_3).background = ResourcesCompat.getDrawable(resources, R.mipmap.tks_com_btn_type_0, null)
    findViewById<LinearLayout>(R.id.ll_task_type_4).background = ResourcesCompat.getDrawable(resources, R.mipmap.tks_com_btn_type_0, null)
    findViewById<LinearLayout>(R.id.ll_task_type_5).background = ResourcesCompat.getDrawable(resources, R.mipmap.tks_com_btn_type_0, null)
    findViewById<LinearLayout>(R.id.ll_task_type_6).background = ResourcesCompat.getDrawable(resources, R.mipmap.tks_com_btn_type_0, null)
    findViewById<LinearLayout>(R.id.ll_task_type_7).background = ResourcesCompat.getDrawable(resources, R.mipmap.tks_com_btn_type_0, null)
    findViewById<TextView>(R.id.tv_task_type_1).setTextColor(ResourcesCompat.getColor(resources, R.color.Blue0D, null))
    findViewById<TextView>(R.id.tv_task_type_2).setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
    findViewById<TextView>(R.id.tv_task_type_3).setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
    findViewById<TextView>(R.id.tv_task_type_4).setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
    findViewById<TextView>(R.id.tv_task_type_5).setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
    findViewById<TextView>(R.id.tv_task_type_6).setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
    findViewById<TextView>(R.id.tv_task_type_7).setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
    // The notification comes last, so a listener that reacts to the change sees the final visual
    // state.
    onItemClickListener?.onSelected(1)
  }

  /**
   * Same scheme as selectType1, with tile 2 as the highlighted tile and 2 reported.
   */
  private fun selectType2() {
    findViewById<LinearLayout>(R.id.ll_task_type_1).background = ResourcesCompat.getDrawable(resources, R.mipmap.tks_com_btn_type_0, null)
    findViewById<LinearLayout>(R.id.ll_task_type_2).background = ResourcesCompat.getDrawable(resources, R.mipmap.tks_com_btn_type_1, null)
    findViewById<LinearLayout>(R.id.ll_task_type_3).background = ResourcesCompat.getDrawable(resources, R.mipmap.tks_com_btn_type_0, null)
    findViewById<LinearLayout>(R.id.ll_task_type_4).background = ResourcesCompat.getDrawable(resources, R.mipmap.tks_com_btn_type_0, null)
    findViewById<LinearLayout>(R.id.ll_task_type_5).background = ResourcesCompat.getDrawable(resources, R.mipmap.tks_com_btn_type_0, null)
    findViewById<LinearLayout>(R.id.ll_task_type_6).background = ResourcesCompat.getDrawable(resources, R.mipmap.tks_com_btn_type_0, null)
    findViewById<LinearLayout>(R.id.ll_task_type_7).background = ResourcesCompat.getDrawable(resources, R.mipmap.tks_com_btn_type_0, null)
    findViewById<TextView>(R.id.tv_task_type_1).setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
    findViewById<TextView>(R.id.tv_task_type_2).setTextColor(ResourcesCompat.getColor(resources, R.color.Blue0D, null))
    findViewById<TextView>(R.id.tv_task_type_3).setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
    findViewById<TextView>(R.id.tv_task_type_4).setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
    findViewById<TextView>(R.id.tv_task_type_5).setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
    findViewById<TextView>(R.id.tv_task_type_6).setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
    findViewById<TextView>(R.id.tv_task_type_7).setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
    onItemClickListener?.onSelected(2)
  }

  /**
   * Same scheme, with tile 3 highlighted and 3 reported to the listener.
   */
  private fun selectType3() {
    findViewById<LinearLayout>(R.id.ll_task_type_1).background = ResourcesCompat.getDrawable(resources, R.mipmap.tks_com_btn_type_0, null)
    findViewById<LinearLayout>(R.id.ll_task_type_2).background = ResourcesCompat.getDrawable(resources, R.mipmap.tks_com_btn_type_0, null)
    findViewById<LinearLayout>(R.id.ll_task_type_3).background = ResourcesCompat.getDrawable(resources, R.mipmap.tks_com_btn_type_1, null)
    findViewById<LinearLayout>(R.id.ll_task_type_4).background = ResourcesCompat.getDrawable(resources, R.mipmap.tks_com_btn_type_0, null)
    findViewById<LinearLayout>(R.id.ll_task_type_5).background = ResourcesCompat.getDrawable(resources, R.mipmap.tks_com_btn_type_0, null)
    findViewById<LinearLayout>(R.id.ll_task_type_6).background = ResourcesCompat.getDrawable(resources, R.mipmap.tks_com_btn_type_0, null)
    findViewById<LinearLayout>(R.id.ll_task_type_7).background = ResourcesCompat.getDrawable(resources, R.mipmap.tks_com_btn_type_0, null)
    findViewById<TextView>(R.id.tv_task_type_1).setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
    findViewById<TextView>(R.id.tv_task_type_2).setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
    findViewById<TextView>(R.id.tv_task_type_3).setTextColor(ResourcesCompat.getColor(resources, R.color.Blue0D, null))
    findViewById<TextView>(R.id.tv_task_type_4).setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
    findViewById<TextView>(R.id.tv_task_type_5).setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
    findViewById<TextView>(R.id.tv_task_type_6).setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
    findViewById<TextView>(R.id.tv_task_type_7).setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
    onItemClickListener?.onSelected(3)
  }
  /**
   * Same scheme, with tile 4 highlighted and 4 reported to the listener.
   */
  private fun selectType4() {
    findViewById<LinearLayout>(R.id.ll_task_type_1).background = ResourcesCompat.getDrawable(resources, R.mipmap.tks_com_btn_type_0, null)
    findViewById<LinearLayout>(R.id.ll_task_type_2).background = ResourcesCompat.getDrawable(resources, R.mipmap.tks_com_btn_type_0, null)
    findViewById<LinearLayout>(R.id.ll_task_type_3).background = ResourcesCompat.getDrawable(resources, R.mipmap.tks_com_btn_type_0, null)
    findViewById<LinearLayout>(R.id.ll_task_type_4).background = ResourcesCompat.getDrawable(resources, R.mipmap.tks_com_btn_type_1, null)
    findViewById<LinearLayout>(R.id.ll_task_type_5).background = ResourcesCompat.getDrawable(resources, R.mipmap.tks_com_btn_type_0, null)
    findViewById<LinearLayout>(R.id.ll_task_type_6).background = ResourcesCompat.getDrawable(resources, R.mipmap.tks_com_btn_type_0, null)
    findViewById<LinearLayout>(R.id.ll_task_type_7).background = ResourcesCompat.getDrawable(resources, R.mipmap.tks_com_btn_type_0, null)
    findViewById<TextView>(R.id.tv_task_type_1).setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
    findViewById<TextView>(R.id.tv_task_type_2).setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
    findViewById<TextView>(R.id.tv_task_type_3).setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
    findViewById<TextView>(R.id.tv_task_type_4).setTextColor(ResourcesCompat.getColor(resources, R.color.Blue0D, null))
    findViewById<TextView>(R.id.tv_task_type_5).setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
    findViewById<TextView>(R.id.tv_task_type_6).setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
    findViewById<TextView>(R.id.tv_task_type_7).setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
    onItemClickListener?.onSelected(4)
  }
  /**
   * Same scheme, with tile 5 highlighted and 5 reported to the listener.
   */
  private fun selectType5() {
    findViewById<LinearLayout>(R.id.ll_task_type_1).background = ResourcesCompat.getDrawable(resources, R.mipmap.tks_com_btn_type_0, null)
    findViewById<LinearLayout>(R.id.ll_task_type_2).background = ResourcesCompat.getDrawable(resources, R.mipmap.tks_com_btn_type_0, null)
    findViewById<LinearLayout>(R.id.ll_task_type_3).background = ResourcesCompat.getDrawable(resources, R.mipmap.tks_com_btn_type_0, null)
    findViewById<LinearLayout>(R.id.ll_task_type_4).background = ResourcesCompat.getDrawable(resources, R.mipmap.tks_com_btn_type_0, null)
    findViewById<LinearLayout>(R.id.ll_task_type_5).background = ResourcesCompat.getDrawable(resources, R.mipmap.tks_com_btn_type_1, null)
    findViewById<LinearLayout>(R.id.ll_task_type_6).background = ResourcesCompat.getDrawable(resources, R.mipmap.tks_com_btn_type_0, null)
    findViewById<LinearLayout>(R.id.ll_task_type_7).background = ResourcesCompat.getDrawable(resources, R.mipmap.tks_com_btn_type_0, null)
    findViewById<TextView>(R.id.tv_task_type_1).setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
    findViewById<TextView>(R.id.tv_task_type_2).setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
    findViewById<TextView>(R.id.tv_task_type_3).setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
    findViewById<TextView>(R.id.tv_task_type_4).setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
    findViewById<TextView>(R.id.tv_task_type_5).setTextColor(ResourcesCompat.getColor(resources, R.color.Blue0D, null))
    findViewById<TextView>(R.id.tv_task_type_6).setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
    findViewById<TextView>(R.id.tv_task_type_7).setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
    onItemClickListener?.onSelected(5)
  }
  /**
   * Same scheme, with tile 6 highlighted and 6 reported to the listener.
   */
  private fun selectType6() {
    findViewById<LinearLayout>(R.id.ll_task_type_1).background = ResourcesCompat.getDrawable(resources, R.mipmap.tks_com_btn_type_0, null)
    findViewById<LinearLayout>(R.id.ll_task_type_2).background = ResourcesCompat.getDrawable(resources, R.mipmap.tks_com_btn_type_0, null)
    findViewById<LinearLayout>(R.id.ll_task_type_3).background = ResourcesCompat.getDrawable(resources, R.mipmap.tks_com_btn_type_0, null)
    findViewById<LinearLayout>(R.id.ll_task_type_4).background = ResourcesCompat.getDrawable(resources, R.mipmap.tks_com_btn_type_0, null)
    findViewById<LinearLayout>(R.id.ll_task_type_5).background = ResourcesCompat.getDrawable(resources, R.mipmap.tks_com_btn_type_0, null)
    findViewById<LinearLayout>(R.id.ll_task_type_6).background = ResourcesCompat.getDrawable(resources, R.mipmap.tks_com_btn_type_1, null)
    findViewById<LinearLayout>(R.id.ll_task_type_7).background = ResourcesCompat.getDrawable(resources, R.mipmap.tks_com_btn_type_0, null)
    findViewById<TextView>(R.id.tv_task_type_1).setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
    findViewById<TextView>(R.id.tv_task_type_2).setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
    findViewById<TextView>(R.id.tv_task_type_3).setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
    findViewById<TextView>(R.id.tv_task_type_4).setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
    findViewById<TextView>(R.id.tv_task_type_5).setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
    findViewById<TextView>(R.id.tv_task_type_6).setTextColor(ResourcesCompat.getColor(resources, R.color.Blue0D, null))
    findViewById<TextView>(R.id.tv_task_type_7).setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
    onItemClickListener?.onSelected(6)
  }
  /**
   * Same scheme, with tile 7 highlighted and 7 reported to the listener.
   */
  private fun selectType7() {
    findViewById<LinearLayout>(R.id.ll_task_type_1).background = ResourcesCompat.getDrawable(resources, R.mipmap.tks_com_btn_type_0, null)
    findViewById<LinearLayout>(R.id.ll_task_type_2).background = ResourcesCompat.getDrawable(resources, R.mipmap.tks_com_btn_type_0, null)
    findViewById<LinearLayout>(R.id.ll_task_type_3).background = ResourcesCompat.getDrawable(resources, R.mipmap.tks_com_btn_type_0, null)
    findViewById<LinearLayout>(R.id.ll_task_type_4).background = ResourcesCompat.getDrawable(resources, R.mipmap.tks_com_btn_type_0, null)
    findViewById<LinearLayout>(R.id.ll_task_type_5).background = ResourcesCompat.getDrawable(resources, R.mipmap.tks_com_btn_type_0, null)
    findViewById<LinearLayout>(R.id.ll_task_type_6).background = ResourcesCompat.getDrawable(resources, R.mipmap.tks_com_btn_type_0, null)
    findViewById<LinearLayout>(R.id.ll_task_type_7).background = ResourcesCompat.getDrawable(resources, R.mipmap.tks_com_btn_type_1, null)
    findViewById<TextView>(R.id.tv_task_type_1).setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
    findViewById<TextView>(R.id.tv_task_type_2).setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
    findViewById<TextView>(R.id.tv_task_type_3).setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
    findViewById<TextView>(R.id.tv_task_type_4).setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
    findViewById<TextView>(R.id.tv_task_type_5).setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
    findViewById<TextView>(R.id.tv_task_type_6).setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
    findViewById<TextView>(R.id.tv_task_type_7).setTextColor(ResourcesCompat.getColor(resources, R.color.Blue0D, null))
    // After this call, tile 7 is the only tile using the selected background and Blue0D text.
    onItemClickListener?.onSelected(7)
  }

  /**
   * Maps a tile number to its restyle method and does not touch the type field; callers that want
   * the click guard updated set type themselves. Any number outside 1 to 7, such as 0 or 8,
   * matches no branch, leaving the visuals unchanged and the listener uncalled.
   */
  private fun initType(type: Int) {
    when (type) {
      1 -> selectType1()
      2 -> selectType2()
      3 -> selectType3()
      4 -> selectType4()
      5 -> selectType5()
      6 -> selectType6()
      7 -> selectType7()
    }
  }

  /**
   * Replaces any earlier listener, and passing null stops notifications. Setting a listener does
   * not replay the current selection; it hears only the tiles tapped after this call.
   */
  fun setSelectTypeListener(onItemClickListener: OnItemClickListener?) {
    this.onItemClickListener = onItemClickListener
  }
}
