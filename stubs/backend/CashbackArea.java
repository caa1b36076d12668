/*
 * Stand-in backend endpoints of device cashback (area 11): registering a device purchase, the
 * device benefit it starts (24 monthly goals from the purchase date), and the goals and cashback
 * earned. A month's points come from the days of steps of that month from the purchase date on
 * (DeviceArea records uploads as DEVICE_UPLOAD events, one per day: DeviceArea.stepDays); the
 * points reach a level, and each level pays a share of the
 * purchase amount spread over the 24 months. Buying goes through the partner's shop page, reached by a
 * single sign-on redirect.
 */
package backend;

import backend.BackendServer.Request;
import backend.BackendServer.Response;
import backend.Store.Member;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class CashbackArea implements BackendServer.Area {
    static final int MONTHS = 24, ACTIVE = 1;
    /** Levels: from points, share of the monthly cashback in percent. */
    static final int[][] LEVELS = {{0, 0}, {200, 25}, {300, 50}, {400, 100}};
    static final String PURCHASES = "acme-purchase-orchestration-service-1/1.0/svc/{tenantId}/";
    /** The qualifying devices: product key, code, name and the device (partner or app) that links it. */
    static final String[][] QUALIFYING = {{"1", "FITBIT-CHARGE-6", "Fitbit Charge 6", "Fitbit"}, {"2", "GALAXY-WATCH-6", "Galaxy Watch6", "Samsung Health"}};

    static final class Purchase {
        long benefitId;
        String device;
        String invoice;
        double amount;
        LocalDate date;
    }

    private Store store;
    private BackendServer server;
    /** partyId -> the registered device purchase. */
    final Map<Long, Purchase> purchases = new HashMap<>();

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
        p.benefitId = 500000 + m.partyId;
        p.device = device;
        p.invoice = invoice;
        purchases.put(m.partyId, p);
        store.record(m.partyId, "CASHBACK_PURCHASE " + device);
        return Response.text(Long.toString(p.benefitId));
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

    /** Points of the month (its first day) from the purchase on, of the member's days of steps (DeviceArea.stepDays): 100 for a day of 10,000 steps, 50 for 5,000. */
    private static int points(Collection<DeviceArea.StepDay> days, LocalDate month, Purchase p) {
        int points = 0;
        for (DeviceArea.StepDay day : days) {
            if (day.day.withDayOfMonth(1).equals(month) && !day.day.isBefore(p.date)) {
                points += day.steps >= 10000 ? 100 : day.steps >= 5000 ? 50 : 0;
            }
        }
        return points;
    }

    private static int level(int points) {
        int level = 0;
        while (level + 1 < LEVELS.length && points >= LEVELS[level + 1][0]) level++;
        return level;
    }

    private static JsonObject typed(String code, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("typeCode", code);
        o.addProperty("typeName", code);
        o.addProperty("value", value);
        return o;
    }

    private Response deviceBenefit(Request r) {
        Member m = store.bySession(r.header("Authorization"));
        if (m == null) return StartArea.notSignedIn(r);
        Purchase p = purchases.get(m.partyId);
        LocalDate month = LocalDate.now().withDayOfMonth(1);
        JsonObject state = new JsonObject();
        state.addProperty("statusTypeKey", p == null ? 0 : ACTIVE);
        state.addProperty("statusTypeCode", p == null ? "NotStarted" : "ACTIVE");
        if (p != null) {
            state.addProperty("effectiveFrom", p.date.toString());
            state.addProperty("effectiveTo", p.date.plusMonths(MONTHS).toString());
        }
        JsonObject benefit = new JsonObject();
        benefit.addProperty("benefitId", p == null ? 0 : p.benefitId);
        benefit.addProperty("currentBenefitPeriod", p == null ? 0 : (int) java.time.temporal.ChronoUnit.MONTHS.between(p.date.withDayOfMonth(1), month) + 1);
        benefit.add("state", state);
        JsonArray attributes = new JsonArray();
        attributes.add(typed("BenefitTermMonths", Integer.toString(MONTHS)));
        benefit.add("productAttributes", attributes);
        int points = p == null ? 0 : points(DeviceArea.stepDays(store, m.partyId), month, p);
        JsonArray levels = new JsonArray();
        for (int i = 1; i < LEVELS.length; i++) {
            JsonObject level = new JsonObject();
            level.addProperty("level", i);
            level.addProperty("minimumPoints", LEVELS[i][0]);
            level.addProperty("maximumPoints", i + 1 < LEVELS.length ? LEVELS[i + 1][0] - 1 : LEVELS[i][0]);
            level.addProperty("isAchieved", level(points) >= i);
            level.addProperty("isHighestLevelAchieved", level(points) == i);
            level.addProperty("pointsAchieved", points);
            levels.add(level);
        }
        JsonObject tracker = new JsonObject();
        tracker.addProperty("effectiveFrom", month.toString());
        tracker.addProperty("effectiveTo", month.plusMonths(1).minusDays(1).toString());
        JsonArray entries = new JsonArray();
        if (points > 0) {
            JsonObject entry = new JsonObject();
            entry.addProperty("effectiveDate", LocalDate.now().toString());
            entry.addProperty("pointsContributed", points);
            entry.addProperty("typeName", "Steps");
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

    /** One goal tracker per month since the purchase, each earning from that month's points. */
    private Response benefitGoals(Request r) {
        Member m = store.bySession(r.header("Authorization"));
        if (m == null) return StartArea.notSignedIn(r);
        Purchase p = purchases.get(m.partyId);
        String asked = StartArea.find(r.json(), "benefitId");
        if (p == null || (asked != null && Long.parseLong(asked) != p.benefitId)) return Response.error(404, 40035, "No device benefit " + asked);
        double monthly = p.amount / MONTHS;
        JsonArray trackers = new JsonArray();
        int completed = 0;
        LocalDate now = LocalDate.now().withDayOfMonth(1);
        Collection<DeviceArea.StepDay> days = DeviceArea.stepDays(store, m.partyId);
        for (LocalDate month = p.date.withDayOfMonth(1); !month.isAfter(now); month = month.plusMonths(1)) {
            int points = points(days, month, p);
            int level = level(points);
            completed += level > 0 ? 1 : 0;
            JsonObject reward = new JsonObject();
            reward.addProperty("totalRewardValueAmount", String.format(java.util.Locale.ROOT, "%.2f", monthly * LEVELS[level][1] / 100));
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
        amounts.add(typed("TotalRetailAmount", String.format(java.util.Locale.ROOT, "%.2f", p.amount)));
        JsonObject purchase = new JsonObject();
        purchase.add("purchaseItemProduct", product);
        purchase.add("amounts", amounts);
        JsonObject benefit = new JsonObject();
        benefit.addProperty("id", p.benefitId);
        benefit.addProperty("totalGoalsCompleted", completed);
        benefit.addProperty("totalGoalsForBenefit", MONTHS);
        benefit.addProperty("goalsRemaining", MONTHS - trackers.size());
        benefit.addProperty("effectiveFrom", p.date.toString());
        benefit.addProperty("effectiveTo", p.date.plusMonths(MONTHS).toString());
        benefit.add("goalTrackers", trackers);
        benefit.add("purchase", purchase);
        JsonArray benefits = new JsonArray();
        benefits.add(benefit);
        JsonObject body = new JsonObject();
        body.add("benefit", benefits);
        return Response.json(body);
    }
}
