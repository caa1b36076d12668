/*
 * Stand-in backend endpoints of Active Rewards (area 3): activation, the weekly points goal and
 * its history, and the rewards a member earns and claims. An activated member has one goal per
 * week (300 points); each health event (processEvents) recorded for the member after activation
 * adds 100 points on the day this area first saw it. Reaching a week's target awards one wheel spin over the partner
 * rewards; spinning (or choosing) exchanges it for a partner voucher with a code and a partner
 * PIN, which is used once redeemed. The member's goal and awards also give the home cards
 * (HomeArea), and the application config names the agreement (feature 19, an article) and the
 * benefit guide (feature 21, a file).
 */
package backend;

import backend.BackendServer.Request;
import backend.BackendServer.Response;
import backend.Store.Member;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RewardsArea implements BackendServer.Area {
    static final String REWARDS = "vitality-manage-rewards-service/1.0/svc/{tenantId}/";
    static final int TARGET = 300, EVENT_POINTS = 100;
    static final int AVAILABLE = 1, USED = 4, REJECTED = 5, EXCHANGED = 6;
    /** The insurer's rewards each status level unlocks, from Bronze up: title and description. */
    static final String[][] LEVEL_REWARDS = {
            {"Partner rewards", "A partner reward for each weekly goal you reach"},
            {"Health check", "A free health check each year"},
            {"Premium discount", "10% off your insurance premium"},
            {"Gym membership", "A free gym membership"}};
    /** The benefit guide, a PDF the application config names (feature 21) and VhcArea's file download serves. */
    static final String GUIDE_NAME = "ar-benefit-guide.pdf";
    static final String GUIDE_TEXT = "Active Rewards benefit guide: reach your weekly points target to earn a reward from a partner.";
    /** Partner rewards: reward id, key, name, value description, value link id. */
    static final Object[][] PARTNERS = {
            {310000021L, 257, "Cinemark", "Movie ticket", 410000021L},
            {310000020L, 258, "Juan Valdez", "Coffee", 410000020L},
            {340000054L, 54, "Etos", "Gift card", 440000054L},
            {340000055L, 55, "bol.com", "Gift card", 440000055L},
            {340000057L, 57, "Charity", "Donation", 440000057L}};

    static class Award {
        long id;
        long linkedFrom;
        int partner = -1;
        int status = AVAILABLE;
        LocalDate awardedOn;
        String code;
        String pin;
        long outcomeLinkId;
    }

    static class State {
        LocalDate activatedOn;
        /** How many of the member's recorded events were looked at; those after activation count. */
        int seen;
        /** Counted events: the event as recorded and the day it was first seen. */
        final Map<String, LocalDate> seenEvents = new LinkedHashMap<>();
        final List<Award> awards = new ArrayList<>();
        final List<LocalDate> awardedWeeks = new ArrayList<>();
    }

    private final Map<Long, State> states = new HashMap<>();
    private Store store;
    private long nextAwardId = 500001;

    @Override
    public void register(BackendServer server) {
        store = server.store;
        current = this;
        states.clear();
        JsonObject application = store.appConfig.getAsJsonObject("application");
        if (application != null) {
            application.getAsJsonArray("applicationFeatures").add(VhcArea.feature("19", "ARMedicallyFitAgreement", "urlTitle", "ar-medically-fit-agreement"));
            application.getAsJsonArray("applicationFeatures").add(VhcArea.feature("21", "ARBenefitGuide", "fileName", GUIDE_NAME));
        }
        store.articles.put("ar-medically-fit-agreement", "<h1>Active Rewards agreement</h1>"
                + "<p>You confirm you are fit for the activities of your weekly goal and agree to share your reward with its partner.</p>");
        server.on("POST", "vitality-agreement-goals-services-service-1/1.0/svc/{tenantId}/activateActiveRewards/{partyId}", this::activate);
        server.on("POST", "vitality-manage-goals-service-1/1.0/svc/{tenantId}/getGoalProgressAndDetails", this::goalProgress);
        server.on("POST", REWARDS + "getAwardedRewardByPartyId", this::awardedRewards);
        server.on("POST", REWARDS + "getRewardSelectionOptions", this::selectionOptions);
        server.on("POST", REWARDS + "exchangeReward/{awardedRewardId}/{rewardValueLinkId}", this::exchange);
        server.on("POST", REWARDS + "getAwardedRewardByID", this::awardedReward);
        server.on("POST", REWARDS + "updateRewardStatus", this::updateStatus);
        server.on("GET", "vitality-manage-party-information-service-1/1.0/svc/{tenantId}/getPartyById/{partyId}", this::party);
    }

    private Member member(Request r) {
        Member m = store.bySession(r.header("Authorization"));
        return m != null && (!r.params.containsKey("partyId") || m.partyId == r.longParam("partyId")) ? m : null;
    }

    private State state(Member m) {
        return states.computeIfAbsent(m.partyId, k -> new State());
    }

    /** The area as last registered, for the gym-partner benefit (PartnersArea) to award through. */
    static RewardsArea current;

    /** The index in PARTNERS of the partner reward with the key, or -1. */
    static int partnerByKey(int key) {
        for (int i = 0; i < PARTNERS.length; i++) {
            if ((int) PARTNERS[i][1] == key) return i;
        }
        return -1;
    }

    /** A voucher of the partner (index in PARTNERS) awarded today outside the weekly goal (the gym-partner benefit), holding its code. */
    long awardVoucher(Member m, int partner, String code) {
        Award a = new Award();
        a.id = nextAwardId++;
        a.partner = partner;
        a.awardedOn = LocalDate.now();
        a.code = code;
        a.pin = code;
        state(m).awards.add(a);
        return a.id;
    }

    static LocalDate monday(LocalDate day) {
        return day.with(DayOfWeek.MONDAY);
    }

    /** Points entries of the week starting on monday, one per event first seen that week. */
    private List<String> eventsOfWeek(State s, LocalDate monday) {
        List<String> events = new ArrayList<>();
        s.seenEvents.forEach((event, day) -> {
            if (!day.isBefore(monday) && day.isBefore(monday.plusDays(7))) events.add(event);
        });
        return events;
    }

    /** Takes note of newly recorded events and awards a spin for a week that reached its target. */
    private void update(Member m, State s) {
        if (s.activatedOn == null) return;
        List<String> recorded = store.events.getOrDefault(m.partyId, List.of());
        for (; s.seen < recorded.size(); s.seen++) {
            String event = recorded.get(s.seen);
            if (event.contains("\"eventTypeKey\"")) s.seenEvents.put(s.seen + " " + event, LocalDate.now());
        }
        LocalDate week = monday(LocalDate.now());
        if (eventsOfWeek(s, week).size() * EVENT_POINTS >= TARGET && !s.awardedWeeks.contains(week)) {
            s.awardedWeeks.add(week);
            Award spin = new Award();
            spin.id = nextAwardId++;
            spin.awardedOn = LocalDate.now();
            spin.outcomeLinkId = (long) PARTNERS[s.awards.size() % (PARTNERS.length - 1)][4]; // the partners in turn; the charity is a swap
            s.awards.add(spin);
        }
    }

    /**
     * The home active-rewards card (HomeArea): not started before activation, then activated (the
     * week's goal from its Monday), in progress (the week's points of the target) or achieved.
     */
    void goalCard(Member m, JsonObject card) {
        State s = state(m);
        update(m, s);
        int points = s.activatedOn == null ? 0 : eventsOfWeek(s, monday(LocalDate.now())).size() * EVENT_POINTS;
        card.addProperty("statusTypeKey", s.activatedOn == null ? HomeArea.NOT_STARTED : points >= TARGET ? 7 : points > 0 ? 4 : 6);
        card.addProperty("amountCompleted", points);
        card.addProperty("total", String.valueOf(TARGET));
        card.getAsJsonArray("cardMetadatas").add(HomeArea.metadata(15, monday(LocalDate.now()).toString()));
    }

    /**
     * The member's reward cards on home (HomeArea): the rewards card holding the spins not yet
     * used, a card for each voucher not yet used, the insurer reward (started once the member has
     * points, holding the rewards of each status level) and, once a voucher was earned, the gift
     * card counting the vouchers earned.
     */
    JsonArray rewardCards(Member m, LocalDate day, int points) {
        State s = state(m);
        update(m, s);
        JsonArray cards = new JsonArray();
        JsonObject rewards = HomeArea.card("10", 1, HomeArea.AVAILABLE, 0, 0, day.plusDays(30));
        rewards.getAsJsonArray("cardMetadatas").add(HomeArea.metadata(HomeArea.REWARD_ID, String.valueOf(m.membershipId)));
        cards.add(rewards);
        int vouchers = 0;
        for (Award a : s.awards) {
            vouchers += a.partner >= 0 ? 1 : 0;
            if (a.status != AVAILABLE) continue;
            JsonArray metadata = new JsonArray();
            if (a.partner < 0) {
                JsonObject spin = new JsonObject();
                spin.addProperty("typeKey", 1);
                spin.addProperty("statusTypeKey", HomeArea.AVAILABLE);
                spin.addProperty("validFrom", a.awardedOn.toString());
                spin.addProperty("validTo", a.awardedOn.plusDays(30).toString());
                metadata.add(HomeArea.metadata(HomeArea.AWARDED_REWARD_ID, String.valueOf(a.id)));
                spin.add("cardItemMetadatas", metadata);
                rewards.getAsJsonArray("cardItems").add(spin);
            } else {
                JsonObject voucher = HomeArea.card("11", cards.size() + 1, HomeArea.AVAILABLE, 0, 0, a.awardedOn.plusDays(30));
                voucher.getAsJsonArray("cardMetadatas").add(HomeArea.metadata(6, String.valueOf(PARTNERS[a.partner][0])));
                voucher.getAsJsonArray("cardMetadatas").add(HomeArea.metadata(8, String.valueOf(a.id)));
                cards.add(voucher);
            }
        }
        if (m.products.contains("InsurerRewards")) { // insurer rewards, with the rewards of each status level
            JsonObject insurer = HomeArea.card("24", cards.size() + 1, points > 0 ? 4 : HomeArea.NOT_STARTED, 0, 0, day.plusYears(1));
            for (int level = 0; level < LEVEL_REWARDS.length; level++) {
                JsonObject reward = new JsonObject();
                reward.addProperty("typeKey", 1);
                reward.addProperty("statusTypeKey", level + 1); // the status level (its number) that unlocks it
                reward.addProperty("validFrom", day.toString());
                reward.addProperty("validTo", day.plusYears(1).toString());
                JsonArray metadata = new JsonArray();
                metadata.add(HomeArea.metadata(1, LEVEL_REWARDS[level][0]));
                metadata.add(HomeArea.metadata(2, LEVEL_REWARDS[level][1]));
                reward.add("cardItemMetadatas", metadata);
                insurer.getAsJsonArray("cardItems").add(reward);
            }
            cards.add(insurer);
        }
        if (vouchers > 0) {
            JsonObject gift = HomeArea.card("26", cards.size() + 1, HomeArea.AVAILABLE, 0, vouchers, day.plusDays(30));
            gift.getAsJsonArray("cardMetadatas").add(HomeArea.metadata(17, "3"));
            gift.getAsJsonArray("cardMetadatas").add(HomeArea.metadata(7, "Active Rewards"));
            gift.getAsJsonArray("cardMetadatas").add(HomeArea.metadata(9, "vouchers"));
            cards.add(gift);
        }
        return cards;
    }

    private Response activate(Request r) {
        Member m = member(r);
        if (m == null) return StartArea.notSignedIn(r);
        State s = state(m);
        if (s.activatedOn == null) {
            s.activatedOn = LocalDate.now();
            store.record(m.partyId, "ACTIVE_REWARDS activated");
            s.seen = store.events.get(m.partyId).size();
        }
        return Response.json(new JsonObject());
    }

    private Response goalProgress(Request r) {
        Member m = member(r);
        if (m == null) return StartArea.notSignedIn(r);
        State s = state(m);
        update(m, s);
        JsonArray trackers = new JsonArray();
        if (s.activatedOn != null) {
            JsonObject period = r.json().getAsJsonObject("getGoalProgressAndDetailsRequest").getAsJsonObject("effectiveDate");
            LocalDate from = LocalDate.parse(period.get("effectiveFrom").getAsString());
            LocalDate to = LocalDate.parse(period.get("effectiveTo").getAsString());
            LocalDate first = monday(from.isBefore(to) ? from : to);
            // The app asks for the current goal from its week's first day (a Sunday) back to the
            // Friday before; that request covers the week starting on that first day.
            LocalDate last = from.isBefore(to) ? to : from.isAfter(to) ? from.plusDays(6) : from;
            for (LocalDate week = monday(s.activatedOn).isAfter(first) ? monday(s.activatedOn) : first;
                 !week.isAfter(last) && !week.isAfter(LocalDate.now()); week = week.plusDays(7)) {
                trackers.add(tracker(m, s, week));
            }
        }
        JsonObject details = new JsonObject();
        details.add("goalTrackerOuts", trackers);
        JsonObject body = new JsonObject();
        body.add("getGoalProgressAndDetailsResponse", details);
        return Response.json(body);
    }

    private JsonObject tracker(Member m, State s, LocalDate monday) {
        List<String> events = eventsOfWeek(s, monday);
        int points = events.size() * EVENT_POINTS;
        boolean current = monday.equals(monday(LocalDate.now()));
        int status = points >= TARGET ? 1 : current ? 7 : 2;
        JsonArray entries = new JsonArray();
        for (int i = 0; i < events.size(); i++) {
            JsonObject entry = new JsonObject();
            entry.addProperty("id", i + 1);
            entry.addProperty("partyId", m.partyId);
            entry.addProperty("effectiveDate", s.seenEvents.get(events.get(i)).atStartOfDay(ZoneId.systemDefault()).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
            entry.addProperty("pointsContributed", EVENT_POINTS);
            entry.addProperty("typeName", events.get(i).contains(" VHC ") ? "Health check" : "Activity");
            JsonArray metadata = new JsonArray();
            metadata.add(metadata("Source", 3, "Device", "Vitality app"));
            entry.add("pointsEntryMetadatas", metadata);
            entries.add(entry);
        }
        JsonObject objective = new JsonObject();
        objective.addProperty("objectiveKey", "1");
        objective.addProperty("effectiveFrom", monday.toString());
        objective.addProperty("effectiveTo", monday.plusDays(6).toString());
        objective.addProperty("pointsAchieved", points);
        objective.addProperty("pointsTarget", TARGET);
        objective.addProperty("percentageCompleted", Math.min(100, points * 100 / TARGET));
        objective.addProperty("statusKey", status);
        objective.add("objectivePointsEntries", entries);
        JsonArray objectives = new JsonArray();
        objectives.add(objective);
        JsonObject tracker = new JsonObject();
        tracker.addProperty("id", (int) (monday.toEpochDay()));
        tracker.addProperty("partyId", m.partyId);
        tracker.addProperty("goalKey", 1);
        tracker.addProperty("goalName", "Weekly points target");
        tracker.addProperty("goalTrackerStatusKey", status);
        tracker.addProperty("effectiveFrom", monday.toString());
        tracker.addProperty("effectiveTo", monday.plusDays(6).toString());
        tracker.addProperty("totalObjectives", 1);
        tracker.addProperty("completedObjectives", points >= TARGET ? 1 : 0);
        tracker.addProperty("percentageCompleted", Math.min(100, points * 100 / TARGET));
        tracker.add("objectiveTrackers", objectives);
        return tracker;
    }

    static JsonObject metadata(String typeName, int typeKey, String typeCode, String value) {
        JsonObject meta = new JsonObject();
        meta.addProperty("typeName", typeName);
        meta.addProperty("typeKey", typeKey);
        meta.addProperty("typeCode", typeCode);
        meta.addProperty("value", value);
        return meta;
    }

    private static JsonObject reward(long id, int key, String name, int typeKey, String typeCode) {
        JsonObject reward = new JsonObject();
        reward.addProperty("id", id);
        reward.addProperty("key", key);
        reward.addProperty("name", name);
        reward.addProperty("categoryKey", 1);
        reward.addProperty("categoryCode", "ActiveRewards");
        reward.addProperty("categoryName", "Active Rewards");
        reward.addProperty("providedByPartyId", 100);
        reward.addProperty("typeCategoryKey", 1);
        reward.addProperty("typeCategoryName", "Partner reward");
        reward.addProperty("typeKey", typeKey);
        reward.addProperty("typeCode", typeCode);
        reward.addProperty("typeName", name);
        return reward;
    }

    private static JsonObject selection(Object[] partner, int index) {
        JsonObject value = new JsonObject();
        value.add("reward", reward((long) partner[0], (int) partner[1], (String) partner[2], 3, "Voucher"));
        value.addProperty("rewardValueLinkId", (long) partner[4]);
        value.addProperty("rewardValueTypeKey", 3);
        value.addProperty("rewardValueTypeName", "Item");
        value.addProperty("rewardValueItemDescription", (String) partner[3]);
        value.addProperty("rewardValueQuantity", "1");
        value.addProperty("sortOrder", index);
        return value;
    }

    private static int partnerOf(long linkId) {
        for (int i = 0; i < PARTNERS.length; i++) {
            if ((long) PARTNERS[i][4] == linkId) return i;
        }
        return -1;
    }

    private JsonObject awardJson(Member m, Award a) {
        JsonObject json = new JsonObject();
        json.addProperty("id", a.id);
        json.addProperty("partyId", m.partyId);
        json.addProperty("agreementPartyId", m.membershipId);
        json.addProperty("rewardProviderPartyId", 100);
        json.addProperty("awardedOn", a.awardedOn.toString());
        json.addProperty("effectiveFrom", a.awardedOn.toString());
        json.addProperty("effectiveTo", a.awardedOn.plusDays(30).toString());
        JsonArray statuses = new JsonArray();
        JsonObject status = new JsonObject();
        status.addProperty("key", a.status);
        status.addProperty("name", a.status == AVAILABLE ? "Available" : a.status == USED ? "Used" : a.status == REJECTED ? "Rejected" : "Exchanged");
        status.addProperty("effectiveOn", a.awardedOn.toString());
        statuses.add(status);
        json.add("awardedRewardStatuses", statuses);
        if (a.partner < 0) {
            json.add("reward", reward(1, 1, "Wheelspin", 1, "Wheelspin"));
            json.addProperty("outcomeRewardValueLinkId", a.outcomeLinkId);
            JsonObject type = new JsonObject();
            type.addProperty("key", 1);
            type.addProperty("code", "Wheelspin");
            type.addProperty("name", "Wheelspin");
            JsonArray selections = new JsonArray();
            for (int i = 0; i < PARTNERS.length; i++) selections.add(selection(PARTNERS[i], 1)); // a wheel: each option is spun for
            type.add("rewardSelections", selections);
            json.add("rewardSelectionType", type);
        } else {
            Object[] p = PARTNERS[a.partner];
            json.add("reward", reward((long) p[0], (int) p[1], (String) p[2], 3, "Voucher"));
            JsonObject value = new JsonObject();
            value.addProperty("typeKey", 3);
            value.addProperty("typeName", "Item");
            value.addProperty("itemDescription", (String) p[3]);
            value.addProperty("quantity", 1);
            value.addProperty("linkId", (long) p[4]);
            json.add("rewardValue", value);
            JsonArray references = new JsonArray();
            references.add(reference(1, a.code));
            references.add(reference(9, a.pin));
            json.add("awardedRewardReferences", references);
            if (a.linkedFrom > 0) {
                JsonObject exchange = new JsonObject();
                exchange.addProperty("fromRewardId", a.linkedFrom);
                exchange.addProperty("toRewardId", a.id);
                json.add("exchange", exchange);
            }
        }
        return json;
    }

    private static JsonObject reference(int typeKey, String value) {
        JsonObject reference = new JsonObject();
        reference.addProperty("typeKey", typeKey);
        reference.addProperty("value", value);
        return reference;
    }

    private Award find(State s, long id) {
        for (Award a : s.awards) if (a.id == id) return a;
        return null;
    }

    private Response awardedRewards(Request r) {
        Member m = member(r);
        if (m == null) return StartArea.notSignedIn(r);
        State s = state(m);
        update(m, s);
        boolean history = "true".equals(r.query.get("history"));
        JsonArray rewards = new JsonArray();
        for (Award a : s.awards) {
            if (history ? a.status == USED : a.status == AVAILABLE) rewards.add(awardJson(m, a));
        }
        JsonObject body = new JsonObject();
        body.add("awardedRewards", rewards);
        return Response.json(body);
    }

    /** The swaps of each reward value link asked about: the other partners' rewards, for a reward the member holds unused. */
    private Response selectionOptions(Request r) {
        Member m = member(r);
        if (m == null) return StartArea.notSignedIn(r);
        JsonArray types = new JsonArray();
        for (com.google.gson.JsonElement link : r.json().getAsJsonArray("rewardValueLinks")) {
            long asked = link.getAsJsonObject().get("rewardValueLinkId").getAsLong();
            if (state(m).awards.stream().noneMatch(a -> a.status == AVAILABLE && a.outcomeLinkId == asked)) {
                return Response.error(400, 30214, "No unused reward of that value link");
            }
            JsonObject type = new JsonObject();
            type.addProperty("key", link.getAsJsonObject().get("typeKey").getAsInt());
            JsonArray selections = new JsonArray();
            for (int i = 0; i < PARTNERS.length; i++) {
                if ((long) PARTNERS[i][4] != asked) selections.add(selection(PARTNERS[i], i));
            }
            type.add("rewardSelections", selections);
            types.add(type);
        }
        JsonObject body = new JsonObject();
        body.add("rewardSelectionType", types);
        return Response.json(body);
    }

    /** Exchanges an available spin or choice for the partner voucher of the value link. */
    private Response exchange(Request r) {
        Member m = member(r);
        if (m == null) return StartArea.notSignedIn(r);
        State s = state(m);
        Award from = find(s, r.longParam("awardedRewardId"));
        int partner = partnerOf(r.longParam("rewardValueLinkId"));
        if (from == null || from.status != AVAILABLE || partner < 0) {
            return Response.error(400, 30214, "The reward cannot be exchanged");
        }
        from.status = EXCHANGED;
        Award voucher = new Award();
        voucher.id = nextAwardId++;
        voucher.linkedFrom = from.id;
        voucher.partner = partner;
        voucher.awardedOn = LocalDate.now();
        voucher.code = "AR" + voucher.id;
        voucher.pin = String.format("%04d", voucher.id % 10000);
        s.awards.add(voucher);
        JsonObject result = new JsonObject();
        result.addProperty("exchangedRewardId", voucher.id);
        JsonObject body = new JsonObject();
        body.add("exchangeRewardResponse", result);
        return Response.json(body);
    }

    private Response awardedReward(Request r) {
        Member m = member(r);
        if (m == null) return StartArea.notSignedIn(r);
        Award a = find(state(m), Long.parseLong(r.query.getOrDefault("awardedRewardId", "0")));
        if (a == null) return Response.error(404, 40400, "No such reward");
        JsonObject body = new JsonObject();
        body.add("awardedReward", awardJson(m, a));
        return Response.json(body);
    }

    /** Marks a reward used (a redeemed voucher, a spin without reward) or rejected. */
    private Response updateStatus(Request r) {
        Member m = member(r);
        if (m == null) return StartArea.notSignedIn(r);
        JsonObject body = r.json();
        Award a = find(state(m), body.get("awardedRewardId").getAsLong());
        if (a == null) return Response.error(404, 40400, "No such reward");
        if (a.status != AVAILABLE) return Response.error(400, 30214, "The reward was already used");
        int status = "true".equals(r.query.get("noReward")) ? USED : body.get("awardedRewardStatusKey").getAsInt();
        if (status != USED && status != REJECTED) return Response.error(400, 30215, "A reward can only be marked used or rejected");
        a.status = status;
        return Response.text("");
    }

    /** The member with the general preferences kept for them (e.g. the partner e-mail). */
    private Response party(Request r) {
        Member m = member(r);
        if (m == null) return StartArea.notSignedIn(r);
        JsonArray preferences = new JsonArray();
        m.preferences.forEach((key, value) -> {
            if (key.matches("\\d+")) {
                JsonObject preference = new JsonObject();
                preference.addProperty("typeKey", Integer.parseInt(key));
                preference.addProperty("value", value);
                preferences.add(preference);
            }
        });
        JsonObject party = new JsonObject();
        party.addProperty("partyId", m.partyId);
        party.addProperty("givenName", m.givenName);
        party.addProperty("familyName", m.familyName);
        party.add("generalPreferences", preferences);
        JsonObject wrapper = new JsonObject();
        wrapper.add("party", party);
        JsonObject body = new JsonObject();
        body.add("getPartyResponse", wrapper);
        return Response.json(body);
    }
}
