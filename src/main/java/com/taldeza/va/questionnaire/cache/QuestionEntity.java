/*
 * Caches one question with its answer, answer values, prefilled population values, details and
 * ranges, all converted from a service DTO by fromService. Conversion checks the required scalar
 * fields first, then fills each child list only when the DTO supplies it, dropping entries whose
 * converter returns null. Answer values are filled before population values because isValidUnit
 * reads them to filter each population value by unit. The parent Question link is passed in by the
 * caller and exposed through getAnswerOrMinusOne as that question's id.
 */
package com.taldeza.va.questionnaire.cache;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireDto.AnswerDto;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireDto.AnswerValueDto;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireDto.PopulationValueDto;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireDto.QuestionDetailDto;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireDto.RangeDto;
import com.taldeza.va.support.ValidationLogger;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.Objects;

public class QuestionEntity extends RealmObject implements DataModel {

    public String id;
    public String code;
    public String note;
    public String category;
    public String subtitle;
    public String title;
    public String footer;
    public String text;
    /**
     * Passed to each child converter as its owner key, so answer values, population values and
     * details carry this question's ordinal.
     */
    public long ordinal;
    /**
     * Unboxed from the DTO; fromService rejects the DTO when it is null.
     */
    public float position;
    public String reference;
    /**
     * Link to the owning Question, set by fromService from the caller's argument.
     */
    private Question question;
    /**
     * Boxed so a missing sequence stays null, unlike ordinal, version and position, which must be
     * present.
     */
    public Integer sequence;
    public long version;
    /**
     * Filled by fromService only when the DTO lists answer values; isValidUnit treats null and
     * empty the same way.
     */
    public RealmList<AnswerValue> answerValues;
    public RealmList<PopulationValue> populationValues;
    /**
     * Null when the DTO answer lacked an ordinal or score, since AnswerEntity.fromService then
     * returns null.
     */
    public AnswerEntity answerEntity;
    /**
     * Converted with RangeEntity.fromService and carrying no owner key.
     */
    public RealmList<RangeEntity> ranges;
    public RealmList<QuestionDetail> details;

    /**
     * Returns null, after logging through ValidationLogger, when ordinal, version or position is
     * missing, since those are unboxed into primitive fields. Each list field is left null when
     * the DTO list is null, so readers must check for null as well as for empty.
     */
    public static QuestionEntity fromService(AnswerDto questionFromService, Question question) {
        if (questionFromService.ordinal == null
                || questionFromService.version == null
                || questionFromService.position == null) {
            ValidationLogger.logInvalid(questionFromService, questionFromService.ordinal, "required fields are null");
            return null;
        }
        QuestionEntity questionEntity = new QuestionEntity();
        questionEntity.setQuestion(question);
        questionEntity.setAnswerEntity(AnswerEntity.fromService(questionFromService.answer));
        questionEntity.setOrdinal(questionFromService.ordinal);
        questionEntity.setText(questionFromService.text);
        questionEntity.setCode(questionFromService.code);
        questionEntity.setId(questionFromService.id);
        questionEntity.setSequence(questionFromService.sequence);
        questionEntity.setCategory(questionFromService.category);
        questionEntity.setTitle(questionFromService.title);
        questionEntity.setReference(questionFromService.reference);
        questionEntity.setNote(questionFromService.note);
        questionEntity.setFooter(questionFromService.footer);
        questionEntity.setSubtitle(questionFromService.subtitle);
        questionEntity.setVersion(questionFromService.version);
        questionEntity.setPosition(questionFromService.position);
        // Must run before the population loop: isValidUnit reads these answer values, and if they
        // were still null every population value would be accepted.
        if (questionFromService.answerValues != null) {
            questionEntity.setAnswerValues(new RealmList<AnswerValue>());
            for (AnswerValueDto answerValue : questionFromService.answerValues) {
                // Entries whose conversion returns null are skipped, so this list can be shorter
                // than the DTO list.
                AnswerValue value = AnswerValue.fromDto(answerValue, questionFromService.ordinal);
                if (value != null) {
                    questionEntity.getAnswerValues().add(value);
                }
            }
        }

        if (questionFromService.populationValues != null) {
            questionEntity.setPopulationValues(new RealmList<PopulationValue>());
            for (PopulationValueDto populationValue : questionFromService.populationValues) {
                // The question's ordinal becomes the population value's questionnaireId.
                PopulationValue value = PopulationValue.fromService(populationValue, questionFromService.ordinal);
                // A rejected value is dropped and the whole DTO list is logged with the question's
                // ordinal, once per rejected entry.
                if (questionEntity.isValidUnit(value)) {
                    if (value != null) {
                        questionEntity.getPopulationValues().add(value);
                    }
                } else {
                    ValidationLogger.logInvalidEntries(PopulationValueDto.class, questionFromService.populationValues, questionFromService.ordinal, "populationValues' unit of measures is invalid for this question");
                }

            }
        }

        if (questionFromService.details != null) {
            questionEntity.setDetails(new RealmList<QuestionDetail>());
            for (QuestionDetailDto detail : questionFromService.details) {
                // Details also receive the question's version, which the other child converters do
                // not.
                QuestionDetail questionDetail = QuestionDetail.fromDto(detail, questionFromService.ordinal, questionFromService.version);
                if (questionDetail != null) {
                    questionEntity.getDetails().add(questionDetail);
                }
            }
        }

        if (questionFromService.ranges != null) {
            questionEntity.setRanges(new RealmList<RangeEntity>());
            for (RangeDto rangeDto : questionFromService.ranges) {
                RangeEntity rangeEntity = RangeEntity.fromService(rangeDto);
                if (rangeEntity != null) {
                    questionEntity.getRanges().add(rangeEntity);
                }
            }
        }
        return questionEntity;
    }

    // Without answer values, or without a unit on the value, anything is accepted;
    // otherwise the unit must match one of the answer values.
    private boolean isValidUnit(PopulationValue value) {
        // Example: with answer values "kg" and "lb", a population value whose secondary is "kg"
        // passes, "cm" fails and null passes; with no answer values all three pass.
        if (getAnswerValues() != null && !getAnswerValues().isEmpty()) {
            if (value.getSecondary() == null) {
                return true;
            } else {
                for (AnswerValue answerValue : getAnswerValues()) {
                    // Objects.equals lets a null stored answer value be compared without throwing.
                    if (Objects.equals(value.getSecondary(), answerValue.realmGet$value())) {
                        return true;
                    }
                }
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Same as getAnswerEntity, so it may be null; see fromService.
     */
    public AnswerEntity getAnswer() {
        return getAnswerEntity();
    }

    // Returns -1 when no question is linked.
    public long getAnswerOrMinusOne() {
        if (getQuestion() == null) {
            return -1;
        }
        // Returns the linked Question's id, not a field of this entity.
        return getQuestion().getId();
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public String getFooter() {
        return footer;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getId() {
        return id;
    }

    public Question getQuestion() {
        return question;
    }

    public String getCode() {
        return code;
    }

    public String getCategory() {
        return category;
    }

    public Integer getSequence() {
        return sequence;
    }

    public String getNote() {
        return note;
    }

    public float getPosition() {
        return position;
    }

    public long getOrdinal() {
        return ordinal;
    }

    public String getReference() {
        return reference;
    }

    public long getVersion() {
        return version;
    }

    public AnswerEntity getAnswerEntity() {
        return answerEntity;
    }

    public RealmList<AnswerValue> getAnswerValues() {
        return answerValues;
    }

    public RealmList<PopulationValue> getPopulationValues() {
        return populationValues;
    }

    public RealmList<RangeEntity> getRanges() {
        return ranges;
    }

    public RealmList<QuestionDetail> getDetails() {
        return details;
    }

    public void setAnswerEntity(AnswerEntity answerEntity) {
        this.answerEntity = answerEntity;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public void setAnswerValues(RealmList<AnswerValue> answerValues) {
        this.answerValues = answerValues;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setPopulationValues(RealmList<PopulationValue> populationValues) {
        this.populationValues = populationValues;
    }

    public void setRanges(RealmList<RangeEntity> ranges) {
        this.ranges = ranges;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setDetails(RealmList<QuestionDetail> details) {
        this.details = details;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setQuestion(Question question) {
        this.question = question;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public void setOrdinal(long ordinal) {
        this.ordinal = ordinal;
    }

    public void setPosition(float position) {
        this.position = position;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
