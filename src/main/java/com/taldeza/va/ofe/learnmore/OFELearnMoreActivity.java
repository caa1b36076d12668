/*
 * Learn-more screen for the OFE feature: it gives the base learn-more activity one group of two
 * items, a description and a subtitle, all read from the injected LocalizedStrings. The base class
 * calls the overridden getters. injectDependencies fills content through the OFE injector, so
 * content has to be set before any getter runs. Each lifecycle override reports to the monitoring
 * Callback before it delegates to super.
 */
package com.taldeza.va.ofe.learnmore;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.taldeza.tawVitality.R;
import com.taldeza.va.text.LocalizedStrings;
import com.taldeza.va.learnmore.LearnMoreBaseActivity;
import com.taldeza.va.learnmore.LearnMoreItem;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class OFELearnMoreActivity extends LearnMoreBaseActivity {
    @Inject
    LocalizedStrings content;

    @NonNull
    @Override
    protected List<List<LearnMoreItem>> getItemGroups() {
        // Returns a single group with two items in display order. The first is made with the
        // builder so it can carry a tinted points icon and water-blue text. The second uses the
        // plain constructor with the calendar icon. Every title and body comes from content, so
        // this throws if content is still null.
        return Collections.singletonList(Arrays.asList(
                new LearnMoreItem.LearnMoreItemBuilder(content.getLearnMoreSection1Title(), content.getLearnMoreSection1Content())
                        .setIconResId(R.drawable.points_med)
                        .setTextColorRes(R.color.waterBlue)
                        .setIconTinted(true)
                        .build(),
                new LearnMoreItem(content.getLearnMoreSection2Title(), content.getLearnMoreSection2Content(), R.drawable.ofe_calendar))
        );
    }

    @Override
    protected String getDescription() {
        return content.getLearnMoreContent();
    }

    @Override
    protected String getSubtitle() {
        return content.getLearnMoreTitle();
    }

    @Override
    protected void injectDependencies() {
        // Fills the content field through the OFE injector taken from navigator. The getters above
        // read content, so they depend on this having run.
        navigator.getOfeInjector().injectLearnMore(this);
    }

    @Override
    protected @StringRes
    int getContentLayout() {
        return R.string.learn_more_button_title_104;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override notifies the monitoring Callback first and then calls super, so
        // the callback sees the event before the base class handles it.
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(savedInstanceState);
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
    protected void onPostCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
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
