/*
 * Drives the VHR landing screen on top of QuestionnaireListActivity. An injected
 * QuestionnaireController supplies the questionnaire data, and a VHRLandingContract handles what
 * happens after submission. A new intent can mark the form as submitted, and on resume that flag
 * triggers a questionnaire reload. When loading ends with the form submitted and the questionnaire
 * complete, the screen calls goBack, clears the flag and subscribes for a card update. The
 * contract then reports through onLoadComplete, which opens the completed screen when results are
 * ready. Item clicks, menu items and dialog buttons go to the navigator or the controller.
 */
package com.taldeza.va.vhr.landing;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.z2.questionnaire.QuestionnaireController;
import com.taldeza.va.z2.questionnaire.QuestionnaireScreen;
import com.taldeza.va.questionnaire.model.AnswerSummary;
import com.taldeza.va.questionnaire.model.QuestionSettings;
import com.taldeza.va.questionnaire.ui.CompletedProgressViewHolder;
import com.taldeza.va.vhr.questionnaire.view.QuestionnaireListActivity;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.menu.MenuItemType;
import com.taldeza.va.vhr.content.VHRInfoTextProvider;

import javax.inject.Inject;

public class VHRLandingScreen extends QuestionnaireListActivity implements VHRLandingContract.ViewListener {

    /**
     * Package-private so VHRLandingActivityInjector can set it; createPresenter also returns it as
     * the presenter.
     */
    @Inject
    QuestionnaireController viewModel;

    @Inject
    VHRLandingContract contract;

    @Override
    public void onItemClick(int position, AnswerSummary item) {
        // Opens the section that matches the tapped summary's sequence value.
        navigator.navigateToQuestionnaireSection(this, item.getSequence());
    }

    @Override
    public void hideLoading() {
        // Example: a true flag with a complete questionnaire takes the first branch; if either is
        // false, the normal hide runs. Clearing the flag before subscribing sends a later
        // hideLoading down the normal path, so goBack and subscribe are not repeated.
        if (contract.isFormSubmitted() && viewModel.isComplete()) {
            contract.goBack();
            contract.setFormSubmitted(false);
            contract.subscribe();

        } else {
            super.hideLoading();
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Inflates the layout through data binding and stores the binding in the inherited field.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vhr_landing);

        // The contract reports back through this listener in onLoadComplete, so it has to be set
        // before subscribe is ever called.
        contract.setListener(this);

        // The info text provider resolves its strings through this activity.
        if (viewModel != null &&
                viewModel.getContent() != null &&
                viewModel.getContent() instanceof VHRInfoTextProvider) {
            ((VHRInfoTextProvider) viewModel.getContent()).setContext(this);
        }
    }

    @Override
    protected void injectComponent(ApplicationComponent applicationComponent) {
        // Fills viewModel and contract through the navigator's onboarding injector.
        navigator.getOnBoardingInjector().injectLandingView(this);
    }

    @Override
    public void onLoadComplete(boolean requestComplete) {
        // Calls the base hideLoading directly, bypassing this class's override so the
        // submitted-form branch cannot run again from here.
        super.hideLoading();

        if (requestComplete) {
            // Passes the same literal 1 that VHRLandingPresenter uses as its category.
            navigator.showQuestionnaireCompleted(this, 1);
        }
    }

    @Override
    protected void beforePause() {
        super.beforePause();
    }

    @Override
    protected void afterResume() {
        super.afterResume();

        // While a submission is flagged, each resume reloads the questionnaire.
        if(contract.isFormSubmitted()) {
            viewModel.loadQuestionnaire();
        }
    }

    @Override
    protected void onNegativeClick() {
        navigator.navigateOnNegativeClick(this);
    }

    @Override
    protected void onPositiveClick() {
        // The positive dialog button reloads the questionnaire, while the negative one defers to
        // the navigator.
        viewModel.loadQuestionnaire();
    }

    @Override
    protected Object getView() {
        asQuestionnaireScreen();
        return this;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Only intents that carry extras change the flag. A missing MODE_FORM_SUBMITTED key resets
        // the flag to false.
        if(intent.getExtras() != null)
        {
            contract.setFormSubmitted(intent.getExtras().getBoolean("MODE_FORM_SUBMITTED", false));
        }
    }

    @Override
    protected ItemAdapter<QuestionSettings, CompletedProgressViewHolder> buildHeaderSection(QuestionSettings data) {
        // The header uses vhr_landing_header with VHRLandingHeaderViewHolder, so the
        // completed-count text is specific to VHR.
        return new ItemAdapter<>(this,
                data,
                R.layout.vhr_landing_header,
                new VHRLandingHeaderViewHolder.HeaderViewHolderFactory());
    }

    @Override
    public void onMenuItemClick(MenuItemType menuItemType) {
        navigator.navigateToMenuItem(this, menuItemType);
    }

    @Override
    protected QuestionnaireController createPresenter() {
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Reports each lifecycle event to Dynatrace before the superclass handling runs, as each
        // override below also does.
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

    protected QuestionnaireScreen asQuestionnaireScreen() {
        return this;
    }
}
