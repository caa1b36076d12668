/*
 * Binds one captured group: the title goes into a header text view, and the group's goals are
 * shown in a nested list with its own CapturedFieldsAdapter.
 */
package com.taldeza.va.devicecashback.summary;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pushwoosh.R;
import com.taldeza.va.base.utils.ViewUtils;
import com.taldeza.va.benefit.store.GoalGroup;

public class CapturedGroupViewHolder extends RecyclerView.ViewHolder {
    private final TextView titleText;
    private final RecyclerView fieldsRecycler;
    AppCompatActivity activity;

    CapturedGroupViewHolder(View view, AppCompatActivity activity) {
        super(view);
        titleText = view.findViewById(R.id.title);
        fieldsRecycler = view.findViewById(com.taldeza.tawVitality.R.id.recycler_view);
        this.activity = activity;
    }

    public void bind(GoalGroup item) {
        titleText.setText(item.title);
        // Each bind creates a new nested adapter and re-initialises the list with 16 dp spacing,
        // so rebinding a recycled holder replaces the previous group's rows.
        fieldsRecycler.setAdapter(new CapturedFieldsAdapter(item.goals, activity));
        ViewUtils.initRecyclerViewWithSpacing(activity.getApplicationContext(), fieldsRecycler, ViewUtils.dpToPx(16));
    }
}
