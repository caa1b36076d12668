/*
 * Builds a wellbeing summary from MwbDataSource: one MyHealthCard from the summary card and up to
 * four tip sections, each marked expanded when its code is enabled. start hands both to the view
 * in one showSummary call, so setView must come first. isEnabled turns data-source errors into a
 * logged warning and false.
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

public class MwbSummaryPresenter implements MwbSummaryContract {

    MwbSummaryContract.View2 view;
    MwbDataSource dataSource;

    public MwbSummaryPresenter(MwbDataSource dataSource) {
        this.dataSource = dataSource;
    }

    private MyHealthCard buildAssessment() {
        // Uses the same mapping as the other presenters, here for card (15, 71); a missing card or
        // default item yields null.
        VitalityAgeSummary profile = dataSource.getAssessment(15, 71);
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

    /**
     * Codes 19 to 22 are tried in turn. A code whose section maps to null is skipped, so the list
     * holds zero to four entries.
     */
    private List<MyHealthSection> buildItems() {
        List<MyHealthSection> items = new ArrayList<>();
        MyHealthSection section = MyHealthContentMapper.toAgeTip(dataSource.getMeasurement(19L));
        if (section != null) {
            // The expanded state comes from isEnabled, so a failing lookup leaves the section
            // collapsed instead of stopping the build.
            section.setExpanded(isEnabled(19L));
            items.add(section);
        }
        section = MyHealthContentMapper.toAgeTip(dataSource.getMeasurement(20L));
        if (section != null) {
            section.setExpanded(isEnabled(20L));
            items.add(section);
        }
        section = MyHealthContentMapper.toAgeTip(dataSource.getMeasurement(21L));
        if (section != null) {
            section.setExpanded(isEnabled(21L));
            items.add(section);
        }
        section = MyHealthContentMapper.toAgeTip(dataSource.getMeasurement(22L));
        if (section != null) {
            section.setExpanded(isEnabled(22L));
            items.add(section);
        }
        // Sections are ordered by ascending startIndex, not by code; startIndex values 5, 2 and 9
        // come out as 2, 5, 9.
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
    public void setView(MwbSummaryContract.View2 view) {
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
