/*
 * Responds to the font picker: applyFont loads the chosen asset font into the activity's font
 * preview, and onRestartRequested opens the pro screen from the activity.
 */
package app.settings.callbacks;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.widget.TextView;

import app.pro.ui.AppUtilsKt;
import app.clock.core.dialog.FontPickListener;

import com.calmetor.awesome_clock_ace.setting.SettingActivity;
import com.zwh.flip.clock.fliclo.R;

public final class FontPickerCallback implements FontPickListener {
   public final SettingActivity activity;

   @Override
   public void onRestartRequested() {
      AppUtilsKt.startProActivity(this.activity);
   }

   @Override
   public void applyFont(String path) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(path, "path");
      TextView fontDisplay = (TextView)this.activity.findCachedView(R.id.tvFontDisplay);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fontDisplay, "tvFontDisplay");
      Resources resources = this.activity.getResources();
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resources, "resources");
      // The path is relative to the app's assets folder, and Typeface.createFromAsset throws
      // RuntimeException if no font can be loaded from it.
      fontDisplay.setTypeface(Typeface.createFromAsset(resources.getAssets(), path));
   }

   public FontPickerCallback(SettingActivity activity) {
      this.activity = activity;
   }
}
