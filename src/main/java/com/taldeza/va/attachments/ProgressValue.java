/*
 * Progress as a value out of a limit, taken from a FeatureLink and then passed to applyContext
 * with the section it belongs to.
 */
package com.taldeza.va.attachments;

import com.taldeza.va.devicedata.FeatureLink;

public class ProgressValue
{
    private int limit;

    private int value;

    /**
     * Uses the link's type key as the value and its linked key as the limit, so a type key of 3
     * and a linked key of 10 give 3 of 10. applyContext runs only after both are set.
     */
    public static ProgressValue fromModel(FeatureLink featureLink, Section section) {
        ProgressValue progressValue = new ProgressValue();

        progressValue.setValue(featureLink.getTypeKey());

        progressValue.setLimit(featureLink.getLinkedKey());

        progressValue.applyContext(section);

        return progressValue;
    }

    public void applyContext(Section section) {

    }

    public int getLimit()
    {
        return limit;
    }

    public int getValue()
    {
        return value;
    }

    public void setLimit(int limit)
    {
        this.limit = limit;
    }

    public void setValue(int value)
    {
        this.value = value;
    }
}
