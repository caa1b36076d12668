/*
 * Base row holder for any HealthActionTitleModel: bind writes its title and subtitle through
 * ViewUtils.setText, and the icon holders call super.bind before adding their icon. The title id
 * comes from the imported R class, the subtitle id from the app's own R. TitleSubtitleFactory
 * builds plain instances for rows with no icon.
 */
package com.taldeza.va.activerewards.viewholders;

import android.view.View;
import android.widget.TextView;

import com.pushwoosh.R;
import com.taldeza.va.activerewards.model.HealthActionTitleModel;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.ViewUtils;

public class TitledViewHolder<T extends HealthActionTitleModel> extends ItemAdapter.ItemViewHolder<T> {
    private final TextView titleView;
    private final TextView subtitleView;

    public TitledViewHolder(View itemView) {
        super(itemView);
        titleView = (TextView) itemView.findViewById(R.id.title);
        subtitleView = (TextView) itemView.findViewById(com.taldeza.tawVitality.R.id.subtitle);
    }

    @Override
    public void bind(T model) {
        ViewUtils.setText(titleView, model.getTitle());
        ViewUtils.setText(subtitleView, model.getSubtitle());
    }

    public static class TitleSubtitleFactory implements ItemAdapter.ViewHolderFactory<HealthActionTitleModel, TitledViewHolder<HealthActionTitleModel>> {
        @Override
        public TitledViewHolder<HealthActionTitleModel> create(View itemView) {
            return new TitledViewHolder(itemView);
        }
    }
}
