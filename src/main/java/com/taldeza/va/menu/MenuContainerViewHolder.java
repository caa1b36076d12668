/*
 * View holder for the menu container row. It holds an inner RecyclerView whose adapter shows one
 * row per MenuItemModel. The holder owns its own items list, and the inner adapter is built over
 * that same list object. setItems therefore replaces the contents in place and then refreshes the
 * adapter instead of reassigning the list. bind adjusts only the container's margins, using the
 * style toggle's flags.
 */
package com.taldeza.va.menu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.activerewards.menuitems.MenuItemViewHolder;
import com.taldeza.va.activerewards.model.ProgressToggle;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.support.AppLog;

import java.util.ArrayList;
import java.util.List;

public class MenuContainerViewHolder extends ItemAdapter.ItemViewHolder<ProgressToggle> {
    private final View container;
    private ItemAdapter adapter;
    /**
     * The inner adapter receives this list object, so it must be mutated, not reassigned, for the
     * adapter to see changes.
     */
    private List<MenuItemModel> items = new ArrayList<>();
    private final int layoutId;

    public interface OnMenuItemClickListener {
        void onMenuItemClick(MenuItemType type);
    }

    public MenuContainerViewHolder(View view, Context context, OnMenuItemClickListener listener, List<MenuItemModel> aList, int layoutId) {
        super(view);
        container = view;
        this.layoutId = layoutId;
        // The incoming items are copied, so later changes to the caller's list are not seen until
        // setItems is called.
        items.addAll(aList);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        // createAdapter also stores the adapter in the field, which setItems uses to refresh.
        ItemAdapter<MenuItemModel, MenuItemViewHolder> adapter = createAdapter(context, listener);
        recyclerView.setAdapter(adapter);
    }

    private ItemAdapter<MenuItemModel, MenuItemViewHolder> createAdapter(Context context, OnMenuItemClickListener listener) {
        // Without a listener the inner adapter gets no click listener.
        ItemAdapter.ItemClickListener<MenuItemModel> itemClickListener = listener != null ? createClickListener(listener) : null;
        adapter = new ItemAdapter<>(context, items, layoutId, new MenuItemViewHolder.MenuItemViewHolderFactory(), itemClickListener);
        return adapter;
    }

    private ItemAdapter.ItemClickListener<MenuItemModel> createClickListener(OnMenuItemClickListener listener) {
        // Each click is logged with its index and type, and only the item's type is forwarded to
        // the listener.
        return (index, item) -> {
            AppLog.logDebug("MenuContainerViewHolder", String.format("clicked on menu item @%d, %s", index, item.getType()));
            listener.onMenuItemClick(item.getType());
        };
    }

    /**
     * A false flag zeroes that margin, and a true flag keeps the existing value. For example,
     * pending false and completed true gives top 0 with the bottom margin unchanged.
     */
    private void applyMargins(ProgressToggle style, ViewGroup.MarginLayoutParams layoutParams) {
        if (!style.pending) {
            layoutParams.topMargin = 0;
        }

        if (!style.completed) {
            layoutParams.bottomMargin = 0;
        }

        container.setLayoutParams(layoutParams);
    }

    @Override
    public void bind(ProgressToggle item) {
        final ViewGroup.LayoutParams lp = container.getLayoutParams();
        // Layout params without margins are left untouched.
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            applyMargins(item, (ViewGroup.MarginLayoutParams) lp);
        }
    }

    public void setItems(List<MenuItemModel> items) {
        // Clear and addAll keep the list object that the inner adapter holds.
        this.items.clear();
        this.items.addAll(items);
        adapter.refresh();
    }
}
