/*
 * Hosts one questionnaire section as an Android screen and implements the view callbacks the
 * presenter drives. Setup reads the questionnaire type from the launching intent, passes it to the
 * presenter and caches the colours the question rows use. The rows are shown in a RecyclerView
 * through a QuestionAdapter, built when the presenter calls showQuestionnaire. The navigation
 * button bar carries progress, labels and enabled state, and showSummary registers its click
 * listeners. Subclasses provide the presenter, the screen id used to open the next question, and
 * the loading of questionnaire items.
 */
package com.taldeza.va.vhr.questionnaire.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.BaseErrorView;
import com.taldeza.va.vhr.questionnaire.presenter.QuestionnairePresenter;
import com.taldeza.va.questionnaire.ui.fields.QuestionAdapter;
import com.taldeza.va.base.uicomponents.NavigationButtonBar;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.mwb.content.MwbInfoTextBase;
import com.taldeza.va.questionnaire.types.Question;
import com.taldeza.va.vhr.content.VHRInfoTextBase;

import java.util.List;

public abstract class QuestionnaireActivity extends BaseErrorView implements QuestionnairePresenter.QuestionnaireView, NavigationButtonBar.BackClickListener, NavigationButtonBar.ForwardClickListener {
    protected QuestionAdapter adapter;
    protected long questionnaireType;
    private TextView headerTitle;
    private int selectedColor;
    private int disabledColor;
    private int blackColor;
    private RecyclerView recyclerView;

    @Override
    protected void injectComponent(ApplicationComponent appComponent) {
        // The injection step is where the subclass loads its questionnaire items.
        loadQuestionnaireItems();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Focus is cleared first, then the event goes through normal dispatch, whose result is
        // returned so touches still reach their targets.
        clearFocusOnTouchOutside(ev);
        return super.dispatchTouchEvent(ev);
    }

    protected abstract QuestionnairePresenter getQuestionnairePresenter();

    @Override
    public void showQuestions(List<Question> questions) {
        adapter.updateQuestions(questions);
    }

    protected QuestionnairePresenter.QuestionnaireView getViewCallbacks() {
        return this;
    }

    @Override
    public void onBackClick() {
        getQuestionnairePresenter().goToNext();
    }


    @Override
    public void openQuestion() {
        // Opens another questionnaire screen for the same type, identified by the subclass's
        // screen id.
        navigator.navigateToQuestionnaire(this, getQuestionnaireScreenId(), questionnaireType);
    }

    @Override
    public void setHeaderTitle(String title) {
        headerTitle.setText(title);
        // The section icon is tinted with the theme's colorPrimary and set as the start drawable,
        // which sits on the left in left-to-right layouts and on the right in right-to-left ones.
        Drawable drawable = ViewUtils.tintDrawable(ContextCompat.getDrawable(this, getHeaderIcon()), ViewUtils.getAttrColor(this, R.attr.colorPrimary));
        headerTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable,null,null,null);
    }

    private int getHeaderIcon() {
        // The presenter's Long id is unboxed and narrowed to int, so it must not be null. Several
        // ids share an icon, and an id with no case falls through to the radio_unselected
        // drawable.
        switch ((int) ((long) ((QuestionnairePresenter) presenter).getQuestionnaireTypeId())) {
            case 33:
                return R.drawable.stressor_24;
            case 34:
                return R.drawable.stressor_24;
            case 35:
                return R.drawable.pshycological_24;
            case 36:
                return R.drawable.social_24;
            case 37:
                return R.drawable.stressor_24;
            case 38:
                return R.drawable.medical_history;
            case 4:
                return R.drawable.medical_history;
            case 17:
                return R.drawable.sleep_vhr;
            case 16:
                return R.drawable.physical_activity;
            case 15:
                return R.drawable.eating_habits;
            case 14:
                return R.drawable.alcohol_intake;
            case 11:
                return R.drawable.smoking;
            case 19:
                return R.drawable.priorities;
            case 3:
                return R.drawable.overall_health;
            case 6:
                return R.drawable.onboarding_capture_results;
            case 5:
                return R.drawable.family_medical_history;
            case 20:
                return R.drawable.allergies;
            case 21:
                return R.drawable.food_prep;
            case 22:
                return R.drawable.eating_habits;
            case 23:
                return R.drawable.meal_pattern;
            case 24:
                return R.drawable.snacks;
            case 25:
                return R.drawable.micronutrients;
            case 26:
                return R.drawable.sodium;
            case 27:
                return R.drawable.sugar;
            case 28:
                return R.drawable.calcium;
            case 29:
                return R.drawable.fastfood;
            case 30:
                return R.drawable.meats;
            case 31:
                return R.drawable.fats;
            case 18:
                return R.drawable.wellbeing;
            case 32:
                return R.drawable.wellbeing;
        }
        return R.drawable.radio_unselected;
    }

    protected abstract int getQuestionnaireScreenId();

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The layout must be set before the view lookups. The colours must be loaded before the
        // presenter's first showQuestionnaire builds the adapter with them.
        setContentView(R.layout.activity_vhr_questionnaire);
        recyclerView = findViewById(R.id.recycler_view);
        headerTitle = findViewById(R.id.assessment_header_title);
        loadQuestionnaireType();
        loadColors();
        // When the presenter's formatter is one of the two info-text types, it is given this
        // activity as its context; any other formatter, or a missing one, is left as it is.
        if (presenter != null && ((QuestionnairePresenter) presenter).getCurrentQuestionnaire() != null) {
            if (((QuestionnairePresenter) presenter).getCurrentQuestionnaire() instanceof MwbInfoTextBase) {
                ((MwbInfoTextBase) ((QuestionnairePresenter) presenter).getCurrentQuestionnaire()).setContext(this);
            } else if (((QuestionnairePresenter) presenter).getCurrentQuestionnaire() instanceof VHRInfoTextBase) {
                ((VHRInfoTextBase) ((QuestionnairePresenter) presenter).getCurrentQuestionnaire()).setContext(this);
            }
        }
    }

    @Override
    public void clearFocus() {
        recyclerView.clearFocus();
    }

    @Override
    public void refreshQuestions() {
        // Required state is applied before the full rebind, so every row is redrawn with it.
        adapter.applyRequiredState();
        adapter.notifyDataSetChanged();
    }

    @Override
    protected QuestionnairePresenter createPresenter() {
        return getQuestionnairePresenter();
    }

    private void loadColors() {
        selectedColor = ResourcesCompat.getColor(getResources(), R.color.yesno_selected, getTheme());
        disabledColor = ResourcesCompat.getColor(getResources(), R.color.light_disabled_38, getTheme());
        blackColor = ResourcesCompat.getColor(getResources(), android.R.color.black, getTheme());
    }

    private void loadQuestionnaireType() {
        // A missing extra gives -1, which is still passed to the presenter.
        questionnaireType = getIntent().getLongExtra("questionnaireTypeKey", -1);
        getQuestionnairePresenter().setQuestionnaireType(questionnaireType);
    }

    protected abstract void loadQuestionnaireItems();

    @Override
    protected Object getView() {
        getViewCallbacks();
        return this;
    }

    @Override
    protected void onNegativeClick() {
    }

    @Override
    public void showQuestionnaire(List<Question> questions) {
        // A new adapter is built on every call and replaces the previous one, so all rows are
        // bound from scratch; it needs the colours from loadColors.
        adapter = new QuestionAdapter(this, getQuestionnairePresenter(), questions, selectedColor, disabledColor, blackColor);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onForwardClick() {
        getQuestionnairePresenter().onBackRequested();
    }

    @Override
    public void setNextButtonEnabled(boolean enabled) {
        // On the last question, forward is enabled regardless of the flag; back stays enabled in
        // both branches.
        if (isLastQuestion()) {
            NavigationButtonBar buttonBar = getButtonBar();
            buttonBar.setBackEnabled(true);
            buttonBar.setForwardEnabled(true);
        } else {
            NavigationButtonBar buttonBar = getButtonBar();
            buttonBar.setBackEnabled(true);
            buttonBar.setForwardEnabled(enabled);
        }
    }

    @Override
    public void scrollToCurrentQuestion() {
        // Requires an adapter, so showQuestionnaire must have run first.
        recyclerView.scrollToPosition(adapter.firstUnansweredIndex());
    }

    @Override
    public void showSummary(String currentSection) {
        enableHomeAsUp(currentSection);
        showCloseIcon();
        NavigationButtonBar buttonBar = getButtonBar();
        buttonBar.setNextTitle();
        buttonBar.setForwardEnabled(true);
        buttonBar.setBackVisible(true);
        buttonBar.setProgressVisible(true);
        // This activity becomes both the back and the forward listener of the bar, and both clicks
        // are routed to the presenter.
        buttonBar.setBackClickListener(this);
        buttonBar.setForwardClickListener(this);
    }

    @Override
    public void showConnectionError() {
        showConnectivityError("CONNECTION_ERROR");
    }

    @Override
    public void showGenericError() {
        showErrorDialog("GENERIC_ERROR");
    }

    @Override
    public void refreshAnswers() {
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onPositiveClick() {
        getQuestionnairePresenter().goToNext();
    }

    @Override
    public void closeScreen() {
        navigator.closeQuestionnaire(this);
    }

    @Override
    public void setProgress(int answered, long questions) {
        // The forward label is the done title when the position equals the count, for example 5 of
        // 5, and the next title otherwise, for example 4 of 5. Back is enabled only from the
        // second position on.
        int nextTitle = answered == questions
                ? R.string.done_button_title_53
                : R.string.next_button_title_84;
        boolean backEnabled = answered > 1;
        NavigationButtonBar buttonBar = getButtonBar();
        // The bar takes an int count, so the long total is narrowed.
        buttonBar.setProgress(answered, (int) questions);
        buttonBar.configureBack(backEnabled, true, R.string.back_button_336);
        buttonBar.setForwardText(nextTitle);

    }

    @Override
    public void onBackPressed() {
        // super is not called, so the system back press does not finish the activity here; the
        // presenter either steps back a section or asks for closeScreen.
        getQuestionnairePresenter().onBackRequested();
    }
}
