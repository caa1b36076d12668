/*
 * Binds one PartnerGroup row: a name header and a nested RecyclerView of the group's partners,
 * laid out as rows or tiles by group type. The nested adapter creates its item holders with the
 * same presenter and calls back into this holder on clicks. The holder then sends the partner to
 * the presenter's online or offline path, depending on whether the partner has a logo URL. The
 * nested factory lets the outer adapter create holders tied to one presenter.
 */
package com.taldeza.va.partnerjourney.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.partnerjourney.HealthServicesPresenter;
import com.taldeza.va.partnerjourney.model.Partner;
import com.taldeza.va.partnerjourney.model.PartnerGroup;
import com.taldeza.va.support.AppLog;

import java.util.List;

public class PartnerGroupViewHolder extends ItemAdapter.ItemViewHolder<PartnerGroup> implements ItemAdapter.ItemClickListener<Partner> {
    private static final String TAG = "b";
    private final HealthServicesPresenter presenter;

    public PartnerGroupViewHolder(View itemView, HealthServicesPresenter presenter) {
        super(itemView);
        this.presenter = presenter;
    }

    private void bindServiceItems(PartnerGroup group) {
        // Looked up on every bind, and the nested adapter is replaced each time the holder is
        // rebound.
        RecyclerView serviceItems = itemView.findViewById(R.id.health_service_items);
        // Group types 13 and 3 use the default list setup, the logo beside the text. All other
        // types use fixed 112dp tiles, too narrow for that: their logo sits above the text.
        boolean list = group.realmGet$type() == 13 || group.realmGet$type() == 3;
        ItemAdapter<Partner, PartnerSimpleViewHolder> adapter = createItemAdapter(group.realmGet$partners(),
                list ? R.layout.partnerjourney_health_service_item : R.layout.partnerjourney_health_service_tile);
        serviceItems.setAdapter(adapter);
        if (list) {
            ViewUtils.setUpRecyclerView(itemView.getContext(), serviceItems);
        } else {
            ViewUtils.setUpRecyclerViewWithItemSize(itemView.getContext(), serviceItems, ViewUtils.dpToPx(112));
        }
    }

    private void bindGroupName(PartnerGroup group) {
        TextView groupName = itemView.findViewById(R.id.health_service_group_name);
        // The text is set even when the label is then hidden.
        groupName.setText(group.realmGet$name());
        // Group types 13 and 3 never show a group name
        if (group.realmGet$type() == 13 || group.realmGet$type() == 3) {
            groupName.setVisibility(View.GONE);
        } else {
            // For other types a null or empty name hides the label; NON_SMOKERS groups, saved with
            // an empty name, show no header this way.
            groupName.setVisibility(!StringUtils.isNullOrEmpty(group.realmGet$name()) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Each item uses the given partner layout (a row or a tile) and passes clicks back to this holder.
     */
    private ItemAdapter<Partner, PartnerSimpleViewHolder> createItemAdapter(List<Partner> partners, int layout) {
        // Passing this as the click listener routes every item click to onItemClick.
        return new ItemAdapter<Partner, PartnerSimpleViewHolder>(itemView.getContext(), partners, layout, new PartnerViewHolder.PartnerViewHolderFactory(presenter), this);
    }

    @Override
    public void bind(PartnerGroup group) {
        bindGroupName(group);
        bindServiceItems(group);
    }

    @Override
    public void onItemClick(int position, Partner dataItem) {
        // A partner with a logo URL goes to onPartnerSelected and one without goes to
        // onOfflinePartnerSelected. For example, a partner whose logoFileName came back empty
        // takes the offline path.
        if (!StringUtils.isNullOrEmpty(dataItem.realmGet$logoUrl())) {
            presenter.onPartnerSelected(dataItem);
        } else {
            presenter.onOfflinePartnerSelected(dataItem);
        }
        AppLog.logError(TAG, "PARTNER DETAILS " + presenter);
    }

    /**
     * Holds the presenter so every holder it creates shares it.
     */
    public static class PartnerGroupViewHolderFactory implements ItemAdapter.ViewHolderFactory<PartnerGroup, PartnerGroupViewHolder> {
        private final HealthServicesPresenter presenter;

        public PartnerGroupViewHolderFactory(HealthServicesPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public PartnerGroupViewHolder createViewHolder(View itemView) {
            return new PartnerGroupViewHolder(itemView, presenter);
        }
    }
}
