/*
 * Binds one FaqItem into an ItemAdapter list row, showing its plain answer text next to a fixed
 * health-tips icon. The adapter creates holders only through the nested factory, because the
 * constructor is private.
 */
package com.taldeza.va.search;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.attachments.FaqItem;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.ViewUtils;

public class FaqViewHolder extends ItemAdapter.ItemViewHolder<FaqItem> {
    private final ImageView iconView;
    private final TextView labelView;

    private FaqViewHolder(View itemView) {
        super(itemView);
        iconView = itemView.findViewById(com.pushwoosh.R.id.icon);
        labelView = itemView.findViewById(R.id.label);
        // The label height is switched to wrap content, so the label takes the height of its text
        // rather than the size set in the layout.
        final ViewGroup.LayoutParams layoutParams = labelView.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void bind(FaqItem item) {
        labelView.setText(item.getPlainAnswer());
        ViewUtils.setIconResource(iconView, R.drawable.health_tips_24);
    }

    public static class ViewHolderFactory implements ItemAdapter.ViewHolderFactory<FaqItem, FaqViewHolder> {
        @Override
        public FaqViewHolder createViewHolder(View view) {
            return new FaqViewHolder(view);
        }
    }
}
