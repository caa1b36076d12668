/*
 * Stand-in backend endpoints of the assessments (area 7): the progress of the health review
 * (questionnaire type 1), the nutrition assessment (2) and the mental-wellbeing assessment (3),
 * each a questionnaire of sections and questions, and the submission of the member's answers of
 * one section. Answers to each question of a section, every value one the question takes, are
 * kept and record the section's completion event type; a section is completed once the member's
 * recorded events hold it (or once the feature is done: StatusArea.marksDone). The questionnaire
 * is completed when all its sections are, which records its points ("POINTS <feature> <day>"),
 * and its result feedback follows how many are.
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AssessArea implements BackendServer.Area {
    static final String PROGRESS = "vitality-manage-questionnaire-service-v1/1.0/svc/{tenantId}/getQuestionnaireProgress/{partyId}";
    static final String SUBMIT = "vitality-manage-questionnaire-service-v1/1.0/svc/{tenantId}/submitQuestionnaire/{partyId}";
    /**
     * Per type: title and feature (HomeArea.FEATURES), then per section: id, title, completion event
     * type, questions {key, question type, input type, text[, lowest, highest valid value]}.
     */
    static final Object[][][] QUESTIONNAIRES = {
            {{"Health review", "VHR"},
                    {101L, "About you", 3101, new Object[][]{{72, 1, 1, "Systolic blood pressure", 70, 250}, {73, 1, 1, "Diastolic blood pressure", 40, 150}}},
                    {102L, "Lifestyle", 3102, new Object[][]{{116, 1, 1, "Hours sitting", 0, 24}, {120, 9, 8, "Do you smoke?"}}}},
            {{"Nutrition assessment", "VNA"},
                    {201L, "Eating habits", 3201, new Object[][]{{210, 9, 3, "How often do you eat breakfast?"}, {211, 3, 0, "Other habits"}}}},
            {{"Mental wellbeing", "MWB"},
                    {301L, "Stressors", 3301, new Object[][]{{310, 9, 3, "How stressed were you this month?"}}},
                    {302L, "Social support", 3302, new Object[][]{{320, 9, 8, "Can you rely on friends?"}}}}};
    /** The answers each member sent: partyId → section id → question key → values. */
    private final Map<Long, Map<Long, Map<Long, List<String>>>> answers = new HashMap<>();
    private Store store;

    @Override
    public void register(BackendServer server) {
        store = server.store;
        // The non-smoker declaration (feature 4) and its privacy policy (5), and the mental-wellbeing learn-more articles.
        JsonObject application = store.appConfig.getAsJsonObject("application");
        if (application != null) {
            application.getAsJsonArray("applicationFeatures").add(VhcArea.feature("4", "NonSmokersDeclaration", "urlTitle", "nsd-declaration"));
            application.getAsJsonArray("applicationFeatures").add(VhcArea.feature("5", "NonSmokersPrivacyPolicy", "urlTitle", "nsd-privacy-policy"));
        }
        store.articles.put("nsd-declaration", "<h1>Non-smoker declaration</h1><p>I declare that I have not smoked in the last six months.</p>");
        store.articles.put("nsd-privacy-policy", "<h1>Non-smoker privacy policy</h1><p>Your declaration is kept with your membership.</p>");
        for (String topic : new String[]{"stressor", "psychological", "social", "disclaimer"}) {
            store.articles.put("mwb-" + topic + "-content", "<h1>Mental wellbeing: " + topic + "</h1><p>How the " + topic + " part of the assessment is scored.</p>");
        }
        server.on("POST", PROGRESS, this::progress);
        server.on("POST", SUBMIT, this::submit);
    }

    private Response progress(Request r) {
        Member m = store.bySession(r.header("Authorization"));
        if (m == null || m.partyId != r.longParam("partyId")) return StartArea.unauthorized();
        JsonElement type = r.json().get("questionnaireTypeKey");
        if (type == null || type.getAsInt() < 1 || type.getAsInt() > QUESTIONNAIRES.length) {
            return Response.error(400, 40001, "Unknown questionnaireTypeKey " + type);
        }
        return Response.json(progress(m, type.getAsInt()));
    }

    /**
     * Keeps the member's answers of one section when each of its questions is answered and every
     * value is in the question's range; then answers with the questionnaire's progress.
     */
    private Response submit(Request r) {
        Member m = store.bySession(r.header("Authorization"));
        if (m == null || m.partyId != r.longParam("partyId")) return StartArea.unauthorized();
        JsonObject body = r.json();
        JsonElement type = body.get("questionnaireTypeKey");
        if (type == null || type.getAsInt() < 1 || type.getAsInt() > QUESTIONNAIRES.length) {
            return Response.error(400, 40001, "Unknown questionnaireTypeKey " + type);
        }
        Object[][] definition = QUESTIONNAIRES[type.getAsInt() - 1];
        Object[] section = null;
        for (int i = 1; i < definition.length; i++) {
            if (body.has("sectionId") && (Long) definition[i][0] == body.get("sectionId").getAsLong()) section = definition[i];
        }
        if (section == null) return Response.error(400, 40002, "Unknown sectionId " + body.get("sectionId"));
        Map<Long, List<String>> sent = new HashMap<>();
        for (JsonElement answer : body.getAsJsonArray("answers")) {
            List<String> values = new ArrayList<>();
            answer.getAsJsonObject().getAsJsonArray("values").forEach(v -> values.add(v.getAsString()));
            sent.put(answer.getAsJsonObject().get("questionId").getAsLong(), values);
        }
        for (Object[] q : (Object[][]) section[3]) {
            List<String> values = sent.get(((Integer) q[0]).longValue());
            if (values == null || values.isEmpty()) return Response.error(400, 40003, "No answer to question " + q[0]);
            if (q.length > 4 && !inRange(values.get(0), (Integer) q[4], (Integer) q[5])) {
                return Response.error(400, 40004, "Answer " + values.get(0) + " to question " + q[0] + " is out of range");
            }
        }
        boolean wasDone = progress(m, type.getAsInt()).getAsJsonArray("questionnaires").get(0).getAsJsonObject().get("completed").getAsBoolean();
        answers.computeIfAbsent(m.partyId, k -> new HashMap<>()).put((Long) section[0], sent);
        store.record(m.partyId, "{\"eventTypeKey\":" + section[2] + ",\"dateLogged\":\"" + LocalDate.now() + "T12:00:00Z\"}");
        JsonObject progress = progress(m, type.getAsInt());
        if (!wasDone && progress.getAsJsonArray("questionnaires").get(0).getAsJsonObject().get("completed").getAsBoolean()) {
            store.record(m.partyId, "POINTS " + definition[0][1] + " " + LocalDate.now());
        }
        return Response.json(progress);
    }

    private static boolean inRange(String value, int lowest, int highest) {
        try {
            double number = Double.parseDouble(value);
            return number >= lowest && number <= highest;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** The questionnaire of the type with the member's progress, and its result feedback. */
    private JsonObject progress(Member m, int type) {
        Object[][] definition = QUESTIONNAIRES[type - 1];
        List<String> events = store.events.getOrDefault(m.partyId, List.of());
        boolean featureDone = events.stream().anyMatch(e -> StatusArea.marksDone(e, (String) definition[0][1]));
        JsonArray sections = new JsonArray();
        int done = 0;
        for (int i = 1; i < definition.length; i++) {
            Object[] s = definition[i];
            boolean completed = featureDone || events.stream().anyMatch(e -> e.contains("\"eventTypeKey\":" + s[2]));
            done += completed ? 1 : 0;
            JsonObject section = new JsonObject();
            section.addProperty("sectionId", (Long) s[0]);
            section.addProperty("title", (String) s[1]);
            section.addProperty("completed", completed);
            section.addProperty("maxScore", 1f);
            section.addProperty("footer", "");
            JsonArray questions = new JsonArray();
            int position = 0;
            for (Object[] q : (Object[][]) s[3]) {
                questions.add(question(q, ++position));
            }
            section.add("questions", questions);
            sections.add(section);
        }
        int total = definition.length - 1;
        int points = StatusArea.points((String) definition[0][1]);
        JsonObject questionnaire = new JsonObject();
        questionnaire.addProperty("id", type);
        questionnaire.addProperty("typeKey", type);
        // The landing headers read position as the points earned and minScore as the feature's points.
        questionnaire.addProperty("position", done == total ? points : 0);
        questionnaire.addProperty("title", (String) definition[0][0]);
        questionnaire.addProperty("sectionCount", total);
        questionnaire.addProperty("completed", done == total);
        questionnaire.addProperty("minScore", points);
        questionnaire.addProperty("maxScore", total);
        questionnaire.add("sections", sections);
        JsonArray questionnaires = new JsonArray();
        questionnaires.add(questionnaire);

        JsonObject feedback = new JsonObject();
        feedback.addProperty("status", done == total ? 1 : done > 0 ? 2 : 3);
        feedback.addProperty("description", done + " of " + total + " sections completed");
        JsonArray feedbackItems = new JsonArray();
        feedbackItems.add(feedback);
        JsonObject result = new JsonObject();
        result.addProperty("title", (String) definition[0][0]);
        result.add("feedbackItems", feedbackItems);
        JsonArray results = new JsonArray();
        results.add(result);

        JsonObject body = new JsonObject();
        body.add("questionnaires", questionnaires);
        body.add("sections", results);
        return body;
    }

    private static JsonObject detail(String text, String value) {
        JsonObject detail = new JsonObject();
        detail.addProperty("text", text);
        detail.addProperty("description", value);
        detail.addProperty("category", value);
        return detail;
    }

    /** One question with its single answer entry: key (ordinal), question type (version), input type. */
    private static JsonObject question(Object[] q, int position) {
        JsonObject answer = new JsonObject();
        answer.addProperty("ordinal", (Integer) q[0]);
        answer.addProperty("version", (Integer) q[1]);
        answer.addProperty("position", (float) position);
        answer.addProperty("id", String.valueOf(q[0]));
        answer.addProperty("text", (String) q[3]);
        JsonObject inputType = new JsonObject();
        inputType.addProperty("ordinal", (Integer) q[2]);
        inputType.addProperty("score", 0);
        answer.add("answer", inputType);
        if (q.length > 4) {
            JsonObject range = new JsonObject();
            range.addProperty("lowerBound", (Integer) q[4]);
            range.addProperty("upperBound", (Integer) q[5]);
            JsonArray ranges = new JsonArray();
            ranges.add(range);
            answer.add("ranges", ranges);
        }
        if ((Integer) q[2] == 8 || (Integer) q[2] == 3) {
            // Choices: yes/no questions name their sides PositiveResponse and NegativeResponse.
            JsonArray details = new JsonArray();
            details.add(detail("PositiveResponse", "Yes"));
            details.add(detail("NegativeResponse", "No"));
            answer.add("details", details);
        }
        JsonArray answers = new JsonArray();
        answers.add(answer);
        JsonObject question = new JsonObject();
        question.addProperty("id", ((Integer) q[0]).longValue());
        question.addProperty("position", position);
        question.addProperty("enabled", true);
        question.addProperty("title", (String) q[3]);
        question.addProperty("description", (String) q[3]);
        question.add("answers", answers);
        return question;
    }
}
