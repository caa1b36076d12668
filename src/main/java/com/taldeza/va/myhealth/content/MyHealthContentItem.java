/*
 * Describes one content item in a My Health list: title, subtitle, footer, image URL, a list of
 * ContentDetail rows, a type, a sort order and a column count. Items come from the nested Builder,
 * whose chained setters fill fields that build() passes positionally to the constructor.
 * getDisplayTitle picks which heading to show and prefers the subtitle. The details list is stored
 * as the same object that was passed in.
 */
package com.taldeza.va.myhealth.content;

import java.util.List;

public class MyHealthContentItem
{
    String title;
    String subtitle;
    String footer;
    String imageUrl;
    List<ContentDetail> details;
    int type;
    int sortOrder;
    int columnCount;

    public MyHealthContentItem()
    {
    }

    /**
     * The many positional ints and Strings mean a reordered call still compiles, so build()
     * depends on this exact order.
     */
    public MyHealthContentItem(String tag, String title, String subtitle, String footer, String imageUrl, int index, int sortOrder, int columnCount, List<ContentDetail> details, int type, String groupName)
    {
        this.title = title;
        this.subtitle = subtitle;
        this.footer = footer;
        this.imageUrl = imageUrl;
        this.type = type;
        this.sortOrder = sortOrder;
        this.columnCount = columnCount;
        this.details = details;
    }

    public String getSubtitle()
    {
        return subtitle;
    }

    public int getColumnCount()
    {
        return columnCount;
    }

    public String getTitle()
    {
        return title;
    }

    /**
     * A subtitle counts only if it has at least one non-whitespace character. Example: the
     * subtitle "Blood pressure" is returned, while a subtitle of "  " or null falls back to the
     * title, which may itself be null.
     */
    public String getDisplayTitle()
    {
        return getSubtitle() != null && !getSubtitle().trim().isEmpty() ? getSubtitle() : getTitle();
    }

    public String getFooter()
    {
        return footer;
    }

    public List<ContentDetail> getDetails()
    {
        return details;
    }

    public int getType()
    {
        return type;
    }

    public int getSortOrder()
    {
        return sortOrder;
    }

    public String getImageUrl()
    {
        return imageUrl;
    }

    public static class Builder
    {
        private String tag;
        private String title;
        private String subtitle;
        private String footer;
        private int sortOrder;
        private int index;
        private String imageUrl;
        private int columnCount;
        /**
         * These fields are package-private, so code in this package can read details, type and
         * name on a builder directly as well as set them through the setters.
         */
        List<ContentDetail> details;
        int type;
        String name;

        public Builder setSubtitle(String subtitle)
        {
            this.subtitle = subtitle;
            return this;
        }

        public Builder setIndex(int index)
        {
            this.index = index;
            return this;
        }

        public Builder setTag(String tag)
        {
            this.tag = tag;
            return this;
        }

        public Builder setColumnCount(int columnCount)
        {
            this.columnCount = columnCount;
            return this;
        }

        public Builder setTitle(String title)
        {
            this.title = title;
            return this;
        }

        public Builder setFooter(String footer)
        {
            this.footer = footer;
            return this;
        }

        public Builder setDetails(List<ContentDetail> details)
        {
            this.details = details;
            return this;
        }

        /**
         * Unset ints build as 0 and unset references as null, so an item built without setType or
         * setColumnCount reports type 0 and 0 columns.
         */
        public MyHealthContentItem build()
        {
            return new MyHealthContentItem(tag, title, subtitle, footer, imageUrl, index, sortOrder, columnCount, details, type, name);
        }

        public Builder setName(String name)
        {
            this.name = name;
            return this;
        }

        public Builder setType(int type)
        {
            this.type = type;
            return this;
        }

        public Builder setSortOrder(int sortOrder)
        {
            this.sortOrder = sortOrder;
            return this;
        }

        public Builder setImageUrl(String imageUrl)
        {
            this.imageUrl = imageUrl;
            return this;
        }
    }
}
