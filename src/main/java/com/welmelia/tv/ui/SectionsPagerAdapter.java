/*
 * Supplies StartActivity's two pages: position 0 gets a new ListCat and any other position a new
 * ListMatches. Titles come from TAB_TITLES, whose length of 2 also sets the page count.
 */
package com.welmelia.tv.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.welmelia.tv.R;

/**
 * The two pages under StartActivity's tabs: the live TV categories and the live events.
 */
public final class SectionsPagerAdapter extends FragmentPagerAdapter {
    private static final int[] TAB_TITLES = {R.string.tab_channels, R.string.tab_events};
    private final Context context;

    public SectionsPagerAdapter(Context context, FragmentManager fm) {
        // With this behaviour only the shown page is resumed, and a created page off-screen stays
        // started, so ListMatches listens even when hidden.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new ListCat() : new ListMatches();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(TAB_TITLES[position]);
    }

    @Override
    public int getCount() {
        return TAB_TITLES.length;
    }
}
