/*
 * Receives the result of a color picker opened for one of three settings keys. A picked bean goes
 * through a pro check first: without pro, pictures and gradients send the user to the pro screen.
 * Other colors without pro need the key's reward to be unlocked, or a reward lock dialog is shown
 * instead. An accepted pick may start an in-app review request, updates the preview image view and
 * stores the bean in ClockSettings2.cache under a per-key name. Clearing restores the key's
 * default color resource, and both callbacks end by dismissing the dialog.
 */
package app.settings.callbacks;

import app.pro.ui.AppUtilsKt;
import app.ads.RewardLockDialog;
import app.ads.RewardType;
import app.ads.RewardedAdManager;
import app.billing.BillingManager;
import app.billing.ClockSettings2;
import app.dialog.picker.ColorPickerDialog;
import app.dialog.picker.DialogHost;
import app.common.util.store.StoreUtils;

import a.e.b.e.a.g.n;
import a.e.b.e.a.g.r;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;

import com.calmetor.awesome_clock_ace.GlobalApp;
import com.calmetor.awesome_clock_ace.adapter.MultiColorBean;
import com.calmetor.awesome_clock_ace.adapter.MultiColorItemType;
import com.calmetor.awesome_clock_ace.setting.SettingActivity;
import com.zwh.flip.clock.fliclo.R;

import support.text.keys.KeyLookup;

import kotlin.jvm.internal.Ref;

public final class ColorPickListener implements DialogHost {
    public final ColorPickerDialog dialog;
    public final SettingActivity activity;
    public final ImageFilterView imageFilterView;
    /**
     * The key picks the setting; in both callbacks only clock_bg_color, clock_text_color and
     * screen_bg_color lead to a saved bean.
     */
    public final String key;

    public ColorPickListener(ColorPickerDialog colorPickerDialog, SettingActivity settingActivity, ImageFilterView imageView, String key) {
        this.dialog = colorPickerDialog;
        this.activity = settingActivity;
        this.imageFilterView = imageView;
        this.key = key;
    }

    @Override
    public void onColorPicked(MultiColorBean colorBean) {
        // A null bean skips all work and only dismisses the dialog.
        if (colorBean != null) {
            SettingActivity activity = this.activity;
            ImageFilterView imageFilterView = this.imageFilterView;
            String key = this.key;
            int mode = SettingActivity.defaultMode;
            BillingManager.Companion companion = BillingManager.Companion;
            Boolean isPro = companion.getInstance(GlobalApp.Companion.getInstance()).proPurchased.getValue();
            // needsPro stays true unless proPurchased holds TRUE, so a null value counts as not
            // purchased.
            boolean needsPro = true;
            if (!(isPro != null ? !isPro.booleanValue() : true)) {
                needsPro = false;
            }
            // Pictures and gradients need pro. Without it the pro screen opens and nothing is
            // saved, though the dialog is still dismissed at the end.
            if (needsPro && (colorBean.getType() == MultiColorItemType.PICTURE || colorBean.getType() == MultiColorItemType.GRADIENT_COLOR)) {
                AppUtilsKt.startProActivity(activity);
            } else {
                // The reward type is kept in a Ref.ObjectRef handed to ProPurchaseCallback. It
                // defaults to REWARD_TEXT_COLOR, which clock_text_color and any unknown key also
                // use.
                Ref.ObjectRef rewardRef = new Ref.ObjectRef();
                RewardType rewardType = RewardType.REWARD_TEXT_COLOR;
                rewardRef.element = rewardType;
                String title;
                // A hash match is confirmed with equals, and a key that fails that check gets an
                // empty title.
                switch (key.hashCode()) {
                    case -1221354502:
                        if (key.equals("clock_bg_color")) {
                            title = activity.getResources().getString(0x7f15bf94 ^ 0x1618 ^ 0x1259 ^ 0x582
                                    ^ KeyLookup.lookup("\u06e5\u06e3\u06e4"));
                            rewardType = RewardType.REWARD_TEXT_BG_COLOR;
                            rewardRef.element = rewardType;
                            break;
                        }
                        title = "";
                        break;
                    case 1238927010:
                        if (key.equals("clock_text_color")) {
                            title = activity.getResources().getString(0x7f0f0edb ^ 0x2374 ^ 0x219b ^ 0x1df9
                                    ^ KeyLookup.lookup("\u06e3\u06df\u06df")
                                    ^ KeyLookup.lookup("\u06df\u06e4\u06e1"));
                            rewardRef.element = rewardType;
                            break;
                        }
                        title = "";
                        break;
                    case 1703657820:
                        if (key.equals("screen_bg_color")) {
                            title = activity.getResources().getString(0x7f15ea1f ^ 0x238b
                                    ^ KeyLookup.lookup("\u06e8\u06e7\u06e3"));
                            rewardType = RewardType.REWARD_SCREEN_COLOR;
                            rewardRef.element = rewardType;
                            break;
                        }
                        title = "";
                        break;
                    default:
                        title = "";
                        break;
                }
                BillingManager.Companion companion2 = BillingManager.Companion;
                // Pro status is read again. Without pro, the pick goes ahead only if
                // RewardedAdManager already holds this key's reward type.
                Boolean isProNow = companion2.getInstance(GlobalApp.Companion.getInstance()).proPurchased.getValue();
                if (isProNow != null ? !isProNow.booleanValue() : true) {
                    RewardedAdManager adManager = RewardedAdManager.instance;
                    if (!adManager.hasType((RewardType) rewardRef.element)) {
                        // Otherwise the lock dialog offers the reward under the per-key title, the
                        // picker is dismissed, and the method returns before anything is applied
                        // or saved.
                        ProPurchaseCallback proPurchaseCallback = new ProPurchaseCallback(activity, rewardRef);
                        new RewardLockDialog(activity, title, proPurchaseCallback).show();
                        this.dialog.dismiss();
                        return;
                    }
                }
                // The review request runs only while sp_key_has_shown_review is false in the
                // TrineaAndroidCommon preferences; this method never sets that flag.
                SharedPreferences sp = activity.getSharedPreferences("TrineaAndroidCommon", Context.MODE_PRIVATE);
                if (!sp.getBoolean("sp_key_has_shown_review", false)) {
                    Context applicationContext = activity.getApplicationContext();
                    // The activity is used when no application context is returned.
                    Context context = applicationContext == null ? activity : applicationContext;
                    a.e.b.e.a.e.f_2 manager = new a.e.b.e.a.e.f_2(new app.review.ReviewManager(context));
                    app.review.ReviewManager reviewManager = manager.a;
                    a.e.b.e.a.c.f_2 logger = app.review.ReviewManager.logger;
                    String packageName = reviewManager.packageName;
                    logger.d("requestInAppReview (%s)", packageName);
                    r reviewTask;
                    // Without a controller the message is logged and a ReviewException(-1) is
                    // passed to a new task; otherwise the request goes through the controller and
                    // its completion's task is used.
                    if (reviewManager.controller == null) {
                        String message = "Play Store app is either not installed or not the official version";
                        logger.b(message);
                        app.review.ReviewException exception = new app.review.ReviewException(-1);
                        reviewTask = new r<>();
                        reviewTask.d(exception);
                    }
                    else {
                        n completion = new n();
                        reviewManager.controller.b(new app.review.RequestReviewTask(reviewManager, completion, completion), completion);
                        reviewTask = completion.a;
                    }
                    // ReviewFlowListener is attached in both branches and gets the wrapper built
                    // above.
                    reviewTask.a(new ReviewFlowListener(activity, manager));
                }
                // The preview follows the bean type: a gradient becomes the view background, a
                // picture loads through Glide from its path parsed as a URI, and anything else
                // uses its first color.
                if (colorBean.getType() == MultiColorItemType.GRADIENT_COLOR) {
                    AppUtilsKt.applyVerticalGradient(imageFilterView, colorBean);
                    // The image drawable is cleared so an earlier picture no longer covers the new
                    // background.
                    imageFilterView.setImageDrawable(null);
                }
                else if (colorBean.getType() == MultiColorItemType.PICTURE) {
                    Glide.with(activity)
                            .load(Uri.parse(colorBean.getPicturePath()))
                            .into(imageFilterView);
                }
                else {
                    // colors[0] requires a plain color bean to carry at least one color.
                    imageFilterView.setBackgroundColor(colorBean.getColors()[0]);
                    imageFilterView.setImageDrawable(null);
                }
                // Each known key stores the bean under its own name plus _bean; an unknown key
                // saves nothing, though the preview above was already changed.
                switch (key.hashCode()) {
                    case -1221354502:
                        if (key.equals("clock_bg_color")) {
                            ClockSettings2 settings = ClockSettings2.instance;
                            StoreUtils.saveBean(colorBean, ClockSettings2.cache, "clock_bg_color_bean");
                        }
                        break;
                    case 1238927010:
                        if (key.equals("clock_text_color")) {
                            ClockSettings2 settings = ClockSettings2.instance;
                            StoreUtils.saveBean(colorBean, ClockSettings2.cache, "clock_text_color_bean");
                        }
                        break;
                    case 1703657820:
                        if (key.equals("screen_bg_color")) {
                            ClockSettings2 settings = ClockSettings2.instance;
                            StoreUtils.saveBean(colorBean, ClockSettings2.cache, "screen_bg_color_bean");
                        }
                        break;
                }
            }
        }
        // Reached on every path except the locked-reward return, which dismisses on its own.
        this.dialog.dismiss();
    }

    @Override
    public void onColorCleared() {
        SettingActivity settingActivity = this.activity;
        ImageFilterView imageFilterView = this.imageFilterView;
        String key = this.key;
        int mode = SettingActivity.defaultMode;
        switch (key.hashCode()) {
            case -1221354502:
                if (key.equals("clock_bg_color")) {
                    int colorByResId = ContextCompat.getColor(settingActivity, R.color.clock_bg);
                    imageFilterView.setImageDrawable(null);
                    imageFilterView.setBackgroundColor(colorByResId);
                    ClockSettings2 settings = ClockSettings2.instance;
                    MultiColorBean colorBean = new MultiColorBean(false, new int[] { colorByResId }, MultiColorItemType.CUSTOM_COLOR, "");
                    StoreUtils.saveBean(colorBean, ClockSettings2.cache, "clock_bg_color_bean");
                    break;
                }
                break;
            case 1238927010:
                if (key.equals("clock_text_color")) {
                    int colorByResId = ContextCompat.getColor(settingActivity, R.color.clock_text);
                    imageFilterView.setImageDrawable(null);
                    imageFilterView.setBackgroundColor(colorByResId);
                    ClockSettings2 settings = ClockSettings2.instance;
                    MultiColorBean colorBean = new MultiColorBean(false, new int[] { colorByResId }, MultiColorItemType.CUSTOM_COLOR, "");
                    StoreUtils.saveBean(colorBean, ClockSettings2.cache, "clock_text_color_bean");
                    break;
                }
                break;
            case 1703657820:
                if (key.equals("screen_bg_color")) {
                    int colorByResId = ContextCompat.getColor(settingActivity, R.color.screen_bg);
                    imageFilterView.setImageDrawable(null);
                    imageFilterView.setBackgroundColor(colorByResId);
                    ClockSettings2 settings = ClockSettings2.instance;
                    MultiColorBean colorBean = new MultiColorBean(false, new int[] { colorByResId }, MultiColorItemType.CUSTOM_COLOR, "");
                    StoreUtils.saveBean(colorBean, ClockSettings2.cache, "screen_bg_color_bean");
                    break;
                }
                break;
        }
        this.dialog.dismiss();
    }
}
