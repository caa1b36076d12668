/*
 * bind runs the shared steps for every row in a fixed order: row visibility, pre-population
 * notice, question, detail and footer texts, then the subclass's bindQuestion, and finally the
 * required-title decision. Binding the footer resets any earlier collapse and registers an attach
 * listener. Once the row is laid out, that listener checks the line count and, above two lines,
 * clamps the text, shows an arrow and wires footer clicks. Each click swaps the arrow and the
 * click listener and runs one of two maxLines animators. clearPrePopulation hides the notice once
 * the user answers.
 */
package com.taldeza.va.questionnaire.ui.fields;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.questionnaire.types.Question;
import com.taldeza.va.questionnaire.types.QuestionFieldType;
import com.taldeza.va.questionnaire.types.SectionDescriptionQuestion;
import com.taldeza.va.questionnaire.validations.ValidationResult;
import com.taldeza.va.support.MeasurementValidator;
import com.taldeza.va.utilities.date.formatting.DateFormatHelper;
import com.taldeza.va.vhr.questionnaire.presenter.QuestionnairePresenter;

/**
 * Shared binding for a question row: item visibility, pre-population notice, question, detail and
 * footer texts, a footer that collapses above two lines, and the required title. The
 * package-private constructor keeps direct subclasses in this package.
 */
public abstract class QuestionViewHolder extends ItemAdapter.ItemViewHolder<Question> {
    /**
     * The required title may be missing from a layout, so every use checks for null.
     */
    protected final TextView requiredTitle;
    protected final TextView questionText;

    private final TextView detailText;
    private final TextView footerText;
    private final ImageView expandArrow;
    /**
     * The pre-population view is optional; its text and margin views are looked up only when it
     * exists.
     */
    private final View prePopulationView;

    private final View footerView;
    protected final QuestionnairePresenter listener;
    /**
     * The animators are rebuilt from the footer's line count each time the footer is clamped.
     */
    private ObjectAnimator collapseAnimator;
    private ObjectAnimator expandAnimator;
    private Drawable arrowDownDrawable;
    private Drawable arrowUpDrawable;
    private TextView prePopulationText;
    private View prePopulationMargin;

    /**
     * The attach listener is kept so it can be removed before a new one is added, preventing
     * duplicates on recycled rows.
     */
    private View.OnAttachStateChangeListener attachListener;
    private Context context;

    QuestionViewHolder(View itemView, QuestionnairePresenter listener) {
        super(itemView);
        this.context = itemView.getContext();
        this.listener = listener;

        requiredTitle = itemView.findViewById(R.id.vhr_question_required_title);
        questionText = itemView.findViewById(R.id.vhr_question_text);
        detailText = itemView.findViewById(R.id.vhr_question_detail);
        footerView = itemView.findViewById(R.id.vhr_question_footer);
        footerText = itemView.findViewById(R.id.vhr_question_footer_text);
        expandArrow = itemView.findViewById(R.id.expand_arrow);

        prePopulationView = itemView.findViewById(R.id.vhr_question_pre_population_details);
        if (prePopulationView != null) {
            prePopulationText = itemView.findViewById(R.id.vhr_question_pre_population_details_text);
            prePopulationMargin = itemView.findViewById(R.id.vhr_question_pre_population_details_bottom_margin);
        }
        loadArrowDrawables();
    }

    private void updatePrePopulation(boolean isPrePopulated, long date, int source) {
        // The divider is updated before the null check, so rows without a notice view still show
        // or hide it.
        setDividerVisible(isPrePopulated);
        if (prePopulationView == null) {
            return;
        }
        prePopulationView.setVisibility(isPrePopulated ? View.VISIBLE : View.GONE);
        if (isPrePopulated) {
            // The notice text combines the source text and the date; see
            // formatPrePopulationDetails.
            prePopulationText.setText(formatPrePopulationDetails(date, source));
        }
    }

    private void applyCollapsedState() {
        // getLineCount is meaningful only after layout, which is why this runs from a posted task.
        // For example, four lines show the arrow, clamp the text to two lines and create animators
        // targeting 5 and 2 lines.
        if (footerText.getLineCount() > 2) {
            expandArrow.setImageDrawable(arrowDownDrawable);
            createAnimators(footerText.getLineCount());
            expandArrow.setVisibility(View.VISIBLE);
            footerText.setMaxLines(2);
            // The first click calls collapse, which starts collapseAnimator (the one that raises
            // maxLines) and switches the listener so the next click calls expand.
            footerView.setOnClickListener(createExpandClickListener());
        }
    }

    private void resetCollapsedState() {
        if (collapseAnimator != null) {
            // Running animators are cancelled and the line limit is lifted, so a recycled row
            // measures its new footer text in full.
            collapseAnimator.cancel();
        }
        if (expandAnimator != null) {
            expandAnimator.cancel();
        }
        footerText.setMaxLines(Integer.MAX_VALUE);
        footerView.setOnClickListener(null);
        if (expandArrow != null) {
            expandArrow.setVisibility(View.GONE);
        }
    }

    private void onAttachedLayout(View v) {
        // The check is posted so that it runs after the attached view has been laid out and its
        // line count reflects the new text.
        v.post(() -> applyCollapsedState());
    }

    private String formatPrePopulationDetails(long date, int source) {
        String longDate = DateFormatHelper.formatDayOfWeekLongDate(date);
        // The format arguments are the source text first and the long date second.
        return getFormattedString(R.string.assessment_vhr_pre_population_details_570, getSourceText(source), longDate);
    }


    private void setDividerVisible(boolean isPrePopulated) {
        if (footerView != null) {
            // The divider is hidden while the pre-population notice is shown, and shown otherwise.
            footerView.findViewById(R.id.divider).setVisibility(isPrePopulated ? View.GONE : View.VISIBLE);
        }
    }

    private void setMarginVisible(boolean isPrePopulated) {
        if (prePopulationMargin != null) {
            // bindFooter passes the footer's visibility here: the margin is removed when the
            // footer shows and kept as blank space when it is hidden.
            prePopulationMargin.setVisibility(isPrePopulated ? View.GONE : View.INVISIBLE);
        }
    }

    
    private void expand(View v) {
        // expand shrinks the text back to two lines and restores the listener that calls collapse
        // on the next click.
        footerView.setOnClickListener(createExpandClickListener());
        expandArrow.setImageDrawable(arrowDownDrawable);
        expandAnimator.start();
    }

    private void collapse(View v) {
        // collapse raises the text to its full line count, shows the up arrow and sets the
        // listener that calls expand.
        footerView.setOnClickListener(createCollapseClickListener());
        expandArrow.setImageDrawable(arrowUpDrawable);
        collapseAnimator.start();
    }

    private String getSourceText(int sourceCode) {
        int sourceId = getSourceResId(sourceCode);
        // An unmapped source code gives an empty string, so the notice still renders, with no
        // source text.
        return sourceId > 0 ? getStringById(sourceId) : "";
    }

    private View.OnAttachStateChangeListener createAttachListener() {
        return new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                onAttachedLayout(v);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        };
    }

    private View.OnClickListener createCollapseClickListener() {
        return v -> expand(v);
    }

    private View.OnClickListener createExpandClickListener() {
        return v -> collapse(v);
    }

    private void createAnimators(int maxLines) {
        // Both animators drive the maxLines property for 50 ms; collapseAnimator goes one line
        // past the measured count and expandAnimator goes back to 2.
        collapseAnimator = ObjectAnimator.ofInt(footerText, "maxLines", maxLines + 1).setDuration(50);
        expandAnimator = ObjectAnimator.ofInt(footerText, "maxLines", 2).setDuration(50);
    }

    private void loadArrowDrawables() {
        arrowDownDrawable = ContextCompat.getDrawable(itemView.getContext(),
                R.drawable.ic_keyboard_arrow_down_white_24dp);
        arrowUpDrawable = ContextCompat.getDrawable(itemView.getContext(),
                R.drawable.ic_keyboard_arrow_up_white_24dp);
        // Both arrows are tinted with the light_disabled_38 colour once, when the holder is built.
        ViewUtils.tintDrawable(arrowDownDrawable, ContextCompat.getColor(itemView.getContext(), R.color.light_disabled_38));
        ViewUtils.tintDrawable(arrowUpDrawable, ContextCompat.getColor(itemView.getContext(), R.color.light_disabled_38));

    }

    private void setItemVisible(boolean visible, QuestionFieldType fieldType) {

        // The cast assumes the row's layout params come from RecyclerView, which is true for rows
        // this adapter creates.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) this.itemView.getLayoutParams();
        if (visible) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Labels and section descriptions get no top margin here; every other visible row gets
            // 10dp.
            if (fieldType != QuestionFieldType.LABEL && fieldType != QuestionFieldType.SECTION_DESCRIPTION) {
                layoutParams.topMargin = ViewUtils.dpToPx(10);
            }
            this.itemView.setVisibility(View.VISIBLE);
        } else {
            // A hidden row's height and top margin are both set to zero, in addition to GONE, so
            // it leaves no gap in the list.
            layoutParams.height = 0;
            layoutParams.topMargin = ViewUtils.dpToPx(0);
            this.itemView.setVisibility(View.GONE);
        }
        this.itemView.setLayoutParams(layoutParams);
    }

    private void updateAttachListener(boolean available) {
        if (available) {
            // The previous listener is removed before a new one is added, so repeated binds do not
            // stack listeners; a hidden footer gets none.
            footerText.removeOnAttachStateChangeListener(attachListener);
            attachListener = createAttachListener();
            footerText.addOnAttachStateChangeListener(attachListener);
        }
    }

    protected void bindFooter(String text, boolean visible) {
        if (footerView != null && footerText != null) {
            footerView.setVisibility(visible ? View.VISIBLE : View.GONE);
            // The collapse is reset before the new text is set, so its line count is measured
            // without the old two-line clamp.
            resetCollapsedState();
            footerText.setText(text);
            setMarginVisible(visible);
            updateAttachListener(visible);
        }
    }

    protected void bindQuestionText(String text, boolean visible) {
        questionText.setVisibility(visible ? View.VISIBLE : View.GONE);
        questionText.setText(text);
    }

    protected void showRequiredTitle() {
        // The title changes only when the presenter allows continuing and the layout has the view;
        // hideRequiredTitle uses the same guards.
        if (listener.canContinue() && requiredTitle != null) {
            requiredTitle.setVisibility(View.VISIBLE);
        }
    }

    protected abstract void bindQuestion(Question viewModel);

    @Override
    public void bind(Question question) {
        // The row is shown only when isComplete is true and isRequired is false; otherwise it
        // collapses to zero height.
        setItemVisible(question.isComplete() && !question.isRequired(), question.getFieldType());
        // isAnchored is the notice flag, getAnchor the date passed for formatting, and getOrder
        // the source code.
        updatePrePopulation(question.isAnchored(), question.getAnchor(), question.getOrder());
        bindQuestionText(question.getText(), !StringUtils.isEmpty(question.getText()));
        bindDetail(question.getCaption(), !StringUtils.isEmpty(question.getCaption()));
        bindFooter(question.getSubtitle(), !StringUtils.isEmpty(question.getSubtitle()));
        // The subclass binds its own field after the shared parts, so its changes come after the
        // shared text and notice updates.
        bindQuestion(question);

        if (listener.canContinue() && !(question instanceof SectionDescriptionQuestion)) {
            // The title is shown only for a complete question that is read-only or belongs to a
            // questionnaire in progress, and that the presenter reports as not visible; every
            // other case hides it.
            if (question.isComplete() && (question.isReadOnly() || listener.isInProgress())) {
                if (listener.isQuestionVisible(question)) {
                    hideRequiredTitle();
                } else {
                    showRequiredTitle();
                }
            } else {
                hideRequiredTitle();
            }
        }
    }

    protected void clearPrePopulation() {
        // A zero date and source are passed, but they are never formatted because the notice is
        // hidden.
        updatePrePopulation(false, 0, 0);
    }

    public Context getContext() {
        return context;
    }

    protected String getStringById(int resourceId) {
        return itemView.getResources().getString(resourceId);
    }

    protected String getFormattedString(int resourceId, Object... formatArgs) {
        return itemView.getResources().getString(resourceId, formatArgs);
    }

    protected void hideRequiredTitle() {
        if (listener.canContinue() && requiredTitle != null) {
            requiredTitle.setVisibility(View.GONE);
        }
    }

    protected String getErrorMessage(ValidationResult result) {
        return getErrorMessage(result, false);
    }

    protected String getErrorMessage(ValidationResult result, boolean flagged) {
        // All bounds and the unit come from the validation result; flagged is passed straight to
        // the range error builder.
        return MeasurementValidator.getRangeError(itemView.getResources(), result.isValid(), result.getMinimum(), result.getMaximum(), flagged, result.getUnit());
    }


    protected void bindDetail(String text, boolean visible) {
        // The detail view is optional, so rows without it ignore the caption.
        if (detailText != null) {
            detailText.setVisibility(visible ? View.VISIBLE : View.GONE);
            detailText.setText(text);
        }
    }

    /**
     * Maps the incoming source code to a resource id to be used by {@link QuestionViewHolder#formatPrePopulationDetails}
     *
     * @param source the source code used to specify the mapped resource
     * @return the resource id if mapped, 0 if the source code has not been mapped
     */
    private int getSourceResId(int source) {

        // Several separate groups of codes share one string, and any code not listed maps to 0.
        switch (source) {
            case 87:
            case 88:
            case 89:
            case 90:
            case 91:
            case 92:
            case 93:
            case 94:
            case 95:
            case 96:
            case 97:
            case 98:
            case 99:
                return R.string.assessment_source_vhc_571;
            case 138:
            case 139:
            case 140:
                return R.string.assessment_source_vhr_572;
            case 174:
            case 175:
            case 176:
                return R.string.onboarding_title_1195;
            case 135:
            case 144:
            case 145:
            case 162:
                return R.string.assessment_source_vhc_571;
            case 44:
            case 121:
                return R.string.assessment_source_device_574;
            case 159:
            case 160:
            case 161:
                return R.string.assessment_source_vna_573;
            default:
                return 0;
        }
    }
}
