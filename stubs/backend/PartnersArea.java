/*
 * Stand-in backend endpoints of partners, gym partner and member extras (area 12): partners by
 * category and their eligibility content (with the partner site, served here too), the
 * gym-partner benefit (the membership's gym-partner feature, GYM_FEATURE, names the event and the
 * reward the app asks for) with its one-time code (sent to the member's mobile) and the reward created
 * for it (through RewardsArea), the membership profile behind the membership pass, the activation barcode PDF,
 * and the events feed: the member's recorded events in a date range, each in its category.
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
import java.util.HashMap;
import java.util.Map;

public class PartnersArea implements BackendServer.Area {
    static final String PRODUCTS = "vitality-manage-vitality-products-service-1/1.0/svc/{tenantId}/";
    /** Partners: category key, feature key, group, name, description, long description. */
    static final Object[][] PARTNERS = {
            {1, 101L, "Health services", "City Clinic", "Health checks at partner clinics", "<p>Book a health check with a discount.</p>"},
            {1, 102L, "Health services", "Care Pharmacy", "Pharmacy discounts", "<p>Save on health products.</p>"},
            {2, 201L, "Fitness", "Fit Gym", "Gym membership discount", "<p>Up to half off a gym membership.</p>"},
            {2, 202L, "Nutrition", "Green Grocer", "Healthy food cashback", "<p>Cashback on healthy food.</p>"},
            {3, 301L, "Rewards", "Movie House", "Movie tickets", "<p>Free tickets for reached goals.</p>"},
            {4, 401L, "Corporate", "Your Employer", "Employer health services", "<p>Services from your employer.</p>"},
            {5, 501L, "Employer rewards", "Your Employer", "Employer rewards", "<p>Rewards from your employer.</p>"},
            {6, 601L, "Stop Smoking", "Quit Now", "Stop smoking programme", "<p>Support to stop smoking.</p>"},
            {6, 602L, "Other", "Vape Shop", "Not shown to non-smokers", "<p>Hidden group.</p>"},
            {7, 701L, "Health services", "Nuffield Health", "Health services", "<p>Health assessments.</p>"},
            {11, 1101L, "Screenings", "City Clinic", "Screenings and vaccinations at partner clinics", "<p>Book a screening or a vaccination.</p>"}};
    /**
     * The gym-partner product feature (the key the app's benefit request names), the event it
     * rewards (a gym visit, the app's points entry type 37) and the partner reward a visit earns
     * (a RewardsArea.PARTNERS key).
     */
    static final int GYM_FEATURE = 2054, GYM_VISIT = 37, GYM_REWARD = 257;
    /** The category the screenings and vaccinations partners are asked under. */
    static final int SCREENINGS = 11;
    /** Events-feed categories: key, name (the points categories). */
    static final Object[][] EVENT_CATEGORIES = {{3, "Fitness"}, {4, "Nutrition"}, {5, "Assessments"}, {6, "Screenings"}};

    private Store store;
    private BackendServer server;
    /** The gym-partner code last issued to each party. */
    private final Map<Long, String> gymCodes = new HashMap<>();

    @Override
    public void register(BackendServer server) {
        this.server = server;
        store = server.store;
        gymCodes.clear();
        // The policy-cashback page (its article is named by the app).
        store.articles.putIfAbsent("ip-sectionarticle1-about", "<h1>Policy cashback</h1><p>Get part of your premium back: the more points you earn in a membership year, the more cashback you get.</p>");
        server.on("POST", PRODUCTS + "getPartnersByCategory/{partyId}", this::partners);
        server.on("POST", PRODUCTS + "getEligibilityContent/{partyId}/{vitalityMembershipId}", this::eligibility);
        server.on("GET", "partners/{key}/site", this::site);
        server.on("POST", PRODUCTS + "getBenefitAndRewardInformation/{partyId}/{vitalityMembershipId}", this::benefitInfo);
        server.on("POST", "vitality-manage-benefit-agreement-service-1/svc/{tenantId}/createBenefit", this::createBenefit);
        server.on("POST", "vitality-manage-rewards-service/svc/{tenantId}/processEventToCreateReward", this::createReward);
        server.on("GET", "vitality-party-membership-services-service-v1/1.0/svc/{tenant}/getMemberProfile/{partyId}", this::memberProfile);
        server.on("GET", "activation-barcode-service/1.0/activationBarcode", this::barcode);
        server.on("GET", "vitality-manage-media-object-service/1.0/svc/{tenantId}/getGeneratedMediaObjectByKey/{generatedKey}", this::mediaObject);
        server.on("GET", "vitality-manage-events-service-v1/1.0/svc/{tenantId}/getEventsByParty/{partyId}", this::events);
    }

    private Member member(Request r) {
        Member m = store.bySession(r.header("Authorization"));
        return m != null && (!r.params.containsKey("partyId") || m.partyId == r.longParam("partyId")) ? m : null;
    }

    /** The category's partners in groups, in catalogue order; an unknown category has none. */
    private Response partners(Request r) {
        if (member(r) == null) return StartArea.notSignedIn(r);
        int category = r.json().get("productFeatureCategoryTypeKey").getAsInt();
        Map<String, JsonArray> groups = new java.util.LinkedHashMap<>();
        for (Object[] p : PARTNERS) {
            if ((int) p[0] != category) continue;
            JsonObject feature = StartArea.obj("name", (String) p[3], "heading", (String) p[3], "description", (String) p[4], "longDescription", (String) p[5],
                    // Partners with a logo have online details; the pharmacy has none and is shown offline.
                    "logoFileName", (long) p[1] == 102L ? "" : "partner-" + p[1] + ".png");
            feature.addProperty("typeKey", (long) p[1]);
            groups.computeIfAbsent((String) p[2], k -> new JsonArray()).add(feature);
        }
        JsonArray list = new JsonArray();
        // The screenings code reads each group as a partner, so screenings partners come one to a group.
        if (category == SCREENINGS) groups.values().forEach(list::addAll);
        else groups.forEach((name, features) -> {
            JsonObject group = StartArea.obj("name", name);
            group.add("partnerProductFeatures", features);
            list.add(group);
        });
        JsonObject body = new JsonObject();
        body.add("productFeatureGroups", list);
        return Response.json(body);
    }

    /** The partner's content and its site on this server; an unknown partner is 404. */
    private Response eligibility(Request r) {
        if (member(r) == null) return StartArea.notSignedIn(r);
        long key = r.json().getAsJsonObject("productEligibilityContentIn").get("productFeatureKey").getAsLong();
        for (Object[] p : PARTNERS) {
            if ((long) p[1] == key) {
                JsonObject body = new JsonObject();
                body.add("productFeatureEligibilityContent", StartArea.obj("content", (String) p[5], "partnerURL", server.baseUrl() + "partners/" + key + "/site"));
                return Response.json(body);
            }
        }
        return Response.error(404, 40400, "No such partner");
    }

    /**
     * The partner's site, signed on with the token the app sends (MobileAccessToken, the member's
     * session): the partner's page greeting the member; a missing or unknown token is refused.
     */
    private Response site(Request r) {
        Member m = store.bySession(r.header("MobileAccessToken"));
        if (m == null) return new Response(401, "<h1>Sign-on refused</h1>", "text/html; charset=utf-8");
        for (Object[] p : PARTNERS) {
            if (Long.toString((long) p[1]).equals(r.params.get("key"))) {
                return Response.html("<h1>" + p[3] + "</h1><p>Signed on as " + m.givenName + " " + m.familyName + ", membership " + m.membershipId + "</p>");
            }
        }
        return Response.error(404, 40400, "No such partner");
    }

    /**
     * A new four-digit gym code, sent to the member's mobile, and returned as the supplier's
     * reference: only for the gym-partner feature (GYM_FEATURE) of a member with the gym-partner
     * product; any other feature asked for has no benefit.
     */
    private Response benefitInfo(Request r) {
        Member m = member(r);
        if (m == null) return StartArea.notSignedIn(r);
        JsonArray keys = r.json().getAsJsonArray("productFeatureKeys");
        boolean gym = false;
        for (JsonElement key : keys == null ? new JsonArray() : keys) {
            gym |= Integer.toString(GYM_FEATURE).equals(StartArea.find(key, "key"));
        }
        if (!gym || !m.products.contains("GymPartner")) return Response.error(404, 40400, "No benefit for this product feature");
        int otpContext = store.sendOtp(m);
        String code = store.otps.get(otpContext)[1];
        gymCodes.put(m.partyId, code);
        JsonObject reference = StartArea.obj("typeCode", "OTP", "typeName", "One-time code", "value", code);
        reference.addProperty("typeKey", 1);
        JsonArray references = new JsonArray();
        references.add(reference);
        JsonObject supplier = new JsonObject();
        supplier.add("references", references);
        JsonObject product = new JsonObject();
        product.add("supplier", supplier);
        JsonArray products = new JsonArray();
        products.add(product);
        JsonObject feature = new JsonObject();
        feature.add("product", products);
        JsonArray features = new JsonArray();
        features.add(feature);
        JsonObject info = new JsonObject();
        info.add("productFeature", features);
        JsonObject body = new JsonObject();
        body.add("getBenefitAndRewardInformationResponse", info);
        return Response.json(body);
    }

    /** Accepted only for the gym-partner feature, with the member's current gym code as reference. */
    private Response createBenefit(Request r) {
        Member m = member(r);
        if (m == null) return StartArea.notSignedIn(r);
        JsonObject request = r.json();
        boolean gym = false;
        JsonArray features = request.has("product") ? request.getAsJsonObject("product").getAsJsonArray("productFeatures") : null;
        for (JsonElement feature : features == null ? new JsonArray() : features) {
            gym |= Integer.toString(GYM_FEATURE).equals(StartArea.find(feature, "key"));
        }
        if (!gym) return Response.error(400, 40002, "Not the gym-partner benefit");
        String code = null;
        JsonArray references = request.getAsJsonArray("referenceses");
        for (JsonElement reference : references == null ? new JsonArray() : references) {
            JsonObject own = reference.getAsJsonObject();
            if (code == null && own.has("value")) code = own.get("value").getAsString();
        }
        if (code == null || !code.equals(gymCodes.get(m.partyId))) return Response.error(400, 40001, "Wrong code");
        JsonObject body = new JsonObject();
        body.addProperty("id", m.membershipId);
        return Response.json(body);
    }

    /**
     * Creates the rewards for the member's gym visits, only after a gym code was issued: each event
     * must be a gym visit (GYM_VISIT) applicable to the member, and its metadata's type names the
     * partner reward it earns (a RewardsArea.PARTNERS key; the value is the member's tier).
     */
    private Response createReward(Request r) {
        Member m = member(r);
        if (m == null) return StartArea.notSignedIn(r);
        if (!gymCodes.containsKey(m.partyId)) return Response.error(400, 40001, "No gym benefit");
        JsonArray events = r.json().getAsJsonArray("eventIn");
        if (events == null || events.size() == 0) return Response.error(400, 40002, "eventIn is required");
        java.util.List<Integer> rewards = new java.util.ArrayList<>();
        for (JsonElement e : events) {
            JsonObject event = e.getAsJsonObject();
            if (!event.has("applicableTo") || event.get("applicableTo").getAsLong() != m.partyId) return Response.error(400, 40003, "The event is for another member");
            if (!event.has("typeKey") || event.get("typeKey").getAsInt() != GYM_VISIT) return Response.error(400, 40004, "Not a gym visit");
            JsonArray metadata = event.getAsJsonArray("eventMetaData");
            String rewardType = metadata == null || metadata.size() == 0 ? null : StartArea.find(metadata.get(0), "typeKey");
            int partner = rewardType == null ? -1 : RewardsArea.partnerByKey(Integer.parseInt(rewardType));
            if (partner < 0) return Response.error(400, 40005, "Unknown reward type " + rewardType);
            rewards.add(partner);
        }
        JsonArray outs = new JsonArray();
        for (int partner : rewards) {
            JsonObject out = new JsonObject();
            out.addProperty("id", RewardsArea.current.awardVoucher(m, partner, gymCodes.get(m.partyId)));
            outs.add(out);
        }
        store.record(m.partyId, r.text);
        JsonObject body = new JsonObject();
        body.add("awardedRewardIdOuts", outs);
        return Response.json(body);
    }

    /** The day the member's membership starts (Member.membershipFrom; 2020-01-01 when not set, as in the login). */
    static LocalDate membershipStart(Member m) {
        return LocalDate.parse(m.membershipFrom != null ? m.membershipFrom : "2020-01-01");
    }

    /**
     * The first day of the member's current membership year: the years run from the membership's
     * start, and a membership that has not started yet is in its first year.
     */
    static LocalDate membershipYear(Member m) {
        LocalDate start = membershipStart(m);
        LocalDate today = LocalDate.now();
        return today.isBefore(start) ? start : start.plusYears(Period.between(start, today).getYears());
    }

    /**
     * The member's membership: number, status since it starts, current membership year. The app
     * has no status for a membership that has not started yet (the login's period tells it), so
     * the status is "Active", from the day the membership starts.
     */
    private Response memberProfile(Request r) {
        Member m = member(r);
        if (m == null) return StartArea.notSignedIn(r);
        LocalDate year = membershipYear(m);
        String from = year.toString();
        String to = year.plusYears(1).minusDays(1).toString();
        JsonObject state = StartArea.obj("effectiveFrom", membershipStart(m).toString(), "effectiveTo", to, "statusTypeCode", "Active", "statusTypeName", "Active");
        state.addProperty("statusTypeKey", 1);
        JsonArray states = new JsonArray();
        states.add(state);
        JsonObject category = StartArea.obj("typeCode", "Membership", "typeName", "Membership");
        category.addProperty("typeKey", 1);
        category.add("state", states);
        JsonArray categories = new JsonArray();
        categories.add(category);
        JsonArray periods = new JsonArray();
        periods.add(StartArea.obj("effectiveFrom", from, "effectiveTo", to));
        JsonObject membership = StartArea.obj("id", Long.toString(m.membershipId));
        membership.add("stateCategory", categories);
        membership.add("membershipProducts", new JsonArray());
        membership.add("currentVitalityMembershipPeriod", periods);
        JsonArray memberships = new JsonArray();
        memberships.add(membership);
        JsonObject body = new JsonObject();
        body.add("vitalityMembership", memberships);
        return Response.json(body);
    }

    /** The member's barcode document: its key is made from the party id. */
    private Response barcode(Request r) {
        Member m = store.bySession(r.header("Authorization"));
        if (m == null || !Long.toString(m.partyId).equals(r.query.get("partyId"))) return StartArea.notSignedIn(r);
        JsonObject media = StartArea.obj("createdOn", LocalDate.now().toString(), "expiresOn", LocalDate.now().plusYears(1).toString(), "name", "activation-barcode-" + m.partyId + ".pdf");
        media.addProperty("id", m.partyId);
        media.addProperty("key", m.partyId * 10 + 7);
        JsonObject body = new JsonObject();
        body.add("mediaObject", media);
        return Response.json(body);
    }

    /** A one-page PDF that shows the member's number; only the member's own key is served. */
    private Response mediaObject(Request r) {
        Member m = store.bySession(r.header("Authorization"));
        if (m == null) return StartArea.notSignedIn(r);
        if (r.longParam("generatedKey") != m.partyId * 10 + 7) return Response.error(404, 40400, "No such media object");
        String text = "BT /F1 24 Tf 72 720 Td (Activation " + m.membershipId + ") Tj ET";
        String pdf = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n"
                + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 612 792]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>>endobj\n"
                + "4 0 obj<</Length " + text.length() + ">>stream\n" + text + "\nendstream endobj\n"
                + "5 0 obj<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n";
        return new Response(200, pdf, "application/pdf");
    }

    /**
     * The membership's gym-partner feature (feature type 24): its links name the gym-visit event
     * (link type 1) and the reward type (link type 11) the app sends when it asks for the reward.
     */
    public static JsonObject gymFeature() {
        return StartArea.productFeature("GymPartner", "Gym partner", GYM_FEATURE, 24, new int[][]{{1, GYM_VISIT}, {11, GYM_REWARD}});
    }

    /** The membership's events-feed categories (feature type 20), each linked (link type 2) to its category key. */
    public static JsonArray eventCategoryFeatures() {
        JsonArray features = new JsonArray();
        for (Object[] c : EVENT_CATEGORIES) {
            features.add(StartArea.productFeature("EventsFeed" + c[0], (String) c[1], 1, 20, new int[][]{{2, (int) c[0]}}));
        }
        return features;
    }

    /**
     * The member's recorded events (processed events and fitness claims, which name their type)
     * logged between the two days: health checks are screenings, fitness claims fitness, completed
     * questionnaire sections assessments (nutrition for the nutrition assessment), others no category.
     */
    private Response events(Request r) {
        Member m = member(r);
        if (m == null) return StartArea.notSignedIn(r);
        LocalDate from, to;
        try {
            from = LocalDate.parse(r.query.get("effectiveFrom"));
            to = LocalDate.parse(r.query.get("effectiveTo"));
        } catch (RuntimeException e) {
            return Response.error(400, 40002, "effectiveFrom and effectiveTo are required (yyyy-MM-dd)");
        }
        JsonArray list = new JsonArray();
        java.util.List<String> recorded = store.events.getOrDefault(m.partyId, java.util.List.of());
        for (int i = 0; i < recorded.size(); i++) {
            String text = recorded.get(i);
            JsonObject event;
            try {
                event = com.google.gson.JsonParser.parseString(text.substring(Math.max(0, text.indexOf('{')))).getAsJsonObject();
            } catch (RuntimeException notAnEvent) {
                continue;
            }
            String keyName = event.has("eventTypeKey") ? "eventTypeKey" : event.has("typeKey") ? "typeKey" : null;
            if (keyName == null) continue;
            int type = event.get(keyName).getAsInt();
            String logged = event.has("dateLogged") ? event.get("dateLogged").getAsString() : "";
            LocalDate day = logged.matches("\\d{4}-\\d{2}-\\d{2}.*") ? LocalDate.parse(logged.substring(0, 10)) : LocalDate.now();
            if (day.isBefore(from) || day.isAfter(to)) continue;
            int category = 0;
            String name = event.has("typeName") ? event.get("typeName").getAsString() : "Activity";
            if (text.startsWith("VHC ") || type == VhcArea.VHC_EVENT) {
                category = 6;
                name = "Health check";
            } else if (text.startsWith("OFE ")) {
                category = 3;
            }
            for (int q = 0; q < AssessArea.QUESTIONNAIRES.length; q++) {
                for (int sct = 1; sct < AssessArea.QUESTIONNAIRES[q].length; sct++) {
                    if ((int) AssessArea.QUESTIONNAIRES[q][sct][2] == type) {
                        category = q == 1 ? 4 : 5;
                        name = AssessArea.QUESTIONNAIRES[q][0][0] + ": " + AssessArea.QUESTIONNAIRES[q][sct][1];
                    }
                }
            }
            String categoryName = "Other";
            for (Object[] c : EVENT_CATEGORIES) {
                if ((int) c[0] == category) categoryName = (String) c[1];
            }
            String at = day + "T12:00:00Z";
            JsonObject out = StartArea.obj("dateLogged", at, "eventDateTime", at, "eventSourceCode", "MOBILE", "typeCode", String.valueOf(type),
                    "typeName", name, "categoryCode", categoryName.toUpperCase(), "categoryName", categoryName);
            out.addProperty("id", i + 1);
            out.addProperty("eventSourceKey", 1);
            out.addProperty("reportedBy", m.partyId);
            out.addProperty("typeKey", type);
            out.addProperty("categoryKey", category);
            list.add(out);
        }
        JsonObject body = new JsonObject();
        body.add("event", list);
        return Response.json(body);
    }
}
