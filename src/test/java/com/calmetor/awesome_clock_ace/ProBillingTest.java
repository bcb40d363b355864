/*
 * Robolectric tests of BillingManager and ProActivity over StubBillingClient, which serves product
 * details and purchases recorded through its static methods. startBilling() clears the singleton,
 * builds a fresh manager, swaps its lazily made billing client for a subclass that notes each
 * purchase flow's SKU, then connects and queries. The IO scheduler is turned into a trampoline so
 * Rx work runs inline and a main-looper idle() finishes it. Tests then read the manager's
 * LiveData, click through ProActivity and SettingActivity and check toasts, and reset() clears
 * purchases, the singleton and the Rx hooks so each test starts unpaid.
 */
package com.calmetor.awesome_clock_ace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import a.b.a.a.StubBillingClient;
import app.billing.BillingManager;
import app.store.client.flow.PurchaseFlowParams;

import com.calmetor.awesome_clock_ace.setting.SettingActivity;
import com.calmetor.awesome_clock_ace.utils.HandAnimateHelper;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The Pro screen and BillingManager over the stand-in store, as a user meets them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProBillingTest.NullTextToast.class)
public class ProBillingTest {
    /**
     * The singleton built in startBilling(); activities opened afterwards are expected to reflect
     * this instance's state.
     */
    private BillingManager billing;
    /**
     * The SKU of the first product in each purchase flow started, in order.
     */
    private final List<String> flows = new ArrayList<>();

    @Before
    public void startBilling() throws Exception {
        // Work scheduled on the IO scheduler runs on the calling thread, so results land without
        // waiting on real threads.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // A fresh manager started as GlobalApp.onCreate starts it, on a client that notes each purchase flow.
        BillingManager.INSTANCE = null;
        billing = BillingManager.Companion.getInstance(RuntimeEnvironment.getApplication());
        // The client gets the manager's own context and update listener, so its purchase updates
        // flow back into the manager.
        StubBillingClient client = new StubBillingClient(billing.context, billing.updateListener) {
            @Override
            public a.b.a.a.g_2 c(Activity activity, a.b.a.a.f_2 params) {
                // Notes the SKU before delegating, so the flow itself still runs.
                flows.add(((PurchaseFlowParams) params).skuDetailsList.get(0).getSku());
                return super.c(activity, params);
            }
        };
        // getField finds public fields only, so billingClientHolder must be public on
        // BillingManager.
        Field holder = BillingManager.class.getField("billingClientHolder");
        holder.setAccessible(true);
        // An already made lazy value means the manager never builds a client of its own.
        holder.set(billing, kotlin.LazyKt.lazyOf(client));
        // Must come after the swap, or the query would go to a client the manager made itself.
        billing.connectAndQuery();
        idle();
    }

    @After
    public void reset() {
        // Recorded purchases are held statically, so they would otherwise carry into later tests.
        StubBillingClient.clearPurchases();
        BillingManager.INSTANCE = null;
        // Undoes the trampoline hook set in startBilling().
        RxJavaPlugins.reset();
    }

    @Test
    public void startQueriesProductsAndRestoresSilentlyUnpaid() {
        // The start-up query alone must fill skuDetailsMap; restoring with no purchase leaves
        // proPurchased false and, unlike the restore button, shows no toast.
        assertTrue(billing.skuDetailsMap.getValue().keySet().containsAll(List.of("monthly_pro", "yearly_pro", "one_time_purchase_new")));
        assertEquals("$19.99", billing.skuDetailsMap.getValue().get("one_time_purchase_new").getPrice());
        assertFalse(billing.proPurchased.getValue());
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void proScreenListsProductsSelectsAndBuysUnpaid() {
        // Built after billing has started, so after idle() its list is filled from skuDetailsMap.
        ProActivity pro = Robolectric.buildActivity(ProActivity.class).setup().get();
        idle();
        RecyclerView list = pro.findViewById(R.id.rv_sku);
        assertEquals(3, list.getChildCount());
        String[] titles = {"Monthly Pro", "Yearly Pro", "Lifetime Pro"};
        String[] prices = {"$1.99", "$9.99", "$19.99"};
        for (int i = 0; i < 3; i++) {
            assertEquals(titles[i], text(list.getChildAt(i), R.id.iap_home_item_price_tv));
            assertEquals(prices[i], text(list.getChildAt(i), R.id.tv_display_price));
        }
        // The yearly row starts selected with the tip "70% off", and the new-user tip below is
        // visible.
        assertSelected(list, 1, "70% off");
        View tip = pro.findViewById(R.id.tv_new_user_choose);
        assertEquals(View.VISIBLE, tip.getVisibility());
        // Not pro: normal icon, "Continue", buy enabled.
        assertEquals(R.drawable.iap_pro_home_ps_normol_icon,
                shadowOf(((ImageView) pro.findViewById(R.id.iv_pro_status)).getDrawable()).getCreatedFromResId());
        assertEquals("Continue", ((TextView) pro.findViewById(R.id.iap_home_purchase_tv)).getText().toString());
        assertTrue(pro.findViewById(R.id.ll_iap_home_purchase_tv).isEnabled());

        // Choosing the lifetime row moves the check and tip there and hides the new-user tip.
        list.getChildAt(2).performClick();
        idle();
        assertSelected(list, 2, "99% off");
        assertEquals(View.INVISIBLE, tip.getVisibility());
        list.getChildAt(0).performClick();
        idle();
        // The monthly row has no tip, so null is passed.
        assertSelected(list, 0, null);

        // Buying starts one flow for the selected SKU; no purchase is recorded, so the user stays
        // unpaid.
        pro.findViewById(R.id.ll_iap_home_purchase_tv).performClick();
        idle();
        assertEquals(List.of("monthly_pro"), flows);
        assertFalse(billing.proPurchased.getValue());

        // The hand's pulse tells its helper's callback when it ends.
        boolean[] ended = {false};
        // A fresh helper on the hand view; ending its animator at once must fire the callback.
        HandAnimateHelper hand = new HandAnimateHelper(pro.findViewById(R.id.iv_hand), () -> ended[0] = true);
        hand.onActivityResume();
        hand.animator.end();
        assertTrue(ended[0]);

        pro.findViewById(R.id.tv_close).performClick();
        assertTrue(pro.isFinishing());
    }

    @Test
    public void restoreReportsAndARecordedPurchaseMakesProEverywhere() {
        // The settings screen is opened before any purchase, and its remove-ad row and text are
        // kept so the test can see them update while it is still open.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        View removeAd = settings.findViewById(R.id.ll_remove_ad);
        TextView removeAdText = settings.findViewById(R.id.iv_text);
        String unpaidText = removeAdText.getText().toString();
        assertTrue(removeAd.isClickable());
        ProActivity pro = Robolectric.buildActivity(ProActivity.class).setup().get();
        View restore = pro.findViewById(R.id.tv_restore);

        // With nothing recorded, restore toasts the failure string and leaves proPurchased false.
        restore.performClick();
        idle();
        assertEquals(pro.getString(R.string.fql_pro_restore_fail), ShadowToast.getTextOfLatestToast());
        assertFalse(billing.proPurchased.getValue());

        // A recorded purchase is found by the next restore, which turns every Pro marker on the
        // screen to its purchased state.
        StubBillingClient.recordPurchase("yearly_pro");
        restore.performClick();
        idle();
        assertEquals(pro.getString(R.string.fql_pro_restore_success), ShadowToast.getTextOfLatestToast());
        assertTrue(billing.proPurchased.getValue());
        assertEquals(R.drawable.iap_pro_home_ps_vip_icon,
                shadowOf(((ImageView) pro.findViewById(R.id.iv_pro_status)).getDrawable()).getCreatedFromResId());
        assertEquals("Purchased", ((TextView) pro.findViewById(R.id.iap_home_purchase_tv)).getText().toString());
        assertFalse(pro.findViewById(R.id.ll_iap_home_purchase_tv).isEnabled());
        assertEquals(View.INVISIBLE, pro.findViewById(R.id.tv_new_user_choose).getVisibility());
        assertEquals(View.INVISIBLE, pro.findViewById(R.id.iv_arrow).getVisibility());
        // The settings screen, still open, reacts to the same purchase: the remove-ad row stops
        // being clickable and its text changes.
        assertFalse(removeAd.isClickable());
        assertFalse(unpaidText.equals(removeAdText.getText().toString()));

        // A third restore while already pro gets the already-pro message.
        restore.performClick();
        idle();
        assertEquals(pro.getString(R.string.fql_pro_already_pro), ShadowToast.getTextOfLatestToast());
    }

    /** Robolectric's Toast.makeText fails on the null text the app's shared toast starts with; Android takes it. */
    @Implements(Toast.class)
    public static class NullTextToast extends ShadowToast {
        @Implementation
        protected static Toast makeText(Context context, CharSequence text, int duration) {
            // Hands an empty string on in place of null and leaves every other text as it is.
            return ShadowToast.makeText(context, text == null ? "" : text, duration);
        }
    }

    private static void idle() {
        // Runs every message now due on the main looper without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Only row {@code selected} has the pressed check icon; its tip shows {@code tip} (null: hidden). */
    private static void assertSelected(RecyclerView list, int selected, String tip) {
        // Every row is checked, so a second row left marked also fails.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            assertEquals(i == selected ? R.drawable.iap_icon_pro_home_purchase_item_pressed_new
                            : R.drawable.iap_icon_pro_home_purchase_item_unpressed,
                    shadowOf(row.findViewById(R.id.iap_home_item_check_iv).getBackground()).getCreatedFromResId());
            // The tip shows only on the selected row and only when a text is given; hidden means
            // INVISIBLE, not GONE.
            boolean shown = i == selected && tip != null;
            assertEquals(shown ? View.VISIBLE : View.INVISIBLE, row.findViewById(R.id.tv_top_tip).getVisibility());
            if (shown) {
                assertEquals(tip, text(row, R.id.tv_top_tip));
            }
        }
    }
}
