/*
 * Provides the concrete vital-health learn-more screen on top of LearnMoreBaseActivity: it
 * supplies the info cards, adds no extra menu entries and keeps the default that hides the other
 * blood lipids entry. Each lifecycle override notifies Dynatrace before calling the parent.
 */
package com.taldeza.va.vhc.learnmore;

import android.os.Bundle;

import com.taldeza.tawVitality.R;
import com.taldeza.va.learnmore.LearnMoreItem;
import com.taldeza.va.menu.MenuItemModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class VHCLearnMoreActivity extends LearnMoreBaseActivity {
    @Override
    protected List<List<LearnMoreItem>> getItemGroups() {
        // Builds the same three cards as the parent's version, but sets no link on the first card,
        // so this builder does not register the activity as a click listener and nothing here
        // routes to onClick.
        LearnMoreItem.LearnMoreItemBuilder deviceItem = new LearnMoreItem.LearnMoreItemBuilder(content.getLearnMoreSection1Title(), content.getLearnMoreSection1Content());
        deviceItem.setIconResId(R.drawable.device_card_icon_copy);
        deviceItem.setTextColorRes(R.color.jungle_green);
        deviceItem.setIconTinted(false);
        return Collections.singletonList(Arrays.asList(
                deviceItem.build(),
                new LearnMoreItem(content.getLearnMoreSection2Title(), content.getLearnMoreSection2Content(), R.drawable.vhc_completed_big),
                new LearnMoreItem(content.getLearnMoreSection3Title(), content.getLearnMoreSection3Content(), R.drawable.vhc_earn_points_big)
        ));
    }

    /**
     * Left empty, so the menu holds at most seven entries, because isExtraItemEnabled is not
     * overridden and stays false.
     */
    @Override
    protected void addExtraMenuItems(List<MenuItemModel> items) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The parent's onCreate runs after this callback and then sets the formatter context on
        // content when the spinner preference applies.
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
