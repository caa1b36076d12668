/*
 * Holds one record of the ratings prompt as a Realm object: a random id, a list of distinct tags
 * and five flags (threshold, shown, dismissed, feedback and rated). Callers add tags and update
 * flags through plain methods that go through the realmSet$ and realmGet$ accessors. A Realm proxy
 * overrides these accessors when the object is managed, so changes reach the database; on an
 * unmanaged object they just write the fields. RatingsStateParcel copies these readings into a
 * Parcelable.
 */
package com.taldeza.va.ratingsdialog.state;

import com.taldeza.va.base.database.DataModel;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RatingsStateRealmProxyInterface;

import java.util.List;
import java.util.UUID;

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
        // Each new object gets a fresh random UUID string and an empty tag list, so addTag and
        // readTags have a list to work on.
        realmSet$id(UUID.randomUUID().toString());
        realmSet$tags(new RealmList<>());
    }

    public void addTag(String tag) {
        // Duplicates are skipped, so the size checked below counts distinct tags.
        if (!realmGet$tags().contains(tag)) {
            realmGet$tags().add(tag);
        }

        // Three distinct tags mark the threshold as reached.
        if (realmGet$tags().size() >= 3) {
            realmSet$thresholdReached(true);
        }
    }

    public void updatePromptShown(boolean value) {
        realmSet$promptShown(value);
    }

    public void updateFeedbackGiven(boolean value) {
        realmSet$feedbackGiven(value);
    }

    public void updateRated(boolean value) {
        realmSet$ratedAlready(value);
    }

    public void updatePromptDismissed(boolean value) {
        realmSet$promptDismissed(value);
    }

    public String readUuid() {
        return realmGet$id();
    }

    public List<String> readTags() {
        // Returns a sublist over every tag, from index 0 to the current size, rather than the
        // RealmList object itself.
        return realmGet$tags().subList(0, realmGet$tags().size());
    }

    public boolean readThresholdReached() {
        return realmGet$thresholdReached();
    }

    public boolean readPromptShown() {
        return realmGet$promptShown();
    }

    public boolean readFeedbackGiven() {
        return realmGet$feedbackGiven();
    }

    public boolean readRatedAlready() {
        return realmGet$ratedAlready();
    }

    public boolean readPromptDismissed() {
        return realmGet$promptDismissed();
    }

    /**
     * The accessor pairs below read and write the plain fields. The rest of the class goes through
     * them instead of the fields so that a managed proxy can take over.
     */
    @Override
    public void realmSet$thresholdReached(boolean thresholdReached) {
        this.thresholdReached = thresholdReached;
    }

    @Override
    public boolean realmGet$promptDismissed() {
        return promptDismissed;
    }

    @Override
    public void realmSet$promptDismissed(boolean promptDismissed) {
        this.promptDismissed = promptDismissed;
    }

    @Override
    public boolean realmGet$promptShown() {
        return promptShown;
    }

    @Override
    public void realmSet$id(String uuid) {
        this.id = uuid;
    }

    @Override
    public void realmSet$ratedAlready(boolean ratedAlready) {
        this.ratedAlready = ratedAlready;
    }

    @Override
    public void realmSet$promptShown(boolean promptShown) {
        this.promptShown = promptShown;
    }

    @Override
    public boolean realmGet$thresholdReached() {
        return thresholdReached;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$feedbackGiven(boolean feedbackGiven) {
        this.feedbackGiven = feedbackGiven;
    }

    @Override
    public void realmSet$tags(RealmList tags) {
        this.tags = tags;
    }

    @Override
    public RealmList realmGet$tags() {
        return tags;
    }

    @Override
    public boolean realmGet$ratedAlready() {
        return ratedAlready;
    }

    @Override
    public boolean realmGet$feedbackGiven() {
        return feedbackGiven;
    }

}
