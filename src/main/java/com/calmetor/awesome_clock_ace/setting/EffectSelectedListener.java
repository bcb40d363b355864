package com.calmetor.awesome_clock_ace.setting;

import app.pro.ui.effect.EffectSize;
import app.billing.ClockSettings2;

import android.view.View;
import android.widget.AdapterView;

public final class EffectSelectedListener implements AdapterView.OnItemSelectedListener {
   @Override
   public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      ClockSettings2 settings;
      EffectSize effectSize;
      // Position 0 is LARGE, 1 MEDIUM and 2 SMALL, following the order of the threeD_effect_type
      // labels.
      switch(position) {
      case 0:
         settings = ClockSettings2.instance;
         effectSize = EffectSize.LARGE;
         break;
      case 1:
         settings = ClockSettings2.instance;
         effectSize = EffectSize.MEDIUM;
         break;
      case 2:
         settings = ClockSettings2.instance;
         effectSize = EffectSize.SMALL;
         break;
      // Any other position returns without writing a setting.
      default:
         return;
      }

      ClockSettings2.setThreeDEffectType(effectSize);
   }

   @Override
   public void onNothingSelected(AdapterView<?> parent) {
   }
}
