/*
 * Pages one fragment per tab, titled with each tab's key. When failedType is set, every page
 * becomes a failure fragment coloured from the theme hex string instead of a detail fragment for
 * that position.
 */
package com.taldeza.va.eventsfeed.views.adapters;

import android.graphics.Color;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.taldeza.va.base.networking.RequestFailedEvent;
import com.taldeza.va.eventsfeed.data.StringPair;
import com.taldeza.va.eventsfeed.views.feed.EventsFeedDetailFragment;
import com.taldeza.va.eventsfeed.views.feed.EventsFeedFailedFragment;

import java.util.ArrayList;
import java.util.List;

public class EventsPagerAdapter extends FragmentStatePagerAdapter {

    private List<StringPair> tabs = new ArrayList<>();
    /**
     * Public and read on every getItem call; while non-null it overrides the normal pages.
     */
    public RequestFailedEvent.Type failedType;
    /**
     * Must be a string Color.parseColor accepts, or creating a failure page throws
     * IllegalArgumentException.
     */
    private String colorHex;

    public EventsPagerAdapter(FragmentManager fm, String theme) {
        super(fm);
        this.colorHex = theme;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The tab key with a trailing newline appended.
        return tabs.get(position).getKey() + "\n";
    }

    @Override
    public Fragment getItem(int position) {
        // The failure check takes precedence, so position is ignored on this path.
        if (failedType!= null) {
            return EventsFeedFailedFragment.newInstance(failedType, Color.parseColor(colorHex));
        }
        return EventsFeedDetailFragment.newInstance(position, colorHex);
    }

    public List<StringPair> getTabs() {
        return tabs;
    }

    /**
     * Replaces the list reference without notifying, so the page count updates only after
     * notifyDataSetChanged is called.
     */
    public void setTabs(List<StringPair> tabs) {
        this.tabs = tabs;
    }
}
