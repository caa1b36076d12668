/*
 * Binds one active-rewards event to the detail card: the points text, a device row shown only when
 * a device name is present, and a nested list of title and subtitle rows. The row list is built as
 * a points row, then the item's own metadata in order, then a date row, so an item with two
 * metadata entries shows four rows. The factory keeps the Context because ItemAdapter hands it
 * only the item view, and the holder needs it for strings and the nested adapter.
 */
package com.taldeza.va.activerewards.eventdetail;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.activerewards.model.ActiveRewardsEventItem;
import com.taldeza.va.activerewards.model.HealthActionTitleModel;
import com.taldeza.va.activerewards.viewholders.TitledViewHolder;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.datetime.DateTime;
import com.taldeza.va.datetime.LocalDate;
import com.taldeza.va.utilities.date.formatting.DateFormatHelper;

import java.util.ArrayList;
import java.util.List;

class EventDetailViewHolder extends ItemAdapter.ItemViewHolder<ActiveRewardsEventItem> {
    private final RecyclerView metadataList;
    private final Context context;
    private final TextView pointsText;
    private final LinearLayout deviceContainer;
    private final TextView deviceUsedText;

    /**
     * Keeps only the year, month and day of the event's date, so the time of day never reaches the
     * formatted text.
     */
    private HealthActionTitleModel createDateMetadata(ActiveRewardsEventItem activityItem) {
        DateTime dateTime = new DateTime(activityItem.getDate());
        LocalDate date = new LocalDate(dateTime.getYear(), dateTime.getMonth(), dateTime.getDay());
        return new HealthActionTitleModel(DateFormatHelper.formatDate(date), context.getString(R.string.date_title_264));
    }

    /**
     * Uses the activity name as the row's value, under the points cell title.
     */
    private HealthActionTitleModel createPointsMetadata(ActiveRewardsEventItem eventItem) {
        return new HealthActionTitleModel(eventItem.getActivityName(), context.getString(R.string.AR_points_event_detail_cell_title_684));
    }

    @Override
    public void bind(ActiveRewardsEventItem activityItem) {
        pointsText.setText(activityItem.getPoints());
        // Null and empty names both hide the whole device container with GONE, so it takes no
        // space; a reused holder must set VISIBLE again, as the else branch does.
        if (StringUtils.isNullOrEmpty(activityItem.getDeviceName())) {
            deviceContainer.setVisibility(View.GONE);
        } else {
            deviceContainer.setVisibility(View.VISIBLE);
            deviceUsedText.setText(activityItem.getDeviceName());
        }
        // A fresh adapter is set on every bind, replacing the rows of any event this holder showed
        // before.
        metadataList.setAdapter(new ItemAdapter<>(context, createMetadataItems(activityItem),
                R.layout.active_rewards_activity_item_metadata,
                new TitledViewHolder.TitleSubtitleFactory()));
        ViewUtils.setUpRecyclerView(context, metadataList);
    }

    protected List<HealthActionTitleModel> createMetadataItems(ActiveRewardsEventItem activityItem) {
        List<HealthActionTitleModel> metadataItems = new ArrayList<>();
        metadataItems.add(createPointsMetadata(activityItem));
        metadataItems.addAll(activityItem.getMetadata());
        metadataItems.add(createDateMetadata(activityItem));
        return metadataItems;
    }


    /**
     * Looks up the views once; the item layout must contain all four ids.
     */
    private EventDetailViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        metadataList = itemView.findViewById(R.id.recycler_view);
        pointsText = itemView.findViewById(R.id.tv_points);
        deviceUsedText = itemView.findViewById(R.id.tv_device_used);
        deviceContainer = itemView.findViewById(R.id.ll_device_container);
    }

    public static class EventDetailViewHolderFactory implements ItemAdapter.ViewHolderFactory<ActiveRewardsEventItem, EventDetailViewHolder> {
        private final Context context;

        public EventDetailViewHolderFactory(Context context) {
            this.context = context;
        }

        @Override
        public EventDetailViewHolder createViewHolder(View itemView) {
            return new EventDetailViewHolder(context, itemView);
        }
    }
}
