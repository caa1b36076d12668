/*
 * Lists FAQ answers for a search box, keeping the full list in items and the shown subset in
 * filteredItems. The filter scans items for answers that contain the constraint, ignoring case,
 * and publishes the matches into filteredItems. getItem, getCount and getView read only that
 * subset, and getCount caps it at five. setQuery must be called separately to set the text getView
 * bolds, since filtering does not update it.
 */
package com.taldeza.va.help;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.taldeza.va.attachments.FaqItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SearchableAdapter extends ArrayAdapter<FaqItem> implements Filterable {

    private List<FaqItem> items;
    private List<FaqItem> filteredItems;
    private String query = "";

    public SearchableAdapter(Context context, int textViewResourceId, List<FaqItem> items) {
        super(context, textViewResourceId, items);
        // Own copies: the list passed in is also the base adapter's, so sharing it would double
        // every addAll.
        this.items = new ArrayList<>(items);
        this.filteredItems = new ArrayList<>(items);
        // Creates the filter up front; getFilter caches it, so later calls reuse this instance.
        getFilter();
    }

    @Override
    public void addAll(Collection<? extends FaqItem> collection) {
        super.addAll(collection);
        // The own lists are replaced rather than appended to, so both hold just the new collection
        // and any earlier filter result is dropped.
        items.clear();
        filteredItems.clear();
        items.addAll(collection);
        filteredItems.addAll(collection);
    }

    @Override
    public FaqItem getItem(int position) {
        return filteredItems.get(position);
    }

    @Override
    public void clear() {
        super.clear();
        items.clear();
        filteredItems.clear();
    }

    public void setQuery(String query) {
        // Lower-cased once here because getView searches the lower-cased answer; a null query
        // throws.
        this.query = query.toLowerCase();
    }

    @Override
    public int getCount() {
        // Shows at most five rows: 12 matches give 5, while 3 matches give 3.
        return filteredItems.size() <= 5 ? filteredItems.size() : 5;
    }

    private ItemFilter filter;

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new ItemFilter();
        }

        return filter;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FaqItem faqItem = getItem(position);
        // This lowered copy is used only to find the match; the spans go on the original-case text
        // below.
        String answerString = faqItem.getPlainAnswer().toLowerCase();
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = super.getView(position, convertView, parent);
            viewHolder = new ViewHolder();
            viewHolder.textView = (TextView) convertView.findViewById(android.R.id.text1);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // With query "gym" and answer "Visit the Gym", indexOf gives 10, so characters 10 to 13
        // are styled. A miss collapses the range to 0..0, which leaves the text unstyled.
        int startIndex = answerString.indexOf(query);
        int endIndex;
        if (startIndex >= 0) {
            endIndex = startIndex + query.length();
        } else {
            startIndex = 0;
            endIndex = startIndex;
        }

        SpannableStringBuilder strBuilder = new SpannableStringBuilder(faqItem.getPlainAnswer());

        // Guards setSpan, which rejects an end past the text. The indices come from the
        // lower-cased copy, whose length can differ from the original.
        if (endIndex <= faqItem.getPlainAnswer().length()) {
            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.BLACK);
            strBuilder.setSpan(boldSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            strBuilder.setSpan(foregroundColorSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        viewHolder.textView.setText(strBuilder);

        return convertView;
    }

    static class ViewHolder {
        private TextView textView;
    }

    private class ItemFilter extends Filter {

        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();

            if (constraint != null && constraint.length() > 0) {
                List<FaqItem> filteredItems = new ArrayList<FaqItem>();
                for (int itemIndex = 0; itemIndex < items.size(); ++itemIndex) {
                    // Both sides are lowered, so "GYM" matches "gym" as well.
                    if (items.get(itemIndex).getPlainAnswer().toLowerCase().contains(constraint.toString().toLowerCase())) {
                        filteredItems.add(items.get(itemIndex));
                    }
                }
                results.count = filteredItems.size();
                results.values = filteredItems;
            } else {
                results.count = items.size();
                // An empty or null constraint publishes a copy of the full list.
                results.values = new ArrayList<FaqItem>(SearchableAdapter.this.items);
            }

            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread after performFiltering. Swapping the list and notifying
            // redraws at most five of the new matches.
            filteredItems = (List<FaqItem>) results.values;
            notifyDataSetChanged();
        }

    }
}
