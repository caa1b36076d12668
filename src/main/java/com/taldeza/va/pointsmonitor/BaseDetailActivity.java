/*
 * Base screen that injects its dependencies, loads one points entry and shows it in a RecyclerView
 * list. Subclasses supply the header and the list adapter. Their builders can combine
 * createDetailItemAdapter, a header row, and createMenuAdapter, the metadata list. Both helpers
 * read the shared entry field, so they work only after onCreate has set it.
 */
package com.taldeza.va.pointsmonitor;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.attachments.ActivityDetails;
import com.taldeza.va.attachments.ActivityEntry;
import com.taldeza.va.base.BaseActivity;
import com.taldeza.va.base.uicomponents.TitledListViewHolder;
import com.taldeza.va.base.uicomponents.adapters.HelpItemsAdapter;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.binding.ActivityPointsMonitorEntryDetailBinding;
import com.taldeza.va.datetime.DateTime;
import com.taldeza.va.pointsmonitor.entries.PointsMonitorEntrySection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Detail screen of one stored points entry, named by the POINTS_ENTRY_ID extra: a header row with
 * the entry's points, reason and date, then its metadata lines. The toolbar takes the
 * GLOBAL_TINT_COLOR extra when given.
 */
public abstract class BaseDetailActivity extends BaseActivity {
    PointsEntryLookup entryLookup;
    protected ActivityDetails entry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the lookup below, because entryLookup is filled here.
        getComponent().injectPointsDetailItem(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_points_monitor_entry_detail);
        // The lookup must find an entry: getTitle is called on the result with no null check.
        entry = entryLookup.findEntry(getIntent().getStringExtra("POINTS_ENTRY_ID"));
        enableHomeAsUp(entry.getTitle());
        // A missing extra yields 0, which also means no tint. A color whose int value is 0
        // therefore cannot be requested.
        int tintColor = getIntent().getIntExtra("GLOBAL_TINT_COLOR", 0);
        if (tintColor != 0) {
            setToolbarColor(tintColor);
        }
        RecyclerView recyclerView = ((ActivityPointsMonitorEntryDetailBinding) binding).recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // createAdapter runs last, once entry and binding exist, because the subclass adapters
        // read them.
        recyclerView.setAdapter(createAdapter());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen instead of navigating to a parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected abstract DetailHeader buildHeader(DateTime acquisitionDate);

    protected abstract HelpItemsAdapter createAdapter();

    protected abstract HashMap<Integer, ItemAdapter> createViewMap();

    protected ItemAdapter createDetailItemAdapter() {
        // entry.getStatus() is passed to buildHeader as the acquisition date. The header is a
        // single row inflated from the detail-item layout.
        return new ItemAdapter<>(this, buildHeader(entry.getStatus()), R.layout.points_monitor_entry_detail_item,
                new ItemAdapter.ViewHolderFactory<DetailHeader, ItemAdapter.ItemViewHolder<DetailHeader>>() {
                    @Override
                    public ItemAdapter.ItemViewHolder<DetailHeader> create(View view) {
                        return new HeaderViewHolder(view);
                    }
                });
    }

    /**
     * The metadata lines of the entry as one titled list.
     */
    protected ItemAdapter createMenuAdapter() {
        // The section is titled with the entry's name. Each detail line is wrapped as a
        // PointsMonitor.Entry, in order.
        PointsMonitorEntrySection section = new PointsMonitorEntrySection(this, entry.getName());
        List<PointsMonitor.Entry> lines = new ArrayList<>();
        for (ActivityEntry line : entry.getDetails()) {
            lines.add(new PointsMonitor.Entry(line));
        }
        section.setEntries(lines);
        return new ItemAdapter<>(this, section, R.layout.menu_container, new TitledListViewHolder.ViewHolderFactory());
    }

    private class HeaderViewHolder extends ItemAdapter.ItemViewHolder<DetailHeader> {
        HeaderViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * The points text comes from entry.getCount(), not from the header. The title and date
         * come from the header's label and value.
         */
        @Override
        protected void bind(DetailHeader header) {
            ((TextView) itemView.findViewById(R.id.points)).setText(String.valueOf(entry.getCount()));
            ((TextView) itemView.findViewById(R.id.title)).setText(header.getLabel());
            ((TextView) itemView.findViewById(R.id.date)).setText(header.getValue());
        }
    }
}
