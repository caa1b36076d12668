/*
 * Binds a whole list of MenuItemModel into a single row that holds its own RecyclerView, so one
 * card can show a sub-list of menu rows. Each bind builds an ItemAdapter over the list with the
 * small-text menu layout and MenuItemViewHolder's factory. It passes down the click listener given
 * at construction, so the nested rows report to that same listener. The nested factory carries the
 * listener into each holder it creates.
 */
package com.taldeza.va.activerewards.menuitems;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.menu.MenuItemModel;

import java.util.List;

public class NestedListViewHolder extends ItemAdapter.ItemViewHolder<List<MenuItemModel>> {
    private final RecyclerView recyclerView;
    private final View rootView;
    private final ItemAdapter.ItemClickListener<MenuItemModel> listener;

    public NestedListViewHolder(View itemView, ItemAdapter.ItemClickListener<MenuItemModel> listener) {
        super(itemView);
        recyclerView = itemView.findViewById(R.id.recycler_view);
        rootView = itemView;
        this.listener = listener;
    }

    @Override
    public void bind(List<MenuItemModel> item) {
        // A new adapter is built on every bind and replaces the one from the previous bind.
        recyclerView.setAdapter(createAdapter(item));

        removeBottomMargin();
    }

    private RecyclerView.Adapter createAdapter(List<MenuItemModel> item) {
        return new ItemAdapter<>(rootView.getContext(),
                item,
                com.taldeza.tawVitality.R.layout.menu_item_small_text,
                new MenuItemViewHolder.MenuItemViewHolderFactory(), listener);
    }

    /**
     * Only the bottom margin is zeroed, and only when the row's layout params carry margins; other
     * params are left alone. setLayoutParams is called again so the changed margin is applied.
     */
    private void removeBottomMargin() {
        ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin = 0;
            rootView.setLayoutParams(layoutParams);
        }
    }

    public static class NestedListViewHolderFactory implements ItemAdapter.ViewHolderFactory<List<MenuItemModel>, NestedListViewHolder> {
        private final ItemAdapter.ItemClickListener<MenuItemModel> listener;

        public NestedListViewHolderFactory(ItemAdapter.ItemClickListener<MenuItemModel> listener) {

            this.listener = listener;
        }

        @Override
        public NestedListViewHolder createViewHolder(View view) {
            return new NestedListViewHolder(view, listener);
        }
    }
}
