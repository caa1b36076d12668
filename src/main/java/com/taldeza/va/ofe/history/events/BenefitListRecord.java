package com.taldeza.va.ofe.history.events;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.pointsevents.api.PointsEventsResponse;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.BenefitListRecordRealmProxyInterface;

import java.util.List;

/**
 * Holds the overview records selected from one points-events response.
 */
public class BenefitListRecord extends RealmObject implements DataModel, BenefitListRecordRealmProxyInterface {

    private RealmList<HistoryOverviewRecord> benefitList;

    public BenefitListRecord() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Keeps only events whose type key appears in typeKeyList. A null event list leaves
     * benefitList empty; a null typeKeyList throws once there is at least one event.
     */
    public BenefitListRecord(PointsEventsResponse response, List<Integer> typeKeyList) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The list is set first so realmGet$benefitList() in the loop never returns null, even when
        // no event matches.
        realmSet$benefitList(new RealmList<>());

        if (response.getPointsEvents() != null) {
            for (PointsEventsResponse.PointsEvent event : response.getPointsEvents()) {
                // Adding through realmGet$benefitList() writes to whatever list the accessor
                // returns, which is the proxy's list on a managed instance.
                if (typeKeyList.contains(event.getTypeKey()))
                    realmGet$benefitList().add(new HistoryOverviewRecord(event));
            }
        }
    }

    @Override
    public RealmList<HistoryOverviewRecord> realmGet$benefitList() {
        return benefitList;
    }

    @Override
    public void realmSet$benefitList(RealmList<HistoryOverviewRecord> list) {
        benefitList = list;
    }
}
