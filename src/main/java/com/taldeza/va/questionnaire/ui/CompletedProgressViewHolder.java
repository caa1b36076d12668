/*
 * Shows a QuestionSettings entry in a list row, either as completed or as progress toward a goal.
 * bind sets the status visual first, then the title, then the subtitle, and each of the three
 * chooses its content from isRequired. A required item shows a tinted completed icon, a fixed
 * title and a description built from its sort order. Any other item shows a circular progress bar
 * built from rank and maximum, a title formatted with its minimum, and its own description.
 * ProgressViewHolderFactory creates the holders for the adapter.
 */
package com.taldeza.va.questionnaire.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter.ItemViewHolder;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter.ViewHolderFactory;
import com.taldeza.va.base.uicomponents.progress.CircularProgressBarDrawable;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.support.DateUtils;
import com.taldeza.va.questionnaire.model.QuestionSettings;

public class CompletedProgressViewHolder extends ItemViewHolder<QuestionSettings> {
    protected CompletedProgressViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The drawable takes the width and height from the large_logo layout's params as they are.
     * Progress comes from the item's rank and the maximum from getMaximum. The builder also gets
     * the completed progress colour, a divider colour as background, stroke width 16, inner
     * padding 6, and the label view.
     */
    private Drawable buildProgressDrawable(View itemView, TextView labelView, QuestionSettings questionSettings) {
        RelativeLayout largeLayout = itemView.findViewById(R.id.large_logo);
        ViewGroup.LayoutParams layoutParams = largeLayout.getLayoutParams();
        CircularProgressBarDrawable.CircularProgressBarDrawableBuilder builder = new CircularProgressBarDrawable.CircularProgressBarDrawableBuilder();
        builder.setSize(layoutParams.width, layoutParams.height);
        builder.setStrokeWidth(16);
        builder.setInnerPadding(6);
        builder.setProgress(questionSettings.getRank());
        builder.setMax(questionSettings.getMaximum());
        builder.setProgressColor(ContextCompat.getColor(itemView.getContext(), R.color.progress_bar_completed));
        builder.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.light_divider_12));
        builder.setLabelView(labelView);
        return builder.build();
    }

    /**
     * A new drawable is built and set on every bind, so a reused row does not keep the previous
     * item's progress.
     */
    private void bindCircularProgress(View itemView, QuestionSettings item) {
        ProgressBar progressBar = itemView.findViewById(R.id.circular_progress_bar);
        TextView labelView = itemView.findViewById(R.id.circular_progress_bar_text);
        Drawable drawable = buildProgressDrawable(itemView, labelView, item);

        progressBar.setProgressDrawable(drawable);
        progressBar.setVisibility(View.VISIBLE);
    }

    private void bindTitle(QuestionSettings item) {
        ((TextView) itemView.findViewById(com.pushwoosh.R.id.title)).setText(formatTitle(item));
    }

    /**
     * Each branch hides the view the other branch shows. Holders are reused, so without this a row
     * that switches state could show both the icon and the progress bar.
     */
    private void bindStatus(View itemView, QuestionSettings item) {
        if (item.isRequired()) {
            int primaryColor = ViewUtils.resolveColorAttr(itemView, R.attr.colorPrimary);
            Drawable drawable = ContextCompat.getDrawable(itemView.getContext(), R.drawable.completed_main);
            ImageView imageView = itemView.findViewById(R.id.logo);
            // The icon is tinted with the theme's colorPrimary, which ViewUtils resolves from the
            // attribute.
            imageView.setColorFilter(primaryColor);
            imageView.setImageDrawable(drawable);
            imageView.setVisibility(View.VISIBLE);
            itemView.findViewById(R.id.circular_progress_bar).setVisibility(View.GONE);
        } else {
            itemView.findViewById(R.id.logo).setVisibility(View.GONE);
            bindCircularProgress(itemView, item);
        }
    }

    @Override
    public void bind(QuestionSettings item) {
        bindStatus(itemView, item);
        bindTitle(item);
        bindSubtitle(item);
    }

    /**
     * Fills the single format argument of the completed description string with the given number.
     * bindSubtitle passes the item's sort order here.
     */
    protected String formatCompletedDescription(int numberInProgress) {
        return String.format(itemView.getContext().getString(R.string.landing_header_description_completed_389), numberInProgress);
    }

    /**
     * Required items get the fixed completed title. Other items format the earn title with their
     * minimum, using DateUtils.defaultLocale for the number formatting.
     */
    protected String formatTitle(QuestionSettings item) {
        return item.isRequired() ?
                itemView.getContext().getString(R.string.confirmation_completed_title_117) :
                String.format(
                        DateUtils.defaultLocale(),
                        itemView.getContext().getString(R.string.home_card_card_earn_title_292),
                        item.getMinimum());
    }

    /**
     * Starts from the item's description and replaces it only for required items, so isRequired
     * alone decides which text appears.
     */
    protected void bindSubtitle(QuestionSettings item) {
        String subtitle = item.getDescription();
        if (item.isRequired()) {
            subtitle = formatCompletedDescription(item.getSortOrder());
        }
        ((TextView) itemView.findViewById(R.id.subtitle)).setText(subtitle);
    }

    public static class ProgressViewHolderFactory implements ViewHolderFactory<QuestionSettings, CompletedProgressViewHolder> {
        @Override
        public CompletedProgressViewHolder create(View view) {
            return new CompletedProgressViewHolder(view);
        }
    }
}
