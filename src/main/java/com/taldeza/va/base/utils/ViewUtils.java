/*
 * Static helpers for screens: visibility, text, images and tints, conversion from dp using the
 * system display metrics, hiding the soft keyboard, and setting up RecyclerView lists with layout
 * managers, dividers, spacing, padding and an empty view. Many public methods only forward to a
 * core method such as dpToPx, showAndHide, getAttrColor, configureRecyclerView, setUpRecyclerView,
 * addDivider or configureScrollContainer, so changing a core method changes every name that
 * forwards to it. No state is held, and the private constructor leaves only the static methods.
 */
package com.taldeza.va.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.va.base.uicomponents.DividerItemDecoration;

/**
 * Small view helpers: visibility, text, tints, density conversion, keyboard and list set-up.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    // Density

    public static int dpToPx(int dp) {
        // Resources.getSystem() needs no Context; the product is rounded to the nearest pixel, so
        // 10 dp at density 2.625 is 26.25, giving 26.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int dp(int dp) {
        return dpToPx(dp);
    }

    public static float convertDpToPixel(float dp) {
        // Unlike dpToPx the fraction is kept: 10 dp at density 2.625 gives 26.25.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    // Visibility and text

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        // GONE rather than INVISIBLE, so the view also gives up its space in layout.
        view.setVisibility(View.GONE);
    }

    public static void hideView(View view) {
        hide(view);
    }

    /**
     * Shows the first view and hides the second.
     */
    public static void showAndHide(View toShow, View toHide) {
        // Order matters when both arguments are the same view: it is shown and then hidden, so it
        // ends up GONE.
        show(toShow);
        hide(toHide);
    }

    /**
     * Forwards to showAndHide, so the same order holds: toShow becomes VISIBLE before toHide
     * becomes GONE.
     */
    public static void swapVisibility(View toShow, View toHide) {
        showAndHide(toShow, toHide);
    }

    public static void swapViews(View toShow, View toHide) {
        showAndHide(toShow, toHide);
    }

    /**
     * Sets the text on a TextView; other views are left alone.
     */
    public static void setText(View view, CharSequence text) {
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    /**
     * Empty or null text hides the view; other text is set and shown.
     */
    public static void setTextOrHide(TextView view, CharSequence text) {
        // TextUtils.isEmpty counts only null and zero length as empty; text of spaces alone is
        // still set and shown.
        if (TextUtils.isEmpty(text)) {
            hide(view);
        } else {
            view.setText(text);
            show(view);
        }
    }

    public static void setImage(View view, int drawableResId) {
        // Any view that is not an ImageView is ignored without an error.
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(drawableResId);
        }
    }

    public static void setImageResource(ImageView view, int drawableResId) {
        view.setImageResource(drawableResId);
    }

    public static void setIconResource(ImageView view, int drawableResId) {
        view.setImageResource(drawableResId);
    }

    public static void applyStyle(TextView view, int styleResId) {
        // Goes through TextViewCompat so the same call works across API levels.
        TextViewCompat.setTextAppearance(view, styleResId);
    }

    /**
     * A text button: no background, no caps.
     */
    public static void styleTextButton(TextView button) {
        button.setBackground(null);
        button.setAllCaps(false);
    }

    /**
     * Leaves room at the end of the view for the button drawn beside it.
     */
    public static void adjustForButton(View view) {
        // The right padding becomes 88 dp in pixels, 231 at density 2.625; the other three
        // paddings are read back and kept.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), dpToPx(88), view.getPaddingBottom());
    }

    /**
     * Marks the view selected: the check box gets the drawable tinted with the colour resource.
     */
    public static void applySelectedStyle(View view, int colorResId, int drawableResId, CompoundButton checkBox) {
        // The selected state goes on the view while the tinted drawable goes on the check box's
        // background, so these can be two different views.
        view.setSelected(true);
        Drawable drawable = ContextCompat.getDrawable(view.getContext(), drawableResId);
        checkBox.setBackground(tintDrawable(drawable, ContextCompat.getColor(view.getContext(), colorResId)));
    }

    public static void applyNumericPasswordStyle(EditText editText) {
        // The number class with the password variation asks for a numeric keypad; the
        // transformation method masks the digits as they are shown.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    public static void refreshLayout(View view) {
        // requestLayout re-measures for size changes; invalidate redraws even when the size stays
        // the same.
        view.requestLayout();
        view.invalidate();
    }

    // Colours and tints

    /**
     * Returns a tinted copy, so the shared drawable of a resource is not changed. Null gives null.
     */
    public static Drawable tintDrawable(Drawable drawable, int color) {
        if (drawable == null) {
            return null;
        }
        // mutate gives this drawable its own state, so the tint does not spread to other drawables
        // loaded from the same resource; wrap lets DrawableCompat tint it on older API levels.
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }

    /**
     * Tints the drawable itself.
     */
    public static void tint(Drawable drawable, int color) {
        if (drawable != null) {
            // Unlike tintDrawable there is no mutate here. SRC_IN keeps the drawable's shape from
            // its alpha and replaces every colour with the given one.
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    public static void setTint(Drawable drawable, int color) {
        tint(drawable, color);
    }

    public static void applyTint(View view, int color) {
        // A single-colour tint list applies to every state and leaves the background drawable
        // itself untouched.
        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(color));
    }

    public static void setSpinnerTint(Spinner spinner, int color) {
        // A spinner without a background drawable is skipped by tint's null check.
        tint(spinner.getBackground(), color);
    }

    /**
     * The colour an attribute of the theme resolves to, or 0 when the theme lacks it.
     */
    public static int getAttrColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        // resolveAttribute with true follows references to the end; false means the theme has no
        // such attribute.
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return 0;
        }
        // When the attribute points at a colour resource, the colour is loaded from that resource;
        // otherwise the attribute holds the colour value itself in data.
        return value.resourceId != 0 ? ContextCompat.getColor(context, value.resourceId) : value.data;
    }

    public static int resolveColor(Context context, int attr) {
        return getAttrColor(context, attr);
    }

    public static int resolveColor(View view, int attr) {
        return getAttrColor(view.getContext(), attr);
    }

    public static int resolveColorAttr(View view, int attr) {
        return getAttrColor(view.getContext(), attr);
    }

    public static int getThemeColor(View view, int attr) {
        return getAttrColor(view.getContext(), attr);
    }

    // Keyboard and system bars

    public static void hideKeyboard(Context context, View view) {
        // A null context or view returns before the input method service is looked up.
        if (context == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding goes by window token, so any view attached to the same window works.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideSoftKeyboard(Context context, View view) {
        hideKeyboard(context, view);
    }

    /**
     * Hides the keyboard from the focused view, or from the window when nothing has focus.
     */
    public static void hideSoftKeyboard(Activity activity) {
        View focused = activity.getCurrentFocus();
        // The decor view belongs to the window, so its token still works when no view has focus.
        hideKeyboard(activity, focused != null ? focused : activity.getWindow().getDecorView());
    }

    public static boolean hasNavigationBar(Resources resources) {
        return getNavigationBarHeight(resources) > 0;
    }

    public static int getNavigationBarHeight(Resources resources) {
        // Looks the dimension up by name in the android package; getIdentifier gives 0 when there
        // is none, and this then returns 0 too.
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    // Lists

    /**
     * Vertical list that leaves scrolling to the screen around it.
     */
    public static void configureRecyclerView(RecyclerView recyclerView) {
        // setupLayoutManager keeps a layout manager set earlier; with nested scrolling off, the
        // scroll view around the list does the scrolling.
        setupLayoutManager(recyclerView);
        recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Vertical list with dividers inset by the given pixels.
     */
    public static void configureRecyclerView(Context context, RecyclerView recyclerView, int dividerInset) {
        configureRecyclerView(recyclerView);
        // A new divider is added on each call, so calling this twice on one list adds two
        // dividers; hasDivider can check first.
        addDivider(context, recyclerView, dividerInset);
    }

    public static void configure(RecyclerView recyclerView) {
        configureRecyclerView(recyclerView);
    }

    public static void configureNestedList(RecyclerView recyclerView) {
        configureRecyclerView(recyclerView);
    }

    public static void applyRecyclerDefaults(RecyclerView recyclerView) {
        configureRecyclerView(recyclerView);
    }

    public static void applyRecyclerViewDefaults(RecyclerView recyclerView) {
        configureRecyclerView(recyclerView);
    }

    public static void styleRecyclerView(RecyclerView recyclerView) {
        configureRecyclerView(recyclerView);
    }

    public static void initRecyclerView(RecyclerView recyclerView) {
        configureRecyclerView(recyclerView);
    }

    public static void setUpRecyclerView(RecyclerView recyclerView) {
        configureRecyclerView(recyclerView);
    }

    public static void setUpRecyclerView(Context context, RecyclerView recyclerView) {
        // Unlike configureRecyclerView this always replaces the layout manager, even one set
        // earlier, and adds no divider.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setNestedScrollingEnabled(false);
    }

    public static void setupRecyclerView(Context context, RecyclerView recyclerView) {
        setUpRecyclerView(context, recyclerView);
    }

    public static void attachRecyclerView(Context context, RecyclerView recyclerView) {
        setUpRecyclerView(context, recyclerView);
    }

    /**
     * A vertical LinearLayoutManager, unless the list already has a layout manager.
     */
    public static void setupLayoutManager(RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
    }

    /**
     * A horizontal row of items of the given width in pixels.
     */
    public static void setUpRecyclerViewWithItemSize(Context context, RecyclerView recyclerView, final int itemWidth) {
        // A horizontal, not reversed LinearLayoutManager that forces every item to itemWidth
        // pixels wide.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                // Used for items that come without layout params: the width is itemWidth and the
                // height wraps the content.
                return new RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            @Override
            public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
                // Overwrites the width of params the item already has and then accepts them, so a
                // width set in an item layout gives way to itemWidth.
                lp.width = itemWidth;
                return true;
            }
        });
        recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * A vertical list with the given gap in pixels after each row.
     */
    public static void initRecyclerViewWithSpacing(Context context, RecyclerView recyclerView, final int spacing) {
        setUpRecyclerView(context, recyclerView);
        // Spacing is added on each call, so a second call on the same list doubles the gap.
        addSpacing(context, recyclerView, spacing);
    }

    public static void addSpacing(Context context, RecyclerView recyclerView, final int spacing) {
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(android.graphics.Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Only the bottom offset is set, so the last row also gets the gap and the first
                // row gets none above it.
                outRect.set(0, 0, 0, spacing);
            }
        });
    }

    public static void addDivider(Context context, RecyclerView recyclerView, int inset) {
        recyclerView.addItemDecoration(new DividerItemDecoration.Builder(context).setInset(inset).build());
    }

    public static void addDividerDecoration(Context context, RecyclerView recyclerView, int inset) {
        addDivider(context, recyclerView, inset);
    }

    public static void addItemDivider(Context context, RecyclerView recyclerView, int inset) {
        addDivider(context, recyclerView, inset);
    }

    public static void addDividers(Context context, RecyclerView recyclerView) {
        addDivider(context, recyclerView, 0);
    }

    public static void setUpDivider(Context context, RecyclerView recyclerView) {
        addDivider(context, recyclerView, 0);
    }

    public static boolean hasDivider(RecyclerView recyclerView) {
        // Checks each decoration with instanceof, so a subclass of DividerItemDecoration counts
        // too.
        for (int i = 0; i < recyclerView.getItemDecorationCount(); i++) {
            if (recyclerView.getItemDecorationAt(i) instanceof DividerItemDecoration) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasDividers(RecyclerView recyclerView) {
        return hasDivider(recyclerView);
    }

    public static void disableOverScroll(View view) {
        view.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    public static void applyBottomPadding(Context context, View view, int bottomPadding) {
        // Only the bottom padding changes; the other three are read back and kept.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottomPadding);
        // With clipToPadding off, children draw into the padding while scrolling instead of being
        // cut off at its edge.
        if (view instanceof ViewGroup) {
            ((ViewGroup) view).setClipToPadding(false);
        }
    }

    public static void setRecyclerBottomPadding(Context context, View view, int bottomPadding) {
        applyBottomPadding(context, view, bottomPadding);
    }

    /**
     * A scroll container: no over-scroll glow and content scrolls under its padding.
     */
    public static void configureScrollContainer(View view) {
        if (view == null) {
            return;
        }
        // GONE of the over-scroll effect for any view; the clip and layout-manager steps below
        // apply only to the matching types.
        view.setOverScrollMode(View.OVER_SCROLL_NEVER);
        if (view instanceof ViewGroup) {
            ((ViewGroup) view).setClipToPadding(false);
        }
        if (view instanceof RecyclerView) {
            // A RecyclerView without a layout manager gets a vertical one, and an existing one is
            // kept.
            setupLayoutManager((RecyclerView) view);
        }
    }

    public static void setUpScrollContainer(View view) {
        configureScrollContainer(view);
    }

    public static void setUpViewGroup(ViewGroup viewGroup) {
        configureScrollContainer(viewGroup);
    }

    /**
     * Shows the empty view instead of the list while the list's adapter has no items, and keeps
     * doing so as the adapter changes.
     */
    public static void setEmptyView(final RecyclerView recyclerView, final View emptyView) {
        // The adapter is read once here: an adapter set on the list later is not watched, and
        // without one nothing happens.
        final RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter == null) {
            return;
        }
        // The swap lives in one Runnable, so the first run and every observer callback make the
        // same choice.
        final Runnable update = () -> {
            boolean empty = adapter.getItemCount() == 0;
            emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
            recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        };
        // Each call registers another observer. Only full changes, inserts and removals are
        // watched; item changes and moves keep the count, so they need no update.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                update.run();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                update.run();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                update.run();
            }
        });
        // Runs once right away so the views match the current count before any change arrives:
        // with 0 items the empty view shows and the list is GONE.
        update.run();
    }
}
