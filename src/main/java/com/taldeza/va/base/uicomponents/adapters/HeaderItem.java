/*
 * A single-row section that inflates a fixed layout and binds nothing into it.
 */
package com.taldeza.va.base.uicomponents.adapters;

import android.content.Context;
import android.view.View;

import java.util.Collections;

/**
 * A one-row section that shows a fixed layout with nothing bound into it.
 */
public class HeaderItem extends ItemAdapter<Object, HeaderItem.HeaderViewHolder> {

    private HeaderItem(Context context, int layoutResId) {
        // The one placeholder Object makes getItemCount return 1, and the factory builds a plain
        // holder from the inflated view.
        super(context, Collections.singletonList(new Object()), layoutResId, new ViewHolderFactory<Object, HeaderViewHolder>() {
            @Override
            public HeaderViewHolder createViewHolder(View view) {
                return new HeaderViewHolder(view);
            }
        });
    }

    public static HeaderItem createHeader(Context context, int layoutResId) {
        return new HeaderItem(context, layoutResId);
    }

    public static class HeaderViewHolder extends ItemAdapter.ItemViewHolder<Object> {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Left empty so the layout shows as inflated.
         */
        @Override
        protected void bind(Object item) {
        }
    }
}
