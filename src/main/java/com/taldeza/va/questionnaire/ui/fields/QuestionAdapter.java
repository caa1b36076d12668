/*
 * RecyclerView adapter that shows one row per question. Each question's field type id serves as
 * its view type. onCreateViewHolder maps the id back to a type, inflates that type's layout and
 * builds the matching holder, and onBindViewHolder passes the question to the holder's bind.
 * updateQuestions puts new question objects in place of equal ones in the list and redraws a row
 * only when its isComplete flag changed. applyRequiredState sets each question's read-only flag,
 * which the holders read when deciding whether to show the required title.
 */
package com.taldeza.va.questionnaire.ui.fields;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.questionnaire.view.units.FootInchFieldViewHolder;
import com.taldeza.va.questionnaire.types.LabelWithAssociationsQuestion;
import com.taldeza.va.questionnaire.types.Question;
import com.taldeza.va.questionnaire.types.QuestionFieldType;
import com.taldeza.va.vhr.questionnaire.presenter.QuestionnairePresenter;

import java.util.List;

public class QuestionAdapter extends RecyclerView.Adapter<QuestionViewHolder> {
    private final LayoutInflater inflater;
    private final QuestionnairePresenter callback;
    /**
     * This style id is passed only to DateViewHolder.
     */
    private final int dateStyle;
    /**
     * The caller's list object is stored as it is; updateQuestions writes replacements directly
     * into it.
     */
    private List<Question> questions;
    /**
     * These two colours are passed only to YesNoViewHolder.
     */
    private final int selectedColor;
    private final int unselectedColor;

    public QuestionAdapter(Context context, QuestionnairePresenter callback, List<Question> questions,
                           int selectedColor, int unselectedColor, int dateStyle) {
        this.inflater = LayoutInflater.from(context);
        this.callback = callback;
        this.questions = questions;
        this.dateStyle = dateStyle;
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
    }

    @Override
    public void onBindViewHolder(QuestionViewHolder holder, int position) {
        holder.bind(questions.get(position));
    }

    @Override
    public QuestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns the field type id, and fromId turns it back into the type used
        // by both switches below.
        QuestionFieldType fieldType = QuestionFieldType.fromId(viewType);
        // attachToRoot is false because RecyclerView attaches the row itself.
        return createHolder(fieldType, inflater.inflate(layoutFor(fieldType), parent, false));
    }

    public void updateQuestions(List<Question> updateQuestions) {
        for (Question question : updateQuestions) {
            // indexOf uses Question equality; incoming questions with no equal entry in the list
            // are skipped.
            int index = questions.indexOf(question);
            if (index >= 0) {
                // The change is measured before the replacement, since afterwards both sides of
                // the comparison would be the same object.
                boolean changed = hasChanged(question, index);
                replaceAt(question, index);
                // Only a change in isComplete triggers a redraw; any other difference is stored
                // without rebinding the row.
                if (changed) {
                    notifyItemChanged(index);
                }
            }
        }
    }

    private boolean hasChanged(Question question, int index) {
        return question.isComplete() != questions.get(index).isComplete();
    }

    private void replaceAt(Question question, int index) {
        questions.set(index, question);
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    @Override
    public int getItemViewType(int position) {
        return questions.get(position).getFieldType().getId();
    }

    private QuestionViewHolder createHolder(QuestionFieldType fieldType, View view) {
        // BASIC_INPUT_VALUE is built as FootInchFieldViewHolder. LABEL and SECTION_DESCRIPTION
        // both use BlankQuestionViewHolder, although layoutFor gives them different layouts.
        switch (fieldType) {
            case FREE_TEXT:
                return new FreeTextViewHolder(view, callback);
            case BASIC_INPUT_VALUE:
                return new FootInchFieldViewHolder(view, callback);
            case INPUT_VALUE_WITH_UNIT:
                return new UnitSpinnerViewHolder(view, callback);
            case SINGLE_SELECT_OPTION:
                return new SingleSelectViewHolder(view, callback);
            case MULTI_SELECT_OPTION:
                return new CheckButtonOptionViewHolder(view, callback);
            case LABEL:
                return new BlankQuestionViewHolder(view, callback);
            case YES_NO:
                return new YesNoViewHolder(view, callback, selectedColor, unselectedColor);
            case SINGLE_CHECKBOX:
                return new CheckboxQuestionHolder(view, callback);
            case DATE:
                return new DateViewHolder(view, callback, dateStyle);
            case LABEL_WITH_ASSOCIATIONS:
                return new NumericLabelViewHolder(view, callback);
            case SECTION_DESCRIPTION:
                return new BlankQuestionViewHolder(view, callback);
        }
        // A field type with no case here yields a null holder.
        return null;
    }

    private int layoutFor(QuestionFieldType fieldType) {
        switch (fieldType) {
            case FREE_TEXT:
                return R.layout.vhr_question_input_free_text;
            case BASIC_INPUT_VALUE:
                return R.layout.vhr_question_input_value_fixed_unit;
            case INPUT_VALUE_WITH_UNIT:
                return R.layout.vhr_question_input_value_selectable_unit;
            case SINGLE_SELECT_OPTION:
            case MULTI_SELECT_OPTION:
                // Single-select and multi-select rows share one list layout; only their holders
                // differ.
                return R.layout.vhr_question_multi_option_list;
            case LABEL:
                return R.layout.vhr_question_label;
            case YES_NO:
                return R.layout.vhr_question_yes_no;
            case SINGLE_CHECKBOX:
                return R.layout.vhr_question_single_checkbox;
            case DATE:
                return R.layout.vhr_question_date;
            case LABEL_WITH_ASSOCIATIONS:
                return R.layout.vhr_question_label_with_associations;
            case SECTION_DESCRIPTION:
                return R.layout.assessment_section_description;
        }
        // A field type with no case here yields a layout id of 0.
        return 0;
    }

    public int firstUnansweredIndex() {
        // The loop returns the first question that is complete and has no answer. indexOf returns
        // the first position of an equal question.
        for (Question question : questions) {
            if (question.isComplete() && !question.hasAnswer()) {
                return questions.indexOf(question);
            }
        }
        // When no question matches, the result is 0, the same as the first row.
        return 0;
    }

    /**
     * Redraws every row with its required state, after a selection that invalidates other answers.
     */
    public void markInvalid() {
        // The flags are updated first; notifyDataSetChanged then rebinds every row so each holder
        // reads its new flag.
        applyRequiredState();
        notifyDataSetChanged();
    }

    public void applyRequiredState() {
        for (Question question : questions) {
            // For a LabelWithAssociationsQuestion with value indexes, the question is made
            // read-only as soon as one index has no association. For example, indexes [0, 2] with
            // an association only at 0 set the flag at index 2. If every index has an association,
            // the flag is left unchanged.
            if (question.isComplete() && hasOptions(question)) {
                for (int index : question.getValueIndexes()) {
                    if (!((LabelWithAssociationsQuestion) question).hasAssociationAt(index)) {
                        question.setReadOnly(true);
                        break;
                    }
                }
            } else {
                // Every other question is made read-only exactly when it has no answer.
                if (!question.hasAnswer()) {
                    question.setReadOnly(true);
                } else {
                    question.setReadOnly(false);
                }

            }
        }
    }

    private boolean hasOptions(Question question) {
        // The instanceof check is what makes the cast in applyRequiredState valid.
        return question.getValueIndexes() != null && question.getValueIndexes().size() > 0 && question instanceof LabelWithAssociationsQuestion;
    }
}
