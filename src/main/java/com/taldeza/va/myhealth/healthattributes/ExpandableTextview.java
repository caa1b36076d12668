/*
 * Layout that clips a text block to the TextView's own max-lines value, with an expand button that
 * switches between that limit and unlimited lines. Child views are found lazily on the first
 * setText or measure. setText marks a check as pending. The next measure while the view is not
 * gone lays the text out unclipped to count its lines: it hides the button if the text fits, and
 * otherwise reapplies the limit when collapsed and shows the button.
 */
package com.taldeza.va.myhealth.healthattributes;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldeza.tawVitality.R;

public class ExpandableTextview extends LinearLayout implements View.OnClickListener {
    TextView textView;
    ImageView expandMoreButton;
    int collapsedMaxLines;
    boolean collapsed = true;
    boolean pendingCollapse = false;

    public ExpandableTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindViews() {
        textView = (TextView) findViewById(R.id.text_view);
        expandMoreButton = (ImageView) findViewById(R.id.expand_more);
        expandMoreButton.setOnClickListener(this);
        // Must be captured before any setMaxLines call, or the collapsed limit would become
        // Integer.MAX_VALUE.
        collapsedMaxLines = textView.getMaxLines();

    }

    @Override
    public void onClick(View v) {
        collapsed = !collapsed;
        textView.setMaxLines(collapsed ? collapsedMaxLines : Integer.MAX_VALUE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        if (pendingCollapse && getVisibility() != View.GONE) {
            pendingCollapse = false;

            if(textView == null){
                bindViews();
            }
            expandMoreButton.setVisibility(View.GONE);
            textView.setMaxLines(Integer.MAX_VALUE);
            // Measured unclipped so that getLineCount counts the full text; the final measure
            // below then uses the clipped limit.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            if (textView.getLineCount() <= collapsedMaxLines) {
                return;
            }

            if (collapsed) {
                textView.setMaxLines(collapsedMaxLines);
            }
            expandMoreButton.setVisibility(View.VISIBLE);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    public void setText(String text){
        pendingCollapse = true;

        if(textView == null){
            bindViews();
        }

        if(text != null){

            textView.setText(text.trim());
            textView.setVisibility(text.trim().isEmpty() ? View.GONE : View.VISIBLE);

            if(textView.getLineCount() > collapsedMaxLines){
                expandMoreButton.setVisibility(View.VISIBLE);
            }
        }
    }

}
