/*
 * Holds the views of a vitality-age tip card and the helpers its subclass uses while binding:
 * hiding the tip, showing a level placeholder, rounding feedback text and colouring the more-tips
 * link. The constructor finds each child view once and keeps the tips listener and the colour. The
 * nested factory gives every VitalityAgeSectionItemViewHolder it creates the same listener and
 * colour.
 */
package com.taldeza.va.myhealth.vitalityageprofile;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter.ViewHolderFactory;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.myhealth.content.ContentAction;
import com.taldeza.va.myhealth.content.MyHealthContent;
import com.taldeza.va.myhealth.content.MyHealthSection;
import com.taldeza.va.p2.mapping.MyHealthContentMapper;
import com.taldeza.va.support.AppLog;

public class VitalityAgeSectionViewHolder extends ItemAdapter.ItemViewHolder<MyHealthSection> {
    Context context;
    /**
     * May be null, and the subclass checks it before setting click listeners.
     */
    protected final VitalityAgeTipsListener<MyHealthSection> listener;
    TextView sectionTitle;
    ImageView sectionIcon;
    TextView itemTitle;
    TextView itemValue;
    TextView feedbackName;
    TextView whatToDoTitle;
    TextView whatToDo;
    View feedbackContent;
    View placeholder;
    TextView moreTips;
    View tipContent;
    /**
     * Colour int that applyTextColor puts on the more-tips text.
     */
    int color;

    public VitalityAgeSectionViewHolder(View view, VitalityAgeTipsListener<MyHealthSection> listener, int color) {
        super(view);
        context = view.getContext();
        this.listener = listener;
        sectionTitle = view.findViewById(R.id.section_title);
        sectionIcon = view.findViewById(R.id.section_icon);
        itemTitle = view.findViewById(R.id.myhealth_vitalityage_profile_item1);
        itemValue = view.findViewById(R.id.myhealth_vitalityage_profile_item2);
        feedbackName = view.findViewById(R.id.myhealth_vitalityage_profile_feedback_name);
        whatToDoTitle = view.findViewById(R.id.myhealth_vitalityage_whattodo_title);
        whatToDo = view.findViewById(R.id.myhealth_vitalityage_whattodo);
        feedbackContent = view.findViewById(R.id.feedback_content_view);
        placeholder = view.findViewById(R.id.feedback_content_view_placeholder);
        View headerSection = view.findViewById(R.id.header_section);
        moreTips = view.findViewById(R.id.more_tips);
        tipContent = view.findViewById(R.id.feedback_tip_content);
        this.color = color;
    }

    protected void hideTipContent() {
        tipContent.setVisibility(View.GONE);
    }

    /**
     * Sets the level's placeholder string and shows it, then hides the tip, feedback content,
     * more-tips and footer views so only the placeholder is visible.
     */
    protected void showPlaceholder(int level) {
        ViewUtils.setText(placeholder,context.getString(MyHealthContent.VitalityAgeTipsFeedbackPlaceholder.findPlaceholderResId(level)));
        placeholder.setVisibility(View.VISIBLE);
        tipContent.setVisibility(View.GONE);
        feedbackContent.setVisibility(View.GONE);
        moreTips.setVisibility(View.GONE);
        feedbackName.setVisibility(View.GONE);
    }
    /**
     * The description, rounded when numeric through MyHealthContentMapper.roundIfNumeric.
     */
    protected  String getFeedbackText(final ContentAction contentAction){
        return MyHealthContentMapper.roundIfNumeric(contentAction.getDescription());
    }

    /**
     * Any exception while setting the colour is logged under VAException instead of being thrown,
     * so binding continues.
     */
    protected void applyTextColor(TextView textView) {
        try {
            textView.setTextColor(color);
        } catch (Exception e) {
            AppLog.logWarnException("VAException", e);
        }
    }

    public static class VitalityAgeSectionViewHolderFactory implements ViewHolderFactory<MyHealthSection, VitalityAgeSectionItemViewHolder> {

        VitalityAgeTipsListener<MyHealthSection> listener;
        int color;


        public VitalityAgeSectionViewHolderFactory(VitalityAgeTipsListener<MyHealthSection> listener, int color) {
            this.color = color;
            this.listener = listener;
        }

        @Override
        public VitalityAgeSectionItemViewHolder createViewHolder(View view) {
            return new VitalityAgeSectionItemViewHolder(view, listener, color);
        }
    }
}
