/*
 * List row that inflates its layout into itself and shows one styled condition line;
 * SectionViewHolder adds one of these for each reading.
 */
package com.taldeza.va.wellnessdevices.pointsmonitor.ui;

import android.content.Context;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldeza.tawVitality.R;

public class ConditionItemView extends LinearLayout {
    TextView conditionText;

    public ConditionItemView(Context context, Spanned text) {
        super(context);

        final LayoutInflater li = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot true makes the inflated layout a child of this view, which lets
        // findViewById below locate the text view.
        li.inflate(R.layout.view_wd_points_condition_list_item, this, true);

        conditionText = (TextView) findViewById(R.id.tv_condition_text);

        conditionText.setText(text);
    }
}
