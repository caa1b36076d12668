/*
 * Concrete VHR landing activity that inherits all loading and navigation from VHRLandingScreen. It
 * supplies only the questionnaire list section and its own Dynatrace lifecycle reporting.
 * buildListSection wraps the questionnaire list under a fixed group heading and binds it with a
 * titled-list layout.
 */
package com.taldeza.va.vhr.landing;

import android.os.Bundle;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.uicomponents.TitledListViewHolder;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.vhr.questionnaire.list.QuestionnaireListItem;
import com.taldeza.va.questionnaire.model.AnswerSummary;

import java.util.List;

public class VHRLandingActivity extends VHRLandingScreen {

    @Override
    protected ItemAdapter<TitledListViewHolder.TitledList, TitledListViewHolder<TitledListViewHolder.TitledList>> buildListSection(List list, String questionnaireName) {
        QuestionnaireListItem data = new QuestionnaireListItem(this.getString(R.string.landing_screen_group_heading_300), questionnaireName, list, this);

        return new ItemAdapter<>(this,
                data,
                R.layout.vhr_questionnaire_list,
                new TitledListViewHolder.Factory());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Reports onCreate to Dynatrace and then passes it up to VHRLandingScreen, which runs its
        // own lifecycle handling. The overrides below follow the same order.
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(bundle);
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
    protected void onPostCreate(Bundle bundle) {
        com.dynatrace.android.callback.Callback.onPostCreate(this);
        super.onPostCreate(bundle);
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
