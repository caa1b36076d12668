/*
 * Shows one participating partner's detail screen as a single header card. initViews reads the
 * theme and partner id from the launch intent, gives the id to the presenter, titles the action
 * bar with the partner name and installs a CardAdapter whose one ItemAdapter holds a placeholder
 * goal. When the presenter passes a stage to showPartnerDetail, that placeholder is replaced and
 * the presenter is told the data has loaded. Both dependency fields come from
 * ParticipatingPartnerDetailInjector, not injectComponent, and must be set before initViews runs.
 * Each lifecycle and options-menu override reports to Dynatrace before running the normal
 * behaviour.
 */
package com.taldeza.va.activerewards.participatingpartners;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.va.activerewards.model.ActiveGoal;
import com.taldeza.va.activerewards.participatingpartners.presenter.ParticipatingPartnerDetailPresenter;
import com.taldeza.va.activerewards.viewholders.PartnerViewHolder;
import com.taldeza.va.attachments.PartnerJourneyStage;
import com.taldeza.va.base.PresentedActivity;
import com.taldeza.va.base.uicomponents.adapters.CardAdapter;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.menu.MenuItemModel;
import com.taldeza.va.support.CmsImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ParticipatingPartnerDetailActivity2 extends PresentedActivity implements ParticipatingPartnerDetailPresenter.ParticipatingPartnerDetailView, ItemAdapter.ItemClickListener<MenuItemModel> {
    @Override
    protected void injectComponent(ApplicationComponent applicationComponent) {
    }

    /**
     * Set by the injector; initViews calls setPartnerId and getPartnerName on it, and
     * createPresenter hands this same instance to the base class.
     */
    ParticipatingPartnerDetailPresenter partnerDetailPresenter;
    /**
     * Passed to the header's PartnerHolderFactory when createHeaderItem builds the adapter.
     */
    CmsImageLoader contentProvider;

    /**
     * Assigned in initViews, so showPartnerDetail only works after initViews has run.
     */
    protected RecyclerView recyclerView;

    @Override
    public void showPartnerDetail(PartnerJourneyStage partnerJourneyStage) {
        // A null stage keeps the placeholder header and skips onDataLoaded, so the loading panel
        // is not hidden here.
        if (partnerJourneyStage == null) {
            return;
        }

        // The cast relies on initViews having installed the CardAdapter built by createAdapter.
        CardAdapter adapter = (CardAdapter) recyclerView.getAdapter();

        // Adapter index 0 is the header added first by createAdapterItems, and item 0 inside it is
        // the single placeholder from createHeaderGoals; the replacement takes the stage's title,
        // action and footer and passes true where the placeholder passes false.
        if (adapter.getItemAdapterCount() > 0) {
            @SuppressWarnings("unchecked") ItemAdapter<ActiveGoal, ?> headerAdapter = adapter.getItemAdapter(0);
            if (headerAdapter != null) {
                headerAdapter.setItem(0, new ActiveGoal(
                        partnerJourneyStage.title,
                        partnerJourneyStage.action,
                        com.taldeza.tawVitality.R.drawable.img_placeholder,
                        partnerJourneyStage.footer,
                        true));
            }
        }

        // In ParticipatingPartnerDetailPresenterImpl this calls hideLoading back on this view.
        partnerDetailPresenter.onDataLoaded();
    }

    private List<ActiveGoal> createHeaderGoals() {
        // Double-brace initialisation: an anonymous ArrayList subclass that holds exactly one
        // placeholder goal with a null footer.
        return new ArrayList<ActiveGoal>() {
            {
                add(new ActiveGoal(
                        "Partners Title",
                        "Partners Description",
                        com.taldeza.tawVitality.R.drawable.img_placeholder,
                        null,
                        false));
            }
        };
    }

    @Override
    public void hideLoading() {
        findViewById(com.taldeza.tawVitality.R.id.loadingPanel).setVisibility(View.GONE);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        // setTheme runs before setContentView so the layout is inflated with that theme; a missing
        // extra reads as 0 and the default theme stays.
        if (getIntent().getIntExtra("ThemeId", 0) != 0)
            setTheme(getIntent().getIntExtra("ThemeId", 0));

        binding = DataBindingUtil.setContentView(this, com.taldeza.tawVitality.R.layout.activity_participating_partner_detail);

        // A missing id extra gives 0, which getPartnerIdText in the presenter impl turns into an
        // empty string.
        partnerDetailPresenter.setPartnerId(getIntent().getLongExtra("ParticipatingPartnerId", 0));

        // Must follow setPartnerId, because the name is looked up by the id just stored.
        getActionBarWithTitle(partnerDetailPresenter.getPartnerName()).setDisplayHomeAsUpEnabled(true);

        recyclerView = (RecyclerView) findViewById(com.taldeza.tawVitality.R.id.main_recyclerview);
        recyclerView.setAdapter(createAdapter());
    }

    @Override
    public void showLoading() {
        findViewById(com.taldeza.tawVitality.R.id.loadingPanel).setVisibility(View.VISIBLE);
    }

    @Override
    protected Object getView() {
        // The returned view is discarded; the activity itself is what getView returns.
        getPartnerDetailView();
        return this;
    }

    protected CardAdapter createAdapter() {
        return new CardAdapter(createAdapterItems());
    }

    /**
     * Subclasses may add further adapters, but the header must stay first because
     * showPartnerDetail addresses it by index 0.
     */
    protected ArrayList<ItemAdapter> createAdapterItems() {
        ArrayList<ItemAdapter> list = new ArrayList<>();

        // Header
        list.add(createHeaderItem());

        return list;
    }

    protected ItemAdapter createHeaderItem() {
        return new ItemAdapter<>(this, createHeaderGoals(), com.taldeza.tawVitality.R.layout.active_rewards_participating_partner_detail_header_item, new PartnerViewHolder.PartnerHolderFactory(contentProvider));
    }

    @Override
    protected ParticipatingPartnerDetailPresenter createPresenter() {
        return partnerDetailPresenter;
    }

    @Override
    public void onItemClick(int position, MenuItemModel item) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        com.dynatrace.android.callback.Callback.onOptionsItemSelected_ENTER(item);
        // Every exit, a thrown error included, calls the EXIT hook once after the ENTER hook.
        try {
            // The action-bar Up button behaves like a back press and counts as handled.
            if (item.getItemId() == android.R.id.home) {
                onBackPressed();
                com.dynatrace.android.callback.Callback.onOptionsItemSelected_EXIT();
                return true;
            }
            boolean handled = super.onOptionsItemSelected(item);
            com.dynatrace.android.callback.Callback.onOptionsItemSelected_EXIT();
            return handled;
        } catch (Throwable throwable) {
            com.dynatrace.android.callback.Callback.onOptionsItemSelected_EXIT();
            // Compiles without a throws clause because the try body throws only unchecked
            // exceptions, so the rethrow is precise.
            throw throwable;
        }
    }

    protected ParticipatingPartnerDetailPresenter.ParticipatingPartnerDetailView getPartnerDetailView() {
        return this;
    }

    // Dynatrace lifecycle instrumentation
    @Override protected void onCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(savedInstanceState);
    }
    @Override protected void onDestroy() {
        com.dynatrace.android.callback.Callback.onDestroy(this);
        super.onDestroy();
    }
    @Override protected void onPause() {
        com.dynatrace.android.callback.Callback.onPause(this);
        super.onPause();
    }
    @Override protected void onPostCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
    }
    @Override protected void onPostResume() {
        com.dynatrace.android.callback.Callback.onPostResume(this);
        super.onPostResume();
    }
    @Override protected void onRestart() {
        com.dynatrace.android.callback.Callback.onRestart(this);
        super.onRestart();
    }
    @Override protected void onResume() {
        com.dynatrace.android.callback.Callback.onResume(this);
        super.onResume();
    }
    @Override protected void onStart() {
        com.dynatrace.android.callback.Callback.onStart(this);
        super.onStart();
    }
    @Override protected void onStop() {
        com.dynatrace.android.callback.Callback.onStop(this);
        super.onStop();
    }
}
