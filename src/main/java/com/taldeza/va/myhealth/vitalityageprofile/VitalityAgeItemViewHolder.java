/*
 * Fills a vitality-age list row from a ContentAction: the title and value, a footer from the best
 * content item, and a what-to-do tip from that item's first detail. When the action has no content
 * items, the tip area and the footer are hidden. When the title, subtitle and footer are all null,
 * a placeholder string picked by the action code is shown instead. Tapping the more-results area
 * passes the entry to the listener.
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
import com.taldeza.va.myhealth.content.ContentDetail;
import com.taldeza.va.myhealth.content.MyHealthContentItem;
import com.taldeza.va.myhealth.content.MyHealthContent;
import com.taldeza.va.p2.mapping.MyHealthContentMapper;

public class VitalityAgeItemViewHolder extends VitalityAgeBaseViewHolder {

    // Footer text colours from the layout, captured before any tint is applied.
    private ColorStateList defaultFeedbackColors;

    public VitalityAgeItemViewHolder(View itemView, ItemClickListener<ContentAction> listener) {
        super(itemView, listener);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void bind(final ContentAction entry) {
        if (entry == null) {
            return;
        }
        if (entry.getTitle() != null) {
            ViewUtils.setText(itemTitle, entry.getTitle());
        }
          if(StringUtils.hasValue(entry.getSubtitle())){
              ViewUtils.setText(itemValue, entry.getDescription());

            }else {
              ViewUtils.hide(itemValue);
          }


        // A null item list and an empty one are handled the same way: no tips and no footer.
        if (entry.getItems() == null || entry.getItems().isEmpty()) {
            hideTips();
            ViewUtils.hide(feedbackName);
        } else {
            MyHealthContentItem bestItem = MyHealthContentMapper.selectBestContent(entry.getItems());
            if (defaultFeedbackColors == null) {
                defaultFeedbackColors = feedbackName.getTextColors();
            }
            // Codes 5, 10, 25 and 27 use the tint. Every other code resets to the captured layout
            // colours, so a recycled row loses any earlier tint.
            if (entry.getCode() == 5 || entry.getCode() == 10
                    || entry.getCode() == 25 || entry.getCode() == 27 ) {
                feedbackName.setTextColor(itemView.getContext().getColor(R.color.vitality_age_tint));
            } else {
                feedbackName.setTextColor(defaultFeedbackColors);
            }
           ViewUtils.setTextOrHide(feedbackName, bestItem.getFooter());
            if (entry.getTitle() == null && entry.getSubtitle() == null && bestItem.getFooter() == null)
                showTipsPlaceholder(entry.getCode());
            if (bestItem.getDetails() == null || bestItem.getDetails().isEmpty()) {
                hideTips();
            } else {
                // Only the first detail is used. A null label or value leaves that text view as it
                // was.
                ContentDetail detail = bestItem.getDetails().get(0);

                if (whatToDoTitle != null && detail.getLabel() != null) {
                    ViewUtils.setText(whatToDoTitle, detail.getLabel());
                }
                if (whatToDo != null && detail.getValue() != null) {
                    ViewUtils.setText(whatToDo, detail.getValue());
                }
                // hideTips runs only when both fields are null, so a detail with just one of them
                // still shows the tip area.
                if (detail.getLabel() == null && detail.getValue() == null)
                    hideTips();
            }
        }

        // Set on every bind, including entries with no items, so a tap always carries the current
        // entry.
        moreResultsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onFeedbackClicked(entry, view);
            }
        });
        updateDividerVisibility();
    }

    protected void hideTips() {
        ViewUtils.hide(tipContent);
    }

    /**
     * Looks up a string resource id for the code and passes the resolved string to setTextOrHide
     * on the placeholder view.
     */
    protected void showTipsPlaceholder(int code) {
     ViewUtils.setTextOrHide(tipsPlaceholder, context.getString(MyHealthContent.VitalityAgeTipsFeedbackPlaceholder.findPlaceholderResId(code)));
    }

    private void onFeedbackClicked(ContentAction entry, View view) {
        listener.onItemClick(1, entry);
    }
}
