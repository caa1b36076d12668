/*
 * Binds a ContentAction to a detail row: the title, a value that may be rounded, and a footer
 * taken from the best of the action's content items, tinted for some action codes. Tapping the
 * content area passes the action to the shared listener.
 */
package com.taldeza.va.myhealth.vitalityageprofile;

import android.annotation.TargetApi;
import android.content.res.ColorStateList;
import android.os.Build;
import android.view.View;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter.ItemClickListener;
import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.myhealth.content.ContentAction;
import com.taldeza.va.myhealth.content.MyHealthContentItem;
import com.taldeza.va.p2.mapping.MyHealthContentMapper;

public class VitalityAgeDetailItemViewHolder extends VitalityAgeDetailViewHolder {

    private ColorStateList defaultFeedbackColors;

    public VitalityAgeDetailItemViewHolder(View itemView, ItemClickListener<ContentAction> listener) {
        super(itemView, listener);
    }

    /**
     * Code 11 shows the description verbatim, and every other code goes through the parent's
     * numeric rounding.
     */
    @Override
    protected String getDetailValue(final ContentAction entry) {
        if (entry.getCode() == 11) {
            return entry.getDescription();
        }
        return super.getDetailValue(entry);
    }
    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void bind(final ContentAction entry) {
        // A null entry leaves the recycled row as it was last bound.
        if (entry == null) {
            return;
        }

        ViewUtils.setText(itemTitle, entry.getTitle());
        String value = entry.getDescription();
        // With a null description nothing below runs, not even the divider update.
        if (value != null) {
            if(StringUtils.hasValue(entry.getDescription())){
                ViewUtils.setText(itemValue, getDetailValue(entry));
            }else {
                ViewUtils.hide(itemValue);
            }

            // Captured once, before any tint is set, so a row recycled from a tinted code can go
            // back to the layout's own colours.
            if (defaultFeedbackColors == null) {
                defaultFeedbackColors = feedbackName.getTextColors();
            }
            // Codes 5, 11, 10, 25 and 27 get the tint. Context.getColor needs API 23, which is why
            // the method carries the TargetApi annotation.
            if (entry.getCode() == 5 || entry.getCode() == 11 || entry.getCode() == 10 ||
                    entry.getCode() == 25 || entry.getCode() == 27 ) {
                feedbackName.setTextColor(itemView.getContext().getColor(R.color.vitality_age_tint));
            } else {
                feedbackName.setTextColor(defaultFeedbackColors);
            }
            if (entry.getItems() != null && !entry.getItems().isEmpty()) {
                // Runs only on a non-empty list. The chosen item's footer becomes the feedback
                // text, and a null or valueless footer hides it.
                MyHealthContentItem bestItem = MyHealthContentMapper.selectBestContent(entry.getItems());
                if(bestItem.getFooter() != null){
                    if(StringUtils.hasValue(bestItem.getFooter())){
                        ViewUtils.setText(feedbackName, bestItem.getFooter());
                    }else {
                        feedbackName.setVisibility(View.GONE);
                        ViewUtils.hide(feedbackName);
                    }
                }else {
                    feedbackName.setVisibility(View.GONE);
                    ViewUtils.hide(feedbackName);
                }



                // Attached only when the entry has content items, so a row without them keeps any
                // listener it had before.
                contentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                          onDetailClicked(entry, view);
                    }
                });
            }
            updateDividerVisibility();
        }
    }

    /**
     * Reports the entry with a fixed first argument of 1 and does not use the view.
     */
    private void onDetailClicked(ContentAction entry, View view) {
        listener.onItemClick(1, entry);

    }
}
