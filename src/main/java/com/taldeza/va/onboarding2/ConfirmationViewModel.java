/*
 * Holds what a confirmation screen reads through its getters. Every field starts as null or zero
 * except secondaryButtonVisibility, which starts at View.VISIBLE, so the second button shows
 * unless a caller hides it.
 */
package com.taldeza.va.onboarding2;

import android.view.View;

/** What a confirmation screen shows: icon, title, description and its two buttons. */
public class ConfirmationViewModel {
    private int icon;
    private String title;
    private String description;
    private String primaryButtonText;
    private String secondaryButtonText;
    /**
     * Takes one of the View visibility constants (VISIBLE, INVISIBLE or GONE); the default keeps
     * the second button shown even when no secondary text has been set.
     */
    private int secondaryButtonVisibility = View.VISIBLE;

    /**
     * The icon is a plain int with no checks; if never set it stays 0.
     */
    public int getIcon() { return icon; }
    public void setIcon(int icon) { this.icon = icon; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getPrimaryButtonText() { return primaryButtonText; }
    public void setPrimaryButtonText(String primaryButtonText) { this.primaryButtonText = primaryButtonText; }
    public String getSecondaryButtonText() { return secondaryButtonText; }
    public void setSecondaryButtonText(String secondaryButtonText) { this.secondaryButtonText = secondaryButtonText; }
    public int getSecondaryButtonVisibility() { return secondaryButtonVisibility; }
    public void setSecondaryButtonVisibility(int secondaryButtonVisibility) { this.secondaryButtonVisibility = secondaryButtonVisibility; }
}
