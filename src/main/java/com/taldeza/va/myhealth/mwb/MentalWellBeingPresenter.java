/*
 * Loads one result card for the current feedback type and pushes it to the attached view. The
 * activity calls setFeedbackType, and attachView must also run before start or init, because both
 * call the view. start hides the loading indicator and, for types 7 to 9, runs publishResult.
 * publishResult maps the feedback type to a category code and status id through CodeMappings and
 * asks the data source for a summary. It then builds a MyHealthCard from the summary's default and
 * preferred items.
 */
package com.taldeza.va.myhealth.mwb;

import com.taldeza.va.myhealth.content.MyHealthContent;
import com.taldeza.va.vhc.measure.FeedbackValue;
import com.taldeza.va.myhealth.card.MyHealthCard;
import com.taldeza.va.p2.mapping.CodeMappings;
import com.taldeza.va.vitalityage.model.VitalityAgeSummary;

public class MentalWellBeingPresenter implements MentalWellBeingContract {
    private final MentalWellBeingDataSource dataSource;
    private MentalWellBeingContract.MentalWellBeingContractView view;

    private int feedbackType;


    public MentalWellBeingPresenter(MentalWellBeingDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void start() {
        view.hideLoading();

        // 7: stressor, 8: psychological, 9: social well-being
        switch (feedbackType) {
            case 7:
                publishResult();
                break;
            case 8:
                publishResult();
                break;
            case 9:
                publishResult();
                break;
            default:
                break;
        }
    }

    public void publishResult() {
        // The same feedbackType key gives both values. The category code is also stored as the
        // card's count, and both codes are passed to the data source.
        int vaCategory = CodeMappings.typeKeyToCode.get(feedbackType);
        int vaStatus = CodeMappings.typeKeyToId.get(feedbackType);
        VitalityAgeSummary vitalityAgeData = dataSource.getResultData(vaCategory, vaStatus);

        // A null summary clears the profile with showProfile(null). A summary whose default item
        // is missing, has no id or has a non-stressor id leads to no showProfile call at all.
        if (vitalityAgeData != null) {
            FeedbackValue items = vitalityAgeData.getDefaultItem();
            if (items != null && items.getId() != null)
                if (MyHealthContent.isStressorCode(items.getId())) {
                    MyHealthCard.Builder builder = new MyHealthCard.Builder();
                    builder.withTitle(vitalityAgeData.getTitle());
                    builder.withDescription(items.getTitle());
                    builder.withStatus(items.getId() != null ? items.getId() : 0);
                    // The priority is the preferred item's id, or 0 when there is no preferred
                    // item.
                    builder.withPriority(vitalityAgeData.getPreferredItem() != null ? vitalityAgeData.getPreferredItem().getId() : 0);
                    builder.withIconName(items.getSubtitle());
                    builder.withLink(vitalityAgeData.getFormattedValue());
                    builder.withCount(vaCategory);
                    builder.withFooter(items.getHelpText());
                    view.showProfile(builder.build());
                }
        } else
            view.showProfile(null);
    }

    @Override
    public void setFeedbackType(int feedbackType) {
        this.feedbackType = feedbackType;
    }

    @Override
    public void attachView(MentalWellBeingContractView view) {
        this.view = view;
    }

    @Override
    public void init(boolean refresh) {
    this.view.hideLoading();
    }

    @Override
    public void pause(boolean isMobileDattaAvailable) {

    }

    @Override
    public void stop() {

    }
}
