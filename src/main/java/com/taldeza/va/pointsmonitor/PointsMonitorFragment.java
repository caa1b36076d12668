/*
 * Customises the month tabs and pager of the points monitor screen. setupTabs takes its own path
 * only when the settings show a spinner and the locale's layout direction is right-to-left. On
 * that path it tints the tab bar, links it to the pager and, on each scroll while attached, walks
 * the tab strip to update the sticky year. setupViewPager installs a MonthPagerAdapter and records
 * page selections in selectedMonth and the tab titles. Month labels are built as year plus English
 * short month name, and the past-month check parses them back into dates.
 */
package com.taldeza.va.pointsmonitor;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taldeza.va.support.AppLog;
import com.taldeza.va.support.DateUtils;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PointsMonitorFragment extends BasePointsMonitorFragment {
    /**
     * Checks every tab instead of stopping at the first match, so the last tab lying to the right
     * of the sticky title distance sets the year.
     */
    private void updateStickyYears(ViewGroup tabStrip) {
        updateStickyTitle(tabStrip);

        int stickyTitleDistance = getStickyTitleDistance();
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tabView = tabStrip.getChildAt(i);
            int[] location = new int[2];
            tabView.getLocationOnScreen(location);
            // Indices run backwards from the tab count and are then shifted by one. For example,
            // with 5 tabs, i=0 gives 5, then 6; i=4 gives 1, then 2.
            int month = tabStrip.getChildCount() - i;
            if (tabLayout.getTabAt(i) != null) {
                month++;
                if (location[0] > stickyTitleDistance) {
                    try {
                        setStickyYear(getMonthItem(month).getSecond());
                    } catch (IndexOutOfBoundsException e) {
                        // Out of range: fall back to the last month
                        setStickyYear(getMonthItem(pagerAdapter.getMonths().size() - 1).getSecond());
                    }
                }
            }
        }
    }

    @Override
    protected void setupTabs(final TabLayout tabLayout) {
        // getLayoutDirectionFromLocale returns 1 for right-to-left. When the settings are missing
        // or the spinner is hidden, the value 3 never equals 1, so the base tabs are used.
        if ((appSettings != null && appSettings.isSpinnerShown() ? androidx.core.text.TextUtilsCompat.getLayoutDirectionFromLocale(appSettings.getLocale()) : 3)
                == 1) {
            this.tabLayout = tabLayout;
            tabLayout.setBackgroundColor(Color.parseColor(tintColor));
            tabLayout.setupWithViewPager(viewPager);

            final ViewTreeObserver.OnScrollChangedListener scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    // Once getActivity() returns null the listener removes itself, so later scrolls do no
                    // work.
                    if(getActivity() == null) {
                        tabLayout.getViewTreeObserver().removeOnScrollChangedListener(this);
                        return;
                    }
                    // The first child of a TabLayout is the strip that holds the tab views.
                    // Anything else means there is no strip to measure.
                    if (!(tabLayout.getChildAt(0) instanceof ViewGroup)) return;
                    ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);

                    // Skips updating while there are fewer months than tabs, because the month
                    // indices are derived from the tab count.
                    if (pagerAdapter.getMonths().size() < tabStrip.getChildCount()) return;

                    updateStickyYears(tabStrip);
                }
            };
            listenToScrollWhileAttached(tabLayout, scrollListener);
        } else {
            super.setupTabs(tabLayout);
        }
    }

    @Override
    protected void setupViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // Keeps one page on each side of the current one alive.
        viewPager.setOffscreenPageLimit(1);

        pagerAdapter = new MonthPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The ENTER and EXIT callbacks bracket the handler, and EXIT sits in finally so it
                // runs even when the body throws.
                com.dynatrace.android.callback.Callback.onPageSelected_ENTER( position );
                try {
                    selectedMonth = position;
                    refreshTabTitles();
                    updateTabTitle(position);
                }
                finally {
                    com.dynatrace.android.callback.Callback.onPageSelected_EXIT();
                }
            }

            @Override
            public void onPageScrollStateChanged(int position) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
    }

    @Override
    @TargetApi(26)
    protected String getMonthYearLabel(List<PointsEntryKey> months, int position) {
        String[] monthsStrings = new DateFormatSymbols(Locale.ENGLISH).getShortMonths();
        PointsEntryKey pointsEntryKey = months.get(position);
        // The year comes from the key, but the month name comes from the position modulo 12. For
        // example, position 13 with a key year of 2023 gives "2023 Feb".
        String label = pointsEntryKey.getSecond() + " " + monthsStrings[(position % 12)];
        return label;
    }

    protected class MonthPagerAdapter extends BasePointsMonitorFragment.MonthPagerAdapter {

        public MonthPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public boolean isPastMonth(int position) {
            String date = getMonthYearLabel(months, position);

            // When parsing, SimpleDateFormat accepts short month names for the MMMM pattern, so
            // labels such as "2023 Feb" parse.
            SimpleDateFormat simpleDateFormat = DateUtils.createDateFormat("yyyy MMMM", Locale.ENGLISH);
            Date monthDate;

            try {
                monthDate = simpleDateFormat.parse(date);
            } catch (ParseException pex) {
                // An unparseable label is treated as the current moment and logged rather than
                // rethrown.
                monthDate = new Date();
                AppLog.logWarnException("VAException", pex);
            }

            // The check is strictly before, so a month equal to the offset current date does not
            // count as past.
            return monthDate.before(addMonthOffset(dateProvider.getCurrentDate()));
        }
    }
}
