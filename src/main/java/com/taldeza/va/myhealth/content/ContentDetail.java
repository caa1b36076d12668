/*
 * Carries one labelled value with a code and an integer rank, made through the nested Builder,
 * whose setters each return the builder so calls chain before build(). The constructor keeps
 * label, value, code and rank, and the getters hand them back unchanged.
 */
package com.taldeza.va.myhealth.content;

public class ContentDetail
{
    String label;
    String value;
    String code;
    int rank;

    public ContentDetail()
    {
    }

    /**
     * Arguments are positional, so build() must keep this order: label, value, code and rank sit
     * sixth to ninth, and swapping label and value would still compile but mislabel the data.
     */
    public ContentDetail(String groupName, String groupCode, String groupTitle, String extra, String groupNote, String label, String value, String code, int rank, int groupRank, int itemJourneyCount, int itemJourneyPriority)
    {
        this.label = label;
        this.value = value;
        this.code = code;
        this.rank = rank;
    }

    public String getLabel()
    {
        return label;
    }

    public String getValue()
    {
        return value;
    }

    public String getCode()
    {
        return code;
    }

    public int getRank()
    {
        return rank;
    }

    public static class Builder
    {
        private String groupName;
        private String groupCode;
        private String groupNote;
        private int groupRank;
        private String groupTitle;
        private String extra;
        private String label;
        public String code;
        public int rank;
        private String value;
        private int itemJourneyCount;
        private int itemJourneyPriority;

        /**
         * Fields never set stay at Java defaults, so an unset rank builds as 0 and unset strings
         * build as null.
         */
        public ContentDetail build()
        {
            return new ContentDetail(groupName, groupCode, groupTitle, extra, groupNote, label, value, code, rank, groupRank, itemJourneyCount, itemJourneyPriority);
        }

        public Builder setExtra(String extra)
        {
            this.extra = extra;
            return this;
        }

        public Builder setLabel(String label)
        {
            this.label = label;
            return this;
        }

        public Builder setValue(String value)
        {
            this.value = value;
            return this;
        }

        public Builder setCode(String code)
        {
            this.code = code;
            return this;
        }

        public Builder setRank(int rank)
        {
            this.rank = rank;
            return this;
        }
    }
}
