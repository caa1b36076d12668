/*
 * Builds a display summary from an ActivityRecord: the category becomes the title and the points
 * become the score. The feedback comes from the first attached record whose type key maps to a
 * known feedback type.
 */
package com.taldeza.va.vhc.measure;

import com.taldeza.va.attachments.ActivityRecord;
import com.taldeza.va.cache.attribute.AttributeFeedbackRecord;
import com.taldeza.va.vhc.HealthAttributeFeedbackType;

import io.realm.RealmList;

public class AttributeSummary {

    protected int score;
    /**
     * Starts as an empty FeedbackValue, so getFeedback is non-null when no record matches or when
     * the no-argument constructor is used.
     */
    protected FeedbackValue feedback = new FeedbackValue();
    protected String title;

    public AttributeSummary(ActivityRecord item) {
        title = item.getCategory();
        RealmList<AttributeFeedbackRecord> feedbackItem = item.getItems();
        if (feedbackItem != null && !feedbackItem.isEmpty()) {
            for (AttributeFeedbackRecord record : feedbackItem) {
                HealthAttributeFeedbackType type = HealthAttributeFeedbackType.fromKey(record.getTypeKeyText());
                if (type != null && type != HealthAttributeFeedbackType.UNKNOWN) {
                    feedback = new FeedbackValue(record);
                    break;
                }
            }
        }
        score = item.getPoints();
    }
    public AttributeSummary() {
    }

    public FeedbackValue getFeedback() {
        return feedback;
    }

    public int getScore() {
        return score;
    }

    public String getTitle() {
        return title;
    }
}
