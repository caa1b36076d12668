/*
 * Attribute detail screen built on HealthAttributesView; its one override builds an ItemAdapter
 * over the attribute items, with a tips row for each through
 * FeedbackAttributeTipsViewHolder.Factory.
 */
package com.taldeza.va.myhealth.healthattributes;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;

public class MyHealthAttributeDetailActivity extends HealthAttributesView {

    @Override
    protected void createAdapter() {
        adapter = new ItemAdapter<>(
                this,
                getAttributeItems(),
                R.layout.myhealth_feedback_attribute_tips,
                new FeedbackAttributeTipsViewHolder.Factory(
                        this,
                        this,
                        getAttributeContent()
                )
        );
    }

}
