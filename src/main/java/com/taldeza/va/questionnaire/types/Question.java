/*
 * Base for every questionnaire question. It holds the identity, texts and display flags, plus the
 * state the dependency layer reads, and leaves subclasses to map their answer to and from an
 * AnswerSet through buildAnswer and applyAnswer. Equality and hashing rest on questionId alone.
 * The dependency-holder methods share one flag, so whatever setAgreeButtonEnabled stores is what
 * isComplete returns.
 */
package com.taldeza.va.questionnaire.types;

import com.taldeza.va.answers.Answer;
import com.taldeza.va.questionnaire.dependencies.ConditionGroup;
import com.taldeza.va.questionnaire.state.AnswerSet;
import com.taldeza.va.questionnaire.state.QuestionnaireDependencyHolder;

import java.util.List;
import java.util.Objects;

public abstract class Question implements QuestionnaireDependencyHolder {
    /**
     * Fixed at construction from the order argument. getOrder instead returns a separate, mutable
     * order that starts at 0 until setOrder runs.
     */
    public final long sortKey;
    private final String text;
    private final String caption;
    private final String subtitle;
    private final int displayFlags;
    /**
     * Written by setAgreeButtonEnabled and read by isComplete; false until the first call.
     */
    private boolean visible;
    private int order;
    private List<Integer> valueIndexes;
    private long questionId;
    private long parentId;
    private boolean required = false;
    private boolean readOnly = false;
    private boolean anchored;
    private long anchor;
    private ConditionGroup dependency;

    public Question(long questionId, long parentId, long order, String text, String caption, String subtitle, float contributionPoints, int displayFlags) {
        this(questionId, parentId, order, text, caption, subtitle, contributionPoints, displayFlags, null);
    }

    public Question(long questionId, long parentId, long order, String text, String caption, String subtitle, float ignoredContributionPoints, int displayFlags, String ignoredDocumentHyperlink) {
        this.questionId = questionId;
        this.parentId = parentId;
        sortKey = order;
        this.text = text;
        this.caption = caption;
        this.subtitle = subtitle;
        this.displayFlags = displayFlags;
    }

    @Override
    public void setAgreeButtonEnabled(boolean complete) {
        this.visible = complete;
    }

    @Override
    public ConditionGroup getQuestionnaireDependencies() {
        return dependency;
    }

    @Override
    public boolean isComplete() {
        return visible;
    }

    public List<Integer> getValueIndexes() {
        return valueIndexes;
    }

    public abstract AnswerSet buildAnswer();

    public abstract QuestionFieldType getFieldType();

    public abstract boolean hasAnswer();

    abstract void applyAnswer(AnswerSet answer);

    /**
     * Two questions with the same questionId are equal whatever their subclass or answer, which
     * matches hashCode. instanceof also rejects null.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof Question && questionId == ((Question) o).questionId;
    }

    public boolean isCalculated() {
        return false;
    }

    /**
     * A no-op hook; MultiSelectQuestion overrides it to recompute its answered flag.
     */
    public void refresh() {

    }

    public String getCaption() {
        return caption;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public long getQuestionId() {
        return questionId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(questionId);
    }

    public int getDisplayFlags() {
        return displayFlags;
    }

    public long getAnchor() {
        return anchor;
    }

    public int getOrder() {
        return order;
    }

    public long getParentId() {
        return parentId;
    }

    public String getText() {
        return text;
    }

    public boolean isRequired() {
        return required;
    }

    public boolean isAnchored() {
        return anchored;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    /**
     * The answer as the validation rules read it: the first value, with the unit as its feedback
     * key. Null when nothing is answered.
     */
    public Answer getAnswer() {
        AnswerSet answer = buildAnswer();
        return answer == null ? null : new Answer(answer.getFirstValue(), answer.getFirstValue(), answer.getSecondary());
    }

    /**
     * Zero means no length limit; free-text questions carry theirs.
     */
    public int getMaxLength() {
        return 0;
    }

    public void setValueIndexes(List<Integer> indexes) {
        this.valueIndexes = indexes;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    /**
     * Returns this so the call can be chained directly after construction.
     */
    Question withDependency(ConditionGroup conditionGroup) {
        this.dependency = conditionGroup;
        return this;
    }

    /**
     * Setting an anchor also marks the question anchored. Until this runs, isAnchored is false and
     * getAnchor returns 0.
     */
    void setAnchor(long questionId) {
        this.anchor = questionId;
        this.anchored = true;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }
}
