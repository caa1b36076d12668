package com.taldeza.va.ratingsdialog.state;

import com.taldeza.va.base.database.DataModel;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RatingsStateRealmProxyInterface;

import java.util.List;
import java.util.UUID;

/**
 * Realm-stored record of the ratings prompt. Each short-named getter and setter pair backs one
 * field, and the read and update methods wrap them.
 */
public class RatingsState extends RealmObject implements DataModel, RatingsStateRealmProxyInterface {

    private String id;
    private boolean feedbackGiven;
    private boolean ratedAlready;
    private boolean thresholdReached;
    private boolean promptDismissed;
    private boolean promptShown;
    private RealmList<String> tags;

    public RatingsState() {
        // Lets a Realm proxy set up its object context.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Every instance built here gets a fresh random UUID and an empty, non-null tag list.
        T(UUID.randomUUID().toString());
        oh(new RealmList<>());
    }

    /**
     * A duplicate tag is ignored, so the list never holds the same tag twice. The size check still
     * runs on every call. With tags a, b, a, c the size reaches 3 only after c.
     */
    public void addTag(String tag) {
        if (!qb().contains(tag)) {
            qb().add(tag);
        }

        // Three distinct tags mark the threshold as reached.
        if (qb().size() >= 3) {
            // Nothing in addTag sets the flag back to false, so once reached it stays reached.
            Ce(true);
        }
    }

    public void updatePromptShown(boolean value) {
        Wb(value);
    }

    public void updateFeedbackGiven(boolean value) {
        j7(value);
    }

    public void updateRated(boolean value) {
        T5(value);
    }

    public void updatePromptDismissed(boolean value) {
        Kg(value);
    }

    public String readUuid() {
        return i();
    }

    public List<String> readTags() {
        // List.subList returns a view over the whole list, not a copy, so changes through either
        // one show in the other.
        return qb().subList(0, qb().size());
    }

    public boolean readThresholdReached() {
        return Yd();
    }

    public boolean readPromptShown() {
        return R6();
    }

    public boolean readFeedbackGiven() {
        return va();
    }

    public boolean readRatedAlready() {
        return t7();
    }

    public boolean readPromptDismissed() {
        return K7();
    }

    @Override
    public void Ce(boolean thresholdReached) {
        this.thresholdReached = thresholdReached;
    }

    @Override
    public boolean K7() {
        return promptDismissed;
    }

    @Override
    public void Kg(boolean promptDismissed) {
        this.promptDismissed = promptDismissed;
    }

    @Override
    public boolean R6() {
        return promptShown;
    }

    @Override
    public void T(String uuid) {
        this.id = uuid;
    }

    @Override
    public void T5(boolean ratedAlready) {
        this.ratedAlready = ratedAlready;
    }

    @Override
    public void Wb(boolean promptShown) {
        this.promptShown = promptShown;
    }

    @Override
    public boolean Yd() {
        return thresholdReached;
    }

    @Override
    public String i() {
        return id;
    }

    @Override
    public void j7(boolean feedbackGiven) {
        this.feedbackGiven = feedbackGiven;
    }

    @Override
    public void oh(RealmList tags) {
        this.tags = tags;
    }

    @Override
    public RealmList qb() {
        return tags;
    }

    @Override
    public boolean t7() {
        return ratedAlready;
    }

    @Override
    public boolean va() {
        return feedbackGiven;
    }

}
