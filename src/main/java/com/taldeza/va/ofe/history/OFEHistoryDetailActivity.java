/*
 * Detail version of the base history screen. It sets the history id, calls the interactor's
 * onResume and stores the captured groups before the base builds the screen. Its list uses all
 * proofs rather than proofs of one type. Each summary-loaded callback rebuilds the adapter on the
 * UI thread, and the distance slot shows points progress. Releasing resources also cancels the
 * interactor.
 */
package com.taldeza.va.ofe.history;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.ofe.model.OFEPresentableCapturedGroup;
import com.taldeza.va.ofe.model.OFEPresentableLinksProof;
import com.taldeza.va.ofe.summary.OFESummaryAdapter;

import java.util.List;

public class OFEHistoryDetailActivity extends BaseOFEHistoryActivity {

    private List<OFEPresentableCapturedGroup> capturedGroups;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The base initViews reads the same extra again and sets the id a second time.
        int historyEventId = (int) getIntent().getExtras().getLong("HISTORY_ID", 0);
        interactor.setHistoryId(historyEventId);
        // Listens for the proof images before reading the groups starts their downloads; the
        // groups are read before the base sets the content view and the list up with them.
        interactor.onResume();
        capturedGroups = interactor.getCapturedGroups();
        super.initViews(savedInstanceState);
    }

    @Override
    protected void releaseResources() {
        super.releaseResources();
        // Runs after the base release and calls onCancel(false) on the interactor.
        interactor.onCancel(false);
    }

    @Override
    public void onSummaryLoaded(OFEPresentableLinksProof proof) {
        // The loaded proof is ignored; the list is rebuilt from the stored groups and the
        // interactor's current proofs.
        runOnUiThread(this::setupRecycler);
    }

    @Override
    protected void setupRecycler() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // Uses the groups stored in initViews rather than reading them again.
        summaryAdapter = new OFESummaryAdapter(capturedGroups, interactor.getProofs(), this);
        recyclerView.setAdapter(summaryAdapter);
        ViewUtils.initRecyclerView(recyclerView);
    }

    @Override
    public String formatDistance(int historyEventId){
        // The argument is passed as the content id, and the returned points are inserted into the
        // points-progress string with String.format.
        int numberPoints = interactor.getPointsProgress(historyEventId);
        return String.format(getString(R.string.Status_points_progress_838), numberPoints);
    }
}
