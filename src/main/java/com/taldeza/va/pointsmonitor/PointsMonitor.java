package com.taldeza.va.pointsmonitor;

import android.view.View;
import android.widget.TextView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.attachments.ActivityEntry;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;

/**
 * The metadata lines of one points entry (for example a measured value and its unit) as shown on
 * the entry's detail screen.
 */
public final class PointsMonitor {
    private PointsMonitor() {
    }

    public static class Entry {
        private final String name;
        private final String value;

        /**
         * The value is followed by its unit when the line has one.
         */
        public Entry(ActivityEntry line) {
            this.name = line.getName();
            this.value = line.getCode() == null || line.getCode().isEmpty() ? line.getDescription() : line.getDescription() + " " + line.getCode();
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }

    public static class ViewHolder extends ItemAdapter.ItemViewHolder<Entry> {
        private final TextView nameView;
        private final TextView valueView;

        public ViewHolder(View root) {
            super(root);
            nameView = root.findViewById(R.id.title);
            valueView = root.findViewById(R.id.value);
        }

        @Override
        protected void bind(Entry entry) {
            nameView.setText(entry.getName());
            valueView.setText(entry.getValue());
        }
    }
}
