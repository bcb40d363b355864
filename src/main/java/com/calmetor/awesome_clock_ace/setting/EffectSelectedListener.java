/*
 * Turns a 3D-effect spinner choice into a ThreeDEffectType and saves it through
 * ClockSettings2.setThreeDEffectType. The spinner's order runs from LARGE to SMALL.
 */
package com.calmetor.awesome_clock_ace.setting;

import app.effect.ThreeDEffectType;
import app.billing.ClockSettings2;

import android.view.View;
import android.widget.AdapterView;

public final class EffectSelectedListener implements AdapterView.OnItemSelectedListener {
   @Override
   public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      ClockSettings2 settings;
      ThreeDEffectType effectSize;
      switch(position) {
      case 0:
         settings = ClockSettings2.instance;
         effectSize = ThreeDEffectType.LARGE;
         break;
      case 1:
         settings = ClockSettings2.instance;
         effectSize = ThreeDEffectType.MEDIUM;
         break;
      case 2:
         settings = ClockSettings2.instance;
         effectSize = ThreeDEffectType.SMALL;
         break;
      // Positions past 2 return before the setter is called, so the stored effect keeps its
      // previous value.
      default:
         return;
      }

      ClockSettings2.setThreeDEffectType(effectSize);
   }

   @Override
   public void onNothingSelected(AdapterView<?> parent) {
   }
}
