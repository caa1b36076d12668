/*
 * Supplies the content for the wellness devices learn-more screen to LearnMoreBaseActivity: a
 * subtitle, a description and one group of two items, a device item and a points item. The base
 * class calls the overridden getters, and this class only builds the text and icons from
 * resources. Lifecycle overrides report each event to the Callback hook before calling the
 * superclass.
 */
package com.taldeza.va.wellnessdevices;

import android.os.Bundle;

import com.taldeza.tawVitality.R;
import com.taldeza.va.learnmore.LearnMoreBaseActivity;
import com.taldeza.va.learnmore.LearnMoreItem;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class WellnessDevicesLearnMoreActivity extends LearnMoreBaseActivity {

    @Override
    protected List<List<LearnMoreItem>> getItemGroups() {
        // The device item uses the plain constructor, while the points item goes through the
        // builder so it can also set a text colour and an icon tint.
        LearnMoreItem deviceItem = new LearnMoreItem(getString(R.string.WDA_learn_more_item2_heading_429), getString(R.string.WDA_learn_more_item2_430, new Object[]{null}), R.drawable.device_icon_med_small);
        LearnMoreItem.LearnMoreItemBuilder pointsItemBuilder = new LearnMoreItem.LearnMoreItemBuilder(getString(R.string.WDA_learn_more_item3_heading_431), getString(R.string.WDA_learn_more_item3_432));
        pointsItemBuilder.setIconResId(R.drawable.points_med);
        pointsItemBuilder.setTextColorRes(R.color.waterBlue);
        pointsItemBuilder.setIconTinted(true);
        // Returns one outer list holding one inner list: a single group with the device item first
        // and the points item second. Arrays.asList gives a fixed-size list.
        return Collections.singletonList(Arrays.asList(
                deviceItem,
                pointsItemBuilder.build()
        ));
    }

    /**
     * The subtitle and description both come from the item1 strings, while the item2 and item3
     * strings feed the two list items.
     */
    @Override
    protected String getDescription() {
        return getString(R.string.WDA_learn_more_item1_428);
    }

    @Override
    protected String getSubtitle() {
        return getString(R.string.WDA_learn_more_item1_heading_427);
    }

    @Override
    protected int getContentLayout() {
        return R.string.learn_more_button_title_104;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        com.dynatrace.android.callback.Callback.onDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        com.dynatrace.android.callback.Callback.onPause(this);
        super.onPause();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onPostResume() {
        com.dynatrace.android.callback.Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        com.dynatrace.android.callback.Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        com.dynatrace.android.callback.Callback.onResume(this);
        super.onResume();
    }

    @Override
    protected void onStart() {
        com.dynatrace.android.callback.Callback.onStart(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        com.dynatrace.android.callback.Callback.onStop(this);
        super.onStop();
    }
}
