/*
 * Serves a ViewPager2 from a given list of fragments: the page count is the list size, and each
 * page is the fragment instance already stored at that index.
 */
package com.cyveto.kotlin.samples.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.samples.app.BaseActivity

/**
 * Function:使用FragmentStateAdapter适配器
 */

class EBookFragmentAdapter(activity: BaseActivity, var list: List<BaseFragment>) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        return list.size
    }

    override fun createFragment(position: Int): Fragment = list[position]
}
