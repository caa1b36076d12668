package com.taldeza.va.myhealth.content;

import java.util.List;

/**
 * One health attribute inside a MyHealthSection: its name, its shown and raw values, its type key,
 * the level of the section it belongs to, and one content item per feedback.
 */
public class ContentAction {
    String name;
    String value;
    String rawValue;
    int typeKey;
    int sortOrder;
    int level;
    List<MyHealthContentItem> items;

    /** The attribute name. */
    public String getTitle() {
        return name;
    }

    /** The raw value; shown as is for type 37. */
    public String getSubtitle() {
        return rawValue;
    }

    /** The shown (friendly) value. */
    public String getValue() {
        return value;
    }

    public String getDescription() {
        return value;
    }

    /** The attribute type key. */
    public int getType() {
        return typeKey;
    }

    public int getId() {
        return typeKey;
    }

    public int getSectionType() {
        return typeKey;
    }

    /** The level (type key) of the section the attribute is in. */
    public int getCode() {
        return level;
    }

    public int getTargetId() {
        return level;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public List<MyHealthContentItem> getItems() {
        return items;
    }

    /**
     * Unset ints stay 0 and unset strings and items null. Each builder makes one action.
     */
    public static class Builder {
        private final ContentAction action = new ContentAction();

        public Builder setTitle(String value) {
            action.value = value;
            return this;
        }

        public Builder setIndex(int sortOrder) {
            action.sortOrder = sortOrder;
            return this;
        }

        public Builder setTag(String name) {
            action.name = name;
            return this;
        }

        public Builder setTypeKey(int typeKey) {
            action.typeKey = typeKey;
            return this;
        }

        public Builder setSecondaryText(String rawValue) {
            action.rawValue = rawValue;
            return this;
        }

        public Builder setLevel(int level) {
            action.level = level;
            return this;
        }

        public Builder setItems(List<MyHealthContentItem> items) {
            action.items = items;
            return this;
        }

        public ContentAction build() {
            return action;
        }
    }
}
