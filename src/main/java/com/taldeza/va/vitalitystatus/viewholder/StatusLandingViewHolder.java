/*
 * Binds a status landing card. It shows the current points, a status message assembled from the
 * view model, and a nested list of levels. buildStatusMessage picks a format resource and a tier
 * string from the model's level, points and count values, then formats them with the current level
 * name. Each bind builds a fresh ItemAdapter whose LevelItemFactory keeps a reference to this
 * holder, so every level row can read the holder's highlighted flag when it binds.
 */
package com.taldeza.va.vitalitystatus.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.vitalitystatus.StatusLevelViewModel;
import com.taldeza.va.vitalitystatus.summary.LevelInfo;

public class StatusLandingViewHolder extends ItemAdapter.ItemViewHolder<StatusLevelViewModel> {
    private final TextView totalPointsText;
    private final TextView pointsStatusText;
    /**
     * This is fixed by the factory and is read by each nested level row to decide whether to show
     * the tinted question mark icon.
     */
    boolean highlighted;

    private ItemAdapter<LevelInfo, ItemAdapter.ItemViewHolder<LevelInfo>> createLevelAdapter(StatusLevelViewModel vm) {
        // A new adapter over vm.getLevels() is built on every bind, and passing this lets the rows
        // reach the highlighted flag.
        return new ItemAdapter<>(itemView.getContext(), vm.getLevels(), R.layout.vitality_status_landing_level_item, new LevelItemFactory(this));
    }

    private String buildStatusMessage(StatusLevelViewModel vm) {
        int current = vm.getCurrentLevel().getLevelKey();
        int levelIndex = vm.getRequiredPoints();

        int format = R.string.Status_landing_total_points_message_platinum_5744;

        String status = "";
        String tierCode;
        // The first matching branch wins. For example, with level key 4, getRequiredPoints 3,
        // getLevelIndex 4 and getTotalLevels 4, the second branch is taken, and because the key is
        // 4 it keeps the default platinum format with the tier code.
        if (current == levelIndex) {
            tierCode = String.valueOf(vm.getTierCode());
            format = R.string.Status_landing_points_total_message_800;
            // Only this branch sets status, so in every other branch the third format argument is
            // null.
            status = vm.getIconName();
        } else if (vm.getCurrentLevel().getLevelKey() == vm.getLevelIndex() && vm.getTotalLevels() == vm.getLevelIndex()) {
            // At key 4 the default platinum format is kept; otherwise the level name replaces the
            // tier code and the final message format is used.
            if (vm.getCurrentLevel().getLevelKey() == 4) {
                tierCode = String.valueOf(vm.getTierCode());
            } else {
                tierCode = vm.getCurrentLevel().getName();
                format = R.string.Statu_landing_total_points_final_message_825;
            }
        } else if (vm.getMaxValue() == 0) {
            tierCode = String.valueOf(vm.getTierCode());
            format = R.string.Status_landing_points_message_next_status_831;
        } else {
            // This branch is reached when no earlier condition matched and getMaxValue is not 0,
            // and key 4 again keeps the default platinum format.
            if (vm.getCurrentLevel().getLevelKey() != 4) {
                tierCode = String.valueOf(vm.getTierCode());
                format = R.string.Status_landing_total_points_message_821;
            } else {
                tierCode = String.valueOf(vm.getTierCode());
            }
        }

        // The arguments are always the current level name, the chosen tier string, and the icon
        // name or null.
        return String.format(itemView.getContext().getString(format),
                vm.getCurrentLevel().getName(), tierCode, StringUtils.isNullOrEmpty(status) ? null : status);
    }

    @Override
    public void bind(StatusLevelViewModel vm) {
        totalPointsText.setText(String.valueOf(vm.getCurrentPoints()));
        // The message depends on the getCurrentLevel, getRequiredPoints, getLevelIndex,
        // getTotalLevels and getMaxValue values read in buildStatusMessage.
        pointsStatusText.setText(buildStatusMessage(vm));
        ((RecyclerView) itemView.findViewById(R.id.recycler_view)).setAdapter(createLevelAdapter(vm));
    }

    private StatusLandingViewHolder(View v, boolean highlighted) {
        super(v);
        totalPointsText = v.findViewById(R.id.total_points_text);
        pointsStatusText = v.findViewById(R.id.points_status_text);
        this.highlighted = highlighted;
    }

    public static class StatusLandingFactory implements ItemAdapter.ViewHolderFactory<StatusLevelViewModel, StatusLandingViewHolder> {

        private boolean highlighted;

        public StatusLandingFactory(boolean highlighted) {
            this.highlighted = highlighted;
        }

        @Override
        public StatusLandingViewHolder createViewHolder(View view) {
            return new StatusLandingViewHolder(view, highlighted);
        }
    }

    /**
     * This is an inner class, so it is tied to an enclosing holder, and it also stores that holder
     * explicitly for its rows.
     */
    class LevelItemFactory implements ItemAdapter.ViewHolderFactory<LevelInfo, ItemAdapter.ItemViewHolder<LevelInfo>> {
        final StatusLandingViewHolder statusViewHolder;

        LevelItemFactory(StatusLandingViewHolder statusViewHolder) {
            this.statusViewHolder = statusViewHolder;
        }

        @Override
        public ItemAdapter.ItemViewHolder<LevelInfo> createViewHolder(View view) {
            return new LevelItemViewHolder(this, view);
        }

        class LevelItemViewHolder extends ItemAdapter.ItemViewHolder<LevelInfo> {
            final LevelItemFactory factory;

            LevelItemViewHolder(LevelItemFactory factory, View view) {
                super(view);
                this.factory = factory;
            }

            @Override
            public void bind(LevelInfo levelInfo) {

                String status;
                // Both branches set the dashed line's visibility, so a recycled row never keeps
                // the state of a previous level.
                if(levelInfo.getPoints() == 0) {
                    itemView.findViewById(R.id.dashed_line).setVisibility(View.GONE);
                    status = itemView.getContext().getString(R.string.Status_landing_status_tracking_1_message_801);
                } else {
                    itemView.findViewById(R.id.dashed_line).setVisibility(View.VISIBLE);
                    status = String.format(itemView.getContext().getString(R.string.Status_points_progress_838), levelInfo.getPoints());
                }

                ViewUtils.setImage(itemView.findViewById(R.id.medal_icon), levelInfo.getMedalIcon());
                ViewUtils.setText(itemView.findViewById(R.id.title), levelInfo.getName());
                ViewUtils.setText(itemView.findViewById(R.id.status_text), status);
                // The icon is only ever shown, never hidden, which holds because highlighted
                // cannot change for the parent holder.
                if(factory.statusViewHolder.highlighted) {
                    ImageView questionMarkIcon = itemView.findViewById(R.id.rewards_item_question_mark_icon);
                    ViewUtils.show(questionMarkIcon);

                    ViewUtils.tint(
                            questionMarkIcon.getDrawable(),
                            ContextCompat.getColor(itemView.getContext(), R.color.vitality_orange)
                    );
                }
            }
        }
    }
}
