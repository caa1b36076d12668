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

    public HomeCardEntity() {
    }

    /**
     * The reward key is stored in the position field. The subtitle holds effectiveTo and the
     * footer holds effectiveFrom.
     */
    public HomeCardEntity(AwardedRewardEnvelope content) {
        // The id goes through intValue first, so a value outside the int range wraps before it is
        // stored as a long.
        G(content.awardedReward.id.intValue());
        O(content.awardedReward.reward.key);
        fg(findTitle(content.awardedReward));
        a6(content.awardedReward.effectiveTo);
        b8(content.awardedReward.effectiveFrom);
    }

    // Uses the value of the last reference whose type key is 1
    private String findTitle(AwardedRewardsResponse.AwardedReward reward) {
        // Stays empty when there are no references or when none has type key 1.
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
     * These readers wrap the generated accessors, so callers never use the short names directly.
     */
    public long readEntityId() {
        return i();
    }

    public String readSubtitle() {
        return Z7();
    }

    public String readFooter() {
        return w7();
    }

    public long readPosition() {
        return M();
    }

    public String readTitle() {
        return Q7();
    }

    @Override
    public void G(long id) {
        this.id = id;
    }

    @Override
    public long M() {
        return position;
    }

    @Override
    public void O(long updatedPosition) {
        position = updatedPosition;
    }

    @Override
    public String Q7() {
        return title;
    }

    @Override
    public String Z7() {
        return subtitle;
    }

    @Override
    public void a6(String updatedSubtitle) {
        subtitle = updatedSubtitle;
    }

    @Override
    public void b8(String updatedFooter)
    {
        footer = updatedFooter;
    }

    @Override
    public void fg(String newTitle) {
        title = newTitle;
    }

    @Override
    public long i() {
        return id;
    }

    @Override
    public String w7() {
        return footer;
    }
}
