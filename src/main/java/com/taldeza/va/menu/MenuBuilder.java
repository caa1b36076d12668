/*
 * Builds a menu adapter from an ordered list of MenuItemModel entries. Items are added one at a
 * time, as a list, or as a predefined set through replaceItems. build then wraps the items in a
 * MenuContainerBinder inside an ItemAdapter whose data is the style toggle. The builder keeps the
 * binder from the last build, and setItemCount pushes later changes through it, so build must run
 * before setItemCount. The builder and that binder share the same items list object.
 */
package com.taldeza.va.menu;

import android.content.Context;

import com.taldeza.tawVitality.R;
import com.taldeza.va.activerewards.model.ProgressToggle;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;

import java.util.ArrayList;
import java.util.List;

public class MenuBuilder {
    private final Context context;
    /**
     * Default layout for each menu row. It is captured into the binder at build time.
     */
    private int itemLayout = R.layout.menu_item_small_text;
    /**
     * This list is handed to the binder by reference, so clearing or refilling it also changes
     * what the binder holds.
     */
    private final ArrayList<MenuItemModel> items;
    private MenuContainerBinder containerBinder;
    private MenuContainerViewHolder.OnMenuItemClickListener listener;
    /**
     * Passed to ItemAdapter as its data. MenuContainerViewHolder.bind reads its pending and
     * completed flags to decide the container margins.
     */
    private ProgressToggle style;

    /**
     * ALL has no case of its own in addItemsFor and gets the default set.
     */
    public enum MenuItemSet {
        HISTORY_LEARN_MORE_HELP, LEARN_MORE_HELP, HELP, HEALTH_CARE_LEARN_MORE_HELP, LEARN_MORE, HEALTH_CARE_LEARN_MORE,
        ACTIVITY_REWARDS_LEARN_MORE, ALL, DEVICE_CASH_BACK_LANDING, DEVICE_CASH_BACK_LANDING_2, DEVICE_CASHBACK_TRACKING, SAMSUNG_DEVICE_CASHBACK_AIRLINK,
        SAMSUNG_DEVICE_CASHBACK_MULL_PHIPPS, GARMIN_DEVICE_CASH_BACK_NOT_STARTED_LANDING,
        GARMIN_DEVICE_CASH_BACK_ACTIVATED_LANDING, GARMIN_DEVICE_CASH_BACK_IN_PROGRESS_LANDING, GARMIN_DEVICE_CASHBACK
    }


    public MenuBuilder(Context context) {
        this.context = context;
        // With no listener, build gives rows no click handling.
        listener = null;
        items = new ArrayList<>();
        style = new ProgressToggle();
    }

    /**
     * Items are appended in the order listed, which is their display order. addItem drops any
     * factory that returns null, so a set can come out shorter than listed.
     */
    private void addItemsFor(MenuItemSet scheme) {
        switch (scheme) {
            case DEVICE_CASH_BACK_LANDING:
                addItem(MenuItemModel.MenuItemFactory.createCashback());
                addItem(MenuItemModel.MenuItemFactory.createAnalytics());
                addItem(MenuItemModel.MenuItemFactory.createLearnMore());
                addItem(MenuItemModel.MenuItemFactory.createHelp());
                break;
            case GARMIN_DEVICE_CASH_BACK_NOT_STARTED_LANDING:
                addItem(MenuItemModel.MenuItemFactory.createAnalytics());
                addItem(MenuItemModel.MenuItemFactory.createLearnMore());
                addItem(MenuItemModel.MenuItemFactory.createHelp());
                break;
            case GARMIN_DEVICE_CASH_BACK_ACTIVATED_LANDING:
                addItem(MenuItemModel.MenuItemFactory.createDevice());
                addItem(MenuItemModel.MenuItemFactory.createAnalytics());
                addItem(MenuItemModel.MenuItemFactory.createLearnMore());
                addItem(MenuItemModel.MenuItemFactory.createHelp());
                break;
            case GARMIN_DEVICE_CASH_BACK_IN_PROGRESS_LANDING:
                addItem(MenuItemModel.MenuItemFactory.createAddBank());
                addItem(MenuItemModel.MenuItemFactory.createCashback());
                addItem(MenuItemModel.MenuItemFactory.createDevice());
                addItem(MenuItemModel.MenuItemFactory.createAnalytics());
                addItem(MenuItemModel.MenuItemFactory.createLearnMore());
                addItem(MenuItemModel.MenuItemFactory.createHelp());
                break;
            // Steps comes before heart rate here, the reverse of the tracking and airlink sets
            // below.
            case GARMIN_DEVICE_CASHBACK:
                addItem(MenuItemModel.MenuItemFactory.createSteps());
                addItem(MenuItemModel.MenuItemFactory.createHeartRate());
                break;
            // These two sets fall through to the same items.
            case DEVICE_CASHBACK_TRACKING:
            case SAMSUNG_DEVICE_CASHBACK_AIRLINK:
                addItem(MenuItemModel.MenuItemFactory.createHeartRate());
                addItem(MenuItemModel.MenuItemFactory.createSteps());
                break;
            case SAMSUNG_DEVICE_CASHBACK_MULL_PHIPPS:
                addItem(MenuItemModel.MenuItemFactory.createSteps());
                break;
            // Same items in the same order as GARMIN_DEVICE_CASH_BACK_IN_PROGRESS_LANDING.
            case DEVICE_CASH_BACK_LANDING_2:
                addItem(MenuItemModel.MenuItemFactory.createAddBank());
                addItem(MenuItemModel.MenuItemFactory.createCashback());
                addItem(MenuItemModel.MenuItemFactory.createDevice());
                addItem(MenuItemModel.MenuItemFactory.createAnalytics());
                addItem(MenuItemModel.MenuItemFactory.createLearnMore());
                addItem(MenuItemModel.MenuItemFactory.createHelp());
                break;
            case HELP:
                addItem(MenuItemModel.MenuItemFactory.createHelp());
                break;
            case HEALTH_CARE_LEARN_MORE_HELP:
                addItem(MenuItemModel.MenuItemFactory.createHealthcarePdf());
                addItem(MenuItemModel.MenuItemFactory.createLearnMore());
                addItem(MenuItemModel.MenuItemFactory.createHelp());
                break;
            case HEALTH_CARE_LEARN_MORE:
                addItem(MenuItemModel.MenuItemFactory.createHealthcarePdf());
                addItem(MenuItemModel.MenuItemFactory.createLearnMore());
                break;
            case HISTORY_LEARN_MORE_HELP:
                addItem(MenuItemModel.MenuItemFactory.createHistory());
                addItem(MenuItemModel.MenuItemFactory.createLearnMore());
                addItem(MenuItemModel.MenuItemFactory.createHelp());
                break;
            case LEARN_MORE_HELP:
                addItem(MenuItemModel.MenuItemFactory.createLearnMore());
                addItem(MenuItemModel.MenuItemFactory.createHelp());
                break;
            case LEARN_MORE:
                addItem(MenuItemModel.MenuItemFactory.createLearnMore());
                break;
            case ACTIVITY_REWARDS_LEARN_MORE:
                addItem(MenuItemModel.MenuItemFactory.createActivity());
                addItem(MenuItemModel.MenuItemFactory.createRewardsDefault());
                addItem(MenuItemModel.MenuItemFactory.createLearnMore());
                break;

            // Only ALL reaches this branch. It gives activity, default rewards, learn more and
            // help.
            default:
                addItem(MenuItemModel.MenuItemFactory.createActivity());
                addItem(MenuItemModel.MenuItemFactory.createRewardsDefault());
                addItem(MenuItemModel.MenuItemFactory.createLearnMore());
                addItem(MenuItemModel.MenuItemFactory.createHelp());
                break;
        }
    }

    public MenuBuilder addItem(MenuItemModel item) {
        // A null item is skipped silently and the builder is still returned for chaining.
        if (item != null)
            items.add(item);
        return this;
    }

    public MenuBuilder addItems(List<MenuItemModel> aList) {
        // The list is added as is, without the null check that addItem applies.
        items.addAll(aList);
        return this;
    }

    public ItemAdapter<ProgressToggle, MenuContainerViewHolder> build() {
        // Each build makes a new binder and replaces the field. The listener and item layout are
        // captured now, so withListener called after build does not affect an adapter already
        // built.
        containerBinder = new MenuContainerBinder(context, listener, items, itemLayout);
        return new ItemAdapter<>(context, style, R.layout.menu_container, containerBinder);
    }

    public void clear() {
        // The binder shares this list, so its items empty too. A view holder keeps its own copy
        // until setItems is called.
        items.clear();
    }

    /**
     * Sets the selection on every REWARDS item to itemCount, then pushes the list to the binder,
     * which refreshes its current holder. For example, with two REWARDS items and itemCount 3,
     * both get 3.
     */
    public MenuContainerBinder setItemCount(int itemCount) {
        for (MenuItemModel item : items) {
            if (item.getType() == MenuItemType.REWARDS) {
                item.setSelection(itemCount);
            }
        }

        // Requires an earlier build call; before that containerBinder is null.
        containerBinder.updateItems(items);

        return containerBinder;
    }

    public MenuBuilder withStyle(ProgressToggle toggle) {
        style = toggle;
        return this;
    }

    public MenuBuilder withListener(MenuContainerViewHolder.OnMenuItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Swaps the contents in place. The shared list changes for the binder, but a holder that
     * already exists shows the new set only after setItemCount or updateItems.
     */
    public MenuBuilder replaceItems(MenuItemSet scheme) {
        clear();
        addItemsFor(scheme);
        return this;
    }
}
