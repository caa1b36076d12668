/*
 * Works out one landing card's fields in the constructor, starting from the section's first
 * attribute. It wraps that attribute in a VitalityAgeSummary, takes its default feedback, and
 * branches on whether that feedback has an id. With no id, the card gets the section's mapped
 * unknown status and a no-result summary. With an id, that id becomes the status, the matching
 * group feeds the subclass's text methods, and the value is filled. The status then picks the icon
 * and, for types 1 and 2, the background, and the visibility getters read these fields.
 */
package com.taldeza.va.myhealth.content;

import android.content.Context;
import android.view.View;

import com.taldeza.tawVitality.R;
import com.taldeza.va.p2.mapping.CodeMappings;
import com.taldeza.va.p2.mapping.MyHealthContentMapper;
import com.taldeza.va.vhc.measure.FeedbackValue;
import com.taldeza.va.vitalityage.model.AttributeSection;
import com.taldeza.va.vitalityage.model.HealthAttribute;
import com.taldeza.va.vitalityage.model.HealthAttributeGroup;
import com.taldeza.va.vitalityage.model.VitalityAgeSummary;

/**
 * One my-health landing card, worked out from a top-level attribute section (type 1 vitality age,
 * 2 nutrition, 14 to 16 mental wellbeing). A section without a measured result gives an
 * "attribute" card: it shows the section's unknown status and no value. Otherwise the card shows
 * the first attribute's value and its default feedback, through the subclass's text choices.
 */
public abstract class ContentTextProvider {
    public final String title;
    public final int type;
    public final boolean isAttribute;
    public String subtitle;
    public String summary;
    public String value;
    public int statusCode;
    public int iconResId;
    public int statusImageRes;
    public int backgroundResId;

    public ContentTextProvider(Context context, AttributeSection section) {
        // AttributeSection keeps the section's type key as its sort order.
        type = section.getSortOrder();
        title = section.getTitle();
        // An empty attribute list leaves attribute, result and feedback all null, which makes this
        // an attribute card.
        HealthAttribute attribute = section.getAttributes().isEmpty() ? null : section.getAttributes().get(0);
        VitalityAgeSummary result = attribute != null ? new VitalityAgeSummary(attribute) : null;
        FeedbackValue feedback = result != null ? result.getDefaultItem() : null;
        // True both when there is no feedback and when the feedback has a null id.
        isAttribute = feedback == null || feedback.getId() == null;
        if (isAttribute) {
            // A section type with no entry in statusToCode gives status 0.
            Integer unknown = CodeMappings.statusToCode.get(type);
            statusCode = unknown != null ? unknown : 0;
            summary = context.getString(R.string.my_health_card_no_result);
        } else {
            statusCode = feedback.getId();
            // Starts from the first group, so with no id match the first group's texts are used.
            // If several groups match, the last one wins.
            HealthAttributeGroup group = attribute.getGroups().get(0);
            for (HealthAttributeGroup item : attribute.getGroups()) {
                if (item.getId().equals(feedback.getId())) {
                    group = item;
                }
            }
            // These subclass methods run inside this constructor, before the subclass's own field
            // initialisers, so they may rely only on their argument.
            summary = getPrimaryText(group);
            subtitle = getSecondaryText(group);
            // Prefers the formatted value; otherwise it uses the result title, passed through
            // MyHealthContentMapper.roundIfNumeric.
            value = result.getFormattedValue() != null ? result.getFormattedValue() : MyHealthContentMapper.roundIfNumeric(result.getTitle());
        }
        iconResId = MyHealthContent.StatusIcon.findIconResId(statusCode);
        // Both fields hold the same resource, so getStatusImageVisibility hides the image exactly
        // when findIconResId returns 0.
        statusImageRes = iconResId;
        // Only vitality age (1) and nutrition (2) get a background; other types keep 0.
        if (type == 1) {
            backgroundResId = MyHealthContent.VitalityAgeBackgroundIcon.findIconResId(statusCode);
        } else if (type == 2) {
            backgroundResId = MyHealthContent.VNABackgroundIcon.findIconResId(statusCode);
        }
    }

    public abstract String getPrimaryText(HealthAttributeGroup healthAttributeGroup);

    public abstract String getSecondaryText(HealthAttributeGroup healthAttributeGroup);

    public abstract String getPrimaryLabel(HealthAttributeGroup healthAttributeGroup);

    public abstract String getSecondaryLabel(HealthAttributeGroup healthAttributeGroup);

    public abstract String getPrimaryHint(HealthAttributeGroup healthAttributeGroup);

    public abstract String getSecondaryHint(HealthAttributeGroup healthAttributeGroup);

    public abstract String getSecondaryTitle(HealthAttributeGroup healthAttributeGroup);

    /**
     * 0 for a mental wellbeing status (its card gets an animation), else the section type.
     */
    public int getDisplayType() {
        return MyHealthContent.isStressorCode(statusCode) ? 0 : type;
    }

    public int getContentVisibility() {
        return View.VISIBLE;
    }

    public int getTitleVisibility() {
        return title != null ? View.VISIBLE : View.GONE;
    }

    public int getStatusImageVisibility() {
        return statusImageRes != 0 ? View.VISIBLE : View.GONE;
    }

    public int getDetailsVisibility() {
        return isAttribute ? View.GONE : View.VISIBLE;
    }

    public int getValueVisibility() {
        // Attribute cards never set value, so their value is always hidden.
        return value != null ? View.VISIBLE : View.GONE;
    }

    public int getSummaryVisibility() {
        return summary != null ? View.VISIBLE : View.GONE;
    }

    public int getUnknownVisibility() {
        // getUnknownVisibility and getFooterVisibility are the exact inverse of
        // getDetailsVisibility.
        return isAttribute ? View.VISIBLE : View.GONE;
    }

    public int getFooterVisibility() {
        return isAttribute ? View.VISIBLE : View.GONE;
    }
}
