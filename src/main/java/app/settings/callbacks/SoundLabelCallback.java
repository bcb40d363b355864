/*
 * Responds to the sound picker: setSoundLabel writes the chosen sound's name into the activity's
 * sound label, and onRestartRequested opens the pro screen.
 */
package app.settings.callbacks;

import app.pro.ui.AppUtilsKt;
import app.clock.core.dialog.SoundPickListener;

import android.widget.TextView;

import app.pro.ui.resource.ColorPalette;

import com.calmetor.awesome_clock_ace.setting.SettingActivity;
import com.zwh.flip.clock.fliclo.R;

public final class SoundLabelCallback implements SoundPickListener {
   public final SettingActivity activity;

   @Override
   public void onRestartRequested() {
      AppUtilsKt.startProActivity(this.activity);
   }

   @Override
   public void setSoundLabel(int index) {
      TextView soundLabel = (TextView)this.activity.findCachedView(R.id.tvSound);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(soundLabel, "tvSound");
      ColorPalette palette = ColorPalette.instance;
      // index must be within ColorPalette.soundNames, or the array access throws; a null element
      // throws on intValue.
      soundLabel.setText((CharSequence)this.activity.getResources().getString(ColorPalette.soundNames[index].intValue()));
   }

   public SoundLabelCallback(SettingActivity activity) {
      this.activity = activity;
   }
}
