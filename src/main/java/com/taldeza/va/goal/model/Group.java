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
    public RealmList<PointsMetadataCache> items;
    public String heading;

    public Group() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * heading is taken from purchaseDate. section is built only when purchaseItem exists, and
     * items only from a non-empty purchaseReference. Otherwise both stay null.
     */
    public Group(DeviceBenefitResponse.PurchaseDetails purchase) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        X6(purchase.purchaseDate);
        if (purchase.purchaseItem != null) {
            i6(new Section(purchase.purchaseItem));
        }

        if (purchase.purchaseReference != null && purchase.purchaseReference.length > 0) {
            // d3 must run before S1().add, because S1() returns the list set here.
            d3(new RealmList<>());
            for (DeviceBenefitResponse.StatusType statusType : purchase.purchaseReference) {
                PointsMetadataCache pointsMetadataCache = new PointsMetadataCache();
                pointsMetadataCache.assignTypeCode(statusType.typeCode);
                // typeKey is stored as text, so a key of 12 becomes "12".
                pointsMetadataCache.assignTypeKey(String.valueOf(statusType.typeKey));
                pointsMetadataCache.assignValue(statusType.value);
                S1().add(pointsMetadataCache);
            }
        }
    }

    @Override
    public RealmList S1() {
        return items;
    }

    @Override
    public String Sg() {
        return heading;
    }

    @Override
    public void X6(String heading) {
        this.heading = heading;
    }

    @Override
    public void d3(RealmList items) {
        this.items = items;
    }

    @Override
    public void i6(Section section) {
        this.section = section;
    }

    @Override
    public Section za() {
        return section;
    }
}
