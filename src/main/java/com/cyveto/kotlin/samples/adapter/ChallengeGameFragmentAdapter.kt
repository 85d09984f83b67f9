/*
 * Serves a ViewPager2 from a list of fragments built in advance. The page count is the list size,
 * and each page is the fragment at that index.
 */
package com.cyveto.kotlin.samples.adapter

import androidx.viewpager2.adapter.FragmentStateAdapter

import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.samples.app.BaseActivity

class ChallengeGameFragmentAdapter(
    activity: BaseActivity,
    val list: MutableList<BaseFragment>
) :FragmentStateAdapter(activity){

    override fun getItemCount() = list.size

    override fun createFragment(position: Int): BaseFragment {
        return list[position]
    }
}
