/*
 * Gson request body for the feature-points call, serialized under the keys effectiveDate and
 * productFeatureCategoryTypeKey.
 */
package com.taldeza.va.home.service.status;

import com.google.gson.annotations.SerializedName;
import com.taldeza.va.networking.model.common.SerializableGsonModel;
import com.taldeza.va.support.DateUtils;
import com.taldeza.va.utilities.date.formatting.SdfStringFormat;

import java.util.Date;

public class ProductFeaturePointsRequestBody implements SerializableGsonModel {

    @SerializedName("effectiveDate")
    public String effectiveDate = DateUtils.createDateFormat(SdfStringFormat.NON_LOCALE_YEAR_MONTH_DAY_DASHED.getPattern()).format(new Date());

    @SerializedName("productFeatureCategoryTypeKey")
    public int productFeatureCategoryTypeKey;

    public ProductFeaturePointsRequestBody(int productFeatureCategoryTypeKey) {
        this.productFeatureCategoryTypeKey = productFeatureCategoryTypeKey;
    }
}
