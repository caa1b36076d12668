/*
 * Binds a whole List<GoalBase> as one section with its own nested RecyclerView. The constructor
 * sets the section title once, and only when it is non-empty. bind adds a divider decoration the
 * first time, then installs a new ItemAdapter whose rows come from createItemBinder. Each row
 * shows a reward's title and description and loads its image through the CmsImageLoader passed in
 * by RewardsSectionFactory. Subclasses can override createItemBinder to change how rows are built.
 */
package com.taldeza.va.vitalitystatus.detail;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.activerewards.model.GoalBase;
import com.taldeza.va.base.uicomponents.DividerItemDecoration;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.support.CmsImageLoader;

import java.util.List;

public class RewardsSectionViewHolder extends ItemAdapter.ItemViewHolder<List<GoalBase>> {
    protected final CmsImageLoader imageLoader;

    protected RewardsSectionViewHolder(View itemView, String title, CmsImageLoader imageLoader) {
        super(itemView);

        this.imageLoader = imageLoader;

        // With an empty title the container_title view is never touched, so it keeps whatever the
        // layout gives it.
        if (!StringUtils.isEmpty(title)) {
            TextView titleView = itemView.findViewById(R.id.container_title);
            ViewUtils.setText(titleView, title);
        }
    }

    @Override
    public void bind(List<GoalBase> rewards) {
        RecyclerView recyclerView = itemView.findViewById(R.id.recycler_view);
        // A holder can be bound more than once, and without this check each bind would stack
        // another divider on the same RecyclerView.
        if (recyclerView.getItemDecorationCount() == 0) {
            DividerItemDecoration.Builder builder = new DividerItemDecoration.Builder(itemView.getContext());
            // The divider inset is 72 dp converted to pixels for the current display.
            builder.setInset(ViewUtils.dpToPx(72));
            recyclerView.addItemDecoration(builder.build());
        }
        // A new adapter replaces the previous one on every bind, so the rows always match the
        // latest list.
        recyclerView.setAdapter(new ItemAdapter<>(itemView.getContext(), rewards, R.layout.vitality_status_rewards_item, createItemBinder()));
    }

    /**
     * Protected, so a subclass can supply its own row holder. This default delegates each created
     * view to createRewardItemHolder.
     */
    protected ItemAdapter.ViewHolderFactory<GoalBase, ItemAdapter.ItemViewHolder<GoalBase>> createItemBinder() {
        return new ItemAdapter.ViewHolderFactory<GoalBase, ItemAdapter.ItemViewHolder<GoalBase>>() {
            @Override
            public ItemAdapter.ItemViewHolder<GoalBase> create(View view) {
                return createRewardItemHolder(view);
            }
        };
    }

    /**
     * Returns a raw ItemViewHolder. Its bind looks up the child views on every call rather than
     * caching them.
     */
    private ItemAdapter.ItemViewHolder createRewardItemHolder(final View itemView) {
        return new ItemAdapter.ItemViewHolder<GoalBase>(itemView) {
            @Override
            public void bind(GoalBase reward) {
                TextView textView = itemView.findViewById(R.id.discount_text);
                textView.setText(reward.getTitle());

                textView = itemView.findViewById(R.id.description_text);
                textView.setText(reward.getDescription());

                // img_placeholder is passed as the fallback drawable, together with the reward's
                // image name.
                imageLoader.loadImage(itemView.findViewById(R.id.icon), reward.getImageName(), R.drawable.img_placeholder);
            }
        };
    }

    /**
     * Carries the title and image loader into every RewardsSectionViewHolder that it creates.
     */
    public static class RewardsSectionFactory implements ItemAdapter.ViewHolderFactory<List<GoalBase>, RewardsSectionViewHolder> {
        private CmsImageLoader imageLoader;
        private String title;

        public RewardsSectionFactory(String title, CmsImageLoader imageLoader) {
            this.title = title;
            this.imageLoader = imageLoader;
        }

        @Override
        public RewardsSectionViewHolder create(View itemView) {
            return new RewardsSectionViewHolder(itemView, title, imageLoader);
        }
    }
}
