/*
 * Renders a home card row showing screenings and vaccinations points. bind receives four Integers
 * and hides each section whose points are 0 or less. For a shown section it picks one of two
 * messages and a tint, depending on whether any points were earned. Icons are reset to grey and
 * label colours restored on each bind, because a holder is reused across rows and the tint helpers
 * only colour icons when points were earned. Subclasses adjust the layout once through
 * configureViews, which the constructor calls last.
 */
package com.taldeza.va.snv.landing.viewholder;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.support.AppLog;

import java.util.List;

public abstract class ActivityViewHolder extends ItemAdapter.ItemViewHolder<List<Integer>> {
    /**
     * Every inflated view becomes a CompactActivityViewHolder, so the compact configureViews is
     * the one that runs.
     */
    public static class Factory implements ItemAdapter.ViewHolderFactory<List<Integer>, CompactActivityViewHolder> {
        @Override
        public CompactActivityViewHolder createViewHolder(View inflated) {
            return new CompactActivityViewHolder(inflated);
        }
    }

    /**
     * Last bound values, kept in the order of bind's input list.
     */
    private Integer screeningPoints;
    private Integer screeningEarnable;
    private Integer vaccinationPoints;
    private Integer vaccinationEarnable;

    private View rootView;
    private LinearLayout screeningsContainer;
    protected TextView screeningsPointsText;
    private LinearLayout vaccinationsContainer;
    protected TextView vaccinationsPointsText;

    TextView vaccinationsLabel;
    TextView screeningsLabel;
    /**
     * The original label colours, captured in the constructor before any bind turns a label black,
     * so the unearned branch can restore them.
     */
    private ColorStateList vaccinationsLabelColors;
    private ColorStateList screeningsLabelColors;
    protected ImageView screeningsIcon;
    protected ImageView vaccinationsIcon;

    public ActivityViewHolder(View inflated) {
        super(inflated);

        rootView = inflated;
        screeningsContainer = (LinearLayout) inflated.findViewById(R.id.health_actions_screenings_container);
        screeningsPointsText = (TextView) inflated.findViewById(R.id.screeningsPointsTextView);
        vaccinationsContainer = (LinearLayout) inflated.findViewById(R.id.health_actions_vaccinations_container);
        vaccinationsPointsText = (TextView) inflated.findViewById(R.id.vaccinationsPointsTextView);

        vaccinationsLabel = (TextView) inflated.findViewById(R.id.vaccinations_label);
        screeningsLabel = (TextView) inflated.findViewById(R.id.screenings_label);
        vaccinationsLabelColors = vaccinationsLabel.getTextColors();
        screeningsLabelColors = screeningsLabel.getTextColors();

        screeningsIcon = (ImageView) rootView.findViewById(R.id.imageViewScreeningPoints);
        vaccinationsIcon = (ImageView) rootView.findViewById(R.id.imageViewVaccinationPoints);

        // Runs before any subclass constructor body or field initialiser, so an override may only
        // use the views assigned above.
        configureViews();
    }

    /**
     * getIconColor supplies the colour resource: jungle_green for true, grey for false. The
     * drawable is fetched and tinted anew on each call with SRC_ATOP.
     */
    private void tintScreeningsIcon(boolean earned) {
        int color = getIconColor(earned);
        Drawable drawable = ContextCompat.getDrawable(rootView.getContext(), R.drawable.screenings);
        drawable.setColorFilter(ContextCompat.getColor(rootView.getContext(), color), PorterDuff.Mode.SRC_ATOP);

        ((ImageView) rootView.findViewById(R.id.imageViewScreenings)).setImageDrawable(drawable);
    }

    /**
     * Uses the pending colours from getPendingIconColor and writes into the same view that
     * screeningsIcon refers to.
     */
    private void tintScreeningPointsIcon(boolean earnable) {
        int color = getPendingIconColor(earnable);
        Drawable drawable = ContextCompat.getDrawable(rootView.getContext(), R.drawable.vhc_points_pending);
        drawable.setColorFilter(ContextCompat.getColor(rootView.getContext(), color), PorterDuff.Mode.SRC_ATOP);

        ((ImageView) rootView.findViewById(R.id.imageViewScreeningPoints)).setImageDrawable(drawable);
    }

    private void tintVaccinationsIcon(boolean earned) {
        int color = getIconColor(earned);
        Drawable drawable = ContextCompat.getDrawable(rootView.getContext(), R.drawable.vaccinations);
        drawable.setColorFilter(ContextCompat.getColor(rootView.getContext(), color), PorterDuff.Mode.SRC_ATOP);

        ((ImageView) rootView.findViewById(R.id.imageViewVaccinations)).setImageDrawable(drawable);
    }

    private void tintVaccinationPointsIcon(boolean earnable) {
        int color = getPendingIconColor(earnable);
        Drawable drawable = ContextCompat.getDrawable(rootView.getContext(), R.drawable.vhc_points_pending);
        drawable.setColorFilter(ContextCompat.getColor(rootView.getContext(), color), PorterDuff.Mode.SRC_ATOP);

        ((ImageView) rootView.findViewById(R.id.imageViewVaccinationPoints)).setImageDrawable(drawable);
    }

    /**
     * Example: points 50 and earnable 20 format the earned message with arguments (20, 50), tint
     * both icons and turn the label black. With earnable 0 it formats the earn-up-to message with
     * 50 alone and restores the original label colours.
     */
    private void showScreeningsPoints(int points, int earnable) {
        if (earnable > 0) {
            String message = String.format(rootView.getContext().getString(R.string.home_card_points_earned_message_252), earnable, points);

            tintScreeningsIcon(true);
            tintScreeningPointsIcon(true);

            screeningsLabel.setTextColor(rootView.getContext().getResources().getColor(R.color.colorBlack));
            screeningsPointsText.setText(message);
        } else {
            String message = String.format(rootView.getContext().getString(R.string.home_card_card_earn_up_to_points_message_124), points);

            screeningsLabel.setTextColor(screeningsLabelColors);
            screeningsPointsText.setText(message);
        }
    }

    /**
     * Mirrors showScreeningsPoints for the vaccinations views. The earned branch needs earnable
     * above 0, so a negative value takes the earn-up-to branch.
     */
    private void showVaccinationsPoints(int points, int earnable) {
        if (earnable > 0) {
            String message = String.format(rootView.getContext().getString(R.string.home_card_points_earned_message_252), earnable, points);

            tintVaccinationsIcon(true);
            tintVaccinationPointsIcon(true);

            vaccinationsLabel.setTextColor(rootView.getContext().getResources().getColor(R.color.colorBlack));
            vaccinationsPointsText.setText(message);
        } else {
            String message = String.format(rootView.getContext().getString(R.string.home_card_card_earn_up_to_points_message_124), points);

            vaccinationsLabel.setTextColor(vaccinationsLabelColors);
            vaccinationsPointsText.setText(message);
        }
    }

    /**
     * items must have at least four non-null entries: screening points, screening earnable,
     * vaccination points and vaccination earnable. Fewer entries throw on get, and a null throws
     * when it is unboxed.
     */
    @Override
    public void bind(List<Integer> items) {
        screeningPoints = items.get(0);
        screeningEarnable = items.get(1);

        vaccinationPoints = items.get(2);
        vaccinationEarnable = items.get(3);

        AppLog.logDebug("ActivityViewHolder SP:", String.valueOf(screeningPoints));
        AppLog.logDebug("ActivityViewHolder SPE:", String.valueOf(screeningEarnable));
        AppLog.logDebug("ActivityViewHolder VP:", String.valueOf(vaccinationPoints));
        AppLog.logDebug("ActivityViewHolder VPE:", String.valueOf(vaccinationEarnable));

        // Resets all four icons to grey first. Only an earned branch below tints them again, so
        // without this reset a reused holder could keep another row's colours.
        tintScreeningsIcon(false);
        tintVaccinationsIcon(false);
        tintScreeningPointsIcon(false);
        tintVaccinationPointsIcon(false);

        // Example: [50, 20, 0, 5] hides vaccinations because its points are 0, even though 5 were
        // earned, and shows screenings with the earned message.
        if (vaccinationPoints > 0) {
            vaccinationsContainer.setVisibility(View.VISIBLE);
            showVaccinationsPoints(vaccinationPoints, vaccinationEarnable);
        } else {
            vaccinationsContainer.setVisibility(View.GONE);
        }

        if (screeningPoints > 0) {
            screeningsContainer.setVisibility(View.VISIBLE);
            showScreeningsPoints(screeningPoints, screeningEarnable);
        } else {
            screeningsContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Returns a colour resource id, not a colour value; callers resolve it with
     * ContextCompat.getColor.
     */
    public int getIconColor(boolean value) {
        if (value) {
            return R.color.jungle_green;
        }

        return R.color.button_bar_gray;
    }

    /**
     * Returns the same grey as getIconColor for false; only the colour for true differs.
     */
    public int getPendingIconColor(boolean value) {
        if (value) {
            return R.color.light_primary_38;
        }

        return R.color.button_bar_gray;
    }

    /**
     * Called once from the base constructor, before subclass fields are initialised.
     */
    protected abstract void configureViews();
}
