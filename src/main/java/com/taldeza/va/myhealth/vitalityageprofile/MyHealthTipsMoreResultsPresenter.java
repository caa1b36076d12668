/*
 * Fetches the attribute sections for one profile index from its data source on start, maps the
 * first and second entries into content sections, and hands them to the attached view as a current
 * and past comparison. setProfileIndex and attachView should be called before start, because
 * loadProfiles reads both the stored index and the view. Mapping failures are logged and become
 * null instead of propagating.
 */
package com.taldeza.va.myhealth.vitalityageprofile;

import com.taldeza.va.base.AbstractPresenter;
import com.taldeza.va.myhealth.content.MyHealthSection;
import com.taldeza.va.support.AppLog;
import com.taldeza.va.p2.mapping.MyHealthContentMapper;
import com.taldeza.va.vitalityage.model.AttributeSection;

import java.util.List;

public class MyHealthTipsMoreResultsPresenter<UI extends VitalityAgeProfileView.ProfilesListener> extends AbstractPresenter<UI> implements VitalityAgeProfileView<UI> {
    /**
     * Stays zero until setProfileIndex is called, so a start without it loads index zero.
     */
    private int profileIndex;

    VitalityAgeDataSource interactor;

    public MyHealthTipsMoreResultsPresenter(VitalityAgeDataSource dataSource) {
        this.interactor = dataSource;
    }

    /**
     * Returns null for a null section or when the mapper throws; the exception is logged as a
     * warning, so either side of the comparison can reach the view as null.
     */
    private MyHealthSection toProfile(AttributeSection attributeSection) {
        try {
            return attributeSection == null ? null : MyHealthContentMapper.toAgeTip(attributeSection);
        } catch (Exception e) {
            AppLog.logWarnException("VAException", e);
        }
        return null;
    }
    private void loadProfiles() {

        List<AttributeSection> sections = interactor.getSections(profileIndex);

        // A null or empty list skips the view call entirely. With one section the past side stays
        // null; with three or more only the first two are used.
        if (sections != null && !sections.isEmpty()) {
            AttributeSection currentSection = sections.get(0);

            AttributeSection pastSection = null;
            if (sections.size() > 1) {
                pastSection = sections.get(1);
            }

            view.showComparison(toProfile(currentSection), toProfile(pastSection));
        }
    }

    @Override
    public void setProfileIndex(int profileIndex) {
        this.profileIndex = profileIndex;
    }

    @Override
    public void init(boolean isLoading) {
        super.init(isLoading);
    }

    @Override
    public void start() {
        super.start();
        loadProfiles();
    }

    @Override
    public void attachView(UI listener) {
        view = listener;
    }

    @Override
    public void stop() {
        super.stop();
    }

    @Override
    public void pause(boolean isRefreshing) {
        super.pause(isRefreshing);
    }

}
