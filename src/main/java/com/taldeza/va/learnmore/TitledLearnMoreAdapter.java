/*
 * ItemAdapter that writes one fixed title and subtitle into every item view it creates, next to
 * the content the view holders bind. The text is set at creation rather than at bind, because it
 * is the same for every row and position.
 */
package com.taldeza.va.learnmore;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pushwoosh.R;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;

import java.util.List;

public class TitledLearnMoreAdapter<DataType, VH extends ItemAdapter.ItemViewHolder<DataType>> extends ItemAdapter<DataType, VH> {
    private final String title;
    private final String subtitle;

    public TitledLearnMoreAdapter(Context context, List<DataType> dataSet, ViewHolderFactory<DataType, VH> viewHolderFactory, String title, String subtitle, int layoutResId) {
        super(context, dataSet, layoutResId, viewHolderFactory);
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    protected View createItemView(ViewGroup parent, int viewType) {
        View itemView = super.createItemView(parent, viewType);
        TextView title = (TextView) itemView.findViewById(R.id.title);
        // The layout must contain both the title and the subtitle views; the casts and setText
        // calls assume neither lookup returns null.
        TextView subtitle = (TextView) itemView.findViewById(com.taldeza.tawVitality.R.id.subtitle);
        title.setText(this.title);
        subtitle.setText(this.subtitle);
        return itemView;
    }
}
