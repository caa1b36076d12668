/*
 * Shows a modal that cannot be cancelled, holding a spinning progress bar and an optional caption.
 * newInstance stores a colour and a caption in the arguments. onCreateDialog injects dependencies,
 * inflates the layout into a themed Dialog, tints the spinner and binds the caption. When no
 * colour argument is given, the tint falls back to the insurer colour from AppConfigRepository.
 */
package com.taldeza.va.base.uicomponents;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

import com.taldeza.tawVitality.R;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.BaseFragment;
import com.taldeza.va.base.utils.ViewUtils;

public class LoadingIndicatorDialogFragment extends BaseFragment {
    AppConfigRepository appConfigRepository;

    private int resolveProgressColour() {
        // A colour of -1 counts as absent. As an ARGB int that is opaque white, so asking for
        // white gives the insurer colour instead.
        if (getArguments() == null) return defaultProgressColour();

        int progressColour = getArguments().getInt("PROGRESS_BAR_COLOUR", -1);
        if (progressColour == -1) return defaultProgressColour();

        return progressColour;
    }

    private int defaultProgressColour() {
        // Color.parseColor throws IllegalArgumentException if the configured string is not a
        // colour it recognises.
        return Color.parseColor(appConfigRepository.getInsurerColour());
    }

    public static LoadingIndicatorDialogFragment newInstance(int progressColour, String progressText) {
        LoadingIndicatorDialogFragment f = new LoadingIndicatorDialogFragment();

        Bundle args = new Bundle();
        args.putInt("PROGRESS_BAR_COLOUR", progressColour);
        args.putString("PROGRESS_BAR_TEXT", progressText);
        f.setArguments(args);

        return f;
    }

    /**
     * Without arguments the caption keeps the visibility set in the layout; a null or empty text
     * hides it with GONE.
     */
    private void bindProgressText(View view) {
        if (getArguments() == null) return;

        String progressText = getArguments().getString("PROGRESS_BAR_TEXT");
        TextView progress = (TextView) view.findViewById(R.id.tv_progress);
        if (TextUtils.isEmpty(progressText)) {
            progress.setVisibility(View.GONE);
        } else {
            progress.setText(progressText);
            progress.setVisibility(View.VISIBLE);
        }
    }

    private void tintProgressBar(View view) {
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        // Before Lollipop the drawable is tinted through a wrapper and then unwrapped back onto
        // the bar; later versions set an SRC_IN colour filter directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            progressBar.setIndeterminateDrawable(
                    DrawableCompat.unwrap(ViewUtils.tintDrawable(progressBar.getIndeterminateDrawable(), resolveProgressColour())));
        } else {
            progressBar.getIndeterminateDrawable().setColorFilter(resolveProgressColour(), PorterDuff.Mode.SRC_IN);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Must run before tintProgressBar, which may read appConfigRepository to get the default
        // colour.
        getAppComponent().inject(this);
        // The fragment and the dialog are both made non-cancellable, so neither a back press nor a
        // touch outside dismisses the indicator.
        this.setCancelable(false);

        Dialog dialog = new Dialog(getActivity(), R.style.ProgressDialogTheme);
        View view = getActivity().getLayoutInflater().inflate(R.layout.loading_indicator, null, false);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        tintProgressBar(view);
        bindProgressText(view);
        return dialog;
    }
}
