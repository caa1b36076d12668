/*
 * On start, gathers the options for the view's event type and shows them as rows sorted by numeric
 * value. It first asks the service for options under a fixed code. Only if that lookup returns
 * null does it collect options group by group. Each option becomes a row whose value is the number
 * written with locale grouping separators.
 */
package com.taldeza.va.ofe.fitness.details;

import com.taldeza.va.base.AbstractPresenter;
import com.taldeza.va.data.eventtype.EventOption;
import com.taldeza.va.data.eventtype.EventFeature;
import com.taldeza.va.ofe.domain.OFEService;
import com.taldeza.va.support.DateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FitnessEventsDetailsPresenterImpl<UserInterface extends FitnessEventsDetailsPresenter.FitnessEventsDetailsView> extends AbstractPresenter<UserInterface> implements FitnessEventsDetailsPresenter<UserInterface> {
    private List<FitnessEventDetail> details;
    private List<EventOption> detailEvents;
    /**
     * Fixed code passed to getFieldsByCode for the first lookup.
     */
    private int typeCode = 37;
    private OFEService useCase;

    public FitnessEventsDetailsPresenterImpl(OFEService useCase) {
        this.useCase = useCase;
    }

    private List<EventOption> fetchDetailEvents() {
        detailEvents = new ArrayList<>();
        int detailsType = view.getDetailsType();
        List<EventFeature> features = useCase.getEventGroups(detailsType);
        // A null group list yields an empty result rather than null.
        if (features != null) {
            for (EventFeature feature :
                    features) {
                // Each feature's count is the second argument of the lookup, and the results are
                // appended in feature order.
                detailEvents.addAll(useCase.getFieldsForGroup(detailsType, feature.getCount()));
            }
        }
        return detailEvents;
    }

    private List<FitnessEventDetail> mapToDetails(List<EventOption> fields) {
        details = new ArrayList<>();
        if (fields != null && fields.size() > 0) {
            for (EventOption field:
                 fields) {
                FitnessEventDetail detail = new FitnessEventDetail();
                // Grouped with the default locale; for example, 12500 becomes "12,500" where the
                // separator is a comma.
                detail.value = String.format(DateUtils.defaultLocale(),"%,d", field.getNumericValue());
                detail.label = field.getLabel();
                details.add(detail);
            }
        }
        return details;
    }

    private void loadDetails() {
        List<EventOption> eventFields = useCase.getFieldsByCode(view.getDetailsType(), typeCode);
        // The fallback runs only on null; an empty list from the first lookup is kept and shows no
        // rows.
        if (eventFields == null) {
            eventFields = fetchDetailEvents();
        }
        if (eventFields != null && eventFields.size() > 0) {
            // Ascending by numeric value; for example, 300, 50, 1200 sort to 50, 300, 1200.
            Collections.sort(eventFields, (o1, o2) -> o1.getNumericValue() - o2.getNumericValue());
        }
        // Always calls showDetails, so a null or empty result clears the adapter.
        view.showDetails(mapToDetails(eventFields));
    }

    @Override
    public void start() {
        // The view must already be attached, since loading reads the details type from it.
        super.start();

        loadDetails();
    }
}
