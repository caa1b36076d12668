/*
 * Builds the summary's result groups from the captured groups in MeasureRepository, reusing the
 * row building and blood pressure ordering of VHCResultsPresenter. For each captured group it
 * formats rows, moves the systolic row first in blood pressure groups and reverses body mass index
 * rows, then sorts all groups by ascending sortOrder.
 */
package com.taldeza.va.vhc;

import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.base.Cancellable;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.healthinfo.VitalityAgePresenter;
import com.taldeza.va.vhc.addproof.ProofItemRepository;
import com.taldeza.va.vhc.captureresults.models.CapturedGroup;
import com.taldeza.va.vhc.captureresults.models.GroupType;
import com.taldeza.va.vhc.data.VhcSummaryTexts;
import com.taldeza.va.vhc.measure.MeasureRepository;
import com.taldeza.va.vhc.submit.Submitter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VHCOrderedResultsPresenter extends VHCResultsPresenter {

    public VHCOrderedResultsPresenter(MeasureRepository fieldRepository, ProofItemRepository proofRepository, Submitter requestService, DisabledFeatureFlags featureFlags, EventBus eventBus, Cancellable handler, VhcSummaryTexts labels, VitalityAgePresenter refresher) {
        super(fieldRepository, proofRepository, requestService, featureFlags, eventBus, handler, labels, refresher);
    }

    /**
     * Row adjustments run per group before the final sort, so the sort moves only whole groups and
     * leaves row order intact; no captured groups gives an empty list.
     */
    @Override
    public List<ResultGroup> getResultGroups() {
        ArrayList<ResultGroup> groups = new ArrayList<>();
        for (CapturedGroup group : fieldRepository.getResults()) {
            ResultGroup resultGroup = new ResultGroup(group.getTitle(), group.getOrder(), buildRows(group));
            sortBloodPressureRows(group, resultGroup);
            reverseBodyMassRows(group, resultGroup);
            groups.add(resultGroup);
        }
        sortGroups(groups);
        return groups;
    }

    /**
     * Only body mass index groups are reversed; other types keep the order that buildRows
     * produced.
     */
    private void reverseBodyMassRows(CapturedGroup group, ResultGroup resultGroup) {
        if (group.getGroupType() == GroupType.BODY_MASS_INDEX) {
            Collections.reverse(resultGroup.items);
        }
    }

    /**
     * Ascending by sortOrder: for orders 3 and 1 the comparator returns 1, so order 1 comes first;
     * equal orders keep their relative order because Collections.sort is stable.
     */
    private void sortGroups(List<ResultGroup> groups) {
        Collections.sort(groups, (ResultGroup o1, ResultGroup o2) -> {
            if (o1.sortOrder == o2.sortOrder) {
                return 0;
            }
            if (o1.sortOrder > o2.sortOrder) {
                return 1;
            }
            return -1;
        });
    }
}
