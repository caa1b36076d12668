/*
 * Carries a snapshot of a RatingsState across a Parcel. The constructor from RatingsState copies
 * its id, tag list and five flags, writeToParcel flattens them, and CREATOR rebuilds an object
 * through the Parcel constructor. Only the id and three of the flags have getters.
 */
package com.taldeza.va.ratingsdialog.state;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RatingsStateParcel implements Parcelable {
    private String uuid;
    private List<String> tags;

    private boolean feedbackGiven;
    private boolean ratedAlready;
    private boolean thresholdReached;
    private boolean promptDismissed;
    private boolean promptShown;

    public static final Parcelable.Creator<RatingsStateParcel> CREATOR = new Parcelable.Creator<RatingsStateParcel>() {
        @Override
        public RatingsStateParcel createFromParcel(Parcel p) {
            return new RatingsStateParcel(p);
        }

        @Override
        public RatingsStateParcel[] newArray(int size) {
            return new RatingsStateParcel[size];
        }
    };

    public RatingsStateParcel(RatingsState ratingsState) {
        uuid = ratingsState.readUuid();
        // Keeps the list that readTags returns; no copy is made here.
        tags = ratingsState.readTags();
        thresholdReached = ratingsState.readThresholdReached();
        promptShown = ratingsState.readPromptShown();
        feedbackGiven = ratingsState.readFeedbackGiven();
        promptDismissed = ratingsState.readPromptDismissed();
        ratedAlready = ratingsState.readRatedAlready();
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isFeedbackGiven() {
        return feedbackGiven;
    }

    public boolean isPromptShown() {
        return promptShown;
    }

    public boolean isThresholdReached() {
        return thresholdReached;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The read order in the Parcel constructor must match this write order exactly: id, tags,
        // then threshold, shown, feedback, dismissed and rated.
        parcel.writeString(uuid);
        parcel.writeStringList(tags);
        // Booleans go out as 1 or 0, and on reading, any value other than 1 becomes false.
        parcel.writeInt(thresholdReached ? 1 : 0);
        parcel.writeInt(promptShown ? 1 : 0);
        parcel.writeInt(feedbackGiven ? 1 : 0);
        parcel.writeInt(promptDismissed ? 1 : 0);
        parcel.writeInt(ratedAlready ? 1 : 0);
    }

    public RatingsStateParcel(Parcel parcel) {
        this.uuid = parcel.readString();
        // Builds a new ArrayList from the tags that were written.
        this.tags = parcel.createStringArrayList();
        this.thresholdReached = parcel.readInt() == 1;
        this.promptShown = parcel.readInt() == 1;
        this.feedbackGiven = parcel.readInt() == 1;
        this.promptDismissed = parcel.readInt() == 1;
        this.ratedAlready = parcel.readInt() == 1;
    }
}
