/*
 * Builds one wheel slot in code as a centred vertical column: the image resource on top, then a
 * text line for the title and one for the value.
 */
package com.taldeza.va.base.uicomponents.slotmachine;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One slot of the wheel: an icon above a title and a value.
 */
public class WheelItemView extends LinearLayout {
    public WheelItemView(Context context, String title, String value, int imageResId) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(context);
        icon.setImageResource(imageResId);
        addView(icon);
        // Title is added before value, so the value always sits at the bottom; each line is
        // centred on its own.
        for (String text : new String[]{title, value}) {
            TextView textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setText(text);
            addView(textView);
        }
    }
}
