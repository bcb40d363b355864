/*
 * Supplies the colour bean for one clock colour setting when a lazy value in SettingActivity is
 * first read. Mode 0 resolves the clock background, 1 the clock text and 2 the screen background.
 * Each mode follows the same three steps: a stored bean, else a stored single colour, else the
 * colour resource bundled with the app. Any other mode throws a NullPointerException.
 */
package com.calmetor.awesome_clock_ace.setting;

import app.billing.ClockSettings2;

import androidx.core.content.ContextCompat;

import com.calmetor.awesome_clock_ace.adapter.MultiColorBean;
import com.calmetor.awesome_clock_ace.adapter.MultiColorItemType;
import com.zwh.flip.clock.fliclo.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ColorBeanSupplier extends Lambda implements Function0 {
   /**
    * Fixed at construction. target is needed only by the last fallback, which casts it to
    * SettingActivity to read a resource colour.
    */
   public final int mode;
   public final Object target;

   public ColorBeanSupplier(int mode, Object target) {
      super(0);
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      MultiColorBean colorBean = null;
      ClockSettings2 settings;
      switch(this.mode) {
      case 0:
         settings = ClockSettings2.instance;
         colorBean = ClockSettings2.getClockBgColorBean();
         if (colorBean == null) {
            int bgColor = ClockSettings2.getClockBgColor();
            // -100 counts as no stored colour. For example, a stored 0xFFFF0000 becomes a
            // one-colour CUSTOM_COLOR bean holding that value, while -100 falls through to
            // R.color.clock_bg.
            if (bgColor != -100) {
               colorBean = new MultiColorBean(false, new int[]{bgColor}, MultiColorItemType.CUSTOM_COLOR, "");
            } else {
               colorBean = new MultiColorBean(false, new int[]{ContextCompat.getColor((SettingActivity)this.target, R.color.clock_bg)}, MultiColorItemType.CUSTOM_COLOR, "");
            }
         }
         break;
      case 1:
         settings = ClockSettings2.instance;
         colorBean = ClockSettings2.getClockTextColorBean();
         if (colorBean == null) {
            int textColor = ClockSettings2.getClockTextColor();
            if (textColor != -100) {
               colorBean = new MultiColorBean(false, new int[]{textColor}, MultiColorItemType.CUSTOM_COLOR, "");
            } else {
               colorBean = new MultiColorBean(false, new int[]{ContextCompat.getColor((SettingActivity)this.target, R.color.clock_text)}, MultiColorItemType.CUSTOM_COLOR, "");
            }
         }
         break;
      case 2:
         settings = ClockSettings2.instance;
         colorBean = ClockSettings2.getScreenBgColorBean();
         if (colorBean == null) {
            int screenColor = ClockSettings2.getScreenBgColor();
            if (screenColor != -100) {
               colorBean = new MultiColorBean(false, new int[]{screenColor}, MultiColorItemType.CUSTOM_COLOR, "");
            } else {
               colorBean = new MultiColorBean(false, new int[]{ContextCompat.getColor((SettingActivity)this.target, R.color.screen_bg)}, MultiColorItemType.CUSTOM_COLOR, "");
            }
         }
         break;
      default:
         throw null;
      }

      // The result is non-null for every handled mode. Each fallback bean holds a one-element
      // colour array, which SettingActivity.loadSettings relies on when it reads getColors()[0].
      return colorBean;
   }
}
