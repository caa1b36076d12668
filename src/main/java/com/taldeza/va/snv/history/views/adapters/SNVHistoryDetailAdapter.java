/*
 * Lays out a history detail screen as one section row per HistorySection, followed by a single
 * proof row at the end, so the adapter always has one more position than there are sections. Each
 * section row builds a nested EventAdapter over its entries, which shows a title and a date for
 * each entry. The proof row places thumbnails of the local file paths from setProofPaths in a
 * table, proofColumnCount per row. Each thumbnail is sized from the display width when its holder
 * is created. Layout resource ids serve as view types throughout.
 */
package com.taldeza.va.snv.history.views.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.snv.model.HistoryEntry;
import com.taldeza.va.snv.history.views.details.HistorySection;
import com.taldeza.va.support.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class SNVHistoryDetailAdapter extends RecyclerView.Adapter {

    /**
     * Sets the number of columns in each proof table row and is also used to split the display
     * width into thumbnail sizes.
     */
    private static int proofColumnCount = 3;

    private List<HistorySection> items;
    private LayoutInflater layoutInflater;
    private Context context;
    private List<String> proofPaths;
    /**
     * Starts at 200, but every ProofViewHolder constructor overwrites it, and its value is read
     * whenever a thumbnail's layout params are made.
     */
    private int thumbnailSize = 200;


    public SNVHistoryDetailAdapter(List<HistorySection> eventSections, LayoutInflater layoutInflater, Context context) {
        this.items = eventSections;
        this.layoutInflater = layoutInflater;
        this.context = context;
        // Starts empty so the proof row can bind before setProofPaths is called; the setter keeps
        // the caller's list rather than a copy.
        this.proofPaths = new ArrayList<>();
    }

    public void setProofPaths(List<String> proofPaths) {
        this.proofPaths = proofPaths;
    }

    @Override
    public int getItemCount() {
        // The extra position is the proof row. With no sections the count is 1 and position 0 is
        // the proof row.
        return items.size()+1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast must agree with getItemViewType, which maps the same last position to the
        // proof layout.
        if(position == this.getItemCount()-1){
            ((ProofViewHolder) holder).bind(this.proofPaths);
        }else{
            ((EventTypeViewHolder) holder).bind(items.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(viewType, parent, false);
        RecyclerView.ViewHolder viewHolder;
        // viewType is the layout id from getItemViewType, so comparing it with the proof layout
        // chooses the matching holder.
        if(viewType == R.layout.snv_uploaded_proof_item){
           viewHolder = new ProofViewHolder(view);
        }else{
           viewHolder = new EventTypeViewHolder(view);
        }

        return viewHolder;
    }



    @Override
    public int getItemViewType(int position) {
        if(position == this.getItemCount()-1){
            return R.layout.snv_uploaded_proof_item;
        }else{
            return R.layout.snv_history_item_detail;
        }
    }

    private class EventTypeViewHolder extends RecyclerView.ViewHolder {
        private final TextView typeTitleView;
        private final RecyclerView eventsRecycler;

        public EventTypeViewHolder(View view) {
            super(view);
            typeTitleView = view.findViewById(R.id.event_type_title);
            eventsRecycler = view.findViewById(R.id.event_type_recycler_view);
        }

        public void bind(HistorySection eventSection) {
            typeTitleView.setText(eventSection.getTitle());
            // A fresh nested adapter is set on every bind, so a recycled section row drops the
            // previous section's events.
            EventAdapter eventAdapter = new EventAdapter(eventSection.getItems(), layoutInflater);
            eventsRecycler.setAdapter(eventAdapter);
        }
    }

    private class EventAdapter extends RecyclerView.Adapter {
        private LayoutInflater layoutInflater;
        List<HistoryEntry> events;

        public EventAdapter(List<HistoryEntry> events, LayoutInflater layoutInflater) {
            this.events = events;
            this.layoutInflater = layoutInflater;
        }

        @Override
        public int getItemCount() {
            return events.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((EventViewHolder) holder).bind(events.get(position));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = layoutInflater.inflate(viewType, parent, false);
            return new EventViewHolder(view);
        }

        @Override
        public int getItemViewType(int position) {
            return R.layout.snv_history_detail_item;
        }
    }

    private class EventViewHolder extends RecyclerView.ViewHolder {

        private final TextView eventTitleView;
        private final TextView eventDateView;

        public EventViewHolder(View itemView) {
            super(itemView);
            eventTitleView = (TextView) itemView.findViewById(R.id.event_title);
            eventDateView = (TextView) itemView.findViewById(R.id.event_date_message);
        }

        public void bind(HistoryEntry eventItem) {
            eventTitleView.setText(eventItem.getTitle());
            eventDateView.setText(eventItem.getDate());
        }
    }

    private class ProofViewHolder extends RecyclerView.ViewHolder{
        private final TextView titleView;
        private final TableLayout proofItemsTable;

        ProofViewHolder(View view){
            super(view);
            titleView = view.findViewById(com.pushwoosh.R.id.title);
            proofItemsTable = view.findViewById(R.id.snv_proof_items_table);
            updateThumbnailSize();
        }

        private float computeHorizontalPadding() {
            // Adds two 16dp outer margins and an 8dp gap between each pair of columns; with three
            // columns that is 32dp plus two 8dp gaps.
            return ViewUtils.dpToPx(16) * 2 + (proofColumnCount - 1) * ViewUtils.dpToPx(8);
        }

        // Width available to one column once the outer padding and gaps are removed
        private float computeColumnWidth(int displayWidth) {
            return (displayWidth - computeHorizontalPadding()) / proofColumnCount;
        }

        private int computeThumbnailSize(int displayWidth) {
            // Adding 0.5 before the int cast rounds to the nearest pixel. For example, if
            // dpToPx(16) gives 48 and dpToPx(8) gives 24, the padding is 144, and a 1080px width
            // yields (1080 - 144) / 3 = 312.
            return (int) (computeColumnWidth(displayWidth) + 0.5f);
        }

        private int updateThumbnailSize() {
            // Uses the full display width in pixels, not the width of the RecyclerView.
            thumbnailSize = computeThumbnailSize(context.getResources().getDisplayMetrics().widthPixels);
            return thumbnailSize;
        }


        private void addProofRows(TableLayout layout, List<String> paths, View containerView) {
            TableRow currentRow = new TableRow(context);
            layout.addView(currentRow, new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));

            // Counts the thumbnails in the current row; when the count reaches proofColumnCount, a
            // new empty row is appended and the count restarts.
            int imageIndex = 0;

            for (String path : paths) {
                ImageView proofThumbnail = (ImageView) layoutInflater.inflate(R.layout.vhc_summary_proof_thumbnail_item, (ViewGroup) containerView, false);

                // Each path is treated as a local file by prefixing the file: scheme.
                ImageLoader.loadUri(Uri.parse("file:"+path), proofThumbnail);

                // Thumbnails are square and use the size computed when this holder was created.
                TableRow.LayoutParams tableRowParams = new TableRow.LayoutParams(thumbnailSize, thumbnailSize);

                int horizontalPaddingPx = ViewUtils.dpToPx(4);
                tableRowParams.setMargins(horizontalPaddingPx, ViewUtils.dpToPx(8), horizontalPaddingPx, 0);
                proofThumbnail.setLayoutParams(tableRowParams);

                currentRow.addView(proofThumbnail);

                imageIndex++;
                // With 4 paths, the first row gets 3 and a second row gets the 4th. With exactly 3
                // paths, or none, a trailing row is left empty.
                if (imageIndex == proofColumnCount) {
                    currentRow = new TableRow(context);
                    layout.addView(currentRow, new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
                    imageIndex = 0;
                }
            }
        }

        public void bind(List<String> paths){
            titleView.setText("Uploaded Proof");
            // Clearing first stops rows from an earlier bind from piling up when the holder is
            // reused.
            proofItemsTable.removeAllViews();
            addProofRows(proofItemsTable,paths,itemView);
        }
    }
}
