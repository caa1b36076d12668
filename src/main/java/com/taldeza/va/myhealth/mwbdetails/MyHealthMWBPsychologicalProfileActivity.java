/*
 * Concrete psychological profile screen that redraws its card list from status values given after
 * a reload. Unlike the base class, it puts screeningDate directly into the header as the status
 * text instead of composing text from the psychological status, and its onCardsBuilt hook does
 * nothing.
 */
package com.taldeza.va.myhealth.mwbdetails;

import com.taldeza.va.base.uicomponents.adapters.CardAdapter;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.myhealth.content.MyHealthContent;
import com.taldeza.va.myhealth.content.ContentStatus;
import com.taldeza.va.myhealth.vitalityageprofile.VitalityAgeCardViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyHealthMWBPsychologicalProfileActivity extends MyHealthMWBPsychologicalProfileBaseActivity {
    @Override
    protected void onCardsBuilt() {

    }

    @Override
    protected void postReload(String countStatement, String estimate, String psychologicalStatus, int statusCode, String screeningDate) {
        // Posting queues the rebuild on the RecyclerView's UI thread; psychologicalStatus is not
        // passed on.
        recyclerView.post(() -> reloadAdapter(countStatement, estimate, statusCode, screeningDate));
    }

    private void reloadAdapter(String countStatement, String estimate, int statusCode, String screeningDate) {
        List<ItemAdapter> items = new ArrayList<>();
        ItemAdapter<ContentStatus, VitalityAgeCardViewHolder> header = createHeaderAdapter(Collections.singletonList(MyHealthContent.createHealthStatus
                (countStatement, estimate, statusCode,
                        screeningDate)));
        if (header != null) {
            items.add(header);
        }


        // createExtraSections rebuilds the tip cards and the help card from the current tips, and
        // they are added only when a header exists.
        ArrayList<ItemAdapter> extraCards = (ArrayList<ItemAdapter>) createExtraSections();
        if (header != null && extraCards != null) {
            items.addAll(extraCards);
        }
        // Each reload creates a new CardAdapter over the new items, which replaces any previous
        // adapter on the view.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            adapter = new CardAdapter(items);
        } else {
            adapter = new CardAdapter(items);
        }

        recyclerView.setAdapter(adapter);

        recyclerView.invalidate();
    }
}
