/*
 * Inflates the order_status layout, gives its ViewPager a two-page adapter and ties the TabLayout
 * to that pager. The tabs then take their labels from getPageTitle and switch pages when tapped.
 */
package com.example.admin.services_urbanclone.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.admin.services_urbanclone.R;

/**
 * The order status tab: two pages, the orders in progress and the completed ones.
 */
public class Order_status extends Fragment {

    /**
     * Returns a new fragment on every call, with no arguments set.
     */
    public static Order_status getInstance() {
        return new Order_status();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.order_status, container, false);

        ViewPager viewpager = view.findViewById(R.id.viewpager);
        // getChildFragmentManager is used because the pages live inside this fragment, not
        // directly in the activity.
        viewpager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // getCount limits positions to 0 and 1, so any position other than 0 is the
                // completed page.
                return position == 0 ? Progresswork.getInstance() : Completetask.getInstance();
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Titles come from string resources, so they follow the app's language.
                return getString(position == 0 ? R.string.in_progress : R.string.completed);
            }
        });
        TabLayout tabs = view.findViewById(R.id.tabs);
        tabs.setupWithViewPager(viewpager);
        return view;
    }
}
