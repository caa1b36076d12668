/*
 * Holds an immutable summary of one party. It is built either directly or by ItemSummaryConverter,
 * which reads a Party record and fills the seven fields from its names, birth value and gender
 * type name.
 */
package com.taldeza.va.attachments;

import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.devicedata.Party;
import com.taldeza.va.support.DateUtils;
import com.taldeza.va.datetime.LocalDate;

public class ItemSummary {
    private final String identifier;
    private final String name;
    private final String description;
    private final LocalDate status;
    private final String summary;
    private final String title;
    private final int count;

    public ItemSummary(String identifier, String name, LocalDate status, String description, String summary, String title, int count) {
        this.identifier = identifier;
        this.name = name;
        this.status = status;
        this.description = description;
        this.summary = summary;
        this.title = title;
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public LocalDate getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getSummary() {
        return summary;
    }

    /**
     * Maps a Party to an ItemSummary for DataStore; it has no fields, so one instance can serve
     * any number of calls.
     */
    public static class ItemSummaryConverter implements DataStore.Mapper<Party, ItemSummary> {
        /**
         * Delegates to DateUtils.yearsSince, and the result becomes the summary's count.
         */
        private int getStatusCount(LocalDate date) {
            return DateUtils.yearsSince(date);
        }

        /**
         * Returns the first UTF-16 char, for example "A" for "Anna". It returns an empty string
         * when StringUtils.isNullOrEmpty reports the name null or empty, which keeps substring
         * from being called on null or on an empty string.
         */
        private String firstLetter(String name) {
            return StringUtils.isNullOrEmpty(name) ? "" : name.substring(0,1);
        }

        @Override
        public ItemSummary map(Party itemToConvert) {
            // A null party still yields a summary: empty strings, a count of 0, and a date from
            // LocalDate.parse given empty text.
            if (itemToConvert == null){
                return new ItemSummary("", "", LocalDate.parse(""), "", "", "", 0);
            } else {
                // Argument order matters: the given name becomes identifier and the family name
                // becomes name. The birth value is wrapped into a LocalDate once for status and
                // again for the count, and its raw text is kept as title. The gender type name
                // goes to description and the given name's first letter to summary.
                return new ItemSummary(
                        itemToConvert.getGivenName(),
                        itemToConvert.getFamilyName(),
                        new LocalDate(itemToConvert.getBornOn()),
                        itemToConvert.getGenderTypeName(),
                        firstLetter(itemToConvert.getGivenName()),
                        itemToConvert.getBornOn(),
                        getStatusCount( new LocalDate(itemToConvert.getBornOn()) )
                );
            }
        }
    }
}
