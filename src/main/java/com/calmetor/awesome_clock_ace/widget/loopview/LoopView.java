/*
 * Draws a looping list of strings around a selected middle row and moves it by touch. All movement
 * is one number, totalScrollY in px: drags change it on the main thread, while smoothScroll's task
 * changes it on the executor thread and posts messages 1000 and 3000 to LoopHandler.
 * getSelectedItem and onDraw turn that number and initPosition into item indices with the same
 * rounding, so the row drawn in the middle band is the one reported.
 */
package com.calmetor.awesome_clock_ace.widget.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.player.loop.FlingListener;
import app.player.loop.LoopHandler;
import app.pro.ui.AppUtilsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Endless wheel of text items. The item in the middle row is the selected one; a drag moves the
 * wheel, a fling (FlingListener, FlingTask) keeps it turning, and every stop snaps to a row.
 */
public class LoopView extends View {
    public static final int ACTION_CLICK = 1;
    public static final int ACTION_FLING = 2;
    public static final int ACTION_DRAG = 3;
    private static final int VISIBLE_ROWS = 5;

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    public ScheduledFuture<?> future;
    public final Handler handler = new LoopHandler(this);
    public OnItemSelectedListener listener;
    /**
     * Written from both the executor thread and the main thread; volatile makes each write visible
     * to the other thread.
     */
    public volatile float totalScrollY;
    public int scrollState;
    public final float itemHeight;

    private final List<String> items = new ArrayList<>();
    private int initPosition;
    private float lastY;
    private final GestureDetector gestureDetector;
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics());
        centerPaint.setTextSize(textSize);
        centerPaint.setColor(Color.WHITE);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setTextSize(textSize * 0.8f);
        outerPaint.setColor(Color.GRAY);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        itemHeight = textSize * 1.6f;
        gestureDetector = new GestureDetector(context, new FlingListener(this));
        gestureDetector.setIsLongpressEnabled(false);
    }

    /**
     * The items are copied into the view's own list, and the scroll returns to 0 so initPosition
     * is shown again.
     */
    public final void setItems(List<String> items) {
        this.items.clear();
        this.items.addAll(items);
        totalScrollY = 0;
        invalidate();
    }

    public final void setInitPosition(int initPosition) {
        this.initPosition = initPosition;
        totalScrollY = 0;
        invalidate();
    }

    public final void setScrollState(int scrollState) {
        this.scrollState = scrollState;
    }

    /** Index of the item in the middle row, counted around the loop. */
    public final int getSelectedItem() {
        if (items.isEmpty()) {
            return -1;
        }
        // Example: 5 items, initPosition 3, itemHeight 60 and totalScrollY 130 give round(2.17) =
        // 2, so the index is (3 + 2) mod 5 = 0.
        return AppUtilsKt.positiveMod(initPosition + Math.round(totalScrollY / itemHeight), items.size());
    }

    public final String getSelectedItemContent() {
        int index = getSelectedItem();
        return index < 0 ? "" : items.get(index);
    }

    public final void cancelFuture() {
        // Does nothing when no task is pending.
        if (future != null && !future.isCancelled()) {
            future.cancel(true);
            future = null;
        }
    }

    /**
     * Turns the wheel to the nearest row in a few steps, then tells the listener (LoopHandler's
     * notify message). The action says what ended: a click, a fling or a drag.
     */
    public final void smoothScroll(int action) {
        cancelFuture();
        setScrollState(action);
        // The nearest row position, fixed when the snap starts: with itemHeight 60 a scroll of 130
        // snaps to 120 and one of 155 to 180. A touch down cancels the task.
        final float target = Math.round(totalScrollY / itemHeight) * itemHeight;
        future = executor.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                // Every 10 ms the gap shrinks by a third (10 px, then 6.67, then 4.44 and so on);
                // under 1 px the scroll is set exactly to the target so later rounding is exact.
                float remaining = target - totalScrollY;
                if (Math.abs(remaining) < 1f) {
                    totalScrollY = target;
                    cancelFuture();
                    setScrollState(0);
                    handler.sendEmptyMessage(1000);
                    // Message 1000 follows every step, while 3000 follows only the last one.
                    handler.sendEmptyMessage(3000);
                    return;
                }
                totalScrollY += remaining / 3f;
                handler.sendEmptyMessage(1000);
            }
        }, 0L, 10, TimeUnit.MILLISECONDS);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first; if it reports ACTION_UP as handled, as when
        // FlingListener takes a fling, no snap starts here.
        boolean flung = gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A touch stops any snap or fling and keeps the parent from taking over the drag.
                cancelFuture();
                lastY = event.getRawY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up by 20 px adds 20 to the scroll, so the items follow the
                // finger.
                totalScrollY += lastY - event.getRawY();
                lastY = event.getRawY();
                setScrollState(ACTION_DRAG);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!flung) {
                    smoothScroll(ACTION_DRAG);
                }
                break;
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (centerPaint.measureText("0000") + getPaddingLeft() + getPaddingRight());
        int height = (int) (itemHeight * VISIBLE_ROWS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items.isEmpty()) {
            return;
        }
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        // floor keeps offset within [0, itemHeight) even for negative scrolls: totalScrollY -30
        // with itemHeight 60 gives steps -1 and offset 30.
        int steps = (int) Math.floor(totalScrollY / itemHeight);
        float offset = totalScrollY - steps * itemHeight;
        // the middle band between the two lines marks the selected row
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, outerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, outerPaint);
        // This covers half the height on each side plus one more row: centerY 200 and itemHeight
        // 80 give 4, so rows -4 to 4 are drawn.
        int rows = (int) Math.ceil(centerY / itemHeight) + 1;
        for (int row = -rows; row <= rows; row++) {
            String text = items.get(AppUtilsKt.positiveMod(initPosition + steps + row, items.size()));
            float rowCenter = centerY + row * itemHeight - offset;
            // The row within half a row of the middle gets the centre paint: row 0 while offset is
            // below itemHeight/2 and row 1 above it, matching getSelectedItem's rounding.
            Paint paint = Math.abs(rowCenter - centerY) < itemHeight / 2 ? centerPaint : outerPaint;
            canvas.drawText(text, centerX, rowCenter - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops a pending snap so it no longer posts to the handler once the view is detached.
        cancelFuture();
        super.onDetachedFromWindow();
    }
}
