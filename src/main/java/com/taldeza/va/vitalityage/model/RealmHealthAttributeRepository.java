/*
 * Stores health attribute sections through DataStore and reads them back as AttributeSection view
 * models. saveResponse replaces all stored sections with a flattened copy of a response tree,
 * tagging each row with its parent's type key. Reads query by typeKey in getSection or by
 * parentTypeKey in getSections, sorted ascending by sortOrder, and the card and attribute lookups
 * search one section's attributes by type key. Each read first checks hasStoredData and yields
 * null when the store is empty or the check throws.
 */
package com.taldeza.va.vitalityage.model;

import android.content.Context;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.healthattribute.HealthAttributeSection;
import com.taldeza.va.networking.model.HealthAttributeInformationResponse;
import com.taldeza.va.networking.parsing.ResponseParser;
import com.taldeza.va.support.AppLog;

import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RealmHealthAttributeRepository implements HealthAttributeRepository {


    private final ResponseParser parser;
    protected final DataStore store;
    protected final Context context;

    public RealmHealthAttributeRepository(DataStore database, Context context) {
        // The parser writes through the same store the queries read from.
        parser = new ResponseParser(database);
        this.store = database;
        this.context = context;
    }

    /**
     * Returns the first attribute in the section whose type key equals attributeKey, or null when
     * the section is missing, empty or holds no match.
     */
    @Override
    public HealthAttribute getAttribute(int sectionKey, int attributeKey) {
        AttributeSection section = getSection(sectionKey);
        if (section == null || section.getAttributes() == null || section.getAttributes().isEmpty()) {
            return null;
        }
        for (HealthAttribute attrib : section.getAttributes()) {
            if (attrib.getTypeKey() == attributeKey) {
                return attrib;
            }
        }
        return null;
    }

    /**
     * Child sections of sectionTypeKey in ascending sortOrder, or null when nothing is stored.
     */
    @Override
    public List<AttributeSection> getSections(int sectionTypeKey) {
        if (hasStoredData()) {
            List<AttributeSection> attributes = new ArrayList<>();
            return store.queryAndMap(HealthAttributeSection.class, query -> queryByParentType(sectionTypeKey, query), new ReplaceAttributesTransformer(attributes));
        }
        return null;
    }

    /**
     * Looks in section 2 for attribute 101; null when either is absent.
     */
    @Override
    public VitalityAgeSummary getIntroCard() {
        AttributeSection section = getSection(2L);
        if (section == null || section.getAttributes() == null || section.getAttributes().isEmpty()) {
            return null;
        }
        for (HealthAttribute attrib : section.getAttributes()) {
            if (attrib.getTypeKey().equals(101)) {
                return new VitalityAgeSummary(attrib);
            }
        }
        return null;
    }

    /**
     * Looks in section 1 for attribute 25; null when either is absent.
     */
    @Override
    public VitalityAgeSummary getSummaryCard() {
        AttributeSection section = getSection(1L);
        if (section == null || section.getAttributes() == null || section.getAttributes().isEmpty()) {
            return null;
        }
        for (HealthAttribute attrib : section.getAttributes()) {
            if (Long.valueOf(attrib.getTypeKey()).equals(25L)) {
                return new VitalityAgeSummary(attrib);
            }
        }
        return null;
    }

    /**
     * Same search for any section and attribute key pair, wrapping the match as a summary card.
     */
    @Override
    public VitalityAgeSummary getCard(int sectionKey, int attributeKey) {
        AttributeSection section = getSection(sectionKey);
        if (section == null || section.getAttributes() == null || section.getAttributes().isEmpty()) {
            return null;
        }
        for (HealthAttribute attrib : section.getAttributes()) {
            if (attrib.getTypeKey().equals(attributeKey)) {
                return new VitalityAgeSummary(attrib);
            }
        }
        return null;
    }

    /**
     * The header text follows the id of the first feedback group of the section's first attribute.
     * 201, 202 and 203 each select their own string resource, while any other id, or a section
     * with no attributes, gives null.
     */
    @Override
    public String getStressorHeader(int sectionKey) {
        AttributeSection stressor = getSection(sectionKey);
        if (!stressor.getAttributes().isEmpty())
            switch (stressor.getAttributes().get(0).getGroups().get(0).getId()) {
                case 201:
                    return context.getString(R.string.mwb_feedback_stressor_cause_low_header_1258);
                case 202:
                    return context.getString(R.string.mwb_feedback_stressor_cause_med_header_1258);
                case 203:
                    return context.getString(R.string.mwb_feedback_stressor_cause_high_header_1258);
            }

        return null;
    }

    /**
     * All stored sections are deleted before the new ones are written, so after a save only this
     * response's sections remain; top-level sections get parent key 0.
     */
    @Override
    public void saveResponse(HealthAttributeInformationResponse response) {
        deleteAllOf(HealthAttributeSection.class);
        List<HealthAttributeSection> dbSections = new ArrayList<>();
        collectSections(dbSections, response.sections, 0);
        for (HealthAttributeSection section : dbSections) {
            parser.save(section);
        }
    }

    /**
     * True when at least one child section of parentTypeKey holds an attribute; false when nothing
     * is stored.
     */
    @Override
    public boolean hasSections(long parentTypeKey) {
        List<AttributeSection> sections = getSections((int) parentTypeKey);
        if (sections != null && sections.size() > 0) {
            for (AttributeSection section : sections) {
                if (section.getAttributes() != null && section.getAttributes().size() > 0)
                    return true;
            }
        }
        return false;
    }

    /**
     * Of all sections with this type key, returns the one with the lowest sortOrder, or null.
     */
    @Override
    public AttributeSection getSection(long typeKey) {
        if (hasStoredData()) {
            List<AttributeSection> attributes = new ArrayList<>();
            List<AttributeSection> sections = store.queryAndMap(HealthAttributeSection.class, query -> queryByType(typeKey, query), new AddAttributesTransformer(attributes));
            if (sections != null && sections.size() > 0) {
                return sections.get(0);
            }
        }
        return null;
    }

    private RealmQuery<HealthAttributeSection> whereParentTypeKey(RealmQuery<HealthAttributeSection> query, int parentTypeKey) {
        query.equalTo("parentTypeKey", parentTypeKey);
        return query;
    }

    private RealmQuery<HealthAttributeSection> whereTypeKey(RealmQuery<HealthAttributeSection> query, long typeKey) {
        query.equalTo("typeKey", typeKey);
        return query;
    }
    private List queryByParentType(int parentTypeKey, RealmQuery query) {
        whereParentTypeKey(query, parentTypeKey);
        query.sort("sortOrder", Sort.ASCENDING);
        return query.findAll();
    }

    private List queryByType(long typeKey, RealmQuery query) {
        whereTypeKey(query, typeKey);
        query.sort("sortOrder", Sort.ASCENDING);
        return query.findAll();
    }

    /**
     * Walks the response tree depth first, sorting each level in place before visiting it. A
     * section is stored under parentSectionKey only when it has a type key different from that
     * parent; its children then use its type key, or the inherited key if it has none. Example: a
     * top level of [A key 1 with child B key 5, C key null with child D key 7] stores A under 0, B
     * under 1 and D under 0.
     */
    private List<HealthAttributeSection> collectSections(List<HealthAttributeSection> sections, List<HealthAttributeInformationResponse.Section> items, int parentSectionKey) {
        if (items != null) {
            Collections.sort(items, new SectionComparator());
            for (HealthAttributeInformationResponse.Section section : items) {
                if (section.typeKey != null && section.typeKey != parentSectionKey)
                    sections.add(new HealthAttributeSection(section, parentSectionKey));
                if (section.sections != null && section.sections.size() > 0)
                    collectSections(sections, section.sections, section.typeKey != null ? section.typeKey : parentSectionKey);
            }
        }
        return sections;
    }

    /**
     * Orders by descending sortOrder. If a comparison throws, for example on a null sortOrder, the
     * exception is logged and -1 is returned, placing lhs first.
     */
    private class SectionComparator implements Comparator<HealthAttributeInformationResponse.Section> {
        @Override
        public int compare(HealthAttributeInformationResponse.Section lhs, HealthAttributeInformationResponse.Section rhs) {
            try {
                return rhs.sortOrder.compareTo(lhs.sortOrder);
            } catch (Exception ex) {
                AppLog.logWarnException("VAException", ex);
            }
            return -1;
        }
    }


    private <T extends DataModel> void deleteAllOf(Class<T> clazz) {
        store.deleteAll(clazz);
    }

    /**
     * Any exception from the store counts as no data.
     */
    public boolean hasStoredData() {
        try {
            return store.hasData(HealthAttributeSection.class);
        } catch (Exception ex) {
            return false;
        }
    }
}
