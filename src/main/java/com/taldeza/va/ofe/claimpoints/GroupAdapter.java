/*
 * Shows a fixed header row followed by one row per captured group. Each group row hosts a nested
 * RecyclerView whose CapturedFieldAdapter lists that group's fields. Layout resource ids double as
 * view types: getItemViewType picks the header layout for position 0 and the group layout
 * otherwise, and onCreateViewHolder picks the holder class from that id. Group positions are
 * offset by the one header row.
 */
package com.taldeza.va.ofe.claimpoints;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.ofe.model.OFEPresentableCapturedGroup;

import java.util.List;

public class GroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<OFEPresentableCapturedGroup> groups;
    private ClaimPointsView presenter;

    GroupAdapter(List<OFEPresentableCapturedGroup> groups, ClaimPointsView presenter) {
        this.groups = groups;
        this.presenter = presenter;
    }

    public List<OFEPresentableCapturedGroup> getGroups() {
        return groups;
    }

    @Override
    public int getItemCount() {
        // With three groups this returns 4: the header plus one row for each group.
        return groups.size() + getHeaderCount();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Position 0 is the header and has nothing to bind; position 2, for example, binds
        // groups.get(1).
        if (position == 0) {
            // header
            return;
        }
        ((GroupViewHolder) holder).bind(this.groups.get(position - 1));
    }

    @Override
    public @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewType != R.layout.ofe_claim_points_header ?
                new GroupViewHolder(
                        presenter.inflateView(parent, viewType)) :
                new HeaderViewHolder(
                        presenter.inflateView(parent, viewType));
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return R.layout.ofe_claim_points_header;
        } else {
            return R.layout.ofe_event_detail_group_item;
        }
    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    private int getHeaderCount() {
        return 1;
    }

    private class GroupViewHolder extends RecyclerView.ViewHolder {

        private final View titleLayout;
        private final TextView titleView;
        private final RecyclerView recyclerView;
        private CapturedFieldAdapter fieldAdapter;

        GroupViewHolder(View itemView) {
            super(itemView);

            this.titleLayout = itemView.findViewById(R.id.title_layout);
            this.titleView = itemView.findViewById(com.pushwoosh.R.id.title);
            this.recyclerView = itemView.findViewById(R.id.recycler_view);
        }

        public void bind(OFEPresentableCapturedGroup group) {
            titleView.setText(group.title);

            // A new field adapter is created on every bind, so a recycled row never keeps the
            // previous group's fields.
            fieldAdapter = new CapturedFieldAdapter(group.fields, group.type, presenter);

            recyclerView.setAdapter(fieldAdapter);

            // Both branches set visibility because holders are recycled between group types.
            if (group.type == OFEPresentableCapturedGroup.Type.SECTION_NO_HINT) {
                titleLayout.setVisibility(View.GONE);
            } else {
                titleLayout.setVisibility(View.VISIBLE);
            }
        }

    }
}
