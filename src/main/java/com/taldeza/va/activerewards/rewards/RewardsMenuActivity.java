/*
 * Supplies the menu adapter for a BaseMenuActivity subclass. createMenu builds a menu from the
 * activity context, stores it in the inherited menu field and returns that same adapter.
 */
package com.taldeza.va.activerewards.rewards;

import com.taldeza.va.activerewards.model.ProgressToggle;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.menu.MenuBuilder;

public class RewardsMenuActivity extends BaseMenuActivity {
    @Override
    protected ItemAdapter createMenu() {
        ProgressToggle progressToggle = new ProgressToggle();
        progressToggle.markCompleted();
        menu = new MenuBuilder(getContext())
                .build();
        return menu;
    }
}
