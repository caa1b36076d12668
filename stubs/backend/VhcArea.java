/*
 * Stand-in backend endpoints of the health check (area 6): the potential and earned points of each
 * measurement group with its attributes' valid ranges and the member's readings
 * (getPotentialPointsEventsCompletedAndHealthyRanges), processing the captured results
 * (processEvents: each value is checked against its attribute's valid range and recorded as a
 * reading with its healthy-range feedback; the readings my health works out from are also kept in
 * the Store, see MY_HEALTH_KEYS), uploading proof files (the file part's bytes) and downloading the
 * healthcare PDF form; the application config names the form (feature 17) and the privacy policy
 * article (feature 8).
 */
package backend;

import backend.BackendServer.Request;
import backend.BackendServer.Response;
import backend.Store.Member;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class VhcArea implements BackendServer.Area {
    static final String POINTS = "vitality-event-points-services-service-1/1.0/svc/{tenantId}/getPotentialPointsEventsCompletedAndHealthyRanges/{partyId}";
    static final String EVENTS = "example-manage-events-service-v1/1.0/svc/{tenantId}/processEvents";
    static final String DOCUMENTS = "liferay-content-management/1.0/document-service/";
    static final int VHC_EVENT = 48, ATTACHMENT = 167, POTENTIAL = 2500, PER_GROUP = 1250;
    static final String PDF_NAME = "vhc-healthcare-benefit.pdf";

    /** A measured attribute: its group, valid range and unit, input precision and healthy range. */
    static final class Attribute {
        final int key;
        final int group;
        final String name;
        final String unit;
        final double min;
        final double max;
        final int precision;
        final double low;
        final double high;

        Attribute(int key, int group, String name, String unit, double min, double max, int precision, double low, double high) {
            this.key = key;
            this.group = group;
            this.name = name;
            this.unit = unit;
            this.min = min;
            this.max = max;
            this.precision = precision;
            this.low = low;
            this.high = high;
        }
    }

    static final Map<Integer, String> GROUPS = new LinkedHashMap<>();
    static final List<Attribute> ATTRIBUTES = new ArrayList<>();
    /** The choices of urine protein (63), of which only "-" is healthy. */
    static final String[] URINE = {"-", "+-", "+", "++", "+++", "++++"};
    /**
     * Health-check attributes that are my-health readings (MyHealthArea.TYPES): health-check key,
     * my-health key. Body mass index, systolic blood pressure, total cholesterol, fasting glucose
     * and waist circumference, with the same units and healthy ranges on both sides.
     */
    static final int[][] MY_HEALTH_KEYS = {{3, 1}, {8, 2}, {11, 3}, {5, 4}, {4, 5}};

    static {
        GROUPS.put(7, "Body mass index");
        GROUPS.put(8, "Waist circumference");
        GROUPS.put(9, "Blood glucose");
        GROUPS.put(10, "Blood pressure");
        GROUPS.put(11, "Cholesterol");
        GROUPS.put(12, "HbA1c");
        GROUPS.put(18, "Urine protein");
        ATTRIBUTES.add(new Attribute(1, 7, "Weight", "101", 30, 250, 1, 0, 999));
        ATTRIBUTES.add(new Attribute(2, 7, "Height", "110", 1, 2.5, 1, 0, 999));
        ATTRIBUTES.add(new Attribute(3, 7, "Body mass index", "131", 10, 60, 1, 18.5, 24.9));
        ATTRIBUTES.add(new Attribute(4, 8, "Waist circumference", "111", 40, 200, 1, 0, 94));
        ATTRIBUTES.add(new Attribute(5, 9, "Fasting glucose", "152", 1, 35, 1, 3.9, 5.6));
        ATTRIBUTES.add(new Attribute(6, 9, "Random glucose", "155", 1, 35, 1, 3.9, 7.8));
        ATTRIBUTES.add(new Attribute(8, 10, "Systolic", "121", 60, 250, 2, 90, 120));
        ATTRIBUTES.add(new Attribute(9, 10, "Diastolic", "122", 30, 150, 2, 60, 80));
        ATTRIBUTES.add(new Attribute(11, 11, "Total cholesterol", "150", 1, 20, 1, 0, 5.2));
        ATTRIBUTES.add(new Attribute(12, 11, "LDL", "153", 0.1, 15, 1, 0, 3.4));
        ATTRIBUTES.add(new Attribute(13, 11, "HDL", "154", 0.1, 5, 1, 1.0, 99));
        ATTRIBUTES.add(new Attribute(14, 11, "Triglycerides", "151", 0.1, 20, 1, 0, 1.7));
        ATTRIBUTES.add(new Attribute(16, 12, "HbA1c", "130", 3, 20, 1, 0, 5.7));
        ATTRIBUTES.add(new Attribute(63, 18, "Urine protein", null, 0, 0, 0, 0, 0));
    }

    private Store store;
    private int nextId = 5000;
    /** partyId → the member's health-check events, each {eventId, eventDateTime, group, readings}. */
    private final Map<Long, List<JsonObject>> events = new HashMap<>();
    /** Uploaded files: reference id → bytes. */
    static final Map<String, byte[]> files = new HashMap<>();

    @Override
    public void register(BackendServer server) {
        store = server.store;
        // One instance serves every server started in this JVM: each starts without readings.
        events.clear();
        files.clear();
        addFeatures();
        server.on("POST", POINTS, this::potentialPoints);
        server.on("POST", EVENTS, this::processEvents);
        server.on("POST", DOCUMENTS + "upload-file/{fileName}/partyId/{partyId}", this::uploadFile);
        server.on("GET", DOCUMENTS + "get-file/{fileName}/groupId/{groupId}", this::file);
    }

    /**
     * The application config names the health check's data and privacy policy (feature type 8,
     * an article) and its healthcare PDF form (feature type 17, a file).
     */
    private void addFeatures() {
        JsonObject application = store.appConfig.getAsJsonObject("application");
        if (application == null) return;
        application.getAsJsonArray("applicationFeatures").add(feature("8", "VHCPrivacyPolicy", "urlTitle", "vhc-privacy-policy"));
        application.getAsJsonArray("applicationFeatures").add(feature("17", "VHCHealthCareBenefit", "fileName", PDF_NAME));
        store.articles.put("vhc-privacy-policy", "<h1>Health check data and privacy policy</h1>"
                + "<p>Your results and proofs are used to work out your health check points and vitality age.</p>");
    }

    static JsonObject feature(String type, String name, String parameterName, String value) {
        JsonObject feature = new JsonObject();
        feature.addProperty("type", type);
        feature.addProperty("name", name);
        feature.addProperty("toggle", true);
        JsonArray parameters = new JsonArray();
        JsonObject parameter = new JsonObject();
        parameter.addProperty("name", parameterName);
        parameter.addProperty("value", value);
        parameters.add(parameter);
        feature.add("applicationFeatureParameters", parameters);
        return feature;
    }

    private Member member(Request r) {
        return store.bySession(r.header("Authorization"));
    }

    static Attribute attribute(int key) {
        for (Attribute a : ATTRIBUTES) {
            if (a.key == key) return a;
        }
        return null;
    }

    static boolean healthy(Attribute a, String value) {
        if (a.unit == null) return "-".equals(value);
        double v = Double.parseDouble(value);
        return v >= a.low && v <= a.high;
    }

    /** One points type per requested group: its attributes' ranges, the readings and the points. */
    private Response potentialPoints(Request r) {
        Member m = member(r);
        if (m == null || m.partyId != r.longParam("partyId")) return StartArea.notSignedIn(r);
        JsonArray types = new JsonArray();
        for (JsonElement e : r.json().getAsJsonArray("events")) {
            int group = e.getAsJsonObject().get("typeKey").getAsInt();
            if (GROUPS.containsKey(group)) types.add(pointsType(m, group));
        }
        JsonObject body = new JsonObject();
        body.add("eventType", types);
        return Response.json(body);
    }

    private JsonObject pointsType(Member m, int group) {
        JsonObject type = new JsonObject();
        type.addProperty("typeKey", group);
        type.addProperty("typeName", GROUPS.get(group));
        type.addProperty("categoryKey", group);
        type.addProperty("categoryName", GROUPS.get(group));
        type.addProperty("totalPotentialPoints", POTENTIAL);
        JsonArray attributes = new JsonArray();
        for (Attribute a : ATTRIBUTES) {
            if (a.group == group) attributes.add(attributeType(a));
        }
        type.add("healthAttribute", attributes);
        JsonArray groupEvents = new JsonArray();
        int earned = 0;
        for (JsonObject event : events.getOrDefault(m.partyId, new ArrayList<>())) {
            if (event.get("group").getAsInt() != group) continue;
            groupEvents.add(event);
            earned = Math.max(earned, event.get("points").getAsInt());
        }
        type.add("event", groupEvents);
        type.addProperty("totalEarnedPoints", earned);
        return type;
    }

    private static JsonObject attributeType(Attribute a) {
        JsonObject type = new JsonObject();
        type.addProperty("typekey", a.key);
        type.addProperty("typeName", a.name);
        type.addProperty("typeCode", a.name.replace(" ", ""));
        JsonObject limits = new JsonObject();
        limits.addProperty("typeTypeKey", a.precision);
        JsonArray valid = new JsonArray();
        if (a.unit == null) {
            for (String choice : URINE) valid.add(choice);
            limits.add("validValuesList", valid);
        } else {
            limits.addProperty("unitofMeasure", a.unit);
            limits.addProperty("minValue", MyHealthArea.fmt(a.min));
            limits.addProperty("maxValue", MyHealthArea.fmt(a.max));
            limits.addProperty("lowerLimit", a.low);
            limits.addProperty("upperLimit", a.high);
        }
        JsonArray list = new JsonArray();
        list.add(limits);
        type.add("healthAttributeTypeValidValueses", list);
        return type;
    }

    /**
     * Records the events. A health-check event (48) becomes one reading event per measurement
     * group; a value outside its attribute's valid range, or an unknown attribute, refuses the
     * whole request. Each group earns its points once, and as many again when every reading is
     * in the healthy range.
     */
    private Response processEvents(Request r) {
        Member m = member(r);
        if (m == null) return StartArea.notSignedIn(r);
        JsonArray ids = new JsonArray();
        for (JsonElement e : r.json().getAsJsonArray("events")) {
            JsonObject event = e.getAsJsonObject();
            int type = event.get("eventTypeKey").getAsInt();
            if (type != VHC_EVENT) {
                store.record(m.partyId, event.toString());
                ids.add(nextId++);
                continue;
            }
            Map<Integer, JsonArray> readings = new LinkedHashMap<>();
            for (JsonElement item : event.getAsJsonArray("eventMetaDatas")) {
                JsonObject meta = item.getAsJsonObject();
                int key = meta.get("typeKey").getAsInt();
                if (key == ATTACHMENT) continue;
                Attribute a = attribute(key);
                String value = meta.has("value") && !meta.get("value").isJsonNull() ? meta.get("value").getAsString() : null;
                if (a == null || !valid(a, value)) return Response.error(400, 40001, "Invalid value " + value + " for attribute " + key);
                readings.computeIfAbsent(a.group, g -> new JsonArray()).add(reading(a, value));
            }
            if (readings.isEmpty()) return Response.error(400, 40002, "No health-check results");
            addBodyMassIndex(readings.get(7));
            for (Map.Entry<Integer, JsonArray> group : readings.entrySet()) {
                ids.add(recordGroup(m, group.getKey(), group.getValue()));
            }
            store.record(m.partyId, "VHC " + event);
        }
        JsonObject result = new JsonObject();
        result.add("ids", ids);
        JsonObject body = new JsonObject();
        body.add("processEventsResponse", result);
        return Response.json(body);
    }

    static boolean valid(Attribute a, String value) {
        if (value == null) return false;
        if (a.unit == null) return java.util.Arrays.asList(URINE).contains(value);
        try {
            double v = Double.parseDouble(value);
            return v >= a.min && v <= a.max;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static JsonObject reading(Attribute a, String value) {
        JsonObject reading = new JsonObject();
        reading.addProperty("healthAttributeTypeKey", a.key);
        reading.addProperty("healthAttributeTypeName", a.name);
        reading.addProperty("value", value);
        reading.addProperty("unitOfMeasure", a.unit);
        reading.addProperty("measuredOn", LocalDate.now().toString());
        boolean in = healthy(a, value);
        JsonObject feedback = new JsonObject();
        feedback.addProperty("feedbackTypeKey", in ? 1 : 2);
        feedback.addProperty("feedbackTypeName", in ? "In the healthy range" : "Out of the healthy range");
        JsonArray feedbacks = new JsonArray();
        feedbacks.add(feedback);
        reading.add("healthAttributeFeedbacks", feedbacks);
        return reading;
    }

    /** Weight (kg) and height (m) give the body mass index reading. */
    private static void addBodyMassIndex(JsonArray readings) {
        if (readings == null) return;
        Double weight = null;
        Double height = null;
        for (JsonElement e : readings) {
            JsonObject reading = e.getAsJsonObject();
            int key = reading.get("healthAttributeTypeKey").getAsInt();
            if (key == 1) weight = reading.get("value").getAsDouble();
            if (key == 2) height = reading.get("value").getAsDouble();
        }
        if (weight != null && height != null) {
            double bmi = Math.round(weight / (height * height) * 10) / 10.0;
            readings.add(reading(attribute(3), MyHealthArea.fmt(bmi)));
        }
    }

    private int recordGroup(Member m, int group, JsonArray readings) {
        boolean allHealthy = true;
        for (JsonElement e : readings) {
            JsonObject reading = e.getAsJsonObject();
            allHealthy &= reading.getAsJsonArray("healthAttributeFeedbacks").get(0).getAsJsonObject().get("feedbackTypeKey").getAsInt() == 1;
        }
        JsonObject event = new JsonObject();
        int id = nextId++;
        event.addProperty("eventId", id);
        event.addProperty("eventDateTime", OffsetDateTime.now().withNano(0).toString());
        event.addProperty("group", group);
        event.addProperty("points", allHealthy ? 2 * PER_GROUP : PER_GROUP);
        JsonObject source = new JsonObject();
        source.addProperty("eventSourceName", "Self submitted");
        source.addProperty("eventSourceCode", "SELF");
        source.addProperty("eventSourceKey", 1);
        event.add("eventSource", source);
        event.add("healthAttributeReadings", readings);
        events.computeIfAbsent(m.partyId, k -> new ArrayList<>()).add(event);
        for (JsonElement e : readings) {
            JsonObject reading = e.getAsJsonObject();
            for (int[] keys : MY_HEALTH_KEYS) {
                if (keys[0] == reading.get("healthAttributeTypeKey").getAsInt()) {
                    store.recordReading(m.partyId, keys[1], reading.get("value").getAsString(), reading.get("measuredOn").getAsString());
                }
            }
        }
        return id;
    }

    /** Keeps the uploaded part's bytes under a new reference id. */
    private Response uploadFile(Request r) {
        Member m = member(r);
        if (m == null || m.partyId != r.longParam("partyId")) return StartArea.notSignedIn(r);
        byte[] file = filePart(r);
        if (file == null || file.length == 0) return Response.error(400, 40003, "No file");
        String reference = String.valueOf(nextId++);
        files.put(reference, file);
        ProfileArea.PARTY_FILES.put(m.partyId + "/" + r.params.get("fileName"), file);
        JsonObject success = new JsonObject();
        success.addProperty("referenceId", reference);
        JsonObject body = new JsonObject();
        body.add("success", success);
        return Response.json(body);
    }

    /** The bytes of the multipart body's file part (the part with a file name), or null. */
    static byte[] filePart(Request r) {
        java.util.regex.Matcher boundary = java.util.regex.Pattern.compile("boundary=\"?([^\";]+)").matcher(r.header("Content-Type"));
        if (!boundary.find()) return null;
        // One character per byte, so the positions found in the text are positions in the bytes.
        String body = new String(r.body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary.group(1);
        int part = body.indexOf(delimiter);
        while (part >= 0) {
            int headersEnd = body.indexOf("\r\n\r\n", part);
            int next = headersEnd < 0 ? -1 : body.indexOf("\r\n" + delimiter, headersEnd);
            if (next < 0) return null;
            if (body.substring(part, headersEnd).contains("filename=")) return java.util.Arrays.copyOfRange(r.body, headersEnd + 4, next);
            part = next + 2;
        }
        return null;
    }

    /** The healthcare PDF form and the active-rewards benefit guide (RewardsArea); any other name is not found. */
    private Response file(Request r) {
        if (member(r) == null) return StartArea.notSignedIn(r);
        String text = PDF_NAME.equals(r.params.get("fileName")) ? "Health check form: measure weight, height, waist, blood pressure, glucose and cholesterol."
                : RewardsArea.GUIDE_NAME.equals(r.params.get("fileName")) ? RewardsArea.GUIDE_TEXT : null;
        if (text == null) return Response.error(404, 40400, "No file " + r.params.get("fileName"));
        String content = "BT /F1 12 Tf 40 780 Td (" + text + ") Tj ET";
        String pdf = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n"
                + "2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n"
                + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>>endobj\n"
                + "4 0 obj<</Length " + content.length() + ">>stream\n" + content + "\nendstream endobj\n"
                + "5 0 obj<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n";
        return new Response(200, pdf, "application/pdf");
    }
}
