/*
 * A variant of the mental well-being screen that replaces only how result text becomes the header
 * card. Layout choice, the summary card, the title and view wiring are inherited from
 * BaseMentalWellBeingActivity. postReload queues showMentalWellBeingContent on the recycler view,
 * which passes tips straight through as the card's detail text. It does not build that text with
 * the inherited type-specific builders. Each lifecycle override reports to the monitoring callback
 * before it delegates to the base activity's override.
 */
package com.taldeza.va.myhealth.mwb;

import android.os.Bundle;

import com.taldeza.va.base.uicomponents.adapters.CardAdapter;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.myhealth.content.ContentStatus;
import com.taldeza.va.myhealth.content.MyHealthContent;
import com.taldeza.va.myhealth.vitalityageprofile.VitalityAgeCardViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MentalWellBeingActivity extends BaseMentalWellBeingActivity {

    @Override
    protected void postReload(String title, String description, String shortDescription, int type, String tips) {
        // The argument order differs from postReload's: tips comes before shortDescription,
        // matching the signature of showMentalWellBeingContent.
        recyclerView.post(() -> showMentalWellBeingContent(title, description, type, tips, shortDescription));
    }



    /**
     * For types 7 to 9 the header item takes tips as it is and shortDescription is ignored. Only
     * the fallback branch uses shortDescription, through createVitalityAgeDetail.
     */
    private void showMentalWellBeingContent(String title, String description, int type, String tips, String shortDescription) {
        List sections = new ArrayList<>();

        ItemAdapter<ContentStatus, VitalityAgeCardViewHolder> headerAdapter;

        // For example, feedbackType 8 builds a health status item, and createHeaderAdapter then
        // wraps it in the psychological details layout.
        if(feedbackType==7) {

            headerAdapter = createHeaderAdapter(Collections.singletonList(MyHealthContent.createTipStatus(title, description, type, tips)));
        }else if (feedbackType==8) {
            headerAdapter = createHeaderAdapter(Collections.singletonList(MyHealthContent.createHealthStatus(title, description, type, tips)));
        }else if(feedbackType==9){
            headerAdapter = createHeaderAdapter(Collections.singletonList(MyHealthContent.createVitalityAgeStatus(title, description, type, tips)));
        }else {
            headerAdapter = createHeaderAdapter(Collections.singletonList(MyHealthContent.createVitalityAgeDetail(this, title, description, type, shortDescription)));
        }
        if (headerAdapter != null) {
            sections.add(headerAdapter);
        }

        ArrayList<ItemAdapter> extraSections = createExtraSections();

        // The summary card is added only when a header was built, so with no header the list stays
        // empty.
        if (headerAdapter != null && extraSections != null) {
            sections.addAll(extraSections);
        }

        // A new CardAdapter over the rebuilt sections is always the one set on the recycler view.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            adapter = new CardAdapter(sections);
        } else {
            adapter = new CardAdapter(sections);
        }

        recyclerView.setAdapter(adapter);
        recyclerView.invalidate();
    }


    @Override
    protected void onCreate(Bundle savedInstanceBundle) {
        // Reports to the monitoring callback before calling the base activity's onCreate.
        com.dynatrace.android.callback.Callback.onCreate(this);

        super.onCreate(savedInstanceBundle);
    }

    @Override
    protected void onDestroy() {
        com.dynatrace.android.callback.Callback.onDestroy(this);

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        com.dynatrace.android.callback.Callback.onPause(this);

        super.onPause();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceBundle) {
        com.dynatrace.android.callback.Callback.onPostCreate(this);

        super.onPostCreate(savedInstanceBundle);
    }

    @Override
    protected void onPostResume() {
        com.dynatrace.android.callback.Callback.onPostResume(this);

        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        com.dynatrace.android.callback.Callback.onRestart(this);

        super.onRestart();
    }

    @Override
    protected void onResume() {
        com.dynatrace.android.callback.Callback.onResume(this);

        super.onResume();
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
