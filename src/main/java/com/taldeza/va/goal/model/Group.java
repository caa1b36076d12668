/*
 * Turns the purchase part of a benefit response into a Realm object. The purchase date becomes
 * heading, purchaseItem becomes a nested Section, and each purchaseReference entry becomes a
 * PointsMetadataCache. Section repeats the same per-entry copy for its own two arrays.
 */
package com.taldeza.va.goal.model;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.benefit.network.DeviceBenefitResponse;
import com.taldeza.va.devicedata.PointsMetadataCache;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.GroupRealmProxyInterface;

@SuppressWarnings("unused")
public class Group extends RealmObject implements DataModel, GroupRealmProxyInterface {

    public Section section;
    /**
     * Null unless purchaseReference had at least one entry; the response constructor never leaves
     * an empty list here.
     */
    public RealmList<PointsMetadataCache> items;
    /**
     * Holds purchaseDate exactly as the response gives it, with no formatting.
     */
    public String heading;

    public Group() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * purchase must be non-null; FeatureContainer checks this before calling. section stays null
     * when purchaseItem is absent.
     */
    public Group(DeviceBenefitResponse.PurchaseDetails purchase) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$heading(purchase.purchaseDate);
        if (purchase.purchaseItem != null) {
            realmSet$section(new Section(purchase.purchaseItem));
        }

        if (purchase.purchaseReference != null && purchase.purchaseReference.length > 0) {
            // realmSet$items must run before realmGet$items().add, because realmGet$items() returns
            // the list set here.
            realmSet$items(new RealmList<>());
            // Entries keep array order. typeKey is turned into text with String.valueOf, so a
            // typeKey of 7 is stored as "7", while typeCode and value pass through unchanged.
            for (DeviceBenefitResponse.StatusType statusType : purchase.purchaseReference) {
                PointsMetadataCache pointsMetadataCache = new PointsMetadataCache();
                pointsMetadataCache.assignTypeCode(statusType.typeCode);
                pointsMetadataCache.assignTypeKey(String.valueOf(statusType.typeKey));
                pointsMetadataCache.assignValue(statusType.value);
                realmGet$items().add(pointsMetadataCache);
            }
        }
    }

    @Override
    public RealmList realmGet$items() {
        return items;
    }

    @Override
    public String realmGet$heading() {
        return heading;
    }

    @Override
    public void realmSet$heading(String heading) {
        this.heading = heading;
    }

    @Override
    public void realmSet$items(RealmList items) {
        this.items = items;
    }

    @Override
    public void realmSet$section(Section section) {
        this.section = section;
    }

    @Override
    public Section realmGet$section() {
        return section;
    }
}
