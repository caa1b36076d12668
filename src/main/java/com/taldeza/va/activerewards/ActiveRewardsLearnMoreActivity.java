package com.taldeza.va.activerewards;

import android.os.Bundle;

import com.taldeza.tawVitality.R;
import com.taldeza.va.menu.MenuItem2;
import com.taldeza.va.menu.MenuItemType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Learn-more screen whose menu is one group holding one participating-partners entry.
 */
public class ActiveRewardsLearnMoreActivity extends ActiveRewardsLearnMoreActivity2 {
    @Override
    protected List<List<MenuItem2>> buildMenuItems() {
        // Both the outer and inner lists are fixed-size, so callers cannot add entries to them.
        return Collections.singletonList(Arrays.asList(
                new MenuItem2(MenuItemType.SECTION_100101, R.drawable.participating_partners, R.string.AR_learn_more_participating_partners_title_696)
        ));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Every lifecycle override runs its hook before delegating to super.
        com.dynatrace.android.callback.a.i(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        com.dynatrace.android.callback.a.k(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        com.dynatrace.android.callback.a.v(this);
        super.onPause();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.a.w(this);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onPostResume() {
        com.dynatrace.android.callback.a.x(this);
        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        com.dynatrace.android.callback.a.A(this);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        com.dynatrace.android.callback.a.B(this);
        super.onResume();
    }

    @Override
    protected void onStart() {
        com.dynatrace.android.callback.a.C(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        com.dynatrace.android.callback.a.D(this);
        super.onStop();
    }
}
