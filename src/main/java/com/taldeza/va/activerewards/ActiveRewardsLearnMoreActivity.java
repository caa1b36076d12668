/*
 * Fills the parent activity's learn-more menu through buildMenuItems() with one group holding a
 * single participating-partners item. The remaining methods only report each lifecycle step to the
 * Callback hooks and then defer to the parent.
 */
package com.taldeza.va.activerewards;

import android.os.Bundle;

import com.taldeza.tawVitality.R;
import com.taldeza.va.menu.MenuItemModel;
import com.taldeza.va.menu.MenuItemType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ActiveRewardsLearnMoreActivity extends ActiveRewardsLearnMoreActivity2 {
    @Override
    protected List<List<MenuItemModel>> buildMenuItems() {
        // The outer list is immutable and the inner one is fixed-size, so code that needs to add
        // or remove items must copy them first.
        return Collections.singletonList(Arrays.asList(
                new MenuItemModel(MenuItemType.SECTION_100101, R.drawable.participating_partners, R.string.AR_learn_more_participating_partners_title_696)
        ));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Reported before super, so the hook comes ahead of the parent's creation work.
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Destroy is reported before super tears the activity down.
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
        // As with the other hooks, the order is report first, then super.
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
