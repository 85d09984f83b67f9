/*
 * Feeds a ViewPager2 from a fixed list of RvdDubWordFragment pages. The page count is the list
 * size, and createFragment hands back the list's existing instance at each position.
 */
package com.cyveto.kotlin.samples.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.fragment.RvdDubWordFragment

class RvdDubWordFragmentAdapter(activity: BaseActivity, val list: List<RvdDubWordFragment>) : FragmentStateAdapter(activity) {

    override fun getItemCount() = this.list.size

    override fun createFragment(position: Int): Fragment = list.get(position)

}
