/*
 * Screen that lists the measures of one health attribute group. initViews inflates the layout and
 * hands the group type from the launch intent to the injected presenter, which calls back
 * showTitle and showAttributes. Each row is built by MeasureDetailFactory with the summary-text
 * formatter, the date window and the group title, and rows use the title to drop row titles that
 * repeat the group name.
 */
package com.taldeza.va.vhc.detail;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.PresentedActivity;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.vhc.data.VhcSummaryTexts;
import com.taldeza.va.vhc.measure.MeasureDisplay;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class HealthAttributeDetailActivity extends PresentedActivity implements HealthAttributeDetailContract.HealthAttributeDetailView {
    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vhc_health_attribute_detail);
        // A missing extra gives group type 0, which is passed on as is.
        int intExtra = getIntent().getIntExtra("HEALTH_ATTRIBUTE_GROUP_TYPE_KEY", 0);
        presenter.setAttributeGroupType(intExtra);
    }

    @Override
    protected HealthAttributeDetailContract.HealthAttributeDetailView getView() {
        return this;
    }

    @Override
    protected void injectComponent(ApplicationComponent component) {
        component.injectHealthAttributeDetailActivity(this);
    }

    @Override
    public void showTitle(String title) {
        enableHomeAsUp(title);
    }

    /**
     * Package-visible so HealthAttributeDetailInjector can assign it; the same holds for formatter
     * below.
     */
    @Inject
    HealthAttributeDetailContract presenter;
    @Override
    protected HealthAttributeDetailContract createPresenter() {
        return presenter;
    }

    @Override
    public void showAttributes(List<MeasureDisplay> measures, Date fromDate, Date toDate, String title) {
        // A new adapter replaces any previous one on each call, so repeated calls show only the
        // latest list.
        RecyclerView recyclerView = findViewById(R.id.main_recyclerview);
        recyclerView.setAdapter(new ItemAdapter<>(this, measures, R.layout.health_attribute_group_detail, new MeasureDetailViewHolder.MeasureDetailFactory(formatter, fromDate, toDate, title)));
    }

    @Inject VhcSummaryTexts formatter;
}
