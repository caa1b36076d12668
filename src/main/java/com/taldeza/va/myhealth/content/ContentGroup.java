/*
 * Groups a named list of ContentDetail entries, built through the nested Builder. The constructor
 * keeps the name and the list, and getItems returns that same list object, so later changes to it
 * show through.
 */
package com.taldeza.va.myhealth.content;

import java.util.List;

public class ContentGroup
{
    List<ContentDetail> items;
    public String name;

    public ContentGroup()
    {
    }

    public ContentGroup(String name, int index, int itemJourneyPriority, String groupNote, int groupCount, List<ContentDetail> items, boolean edit)
    {
        this.name = name;
        this.items = items;
    }

    public List<ContentDetail> getItems()
    {
        return items;
    }

    public String getName()
    {
        return name;
    }

    public static class Builder
    {
        private String name;
        private String groupNote;
        private List<ContentDetail> items;
        private int itemJourneyCount;
        private int itemJourneyPriority;
        private boolean edit;
        private int groupRank;

        public ContentGroup build()
        {
            // This is a positional call: itemJourneyCount fills the index parameter and groupRank
            // fills groupCount, so reordering either side shifts values without any error.
            return new ContentGroup(name, itemJourneyCount, itemJourneyPriority, groupNote, groupRank,  items, edit);
        }

        public Builder setItems(List<ContentDetail> items)
        {
            this.items = items;
            return this;
        }

        public Builder setName(String name)
        {
            this.name = name;
            return this;
        }
    }
}
