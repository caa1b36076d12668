/*
 * Stand-in backend endpoints of the start, sign-in and registration (area 1): app config and
 * version check, login and revoke, registration (insurer code, member validation, one-time code,
 * login details, party update), forgotten password, resent insurer code, login events, party
 * preferences and the content articles (terms) the screens show.
 */
package backend;

import backend.BackendServer.Request;
import backend.BackendServer.Response;
import backend.Store.Member;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public class StartArea implements BackendServer.Area {
    static final String TSTC = "tstc-integration-platform-services-service-v1/1.0/";
    static final String INCORRECT_DETAILS = "Incorrect details. Please check your details again and re-submit";
    static final String LOCKED = "Your account has been locked for security purposes";
    private Store store;

    @Override
    public void register(BackendServer server) {
        store = server.store;
        server.on("POST", TSTC + "applicationConfig", this::appConfig);
        server.on("POST", TSTC + "checkAppVersion", this::checkAppVersion);
        server.on("POST", TSTC + "login", this::login);
        server.on("POST", "revoke", this::revoke);
        server.on("POST", TSTC + "register", this::register);
        server.on("POST", "enrollment-management-platform-services/1.0/40/validate-member", this::validateMember);
        server.on("POST", "enrollment-management-platform-services/1.0/40/validate-otp", this::validateOtp);
        server.on("POST", "vitality-party-party-information-services-service-1/1.0/svc/{tenantId}/updateParty/{partyId}", this::updateParty);
        server.on("POST", TSTC + "forgotPassword", this::forgotPassword);
        server.on("POST", TSTC + "{tenant}/resendInsurerCode", this::resendInsurerCode);
        server.on("POST", "vitality-manage-user-service-v1/1.0/svc/{tenantId}/captureLoginEvents/{partyId}", this::captureLoginEvents);
        server.on("POST", "vitality-manage-party-core-service-1/1.0/svc/{tenantId}/maintainPartyPreference/{partyId}", this::maintainPartyPreference);
        server.on("GET", "liferay-content-management/1.0/content-service/get-article-by-url-title/groupId/{groupId}/urlTitle/{urlTitle}", this::article);
    }

    /** The first string value under one of the keys, searched through nested objects. */
    static String find(JsonElement element, String... keys) {
        if (element == null || !element.isJsonObject()) return null;
        for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
            for (String key : keys) {
                if (e.getKey().equalsIgnoreCase(key) && e.getValue().isJsonPrimitive()) return e.getValue().getAsString();
            }
            String nested = find(e.getValue(), keys);
            if (nested != null) return nested;
        }
        return null;
    }

    static boolean hasBasicAuth(Request r) {
        return r.header("Authorization").matches("Basic \\S+");
    }

    /** The member of the bearer session, if it is the party the path names. */
    Member sessionMember(Request r) {
        Member m = store.bySession(r.header("Authorization"));
        return m != null && (!r.params.containsKey("partyId") || m.partyId == r.longParam("partyId")) ? m : null;
    }

    static Response unauthorized() {
        return Response.error(401, 40100, "Unauthorized");
    }

    /** No session at all is refused (403); a session that ended (revoked, unknown) is 401. */
    static Response notSignedIn(Request r) {
        return r.header("Authorization").replaceFirst("^Bearer", "").trim().isEmpty()
                ? Response.error(403, 40300, "Not signed in") : unauthorized();
    }

    private Response appConfig(Request r) {
        if (!hasBasicAuth(r)) return unauthorized();
        JsonObject body = new JsonObject();
        body.add("application", store.appConfig.get("application"));
        return Response.json(body);
    }

    private Response checkAppVersion(Request r) {
        String version = find(r.json(), "appVersion", "version");
        String minimum = store.appConfig.get("minimumVersion").getAsString();
        JsonObject check = new JsonObject();
        check.addProperty("upgradeRequired", version != null && compareVersions(version, minimum) < 0);
        check.addProperty("upgradeUrl", store.appConfig.get("upgradeUrl").getAsString());
        JsonObject body = new JsonObject();
        body.add("checkAppVersionResponse", check);
        return Response.json(body);
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0,
                    i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    private Response login(Request r) {
        if (!hasBasicAuth(r)) return unauthorized();
        String username = find(r.json(), "username", "userName", "email");
        String password = find(r.json(), "password");
        Member m = username == null ? null : store.byEmail(username);
        if (m == null || m.password == null || password == null) {
            return Response.error(400, 40001, "Incorrect username or password");
        }
        if (m.locked) return Response.error(423, 40000, LOCKED);
        if (!m.password.equals(password)) {
            m.failedLogins++;
            if (m.failedLogins >= Store.LOCK_AFTER_FAILURES) {
                m.locked = true;
                return Response.error(423, 40000, LOCKED);
            }
            return Response.error(400, 40000 + m.failedLogins, "Incorrect username or password");
        }
        m.failedLogins = 0;
        store.record(m.partyId, "login");
        return Response.json(loginResponse(m, store.openSession(m)));
    }

    private JsonObject loginResponse(Member m, String token) {
        JsonObject person = new JsonObject();
        person.addProperty("givenName", m.givenName);
        person.addProperty("familyName", m.familyName);
        person.addProperty("preferredName", m.givenName);
        person.addProperty("bornOn", m.bornOn);
        person.addProperty("genderTypeKey", m.genderTypeKey);
        person.addProperty("language", m.language);
        JsonObject party = new JsonObject();
        party.addProperty("accessToken", token);
        party.addProperty("partnerRefreshToken", token);
        party.addProperty("partyId", m.partyId);
        party.addProperty("tenantId", store.tenantId);
        party.add("person", person);
        JsonObject language = new JsonObject();
        language.addProperty("iSOCode", m.language);
        language.addProperty("value", m.language);
        party.add("languagePreference", language);
        JsonArray references = new JsonArray();
        references.add(dated(obj("typeKey", "1", "type", "NationalId", "typeCode", "NationalId", "typeName", "National ID", "value", m.nationalId, "issuedBy", "0")));
        party.add("references", references);
        JsonArray preferences = new JsonArray();
        m.preferences.forEach((key, value) -> preferences.add(dated(obj("typeKey", key, "value", value))));
        party.add("generalPreferences", preferences);
        JsonArray emails = new JsonArray();
        emails.add(dated(obj("value", m.email)));
        party.add("emailAddresses", emails);
        JsonArray phones = new JsonArray();
        phones.add(dated(obj("contactNumber", m.mobile, "countryDialCode", "966")));
        party.add("telephoneNumbers", phones);
        party.add("webAddresses", new JsonArray());
        party.add("physicalAddresses", new JsonArray());
        JsonObject period = dated(new JsonObject());
        if (m.membershipFrom != null) period.addProperty("effectiveFrom", m.membershipFrom);
        JsonObject membership = new JsonObject();
        membership.addProperty("id", m.membershipId);
        membership.add("currentVitalityMembershipPeriod", period);
        JsonArray renewals = new JsonArray();
        JsonObject renewal = dated(obj("unit", "Year"));
        renewal.addProperty("period", 1);
        renewals.add(renewal);
        membership.add("renewalPeriods", renewals);
        JsonArray products = new JsonArray();
        JsonObject product = dated(new JsonObject());
        JsonArray features = StatusArea.pointsCategoryFeatures();
        features.addAll(PartnersArea.eventCategoryFeatures());
        features.add(PartnersArea.gymFeature());
        product.add("productFeatures", features);
        products.add(product);
        membership.add("membershipProducts", products);
        JsonArray memberships = new JsonArray();
        memberships.add(membership);
        JsonArray instructions = new JsonArray();
        m.pendingInstructions.forEach((id, typeKey) -> {
            JsonObject instruction = dated(obj("typeKey", typeKey));
            instruction.addProperty("id", id);
            instructions.add(instruction);
        });
        JsonObject body = new JsonObject();
        body.add("partyDetails", party);
        body.add("vitalityMembership", memberships);
        body.add("userInstructions", instructions);
        body.add("application", store.appConfig.get("application"));
        return body;
    }

    static JsonObject obj(String... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) o.addProperty(pairs[i], pairs[i + 1]);
        return o;
    }

    static JsonObject dated(JsonObject o) {
        o.addProperty("effectiveFrom", "2020-01-01");
        o.addProperty("effectiveTo", "9999-12-31");
        return o;
    }

    /** A membership product feature with its links, each {link type, linked key}. */
    static JsonObject productFeature(String typeCode, String typeName, int type, int featureType, int[][] links) {
        JsonArray featureLinks = new JsonArray();
        for (int[] link : links) {
            JsonObject l = new JsonObject();
            l.addProperty("typeKey", link[0]);
            l.addProperty("linkedKey", link[1]);
            featureLinks.add(l);
        }
        JsonObject feature = dated(obj("typeCode", typeCode, "typeName", typeName));
        feature.addProperty("type", type);
        feature.addProperty("featureType", featureType);
        feature.add("featureLinks", featureLinks);
        return feature;
    }

    private Response revoke(Request r) {
        if (!hasBasicAuth(r)) return unauthorized();
        return Response.text(store.sessions.remove(r.query.getOrDefault("token", "")) != null ? "revoked" : "");
    }

    /** Registration with insurer code and date of birth (also the last step after the one-time code). */
    private Response register(Request r) {
        if (!hasBasicAuth(r)) return unauthorized();
        JsonObject body = r.json();
        String code = find(body, "registrationCode");
        String email = find(body, "userName");
        String password = find(body, "password");
        String bornOn = find(body, "bornOn");
        Member m = code == null ? null : store.byInsurerCode(code);
        if (m == null) return Response.error(404, 40400, "Invalid insurer code");
        if (m.password != null) return Response.error(409, 40900, "Member already registered");
        Member owner = email == null ? null : store.byEmail(email);
        if (owner != null && owner != m) return Response.error(409, 40901, "Email address already registered");
        if (bornOn != null && !bornOn.isEmpty() && !m.bornOn.startsWith(bornOn.length() == 4 ? bornOn : bornOn.substring(0, Math.min(10, bornOn.length())))) {
            return Response.error(400, 40010, "40010 Date of birth does not match");
        }
        if (password == null || !password.matches("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)[a-zA-Z\\d]{12,}$")) {
            return Response.error(400, 40002, "Password too weak");
        }
        if (email != null) m.email = email;
        m.password = password;
        store.send(m.email, "Welcome " + m.givenName);
        return Response.text("");
    }

    private Response validationFailure(Member m) {
        if (m != null && ++m.failedLogins >= Store.LOCK_AFTER_FAILURES) m.locked = true;
        JsonObject item = obj("errorCode", "40001", "message", m != null && m.locked ? LOCKED : INCORRECT_DETAILS,
                "failureAttempts", Integer.toString(m == null ? 1 : m.failedLogins));
        return Response.error(400, item);
    }

    private Response validateMember(Request r) {
        if (!hasBasicAuth(r)) return unauthorized();
        JsonObject body = r.json();
        String reference = find(body, "reference");
        Member m = null;
        for (Member each : store.members) {
            if (each.nationalId != null && each.nationalId.equals(reference)) m = each;
        }
        if (m == null) return validationFailure(null);
        if (m.locked) return validationFailure(m);
        String mobile = find(body, "mobileNumber");
        if (!m.bornOn.startsWith(String.valueOf(find(body, "yearOfBirth")))
                || !m.email.equalsIgnoreCase(String.valueOf(find(body, "emailId")))
                || mobile == null || mobile.isEmpty() || !m.mobile.endsWith(mobile.replaceFirst("^0", ""))) {
            return validationFailure(m);
        }
        if (m.password != null) return Response.error(409, obj("errorCode", "40900", "message", "Member already registered"));
        JsonObject result = new JsonObject();
        result.addProperty("contextId", store.sendOtp(m));
        return Response.json(result);
    }

    private Response validateOtp(Request r) {
        if (!hasBasicAuth(r)) return unauthorized();
        JsonObject body = r.json();
        String contextId = find(body, "contextId");
        String[] sent = contextId == null ? null : store.otps.get(Integer.parseInt(contextId));
        if (sent == null) return Response.error(400, obj("errorCode", "40003", "message", "OTP Expired"));
        if (!sent[1].equals(find(body, "otp"))) return Response.error(400, obj("errorCode", "40001", "message", INCORRECT_DETAILS));
        store.otps.remove(Integer.parseInt(contextId));
        Member m = store.byParty(Long.parseLong(sent[0]));
        JsonObject result = new JsonObject();
        result.addProperty("insurerCode", Long.parseLong(m.insurerCode));
        return Response.json(result);
    }

    /** Stores the general preferences (e.g. consents) sent for the session's party. */
    private Response updateParty(Request r) {
        Member m = sessionMember(r);
        if (m == null) return notSignedIn(r);
        savePreferences(m, r.json());
        return Response.text("");
    }

    private static void savePreferences(Member m, JsonElement element) {
        if (element == null || !element.isJsonObject()) return;
        for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
            if (e.getKey().equals("generalPreferences") && e.getValue().isJsonArray()) {
                for (JsonElement p : e.getValue().getAsJsonArray()) {
                    m.preferences.put(find(p, "typeKey", "type"), find(p, "value"));
                }
            } else {
                savePreferences(m, e.getValue());
            }
        }
    }

    private Response forgotPassword(Request r) {
        if (!hasBasicAuth(r)) return unauthorized();
        String username = find(r.json(), "userName");
        Member m = username == null ? null : store.byEmail(username);
        if (m == null || m.password == null) return Response.error(400, 40401, "User not found");
        store.send(m.email, "Reset your password");
        return Response.text("");
    }

    private Response resendInsurerCode(Request r) {
        if (!hasBasicAuth(r)) return unauthorized();
        String username = find(r.json(), "username");
        Member m = username == null ? null : store.byEmail(username);
        // The app reads 400 as "not a member" and 404 as "already registered: sign in instead".
        if (m == null || r.longParam("tenant") != store.tenantId) return Response.error(400, 40401, "User not found");
        if (m.password != null) return Response.error(404, 40900, "Member already registered");
        store.send(m.email, m.insurerCode);
        return Response.text("");
    }

    /** Records a login event; a "true" answer to a pending instruction (e.g. terms) settles it. */
    private Response captureLoginEvents(Request r) {
        Member m = sessionMember(r);
        if (m == null) return notSignedIn(r);
        JsonObject body = r.json();
        if (body.has("userInstructionResponses")) {
            for (JsonElement answer : body.getAsJsonArray("userInstructionResponses")) {
                if ("true".equalsIgnoreCase(find(answer, "value"))) {
                    m.pendingInstructions.remove(Long.parseLong(find(answer, "id")));
                }
            }
        }
        store.record(m.partyId, body.toString());
        return Response.text("");
    }

    private Response maintainPartyPreference(Request r) {
        Member m = sessionMember(r);
        if (m == null) return notSignedIn(r);
        JsonObject body = r.json();
        String language = find(body.get("languagePreference"), "isocode", "value");
        if (language != null) m.language = language;
        savePreferences(m, body);
        return Response.json("{}");
    }

    private Response article(Request r) {
        String article = store.articles.get(r.params.get("urlTitle"));
        return article == null ? Response.error(404, 40400, "No article " + r.params.get("urlTitle")) : Response.text(article);
    }
}
