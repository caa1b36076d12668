/*
 * Learn-more list of the member's screenings or vaccinations, driven by the LearnMoreLandingView
 * presenter. Injection fills the presenter and config fields, and createPresenter returns the
 * injected presenter. getView gives the presenter the ui object rather than the activity. The
 * presenter's showLoading, hideLoading, showItems, showError and getTitle calls therefore land on
 * this activity's methods or on the text extra. Items are drawn by name only, and tapping one
 * opens its article.
 */
package com.taldeza.va.snv.learnmore;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.PresentedActivity;
import com.taldeza.va.base.uicomponents.AlertDialogFragment;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.launch.ActivityLauncher;
import com.taldeza.va.snv.learnmore.view.LearnMoreLandingView;
import com.taldeza.va.snv.model.ConfirmItem;

import java.util.List;

/**
 * Learn more about the screenings or the vaccinations (the key comes in the "text" extra): the
 * member's actions of that kind, each opening its article.
 */
public class ScreeningsActivity extends PresentedActivity<LearnMoreLandingView.Ui, LearnMoreLandingView<LearnMoreLandingView.Ui>> {
    LearnMoreLandingView learnMoreLandingView;
    AppConfigRepository appConfigRepository;

    @Override
    protected void injectComponent(ApplicationComponent component) {
        component.injectScreeningsActivity(this);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected LearnMoreLandingView<LearnMoreLandingView.Ui> createPresenter() {
        // The injected field is raw-typed, so it is returned unchecked as the typed presenter.
        return learnMoreLandingView;
    }

    /** The screen as the presenter sees it (an Activity's getTitle cannot be the key's). */
    private final LearnMoreLandingView.Ui ui = new LearnMoreLandingView.Ui() {
        // The activity's own showLoading is reached through ScreeningsActivity.this, because a
        // plain call here would recurse into this anonymous class.
        public void showLoading() {
            ScreeningsActivity.this.showLoading();
        }

        public void hideLoading() {
            ScreeningsActivity.this.hideLoading();
        }

        public void showItems(List<ConfirmItem> items) {
            ScreeningsActivity.this.showItems(items);
        }

        public void showError() {
            ScreeningsActivity.this.showError();
        }

        // Returns the raw extra, which is null when the launching intent set none.
        public String getTitle() {
            return getIntent().getStringExtra("text");
        }
    };

    @Override
    protected LearnMoreLandingView.Ui getView() {
        return ui;
    }

    @Override
    protected void initViews(android.os.Bundle savedInstanceState) {
        setContentView(R.layout.activity_snv_health_actions);
        // The title is always the generic learn-more one; the key in the extra does not change it.
        getActionBarWithTitleRes(R.string.learn_more_button_title_104).setDisplayHomeAsUpEnabled(true);
    }

    private void showError() {
        // Its positive button asks the presenter to load again.
        AlertDialogFragment.newInstance("SNV_GENERIC_ERROR_ALERT", getString(R.string.alert_unknown_title_266),
                getString(R.string.SV_alert_unable_to_complete_message_1036), getString(R.string.cancel_button_title_24),
                null, getString(R.string.try_again_button_title_43)).show(getSupportFragmentManager(), "SNV_GENERIC_ERROR_ALERT");
    }

    private void showItems(List<ConfirmItem> items) {
        // Drawing is posted to the UI thread, so the presenter may call showItems from a
        // background thread without touching views off it.
        runOnUiThread(() -> {
            RecyclerView list = findViewById(R.id.snv_recycler_view);
            // Each call installs a new layout manager and adapter, so a repeated showItems
            // replaces the list.
            list.setLayoutManager(new LinearLayoutManager(this));
            list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
                    return new RecyclerView.ViewHolder(getLayoutInflater().inflate(R.layout.snv_health_action_item, parent, false)) { };
                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                    ConfirmItem item = items.get(position);
                    ((TextView) holder.itemView.findViewById(R.id.title)).setText(item.getName());
                    // Each row's lambda captures its own item, so a tap opens that item's article
                    // with its code and name.
                    holder.itemView.setOnClickListener(v -> new ActivityLauncher().openSnvArticle(ScreeningsActivity.this, item.getCode(), item.getName()));
                }

                @Override
                public int getItemCount() {
                    return items.size();
                }
            });
        });
    }
}
