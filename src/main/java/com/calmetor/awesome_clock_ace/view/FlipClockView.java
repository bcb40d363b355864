/*
 * Builds six TabDigit cards in three LinearLayout groups, plus two colon TextViews, inside a
 * MotionLayout, and keeps them in step with counter. refresh reloads the counter when needed,
 * paints it through updateDigits and queues message 10 on the TickHandler. start, resume, pause
 * and onDetachedFromWindow turn that scheduling on and off through isPaused. Colours come from the
 * ClockCallback beans or from the default colours, sizes come from fitDigits during measuring, and
 * orientation changes are handed to OrientationConsumer.
 */
package com.calmetor.awesome_clock_ace.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.content.ContextCompat;

import app.billing.ClockSettings2;
import app.flip.ClockCallback;
import app.flip.ClockTicker;
import app.flip.OrientationConsumer;
import app.flip.TickHandler;
import app.flip.TickHandlerFactory;
import app.pro.ui.resource.ColorPalette;

import com.calmetor.awesome_clock_ace.adapter.MultiColorBean;
import com.calmetor.awesome_clock_ace.view.digit.TabDigit;
import com.zwh.flip.clock.fliclo.R;

import io.reactivex.Observable;

import java.util.Calendar;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The flip clock: hours, minutes and optional seconds as TabDigit cards, turned every second by
 * ClockTicker through the TickHandler. Mode 0 shows the time (12 or 24 hours as stored), mode 1
 * counts down from the stored duration (sp_key_count_down_duration, seconds) to zero.
 */
public final class FlipClockView extends FrameLayout {
    /**
     * MainActivity.scheduleExit changes the mode and zeroes lastUpdateTime, so the next update
     * reloads counter for the new mode.
     */
    public int mode;
    /** Countdown: uptime of the next tick. */
    public long lastTime;
    /** Seconds left in the countdown; seconds of the day shown in clock mode. */
    public long counter;
    /**
     * Copied into every digit on each refresh, so a new value takes effect at the next refresh.
     */
    public int flipDuration = 600;
    /** 0 makes the next update start the counter over. */
    public long lastUpdateTime;
    /**
     * Starts true, so a refresh before start only paints the digits and queues nothing.
     */
    public boolean isPaused = true;
    public final Runnable runnable = new ClockTicker(this);
    public final MotionLayout mMotion;
    public final TabDigit mCharLowHour;
    public final TabDigit mCharLowMinute;
    public final TabDigit mCharLowSecond;

    private final TabDigit mCharHighHour;
    private final TabDigit mCharHighMinute;
    private final TabDigit mCharHighSecond;
    private final TextView colon1;
    private final TextView colon2;
    /**
     * Built on first use by TickHandlerFactory from this view and the context; getHandler(view) is
     * the way to reach it.
     */
    private final Lazy<TickHandler> handlerLazy;
    private ClockCallback callback;
    private MultiColorBean textBean;
    private MultiColorBean bgBean;
    private boolean showSecond = true;
    private boolean glint = true;
    private boolean burnInProtection;
    /**
     * Taken from the first text colour in refreshColors; each update sets the colons to it or to
     * transparent.
     */
    private int colonColor = Color.WHITE;
    /**
     * Null until the first size arrives, so the first onSizeChanged always reports an orientation.
     */
    private Boolean portrait;

    public FlipClockView(Context context) {
        this(context, null);
    }

    public FlipClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        handlerLazy = LazyKt.lazy(new TickHandlerFactory(this, context));
        mMotion = new MotionLayout(context) {
            @Override
            protected void onAttachedToWindow() {
                super.onAttachedToWindow();
                // a MotionLayout loads its scene only while attached
                if (getScene() == null) {
                    loadLayoutDescription(R.xml.flip_clock_scene);
                }
            }
        };
        mCharHighHour = new TabDigit(context, this);
        mCharLowHour = new TabDigit(context, this);
        mCharHighMinute = new TabDigit(context, this);
        mCharLowMinute = new TabDigit(context, this);
        mCharHighSecond = new TabDigit(context, this);
        mCharLowSecond = new TabDigit(context, this);
        // Children are added in display order (hours, colon, minutes, colon, seconds), each with
        // its own id, which is what a MotionLayout scene uses to place its children.
        addGroup(R.id.clock_hours, mCharHighHour, mCharLowHour);
        colon1 = addColon(R.id.clock_colon_1);
        addGroup(R.id.clock_minutes, mCharHighMinute, mCharLowMinute);
        colon2 = addColon(R.id.clock_colon_2);
        addGroup(R.id.clock_seconds, mCharHighSecond, mCharLowSecond);
        addView(mMotion, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // With no beans yet, the digits start in the default clock_text and clock_bg colours;
        // refreshColors also paints the current time, because lastUpdateTime is still 0.
        setColorBeans(null, null);
        refreshColors();
    }

    /**
     * Builds the TickHandler on its first call, so pause can use it even before any tick was
     * queued.
     */
    public static Handler getHandler(FlipClockView view) {
        return view.handlerLazy.getValue();
    }

    private void addGroup(int id, TabDigit high, TabDigit low) {
        LinearLayout group = new LinearLayout(getContext());
        group.setId(id);
        group.setOrientation(LinearLayout.HORIZONTAL);
        group.addView(high);
        // addView must come first, because it gives low the LinearLayout params that the cast on
        // the next line needs; the margin of 8 px separates the two cards.
        group.addView(low);
        ((LinearLayout.LayoutParams) low.getLayoutParams()).leftMargin = 8;
        mMotion.addView(group);
    }

    private TextView addColon(int id) {
        TextView colon = new TextView(getContext());
        colon.setId(id);
        colon.setText(":");
        colon.setGravity(Gravity.CENTER);
        colon.setIncludeFontPadding(false);
        mMotion.addView(colon);
        return colon;
    }

    private TabDigit[] digits() {
        // High before low, from hours to seconds; the setters loop over all six digits, including
        // seconds digits hidden by setFlipClockIsShowSecond.
        return new TabDigit[]{mCharHighHour, mCharLowHour, mCharHighMinute, mCharLowMinute, mCharHighSecond, mCharLowSecond};
    }

    public void setCallBack(ClockCallback callback) {
        this.callback = callback;
    }

    /** Takes the colours from the callback and starts turning, from the stored start if reset. */
    public void start() {
        // Without a callback, the current beans stay as they are.
        if (callback != null) {
            setColorBeans(callback.getTextBean(), callback.getBackgroundBean());
            refreshColors();
        }
        isPaused = false;
        refresh();
    }

    /**
     * Unlike start, this leaves the colours as they are.
     */
    public void resume() {
        isPaused = false;
        refresh();
    }

    public void pause() {
        isPaused = true;
        Handler handler = getHandler(this);
        // Both the what=10 message and the ClockTicker runnable are removed, so no tick of either
        // kind stays queued while paused.
        handler.removeMessages(10);
        handler.removeCallbacks(runnable);
    }

    /** Shows the current value at once and schedules the next turn. */
    public void refresh() {
        if (mode != 1) {
            // the clock counts from the time of day, read again on each refresh
            lastUpdateTime = 0L;
        }
        for (TabDigit digit : digits()) {
            digit.flipDuration = flipDuration;
        }
        // Painted without animation, so the value appears at once, even while paused.
        updateDigits(false);
        if (isPaused) {
            return;
        }
        Handler handler = getHandler(this);
        // Any earlier tick is removed first, so repeated refreshes leave at most one tick queued.
        handler.removeMessages(10);
        handler.removeCallbacks(runnable);
        long now = SystemClock.uptimeMillis();
        if (mode == 1) {
            // A finished countdown (counter 0 or below) shows 00:00:00, and nothing more is
            // queued.
            if (counter <= 0) {
                return;
            }
            // lastTime holds the uptime of that tick: for example, now 50200 gives 51200.
            lastTime = now + 1000;
            handler.sendEmptyMessageAtTime(10, lastTime);
        } else {
            // Aligned to the next whole second of uptime: now 12345 gives 13000, so the first tick
            // may come after less than a second.
            handler.sendEmptyMessageAtTime(10, now + 1000 - now % 1000);
        }
    }

    private void resetCounter() {
        if (mode == 1) {
            // The stored countdown in seconds, or 1800 (30 minutes) when it was never set.
            counter = getContext().getSharedPreferences("TrineaAndroidCommon", 0).getInt("sp_key_count_down_duration", 1800);
        } else {
            Calendar now = Calendar.getInstance();
            // For example, 13:05:09 gives 13*3600 + 5*60 + 9 = 47109.
            counter = now.get(Calendar.HOUR_OF_DAY) * 3600 + now.get(Calendar.MINUTE) * 60 + now.get(Calendar.SECOND);
        }
        // A non-zero stamp stops updateDigits from resetting again until refresh or scheduleExit
        // zeroes it.
        lastUpdateTime = System.currentTimeMillis();
    }

    /** Sets every digit to the time (clock) or to the seconds left (countdown). */
    public void updateDigits(boolean animate) {
        if (lastUpdateTime == 0L) {
            resetCounter();
        }
        int hours;
        int minutes;
        int seconds;
        if (mode == 1) {
            // Negative counts show as zero, and hours keep two digits by wrapping at 100: 3725 s
            // shows 01:02:05, and 360000 s (100 h) shows 00:00:00.
            long left = Math.max(counter, 0);
            hours = (int) (left / 3600 % 100);
            minutes = (int) (left / 60 % 60);
            seconds = (int) (left % 60);
        } else {
            // For example, 47109 gives hours 13, minutes 5 and seconds 9.
            long time = counter % 86400;
            hours = (int) (time / 3600);
            // clock_hour_type 11 is the 12-hour clock
            if (ClockSettings2.getClockHourType() == 11) {
                // Hours 0 and 12 both show 12, and 13 shows 1.
                hours = hours % 12 == 0 ? 12 : hours % 12;
            }
            minutes = (int) (time / 60 % 60);
            seconds = (int) (time % 60);
        }
        setPair(mCharHighHour, mCharLowHour, hours, animate);
        setPair(mCharHighMinute, mCharLowMinute, minutes, animate);
        setPair(mCharHighSecond, mCharLowSecond, seconds, animate);
        // With glint on, the colons show on even seconds and turn transparent on odd ones; the
        // second colon also stays hidden while seconds are off.
        boolean colonOn = !glint || seconds % 2 == 0;
        colon1.setTextColor(colonOn ? colonColor : Color.TRANSPARENT);
        colon2.setTextColor(colonOn && showSecond ? colonColor : Color.TRANSPARENT);
    }

    private void setPair(TabDigit high, TabDigit low, int value, boolean animate) {
        // For example, 47 gives '4' and '7', and 5 gives '0' and '5'; the % 10 keeps the high char
        // a digit.
        high.setChar((char) ('0' + value / 10 % 10), animate);
        low.setChar((char) ('0' + value % 10), animate);
    }

    /** Text and card colours; null falls back to the default colours. */
    public void setColorBeans(MultiColorBean textBean, MultiColorBean bgBean) {
        this.textBean = textBean;
        this.bgBean = bgBean;
    }

    public void refreshColors() {
        // A missing or empty colour array falls back to one default colour, so neither text nor bg
        // is ever empty and text[0] exists.
        int[] text = textBean != null && textBean.getColors().length > 0 ? textBean.getColors()
                : new int[]{ContextCompat.getColor(getContext(), R.color.clock_text)};
        int[] bg = bgBean != null && bgBean.getColors().length > 0 ? bgBean.getColors()
                : new int[]{ContextCompat.getColor(getContext(), R.color.clock_bg)};
        Typeface typeface = Typeface.DEFAULT_BOLD;
        int font = ClockSettings2.getClockFontPosition();
        // Only an index inside fontPaths is tried; an index out of range, or a load that fails,
        // keeps DEFAULT_BOLD.
        if (font >= 0 && font < ColorPalette.fontPaths.length) {
            try {
                typeface = Typeface.createFromAsset(getContext().getAssets(), ColorPalette.fontPaths[font]);
            } catch (RuntimeException e) {
                // a font missing from the assets keeps the default
            }
        }
        for (TabDigit digit : digits()) {
            digit.setColors(text, bg, typeface);
        }
        colonColor = text[0];
        colon1.setTypeface(typeface);
        colon2.setTypeface(typeface);
        // Repainted so that the colons pick up the new colonColor at once.
        updateDigits(false);
    }

    public void setAnimationType(int animationType) {
        for (TabDigit digit : digits()) {
            digit.setAnimationType(animationType);
        }
    }

    public void setEffectType(int effectType) {
        for (TabDigit digit : digits()) {
            digit.setEffectType(effectType);
        }
    }

    public void setFlipClockIsShowSecond(boolean showSecond) {
        this.showSecond = showSecond;
        // GONE frees the space, and the digits are refitted for two or three groups; before layout
        // the size is 0, and fitDigits leaves the digits as they are.
        mCharHighSecond.setVisibility(showSecond ? View.VISIBLE : View.GONE);
        mCharLowSecond.setVisibility(showSecond ? View.VISIBLE : View.GONE);
        fitDigits(getWidth(), getHeight());
        // Also updates the second colon, which follows showSecond.
        updateDigits(false);
    }

    public void setFlipClockIsGlint(boolean glint) {
        this.glint = glint;
        updateDigits(false);
    }

    public void setFlipClockIsBurnInProtection(boolean burnInProtection) {
        this.burnInProtection = burnInProtection;
        moveForBurnIn();
    }

    /** Burn-in protection: each minute the clock stands on another spot of a 3x3 grid 4 dp apart; off, it stays put. */
    public void moveForBurnIn() {
        // For example, minute 785 (13:05) at density 2 has a step of 8 px: 785 % 3 = 2 gives x +8,
        // and 785 / 3 = 261 with 261 % 3 = 0 gives y -8.
        float step = burnInProtection ? 4 * getResources().getDisplayMetrics().density : 0;
        long minute = counter / 60;
        setTranslationX((minute % 3 - 1) * step);
        setTranslationY((minute / 3 % 3 - 1) * step);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // sized before the digits are measured, so that every group is measured at the fitted size
        fitDigits(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        boolean isPortrait = h > w;
        // Only a change is reported. post runs the report later on the main thread, outside the
        // size callback, and Observable.just hands the value to OrientationConsumer as soon as it
        // is subscribed.
        if (portrait == null || portrait != isPortrait) {
            portrait = isPortrait;
            post(() -> Observable.just(isPortrait).subscribe(new OrientationConsumer<>(this)));
        }
    }

    /** Sizes the digits so the groups fit: in a row in landscape, stacked in portrait. */
    private void fitDigits(int w, int h) {
        // Zero sizes, as before the first layout, change nothing.
        if (w <= 0 || h <= 0) {
            return;
        }
        // Portrait stacks one group per row. Landscape puts every digit and colon in one row:
        // groups * 2 + groups - 1 places, which is 8 with seconds and 5 without.
        int groups = showSecond ? 3 : 2;
        int size;
        if (h > w) {
            // For example, 1080 x 1920 with seconds: min(1080*0.9/2/0.8 = 607.5, 1920*0.85/3/1.15
            // ≈ 473) gives 473.
            size = (int) Math.min(w * 0.9f / 2 / 0.8f, h * 0.85f / groups / 1.15f);
        } else {
            // For example, 1920 x 1080 with seconds: min(1920*0.9/8/0.8 = 270, 1080*0.6/1.15 ≈
            // 563) gives 270.
            size = (int) Math.min(w * 0.9f / (groups * 2 + groups - 1) / 0.8f, h * 0.6f / 1.15f);
        }
        for (TabDigit digit : digits()) {
            digit.setAutoTextSize(size);
        }
        // The colons are drawn at 0.8 of the digit size, in pixels.
        colon1.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, size * 0.8f);
        colon2.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, size * 0.8f);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Pausing here removes the queued ticks, so none runs against a detached view.
        pause();
        super.onDetachedFromWindow();
    }
}
