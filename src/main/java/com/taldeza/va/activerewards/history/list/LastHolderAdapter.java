/*
 * Item adapter that remembers the view holder it created most recently, so callers can reach that
 * holder later through getLastHolder.
 */
package com.taldeza.va.activerewards.history.list;

import android.content.Context;
import android.view.ViewGroup;

import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;

import java.util.List;

public class LastHolderAdapter<DataType, VH extends ItemAdapter.ItemViewHolder<DataType>> extends ItemAdapter<DataType, VH> {
    private VH lastHolder;

    public LastHolderAdapter(Context context, List<DataType> items, int viewLayoutId, ViewHolderFactory<DataType, VH> viewHolderFactory) {
        super(context, items, viewLayoutId, viewHolderFactory);
    }

    /**
     * Each new holder overwrites the field, and before any holder is created getLastHolder returns
     * null.
     */
    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        lastHolder = super.onCreateViewHolder(parent, viewType);
        return lastHolder;
    }

    public VH getLastHolder() {
        return lastHolder;
    }
}
