/*
 * Abstract base for the health summary card. It stores twelve of the fourteen views a subclass
 * passes in as public fields, so callers and subclasses can reach them directly. The protected
 * content field holds the text provider that the subclass's setContent receives and that its
 * binding pass reads.
 */
package com.taldeza.va.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.taldeza.va.myhealth.content.MyHealthContentTextProvider;

public abstract class MyHealthBaseBinding extends ViewDataBinding {
    public final LottieAnimationView animationView;
    public final RelativeLayout backgroundLayout;
    public final CardView cardView;
    /**
     * Assigned in MyHealthContentBinding.setContent; null until then.
     */
    protected MyHealthContentTextProvider content;
    public final LinearLayout detailsLayout;
    public final TextView footerText;
    public final ImageView statusIcon;
    public final ImageView statusImage;
    public final TextView subtitleText;
    public final TextView summaryText;
    public final TextView titleText;
    public final LinearLayout unknownLayout;
    public final TextView valueText;

    /**
     * The fourth TextView argument (textView4) and the FrameLayout are the two views not stored,
     * so the parameter order must be kept when passing views.
     */
    protected MyHealthBaseBinding(Object obj, View view, int i, LottieAnimationView lottieAnimationView, RelativeLayout relativeLayout, CardView cardView, ImageView imageView, ImageView imageView2, TextView textView, LinearLayout linearLayout, TextView textView2, TextView textView3, LinearLayout linearLayout2, TextView textView4, TextView textView5, FrameLayout frameLayout, TextView textView6) {
        super(obj, view, i);
        this.animationView = lottieAnimationView;
        this.backgroundLayout = relativeLayout;
        this.cardView = cardView;
        this.statusIcon = imageView;
        this.statusImage = imageView2;
        this.titleText = textView;
        this.detailsLayout = linearLayout;
        this.valueText = textView2;
        this.subtitleText = textView3;
        this.unknownLayout = linearLayout2;
        this.summaryText = textView5;
        this.footerText = textView6;
    }

    public abstract void setContent(MyHealthContentTextProvider myHealthContentTextProvider);
}
