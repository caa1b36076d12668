/*
 * Flattens a ProgramRecord into display data. The schedule's title and rank become the name and
 * status, each activity becomes a SummaryItem, and each badge becomes a FieldLabel, both kept in
 * the record's order.
 */
package com.taldeza.va.vhc.measure;

import com.taldeza.va.attachments.ActivityRecord;
import com.taldeza.va.attachments.EntryRecord;
import com.taldeza.va.attachments.ProgramRecord;
import com.taldeza.va.attachments.RewardRecord;
import com.taldeza.va.cache.attribute.AttributeInfoRecord;
import com.taldeza.va.cache.attribute.AttributeTipRecord;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

class MeasureDetails {

    private int status;
    private String name;
    /**
     * Both lists start empty and are only appended to, so the getters never return null, even for
     * the empty constructor or a program with no activities or badges.
     */
    private List<SummaryItem> summaries = new ArrayList<>();
    private List<FieldLabel> tags = new ArrayList<>();

    public MeasureDetails(ProgramRecord program) {
        program.getRemoteId();
        program.getRank();
        AttributeTipRecord schedule = program.getSchedule();
        // Without a schedule, name stays null and status stays 0.
        if (schedule != null) {
            name = schedule.getTitle();
            status = schedule.getRank();
        }
        RealmList<RewardRecord> rewards = program.getRewards();
        if (rewards != null && rewards.size() != 0) {
            RewardRecord reward = rewards.first();
            RealmList<EntryRecord> entries = reward.getEntries();
            if (entries != null && entries.size() != 0) {
                EntryRecord entry = entries.first();
            }
        }
        RealmList<ActivityRecord> activityRecords = program.getActivities();
        if (activityRecords != null && activityRecords.size() > 0) {
            for (ActivityRecord activityRecord : activityRecords) {
                // Each SummaryItem takes the activity's category, points and first known feedback.
                summaries.add(new SummaryItem(activityRecord));
            }
        }
        RealmList<AttributeInfoRecord> badges = program.getBadges();
        if (badges != null && badges.size() > 0) {
            for(AttributeInfoRecord badge: badges) {
                tags.add(new FieldLabel(badge));
            }
        }
    }

    public List<SummaryItem> getSummaries() {
        return summaries;
    }

    public List<FieldLabel> getTags() {
        return tags;
    }

    public int getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    public MeasureDetails() {
    }

}
