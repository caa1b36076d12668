package com.taldeza.va.questionnaire.cache;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireDto.OptionDto;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireDto.QuestionDetailDto;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.QuestionDetailRealmProxyInterface;

/**
 * Persisted detail for one question, keyed by questionId and stamped with version.
 */
public class QuestionDetail extends RealmObject implements DataModel, QuestionDetailRealmProxyInterface {
    public String description;
    public long questionId;
    public String category;
    public String text;
    public String hint;
    public AnswerValue value;
    public RealmList<Option> options;
    public long version;

    public QuestionDetail() {
        // Managed Realm proxies need their object context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns null without logging when text or description is missing. version must not be null,
     * because it is unboxed for Z6.
     */
    public static QuestionDetail fromDto(QuestionDetailDto detail, long questionId, Long version) {
        if (detail.text == null || detail.description == null) {
            return null;
        }
        QuestionDetail questionDetail = new QuestionDetail();
        // questionId has to be set first, because the answer value below takes its answerId from
        // o0().
        questionDetail.J0(questionId);
        questionDetail.Z6(version);
        if (detail.value != null) {
            // AnswerValue.fromDto can return null, which leaves value null here.
            questionDetail.u9(AnswerValue.fromDto(detail.value, questionDetail.o0()));
        }
        questionDetail.n(detail.text);
        // description is stored through g and read back through f.
        questionDetail.g(detail.description);
        questionDetail.s0(detail.hint);
        questionDetail.L0(detail.category);
        if (detail.options != null) {
            // With no options in the DTO, options stays null. An empty DTO list gives an empty
            // list, and options without an id are skipped.
            questionDetail.n9(new RealmList<>());
            for (OptionDto option : detail.options) {
                Option optionCache = Option.fromDto(option);
                if (optionCache != null) {
                    questionDetail.xg().add(optionCache);
                }
            }
        }
        return questionDetail;
    }

    @Override
    public void J0(long value) {
        this.questionId = value;
    }

    @Override
    public void L0(String value) {
        this.category = value;
    }

    @Override
    public void Z6(long value) {
        this.version = value;
    }

    @Override
    public long cb() {
        return this.version;
    }

    @Override
    public String f() {
        return this.description;
    }

    @Override
    public void g(String value) {
        this.description = value;
    }

    @Override
    public AnswerValue g8() {
        return this.value;
    }

    @Override
    public void n(String value) {
        this.text = value;
    }

    @Override
    public void n9(RealmList value) {
        this.options = value;
    }

    @Override
    public String o() {
        return this.text;
    }

    @Override
    public long o0() {
        return this.questionId;
    }

    @Override
    public String p0() {
        return this.category;
    }

    @Override
    public void s0(String value) {
        this.hint = value;
    }

    @Override
    public void u9(AnswerValue value) {
        this.value = value;
    }

    @Override
    public String w0() {
        return this.hint;
    }

    @Override
    public RealmList xg() {
        return this.options;
    }
}
