/*
 * Binds one MyHealthSection into a tip card. It hides the header, icon, divider and feedback-name
 * parts of the shared layout, then writes the first action's title and the first detail of that
 * action's first content item. A tap on the content area goes to the listener.
 * MwbCardViewHolderFactory gives every holder the same listener and int value. The tap reaches the
 * listener through onFeedbackAction with fixed id 1 and position 2, which
 * AbstractMwbDetailsActivity routes to its details screen.
 */
package com.taldeza.va.myhealth.mwbdetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.myhealth.content.ContentAction;
import com.taldeza.va.myhealth.content.MyHealthContentItem;
import com.taldeza.va.myhealth.content.ContentDetail;
import com.taldeza.va.myhealth.content.MyHealthSection;
import com.taldeza.va.myhealth.vitalityageprofile.VitalityAgeTipsListener;

public class MwbCardViewHolder extends ItemAdapter.ItemViewHolder<MyHealthSection> {

    /**
     * Holds the listener and the int that are passed to each created holder, so one factory serves
     * every row of an adapter.
     */
    public static class MwbCardViewHolderFactory implements ItemAdapter.ViewHolderFactory<MyHealthSection, MwbCardViewHolder> {

        VitalityAgeTipsListener<MyHealthSection> listener;

        int layoutIndex;

        public MwbCardViewHolderFactory(VitalityAgeTipsListener<MyHealthSection> listener, int layoutIndex) {
            this.layoutIndex = layoutIndex;
            this.listener = listener;
        }

        @Override
        public MwbCardViewHolder createViewHolder(View itemView) {
            return new MwbCardViewHolder(itemView, listener, layoutIndex);
        }
    }

    TextView sectionTitle;
    ImageView sectionIcon;
    TextView profileItem1;
    TextView feedbackName;
    View feedbackPlaceholder;
    View headerSection;
    TextView moreTips;

    View divider;
    View divider2;
    View feedbackContentView;
    TextView profileItem2;
    View feedbackTipContent;
    TextView whatToDoTitle;
    TextView whatToDo;
    /**
     * Receives tap events; when it is null, no click listener is set on the content area.
     */
    private final VitalityAgeTipsListener<MyHealthSection> listener;

    /**
     * The views are looked up once per holder and reused on every bind of a recycled row.
     */
    public MwbCardViewHolder(View itemView, VitalityAgeTipsListener<MyHealthSection> listener, int layoutIndex) {
        super(itemView);
        itemView.getContext();
        this.listener = listener;

        sectionTitle = itemView.findViewById(R.id.section_title);
        sectionIcon = itemView.findViewById(R.id.section_icon);

        profileItem1 = itemView.findViewById(R.id.myhealth_vitalityage_profile_item1);
        feedbackName = itemView.findViewById(R.id.myhealth_vitalityage_profile_feedback_name);
        feedbackPlaceholder = itemView.findViewById(R.id.feedback_content_view_placeholder);
        headerSection = itemView.findViewById(R.id.header_section);
        moreTips = itemView.findViewById(R.id.more_tips);
        divider = itemView.findViewById(R.id.divider);
        divider2 = itemView.findViewById(R.id.divider2);


        feedbackContentView = itemView.findViewById(R.id.feedback_content_view);
        profileItem2 = itemView.findViewById(R.id.myhealth_vitalityage_profile_item2);
        feedbackTipContent = itemView.findViewById(R.id.feedback_tip_content);
        whatToDoTitle = itemView.findViewById(R.id.myhealth_vitalityage_whattodo_title);
        whatToDo = itemView.findViewById(R.id.myhealth_vitalityage_whattodo);
    }

    private void hideTipContent() {
        feedbackTipContent.setVisibility(View.GONE);
    }

    private void notifyFeedbackAction(MyHealthSection item, ContentAction act, View view) {
        // The argument order is (id, position, feedbackId, level): the section's level goes in as
        // feedbackId and the action's id as level. Level 3 and id 5 give onFeedbackAction(1, 2, 3,
        // 5).
        listener.onFeedbackAction(1, 2, item.getLevel(), act.getId());
    }

    @Override
    public void bind(MyHealthSection item) {
        // A null item leaves the row as it was last bound.
        if (item != null) {
            sectionTitle.setVisibility(View.GONE);
            sectionIcon.setVisibility(View.GONE);
            moreTips.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
            divider2.setVisibility(View.GONE);
            headerSection.setVisibility(View.GONE);

            profileItem1.setVisibility(View.GONE);
            feedbackName.setVisibility(View.GONE);
            feedbackPlaceholder.setVisibility(View.GONE);



            // With no actions, the text views are left untouched and the click listener is cleared.
            feedbackContentView.setOnClickListener(null);
            // Only the section's first action is shown; any further actions are ignored.
            if (item.getItems() != null && !item.getItems().isEmpty()) {
                ContentAction feedback = item.getItems().get(0);

                if (feedback.getTitle() != null) {
                    ViewUtils.setText(profileItem2, feedback.getTitle());
                }

                if (feedback.getItems() != null && !feedback.getItems().isEmpty()) {
                    MyHealthContentItem content = feedback.getItems().get(0);
                    // getDetails() must return a list, since it is read without a null check; an
                    // empty list hides the tip block.
                    if (!content.getDetails().isEmpty()) {
                        ContentDetail detail = content.getDetails().get(0);
                        // findViewById returns null when the layout lacks an id, so these two
                        // views are optional.
                        if (whatToDoTitle != null) {
                            ViewUtils.setText(whatToDoTitle, detail.getLabel());
                        }
                        if (whatToDo != null) {
                            ViewUtils.setText(whatToDo, detail.getValue());
                        }
                        // The tip block stays visible when at least one of label and value is
                        // present, and is hidden only when both are null.
                        if (detail.getLabel() == null && detail.getValue() == null) {
                            hideTipContent();
                        } else {
                            feedbackTipContent.setVisibility(View.VISIBLE);
                        }
                    } else {
                        hideTipContent();
                    }
                } else {
                    hideTipContent();
                }
                // The lambda captures this item and its first action, so a tap sends the values
                // from the most recent bind.
                if (listener != null) {
                    feedbackContentView.setOnClickListener(v -> {
                        // The click hooks pair up on every path, and any error from the callback is
                        // rethrown.
                        com.dynatrace.android.callback.Callback.onClick_ENTER(v);
                        try {
                            notifyFeedbackAction(item, feedback, v);
                            com.dynatrace.android.callback.Callback.onClick_EXIT();
                        } catch (Throwable e) {
                            com.dynatrace.android.callback.Callback.onClick_EXIT();
                            throw e;
                        }
                    });
                }
            }

        }
    }
}
