package com.taldeza.va.base.utils.listeners;

import androidx.viewpager.widget.ViewPager;

/**
 * A page change listener whose callbacks do nothing unless overridden.
 */
public class BasePageChangeListener implements ViewPager.OnPageChangeListener {
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
