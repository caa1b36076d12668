/*
 * Row holder for string items whose bind does nothing, so the row shows only what its inflated
 * layout already contains; the nested factory lets ItemAdapter create it.
 */
package com.taldeza.va.wellnessdevices.landing.adapter;

import android.view.View;

import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;

public class TextViewHolder extends ItemAdapter.ItemViewHolder<String> {

    public TextViewHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void bind(String item) {

    }

    public static class TextViewHolderFactory implements ItemAdapter.ViewHolderFactory<String, TextViewHolder> {
        @Override
        public TextViewHolder create(View view) {
            return new TextViewHolder(view);
        }
    }
}
