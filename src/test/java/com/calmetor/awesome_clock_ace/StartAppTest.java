/*
 * Starts the app under Robolectric as the launcher would and renders one screen to a PNG. The
 * system property screen picks main (the default), settings, pro or screensaver, and the drawing
 * is written to target/screen-NAME.png under the working directory. startDream(), shared with
 * ScreensaverTest, replaces the dream's manager so the DreamActivity start intent can be caught
 * and started here.
 */
package com.calmetor.awesome_clock_ace;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Binder;
import android.os.IRemoteCallback;
import android.os.Looper;
import android.service.dreams.DreamActivity;
import android.service.dreams.DreamService;
import android.service.dreams.IDreamManager;
import android.service.dreams.IDreamService;
import android.view.View;

import com.calmetor.awesome_clock_ace.dream.FullscreenDream;
import com.calmetor.awesome_clock_ace.setting.SettingActivity;
import com.calmetor.awesome_clock_ace.view.FlipClockView;
import com.zwh.flip.clock.fliclo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.lang.reflect.Field;

/**
 * Starts the app as the launcher does (GlobalApp, then the screen named by -Dscreen: main by default, settings, pro or
 * screensaver) and writes what shows to target/screen-NAME.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {

    @Test
    public void appStartsAndShowsScreen() throws Exception {
        // Robolectric creates the manifest's application class before the test, so this confirms
        // GlobalApp is the one declared and that it started.
        assertTrue(RuntimeEnvironment.getApplication() instanceof GlobalApp);
        String screen = System.getProperty("screen", "main");
        View root;
        switch (screen) {
            case "settings":
                // The settings root is taken from its toolbar's root view rather than from the
                // activity window.
                root = open(SettingActivity.class).findViewById(R.id.tl_setting).getRootView();
                break;
            case "pro":
                root = open(ProActivity.class).getWindow().getDecorView();
                break;
            case "screensaver":
                root = startDream().getWindow().getDecorView();
                break;
            default:
                Activity main = open(MainActivity.class);
                assertTrue(main.findViewById(R.id.flipClockView) instanceof FlipClockView);
                root = main.getWindow().getDecorView();
        }
        // The root must already be laid out: createBitmap throws on a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // FileOutputStream does not create directories, so target must exist when the test runs.
        try (FileOutputStream out = new FileOutputStream("target/screen-" + screen + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Starts the screensaver as the system does: binds it, attaches it to a window token, starts its DreamActivity. */
    static FullscreenDream startDream() throws Exception {
        FullscreenDream dream = Robolectric.buildService(FullscreenDream.class).create().get();
        Intent[] started = new Intent[1];
        // DreamService keeps its manager in a private field; replacing it catches the
        // DreamActivity start intent instead of sending it to the system.
        Field manager = DreamService.class.getDeclaredField("mDreamManager");
        manager.setAccessible(true);
        manager.set(dream, new IDreamManager.Default() {
            @Override
            public void startDreamActivity(Intent intent) {
                started[0] = intent;
            }
        });
        // Binds and attaches as the system would; the new Binder serves as the window token and
        // the callback does nothing.
        IDreamService.Stub.asInterface(dream.onBind(new Intent(DreamService.SERVICE_INTERFACE)))
                .attach(new Binder(), false, false, new IRemoteCallback.Default());
        // The attach work is posted to the main looper; idling runs it, which calls
        // startDreamActivity and fills started[0].
        shadowOf(Looper.getMainLooper()).idle();
        // Starts a DreamActivity from the caught intent, after which the dream's window and views
        // can be read.
        Robolectric.buildActivity(DreamActivity.class, started[0]).setup();
        return dream;
    }

    private static Activity open(Class<? extends Activity> activity) {
        Activity started = Robolectric.buildActivity(activity).setup().get();
        assertNotNull(started.getWindow().getDecorView());
        return started;
    }
}
