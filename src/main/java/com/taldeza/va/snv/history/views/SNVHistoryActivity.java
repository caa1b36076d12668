/*
 * Shows a list of history items or, when there are none, an empty-state title and message in place
 * of the history card. The injected presenter is attached in initViews after the layout is set,
 * and it reports back through onHistoryLoaded or onNoHistory. onNoHistory hands the activity
 * itself, as a Runnable, to runOnUiThread, so run shows the empty state on the UI thread.
 * onHistoryLoaded changes views on whichever thread calls it. The card and the two empty-state
 * texts are always given opposite visibility.
 */
package com.taldeza.va.snv.history.views;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.PresentedActivity;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.snv.model.SNVHistoryItem;
import com.taldeza.va.snv.mvp.presenters.SNVHistoryPresenter;
import com.taldeza.va.snv.history.views.adapters.SNVHistoryAdapter;

import java.util.List;

public class SNVHistoryActivity extends PresentedActivity implements SNVHistoryPresenter.SNVHistoryView, Runnable {

    RecyclerView recyclerView;
    SNVHistoryPresenter presenter;
    TextView noHistoryMessage;
    TextView noHistoryTitle;
    CardView historyCard;
    AppConfigRepository appConfigRepository;


    @Override
    public void onHistoryLoaded(List<SNVHistoryItem> historlItems) {
        // An empty list ends in the same state as onNoHistory: the card is hidden and the
        // empty-state texts are shown.
        if (historlItems.size() == 0) {
            showEmptyState();
        } else {
            historyCard.setVisibility(View.VISIBLE);
            noHistoryTitle.setVisibility(View.GONE);
            noHistoryMessage.setVisibility(View.GONE);
            showHistory(historlItems);
        }
    }

    @Override
    public void onNoHistory() {
        // Posting this activity leads to run below, which shows the empty state; runOnUiThread
        // runs it at once when already on the UI thread and queues it otherwise.
        this.runOnUiThread(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        setContentView(R.layout.activity_snv_history);
        getActionBarWithTitleRes(R.string.history_button_140).setDisplayHomeAsUpEnabled(true);
        presenter.attachView(this);
        // This must follow setContentView, because findViewById only searches the inflated content
        // view.
        bindViews();
    }

    @Override
    protected SNVHistoryPresenter.SNVHistoryView getView() {
        return this;
    }

    @Override
    protected void injectComponent(ApplicationComponent component) {
        component.injectSNVHistoryActivity(this);
    }

    @Override
    protected SNVHistoryPresenter createPresenter() {
        // Returns the instance set by injectComponent rather than building one, so the result is
        // null before injection has run.
        return presenter;
    }

    public void showEmptyState() {
        historyCard.setVisibility(View.GONE);
        noHistoryTitle.setVisibility(View.VISIBLE);
        noHistoryMessage.setVisibility(View.VISIBLE);
    }

    public void showHistory(List<SNVHistoryItem> historyItems) {
        // A new adapter is built on every load, and the activity's navigator becomes its click
        // listener, so a tap passes the item's code and title on to it.
        SNVHistoryAdapter adapter = new SNVHistoryAdapter(this, historyItems, getLayoutInflater());
        adapter.setItemClickListener(navigator);
        recyclerView.setAdapter(adapter);
    }

    public void bindViews() {
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        noHistoryTitle = (TextView) findViewById(R.id.snv_no_history_title);
        noHistoryMessage = (TextView) findViewById(R.id.snv_no_history_message);
        historyCard = (CardView) findViewById(R.id.history_card_view);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // The up arrow enabled in initViews behaves like the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    @Override
    public void run() {
        showEmptyState();
    }
}
