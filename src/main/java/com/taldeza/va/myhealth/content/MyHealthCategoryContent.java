/*
 * Holds one health category: its headers, its content items, a title, a footer and a level, made
 * through the nested Builder. Header is a small nested type that keeps only its display text and
 * has its own Builder. Callers read the first header, the items and the labels through getters.
 * The lists are kept by reference, exactly as they were given.
 */
package com.taldeza.va.myhealth.content;

import java.util.List;

public class MyHealthCategoryContent
{
    List<Header> headers;
    List<MyHealthContentItem> items;
    String title;
    String footer;
    int level;

    /**
     * The parameters are renamed on the way in: groupName becomes the title, name becomes the
     * footer and groupRank becomes the level.
     */
    public MyHealthCategoryContent(List<Header> headers, List<MyHealthContentItem> items, String groupCode, String groupName, String groupNote, String name, int groupRank)
    {
        this.headers = headers;
        this.items = items;
        this.title = groupName;

        this.level = groupRank;
        this.footer = name;
    }


    /**
     * Returns null for a null or empty header list, so callers must check the result before
     * reading its text; otherwise returns the first header as stored.
     */
    public Header getFirstHeader()
    {
        if (headers != null && headers.size() > 0)
        {
            return headers.get(0);
        }

        return null;
    }

    public String getTitle()
    {
        return title;
    }

    public List<MyHealthContentItem> getItems()
    {
        return items;
    }

    public int getLevel()
    {
        return level;
    }

    public String getFooter()
    {
        return footer;
    }

    public static class Builder
    {
        List<Header> headers;
        String title;
        private String footer;
        String label;
        String subtitle;
        int level;
        List<MyHealthContentItem> items;

        public MyHealthCategoryContent build()
        {
            // Positional mapping to the constructor: title goes into groupName, footer into name
            // and level into groupRank. Example:
            // setTitle("Sleep").setFooter("More").setLevel(2).build() gives getTitle() "Sleep",
            // getFooter() "More" and getLevel() 2.
            return new MyHealthCategoryContent(headers, items, subtitle, title, label, footer, level);
        }

        public Builder setTitle(String title)
        {
            this.title = title;
            return this;
        }

        public Builder setItems(List<MyHealthContentItem> items)
        {
            this.items = items;
            return this;
        }

        public Builder setSubtitle(String subtitle)
        {
            this.subtitle = subtitle;
            return this;
        }

        public Builder setHeaders(List<Header> headers)
        {
            this.headers = headers;
            return this;
        }

        public Builder setLevel(int level)
        {
            this.level = level;
            return this;
        }

        public Builder setFooter(String name)
        {
            this.footer = name;
            return this;
        }
    }


    public static class Header
    {
        private String text;

        /**
         * Only text is stored, so the built Header answers getText with the value given to
         * Header.Builder.setText, or null if setText was never called.
         */
        public Header(String key, String label, Integer count, String icon, String text)
        {
            this.text = text;
        }

        public String getText()
        {
            return text;
        }

        public static class Builder
        {
            private String label;
            private String key;
            private String icon;
            private Integer count;
            private String text;

            public Header build()
            {
                return new Header(key, label, count, icon, text);
            }

            public Builder setText(String text)
            {
                this.text = text;
                return this;
            }

            public Builder setKey(String key)
            {
                this.key = key;
                return this;
            }

            public Builder setLabel(String label)
            {
                this.label = label;
                return this;
            }

            public Builder setCount(Integer count)
            {
                this.count = count;
                return this;
            }

            public Builder setIcon(String icon)
            {
                this.icon = icon;
                return this;
            }
        }
    }
}
