/*
 * Concrete social profile screen that rebuilds its card list on the UI thread from new status
 * values and decides which cards follow the recommendation card. Its reload builds the header from
 * details directly, without the social text the base class composes, and ignores userName.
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

public class MyHealthMWBSocialProfileActivity extends MyHealthMWBSocialProfileBaseActivity {

    @Override
    protected void postReload(String status, String status2, String userName, int version, String details) {
        // Posting defers the rebuild to the RecyclerView's message queue so it runs on the UI
        // thread.
        recyclerView.post(() -> reloadAdapter(status, status2, version, details));

    }

    private void reloadAdapter(String status, String status2, int version, String details) {
        List<ItemAdapter> items = new ArrayList<>();
        ItemAdapter<ContentStatus, VitalityAgeCardViewHolder> header = createHeaderAdapter(Collections.singletonList(MyHealthContent.createVitalityAgeStatus
                (status, status2, version, details)));
        if (header != null) {
            items.add(header);
        }

        // The extra sections are added only when a header exists; they come from buildCards via
        // createExtraSections.
        ArrayList<ItemAdapter> extraCards = (ArrayList<ItemAdapter>) createExtraSections();
        if (header != null && extraCards != null) {
            items.addAll(extraCards);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            adapter = new CardAdapter(items);
        } else {
            adapter = new CardAdapter(items);
        }
        recyclerView.setAdapter(adapter);

        recyclerView.invalidate();
    }

    @Override
    protected void addExtraCards() {

        ItemAdapter itemAdapter = createTipsCard();
        if (itemAdapter != null) {
            cards.add(itemAdapter);
        }

        ItemAdapter helpCard = createHelpCard();

        cards.add(helpCard);
    }

}
