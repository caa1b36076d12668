package com.taldeza.va.questionnaire.cache;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireDto.AnswerDto;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireDto.QuestionDto;
import com.taldeza.va.support.ValidationLogger;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.QuestionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm-persisted question. fromDto builds an unmanaged instance from the service DTO, and the
 * answers list belongs to this question.
 */
public class Question extends RealmObject implements DataModel, QuestionRealmProxyInterface {
    public long id;
    public String title;
    public String description;
    public Boolean enabled;
    public int position;
    public String note;
    public String code;
    public String reference;
    public String footer;
    public RealmList<QuestionEntity> answers;
    private SectionEntity section;

    public Question() {
        // Managed Realm proxies need their object context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Starts with an empty answers list, so fromDto can append through Wf() without a null
        // check.
        this.K5(new RealmList<>());
    }

    /**
     * Logs and returns null when id, description, enabled or position is missing; title, code,
     * reference, note and footer may stay null. A null answers list leaves the list empty, and
     * answers rejected by QuestionEntity.fromService are skipped.
     */
    public static Question fromDto(QuestionDto question, SectionEntity sectionEntity) {
        if (
                question.id == null ||
                        question.description == null ||
                        question.enabled == null ||
                        question.position == null
        ) {
            ValidationLogger.logError(question, question.id, "required fields are null");
            return null;
        }
        Question returnQuestion = new Question();
        // Section and id are set before the answer loop, so the question handed to
        // QuestionEntity.fromService already carries both.
        returnQuestion.H9(sectionEntity);
        returnQuestion.g0(question.id);
        returnQuestion.a0(question.title);
        returnQuestion.r2(question.description);
        returnQuestion.v7(question.enabled);
        // position is a primitive int, so the DTO value is unboxed here; the null check above
        // keeps this from throwing.
        returnQuestion.h7(question.position);
        returnQuestion.b(question.code);
        returnQuestion.z4(question.reference);
        returnQuestion.Cd(question.note);
        returnQuestion.p3(question.footer);

        if (question.answers != null) {
            for (AnswerDto answerDto : question.answers) {
                QuestionEntity answerEntity = QuestionEntity.fromService(answerDto, returnQuestion);
                if (answerEntity != null) {
                    returnQuestion.Wf().add(answerEntity);
                }
            }
        }
        return returnQuestion;
    }

    public String getTitle() {
        return f0();
    }

    public long getId() {
        return a();
    }

    @Override
    public String C8() {
        return note;
    }

    @Override
    public void Cd(String value) {
        this.note = value;
    }

    @Override
    public String E3() {
        return footer;
    }

    @Override
    public SectionEntity F9() {
        return section;
    }

    @Override
    public void H9(SectionEntity value) {
        this.section = value;
    }

    @Override
    public void K5(RealmList value) {
        this.answers = value;
    }

    @Override
    public String U1() {
        return description;
    }

    @Override
    public RealmList Wf() {
        return answers;
    }

    @Override
    public long a() {
        return this.id;
    }

    @Override
    public void a0(String value) {
        this.title = value;
    }

    @Override
    public void b(String value) {
        this.code = value;
    }

    @Override
    public String c() {
        return this.code;
    }

    @Override
    public String c3() {
        return this.reference;
    }

    @Override
    public String f0() {
        return this.title;
    }

    @Override
    public void g0(long value) {
        this.id = value;
    }

    @Override
    public void h7(int value) {
        this.position = value;
    }

    @Override
    public int j1() {
        return this.position;
    }

    @Override
    public Boolean k7() {
        return this.enabled;
    }

    @Override
    public void p3(String value) {
        this.footer = value;
    }

    @Override
    public void r2(String value) {
        this.description = value;
    }

    @Override
    public void v7(Boolean value) {
        this.enabled = value;
    }

    @Override
    public void z4(String value) {
        this.reference = value;
    }
}
