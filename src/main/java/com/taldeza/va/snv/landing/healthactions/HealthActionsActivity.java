/*
 * Lists the member's screenings or vaccinations for the key in the text extra, each with its
 * potential points, and opens an action's article when tapped. The PresentedActivity overrides do
 * the wiring. injectComponent fills the presenter field, createPresenter hands that same instance
 * back, and getView offers this activity as its view. initViews sets the layout and the title from
 * the key. The presenter can read the key through getActionKey and calls showHealthActions with
 * the list to draw.
 */
package com.taldeza.va.snv.landing.healthactions;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.PresentedActivity;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.launch.ActivityLauncher;
import com.taldeza.va.snv.landing.presenter.HealthActionListPresenter;
import com.taldeza.va.snv.model.ConfirmItem;

import java.util.List;

/**
 * The member's screenings or vaccinations (the key comes in the "text" extra) with the points
 * each earns; tapping one opens its article.
 */
public class HealthActionsActivity extends PresentedActivity<HealthActionListPresenter.HealthActionListView, HealthActionListPresenter<HealthActionListPresenter.HealthActionListView>>
        implements HealthActionListPresenter.HealthActionListView {
    HealthActionListPresenter presenter;

    @Override
    protected void injectComponent(ApplicationComponent component) {
        // Fills presenter. createPresenter returns that field, so injection has to happen before
        // the presenter is requested.
        component.injectHealthActionsActivity(this);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected HealthActionListPresenter<HealthActionListPresenter.HealthActionListView> createPresenter() {
        // The injected field is raw-typed, hence the unchecked return as the typed presenter.
        return presenter;
    }

    @Override
    protected HealthActionListPresenter.HealthActionListView getView() {
        return this;
    }

    @Override
    protected void initViews(android.os.Bundle savedInstanceState) {
        setContentView(R.layout.activity_snv_health_actions);
        // Only HEALTH_ACTION_SCREENINGS, in any letter case, gets the screenings title. Any other
        // key, including a missing extra (null, for which equalsIgnoreCase is false), gets the
        // vaccinations title.
        boolean screenings = "HEALTH_ACTION_SCREENINGS".equalsIgnoreCase(getActionKey());
        getActionBarWithTitleRes(screenings ? R.string.SV_learn_more_section_2_title_1030 : R.string.SV_learn_more_section_3_title_1032).setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public String getActionKey() {
        return getIntent().getStringExtra("text");
    }

    @Override
    public void showHealthActions(List<ConfirmItem> healthActions) {
        RecyclerView list = findViewById(R.id.snv_recycler_view);
        // Each call sets a fresh layout manager and adapter, so a second list replaces the first
        // rather than adding to it.
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(getLayoutInflater().inflate(R.layout.snv_health_action_item, parent, false)) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ConfirmItem action = healthActions.get(position);
                ((TextView) holder.itemView.findViewById(R.id.title)).setText(action.getName());
                ((TextView) holder.itemView.findViewById(R.id.tvPoints)).setText(String.format(getString(R.string.Status_points_progress_838), action.getPotentialPoints()));
                // The lambda captures this row's action, so each row opens the article for its own
                // code and name.
                holder.itemView.setOnClickListener(v -> new ActivityLauncher().openSnvArticle(HealthActionsActivity.this, action.getCode(), action.getName()));
            }

            @Override
            public int getItemCount() {
                return healthActions.size();
            }
        });
    }
}
