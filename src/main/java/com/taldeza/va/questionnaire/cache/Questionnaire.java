package com.taldeza.va.questionnaire.cache;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireDto;
import com.taldeza.va.support.ValidationLogger;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.QuestionnaireRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm-persisted questionnaire that owns its list of sections.
 */
public class Questionnaire extends RealmObject implements DataModel, QuestionnaireRealmProxyInterface {
    public Integer id;
    public Integer sectionCount;
    public Boolean completed;
    public Integer maxScore;
    public Integer minScore;
    public int position;
    public String title;
    public String subtitle;
    public String header;
    public String footer;
    public String emptyMessage;
    public RealmList<SectionEntity> sections;

    public Questionnaire() {
        // Managed Realm proxies need their object context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Starts with an empty sections list, so fromDto can append through Zg() without a null
        // check.
        this.lg(new RealmList<>());
    }

    /**
     * Logs and returns null when id, sectionCount, completed, maxScore, position or minScore is
     * missing; the text fields may be null. Sections rejected by SectionEntity.fromService are
     * dropped, so the list can hold fewer entries than sectionCount.
     */
    public static Questionnaire fromDto(QuestionnaireDto questionnaire) {
        if (
                questionnaire.id == null ||
                        questionnaire.sectionCount == null ||
                        questionnaire.completed == null ||
                        questionnaire.maxScore == null ||
                        questionnaire.position == null ||
                        questionnaire.minScore == null
        ) {
            // The log entry is keyed by position, not by id.
            ValidationLogger.logError(questionnaire, questionnaire.position, "required fields are null");
            return null;
        }
        Questionnaire response = new Questionnaire();
        response.Yf(questionnaire.id);
        response.Q5(questionnaire.sectionCount);
        response.I7(questionnaire.completed);
        response.ka(questionnaire.maxScore);
        // Position is unboxed into the int field. It must be set before the section loop, because
        // a() feeds each section and would still return 0 if it were not yet set.
        response.h(questionnaire.position);
        response.o9(questionnaire.minScore);

        response.Y6(questionnaire.title);
        response.Pb(questionnaire.subtitle);
        response.uf(questionnaire.header);
        response.s0(questionnaire.footer);
        response.z4(questionnaire.emptyMessage);
        if (questionnaire.sections != null) {
            for (QuestionnaireDto.SectionDto sectionDto : questionnaire.sections) {
                // a() returns position, not id, so every section is built with the questionnaire's
                // position as its second argument.
                SectionEntity sectionEntity = SectionEntity.fromService(sectionDto, response.a());
                if (sectionEntity != null) {
                    response.Zg().add(sectionEntity);
                }
            }
        }

        return response;
    }

    @Override
    public void I7(Boolean value) {
        this.completed = value;
    }

    @Override
    public Integer K8() {
        return this.minScore;
    }

    @Override
    public Integer M1() {
        return this.maxScore;
    }

    @Override
    public Integer O6() {
        return this.sectionCount;
    }

    @Override
    public void Pb(String value) {
        this.subtitle = value;
    }

    @Override
    public void Q5(Integer value) {
        this.sectionCount = value;
    }

    @Override
    public String X7() {
        return this.subtitle;
    }

    @Override
    public void Y6(String value) {
        this.title = value;
    }

    @Override
    public void Yf(Integer value) {
        this.id = value;
    }

    @Override
    public RealmList Zg() {
        return this.sections;
    }

    /**
     * Unlike Question.a(), which returns the id, this returns position.
     */
    @Override
    public int a() {
        return this.position;
    }

    @Override
    public String ac() {
        return this.header;
    }

    /**
     * c3() returns emptyMessage, which fromDto sets through z4.
     */
    @Override
    public String c3() {
        return this.emptyMessage;
    }

    @Override
    public Boolean gf() {
        return this.completed;
    }

    @Override
    public void h(int value) {
        this.position = value;
    }

    @Override
    public String ib() {
        return this.title;
    }

    @Override
    public void ka(Integer value) {
        this.maxScore = value;
    }

    @Override
    public void lg(RealmList value) {
        this.sections = value;
    }

    @Override
    public void o9(Integer value) {
        this.minScore = value;
    }

    @Override
    public void s0(String value) {
        this.footer = value;
    }

    @Override
    public void uf(String value) {
        this.header = value;
    }

    @Override
    public Integer v1() {
        return this.id;
    }

    @Override
    public String w0() {
        return this.footer;
    }

    @Override
    public void z4(String value) {
        this.emptyMessage = value;
    }
}
