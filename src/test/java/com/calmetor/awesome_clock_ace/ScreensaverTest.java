/*
 * Robolectric tests of FullscreenDream, started through StartAppTest.startDream(), that check it
 * shows a ticking FlipClockView full screen over the background stored in ClockSettings2.cache: a
 * plain colour, a gradient bean or a picture bean. Each test stores its background before starting
 * a dream, since the dream reads it at start, and reset() overwrites both background keys
 * afterwards so later tests start without them.
 */
package com.calmetor.awesome_clock_ace;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Looper;

import app.billing.ClockSettings2;

import com.calmetor.awesome_clock_ace.adapter.MultiColorBean;
import com.calmetor.awesome_clock_ace.adapter.MultiColorItemType;
import com.calmetor.awesome_clock_ace.dream.FullscreenDream;
import com.calmetor.awesome_clock_ace.view.FlipClockView;
import com.google.gson.Gson;
import com.zwh.flip.clock.fliclo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** The flip clock as the system screensaver, on the stored screen background. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensaverTest {

    @After
    public void reset() {
        ClockSettings2.cache.put("screen_bg_color", "");
        ClockSettings2.cache.put("screen_bg_color_bean", "");
    }

    private static void storeScreen(MultiColorItemType type, String picture, int... colors) {
        // The bean goes in as Gson JSON, the form the app reads back; the first constructor
        // argument is always false in these tests.
        ClockSettings2.cache.put("screen_bg_color_bean", new Gson().toJson(new MultiColorBean(false, colors, type, picture)));
    }

    @Test
    public void dreamShowsTheTurningClockFullScreenOnTheStoredColour() throws Exception {
        ClockSettings2.cache.put("screen_bg_color", String.valueOf(Color.BLUE));
        FullscreenDream dream = StartAppTest.startDream();
        assertTrue(dream.isFullscreen());
        assertEquals(Color.BLUE, ((ColorDrawable) dream.getBackgroundView().getBackground()).getColor());
        FlipClockView clock = dream.findViewById(R.id.flipClockView);
        String before = MainScreenTest.shown(clock);
        MainScreenTest.idle(2000);
        // Two idle seconds must change the digits, so the clock ticks inside the dream.
        assertNotEquals(before, MainScreenTest.shown(clock));
    }

    @Test
    public void dreamShowsTheStoredGradientOrPictureTiledToTheScreenWidth() throws Exception {
        storeScreen(MultiColorItemType.GRADIENT_COLOR, "", Color.RED, Color.GREEN);
        assertTrue(StartAppTest.startDream().getBackgroundView().getBackground() instanceof GradientDrawable);

        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A picture bean whose URI points at the file just written; its colour is not what is
        // checked.
        storeScreen(MultiColorItemType.PICTURE, Uri.fromFile(picture).toString(), Color.BLACK);
        FullscreenDream dream = StartAppTest.startDream();
        // The picture is loaded asynchronously, so this polls up to 100 times, 50 ms of real time
        // each, draining the main looper between tries.
        for (int i = 0; i < 100 && !(dream.getBackgroundView().getBackground() instanceof BitmapDrawable); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        BitmapDrawable background = (BitmapDrawable) dream.getBackgroundView().getBackground();
        // The expected width is the smallest screen width in pixels, dp times density, rounded;
        // the 40 by 20 source keeps its 2:1 shape, so the height is that width halved by integer
        // division.
        int width = Math.round(dream.getResources().getConfiguration().smallestScreenWidthDp
                * dream.getResources().getDisplayMetrics().density);
        assertEquals(width, background.getBitmap().getWidth());
        assertEquals(width / 2, background.getBitmap().getHeight());
        // The scaled picture repeats across the screen horizontally.
        assertEquals(Shader.TileMode.REPEAT, background.getTileModeX());
    }
}
