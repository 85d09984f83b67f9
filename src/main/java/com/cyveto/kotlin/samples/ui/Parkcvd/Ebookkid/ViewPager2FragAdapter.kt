/*
 * Pages over a supplied list of prebuilt fragments, and a null list counts as zero pages.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base.BaseEbookGameSubFragment

class ViewPager2FragAdapter(fragment: Fragment, private var list: List<BaseEbookGameSubFragment>?)
    : FragmentStateAdapter(fragment) {

    fun setList(list:List<BaseEbookGameSubFragment>?){
        // This only swaps the reference, and the adapter is not told of the change.
        this.list = list
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance itself, so ViewPager2 gets the same objects the caller
        // built.
        return list!![position]
    }
}
