/*
 * Caches one numeric range of a question as lower and upper int bounds, converted from a service
 * DTO.
 */
package com.taldeza.va.questionnaire.cache;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireDto.RangeDto;

import io.realm.RealmObject;

public class RangeEntity extends RealmObject implements DataModel {

    public int upperBound;
    public int lowerBound;

    /**
     * Copies both bounds as given and returns a new entity on each call, never null.
     */
    public static RangeEntity fromService(RangeDto range) {
        RangeEntity rangeEntity = new RangeEntity();
        rangeEntity.setLowerBound(range.lowerBound);
        rangeEntity.setUpperBound(range.upperBound);
        return rangeEntity;
    }

    public int getUpperBound() {
        return upperBound;
    }

    public int getLowerBound() {
        return lowerBound;
    }

    public void setUpperBound(int upperBound) {
        this.upperBound = upperBound;
    }

    public void setLowerBound(int lowerBound) {
        this.lowerBound = lowerBound;
    }
}
