/*
 * On start, builds a summary card and a section list from its data source and delivers both to the
 * attached view in one callback. attachView must come before start, since start calls the view
 * without a check. The lifecycle hooks other than start do nothing, and availability checks turn
 * data source failures into false.
 */
package com.taldeza.va.myhealth.vnadetails;

import com.taldeza.va.support.AppLog;
import com.taldeza.va.myhealth.content.MyHealthSection;
import com.taldeza.va.vhc.measure.FeedbackValue;
import com.taldeza.va.myhealth.card.MyHealthCard;
import com.taldeza.va.p2.mapping.MyHealthContentMapper;
import com.taldeza.va.vitalityage.model.VitalityAgeSummary;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VnaDetailsPresenter implements VnaDetailsContract {
    VnaDetailsView view;

    VnaDataSource dataSource;

    public VnaDetailsPresenter(VnaDataSource dataSource) {
        this.dataSource = dataSource;
    }

    private List<MyHealthSection> buildProfileList() {
        List<MyHealthSection> items = new ArrayList<>();

        // Sections for entries 25 and 24, ordered by start index
        MyHealthSection section = MyHealthContentMapper.toAgeTip(dataSource.getEntryById(25L));
        // A null mapping result skips the entry; the expanded flag comes from isAvailable, which
        // is false when the lookup throws.
        if (section != null) {
            section.setExpanded(isAvailable(25L));
            items.add(section);
        }
        section = MyHealthContentMapper.toAgeTip(dataSource.getEntryById(24L));
        if (section != null) {
            section.setExpanded(isAvailable(24L));
            items.add(section);
        }

        // Ascending by startIndex: with start indexes 10 for entry 25 and 4 for entry 24, entry 24
        // comes first.
        Collections.sort(items, (lhs, rhs) -> lhs.startIndex > rhs.startIndex ? 1 : -1);

        return items;
    }

    private MyHealthCard buildSummary() {
        VitalityAgeSummary summary = dataSource.getProfile();
        // Returns null when there is no summary or no default item, so the view can receive a null
        // card.
        if (summary != null) {
            FeedbackValue defaultItem = summary.getDefaultItem();
            if (defaultItem != null) {
                MyHealthCard.Builder builder = new MyHealthCard.Builder();
                builder.withTitle(summary.getTitle());
                builder.withDescription(defaultItem.getTitle());
                builder.withStatus(defaultItem.getId());
                // Falls back to priority 0 when the summary has no preferred item.
                builder.withPriority(summary.getPreferredItem() != null ? summary.getPreferredItem().getId() : 0);
                builder.withIconName(defaultItem.getSubtitle());
                builder.withLink(summary.getFormattedValue());
                return builder.build();
            }
        }
        return null;
    }

    @Override
    public void start() {
        view.onProfilesLoaded(buildSummary(), buildProfileList());
    }


    @Override
    public boolean isAvailable(long id) {
        try {
            // Any exception from the data source is logged as a warning and answered as false, so
            // callers never see the failure.
            return dataSource.isAvailable(id);
        } catch (Exception e) {
            AppLog.logWarnException("VAException", e);
            return false;
        }
    }

    @Override
    public void attachView(VnaDetailsView listener) {
        view = listener;
    }

    @Override
    public void init(boolean isLoading) {

    }

    @Override
    public void stop() {

    }

    @Override
    public void pause(boolean isRefreshing) {

    }
}
