/*
 * Binds a list row that contains its own nested RecyclerView. TitledList items create their
 * adapter on request. bind asks the item for a new adapter, records it on the item, attaches it to
 * the inherited nestedRecyclerView and adds a divider once per view. The factories let ItemAdapter
 * build these holders from an inflated view.
 */
package com.taldeza.va.base.uicomponents;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.va.activerewards.model.ProgressToggle;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.ViewUtils;

public class TitledListViewHolder<TTitledList extends TitledListViewHolder.TitledList> extends BaseListViewHolder<TTitledList> {

    public TitledListViewHolder(View containerView) {
        super(containerView);
    }

    @Override
    protected void bind(TTitledList item) {
        // A new adapter is created on every bind. Storing it on the item lets other code reach the
        // adapter now shown for that item.
        RecyclerView.Adapter adapter = item.createAdapter(context);
        item.setAdapter(adapter);
        nestedRecyclerView.setAdapter(adapter);

        // Holders are reused for other items, so this check stops a second divider decoration from
        // stacking on the same nested list.
        if (item.isDividerEnabled() && !ViewUtils.hasDivider(nestedRecyclerView)) {
            ViewUtils.addDivider(context, nestedRecyclerView, item.getDividerConfig());
        }
        ViewUtils.configureNestedList(nestedRecyclerView);
    }

    public static class ViewHolderFactory implements ItemAdapter.ViewHolderFactory {
        @Override
        public TitledListViewHolder<TitledList> createViewHolder(View view) {
            return new TitledListViewHolder<>(view);
        }
    }

    /**
     * Adds nothing to ViewHolderFactory.
     */
    public static class Factory extends ViewHolderFactory {
    }

    public static abstract class TitledList extends BaseListViewHolder.BaseListItem {
        /**
         * Null until the item has been bound.
         */
        private RecyclerView.Adapter adapter;

        /**
         * Each shorter constructor fills in defaults: an empty progress label and a new
         * ProgressToggle for each item.
         */
        public TitledList(String title) {
            this(title, new ProgressToggle());
        }

        public TitledList(String title, String progressLabel) {
            this(title, progressLabel, new ProgressToggle());
        }

        public TitledList(String title, ProgressToggle progressToggle) {
            this(title, "", progressToggle);
        }

        public TitledList(String title, String progressLabel, ProgressToggle progressToggle) {
            super(title, progressLabel, progressToggle);
        }

        public RecyclerView.Adapter getAdapter() {
            return adapter;
        }

        public void setAdapter(RecyclerView.Adapter adapter) {
            this.adapter = adapter;
        }

        public abstract RecyclerView.Adapter createAdapter(Context context);
    }
}
