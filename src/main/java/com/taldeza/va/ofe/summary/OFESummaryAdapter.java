/*
 * Feeds a RecyclerView that lists captured groups followed by proof rows, with the row layout
 * chosen by host.getViewType(). In SUMMARRY mode, position 0 is a header, groups follow from
 * position 1, and the last two positions are proof rows. In HISTORYDETAIL mode, groups start at 0,
 * followed by two proof rows and a submission-date footer at the end. Each view type is the layout
 * resource id itself, and onCreateViewHolder passes it straight to the host to inflate. Group rows
 * nest a second list of their fields, proof rows lay photo thumbnails out three to a row, and the
 * host supplies inflation, strings, formatting, screen metrics and the extra row count.
 */
package com.taldeza.va.ofe.summary;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.taldeza.tawVitality.R;
import com.taldeza.va.attachments.PhotoAttachment;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.ofe.addproof.OFEProofItemDetailActivity;
import com.taldeza.va.ofe.model.OFEPresentableCapturedField;
import com.taldeza.va.ofe.model.OFEPresentableCapturedGroup;
import com.taldeza.va.ofe.model.OFEPresentableLinksProof;
import com.taldeza.va.ofe.model.OFEPresentableProof;
import com.taldeza.va.support.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class OFESummaryAdapter extends RecyclerView.Adapter {
    /**
     * Shown in order, one group per row; in SUMMARRY mode the row index is offset by one for the
     * header.
     */
    protected List<OFEPresentableCapturedGroup> groups;
    /**
     * Only indexes 0 and 1 are read; which row shows which entry depends on the mode, as traced in
     * onBindViewHolder.
     */
    protected List<OFEPresentableProof> proofs;
    /**
     * Queried on every count, type and bind call, so its answers must stay stable between
     * data-change notifications.
     */
    protected OFESummaryHost host;

    public OFESummaryAdapter(List<OFEPresentableCapturedGroup> capturedGroups, List<OFEPresentableProof> proofs, OFESummaryHost host) {
        this.groups = capturedGroups;
        this.proofs = proofs;
        this.host = host;
    }

    /**
     * Replaces the whole list with a new one-element list and does not notify the adapter, so rows
     * already on screen keep their old proof until they are rebound.
     */
    public void setProof(OFEPresentableProof proof) {
        proofs = new ArrayList<>();
        proofs.add(proof);
    }

    @Override
    public int getItemCount() {
        // The extra rows are the non-group rows; for every group to appear exactly once, the host
        // must report 3 in either mode (header plus two proofs, or two proofs plus the date
        // footer).
        return groups.size() + host.getExtraItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // The header exists only in SUMMARRY mode.
        if (position == 0 && host.getViewType() == BaseOFESummaryActivity.SummaryViewType.SUMMARRY)
            return R.layout.ofe_summary_header;
        if (host.getViewType() == BaseOFESummaryActivity.SummaryViewType.SUMMARRY) {
            // Example with 4 groups and 3 extra rows: count is 7, position 0 is the header, 1 to 4
            // are groups, and 5 and 6 are proof rows.
            if (position >= getItemCount() - 2) {
                return R.layout.ofe_summary_proof_item;
            }
        }else {
            // Example with 4 groups and 3 extra rows: count is 7, positions 0 to 3 are groups, 4
            // and 5 are proof rows, and 6 is the date footer.
            if (position == getItemCount() - 3){
                return R.layout.ofe_summary_proof_item;
            }else if (position == getItemCount() - 2){
                return R.layout.ofe_summary_proof_item;
            }else if(position == getItemCount() - 1){
                return R.layout.ofe_history_detail_footer_date_field_item;
            }
        }

        // Any position not matched above is a group row.
        return R.layout.ofe_event_detail_group_item;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header layout has no data to bind.
        if (position == 0 && host.getViewType() == BaseOFESummaryActivity.SummaryViewType.SUMMARRY)
            return;
        if (host.getViewType() == BaseOFESummaryActivity.SummaryViewType.SUMMARRY) {
            // Second-last binds proofs[0] and last binds proofs[1]; a claim with one proof (a
            // link only) leaves the last row empty.
            if (position == getItemCount() - 2) {
                ((ProofViewHolder)holder).bind(proofs.get(0));
                return;
            }
            if (position == getItemCount() - 1) {
                ((ProofViewHolder)holder).bind(proofs.size() > 1 ? proofs.get(1) : null);
                return;
            }
        }else {
            // A claim without photos has no first proof; its row binds nothing.
            if (position == getItemCount() - 3) {
                ((ProofViewHolder)holder).bind(proofs.get(0));
                return;
            }

            // Here proofs must hold at least two entries, though the second may be null; when it
            // is null, the row falls through to the next check and shows proofs[0] again, so both
            // proof rows display the same proof.
            if (position == getItemCount() - 2){
                if (proofs.get(1) != null){
                    ((ProofViewHolder)holder).bind(proofs.get(1));
                    return;
                }
            }

            if (position == getItemCount() - 2){
                ((ProofViewHolder)holder).bind(proofs.get(0));
                return;
            }

            if(position == getItemCount() - 1){
                ((DateViewHolder)holder).bindSubmissionDate(host.getSubmissionDate());
                return;
            }
        }


        // HISTORYDETAIL has no header, so the position indexes groups directly; SUMMARRY subtracts
        // one to skip the header at position 0.
        if (host.getViewType() == BaseOFESummaryActivity.SummaryViewType.HISTORYDETAIL){
            ((CapturedGroupViewHolder) holder).bindGroup(groups.get(position));
        }else
            ((CapturedGroupViewHolder) holder).bindGroup(groups.get(position - 1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case R.layout.ofe_summary_header:
                // The header is static content, so a bare anonymous holder with no fields is
                // enough.
                return new RecyclerView.ViewHolder(host.inflateItem(parent, viewType)) {
                };
            case R.layout.ofe_summary_proof_item:
                return new ProofViewHolder(host.inflateItem(parent, viewType));
            case R.layout.ofe_history_detail_footer_date_field_item:
                return new DateViewHolder(host.inflateItem(parent, viewType));
            default:
                return new CapturedGroupViewHolder(host.inflateItem(parent, viewType));
        }
    }

    /**
     * Shows one captured group as a title bar above its own nested list of fields.
     */
    private class CapturedGroupViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleView;
        private final RecyclerView fieldList;
        private final View titleLayout;

        CapturedGroupViewHolder(View itemView) {
            super(itemView);
            titleLayout = itemView.findViewById(R.id.title_layout);
            titleView = itemView.findViewById(R.id.title);
            fieldList = itemView.findViewById(R.id.recycler_view);
        }

        public void bindGroup(OFEPresentableCapturedGroup group) {
            titleView.setText(group.title);
            // A fresh field adapter is created on every bind, so a recycled holder never shows the
            // previous group's fields.
            fieldList.setAdapter(new CapturedFieldAdapter(group.fields, group.type));
            // SECTION_NO_HINT hides the whole title layout with GONE so it takes no space; every
            // other type sets it visible again, which matters because holders are recycled.
            if(group.type == OFEPresentableCapturedGroup.Type.SECTION_NO_HINT)
            {
                titleLayout.setVisibility(View.GONE);
            }
            else
            {
                titleLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Inner adapter for one group's fields; every row uses the same field layout, inflated through
     * the host.
     */
    private class CapturedFieldAdapter extends RecyclerView.Adapter {
        private List<OFEPresentableCapturedField> fields;
        private OFEPresentableCapturedGroup.Type groupType;

        private CapturedFieldAdapter(List<OFEPresentableCapturedField> fields, OFEPresentableCapturedGroup.Type groupType) {
            this.fields = fields;
            this.groupType = groupType;
        }

        @Override
        public int getItemCount() {
            return fields.size();
        }

        @Override
        public int getItemViewType(int position) {
            return R.layout.ofe_summary_field_item;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((CapturedFieldViewHolder) holder).bindField(fields.get(position), groupType, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CapturedFieldViewHolder(host.inflateItem(parent, viewType));
        }
    }

    private class CapturedFieldViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameView;
        private final TextView hintView;
        private final TextView pointsView;

        CapturedFieldViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tvEventName);
            hintView = itemView.findViewById(R.id.tvHint);
            pointsView = itemView.findViewById(R.id.tvPoints);
        }

        /**
         * The field's value is the main text and its title goes in the hint view. The points view
         * shows host.formatDistance(field.distance) only for DISTANCE fields and is set GONE for
         * all others, so a recycled row never keeps a stale distance.
         */
        public void bindField(OFEPresentableCapturedField field, OFEPresentableCapturedGroup.Type type, int position) {
            nameView.setText(field.value);
            hintView.setText(field.title);
            if (field.type == OFEPresentableCapturedField.Type.DISTANCE) {
                pointsView.setVisibility(View.VISIBLE);
                pointsView.setText(host.formatDistance(field.distance));
            } else {
                pointsView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Renders a proof either as a read-only web-link field or as a table of square thumbnails,
     * depending on the proof type and the view mode.
     */
    private class ProofViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleView;
        private final TableLayout itemsTable;
        private final TextInputLayout fieldLayout;
        private final TextInputEditText fieldValue;
        /**
         * The constructor replaces this with a width computed from the screen before any thumbnail
         * is laid out.
         */
        private int thumbWidth = 200; // default

        ProofViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            itemsTable = itemView.findViewById(R.id.proof_items_table);
            fieldLayout = itemView.findViewById(R.id.tilField);
            fieldValue = itemView.findViewById(R.id.tieFieldValue);
            updateThumbWidth();
        }

        // ---- LAYOUT HELPERS ----
        private float totalPadding() {
            // two 16dp and two 8dp horizontal insets
            return ViewUtils.dpToPx(16) * 2 + ViewUtils.dpToPx(8) * 2;
        }

        /**
         * Example at a scale of 2px per dp: the insets come to 96px, so a 1080px-wide screen gives
         * (1080 - 96) / 3 = 328px per column.
         */
        private float columnWidthFor(int containerWidthPx) {
            // distribute remaining width equally among 3 columns
            return (containerWidthPx - totalPadding()) / 3f;
        }

        private int roundedColumnWidth(int containerWidthPx) {
            // Adding 0.5 before the int cast rounds to nearest for positive widths, e.g. 328.4
            // becomes 328 and 328.6 becomes 329.
            return (int) (columnWidthFor(containerWidthPx) + 0.5f);
        }

        /**
         * Uses the full display width from the host rather than the table's measured width, so the
         * size is fixed when the holder is created.
         */
        private void updateThumbWidth() {
            DisplayMetrics dm = host.getDisplayMetrics();
            thumbWidth = roundedColumnWidth(dm.widthPixels);
        }

        /**
         * The detail screen receives the URI as a string and is told to hide its delete button,
         * making it view-only.
         */
        private Intent createDetailIntent(String uri) {
            Intent intent = new Intent(host.getContext(), OFEProofItemDetailActivity.class);
            intent.putExtra("PROOF_STRING_URI", uri);
            intent.putExtra("SHOULD_SHOW_DELETE_BUTTON", false);

            return intent;
        }

        private void openProofDetail(String uri, View view) {
            host.getContext().startActivity(createDetailIntent(uri));
        }

        /**
         * Starts with one empty row and appends a new row after every third thumbnail, so 0 photos
         * leave one empty row and 3 photos leave a full row followed by an empty one. Unlike
         * addUriImages, these thumbnails get no click listener.
         */
        private void addProofImages(TableLayout table,
                                    List<PhotoAttachment> attachments,
                                    View mainLayout) {
            TableRow currentRow = new TableRow(host.getContext());
            table.addView(currentRow, new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
            int index = 0;

            for (PhotoAttachment photoAttachment : attachments) {
                // Inflated against mainLayout so the parent is known, but not attached to it; the
                // layout params are replaced below.
                final ImageView imageView = (ImageView) host.getItemInflater().inflate(
                        R.layout.vhc_summary_proof_thumbnail_item,
                        (ViewGroup) mainLayout,
                        false);

                ImageLoader.loadUri(Uri.parse(photoAttachment.getUri()), imageView);
                // Each thumbnail is a thumbWidth square with 4dp side margins and an 8dp top
                // margin.
                TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(thumbWidth, thumbWidth);
                int sidePx = ViewUtils.dpToPx(4);
                int topPx  = ViewUtils.dpToPx(8);
                layoutParams.setMargins(sidePx, topPx, sidePx, 0);
                imageView.setLayoutParams(layoutParams);
                currentRow.addView(imageView);

                index++;
                // Three per row matches the three columns that thumbWidth was sized for.
                if (index == 3) {
                    index = 0;
                    currentRow = new TableRow(host.getContext());
                    table.addView(currentRow, new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
                }
            }
        }

        /**
         * Builds the same three-per-row grid as addProofImages, but from URI strings, and each
         * thumbnail opens its URI in the detail screen when tapped.
         */
        private void addUriImages(TableLayout table, List<String> attachments, View mainLayout) {
            TableRow currentRow = new TableRow(host.getContext());
            table.addView(currentRow, new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
            int index = 0;

            for (final String proofLink : attachments) {
                final ImageView imageView = (ImageView) host.getItemInflater().inflate(
                        R.layout.vhc_summary_proof_thumbnail_item,
                        (ViewGroup) mainLayout,
                        false);

                ImageLoader.loadUri(Uri.parse(proofLink), imageView);
                TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(thumbWidth, thumbWidth);
                int sidePx = ViewUtils.dpToPx(4);
                int topPx  = ViewUtils.dpToPx(8);
                layoutParams.setMargins(sidePx, topPx, sidePx, 0);
                imageView.setLayoutParams(layoutParams);
                currentRow.addView(imageView);

                index++;
                if (index == 3) {
                    index = 0;
                    currentRow = new TableRow(host.getContext());
                    table.addView(currentRow, new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
                }

                // proofLink is final, so each listener keeps its own URI.
                imageView.setOnClickListener(view -> openProofDetail(proofLink, view));
            }
        }

        public void bind(OFEPresentableProof proof) {
            // A null proof returns before touching any view, so a recycled holder keeps whatever
            // it showed last.
            if(proof == null){return;}
            if (proof.type == OFEPresentableProof.ProofType.WEB_LINK) {
                titleView.setText(proof.proofTitle);
                itemsTable.setVisibility(View.GONE);
                fieldLayout.setVisibility(View.VISIBLE);
                // Overwrites the proofTitle set above, so a web-link row always shows the fixed
                // resource title.
                titleView.setText(host.getStringResource(R.string.ofe_common_web_link_proof_1381));
                fieldLayout.setHint(host.getStringResource(R.string.ofe_summary_link_title_1393));
                fieldValue.setText(proof.getUrl());
            } else {
                itemsTable.setVisibility(View.VISIBLE);
                fieldLayout.setVisibility(View.GONE);
                if(host.getViewType() == BaseOFESummaryActivity.SummaryViewType.HISTORYDETAIL){
                    titleView.setText(proof.proofTitle);
                    // Clearing first is needed because holders are recycled; without it,
                    // thumbnails from earlier binds would pile up.
                    itemsTable.removeAllViews();
                    // In HISTORYDETAIL, only an OFEPresentableLinksProof gets thumbnails; any
                    // other proof leaves the cleared table empty.
                    if(proof instanceof OFEPresentableLinksProof)
                    {
                        OFEPresentableLinksProof linksProof = (OFEPresentableLinksProof) proof;
                        addUriImages(itemsTable, linksProof.getLinks(), itemView);
                    }
                }else {
                    titleView.setText(proof.proofTitle);
                    itemsTable.removeAllViews();
                    // Summary mode draws the proof's photo attachments, which have no tap action.
                    addProofImages(itemsTable, proof.attachments, itemView);
                }
            }
        }
    }

    /**
     * Footer row whose title is fixed once in the constructor; only the value changes per bind.
     */
    private class DateViewHolder extends RecyclerView.ViewHolder
    {
        private final TextView titleView;
        private final TextView valueView;

        DateViewHolder(View itemView) {
            super(itemView);
            View titleLayout = itemView.findViewById(R.id.title_layout);
            titleView = itemView.findViewById(R.id.title);
            TextView hintView = itemView.findViewById(R.id.tvHint);
            valueView = itemView.findViewById(R.id.tvValue);

            titleView.setText(host.getStringResource(R.string.ofe_history_submission_date_1398));
        }

        public void bindSubmissionDate(String date)
        {
            valueView.setText(date);
        }
    }

    /**
     * Callbacks the adapter needs from its screen: inflation, formatting, strings, context, screen
     * metrics, mode and row count.
     */
    public interface OFESummaryHost {
        View inflateItem(ViewGroup parent, int layoutId);

        String formatDistance(int distanceValue);

        /**
         * Number of non-group rows appended after the groups; see getItemCount.
         */
        int getExtraItemCount();

        DisplayMetrics getDisplayMetrics();

        LayoutInflater getItemInflater();

        Context getContext();

        String getStringResource(int resId);

        BaseOFESummaryActivity.SummaryViewType getViewType();

        String getSubmissionDate();


    }
}
