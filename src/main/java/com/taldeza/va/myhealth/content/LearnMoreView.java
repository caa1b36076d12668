/*
 * Adds to LearnContent a My Health card input, column counts for the first and second sections,
 * and an icon.
 */
package com.taldeza.va.myhealth.content;

import com.taldeza.va.z2.content.LearnContent;
import com.taldeza.va.myhealth.card.MyHealthCard;

public interface LearnMoreView extends LearnContent
{
    void setInput(MyHealthCard myHealthCard);

    int getSecondSectionColumns();

    int getFirstSectionColumns();

    int getIconResId();
}
