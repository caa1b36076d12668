/*
 * Shows the ways to earn points for one feature or sub-feature. initViews picks the key from
 * PRODUCT_FEATURE_KEY, or falls back to SUBFEATURE_KEY, and tells the presenter whether to include
 * a header. The presenter then calls back into setTitle, getDetailTitle, getDetailMessage and
 * showEarningMethods. showEarningMethods builds an optional header card and a container card whose
 * nested list is rendered by EarningMethodViewHolder.
 */
package com.taldeza.va.vitalitystatus.earningpoints;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.ActivityNavigator;
import com.taldeza.va.base.PresentedActivity;
import com.taldeza.va.base.uicomponents.adapters.CardAdapter;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.activerewards.model.HealthActionTitleModel;
import com.taldeza.va.activerewards.viewholders.TitledViewHolder;
import com.taldeza.va.vitalitystatus.StatusTextProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class VitalityStatusEarningPointsActivity extends PresentedActivity implements EarningPointsPresenterContract.EarningPointsView
{
    /**
     * Holds whichever key initViews chose, either the product feature key or the sub-feature
     * fallback.
     */
    protected int featureKey;
    @Inject
    EarningPointsPresenterContract presenter;
    @Inject
    StatusTextProvider vitalityStatus;
    @Inject
    ActivityNavigator activityNavigator;

    @Override
    protected EarningPointsPresenterContract createPresenter()
    {
        return presenter;
    }

    @Override
    protected void injectComponent(ApplicationComponent component)
    {
        component.injectEarningPointsDetailItem(this);
    }

    @Override
    public void setTitle(String title)
    {
        // Sends the presenter's title through enableHomeAsUp instead of the framework's setTitle.
        enableHomeAsUp(title);
    }

    @Override
    public String getDetailTitle(int pointsEntryType)
    {
        // Only type 22 gets a title here; any other type yields an empty string.
        switch (pointsEntryType)
        {
            case 22:
            {
                return getString(R.string.Status_points_detail_title_807);
            }
            default:
            {
                return "";
            }
        }
    }

    @Override
    public String getDetailMessage(int pointsEntryType, String pointsEntryName, Integer points)
    {
        switch (pointsEntryType)
        {
            case 22:
            {
                // points must be non-null for type 22 because toString is called on it, and the
                // entry name fills two placeholders.
                return getString(R.string.Status_points_detail_title_808, points.toString(), pointsEntryName, pointsEntryName);
            }
            default:
            {
                return "";
            }
        }
    }

    @Override
    public void showEarningMethods(List<EarningMethodEntry> items, HealthActionTitleModel model)
    {
        // Each call replaces the recycler's adapter with a new card list.
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        List<ItemAdapter> items1 = new ArrayList<>();

        // model must be non-null; the header card is added only when its title is non-empty.
        if(!StringUtils.isEmpty(model.getTitle())){
            items1.add(createEarningMethodHeader(model));
        }
        // The container card is always added, even for an empty list, so the screen has one or two
        // cards.
        items1.add(createEarningMethodContainer(items));
        recyclerView.setAdapter(new CardAdapter(items1));
    }

    @Override
    protected Object getView()
    {
        getPresenterView();
        return this;
    }

    @Override
    protected void initViews(Bundle savedInstanceState)
    {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_vitality_status_earning_points);

        // Read straight from the intent extras, not from a nested bundle as in
        // StatusPointsBaseActivity.
        featureKey = getIntent().getIntExtra("PRODUCT_FEATURE_KEY", 0);
        // A missing product key reads as 0 and switches to the sub-feature key with a header.
        // Example: an intent carrying only SUBFEATURE_KEY 5 gives featureKey 5 and a header.
        if (featureKey == 0)
        {
            featureKey = getIntent().getIntExtra("SUBFEATURE_KEY", 0);
            createPresenter().setIncludeHeader(true);
        }
        else
        {
            createPresenter().setIncludeHeader(false);
        }
        // createPresenter returns the same injected instance every time, so the header flag and
        // the key both reach one presenter.
        createPresenter().setFeatureKey(featureKey);
    }

    @NonNull
    protected ItemAdapter createEarningMethodContainer(List<EarningMethodEntry> items) {
        return new ItemAdapter<>(
                    this,
                    items,
                    R.layout.vitality_status_earning_method_container,
                    new EarningMethodViewHolder.EarningMethodViewHolderFactory(activityNavigator, vitalityStatus)
            );
    }

    @NonNull
    private ItemAdapter<HealthActionTitleModel, TitledViewHolder<HealthActionTitleModel>> createEarningMethodHeader(HealthActionTitleModel titleModel) {
        return new ItemAdapter<>(
                    this,
                    titleModel,
                    R.layout.vitality_status_earning_method_header,
                    new TitledViewHolder.TitleSubtitleFactory()
            );
    }

    protected EarningPointsPresenterContract.EarningPointsView getPresenterView()
    {
        return this;
    }
}
