/*
 * Adapter that lists a group's captured fields, one CapturedFieldViewHolder per BenefitGoal, each
 * inflated through the host activity's layout inflater.
 */
package com.taldeza.va.devicecashback.summary;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.benefit.store.BenefitGoal;

import java.util.List;

public class CapturedFieldsAdapter extends RecyclerView.Adapter {
    private List<BenefitGoal> items;
    AppCompatActivity activity;

    public CapturedFieldsAdapter(List<BenefitGoal> items, AppCompatActivity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // The list is used as given, so a null list fails here.
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CapturedFieldViewHolder capturedFieldViewHolder = (CapturedFieldViewHolder) viewHolder;
        capturedFieldViewHolder.bind(items.get(i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // The view type is the layout resource id itself, so it is inflated directly; this works
        // because getItemViewType returns the same layout for every position.
        return new CapturedFieldViewHolder(activity.getLayoutInflater().inflate(type, viewGroup, false));
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.dc_summary_captured_field_item;
    }
}
