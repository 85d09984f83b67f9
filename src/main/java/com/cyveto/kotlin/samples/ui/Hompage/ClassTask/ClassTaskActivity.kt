/*
 * Shows a course task screen with a horizontal list of integer items, filtered by a type selector.
 * initView wires the back button, fills the adapter with the type 1 list, then registers a
 * selector listener that swaps the adapter's data for the chosen type. The screen hands its
 * relative layout to the base class, which plays a tap effect over it.
 */
package com.cyveto.kotlin.samples.ui.Hompage.ClassTask

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.ClassTaskAdapter
import com.cyveto.kotlin.samples.widgets.ClassTaskTypeView

/**
 * Description: 课程任务页面
 */
class ClassTaskActivity : ClassTaskBaseActivity() {
     /**
      * Assigned in initView before the selector listener is registered, so the !! in onSelected
      * finds it set.
      */
     private var classTaskAdapter: ClassTaskAdapter? = null

     override fun attachLayoutRes(): Int {
         return R.layout.activity_class_task
     }

     /**
      * The base class attaches its touch-down animation listener to the layout returned here.
      */
     override fun classTaskBaseLayout(): ViewGroup {
         return findViewById<RelativeLayout>(R.id.ll_base)
     }

     override fun initView() {
         findViewById<ImageView>(R.id.iv_back).setSingleClickListener {
             finish()
         }
         this.apply {
             // Inside this apply, this is the layout manager, so the adapter needs
             // this@ClassTaskActivity as its context.
             LinearLayoutManager(this).apply {
                 orientation = LinearLayoutManager.HORIZONTAL
                 findViewById<RecyclerView>(R.id.rv_class_task).layoutManager = this
                 // Starts with type 1, which holds all seven values.
                 classTaskAdapter = ClassTaskAdapter(this@ClassTaskActivity, getList(1))
                 findViewById<RecyclerView>(R.id.rv_class_task).adapter = classTaskAdapter
             }
         }
         findViewById<com.cyveto.kotlin.samples.widgets.ClassTaskTypeView>(R.id.class_task_type_view).setSelectTypeListener(
             object : com.cyveto.kotlin.samples.widgets.ClassTaskTypeView.OnItemClickListener {
                 override fun onSelected(type: Int) {
                     // A fresh list is built on every selection and handed to the adapter.
                     classTaskAdapter!!.setList(getList(type))
                 }
             })

     }

     /**
      * Maps a type to its values: 1 gives 1 to 7, 2 gives 1 and 2, and 3 to 7 each give one value,
      * e.g. 4 gives [5] and 5 gives [3]. Any other type matches no branch and returns an empty
      * list.
      */
     private fun getList(type: Int): MutableList<Int> {
         val list = arrayListOf<Int>()
         when(type) {
             1 -> {
                 list.add(1)
                 list.add(2)
                 list.add(3)
                 list.add(4)
                 list.add(5)
                 list.add(6)
                 list.add(7)
             }
             2 -> {
                 list.add(1)
                 list.add(2)
             }
             3 -> {
                 list.add(2)
             }
             4 -> {
                 list.add(5)

             }
             5 -> {
                 list.add(3)

             }
             6 -> {
                 list.add(4)

             }
             7 -> {
                 list.add(7)

             }

         }
         return list
     }

     /**
      * Nothing is loaded on start.
      */
     override fun start() {
     }

}
