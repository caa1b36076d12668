package com.taldeza.va.base.uicomponents.slotmachine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.taldeza.va.activerewards.rewards.model.RewardSelectionOption;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A vertical wheel of reward slots. The renderer draws each slot into a bitmap cache keyed by
 * title and formatted value; the wheel draws the slots around its offset and, when a spin stops,
 * reports the slot under the selector.
 */
public class SlotMachineView extends View {
    private static final int VISIBLE_SLOTS = 3;
    private final Map<String, Bitmap> cache = new HashMap<>();
    private final Paint highlightPaint = new Paint();
    private final SlotScroller scroller;
    private List<RewardSelectionOption> items = new ArrayList<>();
    private SlotRenderer renderer;
    private OnItemSelectedListener listener;
    private int spinDuration;
    private boolean multiSpin;
    private int offset;
    private int target;

    public interface OnItemSelectedListener {
        void onItemSelected(SlotMachineView view, RewardSelectionOption data, int position);
    }

    public SlotMachineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new SlotScroller(this);
        highlightPaint.setStyle(Paint.Style.STROKE);
        highlightPaint.setStrokeWidth(4);
    }

    public void configure(int spinDuration, Context context) {
        this.spinDuration = spinDuration;
    }

    public void setSelectorHighlight(int color) {
        highlightPaint.setColor(color);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * With multi-spin the wheel turns over all slots three times before stopping.
     */
    public void setEnableMultiSpin(boolean multiSpin) {
        this.multiSpin = multiSpin;
    }

    public void setMarketSpecializationCallback(SlotRenderer renderer) {
        this.renderer = renderer;
    }

    public void setItems(List<RewardSelectionOption> items) {
        this.items = items;
        cache.clear();
        invalidate();
    }

    private int slotHeight() {
        return Math.max(1, getHeight() / VISIBLE_SLOTS);
    }

    /**
     * Turns the wheel until the slot at the given position is under the selector.
     */
    public void spinTo(int position) {
        if (items.isEmpty()) {
            return;
        }
        target = position;
        int count = items.size();
        int turns = multiSpin ? 3 * count : 0;
        // The middle of the three visible slots is under the selector.
        int current = Math.floorMod(Math.floorDiv(offset, slotHeight()) + 1, count);
        int slots = turns + Math.floorMod(position - current, count);
        scroller.animateScroll(slots * slotHeight() - Math.floorMod(offset, slotHeight()), spinDuration);
    }

    void scrollBy(int dy) {
        offset += dy;
        invalidate();
    }

    void notifyScrollFinished() {
        if (listener != null && !items.isEmpty()) {
            listener.onItemSelected(this, items.get(target), target);
        }
    }

    public WheelItemView createWheelItemView(String title, String value, int imageResId) {
        return new WheelItemView(getContext(), title, value, imageResId);
    }

    /**
     * Lays the view out at this wheel's width and one slot's height and draws it to a bitmap.
     */
    public Bitmap getBitmapFromView(View view) {
        int width = Math.max(1, getWidth());
        view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(slotHeight(), MeasureSpec.EXACTLY));
        view.layout(0, 0, width, slotHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, slotHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (items.isEmpty() || renderer == null) {
            return;
        }
        int height = slotHeight();
        int count = items.size();
        int first = Math.floorDiv(offset, height) - 1;
        for (int slot = first; slot <= first + VISIBLE_SLOTS + 1; slot++) {
            int index = Math.floorMod(slot, count);
            int top = (slot - first - 1) * height - Math.floorMod(offset, height);
            Rect bounds = new Rect(0, top, getWidth(), top + height);
            RewardSelectionOption option = items.get(index);
            String key = option.title + option.formattedValue;
            if (!cache.containsKey(key)) {
                renderer.drawSlots(items, index, bounds, cache);
            }
            Bitmap bitmap = cache.get(key);
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, null, bounds, null);
            }
        }
        canvas.drawRect(0, height, getWidth(), 2 * height, highlightPaint);
    }
}
