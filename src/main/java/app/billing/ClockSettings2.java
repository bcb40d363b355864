/*
 * Reads clock-appearance settings from a shared string cache and parses each stored string into an
 * int, a boolean, or a color bean decoded from JSON. Each getter falls back to a fixed default
 * when its key is missing or empty, so a result of 0, 1, 10, -100 or null can mean "never saved".
 * Only the 3D effect type can be written from here. Every int getter except the clock hour type
 * lets a non-numeric stored value throw NumberFormatException.
 */
package app.billing;

import android.text.TextUtils;

import app.effect.ThreeDEffectType;

import com.google.gson.Gson;
import com.calmetor.awesome_clock_ace.GlobalApp;
import com.calmetor.awesome_clock_ace.adapter.MultiColorBean;

/**
 * 时钟界面外观相关的设置管理
 */
public final class ClockSettings2 {

    /**
     * Always null; every member is static, so nothing reads an instance.
     */
    public static final ClockSettings2 instance = null;

    public static final ACache cache;

    static {
        // The cache reference is copied once, when the class loads, so the application object must
        // have set it before any getter runs, and a later replacement is not seen here.
        cache = GlobalApp.aCache;
    }


    public static final int getAnimationType(){
        String field = cache.get("animation_type");
        int saved = 0;
        if(!TextUtils.isEmpty(field)){
            saved =  Integer.parseInt(field);
        }
        return saved;
    }

    public static final int getThreeDEffectType(){
        // The key must be spelled exactly as in setThreeDEffectType below, or saved values would
        // not be found.
        String field = cache.get("thrree_d_effect_type");
        int saved = 1;
        if(!TextUtils.isEmpty(field)){
            saved =  Integer.parseInt(field);
        }
        return saved;
    }
    public static final void setThreeDEffectType(ThreeDEffectType type){
        // Stores the enum's numeric value as a decimal string, which getThreeDEffectType parses
        // back.
        cache.put("thrree_d_effect_type", String.valueOf(type.value));
    }

    public static final int getClockBgColor(){
        String temp = cache.get("clock_bg_color");
        // Nothing saved gives -100. A stored string is parsed as a signed decimal int, so a packed
        // ARGB color with the top bit set comes back negative and cannot be told apart from a
        // sentinel by sign alone.
        int color = -100;
        if (!TextUtils.isEmpty(temp)) {
            color = Integer.parseInt(temp);
        }
        return color;
    }

    public static final MultiColorBean getClockBgColorBean(){
        String field = cache.get("clock_bg_color_bean");
        MultiColorBean dt = null;
        if(!TextUtils.isEmpty(field)){
            // A new Gson is built on each call; with no stored JSON the result stays null.
            dt = new Gson().fromJson(field, MultiColorBean.class);
        }
        return dt;
    }


    /**
     * 获取字体位置
     */
    public static final int getClockFontPosition(){
        String position = cache.get("clock_font_position");
        if (TextUtils.isEmpty(position)) {
            return 0;
        } else {
            return Integer.parseInt(position);
        }
    }

    /**
     * 时钟类型
     */
    public static final int getClockHourType(){
        String field = cache.get("clock_hour_type");
        // Unlike the other int getters, an unparsable value is swallowed here and the default of
        // 10 is kept.
        int saved = 10; // default

        if (!TextUtils.isEmpty(field)) {
            try {
                saved = Integer.parseInt(field);
            }catch (NumberFormatException ignore){}
        }

        return saved;
    }


    /**
     * 强制横屏
     */
    public static final boolean isClockForceLand(){
        String field = cache.get("clock_is_force_land");
        return !TextUtils.isEmpty(field) && "1".equals(field);
    }


    /**
     * 防烧屏
     */
    public static final boolean isBurnInProtection(){
        String field = cache.get("burn_in_protection");
        // Only the exact string "1" turns it on. A missing or empty value leaves it off.
        return !TextUtils.isEmpty(field) && "1".equals(field);
    }


    /**
     * 是否闪烁
     */
    public static final boolean isClockGlint(){
        String field = cache.get("clock_is_glint");
        // The stored flag works inversely: a missing value or "0" means glint on, and any other
        // string turns it off.
        boolean isGlint = TextUtils.isEmpty(field) || "0".equals(field);
        return isGlint;
    }


    /**
     * 显示秒钟
     */
    public static final boolean isClockShowSecond(){
        String field = cache.get("clock_is_show_second");
        // Same inverted rule as the glint flag: seconds show unless a value other than "0" is
        // stored.
        boolean showSecond = TextUtils.isEmpty(field) || "0".equals(field);
        return showSecond;
    }


    /**
     * 获取音效位置
     */
    public static final int getClockSoundPosition(){
        String position = cache.get("clock_sound_position");
        if (TextUtils.isEmpty(position)) {
            return 0;
        } else {
            // A non-numeric stored position throws NumberFormatException rather than falling back
            // to 0.
            return Integer.parseInt(position);
        }
    }

    /**
     * 获取文字颜色（前景色）
     */
    public static final int getClockTextColor(){
        String temp = cache.get("clock_text_color");
        int color = -100;
        if (!TextUtils.isEmpty(temp)) {
            color = Integer.parseInt(temp);
        }
        return color;
    }

    public static final MultiColorBean getClockTextColorBean(){
        String field = cache.get("clock_text_color_bean");
        MultiColorBean dt = null;
        if(!TextUtils.isEmpty(field)){
            dt = new Gson().fromJson(field, MultiColorBean.class);
        }
        return dt;
    }

    public static final int getScreenBgColor(){
        String temp = cache.get("screen_bg_color");
        int color = -100;
        if (!TextUtils.isEmpty(temp)) {
            color = Integer.parseInt(temp);
        }
        return color;
    }


    public static final MultiColorBean getScreenBgColorBean(){
        String field = cache.get("screen_bg_color_bean");
        MultiColorBean dt = null;
        if(!TextUtils.isEmpty(field)){
            dt = new Gson().fromJson(field, MultiColorBean.class);
        }
        return dt;
    }

}
