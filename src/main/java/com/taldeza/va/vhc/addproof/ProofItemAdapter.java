/*
 * Backs the proof grid with its own list of ProofListItem wrappers; the ArrayAdapter superclass is
 * given no data, and getCount and getView read only this list. An optional placeholder entry sits
 * last, and the last position is drawn with the placeholder layout whenever one exists. Selection
 * mode and check state live on the items themselves. The bulk select methods call
 * notifyDataSetChanged, but addItem, clearItems, removeCheckedItems, toggleItem and the
 * placeholder methods leave that to the caller.
 */
package com.taldeza.va.vhc.addproof;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.attachments.PhotoAttachment;
import com.taldeza.va.base.utils.ViewUtils;

import java.util.ArrayList;

public class ProofItemAdapter extends ArrayAdapter {
    private ArrayList<ProofListItem> items = new ArrayList<>();
    private int itemLayoutId;
    private int placeholderLayoutId;
    private int itemSize;
    /**
     * Created by togglePlaceholder and cleared by removePlaceholder. clearItems empties the list
     * but leaves this field set, so togglePlaceholder must be called to put the placeholder back.
     */
    private AddProofPlaceholderItem placeholderItem;

    public ProofItemAdapter(Context context, int itemLayoutId, int placeholderLayoutId, int itemSize) {
        super(context, itemLayoutId);
        this.itemLayoutId = itemLayoutId;
        this.placeholderLayoutId = placeholderLayoutId;
        this.itemSize = itemSize;
    }

    /**
     * Applies the same flags to every entry, including the placeholder (whose setters ignore
     * them), then redraws the grid.
     */
    private void setAllItemsState(Boolean selectable, Boolean checked) {
        for (ProofListItem item : items) {
            item.setSelectable(selectable);
            item.setChecked(checked);
        }

        notifyDataSetChanged();
    }

    public void addItem(PhotoAttachment proofItem) {
        items.add(new ProofItemListEntry(proofItem));
    }

    public void clearItems() {
        items.clear();
    }

    /**
     * Each call leaves exactly one placeholder, at the end of the list. The first call creates and
     * appends it; later calls remove it from wherever it is and append it again. Call it after
     * adding items to keep it last.
     */
    public void togglePlaceholder() {
        if (placeholderItem == null) {
            placeholderItem = new AddProofPlaceholderItem();
        } else {
            items.remove(placeholderItem);
        }

        items.add(placeholderItem);
    }

    /**
     * Each checked item is collected and then unchecked through toggleItem, which flips true to
     * false, before all of them are removed. The return value is the remaining size minus one. For
     * example, 5 proofs plus the placeholder with 2 checked leaves 4 entries and returns 3.
     */
    public int removeCheckedItems() {
        ArrayList<ProofListItem> checkedItems = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            ProofListItem item = items.get(i);
            if (item.isChecked()) {
                checkedItems.add(item);
                toggleItem(i, false);
            }
        }

        items.removeAll(checkedItems);
        return items.size() - 1;
    }

    /**
     * Turns on selection mode (checkboxes shown) with every item unchecked; deselectAll hides the
     * checkboxes and also clears every check.
     */
    public void selectAll() {
        setAllItemsState(true, false);
    }

    public void deselectAll() {
        setAllItemsState(false, false);
    }

    public PhotoAttachment getProofItem(int position) {
        return items.get(position).getProofItem();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        // The adapter's context must be an Activity, or this cast throws ClassCastException.
        LayoutInflater inflater = ((Activity) getContext()).getLayoutInflater();

        View view;

        // When a placeholder exists, the last index uses the placeholder layout, which relies on
        // togglePlaceholder keeping it last. Both layouts must contain R.id.image and the checkbox
        // id, because both are looked up and the checkbox is used unconditionally below.
        if (position >= items.size() - 1 && placeholderItem != null) {
            view = inflater.inflate(placeholderLayoutId, parent, false);
        } else {
            view = inflater.inflate(itemLayoutId, parent, false);
        }

        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Forces a square cell of itemSize pixels. Inflating against the parent is what supplies
        // the layout params read here.
        params.height = params.width = itemSize;
        view.setLayoutParams(params);

        ProofItemAdapter.ViewHolder holder = new ProofItemAdapter.ViewHolder();

        holder.image = (ImageView) view.findViewById(R.id.image);
        view.setTag(holder);

        ProofListItem item = items.get(position);

        holder.checkBox = (CheckBox) view.findViewById(R.id.vhc_image_selected_checkbox);
        holder.checkBox.setChecked(item.isChecked());

        if (item.isSelectable()) {
            holder.checkBox.setVisibility(View.VISIBLE);
        } else {
            holder.checkBox.setVisibility(View.GONE);
        }

        // Checked items get the selected style; unchecked ones only have their checkbox background
        // reset.
        if (item.isChecked()) {
            ViewUtils.applySelectedStyle(view, R.color.colorPrimary, R.drawable.selected_24, holder.checkBox);
        } else {
            holder.checkBox.setBackgroundResource(R.drawable.radio_unselected);
        }

        item.loadImage(holder.image);

        return view;
    }

    public ArrayList<ProofListItem> getItems() {
        return items;
    }

    /**
     * The placeholder always reports unchecked, so it never adds to the total.
     */
    public int countChecked() {
        int count = 0;

        for (ProofListItem item : items) {
            if (item.isChecked()) {
                count++;
            }
        }

        return count;
    }

    /**
     * If no placeholder exists, remove(null) changes nothing unless a null element is in the list.
     */
    public void removePlaceholder() {
        items.remove(placeholderItem);
        placeholderItem = null;
    }

    /**
     * Flips the checked state of the entry at this position. GridView.INVALID_POSITION (-1) is
     * ignored, while any other out-of-range index throws IndexOutOfBoundsException.
     */
    public void toggleItem(int position, boolean itemChecked) {
        if (position == GridView.INVALID_POSITION) {
            return;
        }

        items.get(position).setChecked(!items.get(position).isChecked());
    }

    static class ViewHolder {
        ImageView image;
        CheckBox checkBox;
    }
}
