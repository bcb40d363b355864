/*
 * Shows a dialog with three wheel pickers, for hours 0 to 23 and for minutes and seconds 0 to 59.
 * Each wheel holds zero-padded labels and is preset to the last countdown. Hours come from a
 * duration in seconds stored in shared preferences, while minutes and seconds come from TimeUtils.
 * Each list's index equals its value, so a matched value serves directly as the start position.
 * The revert and confirm buttons share TimerDialogClickListener with codes 0 and 1, and the dialog
 * is sized to 40% in onCreate and on every configuration update from ClockViewModel.
 */
package app.dialog.picker

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.google.android.material.button.MaterialButton
import com.calmetor.awesome_clock_ace.widget.loopview.LoopView
import com.zwh.flip.clock.fliclo.R
import app.viewmodel.ClockViewModel
import app.billing.ScreenUtils
import app.billing.TimeUtils
import app.pro.ui.AppUtilsKt.getActivityViewModel

class TimerDurationDialog(
    var activity: Activity
) : Dialog(activity, R.style.dialog_style) {
    
    @JvmField
    var durationListener: DurationCallback? = null
    
    init {
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_timer_duration, null))
        
        val sharedPreferences = context.getSharedPreferences("TrineaAndroidCommon", Context.MODE_PRIVATE)
        // 初始化hour
        val hourList = mutableListOf<String>()
        // Stored value is in seconds and defaults to 30 * 60 = 1800 when nothing has been saved.
        val lastCountDownDuration = sharedPreferences.getInt("sp_key_count_down_duration", 30 * 60)
        // Keeps whole hours only: 1800 gives 0 and 5400 gives 1; 86400 or more gives 24 or more,
        // which matches no entry, so the wheel stays at position 0.
        val lastCountHour = lastCountDownDuration / 3600
        var defaultHourSelectPosition = 0
        (0..23).forEach { 
            // Formats with the default locale, giving two-digit labels such as 07.
            val hour = String.format("%02d", it)
            hourList.add(hour)
            // 设置位置
            if (lastCountHour == it) {
                defaultHourSelectPosition = it
            }
        }
        findViewById<LoopView>(R.id.loop_hour)!!.setItems(hourList)
        findViewById<LoopView>(R.id.loop_hour)!!.setInitPosition(defaultHourSelectPosition)

        // 初始化minute
        val minuteList = mutableListOf<String>()
        // Minute and second presets come from TimeUtils, not from the stored duration read above;
        // a value outside 0..59 leaves the wheel at 0.
        val lastCountMinute = TimeUtils.getMinutes(context)
        var defaultMinuteSelectPosition = 0
        (0..59).forEach {
            val minute = String.format("%02d", it)
            minuteList.add(minute)
            // 设置位置
            if (lastCountMinute == it) {
                defaultMinuteSelectPosition = it
            }
        }
        findViewById<LoopView>(R.id.loop_mimute)!!.setItems(minuteList)
        findViewById<LoopView>(R.id.loop_mimute)!!.setInitPosition(defaultMinuteSelectPosition)

        // 初始化second
        val secondList = mutableListOf<String>()
        val lastCountSecond = TimeUtils.getSeconds(context)
        var defaultSecondSelectPosition = 0
        (0..59).forEach {
            val second = String.format("%02d", it)
            secondList.add(second)
            // 设置位置
            if (lastCountSecond == it) {
                defaultSecondSelectPosition = it
            }
        }
        findViewById<LoopView>(R.id.loop_second)!!.setItems(secondList)
        findViewById<LoopView>(R.id.loop_second)!!.setInitPosition(defaultSecondSelectPosition)
        //设置事件回调
        findViewById<MaterialButton>(R.id.btn_revert)!!.setOnClickListener(TimerDialogClickListener(0, this))
        // Code 1 marks confirm and code 0 marks revert for the shared listener.
        findViewById<MaterialButton>(R.id.btn_confirm)!!.setOnClickListener(TimerDialogClickListener(1, this))

        // Copied to a local val so the is-check can smart-cast; the mutable activity property
        // cannot be smart-cast.
        val currentActivity = activity
        if (currentActivity is AppCompatActivity) {
            getActivityViewModel(currentActivity, ClockViewModel::class.java)?.configLiveData?.observe(currentActivity, Observer<Configuration> {
                ScreenUtils.setDialogSize(this, 0.4f)
            })
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Same 0.4 ratio as the configuration observer, so the size is set on first show even if
        // no configuration is emitted.
        ScreenUtils.setDialogSize(this, 0.4f)
    }
}
