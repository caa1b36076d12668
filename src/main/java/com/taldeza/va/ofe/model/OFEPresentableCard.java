/*
 * Selectable card shown in OFE lists. Its title, sort key, kind and drawable id are fixed at
 * construction, and it has a mutable selected flag.
 */
package com.taldeza.va.ofe.model;

import androidx.annotation.DrawableRes;

public class OFEPresentableCard {
    private String title;
    private int sortKey;
    private int kind;
    private boolean selected;

    public int getImageResId() {
        return imageResId;
    }

    private int imageResId;

    public OFEPresentableCard(String title, int sortKey, int kind, @DrawableRes int imageResId) {
        this.title = title;
        this.sortKey = sortKey;
        this.kind = kind;
        // Every card starts unselected, and only setSelected changes that.
        this.selected = false;
        this.imageResId = imageResId;
    }

    public String getTitle() {
        return title;
    }

    public int getKind() {
        return kind;
    }

    public int getSortKey() {
        return sortKey;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
