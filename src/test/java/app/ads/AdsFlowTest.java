/*
 * Robolectric tests that drive MainActivity and SettingActivity and check the ad holders, reward
 * manager and picture-in-picture state they change. That state lives in shared singletons, so
 * resetSharedState clears it before and after every test. stopHotOpen destroys the test's activity
 * and removes HotOpenAdManeger from the process lifecycle, which outlives each test. Activity
 * controller moves and main-looper idling reproduce going to the background and coming back.
 */
package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.Toast;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import app.billing.ClockSettings;
import app.pro.ui.AppUtilsKt;

import com.calmetor.awesome_clock_ace.GlobalApp;
import com.calmetor.awesome_clock_ace.MainActivity;
import com.calmetor.awesome_clock_ace.ProActivity;
import com.calmetor.awesome_clock_ace.ad.HotOpenAdManeger;
import com.calmetor.awesome_clock_ace.setting.SettingActivity;
import com.zwh.flip.clock.fliclo.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The stand-in ads load and show, rewards unlock, and the floating clock works. */
@RunWith(RobolectricTestRunner.class)
public class AdsFlowTest {
    private final GlobalApp app = (GlobalApp) RuntimeEnvironment.getApplication();
    private final RewardedAdManager rewards = RewardedAdManager.instance;
    private ActivityController<MainActivity> controller;

    /**
     * Runs both before and after each test, so every test starts clean even if another class left
     * state behind.
     */
    @Before
    @After
    public void resetSharedState() {
        rewards.types.clear();
        rewards.rewardedAd = null;
        rewards.rewardEarned = false;
        AppOpenAdHolder.instance.appOpenAd = null;
        ClockSettings.Companion.getInstance(app).inPipMode = false;
        AppUtilsKt.toast = null;
    }

    @After
    public void stopHotOpen() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // Without this removal the manager stays subscribed to the process lifecycle and reacts to
        // the next test's foreground moves.
        ProcessLifecycleOwner.get().getLifecycle().removeObserver((HotOpenAdManeger) app.hotOpenAdManagerLazy.getValue());
    }

    /** Counts how often the ad is shown, through the callback the real SDK also offers. */
    private static int[] countShows(a.e.b.c.a.b0.a_2 ad) {
        // An array, so the anonymous callback can increment the count and the caller can read it
        // later.
        final int[] shows = {0};
        ad.c(new a.e.b.c.a.l() {
            public void c() {
                shows[0]++;
            }
        });
        return shows;
    }

    @Test
    public void appStartInitialisesAdsFillsInterstitialAndHotOpenAdShowsOnReturnToForeground() {
        assertTrue("GlobalApp creates the hot-open manager at start", app.hotOpenAdManagerLazy.isInitialized());
        // Cleared first so the next assertion proves that initMobileAds fills it.
        InterstitialAdHolder.instance.interstitialAd = null;
        app.initMobileAds();
        assertNotNull(InterstitialAdHolder.instance.interstitialAd);

        // Starts the process lifecycle owner so that activity start and stop reach the hot-open
        // manager.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        HotOpenAdManeger manager = (HotOpenAdManeger) app.hotOpenAdManagerLazy.getValue();
        assertNull(manager.appOpenAd);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        a.e.b.c.a.b0.a_2 first = manager.appOpenAd;
        assertNotNull("loaded when the app first comes to the foreground", first);

        // While isShowingAd is true, a return to the foreground must not show an ad, so the same
        // ad object stays loaded.
        manager.isShowingAd = true;
        controller.pause().stop();
        // Advances the main looper by 2 s so that delayed work runs before the activity returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        controller.restart().resume();
        assertSame("not shown while another is showing", first, manager.appOpenAd);

        manager.isShowingAd = false;
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        controller.restart().resume();
        // A different object means the first ad was shown and then replaced by a new load, with
        // isShowingAd false again.
        assertNotSame("shown, then the next one loaded", first, manager.appOpenAd);
        assertNotNull(manager.appOpenAd);
        assertFalse(manager.isShowingAd);
        assertTrue(app.lastCheckTime > 0);
    }

    @Test
    public void settingsLoadsAdsRewardIsRecordedAndLeavingShowsAppOpenAdUnlessARewardWasJustEarned() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        a.e.b.c.a.g0.b rewarded = rewards.rewardedAd;
        assertNotNull("rewarded ad loaded on Settings' start", rewarded);
        a.e.b.c.a.b0.a_2 openAd = AppOpenAdHolder.instance.appOpenAd;
        assertNotNull("app-open ad loaded on Settings' start", openAd);
        // Counts the shows of the ad that was loaded before the reward.
        int[] shows = countShows(openAd);

        // Watching grants only the requested type and sets rewardEarned. That flag makes the next
        // finish skip the app-open ad, and the finish then clears it.
        rewards.showAd(settings, RewardType.REWARD_TEXT_COLOR);
        assertTrue(rewards.hasType(RewardType.REWARD_TEXT_COLOR));
        assertFalse(rewards.hasType(RewardType.REWARD_SCREEN_COLOR));
        assertTrue(rewards.rewardEarned);
        assertNotNull("next rewarded ad loaded after the show", rewards.rewardedAd);
        assertNotSame(rewarded, rewards.rewardedAd);
        settings.finish();
        assertEquals("no app-open ad right after a reward", 0, shows[0]);
        assertFalse(rewards.rewardEarned);

        // On the next visit a new app-open ad is loaded and, with no reward pending, finishing
        // shows it once.
        settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertNotSame(openAd, AppOpenAdHolder.instance.appOpenAd);
        shows = countShows(AppOpenAdHolder.instance.appOpenAd);
        settings.finish();
        assertEquals(1, shows[0]);
    }

    @Test
    public void floatingClockFirstUseIsFreeThenNeedsTheRewardWhoseDialogClosesOpensProOrShowsTheAd() {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first use is free: the activity enters picture-in-picture at once and opens no
        // dialog.
        main.findViewById(R.id.btn_floating).performClick();
        assertTrue(main.isInPictureInPictureMode());
        assertTrue(ClockSettings.Companion.getInstance(app).inPipMode);
        assertNull(ShadowDialog.getLatestDialog());

        Robolectric.buildActivity(SettingActivity.class).setup(); // a visit to Settings loads a rewarded ad
        // After the free use and without REWARD_FLOATING_CLOCK, the button opens RewardLockDialog
        // and stays out of picture-in-picture.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_floating).performClick();
        RewardLockDialog dialog = (RewardLockDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(main.getString(R.string.fql_dialog_unlock_pip_by), dialog.binding.tvTitle.getText().toString());
        assertTrue(dialog.binding.tvWatchAd.getText().length() > 0);
        assertFalse(main.isInPictureInPictureMode());
        // Closing the dialog grants nothing.
        dialog.binding.ivClose.performClick();
        assertFalse(dialog.isShowing());
        assertFalse(rewards.hasType(RewardType.REWARD_FLOATING_CLOCK));

        main.findViewById(R.id.btn_floating).performClick();
        dialog = (RewardLockDialog) ShadowDialog.getLatestDialog();
        // The pro option starts ProActivity and closes the dialog.
        dialog.binding.layoutPro.performClick();
        assertEquals(ProActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(dialog.isShowing());

        main.findViewById(R.id.btn_floating).performClick();
        dialog = (RewardLockDialog) ShadowDialog.getLatestDialog();
        // Watching the ad closes the dialog and grants the reward, after which the button enters
        // picture-in-picture.
        dialog.binding.layoutWatchAd.performClick();
        assertFalse(dialog.isShowing());
        assertTrue(rewards.hasType(RewardType.REWARD_FLOATING_CLOCK));
        main.findViewById(R.id.btn_floating).performClick();
        assertTrue(main.isInPictureInPictureMode());
    }

    @Test
    public void floatingClockWithoutPictureInPictureShowsNotSupportedAndKeepsTheFreeUse() {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Robolectric's Toast.makeText rejects the null text Android accepts, so showToast gets its shared toast made.
        AppUtilsKt.toast = Toast.makeText(main, "", Toast.LENGTH_SHORT);
        main.findViewById(R.id.btn_floating).performClick();
        assertEquals(main.getString(R.string.fql_not_support_pip), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isInPictureInPictureMode());
        // The free-use flag stays unset, so the first supported use is still free.
        assertFalse(main.getSharedPreferences("TrineaAndroidCommon", 0).getBoolean("sp_key_has_use_floating_fun", false));
    }
}
