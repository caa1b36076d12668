/*
 * Shows a single heading whose text is a string resource formatted with the bound value. The
 * holder finds its TextView once in the private constructor and is created only through the nested
 * factory.
 */
package com.taldeza.va.activerewards.landing.viewholder;

import android.view.View;
import android.widget.TextView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;

public class FirstGoalViewHolder extends ItemAdapter.ItemViewHolder<String> {
    private final TextView titleView;

    @Override
    public void bind(String data) {
        // The bound string fills the resource's format placeholder.
        titleView.setText(titleView.getContext().getString(R.string.AR_landing_first_goal_cell_title_677, data));
    }

    private FirstGoalViewHolder(View itemView) {
        super(itemView);
        titleView = (TextView) itemView.findViewById(R.id.tv_ar_header);
    }

    public static class  FirstGoalViewHolderFactory implements ItemAdapter.ViewHolderFactory<String, FirstGoalViewHolder> {
        @Override
        public FirstGoalViewHolder create(View holderView) {
            return new FirstGoalViewHolder(holderView);
        }
    }
}
