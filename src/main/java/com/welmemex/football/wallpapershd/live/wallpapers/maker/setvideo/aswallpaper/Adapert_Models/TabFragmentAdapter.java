/*
 * Pager adapter backed by two parallel lists. addFragment appends a fragment and its tab title at
 * the same index, and the pager reads page count, pages and titles from those lists.
 */
package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.Adapert_Models;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public final class TabFragmentAdapter extends FragmentPagerAdapter {
    private final List<Fragment> arrayList;
    private final List<String> title_list;

    public TabFragmentAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        arrayList = new ArrayList<>();
        title_list = new ArrayList<>();
    }

    /**
     * Both lists grow in step, so position i returns the fragment and the title from the i-th
     * call.
     */
    public void addFragment(Fragment fragment, String title) {
        arrayList.add(fragment);
        title_list.add(title);
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return title_list.get(position);
    }
}
