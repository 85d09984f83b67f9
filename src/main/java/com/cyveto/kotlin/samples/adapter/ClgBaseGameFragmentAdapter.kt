/*
 * Feeds a ViewPager2 pages from a list of fragments built in advance; there is one page per list
 * entry.
 */
package com.cyveto.kotlin.samples.adapter

import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.BaseClgGameActivity

class ClgBaseGameFragmentAdapter(activity: BaseClgGameActivity, val list: MutableList<BaseFragment>) :
    FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Returns the prebuilt fragment as it is instead of creating a new one.
     */
    override fun createFragment(position: Int): BaseFragment {
        return list[position]
    }
}
