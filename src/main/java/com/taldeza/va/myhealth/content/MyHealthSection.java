/*
 * Models a collapsible section of My Health content with a title, a subtitle, a level, a start and
 * end index, and a list of ContentAction items. Sections come from the nested Builder and start
 * collapsed, because the builder's expanded flag has no setter and stays false. The expanded state
 * is then changed in place through setExpanded, so every holder of the same object sees the
 * change.
 */
package com.taldeza.va.myhealth.content;

import java.util.List;

public class MyHealthSection
{
    /**
     * These fields are public and mutable, so startIndex, which has no getter, is read directly,
     * and any code that writes them bypasses the getters.
     */
    public String title;
    public int startIndex;
    public int endIndex;
    public String subtitle;
    public int level;
    public boolean expanded;
    List<ContentAction> items;

    public MyHealthSection(String title, int startIndex, int endIndex, String subtitle, int level, boolean isExpanded, List<ContentAction> items)
    {
        this.title = title;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.subtitle = subtitle;
        this.level = level;
        this.expanded = isExpanded;
        this.items = items;
    }

    public List<ContentAction> getItems()
    {
        return items;
    }

    public int getEndIndex()
    {
        return endIndex;
    }

    public String getTitle()
    {
        return title;
    }

    public int getLevel()
    {
        return level;
    }

    public String getSubtitle()
    {
        return subtitle;
    }

    public boolean isExpanded()
    {
        return expanded;
    }

    public void setExpanded(boolean expanded)
    {
        this.expanded = expanded;
    }

    public static class Builder
    {
        private String title;
        private int startIndex;
        private int endIndex;
        private String subtitle;
        private int level;
        private boolean expanded;
        List<ContentAction> items;

        /**
         * Values not set before build() default to 0 or null; for example,
         * setStartIndex(3).setEndIndex(7) gives a section with level 0, a null title and null
         * items.
         */
        public MyHealthSection build()
        {
            return new MyHealthSection(title, startIndex, endIndex, subtitle, level, expanded, items);
        }

        public Builder setItems(List<ContentAction> items)
        {
            this.items = items;
            return this;
        }

        public Builder setEndIndex(int endIndex)
        {
            this.endIndex = endIndex;
            return this;
        }

        public Builder setStartIndex(int startIndex)
        {
            this.startIndex = startIndex;
            return this;
        }

        public Builder setTitle(String title)
        {
            this.title = title;
            return this;
        }

        public Builder setLevel(int level)
        {
            this.level = level;
            return this;
        }

        public Builder setSubtitle(String subtitle)
        {
            this.subtitle = subtitle;
            return this;
        }
    }
}
