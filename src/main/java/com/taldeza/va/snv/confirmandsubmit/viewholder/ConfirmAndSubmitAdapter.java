/*
 * Holds one OnboardingItem row per ConfirmItem and keeps each tick and its date on those rows, not
 * in the views. The host supplies inflation, date formatting and the date picker. It is told the
 * selected count and the row count whenever a tick changes or refresh is called. Ticking takes two
 * steps: the click only opens the picker, and the row becomes selected when a date is set. A
 * dismissed picker therefore leaves the row unticked.
 */
package com.taldeza.va.snv.confirmandsubmit.viewholder;

import android.app.DatePickerDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.datetime.LocalDate;
import com.taldeza.va.snv.c.b.OnboardingItem;
import com.taldeza.va.snv.model.ConfirmItem;
import com.taldeza.va.snv.model.OnboardingSection;
import com.taldeza.va.support.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Lists the screenings or the vaccinations the member can confirm. Ticking one asks for the date
 * it was done; the ticked ones with their dates are the selected items.
 */
public class ConfirmAndSubmitAdapter extends RecyclerView.Adapter<ConfirmAndSubmitAdapter.ItemViewHolder> {
    public enum TYPE {
        SCREENINGS, VACCINATIONS
    }

    public interface ConfirmAndSubmitAdapterHost {
        void onSelectionChanged(ConfirmAndSubmitAdapter adapter, int count, int checkableCount);

        LayoutInflater getInflater();

        String formatDate(LocalDate date);

        void showDatePicker(DatePickerDialog.OnDateSetListener listener);

        void adjustRecyclerHeight(TYPE type, int size);
    }

    private final ConfirmAndSubmitAdapterHost host;
    /**
     * setItems rebuilds these rows and clicks change them in place; getSelectedItems returns these
     * same objects, not copies.
     */
    private final List<OnboardingItem> rows = new ArrayList<>();
    private TYPE type;

    public ConfirmAndSubmitAdapter(ConfirmAndSubmitAdapterHost host, List<ConfirmItem> items, List<OnboardingSection> chosen, TYPE type) {
        this.host = host;
        setItems(items, chosen, type);
    }

    /** Replaces the rows; an action chosen before keeps its tick and date. */
    public void setItems(List<ConfirmItem> items, List<OnboardingSection> chosen, TYPE type) {
        this.type = type;
        rows.clear();
        for (ConfirmItem item : items) {
            // The code is compared as a string, so it must equal the chosen section's code for the
            // tick to carry over. Each row starts unselected, with its index in the list passed
            // in.
            OnboardingItem row = new OnboardingItem(String.valueOf(item.getCode()), item.getName(), false, rows.size(), 0);
            if (chosen != null) {
                for (OnboardingSection section : chosen) {
                    // Every chosen section is checked, so if two share a code, the later one's
                    // date is kept.
                    if (row.getCode().equals(section.getCode())) {
                        row.setSelected(true);
                        row.setUpdatedAt(section.getDate());
                    }
                }
            }
            rows.add(row);
        }
    }

    public TYPE getType() {
        return type;
    }

    public List<OnboardingItem> getSelectedItems() {
        List<OnboardingItem> selected = new ArrayList<>();
        for (OnboardingItem row : rows) {
            if (row.isSelected()) {
                selected.add(row);
            }
        }
        return selected;
    }

    /** Sizes the list to its rows and reports the current selection. */
    public void refresh() {
        host.adjustRecyclerHeight(type, rows.size());
        host.onSelectionChanged(this, getSelectedItems().size(), rows.size());
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(host.getInflater().inflate(R.layout.snv_confirm_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.bind(rows.get(position));
    }

    /**
     * The month comes from DatePickerDialog and is zero-based, which is what Calendar.set expects;
     * the time-of-day fields keep whatever the calendar held. Example: picking the fifth of March
     * passes month 2 and day 5.
     */
    private void select(OnboardingItem row, int year, int month, int day) {
        Calendar calendar = DateUtils.calendarNow();
        calendar.set(year, month, day);
        row.setUpdatedAt(calendar.getTimeInMillis());
        row.setSelected(true);
        // The whole list is rebound so that the row's new date text appears.
        notifyDataSetChanged();
        host.onSelectionChanged(this, getSelectedItems().size(), rows.size());
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        private final CheckBox checkBox;
        private final TextView titleView;
        private final TextView dateView;

        ItemViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.check_box);
            titleView = itemView.findViewById(R.id.title);
            dateView = itemView.findViewById(R.id.tvValue);
        }

        void bind(OnboardingItem row) {
            titleView.setText(row.getLabel());
            checkBox.setChecked(row.isSelected());
            // An unselected row shows an empty date, which clears any text left over from the
            // recycled holder's previous row.
            dateView.setText(row.isSelected() ? host.formatDate(toLocalDate(row.getUpdatedAt())) : "");
            // Ticking asks for the date first; unticking drops the action at once.
            checkBox.setOnClickListener(v -> {
                if (row.isSelected()) {
                    row.setSelected(false);
                    notifyDataSetChanged();
                    host.onSelectionChanged(ConfirmAndSubmitAdapter.this, getSelectedItems().size(), rows.size());
                } else {
                    // A CheckBox ticks itself on click, so it is set back until a date arrives.
                    // Cancelling the picker leaves the row unselected.
                    checkBox.setChecked(false);
                    host.showDatePicker((picker, year, month, day) -> select(row, year, month, day));
                }
            });
        }

        private LocalDate toLocalDate(long millis) {
            Calendar calendar = DateUtils.calendarNow();
            calendar.setTimeInMillis(millis);
            // Calendar.MONTH is zero-based, so 1 is added: a March date reads 2 and becomes 3.
            return new LocalDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        }
    }
}
