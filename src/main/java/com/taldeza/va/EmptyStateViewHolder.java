/*
 * Binds an empty-state row in a RecyclerView: the constructor looks up the title, subtitle, action
 * button and image once, and the setters fill them and return the holder so calls can chain. A
 * click on the action button calls a ButtonListener with the holder itself, and each new listener
 * replaces the previous one. show, hide, toggleVisibility and setContentView switch between this
 * row's view and another view through ViewUtils.swapViews.
 */
package com.taldeza.va;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.utils.ViewUtils;

import androidx.core.view.ViewCompat;

public class EmptyStateViewHolder extends RecyclerView.ViewHolder {
    private final TextView title;
    private final TextView subtitle;
    private final AppCompatButton actionButton;
    private final ImageView image;
    public final View view;
    /**
     * The same object as actionButton, exposed as a plain View.
     */
    public final View button;

    public EmptyStateViewHolder(View itemView) {
        super(itemView);
        this.view = itemView;
        this.title = findTextView(R.id.empty_state_title);
        this.subtitle = findTextView(R.id.empty_state_subtitle);
        this.actionButton = this.itemView.findViewById(R.id.empty_state_button);
        this.image = itemView.findViewById(R.id.empty_state_image);
        this.button = actionButton;
    }

    /**
     * Same as withAction; it sets the click listener and returns this holder.
     */
    public EmptyStateViewHolder setButtonListener(ButtonListener buttonListener) {
        return withAction(buttonListener);
    }

    /**
     * The empty state takes the place of the given content: it is shown and the content hidden.
     */
    public EmptyStateViewHolder setContentView(View contentView) {
        ViewUtils.swapViews(itemView, contentView);
        return this;
    }

    private TextView findTextView(int i) {
        return itemView
                .findViewById(i);
    }

    public EmptyStateViewHolder withAction(ButtonListener buttonListener) {
        actionButton.setOnClickListener(view -> {
            invokeAction(buttonListener, view);
        });
        return this;
    }

    private void invokeAction(ButtonListener buttonListener, View v) {
        buttonListener.onAction(this);
    }

    /**
     * Gives all seven state specs the same colour. Since {state_pressed} and {-state_pressed}
     * together match any state, the button is tinted with i whatever its state.
     */
    public void setButtonTint(int i) {
        ColorStateList colorStateList = new ColorStateList(new int[][]{{android.R.attr.state_empty},
                {android.R.attr.state_pressed}, {-android.R.attr.state_pressed}, {android.R.attr.state_activated},
                {android.R.attr.state_active}, {android.R.attr.state_enabled}, {android.R.attr.state_checked}},
                new int[]{i, i, i, i, i, i, i});
        ViewCompat.setBackgroundTintList(actionButton, colorStateList);
    }

    public EmptyStateViewHolder setImage(Drawable drawable, String contentDescription) {
        image.setImageDrawable(drawable);
        image.setContentDescription(contentDescription);
        // 0 is View.VISIBLE, so the image becomes visible whenever a drawable is set.
        image.setVisibility(0);
        return this;
    }

    /**
     * true calls show and false calls hide; the two pass the views to swapViews in opposite
     * orders.
     */
    public void toggleVisibility(boolean condition, View toBeHidden) {
        if (condition) {
            show(toBeHidden);
            return;
        }
        hide(toBeHidden);
    }

    public EmptyStateViewHolder setText(int titleRes, int subtitleRes, int buttonRes) {
        // The one-element array holding null is itself non-null, so setTexts formats the subtitle
        // with a single null argument; a subtitle containing %s would show "null".
        setTexts(titleRes, subtitleRes, buttonRes, new Object[]{null});
        return this;
    }

    public EmptyStateViewHolder setTextWithAction(int titleRes, int subtitleRes, int buttonRes, ButtonListener buttonListener) {
        // Replaces any listener set earlier, then fills the three texts through setText.
        actionButton.setOnClickListener(view -> {
            invokeSecondaryAction(buttonListener, view);
        });
        setText(titleRes, subtitleRes, buttonRes);
        return this;
    }

    private void invokeSecondaryAction(ButtonListener buttonListener, View v) {
        buttonListener.onAction(this);
    }

    public EmptyStateViewHolder setTexts(int titleRes, int subtitleRes, int buttonRes, Object... args) {
        title.setText(titleRes);
        // Only a null args array skips formatting; a call with no varargs passes an empty array
        // and still goes through getString.
        if (args != null) {
            subtitle.setText(this.subtitle.getResources().getString(subtitleRes, args));
        } else {
            subtitle.setText(subtitleRes);
        }
        actionButton.setText(buttonRes);
        return this;
    }

    public void hide(View toBeShown) {
        ViewUtils.swapViews(itemView, toBeShown);
    }

    public void show(View toBeHidden) {
        ViewUtils.swapViews(toBeHidden, itemView);
    }

    public interface ButtonListener {
        void onAction(EmptyStateViewHolder holder);
    }
}
