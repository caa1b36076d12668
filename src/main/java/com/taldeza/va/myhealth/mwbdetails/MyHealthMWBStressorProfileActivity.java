/*
 * Stressor profile screen built on AbstractMwbDetailsActivity whose renderHeader hook does
 * nothing; the status header is instead the first card of the list. Each reload posts a rebuild to
 * the RecyclerView that builds a tip-status header from the given values and appends the extra
 * sections.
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

public class MyHealthMWBStressorProfileActivity extends AbstractMwbDetailsActivity {
    @Override
    protected void renderHeader() {
        //do nothing
    }

    @Override
    protected void postReload(String status, String status2, String userName, int version, String details) {
        // userName is not used; the rebuild runs later on the UI thread through the view's queue.
        recyclerView.post(() -> reloadAdapter(status, status2, version, details));

    }

    private void reloadAdapter(String status, String status2, int version, String details) {
        List<ItemAdapter> items = new ArrayList<>();
        ItemAdapter<ContentStatus, VitalityAgeCardViewHolder> header = createHeaderAdapter(Collections.singletonList(MyHealthContent.createTipStatus
                (status, status2, version, details)));
        if (header != null) {
            items.add(header);
        }

        ArrayList<ItemAdapter> extraCards = (ArrayList<ItemAdapter>) createExtraSections();
        if (header != null && extraCards != null) {
            items.addAll(extraCards);
        }
        // A new CardAdapter is created on every reload and set on the view, replacing the previous
        // one.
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
