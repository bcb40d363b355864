/*
 * Handles clicks on the main screen's controls, choosing what to do with the held MainActivity by
 * an action code fixed at construction. Code 0 opens the settings screen, and 1 tries to move the
 * clock into picture-in-picture. Codes 2 and 3 call MainActivity.scheduleExit with 1 and 0. Code 4
 * shows or hides the button bar, or opens settings on a quick second tap. The picture-in-picture
 * path checks the billing state, a stored preference and the rewarded-ad state to decide whether
 * to enter the mode or show an unlock dialog.
 */
package com.calmetor.awesome_clock_ace;

import app.device.util.DeviceUtils;
import app.pro.ui.AppUtilsKt;
import app.pro.ui.RewardClockCallback;
import app.ads.RewardLockDialog;
import app.ads.RewardType;
import app.ads.RewardedAdManager;
import app.billing.BillingManager;
import app.billing.ClockSettings;
import app.pro.ui.util.PrefsUtils;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.content.Intent;
import android.os.Build;
import android.util.Rational;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.calmetor.awesome_clock_ace.setting.SettingActivity;
import com.zwh.flip.clock.fliclo.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; only the values 0 through 4 are handled.
     */
    public final int action;
    /**
     * Every handled action casts this to MainActivity, so it must be one.
     */
    public final Object target;

    public ButtonClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            // Any other action code ends here, and throwing null raises a
                            // NullPointerException.
                            throw null;
                        }
                        // A second click within 600 ms opens the settings.
                        if (System.currentTimeMillis() - ((MainActivity) this.target).lastShownTime < 600) {
                            ((MainActivity) this.target).startActivity(new Intent((MainActivity) this.target, SettingActivity.class));
                        } else {
                            // Otherwise the tap toggles the button bar. For example, a tap at 1000
                            // ms stores 1000 in lastShownTime, and a tap at 1400 ms is 400 ms
                            // later, under 600, so settings open instead. The time is not updated
                            // on that path, so a further tap at 1500 ms also opens settings.
                            View findViewById = ((MainActivity) this.target).getMotionLayout();
                            Intrinsics.checkNotNullExpressionValue(findViewById, "motionLayout");
                            // In the show_btn state, progress 0 snaps back to the start state.
                            // Otherwise pending handler messages are cleared so an earlier timer
                            // cannot fire, the bar animates in, and message 70 is posted to arrive
                            // 4000 ms later.
                            if (((MotionLayout) findViewById).getCurrentState() == R.id.show_btn) {
                                ((MainActivity) this.target).getMotionLayout().setProgress(0.0f);
                            } else {
                                ((MainActivity) this.target).getMainHandler().removeCallbacksAndMessages(null);
                                ((MainActivity) this.target).getMotionLayout().transitionToEnd();
                                ((MainActivity) this.target).getMainHandler().sendEmptyMessageDelayed(70, 4000);
                            }
                            ((MainActivity) this.target).lastShownTime = System.currentTimeMillis();
                        }
                    } else {
                        MainActivity.scheduleExit((MainActivity) this.target, 0);
                    }
                } else {
                    MainActivity.scheduleExit((MainActivity) this.target, 1);
                }
            } else {
                MainActivity activity = (MainActivity) this.target;
                int i3 = MainActivity.DEFAULT_INDEX;
                // Throws a NullPointerException if no target was given, before any
                // picture-in-picture work starts.
                Objects.requireNonNull(activity);
                if (DeviceUtils.supportsPip(activity)) {
                    try {
                        BillingManager instance = BillingManager.Companion.getInstance(GlobalApp.Companion.getInstance());
                        // A null value, before billing has reported, counts as not purchased.
                        Boolean d2 = instance.proPurchased.getValue();
                        // Without pro, a repeated use of the floating clock needs a reward.
                        if ((d2 != null && d2.booleanValue()) || !activity.getSharedPreferences("TrineaAndroidCommon", 0).getBoolean("sp_key_has_use_floating_fun", false) || RewardedAdManager.instance.hasType(RewardType.REWARD_FLOATING_CLOCK)) {
                            // The preference defaults to false, so a first use passes even without
                            // pro or a held reward.
                            if (Build.VERSION.SDK_INT >= 26) {
                                PictureInPictureParams.Builder builder = new PictureInPictureParams.Builder();
                                int heightPixels;
                                synchronized (AppUtilsKt.class) {
                                    heightPixels = activity.getResources().getDisplayMetrics().heightPixels;
                                }
                                // The aspect ratio follows orientation. A 1080 x 1920 portrait
                                // screen has height 1920 above width 1080, giving 9:16, while a
                                // landscape screen gets 16:9.
                                if (heightPixels > AppUtilsKt.getScreenWidth(activity)) {
                                    builder.setAspectRatio(new Rational(9, 16));
                                } else {
                                    builder.setAspectRatio(new Rational(16, 9));
                                }
                                activity.enterPictureInPictureMode(builder.build());
                            } else {
                                // Below API 26 the call without parameters is used, so no aspect
                                // ratio is set.
                                activity.enterPictureInPictureMode();
                            }
                            // After entering the mode, the button bar is reset and the shared
                            // settings record picture-in-picture mode. The preference is then set
                            // so the next non-pro use goes through the reward check.
                            activity.getMotionLayout().setProgress(0.0f);
                            ClockSettings.Companion.getInstance(activity).inPipMode = true;
                            activity.adShown = true;
                            PrefsUtils.putBoolean(activity, "sp_key_has_use_floating_fun", true);
                        } else {
                            String string = activity.getResources().getString(R.string.fql_dialog_unlock_pip_by);
                            Intrinsics.checkNotNullExpressionValue(string, "this.resources.getString…fql_dialog_unlock_pip_by)");
                            // The dialog is given a RewardClockCallback bound to this activity.
                            new RewardLockDialog(activity, string, new RewardClockCallback(activity)).show();
                        }
                    } catch (IllegalStateException unused) {
                        AppUtilsKt.showToast(activity, R.string.fql_not_support_pip);
                    }
                } else {
                    AppUtilsKt.showToast(activity, R.string.fql_not_support_pip);
                }
            }
        } else {
            Activity activity2 = (MainActivity) this.target;
            int i4 = MainActivity.DEFAULT_INDEX;
            // Throws a NullPointerException if no target was given.
            Objects.requireNonNull(activity2);
            activity2.startActivity(new Intent(activity2, SettingActivity.class));
        }
    }
}
