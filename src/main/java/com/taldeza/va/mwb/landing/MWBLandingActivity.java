/*
 * Activity listing mental well-being questionnaires under a landing header, wired to a landing
 * presenter and a questionnaire controller that the injector assigns. After a form is submitted, a
 * new intent flags that state; resume then reloads the questionnaire, and back press, instead of
 * leaving, clears landing state and asks the landing presenter to check for a result. The
 * presenter answers through onLandingResult, which runs the normal back handling and, when a
 * result exists, opens the landing screen for the last version code.
 */
package com.taldeza.va.mwb.landing;

import android.content.Intent;
import android.os.Bundle;

import com.taldeza.tawVitality.R;
import com.taldeza.va.AppPreferences;
import com.taldeza.va.base.uicomponents.TitledListViewHolder;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.menu.MenuItemType;
import com.taldeza.va.mwb.content.MwbContentView;
import com.taldeza.va.z2.questionnaire.QuestionnaireController;
import com.taldeza.va.z2.questionnaire.QuestionnaireScreen;
import com.taldeza.va.vhr.questionnaire.view.QuestionnaireListActivity;
import com.taldeza.va.vhr.questionnaire.list.QuestionnaireListItem;
import com.taldeza.va.questionnaire.model.AnswerSummary;
import com.taldeza.va.questionnaire.model.QuestionSettings;
import com.taldeza.va.questionnaire.ui.CompletedProgressViewHolder;

import java.util.Arrays;
import java.util.List;

public class MWBLandingActivity extends QuestionnaireListActivity implements LandingContract.LandingContractListener {
    /**
     * Package-private so MWBLandingActivityInjector, in the same package, can assign this and the
     * two fields below.
     */
    AppPreferences session;

    LandingContract landingPresenter;

    QuestionnaireController contentPresenter;

    @Override
    public void onItemClick(int position, AnswerSummary item) {
        // Both preferences are written before navigating: whether the row was already completed,
        // which the completed screen reads, and the sequence, cast to int, as the preferred tab.
        session.setWizardDone(item.isSelected());
        session.setPreferredTab((int) item.getSequence());
        navigator.openQuestionnaire(this, item.getSequence());
    }

    @Override
    public void onBackPressed() {
        // The selected index is reset from the session's last version code before requesting, so
        // the presenter maps that value to a type code and id.
        if (landingPresenter.isFormSubmitted()) {
            int tab = session.getLastVersionCode();
            landingPresenter.clearLanding();
            landingPresenter.setFormSubmitted(false);
            landingPresenter.setSelectedIndex(tab);
            landingPresenter.requestLanding();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_vhr_landing);

        // The listener is registered here so landing results reach this activity; the header
        // listener is set only when the controller's content is an MwbContentView.
        landingPresenter.setListener(this);
        if (contentPresenter != null
                && contentPresenter.getContent() != null
                && contentPresenter.getContent() instanceof MwbContentView) {
            ((MwbContentView) contentPresenter.getContent()).setHeaderListener(this);
        }
    }

    @Override
    public void onLandingResult(boolean hasResult) {
        // The superclass back handling runs first for both outcomes; only a true result then opens
        // the landing screen with the last version code.
        super.onBackPressed();

        if (hasResult)
            navigator.openLanding(this, session.getLastVersionCode());
    }

    @Override
    protected Object getView() {
        asHeaderHost();
        return this;
    }

    @Override
    protected void injectComponent(ApplicationComponent component) {
        getComponent().injectMWBLandingActivity(this);
    }

    @Override
    protected void afterResume() {
        super.afterResume();
        if (landingPresenter.isFormSubmitted()) {
            contentPresenter.loadQuestionnaire();
        }
    }

    @Override
    protected void onNegativeClick() {
        navigator.closeScreen(this);
    }

    @Override
    protected void onPositiveClick() {
        contentPresenter.loadQuestionnaire();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (intent.getExtras() != null) {
            // A missing MODE_FORM_SUBMITTED extra counts as false; an intent with no extras leaves
            // the flag unchanged.
            landingPresenter.setFormSubmitted(intent.getExtras().getBoolean("MODE_FORM_SUBMITTED", false));
        }
    }

    @Override
    protected ItemAdapter<QuestionSettings, CompletedProgressViewHolder> buildHeaderSection(QuestionSettings listHeader) {
        return new ItemAdapter<>(this, listHeader, R.layout.vhr_landing_header, new LandingHeaderViewHolder.LandingHeaderViewHolderFactory());
    }

    @Override
    protected ItemAdapter buildListSection(List questionnaireList, String subCategory) {
        // The whole questionnaire list is wrapped in one titled section, so the adapter gets a
        // single-element list.
        TitledListViewHolder.TitledList questionnaireTitledList = new QuestionnaireListItem(
                getString(R.string.mwb_landing_section_header_1228),
                subCategory,
                questionnaireList,
                this);

        return new ItemAdapter<TitledListViewHolder.TitledList, TitledListViewHolder<TitledListViewHolder.TitledList>>(this,
                Arrays.asList(questionnaireTitledList),
                R.layout.vhr_questionnaire_list,
                new TitledListViewHolder.ViewHolderFactory());
    }

    @Override
    public void onMenuItemClick(MenuItemType menuItemType) {
        navigator.navigateToMenuItem(this, menuItemType);
    }

    @Override
    protected QuestionnaireController createPresenter() {
        // Returns the injected controller, so this is null if asked for before injection.
        return contentPresenter;
    }

    protected QuestionnaireScreen asHeaderHost() {
        return this;
    }
}
