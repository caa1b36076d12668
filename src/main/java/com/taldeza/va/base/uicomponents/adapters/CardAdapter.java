/*
 * Presents several ItemAdapter sections as one continuous list, with positions running through the
 * sections in order. getItemViewType walks the sections to find the one that holds a position,
 * then maps the pair of section index and that section's type to a list-wide type recorded in
 * viewTypes. onCreateViewHolder looks that pair up to ask the right section for a holder.
 * onBindViewHolder walks the sections again and binds with the section's own position.
 */
package com.taldeza.va.base.uicomponents.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows several ItemAdapter sections one after the other in a single list. Each section keeps
 * its own view types: a list-wide type stands for one section and that section's own type.
 */
public class CardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<? extends ItemAdapter> sections;
    /**
     * The index is the list-wide view type and each entry is a {section index, section type} pair,
     * added the first time the pair is seen and never removed.
     */
    private final List<int[]> viewTypes = new ArrayList<>();

    public CardAdapter(List<? extends ItemAdapter> sections) {
        this.sections = sections;
    }

    @Override
    public int getItemViewType(int position) {
        for (int i = 0; i < sections.size(); i++) {
            ItemAdapter section = sections.get(i);
            if (position < section.getItemCount()) {
                int[] type = {i, section.getItemViewType(position)};
                for (int t = 0; t < viewTypes.size(); t++) {
                    if (viewTypes.get(t)[0] == type[0] && viewTypes.get(t)[1] == type[1]) {
                        return t;
                    }
                }
                viewTypes.add(type);
                return viewTypes.size() - 1;
            }
            // Example: with sections of 2 and 3 items, position 3 is past the first section,
            // becomes 1, and lands on row 1 of the second section.
            position -= section.getItemCount();
        }
        throw new IndexOutOfBoundsException("No section holds position " + position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Relies on getItemViewType having registered this type, which RecyclerView does before it
        // creates a holder for it.
        int[] type = viewTypes.get(viewType);
        return sections.get(type[0]).onCreateViewHolder(parent, type[1]);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        for (ItemAdapter section : sections) {
            if (position < section.getItemCount()) {
                section.onBindViewHolder(holder, position);
                return;
            }
            position -= section.getItemCount();
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (ItemAdapter section : sections) {
            count += section.getItemCount();
        }
        return count;
    }

    public int getSectionCount() {
        return sections.size();
    }

    public ItemAdapter getItem(int section) {
        return sections.get(section);
    }

    public int getItemAdapterCount() {
        return getSectionCount();
    }

    public ItemAdapter getItemAdapter(int section) {
        return getItem(section);
    }
}
