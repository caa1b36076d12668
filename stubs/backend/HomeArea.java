/*
 * Stand-in backend endpoint of the home screen (area 2): the member's status level and home cards
 * on the day the app sends. Each feature card is done once a recorded event marks its feature
 * (StatusArea.marksDone), earning its points (the device card once a day's uploaded steps reach a step
 * range, earning that range's points: StatusArea.bestStepDay); the points give the status level.
 * The active-rewards card and the reward cards come from the member's goal and awards (RewardsArea).
 */
package backend;

import backend.BackendServer.Request;
import backend.BackendServer.Response;
import backend.Store.Member;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.List;

public class HomeArea implements BackendServer.Area {
    /** Feature cards of the Activities tab: card type key, feature named in events, points. */
    static final Object[][] FEATURES = {
            {"2", "VHC", 2000}, {"3", "VHR", 1000}, {"7", "VNA", 500}, {"8", "MWB", 500},
            {"4", "NSD", 250}, {"5", "SNV", 750}, {"20", "OFE", 300}, {"6", "DEVICE", 600},
            {"9", "CASHBACK", 0}, {"1", "ACTIVE_REWARDS", 0}};
    /** Status levels: name and the points they start at. */
    private static final Object[][] LEVELS = {{"Bronze", 0}, {"Silver", 1000}, {"Gold", 3000}, {"Platinum", 5000}};
    static final String ACTIVITIES = "4", REWARDS = "5";
    static final int NOT_STARTED = 1, AVAILABLE = 2, DONE = 5;
    /** Metadata type keys: potential points, earned points, reward id; item: awarded reward id. */
    static final int POTENTIAL = 1, EARNED = 3, REWARD_ID = 2, AWARDED_REWARD_ID = 1;
    private Store store;

    @Override
    public void register(BackendServer server) {
        store = server.store;
        server.on("POST", "vitality-manage-home-screen-service-1/1.0/svc/{tenantId}/getHomeScreenCards/{partyId}", this::homeScreenCards);
    }

    private Response homeScreenCards(Request r) {
        Member m = store.bySession(r.header("Authorization"));
        if (m == null || m.partyId != r.longParam("partyId")) return StartArea.unauthorized();
        String date = StartArea.find(r.json(), "effectiveDate");
        if (date == null) return Response.error(400, 40002, "effectiveDate is required");
        LocalDate day = LocalDate.parse(date);
        List<String> events = store.events.getOrDefault(m.partyId, List.of());
        DeviceArea.StepDay steps = StatusArea.bestStepDay(store, m.partyId);

        JsonArray activityCards = new JsonArray();
        int points = 0;
        for (int i = 0; i < FEATURES.length; i++) {
            if (FEATURES[i][1].equals("CASHBACK")) { activityCards.add(CashbackArea.homeCard(store, m.partyId, i + 1, day)); continue; }
            String feature = (String) FEATURES[i][1];
            int potential = (Integer) FEATURES[i][2];
            boolean isDone = feature.equals("DEVICE") ? steps != null : events.stream().anyMatch(e -> StatusArea.marksDone(e, feature));
            int earned = isDone ? StatusArea.earned(feature, steps) : 0;
            points += earned;
            JsonObject card = card((String) FEATURES[i][0], i + 1, isDone ? DONE : NOT_STARTED, earned, potential, day.plusYears(1));
            card.get("cardMetadatas").getAsJsonArray().add(metadata(POTENTIAL, String.valueOf(potential)));
            card.get("cardMetadatas").getAsJsonArray().add(metadata(EARNED, String.valueOf(earned)));
            if (feature.equals("ACTIVE_REWARDS")) RewardsArea.current.goalCard(m, card);
            activityCards.add(card);
        }

        JsonArray rewardCards = RewardsArea.current.rewardCards(m, day, points);

        JsonObject body = new JsonObject();
        JsonArray sections = new JsonArray();
        sections.add(section(ACTIVITIES, activityCards));
        sections.add(section(REWARDS, rewardCards));
        body.add("sections", sections);
        addStatus(body, points, day);
        addProductCards(m, sections, day);
        return Response.json(body);
    }

    /**
     * The cards of the member's products (Store.Member.products): product, card type key, tab.
     * Partner cards open their category's partners; the gym partner's card carries the product
     * feature its benefit is asked for (PartnersArea.GYM_FEATURE) and the day the next benefit
     * starts (the first of next month). Insurer rewards come with the reward cards (RewardsArea).
     */
    static final String[][] PRODUCTS = {
            {"RewardPartners", "14", REWARDS}, {"WellnessPartners", "15", REWARDS}, {"HealthPartners", "16", REWARDS},
            {"HealthServices", "17", REWARDS}, {"NuffieldServices", "18", REWARDS}, {"EmployerRewards", "23", REWARDS},
            {"ActivationBarcode", "22", ACTIVITIES}, {"GymPartner", "25", REWARDS}};
    static final int CARD_FEATURE = 4, BENEFIT_START_DATE = 19;

    private static void addProductCards(Member m, JsonArray sections, LocalDate day) {
        for (int i = 0; i < PRODUCTS.length; i++) {
            if (!m.products.contains(PRODUCTS[i][0])) continue;
            JsonObject card = card(PRODUCTS[i][1], 10 + i, NOT_STARTED, 0, 0, day.plusYears(1));
            if (PRODUCTS[i][0].equals("GymPartner")) {
                card.get("cardMetadatas").getAsJsonArray().add(metadata(CARD_FEATURE, String.valueOf(PartnersArea.GYM_FEATURE)));
                card.get("cardMetadatas").getAsJsonArray().add(metadata(BENEFIT_START_DATE, day.withDayOfMonth(1).plusMonths(1).toString()));
            }
            for (com.google.gson.JsonElement section : sections) {
                if (section.getAsJsonObject().get("typeKey").getAsString().equals(PRODUCTS[i][2])) {
                    section.getAsJsonObject().getAsJsonArray("cards").add(card);
                }
            }
        }
    }

    private static JsonObject section(String typeKey, JsonArray cards) {
        JsonObject section = new JsonObject();
        section.addProperty("typeKey", typeKey);
        section.add("cards", cards);
        return section;
    }

    static JsonObject card(String typeKey, int priority, int status, long done, int total, LocalDate validTo) {
        JsonObject card = new JsonObject();
        card.addProperty("typeKey", typeKey);
        card.addProperty("priority", priority);
        card.addProperty("statusTypeKey", status);
        card.addProperty("amountCompleted", done);
        card.addProperty("total", String.valueOf(total));
        card.addProperty("validTo", validTo.toString());
        card.addProperty("hasFocus", false);
        card.add("cardMetadatas", new JsonArray());
        card.add("cardItems", new JsonArray());
        return card;
    }

    static JsonObject metadata(int typeKey, String value) {
        JsonObject metadata = new JsonObject();
        metadata.addProperty("typeKey", typeKey);
        metadata.addProperty("value", value);
        return metadata;
    }

    /** The level the points reach, the points to each higher level and the days left in the year. */
    private static void addStatus(JsonObject body, int points, LocalDate day) {
        int level = 0;
        while (level + 1 < LEVELS.length && points >= (Integer) LEVELS[level + 1][1]) level++;
        int next = Math.min(level + 1, LEVELS.length - 1);
        JsonObject current = new JsonObject();
        current.addProperty("statusId", points);
        current.addProperty("title", (String) LEVELS[level][0]);
        current.addProperty("statusLabel", (String) LEVELS[level][0]);
        current.addProperty("levelNumber", level + 1);
        current.addProperty("levelIndex", level);
        current.addProperty("totalPoints", points);
        current.addProperty("progressPoints", points - (Integer) LEVELS[level][1]);
        current.addProperty("requiredPoints", (Integer) LEVELS[next][1]);
        current.addProperty("maxPoints", (Integer) LEVELS[LEVELS.length - 1][1]);
        current.addProperty("pointsGoal", (Integer) LEVELS[next][1]);
        body.add("currentStatus", current);
        JsonArray toNext = new JsonArray();
        for (int i = level + 1; i < LEVELS.length; i++) {
            JsonObject status = new JsonObject();
            status.addProperty("statusKey", i + 1);
            status.addProperty("statusName", (String) LEVELS[i][0]);
            status.addProperty("statusPoints", (Integer) LEVELS[i][1]);
            status.addProperty("pointsNeeded", (Integer) LEVELS[i][1] - points);
            status.addProperty("sortOrder", i);
            toNext.add(status);
        }
        body.add("pointsToNextStatuses", toNext);
        JsonObject daysLeft = new JsonObject();
        daysLeft.addProperty("value", ChronoUnit.DAYS.between(day, day.withDayOfYear(1).plusYears(1)));
        body.add("daysLeftInMembershipPeriod", daysLeft);
    }
}
