package com.taldeza.va.devicedata;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.home.HomeCardType;
import com.taldeza.va.home.featurepoints.VitalityStatusResponse;
import com.taldeza.va.datetime.LocalDate;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.HomeCardCacheRealmProxyInterface;

import java.util.ListIterator;

/**
 * Cached home card built from a status response card: scalar fields from the card and its
 * metadata, plus child lists of features and rewards. The peek methods read through the
 * overridable accessors, so a managed Realm proxy returns its stored values instead of the plain
 * fields.
 */
public class HomeCardCache extends RealmObject implements DataModel, HomeCardCacheRealmProxyInterface {
    private String cardKey;
    private long cardId;
    private String statusText;
    private String description;
    private String detailText;
    private int rewardCount;
    private String actionCode;
    private int sortOrder;
    private String imageUrl;
    private String actionLabel;
    private String actionUrl;
    private String clientCode;
    private String rewardValue;
    private String userRole;
    private String featureCode;
    private String cardType;
    private boolean completed;
    private String titleText;
    private String userKey;
    private String locale;
    private RealmList<HomeCardFeatureCache> features;
    private RealmList<HomeCardRewardCache> rewards;

    // queries / getters
    public String peekTitleText() {
        return t();
    }

    public int peekSortOrder() {
        return U2();
    }

    public String peekActionUrl() {
        return I0();
    }

    public String peekDetailText() {
        return v3();
    }

    public String peekStatusText() {
        return Q4();
    }

    public String peekImageUrl() {
        return J8();
    }

    public String peekUserRole() {
        return Z2();
    }

    public int peekRewardCount() {
        return U0();
    }

    public String peekDescription() {
        return dh();
    }

    public String peekCardType() {
        return p();
    }

    public String peekCardKey() {
        return E7();
    }

    public String peekClientCode() {
        return M0();
    }

    public String peekRewardValue() {
        return W3();
    }

    public boolean peekCompleted() {
        return f8();
    }

    public long peekCardId() {
        return Td();
    }

    public RealmList<HomeCardRewardCache> peekRewards() {
        return S5();
    }

    public String peekFeatureCode() {
        return sf();
    }

    public RealmList<HomeCardFeatureCache> peekFeatures() {
        return ve();
    }

    public String peekActionLabel() {
        return G6();
    }

    public String peekUserKey() {
        return Hg();
    }

    public String peekLocale() {
        return Ue();
    }

    /**
     * Defaults: userKey, locale and clientCode start as today's date text, and both child lists
     * start empty. The card constructor calls this first and then appends to those lists.
     */
    public HomeCardCache() {
        // A Realm proxy needs its object context before any accessor runs, so injection comes
        // before the setters below.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        dc(LocalDate.today().toString());
        ke(LocalDate.today().toString());
        q0(LocalDate.today().toString());
        P6(new RealmList<>());
        q7(new RealmList<>());
    }

    public HomeCardCache(VitalityStatusResponse.Card card, String userRole) {
        this();
        // Key is typeKey and priority joined by a dash, e.g. typeKey "A" with priority 3 gives
        // "A-3".
        p9(String.format("%s-%s", card.typeKey, String.valueOf(card.priority)));
        // Card values land in fields whose names differ from the source: amountCompleted goes to
        // cardId, statusTypeKey to rewardCount, total to description and hasFocus to completed.
        k9(card.amountCompleted);
        z(card.typeKey);
        Q2(card.priority);
        K1(card.statusTypeKey);
        Qc(card.total);
        // Replaces the date default in clientCode with validTo, which may be null.
        q0(card.validTo);
        Y7(userRole);
        gd(card.hasFocus);
        // card.cardMetadatas must be non-null. Each entry is copied to features in order.
        // featureCode is set on every pass, so it ends up holding the last entry's value.
        for (VitalityStatusResponse.CardMetadata metadata : card.cardMetadatas) {
            ab(metadata.value);
            ve().add(new HomeCardFeatureCache(metadata));
            // Cases 1 and 3 store the value even when it is null. The other cases skip null, so an
            // earlier value or the date default stays. A repeated typeKey overwrites the earlier
            // one, and keys not listed only reach features.
            switch (metadata.typeKey) {
                case 1:
                    Cc(metadata.value);
                    break;
                case 7:
                    if (metadata.value != null) {
                        q2(metadata.value);
                    }
                    break;
                case 9:
                    if (metadata.value != null) {
                        U3(metadata.value);
                    }
                    break;
                case 3:
                    xb(metadata.value);
                    break;
                case 17:
                    if (metadata.value != null) {
                        e7(metadata.value);
                    }
                    break;
                case 15:
                    if (metadata.value != null) {
                        ke(metadata.value);
                    }
                    break;
                case 5:
                    if (metadata.value != null) {
                        F0(metadata.value);
                    }
                    break;
                case 11:
                    if (metadata.value != null) {
                        dc(metadata.value);
                    }
                    break;
                case 6:
                    if (metadata.value != null) {
                        d9(metadata.value);
                    }
                    break;
            }
        }

        // card.cardItems must be non-null. Each item becomes one reward, in the same order.
        for (VitalityStatusResponse.CardItem item : card.cardItems) {
            S5().add(new HomeCardRewardCache(item));
        }
    }

    /**
     * For the rewards card type, items are removed from card.cardItems in place before building.
     * The caller's list is changed and must support removal.
     */
    public static HomeCardCache fromCardData(VitalityStatusResponse.Card card, String userRole) {
        if (HomeCardType.REWARDS.getKey().equals(card.typeKey)) {
            ListIterator<VitalityStatusResponse.CardItem> ild = card.cardItems.listIterator();
            while (ild.hasNext()) {
                VitalityStatusResponse.CardItem next = ild.next();
                // An item is kept only when its validTo is today or later and its statusTypeKey is
                // 2. An item valid until today is kept because isBefore is strict.
                if (!new LocalDate(next.validTo).isBefore(LocalDate.today()) && next.statusTypeKey == 2) {
                    continue;
                }
                ild.remove();
            }
        }
        return new HomeCardCache(card, userRole);
    }

    @Override
    public void Cc(String titleText) {
        this.titleText = titleText;
    }

    @Override
    public String E7() {
        return cardKey;
    }

    @Override
    public void F0(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    @Override
    public String G6() {
        return actionLabel;
    }

    @Override
    public String Hg() {
        return userKey;
    }

    @Override
    public String I0() {
        return actionUrl;
    }

    @Override
    public String J8() {
        return imageUrl;
    }

    @Override
    public void K1(int rewardCount) {
        this.rewardCount = rewardCount;
    }

    @Override
    public String M0() {
        return clientCode;
    }

    @Override
    public void P6(RealmList features) {
        this.features = features;
    }

    @Override
    public void Q2(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Override
    public String Q4() {
        return statusText;
    }

    @Override
    public void Qc(String description) {
        this.description = description;
    }

    @Override
    public RealmList S5() {
        return rewards;
    }

    @Override
    public String Sa() {
        return actionCode;
    }

    @Override
    public long Td() {
        return cardId;
    }

    @Override
    public int U0() {
        return rewardCount;
    }

    @Override
    public int U2() {
        return sortOrder;
    }

    @Override
    public void U3(String detailText) {
        this.detailText = detailText;
    }

    @Override
    public String Ue() {
        return locale;
    }

    @Override
    public void V2(String rewardValue) {
        this.rewardValue = rewardValue;
    }

    @Override
    public String W3() {
        return rewardValue;
    }

    @Override
    public void Y7(String userRole) {
        this.userRole = userRole;
    }

    @Override
    public String Z2() {
        return userRole;
    }

    @Override
    public void ab(String featureCode) {
        this.featureCode = featureCode;
    }

    @Override
    public void d9(String actionCode) {
        this.actionCode = actionCode;
    }

    @Override
    public void dc(String userKey) {
        this.userKey = userKey;
    }

    @Override
    public String dh() {
        return description;
    }

    @Override
    public void e7(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public boolean f8() {
        return completed;
    }

    @Override
    public void gd(boolean completed) {
        this.completed = completed;
    }

    @Override
    public void k9(long cardId) {
        this.cardId = cardId;
    }

    @Override
    public void ke(String locale) {
        this.locale = locale;
    }

    @Override
    public String p() {
        return cardType;
    }

    @Override
    public void p9(String cardKey) {
        this.cardKey = cardKey;
    }

    @Override
    public void q0(String clientCode) {
        this.clientCode = clientCode;
    }

    @Override
    public void q2(String statusText) {
        this.statusText = statusText;
    }

    @Override
    public void q7(RealmList rewards) {
        this.rewards = rewards;
    }

    @Override
    public String sf() {
        return featureCode;
    }

    @Override
    public String t() {
        return titleText;
    }

    @Override
    public String v3() {
        return detailText;
    }

    @Override
    public RealmList ve() {
        return features;
    }

    @Override
    public void xb(String actionLabel) {
        this.actionLabel = actionLabel;
    }

    @Override
    public void z(String cardType) {
        this.cardType = cardType;
    }
}
