/*
 * Binds a plain string into a row's title view; TitleFactory lets an ItemAdapter create one per
 * row view, with the title id taken from the imported R class.
 */
package com.taldeza.va.activerewards.viewholders;

import android.view.View;
import android.widget.TextView;

import com.pushwoosh.R;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;

public class TitleViewHolder extends ItemAdapter.ItemViewHolder<String> {
    private final TextView titleView;

    public TitleViewHolder(View itemView) {
        super(itemView);
        titleView = (TextView) itemView.findViewById(R.id.title);
    }

    @Override
    public void bind(String item) {
        titleView.setText(item);
    }

    public static class TitleFactory implements ItemAdapter.ViewHolderFactory<String, TitleViewHolder> {
        @Override
        public TitleViewHolder create(View itemView) {
            return new TitleViewHolder(itemView);
        }
    }
}
