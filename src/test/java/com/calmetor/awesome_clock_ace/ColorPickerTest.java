/*
 * Robolectric tests of SettingActivity's three colour rows: each row is opened, an entry is picked
 * in ColorPickerDialog and confirmed, then the stored bean, the row preview and the main screen
 * are checked. ROWS feeds every case by column index. The helpers open a row and idle the looper,
 * select a tab and tap an adapter position after laying the list out by hand, confirm, and read
 * the Gson bean back from ClockSettings2.cache. Rewards, billing, Rx plugins and stored colours
 * are reset before Settings opens and after every test.
 */
package com.calmetor.awesome_clock_ace;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import a.b.a.a.StubBillingClient;
import app.ads.RewardLockDialog;
import app.ads.RewardType;
import app.ads.RewardedAdManager;
import app.billing.BillingManager;
import app.billing.ClockSettings2;
import app.dialog.picker.ColorPickerDialog;

import com.calmetor.awesome_clock_ace.adapter.MultiColorBean;
import com.calmetor.awesome_clock_ace.adapter.MultiColorItemType;
import com.calmetor.awesome_clock_ace.setting.SettingActivity;
import com.calmetor.awesome_clock_ace.view.FlipClockView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.zwh.flip.clock.fliclo.R;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;

/** Settings' three colour rows, their picker, its pro and reward gates, and where a pick shows. */
@RunWith(RobolectricTestRunner.class)
public class ColorPickerTest {
    /** Row, preview, dialog title, reward kind, stored key, default colour, lock title. */
    static final Object[][] ROWS = {
            {R.id.rlClockTextColorRely, R.id.ivClockTextColor, R.string.please_select_text_color, RewardType.REWARD_TEXT_COLOR, "clock_text_color_bean", R.color.clock_text, R.string.fql_unlock_clock_text_color},
            {R.id.rlClockBgRely, R.id.ivClockBgColor, R.string.please_select_background_color, RewardType.REWARD_TEXT_BG_COLOR, "clock_bg_color_bean", R.color.clock_bg, R.string.fql_unlock_clock_bg_color},
            {R.id.rlScreenColorRely, R.id.ivScreenColor, R.string.fql_please_select_screen_color, RewardType.REWARD_SCREEN_COLOR, "screen_bg_color_bean", R.color.screen_bg, R.string.fql_unlock_screen_color}};
    private final RewardedAdManager rewards = RewardedAdManager.instance;
    private SettingActivity settings;

    @Before
    public void openSettings() {
        // Reset runs before the activity is built, so Settings reads the cleared colours.
        reset();
        settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @After
    public void reset() {
        rewards.types.clear();
        rewards.rewardEarned = false;
        StubBillingClient.clearPurchases();
        BillingManager.Companion.getInstance(RuntimeEnvironment.getApplication()).proPurchased.setValue(false);
        // Undoes the io-scheduler override that the pro test installs.
        RxJavaPlugins.reset();
        for (Object[] row : ROWS) {
            // Overwrites each row's stored colour, so every test starts with nothing picked.
            ClockSettings2.cache.put((String) row[4], "");
        }
    }

    private ColorPickerDialog open(Object[] row) {
        settings.findViewById((int) row[0]).performClick();
        idle();
        return (ColorPickerDialog) ShadowDialog.getLatestDialog();
    }

    /** Selects the tab and taps the entry at index in its list. */
    private static MultiColorBean pick(ColorPickerDialog dialog, int tab, int index) {
        ((TabLayout) dialog.findViewById(R.id.color_tab)).getTabAt(tab).select();
        RecyclerView list = dialog.findViewById(R.id.rv_color);
        // Laying the list out at 400×800 creates its view holders; without a layout,
        // findViewHolderForAdapterPosition returns null and the tap could not happen.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 800);
        list.findViewHolderForAdapterPosition(index).itemView.performClick();
        idle();
        // The dialog's pending pick, which is null when the tap selected nothing.
        return dialog.pendingBean;
    }

    private static void confirm(ColorPickerDialog dialog) {
        dialog.findViewById(R.id.btn_color_confirm).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    private static MultiColorBean stored(Object[] row) {
        return new Gson().fromJson(ClockSettings2.cache.get((String) row[4]), MultiColorBean.class);
    }

    private int previewColour(Object[] row) {
        // Assumes a flat colour, since a gradient preview is not a ColorDrawable.
        return ((ColorDrawable) settings.findViewById((int) row[1]).getBackground()).getColor();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void dialogShowsTitleTabsAndCurrentColourAndSendsNonProGradientOrPictureToPro() {
        ColorPickerDialog dialog = open(ROWS[0]);
        assertEquals(settings.getString(R.string.please_select_text_color), ((TextView) dialog.findViewById(R.id.tv_color_title)).getText().toString());
        TabLayout tabs = dialog.findViewById(R.id.color_tab);
        assertEquals(3, tabs.getTabCount());
        RecyclerView list = dialog.findViewById(R.id.rv_color);
        // The tabs hold 12 pure colours, 6 gradients and 4 pictures; going from the last tab to
        // the first leaves the pure tab selected.
        int[] sizes = {12, 6, 4};
        for (int tab = 2; tab >= 0; tab--) {
            tabs.getTabAt(tab).select();
            assertEquals(sizes[tab], list.getAdapter().getItemCount());
        }
        // Slot 0 of the pure list is the custom slot, filled with the current colour.
        MultiColorBean custom = dialog.getPureColors().get(0);
        assertEquals(MultiColorItemType.CUSTOM_COLOR, custom.getType());
        assertTrue("the current colour fills the custom slot, marked", custom.isSelected());
        assertArrayEquals(new int[]{settings.getColor(R.color.clock_text)}, custom.getColors());
        for (int i = 1; i < 12; i++) {
            assertFalse(dialog.getPureColors().get(i).isSelected());
        }
        // Confirming with nothing picked closes the dialog and stores nothing.
        confirm(dialog);
        assertNull("confirming without a pick stores nothing", stored(ROWS[0]));

        // A non-pro pick of a gradient (tab 1) or a picture (tab 2) opens ProActivity and stores
        // nothing.
        for (int tab = 1; tab <= 2; tab++) {
            dialog = open(ROWS[0]);
            pick(dialog, tab, 1);
            confirm(dialog);
            assertEquals(ProActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
            assertNull(stored(ROWS[0]));
        }
    }

    @Test
    public void eachRowIsLockedByItsOwnRewardWatchingTheAdUnlocksItAndPicksShowInPreviewClockAndRevert() throws Exception {
        // The first colour of each row's stored pick, in ROWS order.
        int[] picks = new int[3];
        for (int i = 0; i < 3; i++) {
            Object[] row = ROWS[i];
            ColorPickerDialog dialog = open(row);
            assertEquals(settings.getString((int) row[2]), ((TextView) dialog.findViewById(R.id.tv_color_title)).getText().toString());
            // Each row picks a different pure entry, 2 + i; before its reward is granted,
            // confirming opens that row's own lock dialog with its title and stores nothing.
            pick(dialog, 0, 2 + i);
            confirm(dialog);
            RewardLockDialog lock = (RewardLockDialog) ShadowDialog.getLatestDialog();
            assertTrue(row[3] + " locked", lock.isShowing());
            assertEquals(settings.getString((int) row[6]), lock.binding.tvTitle.getText().toString());
            assertNull(stored(row));

            lock.binding.layoutWatchAd.performClick();
            idle();
            // Rewards add up: after row i the set holds one type for each row so far.
            assertEquals(i + 1, rewards.types.size());
            assertTrue(rewards.hasType((RewardType) row[3]));

            dialog = open(row);
            MultiColorBean bean = pick(dialog, 0, 2 + i);
            confirm(dialog);
            // Once the row is unlocked, the latest dialog is no longer the lock and the picked
            // bean is stored.
            assertNotSame(lock, ShadowDialog.getLatestDialog());
            assertEquals(bean, stored(row));
            picks[i] = bean.getColors()[0];
            assertEquals(picks[i], previewColour(row));
        }

        // The main screen reads the stored colours: the first text colour and first card colour of
        // the clock's mCharLowSecond, read through reflection, and the screen colour on mainView.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FlipClockView clock = main.findViewById(R.id.flipClockView);
        String[] fields = {"textColors", "cardColors"};
        for (int i = 0; i < 2; i++) {
            Field colours = clock.mCharLowSecond.getClass().getDeclaredField(fields[i]);
            colours.setAccessible(true);
            assertEquals(picks[i], ((int[]) colours.get(clock.mCharLowSecond))[0]);
        }
        assertEquals(picks[2], ((ColorDrawable) main.findViewById(R.id.mainView).getBackground()).getColor());

        for (Object[] row : ROWS) {
            ColorPickerDialog dialog = open(row);
            // Revert closes the dialog, stores the row's default colour and shows it in the
            // preview.
            dialog.findViewById(R.id.btn_revert).performClick();
            idle();
            assertFalse(dialog.isShowing());
            int byDefault = settings.getColor((int) row[5]);
            assertArrayEquals(new int[]{byDefault}, stored(row).getColors());
            assertEquals(byDefault, previewColour(row));
        }
    }

    @Test
    public void proUserStoresGradientAndPictureAtOnceAndTheReviewRequestFailsQuietly() {
        // io work runs on the calling thread, so the purchase restore completes within the idle
        // below.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        BillingManager billing = BillingManager.Companion.getInstance(settings);
        StubBillingClient.recordPurchase("one_time_purchase_new");
        billing.restorePurchases(false);
        idle();
        assertTrue(billing.proPurchased.getValue());
        // Clears the logs so the PlayCore checks only see what the pick produced.
        ShadowLog.clear();

        ColorPickerDialog dialog = open(ROWS[0]);
        // A pro user's gradient is stored at once and previewed as a GradientDrawable.
        MultiColorBean gradient = pick(dialog, 1, 3);
        confirm(dialog);
        assertEquals(gradient, stored(ROWS[0]));
        assertTrue(settings.findViewById(R.id.ivClockTextColor).getBackground() instanceof GradientDrawable);
        // The review request leaves PlayCore log lines, and the shown flag stays false.
        assertTrue(ShadowLog.getLogsForTag("PlayCore").stream().anyMatch(l -> l.msg.contains("requestInAppReview")));
        assertTrue(ShadowLog.getLogsForTag("PlayCore").stream().anyMatch(l -> l.msg.contains("Play Store")));
        assertFalse(settings.getSharedPreferences("TrineaAndroidCommon", 0).getBoolean("sp_key_has_shown_review", false));

        // A new Settings shows the stored gradient again.
        settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertTrue(settings.findViewById(R.id.ivClockTextColor).getBackground() instanceof GradientDrawable);
        dialog = open(ROWS[0]);
        assertTrue("the stored gradient is marked", dialog.getGradientColors().get(3).isSelected());
        // With a gradient stored, the custom slot holds no colours, and a tap on it leaves no
        // pending bean.
        assertTrue(dialog.getPureColors().get(0).getColors().length == 0);
        assertNull("the empty custom slot can't be picked", pick(dialog, 0, 0));
        MultiColorBean picture = pick(dialog, 2, 1);
        confirm(dialog);
        // The picture is stored with its path, with no reward involved.
        assertEquals(MultiColorItemType.PICTURE, stored(ROWS[0]).getType());
        assertEquals(picture.getPicturePath(), stored(ROWS[0]).getPicturePath());
        assertTrue(rewards.types.isEmpty());
    }
}
