package com.taldeza.va.activerewards.model;

/**
 * Title and subtitle pair shown by TitledViewHolder rows. For an event's metadata row the title is
 * the value, the subtitle its label and the code the metadata type code.
 */
public class HealthActionTitleModel {
    private String title;
    private final String subtitle;
    private final String code;

    public HealthActionTitleModel(String title, String subtitle) {
        this(title, subtitle, "");
    }

    public HealthActionTitleModel(String title, String subtitle, String code) {
        this.title = title;
        this.subtitle = subtitle;
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getCode() {
        return code;
    }

    public String getValue() {
        return title;
    }

    public void setValue(String value) {
        title = value;
    }
}
