/*
 * Persists the animation choice from a spinner. The selected position is written as a string into
 * ClockSettings2.cache under "animation_type", and clearing the selection leaves the stored value
 * untouched.
 */
package com.calmetor.awesome_clock_ace.setting;

import app.billing.ClockSettings2;

import android.view.View;
import android.widget.AdapterView;

public final class AnimationSelectedListener implements AdapterView.OnItemSelectedListener {
   @Override
   public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      ClockSettings2 settings;
      // Only positions 0 and 1 are stored, as "0" and "1". Any other position writes nothing.
      switch(position) {
      case 0:
         settings = ClockSettings2.instance;
         ClockSettings2.cache.put("animation_type", String.valueOf(0));
         break;
      case 1:
         settings = ClockSettings2.instance;
         ClockSettings2.cache.put("animation_type", String.valueOf(1));
      }

   }

   @Override
   public void onNothingSelected(AdapterView<?> parent) {
   }
}
