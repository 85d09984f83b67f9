/*
 * Supplies a two-page pager in which position 0 builds a BlhAudioCurrentFragment and any other
 * position builds a BlhAudioHistoryFragment.
 */
package com.cyveto.kotlin.samples.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui.fragment.BlhAudioCurrentFragment;
import com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui.fragment.BlhAudioHistoryFragment;

public class HistoryVPAdapter extends FragmentPagerAdapter {
    public HistoryVPAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Each call creates a new fragment instance.
        return position == 0 ? new BlhAudioCurrentFragment() : new BlhAudioHistoryFragment();
    }

    @Override
    public int getCount() {
        // Fixed at two pages, matching the two fragment kinds above.
        return 2;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Every position, including the history page, gets the title 当前播放.
        return "当前播放";
    }
}
