/*
 * Shows the non-smokers declaration learn-more page: one titled page whose list holds only the
 * first two sections, because includesSmokerSection returns false. createPage replaces the base
 * version so the page uses TitledLearnMoreAdapter with the shared subtitle, description and
 * nsd_learn_more_container layout. Item clicks are ignored. Each lifecycle override calls the
 * matching Dynatrace callback before the superclass.
 */
package com.taldeza.va.nonsmokersdeclaration.onboarding;

import android.os.Bundle;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.learnmore.LearnMoreListHolder;
import com.taldeza.va.learnmore.TitledLearnMoreAdapter;
import com.taldeza.va.menu.MenuItemModel;

import java.util.ArrayList;

public class NonSmokersDeclarationLearnMoreActivity extends NonSmokersDeclarationOnboardingBaseActivity {

    /**
     * false drops the third, smoker section from getItemGroups, so the list has two items.
     */
    @Override
    protected boolean includesSmokerSection() {
        return false;
    }

    /**
     * Empty on purpose of the interface contract: tapping an item does nothing.
     */
    @Override
    public void onItemClick(int position, MenuItemModel item) {

    }

    /**
     * Builds the same single-page list as the base class; either version calls this class's
     * createPage.
     */
    @Override
    protected ArrayList<ItemAdapter> buildItems() {
        ArrayList<ItemAdapter> items = new ArrayList<>();
        items.add(createPage());
        return items;
    }

    @Override
    protected ItemAdapter createPage() {
        // getItemGroups, getSubtitle and getDescription all read the injected texts, so texts must
        // be set before this adapter is built.
        return new TitledLearnMoreAdapter<>(this, getItemGroups(),
                new LearnMoreListHolder.LearnMoreListHolderFactory(),
                getSubtitle(), getDescription(),
                R.layout.nsd_learn_more_container);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(bundle);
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
    protected void onPostCreate(Bundle bundle) {
        com.dynatrace.android.callback.Callback.onPostCreate(this);
        super.onPostCreate(bundle);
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
