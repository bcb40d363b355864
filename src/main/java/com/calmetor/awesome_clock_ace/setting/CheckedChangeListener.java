/*
 * Writes switch states into ClockSettings2.cache as the strings "1" or "0", choosing the key by
 * the listener's mode: 0 for forced landscape, 1 for showing seconds and 2 for burn-in protection.
 */
package com.calmetor.awesome_clock_ace.setting;

import app.billing.ClockSettings2;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
   /**
    * There is one shared instance per mode. They hold no state beyond mode, so SettingActivity
    * attaches the same object every time it binds its switches.
    */
   public static final CheckedChangeListener forceLandListener = new CheckedChangeListener(0);
   public static final CheckedChangeListener showSecondListener = new CheckedChangeListener(1);
   public static final CheckedChangeListener burnInListener = new CheckedChangeListener(2);
   public final int mode;

   public CheckedChangeListener(int mode) {
      this.mode = mode;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      String value;
      ClockSettings2 settings;
      // A mode outside 0 to 2 ends in a thrown NullPointerException rather than a silent no-op.
      switch(this.mode) {
      case 0:
         settings = ClockSettings2.instance;
         if (isChecked) {
            value = "1";
         } else {
            value = "0";
         }

         ClockSettings2.cache.put("clock_is_force_land", value);
         break;
      case 1:
         settings = ClockSettings2.instance;
         // Stored as "0" when the switch is checked
         if (isChecked) {
            value = "0";
         } else {
            value = "1";
         }

         ClockSettings2.cache.put("clock_is_show_second", value);
         break;
      case 2:
         settings = ClockSettings2.instance;
         if (isChecked) {
            value = "1";
         } else {
            value = "0";
         }

         ClockSettings2.cache.put("burn_in_protection", value);
         break;
      default:
         throw null;
      }

   }
}
