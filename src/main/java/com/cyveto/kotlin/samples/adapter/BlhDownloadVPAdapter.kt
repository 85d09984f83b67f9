/*
 * Feeds ViewPager2 from a list of fragments that already exist: the page count is the list size,
 * and each position returns the fragment at that index, so the list order is the page order.
 */
package com.cyveto.kotlin.samples.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Function:百乐汇 下载/收藏/历史 的ViewPager2适配器, one page per fragment of the list
 */
class BlhDownloadVPAdapter(activity: FragmentActivity, var list: List<Fragment>) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Returns the instance held in the list, so the caller keeps talking to the page it sees.
     */
    override fun createFragment(position: Int): Fragment = list[position]
}
