/*
 * Updates the settings screen when an observed boolean changes. When the value is true, it shows
 * the unlocked text and the left icon, hides the remove-ad switch and the right icon, and makes
 * the button and its row unclickable; when false, it reverses each of these. Both branches set the
 * same views and properties, so any sequence of values leaves the screen matching only the latest
 * one.
 */
package app.settings.callbacks;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.calmetor.awesome_clock_ace.setting.SettingActivity;
import com.zwh.flip.clock.fliclo.R;

import support.text.keys.KeyLookup;
import androidx.lifecycle.Observer;

/**
 * onChanged acts on the activity given to the constructor, whenever the observed value changes.
 */
public final class AdStateObserver implements Observer {
   public final SettingActivity activity;

   @Override
   public void onChanged(Object value) {
      // The unboxing cast throws NullPointerException on a null value and ClassCastException on a
      // value that is not a Boolean.
      boolean showAd = (boolean)value;
      SettingActivity host;
      if (showAd) {
         host = this.activity;
         ((LinearLayout)host.findCachedView(R.id.btn_bg)).setBackgroundResource(R.drawable.common_btn_shape_4_corner_bg);
         TextView textView = (TextView)this.activity.findCachedView(R.id.iv_text);
         // Throws when findCachedView returns null, so every view id used here must exist in the
         // activity's layout.
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "iv_text");
         // The string resource id is computed at run time by XORing literals with KeyLookup
         // results, so it is valid only if those lookups return the expected values.
         textView.setText(this.activity.getResources().getString(0x7f0f7dce ^ 0x1d51 ^ 0x17bf ^ KeyLookup.lookup("\u06e8\u06e7\u06e2") ^ KeyLookup.lookup("\u06e5\u06e8\u06e0")));
         ((TextView)this.activity.findCachedView(R.id.iv_text)).setTextColor(this.activity.getResources().getColor(0x7f06c426 ^ 0x15e5 ^ 0x28b ^ 0xf20 ^ KeyLookup.lookup("\u06e5\u06df")));
         LinearLayout layout = (LinearLayout)this.activity.findCachedView(R.id.btn_bg);
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layout, "btn_bg");
         layout.setClickable(false);
         layout = (LinearLayout)this.activity.findCachedView(R.id.ll_remove_ad);
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layout, "ll_remove_ad");
         layout.setClickable(false);
         host = this.activity;
         androidx.appcompat.widget.SwitchCompat removeAdSwitch = (androidx.appcompat.widget.SwitchCompat)host.findCachedView(R.id.switch_remove_ad);
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(removeAdSwitch, "switch_remove_ad");
         // 8 is View.GONE and 0 is View.VISIBLE, so the switch gives up its layout space while the
         // unlocked label takes it.
         removeAdSwitch.setVisibility(8);
         TextView unlockedText = (TextView)this.activity.findCachedView(R.id.tv_unlocked_ad);
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(unlockedText, "tv_unlocked_ad");
         unlockedText.setVisibility(0);
         ImageView leftIcon = (ImageView)this.activity.findCachedView(R.id.iv_icon_left);
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(leftIcon, "iv_icon_left");
         leftIcon.setVisibility(0);
         ImageView rightIcon = (ImageView)this.activity.findCachedView(R.id.iv_icon_right);
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rightIcon, "iv_icon_right");
         rightIcon.setVisibility(8);
      } else {
         host = this.activity;
         ((LinearLayout)host.findCachedView(R.id.btn_bg)).setBackgroundResource(R.drawable.pro_btn_shape_4_corner_bg);
         TextView textView = (TextView)this.activity.findCachedView(R.id.iv_text);
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "iv_text");
         textView.setText(this.activity.getResources().getString(0x7f15bda7 ^ 0x1106 ^ 0x164b ^ KeyLookup.lookup("\u06e4\u06e4\u06e3")));
         ((TextView)this.activity.findCachedView(R.id.iv_text)).setTextColor(Color.parseColor("#392409"));
         LinearLayout layout = (LinearLayout)this.activity.findCachedView(R.id.btn_bg);
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layout, "btn_bg");
         layout.setClickable(true);
         layout = (LinearLayout)this.activity.findCachedView(R.id.ll_remove_ad);
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layout, "ll_remove_ad");
         layout.setClickable(true);
         host = this.activity;
         androidx.appcompat.widget.SwitchCompat removeAdSwitch = (androidx.appcompat.widget.SwitchCompat)host.findCachedView(R.id.switch_remove_ad);
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(removeAdSwitch, "switch_remove_ad");
         removeAdSwitch.setVisibility(0);
         TextView unlockedText = (TextView)this.activity.findCachedView(R.id.tv_unlocked_ad);
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(unlockedText, "tv_unlocked_ad");
         unlockedText.setVisibility(8);
         ImageView leftIcon = (ImageView)this.activity.findCachedView(R.id.iv_icon_left);
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(leftIcon, "iv_icon_left");
         leftIcon.setVisibility(8);
         ImageView rightIcon = (ImageView)this.activity.findCachedView(R.id.iv_icon_right);
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rightIcon, "iv_icon_right");
         rightIcon.setVisibility(0);
      }

   }

   public AdStateObserver(SettingActivity activity) {
      this.activity = activity;
   }
}
