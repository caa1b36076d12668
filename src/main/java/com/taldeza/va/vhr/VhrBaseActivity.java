package com.taldeza.va.vhr;

import android.os.Bundle;

import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.termsandconditions.TermsAndConditionsContract;
import com.taldeza.va.termsandconditions.TermsBaseActivity;

/**
 * The health review's data-and-privacy terms: agreeing has the presenter load the health review
 * (type 1), and once it is loaded the member goes on to the review's landing. VhrBaseActivityInjector
 * sets both fields.
 */
public abstract class VhrBaseActivity extends TermsBaseActivity implements OnBoardingView {
    EventBus eventBus;
    QuestionnairePresenter questionnairePresenter;

    /** Screens with a menu set it up here. */
    protected abstract void setupMenu();

    @Override
    protected void initView(Bundle savedInstanceState) {
        questionnairePresenter.setQuestionnaireId(1);
        setupMenu();
    }

    @Override
    protected TermsAndConditionsContract createPresenter() {
        return questionnairePresenter;
    }

    @Override
    protected EventBus getEventBus() {
        return eventBus;
    }

    /** Accepting does not leave the screen: the review load it starts ends in proceed. */
    @Override
    public void openNextScreen() {
    }

    @Override
    public void proceed() {
        navigator.openQuestionnaireScreen(this);
        finish();
    }
}
