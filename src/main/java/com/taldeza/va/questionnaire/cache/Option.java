/*
 * Stores a Realm choice with an id, display text and value, copied from an OptionDto by fromDto.
 * An option without an id is dropped silently: fromDto returns null without logging, and
 * QuestionDetail.fromDto skips null results when it fills its options list.
 */
package com.taldeza.va.questionnaire.cache;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireDto.OptionDto;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.OptionRealmProxyInterface;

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
     * option.id is unboxed into the long setter, so the null check must stay ahead of it. text and
     * value are copied even when they are null.
     */
    public static Option fromDto(OptionDto option) {
        if (option.id == null) {
            return null;
        }
        Option optionEntity = new Option();
        optionEntity.realmSet$optionId(option.id);
        optionEntity.realmSet$text(option.text);
        optionEntity.realmSet$value(option.value);
        return optionEntity;
    }

    @Override
    public long realmGet$optionId() {
        return this.optionId;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }

    @Override
    public String realmGet$value() {
        return this.value;
    }

    @Override
    public String realmGet$text() {
        return this.text;
    }

    @Override
    public void realmSet$text(String value) {
        this.text = value;
    }

    @Override
    public void realmSet$optionId(long value) {
        this.optionId = value;
    }

}
