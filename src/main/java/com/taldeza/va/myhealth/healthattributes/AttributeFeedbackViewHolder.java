/*
 * Abstract list-item holder for health content cards that binds MyHealthCategoryContent items
 * through ItemAdapter. The constructor looks up each child view of the item layout once and keeps
 * it in a field, so subclasses can fill and toggle those views while binding without repeated
 * lookups. Subclasses call showPlaceholder to put a card into its no-data state and formatValue to
 * turn an item's display title into the value shown.
 */
package com.taldeza.va.myhealth.healthattributes;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.myhealth.content.MyHealthCategoryContent;
import com.taldeza.va.myhealth.content.MyHealthContentItem;
import com.taldeza.va.p2.mapping.MyHealthContentMapper;

public abstract class AttributeFeedbackViewHolder extends ItemAdapter.ItemViewHolder<MyHealthCategoryContent> {

    /**
     * Taken from the item view so that string resources can be read while binding.
     */
    Context context;

    TextView attributeValue;
    TextView feedbackName;
    TextView recommendedValue;
    TextView sourceOrigin;
    TextView sourceDate;
    ExpandableTextview feedbackLayout;
    View feedbackPlaceholder;
    TextView recentResult;
    View sourceSection;
    View recommendedResultLayout;
    View whyImportantLayout;
    /**
     * Protected, unlike the other view fields, so subclasses in other packages can reach them.
     */
    protected TextView socialFeedbackPlaceholder;
    protected View divider;

    public AttributeFeedbackViewHolder(View itemView) {
        super(itemView);

        context = itemView.getContext();
        attributeValue = (TextView) itemView.findViewById(R.id.attribute_value);
        feedbackName = (TextView) itemView.findViewById(R.id.feedback_name);
        recommendedValue = (TextView) itemView.findViewById(R.id.recommended_value);
        TextView recommendationTitle = (TextView) itemView.findViewById(R.id.recommendation_title);
        sourceOrigin = (TextView) itemView.findViewById(R.id.source_origin);
        sourceDate = (TextView) itemView.findViewById(R.id.source_date);
        ImageView expandMore = (ImageView) itemView.findViewById(R.id.expand_more);
        feedbackLayout = (ExpandableTextview) itemView.findViewById(R.id.feedback_layout);
        feedbackPlaceholder = itemView.findViewById(R.id.feedback_placeholder);
        recentResult = (TextView) itemView.findViewById(R.id.recent_result);
        sourceSection = itemView.findViewById(R.id.myhealth_feedback_attribute_source_section);
        recommendedResultLayout = itemView.findViewById(R.id.recommended_result_layout);
        whyImportantLayout = itemView.findViewById(R.id.whyisitimportant_layout);
        socialFeedbackPlaceholder = (TextView) itemView.findViewById(R.id.social_feedback_placeholder);
        divider = itemView.findViewById(R.id.divider3);
    }

    /**
     * Puts the card into its empty state: the placeholder is shown, the value, name, source and
     * "why it matters" sections are hidden, and the recent-result heading is set to a fixed
     * string. This method leaves the recommended-result layout, the divider and the social
     * placeholder as they are.
     */
    protected void showPlaceholder() {
        feedbackPlaceholder.setVisibility(View.VISIBLE);
        attributeValue.setVisibility(View.GONE);
        feedbackName.setVisibility(View.GONE);
        recentResult.setText(context.getString(R.string.detail_screen_capture_result_title_1074));
        sourceSection.setVisibility(View.GONE);
        whyImportantLayout.setVisibility(View.GONE);
    }

    /**
     * Hands the item's display title to MyHealthContentMapper.roundIfNumeric and applies no
     * formatting of its own.
     */
    protected String formatValue(MyHealthContentItem contentItem) {
        return MyHealthContentMapper.roundIfNumeric(contentItem.getDisplayTitle());
    }
}
