/*
 * Active Rewards landing screen that shows the goal period as two formatted dates joined by a
 * dash, or nothing when there is no range, and adds a rewards entry after the base menu items.
 */
package com.taldeza.va.activerewards.landing;

import com.taldeza.va.menu.MenuBuilder;
import com.taldeza.va.menu.MenuItemModel;

public class ActiveRewardsLandingActivity extends LandingFragment {

    @Override
    protected String getDateRangeText(String startDate, String endDate) {
        if (hasNoDateRange(startDate, endDate)) {
            return "";
        } else {
            return formatDate(startDate) + " - " + formatDate(endDate);
        }
    }

    @Override
    protected void buildMenu(MenuBuilder menuBuilder) {
        super.buildMenu(menuBuilder);
        menuBuilder.addItem(MenuItemModel.MenuItemFactory.createRewards((int) menuItemId));
    }
}
