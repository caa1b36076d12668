/*
 * Learn-more screen for status that gives LearnMoreBaseActivity a single group holding a single
 * item, plus a description and a subtitle. All text is read from string resources through
 * getString. getItemGroups builds a new item on each call. Each lifecycle override notifies the
 * Callback class before calling super.
 */
package com.taldeza.va.vitalitystatus;

import android.os.Bundle;

import com.taldeza.tawVitality.R;
import com.taldeza.va.learnmore.LearnMoreBaseActivity;
import com.taldeza.va.learnmore.LearnMoreItem;

import java.util.Collections;
import java.util.List;

public class VitalityStatusLearnMoreActivity extends LearnMoreBaseActivity {
    @Override
    protected List<List<LearnMoreItem>> getItemGroups() {
        // Arguments follow LearnMoreItem's constructor order. The title comes from the section 2
        // title string and the body from the section 1 content string, while getSubtitle below
        // uses the section 1 title.
        LearnMoreItem learnMoreItem = new LearnMoreItem(
                getString(R.string.Status_learn_more_section2_title_795),
                getString(R.string.Status_learn_more_section1_content_743),
                R.drawable.earn_points_40,
                "",
                R.color.colorPrimary,
                0,
                true
        );
        // Both levels are Collections.singletonList, which is immutable; any add or remove on
        // either list throws UnsupportedOperationException.
        return Collections.singletonList(Collections.singletonList(learnMoreItem));
    }

    @Override
    protected String getDescription() {
        // The description comes from the subtitle string resource.
        return getString(R.string.Status_learn_more_subtitle_741);
    }

    @Override
    protected String getSubtitle() {
        return getString(R.string.Status_learn_more_section1_title_794);
    }

    @Override
    protected int getContentLayout() {
        return R.string.learn_more_button_title_104;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Callback is notified before super in every lifecycle override here.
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
