/*
 * Titled list section holding measurement items, each drawn by an IconTitleViewHolder. It builds
 * one ItemAdapter at construction, starting with an empty list, and returns that same adapter
 * whenever the list framework asks for one. Callers then fill or replace its contents through
 * setItems and check for emptiness with hasNoItems.
 */
package com.taldeza.va.wellnessdevices.linking.ui;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.uicomponents.TitledListViewHolder;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.wellnessdevices.WdEventType;

import java.util.ArrayList;
import java.util.List;

public class MeasurementListSection extends TitledListViewHolder.TitledList {
    private ItemAdapter<MeasurementListSection.MeasurementItem, IconTitleViewHolder> adapter;

    public MeasurementListSection(Context context, String title, ItemAdapter.ItemClickListener<MeasurementListSection.MeasurementItem> measurementClickListener) {
        super(title);
        adapter = createAdapter(context, measurementClickListener);
    }

    private static ItemAdapter<MeasurementListSection.MeasurementItem, IconTitleViewHolder> createAdapter(Context context, ItemAdapter.ItemClickListener<MeasurementListSection.MeasurementItem> measurementItemItemClickListener) {
        return new ItemAdapter<MeasurementListSection.MeasurementItem, IconTitleViewHolder>(context,
                new ArrayList<MeasurementListSection.MeasurementItem>(),
                R.layout.view_wd_linking_measurement_list_item,
                new IconTitleViewHolder.Factory(), measurementItemItemClickListener);

    }

    private List<MeasurementListSection.MeasurementItem> getItems() {
        return adapter.getItems();
    }

    @Override
    public RecyclerView.Adapter createAdapter(Context context) {
        return adapter;
    }

    public boolean hasNoItems() {
        return getItems().isEmpty();
    }

    public void setItems(List<MeasurementListSection.MeasurementItem> items) {
        adapter.setItems(items);
    }

    /**
     * Wraps a WdEventType for display. The fields are package-private and are read directly by
     * IconTitleViewHolder.
     */
    public static class MeasurementItem {
        int typeCode;
        int pointsCode;
        WdEventType eventType;

        public MeasurementItem(WdEventType eventType) {
            // typeCode holds the event type's icon resource id and pointsCode its title resource
            // id, despite the names.
            this.typeCode = eventType.getIconResId();
            this.pointsCode = eventType.getTitleResId();
            this.eventType = eventType;
        }

        public WdEventType getEventType() {
            return eventType;
        }
        /**
         * Returns the title resource id stored in pointsCode, not a points value.
         */
        public int getPoints(){
            return pointsCode;
        }
    }
}
