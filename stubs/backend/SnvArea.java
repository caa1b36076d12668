/*
 * Stand-in backend endpoints of screenings and vaccinations (area 9): the member's screenings
 * (category 23) and vaccinations (24) with the points each gives and those already earned
 * (getPotentialPointsAndEventsCompletedPoints: an action counts as done once the member sent an
 * event of its type through processEvents, which VhcArea records), the article of each action, and the
 * history: the member's sent screening and vaccination events (getScreeningVaccinationEventByParty).
 */
package backend;

import backend.BackendServer.Request;
import backend.BackendServer.Response;
import backend.Store.Member;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class SnvArea implements BackendServer.Area {
    static final int SCREENING = 23, VACCINATION = 24, POINTS = 500;
    /** Type key, category, name, article. */
    static final Object[][] ACTIONS = {
            {100, SCREENING, "Pap smear", "sv-pap-smear"},
            {105, SCREENING, "Faecal occult blood test", "sv-learn-more-fobt"},
            {102, SCREENING, "Glaucoma", "sv-learn-more-glaucoma"},
            {112, VACCINATION, "Flu", "sv-learn-more-flu"},
            {116, VACCINATION, "Zoster", "sv-learn-more-zoster"}};

    private Store store;

    @Override
    public void register(BackendServer server) {
        store = server.store;
        // The privacy policy agreed to before a confirmation is sent (app feature 23).
        JsonObject application = store.appConfig.getAsJsonObject("application");
        if (application != null) application.getAsJsonArray("applicationFeatures").add(VhcArea.feature("23", "SnvPrivacyPolicy", "urlTitle", "snv-privacy-policy"));
        store.articles.put("snv-privacy-policy", "<h1>Screenings and vaccinations privacy policy</h1><p>Your confirmations and proof are kept with your membership.</p>");
        for (Object[] a : ACTIONS) {
            store.articles.put((String) a[3], "<h1>" + a[2] + "</h1><p>Why and when to have it, and the points it gives.</p>");
        }
        server.on("POST", "vitality-event-points-services-service-1/1.0/svc/{tenantId}/getPotentialPointsAndEventsCompletedPoints/{partyId}", this::points);
        server.on("GET", "vitality-manage-events-service-1/1.0/svc/{tenantId}/getScreeningVaccinationEventByParty/{partyId}", this::history);
    }

    /** The member's sent screening and vaccination events (the history), with their proof references (metadata 167). */
    private Response history(Request r) {
        Member m = store.bySession(r.header("Authorization"));
        if (m == null || m.partyId != r.longParam("partyId")) return StartArea.notSignedIn(r);
        JsonArray events = new JsonArray();
        for (String sent : store.events.getOrDefault(m.partyId, new ArrayList<>())) {
            if (!sent.startsWith("{")) continue;
            JsonObject event = JsonParser.parseString(sent).getAsJsonObject();
            Object[] action = action(event.has("eventTypeKey") ? event.get("eventTypeKey").getAsInt() : -1);
            if (action == null) continue;
            JsonObject entry = new JsonObject();
            entry.addProperty("eventTypeKey", (Integer) action[0]);
            entry.addProperty("typeName", (String) action[2]);
            entry.addProperty("categoryName", (Integer) action[1] == SCREENING ? "Screenings" : "Vaccinations");
            // The days it was done and sent, as the history lists them.
            entry.addProperty("eventDateTime", event.get("eventDateTime").getAsString().substring(0, 10));
            entry.addProperty("dateLogged", event.get("dateLogged").getAsString().substring(0, 10));
            JsonArray proofs = new JsonArray();
            if (event.has("eventMetaDatas") && event.get("eventMetaDatas").isJsonArray()) {
                for (JsonElement meta : event.getAsJsonArray("eventMetaDatas")) {
                    if (meta.getAsJsonObject().get("typeKey").getAsInt() == 167) proofs.add(meta.getAsJsonObject().get("value"));
                }
            }
            entry.add("proofReferences", proofs);
            events.add(entry);
        }
        JsonObject result = new JsonObject();
        result.add("eventByParty", events);
        return Response.json(result);
    }

    private static Object[] action(int typeKey) {
        for (Object[] a : ACTIONS) if ((Integer) a[0] == typeKey) return a;
        return null;
    }

    /** The asked action types, or all of them when none is named. */
    private Response points(Request r) {
        Member m = store.bySession(r.header("Authorization"));
        if (m == null || m.partyId != r.longParam("partyId")) return StartArea.notSignedIn(r);
        List<Integer> asked = new ArrayList<>();
        JsonObject body = r.json();
        if (body.has("eventTypeses") && body.get("eventTypeses").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("eventTypeses")) asked.add(e.getAsJsonObject().get("typeKey").getAsInt());
        }
        JsonArray types = new JsonArray();
        for (Object[] a : ACTIONS) {
            if (!asked.isEmpty() && !asked.contains((Integer) a[0])) continue;
            JsonObject type = new JsonObject();
            type.addProperty("typeKey", (Integer) a[0]);
            type.addProperty("typeCode", ((String) a[2]).replace(" ", ""));
            type.addProperty("typeName", (String) a[2]);
            type.addProperty("categoryKey", (Integer) a[1]);
            type.addProperty("categoryName", (Integer) a[1] == SCREENING ? "Screenings" : "Vaccinations");
            type.addProperty("totalPotentialPoints", POINTS);
            type.addProperty("totalEarnedPoints", done(m, (Integer) a[0]) ? POINTS : 0);
            types.add(type);
        }
        JsonObject result = new JsonObject();
        result.add("eventType", types);
        return Response.json(result);
    }

    /** Whether the member sent an event of this type. */
    private boolean done(Member m, int typeKey) {
        for (String event : store.events.getOrDefault(m.partyId, new ArrayList<>())) {
            if (event.contains("\"eventTypeKey\":" + typeKey + ",") || event.contains("\"eventTypeKey\":" + typeKey + "}")) return true;
        }
        return false;
    }
}
