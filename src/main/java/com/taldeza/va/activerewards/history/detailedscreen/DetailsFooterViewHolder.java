/*
 * Footer row that always shows one fixed string resource, with a nested factory so an ItemAdapter
 * can create it.
 */
package com.taldeza.va.activerewards.history.detailedscreen;

import android.view.View;
import android.widget.TextView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;

public class DetailsFooterViewHolder extends ItemAdapter.ItemViewHolder<String> {

    private final TextView tvAbout;

    public DetailsFooterViewHolder(View itemView) {
        super(itemView);
        tvAbout = (TextView) itemView.findViewById(R.id.tvAbout);
    }

    @Override
    public void bind(String item) {
        // The bound item is ignored, so the adapter's single empty-string item only serves to
        // produce one footer row.
        tvAbout.setText(itemView.getContext().getString(R.string.AR_activity_detail_activity_section_footer_text_673));
    }

    public static class DetailsFooterViewHolderFactory
            implements ItemAdapter.ViewHolderFactory<String, DetailsFooterViewHolder> {

        @Override
        public DetailsFooterViewHolder createViewHolder(View view) {
            return new DetailsFooterViewHolder(view);
        }

    }
}
