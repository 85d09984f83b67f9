/*
 * Feeds a ViewPager2 from a fixed list of DubShowWorkVideoFragment instances built by the caller:
 * the page count is the list size, and each position returns the prebuilt fragment at that index.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.Videodub

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.fragment.DubShowWorkVideoFragment

class WorkVideoFragmentAdapter(activity: BaseActivity, val list:List<DubShowWorkVideoFragment>):
    FragmentStateAdapter(activity as FragmentActivity) {

    override fun getItemCount() = list.size

    override fun createFragment(position: Int): Fragment {
        return list[position]
    }
}
