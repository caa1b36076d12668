/*
 * Stand-in backend endpoints of status and points (area 4): getAllPointsHistory (the member's
 * points entries per membership year) and getProductFeaturePointsByProductFeatureCategoryType (the
 * points categories, their features and how each earns points). Both are worked out from the
 * member's recorded events: as on the home screen (HomeArea), a feature is done once an event
 * marks it (marksDone: names it, or is the event type the app sends for it) and earns that
 * feature's points, once. An event "POINTS <feature> <yyyy-mm-dd>" also
 * gives the day the points were earned; other events count from the day they were first seen.
 * The device feature instead earns by the steps uploaded (DeviceArea.stepDays): on the member's
 * best day, the points of the step range (STEP_RANGES) it reaches.
 */
package backend;

import backend.BackendServer.Request;
import backend.BackendServer.Response;
import backend.Store.Member;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class StatusArea implements BackendServer.Area {
    /**
     * Per feature of HomeArea.FEATURES: feature key, status category key, points monitor category,
     * points entry type key, type code and name.
     */
    static final Object[][] FEATURE_INFO = {
            {"VHC", 101, 21, 6, 2, "MeasuredFitComplete", "Health check completed"},
            {"VHR", 102, 19, 5, 1, "VHRAssmntCompleted", "Health review completed"},
            {"VNA", 103, 20, 4, 26, "VNAAssmntCompleted", "Nutrition assessment completed"},
            {"MWB", 104, 19, 5, 28, "MWBPsychological", "Mental wellbeing assessment completed"},
            {"NSD", 105, 19, 5, 3, "NonsmokersDeclaration", "Non-smoker's declaration"},
            {"SNV", 106, 21, 6, 53, "Flu", "Screening and vaccination"},
            {"OFE", 107, 22, 3, 23, "OFE", "Organised fitness event"},
            {"DEVICE", 108, 22, 3, 10, "Steps", "Steps"}};
    /** Status categories: key, code, name, category limit (0 for none). */
    static final Object[][] CATEGORIES = {
            {19, "Assessments", "Assessments", 0}, {20, "Nutrition", "Nutrition", 0},
            {21, "Screenings", "Screenings", 4000}, {22, "GetActive", "Get active", 0}};
    /** Step ranges of the device feature: from (inclusive), to (exclusive, 0 for none), points. */
    static final int[][] STEP_RANGES = {{7500, 10000, 300}, {10000, 0, 600}};
    /**
     * Events of the seeded members: party id, feature, days ago. Screenings are not seeded: the
     * screenings landing counts only the events the member sent (SnvArea).
     */
    static final Object[][] SEED = {{100001L, "VHR", 40}};
    /** Device uploads of the seeded members: party id, partner, steps, days ago. */
    static final Object[][] SEED_STEPS = {{100001L, "Fitbit", 10000, 3}};
    private final Map<String, LocalDate> firstSeen = new HashMap<>();
    private Store store;

    @Override
    public void register(BackendServer server) {
        store = server.store;
        for (Object[] seed : SEED) {
            store.record((Long) seed[0], "POINTS " + seed[1] + " " + LocalDate.now().minusDays((Integer) seed[2]));
        }
        for (Object[] seed : SEED_STEPS) {
            store.record((Long) seed[0], DeviceArea.uploadEvent((String) seed[1], 1, (Integer) seed[2], LocalDate.now().minusDays((Integer) seed[3])));
        }
        server.on("POST", "vitality-goals-points-services-service-v1/1.0/svc/{tenantId}/getAllPointsHistory/{vitalityMembershipId}", this::pointsHistory);
        server.on("POST", "vitality-manage-vitality-products-service-1/1.0/svc/{tenantId}/getProductFeaturePointsByProductFeatureCategoryType/{partyId}", this::featurePoints);
    }

    /**
     * The membership's points-category product feature (feature type 19): its links of type 3
     * name the points monitor categories the member can filter by.
     */
    public static JsonArray pointsCategoryFeatures() {
        JsonArray features = new JsonArray();
        features.add(StartArea.productFeature("PointsCategories", "Points categories", 1, 19, new int[][]{{3, 3}, {3, 4}, {3, 5}, {3, 6}}));
        return features;
    }

    /** The day each done feature of the member earned its points; the device feature's is its best day of steps (bestStepDay). */
    Map<String, LocalDate> doneFeatures(Member m, DeviceArea.StepDay best) {
        Map<String, LocalDate> done = new HashMap<>();
        if (best != null) done.put("DEVICE", best.day);
        for (String event : store.events.getOrDefault(m.partyId, List.of())) {
            for (Object[] info : FEATURE_INFO) {
                String feature = (String) info[0];
                if (!feature.equals("DEVICE") && marksDone(event, feature) && !done.containsKey(feature)) {
                    String[] parts = event.split(" ");
                    done.put(feature, parts.length == 3 && parts[0].equals("POINTS") && parts[1].equals(feature)
                            ? LocalDate.parse(parts[2]) : firstSeen.computeIfAbsent(m.partyId + event, k -> LocalDate.now()));
                }
            }
        }
        return done;
    }

    /**
     * Features whose events the app sends by type, not name: the non-smoker declaration (event 46)
     * and the screenings and vaccinations (each action type of SnvArea.ACTIONS).
     */
    static final Map<String, List<Object>> DONE_EVENT_TYPES = Map.of("NSD", List.of(46),
            "SNV", Arrays.stream(SnvArea.ACTIONS).map(action -> action[0]).collect(Collectors.toList()));

    /** Whether a recorded event marks the feature done: it names the feature or is of one of its event types (DONE_EVENT_TYPES). */
    static boolean marksDone(String event, String feature) {
        return event.contains(feature) || DONE_EVENT_TYPES.getOrDefault(feature, List.of()).stream()
                .anyMatch(type -> Pattern.compile("\"eventTypeKey\":\"?" + type + "\\b").matcher(event).find());
    }

    static int points(String feature) {
        for (Object[] f : HomeArea.FEATURES) {
            if (f[1].equals(feature)) return (Integer) f[2];
        }
        return 0;
    }

    /** The points of the step range the day's steps reach (STEP_RANGES), 0 below them all. */
    static int stepPoints(int steps) {
        int points = 0;
        for (int[] range : STEP_RANGES) {
            if (steps >= range[0] && (range[1] == 0 || steps < range[1])) points = range[2];
        }
        return points;
    }

    /** The member's day with the most steps uploaded, when they reach a step range; else null. */
    static DeviceArea.StepDay bestStepDay(Store store, long partyId) {
        DeviceArea.StepDay best = null;
        for (DeviceArea.StepDay day : DeviceArea.stepDays(store, partyId)) {
            if (best == null || day.steps > best.steps) best = day;
        }
        return best != null && stepPoints(best.steps) > 0 ? best : null;
    }

    /** The points a done feature earned the member: its points, or for the device feature those of the best day of steps (bestStepDay). */
    static int earned(String feature, DeviceArea.StepDay best) {
        return feature.equals("DEVICE") ? stepPoints(best.steps) : points(feature);
    }

    private Response pointsHistory(Request r) {
        Member m = store.bySession(r.header("Authorization"));
        if (m == null) return StartArea.notSignedIn(r);
        JsonElement offsets = r.json().has("getAllPointsHistoryRequest")
                ? r.json().getAsJsonObject("getAllPointsHistoryRequest").get("pointsPeriodOffsets") : null;
        if (offsets == null || !offsets.isJsonArray()) return Response.error(400, 40002, "pointsPeriodOffsets is required");
        DeviceArea.StepDay best = bestStepDay(store, m.partyId);
        Map<String, LocalDate> done = doneFeatures(m, best);
        JsonArray accounts = new JsonArray();
        for (JsonElement offset : offsets.getAsJsonArray()) {
            LocalDate from = LocalDate.now().withDayOfYear(1).plusYears(offset.getAsJsonObject().get("value").getAsLong());
            LocalDate to = from.plusYears(1).minusDays(1);
            JsonArray entries = new JsonArray();
            int total = 0;
            for (Object[] info : FEATURE_INFO) {
                LocalDate day = done.get(info[0]);
                if (day == null || day.isBefore(from) || day.isAfter(to)) continue;
                int earned = earned((String) info[0], best);
                total += earned;
                entries.add(entry(m, info, day, earned, best));
            }
            JsonObject account = StartArea.obj("effectiveFrom", from.toString(), "effectiveTo", to.toString());
            account.addProperty("pointsTotal", total);
            account.addProperty("carryOverPoints", 0);
            account.add("pointsEntries", entries);
            accounts.add(account);
        }
        JsonObject body = new JsonObject();
        body.add("pointsAccounts", accounts);
        return Response.json(body);
    }

    private static JsonObject entry(Member m, Object[] info, LocalDate day, int earned, DeviceArea.StepDay best) {
        JsonObject entry = StartArea.obj("id", m.membershipId + "-" + info[0], "effectiveDate", day + "T12:00:00Z",
                "typeCode", (String) info[5], "typeName", (String) info[6]);
        entry.addProperty("earnedValue", earned);
        entry.addProperty("category", (Integer) info[3]);
        JsonArray reasons = new JsonArray();
        reasons.add(StartArea.obj("reason", (String) info[6]));
        entry.add("reasons", reasons);
        entry.add("goalPointsTrackers", new JsonArray());
        JsonArray metadatas = new JsonArray();
        if (info[0].equals("DEVICE")) {
            metadatas.add(StartArea.obj("typeKey", "3", "value", "Wellness device"));
            metadatas.add(StartArea.obj("typeKey", "10", "typeCode", "Steps", "typeName", "Steps", "unitOfMeasure", "steps",
                    "value", String.valueOf(best.steps)));
        }
        entry.add("metadatas", metadatas);
        return entry;
    }

    private Response featurePoints(Request r) {
        Member m = store.bySession(r.header("Authorization"));
        if (m == null || m.partyId != r.longParam("partyId")) return StartArea.notSignedIn(r);
        if (!r.json().has("productFeatureCategoryTypeKey")) return Response.error(400, 40002, "productFeatureCategoryTypeKey is required");
        DeviceArea.StepDay best = bestStepDay(store, m.partyId);
        Map<String, LocalDate> done = doneFeatures(m, best);
        JsonArray categories = new JsonArray();
        for (Object[] c : CATEGORIES) {
            int key = (Integer) c[0];
            JsonObject category = named(key, (String) c[1], (String) c[2]);
            category.addProperty("typeKey", key);
            category.addProperty("typeCode", (String) c[1]);
            category.addProperty("typeName", (String) c[2]);
            category.addProperty("pointsCategoryLimit", (Integer) c[3]);
            JsonArray features = new JsonArray();
            int earned = 0, potential = 0;
            for (Object[] info : FEATURE_INFO) {
                if ((Integer) info[2] != key) continue;
                int points = points((String) info[0]);
                int featureEarned = done.containsKey(info[0]) ? earned((String) info[0], best) : 0;
                earned += featureEarned;
                potential += points;
                features.add(feature(info, c, points, featureEarned));
            }
            earn(category, earned, potential);
            category.add("productFeatureAndPointsInformations", features);
            categories.add(category);
        }
        JsonObject body = new JsonObject();
        body.add("productFeatureCategoryAndPointsInformations", categories);
        return Response.json(body);
    }

    private static JsonObject named(int key, String code, String name) {
        JsonObject o = StartArea.obj("code", code, "name", name);
        o.addProperty("key", key);
        return o;
    }

    private static void earn(JsonObject o, int earned, int potential) {
        o.addProperty("pointsEarned", earned);
        o.addProperty("potentialPoints", potential);
        o.addProperty("pointsEarningFlag", "EarnUpToPoints");
    }

    /** A feature with its points entry; the device feature earns by step ranges, per subfeature. */
    private static JsonObject feature(Object[] info, Object[] category, int points, int earned) {
        JsonObject feature = named((Integer) info[1], (String) info[0], (String) info[6]);
        earn(feature, earned, points);
        JsonArray eventTypes = new JsonArray();
        eventTypes.add(named((Integer) info[4], (String) info[5], (String) info[6]));
        feature.add("eventTypes", eventTypes);
        JsonObject entry = pointsEntry(info, category, points, earned);
        JsonArray potentials = new JsonArray();
        JsonArray subfeatures = new JsonArray();
        if (info[0].equals("DEVICE")) {
            for (int[] range : STEP_RANGES) {
                JsonObject condition = StartArea.obj("metadataTypeCode", "Steps", "metadataTypeName", "Steps",
                        "greaterThanOrEqualTo", String.valueOf(range[0]), "lessThan", range[1] == 0 ? "" : String.valueOf(range[1]),
                        "unitOfMeasure", "steps");
                condition.addProperty("metadataTypeKey", 10);
                JsonArray conditions = new JsonArray();
                conditions.add(condition);
                JsonObject potential = new JsonObject();
                potential.addProperty("potentialPoints", range[2]);
                potential.add("conditions", conditions);
                potentials.add(potential);
            }
            JsonObject steps = named(201, "Steps", "Steps");
            earn(steps, earned, points);
            steps.addProperty("pointsEarningFlag", "EarnPoints");
            JsonArray subEntries = new JsonArray();
            JsonObject subEntry = pointsEntry(info, category, points, earned);
            subEntry.remove("pointsEntryLimit");
            subEntry.addProperty("pointsEntryLimit", 1);
            subEntries.add(subEntry);
            steps.add("productSubfeaturePointsEntries", subEntries);
            steps.add("productSubfeatureEventTypes", eventTypes);
            subfeatures.add(steps);
        }
        entry.add("potentialPointses", potentials);
        JsonArray entries = new JsonArray();
        entries.add(entry);
        feature.add("pointsEntries", entries);
        feature.add("productSubfeatures", subfeatures);
        return feature;
    }

    private static JsonObject pointsEntry(Object[] info, Object[] category, int points, int earned) {
        JsonObject entry = StartArea.obj("categoryCode", (String) category[1], "categoryName", (String) category[2],
                "pointsEntryLimit", "1", "typeCode", (String) info[5], "typeName", (String) info[6]);
        entry.addProperty("categoryKey", (Integer) category[0]);
        entry.addProperty("categoryLimit", (Integer) category[3]);
        entry.addProperty("maximumMembershipPeriodPoints", points);
        entry.addProperty("pointsEarned", earned);
        entry.addProperty("potentialPoints", points);
        entry.addProperty("typeKey", (Integer) info[4]);
        entry.addProperty("frequencyLimit", 1);
        return entry;
    }
}
