/*
 * Row view holder that binds one EarningMethodEntry into a title, a category icon and a points
 * subtitle. It uses StatusTextProvider to pick the icon resource and to build the subtitle text.
 * Views are looked up once in the constructor, from two different R classes, and kept in final
 * fields. The nested ViewHolderFactory passes its provider into each holder it creates and returns
 * the concrete subclass.
 */
package com.taldeza.va.vitalitystatus;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pushwoosh.R;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.vitalitystatus.earningpoints.EarningMethodEntry;

class EarningPointViewHolder extends ItemAdapter.ItemViewHolder<EarningMethodEntry> {
    protected final TextView titleView;
    protected final TextView subtitleView;
    protected final ImageView iconView;
    protected final ImageView completedIconView;
    protected final TextView limitStatusView;
    protected final ImageView pointsIconView;
    protected final StatusTextProvider formatter;

    /**
     * Protected, so outside code gets instances through ViewHolderFactory, which builds
     * ConcreteEarningPointViewHolder.
     */
    protected EarningPointViewHolder(View itemView, StatusTextProvider formatter) {
        super(itemView);
        titleView = itemView.findViewById(R.id.title);
        subtitleView = itemView.findViewById(com.taldeza.tawVitality.R.id.subtitle);
        iconView = itemView.findViewById(R.id.icon);
        completedIconView = itemView.findViewById(com.taldeza.tawVitality.R.id.completed_icon);
        limitStatusView = itemView.findViewById(com.taldeza.tawVitality.R.id.limit_status);
        pointsIconView = itemView.findViewById(com.taldeza.tawVitality.R.id.points_icon);
        this.formatter = formatter;
    }

    @Override
    public void bind(EarningMethodEntry item) {
        boolean selectable = item.isSelectable();
        titleView.setText(item.getTitle());
        iconView.setImageResource(formatter.categoryIcon(item.getRewardPoints()));
        // The points figure is getMaxPoints when it is above zero, otherwise getAchievedPoints.
        // Example: max 0 and achieved 120 passes 120; max 300 and achieved 120 passes 300.
        subtitleView.setText(formatter.pointsEarnedMessage(
                item.getSubtitle(),
                item.getMaxPoints() > 0 ? item.getMaxPoints() : item.getAchievedPoints(),
                selectable));

        // For selectable entries the points icon is tinted, then hidden along with the completed
        // icon and the limit status. For other entries these three views are not touched.
        if (selectable) {
            ViewUtils.tintDrawable(pointsIconView.getDrawable(), ContextCompat.getColor(itemView.getContext(), com.taldeza.tawVitality.R.color.secondary_54));
            ViewUtils.hideView(completedIconView);
            ViewUtils.hideView(limitStatusView);
            ViewUtils.hideView(pointsIconView);
        }
    }

    /**
     * Keeps one provider so every holder it creates formats with the same StatusTextProvider.
     */
    public static class ViewHolderFactory implements ItemAdapter.ViewHolderFactory<EarningMethodEntry, ConcreteEarningPointViewHolder> {
        private StatusTextProvider formatter;

        public ViewHolderFactory(StatusTextProvider formatter) {
            this.formatter = formatter;
        }

        @Override
        public ConcreteEarningPointViewHolder create(View itemView) {
            return new ConcreteEarningPointViewHolder(itemView, formatter);
        }
    }
}
