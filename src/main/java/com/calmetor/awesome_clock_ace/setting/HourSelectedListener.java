/*
 * Saves the hour-format spinner choice under "clock_hour_type" in ClockSettings2.cache, using the
 * codes that SettingActivity.loadSettings maps back to spinner entries.
 */
package com.calmetor.awesome_clock_ace.setting;

import app.billing.ClockSettings2;

import android.view.View;
import android.widget.AdapterView;

public final class HourSelectedListener implements AdapterView.OnItemSelectedListener {
   @Override
   public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      ClockSettings2 settings;
      // Position 0 is written as "10" and position 1 as "11". Other positions store nothing.
      switch(position) {
      case 0:
         settings = ClockSettings2.instance;
         ClockSettings2.cache.put("clock_hour_type", String.valueOf(10));
         break;
      case 1:
         settings = ClockSettings2.instance;
         ClockSettings2.cache.put("clock_hour_type", String.valueOf(11));
      }

   }

   @Override
   public void onNothingSelected(AdapterView<?> parent) {
   }
}
