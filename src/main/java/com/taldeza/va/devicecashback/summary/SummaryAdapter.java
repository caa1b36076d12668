/*
 * Summary list adapter with a fixed row layout: a header row first, one row per captured group in
 * the middle, and a proof-of-purchase row last. getItemViewType maps positions to layout ids,
 * onCreateViewHolder uses those ids to inflate the matching holder, and binding shifts group
 * positions by one to skip the header.
 */
package com.taldeza.va.devicecashback.summary;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.benefit.store.GoalGroup;
import com.taldeza.va.vhc.pending.ProofGroup;

import java.util.List;

public class SummaryAdapter extends RecyclerView.Adapter {

    private List<GoalGroup> groups;
    private ProofGroup proofOfPurchase;
    AppCompatActivity activity;

    public SummaryAdapter(List<GoalGroup> items, ProofGroup proofOfPurchase, AppCompatActivity activity) {
        this.groups = items;
        this.proofOfPurchase = proofOfPurchase;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // Header and proof-of-purchase rows around the captured groups
        return groups.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // With two groups the count is 4: position 0 is the header, position 3 is the proof row,
        // and positions 1 and 2 are the groups.
        if (position == 0) {
            return R.layout.vhc_summary_header;
        } else if (position == getItemCount() - 1) {
            return R.layout.vhc_summary_proof_item;
        } else {
            return R.layout.vhc_summary_captured_group_item;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (i == 0) {
            // The header has nothing to bind
        } else if (i == getItemCount() - 1) {
            ProofItemsViewHolder proofItemsViewHolder = (ProofItemsViewHolder) viewHolder;
            proofItemsViewHolder.bind(proofOfPurchase);
        } else {
            CapturedGroupViewHolder capturedGroupViewHolder = (CapturedGroupViewHolder) viewHolder;
            // Subtracts one for the header, so position 1 binds groups[0].
            capturedGroupViewHolder.bind(groups.get(i - 1));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        switch (type) {
            case R.layout.vhc_summary_header:
                // The header needs no binding, so an anonymous holder just wraps the inflated
                // view.
                return new RecyclerView.ViewHolder(activity.getLayoutInflater().inflate(type, viewGroup, false)) {
                };
            case R.layout.vhc_summary_proof_item:
                return new ProofItemsViewHolder(activity.getLayoutInflater().inflate(type, viewGroup, false), activity);
            case R.layout.vhc_summary_captured_group_item:
            // Any unrecognised type falls through to a group holder.
            default:
                return new CapturedGroupViewHolder(activity.getLayoutInflater().inflate(type, viewGroup, false), activity);
        }
    }
}
