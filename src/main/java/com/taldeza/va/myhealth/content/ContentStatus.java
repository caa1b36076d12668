package com.taldeza.va.myhealth.content;

/**
 * Header card of a result screen: status icon, background, value with its unit, title and
 * description. The factories in MyHealthContent fill the fields; VitalityAgeCardViewHolder shows
 * them.
 */
public class ContentStatus {
    public int statusIconResId;
    public int backgroundIconResId;
    public String translatedDescription;
    public String description;
    public int code;
    public String unit;
    public String title;
    public String value;
}
