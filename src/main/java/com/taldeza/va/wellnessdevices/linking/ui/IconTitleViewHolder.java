/*
 * Holder for a measurement row showing an icon and a title. Both are read from a MeasurementItem
 * as resource ids, so the item's two int fields must hold a valid drawable id and a valid string
 * id.
 */
package com.taldeza.va.wellnessdevices.linking.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;

public class IconTitleViewHolder extends ItemAdapter.ItemViewHolder<MeasurementListSection.MeasurementItem> {

    private final ImageView icon;
    private final TextView title;

    public IconTitleViewHolder(View itemView) {
        super(itemView);
        icon = (ImageView) itemView.findViewById(R.id.ivIcon);
        title = (TextView) itemView.findViewById(R.id.tvTitle);
    }

    @Override
    public void bind(MeasurementListSection.MeasurementItem item) {
        // typeCode is used as a drawable resource id. An id with no matching drawable fails here
        // rather than showing a blank icon.
        icon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(itemView.getContext(), item.typeCode));
        // pointsCode is passed to the int overload of setText, so it is treated as a string
        // resource id, not shown as a number.
        title.setText(item.pointsCode);
    }

    public static class Factory implements ItemAdapter.ViewHolderFactory<MeasurementListSection.MeasurementItem, IconTitleViewHolder> {
        @Override
        public IconTitleViewHolder createViewHolder(View rootView) {
            return new IconTitleViewHolder(rootView);
        }
    }

}
