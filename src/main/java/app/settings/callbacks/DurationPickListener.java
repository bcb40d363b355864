/*
 * Handles a picked countdown duration in seconds. It stores the value in the TrineaAndroidCommon
 * preferences, shows it as HH:mm:ss in a view of the settings activity, and posts a
 * durationChanged signal through ThemeManager so observers can react.
 */
package app.settings.callbacks;

import app.billing.ThemeManager;
import app.dialog.picker.DurationCallback;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.calmetor.awesome_clock_ace.setting.SettingActivity;

import support.text.keys.KeyLookup;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public final class DurationPickListener implements DurationCallback {
    public final SettingActivity activity;

    public DurationPickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public void onDurationPicked(long seconds) {
        SettingActivity settingActivity = this.activity;
        SharedPreferences.Editor editor = settingActivity.getSharedPreferences("TrineaAndroidCommon", 0).edit();
        // The long is narrowed to int, and commit() writes synchronously before the signal below
        // is posted.
        editor.putInt("sp_key_count_down_duration", (int) seconds);
        editor.commit();
        View durationView = this.activity.findViewById(0x7f13adee ^ 0x15f7 ^ KeyLookup.lookup("\u06e4\u06e0\u06e1"));
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        // UTC formatting treats the seconds as an offset from the epoch, so 3725 seconds shows
        // 01:02:05; durations of 24 hours or more wrap back to 00.
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        ((TextView) durationView).setText(formatter.format(new Date(seconds * 1000L)));
        ThemeManager themeManager = ThemeManager.INSTANCE;
        // postValue may be called off the main thread and delivers later, after the value above is
        // already committed.
        ThemeManager.themeState.durationChanged.postValue(Boolean.TRUE);
    }
}
