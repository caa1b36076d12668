/*
 * Holder for a description row that ends in an optional clickable "learn more" link. The text is
 * built once in the constructor from a format resource, and bind does nothing, so every holder
 * from one factory shows the same text whatever item it receives. The factory keeps the context,
 * listener, text resource and flag and passes them to each holder.
 */
package com.taldeza.va.wellnessdevices.linking.ui;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;

public class LearnMoreViewHolder extends ItemAdapter.ItemViewHolder<String> {

    public LearnMoreViewHolder(Context context, View itemView, View.OnClickListener listener,
                               int descriptionText, boolean showLearnMore) {
        super(itemView);
        bindLearnMoreText(context, listener, descriptionText, showLearnMore);
    }

    private void bindLearnMoreText(Context context, View.OnClickListener listener, int descriptionText, boolean showLearnMore) {
        // When the link is off, an empty string fills the format slot, so the description shows
        // with nothing appended.
        String clickString = showLearnMore ? context.getString(R.string.WDA_points_earning_metrics_learn_more_link_text_437) : "";
        String learnMoreText = String.format(context.getString(descriptionText), clickString);

        SpannableString learnMoreString = new SpannableString(learnMoreText);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (listener != null) {
                    listener.onClick(widget);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        // The span runs from where the link text first appears to the end of the whole string, so
        // any text after the link is clickable too. When the link text is absent, indexOf returns
        // -1 and no span is set.
        int learnMoreStartIndex = learnMoreText.indexOf(context.getString(R.string.WDA_points_earning_metrics_learn_more_link_text_437));
        if (learnMoreStartIndex >= 0) {
            learnMoreString.setSpan(clickableSpan, learnMoreStartIndex, learnMoreText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        TextView descriptionTextView = itemView.findViewById(R.id.tv_wd_linking_points_description);
        descriptionTextView.setText(learnMoreString);
        // The link movement method is needed for taps to reach the ClickableSpan. A highlight
        // colour of 0 is fully transparent, so a tap leaves no highlight.
        descriptionTextView.setMovementMethod(LinkMovementMethod.getInstance());
        descriptionTextView.setHighlightColor(0);
    }

    @Override
    public void bind(String item) {

    }

    public static class Factory implements ItemAdapter.ViewHolderFactory<String, LearnMoreViewHolder>{
        private Context context;
        private View.OnClickListener listener;
        private int textResId;
        private boolean showLearnMore = false;

        public Factory(Context context, View.OnClickListener listener, int textResId, boolean showLearnMore){
            this.context = context;
            this.listener = listener;
            this.showLearnMore = showLearnMore;
            this.textResId = textResId;
        }
        @Override
        public LearnMoreViewHolder createViewHolder(View rootView) {
            return new LearnMoreViewHolder(context, rootView, listener, textResId, showLearnMore);
        }
    }
}
