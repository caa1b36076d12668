/*
 * Presenter for the vitality-age profile screen. start builds a summary card and the tip sections
 * from the data source and hands both to the listener that attachView stored, so attachView must
 * be called before start. The lifecycle hooks init, pause and stop do nothing. isAvailable decides
 * whether each section is expanded and turns any data-source failure into false.
 */
package com.taldeza.va.myhealth.vitalityageprofile;

import com.taldeza.va.myhealth.card.MyHealthCard;
import com.taldeza.va.myhealth.content.MyHealthSection;
import com.taldeza.va.p2.mapping.MyHealthContentMapper;
import com.taldeza.va.support.AppLog;
import com.taldeza.va.vhc.measure.FeedbackValue;
import com.taldeza.va.vitalityage.model.VitalityAgeSummary;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VitalityAgeProfilePresenter implements VitalityAgeScreenView {
    VitalityAgeProfileDataSource dataSource;
    ProfilesListener listener;

    public VitalityAgeProfilePresenter(VitalityAgeProfileDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void init(boolean isLoading) {

    }

    @Override
    public void pause(boolean isRefreshing) {

    }

    @Override
    public void stop() {

    }

    /**
     * Looks up entries 5, 6 and 4. Any entry that toAgeTip maps to null is left out, so the list
     * holds zero to three sections.
     */
    private List<MyHealthSection> buildSections() {
        List<MyHealthSection> sections = new ArrayList<>();
        MyHealthSection factors = MyHealthContentMapper.toAgeTip(dataSource.getEntryById(5));
        if (factors != null) {
            factors.setExpanded(isAvailable(5));
            sections.add(factors);
        }
        MyHealthSection drivers = MyHealthContentMapper.toAgeTip(dataSource.getEntryById(6));
        if (drivers != null) {
            drivers.setExpanded(isAvailable(6));

            sections.add(drivers);
        }
        MyHealthSection advices = MyHealthContentMapper.toAgeTip(dataSource.getEntryById(4));
        if (advices != null) {
            advices.setExpanded(isAvailable(4));
            sections.add(advices);
        }

        // Order sections by their start index
        Collections.sort(sections, (lhs, rhs) -> {
            // For example, start indices 3, 1 and 2 come out as 1, 2, 3.
            if (lhs.startIndex > rhs.startIndex)
                return 1;

            return -1;
        });
        return sections;
    }

    /**
     * Returns null when there is no profile or the profile has no default item. Otherwise the card
     * takes its title from the profile; its description, status and icon name from the default
     * item; and its priority from the preferred item's id, or 0 when there is no preferred item.
     */
    private MyHealthCard buildProfile() {
        VitalityAgeSummary ageProfile = dataSource.getProfile();
        if (ageProfile != null) {
            FeedbackValue vhcData = getVhcData(ageProfile);
            if(vhcData != null){
                MyHealthCard.Builder builder = new MyHealthCard.Builder();
                builder.withTitle(ageProfile.getTitle());
                builder.withDescription(vhcData.getTitle());
                builder.withStatus(vhcData.getId());
                builder.withPriority(ageProfile.getPreferredItem() != null ? ageProfile.getPreferredItem().getId() : 0);
                builder.withIconName(vhcData.getSubtitle());
                builder.withLink(ageProfile.getFormattedValue());
                return builder.build();
            }
        }
        return null;
    }

    @Override
    public void start() {
        // Both builders run on every start. The card may be null and the section list may be
        // empty.
        listener.onProfilesLoaded(buildProfile(), buildSections());

    }

    @Override
    public void attachView(ProfilesListener listener) {
        this.listener = listener;
    }

    protected FeedbackValue getVhcData(final VitalityAgeSummary ageProfile) {
       return ageProfile.getDefaultItem();
    }

    @Override
    public boolean isAvailable(long id) {
        try {
            return dataSource.isAvailable(id);
        } catch (Exception e) {
            AppLog.logWarnException("VAException", e);
        }
        return false;
    }
}
