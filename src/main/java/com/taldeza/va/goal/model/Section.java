/*
 * Stores a purchase item as a Realm object: its description as title, plus two lists of
 * PointsMetadataCache built from the purchaseAmount and purchaseReference arrays. Both arrays are
 * copied with the same per-entry mapping that Group uses. Each list is created only when its array
 * has entries, so either can be null after construction.
 */
package com.taldeza.va.goal.model;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.benefit.network.DeviceBenefitResponse;
import com.taldeza.va.devicedata.PointsMetadataCache;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.SectionRealmProxyInterface;

@SuppressWarnings("unused")
public class Section extends RealmObject implements DataModel, SectionRealmProxyInterface {

    public String title;
    /**
     * Unlike secondaryItems this list is public. Like it, it stays null unless purchaseAmount had
     * entries.
     */
    public RealmList<PointsMetadataCache> primaryItems;
    /**
     * Private, so outside code reaches it only through getSecondaryItems or the
     * realmGet$secondaryItems accessor.
     */
    private RealmList<PointsMetadataCache> secondaryItems;

    public Section() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * purchaseItem must be non-null; Group builds a Section only when purchaseItem is present.
     */
    public Section(DeviceBenefitResponse.PurchaseItem purchaseItem) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$title(purchaseItem.description);

        // realmSet$primaryItems attaches the list before realmGet$primaryItems().add, because
        // realmGet$primaryItems() returns the field set here.
        if (purchaseItem.purchaseAmount != null && purchaseItem.purchaseAmount.length > 0) {
            realmSet$primaryItems(new RealmList<>());
            for (DeviceBenefitResponse.StatusType statusType : purchaseItem.purchaseAmount) {
                PointsMetadataCache pointsMetadataCache = new PointsMetadataCache();
                pointsMetadataCache.assignTypeCode(statusType.typeCode);
                // String.valueOf turns the key into text, so a typeKey of 12 is stored as "12",
                // while typeCode and value are copied as they are.
                pointsMetadataCache.assignTypeKey(String.valueOf(statusType.typeKey));
                pointsMetadataCache.assignValue(statusType.value);
                realmGet$primaryItems().add(pointsMetadataCache);
            }
        }

        // Same copy as the primary list, but from purchaseReference. Array order is kept, and a
        // null or empty array leaves secondaryItems null.
        if (purchaseItem.purchaseReference != null && purchaseItem.purchaseReference.length > 0) {
            // Attached before the loop for the same reason as the primary list: add goes through
            // realmGet$secondaryItems(), which would return null otherwise.
            realmSet$secondaryItems(new RealmList<>());
            for (DeviceBenefitResponse.StatusType statusType : purchaseItem.purchaseReference) {
                PointsMetadataCache pointsMetadataCache = new PointsMetadataCache();
                pointsMetadataCache.assignTypeCode(statusType.typeCode);
                pointsMetadataCache.assignTypeKey(String.valueOf(statusType.typeKey));
                pointsMetadataCache.assignValue(statusType.value);
                realmGet$secondaryItems().add(pointsMetadataCache);
            }
        }
    }

    /**
     * Only the secondary list has a public getter. primaryItems is read through the public field
     * or realmGet$primaryItems().
     */
    public RealmList<PointsMetadataCache> getSecondaryItems() {
        // Returns null when the purchase item had no purchaseReference entries, so callers must
        // check before iterating.
        return realmGet$secondaryItems();
    }

    @Override
    public RealmList realmGet$secondaryItems() {
        return secondaryItems;
    }

    @Override
    public void realmSet$secondaryItems(RealmList secondaryItem) {
        secondaryItems = secondaryItem;
    }

    /**
     * Raw RealmList; the elements added by the response constructor are PointsMetadataCache.
     */
    @Override
    public RealmList realmGet$primaryItems() {
        return primaryItems;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$primaryItems(RealmList primaryItems) {
        this.primaryItems = primaryItems;
    }

    @Override
    public String realmGet$title() {
        return title;
    }
}
