/*
 * Stand-in backend endpoints of organised fitness events (area 8): the catalogue of event types
 * with their distances and points (getOFEFeature), the member's agreement periods (getAgreementPeriod:
 * the membership years the request's offsets ask for, PartnersArea.membershipYear), claiming points for an event (processEventsV2: the event type and the
 * chosen distance must be known, and the points are those of the distance) and the claims made in
 * a period (getEventPoints); proof images are read back by their upload reference.
 */
package backend;

import backend.BackendServer.Request;
import backend.BackendServer.Response;
import backend.Store.Member;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OfeArea implements BackendServer.Area {
    static final String PRODUCTS = "vitality-manage-vitality-products-service-1/1.0/svc/{tenantId}/";
    /** The distance group of each event type: key 37, matched by the claim screen. */
    static final int DISTANCE = 203, DISTANCE_GROUP = 37;
    /** Event type key → name; its distances as {option key, name, points}. */
    static final Map<Integer, String> TYPES = new HashMap<>();
    static final Map<Integer, Object[][]> DISTANCES = new HashMap<>();
    /** The sections of a claim besides the distance: key → title. */
    static final Object[][] SECTIONS = {{204, "Race number"}, {205, "Event name"}, {206, "Finish time"}, {208, "Organiser"}};

    static {
        TYPES.put(1001, "Running event");
        DISTANCES.put(1001, new Object[][]{{1, "5 km", 500}, {2, "10 km", 1000}, {3, "21.1 km", 2000}, {4, "42.2 km", 3000}});
        TYPES.put(1002, "Cycling event");
        DISTANCES.put(1002, new Object[][]{{5, "50 km", 1000}, {6, "100 km", 2000}});
        TYPES.put(1003, "Swimming event");
        DISTANCES.put(1003, new Object[][]{{7, "1 km", 500}, {8, "3 km", 1500}});
    }

    private Store store;
    private int nextId = 7000;
    /** partyId → the member's claimed events, in the getEventPoints shape. */
    private final Map<Long, List<JsonObject>> claims = new HashMap<>();

    @Override
    public void register(BackendServer server) {
        store = server.store;
        claims.clear();
        // The privacy policy agreed to before a claim is sent (app feature 26).
        JsonObject application = store.appConfig.getAsJsonObject("application");
        if (application != null) application.getAsJsonArray("applicationFeatures").add(VhcArea.feature("26", "OfePrivacyPolicy", "urlTitle", "ofe-privacy-policy"));
        store.articles.put("ofe-privacy-policy", "<h1>Fitness events privacy policy</h1><p>Your claims and proof are kept with your membership.</p>");
        server.on("POST", PRODUCTS + "getOFEFeature/{partyId}/{membershipId}", this::feature);
        server.on("POST", "vitality-agreement-utility-service-1/1.0/svc/{tenantId}/getAgreementPeriod", this::agreementPeriod);
        server.on("POST", "vitality-manage-events-service-v1/1.0/svc/{tenantId}/processEventsV2", this::processEvents);
        server.on("POST", "vitality-event-points-services-service-1/1.0/svc/{tenantId}/getEventPoints/{partyId}", this::eventPoints);
        server.on("GET", "liferay-content-management/1.0/document-service/get-file/referenceId/{referenceId}", this::file);
    }

    private Member member(Request r) {
        return store.bySession(r.header("Authorization"));
    }

    private Response feature(Request r) {
        Member m = member(r);
        if (m == null || m.partyId != r.longParam("partyId")) return StartArea.notSignedIn(r);
        JsonArray types = new JsonArray();
        for (Map.Entry<Integer, String> type : TYPES.entrySet()) {
            JsonObject t = named("eventType", type.getKey(), type.getValue());
            named(t, "feature", 80, "Organised fitness events");
            int most = 0;
            JsonArray options = new JsonArray();
            for (Object[] d : DISTANCES.get(type.getKey())) {
                JsonObject o = named("feature", (Integer) d[0], (String) d[1]);
                o.addProperty("potentialPoints", (Integer) d[2]);
                options.add(o);
                most = Math.max(most, (Integer) d[2]);
            }
            t.addProperty("potentialPoints", most);
            JsonObject group = named("category", DISTANCE_GROUP, "Distance");
            named(group, "feature", 153, "Distance");
            group.add("selectionOptions", options);
            JsonArray details = new JsonArray();
            JsonObject distance = named("metadata", DISTANCE, "Distance");
            JsonArray groups = new JsonArray();
            groups.add(group);
            distance.add("selectionGroups", groups);
            details.add(distance);
            for (Object[] s : SECTIONS) details.add(named("metadata", (Integer) s[0], (String) s[1]));
            t.add("eventDetail", details);
            types.add(t);
        }
        JsonObject list = new JsonObject();
        list.add("ofeEventTypeses", types);
        JsonObject body = new JsonObject();
        body.add("getOfeFeatureResponse", list);
        return Response.json(body);
    }

    private static JsonObject named(String prefix, int key, String name) {
        return named(new JsonObject(), prefix, key, name);
    }

    private static JsonObject named(JsonObject o, String prefix, int key, String name) {
        o.addProperty(prefix + "Key", key);
        o.addProperty(prefix + "Code", name.replace(" ", ""));
        o.addProperty(prefix + "Name", name);
        return o;
    }

    /**
     * The member's membership years from offsetPast years before the current one to offsetForward
     * years after it, leaving out years before the membership started.
     */
    private Response agreementPeriod(Request r) {
        Member m = member(r);
        if (m == null) return StartArea.notSignedIn(r);
        String past = StartArea.find(r.json(), "offsetPast");
        String forward = StartArea.find(r.json(), "offsetForward");
        LocalDate current = PartnersArea.membershipYear(m);
        JsonArray periods = new JsonArray();
        for (int offset = past == null ? 0 : -Integer.parseInt(past); offset <= (forward == null ? 0 : Integer.parseInt(forward)); offset++) {
            LocalDate from = current.plusYears(offset);
            if (from.isBefore(PartnersArea.membershipStart(m))) continue;
            JsonObject period = new JsonObject();
            period.addProperty("effectiveFrom", from.toString());
            period.addProperty("effectiveTo", from.plusYears(1).minusDays(1).toString());
            periods.add(period);
        }
        JsonObject result = new JsonObject();
        result.add("effectivePeriod", periods);
        JsonObject body = new JsonObject();
        body.add("getAgreementPeriodResponse", result);
        return Response.json(body);
    }

    /**
     * Records each claimed event. Its type must be in the catalogue and its distance (203) one of
     * that type's options; it earns that option's points.
     */
    private Response processEvents(Request r) {
        Member m = member(r);
        if (m == null) return StartArea.notSignedIn(r);
        List<JsonObject> recorded = new ArrayList<>();
        for (JsonElement e : r.json().getAsJsonArray("events")) {
            JsonObject event = e.getAsJsonObject();
            int type = event.get("eventTypeKey").getAsInt();
            if (!TYPES.containsKey(type)) return Response.error(400, 40010, "Unknown event type " + type);
            Object[] distance = null;
            JsonArray metadata = new JsonArray();
            for (JsonElement item : event.getAsJsonArray("eventMetaDatas")) {
                JsonObject meta = item.getAsJsonObject();
                int key = meta.get("typeKey").getAsInt();
                String value = meta.has("value") && !meta.get("value").isJsonNull() ? meta.get("value").getAsString() : "";
                if (key == DISTANCE) distance = option(type, value);
                JsonObject out = new JsonObject();
                out.addProperty("typeKey", key);
                out.addProperty("typeCode", String.valueOf(key));
                out.addProperty("typeName", sectionName(key));
                out.addProperty("value", value);
                metadata.add(out);
            }
            if (distance == null) return Response.error(400, 40011, "No valid distance for event type " + type);
            recorded.add(claim(m, event, type, distance, metadata));
        }
        JsonArray ids = new JsonArray();
        for (JsonObject claim : recorded) {
            claims.computeIfAbsent(m.partyId, k -> new ArrayList<>()).add(claim);
            store.record(m.partyId, "OFE " + claim);
            ids.add(claim.get("id"));
        }
        JsonObject result = new JsonObject();
        result.add("ids", ids);
        JsonObject body = new JsonObject();
        body.add("processEventsResponse", result);
        return Response.json(body);
    }

    /** A claim section's title by its key; other keys by their number. */
    private static String sectionName(int key) {
        for (Object[] section : SECTIONS) {
            if ((Integer) section[0] == key) return (String) section[1];
        }
        return String.valueOf(key);
    }

    private static Object[] option(int type, String value) {
        for (Object[] d : DISTANCES.get(type)) {
            if (String.valueOf(d[0]).equals(value)) return d;
        }
        return null;
    }

    private JsonObject claim(Member m, JsonObject event, int type, Object[] distance, JsonArray metadata) {
        JsonObject claim = new JsonObject();
        claim.addProperty("id", nextId++);
        claim.addProperty("typeKey", type);
        claim.addProperty("typeCode", TYPES.get(type).replace(" ", ""));
        claim.addProperty("typeName", TYPES.get(type));
        claim.addProperty("activityDate", event.get("eventDateTime").getAsString());
        claim.addProperty("dateLogged", event.get("dateLogged").getAsString());
        claim.addProperty("reportedBy", m.partyId);
        claim.add("eventMetadatas", metadata);
        JsonObject entry = new JsonObject();
        entry.addProperty("id", nextId++);
        entry.addProperty("earnedValue", (Integer) distance[2]);
        entry.addProperty("potentialValue", (Integer) distance[2]);
        entry.addProperty("typeKey", type);
        entry.addProperty("typeName", TYPES.get(type));
        JsonArray entries = new JsonArray();
        entries.add(entry);
        claim.add("pointsEntries", entries);
        return claim;
    }

    /** The member's claims of the asked event types whose event date lies in the period. */
    private Response eventPoints(Request r) {
        Member m = member(r);
        if (m == null || m.partyId != r.longParam("partyId")) return StartArea.notSignedIn(r);
        JsonObject request = r.json();
        JsonObject period = request.getAsJsonObject("effectivePeriod");
        String from = text(period, "effectiveFrom");
        String to = text(period, "effectiveTo");
        List<Integer> types = new ArrayList<>();
        for (JsonElement e : request.getAsJsonArray("event")) {
            JsonObject item = e.getAsJsonObject();
            if (item.has("typeKey")) types.add(item.get("typeKey").getAsInt());
        }
        JsonArray events = new JsonArray();
        for (JsonObject claim : claims.getOrDefault(m.partyId, new ArrayList<>())) {
            String day = claim.get("activityDate").getAsString().substring(0, 10);
            if (types.contains(claim.get("typeKey").getAsInt()) && (from.isEmpty() || day.compareTo(from) >= 0)
                    && (to.isEmpty() || day.compareTo(to) <= 0)) {
                events.add(claim);
            }
        }
        JsonObject body = new JsonObject();
        body.add("pointsEvents", events);
        return Response.json(body);
    }

    private static String text(JsonObject o, String name) {
        return o != null && o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    /** An uploaded proof file, by the number of its upload reference. */
    private Response file(Request r) {
        if (member(r) == null) return StartArea.notSignedIn(r);
        byte[] bytes = VhcArea.files.get(r.params.get("referenceId"));
        if (bytes == null) return Response.error(404, 40400, "No file " + r.params.get("referenceId"));
        Response response = Response.file(bytes, "image/jpeg");
        response.disposition = "attachment; filename=\"ref-" + r.params.get("referenceId") + ".jpg\"";
        return response;
    }
}
