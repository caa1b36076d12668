/*
 * Makes a card from the STATUS and AGE extras and gives it to a LearnMoreViewModel as input. That
 * view model supplies the screen title and the seven texts, which are set into the layout's text
 * views.
 */
package com.taldeza.va.myhealth.learnmore;

import android.os.Bundle;
import android.widget.TextView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.BaseActivity;
import com.taldeza.va.myhealth.card.MyHealthCard;
import com.taldeza.va.myhealth.content.LearnMoreViewModel;

/**
 * Learn more about vitality age, for the status and age of the header card it was opened from
 * (the STATUS and AGE extras).
 */
public class VitalityAgeLearnMoreActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myhealth_learn_more);
        LearnMoreViewModel content = new LearnMoreViewModel(this);
        // A missing STATUS extra gives 0 and a missing AGE gives null.
        content.setInput(new MyHealthCard.Builder()
                .withStatus(getIntent().getIntExtra("STATUS", 0))
                .withTitle(getIntent().getStringExtra("AGE"))
                .build());
        enableHomeAsUp(content.getLearnMoreTitle());
        int[] views = {R.id.learn_more_content, R.id.learn_more_section1_title, R.id.learn_more_section1_content,
                R.id.learn_more_section2_title, R.id.learn_more_section2_content, R.id.learn_more_section3_title,
                R.id.learn_more_section3_content};
        String[] texts = {content.getLearnMoreContent(), content.getLearnMoreSection1Title(), content.getLearnMoreSection1Content(),
                content.getLearnMoreSection2Title(), content.getLearnMoreSection2Content(), content.getLearnMoreSection3Title(),
                content.getLearnMoreSection3Content()};
        // The views and texts arrays pair by index, so a new text needs its view id and its getter
        // at the same position in both.
        for (int i = 0; i < views.length; i++) {
            ((TextView) findViewById(views[i])).setText(texts[i]);
        }
    }
}
