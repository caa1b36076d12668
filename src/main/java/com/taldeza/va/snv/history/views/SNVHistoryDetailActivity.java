/*
 * Shows one history submission, keyed by the day string in the text1 extra, with the text2 extra
 * as its title. After injection it builds the adapter from the sections the store groups for that
 * day. It then attaches itself to the presenter and asks it to download that day's proof
 * references. When the presenter reports the downloaded file names, they become paths under the
 * proof folder and the adapter's last row is redrawn. Leaving the screen stops the presenter and
 * detaches the view.
 */
package com.taldeza.va.snv.history.views;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.BaseActivity;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.snv.details.store.SnvDataStore;
import com.taldeza.va.snv.history.views.adapters.SNVHistoryDetailAdapter;
import com.taldeza.va.snv.mvp.presenters.SNVHistoryDetailPresenter;
import com.taldeza.va.snv.mvp.views.SNVHistoryDetailView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * One history submission (extras text1: its code, the day it was sent; text2: its title): the
 * screenings and vaccinations by category, then the proof images once downloaded.
 */
public class SNVHistoryDetailActivity extends BaseActivity implements SNVHistoryDetailPresenter.ProofView {
    /** Filled by SNVHistoryDetailActivityInjector. */
    EventBus eventBus;
    SNVHistoryDetailView detailView;
    SNVHistoryDetailPresenter detailPresenter;
    private SNVHistoryDetailAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_snv_history_detail);
        // Injection must come before the next lines, which use detailView and detailPresenter;
        // both are null until it runs.
        getComponent().injectSNVHistoryDetailActivity(this);
        String code = getIntent().getStringExtra("text1");
        getActionBarWithTitle(getIntent().getStringExtra("text2")).setDisplayHomeAsUpEnabled(true);
        adapter = new SNVHistoryDetailAdapter(detailView.getSections(code), getLayoutInflater(), this);
        ((RecyclerView) findViewById(R.id.recycler_view)).setAdapter(adapter);
        // The view is attached before loadProofs, so the presenter has a view to deliver the file
        // names to.
        detailPresenter.attachView(this);
        detailPresenter.loadProofs(detailView.getProofReferences(code));
    }

    @Override
    public void showProofs(List<String> files) {
        List<String> paths = new ArrayList<>();
        File folder = new File(getFilesDir(), SnvDataStore.PROOF_FOLDER);
        // Each downloaded name is resolved against the proof folder inside the app's files
        // directory. For example, a name "a.jpg" becomes filesDir/PROOF_FOLDER/a.jpg.
        for (String file : files) paths.add(new File(folder, file).getPath());
        adapter.setProofPaths(paths);
        // Only the final position is refreshed, because the proof images are drawn in the
        // adapter's last row.
        adapter.notifyItemChanged(adapter.getItemCount() - 1);
    }

    @Override
    protected void onDestroy() {
        // Stopping first unsubscribes the proof listener, so a download that finishes later no
        // longer reaches this activity.
        detailPresenter.stop();
        detailPresenter.attachView(null);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
