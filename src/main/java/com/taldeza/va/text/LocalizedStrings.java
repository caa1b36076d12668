/*
 * Text contract that extends LearnContent with the strings for claiming event points, the locale
 * to format with, and a points header whose wording depends on a count.
 */
package com.taldeza.va.text;

import com.taldeza.va.z2.content.LearnContent;

import java.util.Locale;

public interface LocalizedStrings extends LearnContent {
    String getPointsHeader(int count);

    String getEventDate();

    String getPointsIndication();

    Locale getLocale();

    String getDefaultPointsHeader();

    String getFinishTime();

    String getRaceNumber();

    String getProofTitle();

    String getEventName();

    String getPlaceholder();

    String getDistance();

}
