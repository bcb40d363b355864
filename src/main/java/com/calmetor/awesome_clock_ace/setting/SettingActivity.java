/*
 * Builds the clock settings screen. onCreate inflates the layout, then loadSettings copies stored
 * values from ClockSettings2 and shared preferences into the views, and only then does
 * bindListeners attach the listener classes that write changes back. Colour previews come from
 * three lazies filled by ColorBeanSupplier, and a fourth lazy exposes the pro-purchase LiveData
 * that is observed for ad state. Views are looked up through a per-activity cache, and the content
 * width is recomputed when the window changes size. finish may trigger an app-open ad before
 * closing.
 */
package com.calmetor.awesome_clock_ace.setting;

import app.pro.ui.AppUtilsKt;
import app.ads.AppOpenAdHolder;
import app.ads.RewardedAdManager;
import app.pro.ui.base.BaseActivity;
import app.settings.callbacks.AdStateObserver;
import app.settings.callbacks.ColorPickListener;
import app.dialog.picker.ColorPickerDialog;
import app.pro.ui.resource.ColorPalette;
import app.billing.BillingManager;
import app.billing.ClockSettings2;
import app.pro.ui.util.PrefsUtils;
import app.billing.ScreenUtils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.calmetor.awesome_clock_ace.GlobalApp;
import com.calmetor.awesome_clock_ace.adapter.MultiColorBean;
import com.calmetor.awesome_clock_ace.adapter.MultiColorItemType;
import com.zwh.flip.clock.fliclo.R;

import support.text.keys.KeyLookup;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

public final class SettingActivity extends BaseActivity {
   public static final int defaultMode = 0;
   /**
    * These lazies are created in the constructor and resolved by ColorBeanSupplier on the first
    * read through the matching getter.
    */
   public final Lazy clockTextColor$delegate;
   public final Lazy clockBgColor$delegate;
   public final Lazy screenColor$delegate;
   /**
    * Despite its name, this yields the billing manager's proPurchased LiveData, which onCreate
    * casts and observes.
    */
   public final Lazy viewModel$delegate;
   /**
    * Maps view ids to views for findCachedView and is created on first use.
    */
   public HashMap viewCache;

   public SettingActivity() {
      // Supplies proPurchased from the BillingManager obtained for this activity. It is read only
      // when viewModel$delegate is first used.
      final class ProStateSupplier extends Lambda implements Function0 {
         public ProStateSupplier() {
            super(0);
         }

         @Override
         public Object invoke() {
            return BillingManager.Companion.getInstance(SettingActivity.this).proPurchased;
         }
      }
      // Mode codes match ColorBeanSupplier's switch: 1 is text colour, 0 clock background and 2
      // screen colour.
      this.clockTextColor$delegate = AppUtilsKt.createLazy(new ColorBeanSupplier(1, this));
      this.clockBgColor$delegate = AppUtilsKt.createLazy(new ColorBeanSupplier(0, this));
      this.screenColor$delegate = AppUtilsKt.createLazy(new ColorBeanSupplier(2, this));
      this.viewModel$delegate = AppUtilsKt.createLazy(new ProStateSupplier());
   }

   /**
    * Static so that ClickListener can call it with the activity. The dialog opens on the given
    * bean, and its ColorPickListener carries the preview view and settings key, so one method
    * serves all three colour rows.
    */
   public static final void showColorPicker(SettingActivity activity, String title, MultiColorBean colorBean, ImageFilterView preview, String settingKey) {
      ColorPickerDialog dialog = new ColorPickerDialog(activity, title, colorBean);
      dialog.host = new ColorPickListener(dialog, activity, preview, settingKey);
      dialog.setCanceledOnTouchOutside(true);
      dialog.show();
   }

   public final MultiColorBean getClockBgColor() {
      return (MultiColorBean)this.clockBgColor$delegate.getValue();
   }

   public final MultiColorBean getClockTextColor() {
      return (MultiColorBean)this.clockTextColor$delegate.getValue();
   }

   public final MultiColorBean getScreenColor() {
      return (MultiColorBean)this.screenColor$delegate.getValue();
   }

   /**
    * Selects the first adapter entry whose toString() equals item, with animation. If nothing
    * matches, the selection stays as it was.
    */
   public final void selectSpinnerItem(Spinner spinner, String item) {
      SpinnerAdapter apsAdapter = spinner.getAdapter();
      int count = apsAdapter.getCount();

      for(int position = 0; position < count; ++position) {
         if (TextUtils.equals(item, apsAdapter.getItem(position).toString())) {
            spinner.setSelection(position, true);
            break;
         }
      }

   }

   /**
    * Narrows the root on wide displays: above 1000 dp it takes 50% of the screen width, above 800
    * dp 60%, above 600 dp 80%, and otherwise the full width. A 900 dp display fails the first test
    * and passes the second, so fl_root gets 0.6 of the width in pixels, truncated by intValue().
    */
   public final void adjustLayoutWidth() {
      Number width;
      if (ScreenUtils.getScreenWidth(this) > AppUtilsKt.dpToPxFloat(1000.0F)) {
         width = AppUtilsKt.getScreenWidth(this) * 0.5F;
      } else if (ScreenUtils.getScreenWidth(this) > AppUtilsKt.dpToPxFloat(800.0F)) {
         width = AppUtilsKt.getScreenWidth(this) * 0.6F;
      } else if (ScreenUtils.getScreenWidth(this) > AppUtilsKt.dpToPxFloat(600.0F)) {
         width = AppUtilsKt.getScreenWidth(this) * 0.8F;
      } else {
         width = AppUtilsKt.getScreenWidth(this);
      }

      // Changing the width on the existing LayoutParams shows only after requestLayout runs.
      // fl_root must already be in the inflated layout.
      FrameLayout root = (FrameLayout)this.findCachedView(R.id.fl_root);
      root.getLayoutParams().width = width.intValue();
      ((FrameLayout)this.findCachedView(R.id.fl_root)).requestLayout();
   }

   @Override
   public void finish() {
      // The reward flag is read and cleared together, so a reward earned during this visit
      // suppresses the ad block for exactly one exit.
      RewardedAdManager adManager = RewardedAdManager.instance;
      boolean rewardEarned = adManager.rewardEarned;
      adManager.rewardEarned = false;
      if (!rewardEarned) {
         AppOpenAdHolder adHolder = AppOpenAdHolder.instance;
         long lastShown = this.getSharedPreferences("TrineaAndroidCommon", 0).getLong("sp_key_time_temp", -1L);
         // Shown at most once every 30 seconds, and only while proState is not true
         if ((System.currentTimeMillis() - lastShown) / 30000.0F > 1) {
            Boolean proState = BillingManager.Companion.getInstance(GlobalApp.Companion.getInstance()).proPurchased.getValue();
            // A null pro state is treated as not purchased.
            if (proState != null ? !proState.booleanValue() : true) {
               long currentTimeMillis = System.currentTimeMillis();
               // The timestamp is committed before the ad is touched, even when appOpenAd is null,
               // so any exit within the next 30 seconds skips this block.
               SharedPreferences.Editor editor = this.getSharedPreferences("TrineaAndroidCommon", 0).edit();
               editor.putLong("sp_key_time_temp", currentTimeMillis);
               editor.commit();
               a.e.b.c.a.b0.a_2 ad = adHolder.appOpenAd;
               if (ad != null) {
                  ad.d(this);
               }
            }
         }
      }

      // Runs on every path, whether or not the ad branch was taken.
      super.finish();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The layout must be set before loadSettings and bindListeners look up views through
      // findCachedView.
      this.setContentView(R.layout.activity_setting_new);
      this.initSystemBars();
      this.loadSettings();
      this.bindListeners();
      // Records that the settings page has been shown at least once.
      PrefsUtils.putBoolean(this, "sp_has_show_setting_page", true);
      // Both ad holders start loading here. finish later reads RewardedAdManager.rewardEarned and
      // AppOpenAdHolder.appOpenAd.
      RewardedAdManager.instance.loadAd(this);
      AppOpenAdHolder.instance.loadAd(this);
      ((androidx.lifecycle.LiveData)this.viewModel$delegate.getValue()).observe(this, new AdStateObserver(this));
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      // Handles the toolbar up arrow enabled in loadSettings by closing through finish, which runs
      // the ad check. The call still falls through to the superclass.
      if (item.getItemId() == android.R.id.home) {
         this.finish();
      }

      return super.onOptionsItemSelected(item);
   }

   @Override
   public void initSystemBars() {
      // Paints the status and navigation bars the same dark colour. The values take effect only
      // when init() runs.
      com.gyf.immersionbar.ImmersionBar systemBars = com.gyf.immersionbar.ImmersionBar.with(this);
      int barColor = ContextCompat.getColor(this, R.color.color_181818);
      com.gyf.immersionbar.BarParams barParams = systemBars.getBarParams();
      barParams.statusBarColor = barColor;
      barParams.navigationBarColor = barColor;
      systemBars.init();
   }

   @Override
   public void onWindowSizeChanged() {
      // Keeps the root width in step with the new window size, using the same breakpoints as at
      // start.
      this.adjustLayoutWidth();
   }

   /**
    * Looks up each id once and returns the stored view afterwards. A missing view is stored as
    * null, but because get then returns null it is searched for again on the next call.
    */
   public View findCachedView(int viewId) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(viewId);
      if (view == null) {
         view = this.findViewById(viewId);
         this.viewCache.put(viewId, view);
      }

      return view;
   }

   /**
    * Attaches the listeners that persist changes, after loadSettings has filled the views. Click
    * codes follow ClickListener's switch, and the three switches share the static
    * CheckedChangeListener instances.
    */
   public void bindListeners() {
      ((SwitchCompat)this.findCachedView(R.id.swShowSecond)).setOnCheckedChangeListener(CheckedChangeListener.showSecondListener);
      ((SwitchCompat)this.findCachedView(R.id.swBurnIn)).setOnCheckedChangeListener(CheckedChangeListener.burnInListener);
      ((RelativeLayout)this.findCachedView(R.id.rlClockTextColorRely)).setOnClickListener(new ClickListener(10, this));
      ((RelativeLayout)this.findCachedView(R.id.rlClockBgRely)).setOnClickListener(new ClickListener(11, this));
      ((RelativeLayout)this.findCachedView(R.id.rlScreenColorRely)).setOnClickListener(new ClickListener(12, this));
      Spinner spClockHour = (AppCompatSpinner)this.findCachedView(R.id.spClockHour);
      spClockHour.setOnItemSelectedListener(new HourSelectedListener());
      Spinner spAnimation = (AppCompatSpinner)this.findCachedView(R.id.spAnimation);
      spAnimation.setOnItemSelectedListener(new AnimationSelectedListener());
      Spinner spThreeEffect = (AppCompatSpinner)this.findCachedView(R.id.spThreedEffect);
      spThreeEffect.setOnItemSelectedListener(new EffectSelectedListener());
      ((TextView)this.findCachedView(R.id.tv_rate_us)).setOnClickListener(new ClickListener(13, this));
      ((LinearLayout)this.findCachedView(R.id.ll_better_sleep)).setOnClickListener(new ClickListener(0, this));
      ((LinearLayout)this.findCachedView(R.id.ll_video_downloader)).setOnClickListener(new ClickListener(1, this));
      ((SwitchCompat)this.findCachedView(R.id.swForceLand)).setOnCheckedChangeListener(CheckedChangeListener.forceLandListener);
      ((RelativeLayout)this.findCachedView(R.id.rlClockFont)).setOnClickListener(new ClickListener(2, this));
      ((RelativeLayout)this.findCachedView(R.id.rlClockSound)).setOnClickListener(new ClickListener(3, this));
      ((LinearLayout)this.findCachedView(R.id.btn_bg)).setOnClickListener(new ClickListener(4, this));
      ((LinearLayout)this.findCachedView(R.id.ll_remove_ad)).setOnClickListener(new ClickListener(5, this));
      ((RelativeLayout)this.findCachedView(R.id.rlScreensaver)).setOnClickListener(new ClickListener(6, this));
      ((RelativeLayout)this.findCachedView(R.id.rlTimerDuration)).setOnClickListener(new ClickListener(7, this));
      // The privacy and terms views are looked up directly and null-checked, so layouts without
      // them still bind.
      View privacyView = this.findViewById(R.id.tv_privacy);
      if (privacyView != null) {
         privacyView.setOnClickListener(new ClickListener(8, this));
      }

      View termsView = this.findViewById(0x7f13b927 ^ 0x1ceb ^ KeyLookup.lookup("\u06df\u06e5\u06e6"));
      if (termsView != null) {
         termsView.setOnClickListener(new ClickListener(9, this));
      }

   }

   /**
    * Copies stored state into the views. It is called once from onCreate, before any listeners
    * exist.
    */
   public void loadSettings() {
      AppCompatSpinner spClockHour = (AppCompatSpinner)this.findCachedView(R.id.spClockHour);
      spClockHour.setDropDownVerticalOffset(this.getResources().getDimensionPixelSize(R.dimen.size40));
      AppCompatSpinner spAnimation = (AppCompatSpinner)this.findCachedView(R.id.spAnimation);
      spAnimation.setDropDownVerticalOffset(this.getResources().getDimensionPixelSize(R.dimen.size40));
      AppCompatSpinner spThreeEffect = (AppCompatSpinner)this.findCachedView(R.id.spThreedEffect);
      spThreeEffect.setDropDownVerticalOffset(this.getResources().getDimensionPixelSize(R.dimen.size40));
      // Each preview chooses how to draw by bean type. Gradients go through a helper, pictures
      // load from the stored URI through Glide, and any other type fills with the first colour, so
      // a solid bean needs at least one colour.
      if (this.getClockTextColor().getType() == MultiColorItemType.GRADIENT_COLOR) {
         AppUtilsKt.applyVerticalGradient((ImageFilterView)this.findCachedView(R.id.ivClockTextColor), this.getClockTextColor());
      } else if (this.getClockTextColor().getType() == MultiColorItemType.PICTURE) {
         Glide.with(this).load(Uri.parse(this.getClockTextColor().getPicturePath())).into((ImageFilterView)this.findCachedView(R.id.ivClockTextColor));
      } else {
         ((ImageFilterView)this.findCachedView(R.id.ivClockTextColor)).setBackgroundColor(this.getClockTextColor().getColors()[0]);
      }

      if (this.getClockBgColor().getType() == MultiColorItemType.GRADIENT_COLOR) {
         AppUtilsKt.applyVerticalGradient((ImageFilterView)this.findCachedView(R.id.ivClockBgColor), this.getClockBgColor());
      } else if (this.getClockBgColor().getType() == MultiColorItemType.PICTURE) {
         Glide.with(this).load(Uri.parse(this.getClockBgColor().getPicturePath())).into((ImageFilterView)this.findCachedView(R.id.ivClockBgColor));
      } else {
         ((ImageFilterView)this.findCachedView(R.id.ivClockBgColor)).setBackgroundColor(this.getClockBgColor().getColors()[0]);
      }

      // Unlike the two clock previews, the screen preview draws its gradient diagonally.
      if (this.getScreenColor().getType() == MultiColorItemType.GRADIENT_COLOR) {
         AppUtilsKt.applyDiagonalGradient((ImageFilterView)this.findCachedView(R.id.ivScreenColor), this.getScreenColor());
      } else if (this.getScreenColor().getType() == MultiColorItemType.PICTURE) {
         Glide.with(this).load(Uri.parse(this.getScreenColor().getPicturePath())).into((ImageFilterView)this.findCachedView(R.id.ivScreenColor));
      } else {
         ((ImageFilterView)this.findCachedView(R.id.ivScreenColor)).setBackgroundColor(this.getScreenColor().getColors()[0]);
      }

      int clockHourType = ClockSettings2.getClockHourType();
      String[] hourTypes = this.getResources().getStringArray(R.array.hour_type);
      AppCompatSpinner spinner;
      // Maps stored codes back to the hour_type array: 10 goes to entry 0, while 11 and any
      // unknown code go to entry 1. These are the same codes HourSelectedListener writes.
      switch(clockHourType) {
      case 10:
         spinner = (AppCompatSpinner)this.findCachedView(R.id.spClockHour);
         spinner.setPrompt(hourTypes[0]);
         this.selectSpinnerItem((Spinner)this.findCachedView(R.id.spClockHour), hourTypes[0]);
         break;
      case 11:
         spinner = (AppCompatSpinner)this.findCachedView(R.id.spClockHour);
         spinner.setPrompt(hourTypes[1]);
         this.selectSpinnerItem((Spinner)this.findCachedView(R.id.spClockHour), hourTypes[1]);
         break;
      default:
         spinner = (AppCompatSpinner)this.findCachedView(R.id.spClockHour);
         spinner.setPrompt(hourTypes[1]);
         this.selectSpinnerItem((Spinner)this.findCachedView(R.id.spClockHour), hourTypes[1]);
      }

      int animationType = ClockSettings2.getAnimationType();
      String[] animationTypes = this.getResources().getStringArray(R.array.animation_type);
      // Only 1 selects the second animation entry; every other stored value shows the first.
      if (animationType == 1) {
         spinner = (AppCompatSpinner)this.findCachedView(R.id.spAnimation);
         spinner.setPrompt(animationTypes[1]);
         this.selectSpinnerItem((Spinner)this.findCachedView(R.id.spAnimation), animationTypes[1]);
      } else {
         spinner = (AppCompatSpinner)this.findCachedView(R.id.spAnimation);
         spinner.setPrompt(animationTypes[0]);
         this.selectSpinnerItem((Spinner)this.findCachedView(R.id.spAnimation), animationTypes[0]);
      }

      int threeDEffectType = ClockSettings2.getThreeDEffectType();
      String[] effectTypes = this.getResources().getStringArray(R.array.threeD_effect_type);
      String selectedEffect;
      // Stored values 0, 1 and 2 pick the matching threeD_effect_type entry. Anything else falls
      // back to entry 1, the position EffectSelectedListener saves as MEDIUM.
      switch(threeDEffectType) {
      case 0:
         spinner = (AppCompatSpinner)this.findCachedView(R.id.spThreedEffect);
         spinner.setPrompt(effectTypes[0]);
         selectedEffect = effectTypes[0];
         break;
      case 1:
         spinner = (AppCompatSpinner)this.findCachedView(R.id.spThreedEffect);
         spinner.setPrompt(effectTypes[1]);
         selectedEffect = effectTypes[1];
         break;
      case 2:
         spinner = (AppCompatSpinner)this.findCachedView(R.id.spThreedEffect);
         spinner.setPrompt(effectTypes[2]);
         selectedEffect = effectTypes[2];
         break;
      default:
         AppCompatSpinner effectSpinner = (AppCompatSpinner)this.findCachedView(R.id.spThreedEffect);
         effectSpinner.setPrompt(effectTypes[1]);
         selectedEffect = effectTypes[1];
         break;
      }

      // One selection call serves every case, because each branch only fills selectedEffect and
      // sets the prompt.
      this.selectSpinnerItem((Spinner)this.findCachedView(R.id.spThreedEffect), selectedEffect);
      SwitchCompat swShowSecond = (SwitchCompat)this.findCachedView(R.id.swShowSecond);
      // Switch states are restored before bindListeners runs, so these setChecked calls reach no
      // CheckedChangeListener and write nothing back.
      swShowSecond.setChecked(ClockSettings2.isClockShowSecond());
      SwitchCompat swBurnIn = (SwitchCompat)this.findCachedView(R.id.swBurnIn);
      swBurnIn.setChecked(ClockSettings2.isBurnInProtection());
      SwitchCompat swForceLand = (SwitchCompat)this.findCachedView(R.id.swForceLand);
      swForceLand.setChecked(ClockSettings2.isClockForceLand());
      int fontPosition = ClockSettings2.getClockFontPosition();
      TextView tvFontDisplay = (TextView)this.findCachedView(R.id.tvFontDisplay);
      Resources resources = this.getResources();
      AssetManager assets = resources.getAssets();
      ColorPalette palette = ColorPalette.instance;
      // The stored fontPosition must be a valid index into ColorPalette.fontPaths, whose entries
      // are asset paths.
      tvFontDisplay.setTypeface(Typeface.createFromAsset(assets, ColorPalette.fontPaths[fontPosition]));
      int soundPosition = ClockSettings2.getClockSoundPosition();
      TextView tvSound = (TextView)this.findCachedView(R.id.tvSound);
      // soundNames holds string resource ids, so the stored position must index it before the id
      // is resolved to text.
      tvSound.setText(this.getResources().getString(ColorPalette.soundNames[soundPosition].intValue()));
      // The countdown length is kept in seconds and defaults to 1800.
      int durationSeconds = this.getSharedPreferences("TrineaAndroidCommon", 0).getInt("sp_key_count_down_duration", 1800);
      TextView tvDuration = (TextView)this.findCachedView(R.id.tvDuration);
      SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
      // Formatting the duration as a date at the epoch in UTC keeps the local time zone from
      // shifting it. For example, 1800 seconds becomes 00:30:00 and 3725 becomes 01:02:05.
      formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
      String durationText = formatter.format(new Date((long)durationSeconds * 1000L));
      tvDuration.setText(durationText);
      Toolbar toolbar = (Toolbar)this.findCachedView(R.id.tl_setting);
      // Installing the toolbar as the action bar makes getSupportActionBar return it below and
      // routes the up arrow to onOptionsItemSelected.
      this.getDelegate().setSupportActionBar(toolbar);
      androidx.appcompat.app.ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setDisplayHomeAsUpEnabled(true);
      }

      actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setHomeButtonEnabled(true);
      }

      TextView tvVersion = (TextView)this.findCachedView(R.id.tv_version);
      Resources versionResources = this.getResources();
      Object[] formatArgs = new Object[1];
      String versionName = AppUtilsKt.cachedVersionName;
      // The version name is read once from the package manager and cached
      versionLookup:
      if (versionName == null) {
         try {
            String loadedName = GlobalApp.getInstance().getPackageManager().getPackageInfo(GlobalApp.getInstance().getPackageName(), 0).versionName;
            AppUtilsKt.cachedVersionName = loadedName;
            // A null or empty name gives an empty label for this call. An empty name also stays in
            // the cache so later calls skip the lookup, while a null one is looked up again.
            if (loadedName == null || loadedName.length() <= 0) {
               versionName = "";
               break versionLookup;
            }
         } catch (Exception e) {
         }

         // Reached after a successful lookup, or after an exception, when the cache may still be
         // unset.
         versionName = AppUtilsKt.cachedVersionName;
      }

      formatArgs[0] = versionName;
      // The resolved name fills the single placeholder of the fql_ve_setting_version string.
      tvVersion.setText(versionResources.getString(R.string.fql_ve_setting_version, formatArgs));
      // Hides an optional view with visibility 8 (View.GONE) when the layout contains it; the null
      // check covers layouts without it.
      View firstHiddenView = this.findViewById(0x7f13ce6e ^ 0xdff ^ 0x4bd ^ 0x70d
              ^ KeyLookup.lookup("\u06e6\u06e6\u06e4"));
      if (firstHiddenView != null) {
         firstHiddenView.setVisibility(8);
      }

      // A second optional view is hidden the same way.
      View secondHiddenView = this.findViewById(0x7f092659 ^ 0x2170 ^ 0x1713 ^ 0x1975
              ^ KeyLookup.lookup("\u06e6\u06e8\u06e8")
              ^ KeyLookup.lookup("\u06e8\u06e2\u06df"));
      if (secondHiddenView != null) {
         secondHiddenView.setVisibility(8);
      }

      // Width is applied last, once the views are filled, and is applied again from
      // onWindowSizeChanged.
      this.adjustLayoutWidth();
   }

   /**
    * Does nothing for a null package name. It first targets the Play Store app with a market:
    * link, and the new-task flag (268435456) lets it start from any Context, not only an activity.
    */
   public final void openStore(Context context, String marketPackage) {
      if (marketPackage != null) {
         try {
            Uri marketUri = Uri.parse("market://details?id=" + marketPackage);
            Intent marketIntent = new Intent("android.intent.action.VIEW", marketUri);
            marketIntent.setPackage("com.android.vending");
            marketIntent.addFlags(268435456);
            context.startActivity(marketIntent);
         } catch (Exception e) {
            // Play Store app unavailable: open the store page in a browser
            Uri webUri = Uri.parse("https://play.google.com/store/apps/details?id=" + marketPackage);
            Intent webIntent = new Intent("android.intent.action.VIEW", webUri);
            webIntent.addFlags(268435456);
            context.startActivity(webIntent);
         }
      }

   }
}
