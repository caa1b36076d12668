/*
 * Shows one list with two sections taken from view: the result groups, then the proofs header. The
 * activity also forwards its lifecycle to view, calling start on resume and pause on pause with
 * whether it is finishing. view reports back through the Listener methods, which hide the loading
 * indicator, open an error dialog tagged VHC_SUBMISSION_ERROR, or finish the activity. When that
 * dialog is dismissed with confirmation, the event bus delivers the event here and view reloads.
 * Each lifecycle override reports to the Dynatrace callback before calling super.
 */
package com.taldeza.va.vhc;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.attachments.PhotoAttachment;
import com.taldeza.va.base.BaseActivity;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.base.uicomponents.AlertDialogFragment;
import com.taldeza.va.base.uicomponents.NavigationButtonBar;
import com.taldeza.va.base.uicomponents.adapters.CardAdapter;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.support.ImageLoader;
import com.taldeza.va.vhc.data.VhcSummaryTexts;
import com.taldeza.va.vhc.pending.ProofGroup;

import java.util.Arrays;

/**
 * Reviews the captured results, group by group, and the proofs before they are sent: confirming
 * leads to the data and privacy policy, whose agreement submits them. A submission still running
 * from before shows as loading; a failed one can be tried again.
 */
public class VHCSummaryActivity extends BaseActivity implements VHCSummaryView.Listener, NavigationButtonBar.BackClickListener,
        EventListener<AlertDialogFragment.DismissedEvent> {
    /** Filled by VHCSummaryInjector. */
    VhcSummaryTexts summaryModel;
    EventBus eventBus;
    VHCSummaryView view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        // Injection comes first, so the fields read below are already set when onCreate reaches
        // them.
        getComponent().injectVhcSummary(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vhc_summary);
        getActionBarWithTitleRes(R.string.summary_screen_summary_title_181).setDisplayHomeAsUpEnabled(true);
        NavigationButtonBar buttonBar = getButtonBar();
        // The bar's primary button gets the confirm title and the secondary button is hidden; a
        // press on the primary arrives at onBackClick through this listener.
        buttonBar.setConfirmTitle();
        buttonBar.hideSecondaryButton();
        buttonBar.setBackClickListener(this);
        // Registers this activity as view's listener before view is asked for its groups and
        // header below.
        view.setView(this);

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // CardAdapter joins the two adapters into one list, result groups first and then the
        // proofs section, each with its own layout and holder factory.
        recyclerView.setAdapter(new CardAdapter(Arrays.asList(
                new ItemAdapter<>(this, view.getResultGroups(), R.layout.vhc_summary_result_group, new GroupHolderFactory()),
                new ItemAdapter<>(this, view.getHeader(), R.layout.vhc_summary_proofs, new ProofsHolderFactory()))));
    }

    @Override
    protected void onResume() {
        com.dynatrace.android.callback.Callback.onResume(this);
        super.onResume();
        // Registering here and unregistering in onPause means dismiss events reach this activity
        // only while it is in front; start runs after registration.
        eventBus.register(AlertDialogFragment.DismissedEvent.class, this);
        view.start();
    }

    @Override
    protected void onPause() {
        com.dynatrace.android.callback.Callback.onPause(this);
        // pause is told whether the activity is finishing, and it runs before unregistering and
        // before super.onPause, the reverse of the order in onResume.
        view.pause(isFinishing());
        eventBus.unregister(AlertDialogFragment.DismissedEvent.class, this);
        super.onPause();
    }

    /** The confirm button. */
    @Override
    public void onBackClick() {
        navigator.navigateToVhcPrivacyPolicy(this);
    }

    @Override
    public void showContent() {
        hideLoading();
    }

    @Override
    public void showRetryPrompt() {
        showErrorDialog("VHC_SUBMISSION_ERROR");
    }

    /** A submission finished: nothing is left to review. */
    @Override
    public void showNoResults() {
        finish();
    }

    @Override
    public void onEvent(AlertDialogFragment.DismissedEvent event) {
        // Only a confirmed dismissal of the dialog tagged VHC_SUBMISSION_ERROR, which
        // showRetryPrompt opens, triggers a reload; dismissals of other dialogs are ignored.
        if (isConfirmed(event, "VHC_SUBMISSION_ERROR")) {
            view.reload();
        }
    }

    /**
     * Looks up the TextView with the given id under parent, sets value as its text and returns
     * that view.
     */
    private static TextView text(View parent, int id, String value) {
        TextView view = parent.findViewById(id);
        view.setText(value);
        return view;
    }

    /** A group's title and one row per captured value: its label, value and test date. */
    static class GroupHolderFactory implements ItemAdapter.ViewHolderFactory<ResultGroup, ItemAdapter.ItemViewHolder<ResultGroup>> {
        @Override
        public ItemAdapter.ItemViewHolder<ResultGroup> createViewHolder(View itemView) {
            return new ItemAdapter.ItemViewHolder<ResultGroup>(itemView) {
                @Override
                protected void bind(ResultGroup group) {
                    text(itemView, R.id.title, group.title);
                    ViewGroup rows = itemView.findViewById(R.id.content);
                    // A recycled holder still carries the rows of its previous group, so they are
                    // removed before this group's rows are inflated; without this, rows would pile
                    // up.
                    rows.removeAllViews();
                    for (ResultRow row : group.items) {
                        // Inflated against rows for its layout params but with attachToRoot false,
                        // so the view is attached only by the addView call below.
                        View rowView = LayoutInflater.from(context).inflate(R.layout.vhc_summary_result_row, rows, false);
                        text(rowView, R.id.title_text, row.label);
                        text(rowView, R.id.value_text, row.value);
                        text(rowView, R.id.date_tested_text, row.date);
                        rows.addView(rowView);
                    }
                }
            };
        }
    }

    /** The proofs' title and a thumbnail of each. */
    static class ProofsHolderFactory implements ItemAdapter.ViewHolderFactory<ProofGroup, ItemAdapter.ItemViewHolder<ProofGroup>> {
        @Override
        public ItemAdapter.ItemViewHolder<ProofGroup> createViewHolder(View itemView) {
            return new ItemAdapter.ItemViewHolder<ProofGroup>(itemView) {
                @Override
                protected void bind(ProofGroup group) {
                    text(itemView, R.id.title, group.name);
                    ViewGroup thumbnails = itemView.findViewById(R.id.content);
                    // Cleared for the same reason as the result rows: a recycled holder keeps its
                    // previous thumbnails.
                    thumbnails.removeAllViews();
                    for (PhotoAttachment proof : group.proofs) {
                        ImageView thumbnail = (ImageView) LayoutInflater.from(context).inflate(R.layout.vhc_summary_proof_thumbnail_item, thumbnails, false);
                        // Each proof's URI string is parsed and passed to ImageLoader, which fills
                        // the thumbnail.
                        ImageLoader.loadUri(Uri.parse(proof.getUri()), thumbnail);
                        thumbnails.addView(thumbnail);
                    }
                }
            };
        }
    }

    @Override
    protected void onDestroy() {
        com.dynatrace.android.callback.Callback.onDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        com.dynatrace.android.callback.Callback.onStart(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        com.dynatrace.android.callback.Callback.onStop(this);
        super.onStop();
    }
}
