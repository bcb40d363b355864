/*
 * Robolectric tests of SettingActivity: each switch, spinner and dialog shows its stored value on
 * open and writes changes back to ClockSettings2.cache or shared preferences, checked by reopening
 * the screen. Other tests cover which web or store link each row opens depending on what the
 * package manager can resolve, the screensaver and Pro rows, and the app-open ad shown on leaving.
 * The helpers open the screen and idle the main looper, read views back, drag the countdown wheels
 * with touch events and count ad shows. reset() overwrites the cache keys and puts back the shared
 * singletons the tests change: sound position, pro flag, reward flag and held ad.
 */
package com.calmetor.awesome_clock_ace.setting;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppOpenAdHolder;
import app.ads.RewardedAdManager;
import app.billing.BillingManager;
import app.billing.ClockSettings;
import app.billing.ClockSettings2;
import app.billing.ThemeManager;

import com.calmetor.awesome_clock_ace.ProActivity;
import com.calmetor.awesome_clock_ace.ProBillingTest;
import com.calmetor.awesome_clock_ace.widget.loopview.LoopView;
import com.zwh.flip.clock.fliclo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

/** The settings screen shows each stored value and stores each change. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProBillingTest.NullTextToast.class) // Android's Toast.makeText takes a null text
public class SettingScreenTest {
    /**
     * Cache keys the tests write; reset() overwrites each so no choice leaks into the next test.
     */
    private static final String[] KEYS = {"clock_is_show_second", "burn_in_protection", "clock_is_force_land",
            "clock_hour_type", "animation_type", "thrree_d_effect_type", "clock_font_position", "clock_sound_position"};

    @After
    public void reset() {
        for (String key : KEYS) ClockSettings2.cache.put(key, "");
        // These singletons outlive a single activity, so each is put back by hand.
        ClockSettings.Companion.getInstance(RuntimeEnvironment.getApplication()).soundPosition = 0;
        BillingManager.Companion.getInstance(RuntimeEnvironment.getApplication()).proPurchased.setValue(false);
        RewardedAdManager.instance.rewardEarned = false;
        AppOpenAdHolder.instance.appOpenAd = null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SettingActivity open() {
        // Idling after setup lets work posted during start run before the test reads the screen.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        idle();
        return settings;
    }

    private static String text(SettingActivity settings, int id) {
        return ((TextView) settings.findViewById(id)).getText().toString();
    }

    private static String font(SettingActivity settings) {
        // Reads the family name Robolectric records for the typeface; the tests compare its end
        // with the font's asset path.
        return shadowOf(((TextView) settings.findViewById(R.id.tvFontDisplay)).getTypeface()).getFontDescription().getFamilyName();
    }

    @Test
    public void opensOnDefaultsAndEverySwitchAndSpinnerIsStoredAndComesBack() {
        SettingActivity settings = open();
        assertEquals("00:30:00", text(settings, R.id.tvDuration));
        assertEquals("No sound", text(settings, R.id.tvSound));
        assertEquals("Version 1.0", text(settings, R.id.tv_version));
        assertTrue(font(settings).endsWith("fonts/dejavu_sans.ttf"));
        // Parallel arrays: the i-th switch starts at defaults[i] and is flipped, and the i-th
        // spinner starts at shown[i] and is set to picked[i].
        int[] switches = {R.id.swShowSecond, R.id.swBurnIn, R.id.swForceLand};
        boolean[] defaults = {true, false, false};
        int[] spinners = {R.id.spClockHour, R.id.spAnimation, R.id.spThreedEffect};
        int[] shown = {0, 0, 1}, picked = {1, 1, 2};
        for (int i = 0; i < 3; i++) {
            assertEquals(defaults[i], ((SwitchCompat) settings.findViewById(switches[i])).isChecked());
            // performClick toggles the switch, so each ends opposite its default.
            settings.findViewById(switches[i]).performClick();
            assertEquals(shown[i], ((Spinner) settings.findViewById(spinners[i])).getSelectedItemPosition());
            ((Spinner) settings.findViewById(spinners[i])).setSelection(picked[i]);
        }
        // Spinner selection changes reach their listeners through the looper, so it must run
        // before the stored values are read.
        idle();
        // as the clock reads them
        assertFalse(ClockSettings2.isClockShowSecond());
        assertEquals("1", ClockSettings2.cache.get("burn_in_protection"));
        assertTrue(ClockSettings2.isClockForceLand());
        // Hour spinner position 1 is stored as hour type 11, the value MainScreenTest shows in
        // 12-hour form.
        assertEquals(11, ClockSettings2.getClockHourType());
        assertEquals(1, ClockSettings2.getAnimationType());
        assertEquals(2, ClockSettings2.getThreeDEffectType());

        // A fresh activity must show each flipped switch and picked spinner from storage.
        settings = open();
        for (int i = 0; i < 3; i++) {
            assertEquals(!defaults[i], ((SwitchCompat) settings.findViewById(switches[i])).isChecked());
            assertEquals(picked[i], ((Spinner) settings.findViewById(spinners[i])).getSelectedItemPosition());
        }
    }

    @Test
    public void fontPickIsStoredShownInItsTypefaceAndComesBack() {
        SettingActivity settings = open();
        settings.findViewById(R.id.rlClockFont).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's list rows exist only after idling; row 2 is then clicked by position and
        // id.
        idle();
        ListView list = dialog.getListView();
        list.performItemClick(list.getChildAt(2), 2, 2);
        // The pick is stored only when the positive button is pressed.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(2, ClockSettings2.getClockFontPosition());
        assertTrue(font(settings).endsWith("fonts/dejavu_serif.ttf"));
        // A newly opened screen also shows the stored serif font.
        assertTrue(font(open()).endsWith("fonts/dejavu_serif.ttf"));
    }

    private static AlertDialog tapSound(SettingActivity settings, int row) {
        settings.findViewById(R.id.rlClockSound).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        idle();
        RecyclerView list = dialog.findViewById(R.id.rv_sound);
        // The sound list has four rows, and the tests pick by row index.
        assertEquals(4, list.getChildCount());
        list.getChildAt(row).performClick();
        return dialog;
    }

    @Test
    public void soundPickIsPlayedStoredAndLabelledAndCancelPutsTheStoredSoundBack() {
        ClockSettings clock = ClockSettings.Companion.getInstance(RuntimeEnvironment.getApplication());
        SettingActivity settings = open();
        // Tapping a row plays it at once, setting the shared soundPosition to that sound's raw
        // resource id before any button is pressed.
        AlertDialog dialog = tapSound(settings, 2);
        assertEquals(R.raw.sound_click, clock.soundPosition);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(2, ClockSettings2.getClockSoundPosition());
        String click = settings.getString(R.string.sound_click);
        assertEquals(click, text(settings, R.id.tvSound));

        settings = open();
        assertEquals(click, text(settings, R.id.tvSound));
        dialog = tapSound(settings, 3);
        assertEquals(R.raw.sound_flip, clock.soundPosition);
        // Cancel puts soundPosition back to the stored click sound and leaves the stored position
        // and label unchanged.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(R.raw.sound_click, clock.soundPosition);
        assertEquals(2, ClockSettings2.getClockSoundPosition());
        assertEquals(click, text(settings, R.id.tvSound));
    }

    /** Drags the wheel slowly (no fling) by whole rows; positive: later items. */
    private static void turn(LoopView wheel, int rows) {
        // Starts far down at y 3000 and moves up by rows item heights, so a positive count pulls
        // later items into view; the one-second gaps between events keep the speed low so no fling
        // follows.
        float from = 3000, to = from - rows * wheel.itemHeight;
        long t = SystemClock.uptimeMillis();
        // All three events share the down time t, with event times 1000 ms apart.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, from, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 10, to, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, 10, to, 0));
    }

    @Test
    public void countdownWheelsConfirmStoresShowsAndSignalsAndRevertChangesNothing() {
        SettingActivity settings = open();
        // Cleared first so the check after confirm proves that confirm set it.
        ThemeManager.themeState.durationChanged.setValue(false);
        settings.findViewById(R.id.rlTimerDuration).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // From the default 00:30:00: hour up one to 01, minute back 28 to 02, second up 5 to 05.
        turn(dialog.findViewById(R.id.loop_hour), 1);
        turn(dialog.findViewById(R.id.loop_mimute), -28);
        turn(dialog.findViewById(R.id.loop_second), 5);
        dialog.findViewById(R.id.btn_confirm).performClick();
        idle();
        assertFalse(dialog.isShowing());
        // Stored in seconds: 1*3600 + 2*60 + 5 = 3725.
        assertEquals(3725, settings.getSharedPreferences("TrineaAndroidCommon", 0).getInt("sp_key_count_down_duration", 0));
        assertEquals("01:02:05", text(settings, R.id.tvDuration));
        // Confirm also raises durationChanged, which the main screen uses to restart its countdown
        // on return.
        assertTrue(ThemeManager.themeState.durationChanged.getValue());

        settings = open();
        assertEquals("01:02:05", text(settings, R.id.tvDuration));
        settings.findViewById(R.id.rlTimerDuration).performClick();
        dialog = ShadowDialog.getLatestDialog();
        int[] wheels = {R.id.loop_hour, R.id.loop_mimute, R.id.loop_second};
        String[] start = {"01", "02", "05"};
        for (int i = 0; i < 3; i++) {
            LoopView wheel = dialog.findViewById(wheels[i]);
            // Each wheel reopens on the stored value before being turned three rows.
            assertEquals(start[i], wheel.getSelectedItemContent());
            turn(wheel, 3);
        }
        // Revert closes the dialog without storing the turned wheels, so storage and label stay at
        // 3725 seconds.
        dialog.findViewById(R.id.btn_revert).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(3725, settings.getSharedPreferences("TrineaAndroidCommon", 0).getInt("sp_key_count_down_duration", 0));
        assertEquals("01:02:05", text(settings, R.id.tvDuration));
    }

    private static String clickAndGetUri(SettingActivity settings, int id) {
        settings.findViewById(id).performClick();
        Intent started = shadowOf(settings).getNextStartedActivity();
        // Every link row starts a VIEW intent; only its data URI differs.
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        return started.getDataString();
    }

    private static void install(ShadowPackageManager packages, String app, String scheme) {
        // Registers an activity under the package with a VIEW filter for the given scheme, so
        // intents with that scheme resolve to it.
        ComponentName activity = new ComponentName(app, app + ".Main");
        packages.addActivityIfNotPresent(activity);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        packages.addIntentFilterForActivity(activity, filter);
    }

    @Test
    public void storeRowsOpenTheStoreAppOrElseTheWebPageAndPrivacyAndTermsOpenWebPages() {
        // With activity checking on, starting an intent nothing resolves fails as on a device; at
        // first only https has a handler.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        install(packages, "com.example.browser", "https");
        SettingActivity settings = open();
        int[] rows = {R.id.tv_rate_us, R.id.ll_better_sleep, R.id.ll_video_downloader};
        String[] apps = {settings.getPackageName(), "sleep.relax.whitenoise.sleepingsounds", "com.downloader.example.video.videodownloader"};
        for (int i = 0; i < 3; i++) {
            // With no handler for market: URIs, each row falls back to the web page for its
            // package.
            assertEquals("https://play.google.com/store/apps/details?id=" + apps[i], clickAndGetUri(settings, rows[i]));
        }
        // Once a handler for market: exists, the same rows open market: URIs instead.
        install(packages, "com.android.vending", "market");
        for (int i = 0; i < 3; i++) {
            assertEquals("market://details?id=" + apps[i], clickAndGetUri(settings, rows[i]));
        }
        assertEquals("https://docs.example/privacy/", clickAndGetUri(settings, R.id.tv_privacy));
        assertEquals("https://docs.example/terms/", clickAndGetUri(settings, R.id.tv_terms));
    }

    @Test
    public void screensaverOpensDreamSettingsOrSaysNotSupportedAndProRowsOpenProScreen() {
        SettingActivity settings = open();
        settings.findViewById(R.id.rlScreensaver).performClick();
        // Without activity checking the dream-settings intent is recorded even though nothing
        // handles it.
        assertEquals("android.settings.DREAM_SETTINGS", shadowOf(settings).getNextStartedActivity().getAction());
        for (int row : new int[] {R.id.btn_bg, R.id.ll_remove_ad}) {
            settings.findViewById(row).performClick();
            assertEquals(ProActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        }
        // With checking on, nothing resolves the dream-settings action, so no activity starts and
        // the not-supported toast shows.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        settings.findViewById(R.id.rlScreensaver).performClick();
        assertNull(shadowOf(settings).getNextStartedActivity());
        assertEquals(settings.getString(R.string.fql_screensaver_not_supported), ShadowToast.getTextOfLatestToast());
    }

    private static int[] countShows() {
        final int[] shows = {0};
        // Passes the held ad an object whose c() adds one to the count; the tests treat each call
        // as one show, and the array lets the caller read the count later.
        AppOpenAdHolder.instance.appOpenAd.c(new a.e.b.c.a.l() {
            public void c() {
                shows[0]++;
            }
        });
        return shows;
    }

    private static void upArrow(SettingActivity settings) {
        ViewGroup toolbar = settings.findViewById(R.id.tl_setting);
        // The up arrow is found as the toolbar's ImageButton child rather than by id.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton) child.performClick();
        }
    }

    @Test
    public void leavingShowsTheAppOpenAdAtMostOnceIn30SecondsAndNeverToPro() {
        SettingActivity settings = open();
        int[] shows = countShows();
        upArrow(settings);
        assertTrue(settings.isFinishing());
        // Leaving by the up arrow shows the ad once.
        assertEquals(1, shows[0]);

        settings = open();
        shows = countShows();
        settings.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(settings.isFinishing());
        // A second leave right after the first shows nothing, since 30 seconds have not passed.
        assertEquals("not again within 30 s", 0, shows[0]);

        // Backdating the last-show time by 31 s clears the 30-second limit, so only the pro flag
        // set next can keep the ad away.
        settings.getSharedPreferences("TrineaAndroidCommon", 0).edit()
                .putLong("sp_key_time_temp", System.currentTimeMillis() - 31000).commit();
        BillingManager.Companion.getInstance(settings).proPurchased.setValue(true);
        settings = open();
        shows = countShows();
        settings.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(settings.isFinishing());
        assertEquals("never for a pro user", 0, shows[0]);
    }

    /** On a phone in landscape the countdown wheels get the rows they show in portrait. */
    @Test
    @Config(qualifiers = "w640dp-h360dp-land")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn
    public void countdownWheelsShowTheirRowsInLandscape() {
        open().findViewById(R.id.rlTimerDuration).performClick();
        LoopView wheel = ShadowDialog.getLatestDialog().findViewById(R.id.loop_hour);
        idle();
        // In landscape the wheel must be at least three rows tall.
        assertTrue(wheel.getHeight() >= 3 * wheel.itemHeight);
    }
}
