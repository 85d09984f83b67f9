/*
 * Feeds a ViewPager2 from a prebuilt list of fragments. The page count is the list size, and each
 * page returns the list's own instance at that position.
 */
package com.cyveto.kotlin.samples.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.samples.app.BaseActivity

class RvdDubMultiFragmentAdapter(activity: BaseActivity, var list: List<BaseFragment>) :
    FragmentStateAdapter(activity) {

    override fun getItemCount() = this.list.size

    override fun createFragment(position: Int): Fragment = list[position]

}
