/*
 * Binds a MyHealthSection to a tip card: the section's title and icon, then the first
 * ContentAction's title and value, then the top-ranked content item's footer and first detail as
 * the what-to-do tip. A section with no actions, or whose first action has no title, subtitle or
 * footer, falls back to the placeholder for the section level. Taps on the feedback area and on
 * the more-tips link go through the tips listener with the section level.
 */
package com.taldeza.va.myhealth.vitalityageprofile;

import android.annotation.TargetApi;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.view.View;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.myhealth.content.ContentAction;
import com.taldeza.va.myhealth.content.ContentDetail;
import com.taldeza.va.myhealth.content.MyHealthContentItem;
import com.taldeza.va.myhealth.content.MyHealthSection;
import com.taldeza.va.p2.mapping.MyHealthContentMapper;

import java.util.Collections;
import java.util.List;

public class VitalityAgeSectionItemViewHolder extends VitalityAgeSectionViewHolder {

    private ColorStateList defaultFeedbackColors;

    public VitalityAgeSectionItemViewHolder(View view, VitalityAgeTipsListener<MyHealthSection> listener, int color) {
        super(view, listener, color);
    }

    /**
     * Type 37 shows the subtitle as it is, and any other type shows the value, rounded when
     * numeric.
     */
    private String getSectionText(final ContentAction contentAction) {
        if (contentAction.getType() == 37){
            return contentAction.getSubtitle();
        }
        return  MyHealthContentMapper.roundIfNumeric(contentAction.getValue());
    }


    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void bind(final MyHealthSection entry) {
        // Even without a section, the more-tips text is recoloured before returning.
        if (entry == null) {
            applyTextColor(moreTips);
            return;
        }
        if (entry.getTitle() != null) {
            ViewUtils.setText(sectionTitle, entry.getTitle());
        } else {
            sectionTitle.setVisibility(View.GONE);
        }
        if (sectionIcon != null) {
            // startIndex holds the tip icon's drawable id (the end index is the section's type
            // key). A value of 0 leaves the icon's previous image in place.
            if (entry.startIndex != 0) {
                sectionIcon.setImageResource(entry.startIndex);
            }
        }
        if (sectionIcon != null && entry.getSubtitle() != null) {
            // Color.parseColor takes strings such as #RRGGBB and throws IllegalArgumentException
            // on text it cannot parse.
            sectionIcon.setColorFilter(Color.parseColor(entry.getSubtitle()));
        }
        if (entry.getItems() == null || entry.getItems().isEmpty()) {
            // With no actions, showPlaceholder shows the level's placeholder text and hides the
            // tip, feedback and more-tips views.
            showPlaceholder(entry.getLevel());
        } else {
            ContentAction contentAction = entry.getItems().get(0);
            if (contentAction.getTitle() != null) {
                ViewUtils.setText(itemTitle, contentAction.getTitle());
            }
            // The value tries the subtitle path first, then the description path, and otherwise
            // shows the no-data string. Both mapper calls also get that same string as their
            // default.
            if (contentAction.getSubtitle() != null) {
                MyHealthContentMapper.setTextOrDefault(itemValue, getSectionText(contentAction), context.getString(com.taldeza.tawVitality.R.string.myhealth_feedback_tips_no_data_2863));
            } else if (contentAction.getDescription() != null) {
                MyHealthContentMapper.setTextOrDefault(itemValue, getFeedbackText(contentAction), context.getString(com.taldeza.tawVitality.R.string.myhealth_feedback_tips_no_data_2863));
            } else{
                ViewUtils.setText(itemValue, context.getString(com.taldeza.tawVitality.R.string.myhealth_feedback_tips_no_data_2863));
            }

            if (contentAction.getItems() == null || contentAction.getItems().isEmpty()) {
                hideTipContent();
            } else {
                // Collections.sort reorders the action's own list in place, so the item taken next
                // is the first one after sorting and the model keeps the new order.
                sortTips(contentAction.getItems());
                MyHealthContentItem contentItem = contentAction.getItems().get(0);
                if (defaultFeedbackColors == null) {
                    defaultFeedbackColors = feedbackName.getTextColors();
                }
                // Here the tint depends on the item's sort order, not on the action code, and it
                // also needs a footer.
                if (contentItem.getFooter() != null && (contentItem.getSortOrder() == 5 || contentItem.getSortOrder() == 10 || contentItem.getSortOrder() == 25 || contentItem.getSortOrder() == 27)) {
                    feedbackName.setTextColor(itemView.getContext().getColor(R.color.vitality_age_tint));
                } else {
                    feedbackName.setTextColor(defaultFeedbackColors);
                }

                // Action code 27 never shows a footer, even though sort order 27 is one of the
                // tinted values.
                if (contentItem.getFooter() != null && contentAction.getCode() != 27) {
                    ViewUtils.setText(feedbackName, contentItem.getFooter());
                } else {
                    feedbackName.setVisibility(View.GONE);
                }
                if(contentAction.getTitle()==null && contentAction.getSubtitle()==null && contentItem.getFooter()==null)
                    showPlaceholder(entry.getLevel());
                // Details must be non-null at this point. Only an empty list goes straight to
                // hiding the tip.
                if (!contentItem.getDetails().isEmpty()) {
                    ContentDetail detail = contentItem.getDetails().get(0);

                    if (whatToDoTitle != null) {
                        ViewUtils.setText(whatToDoTitle, detail.getLabel());
                    }
                    if (whatToDo != null) {
                        ViewUtils.setText(whatToDo, detail.getValue());
                    }
                    // Label and value are passed on even when null, and the tip is hidden only if
                    // both are null.
                    if(detail.getLabel()==null && detail.getValue()==null)
                        hideTipContent();
                } else
                    hideTipContent();
            }
            if (listener != null) {
                // Set only when a listener exists, and it reports the first action's type.
                feedbackContent.setOnClickListener(view -> onFeedbackTipClicked(entry, contentAction, view));
            }
        }
        // An expanded section shows the more-tips link. With no actions, the placeholder path has
        // already hidden it.
        if (entry.getItems() != null && !entry.getItems().isEmpty()) {
            moreTips.setVisibility(entry.isExpanded() ? View.VISIBLE : View.GONE);
        }
        if (listener != null) {
            moreTips.setOnClickListener(view -> onMoreTipsClicked(entry, view));
        }
        // Runs on every bind so the link always uses the colour supplied by the factory.
        applyTextColor(moreTips);
    }

    // Higher types come first; a higher type wins outright only when it has details.
    private void sortTips(List<MyHealthContentItem> items) {
        // For example, types 1, 4 and 2 sort to 4, 2, 1. Equal types compare as 0, and because
        // Collections.sort is stable they keep their list order.
        Collections.sort(items, (lhs, rhs) -> {
            if (lhs.getType() > rhs.getType() && MyHealthContentMapper.hasDetails(lhs))
                return -1;
            if (rhs.getType() > lhs.getType() && MyHealthContentMapper.hasDetails(rhs))
                return 1;
            return rhs.getType() - lhs.getType();
        });
    }

    /**
     * Reports 1, 2, the section level and the tapped action's type; the view is not used.
     */
    private void onFeedbackTipClicked(final MyHealthSection section, final ContentAction action, final View view) {
        listener.onFeedbackAction(1, 2, section.getLevel(), action.getType());
    }

    /**
     * Reports 1, 1, the section level, and -1 where an action type would go.
     */
    private void onMoreTipsClicked(final MyHealthSection section, final View view) {
        listener.onFeedbackAction(1, 1, section.getLevel(), -1);
    }
}
