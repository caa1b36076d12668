/*
 * Every lookup reads the stored questionnaire again and walks its sections, pages and question
 * entities in order, returning the first match. Progress per section, answers keyed by question
 * ordinal and the set of disabled page ids live only in memory in this object. clear() empties
 * progress and the disabled set but keeps the answers. evaluateResponse replaces the stored
 * questionnaire, and every later lookup reads the new one.
 */
package com.taldeza.va.questionnaire.state;

import com.taldeza.va.answers.Answer;
import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.questionnaire.cache.Question;
import com.taldeza.va.questionnaire.cache.QuestionEntity;
import com.taldeza.va.questionnaire.cache.Questionnaire;
import com.taldeza.va.questionnaire.cache.RangeEntity;
import com.taldeza.va.questionnaire.cache.SectionEntity;
import com.taldeza.va.questionnaire.model.AnswerSummary;
import com.taldeza.va.questionnaire.model.QuestionSettings;
import com.taldeza.va.questionnaire.types.QuestionMapper;
import com.taldeza.va.questionnaire.validations.AnswerValidation;
import com.taldeza.va.questionnaire.validations.ValidationFactory;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireDto;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The questionnaire of one type as the service last sent it, kept in the data store, with the
 * member's progress and answers. A "questionnaire id" here is a section id: its positions are the
 * section's question pages, and each page's answers map to the questions shown together. The
 * last constructor argument (the answer age in days the modules pass) is not used here.
 */
public class QuestionnaireRepositoryImpl implements QuestionnaireRepository {
    private final DataStore store;
    private final QuestionMapper mapper;
    private final QuestionnaireResponse loaded;
    /**
     * Section id to the page id the member is on; a key is present only for a section that has
     * been started.
     */
    private final Map<Long, Long> progress = new HashMap<>();
    /**
     * Keyed by QuestionEntity ordinal, the same key that entity() and clearAnswers use.
     */
    private final Map<Long, AnswerSet> answers = new HashMap<>();
    /**
     * Page ids whose dependencies are not met; a page that is absent here counts as enabled.
     */
    private final Set<Long> disabled = new HashSet<>();
    private long questionnaireId;

    public QuestionnaireRepositoryImpl(DataStore store, QuestionMapper mapper, QuestionnaireResponse loaded, int maxAnswerAgeDays) {
        this.store = store;
        this.mapper = mapper;
        this.loaded = loaded;
    }

    private Questionnaire questionnaire() {
        // evaluateResponse deletes every stored Questionnaire before saving, so this finds the one
        // it saved last, or null before any save.
        return store.findFirst(Questionnaire.class, q -> q);
    }

    private SectionEntity section(long sectionId) {
        Questionnaire questionnaire = questionnaire();
        if (questionnaire != null) {
            for (SectionEntity section : questionnaire.sections) {
                if (section.getSectionId() == sectionId) {
                    return section;
                }
            }
        }
        return null;
    }

    private List<Question> pages(long sectionId) {
        SectionEntity section = section(sectionId);
        // An unknown section gives an empty list, so callers can iterate over it or take its size
        // without a null check.
        return section == null ? new ArrayList<>() : section.getQuestions();
    }

    /**
     * Searches the pages of every section, not only the current one; this returns null when no
     * page matches.
     */
    private Question page(long pageId) {
        Questionnaire questionnaire = questionnaire();
        if (questionnaire != null) {
            for (SectionEntity section : questionnaire.sections) {
                for (Question page : section.getQuestions()) {
                    if (page.getId() == pageId) {
                        return page;
                    }
                }
            }
        }
        return null;
    }

    private List<com.taldeza.va.questionnaire.types.Question> map(Question page) {
        // The entities are copied into a plain list before mapping; a missing page or a null
        // mapper result both become an empty list.
        List<com.taldeza.va.questionnaire.types.Question> questions = page == null ? null : mapper.map(new ArrayList<QuestionEntity>(page.realmGet$answers()));
        return questions == null ? new ArrayList<>() : questions;
    }

    private QuestionEntity entity(long key) {
        Questionnaire questionnaire = questionnaire();
        if (questionnaire != null) {
            for (SectionEntity section : questionnaire.sections) {
                for (Question page : section.getQuestions()) {
                    for (Object entity : page.realmGet$answers()) {
                        // The match is by ordinal, not by id, so the key has to be the one used in
                        // the answers map.
                        if (((QuestionEntity) entity).getOrdinal() == key) {
                            return (QuestionEntity) entity;
                        }
                    }
                }
            }
        }
        return null;
    }

    @Override
    public void setQuestionnaireId(long questionnaireId) {
        this.questionnaireId = questionnaireId;
    }

    @Override
    public void clearAnswers(long questionnaireId) {
        // Removes only the answers of questions on this section's pages; answers in other sections
        // stay.
        for (Question page : pages(questionnaireId)) {
            for (Object entity : page.realmGet$answers()) {
                answers.remove(((QuestionEntity) entity).getOrdinal());
            }
        }
    }

    @Override
    public long getQuestionCount(long questionnaireId) {
        return pages(questionnaireId).size();
    }

    @Override
    public List<Long> getQuestionIds(long questionnaireId) {
        List<Long> ids = new ArrayList<>();
        for (Question page : pages(questionnaireId)) {
            ids.add(page.getId());
        }
        return ids;
    }

    @Override
    public List<com.taldeza.va.questionnaire.types.Question> getQuestionsAt(long questionnaireId, int pos) {
        List<Question> pages = pages(questionnaireId);
        // Out-of-range positions give an empty list; for example, pos 3 in a section with 3 pages
        // is past the end.
        return pos < 0 || pos >= pages.size() ? new ArrayList<>() : map(pages.get(pos));
    }

    @Override
    public String getQuestionLabel(long questionnaireId, int index) {
        List<Question> pages = pages(questionnaireId);
        // Returns null for an index outside the section's pages.
        return index < 0 || index >= pages.size() ? null : pages.get(index).getTitle();
    }

    @Override
    public Long getSavedQuestionId(long questionnaireId) {
        // Returns null when no page has been saved for this section.
        return progress.get(questionnaireId);
    }

    @Override
    public void resetProgress(long questionnaireId) {
        progress.remove(questionnaireId);
    }

    @Override
    public void setCurrentQuestion(long questionnaireId, long questionId) {
        progress.put(questionnaireId, questionId);
    }

    @Override
    public List<com.taldeza.va.questionnaire.types.Question> getQuestions(long questionnaireId) {
        // Here the argument is a page id, looked up across all sections.
        return map(page(questionnaireId));
    }

    @Override
    public String getSectionName(long questionnaireId) {
        SectionEntity section = section(questionnaireId);
        return section == null ? null : section.getTitle();
    }

    /**
     * Rank is the number of completed sections out of all of them; the questionnaire is required
     * (done) when the service says it is completed.
     */
    @Override
    public QuestionSettings getQuestionnaireSettings() {
        Questionnaire questionnaire = questionnaire();
        // With nothing stored, every count is zero and the texts are null.
        if (questionnaire == null) {
            return new QuestionSettings(0, false, 0, 0, null, null, null, null);
        }
        int done = 0;
        for (SectionEntity section : questionnaire.sections) {
            // Boolean.TRUE.equals treats a null completion flag as not completed; for example, 2
            // completed of 5 sections gives a rank of 2 and a count of 5.
            done += Boolean.TRUE.equals(section.getCompleted()) ? 1 : 0;
        }
        // A null minScore becomes 0.
        return new QuestionSettings(done, Boolean.TRUE.equals(questionnaire.completed), questionnaire.minScore == null ? 0 : questionnaire.minScore,
                questionnaire.sections.size(), questionnaire.title, questionnaire.subtitle, questionnaire.header, questionnaire.position);
    }

    /** The sections still to complete. */
    @Override
    public List<AnswerSummary> getActiveDefinitions() {
        List<AnswerSummary> active = new ArrayList<>();
        for (AnswerSummary summary : getAllDefinitions()) {
            // isSelected is set from the section's completion in getAllDefinitions.
            if (!summary.isSelected()) {
                active.add(summary);
            }
        }
        return active;
    }

    @Override
    public void refreshQuestions(long questionnaireId) {
        // This only records the id; no data is reloaded here.
        setQuestionnaireId(questionnaireId);
    }

    /** Every section, as list items keyed by section id; a completed one is selected. */
    @Override
    public List<AnswerSummary> getAllDefinitions() {
        List<AnswerSummary> all = new ArrayList<>();
        Questionnaire questionnaire = questionnaire();
        if (questionnaire != null) {
            for (SectionEntity section : questionnaire.sections) {
                all.add(new AnswerSummary(section.getTitle(), section.getNote(), Boolean.TRUE.equals(section.getCompleted()),
                        progress.containsKey(section.getSectionId()), section.getSectionId()));
            }
        }
        return all;
    }

    @Override
    public boolean isDependencySatisfied(long definitionId, long questionnaireId, long currentId) {
        // Only currentId is checked against the disabled set; the other two arguments do not
        // change the result.
        return !disabled.contains(currentId);
    }

    @Override
    public AnswerSet getAnswerSet(long questionId) {
        return answers.get(questionId);
    }

    @Override
    public Map<Long, AnswerSet> getAnswerMap() {
        // The map itself is a copy, so changing it does not change the stored answers, but the
        // AnswerSet objects inside are shared.
        return new HashMap<>(answers);
    }

    /** An empty answer removes the stored one. */
    @Override
    public void saveAnswer(long definitionId, AnswerSet answerSet, long timestamp) {
        if (answerSet == null || !answerSet.hasValues()) {
            answers.remove(definitionId);
            return;
        }
        // The timestamp is written onto the caller's AnswerSet object, which is then stored as it
        // is.
        answerSet.setTimestamp(timestamp);
        answers.put(definitionId, answerSet);
    }

    /** Pages whose dependencies are not met are kept disabled; returns how many are. */
    @Override
    public int saveDependencies(List<Section> data) {
        for (Section section : data) {
            if (section.enabled) {
                // A later entry for the same id wins over an earlier one in the same list.
                disabled.remove(section.questionId);
            } else {
                disabled.add(section.questionId);
            }
        }
        // Counts every disabled page from all calls, not just this list; for example, with {7}
        // disabled and data [8 off, 7 on], the set becomes {8} and the result is 1.
        return disabled.size();
    }

    @Override
    public List<Section> getSections(long questionnaireId) {
        List<Section> sections = new ArrayList<>();
        for (Question page : pages(questionnaireId)) {
            // Each page's enabled flag is read from the disabled set that saveDependencies keeps.
            Section section = new Section(page.getId(), page.getTitle(), page.realmGet$code(), !disabled.contains(page.getId()));
            sections.add(section);
        }
        return sections;
    }

    /** Replaces the stored questionnaire; false when the service's one lacks required fields. */
    @Override
    public Boolean evaluateResponse(QuestionnaireDto response) {
        Questionnaire questionnaire = Questionnaire.fromDto(response);
        // When the response lacks the required fields, the store and loaded are left unchanged.
        if (questionnaire == null) {
            return false;
        }
        // Deleting first leaves a single questionnaire, which questionnaire() relies on to find
        // it.
        store.delete(Questionnaire.class);
        store.save(questionnaire);
        // loaded is only updated when the response is the QuestionnaireResponse.Questionnaire
        // subtype, and then it holds that one entry alone.
        if (loaded != null && response instanceof QuestionnaireResponse.Questionnaire) {
            loaded.questionnaires = new ArrayList<>();
            loaded.questionnaires.add((QuestionnaireResponse.Questionnaire) response);
        }
        return true;
    }

    @Override
    public void clear() {
        // Answers are kept; clearAnswers removes them one section at a time.
        progress.clear();
        disabled.clear();
    }

    @Override
    public Long getCurrentId(long questionnaireId) {
        Long saved = getSavedQuestionId(questionnaireId);
        if (saved != null) {
            return saved;
        }
        List<Long> ids = getQuestionIds(questionnaireId);
        // With no saved page, the section's first page is used, or null when the section has no
        // pages.
        return ids.isEmpty() ? null : ids.get(0);
    }

    @Override
    public String getQuestionCode(long definitionId) {
        Question page = page(definitionId);
        return page == null ? null : page.realmGet$code();
    }

    @Override
    public String getQuestionType(long savedId) {
        Question page = page(savedId);
        // Gives an empty string rather than null when the page or its reference is missing.
        return page == null || page.realmGet$reference() == null ? "" : page.realmGet$reference();
    }

    /** A question's ranges bound its numeric answer. */
    @Override
    public List<AnswerValidation> getValidations(long definitionId) {
        List<AnswerValidation> validations = new ArrayList<>();
        QuestionEntity entity = entity(definitionId);
        if (entity != null && entity.getRanges() != null) {
            for (RangeEntity range : entity.getRanges()) {
                // Each range adds a minimum check and then a maximum check, so two ranges give
                // four validations; a missing entity or null ranges give none.
                validations.add(ValidationFactory.createMinimum(range.getLowerBound()));
                validations.add(ValidationFactory.createMaximum(range.getUpperBound()));
            }
        }
        return validations;
    }

    /** The stored answer of a question key, as the rules read it; null when none is stored. */
    @Override
    public Answer getAnswer(long typeKey) {
        AnswerSet answer = answers.get(typeKey);
        // The first value is passed as both of the first two arguments, and the secondary value as
        // the third.
        return answer == null ? null : new Answer(answer.getFirstValue(), answer.getFirstValue(), answer.getSecondary());
    }
}
