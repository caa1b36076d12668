/*
 * Nutrition questionnaire landing screen built on QuestionnaireListActivity. It sets the layout
 * and title, builds a header adapter rendered by LandingHeaderViewHolder and a titled list section
 * of selectable questions, and routes clicks either to the navigator or to the presenter. The
 * presenter and preferences fields are package-private so that VNALandingActivityInjector can set
 * them, and createPresenter hands back the injected presenter instead of creating one.
 */
package com.taldeza.va.vna.landing;

import android.os.Bundle;

import com.taldeza.tawVitality.R;
import com.taldeza.va.AppPreferences;
import com.taldeza.va.base.uicomponents.TitledListViewHolder;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.z2.questionnaire.QuestionnaireController;
import com.taldeza.va.z2.questionnaire.QuestionnaireScreen;
import com.taldeza.va.questionnaire.model.AnswerSummary;
import com.taldeza.va.questionnaire.model.QuestionSettings;
import com.taldeza.va.questionnaire.ui.CompletedProgressViewHolder;
import com.taldeza.va.vhr.questionnaire.view.QuestionnaireListActivity;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.menu.MenuItemType;
import com.taldeza.va.vna.VNAQuestionnaireListSection;

import java.util.Arrays;
import java.util.List;

public class VNALandingActivity extends QuestionnaireListActivity {
    /**
     * Set by VNALandingActivityInjector and returned as-is by createPresenter, so it must be
     * injected before the base class asks for a presenter.
     */
    QuestionnaireController presenter;
    AppPreferences dataStore;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_vhr_landing);
        // The section title string is converted to title case before it goes on the action bar.
        getActionBarWithTitle(StringUtils.toTitle(getString(R.string.home_card_card_section_title_388)));
    }

    @Override
    protected Object getView() {
        asViewContract();
        return this;
    }

    @Override
    protected void injectComponent(ApplicationComponent applicationComponent) {
        applicationComponent.injectVNALandingActivity(this);
    }

    @Override
    protected void onNegativeClick() {
        navigator.navigateOnNegativeClick(this);
    }

    @Override
    protected void onPositiveClick() {
        // A positive click reloads the questionnaire through the presenter rather than navigating
        // away.
        presenter.loadQuestionnaire();
    }

    @Override
    public ItemAdapter<QuestionSettings, CompletedProgressViewHolder> buildHeaderSection(QuestionSettings settings) {
        // Wraps the settings with the vhr_landing_header layout, and
        // LandingHeaderViewHolder.Factory creates the holder that renders it.
        return new ItemAdapter<>(VNALandingActivity.this, settings, R.layout.vhr_landing_header, new LandingHeaderViewHolder.Factory());
    }

    @Override
    protected ItemAdapter buildListSection(List selectableQuestions, String maximumString) {
        String title = getString(R.string.landing_screen_group_heading_396);
        // The section receives the heading, maximumString, the selectable questions and this
        // activity.
        VNAQuestionnaireListSection questionnaireListSection = new VNAQuestionnaireListSection(title, maximumString, selectableQuestions, this);

        // The adapter's list holds just this one section, rendered by TitledListViewHolder.
        return new ItemAdapter<TitledListViewHolder.TitledList, TitledListViewHolder<TitledListViewHolder.TitledList>>(VNALandingActivity.this, Arrays.asList(questionnaireListSection), R.layout.vhr_questionnaire_list, new TitledListViewHolder.ViewHolderFactory());
    }

    @Override
    public void onItemClick(int position, AnswerSummary answerSummary) {
        // Stores whether the row was already completed, which the completed screen reads to show
        // its update texts, before opening that row's section by its sequence.
        dataStore.setWizardDone(answerSummary.isSelected());
        navigator.navigateToQuestionnaireSection(this, answerSummary.getSequence());
    }

    @Override
    public void onMenuItemClick(MenuItemType menuItemType) {
        navigator.navigateToMenuItem(this, menuItemType);
    }

    @Override
    protected QuestionnaireController createPresenter() {
        // Returns the injected field; nothing is constructed here.
        return presenter;
    }

    protected QuestionnaireScreen asViewContract() {
        return this;
    }
}
