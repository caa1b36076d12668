/*
 * Represents one choice in the language list: an index, an int content value, an optional metadata
 * tag and a selected flag. LanguagePresenter sets that flag when the tag matches the stored
 * language. The metadata constructor always starts unselected, and the other constructor leaves
 * the metadata null.
 */
package com.taldeza.va.userpreferences.entities;

public final class UserPreferenceLanguageItem {

    private final int index;
    private final int content;
    private String metaData;
    private boolean isSelected =false;

    public UserPreferenceLanguageItem(int index, int content, boolean isSelected) {
        this.index = index;
        this.content = content;
        this.isSelected = isSelected;
    }

    public int getContent() {
        return content;
    }

    public String getMetaData() {
        return metaData;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public UserPreferenceLanguageItem(int index, int content, String metaData) {
        this(index, content,false);
        this.metaData = metaData;
    }

    /**
     * The index is used only here; no getter exposes it.
     */
    @Override
    public String toString() {
        return "UserPreferenceLanguageItem{" +
                "index=" + index +
                ", content=" + content +
                ", metaData='" + metaData + '\'' +
                ", isSelected=" + isSelected +
                '}';
    }
}
