/*
 * Fills a health attribute's detail card from category content: the tested date, the source, the
 * recommended value, the best item's value and feedback, and its explanation text. The view
 * fields, formatValue and showPlaceholder are inherited from AttributeFeedbackViewHolder. The
 * content level decides which parts appear. Level 16 hides the result sections and shows a
 * no-recommendation message, level 6 or an empty item list shows the placeholder, and some levels
 * tint the feedback name.
 */
package com.taldeza.va.myhealth.healthattributes;

import android.annotation.TargetApi;
import android.content.res.ColorStateList;
import android.view.View;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.myhealth.content.MyHealthCategoryContent;
import com.taldeza.va.myhealth.content.MyHealthContentItem;
import com.taldeza.va.p2.mapping.MyHealthContentMapper;

import java.util.List;

public class HealthAttributeDetailViewHolder extends AttributeFeedbackViewHolder {

    public static class Factory implements com.taldeza.va.base.uicomponents.adapters.ItemAdapter.ViewHolderFactory<MyHealthCategoryContent, HealthAttributeDetailViewHolder> {
        @Override
        public HealthAttributeDetailViewHolder createViewHolder(View itemView) {
            return new HealthAttributeDetailViewHolder(itemView);
        }
    }

    /**
     * Holds the feedback name's text colors as first found. They are captured once so a reused
     * holder can restore them after a tint.
     */
    private ColorStateList defaultFeedbackColors;

    public HealthAttributeDetailViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Items with a column count of 37 show their title as is. Any other count shows the subtitle,
     * rounded when it is numeric.
     */
    private String getTipText(MyHealthContentItem data) {
        if (data.getColumnCount() != 37) {
            return MyHealthContentMapper.roundIfNumeric (data.getSubtitle());
        }
        return data.getTitle();
    }

    @Override
    @TargetApi(23)
    public void bind(MyHealthCategoryContent data) {
        if (data != null) {
            if (data.getTitle() != null) {
                ViewUtils.setText(sourceDate, context.getString(R.string.summary_screen_date_tested_title_185, data.getTitle()));
            }

            if (data.getFooter() != null) {
                ViewUtils.setText(sourceOrigin, data.getFooter());
            } else {
                // Content without a footer is shown as self-submitted.
                ViewUtils.setText(sourceOrigin,context.getString(R.string.detail_screen_source_self_submitted_message_202));
            }

            MyHealthCategoryContent.Header header = data.getFirstHeader();
            if (header != null && header.getText() != null) {
                ViewUtils.setText(recommendedValue, header.getText());
                recommendedResultLayout.setVisibility(View.VISIBLE);
            } else {
                ViewUtils.setText(recommendedValue,context.getString(R.string.myhealth_feedback_tips_no_data_2863));
                recommendedResultLayout.setVisibility(View.GONE);
            }

            // Level 16 hides the result parts first. The code below still runs and may set their
            // text, but it keeps the feedback name and explanation hidden for this level.
            if (data.getLevel() == 16) {
                recentResult.setVisibility(View.GONE);
                attributeValue.setVisibility(View.GONE);
                feedbackName.setVisibility(View.GONE);
                recommendedResultLayout.setVisibility(View.GONE);
                whyImportantLayout.setVisibility(View.GONE);
                showNoRecommendation();
            }

            if (data.getLevel() != 6) {
                List<MyHealthContentItem> items = data.getItems();
                if (items != null && items.size() > 0) {
                    // Only the item picked by selectBestContent is shown on the card.
                    MyHealthContentItem bestItem = MyHealthContentMapper.selectBestContent(items);

                    if (bestItem != null) {
                        // Text priority runs from the title through getTipText, then the formatted
                        // display title, then the no-data string.
                        if (bestItem.getTitle() != null) {
                            ViewUtils.setText(attributeValue,getTipText(bestItem));
                        } else {
                            if (bestItem.getDisplayTitle() != null) {
                                ViewUtils.setText(attributeValue,formatValue(bestItem));

                            } else
                                ViewUtils.setText(attributeValue,context.getString(R.string.myhealth_feedback_tips_no_data_2863));
                        }

                        if (bestItem.getFooter() != null) {
                            ViewUtils.setText(feedbackName,bestItem.getFooter());
                            if (data.getLevel() != 16)
                                feedbackName.setVisibility(View.VISIBLE);
                            // Captured before any tint is applied, so later binds can switch back
                            // to the original colors.
                            if (defaultFeedbackColors == null)
                                defaultFeedbackColors = feedbackName.getTextColors();

                            // Levels 5, 10, 11, 25 and 27 tint the feedback name. Every other
                            // level resets it to the captured colors, which matters because
                            // holders are reused.
                            if ((data.getLevel() == 5) || (data.getLevel() == 11) || (data.getLevel() == 10) ||(data.getLevel() == 25)|| (data.getLevel() == 27))
                                feedbackName.setTextColor(itemView.getContext().getColor(R.color.vitality_age_tint));
                            else
                                feedbackName.setTextColor(defaultFeedbackColors);

                        } else {
                            feedbackName.setVisibility(View.GONE);
                        }

                        // The item's image URL field holds the text placed in the expandable
                        // explanation view.
                        if (bestItem.getImageUrl() != null) {
                            feedbackLayout.setText(bestItem.getImageUrl());
                            if (data.getLevel() != 16)
                                whyImportantLayout.setVisibility(View.VISIBLE);
                        } else {
                            whyImportantLayout.setVisibility(View.GONE);
                        }
                    } else {
                        feedbackName.setVisibility(View.GONE);
                    }
                } else {
                    showPlaceholder();
                }
            } else {
                showPlaceholder();
            }
        }
    }

    /**
     * Shows the social recommendations message in the placeholder and reveals the divider. bind
     * calls it for level 16.
     */
    protected void showNoRecommendation () {
        socialFeedbackPlaceholder.setVisibility(View.VISIBLE);
        socialFeedbackPlaceholder.setText(context.getString(R.string.myhealth_mwb_social_recommendations_2302));
        divider.setVisibility(View.VISIBLE);
    }
}
