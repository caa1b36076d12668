/*
 * Holds the values shown for one measure entry, set once by the full constructor and exposed
 * through getters; isComplete is the only derived value.
 */
package com.taldeza.va.vhc.measure;

import com.taldeza.va.base.utils.StringUtils;

public class MeasureDisplay {
    private int order;
    private String title;
    private String subtitle;
    private int count;
    private int maxCount;
    private String caption;
    private String description;
    private String hint;
    private Integer helpText;
    private String iconResId;

    /**
     * The parameter order puts maxCount before count, unlike the field order, so swapping the
     * arguments silently inverts the two counts.
     */
    public MeasureDisplay(int order, String title, String subtitle, int maxCount, int count, String caption, String description, String hint, Integer helpText, String iconResId) {
        this.title = title;
        this.subtitle = subtitle;
        this.order = order;
        this.count = count;
        this.caption = caption;
        this.description = description;
        this.hint = hint;
        this.helpText = helpText;
        this.iconResId = iconResId;
        this.maxCount = maxCount;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getOrder() {
        return order;
    }

    public String getHelpText() {
        return iconResId;
    }

    public String getDescription() {
        return description;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public Integer getIconResId() {
        return helpText;
    }

    public int getCount() {
        return count;
    }

    public String getTitle() {
        return title;
    }

    public String getHint() {
        return hint;
    }

    /**
     * An entry with a caption but no description, or the reverse, counts as incomplete.
     */
    public boolean isComplete() {
        return !StringUtils.isEmpty(caption) && !StringUtils.isEmpty(description);
    }

    public String getCaption() {
        return caption;
    }

    /**
     * The empty constructor leaves every string and the Integer null and the ints 0.
     */
    public MeasureDisplay() {
    }

}
