/*
 * Mutable holder for one onboarding choice: a code, a label, a selection flag, a position and an
 * update time.
 */
package com.taldeza.va.snv.c.b;

public class OnboardingItem {

    /**
     * Stored as long although the constructor accepts only an int; setUpdatedAt takes the full
     * long range.
     */
    private long updatedAt;
    private String label;
    /**
     * Code and position have no setters, so they stay as set at construction.
     */
    private String code;
    private int position;
    private boolean selected;

    public OnboardingItem(String code, String label, boolean selected, int position, int updatedAt) {
        this.code = code;
        this.label = label;
        this.selected = selected;
        this.position = position;
        this.updatedAt = updatedAt;
    }

    public String getLabel() { return label; }

    public long getUpdatedAt() { return updatedAt; }

    public String getCode() { return code; }

    public int getPosition() { return position; }

    public boolean isSelected() { return selected; }

    public void setLabel(String label) { this.label = label; }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
