/*
 * Serves a ViewPager2 from a prebuilt list of fragments, where the page count is the list size and
 * each position returns the instance already stored there.
 */
package com.cyveto.kotlin.samples.adapter

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.samples.app.BaseActivity

class IRCComprehensionFragmentAdapter(activity: BaseActivity, val list: MutableList<BaseFragment>) :
        FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun createFragment(position: Int): BaseFragment {
        return list[position]
    }
}
