/*
 * Questionnaire list section whose adapter draws each AnswerSummary with the
 * vhr_questionnaire_item layout and the VNA view holder, and passes the section's click listener
 * through to every row.
 */
package com.taldeza.va.vna;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.vhr.questionnaire.list.QuestionnaireListItem;
import com.taldeza.va.questionnaire.model.AnswerSummary;

import java.util.ArrayList;
import java.util.List;

public class VNAQuestionnaireListSection extends QuestionnaireListItem {
    public VNAQuestionnaireListSection(String title, String subtitle, List<AnswerSummary> questions, ItemAdapter.ItemClickListener<AnswerSummary> itemListener) {
        super(title, subtitle, questions, itemListener);
    }

    @Override
    public RecyclerView.Adapter createAdapter(Context context) {
        // The questions are copied into a new ArrayList, so the adapter holds its own list,
        // separate from the section's list.
        return new ItemAdapter<>(context, new ArrayList<>(questions), R.layout.vhr_questionnaire_item, new VNAQuestionnaireViewHolder.VNAQuestionnaireViewHolderFactory(itemListener));
    }
}
