/*
 * Groups cards by section name, and also holds a separate ordered list of section ids and a title.
 */
package com.taldeza.va.ofe.model;

import java.util.List;
import java.util.Map;

public class OFEPresentableSectionMap {
    private Map<String, List<OFEPresentableCard>> sections;

    private List<String> sectionIds;

    private String title;

    /**
     * The cardIds argument is stored as sectionIds.
     */
    public OFEPresentableSectionMap(Map<String, List<OFEPresentableCard>> sections, List<String> cardIds, String title) {
        this.sections = sections;
        this.sectionIds = cardIds;
        this.title = title;
    }

    public Map<String, List<OFEPresentableCard>> getSections() {
        return sections;
    }

    public int getItemCount(String sectionName) {
        // Returns 0 when the map is null, or when the name is absent or maps to null. Otherwise it
        // returns the list size; for example, a section holding three cards gives 3.
        return sections == null || sections.get(sectionName) == null ? 0 : sections.get(sectionName).size();
    }

    public String getTitle() {
        return title;
    }


    public List<String> getSectionIds() {
        return sectionIds;
    }
}
