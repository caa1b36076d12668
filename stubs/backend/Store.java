/*
 * Stand-in backend data: the members, passwords, sessions, one-time codes, sent messages,
 * recorded events and health readings the backend stand-in keeps in memory, seeded from
 * stubs/backend/seed.json (or the file named by the "backend.seed" property) and the readings from
 * stubs/backend/myhealth.json (or the file named by the "backend.myhealth" property).
 */
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Store {
    public static final int LOCK_AFTER_FAILURES = 5;

    public static class Member {
        public long partyId;
        public long membershipId;
        public String email;
        /** Null until the member has registered login details. */
        public String password;
        public String givenName;
        public String familyName;
        public String bornOn;
        public String genderTypeKey;
        public String nationalId;
        public String mobile;
        public String insurerCode;
        /** When the current membership period starts; null for one that has started (2020-01-01). */
        public String membershipFrom;
        public boolean locked;
        public int failedLogins;
        public String language = "EN";
        public Map<String, String> preferences = new LinkedHashMap<>();
        /** Instructions (e.g. terms to accept) still waiting for the member's answer: id → typeKey. */
        public Map<Long, String> pendingInstructions = new LinkedHashMap<>();
        /** The membership's products beside the programme, each giving its home card (HomeArea.PRODUCTS). */
        public List<String> products = new ArrayList<>();
    }

    /** A message the backend "sent": an email (to an address) or an SMS (to a mobile number). */
    public static class Message {
        public final String to;
        public final String text;

        Message(String to, String text) {
            this.to = to;
            this.text = text;
        }
    }

    public long tenantId;
    public JsonObject appConfig = new JsonObject();
    public Map<String, String> articles = new HashMap<>();
    public List<Member> members = new ArrayList<>();
    public final transient Map<String, Long> sessions = new HashMap<>();
    /** Validation context id → [partyId, one-time code]. */
    public final transient Map<Integer, String[]> otps = new HashMap<>();
    public final transient List<Message> outbox = new ArrayList<>();
    /** Events each party sent (login events, processed events): partyId → event JSON. */
    public final transient Map<Long, List<String>> events = new HashMap<>();
    /**
     * Each member's health readings (my health and vitality age): partyId → {"measuredOn": day of
     * the latest reading, "readings": {typeKey: value}, "readingDates": {typeKey: day measured}};
     * a reading without its own day was measured on "measuredOn".
     */
    public transient JsonObject health = new JsonObject();
    private final transient SecureRandom random = new SecureRandom();
    private transient int nextContextId = 1000;

    public static Store seeded() {
        Path seed = Paths.get(System.getProperty("backend.seed", "stubs/backend/seed.json"));
        Path readings = Paths.get(System.getProperty("backend.myhealth", "stubs/backend/myhealth.json"));
        try {
            Store store = BackendServer.GSON.fromJson(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8), Store.class);
            store.health = JsonParser.parseString(new String(Files.readAllBytes(readings), StandardCharsets.UTF_8)).getAsJsonObject();
            return store;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read backend seed " + seed.toAbsolutePath() + " or " + readings.toAbsolutePath(), e);
        }
    }

    public Member byEmail(String email) {
        for (Member m : members) {
            if (m.email.equalsIgnoreCase(email.trim())) return m;
        }
        return null;
    }

    public Member byParty(long partyId) {
        for (Member m : members) {
            if (m.partyId == partyId) return m;
        }
        return null;
    }

    public Member byInsurerCode(String code) {
        for (Member m : members) {
            if (m.insurerCode != null && m.insurerCode.equals(code)) return m;
        }
        return null;
    }

    public String openSession(Member member) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, member.partyId);
        return token;
    }

    /** The member whose session the "Bearer token" header names, or null. */
    public Member bySession(String authorization) {
        Long party = sessions.get(authorization.replaceFirst("^Bearer ", ""));
        return party == null ? null : byParty(party);
    }

    /** Sends a fresh four-digit code to the member's mobile and returns the context id. */
    public int sendOtp(Member member) {
        String code = String.format("%04d", random.nextInt(10000));
        int contextId = nextContextId++;
        otps.put(contextId, new String[]{Long.toString(member.partyId), code});
        outbox.add(new Message(member.mobile, code));
        return contextId;
    }

    public void send(String to, String text) {
        outbox.add(new Message(to, text));
    }

    /** The last message sent to an address, or null. */
    public synchronized Message lastMessage(String to) {
        for (int i = outbox.size() - 1; i >= 0; i--) {
            if (outbox.get(i).to.equals(to)) return outbox.get(i);
        }
        return null;
    }

    public void record(long partyId, String event) {
        events.computeIfAbsent(partyId, k -> new ArrayList<>()).add(event);
    }

    /** Keeps a health reading of the member measured on the day, replacing the earlier one of its type. */
    public void recordReading(long partyId, int typeKey, String value, String day) {
        String party = Long.toString(partyId);
        if (!health.has(party)) health.add(party, new JsonObject());
        JsonObject data = health.getAsJsonObject(party);
        for (String map : new String[]{"readings", "readingDates"}) {
            if (!data.has(map)) data.add(map, new JsonObject());
        }
        data.getAsJsonObject("readings").addProperty(Integer.toString(typeKey), value);
        data.getAsJsonObject("readingDates").addProperty(Integer.toString(typeKey), day);
        if (!data.has("measuredOn") || data.get("measuredOn").getAsString().compareTo(day) < 0) data.addProperty("measuredOn", day);
    }
}
