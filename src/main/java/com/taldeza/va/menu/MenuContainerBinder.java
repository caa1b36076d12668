/*
 * Creates the container view holder for the menu adapter and keeps the last one created. This lets
 * updateItems push a new item list into the holder that is already on screen.
 */
package com.taldeza.va.menu;

import android.content.Context;
import android.view.View;

import com.taldeza.va.activerewards.model.ProgressToggle;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;

import java.util.ArrayList;
import java.util.List;

public class MenuContainerBinder implements ItemAdapter.ViewHolderFactory<ProgressToggle, MenuContainerViewHolder> {
    private final Context context;
    private final MenuContainerViewHolder.OnMenuItemClickListener listener;
    private List<MenuItemModel> items;
    private MenuContainerViewHolder holder;
    private final int layoutId;


    public MenuContainerBinder(Context context, MenuContainerViewHolder.OnMenuItemClickListener listener, ArrayList<MenuItemModel> aList, int layoutId) {
        this.context = context;
        this.listener = listener;
        items = aList;
        this.layoutId = layoutId;
    }

    @Override
    public MenuContainerViewHolder createViewHolder(View view) {
        // Only the most recently created holder is tracked. Earlier holders are not updated by
        // updateItems.
        holder = new MenuContainerViewHolder(view, context, listener, items, layoutId);
        if (items != null && !items.isEmpty()) {
            // The holder constructor has already copied the items, so this call mainly refreshes
            // its inner adapter.
            holder.setItems(items);
        }
        return holder;
    }

    public void updateItems(List<MenuItemModel> aList) {
        // The list is stored for holders created later and is also pushed to the current holder if
        // one exists.
        items = aList;

        if (holder != null) holder.setItems(aList);
    }
}
