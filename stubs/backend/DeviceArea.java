/*
 * Stand-in backend endpoints of wellness devices (area 10): the member's partner devices and their
 * link state, linking through the partner's sign-in page (a 302 to the page, a code back to the
 * app's link address, the code exchanged for the link), delinking, uploads of readings from the
 * phone's health platforms, and the points each device event can earn. Each member's links are
 * kept per party; a device upload records a DEVICE_UPLOAD event per day of readings (uploadEvent),
 * whose steps the device feature (StatusArea, HomeArea) and device cashback (CashbackArea) count.
 */
package backend;

import backend.BackendServer.Request;
import backend.BackendServer.Response;
import backend.Store.Member;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DeviceArea implements BackendServer.Area {
    /** Partners linked through their sign-in page: partner system and device name. */
    static final String[][] PARTNERS = {{"Fitbit", "Fitbit"}, {"Garmin", "Garmin"}, {"Polar", "Polar"}};
    /** Device events: type key, name, unit code (steps, minutes, BMI), and point bands {from (inclusive), to (exclusive, 0 = open), points}. */
    static final Object[][] EVENTS = {
            {1, "Steps", "170", new int[][]{{5000, 10000, 50}, {10000, 0, 100}}},
            {2, "Heart rate workout", "164", new int[][]{{30, 60, 100}, {60, 0, 200}}},
            {12, "Body mass index", "131", new int[][]{{18, 25, 100}}}};
    static final String DEVICES = "vdp-api/1.0/devices/tenant/{tenant}";
    /** A recorded upload (see uploadEvent). */
    static final Pattern UPLOAD = Pattern.compile("DEVICE_UPLOAD (\\S+) .* steps=(\\d+) date=(\\d{4}-\\d{2}-\\d{2})");

    static final class Link {
        boolean linked;
        String lastSync;
        /** When the last reading uploaded through the link ended. */
        String lastWorkout;
    }

    /** One day of the member's uploaded steps, and the partner that uploaded them. */
    static final class StepDay {
        final LocalDate day;
        final int steps;
        final String partner;

        StepDay(LocalDate day, int steps, String partner) {
            this.day = day;
            this.steps = steps;
            this.partner = partner;
        }
    }

    private Store store;
    private BackendServer server;
    /** partyId -> partner system -> link. */
    final Map<Long, Map<String, Link>> links = new HashMap<>();
    /** Sign-in page state -> {partyId, partner system, way back}; issued code -> {partyId, partner system}. */
    private final Map<String, String[]> signIns = new HashMap<>();
    private final Map<String, String[]> codes = new HashMap<>();

    @Override
    public void register(BackendServer server) {
        this.server = server;
        store = server.store;
        for (String[] p : PARTNERS) {
            store.articles.putIfAbsent("wda-steps-to-link-" + p[0].toLowerCase(), "<h1>Link " + p[1] + "</h1><p>Tap Link now, sign in with your " + p[1] + " account and allow access.</p>");
        }
        store.articles.putIfAbsent("wda-steps-to-link-samsung-health", "<h1>Link Samsung Health</h1><p>Tap Link now and allow reading steps and exercise.</p>");
        store.articles.putIfAbsent("wda-steps-to-link-google-fit", "<h1>Link Google Fit</h1><p>Tap Link now and choose your Google account.</p>");
        // The device data privacy policy (app feature 15), agreed to before a device is linked.
        JsonObject application = store.appConfig.getAsJsonObject("application");
        if (application != null) application.getAsJsonArray("applicationFeatures").add(VhcArea.feature("15", "WDPrivacyPolicy", "urlTitle", "wd-privacy-policy"));
        store.articles.put("wd-privacy-policy", "<h1>Device data privacy policy</h1><p>Your device readings are kept with your membership.</p>");
        server.on("GET", DEVICES + "/identifier/{partyId}", this::devices);
        server.on("POST", DEVICES, this::createLink);
        server.on("GET", "vdp-api/partner/{partner}/signin", this::signInPage);
        server.on("POST", "vdp-api/partner/{partner}/signin", this::signIn);
        server.on("POST", DEVICES + "/identifier/{partyId}/partnerSystem/{partner}", this::updateTokens);
        server.on("DELETE", DEVICES + "/identifier/{partyId}/partnerSystem/{partner}", this::delink);
        server.on("POST", "api/vdp-api/1.0/upload/tenant/{tenantId}", this::upload);
        server.on("POST", "vitality-manage-vitality-points-service-1/1.0/svc/{tenant}/getPotentialPointsByEventType/{partyId}", this::potentialPoints);
    }

    private Member member(Request r, String partyId) {
        Member m = store.bySession(r.header("Authorization"));
        return m != null && (partyId == null || Long.toString(m.partyId).equals(partyId)) ? m : null;
    }

    private Link link(long partyId, String partner) {
        return links.computeIfAbsent(partyId, k -> new LinkedHashMap<>()).computeIfAbsent(partner, k -> new Link());
    }

    private static String[] partner(String system) {
        for (String[] p : PARTNERS) {
            if (p[0].equalsIgnoreCase(system)) return p;
        }
        return null;
    }

    private static JsonObject action(String method, String url) {
        JsonObject a = new JsonObject();
        a.addProperty("method", method);
        a.addProperty("url", url);
        return a;
    }

    private static String now() {
        return OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS).toString();
    }

    private Response devices(Request r) {
        Member m = member(r, r.params.get("partyId"));
        if (m == null) return StartArea.notSignedIn(r);
        JsonArray markets = new JsonArray();
        for (String[] p : PARTNERS) {
            Link l = link(m.partyId, p[0]);
            JsonObject partner = new JsonObject();
            partner.addProperty("device", p[1]);
            partner.addProperty("partnerSystem", p[0]);
            String base = "vdp-api/1.0/devices/tenant/" + r.params.get("tenant");
            partner.add("partnerLink", action("POST", base));
            partner.add("partnerDelink", action("DELETE", base + "/identifier/" + m.partyId + "/partnerSystem/" + p[0]));
            partner.add("partnerSync", action("GET", base + "/identifier/" + m.partyId));
            partner.addProperty("partnerLinkedStatus", l.linked ? "LINKED" : "UNLINKED");
            // A device never synced has an empty last sync (the app shows "not synced").
            partner.addProperty("partnerLastSync", l.lastSync == null ? "" : l.lastSync);
            partner.addProperty("partnerLastWorkout", l.lastWorkout);
            JsonObject assets = new JsonObject();
            assets.addProperty("aboutPartnerContentId", "wda-about-" + p[0].toLowerCase());
            assets.addProperty("stepsToLinkContentId", "wda-steps-to-link-" + p[0].toLowerCase());
            assets.addProperty("partnerDescription", p[1] + " activity trackers and smart watches");
            JsonObject market = new JsonObject();
            market.add("partner", partner);
            market.add("assets", assets);
            markets.add(market);
        }
        JsonObject body = new JsonObject();
        body.add("markets", markets);
        return Response.json(body);
    }

    /** Starts a link: answers with the partner's sign-in page, which sends the member back to redirectUrl. */
    private Response createLink(Request r) {
        JsonObject body = r.json();
        String party = StartArea.find(body.get("user"), "userIdentifier");
        Member m = member(r, party);
        if (m == null) return StartArea.notSignedIn(r);
        JsonObject partner = body.has("partner") ? body.getAsJsonObject("partner") : new JsonObject();
        String system = StartArea.find(partner, "partnerSystem");
        String back = StartArea.find(partner.get("partnerLink"), "redirectUrl");
        if (system == null || partner(system) == null) return Response.error(400, 40010, "Unknown partner " + system);
        if (back == null || back.isEmpty()) return Response.error(400, 40011, "redirectUrl is required");
        if (link(m.partyId, system).linked) return Response.error(409, 40012, system + " is already linked");
        String state = UUID.randomUUID().toString();
        signIns.put(state, new String[]{Long.toString(m.partyId), system, back});
        return Response.redirect(server.baseUrl() + "vdp-api/partner/" + system + "/signin?state=" + state);
    }

    private Response signInPage(Request r) {
        String[] signIn = signIns.get(r.query.get("state"));
        if (signIn == null) return Response.error(404, 40013, "Unknown sign-in");
        return Response.html("<html><body><h1>Sign in to " + signIn[1] + "</h1><form method=\"post\">"
                + "<input type=\"hidden\" name=\"state\" value=\"" + r.query.get("state") + "\"/>"
                + "<input name=\"username\"/><input name=\"password\" type=\"password\"/>"
                + "<button type=\"submit\">Allow access</button></form></body></html>");
    }

    /** The partner's sign-in: with a user name and password it sends the browser back with a code. */
    private Response signIn(Request r) {
        Map<String, String> form = new HashMap<>();
        for (String pair : r.text.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) form.put(kv[0], URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        String[] signIn = signIns.get(form.get("state"));
        if (signIn == null || !signIn[1].equalsIgnoreCase(r.params.get("partner"))) return Response.error(404, 40013, "Unknown sign-in");
        if (form.getOrDefault("username", "").isEmpty() || form.getOrDefault("password", "").isEmpty()) {
            return Response.html("<html><body><p>Enter your user name and password.</p></body></html>");
        }
        signIns.remove(form.get("state"));
        String code = UUID.randomUUID().toString();
        codes.put(code, new String[]{signIn[0], signIn[1]});
        return Response.redirect(signIn[2] + "?code=" + code);
    }

    /** Completes a link with the code the partner gave. */
    private Response updateTokens(Request r) {
        Member m = member(r, r.params.get("partyId"));
        if (m == null) return StartArea.notSignedIn(r);
        String code = StartArea.find(r.json(), "token");
        String[] issued = code == null ? null : codes.get(code);
        if (issued == null || !issued[0].equals(Long.toString(m.partyId)) || !issued[1].equalsIgnoreCase(r.params.get("partner"))) {
            return Response.error(400, 40014, "The partner code is not valid");
        }
        codes.remove(code);
        Link l = link(m.partyId, issued[1]);
        l.linked = true;
        l.lastSync = now();
        store.record(m.partyId, "DEVICE_LINK " + issued[1]);
        return Response.text("LINKED");
    }

    private Response delink(Request r) {
        Member m = member(r, r.params.get("partyId"));
        if (m == null) return StartArea.notSignedIn(r);
        String system = r.params.get("partner");
        if (partner(system) == null || !link(m.partyId, system).linked) return Response.error(404, 40015, system + " is not linked");
        Link l = link(m.partyId, system);
        l.linked = false;
        l.lastSync = null;
        return Response.text("UNLINKED");
    }

    /** Readings from the phone's health platforms, for the signed-in member named in the header. */
    private Response upload(Request r) {
        Member m = member(r, null);
        if (m == null) return StartArea.notSignedIn(r);
        JsonObject body = r.json();
        String party = StartArea.find(body.get("header"), "userIdentifier");
        String system = StartArea.find(body.get("header"), "partnerSystem");
        if (!Long.toString(m.partyId).equals(party)) return Response.error(400, 40016, "The upload names another member");
        if (system == null || !body.has("readings") || !body.get("readings").isJsonArray()) return Response.error(400, 40017, "partnerSystem and readings are required");
        int count = 0;
        String lastEnd = null;
        // Day -> {readings, steps}; a reading's day is the day it started, else the day it was received.
        Map<LocalDate, int[]> days = new TreeMap<>();
        for (JsonElement e : body.getAsJsonArray("readings")) {
            JsonObject reading = e.getAsJsonObject();
            String total = StartArea.find(reading.get("workout"), "totalSteps");
            String start = reading.has("startTime") && !reading.get("startTime").isJsonNull() ? reading.get("startTime").getAsString() : "";
            String end = reading.has("endTime") && !reading.get("endTime").isJsonNull() ? reading.get("endTime").getAsString() : start;
            LocalDate day = start.matches("\\d{4}-\\d{2}-\\d{2}.*") ? LocalDate.parse(start.substring(0, 10)) : LocalDate.now();
            int[] sums = days.computeIfAbsent(day, k -> new int[2]);
            sums[0]++;
            sums[1] += total == null ? 0 : Integer.parseInt(total);
            if (!end.isEmpty() && (lastEnd == null || end.compareTo(lastEnd) > 0)) lastEnd = end;
            count++;
        }
        Link l = link(m.partyId, system);
        l.linked = true;
        l.lastSync = now();
        if (count > 0) l.lastWorkout = lastEnd != null ? lastEnd : l.lastSync;
        days.forEach((day, sums) -> store.record(m.partyId, uploadEvent(system, sums[0], sums[1], day)));
        JsonObject answer = new JsonObject();
        answer.addProperty("accepted", count);
        return Response.json(answer);
    }

    /** The event recording a day's readings of an upload: "DEVICE_UPLOAD <partner> readings=<n> steps=<steps> date=<day>". */
    static String uploadEvent(String system, int readings, int steps, LocalDate day) {
        return "DEVICE_UPLOAD " + system + " readings=" + readings + " steps=" + steps + " date=" + day;
    }

    /**
     * The member's days of uploaded steps, in the order first uploaded. A day uploaded again (the
     * phone sends a day's total each time) keeps the most steps uploaded for it.
     */
    static Collection<StepDay> stepDays(Store store, long partyId) {
        Map<String, StepDay> days = new LinkedHashMap<>();
        List<String> events = store.events.getOrDefault(partyId, List.of());
        for (String event : events) {
            Matcher upload = UPLOAD.matcher(event);
            if (!upload.matches()) continue;
            StepDay day = new StepDay(LocalDate.parse(upload.group(3)), Integer.parseInt(upload.group(2)), upload.group(1));
            days.merge(upload.group(3), day, (kept, again) -> again.steps > kept.steps ? again : kept);
        }
        return days.values();
    }

    private Response potentialPoints(Request r) {
        Member m = member(r, r.params.get("partyId"));
        if (m == null) return StartArea.notSignedIn(r);
        JsonArray asked = r.json().getAsJsonArray("eventType");
        if (asked == null || asked.size() == 0) return Response.error(400, 40018, "eventType is required");
        JsonArray types = new JsonArray();
        int total = 0;
        for (JsonElement e : asked) {
            int key = e.getAsJsonObject().get("typeKey").getAsInt();
            Object[] event = null;
            for (Object[] candidate : EVENTS) {
                if ((Integer) candidate[0] == key) event = candidate;
            }
            if (event == null) return Response.error(400, 40019, "Unknown event type " + key);
            JsonArray details = new JsonArray();
            int best = 0;
            for (int[] band : (int[][]) event[3]) {
                JsonObject condition = new JsonObject();
                condition.addProperty("metadataTypeKey", key);
                condition.addProperty("metadataTypeName", (String) event[1]);
                condition.addProperty("greaterThanOrEqualTo", Integer.toString(band[0]));
                if (band[1] > 0) condition.addProperty("lessThan", Integer.toString(band[1]));
                condition.addProperty("unitOfMeasure", (String) event[2]);
                JsonArray conditions = new JsonArray();
                conditions.add(condition);
                JsonObject detail = new JsonObject();
                detail.addProperty("potentialPoints", band[2]);
                detail.add("conditions", conditions);
                details.add(detail);
                best = Math.max(best, band[2]);
            }
            JsonObject type = new JsonObject();
            type.addProperty("typeKey", key);
            type.addProperty("typeName", (String) event[1]);
            type.addProperty("potentialPointsValue", best);
            type.add("pointsEntryDetails", details);
            types.add(type);
            total += best;
        }
        JsonObject body = new JsonObject();
        body.addProperty("totalPotentialPoints", total);
        body.add("eventType", types);
        return Response.json(body);
    }
}
