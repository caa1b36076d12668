/*
 * Builds the distance screen's model from OFEService. loadGroups fetches the event features, turns
 * each into a titled list of option cards sorted by sort key, and works out which section title is
 * the selected one. selectDistance then marks cards in that section and remembers the chosen kind.
 * State is kept across calls, so setEventType and setFeature must come before loadGroups for the
 * options and the selected title to reflect them.
 */
package com.taldeza.va.ofe.claimpoints.distance;

import com.taldeza.va.data.eventtype.EventFeature;
import com.taldeza.va.data.eventtype.EventOption;
import com.taldeza.va.ofe.domain.OFEService;
import com.taldeza.va.ofe.model.OFEPresentableCard;
import com.taldeza.va.ofe.model.OFEPresentableSectionMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DistancePresenterImpl implements DistancePresenter {
    private OFEService domainPresenter;
    /**
     * Used when fetching options, so it can differ from the event type given to loadGroups.
     */
    private int eventType = 0;
    private List<EventFeature> features = new ArrayList<>();
    /**
     * Starts at 37 and returns to it through resetFeature; findSelectedLabel may replace that
     * value with 153.
     */
    private int feature = 37;
    private int selectedDistance = 0;

    public DistancePresenterImpl(OFEService domainPresenter) {
        this.domainPresenter = domainPresenter;
    }

    /**
     * The Presenter lifecycle hooks do nothing here; all state is set by the calls further down.
     */
    @Override
    public void init(boolean b) {
    }

    @Override
    public void start() {
    }

    @Override
    public void attachView(DistanceView distanceView) {
    }

    @Override
    public void stop() {
    }

    @Override
    public void pause(boolean b) {
    }

    private List<EventOption> loadSortedDistances(int featureCount) {
        List<EventOption> distances = domainPresenter.getFieldsForGroup(eventType, featureCount);

        if (distances != null && distances.size() > 0) {
            // Sorts the service's list in place by ascending sort key; a null list is returned as
            // is.
            Collections.sort(distances, (distance1, distance2) -> distance1.getSortKey() - distance2.getSortKey());
        }

        return distances;
    }

    private boolean hasDistances(EventFeature feature) {
        return feature.getOptions() != null && feature.getOptions().size() > 0;
    }

    private String findSelectedLabel() {
        // The first feature decides the mode for all of them. With a key below 1, features are
        // matched on count and labelled by code; otherwise they are matched on key and labelled by
        // name. Returns an empty string when none match.
        if (features != null && !features.isEmpty() && features.get(0).getKey() < 1) {
            // The rewrite is stored in the field, so it lasts for later calls until setFeature or
            // resetFeature changes it.
            if (feature == 37) {
                feature = 153;
            }
            for (EventFeature feature : features) {
                if (feature.getCount() == this.feature) {
                    return feature.getCode();
                }
            }
        } else {
            for (EventFeature feature : features) {
                if (feature.getKey() == this.feature) {
                    return feature.getName();
                }
            }
        }

        return "";
    }

    private List<OFEPresentableCard> toDistanceModels(int feature) {
        List<OFEPresentableCard> distances = new ArrayList<>();
        List<EventOption> types = loadSortedDistancesByType(feature);

        if (types != null) {
            String label;
            int key;
            int kind;
            for (EventOption eventDistance : types) {
                label = eventDistance.getName();
                key = eventDistance.getSortKey();
                kind = eventDistance.getKind();

                // Cards built here carry the feature key as their category, unlike
                // toDefaultDistanceModels, which passes 0.
                distances.add(new OFEPresentableCard(label, key, kind, feature));
            }
        }

        return distances;
    }

    private void loadFeatures(int eventType) {
        features = domainPresenter.getEventGroups(eventType);
    }

    private List<EventOption> loadSortedDistancesByType(int featureCount) {
        List<EventOption> distances = domainPresenter.getFieldsByCode(eventType, featureCount);

        if (distances != null && distances.size() > 0) {
            Collections.sort(distances, (distance1, distance2) -> distance1.getSortKey() - distance2.getSortKey());
        }

        return distances;
    }

    private List<OFEPresentableCard> toDefaultDistanceModels(int feature) {
        List<OFEPresentableCard> distances = new ArrayList<>();
        List<EventOption> types = loadSortedDistances(feature);

        if (types != null) {
            String label;
            int key;
            for (EventOption eventDistance : types) {
                label = eventDistance.getName();
                key = eventDistance.getSortKey();

                distances.add(new OFEPresentableCard(label, key, eventDistance.getKind(), 0));
            }
        }

        return distances;
    }

    private Map<String, List<OFEPresentableCard>> buildSectionMap() {
        Map<String, List<OFEPresentableCard>> map = new HashMap<>();

        if (features != null) {
            for (EventFeature feature : features) {
                String title;
                List<OFEPresentableCard> groups;

                // Features without a key list options by count through getFieldsForGroup; keyed
                // features list them by key through getFieldsByCode. Features that share a title
                // overwrite each other in the map.
                if (feature.getKey() < 1) {
                    title = feature.getCode();
                    groups = toDefaultDistanceModels(feature.getCount());
                } else {
                    title = feature.getName();
                    groups = toDistanceModels(feature.getKey());
                }

                map.put(title, groups);
            }
        }

        return map;
    }

    private List<String> collectSectionNames() {
        List<String> names = new ArrayList<>();

        if (features != null) {
            for (EventFeature feature : features) {
                // Only keyed features with at least one option are named. The list keeps the
                // service's order, which the HashMap does not.
                if (hasDistances(feature) && feature.getKey() > 0) {
                    names.add(feature.getName());
                }
            }
        }

        return names;
    }

    @Override
    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    @Override
    public OFEPresentableSectionMap loadGroups(int eventType) {
        // Features are fetched for the argument, while their options use the eventType field.
        // findSelectedLabel is evaluated last among the arguments and can change feature.
        loadFeatures(eventType);

        return new OFEPresentableSectionMap(buildSectionMap(),
                collectSectionNames(),
                findSelectedLabel());
    }

    @Override
    public OFEPresentableSectionMap selectDistance(OFEPresentableSectionMap sectionMap, int distanceKind) {
        // Only the section whose title equals the selected label is touched. If no such section
        // exists or it is empty, nothing changes and selectedDistance keeps its value.
        List<OFEPresentableCard> distances = sectionMap.getSections().get(sectionMap.getTitle());

        if (distances != null && !distances.isEmpty()) {
            // Kind 0 selects the first card without clearing any others.
            if (distanceKind == 0) {
                // Select the first one by default
                distances.get(0).setSelected(true);
                selectedDistance = distances.get(0).getKind();
            } else {
                // Clears every card and selects the ones that match. With kinds 2, 4 and 6 and
                // distanceKind 4, only the second card ends up selected and selectedDistance
                // becomes 4. A kind with no match leaves all cards cleared.
                for (int i = 0; i < distances.size(); i++) {
                    distances.get(i).setSelected(false);
                    if (distances.get(i).getKind() == distanceKind) {
                        distances.get(i).setSelected(true);
                        selectedDistance = distances.get(i).getKind();
                    }
                }
            }
        }

        return sectionMap;
    }

    @Override
    public void setFeature(int category) {
        this.feature = category;
    }

    @Override
    public void resetFeature() {
        this.feature = 37;
    }

    @Override
    public int getSelectedDistance() {
        return selectedDistance;
    }
}
