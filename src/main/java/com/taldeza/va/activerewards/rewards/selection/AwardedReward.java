/*
 * Stores one awarded reward from the awarded-rewards response as a Realm row. The row carries the
 * list of RewardDetail options the reward offers, plus the fields of whichever option the response
 * marks as chosen. The static create decides whether a response entry becomes a row at all, and
 * hands event type 5 to createWithSelection. Both factories run the same constructor mapping and
 * then the same option loop. The event type key is kept in rewardStatus, which
 * RewardRepositoryImpl filters and counts on, and awardedOnDate is the field its query sorts by.
 */
package com.taldeza.va.activerewards.rewards.selection;

import com.taldeza.va.activerewards.rewards.service.AwardedRewardsResponse;
import com.taldeza.va.base.database.DataModel;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class AwardedReward extends RealmObject implements DataModel {

    /**
     * Primary key, set from the response entry's id in the constructor.
     */
    @PrimaryKey
    private long id;
    /**
     * Holds reward.id from the response, or 0 when the entry has no reward.
     */
    private long awardedDate;
    /**
     * Raw awardedOn text; RewardRepositoryImpl sorts on this field by name, so renaming it changes
     * that query.
     */
    private String awardedOnDate;
    private String category;
    private String subcategory;
    /**
     * Set from effectiveTo, the same value that subcategory receives.
     */
    private String rewardType;
    private String displayName;
    private int typeCode;
    /**
     * The outcome link id from the response, or 0 when it is absent.
     */
    private long selectedId;
    private int selectedPosition;
    private String selectedOptionText;
    private String selectedOptionValue;
    private String selectedOptionCode;
    private long selectedOptionId;
    private RealmList<RewardDetail> options;
    /**
     * Quantity value of the matched option; selectedPosition beside it holds that selection's
     * reward.key.
     */
    private int selectedIndex;
    /**
     * Holds the event type key given to create, written through setEventType; repository queries
     * filter and count on this field name.
     */
    private int rewardStatus;
    /**
     * True only when the event type key is 5.
     */
    private boolean featured;

    public AwardedReward() {
    }

    /**
     * Returns null when the entry has no selection type, or when selection type 1 has no outcome
     * link id. Outside event type 5, it also returns null when options are lacking or the
     * selection key is neither 1 nor 2.
     */
    public static AwardedReward create(AwardedRewardsResponse.AwardedReward awardedReward, int eventTypeKey) {
        if (awardedReward.rewardSelectionType == null)
            return null;
        if (awardedReward.rewardSelectionType.key == 1 && awardedReward.outcomeRewardValueLinkId == null)
            return null;
        // Event type 5 skips the lacksOptions and key 1/2 checks below and follows
        // createWithSelection's rules instead.
        if (eventTypeKey == 5) {
            new AwardedReward(awardedReward, eventTypeKey);
            return createWithSelection(awardedReward, eventTypeKey);
        }
        // When the shared RewardRepository.lacksOptions check reports true, the entry yields null
        // here.
        boolean noRewards = RewardRepository.lacksOptions(awardedReward);
        if (!noRewards && (awardedReward.rewardSelectionType.key == 1 || awardedReward.rewardSelectionType.key == 2)) {
            AwardedReward reward = new AwardedReward(awardedReward, eventTypeKey);
            // The list must exist before the loop because options().add is called on it.
            reward.setOptions(new RealmList<RewardDetail>());

            // Stays true until an option whose link id equals the outcome link id is found.
            boolean allInvalid = true;
            for (AwardedRewardsResponse.RewardSelectionValue selection : awardedReward.rewardSelectionType.rewardSelections) {
                // Options that createIfValid rejects are dropped and can never become the selected
                // one.
                RewardDetail detail = RewardDetail.createIfValid(selection, awardedReward.rewardSelectionType.key, awardedReward.id);
                if (detail != null) {
                    // The matched option fills the selected fields; if several match, the last
                    // one's values remain. With a null outcome link id nothing matches, so the
                    // selected fields keep their defaults.
                    if (selection.rewardValueLinkId.equals(awardedReward.outcomeRewardValueLinkId)) {
                        allInvalid = false;
                        reward.setSelectedOptionId(detail.getRewardIdValue());
                        reward.setSelectedOptionText(detail.getNameText());
                        reward.setSelectedOptionValue(detail.getValueTextValue());
                        reward.setSelectedOptionCode(detail.getValueLabelValue());
                        reward.setSelectedIndex(detail.getQuantityValue());
                        reward.setSelectedPosition(selection.reward.key);
                    }
                    // Every valid option is listed, chosen or not, in response order. Example:
                    // link ids 10 and 11 with outcome 11 give two options, with the selected
                    // fields taken from 11.
                    reward.options().add(detail);
                }
            }
            // A match always adds to the list, so this is true exactly for key 1 with no valid
            // option. A key 2 entry with no valid options is still returned, with an empty list.
            if (awardedReward.rewardSelectionType.key == 1 && allInvalid && reward.options().isEmpty()) {
                return null;
            } else
                return reward;
        }
        return null;
    }

    /**
     * Relies on the caller for a non-null rewardSelectionType and does not consult lacksOptions.
     */
    public static AwardedReward createWithSelection(AwardedRewardsResponse.AwardedReward awardedReward, int eventTypeKey) {
        AwardedReward reward = new AwardedReward(awardedReward, eventTypeKey);
        reward.setOptions(new RealmList<RewardDetail>());
        boolean allInvalid = true;
        for (AwardedRewardsResponse.RewardSelectionValue selection : awardedReward.rewardSelectionType.rewardSelections) {
            RewardDetail detail = RewardDetail.createIfValid(selection, awardedReward.rewardSelectionType.key, awardedReward.id);
            if (detail != null) {
                if (selection.rewardValueLinkId.equals(awardedReward.outcomeRewardValueLinkId)) {
                    allInvalid = false;
                    reward.setSelectedOptionId(detail.getRewardIdValue());
                    reward.setSelectedOptionText(detail.getNameText());
                    reward.setSelectedOptionValue(detail.getValueTextValue());
                    reward.setSelectedOptionCode(detail.getValueLabelValue());
                    reward.setSelectedIndex(detail.getQuantityValue());
                    reward.setSelectedPosition(selection.reward.key);
                }
                reward.options().add(detail);
            }
        }
        // Stricter than create: an empty list rejects any key, and key 1 also needs a match even
        // when options exist.
        if ((awardedReward.rewardSelectionType.key == 1 && allInvalid) || reward.options().isEmpty())
            return null;
        else
            return reward;
    }

    public String getSelectedOptionText() {
        return selectedOptionText();
    }

    public String getSelectedOptionCode() {
        return selectedOptionCode();
    }

    public String getSelectedOptionValue() {
        return selectedOptionValue();
    }

    public long getSelectedId() {
        return selectedId();
    }

    public long getAwardedDate() {
        return awardedDate();
    }

    public int getTypeCode() {
        return typeCode();
    }

    public RealmList<RewardDetail> getOptions() {
        return options();
    }

    /**
     * Reads rewardStatus, where the event type key is stored.
     */
    public int getEventType() {
        return eventType();
    }

    public int getSelectedIndex() {
        return selectedIndex();
    }

    public boolean isFeatured() {
        return featured();
    }

    /**
     * Returns the awardedOn text stored in awardedOnDate.
     */
    public String getStatusName() {
        return statusName();
    }

    public String getRewardType() {
        return rewardType();
    }

    public long getRowId() {
        return rowId();
    }

    public String getDisplayName() {
        return displayName();
    }

    public String getPrice() {
        return rewardType();
    }

    public boolean isActive() {
        return featured();
    }

    public long getSelectedOptionId() {
        return selectedOptionId();
    }

    public int getSelectedPosition() {
        return selectedPosition();
    }

    /**
     * Copies response fields without selecting options. Entries with no reward get 0 ids and an
     * empty display name, while string fields are copied as they are and may be null.
     */
    public AwardedReward(AwardedRewardsResponse.AwardedReward awardedReward, int eventTypeKey) {
        setRowId(awardedReward.id);
        setFeatured(eventTypeKey == 5);
        setSelectedId(awardedReward.outcomeRewardValueLinkId == null ? 0 : awardedReward.outcomeRewardValueLinkId);
        setStatusName(awardedReward.awardedOn);
        setRewardType(awardedReward.effectiveTo);
        // The reward's id goes into awardedDate and its key into typeCode.
        setAwardedDate(awardedReward.reward == null ? 0 : awardedReward.reward.id);
        setTypeCode(awardedReward.reward == null ? 0 : awardedReward.reward.key);
        setDisplayName(awardedReward.reward == null ? "" : awardedReward.reward.name);
        setCategory(awardedReward.effectiveFrom);
        setSubcategory(awardedReward.effectiveTo);
        setEventType(eventTypeKey);
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    /**
     * Writes rewardStatus, the field the repository's status queries read.
     */
    public void setEventType(int eventType) {
        this.rewardStatus = eventType;
    }

    public void setSelectedId(long selectedId) {
        this.selectedId = selectedId;
    }

    public void setSelectedOptionCode(String selectedOptionCode) {
        this.selectedOptionCode = selectedOptionCode;
    }

    public long rowId() {
        return id;
    }

    public void setRowId(long id) {
        this.id = id;
    }

    /**
     * Takes a raw RealmList; both factories pass a new empty list before adding options.
     */
    public void setOptions(RealmList options) {
        this.options = options;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setAwardedDate(long awardedDate) {
        this.awardedDate = awardedDate;
    }

    public void setStatusName(String statusName) {
        this.awardedOnDate = statusName;
    }

    public void setTypeCode(int typeCode) {
        this.typeCode = typeCode;

    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;

    }

    public void setSubcategory(String subcategory) {
        this.subcategory = subcategory;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;

    }

    public void setSelectedOptionId(long selectedOptionId) {
        this.selectedOptionId = selectedOptionId;

    }

    public void setSelectedOptionText(String selectedOptionText) {
        this.selectedOptionText = selectedOptionText;

    }

    public void setSelectedOptionValue(String selectedOptionValue) {
        this.selectedOptionValue = selectedOptionValue;

    }

    public void setFeatured(boolean featured) {
        this.featured = featured;

    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;

    }

    public String selectedOptionText() {
        return selectedOptionText;
    }

    public String selectedOptionCode() {
        return selectedOptionCode;
    }

    public String selectedOptionValue() {
        return selectedOptionValue;
    }

    public long selectedId() {
        return selectedId;
    }

    public long awardedDate() {
        return awardedDate;
    }

    public int typeCode() {
        return typeCode;
    }

    public RealmList options() {
        return options;
    }

    public int eventType() {
        return rewardStatus;
    }

    public int selectedIndex() {
        return selectedIndex;
    }

    public boolean featured() {
        return featured;
    }

    public String statusName() {
        return awardedOnDate;
    }

    public String rewardType() {
        return rewardType;
    }

    public String displayName() {
        return displayName;
    }

    public long selectedOptionId() {
        return selectedOptionId;
    }

    public int selectedPosition() {
        return selectedPosition;
    }

    public String category() {
        return category;
    }

    public String subcategory() {
        return subcategory;
    }
}
