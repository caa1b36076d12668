/*
 * Binds one captured field row: the goal's code is shown as the value, and the name label appears
 * only when the goal has a non-empty name.
 */
package com.taldeza.va.devicecashback.summary;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.benefit.store.BenefitGoal;

public class CapturedFieldViewHolder extends RecyclerView.ViewHolder {
    private final TextView valueText;
    private final TextView fieldNameText;

    CapturedFieldViewHolder(View view) {
        super(view);
        valueText = view.findViewById(R.id.value);
        fieldNameText = view.findViewById(R.id.fieldName);
    }

    public void bind(BenefitGoal item) {
        valueText.setText(item.code);
        // Visibility is set in both branches because a recycled holder may still carry the GONE
        // state from an earlier row.
        if (StringUtils.isNullOrEmpty(item.name)) {
            fieldNameText.setVisibility(View.GONE);
        } else {
            fieldNameText.setVisibility(View.VISIBLE);
            fieldNameText.setText(item.name);
        }
    }
}
