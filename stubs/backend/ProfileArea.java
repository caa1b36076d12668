/*
 * Stand-in backend endpoints of profile, settings, feedback and help (area 13): change password
 * and change the sign-in email (the app's key with the member's name and password, or a session),
 * check an email, send feedback (kept in the outbox with its attachments
 * counted), a party's uploaded file by its name (the profile photo) and the FAQs by tag or by
 * search key, answered from the member of the bearer session and the FAQs kept per tag.
 */
package backend;

import backend.BackendServer.Request;
import backend.BackendServer.Response;
import backend.Store.Member;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ProfileArea implements BackendServer.Area {
    static final String TSTC = "tstc-integration-platform-services-service-v1/1.0/";
    static final String FAQ = "liferay-content-management/1.0/faq-service/";
    /** FAQs per tag: question, answer. */
    static final Map<String, String[][]> FAQS = new LinkedHashMap<>();

    static {
        FAQS.put("help", new String[][]{
                {"How do I earn points?", "You earn points for each completed health activity."},
                {"How do I change my password?", "Open settings, then security, then change password."},
                {"How do I send feedback?", "Open settings and choose feedback to send a message with screenshots."}});
    }

    /** The files each party uploaded (the document service, VhcArea.uploadFile): "partyId/fileName" → bytes. */
    static final Map<String, byte[]> PARTY_FILES = new java.util.HashMap<>();
    private Store store;

    @Override
    public void register(BackendServer server) {
        store = server.store;
        PARTY_FILES.clear();
        server.on("GET", "liferay-content-management/1.0/document-service/get-file/{fileName}/partyId/{partyId}", this::partyFile);
        server.on("POST", TSTC + "changePassword", this::changePassword);
        server.on("POST", TSTC + "changeUsername", this::changeUsername);
        server.on("POST", "vitality-manage-party-information-service-1/1.0/svc/{tenant}/getPartyByEmail", this::partyByEmail);
        server.on("POST", "liferay-content-management/1.0/feedback-email-service/send-feedback-email", this::feedback);
        server.on("GET", FAQ + "get-faqbytag/{tagName}", r -> faqs(r.params.get("tagName"), null));
        server.on("GET", FAQ + "get-faqbykey/{tagkey}/tagName/{tagName}", r -> faqs(r.params.get("tagName"), r.params.get("tagkey")));
    }

    private Member member(Request r) {
        return store.bySession(r.header("Authorization"));
    }

    /** The app's own key (Basic) with the sign-in name in the body, or a member's session. */
    private Member caller(Request r, String nameKey) {
        return StartArea.hasBasicAuth(r) ? store.byEmail(StartArea.find(r.json(), nameKey)) : member(r);
    }

    /** Wrong current passwords count towards the lock like failed logins; the new one replaces it. */
    private Response checkPassword(Member m, String password) {
        if (m.locked) return Response.error(423, 40000, "Account locked");
        if (password == null || !password.equals(m.password)) {
            m.failedLogins++;
            if (m.failedLogins >= Store.LOCK_AFTER_FAILURES) {
                m.locked = true;
                return Response.error(423, 40000, "Account locked");
            }
            return Response.error(400, 40000 + m.failedLogins, "Incorrect password");
        }
        m.failedLogins = 0;
        return null;
    }

    private Response changePassword(Request r) {
        Member m = caller(r, "userName");
        if (m == null) return StartArea.unauthorized();
        String newPassword = StartArea.find(r.json(), "newPassword");
        Response refused = checkPassword(m, StartArea.find(r.json(), "existingPassword"));
        if (refused != null) return refused;
        if (newPassword == null || newPassword.isEmpty()) return Response.error(400, 40001, "New password missing");
        m.password = newPassword;
        return Response.json(StartArea.obj("newAccessToken", store.openSession(m)));
    }

    private Response changeUsername(Request r) {
        Member m = caller(r, "existingUserName");
        if (m == null) return StartArea.unauthorized();
        String newEmail = StartArea.find(r.json(), "newUsername");
        Response refused = checkPassword(m, StartArea.find(r.json(), "password"));
        if (refused != null) return refused;
        if (newEmail == null || store.byEmail(newEmail) != null) return Response.error(400, 40001, "Email not available");
        m.email = newEmail;
        return Response.json(StartArea.obj("newAccessToken", store.openSession(m)));
    }

    /** Found: the email is taken (200). Not found: 400 with code 30163, so the email is free. */
    private Response partyByEmail(Request r) {
        if (member(r) == null) return StartArea.unauthorized();
        Member other = store.byEmail(StartArea.find(r.json(), "value"));
        if (other != null) return Response.json(StartArea.obj("partyId", Long.toString(other.partyId)));
        JsonObject item = StartArea.obj("errorCode", "30163", "message", "No party with this email");
        item.addProperty("code", 30163);
        return Response.error(400, item);
    }

    private static String part(String body, String name) {
        Matcher m = Pattern.compile("name=\"" + name + "\"[^\\n]*\\n(?:[^\\n]+\\n)*?\\r?\\n(.*?)\\r?\\n--", Pattern.DOTALL).matcher(body);
        return m.find() ? m.group(1).trim() : "";
    }

    private Response feedback(Request r) {
        Member m = member(r);
        if (m == null) return StartArea.unauthorized();
        String message = part(r.text, "feedbackMessage");
        if (message.isEmpty()) return Response.error(400, 40001, "Feedback message missing");
        int photos = r.text.split("filename=\"", -1).length - 1;
        store.send("feedback", part(r.text, "feedbackType") + ": " + message + " (" + photos + " attachments)");
        return Response.json(BackendServer.GSON.toJson("Feedback received from " + m.partyId));
    }

    /** The member's own file of that name, as uploaded (the profile photo); another party's is refused. */
    private Response partyFile(Request r) {
        Member m = member(r);
        if (m == null || m.partyId != r.longParam("partyId")) return StartArea.notSignedIn(r);
        byte[] file = PARTY_FILES.get(m.partyId + "/" + r.params.get("fileName"));
        return file == null ? Response.error(404, 40400, "No file " + r.params.get("fileName")) : Response.file(file, "image/jpeg");
    }

    /** The tag's FAQs; with a key, only those whose question or answer holds it (404 if none). */
    private Response faqs(String tag, String key) {
        String[][] entries = FAQS.getOrDefault(tag, new String[0][]);
        JsonArray list = new JsonArray();
        for (String[] e : entries) {
            if (key == null || (e[0] + " " + e[1]).toLowerCase(Locale.ROOT).contains(key.toLowerCase(Locale.ROOT))) {
                list.add(StartArea.obj("question", e[0], "answer", e[1]));
            }
        }
        if (key != null && list.size() == 0) return Response.error(404, 40400, "No answer found");
        JsonObject body = new JsonObject();
        body.add("FAQ", list);
        return Response.json(body);
    }
}
