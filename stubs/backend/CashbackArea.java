/*
 * Stand-in backend endpoints of device cashback (area 11): registering a device purchase, the
 * device benefit each purchase starts (24 monthly goals from the purchase month), and the goals
 * and cashback earned. Purchases are kept as the member's CASHBACK_PURCHASE events (purchases),
 * so a member who bought again keeps the earlier benefits, which previous cashbacks list. A
 * month's points come from the days of steps of that month from the purchase date on (DeviceArea
 * records uploads as DEVICE_UPLOAD events, one per day: DeviceArea.stepDays); the points reach a
 * level, and each level pays a share of the purchase amount spread over the 24 months. The home
 * card of device cashback is built from the current benefit (homeCard). Buying goes through the
 * partner's shop page, reached by a single sign-on redirect.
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
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CashbackArea implements BackendServer.Area {
    static final int MONTHS = 24, ACTIVE = 1;
    /** Levels 1 to 4: from points, share of the monthly cashback in percent. */
    static final int[][] LEVELS = {{0, 0}, {200, 25}, {300, 50}, {400, 100}};
    /** A recorded purchase (see register). */
    static final Pattern PURCHASE = Pattern.compile("CASHBACK_PURCHASE benefit=(\\d+) date=(\\S+) amount=(\\S+) device=(.+)");
    /** Home card statuses and metadata types of the cashback card (HomeCardType). */
    static final int NOT_STARTED = 1, IN_PROGRESS = 4, ACTIVATED = 6, ACHIEVED = 7;
    static final int MONTHS_STARTED = 3, CURRENT_REWARD = 14, START_DATE = 15, NEXT_REWARD = 16, GOAL_OBJECTIVE = 18;
    static final String PURCHASES = "acme-purchase-orchestration-service-1/1.0/svc/{tenantId}/";
    /** The qualifying devices: product key, code, name and the device (partner or app) that links it. */
    static final String[][] QUALIFYING = {{"1", "FITBIT-CHARGE-6", "Fitbit Charge 6", "Fitbit"}, {"2", "GALAXY-WATCH-6", "Galaxy Watch6", "Samsung Health"}};

    static final class Purchase {
        long benefitId;
        String device;
        double amount;
        LocalDate date;

        /** The first day after the benefit's 24 months. */
        LocalDate end() {
            return date.withDayOfMonth(1).plusMonths(MONTHS);
        }

        double monthly() {
            return amount / MONTHS;
        }
    }

    private Store store;
    private BackendServer server;

    @Override
    public void register(BackendServer server) {
        this.server = server;
        store = server.store;
        server.on("POST", "tstc-integration-platform-services-service-v1/1.0/{tenant}/partnerRedirect", this::partnerRedirect);
        server.on("GET", "partner/shop", this::shop);
        server.on("POST", PURCHASES + "registerProductPurchased", this::register);
        server.on("POST", "vitality-manage-goals-service-1/1.0/svc/{tenantId}/getDeviceBenefit", this::deviceBenefit);
        server.on("POST", "vitality-purchase-orchestration-service-1/1.0/svc/{tenantId}/getBenefitGoalsAndRewards", this::benefitGoals);
    }

    private Response register(Request r) {
        Member m = store.bySession(r.header("Authorization"));
        if (m == null) return StartArea.notSignedIn(r);
        JsonObject details = r.json().getAsJsonObject("purchaseDetails");
        JsonObject item = details == null ? null : details.getAsJsonArray("purchaseItems").get(0).getAsJsonObject();
        String party = details == null ? null : StartArea.find(details.getAsJsonArray("parties").get(0), "referenceValue");
        if (item == null || !Long.toString(m.partyId).equals(party)) return Response.error(400, 40030, "The purchase names another member");
        String date = StartArea.find(item, "actionOn");
        String device = StartArea.find(item, "description");
        String invoice = StartArea.find(item.getAsJsonArray("purchaseItemReferences").get(0), "purchaseItemReference");
        String amount = StartArea.find(item.getAsJsonArray("amounts").get(0), "value");
        if (date == null || date.isEmpty()) return Response.error(400, 40031, "The purchase date is required");
        if (device == null || device.isEmpty() || invoice == null || invoice.isEmpty()) return Response.error(400, 40032, "The device and invoice are required");
        Purchase p = new Purchase();
        try {
            p.amount = Double.parseDouble(amount);
            p.date = LocalDate.parse(date.substring(0, 10));
        } catch (RuntimeException e) {
            return Response.error(400, 40033, "The amount or date is not valid");
        }
        if (p.amount <= 0 || p.date.isAfter(LocalDate.now())) return Response.error(400, 40034, "The amount or date is out of range");
        p.benefitId = m.partyId * 100 + purchases(store, m.partyId).size() + 1;
        store.record(m.partyId, String.format(java.util.Locale.ROOT, "CASHBACK_PURCHASE benefit=%d date=%s amount=%.2f device=%s", p.benefitId, p.date, p.amount, device));
        return Response.text(Long.toString(p.benefitId));
    }

    /** The member's purchases, each with its benefit, in the order registered. */
    static List<Purchase> purchases(Store store, long partyId) {
        List<Purchase> purchases = new ArrayList<>();
        for (String event : store.events.getOrDefault(partyId, List.of())) {
            Matcher m = PURCHASE.matcher(event);
            if (!m.matches()) continue;
            Purchase p = new Purchase();
            p.benefitId = Long.parseLong(m.group(1));
            p.date = LocalDate.parse(m.group(2));
            p.amount = Double.parseDouble(m.group(3));
            p.device = m.group(4);
            purchases.add(p);
        }
        return purchases;
    }

    /** The benefit running today: the latest purchase whose 24 months have not ended, else null. */
    static Purchase current(Store store, long partyId) {
        Purchase current = null;
        for (Purchase p : purchases(store, partyId)) {
            if (LocalDate.now().isBefore(p.end())) current = p;
        }
        return current;
    }

    /** The partner's shop with single sign-on: a 302 to the shop page, with the member's sign-on cookie. */
    private Response partnerRedirect(Request r) {
        Member m = store.bySession(r.header("Authorization"));
        if (m == null) return StartArea.notSignedIn(r);
        if (!Long.toString(m.partyId).equals(StartArea.find(r.json(), "partnerRedirectURL"))) return Response.error(400, 40036, "The redirect names another member");
        Response response = Response.redirect(server.baseUrl() + "partner/shop?party=" + m.partyId);
        response.cookie = "commonAuthId=" + java.util.UUID.randomUUID() + "; Path=/";
        return response;
    }

    /** The partner's page listing the qualifying devices to buy. */
    private Response shop(Request r) {
        StringBuilder page = new StringBuilder("<html><body><h1>Qualifying devices</h1><ul>");
        for (String[] q : QUALIFYING) page.append("<li>").append(q[2]).append("</li>");
        return Response.html(page.append("</ul></body></html>").toString());
    }

    /** The points a day of steps earns: 100 for 10,000 steps, 50 for 5,000. */
    private static int points(int steps) {
        return steps >= 10000 ? 100 : steps >= 5000 ? 50 : 0;
    }

    /** Points of the month (its first day) from the purchase on, of the member's days of steps (DeviceArea.stepDays). */
    private static int points(Collection<DeviceArea.StepDay> days, LocalDate month, Purchase p) {
        int points = 0;
        for (DeviceArea.StepDay day : days) {
            if (day.day.withDayOfMonth(1).equals(month) && !day.day.isBefore(p.date)) points += points(day.steps);
        }
        return points;
    }

    /** The index in LEVELS of the level the points reach. */
    private static int level(int points) {
        int level = 0;
        while (level + 1 < LEVELS.length && points >= LEVELS[level + 1][0]) level++;
        return level;
    }

    /** The cashback of a level of a month. */
    private static double reward(Purchase p, int level) {
        return p.monthly() * LEVELS[level][1] / 100;
    }

    private static String money(double amount) {
        return String.format(java.util.Locale.ROOT, "%.2f", amount);
    }

    private static JsonObject typed(String code, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("typeCode", code);
        o.addProperty("typeName", code);
        o.addProperty("value", value);
        return o;
    }

    /** The first days of the benefit's months that have begun by today. */
    private static List<LocalDate> months(Purchase p) {
        List<LocalDate> months = new ArrayList<>();
        for (LocalDate month = p.date.withDayOfMonth(1); !month.isAfter(LocalDate.now()) && month.isBefore(p.end()); month = month.plusMonths(1)) {
            months.add(month);
        }
        return months;
    }

    private Response deviceBenefit(Request r) {
        Member m = store.bySession(r.header("Authorization"));
        if (m == null) return StartArea.notSignedIn(r);
        Purchase p = current(store, m.partyId);
        LocalDate month = LocalDate.now().withDayOfMonth(1);
        JsonObject state = new JsonObject();
        state.addProperty("statusTypeKey", p == null ? 0 : ACTIVE);
        state.addProperty("statusTypeCode", p == null ? "NotStarted" : "ACTIVE");
        if (p != null) {
            state.addProperty("effectiveFrom", p.date.toString());
            state.addProperty("effectiveTo", p.end().minusDays(1).toString());
        }
        JsonObject benefit = new JsonObject();
        benefit.addProperty("benefitId", p == null ? 0 : p.benefitId);
        benefit.addProperty("currentBenefitPeriod", p == null ? 0 : months(p).size());
        benefit.add("state", state);
        JsonArray attributes = new JsonArray();
        attributes.add(typed("BenefitTermMonths", Integer.toString(MONTHS)));
        benefit.add("productAttributes", attributes);
        Collection<DeviceArea.StepDay> days = DeviceArea.stepDays(store, m.partyId);
        int points = p == null ? 0 : points(days, month, p);
        JsonArray levels = new JsonArray();
        for (int i = 0; i < LEVELS.length; i++) {
            JsonObject level = new JsonObject();
            level.addProperty("level", i + 1);
            level.addProperty("minimumPoints", LEVELS[i][0]);
            level.addProperty("maximumPoints", i + 1 < LEVELS.length ? LEVELS[i + 1][0] - 1 : LEVELS[i][0]);
            level.addProperty("isAchieved", level(points) >= i);
            level.addProperty("isHighestLevelAchieved", level(points) == i);
            level.addProperty("pointsAchieved", points);
            if (p != null) {
                JsonObject reward = new JsonObject();
                reward.addProperty("accumulatedAmount", "SAR " + money(reward(p, i)));
                level.add("reward", reward);
            }
            levels.add(level);
        }
        JsonObject tracker = new JsonObject();
        tracker.addProperty("effectiveFrom", month.toString());
        tracker.addProperty("effectiveTo", month.plusMonths(1).minusDays(1).toString());
        // One entry for each day of this month's steps that earned points, with the device that uploaded them.
        JsonArray entries = new JsonArray();
        for (DeviceArea.StepDay day : p == null ? List.<DeviceArea.StepDay>of() : days) {
            if (!day.day.withDayOfMonth(1).equals(month) || day.day.isBefore(p.date) || points(day.steps) == 0) continue;
            JsonObject entry = new JsonObject();
            entry.addProperty("effectiveDate", day.day.toString());
            entry.addProperty("pointsContributed", points(day.steps));
            entry.addProperty("typeName", "Steps");
            JsonArray metadata = new JsonArray();
            metadata.add(typed("Manufacturer", day.partner));
            entry.add("pointsEntryMetadatas", metadata);
            entries.add(entry);
        }
        JsonObject progress = new JsonObject();
        progress.add("levels", levels);
        progress.add("goalTracker", tracker);
        progress.add("pointsEntry", entries);
        JsonArray qualifying = new JsonArray();
        for (String[] q : QUALIFYING) {
            JsonObject device = new JsonObject();
            device.addProperty("productKey", Integer.parseInt(q[0]));
            device.addProperty("productCode", q[1]);
            device.addProperty("productName", q[2]);
            JsonArray linking = new JsonArray();
            JsonObject linkedBy = typed("LinkingDevice", q[3]);
            linkedBy.addProperty("typeKey", 5);
            linking.add(linkedBy);
            device.add("productAttributes", linking);
            qualifying.add(device);
        }
        JsonObject body = new JsonObject();
        body.add("benefit", benefit);
        body.add("goal", progress);
        body.add("qualifyingDeviceses", qualifying);
        if (p != null) {
            JsonObject item = new JsonObject();
            item.addProperty("description", p.device);
            JsonObject purchase = new JsonObject();
            purchase.addProperty("purchaseDate", p.date.toString());
            purchase.add("purchaseItem", item);
            body.add("purchase", purchase);
        }
        return Response.json(body);
    }

    /** The member's benefits (the one asked for, or all), each with one goal tracker per month begun, earning from that month's points. */
    private Response benefitGoals(Request r) {
        Member m = store.bySession(r.header("Authorization"));
        if (m == null) return StartArea.notSignedIn(r);
        String asked = StartArea.find(r.json(), "benefitId");
        Collection<DeviceArea.StepDay> days = DeviceArea.stepDays(store, m.partyId);
        JsonArray benefits = new JsonArray();
        for (Purchase p : purchases(store, m.partyId)) {
            if (asked == null || Long.parseLong(asked) == p.benefitId) benefits.add(benefit(p, days));
        }
        if (benefits.size() == 0) return Response.error(404, 40035, "No device benefit " + asked);
        JsonObject body = new JsonObject();
        body.add("benefit", benefits);
        return Response.json(body);
    }

    private static JsonObject benefit(Purchase p, Collection<DeviceArea.StepDay> days) {
        JsonArray trackers = new JsonArray();
        int completed = 0;
        double earned = 0;
        for (LocalDate month : months(p)) {
            int points = points(days, month, p);
            int level = level(points);
            completed += level > 0 ? 1 : 0;
            earned += reward(p, level);
            JsonObject reward = new JsonObject();
            reward.addProperty("totalRewardValueAmount", money(reward(p, level)));
            JsonArray rewards = new JsonArray();
            rewards.add(reward);
            JsonObject tracker = new JsonObject();
            tracker.addProperty("validFrom", month.toString());
            tracker.addProperty("validTo", month.plusMonths(1).minusDays(1).toString());
            tracker.addProperty("pointsAchievedTowardsGoal", points);
            tracker.addProperty("highestObjectiveAchievedCode", "DeviceCashbackT" + level);
            tracker.add("rewardValues", rewards);
            trackers.add(tracker);
        }
        JsonObject product = new JsonObject();
        product.addProperty("description", p.device);
        JsonArray amounts = new JsonArray();
        JsonObject qualify = typed("TotalRewardQualify", "SAR " + money(p.amount));
        qualify.addProperty("typeKey", 4);
        amounts.add(qualify);
        JsonObject purchase = new JsonObject();
        purchase.add("purchaseItemProduct", product);
        purchase.add("amounts", amounts);
        JsonObject benefit = new JsonObject();
        benefit.addProperty("id", p.benefitId);
        benefit.addProperty("totalGoalsCompleted", completed);
        benefit.addProperty("totalGoalsForBenefit", MONTHS);
        benefit.addProperty("totalGoalsRewardAmount", money(earned));
        benefit.addProperty("goalsRemaining", MONTHS - trackers.size());
        benefit.addProperty("effectiveFrom", p.date.toString());
        benefit.addProperty("effectiveTo", p.end().minusDays(1).toString());
        benefit.add("goalTrackers", trackers);
        benefit.add("purchase", purchase);
        return benefit;
    }

    /**
     * The device cashback card of home (card type 9) from the benefit running today: not started
     * without one; activated until a month earns; then in progress with the months begun, the
     * cashback earned so far and the next level's cashback of this month (goal objective 6 or 7 at
     * levels 2 and 3), or achieved (objective 8) once this month reaches the top level.
     */
    static JsonObject homeCard(Store store, long partyId, int priority, LocalDate day) {
        Purchase p = current(store, partyId);
        JsonObject card = new JsonObject();
        JsonArray metadata = new JsonArray();
        int status = NOT_STARTED;
        if (p != null) {
            Collection<DeviceArea.StepDay> days = DeviceArea.stepDays(store, partyId);
            JsonObject benefit = benefit(p, days);
            int level = level(points(days, LocalDate.now().withDayOfMonth(1), p));
            boolean earning = benefit.get("totalGoalsCompleted").getAsInt() > 0;
            status = !earning ? ACTIVATED : level == LEVELS.length - 1 ? ACHIEVED : IN_PROGRESS;
            metadata.add(metadata(START_DATE, p.date.toString()));
            metadata.add(metadata(MONTHS_STARTED, Integer.toString(MONTHS - benefit.get("goalsRemaining").getAsInt())));
            metadata.add(metadata(CURRENT_REWARD, "SAR " + benefit.get("totalGoalsRewardAmount").getAsString()));
            metadata.add(metadata(NEXT_REWARD, "SAR " + money(reward(p, Math.min(level + 1, LEVELS.length - 1)))));
            if (level > 0) metadata.add(metadata(GOAL_OBJECTIVE, Integer.toString(level + 5)));
        }
        card.addProperty("typeKey", "9");
        card.addProperty("priority", priority);
        card.addProperty("statusTypeKey", status);
        card.addProperty("total", Integer.toString(MONTHS));
        card.addProperty("validTo", (p == null ? day.plusYears(1) : p.end()).toString());
        card.addProperty("hasFocus", false);
        card.add("cardMetadatas", metadata);
        card.add("cardItems", new JsonArray());
        return card;
    }

    private static JsonObject metadata(int typeKey, String value) {
        JsonObject metadata = new JsonObject();
        metadata.addProperty("typeKey", typeKey);
        metadata.addProperty("value", value);
        return metadata;
    }
}
