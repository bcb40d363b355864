/*
 * Screen helpers that measure width in pixels from a context's display metrics and convert dp
 * thresholds with the app's dpToPxFloat. applyOrientation skips activities in multi-window mode
 * and the main activity. Otherwise it allows sensor rotation on screens whose smallest side is at
 * least 480dp and locks smaller ones to portrait. setDialogSize fits a dialog inside fixed dp caps
 * and the screen margins.
 */
package app.billing;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.Window;

import app.pro.ui.AppUtilsKt;

import com.calmetor.awesome_clock_ace.MainActivity;

public final class ScreenUtils {


    public static final int getScreenWidth(Context ctx) {
        // A null context yields width 0, so isWideScreen returns false and setDialogSize computes
        // a negative width.
        if (ctx != null) {
            return ctx.getResources().getDisplayMetrics().widthPixels;
        } else {
            return 0;
        }
    }


    @SuppressLint("SourceLockedOrientationActivity")
    public static final void applyOrientation(Activity activity) {

        // isInMultiWindowMode exists only from API 24, so the version test must short-circuit
        // first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInMultiWindowMode()) {
            // multiple window, not apply orientation
            return;
        }

        if (activity instanceof MainActivity) {
            // 主界面
            return;
        }

        // smallestScreenWidthDp stays the same when the device rotates, so the chosen orientation
        // does not flip back and forth.
        if (activity.getResources().getConfiguration().smallestScreenWidthDp >= 480) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }


    public static final boolean isWideScreen(Context ctx) {
        float width = getScreenWidth(ctx);
        // Uses the current width, which changes with rotation. A 400dp by 800dp screen counts as
        // wide in landscape but not in portrait.
        return width > AppUtilsKt.dpToPxFloat(480);
    }


    public static final boolean isTvDevice(Context ctx) {
        return ctx.getPackageManager().hasSystemFeature(PackageManager.FEATURE_LEANBACK);
    }

    public static final void setDialogSize(Dialog dialog, float heightPercent) {
        if (dialog != null) {
            int maxWidth = (int) AppUtilsKt.dpToPxFloat(320);
            int maxHeight = (int) AppUtilsKt.dpToPxFloat(640);

            int screenWidth = ScreenUtils.getScreenWidth(dialog.getContext());
            // margin
            int margins = (int) AppUtilsKt.dpToPxFloat(24) * 2;
            // 24dp of margin on each side. For example, a 360dp-wide screen gives 312dp, which is
            // under the 320dp cap and so is kept.
            int width = screenWidth - margins;

            // heightPercent is a fraction of the screen's longer side, for example 0.5, so the dialog
            // keeps its height when the screen turns; then capped at 640dp and at the screen height
            // less the same margins.
            int screenHeight = dialog.getContext() != null ? dialog.getContext().getResources().getDisplayMetrics().heightPixels : 0;
            int height = (int) (Math.max(screenHeight, screenWidth) * heightPercent);

            width = Math.min(width, maxWidth);
            // The height is also limited to the screen height minus the same 48dp, so a short
            // landscape screen still shows the whole dialog.
            height = Math.min(Math.min(height, maxHeight), screenHeight - margins);

            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(width, height);
            }
        }
    }
}
