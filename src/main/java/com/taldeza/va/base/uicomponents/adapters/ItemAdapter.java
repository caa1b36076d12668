package com.taldeza.va.base.uicomponents.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One section of a list: every item is shown with the same layout, its holder made by the
 * factory. CardAdapter joins several sections into one list.
 */
public class ItemAdapter<DataType, VH extends ItemAdapter.ItemViewHolder<DataType>> extends RecyclerView.Adapter<VH> {
    protected final Context context;
    protected final int layoutResId;
    private final ViewHolderFactory<DataType, VH> viewHolderFactory;
    private final ItemClickListener<DataType> itemClickListener;
    private List<DataType> items;

    public ItemAdapter(Context context, List<DataType> items, int layoutResId, ViewHolderFactory<DataType, VH> viewHolderFactory) {
        this(context, items, layoutResId, viewHolderFactory, null);
    }

    public ItemAdapter(Context context, List<DataType> items, int layoutResId, ViewHolderFactory<DataType, VH> viewHolderFactory, ItemClickListener<DataType> itemClickListener) {
        this.context = context;
        this.items = items;
        this.layoutResId = layoutResId;
        this.viewHolderFactory = viewHolderFactory;
        this.itemClickListener = itemClickListener;
    }

    /**
     * A section of one item.
     */
    public ItemAdapter(Context context, DataType item, int layoutResId, ViewHolderFactory<DataType, VH> viewHolderFactory) {
        this(context, Collections.singletonList(item), layoutResId, viewHolderFactory, null);
    }

    public ItemAdapter(Context context, DataType item, int layoutResId, ViewHolderFactory<DataType, VH> viewHolderFactory, ItemClickListener<DataType> itemClickListener) {
        this(context, Collections.singletonList(item), layoutResId, viewHolderFactory, itemClickListener);
    }

    protected View createItemView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewHolderFactory.createViewHolder(createItemView(parent, viewType));
    }

    /**
     * Binds the item and, when a listener was given, reports clicks on the whole row with the
     * item's position in this section.
     */
    @Override
    public void onBindViewHolder(VH holder, final int position) {
        final DataType item = items.get(position);
        holder.onBind(item);
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(position, item));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return layoutResId;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public List<DataType> getItems() {
        return items;
    }

    public DataType getItem(int position) {
        return items.get(position);
    }

    public void setItems(List<DataType> items) {
        this.items = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public void refreshItems() {
        notifyDataSetChanged();
    }

    public void addItems(List<DataType> newItems) {
        List<DataType> all = new ArrayList<>(items);
        all.addAll(newItems);
        setItems(all);
    }

    public void setItem(int position, DataType item) {
        List<DataType> all = new ArrayList<>(items);
        all.set(position, item);
        items = all;
        notifyItemChanged(position);
    }

    public static class ItemViewHolder<DataType> extends RecyclerView.ViewHolder {
        protected final Context context;

        public ItemViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
        }

        /**
         * Called by the adapter for each bind; subclasses that bind shared parts first override
         * this and then call bind.
         */
        protected void onBind(DataType item) {
            bind(item);
        }

        /**
         * Does nothing unless overridden; some holders fill their views themselves.
         */
        protected void bind(DataType item) {
        }
    }

    /**
     * Implementations name their method either create or createViewHolder; each defaults to the
     * other.
     */
    public interface ViewHolderFactory<DataType, VH extends ItemViewHolder<DataType>> {
        default VH createViewHolder(View view) {
            return create(view);
        }

        default VH create(View view) {
            return createViewHolder(view);
        }
    }

    public interface ItemClickListener<DataType> {
        void onItemClick(int position, DataType item);
    }
}
