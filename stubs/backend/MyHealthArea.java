/*
 * Stand-in backend endpoints of my health and health age (area 5): getHealthInformation (the
 * result sections of the my-health cards) and getHealthAttribute (the readings of the types asked
 * for: the vitality age and the measured results). Both
 * are worked out from the member's readings in the Store (seeded from stubs/backend/myhealth.json,
 * and added to by the health check, VhcArea) against each attribute's healthy range; the tips' articles
 * and the health review's and nutrition assessment's results disclaimers are added to the articles.
 */
package backend;

import backend.BackendServer.Request;
import backend.BackendServer.Response;
import backend.Store.Member;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.util.Locale;

public class MyHealthArea implements BackendServer.Area {
    static final String HEALTH = "vitality-manage-health-service-v1/1.0/svc/{tenantId}/";
    static final int VITALITY_AGE = 25;
    static final int NUTRITION_SCORE = 101;

    /** A measured attribute: the card section it belongs to, its healthy range and its two tips. */
    static final class Type {
        final int key;
        final int section;
        final String code;
        final String name;
        final String unit;
        final double low;
        final double high;
        final String improveTip;
        final String keepTip;

        Type(int key, int section, String code, String name, String unit, double low, double high, String improveTip, String keepTip) {
            this.key = key;
            this.section = section;
            this.code = code;
            this.name = name;
            this.unit = unit;
            this.low = low;
            this.high = high;
            this.improveTip = improveTip;
            this.keepTip = keepTip;
        }
    }

    static final Type[] TYPES = {
            new Type(1, 1, "BMI", "Body mass index", "kg/m2", 18.5, 24.9, "Eat smaller portions", "Keep a balanced diet"),
            new Type(2, 1, "BloodPressure", "Blood pressure", "mmHg", 90, 120, "Eat less salt", "Keep moving every day"),
            new Type(3, 1, "Cholesterol", "Total cholesterol", "mmol/L", 0, 5.2, "Choose healthy fats", "Keep eating fibre"),
            new Type(4, 1, "Glucose", "Fasting glucose", "mmol/L", 3.9, 5.6, "Cut down on sugar", "Keep sugar low"),
            new Type(5, 1, "Waist", "Waist circumference", "cm", 0, 94, "Walk after meals", "Keep your waist in check"),
            new Type(6, 1, "Activity", "Physical activity", "min/week", 150, 10080, "Add a daily walk", "Keep up your exercise"),
            new Type(40, 2, "FruitVeg", "Fruit and vegetables", "portions/day", 5, 99, "Add a vegetable to each meal", "Keep eating colourful food"),
            new Type(41, 2, "SugaryDrinks", "Sugary drinks", "glasses/week", 0, 3, "Drink water instead", "Keep choosing water"),
            new Type(42, 2, "WholeGrains", "Whole grains", "portions/day", 3, 99, "Choose brown bread", "Keep choosing whole grains"),
            new Type(68, 14, "Stressors", "Stressors", "score", 70, 100, "Take short breaks", "Keep your routines"),
            new Type(71, 15, "Psychological", "Psychological wellbeing", "score", 70, 100, "Talk to someone you trust", "Keep doing what you enjoy"),
            new Type(70, 16, "Social", "Social wellbeing", "score", 70, 100, "Call a friend this week", "Keep in touch with friends"),
    };

    private Store store;

    @Override
    public void register(BackendServer server) {
        store = server.store;
        for (Type t : TYPES) {
            store.articles.put(tipKey(t, true), "<h1>" + t.improveTip + "</h1><p>" + t.improveTip + " to bring your " + t.name.toLowerCase(Locale.ROOT) + " into the healthy range.</p>");
            store.articles.put(tipKey(t, false), "<h1>" + t.keepTip + "</h1><p>" + t.keepTip + " to keep your " + t.name.toLowerCase(Locale.ROOT) + " healthy.</p>");
        }
        // The results disclaimers of the health review (feature 18) and the nutrition assessment (59), as articles.
        JsonObject application = store.appConfig.getAsJsonObject("application");
        if (application != null) {
            application.getAsJsonArray("applicationFeatures").add(VhcArea.feature("18", "VHRDisclaimer", "urlTitle", "vhr-disclaimer"));
            application.getAsJsonArray("applicationFeatures").add(VhcArea.feature("59", "VNADisclaimer", "urlTitle", "vna-disclaimer"));
        }
        store.articles.put("vhr-disclaimer", "<h1>Health review results</h1><p>Your results are a guide only and are no medical advice.</p>");
        store.articles.put("vna-disclaimer", "<h1>Nutrition results</h1><p>Your results are a guide only and are no dietary advice.</p>");
        server.on("POST", HEALTH + "getHealthInformation/{partyId}", this::healthInformation);
        server.on("POST", HEALTH + "getHealthAttribute/{partyId}", this::healthAttribute);
    }

    /** The article name the app asks for: "<tip key>-<tip name in lower case>". */
    static String tipKey(Type t, boolean improve) {
        return (t.key * 10 + (improve ? 1 : 2)) + "-" + (improve ? t.improveTip : t.keepTip).toLowerCase(Locale.ROOT);
    }

    private Member member(Request r) {
        Member m = store.bySession(r.header("Authorization"));
        return m != null && m.partyId == r.longParam("partyId") ? m : null;
    }

    /** The member's readings in the Store (see Store.health), or null. */
    private JsonObject readings(Member m) {
        JsonElement e = store.health.get(Long.toString(m.partyId));
        return e != null && e.isJsonObject() && e.getAsJsonObject().has("readings") ? e.getAsJsonObject() : null;
    }

    /** The day the reading of the type was measured: its own day, else the member's "measuredOn". */
    private static String measuredOn(JsonObject data, int key) {
        JsonObject dates = data.getAsJsonObject("readingDates");
        JsonElement day = dates == null ? null : dates.get(Integer.toString(key));
        return (day != null ? day : data.get("measuredOn")).getAsString();
    }

    private String reading(JsonObject data, int key) {
        JsonElement value = data == null ? null : data.getAsJsonObject("readings").get(Integer.toString(key));
        return value == null ? null : value.getAsString();
    }

    private Response healthInformation(Request r) {
        Member m = member(r);
        if (m == null) return StartArea.notSignedIn(r);
        JsonObject data = readings(m);
        JsonArray sections = new JsonArray();
        JsonArray keys = r.json().getAsJsonArray("sectionKeys");
        for (JsonElement key : keys == null ? new JsonArray() : keys) {
            JsonObject section = cardSection(m, data, key.getAsInt());
            if (section != null) sections.add(section);
        }
        JsonObject body = new JsonObject();
        body.add("sections", sections);
        return Response.json(body);
    }

    private Response healthAttribute(Request r) {
        Member m = member(r);
        if (m == null) return StartArea.notSignedIn(r);
        JsonObject data = readings(m);
        JsonArray result = new JsonArray();
        for (JsonElement type : r.json().getAsJsonArray("healthAttributeTypes")) {
            int key = type.getAsJsonObject().get("typeKey").getAsInt();
            JsonObject attribute = key == VITALITY_AGE ? vitalityAge(m, data) : measured(data, key);
            if (attribute == null || !attribute.has("value")) continue;
            JsonObject reading = new JsonObject();
            for (String field : new String[]{"attributeTypeKey", "attributeTypeCode", "attributeTypeName", "value", "measuredOn"}) {
                reading.add(field, attribute.get(field));
            }
            reading.add("healthAttributeFeedbacks", attribute.get("healthAttributeFeedbacks"));
            result.add(reading);
        }
        JsonObject body = new JsonObject();
        body.add("healthAttributeReading", result);
        return Response.json(body);
    }

    /** The member's reading of a measured type with its feedback, or null for another type. */
    private JsonObject measured(JsonObject data, int key) {
        for (Type t : TYPES) {
            if (t.key != key) continue;
            String value = reading(data, key);
            JsonObject a = attribute(t.key, t.code, t.name, t.unit, value, data, 0);
            a.getAsJsonArray("healthAttributeFeedbacks").add(driverFeedback(t, value, t.section));
            return a;
        }
        return null;
    }

    static JsonObject section(int key, String name, int sortOrder) {
        JsonObject s = new JsonObject();
        s.addProperty("typeKey", key);
        s.addProperty("typeCode", name.replace(" ", ""));
        s.addProperty("typeName", name);
        s.addProperty("sortOrder", sortOrder);
        s.add("attributes", new JsonArray());
        s.add("sections", new JsonArray());
        return s;
    }

    /** The type-2 metadata: the line a results screen shows beside the attribute's value (vitality age, nutrition score). */
    static JsonObject resultLine(String value, String friendlyValue) {
        JsonObject meta = new JsonObject();
        meta.addProperty("typeKey", 2);
        meta.addProperty("value", value);
        meta.addProperty("friendlyValue", friendlyValue);
        return meta;
    }

    static JsonObject feedback(int key, String name, int category, String why) {
        JsonObject f = new JsonObject();
        f.addProperty("feedbackTypeKey", key);
        f.addProperty("feedbackTypeCode", name.replace(" ", ""));
        f.addProperty("feedbackTypeName", name);
        f.addProperty("feedbackTypeTypeKey", category);
        f.addProperty("whyIsThisImportant", why);
        f.add("feedbackTips", new JsonArray());
        return f;
    }

    /** One of the card sections 1 (vitality age), 2 (nutrition), 14 to 16 (mental wellbeing). */
    private JsonObject cardSection(Member m, JsonObject data, int key) {
        switch (key) {
            case 1: {
                JsonObject s = section(1, "Vitality age", 1);
                JsonObject age = vitalityAge(m, data);
                if (age.has("value")) s.getAsJsonArray("attributes").add(age);
                addDrivers(s, data, 1, new int[]{4, 5, 6}, new String[]{"What you can improve", "What you are doing well", "What we do not know yet"});
                return s;
            }
            case 2: {
                JsonObject s = section(2, "Nutrition", 2);
                int[] counts = addDrivers(s, data, 2, new int[]{24, 25, 304}, new String[]{"What you can improve", "What you are doing well", "What we do not know yet"});
                if (counts[0] + counts[1] > 0) {
                    String score = Integer.toString(100 * counts[1] / (counts[0] + counts[1]));
                    JsonObject a = attribute(NUTRITION_SCORE, "NutritionScore", "Nutrition score", "%", score, data, 0);
                    a.getAsJsonArray("healthAttributeFeedbacks").add(feedback(305, "Your nutrition result", 25, "What you eat shapes your long-term health."));
                    a.getAsJsonArray("healthAttributeMetadatas").add(resultLine(score, score + " %"));
                    s.getAsJsonArray("attributes").add(a);
                }
                return s;
            }
            case 14:
            case 15:
            case 16:
                return wellbeing(data, key);
            default:
                return null;
        }
    }

    /**
     * Sorts the section's attribute types into three sub-sections (out of range, in range, not
     * measured) and returns how many were out of range and in range. Each sub-section with results
     * holds them again in a child section (key * 10 + 1), the list its "more tips" opens.
     */
    private int[] addDrivers(JsonObject parent, JsonObject data, int section, int[] keys, String[] names) {
        JsonObject[] subs = new JsonObject[3];
        for (int i = 0; i < 3; i++) {
            subs[i] = section(keys[i], names[i], i + 1);
            parent.getAsJsonArray("sections").add(subs[i]);
        }
        int[] counts = new int[2];
        int order = 0;
        for (Type t : TYPES) {
            if (t.section != section) continue;
            String value = reading(data, t.key);
            int group = value == null ? 2 : inRange(t, value) ? 1 : 0;
            JsonObject a = attribute(t.key, t.code, t.name, t.unit, value, data, ++order);
            if (value != null) {
                counts[group]++;
                JsonObject range = new JsonObject();
                range.addProperty("fromValue", fmt(t.low));
                range.addProperty("toValue", fmt(t.high));
                range.addProperty("friendlyValue", fmt(t.low) + " - " + fmt(t.high) + " " + t.unit);
                a.getAsJsonArray("recommendations").add(range);
            }
            a.getAsJsonArray("healthAttributeFeedbacks").add(driverFeedback(t, value, keys[group]));
            subs[group].getAsJsonArray("attributes").add(a);
        }
        for (int i = 0; i < 3; i++) {
            if (subs[i].getAsJsonArray("attributes").size() == 0) continue;
            JsonObject all = section(keys[i] * 10 + 1, names[i], i + 1);
            all.add("attributes", subs[i].getAsJsonArray("attributes"));
            subs[i].getAsJsonArray("sections").add(all);
        }
        return counts;
    }

    private JsonObject driverFeedback(Type t, String value, int category) {
        boolean in = value != null && inRange(t, value);
        String name = value == null ? "No result yet" : in ? "In the healthy range"
                : Double.parseDouble(value) > t.high ? "Above the healthy range" : "Below the healthy range";
        JsonObject f = feedback(value == null ? 6 : in ? 1 : 2, name, category,
                "Your " + t.name.toLowerCase(Locale.ROOT) + " is one of the results your vitality age is worked out from.");
        JsonObject tip = new JsonObject();
        tip.addProperty("typeKey", t.key * 10 + (in ? 2 : 1));
        tip.addProperty("typeName", in ? t.keepTip : t.improveTip);
        tip.addProperty("typeCode", t.code + (in ? "Keep" : "Improve"));
        tip.addProperty("note", (in ? t.keepTip : t.improveTip) + ".");
        tip.addProperty("sortOrder", 1);
        f.getAsJsonArray("feedbackTips").add(tip);
        return f;
    }

    private JsonObject attribute(int key, String code, String name, String unit, String value, JsonObject data, int order) {
        JsonObject a = new JsonObject();
        a.addProperty("attributeTypeKey", key);
        a.addProperty("attributeTypeCode", code);
        a.addProperty("attributeTypeName", name);
        a.addProperty("sortOrder", order);
        a.addProperty("unitofMeasure", unit);
        if (value != null) {
            String date = measuredOn(data, key);
            a.addProperty("value", value);
            a.addProperty("friendlyValue", value + " " + unit);
            a.addProperty("measuredOn", date);
            JsonObject event = new JsonObject();
            event.addProperty("typeKey", 1);
            event.addProperty("typeName", "Health check");
            event.addProperty("dateLogged", date);
            a.add("event", event);
        }
        a.add("healthAttributeFeedbacks", new JsonArray());
        a.add("recommendations", new JsonArray());
        a.add("healthAttributeMetadatas", new JsonArray());
        return a;
    }

    static boolean inRange(Type t, String value) {
        double v = Double.parseDouble(value);
        return v >= t.low && v <= t.high;
    }

    static String fmt(double d) {
        return d == Math.rint(d) ? Long.toString((long) d) : Double.toString(d);
    }

    /**
     * The member's age plus two years for each driver out of its healthy range, less one for each
     * driver in range; with fewer than three drivers measured there is not enough data (39).
     */
    private JsonObject vitalityAge(Member m, JsonObject data) {
        int in = 0;
        int out = 0;
        for (Type t : TYPES) {
            String value = t.section == 1 ? reading(data, t.key) : null;
            if (value != null) {
                if (inRange(t, value)) in++;
                else out++;
            }
        }
        if (in + out < 3) {
            JsonObject a = attribute(VITALITY_AGE, "VitalityAge", "Vitality age", "years", null, data, 0);
            a.getAsJsonArray("healthAttributeFeedbacks").add(feedback(39, "Not enough data", 1, "Complete a health check to get your vitality age."));
            return a;
        }
        int age = Period.between(LocalDate.parse(m.bornOn), LocalDate.now()).getYears();
        int vitalityAge = age + 2 * out - in;
        JsonObject a = attribute(VITALITY_AGE, "VitalityAge", "Vitality age", "years", Integer.toString(vitalityAge), data, 0);
        int code = vitalityAge > age ? 36 : vitalityAge == age ? 37 : 38;
        String name = code == 36 ? "Older than your age" : code == 37 ? "The same as your age" : "Younger than your age";
        a.getAsJsonArray("healthAttributeFeedbacks").add(feedback(code, name, 1, "Your vitality age is " + vitalityAge + " and your age is " + age + "."));
        a.getAsJsonArray("healthAttributeMetadatas").add(resultLine(Integer.toString(vitalityAge), vitalityAge + " years"));
        return a;
    }

    /** A mental wellbeing section: its score with a good (70+), moderate (40+) or low result. */
    private JsonObject wellbeing(JsonObject data, int key) {
        Type t = null;
        for (Type each : TYPES) {
            if (each.section == key) t = each;
        }
        JsonObject s = section(key, t.name, key - 11);
        String value = reading(data, t.key);
        if (value != null) {
            double score = Double.parseDouble(value);
            int level = score >= 70 ? 0 : score >= 40 ? 1 : 2;
            int first = key == 14 ? 201 : key == 15 ? 198 : 195;
            String[] names = {"You are on the right track", "You are getting there", "Let us work together"};
            JsonObject a = attribute(t.key, t.code, t.name, t.unit, value, data, 1);
            a.getAsJsonArray("healthAttributeFeedbacks").add(driverFeedback(t, value, key));
            a.getAsJsonArray("healthAttributeFeedbacks").get(0).getAsJsonObject().addProperty("feedbackTypeKey", first + level);
            a.getAsJsonArray("healthAttributeFeedbacks").get(0).getAsJsonObject().addProperty("feedbackTypeName", names[level]);
            s.getAsJsonArray("attributes").add(a);
            if (key != 16) {
                // The stressor tips are section 17, the psychological ones 19.
                JsonObject tips = section(key == 14 ? 17 : 19, "Your tips", 1);
                tips.getAsJsonArray("attributes").add(a);
                s.getAsJsonArray("sections").add(tips);
            }
        }
        return s;
    }
}
