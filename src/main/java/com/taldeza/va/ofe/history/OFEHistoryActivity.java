/*
 * Lists history groups and opens a detail screen for one of them. initViews sets the layout and
 * title, attaches itself to the injected presenter and calls onStart(false). The presenter later
 * delivers the groups through showHistoryEvents, which stores them and rebuilds the list on the UI
 * thread, or shows the empty-state wrapper when there are none. Each row shows a formatted date.
 * Tapping a row reads that row's position back from the view tag, looks up the group and navigates
 * to the detail screen with the group's count and formatted date. Loading and error dialogs are
 * tracked by fragment tag.
 */
package com.taldeza.va.ofe.history;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.PresentedActivity;
import com.taldeza.va.base.uicomponents.AlertDialogFragment;
import com.taldeza.va.base.uicomponents.LoadingIndicatorDialogFragment;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.ofe.history.summary.HistoryGroup;
import com.taldeza.va.support.AppLog;
import com.taldeza.va.datetime.DateTime;
import com.taldeza.va.utilities.date.formatting.DateFormatHelper;

import java.util.List;

import javax.inject.Inject;

public class OFEHistoryActivity extends PresentedActivity<OFEHistoryView.ViewCallbacks, OFEHistoryView> implements OFEHistoryView.ViewCallbacks {

    /**
     * Used as the tag for the debug log written in the view holder's bind.
     */
    private static final String TAG = OFEHistoryActivity.class.getSimpleName();
    @Inject
    OFEHistoryView presenter;
    /**
     * Stays null until the presenter delivers groups; both the click listener and the adapter
     * index into this list by row position.
     */
    private List<HistoryGroup> historyEvents;
    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag holds the row position stored in bind, unboxed here from an Integer.
            int position = (int) v.getTag();
            HistoryGroup group = historyEvents.get(position);
            // The group's code is parsed as a DateTime and formatted to serve as the detail title.
            // The group's count is sent as the entry id, the same value the bind log prints as
            // "Id".
            String dateLogged = DateFormatHelper.formatDayOfWeekDayMonthWordYear(new DateTime(group.getCode()).getEpochMillis());
            navigator.navigateToOFEHistoryDetail(OFEHistoryActivity.this, group.getCount(), dateLogged);
        }
    };

    private View inflateItemView(ViewGroup parent, int resId) {
        return getLayoutInflater().inflate(resId, parent, false);
    }

    private void refreshHistory() {
        // One or more groups shows the list; null or an empty list shows the no-history wrapper
        // instead.
        if (historyEvents != null && historyEvents.size() >= 1) {
            showHistoryList();
        } else {
            findViewById(R.id.llNoHistoryWrapper).setVisibility(View.VISIBLE);
        }
    }

    private void showHistoryList() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // Each refresh creates a new adapter that holds the same list reference as the field.
        OFEHistoryAdapter adapter = new OFEHistoryAdapter(historyEvents, itemClickListener);

        recyclerView.setAdapter(adapter);
        ViewUtils.initRecyclerView(recyclerView);
    }

    @Override
    public void showHistoryEvents(final List<HistoryGroup> historyEvents) {
        // The field is assigned on the caller's thread, and the view work is posted to the UI
        // thread.
        this.historyEvents = historyEvents;
        runOnUiThread(() -> refreshHistory());
    }

    @Override
    public void showLoadingIndicator(int resId, String message) {
        // Keeps at most one loading dialog: a second call while one is attached returns without
        // changing the message.
        if (getSupportFragmentManager().findFragmentByTag("OFE_LOADING_INDICATOR") != null) {
            return;
        }

        LoadingIndicatorDialogFragment.newInstance(resId, message).show(getSupportFragmentManager(), "OFE_LOADING_INDICATOR");
    }

    @Override
    public void hideLoading() {
        // Does nothing when no loading dialog is attached.
        LoadingIndicatorDialogFragment fragment = (LoadingIndicatorDialogFragment) getSupportFragmentManager().findFragmentByTag("OFE_LOADING_INDICATOR");
        if (fragment != null) {
            fragment.dismiss();
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ofe_history);

        getActionBarWithTitleRes(R.string.history_button_140).setDisplayHomeAsUpEnabled(true);
        // The view is attached before onStart so the presenter has something to call back.
        presenter.attachView(this);
        presenter.onStart(false);
    }

    @Override
    protected OFEHistoryView.ViewCallbacks getView() {
        return this.getViewCallback();
    }

    @Override
    protected void injectComponent(ApplicationComponent component) {
        // Injection goes through the navigator's OFE injector; the component argument is not used.
        navigator.getOfeInjector().injectHistory(this);
    }

    @Override
    public void showError() {
        AlertDialogFragment.newInstance("GENERIC_SUBMISSION_REQUEST_ERROR_MESSAGE",
                getString(R.string.error_unable_to_load_title_503),
                getString(R.string.error_unable_to_load_message_504),
                null,
                null,
                getString(R.string.ok_button_title_40)).show(getSupportFragmentManager(), "GENERIC_SUBMISSION_REQUEST_ERROR_MESSAGE");
    }

    @Override
    public void showConnectionError() {
        // Unlike the generic error dialog, this one has both a cancel button and a try-again
        // button.
        AlertDialogFragment.newInstance("CONNECTION_SUBMISSION_REQUEST_ERROR_MESSAGE",
                getString(R.string.connectivity_error_alert_title_44),
                getString(R.string.connectivity_error_alert_message_45),
                getString(R.string.cancel_button_title_24),
                null,
                getString(R.string.try_again_button_title_43)).show(getSupportFragmentManager(), "CONNECTION_SUBMISSION_REQUEST_ERROR_MESSAGE");
    }

    @Override
    protected OFEHistoryView createPresenter() {
        return presenter;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The action bar home/up button behaves the same as the system back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    protected OFEHistoryView.ViewCallbacks getViewCallback() {
        return this;
    }

    /**
     * Every row uses one layout, and the layout id doubles as the view type that
     * onCreateViewHolder inflates.
     */
    private class OFEHistoryAdapter extends RecyclerView.Adapter {
        private List<HistoryGroup> events;
        private View.OnClickListener clickListener;

        private OFEHistoryAdapter(List<HistoryGroup> events, View.OnClickListener clickListener) {
            this.events = events;
            this.clickListener = clickListener;
        }

        @Override
        public int getItemViewType(int position) {
            return R.layout.ofe_history_item;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new OFEHistoryItemViewHolder(inflateItemView(parent, viewType));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((OFEHistoryItemViewHolder) holder).bind(events.get(position), clickListener, position);
        }

        @Override
        public int getItemCount() {
            // showHistoryList only builds this adapter for a non-empty list, so events is never
            // null here.
            return events.size();
        }
    }

    private class OFEHistoryItemViewHolder extends RecyclerView.ViewHolder {
        private final View titleLayout;
        private final TextView titleView;
        private final TextView dateView;

        OFEHistoryItemViewHolder(View itemView) {
            super(itemView);
            titleLayout = itemView.findViewById(R.id.title_layout);
            titleView = (TextView) itemView.findViewById(com.pushwoosh.R.id.title);
            dateView = (TextView) itemView.findViewById(R.id.textView);
            // The section title starts hidden; bind decides whether it shows.
            titleLayout.setVisibility(View.GONE);
        }

        public void bind(HistoryGroup event, View.OnClickListener clickListener, int position) {
            // The section title is only shown above the first item.
            titleLayout.setVisibility(View.GONE);
            // The reset above is needed because holders are recycled: a holder last bound at
            // position 0 would otherwise keep its title when reused further down.
            if (position == 0) {
                titleLayout.setVisibility(View.VISIBLE);
            }
            titleView.setText(getString(R.string.ofe_history_event_details_1397));
            // Only the date view is clickable, and its tag carries the row position that
            // itemClickListener reads back.
            dateView.setTag(position);
            dateView.setOnClickListener(clickListener);
            long timestamp = new DateTime(event.getCode()).getEpochMillis();
            // Logs the position, the group's label and its count on each bind.
            AppLog.logDebug(TAG, "Position " + position + "\nDate Logged " + event.getLabel() + "\nId " + event.getCount());
            String textValue = DateFormatHelper.formatDayOfWeekDayMonthWordYear(timestamp);
            dateView.setText(textValue);
        }
    }
}
