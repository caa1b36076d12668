package com.taldeza.va.questionnaire.cache;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireDto.OptionDto;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.OptionRealmProxyInterface;

/**
 * Persisted choice belonging to a question detail, identified by optionId.
 */
public class Option extends RealmObject implements DataModel, OptionRealmProxyInterface {
    public long optionId;
    public String text;
    public String value;

    public Option() {
        // Managed Realm proxies need their object context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns null without logging when the id is missing; text and value may be null.
     */
    public static Option fromDto(OptionDto option) {
        if (option.id == null) {
            return null;
        }
        Option optionEntity = new Option();
        // The id is unboxed into the primitive optionId; the null check above keeps this from
        // throwing.
        optionEntity.g0(option.id);
        optionEntity.e(option.text);
        optionEntity.b(option.value);
        return optionEntity;
    }

    @Override
    public long a() {
        return this.optionId;
    }

    @Override
    public void b(String value) {
        this.value = value;
    }

    @Override
    public String c() {
        return this.value;
    }

    @Override
    public String d() {
        return this.text;
    }

    @Override
    public void e(String value) {
        this.text = value;
    }

    @Override
    public void g0(long value) {
        this.optionId = value;
    }

}
