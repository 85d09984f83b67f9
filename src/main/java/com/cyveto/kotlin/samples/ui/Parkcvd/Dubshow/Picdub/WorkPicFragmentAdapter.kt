/*
 * Gives ViewPager2 a fixed list of ready-made DubShowWorkPicFragment pages, one page for each list
 * entry.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.Picdub

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.fragment.DubShowWorkPicFragment

class WorkPicFragmentAdapter(
    activity: BaseActivity, val list: List<DubShowWorkPicFragment>
) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        return list.size
    }

    override fun createFragment(position: Int): Fragment {
        // Hands back the stored instance rather than a new one; a position outside 0 until
        // list.size throws.
        return list[position]
    }
}
