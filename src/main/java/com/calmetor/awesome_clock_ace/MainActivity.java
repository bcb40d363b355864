/*
 * onCreate inflates activity_main, gives the clock and four buttons one ButtonClickListener each,
 * told apart by an index, and observes ClockStateViewModel. Mode changes go to ClockModeObserver,
 * and the controls fraction becomes the MotionLayout progress. Views are looked up once through
 * findCachedViewById and the lazies, and the ClockHandler is built on first use and emptied in
 * onDestroy. scheduleExit is the static way to switch mode, and onStop pauses the clock.
 * Configuration and picture-in-picture changes are passed on to ClockViewModel and ClockSettings.
 */
package com.calmetor.awesome_clock_ace;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.motion.widget.MotionLayout;

import app.billing.ClockSettings;
import app.pro.ui.AppUtilsKt;
import app.pro.ui.ClockHandler;
import app.pro.ui.ClockHandlerProvider;
import app.pro.ui.ClockModeObserver;
import app.text.ClockStateViewModel;
import app.viewmodel.ClockViewModel;

import com.calmetor.awesome_clock_ace.view.FlipClockView;
import com.zwh.flip.clock.fliclo.R;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The main screen: the flip clock (FlipClockFragment) and its control bar, which a tap on the clock
 * slides in and ClockHandler's message 70 hides 4 s later.
 */
public final class MainActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Filled by findCachedViewById; only views that were actually found are stored, so a lookup
     * that misses is retried the next time.
     */
    public final HashMap<Integer, View> viewCache = new HashMap<>();
    /**
     * A Lazy keeps whatever its first read returns, null included, so these lazies must not be
     * read before setContentView in onCreate.
     */
    public final Lazy<MotionLayout> motionLayoutLazy = LazyKt.lazy(() -> (MotionLayout) findCachedViewById(R.id.motion_layout));
    public final Lazy<View> loadingViewLazy = LazyKt.lazy(() -> findCachedViewById(R.id.loading_view));
    /**
     * Built on first use from this activity; onDestroy clears its queue.
     */
    public final Lazy<ClockHandler> mainHandlerLazy = LazyKt.lazy(new ClockHandlerProvider(this));
    private final Lazy<ClockStateViewModel> viewModelLazy = LazyKt.lazy(() -> AppUtilsKt.getActivityViewModel(this, ClockStateViewModel.class));
    /** Set once the floating clock was entered. */
    public boolean adShown;
    /** When the control bar was last toggled, for the double tap that opens the settings. */
    public long lastShownTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The first argument picks which action the shared ButtonClickListener runs: 4 for a tap
        // on the clock, and 0 to 3 for the settings, floating, countdown and clock buttons.
        findCachedViewById(R.id.fragment_clock).setOnClickListener(new ButtonClickListener(4, this));
        findCachedViewById(R.id.btn_setting).setOnClickListener(new ButtonClickListener(0, this));
        findCachedViewById(R.id.btn_floating).setOnClickListener(new ButtonClickListener(1, this));
        findCachedViewById(R.id.ivCountDown).setOnClickListener(new ButtonClickListener(2, this));
        findCachedViewById(R.id.ivClock).setOnClickListener(new ButtonClickListener(3, this));
        // ClockModeObserver is given the activity and is called with each new mode while the
        // activity's lifecycle allows it.
        getViewModel().getModeLiveData().observe(this, new ClockModeObserver(this));
        // The fraction is applied directly as transition progress, so setControlsAlpha(0.5f)
        // leaves the bar halfway through its transition.
        getViewModel().getControlsLiveData().observe(this, progress -> getMotionLayout().setProgress(progress));
    }

    public final ClockStateViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

    public final MotionLayout getMotionLayout() {
        return motionLayoutLazy.getValue();
    }

    public final ClockHandler getMainHandler() {
        return mainHandlerLazy.getValue();
    }

    public final View findCachedViewById(int id) {
        // A cached view is returned without searching; the clock view used by scheduleExit and
        // onStop, for example, is searched for only once.
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            }
        }
        return view;
    }

    /**
     * Switches the clock to mode 0 (clock) or 1 (countdown from the stored duration).
     */
    public static void scheduleExit(MainActivity activity, int mode) {
        // Written first and always, so observers hear of the mode even when the clock view is
        // missing or already in it; setValue requires the main thread.
        activity.getViewModel().getModeLiveData().setValue(mode);
        FlipClockView clock = (FlipClockView) activity.findCachedViewById(R.id.flipClockView);
        // The same mode leaves the clock alone, so a running countdown keeps its remaining
        // seconds. A switch zeroes lastUpdateTime, so updateDigits reloads the counter (the stored
        // duration for 1, the time of day for 0), and refresh repaints the digits and reschedules
        // the ticks.
        if (clock != null && clock.mode != mode) {
            clock.mode = mode;
            clock.lastUpdateTime = 0L;
            clock.refresh();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pausing removes the queued tick, so the clock stops turning while the activity is not
        // visible.
        FlipClockView clock = (FlipClockView) findCachedViewById(R.id.flipClockView);
        if (clock != null) {
            clock.pause();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Android calls this only for configuration changes that do not recreate the activity; the
        // value is passed on unchanged.
        super.onConfigurationChanged(newConfig);
        AppUtilsKt.getActivityViewModel(this, ClockViewModel.class).getConfigLiveData().setValue(newConfig);
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        // Recorded on every change: true on entering picture-in-picture and false on leaving it.
        ClockSettings.Companion.getInstance(this).inPipMode = isInPictureInPictureMode;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message, so the delayed hide of the
        // control bar cannot run after the activity is destroyed.
        getMainHandler().removeCallbacksAndMessages(null);
    }
}
