/*
 * Fills a status card from a GoalBase item, setting its status text, points text and medal icon.
 * When shouldShowConfetti allows, it also starts one confetti emitter in the card's confetti
 * container. The constructor finds the views through the overridable bindViews. Each bind then
 * fills those views and starts confetti using the level fixed when the holder was made. Subclasses
 * change which views are found and whether confetti runs, and LevelStatusFactory hands its level
 * to every holder it creates.
 */
package com.taldeza.va.vitalitystatus.viewholder;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.activerewards.model.GoalBase;
import com.taldeza.va.base.uicomponents.adapters.ItemAdapter;
import com.taldeza.va.utilities.confetto.ConfettiBuilder;
import com.taldeza.va.utilities.confetto.ConfettiEmitter;

import java.util.ArrayList;
import java.util.List;

public class LevelStatusViewHolder extends ItemAdapter.ItemViewHolder<Object> {
    private final int confettiLevel;
    /**
     * Each bind that shows confetti appends one emitter here, and this class removes none of them.
     */
    private final List<ConfettiEmitter> confettoViews = new ArrayList<>();
    protected ViewGroup confettiContainer;
    private TextView levelStatusText;
    private TextView statusPointsText;
    private ImageView medalIcon;

    LevelStatusViewHolder(View itemView, int confettiLevel) {
        super(itemView);
        this.confettiLevel = confettiLevel;

        // bindViews is called from the constructor, so a subclass override runs before the
        // subclass constructor body and must not rely on fields that body sets.
        bindViews(itemView);
    }

    private ConfettiEmitter createConfetto(int confettoIndex) {
        int[] colors = ConfettiBuilder.getColors(confettoIndex, itemView.getContext());
        // The colors are chosen by index, so the level passed in decides the palette, and start()
        // returns the emitter that is already running.
        return ConfettiBuilder.create(confettiContainer, colors).start();
    }

    private void addConfetto(int confettoIndex) {
        confettoViews.add(createConfetto(confettoIndex));
    }

    private void startConfetti(int level) {
        if (shouldShowConfetti()) {
            // The container is looked up only when confetti will be shown, and it must be assigned
            // before the post because createConfetto reads it.
            confettiContainer = itemView.findViewById(R.id.confetti_container);
            // Handler() binds to the current thread's looper, so the emitter is created on a later
            // turn of the message loop, after bind has returned.
            new Handler().post(() -> LevelStatusViewHolder.this.addConfetto(level));
        }
    }

    @Override
    public void bind(Object status) {
        // The cast throws ClassCastException for any item that is not a GoalBase.
        GoalBase item = (GoalBase)status;
        levelStatusText.setText(item.getStatusText());
        statusPointsText.setText(item.getPointsText());
        medalIcon.setImageResource(item.getMedalIconRes());
        startConfetti(confettiLevel);
    }

    protected void bindViews(View itemView) {
        medalIcon = itemView.findViewById(R.id.medal_icon);
        levelStatusText = itemView.findViewById(R.id.level_status_text);
        statusPointsText = itemView.findViewById(R.id.status_points_text);
    }

    /**
     * The default is true, and subclasses return false to skip the container lookup and emitter
     * entirely.
     */
    protected boolean shouldShowConfetti() {
        return true;
    }

    public static class LevelStatusFactory implements ItemAdapter.ViewHolderFactory<Object, LevelStatusViewHolder> {
        private int level;

        public LevelStatusFactory(int level) {
            this.level = level;
        }

        @Override
        public LevelStatusViewHolder createViewHolder(View view) {
            return new LevelStatusViewHolder(view, level);
        }
    }
}
