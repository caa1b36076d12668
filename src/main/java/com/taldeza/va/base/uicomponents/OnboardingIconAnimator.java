/*
 * Sizes and animates an onboarding badge made of three concentric circles and an icon inside a
 * container. The constructor has to find the views before sizing them. It then loads four separate
 * pop_in animations with different durations and sets the icon. startAnimations later starts all
 * four together, so the layers finish at different times.
 */
package com.taldeza.va.base.uicomponents;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.taldeza.tawVitality.R;

public class OnboardingIconAnimator {

    private final Context context;
    private final int circleSize;
    private View bigCircle;
    private View mediumCircle;
    private View smallCircle;
    private ImageView iconView;
    private View container;

    private Animation bigCircleAnimation;
    private Animation mediumCircleAnimation;
    private Animation smallCircleAnimation;
    private Animation iconAnimation;

    public OnboardingIconAnimator(Context context, ViewGroup container, int iconResId, int circleSize) {
        this.context = context;
        this.container = container;
        this.circleSize = circleSize;
        findViews();
        sizeCircles();
        loadAnimations();
        iconView.setImageResource(iconResId);
    }

    private void findViews() {
        bigCircle = container.findViewById(R.id.onboarding_circle_big);
        mediumCircle = container.findViewById(R.id.onboarding_circle_medium);
        smallCircle = container.findViewById(R.id.onboarding_circle_small);
        iconView = (ImageView) container.findViewById(R.id.onboarding_icon);
    }

    /**
     * Sizes are proportional to circleSize and truncated to int; e.g. 300 gives 300, 220 and 140
     * pixels.
     */
    private void sizeCircles() {
        sizeView(container, 1.0f);
        sizeView(bigCircle, 1.0f);
        sizeView(mediumCircle, 0.73333335f);
        sizeView(smallCircle, 0.46666667f);
    }

    private void sizeView(View view, float scale) {
        // The view must already have layout params, as views inflated inside a parent do. Width
        // and height get the same value, so each circle stays square.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = params.height = (int) (circleSize * scale);
        view.setLayoutParams(params);
    }

    /**
     * Each layer loads its own Animation instance so its duration can be scaled on its own; e.g.
     * if pop_in lasted 400 ms, medium would run 340, small 420 and the icon 360.
     */
    private void loadAnimations() {
        bigCircleAnimation = AnimationUtils.loadAnimation(context, R.anim.pop_in);

        mediumCircleAnimation = AnimationUtils.loadAnimation(context, R.anim.pop_in);
        mediumCircleAnimation.scaleCurrentDuration(0.85f);

        smallCircleAnimation = AnimationUtils.loadAnimation(context, R.anim.pop_in);
        smallCircleAnimation.scaleCurrentDuration(1.05f);

        iconAnimation = AnimationUtils.loadAnimation(context, R.anim.pop_in);
        iconAnimation.scaleCurrentDuration(0.9f);
    }

    public void startAnimations() {
        bigCircle.startAnimation(bigCircleAnimation);
        mediumCircle.startAnimation(mediumCircleAnimation);
        smallCircle.startAnimation(smallCircleAnimation);
        iconView.startAnimation(iconAnimation);
    }

    public void setIcon(int resId) {
        iconView.setImageResource(resId);
    }
}
