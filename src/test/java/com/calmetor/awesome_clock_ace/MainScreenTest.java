/*
 * Robolectric tests that drive MainActivity's flip clock through its stored settings, control bar,
 * countdown mode, tick sound and burn-in shift. Each test writes values into ClockSettings2.cache
 * before open() builds the activity, or changes them between a pause/stop and a
 * restart/start/resume cycle. The tests then advance the main looper with idle(ms) so the clock's
 * per-second updates run, and read the six TabDigit characters back as text with shown(). A
 * shifted default time zone makes local time read 15:30:05 at setup, and reset() restores the zone
 * and overwrites every key in KEYS so no test leaks into the next.
 */
package com.calmetor.awesome_clock_ace;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.billing.ClockSettings;
import app.billing.ClockSettings2;
import app.billing.ThemeManager;

import com.calmetor.awesome_clock_ace.adapter.MultiColorBean;
import com.calmetor.awesome_clock_ace.adapter.MultiColorItemType;
import com.calmetor.awesome_clock_ace.setting.SettingActivity;
import com.calmetor.awesome_clock_ace.view.FlipClockView;
import com.calmetor.awesome_clock_ace.view.digit.TabDigit;
import com.google.gson.Gson;
import com.zwh.flip.clock.fliclo.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/** The main screen's flip clock, its look, control bar, countdown and tick sound. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Every cache key some test here writes; reset() overwrites each one, so a key a new test
     * stores must be added here or its value carries into the next test.
     */
    static final String[] KEYS = {"clock_hour_type", "screen_bg_color", "screen_bg_color_bean", "clock_text_color",
            "clock_bg_color", "animation_type", "thrree_d_effect_type", "clock_is_glint", "clock_is_force_land",
            "clock_is_show_second", "clock_sound_position", "burn_in_protection"};
    /**
     * Captured when the instance is built, before atHalfPastThree() shifts the zone, so reset()
     * can put the real zone back.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private FlipClockView clock;

    /** Sets the local time to 15:30:05 now, so the hours tell 24 from 12-hour form. */
    @Before
    public void atHalfPastThree() {
        // Picks the offset that makes the local time of day equal 55,805,000 ms, which is 15*3600
        // + 30*60 + 5 seconds. Adding a full day before the last modulo keeps the result in
        // 0..86,399,999 when the target is behind the current UTC time of day: at 20:00:00 UTC
        // (72,000,000 ms) it gives (55,805,000 - 72,000,000 + 86,400,000) % 86,400,000 =
        // 70,205,000, and 72,000,000 + 70,205,000 wraps to 55,805,000.
        long offset = (55_805_000L - System.currentTimeMillis() % 86_400_000L + 86_400_000L) % 86_400_000L;
        // The offset is always under one day, so it fits an int; the zone's ID is only a label.
        TimeZone.setDefault(new SimpleTimeZone((int) offset, "test"));
    }

    @After
    public void reset() {
        TimeZone.setDefault(zone);
        for (String key : KEYS) {
            // Overwrites each key the tests may have set, so no stored choice carries into the
            // next test.
            ClockSettings2.cache.put(key, "");
        }
        // durationChanged is shared static state; clearing it keeps one countdown test's signal
        // from restarting the countdown in a later test.
        ThemeManager.themeState.durationChanged.setValue(false);
    }

    private void open() {
        // setup() runs create, start, resume and a layout pass, so the clock has read the cache
        // and begun ticking by the time this returns.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        clock = main.findViewById(R.id.flipClockView);
    }

    /** The digits shown, as "hh:mm:ss". */
    static String shown(FlipClockView clock) {
        // Each digit group holds two TabDigit children; the loop appends the first and second
        // child's character plus a colon for each group, and substring(0, 8) drops the trailing
        // colon, so "15:30:07:" becomes "15:30:07".
        StringBuilder text = new StringBuilder();
        for (int id : new int[]{R.id.clock_hours, R.id.clock_minutes, R.id.clock_seconds}) {
            ViewGroup group = clock.findViewById(id);
            text.append(((TabDigit) group.getChildAt(0)).getChar()).append(((TabDigit) group.getChildAt(1)).getChar()).append(':');
        }
        return text.substring(0, 8);
    }

    static void idle(long ms) {
        // Moves the main looper's clock forward by ms and runs every message due in that span,
        // which lets the clock's one-second updates happen without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the runtime class itself, not its superclasses, so the
        // named field must be declared on the owner's own class.
        java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /**
     * Sound position 2 is stored before the clock starts, and the test expects the click sound's
     * resource URI to be loaded and playing after ticks.
     */
    @Test
    public void timeTurnsEverySecondWithTheStoredSoundIn24Or12HourFormAndStopsWhilePaused() {
        ClockSettings2.cache.put("clock_sound_position", "2");
        ClockSettings settings = ClockSettings.Companion.getInstance(RuntimeEnvironment.getApplication());
        // Clearing media lets the test tell whether a tick loaded a sound at all.
        settings.player.player.media = null;
        open();
        assertTrue(shown(clock), shown(clock).startsWith("15:30:"));
        // The starting second depends on how long setup took after 15:30:05, so later checks are
        // relative to it.
        int second = Integer.parseInt(shown(clock).substring(6));
        idle(3000);
        assertEquals(String.format("15:30:%02d", second + 3), shown(clock));
        assertEquals(Uri.parse("android.resource://" + main.getPackageName() + "/" + R.raw.sound_click),
                settings.player.player.media.uri);
        assertTrue(settings.player.player.playing);

        // The cache is changed while running, with no restart, and the next tick picks it up: hour
        // type 11 turns 15 into 03, and sound position 0 leaves media null.
        ClockSettings2.cache.put("clock_hour_type", "11");
        ClockSettings2.cache.put("clock_sound_position", "0");
        settings.player.player.media = null;
        idle(1000);
        assertEquals(String.format("03:30:%02d", second + 4), shown(clock));
        assertNull(settings.player.player.media);

        // Once paused and stopped the clock must not move; three more idle seconds leave the
        // digits where they were.
        controller.pause().stop();
        idle(3000);
        assertEquals(String.format("03:30:%02d", second + 4), shown(clock));
    }

    @Test
    public void storedLookIsAppliedAndASettingsChangeShowsOnReturn() throws Exception {
        // Every look value is stored before open(), since the activity reads them when it starts.
        ClockSettings2.cache.put("screen_bg_color", String.valueOf(Color.BLUE));
        ClockSettings2.cache.put("clock_text_color", String.valueOf(Color.YELLOW));
        ClockSettings2.cache.put("clock_bg_color", String.valueOf(Color.RED));
        ClockSettings2.cache.put("animation_type", "1");
        ClockSettings2.cache.put("thrree_d_effect_type", "2");
        ClockSettings2.cache.put("clock_is_glint", "1");
        ClockSettings2.cache.put("clock_is_force_land", "1");
        open();
        View screen = main.findViewById(R.id.mainView);
        assertEquals(Color.BLUE, ((ColorDrawable) screen.getBackground()).getColor());
        // cardColors, animationType and effectType are private to the seconds' low digit, so they
        // are read by reflection through field().
        assertEquals(Color.RED, ((int[]) field(clock.mCharLowSecond, "cardColors"))[0]);
        assertEquals(1, field(clock.mCharLowSecond, "animationType"));
        assertEquals(2, field(clock.mCharLowSecond, "effectType"));
        // clock_is_force_land set to "1" locks the activity to landscape.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, main.getRequestedOrientation());
        TextView colon = clock.findViewById(R.id.clock_colon_1);
        assertEquals(Color.YELLOW, colon.getCurrentTextColor());
        // The colon is checked again after one tick: with these settings its colour must stay
        // yellow.
        idle(1000);
        assertEquals(Color.YELLOW, colon.getCurrentTextColor());

        // The new values are stored only between stop and restart; the screen must show them once
        // it comes back to the front.
        controller.pause().stop();
        // A gradient bean with two colours; the last argument carries the picture URI and is left
        // empty for this type.
        ClockSettings2.cache.put("screen_bg_color_bean", new Gson().toJson(
                new MultiColorBean(false, new int[]{Color.RED, Color.GREEN}, MultiColorItemType.GRADIENT_COLOR, "")));
        ClockSettings2.cache.put("clock_is_glint", "0");
        ClockSettings2.cache.put("clock_is_show_second", "1");
        ClockSettings2.cache.put("clock_is_force_land", "0");
        controller.restart().start().resume();
        assertTrue(screen.getBackground() instanceof GradientDrawable);
        // With clock_is_show_second set to "1" the test expects the seconds' low digit to be GONE.
        assertEquals(View.GONE, clock.mCharLowSecond.getVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR, main.getRequestedOrientation());
        // Under the gradient background with glint off, the colon's colour must differ from one
        // tick to the next.
        int before = colon.getCurrentTextColor();
        idle(1000);
        assertNotEquals(before, colon.getCurrentTextColor());

        // a 2:1 picture fills the screen's width and keeps its shape
        File file = new File(main.getCacheDir(), "bg.png");
        // A 20 by 10 picture gives the 2:1 ratio; once shown, its width must equal the display
        // width and its height half of that.
        Bitmap picture = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        controller.pause().stop();
        ClockSettings2.cache.put("screen_bg_color_bean", new Gson().toJson(
                new MultiColorBean(false, new int[0], MultiColorItemType.PICTURE, Uri.fromFile(file).toString())));
        controller.restart().start().resume();
        // The picture arrives asynchronously, so the loop sleeps in real time and drains the main
        // looper, giving up after 250 rounds of 20 ms (about 5 s); if no BitmapDrawable has
        // arrived by then, the cast below fails.
        for (int i = 0; i < 250 && !(screen.getBackground() instanceof BitmapDrawable); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Bitmap shown = ((BitmapDrawable) screen.getBackground()).getBitmap();
        assertEquals(main.getResources().getDisplayMetrics().widthPixels, shown.getWidth());
        assertEquals(shown.getWidth() / 2, shown.getHeight());
    }

    @Test
    public void tapShowsControlBarForFourSecondsAndDoubleTapOrSettingsButtonOpensSettings() {
        open();
        View clockArea = main.findViewById(R.id.fragment_clock);
        // A single tap must move the motion layout to show_btn within a second.
        clockArea.performClick();
        idle(1000);
        assertEquals(R.id.show_btn, main.getMotionLayout().getCurrentState());
        idle(3500);
        // 1000 + 3500 ms passes the four seconds the bar stays shown, so it must be back at
        // hide_btn.
        assertEquals(R.id.hide_btn, main.getMotionLayout().getCurrentState());
        // A single tap starts no activity.
        assertNull(shadowOf(main).getNextStartedActivity());

        // Two taps with no looper time between them count as a double tap and start
        // SettingActivity.
        clockArea.performClick();
        clockArea.performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.btn_setting).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void countdownRunsFromStoredDurationToZeroAndModeIconsSwitch() {
        // The countdown duration lives in shared preferences, not ClockSettings2.cache, and is in
        // seconds: 62 shows as 00:01:02.
        RuntimeEnvironment.getApplication().getSharedPreferences("TrineaAndroidCommon", 0).edit()
                .putInt("sp_key_count_down_duration", 62).commit();
        open();
        View clockIcon = main.findViewById(R.id.ivClock);
        View countdownIcon = main.findViewById(R.id.ivCountDown);
        assertTrue(clockIcon.isSelected());
        countdownIcon.performClick();
        assertTrue(countdownIcon.isSelected());
        assertFalse(clockIcon.isSelected());
        // Switching to countdown shows the stored duration at once, before any tick.
        assertEquals("00:01:02", shown(clock));
        idle(3000);
        // Three seconds down from 62 is 59, shown as 00:00:59.
        assertEquals("00:00:59", shown(clock));

        // a duration picked in Settings (DurationPickListener) restarts the countdown on return
        controller.pause().stop();
        // Both the new 2-second duration and the durationChanged flag are set while the activity
        // is stopped; after resume the clock must show 00:00:02.
        main.getSharedPreferences("TrineaAndroidCommon", 0).edit().putInt("sp_key_count_down_duration", 2).commit();
        ThemeManager.themeState.durationChanged.postValue(true);
        controller.restart().start().resume();
        idle(1000);
        assertEquals("00:00:02", shown(clock));
        idle(5000);
        // Five more seconds run past zero, yet the display must hold at 00:00:00.
        assertEquals("00:00:00", shown(clock));
        // No message with what 10 is left queued on the clock's handler, so the countdown has
        // stopped ticking.
        assertFalse(FlipClockView.getHandler(clock).hasMessages(10));

        clockIcon.performClick();
        assertTrue(clockIcon.isSelected());
        // Returning to clock mode shows the wall time again.
        assertTrue(shown(clock), shown(clock).startsWith("15:30:"));
    }

    /** On a 360 dp phone in portrait the control bar fits whole and the three digit groups are one size. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-port")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn
    public void controlBarFitsAPhoneInPortraitAndDigitGroupsAreOneSize() {
        // The fixed 360 dp portrait qualifier and native graphics give real measured sizes for the
        // bar and the digits.
        open();
        main.findViewById(R.id.fragment_clock).performClick();
        idle(1000);
        // Equal heights for the floating and settings buttons are taken as the bar fitting whole.
        assertEquals(main.findViewById(R.id.btn_floating).getHeight(), main.findViewById(R.id.btn_setting).getHeight());
        int hours = clock.findViewById(R.id.clock_hours).getWidth();
        assertEquals(hours, clock.findViewById(R.id.clock_minutes).getWidth());
        assertEquals(hours, clock.findViewById(R.id.clock_seconds).getWidth());
    }

    /** With burn-in protection on, the clock steps to another spot on the minute turn; off, it stays. */
    @Test
    public void burnInProtectionMovesTheClockOnTheMinuteTurnOnlyWhenOn() {
        open();
        // The position is kept as an "x,y" string so both coordinates are compared at once.
        String spot = clock.getX() + "," + clock.getY();
        idle(60_000);
        // With protection off by default, a full minute of ticks must leave the clock where it
        // was.
        assertEquals(spot, clock.getX() + "," + clock.getY());

        controller.pause().stop();
        // Protection takes effect after a stop/restart cycle, after which crossing a minute must
        // move the clock.
        ClockSettings2.cache.put("burn_in_protection", "1");
        controller.restart().start().resume();
        spot = clock.getX() + "," + clock.getY();
        idle(60_000);
        assertNotEquals(spot, clock.getX() + "," + clock.getY());
    }
}
