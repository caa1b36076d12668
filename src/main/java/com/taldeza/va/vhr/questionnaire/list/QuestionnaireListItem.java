/*
 * Wraps a titled, subtitled group of answer summaries as a list entry whose rows are built on
 * demand. Each createAdapter call returns a fresh ItemAdapter over a copy of the stored summaries.
 * Every row is inflated from the questionnaire item layout and bound by an edit view holder that
 * reports clicks to the stored listener.
 */
package com.taldeza.va.vhr.questionnaire.list;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.questionnaire.model.AnswerSummary;
import com.taldeza.va.questionnaire.ui.QuestionnaireItemWithEditViewHolder;
import com.taldeza.va.base.uicomponents.TitledListViewHolder;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;

import java.util.ArrayList;
import java.util.List;

public class QuestionnaireListItem extends TitledListViewHolder.TitledList {
    protected final List<AnswerSummary> questions;
    protected final ItemAdapter.ItemClickListener<AnswerSummary> itemListener;

    public QuestionnaireListItem(String title, String subTitle, List<AnswerSummary> questions,
                                 ItemAdapter.ItemClickListener<AnswerSummary> itemListener) {
        super(title, subTitle);
        this.questions = questions;
        this.itemListener = itemListener;
    }

    @Override
    public RecyclerView.Adapter createAdapter(Context context) {
        // Copying into a new ArrayList gives the adapter its own list, so changes made through the
        // adapter's list do not reach the questions field.
        return new ItemAdapter<>(context, new ArrayList<>(questions),
                R.layout.vhr_questionnaire_item, new QuestionnaireItemWithEditViewHolder.EditItemViewHolderFactory(itemListener));
    }
}
