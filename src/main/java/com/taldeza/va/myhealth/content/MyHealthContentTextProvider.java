/*
 * Adapts ContentTextProvider to My Health by answering each primary text request from a health
 * attribute group's title and each secondary one from its help text. The constructor forwards the
 * context and the attribute section to the superclass unchanged.
 */
package com.taldeza.va.myhealth.content;

import android.content.Context;

import com.taldeza.va.vitalityage.model.AttributeSection;
import com.taldeza.va.vitalityage.model.HealthAttributeGroup;

public class MyHealthContentTextProvider extends ContentTextProvider
{
    public MyHealthContentTextProvider(Context context, AttributeSection attributeSection)
    {
        super(context, attributeSection);
    }

    @Override
    public String getPrimaryText(HealthAttributeGroup healthAttributeGroup)
    {
        // Primary text, label and hint all return the group's feedback name.
        return healthAttributeGroup.getTitle();
    }

    @Override
    public String getSecondaryText(HealthAttributeGroup healthAttributeGroup)
    {
        // Secondary text, label, hint and title all return the group's why-important text, so they
        // show identical strings.
        return healthAttributeGroup.getHelpText();
    }

    /**
     * Each getter reads the group passed in on that call and keeps nothing between calls, so a
     * null group fails with a NullPointerException.
     */
    @Override
    public String getPrimaryLabel(HealthAttributeGroup healthAttributeGroup)
    {
        return healthAttributeGroup.getTitle();
    }

    @Override
    public String getSecondaryLabel(HealthAttributeGroup healthAttributeGroup)
    {
        return healthAttributeGroup.getHelpText();
    }

    @Override
    public String getPrimaryHint(HealthAttributeGroup healthAttributeGroup)
    {
        return healthAttributeGroup.getTitle();
    }

    @Override
    public String getSecondaryHint(HealthAttributeGroup healthAttributeGroup)
    {
        return healthAttributeGroup.getHelpText();
    }

    /**
     * Only the secondary title is overridden here; the primary title comes from
     * ContentTextProvider.
     */
    @Override
    public String getSecondaryTitle(HealthAttributeGroup healthAttributeGroup)
    {
        return healthAttributeGroup.getHelpText();
    }
}
