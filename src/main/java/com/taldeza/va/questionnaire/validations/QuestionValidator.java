/*
 * Decides whether a question's current answer is acceptable, using the rule list that the
 * AnswerContext holds for a question id. validate is the entry point: section descriptions pass
 * outright, choice questions with value indexes go through validateChoice, a few fixed question
 * ids get cross-field checks, and everything else goes to validateQuestion. validateQuestion
 * combines every rule through applyValidation, keeps the reported minimum and maximum, applies the
 * length limit and returns a ValidationResult. The cross-field checks read sibling answers from
 * the same context and reuse validateQuestion for the single-field part.
 */
package com.taldeza.va.questionnaire.validations;

import com.taldeza.va.answers.Answer;
import com.taldeza.va.answers.AnswerContext;
import com.taldeza.va.support.MeasurementValidator;
import com.taldeza.va.base.utils.MeasurementRangeUtils;
import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.questionnaire.types.LabelWithAssociationsQuestion;
import com.taldeza.va.questionnaire.types.OptionListQuestion;
import com.taldeza.va.questionnaire.types.Question;
import com.taldeza.va.questionnaire.types.SectionDescriptionQuestion;

import java.util.List;

public abstract class QuestionValidator {
    /**
     * Supplies both the per-question rule lists and the stored answers of other questions; it is
     * fixed at construction.
     */
    private final AnswerContext context;

    protected QuestionValidator(AnswerContext context) {
        this.context = context;
    }

    /**
     * Validates only the option whose value index equals the selected index, using that index as
     * the id for rule lookup. Returns null when no value index matches, so callers of validate
     * must handle a null result.
     */
    private ValidationResult validateChoice(LabelWithAssociationsQuestion question) {
        for (int i : question.getValueIndexes()) {
            if (i == question.getSelectedIndex()) {
                return validateQuestion(question, i);
            }
        }
        return null;
    }

    /**
     * Running result: once it is false it stays false, and isValid is not called because &&
     * short-circuits. Subclasses can override this to change how a single rule combines with the
     * result so far.
     */
    protected boolean applyValidation(Answer answer, AnswerValidation validation, boolean result) {
        return result && validation.isValid(answer);
    }

    public ValidationResult validate(Question question) {

        // A section description with id -1 has no answer to check and is always valid.
        if (((question.getQuestionId() == -1) && question instanceof SectionDescriptionQuestion)) {
            return new ValidationResult(true);
        }

        // Choice questions are routed by selected index only when value indexes exist; otherwise
        // they fall through to the id-based checks below.
        if ((question instanceof LabelWithAssociationsQuestion) && (question.getValueIndexes() != null)) {
            return validateChoice((LabelWithAssociationsQuestion) question);
        } else {
            MeasurementValidator.isValidValue(question.buildAnswer());

            /**
             * Diastolic Blood Pressure must be lower than Systolic Blood Pressure
             * */
            if ((int) question.getQuestionId() == 73) {
                return validateDiastolic(question, question.getQuestionId());
            }

            /**
             * Specifically for Physical Inactivity.
             * Summary: Sum of time in hours of whatever the user has
             * entered across the 3 questions cannot exceed 24.
             * */
            if ((int) question.getQuestionId() == 116 || (int) question.getQuestionId() == 117 || (int) question.getQuestionId() == 118) {
                return validateSittingDuration(question, question.getQuestionId());
            }

            // Every remaining question is validated against the rules stored under its own id.
            return validateQuestion(question, question.getQuestionId());
        }
    }

    /**
     * Checks question 73 against the stored answer of question 72. When no answer 72 is stored,
     * the systolic value stays the empty string and is passed that way to StringUtils.toNumber.
     */
    public ValidationResult validateDiastolic(Question question, long questionId) {
        String bloodPressureSystolicAnswerValue = "";

        if (context.getAnswer(72) != null) {
            Answer systolicBloodPressureAnswer = context.getAnswer(72);
            bloodPressureSystolicAnswerValue = systolicBloodPressureAnswer.getValue();
        }

        Answer diastolicBloodPressureAnswer = context.getAnswer(73);
        // The single-field rules run first; the comparison with the other reading happens only
        // when they pass.
        boolean retVal = validateQuestion(question, questionId).isValid();

        String bloodPressureDiastolicAnswerValue;
        Answer answer = diastolicBloodPressureAnswer;
        bloodPressureDiastolicAnswerValue = answer != null && !isDifferent(answer, question.getAnswer()) ? answer.getValue() : question.getAnswer().getValue();

        if (retVal) {
            boolean isDiastolicHigher = MeasurementRangeUtils.isGreaterThan(StringUtils.toNumber(bloodPressureSystolicAnswerValue), StringUtils.toNumber(bloodPressureDiastolicAnswerValue));
            // On success the result carries only the comparison outcome and the DIASTOLIC_HIGHER
            // type, with no minimum or maximum; MeasurementRangeUtils.isGreaterThan receives the
            // systolic number first.
            return new ValidationResult(isDiastolicHigher, ValidationResult.QuestionType.DIASTOLIC_HIGHER);
        } else {
            // When the single-field rules fail, validateQuestion runs again, so the result carries
            // that question's minimum and maximum instead of the cross-field type.
            return validateQuestion(question, question.getQuestionId());
        }
    }

    private boolean isDifferent(Answer answer, Answer answer2) {
        return answer != null || answer2 != null || answer == null || answer.getValue() != null || answer2.getValue() != null || answer != null && !answer.getValue().equals(answer2.getValue());
    }

    /**
     * Runs every rule stored for questionId against the question's answer. The starting result is
     * whether the question has an answer at all, so an unanswered question fails even when every
     * rule would pass.
     */
    protected ValidationResult validateQuestion(Question question, long questionId) {
        List<AnswerValidation> validations = context.getValidations(questionId);
        boolean result = question.hasAnswer();
        Answer answer = question.getAnswer();

        if (question instanceof LabelWithAssociationsQuestion) {
            LabelWithAssociationsQuestion choiceQuestion = (LabelWithAssociationsQuestion) question;
            for (OptionListQuestion.Option option : choiceQuestion.getOptions()) {
                int key = option.index;
                // For a choice question, the option whose index equals questionId sets the
                // starting result through hasAssociationAt and writes its option value into the
                // answer, so the rules below check that value.
                if (key == questionId) {
                    String optionValue = option.value;
                    result = choiceQuestion.hasAssociationAt(key);
                    answer.setValue(optionValue);
                    break;
                }
            }
        }

        Float min = null;
        Float max = null;
        for (AnswerValidation validation : validations) {
            // Rules of this type are skipped, so in this method they never make an answer invalid.
            if (validation instanceof AcceptNoAnswerValidation) {
                continue;
            }
            result = applyValidation(answer, validation, result);
            // Bounds are not combined: a later rule that reports a non-null minimum or maximum
            // replaces an earlier one. For example, rules from createMinimum(0) followed by
            // createMinimum(5) leave a minimum of 5.0.
            if (validation.getMinimumValue(answer) != null) {
                min = validation.getMinimumValue(answer);
            }
            if (validation.getMaximumValue(answer) != null) {
                max = validation.getMaximumValue(answer);
            }
        }

        int maxSize = question.getMaxLength();
        // A max length of 0 means no limit. Otherwise the value may have at most maxSize
        // characters, and length() is read only while result is still true.
        if (maxSize != 0) {
            if (!(result && answer.getValue().length() <= maxSize))
            result = false;
        }

        // The value is set to null after all the checks that read it, including an option value
        // written above.
        answer.setValue(null);
        return new ValidationResult(result, min, max);
    }

    /**
     * Checks questions 116, 117 and 118 together. It reads the stored answers of all three from
     * the context, puts the value being validated in place of its own question's stored value,
     * parses each part and sums them. A missing stored answer counts as empty, and an empty part
     * counts as 0.
     */
    public ValidationResult validateSittingDuration(Question question, long questionId) {
        String value = StringUtils.nullToEmpty(question.getAnswer().getValue());
        String hours = "";
        String minutes = "";
        String seconds = "";

        if (context.getAnswer(116L) != null) {
            Answer hoursAnswer = context.getAnswer(116L);
            hours = hoursAnswer.getValue();
        }

        if (context.getAnswer(117L) != null) {
            Answer minutesAnswer = context.getAnswer(117L);
            minutes = minutesAnswer.getValue();
        }

        if (context.getAnswer(118L) != null) {
            Answer secondsAnswer = context.getAnswer(118L);
            seconds = secondsAnswer.getValue();
        }

        // the answer being validated replaces the stored one for its own question
        if (questionId != 116 || value.equals(hours)) {
            // For question 117 or 118, the new value replaces the stored minutes or seconds, and
            // value then takes the stored hours; for question 116 with a changed value this block
            // is skipped and value stays the new entry. Example: validating 117 with "30" while
            // 116 holds "2" gives minutes "30" and value "2".
            if (questionId == 117 && !value.equals(minutes)) {
                minutes = value;
            } else if (questionId == 118 && !value.equals(seconds)) {
                seconds = value;
            }
            value = hours;
        }

        // Everything except digits, '.' and '?' is stripped before parsing, so "7h" parses as 7. A
        // value that cannot be parsed after stripping, such as one with no digits, marks the
        // answer invalid.
        double hoursDouble;
        double minutesDouble;
        double secondsDouble;
        try {
            // Stripping also drops a minus sign, so "-3" parses as 3, and a value with two dots
            // such as "1.2.3" still fails to parse.
            hoursDouble = value.isEmpty() ? 0 : Double.parseDouble(value.replaceAll("[^\\d\\.?\\d]", ""));
            minutesDouble = minutes.isEmpty() ? 0 : Double.parseDouble(minutes.replaceAll("[^\\d\\.?\\d]", ""));
            secondsDouble = seconds.isEmpty() ? 0 : Double.parseDouble(seconds.replaceAll("[^\\d\\.?\\d]", ""));
        } catch (NumberFormatException e) {
            return new ValidationResult(false);
        }
        // The three parsed numbers are added directly; in the example above, with no seconds
        // stored, the total is 2 + 30 + 0 = 32.
        double totalHours = hoursDouble + minutesDouble + secondsDouble;

        boolean retVal = validateQuestion(question, questionId).isValid();
        if (retVal) {
            // On success the result carries the outcome of MeasurementRangeUtils.isAtMost called
            // with 24.0 and the total, tagged SITTING_LONGER, with no minimum or maximum.
            boolean isMoreThan24Hrs = MeasurementRangeUtils.isAtMost(24.0, totalHours);
            return new ValidationResult(isMoreThan24Hrs, ValidationResult.QuestionType.SITTING_LONGER);
        } else {
            // As in validateDiastolic, a failed single-field check is run again so the result
            // carries its own minimum and maximum.
            return validateQuestion(question, question.getQuestionId());
        }
    }
}
