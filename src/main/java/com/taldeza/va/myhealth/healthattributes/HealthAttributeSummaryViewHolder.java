/*
 * Binds a summary card for category content that shows only a results text block. Every bind,
 * including one with null data, first hides the value, feedback, recommendation, explanation and
 * social sections and shows the results section. The results text is the best item's image URL
 * field. It is a single space instead when the level is 304 or 238, when the item list is empty,
 * or when that field is null. When data is present, the source date and origin are filled from the
 * title and footer.
 */
package com.taldeza.va.myhealth.healthattributes;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.myhealth.content.MyHealthCategoryContent;
import com.taldeza.va.myhealth.content.MyHealthContentItem;
import com.taldeza.va.p2.mapping.MyHealthContentMapper;

import java.util.List;

public class HealthAttributeSummaryViewHolder extends ItemAdapter.ItemViewHolder<MyHealthCategoryContent> {

   Context context;
   TextView attributeValue;
   TextView feedbackName;
   TextView sourceOrigin;
   TextView sourceDate;
   TextView recentResult;
    View recommendedResultLayout;
    View whyImportantLayout;
    TextView socialFeedbackPlaceholder;
    LinearLayout mwbResultsSection;
    TextView mwbResults;
    public HealthAttributeSummaryViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        attributeValue = (TextView) itemView.findViewById(R.id.attribute_value);
        feedbackName = (TextView) itemView.findViewById(R.id.feedback_name);
        TextView recommendedValue = (TextView) itemView.findViewById(R.id.recommended_value);
        TextView recommendationTitle = (TextView) itemView.findViewById(R.id.recommendation_title);
        sourceOrigin = (TextView)itemView.findViewById(R.id.source_origin);
        sourceDate = (TextView)itemView.findViewById(R.id.source_date);
        ImageView expandMore = (ImageView) itemView.findViewById(R.id.expand_more);
        ExpandableTextview feedbackLayout = (ExpandableTextview) itemView.findViewById(R.id.feedback_layout);
        itemView.findViewById(R.id.feedback_placeholder);
        recentResult = (TextView) itemView.findViewById(R.id.recent_result);
        itemView.findViewById(R.id.myhealth_feedback_attribute_source_section);
        recommendedResultLayout = itemView.findViewById(R.id.recommended_result_layout);
        whyImportantLayout = itemView.findViewById(R.id.whyisitimportant_layout);
        socialFeedbackPlaceholder = itemView.findViewById(R.id.social_feedback_placeholder);
        mwbResultsSection = itemView.findViewById(R.id.mwb_results_section);
        mwbResults = (TextView)itemView.findViewById(R.id.mwb_results);
    }

    /**
     * Leaves only the results section visible. Each branch of bind calls it before setting the
     * results text.
     */
    private void showEmptyState()
    {
        recentResult.setVisibility(android.view.View.GONE);
        attributeValue.setVisibility(android.view.View.GONE);
        feedbackName.setVisibility(android.view.View.GONE);
        recommendedResultLayout.setVisibility(android.view.View.GONE);
        whyImportantLayout.setVisibility(android.view.View.GONE);
        socialFeedbackPlaceholder.setVisibility(android.view.View.GONE);
        mwbResultsSection.setVisibility(View.VISIBLE);
    }

      @Override
    public void bind(MyHealthCategoryContent data) {
        if ((data != null)) {

            // Without a title, the date keeps whatever text it had before.
            if (data.getTitle() != null)
            {String _title = context.getString(R.string.summary_screen_date_tested_title_185,data.getTitle());
                ViewUtils.setText(sourceDate,_title);

            }

            if (data.getFooter() != null)
            { ViewUtils.setText(sourceOrigin, data.getFooter());

            }
            else
            {
                // A missing footer means the source is shown as self-submitted.
                ViewUtils.setText(sourceOrigin, context.getString(R.string.detail_screen_source_self_submitted_message_202));
            }


            // For levels 304 and 238 the items are not read at all, and the results text is
            // blanked.
            if (data.getLevel() == 304 || data.getLevel() == 238) {
                showEmptyState();
                // Uses a single space, the same blank value set in the other empty branches.
                mwbResults.setText(" ");
            } else
            {

         List<MyHealthContentItem> recent1Item1 = data.getItems();
         if (recent1Item1 != null && recent1Item1.size() > 0) {
         // Only the item chosen by selectBestContent supplies the text, and its image URL field
         // holds the results text.
         MyHealthContentItem bestItem = MyHealthContentMapper.selectBestContent(recent1Item1);
         showEmptyState();
         if (bestItem.getImageUrl() != null) {
         String _feedback = bestItem.getImageUrl();
         mwbResults.setText(_feedback);
         } else {
         mwbResults.setText(" ");
         }

            } else {
         showEmptyState();
         mwbResults.setText(" ");
         }
            }

        }

        else {
            // Null data still resets the visibility and blanks the results, but the source date
            // and origin keep their earlier text.
            showEmptyState();
            mwbResults.setText(" ");
        }
}

    public static class Factory implements ItemAdapter.ViewHolderFactory<MyHealthCategoryContent,HealthAttributeSummaryViewHolder> {
        @Override
        public HealthAttributeSummaryViewHolder createViewHolder(View itemView) {
            return new HealthAttributeSummaryViewHolder(itemView);
        }
    }
}
