/*
 * Turns stored question entities into Question objects. createQuestion picks a builder from the
 * entity's type number and its answer entity's ordinal, then marks queued children required,
 * attaches a dependency condition and records child ids. Mapping a list then links each
 * LabelWithAssociationsQuestion to the children named by its value indexes. pendingIds is shared
 * across createQuestion calls, so a child is marked required only when its parent went through the
 * same mapper earlier. setSettings switches yes/no labels and values from key lookup to position,
 * and applyAnswers restores saved answers onto mapped questions.
 */
package com.taldeza.va.questionnaire.types;

import com.taldeza.va.UnitsOfMeasure;
import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.questionnaire.cache.AnswerValue;
import com.taldeza.va.questionnaire.cache.QuestionDetail;
import com.taldeza.va.questionnaire.cache.QuestionEntity;
import com.taldeza.va.questionnaire.cache.RangeEntity;
import com.taldeza.va.questionnaire.dependencies.ConditionFactory;
import com.taldeza.va.questionnaire.state.AnswerSet;
import com.taldeza.va.questionnaire.state.UnitLabels;
import com.taldeza.va.questionnaire.state.Validatable;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class QuestionMapper implements DataStore.ListMapper<QuestionEntity, Question>, DataStore.Mapper<QuestionEntity, Question> {
    /**
     * Holds child ids queued by registerChildIds and consumed by applyPendingFlag. The list
     * persists across map calls, and an id leaves it once one question matches it.
     */
    private final List<Integer> pendingIds = new ArrayList<>();
    private final UnitLabels formatter;
    /**
     * Null until setSettings is called; only its validity is checked when yes/no responses are
     * chosen.
     */
    private Validatable settings;

    public QuestionMapper(UnitLabels formatter) {
        this.formatter = formatter;
    }

    private void applyPendingFlag(Question q) {
        if (q == null) {
            return;
        }
        // The Integer id is unboxed and widened before being compared with the long question id.
        // The removal is followed at once by break, so iteration never continues over the changed
        // list, and remove(Object) drops just one occurrence of a duplicated id.
        for (Integer id : pendingIds) {
            if (q.getQuestionId() == id) {
                q.setRequired(true);
                pendingIds.remove(id);
                break;
            }
        }
    }

    private Question createCheckbox(QuestionEntity entity) {
        return new SingleCheckboxQuestion(entity.getOrdinal(), entity.getVersion(), entity.getAnswerOrMinusOne(), entity.getTitle(),
                entity.getSubtitle(), entity.getText(), entity.getPosition(), entity.getCode());
    }

    /**
     * Chooses the builder for type 9 entities: subtype 7 gives a checkbox, 3 a single-select and 8
     * a yes/no. Any other subtype gives null, which createQuestion returns unchanged.
     */
    private Question createBySubtype(int ordinal, QuestionEntity entity) {
        switch (ordinal) {
            case 7:
                return createCheckbox(entity);
            case 3:
                return createSingleSelect(entity);
            case 8:
                return createYesNo(entity);
            default:
                return null;
        }
    }

    private Question createSingleSelect(QuestionEntity entity) {
        SelectableQuestion item = new SingleSelectOptionQuestion(entity.getOrdinal(), entity.getVersion(), entity.getAnswerOrMinusOne(), entity.getTitle(),
                entity.getSubtitle(), entity.getText(), entity.getPosition(), entity.getCode());
        // Each detail becomes one option in entity order; with no details the question has no
        // options.
        if (entity.getDetails() != null) {
            for (QuestionDetail detail : entity.getDetails()) {
                item.createOption(detail.realmGet$text(), detail.realmGet$category(), detail.realmGet$description(), detail.realmGet$hint());
            }
        }
        return item;
    }

    private Question createYesNo(QuestionEntity entity) {
        // Labels and values both come from the entity's detail list. They are chosen by key or by
        // position depending on settings; see selectResponseLabel and selectResponseValue.
        return new YesNoQuestion(entity.getOrdinal(), entity.getVersion(), entity.getAnswerOrMinusOne(), entity.getTitle(),
                entity.getSubtitle(), entity.getText(), entity.getPosition(),
                getPositiveLabel(entity, "PositiveResponse"), getNegativeLabel(entity, "NegativeResponse"),
                getPositiveValue(entity), getNegativeValue(entity), entity.getCode());
    }

    /**
     * Here result holds every mapped question and lookups only the composite ones. For each of a
     * composite's value indexes, the matching child is found and added as an option with the
     * child's text and that index. Indexes with no mapped child are skipped, and the input type is
     * 12290 when the child's parent id is 6, otherwise 2.
     */
    private void linkParents(List<Question> result, List<Question> lookups) {
        for (Question lookup : lookups) {
            for (Integer valueIndex : lookup.getValueIndexes()) {
                Question child = findById(result, valueIndex);
                if (child == null) {
                    continue;
                }
                if (lookup instanceof LabelWithAssociationsQuestion) {
                    int inputType = child.getParentId() == 6L ? 12290 : 2;
                    LabelWithAssociationsQuestion question = (LabelWithAssociationsQuestion) lookup;
                    question.addOption(child.getText(), "", inputType, valueIndex);
                }
            }
        }
    }

    /**
     * Entities without ranges leave value indexes unset. Each range's lower bound is taken as a
     * child question id, stored on the question and queued in pendingIds so that the child, if
     * mapped later, becomes required.
     */
    private void registerChildIds(Question question, QuestionEntity entity) {
        if (question == null || !hasChildQuestions(entity)) {
            return;
        }
        List<Integer> ids = new ArrayList<>();
        for (RangeEntity ref : entity.getRanges()) {
            int id = ref.getLowerBound();
            ids.add(id);
            pendingIds.add(id);
        }
        question.setValueIndexes(ids);
    }

    /**
     * Only entities with a reference get a dependency, which ConditionFactory parses from that
     * reference.
     */
    private void applyDefaultAnswer(Question question, QuestionEntity entity) {
        if (question != null && entity.getReference() != null) {
            question.withDependency(ConditionFactory.parse(entity.getReference()));
        }
    }

    private Question createNumericQuestion(QuestionEntity entity) {
        return new DateQuestion((int) entity.getOrdinal(), entity.getVersion(), entity.getAnswerOrMinusOne(), entity.getTitle(),
                entity.getSubtitle(), entity.getText(), entity.getPosition(), entity.getCode());
    }

    private Question createForSubtype10(int ordinal, QuestionEntity entity) {
        switch (ordinal) {
            case 10:
                return createNumericQuestion(entity);
        }
        return null;
    }

    private Question createBasicQuestion(QuestionEntity entity) {
        return new LabelQuestion(entity.getOrdinal(), entity.getVersion(), entity.getAnswerOrMinusOne(),
                entity.getTitle(), entity.getSubtitle(), entity.getText(), entity.getPosition(), entity.getCode());
    }

    private Question createTextQuestion(QuestionEntity entity) {
        // A null sequence gives a limit of 255. The position is passed as the weight and no hint
        // is given.
        int limit = entity.getSequence() == null ? 255 : entity.getSequence();
        return FreeTextQuestion.create(entity.getOrdinal(), entity.getVersion(), entity.getTitle(), entity.getSubtitle(),
                entity.getText(), null, entity.getPosition(), limit);
    }

    // With valid settings the response is picked by position instead of by key
    private String selectResponseLabel(RealmList<QuestionDetail> collection, String defaultValue) {
        // Without valid settings, or with an empty list, the default key itself
        // ("PositiveResponse" or "NegativeResponse") becomes the label. For the negative label
        // with three or more details the last one is used; with two it is index 1, and with one
        // index 0. For example, size 4 gives index 3. Any other key takes the first detail.
        if (settings != null && settings.isValid() && !collection.isEmpty()) {
            if (defaultValue.equalsIgnoreCase("NegativeResponse")) {
                int index = collection.size() - 1;
                if (index > 1) {
                    return collection.get(index).realmGet$text();
                }
                return collection.get(Math.min(1, collection.size() - 1)).realmGet$text();
            }
            return collection.get(0).realmGet$text();
        }
        return defaultValue;
    }

    private String getNegativeLabel(QuestionEntity entity, String defaultValue) {
        return selectResponseLabel(entity.getDetails(), defaultValue);
    }

    private String getNegativeValue(QuestionEntity entity) {
        return selectResponseValue(entity.getDetails(), "NegativeResponse", "No");
    }

    /**
     * Linear search in which the long id is cast to int before comparing; the first match wins.
     */
    private Question findById(List<Question> result, int valueIndex) {
        for (Question question : result) {
            if ((int) question.getQuestionId() == valueIndex) {
                return question;
            }
        }
        return null;
    }

    private String selectResponseValue(RealmList<QuestionDetail> collection, String key, String defaultValue) {
        // Without valid settings, the detail whose text equals the key supplies its category as
        // the value. When none matches, the fallback is "Yes" or "No".
        if (settings == null || !settings.isValid()) {
            for (QuestionDetail answer : collection) {
                if (key.equals(answer.realmGet$text())) {
                    return answer.realmGet$category();
                }
            }
            return defaultValue;
        }
        if (collection.isEmpty()) { return defaultValue; }
        // The positional branch keys off the default "No" rather than the key. It uses the same
        // index rule as selectResponseLabel: the last detail when there are at least three, else
        // index min(1, size - 1).
        if (defaultValue.equalsIgnoreCase("No")) {
            int index = collection.size() - 1;
            if (index > 1) {
                return collection.get(index).realmGet$category();
            }
            return collection.get(Math.min(1, collection.size() - 1)).realmGet$category();
        } else {
            return collection.get(0).realmGet$category();
        }
    }

    private String getPositiveLabel(QuestionEntity entity, String defaultValue) {
        return selectResponseLabel(entity.getDetails(), defaultValue);
    }

    private String getPositiveValue(QuestionEntity entity) {
        return selectResponseValue(entity.getDetails(), "PositiveResponse", "Yes");
    }

    private boolean hasChildQuestions(QuestionEntity entity) {
        return entity.getRanges() != null && !entity.getRanges().isEmpty();
    }

    /**
     * Type 13 entities with ranges become composite questions that can hold child options; those
     * without ranges become plain labels.
     */
    private Question createGroupQuestion(QuestionEntity entity) {
        return hasChildQuestions(entity) ? createCompositeQuestion(entity) : createBasicQuestion(entity);
    }

    private Question createCompositeQuestion(QuestionEntity entity) {
        return LabelWithAssociationsQuestion.create(entity.getOrdinal(), (int) entity.getVersion(), entity.getAnswerOrMinusOne(),
                entity.getTitle(), entity.getSubtitle(), entity.getText(), null, entity.getPosition(), entity.getCode());
    }

    private Question createMultiSelect(QuestionEntity entity) {
        SelectableQuestion selectableQuestion = new MultiSelectQuestion(entity.getOrdinal(), entity.getVersion(),
                entity.getAnswerOrMinusOne(), entity.getTitle(), entity.getSubtitle(), entity.getText(), entity.getPosition(), entity.getCode());
        if (entity.getDetails() != null) {
            for (QuestionDetail detail : entity.getDetails()) {
                selectableQuestion.createOption(detail.realmGet$text(), detail.realmGet$category(), detail.realmGet$description(), detail.realmGet$hint());
            }
        }
        return selectableQuestion;
    }

    private Question createForSubtype2(int ordinal, QuestionEntity entity) {
        switch (ordinal) {
            case 2:
                return createMultiSelect(entity);
        }
        return null;
    }

    /**
     * Used for types 1, 6 and 14 and for height/weight type 2. Only subtype 1 yields a
     * measurement; anything else gives null.
     */
    private Question createForSubtype1(int ordinal, QuestionEntity entity) {
        switch (ordinal) {
            case 1:
                return createMeasurement(entity);
        }
        return null;
    }

    private Question createMeasurement(QuestionEntity entity) {
        InputValueQuestion input = InputValueQuestion.create(entity.getOrdinal(), (int) entity.getVersion(),
                entity.getAnswerOrMinusOne(), entity.getTitle(), entity.getSubtitle(), entity.getText(), null, entity.getPosition(), entity.getCode());
        if (entity.getAnswerValues() != null) {
            for (AnswerValue value : entity.getAnswerValues()) {
                // Each answer value's key selects a unit, and the formatter supplies that unit's
                // label and symbol. One entry is added per value, in order.
                UnitsOfMeasure units = UnitsOfMeasure.fromKey(value.realmGet$value());
                input.addEntry(units, formatter.getUnitLabel(units), formatter.getUnitSymbol(units), formatter);
            }
        }
        return input;
    }

    /**
     * Section descriptions get id -1, use the section-description ordinal as their order and -1 as
     * their weight, and are not tracked in pendingIds.
     */
    public Question createSectionDescription(String caption, Long parentId) {
        return new SectionDescriptionQuestion(-1L,
                InternalQuestionType.SECTION_DESCRIPTION.ordinal(), parentId, caption, null, null, -1);
    }

    public void setSettings(Validatable value) {
        settings = value;
    }

    @Override
    public List<Question> map(List<QuestionEntity> list) {
        // Returns null for a null list. Otherwise it returns every non-null question in input
        // order and drops entities that map to null.
        List<Question> lookups = null;
        if (list != null) {
            lookups = new ArrayList<>();
            List<Question> result = new ArrayList<>();
            for (QuestionEntity entity : list) {
                Question question = createQuestion(entity);
                if (question != null) {
                    if (question instanceof LabelWithAssociationsQuestion) {
                        result.add(question);
                    }
                    lookups.add(question);
                }
            }
            // Linking runs only after every question is built, so children listed after their
            // parent are still found. The full list goes first as the search space and the
            // composites second.
            linkParents(lookups, result);
        }
        return lookups;
    }

    Question createQuestion(QuestionEntity entity) {
        Question question;
        // The entity's version serves as the question type and its answer entity's ordinal as the
        // subtype. The answer entity must be non-null, or this throws.
        int type = (int) entity.getVersion();
        int subtype = (int) entity.getAnswerEntity().getOrdinal();
        switch (type) {
            case 1:
                question = createForSubtype1(subtype, entity);
                break;
            case 14:
                question = createForSubtype1(subtype, entity);
                break;
            case 13:
                question = createGroupQuestion(entity);
                break;
            case 6:
                question = createForSubtype1(subtype, entity);
                break;
            case 9:
                question = createBySubtype(subtype, entity);
                break;
            case 3:
                question = createTextQuestion(entity);
                break;
            case 10:
                question = createForSubtype2(subtype, entity);
                break;
            case 7:
                question = createForSubtype10(subtype, entity);
                break;
            case 2:
                // Type 2 maps only when the code is "height" or "weight", in any letter case;
                // otherwise the result is null.
                if (!StringUtils.isNullOrEmpty(entity.getCode()) && (entity.getCode().equalsIgnoreCase("height") || entity.getCode().equalsIgnoreCase("weight"))) {
                    question = createForSubtype1(subtype, entity);
                }
                else { return null; }
                break;
            default:
                return null;
        }
        // Order matters here: the pending flag is checked before this question registers its own
        // ranges. So a question cannot mark itself, and only ids queued by earlier entities apply.
        applyPendingFlag(question);
        applyDefaultAnswer(question, entity);
        registerChildIds(question, entity);
        return question;
    }

    public UnitLabels getFormatter() {
        return formatter;
    }

    /**
     * Questions without a mapping, or with a null mapping, are left as they are. A non-empty set
     * is applied and an empty one triggers refresh. A required set also moves the question's
     * anchor to its timestamp and its order to its position.
     */
    public void applyAnswers(List<Question> publicQuestions, Map<Long, AnswerSet> mappings) {
        if (publicQuestions != null && mappings != null) {
            for (Question q : publicQuestions) {
                long qid = q.getQuestionId();
                if (mappings.containsKey(qid)) {
                    AnswerSet answerSet = mappings.get(qid);
                    if (answerSet != null && answerSet.getValues().size() > 0) {
                        q.applyAnswer(answerSet);
                    } else if (answerSet != null) {
                        q.refresh();
                    }
                    if (answerSet != null && answerSet.isRequired()) {
                        q.setAnchor(answerSet.getTimestamp());
                        q.setOrder(answerSet.getPosition());
                    }
                }
            }
        }
    }

    @Override
    public Question map(QuestionEntity questionEntity) {
        // Null input gives null; otherwise the entity goes through createQuestion and shares
        // pendingIds with list mapping.
        if (questionEntity == null) {
            return null;
        }
        return createQuestion(questionEntity);
    }
}
