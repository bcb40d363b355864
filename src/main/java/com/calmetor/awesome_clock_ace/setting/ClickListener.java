/*
 * Routes clicks from the settings screen to one of fourteen actions chosen by an integer code, and
 * every action works on a SettingActivity passed as target. Codes 0, 1 and 13 open store pages
 * through openStore. Codes 2, 3 and 7 build and show dialogs wired to callbacks constructed with
 * the activity, and 4 and 5 start the pro screen. Code 6 opens the system screensaver settings, 8
 * and 9 open web pages, and 10 to 12 open the colour picker for one stored colour.
 */
package com.calmetor.awesome_clock_ace.setting;

import app.pro.ui.AppUtilsKt;
import app.settings.callbacks.DurationPickListener;
import app.settings.callbacks.FontPickerCallback;
import app.settings.callbacks.SoundLabelCallback;
import app.pro.ui.dialog.FontDialog;
import app.pro.ui.dialog.SoundDialog;
import app.dialog.picker.TimerDurationDialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.zwh.flip.clock.fliclo.R;

public final class ClickListener implements View.OnClickListener {
   /**
    * Selects the branch in onClick. Values 0 to 13 are handled, and any other value throws a
    * NullPointerException on click.
    */
   public final int action;
   /**
    * Held as Object, but every branch casts it to SettingActivity (and some also to Context).
    * Passing anything else fails with a ClassCastException on the first click.
    */
   public final Object target;

   public ClickListener(int action, Object target) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      // Opens another app's listing through openStore, which tries the Play Store app first and a
      // browser second.
      case 0:
         ((SettingActivity)this.target).openStore((Context)this.target, "sleep.relax.whitenoise.sleepingsounds");
         break;
      case 1:
         ((SettingActivity)this.target).openStore((Context)this.target, "com.downloader.example.video.videodownloader");
         break;
      case 2: {
         SettingActivity activity = (SettingActivity)this.target;
         FontDialog fontDialog = new FontDialog(activity);
         fontDialog.listener = new FontPickerCallback(activity);
         Dialog dialog = fontDialog.dialog;
         if (dialog != null) {
            dialog.show();
         }
         // Button tinting has to come after show(). An AlertDialog creates its buttons only when
         // first shown, so getButton would return null before that.
         int color = fontDialog.context.getResources().getColor(R.color.main_color);
         AlertDialog positiveDialog = fontDialog.dialog;
         if (positiveDialog != null) {
            // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE, and both get the
            // main accent colour.
            Button button = positiveDialog.getButton(-1);
            if (button != null) {
               button.setTextColor(color);
            }
         }
         AlertDialog negativeDialog = fontDialog.dialog;
         if (negativeDialog != null) {
            Button button = negativeDialog.getButton(-2);
            if (button != null) {
               button.setTextColor(color);
            }
         }
         break;
      }
      case 3: {
         SettingActivity activity = (SettingActivity)this.target;
         SoundDialog soundDialog = new SoundDialog(activity);
         soundDialog.listener = new SoundLabelCallback(activity);
         Dialog dialog = soundDialog.dialog;
         if (dialog != null) {
            dialog.show();
         }
         // Applies the same post-show tinting to the sound dialog's buttons as to the font
         // dialog's.
         int color = soundDialog.context.getResources().getColor(R.color.main_color);
         AlertDialog positiveDialog = soundDialog.dialog;
         if (positiveDialog != null) {
            Button button = positiveDialog.getButton(-1);
            if (button != null) {
               button.setTextColor(color);
            }
         }
         AlertDialog negativeDialog = soundDialog.dialog;
         if (negativeDialog != null) {
            Button button = negativeDialog.getButton(-2);
            if (button != null) {
               button.setTextColor(color);
            }
         }
         break;
      }
      case 4:
         AppUtilsKt.startProActivity((SettingActivity)this.target);
         break;
      case 5:
         AppUtilsKt.startProActivity((SettingActivity)this.target);
         break;
      case 6:
         // On devices with no activity for the screensaver settings action, startActivity throws.
         // The catch turns that into a toast instead of a crash.
         try {
            ((SettingActivity)this.target).startActivity(new Intent("android.settings.DREAM_SETTINGS"));
         } catch (Exception e) {
            AppUtilsKt.showToast((SettingActivity)this.target, R.string.fql_screensaver_not_supported);
         }
         break;
      case 7: {
         SettingActivity activity = (SettingActivity)this.target;
         TimerDurationDialog durationDialog = new TimerDurationDialog(activity);
         durationDialog.durationListener = new DurationPickListener(activity);
         durationDialog.show();
         break;
      }
      case 8:
         AppUtilsKt.openUrl((SettingActivity)this.target, "https://docs.example/privacy/");
         break;
      case 9:
         AppUtilsKt.openUrl((SettingActivity)this.target, "https://docs.example/terms/");
         break;
      case 10:
         // Each colour branch passes a title, the current bean from the activity's lazy getter,
         // the preview swatch and the settings key string, which showColorPicker hands on to
         // ColorPickListener.
         SettingActivity.showColorPicker((SettingActivity)this.target, ((SettingActivity)this.target).getResources().getString(R.string.please_select_text_color), ((SettingActivity)this.target).getClockTextColor(), (ImageFilterView)((SettingActivity)this.target).findCachedView(R.id.ivClockTextColor), "clock_text_color");
         break;
      case 11:
         SettingActivity.showColorPicker((SettingActivity)this.target, ((SettingActivity)this.target).getResources().getString(R.string.please_select_background_color), ((SettingActivity)this.target).getClockBgColor(), (ImageFilterView)((SettingActivity)this.target).findCachedView(R.id.ivClockBgColor), "clock_bg_color");
         break;
      case 12:
         SettingActivity.showColorPicker((SettingActivity)this.target, ((SettingActivity)this.target).getResources().getString(R.string.fql_please_select_screen_color), ((SettingActivity)this.target).getScreenColor(), (ImageFilterView)((SettingActivity)this.target).findCachedView(R.id.ivScreenColor), "screen_bg_color");
         break;
      // Passes this app's own package name, so the store opens on this app's listing.
      case 13:
         ((SettingActivity)this.target).openStore((Context)this.target, ((SettingActivity)this.target).getPackageName());
         break;
      default:
         throw null;
      }

   }
}
