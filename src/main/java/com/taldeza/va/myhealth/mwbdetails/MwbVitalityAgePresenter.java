/*
 * Implements MwbVitalityAgeContract. It builds a MyHealthCard from summary card (14, 68) and up to
 * two tip sections for codes 17 and 18, and sends them together through showSummary when start
 * runs. setView must be called before start. isEnabled sets the expanded flag of each section,
 * answers callers' enabled checks, and turns data-source errors into false.
 */
package com.taldeza.va.myhealth.mwbdetails;

import com.taldeza.va.myhealth.content.MyHealthSection;
import com.taldeza.va.support.AppLog;
import com.taldeza.va.vhc.measure.FeedbackValue;
import com.taldeza.va.myhealth.card.MyHealthCard;
import com.taldeza.va.p2.mapping.MyHealthContentMapper;
import com.taldeza.va.vitalityage.model.VitalityAgeSummary;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MwbVitalityAgePresenter implements MwbVitalityAgeContract {

    MwbVitalityAgeContract.View2 view;
    MwbDataSource dataSource;

    public MwbVitalityAgePresenter(MwbDataSource dataSource) {
        this.dataSource = dataSource;
    }


    private MyHealthCard buildAssessment() {
        // A missing card or default item makes this return null, which is passed on to the view's
        // showSummary.
        VitalityAgeSummary profile = dataSource.getAssessment(14, 68);
        if (profile != null) {
            FeedbackValue feedback = profile.getDefaultItem();
            if (feedback != null) {
                MyHealthCard.Builder builder = new MyHealthCard.Builder();
                builder.withTitle(profile.getTitle());
                builder.withDescription(feedback.getTitle());
                builder.withStatus(feedback.getId());
                builder.withPriority(profile.getPreferredItem() != null ? profile.getPreferredItem().getId() : 0);
                builder.withIconName(feedback.getSubtitle());
                builder.withLink(profile.getFormattedValue());
                builder.withFooter(feedback.getHelpText());
                return builder.build();
            }
        }
        return null;
    }

    private List<MyHealthSection> buildItems() {
        List<MyHealthSection> items = new ArrayList<>();
        MyHealthSection section = MyHealthContentMapper.toAgeTip(dataSource.getMeasurement(17L));
        if (section != null) {
            section.setExpanded(isEnabled(17L));
            items.add(section);
        }
        section = MyHealthContentMapper.toAgeTip(dataSource.getMeasurement(18L));
        // Unlike code 17, the section for code 18 is kept only when the mapper reports that it has
        // some details.
        if (section != null && MyHealthContentMapper.hasAnyDetails(section)) {
            section.setExpanded(isEnabled(18L));
            items.add(section);
        }
        // Orders by ascending startIndex, so the code 18 section comes first when its startIndex
        // is lower.
        Collections.sort(items, (o1, o2) -> o1.startIndex > o2.startIndex ? 1 : -1);
        return items;
    }


    @Override
    public void start() {
        this.view.showSummary(buildAssessment(), buildItems());
    }


    @Override
    public boolean isEnabled(long position) {
        try {
            return dataSource.isEnabled(position);
        } catch (Exception ex) {
            AppLog.logWarnException("VAException", ex);
            return false;
        }
    }


    @Override
    public void setView(MwbVitalityAgeContract.View2 view) {
        this.view = view;
    }

    @Override
    public void onViewCreated(boolean success) {

    }

    @Override
    public void onViewDestroyed() {

    }

    @Override
    public void onViewPaused(boolean isBusy) {

    }
}
