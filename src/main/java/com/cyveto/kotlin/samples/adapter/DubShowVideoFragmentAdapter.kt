/*
 * Serves ViewPager2 pages from a list of DubShowVideoFragment instances that already exist, so the
 * page count and order follow that list.
 */
package com.cyveto.kotlin.samples.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.fragment.DubShowVideoFragment

class DubShowVideoFragmentAdapter(activity: BaseActivity, val list: MutableList<DubShowVideoFragment>):
    FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = list.size

    override fun createFragment(position: Int): Fragment = list[position]

}
