/*
 * Builds the claim-points form from the event loaded through OFEService and remembers what the
 * user entered. Event data comes from loadEventData, using the view's event type id, or from
 * selectEventType, using a key. buildGroups then makes a feature group of required fields and a
 * details group of optional fields. Each field takes its value from capturedValues when one is
 * present and otherwise from a default. Section keys choose the fields: 203 distance, 206 finish
 * time, 205 event name, 204 race number and 208 organiser. attachView must come before
 * loadEventData or buildGroups, because both call the view.
 */
package com.taldeza.va.ofe.claimpoints;

import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.data.eventtype.EventCategory;
import com.taldeza.va.data.eventtype.EventFeature;
import com.taldeza.va.data.eventtype.EventOption;
import com.taldeza.va.data.eventtype.EventSection;
import com.taldeza.va.text.LocalizedStrings;
import com.taldeza.va.ofe.domain.OFEService;
import com.taldeza.va.ofe.model.OFEPresentableCapturedField;
import com.taldeza.va.ofe.model.OFEPresentableCapturedGroup;
import com.taldeza.va.support.DateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClaimPointsPresenterImpl implements ClaimPointsPresenter {

    private OFEService domainRepository;
    private ClaimPointsPresenter.View view;
    /**
     * Null until an event is loaded. While it is null the field builders return null, and
     * buildFields falls back to one empty event type field.
     */
    private EventCategory eventData;
    /**
     * Values keyed by field type, put by putCapturedValue and cleared by init. They outlive each
     * rebuild of the groups, so the form keeps its entries.
     */
    private Map<OFEPresentableCapturedField.Type, String> capturedValues;
    /**
     * Feature and option keys used to look up the distance option's name; setFeatureAndCategory
     * replaces them.
     */
    private int featureKey = 37;
    private int categoryKey = 0;

    private LocalizedStrings eventRepository;

    public ClaimPointsPresenterImpl( OFEService domainService, LocalizedStrings eventRepository) {
        this.domainRepository = domainService;
        capturedValues = new HashMap<>();
        this.eventRepository = eventRepository;
    }

    private OFEPresentableCapturedField createOrganiserField(EventSection eventSection) {
        OFEPresentableCapturedField organiserField = null;
        if(eventData != null){
        OFEPresentableCapturedField.Type type = OFEPresentableCapturedField.Type.ORGANISER;

        String capturedValue = capturedValues.get(type);
        organiserField = new OFEPresentableCapturedField(StringUtils.isNotEmpty(capturedValue) ? capturedValue : "", eventSection.getName(), type);}
        return organiserField;
    }

    private OFEPresentableCapturedField createEventTypeField() {
        OFEPresentableCapturedField field = null;
        if (eventData != null) {
            field = new OFEPresentableCapturedField(eventData.getName(), eventRepository.getPlaceholder(), OFEPresentableCapturedField.Type.EVENT_TYPE, eventData.getKey());
        }
        return field;
    }

    /**
     * A missing or empty captured time becomes "00:00:00", which the activity's isFormComplete
     * treats as not yet filled.
     */
    private OFEPresentableCapturedField createFinishTimeField(EventSection section) {
        OFEPresentableCapturedField.Type type = OFEPresentableCapturedField.Type.FINISH_TIME;
        OFEPresentableCapturedField field = null;
        if (eventData != null) {
            String capturedFinishTime = capturedValues.get(type);
            if(!StringUtils.isNotEmpty(capturedFinishTime)) {
                capturedFinishTime = "00:00:00";
            }
            field = new OFEPresentableCapturedField(capturedFinishTime, section.getName(), type);
        }
        return field;
    }

    /**
     * Searches the sections keyed 203 for the feature whose key equals featureKey, then returns
     * the name of the option whose key equals categoryKey. A categoryKey of 0 returns "" at once,
     * and no match also gives "". For example, featureKey 37 and categoryKey 2, with an option
     * keyed 2 named "10 km", return "10 km".
     */
    private String findSelectedOptionName() {
        String selectedName = "";
        if (eventData != null) {
            List<EventSection> sections = eventData.getSections();

            for (EventSection section : sections) {
                if (section.getKey() == 203)
                    for (EventFeature eventFeature : section.getFeatures()) {

                        if (eventFeature != null && eventFeature.getKey() == featureKey) {

                            List<EventOption> options = eventFeature.getOptions();
                            if (categoryKey == 0) {
                                return "";
                            } else {
                                for (EventOption option : options)
                                    if (option.getKey() == categoryKey)
                                        return option.getName();
                            }
                        }
                    }
            }
        }

        return selectedName;
    }

    private OFEPresentableCapturedField createRaceNumberField(EventSection eventSection) {
        OFEPresentableCapturedField organiserField = null;
        if(eventData != null) {
            OFEPresentableCapturedField.Type type = OFEPresentableCapturedField.Type.RACE_NUMBER;
            String capturedValue = capturedValues.get(type);
            organiserField = new OFEPresentableCapturedField(StringUtils.isNotEmpty(capturedValue) ? capturedValue : "", eventSection.getName(), type);
        }
        return organiserField;
    }

    private int getEventTypeKey() {
        if (eventData == null)
            return 0;
        return eventData.getKey();
    }

    private OFEPresentableCapturedField createEventNameField(EventSection eventSection) {
        OFEPresentableCapturedField eventNameField = null;
        if(eventData != null) {
            OFEPresentableCapturedField.Type type = OFEPresentableCapturedField.Type.EVENT_NAME;
            String capturedValue = capturedValues.get(type);
            eventNameField = new OFEPresentableCapturedField(StringUtils.isNotEmpty(capturedValue) ? capturedValue : "", eventSection.getName(), type);
        }
        return eventNameField;
    }

    /**
     * Required fields come in a fixed order: event type first, then distance and finish time in
     * sorted section order, then the event date last.
     */
    private List<OFEPresentableCapturedField> buildFields() {
        List<OFEPresentableCapturedField> fields = new ArrayList<>();
        if (eventData != null) {
            fields.add(createEventTypeField());
            List<EventSection> sections = eventData.getSections();
            // Sorts the event's own section list in place by key, so sections 206 then 203 become
            // 203 then 206 and distance comes before finish time. Later loops over the same list
            // see this order too.
            Collections.sort(sections, (o1, o2) -> o1.getKey() - o2.getKey());
            for (EventSection eventSection : sections) {
                if (eventSection.getKey() == 203) {
                    fields.add(createDistanceField(eventSection));
                }
                if(eventSection.getKey() == 206){
                    fields.add(createFinishTimeField(eventSection));
                }
            }
            fields.add(createEventDateField());
        } else {
            // With no event loaded the form has only an empty event type field, which keeps
            // isFormComplete false.
            fields.add(createDefaultEventTypeField());
        }

        return fields;
    }

    /**
     * Optional fields follow the section list's order. buildGroups builds the feature group first,
     * so this list has already been sorted by key.
     */
    private List<OFEPresentableCapturedField> buildOptionalFields() {

        List<OFEPresentableCapturedField> fields = new ArrayList<>();
        if(eventData != null) {
            List<EventSection> sections = eventData.getSections();
            for (EventSection eventSection: sections) {
                if(eventSection.getKey() == 205)
                    fields.add(createEventNameField(eventSection));
                if(eventSection.getKey() == 204)
                    fields.add(createRaceNumberField(eventSection));
                if(eventSection.getKey() == 208 )
                    fields.add(createOrganiserField(eventSection));
                }
            }
        return fields;
        }

    /**
     * Defaults to the current time as formatted by the view, so a view must be attached; a
     * non-empty captured date replaces that default.
     */
    private OFEPresentableCapturedField createEventDateField() {
        OFEPresentableCapturedField.Type type = OFEPresentableCapturedField.Type.EVENT_DATE;
        OFEPresentableCapturedField eventDateField = null;
        if(eventData != null) {
            String eventDate = view.formatDate(DateUtils.currentTimeMillis());
            String capturedDate = capturedValues.get(type);
            eventDate = StringUtils.isNotEmpty(capturedDate) ? capturedDate : eventDate;
            eventDateField = new OFEPresentableCapturedField(eventDate, eventRepository.getEventDate(), type);
        }
        return eventDateField;
    }

    private OFEPresentableCapturedField createDistanceField(EventSection eventSection) {
        OFEPresentableCapturedField field = null;
        if (eventData != null) {
            // The value is the selected option's name, and the field also carries categoryKey and
            // featureKey.
            field = new OFEPresentableCapturedField(findSelectedOptionName(), eventSection.getName(), OFEPresentableCapturedField.Type.DISTANCE, categoryKey, featureKey);
        }

        return field;
    }

    private OFEPresentableCapturedField createDefaultEventTypeField() {
        return new OFEPresentableCapturedField("", eventRepository.getPlaceholder(), OFEPresentableCapturedField.Type.EVENT_TYPE, 0);
    }

    @Override
    public void saveCapturedGroups(List<OFEPresentableCapturedGroup> groups) {
        // Persisting comes before navigating, so the groups reach OFEService before the next
        // screen starts.
        persistGroups(groups);
        view.navigateToNextScreen();
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void loadEventData() {
        eventData = domainRepository.getEvent(view.getEventTypeId());
    }

    @Override
    public void init(boolean shouldClear) {
        // Clears every captured value whatever shouldClear holds.
        capturedValues.clear();
    }

    @Override
    public int selectEventType(String eventTypeKey) {
        // Replaces the loaded event; the returned key becomes the activity's event type id.
        this.eventData = domainRepository.getEventByName(eventTypeKey);

        return eventData.getKey();
    }

    protected OFEPresentableCapturedGroup buildFeatureGroup() {
        // The header text is looked up by the event key, which is 0 when no event is loaded.
        String groupTitle = eventRepository.getPointsHeader(getEventTypeKey());

        return new OFEPresentableCapturedGroup(
                groupTitle,
                buildFields(),
                getEventTypeKey()
        );
    }

    @Override
    public void setFeatureAndCategory(int featureId, int categoryId) {
        this.categoryKey = featureId;
        this.featureKey = categoryId;
    }

    @Override
    public List<OFEPresentableCapturedGroup> buildGroups() {
        List<OFEPresentableCapturedGroup> groups = new ArrayList<>();
        // Feature group first, details group second: building the feature group sorts the sections
        // that the details group then walks.
        groups.add(buildFeatureGroup());
        groups.add(buildDetailsGroup());
        return groups;
    }

    protected void persistGroups(List<OFEPresentableCapturedGroup> groups) {
        domainRepository.saveCapturedGroups(groups);
    }

    protected OFEPresentableCapturedGroup buildDetailsGroup() {
        OFEPresentableCapturedGroup group = new OFEPresentableCapturedGroup(
                "",
                buildOptionalFields(),
                getEventTypeKey()
        );
        // Marks the untitled details group with the SECTION_NO_HINT type.
        group.type = OFEPresentableCapturedGroup.Type.SECTION_NO_HINT;

        return group;
    }

    @Override
    public void attachView(View view) {
        this.view = view;
    }

    @Override
    public void pause(boolean loading) {

    }

    @Override
    public void putCapturedValue(OFEPresentableCapturedField.Type eventDate, String text) {
        capturedValues.put(eventDate, text);
    }
}
