/*
 * Loads one wellbeing assessment and one of its attributes from MwbDataSource and pushes both to
 * the view when start runs. buildAssessment turns the summary card into a MyHealthCard.
 * loadDetails maps the attribute into category content plus its detail entries through
 * MyHealthContentMapper. setView must be called before start, because start calls the view without
 * a check.
 */
package com.taldeza.va.myhealth.mwbdetails;

import com.taldeza.va.myhealth.content.ContentDetail;
import com.taldeza.va.myhealth.content.MyHealthCategoryContent;
import com.taldeza.va.vhc.measure.FeedbackValue;
import com.taldeza.va.myhealth.card.MyHealthCard;
import com.taldeza.va.p2.mapping.MyHealthContentMapper;
import com.taldeza.va.vitalityage.model.HealthAttribute;
import com.taldeza.va.vitalityage.model.VitalityAgeSummary;

import java.util.List;

public class MwbDetailsPresenter implements MwbDetailsContract {
    MwbDetailsContract.View2 view;
    MwbDataSource dataSource;
    MyHealthContentMapper mapper;
    /**
     * Null until loadDetails sets it; mapDetail passes it to the mapper, so loadDetails must set
     * it first.
     */
    private Integer assessmentId;

    public MwbDetailsPresenter(MwbDataSource dataSource, MyHealthContentMapper mapper) {
        this.dataSource = dataSource;
        this.mapper = mapper;
    }


    /**
     * Returns null when the data source has no card or the card has no default item, and the view
     * receives that null. Priority falls back to 0 when there is no preferred item.
     */
    private MyHealthCard buildAssessment() {
        VitalityAgeSummary profile = dataSource.getAssessment(16, 70);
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


    @Override
    public void start() {
        this.view.showAssessment(buildAssessment());
        // The arguments become attributeId 70 and assessmentId 16, which loadDetails passes to
        // findItem as (16, 70).
        loadDetails(70, 16);
    }

    public MyHealthCategoryContent mapDetail(HealthAttribute item) {
        return mapper.toCategoryContent(assessmentId, item);
    }

    @Override
    public void setView(MwbDetailsContract.View2 view) {
        this.view = view;
    }

    public List<ContentDetail> mapItems(HealthAttribute item) {
        return MyHealthContentMapper.toEntries(item);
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

    private void loadDetails(Integer attributeId, Integer assessmentId) {
        if (attributeId != null && assessmentId != null) {
            this.assessmentId = assessmentId;
            // When no attribute is found, showDetails is not called at all.
            HealthAttribute item = dataSource.findItem(assessmentId, attributeId);
            if (item != null) {
                MyHealthCategoryContent attribute = mapDetail(item);
                view.showDetails(attribute, mapItems(item));
            }
        }
    }
}
