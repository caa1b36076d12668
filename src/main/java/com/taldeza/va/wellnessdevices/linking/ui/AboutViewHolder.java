/*
 * Holder for the "about" row. It inserts the bound partner text into a formatted string resource.
 */
package com.taldeza.va.wellnessdevices.linking.ui;

import android.view.View;
import android.widget.TextView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;

public class AboutViewHolder extends ItemAdapter.ItemViewHolder<String> {

    private final TextView aboutText;

    public AboutViewHolder(View itemView) {
        super(itemView);
        aboutText = (TextView) itemView.findViewById(R.id.tvAbout);
    }

    @Override
    public void bind(String aboutPartner) {
        // The item is passed as the single format argument to the about text resource.
        aboutText.setText(itemView.getContext().getString(R.string.about_text_450, aboutPartner));
    }

    public static class Factory implements ItemAdapter.ViewHolderFactory<String, AboutViewHolder> {
        @Override
        public AboutViewHolder createViewHolder(View rootView) {
            return new AboutViewHolder(rootView);
        }
    }
}
