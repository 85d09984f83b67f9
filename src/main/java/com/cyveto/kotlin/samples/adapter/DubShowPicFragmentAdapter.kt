/*
 * Serves a caller-owned list of DubShowPicFragment instances to a ViewPager2, one page per
 * element, with the page count read from the list's current size.
 */
package com.cyveto.kotlin.samples.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.fragment.DubShowPicFragment

class DubShowPicFragmentAdapter(
    activity: BaseActivity, val list: MutableList<DubShowPicFragment>
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun createFragment(position: Int): Fragment {
        return list[position]
    }
}
