/*
 * Holds one awarded reward as a Realm record, filled from an AwardedRewardEnvelope by the second
 * constructor. Values are written and read through the realmGet$ and realmSet$ accessors of the
 * proxy interface, and the read methods expose them to HomeCardDetails.
 */
package com.taldeza.va.homecard;

import com.taldeza.va.activerewards.rewards.service.AwardedRewardEnvelope;
import com.taldeza.va.activerewards.rewards.service.AwardedRewardsResponse;
import com.taldeza.va.base.database.DataModel;

import io.realm.RealmObject;
import io.realm.HomeCardEntityRealmProxyInterface;

public class HomeCardEntity extends RealmObject implements DataModel, HomeCardEntityRealmProxyInterface {
    private long id;
    private long position;
    private String title;
    private String subtitle;
    private String footer;

    /**
     * Realm needs a public no-argument constructor to create instances when it reads records.
     */
    public HomeCardEntity() {
    }

    /**
     * Expects content.awardedReward to be non-null, which saveRewardDetail checks. Maps the id,
     * the reward key as position, the title found in the references, effectiveTo as subtitle and
     * effectiveFrom as footer.
     */
    public HomeCardEntity(AwardedRewardEnvelope content) {
        realmSet$id(content.awardedReward.id.intValue());
        realmSet$position(content.awardedReward.reward.key);
        realmSet$title(findTitle(content.awardedReward));
        realmSet$subtitle(content.awardedReward.effectiveTo);
        realmSet$footer(content.awardedReward.effectiveFrom);
    }

    // Uses the value of the last reference whose type key is 1
    private String findTitle(AwardedRewardsResponse.AwardedReward reward) {
        // Returned as is when the references are null or none has type key 1.
        String title = "";
        if (reward.awardedRewardReferences != null) {
            for (AwardedRewardsResponse.AwardedRewardReference awardedRewardReference : reward.awardedRewardReferences) {
                if (awardedRewardReference.typeKey == 1) {
                    title = awardedRewardReference.value;
                }
            }
        }

        return title;
    }

    /**
     * Reads go through the realmGet$ accessors rather than the fields, just as the constructor's
     * writes go through realmSet$.
     */
    public long readEntityId() {
        return realmGet$id();
    }

    public String readSubtitle() {
        return realmGet$subtitle();
    }

    public String readFooter() {
        return realmGet$footer();
    }

    public long readPosition() {
        return realmGet$position();
    }

    public String readTitle() {
        return realmGet$title();
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public long realmGet$position() {
        return position;
    }

    @Override
    public void realmSet$position(long updatedPosition) {
        position = updatedPosition;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$subtitle() {
        return subtitle;
    }

    @Override
    public void realmSet$subtitle(String updatedSubtitle) {
        subtitle = updatedSubtitle;
    }

    @Override
    public void realmSet$footer(String updatedFooter)
    {
        footer = updatedFooter;
    }

    @Override
    public void realmSet$title(String newTitle) {
        title = newTitle;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$footer() {
        return footer;
    }
}
