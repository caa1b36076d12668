/*
 * Lists the cards of one section of an OFEPresentableSectionMap as choosable distance rows, plus
 * one last row holding a unit picker when the map has section ids. modelKey names the section
 * shown: it starts as the map's title, and picking a unit switches the list to the section stored
 * under that unit's name. Tapping a row or its radio button makes that card the only selected one
 * and reports it to the DistanceFieldHost, which also supplies the context, strings and row views.
 */
package com.taldeza.va.ofe.claimpoints.distance;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.utils.listeners.ItemSelectedListener;
import com.taldeza.va.ofe.model.OFEPresentableCard;
import com.taldeza.va.ofe.model.OFEPresentableSectionMap;

import java.util.List;

public class DistanceFieldAdapter extends RecyclerView.Adapter<DistanceFieldAdapter.DistanceFieldViewHolder> {

    private OFEPresentableSectionMap model;
    private DistanceFieldHost callbacks;
    /**
     * onBindViewHolder and getItemCount both read this key, so any change to it needs a full
     * refresh.
     */
    private String modelKey;

    DistanceFieldAdapter(OFEPresentableSectionMap model, DistanceFieldHost callbacks) {
        this.model = model;
        this.callbacks = callbacks;
        modelKey = model.getTitle();
    }

    /**
     * Clears every card's flag and sets only the one at unitIndex; an index past the end of the
     * section leaves no card selected.
     */
    private void selectUnit(int unitIndex) {
        List<OFEPresentableCard> units = model.getSections().get(modelKey);
        for (int i = 0; i < units.size(); i++) {
            units.get(i).setSelected(false);
            if (i == unitIndex)
                units.get(i).setSelected(true);
        }

        notifyDataSetChanged();
    }

    /**
     * Switching sections changes both the row count and the cards, so the whole list is redrawn.
     */
    private void setModelKey(String modelKey) {
        this.modelKey = modelKey;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(DistanceFieldViewHolder holder, int position) {
        // Positions past the last card of the current section are the picker row; a key with no
        // section has no cards, so its only row is the picker.
        boolean isUnitItem = position >= model.getItemCount(modelKey) && model.getSectionIds() != null;
        if (isUnitItem) {
            holder.bind(null, model.getSectionIds(), true, modelKey);
        } else {
            holder.bind(model.getSections().get(modelKey).get(position), model.getSectionIds(), false, "");
        }
    }

    @Override
    public DistanceFieldViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = callbacks.createItemView(parent, viewType);
        return new DistanceFieldViewHolder(view);
    }

    public void setModel(OFEPresentableSectionMap model) {
        this.model = model;
        this.modelKey = model.getTitle();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Example: a section with 3 cards and 2 section ids gives 4 rows, positions 0 to 2 for
        // cards and 3 for the picker; with null or empty section ids there is no picker row.
        int count = model.getItemCount(modelKey);
        if (model.getSectionIds() != null && model.getSectionIds().size() > 0)
            count++;    // add extra row for spinner
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share one layout, and its id doubles as the view type handed to createItemView.
        return R.layout.ofe_distance_field_item;
    }

    /**
     * Switches the shown section to the picked unit name, but only when built with selectable set;
     * otherwise picks are ignored.
     */
    private class UnitSelectionListener extends ItemSelectedListener {

        private boolean selectable;
        private List<String> units;

        UnitSelectionListener(boolean selectable, List<String> units) {
            this.selectable = selectable;
            this.units = units;
        }

        @Override
        protected void onItemSelected(int position) {
            if (selectable)
                setModelKey(units.get(position));
        }
    }

    class DistanceFieldViewHolder extends RecyclerView.ViewHolder {
        private final View titleLayout;
        private final View unitWrapper;
        private final View distanceWrapper;

        private final TextView titleView;
        private final TextView distanceText;
        private final TextView pointsText;
        private final RadioButton radioButton;
        private final EditText valueField;
        private final Spinner unitSpinner;

        /**
         * Reset to false on each bind and set true by enableSelection in the posted step of
         * bindUnitSpinner; it is passed as the listener's selectable flag, so true means picks are
         * acted on.
         */
        private boolean ignoreSelection = false;

        DistanceFieldViewHolder(View itemView) {
            super(itemView);
            titleLayout = itemView.findViewById(R.id.title_layout);
            unitWrapper = itemView.findViewById(R.id.rlUnitOfMeasureWrapper);
            distanceWrapper = itemView.findViewById(R.id.llDistanceWrapper);

            titleView = (TextView) itemView.findViewById(com.pushwoosh.R.id.title);
            distanceText = (TextView) itemView.findViewById(R.id.tvDistance);
            pointsText = (TextView) itemView.findViewById(R.id.tvPoints);
            radioButton = (RadioButton) itemView.findViewById(R.id.radioButton);
            valueField = (EditText) itemView.findViewById(R.id.etValue);
            unitSpinner = (Spinner) itemView.findViewById(R.id.spinner);
        }

        /**
         * Both click listeners are set on every bind, picker rows included; those rows pass a null
         * card, which onDistanceClicked never uses because the distance wrapper is hidden on them.
         */
        private void bind(OFEPresentableCard model, List<String> units, boolean showUnitOfMeasure, String savedUnit) {
            ignoreSelection = false;
            if (showUnitOfMeasure)
                bindUnitSpinner(units, savedUnit);
            else bindDistance(model);

            distanceWrapper.setOnClickListener(view -> onDistanceClicked(model, view));
            radioButton.setOnClickListener(view -> onRadioClicked(view));
        }

        /**
         * Matches names ignoring case and falls back to index 0 when none matches.
         */
        private int findUnitIndex(List<String> units, String savedUnit) {
            for (int i = 0; i < units.size(); i++) {
                if (units.get(i).equalsIgnoreCase(savedUnit)) {
                    return i;
                }
            }
            return 0;
        }

        /**
         * Acts only for a visible wrapper, so picker rows do nothing here. The adapter position
         * equals the card's index in the section because cards come before the picker row.
         */
        private void onDistanceClicked(OFEPresentableCard model, View view) {
            if (view.getVisibility() == View.VISIBLE) {
                selectUnit(getAdapterPosition());
                callbacks.onDistanceChanged(model, model.getImageResId());
            }
        }

        /**
         * The radio button goes through the wrapper's click so both share one path and its
         * visibility check.
         */
        private void onRadioClicked(View view) {
            if (distanceWrapper.getVisibility() == View.VISIBLE)
                distanceWrapper.performClick();
        }

        private void enableSelection() {
            ignoreSelection = true;
        }

        /**
         * Resets a recycled row to card mode; the card's sort key is what the points text shows.
         */
        private void bindDistance(OFEPresentableCard model) {
            ignoreSelection = false;
            distanceWrapper.setVisibility(View.VISIBLE);
            titleLayout.setVisibility(View.GONE);
            unitWrapper.setVisibility(View.GONE);

            distanceText.setText(model.getTitle());
            pointsText.setText(String.format(callbacks.resolveString(R.string.Status_points_progress_838), model.getSortKey()));
            radioButton.setChecked(model.isSelected());
        }

        /**
         * With fewer than two units the spinner turns invisible, keeping its space, and the text
         * field shows the one unit, while the title and unit wrapper end up hidden. The list needs
         * at least one unit, which holds because getItemCount adds this row only for a non-empty
         * list.
         */
        private void bindUnitSpinner(List<String> units, String unit) {
            distanceWrapper.setClickable(false);
            distanceWrapper.setVisibility(View.GONE);
            titleLayout.setVisibility(View.VISIBLE);
            valueField.setVisibility(View.GONE);

            titleView.setText(R.string.ofe_common_units_of_measure_1375);

            ArrayAdapter<String> adapter = new ArrayAdapter<>(callbacks.getContext(), android.R.layout.simple_spinner_item, units);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            if (units.size() < 2) {
                unitSpinner.setVisibility(View.INVISIBLE);
                valueField.setVisibility(View.VISIBLE);
                valueField.setText(units.get(0));
            } else {
                unitSpinner.setVisibility(View.VISIBLE);
            }

            unitSpinner.setAdapter(adapter);
            unitSpinner.setSelection(findUnitIndex(units, unit),false);
            // This first listener is built while ignoreSelection is false, so a callback for the
            // preset index above does not switch sections; the posted step later swaps in one that
            // acts on picks.
            unitSpinner.setOnItemSelectedListener(new UnitSelectionListener(ignoreSelection, units));
            unitSpinner.post(() -> {
                enableSelection();
                unitSpinner.setOnItemSelectedListener(new UnitSelectionListener(ignoreSelection, units));
            });

            if (units.size() > 1)
                titleView.setVisibility(View.VISIBLE);
            else titleView.setVisibility(View.GONE);
            unitWrapper.setVisibility(units.size() > 1 ? View.VISIBLE : View.GONE);
        }

    }

    /**
     * The host receives the chosen card with its image resource id and supplies the spinner's
     * context, formatted strings and inflated row views.
     */
    public interface DistanceFieldHost {
        void onDistanceChanged(OFEPresentableCard model, int pointsTitleResource);

        Context getContext();

        String resolveString(int i);

        View createItemView(ViewGroup parent, int viewType);
    }
}
