/*
 * Navigates a questionnaire through an ordered list of ids from the repository. The current
 * position is the saved id, and the current index is that id's position in the list. Reading a
 * page loads its questions and fills in stored answers, first saving an answer for each calculated
 * question that has none. It then rebuilds section dependencies from all earlier pages plus this
 * one, and may insert a section description first. Answers go through one validator and are saved
 * with the current time, but only when the repository reports the question's dependency as
 * satisfied. Every repository call passes the stored questionnaire id, so setQuestionnaireId has
 * to come before the other methods.
 */
package com.taldeza.va.questionnaire.state;

import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.questionnaire.dependencies.DependencyChecker;
import com.taldeza.va.questionnaire.types.LabelWithAssociationsQuestion;
import com.taldeza.va.questionnaire.types.Question;
import com.taldeza.va.questionnaire.types.QuestionMapper;
import com.taldeza.va.questionnaire.validations.DefaultQuestionValidator;
import com.taldeza.va.questionnaire.validations.ValidationResult;
import com.taldeza.va.support.DateUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class QuestionnaireNavigatorImpl implements QuestionnaireNavigator {
    private QuestionnaireRepository repository;
    private QuestionMapper questionnaireType;
    /**
     * Stays at zero until setQuestionnaireId is called.
     */
    private long questionnaireId;
    /**
     * Built once over the same repository and shared by every validation in this class.
     */
    private DefaultQuestionValidator validator;

    public QuestionnaireNavigatorImpl(QuestionnaireRepository repository, QuestionMapper questionnaireType, boolean dependenciesEnabled) {
        this.repository = repository;
        this.questionnaireType = questionnaireType;
        this.validator = new DefaultQuestionValidator(repository);
    }

    /**
     * Inserts a section description at index 0 when the repository has a non-empty question code
     * for the current id. With a null or empty code the list is left unchanged.
     */
    private void addHeaderIfNeeded(List<Question> items) {
        Long id = repository.getCurrentId(questionnaireId);
        String code = repository.getQuestionCode(id);
        String type = repository.getQuestionType(id);

        if (!StringUtils.isNullOrEmpty(code)) {
            type.equalsIgnoreCase("MedicalHistory");
            items.add(0, questionnaireType.createSectionDescription(code, id));
        }
    }

    @Override
    public void setQuestionnaireId(long questionnaireId) {
        this.questionnaireId = questionnaireId;
        repository.setQuestionnaireId(questionnaireId);
    }

    /**
     * Falls back to the first id in the list when nothing is saved. Returns null only when that
     * list is empty too.
     */
    private Long resolveCurrentId() {
        Long id = repository.getSavedQuestionId(questionnaireId);
        if (id == null) {
            List<Long> ids = loadQuestionIds();
            if (ids.size() == 0) {
                return null;
            }
            id = ids.get(0);
        }
        return id;
    }

    /**
     * Returns the first question whose id, cast to int, equals the target, or null when none does.
     */
    private Question findQuestionById(List<Question> items, int target) {
        for (Question question : items) {
            if ((int) question.getQuestionId() == target) {
                return question;
            }
        }
        return null;
    }

    @Override
    public long getQuestionCount() {
        return repository.getQuestionCount(questionnaireId);
    }

    private List<Long> loadQuestionIds() {
        return repository.getQuestionIds(questionnaireId);
    }

    private boolean containsQuestionId(List<Question> items, int target) {
        for (Question question : items) {
            if (question.getQuestionId() == target) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only for a LabelWithAssociationsQuestion with at least one selected index. Callers
     * check this before casting to that type.
     */
    private boolean isMultiChoice(Question question) {
        return question.getValueIndexes() != null && question.getValueIndexes().size() > 0 && question instanceof LabelWithAssociationsQuestion;
    }

    /**
     * Before mapping stored answers onto the questions, saves an answer through submitAnswer for
     * each calculated question missing from the answer map. submitAnswer still refuses a question
     * whose dependency is not satisfied.
     */
    private void applyAnswers(List<Question> questions) {
        Map<Long, AnswerSet> answers = repository.getAnswerMap();
        for (Question question : questions) {
            if (!answers.containsKey(question.getQuestionId()) && question.isCalculated()) {
                submitAnswer(question);
            }
        }
        questionnaireType.applyAnswers(questions, answers);
    }

    /**
     * Feeds every page before the current index to the checker, each with its stored answers
     * applied, so dependencies can refer to earlier answers. At index 0 or below, nothing is
     * added.
     */
    private void processSections(DependencyChecker checker) {
        int index = getCurrentIndex();
        for (int i = 0; i < index; i++) {
            List<Question> items = repository.getQuestionsAt(questionnaireId, i);
            applyAnswers(items);
            checker.addQuestions(items);
        }
    }

    /**
     * Unavailable when there is no current id at all; otherwise the repository decides whether the
     * question's dependency is satisfied for that id.
     */
    private boolean isUnavailable(Question question) {
        Long id = resolveCurrentId();
        if (id == null) {
            return true;
        }
        return !repository.isDependencySatisfied(question.getQuestionId(), questionnaireId, id);
    }

    /**
     * Adds earlier pages first, then the given questions and the sections, and only then calls
     * applyAll. The sections are saved after applyAll, so the repository receives them as they are
     * once the checker has run.
     */
    private void buildDependencies(List<Question> terminals) {
        List<Section> sections = repository.getSections(questionnaireId);
        DependencyChecker checker = new DependencyChecker();

        processSections(checker);

        checker.withQuestions(terminals);
        checker.withAnswers(sections);

        checker.applyAll();

        repository.saveDependencies(sections);
    }

    @Override
    public Long getCurrentQuestionId() {
        return repository.getCurrentId(questionnaireId);
    }

    @Override
    public String getCurrentLabel() {
        return repository.getQuestionLabel(questionnaireId, getCurrentIndex());
    }

    @Override
    public void reset() {
        repository.resetProgress(questionnaireId);
        repository.clearAnswers(questionnaireId);
    }

    /**
     * Example: with a count of 5 and current index 3, index 4 is in range and its id becomes
     * current. At index 4 the next would be 5, so the method returns false and nothing changes.
     * The bound comes from getQuestionCount, not from the size of the id list.
     */
    @Override
    public boolean moveNext() {
        int index = getCurrentIndex() + 1;
        if (index >= getQuestionCount()) {
            return false;
        }
        List<Long> ids = loadQuestionIds();
        repository.setCurrentQuestion(questionnaireId, ids.get(index));
        return true;
    }

    /**
     * When nothing is saved the index is 0, so this returns false and leaves the position unset.
     */
    @Override
    public boolean movePrevious() {
        int index = getCurrentIndex() - 1;
        if (index < 0) {
            return false;
        }
        List<Long> ids = loadQuestionIds();
        repository.setCurrentQuestion(questionnaireId, ids.get(index));
        return true;
    }

    /**
     * Order matters here. Answers are applied before dependencies are built from them, and the
     * header goes in last so it is never passed to the checker.
     */
    @Override
    public List<Question> getCurrentQuestions() {
        int index = getCurrentIndex();
        List<Question> items = repository.getQuestionsAt(questionnaireId, index);
        applyAnswers(items);
        buildDependencies(items);
        addHeaderIfNeeded(items);
        return items;
    }

    @Override
    public QuestionMapper getQuestionnaireType() {
        return questionnaireType;
    }

    /**
     * Loads the questions for the given id, applies answers and dependencies, then collects
     * complete, answered questions that pass validation and build at least one value. A
     * multi-choice question is added once up front. Each of its selected indexes is then set in
     * turn; when it validates, the question whose id equals that index is marked required and
     * added. No duplicates are removed from the result.
     */
    @Override
    public List<Question> getDependentQuestions(long dependentId) {
        List<Question> dependents = new ArrayList<>();

        List<Question> items = repository.getQuestions(dependentId);
        applyAnswers(items);
        buildDependencies(items);

        for (Question question : items) {
            if (question.isComplete() && question.hasAnswer() && isMultiChoice(question)) {
                List<Integer> indexes = question.getValueIndexes();

                dependents.add(question);
                for (int index : indexes) {
                    ((LabelWithAssociationsQuestion) question).setSelectedIndex(index);

                    if (validator.validate(question).isValid() && question.buildAnswer().getValues().size() > 0) {
                        Question match = findQuestionById(items, index);

                        if (match != null) {
                            match.setRequired(true);
                            dependents.add(match);
                        }
                        if (!containsQuestionId(items, (int) question.getQuestionId())) {
                            dependents.add(question);
                        }
                    }
                }
            } else if (question.isComplete() && question.hasAnswer() && validator.validate(question).isValid() && question.buildAnswer().getValues().size() > 0) {
                dependents.add(question);
            }
        }
        return dependents;
    }

    /**
     * Returns 0 when nothing is saved, and -1 from indexOf when the saved id is not in the list.
     */
    @Override
    public int getCurrentIndex() {
        Long id = repository.getSavedQuestionId(questionnaireId);
        if (id == null) {
            return 0;
        }
        List<Long> ids = loadQuestionIds();
        return ids.indexOf(id);
    }

    /**
     * Uses the current page when the given list is null or empty. A complete multi-choice question
     * is listed once for each selected index without an association. Any other complete question
     * is listed when it has no answer and is not required. With strict set, the result holds at
     * most one question.
     */
    @Override
    public List<Question> getUnansweredQuestions(List<Question> questions, boolean strict) {
        List<Question> unanswered = new ArrayList<>();
        List<Question> grouped;
        if (questions != null && !questions.isEmpty()) {
            grouped = questions;
        } else {
            grouped = getCurrentQuestions();
        }
        for (Question question : grouped) {
            if (question.isComplete() && isMultiChoice(question)) {
                for (int index : question.getValueIndexes()) {
                    if (!((LabelWithAssociationsQuestion) question).hasAssociationAt(index)) {
                        unanswered.add(question);
                        if (strict) {
                            return unanswered;
                        }
                    }
                }
            } else if (question.isComplete() && !question.hasAnswer() && !question.isRequired()) {
                unanswered.add(question);
                if (strict) {
                    break;
                }
            }
        }
        return unanswered;
    }

    /**
     * Collects complete questions that fail validation. A multi-choice question is added once for
     * each selected index that has an association but fails with that index selected. Any other
     * question is added when it has an answer that fails. Each multi-choice question keeps the
     * last checked index selected afterwards. With strict set, the method stops at the first hit.
     */
    @Override
    public List<Question> getValidQuestions(List<Question> questions, boolean strict) {
        List<Question> valid = new ArrayList<>();
        List<Question> grouped;
        if (questions != null && !questions.isEmpty()) {
            grouped = questions;
        } else {
            grouped = getCurrentQuestions();
        }
        for (Question question : grouped) {
            if (question.isComplete() && isMultiChoice(question)) {
                for (int index : question.getValueIndexes()) {
                    LabelWithAssociationsQuestion mapped = (LabelWithAssociationsQuestion) question;
                    mapped.setSelectedIndex(index);
                    if (mapped.hasAssociationAt(index) && !validator.validate(mapped).isValid()) {
                        valid.add(question);
                        if (strict) {
                            return valid;
                        }
                    }
                }
            } else if (question.isComplete() && question.hasAnswer() && !validator.validate(question).isValid()) {
                valid.add(question);
                if (strict) {
                    break;
                }
            }
        }
        return valid;
    }

    /**
     * Applies the same tests as getUnansweredQuestions to one question. It returns false on the
     * first selected index without an association, or when a complete, non-required question has
     * no answer. Every other case, incomplete questions included, counts as answered.
     */
    @Override
    public boolean isAnswered(Question question) {
        if (question.isComplete() && isMultiChoice(question)) {
            for (int index : question.getValueIndexes()) {
                if (!((LabelWithAssociationsQuestion) question).hasAssociationAt(index)) {
                    return false;
                }
            }
        } else if (question.isComplete() && !question.hasAnswer() && !question.isRequired()) {
            return false;
        }
        return true;
    }

    /**
     * Returns an invalid result without running the validator when the question is unavailable.
     */
    @Override
    public ValidationResult validateAnswer(Question question) {
        if (isUnavailable(question)) {
            return new ValidationResult(false);
        }
        return validator.validate(question);
    }

    /**
     * Saves the built answer with the current time even when validation fails; only an unavailable
     * question is left unsaved. The caller learns validity from the returned result.
     */
    @Override
    public ValidationResult submitAnswer(Question question) {
        if (isUnavailable(question)) {
            return new ValidationResult(false);
        }
        ValidationResult result = validator.validate(question);
        repository.saveAnswer(question.getQuestionId(), question.buildAnswer(), DateUtils.currentTimeMillis());
        return result;
    }

    /**
     * Walks every id in list order and every question under it, keeping only questions with a
     * stored answer. LinkedHashMap keeps that order, and a question id seen twice keeps its first
     * position but takes the later value.
     */
    @Override
    public Map<Long, AnswerSet> getAnswers() {
        Map<Long, AnswerSet> answers = new LinkedHashMap<>();
        for (Long pageId : loadQuestionIds()) {
            for (Question question : repository.getQuestions(pageId)) {
                AnswerSet answer = repository.getAnswerSet(question.getQuestionId());
                if (answer != null) {
                    answers.put(question.getQuestionId(), answer);
                }
            }
        }
        return answers;
    }

    @Override
    public String getCurrentSection() {
        return repository.getSectionName(questionnaireId);
    }
}
